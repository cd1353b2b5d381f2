/*
 * Holds direct references to every view with an id that the update-address fragment layout must
 * contain, so callers reach its buttons, text fields, spinners, list and containers without
 * repeated lookups. Callers get an instance through one of the inflate methods, which inflate the
 * layout and hand the root to bind. They can also call bind directly on a root they inflated
 * themselves. bind resolves each id in a fixed order and either builds the binding through the
 * private constructor or throws, naming the first id it could not find. The object keeps no state
 * beyond these final view references.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

/**
 * Instances can only come from bind, because the constructor is private, and all fields are final,
 * so a binding never switches to different views after creation.
 */
public final class FragmentUpdateAddressBinding implements ViewBinding {
  /**
   * Top-level view of the layout, typed as LinearLayout because bind casts the root to that class;
   * a root of any other type makes that cast fail with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNewAddress;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatButton btnSaveAddress;

  @NonNull
  public final AppCompatButton btnUpdateAddress;

  /**
   * Bound from the resource id etAddressLine_1; the field name drops the underscore, so searching
   * the layout for the field name alone will not find it, and the same holds for etAddressLine2.
   */
  @NonNull
  public final EditText etAddressLine1;

  @NonNull
  public final EditText etAddressLine2;

  @NonNull
  public final EditText etPersonCode;

  @NonNull
  public final EditText etPersonName;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout linearLayoutAddressListView;

  @NonNull
  public final LinearLayout linearLayoutPersonCodeAndName;

  @NonNull
  public final ListView lvAddressList;

  @NonNull
  public final ScrollView scrollViewNewAddressAndModifyAddress;

  @NonNull
  public final SearchableSpinner spAddressType;

  @NonNull
  public final SearchableSpinner spCityList;

  @NonNull
  public final SearchableSpinner spStateList;

  /**
   * Only stores the references it receives; the null checks behind the NonNull annotations all
   * happen in bind before this is called.
   */
  private FragmentUpdateAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNewAddress, @NonNull AppCompatButton btnReset,
      @NonNull AppCompatButton btnSaveAddress, @NonNull AppCompatButton btnUpdateAddress,
      @NonNull EditText etAddressLine1, @NonNull EditText etAddressLine2,
      @NonNull EditText etPersonCode, @NonNull EditText etPersonName, @NonNull EditText etPincode,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout linearLayoutAddressListView,
      @NonNull LinearLayout linearLayoutPersonCodeAndName, @NonNull ListView lvAddressList,
      @NonNull ScrollView scrollViewNewAddressAndModifyAddress,
      @NonNull SearchableSpinner spAddressType, @NonNull SearchableSpinner spCityList,
      @NonNull SearchableSpinner spStateList) {
    this.rootView = rootView;
    this.btnNewAddress = btnNewAddress;
    this.btnReset = btnReset;
    this.btnSaveAddress = btnSaveAddress;
    this.btnUpdateAddress = btnUpdateAddress;
    this.etAddressLine1 = etAddressLine1;
    this.etAddressLine2 = etAddressLine2;
    this.etPersonCode = etPersonCode;
    this.etPersonName = etPersonName;
    this.etPincode = etPincode;
    this.layoutBottom = layoutBottom;
    this.linearLayoutAddressListView = linearLayoutAddressListView;
    this.linearLayoutPersonCodeAndName = linearLayoutPersonCodeAndName;
    this.lvAddressList = lvAddressList;
    this.scrollViewNewAddressAndModifyAddress = scrollViewNewAddressAndModifyAddress;
    this.spAddressType = spAddressType;
    this.spCityList = spCityList;
    this.spStateList = spStateList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, the same as calling the three-argument form with
   * null and false.
   */
  @NonNull
  public static FragmentUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches afterwards with addView, so the parent only
   * helps resolve layout parameters during inflation; when attachToParent is true the parent must
   * be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id among the descendants of rootView, not rootView itself, and fails on the
   * first id not found; rootView must also be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentUpdateAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the constructor call and
    // falls through to the exception with id still holding the id that failed.
    missingId: {
      id = R.id.btnNewAddress;
      AppCompatButton btnNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnNewAddress == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSaveAddress;
      AppCompatButton btnSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAddress == null) {
        break missingId;
      }

      id = R.id.btnUpdateAddress;
      AppCompatButton btnUpdateAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateAddress == null) {
        break missingId;
      }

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

      id = R.id.etPersonCode;
      EditText etPersonCode = ViewBindings.findChildViewById(rootView, id);
      if (etPersonCode == null) {
        break missingId;
      }

      id = R.id.etPersonName;
      EditText etPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etPersonName == null) {
        break missingId;
      }

      id = R.id.etPincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.linearLayoutAddressListView;
      LinearLayout linearLayoutAddressListView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddressListView == null) {
        break missingId;
      }

      id = R.id.linearLayoutPersonCodeAndName;
      LinearLayout linearLayoutPersonCodeAndName = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPersonCodeAndName == null) {
        break missingId;
      }

      id = R.id.lvAddressList;
      ListView lvAddressList = ViewBindings.findChildViewById(rootView, id);
      if (lvAddressList == null) {
        break missingId;
      }

      id = R.id.scrollViewNewAddressAndModifyAddress;
      ScrollView scrollViewNewAddressAndModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewNewAddressAndModifyAddress == null) {
        break missingId;
      }

      id = R.id.spAddressType;
      SearchableSpinner spAddressType = ViewBindings.findChildViewById(rootView, id);
      if (spAddressType == null) {
        break missingId;
      }

      id = R.id.spCityList;
      SearchableSpinner spCityList = ViewBindings.findChildViewById(rootView, id);
      if (spCityList == null) {
        break missingId;
      }

      id = R.id.spStateList;
      SearchableSpinner spStateList = ViewBindings.findChildViewById(rootView, id);
      if (spStateList == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast assumes the layout's root
      // element is a LinearLayout.
      return new FragmentUpdateAddressBinding((LinearLayout) rootView, btnNewAddress, btnReset,
          btnSaveAddress, btnUpdateAddress, etAddressLine1, etAddressLine2, etPersonCode,
          etPersonName, etPincode, layoutBottom, linearLayoutAddressListView,
          linearLayoutPersonCodeAndName, lvAddressList, scrollViewNewAddressAndModifyAddress,
          spAddressType, spCityList, spStateList);
    }
    // getResourceName turns the numeric id into a package:type/entry string; for example, if both
    // btnReset and spCityList are absent, only the btnReset entry appears, because the checks stop
    // at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
