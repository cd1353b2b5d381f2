/*
 * Maps the list_item_status_history layout, a CardView holding four EditText fields, onto typed
 * final references. The two inflate methods create the view tree and delegate to bind. bind looks
 * up each field by ID, stops at the first one it cannot find, and otherwise passes all of them to
 * the private constructor. An instance only ever refers to the views it was bound with.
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

public final class ListItemStatusHistoryBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final EditText etEndDate;

    @NonNull
    public final EditText etStartDate;

    @NonNull
    public final EditText etStatus;

    @NonNull
    public final EditText etUpdatedBy;

    private ListItemStatusHistoryBinding(@NonNull CardView rootView, @NonNull EditText etEndDate,
                                         @NonNull EditText etStartDate, @NonNull EditText etStatus,
                                         @NonNull EditText etUpdatedBy) {
        this.rootView = rootView;
        this.etEndDate = etEndDate;
        this.etStartDate = etStartDate;
        this.etStatus = etStatus;
        this.etUpdatedBy = etUpdatedBy;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemStatusHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the caller to place getRoot()
        // into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemStatusHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater apply the parent's layout params without
        // adding the view. The addView that follows does the attaching, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_status_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemStatusHistoryBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as a single failure exit. Any null lookup breaks out with id set
        // to the ID just searched, and only a full set of four views reaches the constructor call.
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

            id = R.id.etStatus;
            EditText etStatus = ViewBindings.findChildViewById(rootView, id);
            if (etStatus == null) {
                break missingId;
            }

            id = R.id.etUpdatedBy;
            EditText etUpdatedBy = ViewBindings.findChildViewById(rootView, id);
            if (etUpdatedBy == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed. A root that is not a CardView
            // throws ClassCastException rather than the missing-view error.
            return new ListItemStatusHistoryBinding((CardView) rootView, etEndDate, etStartDate,
                    etStatus, etUpdatedBy);
        }
        // Converts the ID into its package:id/entry resource name for the exception text. For
        // example, if etStatus is absent, the message names etStatus, since etEndDate and
        // etStartDate were already found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
