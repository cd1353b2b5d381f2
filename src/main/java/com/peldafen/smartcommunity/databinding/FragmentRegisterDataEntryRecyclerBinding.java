/*
 * Binds the views of the recycler-based register-data-entry layout to final fields: a save button,
 * an EditText, a RecyclerView and three searchable spinners. The root inflated from
 * R.layout.fragment_register_data_entry_recycler goes through bind. bind checks the six child ids
 * one after another and either returns a fully populated instance or throws, naming the first
 * missing view.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentRegisterDataEntryRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * This is a plain EditText, while the other register binding types etPreviousInstance as
   * TextInputEditText. Code shared by the two bindings can rely only on EditText methods.
   */
  @NonNull
  public final EditText etPreviousInstance;

  /**
   * The RecyclerView is stored exactly as found; nothing here sets an adapter or a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvRegisterData;

  @NonNull
  public final SearchableSpinner spCurrentInstance;

  @NonNull
  public final SearchableSpinner spIntervalType;

  /**
   * spParentUnit sits where the other register binding has spRegisterType, and this binding has no
   * ibFilter image button.
   */
  @NonNull
  public final SearchableSpinner spParentUnit;

  private FragmentRegisterDataEntryRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull EditText etPreviousInstance,
      @NonNull RecyclerView rvRegisterData, @NonNull SearchableSpinner spCurrentInstance,
      @NonNull SearchableSpinner spIntervalType, @NonNull SearchableSpinner spParentUnit) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etPreviousInstance = etPreviousInstance;
    this.rvRegisterData = rvRegisterData;
    this.spCurrentInstance = spCurrentInstance;
    this.spIntervalType = spIntervalType;
    this.spParentUnit = spParentUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterDataEntryRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterDataEntryRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it, so the returned root is the layout's own view
    // even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_register_data_entry_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterDataEntryRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etPreviousInstance;
      EditText etPreviousInstance = ViewBindings.findChildViewById(rootView, id);
      if (etPreviousInstance == null) {
        break missingId;
      }

      id = R.id.rvRegisterData;
      RecyclerView rvRegisterData = ViewBindings.findChildViewById(rootView, id);
      if (rvRegisterData == null) {
        break missingId;
      }

      id = R.id.spCurrentInstance;
      SearchableSpinner spCurrentInstance = ViewBindings.findChildViewById(rootView, id);
      if (spCurrentInstance == null) {
        break missingId;
      }

      id = R.id.spIntervalType;
      SearchableSpinner spIntervalType = ViewBindings.findChildViewById(rootView, id);
      if (spIntervalType == null) {
        break missingId;
      }

      id = R.id.spParentUnit;
      SearchableSpinner spParentUnit = ViewBindings.findChildViewById(rootView, id);
      if (spParentUnit == null) {
        break missingId;
      }

      // The six found views are passed in constructor order. The spinner arguments share a type,
      // so their order alone keeps each view in its right field.
      return new FragmentRegisterDataEntryRecyclerBinding((LinearLayout) rootView, btnSave,
          etPreviousInstance, rvRegisterData, spCurrentInstance, spIntervalType, spParentUnit);
    }
    // The exception text comes from the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
