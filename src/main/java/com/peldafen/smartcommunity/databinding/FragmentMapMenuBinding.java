/*
 * Inflates the fragment_map_menu layout, whose root is a CardView, and binds six child views: two
 * AppCompatButtons, two TextInputEditTexts, a SearchableSpinner and a MultiSpinnerSearch. Either
 * inflate overload leads to bind, which resolves the views by id beneath the root in field order
 * and hands them to the private constructor. The first id not found makes bind throw a
 * NullPointerException carrying that id's resource name, so no partial binding is ever returned.
 * All references are final and set once.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.peldafen.multiselectspinner.MultiSpinnerSearch;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentMapMenuBinding implements ViewBinding {
  /**
   * Root typed as CardView; getRoot returns this type and bind casts to it, so the layout's top
   * element must stay a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatButton btnSaveMap;

  /**
   * etEndDate comes before etStartDate because fields and lookups are sorted by id name, not by
   * meaning.
   */
  @NonNull
  public final TextInputEditText etEndDate;

  @NonNull
  public final TextInputEditText etStartDate;

  @NonNull
  public final SearchableSpinner spAccessLevel;

  /**
   * spMenu and spAccessLevel use different spinner classes from separate imported libraries, so
   * each must be declared in the layout with the matching class or its assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MultiSpinnerSearch spMenu;

  private FragmentMapMenuBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnReset,
      @NonNull AppCompatButton btnSaveMap, @NonNull TextInputEditText etEndDate,
      @NonNull TextInputEditText etStartDate, @NonNull SearchableSpinner spAccessLevel,
      @NonNull MultiSpinnerSearch spMenu) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSaveMap = btnSaveMap;
    this.etEndDate = etEndDate;
    this.etStartDate = etStartDate;
    this.spAccessLevel = spAccessLevel;
    this.spMenu = spMenu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off in the inflater call so the returned view is the CardView itself;
    // when attachToParent is true it is added afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_map_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any break, id still holds the id whose lookup just failed, which the lines after the
    // block turn into the error message.
    missingId: {
      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSaveMap;
      AppCompatButton btnSaveMap = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveMap == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      TextInputEditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      TextInputEditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.spAccessLevel;
      SearchableSpinner spAccessLevel = ViewBindings.findChildViewById(rootView, id);
      if (spAccessLevel == null) {
        break missingId;
      }

      id = R.id.spMenu;
      MultiSpinnerSearch spMenu = ViewBindings.findChildViewById(rootView, id);
      if (spMenu == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the root to be a CardView.
      return new FragmentMapMenuBinding((CardView) rootView, btnReset, btnSaveMap, etEndDate,
          etStartDate, spAccessLevel, spMenu);
    }
    // getResourceName gives the full resource name, so the message shows which of the six ids the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
