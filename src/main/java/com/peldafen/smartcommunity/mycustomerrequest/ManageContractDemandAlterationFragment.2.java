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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is the form for a contract demand alteration request. It handles new, edit and view modes,
 * which are chosen by the arguments. The spinner and button callbacks of this class come through
 * the two listener interfaces it implements.
 */
public class ManageContractDemandAlterationFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    private SearchableSpinner spCustomerNumber, spAuthorityLetterOfTheInstitutionConcerned_3, spTheApplicantShallFurnishThePartnership_5, spDOC_9, spIdProof, spPremisesForWhichConnectionApplied, spAreaOfOperationInConsumerName, spDirectorOrManagingDirector;
    private EditText etMobileNumberForSearching, etEmailIdForSearching;

    private View contractDemandAlterationView;

    private LinearLayout linearLayoutForDifferentPerson, linearLayoutDocument;

    private CheckBox checkBoxForAuthPersonDetailsForDiffrentPerson, checkBoxForAuthPersonDetails;
    private EditText etSalutation, etFirstName, etMiddleName, etFamilyName, etDesignation, etEmailIdAuthPersonDetails, etMobileNumberAuthorPersonDetails, etLandLineAuthorPersonDetails;

    private SearchableSpinner spGender, spAgeCategory, spSupplyDetails, spLoadDetails;
    private LinearLayout layoutLayoutConnectionLoad;
    private AppCompatImageButton btnImageViewAuthorizedPersonDetails, btnConnectionLoad, btnImageViewDocument, btnImageViewOfficeUse;
    private LinearLayout linearLayoutAuthorizedPersonDetails, linearLayoutOperationInConsumerNameAccNo, linearLayoutPremiseForWhichConnectionAppliedAccNo, linearLayoutDirectorManagingDirectorAccNo, linearLayoutDesignation;
    private LinearLayout linearLayoutAuthorityLetterOfTheInstitutionConcerned_3, linearLayoutTheApplicantShallFurnishThePartnership_5, linearLayoutDOC_9;

    private LinearLayout linearLayoutOfficeUse;

    private LinkedHashMapAdapter<String, String> lhmCustomerNumberAdapter, lhmAreaOfOperationInConsumerNameAdapter, lhmPremisesForWhichConnectionAppliedAdapter, lhmDirectorOrManagingDirectorAdapter, lhmSupplyDetailsAdapter, lhmLoadDetailsAdapter, lhmIdProofAdapter, lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter, lhmTheApplicantShallFurnishThePartnership_5Adapter, lhmDOC_9Adapter, lhmGenderAdapter, lhmAgeCategoryAdapter;

    private EditText etIdProofDocumentNumber;
    private EditText etIncreaseLoad, etDecreaseLoad;
    private EditText etCustomerName, etConnectionName, etCurrentTariffCategory, etCurrentUsagepurpose, etPhase, etSupplyVoltage, etContractLoadKW, etOperationInConsumerNameAccNo, etPremiseForWhichConnectionAppliedAccNo, etDirectorManagingDirectorAccNo;
    private TextView txtViewContractLoadKw;
    private EditText etTotalPowerRequirement;
    private TextView txtViewConnectionName;

    private TextView txtViewAreaOfOperationConsumerName, txtViewAccountNumberAreaOfOPeration, txtViewAccountNumberPremiseForWhichConnApplied, txtViewAccNumberDirectorOrManagingDirector;
    private TextView txtViewAreaOfOperationConsumerNameMandatory, txtViewAccountNumberAreaOfOperationMandatory, txtViewAccountNumberPremiseForWhichConnAppliedMandatory, txtViewAccNumberDirectorOrManagningDirectorMandatory;
    private TextView txtViewConnectionNameMandatory;
    private TextView txtViewAgeCategory;
    private TextView txtViewAgeCategoryMandatory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        /* the inflated view is kept so the form is not rebuilt when the fragment comes back */
         if (contractDemandAlterationView == null) {
            // attachToRoot is false because the fragment's container attaches the returned view
            // itself.
            contractDemandAlterationView = inflater.inflate(R.layout.fragment_manage_contract_demand_alteration, container, false);
        }
        // When the activity reports no connection, the cached view is returned with no listeners,
        // adapters or arguments applied.
        if (contractDemandAlterationView != null && ((BaseActivity) getActivity()).isConnected()) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            getActivity()
                    .getWindow()
                    .setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // The person and facility codes come from the session's user map under these keys. A
            // missing key gives null.
            HashMap<String, String> user = session.getUserDetails();
            /* Person Code */
            personCode = user.get("LOGINPERSON_CODE");
            /* facility code */
            facilityCode = user.get("FACILITY_CODE");
            // setHasOptionsMenu lets this fragment add to the toolbar menu. The up arrow is shown
            // together with the activity's back button.
            setHasOptionsMenu(true);
            ((BaseActivity) getActivity()).showBackButton(true);
            ((BaseActivity) getActivity()).getSupportActionBar()
                    .setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_Manage_contract_demand_alteration);
            spCustomerNumber = contractDemandAlterationView.findViewById(R.id.spCustomerNumber);
            // The customer number spinner shows whatever mapCustomerNumber holds when the adapter
            // draws. This fragment selects from that map and does not fill it.
            lhmCustomerNumberAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapCustomerNumber);
            spCustomerNumber.setAdapter(lhmCustomerNumberAdapter);
            spCustomerNumber.setOnItemSelectedListener(this);
            txtViewCustomerNumber = contractDemandAlterationView.findViewById(R.id.txtViewCustomerNumber);
            txtViewCurrentTariffCategory = contractDemandAlterationView.findViewById(R.id.txtViewCurrentTariffCategory);
            txtViewCurrentUsagePurpose = contractDemandAlterationView.findViewById(R.id.txtViewCurrentUsagePurpose);
            txtViewCustomerName = contractDemandAlterationView.findViewById(R.id.txtViewCustomerName);
            txtViewConnectionName = contractDemandAlterationView.findViewById(R.id.txtViewConnectionName);

            etCustomerName = contractDemandAlterationView.findViewById(R.id.etCustomerName);
            etConnectionName = contractDemandAlterationView.findViewById(R.id.etConnectionName);
            etCurrentTariffCategory = contractDemandAlterationView.findViewById(R.id.etCurrentTariffCategory);
            etCurrentUsagepurpose = contractDemandAlterationView.findViewById(R.id.etCurrentUsagePurpose);
            etPhase = contractDemandAlterationView.findViewById(R.id.etPhase);
            etSupplyVoltage = contractDemandAlterationView.findViewById(R.id.etSupplyVoltage);
            etContractLoadKW = contractDemandAlterationView.findViewById(R.id.etContractLoadKW);
            txtViewContractLoadKw = contractDemandAlterationView.findViewById(R.id.txtViewContractLoad);

            txtViewPhase = contractDemandAlterationView.findViewById(R.id.txtViewPhase);
            txtViewSupplyVoltage = contractDemandAlterationView.findViewById(R.id.txtViewSupplyVoltage);

            AppCompatButton btnSave = contractDemandAlterationView.findViewById(R.id.btnSave);
            AppCompatButton btnSubmit = contractDemandAlterationView.findViewById(R.id.btnSubmit);
            AppCompatButton btnClearAll = contractDemandAlterationView.findViewById(R.id.btnClearAll);
            AppCompatButton btnCancel = contractDemandAlterationView.findViewById(R.id.btnCancel);
            btnCancel.setOnClickListener(this);
            btnSave.setOnClickListener(this);
            btnClearAll.setOnClickListener(this);
            btnSubmit.setOnClickListener(this);

            txtViewCustomerNumberMandatory = contractDemandAlterationView.findViewById(R.id.txtViewCustomerNumberMandatory);
            // All mandatory markers start hidden, except the total power requirement one, which is
            // shown from the start.
            txtViewCustomerNumberMandatory.setVisibility(View.GONE);
            txtViewCustomerNameMandatory = contractDemandAlterationView.findViewById(R.id.txtViewCustomerNameMandatory);
            txtViewCustomerNameMandatory.setVisibility(View.GONE);
            txtViewConnectionNameMandatory = contractDemandAlterationView.findViewById(R.id.txtViewConnectionNameMandatory);
            txtViewConnectionNameMandatory.setVisibility(View.GONE);
            txtViewCurrentTariffCategoryMandatory = contractDemandAlterationView.findViewById(R.id.txtViewCurrentTariffCategoryMandatory);
            txtViewCurrentTariffCategoryMandatory.setVisibility(View.GONE);
            txtViewCurrentUsagePurposeMandatory = contractDemandAlterationView.findViewById(R.id.txtViewCurrentUsagePurposeMandatory);
            txtViewCurrentUsagePurposeMandatory.setVisibility(View.GONE);

            txtViewPhaseMandatory = contractDemandAlterationView.findViewById(R.id.txtViewPhaseMandatory);
            txtViewPhaseMandatory.setVisibility(View.GONE);
            txtViewSupplyVoltageMandatory = contractDemandAlterationView.findViewById(R.id.txtViewSupplyVoltageMandatory);
            txtViewSupplyVoltageMandatory.setVisibility(View.GONE);
            txtViewContractLoadMandatory = contractDemandAlterationView.findViewById(R.id.txtViewContractLoadMandatory);
            txtViewContractLoadMandatory.setVisibility(View.GONE);
            /*mandatory fields*/
            txtViewSalutationMandatory = contractDemandAlterationView.findViewById(R.id.txtViewSalutationMandatory);
            txtViewSalutationMandatory.setVisibility(View.GONE);
            txtViewFirstNameMandatory = contractDemandAlterationView.findViewById(R.id.txtViewFirstNameMandatory);
            txtViewFirstNameMandatory.setVisibility(View.GONE);
            txtViewMiddleNameMandatory = contractDemandAlterationView.findViewById(R.id.txtViewMiddleNameMandatory);
            txtViewMiddleNameMandatory.setVisibility(View.GONE);
            txtViewFamilyNameMandatory = contractDemandAlterationView.findViewById(R.id.txtViewFamilyNameMandatory);
            txtViewFamilyNameMandatory.setVisibility(View.GONE);
            txtViewGenderMandatory = contractDemandAlterationView.findViewById(R.id.txtViewGenderMandatory);
            txtViewGenderMandatory.setVisibility(View.GONE);
            txtViewAgeCategoryMandatory = contractDemandAlterationView.findViewById(R.id.txtViewAgeCategoryMandatory);
            txtViewAgeCategoryMandatory.setVisibility(View.GONE);
            txtViewDesignationMandatory = contractDemandAlterationView.findViewById(R.id.txtViewDesignationMandatory);
            txtViewDesignationMandatory.setVisibility(View.GONE);
            txtViewEmailIdAuthPersonMandatory = contractDemandAlterationView.findViewById(R.id.txtViewEmailIdAuthPersonMandatory);
            txtViewEmailIdAuthPersonMandatory.setVisibility(View.GONE);
            txtViewMobileNumberAuthPersonMandatory = contractDemandAlterationView.findViewById(R.id.txtViewMobileNumberAuthPersonMandatory);
            txtViewMobileNumberAuthPersonMandatory.setVisibility(View.GONE);
            txtViewLandLineNumberAuthPersonMandatory = contractDemandAlterationView.findViewById(R.id.txtViewLandLineNumberAuthPersonMandatory);
            txtViewLandLineNumberAuthPersonMandatory.setVisibility(View.GONE);
            txtViewTotalPowerRequirementMandatory = contractDemandAlterationView.findViewById(R.id.txtViewTotalPowerRequirementMandatory);
            // The total power requirement is the only field marked mandatory before any data is
            // entered.
            txtViewTotalPowerRequirementMandatory.setVisibility(View.VISIBLE);
            txtView_1Mandatory = contractDemandAlterationView.findViewById(R.id.txtView_1Mandatory);
            txtView_1Mandatory.setVisibility(View.GONE);
            txtView_1_2Mandatory = contractDemandAlterationView.findViewById(R.id.txtView_1_2Mandatory);
            txtView_1_2Mandatory.setVisibility(View.GONE);
            txtView_3Mandatory = contractDemandAlterationView.findViewById(R.id.txtView_3Mandatory);
            txtView_3Mandatory.setVisibility(View.GONE);
            txtView_5Mandatory = contractDemandAlterationView.findViewById(R.id.txtView_5Mandatory);
            txtView_5Mandatory.setVisibility(View.GONE);
            txtViewDoc_9Mandatory = contractDemandAlterationView.findViewById(R.id.txtView_DOC_9Mandatory);
            txtViewDoc_9Mandatory.setVisibility(View.GONE);

             txtViewAccNumberDirectorOrManagningDirectorMandatory = contractDemandAlterationView.findViewById(R.id.txtViewAccNumberDirectorOrManagningDirectorMandatory);
             txtViewAccNumberDirectorOrManagningDirectorMandatory.setVisibility(View.GONE);

             txtViewDirectorOrManagingDirectorMandatory = contractDemandAlterationView.findViewById(R.id.txtViewDirectorOrManagingDirectorMandatory);
             txtViewDirectorOrManagingDirectorMandatory.setVisibility(View.GONE);

             txtViewAccountNumberPremiseForWhichConnAppliedMandatory = contractDemandAlterationView.findViewById(R.id.txtViewAccountNumberPremiseForWhichConnAppliedMandatory);
             txtViewAccountNumberPremiseForWhichConnAppliedMandatory.setVisibility(View.GONE);

             txtViewPremiseForWhichConnAppliedMandatory = contractDemandAlterationView.findViewById(R.id.txtViewPremiseForWhichConnAppliedMandatory);
             txtViewPremiseForWhichConnAppliedMandatory.setVisibility(View.GONE);

             txtViewAccountNumberAreaOfOperationMandatory = contractDemandAlterationView.findViewById(R.id.txtViewAccountNumberAreaOfOperationMandatory);
             txtViewAccountNumberAreaOfOperationMandatory.setVisibility(View.GONE);

             txtViewAreaOfOperationConsumerNameMandatory = contractDemandAlterationView.findViewById(R.id.txtViewAreaOfOperationConsumerNameMandatory);
             txtViewAreaOfOperationConsumerNameMandatory.setVisibility(View.GONE);

            // The collapsible sections start closed, each with a down arrow that matches its
            // hidden state.
            linearLayoutAuthorizedPersonDetails = contractDemandAlterationView
                    .findViewById(R.id.layoutLayoutAuthorizedPersonDetails);
            linearLayoutAuthorizedPersonDetails.setVisibility(View.GONE);
            linearLayoutDesignation = contractDemandAlterationView
                    .findViewById(R.id.linearLayoutDesignation);
            linearLayoutDesignation.setVisibility(View.VISIBLE);
            btnImageViewAuthorizedPersonDetails = contractDemandAlterationView
                    .findViewById(R.id.btnImageViewDownAuthorizedPersonDetails);
            btnImageViewAuthorizedPersonDetails.setImageResource(R.drawable.arrow_down);
            // The tag records which arrow is shown, because the drawable set on the button cannot
            // be read back as a resource id. The same rule applies to the other arrow buttons
            // below.
            btnImageViewAuthorizedPersonDetails.setTag(R.drawable.arrow_down);
            btnImageViewAuthorizedPersonDetails.setOnClickListener(this);
            layoutLayoutConnectionLoad = contractDemandAlterationView
                    .findViewById(R.id.layoutLayoutConnectionLoad);
            layoutLayoutConnectionLoad.setVisibility(View.GONE);
            btnConnectionLoad = contractDemandAlterationView
                    .findViewById(R.id.btnImageViewConnectionLoad);
            btnConnectionLoad.setImageResource(R.drawable.arrow_down);
            btnConnectionLoad.setTag(R.drawable.arrow_down);
            btnConnectionLoad.setOnClickListener(this);
            spLoadDetails = contractDemandAlterationView
                    .findViewById(R.id.spNewLoadDetails);
            // The adapters are built on the shared maps, so the watchers change the choices by
            // editing mapLoadDetails and mapSupplyDetails and then calling notifyDataSetChanged.
            // Without that call the spinners keep showing the old entries.
            lhmLoadDetailsAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapLoadDetails);
            spLoadDetails.setAdapter(lhmLoadDetailsAdapter);
            spLoadDetails.setTitle("Load Details");
            spLoadDetails.setOnItemSelectedListener(this);
            spSupplyDetails = contractDemandAlterationView
                    .findViewById(R.id.spNewSupplyVoltage);
            lhmSupplyDetailsAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_item, mapSupplyDetails);
            spSupplyDetails.setAdapter(lhmSupplyDetailsAdapter);
            spSupplyDetails.setTitle("Supply Details");
            spSupplyDetails.setOnItemSelectedListener(this);
            etIncreaseLoad = contractDemandAlterationView
                    .findViewById(R.id.etIncreaseOfLoad);
            txtViewIncreaseOfLoad = contractDemandAlterationView
                    .findViewById(R.id.txtViewIncreaseOfLoad);
            etDecreaseLoad = contractDemandAlterationView
                    .findViewById(R.id.etDecreaseOfLoad);
            txtViewDecreaseOfLoad = contractDemandAlterationView
                    .findViewById(R.id.txtViewDecreaseOfLoad);
            etTotalPowerRequirement = contractDemandAlterationView
                    .findViewById(R.id.etTotalPowerRequirement);
            txtViewTotalPowerRequirement = contractDemandAlterationView
                    .findViewById(R.id.txtViewTotalPowerRequirement);
            txtViewNewLoadDetails = contractDemandAlterationView
                    .findViewById(R.id.txtViewNewLoadDetails);
            txtViewNewSupplyVoltage = contractDemandAlterationView
                    .findViewById(R.id.txtViewNewSupplyVoltage);
            // This watcher recomputes the total from the contract load and the increase, validates
            // it, and narrows the load and supply choices to the band the total falls in.
            etIncreaseLoad.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Drawable erroricon = getResources().getDrawable(R.drawable.warning_error);
                    erroricon.setBounds(0, 0, erroricon.getIntrinsicWidth(), erroricon.getIntrinsicHeight());
                    int n1 = 0, n3 = 0;
                    // An empty field counts as 0. Text that is not a plain integer, or that lies
                    // outside the int range, makes Integer.parseInt throw NumberFormatException.
                    // The contract load and total fields parsed below follow the same rule.
                    n1 = etIncreaseLoad.getText().toString().equals("") ? 0 : Integer.parseInt(etIncreaseLoad.getText().toString());

                    if (!etContractLoadKW.getText().toString().equals("")) {
                        // get value of contract load then set total power requirement as per cluster connection type
                        int contractLoad = Integer.parseInt(etContractLoadKW.getText().toString());
                        // The total is always the contract load plus the increase. For example, 60
                        // + 45 = 105, which is above 99, so both fields are flagged when the
                        // contract load is at most 99. With 60 + 20 = 80, both markers are
                        // cleared.
                        n3 = contractLoad + n1;
                        etTotalPowerRequirement.setText(String.valueOf(n3));

                        if (contractLoad <= 99) { // lt connection type block
                            if (n3 > 99)  // lt connection power > 99 for LT
                            {
                                etTotalPowerRequirement.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", erroricon);
                                etTotalPowerRequirement.setBackgroundResource(R.drawable.errlayout);
                                etIncreaseLoad.setError("Please specify value more then minimum allowed value", erroricon);
                                etIncreaseLoad.setBackgroundResource(R.drawable.errlayout);
                            } else {
                                etTotalPowerRequirement.setError(null, null);
                                etTotalPowerRequirement.setBackgroundResource(0);
                                etIncreaseLoad.setError(null, null);
                                etIncreaseLoad.setBackgroundResource(0);
                            }
                        }
                        else if (contractLoad >= 100 && contractLoad <= 999) // HT connection type block
                        {
                            if (n3 > 99)
                            {
                                etTotalPowerRequirement.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", erroricon);
                                etTotalPowerRequirement.setBackgroundResource(R.drawable.errlayout);
                                etIncreaseLoad.setError("Please specify value more then minimum allowed value", erroricon);
                                etIncreaseLoad.setBackgroundResource(R.drawable.errlayout);
                            } else {
                                etTotalPowerRequirement.setError(null, null);
                                etTotalPowerRequirement.setBackgroundResource(0);
                                etIncreaseLoad.setError(null, null);
                                etIncreaseLoad.setBackgroundResource(0);
                            }
                        }
                    }

                    if (!etContractLoadKW.getText().toString().equals(""))  // contract load value must enter by user
                    {
                        // Typing in the increase field clears any marker left on the decrease
                        // field, so only the field being edited carries an error.
                        etDecreaseLoad.setError(null, null);
                        etDecreaseLoad.setBackgroundResource(0);

                        if (!etTotalPowerRequirement.getText().toString().equals("")) {
                            // This reads back the total written above, so within this watcher it
                            // equals contract load + increase.
                            int powerRequirement = Integer.parseInt(etTotalPowerRequirement.getText().toString());
                            // Totals below 0 or above 999 match no band, so the load and supply
                            // lists are left as they were.
                            if (powerRequirement >= 0 && powerRequirement <= 6) // single phase cluster connection type
                            {
                                // The spinners are reset to their first entry before the lists
                                // change, so no stale choice stays selected.
                                if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                    spLoadDetails.setSelection(0);
                                    spSupplyDetails.setSelection(0);
                                }

                                // A total of 0 to 6 offers Single Phase, 415 V and 240 V, and
                                // drops the 33 kV and 11 kV supply choices.
                                mapLoadDetails.put("SINGLE", "Single Phase");
                                mapSupplyDetails.put("415V", "415 V");
                                mapSupplyDetails.put("240V", "240 V");
                                // Map.remove(key, value) removes an entry only while the key still
                                // maps to exactly that value; an absent key is left alone.
                                // Re-putting a key that is already present keeps its place in the
                                // LinkedHashMap, while a key that was removed and put back goes to
                                // the end.
                                mapSupplyDetails.remove("33KV", "33 kV");
                                mapSupplyDetails.remove("11KV", "11 kV");
                                lhmSupplyDetailsAdapter.notifyDataSetChanged();
                                lhmLoadDetailsAdapter.notifyDataSetChanged();
                            } else if (powerRequirement >= 7 && powerRequirement <= 99) // lt cluster connection type
                            {
                                // A total of 7 to 99 drops Single Phase, 240 V, 33 kV and 11 kV;
                                // 415 V stays if it is present.
                                mapLoadDetails.remove("SINGLE", "Single Phase");
                                mapSupplyDetails.remove("240V", "240 V");
                                mapSupplyDetails.remove("33KV", "33 kV");
                                mapSupplyDetails.remove("11KV", "11 kV");
                                lhmLoadDetailsAdapter.notifyDataSetChanged();
                                lhmSupplyDetailsAdapter.notifyDataSetChanged();

                                if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                    spSupplyDetails.setSelection(0);
                                    spLoadDetails.setSelection(0);
                                }
                            } else if (powerRequirement >= 100 && powerRequirement <= 999) // ht cluster connection type
                            {
                                if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                    spLoadDetails.setSelection(0);
                                    spSupplyDetails.setSelection(0);
                                }

                                // A total of 100 to 999 drops Single Phase and offers 33 kV, 11 kV
                                // and 415 V.
                                mapLoadDetails.remove("SINGLE", "Single Phase");
                                lhmLoadDetailsAdapter.notifyDataSetChanged();
                                // 240V is neither added nor removed in this band, so it stays in
                                // the supply list if an earlier total of 0 to 6 put it there.
                                mapSupplyDetails.put("33KV", "33 kV");
                                mapSupplyDetails.put("11KV", "11 kV");
                                mapSupplyDetails.put("415V", "415 V");
                                lhmSupplyDetailsAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        etTotalPowerRequirement.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", erroricon);
                        etTotalPowerRequirement.setBackgroundResource(R.drawable.errlayout);
                        etIncreaseLoad.setError("Please specify value more then minimum allowed value", erroricon);
                        etIncreaseLoad.setBackgroundResource(R.drawable.errlayout);
                    }

                    // Increase and decrease are mutually exclusive. When both hold text, all three
                    // fields are flagged and the user is asked to keep one.
                    if (!etIncreaseLoad.getText().toString().equals("") && !etDecreaseLoad.getText().toString().equals(""))  // when both values entered
                    {
                        etTotalPowerRequirement.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", erroricon);
                        etTotalPowerRequirement.setBackgroundResource(R.drawable.errlayout);
                        etIncreaseLoad.setError("Please specify value more then minimum allowed value", erroricon);
                        etIncreaseLoad.setBackgroundResource(R.drawable.errlayout);
                        etDecreaseLoad.setError("Please specify value more then minimum allowed value", erroricon);
                        etDecreaseLoad.setBackgroundResource(R.drawable.errlayout);

                        // force person to rethink if value is intentionally entered by user
                        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                        // The dialog can be dismissed without OK. In that case both values and all
                        // three error markers stay as they are.
                        builder.setCancelable(true);
                        builder.setTitle("Alert ");
                        builder.setMessage("Specify only one value, Increase Load or Decrease Load ?");
                        builder.setInverseBackgroundForced(true);

                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                etTotalPowerRequirement.setError(null, null);
                                etTotalPowerRequirement.setBackgroundResource(0);
                                etIncreaseLoad.setError(null, null);
                                etIncreaseLoad.setBackgroundResource(0);
                                etDecreaseLoad.setError(null, null);
                                etDecreaseLoad.setBackgroundResource(0);

                                // Each setText("") below fires the matching watcher again, and
                                // with empty text those watchers write the contract load back into
                                // the total; the total is therefore cleared last so it ends up
                                // empty.
                                etIncreaseLoad.setText("");
                                etDecreaseLoad.setText("");
                                etTotalPowerRequirement.setText("");
                                spLoadDetails.setSelection(0);
                                spSupplyDetails.setSelection(0);
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
            });
            // This watcher mirrors the increase watcher, with the decrease subtracted from the
            // contract load.
            etDecreaseLoad.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Drawable erroricon = getResources().getDrawable(R.drawable.warning_error);
                    erroricon.setBounds(0, 0, erroricon.getIntrinsicWidth(), erroricon.getIntrinsicHeight());
                    int n2 = 0, n3 = 0;
                    n2 = etDecreaseLoad.getText().toString().equals("") ? 0 : Integer.parseInt(etDecreaseLoad.getText().toString());

                    if (!etContractLoadKW.getText().toString().equals("")) {
                        int contractLoad = Integer.parseInt(etContractLoadKW.getText().toString());
                        // The total is always the contract load minus the decrease. For example,
                        // 40 − 15 = 25 is accepted, while a decrease of 40 or more gives 0 or less
                        // and flags both fields.
                        n3 = contractLoad - n2;
                        etTotalPowerRequirement.setText(String.valueOf(n3));
                        if (contractLoad <= 99) // lt connection type
                        {
                            if (n3 <= 0)   // decrease value must be less than contractLoad
                            {
                                etTotalPowerRequirement.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", erroricon);
                                etTotalPowerRequirement.setBackgroundResource(R.drawable.errlayout);
                                etDecreaseLoad.setError("Please specify value more then minimum allowed value", erroricon);
                                etDecreaseLoad.setBackgroundResource(R.drawable.errlayout);
                            } else {
                                etTotalPowerRequirement.setError(null, null);
                                etTotalPowerRequirement.setBackgroundResource(0);
                                etDecreaseLoad.setError(null, null);
                                etDecreaseLoad.setBackgroundResource(0);
                            }
                        } else if (contractLoad >= 100 && contractLoad <= 999) // HT connection type
                        {
                            if (n3 <= 0)   // decrease value must be less than contractLoad
                            {
                                etTotalPowerRequirement.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", erroricon);
                                etTotalPowerRequirement.setBackgroundResource(R.drawable.errlayout);
                                etDecreaseLoad.setError("Please specify value more then minimum allowed value", erroricon);
                                etDecreaseLoad.setBackgroundResource(R.drawable.errlayout);
                            } else {
                                etTotalPowerRequirement.setError(null, null);
                                etTotalPowerRequirement.setBackgroundResource(0);
                                etDecreaseLoad.setError(null, null);
                                etDecreaseLoad.setBackgroundResource(0);
                            }
                        }
                    }

                    if (!etContractLoadKW.getText().toString().equals("")) {

                        // Typing in the decrease field clears any marker left on the increase
                        // field, so only the field being edited carries an error.
                        etIncreaseLoad.setError(null, null);
                        etIncreaseLoad.setBackgroundResource(0);

                        if (!etTotalPowerRequirement.getText().toString().equals("")) {
                            // This reads back the total written above, so within this watcher it
                            // equals contract load − decrease.
                            int powerRequirement = Integer.parseInt(etTotalPowerRequirement.getText().toString());
                            if (powerRequirement >= 0 && powerRequirement <= 6) // single phase cluster connection type
                            {
                                if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                    spLoadDetails.setSelection(0);
                                    spSupplyDetails.setSelection(0);
                                }

                                mapLoadDetails.put("SINGLE", "Single Phase");
                                mapSupplyDetails.put("415V", "415 V");
                                mapSupplyDetails.put("240V", "240 V");
                                mapSupplyDetails.remove("33KV", "33 kV");
                                mapSupplyDetails.remove("11KV", "11 kV");
                                lhmSupplyDetailsAdapter.notifyDataSetChanged();
                                lhmLoadDetailsAdapter.notifyDataSetChanged();
                            } else if (powerRequirement >= 7 && powerRequirement <= 99) // lt cluster connection type
                            {
                                mapLoadDetails.remove("SINGLE", "Single Phase");
                                mapSupplyDetails.remove("240V", "240 V");
                                mapSupplyDetails.remove("33KV", "33 kV");
                                mapSupplyDetails.remove("11KV", "11 kV");
                                lhmLoadDetailsAdapter.notifyDataSetChanged();
                                lhmSupplyDetailsAdapter.notifyDataSetChanged();

                                if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                    spSupplyDetails.setSelection(0);
                                    spLoadDetails.setSelection(0);
                                }
                            } else if (powerRequirement >= 100 && powerRequirement <= 999) // ht cluster connection type
                            {
                                if (!isEditCustomerRequest || !isViewCustomerRequest) {
                                    spLoadDetails.setSelection(0);
                                    spSupplyDetails.setSelection(0);
                                }

                                mapLoadDetails.remove("SINGLE", "Single Phase");
                                lhmLoadDetailsAdapter.notifyDataSetChanged();
                                // 240V is neither added nor removed in this band, so it stays in
                                // the supply list if an earlier total of 0 to 6 put it there.
                                mapSupplyDetails.put("33KV", "33 kV");
                                mapSupplyDetails.put("11KV", "11 kV");
                                mapSupplyDetails.put("415V", "415 V");
                                lhmSupplyDetailsAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        etTotalPowerRequirement.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", erroricon);
                        etTotalPowerRequirement.setBackgroundResource(R.drawable.errlayout);
                        etDecreaseLoad.setError("Please specify value more then minimum allowed value", erroricon);
                        etDecreaseLoad.setBackgroundResource(R.drawable.errlayout);
                    }

                    // This is the same mutual-exclusion check as in the increase watcher. It runs
                    // here after the total has been recomputed from the decrease.
                    if (!etIncreaseLoad.getText().toString().equals("") && !etDecreaseLoad.getText().toString().equals(""))  // when both values entered
                    {
                        etTotalPowerRequirement.setError("Please Specify Power Value According To Power Requirement (<100 for LT Connection and >= 100 For HT Connection", erroricon);
                        etTotalPowerRequirement.setBackgroundResource(R.drawable.errlayout);
                        etIncreaseLoad.setError("Please specify value more then minimum allowed value", erroricon);
                        etIncreaseLoad.setBackgroundResource(R.drawable.errlayout);
                        etDecreaseLoad.setError("Please specify value more then minimum allowed value", erroricon);
                        etDecreaseLoad.setBackgroundResource(R.drawable.errlayout);

                        // force person to rethink if value is intentionally entered by user
                        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                        // The dialog can be dismissed without OK. In that case both values and all
                        // three error markers stay as they are.
                        builder.setCancelable(true);
                        builder.setTitle("Alert ");
                        builder.setMessage("Specify only one value, Increase Load or Decrease Load ?");
                        builder.setInverseBackgroundForced(true);

                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                etTotalPowerRequirement.setError(null, null);
                                etTotalPowerRequirement.setBackgroundResource(0);
                                etIncreaseLoad.setError(null, null);
                                etIncreaseLoad.setBackgroundResource(0);
                                etDecreaseLoad.setError(null, null);
                                etDecreaseLoad.setBackgroundResource(0);

                                // Each setText("") below fires the matching watcher again, and
                                // with empty text those watchers write the contract load back into
                                // the total; the total is therefore cleared last so it ends up
                                // empty.
                                etIncreaseLoad.setText("");
                                etDecreaseLoad.setText("");
                                etTotalPowerRequirement.setText("");
                                spLoadDetails.setSelection(0);
                                spSupplyDetails.setSelection(0);
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
            });

            linearLayoutForDifferentPerson = contractDemandAlterationView.findViewById(R.id.linearLayoutForDifferentPerson);
            linearLayoutForDifferentPerson.setVisibility(View.GONE);
            etEmailIdForSearching = contractDemandAlterationView.findViewById(R.id.etEmailIdForSearching);
            etMobileNumberForSearching = contractDemandAlterationView.findViewById(R.id.etMobileNumberForChecking);

            AppCompatImageButton btnSearch = contractDemandAlterationView.findViewById(R.id.btnSearch);
            btnSearch.setOnClickListener(this);

            AppCompatImageButton btnClearForSearch = contractDemandAlterationView.findViewById(R.id.btnClearForSearch);
            btnClearForSearch.setOnClickListener(this);

            checkBoxForAuthPersonDetailsForDiffrentPerson = contractDemandAlterationView.findViewById(R.id.checkBoxAuthorizedPersonDetailsDiffrentFrom);
            // The two authorized person checkboxes exclude each other. Checking this one opens the
            // search area for a different person.
            checkBoxForAuthPersonDetailsForDiffrentPerson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (checkBoxForAuthPersonDetailsForDiffrentPerson.isChecked()) {
                        // Unchecking the other box fires its listener, which hides
                        // linearLayoutForDifferentPerson and clears the authorized person fields.
                        // The layout is made visible only after that call, so it stays shown.
                        checkBoxForAuthPersonDetails.setChecked(false);
                        linearLayoutForDifferentPerson.setVisibility(View.VISIBLE);
                    } else if (!checkBoxForAuthPersonDetailsForDiffrentPerson.isChecked()) {
                        // Unchecking hides the search area and any error message it showed.
                        txtViewErrorMessage.setVisibility(View.GONE);
                        linearLayoutForDifferentPerson.setVisibility(View.GONE);
                        checkBoxForAuthPersonDetailsForDiffrentPerson.setChecked(false);
                    }
                }
            });


            txtViewSalutation = contractDemandAlterationView.findViewById(R.id.txtViewSalutation);
            txtViewFirstName = contractDemandAlterationView.findViewById(R.id.txtViewFirstName);
            txtViewMiddleName = contractDemandAlterationView.findViewById(R.id.txtViewMiddleName);
            txtViewFamilyName = contractDemandAlterationView.findViewById(R.id.txtViewFamilyName);
            txtViewGender = contractDemandAlterationView.findViewById(R.id.txtViewGender);
            txtViewAgeCategory = contractDemandAlterationView.findViewById(R.id.txtViewAgeCategory);
            txtViewDesignation = contractDemandAlterationView.findViewById(R.id.txtViewDesignation);
            txtViewEmailIdAuthPerson = contractDemandAlterationView.findViewById(R.id.txtViewEmailIdAuthPerson);
            txtViewMobileNoAuthPerson = contractDemandAlterationView.findViewById(R.id.txtViewMobileNumberAuthPerson);
            txtViewLandLineNoAuthPerson = contractDemandAlterationView.findViewById(R.id.txtViewLandLineNumberAuthPerson);
            txtViewErrorMessage = contractDemandAlterationView.findViewById(R.id.txtViewErrorMessage);
            txtViewErrorMessage.setVisibility(View.GONE);

            checkBoxForAuthPersonDetails = contractDemandAlterationView.findViewById(R.id.checkBoxAuthorizedPersonDetails);
            // This listener reads the author person fields when it fires. They are assigned
            // further down, which is enough because the listener cannot fire before onCreateView
            // returns.
            checkBoxForAuthPersonDetails.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (checkBoxForAuthPersonDetails.isChecked()) {
                        // Unchecking the other box fires its listener, which hides the error
                        // message and the different person layout, before the individual data is
                        // loaded.
                        checkBoxForAuthPersonDetailsForDiffrentPerson.setChecked(false);
                        linearLayoutForDifferentPerson.setVisibility(View.GONE);
                        getIndividualData();
                    } else if (!checkBoxForAuthPersonDetails.isChecked()) {
                        /* clear the authorized person details */
                        txtViewErrorMessage.setVisibility(View.GONE);
                        linearLayoutForDifferentPerson.setVisibility(View.GONE);
                        // Unchecking wipes every authorized person value, including the gender and
                        // age selections that the user cannot change by hand.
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

            etSalutation = contractDemandAlterationView.findViewById(R.id.etSalutation);
            etSalutation.clearFocus();
            etFirstName = contractDemandAlterationView.findViewById(R.id.etFirstName);
            etFirstName.clearFocus();
            etMiddleName = contractDemandAlterationView.findViewById(R.id.etMiddleName);
            etMiddleName.clearFocus();
            etFamilyName = contractDemandAlterationView.findViewById(R.id.etFamilyName);
            etFamilyName.clearFocus();
            etDesignation = contractDemandAlterationView.findViewById(R.id.etDesignation);
            etDesignation.clearFocus();
            etEmailIdAuthPersonDetails = contractDemandAlterationView.findViewById(R.id.etEmailIdAuthPersonDetails);
            etMobileNumberAuthorPersonDetails = contractDemandAlterationView.findViewById(R.id.etMobileNumberAuthorPersonDetails);
            etLandLineAuthorPersonDetails = contractDemandAlterationView.findViewById(R.id.etLandLineAuthorPersonDetails);


            spGender = contractDemandAlterationView.findViewById(R.id.spGender);
            lhmGenderAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapGender);
            spGender.setAdapter(lhmGenderAdapter);
            spGender.setTitle("Gender");
            spGender.setOnItemSelectedListener(this);
            spAgeCategory = contractDemandAlterationView.findViewById(R.id.spAgeCategory);
            lhmAgeCategoryAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAgeCategory);
            spAgeCategory.setAdapter(lhmAgeCategoryAdapter);
            spAgeCategory.setTitle("Age Category");
            spAgeCategory.setOnItemSelectedListener(this);
            // Gender and age category are disabled, so their values only come from code such as
            // getIndividualData or the edit fill.
            spAgeCategory.setEnabled(false);
            spGender.setEnabled(false);

            /* Email Address*/
            etEmailIdForSearching.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etEmailIdForSearching.setHint("e.g. abc@gmail.com");
                    } else {
                        etEmailIdForSearching.setHint("");
                    }
                }
            });
            // Every edit of the search email is checked against isValidEmailAddress.
            etEmailIdForSearching.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    Drawable erroricon = getResources().getDrawable(R.drawable.warning_error);
                    erroricon.setBounds(0, 0, erroricon.getIntrinsicWidth(), erroricon.getIntrinsicHeight());
                    if (etEmailIdForSearching.getText().toString() != null) {
                        if (isValidEmailAddress(etEmailIdForSearching.getText().toString())) {
                            // Only an address that passes isValidEmailAddress is copied into the
                            // search value, so an invalid entry leaves the last valid address in
                            // place.
                            strEmailAddressAuthPersonDetailsForSearching = etEmailIdForSearching.getText().toString();
                            etEmailIdForSearching.setBackgroundResource(0);
                        } else {
                            etEmailIdForSearching.setError("Entered Email Address Not In Proper Format", erroricon);
                            etEmailIdForSearching.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etEmailIdForSearching.setError("Please Enter Valid Email Address", erroricon);
                        etEmailIdForSearching.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });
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
            // Every edit of the authorized person email is checked. A valid address clears both
            // the error and the red background.
            etEmailIdAuthPersonDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    Drawable erroricon = getResources().getDrawable(R.drawable.warning_error);
                    erroricon.setBounds(0, 0, erroricon.getIntrinsicWidth(), erroricon.getIntrinsicHeight());
                    if (etEmailIdAuthPersonDetails.getText().toString() != null) {
                        if (isValidEmailAddress(etEmailIdAuthPersonDetails.getText().toString())) {
                            etEmailIdAuthPersonDetails.setBackgroundResource(0);
                            etEmailIdAuthPersonDetails.setError(null, null);

                        } else {
                            etEmailIdAuthPersonDetails.setError("Entered Email Address Not In Proper Format", erroricon);
                            etEmailIdAuthPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else {
                        etEmailIdAuthPersonDetails.setError("Please Enter Valid Email Address", erroricon);
                        etEmailIdAuthPersonDetails.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });

            /* Mobile Number*/
            etMobileNumberForSearching.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etMobileNumberForSearching.setHint("e.g. XXXXXXXXXX");
                    } else {
                        etMobileNumberForSearching.setHint("");
                    }
                }
            });
            // Every edit of the search mobile number is checked.
            etMobileNumberForSearching.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    Drawable erroricon = getResources().getDrawable(R.drawable.warning_error);
                    erroricon.setBounds(0, 0, erroricon.getIntrinsicWidth(), erroricon.getIntrinsicHeight());
                    // Only a text of exactly 10 characters is checked by isValidMobileNumber.
                    // Lengths of 9 or less are flagged, and longer text changes no marker here.
                    if (etMobileNumberForSearching.getText().toString().length() == 10) {
                        if (isValidMobileNumber(etMobileNumberForSearching.getText().toString())) {
                            etMobileNumberForSearching.setBackgroundResource(0);
                            etMobileNumberForSearching.setError(null, null);
                        } else {
                            etMobileNumberForSearching.setError("Entered Mobile Number Not In Proper Format", erroricon);
                            etMobileNumberForSearching.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else if (etMobileNumberForSearching.getText().toString().length() <= 9) {
                        etMobileNumberForSearching.setError("Please Enter Valid Mobile Number", erroricon);
                        etMobileNumberForSearching.setBackgroundResource(R.drawable.errlayout);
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
            // Every edit of the authorized person mobile number is checked.
            etMobileNumberAuthorPersonDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Drawable erroricon = getResources().getDrawable(R.drawable.warning_error);
                    erroricon.setBounds(0, 0, erroricon.getIntrinsicWidth(), erroricon.getIntrinsicHeight());
                    // Only a text of exactly 10 characters is checked by isValidMobileNumber.
                    // Lengths of 9 or less are flagged, and longer text changes no marker here.
                    if (etMobileNumberAuthorPersonDetails.getText().toString().length() == 10) {
                        if (isValidMobileNumber(etMobileNumberAuthorPersonDetails.getText().toString())) {
                            etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
                            etMobileNumberAuthorPersonDetails.setError(null, null);
                        } else {
                            etMobileNumberAuthorPersonDetails.setError("Entered Mobile Number Not In Proper Format", erroricon);
                            etMobileNumberAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else if (etMobileNumberAuthorPersonDetails.getText().toString().length() <= 9) {
                        etMobileNumberAuthorPersonDetails.setError("Please Enter Valid Mobile Number", erroricon);
                        etMobileNumberAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                    }

                }
            });

            /* LandLine Number */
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
            // Every edit of the landline number is checked.
            etLandLineAuthorPersonDetails.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Drawable erroricon = getResources().getDrawable(R.drawable.warning_error);
                    erroricon.setBounds(0, 0, erroricon.getIntrinsicWidth(), erroricon.getIntrinsicHeight());
                    // Only a text of exactly 11 characters is checked by isValidLandLineNumber.
                    // Lengths of 10 or less are flagged, and longer text changes no marker here.
                    if (etLandLineAuthorPersonDetails.getText().toString().length() ==  11) {
                        if (isValidLandLineNumber(etLandLineAuthorPersonDetails.getText().toString()))
                        {
                            etLandLineAuthorPersonDetails.setBackgroundResource(0);
                            etLandLineAuthorPersonDetails.setError(null,null);
                        } else {
                            etLandLineAuthorPersonDetails.setError("Entered LandLine Number Not In Proper Format", erroricon);
                            etLandLineAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                        }
                    } else if (etLandLineAuthorPersonDetails.getText().toString().length() <= 10) {
                        etLandLineAuthorPersonDetails.setError("Please Enter Valid LandLine Number", erroricon);
                        etLandLineAuthorPersonDetails.setBackgroundResource(R.drawable.errlayout);
                    }
                }
            });

            // The documents section starts collapsed. Its three document rows inside are visible
            // by default.
            linearLayoutDocument = contractDemandAlterationView.findViewById(R.id.linearLayoutDocuments);
            linearLayoutDocument.setVisibility(View.GONE);
            btnImageViewDocument = contractDemandAlterationView.findViewById(R.id.btnImageViewDownDocuments);
            btnImageViewDocument.setImageResource(R.drawable.arrow_down);
            btnImageViewDocument.setTag(R.drawable.arrow_down);
            btnImageViewDocument.setOnClickListener(this);

            txtViewDoc_1 = contractDemandAlterationView.findViewById(R.id.txtView_1);
            txtViewDoc_1_2 = contractDemandAlterationView.findViewById(R.id.txtView_1_2);
            txtViewDoc_3 = contractDemandAlterationView.findViewById(R.id.txtView_3);
            txtViewDoc_5 = contractDemandAlterationView.findViewById(R.id.txtView_5);
            txtViewDOC_9 = contractDemandAlterationView.findViewById(R.id.txtView_DOC_9);

            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3 = contractDemandAlterationView.findViewById(R.id.linearLayoutAuthorityLetterOfTheInstitutionConcerned);
            linearLayoutTheApplicantShallFurnishThePartnership_5 = contractDemandAlterationView.findViewById(R.id.linearLayoutTheApplicantShallFurnishThePartnership);
            linearLayoutDOC_9 = contractDemandAlterationView.findViewById(R.id.linearLayoutDoc_9);

            // These three document rows are shown from the start and are not tied to any selection
            // made here.
            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3.setVisibility(View.VISIBLE);
            linearLayoutTheApplicantShallFurnishThePartnership_5.setVisibility(View.VISIBLE);
            linearLayoutDOC_9.setVisibility(View.VISIBLE);

            etIdProofDocumentNumber = contractDemandAlterationView.findViewById(R.id.etIdProofDocumentNumber);
            etIdProofDocumentNumber.clearFocus();
            spIdProof = contractDemandAlterationView.findViewById(R.id.spIdProof);
            lhmIdProofAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapIdProof);
            spIdProof.setAdapter(lhmIdProofAdapter);
            spIdProof.setTitle(" ID Proof for authorized person");
            spIdProof.setOnItemSelectedListener(this);
            spAuthorityLetterOfTheInstitutionConcerned_3 = contractDemandAlterationView.findViewById(R.id.spAuthorityLetterOfTheInstitutionConcerned);
            lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAuthorityLetterOfTheInstitutionConcerned_3);
            spAuthorityLetterOfTheInstitutionConcerned_3.setAdapter(lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter);
            spAuthorityLetterOfTheInstitutionConcerned_3.setOnItemSelectedListener(this);
            spTheApplicantShallFurnishThePartnership_5 = contractDemandAlterationView.findViewById(R.id.spTheApplicantShallFurnishThePartnership);
            lhmTheApplicantShallFurnishThePartnership_5Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapTheApplicantShallFurnishThePartnership_5);
            spTheApplicantShallFurnishThePartnership_5.setAdapter(lhmTheApplicantShallFurnishThePartnership_5Adapter);
            spTheApplicantShallFurnishThePartnership_5.setOnItemSelectedListener(this);
            spDOC_9 = contractDemandAlterationView.findViewById(R.id.spDOC_9);
            lhmDOC_9Adapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapDOC_9);
            spDOC_9.setAdapter(lhmDOC_9Adapter);
            spDOC_9.setOnItemSelectedListener(this);

            // The office use section starts collapsed under its own arrow button.
            linearLayoutOfficeUse = contractDemandAlterationView.findViewById(R.id.linearLayoutOfficeUse);
            linearLayoutOfficeUse.setVisibility(View.GONE);

            // The account number rows for the office use choices start hidden.
            linearLayoutOperationInConsumerNameAccNo = contractDemandAlterationView.findViewById(R.id.layoutLayoutAreaOfOperationInConsumersNameAccountNumber);
            linearLayoutDirectorManagingDirectorAccNo= contractDemandAlterationView.findViewById(R.id.layoutLayoutDirectorOrManagingDirectorAccountNumber);
            linearLayoutPremiseForWhichConnectionAppliedAccNo = contractDemandAlterationView.findViewById(R.id.layoutLayoutPremisesForWhichConnectionAppliedAccountNumber);

            linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
            linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
            linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);

            txtViewAreaOfOperationConsumerName = contractDemandAlterationView.findViewById(R.id.txtViewAreaOfOperationConsumerName);

            txtViewAccountNumberAreaOfOPeration = contractDemandAlterationView.findViewById(R.id.txtViewAccountNumberAreaOfOperation);
            txtViewPremiseForWhichConnApplied = contractDemandAlterationView.findViewById(R.id.txtViewPremiseForWhichConnApplied);
            txtViewAccountNumberPremiseForWhichConnApplied = contractDemandAlterationView.findViewById(R.id.txtViewAccountNumberPremiseForWhichConnApplied);
            txtViewDirectorOrManagingDirector = contractDemandAlterationView.findViewById(R.id.txtViewDirectorOrManagingDirector);
            txtViewAccNumberDirectorOrManagingDirector = contractDemandAlterationView.findViewById(R.id.txtViewAccNumberDirectorOrManagningDirector);

            etOperationInConsumerNameAccNo = contractDemandAlterationView.findViewById(R.id.etAreaOfOperationInConsumersNameAccountNumber);
            etOperationInConsumerNameAccNo.clearFocus();
            etPremiseForWhichConnectionAppliedAccNo = contractDemandAlterationView.findViewById(R.id.etPremisesForWhichConnectionAppliedAccountNumber);
            etPremiseForWhichConnectionAppliedAccNo.clearFocus();
            etDirectorManagingDirectorAccNo = contractDemandAlterationView.findViewById(R.id.etDirectorOrManagingDirectorAccountNumber);
            etDirectorManagingDirectorAccNo.clearFocus();

            btnImageViewOfficeUse = contractDemandAlterationView.findViewById(R.id.btnImageViewOfficeUse);
            btnImageViewOfficeUse.setImageResource(R.drawable.arrow_down);
            btnImageViewOfficeUse.setTag(R.drawable.arrow_down);
            btnImageViewOfficeUse.setOnClickListener(this);

            spAreaOfOperationInConsumerName = contractDemandAlterationView.findViewById(R.id.spAreaOfOperationInConsumersName);
            lhmAreaOfOperationInConsumerNameAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapAreaOfOperationInConsumerName);
            spAreaOfOperationInConsumerName.setAdapter(lhmAreaOfOperationInConsumerNameAdapter);
            spAreaOfOperationInConsumerName.setOnItemSelectedListener(this);

            spPremisesForWhichConnectionApplied = contractDemandAlterationView.findViewById(R.id.spPremisesForWhichConnectionApplied);
            lhmPremisesForWhichConnectionAppliedAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapPremisesOfWhichConnectionApplied);
            spPremisesForWhichConnectionApplied.setAdapter(lhmPremisesForWhichConnectionAppliedAdapter);
            spPremisesForWhichConnectionApplied.setOnItemSelectedListener(this);

            spDirectorOrManagingDirector = contractDemandAlterationView.findViewById(R.id.spDirectorOrManagingDirector);
            lhmDirectorOrManagingDirectorAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mapDirectorOrManagingDirector);
            spDirectorOrManagingDirector.setAdapter(lhmDirectorOrManagingDirectorAdapter);
            spDirectorOrManagingDirector.setOnItemSelectedListener(this);

            // The arguments carry a string map under "mycustomerrequestfornewrequestnmap". Without
            // arguments the form stays blank for a new request.
            Bundle mycustomerrequestfornewrequestnmap = getArguments();
            if (mycustomerrequestfornewrequestnmap != null) {
                myCustomerRequestForNewConnectionDataMap = (HashMap<String, String>) mycustomerrequestfornewrequestnmap.getSerializable("mycustomerrequestfornewrequestnmap");
                // Nothing below runs unless the map holds "facilityrequesttypecode".
                if (myCustomerRequestForNewConnectionDataMap.containsKey("facilityrequesttypecode")) {
                    strFacilityRequestTypeCode = myCustomerRequestForNewConnectionDataMap.get("facilityrequesttypecode").toString().trim();
                    // The edit and view keys are read only when "requestjson" is present. Without
                    // it the request type lookup below still runs.
                    if (myCustomerRequestForNewConnectionDataMap.containsKey("requestjson")) {
                        if (myCustomerRequestForNewConnectionDataMap.containsKey("isEditCustomerRequest")) {
                            // Boolean.parseBoolean gives true only for "true", ignoring case. Any
                            // other text, or null, means no edit mode.
                            isEditCustomerRequest = Boolean.parseBoolean(myCustomerRequestForNewConnectionDataMap.get("isEditCustomerRequest"));
                            if (isEditCustomerRequest) {
                                try {
                                    jsonObjectAllEditFiledValue = (new JSONObject(myCustomerRequestForNewConnectionDataMap)).getJSONObject("requestjson");
                                    // isEditingForm is set only in edit mode and before the fill
                                    // call. View mode fills the form without it.
                                    isEditingForm = true;
                                    fillFormDataForEditing(jsonObjectAllEditFiledValue);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        if (myCustomerRequestForNewConnectionDataMap.containsKey("isviewcustomerrequest")) {
                            // View mode fills the same fields as edit mode but leaves
                            // isEditingForm unset.
                            isViewCustomerRequest = Boolean.parseBoolean(myCustomerRequestForNewConnectionDataMap.get("isviewcustomerrequest"));
                            if (isViewCustomerRequest) {
                                try {
                                    jsonObjectAllEditFiledValue = (new JSONObject(myCustomerRequestForNewConnectionDataMap)).getJSONObject("requestjson");
                                    fillFormDataForEditing(jsonObjectAllEditFiledValue);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The four action buttons are hidden whenever the key is present,
                            // whatever its value.
                            btnSave.setVisibility(View.GONE);
                            btnSubmit.setVisibility(View.GONE);
                            btnClearAll.setVisibility(View.GONE);
                            btnCancel.setVisibility(View.GONE);
                        }
                    }

                    // The request type info is fetched only for "LOADCHANGE", and only after any
                    // edit or view data has been filled in.
                    if (strFacilityRequestTypeCode.equals("LOADCHANGE")) {
                        getFacilityRequestTypeInfo(strFacilityRequestTypeCode);
                    }
                }
            }
        }
        // The same cached view is returned whether or not the setup above ran.
        return contractDemandAlterationView;
    }
}
