/*
 * Gives typed access to the single ListView of the statutory detail list layout, lvStatutoryList,
 * under a LinearLayout root. Both inflate overloads load the layout and delegate to bind. bind
 * checks that the list exists below the root and returns a binding, or throws with the list's
 * resource name.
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

public final class FragmentStatutoryListDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvStatutoryList;

  private FragmentStatutoryListDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvStatutoryList) {
    this.rootView = rootView;
    this.lvStatutoryList = lvStatutoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatutoryListDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater. A true attachToParent then adds the
   * root by hand, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentStatutoryListDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_statutory_list_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatutoryListDetailInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so the break always leaves id at R.id.lvStatutoryList, and that
    // name is what the exception reports.
    missingId: {
      id = R.id.lvStatutoryList;
      ListView lvStatutoryList = ViewBindings.findChildViewById(rootView, id);
      if (lvStatutoryList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new FragmentStatutoryListDetailInfoBinding((LinearLayout) rootView, lvStatutoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
