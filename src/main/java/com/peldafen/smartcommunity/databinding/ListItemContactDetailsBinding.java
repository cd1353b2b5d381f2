/*
 * Turns the list_item_contact_details layout into a typed holder. The inflate overloads build the
 * view tree and hand its root to bind, which finds each required child by ID and passes them to
 * the private constructor. bind is the only caller of that constructor and throws on the first
 * missing child, so every instance has all of its fields set. The binding only keeps references
 * into the tree; it does not own or detach views.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemContactDetailsBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so a layout whose root is another view class
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddToContact;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final TextView tvEmergencyContact;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtLandline;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRole;

  /**
   * Private, so an instance can only come from bind, and only after every lookup has succeeded.
   */
  private ListItemContactDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddToContact, @NonNull LinearLayout layoutContact,
      @NonNull TextView tvEmergencyContact, @NonNull TextView txtAddress,
      @NonNull TextView txtCategory, @NonNull TextView txtCompany, @NonNull TextView txtEmail,
      @NonNull TextView txtLandline, @NonNull TextView txtMobile, @NonNull TextView txtName,
      @NonNull TextView txtRole) {
    this.rootView = rootView;
    this.btnAddToContact = btnAddToContact;
    this.layoutContact = layoutContact;
    this.tvEmergencyContact = tvEmergencyContact;
    this.txtAddress = txtAddress;
    this.txtCategory = txtCategory;
    this.txtCompany = txtCompany;
    this.txtEmail = txtEmail;
    this.txtLandline = txtLandline;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtRole = txtRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the new
    // root, when it attaches. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.list_item_contact_details, parent, false);
    // Passing true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactDetailsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. The
    // return inside the block ends the success path, so the code below the block runs only after a
    // break.
    missingId: {
      id = R.id.btnAddToContact;
      // The lookup returns null when no matching view is found. Its generic result is cast to the
      // declared type on assignment, so a view of another class throws ClassCastException here.
      AppCompatButton btnAddToContact = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToContact == null) {
        break missingId;
      }

      id = R.id.layoutContact;
      LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.tvEmergencyContact;
      TextView tvEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContact == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtCompany;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtLandline;
      TextView txtLandline = ViewBindings.findChildViewById(rootView, id);
      if (txtLandline == null) {
        break missingId;
      }

      // Example: if txtMobile is absent, the eight lookups before it succeed, id becomes
      // R.id.txtMobile, the break skips txtName and txtRole, and the exception names txtMobile.
      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRole;
      TextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      return new ListItemContactDetailsBinding((LinearLayout) rootView, btnAddToContact,
          layoutContact, tvEmergencyContact, txtAddress, txtCategory, txtCompany, txtEmail,
          txtLandline, txtMobile, txtName, txtRole);
    }
    // Reached only through a break, and turns id into its full resource name, e.g.
    // "com.peldafen.smartcommunity:id/txtRole".
    String missingId = rootView.getResources().getResourceName(id);
    // The name lookup runs only on this failure path, so a successful bind never touches
    // Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
