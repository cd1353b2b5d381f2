/*
 * Binds the person-details layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_person_details and hands its root to bind. bind looks up thirty-five views by
 * id in a fixed order and passes them, with the root, to the private constructor. The resulting
 * object keeps those references in public final fields for the caller to read, and getRoot returns
 * the root so it can be displayed. The first id that cannot be found stops the lookups and ends in
 * a NullPointerException naming that id, so no binding with an empty field is ever produced.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

import fr.ganfra.materialspinner.MaterialSpinner;

/**
 * The constructor is private, so instances come only from bind. bind calls it only after every
 * lookup has returned a view, so each public field of a returned binding refers to a view found in
 * the layout.
 */
public final class FragmentPersonDetailsBinding implements ViewBinding {
  /**
   * The layout's root view, which bind casts to LinearLayout. getRoot returns it with that
   * narrower type instead of the View the interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBrowseFile;

  @NonNull
  public final AppCompatButton btnConcat;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final AppCompatButton btnLog;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etAlias;

  @NonNull
  public final EditText etAltEMail;

  @NonNull
  public final EditText etAltLandLine;

  @NonNull
  public final EditText etAltMobileNo;

  /**
   * Typed as AppCompatEditText, unlike the plain EditText text fields, so bind requests this exact
   * class when it looks the view up.
   */
  @NonNull
  public final AppCompatEditText etBirthday;

  @NonNull
  public final EditText etCDAACNumber;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etIcNumber;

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
  public final EditText etPriEMail;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etRefPerson;

  @NonNull
  public final EditText etSalutation;

  @NonNull
  public final EditText etUnitName;

  @NonNull
  public final ExpandableListView expandableListViewAddressAndStatutoryInfo;

  @NonNull
  public final ImageView imageViewImageFile;

  @NonNull
  public final ImageView imageViewUrlImage;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout linearLayoutAgencyData;

  @NonNull
  public final LinearLayout linearLayoutExpandableListView;

  @NonNull
  public final LinearLayout linearLayoutUrlImage;

  @NonNull
  public final ScrollView scrollViewPersonDetails;

  @NonNull
  public final MaterialSpinner spAgeCategory;

  @NonNull
  public final SearchableSpinner spAgencyList;

  @NonNull
  public final MaterialSpinner spGender;

  @NonNull
  public final SearchableSpinner spRankList;

