/*
 * Inflates or wraps the access-menu-mapping layout and exposes its root LinearLayout, two buttons
 * and one ListView as final fields. Both inflate overloads funnel into bind, which resolves the
 * three views by id. It then either constructs the binding or throws, naming the first missing id.
 * The binding keeps only these view references.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentManageAccessMenuMappingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnMapMenu;

  @NonNull
  public final AppCompatButton btnShowMenus;

  @NonNull
  public final ListView lvAccessMenuMapping;

  private FragmentManageAccessMenuMappingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnMapMenu, @NonNull AppCompatButton btnShowMenus,
      @NonNull ListView lvAccessMenuMapping) {
    this.rootView = rootView;
    this.btnMapMenu = btnMapMenu;
    this.btnShowMenus = btnShowMenus;
    this.lvAccessMenuMapping = lvAccessMenuMapping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageAccessMenuMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attach set to false and added by hand, so it stays the view that
   * bind receives; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentManageAccessMenuMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manage_access_menu_mapping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageAccessMenuMappingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Ids are checked in the order btnMapMenu, btnShowMenus, lvAccessMenuMapping. If
      // btnShowMenus and lvAccessMenuMapping were both absent, only btnShowMenus would be named.
      id = R.id.btnMapMenu;
      AppCompatButton btnMapMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMapMenu == null) {
        break missingId;
      }

      id = R.id.btnShowMenus;
      AppCompatButton btnShowMenus = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMenus == null) {
        break missingId;
      }

      id = R.id.lvAccessMenuMapping;
      ListView lvAccessMenuMapping = ViewBindings.findChildViewById(rootView, id);
      if (lvAccessMenuMapping == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a LinearLayout raises
      // ClassCastException rather than the missing-view error.
      return new FragmentManageAccessMenuMappingBinding((LinearLayout) rootView, btnMapMenu,
          btnShowMenus, lvAccessMenuMapping);
    }
    // The resource name, not the raw integer, goes into the message so the missing id can be
    // traced in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
