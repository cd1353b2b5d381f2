/*
 * Binds a person card: a CardView root holding ten EditText fields and a title LinearLayout.
 * inflate creates the tree from list_item_manage_person and calls bind. bind uses the root
 * directly as cardViewManagePerson, then resolves eleven children by id, throwing on the first one
 * missing. Both rootView and cardViewManagePerson therefore reference the same CardView, and every
 * public field is non-null in any returned binding.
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

public final class ListItemManagePersonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, since bind hands the root in for both.
   */
  @NonNull
  public final CardView cardViewManagePerson;

  @NonNull
  public final EditText etAlias;

  @NonNull
  public final EditText etExtention;

  @NonNull
  public final EditText etFamilyOf;

  @NonNull
  public final EditText etLandLine;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPersonCode;

  @NonNull
  public final EditText etPrimaryEmail;

  @NonNull
  public final EditText etResident;

  @NonNull
  public final EditText etRole;

  @NonNull
  public final EditText etUnit;

  /**
   * The only child that is not an EditText; it is looked up last, so it is reported only when all
   * ten EditTexts are present.
   */
  @NonNull
  public final LinearLayout linearLayoutTitle;

  /**
   * Private; bind is its only caller and passes the root for the first two parameters.
   */
  private ListItemManagePersonBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewManagePerson, @NonNull EditText etAlias,
      @NonNull EditText etExtention, @NonNull EditText etFamilyOf, @NonNull EditText etLandLine,
      @NonNull EditText etMobile, @NonNull EditText etPersonCode,
      @NonNull EditText etPrimaryEmail, @NonNull EditText etResident,
      @NonNull EditText etRole, @NonNull EditText etUnit,
      @NonNull LinearLayout linearLayoutTitle) {
    this.rootView = rootView;
    this.cardViewManagePerson = cardViewManagePerson;
    this.etAlias = etAlias;
    this.etExtention = etExtention;
    this.etFamilyOf = etFamilyOf;
    this.etLandLine = etLandLine;
    this.etMobile = etMobile;
    this.etPersonCode = etPersonCode;
    this.etPrimaryEmail = etPrimaryEmail;
    this.etResident = etResident;
    this.etRole = etRole;
    this.etUnit = etUnit;
    this.linearLayoutTitle = linearLayoutTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemManagePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the card is inflated detached and left for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemManagePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so that root is the card itself; the
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_manage_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemManagePersonBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with id holding the id that was not found.
    int id;
    missingId: {
      // Not a search: findChildViewById looks only among descendants, so the root's own view is
      // taken by casting rootView, and a root that is not a CardView throws ClassCastException
      // here.
      CardView cardViewManagePerson = (CardView) rootView;

      // From here on, each id is assigned before its lookup, so that a break leaves id naming the
      // view just missed.
      id = R.id.etAlias;
      EditText etAlias = ViewBindings.findChildViewById(rootView, id);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.etExtention;
      EditText etExtention = ViewBindings.findChildViewById(rootView, id);
      if (etExtention == null) {
        break missingId;
      }

      id = R.id.etFamilyOf;
      EditText etFamilyOf = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyOf == null) {
        break missingId;
      }

      id = R.id.etLandLine;
      EditText etLandLine = ViewBindings.findChildViewById(rootView, id);
      if (etLandLine == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPersonCode;
      EditText etPersonCode = ViewBindings.findChildViewById(rootView, id);
      if (etPersonCode == null) {
        break missingId;
      }

      id = R.id.etPrimaryEmail;
      EditText etPrimaryEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPrimaryEmail == null) {
        break missingId;
      }

      id = R.id.etResident;
      EditText etResident = ViewBindings.findChildViewById(rootView, id);
      if (etResident == null) {
        break missingId;
      }

      id = R.id.etRole;
      EditText etRole = ViewBindings.findChildViewById(rootView, id);
      if (etRole == null) {
        break missingId;
      }

      id = R.id.etUnit;
      EditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.linearLayoutTitle;
      LinearLayout linearLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTitle == null) {
        break missingId;
      }

      // Reached once all eleven lookups have succeeded; the same rootView fills both CardView
      // parameters.
      return new ListItemManagePersonBinding((CardView) rootView, cardViewManagePerson, etAlias,
          etExtention, etFamilyOf, etLandLine, etMobile, etPersonCode, etPrimaryEmail, etResident,
          etRole, etUnit, linearLayoutTitle);
    }
    // Example: a layout lacking both etPrimaryEmail and etRole stops at etPrimaryEmail, which is
    // checked first, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
