/*
 * Turns the fragment_change_password layout into an object whose public final fields hold its
 * button and four text inputs, so callers skip repeated view lookups. Either inflate method builds
 * the view tree and passes its root to bind. A caller that inflated the layout itself can call
 * bind directly. bind returns a binding only when all five children are found, and throws
 * otherwise. The root must be a LinearLayout, because bind casts it to that type.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.smartcommunity.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatButton btnSubmit;
    public final TextInputEditText etEmail;
    public final TextInputEditText etName;
    public final TextInputEditText etPassword1;
    public final TextInputEditText etPassword2;

    private FragmentChangePasswordBinding(LinearLayout rootView, AppCompatButton btnSubmit, TextInputEditText etEmail,
            TextInputEditText etName, TextInputEditText etPassword1, TextInputEditText etPassword2) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etPassword1 = etPassword1;
        this.etPassword2 = etPassword2;
    }
    public LinearLayout getRoot() {
        return this.rootView;
    }
    /**
     * Passes a null parent and false, so the root gets no layout parameters from a container and
     * stays detached.
     */
    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }
    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the root afterwards. This way the parent
        // still supplies layout parameters, and the inflater returns the new root rather than the
        // parent. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static FragmentChangePasswordBinding bind(View rootView) {
        // id is updated before each lookup so that, if any lookup returns null, the throw names
        // that view. For example, with etName absent, id holds R.id.etName when control leaves the
        // nested ifs.
        int id = R.id.btnSubmit;
        AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
        if (btnSubmit != null) {
            id = R.id.etEmail;
            TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, R.id.etEmail);
            if (etEmail != null) {
                id = R.id.etName;
                TextInputEditText etName = ViewBindings.findChildViewById(rootView, R.id.etName);
                if (etName != null) {
                    id = R.id.etPassword1;
                    TextInputEditText etPassword1 = ViewBindings.findChildViewById(rootView, R.id.etPassword1);
                    if (etPassword1 != null) {
                        id = R.id.etPassword2;
                        TextInputEditText etPassword2 = ViewBindings.findChildViewById(rootView, R.id.etPassword2);
                        if (etPassword2 != null) {
                            // Reached only when all five lookups succeed; the cast to LinearLayout
                            // happens here, after every check.
                            return new FragmentChangePasswordBinding((LinearLayout)rootView, btnSubmit, etEmail, etName, etPassword1, etPassword2);
                        }
                    }
                }
            }
        }
        // A missing child surfaces as an unchecked NullPointerException, and only the first
        // missing ID in lookup order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
