/*
 * Fragment form of the notification list. When the host activity reports a connection,
 * onCreateView sets the title and back button, binds an adapter over an empty list, loads the list
 * from the session once, and reloads it on every swipe. getNotificationUrlData parses
 * session.notificationList as JSON and rebuilds the adapter, so nothing is fetched from the
 * network. Without a connection, the inflated layout is returned with no adapter and no refresh
 * listener.
 */
package com.peldafen.smartcommunity.dashboard

import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ListView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.NotificationAdapter
import com.peldafen.smartcommunity.utils.NotificationDetails
import java.util.LinkedList

class MyNotificationFragment : BaseFragment() {

    private var swipeContainer: SwipeRefreshLayout? = null
    private var notificationRecordsList = LinkedList<NotificationDetails>()
    private var lvNotification: ListView? = null
    private var notificationAdapter: NotificationAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val myView = inflater.inflate(R.layout.fragment_my_notification, container, false)

        // The host must be a BaseActivity here and in the other casts below.
        if ((activity as BaseActivity).isConnected) {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
            this.requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

            val sessionDetail = session.userDetails

            // If a key is missing, toString stores the text "null" instead of failing.
            personCode = sessionDetail["LOGINPERSON_CODE"].toString()
            facilityCode = sessionDetail["FACILITY_CODE"].toString()

            setHasOptionsMenu(true)
            (activity as BaseActivity).showBackButton(true)
            this.requireActivity().setTitle(R.string.title_my_notifications)
            lvNotification = myView.findViewById<View>(R.id.lvNotification) as ListView
            notificationAdapter = NotificationAdapter(this.requireActivity(), R.layout.list_item_my_notification, notificationRecordsList)
            lvNotification!!.itemsCanFocus = false
            lvNotification!!.adapter = notificationAdapter

            swipeContainer = myView.findViewById<View>(R.id.swipeContainer) as SwipeRefreshLayout
            swipeContainer!!.setOnRefreshListener {
                // The spinner set here is cleared straight away by getNotificationUrlData, which
                // reloads on the same thread.
                swipeContainer!!.isRefreshing = true
                this@MyNotificationFragment.getNotificationUrlData()
            }


            swipeContainer!!.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light)

            getNotificationUrlData()

        }

        return myView
    }

    private fun getNotificationUrlData() {
        // Relies on onCreateView having assigned swipeContainer and lvNotification, which it does
        // only in the connected branch.
        swipeContainer!!.isRefreshing = false

        try {

            val gson = Gson()
            val type = object : TypeToken<LinkedList<NotificationDetails>>() {

            }.type
            // Invalid JSON throws inside the try block, which keeps the previous list and adapter.
            notificationRecordsList = gson.fromJson(session.notificationList, type)
            println("2. *Notification* size = " + notificationRecordsList.size)

            // Rebuilt against the new list reference, because the old adapter still points at the
            // list that was replaced.
            notificationAdapter = NotificationAdapter(this.requireActivity(), R.layout.list_item_my_notification, notificationRecordsList)
            lvNotification!!.itemsCanFocus = false
            lvNotification!!.adapter = notificationAdapter

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
