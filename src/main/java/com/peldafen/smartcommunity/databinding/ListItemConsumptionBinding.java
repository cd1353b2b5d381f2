/*
 * Wraps the list_item_consumption layout, a LinearLayout root containing a TableRow and three
 * TextViews, so callers reach each one as a field. The inflate overloads build the tree and hand
 * it to bind. bind looks up all four children by id, the TableRow last, and throws at the first
 * one absent. The private constructor is used only by bind, so every instance holds four non-null
 * views.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idparametertype;

  @NonNull
  public final TextView idscheduledtime;

  @NonNull
  public final TextView idscheduledvalue;

  /**
   * Looked up by id like the text fields, so it is a descendant of the root rather than the root
   * itself.
   */
  @NonNull
  public final TableRow tableRow1;

  /**
   * Only stores references. bind passes them only after each lookup has returned a non-null view.
   */
  private ListItemConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idparametertype, @NonNull TextView idscheduledtime,
      @NonNull TextView idscheduledvalue, @NonNull TableRow tableRow1) {
    this.rootView = rootView;
    this.idparametertype = idparametertype;
    this.idscheduledtime = idscheduledtime;
    this.idscheduledvalue = idscheduledvalue;
    this.tableRow1 = tableRow1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the item root is returned. The addView below attaches it
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.list_item_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemConsumptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.idparametertype;
      TextView idparametertype = ViewBindings.findChildViewById(rootView, id);
      if (idparametertype == null) {
        break missingId;
      }

      id = R.id.idscheduledtime;
      TextView idscheduledtime = ViewBindings.findChildViewById(rootView, id);
      if (idscheduledtime == null) {
        break missingId;
      }

      id = R.id.idscheduledvalue;
      TextView idscheduledvalue = ViewBindings.findChildViewById(rootView, id);
      if (idscheduledvalue == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      // The variable's type sets the lookup's result type. A view with this id that is not a
      // TableRow throws ClassCastException on assignment instead of taking the missing-id path.
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or ClassCastException is thrown here.
      return new ListItemConsumptionBinding((LinearLayout) rootView, idparametertype,
          idscheduledtime, idscheduledvalue, tableRow1);
    }
    // id is the first absent id in the order idparametertype, idscheduledtime, idscheduledvalue,
    // tableRow1. For example, if only tableRow1 is missing, the three text lookups succeed and
    // tableRow1 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
