/*
 * Gives typed access to the list_item_statutory_info layout: a CardView root with five EditText
 * fields for type name, value, verifier and a date range. Creation goes through inflate, which
 * inflates and then calls bind, or straight through bind for an existing view. bind finds each
 * child by ID in a fixed order and raises an exception naming the first absent one. Because the
 * fields are final and public, callers read them directly but cannot swap them.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemStatutoryInfoBinding implements ViewBinding {
    /**
     * Same object that getRoot returns. It is set only by the private constructor, so it always
     * matches the view passed to bind.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final EditText etEndDate;

    @NonNull
    public final EditText etStartDate;

    @NonNull
    public final EditText etStatutoryTypeName;

    @NonNull
    public final EditText etValue;

    @NonNull
    public final EditText etVerifiedBy;

    private ListItemStatutoryInfoBinding(@NonNull CardView rootView, @NonNull EditText etEndDate,
                                         @NonNull EditText etStartDate, @NonNull EditText etStatutoryTypeName,
                                         @NonNull EditText etValue, @NonNull EditText etVerifiedBy) {
        this.rootView = rootView;
        this.etEndDate = etEndDate;
        this.etStartDate = etStartDate;
        this.etStatutoryTypeName = etStatutoryTypeName;
        this.etValue = etValue;
        this.etVerifiedBy = etVerifiedBy;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemStatutoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root stays unattached and has no container-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemStatutoryInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout params here. Attaching is done separately
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_statutory_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemStatutoryInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every lookup, so at a break it identifies exactly the view that
        // was null. Lookups stop at the first failure, so later fields are never searched.
        missingId: {
            id = R.id.etEndDate;
            EditText etEndDate = ViewBindings.findChildViewById(rootView, id);
            if (etEndDate == null) {
                break missingId;
            }

            id = R.id.etStartDate;
            EditText etStartDate = ViewBindings.findChildViewById(rootView, id);
            if (etStartDate == null) {
                break missingId;
            }

            id = R.id.etStatutoryTypeName;
            EditText etStatutoryTypeName = ViewBindings.findChildViewById(rootView, id);
            if (etStatutoryTypeName == null) {
                break missingId;
            }

            id = R.id.etValue;
            EditText etValue = ViewBindings.findChildViewById(rootView, id);
            if (etValue == null) {
                break missingId;
            }

            id = R.id.etVerifiedBy;
            EditText etVerifiedBy = ViewBindings.findChildViewById(rootView, id);
            if (etVerifiedBy == null) {
                break missingId;
            }

            // ClassCastException results here if the layout root is not a CardView, since the cast
            // follows the five successful lookups.
            return new ListItemStatutoryInfoBinding((CardView) rootView, etEndDate, etStartDate,
                    etStatutoryTypeName, etValue, etVerifiedBy);
        }
        // The resource name has the form package:id/entry. For example, a layout lacking
        // etVerifiedBy produces a message ending in ":id/etVerifiedBy" after the four earlier
        // lookups succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
