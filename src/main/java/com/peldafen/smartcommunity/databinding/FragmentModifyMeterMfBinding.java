/*
 * Binds the fragment_modify_meter_mf layout to typed fields: the root LinearLayout and eight child
 * views, namely a save button, a bottom LinearLayout, two list views, two table layouts and two
 * table rows. Both inflate overloads funnel into bind, which finds each id in turn and either
 * returns a binding whose fields are all non-null or throws naming the first id it could not find.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentModifyMeterMfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ListView lvRegisterOfSelectedMeterList;

  @NonNull
  public final ListView lvRegisterOfTheMeterList;

  @NonNull
  public final TableLayout tableLayout1;

  @NonNull
  public final TableLayout tableLayout2;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  /**
   * Private, so an instance can only be obtained through bind after all eight views were found.
   */
  private FragmentModifyMeterMfBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull LinearLayout layoutBottom,
      @NonNull ListView lvRegisterOfSelectedMeterList, @NonNull ListView lvRegisterOfTheMeterList,
      @NonNull TableLayout tableLayout1, @NonNull TableLayout tableLayout2,
      @NonNull TableRow tableRow1, @NonNull TableRow tableRow2) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutBottom = layoutBottom;
    this.lvRegisterOfSelectedMeterList = lvRegisterOfSelectedMeterList;
    this.lvRegisterOfTheMeterList = lvRegisterOfTheMeterList;
    this.tableLayout1 = tableLayout1;
    this.tableLayout2 = tableLayout2;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
  }

  /**
   * Gives back the LinearLayout passed to bind, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * LayoutParams from a container.
   */
  @NonNull
  public static FragmentModifyMeterMfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyMeterMfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, since inflating with attach returns the
    // parent rather than the new root; the root is added below instead, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_modify_meter_mf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyMeterMfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block with id set to that lookup's id; the return
    // inside is reached only when none are null. With lvRegisterOfTheMeterList absent, for
    // example, the first three lookups succeed, the fourth breaks, and tableLayout1 onward are not
    // searched.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.lvRegisterOfSelectedMeterList;
      ListView lvRegisterOfSelectedMeterList = ViewBindings.findChildViewById(rootView, id);
      if (lvRegisterOfSelectedMeterList == null) {
        break missingId;
      }

      id = R.id.lvRegisterOfTheMeterList;
      ListView lvRegisterOfTheMeterList = ViewBindings.findChildViewById(rootView, id);
      if (lvRegisterOfTheMeterList == null) {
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

      // Casting the root requires the layout's outer view to be a LinearLayout; any other type
      // throws ClassCastException here.
      return new FragmentModifyMeterMfBinding((LinearLayout) rootView, btnSave, layoutBottom,
          lvRegisterOfSelectedMeterList, lvRegisterOfTheMeterList, tableLayout1, tableLayout2,
          tableRow1, tableRow2);
    }
    // The message carries the full resource name, package:id/entry, of the missing view, and the
    // unchecked exception also leaves inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
