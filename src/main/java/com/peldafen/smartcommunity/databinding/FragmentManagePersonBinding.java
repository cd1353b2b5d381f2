/*
 * Inflates or wraps the manage-person layout and exposes its root LinearLayout, two buttons and a
 * ListView as final fields. Both inflate overloads pass the new tree to bind, which resolves the
 * three ids in order. It then returns the binding or throws with the name of the first missing
 * one, so a returned instance has no null fields.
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

public final class FragmentManagePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddPerson;

  @NonNull
  public final AppCompatButton btnAdvancedSearch;

  @NonNull
  public final ListView lvManagePerson;

  private FragmentManagePersonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddPerson, @NonNull AppCompatButton btnAdvancedSearch,
      @NonNull ListView lvManagePerson) {
    // Only reached from bind, after all three lookups succeeded; it performs no checks itself.
    this.rootView = rootView;
    this.btnAddPerson = btnAddPerson;
    this.btnAdvancedSearch = btnAdvancedSearch;
    this.lvManagePerson = lvManagePerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so root remains the inflated layout rather than the parent, while the
    // parent still provides LayoutParams; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_manage_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagePersonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // If btnAddPerson is missing, the chain stops here and the two later ids are never looked
      // up.
      id = R.id.btnAddPerson;
      AppCompatButton btnAddPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPerson == null) {
        break missingId;
      }

      id = R.id.btnAdvancedSearch;
      AppCompatButton btnAdvancedSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvancedSearch == null) {
        break missingId;
      }

      id = R.id.lvManagePerson;
      ListView lvManagePerson = ViewBindings.findChildViewById(rootView, id);
      if (lvManagePerson == null) {
        break missingId;
      }

      // Casting after the lookups means a missing view is reported before a root of the wrong type
      // fails.
      return new FragmentManagePersonBinding((LinearLayout) rootView, btnAddPerson,
          btnAdvancedSearch, lvManagePerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
