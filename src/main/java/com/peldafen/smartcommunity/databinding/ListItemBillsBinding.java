/*
 * Binds a LinearLayout-rooted bill list row made of eleven TextViews and two ImageButtons. inflate
 * builds R.layout.list_item_bills and passes the root to bind, which resolves each child by ID in
 * field order and throws on the first absent one. Each field matches its layout ID with
 * underscores dropped and the next letter capitalised, as R.id.img_billGraphId becomes
 * imgBillGraphId. This matters when matching a field to the layout file.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemBillsBinding implements ViewBinding {
  /**
   * The row root returned by getRoot. bind casts it to LinearLayout only after all thirteen
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iddescxription;

  @NonNull
  public final TextView idpaid;

  @NonNull
  public final TextView idraisedon;

  @NonNull
  public final ImageButton imgBillGraphId;

  @NonNull
  public final ImageButton imgBillhistoryId;

  @NonNull
  public final TextView textView;

  /**
   * Comes from R.id.tv_payable, while tvlPayable comes from R.id.tvl_payable. They are two
   * separate views whose names differ only by the letter l.
   */
  @NonNull
  public final TextView tvPayable;

  @NonNull
  public final TextView tvlBillamountId;

  @NonNull
  public final TextView tvlDuedate;

  @NonNull
  public final TextView tvlPayable;

  @NonNull
  public final TextView tvlSlnoId;

  @NonNull
  public final TextView tvlSubscrptionIdl;

  @NonNull
  public final TextView tvlUnitIdl;

  /**
   * Only stores references. bind has already rejected any missing view.
   */
  private ListItemBillsBinding(@NonNull LinearLayout rootView, @NonNull TextView iddescxription,
      @NonNull TextView idpaid, @NonNull TextView idraisedon, @NonNull ImageButton imgBillGraphId,
      @NonNull ImageButton imgBillhistoryId, @NonNull TextView textView,
      @NonNull TextView tvPayable, @NonNull TextView tvlBillamountId, @NonNull TextView tvlDuedate,
      @NonNull TextView tvlPayable, @NonNull TextView tvlSlnoId,
      @NonNull TextView tvlSubscrptionIdl, @NonNull TextView tvlUnitIdl) {
    this.rootView = rootView;
    this.iddescxription = iddescxription;
    this.idpaid = idpaid;
    this.idraisedon = idraisedon;
    this.imgBillGraphId = imgBillGraphId;
    this.imgBillhistoryId = imgBillhistoryId;
    this.textView = textView;
    this.tvPayable = tvPayable;
    this.tvlBillamountId = tvlBillamountId;
    this.tvlDuedate = tvlDuedate;
    this.tvlPayable = tvlPayable;
    this.tvlSlnoId = tvlSlnoId;
    this.tvlSubscrptionIdl = tvlSubscrptionIdl;
    this.tvlUnitIdl = tvlUnitIdl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the row's layout params are not built from a parent.
   */
  @NonNull
  public static ListItemBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The inflater then returns the row itself
    // for bind, while still applying the parent's layout params.
    View root = inflater.inflate(R.layout.list_item_bills, parent, false);
    if (attachToParent) {
      // Appends the row as the last child of parent, which must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBillsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, if
    // iddescxription and idpaid are found but idraisedon is not, id is R.id.idraisedon.
    missingId: {
      id = R.id.iddescxription;
      TextView iddescxription = ViewBindings.findChildViewById(rootView, id);
      if (iddescxription == null) {
        break missingId;
      }

      id = R.id.idpaid;
      TextView idpaid = ViewBindings.findChildViewById(rootView, id);
      if (idpaid == null) {
        break missingId;
      }

      id = R.id.idraisedon;
      TextView idraisedon = ViewBindings.findChildViewById(rootView, id);
      if (idraisedon == null) {
        break missingId;
      }

      // From here on the R.id names keep their underscores while the local and field names do not,
      // so search by either spelling when tracing a view.
      id = R.id.img_billGraphId;
      // Returns null when no view under the root has this ID. A view here that is not an
      // ImageButton fails with ClassCastException on assignment.
      ImageButton imgBillGraphId = ViewBindings.findChildViewById(rootView, id);
      if (imgBillGraphId == null) {
        break missingId;
      }

      id = R.id.img_billhistoryId;
      ImageButton imgBillhistoryId = ViewBindings.findChildViewById(rootView, id);
      if (imgBillhistoryId == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_payable;
      TextView tvPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvPayable == null) {
        break missingId;
      }

      id = R.id.tvl_billamountId;
      TextView tvlBillamountId = ViewBindings.findChildViewById(rootView, id);
      if (tvlBillamountId == null) {
        break missingId;
      }

      id = R.id.tvl_duedate;
      TextView tvlDuedate = ViewBindings.findChildViewById(rootView, id);
      if (tvlDuedate == null) {
        break missingId;
      }

      id = R.id.tvl_payable;
      TextView tvlPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvlPayable == null) {
        break missingId;
      }

      id = R.id.tvl_slnoId;
      TextView tvlSlnoId = ViewBindings.findChildViewById(rootView, id);
      if (tvlSlnoId == null) {
        break missingId;
      }

      id = R.id.tvl_subscrptionIdl;
      TextView tvlSubscrptionIdl = ViewBindings.findChildViewById(rootView, id);
      if (tvlSubscrptionIdl == null) {
        break missingId;
      }

      id = R.id.tvl_unitIdl;
      TextView tvlUnitIdl = ViewBindings.findChildViewById(rootView, id);
      if (tvlUnitIdl == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast is last, so a missing
      // child is reported before a wrong root type.
      return new ListItemBillsBinding((LinearLayout) rootView, iddescxription, idpaid, idraisedon,
          imgBillGraphId, imgBillhistoryId, textView, tvPayable, tvlBillamountId, tvlDuedate,
          tvlPayable, tvlSlnoId, tvlSubscrptionIdl, tvlUnitIdl);
    }
    // Converts the numeric ID of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
