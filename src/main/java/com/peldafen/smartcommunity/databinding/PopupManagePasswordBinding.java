/*
 * Binds the popup_manage_password layout, whose root is a CardView, to five typed fields: a cancel
 * button, a save button and three EditText inputs. The inflate overloads build the tree and pass
 * its root to bind. bind checks each child id in turn and either returns a fully filled binding or
 * throws, naming the first id it could not find.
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

public final class PopupManagePasswordBinding implements ViewBinding {
  /**
   * The whole popup hangs from this CardView, which getRoot returns for display.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etNewPassword;

  private PopupManagePasswordBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull EditText etConfirmPassword, @NonNull EditText etEmailId,
      @NonNull EditText etNewPassword) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmailId = etEmailId;
    this.etNewPassword = etNewPassword;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupManagePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller adds it to a window or
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupManagePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true so that the inflater returns the new root
    // and not the parent; the addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_manage_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupManagePasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // The lookup order decides which id is reported when several views are missing: btnCancel is
      // checked first and etNewPassword last.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etEmailId;
      EditText etEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires a CardView root and
      // otherwise throws ClassCastException.
      return new PopupManagePasswordBinding((CardView) rootView, btnCancel, btnSave,
          etConfirmPassword, etEmailId, etNewPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
