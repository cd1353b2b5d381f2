/*
 * Binds a CardView list item with three EditText children to typed fields. The root card is also
 * exposed as cardViewAssetSim. inflate inflates the layout and passes the root to bind. bind
 * resolves the three text fields by id and throws on the first one missing.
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

public final class ListItemAssetsimBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, so this field and getRoot return the same card.
   */
  @NonNull
  public final CardView cardViewAssetSim;

  @NonNull
  public final EditText etAssetName;

  @NonNull
  public final EditText etAssetTypeName;

  @NonNull
  public final EditText etMobileNumber;

  private ListItemAssetsimBinding(@NonNull CardView rootView, @NonNull CardView cardViewAssetSim,
      @NonNull EditText etAssetName, @NonNull EditText etAssetTypeName,
      @NonNull EditText etMobileNumber) {
    this.rootView = rootView;
    this.cardViewAssetSim = cardViewAssetSim;
    this.etAssetName = etAssetName;
    this.etAssetTypeName = etAssetTypeName;
    this.etMobileNumber = etMobileNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAssetsimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAssetsimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the card root itself and the parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.list_item_assetsim, parent, false);
    // With attachToParent true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAssetsimBinding bind(@NonNull View rootView) {
    // The root card itself is the cardViewAssetSim view.
    CardView cardViewAssetSim = (CardView) rootView;
    // The cast above runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException before the child checks. findChildViewById only searches the views below
    // the root, so the card could not have been found that way.
    int id;
    missingId: {
      // Order of checks: asset name, asset type name, mobile number. The first one absent is the
      // one named in the exception.
      id = R.id.etAssetName;
      EditText etAssetName = ViewBindings.findChildViewById(rootView, id);
      if (etAssetName == null) {
        break missingId;
      }

      id = R.id.etAssetTypeName;
      EditText etAssetTypeName = ViewBindings.findChildViewById(rootView, id);
      if (etAssetTypeName == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      return new ListItemAssetsimBinding((CardView) rootView, cardViewAssetSim, etAssetName,
          etAssetTypeName, etMobileNumber);
    }
    // Example: if etMobileNumber is missing, id holds R.id.etMobileNumber, and the message ends
    // with its name, such as package:id/etMobileNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
