/*
 * Binds the list_item_my_assigned_maintenance layout, a CardView holding seven EditText fields and
 * one LinearLayout, to final typed references. The inflate overloads inflate the layout and hand
 * its root to bind. bind resolves every id in order and returns a holder only when all eight are
 * present; otherwise it throws, naming the first absent id. The holder only exposes views, and
 * callers fill and read them.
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
 * The mix of view types matters: each lookup result is cast to the type of its field, so a view
 * with the right id but the wrong class fails with ClassCastException rather than a missing-id
 * error.
 */
public final class ListItemMyAssignedMaintenanceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etAssetUnit;

  @NonNull
  public final EditText etAssignedTo;

  @NonNull
  public final EditText etCompletedBy;

  @NonNull
  public final EditText etScheduleEndDate;

  @NonNull
  public final EditText etScheduleStartDate;

  @NonNull
  public final EditText etStatus;

  @NonNull
  public final EditText etSubType;

  /**
   * The one non-EditText child, found by its id like the rest and held as a LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayoutTitle;

  /**
   * Reached only from bind, so every argument has already been checked as non-null.
   */
  private ListItemMyAssignedMaintenanceBinding(@NonNull CardView rootView,
      @NonNull EditText etAssetUnit, @NonNull EditText etAssignedTo, @NonNull EditText etCompletedBy,
      @NonNull EditText etScheduleEndDate, @NonNull EditText etScheduleStartDate,
      @NonNull EditText etStatus, @NonNull EditText etSubType,
      @NonNull LinearLayout linearLayoutTitle) {
    this.rootView = rootView;
    this.etAssetUnit = etAssetUnit;
    this.etAssignedTo = etAssignedTo;
    this.etCompletedBy = etCompletedBy;
    this.etScheduleEndDate = etScheduleEndDate;
    this.etScheduleStartDate = etScheduleStartDate;
    this.etStatus = etStatus;
    this.etSubType = etSubType;
    this.linearLayoutTitle = linearLayoutTitle;
  }

  /**
   * Returns the root as a CardView, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not applied against any
   * container.
   */
  @NonNull
  public static ListItemMyAssignedMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyAssignedMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attaching it
    // afterwards requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.list_item_my_assigned_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyAssignedMaintenanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Only a break can leave this block without returning, and each break carries the id of the
    // lookup that failed.
    missingId: {
      id = R.id.etAssetUnit;
      EditText etAssetUnit = ViewBindings.findChildViewById(rootView, id);
      if (etAssetUnit == null) {
        break missingId;
      }

      id = R.id.etAssignedTo;
      EditText etAssignedTo = ViewBindings.findChildViewById(rootView, id);
      if (etAssignedTo == null) {
        break missingId;
      }

      id = R.id.etCompletedBy;
      EditText etCompletedBy = ViewBindings.findChildViewById(rootView, id);
      if (etCompletedBy == null) {
        break missingId;
      }

      // Example: if the first three EditTexts are found and etScheduleEndDate is not, id holds
      // R.id.etScheduleEndDate at the break, and the four later views are never searched.
      id = R.id.etScheduleEndDate;
      EditText etScheduleEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etScheduleEndDate == null) {
        break missingId;
      }

      id = R.id.etScheduleStartDate;
      EditText etScheduleStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etScheduleStartDate == null) {
        break missingId;
      }

      id = R.id.etStatus;
      EditText etStatus = ViewBindings.findChildViewById(rootView, id);
      if (etStatus == null) {
        break missingId;
      }

      id = R.id.etSubType;
      EditText etSubType = ViewBindings.findChildViewById(rootView, id);
      if (etSubType == null) {
        break missingId;
      }

      // Looked up last, so a missing linearLayoutTitle is reported only when all seven EditTexts
      // exist.
      id = R.id.linearLayoutTitle;
      LinearLayout linearLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTitle == null) {
        break missingId;
      }

      // rootView must be a CardView for this cast to succeed, even after every lookup has passed.
      return new ListItemMyAssignedMaintenanceBinding((CardView) rootView, etAssetUnit,
          etAssignedTo, etCompletedBy, etScheduleEndDate, etScheduleStartDate, etStatus, etSubType,
          linearLayoutTitle);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
