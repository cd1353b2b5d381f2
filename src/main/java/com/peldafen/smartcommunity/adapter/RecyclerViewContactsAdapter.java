/*
 * Binds contact maps to RecyclerView cards that show name, category, phone numbers, organization,
 * role, email, address and an emergency badge, hiding each optional field when its value is empty.
 * Phone numbers are wrapped as HTML anchors so they render as link text. Taps on a number pass the
 * raw number to the DataExchange listener, and a tap on the add button passes the whole map. Each
 * ContactViewHolder builds a ContactsWrapper once, so binding only sets text, visibility and
 * listeners.
 */
package com.peldafen.smartcommunity.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;

public class RecyclerViewContactsAdapter extends RecyclerView.Adapter<RecyclerViewContactsAdapter.ContactViewHolder> {

    private int layoutResourceId;
    private ArrayList<HashMap<String, Object>> contactList;
    /**
     * Set through setDataExchangeListener. The click handlers call it directly, so it must be set
     * before the user taps a number or the add button.
     */
    private DataExchange _onDataExchange;

    public RecyclerViewContactsAdapter(int layoutResourceId, ArrayList<HashMap<String, Object>> contactList) {
        this.layoutResourceId = layoutResourceId;
        this.contactList = contactList;
    }

    public void setDataExchangeListener(DataExchange dataExchange) {
        this._onDataExchange = dataExchange;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResourceId, parent, false);

        return new ContactViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int i) {
        // Apart from isemergencycontact, every key below is read with get().toString(). The map
        // must therefore contain contactname, contactcategory, contactlandline, contactmobile,
        // contactorganization, contactrole, contactemail, contactaddress and contactphoneid, or
        // binding throws a NullPointerException.
        HashMap<String, Object> contactMap = contactList.get(i);

        // Reset to hidden first because the holder may be recycled from an emergency contact. Only
        // the exact value "Y" shows the badge again.
        holder.contactsWrapper.tvEmergencyContact.setVisibility(View.GONE);
        if (contactMap.containsKey("isemergencycontact")) {
            String value = contactMap.get("isemergencycontact").toString();
            if (value.equals("Y"))
                holder.contactsWrapper.tvEmergencyContact.setVisibility(View.VISIBLE);
        }

        String contactName = contactMap.get("contactname").toString();
        holder.contactsWrapper.txtName.setText(contactName);
        String category = contactMap.get("contactcategory").toString();
        holder.contactsWrapper.txtCategory.setText(category);
        String landline = contactMap.get("contactlandline").toString();
        // The anchor gives the number link styling when Html.fromHtml renders it. An empty number
        // produces exactly the empty anchor tested below, so an empty landline hides the field.
        landline = String.format("<a href=\"\">%s</a>", landline);
        String mobile = contactMap.get("contactmobile").toString();
        mobile = String.format("<a href=\"\">%s</a>", mobile);
        if (landline.equals("<a href=\"\"></a>")){
            holder.contactsWrapper.txtLandLine.setVisibility(View.GONE);
        } else {
            holder.contactsWrapper.txtLandLine.setVisibility(View.VISIBLE);
        }
        holder.contactsWrapper.txtLandLine.setText(Html.fromHtml(landline));

        if (mobile.equals("<a href=\"\"></a>")){
            holder.contactsWrapper.txtMobile.setVisibility(View.GONE);
        } else {
            holder.contactsWrapper.txtMobile.setVisibility(View.VISIBLE);
        }
        holder.contactsWrapper.txtMobile.setText(Html.fromHtml(mobile));

        String company = contactMap.get("contactorganization").toString();
        String role = contactMap.get("contactrole").toString();

        // Each visibility is set in both branches, so a recycled holder never keeps the state of
        // the contact it showed before.
        if (company.equals("")){
            holder.contactsWrapper.txtCompany.setVisibility(View.GONE);
        } else {
            holder.contactsWrapper.txtCompany.setVisibility(View.VISIBLE);
        }
        holder.contactsWrapper.txtCompany.setText(company);

        if (role.equals("")){
            holder.contactsWrapper.txtRole.setVisibility(View.GONE);
        } else {
            holder.contactsWrapper.txtRole.setVisibility(View.VISIBLE);
        }
        holder.contactsWrapper.txtRole.setText(role);

        String email = contactMap.get("contactemail").toString();
        if (email.equals("")){
            holder.contactsWrapper.txtEmail.setVisibility(View.GONE);
        } else {
            holder.contactsWrapper.txtEmail.setVisibility(View.VISIBLE);
        }
        holder.contactsWrapper.txtEmail.setText(email);

        String address = contactMap.get("contactaddress").toString();
        if (address.equals("")){
            holder.contactsWrapper.txtAddress.setVisibility(View.GONE);
        } else {
            holder.contactsWrapper.txtAddress.setVisibility(View.VISIBLE);
        }
        holder.contactsWrapper.txtAddress.setText(address);

        // Compared as text, so only the exact string "0" shows the add button.
        String contactphoneid = contactMap.get("contactphoneid").toString();

        // Only contacts not yet saved on the phone can be added
        if(contactphoneid.equals("0")){
            holder.contactsWrapper.btnAddToContact.setVisibility(View.VISIBLE);

        }else{
            holder.contactsWrapper.btnAddToContact.setVisibility(View.GONE);
        }

        holder.contactsWrapper.btnAddToContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _onDataExchange.addToContact(contactMap);
            }
        });

        holder.contactsWrapper.txtMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the number read from the map again, not the anchor markup built for
                // display.
                _onDataExchange.callNumber( contactMap.get("contactmobile").toString());
            }
        });
        holder.contactsWrapper.txtLandLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _onDataExchange.callNumber( contactMap.get("contactlandline").toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return contactList.size();
    }

    public interface DataExchange {
        public void addToContact(HashMap<String, Object> hashMap);
        public void callNumber(String number);
    }

    /**
     * The views of one contact card, looked up once per holder.
     */
    static class ContactsWrapper {
        TextView txtName, txtCategory, txtLandLine, txtMobile, txtEmail, txtCompany, txtRole, txtAddress, tvEmergencyContact;
        Button btnAddToContact;
    }

    class ContactViewHolder extends RecyclerView.ViewHolder {
        private ContactsWrapper contactsWrapper;

        private ContactViewHolder(View view) {
            super(view);
            contactsWrapper = new ContactsWrapper();
            contactsWrapper.txtName = view.findViewById(R.id.txtName);
            contactsWrapper.txtLandLine = view.findViewById(R.id.txtLandline);
            contactsWrapper.txtCategory = view.findViewById(R.id.txtCategory);
            contactsWrapper.txtMobile = view.findViewById(R.id.txtMobile);
            contactsWrapper.txtEmail = view.findViewById(R.id.txtEmail);
            contactsWrapper.txtCompany = view.findViewById(R.id.txtCompany);
            contactsWrapper.txtRole = view.findViewById(R.id.txtRole);
            contactsWrapper.txtAddress = view.findViewById(R.id.txtAddress);
            contactsWrapper.btnAddToContact = view.findViewById(R.id.btnAddToContact);
            contactsWrapper.tvEmergencyContact = view.findViewById(R.id.tvEmergencyContact);
        }
    }
}
