package com.peldafen.smartcommunity.dashboard

import android.net.ParseException
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.adapter.DashboardBillsAdapter
import com.peldafen.smartcommunity.adapter.DashboardComplaintsAdapter
import com.peldafen.smartcommunity.adapter.DashboardEnergyDetailsAdapter
import com.peldafen.smartcommunity.adapter.DashboardEnergyParamListAdapter
import com.peldafen.smartcommunity.adapter.DashboardPaymentsAdapter
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

// Dashboard screen: takes the server replies received for the dashboard and
// fills the meter, energy, billing, payment and complaint lists, adapters and
// labels from them.
class DashboardFragment : BaseFragment(),
    View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener,
    ActivityFragmentObserver {

    /**
     * Instance codes are used as key suffixes in interval replies. A code C selects the keys
     * intervalinstancecode_C and parametervalue_C or registervalue_C.
     */
    private var lastMonthInstanceCode: String? = null
    private var currentMonthInstanceCode: String? = null
    private var todayInstanceCode: String? = null
    private var yesterdayInstanceCode: String? = null
    private var selectedBillingReadingMeter: String? = null
    private var selectedMeter: String? = null
    /**
     * Each flag is set by its own reply branch. Once all eight are true, processDashboardData()
     * runs.
     */
    private var gotCurrentEnergy = false
    private var gotMonthlyEnergy = false
    private var gotDailyEnergy = false
    private var gotComplaints = false
    private var gotBills = false
    private var gotPayments = false
    private var gotDailyBillingReading = false
    private var gotMonthlyBillingReading = false

    private lateinit var tgShow: ToggleButton
    private lateinit var tvMeterStatus: TextView
    private lateinit var tvDGStatus: TextView
    private lateinit var tvMeterCurrentReadings: TextView

    /**
     * These are set to true by branches that received data. Of them, only showEnergyParam is
     * reset, at the start of each latest-readings reply.
     */
    private var showEnergy = false
    private var showEnergyParam = false
    private var showBills = false
    private var showBillingReading = false
    private var showPayments = false
    private var showComplaints = false

    private lateinit var billingReadingAdapter: DashboardEnergyDetailsAdapter
    private lateinit var energyParamAdapter: DashboardEnergyDetailsAdapter
    private lateinit var complaintListAdapter: DashboardComplaintsAdapter
    private lateinit var paymentListAdapter: DashboardPaymentsAdapter
    private lateinit var tvBillLastCycle: TextView
    private lateinit var tvCurrentCredit: TextView
    private lateinit var tvCurrentCreditLbl: TextView
    private lateinit var billsDashboardAdapter: DashboardBillsAdapter

    // Dashboard Lists
    private var myWattsMeterMap: HashMap<String, HashMap<String, Any?>> = HashMap()
    private val myBillsList = ArrayList<HashMap<String, Any?>>()
    private val impParamsEnergyData = ArrayList<HashMap<String, Any?>>()
    private val otherParamsEnergyData = ArrayList<HashMap<String, Any?>>()
    private val rvEnergyData = ArrayList<HashMap<String, Any?>>()
    private val rvBillingReadingList = ArrayList<HashMap<String, Any?>>()
    private val paymentRecordsList = ArrayList<HashMap<String, Any?>>()
    private val complaintRecordsList = ArrayList<HashMap<String, Any?>>()

    /**
     * The selected unit. Reply rows are filtered by it, and the meter and subscription results are
     * stored under it.
     */
    private var sUnitCode: String? = ""

    private lateinit var lstImpParams: ListView
    private lateinit var lstRemainingParams: ListView
    private lateinit var impParamAdapter: DashboardEnergyParamListAdapter
    private lateinit var otherParamAdapter: DashboardEnergyParamListAdapter

    /**
     * Dispatches a server reply by its processNumber; unknown numbers are ignored. Some branches
     * request the next step themselves, so replies chain: monthly instances lead to daily
     * instances, daily consumption to monthly consumption, and daily billing reading to monthly
     * billing reading.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) {

        when (result.processNumber) {
            // Daily interval instances
            1022 -> {
                // When the request fails, nothing further is requested from this branch.
                if (result.processResult == "SUCCESS") {
                    (activity as BaseActivity).dailyInstanceList.clear()

                    try {
                        val monthlyObject = JSONArray(result.responseString)

                        for (x in 0 until monthlyObject.length()) {
                            val jsonObj = monthlyObject.getJSONObject(x) as JSONObject
                            val hmNewParamDetails = Converters.toMap(jsonObj) as HashMap<String, Any?>

                            (activity as BaseActivity).dailyInstanceList.add(hmNewParamDetails)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    // The access level is compared case-insensitively. For an admin with no known
                    // units, the unit list is requested and processUnits() is not called here.
                    // availableUnitData!! throws if it is null.
                    if (session.accessLevel!!.lowercase(Locale.getDefault()) == "admin") {
                        if ((requireActivity().application as GlobalVariables).availableUnitData!!.size == 0) {
                            getManageEnergyMESMgmtMonthlyUnitList()
                        } else {
                            processUnits()

                        }
                    } else {
                        processUnits()

                    }
                }
            }
            // Monthly interval instances
            1016 -> {
                if (result.processResult == "SUCCESS") {
                    (activity as BaseActivity).monthInstanceList.clear()

                    try {
                        val monthlyObject = JSONArray(result.responseString)

                        for (x in 0 until monthlyObject.length()) {
                            val jsonObj = monthlyObject.getJSONObject(x) as JSONObject
                            val hmNewParamDetails = Converters.toMap(jsonObj) as HashMap<String, Any?>

                            (activity as BaseActivity).monthInstanceList.add(hmNewParamDetails)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    // facilityIntervalsList!! throws when it is null. Its MONTHLY entry is set to
                    // the activity's month instance list.
                    val hmFacilityMonthlyIntervals =
                        (requireActivity().application as GlobalVariables).facilityIntervalsList!!
                    hmFacilityMonthlyIntervals["MONTHLY"] =
                        (activity as BaseActivity).monthInstanceList
                }
                // Unlike the daily branch, the next step is requested even when this request
                // failed.
                getDailyInstances()
            }
            // Daily consumption of the unit
            1021 -> {
                // This list is cleared even when the request failed. The monthly branch only
                // appends to it, so daily rows always come before monthly rows and each round
                // starts empty.
                rvEnergyData.clear()
                gotDailyEnergy = true
                if (result.processResult == "SUCCESS") {
                    try {
                        val jsonArray = JSONArray(result.responseString)
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)

                            // Rows for other units are skipped; sUnitCode is the selected unit.
                            val unitCode = jsonObject.getString("unitcode")
                            if (unitCode == sUnitCode) {
                                // Each reply row holds one key pair per interval instance. A
                                // period is shown only if the key for its instance code exists. A
                                // null code makes the key end in "null".
                                if (jsonObject.has("intervalinstancecode_$todayInstanceCode")) {
                                    val paramValue =
                                        jsonObject.getString("parametervalue_" + todayInstanceCode)
                                    val paramName =
                                        "Today" + " (" + jsonObject.getString("parametertypename") + ")"
                                    val parameterTypeCode = jsonObject.getString("parametertypecode")
                                    val uomName = jsonObject.getString("uomname")


                                    // Trim leading whitespace
                                    var startIndex = 0
                                    // Every char with a code at or below space (0x20) counts as
                                    // whitespace, including tabs, newlines and control chars. This
                                    // is the same rule as String.trim(). Example: "  12.5\n" gives
                                    // "12.5". An empty or all-blank value gives "", because
                                    // startIndex passes endIndex and substring(start, end + 1) is
                                    // then empty.
                                    while (startIndex < paramValue.length && paramValue[startIndex].code <= ' '.code) {
                                        startIndex++
                                    }

                                    // Trim trailing whitespace
                                    var endIndex = paramValue.length - 1
                                    while (endIndex >= startIndex && paramValue[endIndex].code <= ' '.code) {
                                        endIndex--
                                    }

                                    // Extract the trimmed substring
                                    val trimmedParamValue =
                                        paramValue.substring(startIndex, endIndex + 1)


                                    val hmEnergyData = HashMap<String, Any?>()
                                    hmEnergyData["paramname"] = paramName
                                    hmEnergyData["paramvalue"] = "$trimmedParamValue $uomName"
                                    hmEnergyData["unitcode"] = ""
                                    hmEnergyData["pageview"] = "MANAGEENERGY"
                                    hmEnergyData["meternumber"] = "Consumption"
                                    hmEnergyData["registertypename"] = "Consumption"
                                    hmEnergyData["registertypecode"] = parameterTypeCode
                                    hmEnergyData["duration"] = "DAILY"
                                    rvEnergyData.add(hmEnergyData)
                                }
                                if (jsonObject.has("intervalinstancecode_$yesterdayInstanceCode")) {
                                    val paramValue =
                                        jsonObject.getString("parametervalue_" + yesterdayInstanceCode)
                                    val paramName =
                                        "Yesterday" + " (" + jsonObject.getString("parametertypename") + ")"
                                    val parameterTypeCode = jsonObject.getString("parametertypecode")
                                    val uomName = jsonObject.getString("uomname")


                                    // Trim leading whitespace
                                    var startIndex = 0
                                    while (startIndex < paramValue.length && paramValue[startIndex].code <= ' '.code) {
                                        startIndex++
                                    }

                                    // Trim trailing whitespace
                                    var endIndex = paramValue.length - 1
                                    while (endIndex >= startIndex && paramValue[endIndex].code <= ' '.code) {
                                        endIndex--
                                    }

                                    // Extract the trimmed substring
                                    val trimmedParamValue =
                                        paramValue.substring(startIndex, endIndex + 1)


                                    val hmEnergyData = HashMap<String, Any?>()
                                    hmEnergyData["paramname"] = paramName
                                    hmEnergyData["paramvalue"] = "$trimmedParamValue $uomName"
                                    hmEnergyData["unitcode"] = ""
                                    hmEnergyData["pageview"] = "MANAGEENERGY"
                                    hmEnergyData["meternumber"] = "Consumption"
                                    hmEnergyData["registertypename"] = "Consumption"
                                    hmEnergyData["registertypecode"] = parameterTypeCode
                                    hmEnergyData["duration"] = "DAILY"
                                    rvEnergyData.add(hmEnergyData)
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // This is requested whatever the outcome, so the monthly step, and with it the
                // gate check, always follows.
                getMonthlyConsumption()
            }
            // Monthly consumption of the unit
            1020 -> {
                // Rows are appended to those from the daily branch, which is where the clearing
                // happens.
                gotMonthlyEnergy = true
                if (result.processResult == "SUCCESS") {
                    try {
                        val jsonArray = JSONArray(result.responseString)
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)

                            val unitCode = jsonObject.getString("unitcode")
                            if (unitCode == sUnitCode) {
                                if (jsonObject.has("intervalinstancecode_$currentMonthInstanceCode")) {
                                    val paramValue =
                                        jsonObject.getString("parametervalue_" + currentMonthInstanceCode)
                                    val paramName =
                                        "Current Month" + " (" + jsonObject.getString("parametertypename") + ")"
                                    val parameterTypeCode = jsonObject.getString("parametertypecode")
                                    val uomName = jsonObject.getString("uomname")


                                    // Trim leading whitespace
                                    var startIndex = 0
                                    while (startIndex < paramValue.length && paramValue[startIndex].code <= ' '.code) {
                                        startIndex++
                                    }

                                    // Trim trailing whitespace
                                    var endIndex = paramValue.length - 1
                                    while (endIndex >= startIndex && paramValue[endIndex].code <= ' '.code) {
                                        endIndex--
                                    }

                                    // Extract the trimmed substring
                                    val trimmedParamValue =
                                        paramValue.substring(startIndex, endIndex + 1)

                                    val modifiedParamValue: String

                                    // A max-demand type whose raw value has no "." is read as a
                                    // 14-digit timestamp (year, month, day, hour, minute, second).
                                    // It is shown as day, short month name and time, with no year;
                                    // the month name follows the device's default locale. Every
                                    // other value keeps its unit appended.
                                    if ((parameterTypeCode == "MAXDEMANDOCCURRENCETIME" || parameterTypeCode == "MAXDEMANDOCCURRENCE" || parameterTypeCode == "MAXDEMANDKVA") && !paramValue.contains(                                            ".")
                                    ) {
                                        val fmt = SimpleDateFormat("yyyyMMddHHmmss")
                                        var date: Date? = null
                                        try {
                                            var tparamValue = trimmedParamValue
                                            if (tparamValue.contains(".")) {
                                                val temparr = tparamValue.split("\\.".toRegex())
                                                        .toTypedArray()
                                                tparamValue = temparr[0]
                                            }
                                            date = fmt.parse(tparamValue)
                                        } catch (e: ParseException) {
                                            e.printStackTrace()
                                        }

                                        val fmtOut = SimpleDateFormat("dd MMM HH:mm:ss")
                                        modifiedParamValue = fmtOut.format(date!!)
                                    } else {
                                        modifiedParamValue = "$trimmedParamValue $uomName"
                                    }

                                    val hmEnergyData = HashMap<String, Any?>()
                                    hmEnergyData["paramname"] = paramName
                                    hmEnergyData["paramvalue"] = modifiedParamValue
                                    hmEnergyData["unitcode"] = ""
                                    hmEnergyData["pageview"] = "MANAGEENERGY"
                                    hmEnergyData["meternumber"] = "Consumption"
                                    hmEnergyData["registertypename"] = "Consumption"
                                    hmEnergyData["registertypecode"] = parameterTypeCode
                                    hmEnergyData["duration"] = "Monthly"
                                    rvEnergyData.add(hmEnergyData)
                                }
                                if (jsonObject.has("intervalinstancecode_$lastMonthInstanceCode")) {
                                    val paramValue =
                                        jsonObject.getString("parametervalue_" + lastMonthInstanceCode)
                                    val paramName =
                                        "Last Month" + " (" + jsonObject.getString("parametertypename") + ")"
                                    val parameterTypeCode = jsonObject.getString("parametertypecode")
                                    val uomName = jsonObject.getString("uomname")


                                    // Trim leading whitespace
                                    var startIndex = 0
                                    while (startIndex < paramValue.length && paramValue[startIndex].code <= ' '.code) {
                                        startIndex++
                                    }

                                    // Trim trailing whitespace
                                    var endIndex = paramValue.length - 1
                                    while (endIndex >= startIndex && paramValue[endIndex].code <= ' '.code) {
                                        endIndex--
                                    }

                                    // Extract the trimmed substring
                                    val trimmedParamValue =
                                        paramValue.substring(startIndex, endIndex + 1)




                                    // The value with its unit is the default; the max-demand
                                    // branch below may replace it.
                                    var modifiedParamValue = "$trimmedParamValue $uomName"

                                    if ((parameterTypeCode == "MAXDEMANDOCCURRENCETIME" || parameterTypeCode == "MAXDEMANDOCCURRENCE" || parameterTypeCode == "MAXDEMANDKVA") && !paramValue.contains(                                            ".")
                                    ) {
                                        val fmt = SimpleDateFormat("yyyyMMddHHmmss")
                                        var date: Date? = null
                                        try {
                                            var tparamValue = modifiedParamValue
                                            if (tparamValue.contains(".")) {
                                                val temparr = tparamValue.split("\\.".toRegex())
                                                        .toTypedArray()
                                                tparamValue = temparr[0]
                                            }
                                            date = fmt.parse(tparamValue)
                                        } catch (e: ParseException) {
                                            e.printStackTrace()
                                        }

                                        val fmtOut = SimpleDateFormat("dd MMM HH:mm:ss")
                                        modifiedParamValue = fmtOut.format(date!!)
                                    }

                                    val hmEnergyData = HashMap<String, Any?>()
                                    hmEnergyData["paramname"] = paramName
                                    hmEnergyData["paramvalue"] = modifiedParamValue
                                    hmEnergyData["unitcode"] = ""
                                    hmEnergyData["pageview"] = "MANAGEENERGY"
                                    hmEnergyData["meternumber"] = "Consumption"
                                    hmEnergyData["registertypename"] = "Consumption"
                                    hmEnergyData["registertypecode"] = parameterTypeCode
                                    hmEnergyData["duration"] = "Monthly"
                                    rvEnergyData.add(hmEnergyData)
                                }
                            }

                            // The adapter is notified after every reply row, not once after the
                            // loop.
                            energyParamAdapter.notifyDataSetChanged()
                            // This becomes true when any daily or monthly row exists; it is never
                            // reset to false here.
                            if (rvEnergyData.size > 0) {
                                showEnergy = true
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // The dashboard is built only once all eight got flags are true, so whichever of
                // the gated replies arrives last calls processDashboardData(). The daily
                // consumption and daily billing branches skip this check because they always
                // request their monthly step next. Nothing in this method sets the flags back to
                // false, so a reply that arrives after all eight are set runs
                // processDashboardData() again.
                if (gotDailyEnergy && gotMonthlyEnergy && gotComplaints && gotCurrentEnergy && gotBills && gotPayments && gotDailyBillingReading && gotMonthlyBillingReading) {
                    processDashboardData()
                }
            }
            // Latest readings of the selected meter
            1019 -> {
                gotCurrentEnergy = true
                showEnergyParam = false

                if (result.processResult == "SUCCESS") {
                    impParamsEnergyData.clear()
                    otherParamsEnergyData.clear()
                    // "0" is shown only when the reply is not a JSON array. Once it parses, the
                    // text starts empty and takes the first readingdate of the selected meter. A
                    // reply with no readingdate shows "Current Meter Reading ()".
                    var modifiedReadingDate = "0"

                    try {
                        val jsonArray = JSONArray(result.responseString)
                        // This flag follows whether the reply has any rows at all, even when none
                        // of them belong to this unit or meter.
                        if (jsonArray.length() > 0) {
                            showEnergyParam = true
                        }
                        modifiedReadingDate = ""

                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)

                            if (jsonObject.getString("unitcode") == sUnitCode) {
                                val meterType = jsonObject.getString("meternumber")
                                val paramType = jsonObject.getString("registertypecode")
                                if (paramType == "RELAYSTATUS") {
                                    val relayStatus =
                                        jsonObject.getString("registervalue").trim { it <= ' ' }

                                    // The relay status is copied for every meter of the unit that
                                    // myWattsMeterMap already holds, not only for the selected
                                    // meter. Unknown meter numbers are skipped, and
                                    // convertMeterMapToList() runs once for each matching row.
                                    if (myWattsMeterMap.containsKey(meterType)) {
                                        val meterMap = myWattsMeterMap[meterType]
                                        meterMap?.put("relaystatus", relayStatus)
                                        convertMeterMapToList()
                                    }
                                }
                                if (meterType == selectedMeter) {
                                    //Map Add Logic
                                    val hmEnergyData = Converters.toMap(jsonObject) as java.util.HashMap<String, Any?>
                                    hmEnergyData["pageview"] = "CURRENTDATA"
                                    hmEnergyData["duration"] = "DAILY"

                                    // The split uses i, the row's position in the whole reply, not
                                    // the number of rows kept. A selected-meter row at reply
                                    // position 0 to 3 goes to the important list and any later row
                                    // goes to the other list.
                                    if (i < 4) {
                                        impParamsEnergyData.add(hmEnergyData)
                                    } else {
                                        otherParamsEnergyData.add(hmEnergyData)
                                    }

                                    if (modifiedReadingDate == "" && jsonObject.has("readingdate")) {
                                        modifiedReadingDate = jsonObject.getString("readingdate")
                                    }

                                    if (paramType == "RELAYSTATUS") {
                                        val currentMeterStatus = jsonObject.getString("multipliedvalue").trim{ it <= ' '}

                                        tvMeterStatus.text = currentMeterStatus
                                    }
                                    if (paramType == "DGSTATUS") {
                                        val ctvDGStatus = jsonObject.getString("multipliedvalue").trim { it <= ' ' }

                                        tvDGStatus.text = ctvDGStatus
                                    }
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }


                    // Trim leading whitespace
                    var startIndex = 0
                    while (startIndex < modifiedReadingDate.length && modifiedReadingDate[startIndex].code <= ' '.code) {
                        startIndex++
                    }

                    // Trim trailing whitespace
                    var endIndex = modifiedReadingDate.length - 1
                    while (endIndex >= startIndex && modifiedReadingDate[endIndex].code <= ' '.code) {
                        endIndex--
                    }

                    // Extract the trimmed substring
                    val trimmedReadingDate =
                        modifiedReadingDate.substring(startIndex, endIndex + 1)

                    tvMeterCurrentReadings.text = "Current Meter Reading (" + trimmedReadingDate + ")"
                    otherParamAdapter.notifyDataSetChanged()
                    impParamAdapter.notifyDataSetChanged()
                    // An empty important list hides both lists and the toggle. The check below
                    // runs after this one, so when the important list is empty but other rows
                    // exist, the toggle is shown again.
                    if (impParamsEnergyData.size <= 0) {
                        lstRemainingParams.visibility = View.GONE
                        lstImpParams.visibility = View.GONE
                        tgShow.visibility = View.GONE

                    } else {
                        lstImpParams.visibility = View.VISIBLE
                    }
                    // The other list stays hidden in every case here; only the toggle is shown,
                    // checked, when that list has rows.
                    if (otherParamsEnergyData.size <= 0) {
                        lstRemainingParams.visibility = View.GONE
                        tgShow.visibility = View.GONE

                    } else {
                        lstRemainingParams.visibility = View.GONE
                        tgShow.visibility = View.VISIBLE
                        tgShow.isChecked = true

                    }
                }
                // Same all-eight gate as in the monthly consumption branch.
                if (gotDailyEnergy && gotMonthlyEnergy && gotComplaints && gotCurrentEnergy && gotBills && gotPayments && gotDailyBillingReading && gotMonthlyBillingReading) {
                    processDashboardData()
                }
            }
            // Complaint counts by status
            1018 -> {
                gotComplaints = true
                if (result.processResult == "SUCCESS") {

                    complaintRecordsList.clear()
                    try {
                        val complaintList = JSONArray(result.responseString)
                        // This is set as soon as the reply parses, even when it is empty.
                        showComplaints = true

                        var pendingRegisteredCount = 0
                        var pendingAssignedCount = 0
                        var pendingDoneCount = 0

                        for (c in 0 until complaintList.length()) {

                            val mapObject = complaintList.getJSONObject(c)

                            // Only these three status names are counted and any other status is
                            // ignored. If a name repeats, its last total wins. A total that is not
                            // an integer throws, the rows below are not added, and the list stays
                            // empty.
                            when (mapObject.getString("complaintstatustypename")) {
                                "Created" -> pendingRegisteredCount = mapObject.getString("total").toInt()
                                "Assigned" -> pendingAssignedCount = mapObject.getString("total").toInt()
                                "Pending" -> pendingDoneCount = mapObject.getString("total").toInt()
                            }
                        }
                        // Four rows are always added, in the fixed order Created, Assigned,
                        // Pending, Total. An empty reply gives all zeros. Example: counts 2, 1 and
                        // 3 give a Total of 6.
                        var hmComplaintRecords = HashMap<String, Any?>()
                        hmComplaintRecords["complaintstatustypename"] = "Created"
                        hmComplaintRecords["complaintcount"] = pendingRegisteredCount
                        complaintRecordsList.add(hmComplaintRecords)

                        hmComplaintRecords = HashMap()
                        hmComplaintRecords["complaintstatustypename"] = "Assigned"
                        hmComplaintRecords["complaintcount"] = pendingAssignedCount
                        complaintRecordsList.add(hmComplaintRecords)

                        hmComplaintRecords = HashMap()
                        hmComplaintRecords["complaintstatustypename"] = "Pending"
                        hmComplaintRecords["complaintcount"] = pendingDoneCount
                        complaintRecordsList.add(hmComplaintRecords)

                        hmComplaintRecords = HashMap()
                        hmComplaintRecords["complaintstatustypename"] = "Total"
                        hmComplaintRecords["complaintcount"] = pendingRegisteredCount + pendingAssignedCount + pendingDoneCount
                        complaintRecordsList.add(hmComplaintRecords)

                        complaintListAdapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Same all-eight gate as in the monthly consumption branch.
                if (gotDailyEnergy && gotMonthlyEnergy && gotComplaints && gotCurrentEnergy && gotBills && gotPayments && gotDailyBillingReading && gotMonthlyBillingReading) {
                    processDashboardData()
                }
            }
            // Bills of the user
            1023 -> {
                gotBills = true
                if (result.processResult == "SUCCESS") {

                    myBillsList.clear()

                    var payableAmt = 0
                    var sCurrentCreditLbl = ""
                    try {
                        val noticeArray = JSONArray(result.responseString)
                        if (noticeArray.length() > 0) {
                            showBills = true
                        }
                        for (i in 0 until noticeArray.length()) {
                            val noticeDetailsObject = noticeArray.getJSONObject(i)

                            val noticeMap = Converters.toMap(noticeDetailsObject) as HashMap<String, Any?>
                            // The label is overwritten for each bill, so it ends up showing the
                            // last bill's totalcharge.
                            tvBillLastCycle.text = noticeMap["totalcharge"].toString()


                            var consumerCode = ""
                            if (noticeMap.containsKey("consumercode")) {
                                consumerCode = noticeMap["consumercode"].toString()
                            }

                            if (needToAdded(consumerCode)) {
                                myBillsList.add(noticeMap)
                            }



                            if (noticeDetailsObject.has("payableamount")) {
                                println(noticeDetailsObject)
                                // The credit and its label come from the first prepaid bill that
                                // passes needToAdded(). A bill with payable 0 leaves payableAmt at
                                // 0, so a later prepaid bill can still supply the value.
                                if (payableAmt == 0 && noticeDetailsObject.has("prepaidflag") && noticeDetailsObject.getString(
                                        "prepaidflag"
                                    ) == "Y"
                                ) {
                                    if (needToAdded(consumerCode)) {
                                        payableAmt = noticeDetailsObject.getInt("payableamount")
                                        sCurrentCreditLbl =
                                            noticeDetailsObject.getString("subscriptiontypename")
                                    }
                                }
                            }
                        }
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }

                    // The sign is flipped: payable -250 shows "Rs 250" and payable 300 shows "Rs
                    // -300". With no prepaid bill the text is "Rs 0" and the label below has empty
                    // brackets.
                    tvCurrentCredit.text = java.lang.String.format("Rs " + payableAmt * -1)
                    tvCurrentCreditLbl.text =
                        java.lang.String.format("Prepaid Current Credit" + " (" + sCurrentCreditLbl + ")")

                    billsDashboardAdapter.notifyDataSetChanged()
                }
                // Same all-eight gate as in the monthly consumption branch.
                if (gotDailyEnergy && gotMonthlyEnergy && gotComplaints && gotCurrentEnergy && gotBills && gotPayments && gotDailyBillingReading && gotMonthlyBillingReading) {
                    processDashboardData()
                }
            }
            // Daily billing readings of the selected meter
            1025 -> {
                gotDailyBillingReading = true
                // This list is cleared before the success check; the monthly billing branch only
                // appends to it.
                rvBillingReadingList.clear()

                if (result.processResult == "SUCCESS") {
                    try {
                        val jsonArray = JSONArray(result.responseString)
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)

                            // Only rows of selectedBillingReadingMeter are used, and they are
                            // stored under that meter number.
                            if (jsonObject.getString("meternumber") == selectedBillingReadingMeter) {
                                var paramName =
                                    "Today (" + jsonObject.getString("displayregistername") + ")"
                                if (jsonObject.has("intervalinstancecode_$todayInstanceCode")) {
                                    val paramValue =
                                        jsonObject.getString("registervalue_" + todayInstanceCode)
                                    val displayRegisterName =
                                        jsonObject.getString("displayregistername")
                                    val parameterTypeCode = jsonObject.getString("registertypecode")


                                    // Trim leading whitespace
                                    var startIndex = 0
                                    while (startIndex < paramValue.length && paramValue[startIndex].code <= ' '.code) {
                                        startIndex++
                                    }

                                    // Trim trailing whitespace
                                    var endIndex = paramValue.length - 1
                                    while (endIndex >= startIndex && paramValue[endIndex].code <= ' '.code) {
                                        endIndex--
                                    }

                                    // Extract the trimmed substring
                                    val trimmedParamValue =
                                        paramValue.substring(startIndex, endIndex + 1)

                                    var modifiedParamValue = trimmedParamValue



                                    // The same timestamp rule as for monthly consumption applies
                                    // here. Billing values carry no unit.
                                    if ((parameterTypeCode == "MAXDEMANDOCCURRENCETIME" || parameterTypeCode == "MAXDEMANDOCCURRENCE" || parameterTypeCode == "MAXDEMANDKVA") && !paramValue.contains(                                            "."
                                        )
                                    ) {
                                        val fmt = SimpleDateFormat("yyyyMMddHHmmss")
                                        var date: Date? = null
                                        try {
                                            var tparamValue = paramValue
                                            if (tparamValue.contains(".")) {
                                                val temparr =
                                                    tparamValue.split("\\.".toRegex())
                                                        .toTypedArray()
                                                tparamValue = temparr[0]
                                            }
                                            date = fmt.parse(tparamValue)
                                        } catch (e: ParseException) {
                                            e.printStackTrace()
                                        }

                                        val fmtOut = SimpleDateFormat("dd MMM HH:mm:ss")
                                        modifiedParamValue = fmtOut.format(date!!)
                                    }

                                    //Map Add Logic
                                    val hmEnergyData = HashMap<String, Any?>()
                                    hmEnergyData["paramname"] = paramName
                                    hmEnergyData["paramvalue"] =
                                        modifiedParamValue
                                    hmEnergyData["unitcode"] = ""
                                    hmEnergyData["pageview"] = "BILLINGREADING"
                                    hmEnergyData["meternumber"] = selectedBillingReadingMeter
                                    hmEnergyData["registertypename"] = displayRegisterName
                                    hmEnergyData["registertypecode"] = parameterTypeCode
                                    hmEnergyData["duration"] = "DAILY"
                                    rvBillingReadingList.add(hmEnergyData)
                                }
                                paramName =
                                    "Yesterday (" + jsonObject.getString("displayregistername") + ")"
                                if (jsonObject.has("intervalinstancecode_$yesterdayInstanceCode")) {
                                    val paramValue = jsonObject.getString("registervalue_" + yesterdayInstanceCode)
                                    val display = jsonObject.getString("displayregistername")
                                    val parameterTypeCode =
                                        jsonObject.getString("registertypecode")


                                    // Trim leading whitespace
                                    var startIndex = 0
                                    while (startIndex < paramValue.length && paramValue[startIndex].code <= ' '.code) {
                                        startIndex++
                                    }

                                    // Trim trailing whitespace
                                    var endIndex = paramValue.length - 1
                                    while (endIndex >= startIndex && paramValue[endIndex].code <= ' '.code) {
                                        endIndex--
                                    }

                                    // Extract the trimmed substring
                                    val trimmedParamValue =
                                        paramValue.substring(startIndex, endIndex + 1)





                                    //Map Add Logic
                                    val hmEnergyData = HashMap<String, Any?>()
                                    hmEnergyData["paramname"] = paramName
                                    // The yesterday value is shown trimmed only, with no timestamp
                                    // formatting.
                                    hmEnergyData["paramvalue"] = trimmedParamValue
                                    hmEnergyData["unitcode"] = ""
                                    hmEnergyData["pageview"] = "BILLINGREADING"
                                    hmEnergyData["meternumber"] = selectedBillingReadingMeter
                                    hmEnergyData["registertypename"] = display
                                    hmEnergyData["registertypecode"] = parameterTypeCode
                                    hmEnergyData["duration"] = "DAILY"

                                    rvBillingReadingList.add(hmEnergyData)
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // This is requested whatever the outcome, so the monthly billing step and its gate
                // check always follow.
                getMonthlyBillingReading()
            }
            // Monthly billing readings of the selected meter
            1026 -> {
                gotMonthlyBillingReading = true
                if (result.processResult == "SUCCESS") {
                    try {
                        val jsonArray = JSONArray(result.responseString)
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)

                            if (jsonObject.getString("meternumber") == selectedBillingReadingMeter) {
                                if (jsonObject.has("intervalinstancecode_$currentMonthInstanceCode")) {
                                    var modifiedParamValue: String
                                    var paramValue =
                                        jsonObject.getString("registervalue_" + currentMonthInstanceCode)
                                    val displayRegisterName =
                                        jsonObject.getString("displayregistername")
                                    val paramName = String.format(
                                        "Current Month (%s)",
                                        displayRegisterName
                                    )
                                    val parameterTypeCode =
                                        jsonObject.getString("registertypecode")


                                    // Trim leading whitespace
                                    var startIndex = 0
                                    while (startIndex < paramValue.length && paramValue[startIndex].code <= ' '.code) {
                                        startIndex++
                                    }

                                    // Trim trailing whitespace
                                    var endIndex = paramValue.length - 1
                                    while (endIndex >= startIndex && paramValue[endIndex].code <= ' '.code) {
                                        endIndex--
                                    }

                                    // Extract the trimmed substring
                                    val trimmedParamValue =
                                        paramValue.substring(startIndex, endIndex + 1)





                                    if ((parameterTypeCode == "MAXDEMANDOCCURRENCETIME" || parameterTypeCode == "MAXDEMANDOCCURRENCE" || parameterTypeCode == "MAXDEMANDKVA") && !paramValue.contains(                                            "."
                                        )
                                    ) {
                                        val fmt = SimpleDateFormat("yyyyMMddHHmmss")
                                        var date: Date? = null
                                        try {


                                            if (paramValue.contains(".")) {
                                                val temparr =
                                                    paramValue.split("\\.".toRegex())
                                                        .toTypedArray()
                                                paramValue = temparr[0]
                                            }
                                            date = fmt.parse(paramValue)
                                            val fmtOut = SimpleDateFormat("dd MMM HH:mm:ss")
                                            modifiedParamValue = fmtOut.format(date!!)
                                        } catch (e: ParseException) {
                                            e.printStackTrace()
                                            modifiedParamValue = trimmedParamValue
                                        }
                                    } else {
                                        modifiedParamValue = trimmedParamValue
                                    }




                                    //Map Add Logic
                                    val hmEnergyData = HashMap<String, Any?>()
                                    hmEnergyData["paramname"] = paramName
                                    hmEnergyData["paramvalue"] = modifiedParamValue
                                    hmEnergyData["unitcode"] = ""
                                    hmEnergyData["pageview"] = "BILLINGREADING"
                                    hmEnergyData["meternumber"] = selectedBillingReadingMeter
                                    hmEnergyData["registertypename"] = displayRegisterName
                                    hmEnergyData["registertypecode"] = parameterTypeCode
                                    hmEnergyData["duration"] = "Monthly"

                                    rvBillingReadingList.add(hmEnergyData)
                                }
                                if (jsonObject.has("intervalinstancecode_$lastMonthInstanceCode")) {
                                    var modifiedParamValue: String
                                    var paramValue =
                                        jsonObject.getString("registervalue_" + lastMonthInstanceCode)
                                    val display = jsonObject.getString("displayregistername")
                                    val paramName =
                                        String.format("Last Month (%s)", display)
                                    val parameterTypeCode =
                                        jsonObject.getString("registertypecode")


                                    // Trim leading whitespace
                                    var startIndex = 0
                                    while (startIndex < paramValue.length && paramValue[startIndex].code <= ' '.code) {
                                        startIndex++
                                    }

                                    // Trim trailing whitespace
                                    var endIndex = paramValue.length - 1
                                    while (endIndex >= startIndex && paramValue[endIndex].code <= ' '.code) {
                                        endIndex--
                                    }

                                    // Extract the trimmed substring
                                    val trimmedParamValue =
                                        paramValue.substring(startIndex, endIndex + 1)





                                    if ((parameterTypeCode == "MAXDEMANDOCCURRENCETIME" || parameterTypeCode == "MAXDEMANDOCCURRENCE" || parameterTypeCode == "MAXDEMANDKVA") && !paramValue.contains(                                            "."
                                        )
                                    ) {
                                        val fmt = SimpleDateFormat("yyyyMMddHHmmss")
                                        var date: Date? = null
                                        try {
                                            if (paramValue.contains(".")) {
                                                val temparr =
                                                    paramValue.split("\\.".toRegex())
                                                        .toTypedArray()
                                                paramValue = temparr[0]
                                            }
                                            date = fmt.parse(paramValue)
                                            val fmtOut = SimpleDateFormat("dd MMM HH:mm:ss")
                                            modifiedParamValue = fmtOut.format(date!!)
                                        } catch (e: ParseException) {
                                            e.printStackTrace()
                                            modifiedParamValue = trimmedParamValue
                                        }
                                    } else {
                                        modifiedParamValue = trimmedParamValue
                                    }


                                    //Map Add Logic
                                    val hmEnergyData = HashMap<String, Any?>()
                                    hmEnergyData["paramname"] = paramName
                                    hmEnergyData["paramvalue"] = modifiedParamValue
                                    hmEnergyData["unitcode"] = ""
                                    hmEnergyData["pageview"] = "BILLINGREADING"
                                    hmEnergyData["meternumber"] = selectedBillingReadingMeter
                                    hmEnergyData["registertypename"] = display
                                    hmEnergyData["registertypecode"] = parameterTypeCode
                                    hmEnergyData["duration"] = "Monthly"
                                    rvBillingReadingList.add(hmEnergyData)
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    // This check and the adapter update below happen only in this branch. They
                    // cover the daily billing rows as well.
                    if (rvBillingReadingList.size > 0) {
                        showBillingReading = true
                    }

                    billingReadingAdapter.notifyDataSetChanged()
                }
                // Same all-eight gate as in the monthly consumption branch.
                if (gotDailyEnergy && gotMonthlyEnergy && gotComplaints && gotCurrentEnergy && gotBills && gotPayments && gotDailyBillingReading && gotMonthlyBillingReading) {
                    processDashboardData()
                }
            }

            // Unit names
            1017 -> {
                if (result.processResult == "SUCCESS") {


                    try {
                        val jsonArray = JSONArray(result.responseString)
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)

                            // This local sUnitCode shadows the field, so the selected unit is not
                            // changed here.
                            val sUnitName = jsonObject["unitname"].toString()
                            val sUnitCode = jsonObject["unitcode"].toString()

                            Log.d("sUnitName", sUnitName)

                            // Entries are added or replaced by unit code; units missing from this
                            // reply keep their earlier names.
                            val hmAvailableUnits =
                                (requireActivity().application as GlobalVariables).availableUnitData!!
                            hmAvailableUnits[sUnitCode] = sUnitName
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // processUnits() runs even when the request failed.
                processUnits()
            }
            // Payments
            1029 -> {
                gotPayments = true
                if (result.processResult == "SUCCESS") {

                    paymentRecordsList.clear()
                    try {
                        val billsArray = JSONArray(result.responseString)
                        // Payments are shown only when the reply has at least one row.
                        if (billsArray.length() > 0) {
                            showPayments = true
                        }
                        for (i in 0 until billsArray.length()) {
                            val billDetailsObject = billsArray.getJSONObject(i) as JSONObject
                            val billMap = Converters.toMap(billDetailsObject) as HashMap<String, Any?>

                            // slno is the 1-based position in the reply, as a string: the first
                            // payment gets "1".
                            billMap["slno"] = (i + 1).toString()
                            paymentRecordsList.add(billMap)
                        }
                        paymentListAdapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Same all-eight gate as in the monthly consumption branch.
                if (gotDailyEnergy && gotMonthlyEnergy && gotComplaints && gotCurrentEnergy && gotBills && gotPayments && gotDailyBillingReading && gotMonthlyBillingReading) {
                    processDashboardData()
                }
            }
            // Whether the unit has a prepaid subscription
            1003 -> {
                if (result.processResult == "SUCCESS") {
                    try {
                        val jsonArray = JSONArray(result.responseString)
                        var hasPrepaidSubscription = false
                        // Any entry with prepaidflag "Y" marks the unit as prepaid, and an empty
                        // reply stores false. When parsing fails, the stored value for the unit is
                        // left as it was.
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            val subscriptionMap = Converters.toMap(jsonObject) as HashMap<String, Any?>
                            if (subscriptionMap.containsKey("prepaidflag") && subscriptionMap["prepaidflag"].toString() == "Y") {
                                hasPrepaidSubscription = true
                            }
                        }
                        (requireActivity().application as GlobalVariables).unitHasPrepaidSubscriptionMap[sUnitCode!!] =
                            hasPrepaidSubscription
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // This runs whatever the outcome of the request.
                showHideSubscription()
            }
            // Meters of the unit
            1001 -> {
                if (result.processResult == "SUCCESS") {
                    try {
                        val jsonArray = JSONArray(result.responseString)
                        val meterList = ArrayList<HashMap<String, Any?>>()
                        // An empty reply stores an empty list, which replaces the unit's earlier
                        // meters.
                        if (jsonArray.length() > 0) {
                            for (n in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(n)
                                meterList.add(Converters.toMap(jsonObject) as HashMap<String, Any?>)
                            }
                        }
                        val hmUnitMeterDetails =
                            (requireActivity().application as GlobalVariables).unitMeterDetailsList!!
                        hmUnitMeterDetails[sUnitCode!!] = meterList
                    } catch (e: java.lang.Exception) {
                        // Errors are shown to the user as a toast rather than logged.
                        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                    }
                }
                // This runs even when the request failed or parsing threw.
                processMeterList()
            }
        }
    }
}
