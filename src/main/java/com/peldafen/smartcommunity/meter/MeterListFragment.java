/*
 * Shows a searchable list of meters for the logged-in user's facility, and lets the user open a
 * meter's details or start creating a meter. When the activity reports a connection, onCreateView
 * reads the person and facility codes from the session, wires the widgets and sends two
 * asynchronous requests, one for account numbers and one for all meters. Replies return through
 * processIncomingData, which tells them apart by process number and refills either the account map
 * behind one spinner or the meter list shared with the list adapter. The availability and account
 * spinners store their chosen keys in fields, and the search button turns those keys into query
 * parameters. The move-in and move-out modes also need dates chosen through the date dialogs,
 * which write dd/MM/yyyy text that both the search and the reply filter read.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.ManageMeterListViewAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.DateTimesPicker;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own click listener and spinner listener, so onClick and onItemSelected switch on the
 * view id to tell their sources apart.
 */
public class MeterListFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private AppCompatButton btnCreateMeter;
    private EditText etSearchMeterNumber, etUnitName, etMovementStartDate, etMovementEndDate;
    private LinearLayout linearLayoutMovementDate;
    private AppCompatImageButton btnSearch;
    private ListView meterListView;
    private String facilityTypeCode = "";
    private ManageMeterListViewAdapter manageMeterListViewAdapter;
    private HashMap<String, Object> meterDetailMap = new HashMap<String, Object>();
    /**
     * Given to the adapter when it is created, and afterwards only cleared and refilled in place,
     * each time followed by notifyDataSetChanged.
     */
    private ArrayList<HashMap<String, Object>> arrMeterList = new ArrayList<HashMap<String, Object>>();
    private SearchableSpinner spAvailability, spAccount;
    private LinkedHashMapAdapter<String, String> lhmAvailabilityListAdapter, lhmAccountListAdapter;
    /**
     * Keys are the mode codes sent to the server and compared in onClick and onItemSelected, and
     * values are the labels shown; LinkedHashMap keeps insertion order.
     */
    private LinkedHashMap<String, String> mapAvailability = new LinkedHashMap<String, String>();
    /**
     * Filled from the account-number reply after a leading Select placeholder, and each entry uses
     * the account number as both key and value.
     */
    private LinkedHashMap<String, String> mapAccount = new LinkedHashMap<String, String>();
    /**
     * Holds the key of the current spinner choice, or empty when there is none; the search
     * builders add a parameter only when it is non-empty.
     */
    private String strSelectedAvailability = "";
    private String strSelectedAccount = "";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meter_list, container, false);

        // When the activity reports no connection, nothing below runs: no widget is wired, no
        // request is sent, and the bare inflated layout is returned.
        if (((BaseActivity) requireActivity()).isConnected()) {
            // Lifts all StrictMode checks, including network and disk access, for the calling
            // thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy
                    .Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            // Keeps the soft keyboard hidden when the screen opens.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // These codes feed every request URL built below, so they must be read before
            // getUrlData is called.
            HashMap<String, String> user = session.getUserDetails();
            personCode = user.get("LOGINPERSON_CODE");
            facilityCode = user.get("FACILITY_CODE");
            facilityTypeCode = session.getFacilityType();

            setHasOptionsMenu(true);
            ((BaseActivity) getActivity()).showBackButton(true);
            // requireNonNull throws if the activity has no support action bar.
            Objects.requireNonNull(((BaseActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_manage_meter);

            etSearchMeterNumber = view.findViewById(R.id.etSearchMeterNumber);
            etUnitName = view.findViewById(R.id.etUnitName);
            etMovementEndDate = view.findViewById(R.id.etMovementEndDate);
            etMovementStartDate = view.findViewById(R.id.etMovementStartDate);
            linearLayoutMovementDate = view.findViewById(R.id.linearLayoutMovementDate);
            meterListView = view.findViewById(R.id.lvMeterList);

            manageMeterListViewAdapter = new ManageMeterListViewAdapter(this.getContext(), R.layout.list_item_manage_meter, arrMeterList);
            meterListView.setAdapter(manageMeterListViewAdapter);
            // The adapter hands back the tapped row's map, which goes to the detail screen as a
            // Serializable under meterdetailslist; the back-stack entry makes Back return to this
            // list, and a null fragment manager makes the tap do nothing.
            manageMeterListViewAdapter.setOnDataExchange(new ManageMeterListViewAdapter.DataExchange() {
                @Override
                public void replaceWithDetails(final HashMap<String, Object> meterDetailsList) {
                    MeterDetailListFragment meterDetailListFragment = new MeterDetailListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("meterdetailslist", meterDetailsList);
                    meterDetailListFragment.setArguments(bundle);

                    if (getFragmentManager() != null)
                        getFragmentManager().beginTransaction()
                            .replace(R.id.fragDashBottom, meterDetailListFragment)
                            .addToBackStack("MeterListFragment")
                            .commit();
                }
            });

            // ALL goes in first, and these keys must match the literal strings tested in onClick,
            // onItemSelected and the URL builders.
            mapAvailability.put("ALL", "all");
            mapAvailability.put("AVAILABLE", "Available");
            mapAvailability.put("UNAVAILABLE", "Installed");
            mapAvailability.put("MOVEIN", "Meter Move In ");
            mapAvailability.put("MOVEOUT", "Meter Move Out");

            spAvailability = view.findViewById(R.id.spAvailability);
            spAvailability.setTitle("Select Availability");
            lhmAvailabilityListAdapter = new LinkedHashMapAdapter<String, String>
                    (this.getContext(), android.R.layout.simple_spinner_dropdown_item, mapAvailability);
            spAvailability.setAdapter(lhmAvailabilityListAdapter);
            // Both spinners share this fragment as listener, and onItemSelected tells them apart
            // by view id.
            spAvailability.setOnItemSelectedListener(this);

            spAccount = view.findViewById(R.id.spAccount);
            spAccount.setTitle("Select Account");
            lhmAccountListAdapter = new LinkedHashMapAdapter<String, String>
                    (this.getContext(), android.R.layout.simple_spinner_dropdown_item, mapAccount);
            spAccount.setAdapter(lhmAccountListAdapter);
            spAccount.setOnItemSelectedListener(this);

            btnCreateMeter = view.findViewById(R.id.btnCreateMeter);
            btnSearch = view.findViewById(R.id.btnSearch);
            btnCreateMeter.setOnClickListener(this);
            btnSearch.setOnClickListener(this);
            etMovementStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showStartDatePicker();
                }
            });
            etMovementEndDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showEndDatePicker();
                }
            });
            // Starts loading the spinner accounts and the unfiltered meter list.
            getUrlData();
        }
        return view;
    }

    /**
     * Fires both requests without waiting; each reply is matched by its process number in
     * processIncomingData, so they may be handled in either order.
     */
    private void getUrlData() {
        getAccountList();
        getMetersList();
    }

    private void getMetersList() {
        // Unfiltered load with mode ALL and no account, meter, unit or date parameters; the user
        // is sent as loginpersoncode, whereas the search builders send targetpersoncode.
        String metersListUrl = BuildConfig.SERVER_URL + "managemeter.do?action=GETMETERS&loginpersoncode=" +
                personCode + "&facilitycode=" + facilityCode + "&mode=ALL&historyflag=N";

        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(metersListUrl);
        // 1154 selects the meter-list branch in processIncomingData, and the search methods reuse
        // it so that their replies refill the same list.
        volleyRequestResponseObject.setProcessNumber(1154);
        VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
        volleyTask.getAsyncData();
    }

    private void getAccountList() {
        String metersListUrl = BuildConfig.SERVER_URL + "managesubscriber.do?action=GETSUBSCRIBERACCOUNTNUMBERLIST&loginpersoncode=" +
                personCode + "&facilitycode=" + facilityCode;

        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(metersListUrl);
        // 1153 selects the account branch in processIncomingData.
        volleyRequestResponseObject.setProcessNumber(1153);
        VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
        volleyTask.getAsyncData();
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject volleyRequestResponseObject) {
        // A reply whose result is anything but SUCCESS is ignored, so the list and spinner stay as
        // they were.
        if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
            JSONArray jsonArray;
            switch (volleyRequestResponseObject.getProcessNumber()) {
                case 1154:
                    // The list is emptied before parsing, so a reply that fails partway leaves
                    // only the rows added before the failure.
                    arrMeterList.clear();
                    try {
                        jsonArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // The dates are read from the text fields when the reply is processed,
                            // not when the request was sent, so editing them in between changes
                            // the filter.
                            String startDate = etMovementStartDate.getText().toString();
                            String endDate = etMovementEndDate.getText().toString();
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // With either date typed, a row is kept when its meterstartdate text
                            // equals the start field or its installationdate text equals the end
                            // field; the three branches below add the same row and amount to that
                            // OR. For example, a start field equal to a row's meterstartdate keeps
                            // that row whatever the end field holds. A row missing either key
                            // makes getString throw, which ends the loop through the catch.
                            if (startDate.length() != 0 || endDate.length() != 0) {
                                String mSDate = jsonObject.getString("meterstartdate").toString();
                                String eDate = jsonObject.getString("installationdate").toString();

                                if (startDate.equals(mSDate) && endDate.equals(eDate)) {
                                    arrMeterList.add(Converters.toMap(jsonArray.getJSONObject(i)));
                                } else if (startDate.equals(mSDate)) {
                                    arrMeterList.add(Converters.toMap(jsonArray.getJSONObject(i)));
                                } else if (endDate.equals(eDate)) {
                                    arrMeterList.add(Converters.toMap(jsonArray.getJSONObject(i)));
                                }

                            } else {
                                // Reached only when both fields are empty, so every row is kept.
                                if (startDate.equals("") && endDate.equals(""))
                                    arrMeterList.add(Converters.toMap(jsonArray.getJSONObject(i)));
                            }

                        }
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                    // Runs even after a parse failure, so the list view shows the current,
                    // possibly partial, contents.
                    manageMeterListViewAdapter.notifyDataSetChanged();
                    break;
                case 1153:
                    mapAccount.clear();
                    // The placeholder goes in first so it heads the insertion order, and
                    // onItemSelected treats its key as meaning no account is chosen.
                    mapAccount.put("Select", "Select Account");
                    try {
                        jsonArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // A repeated account number overwrites the same key, so each number
                            // appears once; a parse error stops the loop silently and keeps the
                            // entries added so far.
                            mapAccount.put(jsonObject.getString("accountnumber"), jsonObject.getString("accountnumber"));
                        }
                    } catch (Exception exp) {
                    }
                    lhmAccountListAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCreateMeter:
                // Opens the create screen in the same container and keeps this list on the back
                // stack.
                CreateMeterFragment createMeterFragment = new CreateMeterFragment();
                if (getFragmentManager() != null)
                    getFragmentManager().beginTransaction()
                        .replace(R.id.fragDashBottom, createMeterFragment)
                        .addToBackStack("MeterListFragment")
                        .commit();
                break;

            case R.id.btnSearch:
                String startDate = etMovementStartDate.getText().toString();
                String endDate = etMovementEndDate.getText().toString();
                // Availability decides which search runs: ALL, AVAILABLE and UNAVAILABLE search
                // without dates, while MOVEIN and MOVEOUT need a date. With no availability
                // stored, no request is sent.
                if (strSelectedAvailability.equals("ALL") || strSelectedAvailability.equals("AVAILABLE") ||
                        strSelectedAvailability.equals("UNAVAILABLE")) {
                    getSearchableMeterList();
                }
                if (strSelectedAvailability.equals("MOVEIN") || strSelectedAvailability.equals("MOVEOUT")) {
                    // Either date alone is enough; the reminder appears only when both fields are
                    // empty.
                    if (startDate.length() == 0 && endDate.length() == 0) {
                        alertDialogBox();
                    } else {
                        getSearchableMeterWithDate();
                    }
                }
                break;
        }
    }

    private void alertDialogBox() {
        // Informational only: its single button dismisses the dialog and changes no state.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
        builder.setCancelable(true);
        builder.setTitle("Confirmation ?");
        builder.setMessage("Please select movement start/end date");
        builder.setInverseBackgroundForced(true);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Builds the same query as getSearchableMeterList, plus date bounds whose parameter names
     * depend on the mode. For example, MOVEOUT with only an end date adds just moveoutenddate. The
     * ifs run in a fixed order, so that is the order of the parameters in the URL.
     */
    private void getSearchableMeterWithDate() {
        String metersListUrl = "";
        String startDate = etMovementStartDate.getText().toString();
        String endDate = etMovementEndDate.getText().toString();
        String meter = etSearchMeterNumber.getText().toString();
        String unitNumber = etUnitName.getText().toString();
        if (personCode.length() != 0) {
            metersListUrl += "&targetpersoncode=" + personCode;
        }
        if (facilityCode.length() != 0) {
            metersListUrl += "&facilitycode=" + facilityCode;
        }
        if (strSelectedAvailability.length() != 0) {
            metersListUrl += "&mode=" + strSelectedAvailability;
        }
        // Only MOVEOUT and MOVEIN add a date parameter, so any other mode skips both date blocks.
        if (startDate.length() != 0) {
            if (strSelectedAvailability.equals("MOVEOUT")) {
                metersListUrl += "&moveoutstartdate=" + startDate;
            } else if (strSelectedAvailability.equals("MOVEIN")) {
                metersListUrl += "&moveintstartdate=" + startDate;
            }
        }
        if (endDate.length() != 0) {
            if (strSelectedAvailability.equals("MOVEOUT")) {
                metersListUrl += "&moveoutenddate=" + endDate;
            } else if (strSelectedAvailability.equals("MOVEIN")) {
                metersListUrl += "&moveinenddate=" + endDate;
            }
        }
        if (strSelectedAccount.length() != 0) {
            metersListUrl += "&accountnumber=" + strSelectedAccount;
        }
        if (meter.length() != 0) {
            // Only the free-text meter and unit fields are percent-encoded, since they may hold
            // spaces or reserved characters.
            metersListUrl += "&meterlike=" + encodeParam(meter);
        }
        if (unitNumber.length() != 0) {
            metersListUrl += "&unitlike=" + encodeParam(unitNumber);
        }
        metersListUrl += "&historyflag=N";

        // The base URL and action are added in front only after all optional parts are collected,
        // which is why every piece above begins with &.
        metersListUrl = BuildConfig.SERVER_URL + "managemeter.do?action=GETMETERS" + metersListUrl;

        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(metersListUrl);
        volleyRequestResponseObject.setProcessNumber(1154);
        VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
        volleyTask.getAsyncData();
    }

    /**
     * Date-free search used for ALL, AVAILABLE and UNAVAILABLE; an empty field or selection is
     * left out of the query, so an empty unit field adds no unitlike parameter.
     */
    private void getSearchableMeterList() {

        String metersListUrl = "";
        String meter = etSearchMeterNumber.getText().toString();
        String unitNumber = etUnitName.getText().toString();
        if (personCode.length() != 0) {
            metersListUrl += "&targetpersoncode=" + personCode;
        }
        if (facilityCode.length() != 0) {
            metersListUrl += "&facilitycode=" + facilityCode;
        }
        if (strSelectedAvailability.length() != 0) {
            metersListUrl += "&mode=" + strSelectedAvailability;
        }
        if (strSelectedAccount.length() != 0) {
            metersListUrl += "&accountnumber=" + strSelectedAccount;
        }
        if (meter.length() != 0) {
            metersListUrl += "&meterlike=" + encodeParam(meter);
        }
        if (unitNumber.length() != 0) {
            metersListUrl += "&unitlike=" + encodeParam(unitNumber);
        }
        metersListUrl += "&historyflag=N";
        metersListUrl = BuildConfig.SERVER_URL + "managemeter.do?action=GETMETERS" + metersListUrl;

        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(metersListUrl);
        volleyRequestResponseObject.setProcessNumber(1154);
        VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
        volleyTask.getAsyncData();
    }

    /**
     * URLEncoder turns spaces into +, so they are rewritten to %20, while a literal plus is
     * already %2B and is unaffected. For example, "unit 4" becomes unit+4 and then unit%204. If
     * UTF-8 were reported as unsupported, the raw text would be returned.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        String selectedAvailability;
        String selectedAccount;
        // Each selection first clears the stored key, so a position of -1 or the Select
        // placeholder leaves it empty.
        switch (adapterView.getId()) {
            case R.id.spAvailability:
                strSelectedAvailability = "";
                if (i > -1) {
                    // Spinner items are map entries, and the key rather than the shown label is
                    // stored.
                    selectedAvailability = ((Map.Entry<String, Object>) spAvailability.getSelectedItem()).getKey();
                    if (!selectedAvailability.equals("Select")) {
                        strSelectedAvailability = selectedAvailability;
                        // Move modes show the date row; the other three hide it and clear both
                        // dates, so old dates cannot reach a later search or the reply filter in
                        // processIncomingData.
                        if (strSelectedAvailability.equals("MOVEIN") || strSelectedAvailability.equals("MOVEOUT")) {
                            linearLayoutMovementDate.setVisibility(View.VISIBLE);
                        }

                        if (strSelectedAvailability.equals("ALL") || strSelectedAvailability.equals("AVAILABLE")
                                || strSelectedAvailability.equals("UNAVAILABLE")) {
                            linearLayoutMovementDate.setVisibility(View.GONE);
                            etMovementStartDate.setText("");
                            etMovementEndDate.setText("");
                        }
                    }
                }
                break;
            case R.id.spAccount:
                strSelectedAccount = "";
                if (i > -1) {
                    selectedAccount = ((Map.Entry<String, Object>) spAccount.getSelectedItem()).getKey();
                    if (!selectedAccount.equals("Select")) {
                        strSelectedAccount = selectedAccount;
                    }
                }
                break;
        }
    }

    /**
     * Builds the callback for the end-date dialog; monthOfYear is zero-based, hence the +1.
     */
    private DatePickerDialog.OnDateSetListener onEndDateSet() {
        return new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                String date = "";
                // set day of month , monthOfYear, year
                if (dayOfMonth <= 9 && (monthOfYear + 1) <= 9) {
                    date = "0" + dayOfMonth + "/" + "0" + (monthOfYear + 1) + "/" + year;
                } else if (dayOfMonth > 9 && (monthOfYear + 1) <= 9) {
                    date = dayOfMonth + "/" + "0" + (monthOfYear + 1) + "/" + year;
                } else if (dayOfMonth <= 9 && (monthOfYear + 1) > 9) {
                    date = "0" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                } else if (dayOfMonth > 9 && (monthOfYear + 1) > 9) {
                    date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                }
                etMovementEndDate.setText(date.trim());
            }
        };
    }

    /**
     * Same formatting as onEndDateSet, but it writes into the start field.
     */
    private DatePickerDialog.OnDateSetListener onStartDateSet() {
        return new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                String date = "";
                // set day of month , monthOfYear, year
                if (dayOfMonth <= 9 && (monthOfYear + 1) <= 9) {
                    date = "0" + dayOfMonth + "/" + "0" + (monthOfYear + 1) + "/" + year;
                } else if (dayOfMonth > 9 && (monthOfYear + 1) <= 9) {
                    date = dayOfMonth + "/" + "0" + (monthOfYear + 1) + "/" + year;
                } else if (dayOfMonth <= 9 && (monthOfYear + 1) > 9) {
                    date = "0" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                } else if (dayOfMonth > 9 && (monthOfYear + 1) > 9) {
                    date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                }
                etMovementStartDate.setText(date.trim());
            }
        };
    }

    /**
     * Opens the picker on the date already in the field, or on today's date when the field is
     * empty.
     */
    private void showEndDatePicker() {
        String endDate = etMovementEndDate.getText().toString();
        String end[];
        DateTimesPicker CDP = new DateTimesPicker();
        Bundle endBundle;

        if (endDate.equals("")) {
            Calendar calendar = Calendar.getInstance();
            endBundle = new Bundle();
            endBundle.putInt("year", calendar.get(Calendar.YEAR));
            endBundle.putInt("month", calendar.get(Calendar.MONTH));
            endBundle.putInt("day", calendar.get(Calendar.DAY_OF_MONTH));
            CDP.setArguments(endBundle);
        } else {
            // Parses the dd/MM/yyyy text the listener wrote: part 0 is the day, part 1 the month
            // and part 2 the year. The month is reduced by one to match the zero-based month the
            // dialog expects, so 05/03/ followed by a year yields day 5 and month 2. Text of any
            // other shape makes the split or the parse throw.
            end = endDate.split("/");
            endBundle = new Bundle();
            endBundle.putInt("year", Integer.valueOf(end[2]));
            endBundle.putInt("month", Integer.valueOf(end[1]) - 1);
            endBundle.putInt("day", Integer.valueOf(end[0]));
            CDP.setArguments(endBundle);
        }

        // The callback writes the chosen date back into the end field.
        CDP.setCallBack(onEndDateSet());
        CDP.show(getFragmentManager(), "End Date Picker");
    }

    /**
     * Mirror of showEndDatePicker for the start field, with the same parsing rules.
     */
    private void showStartDatePicker() {
        String startDate = etMovementStartDate.getText().toString();
        String start[];
        DateTimesPicker CDP = new DateTimesPicker();
        Bundle bundle;

        if (startDate.equals("")) {
            Calendar calendar = Calendar.getInstance();
            bundle = new Bundle();
            bundle.putInt("year", calendar.get(Calendar.YEAR));
            bundle.putInt("month", calendar.get(Calendar.MONTH));
            bundle.putInt("day", calendar.get(Calendar.DAY_OF_MONTH));
            CDP.setArguments(bundle);
        } else {
            start = startDate.split("/");
            bundle = new Bundle();
            bundle.putInt("year", Integer.valueOf(start[2]));
            bundle.putInt("month", Integer.valueOf(start[1]) - 1);
            bundle.putInt("day", Integer.valueOf(start[0]));
            CDP.setArguments(bundle);
        }

        CDP.setCallBack(onStartDateSet());
        CDP.show(getFragmentManager(), "Start Date Picker");
    }

    /**
     * Nothing is reset when a spinner loses its selection, so the stored keys keep their last
     * values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
