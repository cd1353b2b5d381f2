/*
 * Binds the fragment_my_details layout, whose root is a FrameLayout rather than the LinearLayout
 * of the other bindings here. It exposes an edit button, a ScrollView, a SwipeRefreshLayout, a
 * LinearLayout named tableLayoutm and ten TextViews. inflate builds the tree and delegates to
 * bind, which looks up all fourteen children by ID before calling the private constructor. Each
 * field of a returned binding therefore refers to a view in that tree. A missing ID stops binding
 * with an exception that names it.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentMyDetailsBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so getRoot returns a FrameLayout and bind casts the root to that type. The
   * root of the layout must match.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnEditDetails;

  /**
   * Bound from the ID named layout. It is one of the children, not the root that getRoot returns.
   */
  @NonNull
  public final ScrollView layout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final LinearLayout tableLayoutm;

  /**
   * The TextView fields are references only. bind sets no text, so each shows whatever the layout
   * defines until the caller fills it.
   */
  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtMobile1;

  @NonNull
  public final TextView txtMobile2;

  @NonNull
  public final TextView txtPhone1;

  @NonNull
  public final TextView txtPhone2;

  @NonNull
  public final TextView txtPriEmail;

  @NonNull
  public final TextView txtRole;

  @NonNull
  public final TextView txtSecEmail;

  @NonNull
  public final TextView txtSubscriberName;

  @NonNull
  public final TextView txtUnit;

  /**
   * Private; bind is its only caller and passes the root plus all fourteen looked-up views.
   */
  private FragmentMyDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnEditDetails, @NonNull ScrollView layout,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull LinearLayout tableLayoutm,
      @NonNull TextView txtFullName, @NonNull TextView txtMobile1, @NonNull TextView txtMobile2,
      @NonNull TextView txtPhone1, @NonNull TextView txtPhone2, @NonNull TextView txtPriEmail,
      @NonNull TextView txtRole, @NonNull TextView txtSecEmail, @NonNull TextView txtSubscriberName,
      @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.btnEditDetails = btnEditDetails;
    this.layout = layout;
    this.swipeContainer = swipeContainer;
    this.tableLayoutm = tableLayoutm;
    this.txtFullName = txtFullName;
    this.txtMobile1 = txtMobile1;
    this.txtMobile2 = txtMobile2;
    this.txtPhone1 = txtPhone1;
    this.txtPhone2 = txtPhone2;
    this.txtPriEmail = txtPriEmail;
    this.txtRole = txtRole;
    this.txtSecEmail = txtSecEmail;
    this.txtSubscriberName = txtSubscriberName;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does so only when asked. It requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Fourteen lookups run in field order, and the first null breaks out with id set to that
    // view's ID. If txtPhone1 and txtUnit were both missing, the message would name txtPhone1.
    missingId: {
      id = R.id.btnEditDetails;
      AppCompatButton btnEditDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDetails == null) {
        break missingId;
      }

      id = R.id.layout;
      ScrollView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // R.id.swipeContainer is shared with FragmentMyCustomerListRequestBinding. The search is
      // limited to this root, so only this layout's view is found.
      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tableLayoutm;
      LinearLayout tableLayoutm = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutm == null) {
        break missingId;
      }

      id = R.id.txtFullName;
      TextView txtFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txtMobile1;
      TextView txtMobile1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile1 == null) {
        break missingId;
      }

      id = R.id.txtMobile2;
      TextView txtMobile2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile2 == null) {
        break missingId;
      }

      id = R.id.txtPhone1;
      TextView txtPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone1 == null) {
        break missingId;
      }

      id = R.id.txtPhone2;
      TextView txtPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone2 == null) {
        break missingId;
      }

      id = R.id.txtPriEmail;
      TextView txtPriEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtPriEmail == null) {
        break missingId;
      }

      id = R.id.txtRole;
      TextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txtSecEmail;
      TextView txtSecEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtSecEmail == null) {
        break missingId;
      }

      id = R.id.txtSubscriberName;
      TextView txtSubscriberName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriberName == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. The root is cast to FrameLayout, which
      // throws ClassCastException if the layout's root is a different type.
      return new FragmentMyDetailsBinding((FrameLayout) rootView, btnEditDetails, layout,
          swipeContainer, tableLayoutm, txtFullName, txtMobile1, txtMobile2, txtPhone1, txtPhone2,
          txtPriEmail, txtRole, txtSecEmail, txtSubscriberName, txtUnit);
    }
    // Turns the integer ID into its resource name, so the NullPointerException message states
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
