/*
 * Shows the facility's gates in a grid and lets the user pick the gate to work at. Gates come from
 * the application-wide facilityGateList in GlobalVariables. getData asks the server for that list
 * only when it is empty; otherwise it goes straight to processGateList. Either way,
 * processGateList ends up building gateVisitTypeList, which maps each gate id to its visit-type
 * details taken from facilityVisitTypeDetailMap. Tapping a gate opens a confirmation dialog, and
 * confirming stores the gate's name and id in the session before handing back to the host
 * activity.
 */
package com.peldafen.smartcommunity.visitor;
import com.peldafen.smartcommunity.BuildConfig;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.VisitorGateSelectorAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class GateSelectionFragment extends BaseFragment implements AdapterView.OnItemClickListener
{
    /**
     * Cached between calls to onCreateView so the layout is inflated and wired only once per view
     * lifetime; onDestroyView sets it back to null so the next creation rebuilds everything.
     */
    private View rootView=null;

    private GridView grdGateView;
    private SwipeRefreshLayout swipeRefresh;

    private VisitorGateSelectorAdapter gateSelectorAdapter;

    public GateSelectionFragment()
    {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The grid, adapter and refresh listener are created only when a connection is available,
        // so grdGateView, gateSelectorAdapter and swipeRefresh can stay null, which is why later
        // code checks the adapter and swipeRefresh for null.
        if (rootView == null)
        {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.fragment_gate_selection, container, false);

            boolean isConnectionAvailable = ((BaseActivity) getActivity()).isConnected();
            if(isConnectionAvailable)
            {
                // Lifts all StrictMode checks for the calling thread, which here is the one
                // running onCreateView.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                // Fills the inherited personCode and facilityCode that getGateList puts into its
                // request URL.
                HashMap<String, String> user = session.getUserDetails();
                personCode = user.get("LOGINPERSON_CODE");
                facilityCode = user.get("FACILITY_CODE");

                // The stored gate code is handed to the adapter together with the shared gate
                // list.
                String gateSelectedCode = session.getGateSelectedCode();

                gateSelectorAdapter = new VisitorGateSelectorAdapter(getActivity(), ((GlobalVariables) getActivity().getApplication()).facilityGateList, gateSelectedCode);

                grdGateView = (GridView) rootView.findViewById(R.id.grdGateView);
                grdGateView.setAdapter(gateSelectorAdapter);
                grdGateView.setOnItemClickListener(this);

                swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefresh);
                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
                {
                    @Override
                    public void onRefresh()
                    {
                        swipeRefresh.setRefreshing(true);
                        // A pull-to-refresh repeats getData; when the gate list is already filled,
                        // no request goes out and processGateList alone stops the spinner.
                        getData();
                    }
                });

            }
        }

        // Runs on every call to onCreateView, including when a cached rootView is returned
        // unchanged.
        setHasOptionsMenu(true);
        ((BaseActivity) getActivity()).showBackButton(true);

        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getActivity().setTitle(R.string.title_gate_selection);

        // Called on every view creation, whether or not the view was inflated again.
        getData();

        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        grdGateView = null;
        rootView = null;
        gateSelectorAdapter = null;
        swipeRefresh = null;
    }

    /**
     * Chooses between loading and reusing: an empty facilityGateList (size 0) triggers a server
     * request, while a list already filled, for example by ManageVisitTabbedActivity, is processed
     * at once.
     */
    private void getData()
    {
        if( ((GlobalVariables) getActivity().getApplication()).facilityGateList.size() == 0 )
        {
            getGateList();
        }
        else
        {
            processGateList();
        }
    }

    private void getGateList()
    {
        String gateListUrl = BuildConfig.SERVER_URL + "managevisitor.do?action=GETFACILITYGATELIST&facilitycode="+facilityCode+"&personcode="+personCode;
        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        volleyRequestResponseObject.setUrl(gateListUrl);
        // The number 1015 is the value matched by the case in processIncomingData that parses this
        // reply.
        volleyRequestResponseObject.setProcessNumber(1015);

        VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
        volleyTask.getAsyncData();
    }

    /**
     * For each gate, splits the comma-separated facilityvisittypeid value and looks each id up in
     * facilityVisitTypeDetailMap; for example "3,7" becomes the list [details of 3, details of 7],
     * stored under the gate's gateid. An id that is missing from the map adds a null entry,
     * because HashMap.get returns null. Every gate map must contain both gateid and
     * facilityvisittypeid, since toString is called on each value.
     */
    private void processGateList()
    {
        for (HashMap<String, Object> gate : ((GlobalVariables) getActivity().getApplication()).facilityGateList)
        {
            String gateId = gate.get("gateid").toString();
            String visitTypeIdsStr = gate.get("facilityvisittypeid").toString();
            String[] visitTypeIds = visitTypeIdsStr.split(",");
            ArrayList<HashMap<String, Object>> visitTypes = new ArrayList<>();
            for(int i = 0; i < visitTypeIds.length; i++)
            {
                String visitTypeId = visitTypeIds[i];
                visitTypes.add(((GlobalVariables) getActivity().getApplication()).facilityVisitTypeDetailMap.get(visitTypeId));
            }
            ((GlobalVariables) getActivity().getApplication()).gateVisitTypeList.put(gateId, visitTypes);
        }
        // the adapter is only created when a connection was available
        if (gateSelectorAdapter != null)
        {
            gateSelectorAdapter.notifyDataSetChanged();
        }
        if (swipeRefresh != null)
        {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject volleyRequestResponseObject)
    {
        // Any result other than SUCCESS only stops the refresh spinner and leaves the cached gate
        // list untouched.
        if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS"))
        {
            int volleyRequestProcessNumber = volleyRequestResponseObject.getProcessNumber();

            switch (volleyRequestProcessNumber)
            {
                case 1015:

                    if (swipeRefresh != null)
                    {
                        swipeRefresh.setRefreshing(false);
                    }

                    ((GlobalVariables) getActivity().getApplication()).facilityGateList.clear();

                    // The list is cleared first so a reply replaces the old gates instead of
                    // appending to them; if parsing throws partway, the entries added so far
                    // remain and processGateList is skipped.
                    try
                    {
                        JSONArray facilityGateListArray = new JSONArray(volleyRequestResponseObject.getResponseString());

                        for (int i = 0; i < facilityGateListArray.length(); i++)
                        {
                            JSONObject jsonObject = facilityGateListArray.getJSONObject(i);

                            // A row that carries errmsg is shown as a toast and left out of the
                            // list; every other row is converted to a map and added.
                            if (jsonObject.has("errmsg"))
                            {
                                String errmsg = jsonObject.getString("errmsg");
                                Toast.makeText(getActivity(), errmsg, Toast.LENGTH_SHORT).show();
                            }
                            else
                            {
                                HashMap<String, Object> gateMap = Converters.toMap(jsonObject);

                                ((GlobalVariables) getActivity().getApplication()).facilityGateList.add(gateMap);
                            }
                        }

                        // Rebuilds the per-gate visit types and refreshes the grid once all rows
                        // are in.
                        processGateList();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    break;
            }
        }
        else if (swipeRefresh != null)
        {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Reacts only to clicks in the gate grid.
        if(parent.getId() == R.id.grdGateView)
        {
            // The click position is used directly as an index into facilityGateList, so the
            // adapter has to show the gates in that list's order.
            final HashMap gate = ((GlobalVariables) getActivity().getApplication()).facilityGateList.get(position);
            String gateName = gate.get("gatename").toString();

            if(gateName != null)
            {
                // setup the alert builder
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Gates");

                builder.setMessage("Do you really want to change gate to '"+gateName+"' ?");

                builder.setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // The gate map captured from the click is what gets saved.
                        setGateSelection(gate);

                        dialog.dismiss();
                    }
                });

                builder.setNegativeButton(getString(R.string.btn_cancel), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                    }
                });

                // With cancelling turned off, the dialog can be closed only through its buttons;
                // AlertDialog dismisses itself after either button's handler runs.
                builder.setCancelable(false);

                // create and show the alert dialog
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }

    /**
     * Saves the gate name and gateid to the session, where ManageVisitTabbedActivity's doNext
     * reads the name to choose its starting tab. It then passes control to the host activity's
     * back handling.
     */
    private void setGateSelection(HashMap<String, Object> gate)
    {
        String gateName = gate.get("gatename").toString();
        String gateId = gate.get("gateid").toString();

        session.setGateSelected(gateName);
        session.setGateSelectedCode(gateId);

        getActivity().onBackPressed();
    }
}
