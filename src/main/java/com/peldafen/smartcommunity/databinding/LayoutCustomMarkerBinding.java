/*
 * Wraps the layout_custom_marker layout, rooted at a RelativeLayout, and exposes its image view
 * imgpointer and text view tvContent. Callers either inflate it, optionally adding it to a parent,
 * or bind a view that already exists. Both routes pass through bind, which resolves the two
 * children in order and stops at the first one that is missing.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class LayoutCustomMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgpointer;

  @NonNull
  public final TextView tvContent;

  private LayoutCustomMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgpointer, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgpointer = imgpointer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout typed more narrowly than ViewBinding's View return type, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_custom_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomMarkerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgpointer;
      AppCompatImageView imgpointer = ViewBindings.findChildViewById(rootView, id);
      if (imgpointer == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      // Checked after imgpointer, so when both views are absent the error names imgpointer.
      if (tvContent == null) {
        break missingId;
      }

      // Both lookups succeeded; rootView must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new LayoutCustomMarkerBinding((RelativeLayout) rootView, imgpointer, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
