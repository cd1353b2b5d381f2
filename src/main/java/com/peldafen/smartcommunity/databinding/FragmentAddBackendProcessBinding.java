/*
 * Binds the fragment_add_backend_process layout, whose root is a RelativeLayout, to typed fields.
 * These cover its buttons, time and number pickers, a MaterialSpinner, text views and two
 * LinearLayout containers. inflate builds the views and hands the root to bind, which looks up
 * nine children by id and fails on the first one missing. The llBase field is the root itself
 * rather than a looked-up child, so getRoot and llBase return the same object.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ganfra.materialspinner.MaterialSpinner;
import com.peldafen.smartcommunity.R;

/**
 * Holds only view references, each set once in the constructor and never changed afterwards.
 */
public final class FragmentAddBackendProcessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnAddProcess;

    @NonNull
    public final AppCompatButton btnPickTime;

    @NonNull
    public final LinearLayout fragExecutionTime;

    @NonNull
    public final LinearLayout fragIntervalTime;

    /**
     * The same RelativeLayout as rootView, kept as a public field so callers can reach the root
     * through it as well as through getRoot.
     */
    @NonNull
    public final RelativeLayout llBase;

    /**
     * Typed as TimePicker, and spIntervalTime as NumberPicker, so callers use the picker methods
     * directly without casting.
     */
    @NonNull
    public final TimePicker spExecutionTime;

    @NonNull
    public final MaterialSpinner spExecutionType;

    @NonNull
    public final NumberPicker spIntervalTime;

    @NonNull
    public final TextView tvJobTypeName;

    @NonNull
    public final TextView tvSelectedTime;

    /**
     * Takes rootView and llBase as separate arguments, although bind passes the same view for
     * both.
     */
    private FragmentAddBackendProcessBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnAddProcess,
                                             @NonNull AppCompatButton btnPickTime, @NonNull LinearLayout fragExecutionTime,
                                             @NonNull LinearLayout fragIntervalTime, @NonNull RelativeLayout llBase,
                                             @NonNull TimePicker spExecutionTime, @NonNull MaterialSpinner spExecutionType,
                                             @NonNull NumberPicker spIntervalTime, @NonNull TextView tvJobTypeName,
                                             @NonNull TextView tvSelectedTime) {
        this.rootView = rootView;
        this.btnAddProcess = btnAddProcess;
        this.btnPickTime = btnPickTime;
        this.fragExecutionTime = fragExecutionTime;
        this.fragIntervalTime = fragIntervalTime;
        this.llBase = llBase;
        this.spExecutionTime = spExecutionTime;
        this.spExecutionType = spExecutionType;
        this.spIntervalTime = spIntervalTime;
        this.tvJobTypeName = tvJobTypeName;
        this.tvSelectedTime = tvSelectedTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddBackendProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is not passed to the inflater. The layout is always built detached and then
     * added by addView, so bind sees the same root either way. attachToParent true needs a
     * non-null parent.
     */
    @NonNull
    public static FragmentAddBackendProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_backend_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout. It is cast at llBase once the first four lookups succeed,
     * and again in the return.
     */
    @NonNull
    public static FragmentAddBackendProcessBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out and is reported.
        int id;
        missingId: {
            id = R.id.btnAddProcess;
            AppCompatButton btnAddProcess = ViewBindings.findChildViewById(rootView, id);
            if (btnAddProcess == null) {
                break missingId;
            }

            id = R.id.btnPickTime;
            AppCompatButton btnPickTime = ViewBindings.findChildViewById(rootView, id);
            if (btnPickTime == null) {
                break missingId;
            }

            id = R.id.fragExecutionTime;
            LinearLayout fragExecutionTime = ViewBindings.findChildViewById(rootView, id);
            if (fragExecutionTime == null) {
                break missingId;
            }

            id = R.id.fragIntervalTime;
            LinearLayout fragIntervalTime = ViewBindings.findChildViewById(rootView, id);
            if (fragIntervalTime == null) {
                break missingId;
            }

            // No lookup or null check is needed here, because llBase is the passed root. Any other
            // root type throws ClassCastException at this cast. id still holds
            // R.id.fragIntervalTime here, which does no harm since nothing can break out at this
            // step.
            RelativeLayout llBase = (RelativeLayout) rootView;

            id = R.id.spExecutionTime;
            TimePicker spExecutionTime = ViewBindings.findChildViewById(rootView, id);
            if (spExecutionTime == null) {
                break missingId;
            }

            // Typed as MaterialSpinner from the materialspinner library. Like every other child,
            // it must be present for binding to succeed.
            id = R.id.spExecutionType;
            MaterialSpinner spExecutionType = ViewBindings.findChildViewById(rootView, id);
            if (spExecutionType == null) {
                break missingId;
            }

            id = R.id.spIntervalTime;
            NumberPicker spIntervalTime = ViewBindings.findChildViewById(rootView, id);
            if (spIntervalTime == null) {
                break missingId;
            }

            id = R.id.tvJobTypeName;
            TextView tvJobTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvJobTypeName == null) {
                break missingId;
            }

            id = R.id.tvSelectedTime;
            TextView tvSelectedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedTime == null) {
                break missingId;
            }

            // All nine children were found. rootView is passed twice, once as the root and once as
            // llBase.
            return new FragmentAddBackendProcessBinding((RelativeLayout) rootView, btnAddProcess, btnPickTime,
                    fragExecutionTime, fragIntervalTime, llBase, spExecutionTime, spExecutionType, spIntervalTime,
                    tvJobTypeName, tvSelectedTime);
        }
        // For example, if spExecutionType is absent, the lookups from btnAddProcess through
        // spExecutionTime succeed, id is R.id.spExecutionType at the break, and its resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
