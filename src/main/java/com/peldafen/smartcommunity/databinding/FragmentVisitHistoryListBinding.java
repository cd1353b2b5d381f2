/*
 * Holds the eight required views of the visit history list layout: two image buttons and two text
 * fields named for from and to dates, a search button, a RecyclerView, a SwipeRefreshLayout and a
 * header TextView. inflate builds the layout and passes its root to bind. bind resolves the ids in
 * a fixed order and either constructs the binding or throws, naming the first id that is absent.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentVisitHistoryListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnFromDate and btnToDate are AppCompatImageButton while btnSearch is an AppCompatButton; the
   * layout must declare each with a matching class or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton btnFromDate;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatImageButton btnToDate;

  @NonNull
  public final EditText editFromDate;

  @NonNull
  public final EditText editToDate;

  /**
   * The field is typed RecyclerView, and bind requires the view with this id to be one.
   */
  @NonNull
  public final RecyclerView lvVisitHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvVisitHistoryHeader;

  private FragmentVisitHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnFromDate, @NonNull AppCompatButton btnSearch,
      @NonNull AppCompatImageButton btnToDate, @NonNull EditText editFromDate,
      @NonNull EditText editToDate, @NonNull RecyclerView lvVisitHistory,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvVisitHistoryHeader) {
    this.rootView = rootView;
    this.btnFromDate = btnFromDate;
    this.btnSearch = btnSearch;
    this.btnToDate = btnToDate;
    this.editFromDate = editFromDate;
    this.editToDate = editToDate;
    this.lvVisitHistory = lvVisitHistory;
    this.swipeRefresh = swipeRefresh;
    this.tvVisitHistoryHeader = tvVisitHistoryHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attachment.
   */
  @NonNull
  public static FragmentVisitHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_visit_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitHistoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding that id, which skips the
    // constructor.
    missingId: {
      id = R.id.btnFromDate;
      AppCompatImageButton btnFromDate = ViewBindings.findChildViewById(rootView, id);
      if (btnFromDate == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnToDate;
      AppCompatImageButton btnToDate = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.lvVisitHistory;
      RecyclerView lvVisitHistory = ViewBindings.findChildViewById(rootView, id);
      if (lvVisitHistory == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvVisitHistoryHeader;
      TextView tvVisitHistoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitHistoryHeader == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new FragmentVisitHistoryListBinding((LinearLayout) rootView, btnFromDate, btnSearch,
          btnToDate, editFromDate, editToDate, lvVisitHistory, swipeRefresh, tvVisitHistoryHeader);
    }
    // For example, when editFromDate and tvVisitHistoryHeader are both absent, only editFromDate
    // is named, since its check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
