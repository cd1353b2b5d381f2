/*
 * Holds the fifteen required views of the visit authorization step layout: a remarks field, two
 * image buttons, three linear layouts, a radio group with four radio buttons, a RecyclerView and
 * three spinners of two different classes. inflate creates the layout and passes its root to bind.
 * bind resolves every id in a fixed order and either builds the binding through the private
 * constructor or throws, naming the first id that is absent. All references are final and set
 * once.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class FragmentVisitAuthorizationStepBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageButton imgResidentCallBtn;

  @NonNull
  public final ImageButton imgUnitCallBtn;

  @NonNull
  public final LinearLayout layoutAuth;

  @NonNull
  public final LinearLayout layoutResident;

  @NonNull
  public final LinearLayout layoutUnit;

  /**
   * The four radio buttons and their group are separate fields, each looked up on its own; bind
   * does not check that the buttons sit inside rdGrpAuthType.
   */
  @NonNull
  public final RadioButton rdAuthorize;

  @NonNull
  public final RadioButton rdExpired;

  @NonNull
  public final RadioGroup rdGrpAuthType;

  @NonNull
  public final RadioButton rdNotAuthorize;

  @NonNull
  public final RadioButton rdWait;

  @NonNull
  public final RecyclerView rvAuthorization;

  /**
   * spAuthMethod and spResident are MaterialSpinner while spUnit is a SearchableSpinner, so the
   * layout must declare each with the matching class or the assignment from findChildViewById in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialSpinner spAuthMethod;

  @NonNull
  public final MaterialSpinner spResident;

  @NonNull
  public final SearchableSpinner spUnit;

  /**
   * Stores the references unchanged; every null check has already happened in bind.
   */
  private FragmentVisitAuthorizationStepBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemarks, @NonNull ImageButton imgResidentCallBtn,
      @NonNull ImageButton imgUnitCallBtn, @NonNull LinearLayout layoutAuth,
      @NonNull LinearLayout layoutResident, @NonNull LinearLayout layoutUnit,
      @NonNull RadioButton rdAuthorize, @NonNull RadioButton rdExpired,
      @NonNull RadioGroup rdGrpAuthType, @NonNull RadioButton rdNotAuthorize,
      @NonNull RadioButton rdWait, @NonNull RecyclerView rvAuthorization,
      @NonNull MaterialSpinner spAuthMethod, @NonNull MaterialSpinner spResident,
      @NonNull SearchableSpinner spUnit) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.imgResidentCallBtn = imgResidentCallBtn;
    this.imgUnitCallBtn = imgUnitCallBtn;
    this.layoutAuth = layoutAuth;
    this.layoutResident = layoutResident;
    this.layoutUnit = layoutUnit;
    this.rdAuthorize = rdAuthorize;
    this.rdExpired = rdExpired;
    this.rdGrpAuthType = rdGrpAuthType;
    this.rdNotAuthorize = rdNotAuthorize;
    this.rdWait = rdWait;
    this.rvAuthorization = rvAuthorization;
    this.spAuthMethod = spAuthMethod;
    this.spResident = spResident;
    this.spUnit = spUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitAuthorizationStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitAuthorizationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; addView below attaches instead and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_visit_authorization_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitAuthorizationStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block with id holding the failed id, so the constructor
    // is reached only when all fifteen views were found.
    missingId: {
      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.imgResidentCallBtn;
      ImageButton imgResidentCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgResidentCallBtn == null) {
        break missingId;
      }

      id = R.id.imgUnitCallBtn;
      ImageButton imgUnitCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgUnitCallBtn == null) {
        break missingId;
      }

      id = R.id.layoutAuth;
      LinearLayout layoutAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuth == null) {
        break missingId;
      }

      id = R.id.layoutResident;
      LinearLayout layoutResident = ViewBindings.findChildViewById(rootView, id);
      if (layoutResident == null) {
        break missingId;
      }

      id = R.id.layoutUnit;
      LinearLayout layoutUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnit == null) {
        break missingId;
      }

      id = R.id.rdAuthorize;
      RadioButton rdAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (rdAuthorize == null) {
        break missingId;
      }

      id = R.id.rdExpired;
      RadioButton rdExpired = ViewBindings.findChildViewById(rootView, id);
      if (rdExpired == null) {
        break missingId;
      }

      // The group is checked between rdExpired and rdNotAuthorize, so a missing group is reported
      // ahead of any missing later buttons.
      id = R.id.rdGrpAuthType;
      RadioGroup rdGrpAuthType = ViewBindings.findChildViewById(rootView, id);
      if (rdGrpAuthType == null) {
        break missingId;
      }

      id = R.id.rdNotAuthorize;
      RadioButton rdNotAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (rdNotAuthorize == null) {
        break missingId;
      }

      id = R.id.rdWait;
      RadioButton rdWait = ViewBindings.findChildViewById(rootView, id);
      if (rdWait == null) {
        break missingId;
      }

      id = R.id.rvAuthorization;
      RecyclerView rvAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthorization == null) {
        break missingId;
      }

      id = R.id.spAuthMethod;
      MaterialSpinner spAuthMethod = ViewBindings.findChildViewById(rootView, id);
      if (spAuthMethod == null) {
        break missingId;
      }

      id = R.id.spResident;
      MaterialSpinner spResident = ViewBindings.findChildViewById(rootView, id);
      if (spResident == null) {
        break missingId;
      }

      // spUnit is the last check, so it is named only when every other id was found.
      id = R.id.spUnit;
      SearchableSpinner spUnit = ViewBindings.findChildViewById(rootView, id);
      if (spUnit == null) {
        break missingId;
      }

      return new FragmentVisitAuthorizationStepBinding((LinearLayout) rootView, etRemarks,
          imgResidentCallBtn, imgUnitCallBtn, layoutAuth, layoutResident, layoutUnit, rdAuthorize,
          rdExpired, rdGrpAuthType, rdNotAuthorize, rdWait, rvAuthorization, spAuthMethod,
          spResident, spUnit);
    }
    // For example, if both layoutUnit and spResident are absent, the message carries only
    // layoutUnit's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
