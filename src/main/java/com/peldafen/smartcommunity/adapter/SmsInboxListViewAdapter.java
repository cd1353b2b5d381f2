/*
 * Shows each SMS map as a card row holding the delivery date, sender number and message body. A
 * tap on the card or on any of its three fields passes that row's map to the DataExchange
 * listener. getView keeps a row's views in a holder stored in the view's tag and replaces the
 * click listeners on every bind, so a tap always reports the map the row currently shows.
 * setOnDataExchange must be called before the first tap, because the listeners call it without a
 * null check.
 */
package com.peldafen.smartcommunity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class SmsInboxListViewAdapter extends BaseAdapter {

    private DataExchange _dataExchange;
    private Context context;
    private int layoutResourceId;
    private ArrayList<HashMap<String, Object>> smsInboxList = new ArrayList<>();
    /**
     * Overwritten on each getView call with the holder of the row being bound.
     */
    private SmsListWrapper smsListWrapper;

    /*Constructor of Sms Inbox List View Adapter*/
    public SmsInboxListViewAdapter(Context context, int layoutResourceId,
                                   ArrayList<HashMap<String, Object>> smsInboxList) {
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        // The caller's list itself is kept, so it must stay in step with the list view through
        // notifyDataSetChanged.
        this.smsInboxList = smsInboxList;
    }

    /*Sets the DataExchange listener*/
    public void setOnDataExchange(DataExchange listener) {
        this._dataExchange = listener;
    }


    @Override
    public int getCount() {
        return smsInboxList.size();
    }

    @Override
    public Object getItem(int i) {
        return smsInboxList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // All positions share id 0; a tap is identified by the map passed to simMapping, not by an
        // id.
        return 0;

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The cast requires the context to be an Activity; any other context throws
            // ClassCastException.
            view = ((Activity) context).getLayoutInflater().inflate(layoutResourceId, viewGroup, false);
            smsListWrapper = new SmsListWrapper();

            smsListWrapper.etDeliverDate = view.findViewById(R.id.etDeliverDate);
            smsListWrapper.etSenderNumber = view.findViewById(R.id.etSenderNumber);
            smsListWrapper.etMessageBody = view.findViewById(R.id.etMessageBody);
            smsListWrapper.cardView = view.findViewById(R.id.cardViewSmsInbox);

            view.setTag(smsListWrapper);
        } else {
            smsListWrapper = (SmsListWrapper) view.getTag();
        }

        // The map is final so that the click listeners below capture the map of this bind.
        final HashMap<String, Object> smsInboxMap = smsInboxList.get(i);
        // A missing key clears the field so recycled rows do not keep the last message. A present
        // key with a null value makes requireNonNull throw.
        if (smsInboxMap.containsKey("deliverdate")) {
            smsListWrapper.etDeliverDate.setText(Objects.requireNonNull(smsInboxMap.get("deliverdate")).toString());
        } else {
            smsListWrapper.etDeliverDate.setText("");
        }

        if (smsInboxMap.containsKey("sendernumber")) {
            smsListWrapper.etSenderNumber.setText(Objects.requireNonNull(smsInboxMap.get("sendernumber")).toString());
        } else {
            smsListWrapper.etSenderNumber.setText("");
        }

        if (smsInboxMap.containsKey("messagebody")) {
            smsListWrapper.etMessageBody.setText(Objects.requireNonNull(smsInboxMap.get("messagebody")).toString());
        } else {
            smsListWrapper.etMessageBody.setText("");
        }

        // The card and each of the three fields get the same action, so a tap anywhere on the row
        // reports this row's map.
        smsListWrapper.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _dataExchange.simMapping(smsInboxMap);
            }
        });

        smsListWrapper.etDeliverDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _dataExchange.simMapping(smsInboxMap);
            }
        });

        smsListWrapper.etSenderNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _dataExchange.simMapping(smsInboxMap);
            }
        });

        smsListWrapper.etMessageBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _dataExchange.simMapping(smsInboxMap);
            }
        });


        return view;
    }

    /*This is a wrapper class holding the views of a row*/
    private class SmsListWrapper {
        EditText etDeliverDate, etSenderNumber, etMessageBody;
        CardView cardView;
    }

    /*This is an interface*/
    public interface DataExchange {
        /**
         * Receives the whole map of the tapped message, so the receiver reads whatever keys it
         * needs.
         */
        void simMapping(HashMap<String, Object> smsInboxMap);
    }

}
