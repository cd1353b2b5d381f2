/*
 * Gives typed access to the five required views of the list_item_expandable_register_data layout:
 * three TextInputEditText fields, a child LinearLayout and a TextView. inflate builds the layout
 * and hands its root to bind. bind checks each id in turn and either returns a fully populated
 * binding or throws, naming the first id it could not find.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.smartcommunity.R;

/**
 * Every public field is final and non-null once bind returns; getRoot gives back the LinearLayout
 * passed to bind.
 */
public final class ListItemExpandableRegisterDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etCurrentReading;

  @NonNull
  public final TextInputEditText etPreviousReading;

  @NonNull
  public final TextInputEditText etRegisterType;

  @NonNull
  public final LinearLayout layoutChild;

  @NonNull
  public final TextView tvActualDateTime;

  private ListItemExpandableRegisterDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etCurrentReading, @NonNull TextInputEditText etPreviousReading,
      @NonNull TextInputEditText etRegisterType, @NonNull LinearLayout layoutChild,
      @NonNull TextView tvActualDateTime) {
    this.rootView = rootView;
    this.etCurrentReading = etCurrentReading;
    this.etPreviousReading = etPreviousReading;
    this.etRegisterType = etRegisterType;
    this.layoutChild = layoutChild;
    this.tvActualDateTime = tvActualDateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExpandableRegisterDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExpandableRegisterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params while
    // keeping root as the item view. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.list_item_expandable_register_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExpandableRegisterDataBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order. Example: if etRegisterType is missing, the two reading fields
    // are found, id is left at R.id.etRegisterType, and layoutChild is never searched.
    missingId: {
      id = R.id.etCurrentReading;
      TextInputEditText etCurrentReading = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentReading == null) {
        break missingId;
      }

      id = R.id.etPreviousReading;
      TextInputEditText etPreviousReading = ViewBindings.findChildViewById(rootView, id);
      if (etPreviousReading == null) {
        break missingId;
      }

      id = R.id.etRegisterType;
      TextInputEditText etRegisterType = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterType == null) {
        break missingId;
      }

      id = R.id.layoutChild;
      LinearLayout layoutChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutChild == null) {
        break missingId;
      }

      id = R.id.tvActualDateTime;
      TextView tvActualDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDateTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // five lookups have succeeded.
      return new ListItemExpandableRegisterDataBinding((LinearLayout) rootView, etCurrentReading,
          etPreviousReading, etRegisterType, layoutChild, tvActualDateTime);
    }
    // The id is turned into its resource name, so the exception message names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
