/*
 * Gives typed access to the views of the fragment_my_new_visitor layout, whose twenty-five
 * required children include entry fields, buttons, two material spinners, a gender radio group, a
 * recycler list and a swipe-refresh container. inflate builds the tree from the layout and passes
 * its root to bind, and bind can also wrap a root inflated elsewhere. bind searches for each child
 * by id in the order the fields are declared and stops at the first absent one. Otherwise it
 * passes all of them, with the root, to the private constructor, so the fields are live references
 * into that one tree.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class FragmentMyNewVisitorBinding implements ViewBinding {
  /**
   * Private; read through getRoot, which returns it as a LinearLayout because bind casts the root
   * before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final ImageButton btnArrivalDate;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final CardView cvVisitorInfo;

  @NonNull
  public final EditText etArrivalDate;

  @NonNull
  public final EditText etMobileNo;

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

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final LinearLayout layoutNewVisitor;

  @NonNull
  public final LinearLayout layoutUpcomingVisits;

  @NonNull
  public final LinearLayout layoutVehicleDetails;

  @NonNull
  public final LinearLayout layoutVisitorDetails;

  /**
   * Held only as a RecyclerView; bind sets no adapter or layout manager, so the list shows nothing
   * until the caller supplies them.
   */
  @NonNull
  public final RecyclerView lstVisitors;

  /**
   * rdFemale, rdMale and rgGender are looked up separately by their own ids; each must be present,
   * and any one of them missing stops bind.
   */
  @NonNull
  public final RadioButton rdFemale;

  @NonNull
  public final RadioButton rdMale;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * Both spinners are the library's MaterialSpinner class; the typed assignment in bind requires
   * the views at these ids to be that class or a subclass.
   */
  @NonNull
  public final MaterialSpinner spTransportationMethod;

  @NonNull
  public final MaterialSpinner spVisitType;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Private; takes the root and the twenty-five children in field order, and only bind calls it,
   * after each lookup has returned a view.
   */
  private FragmentMyNewVisitorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull ImageButton btnArrivalDate,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull CardView cvVisitorInfo, @NonNull EditText etArrivalDate,
      @NonNull EditText etMobileNo, @NonNull EditText etRemarks, @NonNull EditText etVehicleNo,
      @NonNull EditText etVisitorAddress, @NonNull EditText etVisitorCount,
      @NonNull EditText etVisitorName, @NonNull ImageView imgSearch,
      @NonNull LinearLayout layoutGender, @NonNull LinearLayout layoutNewVisitor,
      @NonNull LinearLayout layoutUpcomingVisits, @NonNull LinearLayout layoutVehicleDetails,
      @NonNull LinearLayout layoutVisitorDetails, @NonNull RecyclerView lstVisitors,
      @NonNull RadioButton rdFemale, @NonNull RadioButton rdMale, @NonNull RadioGroup rgGender,
      @NonNull MaterialSpinner spTransportationMethod, @NonNull MaterialSpinner spVisitType,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnArrivalDate = btnArrivalDate;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cvVisitorInfo = cvVisitorInfo;
    this.etArrivalDate = etArrivalDate;
    this.etMobileNo = etMobileNo;
    this.etRemarks = etRemarks;
    this.etVehicleNo = etVehicleNo;
    this.etVisitorAddress = etVisitorAddress;
    this.etVisitorCount = etVisitorCount;
    this.etVisitorName = etVisitorName;
    this.imgSearch = imgSearch;
    this.layoutGender = layoutGender;
    this.layoutNewVisitor = layoutNewVisitor;
    this.layoutUpcomingVisits = layoutUpcomingVisits;
    this.layoutVehicleDetails = layoutVehicleDetails;
    this.layoutVisitorDetails = layoutVisitorDetails;
    this.lstVisitors = lstVisitors;
    this.rdFemale = rdFemale;
    this.rdMale = rdMale;
    this.rgGender = rgGender;
    this.spTransportationMethod = spTransportationMethod;
    this.spVisitType = spVisitType;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNewVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNewVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's root; when parent is set it is
    // used only to build layout params here.
    View root = inflater.inflate(R.layout.fragment_my_new_visitor, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflate keeps root as the view passed to bind; with a
      // null parent and attachToParent true this throws NullPointerException.
      parent.addView(root);
    }
    // Runs after addView, so a failure in bind leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyNewVisitorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.btnAdd;
      // findChildViewById searches the children of rootView and their descendants, not the root
      // itself, so a view nested at any depth is found but the root's own id would not match. The
      // result is cast to the local's type, so a different class at R.id.btnAdd throws
      // ClassCastException.
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnArrivalDate;
      ImageButton btnArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (btnArrivalDate == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cvVisitorInfo;
      CardView cvVisitorInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvVisitorInfo == null) {
        break missingId;
      }

      id = R.id.etArrivalDate;
      EditText etArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (etArrivalDate == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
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

      id = R.id.imgSearch;
      // Typed as ImageView, so an ImageButton at this id would pass, since ImageButton extends
      // ImageView, while a plain View would not.
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      LinearLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layoutNewVisitor;
      LinearLayout layoutNewVisitor = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewVisitor == null) {
        break missingId;
      }

      id = R.id.layoutUpcomingVisits;
      LinearLayout layoutUpcomingVisits = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpcomingVisits == null) {
        break missingId;
      }

      id = R.id.layoutVehicleDetails;
      LinearLayout layoutVehicleDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleDetails == null) {
        break missingId;
      }

      id = R.id.layoutVisitorDetails;
      LinearLayout layoutVisitorDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisitorDetails == null) {
        break missingId;
      }

      id = R.id.lstVisitors;
      // Each lookup is a separate search of the subtree; a complete bind performs twenty-five of
      // them, one per field.
      RecyclerView lstVisitors = ViewBindings.findChildViewById(rootView, id);
      if (lstVisitors == null) {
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

      id = R.id.spTransportationMethod;
      MaterialSpinner spTransportationMethod = ViewBindings.findChildViewById(rootView, id);
      if (spTransportationMethod == null) {
        break missingId;
      }

      id = R.id.spVisitType;
      MaterialSpinner spVisitType = ViewBindings.findChildViewById(rootView, id);
      if (spVisitType == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The root is cast only after all twenty-five lookups pass; a root of any other class throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentMyNewVisitorBinding((LinearLayout) rootView, btnAdd, btnArrivalDate,
          btnCancel, btnSave, cvVisitorInfo, etArrivalDate, etMobileNo, etRemarks, etVehicleNo,
          etVisitorAddress, etVisitorCount, etVisitorName, imgSearch, layoutGender,
          layoutNewVisitor, layoutUpcomingVisits, layoutVehicleDetails, layoutVisitorDetails,
          lstVisitors, rdFemale, rdMale, rgGender, spTransportationMethod, spVisitType,
          swipeContainer);
    }
    // id holds the lookup that failed. If etVisitorCount is absent, the message ends in
    // "com.peldafen.smartcommunity:id/etVisitorCount".
    String missingId = rootView.getResources().getResourceName(id);
    // When several children are absent, only the earliest in lookup order is named: with btnSave
    // and spVisitType both missing, the message names btnSave and spVisitType is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
