/*
 * Holds typed references to the six views of the fragment_deassign_helper layout: a save button, a
 * MaterialSpinner and four TextInputEditText fields. Callers get an instance through either
 * inflate overload, which inflates the layout and hands it to bind, or by calling bind on a tree
 * they already have. bind checks the views one at a time and either returns a fully populated
 * instance or throws, so no field is ever null.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.smartcommunity.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class FragmentDeassignHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final MaterialSpinner spClosureReason;

  @NonNull
  public final TextInputEditText txtAssignedOn;

  @NonNull
  public final TextInputEditText txtDeAssignFrom;

  @NonNull
  public final TextInputEditText txtHelperName;

  @NonNull
  public final TextInputEditText txtUnit;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentDeassignHelperBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull MaterialSpinner spClosureReason,
      @NonNull TextInputEditText txtAssignedOn, @NonNull TextInputEditText txtDeAssignFrom,
      @NonNull TextInputEditText txtHelperName, @NonNull TextInputEditText txtUnit) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.spClosureReason = spClosureReason;
    this.txtAssignedOn = txtAssignedOn;
    this.txtDeAssignFrom = txtDeAssignFrom;
    this.txtHelperName = txtHelperName;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeassignHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the inflater applies no parent-derived layout params and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeassignHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Any attaching happens through addView, so bind still
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_deassign_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeassignHelperBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnSave;
      // findChildViewById is generic, so this assignment casts to AppCompatButton. A view of
      // another class under this id throws ClassCastException instead of taking the missing-view
      // path.
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.spClosureReason;
      MaterialSpinner spClosureReason = ViewBindings.findChildViewById(rootView, id);
      if (spClosureReason == null) {
        break missingId;
      }

      id = R.id.txtAssignedOn;
      TextInputEditText txtAssignedOn = ViewBindings.findChildViewById(rootView, id);
      if (txtAssignedOn == null) {
        break missingId;
      }

      id = R.id.txtDeAssignFrom;
      TextInputEditText txtDeAssignFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtDeAssignFrom == null) {
        break missingId;
      }

      id = R.id.txtHelperName;
      TextInputEditText txtHelperName = ViewBindings.findChildViewById(rootView, id);
      if (txtHelperName == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextInputEditText txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new FragmentDeassignHelperBinding((LinearLayout) rootView, btnSave, spClosureReason,
          txtAssignedOn, txtDeAssignFrom, txtHelperName, txtUnit);
    }
    // For example, if btnSave is found but spClosureReason is not, id still holds
    // R.id.spClosureReason, and the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
