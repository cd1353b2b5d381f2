/*
 * Drives a meter replacement screen. The old meter's details arrive as fragment arguments, and the
 * screen loads that meter's registers, the defect codes and the available meters; once a new meter
 * is picked, it loads that meter's registers too. Each server request carries a process number,
 * and processIncomingData switches on that number to refill the matching list or map in place and
 * notify the adapter built over it. Readings typed into the two register lists reach this class
 * through adapter callbacks, and picker dialogs fill the two date fields. The replace button
 * checks that both a move-out and a move-in reading exist before saveReplaceMeterList sends one
 * REPLACEMETER request carrying both readings as JSON text.
 */
package com.peldafen.smartcommunity.meter;
import com.peldafen.smartcommunity.BuildConfig;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.RegisterOfNewMeterListViewAdapter;
import com.peldafen.smartcommunity.adapter.RegisterOfOldMeterListViewAdapter;
import com.peldafen.smartcommunity.adapter.SelectedMeterListViewAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.DateTimesPicker;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Listens both to the two spinners for item selection and to the replace button for clicks, and
 * tells them apart by view id.
 */
public class MeterReplaceFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    private SelectedMeterListViewAdapter selectedMeterListViewAdapter;
    private RegisterOfNewMeterListViewAdapter registerOfNewMeterListViewAdapter;
    private RegisterOfOldMeterListViewAdapter registerOfOldMeterListViewAdapter;
    /**
     * Backing lists for the three register list views. Each adapter is created over the same list
     * object in onCreateView, so responses clear and refill these lists in place rather than
     * assigning new ones; a new list would leave the views showing the old one.
     */
    private ArrayList<HashMap<String, Object>> arrRegisterNewMeterList = new ArrayList<HashMap<String, Object>>();
    private ArrayList<HashMap<String, Object>> arrRegisterOldMeterList = new ArrayList<HashMap<String, Object>>();
    private ArrayList<HashMap<String, Object>> arrSelectedMeterList = new ArrayList<HashMap<String, Object>>();
    /**
     * Key-to-label maps behind the two spinners. Insertion order is the display order, so the
     * "Select" placeholder that processIncomingData puts first stays at position 0. The keys are
     * what get submitted: a meter number or a defect code.
     */
    private LinkedHashMap<String, String> newMeterListMap = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> meterDefectCodeMap = new LinkedHashMap<String, String>();
    /**
     * Details of the old meter passed in the arguments; onCreateView sets this to null when none
     * are given.
     */
    private HashMap<String, Object> meterDetailMap = new HashMap<String, Object>();
    private LinkedHashMapAdapter<String, String> lhmNewMeterListAdapter;
    private LinkedHashMapAdapter<String, String> lhmMeterDefectCodeAdapter;
    /**
     * Keys chosen in the spinners. They stay empty while nothing or only the "Select" placeholder
     * is chosen, and an empty value drops the matching parameter from the replace request.
     */
    private String strSelectedMeterDefectCode = "", strSelectedNewMeterNumber = "";
    private EditText etReason, etDefectStartDate, etMoveInDate;
    private LinearLayout linearLayoutNewMeterList;
    private SearchableSpinner spNewMeterNumber, spMeterDefectCode;
    private AppCompatButton btnReplaceMeter;
    /**
     * strOutValue and strInValue are the readings reported by the old and new register adapters,
     * and onClick submits only when both are non-empty. The other three come from the arguments;
     * unit code and start date hold the text "undefined" when their key is absent.
     */
    private String strOutValue = "", strInValue = "", strOldMeterNumber = "", strUnitCode = "", strOldMeterStartDate = "";
    private ListView lvRegisterOfSelectedMeterList, lvRegisterOfNewMeterList, lvRegisterOfOldMeterList;
    /**
     * Register rows last reported by the adapter callbacks; saveReplaceMeterList reads their
     * registertypecode and metertemplatecode entries.
     */
    private HashMap<String, Object> moveOutOldMeterMap = new HashMap<String, Object>(), moveInMeterMap = new HashMap<String, Object>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_meter_replace, container, false);

        // All setup below, including listeners and requests, runs only while connected; otherwise
        // the inflated layout is returned with no listeners and no data.
        if (((BaseActivity) requireActivity()).isConnected()) {
            //allow network calls on the main thread
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            //set the soft keyboard as initially hidden
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // personCode and facilityCode read here go into every request URL built below, so they
            // must be set before getMetersList and the register requests run.
            HashMap<String, String> user = session.getUserDetails();
            //get user personcode
            personCode = user.get("LOGINPERSON_CODE");
            facilityCode = user.get("FACILITY_CODE");
            //add menu for the fragment
            setHasOptionsMenu(true);
            //show the left back button
            ((BaseActivity) getActivity()).showBackButton(true);
            //parent activity set as display home enabled
            Objects.requireNonNull(((BaseActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_replace_meter);

            etDefectStartDate = rootView.findViewById(R.id.etDefectStartDate);
            etMoveInDate = rootView.findViewById(R.id.etMoveInDate);
            etReason = rootView.findViewById(R.id.etReason);

            btnReplaceMeter = rootView.findViewById(R.id.btnReplaceMeter);
            // Clicks land in this class's onClick, which checks both readings before saving.
            btnReplaceMeter.setOnClickListener(this);

            linearLayoutNewMeterList = rootView.findViewById(R.id.linearLayoutNewMeterList);
            // Stays hidden until a real new meter is picked in onItemSelected.
            linearLayoutNewMeterList.setVisibility(View.GONE);

            spMeterDefectCode = rootView.findViewById(R.id.spMeterDefectCode);
            spMeterDefectCode.setTitle("Select  Meter Defect Code");

            // Starts empty; the 1161 branch of processIncomingData fills meterDefectCodeMap and
            // then notifies this adapter.
            lhmMeterDefectCodeAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, meterDefectCodeMap);
            spMeterDefectCode.setAdapter(lhmMeterDefectCodeAdapter);
            spMeterDefectCode.setOnItemSelectedListener(this);

            spNewMeterNumber = rootView.findViewById(R.id.spNewMeterNumber);
            spNewMeterNumber.setTitle("Select New Meter ");

            // The 1154 branch fills this the same way with the available meters, each number used
            // as both key and label.
            lhmNewMeterListAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, newMeterListMap);
            spNewMeterNumber.setAdapter(lhmNewMeterListAdapter);
            spNewMeterNumber.setOnItemSelectedListener(this);

            //get the passed arguments
            Bundle bundle = this.getArguments();
            // Reset first, so that without a bundle, or without the "editmeterdetailslist" key, no
            // old meter is set and the string fields keep their empty defaults.
            meterDetailMap = null;
            //check bundle have data
            if (bundle != null && bundle.containsKey("editmeterdetailslist")) {
                // Unchecked cast: the argument must have been stored as a HashMap<String, Object>.
                meterDetailMap = (HashMap<String, Object>) bundle.getSerializable("editmeterdetailslist");
                if (meterDetailMap != null) {
                    // The selected-meter list shows just this one map, the old meter being
                    // replaced.
                    arrSelectedMeterList.add(meterDetailMap);
                    if (meterDetailMap.containsKey("meter_number")) {
                        // requireNonNull throws if the key is present with a null value.
                        String meterNumber = Objects.requireNonNull(meterDetailMap.get("meter_number")).toString();
                        //get the registers of the old meter
                        getRegisterOfOldMeterList(meterNumber);
                        strOldMeterNumber = meterNumber;
                    }
                    // An absent key leaves "undefined" in the field; that text is non-empty, so it
                    // is still written into the replace request as the unit code or start date.
                    if (meterDetailMap.containsKey("unitcode")) {
                        strUnitCode = Objects.requireNonNull(meterDetailMap.get("unitcode")).toString();
                    } else {
                        strUnitCode = "undefined";
                    }
                    if (meterDetailMap.containsKey("meterstartdate")) {
                        strOldMeterStartDate = Objects.requireNonNull(meterDetailMap.get("meterstartdate")).toString();
                    } else {
                        strOldMeterStartDate = "undefined";
                    }
                }
            }

            lvRegisterOfNewMeterList = rootView.findViewById(R.id.lvRegisterOfNewMeterList);

            registerOfNewMeterListViewAdapter = new RegisterOfNewMeterListViewAdapter(getContext(), R.layout.list_item_register_new_meter, arrRegisterNewMeterList);
            lvRegisterOfNewMeterList.setAdapter(registerOfNewMeterListViewAdapter);
            // Each move-in reading typed in a register row of the new meter overwrites strInValue
            // and the row map, so the last report wins.
            registerOfNewMeterListViewAdapter.setOnDataExchange(new RegisterOfNewMeterListViewAdapter.DataExchange() {
                @Override
                public void sendMoveInValue(String inValue, HashMap<String, Object> moveInReading) {
                    strInValue = inValue;
                    moveInMeterMap = moveInReading;
                }
            });

            lvRegisterOfSelectedMeterList = rootView.findViewById(R.id.lvRegisterOfSelectedMeterList);

            selectedMeterListViewAdapter = new SelectedMeterListViewAdapter(getContext(), R.layout.list_item_selected_meter, arrSelectedMeterList);
            lvRegisterOfSelectedMeterList.setAdapter(selectedMeterListViewAdapter);

            lvRegisterOfOldMeterList = rootView.findViewById(R.id.lvRegisterOfOldMeterList);

            registerOfOldMeterListViewAdapter = new RegisterOfOldMeterListViewAdapter(getContext(), R.layout.list_item_register_old_meter, arrRegisterOldMeterList);
            lvRegisterOfOldMeterList.setAdapter(registerOfOldMeterListViewAdapter);
            // The same applies to move-out readings on the old meter's registers; the last row
            // reported is the one submitted.
            registerOfOldMeterListViewAdapter.setOnDataExchange(new RegisterOfOldMeterListViewAdapter.DataExchange() {
                @Override
                public void sendMoveOutValue(String outValue, HashMap<String, Object> moveOutReading) {
                    strOutValue = outValue;
                    moveOutOldMeterMap = moveOutReading;
                }
            });


            // The date fields open picker dialogs on click, and the listeners write the picked
            // date back as day/month/year text.
            etDefectStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDefectStartDate();
                }
            });

            etMoveInDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker();
                }
            });
            //load defect codes and available meters
            getMetersList();
        }

        return rootView;
    }

    /**
     * Builds the register query only for a non-empty meter number and tags it 1162.
     * getRegisterOfMeterList sends the same query tagged 1155, and the tag alone decides whether
     * processIncomingData puts the registers into the old or the new meter's list.
     */
    private void getRegisterOfOldMeterList(String meterNumbers) {
        String myRequestUrl = "";
        if (meterNumbers.length() != 0) {
            myRequestUrl = BuildConfig.SERVER_URL + "managemeter.do?action=GETREGISTERSOFMETER" +
                    "&loginpersoncode=" + personCode +
                    "&facilitycode=" + facilityCode +
                    "&meternumber=" + meterNumbers;
        }
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(myRequestUrl);
        volleyRequestResponseObject.setProcessNumber(1162);

        VolleyTask myVolleyTask = new VolleyTask(volleyRequestResponseObject);
        myVolleyTask.getAsyncData();
    }

    /**
     * Sends the defect code request and then the available meter request; each response fills only
     * its own map, so neither depends on the other.
     */
    private void getMetersList() {
        getAssetTypeDefectCodeList();
        getNewMeterList();
    }

    /**
     * Used for the new meter chosen in the spinner; the 1155 tag is what keeps its rows apart from
     * the old meter's rows.
     */
    private void getRegisterOfMeterList(String meterNumbers) {
        String myRequestUrl = "";
        if (meterNumbers.length() != 0) {
            myRequestUrl = BuildConfig.SERVER_URL + "managemeter.do?action=GETREGISTERSOFMETER" +
                    "&loginpersoncode=" + personCode +
                    "&facilitycode=" + facilityCode +
                    "&meternumber=" + meterNumbers;
        }
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(myRequestUrl);
        volleyRequestResponseObject.setProcessNumber(1155);

        VolleyTask myVolleyTask = new VolleyTask(volleyRequestResponseObject);
        myVolleyTask.getAsyncData();
    }

    /**
     * Requests the meter list with mode=AVAILABLE and tags it 1154; the 1154 branch turns the
     * response into spinner entries keyed by meter_number.
     */
    private void getNewMeterList() {
        String myRequestUrl = BuildConfig.SERVER_URL +
                "managemeter.do?action=GETMETERS" +
                "&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode +
                "&mode=AVAILABLE";

        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(myRequestUrl);
        volleyRequestResponseObject.setProcessNumber(1154);

        VolleyTask myVolleyTask = new VolleyTask(volleyRequestResponseObject);
        myVolleyTask.getAsyncData();
    }

    /**
     * Unlike the meter requests, this one carries no person or facility code. Its response, tagged
     * 1161, supplies assettypedefectcode keys and assettypedefectname labels.
     */
    private void getAssetTypeDefectCodeList() {

        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(BuildConfig.SERVER_URL + "coredata.do?" +
                "action=GETASSETTYPEDEFECTCODELIST");
        volleyRequestResponseObject.setProcessNumber(1161);

        VolleyTask myVolleyTask = new VolleyTask(volleyRequestResponseObject);
        myVolleyTask.getAsyncData();
    }

    /**
     * Builds the replace request from the shared fields: two JSON texts assembled by string
     * concatenation, then a parameter string that embeds them. Values are inserted as they are.
     * For example, register type R, template T, move-in date D, reading 42, person P, unit U and
     * new meter M give
     * {"moveinreading":[{"registertypecode":"R","metertemplatecode":"T","entrydate":"D","entryreading":"42","loginpersoncode":"P","unitcode":"U","meternumber":"M"}]}.
     */
    private void saveReplaceMeterList() {

        String strNewMeterRegisterTypeCode = "", strNewMeterTemplateCode = "";
        // Register type and template come from the row the new meter's adapter last reported; an
        // empty map leaves both empty and their fields out.
        if (moveInMeterMap.containsKey("registertypecode")) {
            strNewMeterRegisterTypeCode = Objects.requireNonNull(moveInMeterMap.get("registertypecode")).toString();
        }

        if (moveInMeterMap.containsKey("metertemplatecode")) {
            strNewMeterTemplateCode = Objects.requireNonNull(moveInMeterMap.get("metertemplatecode")).toString();
        }

        String strNewMeterMoveInDate = etMoveInDate.getText().toString();
        String strMoveinReading = "";
        // Built only when a move-in reading exists; otherwise the text stays empty and the
        // moveinreading parameter is left out further down.
        if (strInValue.length() != 0) {

            if (strNewMeterRegisterTypeCode.length() != 0) {
                // Each field appends its own trailing comma. The opening brace comes from one of
                // these two branches, and the closing "}]}" is appended together with meternumber,
                // the last field.
                strMoveinReading += "{\"moveinreading\":[{" + "\"registertypecode\":\"" + strNewMeterRegisterTypeCode + "\",";
            } else {
                strMoveinReading += "{\"moveinreading\":[{";
            }

            if (strNewMeterTemplateCode.length() != 0) {
                strMoveinReading += "\"metertemplatecode\":\"" + strNewMeterTemplateCode + "\",";
            }

            if (strNewMeterMoveInDate.length() != 0) {
                strMoveinReading += "\"entrydate\":\"" + strNewMeterMoveInDate + "\",";
            }

            if (strInValue.length() != 0) {
                strMoveinReading += "\"entryreading\":\"" + strInValue + "\",";
            }

            if (personCode.length() != 0) {
                strMoveinReading += "\"loginpersoncode\":\"" + personCode + "\",";
            }

            if (strUnitCode.length() != 0) {
                strMoveinReading += "\"unitcode\":\"" + strUnitCode + "\",";
            }

            if (strSelectedNewMeterNumber.length() != 0) {
                strMoveinReading += "\"meternumber\":\"" + strSelectedNewMeterNumber + "\"}]}";
            }
        }

        // The same assembly for the old meter, using the row its adapter last reported.
        String strOldMeterRegisterTypeCode = "", strOldMeterTemplateCode = "";
        if (moveOutOldMeterMap.containsKey("registertypecode")) {
            strOldMeterRegisterTypeCode = Objects.requireNonNull(moveOutOldMeterMap.get("registertypecode")).toString();
        }

        if (moveOutOldMeterMap.containsKey("metertemplatecode")) {
            strOldMeterTemplateCode = Objects.requireNonNull(moveOutOldMeterMap.get("metertemplatecode")).toString();
        }

        // The defect start date also serves as the old meter's exit date, and it is sent below as
        // both defectstartdate and moveoutdate.
        String strOldMeterExitDate = etDefectStartDate.getText().toString();

        String strMoveOutReading = "";
        if (strOutValue.length() != 0) {
            if (strOldMeterRegisterTypeCode.length() != 0) {
                strMoveOutReading += "{\"moveoutreading\":[{" + "\"registertypecode\":\"" + strOldMeterRegisterTypeCode + "\",";
            } else {
                strMoveOutReading += "{\"moveoutreading\":[{";
            }

            if (strOldMeterTemplateCode.length() != 0) {
                strMoveOutReading += "\"metertemplatecode\":\"" + strOldMeterTemplateCode + "\",";
            }

            // The move-out entrydate is the old meter's start date from the arguments, not a
            // picked date.
            if (strOldMeterStartDate.length() != 0) {
                strMoveOutReading += "\"entrydate\":\"" + strOldMeterStartDate + "\",";
            }

            if (strOldMeterExitDate.length() != 0) {
                strMoveOutReading += "\"exitdate\":\"" + strOldMeterExitDate + "\",";
            }

            if (strOutValue.length() != 0) {
                strMoveOutReading += "\"exitreading\":\"" + strOutValue + "\",";
            }

            if (personCode.length() != 0) {
                strMoveOutReading += "\"loginpersoncode\":\"" + personCode + "\",";
            }

            if (strUnitCode.length() != 0) {
                strMoveOutReading += "\"unitcode\":\"" + strUnitCode + "\",";
            }

            if (strOldMeterNumber.length() != 0)
                strMoveOutReading += "\"meternumber\":\"" + strOldMeterNumber + "\"}]}";
        }

        // Only person and facility travel in the URL; the action and all other values go in the
        // submit data built next.
        String myRequestUrl = BuildConfig.SERVER_URL + "managemeter.do?" +
                "&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode;

        // Starts with the action, for example action=REPLACEMETER&loginpersoncode=P, then appends
        // one &name=value pair per non-empty value, so a missing defect code or date simply drops
        // that pair.
        String myRequestUrlParameters = "";
        if (personCode.length() != 0)
            myRequestUrlParameters += "action=REPLACEMETER&loginpersoncode=" + personCode;
        else
            myRequestUrlParameters += "action=REPLACEMETER";

        if (strOldMeterNumber.length() != 0)
            myRequestUrlParameters += "&oldmeternumber=" + (strOldMeterNumber);

        if (strUnitCode.length() != 0)
            myRequestUrlParameters += "&unitcode=" + (strUnitCode);

        if (strOldMeterStartDate.length() != 0)
            myRequestUrlParameters += "&oldmeterstartdate=" + strOldMeterStartDate;

        if (strSelectedMeterDefectCode.length() != 0)
            myRequestUrlParameters += "&defectcode=" + strSelectedMeterDefectCode;

        if (etDefectStartDate.getText().toString().length() != 0)
            myRequestUrlParameters += "&defectstartdate=" + etDefectStartDate.getText().toString();

        if (etDefectStartDate.getText().toString().length() != 0)
            myRequestUrlParameters += "&moveoutdate=" + etDefectStartDate.getText().toString();

        // Each reading is embedded as the raw JSON text built above, and only when its reading
        // value is non-empty.
        if (strOutValue.length() != 0)
            myRequestUrlParameters += "&moveoutreading=" + strMoveOutReading;

        if (strSelectedNewMeterNumber.length() != 0)
            myRequestUrlParameters += "&newmeternumber=" + strSelectedNewMeterNumber;

        if (etMoveInDate.getText().toString().length() != 0)
            myRequestUrlParameters += "&newmetermoveindate=" + etMoveInDate.getText().toString();

        if (strInValue.length() != 0)
            myRequestUrlParameters += "&moveinreading=" + strMoveinReading;

        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(myRequestUrl);
        // The parameter string goes in as submit data, separate from the URL; process number 1159
        // routes the reply to the replace result branch.
        volleyRequestResponseObject.setSubmitData(myRequestUrlParameters);
        volleyRequestResponseObject.setProcessNumber(1159);
        volleyRequestResponseObject.setReqPropType("dataType");
        volleyRequestResponseObject.setReqPropValue("text");

        VolleyTask myVolleyTask = new VolleyTask(volleyRequestResponseObject);
        myVolleyTask.getAsyncData();

    }

    /**
     * Handles replies only when the process result is "SUCCESS"; any other result is dropped
     * without a message. The process number set when sending picks the branch.
     */
    @Override
    protected void processIncomingData(VolleyRequestResponseObject volleyRequestResponseObject) {

        if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {

            switch (volleyRequestResponseObject.getProcessNumber()) {
                case 1162:
                    // Cleared before parsing so a repeated request replaces rather than appends.
                    // If parsing fails midway, the rows read so far stay and the adapter is still
                    // notified.
                    arrRegisterOldMeterList.clear();
                    try {
                        JSONArray jsonArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            arrRegisterOldMeterList.add(Converters.toMap(jsonObject));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    registerOfOldMeterListViewAdapter.notifyDataSetChanged();
                    break;
                case 1155:
                    // The same handling for the new meter's registers, which are requested each
                    // time a real meter is picked in the spinner.
                    arrRegisterNewMeterList.clear();
                    try {
                        JSONArray jsonArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            arrRegisterNewMeterList.add(Converters.toMap(jsonObject));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    registerOfNewMeterListViewAdapter.notifyDataSetChanged();
                    break;
                case 1154:
                    // The placeholder goes in first so it sits at position 0. A duplicate
                    // meter_number collapses into one entry because the number is the key, and
                    // parse errors are swallowed, keeping whatever entries were added.
                    newMeterListMap.clear();
                    newMeterListMap.put("Select", "Select New Meter ");
                    try {
                        JSONArray jsonArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            newMeterListMap.put(jsonObject.getString("meter_number"),
                                    jsonObject.getString("meter_number"));
                        }
                    } catch (Exception ignored) {
                    }
                    lhmNewMeterListAdapter.notifyDataSetChanged();
                    break;
                case 1161:
                    // The same pattern for defect codes, keyed by code and labelled by name.
                    meterDefectCodeMap.clear();
                    meterDefectCodeMap.put("Select", "Select Meter Defect Code ");
                    try {
                        JSONArray jsonArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            meterDefectCodeMap.put(jsonObject.getString("assettypedefectcode"),
                                    jsonObject.getString("assettypedefectname"));
                        }
                    } catch (Exception ignored) {
                    }
                    lhmMeterDefectCodeAdapter.notifyDataSetChanged();
                    break;
                // The reply must be a JSON array whose first object carries errflag. A value of
                // "s" shows a success toast and leaves the screen through the back action, "e"
                // shows the server's errmsg, and any other flag shows nothing. Parse errors show
                // the exception message.
                case 1159:

                    try {
                        JSONArray jsonArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        JSONObject jsonObject = new JSONObject(String.valueOf(jsonArray.getJSONObject(0)));
                        if (Objects.equals(jsonObject.get("errflag"), "s")) {
                            Toast.makeText(getContext(), "Successfully Replaced Meter", Toast.LENGTH_LONG).show();
                            requireActivity().onBackPressed();
                        } else if (Objects.equals(jsonObject.get("errflag"), "e")) {
                            String strSuccessMessage = jsonObject.getString("errmsg");
                            Toast.makeText(getContext(), strSuccessMessage, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner's selected item is a map entry whose key is the code. Choosing the "Select"
        // placeholder, or having no selection at position -1, leaves the value empty.
        if (parent.getId() == R.id.spMeterDefectCode) {
            strSelectedMeterDefectCode = "";
            if (position > -1) {
                String selectedKey = (String) ((Map.Entry) spMeterDefectCode.getSelectedItem()).getKey();
                if (!selectedKey.equals("Select")) {
                    //set the selected meter defect code
                    strSelectedMeterDefectCode = selectedKey;
                }
            }
        } else if (parent.getId() == R.id.spNewMeterNumber) {
            // Cleared first; the register list of the chosen meter is then requested under 1155 on
            // every selection of a real meter.
            strSelectedNewMeterNumber = "";
            if (position > -1) {
                String selectedKey = (String) ((Map.Entry) spNewMeterNumber.getSelectedItem()).getKey();
                if (!selectedKey.equals("Select")) {
                    // Visible from the first real pick on; picking "Select" later clears the
                    // number but does not hide the section again.
                    linearLayoutNewMeterList.setVisibility(View.VISIBLE);
                    //set the selected new meter number
                    strSelectedNewMeterNumber = selectedKey;
                    getRegisterOfMeterList(selectedKey);
                }
            }
        }
    }

    /**
     * Opens the picker on the move-in date field's current value. An empty field starts on today's
     * date. Otherwise the text is read as day/month/year, the form the listener writes, so
     * "07/11/" plus a year gives day 7 and month 10, because the picker counts months from 0.
     */
    private void showDatePicker() {

        String strDatePicker = etMoveInDate.getText().toString();
        DateTimesPicker pickerFragment = new DateTimesPicker();

        if (strDatePicker.equals("")) {

            // Use the current date as the default date in the picker
            final Calendar calendar = Calendar.getInstance();

            Bundle args = new Bundle();
            args.putInt("year", calendar.get(Calendar.YEAR));
            args.putInt("month", calendar.get(Calendar.MONTH));
            args.putInt("day", calendar.get(Calendar.DAY_OF_MONTH));
            pickerFragment.setArguments(args);
        } else {

            // The text must be three slash-separated numbers; anything else makes the indexing or
            // valueOf throw.
            String[] strCurrentDate = strDatePicker.split("/");
            Bundle args = new Bundle();
            args.putInt("year", Integer.valueOf(strCurrentDate[2]));
            args.putInt("month", Integer.valueOf(strCurrentDate[1]) - 1);
            args.putInt("day", Integer.valueOf(strCurrentDate[0]));
            pickerFragment.setArguments(args);
        }

        pickerFragment.setCallBack(datePickerListener);
        pickerFragment.show(getFragmentManager(), "Date Picker");

    }

    /**
     * Writes the picked date as zero-padded dd/MM/yyyy, with the four branches covering each mix
     * of one- and two-digit day and month. For example, selectedDay 5 with selectedMonth 10 gives
     * month 11, so the third branch yields "05/11/" followed by the year.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            String strDate = "";
            if (selectedDay <= 9 && (selectedMonth + 1) <= 9) {
                strDate = "0" + selectedDay + "/" + "0" + (selectedMonth + 1) + "/" + selectedYear;
            } else if (selectedDay > 9 && (selectedMonth + 1) > 9) {
                strDate = selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear;
            } else if (selectedDay <= 9) {
                strDate = "0" + selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear;
            } else if ((selectedMonth + 1) <= 9) {
                strDate = selectedDay + "/" + "0" + (selectedMonth + 1) + "/" + selectedYear;
            }

            etMoveInDate.setText(strDate.trim());

        }
    };

    /**
     * Works like showDatePicker, but reads and fills the defect start date field through
     * defectStartDatePickerListener.
     */
    private void showDefectStartDate() {

        String strDatePicker = etDefectStartDate.getText().toString();
        DateTimesPicker pickerFragment = new DateTimesPicker();

        if (strDatePicker.equals("")) {

            // Use the current date as the default date in the picker
            final Calendar calendar = Calendar.getInstance();

            Bundle args = new Bundle();
            args.putInt("year", calendar.get(Calendar.YEAR));
            args.putInt("month", calendar.get(Calendar.MONTH));
            args.putInt("day", calendar.get(Calendar.DAY_OF_MONTH));
            pickerFragment.setArguments(args);
        } else {

            String[] strCurrentDate = strDatePicker.split("/");
            Bundle args = new Bundle();
            args.putInt("year", Integer.valueOf(strCurrentDate[2]));
            args.putInt("month", Integer.valueOf(strCurrentDate[1]) - 1);
            args.putInt("day", Integer.valueOf(strCurrentDate[0]));
            pickerFragment.setArguments(args);
        }

        pickerFragment.setCallBack(defectStartDatePickerListener);
        pickerFragment.show(getFragmentManager(), "Date Picker");

    }

    /**
     * Uses the same formatting as datePickerListener, written into the defect start date field,
     * which also serves as the move-out date.
     */
    private DatePickerDialog.OnDateSetListener defectStartDatePickerListener = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            String strDate = "";
            if (selectedDay <= 9 && (selectedMonth + 1) <= 9) {
                strDate = "0" + selectedDay + "/" + "0" + (selectedMonth + 1) + "/" + selectedYear;
            } else if (selectedDay > 9 && (selectedMonth + 1) > 9) {
                strDate = selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear;
            } else if (selectedDay <= 9) {
                strDate = "0" + selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear;
            } else if ((selectedMonth + 1) <= 9) {
                strDate = selectedDay + "/" + "0" + (selectedMonth + 1) + "/" + selectedYear;
            }

            etDefectStartDate.setText(strDate.trim());

        }
    };


    /**
     * Nothing is cleared here, so the last chosen keys stay in effect.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View v) {

        // The branches are tried in order: only move-out set, only move-in set, then no move-out
        // at all, so with both empty the move-out message appears. Each message only informs; OK
        // closes it and nothing is sent.
        if (v.getId() == R.id.btnReplaceMeter) {

            if (strOutValue.length() != 0 && strInValue.equals("")) {

                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                builder.setCancelable(true);
                builder.setTitle("Confirmation ?");
                builder.setMessage("There is No Move In Value Entered For Meter Reading Please Fill MoveInValue Field On Register Of New Meter List");
                builder.setInverseBackgroundForced(true);
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

            } else if (strInValue.length() != 0 && strOutValue.equals("")) {

                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                builder.setCancelable(true);
                builder.setTitle("Confirmation ?");
                builder.setMessage("There is No Move Out Value Entered For Meter Reading Please Fill MoveOut Value Field On Register Of Old Meter List");
                builder.setInverseBackgroundForced(true);
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else if (strOutValue.equals("")) {

                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                builder.setCancelable(true);
                builder.setTitle("Confirmation ?");
                builder.setMessage("There is No Move Out Value Entered For Meter Reading Please Fill MoveOut Value Field On Register Of Old Meter List");
                builder.setInverseBackgroundForced(true);
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

            } else if (strInValue.equals("")) {

                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                builder.setCancelable(true);
                builder.setTitle("Confirmation ?");
                builder.setMessage("There is No Move In Value Entered For Meter Reading Please Fill MoveInValue Field On Register Of New Meter List");
                builder.setInverseBackgroundForced(true);
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

            } else {
                // Both readings are present here, so the request is built and sent. Dates, defect
                // code and new meter are not checked and go out only if filled.
                if (strOutValue.length() != 0 && strInValue.length() != 0) {
                    saveReplaceMeterList();
                }
            }
        }
    }
}
