/*
 * Wraps the list_item_complaint_history layout, a LinearLayout root holding five TextViews, so
 * callers reach the views directly. Both inflate overloads produce the tree and send it to bind.
 * bind resolves each child by id in a fixed order and stops at the first one that is absent. An
 * instance exists only when all five were found, because the private constructor is reached only
 * from bind.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemComplaintHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSrNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUploadedFile;

  /**
   * Only stores references. Every argument comes from a lookup that bind has already checked for
   * null.
   */
  private ListItemComplaintHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvRemarks, @NonNull TextView tvSrNo, @NonNull TextView tvStatus,
      @NonNull TextView tvUploadedFile) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvRemarks = tvRemarks;
    this.tvSrNo = tvSrNo;
    this.tvStatus = tvStatus;
    this.tvUploadedFile = tvUploadedFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attach, so getRoot() has no parent layout params and no parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. The parent, if given, still
    // shapes its layout params. The addView below attaches the root only on request, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.list_item_complaint_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemComplaintHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvSrNo;
      TextView tvSrNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSrNo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUploadedFile;
      TextView tvUploadedFile = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedFile == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown even though every child was found.
      return new ListItemComplaintHistoryBinding((LinearLayout) rootView, tvDate, tvRemarks, tvSrNo,
          tvStatus, tvUploadedFile);
    }
    // id holds the first missing id in the order tvDate, tvRemarks, tvSrNo, tvStatus,
    // tvUploadedFile. For example, if tvDate and tvStatus are both absent, only tvDate is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
