/*
 * Binds the fragment_meter_detail_list layout: a LinearLayout root holding two buttons and a
 * ListView. inflate builds the tree and passes it to bind, which looks up the three children by id
 * and either wraps them or throws naming the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentMeterDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnMeterAllocation;

  @NonNull
  public final AppCompatButton btnMeterInventory;

  /**
   * Like the buttons, it is final and non-null once the binding exists.
   */
  @NonNull
  public final ListView lvMeterDetailList;

  private FragmentMeterDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnMeterAllocation, @NonNull AppCompatButton btnMeterInventory,
      @NonNull ListView lvMeterDetailList) {
    this.rootView = rootView;
    this.btnMeterAllocation = btnMeterAllocation;
    this.btnMeterInventory = btnMeterInventory;
    this.lvMeterDetailList = lvMeterDetailList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeterDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent; attaching it is up to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeterDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meter_detail_list, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeterDetailListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in order btnMeterAllocation, btnMeterInventory, lvMeterDetailList; if both buttons
      // are missing, only btnMeterAllocation is reported.
      id = R.id.btnMeterAllocation;
      AppCompatButton btnMeterAllocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMeterAllocation == null) {
        break missingId;
      }

      id = R.id.btnMeterInventory;
      AppCompatButton btnMeterInventory = ViewBindings.findChildViewById(rootView, id);
      if (btnMeterInventory == null) {
        break missingId;
      }

      id = R.id.lvMeterDetailList;
      ListView lvMeterDetailList = ViewBindings.findChildViewById(rootView, id);
      if (lvMeterDetailList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind rejects a tree with any other root type.
      return new FragmentMeterDetailListBinding((LinearLayout) rootView, btnMeterAllocation,
          btnMeterInventory, lvMeterDetailList);
    }
    // id holds the failed lookup, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
