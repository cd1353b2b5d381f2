/*
 * Serves as the shared base for the app's screens. onCreate builds the SessionCreator and, when
 * online on API 24 or above, sets up Firebase and the complaint status names. Subclasses navigate
 * through ViewPageDetailsFactory, which either starts an activity or swaps a fragment into a
 * container. They send POST requests through the inner VolleyTask, whose listeners pass a filled
 * VolleyRequestResponseObject to the processIncomingData hook. Access-level names are mapped to
 * codes through GlobalVariables, and setMenuArray stores the menu aliases in the session before
 * setActiveMenu turns them into GlobalVariables flags. onCreate must run first, because session
 * and TAG are lateinit and almost every method reads one of them.
 */
package com.peldafen.smartcommunity

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.android.material.navigation.NavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.crash.FirebaseCrash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.peldafen.smartcommunity.login.LoginActivity
import com.peldafen.smartcommunity.utils.SessionCreator
import com.peldafen.smartcommunity.utils.ViewPageDetails
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.smartcommunity.utils.design.builder.ViewPageDetailsFactory
import com.peldafen.smartcommunity.utils.design.strategy.ApplicationUserType
import com.peldafen.smartcommunity.utils.design.strategy.UserRoleType
import com.jaredrummler.android.device.DeviceName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Abstract, so each screen subclasses it and inherits the session, the navigation helpers and the
 * request plumbing.
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * drawer, toggle and navigationView stay null unless a subclass assigns them; showBackButton
     * reaches toggle only through safe calls, so a null toggle just skips the hamburger steps.
     */
    @JvmField
    protected var drawer: DrawerLayout? = null
    @JvmField
    protected var toggle: ActionBarDrawerToggle? = null
    @JvmField
    protected var navigationView: NavigationView? = null
    /**
     * Read and written only by showBackButton; true while the toolbar navigation click listener is
     * installed on toggle.
     */
    protected var mToolBarNavigationListenerIsRegistered: Boolean = false
    /**
     * Assigned in onCreate, so any read before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var session: SessionCreator
    lateinit var TAG: String
    /**
     * subscriberCode, facilityCode and personCode are not assigned in this class;
     * sendLogoutRequest reads facilityCode and personCode, so they must be set before a logout is
     * sent.
     */
    lateinit var subscriberCode: String
    lateinit var facilityCode: String
    lateinit var personCode: String
    /**
     * Held for the CallPerson callback registered through setCallPerson; null until one is set.
     */
    private var callPerson: CallPerson? = null

    @JvmField
    var monthInstanceList = ArrayList<HashMap<String, Any>>()

    var complaintGroupList = ArrayList<HashMap<String, Any>>()

    @JvmField
    var dailyInstanceList = ArrayList<HashMap<String, Any>>()

    @JvmField
    var quarterlyInstanceList = ArrayList<HashMap<String, Any>>()

    var complaintGrpTypeMap = HashMap<String, ArrayList<HashMap<String, Any>>>()

    @JvmField
    var subscriptionInstanceListMap = HashMap<String, ArrayList<HashMap<String, Any>>>()

    var complaintGroupIconMap = HashMap<String, String>()

    var complaintTypeIconMap = HashMap<String, String>()

    /**
     * Filled only by fillComplaintStatusList, so it stays empty when onCreate skips the online
     * branch.
     */
    var complaintStatusName = ArrayList<String>()

    // Java-style accessors for Kotlin callers; on the JVM the property accessors keep these names.
    @JvmName("setSessionFn") fun setSession(value: SessionCreator) { session = value }
    @JvmName("getTAGFn") fun getTAG() = TAG
    @JvmName("getSubscriberCodeFn") fun getSubscriberCode() = subscriberCode
    @JvmName("getFacilityCodeFn") fun getFacilityCode() = facilityCode
    @JvmName("getPersonCodeFn") fun getPersonCode() = personCode
    /**
     * Returns the live list itself, so changes a caller makes show up in the activity's own field.
     */
    @JvmName("getComplaintGroupListFn") fun getComplaintGroupList() = complaintGroupList
    @JvmName("getComplaintGrpTypeMapFn") fun getComplaintGrpTypeMap() = complaintGrpTypeMap
    @JvmName("getComplaintGroupIconMapFn") fun getComplaintGroupIconMap() = complaintGroupIconMap
    @JvmName("getComplaintTypeIconMapFn") fun getComplaintTypeIconMap() = complaintTypeIconMap

    /**
     * The access level name: written through setAccessLevel, read back from the stored code.
     */
    var accessLevel: String?
        @JvmName("getAccessLevelProp") get() = getAppAccessName(session.getAccessLevel())
        /**
         * The setter uses !!, so assigning null throws. The getter maps the stored code back to a
         * name, and a code with no entry comes back unchanged: setting an unmapped name "X" stores
         * "X" and reading returns "X".
         */
        @JvmName("setAccessLevelProp") set(value) = setAccessLevel(value!!)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // TAG must be set before VolleyTask logs, since it is lateinit.
        TAG = "BaseActivity"
        // Created before the version and network checks, so session exists even on older API
        // levels or offline starts.
        session = SessionCreator(this)
        // The portrait lock, Firebase setup and the status list are set up only when the
        // API level is 24 or above and a network is active.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
            if (isConnected()) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                FirebaseApp.initializeApp(applicationContext)
                FirebaseCrashlytics.getInstance()
                    .setCrashlyticsCollectionEnabled(true)
                FirebaseCrash.report(Exception("App Name : My first Android non-fatal error"))
                // Runs once per activity instance, so the list holds exactly six names when the
                // online branch is taken.
                fillComplaintStatusList()
            }
        }
    }

    /**
     * Insertion order fixes the indexes: 0 is "Created", 4 is "Resolved" and 5 is "Re-opened".
     */
    private fun fillComplaintStatusList() {
        complaintStatusName.add("Created")
        complaintStatusName.add("Assigned")
        complaintStatusName.add("Pending")
        complaintStatusName.add("Discarded")
        complaintStatusName.add("Resolved")
        complaintStatusName.add("Re-opened")
    }

    /**
     * A callback that takes a person code; an implementation is stored through setCallPerson.
     */
    interface CallPerson {
        fun makeACall(strPersonCode: String)
    }

    /**
     * Activities without a drawer toggle (only MainActivity has one) skip the toggle steps. The flag
     * keeps exactly one navigation listener registered across repeated calls with true.
     */
    fun showBackButton(enable: Boolean) {
        if (enable) {
            //Remove hamburger
            toggle?.isDrawerIndicatorEnabled = false
            //Show back button
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            // when DrawerToggle is disabled i.e. setDrawerIndicatorEnabled(false), navigation icon
            // clicks are disabled i.e. the UP button will not work.
            // We need to add a listener, as in below, so DrawerToggle will forward
            // click events to this listener.
            if (!mToolBarNavigationListenerIsRegistered) {
                // The click goes to onBackPressed, which here only calls through to the
                // superclass.
                toggle?.setToolbarNavigationClickListener { onBackPressed() }
                mToolBarNavigationListenerIsRegistered = true
            }
        } else {
            //Remove back button
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            //Show hamburger
            toggle?.isDrawerIndicatorEnabled = true
            //Remove the/any drawer toggle listener
            toggle?.setToolbarNavigationClickListener(null)
            // Clearing the flag lets the next showBackButton(true) register the listener again.
            mToolBarNavigationListenerIsRegistered = false
        }
    }

    // passes the activity result on to the fragments
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs first, then each fragment in this activity's fragment manager gets the same
        // result. Child fragments nested inside them are not reached by this loop.
        super.onActivityResult(requestCode, resultCode, data)
        for (fragment in supportFragmentManager.fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /*call this method from child Activity
    to override activity's method to get call back on fragment's onRequestPermissionsResult method*/
    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Every direct fragment gets every result, so each fragment has to check requestCode
        // itself.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        for (fragment in supportFragmentManager.fragments) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /*call this method from fragment to
    request call backs to see on Permission Request response*/
    fun requestPermissionsFormBase(permissions: Array<String>?, requestCode: Int) {
        // The !! throws NullPointerException on a null array. The answer comes back through
        // onRequestPermissionsResult above, which hands it on to the fragments.
        ActivityCompat.requestPermissions(this, permissions!!, requestCode)
    }

    fun changeActivity(newActivity: Class<*>?) {
        // The current activity is not finished, so it stays on the back stack beneath the new one.
        startActivity(Intent(applicationContext, newActivity))
    }

    /**
     * Shows a message-only dialog with no buttons. Its window is sized to 600 by 400 pixels before
     * it is shown.
     */
    fun open(sMessage: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(sMessage)
        val dialog: AlertDialog = builder.create()
        dialog.window!!.setLayout(600, 400)
        dialog.show()
    }

    /**
     * activeNetworkInfo is null when there is no default network, and the method returns false in
     * that case.
     */
    fun isConnected(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * The JvmName keeps this property's JVM getter from clashing with the isConnected() function
     * above.
     */
    val isConnected: Boolean
        @JvmName("isConnectedProp") get() = isConnected()

    /**
     * RETRY opens LoginActivity without closing this screen, while EXIT finishes only this
     * activity.
     */
    fun reloadNetwork(sMessage: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("No Internet found")
        builder.setMessage(sMessage)
        builder.setPositiveButton(
            "RETRY"
        ) { dialog, which ->
            startActivity(
                Intent(
                    applicationContext,
                    LoginActivity::class.java
                )
            )
        }
        try {
            builder.setNegativeButton(
                "EXIT"
            ) { dialog, which -> finish() }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        val dialog: AlertDialog = builder.create()
        dialog.window!!.setLayout(600, 400)
        dialog.show()
    }

    /**
     * showBackButton's toolbar listener routes the up arrow here, so back and up behave the same.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Stopping the queue halts its dispatchers. Nulling it means a VolleyTask started afterwards
     * builds a fresh queue through sharedRequestQueue.
     */
    public override fun onDestroy() {
        super.onDestroy()
        sharedQueue?.stop()
        sharedQueue = null
        Runtime.getRuntime().gc()
    }

    /**
     * Empty hook. VolleyTask calls it on both success and failure once processResult is set, and
     * an override can tell requests apart by processNumber, such as 1044 from sendLogoutRequest.
     */
    open fun processIncomingData(result: VolleyRequestResponseObject) {}

    /**
     * Empty hook that subclasses may override; nothing in this class calls it.
     */
    open fun moveToTab(strTab: Int, dataBundle: Bundle?) {}

    /**
     * Puts gotonextpage false in the page's bundle, unlike moveAndNavigateToPage, which sets it
     * true and adds a moveto target.
     */
    fun navigateToPage(menu: String, containerId: Int) {
        println("menu : $menu")
        val pageDetails: ViewPageDetails? = ViewPageDetailsFactory.getViewPageDetails(menu)
        val dataBundle = Bundle()
        dataBundle.putBoolean("gotonextpage", false)
        constructAndMoveToPage(containerId, pageDetails, dataBundle)
    }

    /**
     * menu!! throws on null. A null strMoveToPage is still stored under "moveto".
     */
    fun moveAndNavigateToPage(menu: String?, containerId: Int, strMoveToPage: String?) {
        val pageDetails: ViewPageDetails? = ViewPageDetailsFactory.getViewPageDetails(menu!!)
        val dataBundle = Bundle()
        dataBundle.putString("moveto", strMoveToPage)
        dataBundle.putBoolean("gotonextpage", true)
        constructAndMoveToPage(containerId, pageDetails, dataBundle)
    }

    /**
     * menuArr[1] equal to "Activity" starts an activity; anything else builds a fragment titled
     * menuArr[2]. With five or more entries, menuArr[4] goes into pageparammap under "pageview",
     * and with four it is left out. Any exception, such as an unknown class name, a null
     * pageDetails, a non-Fragment class or a short menuArr, is caught and printed, so navigation
     * just does nothing.
     */
    private fun constructAndMoveToPage(
        iContainerId: Int,
        pageDetails: ViewPageDetails?,
        dataBundle: Bundle
    ) {
        println(pageDetails)
        try {
            // activityName must be a fully qualified class name that Class.forName can load.
            val c = Class.forName(pageDetails!!.activityName)
            if (c != null) {
                if (pageDetails.menuArr[1] == "Activity") {
                    changeActivity(c)
                } else {
                    // newInstance needs a public no-argument constructor on the fragment class.
                    val fragment: Fragment = c.newInstance() as Fragment
                    dataBundle.putString("title", pageDetails.menuArr[2])
                    if (pageDetails.menuArr.size >= 5) {
                        val hashMap = HashMap<String, Any?>()
                        hashMap["pageview"] = pageDetails.menuArr[4]
                        dataBundle.putSerializable("pageparammap", hashMap)
                    }
                    fragment.arguments = dataBundle
                    // popBackStackImmediate updates the count synchronously. With 3 entries it
                    // pops twice down to 1, and the new page then makes 2, so only the first entry
                    // survives.
                    while (supportFragmentManager.backStackEntryCount > 1) {
                        supportFragmentManager.popBackStackImmediate()
                    }
                    // The fragment is added under backStackTag, so back returns to the single
                    // entry kept above.
                    supportFragmentManager
                        .beginTransaction()
                        .replace(iContainerId, fragment)
                        .addToBackStack(pageDetails.backStackTag).commit()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With no Firebase token the user is logged out locally at once. Otherwise a DEVICELOGOUT
     * request goes out tagged 1044, and nothing here logs out afterwards, so handling is left to
     * processIncomingData.
     */
    fun sendLogoutRequest() {
        // The pattern uses the US locale, and the result is sent as sessionenddate next to
        // the stored session start.
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
        // The pattern zero-pads each field and uses a 24-hour clock, so 9:05:07 pm renders as
        // "21:05:07".
        val currentDate = sdf.format(Date())
        var deviceName: String
        // Falls back to Build.DEVICE when the device-name library throws.
        deviceName = try {
            DeviceName.getDeviceName()
        } catch (exception: java.lang.Exception) {
            Build.DEVICE
        }
        // The token is null when Firebase has not yet issued one.
        val tokenId = FirebaseInstanceId.getInstance().token
        if (tokenId != null) {
            val url =
                "${BuildConfig.SERVER_URL}managenotification.do?action=DEVICELOGOUT&facilitycode=" + facilityCode
            // The JSON text is sent as-is by getBody below; persongmail is always empty.
            val submitData =
                """{ "submitdata": {"appname":  "peldafen.messevasagar","devicename":  "$deviceName","token":  "$tokenId","persongmail":  "","sessionstartdate":  "${session.sessionStartDateTime}","sessionenddate":  "$currentDate","personcode":  "$personCode"}}"""
            val postBuilder = VolleyRequestResponseObject()
            postBuilder.url = url
            postBuilder.submitData = submitData
            // processNumber lets processIncomingData recognise this response as the logout reply.
            postBuilder.processNumber = 1044
            VolleyTask(postBuilder).getAsyncData()
        } else {
            session.logoutUser(this)
        }
    }

    /**
     * Maps a name to a code through personAppAccessLevelList and returns the input unchanged when
     * it has no entry. Both !! uses throw on a null argument or a null list.
     */
    fun getAppAccessCode(strAppAccessName: String?): String? {
        val personAppAccessLevelList: HashMap<String, String> = (application as GlobalVariables).personAppAccessLevelList!!
        var accessCode: String? = strAppAccessName
        if (personAppAccessLevelList.containsKey(strAppAccessName!!)) accessCode =
            personAppAccessLevelList[strAppAccessName]
        return accessCode
    }

    /**
     * The reverse of getAppAccessCode: maps a code to a name through personAppAccessLevelCodeList,
     * returning the input when the code is unknown.
     */
    fun getAppAccessName(strAppAccessCode: String?): String? {
        val personAppAccessLevelCodeList: HashMap<String, String> = (application as GlobalVariables).personAppAccessLevelCodeList!!
        var accessName: String? = strAppAccessCode
        if (personAppAccessLevelCodeList.containsKey(strAppAccessCode!!)) accessName =
            personAppAccessLevelCodeList[strAppAccessCode]
        return accessName
    }

    // One queue per activity, created on first use and stopped in onDestroy.
    private var sharedQueue: RequestQueue? = null

    private fun sharedRequestQueue(): RequestQueue {
        // Created on first use and again after onDestroy has nulled it.
        return sharedQueue ?: Volley.newRequestQueue(applicationContext).also { sharedQueue = it }
    }

    /**
     * Each getAsyncData call queues one POST built from the wrapped object. The same object
     * carries the result back to processIncomingData.
     */
    inner class VolleyTask(var volleyRequestResponseObject: VolleyRequestResponseObject) {
        var progressDialog: ProgressDialog
        val asyncData: Unit
            @JvmName("asyncDataProp") get() = getAsyncData()

        /**
         * Reads url, submitData, reqPropType and reqPropValue from the wrapped object; the
         * response and processResult are written back into it.
         */
        fun getAsyncData() {
            val requestURL: String? = volleyRequestResponseObject.url
            val stringRequest: StringRequest = object : StringRequest(
                Request.Method.POST, requestURL,
                Response.Listener { response ->
                    if (progressDialog.isShowing) progressDialog.dismiss()
                    println("positive response : $response")
                    Log.d(TAG, "positive response : $response")
                    // Only the exact body "{}" counts as FAIL; any other body, including "" or
                    // "[]", is SUCCESS.
                    if (response == "{}") {
                        volleyRequestResponseObject.processResult = "FAIL"
                    } else {
                        // On a null body responseString keeps whatever value it held before.
                        if (response != null) {
                            volleyRequestResponseObject.responseString = response
                        }
                        volleyRequestResponseObject.processResult = "SUCCESS"
                    }
                    processIncomingData(volleyRequestResponseObject)
                },
                Response.ErrorListener { error ->
                    if (progressDialog.isShowing) progressDialog.dismiss()
                    error.printStackTrace()
                    Log.d(TAG, "error : $error")
                    // Shows the error's message when it has one, otherwise a fixed text, before
                    // reporting FAIL.
                    if (error.message != null) {
                        Toast.makeText(applicationContext, error.message, Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        Toast.makeText(
                            applicationContext, "Error while reading message",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    volleyRequestResponseObject.processResult = "FAIL"
                    processIncomingData(volleyRequestResponseObject)
                }) {
                // Declares the body as raw content rather than form parameters.
                override fun getBodyContentType(): String {
                    return "application/raw"
                }

                @Throws(AuthFailureError::class)
                override fun getBody(): ByteArray {
                    // Kotlin's toByteArray encodes as UTF-8.
                    return if (volleyRequestResponseObject.submitData != null) {
                        val submitData: String? = volleyRequestResponseObject.submitData
                        Log.d(TAG, "*********** $submitData **************")
                        submitData!!.toByteArray()
                    } else {
                        // Without submitData the superclass body is used, and an empty array is
                        // sent when it returns null.
                        if (super.getBody() == null) {
                            "".toByteArray()
                        } else super.getBody()
                    }
                }

                // Adds at most one header. reqPropValue!! throws if a type is set without a value.
                override fun getHeaders(): Map<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    if (volleyRequestResponseObject.reqPropType != null) {
                        val key: String = volleyRequestResponseObject.reqPropType!!
                        val value: String = volleyRequestResponseObject.reqPropValue!!
                        headers[key] = value
                        // only the header names are logged, the values may be credentials
                        Log.d(TAG, "*********** ${headers.keys} **************")
                    }
                    return headers
                }
            }
            // 50 × 1000 gives a timeout of 50,000 ms.
            val TIMEOUT: Int = TimeUnit.MILLISECONDS.toMillis((50 * 1000).toLong()).toInt()
            // One retry with backoff 1.0: Volley adds timeout × 1.0 to the timeout, so the retry
            // waits 100,000 ms.
            stringRequest.retryPolicy = object : DefaultRetryPolicy(TIMEOUT, 1, 1.0f) {
                @Throws(VolleyError::class)
                override fun retry(error: VolleyError) {
                    error.printStackTrace()
                    super.retry(error)
                }
            }
            // All requests from this activity share one queue, which onDestroy stops.
            val requestQueue: RequestQueue = sharedRequestQueue()
            Log.d(TAG, "stringRequest :$stringRequest")
            requestQueue.add(stringRequest)
        }

        init {
            // Built on the activity context, so a VolleyTask is tied to the BaseActivity that
            // created it.
            progressDialog =
                ProgressDialog(this@BaseActivity)
        }
    }

    /**
     * Splits session.menu on commas, dropping only trailing empty pieces, and matches each alias
     * exactly and case-sensitively. Matches set GlobalVariables flags to true and nothing sets
     * them false, so flags from earlier calls persist: "my_bills,my_energy" turns on showMyBills
     * and showMyEnergy.
     */
    private fun setActiveMenu() {
        val menus =
            session.menu!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().toList()
        if (menus.contains("my_details")) {
            (application as GlobalVariables).showMyDetails = (true)
        }
        if (menus.contains("my_admin_details")) {
            (application as GlobalVariables).showMyAdminDetails = (true)
        }
        if (menus.contains("my_family")) {
            (application as GlobalVariables).showMyFamily = (true)
        }
        if (menus.contains("my_complaints")) {
            (application as GlobalVariables).showMyComplaints = (true)
        }
        if (menus.contains("manage_complaints")) {
            (application as GlobalVariables).showManageComplaints = (true)
        }
        if (menus.contains("my_bills")) {
            (application as GlobalVariables).showMyBills = (true)
        }
        if (menus.contains("manage_bills")) {
            (application as GlobalVariables).showManageBills = (true)
        }
        if (menus.contains("my_billhistory")) {
            (application as GlobalVariables).showMyBillHistory = (true)
        }
        if (menus.contains("manage_billhistory")) {
            (application as GlobalVariables).showManageBillHistory = (true)
        }
        if (menus.contains("manage_backgroundprocesses")) {
            (application as GlobalVariables).showManageBackgroundProcesses = (true)
        }
        if (menus.contains("my_payments")) {
            (application as GlobalVariables).showMyPayments = (true)
        }
        if (menus.contains("manage_payments")) {
            (application as GlobalVariables).showManagePayments = (true)
        }
        if (menus.contains("my_energy")) {
            (application as GlobalVariables).showMyEnergy = (true)
        }
        if (menus.contains("manage_energy")) {
            (application as GlobalVariables).showManageEnergy = (true)
        }
        if (menus.contains("my_parkings")) {
            (application as GlobalVariables).showMyParkings = (true)
        }
        if (menus.contains("manage_parkings")) {
            (application as GlobalVariables).showManageParkings = (true)
        }
        if (menus.contains("contacts")) {
            (application as GlobalVariables).showContacts = (true)
        }
        if (menus.contains("manage_contacts")) {
            (application as GlobalVariables).showManageContacts = (true)
        }
        if (menus.contains("my_notifications")) {
            (application as GlobalVariables).showMyNotifications = (true)
        }
        if (menus.contains("manage_visitors")) {
            (application as GlobalVariables).showManageVisitors = (true)
        }
        if (menus.contains("manage_visithistory")) {
            (application as GlobalVariables).showManageVisitHistory = (true)
        }
        if (menus.contains("my_visitors")) {
            (application as GlobalVariables).showMyVisitors = (true)
        }
        // Any one of the three aliases turns on the personal dashboard.
        if (menus.contains("dashboard") || menus.contains("my_dashboard") || menus.contains("dashboardMES")) {
            (application as GlobalVariables).showMyDashboard = (true)
        }
        // Either alias turns on the managed dashboard.
        if (menus.contains("unit_dashboard") || menus.contains("dashboardManageMES")) {
            (application as GlobalVariables).showManageDashboard = (true)
        }
        if (menus.contains("manage_bills")) {
            (application as GlobalVariables).showManageBills = (true)
        }
        if (menus.contains("my_billhistory")) {
            (application as GlobalVariables).showMyBillHistory = (true)
        }
        if (menus.contains("manage_billhistory")) {
            (application as GlobalVariables).showManageBillHistory = (true)
        }
        if (menus.contains("my_billingreadings")) {
            (application as GlobalVariables).showMyBillingReadings = (true)
        }
        if (menus.contains("manage_billingreadings")) {
            (application as GlobalVariables).showManageBillingReadings = (true)
        }

        if (menus.contains("consumer_details")) {
            (application as GlobalVariables).showConsumerDetails = (true)
        }
        if (menus.contains("manage_consumers")) {
            (application as GlobalVariables).showManageConsumer = (true)
        }
        if (menus.contains("my_vehicles")) {
            (application as GlobalVariables).showMyVehicles = (true)
        }
        if (menus.contains("manage_occupants")) {
            (application as GlobalVariables).showManageOccupants = (true)
        }
        if (menus.contains("manage_helpers")) {
            (application as GlobalVariables).showManageHelpers = (true)
        }
        if (menus.contains("manage_unittypes")) {
            (application as GlobalVariables).showManageUnitTypes = (true)
        }
        if (menus.contains("manage_units")) {
            (application as GlobalVariables).showManageUnits = (true)
        }
        if (menus.contains("tampereddata")) {
            (application as GlobalVariables).showTamperedData = (true)
        }
        if (menus.contains("manage_connectionunits")) {
            (application as GlobalVariables).showManageConnectionUnits = (true)
        }
        if (menus.contains("manage_residentialunits")) {
            (application as GlobalVariables).showManageResidentialUnits = (true)
        }

        if (menus.contains("manage_registerdataentries")) {
            (application as GlobalVariables).showRegisterDataEntries = (true)
        }
        if (menus.contains("manage_personusergroups")) {
            (application as GlobalVariables).showManagePersonUserGroups = (true)
        }
        if (menus.contains("manage_facilityaccesslevels")) {
            (application as GlobalVariables).showManageFacilityAccessLevels = (true)
        }
        if (menus.contains("manage_accessmenumapping")) {
            (application as GlobalVariables).showManageAccessMenuMapping = (true)
        }
        if (menus.contains("manage_noticeboard")) {
            (application as GlobalVariables).showManageNoticeBoard = (true)
        }

        if (menus.contains("my_noticeboard")) {
            (application as GlobalVariables).showMyNoticeBoard = (true)
        }
        if (menus.contains("manage_password")) {
            (application as GlobalVariables).showManagePassword = (true)
        }
        if (menus.contains("manage_person")) {
            (application as GlobalVariables).showManagePerson = (true)
        }
        if (menus.contains("manage_assetsim")) {
            (application as GlobalVariables).showManageAssetSim = (true)
        }
        if (menus.contains("manage_meter")) {
            (application as GlobalVariables).showManageMeter = (true)
        }
        if (menus.contains("manage_customerrequest")) {
            (application as GlobalVariables).showManageCustomerRequest = (true)
        }
        if (menus.contains("my_assigned_complaints")) {
            (application as GlobalVariables).showMyAssignedComplaints = (true)
        }
        if (menus.contains("my_assigned_maintenance")) {
            (application as GlobalVariables).showMyAssignedMaintenance = (true)
        }
        if (menus.contains("my_customerrequest")) {
            (application as GlobalVariables).showMyCustomerRequest = (true)
        }
        if (menus.contains("manage_helperattendance")) {
            (application as GlobalVariables).showManageHelperAttendance = (true)
        }
        // The alias alone is not enough; isOnlinePaymentAllowed must also be true.
        if (menus.contains("manage_onlinepayments")) {
            if ((application as GlobalVariables).isOnlinePaymentAllowed) {
                (application as GlobalVariables).showManageOnlinePayment = (true)
            }
        }
        if (menus.contains("my_onlinepayments")) {
            if ((application as GlobalVariables).isOnlinePaymentAllowed) {
                (application as GlobalVariables).showMyOnlinePayment = (true)
            }
        }
        if (menus.contains("manage_paymentrequest")) {
            (application as GlobalVariables).showManagePaymentRequest = (true)
        }
        if (menus.contains("my_paymentrequest")) {
            (application as GlobalVariables).showMyPaymentRequest = (true)
        }
    }

    /**
     * Stores the mapped code in the session. "Business Users" and "Consumer" match ignoring case,
     * and any other name leaves the user type as it was.
     */
    fun setAccessLevel(strAccessLevelName: String) {
        session.setAccessLevel(getAppAccessCode(strAccessLevelName))
        if (strAccessLevelName.equals("Business Users", ignoreCase = true)) {
            ApplicationUserType.setUserType(UserRoleType.BUSINESS_USER)
        } else if (strAccessLevelName.equals("Consumer", ignoreCase = true)) {
            ApplicationUserType.setUserType(UserRoleType.CONSUMER)
        }
    }

    /**
     * Does the same as setAccessLevel, then writes the menu to the session and refreshes the
     * flags.
     */
    fun setMenuArray(strAccessLevelName: String) {
        session.setAccessLevel(getAppAccessCode(strAccessLevelName))
        if (strAccessLevelName.equals("Business Users", ignoreCase = true)) {
            ApplicationUserType.setUserType(UserRoleType.BUSINESS_USER)
        } else if (strAccessLevelName.equals("Consumer", ignoreCase = true)) {
            ApplicationUserType.setUserType(UserRoleType.CONSUMER)
        }

        val personAppAccessLevelMenuList: HashMap<String, ArrayList<HashMap<String, Any>>> = (application as GlobalVariables).appAccessLevelMenuList!!
        // The menu list is keyed by the access-level name, not by the code stored above.
        val menuList = personAppAccessLevelMenuList[strAccessLevelName]
        if (menuList != null) {
            // the menu is stored as a comma separated list of lower case android aliases
            val androidAlias = ArrayList<String>()
            for (menuItem in menuList) {
                // requireNonNull throws when an item has no androidalias. The lowercasing uses the
                // default locale.
                val aliasName = Objects.requireNonNull(menuItem["androidalias"]).toString()
                        .lowercase(Locale.getDefault())
                androidAlias.add(aliasName)
            }
            // A list [a, b] prints as "[a, b]", which becomes "a, b" here and "a,b" after the
            // replace below.
            val menuArrays: String = androidAlias.toString().replace("[", "").replace("]", "")
            Log.v("BaseActivity", "menuArray : " + menuArrays.replace(", ", ","))
            session.setMenu(menuArrays.replace(", ", ","))
        } else {
            // A name with no menu list falls back to these three aliases.
            session.setMenu("my_energy,my_bills,my_payments")
        }
        // setActiveMenu reads the menu just written to the session, so it must come after setMenu.
        setActiveMenu()
    }

    /**
     * Hides the soft keyboard of the window holding view, with no flags.
     */
    fun hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Passing null removes the stored callback.
     */
    fun setCallPerson(cPerson: CallPerson?) {
        callPerson = cPerson
    }
}
