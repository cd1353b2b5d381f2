/*
 * Binds the parking list item, a CardView root holding seven EditTexts, to final fields. inflate
 * builds the tree from list_item_parking and delegates to bind. bind looks up the seven ids in a
 * fixed order and calls the private constructor only when all are present; otherwise it throws
 * NullPointerException naming the first id it could not find. An instance thus always carries
 * seven non-null edit texts and its CardView root.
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

public final class ListItemParkingBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final EditText txtOwner;

    @NonNull
    public final EditText txtParkingArea;

    @NonNull
    public final EditText txtParkingUnit;

    @NonNull
    public final EditText txtStatus;

    @NonNull
    public final EditText txtStickerNumber;

    @NonNull
    public final EditText txtStickerType;

    @NonNull
    public final EditText txtVehicleNumber;

    /**
     * Private, so instances exist only after bind has found all seven edit texts.
     */
    private ListItemParkingBinding(@NonNull CardView rootView, @NonNull EditText txtOwner,
            @NonNull EditText txtParkingArea, @NonNull EditText txtParkingUnit,
            @NonNull EditText txtStatus, @NonNull EditText txtStickerNumber,
            @NonNull EditText txtStickerType, @NonNull EditText txtVehicleNumber) {
        this.rootView = rootView;
        this.txtOwner = txtOwner;
        this.txtParkingArea = txtParkingArea;
        this.txtParkingUnit = txtParkingUnit;
        this.txtStatus = txtStatus;
        this.txtStickerNumber = txtStickerNumber;
        this.txtStickerType = txtStickerType;
        this.txtVehicleNumber = txtVehicleNumber;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemParkingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching; the root then lacks the layout params a
        // parent would supply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemParkingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so root stays the CardView rather than parent; any attaching is
        // done by the lines below.
        View root = inflater.inflate(R.layout.list_item_parking, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemParkingBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // If txtStatus and txtVehicleNumber are both absent, three lookups succeed, the fourth
        // sets id to R.id.txtStatus and breaks, and the error never mentions txtVehicleNumber.
        missingId: {
            id = R.id.txtOwner;
            EditText txtOwner = ViewBindings.findChildViewById(rootView, id);
            if (txtOwner == null) {
                break missingId;
            }

            id = R.id.txtParkingArea;
            EditText txtParkingArea = ViewBindings.findChildViewById(rootView, id);
            if (txtParkingArea == null) {
                break missingId;
            }

            id = R.id.txtParkingUnit;
            EditText txtParkingUnit = ViewBindings.findChildViewById(rootView, id);
            if (txtParkingUnit == null) {
                break missingId;
            }

            id = R.id.txtStatus;
            EditText txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            id = R.id.txtStickerNumber;
            EditText txtStickerNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtStickerNumber == null) {
                break missingId;
            }

            id = R.id.txtStickerType;
            EditText txtStickerType = ViewBindings.findChildViewById(rootView, id);
            if (txtStickerType == null) {
                break missingId;
            }

            id = R.id.txtVehicleNumber;
            EditText txtVehicleNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtVehicleNumber == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a CardView.
            return new ListItemParkingBinding((CardView) rootView, txtOwner, txtParkingArea,
                    txtParkingUnit, txtStatus, txtStickerNumber, txtStickerType, txtVehicleNumber);
        }
        // getResourceName converts the numeric id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
