/*
 * Ties the fragment_change_log layout to four typed, non-null views plus its LinearLayout root.
 * inflate builds the tree and delegates to bind. bind fetches the three EditText fields and the
 * ListView by id, or throws naming the first one that is absent.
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

public final class FragmentChangeLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAlias;

  @NonNull
  public final EditText etPersonCode;

  @NonNull
  public final EditText etUnit;

  /**
   * A platform ListView, so the layout element for this id must be a ListView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ListView lvChangeLogList;

  private FragmentChangeLogBinding(@NonNull LinearLayout rootView, @NonNull EditText etAlias,
      @NonNull EditText etPersonCode, @NonNull EditText etUnit,
      @NonNull ListView lvChangeLogList) {
    this.rootView = rootView;
    this.etAlias = etAlias;
    this.etPersonCode = etPersonCode;
    this.etUnit = etUnit;
    this.lvChangeLogList = lvChangeLogList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back for bind. Attaching, if asked
    // for, is done by hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root containing all four ids; it neither inflates nor attaches.
   */
  @NonNull
  public static FragmentChangeLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.etAlias;
      EditText etAlias = ViewBindings.findChildViewById(rootView, id);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.etPersonCode;
      EditText etPersonCode = ViewBindings.findChildViewById(rootView, id);
      if (etPersonCode == null) {
        break missingId;
      }

      id = R.id.etUnit;
      EditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.lvChangeLogList;
      ListView lvChangeLogList = ViewBindings.findChildViewById(rootView, id);
      if (lvChangeLogList == null) {
        break missingId;
      }

      // Reached only when none of the four lookups returned null. The root cast throws if the top
      // element is not a LinearLayout.
      return new FragmentChangeLogBinding((LinearLayout) rootView, etAlias, etPersonCode, etUnit,
          lvChangeLogList);
    }
    // Turns the id of the first missing view into its resource name, e.g.
    // com.peldafen.smartcommunity:id/etAlias, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
