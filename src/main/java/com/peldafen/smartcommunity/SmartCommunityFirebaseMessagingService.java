/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications and records each one
 * shown. onMessageReceived resolves title, body and an optional visit id from the message, skips a
 * visit whose notification is still on screen, saves the notification through SessionCreator, then
 * picks a channel and notification id from the visit id and user role. getNotificationBuilder
 * creates the needed channel on first use and, for consumer visit messages, adds approve, deny and
 * hold buttons that broadcast to the visitor receivers. The NotificationManager fetched in
 * onCreate is shared by both methods.
 */
package com.peldafen.smartcommunity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.peldafen.smartcommunity.utils.NotificationChannelUtility;
import com.peldafen.smartcommunity.utils.NotificationDetails;
import com.peldafen.smartcommunity.utils.SessionCreator;
import com.peldafen.smartcommunity.visitor.VisitorNotificationHoldReceiver;
import com.peldafen.smartcommunity.visitor.VisitorNotificationReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class SmartCommunityFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Set in onCreate, which the service lifecycle runs before any message callback; both the
     * duplicate check and posting depend on it.
     */
    NotificationManager notificationManager;
    /**
     * Replaced with a new SessionCreator for every notification that is actually posted.
     */
    SessionCreator session;


    @Override
    public void onCreate() {
        super.onCreate();
        System.out.println("SmartCommunityFirebaseMessagingService");
        notificationManager = ((NotificationManager)getApplicationContext().getSystemService(NOTIFICATION_SERVICE));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Both start as the default channel string: the first becomes the tag passed to notify,
        // the second chooses the branch in getNotificationBuilder; both switch to the visitor
        // channel for consumer visits.
        String notificationChannel = getApplicationContext().getString(R.string.NOTIFICATION_CHANNEL_DEFAULT);
        String notificationChannelId = getApplicationContext().getString(R.string.NOTIFICATION_CHANNEL_DEFAULT);
        String title = "";
        String body = "";
        // Notification-payload text is taken first and data keys override it; with neither, title
        // and body stay empty strings.
        if(remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
        }
        Map<String, String> data = remoteMessage.getData();
        String visitId = null;
        boolean isDuplcate = false;
        if(data.size() > 0) {
            if(data.containsKey("title")) {
                title = data.get("title");
            }
            if(data.containsKey("body")) {
                body = data.get("body");
            }
            if(data.containsKey("visitid")) {
                visitId = remoteMessage.getData().get("visitid");
            }
        }
        // A visit notification that is still shown is not posted again
        if(visitId != null && !visitId.equals("")) {
            // Matches on id alone, whatever tag the shown notification was posted with; a
            // non-numeric visitid throws NumberFormatException here and the message is dropped.
            int nId = Integer.parseInt(visitId);
            StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
            for(StatusBarNotification activeNotification : activeNotifications) {
                if(activeNotification.getId() == nId) {
                    isDuplcate = true;
                }
            }
        }

        // Only messages that pass the duplicate check are saved to the session list and posted.
        if(!isDuplcate) {
            String currentDateTimeString = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
            NotificationDetails notificationDetail = new NotificationDetails(title, body, currentDateTimeString);
            session = new SessionCreator(getApplicationContext());
            session.addNotification(notificationDetail);
            // Id for messages without a consumer visit; it comes from the clock, so a later
            // message normally gets a new id and appears beside earlier ones instead of replacing
            // them.
            int nId = (int) System.currentTimeMillis();
            Bundle bundle = new Bundle();
            if ((visitId != null) && !visitId.equals("")) {
                String userRole = data.get("userrole");
                // A missing or empty role falls back to consumer; the comparisons below ignore
                // case, so "Consumer" and "CONSUMER" both match.
                if (userRole == null || userRole.equals("")) {
                    userRole = "consumer";
                }
                if (userRole.equalsIgnoreCase("consumer")) {
                    notificationChannel = getApplicationContext().getString(R.string.NOTIFICATION_CHANNEL_VISITOR_AUTHORIZATION);
                    notificationChannelId = getApplicationContext().getString(R.string.NOTIFICATION_CHANNEL_VISITOR_AUTHORIZATION);
                    // For visit 42 the notification id is 42, which is what the duplicate check
                    // above looks for when the same visit arrives again.
                    nId = Integer.parseInt(visitId);
                    bundle.putString("userrole", "Consumer");
                    bundle.putString("moveto", "my_visitors");
                    System.out.println("SmartCommunityFirebaseMessagingService : visit id : " + visitId);
                } else if (userRole.equalsIgnoreCase("businessuser")) {
                    bundle.putString("userrole", "Business Users");
                    bundle.putString("moveto", "manage_visitors");
                }

            }

            // Built before the content intent because the visitor branch of getNotificationBuilder
            // also writes into bundle, and those extras must be in place when putExtras copies
            // them below.
            NotificationCompat.Builder notificationBuilder = getNotificationBuilder(title, body, bundle, notificationChannelId, data, visitId);

            Intent resultIntent = new Intent(getApplicationContext(), SplashActivity.class);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            resultIntent.putExtras(bundle);
            // Using nId as request code keeps content intents of different notifications apart,
            // e.g. visit 42 gets request code 42.
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(
                            getApplicationContext(), nId, resultIntent,
                            PendingIntent.FLAG_MUTABLE);
            notificationBuilder.setContentIntent(pendingIntent);

            Notification notification = notificationBuilder.build();

            // Posting again with the same tag and id replaces the earlier notification rather than
            // adding a second one.
            notificationManager.notify(notificationChannel, nId, notification);
        }
    }

    /**
     * Chooses the visitor or default branch by comparing the channel id, so the visitor branch is
     * only reached when the caller found a non-empty visit id for a consumer; it returns the
     * builder without a content intent, which the caller adds.
     */
    private NotificationCompat.Builder getNotificationBuilder(String title, String body, Bundle bundle, String notificationChannelId, Map<String, String> data, String visitId) {
        NotificationCompat.Builder notificationBuilder = null;
        if(notificationChannelId.equals(getApplicationContext().getString(R.string.NOTIFICATION_CHANNEL_VISITOR_AUTHORIZATION))) {
            Uri soundUri = Uri.parse("android.resource://peldafen.messevasagar/2131820549");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel is created only when absent; Android keeps an existing channel's
                // sound and importance, so changed arguments here do not affect devices where it
                // already exists.
                NotificationChannel nChannel = notificationManager.getNotificationChannel(getApplicationContext().getString(R.string.NOTIFICATION_CHANNEL_VISITOR_AUTHORIZATION));
                if (nChannel == null) {
                    NotificationChannel notificationChannel = NotificationChannelUtility.createNotificationChannel(getApplicationContext().getString(R.string.NOTIFICATION_CHANNEL_VISITOR_AUTHORIZATION), "Visit Authorization Channel", NotificationManager.IMPORTANCE_HIGH, soundUri, true, true);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }

            // On Android O and later the channel decides sound and importance; setSound and
            // setDefaults take effect on older versions.
            notificationBuilder = new NotificationCompat.Builder(this, getApplicationContext().getString(R.string.NOTIFICATION_CHANNEL_VISITOR_AUTHORIZATION))
                    .setSmallIcon(R.drawable.app_logo)
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(body))
                    .setContentText(body)
                    .setAutoCancel(true).setOnlyAlertOnce(true)
                    .setDefaults(20)
                    .setSound(soundUri);

            // Equals the nId the caller posts under for consumer visits, so each receiver gets the
            // id of the notification that holds the button.
            int id = Integer.parseInt(visitId);

            // Each action intent carries the visit id, the action word and the notification id as
            // extras.
            Intent intentYes = new Intent(getApplicationContext(), VisitorNotificationReceiver.class);
            Bundle bundleYes = new Bundle();
            bundleYes.putString("visitid", visitId);
            bundleYes.putString("action", "AUTHORIZED");
            bundleYes.putInt("notificationid", id);
            intentYes.putExtras(bundleYes);
            // Request codes derived from the visit id keep the three broadcasts distinct per visit;
            // intents differing only in extras would otherwise resolve to one PendingIntent.
            PendingIntent pendingIntentYes = PendingIntent.getBroadcast(getApplicationContext(), id * 3, intentYes, PendingIntent.FLAG_IMMUTABLE);

            Intent intentNo = new Intent(getApplicationContext(), VisitorNotificationReceiver.class);
            Bundle bundleNo = new Bundle();
            bundleNo.putString("visitid", visitId);
            bundleNo.putString("action", "REJECTED");
            bundleNo.putInt("notificationid", id);
            intentNo.putExtras(bundleNo);
            // Visit 42 gets request codes 126, 127 and 128; visit 43 starts at 129, so the triples
            // of neighbouring visits never overlap.
            PendingIntent pendingIntentNo = PendingIntent.getBroadcast(getApplicationContext(), id * 3 + 1, intentNo, PendingIntent.FLAG_IMMUTABLE);

            // The hold action goes to a different receiver class from approve and deny.
            Intent intentAddContact = new Intent(getApplicationContext(), VisitorNotificationHoldReceiver.class);
            Bundle bundleHold = new Bundle();
            bundleHold.putString("visitid", visitId);
            bundleHold.putString("action", "HOLD");
            bundleHold.putInt("notificationid", id);
            intentAddContact.putExtras(bundleHold);
            PendingIntent pendingIntentAddContact = PendingIntent.getBroadcast(getApplicationContext(), id * 3 + 2, intentAddContact, PendingIntent.FLAG_IMMUTABLE);

            // Writes the same routing extras the caller already set for consumers.
            bundle.putString("userrole", "Consumer");
            bundle.putString("moveto", "my_visitors");
            // Buttons appear in the order approve, deny, hold, with labels from string resources.
            notificationBuilder.addAction(R.drawable.ic_arrow_down, getApplicationContext().getResources().getString(R.string.txt_approve), pendingIntentYes)
                    .addAction(R.drawable.ic_arrow_up, getApplicationContext().getResources().getString(R.string.txt_deny), pendingIntentNo)
                    .addAction(R.drawable.ic_add_white_48dp, getApplicationContext().getResources().getString(R.string.txt_silent), pendingIntentAddContact);
        }
        else {
            // The default channel is created with low importance and no sound.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel nChannel = notificationManager.getNotificationChannel(getApplicationContext().getString(R.string.NOTIFICATION_CHANNEL_DEFAULT));
                if (nChannel == null) {
                    NotificationChannel notificationChannel;
                    notificationChannel = NotificationChannelUtility.createNotificationChannel(getApplicationContext().getString(R.string.NOTIFICATION_CHANNEL_DEFAULT), "Default Channel", NotificationManager.IMPORTANCE_LOW, null, true, false);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }

            notificationBuilder = new NotificationCompat.Builder(this, getApplicationContext().getString(R.string.NOTIFICATION_CHANNEL_DEFAULT))
                    .setSmallIcon(R.drawable.app_logo)
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(body))
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setDefaults(23);
        }

        // Never null: one of the two branches always builds it.
        return notificationBuilder;
    }
}
