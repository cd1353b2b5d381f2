/*
 * Binds the fragment_visitor_vehicle_detail_step layout: the placard, vehicle number and visitor
 * count fields, the transportation-method spinner and the two layouts around them. The inflate
 * overloads create the tree and pass its root to bind. bind looks up six child views by id and
 * gives them, with the root, to the private constructor. If any view is missing, bind throws a
 * NullPointerException naming the first id not found, so an instance never has a null field.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

import fr.ganfra.materialspinner.MaterialSpinner;

/**
 * Instances come only from bind; each public field is final and refers to a view inside the tree
 * that getRoot returns.
 */
public final class FragmentVisitorVehicleDetailStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPlaCardNo;

  @NonNull
  public final EditText etVehicleNo;

  @NonNull
  public final EditText etVisitorCount;

  @NonNull
  public final LinearLayout layoutTransportationMode;

  @NonNull
  public final LinearLayout layoutVehicleDetails;

  @NonNull
  public final MaterialSpinner spTransportationMethod;

  private FragmentVisitorVehicleDetailStepBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPlaCardNo, @NonNull EditText etVehicleNo,
      @NonNull EditText etVisitorCount, @NonNull LinearLayout layoutTransportationMode,
      @NonNull LinearLayout layoutVehicleDetails,
      @NonNull MaterialSpinner spTransportationMethod) {
    this.rootView = rootView;
    this.etPlaCardNo = etPlaCardNo;
    this.etVehicleNo = etVehicleNo;
    this.etVisitorCount = etVisitorCount;
    this.layoutTransportationMode = layoutTransportationMode;
    this.layoutVehicleDetails = layoutVehicleDetails;
    this.spTransportationMethod = spTransportationMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorVehicleDetailStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorVehicleDetailStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out the root's layout params; adding the view to the parent
    // is a separate step, so a null parent is valid as long as attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_visitor_vehicle_detail_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorVehicleDetailStepBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // set to the view that was not found; for example, a missing etVisitorCount breaks out after
    // two successful lookups.
    missingId: {
      id = R.id.etPlaCardNo;
      EditText etPlaCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etPlaCardNo == null) {
        break missingId;
      }

      id = R.id.etVehicleNo;
      EditText etVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleNo == null) {
        break missingId;
      }

      id = R.id.etVisitorCount;
      EditText etVisitorCount = ViewBindings.findChildViewById(rootView, id);
      if (etVisitorCount == null) {
        break missingId;
      }

      id = R.id.layoutTransportationMode;
      LinearLayout layoutTransportationMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransportationMode == null) {
        break missingId;
      }

      id = R.id.layoutVehicleDetails;
      LinearLayout layoutVehicleDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleDetails == null) {
        break missingId;
      }

      id = R.id.spTransportationMethod;
      // The field's declared type fixes the expected class, so a view with this id that is not a
      // MaterialSpinner fails with ClassCastException instead of the missing-view error.
      MaterialSpinner spTransportationMethod = ViewBindings.findChildViewById(rootView, id);
      if (spTransportationMethod == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout, even after all
      // six lookups succeed.
      return new FragmentVisitorVehicleDetailStepBinding((LinearLayout) rootView, etPlaCardNo,
          etVehicleNo, etVisitorCount, layoutTransportationMode, layoutVehicleDetails,
          spTransportationMethod);
    }
    // Runs only after a break; getResourceName converts the failed id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
