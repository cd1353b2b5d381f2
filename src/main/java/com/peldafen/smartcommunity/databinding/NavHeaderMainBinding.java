/*
 * Binds the nav_header_main layout, a LinearLayout root holding a spinner and a text view, to
 * typed fields. The inflate overloads create the views and pass the root to bind. bind searches
 * for both children by id in a fixed order and throws on the first one missing, so a returned
 * binding always has both fields.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * The header's root LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner spAppAccessLevel;

  @NonNull
  public final TextView txtEmail;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner spAppAccessLevel, @NonNull TextView txtEmail) {
    this.rootView = rootView;
    this.spAppAccessLevel = spAppAccessLevel;
    this.txtEmail = txtEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without LayoutParams derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent contributes LayoutParams only. The root joins parent only if
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id is assigned before each lookup, so if spAppAccessLevel is not found, id is
    // R.id.spAppAccessLevel at the break and txtEmail is never searched for.
    missingId: {
      id = R.id.spAppAccessLevel;
      AppCompatSpinner spAppAccessLevel = ViewBindings.findChildViewById(rootView, id);
      if (spAppAccessLevel == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      // Both children were found. Casting the root fails with ClassCastException unless it is a
      // LinearLayout.
      return new NavHeaderMainBinding((LinearLayout) rootView, spAppAccessLevel, txtEmail);
    }
    // Resolves the missing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
