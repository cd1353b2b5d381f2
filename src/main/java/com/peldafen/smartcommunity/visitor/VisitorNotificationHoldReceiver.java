/*
 * Handles a visitor-notification action without contacting the server. It shows and logs the visit
 * id and the action from the intent extras, then stops MediaPlayerPlayingService.
 */
package com.peldafen.smartcommunity.visitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.peldafen.smartcommunity.utils.MediaPlayerPlayingService;

public class VisitorNotificationHoldReceiver extends BroadcastReceiver {

    protected static final String TAG = "VisitorReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Expects the extras visitid, action and notificationid. A missing notificationid reads as
        // 0, and missing strings print as null.
        Bundle extras = intent.getExtras();
        String visitid = extras.getString("visitid");
        String visitstatus = extras.getString("action");

        int iNotificationId = extras.getInt("notificationid");

        Toast.makeText(context, "VisitId : " + visitid + " is " + visitstatus, Toast.LENGTH_SHORT).show();
        System.out.println("VisitId : " + visitid + " is " + visitstatus + " : iNotificationId : " + iNotificationId);

        try {
            Intent mediaPlayerPlayingIntent = new Intent(context, MediaPlayerPlayingService.class);
            // Any failure while stopping the service is ignored; the toast has already been shown.
            context.stopService(mediaPlayerPlayingIntent);
        }catch(Exception ex) {

        }

    }
}
