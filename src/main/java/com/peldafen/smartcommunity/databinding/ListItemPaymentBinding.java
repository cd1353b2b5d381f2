/*
 * Binds the payment list item, a LinearLayout root holding five TextViews, to final fields.
 * inflate builds the tree from list_item_payment and passes it to bind. bind looks the TextViews
 * up by id in a fixed order and returns an instance only when all five are found; otherwise it
 * throws NullPointerException with the first missing id's name. Unlike the card-based items above,
 * getRoot here returns a LinearLayout.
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

public final class ListItemPaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPaidAmount;

    @NonNull
    public final TextView tvPaymentMode;

    @NonNull
    public final TextView tvSlNo;

    @NonNull
    public final TextView tvSubscription;

    /**
     * Private; only bind constructs instances, after checking each TextView for null.
     */
    private ListItemPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
            @NonNull TextView tvPaidAmount, @NonNull TextView tvPaymentMode,
            @NonNull TextView tvSlNo, @NonNull TextView tvSubscription) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvPaidAmount = tvPaidAmount;
        this.tvPaymentMode = tvPaymentMode;
        this.tvSlNo = tvSlNo;
        this.tvSubscription = tvSubscription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Typed as LinearLayout, so callers get the root without a cast.
        return rootView;
    }

    @NonNull
    public static ListItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so the LinearLayout, not parent, is returned and bound; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.list_item_payment, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPaymentBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // If tvSlNo is missing, tvDate, tvPaidAmount and tvPaymentMode are found first, then id
        // becomes R.id.tvSlNo and the break skips tvSubscription.
        missingId: {
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvPaidAmount;
            TextView tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPaidAmount == null) {
                break missingId;
            }

            id = R.id.tvPaymentMode;
            TextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMode == null) {
                break missingId;
            }

            id = R.id.tvSlNo;
            TextView tvSlNo = ViewBindings.findChildViewById(rootView, id);
            if (tvSlNo == null) {
                break missingId;
            }

            id = R.id.tvSubscription;
            TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscription == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ListItemPaymentBinding((LinearLayout) rootView, tvDate, tvPaidAmount,
                    tvPaymentMode, tvSlNo, tvSubscription);
        }
        // getResourceName gives the package:type/entry name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
