/*
 * Holds direct references to the buttons, text fields, spinners, image and containers of the
 * add-person layout, so callers can use them without doing their own view lookups. Either inflate
 * overload inflates R.layout.fragment_add_person and passes the new root to bind. bind can also be
 * called on a root that already exists. bind resolves each required id in a fixed sequence and
 * hands the found views to the private constructor. The first id it cannot find stops it with a
 * NullPointerException naming that id. Every field is final and set once, so an instance never
 * changes after bind returns it.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentAddPersonBinding implements ViewBinding {
  /**
   * Root that bind received, narrowed to LinearLayout. getRoot returns this same object, and every
   * public field below is a view that bind found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBrowseFile;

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
   * Declared as AppCompatEditText rather than EditText, like etInclusionDate. bind assigns the
   * found view to this declared type, so the layout must use a view assignable to it, or bind
   * fails with a ClassCastException.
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
  public final EditText etReason;

  @NonNull
  public final EditText etRefPerson;

  @NonNull
  public final EditText etSalutation;

  @NonNull
  public final EditText etUnitName;

  @NonNull
  public final ImageView imageViewImageFile;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout linearLayoutAgencyData;

  @NonNull
  public final ScrollView scrollViewPersonDetails;

  /**
   * The spinner fields use two view types: MaterialSpinner here and for spAgeCategory and
   * spGender, and SearchableSpinner for the agency, city and rank lists. Each field's declared
   * type is what bind requires of the layout view with that id.
   */
  @NonNull
  public final MaterialSpinner spAddressType;

  @NonNull
  public final MaterialSpinner spAgeCategory;

  @NonNull
  public final SearchableSpinner spAgencyList;

  @NonNull
  public final SearchableSpinner spCityList;

  @NonNull
  public final MaterialSpinner spGender;

  @NonNull
  public final SearchableSpinner spRankList;

  /**
   * Private, so an instance comes only from bind, which has already checked every argument for
   * null. The constructor itself only stores the references.
   */
  private FragmentAddPersonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnBrowseFile, @NonNull AppCompatButton btnConcat,
      @NonNull AppCompatButton btnSave, @NonNull EditText etAddressLine1,
      @NonNull EditText etAddressLine2, @NonNull EditText etAlias, @NonNull EditText etAltEMail,
      @NonNull EditText etAltLandLine, @NonNull EditText etAltMobileNo,
      @NonNull AppCompatEditText etBirthday, @NonNull EditText etCDAACNumber,
      @NonNull EditText etFirstName, @NonNull EditText etIcNumber,
      @NonNull AppCompatEditText etInclusionDate, @NonNull EditText etLandLine,
      @NonNull EditText etLastName, @NonNull EditText etMiddleName, @NonNull EditText etMobile,
      @NonNull EditText etPersonCode, @NonNull EditText etPincode, @NonNull EditText etPriEMail,
      @NonNull EditText etReason, @NonNull EditText etRefPerson, @NonNull EditText etSalutation,
      @NonNull EditText etUnitName, @NonNull ImageView imageViewImageFile,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout linearLayoutAgencyData,
      @NonNull ScrollView scrollViewPersonDetails, @NonNull MaterialSpinner spAddressType,
      @NonNull MaterialSpinner spAgeCategory, @NonNull SearchableSpinner spAgencyList,
      @NonNull SearchableSpinner spCityList, @NonNull MaterialSpinner spGender,
      @NonNull SearchableSpinner spRankList) {
    this.rootView = rootView;
    this.btnBrowseFile = btnBrowseFile;
    this.btnConcat = btnConcat;
    this.btnSave = btnSave;
    this.etAddressLine1 = etAddressLine1;
    this.etAddressLine2 = etAddressLine2;
    this.etAlias = etAlias;
    this.etAltEMail = etAltEMail;
    this.etAltLandLine = etAltLandLine;
    this.etAltMobileNo = etAltMobileNo;
    this.etBirthday = etBirthday;
    this.etCDAACNumber = etCDAACNumber;
    this.etFirstName = etFirstName;
    this.etIcNumber = etIcNumber;
    this.etInclusionDate = etInclusionDate;
    this.etLandLine = etLandLine;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.etMobile = etMobile;
    this.etPersonCode = etPersonCode;
    this.etPincode = etPincode;
    this.etPriEMail = etPriEMail;
    this.etReason = etReason;
    this.etRefPerson = etRefPerson;
    this.etSalutation = etSalutation;
    this.etUnitName = etUnitName;
    this.imageViewImageFile = imageViewImageFile;
    this.layoutBottom = layoutBottom;
    this.linearLayoutAgencyData = linearLayoutAgencyData;
    this.scrollViewPersonDetails = scrollViewPersonDetails;
    this.spAddressType = spAddressType;
    this.spAgeCategory = spAgeCategory;
    this.spAgencyList = spAgencyList;
    this.spCityList = spCityList;
    this.spGender = spGender;
    this.spRankList = spRankList;
  }

  /**
   * Satisfies ViewBinding by returning the root given to bind, already typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached, and its own layout_ attributes do
    // not become layout params. The caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching. With true, LayoutInflater would return
    // parent instead of the new root, and bind needs the new root. Passing parent still lets the
    // inflater build layout params for the root from the parent's type.
    View root = inflater.inflate(R.layout.fragment_add_person, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was attached above stays in parent even though no binding is
    // returned.
    return bind(root);
  }

  /**
   * Accepts any root, not only one inflated here, as long as it is a LinearLayout with every
   * required id somewhere below it.
   */
  @NonNull
  public static FragmentAddPersonBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the error names the first
      // one in this sequence. If btnBrowseFile and btnSave are both absent, only btnBrowseFile is
      // reported.
      id = R.id.btnBrowseFile;
      AppCompatImageButton btnBrowseFile = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowseFile == null) {
        break missingId;
      }

      id = R.id.btnConcat;
      AppCompatButton btnConcat = ViewBindings.findChildViewById(rootView, id);
      if (btnConcat == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The layout id etAddressLine_1 maps to the field etAddressLine1, with the underscore
      // dropped and the next character capitalised. etRef_person likewise maps to etRefPerson
      // further down.
      id = R.id.etAddressLine_1;
      EditText etAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine1 == null) {
        break missingId;
      }

      id = R.id.etAddressLine_2;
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

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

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

      id = R.id.imageViewImageFile;
      ImageView imageViewImageFile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImageFile == null) {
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

      id = R.id.scrollViewPersonDetails;
      ScrollView scrollViewPersonDetails = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPersonDetails == null) {
        break missingId;
      }

      id = R.id.spAddressType;
      MaterialSpinner spAddressType = ViewBindings.findChildViewById(rootView, id);
      if (spAddressType == null) {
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

      id = R.id.spCityList;
      SearchableSpinner spCityList = ViewBindings.findChildViewById(rootView, id);
      if (spCityList == null) {
        break missingId;
      }

      id = R.id.spGender;
      MaterialSpinner spGender = ViewBindings.findChildViewById(rootView, id);
      if (spGender == null) {
        break missingId;
      }

      // Last lookup. Once past it, every local is non-null, which is what the constructor's
      // @NonNull parameters rely on.
      id = R.id.spRankList;
      SearchableSpinner spRankList = ViewBindings.findChildViewById(rootView, id);
      if (spRankList == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast to LinearLayout comes after all
      // the searches, so a root of another type passes them and then fails here with a
      // ClassCastException instead of the missing-view error.
      return new FragmentAddPersonBinding((LinearLayout) rootView, btnBrowseFile, btnConcat,
          btnSave, etAddressLine1, etAddressLine2, etAlias, etAltEMail, etAltLandLine, etAltMobileNo,
          etBirthday, etCDAACNumber, etFirstName, etIcNumber, etInclusionDate, etLandLine, etLastName,
          etMiddleName, etMobile, etPersonCode, etPincode, etPriEMail, etReason, etRefPerson,
          etSalutation, etUnitName, imageViewImageFile, layoutBottom, linearLayoutAgencyData,
          scrollViewPersonDetails, spAddressType, spAgeCategory, spAgencyList, spCityList, spGender,
          spRankList);
    }
    // Reached only through a break, with id still holding the absent view's id. getResourceName
    // turns it into the full package:type/entry name, so a missing save button gives a message
    // ending in :id/btnSave.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists. The same exception escapes both inflate overloads, after
    // the root may already have been added to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
