package com.peldafen.smartcommunity.mycustomerrequest;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import com.peldafen.multiselectspinner.MultiSpinnerSearch;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form for a temporary connection request. It serves a new request, the editing of a saved
 * request, or a read-only view, chosen from the arguments map. All spinners and buttons share this
 * class's item-selected and click callbacks.
 */
public class ManageTemporaryConnectionFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * These four buttons are routed to this fragment's onClick. View mode hides all of them.
     */
    private AppCompatButton btnSave;
    private AppCompatButton btnSubmit;
    private AppCompatButton btnClearAll;
    private AppCompatButton btnCancel;

    private LinearLayout linearLayoutApplicantDetails;

    //region EditText(s)
    private EditText etAlternateEmailApplicantDetails;
    private EditText etLandLineNumberApplicantDetails;
    private EditText etAltrLandLineApplicantDetails;

    private EditText etPincodeApplicant;
    private EditText etEmailApplicantDetails;
    private EditText etMobileNumberApplicantDetails;
    private EditText etAltMobileNoApplicantDetails;
    private EditText etApplicantName;
    private EditText etSpecifyIfOtherOnOccupancyType;
    private EditText etPANNumber;
    private EditText etGSTNumber;
    private EditText etCorrespondenceAddress_1;
    private EditText etCorrespondenceAddress_2;
    private EditText etPremiseName;
    private EditText etUsagePurpose;
    private EditText etNearestLandmark;
    private EditText etEmailIdForSearching;
    private EditText etMobileNumberForSearching;
    private EditText etDocOwnershipName;
    private EditText etSalutation;
    private EditText etFirstName;
    private EditText etMiddleName;
    private EditText etFamilyName;
    private EditText etDesignation;
    private EditText etEmailIdAuthPersonDetails;
    private EditText etMobileNumberAuthorPersonDetails;
    private EditText etLandLineAuthorPersonDetails;
    private EditText etIdProofDocumentNumber;
    private EditText etUnitNoFlatNo;
    /**
     * On every edit this value is checked against the LT or HT limit, and the load and supply
     * lists are narrowed to match.
     */
    private EditText etPowerValue;
    private EditText etPowerUnit;
    private EditText etBackUpKVA;
    private EditText etStartDate;
    private EditText etEndDate;
    private EditText etOperationInConsumerNameAccNo;
    private EditText etPremiseForWhichConnectionAppliedAccNo;
    private EditText etDirectorManagingDirectorAccNo;
    //endregion

    //region ImageButton(s)
    private AppCompatImageButton btnImageViewConnectionLoadDetails;
    private AppCompatImageButton btnImageViewAddressForPowerConn;
    private AppCompatImageButton btnImageViewApplicantDetails;
    private AppCompatImageButton btnImageViewAuthorizedPersonDetails;
    private AppCompatImageButton btnImageViewDocument;
    private AppCompatImageButton btnImageViewOfficeUse;
    //endregion

    //region CheckBox(s)
    private CheckBox checkBoxApplicationDetails;
    /**
     * The two authorized-person boxes exclude each other: checking this one unchecks the auto-fill
     * box below.
     */
    private CheckBox checkBoxForAuthPersonDetailsForDiffrentPerson;
    private CheckBox checkBoxForAuthPersonDetails;
    //endregion

    //region LinkedHashMapAdapter(s)
    private LinkedHashMapAdapter<String, String> lhmLoadDetailsAdapter;
    private LinkedHashMapAdapter<String, String> lhmPowerRequirementAdapter;
    private LinkedHashMapAdapter<String, String> lhmApplicantCityListAdapter;
    private LinkedHashMapAdapter<String, String> lhmApplicantTypeAdapter;
    private LinkedHashMapAdapter<String, String> lhmOccupancyTypeAdapter;
    private LinkedHashMapAdapter<String, String> lhmAddressTypeAdapter;
    private LinkedHashMapAdapter<String, String> lhmPromiseTypeAdapter;
    private LinkedHashMapAdapter<String, String> lhmDTASEZAdapter;
    private LinkedHashMapAdapter<String, String> lhmBlockAdapter;
    private LinkedHashMapAdapter<String, String> lhmBuildingNameAdapter;
    private LinkedHashMapAdapter<String, String> lhmCityAdapter;
    private LinkedHashMapAdapter<String, String> lhmPincodeAdapter;
    private LinkedHashMapAdapter<String, String> lhmGenderAdapter;
    private LinkedHashMapAdapter<String, String> lhmAgeCategoryAdapter;
    private LinkedHashMapAdapter<String, String> lhmIdProofAdapter;
    private LinkedHashMapAdapter<String, String> lhmOccupancyProofAdapter;
    private LinkedHashMapAdapter<String, String> lhmInstallationTestReportAdapter;
    private LinkedHashMapAdapter<String, String> lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter;
    private LinkedHashMapAdapter<String, String> lhmProvideClearlyMarkedAreaOfUtilization_6Adapter;
    private LinkedHashMapAdapter<String, String> lhmAgencyInnervingThePremiseAdapter_10;
    private LinkedHashMapAdapter<String, String> lhmProvideCopyOfApprovalLetterAdapter_14;
    private LinkedHashMapAdapter<String, String> lhmGiveNetworkCompatibilityReportAdapter_16;
    private LinkedHashMapAdapter<String, String> lhmNoObjectionCertificateAdapter_18;
    private LinkedHashMapAdapter<String, String> lhmDirectorOrManagingDirectorAdapter;
    private LinkedHashMapAdapter<String, String> lhmPremisesForWhichConnectionAppliedAdapter;
    private LinkedHashMapAdapter<String, String> lhmAreaOfOperationInConsumerNameAdapter;
    private LinkedHashMapAdapter<String, String> lhmBackUpRequiredAdapter;
    //endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and kept in this field. Later calls return the same view
        // objects, together with whatever text and selections they already hold.
        if (temporaryConnectionView == null) {
            temporaryConnectionView = inflater.inflate(R.layout.fragment_manage_temporary_connection, container, false);
        }

        // Everything below runs only while BaseActivity reports a connection. Offline, the bare
        // inflated layout is returned, with no listeners, adapters or loaded data.
        if (temporaryConnectionView != null && ((BaseActivity) requireActivity()).isConnected()) {
            // permitAll lifts every StrictMode thread check for the current thread. Disk or
            // network work started on it later is neither logged nor stopped by StrictMode. The
            // policy stays in force for this thread after the fragment is gone, until something
            // sets another one.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // The keyboard stays closed when the form opens. Fields still raise it when tapped.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            HashMap<String, String> userDetails = session.getUserDetails();
            // HashMap.get returns null for a missing key, so both codes are null when the session
            // lacks them.
            personCode = userDetails.get("LOGINPERSON_CODE");
            facilityCode = userDetails.get("FACILITY_CODE");
            // This lets the fragment receive the action-bar menu callbacks, which the up button
            // enabled below goes through.
            setHasOptionsMenu(true);

            ((BaseActivity) getActivity()).showBackButton(true);
            ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_Manage_temporary_connection);

            btnSave = temporaryConnectionView.findViewById(R.id.btnSave);
            btnSubmit = temporaryConnectionView.findViewById(R.id.btnSubmit);
            btnClearAll = temporaryConnectionView.findViewById(R.id.btnClearAll);
            btnCancel = temporaryConnectionView.findViewById(R.id.btnCancel);

            // All four buttons, every section arrow and the two search buttons share this
            // fragment's onClick. That method has to tell them apart by view id.
            btnSave.setOnClickListener(this);
            btnSubmit.setOnClickListener(this);
            btnClearAll.setOnClickListener(this);
            btnCancel.setOnClickListener(this);

            scrollView = (ScrollView) temporaryConnectionView.findViewById(R.id.scrollViewPermanentConnection);

            linearLayoutConnectionLoadDetails = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutConnectionLoadDetails);
            linearLayoutConnectionLoadDetails.setVisibility(View.GONE);

            btnImageViewConnectionLoadDetails = (AppCompatImageButton) temporaryConnectionView.findViewById(R.id.btnImageViewConnectionLoadDetails);
            btnImageViewConnectionLoadDetails.setImageResource(R.drawable.arrow_down);
            // The tag mirrors the arrow being shown, so the click handler can read from it whether
            // the section is open. setImageResource and setTag have to change together. Every
            // section starts hidden with the down arrow.
            btnImageViewConnectionLoadDetails.setTag(R.drawable.arrow_down);
            btnImageViewConnectionLoadDetails.setOnClickListener(this);

            // The power value field has the id etDigit in the layout.
            etPowerValue = temporaryConnectionView.findViewById(R.id.etDigit);
            // On every edit, checks the power value against the selected LT or HT requirement and
            // narrows the load and supply lists to match. LT accepts 1 to 99. HT accepts 100 and
            // above.
            etPowerValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // setError with an icon draws the icon only at bounds already set, so
                    // setBounds has to run before any setError call below. The same pair opens
                    // every watcher in this method.
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(),
                            myIcon.getIntrinsicHeight());

                    // strSelectedPowerRequirement is dereferenced directly, so it has to hold a
                    // value before the first edit. Any value other than "LT" or "HT" leaves the
                    // field unchecked and the lists untouched.
                    if (strSelectedPowerRequirement.equals("LT")) {
                        String strPowerValue = etPowerValue.getText().toString();
                        // An empty field takes the else branch, which puts the full LT choices
                        // back.
                        if (strPowerValue != null && !strPowerValue.equals("")) {
                            // parseInt is not guarded here, so whenever the text changes it has to
                            // be a plain integer within int range.
                            int intPowerValue = Integer.parseInt(etPowerValue.getText().toString());
                            // At the LT boundary, 99 passes and 100 fails. 0 fails with its own
                            // message. A failing value leaves the lists as they were.
                            if (intPowerValue > 99) {
                                etPowerValue.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", myIcon);
                            } else if (intPowerValue == 0) {
                                etPowerValue.setError("Please Specify Power Value more then 0(zero)", myIcon);
                            } else {
                                powerValue = Integer.parseInt(etPowerValue.getText().toString());
                                // Above 6, the single-phase load and the 240 V supply are dropped:
                                // 6 keeps both, 7 removes both. Values from 1 to 6 add nothing
                                // back. The removed entries return only when the field is emptied.
                                if (powerValue > 6) {
                                    // The two-argument remove deletes an entry only while its key
                                    // still maps to exactly that label, so repeating it on later
                                    // edits changes nothing.
                                    mapLoadDetails.remove("SINGLE", "Single Phase");
                                    mapSupplyDetails.remove("240V", "240 V");
                                    // The adapters are told their maps changed, so the dropdowns
                                    // redraw with the narrowed lists.
                                    lhmLoadDetailsAdapter.notifyDataSetChanged();
                                    lhmSupplyDetailsAdapter.notifyDataSetChanged();
                                    if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                        // The selection goes back to the first entry, because the
                                        // entry that was selected may just have been removed.
                                        spSupplyDetails.setSelection(0);
                                        spLoadDetails.setSelection(0);
                                    }
                                }
                            }
                        } else {
                            if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                spLoadDetails.setSelection(0);
                                spSupplyDetails.setSelection(0);
                            }
                            // put overwrites an existing key, so running this on every empty edit
                            // adds no duplicate entries.
                            mapLoadDetails.put("SINGLE", "Single Phase");
                            mapSupplyDetails.put("415V", "415 V");
                            mapSupplyDetails.put("240V", "240 V");
                            lhmLoadDetailsAdapter.notifyDataSetChanged();
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();
                        }
                    } else if (strSelectedPowerRequirement.equals("HT")) {
                        // For HT, an empty field takes the else branch, which restores the LT
                        // entries and removes the two high-voltage options.
                        if (!etPowerValue.getText().toString().equals("")) {
                            String strPowerValue = etPowerValue.getText().toString();
                            int intPowerValue = Integer.parseInt(strPowerValue);
                            // At the HT boundary, 99 fails and 100 passes. 0 needs no separate
                            // check here because it already falls below 100.
                            if (intPowerValue <= 99) {
                                etPowerValue.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", myIcon);
                            } else {
                                if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                    spLoadDetails.setSelection(0);
                                    spSupplyDetails.setSelection(0);
                                }
                                // A valid HT value drops the single-phase load and offers 33 kV,
                                // 11 kV and 415 V supply.
                                mapLoadDetails.remove("SINGLE", "Single Phase");
                                lhmLoadDetailsAdapter.notifyDataSetChanged();

                                mapSupplyDetails.put("33KV", "33 kV");
                                mapSupplyDetails.put("11KV", "11 kV");
                                mapSupplyDetails.put("415V", "415 V");
                                lhmSupplyDetailsAdapter.notifyDataSetChanged();
                            }

                        } else {
                            if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                spLoadDetails.setSelection(0);
                                spSupplyDetails.setSelection(0);
                            }
                            mapLoadDetails.put("SINGLE", "Single Phase");
                            mapSupplyDetails.put("415V", "415 V");
                            mapSupplyDetails.put("240V", "240 V");
                            // Emptying an HT value removes the two high-voltage options again, so
                            // the supply list falls back to 415 V and 240 V.
                            mapSupplyDetails.remove("33KV", "33 kV");
                            mapSupplyDetails.remove("11KV", "11 kV");
                            lhmSupplyDetailsAdapter.notifyDataSetChanged();
                            lhmLoadDetailsAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });

            etPowerUnit = temporaryConnectionView.findViewById(R.id.etPowerUnit);
            etBackUpKVA = temporaryConnectionView.findViewById(R.id.etBackUpKVA);
            // The example hint is shown only while the field has focus and is cleared on blur, so
            // it never stays behind in an unfocused field. The same pattern is used for the other
            // fields below.
            etBackUpKVA.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etBackUpKVA.setHint("e.g. Please Enter Positive Value ");
                    } else {
                        etBackUpKVA.setHint("");
                    }
                }
            });
            // Rejects any minus sign. Text with "-" anywhere, such as "-5" or "5-", opens an alert
            // whose OK button empties the field.
            etBackUpKVA.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String strBackUpKvaValue = "";
                    try {
                        strBackUpKvaValue = !etBackUpKVA.getText().toString().equals("") ? etBackUpKVA.getText().toString() : strBackUpKvaValue;
                        // This is a plain text test. Nothing here parses the number, so text
                        // without a minus sign passes unchecked.
                        if (strBackUpKvaValue.contains("-")) {
                            // requireContext throws IllegalStateException if the fragment is
                            // detached when the text changes.
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                            // The dialog is cancelable, so back or a tap outside closes it without
                            // clearing the field, and the minus sign stays.
                            alertDialogBuilder.setCancelable(true);
                            alertDialogBuilder.setTitle("Alert ?");
                            alertDialogBuilder.setMessage("Please enter Positive Value");
                            alertDialogBuilder.setInverseBackgroundForced(true);
                            alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    // Clearing the field fires this watcher again with empty text.
                                    // That text has no "-", so no second dialog opens.
                                    etBackUpKVA.setText("");
                                }
                            });

                            AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                        }
                    } catch (NumberFormatException nex) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                        alertDialogBuilder.setCancelable(true);
                        alertDialogBuilder.setTitle("Alert ?");
                        alertDialogBuilder.setMessage("Please enter Positive Value");
                        alertDialogBuilder.setInverseBackgroundForced(true);
                        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                etBackUpKVA.setText("");
                            }
                        });

                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }

                }
            });
            linearLayoutBackUpKVA = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutBackUpKVA);
            linearLayoutBackUpKVA.setVisibility(View.GONE);
            txtViewBackUpRequirement = temporaryConnectionView.findViewById(R.id.txtViewBackUpRequired);
            txtViewBackUpKVA = temporaryConnectionView.findViewById(R.id.txtViewBackUpKVA);
            txtViewPowerRequirement = temporaryConnectionView.findViewById(R.id.txtViewPowerRequirement);
            txtViewContractLoad = temporaryConnectionView.findViewById(R.id.txtViewContractLoad);
            txtViewContractDetails = temporaryConnectionView.findViewById(R.id.txtViewContractDetails);
            txtViewLoadDetails = temporaryConnectionView.findViewById(R.id.txtViewLoadDetails);
            txtViewSupplyDetails = temporaryConnectionView.findViewById(R.id.txtViewSupplyDetails);

            // Every spinner reports to this fragment's onItemSelected, which has to branch on the
            // parent view to know which list changed.
            spBackUpRequired = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spBackUpRequired);
            lhmBackUpRequiredAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapBackUpRequired);
            spBackUpRequired.setAdapter(lhmBackUpRequiredAdapter);
            spBackUpRequired.setTitle("BackUp Required");
            spBackUpRequired.setOnItemSelectedListener(this);

            spLoadDetails = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spLoadDetails);
            // The power watcher above uses this adapter, yet it is only assigned here. That works
            // because the watcher first runs on a later edit, after onCreateView has finished this
            // assignment.
            lhmLoadDetailsAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapLoadDetails);
            spLoadDetails.setAdapter(lhmLoadDetailsAdapter);
            spLoadDetails.setTitle("Load Details");
            spLoadDetails.setOnItemSelectedListener(this);

            spSupplyDetails = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spSupplyDetails);
            lhmSupplyDetailsAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapSupplyDetails);
            spSupplyDetails.setAdapter(lhmSupplyDetailsAdapter);
            spSupplyDetails.setTitle("Supply Details");
            spSupplyDetails.setOnItemSelectedListener(this);

            spPowerRequirement = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spPowerRequirement);
            lhmPowerRequirementAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapPowerRequirement);
            spPowerRequirement.setAdapter(lhmPowerRequirementAdapter);
            spPowerRequirement.setTitle("Select Contract Load");
            spPowerRequirement.setOnItemSelectedListener(this);

            etStartDate = temporaryConnectionView.findViewById(R.id.etStartDate);
            etEndDate = temporaryConnectionView.findViewById(R.id.etEndDate);
            txtViewDate = temporaryConnectionView.findViewById(R.id.txtViewDate);
            txtViewEndDate = temporaryConnectionView.findViewById(R.id.txtViewEndDate);

            // Tapping either date field opens a picker instead of relying on typed text.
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

            etStartDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etStartDate.setHint("e.g. DD-MM-YYYY");
                    } else {
                        etStartDate.setHint("");
                    }
                }
            });

            etEndDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etEndDate.setHint("e.g. DD-MM-YYYY");
                    } else {
                        etEndDate.setHint("");
                    }
                }
            });

            // On every change, checks the start date against today's date from getDate(). Both
            // strings are split on "/" into three numeric parts.
            etStartDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable edited) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());

                    if (etStartDate.getText().toString() != null) {
                        String startDate = etStartDate.getText().toString();
                        String strTodaysDate = getDate();
                        // Only a start date and a getDate() result that each split into exactly
                        // three parts get compared below.
                        String[] startDateArr = startDate.split("/");
                        String[] todaysDateArr = strTodaysDate.split("/");
                        // This year is stored for the end-date check. It is read from the third
                        // part before the length test, so the field's text has to carry three
                        // "/"-separated numeric parts whenever it changes.
                        statDateYear = Integer.parseInt(startDateArr[2]);
                        if (startDateArr.length == 3 && todaysDateArr.length == 3) {
                            // The parts are compared one at a time, not as one date. A first part
                            // below today's fails at once. Once it passes, each later check
                            // overwrites the error state left by the one before, so the year
                            // comparison decides the final state: a lower month part is cleared
                            // again by a year part that is not lower.
                            if (Integer.parseInt(startDateArr[0]) >= Integer.parseInt(todaysDateArr[0])) {
                                // A resource id of 0 removes the background entirely, including
                                // the red error frame.
                                etStartDate.setBackgroundResource(0);
                                // Passing null for both clears the message and the icon together.
                                etStartDate.setError(null, null);
                                if (Integer.parseInt(startDateArr[1]) >= Integer.parseInt(todaysDateArr[1])) {
                                    etStartDate.setBackgroundResource(0);
                                    etStartDate.setError(null, null);
                                } else {
                                    etStartDate.setError("Please enter a date grater then or equal to todays date", myIcon);
                                    etStartDate.setBackgroundResource(R.drawable.errlayout);
                                }
                                if (Integer.parseInt(startDateArr[2]) >= Integer.parseInt(todaysDateArr[2])) {
                                    etStartDate.setBackgroundResource(0);
                                    etStartDate.setError(null, null);
                                } else {
                                    etStartDate.setError("Please enter a date grater then or equal to todays date", myIcon);
                                    etStartDate.setBackgroundResource(R.drawable.errlayout);
                                }
                                if (Integer.parseInt(startDateArr[2]) < Integer.parseInt(todaysDateArr[2])) {
                                    etStartDate.setError("Please enter a date grater then or equal to todays date", myIcon);
                                    etStartDate.setBackgroundResource(R.drawable.errlayout);
                                }

                            } else {
                                etStartDate.setError("Please enter a date grater then or equal to todays date", myIcon);
                                etStartDate.setBackgroundResource(R.drawable.errlayout);
                            }
                        }

                    }
                }
            });

            // On every change, checks the end date. The year rule uses statDateYear, which only
            // the start-date watcher sets, so the end date is judged against whatever year the
            // start field last held.
            etEndDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable edited) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());

                    if (etEndDate.getText().toString() != null) {
                        String endDate = etEndDate.getText().toString();
                        String strTodaysDate = getDate();
                        String[] endDateArr = endDate.split("/");
                        String[] todaysDateArr = strTodaysDate.split("/");
                        // This is read before the length test as well, so the end date also has to
                        // carry three "/"-separated parts on every change.
                        int endLimit = Integer.parseInt(endDateArr[2]);
                        // The end date has to fall in the year after the start date
                        if (statDateYear + 1 == endLimit) {
                            if (endDateArr.length == 3 && todaysDateArr.length == 3) {
                                // The first branch ends cleared only when the month part equals
                                // today's month and the day part is at or after today's. The
                                // second branch clears whenever it is entered, unless the end year
                                // is below today's year.
                                if (Integer.parseInt(endDateArr[0]) >= Integer.parseInt(todaysDateArr[0]) && Integer.parseInt(endDateArr[1]) <= Integer.parseInt(todaysDateArr[1])) {
                                    etEndDate.setBackgroundResource(0);
                                    etEndDate.setError(null, null);
                                    if (Integer.parseInt(endDateArr[1]) >= Integer.parseInt(todaysDateArr[1])) {
                                        etEndDate.setBackgroundResource(0);
                                        etEndDate.setError(null, null);
                                    } else {
                                        etEndDate.setError("Please etnter End Date grater then Start Date as well as today date", myIcon);
                                        etEndDate.setBackgroundResource(R.drawable.errlayout);
                                    }
                                    if (Integer.parseInt(endDateArr[2]) < Integer.parseInt(todaysDateArr[2])) {
                                        etEndDate.setError("Please etnter End Date grater then Start Date as well as today date", myIcon);
                                        etEndDate.setBackgroundResource(R.drawable.errlayout);
                                    }
                                } else {
                                    if (Integer.parseInt(endDateArr[0]) <= Integer.parseInt(todaysDateArr[0]) && Integer.parseInt(endDateArr[1]) >= Integer.parseInt(todaysDateArr[1])) {
                                        etEndDate.setBackgroundResource(0);
                                        etEndDate.setError(null, null);
                                        if (Integer.parseInt(endDateArr[1]) >= Integer.parseInt(todaysDateArr[1])) {
                                            etEndDate.setBackgroundResource(0);
                                            etEndDate.setError(null, null);
                                        } else {
                                            etEndDate.setError("Please etnter End Date grater then Start Date as well as today date", myIcon);
                                            etEndDate.setBackgroundResource(R.drawable.errlayout);
                                        }
                                        if (Integer.parseInt(endDateArr[2]) < Integer.parseInt(todaysDateArr[2])) {
                                            etEndDate.setError("Please etnter End Date grater then Start Date as well as today date", myIcon);
                                            etEndDate.setBackgroundResource(R.drawable.errlayout);
                                        }
                                    } else {
                                        etEndDate.setError("Please etnter End Date grater then Start Date as well as today date", myIcon);
                                        etEndDate.setBackgroundResource(R.drawable.errlayout);
                                    }
                                }
                            }
                        } else {
                            // Any end year other than the start year plus one lands here,
                            // including an end date before the start date.
                            etEndDate.setError("Please specify Startdate and Enddate such that difference is not more than 1 year(s).", myIcon);
                            etEndDate.setBackgroundResource(R.drawable.errlayout);
                        }
                    }
                }
            });

            linearLayoutAddressForPowerConn = (LinearLayout) temporaryConnectionView.findViewById(R.id.layoutLayoutAddressForPowerConnection);
            linearLayoutAddressForPowerConn.setVisibility(View.GONE);
            btnImageViewAddressForPowerConn = (AppCompatImageButton) temporaryConnectionView.findViewById(R.id.btnImageViewAddressForPowerConnection);
            btnImageViewAddressForPowerConn.setImageResource(R.drawable.arrow_down);
            btnImageViewAddressForPowerConn.setTag(R.drawable.arrow_down);
            btnImageViewAddressForPowerConn.setOnClickListener(this);

            linearLayoutSpecifyIfOtherPremiseType = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutSpecifyIfOther);
            linearLayoutSpecifyIfOtherPremiseType.setVisibility(View.GONE);
            txtViewPremiseType = temporaryConnectionView.findViewById(R.id.txtViewPromiseType);
            txtViewUsagePurpose = temporaryConnectionView.findViewById(R.id.txtViewUsagePurpose);
            txtViewPremiseName = temporaryConnectionView.findViewById(R.id.txtViewSpecifyIfOther);
            txtViewDTASEZ = temporaryConnectionView.findViewById(R.id.txtViewDTASEZ);
            txtViewZone = temporaryConnectionView.findViewById(R.id.txtViewZone);
            txtViewBlock = temporaryConnectionView.findViewById(R.id.txtViewBlock);
            txtViewRoad = temporaryConnectionView.findViewById(R.id.txtViewRoad);
            txtViewBuildingName = temporaryConnectionView.findViewById(R.id.txtViewBuildingName);
            txtViewFloorNumber = temporaryConnectionView.findViewById(R.id.txtViewFloorNumber);
            txtViewUnitNoFlatNo = temporaryConnectionView.findViewById(R.id.txtViewUnitNoFlatNor);
            txtViewNearestLandmark = temporaryConnectionView.findViewById(R.id.txtViewNearestLandmark);
            txtViewCityAddressForPowerConn = temporaryConnectionView.findViewById(R.id.txtViewCityAddressForPowerConn);
            txtViewPincodeAddressForPowerConn = temporaryConnectionView.findViewById(R.id.txtViewPincodeAddressForPowerConn);
            etPremiseName = temporaryConnectionView.findViewById(R.id.etSpecifyIfOther);
            etUnitNoFlatNo = temporaryConnectionView.findViewById(R.id.etUnitNoFlatNo);
            etUsagePurpose = temporaryConnectionView.findViewById(R.id.etUsagePurpose);
            etNearestLandmark = temporaryConnectionView.findViewById(R.id.etNearestLandmark);

            spPremiseType = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spPromiseType);
            lhmPromiseTypeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapPremiseType);
            spPremiseType.setAdapter(lhmPromiseTypeAdapter);
            spPremiseType.setTitle("Promise Type");
            spPremiseType.setOnItemSelectedListener(this);

            spDTASEZ = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spDTASEZ);
            lhmDTASEZAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapDTASEZ);
            spDTASEZ.setAdapter(lhmDTASEZAdapter);
            spDTASEZ.setTitle("DTA/SEZ");
            spDTASEZ.setOnItemSelectedListener(this);

            spZone = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spZone);
            lhmZoneAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapZone);
            spZone.setAdapter(lhmZoneAdapter);
            spZone.setTitle("Zone");
            spZone.setOnItemSelectedListener(this);

            spBlock = temporaryConnectionView.findViewById(R.id.spBlock);
            lhmBlockAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapBlock);
            spBlock.setAdapter(lhmBlockAdapter);
            spBlock.setTitle("Block");
            spBlock.setOnItemSelectedListener(this);

            spRoad = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spRoad);
            lhmRoadAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapRoad);
            spRoad.setAdapter(lhmRoadAdapter);
            spRoad.setTitle("Road");
            spRoad.setOnItemSelectedListener(this);

            spBuildingName = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spBuildingName);
            lhmBuildingNameAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapBuildingName);
            spBuildingName.setAdapter(lhmBuildingNameAdapter);
            spBuildingName.setTitle("Building Name");
            spBuildingName.setOnItemSelectedListener(this);

            spFloorNumber = (MultiSpinnerSearch) temporaryConnectionView.findViewById(R.id.spFloorNumber);
            spFloorNumber.setOnItemSelectedListener(this);

            spCityAddressForPowerConn = temporaryConnectionView.findViewById(R.id.spCity);
            lhmCityAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapCityAddressForPower);
            spCityAddressForPowerConn.setAdapter(lhmCityAdapter);
            spCityAddressForPowerConn.setTitle("City");
            spCityAddressForPowerConn.setOnItemSelectedListener(this);

            spPincodeAddressForPowerConn = temporaryConnectionView.findViewById(R.id.spPincode);
            lhmPincodeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapPincodeAddressForPowerConn);
            spPincodeAddressForPowerConn.setAdapter(lhmPincodeAdapter);
            spPincodeAddressForPowerConn.setTitle("Pincode");
            spPincodeAddressForPowerConn.setOnItemSelectedListener(this);

            txtViewErrorMessage = temporaryConnectionView.findViewById(R.id.txtViewErrorMessage);
            etEmailIdForSearching = temporaryConnectionView.findViewById(R.id.etEmailIdForSearching);
            etMobileNumberForSearching = temporaryConnectionView.findViewById(R.id.etMobileNumberForChecking);

            AppCompatImageButton btnSearch = temporaryConnectionView.findViewById(R.id.btnSearch);
            btnSearch.setOnClickListener(this);

            AppCompatImageButton btnClearForSearch = temporaryConnectionView.findViewById(R.id.btnClearForSearch);
            btnClearForSearch.setOnClickListener(this);

            checkBoxApplicationDetails = temporaryConnectionView.findViewById(R.id.checkboxApplicantDetails);
            linearLayoutApplicantDetails = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutApplicantDetails);
            linearLayoutApplicantDetails.setVisibility(View.GONE);

            linearLayoutForDifferentPerson = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutForDifferentPerson);
            linearLayoutForDifferentPerson.setVisibility(View.GONE);

            checkBoxForAuthPersonDetailsForDiffrentPerson = temporaryConnectionView.findViewById(R.id.checkBoxAuthorizedPersonDetailsDiffrentFrom);
            // Checking "different person" unchecks the auto-filled box, whose own listener then
            // wipes the fields it had filled. Unchecking hides the extra section and the search
            // error text.
            checkBoxForAuthPersonDetailsForDiffrentPerson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // checkBoxForAuthPersonDetails is assigned further down this method. This
                    // listener runs only on later clicks, after that assignment.
                    if (checkBoxForAuthPersonDetailsForDiffrentPerson.isChecked()) {
                        // Unchecking the other box fires its listener only if it was checked. That
                        // listener resets isCheckedAuthorizedPersonDetails and clears every
                        // authorized-person field.
                        checkBoxForAuthPersonDetails.setChecked(false);
                        linearLayoutForDifferentPerson.setVisibility(View.VISIBLE);
                    } else if (!checkBoxForAuthPersonDetailsForDiffrentPerson.isChecked()) {
                        txtViewErrorMessage.setVisibility(View.GONE);
                        linearLayoutForDifferentPerson.setVisibility(View.GONE);
                        // setChecked with the state the box already has changes nothing and fires
                        // no listener, so this line cannot start a loop.
                        checkBoxForAuthPersonDetailsForDiffrentPerson.setChecked(false);
                    }
                }
            });

            etEmailIdForSearching.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etEmailIdForSearching.setHint("e.g. abc@gmail.com");
                    } else {
                        etEmailIdForSearching.setHint("");
                    }
                }
            });
            etEmailIdForSearching.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    // This runs on every keystroke, so a half-typed address shows the format error
                    // until it validates. A valid address clears both the frame and the message.
                    if (etEmailIdForSearching.getText().toString() != null) {
                        if (isValidEmailAddress(etEmailIdForSearching.getText().toString())) {
                            etEmailIdForSearching.setBackgroundResource(0);
                            etEmailIdForSearching.setError(null, null);
                        } else {
                            etEmailIdForSearching.setError("Entered Email Address Not In Proper Format", myIcon);
                            etEmailIdForSearching.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etEmailIdForSearching.setError("Please Enter Valid Email Address", myIcon);
                        etEmailIdForSearching.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });
            etMobileNumberForSearching.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etMobileNumberForSearching.setHint("e.g. XXXXXXXXXX");
                    } else {
                        etMobileNumberForSearching.setHint("");
                    }
                }
            });
            etMobileNumberForSearching.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    // Mobile rules: exactly 10 characters go to isValidMobileNumber, and 9 or
                    // fewer show an error. More than 10 leaves the current error state as it is.
                    // Example: 5 characters show the error, and a valid 10-digit number removes
                    // the frame.
                    if (etMobileNumberForSearching.getText().toString().length() == 10) {
                        if (isValidMobileNumber(etMobileNumberForSearching.getText().toString())) {
                            etMobileNumberForSearching.setBackgroundResource(0);
                            etMobileNumberForSearching.setError(null, null);
                        } else {
                            etMobileNumberForSearching.setError("Entered Mobile Number Not In Proper Format", myIcon);
                            etMobileNumberForSearching.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        if (etMobileNumberForSearching.getText().toString().length() <= 9) {
                            etMobileNumberForSearching.setError("Please Enter Valid Mobile Number", myIcon);
                            etMobileNumberForSearching.setBackgroundResource(R.drawable.errlayout);
                        }
                    }
                }
            });

            linearLayoutSpecifyIfOtherOccupancyType = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutSpecifyIfOtherOnOccupancyType);
            linearLayoutSpecifyIfOtherOccupancyType.setVisibility(View.GONE);
            btnImageViewApplicantDetails = (AppCompatImageButton) temporaryConnectionView.findViewById(R.id.btnImageViewApplicantDetails);
            btnImageViewApplicantDetails.setImageResource(R.drawable.arrow_down);
            btnImageViewApplicantDetails.setTag(R.drawable.arrow_down);
            btnImageViewApplicantDetails.setOnClickListener(this);

            etApplicantName = temporaryConnectionView.findViewById(R.id.etApplicantName);
            etApplicantName.clearFocus();
            etSpecifyIfOtherOnOccupancyType = temporaryConnectionView.findViewById(R.id.etSpecifyIfOtherOnOccupancy);
            etSpecifyIfOtherOnOccupancyType.clearFocus();
            etPANNumber = temporaryConnectionView.findViewById(R.id.etPANNumber);
            etPANNumber.clearFocus();
            etGSTNumber = temporaryConnectionView.findViewById(R.id.etGSTNumber);
            etGSTNumber.clearFocus();
            etCorrespondenceAddress_1 = temporaryConnectionView.findViewById(R.id.etCorrespondenceAddress_1);
            etCorrespondenceAddress_1.clearFocus();
            etCorrespondenceAddress_2 = temporaryConnectionView.findViewById(R.id.etCorrespondenceAddress_2);
            etCorrespondenceAddress_2.clearFocus();
            etPincodeApplicant = temporaryConnectionView.findViewById(R.id.etPincodeApplicant);
            etPincodeApplicant.clearFocus();
            etEmailApplicantDetails = temporaryConnectionView.findViewById(R.id.etEmail);
            etEmailApplicantDetails.clearFocus();
            etAlternateEmailApplicantDetails = temporaryConnectionView.findViewById(R.id.etAlternateEmail);
            etAlternateEmailApplicantDetails.clearFocus();
            etMobileNumberApplicantDetails = temporaryConnectionView.findViewById(R.id.etMobileNumber);
            etMobileNumberApplicantDetails.clearFocus();
            etAltMobileNoApplicantDetails = temporaryConnectionView.findViewById(R.id.etAltMobileNo);
            etAltMobileNoApplicantDetails.clearFocus();
            etLandLineNumberApplicantDetails = temporaryConnectionView.findViewById(R.id.etLandLineNumber);
            etLandLineNumberApplicantDetails.clearFocus();
            etAltrLandLineApplicantDetails = temporaryConnectionView.findViewById(R.id.etAltrLandLine);
            etAltrLandLineApplicantDetails.clearFocus();
            txtViewEBillConfirmation = temporaryConnectionView.findViewById(R.id.txtViewEBillConfirmation);
            txtViewApplicantType = temporaryConnectionView.findViewById(R.id.txtViewApplicantType);
            txtViewApplicantName = temporaryConnectionView.findViewById(R.id.txtViewApplicantName);
            txtViewPANNumber = temporaryConnectionView.findViewById(R.id.txtViewPANNumber);
            txtViewGSTNumber = temporaryConnectionView.findViewById(R.id.txtVieWGSTNumber);
            txtViewOccupancyType = temporaryConnectionView.findViewById(R.id.txtViewOccupancyType);
            txtViewOccupancyName = temporaryConnectionView.findViewById(R.id.txtViewSpecifyIfOtherOnOccupancy);
            txtViewAddressType = temporaryConnectionView.findViewById(R.id.txtViewAddressType);
            txtViewCorrespondenceAddress_1 = temporaryConnectionView.findViewById(R.id.txtViewCorrespondenceAddress_1);
            txtViewCorrespondenceAddress_2 = temporaryConnectionView.findViewById(R.id.txtViewCorrespondenceAddress_2);
            txtViewApplicantCity = temporaryConnectionView.findViewById(R.id.txtViewApplicantCity);
            txtViewApplicantPincode = temporaryConnectionView.findViewById(R.id.txtViewPincodeApplicant);
            txtViewEmailAddressApplicant = temporaryConnectionView.findViewById(R.id.txtViewEmailApplicant);
            txtViewMobileNumberApplicant = temporaryConnectionView.findViewById(R.id.txtViewMobileNumberApplicant);
            txtViewLanLineNumberApplicant = temporaryConnectionView.findViewById(R.id.txtViewLandLineNumberApplicant);
            txtViewAltEmailAddressApplicant = temporaryConnectionView.findViewById(R.id.txtViewAltEmailAddressApplicant);
            txtViewAltMobilNumberApplicant = temporaryConnectionView.findViewById(R.id.txtViewAltMobileNumberApplicant);
            txtViewAltLandlineNumberApplicant = temporaryConnectionView.findViewById(R.id.txtViewAltLAndLineNumberApplicant);

            etPANNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etPANNumber.setHint("e.g. ABCDE1234F");
                    } else {
                        etPANNumber.setHint("");
                    }
                }
            });
            etGSTNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etGSTNumber.setHint("e.g. 05ABCDE1234F1Z2");
                    } else {
                        etGSTNumber.setHint("");
                    }
                }
            });
            etPincodeApplicant.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etPincodeApplicant.setHint("e.g. XXXXXX");
                    } else {
                        etPincodeApplicant.setHint("");
                    }
                }
            });
            etMobileNumberApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etMobileNumberApplicantDetails.setHint("e.g. XXXXXXXXXX");
                    } else {
                        etMobileNumberApplicantDetails.setHint("");
                    }
                }
            });
            etAltMobileNoApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etAltMobileNoApplicantDetails.setHint("e.g. XXXXXXXXXX");
                    } else {
                        etAltMobileNoApplicantDetails.setHint("");
                    }
                }
            });
            etLandLineNumberApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etLandLineNumberApplicantDetails.setHint("e.g.  0XXXXXXXXXX");
                    } else {
                        etLandLineNumberApplicantDetails.setHint("");
                    }
                }
            });
            etAltrLandLineApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etAltrLandLineApplicantDetails.setHint("e.g. 0XXXXXXXXXX");
                    } else {
                        etAltrLandLineApplicantDetails.setHint("");
                    }
                }
            });
            etEmailApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etEmailApplicantDetails.setHint("e.g. abc@gmail.com");
                    } else {
                        etEmailApplicantDetails.setHint("");
                    }
                }
            });

            etAlternateEmailApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etAlternateEmailApplicantDetails.setHint("e.g. efg@gmail.com");
                    } else {
                        etAlternateEmailApplicantDetails.setHint("");
                    }
                }
            });

            etEmailApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    if (etEmailApplicantDetails.getText().toString() != null) {
                        if (isValidEmailAddress(etEmailApplicantDetails.getText().toString())) {
                            // Typing that changes the text drops any error a TextView is showing,
                            // so only the red frame needs removing here. The same holds for every
                            // other field below that clears just its background.
                            etEmailApplicantDetails.setBackgroundResource(0);

                        } else {
                            etEmailApplicantDetails.setError("Entered Email Address Not In Proper Format", myIcon);
                            etEmailApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etEmailApplicantDetails.setError("Please Enter Valid Email Address", myIcon);
                        etEmailApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                    }

                }
            });
            etPincodeApplicant.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    // isValidPinCode is called on every change whatever the length, so a partial
                    // pincode shows the format error until it is complete.
                    if (etPincodeApplicant.getText().toString() != null) {
                        if (isValidPinCode(etPincodeApplicant.getText().toString())) {
                            etPincodeApplicant.setBackgroundResource(0);

                        } else {
                            etPincodeApplicant.setError("Entered Pincode Not In Proper Format", myIcon);
                            etPincodeApplicant.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etPincodeApplicant.setError("Please Enter Valid Pincode", myIcon);
                        etPincodeApplicant.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });

            etAlternateEmailApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    if (etAlternateEmailApplicantDetails.getText().toString() != null) {
                        // The alternate address follows the same rule as the main one, with its
                        // own messages.
                        if (isValidEmailAddress(etAlternateEmailApplicantDetails.getText().toString())) {
                            etAlternateEmailApplicantDetails.setBackgroundResource(0);

                        } else {
                            etAlternateEmailApplicantDetails.setError("Entered AltrEmail Address Not In Proper Format", myIcon);
                            etAlternateEmailApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etAlternateEmailApplicantDetails.setError("Please Enter Valid AltrEmail Address", myIcon);
                        etAlternateEmailApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });
            etMobileNumberApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    // The applicant mobile follows the search field's rule: exactly 10 characters
                    // are validated, 9 or fewer are flagged, and longer text changes nothing.
                    if (etMobileNumberApplicantDetails.getText().toString().length() == 10) {
                        if (isValidMobileNumber(etMobileNumberApplicantDetails.getText().toString())) {
                            etMobileNumberApplicantDetails.setBackgroundResource(0);
                        } else {
                            etMobileNumberApplicantDetails.setError("Entered Mobile Number Not In Proper Format", myIcon);
                            etMobileNumberApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        if (etMobileNumberApplicantDetails.getText().toString().length() <= 9) {
                            etMobileNumberApplicantDetails.setError("Please Enter Valid Mobile Number", myIcon);
                            etMobileNumberApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    }
                }
            });
            etAltMobileNoApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    // The alternate mobile uses the same 10-character rule as the main applicant
                    // mobile.
                    if (etAltMobileNoApplicantDetails.getText().toString().length() == 10) {
                        if (isValidMobileNumber(etAltMobileNoApplicantDetails.getText().toString())) {
                            etAltMobileNoApplicantDetails.setBackgroundResource(0);
                        } else {
                            etAltMobileNoApplicantDetails.setError("Entered AltrMobile Number Not In Proper Format", myIcon);
                            etAltMobileNoApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        if (etAltMobileNoApplicantDetails.getText().toString().length() <= 9) {
                            etAltMobileNoApplicantDetails.setError("Please Enter Valid AltrMobile Number", myIcon);
                            etAltMobileNoApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    }
                }

            });

            etLandLineNumberApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    // Landline rules: exactly 11 characters go to isValidLandLineNumber, and 10 or
                    // fewer show an error. 12 or more change nothing. The hint shows a leading 0
                    // followed by ten digits.
                    if (etLandLineNumberApplicantDetails.getText().toString().length() == 11) {
                        if (isValidLandLineNumber(etLandLineNumberApplicantDetails.getText().toString())) {
                            etLandLineNumberApplicantDetails.setBackgroundResource(0);
                        } else {
                            etLandLineNumberApplicantDetails.setError("Entered LandLine Number Not In Proper Format", myIcon);
                            etLandLineNumberApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        if (etLandLineNumberApplicantDetails.getText().toString().length() <= 10) {
                            etLandLineNumberApplicantDetails.setError("Please Enter Valid LandLine Number", myIcon);
                            etLandLineNumberApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    }
                }

            });


            etAltrLandLineApplicantDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    // The alternate landline uses the same 11-character rule and the same messages
                    // as the main landline.
                    if (etAltrLandLineApplicantDetails.getText().toString().length() == 11) {
                        if (isValidLandLineNumber(etAltrLandLineApplicantDetails.getText().toString())) {
                            etAltrLandLineApplicantDetails.setBackgroundResource(0);
                        } else {
                            etAltrLandLineApplicantDetails.setError("Entered LandLine Number Not In Proper Format", myIcon);
                            etAltrLandLineApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        if (etAltrLandLineApplicantDetails.getText().toString().length() <= 10) {
                            etAltrLandLineApplicantDetails.setError("Please Enter Valid LandLine Number", myIcon);
                            etAltrLandLineApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    }
                }

            });

            etPANNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    // PAN rules: exactly 10 characters go to isValidPanCardNo, and 9 or fewer show
                    // an error. The hint shows five letters, four digits and one letter.
                    if (etPANNumber.getText().toString().length() == 10) {
                        if (isValidPanCardNo(etPANNumber.getText().toString())) {
                            etPANNumber.setBackgroundResource(0);
                        } else {
                            etPANNumber.setError("Entered PAN Number Not In Proper Format", myIcon);
                            etPANNumber.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        if (etPANNumber.getText().toString().length() <= 9) {
                            etPANNumber.setError("Please Enter Valid PAN Number", myIcon);
                            etPANNumber.setBackgroundResource(R.drawable.errlayout);
                        }
                    }
                }

            });


            etGSTNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    // GST rules: exactly 15 characters go to isValidGSTNo, and 14 or fewer show an
                    // error. Longer text changes nothing.
                    if (etGSTNumber.getText().toString().length() == 15) {
                        if (isValidGSTNo(etGSTNumber.getText().toString())) {
                            etGSTNumber.setBackgroundResource(0);
                        } else {
                            // Here the frame is set before the message. The order has no effect on
                            // what is shown.
                            etGSTNumber.setBackgroundResource(R.drawable.errlayout);
                            etGSTNumber.setError("Entered GST Number Not In Proper Format", myIcon);
                        }
                    } else {
                        if (etGSTNumber.getText().toString().length() <= 14) {
                            etGSTNumber.setError("Please Enter Valid GST Number", myIcon);
                            etGSTNumber.setBackgroundResource(R.drawable.errlayout);
                        }
                    }
                }

            });

            spApplicantType = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spApplicantType);
            lhmApplicantTypeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapApplicantType);
            spApplicantType.setAdapter(lhmApplicantTypeAdapter);
            spApplicantType.setTitle("Applicant Type");
            spApplicantType.setOnItemSelectedListener(this);

            spOccupancyType = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spOccupantType);
            lhmOccupancyTypeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapOccupancyType);
            spOccupancyType.setAdapter(lhmOccupancyTypeAdapter);
            spOccupancyType.setTitle("Occupancy Type");
            spOccupancyType.setOnItemSelectedListener(this);

            spAddressType = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spAddressType);
            lhmAddressTypeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAddressType);
            spAddressType.setAdapter(lhmAddressTypeAdapter);
            spAddressType.setTitle("Address Type");
            spAddressType.setOnItemSelectedListener(this);

            spApplicantCityList = temporaryConnectionView.findViewById(R.id.spApplicantCityList);
            lhmApplicantCityListAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapApplicantCityList);
            spApplicantCityList.setAdapter(lhmApplicantCityListAdapter);
            spApplicantCityList.setTitle("City List");
            spApplicantCityList.setOnItemSelectedListener(this);

            txtViewApplicantTypeMandatory = temporaryConnectionView.findViewById(R.id.txtViewApplicantTypeMandatory);
            txtViewApplicantTypeMandatory.setVisibility(View.GONE);
            txtViewAccNumberDirectorOrManagningDirectorMandatory = temporaryConnectionView.findViewById(R.id.txtViewAccNumberDirectorOrManagningDirectorMandatory);
            txtViewAccNumberDirectorOrManagningDirectorMandatory.setVisibility(View.GONE);
            txtViewDirectorOrManagingDirectorMandatory = temporaryConnectionView.findViewById(R.id.txtViewDirectorOrManagingDirectorMandatory);
            txtViewDirectorOrManagingDirectorMandatory.setVisibility(View.GONE);
            txtViewAccountNumberPremiseForWhichConnAppliedMandatory = temporaryConnectionView.findViewById(R.id.txtViewAccountNumberPremiseForWhichConnAppliedMandatory);
            txtViewAccountNumberPremiseForWhichConnAppliedMandatory.setVisibility(View.GONE);
            txtViewPremiseForWhichConnAppliedMandatory = temporaryConnectionView.findViewById(R.id.txtViewPremiseForWhichConnAppliedMandatory);
            txtViewPremiseForWhichConnAppliedMandatory.setVisibility(View.GONE);
            txtViewAccountNumberAreaOfOperationMandatory = temporaryConnectionView.findViewById(R.id.txtViewAccountNumberAreaOfOperationMandatory);
            txtViewAccountNumberAreaOfOperationMandatory.setVisibility(View.GONE);
            txtViewAreaOfOperationConsumerNameMandatory = temporaryConnectionView.findViewById(R.id.txtViewAreaOfOperationConsumerNameMandatory);
            txtViewAreaOfOperationConsumerNameMandatory.setVisibility(View.GONE);
            txtView_18Mandatory = temporaryConnectionView.findViewById(R.id.txtView_18Mandatory);
            txtView_18Mandatory.setVisibility(View.GONE);
            txtView_17Mandatory = temporaryConnectionView.findViewById(R.id.txtView_17Mandatory);
            txtView_17Mandatory.setVisibility(View.GONE);
            txtView_16Mandatory = temporaryConnectionView.findViewById(R.id.txtView_16Mandatory);
            txtView_16Mandatory.setVisibility(View.GONE);
            txtView_15Mandatory = temporaryConnectionView.findViewById(R.id.txtView_15Mandatory);
            txtView_15Mandatory.setVisibility(View.GONE);
            txtView_14Mandatory = temporaryConnectionView.findViewById(R.id.txtView_14Mandatory);
            txtView_14Mandatory.setVisibility(View.GONE);
            txtView_13Mandatory = temporaryConnectionView.findViewById(R.id.txtView_13Mandatory);
            txtView_13Mandatory.setVisibility(View.GONE);
            txtView_12Mandatory = temporaryConnectionView.findViewById(R.id.txtView_12Mandatory);
            txtView_12Mandatory.setVisibility(View.GONE);
            txtView_11Mandatory = temporaryConnectionView.findViewById(R.id.txtView_11Mandatory);
            txtView_11Mandatory.setVisibility(View.GONE);
            txtView_10Mandatory = temporaryConnectionView.findViewById(R.id.txtView_10Mandatory);
            txtView_10Mandatory.setVisibility(View.GONE);
            txtView_9Mandatory = temporaryConnectionView.findViewById(R.id.txtView_9Mandatory);
            txtView_9Mandatory.setVisibility(View.GONE);
            txtView_8BMandatory = temporaryConnectionView.findViewById(R.id.txtView_8BMandatory);
            txtView_8BMandatory.setVisibility(View.GONE);
            txtView_8AeMandatory = temporaryConnectionView.findViewById(R.id.txtView_8AeMandatory);
            txtView_8AeMandatory.setVisibility(View.GONE);
            txtView_7Mandatory = temporaryConnectionView.findViewById(R.id.txtView_7Mandatory);
            txtView_7Mandatory.setVisibility(View.GONE);
            txtView_6Mandatory = temporaryConnectionView.findViewById(R.id.txtView_6Mandatory);
            txtView_6Mandatory.setVisibility(View.GONE);
            txtView_5Mandatory = temporaryConnectionView.findViewById(R.id.txtView_5Mandatory);
            txtView_5Mandatory.setVisibility(View.GONE);
            txtView_4Mandatory = temporaryConnectionView.findViewById(R.id.txtView_4Mandatory);
            txtView_4Mandatory.setVisibility(View.GONE);
            txtView_3Mandatory = temporaryConnectionView.findViewById(R.id.txtView_3Mandatory);
            txtView_3Mandatory.setVisibility(View.GONE);
            txtView_2Mandatory = temporaryConnectionView.findViewById(R.id.txtView_2Mandatory);
            txtView_2Mandatory.setVisibility(View.GONE);
            txtView_1_2Mandatory = temporaryConnectionView.findViewById(R.id.txtView_1_2Mandatory);
            txtView_1_2Mandatory.setVisibility(View.GONE);
            txtView_1Mandatory = temporaryConnectionView.findViewById(R.id.txtView_1Mandatory);
            txtView_1Mandatory.setVisibility(View.GONE);
            txtViewSupplyDetailsMandatory = temporaryConnectionView.findViewById(R.id.txtViewSupplyDetailsMandatory);
            txtViewSupplyDetailsMandatory.setVisibility(View.GONE);
            txtViewApplicantNameMandatory = temporaryConnectionView.findViewById(R.id.txtViewApplicantNameMandatory);
            txtViewApplicantNameMandatory.setVisibility(View.GONE);
            txtViewPANNumberMandatory = temporaryConnectionView.findViewById(R.id.txtViewPANNumberMandatory);
            txtViewPANNumberMandatory.setVisibility(View.GONE);
            txtViewOccupancyTypeMandatory = temporaryConnectionView.findViewById(R.id.txtViewOccupancyTypeMandatory);
            txtViewOccupancyTypeMandatory.setVisibility(View.GONE);
            txtViewSpecifyIfOtherOnOccupancyMandatory = temporaryConnectionView.findViewById(R.id.txtViewSpecifyIfOtherOnOccupancyMandatory);
            txtViewSpecifyIfOtherOnOccupancyMandatory.setVisibility(View.GONE);
            txtViewAddressTypeMandatory = temporaryConnectionView.findViewById(R.id.txtViewAddressTypeMandatory);
            txtViewAddressTypeMandatory.setVisibility(View.GONE);
            txtViewCorrespondenceAddress_1Mandatory = temporaryConnectionView.findViewById(R.id.txtViewCorrespondenceAddress_1Mandatory);
            txtViewCorrespondenceAddress_1Mandatory.setVisibility(View.GONE);
            txtViewCorrespondenceAddress_2Mandatory = temporaryConnectionView.findViewById(R.id.txtViewCorrespondenceAddress_2Mandatory);
            txtViewCorrespondenceAddress_2Mandatory.setVisibility(View.GONE);
            txtViewApplicantCityMandatory = temporaryConnectionView.findViewById(R.id.txtViewApplicantCityMandatory);
            txtViewApplicantCityMandatory.setVisibility(View.GONE);
            txtViewPincodeApplicantMandatory = temporaryConnectionView.findViewById(R.id.txtViewPincodeApplicantMandatory);
            txtViewPincodeApplicantMandatory.setVisibility(View.GONE);
            txtViewEmailApplicantMandatory = temporaryConnectionView.findViewById(R.id.txtViewEmailApplicantMandatory);
            txtViewEmailApplicantMandatory.setVisibility(View.GONE);
            txtViewMobileNumberApplicantMandatory = temporaryConnectionView.findViewById(R.id.txtViewMobileNumberApplicantMandatory);
            txtViewMobileNumberApplicantMandatory.setVisibility(View.GONE);
            txtViewLandLineNumberApplicantMandatory = temporaryConnectionView.findViewById(R.id.txtViewLandLineNumberApplicantMandatory);
            txtViewLandLineNumberApplicantMandatory.setVisibility(View.GONE);
            txtViewAltEmailAddressApplicantMandatory = temporaryConnectionView.findViewById(R.id.txtViewAltEmailAddressApplicantMandatory);
            txtViewAltEmailAddressApplicantMandatory.setVisibility(View.GONE);
            txtViewAltMobileNumberApplicantMandatory = temporaryConnectionView.findViewById(R.id.txtViewAltMobileNumberApplicantMandatory);
            txtViewAltMobileNumberApplicantMandatory.setVisibility(View.GONE);
            txtViewAltLAndLineNumberApplicantMandatory = temporaryConnectionView.findViewById(R.id.txtViewAltLAndLineNumberApplicantMandatory);
            txtViewAltLAndLineNumberApplicantMandatory.setVisibility(View.GONE);
            txtViewEBillConfirmationMandatory = temporaryConnectionView.findViewById(R.id.txtViewEBillConfirmationMandatory);
            txtViewEBillConfirmationMandatory.setVisibility(View.GONE);
            txtViewSalutationMandatory = temporaryConnectionView.findViewById(R.id.txtViewSalutationMandatory);
            txtViewSalutationMandatory.setVisibility(View.GONE);
            txtViewFirstNameMandatory = temporaryConnectionView.findViewById(R.id.txtViewFirstNameMandatory);
            txtViewFirstNameMandatory.setVisibility(View.GONE);
            txtViewMiddleNameMandatory = temporaryConnectionView.findViewById(R.id.txtViewMiddleNameMandatory);
            txtViewMiddleNameMandatory.setVisibility(View.GONE);
            txtViewFamilyNameMandatory = temporaryConnectionView.findViewById(R.id.txtViewFamilyNameMandatory);
            txtViewFamilyNameMandatory.setVisibility(View.GONE);
            txtViewGenderMandatory = temporaryConnectionView.findViewById(R.id.txtViewGenderMandatory);
            txtViewGenderMandatory.setVisibility(View.GONE);
            txtViewAgeCategoryMandatory = temporaryConnectionView.findViewById(R.id.txtViewAgeCategoryMandatory);
            txtViewAgeCategoryMandatory.setVisibility(View.GONE);
            txtViewDesignationMandatory = temporaryConnectionView.findViewById(R.id.txtViewDesignationMandatory);
            txtViewDesignationMandatory.setVisibility(View.GONE);
            txtViewEmailIdAuthPersonMandatory = temporaryConnectionView.findViewById(R.id.txtViewEmailIdAuthPersonMandatory);
            txtViewEmailIdAuthPersonMandatory.setVisibility(View.GONE);
            txtViewMobileNumberAuthPersonMandatory = temporaryConnectionView.findViewById(R.id.txtViewMobileNumberAuthPersonMandatory);
            txtViewMobileNumberAuthPersonMandatory.setVisibility(View.GONE);
            txtViewLandLineNumberAuthPersonMandatory = temporaryConnectionView.findViewById(R.id.txtViewLandLineNumberAuthPersonMandatory);
            txtViewLandLineNumberAuthPersonMandatory.setVisibility(View.GONE);
            txtViewPromiseTypeMandatory = temporaryConnectionView.findViewById(R.id.txtViewPromiseTypeMandatory);
            txtViewPromiseTypeMandatory.setVisibility(View.GONE);
            txtViewPremiseNameMandatory = temporaryConnectionView.findViewById(R.id.txtViewSpecifyIfOtherMandatory);
            txtViewPremiseNameMandatory.setVisibility(View.GONE);
            txtViewUsagePurposeMandatory = temporaryConnectionView.findViewById(R.id.txtViewUsagePurposeMandatory);
            txtViewUsagePurposeMandatory.setVisibility(View.GONE);
            txtViewDTASEZMandatory = temporaryConnectionView.findViewById(R.id.txtViewDTASEZMandatory);
            txtViewDTASEZMandatory.setVisibility(View.GONE);
            txtViewZoneMandatory = temporaryConnectionView.findViewById(R.id.txtViewZoneMandatory);
            txtViewZoneMandatory.setVisibility(View.GONE);
            txtViewBlockMandatory = temporaryConnectionView.findViewById(R.id.txtViewBlockMandatory);
            txtViewBlockMandatory.setVisibility(View.GONE);
            txtViewRoadMandatory = temporaryConnectionView.findViewById(R.id.txtViewRoadMandatory);
            txtViewRoadMandatory.setVisibility(View.GONE);
            txtViewBuildingNameMandatory = temporaryConnectionView.findViewById(R.id.txtViewBuildingNameMandatory);
            txtViewBuildingNameMandatory.setVisibility(View.GONE);
            txtViewFloorNumberMandatory = temporaryConnectionView.findViewById(R.id.txtViewFloorNumberMandatory);
            txtViewFloorNumberMandatory.setVisibility(View.GONE);
            txtViewUnitNoFlatNorMandatory = temporaryConnectionView.findViewById(R.id.txtViewUnitNoFlatNorMandatory);
            txtViewUnitNoFlatNorMandatory.setVisibility(View.GONE);
            txtViewNearestLandmarkMandatory = temporaryConnectionView.findViewById(R.id.txtViewNearestLandmarkMandatory);
            txtViewNearestLandmarkMandatory.setVisibility(View.GONE);
            txtViewCityAddressForPowerConnMandatory = temporaryConnectionView.findViewById(R.id.txtViewCityAddressForPowerConnMandatory);
            txtViewCityAddressForPowerConnMandatory.setVisibility(View.GONE);
            txtViewPincodeAddressForPowerConnMandatory = temporaryConnectionView.findViewById(R.id.txtViewPincodeAddressForPowerConnMandatory);
            txtViewPincodeAddressForPowerConnMandatory.setVisibility(View.GONE);
            txtViewBackUpRequiredMandatory = temporaryConnectionView.findViewById(R.id.txtViewBackUpRequiredMandatory);
            txtViewBackUpRequiredMandatory.setVisibility(View.GONE);
            txtViewBackUpKVAMandatory = temporaryConnectionView.findViewById(R.id.txtViewBackUpKVAMandatory);
            txtViewBackUpKVAMandatory.setVisibility(View.GONE);
            txtViewPowerRequirementMandatory = temporaryConnectionView.findViewById(R.id.txtViewPowerRequirementMandatory);
            txtViewPowerRequirementMandatory.setVisibility(View.GONE);
            txtViewContractLoadMandatory = temporaryConnectionView.findViewById(R.id.txtViewContractLoadMandatory);
            txtViewContractLoadMandatory.setVisibility(View.GONE);
            txtViewContractDetailsMandatory = temporaryConnectionView.findViewById(R.id.txtViewContractDetailsMandatory);
            txtViewContractDetailsMandatory.setVisibility(View.GONE);
            txtViewLoadDetailsMandatory = temporaryConnectionView.findViewById(R.id.txtViewLoadDetailsMandatory);
            txtViewLoadDetailsMandatory.setVisibility(View.GONE);
            txtVieWGSTNumberMandatory = temporaryConnectionView.findViewById(R.id.txtVieWGSTNumberMandatory);
            // The start and end date markers are visible from the start, unlike the markers hidden
            // above. The GST marker just above keeps whatever visibility the layout gives it.
            txtViewDateMandatory = temporaryConnectionView.findViewById(R.id.txtViewDateMandatory);
            txtViewDateMandatory.setVisibility(View.VISIBLE);
            txtViewEndDateMandatory = temporaryConnectionView.findViewById(R.id.txtViewEndDateMandatory);
            txtViewEndDateMandatory.setVisibility(View.VISIBLE);

            etDocOwnershipName = temporaryConnectionView.findViewById(R.id.etDocOwnershipName);
            linearLayoutDocOwnershipName = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutDocOwnershipName);
            linearLayoutDocOwnershipName.setVisibility(View.GONE);
            linearLayoutAuthorizedPersonDetails = (LinearLayout) temporaryConnectionView.findViewById(R.id.layoutLayoutAuthorizedPersonDetails);
            linearLayoutAuthorizedPersonDetails.setVisibility(View.GONE);
            linearLayoutDesignation = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutDesignation);
            linearLayoutDesignation.setVisibility(View.GONE);

            btnImageViewAuthorizedPersonDetails = (AppCompatImageButton) temporaryConnectionView.findViewById(R.id.btnImageViewDownAuthorizedPersonDetails);
            btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_down);
            btnImageViewAuthorizedPersonDetails.setTag(R.drawable.arrow_down);
            btnImageViewAuthorizedPersonDetails.setOnClickListener(this);

            txtViewSalutation = temporaryConnectionView.findViewById(R.id.txtViewSalutation);
            txtViewFirstName = temporaryConnectionView.findViewById(R.id.txtViewFirstName);
            txtViewMiddleName = temporaryConnectionView.findViewById(R.id.txtViewMiddleName);
            txtViewFamilyName = temporaryConnectionView.findViewById(R.id.txtViewFamilyName);
            txtViewGender = temporaryConnectionView.findViewById(R.id.txtViewGender);
            txtViewAgeCategory = temporaryConnectionView.findViewById(R.id.txtViewAgeCategory);
            txtViewDesignation = temporaryConnectionView.findViewById(R.id.txtViewDesignation);
            txtViewEmailIdAuthPerson = temporaryConnectionView.findViewById(R.id.txtViewEmailIdAuthPerson);
            txtViewMobileNoAuthPerson = temporaryConnectionView.findViewById(R.id.txtViewMobileNumberAuthPerson);
            txtViewLandLineNoAuthPerson = temporaryConnectionView.findViewById(R.id.txtViewLandLineNumberAuthPerson);
            checkBoxForAuthPersonDetails = temporaryConnectionView.findViewById(R.id.checkBoxAuthorizedPersonDetails);
            // Checking fills the authorized-person fields through getIndividualData. Unchecking
            // wipes them and puts gender and age back on their first entry.
            checkBoxForAuthPersonDetails.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (checkBoxForAuthPersonDetails.isChecked()) {
                        // The flag is set before getIndividualData runs, so the flag already reads
                        // as checked while the fields are being filled.
                        isCheckedAuthorizedPersonDetails = true;
                        getIndividualData();
                    } else if (!checkBoxForAuthPersonDetails.isChecked()) {
                        isCheckedAuthorizedPersonDetails = false;
                        // These fields and spinners are assigned further down. The listener runs
                        // only on a later click, after they exist.
                        etSalutation.setText("");
                        etFirstName.setText("");
                        etMiddleName.setText("");
                        etFamilyName.setText("");
                        spGender.setSelection(0);
                        spAgeCategory.setSelection(0);
                        etDesignation.setText("");
                        etEmailIdAuthPersonDetails.setText("");
                        etMobileNumberAuthorPersonDetails.setText("");
                        etLandLineAuthorPersonDetails.setText("");
                    }
                }
            });
            etSalutation = temporaryConnectionView.findViewById(R.id.etSalutation);
            etSalutation.clearFocus();
            etFirstName = temporaryConnectionView.findViewById(R.id.etFirstName);
            etFirstName.clearFocus();
            etMiddleName = temporaryConnectionView.findViewById(R.id.etMiddleName);
            etMiddleName.clearFocus();
            etFamilyName = temporaryConnectionView.findViewById(R.id.etFamilyName);
            etFamilyName.clearFocus();
            etDesignation = temporaryConnectionView.findViewById(R.id.etDesignation);
            if (isEditCustomerRequest || isViewCustomerRequest) {
                linearLayoutDesignation.setVisibility(View.GONE);
                txtViewDesignation.setVisibility(View.GONE);
                etDesignation.setBackgroundResource(0);
            } else {
                linearLayoutDesignation.setVisibility(View.VISIBLE);
                txtViewDesignation.setVisibility(View.VISIBLE);
            }


            etEmailIdAuthPersonDetails = temporaryConnectionView.findViewById(R.id.etEmailIdAuthPersonDetails);
            etEmailIdAuthPersonDetails.clearFocus();
            etMobileNumberAuthorPersonDetails = temporaryConnectionView.findViewById(R.id.etMobileNumberAuthorPersonDetails);
            etMobileNumberAuthorPersonDetails.clearFocus();
            etLandLineAuthorPersonDetails = temporaryConnectionView.findViewById(R.id.etLandLineAuthorPersonDetails);
            etLandLineAuthorPersonDetails.clearFocus();
            spGender = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spGender);
            lhmGenderAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapGender);
            spGender.setAdapter(lhmGenderAdapter);
            spGender.setTitle("Gender");
            spGender.setOnItemSelectedListener(this);

            spAgeCategory = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spAgeCategory);
            lhmAgeCategoryAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAgeCategory);
            spAgeCategory.setAdapter(lhmAgeCategoryAdapter);
            spAgeCategory.setTitle("Age Category");
            spAgeCategory.setOnItemSelectedListener(this);

            // Gender and age cannot be picked by hand. They change only through code, such as the
            // resets in the checkbox listener above.
            spAgeCategory.setEnabled(false);
            spGender.setEnabled(false);

            etEmailIdAuthPersonDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etEmailIdAuthPersonDetails.setHint("e.g. abc@gmail.com");
                    } else {
                        etEmailIdAuthPersonDetails.setHint("");
                    }
                }
            });

            etEmailIdAuthPersonDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    if (etEmailIdAuthPersonDetails.getText().toString() != null) {
                        if (isValidEmailAddress(etEmailIdAuthPersonDetails.getText().toString())) {
                            etEmailIdAuthPersonDetails.setBackgroundResource(0);

                        } else {
                            etEmailIdAuthPersonDetails.setError("Entered Email Address Not In Proper Format", myIcon);
                            etEmailIdAuthPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etEmailIdAuthPersonDetails.setError("Please Enter Valid Email Address", myIcon);
                        etEmailIdAuthPersonDetails.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });

            etMobileNumberAuthorPersonDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etMobileNumberAuthorPersonDetails.setHint("e.g. XXXXXXXXXX");
                    } else {
                        etMobileNumberAuthorPersonDetails.setHint("");
                    }
                }
            });

            etMobileNumberAuthorPersonDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    // The authorized-person mobile uses the same 10-character rule as the
                    // applicant mobile.
                    if (etMobileNumberAuthorPersonDetails.getText().toString().length() == 10) {
                        if (isValidMobileNumber(etMobileNumberAuthorPersonDetails.getText().toString())) {
                            etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                        } else {
                            etMobileNumberAuthorPersonDetails.setError("Entered Mobile Number Not In Proper Format", myIcon);
                            etMobileNumberAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        if (etMobileNumberAuthorPersonDetails.getText().toString().length() <= 9) {
                            etMobileNumberAuthorPersonDetails.setError("Please Enter Valid Mobile Number", myIcon);
                            etMobileNumberAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    }
                }
            });

            etLandLineAuthorPersonDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        etLandLineAuthorPersonDetails.setHint("e.g. 0XXXXXXXXXX");
                    } else {
                        etLandLineAuthorPersonDetails.setHint("");
                    }
                }
            });

            etLandLineAuthorPersonDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Drawable myIcon = getResources().getDrawable(R.drawable.warning_error);
                    myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
                    // The authorized-person landline uses the same 11-character rule as the
                    // applicant landline.
                    if (etLandLineAuthorPersonDetails.getText().toString().length() == 11) {
                        if (isValidLandLineNumber(etLandLineAuthorPersonDetails.getText().toString())) {
                            etLandLineAuthorPersonDetails.setBackgroundResource(0);
                        } else {
                            etLandLineAuthorPersonDetails.setError("Entered LandLine Number Not In Proper Format", myIcon);
                            etLandLineAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        if (etLandLineAuthorPersonDetails.getText().toString().length() <= 10) {
                            etLandLineAuthorPersonDetails.setError("Please Enter Valid LandLine Number", myIcon);
                            etLandLineAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    }
                }
            });


            linearLayoutDocument = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutDocuments);
            linearLayoutDocument.setVisibility(View.GONE);
            btnImageViewDocument = (AppCompatImageButton) temporaryConnectionView.findViewById(R.id.btnImageViewDownDocuments);
            btnImageViewDocument.setImageResource(R.drawable.arrow_down);
            btnImageViewDocument.setTag(R.drawable.arrow_down);
            btnImageViewDocument.setOnClickListener(this);


            txtViewDoc_1 = temporaryConnectionView.findViewById(R.id.txtView_1);
            txtViewDoc_1_2 = temporaryConnectionView.findViewById(R.id.txtView_1_2);
            txtViewDoc_2 = temporaryConnectionView.findViewById(R.id.txtView_2);
            txtViewDoc_3 = temporaryConnectionView.findViewById(R.id.txtView_3);
            txtViewDoc_4 = temporaryConnectionView.findViewById(R.id.txtView_4);
            txtViewDoc_5 = temporaryConnectionView.findViewById(R.id.txtView_5);
            txtViewDoc_6 = temporaryConnectionView.findViewById(R.id.txtView_6);
            txtViewDoc_7 = temporaryConnectionView.findViewById(R.id.txtView_7);
            txtViewDoc_8A = temporaryConnectionView.findViewById(R.id.txtView_8A);
            txtViewDoc_8B = temporaryConnectionView.findViewById(R.id.txtView_8B);
            txtViewDoc_9 = temporaryConnectionView.findViewById(R.id.txtView_9);
            txtViewDoc_10 = temporaryConnectionView.findViewById(R.id.txtView_10);
            txtViewDoc_11 = temporaryConnectionView.findViewById(R.id.txtView_11);
            txtViewDoc_12 = temporaryConnectionView.findViewById(R.id.txtView_12);
            txtViewDoc_13 = temporaryConnectionView.findViewById(R.id.txtView_13);
            txtViewDoc_14 = temporaryConnectionView.findViewById(R.id.txtView_14);
            txtViewDoc_15 = temporaryConnectionView.findViewById(R.id.txtView_15);
            txtViewDoc_16 = temporaryConnectionView.findViewById(R.id.txtView_16);
            txtViewDoc_17 = temporaryConnectionView.findViewById(R.id.txtView_17);
            txtViewDoc_18 = temporaryConnectionView.findViewById(R.id.txtView_18);

            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutAuthorityLetterOfTheInstitutionConcerned);
            linearLayoutSigningTheRequisitionFormAndAgreement_4 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutSigningTheRequisitionFormAndAgreement);
            linearLayoutTheApplicantShallFurnishThePartnership_5 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutTheApplicantShallFurnishThePartnership);
            linearLayoutProvideClearlyMarkedAreaOfUtilization_6 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutProvideClearlyMarkedAreaOfUtilization);
            linearLayoutProvideTheListOfDirectors_7 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutProvideTheListOfDirectors);
            linearLayoutProvideCopyOfPAN_8A = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutProvideCopyOfPAN);
            linearLayoutProvideCopyOfGSTCertificate_8B = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutProvideCopyOfGSTCertificate);
            linearLayoutAgencyInnervingThePremise_10 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutAgencyInnervingThePremises_10);
            linearLayoutProvideTheListOfDirectors_11 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutProvideTheListOfDirectors_11);
            linearLayoutProvideTheListOfEquipment_12 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutProvideTheListOfEquipment_12);
            linearLayoutProvideFactoryTestReports_13 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutProvideFactoryTestReports_13);
            linearLayoutProvideCopyOfApprovalLetter_14 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutProvideCopyOfApprovalLetter_14);
            linearLayoutProvideCopyOfApprovalLetterFromElectrical_15 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutProvideCopyOfApprovalLetterFromElectrical_15);
            linearLayoutGiveNetworkCompatibilityReport_16 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutGiveNetworkCompatibilityReport_16);
            linearLayoutProvideLicenseOrNOC_17 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutProvideLicenseOrNOC_17);
            linearLayoutNoObjectionCertificate_18 = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutNoObjectionCertificate_18);
            linearLayoutTextBoxForHTConnection = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutTextBoxForHTConnection);

            txtViewDocOwnershipNameMandatory = temporaryConnectionView.findViewById(R.id.txtViewDocOwnershipNameMandatory);
            txtViewDocOwnershipNameMandatory.setVisibility(View.GONE);

            txtViewDocOwnershipName = temporaryConnectionView.findViewById(R.id.txtViewDocOwnershipName);
            txtViewDocOwnershipNameMandatory = temporaryConnectionView.findViewById(R.id.txtViewDocOwnershipNameMandatory);
            txtViewDocOwnershipNameMandatory.setVisibility(View.GONE);
            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
            linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
            linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.GONE);
            linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
            // Of the document rows, only 8A (copy of PAN) and 8B (copy of GST certificate) start
            // visible. All other document rows and the HT text box start hidden.
            linearLayoutProvideCopyOfPAN_8A.setVisibility(View.VISIBLE);
            linearLayoutProvideCopyOfGSTCertificate_8B.setVisibility(View.VISIBLE);
            linearLayoutAgencyInnervingThePremise_10.setVisibility(View.GONE);
            linearLayoutProvideTheListOfDirectors_11.setVisibility(View.GONE);
            linearLayoutProvideTheListOfEquipment_12.setVisibility(View.GONE);
            linearLayoutProvideFactoryTestReports_13.setVisibility(View.GONE);
            linearLayoutProvideCopyOfApprovalLetter_14.setVisibility(View.GONE);
            linearLayoutProvideCopyOfApprovalLetterFromElectrical_15.setVisibility(View.GONE);
            linearLayoutGiveNetworkCompatibilityReport_16.setVisibility(View.GONE);
            linearLayoutProvideLicenseOrNOC_17.setVisibility(View.GONE);
            linearLayoutNoObjectionCertificate_18.setVisibility(View.GONE);
            linearLayoutTextBoxForHTConnection.setVisibility(View.GONE);
            etIdProofDocumentNumber = temporaryConnectionView.findViewById(R.id.etIdProofDocumentNumber);
            etIdProofDocumentNumber.clearFocus();
            spIdProof = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spIdProof);
            lhmIdProofAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapIdProof);
            spIdProof.setAdapter(lhmIdProofAdapter);
            spIdProof.setTitle(" ID Proof for authorized person");
            spIdProof.setOnItemSelectedListener(this);

            spOccupancyProof = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spOccupancyProof);
            lhmOccupancyProofAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapOccupancyProof);
            spOccupancyProof.setAdapter(lhmOccupancyProofAdapter);
            spOccupancyProof.setTitle("Occupancy Proof");
            spOccupancyProof.setOnItemSelectedListener(this);

            spProvideCopyOfPAN_8A = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spProvideCopyOfPAN);
            lhmProvideCopyOfPanAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideCopyOfPAN_8A);
            spProvideCopyOfPAN_8A.setAdapter(lhmProvideCopyOfPanAdapter);
            spProvideCopyOfPAN_8A.setOnItemSelectedListener(this);

            spProvideCopyOfGSTCertificate_8B = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spProvideCopyOfGSTCertificate);
            lhmProvideCopyOfGSTCertificateAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideCopyOfGSTCertificate_8B);
            spProvideCopyOfGSTCertificate_8B.setAdapter(lhmProvideCopyOfGSTCertificateAdapter);
            spProvideCopyOfGSTCertificate_8B.setOnItemSelectedListener(this);

            spInstallationTestReport_9 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spInstallationTestReport);
            lhmInstallationTestReportAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapInsatallationTestReport_9);
            spInstallationTestReport_9.setAdapter(lhmInstallationTestReportAdapter);
            spInstallationTestReport_9.setOnItemSelectedListener(this);

            spAuthorityLetterOfTheInstitutionConcerned_3 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spAuthorityLetterOfTheInstitutionConcerned);
            lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAuthorityLetterOfTheInstitutionConcerned_3);
            spAuthorityLetterOfTheInstitutionConcerned_3.setAdapter(lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter);
            spAuthorityLetterOfTheInstitutionConcerned_3.setOnItemSelectedListener(this);

            spSigningTheRequisitionFormAndAgreement_4 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spSigningTheRequisitionFormAndAgreement);
            lhmSigningTheRequisitionFormAndAgreement_4Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapSigningTheRequisitionFormAndAgreement_4);
            spSigningTheRequisitionFormAndAgreement_4.setAdapter(lhmSigningTheRequisitionFormAndAgreement_4Adapter);
            spSigningTheRequisitionFormAndAgreement_4.setOnItemSelectedListener(this);

            spTheApplicantShallFurnishThePartnership_5 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spTheApplicantShallFurnishThePartnership);
            lhmTheApplicantShallFurnishThePartnership_5Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapTheApplicantShallFurnishThePartnership_5);
            spTheApplicantShallFurnishThePartnership_5.setAdapter(lhmTheApplicantShallFurnishThePartnership_5Adapter);
            spTheApplicantShallFurnishThePartnership_5.setOnItemSelectedListener(this);

            spProvideClearlyMarkedAreaOfUtilization_6 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spProvideClearlyMarkedAreaOfUtilization);
            lhmProvideClearlyMarkedAreaOfUtilization_6Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideClearlyMarkedAreaOfUtilization_6);
            spProvideClearlyMarkedAreaOfUtilization_6.setAdapter(lhmProvideClearlyMarkedAreaOfUtilization_6Adapter);
            spProvideClearlyMarkedAreaOfUtilization_6.setOnItemSelectedListener(this);

            spProvideTheListOfDirectors_7 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spProvideTheListOfDirectors);
            lhmProvideTheListOfDirectors_7Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideTheListOfDirectors_7);
            spProvideTheListOfDirectors_7.setAdapter(lhmProvideTheListOfDirectors_7Adapter);
            spProvideTheListOfDirectors_7.setOnItemSelectedListener(this);

            spAgencyInnervingThePremise_10 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spAgencyInnervingThePremises_10);
            lhmAgencyInnervingThePremiseAdapter_10 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAgencyInnervingThePremise_10);
            spAgencyInnervingThePremise_10.setAdapter(lhmAgencyInnervingThePremiseAdapter_10);
            spAgencyInnervingThePremise_10.setOnItemSelectedListener(this);

            spProvideTheListOfDirectors_11 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spProvideTheListOfDirectors_11);
            lhmProvideTheListOfDirectorsAdapter_11 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideTheListOfDirectors_11);
            spProvideTheListOfDirectors_11.setAdapter(lhmProvideTheListOfDirectorsAdapter_11);
            spProvideTheListOfDirectors_11.setOnItemSelectedListener(this);

            spProvideTheListOfEquipment_12 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spProvideTheListOfEquipment_12);
            lhmProvideTheListOfEquipmentAdapter_12 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideTheListOfEquipment_12);
            spProvideTheListOfEquipment_12.setAdapter(lhmProvideTheListOfEquipmentAdapter_12);
            spProvideTheListOfEquipment_12.setOnItemSelectedListener(this);

            spProvideFactoryTestReports_13 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spProvideFactoryTestReports_13);
            lhmProvideFactoryTestReportsAdapter_13 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideFactoryTestReports_13);
            spProvideFactoryTestReports_13.setAdapter(lhmProvideFactoryTestReportsAdapter_13);
            spProvideFactoryTestReports_13.setOnItemSelectedListener(this);

            spProvideCopyOfApprovalLetter_14 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spProvideCopyOfApprovalLetter_14);
            lhmProvideCopyOfApprovalLetterAdapter_14 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideCopyOfApprovalLetter_14);
            spProvideCopyOfApprovalLetter_14.setAdapter(lhmProvideCopyOfApprovalLetterAdapter_14);
            spProvideCopyOfApprovalLetter_14.setOnItemSelectedListener(this);

            spProvideCopyOfApprovalLetterFromElectrical_15 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spProvideCopyOfApprovalLetterFromElectrical_15);
            lhmProvideCopyOfApprovalLetterFromElectricalAdapter_15 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideCopyOfApprovalLetterFromElectrical_15);
            spProvideCopyOfApprovalLetterFromElectrical_15.setAdapter(lhmProvideCopyOfApprovalLetterFromElectricalAdapter_15);
            spProvideCopyOfApprovalLetterFromElectrical_15.setOnItemSelectedListener(this);

            spGiveNetworkCompatibilityReport_16 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spGiveNetworkCompatibilityReport_16);
            lhmGiveNetworkCompatibilityReportAdapter_16 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapGiveNetworkCompatibilityReport_16);
            spGiveNetworkCompatibilityReport_16.setAdapter(lhmGiveNetworkCompatibilityReportAdapter_16);
            spGiveNetworkCompatibilityReport_16.setOnItemSelectedListener(this);

            spProvideLicenseOrNOC_17 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spProvideLicenseOrNOC_17);
            lhmProvideLicenseOrNOCAdapter_17 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideLicenseOrNOC_17);
            spProvideLicenseOrNOC_17.setAdapter(lhmProvideLicenseOrNOCAdapter_17);
            spProvideLicenseOrNOC_17.setOnItemSelectedListener(this);

            spNoObjectionCertificate_18 = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spNoObjectionCertificate_18);
            lhmNoObjectionCertificateAdapter_18 = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapNoObjectionCertificate_18);
            spNoObjectionCertificate_18.setAdapter(lhmNoObjectionCertificateAdapter_18);
            spNoObjectionCertificate_18.setOnItemSelectedListener(this);

            linearLayoutOfficeUse = (LinearLayout) temporaryConnectionView.findViewById(R.id.linearLayoutOfficeUse);
            linearLayoutOfficeUse.setVisibility(View.GONE);
            linearLayoutOperationInConsumerNameAccNo = (LinearLayout) temporaryConnectionView.findViewById(R.id.layoutLayoutAreaOfOperationInConsumersNameAccountNumber);
            linearLayoutDirectorManagingDirectorAccNo = (LinearLayout) temporaryConnectionView.findViewById(R.id.layoutLayoutDirectorOrManagingDirectorAccountNumber);
            linearLayoutPremiseForWhichConnectionAppliedAccNo = (LinearLayout) temporaryConnectionView.findViewById(R.id.layoutLayoutPremisesForWhichConnectionAppliedAccountNumber);

            // The three office-use account number rows start hidden, along with their section.
            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);

            txtViewAreaOfOperationConsumerName = temporaryConnectionView.findViewById(R.id.txtViewAreaOfOperationConsumerName);
            txtViewAccountNumberAreaOfOPeration = temporaryConnectionView.findViewById(R.id.txtViewAccountNumberAreaOfOperation);
            txtViewPremiseForWhichConnApplied = temporaryConnectionView.findViewById(R.id.txtViewPremiseForWhichConnApplied);
            txtViewAccountNumberPremiseForWhichConnApplied = temporaryConnectionView.findViewById(R.id.txtViewAccountNumberPremiseForWhichConnApplied);
            txtViewDirectorOrManagingDirector = temporaryConnectionView.findViewById(R.id.txtViewDirectorOrManagingDirector);
            txtViewAccNumberDirectorOrManagingDirector = temporaryConnectionView.findViewById(R.id.txtViewAccNumberDirectorOrManagningDirector);
            etOperationInConsumerNameAccNo = temporaryConnectionView.findViewById(R.id.etAreaOfOperationInConsumersNameAccountNumber);
            etOperationInConsumerNameAccNo.clearFocus();
            etPremiseForWhichConnectionAppliedAccNo = temporaryConnectionView.findViewById(R.id.etPremisesForWhichConnectionAppliedAccountNumber);
            etPremiseForWhichConnectionAppliedAccNo.clearFocus();
            etDirectorManagingDirectorAccNo = temporaryConnectionView.findViewById(R.id.etDirectorOrManagingDirectorAccountNumber);
            etDirectorManagingDirectorAccNo.clearFocus();

            btnImageViewOfficeUse = (AppCompatImageButton) temporaryConnectionView.findViewById(R.id.btnImageViewOfficeUse);
            btnImageViewOfficeUse.setImageResource(R.drawable.arrow_down);
            btnImageViewOfficeUse.setTag(R.drawable.arrow_down);
            btnImageViewOfficeUse.setOnClickListener(this);

            spAreaOfOperationInConsumerName = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spAreaOfOperationInConsumersName);
            lhmAreaOfOperationInConsumerNameAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAreaOfOperationInConsumerName);
            spAreaOfOperationInConsumerName.setAdapter(lhmAreaOfOperationInConsumerNameAdapter);
            spAreaOfOperationInConsumerName.setOnItemSelectedListener(this);

            spPremisesForWhichConnectionApplied = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spPremisesForWhichConnectionApplied);
            lhmPremisesForWhichConnectionAppliedAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapPremisesOfWhichConnectionApplied);
            spPremisesForWhichConnectionApplied.setAdapter(lhmPremisesForWhichConnectionAppliedAdapter);
            spPremisesForWhichConnectionApplied.setOnItemSelectedListener(this);

            spDirectorOrManagingDirector = (SearchableSpinner) temporaryConnectionView.findViewById(R.id.spDirectorOrManagingDirector);
            lhmDirectorOrManagingDirectorAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapDirectorOrManagingDirector);
            spDirectorOrManagingDirector.setAdapter(lhmDirectorOrManagingDirectorAdapter);
            spDirectorOrManagingDirector.setOnItemSelectedListener(this);


            Bundle arguments = getArguments();
            // Without arguments the form is built empty, and none of the lookup data (facility
            // info, usage purpose, tariff zone, city and site lists) is requested.
            if (arguments != null) {
                // The cast is unchecked. When arguments exist they must carry this key, because a
                // missing entry gives null and the containsKey call below then throws.
                myCustomerRequestForNewConnectionDataMap = (HashMap<String, String>) arguments.getSerializable("mycustomerrequestfornewrequestnmap");
                // All later steps depend on this key, including every lookup load at the end of
                // this block. Without it the form stays empty even though arguments were passed.
                if (myCustomerRequestForNewConnectionDataMap.containsKey("facilityrequesttypecode")) {
                    // The value is trimmed, so spaces around the code do not stop the exact
                    // comparison further down.
                    strFacilityRequestTypeCode = myCustomerRequestForNewConnectionDataMap.get("facilityrequesttypecode").toString().trim();
                    if(myCustomerRequestForNewConnectionDataMap.containsKey("requestjson")) {
                        if (myCustomerRequestForNewConnectionDataMap.containsKey("isEditCustomerRequest")) {
                            // Boolean.parseBoolean returns true only for the text "true" in any
                            // letter case. A null value or any other text gives false, so the form
                            // then opens as a new request.
                            isEditCustomerRequest = Boolean.parseBoolean(myCustomerRequestForNewConnectionDataMap.get("isEditCustomerRequest"));
                            if (isEditCustomerRequest) {
                                try {
                                    // The map's values are declared as String, but that type is
                                    // not checked at run time. The "requestjson" entry has to hold
                                    // an actual JSONObject. If it holds a plain string,
                                    // getJSONObject throws, the catch below leaves the form
                                    // unfilled, and isEditingForm is not set.
                                    JSONObject jsonObject=new JSONObject(myCustomerRequestForNewConnectionDataMap);
                                    jsonObjectAllEditFiledValue  = jsonObject.getJSONObject("requestjson");
                                    // The form is filled before the lookup lists are requested at
                                    // the end of this method.
                                    fillFormDataForEditing(jsonObjectAllEditFiledValue);
                                    // This is set only after fillFormDataForEditing returns
                                    // without a JSONException. On failure the fields stay as set
                                    // up above, and this flag keeps its earlier value.
                                    isEditingForm = true;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }else if (myCustomerRequestForNewConnectionDataMap.containsKey("isviewcustomerrequest")) {
                            if (myCustomerRequestForNewConnectionDataMap.containsKey("isviewcustomerrequest")) {
                                isViewCustomerRequest = Boolean.parseBoolean(myCustomerRequestForNewConnectionDataMap.get("isviewcustomerrequest"));
                                if (isViewCustomerRequest) {
                                    // View mode hides all four action buttons. The form can be
                                    // read but not saved, submitted, cleared or cancelled from
                                    // this screen.
                                    btnClearAll.setVisibility(View.GONE);
                                    btnSave.setVisibility(View.GONE);
                                    btnCancel.setVisibility(View.GONE);
                                    btnSubmit.setVisibility(View.GONE);
                                    try {
                                        JSONObject jsonObject=new JSONObject(myCustomerRequestForNewConnectionDataMap);
                                        jsonObjectAllEditFiledValue  = jsonObject.getJSONObject("requestjson");
                                        fillFormDataForEditing(jsonObjectAllEditFiledValue);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }


                                }
                            }
                        }
                    }
                    // The comparison is exact and case-sensitive. Any other request type code
                    // leaves every spinner without loaded data and skips the facility info, usage
                    // purpose and tariff zone calls.
                    if (strFacilityRequestTypeCode.equals("TEMPORARYCONNECTION")) {
                        getFacilityRequestTypeInfo(strFacilityRequestTypeCode);
                        getUsagePurpose();
                        getApplicableTariffZone();
                        // A new request loads every list up front. Edit and view load only the
                        // chains whose saved value is present. In those branches the saved value
                        // is stored in its field before the matching loader is called, so keep
                        // that order: assignment first, then the call.
                        if (!isEditCustomerRequest && !isViewCustomerRequest) {
                            getDTASEZTariff();
                            fillingDataForMultiSpinner();
                            setItemsForSpinner();
                            getCityList();
                        }else {
                            // One of the two flags can only have become true inside the
                            // "requestjson" block above, and that block assigns this object before
                            // it fills the form.
                            if (jsonObjectAllEditFiledValue.has("sitedtasez")) {
                                try {
                                    strSelectedDTASEZ = jsonObjectAllEditFiledValue.get("sitedtasez").toString();
                                    getDTASEZTariff();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (jsonObjectAllEditFiledValue.has("sitezone")) {
                                try {
                                    strSelectedZone = jsonObjectAllEditFiledValue.get("sitezone").toString();
                                    getZone();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Road, building, the floor multi-spinner and the city list are loaded
                            // only inside this branch. A saved request without "siteblock" leaves
                            // all of them unloaded in edit and view mode.
                            if (jsonObjectAllEditFiledValue.has("siteblock")) {
                                try {
                                    strSelectedBlock = jsonObjectAllEditFiledValue.get("siteblock").toString();
                                    getBlock();
                                    getRoad();
                                    getBuilding();
                                    fillingDataForMultiSpinner();
                                    getCityList();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    }

                }
            }
        }
        return temporaryConnectionView;
    }
}
