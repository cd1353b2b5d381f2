/*
 * Binds one card row of three edit text fields and an image view, keeping a reference to each so
 * callers reach them without lookups. Both inflate overloads inflate the row's layout resource and
 * hand it to bind. bind resolves the four children by id in declaration order and only then calls
 * the private constructor. A missing child makes bind throw with the name of the first absent id.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemSendBillBinding implements ViewBinding {
  /**
   * Reached through getRoot. bind casts the top view to CardView, so a row with another top view
   * type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final AppCompatImageView ivCheckBox;

  private ListItemSendBillBinding(@NonNull CardView rootView, @NonNull EditText etCode,
      @NonNull EditText etEmailId, @NonNull EditText etName,
      @NonNull AppCompatImageView ivCheckBox) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etEmailId = etEmailId;
    this.etName = etName;
    this.ivCheckBox = ivCheckBox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSendBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSendBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The row itself is returned, and the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_send_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSendBillBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etEmailId;
      EditText etEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      // The image view is required like the text fields. A view with this id of a class that is
      // not an AppCompatImageView fails the assignment with ClassCastException.
      AppCompatImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      return new ListItemSendBillBinding((CardView) rootView, etCode, etEmailId, etName,
          ivCheckBox);
    }
    // For example, with only ivCheckBox missing, the three text field lookups pass, id equals
    // R.id.ivCheckBox, and the message ends in id/ivCheckBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
