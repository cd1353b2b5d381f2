/*
 * Binds the waiting visitors fragment layout, whose LinearLayout root contains a RecyclerView of
 * visitors and a SwipeRefreshLayout. bind resolves both by id, in that order, and only then builds
 * the instance, so both public fields are non-null. inflate simply creates the layout and
 * delegates to bind.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentMyWaitingVisitorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lstVisitors;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentMyWaitingVisitorsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lstVisitors, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.lstVisitors = lstVisitors;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWaitingVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params from this call, and
    // the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWaitingVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_waiting_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWaitingVisitorsBinding bind(@NonNull View rootView) {
    int id;
    // When lstVisitors is absent, the break fires before swipeContainer is searched, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.lstVisitors;
      RecyclerView lstVisitors = ViewBindings.findChildViewById(rootView, id);
      if (lstVisitors == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new FragmentMyWaitingVisitorsBinding((LinearLayout) rootView, lstVisitors,
          swipeContainer);
    }
    // getResourceName resolves id to its name for the message; id here is always the last one
    // assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
