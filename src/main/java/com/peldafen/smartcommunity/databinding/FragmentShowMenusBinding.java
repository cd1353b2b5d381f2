/*
 * Gives typed access to the one ListView in the show-menus layout. inflate loads the layout and
 * passes the root to bind. bind returns a binding if the list exists under the root, and otherwise
 * throws naming its id.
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

public final class FragmentShowMenusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvMenus;

  private FragmentShowMenusBinding(@NonNull LinearLayout rootView, @NonNull ListView lvMenus) {
    this.rootView = rootView;
    this.lvMenus = lvMenus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent before bind checks it, and parent
   * must not be null.
   */
  @NonNull
  public static FragmentShowMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_show_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowMenusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required view, id can only hold R.id.lvMenus when the block is left by the break.
    missingId: {
      id = R.id.lvMenus;
      ListView lvMenus = ViewBindings.findChildViewById(rootView, id);
      if (lvMenus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentShowMenusBinding((LinearLayout) rootView, lvMenus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
