/*
 * Binds the fragment_new_unit_type layout to non-null references for eight child views (a date
 * image button, a save button, four text fields and two spinners) plus its LinearLayout root.
 * inflate creates the tree and hands it to bind, which resolves every view before the private
 * constructor runs, so a binding either holds all of them or is never created. The fields are
 * final and are read directly by callers.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

/**
 * Unlike the unit list binding, these fields use the plain EditText and ImageButton types, so only
 * their methods are available without a cast.
 */
public final class FragmentNewUnitTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnDate;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final EditText etStartDate;

    @NonNull
    public final EditText etUnitTypeCode;

    @NonNull
    public final EditText etUnitTypeDescription;

    @NonNull
    public final EditText etUnitTypeName;

    @NonNull
    public final AppCompatSpinner spParentUnitType;

    @NonNull
    public final AppCompatSpinner spUnitUsageType;

    /**
     * Only bind calls this, after checking every argument, so the constructor itself does no
     * validation.
     */
    private FragmentNewUnitTypeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnDate, @NonNull AppCompatButton btnSave,
            @NonNull EditText etStartDate, @NonNull EditText etUnitTypeCode,
            @NonNull EditText etUnitTypeDescription, @NonNull EditText etUnitTypeName,
            @NonNull AppCompatSpinner spParentUnitType, @NonNull AppCompatSpinner spUnitUsageType) {
        this.rootView = rootView;
        this.btnDate = btnDate;
        this.btnSave = btnSave;
        this.etStartDate = etStartDate;
        this.etUnitTypeCode = etUnitTypeCode;
        this.etUnitTypeDescription = etUnitTypeDescription;
        this.etUnitTypeName = etUnitTypeName;
        this.spParentUnitType = spParentUnitType;
        this.spUnitUsageType = spUnitUsageType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewUnitTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws a NullPointerException at parent.addView.
     */
    @NonNull
    public static FragmentNewUnitTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root itself, which
        // bind needs; the parent still supplies layout params, and attaching happens in the next
        // step if requested.
        View root = inflater.inflate(R.layout.fragment_new_unit_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if etUnitTypeCode is missing, btnDate, btnSave and etStartDate are found, id holds
     * R.id.etUnitTypeCode when the block is left, and the later lookups are never tried.
     */
    @NonNull
    public static FragmentNewUnitTypeBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.btnDate;
            ImageButton btnDate = ViewBindings.findChildViewById(rootView, id);
            if (btnDate == null) {
                break missingId;
            }

            id = R.id.btnSave;
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.etStartDate;
            EditText etStartDate = ViewBindings.findChildViewById(rootView, id);
            if (etStartDate == null) {
                break missingId;
            }

            id = R.id.etUnitTypeCode;
            EditText etUnitTypeCode = ViewBindings.findChildViewById(rootView, id);
            if (etUnitTypeCode == null) {
                break missingId;
            }

            id = R.id.etUnitTypeDescription;
            EditText etUnitTypeDescription = ViewBindings.findChildViewById(rootView, id);
            if (etUnitTypeDescription == null) {
                break missingId;
            }

            id = R.id.etUnitTypeName;
            EditText etUnitTypeName = ViewBindings.findChildViewById(rootView, id);
            if (etUnitTypeName == null) {
                break missingId;
            }

            id = R.id.spParentUnitType;
            AppCompatSpinner spParentUnitType = ViewBindings.findChildViewById(rootView, id);
            if (spParentUnitType == null) {
                break missingId;
            }

            id = R.id.spUnitUsageType;
            AppCompatSpinner spUnitUsageType = ViewBindings.findChildViewById(rootView, id);
            if (spUnitUsageType == null) {
                break missingId;
            }

            // All eight views were found; the cast requires the layout's top view to be a
            // LinearLayout, or a ClassCastException is thrown here.
            return new FragmentNewUnitTypeBinding((LinearLayout) rootView, btnDate, btnSave,
                    etStartDate, etUnitTypeCode, etUnitTypeDescription, etUnitTypeName,
                    spParentUnitType, spUnitUsageType);
        }
        // getResourceName turns the numeric id into a readable resource name, so the exception
        // message names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
