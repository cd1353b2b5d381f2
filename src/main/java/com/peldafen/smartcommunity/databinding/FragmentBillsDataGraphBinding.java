/*
 * Gives typed, non-null references to the views of the fragment_bills_data_graph layout, so
 * callers can reach them without repeated id lookups. An instance comes only from inflate or bind.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind finds
 * each of the 28 required children by id and hands them, with the root, to the private
 * constructor. If any required child is absent, bind throws rather than returning a partly filled
 * binding. The binding holds no state beyond these final references, so it stays tied to the one
 * view tree it was built from.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.peldafen.smartcommunity.R;

public final class FragmentBillsDataGraphBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its static type is LinearLayout because bind
   * casts whatever root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFiveHundred;

  @NonNull
  public final AppCompatButton btnGeneratePaymentRequest;

  @NonNull
  public final AppCompatButton btnOneThousand;

  @NonNull
  public final AppCompatButton btnPayBill;

  @NonNull
  public final AppCompatButton btnPayMultipleBill;

  @NonNull
  public final AppCompatButton btnPayable;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatButton btnTwoThousand;

  /**
   * LineChart is a charting library class rather than a platform widget, so the layout element
   * under this id has to be that class or a subclass.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final EditText etPayAmount;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final LinearLayout layoutPayable;

  @NonNull
  public final LinearLayout layoutPostpaid;

  @NonNull
  public final LinearLayout layoutPrepaid;

  @NonNull
  public final LinearLayout llBillPaymentHeaders;

  @NonNull
  public final LinearLayout llMonthlyLedgerHeaders;

  @NonNull
  public final LinearLayout llPaymentRequest;

  @NonNull
  public final RecyclerView lvData;

  @NonNull
  public final AppCompatSpinner spEndMonthInterval;

  @NonNull
  public final AppCompatSpinner spStartMonthInterval;

  @NonNull
  public final AppCompatSpinner spSubscription;

  /**
   * These three tab fields come from framework ids rather than the app's own, because TabHost
   * finds its tab strip and content frame by those exact ids when it is set up.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final TextView tvPaidAmount;

  /**
   * Private, so instances come only from bind, which has proven every argument non-null. Many
   * parameters share a type, so the argument order in bind must match this list exactly; a swap
   * would still compile.
   */
  private FragmentBillsDataGraphBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnFiveHundred, @NonNull AppCompatButton btnGeneratePaymentRequest,
      @NonNull AppCompatButton btnOneThousand, @NonNull AppCompatButton btnPayBill,
      @NonNull AppCompatButton btnPayMultipleBill, @NonNull AppCompatButton btnPayable,
      @NonNull AppCompatButton btnSearch, @NonNull AppCompatButton btnTwoThousand,
      @NonNull LineChart chart, @NonNull EditText etPayAmount, @NonNull LinearLayout layoutData,
      @NonNull LinearLayout layoutMonth, @NonNull LinearLayout layoutPayable,
      @NonNull LinearLayout layoutPostpaid, @NonNull LinearLayout layoutPrepaid,
      @NonNull LinearLayout llBillPaymentHeaders, @NonNull LinearLayout llMonthlyLedgerHeaders,
      @NonNull LinearLayout llPaymentRequest, @NonNull RecyclerView lvData,
      @NonNull AppCompatSpinner spEndMonthInterval, @NonNull AppCompatSpinner spStartMonthInterval,
      @NonNull AppCompatSpinner spSubscription, @NonNull FrameLayout tabcontent,
      @NonNull TabHost tabhost, @NonNull TableLayout tableLayout, @NonNull TableRow tableRow2,
      @NonNull TabWidget tabs, @NonNull TextView tvPaidAmount) {
    this.rootView = rootView;
    this.btnFiveHundred = btnFiveHundred;
    this.btnGeneratePaymentRequest = btnGeneratePaymentRequest;
    this.btnOneThousand = btnOneThousand;
    this.btnPayBill = btnPayBill;
    this.btnPayMultipleBill = btnPayMultipleBill;
    this.btnPayable = btnPayable;
    this.btnSearch = btnSearch;
    this.btnTwoThousand = btnTwoThousand;
    this.chart = chart;
    this.etPayAmount = etPayAmount;
    this.layoutData = layoutData;
    this.layoutMonth = layoutMonth;
    this.layoutPayable = layoutPayable;
    this.layoutPostpaid = layoutPostpaid;
    this.layoutPrepaid = layoutPrepaid;
    this.llBillPaymentHeaders = llBillPaymentHeaders;
    this.llMonthlyLedgerHeaders = llMonthlyLedgerHeaders;
    this.llPaymentRequest = llPaymentRequest;
    this.lvData = lvData;
    this.spEndMonthInterval = spEndMonthInterval;
    this.spStartMonthInterval = spStartMonthInterval;
    this.spSubscription = spSubscription;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tableLayout = tableLayout;
    this.tableRow2 = tableRow2;
    this.tabs = tabs;
    this.tvPaidAmount = tvPaidAmount;
  }

  /**
   * Returns the same root view that bind received, whether inflate produced it or the caller
   * supplied it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater gets no container to build the root's layout params
   * from. Use the three-argument form when the view will sit in a known parent.
   */
  @NonNull
  public static FragmentBillsDataGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillsDataGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested. With true, LayoutInflater would
    // return the parent rather than the layout's root, and bind needs the root. Passing parent
    // still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_bills_data_graph, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose top element is a LinearLayout containing all 28 ids, including
   * one inflated elsewhere. It neither inflates nor attaches anything.
   */
  @NonNull
  public static FragmentBillsDataGraphBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that finds nothing breaks out of this labeled block, skipping the return, with id
    // still holding the id that failed. Falling out of the block is the only route to the
    // exception below.
    missingId: {
      id = R.id.btnFiveHundred;
      // findChildViewById searches beneath rootView. Its result is cast to the local's declared
      // type, so a view of the wrong class under this id throws ClassCastException rather than
      // taking the null branch.
      AppCompatButton btnFiveHundred = ViewBindings.findChildViewById(rootView, id);
      if (btnFiveHundred == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so later views are never
      // searched once an earlier one is absent.
      id = R.id.btnGeneratePaymentRequest;
      AppCompatButton btnGeneratePaymentRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratePaymentRequest == null) {
        break missingId;
      }

      id = R.id.btnOneThousand;
      AppCompatButton btnOneThousand = ViewBindings.findChildViewById(rootView, id);
      if (btnOneThousand == null) {
        break missingId;
      }

      id = R.id.btnPayBill;
      AppCompatButton btnPayBill = ViewBindings.findChildViewById(rootView, id);
      if (btnPayBill == null) {
        break missingId;
      }

      id = R.id.btnPayMultipleBill;
      AppCompatButton btnPayMultipleBill = ViewBindings.findChildViewById(rootView, id);
      if (btnPayMultipleBill == null) {
        break missingId;
      }

      id = R.id.btnPayable;
      AppCompatButton btnPayable = ViewBindings.findChildViewById(rootView, id);
      if (btnPayable == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnTwoThousand;
      AppCompatButton btnTwoThousand = ViewBindings.findChildViewById(rootView, id);
      if (btnTwoThousand == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.etPayAmount;
      EditText etPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPayAmount == null) {
        break missingId;
      }

      id = R.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutMonth;
      LinearLayout layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.layoutPayable;
      LinearLayout layoutPayable = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayable == null) {
        break missingId;
      }

      id = R.id.layoutPostpaid;
      LinearLayout layoutPostpaid = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostpaid == null) {
        break missingId;
      }

      id = R.id.layoutPrepaid;
      LinearLayout layoutPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrepaid == null) {
        break missingId;
      }

      id = R.id.llBillPaymentHeaders;
      LinearLayout llBillPaymentHeaders = ViewBindings.findChildViewById(rootView, id);
      if (llBillPaymentHeaders == null) {
        break missingId;
      }

      id = R.id.llMonthlyLedgerHeaders;
      LinearLayout llMonthlyLedgerHeaders = ViewBindings.findChildViewById(rootView, id);
      if (llMonthlyLedgerHeaders == null) {
        break missingId;
      }

      id = R.id.llPaymentRequest;
      LinearLayout llPaymentRequest = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentRequest == null) {
        break missingId;
      }

      id = R.id.lvData;
      RecyclerView lvData = ViewBindings.findChildViewById(rootView, id);
      if (lvData == null) {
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

      id = R.id.spSubscription;
      AppCompatSpinner spSubscription = ViewBindings.findChildViewById(rootView, id);
      if (spSubscription == null) {
        break missingId;
      }

      // tabcontent, tabhost and tabs are read from android.R.id, so the layout must declare them
      // with the @android:id/ form for these lookups to succeed.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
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

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvPaidAmount;
      TextView tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new FragmentBillsDataGraphBinding((LinearLayout) rootView, btnFiveHundred,
          btnGeneratePaymentRequest, btnOneThousand, btnPayBill, btnPayMultipleBill, btnPayable,
          btnSearch, btnTwoThousand, chart, etPayAmount, layoutData, layoutMonth, layoutPayable,
          layoutPostpaid, layoutPrepaid, llBillPaymentHeaders, llMonthlyLedgerHeaders,
          llPaymentRequest, lvData, spEndMonthInterval, spStartMonthInterval, spSubscription,
          tabcontent, tabhost, tableLayout, tableRow2, tabs, tvPaidAmount);
    }
    // getResourceName turns the failing numeric id into its full name. For example, a missing
    // tvPaidAmount yields com.peldafen.smartcommunity:id/tvPaidAmount, and a missing tabs yields
    // android:id/tabs. Only the earliest missing view in the order above is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with an unset @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
