/*
 * Binds the master_data_list_info layout, a LinearLayout root with two text views, to typed
 * fields. The inflate overloads create the tree and delegate to bind. bind searches for the
 * children by id in order and throws on the first one absent, so any returned binding has both
 * fields set.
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

public final class MasterDataListInfoBinding implements ViewBinding {
  /**
   * The root view returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reading;

  @NonNull
  public final TextView startdate;

  private MasterDataListInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView reading,
      @NonNull TextView startdate) {
    this.rootView = rootView;
    this.reading = reading;
    this.startdate = startdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterDataListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterDataListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides LayoutParams. The root is added to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.master_data_list_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterDataListInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id is set before each lookup, so if reading is missing, id is R.id.reading at the break and
    // startdate is never searched for.
    missingId: {
      id = R.id.reading;
      TextView reading = ViewBindings.findChildViewById(rootView, id);
      if (reading == null) {
        break missingId;
      }

      id = R.id.startdate;
      TextView startdate = ViewBindings.findChildViewById(rootView, id);
      if (startdate == null) {
        break missingId;
      }

      // Both children were found. The cast needs the root to be a LinearLayout.
      return new MasterDataListInfoBinding((LinearLayout) rootView, reading, startdate);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
