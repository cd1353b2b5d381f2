/*
 * Shows the logged-in person's message log as a list, filtered by a date range and an optional
 * communication mode chosen in a searchable spinner. onCreateView runs its setup only when the
 * activity reports a connection: it wires the views, opens both date pickers on today and calls
 * getData. getData fills the spinner from the application-wide notice type list, fetching that
 * list first under process 1121 when it is empty, and requests the log under process 1125.
 * processIncomingData handles both replies; for 1125 it rebuilds the shared result list, keeping
 * only entries whose initiation date falls between the From and To fields and, when
 * strNoticeTypeName holds a mode code, whose mode matches it. The date pickers and the spinner
 * update sFromDates, sToDates and strNoticeTypeName and then request the log again, and tapping a
 * row opens a details fragment.
 */
package com.peldafen.smartcommunity.communication;
import com.peldafen.smartcommunity.BuildConfig;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.MyNoticeBoardListViewAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Listens for clicks on the two date buttons and for selections in the mode spinner; server
 * replies arrive through processIncomingData, which this class overrides from BaseFragment.
 */
public class MyNoticeBoardFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private MyNoticeBoardListViewAdapter myNoticeBoardListViewAdapter;
    /**
     * Backing list handed to the list adapter. processIncomingData clears and refills this same
     * instance and then notifies the adapter, so it must not be swapped for a new list while the
     * view is alive.
     */
    private ArrayList<HashMap<String, Object>> myNoticeBoardList = new ArrayList<>();

    private EditText  editFromDate=null, editToDate=null;
    private ImageButton btnFromDate, btnToDate;
    private ListView lvMyNoticeBoard;

    /**
     * Dates are held as dd/MM/yyyy text and stay empty until set; an empty sFromDates is what
     * makes setDateAndInstanceValues fill in defaults. strNoticeTypeName holds the chosen
     * communication mode code, and empty means no mode filter.
     */
    private String sFromDates="", sToDates="", Date="", strNoticeTypeName="";;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    private SimpleDateFormat simpledateformat = null;
    /**
     * Format shared by both date fields and by setDateAndInstanceValues, so the field text and the
     * parsed dates stay in the same day/month/year order.
     */
    private SimpleDateFormat dbSdf = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Day, month and year used to open the pickers; onCreateView fills them from today and
     * setCalenderWithGivenDate fills them from the To field, both times with the 0-based month
     * that DatePickerDialog expects.
     */
    private int year_x = 0;
    private int month_x = 0;
    private int day_x = 0;
    private Calendar cal;
    private SearchableSpinner spCommunicationMode;
    private LinkedHashMapAdapter<String, String> lhmCommunicationModeAdapter;
    /**
     * Maps each mode code to its display name, in spinner order. After processNoticeType the
     * placeholder key Select is always first, so an index found by walking the keys equals the
     * spinner position.
     */
    private LinkedHashMap<String, String> communicationModeMap =new LinkedHashMap<>();
    /**
     * Spinner index of the code in strNoticeTypeName, found by walking communicationModeMap; 0 is
     * the placeholder.
     */
    private int positionNoticeType=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View view =  inflater.inflate(R.layout.fragment_my_notice_board, container, false);

        BaseActivity myActivity = (BaseActivity) requireActivity();
        // With no connection the bare inflated layout is returned and nothing is wired;
        // fillSpinnerData detects this case through editFromDate still being null.
        if(myActivity.isConnected()) {

            //added to open onscreen keyboard, only when user clicks on edittext.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            // permitAll lifts every StrictMode check for the calling thread, not only checks
            // related to the keyboard.
            StrictMode.setThreadPolicy(policy);
            // ALWAYS_HIDDEN keeps the soft keyboard closed when the window gains focus, so it only
            // appears once an edit field is tapped.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            //------------

            setHasOptionsMenu(true);
            ((BaseActivity) getActivity()).showBackButton(true);
            ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_my_noticeboard);

            // These session values are overwritten a few lines below by the activity's getters, so
            // the activity decides which facility and person codes are sent to the server.
            HashMap<String, String> user = session.getUserDetails();
            personCode = user.get("LOGINPERSON_CODE");
            facilityCode = user.get("FACILITY_CODE");

            //use below two lines to pass values throughout application
            facilityCode = (((BaseActivity) getActivity()).getFacilityCode());
            personCode = (((BaseActivity) getActivity()).getPersonCode());

            subscriberCode = ((BaseActivity) getActivity()).getSubscriberCode();

            editToDate = (EditText) view.findViewById(R.id.editToDate);
            editFromDate = (EditText) view.findViewById(R.id.editFromDate);
            btnFromDate = (ImageButton) view.findViewById(R.id.btnFromDate);
            btnToDate = (ImageButton) view.findViewById(R.id.btnToDate);

            spCommunicationMode = (SearchableSpinner) view.findViewById(R.id.spCommunicationMode);
            spCommunicationMode.setTitle("Select Communication Mode");
            // The adapter wraps communicationModeMap itself, so processNoticeType only has to
            // change the map and call notifyDataSetChanged for the spinner to show the new items.
            lhmCommunicationModeAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, communicationModeMap);
            spCommunicationMode.setAdapter(lhmCommunicationModeAdapter);
            // Selection events go to onItemSelected, which ignores the placeholder entry.
            spCommunicationMode.setOnItemSelectedListener(this);

            lvMyNoticeBoard = (ListView) view.findViewById(R.id.lvMyNoticeBoard);
            myNoticeBoardListViewAdapter = new MyNoticeBoardListViewAdapter(getContext(), R.layout.list_item_my_noticeboard, myNoticeBoardList);
            lvMyNoticeBoard.setAdapter(myNoticeBoardListViewAdapter);
            // When a row asks for its details, the row's map is passed on unchanged to
            // moveToDetailsPage.
            myNoticeBoardListViewAdapter.setOnDataExchange(new MyNoticeBoardListViewAdapter.DataExchange() {
                @Override
                public void replaceWithDetails(HashMap<String, Object> inputData) {
                    moveToDetailsPage(inputData);
                }
            });

            btnToDate.setOnClickListener(this);
            btnFromDate.setOnClickListener(this);

            // get the current Date
            cal = Calendar.getInstance();
            // Today's date seeds both pickers; Calendar.MONTH is already 0-based, as
            // DatePickerDialog expects.
            day_x = cal.get(Calendar.DAY_OF_MONTH);
            month_x = cal.get(Calendar.MONTH);
            year_x = cal.get(Calendar.YEAR);

            fromDatePickerDialog = new DatePickerDialog(getActivity(), fromDatePickerListener, year_x, month_x, day_x);
            toDatePickerDialog = new DatePickerDialog(getActivity(), toDatePickerListener, year_x, month_x, day_x);

            // Loads the spinner data and the message log in one go once all views and listeners
            // are in place.
            getData();

        }

        return view;
    }

    /**
     * Passes the row map as a Serializable under the key noticelistmap and replaces the
     * fragDashBottom container with the details fragment. The transaction is added to the back
     * stack, so Back returns to this list, where onCreateView and onResume run again.
     */
    private void moveToDetailsPage(HashMap<String, Object> DetailsData){

        MyDetailsNoticeBoardFragment nextFrag = new MyDetailsNoticeBoardFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("noticelistmap", DetailsData);
        nextFrag.setArguments(arguments);

        // When the fragment has no manager, for example after it has been detached, the tap does
        // nothing.
        if (null != getFragmentManager()) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.fragDashBottom, nextFrag)
                    .addToBackStack("MyNoticeBoardFragment")
                    .commit();
        }
    }

    /**
     * Fills the spinner and requests the log. The mode list is fetched from the server only while
     * the application-wide cache is empty; otherwise the cache is used directly.
     */
    private void getData() {

        // The cache lives on the GlobalVariables application object, so once any screen has filled
        // it, later visits skip the 1121 request.
        if (((GlobalVariables) requireActivity().getApplication()).noticeTypeList.size()<=0) {
            VolleyRequestResponseObject myRequest = new VolleyRequestResponseObject();
            String commandURL = BuildConfig.SERVER_URL + "coredata.do?action=GETCOMMUNICATIONDEFN";
            myRequest.setUrl(commandURL);
            myRequest.setProcessNumber(1121);
            VolleyTask vTask = new VolleyTask(myRequest);
            vTask.getAsyncData();
        }else{
            processNoticeType();
        }

        // Default dates are applied only while the result list is empty, so a re-created view that
        // still holds results keeps its dates.
        if (myNoticeBoardList.size()<=0){
            setDateAndInstanceValues();
        }

        // The log request does not wait for the 1121 reply, so the log can arrive while the
        // spinner still shows only the placeholder or nothing at all.
        getMyMessageLog();
    }

    /**
     * Rebuilds the spinner map from the cached notice types, with the placeholder first and then
     * one entry per code in cache order.
     */
    private void processNoticeType() {

        communicationModeMap.clear();
        // Putting the placeholder first after clear keeps it at position 0; processIncomingData
        // and fillSpinnerData rely on that when they compare positions with 0.
        communicationModeMap.put("Select", "Select Communication Mode");
        for (HashMap<String, Object> noticeTypelist : ((GlobalVariables) requireActivity().getApplication()).noticeTypeList) {
            // Each cached entry must carry both communicationmodecode and communicationmodename; a
            // missing one throws a NullPointerException that nothing here catches.
            String strcommunicationmodecode = Objects.requireNonNull(noticeTypelist.get("communicationmodecode")).toString();
            String strcommunicationmodename = Objects.requireNonNull(noticeTypelist.get("communicationmodename")).toString();
            // A code that appears twice keeps its first position in the map but takes the later
            // name.
            communicationModeMap.put(strcommunicationmodecode, strcommunicationmodename);
        }

        lhmCommunicationModeAdapter.notifyDataSetChanged();

    }

    /**
     * Handles a From date picked by the user: it stores the date as dd/MM/yyyy, lets
     * setDateAndInstanceValues reset To to 30 days earlier, and reloads the log.
     */
    private DatePickerDialog.OnDateSetListener fromDatePickerListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {


            // Acts only while the picker view is shown, so a callback that arrives when the view
            // is not on screen changes nothing.
            if (view.isShown()) {
                year_x = selectedYear;
                // DatePicker months are 0-based, so one is added before padding; picking day 5 of
                // May gives selectedMonth 4, and the text becomes 05/05 followed by the year.
                month_x = selectedMonth + 1;
                String listMonth = month_x< 10 ? "0" + month_x: String.valueOf(month_x);
                day_x = selectedDay;
                String listedDay = day_x < 10 ? "0" + day_x: String.valueOf(day_x);
                sFromDates = listedDay + "/" + listMonth + "/" + year_x;
                editFromDate.setText(sFromDates);

                if(!sFromDates.equals("")){

                    // Runs the non-empty branch of setDateAndInstanceValues, which re-reads From
                    // from the field and overwrites To.
                    setDateAndInstanceValues();

                    //refresh data, irrespective of what user selects
                    getMyMessageLog();
                }

            }
        }
    };

    /**
     * Normalises From and derives To as 30 days before From. With From empty, it seeds From from
     * getDate(); otherwise it uses the text already in the From field. Both branches leave
     * sFromDates and sToDates in dd/MM/yyyy form.
     */
    private void setDateAndInstanceValues(){

        if (sFromDates.equals("")) {

            // getDate() supplies the starting text, which is read back and must parse as
            // dd/MM/yyyy for the steps below to use it.
            editFromDate.setText(getDate());
        sFromDates = String.valueOf(editFromDate.getText());

            Calendar c = Calendar.getInstance();
            simpledateformat = new SimpleDateFormat("HH:mm:ss");
            Date = simpledateformat.format(c.getTime());
            Date currDate = new Date();
            try {
                currDate= dbSdf.parse(sFromDates);
            } catch (Exception e1) {
                // If parsing fails, currDate keeps the value it got from new Date(), so the
                // current moment is used as From.
                e1.printStackTrace();
            }
            c.setTime(currDate);
            currDate = c.getTime();
            sFromDates = dbSdf.format(currDate);
            editFromDate.setText(sFromDates);

            // set to date of 30 days past

            c.add(Calendar.DATE, -30);
            // Example: From 10 April gives To 11 March, so by default To lies before From, and the
            // filter in processIncomingData walks the days downward.
            currDate = c.getTime();
            sToDates = dbSdf.format(currDate);
            editToDate.setText(sToDates);
        }
        else {
            // Here From comes from its field, and To is always recomputed as 30 days before it, so
            // a To date picked earlier is replaced whenever this branch runs.
            sFromDates = String.valueOf(editFromDate.getText());
            Calendar c = Calendar.getInstance();
            simpledateformat = new SimpleDateFormat("HH:mm:ss");
            Date = simpledateformat.format(c.getTime());
            Date currDate = new Date();
            try {
                currDate = dbSdf.parse(sFromDates);

            } catch (Exception e1) {
                // As in the first branch, a From text that fails to parse falls back to the
                // current moment.
                e1.printStackTrace();
            }
            c.setTime(currDate);
            currDate = c.getTime();
            sFromDates = dbSdf.format(currDate);

            // set to date of 30 days past

            c.add(Calendar.DATE, -30);
            currDate = c.getTime();
            sToDates = dbSdf.format(currDate);
            if (sToDates != null) {
                editToDate.setText(sToDates);
            }
        }


    }

    /**
     * Handles a To date picked by the user; only To changes, From stays as it was, and the log is
     * requested again so the new range is applied to fresh data.
     */
    private DatePickerDialog.OnDateSetListener toDatePickerListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {

            if (view.isShown()) {
                year_x = selectedYear;
                // Same 0-based to 1-based month conversion and two-digit padding as in the From
                // listener.
                month_x = selectedMonth + 1;
                String listMonth = month_x< 10 ? "0" + month_x: String.valueOf(month_x);
                day_x = selectedDay;
                String listedDay = day_x < 10 ? "0" + day_x: String.valueOf(day_x);
                sToDates = listedDay + "/" + listMonth + "/" + year_x;
                editToDate.setText(sToDates);

                if(sToDates != null){

                    //call getMyMessageLog again, once user changes date, to read records from DB.
                    getMyMessageLog();

                }

            }
        }
    };

    /**
     * Rebuilds the To dialog so it opens on the date in the To field. The text must be dd/MM/yyyy,
     * because it is split on slashes and each part is parsed as a number; other text throws.
     * Example: 07/09 with a year gives day 7 and month index 8.
     */
    private void setCalenderWithGivenDate(){

        //setCalenderWithGivenDate() method is for showing date dilog, when user clicks on date button
        //first day, month and year values using date given is - by the user
        String givenDate = editToDate.getText().toString();


        if(!givenDate.equals("")){

            String[] dateFrmParts = givenDate.split("/");
            String day = dateFrmParts[0]; // dd
            String month = dateFrmParts[1]; // mm
            String year = dateFrmParts[2]; // yyyy

            day_x = Integer.parseInt(day);
            // The field holds a 1-based month, so one is subtracted before it goes to the dialog.
            month_x = Integer.parseInt(month) - 1;
            year_x = Integer.parseInt(year);

            // Create To Date Dialog
            toDatePickerDialog = new DatePickerDialog(getActivity(),
                    toDatePickerListener, year_x, month_x, day_x);
        }else{

            // Create To Date Dialog
            toDatePickerDialog = new DatePickerDialog(getActivity(),
                    toDatePickerListener, year_x, month_x, day_x);

        }

    }

    /**
     * The reply is handled under process 1125 in processIncomingData. Only the person code goes in
     * the request body; the date and mode filters are applied on the device once the reply
     * arrives.
     */
    private void getMyMessageLog() {

        //note, in comand below, facilitycode is passed in command before the ? mark and personcode
        // is passed in inputjson as request parameter.
        String commandURL = BuildConfig.SERVER_URL + "noticemanager.do?action=GETMYMESSAGELOG" + "&facilitycode=" + facilityCode;

        String requestInputString = getInputString();
        VolleyRequestResponseObject myRequest = new VolleyRequestResponseObject();
        myRequest.setUrl(commandURL);
        myRequest.setSubmitData(requestInputString);
        myRequest.setProcessNumber(1125);
        VolleyTask vTask = new VolleyTask(myRequest);
        vTask.getAsyncData();
    }

    /**
     * Builds {"inputinfo":{"targetpersoncode":"..."}} by string concatenation, with personCode
     * inserted as it is.
     */
    private String getInputString() {
        String inputString;
        inputString = "{\"inputinfo\":{\"targetpersoncode\":\"" + personCode + "\"}}";
        return inputString;
    }

    /**
     * Parses the server replies, matched by process number. Replies whose result is not SUCCESS
     * are ignored and leave the list and the spinner as they were.
     */
    @Override
    protected void processIncomingData(VolleyRequestResponseObject result) {
        if (result.getProcessResult().equals("SUCCESS")) {
            JSONArray itemsList;
            switch (result.getProcessNumber()) {
                case 1121:

                    ((GlobalVariables) requireActivity().getApplication()).noticeTypeList.clear();
                    try {
                        itemsList = new JSONArray(result.getResponseString());
                        for (int i = 0; i < itemsList.length(); i++) {
                            JSONObject newsannouncement = itemsList.getJSONObject(i);
                            ((GlobalVariables) getActivity().getApplication()).noticeTypeList.add(Converters.toMap(newsannouncement));

                        }
                    } catch (Exception e) {
                        // A parse failure keeps the entries added so far, and the spinner is still
                        // rebuilt from them on the next line.
                        e.printStackTrace();
                    }

                    //noticeTypeList updated below. Change spinner list
                    processNoticeType();

                    break;

                case 1125:

                    // The list is rebuilt on every reply, so results from the previous range or
                    // mode never linger.
                    myNoticeBoardList.clear();

                    try {
                        itemsList = new JSONArray(result.getResponseString());
                        for (int i = 0; i < itemsList.length(); i++) {

                            JSONObject msgDetails = itemsList.getJSONObject(i);
                            HashMap<String, Object> MessageLogDetails = Converters.toMap(msgDetails);

                            HashMap<String, String> parsedMap = new HashMap<>();

                            String sInitiationDate="";
                            if(MessageLogDetails.containsKey("initiationdate")) {
                                String strInitiationDate = MessageLogDetails.get("initiationdate").toString();
                                // Parsing and then formatting again normalises the text; a lenient
                                // parse of 5/3 with a four-digit year becomes 05/03, which then
                                // matches the day strings built below. A value that fails to parse
                                // throws to the outer catch.
                                Date initiationDate = new SimpleDateFormat("dd/MM/yyyy").parse(strInitiationDate);
                                sInitiationDate = new SimpleDateFormat("dd/MM/yyyy").format(initiationDate);
                            }
                            String sDispatchDate="";
                            if(MessageLogDetails.containsKey("dispatchdate")) {
                                String strDispatchDate = MessageLogDetails.get("dispatchdate").toString();
                                Date dispatchDate = new SimpleDateFormat("dd/MM/yyyy").parse(strDispatchDate);
                                sDispatchDate = new SimpleDateFormat("dd/MM/yyyy").format(dispatchDate);
                            }

                            String sFromDate = "";
                            String sToDate = "";

                            // The range locals are read from the fields only once the matching
                            // sFromDates or sToDates is set; the filter further down needs both
                            // anyway.
                            if(!sFromDates.equals(""))
                                sFromDate = editFromDate.getText().toString();

                            if(!sToDates.equals(""))
                                sToDate = editToDate.getText().toString();

                            // Moves the spinner to the stored mode code. This block runs again for
                            // every entry in the reply.
                            if(!strNoticeTypeName.equals("")){
                                if(communicationModeMap.containsKey(strNoticeTypeName)){

                                    // Example: with keys Select, A and B, a stored code of B gives
                                    // position 2.
                                    int index=0;
                                    Iterator<String> iter = communicationModeMap.keySet().iterator();
                                    while (iter.hasNext()) {
                                        String key = iter.next();
                                        if(key.equals(strNoticeTypeName)){
                                            positionNoticeType = index;
                                        }
                                        index++;
                                    }

                                }

                                spCommunicationMode.setSelection(positionNoticeType);

                                // Reading the code back from the spinner and resetting
                                // positionNoticeType keeps the mode filter in strNoticeTypeName
                                // while letting the next run start again from 0.
                                if(positionNoticeType!=0) {
                                    spCommunicationMode.setSelection(positionNoticeType);
                                    String selectedCommunicationModeCode = (String) ((Map.Entry) spCommunicationMode.getSelectedItem()).getKey();
                                    if (!selectedCommunicationModeCode.equals("Select")) {
                                        strNoticeTypeName = selectedCommunicationModeCode;

                                        //After 1st time, Reset positionNoticeType to 0,
                                        // otherwise spinner cannot change automatically
                                        positionNoticeType = 0;
                                    }
                                
                                }
                            }



                            // No entry is added unless both the From and To dates are set.
                            if(!sFromDates.equals("") && !sToDates.equals("")) {
                                if (strNoticeTypeName.equals("")) {

                                    List<Date> datesInRange = new ArrayList<>();
                                    DateFormat f = new SimpleDateFormat("dd/MM/yyyy");

                                    try {
                                        // If either field's text fails to parse, the inner catch
                                        // skips only this entry and the loop goes on with the next
                                        // one.
                                        Date start = f.parse(sFromDate);
                                        Date end = f.parse(sToDate);

                                        long startTime = start.getTime();
                                        long endTime = end.getTime();

                                        // The loop builds the day list between From and To in
                                        // either order, stepping one calendar day at a time down
                                        // or up, and includes both the start and the end day, so
                                        // equal dates give one day. With the
                                        // default range of From on the 31st and To on the 1st of
                                        // the same month, the list runs from the 31st down to the
                                        // 1st (31 days).
                                        Calendar day = Calendar.getInstance();
                                        day.setTime(start);
                                        int step = startTime > endTime ? -1 : 1;
                                        while (step < 0 ? !day.getTime().before(end) : !day.getTime().after(end)) {
                                            datesInRange.add(day.getTime());
                                            day.add(Calendar.DATE, step);
                                        }
                                        // Example: with the default 31-day range, an entry
                                        // initiated on one of those days matches and is added; an
                                        // entry with no initiation date has an empty string and
                                        // never matches.
                                        for (int i1 = 0; i1 < datesInRange.size(); i1++) {
                                            String sDateInRange =  f.format(datesInRange.get(i1));
                                            System.out.println(" Date is ..." +sDateInRange);
                                            if(sInitiationDate.equals(sDateInRange)){
                                                myNoticeBoardList.add(MessageLogDetails);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    // An entry without a communicationmodecode throws here,
                                    // outside the inner try, so the outer catch ends the whole
                                    // loop.
                                    if (!strNoticeTypeName.equals("") && MessageLogDetails.get("communicationmodecode").toString().equals(strNoticeTypeName)) {
                                        List<Date> datesInRange = new ArrayList<>();
                                        DateFormat f = new SimpleDateFormat("dd/MM/yyyy");

                                        try {
                                            Date start = f.parse(sFromDate);
                                            Date end = f.parse(sToDate);

                                            long startTime = start.getTime();
                                            long endTime = end.getTime();

                                            Calendar day = Calendar.getInstance();
                                            day.setTime(start);
                                            // Same inclusive day walk as in the branch without a
                                            // mode filter, going downward when From is later than
                                            // To.
                                            int step = startTime > endTime ? -1 : 1;
                                            while (step < 0 ? !day.getTime().before(end) : !day.getTime().after(end)) {
                                                datesInRange.add(day.getTime());
                                                day.add(Calendar.DATE, step);
                                            }
                                            for (int i1 = 0; i1 < datesInRange.size(); i1++) {
                                                String sDateInRange =  (f.format(datesInRange.get(i1)));
                                                System.out.println(" Date is ..." +sDateInRange);
                                                if(sInitiationDate.equals(sDateInRange)){
                                                    myNoticeBoardList.add(MessageLogDetails);
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }

                        }
                    } catch (Exception e) {
                        // Any throw here stops the remaining entries from being processed; the
                        // entries already added are still shown, because the adapter is notified
                        // just below.
                        e.printStackTrace();
                    }
                    // Tells the list to redraw from the rebuilt myNoticeBoardList, even when the
                    // list ended up empty.
                    myNoticeBoardListViewAdapter.notifyDataSetChanged();
                    break;
            }
        }

    }

    /**
     * Also runs when Back returns from the details page; it restores the title and brings the
     * stored dates and mode back in line with the views.
     */
    @Override
    public void onResume() {
        super.onResume();

        requireActivity().setTitle(R.string.title_my_noticeboard);

        fillSpinnerData();
    }

    /**
     * Copies the field texts into sFromDates and sToDates and moves the spinner to the stored mode
     * code. It does nothing when onCreateView skipped setup because there was no connection.
     */
    private void fillSpinnerData() {

        if (editFromDate == null) {
            return;
        }

        String givenDate = editFromDate.getText().toString();
        if(givenDate != null){
            sFromDates = givenDate;
        }

        String givenToDate = editToDate.getText().toString();
        if(givenToDate != null){
            sToDates = givenToDate;
        }

        if(!strNoticeTypeName.equals("")) {

            // Resetting to 0 first means a code that is no longer in the map leaves the position
            // on the placeholder.
            positionNoticeType = 0;
            if (communicationModeMap.containsKey(strNoticeTypeName)) {

                int index = 0;
                for (String key : communicationModeMap.keySet()) {
                    if (key.equals(strNoticeTypeName)) {
                        positionNoticeType = index;
                    }
                    index++;
                }

                // The spinner is moved only when the stored code is found in the map.
                spCommunicationMode.setSelection(positionNoticeType);
            }
        }

    }

    /**
     * Both buttons clear the mode filter and move the spinner back to the placeholder before the
     * picker opens, so the reload after a date pick filters by date only.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()) {

            case R.id.btnToDate:

                strNoticeTypeName="";
                spCommunicationMode.setSelection(0);

                // The To dialog is rebuilt each time so it opens on the date currently in the To
                // field; the From dialog keeps the date it was created with.
                setCalenderWithGivenDate();
                toDatePickerDialog.show();
                break;

            case R.id.btnFromDate:

                // Show Date Dialog
                strNoticeTypeName="";
                spCommunicationMode.setSelection(0);

                fromDatePickerDialog.show();
                break;

        }
    }

    /**
     * The selected item is a map entry whose key is the mode code. Picking the placeholder leaves
     * strNoticeTypeName unchanged and sends no request.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        switch (parent.getId()) {
            case R.id.spCommunicationMode:
                String selectedCommunicationModeCode = (String) ((Map.Entry) spCommunicationMode.getSelectedItem()).getKey();
                if(!selectedCommunicationModeCode.equals("Select")) {
                    strNoticeTypeName = selectedCommunicationModeCode;

                    String givenFromDate = editFromDate.getText().toString();
                    String givenToDate = editToDate.getText().toString();
                    // Default dates are filled in only when both fields are empty, so a mode
                    // picked before any date still gets a 30-day range to filter with.
                    if(givenFromDate.equals("") && givenToDate.equals("")){
                        setDateAndInstanceValues();
                    }
                    // The log is fetched again and filtered by the new mode code when the reply
                    // arrives.
                    getMyMessageLog();
                }

                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Drops the references to views, dialogs, formats and collections and resets the counters to
     * zero once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        myNoticeBoardListViewAdapter = null;
        myNoticeBoardList =  null;
        lvMyNoticeBoard = null;

        editFromDate = null;
        editToDate = null;
        btnFromDate = null;
        btnToDate = null;

        sFromDates=null;
        sToDates=null;
        Date=null;
        strNoticeTypeName=null;
        fromDatePickerDialog=null;
        toDatePickerDialog=null;
        simpledateformat=null;
        dbSdf=null;

        year_x=0;
        month_x=0;
        day_x=0;
        spCommunicationMode=null;
        lhmCommunicationModeAdapter=null;
        communicationModeMap=null;
        positionNoticeType=0;

    }
}
