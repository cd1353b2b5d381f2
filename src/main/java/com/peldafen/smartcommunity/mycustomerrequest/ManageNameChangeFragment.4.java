package com.peldafen.smartcommunity.mycustomerrequest;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.bitbucket.cowwoc.diffmatchpatch.DiffMatchPatch;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Name-change request form. processIncomingData routes each server answer by its process number
 * and updates the fields, the spinners and the save/submit flow.
 */
public class ManageNameChangeFragment extends	BaseFragment implements	View.OnClickListener, AdapterView.OnItemSelectedListener {

	private JSONObject jsonObjectAllEditFiledValue = new JSONObject();
	
	private EditText	etCustomerAccNumber, etCustomerName, 
		etPayableBillAmount,etCurrentUsagePurpose, etCurrentTariffCategory;

	private LinkedHashMap<String, String> mapGender = new LinkedHashMap<>();
	private LinkedHashMap<String, String> mapAgeCategory = new LinkedHashMap<>();
	private LinkedHashMap<String, String> mapApplicantCityList = new LinkedHashMap<>();

	private ArrayList<HashMap<String,Object>> consumerRequestDetailList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> arrListSubscriberParameterList = new ArrayList<>();

	private EditText etEmailIdForSearching, etMobileNumberForSearch;
	private TextView txtViewErrorMessage;
	private EditText etSalutation, etFirstName, etMiddleName,etFamilyName;
	private EditText etEmailIdAuthPersonDetails, etMobileNumberAuthorPersonDetails, etLandLineAuthorPersonDetails;

	private SearchableSpinner spAgeCategory, spGender, spApplicantCityList;
	private LinkedHashMapAdapter<String, String> lhmApplicantCityListAdapter;
	private TextView tvErrMessage;
	private LinearLayout linearLayoutVisibleAfterValidate, linearLayoutVisibleWithErrorMessage;
	private String strSubscriberCode = "", strUnitName = "", strUnitCode = "";

	private TextView txtView_1Mandatory,txtView_1_2Mandatory,txtView_2Mandatory,txtView_3Mandatory,txtView_4Mandatory,txtView_5Mandatory,txtView_7Mandatory,txtView_8AMandatory,txtView_8BMandatory,txtView_11Mandatory,txtView_12Mandatory,txtView_13Mandatory,txtView_14Mandatory,txtView_15Mandatory,txtView_16Mandatory,tvDocOwnershipNameMandatory;
	private TextView txtViewDOC_BMandatory;

	private JSONArray jsonArrayDescription;
	/**
	 * These flags choose how a save response (1187) and a submit response (1166) are followed up.
	 */
	private boolean isSaveButton = false, isSaveAndSubmitButton = false, isEditCustomerRequest=false,isViewCustomerRequest = false,isEditCustomerRequestForSubmit=false;
	
