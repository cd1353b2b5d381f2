/*
 * Binds the 15 required views of the complaint_history_feedback_form layout, whose root is a
 * ScrollView, to final fields. The inflate overloads inflate the layout, add it to a parent only
 * when asked, and pass the root to bind. bind looks up each view under that root in field order
 * and builds the object only once all are found. Otherwise it throws with the first absent id's
 * resource name. getRoot returns the ScrollView root.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.smartcommunity.R;

public final class ComplaintHistoryFeedbackFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * btnCamera and btnUpload are AppCompatImageButton, while the cancel and save buttons are
   * AppCompatButton. The layout must declare matching classes, since a mismatch fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton btnCamera;

  @NonNull
  public final AppCompatButton btnCancelFeedback;

  @NonNull
  public final AppCompatButton btnSaveFeedback;

  @NonNull
  public final AppCompatImageButton btnUpload;

  /**
   * The nine TextInputEditText fields are only held here. This class sets no text or editability
   * on them, so whether fields such as etComplaintCode or etCreatedOn accept input is not decided
   * here.
   */
  @NonNull
  public final TextInputEditText etAttachmentName;

  @NonNull
  public final TextInputEditText etComplaintCode;

  @NonNull
  public final TextInputEditText etComplaintDesc;

  @NonNull
  public final TextInputEditText etComplaintGroup;

  @NonNull
  public final TextInputEditText etComplaintType;

  @NonNull
  public final TextInputEditText etCreatedOn;

  @NonNull
  public final TextInputEditText etFeedback;

  @NonNull
  public final TextInputEditText etRaisedOn;

  @NonNull
  public final TextInputEditText etUnitName;

  /**
   * feedbackRating and spFeedbackScore are independent views; nothing in this class ties the
   * rating to the spinner's selection.
   */
  @NonNull
  public final RatingBar feedbackRating;

  @NonNull
  public final Spinner spFeedbackScore;

  /**
   * The constructor is private, and bind calls it only after all 15 lookups returned non-null, so
   * no field is ever null.
   */
  private ComplaintHistoryFeedbackFormBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton btnCamera, @NonNull AppCompatButton btnCancelFeedback,
      @NonNull AppCompatButton btnSaveFeedback, @NonNull AppCompatImageButton btnUpload,
      @NonNull TextInputEditText etAttachmentName, @NonNull TextInputEditText etComplaintCode,
      @NonNull TextInputEditText etComplaintDesc, @NonNull TextInputEditText etComplaintGroup,
      @NonNull TextInputEditText etComplaintType, @NonNull TextInputEditText etCreatedOn,
      @NonNull TextInputEditText etFeedback, @NonNull TextInputEditText etRaisedOn,
      @NonNull TextInputEditText etUnitName, @NonNull RatingBar feedbackRating,
      @NonNull Spinner spFeedbackScore) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancelFeedback = btnCancelFeedback;
    this.btnSaveFeedback = btnSaveFeedback;
    this.btnUpload = btnUpload;
    this.etAttachmentName = etAttachmentName;
    this.etComplaintCode = etComplaintCode;
    this.etComplaintDesc = etComplaintDesc;
    this.etComplaintGroup = etComplaintGroup;
    this.etComplaintType = etComplaintType;
    this.etCreatedOn = etCreatedOn;
    this.etFeedback = etFeedback;
    this.etRaisedOn = etRaisedOn;
    this.etUnitName = etUnitName;
    this.feedbackRating = feedbackRating;
    this.spFeedbackScore = spFeedbackScore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintHistoryFeedbackFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so root layout attributes are not resolved and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintHistoryFeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ScrollView root, not the parent, which
    // bind needs. The parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.complaint_history_feedback_form, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintHistoryFeedbackFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // Lookups stop at the first absent view. With etFeedback and spFeedbackScore both missing, id
    // holds R.id.etFeedback, so only etFeedback appears in the message.
    missingId: {
      id = R.id.btnCamera;
      AppCompatImageButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnCancelFeedback;
      AppCompatButton btnCancelFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelFeedback == null) {
        break missingId;
      }

      id = R.id.btnSaveFeedback;
      AppCompatButton btnSaveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFeedback == null) {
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

      id = R.id.etComplaintCode;
      TextInputEditText etComplaintCode = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintCode == null) {
        break missingId;
      }

      id = R.id.etComplaintDesc;
      TextInputEditText etComplaintDesc = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintDesc == null) {
        break missingId;
      }

      id = R.id.etComplaintGroup;
      TextInputEditText etComplaintGroup = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintGroup == null) {
        break missingId;
      }

      id = R.id.etComplaintType;
      TextInputEditText etComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintType == null) {
        break missingId;
      }

      id = R.id.etCreatedOn;
      TextInputEditText etCreatedOn = ViewBindings.findChildViewById(rootView, id);
      if (etCreatedOn == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      TextInputEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.etRaisedOn;
      TextInputEditText etRaisedOn = ViewBindings.findChildViewById(rootView, id);
      if (etRaisedOn == null) {
        break missingId;
      }

      id = R.id.etUnitName;
      TextInputEditText etUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
        break missingId;
      }

      id = R.id.feedbackRating;
      RatingBar feedbackRating = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRating == null) {
        break missingId;
      }

      id = R.id.spFeedbackScore;
      Spinner spFeedbackScore = ViewBindings.findChildViewById(rootView, id);
      if (spFeedbackScore == null) {
        break missingId;
      }

      // The layout's root element must be a ScrollView, otherwise this cast throws
      // ClassCastException.
      return new ComplaintHistoryFeedbackFormBinding((ScrollView) rootView, btnCamera,
          btnCancelFeedback, btnSaveFeedback, btnUpload, etAttachmentName, etComplaintCode,
          etComplaintDesc, etComplaintGroup, etComplaintType, etCreatedOn, etFeedback, etRaisedOn,
          etUnitName, feedbackRating, spFeedbackScore);
    }
    // getResourceName gives the "package:type/entry" form, so the error names the view rather than
    // showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
