/*
 * Binds the three child views of the schedule layout, two buttons and an EditText, to final fields
 * on a LinearLayout root. inflate builds the tree from R.layout.fragment_schedule, adds it to a
 * parent if asked, and calls bind. bind returns an instance only when all three ids are found;
 * otherwise it throws, naming the first one missing.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCancel and btnReSchedule share a type, so only the order of the constructor arguments keeps
   * them apart.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnReSchedule;

  @NonNull
  public final EditText etReScheduleDate;

  private FragmentScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnReSchedule,
      @NonNull EditText etReScheduleDate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReSchedule = btnReSchedule;
    this.etReScheduleDate = etReScheduleDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent, so the root gets no layout params from a
    // container and the caller must attach it.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If btnCancel is absent, the exception names it even when the other two views are also
      // absent, because the lookups stop at the first failure.
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnReSchedule;
      AppCompatButton btnReSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnReSchedule == null) {
        break missingId;
      }

      id = R.id.etReScheduleDate;
      EditText etReScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (etReScheduleDate == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentScheduleBinding((LinearLayout) rootView, btnCancel, btnReSchedule,
          etReScheduleDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
