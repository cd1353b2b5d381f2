/*
 * Shows a form for a person's details and sends it to the server as a URL request through
 * VolleyTask, either to edit an existing person or to add a new one. onCreateView binds the views
 * and adds text watchers that rebuild the alias from the name fields. It also fills the gender and
 * age-category spinners from fixed lists, then picks a mode: a "personMap" argument turns on edit
 * mode, fills the form from that map and hides the add-only section, and otherwise the city list
 * is requested. The save button runs isValid and then updatePersonDetails or saveNewPersonDetails,
 * depending on isEdit. Each request carries a process number that processIncomingData switches on
 * to close the screen, show the server's message or fill the city spinner. The listeners keep
 * sGender, sAgeCategoryCode, sCityCode and sAddressTypeName current for the save methods to read.
 */
package com.peldafen.smartcommunity.personaldetails;
import com.peldafen.smartcommunity.BuildConfig;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.peldafen.smartcommunity.ActivityFragmentObserver;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.DateTimesPicker;
import com.peldafen.smartcommunity.utils.EditTextValidator;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The suppression covers the casts of the Serializable argument, the spinner adapters and the
 * selected city entry to generic types, none of which the compiler can check.
 */
@SuppressWarnings("unchecked")
public class EditDetailsFragment extends BaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, ActivityFragmentObserver {

    // Declare and initialize variable here...
    private EditText etPersonCode;
    private EditText etUnitName;
    private EditText etSalutation;
    private EditText etFirstName;
    private EditText etMiddleName;
    private EditText etLastName;
    private EditText etAlias;
    private EditText etMobile;
    private EditText etLandLine;
    private EditText etPriEMail;
    private EditText etAltMobileNo;
    private EditText etAltLandLine;
    private EditText etAltEmail;

    /**
     * The inclusion date, address lines, pincode, address type and city below are only validated
     * and sent when adding a person; edit mode hides their layout.
     */
    private EditText etInclusionDate;
    private EditText etAddressLine1;
    private EditText etAddressLine2;
    private EditText etPincode;
    private RadioGroup rdGrpAddressType;
    private MaterialSpinner spCity;
    /**
     * cityAdapter is built over cityMapData, and the city-list response clears and refills that
     * same map before calling notifyDataSetChanged, so this field should keep pointing at the one
     * map instance.
     */
    private LinkedHashMapAdapter<String, String> cityAdapter;
    private LinkedHashMap<String, String> cityMapData = new LinkedHashMap<>();

    private EditText etBirthday;
    private EditText etReasonCreation;
    private AppCompatButton btnConcat;
    private AppCompatButton btnSave;
    private MaterialSpinner spGender;
    private MaterialSpinner spAgeCategory;

    private LinearLayout layoutAddPersonDetail;

    /**
     * Holds the person passed under "personMap" in edit mode and is null in add mode; fillFormData
     * reads it and expects it to be non-null.
     */
    private HashMap<String, Object> detailsDataMap = null;
    /**
     * Chooses both which validation rules apply in isValid and whether onClick calls
     * updatePersonDetails or saveNewPersonDetails.
     */
    private boolean isEdit = false;
    /**
     * The address type sent as "addresstype"; onCheckedChanged and isValid overwrite it from the
     * checked radio button.
     */
    private String sAddressTypeName = "residential";
    private String sCityName;
    /**
     * Set from the key of the selected city entry and sent as "citycode" when adding a person.
     */
    private String sCityCode;
    /**
     * Holds the gender code taken from mapGender, such as "M", not the label shown in the spinner.
     */
    private String sGender = "M";
    /**
     * Holds the age-category spinner label itself, "Adult" or "Child", which is also the value
     * sent to the server.
     */
    private String sAgeCategoryCode = "Adult";

