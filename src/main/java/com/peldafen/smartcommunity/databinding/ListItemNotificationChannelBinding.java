/*
 * Gives typed, non-null access to the three child views of the notification-channel list item,
 * whose root is a CardView: a delete image, a TextInputLayout and an EditText. Both inflate
 * overloads build the view tree and pass it to bind. bind looks each child up by id and creates an
 * instance only when all three are found, so an existing instance never has a null field.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.peldafen.smartcommunity.R;

public final class ListItemNotificationChannelBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView imgDeleteChannel;

    @NonNull
    public final TextInputLayout tilChannelName;

    @NonNull
    public final EditText txtChannelName;

    /**
     * Private, so every instance comes from bind after all three lookups have succeeded.
     */
    private ListItemNotificationChannelBinding(@NonNull CardView rootView,
            @NonNull AppCompatImageView imgDeleteChannel, @NonNull TextInputLayout tilChannelName,
            @NonNull EditText txtChannelName) {
        this.rootView = rootView;
        this.imgDeleteChannel = imgDeleteChannel;
        this.tilChannelName = tilChannelName;
        this.txtChannelName = txtChannelName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemNotificationChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot turn the root's layout_ attributes into layout
        // params; use the three-argument form when a parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemNotificationChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed whatever attachToParent says, so the inflater returns the CardView
        // itself rather than parent, and bind receives the right root; a non-null parent still
        // supplies the root's layout params.
        View root = inflater.inflate(R.layout.list_item_notification_channel, parent, false);
        if (attachToParent) {
            // attachToParent set with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemNotificationChannelBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // A break skips the return at the end of this block, so control falls through to the throw
        // below.
        missingId: {
            id = R.id.imgDeleteChannel;
            AppCompatImageView imgDeleteChannel = ViewBindings.findChildViewById(rootView, id);
            if (imgDeleteChannel == null) {
                break missingId;
            }

            id = R.id.tilChannelName;
            TextInputLayout tilChannelName = ViewBindings.findChildViewById(rootView, id);
            if (tilChannelName == null) {
                break missingId;
            }

            id = R.id.txtChannelName;
            EditText txtChannelName = ViewBindings.findChildViewById(rootView, id);
            if (txtChannelName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a CardView.
            return new ListItemNotificationChannelBinding((CardView) rootView, imgDeleteChannel,
                    tilChannelName, txtChannelName);
        }
        // getResourceName gives the package:type/entry form, so the message names the id that the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
