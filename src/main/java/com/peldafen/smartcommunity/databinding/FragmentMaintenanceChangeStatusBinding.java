/*
 * Inflates the maintenance change-status layout, or wraps one that is already inflated, and
 * exposes its root LinearLayout and seventeen child views as typed final fields. Both inflate
 * overloads end in bind, which looks up every view by id in a fixed order. It then either builds
 * the binding through the private constructor or throws if any view is absent. A caller therefore
 * gets a binding only when the whole view tree matched. The object holds no state beyond these
 * view references and needs no particular call order once built.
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

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

/**
 * Holds direct references into the tree given to bind, so reading a field costs no further lookup;
 * a later re-inflation of the same layout is not reflected in an existing instance.
 */
public final class FragmentMaintenanceChangeStatusBinding implements ViewBinding {
  /**
   * The view passed to bind, already cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once an instance exists, because bind refuses to construct
   * the binding when any lookup returned null.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnChangeStatus;

  @NonNull
  public final EditText etEndDateCompleted;

  @NonNull
  public final EditText etEndTimeCompleted;

  @NonNull
  public final EditText etReasonCompleted;

  @NonNull
  public final EditText etStartDateCompleted;

  @NonNull
  public final EditText etStartDateStarted;

  @NonNull
  public final EditText etStartTimeCompleted;

  @NonNull
  public final EditText etStartedReason;

  @NonNull
  public final EditText etStartedTime;

  @NonNull
  public final LinearLayout linearLayoutAssignedTo;

  @NonNull
  public final LinearLayout linearLayoutChangeTo;

  @NonNull
  public final LinearLayout linearLayoutCompleted;

  @NonNull
  public final LinearLayout linearLayoutStarted;

  @NonNull
  public final SearchableSpinner spAssignedTo;

  @NonNull
  public final SearchableSpinner spChangeTo;

  @NonNull
  public final SearchableSpinner spWorkDoneBy;

  /**
   * Private, so bind is the only way to get an instance and every argument has already been found;
   * the constructor just stores references and does no checks of its own.
   */
  private FragmentMaintenanceChangeStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnChangeStatus,
      @NonNull EditText etEndDateCompleted, @NonNull EditText etEndTimeCompleted,
      @NonNull EditText etReasonCompleted, @NonNull EditText etStartDateCompleted,
      @NonNull EditText etStartDateStarted, @NonNull EditText etStartTimeCompleted,
      @NonNull EditText etStartedReason, @NonNull EditText etStartedTime,
      @NonNull LinearLayout linearLayoutAssignedTo, @NonNull LinearLayout linearLayoutChangeTo,
      @NonNull LinearLayout linearLayoutCompleted, @NonNull LinearLayout linearLayoutStarted,
      @NonNull SearchableSpinner spAssignedTo, @NonNull SearchableSpinner spChangeTo,
      @NonNull SearchableSpinner spWorkDoneBy) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChangeStatus = btnChangeStatus;
    this.etEndDateCompleted = etEndDateCompleted;
    this.etEndTimeCompleted = etEndTimeCompleted;
    this.etReasonCompleted = etReasonCompleted;
    this.etStartDateCompleted = etStartDateCompleted;
    this.etStartDateStarted = etStartDateStarted;
    this.etStartTimeCompleted = etStartTimeCompleted;
    this.etStartedReason = etStartedReason;
    this.etStartedTime = etStartedTime;
    this.linearLayoutAssignedTo = linearLayoutAssignedTo;
    this.linearLayoutChangeTo = linearLayoutChangeTo;
    this.linearLayoutCompleted = linearLayoutCompleted;
    this.linearLayoutStarted = linearLayoutStarted;
    this.spAssignedTo = spAssignedTo;
    this.spChangeTo = spChangeTo;
    this.spWorkDoneBy = spWorkDoneBy;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout so callers can use layout-specific methods without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
   * container; use the three-argument overload when the parent's params matter.
   */
  @NonNull
  public static FragmentMaintenanceChangeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout_ attributes become LayoutParams
   * for that parent, and attaching is always deferred. When attachToParent is true the view is
   * added afterwards, so the parent must then be non-null.
   */
  @NonNull
  public static FragmentMaintenanceChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_maintenance_change_status, parent, false);
    // Attaching here, rather than inside inflate, keeps root as the inflated layout itself;
    // inflate with attach set to true would return the parent instead, which bind could not use as
    // the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Resolves all views before creating the binding, so a layout edit that drops or renames an id
   * fails here on first use instead of later through a null field.
   */
  @NonNull
  public static FragmentMaintenanceChangeStatusBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups follow field order, starting with btnCancel. If several ids are missing, only the
      // first one in this order is reported.
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnChangeStatus;
      AppCompatButton btnChangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeStatus == null) {
        break missingId;
      }

      id = R.id.etEndDateCompleted;
      EditText etEndDateCompleted = ViewBindings.findChildViewById(rootView, id);
      if (etEndDateCompleted == null) {
        break missingId;
      }

      id = R.id.etEndTimeCompleted;
      EditText etEndTimeCompleted = ViewBindings.findChildViewById(rootView, id);
      if (etEndTimeCompleted == null) {
        break missingId;
      }

      id = R.id.etReasonCompleted;
      EditText etReasonCompleted = ViewBindings.findChildViewById(rootView, id);
      if (etReasonCompleted == null) {
        break missingId;
      }

      id = R.id.etStartDateCompleted;
      EditText etStartDateCompleted = ViewBindings.findChildViewById(rootView, id);
      if (etStartDateCompleted == null) {
        break missingId;
      }

      id = R.id.etStartDateStarted;
      EditText etStartDateStarted = ViewBindings.findChildViewById(rootView, id);
      if (etStartDateStarted == null) {
        break missingId;
      }

      id = R.id.etStartTimeCompleted;
      EditText etStartTimeCompleted = ViewBindings.findChildViewById(rootView, id);
      if (etStartTimeCompleted == null) {
        break missingId;
      }

      id = R.id.etStartedReason;
      EditText etStartedReason = ViewBindings.findChildViewById(rootView, id);
      if (etStartedReason == null) {
        break missingId;
      }

      id = R.id.etStartedTime;
      EditText etStartedTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartedTime == null) {
        break missingId;
      }

      id = R.id.linearLayoutAssignedTo;
      LinearLayout linearLayoutAssignedTo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAssignedTo == null) {
        break missingId;
      }

      id = R.id.linearLayoutChangeTo;
      LinearLayout linearLayoutChangeTo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChangeTo == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompleted;
      LinearLayout linearLayoutCompleted = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompleted == null) {
        break missingId;
      }

      id = R.id.linearLayoutStarted;
      LinearLayout linearLayoutStarted = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStarted == null) {
        break missingId;
      }

      id = R.id.spAssignedTo;
      SearchableSpinner spAssignedTo = ViewBindings.findChildViewById(rootView, id);
      if (spAssignedTo == null) {
        break missingId;
      }

      id = R.id.spChangeTo;
      SearchableSpinner spChangeTo = ViewBindings.findChildViewById(rootView, id);
      if (spChangeTo == null) {
        break missingId;
      }

      id = R.id.spWorkDoneBy;
      SearchableSpinner spWorkDoneBy = ViewBindings.findChildViewById(rootView, id);
      if (spWorkDoneBy == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded. A missing view is therefore reported as
      // NullPointerException before a root that is not a LinearLayout can surface as
      // ClassCastException.
      return new FragmentMaintenanceChangeStatusBinding((LinearLayout) rootView, btnCancel,
          btnChangeStatus, etEndDateCompleted, etEndTimeCompleted, etReasonCompleted,
          etStartDateCompleted, etStartDateStarted, etStartTimeCompleted, etStartedReason,
          etStartedTime, linearLayoutAssignedTo, linearLayoutChangeTo, linearLayoutCompleted,
          linearLayoutStarted, spAssignedTo, spChangeTo, spWorkDoneBy);
    }
    // Converts the numeric id into its full resource name. For example, a missing etStartedTime
    // yields a name ending in :id/etStartedTime, which is easier to match to the layout XML than
    // the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; the message reads "Missing required
    // view with ID: " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
