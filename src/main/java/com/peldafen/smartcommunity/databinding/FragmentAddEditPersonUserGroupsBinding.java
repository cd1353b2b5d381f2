/*
 * Binds the fragment_add_edit_person_user_groups layout, rooted at a LinearLayout, to typed
 * fields. These cover two buttons, an image button, two Material text inputs, two LinearLayout
 * containers, a list and a searchable spinner. Both inflate overloads inflate the layout without
 * letting the inflater attach it, optionally add it to the parent, and then call bind. bind looks
 * up nine children by id in a fixed order and either returns a fully filled instance or throws,
 * naming the first missing id.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

/**
 * Instances come only from bind, since the constructor is private, and carry view references and
 * no other state.
 */
public final class FragmentAddEditPersonUserGroupsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnReset;

    @NonNull
    public final AppCompatButton btnSaveMapUserGroup;

    /**
     * TextInputEditText from the Material library, so callers read and set its text as they would
     * with an EditText; etPersonName is of the same type.
     */
    @NonNull
    public final TextInputEditText etDate;

    @NonNull
    public final TextInputEditText etPersonName;

    /**
     * An AppCompatImageButton, unlike the two AppCompatButton fields, so the layout's view under
     * this id must be an image button.
     */
    @NonNull
    public final AppCompatImageButton ivBtnMapUserGroup;

    @NonNull
    public final LinearLayout linearLayoutTxtGroupNew;

    @NonNull
    public final LinearLayout llAddEditUserGroup;

    @NonNull
    public final ListView lvFacilityUserGroup;

    @NonNull
    public final SearchableSpinner spFacilityUserGroup;

    /**
     * Stores the checked views as given. It adds no checks of its own, so it relies on bind having
     * found every view first.
     */
    private FragmentAddEditPersonUserGroupsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnReset,
                                                   @NonNull AppCompatButton btnSaveMapUserGroup, @NonNull TextInputEditText etDate,
                                                   @NonNull TextInputEditText etPersonName, @NonNull AppCompatImageButton ivBtnMapUserGroup,
                                                   @NonNull LinearLayout linearLayoutTxtGroupNew, @NonNull LinearLayout llAddEditUserGroup,
                                                   @NonNull ListView lvFacilityUserGroup, @NonNull SearchableSpinner spFacilityUserGroup) {
        this.rootView = rootView;
        this.btnReset = btnReset;
        this.btnSaveMapUserGroup = btnSaveMapUserGroup;
        this.etDate = etDate;
        this.etPersonName = etPersonName;
        this.ivBtnMapUserGroup = ivBtnMapUserGroup;
        this.linearLayoutTxtGroupNew = linearLayoutTxtGroupNew;
        this.llAddEditUserGroup = llAddEditUserGroup;
        this.lvFacilityUserGroup = lvFacilityUserGroup;
        this.spFacilityUserGroup = spFacilityUserGroup;
    }

    /**
     * Returns the concrete LinearLayout type, so callers can use LinearLayout methods on the root
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root's layout_* attributes are not turned into
     * LayoutParams.
     */
    @NonNull
    public static FragmentAddEditPersonUserGroupsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies LayoutParams to the inflater, because the inflater's attach flag is
     * always false. attachToParent true then adds the root by addView, which needs a non-null
     * parent.
     */
    @NonNull
    public static FragmentAddEditPersonUserGroupsBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_edit_person_user_groups, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws while the root is already inside
        // the parent.
        return bind(root);
    }

    /**
     * Each lookup is typed by its target variable, so a view of another class under the same id
     * fails with ClassCastException at assignment instead of being reported as missing. rootView
     * must also be a LinearLayout for the final cast.
     */
    @NonNull
    public static FragmentAddEditPersonUserGroupsBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out and is reported.
        int id;
        // Breaking out of this labeled block skips the return and lands at the throw, with id
        // still holding the id just tried.
        missingId: {
            id = R.id.btnReset;
            AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.btnSaveMapUserGroup;
            AppCompatButton btnSaveMapUserGroup = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveMapUserGroup == null) {
                break missingId;
            }

            id = R.id.etDate;
            TextInputEditText etDate = ViewBindings.findChildViewById(rootView, id);
            if (etDate == null) {
                break missingId;
            }

            id = R.id.etPersonName;
            TextInputEditText etPersonName = ViewBindings.findChildViewById(rootView, id);
            if (etPersonName == null) {
                break missingId;
            }

            id = R.id.ivBtnMapUserGroup;
            AppCompatImageButton ivBtnMapUserGroup = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnMapUserGroup == null) {
                break missingId;
            }

            id = R.id.linearLayoutTxtGroupNew;
            LinearLayout linearLayoutTxtGroupNew = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTxtGroupNew == null) {
                break missingId;
            }

            id = R.id.llAddEditUserGroup;
            LinearLayout llAddEditUserGroup = ViewBindings.findChildViewById(rootView, id);
            if (llAddEditUserGroup == null) {
                break missingId;
            }

            id = R.id.lvFacilityUserGroup;
            ListView lvFacilityUserGroup = ViewBindings.findChildViewById(rootView, id);
            if (lvFacilityUserGroup == null) {
                break missingId;
            }

            id = R.id.spFacilityUserGroup;
            SearchableSpinner spFacilityUserGroup = ViewBindings.findChildViewById(rootView, id);
            if (spFacilityUserGroup == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned views, so the returned binding has no
            // null field.
            return new FragmentAddEditPersonUserGroupsBinding((LinearLayout) rootView, btnReset, btnSaveMapUserGroup,
                    etDate, etPersonName, ivBtnMapUserGroup, linearLayoutTxtGroupNew, llAddEditUserGroup,
                    lvFacilityUserGroup, spFacilityUserGroup);
        }
        // For example, if llAddEditUserGroup is absent, the seven earlier lookups succeed, id is
        // R.id.llAddEditUserGroup, and its resource name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException rather than returning null, so callers never receive a
        // binding with fields missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
