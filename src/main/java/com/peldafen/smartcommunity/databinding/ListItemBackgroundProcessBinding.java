/*
 * Binds a CardView list item with six TextInputEditText children and one AppCompatImageButton to
 * typed fields. Both inflate overloads produce the card and pass it to bind. bind resolves all
 * seven children by id before the constructor runs. The first child that cannot be found ends the
 * process with a NullPointerException carrying its resource name, so a returned binding never
 * holds a null view.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.smartcommunity.R;

public final class ListItemBackgroundProcessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText etEndDate;

  @NonNull
  public final TextInputEditText etFacilityName;

  @NonNull
  public final TextInputEditText etJobName;

  @NonNull
  public final TextInputEditText etJobStartDate;

  @NonNull
  public final TextInputEditText etJobStatus;

  @NonNull
  public final TextInputEditText etScheduledStartDate;

  @NonNull
  public final AppCompatImageButton ibArrowButton;

  private ListItemBackgroundProcessBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText etEndDate, @NonNull TextInputEditText etFacilityName,
      @NonNull TextInputEditText etJobName, @NonNull TextInputEditText etJobStartDate,
      @NonNull TextInputEditText etJobStatus, @NonNull TextInputEditText etScheduledStartDate,
      @NonNull AppCompatImageButton ibArrowButton) {
    this.rootView = rootView;
    this.etEndDate = etEndDate;
    this.etFacilityName = etFacilityName;
    this.etJobName = etJobName;
    this.etJobStartDate = etJobStartDate;
    this.etJobStatus = etJobStatus;
    this.etScheduledStartDate = etScheduledStartDate;
    this.ibArrowButton = ibArrowButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBackgroundProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container supplies layout parameters for the inflated card, and it
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBackgroundProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself instead of the parent. A given
    // parent is used only to build layout parameters for it.
    View root = inflater.inflate(R.layout.list_item_background_process, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBackgroundProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in declaration order: end date, facility name, job name, job start date, job
    // status, scheduled start date, arrow button. If several are missing, only the earliest in
    // this order is reported.
    missingId: {
      id = R.id.etEndDate;
      // findChildViewById searches only views nested under the root, so every id here must belong
      // to a descendant of the card.
      TextInputEditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etFacilityName;
      TextInputEditText etFacilityName = ViewBindings.findChildViewById(rootView, id);
      if (etFacilityName == null) {
        break missingId;
      }

      id = R.id.etJobName;
      TextInputEditText etJobName = ViewBindings.findChildViewById(rootView, id);
      if (etJobName == null) {
        break missingId;
      }

      id = R.id.etJobStartDate;
      TextInputEditText etJobStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etJobStartDate == null) {
        break missingId;
      }

      id = R.id.etJobStatus;
      TextInputEditText etJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (etJobStatus == null) {
        break missingId;
      }

      // Example: if etScheduledStartDate and ibArrowButton are both missing, the break here leaves
      // id as R.id.etScheduledStartDate, and the button is never looked up.
      id = R.id.etScheduledStartDate;
      TextInputEditText etScheduledStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etScheduledStartDate == null) {
        break missingId;
      }

      id = R.id.ibArrowButton;
      AppCompatImageButton ibArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (ibArrowButton == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView; a different root type raises
      // ClassCastException.
      return new ListItemBackgroundProcessBinding((CardView) rootView, etEndDate,
          etFacilityName, etJobName, etJobStartDate, etJobStatus, etScheduledStartDate,
          ibArrowButton);
    }
    // Turns the int id at the break into a readable resource name of the form package:id/name, so
    // the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
