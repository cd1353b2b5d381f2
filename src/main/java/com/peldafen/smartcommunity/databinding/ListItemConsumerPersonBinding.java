/*
 * Wraps the list_item_consumer_person layout, a LinearLayout root holding four TextViews, so the
 * item's views are reached through fields. Both inflate overloads produce the tree and hand it to
 * bind. bind resolves each child by id and only then builds an instance. Because the constructor
 * is private and used only by bind, every instance holds four non-null views.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemConsumerPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSubscriberName;

  /**
   * Only stores references. All four TextView parameters share one type, so the argument order in
   * bind is what ties each field to the right view.
   */
  private ListItemConsumerPersonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlias,
      @NonNull TextView tvEmail, @NonNull TextView tvMobile,
      @NonNull TextView tvSubscriberName) {
    this.rootView = rootView;
    this.tvAlias = tvAlias;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvSubscriberName = tvSubscriberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemConsumerPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attach, so the caller adds getRoot() to its container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemConsumerPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself, and a non-null parent only
    // supplies its layout params. Attaching happens just below, and only when asked; that path
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_consumer_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemConsumerPersonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.tvAlias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvSubscriberName;
      TextView tvSubscriberName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriberName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Otherwise ClassCastException is
      // thrown after every lookup has passed.
      return new ListItemConsumerPersonBinding((LinearLayout) rootView, tvAlias, tvEmail, tvMobile,
          tvSubscriberName);
    }
    // Reached only after a break, so id is the first absent id in the order tvAlias, tvEmail,
    // tvMobile, tvSubscriberName. For example, a layout missing tvMobile and tvSubscriberName
    // reports only tvMobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
