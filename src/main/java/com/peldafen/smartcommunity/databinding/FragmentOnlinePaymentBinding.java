/*
 * Binds the fragment_online_payment layout to two buttons and a RecyclerView under a LinearLayout
 * root. inflate passes the root to bind, which looks up the three ids in order, throws at the
 * first one missing, and otherwise stores all of them through the private constructor.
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

public final class FragmentOnlinePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPayAll;

  @NonNull
  public final AppCompatButton btnPaySelected;

  @NonNull
  public final RecyclerView rvPaymentData;

  private FragmentOnlinePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPayAll, @NonNull AppCompatButton btnPaySelected,
      @NonNull RecyclerView rvPaymentData) {
    this.rootView = rootView;
    this.btnPayAll = btnPayAll;
    this.btnPaySelected = btnPaySelected;
    this.rvPaymentData = rvPaymentData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching stays off so inflate returns the new root.
    // Attaching happens only through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_online_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlinePaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.btnPayAll;
      AppCompatButton btnPayAll = ViewBindings.findChildViewById(rootView, id);
      if (btnPayAll == null) {
        break missingId;
      }

      // Example: if btnPayAll is found but btnPaySelected is not, the break leaves
      // R.id.btnPaySelected in id, and rvPaymentData is never looked up.
      id = R.id.btnPaySelected;
      AppCompatButton btnPaySelected = ViewBindings.findChildViewById(rootView, id);
      if (btnPaySelected == null) {
        break missingId;
      }

      id = R.id.rvPaymentData;
      RecyclerView rvPaymentData = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentData == null) {
        break missingId;
      }

      // Reached only when all three views were found, so none of the stored fields is null.
      return new FragmentOnlinePaymentBinding((LinearLayout) rootView, btnPayAll, btnPaySelected,
          rvPaymentData);
    }
    // Converts the failing id into its resource name, of the form package:id/btnPaySelected for
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
