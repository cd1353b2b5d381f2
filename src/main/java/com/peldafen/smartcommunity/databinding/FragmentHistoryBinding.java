/*
 * Binds the history layout: two text fields, a LinearLayout panel and a ListView under a
 * LinearLayout root. Both inflate overloads lead to bind, which resolves the four views in field
 * order and throws a NullPointerException naming the first id it does not find; otherwise the
 * constructor stores them in non-null final fields.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAssetName;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final LinearLayout linearLayoutNewSharedAssetNumber;

  @NonNull
  public final ListView lvHistoryList;

  /**
   * Only bind calls this, after each of the four lookups has returned a view.
   */
  private FragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull EditText etAssetName,
      @NonNull EditText etMobileNumber, @NonNull LinearLayout linearLayoutNewSharedAssetNumber,
      @NonNull ListView lvHistoryList) {
    this.rootView = rootView;
    this.etAssetName = etAssetName;
    this.etMobileNumber = etMobileNumber;
    this.linearLayoutNewSharedAssetNumber = linearLayoutNewSharedAssetNumber;
    this.lvHistoryList = lvHistoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stays fixed here so the inflater hands back the layout root; the separate addView then
    // attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is etAssetName, etMobileNumber, linearLayoutNewSharedAssetNumber, lvHistoryList;
   * a layout lacking the last two reports only linearLayoutNewSharedAssetNumber, since the first
   * failure ends the search.
   */
  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etAssetName;
      EditText etAssetName = ViewBindings.findChildViewById(rootView, id);
      if (etAssetName == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.linearLayoutNewSharedAssetNumber;
      LinearLayout linearLayoutNewSharedAssetNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNewSharedAssetNumber == null) {
        break missingId;
      }

      id = R.id.lvHistoryList;
      ListView lvHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (lvHistoryList == null) {
        break missingId;
      }

      // Casting the root means a non-LinearLayout root raises ClassCastException even with all
      // four children present.
      return new FragmentHistoryBinding((LinearLayout) rootView, etAssetName, etMobileNumber,
          linearLayoutNewSharedAssetNumber, lvHistoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
