/*
 * Serializable record of one notification's title, message and date text, which SessionCreator
 * stores in a Gson JSON list; read can only be changed inside this class.
 */
package com.peldafen.smartcommunity.utils

import java.io.Serializable

class NotificationDetails(val notificationTitle: String, val notificationMessage: String, val notificationDate: String):Serializable{

    var read: Boolean = false
        private set

    override fun toString(): String {
        return ("NotificationDetails{" +
                "notificationTitle='" + notificationTitle + '\''.toString() +
                ", notificationMessage='" + notificationMessage + '\''.toString() +
                ", notificationDate='" + notificationDate + '\''.toString() +
                ", isRead='" + read + '\''.toString() +
                '}'.toString())
    }
}
