/*
 * Runs a multi-step stepper that records one visitor's visit. Callbacks on the adapter copy each
 * step's values into fields: visit type and visit id, visitor identity, vehicle details, and
 * authorization details. When the stepper's complete button fires, saveVisitorVisit reads all of
 * these fields and turns them into a JSON request to the server. A "visitormap" argument switches
 * the request from creating a visit to modifying one. The server's reply comes back through
 * processIncomingData, matched by process number 1012, and on success the activity moves to tab 2.
 */
package com.peldafen.smartcommunity.visitor;
import com.peldafen.smartcommunity.BuildConfig;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.VisitStepperAdapter;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class VisitStepFragment extends BaseFragment {

    private View stepView;
    private VisitStepperAdapter visitStepperAdapter;
    /**
     * Selection fields start at "-1" and keep it until a step callback overwrites them.
     * saveVisitorVisit treats "-1" or "SELECT" as no selection, depending on the field.
     */
    private String strSelectedUnitCode = "-1";
    private String strSelectedTransportMethod = "-1";
    private String strSelectedVisitTypeCode = "-1";
    private String strSelectedAuthMethodCode = "-1";
    private String strSelectedResidentCode = "-1";
    /**
     * Stays null unless the visit-type step reports a visit id; when set, it is sent as
     * facilityvisitid.
     */
    private String strSelectedVisitId = null;
    /**
     * Holds "NEW" or whatever the visitor step reports, which VisitorDetails gives as "NEW" or
     * "EXISTING". Only "NEW" adds the personcreationinfo block to the request.
     */
    private String strNewExistingFlag = "NEW";
    private StepperLayout stepperLayout = null;

    //VisitorDetails
    private String sVisitorPersonCode = "-1";

    private String strVisitorGender = "-1";
    private String strVisitorSalutation = "-1";
    private String strVisitorMobileNumber;
    private String strVisitorAlias;
    private String strVisitorFirstName;
    private String strVisitorLastName;
    private String strVisitorAddress;

    private String strVisitorVehicleNumber;
    /**
     * Defaults to one visitor. A null or empty value is reset to "1" just before sending.
     */
    private String strNumberOfVisitors = "1";
    private String strPlaCardNumber;
    private String strRemarks;
    private String strVisitStatus;

    /**
     * True only when the fragment was opened with a visitormap argument and an adapter exists. It
     * selects MODIFYFACILITYVISIT instead of CREATEFACILITYVISIT.
     */
    private boolean isEdit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stepView = inflater.inflate(R.layout.fragment_visit_step, container, false);

        // Without a connection no adapter or stepper is set up and no callbacks are registered.
        // The fragment then shows only the inflated layout, and the edit branch below is skipped
        // because the adapter stays null.
        if (((BaseActivity) getActivity()).isConnected()) {

            visitStepperAdapter = new VisitStepperAdapter(getFragmentManager(), getContext());
            stepperLayout = (StepperLayout) stepView.findViewById(R.id.stepperLayout);
            stepperLayout.setAdapter(visitStepperAdapter);

            stepperLayout.setListener(new StepperLayout.StepperListener() {
                @Override
                public void onCompleted(View completeButton) {
                    System.out.println("OnComplete : " + completeButton.getId());
                    // Reached when the last step's complete button is pressed; sends everything
                    // gathered so far.
                    saveVisitorVisit();
                }

                @Override
                public void onError(VerificationError verificationError) {
                }

                @Override
                public void onStepSelected(int newStepPosition) {
                    System.out.println("onStepSelected! -> " + newStepPosition);
                }

                @Override
                public void onReturn() {

                }
            });

            //==========================Initialize Interfaces for Call back methods====================
            visitStepperAdapter.setDataExchangeVisitType(new VisitStepperAdapter.DataExchangeVisitType() {
                @Override
                public void setVisitType(String strVisitTypeCode) {
                    strSelectedVisitTypeCode = strVisitTypeCode;
                }

                @Override
                public void setSelectedVisitId(String visitId) {
                    strSelectedVisitId = visitId;
                }
            });

            // The reported name is split at the first space only, so "Anna Maria Lopez" gives
            // first name "Anna" and last name "Maria Lopez". A single-word name leaves
            // strVisitorLastName at its earlier value, which starts as null.
            visitStepperAdapter.setDataExchangeVisitorDetails(visitorDetails -> {
                strVisitorGender = visitorDetails.getGender();
                strVisitorSalutation = visitorDetails.getSalutation();
                sVisitorPersonCode = visitorDetails.getVisitorCode();
                String strlVisitorName = visitorDetails.getVisitorName();

                String[] strlVisitorNameArray = strlVisitorName.split(" ", 2);
                strVisitorFirstName = strlVisitorNameArray[0];
                if (strlVisitorNameArray.length > 1)
                    strVisitorLastName = strlVisitorNameArray[1];


                // The alias joins the salutation and the full unsplit name: salutation "Ms" with
                // name "Anna Lopez" gives "Ms Anna Lopez".
                strVisitorAlias = String.format("%s %s", strVisitorSalutation, strlVisitorName);
                strVisitorMobileNumber = visitorDetails.getVisitorMobileNumber();
                strVisitorAddress = visitorDetails.getVisitorAddress();
                strNewExistingFlag = visitorDetails.getNewExistingFlag();
            });

            // Vehicle values are stored as given. The vehicle and placard numbers are later
            // compared with "", so they must arrive as non-null strings.
            visitStepperAdapter.setDataExchangeVehicleDetails((transportCode, vehicleNo, noOfVisitor, placardNo) -> {
                strSelectedTransportMethod = transportCode;
                strVisitorVehicleNumber = vehicleNo;
                strNumberOfVisitors = noOfVisitor;
                strPlaCardNumber = placardNo;

            });

            // The authorization status is sent unchanged as authorizationstatus. The unit and host
            // codes are sent only when they differ from "-1".
            visitStepperAdapter.setDataExchangeAuthorizationDetails((strAuthStatus, strAuthMethod, unitCode, hostCode, remarks) -> {
                strSelectedAuthMethodCode = strAuthMethod;
                strSelectedUnitCode = unitCode;
                strSelectedResidentCode = hostCode;

                 strRemarks = remarks;
                 strVisitStatus = strAuthStatus;
            });
        }
        setHasOptionsMenu(true);

        ((BaseActivity) getActivity()).showBackButton(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getActivity().setTitle(R.string.title_process_visitor);

        Bundle mArgument = getArguments();
        // Edit mode needs all three conditions: arguments present, a serializable visitormap
        // entry, and an adapter, which exists only when connected.
        if(mArgument != null && mArgument.getSerializable("visitormap") != null && visitStepperAdapter != null) {
            isEdit = true;
            visitStepperAdapter.setVisitorMap((HashMap<String, Object>) mArgument.getSerializable("visitormap"));
        }

        return stepView;
    }

    @Override
    public void onDestroy() {
        // Drops the view, the adapter and every collected value to null. saveVisitorVisit calls
        // equals on several of these fields, so it must not run after this.
        stepView = null;
        visitStepperAdapter = null;
        stepperLayout = null;
        strSelectedUnitCode = null;
        strSelectedTransportMethod = null;
        strSelectedVisitTypeCode = null;
        strSelectedAuthMethodCode = null;
        strSelectedResidentCode = null;
        strSelectedVisitId = null;
        strNewExistingFlag = null;

        sVisitorPersonCode = null;
        strVisitorGender = null;
        strVisitorSalutation = null;
        strVisitorMobileNumber = null;
        strVisitorAlias = null;
        strVisitorFirstName = null;
        strVisitorLastName = null;
        strVisitorAddress = null;

        strVisitorVehicleNumber = null;
        strNumberOfVisitors = null;
        strPlaCardNumber = null;
        strRemarks = null;
        strVisitStatus = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Builds the request body by string concatenation in a fixed order. It starts with target
     * person, menu option and new flag, then an optional personcreationinfo object, then optional
     * ids, counts and text, and ends with authorization status and remarks before closing both
     * braces. Free-text values go through JSONObject.quote so quotes and backslashes are escaped;
     * codes are placed between literal quotes as they are.
     */
    private void saveVisitorVisit() {

        Date date = new Date();
        String sDateTime = null;

        try {
            // The entry timestamp uses day/month/year with 24-hour time in the US locale, so its
            // digits stay ASCII whatever the device language.
            SimpleDateFormat sdfTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);
            sDateTime = sdfTime.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String menuoption= isEdit? "MODIFYFACILITYVISIT" : "CREATEFACILITYVISIT";
        // The query string names the facility and passes the logged-in person as both login and
        // target. facilityCode, personCode and session are inherited from BaseFragment.
        String sCallProcessName = BuildConfig.SERVER_URL + "managevisitor.do?action=MANAGEFACILITYVISITDETAILS" +
                "&facilitycode=" + facilityCode +
                "&loginpersoncode=" + personCode +
                "&targetpersoncode=" + personCode;

         String submitData = "{ \"submitdata\": {\"targetpersoncode\":  \"" + personCode + "\",\"menuoption\":\"" + menuoption + "\","+
                 "\"newflag\": \"" + strNewExistingFlag + "\"";

        // Only a visitor without an existing code gets a personcreationinfo object. It holds the
        // visitor step's values plus a fixed age category Adult, address type Work and resident
        // flag N.
        if (strNewExistingFlag.equals("NEW"))
        {
            Date currentDate = new Date();
            String inclusionDate = "";
            try {
                // The inclusion date is today's date without a time.
                SimpleDateFormat inDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                inclusionDate = inDateFormat.format(currentDate);
            }
            catch(Exception ex) {

            }

            submitData = submitData + ", \"personcreationinfo\": " + "{\"inclusion_date\":\"" + inclusionDate + "\"";

            submitData = submitData + ",\"salutation\":\"" + strVisitorSalutation + "\"";
            submitData = submitData + ",\"first_name\":" + JSONObject.quote(strVisitorFirstName);

            if(strVisitorLastName != null && !strVisitorLastName.isEmpty())
                submitData = submitData + ",\"last_name\":" + JSONObject.quote(strVisitorLastName);

            submitData = submitData + ",\"gender\":\"" + strVisitorGender + "\"";

            submitData = submitData  + ",\"age_category\":\"Adult\"";
            submitData = submitData + ",\"mobile\":" + JSONObject.quote(strVisitorMobileNumber);
            submitData = submitData + ",\"addressline1\":" + JSONObject.quote(strVisitorAddress);
            submitData = submitData + ",\"facilitycode\":\"" + facilityCode + "\"";
            submitData = submitData + ",\"loginpersoncode\":\"" + personCode + "\"";

            // City and pin code come from the application-wide GlobalVariables, not from the
            // visitor step.
            GlobalVariables globalVariables = (GlobalVariables) getActivity().getApplication();

            submitData = submitData + ",\"city_code\":\"" + globalVariables.selectedCityCode + "\"";
            submitData = submitData + ",\"pincode\":\"" + globalVariables.selectedPinCode + "\"";
            submitData = submitData + ",\"alias\":" + JSONObject.quote(strVisitorAlias) + ", \"resident_flag\":\"N\"";
            // Closes personcreationinfo; the outer submitdata object stays open for the fields
            // below.
            submitData = submitData + ",\"addresstype\":\"Work\"}";
        }


        if (strSelectedVisitId != null)
            submitData = submitData + ",\"facilityvisitid\": \"" + strSelectedVisitId + "\"";

        // Auth method, transport, visitor code and visit type are filtered on "SELECT", while the
        // unit and host codes below are filtered on "-1".
        if (!strSelectedAuthMethodCode.equals("SELECT"))
            submitData = submitData + ",\"facilityauthmethodid\": \"" + strSelectedAuthMethodCode + "\"";

        if (!strSelectedTransportMethod.equals("SELECT"))
            submitData = submitData + ",\"facilitytransportid\": \"" + strSelectedTransportMethod + "\"";

        // The gate comes from the session, so the visit is tied to whichever gate is stored there.
        if (session.getGateSelectedCode() != null)
            submitData = submitData + ",\"facilitygateid\": \"" + session.getGateSelectedCode() + "\"";

        if (!sVisitorPersonCode.equals("SELECT"))
            submitData = submitData + ",\"visitorpersoncode\": \"" + sVisitorPersonCode + "\"";

        if (!strSelectedUnitCode.equals("-1"))
            submitData = submitData + ",\"facilityunitcode\": \"" + strSelectedUnitCode + "\"";

        if (!strSelectedResidentCode.equals("-1"))
            submitData = submitData + ",\"hostpersoncode\": \"" + strSelectedResidentCode + "\"";

        if (!strSelectedVisitTypeCode.equals("SELECT"))
            submitData = submitData + ",\"facilityvisittypeid\": \"" + strSelectedVisitTypeCode + "\"";

        // Example: a vehicle step that left the count blank still sends "1".
        if (strNumberOfVisitors == null || strNumberOfVisitors.equals(""))
            strNumberOfVisitors = "1";

        submitData = submitData + ",\"numberofvisitors\": " + JSONObject.quote(strNumberOfVisitors);

        if (!strVisitorVehicleNumber.equals(""))
            submitData = submitData + ",\"vehiclenumber\": " + JSONObject.quote(strVisitorVehicleNumber);

        if (!strPlaCardNumber.equals(""))
            submitData = submitData + ",\"placardnumber\": " + JSONObject.quote(strPlaCardNumber);

        if (sDateTime != null)
            submitData = submitData + ",\"entrydate\": \"" + sDateTime + "\"";

        submitData = submitData + ",\"authorizationstatus\":\"" + strVisitStatus + "\"";

        // Remarks go last, and the two closing braces end submitdata and the outer object.
        // JSONObject.quote turns a null remark into an empty JSON string.
        submitData = submitData + ",\"remarks\":  " + JSONObject.quote(strRemarks) + "}}";

        // The stepper returns to its first step before the request is even sent, without waiting
        // for a reply.
        stepperLayout.setCurrentStepPosition(0);

        VolleyRequestResponseObject requestObject = new VolleyRequestResponseObject();
        requestObject.setUrl(sCallProcessName);
        requestObject.setSubmitData(submitData);
        // 1012 is the tag processIncomingData checks to recognise this request's reply.
        requestObject.setProcessNumber(1012);
        new VolleyTask(requestObject).getAsyncData();
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject returnData) {
        // Only replies tagged 1012 with result SUCCESS are handled; anything else is ignored
        // silently. The body must be a JSON array whose first object holds errflag: "s" moves the
        // activity to tab 2 with an empty bundle, and any other value shows errmsg. An empty array
        // does nothing, and a parse failure shows a generic message.
        if (returnData.getProcessNumber() == 1012 && returnData.getProcessResult().equals("SUCCESS")) {

            try {
                JSONArray processingArray = new JSONArray(returnData.getResponseString());
                JSONObject processingJSONObject;

                if (processingArray.length() > 0) {
                    processingJSONObject = processingArray.getJSONObject(0);

                    if (processingJSONObject.getString("errflag").equals("s")) {

                        ((BaseActivity) getActivity()).moveToTab(2, new Bundle());
                    } else
                        Toast.makeText(getActivity(), processingJSONObject.getString("errmsg"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception JsonExceptionError) {
                JsonExceptionError.printStackTrace();
                Toast.makeText(getActivity(), "Unable to process the server response", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
