/*
 * Wraps the fragment_change_complaint_status layout in nine typed, non-null view references plus
 * its LinearLayout root. inflate builds the tree and delegates to bind. bind looks up every
 * required view by id, then calls the private constructor, or throws naming the first view it
 * could not find.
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
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentChangeComplaintStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All fields are final and assigned once from lookups bind has already checked for null. They
   * stay valid only as long as this one view tree is in use.
   */
  @NonNull
  public final AppCompatImageButton btnCamera;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatImageButton btnUpload;

  @NonNull
  public final TextInputEditText etAttachmentName;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final TextInputEditText etResolutionDate;

  /**
   * SearchableSpinner is an external widget class rather than a platform one. The layout element
   * under this id must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchableSpinner spCompany;

  @NonNull
  public final SearchableSpinner spPersonnel;

  @NonNull
  public final SearchableSpinner spStatus;

  /**
   * Private, so instances come only from bind. Several parameters share a type, so the argument
   * order in bind must match this list.
   */
  private FragmentChangeComplaintStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnCamera, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatImageButton btnUpload, @NonNull TextInputEditText etAttachmentName,
      @NonNull TextInputEditText etRemarks, @NonNull TextInputEditText etResolutionDate,
      @NonNull SearchableSpinner spCompany, @NonNull SearchableSpinner spPersonnel,
      @NonNull SearchableSpinner spStatus) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnSave = btnSave;
    this.btnUpload = btnUpload;
    this.etAttachmentName = etAttachmentName;
    this.etRemarks = etRemarks;
    this.etResolutionDate = etResolutionDate;
    this.spCompany = spCompany;
    this.spPersonnel = spPersonnel;
    this.spStatus = spStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeComplaintStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since it is dereferenced directly below.
   */
  @NonNull
  public static FragmentChangeComplaintStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // needs. Attaching, when requested, happens by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_change_complaint_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose top element is a LinearLayout containing all nine ids. It does not
   * inflate or attach anything.
   */
  @NonNull
  public static FragmentChangeComplaintStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup leaves this block with id set to the missing view's id. Later lookups
    // are skipped, so only that view is reported.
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

      id = R.id.etAttachmentName;
      TextInputEditText etAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (etAttachmentName == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      TextInputEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.etResolutionDate;
      TextInputEditText etResolutionDate = ViewBindings.findChildViewById(rootView, id);
      if (etResolutionDate == null) {
        break missingId;
      }

      id = R.id.spCompany;
      SearchableSpinner spCompany = ViewBindings.findChildViewById(rootView, id);
      if (spCompany == null) {
        break missingId;
      }

      id = R.id.spPersonnel;
      SearchableSpinner spPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (spPersonnel == null) {
        break missingId;
      }

      id = R.id.spStatus;
      SearchableSpinner spStatus = ViewBindings.findChildViewById(rootView, id);
      if (spStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentChangeComplaintStatusBinding((LinearLayout) rootView, btnCamera, btnSave,
          btnUpload, etAttachmentName, etRemarks, etResolutionDate, spCompany, spPersonnel,
          spStatus);
    }
    // Resolves the numeric id to its resource name, e.g. com.peldafen.smartcommunity:id/spStatus
    // when spStatus is absent, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
