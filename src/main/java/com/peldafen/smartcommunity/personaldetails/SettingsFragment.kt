/*
 * Lists the app's notification channels and lets the user open one channel's system settings,
 * delete a channel after a confirmation dialog, or open the app's notification settings. All setup
 * happens in onCreateView, and only when the hosting BaseActivity reports a connection.
 * channelList is filled there and handed to the adapter. A delete or a swipe refresh then clears
 * and refills it from NotificationManager through getNotificationChannelList, which tells the
 * adapter to redraw. getData and getNotificationChannelList read lateinit fields, so they depend
 * on that connected setup having run first.
 */
package com.peldafen.smartcommunity.personaldetails

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.RecyclerViewNotificationChannelAdapter

class SettingsFragment : BaseFragment() {
    private lateinit var settingsView: View
    private lateinit var notificationChannelAdapter: RecyclerViewNotificationChannelAdapter
    private lateinit var rvNotificationChannelData: RecyclerView
    private lateinit var notificationManager: NotificationManager
    /**
     * This is a val handed to the adapter at creation, so later refreshes change it only in place
     * with clear and addAll.
     */
    private val channelList: MutableList<NotificationChannel> = mutableListOf()
    private lateinit var swipeRefresh: SwipeRefreshLayout

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        settingsView = inflater.inflate(R.layout.fragment_settings, container, false)
        // When this is false, the bare inflated layout is returned with no list, click listener or
        // refresh listener attached.
        if ((requireActivity() as BaseActivity).isConnected) {
            // This lifts every StrictMode thread check for the thread running onCreateView.
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder().permitAll().build()
            )
            requireActivity().window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )
            //Log in user details
            val user: HashMap<String, String> = session.userDetails
            // Kotlin's toString on a missing map entry yields the text "null", so an absent key
            // passes "null" rather than a null value.
            setPersonCode(user["LOGINPERSON_CODE"].toString())
            setFacilityCode(user["FACILITY_CODE"].toString())
            setHasOptionsMenu(true)
            (activity as BaseActivity).showBackButton(true)
            (activity as BaseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_settings)
            notificationManager =
                requireActivity().applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            rvNotificationChannelData = settingsView.findViewById(R.id.rvNotificationChannelData)
            // Notification channels exist only from API 26, so the list, the adapter and its
            // callbacks are built only on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelList.addAll(notificationManager.notificationChannels)
                //setting recyclerview adapter
                notificationChannelAdapter =
                    RecyclerViewNotificationChannelAdapter(notificationChannelList = channelList)
                //Provide a reference to the Recycler View & its Attributes
                rvNotificationChannelData.adapter = notificationChannelAdapter
                val layoutManager = LinearLayoutManager(activity)
                rvNotificationChannelData.layoutManager = layoutManager
                rvNotificationChannelData.itemAnimator = DefaultItemAnimator()
                rvNotificationChannelData.adapter = notificationChannelAdapter
                // The adapter calls back through this object when a row asks to show details or to
                // delete its channel.
                notificationChannelAdapter.setOnDataExchange(object :
                    RecyclerViewNotificationChannelAdapter.DataExchange {
                    override fun showNotificationChannelDetails(channel: NotificationChannel?) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // This opens the system page for a single channel. If channel is null,
                            // the channel id extra is put as null.
                            val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                                .putExtra(Settings.EXTRA_CHANNEL_ID, channel?.id)
                            startActivity(intent)
                        }
                    }

                    override fun deleteNotificationChannel(channel: NotificationChannel?) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            try {
                                // The dialog is only built here. The Delete and Cancel lambdas run
                                // later, when a button is tapped.
                                MaterialAlertDialogBuilder(
                                    requireContext(),
                                    R.style.CustomMaterialDialog
                                )
                                    .setTitle("Delete Notification Channel")
                                    .setMessage("Are you sure you want to delete Notification Channel \"${channel?.name.toString()} \"?")
                                    .setPositiveButton(
                                        "Delete"
                                    ) { dialog, which ->
                                        notificationManager.deleteNotificationChannel(channel?.id)
                                        // Reloading right after the delete makes the removed
                                        // channel's row disappear from the list.
                                        getNotificationChannelList()
                                    }
                                    .setNegativeButton(
                                        "Cancel"
                                    ) { dialog, which ->
                                        dialog.dismiss()
                                    }
                                    .create().also { alertDialog ->
                                        alertDialog.show()
                                        // Gravity is set on the dialog's window after show(),
                                        // which moves the dialog to the bottom of the screen.
                                        alertDialog.window!!.setGravity(Gravity.BOTTOM)
                                    }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                Toast.makeText(requireContext(), ex.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                })
            }
            settingsView.findViewById<TextView>(R.id.txtNotificationChannelList)
                .setOnClickListener {
                    // On API 26 and above, this opens the app's notification settings page.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                        startActivity(intent)
                    } else {
                        // On older versions, this falls back to the app details page, addressed by
                        // a URI of the form package:<package name>.
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.parse("package:" + requireContext().packageName)
                        startActivity(intent)
                    }
                }
            //setting up swipe refresh layout
            swipeRefresh = settingsView.findViewById(R.id.swipeRefresh)
            // getData switches the spinner off at once and reloads synchronously, so the spinner
            // shown here stops as soon as the list has been refilled.
            swipeRefresh.setOnRefreshListener {
                swipeRefresh.isRefreshing = true
                getData()
            }
        }
        return settingsView
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getData() {
        // The spinner is cleared before the reload, which runs on this thread and finishes before
        // the method returns.
        swipeRefresh.isRefreshing = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getNotificationChannelList()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getNotificationChannelList() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Clearing first keeps the list an exact copy of the manager's current channels, so
            // repeated refreshes add no duplicates.
            channelList.clear()
            channelList.addAll(
                notificationManager.notificationChannels
            )
            // The whole dataset is redrawn, since rows may have been removed or reordered anywhere
            // in the list.
            notificationChannelAdapter.notifyDataSetChanged()
        }
    }
}
