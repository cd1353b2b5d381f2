/*
 * Binds the fragment_common_gridview layout, exposing its single GridView beside the LinearLayout
 * root. The inflate methods pass the new root to bind, which fails if the grid is absent.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentCommonGridviewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final GridView grdCommonView;

    private FragmentCommonGridviewBinding(LinearLayout rootView, GridView grdCommonView) {
        this.rootView = rootView;
        this.grdCommonView = grdCommonView;
    }
    public LinearLayout getRoot() {
        return this.rootView;
    }
    public static FragmentCommonGridviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }
    public static FragmentCommonGridviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches manually, so the parent's layout parameters apply while
        // the inflater still returns the new root; attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_common_gridview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static FragmentCommonGridviewBinding bind(View rootView) {
        // Only one view needs checking, so bind names R.id.grdCommonView in the exception directly
        // instead of tracking an id variable.
        GridView grdCommonView = ViewBindings.findChildViewById(rootView, R.id.grdCommonView);
        if (grdCommonView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.grdCommonView)));
        }
        // Casting here means a root that is not a LinearLayout throws ClassCastException after the
        // grid check passes.
        return new FragmentCommonGridviewBinding((LinearLayout)rootView, grdCommonView);
    }
}
