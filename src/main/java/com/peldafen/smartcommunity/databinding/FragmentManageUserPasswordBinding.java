/*
 * Inflates the fragment_manage_user_password layout and keeps direct, final references to five
 * views inside it: an AppCompatImageButton, an EditText, a RecyclerView, a SearchableSpinner and a
 * SwipeRefreshLayout. Both inflate overloads end in bind, which looks each view up by id beneath
 * the root and only then calls the private constructor, so an instance exists only when all five
 * were found. If a lookup fails, bind throws a NullPointerException naming the first missing id.
 * Every field is set once, so a binding stays tied to the view tree it was built from.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentManageUserPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to LinearLayout, so
   * a layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnSearch;

  @NonNull
  public final EditText etFilterValueName;

  @NonNull
  public final RecyclerView rvManagePassword;

  @NonNull
  public final SearchableSpinner spPasswordFilter;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentManageUserPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnSearch, @NonNull EditText etFilterValueName,
      @NonNull RecyclerView rvManagePassword, @NonNull SearchableSpinner spPasswordFilter,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etFilterValueName = etFilterValueName;
    this.rvManagePassword = rvManagePassword;
    this.spPasswordFilter = spPasswordFilter;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageUserPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built without parent layout parameters and
    // left detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it; attachment
    // is always false here and done by hand below, which keeps the returned view equal to the
    // layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_manage_user_password, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageUserPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so any break leaves id holding the one that
    // failed for the code after the block to report. Lookups run in field order, so if both
    // etFilterValueName and swipeContainer were absent, only etFilterValueName would be named.
    missingId: {
      id = R.id.btnSearch;
      AppCompatImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etFilterValueName;
      EditText etFilterValueName = ViewBindings.findChildViewById(rootView, id);
      if (etFilterValueName == null) {
        break missingId;
      }

      id = R.id.rvManagePassword;
      RecyclerView rvManagePassword = ViewBindings.findChildViewById(rootView, id);
      if (rvManagePassword == null) {
        break missingId;
      }

      id = R.id.spPasswordFilter;
      SearchableSpinner spPasswordFilter = ViewBindings.findChildViewById(rootView, id);
      if (spPasswordFilter == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, which is what lets every field be
      // marked NonNull.
      return new FragmentManageUserPasswordBinding((LinearLayout) rootView, btnSearch,
          etFilterValueName, rvManagePassword, spPasswordFilter, swipeContainer);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message
    // says which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
