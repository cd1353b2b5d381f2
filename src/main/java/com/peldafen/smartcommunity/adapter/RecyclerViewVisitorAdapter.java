/*
 * Binds a list of visitor records, each a string-keyed map, to RecyclerView rows and turns taps on
 * those rows into callbacks. When the list is empty, getItemCount and getItemViewType together
 * produce a single placeholder row from a fixed empty layout. Otherwise each row is inflated from
 * the layout id passed to the constructor. Binding copies the map fields into text views, and
 * shows the approve and deny buttons only for WAIT records whose entry time is less than 30
 * minutes old. Button and row taps go through the DataExchange listener, so setOnDataExchange must
 * be called before any row is tapped.
 */
package com.peldafen.smartcommunity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class RecyclerViewVisitorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the placeholder row. It differs from the 0 that the base getItemViewType
     * returns for normal rows, which lets onCreateViewHolder tell the two apart.
     */
    private static final int EMPTY_VIEW = 10;
    private int layoutResourceId;
    /**
     * The constructor replaces this with the caller's own list, not a copy. Changes the caller
     * makes to that list appear once the adapter is notified.
     */
    private ArrayList<HashMap<String, Object>> visitorList = new ArrayList<>();
    private DataExchange _onDataExchange;

    /**
     * Host callbacks. changeVisitStatus receives the row's map with "AUTHORIZED" or "REJECTED".
     * moveToDetailsPage receives the map of the row that was tapped.
     */
    public interface DataExchange {
        void changeVisitStatus(HashMap<String, Object> visitorDetails, String status);

        void moveToDetailsPage(HashMap<String, Object> visitorDetails);
    }

    public void setOnDataExchange(DataExchange onDataExchange) {
        _onDataExchange = onDataExchange;
    }

    public RecyclerViewVisitorAdapter(BaseFragment fragment, int layoutResourceId, ArrayList<HashMap<String, Object>> array) {
        this.layoutResourceId = layoutResourceId;
        visitorList = array;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        if (viewType == EMPTY_VIEW) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty_view, parent, false);
            return new EmptyViewHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(layoutResourceId, parent, false);
            return new VisitorViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty-view holder is skipped here, so the get below runs only when the list has
        // items and never on an empty list.
        if (holder instanceof VisitorViewHolder) {
            VisitorViewHolder vh = (VisitorViewHolder) holder;

            HashMap<String, Object> map = visitorList.get(position);
            String visitorname = "";
            if (map.containsKey("visitorname")) {
                visitorname = map.get("visitorname").toString();
            }
            vh.visitorWrapper.tvVisitorName.setText(visitorname);

            String mobile = "";
            if (map.containsKey("mobile")) {
                mobile = map.get("mobile").toString();
            }
            vh.visitorWrapper.tvMobile.setText(mobile);

            String entryDate = "";
            if (map.containsKey("entrydate")) {
                entryDate = map.get("entrydate").toString();
            }
            vh.visitorWrapper.tvEntryDate.setText(entryDate);

            String exitDate = "";
            if (map.containsKey("exitdate")) {
                exitDate = map.get("exitdate").toString();
            }
            vh.visitorWrapper.tvExitDate.setText(exitDate);

            // A record without a status key shows "No Status". That value is not WAIT, so such a
            // record never gets the buttons.
            String authorizationStatus = "No Status";
            if (map.containsKey("authorizationstatus")) {
                authorizationStatus = map.get("authorizationstatus").toString();
            }

            // With a person name the label reads as the status, then " By ", then the name.
            // Without a name it is just the status.
            if (map.containsKey("authorizationpersonname")) {
                vh.visitorWrapper.tvAuthorizedBy.setText(String.format("%s By %s", authorizationStatus, map.get("authorizationpersonname").toString()));
            } else {
                vh.visitorWrapper.tvAuthorizedBy.setText(authorizationStatus);
            }

            Date currentDate = new Date();
            Date entryDateAsDateFormat = null;
            try {
                // The entry date must be day/month/four-digit year followed by 24-hour hours,
                // minutes and seconds. An empty or differently shaped string throws, the exception
                // is swallowed, and the parsed date stays null.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                entryDateAsDateFormat = simpleDateFormat.parse(entryDate);
            } catch (Exception ex) {
            }
            long differenceInMinutes = 0;
            // If the parsed date is null, getTime throws. The exception is caught here and
            // differenceInMinutes stays 0.
            try {
                System.out.println("entry date " + entryDateAsDateFormat);
                long diff = currentDate.getTime() - entryDateAsDateFormat.getTime();
                // Converts milliseconds to whole minutes by integer division, which truncates: 29
                // min 59 s gives 29.
                differenceInMinutes = diff / (60 * 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (authorizationStatus.equals("WAIT")) {
                // The window is 0 to 29 whole minutes after entry. Entered 29 minutes ago shows
                // the buttons, 30 minutes ago hides them, and a future entry time (negative
                // difference) also hides them. A date that failed to parse counts as 0 and lands
                // inside the window.
                if (differenceInMinutes < 30 && differenceInMinutes >= 0) {
                    //enable layoutWait (Approve & Deny btn)
                    vh.visitorWrapper.layoutWait.setVisibility(View.VISIBLE);
                    vh.visitorWrapper.tvAuthorizedBy.setVisibility(View.GONE);
                } else {
                    //disable layoutWait (Approve & Deny btn)
                    vh.visitorWrapper.layoutWait.setVisibility(View.GONE);
                    vh.visitorWrapper.tvAuthorizedBy.setVisibility(View.VISIBLE);
                    // Replaces the "status By name" text set above with the bare status.
                    vh.visitorWrapper.tvAuthorizedBy.setText(String.format("%s", authorizationStatus));
                }
            } else {
                //disable layoutWait (Approve & Deny btn)
                vh.visitorWrapper.layoutWait.setVisibility(View.GONE);
                // Visibility is set on every path of every bind because holders are recycled.
                // Without this, a holder last used for a WAIT row would keep showing its buttons.
                vh.visitorWrapper.tvAuthorizedBy.setVisibility(View.VISIBLE);
            }

            // Listeners are reattached on each bind, so a recycled holder reports the map of the
            // row it now shows, not the one it was created for.
            vh.visitorWrapper.btnApprove.setOnClickListener(view -> _onDataExchange.changeVisitStatus(map, "AUTHORIZED"));
            vh.visitorWrapper.btnDeny.setOnClickListener(view -> _onDataExchange.changeVisitStatus(map, "REJECTED"));
            vh.visitorWrapper.layoutVisitDetails.setOnClickListener(view -> _onDataExchange.moveToDetailsPage(map));
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for an empty list so the placeholder row gets displayed.
        return visitorList.size() > 0 ? visitorList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (visitorList.size() == 0) {
            return EMPTY_VIEW;
        }
        return super.getItemViewType(position);
    }

    /**
     * Looks up every row view once, when the holder is created, so binding only sets values.
     */
    class VisitorViewHolder extends RecyclerView.ViewHolder {
        private VisitorWrapper visitorWrapper;

        private VisitorViewHolder(View v) {
            super(v);
            visitorWrapper = new VisitorWrapper();
            visitorWrapper.tvVisitorName = v.findViewById(R.id.tvVisitorName);
            visitorWrapper.tvMobile = v.findViewById(R.id.tvMobile);
            visitorWrapper.tvEntryDate = v.findViewById(R.id.tvEntryDate);
            visitorWrapper.tvExitDate = v.findViewById(R.id.tvExitDate);
            visitorWrapper.tvAuthorizedBy = v.findViewById(R.id.tvAuthorizedBy);
            visitorWrapper.btnApprove = v.findViewById(R.id.btnApprove);
            visitorWrapper.btnDeny = v.findViewById(R.id.btnDeny);
            visitorWrapper.layoutWait = v.findViewById(R.id.layoutWait);
            visitorWrapper.layoutVisitDetails = v.findViewById(R.id.layoutVisitDetails);
        }
    }

    static class VisitorWrapper {
        TextView tvVisitorName;
        TextView tvMobile;
        TextView tvEntryDate;
        TextView tvExitDate;
        TextView tvAuthorizedBy;
        AppCompatButton btnApprove;
        AppCompatButton btnDeny;
        LinearLayout layoutWait;
        LinearLayout layoutVisitDetails;
    }

    /**
     * Holds the placeholder layout, which has nothing to bind.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        private EmptyViewHolder(View v) {
            super(v);
        }
    }
}
