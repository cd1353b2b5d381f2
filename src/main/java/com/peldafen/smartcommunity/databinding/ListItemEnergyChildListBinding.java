/*
 * Binds the energy child list row, whose RelativeLayout root contains a table, one table row and
 * two text views for an instance and its value. The inflate overloads build the row and pass it to
 * bind. bind looks up the four views by id, stops at the first that is missing, and otherwise
 * returns a binding holding all of them.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemEnergyChildListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TextView txtInstance;

  @NonNull
  public final TextView txtValue;

  private ListItemEnergyChildListBinding(@NonNull RelativeLayout rootView,
      @NonNull TableLayout tableLayout, @NonNull TableRow tableRow2, @NonNull TextView txtInstance,
      @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
    this.tableRow2 = tableRow2;
    this.txtInstance = txtInstance;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEnergyChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEnergyChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so the returned view is the row root, which bind needs; a
    // given parent only provides layout parameters.
    View root = inflater.inflate(R.layout.list_item_energy_child_list, parent, false);
    // Needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEnergyChildListBinding bind(@NonNull View rootView) {
    int id;
    // The table and table row are checked before the text views, so when several views are absent
    // the error names whichever comes first in this sequence.
    missingId: {
      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.txt_instance;
      TextView txtInstance = ViewBindings.findChildViewById(rootView, id);
      if (txtInstance == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, unlike the LinearLayout roots
      // of the dashboard items.
      return new ListItemEnergyChildListBinding((RelativeLayout) rootView, tableLayout, tableRow2,
          txtInstance, txtValue);
    }
    // Only the first failing id is reported; any views later in the sequence are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
