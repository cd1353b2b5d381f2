/*
 * Gives typed access to the eight TextView fields of the list_item_family_details layout, which
 * hold a serial number, a full name, contact details, a role and a unit. inflate creates the
 * layout and passes its root to bind. bind looks up every id in a fixed order and returns a
 * binding only when all are present; otherwise it throws, naming the first one it could not find.
 * Because the fields are final, the binding cannot be pointed at different views later.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

/**
 * All eight fields are plain TextView, so this item displays its values rather than offering the
 * edit boxes used by the other bindings shown here.
 */
public final class ListItemFamilyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First in bind's lookup order, so a layout missing several views reports tvSrNo before any of
   * the txt fields.
   */
  @NonNull
  public final TextView tvSrNo;

  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPriEmail;

  @NonNull
  public final TextView txtRole;

  @NonNull
  public final TextView txtSecEmail;

  @NonNull
  public final TextView txtUnit;

  private ListItemFamilyDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSrNo,
      @NonNull TextView txtFullName, @NonNull TextView txtMobile, @NonNull TextView txtPhone,
      @NonNull TextView txtPriEmail, @NonNull TextView txtRole, @NonNull TextView txtSecEmail,
      @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.tvSrNo = tvSrNo;
    this.txtFullName = txtFullName;
    this.txtMobile = txtMobile;
    this.txtPhone = txtPhone;
    this.txtPriEmail = txtPriEmail;
    this.txtRole = txtRole;
    this.txtSecEmail = txtSecEmail;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, so root is the item view
    // itself. If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_family_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFamilyDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run in field order and stop at the first miss. Example: with txtPhone and txtUnit
    // both missing, the first three lookups succeed and id is left at R.id.txtPhone.
    missingId: {
      id = R.id.tvSrNo;
      TextView tvSrNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSrNo == null) {
        break missingId;
      }

      id = R.id.txtFullName;
      TextView txtFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPriEmail;
      TextView txtPriEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtPriEmail == null) {
        break missingId;
      }

      id = R.id.txtRole;
      TextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txtSecEmail;
      TextView txtSecEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtSecEmail == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The arguments are all TextView, so
      // their order must match the constructor exactly; a swap would still compile but would bind
      // the wrong views.
      return new ListItemFamilyDetailsBinding((LinearLayout) rootView, tvSrNo, txtFullName,
          txtMobile, txtPhone, txtPriEmail, txtRole, txtSecEmail, txtUnit);
    }
    // The missing id becomes its package:type/entry resource name, so the thrown message names the
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
