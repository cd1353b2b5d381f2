/*
 * Shows a form for creating, updating or deleting a statutory info entry for a person in the
 * logged-in user's facility, and sends it to the server. onCreateView wires the views, fills the
 * fixed action-type list and reads the "persondetails" and "statutorydetail" arguments. It
 * requests the info types (process 1143) and, when editing, the verifier candidates (1144).
 * processIncomingData fills the spinner maps from the replies and then selects the stored codes.
 * onItemSelected keeps each spinner choice as a code, the pickers write dates as dd/MM/yyyy, and
 * Save builds a JSON string in getSubmitData and sends it as process 1145, whose reply shows a
 * toast and goes back on success.
 */
package com.peldafen.smartcommunity.personaldetails;
import com.peldafen.smartcommunity.BuildConfig;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.DateTimesPicker;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatutoryFragment  extends BaseFragment
        implements View.OnClickListener,AdapterView.OnItemSelectedListener  {

    /**
     * The date fields are filled only by the pickers or by fillFormData, and the value field by
     * fillFormData or the user. getSubmitData reads all three directly when Save is pressed.
     */
    private EditText etStartDate,etEndDate,etValue;
    private SearchableSpinner spStatutoryInfoType,spVerifiedBy,spActionType;

    /**
     * Both adapters wrap the maps below by reference, so clearing and refilling a map and then
     * calling notifyDataSetChanged updates the spinner without a new adapter.
     */
    private LinkedHashMapAdapter<String,String> lhmStatutoryInfoTypeAdapter;
    private LinkedHashMapAdapter<String,String> lhmVerifiedByAdapter;

    /**
     * Each map holds code to label in insertion order, with the placeholder key "Select" first.
     * The spinner position of a code is its index in keySet order, which the fill methods count by
     * hand.
     */
    private LinkedHashMap<String,String> statutoryInfoTypeMap=new LinkedHashMap<>();
    private LinkedHashMap<String,String> verifiedByMap=new LinkedHashMap<>();
    private LinkedHashMap<String,String> actionTypeMap=new LinkedHashMap<>();

    /**
     * Comes from the "persondetails" argument. It supplies the alias shown in the person field,
     * the starting action type and, for CREATE, the personcode sent to the server.
     */
    private HashMap<String,Object> personalDetailMap=null;
    /**
     * Comes from the "statutorydetail" argument when an existing entry is edited or deleted. It is
     * read by fillFormData, fillStatutoryType and fillVerifiedBy, and it supplies personcode for
     * UPDATE and DELETE.
     */
    private HashMap<String,Object> statutoryDetailMap=null;

    /**
     * True only when "statutorydetail" was passed. It gates the fill calls in processIncomingData,
     * which would otherwise read statutoryDetailMap while it is null.
     */
    private boolean isUpdateDeleteEdit=false;
    private String strPartOfName="";
    /**
     * The three codes hold the current spinner choice as set by onItemSelected. An empty string
     * means no choice, and getSubmitData then leaves the field out.
     */
    private String strStatutoryInfoTypeCode="";
    private String strActionTypeCode="";
    private String strVerifiedByPersonCode="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // If isConnected is false, the inflated layout is returned with no listeners, adapters or
        // data.
        View myFragment = inflater.inflate(R.layout.fragment_statutory, container, false);

        if (((BaseActivity)requireActivity()).isConnected()) {

            // permit all operations on the main thread
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // The login person and facility codes feed every server URL built below. personCode is
            // also the loginpersoncode in the submitted JSON.
            HashMap<String,String> user = session.getUserDetails();// get DETAILS OF USER
            personCode=user.get("LOGINPERSON_CODE");
            facilityCode=user.get("FACILITY_CODE");
            session.getFacilityType();

            setHasOptionsMenu(true);
            ((BaseActivity)getActivity()).showBackButton(true);
            ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getActivity().setTitle(R.string.title_update_statutory);

            EditText etPerson = (EditText) myFragment.findViewById(R.id.etPerson);
            etStartDate= (EditText) myFragment.findViewById(R.id.etStartDate);
            etEndDate= (EditText) myFragment.findViewById(R.id.etEndDate);
            etValue= (EditText) myFragment.findViewById(R.id.etValue);

            AppCompatButton btnSave = (AppCompatButton) myFragment.findViewById(R.id.btnSave);

            AppCompatImageButton btnSearch= (AppCompatImageButton) myFragment.findViewById(R.id.btnSearch);
            btnSearch.setOnClickListener(this);

            btnSave.setOnClickListener(this);


            // Each spinner gets its adapter before any data arrives, so it starts empty. The
            // info-type and verifier lists are filled later in processIncomingData.
            spStatutoryInfoType=(SearchableSpinner) myFragment.findViewById(R.id.spStatutoryInfoType);
            spStatutoryInfoType.setTitle("Select Statutory Info type");
            lhmStatutoryInfoTypeAdapter=new LinkedHashMapAdapter<String,String>(getContext(), android.R.layout.simple_spinner_dropdown_item,statutoryInfoTypeMap);
            spStatutoryInfoType.setAdapter(lhmStatutoryInfoTypeAdapter);
            spStatutoryInfoType.setOnItemSelectedListener(this);

            spActionType=(SearchableSpinner) myFragment.findViewById(R.id.spActionType);
            spActionType.setTitle("Select Action type");
            LinkedHashMapAdapter<String,String> actionTypeAdapter = new LinkedHashMapAdapter<String,String>(getContext(), android.R.layout.simple_spinner_dropdown_item,actionTypeMap);
            spActionType.setAdapter(actionTypeAdapter);
            spActionType.setOnItemSelectedListener(this);

            // Insertion order fixes the positions: Select at 0, CREATE at 1, UPDATE at 2, DELETE
            // at 3. fillActionType and fillFormData depend on these indices. The adapter is
            // notified because the map was filled after it was attached.
            actionTypeMap.put("Select","Select Action Type");
            actionTypeMap.put("CREATE","Create");
            actionTypeMap.put("UPDATE","Update");
            actionTypeMap.put("DELETE","Delete");
            actionTypeAdapter.notifyDataSetChanged();

            spVerifiedBy=(SearchableSpinner) myFragment.findViewById(R.id.spVerifiedBy);
            spVerifiedBy.setTitle("Select Verified By");
            lhmVerifiedByAdapter=new LinkedHashMapAdapter<String,String>(getContext(), android.R.layout.simple_spinner_dropdown_item,verifiedByMap);
            spVerifiedBy.setAdapter(lhmVerifiedByAdapter);
            spVerifiedBy.setOnItemSelectedListener(this);

            etStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDatePicker();
                }
            });

            etEndDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showEndDatePicker();
                }
            });

            // "persondetails" sets the person alias and the starting action. The title chosen here
            // can be overridden by the "statutorydetail" block further down, which runs later.
            Bundle bundle = getArguments();

            personalDetailMap = null;

            if (bundle != null){
                if( bundle.containsKey("persondetails")) {
                    personalDetailMap = (HashMap<String, Object>) bundle.getSerializable("persondetails");
                }
            }

            // fillActionType runs only when both alias and actiontype are present. A missing alias
            // leaves the action spinner on its placeholder even if actiontype is given.
            if (personalDetailMap != null) {
                if( personalDetailMap.containsKey("alias")) {
                    etPerson.setText(personalDetailMap.get("alias").toString());
                    if( personalDetailMap.containsKey("actiontype")) {
                        String actionName = personalDetailMap.get("actiontype").toString();
                        if(actionName.equals("CREATE")){
                            getActivity().setTitle(R.string.title_create_statutory);
                        }
                        if(actionName.equals("UPDATE")){
                            getActivity().setTitle(R.string.title_update_statutory);
                        }
                        if(actionName.equals("DELETE")){
                            getActivity().setTitle(R.string.title_delete_statutory);
                        }
                        fillActionType();
                    }
                }
            }

            // The info types are requested regardless of mode. Picking the stored type has to wait
            // for the reply, because statutoryInfoTypeMap holds only what arrives with it.
            getData();

            Bundle bundle2 = getArguments();

            statutoryDetailMap = null;
            isUpdateDeleteEdit = false;
            String strVerifiedByAlias="";

            if (bundle2 != null){
                if( bundle2.containsKey("statutorydetail")) {
                       // Set before the verifier search is requested, so the 1144 reply can call
                       // fillVerifiedBy with statutoryDetailMap already assigned.
                       isUpdateDeleteEdit=true;
                       statutoryDetailMap = (HashMap<String, Object>) bundle.getSerializable("statutorydetail");
                       if(statutoryDetailMap.containsKey("verifiedbyalias")) {
                           // The stored verifier alias is used as the search text, so the
                           // candidate list includes that person and fillVerifiedBy can then
                           // select them by code. Without an alias, an empty match string is sent.
                           strVerifiedByAlias = Objects.requireNonNull(statutoryDetailMap.get("verifiedbyalias")).toString();
                       }
                        if(statutoryDetailMap.containsKey("personname")) {
                            etPerson.setText(Objects.requireNonNull(statutoryDetailMap.get("personname")).toString());
                        }
                        getVerifiedBy(strVerifiedByAlias);
                        if( statutoryDetailMap.containsKey("actiontype")) {
                            String actionName = statutoryDetailMap.get("actiontype").toString();
                            if(actionName.equals("CREATE")){
                                getActivity().setTitle(R.string.title_create_statutory);
                            }
                            if(actionName.equals("UPDATE")){
                                getActivity().setTitle(R.string.title_update_statutory);
                            }
                            if(actionName.equals("DELETE")){
                                getActivity().setTitle(R.string.title_delete_statutory);
                            }
                        }
                        // Called after the action-type map is already filled in onCreateView, so
                        // the action index can be resolved at once. The info type and verifier are
                        // selected later, when their lists arrive.
                        fillFormData();
                }
            }
        }
        return myFragment;
    }

    /**
     * Moves the action spinner to the position of the persondetails action code. For example,
     * "UPDATE" is at index 2. A code that is not in the map falls back to index 0, the
     * placeholder. The literal "null" skips setSelection, so the current selection stays.
     * strActionTypeCode itself is set by onItemSelected, not here.
     */
    private void fillActionType(){

        String strActionType;
        int selectedIndex=0;

        if(personalDetailMap.containsKey("actiontype")) {
            strActionType=personalDetailMap.get("actiontype").toString();
            if(!strActionType.equals("null")) {
                if (actionTypeMap.containsKey(strActionType)) {
                    int i = 0;
                    for (String key : actionTypeMap.keySet()) {
                        if (key.equals(strActionType)) {
                            selectedIndex = i;
                            break;
                        }
                        i++;
                    }
                }
                spActionType.setSelection(selectedIndex);
            }
        }

    }

    /**
     * Any missing date or value key is written as a single space. getSubmitData skips " " for both
     * dates and the value, and the pickers trim it to blank and open on today.
     */
    private void fillFormData(){

        String strActionType;
        int selectedIndex=0;

        // Each key is checked with containsKey first, so requireNonNull fails only when the key is
        // present with a null value.
        if(statutoryDetailMap.containsKey("startdate")) {
            etStartDate.setText(Objects.requireNonNull(statutoryDetailMap.get("startdate")).toString());
        }
        else {
            etStartDate.setText(" ");
        }
        if(statutoryDetailMap.containsKey("enddate")) {
            etEndDate.setText(Objects.requireNonNull(statutoryDetailMap.get("enddate")).toString());
        }
        else {
            etEndDate.setText(" ");
        }
        if(statutoryDetailMap.containsKey("infotext")) {
            etValue.setText(Objects.requireNonNull(statutoryDetailMap.get("infotext")).toString());
        }
        else {
            etValue.setText(" ");
        }
        // This resolves the action index the same way as fillActionType, but from
        // statutoryDetailMap. When both arguments are given it runs second, so its selection is
        // the one that stays.
        if(statutoryDetailMap.containsKey("actiontype")) {
            strActionType=statutoryDetailMap.get("actiontype").toString();
            if(!strActionType.equals("null")) {
                if (actionTypeMap.containsKey(strActionType)) {
                    int i = 0;
                    for (String key : actionTypeMap.keySet()) {
                        if (key.equals(strActionType)) {
                            selectedIndex = i;
                            break;
                        }
                        i++;
                    }
                }
                spActionType.setSelection(selectedIndex);
            }
        }

    }

    /**
     * Runs only after the 1143 reply has refilled statutoryInfoTypeMap. A stored code that is not
     * among the returned types leaves the spinner on the placeholder.
     */
    private void fillStatutoryType(){

        String strStatutoryType;
        int selectedIndex=0;

        if(statutoryDetailMap.containsKey("statutoryinfotypecode")) {
            strStatutoryType=statutoryDetailMap.get("statutoryinfotypecode").toString();
            if(!strStatutoryType.equals("null")) {
                if (statutoryInfoTypeMap.containsKey(strStatutoryType)) {
                    int i = 0;
                    for (String key : statutoryInfoTypeMap.keySet()) {
                        if (key.equals(strStatutoryType)) {
                            selectedIndex = i;
                            break;
                        }
                        i++;
                    }
                }
                spStatutoryInfoType.setSelection(selectedIndex);
            }
        }
    }

    /**
     * Runs after each 1144 reply while editing, including searches the user starts later with the
     * search button. A match on the stored verifier code selects that person again in the new
     * list.
     */
    private void fillVerifiedBy(){

        String strVerifiedByPersonCode;
        int selectedIndex=0;

        if(statutoryDetailMap.containsKey("verifiedbypersoncode")) {
            strVerifiedByPersonCode=statutoryDetailMap.get("verifiedbypersoncode").toString();
            if(!strVerifiedByPersonCode.equals("null")) {
                if (verifiedByMap.containsKey(strVerifiedByPersonCode)) {
                    int i = 0;
                    for (String key : verifiedByMap.keySet()) {
                        if (key.equals(strVerifiedByPersonCode)) {
                            selectedIndex = i;
                            break;
                        }
                        i++;
                    }
                }
                spVerifiedBy.setSelection(selectedIndex);
            }
        }

    }

    private void getData(){
        // Process number 1143 selects the case in processIncomingData that fills the info-type
        // list.
        String strURL = BuildConfig.SERVER_URL + "facilityregister.do?action=GETFACILITYSTATUTORYINFO&facilitycode=" + facilityCode;
        VolleyRequestResponseObject vo = new VolleyRequestResponseObject();
        vo.setUrl(strURL);
        vo.setProcessNumber(1143);
        new BaseFragment.VolleyTask(vo).getAsyncData();
    }

    private void getVerifiedBy(String partOfName){

        // The match text is passed through Uri.encode, so spaces and reserved characters in the
        // typed name do not break the query string.
        String strURL = BuildConfig.SERVER_URL + "facilityregister.do?action=GETPERSONLIKENAME&facilitycode=" + facilityCode + "&namematch=" + Uri.encode(partOfName);
        VolleyRequestResponseObject vo = new VolleyRequestResponseObject();
        vo.setUrl(strURL);
        vo.setProcessNumber(1144);
        new BaseFragment.VolleyTask(vo).getAsyncData();
    }

    private void manageStatutoryInfo(){

        VolleyRequestResponseObject vo;
        String urlPath="";
        String jsonString;

        // The form data is not in the URL. It travels as submit data built by getSubmitData, and
        // the reply is handled under 1145.
        urlPath = BuildConfig.SERVER_URL + "managedata.do?action=MANAGESTATUTORYINFO&loginpersoncode=" + personCode
                + "&facilitycode=" +  facilityCode;
        jsonString = getSubmitData();
        vo = new VolleyRequestResponseObject();
        vo.setUrl(urlPath);
        vo.setSubmitData(jsonString);
        vo.setProcessNumber(1145);
        new BaseFragment.VolleyTask(vo).getAsyncData();
    }

    /**
     * Builds the JSON by string concatenation. For example, with login code P, action CREATE and
     * value abc it yields {"submitdata":{"loginpersoncode": "P","personcode":
     * "...","statutoryvalue": "abc","actiontype": "CREATE"}}. The dates and the value go through
     * JSONObject.quote, which escapes quotes and backslashes in user text. The codes are placed
     * between literal quotes as they are.
     */
    private String getSubmitData(){

        String strJson="";

        // loginpersoncode is always sent, whichever other fields are empty, and opens the inner object.
        strJson ="{\"submitdata\":{\"loginpersoncode\": \"" +  personCode + "\"";

        // The source of personcode depends on the chosen action: the person passed in for CREATE,
        // or the edited entry for UPDATE and DELETE. With no action chosen, personcode is left
        // out.
        if ((strActionTypeCode.length() !=0) && personalDetailMap!=null && (strActionTypeCode.equals("CREATE"))) {
            if(personalDetailMap.containsKey("personcode")) {
                strJson = strJson + ",\"personcode\": \"" + personalDetailMap.get("personcode") + "\"";
            }
        }
        else if((strActionTypeCode.length() !=0) && (statutoryDetailMap!=null) && (strActionTypeCode.equals("UPDATE") || strActionTypeCode.equals("DELETE"))){
            if(statutoryDetailMap.containsKey("personcode")) {
                strJson = strJson + ",\"personcode\": \"" + statutoryDetailMap.get("personcode") + "\"";
            }
        }

        // Every optional field is prefixed with a comma, after loginpersoncode.
        if (!strStatutoryInfoTypeCode.equals("") && (strStatutoryInfoTypeCode.length() !=0)) {
            strJson = strJson +  ",\"statutoryinfotypecode\": \"" +  strStatutoryInfoTypeCode + "\"" ;
        }

        if (!etStartDate.getText().toString().equals(" ") &&  (etStartDate.getText().toString().length()!=0)) {
            strJson = strJson +  ",\"startdate\": " +  JSONObject.quote(etStartDate.getText().toString());
        }

        if (!etEndDate.getText().toString().equals(" ") &&  (etEndDate.getText().toString().length()!=0)) {
            strJson = strJson +  ",\"enddate\": " +  JSONObject.quote(etEndDate.getText().toString());
        }

        if (!etValue.getText().toString().equals(" ") && (etValue.getText().toString().length() !=0)) {
            strJson = strJson +  ",\"statutoryvalue\": " +  JSONObject.quote(etValue.getText().toString());
        }

        if (!strVerifiedByPersonCode.equals("") && (strVerifiedByPersonCode.length() !=0)) {
            strJson = strJson +  ",\"verifiedbypersoncode\": \"" +  strVerifiedByPersonCode + "\"";
        }

        if (!strActionTypeCode.equals("") && (strActionTypeCode.length() !=0)) {
            strJson = strJson +  ",\"actiontype\": \"" +  strActionTypeCode + "\"";
        }

        // Closes the inner submitdata object and then the outer one, matching the two braces
        // opened at the start.
        strJson = strJson + "}}";

        return strJson;

    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject vo) {
        // Any result other than SUCCESS is ignored for every process number, so the lists keep
        // their old contents and no save message appears.
        if (vo.getProcessResult().equals("SUCCESS")) {
            switch (vo.getProcessNumber()) {

                case 1143:  // statutory info types
                    // The map is cleared and the placeholder is put back first, so "Select" stays
                    // at index 0. If parsing fails partway, the map keeps the placeholder and any
                    // entries added before the failure, because the exception is swallowed. A
                    // repeated code keeps its first position but takes the last label.
                    statutoryInfoTypeMap.clear();
                    statutoryInfoTypeMap.put("Select","Select Statutory Info Type");
                    try {
                        JSONArray ja =  new JSONArray(vo.getResponseString());
                        JSONObject jo;
                        for (int i=0;i<ja.length();i++){
                            jo=ja.getJSONObject(i);
                            statutoryInfoTypeMap.put(jo.getString("statutoryinfotypecode"),jo.getString("statutoryinfotypename"));
                        }
                    } catch (Exception ignored) {

                    }
                    lhmStatutoryInfoTypeAdapter.notifyDataSetChanged();
                    // The stored type can be selected only now that the list exists, and only in
                    // edit mode, where statutoryDetailMap is set.
                    if(isUpdateDeleteEdit) {
                        fillStatutoryType();
                    }
                    break;

                case 1144:  // persons matching the name
                    // The list is rebuilt on every name search, so earlier candidates disappear.
                    // If the user had picked a verifier, onItemSelected may reset the code when
                    // the spinner selection changes.
                    verifiedByMap.clear();
                    verifiedByMap.put("Select","Select Verified By");
                    try {
                        JSONArray ja =  new JSONArray(vo.getResponseString());
                        JSONObject jo;
                        for (int i=0;i<ja.length();i++){
                            jo=ja.getJSONObject(i);
                            verifiedByMap.put(jo.getString("personcode"),jo.getString("alias"));
                        }
                    } catch (Exception ignored) {

                    }
                    lhmVerifiedByAdapter.notifyDataSetChanged();
                    if(isUpdateDeleteEdit) {
                        fillVerifiedBy();
                    }
                    break;

                case 1145:  // result of create / update / delete
                    try {
                        JSONObject jo = new JSONObject(vo.getResponseString());
                        // "s" means success. The message and the return to the previous screen
                        // depend on the action chosen when the reply arrives. If no action is
                        // chosen, nothing is shown and the screen stays.
                        if (jo.get("errflag").equals("s")) {
                            switch(strActionTypeCode){
                                case "CREATE":
                                    Toast.makeText(getActivity(), " Statutory Info Created successfully", Toast.LENGTH_LONG).show();
                                    requireActivity().onBackPressed();
                                    break;
                                case "UPDATE":
                                    Toast.makeText(getActivity(), " Statutory Info Updated successfully", Toast.LENGTH_LONG).show();
                                    requireActivity().onBackPressed();
                                    break;
                                case "DELETE":
                                    Toast.makeText(getActivity(), " Statutory Info Deleted successfully", Toast.LENGTH_LONG).show();
                                    requireActivity().onBackPressed();
                                    break;
                            }
                        } else if (jo.getString("errflag").equals("e")) {
                            String strErrorMessage = jo.getString("errmsg");
                            Toast.makeText(getContext(), strErrorMessage, Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    catch(Exception e){
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;

                default:
                    break;
            }
        }

    }

    /**
     * Pads the day and the 1-based month to two digits each. For example, dayOfMonth 5 and
     * monthOfYear 2 give 05/03/ followed by the year. The four branches cover every combination of
     * day and month above or below 10.
     */
    private DatePickerDialog.OnDateSetListener endDatePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            String date = "";

            if (dayOfMonth <= 9 && ((monthOfYear + 1) <= 9)) {
                date = "0" + dayOfMonth + "/" + "0" + (monthOfYear + 1) + "/" + year;
            } else if (dayOfMonth > 9 && (monthOfYear + 1) > 9) {
                date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
            } else if (dayOfMonth <= 9) {
                date = "0" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
            } else if ((monthOfYear + 1) <= 9) {
                date = dayOfMonth + "/" + "0" + (monthOfYear + 1) + "/" + year;
            }

            etEndDate.setText(date.trim());
        }
    };

    /**
     * Same formatting as endDatePickerListener, but it writes to the start date field.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            String date = "";

            if (dayOfMonth <= 9 && ((monthOfYear + 1) <= 9)) {
                date = "0" + dayOfMonth + "/" + "0" + (monthOfYear + 1) + "/" + year;
            } else if (dayOfMonth > 9 && (monthOfYear + 1) > 9) {
                date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
            } else if (dayOfMonth <= 9) {
                date = "0" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
            } else if ((monthOfYear + 1) <= 9) {
                date = dayOfMonth + "/" + "0" + (monthOfYear + 1) + "/" + year;
            }

            etStartDate.setText(date.trim());
        }
    };

    /**
     * A blank or single-space field opens the picker on today. Calendar.MONTH is already 0-based,
     * so it is passed unchanged. Otherwise the text is split on "/" as day, month, year, so it
     * must hold three numeric parts in that order.
     */
    private void showEndDatePicker() {
        String previousDate = etEndDate.getText().toString();
        DateTimesPicker dtPickerEnd;
        dtPickerEnd = new DateTimesPicker();
        Calendar mcalendar;

        if (previousDate.trim().equals("")) {
            mcalendar = Calendar.getInstance();

            Bundle args = new Bundle();

            args.putInt("year", mcalendar.get(Calendar.YEAR));
            args.putInt("month", mcalendar.get(Calendar.MONTH));
            args.putInt("day", mcalendar.get(Calendar.DAY_OF_MONTH));

            dtPickerEnd.setArguments(args);
        } else {
            String[] _date = previousDate.split("/");
            Bundle args = new Bundle();

            args.putInt("year", Integer.valueOf(_date[2]));
            // stored month is 1-based, picker month is 0-based
            args.putInt("month", Integer.valueOf(_date[1]) - 1);
            args.putInt("day", Integer.valueOf(_date[0]));

            dtPickerEnd.setArguments(args);
        }

        dtPickerEnd.setCallBack(endDatePickerListener);
        dtPickerEnd.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Mirrors showEndDatePicker for the start date. It reads the field's current text so the
     * picker reopens on the last chosen date.
     */
    private void showDatePicker() {
        String previousDate = etStartDate.getText().toString();
        DateTimesPicker dtPicker;
        dtPicker = new DateTimesPicker();
        Calendar mcalendar;

        if (previousDate.trim().equals("")) {
            mcalendar = Calendar.getInstance();

            Bundle args = new Bundle();

            args.putInt("year", mcalendar.get(Calendar.YEAR));
            args.putInt("month", mcalendar.get(Calendar.MONTH));
            args.putInt("day", mcalendar.get(Calendar.DAY_OF_MONTH));

            dtPicker.setArguments(args);
        } else {
            String[] _date = previousDate.split("/");
            Bundle args = new Bundle();

            args.putInt("year", Integer.valueOf(_date[2]));
            // stored month is 1-based, picker month is 0-based
            args.putInt("month", Integer.valueOf(_date[1]) - 1);
            args.putInt("day", Integer.valueOf(_date[0]));

            dtPicker.setArguments(args);
        }

        dtPicker.setCallBack(datePickerListener);
        dtPicker.show(getFragmentManager(), "Date Picker");
    }


    @Override
    public void onClick(View v) {
        // Save sends the current form as it is. Search opens the name prompt, which leads to a new
        // verifier list.
        switch (v.getId()){
            case R.id.btnSave:
                manageStatutoryInfo();
                break;
            case R.id.btnSearch:
                AlertDialogBoxForGettingMatchName();
                break;
        }
    }

    /**
     * The dialog only collects text. OK passes whatever was typed, including an empty string, to
     * getVerifiedBy, and the result arrives as a 1144 reply that replaces the verifier list.
     * Cancel just dismisses.
     */
    private void AlertDialogBoxForGettingMatchName() {

        LayoutInflater inflater = this.getLayoutInflater();
        @SuppressLint("InflateParams")
        View myAlertDialogBoxLayout = inflater.inflate(R.layout.layout_custom_dialog_statutory, null);
        EditText etEnterPartOfName = myAlertDialogBoxLayout.findViewById(R.id.etEnterPartOfName);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.alertDialog);
        builder.setCancelable(true);
        builder.setTitle("Prompt");
        builder.setMessage("  ?    Please Enter Part Of Name : ");
        builder.setInverseBackgroundForced(true);
        builder.setView(myAlertDialogBoxLayout);

        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        strPartOfName = etEnterPartOfName.getText().toString();
                        getVerifiedBy(strPartOfName);
                    }
                });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialogg = builder.create();
        alertDialogg.show();
    }

    /**
     * Each spinner item is a Map.Entry whose key is the code and whose value is the label. The
     * placeholder key "Select" clears the stored code, so picking the placeholder after a real
     * entry sends none.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        // The pos > -1 checks accept every real position. The code is read from the spinner's
        // selected Map.Entry rather than from pos.
        switch (parent.getId()) {

            case R.id.spStatutoryInfoType:
                if (pos > -1) {
                    Map.Entry mapElement = (Map.Entry) spStatutoryInfoType.getSelectedItem();
                    String selectedSTCode = (String) mapElement.getKey();
                    strStatutoryInfoTypeCode = selectedSTCode.equals("Select") ? "" : selectedSTCode;
                }
                break;

            case R.id.spVerifiedBy:
                if (pos > -1) {
                    Map.Entry mapElement = (Map.Entry) spVerifiedBy.getSelectedItem();
                    String selectedVerifiedByCode = (String) mapElement.getKey();
                    strVerifiedByPersonCode = selectedVerifiedByCode.equals("Select") ? "" : selectedVerifiedByCode;
                }
                break;

            case R.id.spActionType:
                if (pos > -1) {
                    Map.Entry mapElement = (Map.Entry) spActionType.getSelectedItem();
                    String selectedActionTypeCode = (String) mapElement.getKey();
                    strActionTypeCode = selectedActionTypeCode.equals("Select") ? "" : selectedActionTypeCode;
                }
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Drops references to views, adapters, maps and codes when the fragment is destroyed. Any of
     * these methods running after this point would find nulls.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        etStartDate=null;
        etEndDate=null;
        etValue=null;
        spStatutoryInfoType=null;
        spVerifiedBy=null;
        spActionType=null;
        lhmStatutoryInfoTypeAdapter=null;
        lhmVerifiedByAdapter=null;
        statutoryInfoTypeMap=null;
        verifiedByMap=null;
        actionTypeMap=null;
        personalDetailMap=null;
        statutoryDetailMap=null;
        isUpdateDeleteEdit=false;
        strPartOfName=null;
        strStatutoryInfoTypeCode=null;
        strActionTypeCode=null;
        strVerifiedByPersonCode=null;

    }
}
