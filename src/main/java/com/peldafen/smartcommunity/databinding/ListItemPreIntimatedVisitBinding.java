/*
 * Binds the pre-intimated visit row, a LinearLayout root holding the host name and host flat
 * TextViews. bind casts the root into layoutPreIntimatedVisit, which is therefore the same view
 * getRoot returns. It then requires both TextViews to be present, or throws naming the first one
 * missing.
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

public final class ListItemPreIntimatedVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPreIntimatedVisit;

  @NonNull
  public final TextView tvHostFlat;

  @NonNull
  public final TextView tvHostName;

  private ListItemPreIntimatedVisitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPreIntimatedVisit, @NonNull TextView tvHostFlat,
      @NonNull TextView tvHostName) {
    this.rootView = rootView;
    this.layoutPreIntimatedVisit = layoutPreIntimatedVisit;
    this.tvHostFlat = tvHostFlat;
    this.tvHostName = tvHostName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPreIntimatedVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPreIntimatedVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflater returns this row rather than parent; addView
    // attaches it afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_pre_intimated_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPreIntimatedVisitBinding bind(@NonNull View rootView) {
    // Cast ahead of any lookup; a root that is not a LinearLayout throws ClassCastException
    // instead of the missing-ID error.
    LinearLayout layoutPreIntimatedVisit = (LinearLayout) rootView;

    int id;
    missingId: {
      // tvHostFlat is checked before tvHostName, so with both absent the message names tvHostFlat
      // only.
      id = R.id.tvHostFlat;
      TextView tvHostFlat = ViewBindings.findChildViewById(rootView, id);
      if (tvHostFlat == null) {
        break missingId;
      }

      id = R.id.tvHostName;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      return new ListItemPreIntimatedVisitBinding((LinearLayout) rootView,
          layoutPreIntimatedVisit, tvHostFlat, tvHostName);
    }
    // Resolves id, left at the failing lookup, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
