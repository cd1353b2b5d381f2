/*
 * Gives typed access to the capture button, submit button and image view of the
 * content_camera_capture layout. Both inflate methods end in bind, and a view that is already
 * inflated can be passed to bind directly. bind finds each child by id in a fixed order. It builds
 * the object only when all three are found; otherwise it throws, naming the first id that is
 * missing. The root view must be a LinearLayout, because bind casts it to one.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

@SuppressWarnings("ALL")
public final class ContentCameraCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCapture;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatImageView ivImage;

  private ContentCameraCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCapture, @NonNull AppCompatButton btnSubmit,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.btnSubmit = btnSubmit;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCameraCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached from any parent, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCameraCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it. The
    // attach flag given to the inflater is always false, so attaching happens only in the lines
    // below.
    View root = inflater.inflate(R.layout.content_camera_capture, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCameraCaptureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCapture;
      AppCompatButton btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed. If the root is not a LinearLayout,
      // the cast throws a ClassCastException.
      return new ContentCameraCaptureBinding((LinearLayout) rootView, btnCapture, btnSubmit,
          ivImage);
    }
    // This is reached only through a break, and id still holds the id of the lookup that failed.
    // For example, if btnCapture exists but btnSubmit does not, id is R.id.btnSubmit, which
    // resolves to a name like com.peldafen.smartcommunity:id/btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
