/*
 * Binds the consumer dashboard layout: a button, a RecyclerView and an included layout that is
 * wrapped in its own FragmentDashboardHomeBinding instead of being exposed as a bare view. inflate
 * builds layout_dashboard_consumer and passes the root to bind, which checks each id in order and
 * throws naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class LayoutDashboardConsumerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnShowAll;

  /**
   * Holds a binding object, not a View, built from the view found under R.id.homeGrid.
   */
  @NonNull
  public final FragmentDashboardHomeBinding homeGrid;

  @NonNull
  public final RecyclerView rvDashboardUnitMeters;

  private LayoutDashboardConsumerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnShowAll, @NonNull FragmentDashboardHomeBinding homeGrid,
      @NonNull RecyclerView rvDashboardUnitMeters) {
    this.rootView = rootView;
    this.btnShowAll = btnShowAll;
    this.homeGrid = homeGrid;
    this.rvDashboardUnitMeters = rvDashboardUnitMeters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardConsumerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dashboard_consumer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardConsumerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnShowAll;
      AppCompatButton btnShowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAll == null) {
        break missingId;
      }

      id = R.id.homeGrid;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View homeGrid = ViewBindings.findChildViewById(rootView, id);
      if (homeGrid == null) {
        break missingId;
      }
      // Built before rvDashboardUnitMeters is looked up, so the nested bind runs even if that
      // later id turns out to be missing.
      FragmentDashboardHomeBinding binding_homeGrid = FragmentDashboardHomeBinding.bind(homeGrid);

      id = R.id.rvDashboardUnitMeters;
      RecyclerView rvDashboardUnitMeters = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardUnitMeters == null) {
        break missingId;
      }

      return new LayoutDashboardConsumerBinding((LinearLayout) rootView, btnShowAll,
          binding_homeGrid, rvDashboardUnitMeters);
    }
    // As in the other bindings, id holds the first missing id when the labeled block is left by a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
