/*
 * Holds typed references to the visitor history fragment's views: two date EditTexts, each next to
 * an ImageButton, a search button, a RecyclerView of visitors and a SwipeRefreshLayout. inflate
 * builds the hierarchy from R.layout.fragment_my_visitor_history and passes its root to bind,
 * which looks up all seven children by id before the private constructor runs. A missing child
 * ends binding with a NullPointerException naming its id, so a returned object never carries a
 * null field.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentMyVisitorHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnFromDate;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final ImageButton btnToDate;

  @NonNull
  public final EditText editFromDate;

  @NonNull
  public final EditText editToDate;

  @NonNull
  public final RecyclerView lstVisitors;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentMyVisitorHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnFromDate, @NonNull AppCompatButton btnSearch,
      @NonNull ImageButton btnToDate, @NonNull EditText editFromDate,
      @NonNull EditText editToDate, @NonNull RecyclerView lstVisitors,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.btnFromDate = btnFromDate;
    this.btnSearch = btnSearch;
    this.btnToDate = btnToDate;
    this.editFromDate = editFromDate;
    this.editToDate = editToDate;
    this.lstVisitors = lstVisitors;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyVisitorHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyVisitorHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so parent only supplies layout params; the
    // attach is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_my_visitor_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyVisitorHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order, and the first null breaks out with id left on that view.
    // For instance, if btnFromDate and btnSearch resolve but btnToDate does not, id is
    // R.id.btnToDate and the remaining four views are never searched.
    missingId: {
      id = R.id.btnFromDate;
      ImageButton btnFromDate = ViewBindings.findChildViewById(rootView, id);
      if (btnFromDate == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnToDate;
      ImageButton btnToDate = ViewBindings.findChildViewById(rootView, id);
      if (btnToDate == null) {
        break missingId;
      }

      id = R.id.editFromDate;
      EditText editFromDate = ViewBindings.findChildViewById(rootView, id);
      if (editFromDate == null) {
        break missingId;
      }

      id = R.id.editToDate;
      EditText editToDate = ViewBindings.findChildViewById(rootView, id);
      if (editToDate == null) {
        break missingId;
      }

      id = R.id.lstVisitors;
      RecyclerView lstVisitors = ViewBindings.findChildViewById(rootView, id);
      if (lstVisitors == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast needs the inflated layout's root to be a LinearLayout, since getRoot returns that
      // type.
      return new FragmentMyVisitorHistoryBinding((LinearLayout) rootView, btnFromDate, btnSearch,
          btnToDate, editFromDate, editToDate, lstVisitors, swipeContainer);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a view id
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
