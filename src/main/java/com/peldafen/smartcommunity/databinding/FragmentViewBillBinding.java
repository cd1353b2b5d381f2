/*
 * Binds the view-bill fragment layout, whose only required id is a WebView, to a LinearLayout
 * root. inflate passes the inflated root to bind, which returns the binding or throws, naming the
 * missing id.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

/**
 * Exposes the WebView as a final field; loading content into it is left to the caller.
 */
public final class FragmentViewBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvViewBill;

  private FragmentViewBillBinding(@NonNull LinearLayout rootView, @NonNull WebView wvViewBill) {
    this.rootView = rootView;
    this.wvViewBill = wvViewBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_view_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // With a single lookup, the exception, if thrown, always names wvViewBill.
    missingId: {
      id = R.id.wvViewBill;
      WebView wvViewBill = ViewBindings.findChildViewById(rootView, id);
      if (wvViewBill == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentViewBillBinding((LinearLayout) rootView, wvViewBill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
