/*
 * Gives typed references to the ten required children of the list_item_notice layout, whose root
 * is a CardView: four image buttons, four EditTexts and two LinearLayouts. Callers obtain a
 * binding through inflate, which inflates the layout and hands it to bind, or by calling bind on a
 * tree they already have. bind looks up each id in a fixed order and builds the binding only when
 * all ten are present. Otherwise it throws naming the first id it could not find.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemNoticeBinding implements ViewBinding {
  /**
   * The card passed to bind; getRoot returns it as the same object, not a copy.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton btnDelete;

  @NonNull
  public final AppCompatImageButton btnDownloadFile;

  @NonNull
  public final AppCompatImageButton btnSend;

  @NonNull
  public final AppCompatImageButton btnUpload;

  @NonNull
  public final EditText etAttachment;

  @NonNull
  public final EditText etSendOn;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etType;

  @NonNull
  public final LinearLayout layoutAttachment;

  @NonNull
  public final LinearLayout layoutNotice;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private ListItemNoticeBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton btnDelete, @NonNull AppCompatImageButton btnDownloadFile,
      @NonNull AppCompatImageButton btnSend, @NonNull AppCompatImageButton btnUpload,
      @NonNull EditText etAttachment, @NonNull EditText etSendOn, @NonNull EditText etTitle,
      @NonNull EditText etType, @NonNull LinearLayout layoutAttachment,
      @NonNull LinearLayout layoutNotice) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDownloadFile = btnDownloadFile;
    this.btnSend = btnSend;
    this.btnUpload = btnUpload;
    this.etAttachment = etAttachment;
    this.etSendOn = etSendOn;
    this.etTitle = etTitle;
    this.etType = etType;
    this.layoutAttachment = layoutAttachment;
    this.layoutNotice = layoutNotice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so bind receives the card itself. If attachToParent is true, the
    // card is added afterwards with addView, which throws when parent is null.
    View root = inflater.inflate(R.layout.list_item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block and lands on the throw, skipping the
    // constructor call.
    missingId: {
      id = R.id.btnDelete;
      AppCompatImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDownloadFile;
      AppCompatImageButton btnDownloadFile = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadFile == null) {
        break missingId;
      }

      id = R.id.btnSend;
      AppCompatImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      AppCompatImageButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.etAttachment;
      EditText etAttachment = ViewBindings.findChildViewById(rootView, id);
      if (etAttachment == null) {
        break missingId;
      }

      id = R.id.etSendOn;
      EditText etSendOn = ViewBindings.findChildViewById(rootView, id);
      if (etSendOn == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.etType;
      EditText etType = ViewBindings.findChildViewById(rootView, id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.layoutAttachment;
      LinearLayout layoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachment == null) {
        break missingId;
      }

      // This is the final lookup. After it succeeds, all ten views are non-null and the binding
      // can be built.
      id = R.id.layoutNotice;
      LinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      // The root is cast to CardView only after the lookups, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ListItemNoticeBinding((CardView) rootView, btnDelete, btnDownloadFile, btnSend,
          btnUpload, etAttachment, etSendOn, etTitle, etType, layoutAttachment, layoutNotice);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable name; a
    // missing etType, for example, gives a message ending in id/etType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
