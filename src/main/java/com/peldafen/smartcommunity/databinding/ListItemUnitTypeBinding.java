/*
 * Holds typed references to the child views of the list_item_unit_type layout, whose root must be
 * a CardView. Both inflate overloads build the tree from that layout and pass its root to bind.
 * bind finds each child by id and stops at the first one that is absent. It then either returns an
 * instance with every field filled or throws, so an instance exists only when all nine children
 * were found.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemUnitTypeBinding implements ViewBinding {
  /**
   * Root of the layout. getRoot returns it, and it is the same view object that bind received.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is the child with the matching id and is non-null once construction
   * succeeds.
   */
  @NonNull
  public final LinearLayout fragTransId;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvParent;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvUnitTypeCode;

  @NonNull
  public final TextView tvUnitTypeDescription;

  @NonNull
  public final TextView tvUnitTypeName;

  @NonNull
  public final TextView tvUsageTypeCode;

  @NonNull
  public final TextView tvUsageTypeName;

  private ListItemUnitTypeBinding(@NonNull CardView rootView, @NonNull LinearLayout fragTransId,
      @NonNull TextView tvEndDate, @NonNull TextView tvParent, @NonNull TextView tvStartDate,
      @NonNull TextView tvUnitTypeCode, @NonNull TextView tvUnitTypeDescription,
      @NonNull TextView tvUnitTypeName, @NonNull TextView tvUsageTypeCode,
      @NonNull TextView tvUsageTypeName) {
    this.rootView = rootView;
    this.fragTransId = fragTransId;
    this.tvEndDate = tvEndDate;
    this.tvParent = tvParent;
    this.tvStartDate = tvStartDate;
    this.tvUnitTypeCode = tvUnitTypeCode;
    this.tvUnitTypeDescription = tvUnitTypeDescription;
    this.tvUnitTypeName = tvUnitTypeName;
    this.tvUsageTypeCode = tvUsageTypeCode;
    this.tvUsageTypeName = tvUsageTypeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUnitTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root have no container to build params
    // from, and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUnitTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent, when given, can still supply LayoutParams while
    // attaching stays under this method's control.
    View root = inflater.inflate(R.layout.list_item_unit_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUnitTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the view that was
    // not found. For example, if fragTransId is found but tvEndDate is not, id holds
    // R.id.tvEndDate and the lookups from tvParent onward never run.
    missingId: {
      id = R.id.fragTransId;
      LinearLayout fragTransId = ViewBindings.findChildViewById(rootView, id);
      if (fragTransId == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvParent;
      TextView tvParent = ViewBindings.findChildViewById(rootView, id);
      if (tvParent == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvUnitTypeCode;
      TextView tvUnitTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTypeCode == null) {
        break missingId;
      }

      id = R.id.tvUnitTypeDescription;
      TextView tvUnitTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTypeDescription == null) {
        break missingId;
      }

      id = R.id.tvUnitTypeName;
      TextView tvUnitTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTypeName == null) {
        break missingId;
      }

      id = R.id.tvUsageTypeCode;
      TextView tvUsageTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageTypeCode == null) {
        break missingId;
      }

      id = R.id.tvUsageTypeName;
      TextView tvUsageTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageTypeName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a CardView.
      return new ListItemUnitTypeBinding((CardView) rootView, fragTransId, tvEndDate, tvParent,
          tvStartDate, tvUnitTypeCode, tvUnitTypeDescription, tvUnitTypeName, tvUsageTypeCode,
          tvUsageTypeName);
    }
    // Converts the numeric id to its package:type/entry resource name, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
