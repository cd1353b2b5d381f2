/*
 * Holds the views of a helper card: a CardView root with one AppCompatImageView and eight EditText
 * fields. Creation goes through inflate, which inflates list_item_helper and defers to bind, or
 * through bind alone on an existing view. bind checks each id in turn and builds the instance only
 * when all nine are found. Nothing is cached statically, so each call yields a new binding over
 * the given view tree.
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

public final class ListItemHelperBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgDeAssign;

  @NonNull
  public final EditText txtEndDate;

  @NonNull
  public final EditText txtGender;

  @NonNull
  public final EditText txtHelperCategory;

  @NonNull
  public final EditText txtLivingInside;

  @NonNull
  public final EditText txtMobile;

  @NonNull
  public final EditText txtName;

  @NonNull
  public final EditText txtStartDate;

  @NonNull
  public final EditText txtStatus;

  /**
   * Private, so bind is the only path to an instance and its all-found check cannot be skipped.
   */
  private ListItemHelperBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgDeAssign, @NonNull EditText txtEndDate,
      @NonNull EditText txtGender, @NonNull EditText txtHelperCategory,
      @NonNull EditText txtLivingInside, @NonNull EditText txtMobile, @NonNull EditText txtName,
      @NonNull EditText txtStartDate, @NonNull EditText txtStatus) {
    this.rootView = rootView;
    this.imgDeAssign = imgDeAssign;
    this.txtEndDate = txtEndDate;
    this.txtGender = txtGender;
    this.txtHelperCategory = txtHelperCategory;
    this.txtLivingInside = txtLivingInside;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtStartDate = txtStartDate;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; the root then carries no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ListItemHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_helper, parent, false);
    // Adding after inflation, rather than through the inflater, keeps root pointing at the
    // inflated card, which bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHelperBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with id holding the id that was not found.
    int id;
    // Nine lookups run in declaration order, from imgDeAssign through txtStatus, and each either
    // continues or breaks out to the throw below.
    missingId: {
      id = R.id.imgDeAssign;
      AppCompatImageView imgDeAssign = ViewBindings.findChildViewById(rootView, id);
      if (imgDeAssign == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      EditText txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtGender;
      EditText txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtHelperCategory;
      EditText txtHelperCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtHelperCategory == null) {
        break missingId;
      }

      id = R.id.txtLivingInside;
      EditText txtLivingInside = ViewBindings.findChildViewById(rootView, id);
      if (txtLivingInside == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      EditText txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtName;
      EditText txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      EditText txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      EditText txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Only reached when all nine lookups are non-null; if the root is not a CardView, the cast
      // throws ClassCastException rather than this method's NullPointerException.
      return new ListItemHelperBinding((CardView) rootView, imgDeAssign, txtEndDate, txtGender,
          txtHelperCategory, txtLivingInside, txtMobile, txtName, txtStartDate, txtStatus);
    }
    // Example: with txtMobile missing and the five views before it present, id holds
    // R.id.txtMobile and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
