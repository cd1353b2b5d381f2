/*
 * Holds a single inflated list_item_show_menus layout: a CardView root with six EditText fields,
 * each kept as a final public reference so callers can reach them without repeated lookups. Both
 * inflate overloads funnel into bind. bind resolves every child by ID and builds the object
 * through the private constructor. The references are set once at construction, so an instance
 * stays tied to the view tree it was bound from.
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

public final class ListItemShowMenusBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which is the single member the ViewBinding
     * interface requires.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final EditText etAccessLevel;

    @NonNull
    public final EditText etAndroidAlias;

    @NonNull
    public final EditText etDescription;

    @NonNull
    public final EditText etEndDate;

    @NonNull
    public final EditText etMenuName;

    @NonNull
    public final EditText etStartDate;

    private ListItemShowMenusBinding(@NonNull CardView rootView, @NonNull EditText etAccessLevel,
                                     @NonNull EditText etAndroidAlias, @NonNull EditText etDescription,
                                     @NonNull EditText etEndDate, @NonNull EditText etMenuName,
                                     @NonNull EditText etStartDate) {
        this.rootView = rootView;
        this.etAccessLevel = etAccessLevel;
        this.etAndroidAlias = etAndroidAlias;
        this.etDescription = etDescription;
        this.etEndDate = etEndDate;
        this.etMenuName = etMenuName;
        this.etStartDate = etStartDate;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemShowMenusBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemShowMenusBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build suitable layout params for the root.
        // Attaching happens in the explicit addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_show_menus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemShowMenusBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before searching, so when a lookup fails and breaks out of this
        // labelled block, id still holds the ID of the view that was missing. Lookups run in field
        // order, so only the first absent view is reported.
        missingId: {
            id = R.id.etAccessLevel;
            EditText etAccessLevel = ViewBindings.findChildViewById(rootView, id);
            if (etAccessLevel == null) {
                break missingId;
            }

            id = R.id.etAndroidAlias;
            EditText etAndroidAlias = ViewBindings.findChildViewById(rootView, id);
            if (etAndroidAlias == null) {
                break missingId;
            }

            id = R.id.etDescription;
            EditText etDescription = ViewBindings.findChildViewById(rootView, id);
            if (etDescription == null) {
                break missingId;
            }

            id = R.id.etEndDate;
            EditText etEndDate = ViewBindings.findChildViewById(rootView, id);
            if (etEndDate == null) {
                break missingId;
            }

            id = R.id.etMenuName;
            EditText etMenuName = ViewBindings.findChildViewById(rootView, id);
            if (etMenuName == null) {
                break missingId;
            }

            id = R.id.etStartDate;
            EditText etStartDate = ViewBindings.findChildViewById(rootView, id);
            if (etStartDate == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated layout's root is not a CardView.
            return new ListItemShowMenusBinding((CardView) rootView, etAccessLevel, etAndroidAlias,
                    etDescription, etEndDate, etMenuName, etStartDate);
        }
        // getResourceName turns the numeric ID into a readable package:id/entry name. For example,
        // a layout lacking etDescription yields a message ending in ":id/etDescription".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
