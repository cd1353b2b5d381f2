/*
 * Lists, adds, modifies and deletes the postal addresses of one target person. When connected,
 * onCreateView wires the form, three searchable spinners and the address list, then getData sends
 * three asynchronous requests; each response comes back to processIncomingData, which picks its
 * branch by process number. The 1011 response fills the address list, and 1134 and 1071 fill the
 * state and city maps behind the spinner adapters. Row callbacks and the New Address button switch
 * between list mode and form mode. Save, update and delete build query-string URLs from the
 * session codes, the target person code and the two selection fields that onItemSelected keeps
 * current.
 */
package com.peldafen.smartcommunity.personaldetails;
import com.peldafen.smartcommunity.BuildConfig;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.AddressDetailsListViewAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The class is its own listener for spinner selections and button clicks, so onItemSelected and
 * onClick both dispatch on the view id.
 */
public class UpdateAddressFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    private EditText etAddressLine_1, etAddressLine_2, etPincode;
    private AppCompatButton btnNewAddress, btnSaveAddress, btnReset, btnUpdateAddress;
    private SearchableSpinner spAddressType, spState, spCity;
    /**
     * Holds one map per address row, converted from a response JSON object. The list adapter is
     * built over this same list, so processIncomingData clears it, refills it and then calls
     * notifyDataSetChanged.
     */
    private ArrayList<HashMap<String, Object>> addressDetailsList = new ArrayList<>();
    private AddressDetailsListViewAdapter addressDetailsListViewAdapter;
    /**
     * In each spinner map the key is the code sent to the server and the value is the display
     * text. Insertion order gives the spinner position, with the "Select" placeholder at index 0.
     */
    private LinkedHashMap<String, String> addressTypeMap = new LinkedHashMap<>();
    private LinkedHashMap<String, String> stateMap = new LinkedHashMap<>();
    private LinkedHashMap<String, String> cityMap = new LinkedHashMap<>();
    private LinkedHashMapAdapter<String, String> lhmStateAdapter, lhmCityAdapter;
    /**
     * These start as "" and are set again by onItemSelected and modifyAddress. A placeholder
     * selection turns them back into "", and that empty value is then sent as the parameter.
     */
    private String strSelectedAddressType = "", strSelectedCity = "";
    /**
     * Deserialized from the "persondetails" argument. Its "personcode" entry names the target of
     * every request this class sends.
     */
    private HashMap<String, Object> personalDetailMap;
    private LinearLayout linearLayoutAddressListView, linearLayoutPersonCodeAndName;
    private ScrollView scrollViewNewAddressAndModifyAddress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update_address, container, false);
        //Checking network connectivity
        if (((BaseActivity) requireActivity()).isConnected()) {

            // Clears StrictMode thread checks for the calling thread, so blocking work done on it
            // is no longer flagged.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            //Keep the soft keyboard hidden
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            //get Logged In UserDetails
            HashMap<String, String> userDetails = session.getUserDetails();
            // personCode and facilityCode are not declared in this class. They are set here from
            // the session and sent with every managedata.do request.
            personCode = userDetails.get("LOGINPERSON_CODE");
            facilityCode = userDetails.get("FACILITY_CODE");
            setHasOptionsMenu(true);

            ((BaseActivity) getActivity()).showBackButton(true);

            ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_person_address);
            EditText etPersonName = view.findViewById(R.id.etPersonName);
            EditText etPersonCode = view.findViewById(R.id.etPersonCode);
            etPincode = view.findViewById(R.id.etPincode);
            etAddressLine_1 = view.findViewById(R.id.etAddressLine_1);
            etAddressLine_2 = view.findViewById(R.id.etAddressLine_2);
            btnNewAddress = view.findViewById(R.id.btnNewAddress);
            btnSaveAddress = view.findViewById(R.id.btnSaveAddress);
            btnReset = view.findViewById(R.id.btnReset);
            btnUpdateAddress = view.findViewById(R.id.btnUpdateAddress);
            btnNewAddress.setOnClickListener(this);
            btnReset.setOnClickListener(this);
            btnSaveAddress.setOnClickListener(this);
            btnUpdateAddress.setOnClickListener(this);
            linearLayoutAddressListView = view.findViewById(R.id.linearLayoutAddressListView);
            scrollViewNewAddressAndModifyAddress = view.findViewById(R.id.scrollViewNewAddressAndModifyAddress);
            linearLayoutPersonCodeAndName = view.findViewById(R.id.linearLayoutPersonCodeAndName);

            spState = view.findViewById(R.id.spStateList);
            spState.setTitle("Select State");
            // The state and city adapters get their maps while the maps are still empty. The 1134
            // and 1071 responses refill these same map objects and then notify the adapters.
            lhmStateAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, stateMap);
            spState.setAdapter(lhmStateAdapter);
            spState.setOnItemSelectedListener(this);

            spCity = view.findViewById(R.id.spCityList);
            spCity.setTitle("Select City");
            lhmCityAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, cityMap);
            spCity.setAdapter(lhmCityAdapter);
            spCity.setOnItemSelectedListener(this);

            // Apart from the placeholder, every key equals its value. So the code kept for an
            // address type is the same string the user sees.
            addressTypeMap.put("Select", "Select Address Type");
            addressTypeMap.put("Residential", "Residential");
            addressTypeMap.put("Work", "Work");
            addressTypeMap.put("Permanent", "Permanent");

            //Obtain reference of the search-able spinner
            spAddressType = view.findViewById(R.id.spAddressType);
            spAddressType.setTitle("Select Address Type");

            LinkedHashMapAdapter<String, String> lhmAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, addressTypeMap);
            spAddressType.setAdapter(lhmAdapter);
            spAddressType.setOnItemSelectedListener(this);

            final ListView lvAddressList = view.findViewById(R.id.lvAddressList);
            addressDetailsListViewAdapter = new AddressDetailsListViewAdapter(getContext(), R.layout.list_item_address_info, addressDetailsList);
            lvAddressList.setAdapter(addressDetailsListViewAdapter);

            // These callbacks come from the address list rows. modifyAddress fills the form from
            // the tapped row, and deleteAddress asks for confirmation first.
            addressDetailsListViewAdapter.setOnDataExchange(new AddressDetailsListViewAdapter.DataExchange() {
                @Override
                public void modifyAddress(HashMap<String, Object> listItem) {

                    // Switches to modify mode: the list and the person header are hidden, and the
                    // form shows Update and Reset. The state spinner stays hidden because requests
                    // carry only a city code.
                    requireActivity().setTitle(R.string.title_modify_address);
                    linearLayoutAddressListView.setVisibility(View.GONE);
                    linearLayoutPersonCodeAndName.setVisibility(View.GONE);
                    scrollViewNewAddressAndModifyAddress.setVisibility(View.VISIBLE);
                    btnUpdateAddress.setVisibility(View.VISIBLE);
                    btnSaveAddress.setVisibility(View.GONE);
                    btnReset.setVisibility(View.VISIBLE);
                    btnNewAddress.setVisibility(View.GONE);
                    spState.setVisibility(View.GONE);

                    if (listItem.containsKey("address_type_code")) {
                        // This local variable shadows the field, which is why the field is later
                        // assigned through UpdateAddressFragment.this.
                        String strSelectedAddressType = listItem.get("address_type_code").toString();
                        // A linear scan over the key order finds the spinner position. For
                        // example, "Work" is the third key, so the index is 2. An unknown code
                        // leaves the index at 0, the placeholder, but the field still receives
                        // that code.
                        int selAddressTypeIndexPos = 0;
                        if (strSelectedAddressType != null) {
                            if (addressTypeMap.containsKey(strSelectedAddressType)) {
                                int count = 0;
                                for (String addressTypeCode : addressTypeMap.keySet()) {
                                    if (addressTypeCode.equals(strSelectedAddressType)) {
                                        selAddressTypeIndexPos = count;
                                        break;
                                    }
                                    count++;
                                }

                            }
                            UpdateAddressFragment.this.strSelectedAddressType = strSelectedAddressType;
                            // If onItemSelected runs for this selection, it rewrites the field
                            // from the selected entry. For a matched type that gives the same
                            // string; for the placeholder it gives "".
                            spAddressType.setSelection(selAddressTypeIndexPos);
                        }
                    }
                    if (listItem.containsKey("city_code")) {
                        // The lookup needs cityMap to be loaded already by the 1071 response;
                        // otherwise the index stays 0. For example, with keys "Select", "C1",
                        // "C2", the code "C2" gives index 2.
                        String strSelectedCity = listItem.get("city_code").toString();
                        if (strSelectedCity != null) {
                            int selCityIndexPos = 0;
                            if (cityMap.containsKey(strSelectedCity)) {
                                int count = 0;
                                for (String cityCode : cityMap.keySet()) {
                                    if (cityCode.equals(strSelectedCity)) {
                                        selCityIndexPos = count;
                                        break;
                                    }
                                    count++;
                                }
                            }
                            UpdateAddressFragment.this.strSelectedCity = strSelectedCity;
                            spCity.setSelection(selCityIndexPos);
                        }
                    }
                    // A missing key puts a single space in the field, the same filler
                    // resetPersonAddress uses. If a key is present with a null value,
                    // Objects.requireNonNull throws NullPointerException.
                    if (listItem.containsKey("addressline_1")) {
                        etAddressLine_1.setText(Objects.requireNonNull(listItem.get("addressline_1")).toString());
                    } else {
                        etAddressLine_1.setText(" ");
                    }
                    if (listItem.containsKey("addressline_2")) {
                        etAddressLine_2.setText(Objects.requireNonNull(listItem.get("addressline_2")).toString());
                    } else {
                        etAddressLine_2.setText(" ");
                    }
                    if (listItem.containsKey("pin_code")) {
                        etPincode.setText(Objects.requireNonNull(listItem.get("pin_code")).toString());
                    } else {
                        etPincode.setText(" ");
                    }
                }

                @Override
                public void deleteAddress(HashMap<String, Object> listItem) {
                    // The address is identified for deletion by its type name, not by a code. The
                    // name is "" when the row has no "address_type_name".
                    String addressTypeName = "";
                    if (listItem.containsKey("address_type_name")) {
                        addressTypeName = listItem.get("address_type_name").toString();
                    }
                    alertDialogForDeletePersonAddress(addressTypeName);
                }
            });

            //Getting Bundle Arguments
            Bundle args = getArguments();
            // Cleared first, so an earlier value cannot outlive arguments that lack
            // "persondetails".
            personalDetailMap = null;

            if (args != null && args.containsKey("persondetails")) {
                // This is an unchecked cast; it only works if the caller put a HashMap under
                // "persondetails".
                personalDetailMap = (HashMap<String, Object>) args.getSerializable("persondetails");

                if (personalDetailMap.containsKey("personcode")) {
                    etPersonCode.setText(personalDetailMap.get("personcode").toString());
                }
                if (personalDetailMap.containsKey("personname")) {
                    etPersonName.setText(personalDetailMap.get("personname").toString());
                }
            }
            // Must run after personalDetailMap is set, because getContactDetails reads
            // "personcode" from it. Without that argument the map is null and getContactDetails
            // throws NullPointerException.
            getData();
        }
        return view;
    }

    /**
     * Only the positive button deletes anything. Cancel, back or a tap outside the dialog (it is
     * cancelable) closes it and sends no request.
     */
    private void alertDialogForDeletePersonAddress(final String addressTypeName) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext(), R.style.alertDialog);
        alertDialog.setCancelable(true);
        alertDialog.setTitle("Confirmation ?");
        alertDialog.setMessage("  ?    Are you sure you want to delete this address ");
        alertDialog.setInverseBackgroundForced(true);

        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                deletePersonAddress(addressTypeName);
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.create().show();
    }

    /**
     * The parameter values are appended as they are. The outcome comes back to processIncomingData
     * under process number 1149.
     */
    private void deletePersonAddress(String addressTypeName) {
        StringBuilder sbUrl = new StringBuilder();
        sbUrl.append(BuildConfig.SERVER_URL + "managedata.do");
        sbUrl.append("?action=DELETEPERSONADDRESS");
        sbUrl.append("&loginpersoncode=" + personCode);
        sbUrl.append("&facilitycode=" + facilityCode);
        sbUrl.append("&personcode=" + personalDetailMap.get("personcode"));
        sbUrl.append("&addresstypename=" + addressTypeName);
        VolleyRequestResponseObject volleyReqObj = new VolleyRequestResponseObject();
        volleyReqObj.setUrl(sbUrl.toString());
        // The process number is the only link between this request and its response branch in
        // processIncomingData.
        volleyReqObj.setProcessNumber(1149);
        new VolleyTask(volleyReqObj).getAsyncData();
    }

    /**
     * The three requests go out one after another, and each response has its own case. The city
     * map must be filled before modifyAddress can select a matching city.
     */
    private void getData() {
        getContactDetails();
        getStateList();
        getCityList();
    }

    /**
     * The request has no state filter, so the city spinner gets every city the server returns,
     * whatever the state spinner shows.
     */
    private void getCityList() {
        StringBuilder sbUrl = new StringBuilder();
        sbUrl.append(BuildConfig.SERVER_URL + "coredata.do");
        sbUrl.append("?action=GETCITYLIST");
        VolleyRequestResponseObject volleyReqObj = new VolleyRequestResponseObject();
        volleyReqObj.setUrl(sbUrl.toString());
        volleyReqObj.setProcessNumber(1071);
        new VolleyTask(volleyReqObj).getAsyncData();
    }

    private void getStateList() {
        StringBuilder sbUrl = new StringBuilder();
        sbUrl.append(BuildConfig.SERVER_URL + "coredata.do");
        sbUrl.append("?action=GETSTATELIST");
        // The country code is fixed, so every state comes from one country.
        sbUrl.append("&countrycode=" + "IN");
        VolleyRequestResponseObject volleyReqObj = new VolleyRequestResponseObject();
        volleyReqObj.setUrl(sbUrl.toString());
        volleyReqObj.setProcessNumber(1134);
        new VolleyTask(volleyReqObj).getAsyncData();
    }

    /**
     * Fetches the stored addresses of the target person for the list. The response is handled as
     * process 1011.
     */
    private void getContactDetails() {
        StringBuilder sbUrl = new StringBuilder();
        sbUrl.append(BuildConfig.SERVER_URL + "managedata.do");
        sbUrl.append("?action=GETCONTACTDTLS");                             //ACTION
        sbUrl.append("&loginpersoncode=" + personCode);                     //Login PersonCode
        sbUrl.append("&facilitycode=" + facilityCode);                      //Login Facilitycode
        sbUrl.append("&targetpersoncode=" + personalDetailMap.get("personcode"));   //Target PersonCode
        VolleyRequestResponseObject volleyReqObj = new VolleyRequestResponseObject();
        volleyReqObj.setUrl(sbUrl.toString());
        volleyReqObj.setProcessNumber(1011);
        new VolleyTask(volleyReqObj).getAsyncData();
    }

    /**
     * The type name and city code come from the selection fields, and each is "" when the
     * placeholder is chosen. The free-text fields pass through Uri.encode so spaces and ampersands
     * stay inside their parameter. For example, "12 A&B Road" becomes "12%20A%26B%20Road".
     */
    private void savePersonAddress() {
        StringBuilder sbUrl = new StringBuilder();
        sbUrl.append(BuildConfig.SERVER_URL + "managedata.do");
        sbUrl.append("?action=ADDPERSONADDRESS");
        sbUrl.append("&loginpersoncode=" + personCode);
        sbUrl.append("&facilitycode=" + facilityCode);
        sbUrl.append("&targetpersoncode=" + personalDetailMap.get("personcode").toString());
        sbUrl.append("&address_type_name=" + strSelectedAddressType);
        sbUrl.append("&city_code=" + strSelectedCity);
        sbUrl.append("&pin_code=" + Uri.encode(etPincode.getText().toString()));
        sbUrl.append("&addressline_1=" + Uri.encode(etAddressLine_1.getText().toString()));
        sbUrl.append("&addressline_2=" + Uri.encode(etAddressLine_2.getText().toString()));
        VolleyRequestResponseObject volleyReqObj = new VolleyRequestResponseObject();
        volleyReqObj.setUrl(sbUrl.toString());
        volleyReqObj.setProcessNumber(1135);
        new VolleyTask(volleyReqObj).getAsyncData();
    }

    /**
     * Sends the form values under new_ prefixed names with change=y. The person is identified by
     * personcode, and the response is handled as 1136.
     */
    private void updatePersonAddress() {
        StringBuilder sbUrl = new StringBuilder();
        sbUrl.append(BuildConfig.SERVER_URL + "managedata.do");
        sbUrl.append("?action=UPDATEPERSONADDRESS");
        sbUrl.append("&loginpersoncode=" + personCode);
        sbUrl.append("&facilitycode=" + facilityCode);
        sbUrl.append("&personcode=" + personalDetailMap.get("personcode").toString());
        sbUrl.append("&new_address_type_name=" + strSelectedAddressType);
        sbUrl.append("&new_city_code=" + strSelectedCity);
        sbUrl.append("&new_pin_code=" + Uri.encode(etPincode.getText().toString()));
        sbUrl.append("&new_addressline_1=" + Uri.encode(etAddressLine_1.getText().toString()));
        sbUrl.append("&new_addressline_2=" + Uri.encode(etAddressLine_2.getText().toString()));
        sbUrl.append("&change=y");
        VolleyRequestResponseObject volleyReqObj = new VolleyRequestResponseObject();
        volleyReqObj.setUrl(sbUrl.toString());
        volleyReqObj.setProcessNumber(1136);
        new VolleyTask(volleyReqObj).getAsyncData();
    }

    /**
     * Selecting position 0 in each spinner chooses its placeholder. When onItemSelected runs for
     * that, the two selection fields become "". The text fields get the single-space filler.
     */
    private void resetPersonAddress() {
        spAddressType.setSelection(0);
        spCity.setSelection(0);
        spState.setSelection(0);
        etAddressLine_1.setText(" ");
        etAddressLine_2.setText(" ");
        etPincode.setText(" ");
    }

    /**
     * Only a "SUCCESS" process result is handled; any other result is dropped with no message.
     * Within success, the process number picks which request this response belongs to.
     */
    @Override
    protected void processIncomingData(VolleyRequestResponseObject volleyRequestObj) {
        if (volleyRequestObj.getProcessResult().equals("SUCCESS")) {
            JSONArray jsonArray;
            JSONObject jsonObject;
            switch (volleyRequestObj.getProcessNumber()) {
                //Contact details
                case 1011:
                    // The list is cleared before parsing, so a failed parse leaves it empty. The
                    // notify call still runs after the catch, so the list view shows that empty
                    // state.
                    addressDetailsList.clear();
                    try {
                        jsonArray = new JSONArray(volleyRequestObj.getResponseString());
                        // The check inside the loop reads this first object on every pass. So if
                        // the first element has "personcode", all rows are added, and if it lacks
                        // it, none are. An empty array makes getJSONObject(0) throw, and the list
                        // stays empty.
                        jsonObject = jsonArray.getJSONObject(0);

                        for (int i = 0; i < jsonArray.length(); i++) {
                            if (jsonObject.has("personcode")) {
                                JSONObject personObject = jsonArray.getJSONObject(i);
                                addressDetailsList.add(Converters.toMap(personObject));
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    addressDetailsListViewAdapter.notifyDataSetChanged();
                    break;
                //Update state list
                case 1134:
                    // The map is rebuilt with the placeholder first so it keeps position 0. A
                    // repeated statecode overwrites the name but keeps its first position, because
                    // re-putting a key does not change LinkedHashMap order.
                    stateMap.clear();
                    stateMap.put("Select","Select State");
                    try {
                        // A parse error is swallowed. The map keeps the entries added before the
                        // failure, and the adapter is still notified.
                        jsonArray = new JSONArray(volleyRequestObj.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            stateMap.put(jsonObject.getString("statecode"),jsonObject.getString("statename"));
                        }
                    } catch (Exception e) {
                    }
                    //Notify State Spinner About Changes
                    lhmStateAdapter.notifyDataSetChanged();
                    break;
                //Update city list
                case 1071:
                    cityMap.clear();
                    // Follows the same pattern as the state list: placeholder first, keyed by
                    // citycode, and stops quietly at the first bad element.
                    cityMap.put("Select","Select City");
                    try {
                        jsonArray = new JSONArray(volleyRequestObj.getResponseString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            cityMap.put(jsonObject.getString("citycode"),jsonObject.getString("cityname"));
                        }
                    } catch (Exception e) {
                    }
                    //Notify City Spinner About Changes
                    lhmCityAdapter.notifyDataSetChanged();
                    break;
                //Save person address
                case 1135:
                    // Only the first array element is read. An errflag of "s" shows a toast and
                    // goes back; "e" shows the server's errmsg; any other value does nothing.
                    try {
                        JSONArray jsonArray1 = new JSONArray(volleyRequestObj.getResponseString());
                        JSONObject jsonObject1 = jsonArray1.getJSONObject(0);
                        if (jsonObject1.get("errflag").equals("s")) {
                            Toast.makeText(getContext(), "Successfully Save Person Address", Toast.LENGTH_SHORT).show();
                            requireActivity().onBackPressed();
                        } else if (jsonObject1.get("errflag").equals("e")) {
                            String errmsg = jsonObject1.getString("errmsg");
                            Toast.makeText(getContext(), errmsg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // An unparseable body, an empty array or a missing errflag lands here.
                        // Both toasts are shown, the second naming the selected type as a
                        // duplicate.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        Toast.makeText(getContext(), this.strSelectedAddressType +" Is Already Created !Duplicate not allowed", Toast.LENGTH_LONG).show();
                    }
                    break;

                //Update person address
                case 1136:
                    // Uses the same errflag handling as the save response, but the catch shows
                    // only the exception message.
                    try {
                        JSONArray jsonArray1 = new JSONArray(volleyRequestObj.getResponseString());
                        JSONObject jsonObject1 = jsonArray1.getJSONObject(0);
                        if (jsonObject1.get("errflag").equals("s")) {

                            Toast.makeText(getContext(), "Successfully Update Person Address", Toast.LENGTH_SHORT).show();
                            requireActivity().onBackPressed();
                        } else if (jsonObject1.get("errflag").equals("e")) {
                            String errmsg = jsonObject1.getString("errmsg");
                            Toast.makeText(getContext(), errmsg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                //Delete person address
                case 1149:
                    // Uses the same errflag handling. On "s" the fragment goes back rather than
                    // reloading the list, so the deleted row is not removed here.
                    try {
                        JSONArray jsonArray1 = new JSONArray(volleyRequestObj.getResponseString());
                        JSONObject jsonObject1 = jsonArray1.getJSONObject(0);
                        if (jsonObject1.get("errflag").equals("s")) {

                            Toast.makeText(getContext(), "Successfully Delete Address", Toast.LENGTH_SHORT).show();
                            requireActivity().onBackPressed();
                        } else if (jsonObject1.get("errflag").equals("e")) {
                            String errmsg = jsonObject1.getString("errmsg");
                            Toast.makeText(getContext(), errmsg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Process numbers not listed above are ignored.
                default:
                    break;
            }
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves all three spinners, so the parent view id decides which selection
        // field is updated.
        int viewId = parent.getId();
        switch (viewId) {
            case R.id.spStateList:
                if (position > -1) {
                    // The selected item is read as a Map.Entry because the spinners use
                    // LinkedHashMapAdapter over the code-to-name maps.
                    Map.Entry obj = (Map.Entry) spState.getSelectedItem();
                    String selectedState = (String) obj.getValue();
                }
                break;
            case R.id.spCityList:
                if (position > -1) {
                    Map.Entry obj = (Map.Entry) spCity.getSelectedItem();
                    // Stores the key, that is the city code. For example, selecting entry ("C2",
                    // name) stores "C2", and the placeholder stores "".
                    strSelectedCity = obj.getKey().equals("Select") ? "" : (String) obj.getKey();
                }
                break;
            case R.id.spAddressType:
                if (position > -1) {
                    Map.Entry obj = (Map.Entry) spAddressType.getSelectedItem();
                    // This stores the entry's value, not its key. For address types the two are
                    // equal; the placeholder gives "", so no type name is sent as chosen.
                    strSelectedAddressType = obj.getKey().equals("Select") ? "" : (String) obj.getValue();
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View view) {

        // Save, update and reset each call their helper. New Address only changes the title and
        // which views are visible.
        switch (view.getId()) {
            case R.id.btnSaveAddress:
                savePersonAddress();
                break;
            case R.id.btnUpdateAddress:
                updatePersonAddress();
                break;
            case R.id.btnReset:
                resetPersonAddress();
                break;
            // Switches to add mode, showing the form with Save only. The field contents are not
            // cleared, so values left from an earlier modify stay in the form.
            case R.id.btnNewAddress:
                requireActivity().setTitle(R.string.title_new_address);
                linearLayoutAddressListView.setVisibility(View.GONE);
                linearLayoutPersonCodeAndName.setVisibility(View.GONE);
                scrollViewNewAddressAndModifyAddress.setVisibility(View.VISIBLE);
                spState.setVisibility(View.GONE);
                btnSaveAddress.setVisibility(View.VISIBLE);
                btnNewAddress.setVisibility(View.GONE);
                btnReset.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Every field this class declares is set to null here. The inherited personCode and
        // facilityCode are left unchanged.
        addressDetailsList = null;
        addressDetailsListViewAdapter = null;
        spAddressType = null;
        spState = null;
        spCity = null;
        lhmStateAdapter = null;
        lhmCityAdapter = null;
        addressTypeMap = null;
        stateMap = null;
        cityMap = null;
        strSelectedAddressType = null;
        strSelectedCity = null;
        etAddressLine_1 = null;
        etAddressLine_2 = null;
        etPincode = null;
        btnNewAddress = null;
        btnSaveAddress = null;
        btnReset = null;
        btnUpdateAddress = null;
        personalDetailMap = null;
        linearLayoutAddressListView = null;
        linearLayoutPersonCodeAndName = null;
        scrollViewNewAddressAndModifyAddress = null;
    }

}
