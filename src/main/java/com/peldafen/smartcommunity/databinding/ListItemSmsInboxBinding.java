/*
 * Binds the list_item_sms_inbox layout, a CardView root carrying three EditText fields, to typed
 * references. Callers either inflate the layout here or pass an existing root to bind. bind is
 * where every reference is resolved and checked. cardViewSmsInbox is not a separate child: it is
 * the root itself under a second name.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class ListItemSmsInboxBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardViewSmsInbox;

    @NonNull
    public final EditText etDeliverDate;

    @NonNull
    public final EditText etMessageBody;

    @NonNull
    public final EditText etSenderNumber;

    private ListItemSmsInboxBinding(@NonNull CardView rootView, @NonNull CardView cardViewSmsInbox,
                                    @NonNull EditText etDeliverDate, @NonNull EditText etMessageBody,
                                    @NonNull EditText etSenderNumber) {
        this.rootView = rootView;
        this.cardViewSmsInbox = cardViewSmsInbox;
        this.etDeliverDate = etDeliverDate;
        this.etMessageBody = etMessageBody;
        this.etSenderNumber = etSenderNumber;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSmsInboxBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view is left detached and has no container-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSmsInboxBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater call and done by addView instead, so a true
        // attachToParent with a null parent fails there.
        View root = inflater.inflate(R.layout.list_item_sms_inbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSmsInboxBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is cast here, before any lookup. A root of the wrong type therefore
            // fails with ClassCastException ahead of any missing-ID check, and cardViewSmsInbox
            // and rootView end up as the same object.
            CardView cardViewSmsInbox = (CardView) rootView;

            // ViewBindings.findChildViewById searches the root's descendants only. Each assignment
            // to id comes first so that the message after the block can name whichever lookup
            // returned null.
            id = R.id.etDeliverDate;
            EditText etDeliverDate = ViewBindings.findChildViewById(rootView, id);
            if (etDeliverDate == null) {
                break missingId;
            }

            id = R.id.etMessageBody;
            EditText etMessageBody = ViewBindings.findChildViewById(rootView, id);
            if (etMessageBody == null) {
                break missingId;
            }

            id = R.id.etSenderNumber;
            EditText etSenderNumber = ViewBindings.findChildViewById(rootView, id);
            if (etSenderNumber == null) {
                break missingId;
            }

            return new ListItemSmsInboxBinding((CardView) rootView, cardViewSmsInbox, etDeliverDate,
                    etMessageBody, etSenderNumber);
        }
        // Reached only by a break. id then holds the first unresolved ID, e.g. a missing
        // etMessageBody is reported by its package:id/etMessageBody name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
