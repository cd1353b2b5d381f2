/*
 * Holds typed references to the views of the fragment_move_in_meter layout: a LinearLayout root
 * and eleven descendants, including reset and save buttons, two text fields, one list view and a
 * SearchableSpinner. inflate creates the view tree and passes its root to bind, which looks up
 * each id, stops at the first one that is absent and otherwise constructs the binding. Because
 * construction only follows a complete lookup, every public field of a returned instance is set
 * and final.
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

public final class FragmentMoveInMeterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etMeterSerialNumber;

  @NonNull
  public final EditText etMoveInDate;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout linearLayoutHeader;

  @NonNull
  public final LinearLayout linearLayoutRegisterList;

  @NonNull
  public final ListView lvMoveInMeterList;

  /**
   * Custom picker from com.peldafen.searchablespinner; it is located by id the same way as the
   * platform widgets.
   */
  @NonNull
  public final SearchableSpinner spUnitName;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TableRow tableRow2;

  /**
   * Only bind reaches this constructor, passing each view it found; no argument is null at that
   * point.
   */
  private FragmentMoveInMeterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnReset, @NonNull AppCompatButton btnSave,
      @NonNull EditText etMeterSerialNumber, @NonNull EditText etMoveInDate,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout linearLayoutHeader,
      @NonNull LinearLayout linearLayoutRegisterList, @NonNull ListView lvMoveInMeterList,
      @NonNull SearchableSpinner spUnitName, @NonNull TableLayout tableLayout,
      @NonNull TableRow tableRow2) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.etMeterSerialNumber = etMeterSerialNumber;
    this.etMoveInDate = etMoveInDate;
    this.layoutBottom = layoutBottom;
    this.linearLayoutHeader = linearLayoutHeader;
    this.linearLayoutRegisterList = linearLayoutRegisterList;
    this.lvMoveInMeterList = lvMoveInMeterList;
    this.spUnitName = spUnitName;
    this.tableLayout = tableLayout;
    this.tableRow2 = tableRow2;
  }

  /**
   * Returns the root exactly as given to bind, typed as LinearLayout so no cast is needed at call
   * sites.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent and nothing attached, so the root receives no LayoutParams from a
   * container.
   */
  @NonNull
  public static FragmentMoveInMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass a parent when one exists so the root's layout_ attributes can become LayoutParams;
   * attachToParent true with a null parent fails with NullPointerException on addView.
   */
  @NonNull
  public static FragmentMoveInMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout root itself; attaching in the
    // inflater would return parent, which bind would then search and cast instead.
    View root = inflater.inflate(R.layout.fragment_move_in_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from this layout; each found view must match its
   * declared type, or the implicit cast of the generic lookup throws ClassCastException at that
   * assignment.
   */
  @NonNull
  public static FragmentMoveInMeterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving the block by break skips the return and goes to the error path with id still set to
    // the failed lookup.
    missingId: {
      // Order matters for reporting: with both spUnitName and tableRow2 missing, spUnitName is the
      // ninth lookup and is the one named, while tableRow2 is never looked up.
      id = R.id.btnReset;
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

      id = R.id.etMoveInDate;
      EditText etMoveInDate = ViewBindings.findChildViewById(rootView, id);
      if (etMoveInDate == null) {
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

      id = R.id.lvMoveInMeterList;
      ListView lvMoveInMeterList = ViewBindings.findChildViewById(rootView, id);
      if (lvMoveInMeterList == null) {
        break missingId;
      }

      id = R.id.spUnitName;
      SearchableSpinner spUnitName = ViewBindings.findChildViewById(rootView, id);
      if (spUnitName == null) {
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

      // All eleven lookups have passed; the cast still requires the root to be a LinearLayout,
      // else ClassCastException.
      return new FragmentMoveInMeterBinding((LinearLayout) rootView, btnReset, btnSave,
          etMeterSerialNumber, etMoveInDate, layoutBottom, linearLayoutHeader,
          linearLayoutRegisterList, lvMoveInMeterList, spUnitName, tableLayout, tableRow2);
    }
    // Resolves the int id to a name of the form package:id/entry for the message; the exception is
    // unchecked and passes out of inflate as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
