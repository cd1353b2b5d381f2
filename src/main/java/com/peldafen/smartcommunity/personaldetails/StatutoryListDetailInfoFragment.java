/*
 * Shows the statutory records of one person in a list and lets each row be opened for update or
 * delete. On creation it reads that person's map from the fragment arguments, requests the records
 * through VolleyTask and, when the response arrives, refills the same list the adapter holds. The
 * adapter's DataExchange callbacks add the person's code, alias and an action type to the row map
 * and hand it to StatutoryFragment. All setup runs only when the activity reports a connection.
 */
package com.peldafen.smartcommunity.personaldetails;
import com.peldafen.smartcommunity.BuildConfig;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;

import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.StatutoryLIstForUpdateDeleteListViewAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class StatutoryListDetailInfoFragment extends BaseFragment {

    private StatutoryLIstForUpdateDeleteListViewAdapter statutoryListViewAdapter;

    private ArrayList<HashMap<String, Object>> statutoryList=new ArrayList<>();
    private HashMap<String, Object> personalDetailMap = null;
    private boolean isEdit = false;

    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {

        View rootview = inflater.inflate(R.layout.fragment_statutory_list_detail_info, container, false);

        // When not connected, the inflated layout is returned with no adapter, arguments or
        // request set up.
        if (((BaseActivity) requireActivity()).isConnected()) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Session Manager
            HashMap<String, String> userDetails = session.getUserDetails();
            this.personCode = userDetails.get("LOGINPERSON_CODE");
            this.facilityCode = userDetails.get("FACILITY_CODE");
            setHasOptionsMenu(true);
            ((BaseActivity) getActivity()).showBackButton(true);
            ((BaseActivity) getActivity())
                    .getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_statutory_detail_list);

            ListView statutoryListView = rootview.findViewById(R.id.lvStatutoryList);
            // The adapter holds this exact list instance, so processIncomingData clears and fills
            // it in place rather than replacing it, then notifies the adapter.
            statutoryListViewAdapter=new StatutoryLIstForUpdateDeleteListViewAdapter(getContext(), R.layout.list_item_statutory_update_delete, statutoryList);
            statutoryListView.setAdapter(statutoryListViewAdapter);

            statutoryListViewAdapter.setOnDataExchange(new StatutoryLIstForUpdateDeleteListViewAdapter.DataExchange() {
                @Override
                public void updateStatutoryDetails(HashMap<String, Object> data) {
                    StatutoryFragment fragment = new StatutoryFragment();
                    Bundle bundle = new Bundle();
                    // Adds the person code, the alias as personname and the action "UPDATE" to the
                    // row's own map. It is then passed under "statutorydetail", and the fragment
                    // in fragDashBottom is replaced with a back stack entry so Back returns to
                    // this list.
                    data.put("personcode",Objects.requireNonNull(personalDetailMap.get("personcode")).toString());
                    data.put("personname",personalDetailMap.get("alias").toString());
                    data.put("actiontype","UPDATE");
                    bundle.putSerializable("statutorydetail", data);
                    fragment.setArguments(bundle);
                    if (getFragmentManager() != null) {
                        getFragmentManager().beginTransaction().replace(R.id.fragDashBottom, fragment).addToBackStack("PersonDetailsFragment").commit();
                    }
                }

                @Override
                public void DeleteStatutoryDetails(HashMap<String, Object> data) {
                    StatutoryFragment fragment = new StatutoryFragment();
                    Bundle bundle = new Bundle();
                    // Same flow as update but with action "DELETE"; both callbacks read
                    // personalDetailMap, which is set from the arguments before any row can be
                    // tapped.
                    data.put("personcode",Objects.requireNonNull(personalDetailMap.get("personcode")).toString());
                    data.put("personname",Objects.requireNonNull(personalDetailMap.get("alias")).toString());
                    data.put("actiontype","DELETE");
                    bundle.putSerializable("statutorydetail", data);
                    fragment.setArguments(bundle);
                    if (getFragmentManager() != null) {
                        getFragmentManager().beginTransaction().replace(R.id.fragDashBottom, fragment).addToBackStack("PersonDetailsFragment").commit();
                    }
                }
            });

            // Arguments are read before getData because the request URL takes the target person
            // code from personalDetailMap.
            Bundle bundle = this.getArguments();
            personalDetailMap = null;
            this.isEdit = false;
            if (bundle != null) {
                if (bundle.containsKey("persondetails")) {
                    this.isEdit = true;
                    personalDetailMap = (HashMap<String, Object>) bundle.getSerializable("persondetails");
                }
            }

            getData();

        }
        return rootview;
    }

    private void getData() {


        // The query carries the logged-in person and facility from the session and the target
        // person from the arguments.
        String urlStatutory = BuildConfig.SERVER_URL + "managedata.do?action=GETSTATUTORYINFO&loginpersoncode=" + this.personCode + "&facilitycode=" + this.facilityCode + "&targetpersoncode=" + personalDetailMap.get("personcode");
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(urlStatutory);
        // The process number tags this request so processIncomingData handles only responses
        // carrying 1133.
        volleyRequestResponseObject.setProcessNumber(1133);
        VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
        volleyTask.getAsyncData();

    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject volleyRequestResponseObject) {
        // Any result other than "SUCCESS" leaves the list and adapter untouched.
        if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS")) {

            int processId = volleyRequestResponseObject.getProcessNumber();
            if(processId==1133){
                // Clearing first keeps a repeated response from duplicating rows; if parsing
                // throws partway, rows added before the exception stay and the adapter is still
                // notified.
                statutoryList.clear();
                try {
                    JSONArray resArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                    // Only the first element decides how the array is read; an empty array throws
                    // here, the exception is caught and the list stays empty.
                    JSONObject jObject = resArray.getJSONObject(0);
                    // A first object with a "[]" key is added as a single row.
                    if (jObject.has("[]")) {
                        JSONObject innerObj = resArray.getJSONObject(0);
                        statutoryList.add(Converters.toMap(innerObj));
                    }
                    // A first object with "personcode" means every element is a record, so all of
                    // them become rows, e.g. a three-element array gives three rows.
                    if (jObject.has("personcode")) {

                        for (int i = 0; i < resArray.length(); i++) {
                            statutoryList.add(Converters.toMap(resArray.getJSONObject(i)));
                        }
                    }

                }
                catch (Exception e){
                    e.printStackTrace();
                }
                // Runs after the try/catch, so the list view refreshes even when parsing failed.
                statutoryListViewAdapter.notifyDataSetChanged();
            }


        }
    }


    public void onDestroy() {
        super.onDestroy();
        // References are dropped when the fragment is destroyed; isEdit goes back to false to
        // match the state before arguments are read.
        this.statutoryListViewAdapter=null;
        this.statutoryList=null;
        this.personalDetailMap=null;
        this.isEdit=false;
    }
}
