/*
 * Binds the eight required views of the activity_visitor_transport layout to final fields. inflate
 * inflates the layout, adds it to the parent only when asked, and passes the root to bind. bind
 * finds each view under that root in field order and constructs the object only if all eight are
 * present. Otherwise it throws, naming the first absent id. getRoot hands back the LinearLayout
 * root.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class ActivityVisitorTransportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * These are plain EditText views. This class reads none of their text, so no validation or
   * number parsing of the entered values is done here.
   */
  @NonNull
  public final EditText etPlaCardNo;

  @NonNull
  public final EditText etVehicleNo;

  @NonNull
  public final EditText etVisitorCount;

  @NonNull
  public final LinearLayout layoutVehicleDetails;

  @NonNull
  public final MaterialSpinner spTransportationMethod;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every lookup returned non-null, so all fields are non-null for the
   * object's lifetime.
   */
  private ActivityVisitorTransportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnContinue,
      @NonNull EditText etPlaCardNo, @NonNull EditText etVehicleNo, @NonNull EditText etVisitorCount,
      @NonNull LinearLayout layoutVehicleDetails,
      @NonNull MaterialSpinner spTransportationMethod, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.etPlaCardNo = etPlaCardNo;
    this.etVehicleNo = etVehicleNo;
    this.etVisitorCount = etVisitorCount;
    this.layoutVehicleDetails = layoutVehicleDetails;
    this.spTransportationMethod = spTransportationMethod;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorTransportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, which bind needs,
    // instead of the parent. The parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_visitor_transport, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorTransportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // The first absent view in lookup order ends the block. With etVehicleNo and toolbar both
    // missing, id holds R.id.etVehicleNo and the message names etVehicleNo.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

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

      id = R.id.layoutVehicleDetails;
      LinearLayout layoutVehicleDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleDetails == null) {
        break missingId;
      }

      id = R.id.spTransportationMethod;
      MaterialSpinner spTransportationMethod = ViewBindings.findChildViewById(rootView, id);
      if (spTransportationMethod == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityVisitorTransportBinding((LinearLayout) rootView, btnCancel, btnContinue,
          etPlaCardNo, etVehicleNo, etVisitorCount, layoutVehicleDetails, spTransportationMethod,
          toolbar);
    }
    // Converts the id into its "package:type/entry" name, so the error names the view instead of
    // printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
