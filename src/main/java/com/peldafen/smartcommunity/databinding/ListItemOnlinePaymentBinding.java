/*
 * Binds the online-payment list item to final fields: a CardView holding a pay button, a
 * subscription checkbox, six EditTexts and a LinearLayout. inflate creates the tree from
 * list_item_online_payment and delegates to bind, which performs nine id lookups in a fixed order.
 * The first null ends the lookups and leads to a NullPointerException naming that id; full success
 * reaches the private constructor. The result's fields are therefore all non-null, and getRoot
 * returns the same CardView that bind was given.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemOnlinePaymentBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton btnPayBill;

    @NonNull
    public final CheckBox ckSubscription;

    @NonNull
    public final EditText etBilledAmount;

    @NonNull
    public final EditText etDueDate;

    @NonNull
    public final EditText etPaidAmount;

    @NonNull
    public final EditText etPayNow;

    @NonNull
    public final EditText etPayableAmount;

    @NonNull
    public final EditText etUnitName;

    @NonNull
    public final LinearLayout layoutRegisterData;

    /**
     * Takes the root plus the nine children found by bind; private, so no instance can be built
     * with missing views.
     */
    private ListItemOnlinePaymentBinding(@NonNull CardView rootView,
            @NonNull AppCompatButton btnPayBill, @NonNull CheckBox ckSubscription,
            @NonNull EditText etBilledAmount, @NonNull EditText etDueDate,
            @NonNull EditText etPaidAmount, @NonNull EditText etPayNow,
            @NonNull EditText etPayableAmount, @NonNull EditText etUnitName,
            @NonNull LinearLayout layoutRegisterData) {
        this.rootView = rootView;
        this.btnPayBill = btnPayBill;
        this.ckSubscription = ckSubscription;
        this.etBilledAmount = etBilledAmount;
        this.etDueDate = etDueDate;
        this.etPaidAmount = etPaidAmount;
        this.etPayNow = etPayNow;
        this.etPayableAmount = etPayableAmount;
        this.etUnitName = etUnitName;
        this.layoutRegisterData = layoutRegisterData;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and no attaching, so the root gets
        // no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root pointing at the CardView instead of parent; a
        // non-null parent is used only for layout params.
        View root = inflater.inflate(R.layout.list_item_online_payment, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemOnlinePaymentBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // Lookups stop at the first absent view: if etPayNow is missing, the first five finds
        // succeed, id becomes R.id.etPayNow, and the remaining three ids are never searched.
        missingId: {
            id = R.id.btnPayBill;
            AppCompatButton btnPayBill = ViewBindings.findChildViewById(rootView, id);
            if (btnPayBill == null) {
                break missingId;
            }

            id = R.id.ckSubscription;
            CheckBox ckSubscription = ViewBindings.findChildViewById(rootView, id);
            if (ckSubscription == null) {
                break missingId;
            }

            id = R.id.etBilledAmount;
            EditText etBilledAmount = ViewBindings.findChildViewById(rootView, id);
            if (etBilledAmount == null) {
                break missingId;
            }

            id = R.id.etDueDate;
            EditText etDueDate = ViewBindings.findChildViewById(rootView, id);
            if (etDueDate == null) {
                break missingId;
            }

            id = R.id.etPaidAmount;
            EditText etPaidAmount = ViewBindings.findChildViewById(rootView, id);
            if (etPaidAmount == null) {
                break missingId;
            }

            id = R.id.etPayNow;
            EditText etPayNow = ViewBindings.findChildViewById(rootView, id);
            if (etPayNow == null) {
                break missingId;
            }

            id = R.id.etPayableAmount;
            EditText etPayableAmount = ViewBindings.findChildViewById(rootView, id);
            if (etPayableAmount == null) {
                break missingId;
            }

            id = R.id.etUnitName;
            EditText etUnitName = ViewBindings.findChildViewById(rootView, id);
            if (etUnitName == null) {
                break missingId;
            }

            id = R.id.layoutRegisterData;
            LinearLayout layoutRegisterData = ViewBindings.findChildViewById(rootView, id);
            if (layoutRegisterData == null) {
                break missingId;
            }

            // The cast to CardView throws ClassCastException for any other root type.
            return new ListItemOnlinePaymentBinding((CardView) rootView, btnPayBill, ckSubscription,
                    etBilledAmount, etDueDate, etPaidAmount, etPayNow, etPayableAmount, etUnitName,
                    layoutRegisterData);
        }
        // getResourceName turns the int id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
