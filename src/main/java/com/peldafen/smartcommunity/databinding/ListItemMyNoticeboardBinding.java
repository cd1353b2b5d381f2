/*
 * Gives typed references to the four required children of the list_item_my_noticeboard layout,
 * whose root is a CardView. Callers get a binding from inflate, which inflates the layout and
 * hands it to bind, or by calling bind directly on an existing tree. bind either returns a filled
 * binding or throws naming the first required id that is absent.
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

public final class ListItemMyNoticeboardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etSendOn;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etType;

  @NonNull
  public final LinearLayout linearLayoutTitle;

  private ListItemMyNoticeboardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull EditText etSendOn, @NonNull EditText etTitle, @NonNull EditText etType,
      @NonNull LinearLayout linearLayoutTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.etSendOn = etSendOn;
    this.etTitle = etTitle;
    this.etType = etType;
    this.linearLayoutTitle = linearLayoutTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyNoticeboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyNoticeboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand when asked, so bind always gets the
    // card itself. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_my_noticeboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyNoticeboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card needs no id lookup because it is the root itself. This cast runs before any child
      // is checked, so a root of the wrong type throws ClassCastException even if every id is
      // present.
      CardView cardView = (CardView) rootView;

      id = R.id.etSendOn;
      EditText etSendOn = ViewBindings.findChildViewById(rootView, id);
      if (etSendOn == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.etType;
      EditText etType = ViewBindings.findChildViewById(rootView, id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.linearLayoutTitle;
      LinearLayout linearLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTitle == null) {
        break missingId;
      }

      return new ListItemMyNoticeboardBinding((CardView) rootView, cardView, etSendOn, etTitle,
          etType, linearLayoutTitle);
    }
    // The message names whichever id the last failed lookup stored, for example one ending in
    // id/etTitle when only etTitle is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
