/*
 * Binds the fragment_new_customer_request layout to seven typed references: three EditText fields
 * and four SearchableSpinner fields. Either inflate overload builds the tree and passes its root
 * to bind. bind constructs the binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first absent ID.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

/**
 * Instances come only from bind through the private constructor, and the final fields refer into
 * one inflated tree.
 */
public final class FragmentNewCustomerRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etApplicantName;

  @NonNull
  public final EditText etGSTNumber;

  @NonNull
  public final EditText etPANNumber;

  @NonNull
  public final SearchableSpinner spApplicantType;

  @NonNull
  public final SearchableSpinner spApplicationFor;

  @NonNull
  public final SearchableSpinner spConsumerType;

  @NonNull
  public final SearchableSpinner spPremiseType;

  private FragmentNewCustomerRequestBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etApplicantName, @NonNull EditText etGSTNumber,
      @NonNull EditText etPANNumber, @NonNull SearchableSpinner spApplicantType,
      @NonNull SearchableSpinner spApplicationFor, @NonNull SearchableSpinner spConsumerType,
      @NonNull SearchableSpinner spPremiseType) {
    this.rootView = rootView;
    this.etApplicantName = etApplicantName;
    this.etGSTNumber = etGSTNumber;
    this.etPANNumber = etPANNumber;
    this.spApplicantType = spApplicantType;
    this.spApplicationFor = spApplicationFor;
    this.spConsumerType = spConsumerType;
    this.spPremiseType = spPremiseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCustomerRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the new root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCustomerRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because attaching here would make LayoutInflater return the parent
    // instead of the layout root. addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_customer_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCustomerRequestBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A null lookup breaks out of this block with id naming that view, which skips the return.
    missingId: {
      id = R.id.etApplicantName;
      // A view with this ID that is not an EditText fails the implicit cast with
      // ClassCastException, not with the missing-view message.
      EditText etApplicantName = ViewBindings.findChildViewById(rootView, id);
      if (etApplicantName == null) {
        break missingId;
      }

      id = R.id.etGSTNumber;
      EditText etGSTNumber = ViewBindings.findChildViewById(rootView, id);
      if (etGSTNumber == null) {
        break missingId;
      }

      id = R.id.etPANNumber;
      EditText etPANNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPANNumber == null) {
        break missingId;
      }

      id = R.id.spApplicantType;
      SearchableSpinner spApplicantType = ViewBindings.findChildViewById(rootView, id);
      if (spApplicantType == null) {
        break missingId;
      }

      id = R.id.spApplicationFor;
      SearchableSpinner spApplicationFor = ViewBindings.findChildViewById(rootView, id);
      if (spApplicationFor == null) {
        break missingId;
      }

      id = R.id.spConsumerType;
      SearchableSpinner spConsumerType = ViewBindings.findChildViewById(rootView, id);
      if (spConsumerType == null) {
        break missingId;
      }

      // Example: with spConsumerType and spPremiseType both missing, bind stops at spConsumerType
      // and reports only that name.
      id = R.id.spPremiseType;
      SearchableSpinner spPremiseType = ViewBindings.findChildViewById(rootView, id);
      if (spPremiseType == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast assumes the layout root is a
      // LinearLayout.
      return new FragmentNewCustomerRequestBinding((LinearLayout) rootView, etApplicantName,
          etGSTNumber, etPANNumber, spApplicantType, spApplicationFor, spConsumerType,
          spPremiseType);
    }
    // getResourceName yields the package:type/entry name, so the message shows the view's name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
