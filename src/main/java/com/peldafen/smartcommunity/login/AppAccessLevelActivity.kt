/*
 * Shows the access levels (roles) a logged-in person holds for their facility and moves on to
 * MainActivity once one is chosen. It works only when the device is connected and the session
 * reports a login, and it reads the person and facility codes from the session. It then fires
 * several server requests in parallel, tagged with process numbers, and processIncomingData
 * dispatches each reply by that number, filling the shared GlobalVariables application object and
 * the session. Three flags record whether the facility type, facility address and access-level
 * replies have arrived, and navigation waits until all three are set. The level is picked by a
 * grid tap, or automatically from the intent's "userrole" extra, the session's stored level, or
 * the only level available.
 */
package com.peldafen.smartcommunity.login
import com.peldafen.smartcommunity.BuildConfig

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.AdapterView
import android.widget.GridView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.google.firebase.iid.FirebaseInstanceId
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.AppAccessLevelGridViewAdapter
import com.peldafen.smartcommunity.network.NewVolleyTask
import com.peldafen.smartcommunity.network.ResponseHandler
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.MapComparator
import com.peldafen.smartcommunity.utils.SessionCreator
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.smartcommunity.utils.design.config.MenuPriorityConfigHelperImpl
import com.jaredrummler.android.device.DeviceName
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

class AppAccessLevelActivity : BaseActivity() {

    /**
     * Set when the 1027 reply arrives, whether it succeeded or not, and reset by getData. It is
     * one of the three gates checked by checkAllDataReceived.
     */
    private var gotAppAccessLevels: Boolean = false
    /**
     * Set by the 1028 reply, whatever its outcome, so a failed facility-type lookup still lets the
     * user proceed.
     */
    private var gotFacilityType: Boolean = false
    /**
     * Set by the 1066 reply, whatever its outcome.
     */
    private var gotFacilityAddress: Boolean = false

