/*
 * Binds the fragment_access_level_user_group_map layout, a LinearLayout root holding two buttons
 * and a list, to typed fields. Both inflate overloads inflate the layout and pass the result to
 * bind. bind looks up the three children by id and either builds the instance or throws, so a
 * returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentAccessLevelUserGroupMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnAccessLevels;

    @NonNull
    public final AppCompatButton btnAddEdit;

    @NonNull
    public final ListView lvAccessLevelMapping;

    /**
     * Private, so instances come only from bind after its checks have passed.
     */
    private FragmentAccessLevelUserGroupMapBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnAccessLevels,
                                                   @NonNull AppCompatButton btnAddEdit, @NonNull ListView lvAccessLevelMapping) {
        this.rootView = rootView;
        this.btnAccessLevels = btnAccessLevels;
        this.btnAddEdit = btnAddEdit;
        this.lvAccessLevelMapping = lvAccessLevelMapping;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccessLevelUserGroupMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When given, parent lends LayoutParams to the root. attachToParent true needs a non-null
     * parent, because addView is called on it.
     */
    @NonNull
    public static FragmentAccessLevelUserGroupMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_access_level_user_group_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccessLevelUserGroupMapBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out and is reported.
        int id;
        // Lookups run in the order btnAccessLevels, btnAddEdit, lvAccessLevelMapping, and the
        // first one to come back null decides which id the error names.
        missingId: {
            id = R.id.btnAccessLevels;
            AppCompatButton btnAccessLevels = ViewBindings.findChildViewById(rootView, id);
            if (btnAccessLevels == null) {
                break missingId;
            }

            id = R.id.btnAddEdit;
            AppCompatButton btnAddEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnAddEdit == null) {
                break missingId;
            }

            id = R.id.lvAccessLevelMapping;
            ListView lvAccessLevelMapping = ViewBindings.findChildViewById(rootView, id);
            if (lvAccessLevelMapping == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentAccessLevelUserGroupMapBinding((LinearLayout) rootView, btnAccessLevels, btnAddEdit,
                    lvAccessLevelMapping);
        }
        // For example, if only lvAccessLevelMapping is missing, both buttons are found and id ends
        // as R.id.lvAccessLevelMapping, which then goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
