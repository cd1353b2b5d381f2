/*
 * Binds the fragment_meter_list layout to eleven typed view references held in final fields.
 * inflate creates the tree from the layout resource and hands it to bind. bind finds each child by
 * id under a LinearLayout root and passes them to the private constructor, or throws a
 * NullPointerException naming the first id it could not resolve. Several of the fields share a
 * type, four EditTexts and two SearchableSpinners, so they are told apart only by their ids.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentMeterListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is the container the other fields sit under.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final, assigned only in the constructor and never null afterwards.
   */
  @NonNull
  public final AppCompatButton btnCreateMeter;

  @NonNull
  public final AppCompatImageButton btnSearch;

  @NonNull
  public final EditText etMovementEndDate;

  @NonNull
  public final EditText etMovementStartDate;

  @NonNull
  public final EditText etSearchMeterNumber;

  @NonNull
  public final EditText etUnitName;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout linearLayoutMovementDate;

  @NonNull
  public final ListView lvMeterList;

  @NonNull
  public final SearchableSpinner spAccount;

  @NonNull
  public final SearchableSpinner spAvailability;

  /**
   * Unreachable from outside; bind constructs the instance only after all eleven lookups have
   * succeeded.
   */
  private FragmentMeterListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCreateMeter, @NonNull AppCompatImageButton btnSearch,
      @NonNull EditText etMovementEndDate, @NonNull EditText etMovementStartDate,
      @NonNull EditText etSearchMeterNumber, @NonNull EditText etUnitName,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout linearLayoutMovementDate,
      @NonNull ListView lvMeterList, @NonNull SearchableSpinner spAccount,
      @NonNull SearchableSpinner spAvailability) {
    this.rootView = rootView;
    this.btnCreateMeter = btnCreateMeter;
    this.btnSearch = btnSearch;
    this.etMovementEndDate = etMovementEndDate;
    this.etMovementStartDate = etMovementStartDate;
    this.etSearchMeterNumber = etSearchMeterNumber;
    this.etUnitName = etUnitName;
    this.layoutBottom = layoutBottom;
    this.linearLayoutMovementDate = linearLayoutMovementDate;
    this.lvMeterList = lvMeterList;
    this.spAccount = spAccount;
    this.spAvailability = spAvailability;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so layout params on the root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers the attaching to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_meter_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout without one of the required ids throws even
    // after being added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMeterListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this fixed sequence, with etMovementEndDate before etMovementStartDate.
      // A layout lacking both date fields therefore reports etMovementEndDate.
      id = R.id.btnCreateMeter;
      AppCompatButton btnCreateMeter = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateMeter == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etMovementEndDate;
      EditText etMovementEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etMovementEndDate == null) {
        break missingId;
      }

      id = R.id.etMovementStartDate;
      EditText etMovementStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etMovementStartDate == null) {
        break missingId;
      }

      id = R.id.etSearchMeterNumber;
      EditText etSearchMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSearchMeterNumber == null) {
        break missingId;
      }

      id = R.id.etUnitName;
      EditText etUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.linearLayoutMovementDate;
      LinearLayout linearLayoutMovementDate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMovementDate == null) {
        break missingId;
      }

      id = R.id.lvMeterList;
      ListView lvMeterList = ViewBindings.findChildViewById(rootView, id);
      if (lvMeterList == null) {
        break missingId;
      }

      // spAccount and spAvailability have the same type, so only their ids keep them from being
      // swapped.
      id = R.id.spAccount;
      SearchableSpinner spAccount = ViewBindings.findChildViewById(rootView, id);
      if (spAccount == null) {
        break missingId;
      }

      id = R.id.spAvailability;
      SearchableSpinner spAvailability = ViewBindings.findChildViewById(rootView, id);
      if (spAvailability == null) {
        break missingId;
      }

      // The LinearLayout cast happens after every lookup has passed, and throws ClassCastException
      // if the root is of any other type.
      return new FragmentMeterListBinding((LinearLayout) rootView, btnCreateMeter, btnSearch,
          etMovementEndDate, etMovementStartDate, etSearchMeterNumber, etUnitName, layoutBottom,
          linearLayoutMovementDate, lvMeterList, spAccount, spAvailability);
    }
    // getResourceName expands the id that failed into package:id/name form, so a missing
    // lvMeterList yields a message ending in id/lvMeterList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
