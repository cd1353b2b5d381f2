/*
 * Binds the dashboard layout's view tree to typed fields, so callers can reach its views without
 * repeated lookups. inflate builds R.layout.layout_dashboard, optionally adds it to a parent, and
 * passes the new root to bind. bind can also be called directly on a root inflated elsewhere. bind
 * looks up 46 child ids in a fixed order under that root and calls the private constructor only
 * when every one is found, so an instance never holds a null view. The first id that is absent
 * stops binding with a NullPointerException that names that id.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.dashboard.ClickableIcon;

/**
 * Holds only final references captured at bind time, so views from a new inflation need a new
 * instance from inflate or bind.
 */
public final class LayoutDashboardBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts whatever root it is given to
   * LinearLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is final and is set only through bind after a non-null lookup, so
   * callers can use it without null checks while they hold this binding.
   */
  @NonNull
  public final ImageView CurrentMeterReading;

  /**
   * Filled from the layout id Current_Meter_Reading_listitem, whose spelling differs from this
   * field's name, so a search of the layout for the field name will not find the view.
   */
  @NonNull
  public final ClickableIcon CurrentMeterReadingListitem;

  /**
   * The lookup's generic return type decides the class of these fields, so a view of another class
   * under a ClickableIcon id fails inside bind with a ClassCastException at the assignment.
   */
  @NonNull
  public final ClickableIcon ciBillingReading;

  @NonNull
  public final ClickableIcon ciBills;

  @NonNull
  public final ClickableIcon ciComplaint;

  @NonNull
  public final ClickableIcon ciEnergyConsumption;

  @NonNull
  public final ClickableIcon ciPayments;

  @NonNull
  public final ImageView imgBill;

  @NonNull
  public final ImageView imgBillingReading;

  @NonNull
  public final ImageView imgComplaint;

  @NonNull
  public final ImageView imgEnergyConsumption;

  @NonNull
  public final ImageView imgMoreBillingReading;

  @NonNull
  public final ImageView imgMoreBills;

  @NonNull
  public final ImageView imgMoreComplaints;

  @NonNull
  public final ImageView imgMoreEnergy;

  @NonNull
  public final ImageView imgMorePayments;

  @NonNull
  public final ImageView imgPayment;

  @NonNull
  public final LinearLayout layoutBillingReading;

  @NonNull
  public final LinearLayout layoutBills;

  @NonNull
  public final LinearLayout layoutComplaints;

  @NonNull
  public final LinearLayout layoutCurrentCredit;

  @NonNull
  public final LinearLayout layoutCurrentMeterReading;

  @NonNull
  public final LinearLayout layoutDGStatus;

  @NonNull
  public final LinearLayout layoutEnergy;

  @NonNull
  public final LinearLayout layoutMeterStatus;

  @NonNull
  public final LinearLayout layoutMyWattsMeters;

  @NonNull
  public final LinearLayout layoutPayments;

  @NonNull
  public final LinearLayout layoutQuickPay;

  /**
   * The ListView and RecyclerView fields are only located here. No adapter, layout manager or item
   * data is set, so the caller must supply them after binding.
   */
  @NonNull
  public final ListView lstImpParams;

  @NonNull
  public final ListView lstRemainingParams;

  @NonNull
  public final ListView lvBills;

  @NonNull
  public final ListView lvComplaints;

  @NonNull
  public final ListView lvPayments;

  @NonNull
  public final RecyclerView rvBillingReading;

  @NonNull
  public final RecyclerView rvEnergyConsumptionParams;

  @NonNull
  public final RecyclerView rvMyWattsView;

  /**
   * The view found under these ids must be an AppCompatSpinner or a subclass, or the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner spBillingReadingMeters;

  @NonNull
  public final AppCompatSpinner spUnitMeters;

  @NonNull
  public final ToggleButton tgShow;

  @NonNull
  public final TextView tvBillLastCycle;

  @NonNull
  public final TextView tvCurrentCredit;

  @NonNull
  public final TextView tvCurrentCreditLbl;

  @NonNull
  public final TextView tvDGStatus;

  @NonNull
  public final TextView tvMeterCurrentReadings;

  @NonNull
  public final TextView tvMeterStatus;

  @NonNull
  public final TextView txtQuickPay;

  /**
   * Private, so instances come only from bind, which passes each argument after its null check.
   * The parameter order must match the argument list in bind's return, because many parameters
   * share a type and a swap would bind the wrong view with no compile error.
   */
  private LayoutDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView CurrentMeterReading,
      @NonNull ClickableIcon CurrentMeterReadingListitem,
      @NonNull ClickableIcon ciBillingReading, @NonNull ClickableIcon ciBills,
      @NonNull ClickableIcon ciComplaint, @NonNull ClickableIcon ciEnergyConsumption,
      @NonNull ClickableIcon ciPayments, @NonNull ImageView imgBill,
      @NonNull ImageView imgBillingReading, @NonNull ImageView imgComplaint,
      @NonNull ImageView imgEnergyConsumption, @NonNull ImageView imgMoreBillingReading,
      @NonNull ImageView imgMoreBills, @NonNull ImageView imgMoreComplaints,
      @NonNull ImageView imgMoreEnergy, @NonNull ImageView imgMorePayments,
      @NonNull ImageView imgPayment, @NonNull LinearLayout layoutBillingReading,
      @NonNull LinearLayout layoutBills, @NonNull LinearLayout layoutComplaints,
      @NonNull LinearLayout layoutCurrentCredit, @NonNull LinearLayout layoutCurrentMeterReading,
      @NonNull LinearLayout layoutDGStatus, @NonNull LinearLayout layoutEnergy,
      @NonNull LinearLayout layoutMeterStatus, @NonNull LinearLayout layoutMyWattsMeters,
      @NonNull LinearLayout layoutPayments, @NonNull LinearLayout layoutQuickPay,
      @NonNull ListView lstImpParams, @NonNull ListView lstRemainingParams, @NonNull ListView lvBills,
      @NonNull ListView lvComplaints, @NonNull ListView lvPayments,
      @NonNull RecyclerView rvBillingReading, @NonNull RecyclerView rvEnergyConsumptionParams,
      @NonNull RecyclerView rvMyWattsView, @NonNull AppCompatSpinner spBillingReadingMeters,
      @NonNull AppCompatSpinner spUnitMeters, @NonNull ToggleButton tgShow,
      @NonNull TextView tvBillLastCycle, @NonNull TextView tvCurrentCredit,
      @NonNull TextView tvCurrentCreditLbl, @NonNull TextView tvDGStatus,
      @NonNull TextView tvMeterCurrentReadings, @NonNull TextView tvMeterStatus,
      @NonNull TextView txtQuickPay) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.CurrentMeterReading = CurrentMeterReading;
    this.CurrentMeterReadingListitem = CurrentMeterReadingListitem;
    this.ciBillingReading = ciBillingReading;
    this.ciBills = ciBills;
    this.ciComplaint = ciComplaint;
    this.ciEnergyConsumption = ciEnergyConsumption;
    this.ciPayments = ciPayments;
    this.imgBill = imgBill;
    this.imgBillingReading = imgBillingReading;
    this.imgComplaint = imgComplaint;
    this.imgEnergyConsumption = imgEnergyConsumption;
    this.imgMoreBillingReading = imgMoreBillingReading;
    this.imgMoreBills = imgMoreBills;
    this.imgMoreComplaints = imgMoreComplaints;
    this.imgMoreEnergy = imgMoreEnergy;
    this.imgMorePayments = imgMorePayments;
    this.imgPayment = imgPayment;
    this.layoutBillingReading = layoutBillingReading;
    this.layoutBills = layoutBills;
    this.layoutComplaints = layoutComplaints;
    this.layoutCurrentCredit = layoutCurrentCredit;
    this.layoutCurrentMeterReading = layoutCurrentMeterReading;
    this.layoutDGStatus = layoutDGStatus;
    this.layoutEnergy = layoutEnergy;
    this.layoutMeterStatus = layoutMeterStatus;
    this.layoutMyWattsMeters = layoutMyWattsMeters;
    this.layoutPayments = layoutPayments;
    this.layoutQuickPay = layoutQuickPay;
    this.lstImpParams = lstImpParams;
    this.lstRemainingParams = lstRemainingParams;
    this.lvBills = lvBills;
    this.lvComplaints = lvComplaints;
    this.lvPayments = lvPayments;
    this.rvBillingReading = rvBillingReading;
    this.rvEnergyConsumptionParams = rvEnergyConsumptionParams;
    this.rvMyWattsView = rvMyWattsView;
    this.spBillingReadingMeters = spBillingReadingMeters;
    this.spUnitMeters = spUnitMeters;
    this.tgShow = tgShow;
    this.tvBillLastCycle = tvBillLastCycle;
    this.tvCurrentCredit = tvCurrentCredit;
    this.tvCurrentCreditLbl = tvCurrentCreditLbl;
    this.tvDGStatus = tvDGStatus;
    this.tvMeterCurrentReadings = tvMeterCurrentReadings;
    this.tvMeterStatus = tvMeterStatus;
    this.txtQuickPay = txtQuickPay;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to LinearLayout from the View return
   * type of the ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into layout
   * params until the view is added somewhere.
   */
  @NonNull
  public static LayoutDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become layout params, but attachToRoot
    // is always false. With true, inflate would return the parent instead of the layout root, and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; null
    // with true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing id is reported only after the root is already
    // attached to the parent.
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout. That root must be a LinearLayout, and all
   * 46 required ids must exist beneath it.
   */
  @NonNull
  public static LayoutDashboardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that failed
    // and the error path can name it.
    int id;
    // The labeled block gives failure a single exit: any null lookup breaks out to the throw
    // below, and only a full pass reaches the return inside.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only that one id is reported.
      // For example, if imgBill were absent, the seven earlier lookups succeed, the eighth sets id
      // to R.id.imgBill and gets null, and the message names imgBill.
      id = R.id.CurrentMeterReading;
      // findChildViewById searches beneath the root for the id and returns null when no view
      // matches; the local's declared type fixes the class of the result.
      ImageView CurrentMeterReading = ViewBindings.findChildViewById(rootView, id);
      if (CurrentMeterReading == null) {
        break missingId;
      }

      // The layout id is spelled differently from the field, but the view is still passed on as
      // CurrentMeterReadingListitem.
      id = R.id.Current_Meter_Reading_listitem;
      ClickableIcon CurrentMeterReadingListitem = ViewBindings.findChildViewById(rootView, id);
      if (CurrentMeterReadingListitem == null) {
        break missingId;
      }

      id = R.id.ciBillingReading;
      ClickableIcon ciBillingReading = ViewBindings.findChildViewById(rootView, id);
      if (ciBillingReading == null) {
        break missingId;
      }

      id = R.id.ciBills;
      ClickableIcon ciBills = ViewBindings.findChildViewById(rootView, id);
      if (ciBills == null) {
        break missingId;
      }

      id = R.id.ciComplaint;
      ClickableIcon ciComplaint = ViewBindings.findChildViewById(rootView, id);
      if (ciComplaint == null) {
        break missingId;
      }

      id = R.id.ciEnergyConsumption;
      ClickableIcon ciEnergyConsumption = ViewBindings.findChildViewById(rootView, id);
      if (ciEnergyConsumption == null) {
        break missingId;
      }

      id = R.id.ciPayments;
      ClickableIcon ciPayments = ViewBindings.findChildViewById(rootView, id);
      if (ciPayments == null) {
        break missingId;
      }

      id = R.id.imgBill;
      ImageView imgBill = ViewBindings.findChildViewById(rootView, id);
      if (imgBill == null) {
        break missingId;
      }

      id = R.id.imgBillingReading;
      ImageView imgBillingReading = ViewBindings.findChildViewById(rootView, id);
      if (imgBillingReading == null) {
        break missingId;
      }

      id = R.id.imgComplaint;
      ImageView imgComplaint = ViewBindings.findChildViewById(rootView, id);
      if (imgComplaint == null) {
        break missingId;
      }

      id = R.id.imgEnergyConsumption;
      ImageView imgEnergyConsumption = ViewBindings.findChildViewById(rootView, id);
      if (imgEnergyConsumption == null) {
        break missingId;
      }

      id = R.id.imgMoreBillingReading;
      ImageView imgMoreBillingReading = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreBillingReading == null) {
        break missingId;
      }

      id = R.id.imgMoreBills;
      ImageView imgMoreBills = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreBills == null) {
        break missingId;
      }

      id = R.id.imgMoreComplaints;
      ImageView imgMoreComplaints = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreComplaints == null) {
        break missingId;
      }

      id = R.id.imgMoreEnergy;
      ImageView imgMoreEnergy = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreEnergy == null) {
        break missingId;
      }

      id = R.id.imgMorePayments;
      ImageView imgMorePayments = ViewBindings.findChildViewById(rootView, id);
      if (imgMorePayments == null) {
        break missingId;
      }

      id = R.id.imgPayment;
      ImageView imgPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgPayment == null) {
        break missingId;
      }

      id = R.id.layoutBillingReading;
      LinearLayout layoutBillingReading = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillingReading == null) {
        break missingId;
      }

      id = R.id.layoutBills;
      LinearLayout layoutBills = ViewBindings.findChildViewById(rootView, id);
      if (layoutBills == null) {
        break missingId;
      }

      id = R.id.layoutComplaints;
      LinearLayout layoutComplaints = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplaints == null) {
        break missingId;
      }

      id = R.id.layoutCurrentCredit;
      LinearLayout layoutCurrentCredit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentCredit == null) {
        break missingId;
      }

      id = R.id.layoutCurrentMeterReading;
      LinearLayout layoutCurrentMeterReading = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentMeterReading == null) {
        break missingId;
      }

      id = R.id.layoutDGStatus;
      LinearLayout layoutDGStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutDGStatus == null) {
        break missingId;
      }

      id = R.id.layoutEnergy;
      LinearLayout layoutEnergy = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnergy == null) {
        break missingId;
      }

      id = R.id.layoutMeterStatus;
      LinearLayout layoutMeterStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeterStatus == null) {
        break missingId;
      }

      id = R.id.layoutMyWattsMeters;
      LinearLayout layoutMyWattsMeters = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyWattsMeters == null) {
        break missingId;
      }

      id = R.id.layoutPayments;
      LinearLayout layoutPayments = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayments == null) {
        break missingId;
      }

      id = R.id.layoutQuickPay;
      LinearLayout layoutQuickPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickPay == null) {
        break missingId;
      }

      id = R.id.lstImpParams;
      ListView lstImpParams = ViewBindings.findChildViewById(rootView, id);
      if (lstImpParams == null) {
        break missingId;
      }

      id = R.id.lstRemainingParams;
      ListView lstRemainingParams = ViewBindings.findChildViewById(rootView, id);
      if (lstRemainingParams == null) {
        break missingId;
      }

      id = R.id.lvBills;
      ListView lvBills = ViewBindings.findChildViewById(rootView, id);
      if (lvBills == null) {
        break missingId;
      }

      id = R.id.lvComplaints;
      ListView lvComplaints = ViewBindings.findChildViewById(rootView, id);
      if (lvComplaints == null) {
        break missingId;
      }

      id = R.id.lvPayments;
      ListView lvPayments = ViewBindings.findChildViewById(rootView, id);
      if (lvPayments == null) {
        break missingId;
      }

      id = R.id.rvBillingReading;
      RecyclerView rvBillingReading = ViewBindings.findChildViewById(rootView, id);
      if (rvBillingReading == null) {
        break missingId;
      }

      id = R.id.rvEnergyConsumptionParams;
      RecyclerView rvEnergyConsumptionParams = ViewBindings.findChildViewById(rootView, id);
      if (rvEnergyConsumptionParams == null) {
        break missingId;
      }

      id = R.id.rvMyWattsView;
      RecyclerView rvMyWattsView = ViewBindings.findChildViewById(rootView, id);
      if (rvMyWattsView == null) {
        break missingId;
      }

      id = R.id.spBillingReadingMeters;
      AppCompatSpinner spBillingReadingMeters = ViewBindings.findChildViewById(rootView, id);
      if (spBillingReadingMeters == null) {
        break missingId;
      }

      id = R.id.spUnitMeters;
      AppCompatSpinner spUnitMeters = ViewBindings.findChildViewById(rootView, id);
      if (spUnitMeters == null) {
        break missingId;
      }

      id = R.id.tgShow;
      ToggleButton tgShow = ViewBindings.findChildViewById(rootView, id);
      if (tgShow == null) {
        break missingId;
      }

      id = R.id.tvBillLastCycle;
      TextView tvBillLastCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillLastCycle == null) {
        break missingId;
      }

      id = R.id.tvCurrentCredit;
      TextView tvCurrentCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCredit == null) {
        break missingId;
      }

      id = R.id.tvCurrentCreditLbl;
      TextView tvCurrentCreditLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCreditLbl == null) {
        break missingId;
      }

      id = R.id.tvDGStatus;
      TextView tvDGStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDGStatus == null) {
        break missingId;
      }

      id = R.id.tvMeterCurrentReadings;
      TextView tvMeterCurrentReadings = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterCurrentReadings == null) {
        break missingId;
      }

      id = R.id.tvMeterStatus;
      TextView tvMeterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterStatus == null) {
        break missingId;
      }

      // This is the last required id. Getting past this check means all 46 lookups succeeded and
      // none of the locals is null.
      id = R.id.txtQuickPay;
      TextView txtQuickPay = ViewBindings.findChildViewById(rootView, id);
      if (txtQuickPay == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded, so a root of another type
      // passed to bind throws a ClassCastException here rather than the missing-id exception.
      return new LayoutDashboardBinding((LinearLayout) rootView, CurrentMeterReading,
          CurrentMeterReadingListitem, ciBillingReading, ciBills, ciComplaint,
          ciEnergyConsumption, ciPayments, imgBill, imgBillingReading, imgComplaint,
          imgEnergyConsumption, imgMoreBillingReading, imgMoreBills, imgMoreComplaints,
          imgMoreEnergy, imgMorePayments, imgPayment, layoutBillingReading, layoutBills,
          layoutComplaints, layoutCurrentCredit, layoutCurrentMeterReading, layoutDGStatus,
          layoutEnergy, layoutMeterStatus, layoutMyWattsMeters, layoutPayments, layoutQuickPay,
          lstImpParams, lstRemainingParams, lvBills, lvComplaints, lvPayments, rvBillingReading,
          rvEnergyConsumptionParams, rvMyWattsView, spBillingReadingMeters, spUnitMeters, tgShow,
          tvBillLastCycle, tvCurrentCredit, tvCurrentCreditLbl, tvDGStatus, tvMeterCurrentReadings,
          tvMeterStatus, txtQuickPay);
    }
    // Reached only through a break. getResourceName turns the numeric id that failed into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException if the id
    // is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially bound instance is ever returned: callers get either a full binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
