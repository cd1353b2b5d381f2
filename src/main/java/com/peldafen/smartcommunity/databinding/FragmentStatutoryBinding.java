/*
 * Gives typed access to the ten views of the statutory form layout: two buttons, four text fields,
 * a bottom container and three SearchableSpinner views. inflate loads the layout and passes the
 * root to bind. bind searches the root's descendants for each view in a fixed order, and returns a
 * binding only when all are found. The first missing view ends the search and throws with its
 * resource name. The binding holds only final references to views of the tree it was built from.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

/**
 * The private constructor leaves bind as the only way to build an instance, so each field is
 * non-null once construction succeeds.
 */
public final class FragmentStatutoryBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so another top-level type fails with ClassCastException
   * only after every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatImageButton btnSearch;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etPerson;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final SearchableSpinner spActionType;

  @NonNull
  public final SearchableSpinner spStatutoryInfoType;

  @NonNull
  public final SearchableSpinner spVerifiedBy;

  private FragmentStatutoryBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatImageButton btnSearch, @NonNull EditText etEndDate,
      @NonNull EditText etPerson, @NonNull EditText etStartDate, @NonNull EditText etValue,
      @NonNull LinearLayout layoutBottom, @NonNull SearchableSpinner spActionType,
      @NonNull SearchableSpinner spStatutoryInfoType, @NonNull SearchableSpinner spVerifiedBy) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSearch = btnSearch;
    this.etEndDate = etEndDate;
    this.etPerson = etPerson;
    this.etStartDate = etStartDate;
    this.etValue = etValue;
    this.layoutBottom = layoutBottom;
    this.spActionType = spActionType;
    this.spStatutoryInfoType = spStatutoryInfoType;
    this.spVerifiedBy = spVerifiedBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatutoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. Attaching happens afterwards by
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentStatutoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_statutory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching comes first, a missing view throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStatutoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a null result breaks out with id naming that
    // view. For example, if the first five views are found but layoutBottom is missing, id holds
    // R.id.layoutBottom and the three spinners are never searched.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      EditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etPerson;
      EditText etPerson = ViewBindings.findChildViewById(rootView, id);
      if (etPerson == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      EditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.etValue;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.spActionType;
      // The generic lookup result is cast to SearchableSpinner on assignment, so a view with this
      // id but another class throws ClassCastException instead of reaching the break.
      SearchableSpinner spActionType = ViewBindings.findChildViewById(rootView, id);
      if (spActionType == null) {
        break missingId;
      }

      id = R.id.spStatutoryInfoType;
      SearchableSpinner spStatutoryInfoType = ViewBindings.findChildViewById(rootView, id);
      if (spStatutoryInfoType == null) {
        break missingId;
      }

      id = R.id.spVerifiedBy;
      SearchableSpinner spVerifiedBy = ViewBindings.findChildViewById(rootView, id);
      if (spVerifiedBy == null) {
        break missingId;
      }

      return new FragmentStatutoryBinding((LinearLayout) rootView, btnSave, btnSearch, etEndDate,
          etPerson, etStartDate, etValue, layoutBottom, spActionType, spStatutoryInfoType,
          spVerifiedBy);
    }
    // A missing etValue, for example, yields "Missing required view with ID:
    // com.peldafen.smartcommunity:id/etValue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
