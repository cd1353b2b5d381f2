/*
 * Holds typed references to the views of the fragment_visit_list layout, so callers need no
 * per-view lookups. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind can also be called on its own for a tree inflated elsewhere. It looks up nine
 * child views by id in a fixed order and, once all are found, hands them with the root to the
 * private constructor. A lookup that finds nothing ends construction with a NullPointerException
 * naming the missing resource, so a returned instance never holds a null field.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

/**
 * Every field is final and set once in the constructor, and the constructor is reached only from
 * bind after each view has been found, so the fields stay non-null for the instance's lifetime.
 */
public final class FragmentVisitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatImageView ivGateSelection;

  @NonNull
  public final AppCompatImageView ivMoveToHelperAttendance;

  @NonNull
  public final RecyclerView lvVisits;

  @NonNull
  public final RecyclerView lvWaitingVisits;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvVisitHeader;

  @NonNull
  public final TextView tvWaitingHeader;

  @NonNull
  public final TextView txtGateName;

  private FragmentVisitListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnAdd,
      @NonNull AppCompatImageView ivGateSelection,
      @NonNull AppCompatImageView ivMoveToHelperAttendance, @NonNull RecyclerView lvVisits,
      @NonNull RecyclerView lvWaitingVisits, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvVisitHeader, @NonNull TextView tvWaitingHeader,
      @NonNull TextView txtGateName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivGateSelection = ivGateSelection;
    this.ivMoveToHelperAttendance = ivMoveToHelperAttendance;
    this.lvVisits = lvVisits;
    this.lvWaitingVisits = lvWaitingVisits;
    this.swipeRefresh = swipeRefresh;
    this.tvVisitHeader = tvVisitHeader;
    this.tvWaitingHeader = tvWaitingHeader;
    this.txtGateName = txtGateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root that suit
    // the parent's type, while the attaching is done separately below; when attachToParent is true
    // the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_visit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step stores the id before its lookup, so after a break the id holds the view that
    // failed; for example, if btnAdd and ivGateSelection resolve but ivMoveToHelperAttendance does
    // not, id is R.id.ivMoveToHelperAttendance when the block exits.
    missingId: {
      id = R.id.btnAdd;
      // findChildViewById searches the views below rootView and skips rootView itself, so an id
      // that belongs only to the root is not found here.
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ivGateSelection;
      AppCompatImageView ivGateSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivGateSelection == null) {
        break missingId;
      }

      id = R.id.ivMoveToHelperAttendance;
      AppCompatImageView ivMoveToHelperAttendance = ViewBindings.findChildViewById(rootView, id);
      if (ivMoveToHelperAttendance == null) {
        break missingId;
      }

      id = R.id.lvVisits;
      RecyclerView lvVisits = ViewBindings.findChildViewById(rootView, id);
      if (lvVisits == null) {
        break missingId;
      }

      id = R.id.lvWaitingVisits;
      RecyclerView lvWaitingVisits = ViewBindings.findChildViewById(rootView, id);
      if (lvWaitingVisits == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvVisitHeader;
      TextView tvVisitHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitHeader == null) {
        break missingId;
      }

      id = R.id.tvWaitingHeader;
      TextView tvWaitingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingHeader == null) {
        break missingId;
      }

      id = R.id.txtGateName;
      TextView txtGateName = ViewBindings.findChildViewById(rootView, id);
      if (txtGateName == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new FragmentVisitListBinding((LinearLayout) rootView, btnAdd, ivGateSelection,
          ivMoveToHelperAttendance, lvVisits, lvWaitingVisits, swipeRefresh, tvVisitHeader,
          tvWaitingHeader, txtGateName);
    }
    // Reached only through a break; the message uses the resource name of the id that failed
    // rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