  private FragmentPersonDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnBrowseFile, @NonNull AppCompatButton btnConcat,
      @NonNull AppCompatButton btnEdit, @NonNull AppCompatButton btnLog,
      @NonNull AppCompatButton btnSave, @NonNull EditText etAlias, @NonNull EditText etAltEMail,
      @NonNull EditText etAltLandLine, @NonNull EditText etAltMobileNo,
      @NonNull AppCompatEditText etBirthday, @NonNull EditText etCDAACNumber,
      @NonNull EditText etFirstName, @NonNull EditText etIcNumber, @NonNull EditText etLandLine,
      @NonNull EditText etLastName, @NonNull EditText etMiddleName, @NonNull EditText etMobile,
      @NonNull EditText etPersonCode, @NonNull EditText etPriEMail, @NonNull EditText etReason,
      @NonNull EditText etRefPerson, @NonNull EditText etSalutation, @NonNull EditText etUnitName,
      @NonNull ExpandableListView expandableListViewAddressAndStatutoryInfo,
      @NonNull ImageView imageViewImageFile, @NonNull ImageView imageViewUrlImage,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout linearLayoutAgencyData,
      @NonNull LinearLayout linearLayoutExpandableListView,
      @NonNull LinearLayout linearLayoutUrlImage, @NonNull ScrollView scrollViewPersonDetails,
      @NonNull MaterialSpinner spAgeCategory, @NonNull SearchableSpinner spAgencyList,
      @NonNull MaterialSpinner spGender, @NonNull SearchableSpinner spRankList) {
    this.rootView = rootView;
    this.btnBrowseFile = btnBrowseFile;
    this.btnConcat = btnConcat;
    this.btnEdit = btnEdit;
    this.btnLog = btnLog;
    this.btnSave = btnSave;
    this.etAlias = etAlias;
    this.etAltEMail = etAltEMail;
    this.etAltLandLine = etAltLandLine;
    this.etAltMobileNo = etAltMobileNo;
    this.etBirthday = etBirthday;
    this.etCDAACNumber = etCDAACNumber;
    this.etFirstName = etFirstName;
    this.etIcNumber = etIcNumber;
    this.etLandLine = etLandLine;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.etMobile = etMobile;
    this.etPersonCode = etPersonCode;
    this.etPriEMail = etPriEMail;
    this.etReason = etReason;
    this.etRefPerson = etRefPerson;
    this.etSalutation = etSalutation;
    this.etUnitName = etUnitName;
    this.expandableListViewAddressAndStatutoryInfo = expandableListViewAddressAndStatutoryInfo;
    this.imageViewImageFile = imageViewImageFile;
    this.imageViewUrlImage = imageViewUrlImage;
    this.layoutBottom = layoutBottom;
    this.linearLayoutAgencyData = linearLayoutAgencyData;
    this.linearLayoutExpandableListView = linearLayoutExpandableListView;
    this.linearLayoutUrlImage = linearLayoutUrlImage;
    this.scrollViewPersonDetails = scrollViewPersonDetails;
    this.spAgeCategory = spAgeCategory;
    this.spAgencyList = spAgencyList;
    this.spGender = spGender;
    this.spRankList = spRankList;
  }

  /**
   * Hand this root to whatever displays the layout; every other field points at a view inside its
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout parameters from a parent and
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout
    // parameters, but LayoutInflater then returns the layout's own root rather than the parent,
    // and that root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_person_details, parent, false);
    // Attaching is done here by hand instead. With attachToParent true the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root after any attaching, so the same checks apply whichever inflate path
    // was taken.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Every path that completes this block returns, so the code after it is reached only through a
    // break, with id holding the lookup that failed.
    missingId: {
      // Lookups run in this order and the first absent id ends the search. For example, if btnEdit
      // is missing, btnBrowseFile and btnConcat are found, id becomes R.id.btnEdit, and the break
      // skips all later lookups, so only that one name is reported.
      id = R.id.btnBrowseFile;
      // findChildViewById is generic, so the declared variable type sets the expected class. A
      // view of another class under this id fails with a ClassCastException at the assignment
      // rather than taking the null break.
      AppCompatImageButton btnBrowseFile = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowseFile == null) {
        break missingId;
      }

      id = R.id.btnConcat;
      AppCompatButton btnConcat = ViewBindings.findChildViewById(rootView, id);
      if (btnConcat == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      AppCompatButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnLog;
      AppCompatButton btnLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      id = R.id.etCDAACNumber;
      EditText etCDAACNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCDAACNumber == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etIcNumber;
      EditText etIcNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIcNumber == null) {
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

      id = R.id.etPriEMail;
      EditText etPriEMail = ViewBindings.findChildViewById(rootView, id);
      if (etPriEMail == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      // The layout id is etRef_person, spelt differently from the field etRefPerson. The lookup
      // goes by the id, so the layout must keep that exact name.
      id = R.id.etRef_person;
      EditText etRefPerson = ViewBindings.findChildViewById(rootView, id);
      if (etRefPerson == null) {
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

      id = R.id.expandableListViewAddressAndStatutoryInfo;
      ExpandableListView expandableListViewAddressAndStatutoryInfo =
          ViewBindings.findChildViewById(rootView, id);
      if (expandableListViewAddressAndStatutoryInfo == null) {
        break missingId;
      }

      id = R.id.imageViewImageFile;
      ImageView imageViewImageFile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImageFile == null) {
        break missingId;
      }

      id = R.id.imageViewUrlImage;
      ImageView imageViewUrlImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUrlImage == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.linearLayoutAgencyData;
      LinearLayout linearLayoutAgencyData = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAgencyData == null) {
        break missingId;
      }

      id = R.id.linearLayoutExpandableListView;
      LinearLayout linearLayoutExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutExpandableListView == null) {
        break missingId;
      }

      id = R.id.linearLayoutUrlImage;
      LinearLayout linearLayoutUrlImage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUrlImage == null) {
        break missingId;
      }

      id = R.id.scrollViewPersonDetails;
      ScrollView scrollViewPersonDetails = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPersonDetails == null) {
        break missingId;
      }

      id = R.id.spAgeCategory;
      MaterialSpinner spAgeCategory = ViewBindings.findChildViewById(rootView, id);
      if (spAgeCategory == null) {
        break missingId;
      }

      id = R.id.spAgencyList;
      SearchableSpinner spAgencyList = ViewBindings.findChildViewById(rootView, id);
      if (spAgencyList == null) {
        break missingId;
      }

      id = R.id.spGender;
      MaterialSpinner spGender = ViewBindings.findChildViewById(rootView, id);
      if (spGender == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all thirty-five views exist under the root.
      id = R.id.spRankList;
      SearchableSpinner spRankList = ViewBindings.findChildViewById(rootView, id);
      if (spRankList == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all the child lookups have passed.
      return new FragmentPersonDetailsBinding((LinearLayout) rootView, btnBrowseFile, btnConcat,
          btnEdit, btnLog, btnSave, etAlias, etAltEMail, etAltLandLine, etAltMobileNo, etBirthday,
          etCDAACNumber, etFirstName, etIcNumber, etLandLine, etLastName, etMiddleName, etMobile,
          etPersonCode, etPriEMail, etReason, etRefPerson, etSalutation, etUnitName,
          expandableListViewAddressAndStatutoryInfo, imageViewImageFile, imageViewUrlImage,
          layoutBottom, linearLayoutAgencyData, linearLayoutExpandableListView,
          linearLayoutUrlImage, scrollViewPersonDetails, spAgeCategory, spAgencyList, spGender,
          spRankList);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message shows which view the layout lacks. It throws Resources.NotFoundException if the
    // id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never hold a partly filled binding.
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
