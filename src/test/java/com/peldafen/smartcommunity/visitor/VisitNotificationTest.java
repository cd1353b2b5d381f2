package com.peldafen.smartcommunity.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;
import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.SmartCommunityFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

/** A visit notification arrives and the resident answers it from its actions. */
public class VisitNotificationTest extends AppTestBase {

    static RemoteMessage visitMessage(String visitId, String role) {
        return new RemoteMessage.Builder("demo@fcm").addData("title", "Visitor at the gate")
                .addData("body", "Priya Nair for A-101").addData("visitid", visitId).addData("userrole", role).build();
    }

    static ShadowNotificationManager notifications() {
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void residentDeniesAVisitFromItsNotification() throws Exception {
        MyVisitorsTest.openResident();
        SmartCommunityFirebaseMessagingService service = Robolectric.setupService(SmartCommunityFirebaseMessagingService.class);
        service.onMessageReceived(visitMessage("5005", "consumer"));
        // The same visit again is not posted twice.
        service.onMessageReceived(visitMessage("5005", "consumer"));
        assertEquals(1, notifications().size());

        String channel = RuntimeEnvironment.getApplication().getString(R.string.NOTIFICATION_CHANNEL_VISITOR_AUTHORIZATION);
        Notification notification = notifications().getNotification(channel, 5005);
        assertEquals(3, notification.actions.length);
        // Its tap opens the resident's visitor screen.
        assertEquals("my_visitors", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("moveto"));

        // "Silent" only stops the ringing: the visit still waits.
        notification.actions[2].actionIntent.send();
        idleFor(500);
        assertEquals("WAIT", MyVisitorsTest.visit("5005").get("authorizationstatus"));

        notification.actions[1].actionIntent.send();
        idleUntil(() -> "REJECTED".equals(MyVisitorsTest.visit("5005").get("authorizationstatus")));
        assertNull(notifications().getNotification(channel, 5005));
    }

    /** With two visits waiting, each notification's actions answer its own visit. */
    @Test
    public void eachNotificationAnswersItsOwnVisit() throws Exception {
        MyVisitorsTest.openResident();
        SmartCommunityFirebaseMessagingService service = Robolectric.setupService(SmartCommunityFirebaseMessagingService.class);
        service.onMessageReceived(visitMessage("5001", "consumer"));
        service.onMessageReceived(visitMessage("5005", "consumer"));
        String channel = RuntimeEnvironment.getApplication().getString(R.string.NOTIFICATION_CHANNEL_VISITOR_AUTHORIZATION);
        notifications().getNotification(channel, 5005).actions[1].actionIntent.send();
        idleUntil(() -> notifications().getNotification(channel, 5005) == null
                && "REJECTED".equals(MyVisitorsTest.visit("5005").get("authorizationstatus")));
        // The first visit's notification still waits for its own answer.
        assertNotNull(notifications().getNotification(channel, 5001));
    }

    @Test
    public void gateStaffNotificationOpensTheGateList() {
        SmartCommunityFirebaseMessagingService service = Robolectric.setupService(SmartCommunityFirebaseMessagingService.class);
        service.onMessageReceived(visitMessage("5002", "businessuser"));
        Notification notification = notifications().getAllNotifications().get(0);
        // No approve/deny actions for the gate: its tap opens the gate's visit list.
        assertNull(notification.actions);
        PendingIntent tap = notification.contentIntent;
        assertEquals("manage_visitors", shadowOf(tap).getSavedIntent().getStringExtra("moveto"));
    }
}
