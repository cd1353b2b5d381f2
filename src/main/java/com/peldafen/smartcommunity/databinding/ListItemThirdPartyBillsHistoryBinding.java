/*
 * Wraps the list_item_third_party_bills_history layout, whose root is a LinearLayout with five
 * TextView fields for bill date, balances, current bill and payment. Unlike the card-based items
 * beside it, the fields are display-only TextViews rather than EditTexts. Both inflate overloads
 * end in bind. bind casts the root, resolves each TextView by ID, and throws on the first one
 * missing. childLayout is the root view itself, not a nested layout.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemThirdPartyBillsHistoryBinding implements ViewBinding {
    /**
     * The LinearLayout returned by getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set in bind by casting the root, so it refers to the same object as rootView.
     */
    @NonNull
    public final LinearLayout childLayout;

    @NonNull
    public final TextView tvBillDate;

    @NonNull
    public final TextView tvClosingBalance;

    @NonNull
    public final TextView tvCurrentBill;

    @NonNull
    public final TextView tvOpeningBalance;

    @NonNull
    public final TextView tvPayment;

    private ListItemThirdPartyBillsHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout childLayout,
                                                  @NonNull TextView tvBillDate, @NonNull TextView tvClosingBalance,
                                                  @NonNull TextView tvCurrentBill, @NonNull TextView tvOpeningBalance,
                                                  @NonNull TextView tvPayment) {
        this.rootView = rootView;
        this.childLayout = childLayout;
        this.tvBillDate = tvBillDate;
        this.tvClosingBalance = tvClosingBalance;
        this.tvCurrentBill = tvCurrentBill;
        this.tvOpeningBalance = tvOpeningBalance;
        this.tvPayment = tvPayment;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemThirdPartyBillsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and skips attaching, so the root has no container-derived layout
        // params until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemThirdPartyBillsHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is handled by addView rather than the inflater. The parent must be non-null
        // when attachToParent is true, or addView fails.
        View root = inflater.inflate(R.layout.list_item_third_party_bills_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemThirdPartyBillsHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even if all five TextViews exist.
            LinearLayout childLayout = (LinearLayout) rootView;

            // Each lookup records its ID in id first. When one returns null, the break leaves id
            // naming that view for the error below.
            id = R.id.tvBillDate;
            TextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
            if (tvBillDate == null) {
                break missingId;
            }

            id = R.id.tvClosingBalance;
            TextView tvClosingBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvClosingBalance == null) {
                break missingId;
            }

            id = R.id.tvCurrentBill;
            TextView tvCurrentBill = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentBill == null) {
                break missingId;
            }

            id = R.id.tvOpeningBalance;
            TextView tvOpeningBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvOpeningBalance == null) {
                break missingId;
            }

            id = R.id.tvPayment;
            TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvPayment == null) {
                break missingId;
            }

            // Both rootView and childLayout are passed, and the constructor stores them in
            // separate fields that point to the same view.
            return new ListItemThirdPartyBillsHistoryBinding((LinearLayout) rootView, childLayout,
                    tvBillDate, tvClosingBalance, tvCurrentBill, tvOpeningBalance, tvPayment);
        }
        // getResourceName gives a package:id/entry string. For example, a missing tvPayment is
        // reported only after the four earlier TextViews were found, and the message ends in
        // ":id/tvPayment".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
