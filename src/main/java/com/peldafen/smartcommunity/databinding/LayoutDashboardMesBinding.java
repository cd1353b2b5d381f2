/*
 * Holds typed references to the 32 child views of the dashboard meter layout: clickable icons,
 * images, containers, lists, recycler views, a spinner and text views. Either inflate overload
 * inflates R.layout.layout_dashboard_mes and passes the root to bind. bind looks up every child by
 * id in declaration order and hands them all to the private constructor. A binding is returned
 * only when every lookup succeeds; otherwise the first missing id ends the search and is reported
 * in a NullPointerException. No field points at the root itself, which is reachable only through
 * getRoot and must be a LinearLayout.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.dashboard.ClickableIcon;

public final class LayoutDashboardMesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout's root element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five ClickableIcon fields are looked up first in bind; since the search stops at the first
   * miss, this order decides which id is reported when several are absent.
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
  public final ImageView imgMoreComplaints;

  @NonNull
  public final ImageView imgMorePayments;

  @NonNull
  public final ImageView imgPayment;

  /**
   * Each container is found as a descendant of the root like every other field; findChildViewById
   * never matches the root's own id, so none of these can be the root.
   */
  @NonNull
  public final LinearLayout layoutBillingReading;

  @NonNull
  public final LinearLayout layoutBills;

  @NonNull
  public final LinearLayout layoutComplaints;

  @NonNull
  public final LinearLayout layoutCurrentCredit;

  @NonNull
  public final LinearLayout layoutDGStatus;

  @NonNull
  public final LinearLayout layoutEnergy;

  @NonNull
  public final LinearLayout layoutMeterStatus;

  @NonNull
  public final LinearLayout layoutPayments;

  @NonNull
  public final LinearLayout layoutUnit;

  /**
   * bind only finds the ListViews; adapters and listeners are left for the caller to set.
   */
  @NonNull
  public final ListView lvBills;

  @NonNull
  public final ListView lvComplaints;

  @NonNull
  public final ListView lvPayments;

  /**
   * bind only finds the RecyclerViews; any adapter or layout manager must be attached by the
   * caller before items can show.
   */
  @NonNull
  public final RecyclerView rvBillingReading;

  @NonNull
  public final RecyclerView rvEnergyConsumptionParams;

  /**
   * Typed as android.widget.Spinner, so an AppCompatSpinner under R.id.spUnit also binds, while
   * any other view type fails the cast in bind.
   */
  @NonNull
  public final Spinner spUnit;

  @NonNull
  public final TextView tvBillLastCycle;

  @NonNull
  public final TextView tvCurrentCredit;

  @NonNull
  public final TextView tvDGStatus;

  @NonNull
  public final TextView tvMeterStatus;

  /**
   * Private and called only from bind; many neighbouring parameters share a type, so swapping two
   * arguments in that call would compile and silently cross fields.
   */
  private LayoutDashboardMesBinding(@NonNull LinearLayout rootView,
      @NonNull ClickableIcon ciBillingReading, @NonNull ClickableIcon ciBills,
      @NonNull ClickableIcon ciComplaint, @NonNull ClickableIcon ciEnergyConsumption,
      @NonNull ClickableIcon ciPayments, @NonNull ImageView imgBill,
      @NonNull ImageView imgBillingReading, @NonNull ImageView imgComplaint,
      @NonNull ImageView imgEnergyConsumption, @NonNull ImageView imgMoreBillingReading,
      @NonNull ImageView imgMoreComplaints, @NonNull ImageView imgMorePayments,
      @NonNull ImageView imgPayment, @NonNull LinearLayout layoutBillingReading,
      @NonNull LinearLayout layoutBills, @NonNull LinearLayout layoutComplaints,
      @NonNull LinearLayout layoutCurrentCredit, @NonNull LinearLayout layoutDGStatus,
      @NonNull LinearLayout layoutEnergy, @NonNull LinearLayout layoutMeterStatus,
      @NonNull LinearLayout layoutPayments, @NonNull LinearLayout layoutUnit,
      @NonNull ListView lvBills, @NonNull ListView lvComplaints, @NonNull ListView lvPayments,
      @NonNull RecyclerView rvBillingReading, @NonNull RecyclerView rvEnergyConsumptionParams,
      @NonNull Spinner spUnit, @NonNull TextView tvBillLastCycle,
      @NonNull TextView tvCurrentCredit, @NonNull TextView tvDGStatus,
      @NonNull TextView tvMeterStatus) {
    this.rootView = rootView;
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
    this.imgMoreComplaints = imgMoreComplaints;
    this.imgMorePayments = imgMorePayments;
    this.imgPayment = imgPayment;
    this.layoutBillingReading = layoutBillingReading;
    this.layoutBills = layoutBills;
    this.layoutComplaints = layoutComplaints;
    this.layoutCurrentCredit = layoutCurrentCredit;
    this.layoutDGStatus = layoutDGStatus;
    this.layoutEnergy = layoutEnergy;
    this.layoutMeterStatus = layoutMeterStatus;
    this.layoutPayments = layoutPayments;
    this.layoutUnit = layoutUnit;
    this.lvBills = lvBills;
    this.lvComplaints = lvComplaints;
    this.lvPayments = lvPayments;
    this.rvBillingReading = rvBillingReading;
    this.rvEnergyConsumptionParams = rvEnergyConsumptionParams;
    this.spUnit = spUnit;
    this.tvBillLastCycle = tvBillLastCycle;
    this.tvCurrentCredit = tvCurrentCredit;
    this.tvDGStatus = tvDGStatus;
    this.tvMeterStatus = tvMeterStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardMesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardMesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent's type shape the root's layout
    // params while adding stays optional; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_dashboard_mes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardMesBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a null result breaks out of this block it still
    // names the view that was absent.
    missingId: {
      // The checks follow the constructor's parameter order; for example, if both imgBill and
      // tvMeterStatus are missing, only imgBill is reported because its check comes first.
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

      id = R.id.imgMoreComplaints;
      ImageView imgMoreComplaints = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreComplaints == null) {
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

      // Containers go through the same child lookup as leaf views; a container whose id sits on
      // the root itself would not be found and would end binding here.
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

      id = R.id.layoutPayments;
      LinearLayout layoutPayments = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayments == null) {
        break missingId;
      }

      id = R.id.layoutUnit;
      LinearLayout layoutUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnit == null) {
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

      // The generic lookup casts at each assignment, so a view found under R.id.rvBillingReading
      // that is not a RecyclerView throws ClassCastException rather than the missing-view error.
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

      id = R.id.spUnit;
      Spinner spUnit = ViewBindings.findChildViewById(rootView, id);
      if (spUnit == null) {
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

      id = R.id.tvDGStatus;
      TextView tvDGStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDGStatus == null) {
        break missingId;
      }

      id = R.id.tvMeterStatus;
      TextView tvMeterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterStatus == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new LayoutDashboardMesBinding((LinearLayout) rootView, ciBillingReading, ciBills,
          ciComplaint, ciEnergyConsumption, ciPayments, imgBill, imgBillingReading, imgComplaint,
          imgEnergyConsumption, imgMoreBillingReading, imgMoreComplaints, imgMorePayments,
          imgPayment, layoutBillingReading, layoutBills, layoutComplaints, layoutCurrentCredit,
          layoutDGStatus, layoutEnergy, layoutMeterStatus, layoutPayments, layoutUnit, lvBills,
          lvComplaints, lvPayments, rvBillingReading, rvEnergyConsumptionParams, spUnit,
          tvBillLastCycle, tvCurrentCredit, tvDGStatus, tvMeterStatus);
    }
    // Only reached through a break; getResourceName turns the int id into a name of the form
    // package:id/entry, so a missing spUnit yields "Missing required view with ID: " plus that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
