/*
 * Inflates or wraps the manage-assets layout and exposes its root LinearLayout plus eight child
 * views. These are two text buttons, one image button, two nested LinearLayouts, a ListView and
 * two SearchableSpinners. The inflate overloads create the tree and hand it to bind, which looks
 * up each view by id in declaration order. It builds the binding only if all eight are present;
 * any absent id aborts with an exception naming it, so a returned binding never has a null field.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentManageAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnMap;

  @NonNull
  public final AppCompatButton btnReadSms;

  /**
   * btnSearch is an AppCompatImageButton, unlike the two text buttons, so its id must refer to a
   * view of that type or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton btnSearch;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout linearLayoutAsset;

  @NonNull
  public final ListView lvAssetList;

  @NonNull
  public final SearchableSpinner spAssetName;

  @NonNull
  public final SearchableSpinner spAssetType;

  /**
   * Private, and reached only from bind after all eight lookups succeeded; it stores the
   * references without checks.
   */
  private FragmentManageAssetsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnMap, @NonNull AppCompatButton btnReadSms,
      @NonNull AppCompatImageButton btnSearch, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout linearLayoutAsset, @NonNull ListView lvAssetList,
      @NonNull SearchableSpinner spAssetName, @NonNull SearchableSpinner spAssetType) {
    this.rootView = rootView;
    this.btnMap = btnMap;
    this.btnReadSms = btnReadSms;
    this.btnSearch = btnSearch;
    this.layoutBottom = layoutBottom;
    this.linearLayoutAsset = linearLayoutAsset;
    this.lvAssetList = lvAssetList;
    this.spAssetName = spAssetName;
    this.spAssetType = spAssetType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout itself rather than the parent,
    // and the parent still supplies LayoutParams; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_manage_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws even though root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentManageAssetsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Checked in field order. For example, if only lvAssetList and spAssetType were absent, the
      // loop-free chain stops at lvAssetList and that id alone appears in the message.
      id = R.id.btnMap;
      AppCompatButton btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btnReadSms;
      AppCompatButton btnReadSms = ViewBindings.findChildViewById(rootView, id);
      if (btnReadSms == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.linearLayoutAsset;
      LinearLayout linearLayoutAsset = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAsset == null) {
        break missingId;
      }

      id = R.id.lvAssetList;
      ListView lvAssetList = ViewBindings.findChildViewById(rootView, id);
      if (lvAssetList == null) {
        break missingId;
      }

      id = R.id.spAssetName;
      SearchableSpinner spAssetName = ViewBindings.findChildViewById(rootView, id);
      if (spAssetName == null) {
        break missingId;
      }

      id = R.id.spAssetType;
      SearchableSpinner spAssetType = ViewBindings.findChildViewById(rootView, id);
      if (spAssetType == null) {
        break missingId;
      }

      // The cast happens after every lookup, so missing views are reported before a wrong root
      // type could show up as ClassCastException.
      return new FragmentManageAssetsBinding((LinearLayout) rootView, btnMap, btnReadSms, btnSearch,
          layoutBottom, linearLayoutAsset, lvAssetList, spAssetName, spAssetType);
    }
    // getResourceName gives the full package:id/name form, which points straight at the entry in
    // the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
