/*
 * Fetches the logged-in person's own details from the server and shows them on a details screen,
 * hiding each contact field the response lacks. onCreateView reads the person and facility codes
 * from the session, wires the views and starts the request via getOwnData. The response comes back
 * through processIncomingData, which keeps the parsed map in myDetailsMap and calls BuildUI to
 * fill the views. The same map is later handed to EditDetailsFragment when the edit button is
 * pressed. A pull-to-refresh repeats the request, and an "admin" pageview argument changes the
 * title and hides the subscriber line.
 */
package com.peldafen.smartcommunity.personaldetails;
import com.peldafen.smartcommunity.BuildConfig;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peldafen.smartcommunity.ActivityFragmentObserver;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.UrlUtils;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A fragment to view the logged in person details
 * 
 * @see BaseFragment
 */
public class MyDetailsFragment extends BaseFragment implements View.OnClickListener, ActivityFragmentObserver {
	/**
	 * Its spinner is started by a pull and stopped in processIncomingData for every result,
	 * including failed ones.
	 */
	private SwipeRefreshLayout swipeContainer;

	/**
	 * Holds the last parsed person record; it stays empty until the first successful response, and
	 * onClick passes this same map to the edit screen.
	 */
	private HashMap<String, Object> myDetailsMap = new HashMap<>();
	private TextView txtFullName, txtSubscriberName, txtRole, txtPriEmail, txtSecEmail, txtMobile1, txtMobile2, txtPhone1, txtPhone2;
	/**
	 * Defaults to consumer mode; only an "admin" pageview argument clears it, and BuildUI then
	 * hides the subscriber name.
	 */
	private boolean isConsumer = true;

	/**
	 * 
	 * This method is used to initialize the view
	 * 
	 * @param inflater
	 *            inflates the fragment layout
	 * @param container
	 *            the parent view of the fragment
	 * @param savedInstanceState
	 *            the saved state of the fragment
	 * @return view
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_my_details, container, false);

		// When not connected, only the inflated layout is returned: no views are wired, no request
		// is made, and swipeContainer stays null.
		if (((BaseActivity) getActivity()).isConnected()) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);

			getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

			// personCode and facilityCode must be set before getOwnData runs, because the request
			// URL is built from them.
			HashMap<String, String> userInfoMap = session.getUserDetails();
			personCode = userInfoMap.get("LOGINPERSON_CODE");
			facilityCode = userInfoMap.get("FACILITY_CODE");

			// Action Bar
			setHasOptionsMenu(true);
			((BaseActivity) getActivity()).showBackButton(true);
			((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getActivity().setTitle(R.string.title_my_details);

			// Field Initialization
			this.txtFullName = (TextView) rootView.findViewById(R.id.txtFullName);
			this.txtSubscriberName = (TextView) rootView.findViewById(R.id.txtSubscriberName);
			TextView txtUnit = (TextView) rootView.findViewById(R.id.txtUnit);
			this.txtRole = (TextView) rootView.findViewById(R.id.txtRole);
			this.txtPriEmail = (TextView) rootView.findViewById(R.id.txtPriEmail);
			this.txtSecEmail = (TextView) rootView.findViewById(R.id.txtSecEmail);
			this.txtMobile1 = (TextView) rootView.findViewById(R.id.txtMobile1);
			this.txtMobile2 = (TextView) rootView.findViewById(R.id.txtMobile2);
			this.txtPhone1 = (TextView) rootView.findViewById(R.id.txtPhone1);
			this.txtPhone2 = (TextView) rootView.findViewById(R.id.txtPhone2);
			Button btnEditDetails = (Button) rootView.findViewById(R.id.btnEditDetails);
			btnEditDetails.setOnClickListener(this);

			// Arguments are optional; without a "pageparammap" entry, or without its "pageview"
			// key, the screen stays in consumer mode.
			Bundle bundle = getArguments();
			if (bundle != null) {
				if (bundle.containsKey("pageparammap")) {
					HashMap<String, Object> pageParamHashMap = (HashMap<String, Object>) bundle.getSerializable("pageparammap");

					// Get the page view, admin or consumer
					if (pageParamHashMap.containsKey("pageview")) {
						// The match ignores case, so "Admin" or "ADMIN" also selects admin mode.
						if (pageParamHashMap.get("pageview").toString().equalsIgnoreCase("admin")) {
							this.isConsumer = false;
							getActivity().setTitle(R.string.title_admin_details);
						}
					}
				}
			}

			swipeContainer = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeContainer);
			// A pull repeats the same request; the spinner is cleared when the response is
			// processed.
			swipeContainer.setOnRefreshListener(() -> {
				swipeContainer.setRefreshing(true);
				getOwnData();
			});

			swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

			// Get the data from the server
			getOwnData();
		}

		return rootView;
	}

	/**
	 * Get the data from server
	 */
	private void getOwnData() {
		// The server is asked for the MANAGEMYOWNDATA action, with the login person, facility and
		// facility type passed as query parameters.
		final String URI = BuildConfig.SERVER_URL + "managedata.do?action=MANAGEMYOWNDATA&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode + "&facilitytypecode=" + UrlUtils.FACILITY_TYPE_CODE;

		// The volley request response data transfer object
		VolleyRequestResponseObject vrrObject = new VolleyRequestResponseObject();
		vrrObject.setUrl(URI);

		// The process number uniquely identifies context
		vrrObject.setProcessNumber(1059);

		// Call volley task
		new VolleyTask(vrrObject).getAsyncData();
	}

