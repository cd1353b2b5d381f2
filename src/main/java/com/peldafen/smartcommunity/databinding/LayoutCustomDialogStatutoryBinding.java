/*
 * Binds the layout_custom_dialog_statutory layout, whose root is a LinearLayout, to its single
 * EditText etEnterPartOfName. inflate creates the view tree and hands its root to bind, which
 * finds the EditText by id or throws a NullPointerException naming that id.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class LayoutCustomDialogStatutoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEnterPartOfName;

  private LayoutCustomDialogStatutoryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEnterPartOfName) {
    this.rootView = rootView;
    this.etEnterPartOfName = etEnterPartOfName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDialogStatutoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root carries no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDialogStatutoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_dialog_statutory, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which needs a non-null parent; the inflate call
      // above never attaches by itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDialogStatutoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.etEnterPartOfName;
      EditText etEnterPartOfName = ViewBindings.findChildViewById(rootView, id);
      if (etEnterPartOfName == null) {
        break missingId;
      }

      // Reached only when etEnterPartOfName was found; the cast requires rootView to be a
      // LinearLayout.
      return new LayoutCustomDialogStatutoryBinding((LinearLayout) rootView, etEnterPartOfName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
