package com.peldafen.smartcommunity.mycustomerrequest;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class PermanentConnectionFragment extends BaseFragment
		implements View.OnClickListener, AdapterView.OnItemSelectedListener {

	private JSONArray jsonArrayDescription;
	private boolean isEditingForm = false;
	private String strFacilityRequestTypeCode = "";

	private HashMap<String, String> myCustomerRequestForNewConnectionDataMap = null;

	// Fills the request info from the form fields; list values are encoded as "code~text".
	private boolean getRequestJsonData(JSONObject requestInfoJsonObject) {

		JSONObject theDetail;
		int i = 0;

		try {
			for (i = 0; i < jsonArrayDescription.length(); i++) {
				theDetail = jsonArrayDescription.getJSONObject(i);

				String strFieldCode = theDetail.getString("fieldcode");
				String strFieldType = theDetail.getString("fieldtype");
				String strJsonColumn = theDetail.getString("jsoncolumn");

				String strMandatory = theDetail.getString("mandatory");
				String strFieldDesc = theDetail.getString("fielddesc");


				String value = getFieldValue(strFieldCode, strFieldType);

				if (strFieldType.equals("string")) {
					if (strMandatory.equals("Y")) {
						if (value.equals("")) {
							Toast.makeText(getContext(), "Please specify value for " + strFieldDesc, Toast.LENGTH_SHORT).show();
							return false;
						}
					}
					if (strFieldCode.equals("ebillconfirmation")) {
						// Stored as a JSON boolean, true only for "true" in any case; any other
						// text gives false.
						requestInfoJsonObject.put(strJsonColumn, Boolean.parseBoolean(value));
					} else {
						requestInfoJsonObject.put(strJsonColumn, value);
					}
				} else if (strFieldType.equals("list")) {
					// An empty list value adds neither key and skips the mandatory check.
					if (!value.equals("")) {
						String[] values = value.split("~");
						String code = "", text = "";
						if (values.length > 0) {
							code = values[0];
							text = values[1];
						}
						if (strMandatory.equals("Y")) {
							// The "SELECT"/"Select" placeholder counts as no choice.
							if (code.equals("SELECT") || text.equals("Select")) {
								Toast.makeText(getContext(), "Please specify value for " + strFieldDesc, Toast.LENGTH_SHORT).show();
								return false;
							}
						}
						// A list value is stored under two keys, e.g. "01~Domestic" gives column
						// "01" and column_text "Domestic".
						requestInfoJsonObject.put(strJsonColumn, code);
						requestInfoJsonObject.put(strJsonColumn + "_text", text);
					}
				} else if (strFieldType.equals("tabcolumn")) {
					String[] values = value.split("~");
					String code = "", text = "";
					if (values.length > 0) {
						code = values[0];
						text = values[1];
					}
					if (strMandatory.equals("Y")) {
						if (code.equals("SELECT") || text.equals("Select")) {
							Toast.makeText(getContext(), "Please specify value for " + strFieldDesc, Toast.LENGTH_SHORT).show();
							return false;
						}
					}
					requestInfoJsonObject.put(strJsonColumn, code);
					requestInfoJsonObject.put(strJsonColumn + "_text", text);

				}

			}
			// Validation stops at the first failing field after its toast, so
			// requestInfoJsonObject may be partly filled when false is returned.
			return true;
		} catch (Exception ex) {
			Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	private void saveFormData() {

		// For example, facility code "F01" gives unit "F01U0000001".
		String unitCode = facilityCode + "U0000001";
		String custRequestCode = "";

		String strURL = "";
		String strLocator = "https://backend.example/";

		strURL += "managecustomerrequest.do?action=PROCESSCUSTOMERREQUEST";
		strURL += "&facilitycode=" + facilityCode;


		JSONObject requestInfoJsonObject = new JSONObject();
		// The request is sent only when every described field passes.
		if (getRequestJsonData(requestInfoJsonObject)) {

			String strInputData = "{\"inputinfo\":{\"facilityrequesttypecode\":\"" + strFacilityRequestTypeCode + "\"";
			strInputData += ",\"requestpersoncode\":\"" + personCode + "\"";
			strInputData += ",\"requestinfo\":" + requestInfoJsonObject.toString();
			strInputData += ",\"loginpersoncode\":\"" + personCode + "\"";

			// Editing sends UPDATE with the existing custrequestcode from the data map; otherwise
			// CREATE is sent without a request code.
			if (isEditingForm) {
				custRequestCode = myCustomerRequestForNewConnectionDataMap.get("custrequestcode").toString();

				strInputData += ",\"action\":\"UPDATE\"";
				strInputData += ",\"customerrequestcode\":\"" + custRequestCode + "\"";
				strInputData += ",\"unitcode\":\"" + unitCode + "\"";
				// Two braces close inputinfo and then the outer object.
				strInputData += "}";
				strInputData += "}";
			} else {
				strInputData += ",\"action\":\"CREATE\"";
				strInputData += ",\"unitcode\":\"" + unitCode + "\"";
				strInputData += "}";
				strInputData += "}";
			}


			final VolleyRequestResponseObject volleyRequestObj = new VolleyRequestResponseObject();
			volleyRequestObj.setUrl(strLocator + strURL);
			volleyRequestObj.setSubmitData(strInputData);
			volleyRequestObj.setProcessNumber(1187);

			VolleyTask volleyTask = new VolleyTask(volleyRequestObj);
			volleyTask.getAsyncData();
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> view) {
	}

}
