/*
 * Binds the fragment_access_level_details layout to typed references for its views. The root is a
 * LinearLayout, and bind looks up twelve child views by id and stores them in final fields. Both
 * inflate overloads inflate the layout and end in bind. As a result, every instance handed out has
 * all of its view fields set. Callers read the public fields directly, and getRoot returns the top
 * view.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

/**
 * Instances come only from bind, since the constructor is private. They hold view references and
 * no other state.
 */
public final class FragmentAccessLevelDetailsBinding implements ViewBinding {
    /**
     * The top view of the layout, exposed through getRoot. bind fills it by casting the view it is
     * given to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnAddAccessLevel;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnReset;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final EditText etEndDate;

    @NonNull
    public final EditText etFacilityAccessCode;

    @NonNull
    public final EditText etFacilityAccessName;

    @NonNull
    public final EditText etStartDate;

    @NonNull
    public final LinearLayout linearLayoutEndDate;

    @NonNull
    public final LinearLayout llFacilityAccessLevel;

    @NonNull
    public final ListView lvAccessLevelDetails;

    @NonNull
    public final SearchableSpinner spAccessLevels;

    /**
     * Stores the views as given and does no null checks itself. It relies on bind having already
     * rejected any missing view.
     */
    private FragmentAccessLevelDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnAddAccessLevel,
                                              @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnReset,
                                              @NonNull AppCompatButton btnSave, @NonNull EditText etEndDate, @NonNull EditText etFacilityAccessCode,
                                              @NonNull EditText etFacilityAccessName, @NonNull EditText etStartDate,
                                              @NonNull LinearLayout linearLayoutEndDate, @NonNull LinearLayout llFacilityAccessLevel,
                                              @NonNull ListView lvAccessLevelDetails, @NonNull SearchableSpinner spAccessLevels) {
        this.rootView = rootView;
        this.btnAddAccessLevel = btnAddAccessLevel;
        this.btnCancel = btnCancel;
        this.btnReset = btnReset;
        this.btnSave = btnSave;
        this.etEndDate = etEndDate;
        this.etFacilityAccessCode = etFacilityAccessCode;
        this.etFacilityAccessName = etFacilityAccessName;
        this.etStartDate = etStartDate;
        this.linearLayoutEndDate = linearLayoutEndDate;
        this.llFacilityAccessLevel = llFacilityAccessLevel;
        this.lvAccessLevelDetails = lvAccessLevelDetails;
        this.spAccessLevels = spAccessLevels;
    }

    /**
     * Returns the LinearLayout type rather than plain View; the ViewBinding interface allows this
     * covariant return.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes get no LayoutParams from a
     * container. Use the three-argument form when a container is known.
     */
    @NonNull
    public static FragmentAccessLevelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so it can supply LayoutParams for the root,
     * because the inflater's attach flag is always false. Attaching happens through addView, so
     * attachToParent true needs a non-null parent.
     */
    @NonNull
    public static FragmentAccessLevelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_access_level_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing, the root has already been added to
        // the parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any already-inflated view. rootView must be a LinearLayout, or the cast in the
     * return throws ClassCastException; that cast is reached only after all twelve lookups
     * succeed.
     */
    @NonNull
    public static FragmentAccessLevelDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out and is reported.
        int id;
        // The label lets any failed lookup jump past the return straight to the throw, with id
        // still holding the id that was just tried.
        missingId: {
            id = R.id.btnAddAccessLevel;
            // findChildViewById looks among the descendants of rootView and gives null when no
            // view has the id.
            AppCompatButton btnAddAccessLevel = ViewBindings.findChildViewById(rootView, id);
            if (btnAddAccessLevel == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnReset;
            AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.btnSave;
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.etEndDate;
            EditText etEndDate = ViewBindings.findChildViewById(rootView, id);
            if (etEndDate == null) {
                break missingId;
            }

            id = R.id.etFacilityAccessCode;
            EditText etFacilityAccessCode = ViewBindings.findChildViewById(rootView, id);
            if (etFacilityAccessCode == null) {
                break missingId;
            }

            id = R.id.etFacilityAccessName;
            EditText etFacilityAccessName = ViewBindings.findChildViewById(rootView, id);
            if (etFacilityAccessName == null) {
                break missingId;
            }

            id = R.id.etStartDate;
            EditText etStartDate = ViewBindings.findChildViewById(rootView, id);
            if (etStartDate == null) {
                break missingId;
            }

            id = R.id.linearLayoutEndDate;
            LinearLayout linearLayoutEndDate = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutEndDate == null) {
                break missingId;
            }

            id = R.id.llFacilityAccessLevel;
            LinearLayout llFacilityAccessLevel = ViewBindings.findChildViewById(rootView, id);
            if (llFacilityAccessLevel == null) {
                break missingId;
            }

            id = R.id.lvAccessLevelDetails;
            ListView lvAccessLevelDetails = ViewBindings.findChildViewById(rootView, id);
            if (lvAccessLevelDetails == null) {
                break missingId;
            }

            id = R.id.spAccessLevels;
            SearchableSpinner spAccessLevels = ViewBindings.findChildViewById(rootView, id);
            if (spAccessLevels == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned views, so the new instance never holds
            // a null field.
            return new FragmentAccessLevelDetailsBinding((LinearLayout) rootView, btnAddAccessLevel, btnCancel, btnReset,
                    btnSave, etEndDate, etFacilityAccessCode, etFacilityAccessName, etStartDate, linearLayoutEndDate,
                    llFacilityAccessLevel, lvAccessLevelDetails, spAccessLevels);
        }
        // Turns the numeric id into its full resource name for the message. For example, if
        // btnSave is absent, id is R.id.btnSave at the break, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
