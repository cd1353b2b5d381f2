/*
 * Gives typed access to the views of the list_item_expandable_personal_details layout, so callers
 * read and fill them through fields instead of repeated id lookups. An instance is made in one of
 * two ways: inflate builds the layout and passes its root to bind, or a caller runs bind on a view
 * tree that already exists. bind looks up each required child by id in a fixed order and creates
 * the object only after every lookup succeeds; otherwise it throws, naming the first missing id.
 * All fields are final and set once, so a binding stays tied to the one view tree it was built
 * from.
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

/**
 * Exposes twenty-five child views as public final fields and the root through getRoot. None of
 * them is null once bind returns, because bind will not construct the object while any lookup
 * fails.
 */
public final class ListItemExpandablePersonalDetailsBinding implements ViewBinding {
  /**
   * The same View that bind received, cast to LinearLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three CardView fields come first in bind's lookup order, so a layout with none of them
   * reports cardViewAddressInfo.
   */
  @NonNull
  public final CardView cardViewAddressInfo;

  @NonNull
  public final CardView cardViewPersonalInfo;

  @NonNull
  public final CardView cardViewStatutoryInfo;

  /**
   * The nineteen EditText fields from here on are all required by bind, so a layout change that
   * drops or renames one makes bind throw instead of leaving a null field.
   */
  @NonNull
  public final EditText etAddressLine1;

  @NonNull
  public final EditText etAddressLine2;

  @NonNull
  public final EditText etAddressTypeName;

  @NonNull
  public final EditText etAgeCatagory;

  @NonNull
  public final EditText etAltMobile;

  @NonNull
  public final EditText etAltrEMail;

  @NonNull
  public final EditText etAltrLandLine;

  @NonNull
  public final EditText etBirthDay;

  @NonNull
  public final EditText etCityName;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etEntryDate;

  @NonNull
  public final EditText etExitDate;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final EditText etPinCode;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final EditText etStatutoryTypeName;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final EditText etVerifiedBy;

  /**
   * The three LinearLayout fields are looked up last in bind, so a layout missing both one of
   * these and an EditText reports the EditText.
   */
  @NonNull
  public final LinearLayout linearLayoutAddressInfo;

  @NonNull
  public final LinearLayout linearLayoutPersonalInfo;

  @NonNull
  public final LinearLayout linearLayoutStatutoryInfo;

