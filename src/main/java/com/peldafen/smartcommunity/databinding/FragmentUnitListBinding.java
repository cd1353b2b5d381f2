/*
 * Gives typed access to the six views of the unit list layout: an add button, a RecyclerView,
 * three SearchableSpinner views and a SwipeRefreshLayout. inflate loads the layout and passes the
 * root to bind. bind searches below the root for each view in turn and returns a binding only when
 * all six are present. The first missing one ends the search with an exception naming its id.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentUnitListBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so another top-level type fails after all six lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddUnit;

  @NonNull
  public final RecyclerView lstUnit;

  @NonNull
  public final SearchableSpinner spUnitType;

  @NonNull
  public final SearchableSpinner spUnitUsageType;

  @NonNull
  public final SearchableSpinner spUnits;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentUnitListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddUnit, @NonNull RecyclerView lstUnit,
      @NonNull SearchableSpinner spUnitType, @NonNull SearchableSpinner spUnitUsageType,
      @NonNull SearchableSpinner spUnits, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.btnAddUnit = btnAddUnit;
    this.lstUnit = lstUnit;
    this.spUnitType = spUnitType;
    this.spUnitUsageType = spUnitUsageType;
    this.spUnits = spUnits;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater. The root is attached afterwards by
   * addView, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id naming that
    // view. If btnAddUnit, lstUnit and spUnitType are found but spUnitUsageType is not, id holds
    // R.id.spUnitUsageType, and spUnits and swipeContainer are never searched.
    missingId: {
      id = R.id.btnAddUnit;
      AppCompatButton btnAddUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUnit == null) {
        break missingId;
      }

      id = R.id.lstUnit;
      RecyclerView lstUnit = ViewBindings.findChildViewById(rootView, id);
      if (lstUnit == null) {
        break missingId;
      }

      id = R.id.spUnitType;
      SearchableSpinner spUnitType = ViewBindings.findChildViewById(rootView, id);
      if (spUnitType == null) {
        break missingId;
      }

      id = R.id.spUnitUsageType;
      SearchableSpinner spUnitUsageType = ViewBindings.findChildViewById(rootView, id);
      if (spUnitUsageType == null) {
        break missingId;
      }

      id = R.id.spUnits;
      SearchableSpinner spUnits = ViewBindings.findChildViewById(rootView, id);
      if (spUnits == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      // A view with this id that is not a SwipeRefreshLayout throws ClassCastException on
      // assignment instead of reaching the break.
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned non-null, which matches the
      // @NonNull marks on the fields.
      return new FragmentUnitListBinding((LinearLayout) rootView, btnAddUnit, lstUnit, spUnitType,
          spUnitUsageType, spUnits, swipeContainer);
    }
    // For example, a layout without spUnits fails with "Missing required view with ID:
    // com.peldafen.smartcommunity:id/spUnits".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
