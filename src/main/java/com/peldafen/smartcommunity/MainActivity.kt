/*
 * Runs the signed-in home screen: a navigation drawer whose items follow per-access-level flags in
 * the shared GlobalVariables application object, and a unit picker whose selection is pushed to
 * registered fragment observers. Choosing an access level starts a chain of asynchronous
 * VolleyTask requests, each tagged with a process number. processIncomingData routes every reply
 * by that number, caches the result in GlobalVariables and calls the next step. The chain covers
 * interval types, then monthly, daily and quarterly instances, then subscribers and units, and for
 * the selected unit its subscriptions and meters, ending in notifyObservers. Each step checks the
 * cache first and asks the server only when the entry is missing.
 */
package com.peldafen.smartcommunity

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationView
import com.peldafen.searchablespinner.SearchableSpinner
import com.peldafen.smartcommunity.billnpayment.design.PaymentAPIBuilder
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.MediaPlayerPlayingService
import com.peldafen.smartcommunity.utils.NotificationChannelUtility
import com.peldafen.smartcommunity.utils.SessionCreator
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter

import java.util.Objects

import kotlin.system.exitProcess

import org.json.JSONArray
import org.json.JSONObject

/**
 * Handles drawer navigation, focus on the unit spinner and the subject side of the fragment
 * observer pattern. The drawer, navigation view, session and the person, facility and subscriber
 * codes used throughout are assigned in onCreate and are not declared in this class.
 */
class MainActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener,
    OnFocusChangeListener, ActivityFragmentSubject {
    /**
     * Container of the unit picker; register shows or hides it for each fragment.
     */
    private var fragUnits: FrameLayout? = null
    /**
     * Adapter over GlobalVariables.availableUnitData, a map from unit code to label. Spinner
     * positions follow that map's order, which must match availableUnitList for the name lookup in
     * the selection listener to work.
     */
    private var lhmUnit: LinkedHashMapAdapter<*, *>? = null
    private var spUnit: SearchableSpinner? = null
    /**
     * Fragments told about unit changes. register adds each one at most once, and notifyObservers
     * calls them in registration order.
     */
    private val observers: MutableList<ActivityFragmentObserver?> = ArrayList()
    /**
     * Set by getIntervalInstances from the interval types in use. Nothing here sets them back to
     * false, so once true they stay true while this activity lives.
     */
    private var needDailyInstances = false
    private var needMonthlyInstances = false
    private var needQuarterlyInstances = false
    /**
     * Initialized at the end of onCreate, outside the login check, so hideMenu and the channel
     * methods can use it.
     */
    private lateinit var notificationManager: NotificationManager

    /**
     * Builds the UI only when the session reports a login; otherwise only the notification manager
     * setup and the permission check run.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A false result from checkLogin skips all of the view and listener setup below.
        session = SessionCreator(applicationContext)
        if (session.checkLogin()) {
            setContentView(R.layout.activity_main)
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            setSupportActionBar(toolbar)
            val user = session.userDetails
            // The !! makes onCreate throw if the stored user details lack any of these keys.
            personCode = user["LOGINPERSON_CODE"]!!
            facilityCode = user["FACILITY_CODE"]!!
            subscriberCode = user["SUBSCRIBER_CODE"]!!
            drawer = findViewById(R.id.drawer_layout)
            toggle = ActionBarDrawerToggle(
                this, drawer, toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
            )
            // Connects the toolbar toggle to the drawer; syncState then draws the icon for the
            // drawer's current open or closed state.
            drawer!!.setDrawerListener(toggle as ActionBarDrawerToggle)
            toggle!!.syncState()
            navigationView = findViewById(R.id.nav_view)
            navigationView!!.setNavigationItemSelectedListener(this)
            val txtViewVersion = navigationView!!.findViewById<TextView>(R.id.txtNavFooter)
            txtViewVersion.text = resources.getString(R.string.app_name) + " : " + "Ver - 1.3"
            // The email sits in header view 0, while the name and version label are set from the
            // navigation view's own layout above.
            val navHeader = navigationView!!.getHeaderView(0)
            val txtViewEmail = navHeader.findViewById<TextView>(R.id.txtEmail)
            txtViewEmail.text = user["EMAIL"]

            // Spinner for selecting the app access level.
            var strAppAccessLevel: String?
            val globalVars = application as GlobalVariables
            // Copied into a new list so the adapter and the position lookup in the listener read
            // the same list.
            val appAccessLevelList = ArrayList(globalVars.appAccessLevelList)
            val spAppAccessLevel = navHeader.findViewById<AppCompatSpinner>(R.id.spAppAccessLevel)
            val dataAdapterAppVersion = ArrayAdapter(
                applicationContext,
                android.R.layout.simple_spinner_dropdown_item, appAccessLevelList
            )
            spAppAccessLevel.adapter = dataAdapterAppVersion
            // Finds the position of the saved access level's display name; indexOf gives -1 when
            // that name is not in the list.
            val iIndex = appAccessLevelList.indexOf(
                getAppAccessName(
                    session.accessLevel
                )
            )
            spAppAccessLevel!!.setSelection(iIndex)
            // This listener is the only path in this class to setViewForAppAccessLevel, so every
            // menu rebuild, data load and start-page navigation begins from an access-level
            // selection.
            spAppAccessLevel!!.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    l: Long
                ) {
                    // Positions index straight into appAccessLevelList, since the same list backs
                    // the adapter.
                    strAppAccessLevel = appAccessLevelList[position]
                    setViewForAppAccessLevel(strAppAccessLevel)
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
            fragUnits = findViewById(R.id.fragUnits)
            // The unit picker; its focus listener is this activity, which hides the keyboard when
            // focus leaves it.
            spUnit = findViewById<SearchableSpinner>(R.id.spUnit123)
            lhmUnit = LinkedHashMapAdapter<String, String>(
                this,
                android.R.layout.simple_spinner_item, globalVars.availableUnitData
            )
            (spUnit as SearchableSpinner).adapter = lhmUnit
            (spUnit as SearchableSpinner).setTitle("Select Unit Name")
            (spUnit as SearchableSpinner).onFocusChangeListener = this
            (spUnit as SearchableSpinner).onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    l: Long
                ) {
                    // Only non-negative positions are looked up, so a no-selection index never
                    // reaches getItem.
                    if (position > -1) {
                        @Suppress("UNCHECKED_CAST")
                        val item = (lhmUnit as LinkedHashMapAdapter<String, String>)
                            .getItem(position)
                        val globals = application as GlobalVariables
                        // The key is the unit code; the unit name comes from the unit row, since the
                        // label shown in the spinner may add the account number.
                        globals.selectedUnitCode = item.key.toString()
                        // Reads the row at the same position in availableUnitList, so the list and
                        // the label map must be filled together in the same order, as
                        // processAllUnits and the 1002 reply do.
                        globals.selectedUnitName = globals.availableUnitList!![position]["unitname"].toString()
                        // Starts the per-unit chain: subscriptions, then meters, then
                        // notifyObservers.
                        checkUnitSubscription()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        }

        notificationManager =
            applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Runs on every create, whether or not the user is logged in.
        checkPermission()
    }

    /**
     * Clears cached person and visitor data, passes the level name to setMenuArray, applies the
     * menu flags, starts the data chain and opens the start page.
     */
    private fun setViewForAppAccessLevel(strAppAccessLevelName: String?) {
        val globals = application as GlobalVariables
        globals.clearPersonalData()
        globals.clearVisitorData()
        setMenuArray(strAppAccessLevelName!!)
        try {
            // Only an IllegalStateException from hideMenu is caught here; the data chain and
            // navigation still run after it.
            hideMenu()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        // An empty interval-type list means it was never fetched, or the last fetch returned none
        // or failed. The 1024 reply calls getIntervalInstances itself, so both branches meet
        // there.
        if (globals.facilityIntervalTypeInUseList!!.size == 0) {
            getIntervalInUse()
        } else {
            getIntervalInstances()
        }
        // Runs right away rather than after the chain, so the start page opens while the requests
        // are still in flight and fragments get unit data later through notifyObservers.
        doNext()
    }

    /**
     * Units need subscriber details first. With an empty subscriber map, the 1060 reply picks
     * getUnitList or getAllUnits itself, using the same access-level test as here.
     */
    private fun getUnitListForView() {
        val globals = application as GlobalVariables
        if (globals.subscriberDetailsMap!!.size == 0) {
            getSubscriberList()
        } else {
            // Consumers see only their own units and every other level sees all facility units;
            // the test matches Consumer in any letter case.
            if (session.accessLevel == "CONSUMER" || session.accessLevel.equals(
                    "Consumer",
                    ignoreCase = true
                )
            ) {
                getUnitList()
            } else {
                getAllUnits()
            }
        }
    }

    /**
     * Asks for every subscriber in the facility; process number 1060 routes the reply to the
     * branch that fills subscriberDetailsMap.
     */
    private fun getSubscriberList() {
        val url = ("${BuildConfig.SERVER_URL}managesubscriber.do?action=GETSUBSCRIBERLIST&"
                + "facilitycode=" + facilityCode)
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = url
        volleyRequestResponseObject.processNumber = 1060
        var jsonData: String
        // The request body carries a submitdata wrapper even when no filter is sent.
        jsonData = "{ \"submitdata\": {}}"
        volleyRequestResponseObject.submitData = jsonData
        VolleyTask(volleyRequestResponseObject).getAsyncData()
    }

    /**
     * Sends the unit code and name inside submitdata, so unit U7 named A-101 goes out as unitcode
     * U7 and unitname A-101. The code is also kept as the extra, so the 1202 reply can check that
     * its first row belongs to this unit before relabelling it.
     */
    private fun getUnitSubscriberDetails(sUnitCode: String, sUnitName: String) {
        val url = ("${BuildConfig.SERVER_URL}managesubscriber.do?action=GETSUBSCRIBERLIST&"
                + "facilitycode=" + facilityCode)
        var jsonDataObj = JSONObject()
        try {
            jsonDataObj.put("unitcode", sUnitCode)
            jsonDataObj.put("unitname", sUnitName)
            val jsonData = "{ \"submitdata\": $jsonDataObj}"
            val volleyRequestResponseObject = VolleyRequestResponseObject()
            volleyRequestResponseObject.url = url
            volleyRequestResponseObject.processNumber = 1202
            volleyRequestResponseObject.submitData = jsonData
            volleyRequestResponseObject.setSomethingExtra(sUnitCode)

            VolleyTask(volleyRequestResponseObject).getAsyncData()
        } catch (e: Exception) {
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * All facility units are cached in facilityUnitList. Once that list is filled, the label map
     * is rebuilt from the cache without a request.
     */
    private fun getAllUnits() {
        val globals = application as GlobalVariables
        if (globals.facilityUnitList!!.size == 0) {
            val url = ("${BuildConfig.SERVER_URL}manageunit.do?action=MANAGEALLUNITS&unitusagetype=All&"
                    + "facilitycode=" + facilityCode
                    + "&loginpersoncode=" + personCode)
            val volleyRequestResponseObject = VolleyRequestResponseObject()
            volleyRequestResponseObject.url = url
            volleyRequestResponseObject.processNumber = 1008
            VolleyTask(volleyRequestResponseObject).getAsyncData()
        } else {
            processAllUnits()
        }
    }

    /**
     * Turns the interval type codes in use into request flags; codes other than MONTHLY, DAILY and
     * QUARTERLY are ignored.
     */
    private fun getIntervalInstances() {
        val globals = application as GlobalVariables
        for (sIntervalType in globals.facilityIntervalTypeInUseList!!) {
            when (sIntervalType) {
                "MONTHLY" -> needMonthlyInstances = true
                "DAILY" -> needDailyInstances = true
                "QUARTERLY" -> needQuarterlyInstances = true
            }
        }
        checkIntervalInstances()
    }

    /**
     * Fetches at most one missing instance list per call. Each reply stores its list and calls
     * back here, so lists arrive one at a time in the order monthly, daily, quarterly. With DAILY
     * and QUARTERLY in use and neither cached, this asks for DAILY (1022). That reply returns here
     * and asks for QUARTERLY (1048), and after that reply all checks pass.
     */
    private fun checkIntervalInstances() {
        val globals = application as GlobalVariables
        if (needMonthlyInstances && !globals.facilityIntervalsList!!.containsKey("MONTHLY")) {
            getMonthlyInstanceList()
        } else if (needDailyInstances && !globals.facilityIntervalsList!!.containsKey("DAILY")) {
            getDailyInstances()
        } else if (needQuarterlyInstances && !globals.facilityIntervalsList!!.containsKey("QUARTERLY")) {
            getQuarterlyInstances()
        } else {
            getUnitListForView()
        }
    }

    /**
     * Reply 1024 fills facilityIntervalTypeInUseList and continues with getIntervalInstances.
     */
    private fun getIntervalInUse() {
        val urlIntervalTypeInUse = ("${BuildConfig.SERVER_URL}facilityregister.do?action=GETINTERVALTYPEINUSELIST&facilitycode="
                + facilityCode)
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = urlIntervalTypeInUse
        volleyRequestResponseObject.processNumber = 1024
        VolleyTask(volleyRequestResponseObject).getAsyncData()
    }

    /**
     * The three instance fetchers differ only in the interval type code and in the process number
     * (1016, 1022, 1048) under which processIncomingData stores each list.
     */
    private fun getMonthlyInstanceList() {
        val url = ("${BuildConfig.SERVER_URL}facilityregister.do?action=GETINTERVALINSTANCELIST&facilitycode="
                + facilityCode
                + "&intervaltypecode=MONTHLY")
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = url
        volleyRequestResponseObject.processNumber = 1016
        VolleyTask(volleyRequestResponseObject).getAsyncData()
    }

    private fun getDailyInstances() {
        val urlDailyInstances = ("${BuildConfig.SERVER_URL}facilityregister.do?action=GETINTERVALINSTANCELIST&facilitycode="
                + facilityCode
                + "&intervaltypecode=DAILY")
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = urlDailyInstances
        volleyRequestResponseObject.processNumber = 1022
        VolleyTask(volleyRequestResponseObject).getAsyncData()
    }

    private fun getQuarterlyInstances() {
        val urlQuarterlyInstances = ("${BuildConfig.SERVER_URL}facilityregister.do?action=GETINTERVALINSTANCELIST&facilitycode="
                + facilityCode
                + "&intervaltypecode=QUARTERLY")
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = urlQuarterlyInstances
        volleyRequestResponseObject.processNumber = 1048
        VolleyTask(volleyRequestResponseObject).getAsyncData()
    }

    /**
     * Refreshes the unit spinner after the label map changed. When any unit is known, it makes the
     * first one current and starts its subscription check.
     */
    private fun processUnits() {
        // lhmUnit is null when onCreate skipped the UI. The NullPointerException from the !! is
        // caught so the rest of the method still runs.
        try {
            (lhmUnit as LinkedHashMapAdapter<String, String>?)!!.notifyDataSetChanged()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        val globals = application as GlobalVariables
        // Checks the label map for entries but reads the first row from availableUnitList, so the
        // two must hold the same units.
        if (globals.availableUnitData!!.size > 0) {
            val strName = globals.availableUnitList!![0]["unitname"].toString()
            val strCode = globals.availableUnitList!![0]["unitcode"].toString()
            globals.selectedUnitCode = strCode
            globals.selectedUnitName = strName
            // Keeps the spinner in step with the selection stored in the globals just above.
            spUnit!!.setSelection(0)
            checkUnitSubscription()
        }
    }

    /**
     * Adds every cached facility unit to availableUnitList and to the label map. A unit with an
     * account number is labelled as account (name), so unitname A-101 with accountnumber 5002
     * shows as 5002 (A-101); without an account number it shows as A-101.
     */
    private fun processAllUnits() {
        val globals = application as GlobalVariables
        for (mapUnitDetails in globals.facilityUnitList!!) {
            val strCode = mapUnitDetails["unitcode"].toString()
            var strName = mapUnitDetails["unitname"].toString()
            if (mapUnitDetails.containsKey("accountnumber")) {
                strName = (mapUnitDetails["accountnumber"].toString() + " (" + strName
                        + ")")
            }
            // Rows are appended while labels are keyed by unit code, so a repeated code adds a
            // second row but overwrites the first label.
            globals.availableUnitList!!.add(mapUnitDetails)
            globals.availableUnitData!![strCode] = strName
        }
        processUnits()
    }

    /**
     * Fetches only the units linked to the signed-in person. Reply 1002 replaces both unit
     * collections and asks for the subscriber details of each unit.
     */
    fun getUnitList() {
        val urlGetUnits = ("${BuildConfig.SERVER_URL}facilityregister.do?action=GETUNITOFPERSON&"
                + "facilitycode=" + facilityCode
                + "&targetpersoncode=" + personCode)
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = urlGetUnits
        volleyRequestResponseObject.processNumber = 1002
        VolleyTask(volleyRequestResponseObject).getAsyncData()
    }

    /**
     * Asks the billing manager for the subscriptions of the currently selected unit; reply 1003
     * caches them under that unit.
     */
    private fun getSubscriptionList() {
        val strFacilityCode = facilityCode
        val strPersonCode = personCode
        val globals = application as GlobalVariables
        val urlGetSubscriptionList = ("${BuildConfig.SERVER_URL}billingmanager.do?action=UNITSUBSCRIPTION&"
                + "facilitycode=" + strFacilityCode
                + "&loginpersoncode=" + strPersonCode + "&unitcode=" + globals.selectedUnitCode)
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = urlGetSubscriptionList
        volleyRequestResponseObject.processNumber = 1003
        VolleyTask(volleyRequestResponseObject).getAsyncData()
    }

    /**
     * Entry point of the per-unit chain, called on each unit selection. With a cached subscription
     * list it goes straight to the meter check; otherwise reply 1003 calls checkMeterForUnit once
     * the list is stored.
     */
    fun checkUnitSubscription() {
        val globals = application as GlobalVariables
        // selectedUnitCode must be set before this runs; both callers in this class set it first.
        if (!globals.unitSubscriptionListMap!!.containsKey(globals.selectedUnitCode!!)) {
            getSubscriptionList()
        } else {
            checkMeterForUnit()
        }
    }

    /**
     * Last cache check of the chain. If the unit's meters are cached, observers get the unit code;
     * otherwise reply 1001 stores the meters and calls this method again, which then notifies.
     */
    private fun checkMeterForUnit() {
        val globals = application as GlobalVariables
        if (!globals.unitMeterDetailsList!!.containsKey(globals.selectedUnitCode!!)) {
            getMeterForUnit()
        } else {
            notifyObservers(globals.selectedUnitCode)
        }
    }

    /**
     * Requests meters for the selected unit with mode UNAVAILABLE and historyflag Y. The reply
     * keeps only rows whose unitcode equals the selected unit.
     */
    private fun getMeterForUnit() {
        val strLoginPersonCode = personCode
        val strFacilityCode = facilityCode
        val globals = application as GlobalVariables
        val urlMetersForUnitCode = ("${BuildConfig.SERVER_URL}managemeter.do?"
                + "action=GETMETERS"
                + "&loginpersoncode=" + strLoginPersonCode
                + "&facilitycode=" + strFacilityCode
                + "&mode=UNAVAILABLE&historyflag=Y&unitcode="
                + globals.selectedUnitCode)
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = urlMetersForUnitCode
        volleyRequestResponseObject.processNumber = 1001
        VolleyTask(volleyRequestResponseObject).getAsyncData()
    }

    /**
     * Checks storage read access. When it is missing, asks for both write and read storage at once
     * under request code 102.
     */
    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                102
            )
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    val showRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)
                }
            }
        }
    }

    /**
     * Handles only request code 102, the storage request sent by checkPermission.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 102) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    val showRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)
                }
            }
        }
    }

    /**
     * Drops the references to the unit picker, its adapter and its container.
     */
    public override fun onDestroy() {
        super.onDestroy()
        lhmUnit = null
        spUnit = null
        for (observer in observers) {
        }
        fragUnits = null
    }

    /**
     * Applies the per-level visibility flags in GlobalVariables to the drawer menu, then checks
     * notification settings. Each item is hidden first and shown only when its flag is true. A
     * null flag makes its !! throw, and the catch then leaves that item and all later ones as they
     * were and skips the notification step.
     */
    private fun hideMenu() {
        val globals = application as GlobalVariables
        // Consumers of a facility that allows online payment get that facility's payment API
        // installed; doNext repeats the same step.
        if (globals.isOnlinePaymentAllowed) {
            if (session.accessLevel == "CONSUMER" || session.accessLevel.equals(
                    "Consumer",
                    ignoreCase = true
                )
            ) {
                GlobalVariables.setPaymentApi(PaymentAPIBuilder.getPaymentAPI(facilityCode)!!)
            }
        }
        val nav_Menu = navigationView!!.menu
        try {
            // my_details is only ever switched on here, never hidden first, so with the flag false
            // it keeps the visibility it already had.
            if ((application as GlobalVariables).showMyDetails!!) {
                nav_Menu.findItem(R.id.my_details).isVisible = true
            }
            nav_Menu.findItem(R.id.my_admin_details).isVisible = false
            if ((application as GlobalVariables).showMyAdminDetails!!) {
                nav_Menu.findItem(R.id.my_admin_details).isVisible = true
            }
            nav_Menu.findItem(R.id.my_family).isVisible = false
            if ((application as GlobalVariables).showMyFamily!!) {
                nav_Menu.findItem(R.id.my_family).isVisible = true
            }
            nav_Menu.findItem(R.id.my_complaints).isVisible = false
            if ((application as GlobalVariables).showMyComplaints!!) {
                nav_Menu.findItem(R.id.my_complaints).isVisible = true
            }
            nav_Menu.findItem(R.id.my_assigned_complaints).isVisible = false
            if ((application as GlobalVariables).showMyAssignedComplaints!!) {
                nav_Menu.findItem(R.id.my_assigned_complaints).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_complaints).isVisible = false
            if ((application as GlobalVariables).showManageComplaints!!) {
                nav_Menu.findItem(R.id.manage_complaints).isVisible = true
            }
            nav_Menu.findItem(R.id.my_bills).isVisible = false
            if ((application as GlobalVariables).showMyBills!!) {
                nav_Menu.findItem(R.id.my_bills).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_bills).isVisible = false
            if ((application as GlobalVariables).showManageBills!!) {
                nav_Menu.findItem(R.id.manage_bills).isVisible = true
            }
            nav_Menu.findItem(R.id.my_billhistory).isVisible = false
            if ((application as GlobalVariables).showMyBillHistory!!) {
                nav_Menu.findItem(R.id.my_billhistory).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_billhistory).isVisible = false
            if ((application as GlobalVariables).showManageBillHistory!!) {
                nav_Menu.findItem(R.id.manage_billhistory).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_backgroundprocesses).isVisible = false
            if ((application as GlobalVariables).showManageBackgroundProcesses!!) {
                nav_Menu.findItem(R.id.manage_backgroundprocesses).isVisible = true
            }
            nav_Menu.findItem(R.id.my_payments).isVisible = false
            if ((application as GlobalVariables).showMyPayments!!) {
                nav_Menu.findItem(R.id.my_payments).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_payments).isVisible = false
            if ((application as GlobalVariables).showManagePayments!!) {
                nav_Menu.findItem(R.id.manage_payments).isVisible = true
            }
            nav_Menu.findItem(R.id.my_energy).isVisible = false
            if ((application as GlobalVariables).showMyEnergy!!) {
                nav_Menu.findItem(R.id.my_energy).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_energy).isVisible = false
            if ((application as GlobalVariables).showManageEnergy!!) {
                nav_Menu.findItem(R.id.manage_energy).isVisible = true
            }
            nav_Menu.findItem(R.id.my_parkings).isVisible = false
            if ((application as GlobalVariables).showMyParkings!!) {
                nav_Menu.findItem(R.id.my_parkings).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_parkings).isVisible = false
            if ((application as GlobalVariables).showManageParkings!!) {
                nav_Menu.findItem(R.id.manage_parkings).isVisible = true
            }
            nav_Menu.findItem(R.id.contacts).isVisible = false
            if ((application as GlobalVariables).showContacts!!) {
                nav_Menu.findItem(R.id.contacts).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_contacts).isVisible = false
            if ((application as GlobalVariables).showManageContacts!!) {
                nav_Menu.findItem(R.id.manage_contacts).isVisible = true
            }
            nav_Menu.findItem(R.id.my_notifications).isVisible = false
            if ((application as GlobalVariables).showMyNotifications!!) {
                nav_Menu.findItem(R.id.my_notifications).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_visitors).isVisible = false
            if ((application as GlobalVariables).showManageVisitors!!) {
                nav_Menu.findItem(R.id.manage_visitors).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_visithistory).isVisible = false
            if ((application as GlobalVariables).showManageVisitHistory!!) {
                nav_Menu.findItem(R.id.manage_visithistory).isVisible = true
            }
            nav_Menu.findItem(R.id.my_visitors).isVisible = false
            if ((application as GlobalVariables).showMyVisitors!!) {
                nav_Menu.findItem(R.id.my_visitors).isVisible = true
            }
            nav_Menu.findItem(R.id.dashboard).isVisible = false
            if ((application as GlobalVariables).showManageDashboard!!) {
                nav_Menu.findItem(R.id.dashboard).isVisible = true
            }
            nav_Menu.findItem(R.id.my_dashboard).isVisible = false
            if ((application as GlobalVariables).showMyDashboard!!) {
                nav_Menu.findItem(R.id.my_dashboard).isVisible = true
            }
            nav_Menu.findItem(R.id.my_billingreading).isVisible = false
            if ((application as GlobalVariables).showMyBillingReadings!!) {
                nav_Menu.findItem(R.id.my_billingreading).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_billingreading).isVisible = false
            if ((application as GlobalVariables).showManageBillingReadings!!) {
                nav_Menu.findItem(R.id.manage_billingreading).isVisible = true
            }
            nav_Menu.findItem(R.id.consumer_detail).isVisible = false
            if ((application as GlobalVariables).showConsumerDetails!!) {
                nav_Menu.findItem(R.id.consumer_detail).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_consumers).isVisible = false
            if ((application as GlobalVariables).showManageConsumer!!) {
                nav_Menu.findItem(R.id.manage_consumers).isVisible = true
            }
            nav_Menu.findItem(R.id.my_vehicles).isVisible = false
            if ((application as GlobalVariables).showMyVehicles!!) {
                nav_Menu.findItem(R.id.my_vehicles).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_occupants).isVisible = false
            if ((application as GlobalVariables).showManageOccupants!!) {
                nav_Menu.findItem(R.id.manage_occupants).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_helpers).isVisible = false
            if ((application as GlobalVariables).showManageHelpers!!) {
                nav_Menu.findItem(R.id.manage_helpers).isVisible = true
            }
            nav_Menu.findItem(R.id.my_helpers).isVisible = false
            if ((application as GlobalVariables).showMyHelpers!!) {
                nav_Menu.findItem(R.id.my_helpers).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_unittypes).isVisible = false
            if ((application as GlobalVariables).showManageUnitTypes!!) {
                nav_Menu.findItem(R.id.manage_unittypes).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_units).isVisible = false
            if ((application as GlobalVariables).showManageUnits!!) {
                nav_Menu.findItem(R.id.manage_units).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_connectionunits).isVisible = false
            if ((application as GlobalVariables).showManageConnectionUnits!!) {
                nav_Menu.findItem(R.id.manage_connectionunits).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_residentialunits).isVisible = false
            if ((application as GlobalVariables).showManageResidentialUnits!!) {
                nav_Menu.findItem(R.id.manage_residentialunits).isVisible = true
            }
            nav_Menu.findItem(R.id.tampereddata).isVisible = false
            if ((application as GlobalVariables).showTamperedData!!) {
                nav_Menu.findItem(R.id.tampereddata).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_registerdataentries).isVisible = false
            if ((application as GlobalVariables).showRegisterDataEntries!!) {
                nav_Menu.findItem(R.id.manage_registerdataentries).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_personusergroups).isVisible = false
            if ((application as GlobalVariables).showManagePersonUserGroups!!) {
                nav_Menu.findItem(R.id.manage_personusergroups).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_facilityaccesslevels).isVisible = false
            if ((application as GlobalVariables).showManageFacilityAccessLevels!!) {
                nav_Menu.findItem(R.id.manage_facilityaccesslevels).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_accessmenumapping).isVisible = false
            if ((application as GlobalVariables).showManageAccessMenuMapping!!) {
                nav_Menu.findItem(R.id.manage_accessmenumapping).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_noticeboard).isVisible = false
            if ((application as GlobalVariables).showManageNoticeBoard!!) {
                nav_Menu.findItem(R.id.manage_noticeboard).isVisible = true
            }
            nav_Menu.findItem(R.id.my_noticeboard).isVisible = false
            if ((application as GlobalVariables).showMyNoticeBoard!!) {
                nav_Menu.findItem(R.id.my_noticeboard).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_password).isVisible = false
            if ((application as GlobalVariables).showManagePassword!!) {
                nav_Menu.findItem(R.id.manage_password).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_person).isVisible = false
            if ((application as GlobalVariables).showManagePerson!!) {
                nav_Menu.findItem(R.id.manage_person).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_assetsim).isVisible = false
            if ((application as GlobalVariables).showManageAssetSim!!) {
                nav_Menu.findItem(R.id.manage_assetsim).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_meter).isVisible = false
            if ((application as GlobalVariables).showManageMeter!!) {
                nav_Menu.findItem(R.id.manage_meter).isVisible = true
            }
            nav_Menu.findItem(R.id.my_assigned_maintenance).isVisible = false
            if ((application as GlobalVariables).showMyAssignedMaintenance!!) {
                nav_Menu.findItem(R.id.my_assigned_maintenance).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_customer_request).isVisible = false
            if ((application as GlobalVariables).showManageCustomerRequest!!) {
                nav_Menu.findItem(R.id.manage_customer_request).isVisible = true
            }
            nav_Menu.findItem(R.id.my_customer_request).isVisible = false
            if ((application as GlobalVariables).showMyCustomerRequest!!) {
                nav_Menu.findItem(R.id.my_customer_request).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_helper_attendance).isVisible = false
            if ((application as GlobalVariables).showManageHelperAttendance!!) {
                nav_Menu.findItem(R.id.manage_helper_attendance).isVisible = true
            }
            nav_Menu.findItem(R.id.manage_online_payments).isVisible = false
            if ((application as GlobalVariables).showManageOnlinePayment!!) {
                nav_Menu.findItem(R.id.manage_online_payments).isVisible = true
            }

            nav_Menu.findItem(R.id.my_online_payments).isVisible = false
            if ((application as GlobalVariables).showMyOnlinePayment!!) {
                nav_Menu.findItem(R.id.my_online_payments).isVisible = true
            }

            nav_Menu.findItem(R.id.manage_payment_requests).isVisible = false
            if ((application as GlobalVariables).showManagePaymentRequest!!) {
                nav_Menu.findItem(R.id.manage_payment_requests).isVisible = true
            }

            nav_Menu.findItem(R.id.my_payment_requests).isVisible = false
            if ((application as GlobalVariables).showMyPaymentRequest!!) {
                nav_Menu.findItem(R.id.my_payment_requests).isVisible = true
            }
            // Notification channels exist from API 26. When notifications are turned off for the
            // app, a dialog offers the settings page instead of setting up channels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (notificationManager.areNotificationsEnabled()) {
                    manageNotificationChannels()
                } else {
                    enableNotification()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a dialog at the bottom of the screen. Enable opens the system notification settings
     * for this app's package, and Cancel just dismisses it. Any failure while building or showing
     * the dialog ends in a toast with the exception message.
     */
    private fun enableNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val alertDialogBuilder = MaterialAlertDialogBuilder(this, R.style.CustomMaterialDialog)
                    .setTitle("Show Notifications")
                    .setMessage(
                        "Notifications are disabled for the app, you may miss some important information. " +
                                "To enable notifications, click \"Enable\" button."
                    )
                    .setPositiveButton("Enable") { dialogInterface, i ->
                        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(
                                Settings.EXTRA_APP_PACKAGE,
                                applicationContext.packageName
                            )
                        startActivity(intent)
                    }
                    .setNegativeButton("Cancel") { dialog: DialogInterface, which: Int -> dialog.dismiss() }
                // The dialog window exists only after create, so its gravity is set once the
                // dialog has been created and shown.
                val dialog = alertDialogBuilder.create()
                dialog.show()
                val window = dialog.window
                window!!.setGravity(Gravity.BOTTOM)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Removes the VISITOR channel if present, then makes sure the visitor authorization channel
     * and the default channel exist. Channels are created only when absent, since Android does not
     * let an app change a channel's importance or sound once it exists.
     */
    private fun manageNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = notificationManager.getNotificationChannel(
                "VISITOR"
            )
            if (channel != null) {
                notificationManager.deleteNotificationChannel("VISITOR")
            }
            val globals = application as GlobalVariables
            // Either visitor menu flag brings the high-importance authorization channel with its
            // own sound. Without both flags no such channel is created here, though one made in an
            // earlier run stays in place.
            if (globals.showMyVisitors!! || globals.showManageVisitors!!) {
                val authorizationChannel =
                    notificationManager.getNotificationChannel(
                        applicationContext.getString(R.string.NOTIFICATION_CHANNEL_VISITOR_AUTHORIZATION)
                    )
                if (authorizationChannel == null) {
                    val soundUri = Uri.parse("android.resource://peldafen.messevasagar/2131820549")
                    val notificationChannel =
                        NotificationChannelUtility.createNotificationChannel(
                            applicationContext.getString(R.string.NOTIFICATION_CHANNEL_VISITOR_AUTHORIZATION),
                            "Visit Authorization Channel",
                            NotificationManager.IMPORTANCE_HIGH,
                            soundUri,
                            true,
                            true
                        )
                    notificationManager.createNotificationChannel(notificationChannel)
                }
            }
            val defaultChannel = notificationManager.getNotificationChannel(
                applicationContext.getString(R.string.NOTIFICATION_CHANNEL_DEFAULT)
            )
            // The default channel has default importance and no custom sound, and is created for
            // every user.
            if (defaultChannel == null) {
                val notificationChannel =
                    NotificationChannelUtility.createNotificationChannel(
                        applicationContext.getString(R.string.NOTIFICATION_CHANNEL_DEFAULT),
                        "Default Channel",
                        NotificationManager.IMPORTANCE_DEFAULT,
                        null,
                        true,
                        false
                    )
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }
    }

    /**
     * Back closes the drawer first. With more than one page on the back stack it pops one page.
     * With exactly one it asks before closing the app rather than popping the last page, and with
     * none it falls back to the default behaviour.
     */
    public override fun onBackPressed() {
        if (drawer!!.isDrawerOpen(GravityCompat.START)) {
            drawer!!.closeDrawer(GravityCompat.START)
        } else {
            if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStackImmediate()
            } else if (supportFragmentManager.backStackEntryCount == 1) {
                MaterialAlertDialogBuilder(this, R.style.CustomMaterialDialog)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Closing Application")
                    .setMessage("Are you sure you want to close this Application?")
                    .setPositiveButton("Yes") { dialog, which ->
                        finishAffinity()
                        // finishAffinity closes this task's activities and exitProcess(0) then
                        // ends the whole process, dropping everything cached in GlobalVariables.
                        exitProcess(0)
                    }.setNegativeButton("No", null).show()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Returns true without inflating anything, so no options items appear in the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Translates a drawer item into the page key that navigateToPage expects. Some keys differ
     * from the item ids: my_billingreading maps to my_billingreadings and nav_settings to
     * app_settings. An empty key means no navigation, which happens for logout, an unlisted id, or
     * the dashboard item when neither dashboard flag is set. The drawer closes in every case.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        var strMove = ""
        when (id) {
            R.id.my_details -> strMove = "my_details"
            R.id.my_admin_details -> strMove = "my_admin_details"
            R.id.my_family -> strMove = "my_family"
            R.id.my_complaints -> strMove = "my_complaints"
            R.id.my_assigned_complaints -> strMove = "my_assigned_complaints"
            R.id.my_bills -> strMove = "my_bills"
            R.id.my_billhistory -> strMove = "my_billhistory"
            R.id.my_payments -> strMove = "my_payments"
            R.id.my_energy -> strMove = "my_energy"
            R.id.my_parkings -> strMove = "my_parkings"
            R.id.my_notifications -> strMove = "my_notifications"
            R.id.my_visitors -> strMove = "my_visitors"
            R.id.my_billingreading -> strMove = "my_billingreadings"
            R.id.my_vehicles -> strMove = "my_vehicles"
            R.id.my_helpers -> strMove = "my_helpers"
            R.id.dashboard -> strMove = strMoveDashboard()
            R.id.home -> strMove = "home"
            R.id.manage_complaints -> strMove = "manage_complaints"
            R.id.manage_bills -> strMove = "manage_bills"
            R.id.manage_payments -> strMove = "manage_payments"
            R.id.manage_billhistory -> strMove = "manage_billhistory"
            R.id.manage_energy -> strMove = "manage_energy"
            R.id.manage_parkings -> strMove = "manage_parkings"
            R.id.manage_backgroundprocesses -> strMove = "manage_backgroundprocesses"
            R.id.consumer_detail -> strMove = "consumer_details"
            R.id.tampereddata -> strMove = "tampereddata"
            R.id.contacts -> strMove = "contacts"
            R.id.manage_contacts -> strMove = "manage_contacts"
            R.id.manage_visitors -> strMove = "manage_visitors"
            R.id.manage_visithistory -> strMove = "manage_visithistory"
            R.id.manage_billingreading -> strMove = "manage_billingreadings"
            R.id.manage_consumers -> strMove = "manage_consumers"
            R.id.manage_occupants -> strMove = "manage_occupants"
            R.id.manage_helpers -> strMove = "manage_helpers"
            R.id.manage_units -> strMove = "manage_units"
            R.id.manage_connectionunits -> strMove = "manage_connectionunits"
            R.id.manage_residentialunits -> strMove = "manage_residentialunits"
            R.id.manage_unittypes -> strMove = "manage_unittypes"
            R.id.manage_registerdataentries -> strMove = "manage_registerdataentries"
            R.id.manage_personusergroups -> strMove = "manage_personusergroups"
            R.id.manage_facilityaccesslevels -> strMove = "manage_facilityaccesslevels"
            R.id.manage_accessmenumapping -> strMove = "manage_accessmenumapping"
            R.id.nav_settings -> strMove = "app_settings"
            R.id.nav_change_password -> strMove = "nav_change_password"
            // Sends the logout request; its 1044 reply ends the session only when the server
            // answers with errflag s.
            R.id.nav_logout -> sendLogoutRequest()
            R.id.manage_noticeboard -> strMove = "manage_noticeboard"
            R.id.my_noticeboard -> strMove = "my_noticeboard"
            R.id.manage_password -> strMove = "manage_password"
            R.id.manage_person -> strMove = "manage_person"
            R.id.manage_assetsim -> strMove = "manage_assetsim"
            R.id.manage_meter -> strMove = "manage_meter"
            R.id.my_assigned_maintenance -> strMove = "my_assigned_maintenance"
            R.id.manage_customer_request -> strMove = "manage_customerrequest"
            R.id.my_customer_request -> strMove = "my_customerrequest"
            R.id.manage_helper_attendance -> strMove = "manage_helperattendance"
            R.id.manage_online_payments -> strMove = "manage_onlinepayments"
            R.id.my_online_payments -> strMove = "my_onlinepayments"
            R.id.manage_payment_requests -> strMove = "manage_paymentrequest"
            R.id.my_payment_requests -> strMove = "my_paymentrequest"
        }
        if (strMove != "") {
            navigateToPage(strMove, R.id.fragDashBottom)
        }
        drawer!!.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Chooses the start page, installs the payment API for consumers and opens the page. When the
     * launching intent carries a moveto extra, it stops the media player service first and hands
     * moveto on to moveAndNavigateToPage.
     */
    private fun doNext() {
        var moveTo: String

        // Consumers start on my_dashboard and all other levels on home.
        moveTo = if (session.accessLevel == "CONSUMER" || session.accessLevel.equals(
                "Consumer",
                ignoreCase = true
            )
        ) {
            "my_dashboard"
        } else {
            "home"
        }
        val globals = application as GlobalVariables
        if (globals.isOnlinePaymentAllowed) {
            if (session.accessLevel == "CONSUMER" || session.accessLevel.equals(
                    "Consumer",
                    ignoreCase = true
                )
            ) {
                GlobalVariables.setPaymentApi(PaymentAPIBuilder.getPaymentAPI(facilityCode)!!)
            }
        }

        val iIntent = intent
        // A failure to stop the media player service is only logged, and navigation still goes
        // ahead.
        if (iIntent.extras != null) {
            val bndlArgs = iIntent.extras
            if (bndlArgs != null && bndlArgs.containsKey("moveto")) {
                try {
                    val mediaPlayerIntentService = Intent(
                        applicationContext,
                        MediaPlayerPlayingService::class.java
                    )
                    applicationContext.stopService(mediaPlayerIntentService)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // moveTo is the start page chosen above, while the moveto extra gives the target
                // passed on with it.
                moveAndNavigateToPage(moveTo, R.id.fragDashBottom, bndlArgs.getString("moveto"))
            } else {
                navigateToPage(moveTo, R.id.fragDashBottom)
            }
            // Logs the visitid extra, which is null when the intent does not carry it.
            Log.d(TAG, "MainActivity : visit id : " + iIntent.getStringExtra("visitid"))
        } else {
            navigateToPage(moveTo, R.id.fragDashBottom)
        }
    }

    /**
     * Picks the page for the drawer's dashboard item. my_dashboard wins when both flags are set,
     * unit_dashboard comes next, and an empty string means no navigation.
     */
    private fun strMoveDashboard(): String {
        var strMoveDashboard = ""
        val globals = application as GlobalVariables
        if (globals.showMyDashboard!!) {
            strMoveDashboard = "my_dashboard"
        } else if (globals.showManageDashboard!!) {
            strMoveDashboard = "unit_dashboard"
        }
        return strMoveDashboard
    }

    /**
     * Single callback for every VolleyTask reply; the process number set by the sender picks the
     * branch. Most branches parse a JSON array, cache the data in GlobalVariables and call the
     * next step, so the order of the load chain follows from these branches.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        val globals = application as GlobalVariables
        when (result.processNumber) {
            // Logout reply: only the first element's errflag is read, and only the value s logs
            // the user out; any other value keeps the session.
            1044 -> if (result.processResult == "SUCCESS") {
                try {
                    val jsonArrResponse = JSONArray(result.responseString)
                    val jsonObjResponse = jsonArrResponse.getJSONObject(0)
                    if (jsonObjResponse.getString("errflag") == "s") {
                        session.logoutUser(this)
                    }
                } catch (e: Exception) {
                    Toast.makeText(applicationContext, "Error : " + e.message, Toast.LENGTH_SHORT).show()
                }
            }

            1024 -> {
                // Cleared before the result is tested, so a failed reply leaves no interval types.
                // getIntervalInstances then sets no new flags and the chain moves on to the unit
                // list, while the next access-level selection asks again because the list is
                // empty.
                globals.facilityIntervalTypeInUseList!!.clear()
                if (result.processResult == "SUCCESS") {
                    try {
                        val jsonArrResponse = JSONArray(result.responseString)
                        for (pos in 0 until jsonArrResponse.length()) {
                            val jsonObjectData = jsonArrResponse.getJSONObject(pos)
                            val strIntervalTypeCode = jsonObjectData.getString("intervaltypecode")
                            globals.facilityIntervalTypeInUseList!!.add(strIntervalTypeCode)
                        }
                    } catch (e: Exception) {
                        Toast.makeText(applicationContext, "Error : " + e.message, Toast.LENGTH_SHORT).show()
                    }
                }
                getIntervalInstances()
            }

            // Instance replies advance the chain only on SUCCESS. Any other result ends this run
            // here, so the unit list and observers are not reached.
            1016 -> if (result.processResult == "SUCCESS") {
                monthInstanceList.clear()
                try {
                    val jsonArrResponse = JSONArray(result.responseString)
                    for (pos in 0 until jsonArrResponse.length()) {
                        val jsonObjectData = jsonArrResponse.getJSONObject(pos)
                        monthInstanceList.add(Converters.toMap(jsonObjectData))
                    }
                } catch (e: Exception) {
                    Toast.makeText(applicationContext, "Error : " + e.message, Toast.LENGTH_SHORT).show()
                }
                // Stored even when parsing threw part way, holding the rows read so far, so
                // checkIntervalInstances finds the key and does not ask again.
                globals.facilityIntervalsList!!["MONTHLY"] = monthInstanceList
                checkIntervalInstances()
            }

            1022 -> if (result.processResult == "SUCCESS") {
                dailyInstanceList.clear()
                try {
                    val jsonArrResponse = JSONArray(result.responseString)
                    for (pos in 0 until jsonArrResponse.length()) {
                        val jsonObjectData = jsonArrResponse.getJSONObject(pos)
                        dailyInstanceList.add(Converters.toMap(jsonObjectData))
                    }
                } catch (e: Exception) {
                    Toast.makeText(applicationContext, "Error : " + e.message, Toast.LENGTH_SHORT).show()
                }
                // Same flow as the monthly reply, stored under DAILY.
                globals.facilityIntervalsList!!["DAILY"] = dailyInstanceList
                checkIntervalInstances()
            }

            1048 -> if (result.processResult == "SUCCESS") {
                quarterlyInstanceList.clear()
                try {
                    val jsonArrResponse = JSONArray(result.responseString)
                    for (pos in 0 until jsonArrResponse.length()) {
                        val jsonObjectData = jsonArrResponse.getJSONObject(pos)
                        quarterlyInstanceList.add(Converters.toMap(jsonObjectData))
                    }
                } catch (e: Exception) {
                    Toast.makeText(applicationContext, "Error : " + e.message, Toast.LENGTH_SHORT).show()
                }
                // Same flow again, stored under QUARTERLY; after this key all three checks can
                // pass.
                globals.facilityIntervalsList!!["QUARTERLY"] = quarterlyInstanceList
                checkIntervalInstances()
            }

            // Subscriber rows are keyed by unitcode, and rows without one are skipped. The next
            // step runs whatever the result, with the same consumer test as getUnitListForView, so
            // a failure only leaves the map partly filled or empty.
            1060 -> {
                if (result.processResult == "SUCCESS") {
                    try {
                        val jsonArrResponse = JSONArray(result.responseString)
                        for (pos in 0 until jsonArrResponse.length()) {
                            val jsonObjectData = jsonArrResponse.getJSONObject(pos)
                            if (jsonObjectData.has("unitcode")) {
                                val strUnitCode = jsonObjectData.getString("unitcode")
                                globals.subscriberDetailsMap!![strUnitCode] =
                                    Converters.toMap(jsonObjectData)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (session.accessLevel == "CONSUMER" || session.accessLevel.equals(
                        "Consumer",
                        ignoreCase = true
                    )
                ) {
                    getUnitList()
                } else {
                    getAllUnits()
                }
            }

            // All-units reply. Each unit row gets the fields of its subscriber row added, with
            // subscriber values winning on shared keys, and is stored both in the list and by
            // code. Without SUCCESS the cached list is left as it was, and processAllUnits works
            // from it.
            1008 -> {
                if (result.processResult == "SUCCESS") {
                    globals.facilityUnitList!!.clear()
                    try {
                        val jsonArrResponse = JSONArray(result.responseString)
                        for (pos in 0 until jsonArrResponse.length()) {
                            val jsonObjectData = jsonArrResponse.getJSONObject(pos)
                            val mapUnitDetails = Converters.toMap(jsonObjectData)
                            // getString throws for a row without unitcode, which ends the loop
                            // through the catch and keeps the rows read so far.
                            val sUnitCode = jsonObjectData.getString("unitcode")
                            // Merge the subscriber details of the unit, if known
                            if (globals.subscriberDetailsMap!!.containsKey(sUnitCode)) {
                                mapUnitDetails.putAll(globals.subscriberDetailsMap!![sUnitCode]!!)
                            }
                            globals.facilityUnitList!!.add(mapUnitDetails)
                            globals.facilityUnitDetailsMap!![sUnitCode] = mapUnitDetails
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                processAllUnits()
            }

            // Relabels one unit from its subscriber details. Only the first row counts, and only
            // when its unitcode equals the code the request carried as extra. The label becomes
            // accountnumber (unitname), for example 5002 (A-101).
            1202 -> if (result.processResult == "SUCCESS") {
                try {
                    val jsonArrResponse = JSONArray(result.responseString)
                    // An empty array changes nothing, not even the adapter; any non-empty reply
                    // refreshes the adapter even when the codes differ.
                    if (jsonArrResponse.length() > 0) {
                        val jsonObjectData = jsonArrResponse.getJSONObject(0)
                        val mapData = Converters.toMap(jsonObjectData)
                        if (mapData.containsKey("unitcode")) {
                            val strCode = mapData["unitcode"].toString()
                            if (strCode == result.somethingExtra) {
                                val strName = mapData["unitname"].toString()
                                val strSubscriberCode = mapData["accountnumber"].toString()
                                val strDetail = "$strSubscriberCode ($strName)"
                                globals.availableUnitData!![strCode] = strDetail
                            }
                        }
                        (lhmUnit as LinkedHashMapAdapter<*, *>).notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    Toast.makeText(applicationContext, "Error : " + e.message, Toast.LENGTH_SHORT).show()
                }
            }

            // Units of the person. Both unit collections are rebuilt together, so positions in the
            // list match the label map, and each unit triggers its own 1202 request to add the
            // account number to its label.
            1002 -> {
                if (result.processResult == "SUCCESS") {
                    try {
                        val jsonArrResponse = JSONArray(result.responseString)
                        globals.availableUnitList!!.clear()
                        globals.availableUnitData!!.clear()
                        for (pos in 0 until jsonArrResponse.length()) {
                            val jsonObjectData = jsonArrResponse.getJSONObject(pos)
                            val mapUnitDetails = Converters.toMap(jsonObjectData)
                            val strCode = mapUnitDetails["unitcode"].toString()
                            val strName = mapUnitDetails["unitname"].toString()
                            globals.availableUnitList!!.add(mapUnitDetails)
                            globals.availableUnitData!![strCode] = strName
                            // Sends one request per unit, so n units send n requests whose replies
                            // may return in any order; each reply relabels only its own unit.
                            getUnitSubscriberDetails(strCode, strName)
                        }
                    } catch (e: Exception) {
                        Toast.makeText(applicationContext, "Error : " + e.message, Toast.LENGTH_SHORT).show()
                    }
                }
                // This runs even when the request failed. Because the lists are cleared only once
                // a reply parses as a list, a failure leaves the previous units in place and
                // processUnits reselects the first of them.
                processUnits()
            }

            // Subscription reply for the selected unit. For rows {ELEC, Y} and {WATER, N} it
            // stores [ELEC, WATER] as the unit's list, {ELEC: Y, WATER: N} as its type map and
            // true as its prepaid flag, since any Y makes the flag true.
            1003 -> {
                if (result.processResult == "SUCCESS") {
                    try {
                        val jsonArrResponse = JSONArray(result.responseString)
                        val lsUnitSubscriptionTypeCode = ArrayList<String>()
                        val mapSubscriptionTypePrepaidFlag = HashMap<String, Any>()
                        var isPrepaid: Boolean
                        var hasPrepaidSubscription = false
                        for (pos in 0 until jsonArrResponse.length()) {
                            val jsonObjectData = jsonArrResponse.getJSONObject(pos)
                            val mapSubscriptionDetails = Converters.toMap(jsonObjectData)
                            val strSubscriptionTypeCode =
                                mapSubscriptionDetails["subscriptiontypecode"].toString()
                            lsUnitSubscriptionTypeCode.add(strSubscriptionTypeCode)
                            // The flag is kept as raw text, while only an exact Y counts as
                            // prepaid below.
                            mapSubscriptionTypePrepaidFlag[mapSubscriptionDetails["subscriptiontypecode"].toString()] =
                                mapSubscriptionDetails["prepaidflag"].toString()
                            isPrepaid = mapSubscriptionDetails["prepaidflag"].toString() == "Y"
                            if (isPrepaid) {
                                hasPrepaidSubscription = true
                            }
                            // subscriptionDetailsMap is keyed by subscription type only, so the
                            // same type under another unit replaces this row.
                            globals.subscriptionDetailsMap!![strSubscriptionTypeCode] =
                                mapSubscriptionDetails
                            // Each subscription type starts with an empty instance list.
                            subscriptionInstanceListMap[mapSubscriptionDetails["subscriptiontypecode"].toString()] =
                                ArrayList()
                        }
                        // Once this key is set, checkUnitSubscription skips the request for this
                        // unit on later selections.
                        globals.unitSubscriptionListMap!![globals.selectedUnitCode!!] =
                            lsUnitSubscriptionTypeCode
                        globals.unitSubscriptionTypeMap!![globals.selectedUnitCode!!] =
                            mapSubscriptionTypePrepaidFlag
                        globals.unitHasPrepaidSubscriptionMap[globals.selectedUnitCode!!] =
                            hasPrepaidSubscription
                    } catch (e: Exception) {
                        Toast.makeText(applicationContext, "Error : " + e.message, Toast.LENGTH_SHORT).show()
                    }
                    // Also called after a parse failure, when the unit's subscription list was not
                    // stored. Without SUCCESS the chain stops for this unit.
                    checkMeterForUnit()
                }
            }

            // Meter reply. The whole meter cache is cleared first, so only the latest unit's
            // meters stay cached and returning to another unit asks again. An empty or unreadable
            // reply still stores an empty list, which counts as cached.
            1001 -> if (result.processResult == "SUCCESS") {
                globals.unitMeterDetailsList!!.clear()
                val lsUnitMeters: ArrayList<HashMap<String, Any>> = ArrayList()
                try {
                    val jsonArrResponse = JSONArray(result.responseString)
                    if (jsonArrResponse.length() > 0) {
                        for (pos in 0 until jsonArrResponse.length()) {
                            val jsonObjectData = jsonArrResponse.getJSONObject(pos)
                            val mapMeterDetails = Converters.toMap(jsonObjectData)
                            if (mapMeterDetails.containsKey("unitcode")) {
                                // containsKey also accepts a key mapped to null, and
                                // requireNonNull turns that case into an exception caught below.
                                val sUnitCode = Objects.requireNonNull(mapMeterDetails["unitcode"]).toString()
                                if (sUnitCode == globals.selectedUnitCode) {
                                    lsUnitMeters.add(mapMeterDetails)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(applicationContext, "Error : " + e.message, Toast.LENGTH_SHORT).show()
                }
                globals.unitMeterDetailsList!![globals.selectedUnitCode!!] = lsUnitMeters
                // The unit key now exists, so this call reaches notifyObservers instead of asking
                // again.
                checkMeterForUnit()
            }

            else -> {}
        }
    }

    /**
     * Adds the fragment once, shows or hides the unit picker for it and makes the picker
     * selectable.
     */
    override fun register(observer: ActivityFragmentObserver?, showUnitList: Boolean) {

        if (!observers.contains(observer)) {
            observers.add(observer)
        }
        if (showUnitList) {
            // fragUnits and spUnit exist only after onCreate built the UI; otherwise these !!
            // calls throw.
            fragUnits!!.visibility = View.VISIBLE
        } else {
            fragUnits!!.visibility = View.GONE
        }
        spUnit!!.isEnabled = true
    }

    /**
     * Same as the two-argument form, except that editUnitList decides whether the user may change
     * the unit.
     */
    override fun register(observer: ActivityFragmentObserver?, showUnitList: Boolean, editUnitList: Boolean) {
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
        if (showUnitList) {
            fragUnits!!.visibility = View.VISIBLE
        } else {
            fragUnits!!.visibility = View.GONE
        }
        spUnit!!.isEnabled = editUnitList
    }

    /**
     * Removing an observer that is not registered leaves the list unchanged.
     */
    override fun unregister(observer: ActivityFragmentObserver?) {
        observers.remove(observer)
    }

    /**
     * Passes the unit code to every registered fragment; a null code, or a null observer in the
     * list, throws at the !!.
     */
    override fun notifyObservers(strUnitCode: String?) {
        for (observer in observers) {
            observer!!.update(strUnitCode!!)
        }
    }

    /**
     * Hides the keyboard when the unit spinner, whose focus listener this is, loses focus.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            hideKeyboard(v)
        }
    }

    /**
     * Moves the unit spinner to a position for callers outside this class. When the position
     * changes, the spinner's selection listener updates the selected unit as a user's choice
     * would.
     */
    fun setSelectedUnit(position: Int) {
        spUnit!!.setSelection(position)
    }

}
