/*
 * Inflates the fragment_asset_sim_mapping layout, or takes a view already inflated from it, and
 * holds typed references to eleven of its views plus the root. Both inflate overloads end in bind,
 * which looks up every view by id in a fixed order. It builds the instance only when all eleven
 * are found; otherwise it throws NullPointerException naming the first id that failed. The
 * constructor is private, so every instance comes from bind and each public field is non-null.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentAssetSimMappingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to LinearLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etNewSharedAssetNumber;

  @NonNull
  public final EditText etNewSharedMessageBody;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout linearLayoutNewSharedAssetNumber;

  @NonNull
  public final LinearLayout linearLayoutNewSharedMessageBody;

  @NonNull
  public final SearchableSpinner spAssetName;

  @NonNull
  public final SearchableSpinner spAssetType;

  @NonNull
  public final SearchableSpinner spMobileNumber;

  private FragmentAssetSimMappingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnReset, @NonNull AppCompatButton btnSave,
      @NonNull EditText etNewSharedAssetNumber, @NonNull EditText etNewSharedMessageBody,
      @NonNull EditText etStartDate, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout linearLayoutNewSharedAssetNumber,
      @NonNull LinearLayout linearLayoutNewSharedMessageBody, @NonNull SearchableSpinner spAssetName,
      @NonNull SearchableSpinner spAssetType, @NonNull SearchableSpinner spMobileNumber) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.etNewSharedAssetNumber = etNewSharedAssetNumber;
    this.etNewSharedMessageBody = etNewSharedMessageBody;
    this.etStartDate = etStartDate;
    this.layoutBottom = layoutBottom;
    this.linearLayoutNewSharedAssetNumber = linearLayoutNewSharedAssetNumber;
    this.linearLayoutNewSharedMessageBody = linearLayoutNewSharedMessageBody;
    this.spAssetName = spAssetName;
    this.spAssetType = spAssetType;
    this.spMobileNumber = spMobileNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetSimMappingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_* attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetSimMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // left to the explicit addView below, so the returned root is the inflated view and not the
    // parent. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_asset_sim_mapping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetSimMappingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup. For example, if btnReset exists but btnSave does
      // not, the break leaves id equal to R.id.btnSave, and that is the view named in the error.
      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etNewSharedAssetNumber;
      EditText etNewSharedAssetNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNewSharedAssetNumber == null) {
        break missingId;
      }

      id = R.id.etNewSharedMessageBody;
      EditText etNewSharedMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (etNewSharedMessageBody == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      EditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.linearLayoutNewSharedAssetNumber;
      LinearLayout linearLayoutNewSharedAssetNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNewSharedAssetNumber == null) {
        break missingId;
      }

      id = R.id.linearLayoutNewSharedMessageBody;
      LinearLayout linearLayoutNewSharedMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNewSharedMessageBody == null) {
        break missingId;
      }

      id = R.id.spAssetName;
      SearchableSpinner spAssetName = ViewBindings.findChildViewById(rootView, id);
      if (spAssetName == null) {
        break missingId;
      }

      id = R.id.spAssetType;
      SearchableSpinner spAssetType = ViewBindings.findChildViewById(rootView, id);
      if (spAssetType == null) {
        break missingId;
      }

      id = R.id.spMobileNumber;
      SearchableSpinner spMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (spMobileNumber == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new FragmentAssetSimMappingBinding((LinearLayout) rootView, btnReset, btnSave,
          etNewSharedAssetNumber, etNewSharedMessageBody, etStartDate, layoutBottom,
          linearLayoutNewSharedAssetNumber, linearLayoutNewSharedMessageBody, spAssetName,
          spAssetType, spMobileNumber);
    }
    // getResourceName turns the int id into its package:id/entry form, for example ending in
    // id/btnSave, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a view fail when it is bound, instead of at a later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
