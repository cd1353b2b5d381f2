package com.peldafen.smartcommunity.mycustomerrequest;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ManageTemporaryConnectionFragment extends BaseFragment
        implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    private JSONArray jsonArrayDescription;
    private HashMap<String,String> myCustomerRequestForNewConnectionDataMap = null;
    private String strFacilityRequestTypeCode = "";
    private boolean isEditingForm = false;

    /**
     * Validates each described field and copies its value into jsonObject. It stops at the first
     * failure, which may leave jsonObject partly filled.
     */
    private boolean getRequestJsonData(JSONObject jsonObject) {
        String fieldCode = "";
        String fieldType = "";
        String fieldDesc = "";
        String jsonColumn = "";
        String mandatory = "";
        String value = "";
        String[] listdata;
        String listCode = "";
        String listValue = "";
        JSONObject obj;
        try {
            for (int i = 0; i < jsonArrayDescription.length(); i++) {

                obj = jsonArrayDescription.getJSONObject(i);
                fieldCode = obj.getString("fieldcode");
                fieldType = obj.getString("fieldtype");
                jsonColumn = obj.getString("jsoncolumn");
                mandatory = obj.getString("mandatory");
                // The connectionstartdate descriptor is read without "fielddesc", so its prompt
                // falls back to the column name.
                if (!jsonColumn.equals("connectionstartdate"))
                    fieldDesc = obj.getString("fielddesc");
                else
                    fieldDesc = "";

                value = getFieldValue(fieldCode, fieldType);
                if (fieldType.equals("string")) {
                    if (mandatory.equals("Y")) {
                        if (value.equals("")) {
                            if (!jsonColumn.equals("connectionstartdate"))
                                Toast.makeText(getContext(), "Please specify value for " + fieldDesc, Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(getContext(), "Please specify value for " + jsonColumn, Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    }
                    // This field is sent as a JSON boolean, not a string; Boolean.parseBoolean
                    // gives true only for "true" in any case, and false for anything else.
                    if (fieldCode.equals("ebillconfirmation")) {
                        jsonObject.put(jsonColumn, Boolean.parseBoolean(value));
                    } else {
                        jsonObject.put(jsonColumn, value);
                    }
                } else if (fieldType.equals("list")) {
                    // An empty list value adds no keys and skips the mandatory check.
                    if (!value.equals("")) {
                        // list values hold code and text separated by '~'
                        listdata = value.split("~");
                        if (listdata.length > 0) {
                            listCode = listdata[0];
                            listValue = listdata[1];
                        } else {
                            listCode = "";
                            listValue = "";
                        }
                        if (mandatory.equals("Y")) {
                            // The "SELECT" code or "Select" text is the placeholder entry, so a
                            // mandatory list still on it counts as unset.
                            if (listCode.equals("SELECT") || listValue.equals("Select")) {
                                Toast.makeText(getContext(), "Please specify value for " + fieldDesc, Toast.LENGTH_SHORT).show();
                                return false;
                            }
                        }
                        // The list code goes under the column name and the display text under the
                        // name plus "_text", so "A~Alpha" for column "kind" gives kind="A" and
                        // kind_text="Alpha".
                        jsonObject.put(jsonColumn, listCode);
                        jsonObject.put(jsonColumn + "_text", listValue);
                    }
                }else if(fieldType.equals("tabcolumn")){
                    listdata = value.split("~");
                    if (listdata.length > 0) {
                        listCode = listdata[0];
                        listValue = listdata[1];
                    } else {
                        listCode = "";
                        listValue = "";
                    }
                    if (mandatory.equals("Y")) {
                        if (listCode.equals("SELECT") || listValue.equals("Select")) {
                            Toast.makeText(getContext(), "Please specify value for " + fieldDesc, Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    }
                    jsonObject.put(jsonColumn, listCode);
                    jsonObject.put(jsonColumn + "_text", listValue);
                }
            }
            return true;
        } catch (Exception ex) {
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private void saveFormData() {
        String unitCode = facilityCode +"U0000001";
        String getURL = "https://mdm.service.example/managecustomerrequest.do?action=PROCESSCUSTOMERREQUEST&facilitycode="+facilityCode;
        String jsonRequestString;
        JSONObject jsonObject = new JSONObject();

        // Nothing is sent when validation fails; the user has already seen a toast.
        if (getRequestJsonData(jsonObject)) {
            jsonRequestString = "{\"inputinfo\":{\"facilityrequesttypecode\":\"" + strFacilityRequestTypeCode + "\"";
            jsonRequestString += ",\"requestpersoncode\":\"" + personCode + "\"";
            // The request object is embedded as a nested JSON object, not as a quoted string.
            jsonRequestString += ",\"requestinfo\":" + jsonObject.toString();
            jsonRequestString += ",\"loginpersoncode\":\"" + personCode + "\"";
            if(isEditingForm) {
                // Editing needs myCustomerRequestForNewConnectionDataMap set and holding
                // "custrequestcode", since the field starts as null.
                jsonRequestString += ",\"action\":\"UPDATE\",\"customerrequestcode\":\"" + myCustomerRequestForNewConnectionDataMap.get("custrequestcode").toString() + "\",\"unitcode\":\"" + unitCode + "\"}}";
            }else{
                jsonRequestString += ",\"action\":\"CREATE\",\"unitcode\":\"" + unitCode + "\"}}";
            }

            VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
            volleyRequestResponseObject.setUrl(getURL);
            volleyRequestResponseObject.setSubmitData(jsonRequestString);
            volleyRequestResponseObject.setProcessNumber(1187);
            new BaseFragment.VolleyTask(volleyRequestResponseObject).getAsyncData();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }
}
