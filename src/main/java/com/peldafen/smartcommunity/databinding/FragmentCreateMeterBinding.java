/*
 * Binds the twelve required child views of the fragment_create_meter layout, including two from
 * the com.peldafen.searchablespinner package, to final fields of one object. inflate creates the
 * tree from the layout resource and delegates to bind. bind looks each id up beneath the root in
 * the fixed order btnReset to tableRow2, and the first lookup returning null stops it with a
 * NullPointerException that names the resource. The root must be a LinearLayout and is kept apart
 * from the twelve children as getRoot()'s value.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentCreateMeterBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the public fields it is not found by id but is the view bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etMeterSerialNumber;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout linearLayoutHeader;

  @NonNull
  public final LinearLayout linearLayoutRegisterList;

  @NonNull
  public final ListView lvRegisterList;

  /**
   * Typed as SearchableSpinner, so the layout must declare that class, or a subclass, under this
   * id.
   */
  @NonNull
  public final SearchableSpinner spMeterModelNumber;

  @NonNull
  public final SearchableSpinner spMeterTemplate;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TableRow tableRow2;

  private FragmentCreateMeterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnReset, @NonNull AppCompatButton btnSave,
      @NonNull EditText etMeterSerialNumber, @NonNull EditText etStartDate,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout linearLayoutHeader,
      @NonNull LinearLayout linearLayoutRegisterList, @NonNull ListView lvRegisterList,
      @NonNull SearchableSpinner spMeterModelNumber, @NonNull SearchableSpinner spMeterTemplate,
      @NonNull TableLayout tableLayout, @NonNull TableRow tableRow2) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.etMeterSerialNumber = etMeterSerialNumber;
    this.etStartDate = etStartDate;
    this.layoutBottom = layoutBottom;
    this.linearLayoutHeader = linearLayoutHeader;
    this.linearLayoutRegisterList = linearLayoutRegisterList;
    this.lvRegisterList = lvRegisterList;
    this.spMeterModelNumber = spMeterModelNumber;
    this.spMeterTemplate = spMeterTemplate;
    this.tableLayout = tableLayout;
    this.tableRow2 = tableRow2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no container layout parameters
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so that attaching, when requested, happens through the
    // single addView call and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_create_meter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any view tree with the same ids, not only one produced by inflate; a tree lacking any
   * of the ids takes the NullPointerException path.
   */
  @NonNull
  public static FragmentCreateMeterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.btnReset;
      // findChildViewById looks only beneath rootView's children and returns null when the id is
      // absent; a match of the wrong class fails at this assignment with ClassCastException.
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etMeterSerialNumber;
      EditText etMeterSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMeterSerialNumber == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      EditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.linearLayoutHeader;
      LinearLayout linearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.linearLayoutRegisterList;
      LinearLayout linearLayoutRegisterList = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRegisterList == null) {
        break missingId;
      }

      id = R.id.lvRegisterList;
      ListView lvRegisterList = ViewBindings.findChildViewById(rootView, id);
      if (lvRegisterList == null) {
        break missingId;
      }

      id = R.id.spMeterModelNumber;
      SearchableSpinner spMeterModelNumber = ViewBindings.findChildViewById(rootView, id);
      if (spMeterModelNumber == null) {
        break missingId;
      }

      id = R.id.spMeterTemplate;
      SearchableSpinner spMeterTemplate = ViewBindings.findChildViewById(rootView, id);
      if (spMeterTemplate == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the root cast throws ClassCastException if the inflated root
      // is not a LinearLayout.
      return new FragmentCreateMeterBinding((LinearLayout) rootView, btnReset, btnSave,
          etMeterSerialNumber, etStartDate, layoutBottom, linearLayoutHeader,
          linearLayoutRegisterList, lvRegisterList, spMeterModelNumber, spMeterTemplate, tableLayout,
          tableRow2);
    }
    // id still holds the value set just before the failing lookup. For example, if only tableRow2
    // is absent, the eleven earlier checks pass and the message names tableRow2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
