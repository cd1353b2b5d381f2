/*
 * Gives typed access to the four views of the settings layout, whose root is a FrameLayout.
 * inflate loads the layout and hands the root to bind. bind searches for each required view in
 * turn and returns a binding only when all four are present; otherwise it throws with the resource
 * name of the first one it could not find.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be a FrameLayout or
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutNotificationChannel;

  @NonNull
  public final RecyclerView rvNotificationChannelData;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtNotificationChannelList;

  private FragmentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutNotificationChannel,
      @NonNull RecyclerView rvNotificationChannelData,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView txtNotificationChannelList) {
    this.rootView = rootView;
    this.layoutNotificationChannel = layoutNotificationChannel;
    this.rvNotificationChannelData = rvNotificationChannelData;
    this.swipeRefresh = swipeRefresh;
    this.txtNotificationChannelList = txtNotificationChannelList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters while inflating. Attaching is done afterwards by
   * addView, so attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and stop at the first miss. If the first three views exist
    // but txtNotificationChannelList does not, id is left at R.id.txtNotificationChannelList and
    // the message names it.
    missingId: {
      id = R.id.layoutNotificationChannel;
      LinearLayout layoutNotificationChannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationChannel == null) {
        break missingId;
      }

      id = R.id.rvNotificationChannelData;
      RecyclerView rvNotificationChannelData = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationChannelData == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.txtNotificationChannelList;
      TextView txtNotificationChannelList = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationChannelList == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned non-null, which matches the
      // @NonNull marks on the fields.
      return new FragmentSettingsBinding((FrameLayout) rootView, layoutNotificationChannel,
          rvNotificationChannelData, swipeRefresh, txtNotificationChannelList);
    }
    // A missing swipeRefresh, for instance, is reported as
    // "com.peldafen.smartcommunity:id/swipeRefresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
