/*
 * Holds typed references to the four required views of the fragment_contacts layout, whose root
 * must be a LinearLayout. Both inflate methods create the tree and hand its root to bind. bind
 * checks expContacts, lvContacts, spContactType and swipeRefresh in that order and builds the
 * instance only when all four exist; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expContacts;

  /**
   * Typed as a RecyclerView; a view of another class under lvContacts makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView lvContacts;

  @NonNull
  public final Spinner spContactType;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expContacts, @NonNull RecyclerView lvContacts,
      @NonNull Spinner spContactType, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.expContacts = expContacts;
    this.lvContacts = lvContacts;
    this.spContactType = spContactType;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Passing attachToParent true with a
    // null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.expContacts;
      ExpandableListView expContacts = ViewBindings.findChildViewById(rootView, id);
      if (expContacts == null) {
        break missingId;
      }

      id = R.id.lvContacts;
      RecyclerView lvContacts = ViewBindings.findChildViewById(rootView, id);
      if (lvContacts == null) {
        break missingId;
      }

      id = R.id.spContactType;
      Spinner spContactType = ViewBindings.findChildViewById(rootView, id);
      if (spContactType == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The lookups never check the root's class, so a layout whose root is not a LinearLayout
      // fails here with ClassCastException after all children were found.
      return new FragmentContactsBinding((LinearLayout) rootView, expContacts, lvContacts,
          spContactType, swipeRefresh);
    }
    // Example: a layout lacking spContactType but holding swipeRefresh still fails on
    // spContactType, since swipeRefresh is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
