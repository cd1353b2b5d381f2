/*
 * Holds direct references to the twenty-six views of the
 * fragment_online_payment_information_detail layout: eleven EditText fields, four LinearLayout
 * containers and eleven TextInputLayout fields. Callers obtain an instance through inflate, which
 * builds the tree from the layout resource and optionally adds it to a parent, or through bind on
 * a tree that already exists. bind checks each view in a fixed order and passes them all, with the
 * root cast to ConstraintLayout, to the private constructor. A single absent view makes bind
 * throw, so a returned binding always has every field set. No state is shared between instances.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.peldafen.smartcommunity.R;

/**
 * Immutable after construction: each field is final and points into the one tree given to bind.
 */
public final class FragmentOnlinePaymentInformationDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to this type, so the layout's top view
   * has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eleven text fields use the base EditText type, so a layout view of EditText or any
   * subclass of it, such as TextInputEditText, satisfies the cast in bind.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etBillCycle;

  @NonNull
  public final EditText etGatewayTxnId;

  @NonNull
  public final EditText etIpAddress;

  @NonNull
  public final EditText etOrderId;

  @NonNull
  public final EditText etPaymentDate;

  @NonNull
  public final EditText etPaymentStub;

  @NonNull
  public final EditText etProcessingDate;

  @NonNull
  public final EditText etRequestingApp;

  @NonNull
  public final EditText etStatus;

  @NonNull
  public final EditText etSubscription;

  /**
   * The four LinearLayout containers are required as well: bind fails if any is absent, even when
   * a caller never uses that field.
   */
  @NonNull
  public final LinearLayout llAppDetails;

  @NonNull
  public final LinearLayout llPaymentDateAmount;

  @NonNull
  public final LinearLayout llProcessDateStatus;

  @NonNull
  public final LinearLayout llSubscriptionBillCycle;

  /**
   * Each TextInputLayout is looked up by its own id; nothing here links it to the EditText with
   * the same suffix, so callers reach the layout and its text field through separate fields.
   */
  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilBillCycle;

  @NonNull
  public final TextInputLayout tilGatewayTxnId;

  @NonNull
  public final TextInputLayout tilIpAddress;

  @NonNull
  public final TextInputLayout tilOrderId;

  @NonNull
  public final TextInputLayout tilPaymentDate;

  @NonNull
  public final TextInputLayout tilPaymentStub;

  @NonNull
  public final TextInputLayout tilProcessingDate;

  @NonNull
  public final TextInputLayout tilRequestingApp;

  @NonNull
  public final TextInputLayout tilStatus;

  @NonNull
  public final TextInputLayout tilSubscription;

  /**
   * Receives the twenty-six views in the order bind passes them. Many arguments share a type, so
   * two of them swapped would still compile and bind the wrong views, which makes this order
   * matter when the list is edited.
   */
  private FragmentOnlinePaymentInformationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAmount, @NonNull EditText etBillCycle, @NonNull EditText etGatewayTxnId,
      @NonNull EditText etIpAddress, @NonNull EditText etOrderId, @NonNull EditText etPaymentDate,
      @NonNull EditText etPaymentStub, @NonNull EditText etProcessingDate,
      @NonNull EditText etRequestingApp, @NonNull EditText etStatus, @NonNull EditText etSubscription,
      @NonNull LinearLayout llAppDetails, @NonNull LinearLayout llPaymentDateAmount,
      @NonNull LinearLayout llProcessDateStatus, @NonNull LinearLayout llSubscriptionBillCycle,
      @NonNull TextInputLayout tilAmount, @NonNull TextInputLayout tilBillCycle,
      @NonNull TextInputLayout tilGatewayTxnId, @NonNull TextInputLayout tilIpAddress,
      @NonNull TextInputLayout tilOrderId, @NonNull TextInputLayout tilPaymentDate,
      @NonNull TextInputLayout tilPaymentStub, @NonNull TextInputLayout tilProcessingDate,
      @NonNull TextInputLayout tilRequestingApp, @NonNull TextInputLayout tilStatus,
      @NonNull TextInputLayout tilSubscription) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etBillCycle = etBillCycle;
    this.etGatewayTxnId = etGatewayTxnId;
    this.etIpAddress = etIpAddress;
    this.etOrderId = etOrderId;
    this.etPaymentDate = etPaymentDate;
    this.etPaymentStub = etPaymentStub;
    this.etProcessingDate = etProcessingDate;
    this.etRequestingApp = etRequestingApp;
    this.etStatus = etStatus;
    this.etSubscription = etSubscription;
    this.llAppDetails = llAppDetails;
    this.llPaymentDateAmount = llPaymentDateAmount;
    this.llProcessDateStatus = llProcessDateStatus;
    this.llSubscriptionBillCycle = llSubscriptionBillCycle;
    this.tilAmount = tilAmount;
    this.tilBillCycle = tilBillCycle;
    this.tilGatewayTxnId = tilGatewayTxnId;
    this.tilIpAddress = tilIpAddress;
    this.tilOrderId = tilOrderId;
    this.tilPaymentDate = tilPaymentDate;
    this.tilPaymentStub = tilPaymentStub;
    this.tilProcessingDate = tilProcessingDate;
    this.tilRequestingApp = tilRequestingApp;
    this.tilStatus = tilStatus;
    this.tilSubscription = tilSubscription;
  }

  /**
   * Gives back the root that bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes produce no layout
   * parameters until the caller adds the root somewhere.
   */
  @NonNull
  public static FragmentOnlinePaymentInformationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because addView is then
   * called on it.
   */
  @NonNull
  public static FragmentOnlinePaymentInformationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be made for it; attaching is done
    // separately below, so the value returned here is always the layout's own root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_online_payment_information_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: text fields, then containers, then TextInputLayouts. If a layout
   * has etAmount but lacks both etStatus and tilStatus, the search stops at etStatus, so only that
   * name is reported and tilStatus is never checked.
   */
  @NonNull
  public static FragmentOnlinePaymentInformationDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.etAmount;
      // The generic lookup casts its result to EditText on assignment, so a view of another class
      // under this id throws ClassCastException here instead of the missing-view error.
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etBillCycle;
      EditText etBillCycle = ViewBindings.findChildViewById(rootView, id);
      if (etBillCycle == null) {
        break missingId;
      }

      id = R.id.etGatewayTxnId;
      EditText etGatewayTxnId = ViewBindings.findChildViewById(rootView, id);
      if (etGatewayTxnId == null) {
        break missingId;
      }

      id = R.id.etIpAddress;
      EditText etIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (etIpAddress == null) {
        break missingId;
      }

      id = R.id.etOrderId;
      EditText etOrderId = ViewBindings.findChildViewById(rootView, id);
      if (etOrderId == null) {
        break missingId;
      }

      id = R.id.etPaymentDate;
      EditText etPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentDate == null) {
        break missingId;
      }

      id = R.id.etPaymentStub;
      EditText etPaymentStub = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentStub == null) {
        break missingId;
      }

      id = R.id.etProcessingDate;
      EditText etProcessingDate = ViewBindings.findChildViewById(rootView, id);
      if (etProcessingDate == null) {
        break missingId;
      }

      id = R.id.etRequestingApp;
      EditText etRequestingApp = ViewBindings.findChildViewById(rootView, id);
      if (etRequestingApp == null) {
        break missingId;
      }

      id = R.id.etStatus;
      EditText etStatus = ViewBindings.findChildViewById(rootView, id);
      if (etStatus == null) {
        break missingId;
      }

      id = R.id.etSubscription;
      EditText etSubscription = ViewBindings.findChildViewById(rootView, id);
      if (etSubscription == null) {
        break missingId;
      }

      id = R.id.llAppDetails;
      LinearLayout llAppDetails = ViewBindings.findChildViewById(rootView, id);
      if (llAppDetails == null) {
        break missingId;
      }

      id = R.id.llPaymentDateAmount;
      LinearLayout llPaymentDateAmount = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentDateAmount == null) {
        break missingId;
      }

      id = R.id.llProcessDateStatus;
      LinearLayout llProcessDateStatus = ViewBindings.findChildViewById(rootView, id);
      if (llProcessDateStatus == null) {
        break missingId;
      }

      id = R.id.llSubscriptionBillCycle;
      LinearLayout llSubscriptionBillCycle = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionBillCycle == null) {
        break missingId;
      }

      id = R.id.tilAmount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.tilBillCycle;
      TextInputLayout tilBillCycle = ViewBindings.findChildViewById(rootView, id);
      if (tilBillCycle == null) {
        break missingId;
      }

      id = R.id.tilGatewayTxnId;
      TextInputLayout tilGatewayTxnId = ViewBindings.findChildViewById(rootView, id);
      if (tilGatewayTxnId == null) {
        break missingId;
      }

      id = R.id.tilIpAddress;
      TextInputLayout tilIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilIpAddress == null) {
        break missingId;
      }

      id = R.id.tilOrderId;
      TextInputLayout tilOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tilOrderId == null) {
        break missingId;
      }

      id = R.id.tilPaymentDate;
      TextInputLayout tilPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tilPaymentDate == null) {
        break missingId;
      }

      id = R.id.tilPaymentStub;
      TextInputLayout tilPaymentStub = ViewBindings.findChildViewById(rootView, id);
      if (tilPaymentStub == null) {
        break missingId;
      }

      id = R.id.tilProcessingDate;
      TextInputLayout tilProcessingDate = ViewBindings.findChildViewById(rootView, id);
      if (tilProcessingDate == null) {
        break missingId;
      }

      id = R.id.tilRequestingApp;
      TextInputLayout tilRequestingApp = ViewBindings.findChildViewById(rootView, id);
      if (tilRequestingApp == null) {
        break missingId;
      }

      id = R.id.tilStatus;
      TextInputLayout tilStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilStatus == null) {
        break missingId;
      }

      id = R.id.tilSubscription;
      TextInputLayout tilSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tilSubscription == null) {
        break missingId;
      }

      // Reached only when none of the twenty-six lookups came back null; the root cast is the one
      // check left, and it throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOnlinePaymentInformationDetailBinding((ConstraintLayout) rootView, etAmount,
          etBillCycle, etGatewayTxnId, etIpAddress, etOrderId, etPaymentDate, etPaymentStub,
          etProcessingDate, etRequestingApp, etStatus, etSubscription, llAppDetails,
          llPaymentDateAmount, llProcessDateStatus, llSubscriptionBillCycle, tilAmount, tilBillCycle,
          tilGatewayTxnId, tilIpAddress, tilOrderId, tilPaymentDate, tilPaymentStub,
          tilProcessingDate, tilRequestingApp, tilStatus, tilSubscription);
    }
    // Turns the numeric id left over from the failed lookup into its full resource name, so the
    // exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
