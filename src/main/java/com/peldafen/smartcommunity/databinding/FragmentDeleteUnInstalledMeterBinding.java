/*
 * Gives typed access to the fragment_delete_un_installed_meter layout: a save button, a
 * LinearLayout called layoutBottom, a SearchableSpinner and a TextView. The inflate overloads
 * inflate the layout and pass the root to bind. bind resolves the four views in a fixed order and
 * builds the binding only when all of them are present.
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

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentDeleteUnInstalledMeterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * A nested LinearLayout, separate from rootView, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final SearchableSpinner spDeleteAction;

  @NonNull
  public final TextView txtMeterNumber;

  private FragmentDeleteUnInstalledMeterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull LinearLayout layoutBottom,
      @NonNull SearchableSpinner spDeleteAction, @NonNull TextView txtMeterNumber) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutBottom = layoutBottom;
    this.spDeleteAction = spDeleteAction;
    this.txtMeterNumber = txtMeterNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteUnInstalledMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteUnInstalledMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater use the parent's layout
    // params for the root. It still returns the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_delete_un_installed_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteUnInstalledMeterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one, starting with btnSave.
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.spDeleteAction;
      SearchableSpinner spDeleteAction = ViewBindings.findChildViewById(rootView, id);
      if (spDeleteAction == null) {
        break missingId;
      }

      id = R.id.txtMeterNumber;
      TextView txtMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMeterNumber == null) {
        break missingId;
      }

      // All four views are non-null at this point. The root cast assumes the layout's top element
      // is a LinearLayout.
      return new FragmentDeleteUnInstalledMeterBinding((LinearLayout) rootView, btnSave, layoutBottom,
          spDeleteAction, txtMeterNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up here as a NullPointerException carrying the resource name, not later
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
