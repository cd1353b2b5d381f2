/*
 * Lists notification details in a ListView in reverse order of the backing list, so the last
 * element appears at the top. Each row's three text views are looked up once, stored in the row's
 * tag and reused when the view is recycled. getView maps the list position to a reversed index and
 * copies the title, date and message into those views. The context must be an Activity, because
 * getView casts it to get the inflater.
 */
package com.peldafen.smartcommunity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.NotificationDetails;

import java.util.LinkedList;

public class NotificationAdapter extends ArrayAdapter<NotificationDetails> {

    /**
     * Static, so all adapter instances share it. It holds only the holder of the row currently
     * being bound.
     */
    private static NotificationListWrapper notificationListWrapper;
    private LinkedList<NotificationDetails> notificationList = new LinkedList<>();
    private int layoutResourceId;
    private Context context;

    public NotificationAdapter(Context context, int layoutResourceId, LinkedList<NotificationDetails> notificationList) {
        super(context, layoutResourceId, notificationList);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        // The same list is also passed to the superclass, so ArrayAdapter's item count and the
        // reversed lookup here read the same elements.
        this.notificationList = notificationList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            notificationListWrapper = new NotificationListWrapper();
            notificationListWrapper.tvNotificationTitle = row.findViewById(R.id.tvNotificationTitle);
            notificationListWrapper.tvNotificationDate = row.findViewById(R.id.tvNotificationReceiveDate);
            notificationListWrapper.tvNotificationMessage = row.findViewById(R.id.tvNotificationMessage);
            row.setTag(notificationListWrapper);
        } else {
            notificationListWrapper = (NotificationListWrapper) row.getTag();
        }

        // Newest notifications are shown first
        int count = notificationList.size();
        // With 5 items, position 0 maps to index 4 and position 4 maps to index 0.
        int i = count - position - 1;
        NotificationDetails notificationDetails = notificationList.get(i);
        // A null element leaves the texts the row showed before.
        if (notificationDetails != null) {
            notificationListWrapper.tvNotificationTitle.setText(notificationDetails.getNotificationTitle());
            notificationListWrapper.tvNotificationDate.setText(notificationDetails.getNotificationDate());
            notificationListWrapper.tvNotificationMessage.setText(notificationDetails.getNotificationMessage());
        }
        return row;
    }

    /**
     * This is a static class. A static class is a nested class prefixed with the static keyword. Nested means a
     * class is declared inside another.
     */
    static class NotificationListWrapper {
        TextView tvNotificationTitle;
        TextView tvNotificationDate;
        TextView tvNotificationMessage;
    }
}
