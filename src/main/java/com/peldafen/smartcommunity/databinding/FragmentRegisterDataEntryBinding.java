/*
 * Binds the views of the register-data-entry layout to final fields: a save button, a
 * TextInputEditText, an ExpandableListView, an image button and three searchable spinners. inflate
 * builds the tree from R.layout.fragment_register_data_entry and passes the root to bind. bind
 * finds the seven child views by id in order and throws on the first one that is absent, so each
 * field of a built instance is non-null and fixed.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentRegisterDataEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextInputEditText etPreviousInstance;

  /**
   * Holds an ExpandableListView, whereas FragmentRegisterDataEntryRecyclerBinding holds a
   * RecyclerView under rvRegisterData, so code written against one binding does not work with the
   * other.
   */
  @NonNull
  public final ExpandableListView expRegisterData;

  @NonNull
  public final AppCompatImageButton ibFilter;

  @NonNull
  public final SearchableSpinner spCurrentInstance;

  @NonNull
  public final SearchableSpinner spIntervalType;

  @NonNull
  public final SearchableSpinner spRegisterType;

  private FragmentRegisterDataEntryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull TextInputEditText etPreviousInstance,
      @NonNull ExpandableListView expRegisterData, @NonNull AppCompatImageButton ibFilter,
      @NonNull SearchableSpinner spCurrentInstance, @NonNull SearchableSpinner spIntervalType,
      @NonNull SearchableSpinner spRegisterType) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etPreviousInstance = etPreviousInstance;
    this.expRegisterData = expRegisterData;
    this.ibFilter = ibFilter;
    this.spCurrentInstance = spCurrentInstance;
    this.spIntervalType = spIntervalType;
    this.spRegisterType = spRegisterType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a LinearLayout, because bind casts rootView to that type when it
    // builds the instance.
    View root = inflater.inflate(R.layout.fragment_register_data_entry, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that pass null must
    // pass false, as the one-argument inflate does.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterDataEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, so if several views are
      // missing, the exception names btnSave before any later view.
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etPreviousInstance;
      TextInputEditText etPreviousInstance = ViewBindings.findChildViewById(rootView, id);
      if (etPreviousInstance == null) {
        break missingId;
      }

      id = R.id.expRegisterData;
      ExpandableListView expRegisterData = ViewBindings.findChildViewById(rootView, id);
      if (expRegisterData == null) {
        break missingId;
      }

      id = R.id.ibFilter;
      AppCompatImageButton ibFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibFilter == null) {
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

      id = R.id.spRegisterType;
      SearchableSpinner spRegisterType = ViewBindings.findChildViewById(rootView, id);
      if (spRegisterType == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The three SearchableSpinner
      // arguments share a type, so swapping them would still compile but mix up the fields.
      return new FragmentRegisterDataEntryBinding((LinearLayout) rootView, btnSave,
          etPreviousInstance, expRegisterData, ibFilter, spCurrentInstance, spIntervalType,
          spRegisterType);
    }
    // A failed id is reported by its resource name; for example, the name ends in "id/ibFilter"
    // when that button is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