	/**
	 * Callback function on process completion.
	 */
	@Override
	protected void processIncomingData(VolleyRequestResponseObject vrrObject) {
		// Reset the refresh
		swipeContainer.setRefreshing(false);

		// Any result other than "SUCCESS" leaves the shown details and the stored map unchanged.
		if (vrrObject.getProcessResult().equals("SUCCESS")) {
			// Only responses carrying this fragment's own process number, 1059, are parsed.
			if (vrrObject.getProcessNumber() == 1059) {
				try {
					JSONArray myDetailsJsonArray = new JSONArray(vrrObject.getResponseString());

					HashMap<String, Object> tempMap;
					for (int i = 0; i < myDetailsJsonArray.length(); i++) {
						JSONObject myDetailsJsonObject = myDetailsJsonArray.getJSONObject(i);

						// Get the object map
						tempMap = Converters.toMap(myDetailsJsonObject);

						// Add a sl no tag
						tempMap.put("slno", String.valueOf(i + 1));

						// Each element replaces the previous map, so for a two-element array only
						// the second record, tagged slno "2", is kept and shown.
						myDetailsMap = tempMap;
					}

					// Build the UI
					BuildUI();
				} catch (Exception ex) {
					// On a parse error the stack trace is printed and BuildUI is skipped, so the
					// views keep their earlier values.
					ex.printStackTrace();
				}
			}
		}
	}

