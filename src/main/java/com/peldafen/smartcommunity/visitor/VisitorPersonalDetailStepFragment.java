/*
 * Runs the visitor-details step of a stepper: it shows the selected gate, offers that gate's visit
 * types, looks up an existing person by mobile number and collects name, gender and address. A
 * 10-digit mobile number, or the search icon, sends a lookup request (1010); a hit fills and locks
 * the name, sets the gender and chains a contact request (1011) that fills and locks the address.
 * processIncomingData dispatches responses by those process numbers. verifyStep validates the form
 * and hands a VisitorDetails to the host through VisitorDataExchange. The host must call
 * setVisitorDataExchange before the fragment is shown, because onCreateView, onItemSelected and
 * verifyStep all call it.
 */
package com.peldafen.smartcommunity.visitor;
import com.peldafen.smartcommunity.BuildConfig;

import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * As a Step, the stepper calls onSelected when the user arrives here, verifyStep when they try to
 * leave, and onError when verifyStep returns an error.
 */
public class VisitorPersonalDetailStepFragment extends BaseFragment implements Step,
        View.OnClickListener, AdapterView.OnItemSelectedListener {

    private final String TAG = getClass().getName();

    private View visitorView;

    private TextView txtGateName;
    private EditText etMobileNo;
    private EditText etVisitorName;
    private EditText etVisitorAddress;

    private RadioButton rdFemale;
    private RadioButton rdMale;
    /**
     * "-1" means "not chosen". Gender and salutation keep it until a radio button is checked, and
     * verifyStep passes them on without checking them.
     */
    private String selectedGender = "-1";
    private String selectedSalutation = "-1";
    /**
     * Person code of a visitor found by the mobile lookup. It is reset to "" whenever the lookup
     * misses or the form is cleared, so a new visitor is sent with an empty code.
     */
    private String sVisitorPersonCode = "";
    private String strVisitType = "-1";

    /**
     * Maps visit-type id to display name in insertion order. The spinner adapter reads this same
     * map, so getData refills it in place and then notifies the adapter.
     */
    private LinkedHashMap<String, String> visitorTypeData;
    private LinkedHashMapAdapter<String, String> lhmVisitorTypeAdapter;
    private HashMap<String, Object> visitMap;
    private MaterialSpinner spVisitorType;

    /**
     * True only when the arguments carry a "visitormap". onSelected then prefills from it instead
     * of clearing the form.
     */
    private boolean isEdit = false;

    private VisitorDataExchange _visitorDataExchange;

    public void setVisitorDataExchange(VisitorDataExchange _visitDataExchange) {
        this._visitorDataExchange = _visitDataExchange;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstance) {

        // The inflated view is cached across onCreateView calls, so widgets and listeners are set
        // up once. The arguments and getData below still run on every call.
        if (visitorView == null) {
            visitorView = inflater.inflate(R.layout.fragment_visitor_detail_step, container, false);

            // All widget lookups happen only when the activity reports a connection. Offline,
            // txtGateName stays null, and getData returns at once because of that.
            if (((BaseActivity) getActivity()).isConnected()) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                HashMap<String, String> user = session.getUserDetails();

                // These inherited fields feed the facilitycode and loginpersoncode parameters of
                // both lookup URLs.
                personCode = user.get("LOGINPERSON_CODE");
                facilityCode = user.get("FACILITY_CODE");

                txtGateName = visitorView.findViewById(R.id.txtGateName);

                AppCompatImageView ivGateSelection = visitorView.findViewById(R.id.ivGateSelection);
                // Swaps the host's fragDashBottom container for the gate picker and puts it on the
                // back stack. After returning, onSelected and getData read the newly chosen gate
                // from the session.
                ivGateSelection.setOnClickListener(v -> {
                    FragmentManager fragmentManager = getFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.fragDashBottom, new GateSelectionFragment())
                            .addToBackStack("GateSelection").commit();
                });

                visitorTypeData = new LinkedHashMap<>();

                spVisitorType = visitorView.findViewById(R.id.spVisitorType);
                lhmVisitorTypeAdapter = new LinkedHashMapAdapter<>(getActivity(),
                        android.R.layout.simple_spinner_dropdown_item, visitorTypeData);
                spVisitorType.setAdapter(lhmVisitorTypeAdapter);
                spVisitorType.setOnItemSelectedListener(this);
                spVisitorType.setEnableErrorLabel(false);

                ImageView imgSearch = visitorView.findViewById(R.id.imgSearch);
                imgSearch.setOnClickListener(this);

                RadioGroup rgGender = visitorView.findViewById(R.id.rgGender);
                // Each radio choice sets gender and salutation together, for example rdFemale
                // gives "F" and "Ms".
                rgGender.setOnCheckedChangeListener((radioGroup, radioIndex) -> {
                    switch (radioIndex) {
                        case R.id.rdMale:
                            selectedGender = "M";
                            selectedSalutation = "Mr";
                            break;
                        case R.id.rdFemale:
                            selectedGender = "F";
                            selectedSalutation = "Ms";
                            break;
                    }
                });

                rdFemale = visitorView.findViewById(R.id.rdFemale);
                rdMale = visitorView.findViewById(R.id.rdMale);

                etMobileNo = visitorView.findViewById(R.id.etMobileNo);

                etMobileNo.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Spaces are stripped before counting. For example, "98765 43210" becomes
                        // 10 digits and fires a lookup. Other lengths, including 11, do nothing,
                        // so a lookup fires each time the text passes through exactly 10 digits.
                        if (s.toString().replace(" ", "").length() == 10) {
                            checkPersonMobileNumber(s.toString().replace(" ", ""));
                        }
                    }
                });
                hideKeyboard(etMobileNo);

                etVisitorName = visitorView.findViewById(R.id.etVisitorName);

                etVisitorAddress = visitorView.findViewById(R.id.etVisitorAddress);
            }
        }

        Bundle bundle = getArguments();
        // Reset on every call so that a later creation without a visit map leaves edit mode.
        isEdit = false;

        if (bundle != null && bundle.containsKey("visitormap")) {
            visitMap = (HashMap<String, Object>) bundle.getSerializable("visitormap");
            if (visitMap != null) {
                isEdit = true;
                // Requires setVisitorDataExchange to have been called already, and the map to
                // contain "visitid".
                _visitorDataExchange.setSelectedVisitId(visitMap.get("visitid").toString());
            }
        }

        // Refreshes the gate name and visit-type list on every view creation.
        getData();

        return visitorView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        visitorView = null;
        txtGateName = null;
        etMobileNo = null;
        etVisitorName = null;
        etVisitorAddress = null;
        rdFemale = null;
        rdMale = null;
        selectedGender = null;
        selectedSalutation = null;
        sVisitorPersonCode = null;
        strVisitType = null;
        visitorTypeData = null;
        lhmVisitorTypeAdapter = null;
        visitMap = null;
        spVisitorType = null;
        _visitorDataExchange = null;
        System.out.println(TAG + " : onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        System.out.println(TAG + " : onDestroyView");
    }

    private void getData() {
        // Null here means the widgets were never bound (offline), so there is no adapter to
        // refill.
        if (txtGateName == null) {
            return;
        }
        String gateCode = session.getGateSelected();
        txtGateName.setText(gateCode);

        // The variable first held the gate's display name, shown above. It now holds the gate
        // code, which keys the per-gate visit-type lists held by the application.
        gateCode = session.getGateSelectedCode();
        visitorTypeData.clear();
        if (((GlobalVariables) getActivity().getApplication()).gateVisitTypeList.containsKey(gateCode)) {
            for (HashMap<String, Object> visitType :
                    ((GlobalVariables) getActivity().getApplication()).gateVisitTypeList.get(gateCode)) {
                if (visitType != null && visitType.containsKey("facilityvisittypeid")) {
                    // Entries without an id are skipped. A repeated id keeps its first position
                    // and takes the later name.
                    visitorTypeData.put(visitType.get("facilityvisittypeid").toString(), visitType.get("visittypename").toString());
                }
            }
        }
        lhmVisitorTypeAdapter.notifyDataSetChanged();
    }

    private void fillData() {
        List<String> listKeys = new ArrayList<>(visitorTypeData.keySet());
        // The spinner position is the key index plus one. For example, keys ["3","7"] and visit
        // type "7" give index 1, so position 2 is selected. An id not in the list gives -1, so
        // position 0 is selected.
        int initialSelection = listKeys.indexOf(visitMap.get("facilityvisittypeid"));

        spVisitorType.setSelection(initialSelection + 1);

        etVisitorName.setText(visitMap.get("visitorname").toString());
        // Setting the mobile text fires the watcher, so a 10-digit number starts a fresh lookup.
        // Name and address are then locked as already known.
        if (visitMap.containsKey("mobile")) {
            etMobileNo.setText(visitMap.get("mobile").toString());
            etVisitorName.setText(visitMap.get("visitorname").toString());
            etVisitorName.setEnabled(false);
            etVisitorAddress.setEnabled(false);
        }
    }

    private void getPersonDetails(final int PROCESS_NUM, String sMobileNumber) {
        StringBuilder sUrl = new StringBuilder(BuildConfig.SERVER_URL);
        sUrl.append("managedata.do?action=ADVANCESEARCH");
        sUrl.append("&searchcriteria=EXACT");
        sUrl.append("&facilitycode=").append(facilityCode);
        sUrl.append("&loginpersoncode=").append(personCode);
        // The caller passes a complete query fragment, such as "&mobile=9876543210", and it is
        // appended unchanged.
        sUrl.append(sMobileNumber);

        VolleyRequestResponseObject requestObject = new VolleyRequestResponseObject();
        requestObject.setUrl(sUrl.toString());
        requestObject.setProcessNumber(PROCESS_NUM);

        VolleyTask personDetailsTask = new VolleyTask(requestObject);
        personDetailsTask.getAsyncData();
    }

    private void checkPersonMobileNumber(String sMobileNumber) {
        // Process number 1010 routes the reply to the lookup branch of processIncomingData.
        getPersonDetails(1010, "&mobile=" + sMobileNumber);
    }

    private void getContactDetails() {
        StringBuilder sUrl = new StringBuilder(BuildConfig.SERVER_URL);
        sUrl.append("managedata.do?action=GETCONTACTDTLS");
        sUrl.append("&facilitycode=").append(facilityCode);
        sUrl.append("&loginpersoncode=").append(personCode);
        // Uses the person code set by a successful 1010 lookup, so this request only makes sense
        // after one.
        sUrl.append("&targetpersoncode=").append(sVisitorPersonCode);

        VolleyRequestResponseObject requestObject = new VolleyRequestResponseObject();
        requestObject.setUrl(sUrl.toString());
        // Process number 1011 routes the reply to the address branch.
        requestObject.setProcessNumber(1011);

        VolleyTask addressFetch = new VolleyTask(requestObject);
        addressFetch.getAsyncData();
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject requestObject) {
        JSONArray arrResponse;
        JSONObject row;

        switch (requestObject.getProcessNumber()) {
            case 1010:
                if (requestObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        arrResponse = new JSONArray(requestObject.getResponseString());

                        if (arrResponse.length() > 0) {
                            row = arrResponse.getJSONObject(0);

                            // Only the first matching row is used. Its alias fills the name, which
                            // is locked against editing.
                            etVisitorName.setText(row.getString("alias"));
                            etVisitorName.setEnabled(false);
                            etVisitorName.setVisibility(View.VISIBLE);

                            sVisitorPersonCode = row.getString("personcode");
                            // Any gender value other than "M" checks the female button, and the
                            // group listener then updates gender and salutation.
                            if (row.getString("gender").equals("M")) {
                                rdMale.setChecked(true);
                                rdFemale.setChecked(false);
                            } else {
                                rdMale.setChecked(false);
                                rdFemale.setChecked(true);
                            }

                            // The address comes from a second request, so it appears after the
                            // name and gender.
                            getContactDetails();
                        } else {
                            // No matching person: the form is unlocked and emptied so a new
                            // visitor can be entered.
                            sVisitorPersonCode = "";
                            etVisitorAddress.setEnabled(true);
                            etVisitorAddress.setText("");

                            etVisitorName.setEnabled(true);
                            etVisitorName.setText("");
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    // A failed request is treated like "not found".
                    sVisitorPersonCode = "";
                    etVisitorAddress.setEnabled(true);
                    etVisitorAddress.setText("");

                    etVisitorName.setEnabled(true);
                    etVisitorName.setText("");
                }

                // Runs after every 1010 reply, including one whose JSON could not be parsed. A
                // parse error leaves the fields as they were.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etMobileNo.getWindowToken(), 0);
                break;

            case 1011:
                if (requestObject.getProcessResult().equals("SUCCESS")) {
                    try {
                        arrResponse = new JSONArray(requestObject.getResponseString());

                        if (arrResponse.length() > 0) {
                            row = arrResponse.getJSONObject(0);

                            // The first row's "addressline_1" becomes the address and is locked.
                            // An empty array or a failed request leaves the address editable and
                            // as it was.
                            etVisitorAddress.setText(row.getString("addressline_1"));
                            etVisitorAddress.setEnabled(false);
                        }
                    } catch (Exception ignored) {
                    }
                }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgSearch:
                // A blank field only shows a hint. Otherwise the number is searched with spaces
                // removed, whatever its length.
                if (etMobileNo.getText().toString().trim().equals("")) {
                    Toast.makeText(getContext(), "Please enter mobile number!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    checkPersonMobileNumber(etMobileNo.getText().toString().replace(" ", ""));
                }

                break;
        }
    }

    @Override
    public void onItemSelected(@NonNull AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spVisitorType:
                strVisitType = "-1";

                // Each selection replaces strVisitType and also reports the id to the host at
                // once.
                if (position != -1) {
                    strVisitType = lhmVisitorTypeAdapter.getItem(position).getKey();
                    _visitorDataExchange.setVisitType(lhmVisitorTypeAdapter.getItem(position).getKey());
                }

                break;
        }
    }

    @Override
    public void onNothingSelected(@NonNull AdapterView<?> parent) {

    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        //do all data manipulation or validation in this section

        String sVisitorName = etVisitorName.getText().toString().trim();
        String sMobileNumber = etMobileNo.getText().toString().trim();
        String sAddress = etVisitorAddress.getText().toString().trim();

        // Checks run in order: visit type first, then the three text fields after trimming. Only
        // the first failure is reported.
        if (strVisitType.equals("-1")) {
            return new VerificationError("Please Select Visit Type!");
        } else if (sMobileNumber.equals("") || sVisitorName.equals("") || sAddress.equals("")) {
            return new VerificationError("Please specify all details!");
        }

        // Salutation and gender come from the radio group and may still be "-1".
        VisitorDetails visitorDetails = new VisitorDetails(sVisitorPersonCode,
                selectedSalutation, sVisitorName, selectedGender, sMobileNumber, sAddress);

        _visitorDataExchange.setVisitorPersonalDetails(visitorDetails);

        // Returning null tells the stepper the step is valid and it may move on.
        return null;
    }

    @Override
    public void onSelected() {
        //update UI when user arrives at this step and this step is selected

        String gateName = session.getGateSelected();
        txtGateName.setText(gateName);


        // Edit mode prefills from the visit map on each arrival. Otherwise the form is cleared on
        // each arrival.
        if (isEdit) {
            fillData();
        } else {
            clearForm();
            // With exactly one visit type, position 1, the first real item, is chosen
            // automatically.
            if (visitorTypeData.size() == 1) {
                spVisitorType.setSelection(1);
            }
        }
    }

    private void clearForm() {
        // Position 0 is the spinner's first slot, one below the first visit type.
        spVisitorType.setSelection(0);
        etVisitorName.setText("");
        // Emptying the mobile field fires the watcher, but a length of 0 triggers no lookup.
        etMobileNo.setText("");
        etVisitorAddress.setText("");
        etVisitorName.setEnabled(true);
        etVisitorAddress.setEnabled(true);
        sVisitorPersonCode = "";
    }

    @Override
    public void onError(@NonNull VerificationError error) {
        //handle error inside of the fragment
        //eg: if user has not entered correct data catch error and alert the user
        Toast.makeText(getContext(), error.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Implemented by the host that owns the stepper. It receives the visit type as soon as it is
     * picked, the visit id in edit mode, and the finished details from verifyStep.
     */
    public interface VisitorDataExchange {
        void setVisitType(String visitTypeId);

        void setVisitorPersonalDetails(VisitorDetails vd);

        void setSelectedVisitId(String selectedVisitId);
    }
}
