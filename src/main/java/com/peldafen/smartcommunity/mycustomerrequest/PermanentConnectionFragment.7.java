package com.peldafen.smartcommunity.mycustomerrequest;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.peldafen.multiselectspinner.KeyValueBoolData;
import com.peldafen.multiselectspinner.MultiSpinnerSearch;
import com.peldafen.multiselectspinner.SpinnerListener;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PermanentConnectionFragment extends BaseFragment implements View.OnClickListener,
		AdapterView.OnItemSelectedListener {

	private EditText etFirstName, etSalutation, etMiddleName, etFamilyName;
	private EditText etLandLineAuthorPersonDetails;
	private EditText etEmailIdAuthPersonDetails,etMobileNumberAuthorPersonDetails;
	private List<KeyValueBoolData> listCoreMenuData = new ArrayList<>();
	private MultiSpinnerSearch spFloorNumber;
	private SearchableSpinner spGender,spAgeCategory;
	private LinkedHashMap<String,String> mapGender = new LinkedHashMap<>();
	private LinkedHashMap<String,String> mapAgeCategory = new LinkedHashMap<>();
	private ArrayList<HashMap<String, Object>> lstIndividualData = new ArrayList<>();

	private static String encodeValue(String value)
	{
		try {
			return URLEncoder.encode(value, StandardCharsets.UTF_8.toString());
		} catch (UnsupportedEncodingException e) {
			// Java platforms must support UTF-8, so this branch is not expected to run.
			throw new RuntimeException(e.getCause());
		}
	}

	private static String decodeValue(String value)
	{
		try {
			return URLDecoder.decode(value, StandardCharsets.UTF_8.toString());
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e.getCause());
		}
	}

	private void setItemsForSpinner()
	{
		spFloorNumber.setItems(listCoreMenuData, -1, new SpinnerListener() {
			@Override
			public void onItemsSelected(List<KeyValueBoolData> item) {
				// i is the item's position in the full list, not a count of selected items.
				for (int i = 0; i < item.size(); i++)
				{
					if (item.get(i).isSelected()) {
						Log.d("BaseFragment", i + " : " + item.get(i).getValue() + " : " + item.get(i).isSelected());
						spFloorNumber.setShowFilter(true);
					}
				}
				spFloorNumber.setShowFilter(false);
			}
		});
	}

	private void getIndividualData()
	{
		// personCode is used as both the login and the target person, so this fetches the
		// logged-in person's own data.
		String url = "https://portal.service.example/managedata.do?action=GETINDIVIDUALDATA&loginpersoncode="+personCode+"&facilitycode="+facilityCode+"&targetpersoncode="+personCode;
		VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
		requestResponseObject.setUrl(url);
		requestResponseObject.setProcessNumber(1186);
		new VolleyTask(requestResponseObject).getAsyncData();
	}

	//////////////////E-mail id exist VALIDATION/////////////////////
	private void checkEmailId(String emailId)
	{
		String url = null;
		// An empty address sends the email parameter with no value.
		if (!emailId.equals(""))
		{
			url = "https://portal.service.example/managedata.do?action=ADVANCESEARCH&facilitycode="
					+ facilityCode + "&loginpersoncode=" + personCode
					+ "&email=" + encodeValue(emailId);
		} else {
			url = "https://portal.service.example/managedata.do?action=ADVANCESEARCH&facilitycode="
					+ facilityCode + "&loginpersoncode=" + personCode
					+ "&email=" + "";
		}
		VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
		requestResponseObject.setUrl(url);
		requestResponseObject.setProcessNumber(1174);
		new VolleyTask(requestResponseObject).getAsyncData();
	}

	private void settingIndividualData()
	{
		// The fields are disabled before filling, so the loaded details are shown read-only.
		etSalutation.setEnabled(false);
		etFirstName.setEnabled(false);
		etMiddleName.setEnabled(false);
		etFamilyName.setEnabled(false);
		spAgeCategory.setEnabled(false);
		spGender.setEnabled(false);
		etEmailIdAuthPersonDetails.setEnabled(false);
		etMobileNumberAuthorPersonDetails.setEnabled(false);
		etLandLineAuthorPersonDetails.setEnabled(false);
		// Every map is applied in list order, so when several maps carry the same key, the last
		// one's value is what stays on screen.
		for (HashMap<String,Object> map : lstIndividualData)
		{
			if (map.containsKey("salutation"))
			{
				etSalutation.setText(map.get("salutation").toString());
			}
			if (map.containsKey("first_name"))
			{
				etFirstName.setText(map.get("first_name").toString());
			}
			if (map.containsKey("middle_name"))
			{
				etMiddleName.setText(map.get("middle_name").toString());
			}
			if (map.containsKey("last_name"))
			{
				etFamilyName.setText(map.get("last_name").toString());
			}
			if (map.containsKey("gender"))
			{
				String genderName = map.get("gender").toString();
				int position = 0;
				if (mapGender.containsKey(genderName))
				{
					// The index follows the key insertion order kept by LinkedHashMap. With keys
					// inserted as A, B, C, the value "C" gives position 2.
					int index = 0;
					for (String key : mapGender.keySet())
					{
						if (key.equals(genderName))
						{
							position = index;
						}
						index++;
					}
				}
				// position stays 0 when the gender is not a key of mapGender, so an unknown value
				// selects the first row.
				spGender.setSelection(position);
			}
			if (map.containsKey("age_category"))
			{
				String age_category = map.get("age_category").toString();
				int position = 0;
				if (mapAgeCategory.containsKey(age_category))
				{
					int index = 0;
					for (String key : mapAgeCategory.keySet())
					{
						if (key.equals(age_category))
						{
							position = index;
						}
						index++;
					}
				}
				// Like gender, an unknown age category falls back to position 0.
				spAgeCategory.setSelection(position);
			}
			if (map.containsKey("prim_email"))
			{
				String emailId = map.get("prim_email").toString();
				// An empty email leaves the field's current text as it is. Only a non-empty value
				// replaces the text and clears the error mark and background.
				if (!emailId.equals(""))
				{
					etEmailIdAuthPersonDetails.setText(emailId);
					etEmailIdAuthPersonDetails.setError(null,null);
					etEmailIdAuthPersonDetails.setBackgroundResource(0);
				}
			}
			if (map.containsKey("mobile"))
			{
				String mobileNo = map.get("mobile").toString();
				// An empty mobile number leaves the field unchanged.
				if (!mobileNo.equals(""))
				{
					etMobileNumberAuthorPersonDetails.setText(mobileNo);
					etMobileNumberAuthorPersonDetails.setError(null,null);
					etMobileNumberAuthorPersonDetails.setBackgroundResource(0);
				}
			}
			if (map.containsKey("landline"))
			{
				String landLine = map.get("landline").toString();
				// An empty landline leaves the field unchanged.
				if (!landLine.equals(""))
				{
					etLandLineAuthorPersonDetails.setText(landLine);
					etLandLineAuthorPersonDetails.setError(null,null);
					etLandLineAuthorPersonDetails.setBackgroundResource(0);
				}
			}
		}
	}

	//////////////////////////////////E-mail ID VALIDATION///////////////////////////////////////
	public static boolean isValidEmailAddress(String aEmailAddress) {
		// Set the email pattern string
		Pattern p = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);
		//Match the given string with the pattern
		if (aEmailAddress == null) return false;
		return p.matcher(aEmailAddress).find();
	}

	public static boolean isValidLandLineNumber(String landlineNo) {
		// Set the landline No pattern string
		Pattern p = Pattern.compile("[0]{1}[1-9]{4}[0-9]{6,6}");
		// landlineNo must not be null, because Pattern.matcher throws on null.
		Matcher m = p.matcher(landlineNo);
		boolean res = m.find();
		if (res) {
			// find() can match only part of the input, so the matched group is compared with the
			// whole string to require a full match. For example, "01234567890" passes, but
			// "x01234567890" fails.
			return m.group().equals(landlineNo);
		} else {
			return false;
		}
	}

	///////////////////////////////////MOBILE NUMBER VALIDATION/////////////////////////////////
	public static boolean isValidMobileNumber(String mobileNo) {
		// Set the Mobile No pattern string
		Pattern p = Pattern.compile("[1-9]?[0-9]{9}");
		// mobileNo must not be null, because Pattern.matcher throws on null.
		Matcher m = p.matcher(mobileNo);
		boolean res = m.find();
		if (res) {
			// The same full-match check as for landlines. "9876543210" and "123456789" pass, but
			// for "0876543210" the first match is "087654321", which differs from the input, so it
			// fails.
			return m.group().equals(mobileNo);
		} else {
			return false;
		}
	}

	//////////////////////////////////////GST No VALIDATION/////////////////////////////////
	public static boolean isValidGSTNo(String aEmailAddress) {
		// Set the GST No pattern string
		Pattern p = Pattern.compile("^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z]{1}[1-9A-Z]{1}Z[0-9A-Z]{1}$");
		//Match the given string with the pattern
		if (aEmailAddress == null) return false;
		// The input must be exactly 15 characters: 2 digits, 5 letters, 4 digits, a letter, a
		// digit 1-9 or a letter, a literal Z, then a digit or letter. Lowercase letters fail.
		return p.matcher(aEmailAddress).matches();
	}

	////////////////////////////////////PAN CARD VALIDATION/////////////////////////////////////
	public static boolean isValidPanCardNo(String aEmailAddress) {
		// Set the pan card pattern string
		Pattern p = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
		//Match the given string with the pattern
		if (aEmailAddress == null) return false;
		// The input must be exactly 10 characters: 5 uppercase letters, 4 digits and an uppercase
		// letter. Null returns false.
		return p.matcher(aEmailAddress).matches();
	}

	private void getDTASEZTariff()
	{
		String url = "https://portal.service.example/manageunit.do?action=MANAGEALLUNITS&unitusagetype=TARIFFZONE&unittype=TARIFFZONE&loginpersoncode="+personCode+"&facilitycode="+facilityCode;
		VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
		requestResponseObject.setUrl(url);
		requestResponseObject.setProcessNumber(1185);
		new VolleyTask(requestResponseObject).getAsyncData();
	}

	private void getRoad()
	{
		String url = "https://portal.service.example/manageunit.do?action=MANAGEALLUNITS&unitusagetype=ROAD&unittype=ROAD&loginpersoncode="+personCode+"&facilitycode="+facilityCode;
		VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
		requestResponseObject.setUrl(url);
		requestResponseObject.setProcessNumber(1182);
		new VolleyTask(requestResponseObject).getAsyncData();
	}

	private void getBuilding()
	{
		String url = "https://portal.service.example/manageunit.do?action=MANAGEALLUNITS&unitusagetype=BUILDING&unittype=BUILDING1&loginpersoncode="+personCode+"&facilitycode=";
		VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
		requestResponseObject.setUrl(url);
		requestResponseObject.setProcessNumber(1181);
		new VolleyTask(requestResponseObject).getAsyncData();
	}

	private void getBlock()
	{
		String url = "https://portal.service.example/manageunit.do?action=MANAGEALLUNITS&unitusagetype=SOCBLK&unittype=BLOCK&loginpersoncode="+personCode+"&facilitycode="+facilityCode;
		VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
		requestResponseObject.setUrl(url);
		requestResponseObject.setProcessNumber(1184);
		new VolleyTask(requestResponseObject).getAsyncData();
	}

	private void getZone()
	{
		String url = "https://portal.service.example/manageunit.do?action=MANAGEALLUNITS&unitusagetype=LOCATION&unittype=ZONE&loginpersoncode="+personCode+"&facilitycode="+facilityCode;
		VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
		requestResponseObject.setUrl(url);
		requestResponseObject.setProcessNumber(1180);
		new VolleyTask(requestResponseObject).getAsyncData();
	}

	private void getApplicableTariffZone()
	{
		String url = "https://portal.service.example/manageunit.do?action=GETUNITTYPES&loginpersoncode="+personCode+"&facilitycode="+facilityCode+"&unitusagetype=CONNECTION";
		VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
		requestResponseObject.setUrl(url);
		requestResponseObject.setProcessNumber(1179);
		new VolleyTask(requestResponseObject).getAsyncData();
	}
	private void getFacilityRequestTypeInfo(String code)
	{
		String url = "https://portal.service.example/managecustomerrequest.do?action=GETFACILITYREQUESTTYPEINFO&facilitycode=" + facilityCode;
		// code is placed into the JSON text unescaped, so it must not contain quotes or
		// backslashes.
		String submitData ="{\"inputinfo\":{\"facilityrequesttypecode\":\""+code+"\"}}";
		VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
		requestResponseObject.setUrl(url);
		requestResponseObject.setSubmitData(submitData);
		requestResponseObject.setProcessNumber(1164);
		new VolleyTask(requestResponseObject).getAsyncData();
	}

	private void getUsagePurpose()
	{
		String url = "https://portal.service.example/facilityregister.do?action=GETUSAGEPURPOSETYPE&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode;
		VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
		requestResponseObject.setUrl(url);
		requestResponseObject.setProcessNumber(1178);
		new VolleyTask(requestResponseObject).getAsyncData();
	}

	private void getCityList()
	{
		String url = "https://portal.service.example/coredata.do?action=GETCITYLIST";
		VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
		requestResponseObject.setUrl(url);
		requestResponseObject.setProcessNumber(1071);
		new VolleyTask(requestResponseObject).getAsyncData();
	}

}
