/*
 * Binds the list_item_visit_auth_details layout, whose root is a LinearLayout, to typed fields for
 * its three image buttons and one text view. The inflate overloads create the view tree and
 * delegate to bind. bind looks each id up under the root in a fixed order and throws on the first
 * one it cannot find, so a returned binding never has a null field.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemVisitAuthDetailsBinding implements ViewBinding {
  /**
   * Root LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnAppApproval;

  @NonNull
  public final AppCompatImageButton btnIntercom;

  @NonNull
  public final AppCompatImageButton btnMobileCall;

  @NonNull
  public final TextView tvVisitorDetails;

  private ListItemVisitAuthDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnAppApproval, @NonNull AppCompatImageButton btnIntercom,
      @NonNull AppCompatImageButton btnMobileCall, @NonNull TextView tvVisitorDetails) {
    this.rootView = rootView;
    this.btnAppApproval = btnAppApproval;
    this.btnIntercom = btnIntercom;
    this.btnMobileCall = btnMobileCall;
    this.tvVisitorDetails = tvVisitorDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVisitAuthDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVisitAuthDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes LayoutParams. Adding the view happens only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.list_item_visit_auth_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVisitAuthDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id is updated before every search, so a break carries the id of the first missing view. For
    // example, if btnIntercom is absent, id is R.id.btnIntercom and btnMobileCall is never looked
    // up.
    missingId: {
      id = R.id.btnAppApproval;
      AppCompatImageButton btnAppApproval = ViewBindings.findChildViewById(rootView, id);
      if (btnAppApproval == null) {
        break missingId;
      }

      id = R.id.btnIntercom;
      AppCompatImageButton btnIntercom = ViewBindings.findChildViewById(rootView, id);
      if (btnIntercom == null) {
        break missingId;
      }

      id = R.id.btnMobileCall;
      AppCompatImageButton btnMobileCall = ViewBindings.findChildViewById(rootView, id);
      if (btnMobileCall == null) {
        break missingId;
      }

      id = R.id.tvVisitorDetails;
      TextView tvVisitorDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorDetails == null) {
        break missingId;
      }

      // All four children were found. The cast requires the root to be a LinearLayout.
      return new ListItemVisitAuthDetailsBinding((LinearLayout) rootView, btnAppApproval, btnIntercom,
          btnMobileCall, tvVisitorDetails);
    }
    // Resolves the id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
