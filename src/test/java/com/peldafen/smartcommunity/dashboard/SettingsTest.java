/*
 * Compares the settings page's channel list with the channels the NotificationManager holds, then
 * works one row. Tapping the row's name must start the system's channel-settings screen for that
 * channel's id. Tapping its delete icon and confirming must remove the channel from both the
 * manager and the adapter. The test needs at least one channel to exist once the main activity has
 * opened.
 */
package com.peldafen.smartcommunity.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.personaldetails.SettingsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The app's notification channels, opened in the system settings or deleted. */
public class SettingsTest extends AppTestBase {

    @Test
    public void channelsOpenAndDelete() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        NotificationManager nm = (NotificationManager) main.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        int channels = nm.getNotificationChannels().size();
        // Row 0 is used below, so an app with no channels at this point could not be tested.
        assertTrue(channels > 0);

        SettingsFragment page = open(main, "app_settings", SettingsFragment.class);
        RecyclerView rv = page.getView().findViewById(R.id.rvNotificationChannelData);
        assertEquals(channels, rv.getAdapter().getItemCount());
        // The RecyclerView is laid out so that row 0 gets a view holder; without layout,
        // findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;

        row.findViewById(R.id.txtChannelName).performClick();
        // The click starts an activity through the main activity, and the shadow records the
        // intent instead of opening the system screen.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, open.getAction());
        // Row 0 must refer to the manager's first channel, so the adapter keeps the manager's
        // order.
        assertEquals(nm.getNotificationChannels().get(0).getId(), open.getStringExtra(Settings.EXTRA_CHANNEL_ID));

        row.findViewById(R.id.imgDeleteChannel).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The deletion can finish after the click returns, so the test waits on the manager's
        // count before checking the adapter.
        idleUntil(() -> nm.getNotificationChannels().size() == channels - 1);
        // Removing the channel is not enough: the adapter must also drop the row.
        assertEquals(channels - 1, rv.getAdapter().getItemCount());
    }
}
