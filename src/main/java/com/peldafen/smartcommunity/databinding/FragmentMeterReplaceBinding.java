/*
 * Gives typed, non-null access to the views of the fragment_meter_replace layout: a root
 * LinearLayout plus eighteen child views, among them a button, three text fields, three list views
 * and two SearchableSpinner pickers. Callers use either inflate overload, which inflates the
 * layout and hands the result to bind, or call bind directly on a view that already holds the
 * layout. bind resolves each id in a fixed order and builds the instance only when all are found,
 * so a returned binding never carries a null field. The object keeps no state besides these final
 * view references.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentMeterReplaceBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout, handed back by getRoot; unlike the other fields it is not
   * found by id but is the very view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnReplaceMeter;

  @NonNull
  public final EditText etDefectStartDate;

  @NonNull
  public final EditText etMoveInDate;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout linearLayoutNewMeterList;

  @NonNull
  public final ListView lvRegisterOfNewMeterList;

  @NonNull
  public final ListView lvRegisterOfOldMeterList;

  @NonNull
  public final ListView lvRegisterOfSelectedMeterList;

  @NonNull
  public final ScrollView scrollViewPersonDetails;

  @NonNull
  public final SearchableSpinner spMeterDefectCode;

  @NonNull
  public final SearchableSpinner spNewMeterNumber;

  @NonNull
  public final TableLayout tableLayout1;

  @NonNull
  public final TableLayout tableLayout2;

  @NonNull
  public final TableLayout tableLayout3;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  private FragmentMeterReplaceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnReplaceMeter, @NonNull EditText etDefectStartDate,
      @NonNull EditText etMoveInDate, @NonNull EditText etReason, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout linearLayoutNewMeterList, @NonNull ListView lvRegisterOfNewMeterList,
      @NonNull ListView lvRegisterOfOldMeterList, @NonNull ListView lvRegisterOfSelectedMeterList,
      @NonNull ScrollView scrollViewPersonDetails, @NonNull SearchableSpinner spMeterDefectCode,
      @NonNull SearchableSpinner spNewMeterNumber, @NonNull TableLayout tableLayout1,
      @NonNull TableLayout tableLayout2, @NonNull TableLayout tableLayout3,
      @NonNull TableRow tableRow1, @NonNull TableRow tableRow2, @NonNull TableRow tableRow3) {
    this.rootView = rootView;
    this.btnReplaceMeter = btnReplaceMeter;
    this.etDefectStartDate = etDefectStartDate;
    this.etMoveInDate = etMoveInDate;
    this.etReason = etReason;
    this.layoutBottom = layoutBottom;
    this.linearLayoutNewMeterList = linearLayoutNewMeterList;
    this.lvRegisterOfNewMeterList = lvRegisterOfNewMeterList;
    this.lvRegisterOfOldMeterList = lvRegisterOfOldMeterList;
    this.lvRegisterOfSelectedMeterList = lvRegisterOfSelectedMeterList;
    this.scrollViewPersonDetails = scrollViewPersonDetails;
    this.spMeterDefectCode = spMeterDefectCode;
    this.spNewMeterNumber = spNewMeterNumber;
    this.tableLayout1 = tableLayout1;
    this.tableLayout2 = tableLayout2;
    this.tableLayout3 = tableLayout3;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers need no cast;
   * it is the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's own layout_ attributes have no container
   * to build LayoutParams from.
   */
  @NonNull
  public static FragmentMeterReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a non-null parent lets the inflater
   * build the root's LayoutParams even when the root is not attached.
   */
  @NonNull
  public static FragmentMeterReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_meter_replace, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; with attachToParent true and a null parent this
      // line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout holding a view for each of the eighteen ids, each of
   * the type its field declares; a view under a matching id with another type throws
   * ClassCastException at its assignment, because the generic lookup result is cast to the local's
   * type.
   */
  @NonNull
  public static FragmentMeterReplaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Finishing this labeled block means every lookup passed and the binding is returned; any
    // break leaves id holding the first id that found nothing, which the code after the block
    // reports.
    missingId: {
      // Lookups run in this fixed order, so only the first absent view is named: if etReason and
      // tableRow3 were both missing, the message would cite etReason and tableRow3 would never be
      // searched.
      id = R.id.btnReplaceMeter;
      AppCompatButton btnReplaceMeter = ViewBindings.findChildViewById(rootView, id);
      if (btnReplaceMeter == null) {
        break missingId;
      }

      id = R.id.etDefectStartDate;
      EditText etDefectStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etDefectStartDate == null) {
        break missingId;
      }

      id = R.id.etMoveInDate;
      EditText etMoveInDate = ViewBindings.findChildViewById(rootView, id);
      if (etMoveInDate == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.linearLayoutNewMeterList;
      LinearLayout linearLayoutNewMeterList = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNewMeterList == null) {
        break missingId;
      }

      id = R.id.lvRegisterOfNewMeterList;
      ListView lvRegisterOfNewMeterList = ViewBindings.findChildViewById(rootView, id);
      if (lvRegisterOfNewMeterList == null) {
        break missingId;
      }

      id = R.id.lvRegisterOfOldMeterList;
      ListView lvRegisterOfOldMeterList = ViewBindings.findChildViewById(rootView, id);
      if (lvRegisterOfOldMeterList == null) {
        break missingId;
      }

      id = R.id.lvRegisterOfSelectedMeterList;
      ListView lvRegisterOfSelectedMeterList = ViewBindings.findChildViewById(rootView, id);
      if (lvRegisterOfSelectedMeterList == null) {
        break missingId;
      }

      id = R.id.scrollViewPersonDetails;
      ScrollView scrollViewPersonDetails = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPersonDetails == null) {
        break missingId;
      }

      id = R.id.spMeterDefectCode;
      SearchableSpinner spMeterDefectCode = ViewBindings.findChildViewById(rootView, id);
      if (spMeterDefectCode == null) {
        break missingId;
      }

      id = R.id.spNewMeterNumber;
      SearchableSpinner spNewMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (spNewMeterNumber == null) {
        break missingId;
      }

      id = R.id.tableLayout1;
      TableLayout tableLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout1 == null) {
        break missingId;
      }

      id = R.id.tableLayout2;
      TableLayout tableLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout2 == null) {
        break missingId;
      }

      id = R.id.tableLayout3;
      TableLayout tableLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout3 == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.tableRow3;
      TableRow tableRow3 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow3 == null) {
        break missingId;
      }

      // The cast happens only after all eighteen lookups, so a root that is not a LinearLayout
      // fails with ClassCastException here rather than earlier.
      return new FragmentMeterReplaceBinding((LinearLayout) rootView, btnReplaceMeter,
          etDefectStartDate, etMoveInDate, etReason, layoutBottom, linearLayoutNewMeterList,
          lvRegisterOfNewMeterList, lvRegisterOfOldMeterList, lvRegisterOfSelectedMeterList,
          scrollViewPersonDetails, spMeterDefectCode, spNewMeterNumber, tableLayout1, tableLayout2,
          tableLayout3, tableRow1, tableRow2, tableRow3);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also propagates unchanged out of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