	@Override
	protected void processIncomingData(VolleyRequestResponseObject vo)	{
		JSONArray ja;
		JSONObject jo;
		
		switch( vo.getProcessNumber() )	{

			case 1065:

				// The list is cleared before the result is checked, so a failed call leaves it
				// empty.
				arrListSubscriberParameterList.clear();
				if( vo.getProcessResult().equals("SUCCESS") ) {
					try {
						ja = new JSONArray(vo.getResponseString());

						for (int ii = 0; ii < ja.length(); ii++) {
							arrListSubscriberParameterList.add(Converters.toMap(ja.getJSONObject(ii)));
						}
						fillFieldsUsingUrlData();

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				break;

			case 1071:

				try	{
					ja = new JSONArray(vo.getResponseString());
					
					mapApplicantCityList.clear();
					// The "Select" placeholder is put first so it occupies spinner position 0.
					// Because the position count below includes it, the counted index matches the
					// spinner row.
					mapApplicantCityList.put("Select", "Select City");
					
					for( int ii = 0; ii < ja.length(); ii++ )	{
						jo = ja.getJSONObject(ii);
						mapApplicantCityList.put(jo.getString("citycode"), jo.getString("cityname"));
					}
				}	catch( Exception ex )	{
					ex.printStackTrace();
				}

				// The adapter is notified even after a parse error, so any cities read before the
				// failure still appear.
				lhmApplicantCityListAdapter.notifyDataSetChanged();

				if((isEditCustomerRequest || isViewCustomerRequest)&& jsonObjectAllEditFiledValue.has("applicantcitycode")) {
					int position = 0;
					String strApplicantCityCode = null;
					try {
						strApplicantCityCode = jsonObjectAllEditFiledValue.get("applicantcitycode").toString();
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// A city code missing from the list leaves position 0, the placeholder.
					if (mapApplicantCityList.containsKey(strApplicantCityCode)) {
						int cnt = 0;
						for (String key : mapApplicantCityList.keySet()) {
							if (key.equals(strApplicantCityCode)) {
								position = cnt;
							}
							cnt++;
						}
					}

					spApplicantCityList.setSelection(position);
				}
				break;
				
			case 1164:

				consumerRequestDetailList.clear();
				if( vo.getProcessResult().equals("SUCCESS") ) {
					try {
						ja = new JSONArray(vo.getResponseString());

						for (int a = 0; a < ja.length(); a++) {
							consumerRequestDetailList.add(Converters.toMap(ja.getJSONObject(a)));
						}
						// Column descriptions are read from the first row only. An empty array
						// throws here, and the catch then skips the mandatory markers.
						jsonArrayDescription = ja.getJSONObject(0).getJSONArray("columndescription");

						gettingAllListvaluesFromDescriptionKey(jsonArrayDescription);
						allDocumentMandatory();

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				break;
				
			case 1187:
				try {
					JSONObject jsonObjectStatus = new JSONObject(vo.getResponseString());
					Object statu = jsonObjectStatus.get("errflag");

					// Only an errflag of "s" counts as success. The first true flag in this chain
					// decides the follow-up, and an empty request code skips the submit step.
					if (statu.equals("s")) {
						String strCheckSaveData = jsonObjectStatus.getString("custrequestcode");
						if(isSaveButton){
							alertDialogForToast();
						}
						else if(isSaveAndSubmitButton)
						{
							if(!strCheckSaveData.equals(""))
							{
								// Save-and-submit needs the code just returned by the save before
								// the status can be changed. That request is answered through
								// 1166.
								submitFormDataAfterSaving(strCheckSaveData);
							}

						}
						else if(isEditCustomerRequest) //edit customer request form
						{
							alertDialogForToast();
						}
						else if(isEditCustomerRequestForSubmit)
						{
							if(!strCheckSaveData.equals(""))
							{
								submitFormDataAfterSavingWhenEditing(strCheckSaveData);
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 1166:
				try
				{
					JSONObject jsonObjectStatus = new JSONObject(vo.getResponseString());
					Object statu = jsonObjectStatus.get("errflag");

					if (statu.equals("s"))
					{
						if(isSaveButton || isSaveAndSubmitButton)
						{
							alertDialogForToast();
						}
						else if(isEditCustomerRequestForSubmit){
							alertDialogForToast();
						}
					}
				}	catch( Exception ex )	{
					Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
				}
				break;

			case 1175:

				if( vo.getProcessResult().equals("SUCCESS") ) {
					try	{
						// 1175 answers the mobile search that runs only after the email search
						// found nothing. A different email on the record shows a masked-email
						// message. No row switches the person fields to manual entry.
						if(((ja = new JSONArray(vo.getResponseString())).length() > 0)) {
							String strSearchedEmail = etEmailIdForSearching.getText().toString();

							jo = ja.getJSONObject(0);
							String strAdvanceSearchEmailApiRespondedEmail = jo.getString("prim_email");

							if(strSearchedEmail.equals(strAdvanceSearchEmailApiRespondedEmail)){
								setIndividualData(jo);
							}
							else {
								etEmailIdAuthPersonDetails.setEnabled(false);
								etMobileNumberAuthorPersonDetails.setEnabled(false);
								txtViewErrorMessage.setVisibility(View.VISIBLE);
								String strErrorMessage = String.format("'%s' and email id '%s' combination exists in system.",
										etMobileNumberForSearch.getText().toString(), maskEmailId(strAdvanceSearchEmailApiRespondedEmail));
								txtViewErrorMessage.setText(strErrorMessage);
							}
						}
						else
						{
							etEmailIdAuthPersonDetails.setText(etEmailIdForSearching.getText().toString());
							etEmailIdAuthPersonDetails.setEnabled(false);

							etMobileNumberAuthorPersonDetails.setText(etMobileNumberForSearch.getText().toString());
							etMobileNumberAuthorPersonDetails.setEnabled(false);

							txtViewErrorMessage.setVisibility(View.VISIBLE);
							txtViewErrorMessage.setText("Email Id and mobile number do not exist in the system, please specify authorized person details manually.");

							etSalutation.setEnabled(true);
							etFirstName.setEnabled(true);
							etMiddleName.setEnabled(true);
							etFamilyName.setEnabled(true);

							spAgeCategory.setEnabled(true);
							spGender.setEnabled(true);

							etLandLineAuthorPersonDetails.setEnabled(true);

						}
					}	catch( JSONException jsonException )	{
						jsonException.printStackTrace();
					}
				}
				break;

			case 1174:

				if( vo.getProcessResult().equals("SUCCESS") ) {
					try	{
						// 1174 answers the email search. When the found record's mobile equals the
						// searched mobile, its person data is filled in. Another mobile shows a
						// masked-mobile message. No row falls through to the mobile search, 1175.
						if(((ja = new JSONArray(vo.getResponseString())).length() > 0)) {
							String strSearchedMobile = etMobileNumberForSearch.getText().toString();

							jo = ja.getJSONObject(0);
							String strAdvanceSearchMobileApiRespondedMobile = jo.getString("mobile");

							if(strSearchedMobile.equals(strAdvanceSearchMobileApiRespondedMobile)){
								setIndividualData(jo);
							}
							else {
								etEmailIdAuthPersonDetails.setEnabled(false);
								etMobileNumberAuthorPersonDetails.setEnabled(false);
								txtViewErrorMessage.setVisibility(View.VISIBLE);
								String strErrorMessage = String.format("'%s' and mobile number '%s' combination exists in system.",
										etEmailIdForSearching.getText().toString(), maskMobileNumber(strAdvanceSearchMobileApiRespondedMobile));
								txtViewErrorMessage.setText(strErrorMessage);
							}
						}
						else
						{
							getAdvanceSearchMobile();
						}
					}	catch( JSONException jsonException )	{
						jsonException.printStackTrace();
					}
				}
				break;

			case 1060:

				if( vo.getProcessResult().equals("SUCCESS") ) {
					try	{
						ja = new JSONArray(vo.getResponseString());

						// Only exactly one matching row proceeds. Zero or several rows leave every
						// field as it was, with no message.
						if(ja.length() == 1)
						{
							jo = ja.getJSONObject(0);
							strSubscriberCode=jo.getString("subscribercode");

							String usagePurpose = jo.getString("usagepurposetypename");
							String unitType;
							// The tariff category code takes priority, and the unit type code is
							// used only when it is absent.
							if (jo.has("tariffcategorycode"))
								unitType = jo.getString("tariffcategorycode");
							else
								unitType = jo.getString("unittypecode");

							strUnitCode = jo.getString("unitcode");
							strUnitName = jo.getString("unitname");

							etCurrentUsagePurpose.setText(usagePurpose);
							etCurrentTariffCategory.setText(unitType);

							String strCustomerNameFromSystem = jo.getString("subscribername");
							String strCustomerNameFromInputBox = etCustomerName.getText().toString();
							DiffMatchPatch dmp = new DiffMatchPatch();
							// Both names are lowercased before diffing, so case-only differences
							// never count. For example, "Ram Kumar" against "ram kumr" gives one
							// deleted character, a difference of 1.
							List<DiffMatchPatch.Diff> listDiff = dmp.diffMain(strCustomerNameFromSystem.toLowerCase(),strCustomerNameFromInputBox.toLowerCase());
							Iterator<DiffMatchPatch.Diff> iterator = listDiff.iterator();

							int intCountDel = 0;
							int intCountInsert = 0;
							// only deleted and inserted characters count as a difference
							while(iterator.hasNext())
							{
								DiffMatchPatch.Diff diff = iterator.next();
								Log.d("BaseFragment", diff.operation+" "+diff.text);
								if (diff.operation == DiffMatchPatch.Operation.EQUAL)
									continue;
								else if (diff.operation == DiffMatchPatch.Operation.DELETE)
									intCountDel+=diff.text.length();
								else if (diff.operation == DiffMatchPatch.Operation.INSERT)
									intCountInsert+=diff.text.length();
							}
							// Deleted and inserted lengths are summed, so a substituted character
							// usually counts twice. For example, "anil" against "amil" gives 1
							// delete plus 1 insert, a total of 2.
							int intTotalDifferenceCountOfStrings = intCountDel + intCountInsert;


							// A zero difference goes straight to the bill lookup. A difference of
							// 1 to 5 offers the system name as a correction. Anything larger only
							// warns and stops.
							if (intTotalDifferenceCountOfStrings == 0)
							{
								getBillPaymentInfo(etCustomerAccNumber.getText().toString());
							}
							else if(intTotalDifferenceCountOfStrings <= 5)
							{
								String message = String.format("Customer name should be \"%s\", instead of \"%s\". Do you want to change it?", strCustomerNameFromSystem, strCustomerNameFromInputBox);

								AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
								builder.setCancelable(true);
								builder.setTitle("Alert");
								builder.setMessage(message);
								builder.setInverseBackgroundForced(true);
								builder.setPositiveButton("OK",
										(dialog, which) ->{
											etCustomerName.setText(strCustomerNameFromSystem);
											getBillPaymentInfo(etCustomerAccNumber.getText().toString());
										});
								builder.setNegativeButton("Cancel",
										(dialog, which) -> dialog.dismiss());
								builder.create().show();
							}
							else
							{
								String message = String.format("You entered wrong Customer Name. Please confirm it before proceeding.");

								AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
								builder.setCancelable(true);
								builder.setTitle("Alert");
								builder.setMessage(message);
								builder.setInverseBackgroundForced(true);
								builder.setPositiveButton("OK",
										(dialog, which) -> dialog.dismiss());
								builder.create().show();
							}
						}
					}	catch( JSONException jsonException )	{
						jsonException.printStackTrace();
					}
				}
				break;

			case 1186:

				if( vo.getProcessResult().equals("SUCCESS") ) {
					try	{
						ja = new JSONArray(vo.getResponseString());
						if (ja.length() > 0) {
							setIndividualData(ja.getJSONObject(0));
						}
					}	catch( JSONException jsonException )	{
						jsonException.printStackTrace();
					}
				}
				break;

			case 1188:

				if( vo.getProcessResult().equals("SUCCESS") ) {
					try	{
						// Payable amounts arrive as strings and are summed as floats. For example,
						// "120.50" and "79.50" give 200.0, shown as "200.0".
						float floatPayableBillAmount = 0;

						ja = new JSONArray(vo.getResponseString());

						for (int jj = 0; jj < ja.length(); jj++) {
							jo = ja.getJSONObject(jj);
							floatPayableBillAmount += Float.parseFloat(jo.getString("payableamount"));
						}
						etPayableBillAmount.setText(String.valueOf(floatPayableBillAmount));

						// A positive total keeps account number and name editable and shows the
						// error text. A zero or negative total locks both fields and loads the
						// subscriber parameters through 1065.
						if (floatPayableBillAmount > 0) {
							etCustomerAccNumber.setEnabled(true);
							etCustomerName.setEnabled(true);

							linearLayoutVisibleAfterValidate.setVisibility(View.VISIBLE);
							tvErrMessage.setVisibility(View.VISIBLE);
							linearLayoutVisibleWithErrorMessage.setVisibility(View.GONE);
						} else {
							etCustomerAccNumber.setEnabled(false);
							etCustomerName.setEnabled(false);

							getSubscriberParameterList();
							linearLayoutVisibleAfterValidate.setVisibility(View.GONE);
							tvErrMessage.setVisibility(View.GONE);
							linearLayoutVisibleWithErrorMessage.setVisibility(View.VISIBLE);
						}
					}	catch( JSONException jsonException )	{
						jsonException.printStackTrace();
					}
				}
				break;

		}
	}

	/**
	 * Shows every document marker as mandatory without checking the descriptions.
	 */
	private void allDocumentMandatory() {
		txtView_1Mandatory.setVisibility(View.VISIBLE);
		txtView_1_2Mandatory.setVisibility(View.VISIBLE);
		txtView_2Mandatory.setVisibility(View.VISIBLE);
		tvDocOwnershipNameMandatory.setVisibility(View.VISIBLE);
		txtView_3Mandatory.setVisibility(View.VISIBLE);
		txtView_4Mandatory.setVisibility(View.VISIBLE);
		txtView_5Mandatory.setVisibility(View.VISIBLE);
		txtView_7Mandatory.setVisibility(View.VISIBLE);
		txtView_8AMandatory.setVisibility(View.VISIBLE);
		txtView_8BMandatory.setVisibility(View.VISIBLE);
		txtView_11Mandatory.setVisibility(View.VISIBLE);
		txtView_12Mandatory.setVisibility(View.VISIBLE);
		txtView_13Mandatory.setVisibility(View.VISIBLE);
		txtView_14Mandatory.setVisibility(View.VISIBLE);
		txtView_15Mandatory.setVisibility(View.VISIBLE);
		txtView_16Mandatory.setVisibility(View.VISIBLE);
		txtViewDOC_BMandatory.setVisibility(View.VISIBLE);
	}


	/**
	 * Six 'x' characters followed by the characters at indices 6 to 9. For example, "98765432101"
	 * becomes "xxxxxx3210". Null or empty input becomes eleven 'x' and yields "xxxxxxxxxx". Other
	 * input needs at least 10 characters.
	 */
	private String maskMobileNumber(String strNumber) {
		String maskedString = "xxxxxx";

		if(strNumber == null || strNumber.equals(""))
		{
			strNumber = "xxxxxxxxxxx";
		}

		String firstDigits = strNumber.substring(6, 10);
		maskedString += firstDigits;
		return maskedString;
	}


	private String maskEmailId(String strEmail) {
		String maskedString = "xxxxxxxx"+"@";

		String secondDigits = strEmail.split("@")[1];

		maskedString += secondDigits;
		return maskedString;
	}


	/**
	 * Marks an already saved request as SUBMITTED. The response is handled under 1166.
	 */
	private void submitFormDataAfterSavingWhenEditing(String custrequestcode) {

		String	strURL = "https://app.example/managecustomerrequest.do?action=CHANGEREQUESTSTATUS&facilitycode=" + facilityCode;

		// The request body is built by string concatenation in the form {"inputinfo":{...}}.
		String strSubmitData="{"+"\"inputinfo\":{"+"\"customerrequestcode\":\""+custrequestcode+"\"";
		strSubmitData+= ",\"custrequeststatustypecode\":\"" + "SUBMITTED" + "\"";
		strSubmitData+= ",\"loginpersoncode\":\"" + personCode + "\"";
		strSubmitData+=  "}"+"}";

		VolleyRequestResponseObject vo = new VolleyRequestResponseObject();
		vo.setUrl(strURL);
		vo.setSubmitData(strSubmitData);
		vo.setProcessNumber(1166);

		new VolleyTask(vo).getAsyncData();
	}

	private void alertDialogForToast(){
		AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
		builder.setCancelable(true);
		builder.setTitle("Confirmation ");
		// These checks are independent, so when several flags are set the last matching message
		// wins.
		if(isEditCustomerRequest) {
			builder.setMessage("Edit Form Successfully Saved .");
		}
		if(isSaveButton){
			builder.setMessage("Successfully Saved .");
		}
		if(isSaveAndSubmitButton){
			builder.setMessage("Successfully Saved Form Submitted .");
		}
		if(isEditCustomerRequestForSubmit){
			builder.setMessage("Successfully Edit Form Submitted .");
		}
		builder.setInverseBackgroundForced(true);
		// Confirming leaves the screen through the activity's back handling.
		builder.setPositiveButton("OK", (dialog, which) -> getActivity().onBackPressed());
		builder.create().show();
	}

	/**
	 * Fills the authorized person fields from a found record. Every field is locked first, so it
	 * stays read-only even when the record lacks that key.
	 */
	private void setIndividualData(JSONObject jo) {

		etSalutation.setEnabled(false);
		etFirstName.setEnabled(false);
		etMiddleName.setEnabled(false);
		etFamilyName.setEnabled(false);
		spAgeCategory.setEnabled(false);
		spGender.setEnabled(false);
		etEmailIdAuthPersonDetails.setEnabled(false);
		etMobileNumberAuthorPersonDetails.setEnabled(false);
		etLandLineAuthorPersonDetails.setEnabled(false);
		
		if( jo.has("salutation") )	{
			try {
				etSalutation.setText(jo.getString("salutation"));
			}
			catch (Exception e)	{
				e.printStackTrace();
			}
		}		

		if( jo.has("first_name") )	{
			try {
				etFirstName.setText(jo.getString("first_name"));
			}
			catch (Exception e)	{
				e.printStackTrace();
			}
		}

		if( jo.has("middle_name") )	{
			try {
				etMiddleName.setText(jo.getString("middle_name"));
			}
			catch (Exception e)	{
				e.printStackTrace();
			}
		}

		if( jo.has("last_name") )	{
			try {
				etFamilyName.setText(jo.getString("last_name"));
			}
			catch (Exception e)	{
				e.printStackTrace();
			}
		}

		if( jo.has("gender") )	{
			try {
				String strGenderCode = jo.getString("gender");
				int position = 0;

				// The spinner position is the key's index in the map's insertion order. An unknown
				// code falls back to 0.
				if (mapGender.containsKey(strGenderCode)) {
					int cnt = 0;
					for (String key : mapGender.keySet()) {
						if (key.equals(strGenderCode)) {
							position = cnt;
						}
						cnt++;
					}
				}

				spGender.setSelection(position);
			}
			catch (Exception e)	{
				e.printStackTrace();
			}
		}

		if( jo.has("age_category") )	{
			try {
				String strAgeCategoryCode = jo.getString("age_category");
				int position = 0;

				if (mapAgeCategory.containsKey(strAgeCategoryCode)) {
					int cnt = 0;
					for (String key : mapAgeCategory.keySet()) {
						if (key.equals(strAgeCategoryCode)) {
							position = cnt;
						}
						cnt++;
					}
				}

				spAgeCategory.setSelection(position);
			}
			catch (Exception e)	{
				e.printStackTrace();
			}
		}

		if( jo.has("prim_email") )	{
			try {
				String strEmail = jo.getString("prim_email");
				// Empty values keep whatever the field already holds. A non-empty value also
				// clears any earlier error mark and background.
				if(!strEmail.equals(""))
				{
					etEmailIdAuthPersonDetails.setText(strEmail);
					etEmailIdAuthPersonDetails.setError(null,null);
					etEmailIdAuthPersonDetails.setBackgroundResource(0);
				}
			}
			catch (Exception e)	{
				e.printStackTrace();
			}
		}

		if( jo.has("mobile") )	{
			try {
				String strMobile = jo.getString("mobile");
				if(!strMobile.equals(""))
				{
					etMobileNumberAuthorPersonDetails.setText(strMobile);
					etMobileNumberAuthorPersonDetails.setError(null,null);
					etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
				}
			}
			catch (Exception e)	{
				e.printStackTrace();
			}
		}

		if( jo.has("landline") )	{
			try {
				String strLandline = jo.getString("landline");
				if(!strLandline.equals(""))
				{
					etLandLineAuthorPersonDetails.setText(strLandline);
					etLandLineAuthorPersonDetails.setError(null,null);
					etLandLineAuthorPersonDetails.setBackgroundResource(0);
				}
			}
			catch (Exception e)	{
				e.printStackTrace();
			}
		}
	}

	/**
	 * The search value is URI-encoded so characters such as '@' and '+' survive in the query
	 * string. The answer arrives as 1174.
	 */
	private void getAdvanceSearchEmail() {
		String url = "https://app.example/managedata.do?action=ADVANCESEARCH"
				+ "&loginpersoncode=" + personCode
				+ "&facilitycode=" + facilityCode
				+ "&email=" + Uri.encode(etEmailIdForSearching.getText().toString());

		VolleyRequestResponseObject vo = new VolleyRequestResponseObject();
		vo.setUrl(url);
		vo.setProcessNumber(1174);

		new VolleyTask(vo).getAsyncData();
	}

	/**
	 * The answer arrives as 1175.
	 */
	private void getAdvanceSearchMobile() {
		String url = "https://app.example/managedata.do?action=ADVANCESEARCH"
				+ "&loginpersoncode=" + personCode
				+ "&facilitycode=" + facilityCode
				+ "&mobile=" + Uri.encode(etMobileNumberForSearch.getText().toString());

		VolleyRequestResponseObject vo = new VolleyRequestResponseObject();
		vo.setUrl(url);
		vo.setProcessNumber(1175);

		new VolleyTask(vo).getAsyncData();
	}
}
