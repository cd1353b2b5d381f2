/*
 * Shows the logged-in person's visitors in three tabs: waiting approval, upcoming and history.
 * Each tab is backed by a fragment that is swapped into the tab content area. On creation the
 * screen fills a unit spinner from application-wide data and sends four server requests, for
 * transport methods, visitor types, gates and authorization methods. processIncomingData stores
 * each parsed reply in the shared GlobalVariables application object and sets a per-request flag,
 * and doNext opens the first tab only once all four flags are set. Fragments register as observers
 * and receive the unit code whenever the user picks a unit.
 */
package com.peldafen.smartcommunity.visitor;
import com.peldafen.smartcommunity.BuildConfig;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.ActivityFragmentObserver;
import com.peldafen.smartcommunity.ActivityFragmentSubject;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.SessionCreator;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyVisitorActivity extends BaseActivity implements TabHost.OnTabChangeListener, ActivityFragmentSubject, View.OnFocusChangeListener

{

    private TabHost tabHost;
    private FrameLayout fragUnits;
    private LinkedHashMapAdapter lhmUnit;
    private SearchableSpinner spUnit;
    /**
     * Fragments currently listening for unit changes. register keeps this list free of duplicates,
     * and notifyObservers walks it in registration order.
     */
    private List<ActivityFragmentObserver> observers = new ArrayList<>();
    /**
     * One flag per startup request. A flag becomes true once its reply has been handled, whether
     * or not it succeeded, and doNext opens the first tab only when all four are true.
     */
    private boolean gotVisitorTypes = false, gotTransportMethods = false, gotGates = false, gotAuthMethods = false;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        session = new SessionCreator(getApplicationContext());
        // Without a logged-in session nothing below runs, so no layout is set and no requests are
        // sent.
        if (!session.checkLogin())
            return;

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_my_visitor);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // enabling action bar app icon as up navigation
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // get user data from session
        HashMap<String, String> user = session.getUserDetails();

        // person code
        personCode = user.get("LOGINPERSON_CODE");
        // These session values, together with personCode, become query parameters in the request
        // URLs built below.
        facilityCode = user.get("FACILITY_CODE");
        subscriberCode = user.get("SUBSCRIBER_CODE");

        fragUnits = findViewById(R.id.fragUnits);
        spUnit = findViewById(R.id.spUnit123);
        // The adapter takes its entries from the application-wide availableUnitData map, so the
        // spinner lists whatever units were loaded before this screen opened.
        lhmUnit = new LinkedHashMapAdapter<String, String>(MyVisitorActivity.this, android.R.layout.simple_spinner_item, ((GlobalVariables)getApplication()).availableUnitData);

        spUnit.setAdapter(lhmUnit);
        spUnit.setTitle("Select Unit Name");
        // Listening for focus lets onFocusChange hide the soft keyboard once the spinner loses
        // focus.
        spUnit.setOnFocusChangeListener(this);
        spUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the chosen unit in the application object, then pushes its code to every
                // registered fragment. For example, picking the second row reads the key and value
                // of entry 1.
                if (i > -1) {
                    Map.Entry en = lhmUnit.getItem(i);
                    ((GlobalVariables)getApplication()).selectedUnitCode = (String) en.getKey();
                    ((GlobalVariables)getApplication()).selectedUnitName = (String) en.getValue();
                    notifyObservers(((GlobalVariables)getApplication()).selectedUnitCode);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // setup must run before tabs are added when the TabHost is found with findViewById.
        tabHost = (TabHost) findViewById (android.R.id.tabhost);
        tabHost.setup();

        TabHost.TabSpec spec1 = tabHost.newTabSpec("Tab1");
        // All three tabs point at the same placeholder view. The visible content is the fragment
        // that onTabChanged or moveToTab puts into the tab content container.
        spec1.setContent(R.id.tvTest);
        spec1.setIndicator("Waiting Approval");

        tabHost.addTab(spec1);

        TabHost.TabSpec spec2 = tabHost.newTabSpec("Tab2");
        spec2.setContent(R.id.tvTest);
        spec2.setIndicator("Upcoming");

        tabHost.addTab(spec2);

        TabHost.TabSpec spec3 = tabHost.newTabSpec("Tab3");
        spec3.setContent(R.id.tvTest);
        spec3.setIndicator("History");

        tabHost.addTab(spec3);
        // The listener is attached after the tabs are added, so adding them does not fire
        // onTabChanged. The first fragment comes from moveToTab once the startup data arrives.
        tabHost.setOnTabChangedListener(this);

        getData();

    }

    /**
     * Sends all four requests without waiting for any of them. Replies may come back in any order,
     * which is why each reply sets its own flag and then calls doNext.
     */
    private void getData() {
        getTransportMethods();
        getVisitorTypes();
        getGateList();
        getAuthMethodList();
    }

    private void getGateList() {
        // Gates are fetched on every open, and the reply is handled under process number 1015.
        String url = BuildConfig.SERVER_URL + "managevisitor.do?action=GETFACILITYGATELIST&facilitycode=" + facilityCode + "&personcode=" + personCode;
        VolleyRequestResponseObject vro = new VolleyRequestResponseObject();
        vro.setUrl(url);
        vro.setProcessNumber(1015);
        VolleyTask vt = new VolleyTask(vro);
        vt.getAsyncData();
        gotGates = false;
    }

    public void getAuthMethodList() {
        // If the application already holds preauthorized methods from an earlier load, the request
        // is skipped and the flag stays true, so doNext does not wait for it. An empty map causes
        // a new request, including a map left empty because no method was preauthorized.
        gotAuthMethods = true;
        if (((GlobalVariables)getApplication()).facilityAuthMethodMap.size() == 0) {
            gotAuthMethods = false;
            String url = BuildConfig.SERVER_URL + "managevisitor.do?action=GETFACILITYAUTHORIZATIONLIST" + "&facilitycode=" + facilityCode;
            VolleyRequestResponseObject vro = new VolleyRequestResponseObject();
            vro.setUrl(url);
            vro.setProcessNumber(1005);
            VolleyTask vt = new VolleyTask(vro);
            vt.getAsyncData();
        }
    }

    @Override
    public void onTabChanged(String tabId) {

        // Tab1, and any tab id not matched below, falls back to the waiting-visitors fragment at
        // position 0.
        Fragment fragment = new MyWaitingVisitorsFragment();
        int pos=0;

        Bundle bundle = new Bundle();
        if (tabId.equalsIgnoreCase("Tab1"))
        {
            bundle.putSerializable("datastatus", "WAITING");
        }
        else if (tabId.equalsIgnoreCase("Tab2"))
        {
            // Tab2 passes the status NEW here, while moveToTab passes UPCOMING for the same tab
            // index.
            bundle.putSerializable("datastatus", "NEW");
            fragment = new MyNewVisitorFragment();
            pos=1;
        }
        else if (tabId.equalsIgnoreCase("Tab3"))
        {
            bundle.putSerializable("datastatus", "HISTORY");
            fragment = new MyVisitorHistoryFragment();
            pos=2;
        }
        fragment.setArguments(bundle);
        updateTab(android.R.id.tabcontent, fragment, pos);
    }

    public void updateTab(int id, Fragment fragment, int pos)
    {
        // The fragment is tagged "Tab " plus its position, for example "Tab 2" for history. The
        // replace is not added to the back stack, so switching tabs adds no entries that
        // onBackPressed would pop.
        String tabTag = "Tab "+ pos;
        getSupportFragmentManager().beginTransaction()
                .replace(id, fragment, tabTag)
                .commit();
    }

    private void getVisitorTypes() {
        // Visitor types are fetched on every open, and the reply is handled under process number
        // 1006.
        String url = BuildConfig.SERVER_URL + "managevisitor.do?action=GETFACILITYVISITTYPELIST" + "&facilitycode=" + facilityCode;
        VolleyRequestResponseObject vro = new VolleyRequestResponseObject();
        vro.setUrl(url);
        vro.setProcessNumber(1006);
        VolleyTask vt = new VolleyTask(vro);
        vt.getAsyncData();
        gotVisitorTypes = false;
    }

    private void getTransportMethods() {
        // Transport methods are fetched on every open, and the reply is handled under process
        // number 1007.
        String url = BuildConfig.SERVER_URL + "managevisitor.do?action=GETTRANSPORTATIONMODELIST" + "&facilitycode=" + facilityCode;
        VolleyRequestResponseObject vro = new VolleyRequestResponseObject();
        vro.setUrl(url);
        vro.setProcessNumber(1007);
        VolleyTask vt = new VolleyTask(vro);
        vt.getAsyncData();
        gotTransportMethods = false;
    }


    @Override
    public void processIncomingData(VolleyRequestResponseObject results) {
        // Routes each reply by the process number its request was sent with. In every case the
        // flag is set and doNext runs, even when the result is not SUCCESS or parsing throws. A
        // failed request therefore still lets startup finish, using whatever data the application
        // object already held.
        switch (results.getProcessNumber()) {
            case 1005:
                if (results.getProcessResult().equals("SUCCESS")) {
                    ((GlobalVariables)getApplication()).facilityAuthMethodDetailList.clear();
                    ((GlobalVariables)getApplication()).facilityAuthMethodMap.clear();
                    try {
                        JSONArray ja = new JSONArray(results.getResponseString());
                        for (int i = 0; i < ja.length(); i++) {
                            JSONObject jo = ja.getJSONObject(i);
                            // An element carrying errmsg is shown as a toast and skipped, and the
                            // elements after it are still read.
                            if (jo.has("errmsg"))
                                Toast.makeText(this, jo.getString("errmsg"), Toast.LENGTH_SHORT).show();
                            else {
                                HashMap method = Converters.toMap(jo);
                                ((GlobalVariables)getApplication()).facilityAuthMethodDetailList.add(method);
                                if (method.get("visitauthmethodcode").toString().equals("PREAUTHORIZED")) {
                                    String methodid = method.get("facilityauthmethodid").toString();
                                    ((GlobalVariables)getApplication()).facilityAuthMethodMap.put(methodid, method);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A parse failure stops the loop at the failing element, and entries added
                        // before it stay in place.
                        e.printStackTrace();
                    }
                }
                gotAuthMethods = true;
                doNext();
                break;
            case 1006:
                if (results.getProcessResult().equals("SUCCESS")) {
                    ((GlobalVariables)getApplication()).facilityVisitorTypeList.clear();
                    try {
                        JSONArray ja = new JSONArray(results.getResponseString());
                        for (int i = 0; i < ja.length(); i++) {
                            HashMap vtype = Converters.toMap(ja.getJSONObject(i));
                            String visittypeid = vtype.get("facilityvisittypeid").toString();
                            ((GlobalVariables)getApplication()).facilityVisitorTypeList.add(vtype);
                            ((GlobalVariables)getApplication()).facilityVisitTypeDetailMap.put(visittypeid, vtype);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                gotVisitorTypes = true;
                doNext();
                break;
            case 1007:
                if (results.getProcessResult().equals("SUCCESS")) {
                    ((GlobalVariables)getApplication()).facilityTransportMethodList.clear();
                    try {
                        JSONArray ja = new JSONArray(results.getResponseString());
                        for (int i = 0; i < ja.length(); i++) {
                            JSONObject jo = ja.getJSONObject(i);
                            ((GlobalVariables)getApplication()).facilityTransportMethodList.add(Converters.toMap(jo));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                gotTransportMethods = true;
                doNext();
                break;
            case 1015:
                if (results.getProcessResult().equals("SUCCESS")) {
                    ((GlobalVariables)getApplication()).facilityGateList.clear();
                    try {
                        JSONArray ja = new JSONArray(results.getResponseString());
                        for (int i = 0; i < ja.length(); i++) {
                            HashMap gate = Converters.toMap(ja.getJSONObject(i));
                            ((GlobalVariables)getApplication()).facilityGateList.add(gate);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                gotGates = true;
                doNext();
                break;
        }
    }

    private void doNext() {
        // This step needs both gates and visit types, because each gate lists visit type ids whose
        // details come from facilityVisitTypeDetailMap. It runs on every later doNext call as
        // well, and put overwrites the entry for each gate.
        if (gotGates && gotVisitorTypes) {
            for (HashMap gate: ((GlobalVariables)getApplication()).facilityGateList) {
                if (gate != null && gate.containsKey("gateid")) {
                    String gateid = gate.get("gateid").toString();
                    if (gate.containsKey("facilityvisittypeid")) {
                        // The ids are comma separated, so a value of "3,7" yields the details of
                        // types 3 and 7 in that order. An id missing from the detail map adds a
                        // null entry to the list.
                        String[] vtids = gate.get("facilityvisittypeid").toString().split(",");
                        ArrayList<HashMap<String,Object>> vtlist = new ArrayList<>();
                        for (String vtid: vtids) {
                            vtlist.add(((GlobalVariables)getApplication()).facilityVisitTypeDetailMap.get(vtid));
                        }
                        ((GlobalVariables)getApplication()).gateVisitTypeList.put(gateid, vtlist);
                    }
                }
            }

        }

        // Only the reply that completes the set of four opens the first tab. Earlier replies stop
        // after the linking step above.
        if (gotTransportMethods && gotVisitorTypes && gotGates && gotAuthMethods)
            moveToTab(0, new Bundle());
    }

    @Override
    public void moveToTab(int tabIndex, Bundle args) {
        // Index 0, and any index outside 0 to 2, uses the waiting fragment. args is filled in
        // place, so the caller's bundle ends up carrying the status.
        Fragment fragment = new MyWaitingVisitorsFragment();

        if (tabIndex == 0) {
            args.putSerializable("datastatus", "WAITING");
        } else if (tabIndex == 1) {
            args.putSerializable("datastatus", "UPCOMING");
            fragment = new MyNewVisitorFragment();
        } else if (tabIndex == 2) {
            args.putSerializable("datastatus", "HISTORY");
            fragment = new MyVisitorHistoryFragment();
        }
        fragment.setArguments(args);
        // Selecting the tab before replacing the content keeps the tab strip in step with the
        // fragment shown. When the index differs from the current tab, this call also fires
        // onTabChanged. The fragment that onTabChanged installs is then replaced by the one built
        // here with the caller's arguments.
        tabHost.setCurrentTab(tabIndex);
        updateTab(android.R.id.tabcontent, fragment, tabIndex);
    }

    @Override
    public void onBackPressed() {
        // With more than one back stack entry the top one is popped, with exactly one the activity
        // finishes, and with none the default back handling applies.
        int backStackLength = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackLength > 1) {
            getSupportFragmentManager().popBackStackImmediate();
        } else if (backStackLength == 1){
            finish();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first stops items from piling up when the menu is rebuilt, since inflate
        // appends to the existing menu.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_home_logo, menu);
        MenuItem mi = menu.findItem(R.id.menu_icon);
        if (mi != null) {
            // The logo is looked up by name at run time, and getIdentifier returns 0 when no
            // drawable named app_logo exists.
            int imageResource = getResources().getIdentifier("app_logo", "drawable", getPackageName());
            mi.setIcon(imageResource);
        }

        mi = menu.findItem(R.id.menu_notification);
        if (mi != null) {
            // The notification item's visibility follows the application-wide showMyNotifications
            // flag each time the menu is created.
            if (((GlobalVariables)getApplication()).showMyNotifications)
                mi.setVisible(true);
            else
                mi.setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case R.id.menu_notification:
                navigateToPage("my_notifications", R.id.fragDashBottom);
                return true;
            case R.id.menu_share:
                shareScreen();
                return true;
            // The up arrow enabled in onCreate goes through onBackPressed, so it follows the same
            // back stack rules as the device back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    // Function to capture screenshot.
    private Bitmap getScreenShot() {

        // Capturing screen shot
        View v = getWindow().getDecorView().findViewById(android.R.id.content).getRootView();
        // The drawing cache must be on before it can be read. The bitmap is copied with
        // createBitmap before the cache is turned off, because disabling the cache frees the
        // cached bitmap.
        v.setDrawingCacheEnabled(true);
        Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        return b;
    }

    // Function to save and return image file path
    private String saveScreenShot(Bitmap bt) {

        // Get external storage directory path
        String extr = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        // This is the path where we will save screenshot
        File newdir = new File(extr + "/visitorapp");

        // Folders are created one level at a time: visitorapp inside the public Downloads
        // directory, then screenshots inside visitorapp.
        if (!newdir.exists()) {
            newdir.mkdirs();
        }
        String extrdir= newdir.getAbsolutePath() + "/screenshots";
        newdir = new File(extrdir);
        if (!newdir.exists()) {
            newdir.mkdirs();
        }

        // Main file name for screenshot
        String mPath = "visitorapp_" + "scrsht_" + new SimpleDateFormat("ddMMyyyyhhmmss").format(new Date()) + ".png";
        // The file name carries a day, month, year, hour, minute and second stamp, where hh is the
        // 12-hour clock.
        File fileMain = new File(extrdir, mPath);

        try (FileOutputStream fos = new FileOutputStream(fileMain)) {
            // PNG is lossless, so compress ignores the quality value of 85.
            bt.compress(Bitmap.CompressFormat.PNG, 85, fos);
            fos.flush();
        }catch (Exception e) {
            e.printStackTrace();
            // Nothing is shared when writing failed.
            return null;
        }

        // Returns the absolute path, which showShareScreen turns back into a File.
        return fileMain.getAbsolutePath();
    }


    private void showShareScreen(String file) {

        File shareFile = new File(file);
        // The file is shared as a FileProvider content URI under the given authority rather than
        // as a raw path. The read-grant flag lets the receiving app open it.
        Uri fileUri = FileProvider.getUriForFile(getApplicationContext(), "peldafen.messevasagar.provider", shareFile);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "");
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // The chooser lets the user pick the target app. If starting it throws, a toast is
            // shown instead.
            startActivity(Intent.createChooser(shareIntent, "Share Screenshot"));
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(),"No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    protected void shareScreen() {
        // Without the read storage permission the method returns silently, and no permission
        // request is made here.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            String file = this.saveScreenShot(this.getScreenShot());
            if (file != null) {
                this.showShareScreen(file);
            }
        }
    }

    @Override
    public void register(ActivityFragmentObserver observer, boolean showUnitSpinner) {
        // An observer that registers twice is kept only once. The spinner container's visibility
        // follows the latest call, so the most recently registered fragment decides whether units
        // are shown, and the spinner is re-enabled each time.
        if (!observers.contains(observer)) observers.add(observer);
        if (showUnitSpinner)
            fragUnits.setVisibility(View.VISIBLE);
        else
            fragUnits.setVisibility(View.GONE);

        spUnit.setEnabled(true);
    }

    @Override
    public void register(ActivityFragmentObserver observer, boolean showUnitSpinner, boolean unitSpinnerEnabled) {

    }


    @Override
    public void unregister(ActivityFragmentObserver observer) {
        // After removal the observer receives no further unit codes.
        observers.remove(observer);
    }
    @Override
    public void notifyObservers(String data) {
        // Each observer receives the selected unit code, in registration order.
        for (ActivityFragmentObserver observer: observers) {
            observer.update(data);
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // The keyboard is hidden only when focus is lost, that is, when b is false.
        if (!b)
            hideKeyboard(view);
    }
}
