/*
 * Gives typed access to the views of the fragment_my_notice_board layout: two date text fields,
 * two image buttons, a date-search layout, a list view and a searchable spinner. inflate builds
 * the tree and passes its root to bind, which looks up these seven children by id. bind then
 * builds the binding, or throws a NullPointerException naming the first child it cannot find.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentMyNoticeBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnFromDate;

  @NonNull
  public final ImageButton btnToDate;

  @NonNull
  public final EditText editFromDate;

  @NonNull
  public final EditText editToDate;

  @NonNull
  public final LinearLayout layoutDateSearch;

  @NonNull
  public final ListView lvMyNoticeBoard;

  /**
   * Typed as SearchableSpinner from the com.peldafen.searchablespinner package; the view at this
   * id must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchableSpinner spCommunicationMode;

  private FragmentMyNoticeBoardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnFromDate, @NonNull ImageButton btnToDate,
      @NonNull EditText editFromDate, @NonNull EditText editToDate,
      @NonNull LinearLayout layoutDateSearch, @NonNull ListView lvMyNoticeBoard,
      @NonNull SearchableSpinner spCommunicationMode) {
    this.rootView = rootView;
    this.btnFromDate = btnFromDate;
    this.btnToDate = btnToDate;
    this.editFromDate = editFromDate;
    this.editToDate = editToDate;
    this.layoutDateSearch = layoutDateSearch;
    this.lvMyNoticeBoard = lvMyNoticeBoard;
    this.spCommunicationMode = spCommunicationMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNoticeBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; attaching, if asked, is done
    // with addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_my_notice_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNoticeBoardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.btnFromDate;
      // Returns null when no view beneath rootView has this id, which leads to the break; a view
      // of another class here throws ClassCastException instead.
      ImageButton btnFromDate = ViewBindings.findChildViewById(rootView, id);
      if (btnFromDate == null) {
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

      id = R.id.layoutDateSearch;
      LinearLayout layoutDateSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateSearch == null) {
        break missingId;
      }

      id = R.id.lvMyNoticeBoard;
      ListView lvMyNoticeBoard = ViewBindings.findChildViewById(rootView, id);
      if (lvMyNoticeBoard == null) {
        break missingId;
      }

      id = R.id.spCommunicationMode;
      SearchableSpinner spCommunicationMode = ViewBindings.findChildViewById(rootView, id);
      if (spCommunicationMode == null) {
        break missingId;
      }

      // Casting the root to LinearLayout waits until all seven children are found; another root
      // class fails here with ClassCastException.
      return new FragmentMyNoticeBoardBinding((LinearLayout) rootView, btnFromDate, btnToDate,
          editFromDate, editToDate, layoutDateSearch, lvMyNoticeBoard, spCommunicationMode);
    }
    // Example: with btnFromDate and btnToDate present and editFromDate absent, id is
    // R.id.editFromDate and the exception reads "Missing required view with ID:
    // com.peldafen.smartcommunity:id/editFromDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
