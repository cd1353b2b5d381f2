/*
 * Binds the payment-information list item to fifteen final fields. Its CardView root contains a
 * ConstraintLayout, a Barrier, a verify button, and six TextInputEditText fields, each paired by
 * name with a TextInputLayout. The three-argument inflate creates the tree from
 * list_item_online_payment_information and passes the root to bind; the one-argument form calls it
 * with no parent. bind checks the fifteen ids one after another and returns an instance only if
 * every one resolves; otherwise it throws NullPointerException naming the first id not found.
 * Callers can therefore read any field without null checks.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peldafen.smartcommunity.R;

public final class ListItemOnlinePaymentInformationBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The Barrier is a ConstraintLayout helper but still a View, so bind finds it by id like any
     * other child and fails if the layout lacks it.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final AppCompatButton btnVerify;

    @NonNull
    public final TextInputEditText etGatewayTxnId;

    @NonNull
    public final TextInputEditText etOrderId;

    @NonNull
    public final TextInputEditText etProcessingDate;

    @NonNull
    public final TextInputEditText etStatus;

    @NonNull
    public final TextInputEditText etSubscription;

    @NonNull
    public final TextInputEditText etTxnAmount;

    @NonNull
    public final ConstraintLayout layoutPaymentData;

    @NonNull
    public final TextInputLayout tilGatewayTxnId;

    @NonNull
    public final TextInputLayout tilOrderId;

    @NonNull
    public final TextInputLayout tilProcessingDate;

    @NonNull
    public final TextInputLayout tilStatus;

    @NonNull
    public final TextInputLayout tilSubscription;

    @NonNull
    public final TextInputLayout tilTxnAmount;

    /**
     * Private; reached only from bind after all fifteen lookups return non-null views.
     */
    private ListItemOnlinePaymentInformationBinding(@NonNull CardView rootView,
            @NonNull Barrier barrier, @NonNull AppCompatButton btnVerify,
            @NonNull TextInputEditText etGatewayTxnId, @NonNull TextInputEditText etOrderId,
            @NonNull TextInputEditText etProcessingDate, @NonNull TextInputEditText etStatus,
            @NonNull TextInputEditText etSubscription, @NonNull TextInputEditText etTxnAmount,
            @NonNull ConstraintLayout layoutPaymentData, @NonNull TextInputLayout tilGatewayTxnId,
            @NonNull TextInputLayout tilOrderId, @NonNull TextInputLayout tilProcessingDate,
            @NonNull TextInputLayout tilStatus, @NonNull TextInputLayout tilSubscription,
            @NonNull TextInputLayout tilTxnAmount) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.btnVerify = btnVerify;
        this.etGatewayTxnId = etGatewayTxnId;
        this.etOrderId = etOrderId;
        this.etProcessingDate = etProcessingDate;
        this.etStatus = etStatus;
        this.etSubscription = etSubscription;
        this.etTxnAmount = etTxnAmount;
        this.layoutPaymentData = layoutPaymentData;
        this.tilGatewayTxnId = tilGatewayTxnId;
        this.tilOrderId = tilOrderId;
        this.tilProcessingDate = tilProcessingDate;
        this.tilStatus = tilStatus;
        this.tilSubscription = tilSubscription;
        this.tilTxnAmount = tilTxnAmount;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemOnlinePaymentInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is not attached and gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemOnlinePaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so root is the CardView that bind expects; parent,
        // when given, only supplies layout params.
        View root = inflater.inflate(R.layout.list_item_online_payment_information, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemOnlinePaymentInformationBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // The fifteen lookups run top to bottom: with tilStatus missing, twelve succeed, and the
        // thirteenth sets id to R.id.tilStatus and breaks out; tilSubscription and tilTxnAmount
        // are never looked up.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.btnVerify;
            AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnVerify == null) {
                break missingId;
            }

            // Each et field is found by its own id; bind does not check that it sits inside the
            // TextInputLayout with the matching name.
            id = R.id.etGatewayTxnId;
            TextInputEditText etGatewayTxnId = ViewBindings.findChildViewById(rootView, id);
            if (etGatewayTxnId == null) {
                break missingId;
            }

            id = R.id.etOrderId;
            TextInputEditText etOrderId = ViewBindings.findChildViewById(rootView, id);
            if (etOrderId == null) {
                break missingId;
            }

            id = R.id.etProcessingDate;
            TextInputEditText etProcessingDate = ViewBindings.findChildViewById(rootView, id);
            if (etProcessingDate == null) {
                break missingId;
            }

            id = R.id.etStatus;
            TextInputEditText etStatus = ViewBindings.findChildViewById(rootView, id);
            if (etStatus == null) {
                break missingId;
            }

            id = R.id.etSubscription;
            TextInputEditText etSubscription = ViewBindings.findChildViewById(rootView, id);
            if (etSubscription == null) {
                break missingId;
            }

            id = R.id.etTxnAmount;
            TextInputEditText etTxnAmount = ViewBindings.findChildViewById(rootView, id);
            if (etTxnAmount == null) {
                break missingId;
            }

            id = R.id.layoutPaymentData;
            ConstraintLayout layoutPaymentData = ViewBindings.findChildViewById(rootView, id);
            if (layoutPaymentData == null) {
                break missingId;
            }

            // The TextInputLayout wrappers are checked after all edit texts and layoutPaymentData,
            // so a missing edit text is reported before a missing wrapper.
            id = R.id.tilGatewayTxnId;
            TextInputLayout tilGatewayTxnId = ViewBindings.findChildViewById(rootView, id);
            if (tilGatewayTxnId == null) {
                break missingId;
            }

            id = R.id.tilOrderId;
            TextInputLayout tilOrderId = ViewBindings.findChildViewById(rootView, id);
            if (tilOrderId == null) {
                break missingId;
            }

            id = R.id.tilProcessingDate;
            TextInputLayout tilProcessingDate = ViewBindings.findChildViewById(rootView, id);
            if (tilProcessingDate == null) {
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

            id = R.id.tilTxnAmount;
            TextInputLayout tilTxnAmount = ViewBindings.findChildViewById(rootView, id);
            if (tilTxnAmount == null) {
                break missingId;
            }

            // Casting to CardView throws ClassCastException if the root is some other view type.
            return new ListItemOnlinePaymentInformationBinding((CardView) rootView, barrier,
                    btnVerify, etGatewayTxnId, etOrderId, etProcessingDate, etStatus, etSubscription,
                    etTxnAmount, layoutPaymentData, tilGatewayTxnId, tilOrderId, tilProcessingDate,
                    tilStatus, tilSubscription, tilTxnAmount);
        }
        // Reached only via break; getResourceName yields the package:type/entry name of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
