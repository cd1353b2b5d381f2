/*
 * Binds the gate selection layout, whose root is a SwipeRefreshLayout containing a GridView. bind
 * looks up only the grid by id; the swipe field is the root itself, so swipeRefresh and getRoot
 * return the same object.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentGateSelectionBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final GridView grdGateView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentGateSelectionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull GridView grdGateView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.grdGateView = grdGateView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns this layout's root for bind; attaching, when
    // requested, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gate_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGateSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.grdGateView;
      GridView grdGateView = ViewBindings.findChildViewById(rootView, id);
      if (grdGateView == null) {
        break missingId;
      }

      // The root serves as swipeRefresh directly, so no lookup is needed; a root of another class
      // fails this cast with ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentGateSelectionBinding((SwipeRefreshLayout) rootView, grdGateView,
          swipeRefresh);
    }
    // Reached only when the grid is missing, so id is always R.id.grdGateView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
