/*
 * Records a meter "move-in" against a unit. The screen opens with the meter passed in the
 * "editmeterdetailslist" argument, then fetches that meter's registers and the units available for
 * its template. The user picks a unit and a date and enters a reading in the register list. The
 * reading reaches this fragment through the list adapter's DataExchange callback, and Save posts
 * everything as one ADDUNIT request. The three requests carry the process numbers 1155, 1160 and
 * 1159, and processIncomingData switches on those same numbers to fill the register list, fill the
 * unit spinner, or report the save result.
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
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.MoveInMeterListViewAdapter;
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
 * Serves as the click listener for Save and Reset and as the item-selected listener for the unit
 * spinner. Both are registered on this instance in onCreateView.
 */
public class MoveInMeterFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener
{
    private EditText etMoveInDate, etMeterSerialNumber;
    private ListView moveInMeterListView;
    private MoveInMeterListViewAdapter moveInMeterListViewAdapter;
    /**
     * Backing list shared by reference with moveInMeterListViewAdapter. It is cleared and refilled
     * in place so the adapter sees new rows after notifyDataSetChanged.
     */
    private ArrayList<HashMap<String, Object>> arrMoveInMeterList = new ArrayList<HashMap<String, Object>>();
    private SearchableSpinner spUnitName;
    /**
     * Insertion-ordered unit code to unit name map behind the spinner. The "Select" key is always
     * put first, so it sits at position 0.
     */
    private LinkedHashMap<String, String> unitNameMap = new LinkedHashMap<String, String>();
    private LinkedHashMapAdapter<String, String> lhmUnitNameAdapter;
    private AppCompatButton btnSave, btnReset;
    /**
     * strMeterInputValue and strRegisterTypeCode are written only by the adapter's sendData
     * callback. strSelectedUnitCode is written only by onItemSelected.
     */
    private String strSelectedUnitCode="", strMeterInputValue="", strRegisterTypeCode="";
    private boolean isEdit = false;
    /**
     * Replaced in onCreateView with the map from the arguments, or with null when no such argument
     * exists.
     */
    private HashMap<String, Object> meterDetailMap = new HashMap<String, Object>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.fragment_move_in_meter, container, false);

        // When offline, only the bare layout is returned: no views are wired, nothing is fetched,
        // and the fields stay unset.
        if(((BaseActivity)requireActivity()).isConnected())
        {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            getActivity().getWindow().setSoftInputMode
                    (WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


            HashMap<String, String> userDetails = session.getUserDetails();

            String logDetId = userDetails.get("LOGINPERSON_CODE");
            String selPrjId = userDetails.get("FACILITY_CODE");

            // These inherited fields are used by every request URL built below, so they must be
            // set before any fetch starts.
            personCode = logDetId;
            facilityCode = selPrjId;

            setHasOptionsMenu(true);

            ((BaseActivity) getActivity()).showBackButton(true);
            Objects.requireNonNull(((BaseActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_move_in_meter);

            etMoveInDate = root.findViewById(R.id.etMoveInDate);
            etMeterSerialNumber = root.findViewById(R.id.etMeterSerialNumber);
            btnReset = root.findViewById(R.id.btnReset);
            btnSave = root.findViewById(R.id.btnSave);
            btnSave.setOnClickListener(this);
            btnReset.setOnClickListener(this);

            spUnitName = root.findViewById(R.id.spUnitName);
            spUnitName.setTitle("Select Unit Name");

            // The adapter wraps the same unitNameMap instance that processIncomingData later
            // clears and refills.
            lhmUnitNameAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, unitNameMap);
            spUnitName.setAdapter(lhmUnitNameAdapter);
            spUnitName.setOnItemSelectedListener(this);

            moveInMeterListView = root.findViewById(R.id.lvMoveInMeterList);
            moveInMeterListViewAdapter = new MoveInMeterListViewAdapter(getContext(), R.layout.list_item_move_in_meter, arrMoveInMeterList);
            moveInMeterListView.setAdapter(moveInMeterListViewAdapter);

            // Each callback overwrites the previous values, so only the most recent reading and
            // register type are sent on Save. A null reading leaves the earlier one in place. A
            // map without "registertypecode" leaves the earlier type in place.
            moveInMeterListViewAdapter.setOnDataExchange(new MoveInMeterListViewAdapter.DataExchange()
            {
                @Override
                public void sendData(String moveinReading, HashMap<String, Object> moveinReadingMap)
                {
                    if(moveinReading!=null)
                    {
                        strMeterInputValue = moveinReading;
                    }

                    if(moveinReadingMap.containsKey("registertypecode"))
                    {
                        strRegisterTypeCode = Objects.requireNonNull(moveinReadingMap.get("registertypecode")).toString();
                    }
                }
            });

            etMoveInDate.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view) {
                    showDatePicker();
                }
            });

            Bundle arguments = getArguments();

            // The field's initial empty map is discarded here. Without the argument the field
            // stays null.
            this.meterDetailMap = null;
            if (arguments != null && arguments.containsKey("editmeterdetailslist"))
            {
                //noinspection unchecked
                this.meterDetailMap = (HashMap<String, Object>) arguments.getSerializable("editmeterdetailslist");

                if(this.meterDetailMap!=null)
                {
                    // The serial number is shown and also drives the register fetch, so its
                    // response fills the reading list.
                    if (meterDetailMap.containsKey("meter_number"))
                    {
                        String strMeterNumber = Objects.requireNonNull(meterDetailMap.get("meter_number")).toString();
                        etMeterSerialNumber.setText(strMeterNumber);

                        getRegisterListData(strMeterNumber);
                    }

                    // The template code selects which units are offered. SaveMoveInMeterList reads
                    // the same key again from this map.
                    if (meterDetailMap.containsKey("metertemplatecode"))
                    {
                        String strMeterTemplateCode = Objects.requireNonNull(meterDetailMap.get("metertemplatecode")).toString();
                        getUnitNameList(strMeterTemplateCode);
                    }
                }
            }
        }

        return root;
    }

    private void getRegisterListData(String meterNumber)
    {
        String url = "";

        // With an empty meter number the URL stays empty, but the request below is still created
        // and sent.
        if(meterNumber.length()!=0)
        {
            url = BuildConfig.SERVER_URL + "managemeter.do?action=GETREGISTERSOFMETER&loginpersoncode=" + this.personCode + "&facilitycode=" + this.facilityCode + "&meternumber=" + meterNumber;
        }

        VolleyRequestResponseObject vrro = new VolleyRequestResponseObject();
        vrro.setUrl(url);
            // processIncomingData's case 1155 handles this response by rebuilding
            // arrMoveInMeterList.
            vrro.setProcessNumber(1155);

        VolleyTask versAsync = new VolleyTask(vrro);
        versAsync.getAsyncData();
    }

    private void getUnitNameList(String meterTemplateCode)
    {
        String url = BuildConfig.SERVER_URL + "managemeter.do?action=GETUNITNOTHAVINGMETER&loginpersoncode=" + this.personCode + "&facilitycode=" + this.facilityCode + "&metertemplatecode=" + meterTemplateCode;

        VolleyRequestResponseObject vrro = new VolleyRequestResponseObject();
        vrro.setUrl(url);
            // Matched by case 1160, which rebuilds the unit spinner's map.
            vrro.setProcessNumber(1160);

        VolleyTask versAsync = new VolleyTask(vrro);
        versAsync.getAsyncData();
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject vrro)
    {
        // Responses whose result is not "SUCCESS" fall through with no list change and no message.
        if (vrro.getProcessResult().equals("SUCCESS"))
        {
            JSONArray reResArray;
            JSONObject getRtnObject;

            switch (vrro.getProcessNumber())
            {
                case 1155:
                    // Clearing before parsing means a malformed response leaves the list empty, or
                    // holding only the rows parsed before the failure. The adapter is notified
                    // either way.
                    arrMoveInMeterList.clear();

                    try
                    {
                        reResArray = new JSONArray(vrro.getResponseString());
                        for (int i = 0; i < reResArray.length(); i++)
                        {
                            JSONObject respJObject = reResArray.getJSONObject(i);
                            // Each JSON object becomes one row map, and the row adapter reads its
                            // keys, such as "registertypecode".
                            arrMoveInMeterList.add(Converters.toMap(respJObject));
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    moveInMeterListViewAdapter.notifyDataSetChanged();

                    break;
                case 1160:
                    unitNameMap.clear();
                    // The placeholder is re-added after every clear, so position 0 is always the
                    // non-selectable "Select" entry that onItemSelected filters out.
                    unitNameMap.put("Select","Select Unit Name ");
                    try
                    {
                        reResArray = new JSONArray(vrro.getResponseString());
                        for (int i = 0; i < reResArray.length(); i++)
                        {
                            JSONObject respJObject = reResArray.getJSONObject(i);
                            // A repeated unitcode overwrites the earlier name but keeps the first
                            // position, since LinkedHashMap keeps the original insertion order on
                            // re-put.
                            unitNameMap.put(respJObject.getString("unitcode"), respJObject.getString("unitname"));
                        }
                    } catch (Exception ignored) {}

                    lhmUnitNameAdapter.notifyDataSetChanged();

                    break;
                case 1159:
                    try
                    {
                        reResArray = new JSONArray(vrro.getResponseString());
                        // Only the first element of the result array is examined, copied into a
                        // new JSONObject.
                        getRtnObject = new JSONObject(String.valueOf(reResArray.getJSONObject(0)));
                        // A flag of "s" reports success and leaves the screen. A flag of "e" shows
                        // the server's errmsg. Any other flag shows nothing. A parsing failure
                        // shows the exception message.
                        if (getRtnObject.get("errflag").equals("s"))
                        {
                            Toast.makeText(getContext(), "Successfully Meter Move In", Toast.LENGTH_LONG).show();
                            requireActivity().onBackPressed();
                        }
                        else if (getRtnObject.get("errflag").equals("e"))
                        {
                            String strErrMessage = getRtnObject.getString("errmsg");
                            Toast.makeText(getContext(), strErrMessage, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e)
                    {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btnSave:

                // A reading only exists once the user has entered one in a register row and the
                // adapter has called sendData. Without one, a dismiss-only dialog is shown and
                // nothing is sent.
                if (strMeterInputValue.length() != 0)
                {
                    SaveMoveInMeterList();
                }
                else
                {
                    AlertDialog.Builder adbAlert = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                    adbAlert.setCancelable(true);
                    adbAlert.setTitle("Confirmation ?");
                    adbAlert.setMessage("There is No Move In Value Entered For Meter Reading Please Fill MoveInValue Field On Register List");
                    adbAlert.setInverseBackgroundForced(true);
                    adbAlert.setPositiveButton("OK", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                        }
                    });

                    AlertDialog alertDialog = adbAlert.create();
                    alertDialog.show();

                }
                break;
            // Reset clears the serial and date fields and moves the spinner back to the
            // placeholder. That selection in turn clears strSelectedUnitCode through
            // onItemSelected.
            case R.id.btnReset:
                etMeterSerialNumber.setText("");
                etMoveInDate.setText("");
                spUnitName.setSelection(0);
                break;

        }
    }

    private void SaveMoveInMeterList()
    {
        String strMeterTemplateCode ="";

        if(meterDetailMap.containsKey("metertemplatecode"))
        {
            strMeterTemplateCode = Objects.requireNonNull(meterDetailMap.get("metertemplatecode")).toString();
        }

        String strMeterNumber = etMeterSerialNumber.getText().toString();
        String strMoveInDate = etMoveInDate.getText().toString();

        String strRegisterJsonData = "";

        // Builds a one-element "moveinreading" JSON array by concatenation. Each present field
        // adds a "key":"value" pair followed by a comma.
        if (strMeterInputValue.length() != 0)
        {
            // The register type, when present, opens the object, and the other fields follow.
            if (strRegisterTypeCode.length() != 0)
            {
                strRegisterJsonData = "{\"moveinreading\":[{\"registertypecode\":\"" + strRegisterTypeCode + "\",";
            }
            else
            {
                strRegisterJsonData = "{\"moveinreading\":[{";
            }

            if (strMeterTemplateCode.length() != 0)
            {
                strRegisterJsonData += "\"metertemplatecode\":\"" + strMeterTemplateCode + "\",";
            }

            if (strMoveInDate.length() != 0)
            {
                strRegisterJsonData += "\"entrydate\":\"" + strMoveInDate + "\",";
            }

            if (strMeterInputValue.length() != 0)
            {
                strRegisterJsonData += "\"entryreading\":\"" + strMeterInputValue + "\",";
            }

            if (personCode.length() != 0)
            {
                strRegisterJsonData += "\"loginpersoncode\":\"" + personCode + "\",";
            }

            if (strSelectedUnitCode.length() != 0)
            {
                strRegisterJsonData += "\"unitcode\":\"" + strSelectedUnitCode + "\",";
            }

            // The meter number, when present, closes the object directly. Otherwise the trailing
            // comma is cut off before closing.
            if (strMeterNumber.length() != 0)
            {
                strRegisterJsonData += "\"meternumber\":\"" + strMeterNumber + "\"}]}";
            }
            else
            {
                // A comma is always there to remove, because this branch runs only with a
                // non-empty reading, so "entryreading" was appended. For example, reading 12 with
                // no other fields gives {"moveinreading":[{"entryreading":"12"}]}.
                strRegisterJsonData = strRegisterJsonData.substring(0, strRegisterJsonData.length() - 1) + "}]}";
            }
        }

        // Login person and facility go in the URL query. The action and save fields travel
        // separately in submitData.
        String saveUrl = BuildConfig.SERVER_URL + "managemeter.do?&" + "loginpersoncode=" + this.personCode + "&" + "facilitycode=" + this.facilityCode;

        String submitData ="";
        // submitData is an ampersand-joined key=value string that always starts with
        // action=ADDUNIT. Empty fields are left out entirely.
        if (personCode.length() != 0)
        {
            submitData += "action=" + "ADDUNIT" + "&loginpersoncode=" + this.personCode;
        }
        else
        {
            submitData += "action=" + "ADDUNIT";
        }
        if (strMeterNumber.length() != 0)
        {
            submitData += "&meternumber=" + strMeterNumber;
        }
        if (strSelectedUnitCode.length() != 0)
        {
            submitData += "&unitcode=" + strSelectedUnitCode;
        }
        if (strMoveInDate.length() != 0)
        {
            submitData += "&unitmeterinclusiondate=" + strMoveInDate;
        }
        if (strMeterInputValue.length() != 0)
        {
            // The JSON built above is embedded as the value of one parameter, as it stands.
            submitData += "&moveinreading=" + strRegisterJsonData;
        }

        VolleyRequestResponseObject vrro = new VolleyRequestResponseObject();
        vrro.setUrl(saveUrl);
        vrro.setSubmitData(submitData);
            // Case 1159 in processIncomingData handles the save result.
            vrro.setProcessNumber(1159);

        vrro.setReqPropType("dataType");
        vrro.setReqPropValue("text");

        VolleyTask versAsync = new VolleyTask(vrro);
        versAsync.getAsyncData();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
    {
        switch (adapterView.getId())
        {
            case R.id.spUnitName:
                // Cleared first, so landing on the placeholder or on no item leaves no unit code
                // for Save to send.
                strSelectedUnitCode = "";
                if (i > -1)
                {
                    //noinspection unchecked
                    String strUnitCode = ((Map.Entry<String, String>) spUnitName.getSelectedItem()).getKey();
                    // "Select" is the placeholder key put at position 0 by case 1160.
                    if (!strUnitCode.equals("Select"))
                    {
                        strSelectedUnitCode = strUnitCode;
                    }
                }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    //==============Date Picker===========================

    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener()
    {
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay)
        {
            String selectedDate = "";

            // Pads the day and the one-based month to two digits, giving day/month/year. For
            // example, day 5 with month index 2 gives "05/03/" followed by the year. Day 15 with
            // month index 10 gives "15/11/" followed by the year.
            if ((selectedDay <= 9) && (selectedMonth + 1) <= 9)
            {
                selectedDate = "0" + (selectedDay) + "/0" + (selectedMonth + 1) + "/" + selectedYear;
            }
            else

            if ((selectedDay > 9) && (selectedMonth + 1) > 9)
            {
                selectedDate = (selectedDay) + "/" + (selectedMonth + 1) + "/" + selectedYear;
            }
            else
            if ((selectedDay <= 9))
            {
                selectedDate = "0" + (selectedDay) + "/" + (selectedMonth + 1) + "/" + selectedYear;
            }
            else
            if( (selectedMonth+1)<=9 )
            {
                selectedDate = (selectedDay) + "/0" + (selectedMonth + 1) + "/" + selectedYear;
            }
            // The text written here is the format that showDatePicker later splits on "/".
            etMoveInDate.setText( String.valueOf(selectedDate.trim()) );
        }
    };

    private void showDatePicker()
    {
        String preDate = etMoveInDate.getText().toString();
        DateTimesPicker datetimespick = new DateTimesPicker();
        // An empty field opens the picker at today's date. Otherwise it reopens at the date
        // already shown.
        if(preDate.equals(""))
        {
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            Bundle bundle = new Bundle();
            bundle.putInt("year",year);
            bundle.putInt("month",month);
            bundle.putInt("day",day);
            datetimespick.setArguments(bundle);
        } else
        {
            // Splits the dd/MM/yyyy text written by onDateSet. The month is turned back to
            // Calendar's zero-based index, so "05/03/…" gives day 5 and month 2.
            String Dates[] = preDate.split("/");
            int day = Integer.parseInt(Dates[0]);
            int month = Integer.parseInt(Dates[1]) - 1;
            int year = Integer.parseInt(Dates[2]);
            Bundle bundle = new Bundle();
            bundle.putInt("year",year);
            bundle.putInt("month",month);
            bundle.putInt("day",day);
            datetimespick.setArguments(bundle);
        }

        // The listener is what writes the chosen date back into etMoveInDate.
        datetimespick.setCallBack(datePickerListener);
        datetimespick.show(getFragmentManager(),"Date Picker");
    }

}
