/*
 * Gives typed access to the save control and the three text fields (meter number, meter template
 * and unit name) of the content_expandable_parent_register_data layout. Each inflate path ends in
 * bind, which looks up the four children in a fixed order. If any one is missing, bind throws
 * naming that id, so a returned object always has all four fields set. The root is cast to
 * LinearLayout, so the layout must have one as its top view.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.smartcommunity.R;

@SuppressWarnings("ALL")
public final class ContentExpandableParentRegisterDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnSave;

  @NonNull
  public final TextInputEditText etMeterNumber;

  @NonNull
  public final TextInputEditText etMeterTemplate;

  @NonNull
  public final TextInputEditText etUnitName;

  private ContentExpandableParentRegisterDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnSave, @NonNull TextInputEditText etMeterNumber,
      @NonNull TextInputEditText etMeterTemplate, @NonNull TextInputEditText etUnitName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etMeterNumber = etMeterNumber;
    this.etMeterTemplate = etMeterTemplate;
    this.etUnitName = etUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentExpandableParentRegisterDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent. The caller is responsible for adding getRoot() where it
    // should appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentExpandableParentRegisterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout parameters; the view is never attached during
    // inflation itself.
    View root = inflater.inflate(R.layout.content_expandable_parent_register_data, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentExpandableParentRegisterDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSave;
      // btnSave is an image view, not a button, so any click handling set on it goes through
      // View's own listener methods.
      AppCompatImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etMeterNumber;
      TextInputEditText etMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMeterNumber == null) {
        break missingId;
      }

      id = R.id.etMeterTemplate;
      TextInputEditText etMeterTemplate = ViewBindings.findChildViewById(rootView, id);
      if (etMeterTemplate == null) {
        break missingId;
      }

      id = R.id.etUnitName;
      TextInputEditText etUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. The cast fails with a
      // ClassCastException if the root is not a LinearLayout.
      return new ContentExpandableParentRegisterDataBinding((LinearLayout) rootView, btnSave,
          etMeterNumber, etMeterTemplate, etUnitName);
    }
    // The break leaves id at the first lookup that failed. For example, if btnSave and
    // etMeterNumber exist but etMeterTemplate does not, the message names
    // com.peldafen.smartcommunity:id/etMeterTemplate. Later fields such as etUnitName are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
