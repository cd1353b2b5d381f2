/*
 * Gives typed, non-null access to the occupant list item: three EditTexts, an ExpandableListView
 * and a LinearLayout inside a CardView root. inflate builds the tree and passes it to bind. bind
 * looks up the five children by id in a fixed order and either returns a fully filled instance or
 * throws, so no caller sees a partly bound item.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemOccupantBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final EditText etStatus;

    @NonNull
    public final EditText etUnit;

    @NonNull
    public final EditText etUnitType;

    @NonNull
    public final ExpandableListView expOwner;

    @NonNull
    public final LinearLayout layoutOccupant;

    /**
     * Only bind calls this constructor, once every argument has been checked for null.
     */
    private ListItemOccupantBinding(@NonNull CardView rootView, @NonNull EditText etStatus,
            @NonNull EditText etUnit, @NonNull EditText etUnitType,
            @NonNull ExpandableListView expOwner, @NonNull LinearLayout layoutOccupant) {
        this.rootView = rootView;
        this.etStatus = etStatus;
        this.etUnit = etUnit;
        this.etUnitType = etUnitType;
        this.expOwner = expOwner;
        this.layoutOccupant = layoutOccupant;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemOccupantBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is not attached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemOccupantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the inflated CardView; attaching, if
        // requested, happens on the next lines instead.
        View root = inflater.inflate(R.layout.list_item_occupant, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemOccupantBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // The lookup order decides which id is reported: if both etUnit and expOwner are absent,
        // the check for etUnit fails first, so the error names etUnit.
        missingId: {
            id = R.id.etStatus;
            EditText etStatus = ViewBindings.findChildViewById(rootView, id);
            if (etStatus == null) {
                break missingId;
            }

            id = R.id.etUnit;
            EditText etUnit = ViewBindings.findChildViewById(rootView, id);
            if (etUnit == null) {
                break missingId;
            }

            id = R.id.etUnitType;
            EditText etUnitType = ViewBindings.findChildViewById(rootView, id);
            if (etUnitType == null) {
                break missingId;
            }

            id = R.id.expOwner;
            ExpandableListView expOwner = ViewBindings.findChildViewById(rootView, id);
            if (expOwner == null) {
                break missingId;
            }

            id = R.id.layoutOccupant;
            LinearLayout layoutOccupant = ViewBindings.findChildViewById(rootView, id);
            if (layoutOccupant == null) {
                break missingId;
            }

            // rootView must be a CardView, or this cast throws ClassCastException even though all
            // five children were found.
            return new ListItemOccupantBinding((CardView) rootView, etStatus, etUnit, etUnitType,
                    expOwner, layoutOccupant);
        }
        // Reached only through a break, with id naming the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
