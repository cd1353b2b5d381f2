/*
 * Binds a CardView list item with two AppCompatButton and five EditText children to typed fields.
 * inflate inflates the layout, attaches it only on request, and defers to bind. bind checks each
 * of the seven children in declaration order and stops at the first missing id with a
 * NullPointerException. A returned binding therefore has every view non-null, with the card
 * available through getRoot.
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

public final class ListItemAddressInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDeleteAddress;

  @NonNull
  public final AppCompatButton btnModifyAddress;

  @NonNull
  public final EditText etAddressLine1;

  @NonNull
  public final EditText etAddressLine2;

  @NonNull
  public final EditText etAddressTypeName;

  @NonNull
  public final EditText etCityName;

  @NonNull
  public final EditText etPinCode;

  private ListItemAddressInfoBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDeleteAddress, @NonNull AppCompatButton btnModifyAddress,
      @NonNull EditText etAddressLine1, @NonNull EditText etAddressLine2,
      @NonNull EditText etAddressTypeName, @NonNull EditText etCityName,
      @NonNull EditText etPinCode) {
    this.rootView = rootView;
    this.btnDeleteAddress = btnDeleteAddress;
    this.btnModifyAddress = btnModifyAddress;
    this.etAddressLine1 = etAddressLine1;
    this.etAddressLine2 = etAddressLine2;
    this.etAddressTypeName = etAddressTypeName;
    this.etCityName = etCityName;
    this.etPinCode = etPinCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the card itself; any parent given is used only
    // to generate the card's layout parameters.
    View root = inflater.inflate(R.layout.list_item_address_info, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException. The one-argument
    // inflate avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddressInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnDeleteAddress;
      // findChildViewById searches descendants of the root, so each id has to sit inside the
      // card's view tree.
      AppCompatButton btnDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAddress == null) {
        break missingId;
      }

      id = R.id.btnModifyAddress;
      AppCompatButton btnModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyAddress == null) {
        break missingId;
      }

      id = R.id.etAddressLine1;
      EditText etAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine1 == null) {
        break missingId;
      }

      id = R.id.etAddressLine2;
      EditText etAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine2 == null) {
        break missingId;
      }

      // Example: a layout lacking etAddressTypeName and etCityName breaks here with id set to
      // R.id.etAddressTypeName, and etCityName is never looked up.
      id = R.id.etAddressTypeName;
      EditText etAddressTypeName = ViewBindings.findChildViewById(rootView, id);
      if (etAddressTypeName == null) {
        break missingId;
      }

      id = R.id.etCityName;
      EditText etCityName = ViewBindings.findChildViewById(rootView, id);
      if (etCityName == null) {
        break missingId;
      }

      id = R.id.etPinCode;
      EditText etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      // Requires the layout's root element to be a CardView; any other type throws
      // ClassCastException at this cast.
      return new ListItemAddressInfoBinding((CardView) rootView, btnDeleteAddress, btnModifyAddress,
          etAddressLine1, etAddressLine2, etAddressTypeName, etCityName, etPinCode);
    }
    // Converts the int id held at the break into its full resource name, of the form
    // package:id/name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
