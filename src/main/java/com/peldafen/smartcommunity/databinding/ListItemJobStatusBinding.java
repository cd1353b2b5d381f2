/*
 * Gives typed access to a job status card: a CardView root with three text views,
 * etScheduledStartDate, etActualStartDate and etActualEndDate. inflate creates the tree from
 * list_item_job_status, and bind resolves the three ids before the private constructor stores
 * them. A binding therefore never exists with a view missing.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemJobStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView etActualEndDate;

  @NonNull
  public final TextView etActualStartDate;

  @NonNull
  public final TextView etScheduledStartDate;

  private ListItemJobStatusBinding(@NonNull CardView rootView, @NonNull TextView etActualEndDate,
      @NonNull TextView etActualStartDate, @NonNull TextView etScheduledStartDate) {
    this.rootView = rootView;
    this.etActualEndDate = etActualEndDate;
    this.etActualStartDate = etActualStartDate;
    this.etScheduledStartDate = etScheduledStartDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ListItemJobStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJobStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_job_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJobStatusBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with id holding the id that was not found.
    int id;
    // Checks run etActualEndDate, then etActualStartDate, then etScheduledStartDate; the first
    // null ends the block with id set to that view's id.
    missingId: {
      id = R.id.etActualEndDate;
      TextView etActualEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etActualEndDate == null) {
        break missingId;
      }

      id = R.id.etActualStartDate;
      TextView etActualStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etActualStartDate == null) {
        break missingId;
      }

      id = R.id.etScheduledStartDate;
      TextView etScheduledStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etScheduledStartDate == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point; the cast requires a CardView root.
      return new ListItemJobStatusBinding((CardView) rootView, etActualEndDate, etActualStartDate,
          etScheduledStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name, so the message ends in id/etActualStartDate when that is the
    // first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
