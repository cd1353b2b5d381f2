/*
 * Binds the facility access levels layout: four buttons, four text fields, a mapping panel, a list
 * and two SearchableSpinner views, each kept in a non-null final field. Both inflate overloads
 * route to bind, which resolves the twelve views one after another and throws a
 * NullPointerException naming the first id it cannot find. The constructor only stores what bind
 * found, so an instance exists only after every lookup has succeeded.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

/**
 * Instances hold references into one inflated tree; its LinearLayout root is kept private and
 * exposed only through getRoot.
 */
public final class FragmentFacilityAccessLevelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddMap;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final LinearLayout llAddEditMapping;

  @NonNull
  public final ListView lvFacilityAccessLevel;

  /**
   * Both spinners use the SearchableSpinner class; a layout declaring these ids on a different
   * view class would fail with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final SearchableSpinner spAccessLevels;

  @NonNull
  public final SearchableSpinner spFacilityUserGroups;

  /**
   * Takes the views in the same order bind looks them up and assigns them without checks.
   */
  private FragmentFacilityAccessLevelsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddMap, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnReset, @NonNull AppCompatButton btnSave, @NonNull EditText etCode,
      @NonNull EditText etEndDate, @NonNull EditText etName, @NonNull EditText etStartDate,
      @NonNull LinearLayout llAddEditMapping, @NonNull ListView lvFacilityAccessLevel,
      @NonNull SearchableSpinner spAccessLevels, @NonNull SearchableSpinner spFacilityUserGroups) {
    this.rootView = rootView;
    this.btnAddMap = btnAddMap;
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.etCode = etCode;
    this.etEndDate = etEndDate;
    this.etName = etName;
    this.etStartDate = etStartDate;
    this.llAddEditMapping = llAddEditMapping;
    this.lvFacilityAccessLevel = lvFacilityAccessLevel;
    this.spAccessLevels = spAccessLevels;
    this.spFacilityUserGroups = spFacilityUserGroups;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFacilityAccessLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root receives no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacilityAccessLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false so that it returns the layout root for
    // bind; attaching, when asked, happens next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_facility_access_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btnAddMap first to spFacilityUserGroups last; for a layout lacking only
   * etName, the four buttons, etCode and etEndDate resolve, id is R.id.etName at the break, and
   * the exception names etName.
   */
  @NonNull
  public static FragmentFacilityAccessLevelsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block to the shared throw below, carrying the id of
    // the view that was not found.
    missingId: {
      id = R.id.btnAddMap;
      AppCompatButton btnAddMap = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMap == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      EditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      EditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.llAddEditMapping;
      LinearLayout llAddEditMapping = ViewBindings.findChildViewById(rootView, id);
      if (llAddEditMapping == null) {
        break missingId;
      }

      id = R.id.lvFacilityAccessLevel;
      ListView lvFacilityAccessLevel = ViewBindings.findChildViewById(rootView, id);
      if (lvFacilityAccessLevel == null) {
        break missingId;
      }

      id = R.id.spAccessLevels;
      SearchableSpinner spAccessLevels = ViewBindings.findChildViewById(rootView, id);
      if (spAccessLevels == null) {
        break missingId;
      }

      id = R.id.spFacilityUserGroups;
      SearchableSpinner spFacilityUserGroups = ViewBindings.findChildViewById(rootView, id);
      if (spFacilityUserGroups == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another class raises ClassCastException
      // here even after all twelve lookups pass.
      return new FragmentFacilityAccessLevelsBinding((LinearLayout) rootView, btnAddMap, btnCancel,
          btnReset, btnSave, etCode, etEndDate, etName, etStartDate, llAddEditMapping,
          lvFacilityAccessLevel, spAccessLevels, spFacilityUserGroups);
    }
    // Runs only after a break; getResourceName converts id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
