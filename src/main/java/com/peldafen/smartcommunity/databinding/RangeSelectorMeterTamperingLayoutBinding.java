/*
 * Holds typed references to the views of the range_selector_meter_tampering_layout resource, so
 * callers do not have to look them up by ID. Callers get an instance from either inflate overload,
 * which inflates the layout and passes its root to bind, or by calling bind directly on a root
 * that is already inflated. bind resolves all twelve child views by ID and then either builds the
 * binding or throws at once. Every public field is final and is set once in the private
 * constructor, so a binding always matches the view tree it was built from.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.smartcommunity.R;

/**
 * Each field is non-null by construction, because bind only reaches the constructor after every
 * lookup has succeeded.
 */
public final class RangeSelectorMeterTamperingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnFromDate;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatImageButton btnToDate;

  @NonNull
  public final TextInputEditText editFromDate;

  @NonNull
  public final TextInputEditText editToDate;

  @NonNull
  public final LinearLayout layoutDateSearch;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final RadioButton rdDailyRecord;

  @NonNull
  public final RadioGroup rdGrpInterval;

  @NonNull
  public final RadioButton rdMonth;

  @NonNull
  public final RadioButton rdSearch;

  @NonNull
  public final RadioButton rdWeek;

  private RangeSelectorMeterTamperingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnFromDate, @NonNull AppCompatButton btnSearch,
      @NonNull AppCompatImageButton btnToDate, @NonNull TextInputEditText editFromDate,
      @NonNull TextInputEditText editToDate, @NonNull LinearLayout layoutDateSearch,
      @NonNull LinearLayout llEndDate, @NonNull RadioButton rdDailyRecord,
      @NonNull RadioGroup rdGrpInterval, @NonNull RadioButton rdMonth,
      @NonNull RadioButton rdSearch, @NonNull RadioButton rdWeek) {
    this.rootView = rootView;
    this.btnFromDate = btnFromDate;
    this.btnSearch = btnSearch;
    this.btnToDate = btnToDate;
    this.editFromDate = editFromDate;
    this.editToDate = editToDate;
    this.layoutDateSearch = layoutDateSearch;
    this.llEndDate = llEndDate;
    this.rdDailyRecord = rdDailyRecord;
    this.rdGrpInterval = rdGrpInterval;
    this.rdMonth = rdMonth;
    this.rdSearch = rdSearch;
    this.rdWeek = rdWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding root type to LinearLayout, which is the type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static RangeSelectorMeterTamperingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeSelectorMeterTamperingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent, and
    // attaching is done by hand below. With true, the call would return the parent, and bind would
    // run on the wrong view.
    View root = inflater.inflate(R.layout.range_selector_meter_tampering_layout, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeSelectorMeterTamperingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup returns null, the code breaks out of this labeled block with id still holding
    // the failing ID, skipping the return.
    missingId: {
      // The order of the lookups decides which ID the error reports when several views are
      // missing: it is the first one in this sequence.
      id = R.id.btnFromDate;
      AppCompatImageButton btnFromDate = ViewBindings.findChildViewById(rootView, id);
      if (btnFromDate == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnToDate;
      AppCompatImageButton btnToDate = ViewBindings.findChildViewById(rootView, id);
      if (btnToDate == null) {
        break missingId;
      }

      id = R.id.editFromDate;
      TextInputEditText editFromDate = ViewBindings.findChildViewById(rootView, id);
      if (editFromDate == null) {
        break missingId;
      }

      id = R.id.editToDate;
      TextInputEditText editToDate = ViewBindings.findChildViewById(rootView, id);
      if (editToDate == null) {
        break missingId;
      }

      id = R.id.layoutDateSearch;
      LinearLayout layoutDateSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateSearch == null) {
        break missingId;
      }

      id = R.id.llEndDate;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.rdDailyRecord;
      RadioButton rdDailyRecord = ViewBindings.findChildViewById(rootView, id);
      if (rdDailyRecord == null) {
        break missingId;
      }

      id = R.id.rdGrpInterval;
      RadioGroup rdGrpInterval = ViewBindings.findChildViewById(rootView, id);
      if (rdGrpInterval == null) {
        break missingId;
      }

      id = R.id.rdMonth;
      RadioButton rdMonth = ViewBindings.findChildViewById(rootView, id);
      if (rdMonth == null) {
        break missingId;
      }

      id = R.id.rdSearch;
      RadioButton rdSearch = ViewBindings.findChildViewById(rootView, id);
      if (rdSearch == null) {
        break missingId;
      }

      id = R.id.rdWeek;
      RadioButton rdWeek = ViewBindings.findChildViewById(rootView, id);
      if (rdWeek == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new RangeSelectorMeterTamperingLayoutBinding((LinearLayout) rootView, btnFromDate,
          btnSearch, btnToDate, editFromDate, editToDate, layoutDateSearch, llEndDate,
          rdDailyRecord, rdGrpInterval, rdMonth, rdSearch, rdWeek);
    }
    // Turns the numeric ID into its full resource name so the error message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
