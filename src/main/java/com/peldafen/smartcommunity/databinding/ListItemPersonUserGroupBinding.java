/*
 * Binds the person and user group card: inflate loads R.layout.list_item_person_user_group, and
 * bind finds two EditText fields and a LinearLayout inside the CardView root. The root is cast up
 * front and stored both as rootView and as cardVview, so getRoot and cardVview return the same
 * card. A missing ID ends bind with a NullPointerException that names it.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemPersonUserGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardVview;

  @NonNull
  public final EditText tvFacilityUserGroupName;

  @NonNull
  public final EditText tvPersonName;

  @NonNull
  public final LinearLayout txtGroupLayout;

  private ListItemPersonUserGroupBinding(@NonNull CardView rootView, @NonNull CardView cardVview,
      @NonNull EditText tvFacilityUserGroupName, @NonNull EditText tvPersonName,
      @NonNull LinearLayout txtGroupLayout) {
    this.rootView = rootView;
    this.cardVview = cardVview;
    this.tvFacilityUserGroupName = tvFacilityUserGroupName;
    this.tvPersonName = tvPersonName;
    this.txtGroupLayout = txtGroupLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPersonUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPersonUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached so that root is the card itself. parent, when given, still
    // supplies layout params, and addView attaches the card only on request.
    View root = inflater.inflate(R.layout.list_item_person_user_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPersonUserGroupBinding bind(@NonNull View rootView) {
    // Cast before the labelled block, so a root of another type throws ClassCastException even
    // before the three ID checks run.
    CardView cardVview = (CardView) rootView;

    int id;
    // Lookups go tvFacilityUserGroupName, tvPersonName, txtGroupLayout, and id is set before each
    // one. If the first two are found and txtGroupLayout is not, the error names txtGroupLayout.
    missingId: {
      id = R.id.tvFacilityUserGroupName;
      EditText tvFacilityUserGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvFacilityUserGroupName == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      EditText tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.txtGroupLayout;
      LinearLayout txtGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupLayout == null) {
        break missingId;
      }

      return new ListItemPersonUserGroupBinding((CardView) rootView, cardVview,
          tvFacilityUserGroupName, tvPersonName, txtGroupLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
