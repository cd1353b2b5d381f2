/*
 * Binds the popup_register_of_the_meter layout, a CardView holding a single EditText, etCurrentMF.
 * inflate builds the tree and calls bind, which either returns a binding with that one field set
 * or throws, naming its id.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class PopupRegisterOfTheMeterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etCurrentMF;

  private PopupRegisterOfTheMeterBinding(@NonNull CardView rootView,
      @NonNull EditText etCurrentMF) {
    this.rootView = rootView;
    this.etCurrentMF = etCurrentMF;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRegisterOfTheMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRegisterOfTheMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the CardView root; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_register_of_the_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRegisterOfTheMeterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etCurrentMF;
      EditText etCurrentMF = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentMF == null) {
        break missingId;
      }

      // Requires a CardView root; any other root class makes the cast throw.
      return new PopupRegisterOfTheMeterBinding((CardView) rootView, etCurrentMF);
    }
    // With only one lookup, reaching this line always means etCurrentMF was not found under the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
