/*
 * Gives typed, final references to the twenty required child views of the
 * list_item_my_customer_request layout and to its root LinearLayout, so callers can read fields
 * instead of searching the tree. Both inflate overloads inflate that layout and pass the result to
 * bind. bind looks up each required id in a fixed order. It either builds the binding through the
 * private constructor or throws, naming the first id it could not find. Every field is assigned
 * once, so a binding stays tied to the single view tree it was built from.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peldafen.smartcommunity.R;

public final class ListItemMyCustomerRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDown;

  @NonNull
  public final AppCompatImageButton btnUp;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etApplicationNumber;

  @NonNull
  public final EditText etConnection;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRequestDate;

  @NonNull
  public final EditText etRequestType;

  @NonNull
  public final EditText etStatus;

  @NonNull
  public final EditText etStatusUpdateDate;

  @NonNull
  public final FloatingActionButton fbtnDelete;

  @NonNull
  public final FloatingActionButton fbtnEdit;

  @NonNull
  public final FloatingActionButton fbtnHistory;

  @NonNull
  public final FloatingActionButton fbtnPrint;

  @NonNull
  public final FloatingActionButton fbtnSubmit;

  @NonNull
  public final FloatingActionButton fbtnView;

  @NonNull
  public final FloatingActionButton fbtnWithdrawal;

  @NonNull
  public final LinearLayout layoutCustomerRequest;

  @NonNull
  public final LinearLayout linearLayoutExpandableView;

  @NonNull
  public final ScrollView scrollViewPermanentConnection;

  private ListItemMyCustomerRequestBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnDown, @NonNull AppCompatImageButton btnUp,
      @NonNull EditText etAccountNumber, @NonNull EditText etApplicationNumber,
      @NonNull EditText etConnection, @NonNull EditText etName, @NonNull EditText etRequestDate,
      @NonNull EditText etRequestType, @NonNull EditText etStatus,
      @NonNull EditText etStatusUpdateDate, @NonNull FloatingActionButton fbtnDelete,
      @NonNull FloatingActionButton fbtnEdit, @NonNull FloatingActionButton fbtnHistory,
      @NonNull FloatingActionButton fbtnPrint, @NonNull FloatingActionButton fbtnSubmit,
      @NonNull FloatingActionButton fbtnView, @NonNull FloatingActionButton fbtnWithdrawal,
      @NonNull LinearLayout layoutCustomerRequest, @NonNull LinearLayout linearLayoutExpandableView,
      @NonNull ScrollView scrollViewPermanentConnection) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnUp = btnUp;
    this.etAccountNumber = etAccountNumber;
    this.etApplicationNumber = etApplicationNumber;
    this.etConnection = etConnection;
    this.etName = etName;
    this.etRequestDate = etRequestDate;
    this.etRequestType = etRequestType;
    this.etStatus = etStatus;
    this.etStatusUpdateDate = etStatusUpdateDate;
    this.fbtnDelete = fbtnDelete;
    this.fbtnEdit = fbtnEdit;
    this.fbtnHistory = fbtnHistory;
    this.fbtnPrint = fbtnPrint;
    this.fbtnSubmit = fbtnSubmit;
    this.fbtnView = fbtnView;
    this.fbtnWithdrawal = fbtnWithdrawal;
    this.layoutCustomerRequest = layoutCustomerRequest;
    this.linearLayoutExpandableView = linearLayoutExpandableView;
    this.scrollViewPermanentConnection = scrollViewPermanentConnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyCustomerRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyCustomerRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, so LayoutInflater uses parent only to build layout
    // params. With true it would return the parent instead of the inflated root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.list_item_my_customer_request, parent, false);
    // Calling with attachToParent true and a null parent fails here with a NullPointerException,
    // because addView is called on the null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyCustomerRequestBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that was not found, and
    // the error message below reads it.
    int id;
    // Every failed lookup breaks out of this labelled block. That skips the return and falls
    // through to the throw, so one error path serves all twenty checks.
    missingId: {
      id = R.id.btnDown;
      AppCompatImageButton btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btnUp;
      AppCompatImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etApplicationNumber;
      EditText etApplicationNumber = ViewBindings.findChildViewById(rootView, id);
      if (etApplicationNumber == null) {
        break missingId;
      }

      id = R.id.etConnection;
      EditText etConnection = ViewBindings.findChildViewById(rootView, id);
      if (etConnection == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etRequestDate;
      EditText etRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (etRequestDate == null) {
        break missingId;
      }

      id = R.id.etRequestType;
      EditText etRequestType = ViewBindings.findChildViewById(rootView, id);
      if (etRequestType == null) {
        break missingId;
      }

      id = R.id.etStatus;
      EditText etStatus = ViewBindings.findChildViewById(rootView, id);
      if (etStatus == null) {
        break missingId;
      }

      id = R.id.etStatusUpdateDate;
      EditText etStatusUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (etStatusUpdateDate == null) {
        break missingId;
      }

      id = R.id.fbtnDelete;
      FloatingActionButton fbtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (fbtnDelete == null) {
        break missingId;
      }

      id = R.id.fbtnEdit;
      FloatingActionButton fbtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (fbtnEdit == null) {
        break missingId;
      }

      id = R.id.fbtnHistory;
      FloatingActionButton fbtnHistory = ViewBindings.findChildViewById(rootView, id);
      if (fbtnHistory == null) {
        break missingId;
      }

      id = R.id.fbtnPrint;
      FloatingActionButton fbtnPrint = ViewBindings.findChildViewById(rootView, id);
      if (fbtnPrint == null) {
        break missingId;
      }

      id = R.id.fbtnSubmit;
      FloatingActionButton fbtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (fbtnSubmit == null) {
        break missingId;
      }

      id = R.id.fbtnView;
      FloatingActionButton fbtnView = ViewBindings.findChildViewById(rootView, id);
      if (fbtnView == null) {
        break missingId;
      }

      id = R.id.fbtnWithdrawal;
      FloatingActionButton fbtnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (fbtnWithdrawal == null) {
        break missingId;
      }

      id = R.id.layoutCustomerRequest;
      LinearLayout layoutCustomerRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerRequest == null) {
        break missingId;
      }

      id = R.id.linearLayoutExpandableView;
      LinearLayout linearLayoutExpandableView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutExpandableView == null) {
        break missingId;
      }

      // This is the last lookup. Only once it succeeds are all twenty views known to be non-null
      // and the constructor can run.
      id = R.id.scrollViewPermanentConnection;
      ScrollView scrollViewPermanentConnection = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPermanentConnection == null) {
        break missingId;
      }

      // The root is cast only after all the lookups. A tree that has every id but a root of
      // another type therefore fails with a ClassCastException here, not with the missing-view
      // error.
      return new ListItemMyCustomerRequestBinding((LinearLayout) rootView, btnDown, btnUp,
          etAccountNumber, etApplicationNumber, etConnection, etName, etRequestDate, etRequestType,
          etStatus, etStatusUpdateDate, fbtnDelete, fbtnEdit, fbtnHistory, fbtnPrint, fbtnSubmit,
          fbtnView, fbtnWithdrawal, layoutCustomerRequest, linearLayoutExpandableView,
          scrollViewPermanentConnection);
    }
    // Turns the numeric id into its full resource name for the message. For example, if btnDown is
    // found but btnUp is not, id still equals R.id.btnUp and the message ends in id/btnUp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
