/*
 * Started service that plays one ringtone at a time from a URI passed in the start intent. Each
 * start command with a URI replaces whatever was playing. Sound ends when the ringtone finishes,
 * is replaced, or the service is destroyed.
 */
package com.peldafen.smartcommunity.utils

import android.app.Service
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.IBinder

class RingtonePlayingService : Service() {
    // currently playing ringtone
    private var ringtone: Ringtone? = null

    /**
     * Binding is not supported, so null is returned to any bind request.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // read the extras
        val state = intent.extras
        if(state == null){
            println("Intent extra is null")
            // Without extras there is nothing to play; START_NOT_STICKY keeps the system from
            // restarting the service after it is killed.
            return START_NOT_STICKY
        }
        var ringtoneUri:Uri? = null
        if(state.containsKey("ringtoneuri")){
            ringtoneUri = Uri.parse(state.getString("ringtoneuri"))
        }
        var looping = false
        if(state.containsKey("looping")){
            looping = state.getBoolean("looping")
        }

        if(ringtoneUri != null) {
            // Stops the previous ringtone first so two never overlap; a start without a URI extra
            // leaves the current one playing.
            ringtone?.stop()
            ringtone = RingtoneManager.getRingtone(this, ringtoneUri)
            if (ringtone != null) {
                // setLooping exists only from API 28, so on older versions the looping extra has
                // no effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ringtone!!.isLooping = looping
                }
                ringtone!!.play()
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        ringtone?.stop()
    }

}
