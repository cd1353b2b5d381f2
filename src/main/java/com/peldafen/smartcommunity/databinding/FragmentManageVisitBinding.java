/*
 * Inflates the fragment_manage_visit layout and exposes 31 of its child views as final public
 * fields: four AppCompatButtons, seven EditTexts, two ImageButtons and an ImageView, eight nested
 * LinearLayouts, two RadioButtons with a RadioGroup, five MaterialSpinners and a TextView. Control
 * flows from either inflate overload into bind, which resolves every view by id beneath the root
 * and passes them all, in one call, to the private constructor. A single missing id stops
 * construction with a NullPointerException naming that id, so callers never receive a partly
 * filled binding. Fields are assigned once and never changed afterwards.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class FragmentManageVisitBinding implements ViewBinding {
  /**
   * Top view of the layout; unlike the 31 fields below it is not looked up by id but taken from
   * the argument to bind and cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are sorted by id name, which is also the order bind checks them in; each of the four
   * AppCompatButton ids must exist or bind fails before any instance is made.
   */
  @NonNull
  public final AppCompatButton btnAuthorize;

  @NonNull
  public final AppCompatButton btnExpired;

  @NonNull
  public final AppCompatButton btnNotAuthorized;

  @NonNull
  public final AppCompatButton btnWait;

  /**
   * Seven EditText fields follow, each a separate required id; an EditText missing from the layout
   * stops bind at its own check.
   */
  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etPlaCardNo;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etVehicleNo;

  @NonNull
  public final EditText etVisitorAddress;

  @NonNull
  public final EditText etVisitorCount;

  @NonNull
  public final EditText etVisitorName;

  /**
   * The declared types must match the layout's elements: bind assigns each looked-up view straight
   * to these types, so if the element with id imgSearch or either ImageButton id were some other
   * class, the assignment would throw ClassCastException at runtime.
   */
  @NonNull
  public final ImageButton imgResidentCallBtn;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageButton imgUnitCallBtn;

  /**
   * Eight LinearLayout containers are bound alongside the controls they hold; layoutUnit and
   * layoutUnit1 are distinct ids and both are required.
   */
  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final LinearLayout layoutResident;

  @NonNull
  public final LinearLayout layoutTransportationMode;

  @NonNull
  public final LinearLayout layoutUnit;

  @NonNull
  public final LinearLayout layoutUnit1;

  @NonNull
  public final LinearLayout layoutVehicleDetails;

  @NonNull
  public final LinearLayout layoutVisitType;

  @NonNull
  public final LinearLayout layoutVisitorDetails;

  /**
   * rdFemale and rdMale are looked up from the root independently of rgGender, so code can reach
   * each button directly rather than through the group.
   */
  @NonNull
  public final RadioButton rdFemale;

  @NonNull
  public final RadioButton rdMale;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * Five MaterialSpinner fields; the layout elements with these ids must be of that class for the
   * assignments in bind to succeed.
   */
  @NonNull
  public final MaterialSpinner spAuthMethod;

  @NonNull
  public final MaterialSpinner spResident;

  @NonNull
  public final MaterialSpinner spTransportationMethod;

  @NonNull
  public final MaterialSpinner spUnit;

  @NonNull
  public final MaterialSpinner spVisitorType;

  @NonNull
  public final TextView txtGateName;

  /**
   * Private: the only way in is bind, which guarantees every argument is non-null. Arguments
   * follow the sorted field order, and since many share a type, swapping two in a call would
   * compile yet wire the wrong views.
   */
  private FragmentManageVisitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAuthorize, @NonNull AppCompatButton btnExpired,
      @NonNull AppCompatButton btnNotAuthorized, @NonNull AppCompatButton btnWait,
      @NonNull EditText etMobileNo, @NonNull EditText etPlaCardNo, @NonNull EditText etRemarks,
      @NonNull EditText etVehicleNo, @NonNull EditText etVisitorAddress,
      @NonNull EditText etVisitorCount, @NonNull EditText etVisitorName,
      @NonNull ImageButton imgResidentCallBtn, @NonNull ImageView imgSearch,
      @NonNull ImageButton imgUnitCallBtn, @NonNull LinearLayout layoutGender,
      @NonNull LinearLayout layoutResident, @NonNull LinearLayout layoutTransportationMode,
      @NonNull LinearLayout layoutUnit, @NonNull LinearLayout layoutUnit1,
      @NonNull LinearLayout layoutVehicleDetails, @NonNull LinearLayout layoutVisitType,
      @NonNull LinearLayout layoutVisitorDetails, @NonNull RadioButton rdFemale,
      @NonNull RadioButton rdMale, @NonNull RadioGroup rgGender,
      @NonNull MaterialSpinner spAuthMethod, @NonNull MaterialSpinner spResident,
      @NonNull MaterialSpinner spTransportationMethod, @NonNull MaterialSpinner spUnit,
      @NonNull MaterialSpinner spVisitorType, @NonNull TextView txtGateName) {
    this.rootView = rootView;
    this.btnAuthorize = btnAuthorize;
    this.btnExpired = btnExpired;
    this.btnNotAuthorized = btnNotAuthorized;
    this.btnWait = btnWait;
    this.etMobileNo = etMobileNo;
    this.etPlaCardNo = etPlaCardNo;
    this.etRemarks = etRemarks;
    this.etVehicleNo = etVehicleNo;
    this.etVisitorAddress = etVisitorAddress;
    this.etVisitorCount = etVisitorCount;
    this.etVisitorName = etVisitorName;
    this.imgResidentCallBtn = imgResidentCallBtn;
    this.imgSearch = imgSearch;
    this.imgUnitCallBtn = imgUnitCallBtn;
    this.layoutGender = layoutGender;
    this.layoutResident = layoutResident;
    this.layoutTransportationMode = layoutTransportationMode;
    this.layoutUnit = layoutUnit;
    this.layoutUnit1 = layoutUnit1;
    this.layoutVehicleDetails = layoutVehicleDetails;
    this.layoutVisitType = layoutVisitType;
    this.layoutVisitorDetails = layoutVisitorDetails;
    this.rdFemale = rdFemale;
    this.rdMale = rdMale;
    this.rgGender = rgGender;
    this.spAuthMethod = spAuthMethod;
    this.spResident = spResident;
    this.spTransportationMethod = spTransportationMethod;
    this.spUnit = spUnit;
    this.spVisitorType = spVisitorType;
    this.txtGateName = txtGateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the returned root has no parent-specific layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when a parent is given, so the call returns the layout's
    // own root rather than the parent; attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_manage_visit, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageVisitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block used as an early exit: the first null lookup breaks out, skipping all later
    // lookups and the constructor, and control lands on the error path after the block.
    missingId: {
      // id is updated before every lookup so that when a break happens it still names the view
      // just searched for.
      id = R.id.btnAuthorize;
      AppCompatButton btnAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorize == null) {
        break missingId;
      }

      id = R.id.btnExpired;
      AppCompatButton btnExpired = ViewBindings.findChildViewById(rootView, id);
      if (btnExpired == null) {
        break missingId;
      }

      id = R.id.btnNotAuthorized;
      AppCompatButton btnNotAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (btnNotAuthorized == null) {
        break missingId;
      }

      id = R.id.btnWait;
      AppCompatButton btnWait = ViewBindings.findChildViewById(rootView, id);
      if (btnWait == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.etPlaCardNo;
      EditText etPlaCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etPlaCardNo == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.etVehicleNo;
      EditText etVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleNo == null) {
        break missingId;
      }

      id = R.id.etVisitorAddress;
      EditText etVisitorAddress = ViewBindings.findChildViewById(rootView, id);
      if (etVisitorAddress == null) {
        break missingId;
      }

      id = R.id.etVisitorCount;
      EditText etVisitorCount = ViewBindings.findChildViewById(rootView, id);
      if (etVisitorCount == null) {
        break missingId;
      }

      id = R.id.etVisitorName;
      EditText etVisitorName = ViewBindings.findChildViewById(rootView, id);
      if (etVisitorName == null) {
        break missingId;
      }

      id = R.id.imgResidentCallBtn;
      ImageButton imgResidentCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgResidentCallBtn == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgUnitCallBtn;
      ImageButton imgUnitCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgUnitCallBtn == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      LinearLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layoutResident;
      LinearLayout layoutResident = ViewBindings.findChildViewById(rootView, id);
      if (layoutResident == null) {
        break missingId;
      }

      id = R.id.layoutTransportationMode;
      LinearLayout layoutTransportationMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransportationMode == null) {
        break missingId;
      }

      id = R.id.layoutUnit;
      LinearLayout layoutUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnit == null) {
        break missingId;
      }

      id = R.id.layoutUnit1;
      LinearLayout layoutUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnit1 == null) {
        break missingId;
      }

      id = R.id.layoutVehicleDetails;
      LinearLayout layoutVehicleDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleDetails == null) {
        break missingId;
      }

      id = R.id.layoutVisitType;
      LinearLayout layoutVisitType = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisitType == null) {
        break missingId;
      }

      id = R.id.layoutVisitorDetails;
      LinearLayout layoutVisitorDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisitorDetails == null) {
        break missingId;
      }

      id = R.id.rdFemale;
      RadioButton rdFemale = ViewBindings.findChildViewById(rootView, id);
      if (rdFemale == null) {
        break missingId;
      }

      id = R.id.rdMale;
      RadioButton rdMale = ViewBindings.findChildViewById(rootView, id);
      if (rdMale == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.spAuthMethod;
      MaterialSpinner spAuthMethod = ViewBindings.findChildViewById(rootView, id);
      if (spAuthMethod == null) {
        break missingId;
      }

      id = R.id.spResident;
      MaterialSpinner spResident = ViewBindings.findChildViewById(rootView, id);
      if (spResident == null) {
        break missingId;
      }

      id = R.id.spTransportationMethod;
      MaterialSpinner spTransportationMethod = ViewBindings.findChildViewById(rootView, id);
      if (spTransportationMethod == null) {
        break missingId;
      }

      id = R.id.spUnit;
      MaterialSpinner spUnit = ViewBindings.findChildViewById(rootView, id);
      if (spUnit == null) {
        break missingId;
      }

      id = R.id.spVisitorType;
      MaterialSpinner spVisitorType = ViewBindings.findChildViewById(rootView, id);
      if (spVisitorType == null) {
        break missingId;
      }

      // Last required view; passing this check means all 31 lookups succeeded.
      id = R.id.txtGateName;
      TextView txtGateName = ViewBindings.findChildViewById(rootView, id);
      if (txtGateName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose top element were some other class would
      // throw ClassCastException here even with every child present.
      return new FragmentManageVisitBinding((LinearLayout) rootView, btnAuthorize, btnExpired,
          btnNotAuthorized, btnWait, etMobileNo, etPlaCardNo, etRemarks, etVehicleNo,
          etVisitorAddress, etVisitorCount, etVisitorName, imgResidentCallBtn, imgSearch,
          imgUnitCallBtn, layoutGender, layoutResident, layoutTransportationMode, layoutUnit,
          layoutUnit1, layoutVehicleDetails, layoutVisitType, layoutVisitorDetails, rdFemale, rdMale,
          rgGender, spAuthMethod, spResident, spTransportationMethod, spUnit, spVisitorType,
          txtGateName);
    }
    // Converts the failing numeric id into a readable resource name for the message, for example
    // one ending in id/etRemarks if that was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind either get a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
