/*
 * Shows the details of one sent notice in the section that matches its communication mode: SMS
 * text, app notification title and message, or email subject, attachment and rich-text body.
 * onCreateView sets up the views and, when arguments exist, getGetKCIMessageInfo posts a JSON
 * filter built from the noticelistmap argument under process number 1120. processIncomingData
 * picks up that response and stores subject, detail and attachment in fields. layoutVisibility and
 * fillFormData then show and fill the section for the map's communicationmodecode, and onDestroy
 * drops the view and data references.
 */
package com.peldafen.smartcommunity.communication;
import com.peldafen.smartcommunity.BuildConfig;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.HttpReturnObject;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;

import java.util.HashMap;

import net.dankito.richtexteditor.android.RichTextEditor;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class MyDetailsNoticeBoardFragment extends BaseFragment {


	private EditText etText;
	private EditText etMessage;
	private EditText etTitle;
	private EditText etSubject;
	private EditText etAttachment;
	private LinearLayout linearLayoutAttachment;
	private LinearLayout linearLayoutSMS;
	private LinearLayout linearLayoutEmail;
	private LinearLayout linearLayoutAppNotification;
	private HashMap<String, Object> map;

	private String strMessageDetail = null;
	private String strMsgSubjectTitle = null;
	private String strMsgAppNotificationDetails = null;
	private String strSubjectText = null;
	private String strAttachmentFile = null;
	private String strEmailEditorText = null;
	private String strMailBody = null;
	private RichTextEditor editor;
	private Bundle data;
	private CardView cardViewEmail;
	private CardView cardViewAppNotification;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_my_details_notice_board, container, false);
		// All setup, including the request, happens only while connected; otherwise the inflated
		// layout is returned with no data in it.
		if (((BaseActivity) requireActivity()).isConnected()) {
			// Replaces this thread's StrictMode policy with one permitting every operation,
			// network and disk access on the main thread included.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
			getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

			setHasOptionsMenu(true);
			// show back button
			((BaseActivity) getActivity()).showBackButton(true);
			((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getActivity().setTitle(R.string.title_my_details_noticeboard);
			HashMap<String, String> user = session.getUserDetails();
			personCode = user.get("LOGINPERSON_CODE");
			facilityCode = user.get("FACILITY_CODE");
			// The session values read just above are overwritten, so the activity's facility and
			// person codes are the ones the request uses.
			facilityCode = ((BaseActivity) getActivity()).getFacilityCode();
			personCode = ((BaseActivity) getActivity()).getPersonCode();
			subscriberCode = ((BaseActivity) getActivity()).getSubscriberCode();
			etText = view.findViewById(R.id.etText);
			etAttachment = view.findViewById(R.id.etAttachment);
			etMessage = view.findViewById(R.id.etMessage);
			etSubject = view.findViewById(R.id.etSubject);
			etTitle = view.findViewById(R.id.etTitle);

			linearLayoutAttachment = view.findViewById(R.id.linearLayoutAttachment);
			linearLayoutAppNotification = view.findViewById(R.id.linearLayoutAppNotification);
			linearLayoutSMS = view.findViewById(R.id.linearLayoutSMS);
			linearLayoutEmail = view.findViewById(R.id.linearLayoutEmail);
			cardViewEmail = view.findViewById(R.id.cardViewEmail);
			cardViewAppNotification = view.findViewById(R.id.cardViewAppNotification);
			editor = view.findViewById(R.id.editor);
			editor.focusEditor();
			editor.focusEditorAndShowKeyboard();
			editor.setEditorFontSize(20);
			int dip = 4;
			Resources r = getResources();
			// Converts 4dp to pixels for the editor padding; at density 2.0 that gives 8.0, and
			// the int cast truncates, so density 2.625 gives 10.5 and then 10.
			float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, r.getDisplayMetrics());
			int paddingPixel = (int) px;
			editor.setPadding(paddingPixel);
			editor.focusEditorAndShowKeyboardDelayed();
			editor._$_clearFindViewByIdCache();
			((MainActivity) getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			data = this.getArguments();
			if (data != null) {
				if (data.containsKey("noticelistmap")) {
					map = (HashMap<String, Object>) data.getSerializable("noticelistmap");
				}
			}
			// Sent whenever arguments exist; building the body reads map, so the arguments must
			// carry noticelistmap with all five keys used there.
			if (data != null) {
				getGetKCIMessageInfo();
			}

		}
		return view;
	}

	private void getGetKCIMessageInfo() {
		VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
		// The facility code travels in the query string and the other filters in the JSON body;
		// process number 1120 is what processIncomingData matches on.
		String url = BuildConfig.SERVER_URL + "noticemanager.do?action=GETKCIMESSAGEINFO&facilitycode=" + facilityCode;
		String strJsonString = getJsonDataMessageInfo();
		volleyRequestResponseObject.setUrl(url);
		volleyRequestResponseObject.setSubmitData(strJsonString);
		volleyRequestResponseObject.setProcessNumber(1120);
		new VolleyTask(volleyRequestResponseObject).getAsyncData();
	}

	private String getJsonDataMessageInfo() {
		String strJsonString;
		String strLoggedPersonCode = map.get("personcode").toString();
		String strMessageName = map.get("kcimessagename").toString();
		String strCommunicationGroupCode = map.get("communicationgroupcode").toString();
		String strCommunicationModeCode = map.get("communicationmodecode").toString();
		String strInitiateDate = map.get("initiationdate").toString();
		// JSON built by concatenation: group code and message name are escaped with
		// JSONObject.quote, while person code, notice type and date go in raw. Empty values are
		// left out, so P1, SMS, empty group, Rent and empty date give
		// {"inputinfo":{"loginpersoncode":"P1","noticetype":"SMS","messagename":"Rent"}}.
		strJsonString = "{\"inputinfo\":{\"loginpersoncode\":" + "\""
				+ strLoggedPersonCode + "\"";
		String strMessagetype = strCommunicationModeCode;
		if (strMessagetype.length() != 0) {
			strJsonString = strJsonString + "," + "\"noticetype\":" + "\"" + strMessagetype + "\"";
		}
		if (strCommunicationGroupCode.length() != 0) {
			strJsonString = strJsonString + "," + "\"communicationgroupcode\":" + org.json.JSONObject.quote(strCommunicationGroupCode);
		}
		if (strMessageName.length() != 0) {
			strJsonString = strJsonString + "," + "\"messagename\":" + org.json.JSONObject.quote(strMessageName);
		}
		if (strInitiateDate.length() != 0) {
			// Both closing braces are appended in either branch, so the date must stay the last
			// field added.
			strJsonString = strJsonString + "," + "\"initiationdate\":" + "\"" + strInitiateDate + "\"}}";
		} else {
			strJsonString = strJsonString + "}}";
		}
		return strJsonString;

	}

	/**
	 * Responses arriving as HttpReturnObject are not handled on this screen.
	 */
	protected void processIncomingData(HttpReturnObject httpReturnObject) {
	}

	@Override
	protected void processIncomingData(VolleyRequestResponseObject volleyRequestResponseObject) {
		// 1120 carries the notice's subject, body and attachment; each mode shows its own fields.
		if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS") && volleyRequestResponseObject.getProcessNumber() == 1120) {
			try {
				org.json.JSONObject jsInfo = new org.json.JSONObject(volleyRequestResponseObject.getResponseString());
				strMessageDetail = jsInfo.optString("messagedetail");
				// The same detail text backs the SMS, notification and email views, and the
				// subject backs both the notification title and the email subject.
				strMsgAppNotificationDetails = strMessageDetail;
				strEmailEditorText = strMessageDetail;
				strMsgSubjectTitle = jsInfo.optString("messagesubject");
				strSubjectText = strMsgSubjectTitle;
				// A missing, JSON-null or empty attachment becomes the literal string "null",
				// which fillFormData tests to hide the attachment row.
				strAttachmentFile = jsInfo.isNull("attachmentname") || jsInfo.optString("attachmentname").isEmpty() ? "null" : jsInfo.getString("attachmentname");
				// Visibility is set before the fields are filled; any exception in parsing or
				// filling is swallowed, leaving the form as it was.
				layoutVisibility(map.get("communicationmodecode").toString());
				fillFormData();
			} catch (Exception ignored) {
			}
		}
	}

	private void processMessageInfo()
	{

		String strCommunicationModeCode = "";
		if (map.containsKey("communicationmodecode"))
		{
			strCommunicationModeCode = map.get("communicationmodecode").toString();
		}
	}

	private void fillFormData() {
		String strCommunicationModeCode = map.get("communicationmodecode").toString();
		// A mode outside the three cases leaves every field untouched.
		switch (strCommunicationModeCode) {
			case "SMS":
				etText.setText(strMessageDetail);
				break;
			case "APPNOTIFICATION":
				etTitle.setText(strMsgSubjectTitle);
				etMessage.setText(strMsgAppNotificationDetails);
				break;
			case "EMAIL":
				etSubject.setText(strSubjectText);
				String attachmentValue = strAttachmentFile;
				if (attachmentValue.equals("null")) {
					linearLayoutAttachment.setVisibility(View.GONE);
				} else {
					etAttachment.setText(strAttachmentFile);
				}
				if (strEmailEditorText != null) {

					// Jsoup wraps the fragment in a full html, head and body document, and
					// doc.html() returns that normalised markup for the editor.
					Document doc = Jsoup.parseBodyFragment(strEmailEditorText);
					String htmlElements = doc.html();
					if (htmlElements != null) {
						editor.setHtml(htmlElements);
					}

				} else {
					editor.setVisibility(View.GONE);
				}
				break;
		}

	}

	/**
	 * Unknown modes change nothing; the EMAIL case never sets cardViewEmail, so that card keeps
	 * whatever visibility the layout gives it.
	 */
	private void layoutVisibility(String communicationModeCode) {
		//for visible hide the linear layout on noticeboard screen based on communication mode code.

		switch (communicationModeCode) {
			case "SMS":
				linearLayoutSMS.setVisibility(View.VISIBLE);
				linearLayoutEmail.setVisibility(View.GONE);
				linearLayoutAppNotification.setVisibility(View.GONE);
				cardViewAppNotification.setVisibility(View.GONE);
				cardViewEmail.setVisibility(View.GONE);
				break;
			case "EMAIL":
				linearLayoutSMS.setVisibility(View.GONE);
				linearLayoutAppNotification.setVisibility(View.GONE);
				linearLayoutEmail.setVisibility(View.VISIBLE);
				cardViewAppNotification.setVisibility(View.GONE);
				break;
			case "APPNOTIFICATION":
				linearLayoutSMS.setVisibility(View.GONE);
				linearLayoutEmail.setVisibility(View.GONE);
				linearLayoutAppNotification.setVisibility(View.VISIBLE);
				cardViewAppNotification.setVisibility(View.VISIBLE);
				cardViewEmail.setVisibility(View.GONE);
				break;
		}

	}

	@Override
	public void onDestroy() {
		// Clears view and data references after the superclass teardown, so the destroyed fragment
		// no longer holds them.
		super.onDestroy();
		etText = null;
		etMessage = null;
		etTitle = null;
		etSubject = null;
		etAttachment = null;
		linearLayoutSMS = null;
		linearLayoutAppNotification = null;
		linearLayoutEmail = null;
		linearLayoutAttachment = null;
		strMessageDetail = null;
		strMsgSubjectTitle = null;
		strMsgAppNotificationDetails = null;
		strSubjectText = null;
		strAttachmentFile = null;
		strEmailEditorText = null;
		strMailBody = null;
		data = null;
		cardViewEmail = null;
		cardViewAppNotification = null;
		map = null;
		editor = null;
	}
}
