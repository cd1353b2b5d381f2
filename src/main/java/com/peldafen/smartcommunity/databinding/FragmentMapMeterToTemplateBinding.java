/*
 * Binds the fragment_map_meter_to_template layout to typed view references. Both inflate overloads
 * build the view tree from the layout resource and pass it to bind. bind looks up eleven child
 * views by id under a LinearLayout root and hands them to the private constructor, which stores
 * them in final fields. No state is shared between instances; each call wraps a single tree.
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

public final class FragmentMapMeterToTemplateBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it already typed as LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor. A binding's references therefore
   * never change after bind returns, and all of them point into the tree held by rootView.
   */
  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etMeterSerialNumber;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout linearLayoutHeader;

  @NonNull
  public final LinearLayout linearLayoutRegisterList;

  @NonNull
  public final ListView lvRegisterList;

  @NonNull
  public final SearchableSpinner spMeterTemplate;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TableRow tableRow2;

  private FragmentMapMeterToTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnReset, @NonNull AppCompatButton btnSave,
      @NonNull EditText etMeterSerialNumber, @NonNull EditText etStartDate,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout linearLayoutHeader,
      @NonNull LinearLayout linearLayoutRegisterList, @NonNull ListView lvRegisterList,
      @NonNull SearchableSpinner spMeterTemplate, @NonNull TableLayout tableLayout,
      @NonNull TableRow tableRow2) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.etMeterSerialNumber = etMeterSerialNumber;
    this.etStartDate = etStartDate;
    this.layoutBottom = layoutBottom;
    this.linearLayoutHeader = linearLayoutHeader;
    this.linearLayoutRegisterList = linearLayoutRegisterList;
    this.lvRegisterList = lvRegisterList;
    this.spMeterTemplate = spMeterTemplate;
    this.tableLayout = tableLayout;
    this.tableRow2 = tableRow2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so root layout attributes get no parent to produce
   * layout params from; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMapMeterToTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapMeterToTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false for attach lets the parent build layout params from the root's
    // layout attributes while leaving the actual adding to the step below.
    View root = inflater.inflate(R.layout.fragment_map_meter_to_template, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths. If a required id is missing it throws even though the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout, including one inflated elsewhere; a root of
   * another type fails with ClassCastException at the cast below.
   */
  @NonNull
  public static FragmentMapMeterToTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are missing only the first one is
      // reported. With btnSave and tableRow2 both absent, for example, the message names btnSave.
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

      id = R.id.lvRegisterList;
      ListView lvRegisterList = ViewBindings.findChildViewById(rootView, id);
      if (lvRegisterList == null) {
        break missingId;
      }

      id = R.id.spMeterTemplate;
      SearchableSpinner spMeterTemplate = ViewBindings.findChildViewById(rootView, id);
      if (spMeterTemplate == null) {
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

      // The cast is only reached once all eleven lookups have succeeded.
      return new FragmentMapMeterToTemplateBinding((LinearLayout) rootView, btnReset, btnSave,
          etMeterSerialNumber, etStartDate, layoutBottom, linearLayoutHeader,
          linearLayoutRegisterList, lvRegisterList, spMeterTemplate, tableLayout, tableRow2);
    }
    // id still holds the lookup that failed, and getResourceName turns it into package:id/name
    // form, so a missing btnReset gives a message ending in id/btnReset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
