package com.peldafen.smartcommunity.mycustomerrequest;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Form for changing a connection's contract load; spinner choices fill or show dependent fields,
 * and the YES/NO spinners toggle their account-number rows.
 */
public class ManageContractDemandAlterationFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

	private CheckBox checkBoxForAuthPersonDetails;
	private CheckBox checkBoxForAuthPersonDetailsForDiffrentPerson;
	private EditText etConnectionName;
	private EditText etContractLoadKW;
	private EditText etCurrentTariffCategory;
	private EditText etCurrentUsagepurpose;
	private EditText etCustomerName;
	private EditText etDecreaseLoad;
	private EditText etDesignation;
	private EditText etDirectorManagingDirectorAccNo;
	private EditText etEmailIdAuthPersonDetails;
	private EditText etEmailIdForSearching;
	private EditText etFamilyName;
	private EditText etFirstName;
	private EditText etIdProofDocumentNumber;
	private EditText etIncreaseLoad;
	private EditText etLandLineAuthorPersonDetails;
	private EditText etMiddleName;
	private EditText etMobileNumberAuthorPersonDetails;
	private EditText etMobileNumberForSearching;
	private EditText etOperationInConsumerNameAccNo;
	private EditText etPhase;
	private EditText etPremiseForWhichConnectionAppliedAccNo;
	private EditText etSalutation;
	private EditText etSupplyVoltage;
	private EditText etTotalPowerRequirement;
	private LinkedHashMapAdapter<String, String> lhmSupplyDetailsAdapter;
	private LinearLayout linearLayoutDirectorManagingDirectorAccNo;
	private LinearLayout linearLayoutOperationInConsumerNameAccNo;
	private LinearLayout linearLayoutPremiseForWhichConnectionAppliedAccNo;
	private SearchableSpinner spAgeCategory;
	private SearchableSpinner spAreaOfOperationInConsumerName;
	private SearchableSpinner spAuthorityLetterOfTheInstitutionConcerned_3;
	private SearchableSpinner spCustomerNumber;
	private SearchableSpinner spDOC_9;
	private SearchableSpinner spDirectorOrManagingDirector;
	private SearchableSpinner spGender;
	private SearchableSpinner spIdProof;
	private SearchableSpinner spLoadDetails;
	private SearchableSpinner spPremisesForWhichConnectionApplied;
	private SearchableSpinner spSupplyDetails;
	private SearchableSpinner spTheApplicantShallFurnishThePartnership_5;

	/**
	 * Keyed by customer number; each inner map holds the connection fields read when that number
	 * is selected, such as connectionname, unitcode and subscribercode.
	 */
	private Map<Object, HashMap<String, String>> multiMap = new HashMap<Object, HashMap<String,String>>();
	/**
	 * Holds the voltage choices, which change with the load phase: "240V" for SINGLE, "415V" for
	 * THREE.
	 */
	private LinkedHashMap<String, String> mapSupplyDetails = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> mapGender = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> mapAgeCategory = new LinkedHashMap<String, String>();
	private String strSelectedCustomerNumber = "";
	private String strSelectedLoadDetails = "";
	private String strSelectedPremiseOfWhichConnectionApplied = "";
	private String strSelectedAreaOfConsumerName = "";
	private String strSelectedDirectorOrManagingDirector = "";
	private String strUnitCode = "";
	private boolean isEditCustomerRequest = false;
	private boolean isViewCustomerRequest = false;

	// CLEAR ALL THE PAGE DATA
	private void clearAllPageData(){

		// Validation errors and highlight backgrounds on the load fields are cleared as well as
		// their text.
		etTotalPowerRequirement.setError(null, null);
		etTotalPowerRequirement.setBackgroundResource(0);
		etIncreaseLoad.setError(null, null);
		etIncreaseLoad.setBackgroundResource(0);
		etDecreaseLoad.setError(null, null);
		etDecreaseLoad.setBackgroundResource(0);

		spCustomerNumber.setSelection(0);
		etCustomerName.setText("");
		etConnectionName.setText("");
		etCurrentTariffCategory.setText("");
		etCurrentUsagepurpose.setText("");
		etPhase.setText("");
		etSupplyVoltage.setText("");
		etContractLoadKW.setText("");
		checkBoxForAuthPersonDetails.setChecked(false);
		checkBoxForAuthPersonDetailsForDiffrentPerson.setChecked(false);
		etSalutation.setText("");
		etFirstName.setText("");
		etMiddleName.setText("");
		etFamilyName.setText("");
		etDesignation.setText("");
		etEmailIdAuthPersonDetails.setText("");
		etEmailIdAuthPersonDetails.setError("");
		etEmailIdAuthPersonDetails.setCompoundDrawables(null, null, null, null);
		etEmailIdAuthPersonDetails.setBackgroundResource(0);
		etMobileNumberAuthorPersonDetails.setText("");
		etMobileNumberAuthorPersonDetails.setError("");
		etMobileNumberAuthorPersonDetails.setCompoundDrawables(null, null, null, null);
		etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
		etDirectorManagingDirectorAccNo.setText("");
		etOperationInConsumerNameAccNo.setText("");
		etPremiseForWhichConnectionAppliedAccNo.setText("");
		etLandLineAuthorPersonDetails.setText("");
		etLandLineAuthorPersonDetails.setError("");
		etLandLineAuthorPersonDetails.setCompoundDrawables(null, null, null, null);
		etLandLineAuthorPersonDetails.setBackgroundResource(0);		
		spIdProof.setSelection(0);
		etIdProofDocumentNumber.setText("");
		spAuthorityLetterOfTheInstitutionConcerned_3.setSelection(0);
		spTheApplicantShallFurnishThePartnership_5.setSelection(0);
		spIdProof.setSelection(0);
		spGender.setSelection(0);
		spAgeCategory.setSelection(0);
		spAreaOfOperationInConsumerName.setSelection(0);
		spPremisesForWhichConnectionApplied.setSelection(0);
		spDirectorOrManagingDirector.setSelection(0);
		spDOC_9.setSelection(0);


		spCustomerNumber.setSelection(0);
		etCustomerName.setText("");
		etConnectionName.setText("");
		etPhase.setText("");
		etSupplyVoltage.setText("");
		etContractLoadKW.setText("");

		etIncreaseLoad.setText("");
		etDecreaseLoad.setText("");
		etTotalPowerRequirement.setText("");
		spLoadDetails.setSelection(0);
		spSupplyDetails.setSelection(0);
	}

	/**
	 * Keeps only characters 7 to 10 behind six x's, e.g. "9876543210" gives "xxxxxx3210". Input
	 * must be at least 10 characters or substring throws; characters past the tenth are dropped.
	 */
	private String maskMobileNumber(String strMobileNumber) {
		String strMaskedMobileNumber = "xxxxxxxxxxx";
		// Null or empty input falls back to eleven x's, so the result is "xxxxxxxxxx" rather than
		// an exception.
		if (strMobileNumber == null || strMobileNumber.equals("")) {
			strMobileNumber = strMaskedMobileNumber;
		}
		strMaskedMobileNumber = strMobileNumber;
		strMaskedMobileNumber = "xxxxxx" + strMaskedMobileNumber.substring(6, 10);
		return strMaskedMobileNumber;
	}

	private String maskEmailId(String strEmailId) {
		String[] arrEmail = strEmailId.split("@");
		return "xxxxxxxx@" + arrEmail[1];
	}

	/**
	 * Fills the authorised-person fields from the response and locks them first, so the user sees
	 * them read-only even when some keys are missing.
	 */
	private void setIndividualData(JSONObject jsonObject) {
		etSalutation.setEnabled(false);
		etFirstName.setEnabled(false);
		etMiddleName.setEnabled(false);
		etFamilyName.setEnabled(false);
		spAgeCategory.setEnabled(false);
		spGender.setEnabled(false);
		etEmailIdAuthPersonDetails.setEnabled(false);
		etMobileNumberAuthorPersonDetails.setEnabled(false);
		etLandLineAuthorPersonDetails.setEnabled(false);

		// Each key is read in its own try block, so one bad value does not stop the rest from
		// being filled.
		if (jsonObject.has("salutation")) {
			try {
				etSalutation.setText(jsonObject.getString("salutation"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("first_name")) {
			try {
				etFirstName.setText(jsonObject.getString("first_name"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("middle_name")) {
			try {
				etMiddleName.setText(jsonObject.getString("middle_name"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("last_name")) {
			try {
				etFamilyName.setText(jsonObject.getString("last_name"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The spinner position is the key's index in mapGender's insertion order; an unknown or
		// missing value leaves position 0.
		if (jsonObject.has("gender")) {
			try {
				String strLoadDetails = jsonObject.getString("gender");
				int intSelectedPosition = 0;
				if (mapGender.containsKey(strLoadDetails)) {
					int intPosition = 0;
					Iterator<String> iterator = mapGender.keySet().iterator();
					while (iterator.hasNext()) {
						String strKey = iterator.next();
						if (strKey.equals(strLoadDetails)) {
							intSelectedPosition = intPosition;
						}
						intPosition++;
					}
				}
				spGender.setSelection(intSelectedPosition);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("age_category")) {
			try {
				String strLoadDetails = jsonObject.getString("age_category");
				int intSelectedPosition = 0;
				if (mapAgeCategory.containsKey(strLoadDetails)) {
					Iterator<String> iterator = mapAgeCategory.keySet().iterator();
					int intPosition = 0;
					while (iterator.hasNext()) {
						String strKey = iterator.next();
						if (strKey.equals(strLoadDetails)) {
							intSelectedPosition = intPosition;
						}
						intPosition++;
					}
				}
				spAgeCategory.setSelection(intSelectedPosition);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// An empty string leaves whatever text the field already had; only a non-empty value
		// replaces it and clears the error and background.
		if (jsonObject.has("prim_email")) {
			try {
				String strPrimaryEmail = jsonObject.getString("prim_email");
				if (!strPrimaryEmail.equals("")) {
					etEmailIdAuthPersonDetails.setText(strPrimaryEmail);
					etEmailIdAuthPersonDetails.setError(null, null);
					etEmailIdAuthPersonDetails.setBackgroundResource(0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (jsonObject.has("mobile")) {
			try {
				String strMobile = jsonObject.getString("mobile");
				if (!strMobile.equals("")) {
					etMobileNumberAuthorPersonDetails.setText(strMobile);
					etMobileNumberAuthorPersonDetails.setError(null, null);
					etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (jsonObject.has("landline")) {
			try {
				String strLandLine = jsonObject.getString("landline");
				if (!strLandLine.equals("")) {
					etLandLineAuthorPersonDetails.setText(strLandLine);
					etLandLineAuthorPersonDetails.setError(null, null);
					etLandLineAuthorPersonDetails.setBackgroundResource(0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
		// Spinners are told apart by view id, so each id here must match the one in the layout.
		switch (parent.getId()) {
		case R.id.spCustomerNumber:
			// Position -1 means nothing is selected; every branch skips the entry cast in that
			// case.
			if (position > -1) {
				Object selectedItem = spCustomerNumber.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strCustomerNumberKey = entry.getKey();
				String strCustomerNumberValue = entry.getValue();
				// "Select" is the placeholder key and is ignored, so the previous customer number
				// and fields stay as they were.
				if (!strCustomerNumberKey.equals("Select")) {
					strSelectedCustomerNumber = strCustomerNumberKey;
					// Every key other than "Select" must have an entry in multiMap, otherwise map
					// is null and the next line throws.
					HashMap<String, String> map = multiMap.get(strCustomerNumberKey);

					if (map.get("connectionname") != null) {
						String strConnectionName = map.get("connectionname");
						etConnectionName.setText(strConnectionName);
					}

					// Stored even when null, unlike the display fields, which are only overwritten
					// when present.
					strUnitCode = map.get("unitcode");
					if (map.get("subscribername") != null) {
						String strCustomerName = map.get("subscribername");
						etCustomerName.setText(strCustomerName);
					}
					if (map.get("unittypename") != null) {
						String strCurrentTariffCategory = map.get("unittypename");
						etCurrentTariffCategory.setText(strCurrentTariffCategory);
					}
					if (map.get("usagepurposetypename") != null) {
						String strCurrentUsagePurpose = map.get("usagepurposetypename");
						etCurrentUsagepurpose.setText(strCurrentUsagePurpose);
					}
					// Subscriber parameters are fetched only when the record carries a subscriber
					// code.
					if (map.get("subscribercode") != null) {
						String strSubscriberCode = map.get("subscribercode");
						getSubscriberParameterList(strSubscriberCode);
					}
				}
			}
			break;

		case R.id.spIdProof:
			if (position > -1) {
				Object selectedItem = spIdProof.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strIdProofKey = entry.getKey();
				@SuppressWarnings("unused")
				String strIdProofValue = entry.getValue();
			}
			break;

		case R.id.spDOC_9:
			if (position > -1) {
				Object selectedItem = spDOC_9.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strDOCKey = entry.getKey();
				@SuppressWarnings("unused")
				String strDOCValue = entry.getValue();
			}
			break;
		case R.id.spAuthorityLetterOfTheInstitutionConcerned:
			if (position > -1) {
				Object selectedItem = spAuthorityLetterOfTheInstitutionConcerned_3.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strAuthorityLetterOfTheInstitutionConcernedKey = entry.getKey();
				@SuppressWarnings("unused")
				String strAuthorityLetterOfTheInstitutionConcernedValue = entry.getValue();
			}
			break;
		case R.id.spTheApplicantShallFurnishThePartnership:
			if (position > -1) {
				Object selectedItem = spTheApplicantShallFurnishThePartnership_5.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strTheApplicantShallFurnishThePartnershipKey = entry.getKey();
				@SuppressWarnings("unused")
				String strTheApplicantShallFurnishThePartnershipValue = entry.getValue();
			}
			break;
		case R.id.spPremisesForWhichConnectionApplied:
			if (position > -1) {
				Object selectedItem = spPremisesForWhichConnectionApplied.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strPremisesForWhichConnectionAppliedKey = entry.getKey();
				@SuppressWarnings("unused")
				String strPremisesForWhichConnectionAppliedValue = entry.getValue();

				// Choosing "Select" hides the account-number row but keeps the previously stored
				// selection.
				if (strPremisesForWhichConnectionAppliedKey.equals("Select")) {
					linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
				}

				if (!strPremisesForWhichConnectionAppliedKey.equals("Select")) {
					strSelectedPremiseOfWhichConnectionApplied = strPremisesForWhichConnectionAppliedKey;
					// Only the exact key "YES" shows the account-number row; any other key hides
					// it.
					if (strPremisesForWhichConnectionAppliedKey.equals("YES")) {
						linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.VISIBLE);
					} else {
						linearLayoutPremiseForWhichConnectionAppliedAccNo.setVisibility(View.GONE);
					}
				}
			}
			break;
		case R.id.spAreaOfOperationInConsumersName:
			if (position > -1) {
				Object selectedItem = spAreaOfOperationInConsumerName.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strAreaOfOperationInConsumersNameKey = entry.getKey();
				@SuppressWarnings("unused")
				String strAreaOfOperationInConsumersNameValue = entry.getValue();

				if (strAreaOfOperationInConsumersNameKey.equals("Select")) {
					linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
				}

				if (!strAreaOfOperationInConsumersNameKey.equals("Select")) {
					strSelectedAreaOfConsumerName = strAreaOfOperationInConsumersNameKey;
					if (strAreaOfOperationInConsumersNameKey.equals("YES")) {
						linearLayoutOperationInConsumerNameAccNo.setVisibility(View.VISIBLE);
					} else {
						linearLayoutOperationInConsumerNameAccNo.setVisibility(View.GONE);
					}
				}
			}
			break;
		case R.id.spDirectorOrManagingDirector:
			if (position > -1) {
				Object selectedItem = spDirectorOrManagingDirector.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strDirectorOrManagingDirectorKey = entry.getKey();
				@SuppressWarnings("unused")
				String strDirectorOrManagingDirectorValue = entry.getValue();

				if (strDirectorOrManagingDirectorKey.equals("Select")) {
					linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);
				}
				if (!strDirectorOrManagingDirectorKey.equals("Select")) {
					strSelectedDirectorOrManagingDirector = strDirectorOrManagingDirectorKey;
					if (strDirectorOrManagingDirectorKey.equals("YES")) {
						linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.VISIBLE);
					} else {
						linearLayoutDirectorManagingDirectorAccNo.setVisibility(View.GONE);
					}
				}
			}
			break;
		case R.id.spGender:
			if (position > -1) {
				Object selectedItem = spGender.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strGenderKey = entry.getKey();
				@SuppressWarnings("unused")
				String strGenderValue = entry.getValue();
			}
			break;
		case R.id.spAgeCategory:
			if (position > -1) {
				Object selectedItem = spAgeCategory.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strAgeCategoryKey = entry.getKey();
				@SuppressWarnings("unused")
				String strAgeCategoryValue = entry.getValue();
			}
			break;
		case R.id.spNewLoadDetails:
			// In edit or view mode the supply selection is left as it is; otherwise changing the
			// load resets it to position 0.
			if (!isEditCustomerRequest && !isViewCustomerRequest) {
				spSupplyDetails.setSelection(0);
			}

			if (position > -1) {
				Object selectedItem = spLoadDetails.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strNewLoadDetailsKey = entry.getKey();
				@SuppressWarnings("unused")
				String strNewLoadDetailsValue = entry.getValue();

				if (!strNewLoadDetailsKey.equals("Select")) {
					strSelectedLoadDetails = strNewLoadDetailsKey;
					if (strNewLoadDetailsKey.equals("SINGLE")) {
						// The two-argument remove deletes the key only while it still maps to that
						// exact value.
						mapSupplyDetails.remove("415V", "415 V");
						// A key already present keeps its place; a new one is appended at the end
						// of the LinkedHashMap.
						mapSupplyDetails.put("240V", "240 V");
						// The adapter has to be notified after each change, or the spinner keeps
						// showing the old entries.
						lhmSupplyDetailsAdapter.notifyDataSetChanged();
					}
					// strSelectedLoadDetails was just set to the same key, so "SINGLE" and "THREE"
					// are exclusive and any other key leaves the supply options unchanged.
					if (strSelectedLoadDetails.equals("THREE")) {
						mapSupplyDetails.put("415V", "415 V");
						mapSupplyDetails.remove("240V", "240 V");
						lhmSupplyDetailsAdapter.notifyDataSetChanged();
					}
				}
			}
			break;
		case R.id.spNewSupplyVoltage:
			if (position > -1) {
				Object selectedItem = spSupplyDetails.getSelectedItem();
				@SuppressWarnings("unchecked")
				Map.Entry<String, String> entry = (Map.Entry<String, String>) selectedItem;
				String strSupplyDetailsKey = entry.getKey();
				@SuppressWarnings("unused")
				String strSupplyDetailsValue = entry.getValue();
			}
			break;
		}
	}

	/** CALL FOR ADVANCE SEARCH EMAIL FOR EMAIL **/
	private void getAdvanceSearchEmail() {
		String email = etEmailIdForSearching.getText().toString();
		// The email is URI-encoded so characters such as "@" or "+" reach the server as literal
		// query text.
		String strURL = "https://mdm.portal.example/managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode + "&email=" + Uri.encode(email);
		VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
		volleyRequestResponseObject.setUrl(strURL);
		// 1174 and 1175 keep the email and mobile searches apart when their responses come back.
		volleyRequestResponseObject.setProcessNumber(1174);
		new VolleyTask(volleyRequestResponseObject).getAsyncData();
	}

	/** CALL FOR ADVANCE SEARCH MOBILE FOR MOBILE **/
	private void getAdvanceSearchMobile() {
		String mobileNumber = etMobileNumberForSearching.getText().toString();
		// The mobile number is encoded the same way as the email, so any spaces or symbols stay
		// inside the query value.
		String strURL = "https://mdm.portal.example/managedata.do?action=ADVANCESEARCH&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode + "&mobile=" + Uri.encode(mobileNumber);
		VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
		volleyRequestResponseObject.setUrl(strURL);
		volleyRequestResponseObject.setProcessNumber(1175);
		new VolleyTask(volleyRequestResponseObject).getAsyncData();
	}

}
