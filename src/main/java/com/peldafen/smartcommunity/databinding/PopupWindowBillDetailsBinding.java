/*
 * Binds the popup_window_bill_details layout, a LinearLayout root with close and pay buttons, a
 * ListView and a title TextView. The inflate overloads build the tree and hand the root to bind.
 * bind finds the four children by id in a fixed order and stores them in final fields, or throws
 * with the first id it cannot find.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class PopupWindowBillDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnPay;

  /**
   * Rows appear in this ListView only after the caller sets an adapter; the binding sets none.
   */
  @NonNull
  public final ListView lstPopupBill;

  @NonNull
  public final TextView tvPopupTitle;

  private PopupWindowBillDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnPay,
      @NonNull ListView lstPopupBill, @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPay = btnPay;
    this.lstPopupBill = lstPopupBill;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new LinearLayout root rather than the
    // parent, while the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.popup_window_bill_details, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowBillDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.lstPopupBill;
      ListView lstPopupBill = ViewBindings.findChildViewById(rootView, id);
      if (lstPopupBill == null) {
        break missingId;
      }

      id = R.id.tvPopupTitle;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires the layout's root to be a LinearLayout.
      return new PopupWindowBillDetailsBinding((LinearLayout) rootView, btnClose, btnPay,
          lstPopupBill, tvPopupTitle);
    }
    // If btnClose and btnPay are found but lstPopupBill is not, id holds lstPopupBill's id here
    // and tvPopupTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