    /**
     * Maps spinner labels to codes, so selecting "Female" stores "F" in sGender.
     */
    private LinkedHashMap<String, String> mapGender;
    /**
     * Maps codes back to labels so fillFormData can find the spinner row for a stored code, e.g.
     * "F" gives "Female", which is at position 1.
     */
    private LinkedHashMap<String, String> reverseGenderMap;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_edit_details, container, false);
        boolean isInternetAvailable = ((BaseActivity) getActivity()).isConnected();

        if (isInternetAvailable) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            // Keeps the soft keyboard hidden when the screen opens, so it only appears once a
            // field is tapped.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // personCode and facilityCode come from the logged-in session and are put into every
            // save URL as loginpersoncode and facilitycode.
            HashMap<String, String> user = session.getUserDetails();
            personCode = user.get("LOGINPERSON_CODE");
            facilityCode = user.get("FACILITY_CODE");

            // Turns on the options menu and the up arrow so the user can leave the form from the
            // action bar.
            setHasOptionsMenu(true);
            ((BaseActivity) getActivity()).showBackButton(true);
            ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getActivity().setTitle(R.string.title_edit_details);

            // Binds every field shared by both modes; the add-only fields are bound further down.
            etPersonCode = view.findViewById(R.id.etPersonCode);
            etUnitName = view.findViewById(R.id.etUnitName);
            etSalutation = view.findViewById(R.id.etSalutation);
            etFirstName = view.findViewById(R.id.etFirstName);
            etMiddleName = view.findViewById(R.id.etMiddleName);
            etLastName = view.findViewById(R.id.etLastName);
            etAlias = view.findViewById(R.id.etAlias);
            etMobile = view.findViewById(R.id.etMobile);
            etLandLine = view.findViewById(R.id.etLandLine);
            etPriEMail = view.findViewById(R.id.etPriEMail);
            etAltMobileNo = view.findViewById(R.id.etAltMobileNo);
            etAltLandLine = view.findViewById(R.id.etAltLandLine);
            etAltEmail = view.findViewById(R.id.etAltEMail);
            etBirthday = view.findViewById(R.id.etBirthday);
            etReasonCreation = view.findViewById(R.id.etReasonCreation);

            btnConcat = view.findViewById(R.id.btnConcat);
            btnSave = view.findViewById(R.id.btnSave);

            // keep the alias in sync with the name fields
            etFirstName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // s holds the same text as etFirstName, so etNameTxt and fName are equal here.
                    // Both inner branches write the same thing: the first, middle and last names
                    // joined by single spaces, so an empty middle name leaves two spaces, e.g.
                    // "Ann", "" and "Lee" give "Ann  Lee".
                    String fName = etFirstName.getText().toString();
                    String mName = etMiddleName.getText().toString();
                    String lName = etLastName.getText().toString();
                    String etNameTxt = s.toString();

                    if (etNameTxt.length() != 0) {
                        if (fName.length() != 0 && mName.length() != 0 && lName.length() != 0) {
                            etAlias.setText(etNameTxt + " " + mName + " " + lName);
                        } else {
                            etAlias.setText(etNameTxt + " " + mName + " " + lName);
                        }
                    } else {
                        etAlias.setText(fName + " " + mName + " " + lName);
                    }
                }
            });

            // Runs after each middle-name edit and rewrites the alias, so any text typed into the
            // alias by hand is replaced whenever a name field changes.
            etMiddleName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String fName = etFirstName.getText().toString();
                    String mName = etMiddleName.getText().toString();
                    String lName = etLastName.getText().toString();
                    String etMidNameTxt = s.toString();

                    // With a middle name present and first and last filled, the alias reads e.g.
                    // "Ann May Lee"; when the middle name is cleared, the three values are still
                    // joined with spaces.
                    if (etMidNameTxt.length() != 0) {
                        if (fName.length() != 0 && mName.length() != 0 && lName.length() != 0) {
                            etAlias.setText(fName + " " + etMidNameTxt + " " + lName);
                        } else if (fName.length() != 0 && lName.length() != 0) {
                            etAlias.setText(fName + " " + lName);
                        } else {
                            etAlias.setText(fName + " " + mName + " " + lName);
                        }
                    } else {
                        etAlias.setText(fName + " " + mName + " " + lName);
                    }
                }
            });

            etLastName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String fName = etFirstName.getText().toString();
                    String mName = etMiddleName.getText().toString();
                    String lName = etLastName.getText().toString();
                    String etLastNameTxt = s.toString();

                    // When the last name has text but the first name is empty, none of these
                    // branches match and the alias keeps its previous text; clearing the last name
                    // rebuilds the alias from all three values.
                    if (etLastNameTxt.length() != 0) {
                        if (fName.length() != 0 && mName.length() != 0 && lName.length() != 0) {
                            etAlias.setText(fName + " " + mName + " " + etLastNameTxt);
                        } else if (fName.length() != 0 && mName.length() != 0) {
                            etAlias.setText(fName + " " + mName + " " + etLastNameTxt);
                        } else if (fName.length() != 0 && mName.length() == 0) {
                            etAlias.setText(fName + " " + mName + " " + etLastNameTxt);
                        }
                    } else {
                        etAlias.setText(fName + " " + mName + " " + lName);
                    }
                }
            });

            // fields only used when adding a new person

            layoutAddPersonDetail = view.findViewById(R.id.layoutAddPerson);

            etInclusionDate = view.findViewById(R.id.etInclusionDate);
            etAddressLine1 = view.findViewById(R.id.etAddressLine1);
            etAddressLine2 = view.findViewById(R.id.etAddressLine2);
            etPincode = view.findViewById(R.id.etPincode);
            rdGrpAddressType = view.findViewById(R.id.rdGrpAddressType);
            spCity = view.findViewById(R.id.spCity);
            // The city spinner starts empty; getCity fills cityMapData later and the adapter is
            // notified once the reply arrives.
            cityAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, cityMapData);
            spCity.setAdapter(cityAdapter);
            spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Both values are reset first so that an invalid position leaves them null
                    // rather than keeping an earlier city.
                    sCityCode = null;
                    sCityName = null;

                    if (i != AdapterView.INVALID_POSITION) {
                        // Each spinner item is a map entry whose key is the city code and whose
                        // value is the city name; the "Select" placeholder at position 0 yields
                        // the code "Select", which isValid rejects by checking the position.
                        Map.Entry<String, String> cityEntry = (Map.Entry<String, String>) spCity.getSelectedItem();
                        sCityCode = cityEntry.getKey();
                        sCityName = cityEntry.getValue();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // The inclusion date field opens a date picker through onClick, and the address-type
            // radio group reports to onCheckedChanged, both implemented by this class.
            etInclusionDate.setOnClickListener(this);
            rdGrpAddressType.setOnCheckedChangeListener(this);

            // gender and age category spinner details
            spGender = view.findViewById(R.id.spGender);
            spAgeCategory = view.findViewById(R.id.spAgeCategory);

            // Insertion order puts "Male" first, so the spinner built from the key set shows Male
            // at position 0 and Female at position 1.
            mapGender = new LinkedHashMap<>();
            mapGender.put("Male", "M");
            mapGender.put("Female", "F");

            reverseGenderMap = new LinkedHashMap<>();
            reverseGenderMap.put("F", "Female");
            reverseGenderMap.put("M", "Male");

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, new ArrayList<String>(mapGender.keySet()));
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spGender.setAdapter(dataAdapter);
            spGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // sGender becomes null on an invalid position, which isValid catches before
                    // any save runs.
                    sGender = null;

                    if (i != AdapterView.INVALID_POSITION) {
                        Object item = adapterView.getItemAtPosition(i);
                        // The shown label is translated to its code through mapGender, so "Male"
                        // is stored as "M".
                        sGender = mapGender.get(item.toString());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // The labels here double as the codes sent, so fillFormData can find a stored age
            // category with getPosition on the same strings.
            ArrayList<String> ageCategoryList = new ArrayList<String>();
            ageCategoryList.add("Adult");
            ageCategoryList.add("Child");

            dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, ageCategoryList);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spAgeCategory.setAdapter(dataAdapter);
            spAgeCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    sAgeCategoryCode = null;

                    if (i != AdapterView.INVALID_POSITION) {
                        Object item = adapterView.getItemAtPosition(i);
                        // The label is stored unchanged as the age-category code.
                        sAgeCategoryCode = item.toString();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // set editable flags for some entities
            etPersonCode.setEnabled(false);
            etUnitName.setEnabled(false);
            etPriEMail.setEnabled(true);

            // onclick listener
            btnConcat.setOnClickListener(this);
            btnSave.setOnClickListener(this);
            etBirthday.setOnClickListener(this);

            // The arguments decide the mode: only a "personMap" entry switches to edit mode.
            final Bundle bundleGiven = getArguments();

            // State is reset to add-mode defaults first, so each path that does not find
            // "personMap" ends in add mode with the add-only section visible.
            detailsDataMap = null;
            isEdit = false;
            layoutAddPersonDetail.setVisibility(View.VISIBLE);
            // The unit name comes from the application-wide selectedUnitName; in edit mode
            // fillFormData replaces it when the person map has "unit_name".
            etUnitName.setText(((GlobalVariables) getActivity().getApplication()).selectedUnitName);

            if (bundleGiven != null)
            {
                if (bundleGiven.containsKey("personMap"))
                {
                    // Edit mode locks the primary email, hides the add-only section and fills the
                    // form from the map; the city list is fetched only in add mode.
                    isEdit = true;
                    etPriEMail.setEnabled(false);
                    detailsDataMap = (HashMap<String, Object>) bundleGiven.getSerializable("personMap");
                    layoutAddPersonDetail.setVisibility(View.GONE);
                    fillFormData();
                }
                else
                {
                    getCity();
                }
            }
            else
            {
                getCity();
            }
        }

        return view;
    }

    public void getCity()
    {
        // Requests the city list; process number 1071 routes the reply to the city-list case in
        // processIncomingData, which refills the spinner.
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(BuildConfig.SERVER_URL + "coredata.do?action=GETCITYLIST");
        volleyRequestResponseObject.setProcessNumber(1071);
        VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
        volleyTask.getAsyncData();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // A cleared group reports id -1, for which no button is found, so the null check leaves
        // sAddressTypeName unchanged.
        RadioButton rdBtn = radioGroup.findViewById(i);

        if (radioGroup.getId() == R.id.rdGrpAddressType) {
            if (rdBtn != null && rdBtn.isChecked()) {
                switch (i) {
                    case R.id.rdResidential: {
                        sAddressTypeName = "Residential";
                        break;
                    }

                    case R.id.rdWork: {
                        sAddressTypeName = "Work";
                        break;
                    }

                    case R.id.rdPermanent: {
                        sAddressTypeName = "Permanent";
                        break;
                    }
                }
            }
        }
    }

    // fill the form for editing person data
    private void fillFormData() {
        // Keys "personcode", "salutation", "first_name" and "age_category" are read without a
        // containsKey check, so the map must contain them or toString throws a
        // NullPointerException; the other keys are copied only when present.
        if (detailsDataMap.containsKey("unit_name"))
            etUnitName.setText(detailsDataMap.get("unit_name").toString());
        else
            etUnitName.setText(((GlobalVariables) getActivity().getApplication()).selectedUnitName);

        etPersonCode.setText(detailsDataMap.get("personcode").toString());
        etSalutation.setText(detailsDataMap.get("salutation").toString());
        // Setting the names fires the name watchers, which overwrite the alias; the stored alias
        // is applied after the names, so it is the value that stays on screen.
        etFirstName.setText(detailsDataMap.get("first_name").toString());

        if (detailsDataMap.containsKey("middle_name"))
            etMiddleName.setText(detailsDataMap.get("middle_name").toString());

        if (detailsDataMap.containsKey("last_name"))
            etLastName.setText(detailsDataMap.get("last_name").toString());

        if (detailsDataMap.containsKey("alias"))
            etAlias.setText(detailsDataMap.get("alias").toString());

        if (detailsDataMap.containsKey("landline"))
            etLandLine.setText(detailsDataMap.get("landline").toString());

        if (detailsDataMap.containsKey("alt_landline"))
            etAltLandLine.setText(detailsDataMap.get("alt_landline").toString());

        if (detailsDataMap.containsKey("mobile"))
            etMobile.setText(detailsDataMap.get("mobile").toString());

        if (detailsDataMap.containsKey("alt_mobile"))
            etAltMobileNo.setText(detailsDataMap.get("alt_mobile").toString());

        if (detailsDataMap.containsKey("prim_email"))
            etPriEMail.setText(detailsDataMap.get("prim_email").toString());

        if (detailsDataMap.containsKey("alt_email"))
            etAltEmail.setText(detailsDataMap.get("alt_email").toString());

        if (detailsDataMap.containsKey("rsn_creation"))
            etReasonCreation.setText(detailsDataMap.get("rsn_creation").toString());

        // An empty age category falls back to "Adult", and its position in the spinner's own list
        // selects the matching row.
        String ageCategoryCode = detailsDataMap.get("age_category").toString();

        if (ageCategoryCode.equals(""))
            ageCategoryCode = "Adult";

        ArrayAdapter<String> dataAdapter = (ArrayAdapter<String>) spAgeCategory.getAdapter();
        int ageCategoryPosition = dataAdapter.getPosition(ageCategoryCode);
        spAgeCategory.setSelection(ageCategoryPosition);

        // spinner gender
        String genderCode = Converters.getValue(detailsDataMap, "gender");

        // An empty gender code falls back to "M"; the code is turned into its label through
        // reverseGenderMap and that label's position is selected, e.g. "M" gives "Male" at
        // position 0.
        if (genderCode.equals(""))
            genderCode = "M";

        dataAdapter = (ArrayAdapter<String>) spGender.getAdapter();
        int genderPosition = dataAdapter.getPosition(reverseGenderMap.get(genderCode));
        spGender.setSelection(genderPosition);

        // The stored birth date is shown as it is; showDatePicker later splits this text on "/" as
        // day, month and year.
        if (detailsDataMap.containsKey("birth_date"))
        {
            String birthDate = detailsDataMap.get("birth_date").toString();
            etBirthday.setText(birthDate);
        }
    }

    /**
     * DatePicker months run from 0, so one is added for display; day 5, month index 0 and year Y
     * give "5/1/Y", with no zero padding.
     */
    private DatePickerDialog.OnDateSetListener inclusionDatePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int selYear, int selMonth, int selDay) {
            // convert the date here..
            String displayDate = selDay + "/" + (selMonth + 1) + "/" + selYear;

            etInclusionDate.setText(displayDate.trim());
        }
    };

    /**
     * Writes the picked birthday in the same day/month/year form that showDatePicker parses back
     * when the picker opens again.
     */
    DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int selYear, int selMonth, int selDay) {
            // convert the date here..
            String displayDate = selDay + "/" + (selMonth + 1) + "/" + selYear;
            etBirthday.setText(displayDate.trim());
        }
    };

    // show Date Picker
    private void showDatePicker() {
        // An empty field seeds the picker with today's date; otherwise the text is split on "/"
        // and the month has one subtracted, so "5/1/Y" opens at day 5, month index 0. Text with
        // fewer than three parts or non-digit parts makes the index or Integer.valueOf throw.
        String birthDate = etBirthday.getText().toString();
        DateTimesPicker datePickerDialogFragment = new DateTimesPicker();

        if (birthDate.equals(""))
        {
            Calendar c = Calendar.getInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("year", c.get(Calendar.YEAR));
            bundle.putInt("month", c.get(Calendar.MONTH));
            bundle.putInt("day", c.get(Calendar.DAY_OF_MONTH));

            datePickerDialogFragment.setArguments(bundle);
        }
        else
        {
            String[] split = birthDate.split("/");
            Bundle bundle = new Bundle();
            bundle.putInt("year", Integer.valueOf(split[2]));
            bundle.putInt("month", Integer.valueOf(split[1]) - 1);
            bundle.putInt("day", Integer.valueOf(split[0]));

            datePickerDialogFragment.setArguments(bundle);
        }

        // The callback decides which field receives the result; this picker writes to etBirthday
        // through datePickerListener.
        datePickerDialogFragment.setCallBack(datePickerListener);
        datePickerDialogFragment.show(getFragmentManager(), "Date Picker");
    }

    // show Date Picker
    private void showInclusiveDatePicker() {
        // Same parsing as showDatePicker, applied to the inclusion date and wired to
        // inclusionDatePickerListener so the result goes to etInclusionDate.
        String inclusionDate = etInclusionDate.getText().toString();
        DateTimesPicker datePickerDialogFragment = new DateTimesPicker();

        if (inclusionDate.equals(""))
        {
            Calendar c = Calendar.getInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("year", c.get(Calendar.YEAR));
            bundle.putInt("month", c.get(Calendar.MONTH));
            bundle.putInt("day", c.get(Calendar.DAY_OF_MONTH));

            datePickerDialogFragment.setArguments(bundle);
        }
        else
        {
            String[] split = inclusionDate.split("/");
            Bundle bundle = new Bundle();
            bundle.putInt("year", Integer.valueOf(split[2]));
            bundle.putInt("month", Integer.valueOf(split[1]) - 1);
            bundle.putInt("day", Integer.valueOf(split[0]));

            datePickerDialogFragment.setArguments(bundle);
        }

        datePickerDialogFragment.setCallBack(inclusionDatePickerListener);
        datePickerDialogFragment.show(getFragmentManager(), "Date Picker");
    }

    // Add New Person Details to database...
    private void saveNewPersonDetails() {
        // Builds the add request from non-empty fields only, so an empty field is left out rather
        // than sent blank. The names are trimmed before the length check, while the other fields
        // are checked untrimmed and trimmed when sent, so a mobile value of two spaces passes the
        // check and is sent as "&mobile=".
        String etSalVal = etSalutation.getText().toString();
        String etFNameVal = etFirstName.getText().toString().trim();
        String etMNameVal = etMiddleName.getText().toString().trim();
        String etLNameVal = etLastName.getText().toString().trim();
        String etAliasVal = etAlias.getText().toString();
        String etMobileVal = etMobile.getText().toString();
        String etLandlineVal = etLandLine.getText().toString();
        String etPriEmailVal = etPriEMail.getText().toString();
        String etAltMobileVal = etAltMobileNo.getText().toString();
        String etAltLandlineVal = etAltLandLine.getText().toString();
        String etAltEmailVal = etAltEmail.getText().toString();

        String etBirthdayVal = etBirthday.getText().toString();

        String etInclusionDateVal = etInclusionDate.getText().toString();
        String etAddressLine1Val = etAddressLine1.getText().toString();
        String etAddressLine2Val = etAddressLine2.getText().toString();
        String etPincodeVal = etPincode.getText().toString();
        String etRsnCreationVal = etReasonCreation.getText().toString();

        String queryString = "";

        if (etSalVal.length() != 0)
            queryString = queryString + "&salutation=" + encodeParam(etSalVal);

        // A literal "%20" typed in the name is turned into a space before encoding, and
        // encodeParam then encodes that space as "%20" again, e.g. "a%20b" becomes "a b" and is
        // sent as "a%20b".
        if (etFNameVal.length() != 0)
            queryString = queryString + "&first_name=" + encodeParam(etFNameVal.trim().replace("%20", " "));

        if (etMNameVal.length() != 0)
            queryString = queryString + "&middle_name=" + encodeParam(etMNameVal.trim().replace("%20", " "));

        if (etLNameVal.length() != 0)
            queryString = queryString + "&last_name=" + encodeParam(etLNameVal.trim().replace("%20", " "));

        if (etAliasVal.length() != 0)
            queryString = queryString + "&alias=" + encodeParam(etAliasVal.trim().replace("%20", " "));

        if (etPriEmailVal.length() != 0)
            queryString = queryString + "&prim_email=" + encodeParam(etPriEmailVal.trim());

        if (etMobileVal.length() != 0)
            queryString = queryString + "&mobile=" + encodeParam(etMobileVal.trim());

        if (etLandlineVal.length() != 0)
            queryString = queryString + "&landline=" + encodeParam(etLandlineVal.trim().replace("%20", " "));

        if (etAltMobileVal.length() != 0)
            queryString = queryString + "&alt_mobile=" + encodeParam(etAltMobileVal.trim());

        if (etAltLandlineVal.length() != 0)
            queryString = queryString + "&alt_landline=" + encodeParam(etAltLandlineVal.trim().replace("%20", " "));

        if (etAltEmailVal.length() != 0)
            queryString = queryString + "&alt_email=" + encodeParam(etAltEmailVal.trim());

        // ageCat & gender should be insert here.
        if (sAgeCategoryCode.length() != 0)
            queryString = queryString + "&age_category=" + encodeParam(sAgeCategoryCode.trim());

        if (sGender.length() != 0)
            queryString = queryString + "&gender=" + encodeParam(sGender.trim());

        if (etBirthdayVal.length() != 0)
            queryString = queryString + "&birth_date=" + encodeParam(etBirthdayVal.trim());

        if (etInclusionDateVal.length() != 0)
            queryString = queryString + "&inclusion_date=" + encodeParam(etInclusionDateVal.trim());

        if (etRsnCreationVal.length() != 0)
            queryString = queryString + "&rsn_creation=" + encodeParam(etRsnCreationVal.trim());

        // The address fields are always non-null strings from getText, so only the length part of
        // these checks decides whether they are sent.
        if (sAddressTypeName != null && sAddressTypeName.length() != 0)
            queryString = queryString + "&addresstype=" + encodeParam(sAddressTypeName.trim());

        if (etAddressLine1Val != null && etAddressLine1Val.length() != 0)
            queryString = queryString + "&addressline1=" + encodeParam(etAddressLine1Val.trim());

        if (etAddressLine2Val != null && etAddressLine2Val.length() != 0)
            queryString = queryString + "&addressline2=" + encodeParam(etAddressLine2Val.trim());

        // The city code comes from the spinner listener; isValid has already refused the "Select"
        // placeholder at position 0.
        if (sCityCode != null && sCityCode.length() != 0)
            queryString = queryString + "&citycode=" + encodeParam(sCityCode.trim());

        if (etPincodeVal != null && etPincodeVal.length() != 0)
            queryString = queryString + "&pincode=" + encodeParam(etPincodeVal.trim());

        // Each new person is sent with resident_flag "Y".
        queryString += "&resident_flag=" + "Y".replace(" ", "%20");

        // ref_person_code is the logged-in person's code, and the unit name is taken from the
        // read-only field and encoded.
        queryString += "&ref_person_code=" + personCode + "&unitname=" + encodeParam(etUnitName.getText().toString());

        // The query string already starts with "&", so it is appended directly after the action
        // and login parameters.
        String url = BuildConfig.SERVER_URL + "managedata.do?action=ADDPERSONINFO" + "&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode + queryString;

        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        // Process number 1074 sends the reply to the add-person case in processIncomingData.
        volleyRequestResponseObject.setProcessNumber(1074);
        VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
        volleyTask.getAsyncData();
    }

    public void updatePersonDetails() {
        // Builds the update request the same way as the add request, but with "new_" keys, the
        // target person code and no address or inclusion-date fields; values are checked for
        // length untrimmed and trimmed only when sent.
        String etPersonCodeVal = etPersonCode.getText().toString();
        String etSalVal = etSalutation.getText().toString();
        String etFNameVal = etFirstName.getText().toString();
        String etMNameVal = etMiddleName.getText().toString();
        String etLNameVal = etLastName.getText().toString();
        String etAliasVal = etAlias.getText().toString();

        String etMobileVal = etMobile.getText().toString();
        String etLandlineVal = etLandLine.getText().toString();
        etPriEMail.getText().toString();
        String etAltMobileVal = etAltMobileNo.getText().toString();
        String etAltLandlineVal = etAltLandLine.getText().toString();
        String etAltEmailVal = etAltEmail.getText().toString();

        String etBirthdayVal = etBirthday.getText().toString();
        String etRsnCreationVal = etReasonCreation.getText().toString();

        String queryString = "";

        if (etPersonCodeVal.length() != 0)
            queryString = queryString + "&targetpersoncode=" + encodeParam(etPersonCodeVal);

        if (etSalVal.length() != 0)
            queryString = queryString + "&new_salutation=" + encodeParam(etSalVal);

        if (etFNameVal.length() != 0)
            queryString = queryString + "&new_first_name=" + encodeParam(etFNameVal.trim());

        if (etMNameVal.length() != 0)
            queryString = queryString + "&new_middle_name=" + encodeParam(etMNameVal.trim());

        if (etLNameVal.length() != 0)
            queryString = queryString + "&new_lastname=" + encodeParam(etLNameVal.trim());

        if (etAliasVal.length() != 0)
            queryString = queryString + "&new_alias=" + encodeParam(etAliasVal.trim());

        if (etMobileVal.length() != 0)
            queryString = queryString + "&new_mobile=" + encodeParam(etMobileVal.trim());

        if (etLandlineVal.length() != 0)
            queryString = queryString + "&new_landline=" + encodeParam(etLandlineVal.trim());

        if (etAltMobileVal.length() != 0)
            queryString = queryString + "&new_alt_mobile=" + encodeParam(etAltMobileVal.trim());

        if (etAltLandlineVal.length() != 0)
            queryString = queryString + "&new_alt_landline=" + encodeParam(etAltLandlineVal.trim());

        if (etAltEmailVal.length() != 0)
            queryString = queryString + "&new_alt_email=" + encodeParam(etAltEmailVal.trim());

        if (sAgeCategoryCode.length() != 0)
            queryString = queryString + "&new_age_category=" + encodeParam(sAgeCategoryCode.trim());

        if (sGender.length() != 0)
            queryString = queryString + "&new_gender=" + encodeParam(sGender.trim());

        if (etBirthdayVal.length() != 0)
            queryString = queryString + "&new_birth_date=" + encodeParam(etBirthdayVal.trim());

        if (etRsnCreationVal.length() != 0)
            queryString = queryString + "&new_rsn_creation=" + encodeParam(etRsnCreationVal.trim());

        String url = BuildConfig.SERVER_URL + "managedata.do?action=UPDATEPERSONINFO" + "&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode + queryString;
        // "change=y" goes after all field parameters, at the end of the URL.
        url = url + "&change=y";

        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        // Process number 1073 sends the reply to the update-person case in processIncomingData.
        volleyRequestResponseObject.setProcessNumber(1073);
        VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
        volleyTask.getAsyncData();
    }

    /**
     * URLEncoder form-encodes spaces as "+" and a real plus as "%2B", so replacing "+" afterwards
     * only changes spaces: "a b+c" becomes "a+b%2Bc" and then "a%20b%2Bc". UTF-8 is a charset
     * every Java platform must support, so the catch only wraps the checked exception.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject volleyRequestResponseObject) {
        // Only results marked "SUCCESS" are handled; any other result is ignored here with no
        // message to the user.
        if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {
            switch (volleyRequestResponseObject.getProcessNumber()) {
                // add person
                case 1074: {
                    try {
                        // The reply is read as a JSON array and only its first object is used; an
                        // empty array or bad JSON throws, and the catch shows the exception
                        // message as a toast.
                        JSONArray responseArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        JSONObject jsonObject = responseArray.getJSONObject(0);

                        // An "errflag" of "s" leaves the form through onBackPressed; any other
                        // flag shows "errmsg"; a reply with no "errflag" does nothing.
                        if (jsonObject.has("errflag")) {
                            if (jsonObject.getString("errflag").equals("s"))
                            {
                                getActivity().onBackPressed();
                            }
                            else
                            {
                                String message = jsonObject.getString("errmsg");
                                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    catch (Exception e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                // update person
                case 1073: {
                    try {
                        JSONArray responseArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        JSONObject jsonObject = responseArray.getJSONObject(0);

                        // The presence of "personcode" in the reply is taken as success and closes
                        // the form; otherwise "errmsg" is shown if present, or a generic message.
                        if (jsonObject.has("personcode")) {
                            getActivity().onBackPressed();
                        } else if (jsonObject.has("errmsg")) {
                            String message = jsonObject.getString("errmsg");
                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), "Some error occurred, please check values !!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (Exception e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    break;
                }

                // city list
                case 1071: {
                    try
                    {
                        // The map is rebuilt with the "Select" placeholder first so it stays at
                        // position 0, which isValid treats as no city chosen. A repeated city code
                        // overwrites the earlier name but keeps its first position, since
                        // re-putting a LinkedHashMap key keeps the insertion order.
                        JSONArray responseArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        cityMapData.clear();
                        cityMapData.put("Select", "Select");

                        for (int i = 0; i < responseArray.length(); i++)
                        {
                            JSONObject jsonObject = responseArray.getJSONObject(i);
                            cityMapData.put(jsonObject.getString("citycode"), jsonObject.getString("cityname"));
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The adapter is notified even after a parse failure, so a list that failed
                    // partway shows the cities read before the error.
                    cityAdapter.notifyDataSetChanged();
                }

                // This break sits outside the case braces but still ends the 1071 case.
                break;
            }
        }
    }

    /**
     * Checks run in order and the first failure returns false; several checks return without a
     * toast of their own here.
     */
    private boolean isValid() {
        if (isEdit && (!EditTextValidator.hasText(etPersonCode)))
            return false;

        if (!EditTextValidator.hasText(etUnitName))
            return false;

        if (!EditTextValidator.hasText(etSalutation))
            return false;

        if (!EditTextValidator.hasText(etFirstName))
            return false;

        if (!EditTextValidator.hasText(etAlias))
            return false;

        // At least one contact channel is required: a valid primary email, or else text in mobile
        // or landline.
        if (EditTextValidator.isEmailAddress(etPriEMail, true) == false) {
            if (!EditTextValidator.hasText(etMobile)) {
                if (!EditTextValidator.hasText(etLandLine)) {
                    return false;
                }
            }
        }

        // sGender is null only after the gender spinner reports an invalid position.
        if (sGender == null || sGender.equals(""))
        {
            Toast.makeText(getContext(), "Please select salutation field...", Toast.LENGTH_LONG).show();
            return false;
        }

        if (sAgeCategoryCode == null || sAgeCategoryCode.equals(""))
        {
            Toast.makeText(getContext(), "Please select age category...", Toast.LENGTH_LONG).show();
            return false;
        }

        // Add-only checks: the inclusion date must have text, and only then is the address type
        // read from the checked radio button; if no button is checked, the earlier value of
        // sAddressTypeName is kept.
        if (!isEdit)
        {
            if (!EditTextValidator.hasText(etInclusionDate))
            {
                return false;
            }
            else if (rdGrpAddressType.getCheckedRadioButtonId() == R.id.rdPermanent)
            {
                sAddressTypeName = "Permanent";
            }
            else if (rdGrpAddressType.getCheckedRadioButtonId() == R.id.rdResidential)
            {
                sAddressTypeName = "Residential";
            }
            else if (rdGrpAddressType.getCheckedRadioButtonId() == R.id.rdWork)
            {
                sAddressTypeName = "Work";
            }

            if (sAddressTypeName == null || sAddressTypeName.equals(""))
            {
                Toast.makeText(getContext(), "Please select address type...", Toast.LENGTH_LONG).show();
                return false;
            }

            // Position 0 is the "Select" placeholder added by the city-list response.
            if (spCity.getSelectedItemPosition() == 0) {
                Toast.makeText(getContext(), "Please select city...", Toast.LENGTH_LONG).show();
                return false;
            }

            if (!EditTextValidator.hasText(etAddressLine1))
            {
                return false;
            }

            if (!EditTextValidator.hasText(etPincode))
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public void onClick(View view) {
        // The break after the btnSave block ends that case; the two date fields open their own
        // pickers.
        switch (view.getId()) {
            case R.id.btnSave: {
                if (isValid()) {
                    if (isEdit)
                        updatePersonDetails();
                    else
                        saveNewPersonDetails();
                }
            }

            break;

            case R.id.etBirthday:
                showDatePicker();
                break;

            case R.id.etInclusionDate:
                showInclusiveDatePicker();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).register(this, true, false);
    }

    @Override
    public void onStop() {
        // Pairs with the register call in onStart so the activity drops this fragment once it
        // stops.
        super.onStop();
        ((MainActivity) getActivity()).unregister(this);
    }

    @Override
    public void update(String string) {
    }
}
