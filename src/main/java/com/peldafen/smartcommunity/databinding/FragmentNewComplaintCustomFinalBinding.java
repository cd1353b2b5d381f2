/*
 * Binds R.layout.fragment_new_complaint_custom_final, a LinearLayout root holding three buttons,
 * six TextInputEditTexts, two TextInputLayouts and an inner LinearLayout. inflate creates the
 * hierarchy and delegates to bind, which resolves the twelve children in a fixed order and calls
 * the private constructor only when every one is found. If any is missing, a NullPointerException
 * names the first absent id, so every public field of a returned instance is non-null. The
 * references are final and never reassigned after construction.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peldafen.smartcommunity.R;

public final class FragmentNewComplaintCustomFinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCamera;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatImageButton btnUpload;

  @NonNull
  public final TextInputEditText etAssetName;

  @NonNull
  public final TextInputEditText etAttachmentName;

  @NonNull
  public final TextInputEditText etDescription;

  /**
   * Exposed as a LinearLayout, so the view with this id must be a LinearLayout or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutAttachment;

  /**
   * tilAssetName and tilDescription are fields separate from etAssetName and etDescription. bind
   * requires each id on its own, so dropping a wrapper from the layout fails binding even if the
   * inner field remains.
   */
  @NonNull
  public final TextInputLayout tilAssetName;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputEditText tvComplaintGroup;

  @NonNull
  public final TextInputEditText tvComplaintType;

  @NonNull
  public final TextInputEditText tvSelectedUnit;

  private FragmentNewComplaintCustomFinalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnCamera, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatImageButton btnUpload, @NonNull TextInputEditText etAssetName,
      @NonNull TextInputEditText etAttachmentName, @NonNull TextInputEditText etDescription,
      @NonNull LinearLayout layoutAttachment, @NonNull TextInputLayout tilAssetName,
      @NonNull TextInputLayout tilDescription, @NonNull TextInputEditText tvComplaintGroup,
      @NonNull TextInputEditText tvComplaintType, @NonNull TextInputEditText tvSelectedUnit) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnSave = btnSave;
    this.btnUpload = btnUpload;
    this.etAssetName = etAssetName;
    this.etAttachmentName = etAttachmentName;
    this.etDescription = etDescription;
    this.layoutAttachment = layoutAttachment;
    this.tilAssetName = tilAssetName;
    this.tilDescription = tilDescription;
    this.tvComplaintGroup = tvComplaintGroup;
    this.tvComplaintType = tvComplaintType;
    this.tvSelectedUnit = tvSelectedUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewComplaintCustomFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewComplaintCustomFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent contributes only layout params. The
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_complaint_custom_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewComplaintCustomFinalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. If layoutAttachment is missing, the six lookups from
    // btnCamera to etDescription succeed, id becomes R.id.layoutAttachment, and the five later
    // views are never searched.
    missingId: {
      id = R.id.btnCamera;
      AppCompatImageButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      AppCompatImageButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.etAssetName;
      TextInputEditText etAssetName = ViewBindings.findChildViewById(rootView, id);
      if (etAssetName == null) {
        break missingId;
      }

      id = R.id.etAttachmentName;
      TextInputEditText etAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (etAttachmentName == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.layoutAttachment;
      LinearLayout layoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachment == null) {
        break missingId;
      }

      id = R.id.tilAssetName;
      TextInputLayout tilAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tilAssetName == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.tvComplaintGroup;
      TextInputEditText tvComplaintGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintGroup == null) {
        break missingId;
      }

      id = R.id.tvComplaintType;
      TextInputEditText tvComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintType == null) {
        break missingId;
      }

      id = R.id.tvSelectedUnit;
      TextInputEditText tvSelectedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, matching getRoot's
      // return type.
      return new FragmentNewComplaintCustomFinalBinding((LinearLayout) rootView, btnCamera, btnSave,
          btnUpload, etAssetName, etAttachmentName, etDescription, layoutAttachment, tilAssetName,
          tilDescription, tvComplaintGroup, tvComplaintType, tvSelectedUnit);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
