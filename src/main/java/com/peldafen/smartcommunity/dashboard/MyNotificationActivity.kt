/*
 * Shows the notifications stored in the session as a list with pull-to-refresh. onCreate sets up
 * the layout, toolbar, session codes and an adapter over an empty list, then reads
 * notificationUrlData once, and each swipe reads it again. Reading that property parses
 * session.notificationList as JSON into a LinkedList and replaces the adapter, so a refresh
 * reloads only what the session already holds and makes no network call. The Back and Up actions
 * pop the fragment back stack when it holds more than one entry and finish the activity when it
 * holds exactly one.
 */
package com.peldafen.smartcommunity.dashboard

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.NotificationAdapter
import com.peldafen.smartcommunity.utils.NotificationDetails
import com.peldafen.smartcommunity.utils.SessionCreator
import java.util.LinkedList

class MyNotificationActivity : BaseActivity() {

    private var swipeContainer: SwipeRefreshLayout? = null
    /**
     * Starts empty so that the first adapter has a list to show. notificationUrlData replaces this
     * reference with a newly parsed list rather than changing the old one in place.
     */
    private var notificationRecordsList = LinkedList<NotificationDetails>()
    private var lvNotification: ListView? = null
    private var notificationAdapter: NotificationAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All setup, including setContentView, runs only from API 24 with a connection; otherwise
        // the activity shows no layout and swipeContainer stays null.
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
            if (isConnected) {

                this.session = SessionCreator(applicationContext)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                setContentView(R.layout.activity_my_notification)
                val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
                setSupportActionBar(toolbar)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

                val actionBar = supportActionBar
                actionBar!!.setDisplayHomeAsUpEnabled(true) // show or hide the default home button

                val sessionDetail = session.userDetails
                // Both codes go into inherited fields. Because of toString, a missing key yields
                // the text "null" rather than an exception.
                personCode = sessionDetail["LOGINPERSON_CODE"].toString()
                facilityCode = sessionDetail["FACILITY_CODE"].toString()

                lvNotification = findViewById<View>(R.id.lvNotification) as ListView
                notificationAdapter = NotificationAdapter(this, R.layout.list_item_my_notification, notificationRecordsList)
                lvNotification!!.itemsCanFocus = false
                lvNotification!!.adapter = notificationAdapter

                swipeContainer = findViewById<View>(R.id.swipeContainer) as SwipeRefreshLayout
                val that = this
                // A swipe turns the spinner on, and the getter then hides it at once and reloads
                // on the same thread.
                swipeContainer!!.setOnRefreshListener {
                    swipeContainer!!.isRefreshing = true
                    // Reading the property is what triggers the reload. Its value is only Unit.
                    that.notificationUrlData
                }

                swipeContainer!!.setColorSchemeResources(android.R.color.holo_blue_bright,
                        android.R.color.holo_green_light,
                        android.R.color.holo_orange_light,
                        android.R.color.holo_red_light)

                notificationUrlData

            }
        }

    }

    /**
     * Returns true without adding any items, so no menu entries appear, while Up is still handled
     * in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // With 3 entries it pops to 2, and with 1 entry it finishes without popping. With 0
        // entries the default back handling runs.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
        } else if (supportFragmentManager.backStackEntryCount == 1) {
            this.finish()
        } else {
            super.onBackPressed()
        }
    }

    // Reloads the notification list stored in the session
    val notificationUrlData: Unit
        get() {
            // The spinner is stopped before parsing. swipeContainer and lvNotification must
            // already be set, which happens only in onCreate's connected branch.
            swipeContainer!!.isRefreshing = false

            try {
                val gson = Gson()
                val type = object : TypeToken<LinkedList<NotificationDetails>>() {

                }.type
                // If notificationList is not valid JSON, Gson throws and the catch block leaves
                // the previous list and adapter on screen.
                notificationRecordsList = gson.fromJson(session.notificationList, type)

                System.out.println("2. *Notification* size = " + notificationRecordsList.size)

                // A new adapter is needed because the list reference itself has changed, and the
                // old adapter still holds the previous list.
                notificationAdapter = NotificationAdapter(this, R.layout.list_item_my_notification, notificationRecordsList)
                lvNotification!!.itemsCanFocus = false
                lvNotification!!.adapter = notificationAdapter

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
}
