/*
 * Gives typed access to the ListView in the SMS list layout, lvSmsInboxList, under a LinearLayout
 * root. The inflate overloads load the layout and delegate to bind. bind either returns a binding
 * holding both references or throws an exception naming the missing id.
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

public final class FragmentSmsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSmsInboxList;

  private FragmentSmsListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvSmsInboxList) {
    this.rootView = rootView;
    this.lvSmsInboxList = lvSmsInboxList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; addView does that afterwards, and only if
   * attachToParent is true.
   */
  @NonNull
  public static FragmentSmsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sms_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only lvSmsInboxList is searched, among the root's descendants, so a miss always reports
    // R.id.lvSmsInboxList.
    missingId: {
      id = R.id.lvSmsInboxList;
      ListView lvSmsInboxList = ViewBindings.findChildViewById(rootView, id);
      if (lvSmsInboxList == null) {
        break missingId;
      }

      // If the layout's top element is not a LinearLayout, this cast throws ClassCastException
      // after the lookup has passed.
      return new FragmentSmsListBinding((LinearLayout) rootView, lvSmsInboxList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
