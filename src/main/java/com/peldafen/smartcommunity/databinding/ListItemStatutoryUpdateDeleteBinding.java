/*
 * Binds the list_item_statutory_update_delete layout, which shows the same five EditText fields as
 * the statutory info item plus update and delete buttons and an inner LinearLayout. The root is a
 * CardView and is exposed twice, via getRoot and the cardView field. inflate creates the tree and
 * calls bind. bind checks all eight looked-up children in declaration order and builds the object
 * only when every one is present. Callers wire button listeners and fill the fields through the
 * public references.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemStatutoryUpdateDeleteBinding implements ViewBinding {
    /**
     * Backs getRoot. The public cardView field refers to this same view.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton btnDelete;

    @NonNull
    public final AppCompatButton btnUpdate;

    /**
     * Not a separate child view: bind fills it by casting the root, so it is identical to
     * getRoot().
     */
    @NonNull
    public final CardView cardView;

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

    /**
     * Container looked up by ID like the other children; bind reports it as missing if the layout
     * lacks it.
     */
    @NonNull
    public final LinearLayout layoutBottom;

    private ListItemStatutoryUpdateDeleteBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnDelete,
                                                 @NonNull AppCompatButton btnUpdate, @NonNull CardView cardView,
                                                 @NonNull EditText etEndDate, @NonNull EditText etStartDate,
                                                 @NonNull EditText etStatutoryTypeName, @NonNull EditText etValue,
                                                 @NonNull EditText etVerifiedBy, @NonNull LinearLayout layoutBottom) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnUpdate = btnUpdate;
        this.cardView = cardView;
        this.etEndDate = etEndDate;
        this.etStartDate = etStartDate;
        this.etStatutoryTypeName = etStatutoryTypeName;
        this.etValue = etValue;
        this.etVerifiedBy = etVerifiedBy;
        this.layoutBottom = layoutBottom;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemStatutoryUpdateDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching; the caller is responsible for placing the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemStatutoryUpdateDeleteBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout params without attaching it. The explicit addView
        // does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_statutory_update_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemStatutoryUpdateDeleteBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its ID in id, so a break from this labelled block leaves id
        // naming the view that could not be found. Only the first missing view is ever reported.
        missingId: {
            id = R.id.btnDelete;
            // ViewBindings.findChildViewById searches only the root's descendants, so the buttons
            // must lie inside the card, not be the root itself.
            AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnUpdate;
            AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            // This cast runs after the two button lookups. A layout missing btnDelete reports the
            // missing ID before a wrong root type could raise ClassCastException.
            CardView cardView = (CardView) rootView;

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

            // Last of eight lookups. Reaching the constructor means all children were found.
            id = R.id.layoutBottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            // rootView is cast again for the constructor and passed alongside cardView, so both
            // fields end up holding the same CardView.
            return new ListItemStatutoryUpdateDeleteBinding((CardView) rootView, btnDelete, btnUpdate,
                    cardView, etEndDate, etStartDate, etStatutoryTypeName, etValue, etVerifiedBy,
                    layoutBottom);
        }
        // Only reached via break. For example, if layoutBottom is absent, the seven earlier
        // lookups have succeeded and the message names layoutBottom by its package:id/entry
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
