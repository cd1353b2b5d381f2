/*
 * Binds the nav_header_energy layout, a LinearLayout root with one image view and one text view,
 * to typed fields. Inflation builds the tree from that layout and hands the root to bind. bind
 * looks up both children by id in order and throws a NullPointerException naming the first one
 * absent.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class NavHeaderEnergyBinding implements ViewBinding {
  /**
   * Root of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private NavHeaderEnergyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and receives no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes LayoutParams, and attaching happens only
    // through the addView call that follows.
    View root = inflater.inflate(R.layout.nav_header_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderEnergyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each step records its id before searching, so a break carries the id that failed. If
    // imageView is missing, id is R.id.imageView and textView is skipped.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires a LinearLayout root.
      return new NavHeaderEnergyBinding((LinearLayout) rootView, imageView, textView);
    }
    // Converts the failed id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
