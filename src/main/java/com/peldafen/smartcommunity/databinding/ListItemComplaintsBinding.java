/*
 * Wraps the list_item_complaints layout, a LinearLayout root with one RatingBar and twelve
 * TextViews, so an item's views are reached through fields rather than repeated lookups. The
 * inflate overloads build the tree and pass it to bind. bind resolves the thirteen children one by
 * one in a fixed order and breaks to the error path at the first absent id. The private
 * constructor is reached only from bind, so every instance holds thirteen non-null views.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemComplaintsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idcompany;

  /**
   * The only non-text child, so it is typed as RatingBar rather than TextView.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView tvAssignedPersonnel;

  @NonNull
  public final TextView tvComplainantName;

  @NonNull
  public final TextView tvComplaintId;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvProblemAt;

  @NonNull
  public final TextView tvRaisedOn;

  @NonNull
  public final TextView tvSlNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpdateOn;

  /**
   * Only stores references. The argument order must match the call in bind, since all but one
   * argument share the TextView type, and a swap would still compile while wiring the wrong views.
   */
  private ListItemComplaintsBinding(@NonNull LinearLayout rootView, @NonNull TextView idcompany,
      @NonNull RatingBar rating, @NonNull TextView tvAssignedPersonnel,
      @NonNull TextView tvComplainantName, @NonNull TextView tvComplaintId,
      @NonNull TextView tvDescription, @NonNull TextView tvEmail, @NonNull TextView tvMobile,
      @NonNull TextView tvProblemAt, @NonNull TextView tvRaisedOn, @NonNull TextView tvSlNo,
      @NonNull TextView tvStatus, @NonNull TextView tvUpdateOn) {
    this.rootView = rootView;
    this.idcompany = idcompany;
    this.rating = rating;
    this.tvAssignedPersonnel = tvAssignedPersonnel;
    this.tvComplainantName = tvComplainantName;
    this.tvComplaintId = tvComplaintId;
    this.tvDescription = tvDescription;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvProblemAt = tvProblemAt;
    this.tvRaisedOn = tvRaisedOn;
    this.tvSlNo = tvSlNo;
    this.tvStatus = tvStatus;
    this.tvUpdateOn = tvUpdateOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller has to place getRoot() into a hierarchy and
    // its layout params come from the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the item root, not the parent, is returned. The addView
    // below attaches it only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_complaints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemComplaintsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.idcompany;
      TextView idcompany = ViewBindings.findChildViewById(rootView, id);
      if (idcompany == null) {
        break missingId;
      }

      id = R.id.rating;
      // The target type is taken from the variable. If the view with this id is not a RatingBar,
      // the assignment throws ClassCastException instead of reaching the missing-id path.
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tvAssignedPersonnel;
      TextView tvAssignedPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedPersonnel == null) {
        break missingId;
      }

      id = R.id.tvComplainantName;
      TextView tvComplainantName = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainantName == null) {
        break missingId;
      }

      id = R.id.tvComplaintId;
      TextView tvComplaintId = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintId == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      id = R.id.tvProblemAt;
      TextView tvProblemAt = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemAt == null) {
        break missingId;
      }

      id = R.id.tvRaisedOn;
      TextView tvRaisedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvRaisedOn == null) {
        break missingId;
      }

      id = R.id.tvSlNo;
      TextView tvSlNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSlNo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUpdateOn;
      TextView tvUpdateOn = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateOn == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other root type throws ClassCastException after
      // all thirteen lookups have succeeded.
      return new ListItemComplaintsBinding((LinearLayout) rootView, idcompany, rating,
          tvAssignedPersonnel, tvComplainantName, tvComplaintId, tvDescription, tvEmail, tvMobile,
          tvProblemAt, tvRaisedOn, tvSlNo, tvStatus, tvUpdateOn);
    }
    // id holds whichever id failed first. For example, if rating and tvEmail are both absent, the
    // lookups stop at rating, the second check, and tvEmail is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
