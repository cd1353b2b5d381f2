/*
 * Binds a CardView list item with five EditText children to typed fields. Both inflate overloads
 * lead to bind. bind resolves the children by id one after another and returns a binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first one that is absent.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemAssetHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etChangeBy;

  @NonNull
  public final EditText etChangeType;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etRecordDate;

  @NonNull
  public final EditText etRemarks;

  private ListItemAssetHistoryBinding(@NonNull CardView rootView, @NonNull EditText etChangeBy,
      @NonNull EditText etChangeType, @NonNull EditText etEndDate, @NonNull EditText etRecordDate,
      @NonNull EditText etRemarks) {
    this.rootView = rootView;
    this.etChangeBy = etChangeBy;
    this.etChangeType = etChangeType;
    this.etEndDate = etEndDate;
    this.etRecordDate = etRecordDate;
    this.etRemarks = etRemarks;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAssetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAssetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that the value returned is the inflated card; the parent only
    // supplies layout parameters. Attaching happens below if requested.
    View root = inflater.inflate(R.layout.list_item_asset_history, parent, false);
    // Passing true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAssetHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are checked in the order change by, change type, end date, record date, remarks.
    // Each failed check jumps past the constructor to the throw.
    missingId: {
      id = R.id.etChangeBy;
      // findChildViewById looks below the root, so these ids must be on views nested inside the
      // card.
      EditText etChangeBy = ViewBindings.findChildViewById(rootView, id);
      if (etChangeBy == null) {
        break missingId;
      }

      id = R.id.etChangeType;
      EditText etChangeType = ViewBindings.findChildViewById(rootView, id);
      if (etChangeType == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      EditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etRecordDate;
      EditText etRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (etRecordDate == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      // The root must be a CardView; another root type raises ClassCastException here.
      return new ListItemAssetHistoryBinding((CardView) rootView, etChangeBy, etChangeType, etEndDate,
          etRecordDate, etRemarks);
    }
    // Example: if etRecordDate alone is missing, the first three lookups pass, id becomes
    // R.id.etRecordDate, and its resource name, such as package:id/etRecordDate, is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
