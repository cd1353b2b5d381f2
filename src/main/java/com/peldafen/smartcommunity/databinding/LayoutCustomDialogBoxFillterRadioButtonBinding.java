/*
 * Holds typed references to the LinearLayout root of the
 * layout_custom_dialog_box_fillter_radio_button layout, its five RadioButtons and its RadioGroup,
 * so callers use fields instead of repeated id lookups. Both inflate overloads end in bind, and
 * bind can also be called directly on a view that is already inflated. bind looks up every child
 * by id in a fixed order, casts the root and only then calls the private constructor, so an
 * instance never holds a null field.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class LayoutCustomDialogBoxFillterRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rdCustomSearch;

  @NonNull
  public final RadioButton rdThisMonth;

  @NonNull
  public final RadioButton rdThisWeek;

  @NonNull
  public final RadioButton rdToday;

  @NonNull
  public final RadioButton rdTomorrow;

  @NonNull
  public final RadioGroup rgCriteria;

  private LayoutCustomDialogBoxFillterRadioButtonBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rdCustomSearch, @NonNull RadioButton rdThisMonth,
      @NonNull RadioButton rdThisWeek, @NonNull RadioButton rdToday, @NonNull RadioButton rdTomorrow,
      @NonNull RadioGroup rgCriteria) {
    this.rootView = rootView;
    this.rdCustomSearch = rdCustomSearch;
    this.rdThisMonth = rdThisMonth;
    this.rdThisWeek = rdThisWeek;
    this.rdToday = rdToday;
    this.rdTomorrow = rdTomorrow;
    this.rgCriteria = rgCriteria;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDialogBoxFillterRadioButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDialogBoxFillterRadioButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it, so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.layout_custom_dialog_box_fillter_radio_button, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDialogBoxFillterRadioButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rdCustomSearch;
      RadioButton rdCustomSearch = ViewBindings.findChildViewById(rootView, id);
      if (rdCustomSearch == null) {
        break missingId;
      }

      id = R.id.rdThisMonth;
      RadioButton rdThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (rdThisMonth == null) {
        break missingId;
      }

      id = R.id.rdThisWeek;
      RadioButton rdThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (rdThisWeek == null) {
        break missingId;
      }

      id = R.id.rdToday;
      RadioButton rdToday = ViewBindings.findChildViewById(rootView, id);
      if (rdToday == null) {
        break missingId;
      }

      id = R.id.rdTomorrow;
      RadioButton rdTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (rdTomorrow == null) {
        break missingId;
      }

      id = R.id.rgCriteria;
      RadioGroup rgCriteria = ViewBindings.findChildViewById(rootView, id);
      if (rgCriteria == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; rootView must be a LinearLayout
      // or this cast throws ClassCastException instead of the NullPointerException below.
      return new LayoutCustomDialogBoxFillterRadioButtonBinding((LinearLayout) rootView,
          rdCustomSearch, rdThisMonth, rdThisWeek, rdToday, rdTomorrow, rgCriteria);
    }
    // id still holds the first id that failed: if rdThisWeek is absent, the block exits at the
    // third lookup, the message ends in a name of the form package:id/rdThisWeek, and rdToday
    // onward is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
