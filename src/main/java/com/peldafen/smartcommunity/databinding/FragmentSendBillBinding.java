/*
 * Gives typed access to the views of the send-bill layout, so callers read fields instead of
 * searching the tree. Either inflate overload loads the layout and passes the new root to bind,
 * and a caller that already holds an inflated root can call bind directly. bind looks up ten views
 * under that root by id, in a fixed order, and either returns an object holding all of them or
 * throws naming the first id it could not find. The binding keeps only final references into that
 * one view tree and does no further lookups.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

/**
 * Instances come only from bind, because the constructor is private and bind is its only caller.
 */
public final class FragmentSendBillBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout whose top element is another type fails there
   * with ClassCastException, after all ten lookups have already succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final EditText etAddRecipient;

  @NonNull
  public final EditText etBillMonth;

  @NonNull
  public final EditText etConsumerEmailId;

  @NonNull
  public final EditText etSubscription;

  @NonNull
  public final EditText etUnitName;

  @NonNull
  public final LinearLayout linearLayoutConsumerEmailId;

  @NonNull
  public final ListView lstSendBillView;

  @NonNull
  public final CheckBox simpleCheckBoxEmail;

  @NonNull
  public final CheckBox simpleCheckBoxRecipient;

  private FragmentSendBillBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSend,
      @NonNull EditText etAddRecipient, @NonNull EditText etBillMonth,
      @NonNull EditText etConsumerEmailId, @NonNull EditText etSubscription,
      @NonNull EditText etUnitName, @NonNull LinearLayout linearLayoutConsumerEmailId,
      @NonNull ListView lstSendBillView, @NonNull CheckBox simpleCheckBoxEmail,
      @NonNull CheckBox simpleCheckBoxRecipient) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etAddRecipient = etAddRecipient;
    this.etBillMonth = etBillMonth;
    this.etConsumerEmailId = etConsumerEmailId;
    this.etSubscription = etSubscription;
    this.etUnitName = etUnitName;
    this.linearLayoutConsumerEmailId = linearLayoutConsumerEmailId;
    this.lstSendBillView = lstSendBillView;
    this.simpleCheckBoxEmail = simpleCheckBoxEmail;
    this.simpleCheckBoxRecipient = simpleCheckBoxRecipient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout
   * parameters for the root, and the root is attached by hand afterwards. A true attachToParent
   * with a null parent fails at addView.
   */
  @NonNull
  public static FragmentSendBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_send_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSendBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id naming that
    // view. For example, if btnSend and etAddRecipient are found but etBillMonth is not, id holds
    // R.id.etBillMonth and the remaining seven views are never searched.
    missingId: {
      id = R.id.btnSend;
      // findChildViewById searches the children of rootView, not rootView itself. Its result is
      // cast to the declared type on assignment, so a view with this id but another class throws
      // ClassCastException instead of reaching the break.
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etAddRecipient;
      EditText etAddRecipient = ViewBindings.findChildViewById(rootView, id);
      if (etAddRecipient == null) {
        break missingId;
      }

      id = R.id.etBillMonth;
      EditText etBillMonth = ViewBindings.findChildViewById(rootView, id);
      if (etBillMonth == null) {
        break missingId;
      }

      id = R.id.etConsumerEmailId;
      EditText etConsumerEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etConsumerEmailId == null) {
        break missingId;
      }

      id = R.id.etSubscription;
      EditText etSubscription = ViewBindings.findChildViewById(rootView, id);
      if (etSubscription == null) {
        break missingId;
      }

      id = R.id.etUnitName;
      EditText etUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
        break missingId;
      }

      id = R.id.linearLayoutConsumerEmailId;
      LinearLayout linearLayoutConsumerEmailId = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutConsumerEmailId == null) {
        break missingId;
      }

      id = R.id.lstSendBillView;
      ListView lstSendBillView = ViewBindings.findChildViewById(rootView, id);
      if (lstSendBillView == null) {
        break missingId;
      }

      id = R.id.simpleCheckBoxEmail;
      CheckBox simpleCheckBoxEmail = ViewBindings.findChildViewById(rootView, id);
      if (simpleCheckBoxEmail == null) {
        break missingId;
      }

      id = R.id.simpleCheckBoxRecipient;
      CheckBox simpleCheckBoxRecipient = ViewBindings.findChildViewById(rootView, id);
      if (simpleCheckBoxRecipient == null) {
        break missingId;
      }

      return new FragmentSendBillBinding((LinearLayout) rootView, btnSend, etAddRecipient,
          etBillMonth, etConsumerEmailId, etSubscription, etUnitName, linearLayoutConsumerEmailId,
          lstSendBillView, simpleCheckBoxEmail, simpleCheckBoxRecipient);
    }
    // For example, this gives "com.peldafen.smartcommunity:id/etBillMonth" when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
