/*
 * Calls the messaging service's onMessageReceived directly with two data messages, then opens
 * "my_notifications" and checks that the list holds both, with the later one at the top. Each
 * message is built locally with only "title" and "body" data keys.
 */
package com.peldafen.smartcommunity.dashboard;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.SmartCommunityFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The notifications the messaging service received are listed on "My notifications". */
public class NotificationsTest extends AppTestBase {

    @Test
    public void receivedNotificationsAreListed() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        SmartCommunityFirebaseMessagingService service = Robolectric.setupService(SmartCommunityFirebaseMessagingService.class);
        // Each call carries only data entries, with no notification payload, so the service has to
        // take the title and body from the data map.
        service.onMessageReceived(new RemoteMessage.Builder("demo@fcm").addData("title", "Water supply").addData("body", "No water on Sunday 10-12").build());
        service.onMessageReceived(new RemoteMessage.Builder("demo@fcm").addData("title", "Lift service").addData("body", "Lift B stops at 3 pm").build());

        MyNotificationFragment page = open(main, "my_notifications", MyNotificationFragment.class);
        ListView list = page.getView().findViewById(R.id.lvNotification);
        assertEquals(2, list.getAdapter().getCount());
        // The newest comes first.
        TextView title = list.getAdapter().getView(0, null, list).findViewById(R.id.tvNotificationTitle);
        // Row 0 must be the second message sent, not the first.
        assertEquals("Lift service", title.getText().toString());
    }
}
