/*
 * Started service that plays the sound named by the "ringtoneuri" extra and loops it when
 * "looping" is true. A new start replaces any player that is already playing. The service returns
 * START_NOT_STICKY, so the system does not restart it after a kill, and onDestroy stops the sound.
 */
package com.peldafen.smartcommunity.utils

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.IBinder

class MediaPlayerPlayingService : Service() {
    private var mediaPlayer: MediaPlayer? = null
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        if (intent.extras == null) {
            println("Intent extra is null")
            return START_NOT_STICKY
        }
        // Without this key the uri stays null and nothing is played.
        val ringtoneUri = if (intent.extras!!.containsKey("ringtoneuri")) Uri.parse(intent.extras!!.getString("ringtoneuri")) else null
        val repeatSong = if (intent.extras!!.containsKey("looping")) intent.extras!!.getBoolean("looping") else false
        if (ringtoneUri != null) {
            // Stopping and releasing the old player first keeps only one player alive across
            // repeated starts.
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer.create(this, ringtoneUri)
            mediaPlayer!!.isLooping = repeatSong
            mediaPlayer!!.start()
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        // no player exists when the service was started without a ringtone uri
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
