/*
 * Binds the fragment_occupant_list layout to a RecyclerView and a SearchableSpinner under a
 * LinearLayout root. inflate hands the root to bind, which finds both ids or throws, then builds
 * the instance.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentOccupantListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lstUnitOccupant;

  @NonNull
  public final SearchableSpinner spUnit;

  private FragmentOccupantListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lstUnitOccupant, @NonNull SearchableSpinner spUnit) {
    this.rootView = rootView;
    this.lstUnitOccupant = lstUnitOccupant;
    this.spUnit = spUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOccupantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOccupantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_occupant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOccupantListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.lstUnitOccupant;
      // Looked up first, so if both views are missing, the exception names lstUnitOccupant.
      RecyclerView lstUnitOccupant = ViewBindings.findChildViewById(rootView, id);
      if (lstUnitOccupant == null) {
        break missingId;
      }

      id = R.id.spUnit;
      SearchableSpinner spUnit = ViewBindings.findChildViewById(rootView, id);
      if (spUnit == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentOccupantListBinding((LinearLayout) rootView, lstUnitOccupant, spUnit);
    }
    // Produces a name such as package:id/spUnit when only the spinner is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
