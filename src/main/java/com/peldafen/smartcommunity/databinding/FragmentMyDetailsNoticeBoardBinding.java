/*
 * Gives typed, named access to the views of the fragment_my_details_notice_board layout. The
 * inflate methods build the view tree from that layout and pass its root to bind, and bind can
 * also be called directly on a root inflated elsewhere. bind finds fifteen required children by id
 * in a fixed order and hands them, with the root, to the private constructor, so every instance
 * has all fields set. If any child is absent, bind throws a NullPointerException naming the first
 * missing id, and no binding is made.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

import net.dankito.richtexteditor.android.RichTextEditor;

/**
 * Each public field is a reference to a view inside the one inflated tree, not a copy, so text or
 * visibility set through a field shows on screen directly.
 */
public final class FragmentMyDetailsNoticeBoardBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; bind passes the root in already cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardViewAppNotification;

  @NonNull
  public final CardView cardViewEditor;

  @NonNull
  public final CardView cardViewEmail;

  /**
   * Typed as the RichTextEditor class from the richtexteditor library; the view at R.id.editor
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RichTextEditor editor;

  @NonNull
  public final EditText etAttachment;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final EditText etText;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout linearLayoutAppNotification;

  @NonNull
  public final LinearLayout linearLayoutAttachment;

  @NonNull
  public final LinearLayout linearLayoutEmail;

  @NonNull
  public final LinearLayout linearLayoutSMS;

  private FragmentMyDetailsNoticeBoardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cardView4,
      @NonNull CardView cardViewAppNotification, @NonNull CardView cardViewEditor,
      @NonNull CardView cardViewEmail, @NonNull RichTextEditor editor,
      @NonNull EditText etAttachment, @NonNull EditText etMessage, @NonNull EditText etSubject,
      @NonNull EditText etText, @NonNull EditText etTitle,
      @NonNull LinearLayout linearLayoutAppNotification,
      @NonNull LinearLayout linearLayoutAttachment, @NonNull LinearLayout linearLayoutEmail,
      @NonNull LinearLayout linearLayoutSMS) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView4 = cardView4;
    this.cardViewAppNotification = cardViewAppNotification;
    this.cardViewEditor = cardViewEditor;
    this.cardViewEmail = cardViewEmail;
    this.editor = editor;
    this.etAttachment = etAttachment;
    this.etMessage = etMessage;
    this.etSubject = etSubject;
    this.etText = etText;
    this.etTitle = etTitle;
    this.linearLayoutAppNotification = linearLayoutAppNotification;
    this.linearLayoutAttachment = linearLayoutAttachment;
    this.linearLayoutEmail = linearLayoutEmail;
    this.linearLayoutSMS = linearLayoutSMS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDetailsNoticeBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDetailsNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies its layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_my_details_notice_board, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so if a required child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyDetailsNoticeBoardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.cardView;
      // findChildViewById returns null when no view below rootView carries the id. Its generic
      // result is cast on assignment, so a view of another class under R.id.cardView throws
      // ClassCastException here instead of taking the break.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardViewAppNotification;
      CardView cardViewAppNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAppNotification == null) {
        break missingId;
      }

      id = R.id.cardViewEditor;
      CardView cardViewEditor = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEditor == null) {
        break missingId;
      }

      id = R.id.cardViewEmail;
      CardView cardViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEmail == null) {
        break missingId;
      }

      id = R.id.editor;
      RichTextEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.etAttachment;
      EditText etAttachment = ViewBindings.findChildViewById(rootView, id);
      if (etAttachment == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etSubject;
      EditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.linearLayoutAppNotification;
      LinearLayout linearLayoutAppNotification = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAppNotification == null) {
        break missingId;
      }

      id = R.id.linearLayoutAttachment;
      LinearLayout linearLayoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAttachment == null) {
        break missingId;
      }

      id = R.id.linearLayoutEmail;
      LinearLayout linearLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmail == null) {
        break missingId;
      }

      id = R.id.linearLayoutSMS;
      LinearLayout linearLayoutSMS = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSMS == null) {
        break missingId;
      }

      // The root is cast only once all fifteen lookups have passed; a layout whose root is not a
      // LinearLayout throws ClassCastException at this point.
      return new FragmentMyDetailsNoticeBoardBinding((LinearLayout) rootView, cardView, cardView4,
          cardViewAppNotification, cardViewEditor, cardViewEmail, editor, etAttachment, etMessage,
          etSubject, etText, etTitle, linearLayoutAppNotification, linearLayoutAttachment,
          linearLayoutEmail, linearLayoutSMS);
    }
    // Reached only through a break, so id still holds the failed lookup. If cardView4 is absent,
    // the message ends in "com.peldafen.smartcommunity:id/cardView4".
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever reported: if etMessage and linearLayoutSMS are both absent, the break
    // happens at etMessage, which is checked first, and linearLayoutSMS is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
