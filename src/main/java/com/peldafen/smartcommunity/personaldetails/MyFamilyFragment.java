package com.peldafen.smartcommunity.personaldetails;
import com.peldafen.smartcommunity.BuildConfig;

import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peldafen.smartcommunity.ActivityFragmentObserver;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.FamilyDetailsAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.UrlUtils;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A fragment to view the family members of the logged in person
 * 
 * @see BaseFragment
 */
public class MyFamilyFragment extends BaseFragment implements AdapterView.OnItemClickListener, ActivityFragmentObserver {
	private SwipeRefreshLayout swipeContainer;

	private ListView lvFamilyDetails;

	private FamilyDetailsAdapter manageDetailsDataAdapter;
	private ArrayList<HashMap<String, Object>> myFamilyDetailsDataList = new ArrayList<HashMap<String, Object>>();
	private AppCompatButton btnAddPerson;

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
		View rootView = inflater.inflate(R.layout.fragment_my_family, container, false);

		// Everything below runs only when connected. Otherwise the bare layout is returned with no
		// adapter, and no request is sent.
		if (((BaseActivity) getActivity()).isConnected()) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);

			getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

			HashMap<String, String> userInfoMap = session.getUserDetails();
			personCode = userInfoMap.get("LOGINPERSON_CODE");
			facilityCode = userInfoMap.get("FACILITY_CODE");

			// Action Bar
			setHasOptionsMenu(true);
			((BaseActivity) getActivity()).showBackButton(true);
			((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getActivity().setTitle(R.string.title_my_family);

			// Field Initialization
			lvFamilyDetails = (ListView) rootView.findViewById(R.id.lvFamilyDetails);

			// The adapter is built with the field list, which processIncomingData changes in place
			// rather than reassigning.
			manageDetailsDataAdapter = new FamilyDetailsAdapter(getActivity(), R.layout.list_item_family_details, myFamilyDetailsDataList);
			lvFamilyDetails.setItemsCanFocus(false);
			lvFamilyDetails.setAdapter(manageDetailsDataAdapter);
			lvFamilyDetails.setOnItemClickListener(this);

			btnAddPerson = (AppCompatButton) rootView.findViewById(R.id.btnAddPerson);

			btnAddPerson.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// A new person opens the editor with no arguments, unlike a row click, which
					// passes that row's map as "personMap".
					EditDetailsFragment editDetailsFragment = new EditDetailsFragment();
					getFragmentManager().beginTransaction().replace(R.id.fragDashBottom, editDetailsFragment).addToBackStack("Add Person").commit();
				}
			});

			swipeContainer = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeContainer);
			swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				@Override
				public void onRefresh() {
					swipeContainer.setRefreshing(true);
					refreshView();
				}
			});

			swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

			// Get the data from the server
			refreshView();
		}

		return rootView;
	}

	/**
	 * Get the data from server
	 */
	private void refreshView() {
		// personCode and facilityCode are read from the session in onCreateView, which must run
		// before any request.
		final String URI = BuildConfig.SERVER_URL + "managedata.do?action=MANAGEMYFAMILY&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode + "&facilitytypecode=" + UrlUtils.FACILITY_TYPE_CODE;

		// The volley request response data transfer object
		VolleyRequestResponseObject vrrObject = new VolleyRequestResponseObject();
		// processIncomingData filters on the process number set below, 1072, so change both
		// together.
		vrrObject.setUrl(URI);

		// The process number uniquely identifies context
		vrrObject.setProcessNumber(1072);

		// Call volley task
		new VolleyTask(vrrObject).getAsyncData();
	}

	/**
	 * Callback function on process completion.
	 */
	@Override
	protected void processIncomingData(VolleyRequestResponseObject vrrObject) {
		// Reset the refresh for every result, including failed ones
		swipeContainer.setRefreshing(false);
		if (vrrObject.getProcessResult().equals("SUCCESS")) {
			// Only a successful response carrying this request's process number, 1072, is
			// parsed.
			if (vrrObject.getProcessNumber() == 1072) {

				// The list is cleared and refilled in place, keeping the same instance the adapter
				// was built with, and notifyDataSetChanged then redraws it. If parsing fails
				// midway, the rows added so far remain and are still shown.
				myFamilyDetailsDataList.clear();
				try {
					JSONArray family = new JSONArray(vrrObject.getResponseString());

					HashMap<String, Object> hmFamily;
					// Each row gets a 1-based slno, so the third object gets "3".
					for (int i = 0; i < family.length(); i++) {
						JSONObject jo = family.getJSONObject(i);

						// Get the object map
						hmFamily = Converters.toMap(jo);

						// Add a sl no tag
						hmFamily.put("slno", String.valueOf(i + 1));

						myFamilyDetailsDataList.add(hmFamily);

					}
				} catch (Exception ex) {
					Log.e("MyFamilyFragment", "Could not parse the family list", ex);
				}

				// Set the updated ArrayList to the adapter
				manageDetailsDataAdapter.notifyDataSetChanged();

			}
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
		switch (item.getItemId()) {
		case android.R.id.home:
			// app icon in action bar clicked; goto parent activity.
			getActivity().onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (parent.getId() == R.id.lvFamilyDetails) {
			EditDetailsFragment editDetailsFragment = new EditDetailsFragment();
			Bundle bundle = new Bundle();
			// position indexes the data list directly, so list rows must map one-to-one to list
			// entries.
			bundle.putSerializable("personMap", myFamilyDetailsDataList.get(position));
			editDetailsFragment.setArguments(bundle);
			getFragmentManager().beginTransaction().replace(R.id.fragDashBottom, editDetailsFragment).addToBackStack("EditDetails").commit();
		}
	}

	/**
	 * Registration here pairs with unregister in onStop, so the activity reaches this fragment
	 * only while it is started. update ignores the notification.
	 */
	@Override
	public void onStart() {
		super.onStart();

		((MainActivity) getActivity()).register(this, true, false);
	}

	@Override
	public void onStop() {
		super.onStop();

		((MainActivity) getActivity()).unregister(this);
	}

	@Override
	public void update(String accountNumber) {
	}
}
