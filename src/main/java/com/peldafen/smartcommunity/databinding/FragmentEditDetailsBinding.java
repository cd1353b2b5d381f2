/*
 * Wraps the fragment_edit_details layout, whose views are mostly EditText fields. It also has two
 * buttons, a RadioGroup, three AppCompatRadioButton views, three MaterialSpinner views and a
 * nested LinearLayout. Either inflate overload inflates the layout and passes its root to bind.
 * bind resolves all twenty-nine views in alphabetical id order and returns a binding only when
 * every one is found. The result does not change after construction: every view is a public final
 * field assigned once in the private constructor, and the root stays private behind getRoot.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class FragmentEditDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConcat;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etAddressLine1;

  @NonNull
  public final EditText etAddressLine2;

  @NonNull
  public final EditText etAlias;

  @NonNull
  public final EditText etAltEMail;

  @NonNull
  public final EditText etAltLandLine;

  @NonNull
  public final EditText etAltMobileNo;

  /**
   * Typed AppCompatEditText, unlike the plain EditText fields around it. bind casts the looked-up
   * view to this narrower type, so callers can use it without casting.
   */
  @NonNull
  public final AppCompatEditText etBirthday;

  @NonNull
  public final EditText etFirstName;

  /**
   * Shares the AppCompatEditText type of etBirthday; the other text fields here are plain
   * EditText.
   */
  @NonNull
  public final AppCompatEditText etInclusionDate;

  @NonNull
  public final EditText etLandLine;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMiddleName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPersonCode;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etPriEMail;

  @NonNull
  public final EditText etReasonCreation;

  @NonNull
  public final EditText etSalutation;

  @NonNull
  public final EditText etUnitName;

  /**
   * A LinearLayout nested under the root and bound separately from rootView.
   */
  @NonNull
  public final LinearLayout layoutAddPerson;

  /**
   * The group and its radio buttons are bound as separate fields. Callers can read the group's
   * checked button id or use each button directly.
   */
  @NonNull
  public final RadioGroup rdGrpAddressType;

  @NonNull
  public final AppCompatRadioButton rdPermanent;

  @NonNull
  public final AppCompatRadioButton rdResidential;

  @NonNull
  public final AppCompatRadioButton rdWork;

  /**
   * The three MaterialSpinner fields come last in both the field list and bind's lookup order. A
   * layout missing a spinner and also some earlier view reports the earlier one.
   */
  @NonNull
  public final MaterialSpinner spAgeCategory;

  @NonNull
  public final MaterialSpinner spCity;

  @NonNull
  public final MaterialSpinner spGender;

  /**
   * Parameters arrive in the same alphabetical order as the field declarations and bind's lookups.
   * Many views share a type, so swapping two same-typed arguments would still compile but bind the
   * wrong view to a field.
   */
  private FragmentEditDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConcat, @NonNull AppCompatButton btnSave,
      @NonNull EditText etAddressLine1, @NonNull EditText etAddressLine2, @NonNull EditText etAlias,
      @NonNull EditText etAltEMail, @NonNull EditText etAltLandLine, @NonNull EditText etAltMobileNo,
      @NonNull AppCompatEditText etBirthday, @NonNull EditText etFirstName,
      @NonNull AppCompatEditText etInclusionDate, @NonNull EditText etLandLine,
      @NonNull EditText etLastName, @NonNull EditText etMiddleName, @NonNull EditText etMobile,
      @NonNull EditText etPersonCode, @NonNull EditText etPincode, @NonNull EditText etPriEMail,
      @NonNull EditText etReasonCreation, @NonNull EditText etSalutation,
      @NonNull EditText etUnitName, @NonNull LinearLayout layoutAddPerson,
      @NonNull RadioGroup rdGrpAddressType, @NonNull AppCompatRadioButton rdPermanent,
      @NonNull AppCompatRadioButton rdResidential, @NonNull AppCompatRadioButton rdWork,
      @NonNull MaterialSpinner spAgeCategory, @NonNull MaterialSpinner spCity,
      @NonNull MaterialSpinner spGender) {
    this.rootView = rootView;
    this.btnConcat = btnConcat;
    this.btnSave = btnSave;
    this.etAddressLine1 = etAddressLine1;
    this.etAddressLine2 = etAddressLine2;
    this.etAlias = etAlias;
    this.etAltEMail = etAltEMail;
    this.etAltLandLine = etAltLandLine;
    this.etAltMobileNo = etAltMobileNo;
    this.etBirthday = etBirthday;
    this.etFirstName = etFirstName;
    this.etInclusionDate = etInclusionDate;
    this.etLandLine = etLandLine;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.etMobile = etMobile;
    this.etPersonCode = etPersonCode;
    this.etPincode = etPincode;
    this.etPriEMail = etPriEMail;
    this.etReasonCreation = etReasonCreation;
    this.etSalutation = etSalutation;
    this.etUnitName = etUnitName;
    this.layoutAddPerson = layoutAddPerson;
    this.rdGrpAddressType = rdGrpAddressType;
    this.rdPermanent = rdPermanent;
    this.rdResidential = rdResidential;
    this.rdWork = rdWork;
    this.spAgeCategory = spAgeCategory;
    this.spCity = spCity;
    this.spGender = spGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was passed to bind. After inflate, that is the inflated layout root
    // whether or not it was attached.
    return rootView;
  }

  @NonNull
  public static FragmentEditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no parent-derived layout params to the root and
    // attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent. The
    // optional attach is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnConcat;
      // findChildViewById is generic, so each typed assignment is an unchecked cast. A view of
      // another class under an id throws ClassCastException here instead of the
      // NullPointerException below.
      AppCompatButton btnConcat = ViewBindings.findChildViewById(rootView, id);
      if (btnConcat == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAddressLine1;
      EditText etAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine1 == null) {
        break missingId;
      }

      id = R.id.etAddressLine2;
      EditText etAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine2 == null) {
        break missingId;
      }

      id = R.id.etAlias;
      EditText etAlias = ViewBindings.findChildViewById(rootView, id);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.etAltEMail;
      EditText etAltEMail = ViewBindings.findChildViewById(rootView, id);
      if (etAltEMail == null) {
        break missingId;
      }

      id = R.id.etAltLandLine;
      EditText etAltLandLine = ViewBindings.findChildViewById(rootView, id);
      if (etAltLandLine == null) {
        break missingId;
      }

      id = R.id.etAltMobileNo;
      EditText etAltMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etAltMobileNo == null) {
        break missingId;
      }

      id = R.id.etBirthday;
      AppCompatEditText etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etInclusionDate;
      AppCompatEditText etInclusionDate = ViewBindings.findChildViewById(rootView, id);
      if (etInclusionDate == null) {
        break missingId;
      }

      id = R.id.etLandLine;
      EditText etLandLine = ViewBindings.findChildViewById(rootView, id);
      if (etLandLine == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etMiddleName;
      EditText etMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (etMiddleName == null) {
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

      id = R.id.etPincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.etPriEMail;
      EditText etPriEMail = ViewBindings.findChildViewById(rootView, id);
      if (etPriEMail == null) {
        break missingId;
      }

      id = R.id.etReasonCreation;
      EditText etReasonCreation = ViewBindings.findChildViewById(rootView, id);
      if (etReasonCreation == null) {
        break missingId;
      }

      id = R.id.etSalutation;
      EditText etSalutation = ViewBindings.findChildViewById(rootView, id);
      if (etSalutation == null) {
        break missingId;
      }

      id = R.id.etUnitName;
      EditText etUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
        break missingId;
      }

      id = R.id.layoutAddPerson;
      LinearLayout layoutAddPerson = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddPerson == null) {
        break missingId;
      }

      id = R.id.rdGrpAddressType;
      RadioGroup rdGrpAddressType = ViewBindings.findChildViewById(rootView, id);
      if (rdGrpAddressType == null) {
        break missingId;
      }

      // The three radio buttons are looked up from rootView directly, not through
      // rdGrpAddressType, so they are found anywhere under the root.
      id = R.id.rdPermanent;
      AppCompatRadioButton rdPermanent = ViewBindings.findChildViewById(rootView, id);
      if (rdPermanent == null) {
        break missingId;
      }

      id = R.id.rdResidential;
      AppCompatRadioButton rdResidential = ViewBindings.findChildViewById(rootView, id);
      if (rdResidential == null) {
        break missingId;
      }

      id = R.id.rdWork;
      AppCompatRadioButton rdWork = ViewBindings.findChildViewById(rootView, id);
      if (rdWork == null) {
        break missingId;
      }

      id = R.id.spAgeCategory;
      MaterialSpinner spAgeCategory = ViewBindings.findChildViewById(rootView, id);
      if (spAgeCategory == null) {
        break missingId;
      }

      id = R.id.spCity;
      MaterialSpinner spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.spGender;
      MaterialSpinner spGender = ViewBindings.findChildViewById(rootView, id);
      if (spGender == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeed. The cast assumes the layout's top
      // element is a LinearLayout and otherwise throws ClassCastException.
      return new FragmentEditDetailsBinding((LinearLayout) rootView, btnConcat, btnSave,
          etAddressLine1, etAddressLine2, etAlias, etAltEMail, etAltLandLine, etAltMobileNo,
          etBirthday, etFirstName, etInclusionDate, etLandLine, etLastName, etMiddleName, etMobile,
          etPersonCode, etPincode, etPriEMail, etReasonCreation, etSalutation, etUnitName,
          layoutAddPerson, rdGrpAddressType, rdPermanent, rdResidential, rdWork, spAgeCategory,
          spCity, spGender);
    }
    // Example: a layout lacking both etAlias and spCity breaks at etAlias, the earlier lookup.
    // getResourceName then gives its full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
