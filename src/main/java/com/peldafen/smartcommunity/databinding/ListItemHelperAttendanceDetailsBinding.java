/*
 * Binds the helper attendance details row, a LinearLayout holding three text views, a nested exit
 * LinearLayout and two AppCompatButtons. Either inflate overload inflates the layout and passes it
 * to bind. bind resolves all six children by id before any instance exists, so every public field
 * is non-null once construction returns. The private constructor only stores the views; callers
 * read the public fields and getRoot.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemHelperAttendanceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnMarkExitNow;

  @NonNull
  public final AppCompatButton btnMarkExitOther;

  /**
   * Found among the root's descendants like the other views, so it is a nested LinearLayout rather
   * than rootView.
   */
  @NonNull
  public final LinearLayout layoutExit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInTime;

  @NonNull
  public final TextView tvOutTime;

  private ListItemHelperAttendanceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnMarkExitNow, @NonNull AppCompatButton btnMarkExitOther,
      @NonNull LinearLayout layoutExit, @NonNull TextView tvDate, @NonNull TextView tvInTime,
      @NonNull TextView tvOutTime) {
    this.rootView = rootView;
    this.btnMarkExitNow = btnMarkExitNow;
    this.btnMarkExitOther = btnMarkExitOther;
    this.layoutExit = layoutExit;
    this.tvDate = tvDate;
    this.tvInTime = tvInTime;
    this.tvOutTime = tvOutTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static ListItemHelperAttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHelperAttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns the layout
    // root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.list_item_helper_attendance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHelperAttendanceDetailsBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with id holding the id that was not found.
    int id;
    // Lookups run in field order, and the first one that returns null stops the rest, so only that
    // id is reported even when several are absent.
    missingId: {
      id = R.id.btnMarkExitNow;
      AppCompatButton btnMarkExitNow = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkExitNow == null) {
        break missingId;
      }

      id = R.id.btnMarkExitOther;
      AppCompatButton btnMarkExitOther = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkExitOther == null) {
        break missingId;
      }

      id = R.id.layoutExit;
      LinearLayout layoutExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInTime;
      TextView tvInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInTime == null) {
        break missingId;
      }

      id = R.id.tvOutTime;
      TextView tvOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTime == null) {
        break missingId;
      }

      return new ListItemHelperAttendanceDetailsBinding((LinearLayout) rootView, btnMarkExitNow,
          btnMarkExitOther, layoutExit, tvDate, tvInTime, tvOutTime);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/tvDate when
    // tvDate is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
