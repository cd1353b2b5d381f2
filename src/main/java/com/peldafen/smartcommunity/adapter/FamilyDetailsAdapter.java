/*
 * Renders one row per family member from a list of maps, building display strings from optional
 * fields and hiding any line whose text comes out empty. The list is given to ArrayAdapter as its
 * backing data and also kept in detailsDataList, so both read the same rows. getView inflates the
 * given layout only when no recycled row is offered, caching its TextViews in a holder stored as
 * the tag. On every bind it joins primary and alternate phone values and sets each optional line's
 * visibility.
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
import com.peldafen.smartcommunity.utils.Converters;

import java.util.ArrayList;
import java.util.HashMap;

public class FamilyDetailsAdapter extends ArrayAdapter<HashMap<String, Object>> {

    int layoutResourceId;
    Context context;
    ArrayList<HashMap<String, Object>> detailsDataList = new ArrayList<>();
    /**
     * Static, and reassigned at the start of every getView, so during a call it refers to the
     * holder of the row currently being bound.
     */
    static ManageDetailsDataWrapper detailsDatawrapper;

    public FamilyDetailsAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>> detailsDataList){
        super(context,layoutResourceId,detailsDataList);

        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.detailsDataList = detailsDataList;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // The context must be an Activity for the inflater cast. A recycled row reuses the holder
        // from its tag instead.
        if (convertView == null) {

            // Create new Layout when view doen't exists
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(layoutResourceId, parent, false);

            detailsDatawrapper = new ManageDetailsDataWrapper();

            detailsDatawrapper.slno = convertView.findViewById(R.id.tvSrNo);
            detailsDatawrapper.txtFullName = convertView.findViewById(R.id.txtFullName);
            detailsDatawrapper.txtUnit = convertView.findViewById(R.id.txtUnit);
            detailsDatawrapper.txtRole = convertView.findViewById(R.id.txtRole);
            detailsDatawrapper.txtPriEmail = convertView.findViewById(R.id.txtPriEmail);
            detailsDatawrapper.txtSecEmail = convertView.findViewById(R.id.txtSecEmail);
            detailsDatawrapper.txtMobile = convertView.findViewById(R.id.txtMobile);
            detailsDatawrapper.txtLandline = convertView.findViewById(R.id.txtPhone);

            convertView.setTag(detailsDatawrapper);

        } else {

            //use from Instance
            detailsDatawrapper = (ManageDetailsDataWrapper) convertView.getTag();

        }


        HashMap<String, Object> detailsData = detailsDataList.get(position);

        String fullName = "";

        String priEmail = "", secEmail = "";

        String mobile = "", alt_mobile = "";
        String pri_phone = "", alt_pri_phone = "";

        // Neither key is checked first, and string concatenation renders an absent value as the
        // text null. For example, salutation Mr and alias K give Mr K.
        fullName = detailsData.get("salutation")+" "+detailsData.get("alias");

        if (detailsData.containsKey("prim_email"))
            priEmail = detailsData.get("prim_email").toString();

        if (detailsData.containsKey("alt_email"))
            secEmail = detailsData.get("alt_email").toString() ;


        if (detailsData.containsKey("mobile"))
            mobile = detailsData.get("mobile").toString();

        if (detailsData.containsKey("alt_mobile"))
            alt_mobile = detailsData.get("alt_mobile").toString();

        // An alternate is joined with a slash only when present. Mobile 111 and alternate 222 give
        // 111 / 222, and an alternate with no mobile gives  / 222.
        if(!alt_mobile.equals("")) {

            mobile = mobile + " / " + alt_mobile;

        }

        if (detailsData.containsKey("landline"))
            pri_phone = detailsData.get("landline").toString();

        if (detailsData.containsKey("alt_landline"))
            alt_pri_phone = detailsData.get("alt_landline").toString();

        // Landlines are joined the same way as mobiles, so the line is hidden below only when both
        // values are empty.
        if(!alt_pri_phone.equals("")){

            pri_phone = pri_phone + " / " + alt_pri_phone;

        }


        // Unlike the optional fields, slno must be present and non-null, because toString is
        // called on it directly.
        detailsDatawrapper.slno.setText(detailsData.get("slno").toString());
        detailsDatawrapper.txtFullName.setText(fullName);
        detailsDatawrapper.txtPriEmail.setText(priEmail);
        // Each optional line is set to visible or gone on every bind, so a recycled row does not
        // keep the visibility from the row it showed before.
        if (secEmail.length() != 0) {
            detailsDatawrapper.txtSecEmail.setVisibility(View.VISIBLE);
            detailsDatawrapper.txtSecEmail.setText(secEmail);
        }else detailsDatawrapper.txtSecEmail.setVisibility(View.GONE);
        if (mobile.length() != 0) {
            detailsDatawrapper.txtMobile.setVisibility(View.VISIBLE);
            detailsDatawrapper.txtMobile.setText(mobile);
        }else detailsDatawrapper.txtMobile.setVisibility(View.GONE);
        if (pri_phone.length() != 0) {
            detailsDatawrapper.txtLandline.setVisibility(View.VISIBLE);
            detailsDatawrapper.txtLandline.setText(pri_phone);
        }else detailsDatawrapper.txtLandline.setVisibility(View.GONE);

        // Converters.getValue supplies the unit and role text, and an empty result hides that
        // line.
        String unit_name = Converters.getValue(detailsData,"unit_name");
        if (unit_name.length() != 0) {
            detailsDatawrapper.txtUnit.setVisibility(View.VISIBLE);
            detailsDatawrapper.txtUnit.setText(unit_name);
        }else detailsDatawrapper.txtUnit.setVisibility(View.GONE);
        String role = Converters.getValue(detailsData,"consumerrolename");
        if (role.length() != 0) {
            detailsDatawrapper.txtRole.setVisibility(View.VISIBLE);
            detailsDatawrapper.txtRole.setText(role);
        }else detailsDatawrapper.txtRole.setVisibility(View.GONE);

        return convertView;

    }

    static class ManageDetailsDataWrapper{
        TextView slno;
        TextView txtFullName;
        TextView txtUnit;
        TextView txtRole;
        TextView txtDOB;
        TextView txtPriEmail;
        TextView txtSecEmail;
        TextView txtMobile;
        TextView txtLandline;

    }

}
