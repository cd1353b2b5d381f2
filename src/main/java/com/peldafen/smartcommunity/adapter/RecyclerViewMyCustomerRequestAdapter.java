/*
 * Shows a customer's requests as rows in list_item_my_customer_request. For each row,
 * onBindViewHolder fills eight text fields from the row map, using "N/A" for any missing key. It
 * then uses the status text to decide which of the seven floating action buttons are visible,
 * resets the row's expandable section to collapsed, and wires each button to the matching
 * DataExchange callback with that row's map. The view holder looks its views up once and stores
 * them in a MyCustomerRequestWrapper. The listener must be registered through setOnDataExchange
 * before any action button is clicked, since the handlers call it without a check.
 */
package com.peldafen.smartcommunity.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class RecyclerViewMyCustomerRequestAdapter extends RecyclerView.Adapter<RecyclerViewMyCustomerRequestAdapter.MyCustomerRequestViewHolder>  {
    /**
     * The tag used for this adapter's debug log lines.
     */
    private static final String TAG = "ContentValues";

    /**
     * Stored by reference from the constructor. The adapter never copies or modifies it, so the
     * caller owns its contents and must notify the adapter after changing it.
     */
    private ArrayList<HashMap<String, Object>> arMyCustomerRequestList;
    private Context context;

    //////////// Data Exchange Interface /////////////
    private DataExchange _dataExchange;

    /**
     * Each callback receives the same map instance the row was bound from. That gives the receiver
     * the full record, including keys this adapter does not display.
     */
    public interface DataExchange {

        public void viewCustomerRequest(HashMap<String,Object> customerrequestlist);
        public void  editCustomerRequest(HashMap<String,Object> customerrequestlist);
        public void replaceWithDetails(HashMap<String,Object> customerrequestlist);
        public void  deleteConsumerRequest(HashMap<String,Object> customerrequestlist);
        public void  print(HashMap<String,Object> customerrequestlist);
        public void  withdraw(HashMap<String,Object> customerrequestlist);
        public void  submitCustomerRequest(HashMap<String,Object> customerrequestlist);
        public void  switchHistoryFragment(HashMap<String,Object> customerrequestlist);

    }
    /**
     * Replaces any earlier listener. Click handlers read this field only when clicked, so the
     * listener can be set after the rows are bound.
     */
    public void setOnDataExchange(DataExchange mDataExchange) {
        _dataExchange = mDataExchange;
    }
    //////////////////// End of Data Exchange Interface ///////////

    public RecyclerViewMyCustomerRequestAdapter(@NonNull Context context, ArrayList<HashMap<String, Object>> arMyCustomerRequestList) {
        // Logs only at debug level. Construction has no other side effects besides storing the two
        // references.
        Log.d(TAG, "RecyclerViewCustomerRequestAdapter: RecyclerViewCustomerRequestAdapter created");
        this.context = context;
        this.arMyCustomerRequestList = arMyCustomerRequestList;
    }

    @NonNull
    @Override
    public RecyclerViewMyCustomerRequestAdapter.MyCustomerRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses one fixed layout, and viewType is ignored. Passing attachToRoot false
        // lets RecyclerView attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_my_customer_request, parent, false);
        return new RecyclerViewMyCustomerRequestAdapter.MyCustomerRequestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCustomerRequestViewHolder holder, int position) {

        Log.d(TAG, "onBindViewHolder called");

        // These defaults are reset on every bind, and each field below is always written. So a
        // recycled holder never keeps text from a previous row. For example, a map without
        // "unitname" shows "N/A" in etConnection.
        String applicationnumber = "N/A", connection = "N/A", account = "N/A", name = "N/A", requesttype = "N/A", requestdate = "N/A", status = "N/A", statusupdatedate = "N/A";

        // The position is supplied by RecyclerView and is below getItemCount, which is the list
        // size.
        HashMap<String, Object> myCustomerRequestMap = arMyCustomerRequestList.get(position);

        // A present key whose value is null makes requireNonNull throw instead of falling back to
        // "N/A". Any other value is shown through its toString.
        if (myCustomerRequestMap.containsKey("custrequestcode"))
            applicationnumber = Objects.requireNonNull(myCustomerRequestMap.get("custrequestcode")).toString();

        Objects.requireNonNull(holder).myCustomerRequestWrapper.etApplicationNumber.setText(applicationnumber);

        if (myCustomerRequestMap.containsKey("unitname"))
            connection = Objects.requireNonNull(myCustomerRequestMap.get("unitname")).toString();

        Objects.requireNonNull(holder).myCustomerRequestWrapper.etConnection.setText(connection);

        if (myCustomerRequestMap.containsKey("accountnumber"))
            account = Objects.requireNonNull(myCustomerRequestMap.get("accountnumber")).toString();

        Objects.requireNonNull(holder).myCustomerRequestWrapper.etAccountNumber.setText(account);

        if (myCustomerRequestMap.containsKey("alias"))
            name = Objects.requireNonNull(myCustomerRequestMap.get("alias")).toString();

        Objects.requireNonNull(holder).myCustomerRequestWrapper.etName.setText(name);

        if (myCustomerRequestMap.containsKey("facilityrequesttypename"))
            requesttype = Objects.requireNonNull(myCustomerRequestMap.get("facilityrequesttypename")).toString();

        Objects.requireNonNull(holder).myCustomerRequestWrapper.etRequestType.setText(requesttype);

        if (myCustomerRequestMap.containsKey("requestdate"))
            requestdate = Objects.requireNonNull(myCustomerRequestMap.get("requestdate")).toString();

        Objects.requireNonNull(holder).myCustomerRequestWrapper.etRequestDate.setText(requestdate);

        // The status text is compared case-sensitively with exact strings below. For example,
        // "created" or a missing key (which leaves "N/A") falls through to the final branch and
        // shows only view and print.
        if (myCustomerRequestMap.containsKey("custrequeststatustypename"))
            status = Objects.requireNonNull(myCustomerRequestMap.get("custrequeststatustypename")).toString();

        // Button table by status. Created shows view, edit, delete, submit and print. Submitted
        // shows view, print, withdraw and history. Deleted shows only history. Withdrawn shows
        // view, print and history. Processed, Reviewed and Expired, and any other status, show
        // view and print. Every branch sets all seven buttons explicitly.
        if (status.equals("Created")) {
            holder.myCustomerRequestWrapper.fbtnView.setVisibility(View.VISIBLE);
            holder.myCustomerRequestWrapper.fbtnEdit.setVisibility(View.VISIBLE);
            holder.myCustomerRequestWrapper.fbtnDelete.setVisibility(View.VISIBLE);
            holder.myCustomerRequestWrapper.fbtnSubmit.setVisibility(View.VISIBLE);
            holder.myCustomerRequestWrapper.fbtnPrint.setVisibility(View.VISIBLE);
            holder.myCustomerRequestWrapper.fbtnWithdraw.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnHistory.setVisibility(View.GONE);

        } else if (status.equals("Submitted")) {
            holder.myCustomerRequestWrapper.fbtnView.setVisibility(View.VISIBLE);
            holder.myCustomerRequestWrapper.fbtnEdit.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnDelete.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnSubmit.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnPrint.setVisibility(View.VISIBLE);
            holder.myCustomerRequestWrapper.fbtnWithdraw.setVisibility(View.VISIBLE);
            holder.myCustomerRequestWrapper.fbtnHistory.setVisibility(View.VISIBLE);

        } else if (status.equals("Deleted")) {
            holder.myCustomerRequestWrapper.fbtnView.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnEdit.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnDelete.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnSubmit.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnPrint.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnWithdraw.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnHistory.setVisibility(View.VISIBLE);

        } else if (status.equals("Withdrawn")) {
            holder.myCustomerRequestWrapper.fbtnView.setVisibility(View.VISIBLE);
            holder.myCustomerRequestWrapper.fbtnEdit.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnDelete.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnSubmit.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnPrint.setVisibility(View.VISIBLE);
            holder.myCustomerRequestWrapper.fbtnWithdraw.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnHistory.setVisibility(View.VISIBLE);

        } else if (status.equals("Processed")) {
            holder.myCustomerRequestWrapper.fbtnView.setVisibility(View.VISIBLE);
            holder.myCustomerRequestWrapper.fbtnEdit.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnDelete.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnSubmit.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnPrint.setVisibility(View.VISIBLE);
            holder.myCustomerRequestWrapper.fbtnWithdraw.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnHistory.setVisibility(View.GONE);

        } else if (status.equals("Reviewed")) {
            holder.myCustomerRequestWrapper.fbtnView.setVisibility(View.VISIBLE);
            holder.myCustomerRequestWrapper.fbtnEdit.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnDelete.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnSubmit.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnPrint.setVisibility(View.VISIBLE);
            holder.myCustomerRequestWrapper.fbtnWithdraw.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnHistory.setVisibility(View.GONE);

        } else {    // Expired, and any other status
            holder.myCustomerRequestWrapper.fbtnView.setVisibility(View.VISIBLE);
            holder.myCustomerRequestWrapper.fbtnEdit.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnDelete.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnSubmit.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnPrint.setVisibility(View.VISIBLE);
            holder.myCustomerRequestWrapper.fbtnWithdraw.setVisibility(View.GONE);
            holder.myCustomerRequestWrapper.fbtnHistory.setVisibility(View.GONE);
        }
        // The status text is written after the button table, so the field always shows exactly the
        // string that chose the buttons.
        Objects.requireNonNull(holder).myCustomerRequestWrapper.etStatus.setText(status);

        // Handled like the other fields: a missing key shows "N/A", and a present null value
        // throws.
        if (myCustomerRequestMap.containsKey("statusupdatedate"))
            statusupdatedate = Objects.requireNonNull(myCustomerRequestMap.get("statusupdatedate")).toString();

        Objects.requireNonNull(holder).myCustomerRequestWrapper.etStatusUpdateDate.setText(statusupdatedate);

        // Every bind starts the row collapsed, with the section hidden, up hidden and down shown.
        // So a holder recycled while expanded does not show the new row already open.
        holder.myCustomerRequestWrapper.linearLayoutExpandableView.setVisibility(View.GONE);
        holder.myCustomerRequestWrapper.btnUp.setVisibility(View.GONE);
        holder.myCustomerRequestWrapper.btnDown.setVisibility(View.VISIBLE);
        // The expand and collapse handlers work only on this holder's views and never touch the
        // data. The expanded state therefore lasts only until the holder is bound again.
        holder.myCustomerRequestWrapper.btnDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.myCustomerRequestWrapper.linearLayoutExpandableView.setVisibility(View.VISIBLE);
                holder.myCustomerRequestWrapper.btnUp.setVisibility(View.VISIBLE);
                holder.myCustomerRequestWrapper.btnDown.setVisibility(View.GONE);
                // Scrolls the row's ScrollView back to its top after the section appears, so
                // expanding starts from the first field.
                holder.myCustomerRequestWrapper.scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });

        // The exact reverse of the down button: it restores the collapsed state that each bind
        // sets.
        holder.myCustomerRequestWrapper.btnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.myCustomerRequestWrapper.btnUp.setVisibility(View.GONE);
                holder.myCustomerRequestWrapper.btnDown.setVisibility(View.VISIBLE);
                holder.myCustomerRequestWrapper.linearLayoutExpandableView.setVisibility(View.GONE);
                holder.myCustomerRequestWrapper.scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });

        // This and the following six handlers capture this bind's map and are replaced on every
        // rebind. A tap therefore always reports the row now shown, even if that row is hidden for
        // the current status.
        holder.myCustomerRequestWrapper.fbtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _dataExchange.deleteConsumerRequest(myCustomerRequestMap);
            }
        });

        holder.myCustomerRequestWrapper.fbtnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Print is visible for every status except Deleted, as set by the button table
                // above.
                _dataExchange.print(myCustomerRequestMap);
            }
        });

        holder.myCustomerRequestWrapper.fbtnWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Visible only when the status is Submitted.
                _dataExchange.withdraw(myCustomerRequestMap);
            }
        });

        holder.myCustomerRequestWrapper.fbtnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit, like delete and submit, is shown only for Created requests.
                _dataExchange.editCustomerRequest(myCustomerRequestMap);
            }
        });

        holder.myCustomerRequestWrapper.fbtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _dataExchange.viewCustomerRequest(myCustomerRequestMap);
            }
        });

        holder.myCustomerRequestWrapper.fbtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _dataExchange.submitCustomerRequest(myCustomerRequestMap);
            }
        });

        holder.myCustomerRequestWrapper.fbtnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // History is shown for Submitted, Deleted and Withdrawn requests.
                _dataExchange.switchHistoryFragment(myCustomerRequestMap);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Read live from the shared list on each call, which must stay consistent with the
        // positions passed to onBindViewHolder.
        return arMyCustomerRequestList.size();
    }

    /**
     * Created once per inflated row view. Every lookup it does is cached in the wrapper for reuse
     * across binds.
     */
    public class MyCustomerRequestViewHolder extends RecyclerView.ViewHolder {

        /**
         * This nested TAG hides the adapter's TAG inside the holder, so the constructor log uses
         * this tag.
         */
        private static final String TAG = "CustomerRequestViewHold";

        /**
         * Package-private so that onBindViewHolder and its click handlers can reach the views
         * through the holder.
         */
        MyCustomerRequestWrapper myCustomerRequestWrapper;

        public MyCustomerRequestViewHolder(@NonNull View itemView) {
            super(itemView);

            myCustomerRequestWrapper = new MyCustomerRequestWrapper();

            Log.d(TAG, "CustomerRequestViewHolder: Constructor called");

            myCustomerRequestWrapper.etApplicationNumber = (EditText) itemView.findViewById(R.id.etApplicationNumber);
            myCustomerRequestWrapper.etConnection = (EditText) itemView.findViewById(R.id.etConnection);
            myCustomerRequestWrapper.etRequestType = (EditText) itemView.findViewById(R.id.etRequestType);
            myCustomerRequestWrapper.etName = (EditText) itemView.findViewById(R.id.etName);
            myCustomerRequestWrapper.etStatus = (EditText) itemView.findViewById(R.id.etStatus);
            myCustomerRequestWrapper.etAccountNumber = (EditText) itemView.findViewById(R.id.etAccountNumber);
            myCustomerRequestWrapper.etRequestDate = (EditText) itemView.findViewById(R.id.etRequestDate);
            myCustomerRequestWrapper.etStatusUpdateDate = (EditText) itemView.findViewById(R.id.etStatusUpdateDate);

            myCustomerRequestWrapper.btnDown = (AppCompatImageButton) itemView.findViewById(R.id.btnDown);
            myCustomerRequestWrapper.btnUp = (AppCompatImageButton) itemView.findViewById(R.id.btnUp);

            myCustomerRequestWrapper.linearLayoutExpandableView = (LinearLayout) itemView.findViewById(R.id.linearLayoutExpandableView);

            myCustomerRequestWrapper.fbtnView = (FloatingActionButton) itemView.findViewById(R.id.fbtnView);
            myCustomerRequestWrapper.fbtnEdit = (FloatingActionButton) itemView.findViewById(R.id.fbtnEdit);
            myCustomerRequestWrapper.fbtnDelete = (FloatingActionButton) itemView.findViewById(R.id.fbtnDelete);
            myCustomerRequestWrapper.fbtnSubmit = (FloatingActionButton) itemView.findViewById(R.id.fbtnSubmit);
            myCustomerRequestWrapper.fbtnPrint = (FloatingActionButton) itemView.findViewById(R.id.fbtnPrint);
            // The field name differs from the layout id, fbtnWithdrawal. Both must stay in step
            // with the layout file.
            myCustomerRequestWrapper.fbtnWithdraw = (FloatingActionButton) itemView.findViewById(R.id.fbtnWithdrawal);
            myCustomerRequestWrapper.fbtnHistory= (FloatingActionButton) itemView.findViewById(R.id.fbtnHistory);

            // Looked up by the id scrollViewPermanentConnection, and used only by the expand and
            // collapse handlers to scroll to the top.
            myCustomerRequestWrapper.scrollView = (ScrollView) itemView.findViewById(R.id.scrollViewPermanentConnection);
        }
    }

    /**
     * Static, so it holds no reference to the adapter or holder, only the looked-up views.
     */
    static class MyCustomerRequestWrapper {
        private EditText etApplicationNumber, etConnection, etName, etStatus, etRequestType, etAccountNumber, etRequestDate, etStatusUpdateDate;
        private AppCompatImageButton btnUp, btnDown;

        private LinearLayout linearLayoutExpandableView;

        private FloatingActionButton fbtnView, fbtnEdit, fbtnDelete, fbtnSubmit, fbtnPrint, fbtnWithdraw,fbtnHistory;

        private ScrollView scrollView;
    }
}
