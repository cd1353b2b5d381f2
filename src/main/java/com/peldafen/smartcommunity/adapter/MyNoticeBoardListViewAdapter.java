/*
 * Shows notice rows in a ListView, filling in title, type and dispatch date from each row's map,
 * and sends any tap on the row to the DataExchange listener. getView inflates a row once, stores
 * its view holder in the row's tag and reuses that holder for recycled rows. It then binds text
 * and click handlers from the map at that position. The list is held by reference, so a caller
 * changes it and then notifies the adapter.
 */
package com.peldafen.smartcommunity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.peldafen.smartcommunity.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class MyNoticeBoardListViewAdapter extends BaseAdapter {
    /**
     * Must be an Activity, because getView casts it to get the layout inflater.
     */
    private Context context;
    private int layoutResourceId;
    private ArrayList<HashMap<String, Object>> noticesList = new ArrayList<>();
    /**
     * Set through setOnDataExchange. Every click handler calls it without a null check, so it must
     * be set before any row is tapped.
     */
    private DataExchange _dataExchange;
    /**
     * Holds the holder of the row being bound. It is reassigned on every getView call, so it is
     * valid only during that call.
     */
    private MyNoticeListWrapper myNoticeListWrapper;

    public MyNoticeBoardListViewAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>> noticesList) {
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.noticesList = noticesList;
        notifyDataSetChanged();
    }

    public void setOnDataExchange(DataExchange dataExchange) {
        this._dataExchange = dataExchange;
    }

    @Override
    public int getCount() {
        return noticesList.size();
    }

    @Override
    public Object getItem(int i) {
        return noticesList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A null convertView means there is no view to reuse, so the row is inflated, its views
        // are looked up once and the holder is cached in the tag. Otherwise the cached holder is
        // read back from the tag.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            myNoticeListWrapper = new MyNoticeListWrapper();
            myNoticeListWrapper.etTitle = row.findViewById(R.id.etTitle);
            myNoticeListWrapper.etType = row.findViewById(R.id.etType);
            myNoticeListWrapper.etSendOn = row.findViewById(R.id.etSendOn);
            myNoticeListWrapper.cardView = row.findViewById(R.id.cardView);
            row.setTag(myNoticeListWrapper);
        } else {
            myNoticeListWrapper = (MyNoticeListWrapper) row.getTag();
        }
        // Declared final so the click handlers below capture this row's map, and each tap reports
        // the notice that was bound here rather than a later one.
        final HashMap<String, Object> noticesListMap = noticesList.get(position);

        // A missing key shows a single space, so the text a recycled row showed before is
        // overwritten.
        if (noticesListMap.containsKey("kcimessagename")) {
            myNoticeListWrapper.etTitle.setText(noticesListMap.get("kcimessagename").toString());
        } else {
            myNoticeListWrapper.etTitle.setText(" ");
        }

        if (noticesListMap.containsKey("communicationmodename")) {
            myNoticeListWrapper.etType.setText(noticesListMap.get("communicationmodename").toString());
        } else {
            myNoticeListWrapper.etType.setText(" ");
        }

        if (noticesListMap.containsKey("dispatchdate")) {
            String sentDate = noticesListMap.get("dispatchdate").toString();
            // The value is parsed and then formatted with the same dd/MM/yyyy pattern. If parsing
            // fails, the stack trace is printed, dateObj stays null and the raw string is shown
            // unchanged.
            SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM/yyyy");
            Date dateObj = null;
            try {
                dateObj = curFormater.parse(sentDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            SimpleDateFormat postFormater = new SimpleDateFormat("dd/MM/yyyy");

            String newDateStr = dateObj != null ? postFormater.format(dateObj) : sentDate;

            myNoticeListWrapper.etSendOn.setText(newDateStr);
        } else {
            myNoticeListWrapper.etSendOn.setText(" ");
        }

        // The title, type, date and card each get a handler that passes the same map, so a tap on
        // any of them opens the details for this notice.
        myNoticeListWrapper.etType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _dataExchange.replaceWithDetails(noticesListMap);
            }
        });

        myNoticeListWrapper.etType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _dataExchange.replaceWithDetails(noticesListMap);
            }
        });

        myNoticeListWrapper.etTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _dataExchange.replaceWithDetails(noticesListMap);
            }
        });

        myNoticeListWrapper.etSendOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _dataExchange.replaceWithDetails(noticesListMap);
            }
        });

        myNoticeListWrapper.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _dataExchange.replaceWithDetails(noticesListMap);
            }
        });

        return row;
    }

    /**
     * Caches the row's card and three text fields so that a recycled row skips findViewById.
     */
    private class MyNoticeListWrapper {
        private CardView cardView;
        EditText etTitle, etType, etSendOn;
    }

    /**
     * Implemented by the host to show the full notice for the map of a tapped row.
     */
    public interface DataExchange {
        public void replaceWithDetails(HashMap<String, Object> hashMap);
    }
}
