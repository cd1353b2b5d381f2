/*
 * Binds the list_item_unit layout, a CardView root containing three Material TextInputEditText
 * fields, three AppCompatImageView icons and an inner LinearLayout, to typed final references. A
 * caller inflates the layout through either inflate overload or passes an existing root to bind.
 * bind searches for the seven children in a fixed order and constructs the object only if all are
 * present. Otherwise it throws an exception naming the first absent child. Each instance stays
 * tied to the one view tree it was bound from.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.smartcommunity.R;

public final class ListItemUnitBinding implements ViewBinding {
    /**
     * Returned by getRoot; assigned once from the view handed to bind.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextInputEditText etParentUnitName;

    @NonNull
    public final TextInputEditText etPhone;

    @NonNull
    public final TextInputEditText etUnitTypeName;

    @NonNull
    public final AppCompatImageView imageViewMap;

    @NonNull
    public final AppCompatImageView imageViewNumber;

    @NonNull
    public final AppCompatImageView ivBuilding;

    /**
     * An inner container found by ID, distinct from the CardView root.
     */
    @NonNull
    public final LinearLayout layoutUnitItem;

    private ListItemUnitBinding(@NonNull CardView rootView, @NonNull TextInputEditText etParentUnitName,
                                @NonNull TextInputEditText etPhone, @NonNull TextInputEditText etUnitTypeName,
                                @NonNull AppCompatImageView imageViewMap, @NonNull AppCompatImageView imageViewNumber,
                                @NonNull AppCompatImageView ivBuilding, @NonNull LinearLayout layoutUnitItem) {
        this.rootView = rootView;
        this.etParentUnitName = etParentUnitName;
        this.etPhone = etPhone;
        this.etUnitTypeName = etUnitTypeName;
        this.imageViewMap = imageViewMap;
        this.imageViewNumber = imageViewNumber;
        this.ivBuilding = ivBuilding;
        this.layoutUnitItem = layoutUnitItem;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving placement of getRoot() to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemUnitBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params for the root. The addView below does the
        // attaching, so attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.list_item_unit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemUnitBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each of the seven lookups. Breaking out of this block on a null result
        // therefore leaves id holding the ID of the view that was not found.
        missingId: {
            id = R.id.etParentUnitName;
            // ViewBindings.findChildViewById searches the root's descendants and returns a generic
            // type. The assignment target decides the type, so a view with this ID but another
            // class fails at runtime with ClassCastException.
            TextInputEditText etParentUnitName = ViewBindings.findChildViewById(rootView, id);
            if (etParentUnitName == null) {
                break missingId;
            }

            id = R.id.etPhone;
            TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etUnitTypeName;
            TextInputEditText etUnitTypeName = ViewBindings.findChildViewById(rootView, id);
            if (etUnitTypeName == null) {
                break missingId;
            }

            // The three image views are resolved in declaration order. If imageViewMap is missing,
            // imageViewNumber and ivBuilding are never searched.
            id = R.id.imageViewMap;
            AppCompatImageView imageViewMap = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMap == null) {
                break missingId;
            }

            id = R.id.imageViewNumber;
            AppCompatImageView imageViewNumber = ViewBindings.findChildViewById(rootView, id);
            if (imageViewNumber == null) {
                break missingId;
            }

            id = R.id.ivBuilding;
            AppCompatImageView ivBuilding = ViewBindings.findChildViewById(rootView, id);
            if (ivBuilding == null) {
                break missingId;
            }

            id = R.id.layoutUnitItem;
            LinearLayout layoutUnitItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutUnitItem == null) {
                break missingId;
            }

            // The root cast happens only after all seven lookups succeed. A non-CardView root
            // therefore raises ClassCastException, not the missing-view error.
            return new ListItemUnitBinding((CardView) rootView, etParentUnitName, etPhone,
                    etUnitTypeName, imageViewMap, imageViewNumber, ivBuilding, layoutUnitItem);
        }
        // Resolves the numeric ID to a package:id/entry name for the message. For example, a
        // layout without ivBuilding produces a message ending in ":id/ivBuilding".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
