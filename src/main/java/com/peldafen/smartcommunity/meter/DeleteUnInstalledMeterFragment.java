/*
 * Lets the user confirm deletion of the meter passed in the fragment arguments. The meter number
 * from the "editmeterdetailslist" map is shown, and a Yes/No searchable spinner records the
 * choice. The button then either shows a reminder dialog or sends a DELETEMETER request. The reply
 * comes back through processIncomingData under process number 1159, which reports success and
 * returns to the previous screen, or shows the server's error message.
 */
package com.peldafen.smartcommunity.meter;
import com.peldafen.smartcommunity.BuildConfig;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeleteUnInstalledMeterFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private AppCompatButton btnSave;
    private TextView textMeterNumber;
    private SearchableSpinner spDeleteAction;
    private LinkedHashMapAdapter<String, String> lhmDeleteActionAdapter;
    /**
     * Keys are compared in onClick and values are shown. "Select" is added first, so the
     * placeholder sits at position 0 and maps to an empty choice.
     */
    private LinkedHashMap<String, String> deleteActionMap = new LinkedHashMap<>();
    private String strSelectedDeleteAction = "";
    /**
     * Meter details from the caller. Only the "meter_number" entry is read, both for display and
     * for the delete request.
     */
    private HashMap<String, Object> meterDetailMap = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delete_un_installed_meter, container, false);

        // Setup runs only when the activity reports a connection. Otherwise the bare layout is
        // returned and no meter is shown.
        if (((BaseActivity) requireActivity()).isConnected()) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            HashMap<String, String> userDetails = session.getUserDetails();
            personCode = userDetails.get("LOGINPERSON_CODE");
            facilityCode = userDetails.get("FACILITY_CODE");

            setHasOptionsMenu(true);
            ((BaseActivity) getActivity()).showBackButton(true);
            Objects.requireNonNull(((BaseActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_delete_un_installed_meter);

            textMeterNumber = view.findViewById(R.id.txtMeterNumber);
            btnSave = view.findViewById(R.id.btnSave);
            btnSave.setOnClickListener(this);

            deleteActionMap.put("Select", "Select Yes / No");
            deleteActionMap.put("YES", "Yes");
            deleteActionMap.put("NO", "No");
            spDeleteAction = view.findViewById(R.id.spDeleteAction);
            spDeleteAction.setTitle("Select Yes / No");
            lhmDeleteActionAdapter = new LinkedHashMapAdapter<>(getContext(),
                    android.R.layout.simple_spinner_dropdown_item, deleteActionMap);
            spDeleteAction.setAdapter(lhmDeleteActionAdapter);
            spDeleteAction.setOnItemSelectedListener(this);


            // Show the meter passed in the arguments
            Bundle bundle = getArguments();
            // Replaced with an empty map before reading the arguments. It stays empty unless the
            // arguments carry "editmeterdetailslist".
            meterDetailMap = new HashMap<>();
            if (bundle != null && bundle.containsKey("editmeterdetailslist")) {
                // The serialized value is cast to a map. The following null check also covers a
                // key that is present with no value.
                meterDetailMap = (HashMap<String, Object>) bundle.getSerializable("editmeterdetailslist");

                if (meterDetailMap != null) {
                    if (meterDetailMap.containsKey("meter_number")) {
                        textMeterNumber.setText(Objects.requireNonNull(meterDetailMap.get("meter_number")).toString());
                    }
                }
            }
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // Only YES sends the delete. NO and an unset choice both show an OK-only dialog asking the
        // user to choose Yes, so nothing is deleted until Yes is picked.
        if (view.getId() == R.id.btnSave) {
            if (strSelectedDeleteAction.equals("NO")) {
                alertDialogBox();
            } else if (strSelectedDeleteAction.equals("YES")) {
                deleteUnInstalledMeterList();
            } else if (strSelectedDeleteAction.equals("")) {
                alertDialogBoxDeleteAction();
            }
        }
    }

    /**
     * Shown when the spinner is still on its placeholder. It only dismisses on OK and changes no
     * state.
     */
    private void alertDialogBoxDeleteAction() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
        builder.setCancelable(true);
        builder.setTitle("Confirmation ?");
        builder.setMessage("Please choose Yes if you want to delete");
        builder.setInverseBackgroundForced(true);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    private void deleteUnInstalledMeterList() {
        String urlToFetch, submitText;

        String meterNumber = "";
        // With no meter number in the details, the request carries only the action.
        if (meterDetailMap.containsKey("meter_number")) {
            meterNumber = Objects.requireNonNull(meterDetailMap.get("meter_number")).toString();
        }
        urlToFetch = BuildConfig.SERVER_URL + "managemeter.do?&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode;


        if (meterNumber.length() != 0) {
            submitText = "action=DELETEMETER&meternumber=" + meterNumber;
        } else {
            submitText = "action=DELETEMETER";
        }

        VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
        requestResponseObject.setUrl(urlToFetch);
        requestResponseObject.setSubmitData(submitText);
        // Uses 1159, the same number as the create screen's save. processIncomingData here handles
        // only that number.
        requestResponseObject.setProcessNumber(1159);
        requestResponseObject.setReqPropType("dataType");
        requestResponseObject.setReqPropValue("text");

        new VolleyTask(requestResponseObject).getAsyncData();

    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject resultObj) {
        // Replies whose result is not SUCCESS are ignored, so the user sees nothing in that case.
        if (resultObj.getProcessResult().equals("SUCCESS")) {

            if (resultObj.getProcessNumber() == 1159) {
                try {
                    JSONArray jsonArray = new JSONArray(resultObj.getResponseString());
                    // Only the first element is read. An errflag of "s" confirms and leaves the
                    // screen, "e" shows the server's errmsg, and any other flag does nothing.
                    JSONObject jsonObject = new JSONObject(String.valueOf(jsonArray.getJSONObject(0)));

                    if (jsonObject.get("errflag").equals("s")) {
                        Toast.makeText(getContext(), "Successfully Deleted UnInstalled Meter", Toast.LENGTH_LONG).show();
                        requireActivity().onBackPressed();
                    } else if (jsonObject.get("errflag").equals("e")) {
                        String message = jsonObject.getString("errmsg");
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    // A parse failure shows the exception message.
                    Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Shown when NO is chosen. It is the same OK-only reminder as for an unset choice.
     */
    private void alertDialogBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
        builder.setCancelable(true);
        builder.setTitle("Confirmation ?");
        builder.setMessage("Please choose Yes if you want to delete");
        builder.setInverseBackgroundForced(true);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert11 = builder.create();
        alert11.show();
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {
            case R.id.spDeleteAction:
                // The choice is reset on each selection, so picking the placeholder after Yes or
                // No clears it again.
                strSelectedDeleteAction = "";
                if (i > -1) {
                    String selectedKey = ((Map.Entry<String, String>) spDeleteAction.getSelectedItem()).getKey();
                    if (!selectedKey.equals("Select")) {
                        strSelectedDeleteAction = selectedKey;
                    }
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
