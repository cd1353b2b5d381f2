/*
 * Holds direct references to the buttons, text fields and containers of the asset SIM detail
 * layout, so callers can use them without doing their own view lookups. The inflate overloads
 * inflate R.layout.fragment_asset_sim_detail and pass the new root to bind, and bind can also be
 * called on an existing root. bind resolves each required id in turn and builds an instance only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing id.
 * Every field is final and set once by the private constructor.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentAssetSimDetailBinding implements ViewBinding {
  /**
   * Root that bind received, narrowed to LinearLayout. getRoot returns it, and the public fields
   * are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnLog;

  @NonNull
  public final AppCompatButton btnUnMap;

  @NonNull
  public final EditText etAssetCode;

  @NonNull
  public final EditText etAssetName;

  @NonNull
  public final EditText etAssetNumber;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etICCID;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etOwner;

  @NonNull
  public final EditText etServiceProvider;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final EditText etUpdatedBy;

  @NonNull
  public final EditText etUpdatedOn;

  @NonNull
  public final EditText etUpdatedRSN;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ScrollView scrollViewPersonDetails;

  /**
   * Private, reached only from bind after every view has been found non-null.
   */
  private FragmentAssetSimDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDelete, @NonNull AppCompatButton btnLog,
      @NonNull AppCompatButton btnUnMap, @NonNull EditText etAssetCode,
      @NonNull EditText etAssetName, @NonNull EditText etAssetNumber, @NonNull EditText etEndDate,
      @NonNull EditText etICCID, @NonNull EditText etMobileNumber, @NonNull EditText etOwner,
      @NonNull EditText etServiceProvider, @NonNull EditText etStartDate,
      @NonNull EditText etUpdatedBy, @NonNull EditText etUpdatedOn, @NonNull EditText etUpdatedRSN,
      @NonNull LinearLayout layoutBottom, @NonNull ScrollView scrollViewPersonDetails) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnLog = btnLog;
    this.btnUnMap = btnUnMap;
    this.etAssetCode = etAssetCode;
    this.etAssetName = etAssetName;
    this.etAssetNumber = etAssetNumber;
    this.etEndDate = etEndDate;
    this.etICCID = etICCID;
    this.etMobileNumber = etMobileNumber;
    this.etOwner = etOwner;
    this.etServiceProvider = etServiceProvider;
    this.etStartDate = etStartDate;
    this.etUpdatedBy = etUpdatedBy;
    this.etUpdatedOn = etUpdatedOn;
    this.etUpdatedRSN = etUpdatedRSN;
    this.layoutBottom = layoutBottom;
    this.scrollViewPersonDetails = scrollViewPersonDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetSimDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container. The
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetSimDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent. Attaching
    // is done by hand just below, and parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_asset_sim_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root added above remains in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAssetSimDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Ids are checked in field order, so with both btnDelete and etOwner missing, the error
      // names btnDelete.
      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnLog;
      AppCompatButton btnLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.btnUnMap;
      AppCompatButton btnUnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnUnMap == null) {
        break missingId;
      }

      id = R.id.etAssetCode;
      EditText etAssetCode = ViewBindings.findChildViewById(rootView, id);
      if (etAssetCode == null) {
        break missingId;
      }

      id = R.id.etAssetName;
      EditText etAssetName = ViewBindings.findChildViewById(rootView, id);
      if (etAssetName == null) {
        break missingId;
      }

      id = R.id.etAssetNumber;
      EditText etAssetNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAssetNumber == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      EditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etICCID;
      EditText etICCID = ViewBindings.findChildViewById(rootView, id);
      if (etICCID == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etOwner;
      EditText etOwner = ViewBindings.findChildViewById(rootView, id);
      if (etOwner == null) {
        break missingId;
      }

      id = R.id.etServiceProvider;
      EditText etServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (etServiceProvider == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      EditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.etUpdatedBy;
      EditText etUpdatedBy = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatedBy == null) {
        break missingId;
      }

      id = R.id.etUpdatedOn;
      EditText etUpdatedOn = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatedOn == null) {
        break missingId;
      }

      id = R.id.etUpdatedRSN;
      EditText etUpdatedRSN = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatedRSN == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Last lookup. Past it, every local is non-null, as the constructor's @NonNull parameters
      // expect.
      id = R.id.scrollViewPersonDetails;
      ScrollView scrollViewPersonDetails = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPersonDetails == null) {
        break missingId;
      }

      // Cast deferred until all lookups pass. A root that is not a LinearLayout fails here with a
      // ClassCastException rather than a missing-view error.
      return new FragmentAssetSimDetailBinding((LinearLayout) rootView, btnDelete, btnLog, btnUnMap,
          etAssetCode, etAssetName, etAssetNumber, etEndDate, etICCID, etMobileNumber, etOwner,
          etServiceProvider, etStartDate, etUpdatedBy, etUpdatedOn, etUpdatedRSN, layoutBottom,
          scrollViewPersonDetails);
    }
    // id still holds the id that was being looked up when the break happened, which is the missing
    // one. getResourceName expands it to its package:id/entry form for the message, for example
    // one ending in :id/etICCID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
