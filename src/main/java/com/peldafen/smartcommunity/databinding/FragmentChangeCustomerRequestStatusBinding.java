/*
 * Binds the fragment_change_customer_request_status layout to seven typed, non-null view
 * references plus its LinearLayout root. Callers get an instance from inflate, which builds the
 * view tree and passes its root to bind. bind finds each required child by id and constructs the
 * binding, or throws as soon as one is missing.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentChangeCustomerRequestStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * The EditText fields are plain platform widgets. Any layout element under these ids whose class
   * is EditText or a subclass will bind.
   */
  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etRequestName;

  @NonNull
  public final EditText etRequestType;

  @NonNull
  public final EditText etStatusUpdatedOn;

  @NonNull
  public final EditText etUnitName;

  @NonNull
  public final SearchableSpinner spRequestStatus;

  /**
   * Private, so bind is the only way to build an instance and every argument is already non-null.
   * Five parameters are EditText, so their order here and in bind must match, or fields would
   * silently point at the wrong views.
   */
  private FragmentChangeCustomerRequestStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull EditText etCustomerName,
      @NonNull EditText etRequestName, @NonNull EditText etRequestType,
      @NonNull EditText etStatusUpdatedOn, @NonNull EditText etUnitName,
      @NonNull SearchableSpinner spRequestStatus) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etCustomerName = etCustomerName;
    this.etRequestName = etRequestName;
    this.etRequestType = etRequestType;
    this.etStatusUpdatedOn = etStatusUpdatedOn;
    this.etUnitName = etUnitName;
    this.spRequestStatus = spRequestStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeCustomerRequestStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentChangeCustomerRequestStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root rather than the parent.
    // Supplying parent still gives the root layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_change_customer_request_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in field order. It works on any tree whose top element is a LinearLayout
   * holding all seven ids, whether or not inflate produced it.
   */
  @NonNull
  public static FragmentChangeCustomerRequestStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this block with id naming the failed view. That makes
    // the exception path the only way to leave without a binding.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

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

      id = R.id.etUnitName;
      EditText etUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
        break missingId;
      }

      id = R.id.spRequestStatus;
      SearchableSpinner spRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (spRequestStatus == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned views. A non-LinearLayout root makes this
      // cast throw ClassCastException.
      return new FragmentChangeCustomerRequestStatusBinding((LinearLayout) rootView, btnSave,
          etCustomerName, etRequestName, etRequestType, etStatusUpdatedOn, etUnitName,
          spRequestStatus);
    }
    // For a missing etUnitName the name resolves to com.peldafen.smartcommunity:id/etUnitName,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
