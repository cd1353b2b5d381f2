/*
 * Gives typed access to the cancel and search buttons and the two MaterialSpinner fields,
 * spParentUnit and spUnit, of the content_reading_meter_filter layout. Each inflate path ends in
 * bind, which looks up the four children in order and returns only when all are present. At the
 * first missing id, bind throws an exception that carries that id's resource name. The root must
 * be a LinearLayout, because bind casts it to one.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

import fr.ganfra.materialspinner.MaterialSpinner;

@SuppressWarnings("ALL")
public final class ContentReadingMeterFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final MaterialSpinner spParentUnit;

  @NonNull
  public final MaterialSpinner spUnit;

  private ContentReadingMeterFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSearch,
      @NonNull MaterialSpinner spParentUnit, @NonNull MaterialSpinner spUnit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSearch = btnSearch;
    this.spParentUnit = spParentUnit;
    this.spUnit = spUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReadingMeterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReadingMeterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false, and the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.content_reading_meter_filter, parent, false);
    // When this flag is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReadingMeterFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.spParentUnit;
      // Both spinners are looked up as MaterialSpinner. A view with the matching id but a
      // different class would fail the implicit cast in this assignment.
      MaterialSpinner spParentUnit = ViewBindings.findChildViewById(rootView, id);
      if (spParentUnit == null) {
        break missingId;
      }

      id = R.id.spUnit;
      MaterialSpinner spUnit = ViewBindings.findChildViewById(rootView, id);
      if (spUnit == null) {
        break missingId;
      }

      // All four views were found. A root that is not a LinearLayout makes this cast throw a
      // ClassCastException.
      return new ContentReadingMeterFilterBinding((LinearLayout) rootView, btnCancel, btnSearch,
          spParentUnit, spUnit);
    }
    // id holds the first failed lookup. For example, if spParentUnit is missing, spUnit is never
    // checked, and the message names com.peldafen.smartcommunity:id/spParentUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