	/**
	 * This methods is used to build UI
	 */
	private void BuildUI() {
		// Absent keys are concatenated as the text "null" by string concatenation.
		String salutation = myDetailsMap.get("salutation") + " " + myDetailsMap.get("alias");
		txtFullName.setText(salutation);

		if (isConsumer) {
			if (myDetailsMap.containsKey("unit_code")) {
				String unitCode = myDetailsMap.get("unit_code").toString();
				// The owner name comes from the application-wide unit map keyed by this person's
				// unit_code; if any lookup step misses, the subscriber line is hidden.
				if (((GlobalVariables) getActivity().getApplication()).facilityUnitDetailsMap.containsKey(unitCode)) {
					HashMap<String, Object> unitDetailsMap = ((GlobalVariables) getActivity().getApplication()).facilityUnitDetailsMap.get(unitCode);
					if (unitDetailsMap.containsKey("owner")) {
						txtSubscriberName.setVisibility(View.VISIBLE);
						txtSubscriberName.setText(unitDetailsMap.get("owner").toString());
					} else {
						txtSubscriberName.setVisibility(View.GONE);
					}
				} else {
					txtSubscriberName.setVisibility(View.GONE);
				}
			} else {
				txtSubscriberName.setVisibility(View.GONE);
			}
		} else {
			txtSubscriberName.setVisibility(View.GONE);
		}

		// Get login person role
		if (((GlobalVariables) getActivity().getApplication()).loginPersonFacilityUserGroupList.size() > 0) {
			txtRole.setVisibility(View.VISIBLE);
			String role = "";
			for (HashMap<String, Object> userRole : ((GlobalVariables) getActivity().getApplication()).loginPersonFacilityUserGroupList) {
				role = role + userRole.get("facilityusergroupname").toString() + ", ";
			}
			// The loop leaves a trailing separator: for groups "Owner" and "Committee" it builds
			// "Owner, Committee, ", which is cut to "Owner, Committee".
			if (role.endsWith(", ")) {
				role = role.substring(0, role.length() - 2);
			}

			txtRole.setText(role);
		} else {
			txtRole.setVisibility(View.GONE);
		}

		// Each contact field below follows the same rule: shown with its value when the key is
		// present, hidden otherwise.
		if (myDetailsMap.containsKey("prim_email")) {
			txtPriEmail.setVisibility(View.VISIBLE);
			txtPriEmail.setText(myDetailsMap.get("prim_email").toString());
		} else {
			txtPriEmail.setVisibility(View.GONE);
		}

		if (myDetailsMap.containsKey("alt_email")) {
			txtSecEmail.setVisibility(View.VISIBLE);
			txtSecEmail.setText(myDetailsMap.get("alt_email").toString());
		} else {
			txtSecEmail.setVisibility(View.GONE);
		}

		if (myDetailsMap.containsKey("mobile")) {
			txtMobile1.setVisibility(View.VISIBLE);
			txtMobile1.setText(myDetailsMap.get("mobile").toString());
		} else {
			txtMobile1.setVisibility(View.GONE);
		}

		if (myDetailsMap.containsKey("alt_mobile")) {
			txtMobile2.setVisibility(View.VISIBLE);
			txtMobile2.setText(myDetailsMap.get("alt_mobile").toString());
		} else {
			txtMobile2.setVisibility(View.GONE);
		}

		if (myDetailsMap.containsKey("landline")) {
			txtPhone1.setVisibility(View.VISIBLE);
			txtPhone1.setText(myDetailsMap.get("landline").toString());
		} else {
			txtPhone1.setVisibility(View.GONE);
		}

		if (myDetailsMap.containsKey("alt_landline")) {
			txtPhone2.setVisibility(View.VISIBLE);
			txtPhone2.setText(myDetailsMap.get("alt_landline").toString());
		} else {
			txtPhone2.setVisibility(View.GONE);
		}

	}

	/**
	 * this method is used to perform click action on a action bar
	 * 
	 * @param item
	 *            the selected menu item
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the home (up) button is handled here; every other item goes to the superclass.
		switch (item.getItemId()) {
		case android.R.id.home:
			// app icon in action bar clicked; goto parent activity.
			getActivity().onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View view) {
		// The edit screen gets myDetailsMap as "personMap"; before any successful load, that map
		// is empty.
		if (view.getId() == R.id.btnEditDetails) {
			EditDetailsFragment editDetailsFragment = new EditDetailsFragment();
			Bundle bundle = new Bundle();
			bundle.putSerializable("personMap", myDetailsMap);
			editDetailsFragment.setArguments(bundle);
			getFragmentManager().beginTransaction().replace(R.id.fragDashBottom, editDetailsFragment).addToBackStack("EditDetails").commit();

		}

	}

	/**
	 * The fragment is registered with MainActivity only between onStart and onStop, so it is
	 * observed only while visible.
	 */
	@Override
	public void onStart() {
		super.onStart();

		((MainActivity) getActivity()).register(this, true, false);
	}

	/**
	 * Unregistering here keeps the activity from notifying a stopped fragment.
	 */
	@Override
	public void onStop() {
		super.onStop();

		((MainActivity) getActivity()).unregister(this);
	}

	/**
	 * The observer callback ignores the account number, so these notifications leave the screen
	 * unchanged.
	 */
	@Override
	public void update(String accountNumber) {
	}
}
