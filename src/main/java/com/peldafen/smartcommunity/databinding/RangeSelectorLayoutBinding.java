/*
 * Binds the range_selector_layout, a LinearLayout root holding two EditText fields each paired
 * with an ImageButton, two search buttons, two RadioGroups with five RadioButtons, two spinners
 * and the LinearLayouts that group them. Either inflate overload builds the tree and passes its
 * root to bind. bind checks nineteen child ids in a fixed order and stores each view in a final
 * field. If any id is absent from the tree, bind throws, naming the first one missing, so a
 * binding is never half filled.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class RangeSelectorLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnFromDate;

  @NonNull
  public final AppCompatButton btnSearch;

  /**
   * Bound to R.id.btn_search, an id distinct from R.id.btnSearch; the suffix keeps the field apart
   * from btnSearch, since btn_search in camel case would give the same name.
   */
  @NonNull
  public final AppCompatButton btnSearch1;

  @NonNull
  public final ImageButton btnToDate;

  @NonNull
  public final EditText editFromDate;

  @NonNull
  public final EditText editToDate;

  @NonNull
  public final LinearLayout layoutDateSearch;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final LinearLayout llDailyMonthly;

  @NonNull
  public final LinearLayout llDailyMonthlySelection;

  @NonNull
  public final RadioButton rdDaily;

  /**
   * rdGrpInterval and rdGrpIntervalType are separate groups; which radio buttons each one holds is
   * set by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup rdGrpInterval;

  @NonNull
  public final RadioGroup rdGrpIntervalType;

  @NonNull
  public final RadioButton rdMonth;

  @NonNull
  public final RadioButton rdMonthly;

  @NonNull
  public final RadioButton rdSearch;

  @NonNull
  public final RadioButton rdWeek;

  /**
   * Neither spinner shows entries until the caller sets an adapter; this binding sets none.
   */
  @NonNull
  public final AppCompatSpinner spEndMonthInterval;

  @NonNull
  public final AppCompatSpinner spStartMonthInterval;

  /**
   * Takes all nineteen views by position, so the arguments must follow this order; many share a
   * type, and swapping two of them would still compile but bind the wrong views.
   */
  private RangeSelectorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnFromDate, @NonNull AppCompatButton btnSearch,
      @NonNull AppCompatButton btnSearch1, @NonNull ImageButton btnToDate,
      @NonNull EditText editFromDate, @NonNull EditText editToDate,
      @NonNull LinearLayout layoutDateSearch, @NonNull LinearLayout layoutMonth,
      @NonNull LinearLayout llDailyMonthly, @NonNull LinearLayout llDailyMonthlySelection,
      @NonNull RadioButton rdDaily, @NonNull RadioGroup rdGrpInterval,
      @NonNull RadioGroup rdGrpIntervalType, @NonNull RadioButton rdMonth,
      @NonNull RadioButton rdMonthly, @NonNull RadioButton rdSearch, @NonNull RadioButton rdWeek,
      @NonNull AppCompatSpinner spEndMonthInterval,
      @NonNull AppCompatSpinner spStartMonthInterval) {
    this.rootView = rootView;
    this.btnFromDate = btnFromDate;
    this.btnSearch = btnSearch;
    this.btnSearch1 = btnSearch1;
    this.btnToDate = btnToDate;
    this.editFromDate = editFromDate;
    this.editToDate = editToDate;
    this.layoutDateSearch = layoutDateSearch;
    this.layoutMonth = layoutMonth;
    this.llDailyMonthly = llDailyMonthly;
    this.llDailyMonthlySelection = llDailyMonthlySelection;
    this.rdDaily = rdDaily;
    this.rdGrpInterval = rdGrpInterval;
    this.rdGrpIntervalType = rdGrpIntervalType;
    this.rdMonth = rdMonth;
    this.rdMonthly = rdMonthly;
    this.rdSearch = rdSearch;
    this.rdWeek = rdWeek;
    this.spEndMonthInterval = spEndMonthInterval;
    this.spStartMonthInterval = spStartMonthInterval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the LinearLayout root itself; with true it would
    // return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.range_selector_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeSelectorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnFromDate;
      ImageButton btnFromDate = ViewBindings.findChildViewById(rootView, id);
      if (btnFromDate == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // Looks up a different id from the one just above; both must exist in the layout for bind to
      // succeed.
      id = R.id.btn_search;
      AppCompatButton btnSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch1 == null) {
        break missingId;
      }

      id = R.id.btnToDate;
      ImageButton btnToDate = ViewBindings.findChildViewById(rootView, id);
      if (btnToDate == null) {
        break missingId;
      }

      id = R.id.editFromDate;
      EditText editFromDate = ViewBindings.findChildViewById(rootView, id);
      if (editFromDate == null) {
        break missingId;
      }

      id = R.id.editToDate;
      EditText editToDate = ViewBindings.findChildViewById(rootView, id);
      if (editToDate == null) {
        break missingId;
      }

      id = R.id.layoutDateSearch;
      LinearLayout layoutDateSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateSearch == null) {
        break missingId;
      }

      id = R.id.layoutMonth;
      LinearLayout layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.llDailyMonthly;
      LinearLayout llDailyMonthly = ViewBindings.findChildViewById(rootView, id);
      if (llDailyMonthly == null) {
        break missingId;
      }

      id = R.id.llDailyMonthlySelection;
      LinearLayout llDailyMonthlySelection = ViewBindings.findChildViewById(rootView, id);
      if (llDailyMonthlySelection == null) {
        break missingId;
      }

      // The radio buttons and groups are looked up one by one; their nesting is not checked, only
      // that each id exists somewhere under the root.
      id = R.id.rdDaily;
      RadioButton rdDaily = ViewBindings.findChildViewById(rootView, id);
      if (rdDaily == null) {
        break missingId;
      }

      id = R.id.rdGrpInterval;
      RadioGroup rdGrpInterval = ViewBindings.findChildViewById(rootView, id);
      if (rdGrpInterval == null) {
        break missingId;
      }

      id = R.id.rdGrpIntervalType;
      RadioGroup rdGrpIntervalType = ViewBindings.findChildViewById(rootView, id);
      if (rdGrpIntervalType == null) {
        break missingId;
      }

      id = R.id.rdMonth;
      RadioButton rdMonth = ViewBindings.findChildViewById(rootView, id);
      if (rdMonth == null) {
        break missingId;
      }

      id = R.id.rdMonthly;
      RadioButton rdMonthly = ViewBindings.findChildViewById(rootView, id);
      if (rdMonthly == null) {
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

      id = R.id.spEndMonthInterval;
      AppCompatSpinner spEndMonthInterval = ViewBindings.findChildViewById(rootView, id);
      if (spEndMonthInterval == null) {
        break missingId;
      }

      id = R.id.spStartMonthInterval;
      AppCompatSpinner spStartMonthInterval = ViewBindings.findChildViewById(rootView, id);
      if (spStartMonthInterval == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast requires a LinearLayout root and
      // otherwise throws ClassCastException.
      return new RangeSelectorLayoutBinding((LinearLayout) rootView, btnFromDate, btnSearch,
          btnSearch1, btnToDate, editFromDate, editToDate, layoutDateSearch, layoutMonth,
          llDailyMonthly, llDailyMonthlySelection, rdDaily, rdGrpInterval, rdGrpIntervalType,
          rdMonth, rdMonthly, rdSearch, rdWeek, spEndMonthInterval, spStartMonthInterval);
    }
    // For example, if every view up to layoutMonth is found but llDailyMonthly is not, id still
    // holds llDailyMonthly's id here, and llDailyMonthlySelection and all later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
