/*
 * Binds the fragment_complaint_list layout, whose root is a FrameLayout, exposing a button, three
 * TextViews, a ListView and a SwipeRefreshLayout as public final fields. The inflate methods build
 * the view tree and pass it to bind. bind checks the six children in order and either builds the
 * binding or throws, naming the first missing one. getRoot returns the FrameLayout, which a caller
 * must display for the bound views to appear.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentComplaintListBinding implements ViewBinding {
    /**
     * Typed as FrameLayout because bind casts the passed view to it; a root of another class fails
     * that cast only after all six lookups succeed.
     */
    private final FrameLayout rootView;
    public final AppCompatButton btnAddNew;
    public final TextView hcomplainant;
    public final TextView hslno;
    public final TextView hstatus;
    /**
     * The field name is camel case while its ID is R.id.lv_complaintDetailsInfo, so a layout
     * change must keep the underscored spelling.
     */
    public final ListView lvComplaintDetailsInfo;
    public final SwipeRefreshLayout swipeContainer;

    private FragmentComplaintListBinding(FrameLayout rootView, AppCompatButton btnAddNew, TextView hcomplainant,
            TextView hslno, TextView hstatus, ListView lvComplaintDetailsInfo, SwipeRefreshLayout swipeContainer) {
        this.rootView = rootView;
        this.btnAddNew = btnAddNew;
        this.hcomplainant = hcomplainant;
        this.hslno = hslno;
        this.hstatus = hstatus;
        this.lvComplaintDetailsInfo = lvComplaintDetailsInfo;
        this.swipeContainer = swipeContainer;
    }
    public FrameLayout getRoot() {
        return this.rootView;
    }
    public static FragmentComplaintListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }
    public static FragmentComplaintListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root manually, so the parent's layout parameters still
        // apply and bind receives the new root rather than the parent; attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_complaint_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentComplaintListBinding bind(View rootView) {
        // id follows the lookup in progress; for example, if only the SwipeRefreshLayout is
        // missing, the first five lookups pass, id is R.id.swipeContainer, and the throw names
        // that ID.
        int id = R.id.btnAddNew;
        AppCompatButton btnAddNew = ViewBindings.findChildViewById(rootView, R.id.btnAddNew);
        if (btnAddNew != null) {
            id = R.id.hcomplainant;
            TextView hcomplainant = ViewBindings.findChildViewById(rootView, R.id.hcomplainant);
            if (hcomplainant != null) {
                id = R.id.hslno;
                TextView hslno = ViewBindings.findChildViewById(rootView, R.id.hslno);
                if (hslno != null) {
                    id = R.id.hstatus;
                    TextView hstatus = ViewBindings.findChildViewById(rootView, R.id.hstatus);
                    if (hstatus != null) {
                        id = R.id.lv_complaintDetailsInfo;
                        ListView lvComplaintDetailsInfo = ViewBindings.findChildViewById(rootView, R.id.lv_complaintDetailsInfo);
                        if (lvComplaintDetailsInfo != null) {
                            id = R.id.swipeContainer;
                            // The SwipeRefreshLayout is found as a descendant of the root, like
                            // the ListView, and is the last view checked.
                            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, R.id.swipeContainer);
                            if (swipeContainer != null) {
                                // Reached only when all six views are non-null; the private
                                // constructor is called nowhere else.
                                return new FragmentComplaintListBinding((FrameLayout)rootView, btnAddNew, hcomplainant, hslno, hstatus, lvComplaintDetailsInfo, swipeContainer);
                            }
                        }
                    }
                }
            }
        }
        // Reports only the first missing view in lookup order as an unchecked exception that
        // propagates to callers of bind and inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
