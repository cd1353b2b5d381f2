/*
 * Inflates fragment_bill_list, or binds a view already inflated from it, and keeps typed
 * references to a button, a LinearLayout and a RecyclerView. Both inflate overloads end in bind,
 * which either returns an instance with all three views set or throws NullPointerException naming
 * the first missing id.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentBillListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPayMultipleBill;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final RecyclerView lstBillView;

  private FragmentBillListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPayMultipleBill, @NonNull LinearLayout layoutPayment,
      @NonNull RecyclerView lstBillView) {
    this.rootView = rootView;
    this.btnPayMultipleBill = btnPayMultipleBill;
    this.layoutPayment = layoutPayment;
    this.lstBillView = lstBillView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root receives no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the inflated view with parent-derived
    // LayoutParams. addView then attaches it only on request, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If btnPayMultipleBill and layoutPayment are found but lstBillView is not, id holds
      // R.id.lstBillView when the break leaves the block.
      id = R.id.btnPayMultipleBill;
      AppCompatButton btnPayMultipleBill = ViewBindings.findChildViewById(rootView, id);
      if (btnPayMultipleBill == null) {
        break missingId;
      }

      id = R.id.layoutPayment;
      LinearLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.lstBillView;
      RecyclerView lstBillView = ViewBindings.findChildViewById(rootView, id);
      if (lstBillView == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded.
      return new FragmentBillListBinding((LinearLayout) rootView, btnPayMultipleBill,
          layoutPayment, lstBillView);
    }
    // Converts the numeric id to its full resource name, for example one ending in id/lstBillView,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
