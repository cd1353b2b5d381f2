/*
 * Binds the fragment_my_assigned_detail_list layout to typed fields: two buttons and eight text
 * inputs under a LinearLayout root. Callers get an instance in one of two ways. An inflate
 * overload inflates the layout and hands the result to bind, or bind is called directly on a view
 * that already holds that layout. bind resolves every view before it builds the object, so a
 * returned binding never holds a null field. A layout missing any expected ID raises an exception
 * instead of producing a partial binding.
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

public final class FragmentMyAssignedDetailListBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy and the value getRoot returns. It must be a LinearLayout,
   * because bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnReSchedule;

  @NonNull
  public final AppCompatButton btnUpdateScheduleStatus;

  @NonNull
  public final EditText etActualEndDate;

  @NonNull
  public final EditText etActualStartDate;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etCompanyRole;

  @NonNull
  public final EditText etReScheduleEndDate;

  @NonNull
  public final EditText etReScheduleStartDate;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etServiceProvider;

  /**
   * Private, so instances come only from bind, after all ten child views have been found.
   */
  private FragmentMyAssignedDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnReSchedule, @NonNull AppCompatButton btnUpdateScheduleStatus,
      @NonNull EditText etActualEndDate, @NonNull EditText etActualStartDate,
      @NonNull EditText etCompany, @NonNull EditText etCompanyRole,
      @NonNull EditText etReScheduleEndDate, @NonNull EditText etReScheduleStartDate,
      @NonNull EditText etRemarks, @NonNull EditText etServiceProvider) {
    this.rootView = rootView;
    this.btnReSchedule = btnReSchedule;
    this.btnUpdateScheduleStatus = btnUpdateScheduleStatus;
    this.etActualEndDate = etActualEndDate;
    this.etActualStartDate = etActualStartDate;
    this.etCompany = etCompany;
    this.etCompanyRole = etCompanyRole;
    this.etReScheduleEndDate = etReScheduleEndDate;
    this.etReScheduleStartDate = etReScheduleStartDate;
    this.etRemarks = etRemarks;
    this.etServiceProvider = etServiceProvider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAssignedDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout is inflated without layout params from a container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAssignedDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which lets the parent supply layout params while
    // attachment happens only in the addView below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_assigned_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAssignedDetailListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID, and only a
    // full pass reaches the return. When several views are missing, the message names the first in
    // this order: with etCompany and etRemarks both absent, it names etCompany.
    missingId: {
      id = R.id.btnReSchedule;
      // The search covers the views beneath rootView, not rootView itself.
      AppCompatButton btnReSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnReSchedule == null) {
        break missingId;
      }

      id = R.id.btnUpdateScheduleStatus;
      AppCompatButton btnUpdateScheduleStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateScheduleStatus == null) {
        break missingId;
      }

      id = R.id.etActualEndDate;
      EditText etActualEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etActualEndDate == null) {
        break missingId;
      }

      id = R.id.etActualStartDate;
      EditText etActualStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etActualStartDate == null) {
        break missingId;
      }

      id = R.id.etCompany;
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.etCompanyRole;
      EditText etCompanyRole = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyRole == null) {
        break missingId;
      }

      id = R.id.etReScheduleEndDate;
      EditText etReScheduleEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etReScheduleEndDate == null) {
        break missingId;
      }

      id = R.id.etReScheduleStartDate;
      EditText etReScheduleStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etReScheduleStartDate == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.etServiceProvider;
      EditText etServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (etServiceProvider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new FragmentMyAssignedDetailListBinding((LinearLayout) rootView, btnReSchedule,
          btnUpdateScheduleStatus, etActualEndDate, etActualStartDate, etCompany, etCompanyRole,
          etReScheduleEndDate, etReScheduleStartDate, etRemarks, etServiceProvider);
    }
    // getResourceName returns the package:type/entry form, so the message identifies the ID by
    // name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
