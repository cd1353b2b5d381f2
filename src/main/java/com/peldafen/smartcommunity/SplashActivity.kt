/*
 * Shows the logo, then asks the Play Core update manager whether an immediate in-app update is
 * available before deciding where to go. If there is no update, if the update check fails, or if
 * the flow cannot start or is declined, it falls through to checkLogin, which forwards any launch
 * extras to AppAccessLevelActivity for a logged-in user and then closes the splash. A completed
 * update instead clears every notification channel, loads the stored user codes and calls
 * sendLogoutRequest. A SUCCESS reply for process 1044 whose first element has errflag "s" logs the
 * user out.
 */
package com.peldafen.smartcommunity

import android.app.NotificationManager
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.Toast
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.peldafen.smartcommunity.login.AppAccessLevelActivity
import com.peldafen.smartcommunity.utils.SessionCreator
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import org.json.JSONArray

class SplashActivity : BaseActivity() {
    private var currentVersion: String? = null
    private var latestVersion: String? = null
    private var applicationId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val imgSplash = findViewById<ImageView>(R.id.imgSplash)
        // The logo is looked up by resource name at run time, so the drawable named app_logo must
        // exist in the package; a missing name yields id 0.
        imgSplash.setImageResource(resources.getIdentifier("app_logo", "drawable", packageName))

        // Only logs each launch extra, such as a notification payload; the extras themselves are
        // passed on later by checkLogin.
        if (intent.extras != null) {
            val b = intent.extras
            for (key in b!!.keySet()) {
                Log.d(
                    "SplashActivity",
                    "Key: $key Value: " + intent.extras!!.get(key)
                )
            }
        }

        val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Exactly one of the success or failure listeners leads to checkLogin, so navigation waits
        // for the update check to finish.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                // Request code 211 must match the check in onActivityResult, which is where the
                // result of this flow arrives.
                try {
                    // Request the update.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        211
                    )

                } catch (e: IntentSender.SendIntentException) {
                    Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
                    // If the update screen cannot be launched, the app carries on as if no update
                    // were available.
                    checkLogin()
                }
            } else {
                checkLogin()
            }
        }

        appUpdateInfoTask.addOnFailureListener {
            checkLogin()
        }

        appUpdateInfoTask.addOnCompleteListener {
            println("complete listener")
        }
    }

    override  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 211) {
            Log.d("AppUpdate", "Update Result code: $resultCode")
            if (resultCode == RESULT_OK) {
                Log.d("AppUpdate", "Update flow ok Result code: $resultCode")
                // After an accepted update, old channels are removed and the stored person and
                // facility codes are loaded into the inherited fields before the logout request is
                // sent.
                deleteNotificationChannels()
                val user = session.userDetails
                personCode = user["LOGINPERSON_CODE"].toString()
                facilityCode = user["FACILITY_CODE"].toString()
                sendLogoutRequest()
            } else {
                Log.d("AppUpdate", "Update flow failed! Result code: $resultCode")
                // A cancelled or failed update does not block the user; normal login routing
                // continues.
                checkLogin()
            }
        }
    }

    override fun processIncomingData(result: VolleyRequestResponseObject) {
        if (result.processNumber == 1044 && result.processResult == "SUCCESS") {
            try {
                // Only the first object of the response array is read; an empty array or a missing
                // errflag throws and ends in the toast.
                val jsonArray = JSONArray(result.responseString)
                val jsonObject = jsonArray.getJSONObject(0)
                if (jsonObject.getString("errflag") == "s") {
                    session!!.logoutUser(this)
                }
            } catch (e: Exception) {
                Toast.makeText(applicationContext, "Error : " + e.message, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun deleteNotificationChannels() {
        // Notification channels exist only from Android O (API 26), so older versions skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mNotificationService =
                applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannels = mNotificationService.notificationChannels
            for (channel in notificationChannels) {
                Log.d(TAG, "deleting a channel : " + channel.id)
                mNotificationService.deleteNotificationChannel(channel.id)
            }
        }
    }

    fun checkLogin() {
        // A fresh SessionCreator is assigned here, so the session field is set by the time any
        // later reply is processed.
        session = SessionCreator(applicationContext)
        if (session!!.checkLogin()) {
            val myIntent = intent
            val newIntent = Intent(applicationContext, AppAccessLevelActivity::class.java)

            val extras = myIntent.extras
            if (extras != null) {
                println("Splash Activity has extras")
                // The extras are copied into a new Bundle before the original is cleared, so the
                // forwarded intent keeps its own copy and a later pass through here finds nothing
                // to forward again.
                val bundle = Bundle()
                bundle.putAll(extras)
                newIntent.putExtras(bundle)
                extras.clear()
            }
            startActivity(newIntent)
        }
        // Runs in both cases, so the splash never stays on the back stack; without a login, no
        // next screen is started from here.
        finish()
    }
}
