/*
 * Binds the fragment_new_visitor layout to typed references for its 25 child views, so callers can
 * use them without doing their own lookups. Callers start from either inflate overload, which
 * inflates the layout and passes its root to bind, or they call bind directly on a view that
 * already holds this layout. bind looks up each id under the root and throws at the first id it
 * cannot find. Otherwise it passes every view to the private constructor, so a built instance
 * never has a null field. No state is kept beyond these final references.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.peldafen.smartcommunity.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class FragmentNewVisitorBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot; bind casts the view it is given to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view with the matching id, found under the root by bind and
   * assigned once in the constructor.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnMarkEntered;

  @NonNull
  public final AppCompatButton btnMarkExit;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etAuthDetails;

  @NonNull
  public final EditText etEntryDate;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etTransportationDetails;

  @NonNull
  public final EditText etVisitorAddress;

  @NonNull
  public final EditText etVisitorName;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final AppCompatImageView ivAuthorization;

  @NonNull
  public final AppCompatImageView ivGateSelection;

  @NonNull
  public final AppCompatImageView ivTransportation;

  @NonNull
  public final LinearLayout layoutAuthorizationDetails;

  @NonNull
  public final TextInputLayout layoutEntryDate;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final LinearLayout layoutTransportDetails;

  @NonNull
  public final LinearLayout layoutVisitorDetails;

  @NonNull
  public final RadioButton rdFemale;

  @NonNull
  public final RadioButton rdMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final MaterialSpinner spVisitorType;

  @NonNull
  public final TextView txtGateName;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a view.
   */
  private FragmentNewVisitorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnContinue,
      @NonNull AppCompatButton btnMarkEntered, @NonNull AppCompatButton btnMarkExit,
      @NonNull AppCompatButton btnSave, @NonNull EditText etAuthDetails,
      @NonNull EditText etEntryDate, @NonNull EditText etMobileNo,
      @NonNull EditText etTransportationDetails, @NonNull EditText etVisitorAddress,
      @NonNull EditText etVisitorName, @NonNull ImageView imgSearch,
      @NonNull AppCompatImageView ivAuthorization, @NonNull AppCompatImageView ivGateSelection,
      @NonNull AppCompatImageView ivTransportation,
      @NonNull LinearLayout layoutAuthorizationDetails, @NonNull TextInputLayout layoutEntryDate,
      @NonNull LinearLayout layoutGender, @NonNull LinearLayout layoutTransportDetails,
      @NonNull LinearLayout layoutVisitorDetails, @NonNull RadioButton rdFemale,
      @NonNull RadioButton rdMale, @NonNull RadioGroup rgGender,
      @NonNull MaterialSpinner spVisitorType, @NonNull TextView txtGateName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.btnMarkEntered = btnMarkEntered;
    this.btnMarkExit = btnMarkExit;
    this.btnSave = btnSave;
    this.etAuthDetails = etAuthDetails;
    this.etEntryDate = etEntryDate;
    this.etMobileNo = etMobileNo;
    this.etTransportationDetails = etTransportationDetails;
    this.etVisitorAddress = etVisitorAddress;
    this.etVisitorName = etVisitorName;
    this.imgSearch = imgSearch;
    this.ivAuthorization = ivAuthorization;
    this.ivGateSelection = ivGateSelection;
    this.ivTransportation = ivTransportation;
    this.layoutAuthorizationDetails = layoutAuthorizationDetails;
    this.layoutEntryDate = layoutEntryDate;
    this.layoutGender = layoutGender;
    this.layoutTransportDetails = layoutTransportDetails;
    this.layoutVisitorDetails = layoutVisitorDetails;
    this.rdFemale = rdFemale;
    this.rdMale = rdMale;
    this.rgGender = rgGender;
    this.spVisitorType = spVisitorType;
    this.txtGateName = txtGateName;
  }

  /**
   * Meets the ViewBinding contract and narrows the return type from View to LinearLayout, the
   * class bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. Without a parent, LayoutInflater builds no layout
   * params from the root's layout attributes, and the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentNewVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * with no check.
   */
  @NonNull
  public static FragmentNewVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for the root, but attaching stays off
    // here. With true, inflate would return the parent instead of the new root, and bind would
    // receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_new_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids. Lookups run in field order, and the first
   * missing id ends the search, so the exception names only that view even when later ones are
   * missing too.
   */
  @NonNull
  public static FragmentNewVisitorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns the result already typed; null means the id is not there.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Example: if btnCancel and btnContinue are found but btnMarkEntered is not, the break
      // happens here with id equal to R.id.btnMarkEntered, and the exception below names that
      // view.
      id = R.id.btnMarkEntered;
      AppCompatButton btnMarkEntered = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkEntered == null) {
        break missingId;
      }

      id = R.id.btnMarkExit;
      AppCompatButton btnMarkExit = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkExit == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAuthDetails;
      EditText etAuthDetails = ViewBindings.findChildViewById(rootView, id);
      if (etAuthDetails == null) {
        break missingId;
      }

      id = R.id.etEntryDate;
      EditText etEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (etEntryDate == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.etTransportationDetails;
      EditText etTransportationDetails = ViewBindings.findChildViewById(rootView, id);
      if (etTransportationDetails == null) {
        break missingId;
      }

      id = R.id.etVisitorAddress;
      EditText etVisitorAddress = ViewBindings.findChildViewById(rootView, id);
      if (etVisitorAddress == null) {
        break missingId;
      }

      id = R.id.etVisitorName;
      EditText etVisitorName = ViewBindings.findChildViewById(rootView, id);
      if (etVisitorName == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ivAuthorization;
      AppCompatImageView ivAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorization == null) {
        break missingId;
      }

      id = R.id.ivGateSelection;
      AppCompatImageView ivGateSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivGateSelection == null) {
        break missingId;
      }

      id = R.id.ivTransportation;
      AppCompatImageView ivTransportation = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportation == null) {
        break missingId;
      }

      id = R.id.layoutAuthorizationDetails;
      LinearLayout layoutAuthorizationDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthorizationDetails == null) {
        break missingId;
      }

      id = R.id.layoutEntryDate;
      TextInputLayout layoutEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEntryDate == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      LinearLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layoutTransportDetails;
      LinearLayout layoutTransportDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransportDetails == null) {
        break missingId;
      }

      id = R.id.layoutVisitorDetails;
      LinearLayout layoutVisitorDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisitorDetails == null) {
        break missingId;
      }

      id = R.id.rdFemale;
      RadioButton rdFemale = ViewBindings.findChildViewById(rootView, id);
      if (rdFemale == null) {
        break missingId;
      }

      id = R.id.rdMale;
      RadioButton rdMale = ViewBindings.findChildViewById(rootView, id);
      if (rdMale == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      // The assignment to MaterialSpinner is a checked cast. If the view with this id is some
      // other class, a ClassCastException is thrown here rather than a null being returned.
      id = R.id.spVisitorType;
      MaterialSpinner spVisitorType = ViewBindings.findChildViewById(rootView, id);
      if (spVisitorType == null) {
        break missingId;
      }

      id = R.id.txtGateName;
      TextView txtGateName = ViewBindings.findChildViewById(rootView, id);
      if (txtGateName == null) {
        break missingId;
      }

      // Reached only when all 25 lookups have succeeded. The cast of rootView runs last, so a root
      // that is not a LinearLayout fails only after every child was found.
      return new FragmentNewVisitorBinding((LinearLayout) rootView, btnCancel, btnContinue,
          btnMarkEntered, btnMarkExit, btnSave, etAuthDetails, etEntryDate, etMobileNo,
          etTransportationDetails, etVisitorAddress, etVisitorName, imgSearch, ivAuthorization,
          ivGateSelection, ivTransportation, layoutAuthorizationDetails, layoutEntryDate,
          layoutGender, layoutTransportDetails, layoutVisitorDetails, rdFemale, rdMale, rgGender,
          spVisitorType, txtGateName);
    }
    // getResourceName turns the numeric id into its full name, of the form
    // package:id/btnMarkEntered for the example above. It throws Resources.NotFoundException if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates out of bind and out of both inflate overloads, so no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
