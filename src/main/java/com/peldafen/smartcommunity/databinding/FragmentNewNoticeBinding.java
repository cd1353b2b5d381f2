/*
 * Binds the fragment_new_notice layout to twenty-nine typed view references. These include
 * buttons, EditText fields, a rich text editor with its toolbar, two SearchableSpinner instances,
 * LinearLayout containers and TextInputLayout wrappers. Either inflate overload creates the tree
 * and passes its root to bind. bind checks each required view in a fixed order and builds the
 * binding only once every lookup succeeds. The first absent view ends bind with a
 * NullPointerException carrying its resource name.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

import net.dankito.richtexteditor.android.RichTextEditor;
import net.dankito.richtexteditor.android.toolbar.AllCommandsEditorToolbar;

/**
 * Instances come only from bind, since the constructor is private. Beyond the root and the view
 * references, an instance holds no state.
 */
public final class FragmentNewNoticeBinding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayout, so a layout whose root is another class fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDeleteNotice;

  /**
   * btnDownloadFile and btnUpload are AppCompatImageButton, unlike the three AppCompatButton
   * fields. bind's lookup enforces that class through the implicit cast at assignment.
   */
  @NonNull
  public final AppCompatImageButton btnDownloadFile;

  @NonNull
  public final AppCompatButton btnSaveOnly;

  @NonNull
  public final AppCompatButton btnSendNotice;

  @NonNull
  public final AppCompatImageButton btnUpload;

  /**
   * editor and editorToolbar are separate required views. bind checks editor first, so when both
   * are missing only editor is reported.
   */
  @NonNull
  public final RichTextEditor editor;

  @NonNull
  public final AllCommandsEditorToolbar editorToolbar;

  /**
   * Ten EditText references follow, declared in the same order in which bind looks them up.
   */
  @NonNull
  public final EditText etAttachment;

  @NonNull
  public final EditText etCommunicationName;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etSendOn;

  @NonNull
  public final EditText etSender;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final EditText etText;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout layoutAttachment;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutDispatchDate;

  @NonNull
  public final LinearLayout layoutInitialDate;

  @NonNull
  public final LinearLayout linearLayoutAppNotification;

  @NonNull
  public final LinearLayout linearLayoutEmail;

  @NonNull
  public final LinearLayout linearLayoutSMS;

  @NonNull
  public final SearchableSpinner spCommunicationGroup;

  @NonNull
  public final SearchableSpinner spNoticeType;

  /**
   * tilCommunicationName, tilMobile and tilSender are the only TextInputLayout fields. They are
   * bound by their own IDs, independently of etCommunicationName, etMobile and etSender, so bind
   * does not check that each text field sits inside its wrapper.
   */
  @NonNull
  public final TextInputLayout tilCommunicationName;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputLayout tilSender;

  /**
   * Takes views that bind has already checked to be non-null and does no lookups itself. Because
   * bind is the only caller, every instance holds non-null views only.
   */
  private FragmentNewNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDeleteNotice, @NonNull AppCompatImageButton btnDownloadFile,
      @NonNull AppCompatButton btnSaveOnly, @NonNull AppCompatButton btnSendNotice,
      @NonNull AppCompatImageButton btnUpload, @NonNull RichTextEditor editor,
      @NonNull AllCommandsEditorToolbar editorToolbar, @NonNull EditText etAttachment,
      @NonNull EditText etCommunicationName, @NonNull EditText etDate, @NonNull EditText etMessage,
      @NonNull EditText etMobile, @NonNull EditText etSendOn, @NonNull EditText etSender,
      @NonNull EditText etSubject, @NonNull EditText etText, @NonNull EditText etTitle,
      @NonNull LinearLayout layoutAttachment, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout layoutDispatchDate, @NonNull LinearLayout layoutInitialDate,
      @NonNull LinearLayout linearLayoutAppNotification, @NonNull LinearLayout linearLayoutEmail,
      @NonNull LinearLayout linearLayoutSMS, @NonNull SearchableSpinner spCommunicationGroup,
      @NonNull SearchableSpinner spNoticeType, @NonNull TextInputLayout tilCommunicationName,
      @NonNull TextInputLayout tilMobile, @NonNull TextInputLayout tilSender) {
    this.rootView = rootView;
    this.btnDeleteNotice = btnDeleteNotice;
    this.btnDownloadFile = btnDownloadFile;
    this.btnSaveOnly = btnSaveOnly;
    this.btnSendNotice = btnSendNotice;
    this.btnUpload = btnUpload;
    this.editor = editor;
    this.editorToolbar = editorToolbar;
    this.etAttachment = etAttachment;
    this.etCommunicationName = etCommunicationName;
    this.etDate = etDate;
    this.etMessage = etMessage;
    this.etMobile = etMobile;
    this.etSendOn = etSendOn;
    this.etSender = etSender;
    this.etSubject = etSubject;
    this.etText = etText;
    this.etTitle = etTitle;
    this.layoutAttachment = layoutAttachment;
    this.layoutButton = layoutButton;
    this.layoutDispatchDate = layoutDispatchDate;
    this.layoutInitialDate = layoutInitialDate;
    this.linearLayoutAppNotification = linearLayoutAppNotification;
    this.linearLayoutEmail = linearLayoutEmail;
    this.linearLayoutSMS = linearLayoutSMS;
    this.spCommunicationGroup = spCommunicationGroup;
    this.spNoticeType = spNoticeType;
    this.tilCommunicationName = tilCommunicationName;
    this.tilMobile = tilMobile;
    this.tilSender = tilSender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is left detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent, and bind
    // must receive the layout's own root. The parent, if present, still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_new_notice, parent, false);
    if (attachToParent) {
      // Attaching calls addView on parent directly, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A null result breaks out of this block with id holding the ID just tried. The return at the
    // end is reached only if all twenty-nine lookups pass.
    missingId: {
      id = R.id.btnDeleteNotice;
      // findChildViewById searches the views under rootView and returns null when none has the ID.
      // A match of another class fails the implicit cast here with ClassCastException, not with
      // the missing-view message.
      AppCompatButton btnDeleteNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteNotice == null) {
        break missingId;
      }

      id = R.id.btnDownloadFile;
      AppCompatImageButton btnDownloadFile = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadFile == null) {
        break missingId;
      }

      id = R.id.btnSaveOnly;
      AppCompatButton btnSaveOnly = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveOnly == null) {
        break missingId;
      }

      id = R.id.btnSendNotice;
      AppCompatButton btnSendNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnSendNotice == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      AppCompatImageButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.editor;
      RichTextEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.editorToolbar;
      AllCommandsEditorToolbar editorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editorToolbar == null) {
        break missingId;
      }

      id = R.id.etAttachment;
      EditText etAttachment = ViewBindings.findChildViewById(rootView, id);
      if (etAttachment == null) {
        break missingId;
      }

      id = R.id.etCommunicationName;
      EditText etCommunicationName = ViewBindings.findChildViewById(rootView, id);
      if (etCommunicationName == null) {
        break missingId;
      }

      // Example: if etDate is missing, the search stops here, so an absent etSendOn further down
      // goes unreported until etDate is restored.
      id = R.id.etDate;
      EditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etSendOn;
      EditText etSendOn = ViewBindings.findChildViewById(rootView, id);
      if (etSendOn == null) {
        break missingId;
      }

      id = R.id.etSender;
      EditText etSender = ViewBindings.findChildViewById(rootView, id);
      if (etSender == null) {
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

      // Containers are checked after all text fields, so a layout lacking both etTitle and
      // layoutAttachment reports etTitle, because it comes first.
      id = R.id.layoutAttachment;
      LinearLayout layoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachment == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutDispatchDate;
      LinearLayout layoutDispatchDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDispatchDate == null) {
        break missingId;
      }

      id = R.id.layoutInitialDate;
      LinearLayout layoutInitialDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutInitialDate == null) {
        break missingId;
      }

      id = R.id.linearLayoutAppNotification;
      LinearLayout linearLayoutAppNotification = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAppNotification == null) {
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

      id = R.id.spCommunicationGroup;
      SearchableSpinner spCommunicationGroup = ViewBindings.findChildViewById(rootView, id);
      if (spCommunicationGroup == null) {
        break missingId;
      }

      // Example: if spNoticeType were the only missing view, the message would name spNoticeType
      // after twenty-five successful lookups.
      id = R.id.spNoticeType;
      SearchableSpinner spNoticeType = ViewBindings.findChildViewById(rootView, id);
      if (spNoticeType == null) {
        break missingId;
      }

      id = R.id.tilCommunicationName;
      TextInputLayout tilCommunicationName = ViewBindings.findChildViewById(rootView, id);
      if (tilCommunicationName == null) {
        break missingId;
      }

      id = R.id.tilMobile;
      TextInputLayout tilMobile = ViewBindings.findChildViewById(rootView, id);
      if (tilMobile == null) {
        break missingId;
      }

      id = R.id.tilSender;
      TextInputLayout tilSender = ViewBindings.findChildViewById(rootView, id);
      if (tilSender == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters. Many of them share a type (ten
      // EditText and seven LinearLayout besides the root), so a swapped pair would still compile
      // and put the wrong views in those fields.
      return new FragmentNewNoticeBinding((LinearLayout) rootView, btnDeleteNotice, btnDownloadFile,
          btnSaveOnly, btnSendNotice, btnUpload, editor, editorToolbar, etAttachment,
          etCommunicationName, etDate, etMessage, etMobile, etSendOn, etSender, etSubject, etText,
          etTitle, layoutAttachment, layoutButton, layoutDispatchDate, layoutInitialDate,
          linearLayoutAppNotification, linearLayoutEmail, linearLayoutSMS, spCommunicationGroup,
          spNoticeType, tilCommunicationName, tilMobile, tilSender);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return. Callers see a
    // NullPointerException whose message starts with "Missing required view with ID: ".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
