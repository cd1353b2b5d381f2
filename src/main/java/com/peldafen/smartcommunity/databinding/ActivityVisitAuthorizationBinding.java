/*
 * Wraps the views of the activity_visit_authorization layout in typed final fields, so callers
 * need no id lookups of their own. Both inflate overloads inflate the layout, add it to a parent
 * only when asked, and hand the inflated root to bind. bind looks up all 21 required views under
 * that root in a fixed order. It builds the object only when every lookup succeeds, and otherwise
 * throws with the resource name of the first absent id. getRoot returns the LinearLayout root that
 * the caller displays or attaches.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class ActivityVisitAuthorizationBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast there to LinearLayout, and it is reachable
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAuthorized;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnReject;

  @NonNull
  public final AppCompatButton btnWait;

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
   * rdAuthorize, rdExpired, rdNotAuthorize, rdWait and rdGrpAuthType are each found by id under
   * the root independently, so nothing in this class checks that the buttons sit inside that
   * group.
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
   * Field types must match the classes declared in the layout, because findChildViewById is
   * generic. A mismatch under spAuthMethod shows up in bind as a ClassCastException, not as a
   * null.
   */
  @NonNull
  public final MaterialSpinner spAuthMethod;

  @NonNull
  public final MaterialSpinner spResident;

  @NonNull
  public final SearchableSpinner spUnit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after every lookup returned non-null.
   */
  private ActivityVisitAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAuthorized, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnReject,
      @NonNull AppCompatButton btnWait, @NonNull EditText etRemarks,
      @NonNull ImageButton imgResidentCallBtn, @NonNull ImageButton imgUnitCallBtn,
      @NonNull LinearLayout layoutAuth, @NonNull LinearLayout layoutResident,
      @NonNull LinearLayout layoutUnit, @NonNull RadioButton rdAuthorize,
      @NonNull RadioButton rdExpired, @NonNull RadioGroup rdGrpAuthType,
      @NonNull RadioButton rdNotAuthorize, @NonNull RadioButton rdWait,
      @NonNull RecyclerView rvAuthorization, @NonNull MaterialSpinner spAuthMethod,
      @NonNull MaterialSpinner spResident, @NonNull SearchableSpinner spUnit,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAuthorized = btnAuthorized;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.btnReject = btnReject;
    this.btnWait = btnWait;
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
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes are not resolved against any container
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // instead of the inflated root, and bind needs the root. The parent only supplies matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_visit_authorization, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; with null this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitAuthorizationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // Lookups run in declaration order and stop at the first null. If btnCancel and toolbar are
    // both absent, id still holds R.id.btnCancel when the block exits, so only btnCancel is
    // reported.
    missingId: {
      id = R.id.btnAuthorized;
      AppCompatButton btnAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorized == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnReject;
      AppCompatButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnWait;
      AppCompatButton btnWait = ViewBindings.findChildViewById(rootView, id);
      if (btnWait == null) {
        break missingId;
      }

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

      id = R.id.spUnit;
      SearchableSpinner spUnit = ViewBindings.findChildViewById(rootView, id);
      if (spUnit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 21 views were found. The layout's root element must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new ActivityVisitAuthorizationBinding((LinearLayout) rootView, btnAuthorized, btnCancel,
          btnContinue, btnReject, btnWait, etRemarks, imgResidentCallBtn, imgUnitCallBtn, layoutAuth,
          layoutResident, layoutUnit, rdAuthorize, rdExpired, rdGrpAuthType, rdNotAuthorize, rdWait,
          rvAuthorization, spAuthMethod, spResident, spUnit, toolbar);
    }
    // getResourceName turns the integer into its "package:type/entry" name, so the message reads
    // "Missing required view with ID: <package>:id/btnCancel" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever gets a partly filled binding; the
    // exception also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
