/*
 * Gives typed references to the nine required children of the list_item_my_visitor_details layout:
 * two buttons, two LinearLayouts and five TextViews under a CardView root. inflate creates the
 * view tree and delegates to bind. bind resolves each id in turn and then calls the private
 * constructor. The first id that cannot be found stops the process with a NullPointerException
 * naming it, so no binding with null fields is ever returned.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemMyVisitorDetailsBinding implements ViewBinding {
  /**
   * The card passed to bind, kept private and handed out only by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnApprove;

  @NonNull
  public final AppCompatButton btnDeny;

  @NonNull
  public final LinearLayout layoutVisitDetails;

  @NonNull
  public final LinearLayout layoutWait;

  @NonNull
  public final TextView tvAuthorizedBy;

  @NonNull
  public final TextView tvEntryDate;

  @NonNull
  public final TextView tvExitDate;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvVisitorName;

  /**
   * Only bind calls this constructor, and only after confirming that all nine views exist, so
   * every field it stores is non-null.
   */
  private ListItemMyVisitorDetailsBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnApprove, @NonNull AppCompatButton btnDeny,
      @NonNull LinearLayout layoutVisitDetails, @NonNull LinearLayout layoutWait,
      @NonNull TextView tvAuthorizedBy, @NonNull TextView tvEntryDate,
      @NonNull TextView tvExitDate, @NonNull TextView tvMobile, @NonNull TextView tvVisitorName) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnDeny = btnDeny;
    this.layoutVisitDetails = layoutVisitDetails;
    this.layoutWait = layoutWait;
    this.tvAuthorizedBy = tvAuthorizedBy;
    this.tvEntryDate = tvEntryDate;
    this.tvExitDate = tvExitDate;
    this.tvMobile = tvMobile;
    this.tvVisitorName = tvVisitorName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the returned card detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated card rather than the parent. When
    // attachToParent is true the card is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_my_visitor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyVisitorDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks to the code after this block, with id still holding the id
    // that failed.
    missingId: {
      id = R.id.btnApprove;
      AppCompatButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnDeny;
      AppCompatButton btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.layoutVisitDetails;
      LinearLayout layoutVisitDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisitDetails == null) {
        break missingId;
      }

      id = R.id.layoutWait;
      LinearLayout layoutWait = ViewBindings.findChildViewById(rootView, id);
      if (layoutWait == null) {
        break missingId;
      }

      id = R.id.tvAuthorizedBy;
      TextView tvAuthorizedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizedBy == null) {
        break missingId;
      }

      id = R.id.tvEntryDate;
      TextView tvEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryDate == null) {
        break missingId;
      }

      id = R.id.tvExitDate;
      TextView tvExitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExitDate == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // This is the last check. Once it passes, all nine references are known to be non-null.
      id = R.id.tvVisitorName;
      TextView tvVisitorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorName == null) {
        break missingId;
      }

      // The root is cast to CardView only after the lookups, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-id error.
      return new ListItemMyVisitorDetailsBinding((CardView) rootView, btnApprove, btnDeny,
          layoutVisitDetails, layoutWait, tvAuthorizedBy, tvEntryDate, tvExitDate, tvMobile,
          tvVisitorName);
    }
    // Builds the error text from the resource name of the stored id. For example, if btnApprove is
    // found but btnDeny is not, the name ends in id/btnDeny.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
