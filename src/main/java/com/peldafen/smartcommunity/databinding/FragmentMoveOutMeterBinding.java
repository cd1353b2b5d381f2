/*
 * Maps the fragment_move_out_meter layout onto typed fields: a LinearLayout root and fourteen
 * descendants, among them reset and save buttons, five text fields, a list view and a
 * SearchableSpinner. Either inflate overload creates the tree and delegates to bind, and bind can
 * also be called on an existing tree. bind looks the ids up one by one and constructs the binding
 * only if all fourteen are found, otherwise it throws, so no returned instance has a null field.
 * Each instance wraps a single view tree and shares nothing with others.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentMoveOutMeterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etDefectStartDate;

  @NonNull
  public final EditText etMeterSerialNumber;

  @NonNull
  public final EditText etMoveOutDate;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etUnitName;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout linearLayoutHeader;

  @NonNull
  public final LinearLayout linearLayoutRegisterList;

  @NonNull
  public final ListView lvMoveOutMeterList;

  /**
   * Picker from com.peldafen.searchablespinner, resolved by id like the platform views.
   */
  @NonNull
  public final SearchableSpinner spMeterDefectCode;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TableRow tableRow2;

  /**
   * Reached only from bind once every lookup returned a view; the final fields are set here and
   * nowhere else.
   */
  private FragmentMoveOutMeterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnReset, @NonNull AppCompatButton btnSave,
      @NonNull EditText etDefectStartDate, @NonNull EditText etMeterSerialNumber,
      @NonNull EditText etMoveOutDate, @NonNull EditText etReason, @NonNull EditText etUnitName,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout linearLayoutHeader,
      @NonNull LinearLayout linearLayoutRegisterList, @NonNull ListView lvMoveOutMeterList,
      @NonNull SearchableSpinner spMeterDefectCode, @NonNull TableLayout tableLayout,
      @NonNull TableRow tableRow2) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.etDefectStartDate = etDefectStartDate;
    this.etMeterSerialNumber = etMeterSerialNumber;
    this.etMoveOutDate = etMoveOutDate;
    this.etReason = etReason;
    this.etUnitName = etUnitName;
    this.layoutBottom = layoutBottom;
    this.linearLayoutHeader = linearLayoutHeader;
    this.linearLayoutRegisterList = linearLayoutRegisterList;
    this.lvMoveOutMeterList = lvMoveOutMeterList;
    this.spMeterDefectCode = spMeterDefectCode;
    this.tableLayout = tableLayout;
    this.tableRow2 = tableRow2;
  }

  /**
   * The LinearLayout that was passed to bind, exposed under its concrete type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root comes back detached and
   * without parent-derived LayoutParams.
   */
  @NonNull
  public static FragmentMoveOutMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced for addView.
   */
  @NonNull
  public static FragmentMoveOutMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here whatever the caller asked: with true the inflater would return
    // parent, and bind would cast and search parent instead of the new root.
    View root = inflater.inflate(R.layout.fragment_move_out_meter, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so the root arrives with LayoutParams already built
      // from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's LinearLayout root; a view under a matching id but of a
   * different type throws ClassCastException where it is assigned, because the generic lookup
   * result is cast implicitly.
   */
  @NonNull
  public static FragmentMoveOutMeterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out here with id naming it; only an uninterrupted run of lookups
    // reaches the return.
    missingId: {
      // Lookups go in this order, so the earliest gap is reported: if etUnitName (seventh) and
      // lvMoveOutMeterList (eleventh) were both missing, the error would name etUnitName and the
      // remaining seven ids would go unchecked.
      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etDefectStartDate;
      EditText etDefectStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etDefectStartDate == null) {
        break missingId;
      }

      id = R.id.etMeterSerialNumber;
      EditText etMeterSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMeterSerialNumber == null) {
        break missingId;
      }

      id = R.id.etMoveOutDate;
      EditText etMoveOutDate = ViewBindings.findChildViewById(rootView, id);
      if (etMoveOutDate == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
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

      id = R.id.linearLayoutHeader;
      LinearLayout linearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.linearLayoutRegisterList;
      LinearLayout linearLayoutRegisterList = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRegisterList == null) {
        break missingId;
      }

      id = R.id.lvMoveOutMeterList;
      ListView lvMoveOutMeterList = ViewBindings.findChildViewById(rootView, id);
      if (lvMoveOutMeterList == null) {
        break missingId;
      }

      id = R.id.spMeterDefectCode;
      SearchableSpinner spMeterDefectCode = ViewBindings.findChildViewById(rootView, id);
      if (spMeterDefectCode == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails only after all
      // fourteen views were found.
      return new FragmentMoveOutMeterBinding((LinearLayout) rootView, btnReset, btnSave,
          etDefectStartDate, etMeterSerialNumber, etMoveOutDate, etReason, etUnitName, layoutBottom,
          linearLayoutHeader, linearLayoutRegisterList, lvMoveOutMeterList, spMeterDefectCode,
          tableLayout, tableRow2);
    }
    // getResourceName yields the package:id/entry form, so the message names the missing view; the
    // unchecked exception passes through both inflate overloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
