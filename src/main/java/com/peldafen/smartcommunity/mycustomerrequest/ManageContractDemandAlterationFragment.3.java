package com.peldafen.smartcommunity.mycustomerrequest;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for a contract demand alteration request. It fills the form from a server response and
 * starts the lookups the form needs. Each lookup is tagged with its own process number, except the
 * two advance searches, which share one.
 */
public class
ManageContractDemandAlterationFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    // variable declaration
    private String strUnitCode = "";
    /**
     * Both flags start false. So the load-field error clearing in fillFormDataForEditing runs
     * unless both are set to true.
     */
    private boolean isEditCustomerRequest = false, isViewCustomerRequest = false;

    // field declaration
    private EditText etCustomerName, etFamilyName, etFirstName, etMiddleName, etConnectionName, etPhase, etCurrentTariffCategory, etCurrentUsagepurpose, etIncreaseLoad, etDecreaseLoad, etTotalPowerRequirement, etSupplyVoltage, etContractLoadKW, etSalutation, etDesignation, etEmailIdAuthPersonDetails, etMobileNumberAuthorPersonDetails, etLandLineAuthorPersonDetails, etIdProofDocumentNumber, etOperationInConsumerNameAccNo, etPremiseForWhichConnectionAppliedAccNo, etDirectorManagingDirectorAccNo;

    // region fillFormDataForEditing method
    private void fillFormDataForEditing(JSONObject responseJson) throws JSONException {

        // Fields are written only when the key is present and, for most fields, its value is not
        // empty. Absent keys leave existing text untouched. A JSON null reaches here as the text
        // "null", so it passes the empty check and is written.
        if (responseJson.has("subscribername")) {
            // Unlike the fields below, this one is decoded before the empty check, so the check
            // applies to the decoded text.
            String subscribername = decodeValue(responseJson.get("subscribername").toString());
            if (!subscribername.equals("")) {
                etCustomerName.setText(subscribername);
            }
        }
        if (responseJson.has("unitname")) {
            String unitname = responseJson.get("unitname").toString();
            if (!unitname.equals("")) {
                etConnectionName.setText(decodeValue(unitname));
            }
        }

        // The unit code is stored, not shown. It keeps its previous value, initially "", when the
        // key is absent or empty.
        if (responseJson.has("unitcode")) {
            String unitCode = responseJson.get("unitcode").toString();
            if (!unitCode.equals(""))
                strUnitCode = decodeValue(unitCode);
        }

        if (responseJson.has("currenttariffcategory")) {
            String currenttariffcategory = responseJson.get("currenttariffcategory").toString();
            if (!currenttariffcategory.equals("")) {
                etCurrentTariffCategory.setText(decodeValue(currenttariffcategory));
            }
        }
        if (responseJson.has("currentusagepurpose")) {
            String currentusagepurpose = responseJson.get("currentusagepurpose").toString();
            if (!currentusagepurpose.equals("")) {
                etCurrentUsagepurpose.setText(decodeValue(currentusagepurpose));
            }
        }
        if (responseJson.has("increaseofload")) {
            String increaseofload = responseJson.get("increaseofload").toString();
            if (!increaseofload.equals("")) {
                etIncreaseLoad.setText(decodeValue(increaseofload));
                // This is true unless both isEditCustomerRequest and isViewCustomerRequest are
                // set. A value for any one of the load fields clears the error and background on
                // all three.
                if (!isEditCustomerRequest || !isViewCustomerRequest) {
                    etTotalPowerRequirement.setError(null, null);
                    etTotalPowerRequirement.setBackgroundResource(0);
                    etIncreaseLoad.setError(null, null);
                    etIncreaseLoad.setBackgroundResource(0);
                    etDecreaseLoad.setError(null, null);
                    etDecreaseLoad.setBackgroundResource(0);
                }
            }
        }
        if (responseJson.has("decreaseofload")) {
            String decreaseofload = responseJson.get("decreaseofload").toString();
            if (!decreaseofload.equals("")) {
                etDecreaseLoad.setText(decodeValue(decreaseofload));
                // Same clearing as for increaseofload, so it makes no difference which load value
                // arrives first.
                if (!isEditCustomerRequest || !isViewCustomerRequest) {
                    etTotalPowerRequirement.setError(null, null);
                    etTotalPowerRequirement.setBackgroundResource(0);
                    etIncreaseLoad.setError(null, null);
                    etIncreaseLoad.setBackgroundResource(0);
                    etDecreaseLoad.setError(null, null);
                    etDecreaseLoad.setBackgroundResource(0);
                }
            }
        }

        if (responseJson.has("totalpowerrequirement")) {
            String totalpowerrequirement = responseJson.get("totalpowerrequirement").toString();
            if (!totalpowerrequirement.equals("")) {
                etTotalPowerRequirement.setText(decodeValue(totalpowerrequirement));
                // Same clearing again, so a total alone also clears prompts on the increase and
                // decrease fields.
                if (!isEditCustomerRequest || !isViewCustomerRequest) {
                    etTotalPowerRequirement.setError(null, null);
                    etTotalPowerRequirement.setBackgroundResource(0);
                    etIncreaseLoad.setError(null, null);
                    etIncreaseLoad.setBackgroundResource(0);
                    etDecreaseLoad.setError(null, null);
                    etDecreaseLoad.setBackgroundResource(0);
                }
            }
        }
        if (responseJson.has("phase")) {
            String phase = responseJson.get("phase").toString();
            if (!phase.equals("")) {
                etPhase.setText(decodeValue(phase));
            }
        }
        if (responseJson.has("supplyvoltage")) {
            String supplyvoltage = responseJson.get("supplyvoltage").toString();
            if (!supplyvoltage.equals("")) {
                etSupplyVoltage.setText(decodeValue(supplyvoltage));
            }
        }
        if (responseJson.has("contractdemand")) {
            String contractdemand = responseJson.get("contractdemand").toString();
            if (!contractdemand.equals("")) {
                etContractLoadKW.setText(decodeValue(contractdemand));
            }
        }
        if (responseJson.has("authsalutation")) {
            String authsalutation = responseJson.get("authsalutation").toString();
            if (!authsalutation.equals("")) {
                etSalutation.setText(decodeValue(authsalutation));
            }
        }
        if (responseJson.has("authfirstname")) {
            String authfirstname = responseJson.get("authfirstname").toString();
            if (!authfirstname.equals("")) {
                etFirstName.setText(decodeValue(authfirstname));
            }
        }
        if (responseJson.has("authmiddlename")) {
            String authmiddlename = responseJson.get("authmiddlename").toString();
            if (!authmiddlename.equals("")) {
                etMiddleName.setText(decodeValue(authmiddlename));
            }
        }
        if (responseJson.has("authlastname")) {
            String authlastname = responseJson.get("authlastname").toString();
            if (!authlastname.equals("")) {
                etFamilyName.setText(decodeValue(authlastname));
            }
        }
        if (responseJson.has("authdesignation")) {
            String authdesignation = responseJson.get("authdesignation").toString();
            if (!authdesignation.equals("")) {
                etDesignation.setText(decodeValue(authdesignation));
            }
        }
        if (responseJson.has("authemail")) {
            String authemail = responseJson.get("authemail").toString();
            if (!authemail.equals("")) {
                etEmailIdAuthPersonDetails.setText(decodeValue(authemail));
            }
        }
        if (responseJson.has("authmobile")) {
            String authmobile = responseJson.get("authmobile").toString();
            if (!authmobile.equals("")) {
                etMobileNumberAuthorPersonDetails.setText(decodeValue(authmobile));
            }
        }
        if (responseJson.has("authlandline")) {
            String authlandline = responseJson.get("authlandline").toString();
            if (!authlandline.equals("")) {
                etLandLineAuthorPersonDetails.setText(decodeValue(authlandline));
            }
        }
        // From here on there is no empty check. These fields are overwritten whenever the key
        // exists, even with an empty value.
        if (responseJson.has("docidproofnumber")) {
            String docidproofnumber = responseJson.get("docidproofnumber").toString();
            etIdProofDocumentNumber.setText(decodeValue(docidproofnumber));
        }
        if (responseJson.has("pendingdueswithgiftaccount")) {
            String pendingdueswithgiftaccount = responseJson.get("pendingdueswithgiftaccount").toString();
            etOperationInConsumerNameAccNo.setText(decodeValue(pendingdueswithgiftaccount));
        }
        if (responseJson.has("pendingduesforgiftaccount")) {
            String pendingduesforgiftaccount = responseJson.get("pendingduesforgiftaccount").toString();
            etPremiseForWhichConnectionAppliedAccNo.setText(decodeValue(pendingduesforgiftaccount));
        }
        if (responseJson.has("pendingduesothersaccount")) {
            String pendingduesothersaccount = responseJson.get("pendingduesothersaccount").toString();
            etDirectorManagingDirectorAccNo.setText(decodeValue(pendingduesothersaccount));
        }
    }
    // endregion

    private void getAdvanceSearchUsingMobile(String strMobile) {
        // The mobile number is appended to the query as given.
        String url = "https://mdm.provider.example/managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode
                + "&mobile=" + strMobile;

        // volley post api request - normal request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        // This is the same process number as the email search. The two requests differ only in the
        // mobile or email parameter.
        volleyRequestResponseObject.setProcessNumber(1148);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    private void getAdvanceSearchUsingEmail(String strEmail) {
        // Mirror of getAdvanceSearchUsingMobile, with email in place of mobile.
        String url = "https://mdm.provider.example/managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode
                + "&email=" + strEmail;

        // volley post api request - normal request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        // Shares 1148 with the mobile search.
        volleyRequestResponseObject.setProcessNumber(1148);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }


    /*
     to get the facility of person
    */
    private void getUnitOfPerson() {
        // The target person is the login person, so this asks for the units of the current user.
        String url = "https://mdm.provider.example/facilityregister.do?action=GETUNITOFPERSON&facilitycode=" + facilityCode
                + "&targetpersoncode=" + personCode;

        // volley post api request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        // This request carries a body with an empty submitdata value. Most other lookups here set
        // only a URL.
        volleyRequestResponseObject.setSubmitData("{\"submitdata\":\"\"}");
        volleyRequestResponseObject.setProcessNumber(1189);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    /*
   To get the unit types of connections
    */
    private void getUnitTypes() {
        // Only unit types with usage type CONNECTION are requested.
        String strUrl = "https://mdm.provider.example/manageunit.do?action=GETUNITTYPES&unitusagetype=CONNECTION&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode
                ;

        // volley post api request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(strUrl);
        volleyRequestResponseObject.setProcessNumber(1091);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    private void getUsagePurposeType() {
        String url = "https://mdm.provider.example/facilityregister.do?action=GETUSAGEPURPOSETYPE&facilitycode=" + facilityCode
                + "&loginpersoncode=" + personCode
                ;

        // volley post api request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);

        volleyRequestResponseObject.setProcessNumber(1178);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    /*
   to get the request type info
    */
    private void getFacilityRequestTypeInfo(String strFacilityRequestTypeCode) {
        // facilitycode travels in the URL. The request type code travels in the body.
        String url = "https://mdm.provider.example/managecustomerrequest.do?action=GETFACILITYREQUESTTYPEINFO&facilitycode=" + facilityCode;

        // The body nests the code as inputinfo.facilityrequesttypecode.
        String strSubmitData = "{\"inputinfo\":{\"facilityrequesttypecode\":\"" + strFacilityRequestTypeCode + "\"}}";

        // volley post api request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setSubmitData(strSubmitData);
        volleyRequestResponseObject.setProcessNumber(1164);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    /*
  to get the individual data of the login person
   */
    private void getIndividualData() {
        // Login person and target person are both personCode, so this fetches the current user's
        // own data.
        String url = "https://mdm.provider.example/managedata.do?action=GETINDIVIDUALDATA&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode
                + "&targetpersoncode=" + personCode;

        // volley post api request - normal request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setProcessNumber(1186);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    /*
           MANAGEALLUNITS for tariff zones
            */
    private void getDTASEZTariff() {
        // Tariff zones are requested with TARIFFZONE as both the usage type and the unit type.
        String url = "https://mdm.provider.example/manageunit.do?action=MANAGEALLUNITS&unitusagetype=TARIFFZONE&unittype=TARIFFZONE&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode;

        // volley post api request - normal request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(url);
        volleyRequestResponseObject.setProcessNumber(1185);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    private void getRoad() {
        String strUrl = "https://mdm.provider.example/manageunit.do?action=MANAGEALLUNITS&unitusagetype=ROAD&unittype=ROAD&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode;

        // volley post api request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(strUrl);
        volleyRequestResponseObject.setProcessNumber(1182);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    private void getBuilding() {
        // The unit type is BUILDING1 while the usage type is BUILDING. Both are sent as written.
        String strUrl = "https://mdm.provider.example/manageunit.do?action=MANAGEALLUNITS&unitusagetype=BUILDING&unittype=BUILDING1&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode;

        // volley post api request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(strUrl);
        volleyRequestResponseObject.setProcessNumber(1181);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    private void getBlock() {
        // The usage type SOCBLK pairs with the unit type BLOCK.
        String strUrl = "https://mdm.provider.example/manageunit.do?action=MANAGEALLUNITS&unitusagetype=SOCBLK&unittype=BLOCK&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode;

        // volley post api request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(strUrl);
        volleyRequestResponseObject.setProcessNumber(1184);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    private void getZone() {
        // Zones are requested under usage type LOCATION with unit type ZONE.
        String strUrl = "https://mdm.provider.example/manageunit.do?action=MANAGEALLUNITS&unitusagetype=LOCATION&unittype=ZONE&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode;

        // volley post api request
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(strUrl);
        volleyRequestResponseObject.setProcessNumber(1180);

        // fetch volley response
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }
}
