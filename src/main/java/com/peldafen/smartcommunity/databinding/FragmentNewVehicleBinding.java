/*
 * Binds the fragment_new_vehicle layout to its LinearLayout root and two required children, a save
 * button and a MaterialSpinner. inflate creates the tree and passes it to bind, which finds both
 * children before building the binding and otherwise throws a NullPointerException naming the
 * first view that is missing.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class FragmentNewVehicleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final MaterialSpinner spPerson;

    private FragmentNewVehicleBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnSave, @NonNull MaterialSpinner spPerson) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.spPerson = spPerson;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewVehicleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachToRoot is false so the returned view
        // is the layout root that bind expects.
        View root = inflater.inflate(R.layout.fragment_new_vehicle, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewVehicleBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // btnSave is checked first, so if both views are missing the error names btnSave.
            id = R.id.btnSave;
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.spPerson;
            MaterialSpinner spPerson = ViewBindings.findChildViewById(rootView, id);
            if (spPerson == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root must be a LinearLayout for this
            // cast to succeed.
            return new FragmentNewVehicleBinding((LinearLayout) rootView, btnSave, spPerson);
        }
        // id still holds the resource id of the lookup that failed, and getResourceName turns it
        // into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
