/*
 * Hosts three tabs (gate selection, adding a visit and the visit list) that all share one content
 * area, swapping a fragment into it for each tab. After a login check, it asks for the call
 * permission and then the record-audio permission, in that order, before loading four reference
 * lists into GlobalVariables. Each list is fetched from the server only when its application-wide
 * copy is empty. Four flags track which lists are ready, and doNext runs once after the requests
 * are issued and again after each reply. Once both gates and visit types are ready, doNext builds
 * the per-gate visit types. When all four are ready, it opens the gate-selection tab if no gate is
 * stored, and the visit-list tab otherwise.
 */
package com.peldafen.smartcommunity.visitor;
import com.peldafen.smartcommunity.BuildConfig;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TabHost;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.SessionCreator;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ManageVisitTabbedActivity extends BaseActivity implements TabHost.OnTabChangeListener
{
    /**
     * Tag used by the Log call in onTabChanged.
     */
    private static String TAG = "TabbedActivity";
    private TabHost tabHost;

    /**
     * Each flag is set to true at the start of its fetch method, set back to false only when a
     * request is actually sent, and set to true again once that reply is handled, whether or not
     * it succeeded. doNext navigates only when all four are true.
     */
    private boolean gotAuthMethods=false;
    private boolean gotVisitorTypes=false;
    private boolean gotTransportMethods=false;
    private boolean gotGates=false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        session=new SessionCreator(getApplicationContext());
        // When checkLogin returns false, onCreate stops before the layout, tabs or data loading
        // are set up.
        if(!session.checkLogin())
        {
            return;
        }

        //set portrait mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_manage_visit_tabbed);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        HashMap<String, String> user = session.getUserDetails();
        personCode = user.get("LOGINPERSON_CODE");
        facilityCode = user.get("FACILITY_CODE");
        // subscriberCode is filled here along with the person and facility codes.
        subscriberCode = user.get("SUBSCRIBER_CODE");

        //tabHost creation
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // TabHost.setup must run before addTab when the TabHost comes from a layout rather than
        // from a TabActivity.
        tabHost.setup();

        TabHost.TabSpec tabSpec = tabHost.newTabSpec("Tab1");
        // All three tabs point at the same tvTest content view; what actually appears is the
        // fragment that changeTab places in android.R.id.tabcontent.
        tabSpec.setContent(R.id.tvTest);
        tabSpec.setIndicator("Gate Selection");
        tabHost.addTab(tabSpec);

        tabSpec = tabHost.newTabSpec("Tab2");
        tabSpec.setContent(R.id.tvTest);
        tabSpec.setIndicator("Add Visit");
        tabHost.addTab(tabSpec);

        tabSpec = tabHost.newTabSpec("Tab3");
        tabSpec.setContent(R.id.tvTest);
        tabSpec.setIndicator("Visit List");
        tabHost.addTab(tabSpec);

        // The listener is registered only after all three tabs exist.
        tabHost.setOnTabChangedListener(this);

        checkReadPermissions();
    }

    /**
     * Starts a chain of steps: the CALL_PHONE check (request code 104), then RECORD_AUDIO (request
     * code 106), then getData. Each step moves on straight away when its permission is already
     * granted.
     */
    private void checkReadPermissions()
    {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
        {
            requestPermissionsFormBase(new String[]{Manifest.permission.CALL_PHONE, }, 104);
        }
        else
        {
            getRecordCallPermission();
        }
    }

    private void getRecordCallPermission()
    {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
        {
            requestPermissionsFormBase(new String[]{Manifest.permission.RECORD_AUDIO, }, 106);
        }
        else
        {
            getData();
        }
    }

    /**
     * Moves to the next step of the chain whatever grantResults contains, so data still loads
     * after a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode)
        {
            case 104:
            {
                getRecordCallPermission();
            }
            break;

            case 106:
            {
                getData();
            }
            break;
        }
    }

    /**
     * Sends up to four requests and then calls doNext once. When every list is already cached, all
     * four flags are true and doNext navigates immediately; otherwise the replies arrive through
     * processIncomingData, each ending in doNext.
     */
    private void getData()
    {
        getAuthMethodList();
        getTransportMethods();
        getVisitorTypes();
        getGateList();

        doNext();
    }

    private void getGateList()
    {
        // Set to true first so that a cached list counts as ready; it becomes false only while a
        // request is pending.
        gotGates = true;
        if( ((GlobalVariables) getApplication()).facilityGateList.size() == 0)
        {
            gotGates = false;
            String gateListUrl = BuildConfig.SERVER_URL + "managevisitor.do?action=GETFACILITYGATELIST&facilitycode="+facilityCode+"&personcode="+personCode;
            VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
            volleyRequestResponseObject.setUrl(gateListUrl);
            volleyRequestResponseObject.setProcessNumber(1015);

            VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
            volleyTask.getAsyncData();
        }
    }

    @Override
    public void onTabChanged(String tabId)
    {
        Log.d(TAG, "onTabChanged(): tabId=" + tabId);

        Bundle bundle = new Bundle();
        changeTab(tabId, bundle);
    }

    /**
     * Replaces whatever is in layoutId with the fragment, tagged "Tab " plus the position, for
     * example "Tab 2". The transaction is not added to the back stack.
     */
    public void updateTab(int layoutId, Fragment fragment, int tabPosition)
    {
        String tag = "Tab " + tabPosition;

        getSupportFragmentManager()
                .beginTransaction()
                .replace(layoutId, fragment, tag).commit();
    }

    public void getAuthMethodList()
    {
        gotAuthMethods = true;
        // Readiness is judged by facilityAuthMethodMap alone, although both that map and the
        // detail list are refilled from the same reply.
        if( ((GlobalVariables) getApplication()).facilityAuthMethodMap.size() == 0)
        {
            gotAuthMethods = false;
            String apiUrl = BuildConfig.SERVER_URL + "managevisitor.do?action=GETFACILITYAUTHORIZATIONLIST&facilitycode="+facilityCode;
            VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
            volleyRequestResponseObject.setUrl(apiUrl);
            volleyRequestResponseObject.setProcessNumber(1005);

            VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
            volleyTask.getAsyncData();
        }
    }

    private void getVisitorTypes()
    {
        gotVisitorTypes = true;
        if( ((GlobalVariables) getApplication()).facilityVisitorTypeList.size() == 0 )
        {
            gotVisitorTypes = false;
            String visitorTypeListUrl = BuildConfig.SERVER_URL + "managevisitor.do?action=GETFACILITYVISITTYPELIST&facilitycode="+facilityCode;
            VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
            volleyRequestResponseObject.setUrl(visitorTypeListUrl);
            volleyRequestResponseObject.setProcessNumber(1006);

            VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
            volleyTask.getAsyncData();
        }
    }

    private void getTransportMethods()
    {
        gotTransportMethods = true;
        if( ((GlobalVariables) getApplication()).facilityTransportMethodList.size() == 0 )
        {
            gotTransportMethods = false;
            String apiUrl = BuildConfig.SERVER_URL + "managevisitor.do?action=GETTRANSPORTATIONMODELIST&facilitycode="+facilityCode;
            VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
            volleyRequestResponseObject.setUrl(apiUrl);
            volleyRequestResponseObject.setProcessNumber(1007);

            VolleyTask volleyTask = new VolleyTask(volleyRequestResponseObject);
            volleyTask.getAsyncData();
        }
    }

    @Override
    public void processIncomingData(VolleyRequestResponseObject volleyRequestResponseObject)
    {
        // The process number set when each request was built chooses which list the reply fills.
        // Each case clears and refills its list only on SUCCESS, but marks its flag ready in every
        // case, so a failed request never blocks doNext.
        int volleyRequestProcessNumber = volleyRequestResponseObject.getProcessNumber();

        switch (volleyRequestProcessNumber)
        {
            case 1007:

                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS"))
                {
                    ((GlobalVariables) getApplication()).facilityTransportMethodList.clear();

                    // If parsing throws partway, the rows added so far are kept and the stack
                    // trace is printed.
                    try
                    {
                        JSONArray facilityTransportMethodListArray = new JSONArray(volleyRequestResponseObject.getResponseString());

                        for( int i = 0; i < facilityTransportMethodListArray.length(); i++)
                        {
                            JSONObject jsonObject = facilityTransportMethodListArray.getJSONObject(i);

                            if (jsonObject.has("errmsg"))
                            {
                                String errmsg = jsonObject.getString("errmsg");
                                Toast.makeText(this, errmsg, Toast.LENGTH_SHORT).show();
                            }
                            else
                            {
                                HashMap<String, Object> transportMap = Converters.toMap(jsonObject);

                                ((GlobalVariables) getApplication()).facilityTransportMethodList.add(transportMap);
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                // Marked ready even after a failure, so navigation goes ahead with whatever the
                // list holds.
                gotTransportMethods = true;

                doNext();
                break;
            case 1005:

                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS"))
                {
                    ((GlobalVariables) getApplication()).facilityAuthMethodDetailList.clear();
                    ((GlobalVariables) getApplication()).facilityAuthMethodMap.clear();

                    // Every row is both appended to facilityAuthMethodDetailList and stored in
                    // facilityAuthMethodMap under its facilityauthmethodid; when two rows share an
                    // id, the map keeps the later one while the list keeps both.
                    try
                    {
                        JSONArray facilityAuthMethodListArray = new JSONArray(volleyRequestResponseObject.getResponseString());

                        for (int i=0; i<facilityAuthMethodListArray.length(); i++)
                        {
                            JSONObject jsonObject = facilityAuthMethodListArray.getJSONObject(i);

                            if (jsonObject.has("errmsg"))
                            {
                                String errmsg = jsonObject.getString("errmsg");

                                Toast.makeText(this, errmsg, Toast.LENGTH_SHORT).show();
                            }
                            else
                            {
                                HashMap<String, Object> authMethodMap = Converters.toMap(jsonObject);

                                ((GlobalVariables) getApplication()).facilityAuthMethodDetailList.add(authMethodMap);

                                String facilityAuthMethodCode = authMethodMap.get("facilityauthmethodid").toString();
                                ((GlobalVariables) getApplication()).facilityAuthMethodMap.put(facilityAuthMethodCode, authMethodMap);

                            }
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                gotAuthMethods = true;

                doNext();
                break;
            case 1006:

                // Only facilityVisitorTypeList is cleared; facilityVisitTypeDetailMap is updated
                // with put, so a new row replaces any earlier entry that has the same id.
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS"))
                {
                    ((GlobalVariables) getApplication()).facilityVisitorTypeList.clear();

                    try
                    {
                        JSONArray facilityVisitTypeListArray = new JSONArray(volleyRequestResponseObject.getResponseString());
                        for (int i = 0; i < facilityVisitTypeListArray.length(); i++)
                        {
                            JSONObject jsonObject = facilityVisitTypeListArray.getJSONObject(i);

                            if (jsonObject.has("errmsg"))
                            {
                                String errmsg = jsonObject.getString("errmsg");

                                Toast.makeText(this, errmsg, Toast.LENGTH_SHORT).show();
                            }
                            else
                            {
                                HashMap<String, Object> visitorTypeMap = Converters.toMap(jsonObject);

                                // This id is the key that doNext and GateSelectionFragment use to
                                // look up the visit types named in each gate's
                                // facilityvisittypeid.
                                String visitTypeId = visitorTypeMap.get("facilityvisittypeid").toString();

                                ((GlobalVariables) getApplication()).facilityVisitorTypeList.add(visitorTypeMap);
                                ((GlobalVariables) getApplication()).facilityVisitTypeDetailMap.put(visitTypeId, visitorTypeMap);
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                gotVisitorTypes = true;

                doNext();
                break;
            case 1015:

                // Parses the gate list the same way GateSelectionFragment does for its case 1015,
                // but leaves building the visit types to doNext.
                if (volleyRequestResponseObject.getProcessResult().equals("SUCCESS"))
                {
                    ((GlobalVariables) getApplication()).facilityGateList.clear();

                    try
                    {
                        JSONArray facilityGateListArray = new JSONArray(volleyRequestResponseObject.getResponseString());

                        for (int i = 0; i < facilityGateListArray.length(); i++)
                        {
                            JSONObject jsonObject = facilityGateListArray.getJSONObject(i);

                            if (jsonObject.has("errmsg"))
                            {
                                String errmsg = jsonObject.getString("errmsg");
                                Toast.makeText(this, errmsg, Toast.LENGTH_SHORT).show();
                            }
                            else
                            {
                                HashMap<String, Object> gateMap = Converters.toMap(jsonObject);

                                ((GlobalVariables) getApplication()).facilityGateList.add(gateMap);

                            }
                        }

                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }

                gotGates = true;

                doNext();
                break;
        }
    }

    private void doNext()
    {
        // Needs both gates and visit types, because each gate's visit types are looked up by id.
        // For example, a gate whose facilityvisittypeid is "2,5" gets the list [details of 2,
        // details of 5] in gateVisitTypeList, with null for any id not in
        // facilityVisitTypeDetailMap. Gates that are null or have no gateid are skipped.
        if(gotGates && gotVisitorTypes)
        {
            for (HashMap<String, Object> gate : ((GlobalVariables) getApplication()).facilityGateList)
            {
                if(gate != null && gate.containsKey("gateid"))
                {
                    String gateId = gate.get("gateid").toString();
                    String visitTypeIdsStr = gate.get("facilityvisittypeid").toString();
                    String[] visitTypeIds = visitTypeIdsStr.split(",");
                    ArrayList<HashMap<String, Object>> visitTypes = new ArrayList<>();
                    for (int i = 0; i < visitTypeIds.length; i++)
                    {
                        String visitTypeId = visitTypeIds[i];
                        visitTypes.add(((GlobalVariables) getApplication()).facilityVisitTypeDetailMap.get(visitTypeId));
                    }
                    ((GlobalVariables) getApplication()).gateVisitTypeList.put(gateId, visitTypes);
                }
            }
        }

        // Runs on every call once all four lists are ready, so each later call to doNext moves to
        // a tab again.
        if(gotAuthMethods && gotTransportMethods && gotVisitorTypes && gotGates)
        {
            String gateSelected = session.getGateSelected();

            // An empty stored gate name means no gate has been chosen yet, so gate selection (tab
            // 0) is shown; otherwise the visit list (tab 2) is shown. getGateSelected must not
            // return null here.
            if(gateSelected.equals(""))
            {
                moveToTab(0, new Bundle());
            }
            else
            {
                moveToTab(2, new Bundle());
            }
        }
    }

    /**
     * One instance of each fragment is kept and reused every time its tab is shown.
     */
    private final GateSelectionFragment gateSelectionFragment = new GateSelectionFragment();
    private final VisitStepFragment visitStepFragment = new VisitStepFragment();
    private final VisitListFragment visitListFragment = new VisitListFragment();
    @Override
    public void moveToTab(int tabPosition, Bundle bundle)
    {
        // Selects the tab in the widget and then places the matching fragment; positions 0 to 2
        // map to Tab1 to Tab3, and any other position only calls setCurrentTab.
        tabHost.setCurrentTab(tabPosition);
        switch (tabPosition)
        {
            case 0:

                changeTab("Tab1", bundle);
                break;
            case 1:
                changeTab("Tab2", bundle);
                break;

            case 2:

                changeTab("Tab3", bundle);
                break;

        }
    }

    private void changeTab(String tabId, Bundle bundle)
    {
        if (tabId.equalsIgnoreCase("Tab1"))
        {
            updateTab(android.R.id.tabcontent, gateSelectionFragment, 0);
        }
        else if (tabId.equalsIgnoreCase("Tab2"))
        {
            // Only the visit-step fragment receives the bundle, as its arguments.
            visitStepFragment.setArguments(bundle);
            updateTab(android.R.id.tabcontent, visitStepFragment, 1);
        }
        else if (tabId.equalsIgnoreCase("Tab3"))
        {

            updateTab(android.R.id.tabcontent, visitListFragment, 2);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Reports the menu as shown without inflating any items here.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle item selection
        switch (item.getItemId())
        {
            // The toolbar's up arrow is handled the same way as the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:{
                return super.onOptionsItemSelected(item);
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // With more than one back-stack entry, the top one is popped; with exactly one, the
        // activity finishes; with none, the default back behaviour applies. updateTab never adds
        // entries, so this count comes only from transactions made elsewhere.
        if(getSupportFragmentManager().getBackStackEntryCount() > 1)
        {
            getSupportFragmentManager().popBackStackImmediate();
        }
        else if(getSupportFragmentManager().getBackStackEntryCount() == 1)
        {
            finish();
        }
        else
        {
            super.onBackPressed();
        }
    }
}
