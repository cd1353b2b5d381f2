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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form screen for a permanent connection request. It is the click listener and the item-selected
 * listener for all of its buttons and spinners, so each handler must dispatch on the view it
 * receives. It opens empty for a new request, or with arguments that load a saved request for
 * editing or viewing.
 */
public class PermanentConnectionFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private AppCompatButton btnSave,btnSubmit, btnClearAll,btnCancel;
    private AppCompatImageButton btnImageViewAddressForPowerConn;
    private AppCompatImageButton btnImageViewConnectionLoadDetails;
    private AppCompatImageButton btnImageViewApplicantDetails,btnImageViewAuthorizedPersonDetails,btnImageViewDocument,btnImageViewOfficeUse;
    private CheckBox checkBoxApplicationDetails, checkBoxForAuthPersonDetails, checkBoxForAuthPersonDetailsForDiffrentPerson;
    private EditText etBackUpKVA, etPowerValue, etPowerUnit;
    private EditText etUnitNoFlatNo,etPremiseName, etUsagePurpose, etNearestLandmark, etEmailIdForSearching, etMobileNumberForSearching;
    private EditText etApplicantName, etSpecifyIfOtherOnOccupancyType, etPANNumber, etGSTNumber, etCorrespondenceAddress_1, etCorrespondenceAddress_2, etPincodeApplicant;
    private EditText etEmailApplicantDetails, etAlternateEmailApplicantDetails, etMobileNumberApplicantDetails, etAltMobileNoApplicantDetails, etLandLineNumberApplicantDetails, etAltrLandLineApplicantDetails;
    private EditText etSalutation, etFirstName, etMiddleName, etFamilyName, etDesignation, etEmailIdAuthPersonDetails, etMobileNumberAuthorPersonDetails, etLandLineAuthorPersonDetails;
    private EditText etDocOwnershipName, etIdProofDocumentNumber, etOperationInConsumerNameAccNo, etPremiseForWhichConnectionAppliedAccNo, etDirectorManagingDirectorAccNo;

    /**
     * Each adapter is bound in onCreateView to one option map. The power value watcher edits the
     * load and supply maps in place, so those adapters must keep referring to the same map objects
     * and not to copies.
     */
    private LinkedHashMapAdapter<String,String> lhmBackUpRequiredAdapter,lhmLoadDetailsAdapter,lhmPowerRequirementAdapter,lhmPromiseTypeAdapter;
    private LinkedHashMapAdapter<String,String> lhmDTASEZAdapter,lhmBlockAdapter,lhmBuildingNameAdapter,lhmCityAdapter,lhmPincodeAdapter;
    private LinkedHashMapAdapter<String,String> lhmOccupancyTypeAdapter,lhmAddressTypeAdapter,lhmApplicantCityListAdapter,lhmApplicantTypeAdapter;
    private LinkedHashMapAdapter<String,String> lhmGenderAdapter,lhmAgeCategoryAdapter,lhmIdProofAdapter,lhmOccupancyProofAdapter,lhmInstallationTestReportAdapter,lhmProvideCopyOfGSTCertificateAdapter;
    private LinkedHashMapAdapter<String,String> lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter,lhmProvideClearlyMarkedAreaOfUtilization_6Adapter,lhmAgencyInnervingThePremiseAdapter_10;
    private LinkedHashMapAdapter<String,String> lhmProvideCopyOfApprovalLetterAdapter_14,lhmGiveNetworkCompatibilityReportAdapter_16,lhmNoObjectionCertificateAdapter_18;
    private LinkedHashMapAdapter<String,String> lhmAreaOfOperationInConsumerNameAdapter,lhmPremisesForWhichConnectionAppliedAdapter,lhmDirectorOrManagingDirectorAdapter;

    // Builds the form views, wires listeners and validation, and fills the form when an existing request is edited or viewed.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The view is inflated once and kept in permanentConnectionView. Later calls reuse it and
        // run the whole setup below again on the same views.
        if(permanentConnectionView==null)
            permanentConnectionView=inflater.inflate(R.layout.fragment_permanent_connection,container,false);
        if(permanentConnectionView!=null)
        {
            // All wiring and data loading happen only when the activity reports a connection.
            // Offline, the view is returned with its layout defaults and no listeners.
            if(((BaseActivity)requireActivity()).isConnected())
            {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                // The soft keyboard stays hidden when the screen opens. The clearFocus calls below
                // also keep the form from starting with a text field focused.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                // Both codes come from the stored login session. A key missing from the session
                // leaves its field null.
                HashMap<String, String> hmLoginDetails = session.getUserDetails();
                personCode = hmLoginDetails.get("LOGINPERSON_CODE");
                facilityCode = hmLoginDetails.get("FACILITY_CODE");

                setHasOptionsMenu(true); //to display options menu in action bar
                ((BaseActivity) getActivity()).showBackButton(true);
                ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getActivity().setTitle(R.string.title_Manage_permanent_connection);


                btnSave = permanentConnectionView.findViewById(R.id.btnSave);
                btnSubmit = permanentConnectionView.findViewById(R.id.btnSubmit);
                btnClearAll = permanentConnectionView.findViewById(R.id.btnClearAll);
                btnCancel=permanentConnectionView.findViewById(R.id.btnCancel);


                btnSave.setOnClickListener(this);
                btnSubmit.setOnClickListener(this);
                btnClearAll.setOnClickListener(this);
                btnCancel.setOnClickListener(this);


                scrollView = permanentConnectionView.findViewById(R.id.scrollViewPermanentConnection);
                linearLayoutConnectionLoadDetails = permanentConnectionView.findViewById(R.id.linearLayoutConnectionLoadDetails);
                // Every collapsible section starts closed, to match the down arrow set on its
                // button.
                linearLayoutConnectionLoadDetails.setVisibility(View.GONE);
                btnImageViewConnectionLoadDetails = permanentConnectionView.findViewById(R.id.btnImageViewConnectionLoadDetails);
                btnImageViewConnectionLoadDetails.setImageResource(R.drawable.arrow_down);
                // The tag mirrors the icon resource so the section's open or closed state can be
                // read back from the tag. Change the icon and the tag together whenever a section
                // is toggled.
                btnImageViewConnectionLoadDetails.setTag(R.drawable.arrow_down);
                btnImageViewConnectionLoadDetails.setOnClickListener(this);

                etPowerValue = permanentConnectionView.findViewById(R.id.etDigit);
                // Keeps the power value in line with the selected power requirement, and trims the
                // load and supply option maps to match. For "LT" the value must be 1 to 99. For
                // "HT" it must be 100 or more. Any other selection leaves the value unchecked and
                // the maps untouched. Example: LT with 7 is accepted and drops single phase and
                // 240 V. LT with 100 shows the range error. HT with 99 shows the same error, and
                // HT with 100 is accepted.
                etPowerValue.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // setError(CharSequence, Drawable) needs the icon's bounds set beforehand.
                        // That is why every watcher in this method sizes the icon to its intrinsic
                        // width and height before using it.
                        Drawable errorIcon = getResources().getDrawable(R.drawable.warning_error);
                        errorIcon.setBounds(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight());

                        if (strSelectedPowerRequirement.equals("LT")) {
                            String strPowerValue = etPowerValue.getText().toString();
                            // An empty field skips the range check and restores the LT options in
                            // the else branch below.
                            if (strPowerValue != null && !strPowerValue.equals("")) {
                                int number = Integer.parseInt(etPowerValue.getText().toString());

                                if (number > 99) {
                                    etPowerValue.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", errorIcon);
                                } else if (number == 0) {
                                    etPowerValue.setError("Please Specify Power Value more then 0(zero)", errorIcon);
                                } else {
                                    // powerValue is stored only for accepted LT values of 1 to 99.
                                    // An HT value, a zero or an out-of-range LT value never
                                    // reaches it, so it keeps the last accepted LT value.
                                    powerValue = Integer.parseInt(etPowerValue.getText().toString());
                                    // Above 6 the single phase load and the 240 V supply are taken
                                    // out. Example: 6 leaves both in, and 7 removes both. Bringing
                                    // the value back down to 6 or less does not put them back.
                                    // Only emptying the field does that, through the else branch
                                    // below.
                                    if (powerValue > 6) {
                                        // remove(key, value) only removes an entry whose stored
                                        // label is exactly this text. The labels here and in every
                                        // put below must therefore stay identical to the ones the
                                        // maps are first filled with. If a label differs by even
                                        // one character, the option quietly stays in the list.
                                        mapLoadDetails.remove("SINGLE", "Single Phase");
                                        mapSupplyDetails.remove("240V", "240 V");
                                        // The adapters were built on these same maps, so every
                                        // change to a map is followed by a notify that redraws the
                                        // spinner from it.
                                        lhmLoadDetailsAdapter.notifyDataSetChanged();
                                        lhmSupplyDetailsAdapter.notifyDataSetChanged();
                                        if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                            spSupplyDetails.setSelection(0);
                                            spLoadDetails.setSelection(0);
                                        }

                                    }
                                }
                            } else {
                                // Emptying the field under LT puts back single phase, 415 V and
                                // 240 V. It does not remove 33 kV or 11 kV, so those stay listed
                                // if an earlier HT value added them.
                                if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                    spLoadDetails.setSelection(0);
                                    spSupplyDetails.setSelection(0);
                                }
                                // A LinkedHashMap appends a key that is absent and keeps the slot
                                // of a key that is already present. So once "SINGLE" or "240V" has
                                // been removed, putting it back adds it at the end of its list,
                                // not in its first place. Spinner positions after it shift by one.
                                mapLoadDetails.put("SINGLE", "Single Phase");
                                mapSupplyDetails.put("415V", "415 V");
                                mapSupplyDetails.put("240V", "240 V");
                                lhmLoadDetailsAdapter.notifyDataSetChanged();
                                lhmSupplyDetailsAdapter.notifyDataSetChanged();
                            }

                        } else if (strSelectedPowerRequirement.equals("HT")) {
                            if (!etPowerValue.getText().toString().equals("")) {
                                int number1 = Integer.parseInt(etPowerValue.getText().toString());
                                // 99 is the last value LT accepts, so 100 is the smallest value HT
                                // accepts. The message text states the same split.
                                if (number1 <= 99) {
                                    etPowerValue.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", errorIcon);
                                } else {
                                    if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                        spLoadDetails.setSelection(0);
                                        spSupplyDetails.setSelection(0);
                                    }
                                    mapLoadDetails.remove("SINGLE", "Single Phase");
                                    lhmLoadDetailsAdapter.notifyDataSetChanged();
                                    // These puts run in this order. When 33 kV and 11 kV are
                                    // absent they are appended after whatever is already listed.
                                    // 415 V keeps its existing slot if it is present, and is
                                    // appended last only if it was missing.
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
                                // Emptying the field under HT restores the LT set: single phase,
                                // 415 V and 240 V go back in, and 33 kV and 11 kV come out. The
                                // removals use the same exact labels as the puts above.
                                mapSupplyDetails.remove("33KV", "33 kV");
                                mapSupplyDetails.remove("11KV", "11 kV");
                                lhmSupplyDetailsAdapter.notifyDataSetChanged();
                                lhmLoadDetailsAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });

                etPowerUnit = permanentConnectionView.findViewById(R.id.etPowerUnit);

                etBackUpKVA = permanentConnectionView.findViewById(R.id.etBackUpKVA);
                // The example text is shown only while the field has focus, so an unfocused empty
                // field stays blank.
                etBackUpKVA.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

                            etBackUpKVA.setHint("e.g. Please Enter Positive Value ");
                        } else {
                            etBackUpKVA.setHint("");
                        }
                    }
                });

                etBackUpKVA.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            String strBackUpKVA = (!etBackUpKVA.getText().toString().equals("") ? etBackUpKVA.getText().toString() : "");
                            // Any minus sign anywhere in the text counts as a negative value. The
                            // dialog's OK clears the field. That edit runs this watcher again on
                            // empty text, which has no minus, so no second dialog opens. The
                            // dialog is cancelable, and closing it with back or an outside touch
                            // leaves the minus in the field.
                            if (strBackUpKVA.contains("-")) {
                                AlertDialog.Builder b1 = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                                b1.setCancelable(true);
                                b1.setTitle("Alert ?");
                                b1.setMessage("Please enter Positive Value");
                                b1.setInverseBackgroundForced(true);
                                b1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        etBackUpKVA.setText("");
                                    }
                                });
                                AlertDialog alertDialog = b1.create();
                                alertDialog.show();
                            }
                        }
                        catch (NumberFormatException e) {
                            AlertDialog.Builder b1 = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                            b1.setCancelable(true);
                            b1.setTitle("Alert ?");
                            b1.setMessage("Please enter Positive Value");
                            b1.setInverseBackgroundForced(true);
                            b1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    etBackUpKVA.setText("");
                                }
                            });
                            AlertDialog alertDialog = b1.create();
                            alertDialog.show();
                        }
                    }

                });
                linearLayoutBackUpKVA = permanentConnectionView.findViewById(R.id.linearLayoutBackUpKVA);
                // The backup kVA row starts hidden. This method does not show it again.
                linearLayoutBackUpKVA.setVisibility(View.GONE);
                txtViewBackUpRequirement = permanentConnectionView.findViewById(R.id.txtViewBackUpRequired);
                txtViewBackUpKVA = permanentConnectionView.findViewById(R.id.txtViewBackUpKVA);
                txtViewPowerRequirement = permanentConnectionView.findViewById(R.id.txtViewPowerRequirement);
                txtViewContractLoad = permanentConnectionView.findViewById(R.id.txtViewContractLoad);
                txtViewContractDetails = permanentConnectionView.findViewById(R.id.txtViewContractDetails);
                txtViewLoadDetails = permanentConnectionView.findViewById(R.id.txtViewLoadDetails);
                txtViewSupplyDetails = permanentConnectionView.findViewById(R.id.txtViewSupplyDetails);

                spBackUpRequired = permanentConnectionView.findViewById(R.id.spBackUpRequired);
                lhmBackUpRequiredAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapBackUpRequired);
                spBackUpRequired.setAdapter(lhmBackUpRequiredAdapter);
                spBackUpRequired.setTitle("BackUp Required");
                // Every spinner reports to this fragment's single onItemSelected, which must tell
                // them apart by the parent view it receives.
                spBackUpRequired.setOnItemSelectedListener(this);

                spLoadDetails = permanentConnectionView.findViewById(R.id.spLoadDetails);
                lhmLoadDetailsAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapLoadDetails);
                spLoadDetails.setAdapter(lhmLoadDetailsAdapter);
                spLoadDetails.setTitle("Load Details");
                spLoadDetails.setOnItemSelectedListener(this);

                spSupplyDetails = permanentConnectionView.findViewById(R.id.spSupplyDetails);
                lhmSupplyDetailsAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapSupplyDetails);
                spSupplyDetails.setAdapter(lhmSupplyDetailsAdapter);
                spSupplyDetails.setTitle("Supply Details");
                spSupplyDetails.setOnItemSelectedListener(this);

                spPowerRequirement = permanentConnectionView.findViewById(R.id.spPowerRequirement);
                lhmPowerRequirementAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapPowerRequirement);
                spPowerRequirement.setAdapter(lhmPowerRequirementAdapter);
                spPowerRequirement.setTitle("Select Contract Load");
                spPowerRequirement.setOnItemSelectedListener(this);

                linearLayoutAddressForPowerConn = permanentConnectionView.findViewById(R.id.layoutLayoutAddressForPowerConnection);
                linearLayoutAddressForPowerConn.setVisibility(View.GONE);
                btnImageViewAddressForPowerConn = permanentConnectionView.findViewById(R.id.btnImageViewAddressForPowerConnection);
                btnImageViewAddressForPowerConn.setImageResource(R.drawable.arrow_down);
                btnImageViewAddressForPowerConn.setTag(R.drawable.arrow_down);
                btnImageViewAddressForPowerConn.setOnClickListener(this);

                linearLayoutSpecifyIfOtherPremiseType = permanentConnectionView.findViewById(R.id.linearLayoutSpecifyIfOther);
                linearLayoutSpecifyIfOtherPremiseType.setVisibility(View.GONE);
                txtViewPremiseType = permanentConnectionView.findViewById(R.id.txtViewPromiseType);
                txtViewUsagePurpose = permanentConnectionView.findViewById(R.id.txtViewUsagePurpose);

                txtViewPremiseName = permanentConnectionView.findViewById(R.id.txtViewSpecifyIfOther);
                txtViewDTASEZ = permanentConnectionView.findViewById(R.id.txtViewDTASEZ);
                txtViewZone = permanentConnectionView.findViewById(R.id.txtViewZone);
                txtViewBlock = permanentConnectionView.findViewById(R.id.txtViewBlock);
                txtViewRoad = permanentConnectionView.findViewById(R.id.txtViewRoad);
                txtViewBuildingName = permanentConnectionView.findViewById(R.id.txtViewBuildingName);

                txtViewFloorNumber = permanentConnectionView.findViewById(R.id.txtViewFloorNumber);
                txtViewUnitNoFlatNo = permanentConnectionView.findViewById(R.id.txtViewUnitNoFlatNor);
                txtViewNearestLandmark = permanentConnectionView.findViewById(R.id.txtViewNearestLandmark);
                txtViewCityAddressForPowerConn = permanentConnectionView.findViewById(R.id.txtViewCityAddressForPowerConn);
                txtViewPincodeAddressForPowerConn = permanentConnectionView.findViewById(R.id.txtViewPincodeAddressForPowerConn);

                etPremiseName = permanentConnectionView.findViewById(R.id.etSpecifyIfOther);
                etUnitNoFlatNo  = permanentConnectionView.findViewById(R.id.etUnitNoFlatNo);
                etUsagePurpose = permanentConnectionView.findViewById(R.id.etUsagePurpose);
                etNearestLandmark = permanentConnectionView.findViewById(R.id.etNearestLandmark);

                spPremiseType = permanentConnectionView.findViewById(R.id.spPromiseType);
                lhmPromiseTypeAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapPremiseType);
                spPremiseType.setAdapter(lhmPromiseTypeAdapter);
                spPremiseType.setTitle("Promise Type");
                spPremiseType.setOnItemSelectedListener(this);

                spDTASEZ = permanentConnectionView.findViewById(R.id.spDTASEZ);
                lhmDTASEZAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapDTASEZ);
                spDTASEZ.setAdapter(lhmDTASEZAdapter);
                spDTASEZ.setTitle("DTA/SEZ");
                spDTASEZ.setOnItemSelectedListener(this);

                spZone = permanentConnectionView.findViewById(R.id.spZone);
                lhmZoneAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapZone);
                spZone.setAdapter(lhmZoneAdapter);
                spZone.setTitle("Zone");
                spZone.setOnItemSelectedListener(this);

                spBlock = permanentConnectionView.findViewById(R.id.spBlock);
                lhmBlockAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapBlock);
                spBlock.setAdapter(lhmBlockAdapter);
                spBlock.setTitle("Block");
                spBlock.setOnItemSelectedListener(this);

                spRoad = permanentConnectionView.findViewById(R.id.spRoad);
                lhmRoadAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapRoad);
                spRoad.setAdapter(lhmRoadAdapter);
                spRoad.setTitle("Road");
                spRoad.setOnItemSelectedListener(this);

                spBuildingName = permanentConnectionView.findViewById(R.id.spBuildingName);
                lhmBuildingNameAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapBuildingName);
                spBuildingName.setAdapter(lhmBuildingNameAdapter);
                spBuildingName.setTitle("Building Name");
                spBuildingName.setOnItemSelectedListener(this);

                spFloorNumber = permanentConnectionView.findViewById(R.id.spFloorNumber);
                spFloorNumber.setOnItemSelectedListener(this);

                spCityAddressForPowerConn = permanentConnectionView.findViewById(R.id.spCity);
                lhmCityAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapCityAddressForPower);
                spCityAddressForPowerConn.setAdapter(lhmCityAdapter);
                spCityAddressForPowerConn.setTitle("City");
                spCityAddressForPowerConn.setOnItemSelectedListener(this);

                spPincodeAddressForPowerConn = permanentConnectionView.findViewById(R.id.spPincode);
                lhmPincodeAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_item, mapPincodeAddressForPowerConn);
                spPincodeAddressForPowerConn.setAdapter(lhmPincodeAdapter);
                spPincodeAddressForPowerConn.setTitle("Pincode");
                spPincodeAddressForPowerConn.setOnItemSelectedListener(this);

                txtViewErrorMessage = permanentConnectionView.findViewById(R.id.txtViewErrorMessage);
                etEmailIdForSearching = permanentConnectionView.findViewById(R.id.etEmailIdForSearching);
                etMobileNumberForSearching = permanentConnectionView.findViewById(R.id.etMobileNumberForChecking);
                AppCompatImageButton btnSearch = permanentConnectionView.findViewById(R.id.btnSearch);
                AppCompatImageButton btnClearSearch = permanentConnectionView.findViewById(R.id.btnClearForSearch);

                // Search and clear-search report to this fragment's onClick. They are kept only as
                // local variables, so that handler can reach them only through its view argument.
                btnSearch.setOnClickListener(this);
                btnClearSearch.setOnClickListener(this);

                checkBoxApplicationDetails = permanentConnectionView.findViewById(R.id.checkboxApplicantDetails);
                linearLayoutApplicantDetails = permanentConnectionView.findViewById(R.id.linearLayoutApplicantDetails);
                linearLayoutApplicantDetails.setVisibility(View.GONE);



                linearLayoutForDifferentPerson = permanentConnectionView.findViewById(R.id.linearLayoutForDifferentPerson);
                linearLayoutForDifferentPerson.setVisibility(View.GONE);
                checkBoxForAuthPersonDetailsForDiffrentPerson = permanentConnectionView.findViewById(R.id.checkBoxAuthorizedPersonDetailsDiffrentFrom);

                // The two authorized person boxes exclude each other. Checking this one unchecks
                // the same-person box, and CompoundButton runs that box's listener only if it was
                // actually checked. In that case the listener clears the copied fields and resets
                // gender and age category. Unchecking this one hides the different-person section
                // and txtViewErrorMessage.
                checkBoxForAuthPersonDetailsForDiffrentPerson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(checkBoxForAuthPersonDetailsForDiffrentPerson.isChecked())
                        {
                            checkBoxForAuthPersonDetails.setChecked(false);
                            linearLayoutForDifferentPerson.setVisibility(View.VISIBLE);
                        }
                        else if(!checkBoxForAuthPersonDetailsForDiffrentPerson.isChecked())
                        {
                            txtViewErrorMessage.setVisibility(View.GONE);
                            linearLayoutForDifferentPerson.setVisibility(View.GONE);
                            checkBoxForAuthPersonDetailsForDiffrentPerson.setChecked(false);
                        }
                    }
                });

                checkBoxApplicationDetails = permanentConnectionView.findViewById(R.id.checkboxApplicantDetails);
                linearLayoutApplicantDetails = permanentConnectionView.findViewById(R.id.linearLayoutApplicantDetails);
                linearLayoutApplicantDetails.setVisibility(View.GONE);

                // The occupancy "specify if other" row and the ownership name row start hidden,
                // together with the ownership name's mandatory marker.
                linearLayoutSpecifyIfOtherOccupancyType = permanentConnectionView.findViewById(R.id.linearLayoutSpecifyIfOtherOnOccupancyType);
                linearLayoutSpecifyIfOtherOccupancyType.setVisibility(View.GONE);
                linearLayoutDocOwnershipName =  permanentConnectionView.findViewById(R.id.linearLayoutDocOwnershipName);
                linearLayoutDocOwnershipName.setVisibility(View.GONE);
                txtViewDocOwnershipName =  permanentConnectionView.findViewById(R.id.txtViewDocOwnershipName);
                txtViewDocOwnershipNameMandatory =  permanentConnectionView.findViewById(R.id.txtViewDocOwnershipNameMandatory);
                txtViewDocOwnershipNameMandatory.setVisibility(View.GONE);
                btnImageViewApplicantDetails = permanentConnectionView.findViewById(R.id.btnImageViewApplicantDetails);
                btnImageViewApplicantDetails.setImageResource(R.drawable.arrow_down);
                btnImageViewApplicantDetails.setTag(R.drawable.arrow_down);
                btnImageViewApplicantDetails.setOnClickListener(this);

                etApplicantName = permanentConnectionView.findViewById(R.id.etApplicantName);
                etApplicantName.clearFocus();
                etSpecifyIfOtherOnOccupancyType = permanentConnectionView.findViewById(R.id.etSpecifyIfOtherOnOccupancy);
                etSpecifyIfOtherOnOccupancyType.clearFocus();

                etPANNumber = permanentConnectionView.findViewById(R.id.etPANNumber);
                etPANNumber.clearFocus();
                etGSTNumber = permanentConnectionView.findViewById(R.id.etGSTNumber);
                etGSTNumber.clearFocus();



                etCorrespondenceAddress_1 = permanentConnectionView.findViewById(R.id.etCorrespondenceAddress_1);
                etCorrespondenceAddress_1.clearFocus();
                etCorrespondenceAddress_2 = permanentConnectionView.findViewById(R.id.etCorrespondenceAddress_2);
                etCorrespondenceAddress_2.clearFocus();
                etPincodeApplicant = permanentConnectionView.findViewById(R.id.etPincodeApplicant);
                etPincodeApplicant.clearFocus();
                etEmailApplicantDetails = permanentConnectionView.findViewById(R.id.etEmail);
                etEmailApplicantDetails.clearFocus();
                etAlternateEmailApplicantDetails = permanentConnectionView.findViewById(R.id.etAlternateEmail);
                etAlternateEmailApplicantDetails.clearFocus();

                etMobileNumberApplicantDetails  = permanentConnectionView.findViewById(R.id.etMobileNumber);
                etMobileNumberApplicantDetails.clearFocus();
                etAltMobileNoApplicantDetails  = permanentConnectionView.findViewById(R.id.etAltMobileNo);
                etAltMobileNoApplicantDetails.clearFocus();
                etLandLineNumberApplicantDetails  = permanentConnectionView.findViewById(R.id.etLandLineNumber);
                etLandLineNumberApplicantDetails.clearFocus();
                etAltrLandLineApplicantDetails = permanentConnectionView.findViewById(R.id.etAltrLandLine);
                etAltrLandLineApplicantDetails.clearFocus();

                txtViewEBillConfirmation = permanentConnectionView.findViewById(R.id.txtViewEBillConfirmation);
                txtViewApplicantType = permanentConnectionView.findViewById(R.id.txtViewApplicantType);
                txtViewApplicantName = permanentConnectionView.findViewById(R.id.txtViewApplicantName);
                txtViewPANNumber =  permanentConnectionView.findViewById(R.id.txtViewPANNumber);
                txtViewGSTNumber = permanentConnectionView.findViewById(R.id.txtVieWGSTNumber);
                txtViewOccupancyType = permanentConnectionView.findViewById(R.id.txtViewOccupancyType);
                txtViewOccupancyName  = permanentConnectionView.findViewById(R.id.txtViewSpecifyIfOtherOnOccupancy);
                txtViewAddressType = permanentConnectionView.findViewById(R.id.txtViewAddressType);

                txtViewCorrespondenceAddress_1 = permanentConnectionView.findViewById(R.id.txtViewCorrespondenceAddress_1);
                txtViewCorrespondenceAddress_2 = permanentConnectionView.findViewById(R.id.txtViewCorrespondenceAddress_2);
                txtViewApplicantCity = permanentConnectionView.findViewById(R.id.txtViewApplicantCity);
                txtViewApplicantPincode = permanentConnectionView.findViewById(R.id.txtViewPincodeApplicant);
                txtViewEmailAddressApplicant = permanentConnectionView.findViewById(R.id.txtViewEmailApplicant);

                txtViewMobileNumberApplicant = permanentConnectionView.findViewById(R.id.txtViewMobileNumberApplicant);
                txtViewLanLineNumberApplicant = permanentConnectionView.findViewById(R.id.txtViewLandLineNumberApplicant);
                txtViewAltEmailAddressApplicant = permanentConnectionView.findViewById(R.id.txtViewAltEmailAddressApplicant);
                txtViewAltMobilNumberApplicant = permanentConnectionView.findViewById(R.id.txtViewAltMobileNumberApplicant);
                txtViewAltLandlineNumberApplicant = permanentConnectionView.findViewById(R.id.txtViewAltLAndLineNumberApplicant);
                txtViewApplicantTypeMandatory= permanentConnectionView.findViewById(R.id.txtViewApplicantTypeMandatory);
                // Every mandatory marker from here on starts hidden, whatever the layout declares.
                txtViewApplicantTypeMandatory.setVisibility(View.GONE);
                txtViewAccNumberDirectorOrManagningDirectorMandatory= permanentConnectionView.findViewById(R.id.txtViewAccNumberDirectorOrManagningDirectorMandatory);
                txtViewAccNumberDirectorOrManagningDirectorMandatory.setVisibility(View.GONE);
                txtViewDirectorOrManagingDirectorMandatory= permanentConnectionView.findViewById(R.id.txtViewDirectorOrManagingDirectorMandatory);
                txtViewDirectorOrManagingDirectorMandatory.setVisibility(View.GONE);
                txtViewAccountNumberPremiseForWhichConnAppliedMandatory= permanentConnectionView.findViewById(R.id.txtViewAccountNumberPremiseForWhichConnAppliedMandatory);
                txtViewAccountNumberPremiseForWhichConnAppliedMandatory.setVisibility(View.GONE);
                txtViewPremiseForWhichConnAppliedMandatory= permanentConnectionView.findViewById(R.id.txtViewPremiseForWhichConnAppliedMandatory);
                txtViewPremiseForWhichConnAppliedMandatory.setVisibility(View.GONE);
                txtViewAccountNumberAreaOfOperationMandatory= permanentConnectionView.findViewById(R.id.txtViewAccountNumberAreaOfOperationMandatory);
                txtViewAccountNumberAreaOfOperationMandatory.setVisibility(View.GONE);
                txtViewAreaOfOperationConsumerNameMandatory= permanentConnectionView.findViewById(R.id.txtViewAreaOfOperationConsumerNameMandatory);
                txtViewAreaOfOperationConsumerNameMandatory.setVisibility(View.GONE);
                txtView_18Mandatory = permanentConnectionView.findViewById(R.id.txtView_18Mandatory);
                txtView_18Mandatory.setVisibility(View.GONE);
                txtView_17Mandatory = permanentConnectionView.findViewById(R.id.txtView_17Mandatory);
                txtView_17Mandatory.setVisibility(View.GONE);
                txtView_16Mandatory = permanentConnectionView.findViewById(R.id.txtView_16Mandatory);
                txtView_16Mandatory.setVisibility(View.GONE);
                txtView_15Mandatory = permanentConnectionView.findViewById(R.id.txtView_15Mandatory);
                txtView_15Mandatory.setVisibility(View.GONE);
                txtView_14Mandatory = permanentConnectionView.findViewById(R.id.txtView_14Mandatory);
                txtView_14Mandatory.setVisibility(View.GONE);
                txtView_13Mandatory = permanentConnectionView.findViewById(R.id.txtView_13Mandatory);
                txtView_13Mandatory.setVisibility(View.GONE);
                txtView_12Mandatory = permanentConnectionView.findViewById(R.id.txtView_12Mandatory);
                txtView_12Mandatory.setVisibility(View.GONE);
                txtView_11Mandatory = permanentConnectionView.findViewById(R.id.txtView_11Mandatory);
                txtView_11Mandatory.setVisibility(View.GONE);
                txtView_10Mandatory = permanentConnectionView.findViewById(R.id.txtView_10Mandatory);
                txtView_10Mandatory.setVisibility(View.GONE);
                txtView_9Mandatory = permanentConnectionView.findViewById(R.id.txtView_9Mandatory);
                txtView_9Mandatory.setVisibility(View.GONE);
                txtView_8BMandatory = permanentConnectionView.findViewById(R.id.txtView_8BMandatory);
                txtView_8BMandatory.setVisibility(View.GONE);
                txtView_8AeMandatory = permanentConnectionView.findViewById(R.id.txtView_8AeMandatory);
                txtView_8AeMandatory.setVisibility(View.GONE);
                txtView_7Mandatory = permanentConnectionView.findViewById(R.id.txtView_7Mandatory);
                txtView_7Mandatory.setVisibility(View.GONE);
                txtView_6Mandatory = permanentConnectionView.findViewById(R.id.txtView_6Mandatory);
                txtView_6Mandatory.setVisibility(View.GONE);
                txtView_5Mandatory = permanentConnectionView.findViewById(R.id.txtView_5Mandatory);
                txtView_5Mandatory.setVisibility(View.GONE);
                txtView_4Mandatory = permanentConnectionView.findViewById(R.id.txtView_4Mandatory);
                txtView_4Mandatory.setVisibility(View.GONE);
                txtView_3Mandatory = permanentConnectionView.findViewById(R.id.txtView_3Mandatory);
                txtView_3Mandatory.setVisibility(View.GONE);
                txtView_2Mandatory = permanentConnectionView.findViewById(R.id.txtView_2Mandatory);
                txtView_2Mandatory.setVisibility(View.GONE);
                txtView_1_2Mandatory = permanentConnectionView.findViewById(R.id.txtView_1_2Mandatory);
                txtView_1_2Mandatory.setVisibility(View.GONE);
                txtView_1Mandatory = permanentConnectionView.findViewById(R.id.txtView_1Mandatory);
                txtView_1Mandatory.setVisibility(View.GONE);

                txtViewSupplyDetailsMandatory = permanentConnectionView.findViewById(R.id.txtViewSupplyDetailsMandatory);
                txtViewSupplyDetailsMandatory.setVisibility(View.GONE);
                txtViewApplicantNameMandatory = permanentConnectionView.findViewById(R.id.txtViewApplicantNameMandatory);
                txtViewApplicantNameMandatory.setVisibility(View.GONE);
                txtViewPANNumberMandatory = permanentConnectionView.findViewById(R.id.txtViewPANNumberMandatory);
                txtViewPANNumberMandatory.setVisibility(View.GONE);
                txtViewOccupancyTypeMandatory =  permanentConnectionView.findViewById(R.id.txtViewOccupancyTypeMandatory);
                txtViewOccupancyTypeMandatory.setVisibility(View.GONE);
                txtViewSpecifyIfOtherOnOccupancyMandatory = permanentConnectionView.findViewById(R.id.txtViewSpecifyIfOtherOnOccupancyMandatory);
                txtViewSpecifyIfOtherOnOccupancyMandatory.setVisibility(View.GONE);
                txtViewAddressTypeMandatory = permanentConnectionView.findViewById(R.id.txtViewAddressTypeMandatory);
                txtViewAddressTypeMandatory.setVisibility(View.GONE);
                txtViewCorrespondenceAddress_1Mandatory =  permanentConnectionView.findViewById(R.id.txtViewCorrespondenceAddress_1Mandatory);
                txtViewCorrespondenceAddress_1Mandatory.setVisibility(View.GONE);
                txtViewCorrespondenceAddress_2Mandatory = permanentConnectionView.findViewById(R.id.txtViewCorrespondenceAddress_2Mandatory);
                txtViewCorrespondenceAddress_2Mandatory.setVisibility(View.GONE);
                txtViewApplicantCityMandatory = permanentConnectionView.findViewById(R.id.txtViewApplicantCityMandatory);
                txtViewApplicantCityMandatory.setVisibility(View.GONE);
                txtViewPincodeApplicantMandatory = permanentConnectionView.findViewById(R.id.txtViewPincodeApplicantMandatory);
                txtViewPincodeApplicantMandatory.setVisibility(View.GONE);
                txtViewEmailApplicantMandatory = permanentConnectionView.findViewById(R.id.txtViewEmailApplicantMandatory);
                txtViewEmailApplicantMandatory.setVisibility(View.GONE);
                txtViewMobileNumberApplicantMandatory = permanentConnectionView.findViewById(R.id.txtViewMobileNumberApplicantMandatory);
                txtViewMobileNumberApplicantMandatory.setVisibility(View.GONE);
                txtViewLandLineNumberApplicantMandatory = permanentConnectionView.findViewById(R.id.txtViewLandLineNumberApplicantMandatory);
                txtViewLandLineNumberApplicantMandatory.setVisibility(View.GONE);
                txtViewAltEmailAddressApplicantMandatory = permanentConnectionView.findViewById(R.id.txtViewAltEmailAddressApplicantMandatory);
                txtViewAltEmailAddressApplicantMandatory.setVisibility(View.GONE);
                txtViewAltMobileNumberApplicantMandatory = permanentConnectionView.findViewById(R.id.txtViewAltMobileNumberApplicantMandatory);
                txtViewAltMobileNumberApplicantMandatory.setVisibility(View.GONE);
                txtViewAltLAndLineNumberApplicantMandatory = permanentConnectionView.findViewById(R.id.txtViewAltLAndLineNumberApplicantMandatory);
                txtViewAltLAndLineNumberApplicantMandatory.setVisibility(View.GONE);
                txtViewEBillConfirmationMandatory = permanentConnectionView.findViewById(R.id.txtViewEBillConfirmationMandatory);
                txtViewEBillConfirmationMandatory.setVisibility(View.GONE);
                txtViewSalutationMandatory = permanentConnectionView.findViewById(R.id.txtViewSalutationMandatory);
                txtViewSalutationMandatory.setVisibility(View.GONE);
                txtViewFirstNameMandatory = permanentConnectionView.findViewById(R.id.txtViewFirstNameMandatory);
                txtViewFirstNameMandatory.setVisibility(View.GONE);
                txtViewMiddleNameMandatory = permanentConnectionView.findViewById(R.id.txtViewMiddleNameMandatory);
                txtViewMiddleNameMandatory.setVisibility(View.GONE);
                txtViewFamilyNameMandatory = permanentConnectionView.findViewById(R.id.txtViewFamilyNameMandatory);
                txtViewFamilyNameMandatory.setVisibility(View.GONE);
                txtViewGenderMandatory = permanentConnectionView.findViewById(R.id.txtViewGenderMandatory);
                txtViewGenderMandatory.setVisibility(View.GONE);
                txtViewAgeCategoryMandatory = permanentConnectionView.findViewById(R.id.txtViewAgeCategoryMandatory);
                txtViewAgeCategoryMandatory.setVisibility(View.GONE);
                txtViewDesignationMandatory = permanentConnectionView.findViewById(R.id.txtViewDesignationMandatory);
                txtViewDesignationMandatory.setVisibility(View.GONE);
                txtViewEmailIdAuthPersonMandatory = permanentConnectionView.findViewById(R.id.txtViewEmailIdAuthPersonMandatory);
                txtViewEmailIdAuthPersonMandatory.setVisibility(View.GONE);
                txtViewMobileNumberAuthPersonMandatory = permanentConnectionView.findViewById(R.id.txtViewMobileNumberAuthPersonMandatory);
                txtViewMobileNumberAuthPersonMandatory.setVisibility(View.GONE);
                txtViewLandLineNumberAuthPersonMandatory = permanentConnectionView.findViewById(R.id.txtViewLandLineNumberAuthPersonMandatory);
                txtViewLandLineNumberAuthPersonMandatory.setVisibility(View.GONE);
                txtViewPromiseTypeMandatory = permanentConnectionView.findViewById(R.id.txtViewPromiseTypeMandatory);
                txtViewPromiseTypeMandatory.setVisibility(View.GONE);
                txtViewPremiseNameMandatory= permanentConnectionView.findViewById(R.id.txtViewSpecifyIfOtherMandatory);
                txtViewPremiseNameMandatory.setVisibility(View.GONE);
                txtViewUsagePurposeMandatory = permanentConnectionView.findViewById(R.id.txtViewUsagePurposeMandatory);
                txtViewUsagePurposeMandatory.setVisibility(View.GONE);
                txtViewDTASEZMandatory = permanentConnectionView.findViewById(R.id.txtViewDTASEZMandatory);
                txtViewDTASEZMandatory.setVisibility(View.GONE);
                txtViewZoneMandatory = permanentConnectionView.findViewById(R.id.txtViewZoneMandatory);
                txtViewZoneMandatory.setVisibility(View.GONE);
                txtViewBlockMandatory = permanentConnectionView.findViewById(R.id.txtViewBlockMandatory);
                txtViewBlockMandatory.setVisibility(View.GONE);
                txtViewRoadMandatory = permanentConnectionView.findViewById(R.id.txtViewRoadMandatory);
                txtViewRoadMandatory.setVisibility(View.GONE);
                txtViewBuildingNameMandatory = permanentConnectionView.findViewById(R.id.txtViewBuildingNameMandatory);
                txtViewBuildingNameMandatory.setVisibility(View.GONE);
                txtViewFloorNumberMandatory = permanentConnectionView.findViewById(R.id.txtViewFloorNumberMandatory);
                txtViewFloorNumberMandatory.setVisibility(View.GONE);
                txtViewUnitNoFlatNorMandatory = permanentConnectionView.findViewById(R.id.txtViewUnitNoFlatNorMandatory);
                txtViewUnitNoFlatNorMandatory.setVisibility(View.GONE);
                txtViewNearestLandmarkMandatory = permanentConnectionView.findViewById(R.id.txtViewNearestLandmarkMandatory);
                txtViewNearestLandmarkMandatory.setVisibility(View.GONE);
                txtViewCityAddressForPowerConnMandatory = permanentConnectionView.findViewById(R.id.txtViewCityAddressForPowerConnMandatory);
                txtViewCityAddressForPowerConnMandatory.setVisibility(View.GONE);
                txtViewPincodeAddressForPowerConnMandatory = permanentConnectionView.findViewById(R.id.txtViewPincodeAddressForPowerConnMandatory);
                txtViewPincodeAddressForPowerConnMandatory.setVisibility(View.GONE);
                txtViewBackUpRequiredMandatory = permanentConnectionView.findViewById(R.id.txtViewBackUpRequiredMandatory);
                txtViewBackUpRequiredMandatory.setVisibility(View.GONE);
                txtViewBackUpKVAMandatory = permanentConnectionView.findViewById(R.id.txtViewBackUpKVAMandatory);
                txtViewBackUpKVAMandatory.setVisibility(View.GONE);
                txtViewPowerRequirementMandatory = permanentConnectionView.findViewById(R.id.txtViewPowerRequirementMandatory);
                txtViewPowerRequirementMandatory.setVisibility(View.GONE);
                txtViewContractLoadMandatory = permanentConnectionView.findViewById(R.id.txtViewContractLoadMandatory);
                txtViewContractLoadMandatory.setVisibility(View.GONE);
                txtViewContractDetailsMandatory = permanentConnectionView.findViewById(R.id.txtViewContractDetailsMandatory);
                txtViewContractDetailsMandatory.setVisibility(View.GONE);
                txtViewLoadDetailsMandatory = permanentConnectionView.findViewById(R.id.txtViewLoadDetailsMandatory);
                txtViewLoadDetailsMandatory.setVisibility(View.GONE);
                txtVieWGSTNumberMandatory = permanentConnectionView.findViewById(R.id.txtVieWGSTNumberMandatory);
                txtVieWGSTNumberMandatory.setVisibility(View.GONE);

                // The same focus rule applies to every hint below: the example appears on focus
                // and is cleared on blur. The PAN sample is 10 characters long, the length its
                // watcher gates on.
                etPANNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

                            etPANNumber.setHint("e.g. ABCDE1234F");
                        } else {
                            etPANNumber.setHint("");
                        }
                    }
                });
                // The GST sample is 15 characters long, the length its watcher gates on, and it
                // contains the PAN sample from the field above.
                etGSTNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

                            etGSTNumber.setHint("e.g. 05ABCDE1234F1Z2");
                        } else {
                            etGSTNumber.setHint("");
                        }
                    }
                });
                etPincodeApplicant.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

                            etPincodeApplicant.setHint("e.g. XXXXXX");
                        } else {
                            etPincodeApplicant.setHint("");
                        }
                    }
                });
                // Ten placeholder characters, the length the mobile watchers require before
                // checking the format.
                etMobileNumberApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

                            etMobileNumberApplicantDetails.setHint("e.g. XXXXXXXXXX");
                        } else {
                            etMobileNumberApplicantDetails.setHint("");
                        }
                    }
                });
                etAltMobileNoApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

                            etAltMobileNoApplicantDetails.setHint("e.g. XXXXXXXXXX");
                        } else {
                            etAltMobileNoApplicantDetails.setHint("");
                        }
                    }
                });
                // Eleven characters, a leading 0 plus ten placeholders, the length the landline
                // watchers require.
                etLandLineNumberApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

                            etLandLineNumberApplicantDetails.setHint("e.g.  0XXXXXXXXXX");
                        } else {
                            etLandLineNumberApplicantDetails.setHint("");
                        }
                    }
                });
                etAltrLandLineApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

                            etAltrLandLineApplicantDetails.setHint("e.g. 0XXXXXXXXXX");
                        } else {
                            etAltrLandLineApplicantDetails.setHint("");
                        }
                    }
                });
                etEmailApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

                            etEmailApplicantDetails.setHint("e.g. abc@gmail.com");
                        } else {
                            etEmailApplicantDetails.setHint("");
                        }
                    }
                });
                etAlternateEmailApplicantDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

                            etAlternateEmailApplicantDetails.setHint("e.g. efg@gmail.com");
                        } else {
                            etAlternateEmailApplicantDetails.setHint("");
                        }
                    }
                });

                etEmailApplicantDetails.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        if(etEmailApplicantDetails.getText().toString()!=null)
                        {
                            // Checked on every keystroke, so the error appears while the address
                            // is still being typed. A passing address sets background resource 0,
                            // which removes the field background altogether instead of restoring
                            // the layout's own.
                            if(isValidEmailAddress(etEmailApplicantDetails.getText().toString()))
                            {
                                etEmailApplicantDetails.setBackgroundResource(0);
                            }
                            else
                            {
                                etEmailApplicantDetails.setError("Entered Email Address Not In Proper Format", drawable);
                                etEmailApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        }
                        else
                        {
                            etEmailApplicantDetails.setError("Please Enter Valid Email Address", drawable);
                            etEmailApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }



                    }
                });
                etPincodeApplicant.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        if(etPincodeApplicant.getText().toString()!=null)
                        {
                            // Each change runs isValidPinCode and switches between no background
                            // and the error layout. The "XXXXXX" hint shows six characters.
                            if(isValidPinCode(etPincodeApplicant.getText().toString()))
                            {
                                etPincodeApplicant.setBackgroundResource(0);
                            }
                            else
                            {
                                etPincodeApplicant.setError("Entered Pincode Not In Proper Format", drawable);
                                etPincodeApplicant.setBackgroundResource(R.drawable.errlayout);
                            }
                        }
                        else
                        {
                            etPincodeApplicant.setError("Please Enter Valid Pincode", drawable);
                            etPincodeApplicant.setBackgroundResource(R.drawable.errlayout);
                        }



                    }


                });

                etAlternateEmailApplicantDetails.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        if(etAlternateEmailApplicantDetails.getText().toString()!=null)
                        {
                            // Same handling as the main email field. An empty alternate address
                            // also goes through the format check, so whether leaving it blank is
                            // flagged depends on isValidEmailAddress.
                            if(isValidEmailAddress(etAlternateEmailApplicantDetails.getText().toString()))
                            {
                                etAlternateEmailApplicantDetails.setBackgroundResource(0);
                            }
                            else
                            {
                                etAlternateEmailApplicantDetails.setError("Entered AltrEmail Address Not In Proper Format", drawable);
                                etAlternateEmailApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        }
                        else
                        {
                            etAlternateEmailApplicantDetails.setError("Please Enter Valid AltrEmail Address", drawable);
                            etAlternateEmailApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }

                    }
                });
                etMobileNumberApplicantDetails.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                        // Only a length of exactly 10 goes on to the format check. Lengths 0 to 9
                        // show the error, so emptying the field marks it too. Lengths above 10
                        // match neither branch and leave the last error and background as they
                        // were.
                        if(etMobileNumberApplicantDetails.getText().toString().length()==10)
                        {
                            if(isValidMobileNumber(etMobileNumberApplicantDetails.getText().toString()))
                            {
                                etMobileNumberApplicantDetails.setBackgroundResource(0);
                            }
                            else
                            {
                                etMobileNumberApplicantDetails.setError("Entered Mobile Number Not In Proper Format", drawable);
                                etMobileNumberApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        }else if (etMobileNumberApplicantDetails.getText().toString().length() <=9)
                        {
                            etMobileNumberApplicantDetails.setError("Please Enter Valid Mobile Number", drawable);
                            etMobileNumberApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }

                    }
                });


                etAltMobileNoApplicantDetails.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                        // Same rule as the main mobile number: exactly 10 characters are
                        // format-checked, 0 to 9 show the error, and longer input changes nothing.
                        if(etAltMobileNoApplicantDetails.getText().toString().length()==10)
                        {
                            if(isValidMobileNumber(etAltMobileNoApplicantDetails.getText().toString()))
                            {
                                etAltMobileNoApplicantDetails.setBackgroundResource(0);
                            }
                            else
                            {
                                etAltMobileNoApplicantDetails.setError("Entered AltrMobile Number Not In Proper Format", drawable);
                                etAltMobileNoApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        }else if (etAltMobileNoApplicantDetails.getText().toString().length() <=9)
                        {
                            etAltMobileNoApplicantDetails.setError("Please Enter Valid AltrMobile Number", drawable);
                            etAltMobileNoApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }

                    }
                });
                etLandLineNumberApplicantDetails.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                        // Landline numbers are gated at 11 characters, the length of the
                        // "0XXXXXXXXXX" hint: a leading 0 plus ten more characters. Lengths 0 to
                        // 10 show the error, and longer input changes nothing.
                        if(etLandLineNumberApplicantDetails.getText().toString().length()==11)
                        {
                            if(isValidLandLineNumber(etLandLineNumberApplicantDetails.getText().toString()))
                            {
                                etLandLineNumberApplicantDetails.setBackgroundResource(0);
                            }
                            else
                            {
                                etLandLineNumberApplicantDetails.setError("Entered LandLine Number Not In Proper Format", drawable);
                                etLandLineNumberApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        }else if (etLandLineNumberApplicantDetails.getText().toString().length() <=10)
                        {
                            etLandLineNumberApplicantDetails.setError("Please Enter Valid LandLine Number", drawable);
                            etLandLineNumberApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }


                    }


                });

                etAltrLandLineApplicantDetails.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                        // Same 11-character rule as the main landline. The two fields share their
                        // messages, so the text alone does not say which field failed.
                        if(etAltrLandLineApplicantDetails.getText().toString().length()==11)
                        {
                            if(isValidLandLineNumber(etAltrLandLineApplicantDetails.getText().toString()))
                            {
                                etAltrLandLineApplicantDetails.setBackgroundResource(0);
                            }
                            else
                            {
                                etAltrLandLineApplicantDetails.setError("Entered LandLine Number Not In Proper Format", drawable);
                                etAltrLandLineApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        }else if (etAltrLandLineApplicantDetails.getText().toString().length() <=10)
                        {
                            etAltrLandLineApplicantDetails.setError("Please Enter Valid LandLine Number", drawable);
                            etAltrLandLineApplicantDetails.setBackgroundResource(R.drawable.errlayout);
                        }

                    }

                });

                etPANNumber.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                        // The 10-character gate matches the "ABCDE1234F" hint: five letters, four
                        // digits and one letter. Lengths 0 to 9 show the error, and longer input
                        // is left alone.
                        if(etPANNumber.getText().toString().length()==10)
                        {
                            if(isValidPanCardNo(etPANNumber.getText().toString()))
                            {
                                etPANNumber.setBackgroundResource(0);
                            }
                            else
                            {
                                etPANNumber.setError("Entered PAN Number Not In Proper Format", drawable);
                                etPANNumber.setBackgroundResource(R.drawable.errlayout);
                            }
                        }else if (etPANNumber.getText().toString().length() <=9)
                        {
                            etPANNumber.setError("Please Enter Valid PAN Number", drawable);
                            etPANNumber.setBackgroundResource(R.drawable.errlayout);
                        }
                    }

                });

                etGSTNumber.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        // The 15-character gate matches the "05ABCDE1234F1Z2" hint: two digits,
                        // then the ten-character PAN sample, then three more characters. Lengths 0
                        // to 14 show the error, and longer input is left alone.
                        if(etGSTNumber.getText().toString().length()==15)
                        {
                            if(isValidGSTNo(etGSTNumber.getText().toString()))
                            {
                                etGSTNumber.setBackgroundResource(0);
                            }
                            else
                            {
                                // The background is set before the error here, the reverse of the
                                // other watchers. Both end in the same visible state.
                                etGSTNumber.setBackgroundResource(R.drawable.errlayout);
                                etGSTNumber.setError("Entered GST Number Not In Proper Format", drawable);

                            }
                        }
                        else if (etGSTNumber.getText().toString().length() <=14)
                        {
                            etGSTNumber.setError("Please Enter Valid GST Number", drawable);
                            etGSTNumber.setBackgroundResource(R.drawable.errlayout);
                        }


                    }

                });

                spApplicantType = permanentConnectionView.findViewById(R.id.spApplicantType);
                lhmApplicantTypeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item,mapApplicantType);
                spApplicantType.setAdapter(lhmApplicantTypeAdapter);
                spApplicantType.setTitle("Applicant Type");
                spApplicantType.setOnItemSelectedListener(this);

                spOccupancyType = permanentConnectionView.findViewById(R.id.spOccupantType);
                lhmOccupancyTypeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapOccupancyType);
                spOccupancyType.setAdapter(lhmOccupancyTypeAdapter);
                spOccupancyType.setTitle("Occupancy Type");
                spOccupancyType.setOnItemSelectedListener(this);

                spAddressType = permanentConnectionView.findViewById(R.id.spAddressType);
                lhmAddressTypeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAddressType);
                spAddressType.setAdapter(lhmAddressTypeAdapter);
                spAddressType.setTitle("Address Type");
                spAddressType.setOnItemSelectedListener(this);

                spApplicantCityList = permanentConnectionView.findViewById(R.id.spApplicantCityList);
                lhmApplicantCityListAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapApplicantCityList);
                spApplicantCityList.setAdapter(lhmApplicantCityListAdapter);
                spApplicantCityList.setTitle("City List");
                spApplicantCityList.setOnItemSelectedListener(this);

                //Authorized person

                linearLayoutAuthorizedPersonDetails = permanentConnectionView.findViewById(R.id.layoutLayoutAuthorizedPersonDetails);
                linearLayoutAuthorizedPersonDetails.setVisibility(View.GONE);
                linearLayoutDesignation= permanentConnectionView.findViewById(R.id.linearLayoutDesignation);
                // The designation row starts hidden inside the authorized person section.
                linearLayoutDesignation.setVisibility(View.GONE);

                btnImageViewAuthorizedPersonDetails = permanentConnectionView.findViewById(R.id.btnImageViewDownAuthorizedPersonDetails);
                btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_down);
                btnImageViewAuthorizedPersonDetails.setTag(R.drawable.arrow_down);
                btnImageViewAuthorizedPersonDetails.setOnClickListener(this);

                txtViewSalutation = permanentConnectionView.findViewById(R.id.txtViewSalutation);
                txtViewFirstName = permanentConnectionView.findViewById(R.id.txtViewFirstName);
                txtViewMiddleName= permanentConnectionView.findViewById(R.id.txtViewMiddleName);
                txtViewFamilyName= permanentConnectionView.findViewById(R.id.txtViewFamilyName);
                txtViewGender= permanentConnectionView.findViewById(R.id.txtViewGender);
                txtViewAgeCategory= permanentConnectionView.findViewById(R.id.txtViewAgeCategory);
                txtViewDesignation = permanentConnectionView.findViewById(R.id.txtViewDesignation);
                txtViewEmailIdAuthPerson = permanentConnectionView.findViewById(R.id.txtViewEmailIdAuthPerson);
                txtViewMobileNoAuthPerson = permanentConnectionView.findViewById(R.id.txtViewMobileNumberAuthPerson);
                txtViewLandLineNoAuthPerson = permanentConnectionView.findViewById(R.id.txtViewLandLineNumberAuthPerson);

                checkBoxForAuthPersonDetails = permanentConnectionView.findViewById(R.id.checkBoxAuthorizedPersonDetails);
                // Checking this box calls getIndividualData() and records the state in
                // isCheckedAuthorizedPersonDetails for later reads. Unchecking it clears every
                // authorized person text field and puts gender and age category back on their
                // first entry. The fields it clears are looked up further down, so the box must
                // not change state before those lookups have run.
                checkBoxForAuthPersonDetails.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(checkBoxForAuthPersonDetails.isChecked())
                        {
                            isCheckedAuthorizedPersonDetails = true;
                            getIndividualData();

                        }
                        else if(!checkBoxForAuthPersonDetails.isChecked())
                        {
                            isCheckedAuthorizedPersonDetails = false;
                            etSalutation.setText("");
                            etFirstName.setText("");
                            etMiddleName.setText("");
                            etFamilyName.setText("");

                            spGender.setSelection(0);
                            spAgeCategory.setSelection(0);
                            etDesignation.setText("");
                            // setText(null) leaves the field empty, the same as setText("") on the
                            // lines above.
                            etEmailIdAuthPersonDetails.setText(null);
                            etMobileNumberAuthorPersonDetails.setText(null);
                            etLandLineAuthorPersonDetails.setText(null);
                        }
                    }
                });




                etSalutation = permanentConnectionView.findViewById(R.id.etSalutation);
                etSalutation.clearFocus();
                etFirstName = permanentConnectionView.findViewById(R.id.etFirstName);
                etFirstName.clearFocus();
                etMiddleName = permanentConnectionView.findViewById(R.id.etMiddleName);
                etMiddleName.clearFocus();
                etFamilyName = permanentConnectionView.findViewById(R.id.etFamilyName);
                etFamilyName.clearFocus();

                etDesignation  = permanentConnectionView.findViewById(R.id.etDesignation);
                etEmailIdAuthPersonDetails = permanentConnectionView.findViewById(R.id.etEmailIdAuthPersonDetails);
                etEmailIdAuthPersonDetails.clearFocus();
                etMobileNumberAuthorPersonDetails = permanentConnectionView.findViewById(R.id.etMobileNumberAuthorPersonDetails);
                etMobileNumberAuthorPersonDetails.clearFocus();
                etLandLineAuthorPersonDetails = permanentConnectionView.findViewById(R.id.etLandLineAuthorPersonDetails);
                etLandLineAuthorPersonDetails.clearFocus();

                spGender = permanentConnectionView.findViewById(R.id.spGender);
                lhmGenderAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapGender);
                spGender.setAdapter(lhmGenderAdapter);
                spGender.setTitle("Gender");
                spGender.setOnItemSelectedListener(this);

                spAgeCategory = permanentConnectionView.findViewById(R.id.spAgeCategory);
                lhmAgeCategoryAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAgeCategory);
                spAgeCategory.setAdapter(lhmAgeCategoryAdapter);
                spAgeCategory.setTitle("Age Category");
                spAgeCategory.setOnItemSelectedListener(this);
                // Gender and age category are disabled, so they change only from code. An example
                // is the reset to the first entry when the same-person box is unchecked.
                spAgeCategory.setEnabled(false);
                spGender.setEnabled(false);

                etEmailIdAuthPersonDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

                            etEmailIdAuthPersonDetails.setHint("e.g. abc@gmail.com");
                        } else {
                            etEmailIdAuthPersonDetails.setHint("");
                        }
                    }
                });
                etEmailIdAuthPersonDetails.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                        // Every change runs the format check again, so the error shows while an
                        // address is still being typed. The error background is dropped only once
                        // the address passes, and there is no separate message for an empty field.
                        if (etEmailIdAuthPersonDetails.getText().toString() != null) {
                            if (isValidEmailAddress(etEmailIdAuthPersonDetails.getText().toString())) {
                                etEmailIdAuthPersonDetails.setBackgroundResource(0);
                            } else {
                                etEmailIdAuthPersonDetails.setError("Entered Email Address Not In Proper Format", drawable);
                                etEmailIdAuthPersonDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        }


                    }
                });

                etMobileNumberAuthorPersonDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

                            etMobileNumberAuthorPersonDetails.setHint("e.g. XXXXXXXXXX");
                        } else {
                            etMobileNumberAuthorPersonDetails.setHint("");
                        }
                    }
                });
                etMobileNumberAuthorPersonDetails.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                        // Unlike the applicant's mobile field, only a complete 10-character number
                        // is checked here. Shorter or empty input shows no error and keeps
                        // whatever background it had.
                        if (etMobileNumberAuthorPersonDetails.getText().toString() != null && etMobileNumberAuthorPersonDetails.getText().toString().length() == 10) {
                            if (isValidMobileNumber(etMobileNumberAuthorPersonDetails.getText().toString())) {
                                etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                            } else {
                                etMobileNumberAuthorPersonDetails.setError("Entered Mobile Number Not In Proper Format", drawable);
                                etMobileNumberAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        }

                    }
                });

                etLandLineAuthorPersonDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {

                            etLandLineAuthorPersonDetails.setHint("e.g. 0XXXXXXXXXX");
                        } else {
                            etLandLineAuthorPersonDetails.setHint("");
                        }
                    }
                });
                etLandLineAuthorPersonDetails.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Drawable drawable = getResources().getDrawable(R.drawable.warning_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                        // As with the mobile number above, only exactly 11 characters are checked.
                        // Any other length, including empty, shows nothing.
                        if (etLandLineAuthorPersonDetails.getText().toString() != null && etLandLineAuthorPersonDetails.getText().toString().length() == 11) {
                            if (isValidLandLineNumber(etLandLineAuthorPersonDetails.getText().toString())) {
                                etLandLineAuthorPersonDetails.setBackgroundResource(0);
                            } else {
                                etLandLineAuthorPersonDetails.setError("Entered LandLine Number Not In Proper Format", drawable);
                                etLandLineAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                            }
                        }
                    }
                });

                //Document
                linearLayoutDocument = permanentConnectionView.findViewById(R.id.linearLayoutDocuments);
                linearLayoutDocument.setVisibility(View.GONE);
                btnImageViewDocument = permanentConnectionView.findViewById(R.id.btnImageViewDownDocuments);
                btnImageViewDocument.setImageResource(R.drawable.arrow_down);
                btnImageViewDocument.setTag(R.drawable.arrow_down);
                btnImageViewDocument.setOnClickListener(this);

                txtViewDoc_1 = permanentConnectionView.findViewById(R.id.txtView_1);
                txtViewDoc_1_2 = permanentConnectionView.findViewById(R.id.txtView_1_2);
                txtViewDoc_2 = permanentConnectionView.findViewById(R.id.txtView_2);
                txtViewDoc_3 = permanentConnectionView.findViewById(R.id.txtView_3);
                etDocOwnershipName  = permanentConnectionView.findViewById(R.id.etDocOwnershipName);
                txtViewDoc_4 = permanentConnectionView.findViewById(R.id.txtView_4);
                txtViewDoc_5 = permanentConnectionView.findViewById(R.id.txtView_5);
                txtViewDoc_6 = permanentConnectionView.findViewById(R.id.txtView_6);
                txtViewDoc_7 = permanentConnectionView.findViewById(R.id.txtView_7);
                txtViewDoc_8A = permanentConnectionView.findViewById(R.id.txtView_8A);
                txtViewDoc_8B = permanentConnectionView.findViewById(R.id.txtView_8B);
                txtViewDoc_9 = permanentConnectionView.findViewById(R.id.txtView_9);
                txtViewDoc_10 = permanentConnectionView.findViewById(R.id.txtView_10);
                txtViewDoc_11 = permanentConnectionView.findViewById(R.id.txtView_11);
                txtViewDoc_12 = permanentConnectionView.findViewById(R.id.txtView_12);
                txtViewDoc_13 = permanentConnectionView.findViewById(R.id.txtView_13);
                txtViewDoc_14 = permanentConnectionView.findViewById(R.id.txtView_14);
                txtViewDoc_15 = permanentConnectionView.findViewById(R.id.txtView_15);
                txtViewDoc_16 = permanentConnectionView.findViewById(R.id.txtView_16);
                txtViewDoc_17 = permanentConnectionView.findViewById(R.id.txtView_17);
                txtViewDoc_18 = permanentConnectionView.findViewById(R.id.txtView_18);

                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3 = permanentConnectionView.findViewById(R.id.linearLayoutAuthorityLetterOfTheInstitutionConcerned);
                linearLayoutSigningTheRequisitionFormAndAgreement_4 = permanentConnectionView.findViewById(R.id.linearLayoutSigningTheRequisitionFormAndAgreement);
                linearLayoutTheApplicantShallFurnishThePartnership_5 = permanentConnectionView.findViewById(R.id.linearLayoutTheApplicantShallFurnishThePartnership);
                linearLayoutProvideClearlyMarkedAreaOfUtilization_6 = permanentConnectionView.findViewById(R.id.linearLayoutProvideClearlyMarkedAreaOfUtilization);
                linearLayoutProvideTheListOfDirectors_7  = permanentConnectionView.findViewById(R.id.linearLayoutProvideTheListOfDirectors);
                linearLayoutProvideCopyOfPAN_8A = permanentConnectionView.findViewById(R.id.linearLayoutProvideCopyOfPAN);
                linearLayoutProvideCopyOfGSTCertificate_8B = permanentConnectionView.findViewById(R.id.linearLayoutProvideCopyOfGSTCertificate);



                linearLayoutAgencyInnervingThePremise_10 = permanentConnectionView.findViewById(R.id.linearLayoutAgencyInnervingThePremises_10);
                linearLayoutProvideTheListOfDirectors_11 = permanentConnectionView.findViewById(R.id.linearLayoutProvideTheListOfDirectors_11);
                linearLayoutProvideTheListOfEquipment_12 = permanentConnectionView.findViewById(R.id.linearLayoutProvideTheListOfEquipment_12);
                linearLayoutProvideFactoryTestReports_13 = permanentConnectionView.findViewById(R.id.linearLayoutProvideFactoryTestReports_13);
                linearLayoutProvideCopyOfApprovalLetter_14 = permanentConnectionView.findViewById(R.id.linearLayoutProvideCopyOfApprovalLetter_14);
                linearLayoutProvideCopyOfApprovalLetterFromElectrical_15 = permanentConnectionView.findViewById(R.id.linearLayoutProvideCopyOfApprovalLetterFromElectrical_15);

                linearLayoutGiveNetworkCompatibilityReport_16 = permanentConnectionView.findViewById(R.id.linearLayoutGiveNetworkCompatibilityReport_16);
                linearLayoutProvideLicenseOrNOC_17 = permanentConnectionView.findViewById(R.id.linearLayoutProvideLicenseOrNOC_17);
                linearLayoutNoObjectionCertificate_18 = permanentConnectionView.findViewById(R.id.linearLayoutNoObjectionCertificate_18);

                linearLayoutTextBoxForHTConnection = permanentConnectionView.findViewById(R.id.linearLayoutTextBoxForHTConnection);

                // Of the numbered document rows, only 8A (PAN copy) and 8B (GST certificate) start
                // visible. The HT text box and every other row start hidden.
                linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.GONE);
                linearLayoutSigningTheRequisitionFormAndAgreement_4.setVisibility(View.GONE);
                linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.GONE);
                linearLayoutProvideClearlyMarkedAreaOfUtilization_6.setVisibility(View.GONE);
                linearLayoutProvideTheListOfDirectors_7.setVisibility(View.GONE);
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

                etIdProofDocumentNumber = permanentConnectionView.findViewById(R.id.etIdProofDocumentNumber);
                etIdProofDocumentNumber.clearFocus();

                spIdProof = permanentConnectionView.findViewById(R.id.spIdProof);
                lhmIdProofAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapIdProof);
                spIdProof.setAdapter(lhmIdProofAdapter);
                spIdProof.setTitle(" ID Proof for authorized person");
                spIdProof.setOnItemSelectedListener(this);

                spOccupancyProof = permanentConnectionView.findViewById(R.id.spOccupancyProof);
                lhmOccupancyProofAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapOccupancyProof);
                spOccupancyProof.setAdapter(lhmOccupancyProofAdapter);
                spOccupancyProof.setTitle("Occupancy Proof");
                spOccupancyProof.setOnItemSelectedListener(this);

                spProvideCopyOfPAN_8A = permanentConnectionView.findViewById(R.id.spProvideCopyOfPAN);
                lhmProvideCopyOfPanAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideCopyOfPAN_8A);
                spProvideCopyOfPAN_8A.setAdapter(lhmProvideCopyOfPanAdapter);
                spProvideCopyOfPAN_8A.setOnItemSelectedListener(this);

                spProvideCopyOfGSTCertificate_8B = permanentConnectionView.findViewById(R.id.spProvideCopyOfGSTCertificate);
                lhmProvideCopyOfGSTCertificateAdapter  = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideCopyOfGSTCertificate_8B);
                spProvideCopyOfGSTCertificate_8B.setAdapter(lhmProvideCopyOfGSTCertificateAdapter);
                spProvideCopyOfGSTCertificate_8B.setOnItemSelectedListener(this);

                spInstallationTestReport_9 = permanentConnectionView.findViewById(R.id.spInstallationTestReport);
                lhmInstallationTestReportAdapter =  new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapInsatallationTestReport_9);
                spInstallationTestReport_9.setAdapter(lhmInstallationTestReportAdapter);
                spInstallationTestReport_9.setOnItemSelectedListener(this);

                spAuthorityLetterOfTheInstitutionConcerned_3 = permanentConnectionView.findViewById(R.id.spAuthorityLetterOfTheInstitutionConcerned);
                lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAuthorityLetterOfTheInstitutionConcerned_3);
                spAuthorityLetterOfTheInstitutionConcerned_3.setAdapter(lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter);
                spAuthorityLetterOfTheInstitutionConcerned_3.setOnItemSelectedListener(this);

                spSigningTheRequisitionFormAndAgreement_4 = permanentConnectionView.findViewById(R.id.spSigningTheRequisitionFormAndAgreement);
                lhmSigningTheRequisitionFormAndAgreement_4Adapter =  new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapSigningTheRequisitionFormAndAgreement_4);
                spSigningTheRequisitionFormAndAgreement_4.setAdapter(lhmSigningTheRequisitionFormAndAgreement_4Adapter);
                spSigningTheRequisitionFormAndAgreement_4.setOnItemSelectedListener(this);

                spTheApplicantShallFurnishThePartnership_5 = permanentConnectionView.findViewById(R.id.spTheApplicantShallFurnishThePartnership);
                lhmTheApplicantShallFurnishThePartnership_5Adapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapTheApplicantShallFurnishThePartnership_5);
                spTheApplicantShallFurnishThePartnership_5.setAdapter(lhmTheApplicantShallFurnishThePartnership_5Adapter);
                spTheApplicantShallFurnishThePartnership_5.setOnItemSelectedListener(this);


                spProvideClearlyMarkedAreaOfUtilization_6 = permanentConnectionView.findViewById(R.id.spProvideClearlyMarkedAreaOfUtilization);
                lhmProvideClearlyMarkedAreaOfUtilization_6Adapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideClearlyMarkedAreaOfUtilization_6);
                spProvideClearlyMarkedAreaOfUtilization_6.setAdapter(lhmProvideClearlyMarkedAreaOfUtilization_6Adapter);
                spProvideClearlyMarkedAreaOfUtilization_6.setOnItemSelectedListener(this);

                spProvideTheListOfDirectors_7 = permanentConnectionView.findViewById(R.id.spProvideTheListOfDirectors);
                lhmProvideTheListOfDirectors_7Adapter  = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideTheListOfDirectors_7);
                spProvideTheListOfDirectors_7.setAdapter(lhmProvideTheListOfDirectors_7Adapter);
                spProvideTheListOfDirectors_7.setOnItemSelectedListener(this);

                spAgencyInnervingThePremise_10 = permanentConnectionView.findViewById(R.id.spAgencyInnervingThePremises_10);
                lhmAgencyInnervingThePremiseAdapter_10 = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAgencyInnervingThePremise_10);
                spAgencyInnervingThePremise_10.setAdapter(lhmAgencyInnervingThePremiseAdapter_10);
                spAgencyInnervingThePremise_10.setOnItemSelectedListener(this);

                spProvideTheListOfDirectors_11 = permanentConnectionView.findViewById(R.id.spProvideTheListOfDirectors_11);
                lhmProvideTheListOfDirectorsAdapter_11  = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideTheListOfDirectors_11);
                spProvideTheListOfDirectors_11.setAdapter(lhmProvideTheListOfDirectorsAdapter_11);
                spProvideTheListOfDirectors_11.setOnItemSelectedListener(this);

                spProvideTheListOfEquipment_12 = permanentConnectionView.findViewById(R.id.spProvideTheListOfEquipment_12);
                lhmProvideTheListOfEquipmentAdapter_12  = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideTheListOfEquipment_12);
                spProvideTheListOfEquipment_12.setAdapter(lhmProvideTheListOfEquipmentAdapter_12);
                spProvideTheListOfEquipment_12.setOnItemSelectedListener(this);

                spProvideFactoryTestReports_13 = permanentConnectionView.findViewById(R.id.spProvideFactoryTestReports_13);
                lhmProvideFactoryTestReportsAdapter_13  = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideFactoryTestReports_13);
                spProvideFactoryTestReports_13.setAdapter(lhmProvideFactoryTestReportsAdapter_13);
                spProvideFactoryTestReports_13.setOnItemSelectedListener(this);

                spProvideCopyOfApprovalLetter_14 = permanentConnectionView.findViewById(R.id.spProvideCopyOfApprovalLetter_14);
                lhmProvideCopyOfApprovalLetterAdapter_14 = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideCopyOfApprovalLetter_14);
                spProvideCopyOfApprovalLetter_14.setAdapter(lhmProvideCopyOfApprovalLetterAdapter_14);
                spProvideCopyOfApprovalLetter_14.setOnItemSelectedListener(this);

                spProvideCopyOfApprovalLetterFromElectrical_15 = permanentConnectionView.findViewById(R.id.spProvideCopyOfApprovalLetterFromElectrical_15);
                lhmProvideCopyOfApprovalLetterFromElectricalAdapter_15  = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideCopyOfApprovalLetterFromElectrical_15);
                spProvideCopyOfApprovalLetterFromElectrical_15.setAdapter(lhmProvideCopyOfApprovalLetterFromElectricalAdapter_15);
                spProvideCopyOfApprovalLetterFromElectrical_15.setOnItemSelectedListener(this);

                spGiveNetworkCompatibilityReport_16 = permanentConnectionView.findViewById(R.id.spGiveNetworkCompatibilityReport_16);
                lhmGiveNetworkCompatibilityReportAdapter_16 = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapGiveNetworkCompatibilityReport_16);
                spGiveNetworkCompatibilityReport_16.setAdapter(lhmGiveNetworkCompatibilityReportAdapter_16);
                spGiveNetworkCompatibilityReport_16.setOnItemSelectedListener(this);

                spProvideLicenseOrNOC_17 = permanentConnectionView.findViewById(R.id.spProvideLicenseOrNOC_17);
                lhmProvideLicenseOrNOCAdapter_17  = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapProvideLicenseOrNOC_17);
                spProvideLicenseOrNOC_17.setAdapter(lhmProvideLicenseOrNOCAdapter_17);
                spProvideLicenseOrNOC_17.setOnItemSelectedListener(this);

                spNoObjectionCertificate_18 = permanentConnectionView.findViewById(R.id.spNoObjectionCertificate_18);
                lhmNoObjectionCertificateAdapter_18 = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapNoObjectionCertificate_18);
                spNoObjectionCertificate_18.setAdapter(lhmNoObjectionCertificateAdapter_18);
                spNoObjectionCertificate_18.setOnItemSelectedListener(this);

                //OfficeUse
                linearLayoutOfficeUse = permanentConnectionView.findViewById(R.id.linearLayoutOfficeUse);
                // The office use section and its three account number rows start hidden.
                linearLayoutOfficeUse.setVisibility(View.GONE);
                linearLayoutOperationInConsumerNameAccNo = permanentConnectionView.findViewById(R.id.layoutLayoutAreaOfOperationInConsumersNameAccountNumber);
                linearLayoutDirectorManagingDirectorAccNo = permanentConnectionView.findViewById(R.id.layoutLayoutDirectorOrManagingDirectorAccountNumber);
                linearLayoutPremiseForWhichConnectionAppliedAccNo = permanentConnectionView.findViewById(R.id.layoutLayoutPremisesForWhichConnectionAppliedAccountNumber);

                linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
                linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
                linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);

                txtViewAreaOfOperationConsumerName = permanentConnectionView.findViewById(R.id.txtViewAreaOfOperationConsumerName);
                txtViewAccountNumberAreaOfOPeration = permanentConnectionView.findViewById(R.id.txtViewAccountNumberAreaOfOperation);
                txtViewPremiseForWhichConnApplied = permanentConnectionView.findViewById(R.id.txtViewPremiseForWhichConnApplied);
                txtViewAccountNumberPremiseForWhichConnApplied = permanentConnectionView.findViewById(R.id.txtViewAccountNumberPremiseForWhichConnApplied);
                txtViewDirectorOrManagingDirector = permanentConnectionView.findViewById(R.id.txtViewDirectorOrManagingDirector);
                txtViewAccNumberDirectorOrManagingDirector = permanentConnectionView.findViewById(R.id.txtViewAccNumberDirectorOrManagningDirector);

                //OfficeUse
                etOperationInConsumerNameAccNo = permanentConnectionView.findViewById(R.id.etAreaOfOperationInConsumersNameAccountNumber);
                etOperationInConsumerNameAccNo.clearFocus();
                etPremiseForWhichConnectionAppliedAccNo = permanentConnectionView.findViewById(R.id.etPremisesForWhichConnectionAppliedAccountNumber);
                etPremiseForWhichConnectionAppliedAccNo.clearFocus();
                etDirectorManagingDirectorAccNo = permanentConnectionView.findViewById(R.id.etDirectorOrManagingDirectorAccountNumber);
                etDirectorManagingDirectorAccNo.clearFocus();

                btnImageViewOfficeUse = permanentConnectionView.findViewById(R.id.btnImageViewOfficeUse);
                btnImageViewOfficeUse.setImageResource(R.drawable.arrow_down);
                btnImageViewOfficeUse.setTag(R.drawable.arrow_down);
                btnImageViewOfficeUse.setOnClickListener(this);

                spAreaOfOperationInConsumerName = permanentConnectionView.findViewById(R.id.spAreaOfOperationInConsumersName);
                lhmAreaOfOperationInConsumerNameAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAreaOfOperationInConsumerName);
                spAreaOfOperationInConsumerName.setAdapter( lhmAreaOfOperationInConsumerNameAdapter);
                spAreaOfOperationInConsumerName.setOnItemSelectedListener(this);

                spPremisesForWhichConnectionApplied= permanentConnectionView.findViewById(R.id.spPremisesForWhichConnectionApplied);
                lhmPremisesForWhichConnectionAppliedAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapPremisesOfWhichConnectionApplied);
                spPremisesForWhichConnectionApplied.setAdapter( lhmPremisesForWhichConnectionAppliedAdapter);
                spPremisesForWhichConnectionApplied.setOnItemSelectedListener(this);

                spDirectorOrManagingDirector= permanentConnectionView.findViewById(R.id.spDirectorOrManagingDirector);
                lhmDirectorOrManagingDirectorAdapter = new LinkedHashMapAdapter<String, String>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapDirectorOrManagingDirector);
                spDirectorOrManagingDirector.setAdapter( lhmDirectorOrManagingDirectorAdapter);
                spDirectorOrManagingDirector.setOnItemSelectedListener(this);

                // Arguments are optional. Without them the form opens with its layout defaults and
                // none of the lookup lists below are loaded.
                Bundle bundle = getArguments();
                if (bundle != null) {
                    // Expects the serialized map under this exact key whenever arguments are
                    // present. The cast is unchecked, so entry types are only tested as each entry
                    // is read.
                    myCustomerRequestForNewConnectionDataMap = (HashMap<String, String>) bundle.getSerializable("mycustomerrequestfornewrequestnmap");
                    // Without "facilityrequesttypecode" no mode flag is read and no lookup data is
                    // loaded.
                    if (myCustomerRequestForNewConnectionDataMap.containsKey("facilityrequesttypecode")) {
                        strFacilityRequestTypeCode = myCustomerRequestForNewConnectionDataMap.get("facilityrequesttypecode").toString().trim();
                        if(myCustomerRequestForNewConnectionDataMap.containsKey("requestjson"))
                        {
                            // Keys are matched case-sensitively. The edit key is written in camel
                            // case and the view key in lower case, and the caller has to use
                            // exactly these spellings.
                            if(myCustomerRequestForNewConnectionDataMap.containsKey("isEditCustomerRequest"))
                            {
                                isEditCustomerRequest = Boolean.parseBoolean(myCustomerRequestForNewConnectionDataMap.get("isEditCustomerRequest"));
                                // With the edit key present, the view flag is always set to true,
                                // whatever the edit value parsed to. So the prefill branch further
                                // down is taken for both editing and viewing, and
                                // "isviewcustomerrequest" is not read at all.
                                isViewCustomerRequest  = true;

                                // Boolean.parseBoolean returns true only for "true" in any letter
                                // case. Example: "TRUE" opens editing, while "yes", "1" or a
                                // missing value read as false and nothing is filled here.
                                if(isEditCustomerRequest)
                                {
                                    try {
                                        // The argument map is wrapped as it stands. getJSONObject
                                        // does not parse text, so the "requestjson" entry must
                                        // hold a value that org.json wraps into an object, such as
                                        // a nested map. Otherwise a JSONException is thrown, only
                                        // its stack trace is printed, and fillFormDataForEditing
                                        // is not called.
                                        JSONObject object = new JSONObject(myCustomerRequestForNewConnectionDataMap);
                                        jsonObjectAllEditFiledValue = object.getJSONObject("requestjson");
                                        fillFormDataForEditing(jsonObjectAllEditFiledValue);
                                        // Set only after the fill call returns, so a JSONException
                                        // during the lookup or the fill leaves isEditingForm as it
                                        // was.
                                        isEditingForm = true ;
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }


                            }
                            else if(myCustomerRequestForNewConnectionDataMap.containsKey("isviewcustomerrequest"))
                            {
                                if(myCustomerRequestForNewConnectionDataMap.containsKey("isviewcustomerrequest"))
                                {
                                    isViewCustomerRequest = Boolean.parseBoolean(myCustomerRequestForNewConnectionDataMap.get("isviewcustomerrequest"));
                                    isViewCustomerRequest  = true;
                                    // View mode hides all four action buttons, so a viewed request
                                    // cannot be saved, submitted, cleared or cancelled from this
                                    // screen.
                                    btnClearAll.setVisibility(View.GONE);
                                    btnSave.setVisibility(View.GONE);
                                    btnCancel.setVisibility(View.GONE);
                                    btnSubmit.setVisibility(View.GONE);

                                    try {
                                        JSONObject object = new JSONObject(myCustomerRequestForNewConnectionDataMap);
                                        jsonObjectAllEditFiledValue = object.getJSONObject("requestjson");
                                        fillFormDataForEditing(jsonObjectAllEditFiledValue);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        }

                        // Only this request type code loads the request type info, the usage
                        // purposes and the tariff zones. Any other code reaches the return with
                        // every spinner showing whatever its map already holds.
                        if (strFacilityRequestTypeCode.equals("PERMANENTCONNECTION")) {

                            getFacilityRequestTypeInfo(strFacilityRequestTypeCode);
                            getUsagePurpose();
                            getApplicableTariffZone();


                            // A new request, with neither flag set, loads the DTA/SEZ list, the
                            // multi-selection data, the spinner items and the city list, all
                            // without a saved selection.
                            if ((!isEditCustomerRequest && !isViewCustomerRequest)) {
                                getDTASEZTariff();
                                fillingDataForMultiSpinner();
                                setItemsForSpinner();
                                getCityList();
                            } else {
                                // In edit or view mode each lookup waits for its saved key. The
                                // saved value goes into the matching strSelected field before the
                                // call, so keep the assignment first if the call is to see the
                                // saved selection. A stored JSON null still passes has() and
                                // becomes the four-letter text "null" through toString().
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
                                // Road, building, the multi-selection spinner data and the city
                                // list all depend on "siteblock". A saved request without that key
                                // loads none of them. A new request gets its multi-selection data
                                // and city list from the branch above instead.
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

        }

        // Returned in every case, including offline and when no arguments were given.
        return permanentConnectionView;


    }//end of onCreateView()

}
