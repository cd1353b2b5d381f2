/*
 * Binds the fragment_my_family layout by inflating it and passing the root to bind. bind looks up
 * the add button, the list view and the swipe-refresh container by id and wraps them with the
 * root. A missing child stops bind with a NullPointerException naming it, so a returned binding
 * has all three fields set.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentMyFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddPerson;

  @NonNull
  public final ListView lvFamilyDetails;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentMyFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddPerson, @NonNull ListView lvFamilyDetails,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.btnAddPerson = btnAddPerson;
    this.lvFamilyDetails = lvFamilyDetails;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_family, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFamilyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.btnAddPerson;
      AppCompatButton btnAddPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPerson == null) {
        break missingId;
      }

      id = R.id.lvFamilyDetails;
      ListView lvFamilyDetails = ViewBindings.findChildViewById(rootView, id);
      if (lvFamilyDetails == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all three lookups; a root of another class throws
      // ClassCastException.
      return new FragmentMyFamilyBinding((LinearLayout) rootView, btnAddPerson, lvFamilyDetails,
          swipeContainer);
    }
    // If btnAddPerson is present but lvFamilyDetails is not, id still holds R.id.lvFamilyDetails
    // and the message ends in "com.peldafen.smartcommunity:id/lvFamilyDetails"; swipeContainer is
    // then not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
