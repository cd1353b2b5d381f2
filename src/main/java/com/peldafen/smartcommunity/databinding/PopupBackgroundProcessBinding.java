/*
 * Holds typed references to the views of the popup_background_process layout so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up nine child views by id in a fixed order and stores them in final fields,
 * and getRoot returns the LinearLayout root for showing or attaching. If any id is absent, bind
 * throws instead of returning a partly filled binding, and once built a binding never changes
 * which views it holds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class PopupBackgroundProcessBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final TextView etActualEndDate;

  @NonNull
  public final TextView etActualStartDate;

  @NonNull
  public final TextView etScheduledStartDate;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * This binding sets no adapter or layout manager on the list; the caller must supply both before
   * any rows appear.
   */
  @NonNull
  public final RecyclerView rvJobList;

  @NonNull
  public final TextView tvFacilityName;

  @NonNull
  public final TextView tvJobName;

  /**
   * Private, so every instance comes from bind, and every field is non-null once construction
   * finishes.
   */
  private PopupBackgroundProcessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull TextView etActualEndDate,
      @NonNull TextView etActualStartDate, @NonNull TextView etScheduledStartDate,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llHeader,
      @NonNull RecyclerView rvJobList, @NonNull TextView tvFacilityName,
      @NonNull TextView tvJobName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.etActualEndDate = etActualEndDate;
    this.etActualStartDate = etActualStartDate;
    this.etScheduledStartDate = etScheduledStartDate;
    this.llDetails = llDetails;
    this.llHeader = llHeader;
    this.rvJobList = rvJobList;
    this.tvFacilityName = tvFacilityName;
    this.tvJobName = tvJobName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBackgroundProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBackgroundProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false rather than attachToParent because with true the inflater would return the
    // parent instead of the new root, and bind would then search the wrong tree; the parent is
    // still passed so the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.popup_background_process, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBackgroundProcessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.etActualEndDate;
      TextView etActualEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etActualEndDate == null) {
        break missingId;
      }

      id = R.id.etActualStartDate;
      TextView etActualStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etActualStartDate == null) {
        break missingId;
      }

      id = R.id.etScheduledStartDate;
      TextView etScheduledStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etScheduledStartDate == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rvJobList;
      RecyclerView rvJobList = ViewBindings.findChildViewById(rootView, id);
      if (rvJobList == null) {
        break missingId;
      }

      id = R.id.tvFacilityName;
      TextView tvFacilityName = ViewBindings.findChildViewById(rootView, id);
      if (tvFacilityName == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class makes this
      // throw ClassCastException.
      return new PopupBackgroundProcessBinding((LinearLayout) rootView, btnClose, etActualEndDate,
          etActualStartDate, etScheduledStartDate, llDetails, llHeader, rvJobList, tvFacilityName,
          tvJobName);
    }
    // Reached only through a break, so id holds the first missing view. For example, if btnClose
    // and etActualEndDate are found but etActualStartDate is not, the message names
    // etActualStartDate in package:type/entry form, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
