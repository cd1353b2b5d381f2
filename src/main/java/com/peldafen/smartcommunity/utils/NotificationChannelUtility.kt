/*
 * Builds a NotificationChannel from the given settings and returns it without registering it, so
 * the caller must still hand it to the NotificationManager.
 */
package com.peldafen.smartcommunity.utils

import android.app.NotificationChannel
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri

class NotificationChannelUtility {

    companion object {

        /**
         * JvmStatic lets Java call this directly on NotificationChannelUtility, and priority is
         * passed on as the channel importance.
         */
        @JvmStatic
        fun createNotificationChannel(id: String,
                                      name: String,
                                      priority: Int,
                                      soundUri: Uri?,
                                      enableLights: Boolean,
                                      enableVibration: Boolean): NotificationChannel {

            // Create a new notification channel
            val channel = NotificationChannel(id, name, priority)
            channel.enableLights(enableLights)
            channel.enableVibration(enableVibration)
            if (enableLights) channel.lightColor = Color.WHITE
            // Android reads the pattern as alternating off and on times in milliseconds, so this
            // waits one second, then vibrates and pauses for a second each.
            if (enableVibration) channel.vibrationPattern =
                longArrayOf(1000, 1000, 1000, 1000, 1000)
            if (soundUri != null) {
                channel.setSound(
                    soundUri,
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT)
                        .build()
                )
            }
            return channel
        }
    }


}
