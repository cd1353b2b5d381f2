/*
 * Gives typed access to the views of the fragment_consumer_details layout. Either inflate method
 * builds the view tree and passes its root to bind. bind looks up each required child by id in a
 * fixed order and, if all are present, stores them in one instance with final fields. The first
 * absent view ends the lookup with a NullPointerException naming its resource id. Callers reach
 * the views through the public fields and hand getRoot() to whatever displays the layout. The root
 * itself must be a LinearLayout, and it also serves as layoutSubscriber.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.dashboard.ClickableIcon;

public final class FragmentConsumerDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which always returns
   * the exact view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickableIcon ciParameter;

  @NonNull
  public final ClickableIcon ciPerson;

  @NonNull
  public final AppCompatImageView imgParameter;

  @NonNull
  public final AppCompatImageView imgPerson;

  @NonNull
  public final LinearLayout layoutParameter;

  @NonNull
  public final LinearLayout layoutPerson;

  /**
   * Not found by a child lookup: bind assigns the root view here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout layoutSubscriber;

  @NonNull
  public final ListView lvParameter;

  @NonNull
  public final ListView lvPerson;

  @NonNull
  public final TextInputLayout tilDeactivatedOn;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputEditText tvAccountNumber;

  @NonNull
  public final TextInputEditText tvActivatedOn;

  @NonNull
  public final TextInputEditText tvActiveStatus;

  @NonNull
  public final TextInputEditText tvCompany;

  @NonNull
  public final TextInputEditText tvConnectionType;

  @NonNull
  public final TextInputEditText tvCreatedOn;

  @NonNull
  public final TextInputEditText tvDeActivatedOn;

  @NonNull
  public final TextInputEditText tvEmail;

  @NonNull
  public final TextInputEditText tvMobile;

  @NonNull
  public final TextInputEditText tvSubscriberName;

  /**
   * Private so instances come only from bind, which has already checked each view for null; every
   * field is final and set once here.
   */
  private FragmentConsumerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ClickableIcon ciParameter, @NonNull ClickableIcon ciPerson,
      @NonNull AppCompatImageView imgParameter, @NonNull AppCompatImageView imgPerson,
      @NonNull LinearLayout layoutParameter, @NonNull LinearLayout layoutPerson,
      @NonNull LinearLayout layoutSubscriber, @NonNull ListView lvParameter,
      @NonNull ListView lvPerson, @NonNull TextInputLayout tilDeactivatedOn,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilMobile,
      @NonNull TextInputEditText tvAccountNumber, @NonNull TextInputEditText tvActivatedOn,
      @NonNull TextInputEditText tvActiveStatus, @NonNull TextInputEditText tvCompany,
      @NonNull TextInputEditText tvConnectionType, @NonNull TextInputEditText tvCreatedOn,
      @NonNull TextInputEditText tvDeActivatedOn, @NonNull TextInputEditText tvEmail,
      @NonNull TextInputEditText tvMobile, @NonNull TextInputEditText tvSubscriberName) {
    this.rootView = rootView;
    this.ciParameter = ciParameter;
    this.ciPerson = ciPerson;
    this.imgParameter = imgParameter;
    this.imgPerson = imgPerson;
    this.layoutParameter = layoutParameter;
    this.layoutPerson = layoutPerson;
    this.layoutSubscriber = layoutSubscriber;
    this.lvParameter = lvParameter;
    this.lvPerson = lvPerson;
    this.tilDeactivatedOn = tilDeactivatedOn;
    this.tilEmail = tilEmail;
    this.tilMobile = tilMobile;
    this.tvAccountNumber = tvAccountNumber;
    this.tvActivatedOn = tvActivatedOn;
    this.tvActiveStatus = tvActiveStatus;
    this.tvCompany = tvCompany;
    this.tvConnectionType = tvConnectionType;
    this.tvCreatedOn = tvCreatedOn;
    this.tvDeActivatedOn = tvDeActivatedOn;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvSubscriberName = tvSubscriberName;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag. The parent, when given, is used only to build layout
    // parameters for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_consumer_details, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true the parent must be non-null, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds any already inflated tree with these ids. Checks run in declaration order, so when
   * tvEmail and tvMobile are both absent the exception names tvEmail, the earlier one.
   */
  @NonNull
  public static FragmentConsumerDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.ciParameter;
      // ViewBindings.findChildViewById searches below rootView's children, not rootView itself,
      // and returns null when no view carries the id. A view of another class under the id fails
      // this assignment with ClassCastException.
      ClickableIcon ciParameter = ViewBindings.findChildViewById(rootView, id);
      if (ciParameter == null) {
        break missingId;
      }

      id = R.id.ciPerson;
      ClickableIcon ciPerson = ViewBindings.findChildViewById(rootView, id);
      if (ciPerson == null) {
        break missingId;
      }

      id = R.id.imgParameter;
      AppCompatImageView imgParameter = ViewBindings.findChildViewById(rootView, id);
      if (imgParameter == null) {
        break missingId;
      }

      id = R.id.imgPerson;
      AppCompatImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.layoutParameter;
      LinearLayout layoutParameter = ViewBindings.findChildViewById(rootView, id);
      if (layoutParameter == null) {
        break missingId;
      }

      id = R.id.layoutPerson;
      LinearLayout layoutPerson = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerson == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById only looks below it. This cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout layoutSubscriber = (LinearLayout) rootView;

      id = R.id.lvParameter;
      ListView lvParameter = ViewBindings.findChildViewById(rootView, id);
      if (lvParameter == null) {
        break missingId;
      }

      id = R.id.lvPerson;
      ListView lvPerson = ViewBindings.findChildViewById(rootView, id);
      if (lvPerson == null) {
        break missingId;
      }

      id = R.id.tilDeactivatedOn;
      TextInputLayout tilDeactivatedOn = ViewBindings.findChildViewById(rootView, id);
      if (tilDeactivatedOn == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilMobile;
      TextInputLayout tilMobile = ViewBindings.findChildViewById(rootView, id);
      if (tilMobile == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextInputEditText tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvActivatedOn;
      TextInputEditText tvActivatedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatedOn == null) {
        break missingId;
      }

      id = R.id.tvActiveStatus;
      TextInputEditText tvActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveStatus == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextInputEditText tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvConnectionType;
      TextInputEditText tvConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionType == null) {
        break missingId;
      }

      id = R.id.tvCreatedOn;
      TextInputEditText tvCreatedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedOn == null) {
        break missingId;
      }

      id = R.id.tvDeActivatedOn;
      TextInputEditText tvDeActivatedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeActivatedOn == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextInputEditText tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextInputEditText tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvSubscriberName;
      TextInputEditText tvSubscriberName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriberName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private root
      // field, giving the same object as layoutSubscriber.
      return new FragmentConsumerDetailsBinding((LinearLayout) rootView, ciParameter, ciPerson,
          imgParameter, imgPerson, layoutParameter, layoutPerson, layoutSubscriber, lvParameter,
          lvPerson, tilDeactivatedOn, tilEmail, tilMobile, tvAccountNumber, tvActivatedOn,
          tvActiveStatus, tvCompany, tvConnectionType, tvCreatedOn, tvDeActivatedOn, tvEmail,
          tvMobile, tvSubscriberName);
    }
    // getResourceName yields the "package:id/name" form. For example, when tvEmail is absent the
    // message ends in "com.peldafen.smartcommunity:id/tvEmail", which names the layout id to
    // restore.
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat joins the fixed prefix with the resource name, and the result is thrown as an
    // unchecked NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
