/*
 * Holds references to the views of the layout_cutom_dialog_advanced_search layout under a
 * LinearLayout root: seven EditText fields, two RadioButtons, a RadioGroup and two
 * SearchableSpinner views. inflate builds the view tree and passes its root to bind. bind looks up
 * the twelve children by id in declaration order and calls the private constructor only after all
 * twelve are found, so an instance never has a null field. The first id that is not found ends the
 * lookups and goes into a NullPointerException message, so later ids are not reported even if they
 * are missing too.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class LayoutCutomDialogAdvancedSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAlias;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFamilyOf;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final RadioButton rdExactSearch;

  @NonNull
  public final RadioButton rdPartialSearch;

  @NonNull
  public final RadioGroup rgCriteria;

  /**
   * bind only checks that a view with this id exists; assigning it to SearchableSpinner throws
   * ClassCastException if that view has another type.
   */
  @NonNull
  public final SearchableSpinner spConsumerRole;

  @NonNull
  public final SearchableSpinner spResident;

  /**
   * Private, so every instance comes from bind with all twelve views already checked non-null; the
   * arguments follow field declaration order.
   */
  private LayoutCutomDialogAdvancedSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAlias, @NonNull EditText etEmail, @NonNull EditText etFamilyOf,
      @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etMobileNumber, @NonNull EditText etUnit, @NonNull RadioButton rdExactSearch,
      @NonNull RadioButton rdPartialSearch, @NonNull RadioGroup rgCriteria,
      @NonNull SearchableSpinner spConsumerRole, @NonNull SearchableSpinner spResident) {
    this.rootView = rootView;
    this.etAlias = etAlias;
    this.etEmail = etEmail;
    this.etFamilyOf = etFamilyOf;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobileNumber = etMobileNumber;
    this.etUnit = etUnit;
    this.rdExactSearch = rdExactSearch;
    this.rdPartialSearch = rdPartialSearch;
    this.rgCriteria = rgCriteria;
    this.spConsumerRole = spConsumerRole;
    this.spResident = spResident;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, typed narrower than ViewBinding's View, so callers can use
    // LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutCutomDialogAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCutomDialogAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params while attachToRoot is false, so bind always receives the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.layout_cutom_dialog_advanced_search, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCutomDialogAdvancedSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step overwrites id before searching, so at any break id names the view whose lookup
    // just failed.
    missingId: {
      id = R.id.etAlias;
      EditText etAlias = ViewBindings.findChildViewById(rootView, id);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFamilyOf;
      EditText etFamilyOf = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyOf == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etUnit;
      EditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      // rdExactSearch and rdPartialSearch are separate fields from rgCriteria, so callers can read
      // each button's checked state directly.
      id = R.id.rdExactSearch;
      RadioButton rdExactSearch = ViewBindings.findChildViewById(rootView, id);
      if (rdExactSearch == null) {
        break missingId;
      }

      id = R.id.rdPartialSearch;
      RadioButton rdPartialSearch = ViewBindings.findChildViewById(rootView, id);
      if (rdPartialSearch == null) {
        break missingId;
      }

      id = R.id.rgCriteria;
      RadioGroup rgCriteria = ViewBindings.findChildViewById(rootView, id);
      if (rgCriteria == null) {
        break missingId;
      }

      id = R.id.spConsumerRole;
      SearchableSpinner spConsumerRole = ViewBindings.findChildViewById(rootView, id);
      if (spConsumerRole == null) {
        break missingId;
      }

      id = R.id.spResident;
      SearchableSpinner spResident = ViewBindings.findChildViewById(rootView, id);
      if (spResident == null) {
        break missingId;
      }

      // All twelve lookups succeeded; rootView must be a LinearLayout or the cast throws
      // ClassCastException.
      return new LayoutCutomDialogAdvancedSearchBinding((LinearLayout) rootView, etAlias, etEmail,
          etFamilyOf, etFirstName, etLastName, etMobileNumber, etUnit, rdExactSearch,
          rdPartialSearch, rgCriteria, spConsumerRole, spResident);
    }
    // Example: if etFirstName and spResident are both missing, the block exits at the fourth
    // lookup with id equal to R.id.etFirstName, so only etFirstName is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
