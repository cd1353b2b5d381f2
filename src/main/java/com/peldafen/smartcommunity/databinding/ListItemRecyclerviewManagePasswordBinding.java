/*
 * Binds the manage password card: inflate loads R.layout.list_item_recyclerview_manage_password.
 * bind collects two AppCompatImageButton controls, seven EditText fields and a title LinearLayout
 * from inside the CardView root. The root is kept both as rootView for getRoot and as the public
 * cardView field, so the two are one object. Lookups follow the field order. bind either returns
 * with every view found or throws a NullPointerException naming the first ID it could not find.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemRecyclerviewManagePasswordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton btnSetPasswordAutomatically;

  @NonNull
  public final AppCompatImageButton btnSetPasswordManually;

  /**
   * Not found by ID; bind assigns the root card itself here.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPersonCode;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final EditText etUserGroupName;

  @NonNull
  public final LinearLayout linearLayoutTitle;

  private ListItemRecyclerviewManagePasswordBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton btnSetPasswordAutomatically,
      @NonNull AppCompatImageButton btnSetPasswordManually, @NonNull CardView cardView,
      @NonNull EditText etEmailId, @NonNull EditText etEndDate, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull EditText etPersonCode, @NonNull EditText etStartDate,
      @NonNull EditText etUserGroupName, @NonNull LinearLayout linearLayoutTitle) {
    this.rootView = rootView;
    this.btnSetPasswordAutomatically = btnSetPasswordAutomatically;
    this.btnSetPasswordManually = btnSetPasswordManually;
    this.cardView = cardView;
    this.etEmailId = etEmailId;
    this.etEndDate = etEndDate;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPersonCode = etPersonCode;
    this.etStartDate = etStartDate;
    this.etUserGroupName = etUserGroupName;
    this.linearLayoutTitle = linearLayoutTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecyclerviewManagePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecyclerviewManagePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached so that root is the card, not parent, which bind needs.
    // parent still shapes the layout params, and addView joins the card to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_recyclerview_manage_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecyclerviewManagePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, searches, and breaks on null, leaving id at the failing view. For
    // example, with both buttons present and etMobile absent, the block exits after etEndDate
    // succeeds and etMobile fails, and the message names etMobile. etName through
    // linearLayoutTitle are never searched.
    missingId: {
      id = R.id.btnSetPasswordAutomatically;
      AppCompatImageButton btnSetPasswordAutomatically = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPasswordAutomatically == null) {
        break missingId;
      }

      id = R.id.btnSetPasswordManually;
      AppCompatImageButton btnSetPasswordManually = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPasswordManually == null) {
        break missingId;
      }

      // The root cast sits between the button lookups and etEmailId. A missing button is reported
      // first, and a root that is not a CardView throws ClassCastException only after both buttons
      // were found.
      CardView cardView = (CardView) rootView;

      id = R.id.etEmailId;
      EditText etEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      EditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPersonCode;
      EditText etPersonCode = ViewBindings.findChildViewById(rootView, id);
      if (etPersonCode == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      EditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.etUserGroupName;
      EditText etUserGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etUserGroupName == null) {
        break missingId;
      }

      id = R.id.linearLayoutTitle;
      LinearLayout linearLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTitle == null) {
        break missingId;
      }

      // The root is cast to CardView again here for rootView; it is the same object as cardView.
      return new ListItemRecyclerviewManagePasswordBinding((CardView) rootView,
          btnSetPasswordAutomatically, btnSetPasswordManually, cardView, etEmailId, etEndDate,
          etMobile, etName, etPersonCode, etStartDate, etUserGroupName, linearLayoutTitle);
    }
    // Converts id to its package:type/entry form for the message, so a missing etUserGroupName
    // yields a name ending in id/etUserGroupName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
