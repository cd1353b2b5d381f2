/*
 * Binds the list_item_customer_request layout, whose root is a CardView, to seven typed child
 * fields. Either overload of inflate creates the tree and passes its root to bind, which looks
 * each child up by ID and only then calls the private constructor. A missing child stops bind with
 * an exception, so a returned binding always has every field set. Six of the fields are EditText
 * views and one is a LinearLayout, all inside the same inflated tree.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemCustomerRequestBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so the layout's top element must be a CardView or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etRequestName;

  @NonNull
  public final EditText etRequestStatus;

  @NonNull
  public final EditText etRequestType;

  @NonNull
  public final EditText etStatusUpdatedOn;

  @NonNull
  public final EditText etUnitName;

  @NonNull
  public final LinearLayout layoutCustomerRequest;

  private ListItemCustomerRequestBinding(@NonNull CardView rootView,
      @NonNull EditText etCustomerName, @NonNull EditText etRequestName,
      @NonNull EditText etRequestStatus, @NonNull EditText etRequestType,
      @NonNull EditText etStatusUpdatedOn, @NonNull EditText etUnitName,
      @NonNull LinearLayout layoutCustomerRequest) {
    this.rootView = rootView;
    this.etCustomerName = etCustomerName;
    this.etRequestName = etRequestName;
    this.etRequestStatus = etRequestStatus;
    this.etRequestType = etRequestType;
    this.etStatusUpdatedOn = etStatusUpdatedOn;
    this.etUnitName = etUnitName;
    this.layoutCustomerRequest = layoutCustomerRequest;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCustomerRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root whose layout_ attributes are ignored, because no parent is
    // supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCustomerRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than parent. Attaching
    // is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_customer_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCustomerRequestBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // If a lookup fails, the break leaves the block with id still set to that view's ID, skipping
    // every later lookup and the return.
    missingId: {
      id = R.id.etCustomerName;
      EditText etCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.etRequestName;
      EditText etRequestName = ViewBindings.findChildViewById(rootView, id);
      if (etRequestName == null) {
        break missingId;
      }

      id = R.id.etRequestStatus;
      EditText etRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (etRequestStatus == null) {
        break missingId;
      }

      id = R.id.etRequestType;
      EditText etRequestType = ViewBindings.findChildViewById(rootView, id);
      if (etRequestType == null) {
        break missingId;
      }

      id = R.id.etStatusUpdatedOn;
      EditText etStatusUpdatedOn = ViewBindings.findChildViewById(rootView, id);
      if (etStatusUpdatedOn == null) {
        break missingId;
      }

      // Example: when etUnitName is absent, the five earlier lookups succeed, id is set to
      // R.id.etUnitName, and layoutCustomerRequest is never searched for.
      id = R.id.etUnitName;
      EditText etUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
        break missingId;
      }

      id = R.id.layoutCustomerRequest;
      LinearLayout layoutCustomerRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerRequest == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, which is what makes the
      // @NonNull fields hold.
      return new ListItemCustomerRequestBinding((CardView) rootView, etCustomerName, etRequestName,
          etRequestStatus, etRequestType, etStatusUpdatedOn, etUnitName, layoutCustomerRequest);
    }
    // Example message: "Missing required view with ID:
    // com.peldafen.smartcommunity:id/etUnitName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
