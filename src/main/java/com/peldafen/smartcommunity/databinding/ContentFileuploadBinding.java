/*
 * Gives typed access to the browse, clear and upload buttons, the file-name field and the message
 * text of the content_fileupload layout, whose root is a ScrollView. Inflating goes through bind,
 * as does binding an existing root. bind checks the five ids one after another and, at the first
 * one missing, throws with its resource name. A returned object therefore always has every field
 * filled, and its root is always a ScrollView.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.smartcommunity.R;

@SuppressWarnings("ALL")
public final class ContentFileuploadBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnBrowseFile;

  @NonNull
  public final AppCompatButton btnClearFile;

  @NonNull
  public final AppCompatButton btnUploadFile;

  @NonNull
  public final TextInputEditText etUploadFileName;

  @NonNull
  public final TextView tvMessage;

  private ContentFileuploadBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnBrowseFile, @NonNull AppCompatButton btnClearFile,
      @NonNull AppCompatButton btnUploadFile, @NonNull TextInputEditText etUploadFileName,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnBrowseFile = btnBrowseFile;
    this.btnClearFile = btnClearFile;
    this.btnUploadFile = btnUploadFile;
    this.etUploadFileName = etUploadFileName;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFileuploadBinding inflate(@NonNull LayoutInflater inflater) {
    // This produces a detached root that the caller must attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFileuploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false, and parent only guides the layout parameters.
    // Attaching is done separately just below.
    View root = inflater.inflate(R.layout.content_fileupload, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFileuploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBrowseFile;
      AppCompatButton btnBrowseFile = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowseFile == null) {
        break missingId;
      }

      id = R.id.btnClearFile;
      AppCompatButton btnClearFile = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFile == null) {
        break missingId;
      }

      id = R.id.btnUploadFile;
      AppCompatButton btnUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadFile == null) {
        break missingId;
      }

      id = R.id.etUploadFileName;
      TextInputEditText etUploadFileName = ViewBindings.findChildViewById(rootView, id);
      if (etUploadFileName == null) {
        break missingId;
      }

      // tvMessage is the last lookup, so it is reported missing only after the four views before
      // it have been found.
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // This point is reached only when all five views are present. A root that is not a
      // ScrollView throws a ClassCastException here.
      return new ContentFileuploadBinding((ScrollView) rootView, btnBrowseFile, btnClearFile,
          btnUploadFile, etUploadFileName, tvMessage);
    }
    // Control reaches here only through a break, with id set to the failed lookup. For example, a
    // missing btnClearFile stops the search before btnUploadFile is tried, and the message reads
    // "Missing required view with ID: com.peldafen.smartcommunity:id/btnClearFile".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
