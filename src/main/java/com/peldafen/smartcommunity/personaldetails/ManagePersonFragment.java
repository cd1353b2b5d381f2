/*
 * Lists the people of the user's facility and lets the user search them, open one person's
 * details, or open the add-person screen. On creation, when connected, it requests the full list.
 * The advanced-search dialog copies its text fields, two spinner codes and an exact-or-partial
 * choice into fields, and its positive button builds a filtered request from them. Both responses
 * arrive in processIncomingData, which tells them apart by process number and refills the one list
 * shared with the adapter. The spinner listener and the dialog share state through these fields,
 * and the dialog handle saved by the positive button is what the search response dismisses.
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
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.ManagePersonListViewAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment is the selection listener for both search spinners. Its own View.OnClickListener
 * method is empty; the buttons use their own anonymous listeners.
 */
public class ManagePersonFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    private ArrayList<HashMap<String, Object>> managePersonList = new ArrayList<>();
    private ManagePersonListViewAdapter managePersonListViewAdapter;
    private String facilityTypeCode = "";
    /**
     * Each radio change sets one of these two fields and clears the other; both are sent under the
     * same searchcriteria parameter.
     */
    private String selectedExactSearch = "";
    private String selectedPartialSearch = "";
    /**
     * These codes stay "" until a non-"Select" item is chosen. Picking "Select" again, including
     * the initial selection of a new dialog, clears them.
     */
    private String strSelectedResidentCode = "";
    private String strSelectedConsumerRoleCode = "";
    /**
     * Copied untrimmed from the dialog; getAdvancedSearchList trims them only after checking that
     * they are non-empty.
     */
    private String strFirstName = "";
    private String strLastName = "";
    private String strAlias = "";
    private String strMobileNumber = "";
    private String strEmail = "";
    private String strUnit = "";
    private String strFamilyOf = "";
    private SearchableSpinner spResident;
    private SearchableSpinner spConsumer;
    /**
     * Set when the positive button is clicked; the search response uses it to dismiss the dialog.
     */
    private DialogInterface dialogInterface;

    public ManagePersonFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View manage_person_view = inflater.inflate(R.layout.fragment_manage_person, container, false);
        // Without a connection, the bare view is returned: no adapter, no listeners and no
        // request.
        if ((((BaseActivity) getActivity()).isConnected())) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            HashMap<String, String> userInfoHashMap = session.getUserDetails();
            personCode = userInfoHashMap.get("LOGINPERSON_CODE");
            facilityCode = userInfoHashMap.get("FACILITY_CODE");
            // The facility type code is part of both the full-list URL and the search URL.
            facilityTypeCode = session.getFacilityType();

            setHasOptionsMenu(true);
            ((BaseActivity) getActivity()).showBackButton(true);
            ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_manage_person);

            ListView managePersonListView = manage_person_view.findViewById(R.id.lvManagePerson);

            managePersonListViewAdapter = new ManagePersonListViewAdapter(getContext(), R.layout.list_item_manage_person, managePersonList);
            managePersonListView.setAdapter(managePersonListViewAdapter);

            // The adapter calls back with a row's map, which is passed on under the persondetails
            // argument key, the same key ChangeLogFragment reads.
            managePersonListViewAdapter.setOnDataExchange(new ManagePersonListViewAdapter.DataExchange() {
                @Override
                public void replaceWithDetails(HashMap<String, Object> person_details) {
                    Fragment fragment = new PersonDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("persondetails", person_details);
                    fragment.setArguments(bundle);

                    // getFragmentManager returns null when the fragment is not associated with a
                    // manager; then the tap does nothing.
                    FragmentManager mFManager = getFragmentManager();
                    if (mFManager != null) {
                        mFManager.beginTransaction()
                                .replace(R.id.fragDashBottom, fragment)
                                .addToBackStack("PersonalDetailsFragment").commit();
                    }
                }
            });

            AppCompatButton btnAdvancedSearch = manage_person_view.findViewById(R.id.btnAdvancedSearch);
            AppCompatButton btnAddPerson = manage_person_view.findViewById(R.id.btnAddPerson);

            btnAdvancedSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialogBoxForAdvancedSearch();
                }
            });

            btnAddPerson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentManager mFState = getFragmentManager();
                    if (mFState != null) {
                        mFState.beginTransaction().replace(R.id.fragDashBottom,
                                new AddPersonFragment()).addToBackStack("ManagePersonFragment").commit();
                    }
                }
            });
            // Loads the unfiltered list first; a later search response replaces it in the same
            // list.
            getData();
        }
        return manage_person_view;
    }

    /**
     * Each call builds a new dialog, so the text fields start empty. Search criteria chosen
     * earlier remain in the fields.
     */
    private void alertDialogBoxForAdvancedSearch() {
        View customDialogAdvancedSearch = getLayoutInflater().inflate(R.layout.layout_cutom_dialog_advanced_search, null);

        EditText et_first_name = customDialogAdvancedSearch.findViewById(R.id.etFirstName);
        EditText et_last_name = customDialogAdvancedSearch.findViewById(R.id.etLastName);
        EditText et_alias = customDialogAdvancedSearch.findViewById(R.id.etAlias);
        EditText et_mobile = customDialogAdvancedSearch.findViewById(R.id.etMobileNumber);
        EditText et_email = customDialogAdvancedSearch.findViewById(R.id.etEmail);
        EditText et_unit = customDialogAdvancedSearch.findViewById(R.id.etUnit);
        EditText et_familyof = customDialogAdvancedSearch.findViewById(R.id.etFamilyOf);

        LinkedHashMap<String, String> residentFlag = new LinkedHashMap<>();
        LinkedHashMap<String, String> consumerRole = new LinkedHashMap<>();

        // The Select key is the placeholder that onItemSelected turns into an empty code. The
        // other keys are the values sent as residentflag and roletypecode.
        residentFlag.put("Select", "Select Resident");
        residentFlag.put("Y", "Yes");
        residentFlag.put("N", "No");
        consumerRole.put("Select", "Select Consumer Role");
        consumerRole.put("OWNER", "Owner");
        consumerRole.put("TENANT", "Tenant");

        spResident = customDialogAdvancedSearch.findViewById(R.id.spResident);
        LinkedHashMapAdapter<String, String> residentFlagAdapter = new LinkedHashMapAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, residentFlag);
        spResident.setAdapter(residentFlagAdapter);
        spResident.setOnItemSelectedListener(this);

        spConsumer = customDialogAdvancedSearch.findViewById(R.id.spConsumerRole);
        LinkedHashMapAdapter<String, String> consumerRoleAdapter = new LinkedHashMapAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, consumerRole);
        spConsumer.setAdapter(consumerRoleAdapter);
        spConsumer.setOnItemSelectedListener(this);

        RadioButton rbExactSearch = customDialogAdvancedSearch.findViewById(R.id.rdExactSearch);
        RadioButton rbPartialSearch = customDialogAdvancedSearch.findViewById(R.id.rdPartialSearch);
        RadioGroup radioGroupSearchCriteria = customDialogAdvancedSearch.findViewById(R.id.rgCriteria);

        AlertDialog.Builder alertAdvancedSearch = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
        alertAdvancedSearch.setCancelable(true);
        alertAdvancedSearch.setTitle("Advanced Search");
        alertAdvancedSearch.setInverseBackgroundForced(true);
        alertAdvancedSearch.setView(customDialogAdvancedSearch);
        // The click reads every text field, saves the dialog handle for the response handler, and
        // sends the search. The spinner and radio values are already in fields by then.
        alertAdvancedSearch.setPositiveButton("Search/Close", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialogInterface = dialog;
                strFirstName = et_first_name.getText().toString();
                strLastName = et_last_name.getText().toString();
                strAlias = et_alias.getText().toString();
                strMobileNumber = et_mobile.getText().toString();
                strEmail = et_email.getText().toString();
                strUnit = et_unit.getText().toString();
                strFamilyOf = et_familyof.getText().toString();
                getAdvancedSearchList();
            }
        });
        alertAdvancedSearch.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // If the layout starts with exact checked, EXACT is recorded now, because no change event
        // fires for the initial state.
        if (rbExactSearch.isChecked()) {
            rbExactSearch.setChecked(true);
            selectedExactSearch = "EXACT";
        }
        radioGroupSearchCriteria.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // For example, choosing partial leaves selectedExactSearch "" and
                // selectedPartialSearch "LIKE", which gives &searchcriteria=LIKE.
                switch (checkedId) {
                    case R.id.rdExactSearch:
                        selectedPartialSearch = "";
                        rbExactSearch.setChecked(true);
                        selectedExactSearch = "EXACT";
                        break;
                    case R.id.rdPartialSearch:
                        selectedExactSearch = "";
                        rbExactSearch.setChecked(false);
                        rbPartialSearch.setChecked(true);
                        selectedPartialSearch = "LIKE";
                        break;
                }
            }
        });
        AlertDialog alertSearch = alertAdvancedSearch.create();
        alertSearch.show();
    }

    /**
     * Emptiness is checked before trimming, so a whitespace-only entry still adds a parameter: "
     * " gives "&firstname=". Text fields are percent-encoded: "Anna Maria " gives
     * "&firstname=Anna%20Maria".
     */
    private void getAdvancedSearchList() {
        String strInputJsonLink = "";
        if (strFirstName.length() != 0) {
            strInputJsonLink += "&firstname=" + Uri.encode(strFirstName.trim());
        }
        if (strLastName.length() != 0) {
            strInputJsonLink += "&lastname=" + Uri.encode(strLastName.trim());
        }
        if (strAlias.length() != 0) {
            strInputJsonLink += "&alias=" + Uri.encode(strAlias.trim());
        }
        if (strMobileNumber.length() != 0) {
            strInputJsonLink += "&mobile=" + Uri.encode(strMobileNumber.trim());
        }
        if (strEmail.length() != 0) {
            strInputJsonLink += "&email=" + Uri.encode(strEmail.trim());
        }
        if (strUnit.length() != 0) {
            strInputJsonLink += "&unitname=" + Uri.encode(strUnit.trim());
        }
        if (strFamilyOf.length() != 0) {
            strInputJsonLink += "&familyof=" + Uri.encode(strFamilyOf.trim());
        }
        // The spinner codes and the search mode skip Uri.encode; only spaces in them are replaced
        // with %20.
        if (strSelectedResidentCode.length() != 0) {
            strInputJsonLink += "&residentflag=" + strSelectedResidentCode.trim().replace(" ", "%20");
        }
        if (strSelectedConsumerRoleCode.length() != 0) {
            strInputJsonLink += "&roletypecode=" + strSelectedConsumerRoleCode.trim().replace(" ", "%20");
        }
        if (selectedExactSearch.length() != 0) {
            strInputJsonLink += "&searchcriteria=" + selectedExactSearch.trim().replace(" ", "%20");
        }
        if (selectedPartialSearch.length() != 0) {
            strInputJsonLink += "&searchcriteria=" + selectedPartialSearch.trim().replace(" ", "%20");
        }

        // Fixed parameters come first and the optional ones are appended in the order built above.
        // For example, alias Jo, resident Y and exact mode give
        // ...&facilitytypecode=T&alias=Jo&residentflag=Y&searchcriteria=EXACT.
        String strAdvancedSearchListLink = BuildConfig.SERVER_URL + "managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode + "&facilitytypecode=" + facilityTypeCode;

        strAdvancedSearchListLink += strInputJsonLink;

        VolleyRequestResponseObject vrtoAdvancedSearchData = new VolleyRequestResponseObject();
        vrtoAdvancedSearchData.setUrl(strAdvancedSearchListLink);
        // This number separates the search response from the full-list response in
        // processIncomingData.
        vrtoAdvancedSearchData.setProcessNumber(1148);
        VolleyTask volleyTask = new VolleyTask(vrtoAdvancedSearchData);
        volleyTask.getAsyncData();
    }

    private void getData() {
        // getData only delegates to getManagePerson.
        getManagePerson();
    }

    private void getManagePerson() {
        String strManagePersonListLink = BuildConfig.SERVER_URL + "managedata.do?action=MANAGEPERSON&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode + "&facilitytypecode=" + facilityTypeCode;

        VolleyRequestResponseObject vrtoGetManagePersonData = new VolleyRequestResponseObject();
        vrtoGetManagePersonData.setUrl(strManagePersonListLink);
        // This number marks the full-list response in processIncomingData.
        vrtoGetManagePersonData.setProcessNumber(1131);
        VolleyTask volleyTask = new VolleyTask(vrtoGetManagePersonData);
        volleyTask.getAsyncData();
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject vrtoIncomingRespObject) {
        // Responses whose result is not SUCCESS are ignored for both process numbers.
        if (vrtoIncomingRespObject.getProcessResult().equals("SUCCESS")) {
            // Data Processing Start
            if (vrtoIncomingRespObject.getProcessNumber() == 1131) {
                // If parsing throws partway, the entries read before the failure stay in the list
                // and the adapter is still notified.
                managePersonList.clear();
                try {
                    JSONArray application_arr = new JSONArray(vrtoIncomingRespObject.getResponseString());
                    for (int i = 0; i < application_arr.length(); i++) {
                        JSONObject aApplicationObj = application_arr.getJSONObject(i);
                        HashMap<String, Object> aApplicationMap = Converters.toMap(aApplicationObj);
                        managePersonList.add(aApplicationMap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                managePersonListViewAdapter.notifyDataSetChanged();
            } else if (vrtoIncomingRespObject.getProcessNumber() == 1148) {
                // A search result replaces the whole list, including any full list loaded before.
                managePersonList.clear();
                try {
                    JSONArray application_arr = new JSONArray(vrtoIncomingRespObject.getResponseString());
                    // isNull(0) is true when the array is empty or its first element is JSON null;
                    // the dialog is then dismissed and the not-found message is shown.
                    if (application_arr.isNull(0)) {
                        dialogInterface.dismiss();
                        Toast.makeText(getContext(), "Searched Item Not Found ! Please Try Again...", Toast.LENGTH_LONG).show();
                    }
                    for (int i = 0; i < application_arr.length(); i++) {
                        // Only elements that have a personcode key are kept; other elements are
                        // skipped without an error.
                        if (application_arr.getJSONObject(i).has("personcode")) {
                            JSONObject aApplicationObj = application_arr.getJSONObject(i);
                            HashMap<String, Object> aApplicationMap = Converters.toMap(aApplicationObj);
                            managePersonList.add(aApplicationMap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // One match or several both dismiss the dialog and show the same message. When no
                // element is kept, neither branch runs.
                if (managePersonList.size() == 1) {
                    dialogInterface.dismiss();
                    Toast.makeText(getContext(), "Successfully added Searched Item", Toast.LENGTH_LONG).show();
                } else if (managePersonList.size() > 1) {
                    dialogInterface.dismiss();
                    Toast.makeText(getContext(), "Successfully added Searched Item", Toast.LENGTH_LONG).show();
                }
                managePersonListViewAdapter.notifyDataSetChanged();
            }
            // Data Processing End
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Map.Entry<String, String> residentCode;
        Map.Entry<String, String> consumerCode;
        String aItemText;
        // Both spinners share this listener, and the parent's id picks which code to update. The
        // cast expects each spinner item to be a Map.Entry, and only its key is stored.
        switch (parent.getId()) {
            case R.id.spResident:
                if (position > -1) {
                    residentCode = (Map.Entry<String, String>) spResident.getSelectedItem();
                    aItemText = residentCode.getKey();
                    // The "Select" placeholder clears a code chosen earlier.
                    if (!aItemText.equals("Select")) {
                        strSelectedResidentCode = residentCode.getKey();
                    } else {
                        strSelectedResidentCode = "";
                    }
                }
                break;
            case R.id.spConsumerRole:
                if (position > -1) {
                    consumerCode = (Map.Entry<String, String>) spConsumer.getSelectedItem();
                    aItemText = consumerCode.getKey();
                    if (!aItemText.equals("Select")) {
                        strSelectedConsumerRoleCode = consumerCode.getKey();
                    } else {
                        strSelectedConsumerRoleCode = "";
                    }
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroy() {
        // Every field is set to null here.
        super.onDestroy();
        managePersonListViewAdapter = null;
        managePersonList = null;
        facilityTypeCode = null;
        selectedExactSearch = null;
        selectedPartialSearch = null;
        strSelectedResidentCode = null;
        strSelectedConsumerRoleCode = null;
        strFirstName = null;
        strLastName = null;
        strAlias = null;
        strMobileNumber = null;
        strEmail = null;
        strUnit = null;
        strFamilyOf = null;
        spResident = null;
        spConsumer = null;
        dialogInterface = null;
    }
}
