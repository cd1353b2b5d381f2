/*
 * Signs in as consumer, opens the contacts page and taps the toolbar's share item. The resulting
 * intent must be a chooser wrapping an image ACTION_SEND, whose stream is a content URI from the
 * app's file provider authority. Storage is set up and the read permission granted before the main
 * activity opens.
 */
package com.peldafen.smartcommunity.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The toolbar's share item shares a screenshot of the page. */
public class ShareTest extends AppTestBase {

    @Test
    public void shareItemSendsAScreenshot() throws Exception {
        downloadsUnderExternalRoot();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        open(main, "contacts", ContactsFragment.class);
        // Clears the intents started while signing in and opening contacts, so that the next
        // started activity is the one the share click started.
        shadowOf(main).clearNextStartedActivities();

        shadowOf(main).clickMenuItem(R.id.menu_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri shot = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The screenshot must come through the provider with this authority, not as a plain file
        // URI.
        assertEquals("peldafen.messevasagar.provider", shot.getAuthority());
    }
}
