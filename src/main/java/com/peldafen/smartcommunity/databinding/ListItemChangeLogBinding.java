/*
 * Wraps the list_item_change_log layout, a CardView root holding five EditText fields, so callers
 * reach each field directly instead of looking it up. Both inflate overloads build the view tree
 * and pass it to bind. bind finds every child by id and builds an instance only once all of them
 * exist. Because the constructor is private, bind is the only way to get an instance.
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

public final class ListItemChangeLogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etChangeBy;

  @NonNull
  public final EditText etChangeColumn;

  @NonNull
  public final EditText etChangeDate;

  @NonNull
  public final EditText etNewValue;

  @NonNull
  public final EditText etOldValue;

  /**
   * Only stores references. bind calls it after every lookup has succeeded, so none of the fields
   * is ever null.
   */
  private ListItemChangeLogBinding(@NonNull CardView rootView, @NonNull EditText etChangeBy,
      @NonNull EditText etChangeColumn, @NonNull EditText etChangeDate,
      @NonNull EditText etNewValue, @NonNull EditText etOldValue) {
    this.rootView = rootView;
    this.etChangeBy = etChangeBy;
    this.etChangeColumn = etChangeColumn;
    this.etChangeDate = etChangeDate;
    this.etNewValue = etNewValue;
    this.etOldValue = etOldValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChangeLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent layout params and the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChangeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the result is the layout's own root rather than the
    // parent. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.list_item_change_log, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChangeLogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.etChangeBy;
      EditText etChangeBy = ViewBindings.findChildViewById(rootView, id);
      if (etChangeBy == null) {
        break missingId;
      }

      id = R.id.etChangeColumn;
      EditText etChangeColumn = ViewBindings.findChildViewById(rootView, id);
      if (etChangeColumn == null) {
        break missingId;
      }

      id = R.id.etChangeDate;
      EditText etChangeDate = ViewBindings.findChildViewById(rootView, id);
      if (etChangeDate == null) {
        break missingId;
      }

      id = R.id.etNewValue;
      EditText etNewValue = ViewBindings.findChildViewById(rootView, id);
      if (etNewValue == null) {
        break missingId;
      }

      id = R.id.etOldValue;
      EditText etOldValue = ViewBindings.findChildViewById(rootView, id);
      if (etOldValue == null) {
        break missingId;
      }

      // The layout's root must be a CardView. A root of any other type throws ClassCastException
      // here, even though every child was found.
      return new ListItemChangeLogBinding((CardView) rootView, etChangeBy, etChangeColumn,
          etChangeDate, etNewValue, etOldValue);
    }
    // Reached only after a break, so id holds the first id in lookup order that was not found. For
    // example, if etChangeBy exists but etChangeColumn does not, the message names etChangeColumn
    // and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
