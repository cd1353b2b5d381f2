/*
 * Binds the three required views of the complaint_history_reopen_form layout, whose root is a
 * ScrollView. inflate inflates the layout, optionally adds it to a parent, and passes the root to
 * bind. bind looks up the two buttons and the reason field in order, building the object only if
 * all three exist, and otherwise throws with the first absent id's name.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ComplaintHistoryReopenFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnCancelReOpen;

  @NonNull
  public final AppCompatButton btnSaveReopen;

  @NonNull
  public final EditText etReason;

  /**
   * Only bind calls this constructor, after all three lookups succeed, so the fields are never
   * null.
   */
  private ComplaintHistoryReopenFormBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnCancelReOpen, @NonNull AppCompatButton btnSaveReopen,
      @NonNull EditText etReason) {
    this.rootView = rootView;
    this.btnCancelReOpen = btnCancelReOpen;
    this.btnSaveReopen = btnSaveReopen;
    this.etReason = etReason;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintHistoryReopenFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintHistoryReopenFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; an attachToParent
    // of true needs a non-null parent.
    View root = inflater.inflate(R.layout.complaint_history_reopen_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintHistoryReopenFormBinding bind(@NonNull View rootView) {
      // A missing view breaks out of the block with its id, so the error can name it.
      int id;
      // With both buttons absent, id holds R.id.btnCancelReOpen when the block exits, so only that
      // name is reported.
      missingId:
      {
          id = R.id.btnCancelReOpen;
          AppCompatButton btnCancelReOpen = ViewBindings.findChildViewById(rootView, id);
          if (btnCancelReOpen == null) {
              break missingId;
          }

          id = R.id.btnSaveReopen;
          AppCompatButton btnSaveReopen = ViewBindings.findChildViewById(rootView, id);
          if (btnSaveReopen == null) {
              break missingId;
          }

          // The layout id is et_reason while the field is etReason, so an error for this view
          // names et_reason.
          id = R.id.et_reason;
          EditText etReason = ViewBindings.findChildViewById(rootView, id);
          if (etReason == null) {
              break missingId;
          }

          return new ComplaintHistoryReopenFormBinding((ScrollView) rootView, btnCancelReOpen, btnSaveReopen,
                  etReason);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Same message as the concat form used elsewhere. The root must be a ScrollView for the cast
      // above to succeed.
      throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
