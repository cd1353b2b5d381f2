/*
 * Gives typed access to the nineteen child views of the list_item_vehicle layout, whose root must
 * be a CardView. The inflate overloads build the tree and pass its root to bind. bind can also be
 * called alone on a view already inflated from that layout. Lookups run in a fixed order, and the
 * first absent id aborts with a NullPointerException, so a returned instance always has every
 * field filled. Fields are final and set only by the private constructor, so they keep pointing at
 * the same views for the binding's lifetime.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.peldafen.smartcommunity.R;

public final class ListItemVehicleBinding implements ViewBinding {
  /**
   * The card that getRoot returns; it is the exact view passed into bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Public fields match the layout's ids one to one. Each field is looked up by its own id, so
   * renaming an id in the layout means renaming the field and its lookup together.
   */
  @NonNull
  public final ImageButton btnStartDate;

  @NonNull
  public final EditText etChasisNumber;

  @NonNull
  public final EditText etEngineNumber;

  @NonNull
  public final EditText etPersonName;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final EditText etVehicleColor;

  @NonNull
  public final EditText etVehicleModel;

  @NonNull
  public final EditText etVehicleNumber;

  @NonNull
  public final AppCompatImageView imgDeleteVehicle;

  @NonNull
  public final LinearLayout layoutStartDate;

  @NonNull
  public final LinearLayout layoutVehicle;

  @NonNull
  public final RadioButton rdFourWheeler;

  @NonNull
  public final RadioGroup rdGrpVehicleType;

  @NonNull
  public final RadioButton rdTwoWheeler;

  @NonNull
  public final TextInputLayout tilChasisNumber;

  @NonNull
  public final TextInputLayout tilEngineNumber;

  @NonNull
  public final TextInputLayout tilVehicleColor;

  @NonNull
  public final TextInputLayout tilVehicleModel;

  @NonNull
  public final TextInputLayout tilVehicleNumber;

  /**
   * Parameters are positional and many share a type (seven EditText, five TextInputLayout).
   * Swapping two of them, or two arguments in bind, still compiles but stores the wrong view in a
   * field.
   */
  private ListItemVehicleBinding(@NonNull CardView rootView, @NonNull ImageButton btnStartDate,
      @NonNull EditText etChasisNumber, @NonNull EditText etEngineNumber,
      @NonNull EditText etPersonName, @NonNull EditText etStartDate,
      @NonNull EditText etVehicleColor, @NonNull EditText etVehicleModel,
      @NonNull EditText etVehicleNumber, @NonNull AppCompatImageView imgDeleteVehicle,
      @NonNull LinearLayout layoutStartDate, @NonNull LinearLayout layoutVehicle,
      @NonNull RadioButton rdFourWheeler, @NonNull RadioGroup rdGrpVehicleType,
      @NonNull RadioButton rdTwoWheeler, @NonNull TextInputLayout tilChasisNumber,
      @NonNull TextInputLayout tilEngineNumber, @NonNull TextInputLayout tilVehicleColor,
      @NonNull TextInputLayout tilVehicleModel, @NonNull TextInputLayout tilVehicleNumber) {
    this.rootView = rootView;
    this.btnStartDate = btnStartDate;
    this.etChasisNumber = etChasisNumber;
    this.etEngineNumber = etEngineNumber;
    this.etPersonName = etPersonName;
    this.etStartDate = etStartDate;
    this.etVehicleColor = etVehicleColor;
    this.etVehicleModel = etVehicleModel;
    this.etVehicleNumber = etVehicleNumber;
    this.imgDeleteVehicle = imgDeleteVehicle;
    this.layoutStartDate = layoutStartDate;
    this.layoutVehicle = layoutVehicle;
    this.rdFourWheeler = rdFourWheeler;
    this.rdGrpVehicleType = rdGrpVehicleType;
    this.rdTwoWheeler = rdTwoWheeler;
    this.tilChasisNumber = tilChasisNumber;
    this.tilEngineNumber = tilEngineNumber;
    this.tilVehicleColor = tilVehicleColor;
    this.tilVehicleModel = tilVehicleModel;
    this.tilVehicleNumber = tilVehicleNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView type rather than a plain View, so callers can use card methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static ListItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a container to turn them into
    // params, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide LayoutParams without adding the view,
    // so the decision to add it stays with attachToParent.
    View root = inflater.inflate(R.layout.list_item_vehicle, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ListItemVehicleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the failed view. For
    // example, if the first eight lookups succeed but imgDeleteVehicle is absent, id holds
    // R.id.imgDeleteVehicle and the remaining ten lookups are skipped.
    missingId: {
      id = R.id.btnStartDate;
      ImageButton btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.etChasisNumber;
      EditText etChasisNumber = ViewBindings.findChildViewById(rootView, id);
      if (etChasisNumber == null) {
        break missingId;
      }

      id = R.id.etEngineNumber;
      EditText etEngineNumber = ViewBindings.findChildViewById(rootView, id);
      if (etEngineNumber == null) {
        break missingId;
      }

      id = R.id.etPersonName;
      EditText etPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etPersonName == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      EditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.etVehicleColor;
      EditText etVehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleColor == null) {
        break missingId;
      }

      id = R.id.etVehicleModel;
      EditText etVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleModel == null) {
        break missingId;
      }

      id = R.id.etVehicleNumber;
      EditText etVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleNumber == null) {
        break missingId;
      }

      id = R.id.imgDeleteVehicle;
      AppCompatImageView imgDeleteVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteVehicle == null) {
        break missingId;
      }

      id = R.id.layoutStartDate;
      LinearLayout layoutStartDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartDate == null) {
        break missingId;
      }

      id = R.id.layoutVehicle;
      LinearLayout layoutVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicle == null) {
        break missingId;
      }

      id = R.id.rdFourWheeler;
      RadioButton rdFourWheeler = ViewBindings.findChildViewById(rootView, id);
      if (rdFourWheeler == null) {
        break missingId;
      }

      // The RadioGroup is searched after rdFourWheeler because lookups follow alphabetical id
      // order, not layout nesting, and each search starts again from rootView.
      id = R.id.rdGrpVehicleType;
      RadioGroup rdGrpVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (rdGrpVehicleType == null) {
        break missingId;
      }

      id = R.id.rdTwoWheeler;
      RadioButton rdTwoWheeler = ViewBindings.findChildViewById(rootView, id);
      if (rdTwoWheeler == null) {
        break missingId;
      }

      id = R.id.tilChasisNumber;
      TextInputLayout tilChasisNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilChasisNumber == null) {
        break missingId;
      }

      id = R.id.tilEngineNumber;
      TextInputLayout tilEngineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilEngineNumber == null) {
        break missingId;
      }

      id = R.id.tilVehicleColor;
      TextInputLayout tilVehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (tilVehicleColor == null) {
        break missingId;
      }

      id = R.id.tilVehicleModel;
      TextInputLayout tilVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (tilVehicleModel == null) {
        break missingId;
      }

      id = R.id.tilVehicleNumber;
      TextInputLayout tilVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilVehicleNumber == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a CardView.
      return new ListItemVehicleBinding((CardView) rootView, btnStartDate, etChasisNumber,
          etEngineNumber, etPersonName, etStartDate, etVehicleColor, etVehicleModel, etVehicleNumber,
          imgDeleteVehicle, layoutStartDate, layoutVehicle, rdFourWheeler, rdGrpVehicleType,
          rdTwoWheeler, tilChasisNumber, tilEngineNumber, tilVehicleColor, tilVehicleModel,
          tilVehicleNumber);
    }
    // Converts the failed id into its package:type/entry resource name, so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
