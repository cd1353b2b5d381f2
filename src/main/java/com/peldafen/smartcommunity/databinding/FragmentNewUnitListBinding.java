/*
 * Binds the fragment_new_unit_list layout to typed, non-null references for nineteen child views
 * plus its LinearLayout root. The inflate overloads build the view tree and pass it to bind, which
 * looks up each child by id and only then calls the private constructor, so every instance holds a
 * complete set of views. Callers reach the hierarchy through getRoot and use the public final
 * fields to read input or attach listeners; the references never change after construction.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

/**
 * Instances come only from bind, because the constructor is private; each inflate call creates a
 * new tree and therefore a new binding with new view references.
 */
public final class FragmentNewUnitListBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to this class, so a layout whose top view
     * is another class fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageButton btnDate;

    @NonNull
    public final AppCompatButton btnDeleteUnit;

    @NonNull
    public final AppCompatButton btnEditUnit;

    @NonNull
    public final AppCompatButton btnSaveUnit;

    @NonNull
    public final TextInputEditText etAddressLine1;

    @NonNull
    public final TextInputEditText etAddressLine2;

    @NonNull
    public final TextInputEditText etDate;

    @NonNull
    public final TextInputEditText etExtension;

    @NonNull
    public final TextInputEditText etLatitude;

    @NonNull
    public final TextInputEditText etLongitude;

    @NonNull
    public final TextInputEditText etPhone;

    @NonNull
    public final TextInputEditText etPincode;

    @NonNull
    public final TextInputEditText etUnitCode;

    @NonNull
    public final TextInputEditText etUnitName;

    @NonNull
    public final AppCompatImageView ivCurrentLocation;

    @NonNull
    public final AppCompatImageView ivNumber;

    @NonNull
    public final SearchableSpinner spCity;

    @NonNull
    public final SearchableSpinner spParentUnit;

    @NonNull
    public final SearchableSpinner spUnitType;

    private FragmentNewUnitListBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageButton btnDate, @NonNull AppCompatButton btnDeleteUnit,
            @NonNull AppCompatButton btnEditUnit, @NonNull AppCompatButton btnSaveUnit,
            @NonNull TextInputEditText etAddressLine1, @NonNull TextInputEditText etAddressLine2,
            @NonNull TextInputEditText etDate, @NonNull TextInputEditText etExtension,
            @NonNull TextInputEditText etLatitude, @NonNull TextInputEditText etLongitude,
            @NonNull TextInputEditText etPhone, @NonNull TextInputEditText etPincode,
            @NonNull TextInputEditText etUnitCode, @NonNull TextInputEditText etUnitName,
            @NonNull AppCompatImageView ivCurrentLocation, @NonNull AppCompatImageView ivNumber,
            @NonNull SearchableSpinner spCity, @NonNull SearchableSpinner spParentUnit,
            @NonNull SearchableSpinner spUnitType) {
        this.rootView = rootView;
        this.btnDate = btnDate;
        this.btnDeleteUnit = btnDeleteUnit;
        this.btnEditUnit = btnEditUnit;
        this.btnSaveUnit = btnSaveUnit;
        this.etAddressLine1 = etAddressLine1;
        this.etAddressLine2 = etAddressLine2;
        this.etDate = etDate;
        this.etExtension = etExtension;
        this.etLatitude = etLatitude;
        this.etLongitude = etLongitude;
        this.etPhone = etPhone;
        this.etPincode = etPincode;
        this.etUnitCode = etUnitCode;
        this.etUnitName = etUnitName;
        this.ivCurrentLocation = ivCurrentLocation;
        this.ivNumber = ivNumber;
        this.spCity = spCity;
        this.spParentUnit = spParentUnit;
        this.spUnitType = spUnitType;
    }

    /**
     * Returns the same view object that was passed to bind, so it satisfies ViewBinding and
     * generic code can reach the root without knowing this class.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must add it to a hierarchy.
     */
    @NonNull
    public static FragmentNewUnitListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true needs a non-null parent, since parent.addView is then called
     * directly and a null parent throws a NullPointerException.
     */
    @NonNull
    public static FragmentNewUnitListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving LayoutInflater the parent with attachToRoot false lets it build layout params for
        // the root from that parent without adding it. Attaching is done separately below so that
        // bind always gets the layout's own root, not the parent that inflate returns when it
        // attaches.
        View root = inflater.inflate(R.layout.fragment_new_unit_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a view tree of this layout that was inflated elsewhere. Lookups run in field
     * order, and the first one that fails skips all remaining ones.
     */
    @NonNull
    public static FragmentNewUnitListBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.btnDate;
            // findChildViewById returns null rather than throwing when no matching view is found.
            // Setting id before each lookup is what lets the error below name the exact view that
            // failed.
            AppCompatImageButton btnDate = ViewBindings.findChildViewById(rootView, id);
            if (btnDate == null) {
                break missingId;
            }

            id = R.id.btnDeleteUnit;
            AppCompatButton btnDeleteUnit = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteUnit == null) {
                break missingId;
            }

            id = R.id.btnEditUnit;
            AppCompatButton btnEditUnit = ViewBindings.findChildViewById(rootView, id);
            if (btnEditUnit == null) {
                break missingId;
            }

            id = R.id.btnSaveUnit;
            AppCompatButton btnSaveUnit = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveUnit == null) {
                break missingId;
            }

            id = R.id.etAddressLine1;
            TextInputEditText etAddressLine1 = ViewBindings.findChildViewById(rootView, id);
            if (etAddressLine1 == null) {
                break missingId;
            }

            id = R.id.etAddressLine2;
            TextInputEditText etAddressLine2 = ViewBindings.findChildViewById(rootView, id);
            if (etAddressLine2 == null) {
                break missingId;
            }

            id = R.id.etDate;
            TextInputEditText etDate = ViewBindings.findChildViewById(rootView, id);
            if (etDate == null) {
                break missingId;
            }

            id = R.id.etExtension;
            TextInputEditText etExtension = ViewBindings.findChildViewById(rootView, id);
            if (etExtension == null) {
                break missingId;
            }

            id = R.id.etLatitude;
            TextInputEditText etLatitude = ViewBindings.findChildViewById(rootView, id);
            if (etLatitude == null) {
                break missingId;
            }

            id = R.id.etLongitude;
            TextInputEditText etLongitude = ViewBindings.findChildViewById(rootView, id);
            if (etLongitude == null) {
                break missingId;
            }

            id = R.id.etPhone;
            TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etPincode;
            TextInputEditText etPincode = ViewBindings.findChildViewById(rootView, id);
            if (etPincode == null) {
                break missingId;
            }

            id = R.id.etUnitCode;
            TextInputEditText etUnitCode = ViewBindings.findChildViewById(rootView, id);
            if (etUnitCode == null) {
                break missingId;
            }

            id = R.id.etUnitName;
            TextInputEditText etUnitName = ViewBindings.findChildViewById(rootView, id);
            if (etUnitName == null) {
                break missingId;
            }

            id = R.id.ivCurrentLocation;
            AppCompatImageView ivCurrentLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivCurrentLocation == null) {
                break missingId;
            }

            id = R.id.ivNumber;
            AppCompatImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
            if (ivNumber == null) {
                break missingId;
            }

            id = R.id.spCity;
            SearchableSpinner spCity = ViewBindings.findChildViewById(rootView, id);
            if (spCity == null) {
                break missingId;
            }

            id = R.id.spParentUnit;
            SearchableSpinner spParentUnit = ViewBindings.findChildViewById(rootView, id);
            if (spParentUnit == null) {
                break missingId;
            }

            id = R.id.spUnitType;
            SearchableSpinner spUnitType = ViewBindings.findChildViewById(rootView, id);
            if (spUnitType == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; the cast assumes the layout's top
            // view is a LinearLayout.
            return new FragmentNewUnitListBinding((LinearLayout) rootView, btnDate, btnDeleteUnit,
                    btnEditUnit, btnSaveUnit, etAddressLine1, etAddressLine2, etDate, etExtension,
                    etLatitude, etLongitude, etPhone, etPincode, etUnitCode, etUnitName,
                    ivCurrentLocation, ivNumber, spCity, spParentUnit, spUnitType);
        }
        // Example: if the layout lacks the etPhone view, the lookups succeed through etLongitude,
        // id holds R.id.etPhone at the break, and getResourceName yields a name ending in
        // id/etPhone that is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partly bound object, so no caller ever sees a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
