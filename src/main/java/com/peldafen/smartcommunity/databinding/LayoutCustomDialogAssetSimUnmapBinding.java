/*
 * Binds the layout_custom_dialog_asset_sim_unmap layout, which holds three text fields for an end
 * date, who made the update and the reason. The inflate overloads build the tree and pass its root
 * to bind, which finds the three fields by id and wraps them with the root. If a field is missing,
 * bind throws a NullPointerException naming the first id it could not find.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class LayoutCustomDialogAssetSimUnmapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etUpdateBy;

  @NonNull
  public final EditText etUpdatedReason;

  private LayoutCustomDialogAssetSimUnmapBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEndDate, @NonNull EditText etUpdateBy,
      @NonNull EditText etUpdatedReason) {
    this.rootView = rootView;
    this.etEndDate = etEndDate;
    this.etUpdateBy = etUpdateBy;
    this.etUpdatedReason = etUpdatedReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDialogAssetSimUnmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDialogAssetSimUnmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params; the root is added to it in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_dialog_asset_sim_unmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDialogAssetSimUnmapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The lookups run in field order, and id keeps the last id tried, so a failure names exactly
    // that view; for example, if etUpdateBy is missing, etUpdatedReason is never searched for.
    missingId: {
      id = R.id.etEndDate;
      EditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etUpdateBy;
      EditText etUpdateBy = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateBy == null) {
        break missingId;
      }

      id = R.id.etUpdatedReason;
      EditText etUpdatedReason = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatedReason == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new LayoutCustomDialogAssetSimUnmapBinding((LinearLayout) rootView, etEndDate,
          etUpdateBy, etUpdatedReason);
    }
    // Only reached through a break; getResourceName gives the missing view's resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
