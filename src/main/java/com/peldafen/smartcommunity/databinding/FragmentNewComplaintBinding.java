/*
 * Collects the new complaint form's views into one object: three AppCompatButtons, two
 * ImageButtons, three EditTexts, two MaterialSpinners and two CommonAutoCompleteTextViews, all
 * under a LinearLayout root. Either inflate overload builds R.layout.fragment_new_complaint and
 * passes the root to bind, which resolves the twelve children one by one and constructs the
 * binding only after all are found. A failed lookup throws a NullPointerException naming the first
 * missing id, so code that receives an instance can use every field without null checks. Fields
 * are final and set once in the private constructor, so the references stay fixed for the
 * binding's lifetime.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.CommonAutoCompleteTextView;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class FragmentNewComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCamera;

  @NonNull
  public final AppCompatButton btnComplaintGrp;

  @NonNull
  public final AppCompatButton btnComplaintType;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ImageButton btnUpload;

  @NonNull
  public final EditText etAttachmentName;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etUnitName;

  @NonNull
  public final CommonAutoCompleteTextView spAssetName;

  @NonNull
  public final MaterialSpinner spComplaintGroup;

  @NonNull
  public final MaterialSpinner spComplaintType;

  @NonNull
  public final CommonAutoCompleteTextView spProblemAt;

  private FragmentNewComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCamera, @NonNull AppCompatButton btnComplaintGrp,
      @NonNull AppCompatButton btnComplaintType, @NonNull AppCompatButton btnSave,
      @NonNull ImageButton btnUpload, @NonNull EditText etAttachmentName,
      @NonNull EditText etDescription, @NonNull EditText etUnitName,
      @NonNull CommonAutoCompleteTextView spAssetName, @NonNull MaterialSpinner spComplaintGroup,
      @NonNull MaterialSpinner spComplaintType,
      @NonNull CommonAutoCompleteTextView spProblemAt) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnComplaintGrp = btnComplaintGrp;
    this.btnComplaintType = btnComplaintType;
    this.btnSave = btnSave;
    this.btnUpload = btnUpload;
    this.etAttachmentName = etAttachmentName;
    this.etDescription = etDescription;
    this.etUnitName = etUnitName;
    this.spAssetName = spAssetName;
    this.spComplaintGroup = spComplaintGroup;
    this.spComplaintType = spComplaintType;
    this.spProblemAt = spProblemAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing false defers attaching to the explicit
    // addView below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewComplaintBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve lookups assigns id before searching, so a break always leaves id on the
    // view that was not found. With btnSave missing, the first three lookups succeed, id is
    // R.id.btnSave, and btnUpload onward are skipped.
    missingId: {
      id = R.id.btnCamera;
      ImageButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnComplaintGrp;
      AppCompatButton btnComplaintGrp = ViewBindings.findChildViewById(rootView, id);
      if (btnComplaintGrp == null) {
        break missingId;
      }

      id = R.id.btnComplaintType;
      AppCompatButton btnComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (btnComplaintType == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      ImageButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.etAttachmentName;
      EditText etAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (etAttachmentName == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etUnitName;
      EditText etUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
        break missingId;
      }

      id = R.id.spAssetName;
      // The assignment casts the found view to CommonAutoCompleteTextView. A view with this id of
      // an unrelated class therefore fails with ClassCastException rather than reaching the null
      // check.
      CommonAutoCompleteTextView spAssetName = ViewBindings.findChildViewById(rootView, id);
      if (spAssetName == null) {
        break missingId;
      }

      id = R.id.spComplaintGroup;
      MaterialSpinner spComplaintGroup = ViewBindings.findChildViewById(rootView, id);
      if (spComplaintGroup == null) {
        break missingId;
      }

      id = R.id.spComplaintType;
      MaterialSpinner spComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (spComplaintType == null) {
        break missingId;
      }

      id = R.id.spProblemAt;
      CommonAutoCompleteTextView spProblemAt = ViewBindings.findChildViewById(rootView, id);
      if (spProblemAt == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, matching getRoot's
      // return type.
      return new FragmentNewComplaintBinding((LinearLayout) rootView, btnCamera, btnComplaintGrp,
          btnComplaintType, btnSave, btnUpload, etAttachmentName, etDescription, etUnitName,
          spAssetName, spComplaintGroup, spComplaintType, spProblemAt);
    }
    // Reached only through a break; getResourceName converts the id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
