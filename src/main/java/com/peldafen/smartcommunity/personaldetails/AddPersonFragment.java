/*
 * Collects a new person's details in a form, sends them to the server as one GET request, then
 * uploads an optional photo under the person code the server returns. When the activity reports a
 * connection, onCreateView binds the fields, adds watchers that rebuild the alias from the name
 * fields, and fills the fixed choice lists. getData then requests the city list and, for facility
 * type "MES", the agency and rank lists. Replies are handled in processIncomingData, which tells
 * requests apart by process number: 1071 cities, 1151 agencies, 1152 ranks and 1074 the add
 * result. Spinner choices are kept in the strSelected fields and picked images in path, name and
 * flag fields, and the save click runs isValid and then addPersonInfo.
 */
package com.peldafen.smartcommunity.personaldetails;
import com.peldafen.smartcommunity.BuildConfig;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.DateTimesPicker;
import com.peldafen.smartcommunity.utils.EditTextValidator;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the single click listener for the buttons and date fields and the single selection
 * listener for all six spinners, and each callback dispatches on the view id.
 */
public class AddPersonFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private EditText etPersonCode, etSalutation, etFirstName, etMiddleName, etLastName, etAlias;
    private EditText etMobile, etLandLine, etPrimEmail, etAltMobileNo, etAltLandLine, etAltEmail;
    private EditText etBirthday, etInclusionDate, etReason;
    private EditText etAddressLine_1, etAddressLine_2, etPincode;
    private EditText etCDAACNumber, etIcNumber;

    /**
     * The MaterialSpinners show the fixed local lists built in onCreateView, and the
     * SearchableSpinners show lists rebuilt from server replies.
     */
    private MaterialSpinner spGender, spAgeCategory, spAddressType;
    private SearchableSpinner spCityCode, spAgencyList, spRankList;

    /**
     * Kept as fields because processIncomingData calls notifyDataSetChanged on them after it
     * refills their maps.
     */
    private LinkedHashMapAdapter<String, String> lhmCityCodeAdapter, lhmAgencyListAdapter, lhmRankListAdapter;

    private ImageView imageViewImageFile;
    /**
     * Request codes let onRequestPermissionsResult and onActivityResult tell results apart. The
     * gallery pick uses the literal 2, which must stay different from both of these.
     */
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    private static final int CAMERA_REQUEST = 1888;
    /**
     * Read from the session in onCreateView and sent as facilitytypecode with the new record.
     */
    private String facilityTypeCode = "";
    /**
     * Keys are codes and values are labels. The "Select" key is the placeholder, and
     * onItemSelected turns it into an empty selection.
     */
    private LinkedHashMap<String, String> mapGender = new LinkedHashMap<>(), mapAgeCategory = new LinkedHashMap<>(), mapAddressType = new LinkedHashMap<>();
    /**
     * Rebuilt from the 1071 reply, always with the "Select" placeholder as its first entry.
     */
    private LinkedHashMap<String, String> mapCityCode = new LinkedHashMap<String, String>();
    /**
     * An empty string means nothing is chosen. Gender, age category and address type hold the
     * chosen label, while city, agency and rank hold the chosen key. The photo paths and names are
     * set in onActivityResult.
     */
    private String strSelectedGender = "",strSelectedAgencyCode = "",strSelectedRankCode = "", strSelectedAgeCategory = "", strSelectedAddressType = "", strSelectedCityCode = "", galaryFilePath = "", cameraPhotoPath = "", cameraPhotoName = "", galaryPhotoName = "";
    /**
     * Each image flag is set when its image is picked and is reset when the other kind is picked,
     * when a gallery pick cannot be read, or in onDestroy.
     */
    private boolean isCameraImage = false, isGalaryImage = false, isEdit = false;
    /**
     * Rebuilt from the 1151 reply, starting with the "Select" placeholder.
     */
    private LinkedHashMap<String,String> agencyMap = new LinkedHashMap<>();
    /**
     * Rebuilt from the 1152 reply each time the rank list is requested, including after every
     * agency choice.
     */
    private LinkedHashMap<String,String> rankMap = new LinkedHashMap<>();

    /**
     * If the activity reports no connection, the layout is returned without binding fields, adding
     * listeners or sending requests. The fields then stay null and isEdit stays false, so the save
     * click does nothing.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_person, container, false);
        if (((BaseActivity) requireActivity()).isConnected()) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // The login person code and facility code from the session go into every request URL
            // this fragment builds.
            HashMap<String, String> data = session.getUserDetails();
            personCode = data.get("LOGINPERSON_CODE");
            facilityCode = data.get("FACILITY_CODE");
            facilityTypeCode = session.getFacilityType();
            setHasOptionsMenu(true);
            ((BaseActivity)getActivity()).showBackButton(true);
            ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_add_person);
            etPersonCode = rootView.findViewById(R.id.etPersonCode);
            etSalutation = rootView.findViewById(R.id.etSalutation);
            etFirstName = rootView.findViewById(R.id.etFirstName);
            etMiddleName = rootView.findViewById(R.id.etMiddleName);
            etLastName = rootView.findViewById(R.id.etLastName);
            etAlias = rootView.findViewById(R.id.etAlias);
            etMobile = rootView.findViewById(R.id.etMobile);
            etLandLine = rootView.findViewById(R.id.etLandLine);
            etPrimEmail = rootView.findViewById(R.id.etPriEMail);
            etAltMobileNo = rootView.findViewById(R.id.etAltMobileNo);
            etAltLandLine = rootView.findViewById(R.id.etAltLandLine);
            etAltEmail = rootView.findViewById(R.id.etAltEMail);

            etBirthday = rootView.findViewById(R.id.etBirthday);
            etInclusionDate = rootView.findViewById(R.id.etInclusionDate);

            etAddressLine_1 = rootView.findViewById(R.id.etAddressLine_1);
            etAddressLine_2 = rootView.findViewById(R.id.etAddressLine_2);
            etPincode = rootView.findViewById(R.id.etPincode);
            etIcNumber = rootView.findViewById(R.id.etIcNumber);
            etCDAACNumber = rootView.findViewById(R.id.etCDAACNumber);
            LinearLayout linearLayoutAgency = rootView.findViewById(R.id.linearLayoutAgencyData);

            etReason = rootView.findViewById(R.id.etReason);

            imageViewImageFile = rootView.findViewById(R.id.imageViewImageFile);
            AppCompatImageButton btnBrowseFile = rootView.findViewById(R.id.btnBrowseFile);
            AppCompatButton btnConcat = rootView.findViewById(R.id.btnConcat);

            AppCompatButton btnSave = rootView.findViewById(R.id.btnSave);
            // The camera drawable stays as a placeholder until a photo is taken or picked in
            // onActivityResult.
            imageViewImageFile.setImageResource(R.drawable.camera);

            // The alias watchers overwrite any alias typed by hand as soon as a name field
            // changes.
            etFirstName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String firstName = etFirstName.getText().toString();
                    String middleName = etMiddleName.getText().toString();
                    String lastName = etLastName.getText().toString();
                    String changedText = editable.toString();
                    // changedText here is the first name itself, so every branch writes first,
                    // middle and last joined by single spaces. For example, first "Ann", middle ""
                    // and last "Lee" give "Ann  Lee" with two spaces.
                    if (changedText.length() != 0) {
                        if (firstName.length() != 0 && middleName.length() != 0 && lastName.length() != 0) {
                            etAlias.setText(changedText + " " + middleName + " " + lastName);
                        } else {
                            etAlias.setText(changedText + " " + middleName + " " + lastName);
                        }
                    } else {
                        etAlias.setText(firstName + " " + middleName + " " + lastName);
                    }
                }
            });
            etMiddleName.addTextChangedListener(new TextWatcher() {

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // With a middle name and all three fields filled this gives "Ann B Lee". Otherwise
                // it falls through to the same three-part join, so clearing the middle name gives
                // "Ann  Lee".
                public void afterTextChanged(Editable ed) {
                    String firstName = etFirstName.getText().toString();
                    String middleName = etMiddleName.getText().toString();
                    String lastName = etLastName.getText().toString();
                    String changedText = ed.toString();
                    if (changedText.length() != 0) {
                        if (firstName.length() != 0 && middleName.length() != 0 && lastName.length() != 0) {
                            etAlias.setText(firstName + " " + changedText + " " + lastName);
                        } else if (firstName.length() != 0 && lastName.length() != 0) {
                            etAlias.setText(firstName + " " + lastName);
                        } else {
                            etAlias.setText(firstName + " " + middleName + " " + lastName);
                        }
                    } else {
                        etAlias.setText(firstName + " " + middleName + " " + lastName);
                    }
                }
            });
            etLastName.addTextChangedListener(new TextWatcher() {

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // With a last name but an empty first name, no branch matches and the alias is
                // left as it was. Clearing the last name writes a trailing space, so "Ann" and "B"
                // give "Ann B ".
                public void afterTextChanged(Editable ed) {
                    String firstName = etFirstName.getText().toString();
                    String middleName = etMiddleName.getText().toString();
                    String lastName = etLastName.getText().toString();
                    String changedText = ed.toString();
                    if (changedText.length() != 0) {
                        if (firstName.length() != 0 && middleName.length() != 0 && lastName.length() != 0) {
                            etAlias.setText(firstName + " " + middleName + " " + changedText);
                        } else if (firstName.length() != 0 && middleName.length() != 0) {
                            etAlias.setText(firstName + " " + middleName + " " + changedText);
                        } else if (firstName.length() != 0 && middleName.length() == 0) {
                            etAlias.setText(firstName + " " + middleName + " " + changedText);
                        }
                    } else {
                        etAlias.setText(firstName + " " + middleName + " " + lastName);
                    }
                }
            });
            btnConcat.setOnClickListener(this);

            btnBrowseFile.setOnClickListener(this);
            etBirthday.setOnClickListener(this);
            etInclusionDate.setOnClickListener(this);
            btnSave.setOnClickListener(this);
            // The fixed lists are built on each onCreateView call. Because the keys repeat, a
            // second call overwrites entries and does not add duplicates.
            mapGender.put("Select", "Select Gender");
            mapGender.put("M", "Male");
            mapGender.put("F", "Female");
            // Each list puts its "Select" placeholder first, so "Select" stays the top row.
            mapAgeCategory.put("Select", "Select Age Category");
            mapAgeCategory.put("ADULT", "Adult");
            mapAgeCategory.put("CHILD", "Child");
            mapAddressType.put("Select", "Select Address Type");
            mapAddressType.put("Residential", "Residential");
            mapAddressType.put("Work", "Work");
            mapAddressType.put("Permanent", "Permanent");

            // Choosing an agency calls getRankList again, so the rank list follows the chosen
            // agency.
            spAgencyList = rootView.findViewById(R.id.spAgencyList);
            spAgencyList.setTitle("Select Agency List");
            lhmAgencyListAdapter = new LinkedHashMapAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, agencyMap);
            spAgencyList.setAdapter(lhmAgencyListAdapter);
            spAgencyList.setOnItemSelectedListener(this);

            spRankList = rootView.findViewById(R.id.spRankList);
            spRankList.setTitle("Select Rank List");
            lhmRankListAdapter = new LinkedHashMapAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, rankMap);
            spRankList.setAdapter(lhmRankListAdapter);
            spRankList.setOnItemSelectedListener(this);

            spGender = rootView.findViewById(R.id.spGender);
            // The fixed-list adapters are local variables because their maps never change after
            // this point.
            LinkedHashMapAdapter lhmGenderAdapter = new LinkedHashMapAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, mapGender);
            spGender.setAdapter(lhmGenderAdapter);
            spGender.setOnItemSelectedListener(this);
            spAgeCategory = rootView.findViewById(R.id.spAgeCategory);
            LinkedHashMapAdapter lhmAgeCategoryAdapter = new LinkedHashMapAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, mapAgeCategory);
            spAgeCategory.setAdapter(lhmAgeCategoryAdapter);
            spAgeCategory.setOnItemSelectedListener(this);
            spAddressType = rootView.findViewById(R.id.spAddressType);
            LinkedHashMapAdapter lhmAddressTypeAdapter = new LinkedHashMapAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, mapAddressType);
            spAddressType.setAdapter(lhmAddressTypeAdapter);
            spAddressType.setOnItemSelectedListener(this);
            spCityCode = rootView.findViewById(R.id.spCityList);
            spCityCode.setTitle("Select City");
            lhmCityCodeAdapter = new LinkedHashMapAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, mapCityCode);
            spCityCode.setAdapter(lhmCityCodeAdapter);
            spCityCode.setOnItemSelectedListener(this);

            // The agency and rank section is shown only for facility type "MES", the same test
            // getData uses before it requests those lists. For other types the agency and rank
            // codes stay empty and are left out of the record.
            if(session.getFacilityType().equals("MES")){
                linearLayoutAgency.setVisibility(View.VISIBLE);
            }else{
                linearLayoutAgency.setVisibility(View.GONE);
            }

            // Called after every adapter is set, because the reply handlers call
            // notifyDataSetChanged on those adapters.
            getData();

        }
        return rootView;
    }

    /**
     * Sets isEdit, which both isValid and the save click require. getData runs only from the
     * connected branch of onCreateView, so saving is possible only after it has run. The city list
     * goes out as process 1071 with no submit data.
     */
    private void getData() {
        isEdit = true;
        String url = BuildConfig.SERVER_URL + "coredata.do?action=GETCITYLIST";
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        // The process number travels with the request and selects the matching case in
        // processIncomingData.
        volleyRequestResponseObject.setProcessNumber(1071);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
        // The rank list is requested here before any agency can be chosen, so its request carries
        // an empty agencycode. It is requested again whenever an agency is selected.
        if(session.getFacilityType().equals("MES")){
            getRankList();
            getAgencyList();
        }
    }
    /**
     * Requests the agencies of the login facility as process 1151. The reply rebuilds agencyMap.
     */
    private void getAgencyList() {
        String url = BuildConfig.SERVER_URL + "manageagencyemployee.do?action=FACILITYAGENCYLIST&facilitycode=" + facilityCode;
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setProcessNumber(1151);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    /**
     * Requests the ranks as process 1152 and sends the chosen agency in the submit data. For
     * agency "A1" the body is {"submitdata":{"agencycode":"A1"}}.
     */
    private void getRankList() {
        String url = BuildConfig.SERVER_URL + "manageagencyemployee.do?action=AGENCYRANKLIST&facilitycode=" + facilityCode;
        String strRequest = "";
        // An empty selection sends agencycode as an empty string, which is what happens on the
        // first call from getData.
        if (strSelectedAgencyCode.equals("") || (strSelectedAgencyCode.length() == 0)) {
            strRequest = "{\"submitdata\":{\"agencycode\":\"" + "" + "\"}}";
        } else {
            strRequest = "{\"submitdata\":{\"agencycode\":\"" + strSelectedAgencyCode + "\"}}";
        }
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setSubmitData(strRequest);
        volleyRequestResponseObject.setProcessNumber(1152);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }
    /**
     * Builds the whole record as a GET query string. A field is appended only when its text is
     * non-empty. Typed values are trimmed (except salutation) and percent-encoded, with spaces
     * sent as %20.
     */
    private void addPersonInfo() {

        String salutation = etSalutation.getText().toString();
        String firstName = etFirstName.getText().toString();
        String middleName = etMiddleName.getText().toString();
        String lastName = etLastName.getText().toString();
        String alias = etAlias.getText().toString();
        String mobile = etMobile.getText().toString();
        String landline = etLandLine.getText().toString();
        String prim_email = etPrimEmail.getText().toString();
        String alt_mobile = etAltMobileNo.getText().toString();
        String alt_landline = etAltLandLine.getText().toString();
        String alt_email = etAltEmail.getText().toString();
        String birthday = etBirthday.getText().toString();
        String inclusionDate = etInclusionDate.getText().toString();

        String addressLine_1 = etAddressLine_1.getText().toString();
        String addressLine_2 = etAddressLine_2.getText().toString();
        String pincode = etPincode.getText().toString();

        String gender = strSelectedGender;
        String aged_category = strSelectedAgeCategory;
        String addressTye = strSelectedAddressType;
        String city = strSelectedCityCode;

        String icnumber = etIcNumber.getText().toString();
        String cdaacnumber = etCDAACNumber.getText().toString();
        String reason = etReason.getText().toString();
        // The base URL always carries the login person, facility and facility type codes, and each
        // optional field below adds its own "&name=value" pair.
        String submit = BuildConfig.SERVER_URL + "managedata.do?action=ADDPERSONINFO&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode + "&facilitytypecode=" + facilityTypeCode;
        String paramsData = "";
        // Salutation is not trimmed, unlike the name fields below.
        if (salutation.length() != 0) {
            paramsData += "&salutation=" + Uri.encode(salutation);
        }
        // Emptiness is tested on the untrimmed text, so a field holding only spaces passes the
        // test and is sent with an empty value, such as "&first_name=". With " Ann Marie " the
        // value sent is "Ann%20Marie".
        if (firstName.length() != 0) {
            String result = Uri.encode(firstName.trim());
            paramsData += "&first_name=" + result;
        }
        if (middleName.length() != 0) {
            String middleNameResult = Uri.encode(middleName.trim());
            paramsData += "&middle_name=" + middleNameResult;
        }
        if (lastName.length() != 0) {
            String lastNameResult = Uri.encode(lastName.trim());
            paramsData += "&lastname=" + lastNameResult;
        }
        if (alias.length() != 0) {
            String aliasResult = Uri.encode(alias.trim());
            paramsData += "&alias=" + aliasResult;
        }
        if (mobile.length() != 0) {
            paramsData += "&mobile=" + Uri.encode(mobile.trim());
        }
        if (landline.length() != 0) {
            String landlineResult = Uri.encode(landline.trim());
            paramsData += "&landline=" + landlineResult;
        }
        if (prim_email.length() != 0) {
            String emailResult = Uri.encode(prim_email.trim());
            paramsData += "&prim_email=" + emailResult;
        }
        if (alt_mobile.length() != 0) {
            paramsData += "&alt_mobile=" + Uri.encode(alt_mobile.trim());
        }
        if (alt_landline.length() != 0) {
            String altLand = Uri.encode(alt_landline.trim());
            paramsData += "&alt_landline=" + altLand;
        }
        if (alt_email.length() != 0) {
            paramsData += "&alt_email=" + Uri.encode(alt_email.trim());
        }

        // Spinner choices are appended without Uri.encode. Gender, age category and address type
        // send the label, for example "Male" and not "M", because onItemSelected stores the value
        // and not the key.
        if (aged_category.length() != 0) {
            paramsData += "&age_category=" + aged_category.trim();
        }
        if (gender.length() != 0) {
            paramsData += "&gender=" + gender.trim();
        }
        if (addressTye.length() != 0) {
            paramsData += "&addresstype=" + addressTye.trim();
        }
        if (city.length() != 0) {
            paramsData += "&citycode=" + city.trim();
        }
        // The dates are in d/m/yyyy as the pickers write them, and Uri.encode turns the slashes
        // into %2F, so "5/3/1990" is sent as "5%2F3%2F1990".
        if (birthday.length() != 0) {
            paramsData += "&birth_date=" + Uri.encode(birthday.trim());
        }
        if (inclusionDate.length() != 0) {
            paramsData += "&inclusion_date=" + Uri.encode(inclusionDate.trim());
        }
        if (addressLine_1.length() != 0) {
            paramsData += "&addressline1=" + Uri.encode(addressLine_1.trim());
        }
        if (addressLine_2.length() != 0) {
            paramsData += "&addressline2=" + Uri.encode(addressLine_2.trim());
        }
        if (pincode.length() != 0) {
            paramsData += "&pincode=" + Uri.encode(pincode.trim());
        }
        if (icnumber.length() != 0) {
            paramsData += "&icnumber=" + Uri.encode(icnumber.trim());
        }
        if (cdaacnumber.length() != 0) {
            paramsData += "&cdaacnumber=" + Uri.encode(cdaacnumber.trim());
        }
        // The agency and rank codes can be non-empty only when the MES section was filled in.
        if (strSelectedAgencyCode.length() != 0) {
            paramsData += "&agencycode=" + strSelectedAgencyCode.trim();
        }
        if (strSelectedRankCode.length() != 0) {
            paramsData += "&agencyrankcode=" + strSelectedRankCode.trim();
        }
        if (reason.length() != 0) {
            String result = Uri.encode(reason.trim());
            paramsData += "&rsn_creation=" + result;
        }
        // Only the flag of the most recently picked image is set, so that image's name is sent.
        // The upload in fileUploadAuto uses the same
        // precedence, so the name and the uploaded file stay paired.
        if (!cameraPhotoName.equals("") && (cameraPhotoName.length() != 0) && isCameraImage) {
            paramsData += "&photograph=" + cameraPhotoName.trim();
        } else if (!galaryPhotoName.equals("") && (galaryPhotoName.length() != 0) && isGalaryImage) {
            paramsData += "&photograph=" + galaryPhotoName.trim();
        }
        // resident_flag=N is always the last parameter, whatever else was appended.
        String finalurl = submit + paramsData+"&resident_flag=N";
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(finalurl);
        // The reply comes back to processIncomingData as process 1074.
        volleyRequestResponseObject.setProcessNumber(1074);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();

    }

    /**
     * A result other than "SUCCESS" is dropped without any message to the user. Each list reply
     * clears its map, puts the "Select" placeholder first, then adds entries in server order. A
     * code that repeats keeps its first position and takes the last name given for it.
     */
    @Override
    protected void processIncomingData(VolleyRequestResponseObject volleyRequestResponseObject) {
        JSONArray jsonArray;
        if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
            switch (volleyRequestResponseObject.getProcessNumber()) {
                case 1071:
                    String strCity = volleyRequestResponseObject.getResponseString();
                    // Clearing before re-adding the placeholder keeps "Select" at index 0 when the
                    // list is reloaded.
                    mapCityCode.clear();
                    mapCityCode.put("Select", "Select City");
                    try {
                        jsonArray = new JSONArray(strCity);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject e = jsonArray.getJSONObject(i);
                            mapCityCode.put(e.getString("citycode"), e.getString("cityname"));
                        }
                    } catch (Exception ex) {

                    }
                    lhmCityCodeAdapter.notifyDataSetChanged();
                    break;

                case 1074:
                    try {
                        // The add reply is expected to be a JSON array whose first element carries
                        // the result. An empty array makes getJSONObject(0) throw, and the catch
                        // below shows the exception message.
                        JSONArray jsonData = new JSONArray(volleyRequestResponseObject.getResponseString());
                        JSONObject jsonObject = jsonData.getJSONObject(0);

                        // The upload with the person code from this reply, the success toast and
                        // the return to the previous screen happen only when errflag is "s".
                        // Otherwise the reply's errmsg, or a general message, is shown. If errflag
                        // is absent, get throws, and the catch shows the exception message.
                        if(jsonObject.has("personcode")){
                            // The returned person code is shown in the form even when errflag is
                            // not "s".
                            etPersonCode.setText(jsonObject.getString("personcode"));
                            if (jsonObject.get("errflag").equals("s")) {
                                // The upload uses the code just written to etPersonCode. The
                                // screen is left right after the upload is started, without
                                // waiting for it to finish.
                                fileUploadAuto(etPersonCode.getText().toString());
                                Toast.makeText(getContext(), "Successfully Added Person", Toast.LENGTH_LONG).show();
                                getActivity().onBackPressed();
                            } else {
                                Toast.makeText(getContext(), jsonObject.optString("errmsg", "Some error occurred, please check values !!"), Toast.LENGTH_LONG).show();
                            }
                        } else if(jsonObject.has("errmsg")){
                            String errmsg = jsonObject.getString("errmsg");
                            Toast.makeText(getContext(), errmsg, Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getContext(), "Some error occurred, please check values !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        String msg=e.getMessage();
                        Toast.makeText(getContext(),msg, Toast.LENGTH_LONG).show();
                    }
                    break;
                case 1151:
                    String strAgencyList = volleyRequestResponseObject.getResponseString();
                    agencyMap.clear();
                    agencyMap.put("Select", "Select  Agency List");
                    try {
                        jsonArray = new JSONArray(strAgencyList);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject e = jsonArray.getJSONObject(i);
                            agencyMap.put(e.getString("agencycode"), e.getString("agencyname"));
                        }
                    } catch (Exception ex) {

                    }
                    lhmAgencyListAdapter.notifyDataSetChanged();
                    break;
                case 1152:
                    String strRankList = volleyRequestResponseObject.getResponseString();
                    rankMap.clear();
                    rankMap.put("Select", "Select Rank List");
                    try {
                        jsonArray = new JSONArray(strRankList);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject e = jsonArray.getJSONObject(i);
                            // A new rank list does not change strSelectedRankCode, which changes
                            // only when the rank spinner reports a selection.
                            rankMap.put(e.getString("agencyrankcode"), e.getString("agencyrankname"));
                        }
                    } catch (Exception ex) {

                    }
                    lhmRankListAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The upload URL carries the facility and the new person code. A camera photo takes precedence
     * over a gallery photo, and when neither flag is set nothing is uploaded. The URL and the
     * local file path are passed in that order.
     */
    private void fileUploadAuto(String personCode) {
        String fileUploadURL = BuildConfig.SERVER_URL + "jsp/FileUploadAuto.jsp?facilitycode=" + facilityCode + "&personcode=" + personCode;
        if (isCameraImage) {
            new AsyncTaskUploadFile(getActivity(), "Uploading File").execute(fileUploadURL, cameraPhotoPath);
        } else if (isGalaryImage) {
            new AsyncTaskUploadFile(getActivity(), "Uploading File").execute(fileUploadURL, galaryFilePath);
        }
    }

    /**
     * Rebuilds the alias the same way the name watchers do and compares it with the alias field.
     * First "Ann", middle "B", last "Lee" gives "Ann B Lee". With last name empty a trailing space
     * is appended, so first "Ann", middle "B" gives "Ann B ".
     */
    private boolean checkAlias(){
        String alias = etAlias.getText().toString(), strFirst = etFirstName.getText().toString(), strMiddle = etMiddleName.getText().toString(), strLast = etLastName.getText().toString();
        String newAlias ="";
        if(!strFirst.equals("")){
            newAlias = strFirst;
        }
        if(!strMiddle.equals("")){
            newAlias = newAlias + " " + strMiddle ;
        }
        if(!strLast.equals("")){
            newAlias = newAlias + " " + strLast;
        }else{
            newAlias = newAlias + " ";
        }
        if(newAlias.equals(alias)){
            return true;
        }else {
            return false;
        }

    }
    /**
     * When isEdit is false every check is skipped and true is returned, but the save click also
     * tests isEdit. The checks run in order and stop at the first failure.
     */
    private boolean isValid() {
        if(isEdit){
            if (!EditTextValidator.hasText(etSalutation)) {
                return false;
            }
            if (!EditTextValidator.hasText(etFirstName)) {
                return false;
            }
            // A mismatched alias only shows a toast. Validation goes on and can still return true.
            if(!checkAlias()){
                Toast.makeText(getContext(),"Please click concat button",Toast.LENGTH_SHORT).show();
            }
            // Fails only when the primary email is invalid and both mobile and landline are empty,
            // so any one of the three is enough.
            if (!(EditTextValidator.isEmailAddress(etPrimEmail, true)) && (!EditTextValidator.hasText(etMobile)) && (!EditTextValidator.hasText(etLandLine))) {
                return false;
            }
            // A null value appears only after onDestroy. An empty value means no choice was made
            // or the "Select" placeholder is chosen.
            if (strSelectedGender == null || strSelectedGender.equals("")) {
                Toast.makeText(getContext(), "Please select  Gender...", Toast.LENGTH_LONG).show();
                return false;
            }
            if (strSelectedAgeCategory == null || strSelectedAgeCategory.equals("")) {
                Toast.makeText(getContext(), "Please select age category...", Toast.LENGTH_LONG).show();
                return false;
            }
            if (strSelectedAddressType == null || strSelectedAddressType.equals("")) {
                Toast.makeText(getContext(), "Please select Address Type...", Toast.LENGTH_LONG).show();
                return false;
            }
            if (strSelectedCityCode == null || strSelectedCityCode.equals("")) {
                Toast.makeText(getContext(), "Please select City...", Toast.LENGTH_LONG).show();
                return false;
            }
            // These tests compare with "" only, so text made of spaces passes and is later trimmed
            // to an empty value in addPersonInfo.
            if (etPincode.getText().toString().equals("")) {
                Toast.makeText(getContext(), "PinCode can not be blank", Toast.LENGTH_LONG).show();
                return false;
            }
            if (etAddressLine_1.getText().toString().equals("")) {
                Toast.makeText(getContext(), "Address line 1 can not be blank", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the date picker at today's date when the birthday is empty, and otherwise at the date
     * already in the field.
     */
    private void showDatePicker() {
        String strDate = etBirthday.getText().toString();
        DateTimesPicker datePicker = new DateTimesPicker();
        if (strDate.equals("")) {
            Calendar calendar = Calendar.getInstance();
            Bundle args = new Bundle();
            args.putInt("year", calendar.get(Calendar.YEAR));
            args.putInt("month", calendar.get(Calendar.MONTH));
            args.putInt("day", calendar.get(Calendar.DATE));
            datePicker.setArguments(args);
        } else {
            // Expects the d/m/yyyy shape that datePickerListener writes, so "5/3/1990" gives day
            // 5, month index 2 and year 1990. Text in another shape would make the index or
            // Integer.valueOf throw.
            String dateSplit[] = strDate.split("/");
            String strMonth = dateSplit[1];
            String strYear = dateSplit[2];
            String strDate1 = dateSplit[0];
            Bundle args = new Bundle();
            args.putInt("year", Integer.valueOf(strYear));
            // the displayed month is 1-based, the picker expects a 0-based month
            args.putInt("month", Integer.valueOf(strMonth) - 1);
            args.putInt("day", Integer.valueOf(strDate1));
            datePicker.setArguments(args);
        }
        // The picker result comes back through datePickerListener, which writes it to etBirthday.
        datePicker.setCallBack(datePickerListener);
        datePicker.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Shows three choices. The camera path checks the permission first and, if it is not granted,
     * requests it, in which case the camera is launched from onRequestPermissionsResult instead.
     * The gallery path picks from external images under request code 2.
     */
    private void selectImage() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
                    } else {
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(cameraIntent, CAMERA_REQUEST);
                    }
                } else if (options[item].equals("Choose from Gallery")) {
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(pickPhoto, 2);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Handles only the camera request. On a grant the camera opens at once, so the user does not
     * have to choose Take Photo again. An empty grantResults array is treated as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getContext(), "camera permission granted", Toast.LENGTH_LONG).show();
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            } else {
                Toast.makeText(getContext(), "camera permission denied", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Results other than RESULT_OK, such as a cancelled capture or pick, leave the current image,
     * paths and flags as they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
                // The camera returns only a thumbnail bitmap in the "data" extra. It is saved to
                // MediaStore so that the upload has a file path it can read.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                imageViewImageFile.setImageBitmap(photo);
                Uri tempUri = getImageUri(getContext(), photo);
                String file = getRealPathFromURI(tempUri);
                cameraPhotoPath = file;
                // The name is the text after the last slash, so "/a/b/photo.jpg" gives
                // "photo.jpg". With no slash, lastIndexOf returns -1 and the whole string is used.
                String filename = file.substring(file.lastIndexOf("/") + 1);
                cameraPhotoName = filename;
                isCameraImage = true;
                isGalaryImage = false;
            } else if (requestCode == 2) {
                // Cleared first so that a failed pick does not leave an earlier gallery path in
                // place. The cursor is closed whether or not the path could be read.
                galaryFilePath = "";
                Uri selectedImage = data.getData();
                String[] filePath = {MediaStore.Images.Media.DATA};
                Cursor c = requireContext().getContentResolver().query(selectedImage, filePath, null, null, null);
                String picturePath = null;
                if (c != null) {
                    int columnIndex = c.getColumnIndex(filePath[0]);
                    if (columnIndex >= 0 && c.moveToFirst()) {
                        picturePath = c.getString(columnIndex);
                    }
                    c.close();
                }
                // Only the gallery flag is cleared here. An earlier camera photo with its flag
                // still set remains the one that is sent.
                if (picturePath == null) {
                    isGalaryImage = false;
                    Toast.makeText(getContext(), "Unable to read the selected image", Toast.LENGTH_LONG).show();
                    return;
                }
                Bitmap galaryImage = (BitmapFactory.decodeFile(picturePath));
                imageViewImageFile.setImageBitmap(galaryImage);
                galaryFilePath = picturePath;
                String filename = picturePath.substring(picturePath.lastIndexOf("/") + 1);
                galaryPhotoName = filename;
                isGalaryImage = true;
                isCameraImage = false;
            }
        }
    }

    /**
     * insertImage stores the bitmap in MediaStore under the title "Title" and returns the new
     * content URI as a string, which is parsed here.
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Reads the DATA column of the first row for the given URI. When the resolver or the cursor is
     * null it returns "", which leaves the camera photo name empty, so no photograph parameter is
     * sent.
     */
    private String getRealPathFromURI(Uri uri) {
        String result = "";
        if (requireContext().getContentResolver() != null) {
            Cursor cursor = getContext().getContentResolver()
                    .query(uri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                result = cursor.getString(idx);
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Works like showDatePicker but reads and writes etInclusionDate, and its result comes back
     * through inclusionDatePickerListener.
     */
    private void showInclusionDatePicker() {
        String strDate = etInclusionDate.getText().toString();
        DateTimesPicker datePicker = new DateTimesPicker();
        if (strDate.equals("")) {
            Calendar calendar = Calendar.getInstance();
            Bundle args = new Bundle();
            args.putInt("year", calendar.get(Calendar.YEAR));
            args.putInt("month", calendar.get(Calendar.MONTH));
            args.putInt("day", calendar.get(Calendar.DATE));
            datePicker.setArguments(args);
        } else {
            String dateSplit[] = strDate.split("/");
            String strMonth = dateSplit[1];
            String strYear = dateSplit[2];
            String strDate1 = dateSplit[0];
            Bundle args = new Bundle();
            args.putInt("year", Integer.valueOf(strYear));
            // the displayed month is 1-based, the picker expects a 0-based month
            args.putInt("month", Integer.valueOf(strMonth) - 1);
            args.putInt("day", Integer.valueOf(strDate1));
            datePicker.setArguments(args);
        }
        datePicker.setCallBack(inclusionDatePickerListener);
        datePicker.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Dispatches on the clicked view id. The birthday and inclusion date fields open pickers and
     * do not take typed dates through this path.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConcat:
                break;
            case R.id.btnBrowseFile:
                selectImage();
                break;
            case R.id.etBirthday:
                showDatePicker();
                break;
            case R.id.etInclusionDate:
                showInclusionDatePicker();
                break;

            case R.id.btnSave:
                // isValid runs first, so its toasts appear even when isEdit is false. The record
                // is sent only when both conditions hold.
                if (isValid() && isEdit) {
                    addPersonInfo();
                }
                break;
        }
    }

    /**
     * The position test passes for every real selection.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
        switch (parent.getId()) {
            case R.id.spGender:
                if (position > -1) {
                    Map.Entry<String, String> e = (Map.Entry<String, String>) spGender.getSelectedItem();
                    // Picking "Male" stores "Male", and picking the placeholder stores "". Age
                    // category and address type follow the same rule.
                    strSelectedGender = e.getKey().equals("Select") ? "" : e.getValue();
                }
                break;
            case R.id.spAgeCategory:
                if (position > -1) {
                    Map.Entry<String, String> e = (Map.Entry<String, String>) spAgeCategory.getSelectedItem();
                    strSelectedAgeCategory = e.getKey().equals("Select") ? "" : e.getValue();
                }
                break;

            case R.id.spAddressType:
                if (position > -1) {
                    Map.Entry<String, String> e = (Map.Entry<String, String>) spAddressType.getSelectedItem();
                    strSelectedAddressType = e.getKey().equals("Select") ? "" : e.getValue();
                }
                break;
            case R.id.spCityList:
                if (position > -1) {
                    Map.Entry<String, String> e = (Map.Entry<String, String>) spCityCode.getSelectedItem();
                    // City keeps the key, so the city code from the 1071 reply is sent and not the
                    // city name.
                    strSelectedCityCode = e.getKey().equals("Select") ? "" : e.getKey();
                }
                break;
            case R.id.spAgencyList:
                // Cleared before it is read, then the rank list is requested again for every
                // agency choice. Choosing the placeholder requests it with an empty agencycode.
                strSelectedAgencyCode = "";
                if (position > -1) {
                    Map.Entry<String, String> e = (Map.Entry<String, String>) spAgencyList.getSelectedItem();
                    String countCode = e.getKey();
                    if (countCode.equals("Select")) {
                        strSelectedAgencyCode = "";
                    } else {
                        strSelectedAgencyCode = countCode;
                    }
                    getRankList();
                }
                break;
            case R.id.spRankList:
                // Holds the rank key, or "" for the placeholder. It is sent as agencyrankcode.
                strSelectedRankCode = "";
                if (position > -1) {
                    Map.Entry<String, String> e = (Map.Entry<String, String>) spRankList.getSelectedItem();
                    String countCode = e.getKey();
                    if (countCode.equals("Select")) {
                        strSelectedRankCode = "";
                    } else {
                        strSelectedRankCode = countCode;
                    }
                }
                break;
        }
    }

    /**
     * Leaves every stored selection unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * The picker month is 0-based, so it is shifted by one and the date is written as d/m/yyyy
     * without padding. Day 5, month index 2 and year 1990 give "5/3/1990", which showDatePicker
     * parses back.
     */
    DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            String dateNow = selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear;
            etBirthday.setText(dateNow.trim());
        }
    };

    /**
     * Same format as datePickerListener, written to the inclusion date field.
     */
    DatePickerDialog.OnDateSetListener inclusionDatePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            String dateNow = selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear;
            etInclusionDate.setText(dateNow.trim());
        }
    };

    /**
     * Drops the references to views, adapters, maps and stored values and clears the image and
     * edit flags, so a later isValid call skips its checks and the save click sends nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        facilityTypeCode = null;
        etPersonCode = null;
        etSalutation = null;
        etFirstName = null;
        etMiddleName = null;
        etLastName = null;
        etAlias = null;
        etMobile = null;
        etLandLine = null;
        etPrimEmail = null;
        etAltMobileNo = null;
        etAltLandLine = null;
        etAltEmail = null;
        etBirthday = null;
        etInclusionDate = null;
        etReason = null;
        etAddressLine_1 = null;
        etAddressLine_2 = null;
        etPincode = null;
        spGender = null;
        spAgeCategory = null;
        spAddressType = null;
        mapGender = null;
        mapAgeCategory = null;
        mapAddressType = null;
        spCityCode = null;
        mapCityCode = null;
        imageViewImageFile = null;
        strSelectedGender = null;
        strSelectedAgeCategory = null;
        strSelectedAddressType = null;
        strSelectedCityCode = null;
        galaryFilePath = null;
        cameraPhotoPath = null;
        cameraPhotoName = null;
        galaryPhotoName = null;
        isCameraImage = false;
        isGalaryImage = false;
        isEdit = false;
        spAgencyList = null;
        spRankList = null;
        lhmAgencyListAdapter = null;
        lhmRankListAdapter = null;
        agencyMap = null;
        rankMap = null;
        strSelectedAgencyCode = null;
        strSelectedRankCode = null;
        etIcNumber = null;
        etCDAACNumber = null;
    }
}
