/*
 * Binds the fragment_new_complaint_custom_unit layout to typed references, so callers reach its
 * eleven required views through final fields. Either inflate overload creates the view tree and
 * hands its root to bind. bind looks up each view below that root and builds the instance only
 * when all of them are present. A missing view ends bind with a NullPointerException naming that
 * resource, so no partly filled binding is returned. The fields point into the same tree that
 * getRoot returns.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.smartcommunity.R;

/**
 * Instances come only from bind, since the constructor is private. Each instance holds the views
 * of one inflated tree and no other state.
 */
public final class FragmentNewComplaintCustomUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnChange;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final TextInputEditText etUnitName;

  @NonNull
  public final LinearLayout layoutChange;

  @NonNull
  public final LinearLayout tilAssetName;

  @NonNull
  public final LinearLayout tilProblemAt;

  @NonNull
  public final LinearLayout tilUnitType;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvProblemAt;

  @NonNull
  public final TextView tvSelectedUnit;

  @NonNull
  public final TextView tvUnitType;

  private FragmentNewComplaintCustomUnitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnChange, @NonNull AppCompatButton btnContinue,
      @NonNull TextInputEditText etUnitName, @NonNull LinearLayout layoutChange,
      @NonNull LinearLayout tilAssetName, @NonNull LinearLayout tilProblemAt,
      @NonNull LinearLayout tilUnitType, @NonNull TextView tvAssetName,
      @NonNull TextView tvProblemAt, @NonNull TextView tvSelectedUnit,
      @NonNull TextView tvUnitType) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnContinue = btnContinue;
    this.etUnitName = etUnitName;
    this.layoutChange = layoutChange;
    this.tilAssetName = tilAssetName;
    this.tilProblemAt = tilProblemAt;
    this.tilUnitType = tilUnitType;
    this.tvAssetName = tvAssetName;
    this.tvProblemAt = tvProblemAt;
    this.tvSelectedUnit = tvSelectedUnit;
    this.tvUnitType = tvUnitType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewComplaintCustomUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewComplaintCustomUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent, and bind
    // needs the layout's own root. The parent, when given, still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_new_complaint_custom_unit, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewComplaintCustomUnitBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A null lookup breaks out of this labeled block with id still set to that view's ID. This
    // skips the return and reaches the throw.
    missingId: {
      id = R.id.btnChange;
      // findChildViewById searches the views under rootView and returns null when none has the ID.
      // A match of another class fails the implicit cast here with ClassCastException instead.
      AppCompatButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etUnitName;
      TextInputEditText etUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
        break missingId;
      }

      id = R.id.layoutChange;
      LinearLayout layoutChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutChange == null) {
        break missingId;
      }

      id = R.id.tilAssetName;
      LinearLayout tilAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tilAssetName == null) {
        break missingId;
      }

      id = R.id.tilProblemAt;
      LinearLayout tilProblemAt = ViewBindings.findChildViewById(rootView, id);
      if (tilProblemAt == null) {
        break missingId;
      }

      id = R.id.tilUnitType;
      LinearLayout tilUnitType = ViewBindings.findChildViewById(rootView, id);
      if (tilUnitType == null) {
        break missingId;
      }

      id = R.id.tvAssetName;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tvProblemAt;
      TextView tvProblemAt = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemAt == null) {
        break missingId;
      }

      id = R.id.tvSelectedUnit;
      TextView tvSelectedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedUnit == null) {
        break missingId;
      }

      // Example: with both tvProblemAt and tvUnitType absent, the search stops at tvProblemAt and
      // only that name is reported.
      id = R.id.tvUnitType;
      TextView tvUnitType = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitType == null) {
        break missingId;
      }

      return new FragmentNewComplaintCustomUnitBinding((LinearLayout) rootView, btnChange,
          btnContinue, etUnitName, layoutChange, tilAssetName, tilProblemAt, tilUnitType,
          tvAssetName, tvProblemAt, tvSelectedUnit, tvUnitType);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
