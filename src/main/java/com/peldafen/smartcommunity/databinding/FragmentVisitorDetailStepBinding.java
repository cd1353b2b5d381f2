/*
 * Binds the fragment_visitor_detail_step layout, which holds the visitor's name, mobile number and
 * address fields, the gender radio group, the visitor-type spinner and the gate controls. Either
 * inflate overload builds the view tree and passes its root to bind. bind resolves thirteen child
 * views by id in alphabetical order of their ids and then builds one instance through the private
 * constructor. The first id with no matching view stops the lookups and is reported in a
 * NullPointerException. As a result, no partly filled binding is ever returned.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

import fr.ganfra.materialspinner.MaterialSpinner;

/**
 * The views are exposed as public final fields, set only by the constructor after bind has found
 * each one; rootView stays private and is reached through getRoot.
 */
public final class FragmentVisitorDetailStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etVisitorAddress;

  @NonNull
  public final EditText etVisitorName;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final AppCompatImageView ivGateSelection;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final LinearLayout layoutVisitType;

  @NonNull
  public final LinearLayout layoutVisitorDetails;

  @NonNull
  public final RadioButton rdFemale;

  @NonNull
  public final RadioButton rdMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final MaterialSpinner spVisitorType;

  @NonNull
  public final TextView txtGateName;

  private FragmentVisitorDetailStepBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMobileNo, @NonNull EditText etVisitorAddress,
      @NonNull EditText etVisitorName, @NonNull ImageView imgSearch,
      @NonNull AppCompatImageView ivGateSelection, @NonNull LinearLayout layoutGender,
      @NonNull LinearLayout layoutVisitType, @NonNull LinearLayout layoutVisitorDetails,
      @NonNull RadioButton rdFemale, @NonNull RadioButton rdMale, @NonNull RadioGroup rgGender,
      @NonNull MaterialSpinner spVisitorType, @NonNull TextView txtGateName) {
    this.rootView = rootView;
    this.etMobileNo = etMobileNo;
    this.etVisitorAddress = etVisitorAddress;
    this.etVisitorName = etVisitorName;
    this.imgSearch = imgSearch;
    this.ivGateSelection = ivGateSelection;
    this.layoutGender = layoutGender;
    this.layoutVisitType = layoutVisitType;
    this.layoutVisitorDetails = layoutVisitorDetails;
    this.rdFemale = rdFemale;
    this.rdMale = rdMale;
    this.rgGender = rgGender;
    this.spVisitorType = spVisitorType;
    this.txtGateName = txtGateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorDetailStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorDetailStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params that fit that container
    // without attaching it; the attach step below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_visitor_detail_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorDetailStepBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the same order as the fields; id always holds the view being looked for, so a
    // break leaves the failed id in it for the error message below.
    missingId: {
      id = R.id.etMobileNo;
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.etVisitorAddress;
      EditText etVisitorAddress = ViewBindings.findChildViewById(rootView, id);
      if (etVisitorAddress == null) {
        break missingId;
      }

      id = R.id.etVisitorName;
      EditText etVisitorName = ViewBindings.findChildViewById(rootView, id);
      if (etVisitorName == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ivGateSelection;
      AppCompatImageView ivGateSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivGateSelection == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      LinearLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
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
      // The two radio buttons and their RadioGroup are looked up as separate views, so each must
      // carry its own id somewhere below the root.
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

      id = R.id.spVisitorType;
      // The spinner comes from an external library, and the lookup only succeeds if the view with
      // this id is a MaterialSpinner; a view of another type with this id fails the assignment
      // with ClassCastException rather than a break.
      MaterialSpinner spVisitorType = ViewBindings.findChildViewById(rootView, id);
      if (spVisitorType == null) {
        break missingId;
      }

      id = R.id.txtGateName;
      TextView txtGateName = ViewBindings.findChildViewById(rootView, id);
      if (txtGateName == null) {
        break missingId;
      }

      // The root cast means bind only accepts a tree whose top view is a LinearLayout; any other
      // type throws ClassCastException after all thirteen lookups have succeeded.
      return new FragmentVisitorDetailStepBinding((LinearLayout) rootView, etMobileNo,
          etVisitorAddress, etVisitorName, imgSearch, ivGateSelection, layoutGender, layoutVisitType,
          layoutVisitorDetails, rdFemale, rdMale, rgGender, spVisitorType, txtGateName);
    }
    // The id is turned into its resource name so the exception message shows which layout entry is
    // missing; for example, a tree without spVisitorType stops after twelve successful lookups and
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
