/*
 * Inflates or wraps the unit-type list layout and exposes its root LinearLayout, a Button, a
 * RecyclerView and a SwipeRefreshLayout as final fields. The inflate overloads create the tree and
 * call bind, which looks up the three ids beneath the root in order. It returns the binding only
 * when all three are found, and otherwise throws naming the first missing one.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentManageUnitTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentManageUnitTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAdd, @NonNull RecyclerView recyclerViewList,
      @NonNull SwipeRefreshLayout swipeContainer) {
    // Stores the references without checks; bind has already ensured each is non-null.
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.recyclerViewList = recyclerViewList;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageUnitTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageUnitTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout itself while the parent supplies
    // LayoutParams; a true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_manage_unit_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageUnitTypeListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.recyclerViewList;
      // Found by searching below the root, not only among its direct children, so the list may sit
      // inside swipeContainer in the layout.
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a LinearLayout raises ClassCastException only
      // after all three ids resolved.
      return new FragmentManageUnitTypeListBinding((LinearLayout) rootView, btnAdd,
          recyclerViewList, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