    private lateinit var lvAccessLevels: GridView
    private lateinit var txtAppLevelMsg:TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        // Without a connection, or without a login, no layout is set and no request is made, so
        // the screen stays empty.
        if (isConnected) {

            val global = application as GlobalVariables
            // Shared state is wiped before the replies below repopulate the lists and maps that
            // processIncomingData fills.
            global.clearGlobalVariables()

            val context = applicationContext
            this.session = SessionCreator(context)
            if (session.checkLogin()) {

                setContentView(R.layout.activity_app_access_level)

                val myToolbar = findViewById<Toolbar>(R.id.toolbar)
                this.setSupportActionBar(myToolbar)
                myToolbar.setTitle(R.string.app_name)

                val user = session.userDetails

                // The map lookup is nullable, so a missing key gives the literal string "null"
                // rather than an exception, and that text then goes into every request URL and
                // body.
                personCode = user["LOGINPERSON_CODE"].toString()
                facilityCode = user["FACILITY_CODE"].toString()
                subscriberCode = user["SUBSCRIBER_CODE"].toString()

                lvAccessLevels = findViewById(R.id.lvAccessLevels)

                // A tap before all three gating replies have arrived is silently ignored by
                // checkAllDataReceived, so the user has to tap again later.
                lvAccessLevels.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                    val accessLevelName = view.getTag(R.id.grid_item_label) as String
                    Log.d(getTAG(), "accessLevelName : $accessLevelName")
                    this@AppAccessLevelActivity.checkAllDataReceived(accessLevelName)
                }

                txtAppLevelMsg = findViewById(R.id.txtAppLevelMsg)

                val global1 = application as GlobalVariables
                // Starts as false and is switched on only if a 1194 reply lists an ONLINE payment
                // mode.
                global1.isOnlinePaymentAllowed = false

                sendNotificationDetails()

                getData()
            }
        }
    }

    /**
     * Reports app version, install and update times, device name, push token and session start to
     * the server under process 1031. The JSON is built by string concatenation, so the values are
     * inserted into it as they are. It is sent only when a Firebase token exists, and the 1031
     * reply is only logged.
     */
    private fun sendNotificationDetails() {
        val manager = packageManager
        var info: PackageInfo? = null
        try {
            info = manager.getPackageInfo(
                    this.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // The install and last-update timestamps are epoch milliseconds from PackageInfo.
        val installTime = info!!.firstInstallTime
        val updatedTime = info.lastUpdateTime
        var installDate: String? = null
        var updatedDate: String? = null
        try {
            val dateInstall = Date(installTime)
            val dateUpdatedTime = Date(updatedTime)
            // The US locale keeps the digits and pattern fixed whatever the device language. If
            // formatting fails, a toast appears and the dates stay null, which is concatenated
            // into the JSON as the text null.
            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
            installDate = sdf.format(dateInstall)
            updatedDate = sdf.format(dateUpdatedTime)

        } catch (e: Exception) {
            Toast.makeText(applicationContext, "Error : " + e.message, Toast.LENGTH_SHORT).show()
        }

        var strDeviceName: String? = null
        try {
            // Prefers the library's readable model name and falls back to the raw Build.DEVICE
            // code if the lookup throws.
            strDeviceName = DeviceName.getDeviceName()
        } catch (ex: Exception) {
            strDeviceName = Build.DEVICE
        }


        val strRefreshToken = FirebaseInstanceId.getInstance().token
        if (strRefreshToken != null) {
            Log.d("refresh Token", "token available")

            val jobj = "{ \"submitdata\": {" +
                    "\"appname\":  \"peldafen.messevasagar\"," +
                    "\"appupdateversionname\":  \"" + info.versionName + "\"," +
                    "\"appupdateversioncode\":  \"" + info.versionCode + "\"," +
                    "\"installdate\":  \"" + installDate + "\"," +
                    "\"appupdatedate\":  \"" + updatedDate + "\"," +
                    "\"devicename\":  \"" + strDeviceName + "\"," +
                    "\"persongmail\":  \"\"," +
                    "\"token\":  \"" + strRefreshToken + "\"," +
                    "\"sessionstartdate\":  \"" + session.sessionStartDateTime + "\"," +
                    "\"personcode\":  \"" + personCode + "\"}}"

            val requestor = VolleyRequestResponseObject()
            // The process number below is how processIncomingData recognises this reply.
            requestor.url = "${BuildConfig.SERVER_URL}managenotification.do?action=DEVICEINFORMATION" + "&facilitycode=" + facilityCode
            requestor.submitData = jobj
            requestor.processNumber = 1031

            VolleyTask(requestor).asyncData
        }
    }

    /**
     * Navigation proceeds only when the type, address and access-level replies have all arrived.
     * Otherwise the call does nothing, and processAccessLevels retries the automatic choice later.
     */
    private fun checkAllDataReceived(strAppAccessLevels: String?) {
        if (gotFacilityType && gotAppAccessLevels && gotFacilityAddress) {
            moveToPage(strAppAccessLevels)

        }
    }

    /**
     * Stores the trimmed level on the base activity, forwards a copy of every extra this activity
     * was started with, and finishes itself so that back does not return here. A null argument
     * throws on the non-null assertion.
     */
    private fun moveToPage(strAppAccessLevels: String?) {
        this.accessLevel = strAppAccessLevels!!.trim()

        val callingIntent = intent
        val nextIntent = Intent(applicationContext, MainActivity::class.java)

        val bundle = callingIntent.extras
        if (bundle != null) {
            val extras = Bundle()
            extras.putAll(bundle)
            nextIntent.putExtras(extras)
        }

        startActivity(nextIntent)
        finish()
    }

    /**
     * The flags are cleared first so that replies from this round decide navigation. Type and
     * address are requested directly, while the access-level request is chained behind the
     * user-group reply in the 1062 branch. The replies can arrive in any order.
     */
    private fun getData() {
        gotAppAccessLevels = false
        gotFacilityAddress = false
        gotFacilityType = false

        getFacilityType()

        getFacilityAddress()

        getPersonFacilityUserGroups()

        checkOnlinePaymentAvailable()

        checkThirdPartyFileAvailable()
    }

    /**
     * Uses NewVolleyTask with its own handler, so this reply bypasses processIncomingData. An
     * empty or missing response leaves the header map untouched.
     */
    private fun checkThirdPartyFileAvailable() {

        val requestor = VolleyRequestResponseObject()
        requestor.url = "${BuildConfig.SERVER_URL}managethirdpartyfile.do?action=GETFACILITYFILEINFO" +
                "&facilitycode=" + facilityCode + "&targetpersoncode=" + personCode
        requestor.processNumber = 1219

        NewVolleyTask.queueRequest(requestor, object : ResponseHandler {
            override fun processIncomingData(result: VolleyRequestResponseObject) {
                if (result.responseString?.isNotEmpty() == true) {
                    val jarray = JSONArray(result.responseString)
                    val global: GlobalVariables = application as GlobalVariables
                    // The map is cleared only once a non-empty reply arrives, so stale definitions
                    // survive a failed or empty fetch.
                    val monthlyLedgerHeaderDef = global.monthlyLedgerHeaderDef!!

                    monthlyLedgerHeaderDef.clear()

                    for (i in 0 until jarray.length()) {
                        val jobj = jarray.getJSONObject(i)
                        // Only entries whose file type is MONTHLYLEDGER contribute. Each column
                        // description is stored under a normalised header key.
                        if (jobj.has("filetypecode") && jobj.getString("filetypecode") == "MONTHLYLEDGER") {
                            global.hasMonthlyLedgerFile = true
                            val jalocaldef = jobj.getJSONArray("columndescription")
                            for (j in 0 until jalocaldef.length()) {
                                val jobjlocaldef = jalocaldef.getJSONObject(j)
                                val global1: GlobalVariables = application as GlobalVariables
                                val monthlyLedgerHeaderDef1 = global1.monthlyLedgerHeaderDef!!
                                // The key is trimmed, lowercased in the root locale and has its
                                // spaces turned into underscores. For example, " Opening Balance"
                                // becomes "opening_balance". A later column whose header
                                // normalises to the same key replaces the earlier one.
                                monthlyLedgerHeaderDef1[jobjlocaldef.getString("header").trim().lowercase(Locale.ROOT).replace(" ", "_")] = Converters.toMap(jobjlocaldef)
                            }
                        }

                    }
                }
            }
        }, 0, getTAG())
    }

    /**
     * The first step of a two-stage check: the 1193 reply lists payment counters, and each counter
     * triggers a 1194 request for its payment modes.
     */
    private fun checkOnlinePaymentAvailable() {

        val requestor = VolleyRequestResponseObject()
        requestor.url = "${BuildConfig.SERVER_URL}managepaymentcounter.do?action=SHOWMANAGEPAYMENTCOUNTER" + "&facilitycode=" + facilityCode
        requestor.processNumber = 1193

        VolleyTask(requestor).asyncData
    }

    /**
     * Tagged 1066. The reply sets the pin and city codes in GlobalVariables and marks the address
     * gate as done.
     */
    private fun getFacilityAddress() {

        val requestor = VolleyRequestResponseObject()
        requestor.url = "${BuildConfig.SERVER_URL}facilityregister.do?action=GETFACILITYADDRESS" +
                "&facilitycode=" + facilityCode
        requestor.processNumber = 1066
        requestor.submitData = "{ \"submitdata\": {" +
                "\"personcode\":  \"" + personCode + "\"}}"

        VolleyTask(requestor).asyncData
    }

    /**
     * Tagged 1028. The reply stores the facility type code in the session and marks the type gate
     * as done.
     */
    private fun getFacilityType() {

        val requestor = VolleyRequestResponseObject()
        requestor.url = "${BuildConfig.SERVER_URL}facilityregister.do?action=GETFACILITYTYPE" +
                "&facilitycode=" + facilityCode
        requestor.processNumber = 1028
        requestor.submitData = "{ \"submitdata\": {" +
                "\"personcode\":  \"" + personCode + "\"}}"

        VolleyTask(requestor).asyncData
    }

    /**
     * Tagged 1062. The reply fills the person's user-group list and then triggers getAccessLevels.
     */
    private fun getPersonFacilityUserGroups() {

        val requestor = VolleyRequestResponseObject()
        requestor.url = "${BuildConfig.SERVER_URL}accesslevel.do?action=GETPERSONFACILITYUSERGROUPLIST" +
                "&facilitycode=" + facilityCode + "&personcode=" + personCode
        requestor.processNumber = 1062

        requestor.submitData = "{ \"submitdata\": {" +
                "\"personcode\":\"" + personCode + "\"}}"

        VolleyTask(requestor).asyncData
    }

    /**
     * Tagged 1027, and called only from the 1062 branch, so access levels are always requested
     * after the user groups have been handled.
     */
    private fun getAccessLevels() {

        val requestor = VolleyRequestResponseObject()
        requestor.url = "${BuildConfig.SERVER_URL}accesslevel.do?action=GETPERSONAPPACCESSLEVELLIST" +
                "&facilitycode=" + facilityCode
        requestor.processNumber = 1027

        requestor.submitData = "{ \"submitdata\": {" +
                "\"personcode\":  \"" + personCode + "\"}}"

        VolleyTask(requestor).asyncData
    }

    /**
     * Dispatches every VolleyTask reply by the process number set when its request was built.
     * Parse errors inside a branch are caught and printed, so a malformed reply never crashes the
     * screen but leaves the related global state partly filled.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        when (result.processNumber) {
            // A null processResult is treated as an empty string, so only the exact text SUCCESS
            // counts.
            1193 -> if ((result.processResult ?: "") == "SUCCESS") {
                try {
                    val jarray = JSONArray(result.responseString)
                    for (i in 0 until jarray.length()) {
                        val jobj = jarray.getJSONObject(i)
                        // One 1194 request is sent for each counter. With three counters, three
                        // mode lookups run, and any one of them can turn online payment on.
                        if (jobj.has("countercode")) {


                            val nextRequestor = VolleyRequestResponseObject()
                            nextRequestor.url = "${BuildConfig.SERVER_URL}managepaymentcounter.do?action=SHOWMANAGEPAYMENTCOUNTERMODE" +
                                    "&facilitycode=" + facilityCode + "&countercode=" + jobj.getString("countercode")

                            nextRequestor.processNumber = 1194
                            VolleyTask(nextRequestor).asyncData
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // The flag is only ever set to true here, so one ONLINE mode on any counter is enough.
            // A counter without it never turns the flag back off.
            1194 -> if ((result.processResult ?: "") == "SUCCESS") {
                try {
                    val jarray = JSONArray(result.responseString)
                    for (i in 0 until jarray.length()) {
                        val jobj = jarray.getJSONObject(i)

                        if (jobj.has("paymentmodecode")) {
                            if (jobj.getString("paymentmodecode") == "ONLINE") {
                                val glob: GlobalVariables = application as GlobalVariables
                                glob.isOnlinePaymentAllowed = true
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            1066 -> {
                // The gate is marked before the result is checked, so a failed address lookup does
                // not block navigation.
                gotFacilityAddress = true

                if ((result.processResult ?: "") == "SUCCESS") {

                    try {
                        // An empty JSON object means no address is on record, and only the keys
                        // present are copied.
                        if (result.responseString != "{}") {
                            val json = JSONObject(result.responseString!!)
                            if (json.has("pincode")) {
                                val glob: GlobalVariables = application as GlobalVariables
                                glob.selectedPinCode = json.getString("pincode")
                            }

                            if (json.has("citycode")) {
                                val glob: GlobalVariables = application as GlobalVariables
                                glob.selectedCityCode = json.getString("citycode")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                // If the access levels arrived first, the grid is rebuilt and the automatic choice
                // is retried now that this gate is open.
                if (gotAppAccessLevels) {
                    processAccessLevels()
                }
            }
            // The list is cleared only on success. The access-level request is made even when this
            // lookup fails, so the rest of the flow is never stalled.
            1062 -> {
                if ((result.processResult ?: "") == "SUCCESS") {
                    val glob: GlobalVariables = application as GlobalVariables
                    val loginPersonFacilityUserGroupList = glob.loginPersonFacilityUserGroupList!!
                    loginPersonFacilityUserGroupList.clear()
                    try {
                        val jsonArray = JSONArray(result.responseString)
                        for (i in 0 until jsonArray.length()) {
                            val jobj = jsonArray.getJSONObject(i)

                            val glob1: GlobalVariables = application as GlobalVariables
                            val loginPersonFacilityUserGroupList1 = glob1.loginPersonFacilityUserGroupList!!
                            loginPersonFacilityUserGroupList1.add(Converters.toMap(jobj))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                getAccessLevels()
            }

            1031 -> {
                if ((result.processResult ?: "") == "SUCCESS") {
                    Log.v(getTAG(), result.responseString!!)
                }
            }
            1028 -> {
                gotFacilityType = true
                if ((result.processResult ?: "") == "SUCCESS") {
                    try {
                        // A missing facilitytypecode throws a JSONException, which is caught,
                        // leaving the session's facility type unchanged.
                        val json = JSONObject(result.responseString!!)
                        val facilityType = json.getString("facilitytypecode")
                        session.setFacilityType(facilityType)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                if (gotAppAccessLevels) {
                    processAccessLevels()
                }
            }
            1027 -> {
                // The gate is set even on failure, so processAccessLevels still runs and shows the
                // no-access-level message when the list is empty.
                gotAppAccessLevels = true
                if ((result.processResult ?: "") == "SUCCESS") {
                    val glob: GlobalVariables = application as GlobalVariables
                    val personAppAccessLevelList = glob.personAppAccessLevelList!!
                    personAppAccessLevelList.clear()

                    val glob1: GlobalVariables = application as GlobalVariables
                    val appAccessLevelMenuList = glob1.appAccessLevelMenuList!!
                    appAccessLevelMenuList.clear()
                    try {
                        val json = JSONArray(result.responseString)

                        if (json.length() > 0) {
                            for (i in 0 until json.length()) {
                                val jobj = json.getJSONObject(i)
                                var map: HashMap<String, Any>
                                map = Converters.toMap(jobj)
                                val code = map["appaccesslevelcode"].toString()
                                val name = map["appaccesslevelname"].toString()

                                val glob: GlobalVariables = application as GlobalVariables
                                // Names are appended in server order. personAppAccessLevelList
                                // maps name to code and personAppAccessLevelCodeList maps code to
                                // name, so the screens after this one can look up either way.
                                var appAccessLevelList: ArrayList<String> = glob.appAccessLevelList!!
                                appAccessLevelList.add(name)

                                glob.personAppAccessLevelList!![name] = code
                                glob.personAppAccessLevelCodeList!![code] = name

                                if (map.containsKey("menulist")) {
                                    val jarray = jobj.getJSONArray("menulist")

                                    val menuList = ArrayList<HashMap<String, Any>>()
                                    for (j in 0 until jarray.length()) {
                                        val jobjChild = jarray.getJSONObject(j)
                                        var mapChild = Converters.toMap(jobjChild)

                                        // For each menu entry with an android alias, the
                                        // lowercased alias is looked up in the priority config,
                                        // and the result is stored as a string under menupriority
                                        // for the sort below.
                                        if (mapChild.containsKey("androidalias")) {
                                            val alias = mapChild["androidalias"].toString().lowercase(Locale.getDefault())
                                            mapChild["menupriority"] = MenuPriorityConfigHelperImpl.getConfigValue(alias).toString()
                                        }

                                        menuList.add(mapChild)
                                    }

                                    // Sorts each level's menus in ascending order of menupriority
                                    // before storing them under the level name.
                                    Collections.sort(menuList, MapComparator("menupriority", "ASC"))

                                    val glob1: GlobalVariables = application as GlobalVariables
                                    val appAccessLevelMenuList = glob1.appAccessLevelMenuList!!
                                    appAccessLevelMenuList[name] = menuList

                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                // Runs even when the fetch failed, so that the message text is always updated.
                processAccessLevels()

            }
            // When the first element's errflag is "s", the session is logged out. Any other value,
            // or a missing field, leaves the session as it is.
            1044 -> if ((result.processResult ?: "") == "SUCCESS") {
                try {
                    val jarray = JSONArray(result.responseString)
                    val errflag = jarray.getJSONObject(0).getString("errflag")
                    if (errflag == "s") {
                        session.logoutUser(this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Rebuilds the grid from the global access-level list and tries to pick a level without user
     * input. It can run up to three times, once for the 1027 reply and once more for each of the
     * 1028 and 1066 replies that arrive after it.
     */
    private fun processAccessLevels() {

        val glob: GlobalVariables = application as GlobalVariables
        // Turns the list's printed form into a comma-separated string. For example, [Admin,
        // Resident] prints as "[Admin, Resident]" and becomes "Admin,Resident", which is the form
        // the grid adapter receives.
        val accessLevelsList: String = glob.appAccessLevelList.toString().replace("[", "").replace("]", "").replace(", ", ",")

        Log.d(getTAG(), accessLevelsList)

        if (glob.appAccessLevelList!!.size == 0) {
            txtAppLevelMsg.text = resources.getText(R.string.txt_no_app_level)
        } else {
            txtAppLevelMsg.text = resources.getText(R.string.txt_select_app_level)
            val callingIntent = intent
            val extras = callingIntent.extras
            val gridViewAdapter = AppAccessLevelGridViewAdapter(this@AppAccessLevelActivity, accessLevelsList)

            lvAccessLevels.numColumns = 2
            lvAccessLevels.adapter = gridViewAdapter

            // The requested role counts only if it matches a granted level name, with both sides
            // trimmed. An unknown role falls through to the session's stored level.
            val requestedRole = extras?.getString("userrole")?.trim()
            val isGrantedRole = requestedRole != null &&
                    glob.appAccessLevelList!!.any { it.trim() == requestedRole }

            // If the 1028 or 1066 response is still outstanding, the checkAllDataReceived calls in
            // this if/else chain do nothing, and this automatic choice is made again when each of
            // those responses arrives.
            if (extras != null && extras.containsKey("userrole") && isGrantedRole) {

                Log.d(getTAG(), "AppAccessActivity userrole " + extras.getString("userrole"))
                checkAllDataReceived(extras.getString("userrole"))
            } else if (session.getAccessLevel()?.isNotEmpty() == true) {

                checkAllDataReceived(session.getAccessLevel())
            } else {
                val glob: GlobalVariables = application as GlobalVariables
                if (glob.appAccessLevelList!!.size == 1) {
                    // With exactly one level, the joined string is that level's name alone. For
                    // example, ["Resident"] gives "Resident", so it can be passed on as the chosen
                    // level.
                    checkAllDataReceived(accessLevelsList)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_app_access, menu)
        return true
    }

    /**
     * The logout item is consumed here, and every other item goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.menu_logout) {
            sendLogoutRequest()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {

        private const val TAG = "AppAccessLevelActivity"
    }

}
