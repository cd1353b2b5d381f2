/*
 * Binds the history status layout, a LinearLayout root with one ListView, lstViewHistoryView.
 * inflate always ends in bind, which finds that list by id or throws a NullPointerException naming
 * it.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentHistoryStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lstViewHistoryView;

  private FragmentHistoryStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lstViewHistoryView) {
    this.rootView = rootView;
    this.lstViewHistoryView = lstViewHistoryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; attaching, when asked,
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lstViewHistoryView;
      ListView lstViewHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (lstViewHistoryView == null) {
        break missingId;
      }

      // The root is cast, so a root of another class fails with ClassCastException although the
      // list was found.
      return new FragmentHistoryStatusBinding((LinearLayout) rootView, lstViewHistoryView);
    }
    // With a single lookup, id here is always R.id.lstViewHistoryView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
