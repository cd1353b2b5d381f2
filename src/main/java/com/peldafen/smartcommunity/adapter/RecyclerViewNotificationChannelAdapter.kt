/*
 * Lists notification channels on Android O and later, with one row per channel showing its name
 * and a delete icon. When the list is empty, getItemCount reports one row and getItemViewType
 * marks it EMPTY_VIEW, so onCreateViewHolder inflates a placeholder layout instead of a channel
 * row. Taps on a channel name or its delete icon pass that channel to the DataExchange stored by
 * setOnDataExchange.
 */
package com.peldafen.smartcommunity.adapter

import android.app.NotificationChannel
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.peldafen.smartcommunity.R

@RequiresApi(Build.VERSION_CODES.O)
class RecyclerViewNotificationChannelAdapter(private val notificationChannelList: List<NotificationChannel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * A view type that differs from the default 0 returned by super.getItemViewType, which the
         * non-empty rows use.
         */
        private const val EMPTY_VIEW = 10
    }

    /**
     * Must be set to a non-null value before any row is tapped, because both click handlers
     * dereference it with !!.
     */
    private var _dataExchange: DataExchange? = null

    interface DataExchange {
        fun showNotificationChannelDetails(notificationChannel: NotificationChannel?)
        fun deleteNotificationChannel(notificationChannel: NotificationChannel?)
    }

    fun setOnDataExchange(dataExchange: DataExchange?) {
        _dataExchange = dataExchange
    }

    private inner class EmptyViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView)

    private inner class NotificationChannelViewHolder(item: View)
        :RecyclerView.ViewHolder(item)
    {
        val notificationChannelWrapper =
            NotificationChannelWrapper()
        init {
            notificationChannelWrapper.txtChannelName = item.findViewById(R.id.txtChannelName)
            notificationChannelWrapper.imgDeleteChannel = item.findViewById(R.id.imgDeleteChannel)
        }
    }

    class NotificationChannelWrapper {
        var txtChannelName: TextView? = null
        var imgDeleteChannel: AppCompatImageView? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        // The type is decided by getItemViewType; for example, an empty list gives one position,
        // type 10, and the empty layout, while three channels give three positions of type 0 and
        // channel rows.
        if (viewType == EMPTY_VIEW) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.layout_empty_view, parent, false)
            viewHolder = EmptyViewHolder(view)
        }
        else {
            val layoutUnitAccessRow =
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_notification_channel, parent, false)
            viewHolder = NotificationChannelViewHolder(layoutUnitAccessRow)
        }
        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        return if (notificationChannelList.isEmpty()) EMPTY_VIEW
        else super.getItemViewType(position)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // The placeholder holder fails this check and gets nothing bound, so position 0 on an
        // empty list never reaches the list lookup.
        if (viewHolder is NotificationChannelViewHolder) {
            val notificationChannel = notificationChannelList[position]

            viewHolder.notificationChannelWrapper.txtChannelName!!.text = notificationChannel.name

            // Each bind replaces both listeners, so a recycled row always reports the channel now
            // at its position.
            viewHolder.notificationChannelWrapper.txtChannelName!!.setOnClickListener {
                _dataExchange!!.showNotificationChannelDetails(notificationChannel)
            }
            viewHolder.notificationChannelWrapper.imgDeleteChannel!!.setOnClickListener {
                _dataExchange!!.deleteNotificationChannel(notificationChannel)
            }
        }
    }

    override fun getItemCount(): Int {
        // The 1 returned for an empty list creates the single placeholder row; otherwise each
        // channel gets one row.
        return if (notificationChannelList.isEmpty()) 1 else notificationChannelList.size
    }
}
