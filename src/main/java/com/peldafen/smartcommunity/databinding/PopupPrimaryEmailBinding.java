/*
 * Binds the popup_primary_email layout, a CardView root holding cancel and save buttons and two
 * EditText fields. Either inflate overload builds the tree and passes the root to bind. bind looks
 * up the four children by id in order and returns a binding only when all are present; otherwise
 * it throws with the first missing id.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class PopupPrimaryEmailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * The binding only holds this view; putting the current address into it or blocking edits is
   * left to the caller.
   */
  @NonNull
  public final EditText etCurrentPrimaryEmail;

  @NonNull
  public final EditText etUpdatePrimaryEmail;

  private PopupPrimaryEmailBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnSave, @NonNull EditText etCurrentPrimaryEmail,
      @NonNull EditText etUpdatePrimaryEmail) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etCurrentPrimaryEmail = etCurrentPrimaryEmail;
    this.etUpdatePrimaryEmail = etUpdatePrimaryEmail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPrimaryEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPrimaryEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself, which bind needs;
    // attaching is done by hand below when requested.
    View root = inflater.inflate(R.layout.popup_primary_email, parent, false);
    // When true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPrimaryEmailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etCurrentPrimaryEmail;
      EditText etCurrentPrimaryEmail = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPrimaryEmail == null) {
        break missingId;
      }

      id = R.id.etUpdatePrimaryEmail;
      EditText etUpdatePrimaryEmail = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePrimaryEmail == null) {
        break missingId;
      }

      // The cast holds only while the layout's root stays a CardView.
      return new PopupPrimaryEmailBinding((CardView) rootView, btnCancel, btnSave,
          etCurrentPrimaryEmail, etUpdatePrimaryEmail);
    }
    // For example, if both buttons are found but etCurrentPrimaryEmail is not, id still holds that
    // view's id and etUpdatePrimaryEmail is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
