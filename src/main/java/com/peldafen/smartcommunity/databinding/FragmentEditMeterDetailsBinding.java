/*
 * Binds the fragment_edit_meter_details layout and exposes a save button, three EditText fields, a
 * nested LinearLayout, a ListView and a SearchableSpinner as public final fields. inflate builds
 * the view tree and passes its root to bind. bind looks the seven views up in a fixed order and
 * either returns a complete binding or throws with the first absent id. Instances never hold null
 * views, because the private constructor runs only after every lookup succeeds.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentEditMeterDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etInstallationDate;

  @NonNull
  public final EditText etMeterSerialNumber;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Only the ListView itself is bound; its adapter and rows are not set up here.
   */
  @NonNull
  public final ListView lvEditMeterDetailsList;

  @NonNull
  public final SearchableSpinner spMeterModelNumber;

  private FragmentEditMeterDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull EditText etInstallationDate,
      @NonNull EditText etMeterSerialNumber, @NonNull EditText etStartDate,
      @NonNull LinearLayout layoutBottom, @NonNull ListView lvEditMeterDetailsList,
      @NonNull SearchableSpinner spMeterModelNumber) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etInstallationDate = etInstallationDate;
    this.etMeterSerialNumber = etMeterSerialNumber;
    this.etStartDate = etStartDate;
    this.layoutBottom = layoutBottom;
    this.lvEditMeterDetailsList = lvEditMeterDetailsList;
    this.spMeterModelNumber = spMeterModelNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditMeterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditMeterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params while attachToRoot stays false, so the returned
    // view is the layout root that bind expects. Attaching needs a non-null parent because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_edit_meter_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditMeterDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if btnSave and etStartDate are both absent, the
      // error names btnSave.
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etInstallationDate;
      EditText etInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (etInstallationDate == null) {
        break missingId;
      }

      id = R.id.etMeterSerialNumber;
      EditText etMeterSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMeterSerialNumber == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      EditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.lvEditMeterDetailsList;
      // A view under this id that is not a ListView fails the cast in this assignment with
      // ClassCastException, before the null check runs.
      ListView lvEditMeterDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (lvEditMeterDetailsList == null) {
        break missingId;
      }

      id = R.id.spMeterModelNumber;
      SearchableSpinner spMeterModelNumber = ViewBindings.findChildViewById(rootView, id);
      if (spMeterModelNumber == null) {
        break missingId;
      }

      // The root cast means the layout's top element must be a LinearLayout.
      return new FragmentEditMeterDetailsBinding((LinearLayout) rootView, btnSave,
          etInstallationDate, etMeterSerialNumber, etStartDate, layoutBottom, lvEditMeterDetailsList,
          spMeterModelNumber);
    }
    // getResourceName turns the int id into its full resource name, so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