  private ListItemExpandablePersonalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewAddressInfo, @NonNull CardView cardViewPersonalInfo,
      @NonNull CardView cardViewStatutoryInfo, @NonNull EditText etAddressLine1,
      @NonNull EditText etAddressLine2, @NonNull EditText etAddressTypeName,
      @NonNull EditText etAgeCatagory, @NonNull EditText etAltMobile, @NonNull EditText etAltrEMail,
      @NonNull EditText etAltrLandLine, @NonNull EditText etBirthDay, @NonNull EditText etCityName,
      @NonNull EditText etEndDate, @NonNull EditText etEntryDate, @NonNull EditText etExitDate,
      @NonNull EditText etFullName, @NonNull EditText etGender, @NonNull EditText etPinCode,
      @NonNull EditText etStartDate, @NonNull EditText etStatutoryTypeName,
      @NonNull EditText etValue, @NonNull EditText etVerifiedBy,
      @NonNull LinearLayout linearLayoutAddressInfo,
      @NonNull LinearLayout linearLayoutPersonalInfo,
      @NonNull LinearLayout linearLayoutStatutoryInfo) {
    this.rootView = rootView;
    this.cardViewAddressInfo = cardViewAddressInfo;
    this.cardViewPersonalInfo = cardViewPersonalInfo;
    this.cardViewStatutoryInfo = cardViewStatutoryInfo;
    this.etAddressLine1 = etAddressLine1;
    this.etAddressLine2 = etAddressLine2;
    this.etAddressTypeName = etAddressTypeName;
    this.etAgeCatagory = etAgeCatagory;
    this.etAltMobile = etAltMobile;
    this.etAltrEMail = etAltrEMail;
    this.etAltrLandLine = etAltrLandLine;
    this.etBirthDay = etBirthDay;
    this.etCityName = etCityName;
    this.etEndDate = etEndDate;
    this.etEntryDate = etEntryDate;
    this.etExitDate = etExitDate;
    this.etFullName = etFullName;
    this.etGender = etGender;
    this.etPinCode = etPinCode;
    this.etStartDate = etStartDate;
    this.etStatutoryTypeName = etStatutoryTypeName;
    this.etValue = etValue;
    this.etVerifiedBy = etVerifiedBy;
    this.linearLayoutAddressInfo = linearLayoutAddressInfo;
    this.linearLayoutPersonalInfo = linearLayoutPersonalInfo;
    this.linearLayoutStatutoryInfo = linearLayoutStatutoryInfo;
  }

  /**
   * Returns the root this binding was built from, typed as LinearLayout to match the cast done in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it to a parent itself.
   */
  @NonNull
  public static ListItemExpandablePersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ListItemExpandablePersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. The parent only supplies layout
    // params for the root, and attaching separately keeps root as the item view itself rather than
    // the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.list_item_expandable_personal_details, parent, false);
    // Attaching here instead of in the inflater still leaves root as the view handed to bind
    // below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout that holds every required id, whether it
   * came from inflate or from elsewhere. A root of another type fails with ClassCastException at
   * the cast, and only after every lookup has succeeded.
   */
  @NonNull
  public static ListItemExpandablePersonalDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in a fixed order that stops at the first miss. Example: if etCityName is absent,
    // the eleven lookups before it succeed, id is left at R.id.etCityName, and the later lookups
    // never run.
    missingId: {
      id = R.id.cardViewAddressInfo;
      // findChildViewById searches below rootView for the id and yields null when nothing matches;
      // each check after a lookup turns that null into a jump out of the block.
      CardView cardViewAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAddressInfo == null) {
        break missingId;
      }

      id = R.id.cardViewPersonalInfo;
      CardView cardViewPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPersonalInfo == null) {
        break missingId;
      }

      id = R.id.cardViewStatutoryInfo;
      CardView cardViewStatutoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStatutoryInfo == null) {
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

      id = R.id.etAddressTypeName;
      EditText etAddressTypeName = ViewBindings.findChildViewById(rootView, id);
      if (etAddressTypeName == null) {
        break missingId;
      }

      id = R.id.etAgeCatagory;
      EditText etAgeCatagory = ViewBindings.findChildViewById(rootView, id);
      if (etAgeCatagory == null) {
        break missingId;
      }

      id = R.id.etAltMobile;
      EditText etAltMobile = ViewBindings.findChildViewById(rootView, id);
      if (etAltMobile == null) {
        break missingId;
      }

      id = R.id.etAltrEMail;
      EditText etAltrEMail = ViewBindings.findChildViewById(rootView, id);
      if (etAltrEMail == null) {
        break missingId;
      }

      id = R.id.etAltrLandLine;
      EditText etAltrLandLine = ViewBindings.findChildViewById(rootView, id);
      if (etAltrLandLine == null) {
        break missingId;
      }

      id = R.id.etBirthDay;
      EditText etBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (etBirthDay == null) {
        break missingId;
      }

      id = R.id.etCityName;
      EditText etCityName = ViewBindings.findChildViewById(rootView, id);
      if (etCityName == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      EditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etEntryDate;
      EditText etEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (etEntryDate == null) {
        break missingId;
      }

      id = R.id.etExitDate;
      EditText etExitDate = ViewBindings.findChildViewById(rootView, id);
      if (etExitDate == null) {
        break missingId;
      }

      id = R.id.etFullName;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etGender;
      EditText etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etPinCode;
      EditText etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      EditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.etStatutoryTypeName;
      EditText etStatutoryTypeName = ViewBindings.findChildViewById(rootView, id);
      if (etStatutoryTypeName == null) {
        break missingId;
      }

      id = R.id.etValue;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.etVerifiedBy;
      EditText etVerifiedBy = ViewBindings.findChildViewById(rootView, id);
      if (etVerifiedBy == null) {
        break missingId;
      }

      id = R.id.linearLayoutAddressInfo;
      LinearLayout linearLayoutAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddressInfo == null) {
        break missingId;
      }

      id = R.id.linearLayoutPersonalInfo;
      LinearLayout linearLayoutPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPersonalInfo == null) {
        break missingId;
      }

      id = R.id.linearLayoutStatutoryInfo;
      LinearLayout linearLayoutStatutoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStatutoryInfo == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned a view. The arguments must follow the
      // constructor's parameter order, because many neighbours share the EditText type and a swap
      // would still compile.
      return new ListItemExpandablePersonalDetailsBinding((LinearLayout) rootView,
          cardViewAddressInfo, cardViewPersonalInfo, cardViewStatutoryInfo, etAddressLine1,
          etAddressLine2, etAddressTypeName, etAgeCatagory, etAltMobile, etAltrEMail, etAltrLandLine,
          etBirthDay, etCityName, etEndDate, etEntryDate, etExitDate, etFullName, etGender,
          etPinCode, etStartDate, etStatutoryTypeName, etValue, etVerifiedBy,
          linearLayoutAddressInfo, linearLayoutPersonalInfo, linearLayoutStatutoryInfo);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, when it is bound, rather than later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
