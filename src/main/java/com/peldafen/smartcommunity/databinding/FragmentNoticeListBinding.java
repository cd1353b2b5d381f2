/*
 * Binds the fragment_notice_list layout to typed references for its 11 child views: two date
 * EditText fields with their image buttons, a ListView, three SearchableSpinner instances, one
 * button and two LinearLayout containers. inflate passes the inflated root to bind, bind finds
 * each id or throws, and the private constructor stores the results. An instance therefore either
 * holds every view or is never created.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;

public final class FragmentNoticeListBinding implements ViewBinding {
  /**
   * Root view, cast to LinearLayout in bind and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnFromDate;

  @NonNull
  public final AppCompatButton btnNewCommunication;

  @NonNull
  public final AppCompatImageButton btnToDate;

  @NonNull
  public final EditText editFromDate;

  @NonNull
  public final EditText editToDate;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutDateSearch;

  @NonNull
  public final ListView lvCommunicationList;

  @NonNull
  public final SearchableSpinner spCommunicationGroup;

  @NonNull
  public final SearchableSpinner spCommunicationMode;

  @NonNull
  public final SearchableSpinner spNoticeStatus;

  /**
   * Private; bind calls it only once all 11 lookups have returned non-null views.
   */
  private FragmentNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnFromDate, @NonNull AppCompatButton btnNewCommunication,
      @NonNull AppCompatImageButton btnToDate, @NonNull EditText editFromDate,
      @NonNull EditText editToDate, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutDateSearch, @NonNull ListView lvCommunicationList,
      @NonNull SearchableSpinner spCommunicationGroup,
      @NonNull SearchableSpinner spCommunicationMode, @NonNull SearchableSpinner spNoticeStatus) {
    this.rootView = rootView;
    this.btnFromDate = btnFromDate;
    this.btnNewCommunication = btnNewCommunication;
    this.btnToDate = btnToDate;
    this.editFromDate = editFromDate;
    this.editToDate = editToDate;
    this.layoutBottom = layoutBottom;
    this.layoutDateSearch = layoutDateSearch;
    this.lvCommunicationList = lvCommunicationList;
    this.spCommunicationGroup = spCommunicationGroup;
    this.spCommunicationMode = spCommunicationMode;
    this.spNoticeStatus = spNoticeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent and no layout params, so the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here, so inflate returns the new root rather than the parent. When
    // attachToParent is true, the next line needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first one not found, so a layout missing several
   * views reports only the earliest one.
   */
  @NonNull
  public static FragmentNoticeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.btnFromDate;
      // Searches below rootView, not rootView itself, and returns the view cast to
      // AppCompatImageButton; null means the id is absent.
      AppCompatImageButton btnFromDate = ViewBindings.findChildViewById(rootView, id);
      if (btnFromDate == null) {
        break missingId;
      }

      id = R.id.btnNewCommunication;
      AppCompatButton btnNewCommunication = ViewBindings.findChildViewById(rootView, id);
      if (btnNewCommunication == null) {
        break missingId;
      }

      id = R.id.btnToDate;
      AppCompatImageButton btnToDate = ViewBindings.findChildViewById(rootView, id);
      if (btnToDate == null) {
        break missingId;
      }

      id = R.id.editFromDate;
      EditText editFromDate = ViewBindings.findChildViewById(rootView, id);
      if (editFromDate == null) {
        break missingId;
      }

      id = R.id.editToDate;
      // Example: if the four earlier lookups succeed but editToDate is missing, the break leaves
      // R.id.editToDate in id and the message names editToDate.
      EditText editToDate = ViewBindings.findChildViewById(rootView, id);
      if (editToDate == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutDateSearch;
      LinearLayout layoutDateSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateSearch == null) {
        break missingId;
      }

      id = R.id.lvCommunicationList;
      ListView lvCommunicationList = ViewBindings.findChildViewById(rootView, id);
      if (lvCommunicationList == null) {
        break missingId;
      }

      id = R.id.spCommunicationGroup;
      // The three spinners use the same SearchableSpinner type, so each must be inflated as that
      // class. Another class at the id throws ClassCastException on assignment.
      SearchableSpinner spCommunicationGroup = ViewBindings.findChildViewById(rootView, id);
      if (spCommunicationGroup == null) {
        break missingId;
      }

      id = R.id.spCommunicationMode;
      SearchableSpinner spCommunicationMode = ViewBindings.findChildViewById(rootView, id);
      if (spCommunicationMode == null) {
        break missingId;
      }

      id = R.id.spNoticeStatus;
      SearchableSpinner spNoticeStatus = ViewBindings.findChildViewById(rootView, id);
      if (spNoticeStatus == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup passes; a root of another class throws
      // ClassCastException here.
      return new FragmentNoticeListBinding((LinearLayout) rootView, btnFromDate,
          btnNewCommunication, btnToDate, editFromDate, editToDate, layoutBottom, layoutDateSearch,
          lvCommunicationList, spCommunicationGroup, spCommunicationMode, spNoticeStatus);
    }
    // Turns the failing id into a resource name of the form package:id/editToDate for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
