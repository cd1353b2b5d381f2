/*
 * Collects transport details for a visit: transport mode, number of visitors, vehicle number and
 * placard number. It then returns them to the calling activity as result extras. Transport modes
 * come from a list held by the application; when that list is empty, a request (1007) refills it
 * and processIncomingData rebuilds the spinner from it. Values from a "visitdetails" JSON extra
 * prefill the form and choose the initial mode, and an "AUTHORIZED" status hides Continue so the
 * form can only be cancelled. Unset values use the sentinel "-1" throughout.
 */
package com.peldafen.smartcommunity.visitor;
import com.peldafen.smartcommunity.BuildConfig;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.EditTextUtility;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VisitorTransportActivity extends BaseActivity implements
        AdapterView.OnItemSelectedListener {

    /**
     * Text fields, spinner and vehicle section are bound only when the device is connected at
     * creation.
     */
    private EditText etPlaCardNo, etVisitorCount, etVehicleNo;
    private MaterialSpinner spTransportationMethod;
    private LinearLayout layoutVehicleDetails;

    /**
     * Maps transport-mode id to name in insertion order. The spinner adapter is built over this
     * same map, so it is refilled in place and the adapter is then notified.
     */
    private final LinkedHashMap<String, String> transportMethodData = new LinkedHashMap<>();
    private LinkedHashMapAdapter<String, String> lhmTransportMethodAdapter;

    /**
     * These hold either values from the incoming extra or, once Continue is pressed, the current
     * field texts. "-1" means nothing was supplied.
     */
    private String strSelectedTransportMethod = "-1";
    private String strSelectedTransportMethodName = "-1";
    private String strSelectedNumberOfVisitors = "-1";
    private String strSelectedVisitorVehicleNumber = "-1";
    private String strSelectedPlaCardNumber = "-1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_transport);

        // All setup, including prefill and loading modes, happens only when connected. Offline,
        // the layout shows with no listeners attached.
        if (isConnected()) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            // Hide the Keyboard...
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            setTitle(getResources().getString(R.string.title_visit_transport_details));

            HashMap<String, String> user = session.getUserDetails();

            personCode = user.get("LOGINPERSON_CODE");
            facilityCode = user.get("FACILITY_CODE");

            // Vehicle Details Elements
            layoutVehicleDetails = findViewById(R.id.layoutVehicleDetails);

            etVehicleNo = findViewById(R.id.etVehicleNo);
            // Vehicle numbers are forced to upper case as they are typed.
            EditTextUtility.setFilter(etVehicleNo, new InputFilter.AllCaps());

            etPlaCardNo = findViewById(R.id.etPlaCardNo);

            etVisitorCount = findViewById(R.id.etVisitorCount);

            spTransportationMethod = findViewById(R.id.spTransportationMethod);
            lhmTransportMethodAdapter = new LinkedHashMapAdapter<>(this,
                    android.R.layout.simple_spinner_dropdown_item, transportMethodData);
            spTransportationMethod.setAdapter(lhmTransportMethodAdapter);
            spTransportationMethod.setOnItemSelectedListener(this);

            // Save Button
            AppCompatButton buttonContinue = findViewById(R.id.btnContinue);
            // Copies the current field texts first, so validation and the result use what is on
            // screen, not the prefilled values.
            buttonContinue.setOnClickListener(view -> {
                strSelectedPlaCardNumber = etPlaCardNo.getText().toString();
                strSelectedNumberOfVisitors = etVisitorCount.getText().toString();
                strSelectedVisitorVehicleNumber = etVehicleNo.getText().toString();

                if (isValidTransportation()) {
                    Intent returnIntent = new Intent();
                    // The extra keys match the JSON keys read from "visitdetails", so a caller can
                    // pass the result back in unchanged.
                    returnIntent.putExtra("numberofvisitors", strSelectedNumberOfVisitors);
                    returnIntent.putExtra("placardnumber", strSelectedPlaCardNumber);
                    returnIntent.putExtra("transportationmodeid", strSelectedTransportMethod);
                    returnIntent.putExtra("transportationmodename", strSelectedTransportMethodName);
                    returnIntent.putExtra("vehiclenumber", strSelectedVisitorVehicleNumber);

                    setResult(RESULT_OK, returnIntent);

                    finish();
                }
            });

            // Cancel Button
            AppCompatButton buttonCancel = findViewById(R.id.btnCancel);
            buttonCancel.setOnClickListener(view -> onBackPressed());

            // Only keys present in the JSON overwrite the "-1" defaults. A missing or malformed
            // "visitdetails" string is caught and logged, and the form keeps its defaults.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                try {
                    JSONObject object = new JSONObject(bundle.getString("visitdetails"));

                    if (object.has("transportationmodeid")) {
                        strSelectedTransportMethod = object.getString("transportationmodeid");
                    }

                    if (object.has("transportationmodename")) {
                        strSelectedTransportMethodName = object.getString("transportationmodename");
                    }

                    if (object.has("numberofvisitors")) {
                        strSelectedNumberOfVisitors = object.getString("numberofvisitors");
                    }

                    if (object.has("vehiclenumber")) {
                        strSelectedVisitorVehicleNumber = object.getString("vehiclenumber");
                    }

                    if (object.has("placardnumber")) {
                        strSelectedPlaCardNumber = object.getString("placardnumber");
                    }

                    // Continue is hidden only for "AUTHORIZED". Without the key, Continue stays as
                    // laid out.
                    if (object.has("authorizationstatus")) {
                        if (object.getString("authorizationstatus").equals("AUTHORIZED")) {
                            buttonContinue.setVisibility(View.GONE);
                        } else {
                            buttonContinue.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Runs after prefill so that the saved mode and field values are known when the form
            // is filled.
            getData();
        }
    }

    private void getData() {
        // An empty shared list triggers a fetch, and the spinner fills when the reply arrives.
        // Otherwise the cached list is used at once.
        if (((GlobalVariables) getApplication()).facilityTransportMethodList.size() == 0) {
            getTransportMethodList();
        } else {
            processTransportMethodList();
        }

        // A new visit defaults to one visitor.
        if (strSelectedNumberOfVisitors == null || strSelectedNumberOfVisitors.equals("-1")) {
            etVisitorCount.setText("1");
        } else {
            etVisitorCount.setText(strSelectedNumberOfVisitors);
        }

        if (strSelectedVisitorVehicleNumber != null && !strSelectedVisitorVehicleNumber.equals("-1")) {
            etVehicleNo.setText(strSelectedVisitorVehicleNumber);
        }

        if (strSelectedPlaCardNumber != null && !strSelectedPlaCardNumber.equals("-1")) {
            etPlaCardNo.setText(strSelectedPlaCardNumber);
        }
    }

    private void getTransportMethodList() {
        StringBuilder sUrl = new StringBuilder(BuildConfig.SERVER_URL);
        sUrl.append("managevisitor.do?action=GETTRANSPORTATIONMODELIST");
        // Only the facility code is sent with this request.
        sUrl.append("&facilitycode=").append(facilityCode);

        VolleyRequestResponseObject requestObject = new VolleyRequestResponseObject();
        requestObject.setUrl(sUrl.toString());
        // Process number 1007 routes the reply to processIncomingData.
        requestObject.setProcessNumber(1007);

        VolleyTask facilityDetailsFetch = new VolleyTask(requestObject);
        facilityDetailsFetch.getAsyncData();
    }

    private void processTransportMethodList() {
        // Rebuilds the map from the cached list. Entries without an id are skipped, and a repeated
        // id keeps its first position.
        transportMethodData.clear();

        for (HashMap<String, Object> transportMethod :
                ((GlobalVariables) getApplication()).facilityTransportMethodList) {
            if (transportMethod != null && transportMethod.containsKey("transportationmodeid")) {
                transportMethodData.put(transportMethod.get("transportationmodeid").toString(),
                        transportMethod.get("transportationmodename").toString());
            }
        }
        lhmTransportMethodAdapter.notifyDataSetChanged();

        // The spinner position is the key index plus one. For example, keys ["2","5","9"] and
        // saved mode "5" give position 2. A saved id that is no longer listed falls back to index
        // 0, so position 1 is selected.
        if (strSelectedTransportMethod != null && !strSelectedTransportMethod.equals("-1")) {
            List<String> listKeys = new ArrayList<>(transportMethodData.keySet());
            int initialSelection = listKeys.indexOf(strSelectedTransportMethod);
            if (initialSelection == -1) initialSelection = 0;
            spTransportationMethod.setSelection(initialSelection + 1);
        } else if (transportMethodData.size() > 1) {
            spTransportationMethod.setSelection(1);
        }
    }

    @Override
    public void onItemSelected(@NonNull AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spTransportationMethod:
                // Cleared first, so a selection with position -1 leaves the mode unset.
                strSelectedTransportMethod = "-1";
                strSelectedTransportMethodName = "";
                if (position != -1) {
                    strSelectedTransportMethod = lhmTransportMethodAdapter.getItem(position).getKey();
                    strSelectedTransportMethodName = lhmTransportMethodAdapter.getItem(position).getValue();

                    layoutVehicleDetails.setVisibility(View.VISIBLE);
                    // Any mode whose name contains "walk", in any case, hides the vehicle section.
                    // INVISIBLE keeps its space in the layout. Every other mode shows it again.
                    if (strSelectedTransportMethodName.toLowerCase().contains("walk")) {
                        layoutVehicleDetails.setVisibility(View.INVISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Checks run in order: mode set, then vehicle number unless the mode name contains "walk",
     * then visitor count. Only the first failure shows a toast. A hidden vehicle field is still
     * read on Continue, but its text is not checked for walking modes.
     */
    private boolean isValidTransportation() {
        if (strSelectedTransportMethod == null || strSelectedTransportMethod.equals("") ||
                strSelectedTransportMethod.equals("-1")) {
            Toast.makeText(this, "Please select transportation mode",
                    Toast.LENGTH_SHORT).show();
            return false;
        } else if (!strSelectedTransportMethodName.toLowerCase().contains("walk") &&
                strSelectedVisitorVehicleNumber.equals("")) {
            Toast.makeText(this, "Please specify vehicle number",
                    Toast.LENGTH_SHORT).show();
            return false;
        } else if (strSelectedNumberOfVisitors == null || strSelectedNumberOfVisitors.equals("") ||
                strSelectedNumberOfVisitors.equals("-1")) {
            Toast.makeText(this, "Please specify number of visitors",
                    Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public void onNothingSelected(@NonNull AdapterView<?> parent) {

    }

    /**
     * The Cancel button also routes here, so cancelling and the back key take the same path back
     * to the caller.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void processIncomingData(VolleyRequestResponseObject requestObject) {
        switch (requestObject.getProcessNumber()) {
            case 1007:
                // Only a successful reply replaces the cached list. On failure the cache and
                // spinner stay as they were.
                if (requestObject.getProcessResult().equals("SUCCESS")) {
                    ((GlobalVariables) getApplication()).facilityTransportMethodList.clear();

                    try {
                        JSONArray arrResponse = new JSONArray(requestObject.getResponseString());
                        for (int i = 0; i < arrResponse.length(); i++) {
                            JSONObject object = arrResponse.getJSONObject(i);

                            // Rows carrying "errmsg" are shown as a toast and are not cached.
                            // Every other row is converted to a map and appended.
                            if (object.has("errmsg")) {
                                Toast.makeText(this, object.getString("errmsg"),
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                ((GlobalVariables) getApplication()).facilityTransportMethodList.add(Converters.toMap(object));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Runs even if parsing stopped partway, so the spinner shows whatever rows
                    // were cached before the error.
                    processTransportMethodList();
                }
                break;
        }
    }
}
