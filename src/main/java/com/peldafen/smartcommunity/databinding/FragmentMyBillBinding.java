/*
 * Binds the fragment_my_bill layout: a button, a ListView and three Spinners under a LinearLayout
 * root. inflate creates the view tree and delegates to bind. bind finds each child by ID in a
 * fixed order and either builds the binding with all five or throws, naming the first missing ID.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentMyBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final ListView lvBills;

  /**
   * The layout ID is sp_billsmenusettngs, and bind assigns that view to this field.
   */
  @NonNull
  public final Spinner spBillsmenusettngs;

  @NonNull
  public final Spinner spSubscription;

  @NonNull
  public final Spinner spUnit;

  private FragmentMyBillBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSearch,
      @NonNull ListView lvBills, @NonNull Spinner spBillsmenusettngs, @NonNull Spinner spSubscription,
      @NonNull Spinner spUnit) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.lvBills = lvBills;
    this.spBillsmenusettngs = spBillsmenusettngs;
    this.spSubscription = spSubscription;
    this.spUnit = spUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the caller must pass a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBillBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Resource IDs here mix snake_case (btn_search, lv_bills) with camelCase (spSubscription). The
    // exception message shows the resource name, not the field name, so a missing list view is
    // reported as lv_bills, not lvBills.
    missingId: {
      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.lv_bills;
      ListView lvBills = ViewBindings.findChildViewById(rootView, id);
      if (lvBills == null) {
        break missingId;
      }

      id = R.id.sp_billsmenusettngs;
      Spinner spBillsmenusettngs = ViewBindings.findChildViewById(rootView, id);
      if (spBillsmenusettngs == null) {
        break missingId;
      }

      id = R.id.spSubscription;
      Spinner spSubscription = ViewBindings.findChildViewById(rootView, id);
      if (spSubscription == null) {
        break missingId;
      }

      id = R.id.spUnit;
      Spinner spUnit = ViewBindings.findChildViewById(rootView, id);
      if (spUnit == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new FragmentMyBillBinding((LinearLayout) rootView, btnSearch, lvBills,
          spBillsmenusettngs, spSubscription, spUnit);
    }
    // Reached only through a break, when id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
