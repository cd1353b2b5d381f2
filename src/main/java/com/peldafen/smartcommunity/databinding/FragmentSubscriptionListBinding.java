/*
 * Gives typed access to the RecyclerView of the subscription list layout, held in
 * rvDashboardUnitMeters, under a LinearLayout root. inflate loads the layout resource and passes
 * the root to bind. bind returns a binding when the list is found among the root's descendants,
 * and otherwise throws naming its id.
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

import com.peldafen.smartcommunity.R;

public final class FragmentSubscriptionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDashboardUnitMeters;

  private FragmentSubscriptionListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDashboardUnitMeters) {
    this.rootView = rootView;
    this.rvDashboardUnitMeters = rvDashboardUnitMeters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root comes back unattached, and the caller adds it later. With
   * true, parent must be non-null for addView.
   */
  @NonNull
  public static FragmentSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscription_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById looks only below rootView, so a root that carries this id itself still
    // counts as missing.
    missingId: {
      id = R.id.rvDashboardUnitMeters;
      RecyclerView rvDashboardUnitMeters = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardUnitMeters == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the lookup succeeds, so a wrong root type throws
      // ClassCastException, not the missing-view error.
      return new FragmentSubscriptionListBinding((LinearLayout) rootView, rvDashboardUnitMeters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
