/*
 * Binds a meter card whose CardView root holds eleven EditText fields, from etAccountNumber to
 * etVendorCode. The inflate overloads create the view tree and call bind. bind takes the root
 * itself as cardViewMeterList and resolves the eleven EditTexts by id in order, throwing on the
 * first one absent. The result keeps rootView and cardViewMeterList pointing at the same CardView,
 * and callers read or fill the EditTexts through the public fields.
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

public final class ListItemManageMeterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both; a change made through
   * one is seen through the other.
   */
  @NonNull
  public final CardView cardViewMeterList;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etAssetNumber;

  @NonNull
  public final EditText etInstallationDate;

  @NonNull
  public final EditText etMeterModelName;

  @NonNull
  public final EditText etMeterModelNumber;

  @NonNull
  public final EditText etMeterModelType;

  @NonNull
  public final EditText etMeterNumber;

  @NonNull
  public final EditText etMeterStartDate;

  @NonNull
  public final EditText etMeterTemplate;

  @NonNull
  public final EditText etUnitName;

  @NonNull
  public final EditText etVendorCode;

  /**
   * Takes the root twice, once as rootView and once as cardViewMeterList; only bind calls it.
   */
  private ListItemManageMeterBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewMeterList, @NonNull EditText etAccountNumber,
      @NonNull EditText etAssetNumber, @NonNull EditText etInstallationDate,
      @NonNull EditText etMeterModelName, @NonNull EditText etMeterModelNumber,
      @NonNull EditText etMeterModelType, @NonNull EditText etMeterNumber,
      @NonNull EditText etMeterStartDate, @NonNull EditText etMeterTemplate,
      @NonNull EditText etUnitName, @NonNull EditText etVendorCode) {
    this.rootView = rootView;
    this.cardViewMeterList = cardViewMeterList;
    this.etAccountNumber = etAccountNumber;
    this.etAssetNumber = etAssetNumber;
    this.etInstallationDate = etInstallationDate;
    this.etMeterModelName = etMeterModelName;
    this.etMeterModelNumber = etMeterModelNumber;
    this.etMeterModelType = etMeterModelType;
    this.etMeterNumber = etMeterNumber;
    this.etMeterStartDate = etMeterStartDate;
    this.etMeterTemplate = etMeterTemplate;
    this.etUnitName = etUnitName;
    this.etVendorCode = etVendorCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemManageMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemManageMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the card itself; with true, inflate would
    // return parent and bind would receive the container instead of the card.
    View root = inflater.inflate(R.layout.list_item_manage_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemManageMeterBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with id holding the id that was not found.
    int id;
    missingId: {
      // The root is taken directly instead of searched for, because the lookups below search only
      // the root's descendants. This step has no null check and no break; a root that is not a
      // CardView fails here with ClassCastException before any lookup runs.
      CardView cardViewMeterList = (CardView) rootView;

      // Eleven lookups follow in field order, and id is updated before each one so that the throw
      // below reports the lookup that failed.
      id = R.id.etAccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etAssetNumber;
      EditText etAssetNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAssetNumber == null) {
        break missingId;
      }

      id = R.id.etInstallationDate;
      EditText etInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (etInstallationDate == null) {
        break missingId;
      }

      id = R.id.etMeterModelName;
      EditText etMeterModelName = ViewBindings.findChildViewById(rootView, id);
      if (etMeterModelName == null) {
        break missingId;
      }

      id = R.id.etMeterModelNumber;
      EditText etMeterModelNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMeterModelNumber == null) {
        break missingId;
      }

      id = R.id.etMeterModelType;
      EditText etMeterModelType = ViewBindings.findChildViewById(rootView, id);
      if (etMeterModelType == null) {
        break missingId;
      }

      id = R.id.etMeterNumber;
      EditText etMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMeterNumber == null) {
        break missingId;
      }

      id = R.id.etMeterStartDate;
      EditText etMeterStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etMeterStartDate == null) {
        break missingId;
      }

      id = R.id.etMeterTemplate;
      EditText etMeterTemplate = ViewBindings.findChildViewById(rootView, id);
      if (etMeterTemplate == null) {
        break missingId;
      }

      id = R.id.etUnitName;
      EditText etUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
        break missingId;
      }

      id = R.id.etVendorCode;
      EditText etVendorCode = ViewBindings.findChildViewById(rootView, id);
      if (etVendorCode == null) {
        break missingId;
      }

      // Reached only when all eleven EditTexts were found.
      return new ListItemManageMeterBinding((CardView) rootView, cardViewMeterList, etAccountNumber,
          etAssetNumber, etInstallationDate, etMeterModelName, etMeterModelNumber, etMeterModelType,
          etMeterNumber, etMeterStartDate, etMeterTemplate, etUnitName, etVendorCode);
    }
    // Example: if etMeterNumber is the first missing view, the six lookups before it succeed, id
    // holds R.id.etMeterNumber, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child shows up as a NullPointerException, while a wrong root type shows up as a
    // ClassCastException, so the two failures can be told apart by type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
