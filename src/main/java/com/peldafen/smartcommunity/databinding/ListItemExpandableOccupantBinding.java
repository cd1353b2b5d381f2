/*
 * Holds typed references to the five text views of the expandable occupant list item: email, land
 * line, mobile, name and serial number, all inside a LinearLayout root. inflate builds the layout
 * and passes it to bind. bind checks each view in that fixed order and builds the binding only
 * when every one is present; otherwise it throws, naming the first one missing.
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

public final class ListItemExpandableOccupantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLandLine;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSrNo;

  private ListItemExpandableOccupantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmail, @NonNull TextView tvLandLine, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvSrNo) {
    this.rootView = rootView;
    this.tvEmail = tvEmail;
    this.tvLandLine = tvLandLine;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvSrNo = tvSrNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExpandableOccupantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExpandableOccupantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root, not the parent, so bind gets the
    // right view.
    View root = inflater.inflate(R.layout.list_item_expandable_occupant, parent, false);
    // Calling with attachToParent true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExpandableOccupantBinding bind(@NonNull View rootView) {
    int id;
    // The order is tvEmail, tvLandLine, tvMobile, tvName, tvSrNo. If tvMobile and tvSrNo are both
    // absent, the error names tvMobile, the earlier of the two.
    missingId: {
      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLandLine;
      TextView tvLandLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLandLine == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSrNo;
      TextView tvSrNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSrNo == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast also requires a LinearLayout root.
      return new ListItemExpandableOccupantBinding((LinearLayout) rootView, tvEmail, tvLandLine,
          tvMobile, tvName, tvSrNo);
    }
    // id holds the id of the step that broke out; getResourceName turns it into text such as
    // "com.peldafen.smartcommunity:id/tvMobile".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
