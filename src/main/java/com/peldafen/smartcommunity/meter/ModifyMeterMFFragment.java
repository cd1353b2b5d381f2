/*
 * Shows one meter passed in through the fragment arguments and loads that meter's registers from
 * the server. It lets the user set a new MF, a start date and a reading for a register, then posts
 * them as an ADDMF request. Data flows from the arguments into getRegisterOfOldMeterList, through
 * a VolleyTask, and back into processIncomingData, which fills the register list. The adapter's
 * DataExchange callbacks write the edited values and the chosen register map into shared fields.
 * onClick checks the dates and saveModifyMeterMF reads those fields to build the request, whose
 * reply returns to processIncomingData. The register list must arrive and a row must report an
 * edit before a save has a template or register type code to send.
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
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.RegistersOfTheMeterListAdapter;
import com.peldafen.smartcommunity.adapter.SelectedMeterListViewAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ModifyMeterMFFragment extends BaseFragment implements View.OnClickListener
{
    private SelectedMeterListViewAdapter selectedMeterListViewAdapter;
    private RegistersOfTheMeterListAdapter registersOfTheMeterListAdapter;

    private ListView lvRegistersOfTheMeterListView;
    private ListView lvRegisterOfSelectedMeterList;

    private AppCompatButton btnSave;

    /**
     * Backs the register list adapter. It is cleared and refilled in place on each register reply,
     * so the adapter keeps seeing the same list object.
     */
    private ArrayList<HashMap<String, Object>> arrRegisterOfTheMeterList = new ArrayList<>();
    /**
     * Gets the argument meter map appended each time onCreateView finds one, and is shown in the
     * upper list.
     */
    private ArrayList<HashMap<String, Object>> arrSelectedMeterList = new ArrayList<>();

    private HashMap<String, Object> meterDetailMap = new HashMap<>();
    /**
     * Holds the register row that last reported an edit, compared by reference in selectRegister.
     * It starts as an empty map, so lookups in onClick and saveModifyMeterMF find no keys until a
     * row reports.
     */
    private HashMap<String, Object> registerOfTheMeterMap = new HashMap<>();

    /**
     * Edited values are kept as strings, and an empty string means not given. saveModifyMeterMF
     * uses that to leave the matching key out of the payload.
     */
    private String strCurrentMFValue = "";
    private String strNewMfStartDateValue = "";
    private String strNewMFValue = "";
    private String strReadingValue = "";
    private String strUnitCode = "";
    private String strOldMeterNumber = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        RegistersOfTheMeterListAdapter.DataExchange dataExchangerListener;

        View view = inflater.inflate(R.layout.fragment_modify_meter_mf, container, false);

        // All setup, including the save listener, the adapters and the argument handling, happens
        // only when connected. Otherwise the bare inflated layout is returned.
        if (((BaseActivity) requireActivity()).isConnected())
        {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // personCode and facilityCode are not declared in this class. They must be filled here
            // before getRegisterOfOldMeterList builds its URL from them.
            HashMap<String, String> user = session.getUserDetails();

            personCode = user.get("LOGINPERSON_CODE");
            facilityCode = user.get("FACILITY_CODE");

            this.setHasOptionsMenu(true);
            ((BaseActivity) getActivity()).showBackButton(true);
            Objects.requireNonNull(((BaseActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_modify_meter_mf);

            btnSave = view.findViewById(R.id.btnSave);
            btnSave.setOnClickListener(this);

            Bundle bundleMeterDetailMap = getArguments();
            // Cleared first, so when the argument is missing the field stays null rather than
            // keeping the empty initial map.
            meterDetailMap = null;
            if (bundleMeterDetailMap != null)
            {
                if (bundleMeterDetailMap.containsKey("editmeterdetailslist"))
                {
                    meterDetailMap = (HashMap<String, Object>) bundleMeterDetailMap.getSerializable("editmeterdetailslist");

                    if (meterDetailMap != null)
                    {
                        arrSelectedMeterList.add(meterDetailMap);

                        if (meterDetailMap.containsKey("meter_number"))
                        {
                            String strMeterNumber = Objects.requireNonNull(meterDetailMap.get("meter_number")).toString();
                            // The fetch uses its parameter, so assigning strOldMeterNumber
                            // afterwards does not affect it. saveModifyMeterMF reads the field
                            // only later.
                            getRegisterOfOldMeterList(strMeterNumber);

                            strOldMeterNumber = strMeterNumber;
                        }
                        if (meterDetailMap.containsKey("unitcode"))
                        {
                            strUnitCode = Objects.requireNonNull(meterDetailMap.get("unitcode")).toString();
                        }
                        else
                        {
                            // The literal is non-empty, so saveModifyMeterMF still adds a unitcode
                            // to both the JSON payload and the request parameters.
                            strUnitCode = "undefined";
                        }
                    }
                }
            }
            lvRegisterOfSelectedMeterList = view.findViewById(R.id.lvRegisterOfSelectedMeterList);
            // Both adapters wrap the field lists themselves, so later changes to those lists
            // appear after notifyDataSetChanged.
            selectedMeterListViewAdapter = new SelectedMeterListViewAdapter(getContext(), R.layout.list_item_selected_meter, arrSelectedMeterList);
            lvRegisterOfSelectedMeterList.setAdapter(selectedMeterListViewAdapter);

            lvRegistersOfTheMeterListView = view.findViewById(R.id.lvRegisterOfTheMeterList);
            registersOfTheMeterListAdapter = new RegistersOfTheMeterListAdapter(getContext(), R.layout.list_item_registers_of_the_meter, arrRegisterOfTheMeterList);
            lvRegistersOfTheMeterListView.setAdapter(registersOfTheMeterListAdapter);

            // Each row edit overwrites the matching field; an edit reported from a different row
            // map drops the current MF, new MF and reading taken from the previous row.
            dataExchangerListener = new RegistersOfTheMeterListAdapter.DataExchange()
            {
                @Override
                public void sendCurrentMF(String strCurrentMF, HashMap<String, Object> registerOfTheMeterMap)
                {
                    selectRegister(registerOfTheMeterMap);
                    strCurrentMFValue = strCurrentMF;
                }

                @Override
                public void sendNewMFStartDate(String strNewMFStartDate)
                {
                    strNewMfStartDateValue = strNewMFStartDate;
                }

                @Override
                public void sendNewMF(String strNewMF, HashMap<String, Object> registerOfTheMeterMap)
                {
                    selectRegister(registerOfTheMeterMap);
                    strNewMFValue = strNewMF;
                }

                @Override
                public void sendReading(String strReading, HashMap<String, Object> registerOfTheMeterMap)
                {
                    selectRegister(registerOfTheMeterMap);
                    strReadingValue = strReading;
                }
            };

            // Without this registration, row edits would never reach the fields that
            // saveModifyMeterMF reads.
            registersOfTheMeterListAdapter.setOnDataExchange(dataExchangerListener);
        }

        return view;
    }

    /**
     * Compares by reference, not by equals. Two rows with identical contents still count as
     * different, while further edits on the same row keep the other values. The start date is not
     * reset here, because its callback carries no row map.
     */
    private void selectRegister(HashMap<String, Object> registerOfTheMeterMap)
    {
        if (this.registerOfTheMeterMap != registerOfTheMeterMap)
        {
            strCurrentMFValue = "";
            strNewMFValue = "";
            strReadingValue = "";
            this.registerOfTheMeterMap = registerOfTheMeterMap;
        }
    }

    private void getRegisterOfOldMeterList(String strOldMeterNumber)
    {
        String sURL_RegisterOfOldMeterList = "";

        if (strOldMeterNumber.length() != 0)
        {
            sURL_RegisterOfOldMeterList =  BuildConfig.SERVER_URL + "managemeter.do?action=GETREGISTERSOFMETER&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode + "&meternumber=" + strOldMeterNumber;
        }

        VolleyRequestResponseObject volleyRequestObjectRegisterOfOldMeterList = new VolleyRequestResponseObject();
        volleyRequestObjectRegisterOfOldMeterList.setUrl(sURL_RegisterOfOldMeterList);
        // Tags the request so that the switch in processIncomingData routes the reply to the
        // register list branch.
        volleyRequestObjectRegisterOfOldMeterList.setProcessNumber(1162);
        new VolleyTask(volleyRequestObjectRegisterOfOldMeterList).getAsyncData();
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject o)
    {
        // Any result other than SUCCESS falls through with no change to the screen, for both
        // request types.
        if (o.getProcessResult().equals("SUCCESS"))
        {
            JSONArray jsonArray;
            switch (o.getProcessNumber())
            {
                case 1162:
                {
                    // Cleared before parsing, so a parse failure leaves an empty list, and
                    // notifyDataSetChanged below still runs in that case.
                    arrRegisterOfTheMeterList.clear();
                    try
                    {
                        jsonArray = new JSONArray(o.getResponseString());

                        for (int i=0; i<jsonArray.length(); i++)
                        {
                            // Each array element becomes a map. onClick and saveModifyMeterMF
                            // later look up mfstartdate, metertemplatecode and registertypecode in
                            // it.
                            arrRegisterOfTheMeterList.add(Converters.toMap(jsonArray.getJSONObject(i)));
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    registersOfTheMeterListAdapter.notifyDataSetChanged();

                    break;
                }

                case 1159:
                {
                    JSONObject jsession;
                    try
                    {
                        jsonArray = new JSONArray(o.getResponseString());
                        // Only the first element of the reply array is read. errflag "s" reports
                        // success, "e" shows errmsg, and any other value shows nothing.
                        jsession = new JSONObject(String.valueOf(jsonArray.getJSONObject(0)));
                        if (jsession.get("errflag").equals("s"))
                        {
                            Toast.makeText(getContext(), "Successfully Modify Meter MF Value", Toast.LENGTH_LONG).show();

                            // On success the fragment leaves the screen through the activity's
                            // back handling.
                            requireActivity().onBackPressed();
                        }
                        else if (jsession.get("errflag").equals("e"))
                        {
                            String strErrorMessage = jsession.getString("errmsg");
                            Toast.makeText(getContext(), strErrorMessage, Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e)
                    {
                        // A malformed reply, such as an empty array or a missing errflag, ends up
                        // here and shows the exception message.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        // Only the save button is handled; any other view id does nothing.
        switch (v.getId())
        {
            case R.id.btnSave:
            {
                String strRegisterOfTheMeterListStartDate = "";

                // Until a row has reported an edit this is the empty initial map, so the start
                // date stays "" and an empty new start date counts as a match.
                if (registerOfTheMeterMap.containsKey("mfstartdate"))
                {
                    strRegisterOfTheMeterListStartDate = Objects.requireNonNull(registerOfTheMeterMap.get("mfstartdate")).toString();
                }

                // The new MF may not start on the same date as the current one
                if (strRegisterOfTheMeterListStartDate.equals(strNewMfStartDateValue))
                {
                        // The dialog only informs the user, and nothing is saved on this path.
                        // Pressing OK dismisses it and shows a short toast.
                        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);

                        builder.setCancelable(true);
                        builder.setTitle("Confirmation ?");
                        builder.setMessage("Start date of new MF should be after the current start date");
                        builder.setInverseBackgroundForced(true);
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                                Toast.makeText(getContext(), "Given dates are same", Toast.LENGTH_SHORT).show();
                            }
                        });

                        AlertDialog alert = builder.create();
                        alert.show();
                }
                else
                {
                    // The check is an exact string comparison, so any difference in the text sends
                    // the data. For example, an empty register start date against a chosen new
                    // date goes to save.
                    saveModifyMeterMF();
                }

                break;
            }
        }
    }

    /**
     * Builds the JSON payload by string concatenation from the register map and the edited fields.
     * Each key is added only when its value is non-empty, and every fragment ends with a comma
     * except the meternumber one, which also appends the closing }]}.
     */
    private void saveModifyMeterMF()
    {
        String strRegisterOfTheMeterListMeterTemplateCode = "";
        String strGetRegisterOfTheMeterListRegisterTypeCode = "";

        if (registerOfTheMeterMap.containsKey("metertemplatecode"))
        {
            strRegisterOfTheMeterListMeterTemplateCode = Objects.requireNonNull(registerOfTheMeterMap.get("metertemplatecode")).toString();
        }

        if (registerOfTheMeterMap.containsKey("registertypecode"))
        {
            strGetRegisterOfTheMeterListRegisterTypeCode = Objects.requireNonNull(registerOfTheMeterMap.get("registertypecode")).toString();
        }

        String sURL_SaveMeterMF = "";
        String sRequestParamPayload = "";
        String sRequestParam = "";

        String strRequestParamPayload = "{\"registerinfo\":[{";

        if (strRegisterOfTheMeterListMeterTemplateCode.length() != 0)
            strRequestParamPayload += "\"metertemplatecode\":\"" + strRegisterOfTheMeterListMeterTemplateCode + "\",";

        if (strGetRegisterOfTheMeterListRegisterTypeCode.length() != 0)
            strRequestParamPayload += "\"registertypecode\":\"" + strGetRegisterOfTheMeterListRegisterTypeCode + "\",";

        if (strNewMFValue.length() != 0)
            strRequestParamPayload += "\"metermfvalue\":\"" + strNewMFValue + "\",";

        if (strNewMfStartDateValue.length() != 0)
            strRequestParamPayload += "\"metermfstartdate\":\"" + strNewMfStartDateValue + "\",";

        // The new start date is sent twice, as metermfstartdate and as entrydate.
        if (strNewMfStartDateValue.length() != 0)
            strRequestParamPayload += "\"entrydate\":\"" + strNewMfStartDateValue + "\",";

        if (strReadingValue.length() != 0)
            strRequestParamPayload += "\"entryreading\":\"" + strReadingValue + "\",";

        // personCode, strUnitCode and strOldMeterNumber appear both inside the JSON and again in
        // the form parameters below.
        if (personCode.length() != 0)
            strRequestParamPayload += "\"loginpersoncode\":\"" + personCode + "\",";

        if (strUnitCode.length() != 0)
            strRequestParamPayload += "\"unitcode\":\"" + strUnitCode + "\",";

        if (strOldMeterNumber.length() != 0)
            strRequestParamPayload += "\"meternumber\":\"" + strOldMeterNumber + "\"}]}";

        VolleyRequestResponseObject volleyRequestObjectSaveMeterMF;

        // The query string repeats loginpersoncode and adds facilitycode, which is sent nowhere
        // else in this request.
        sURL_SaveMeterMF = BuildConfig.SERVER_URL + "managemeter.do?" + "&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode;

        if (personCode.length() != 0)
        {
            // The action is always ADDMF. loginpersoncode is added only when non-empty, and the
            // other pairs are appended after it.
            sRequestParam = "action=ADDMF&loginpersoncode=" + personCode;
        }
        else
        {
            sRequestParam = "action=ADDMF";
        }

        if (strOldMeterNumber.length() != 0)
        {
            sRequestParam += "&meternumber=" + strOldMeterNumber;
        }

        if (strUnitCode.length() != 0)
        {
            sRequestParam += "&unitcode=" + strUnitCode;
        }

        // The body is form-encoded with the JSON appended raw, e.g.
        // action=ADDMF&loginpersoncode=P1&meternumber=M1&unitcode=U1&registerinfo={"registerinfo":[{"metermfvalue":"2",...,"meternumber":"M1"}]}.
        sRequestParamPayload = sRequestParam + "&registerinfo=" + strRequestParamPayload;

        volleyRequestObjectSaveMeterMF = new VolleyRequestResponseObject();
        volleyRequestObjectSaveMeterMF.setUrl(sURL_SaveMeterMF);
        volleyRequestObjectSaveMeterMF.setSubmitData(sRequestParamPayload);
        // Routes the reply to the save result branch of processIncomingData.
        volleyRequestObjectSaveMeterMF.setProcessNumber(1159);
        // Hands VolleyTask a request property named dataType with the value text along with the
        // submitted body.
        volleyRequestObjectSaveMeterMF.setReqPropType("dataType");
        volleyRequestObjectSaveMeterMF.setReqPropValue("text");
        new VolleyTask(volleyRequestObjectSaveMeterMF).getAsyncData();
    }
}
