/*
 * Shows a unit's meter and energy history as a table tab and a line-chart tab, with the page mode
 * taken from the fragment arguments (MANAGEENERGY, BILLINGREADING, CURRENTDATA or anything else).
 * The user's interval choices (DAILY or Monthly, then week, month or search inside DAILY) are
 * turned by setDateAndInstanceValues into psEarliestInstanceCode and psLatestInstanceCode.
 * Building a request's interval suffix rebuilds instanceArray from those two bounds.
 * getDataForView and createMasterPanel send requests tagged with a process number, and
 * processIncomingData routes each successful response by that number to parsers that fill the
 * adapters and the chart. All of this runs through shared mutable fields, so instanceArray must
 * match the range of the request whose response is being parsed.
 */
package com.peldafen.smartcommunity.energy
import com.peldafen.smartcommunity.BuildConfig

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RadioGroup.OnCheckedChangeListener
import android.widget.Spinner
import android.widget.TabHost
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.graphics.toColorInt

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.ConsumptionDataAdapter
import com.peldafen.smartcommunity.adapter.MasterDataInfoAdapter
import com.peldafen.smartcommunity.beans.ActivePowerBean
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.CustomMarkerView
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Serves as its own click, spinner, radio-group and date listener, and as an
 * ActivityFragmentObserver whose update() reloads data after the selected unit changes. It is
 * registered with MainActivity between onStart and onStop. Nearly every handler ends by sending a
 * request, and results come back through processIncomingData rather than as return values.
 */
class EnergyDataGraphFragment : BaseFragment(),
    View.OnClickListener,
    OnItemSelectedListener,
    OnCheckedChangeListener,
    ActivityFragmentObserver {
    private lateinit var spParameter: Spinner
    private lateinit var spMeter: Spinner
    private lateinit var spStartMonthInterval: Spinner
    private lateinit var spEndMonthInterval: Spinner
    private lateinit var linearLayoutDateTime: LinearLayout
    private lateinit var linearLayoutMonth: LinearLayout
    private lateinit var llDailyMonthly: LinearLayout
    private lateinit var llDailyMonthlySelection: LinearLayout
    private lateinit var fromDatePickerDialog: DatePickerDialog
    private lateinit var toDatePickerDialog: DatePickerDialog
    private lateinit var editFromDate: EditText
    private lateinit var editToDate: EditText
    private lateinit var imgBtnToDate: ImageButton
    private lateinit var btnSearch: Button
    private lateinit var rdMonth: RadioButton
    private lateinit var rdSearch: RadioButton
    private lateinit var rdWeek: RadioButton
    private lateinit var rdMonthly: RadioButton
    private lateinit var rdDaily: RadioButton
    private lateinit var lineChart: LineChart
    /**
     * X-axis labels for the chart: reading dates for CURRENTDATA, or instance names in
     * instanceArray order for the multi-line graphs. They are cleared at the start of every graph
     * build and by reload().
     */
    private val labels = ArrayList<String?>()
    /**
     * Single series of points for the CURRENTDATA graph, built by processDataForGraph; the
     * multi-line graphs build their own entry lists instead.
     */
    private val yData = ArrayList<Entry>()
    /**
     * Code-to-display-name entries behind spParameter. Responses 1053 and 1054 rebuild it with an
     * extra leading "ALL" -> "All" entry when more than one item arrives; response 1061 never adds
     * that entry. The display value of the chosen entry is what sParameterName ends up holding.
     */
    private val mapParameters = LinkedHashMap<String, String>()
    /**
     * Seeded from the registertypecode argument and later replaced by the key of the chosen
     * spParameter entry. Parameter responses use it to preselect the matching spinner row, and the
     * CURRENTDATA request sends it as registertypecode.
     */
    private var sRegisterTypeCode: String? = null
    private lateinit var lhmParameterData: LinkedHashMapAdapter<String, String>
    private var meterData = ArrayList<String>()
    /**
     * Meter whose readings are kept. Every parser except the MANAGEENERGY ones drops JSON rows
     * whose meternumber differs, so a value matching no row gives an empty list and chart.
     */
    private var sMeterNumber: String? = null
    private lateinit var lhmMeterData: ArrayAdapter<String>
    private var sStartMonthSelected: String? = null
    private var sEndMonthSelected: String? = null
    private lateinit var mapStartMonthInterval: LinkedHashMap<String, String>
    private lateinit var mapEndMonthInterval: LinkedHashMap<String, String>
    /**
     * Top-level interval mode. Only the exact strings "DAILY" and "Monthly" (mixed case as
     * written) are acted on; any other value makes the interval getters return an empty suffix and
     * leaves instanceArray empty.
     */
    private var sIntervalMenuOption: String? = null
    private lateinit var startMonthIntervalAdapter: LinkedHashMapAdapter<String, String>
    /**
     * Bounds of the requested range. In DAILY mode both are dd/MM/yyyy dates, including the
     * whole-month sub-interval; in Monthly mode they are the raw month instance codes from the
     * start and end spinners. Only setDateAndInstanceValues assigns them.
     */
    private var psEarliestInstanceCode: String? = null
    private var psLatestInstanceCode: String? = null
    /**
     * Picked dates as dd/MM/yyyy strings. sFromDates is also reset to today by every getDate()
     * call and is the anchor of the Weekly range; sToDates is read only for the Search
     * sub-interval.
     */
    private var sFromDates: String? = null
    private var sToDates: String? = null
    /**
     * Sub-interval inside DAILY mode: "Weekly", "Monthly" or "Search" from the radio buttons. It
     * starts as "Weekly", and setViewForIntervalMenu sets it back to "Weekly" whenever DAILY is
     * chosen.
     */
    private var sInterval: String? = null
    /**
     * Column keys for the pivot table and its header row. After each parse the first key is
     * "instancename", followed by parameter names in the order they first appear in the response.
     */
    private val energyParameterList: ArrayList<String?> = ArrayList()
    /**
     * Instance codes in the order their rows were first filled; this fixes the row order of
     * energyDataMap.
     */
    private val durationInstanceList: ArrayList<String> = ArrayList()
    /**
     * Pivot under construction: instance code -> (column key -> cell text). Rows for the same
     * instance are reused across JSON objects, so each object adds its own column to the existing
     * row.
     */
    private val energyInstanceParamData = HashMap<String, HashMap<String, String>>()
    private lateinit var childHeaderRow: LinearLayout
    /**
     * Rows given to ConsumptionDataAdapter. They are cleared and refilled in place from
     * energyInstanceParamData in durationInstanceList order, never replaced by a new list.
     */
    private val energyDataMap: ArrayList<HashMap<String, String>> = ArrayList()
    private var sPageOption: String? = null
    private var sUnitCode: String? = null
    private var sParameterName: String? = null

    // now dates
    private var yearX = 0
    private var monthX = 0
    private var dayX = 0
    /**
     * Shared Calendar: it seeds the date pickers with today, and the whole-month branch of
     * setDateAndInstanceValues later moves it to the chosen month to read that month's day count.
     */
    private lateinit var cal: Calendar
    private lateinit var tvParam1: TextView
    private lateinit var lhmEndMonthIntervalAdapter: LinkedHashMapAdapter<String, String>
    /**
     * Rows for MasterDataInfoAdapter, used on pages other than MANAGEENERGY and BILLINGREADING.
     * Each list parser that fills it clears it first.
     */
    private val result: MutableList<ActivePowerBean> = ArrayList()
    /**
     * Instance codes the current request covers, rebuilt by createInstanceList each time an
     * interval suffix is built. DAILY codes are yyyyMMdd strings ordered newest first; Monthly
     * codes keep monthInstanceCodeList's order. Every table and multi-line graph parser walks this
     * list, so its order is the row order and the x-axis order.
     */
    private val instanceArray: ArrayList<String> = ArrayList()
    /**
     * Month instance codes in the same order as the start-month spinner; createInstanceList cuts
     * the Monthly range out of it by index.
     */
    private val monthInstanceCodeList: ArrayList<String> = ArrayList()
    /**
     * dbSdf is the dd/MM/yyyy form used in the text fields and range bounds. monthSdf is the
     * compact yyyyMMdd form of daily instance codes. Day 5 of month 3 reads "05/03/yyyy" in the
     * first and "yyyy0305" in the second.
     */
    private val dbSdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    private val monthSdf = SimpleDateFormat("yyyyMMdd", Locale.US)

    private lateinit var mAdapter: MasterDataInfoAdapter
    private lateinit var mConsumptionAdapter: ConsumptionDataAdapter
    private var isDashBoardDataClicked = false
    /**
     * Both search buttons take the same path: recompute the range bounds from the current pickers
     * and sub-interval, then reload. The date buttons only open their pickers, and each picker's
     * listener decides whether to reload.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnToDate -> {
                toDatePickerDialog.show()
            }
            R.id.btnFromDate -> {
                fromDatePickerDialog.show()
            }
            R.id.btnSearch -> {
                setDateAndInstanceValues()
                getDataForView()
            }
            R.id.btn_search -> {
                setDateAndInstanceValues()
                getDataForView()
            }
        }
    }

    /**
     * Builds the interval part of a query string and, as a side effect, rebuilds instanceArray, so
     * placing it in a URL also fixes which instances the response will be read against. DAILY
     * converts both dd/MM/yyyy bounds to yyyyMMdd codes, so 03/03 and 05/03 of one year become
     * codes ending 0303 and 0305. If the first parse fails, the suffix is just the interval type;
     * if only the second fails, the latest code is missing. Monthly passes the month codes
     * through, and any other mode yields an empty suffix.
     */
    private val intervalStringForConsumption: String
        get() {
            var sBillingLog = ""
            if (sIntervalMenuOption == "DAILY") {
                sBillingLog = "&intervaltypecode=DAILY"
                try {
                    sBillingLog =
                        "&intervaltypecode=DAILY" + "&earliestinstancecode=" + monthSdf.format(
                            dbSdf.parse(psEarliestInstanceCode!!)!!
                        )
                    sBillingLog += "&latestinstancecode=" + monthSdf.format(
                        dbSdf.parse(
                            psLatestInstanceCode!!
                        )!!
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (sIntervalMenuOption == "Monthly") {
                sBillingLog = "&intervaltypecode=MONTHLY"
                sBillingLog += "&earliestinstancecode=$psEarliestInstanceCode"
                sBillingLog += "&latestinstancecode=$psLatestInstanceCode"
            }
            // Encodes spaces for the URL. The DAILY form built above contains none, so this only
            // changes month codes that contain spaces.
            sBillingLog = sBillingLog.replace(" ", "%20")
            createInstanceList()
            return sBillingLog
        }
    /**
     * Variant used only by the CURRENTDATA request. DAILY sends the dd/MM/yyyy bounds as
     * date-times running from 00:00:01 on the first day to 23:59:59 on the last, with spaces sent
     * as %20. Monthly matches the consumption variant except that spaces are left unencoded. It
     * also rebuilds instanceArray.
     */
    private val intervalString: String
        get() {
            var sBillingLog = ""
            if (sIntervalMenuOption == "DAILY") {
                sBillingLog = "&intervaltypecode=DAILY"
                sBillingLog += "&earliestdatetime=$psEarliestInstanceCode 00:00:01"
                sBillingLog += "&latestdatetime=$psLatestInstanceCode 23:59:59"
                sBillingLog = sBillingLog.replace(" ", "%20")
            } else if (sIntervalMenuOption == "Monthly") {
                sBillingLog = "&intervaltypecode=MONTHLY"
                sBillingLog += "&earliestinstancecode=$psEarliestInstanceCode"
                sBillingLog += "&latestinstancecode=$psLatestInstanceCode"
            }
            createInstanceList()
            return sBillingLog
        }

    /**
     * Fills instanceArray with the instance codes between the range bounds. For DAILY it steps a
     * calendar back from the latest date to the earliest, inclusive, emitting yyyyMMdd codes
     * newest first: earliest 03/03 and latest 05/03 give three codes ending 0305, 0304 and 0303.
     * An earliest date after the latest gives none. The equality test can match because both dates
     * are parsed at midnight. For Monthly the range is a sublist of monthInstanceCodeList, and a
     * start month that is not in that list leaves the array empty.
     */
    private fun createInstanceList() {
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        instanceArray.clear()
        if (sIntervalMenuOption == "DAILY") {
            var start: Date? = Date()
            var end: Date? = Date()
            try {
                start = sdf.parse(psEarliestInstanceCode!!)
                end = sdf.parse(psLatestInstanceCode!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val calStart = Calendar.getInstance()
            calStart.time = start!!
            val calEnd = Calendar.getInstance()
            calEnd.time = end!!
            var current = calEnd.time
            while (calEnd.after(calStart) || calStart.compareTo(calEnd) == 0) {
                val dateCode = monthSdf.format(current)
                instanceArray.add(dateCode)
                calEnd.add(Calendar.DATE, -1)
                current = calEnd.time
            }
        } else if (sIntervalMenuOption == "Monthly") {
            var iStart = 0
            var iEnd = 0
            if (monthInstanceCodeList.contains(sStartMonthSelected)) {
                iStart = monthInstanceCodeList.indexOf(
                    sStartMonthSelected
                )
                // With no end month chosen yet, iEnd stays 0, so the range runs from the first
                // code in the list up to the start month. An end code that is not in the list
                // gives index -1, which makes subList throw, and the catch then leaves
                // instanceArray empty.
                if (sEndMonthSelected != null) {
                    iEnd = monthInstanceCodeList.indexOf(
                        sEndMonthSelected!!
                    )
                }
                try {
                    // The sublist covers iEnd through iStart with both ends included, so the end
                    // month must not sit at a higher index than the start month. If iEnd >
                    // iStart, instanceArray stays empty.
                    val subList = ArrayList(
                        monthInstanceCodeList.subList(
                            iEnd,
                            iStart + 1
                        )
                    )
                    instanceArray.addAll(subList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Applies the DAILY/Monthly choice. DAILY shows the week, month and search radios, hides the
     * end-month spinner and restarts at the Weekly sub-interval, which fetches immediately.
     * Monthly hides those radios and preselects start index 11, or the last index when there are
     * fewer than twelve months (eight months gives index 7), and end index 0. Selection changes
     * are reported to onItemSelected, which fetches the end-month list and then data.
     */
    private fun setViewForIntervalMenu() {
        if (sIntervalMenuOption == "DAILY") {
            rdWeek.visibility = View.VISIBLE
            rdMonth.visibility = View.VISIBLE
            rdSearch.visibility = View.VISIBLE
            spEndMonthInterval.visibility = View.GONE
            sInterval = "Weekly"
            setViewForInterval()
        } else if (sIntervalMenuOption == "Monthly") {
            rdWeek.visibility = View.GONE
            rdMonth.visibility = View.GONE
            rdSearch.visibility = View.GONE
            spEndMonthInterval.visibility = View.VISIBLE
            // setViewForInterval runs with whatever sInterval currently holds and can send a
            // request itself. The two visibility lines after it then force the month layout
            // whatever that branch chose.
            setViewForInterval()
            linearLayoutDateTime.visibility = View.GONE
            linearLayoutMonth.visibility = View.VISIBLE
            var iStart = mapStartMonthInterval.size
            spEndMonthInterval.setSelection(0)
            if (iStart > 11) {
                spStartMonthInterval.setSelection(11)
            } else {
                --iStart
                spStartMonthInterval.setSelection(iStart)
            }
            lhmEndMonthIntervalAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Lays out the DAILY sub-interval controls. Search shows the to-date picker and the search
     * button and waits for a click; the other branches hide those controls, recompute the range
     * and fetch at once. Search and Weekly also reset the from-date field and sFromDates to today
     * through getDate().
     */
    private fun setViewForInterval() {
        if (sInterval != null) {
            when (sInterval) {
                "Search" -> {
                    editFromDate.setText(getDate())
                    editToDate.visibility = View.VISIBLE
                    imgBtnToDate.visibility = View.VISIBLE
                    btnSearch.visibility = View.VISIBLE
                    linearLayoutDateTime.visibility = View.VISIBLE
                    linearLayoutMonth.visibility = View.GONE
                }
                "Weekly" -> {
                    linearLayoutDateTime.visibility = View.VISIBLE
                    linearLayoutMonth.visibility = View.GONE
                    editFromDate.setText(getDate())
                    editToDate.visibility = View.GONE
                    imgBtnToDate.visibility = View.GONE
                    btnSearch.visibility = View.GONE
                    setDateAndInstanceValues()
                    getDataForView()
                }
                "Monthly" -> {
                    linearLayoutDateTime.visibility = View.GONE
                    linearLayoutMonth.visibility = View.VISIBLE
                    spEndMonthInterval.visibility = View.GONE
                    setDateAndInstanceValues()
                    getDataForView()
                }
                "DAILY" -> {
                    linearLayoutDateTime.visibility = View.VISIBLE
                    linearLayoutMonth.visibility = View.GONE
                    editToDate.visibility = View.GONE
                    imgBtnToDate.visibility = View.GONE
                    btnSearch.visibility = View.GONE
                    setDateAndInstanceValues()
                    getDataForView()
                }
            }
        }
    }

    /**
     * Returns today's date as dd/MM/yyyy and also stores it in sFromDates, so every caller
     * restarts the Weekly and Search ranges at today.
     */
    override fun getDate(): String {
        val d = Date()
        sFromDates = dbSdf.format(d)
        return dbSdf.format(d)
    }

    /**
     * Empties the MasterDataInfoAdapter rows, the chart series and the from-date text before a
     * sub-interval switch; setViewForInterval then refills the date text. The pivot table in
     * energyDataMap is not touched.
     */
    private fun reload() {
        result.clear()
        mAdapter.notifyDataSetChanged()
        labels.clear()
        yData.clear()
        lineChart.notifyDataSetChanged()
        editFromDate.setText("")
    }

    /**
     * Turns the current mode and sub-interval into psEarliestInstanceCode and
     * psLatestInstanceCode, then re-checks which meters are valid for that range. Weekly anchors
     * on sFromDates and goes back seven days: latest 10/03 gives earliest 03/03, which
     * createInstanceList expands to eight daily codes. If sFromDates cannot be parsed, the Weekly
     * range ends today. A DAILY value of sInterval makes a one-day range, and Monthly mode copies
     * the two spinner codes unchanged.
     */
    private fun setDateAndInstanceValues() {
        if (sIntervalMenuOption == "DAILY") {
            when (sInterval) {
                "Search" -> {
                    psEarliestInstanceCode = sFromDates
                    psLatestInstanceCode = sToDates
                }
                "Weekly" -> {
                    val c = Calendar.getInstance()
                    var d = Date()
                    try {
                        d = dbSdf.parse(sFromDates!!)!!
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    c.time = d
                    psLatestInstanceCode = dbSdf.format(c.time)
                    c.add(Calendar.DATE, -7)
                    psEarliestInstanceCode = dbSdf.format(c.time)
                }
                "Monthly" -> {
                    // The month code plus "01" is parsed as yyyyMMdd, so this succeeds only for
                    // six-digit yyyyMM codes. The month's last day comes from getActualMaximum (28
                    // for February in a non-leap year) and is appended the same way. If the first
                    // parse fails, sDate stays 30 and both bounds keep their unparsed text.
                    psEarliestInstanceCode = "${sStartMonthSelected}01"
                    var sDate = 30
                    try {
                        val startInst = monthSdf.parse(psEarliestInstanceCode!!)!!
                        cal.time = startInst
                        psEarliestInstanceCode = dbSdf.format(startInst)
                        sDate = cal.getActualMaximum(Calendar.DATE)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    psLatestInstanceCode = "$sStartMonthSelected$sDate"
                    try {
                        val endInst = monthSdf.parse(psLatestInstanceCode!!)!!
                        psLatestInstanceCode = dbSdf.format(endInst)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                "DAILY" -> {
                    psLatestInstanceCode = sFromDates
                    psEarliestInstanceCode = psLatestInstanceCode
                }
            }
        } else if (sIntervalMenuOption == "Monthly") {
            psEarliestInstanceCode = sStartMonthSelected
            psLatestInstanceCode = sEndMonthSelected
        }
        // Runs after every bound change because checkDate compares meter end dates against the new
        // psEarliestInstanceCode. It can add meters and send requests on its own.
        checkValidMeters()
    }

    /**
     * Builds the Details and Graph tabs, resolves the page arguments into one map of defaults,
     * binds every view and listener, then starts the first load. The order at the end matters: the
     * start-month spinner is filled before the mode is applied, and listeners are attached before
     * rdMonthly is checked, so that check triggers setViewForIntervalMenu.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_energy_data_graph, container, false)
        val tabHost = rootView.findViewById<TabHost>(android.R.id.tabhost)
        tabHost.setup()
        var tabSpec = tabHost.newTabSpec("Tab1")
        tabSpec.setContent(R.id.layoutData)
        tabSpec.setIndicator("Details")
        tabHost.addTab(tabSpec)
        tabSpec = tabHost.newTabSpec("Tab2 ")
        tabSpec.setContent(R.id.chart)
        tabSpec.setIndicator("Graph")
        tabHost.addTab(tabSpec)
        // These codes come from the host BaseActivity and are placed in every request URL built
        // later.
        facilityCode = (activity as BaseActivity?)!!.facilityCode
        personCode = (activity as BaseActivity?)!!.personCode
        subscriberCode = (activity as BaseActivity?)!!.subscriberCode
        llDailyMonthly = rootView.findViewById(R.id.llDailyMonthly)
        llDailyMonthlySelection = rootView.findViewById(R.id.llDailyMonthlySelection)
        setHasOptionsMenu(true)
        (activity as BaseActivity?)!!.showBackButton(true)
        (activity as BaseActivity?)!!.supportActionBar!!
            .setDisplayHomeAsUpEnabled(true)
        requireActivity().setTitle(R.string.title_manage_energy_history)
        val bundle = arguments
        val map: HashMap<String, Any?>
        // Without arguments, or without "pageparammap", the map gets Monthly consumption defaults
        // and sPageOption stays null, which later sends getDataForView down its no-page branch.
        // When the map lacks "duration", defaults are chosen per page: MANAGEENERGY and
        // BILLINGREADING get Monthly, and any other page gets DAILY with a blank meter number.
        if (bundle != null && bundle.size() != 0) {
            if (bundle.containsKey("pageparammap")) {
                @Suppress("UNCHECKED_CAST")
                map = bundle.getSerializable("pageparammap") as HashMap<String, Any?>
                if (map.containsKey("isdashboard")) {
                    isDashBoardDataClicked = (map["isdashboard"] as Boolean?)!!
                }
                // toString() on a missing entry yields the text "null", not a null reference. A
                // map without "pageview" therefore ends up in the catch-all page branches rather
                // than the null ones.
                sPageOption = map["pageview"].toString()
                if (!map.containsKey("duration")) {
                    if (sPageOption == "MANAGEENERGY") {
                        map["meternumber"] = "Consumption"
                        map["registertypename"] = "Energy History"
                        map["registertypecode"] = "Energy History"
                        map["duration"] = "Monthly"
                    } else if (sPageOption == "BILLINGREADING") {
                        val SBillingReading =
                            requireContext().getString(R.string.txtBillingReading)
                        map["meternumber"] = SBillingReading
                        map["registertypename"] = SBillingReading
                        map["registertypecode"] = SBillingReading
                        map["duration"] = "Monthly"
                    } else {
                        map["meternumber"] = ""
                        map["registertypename"] = "Current Reading"
                        map["registertypecode"] = "Current Reading"
                        map["duration"] = "DAILY"
                    }
                }
            } else {
                map = HashMap()
                map["unitcode"] = ""
                map["meternumber"] = "Consumption"
                map["registertypename"] = "Manage Energy History"
                map["registertypecode"] = "Manage Energy History"
                map["duration"] = "Monthly"
            }
        } else {
            map = HashMap()
            map["unitcode"] = ""
            map["meternumber"] = "Consumption"
            map["registertypename"] = "Manage Energy History"
            map["registertypecode"] = "Manage Energy History"
            map["duration"] = "Monthly"
        }
        // The same toString() rule applies here: a missing meternumber becomes the text "null".
        sMeterNumber = map["meternumber"].toString()
        if (map.containsKey("registertypecode")) {
            sRegisterTypeCode = map["registertypecode"].toString()
        }
        requireActivity().setTitle(map["registertypename"].toString())
        sInterval = "Weekly"
        spStartMonthInterval = rootView.findViewById(R.id.spStartMonthInterval)
        spEndMonthInterval = rootView.findViewById(R.id.spEndMonthInterval)
        linearLayoutDateTime = rootView.findViewById(R.id.layoutDateSearch)
        linearLayoutMonth = rootView.findViewById(R.id.layoutMonth)
        editFromDate = rootView.findViewById(R.id.editFromDate)
        // Both date fields are read-only. Their text changes only through the pickers, getDate()
        // and reload().
        editFromDate.isEnabled = false
        editToDate = rootView.findViewById(R.id.editToDate)
        editToDate.isEnabled = false
        val imgBtnFromDate = rootView.findViewById<ImageButton>(R.id.btnFromDate)
        imgBtnToDate = rootView.findViewById(R.id.btnToDate)
        btnSearch = rootView.findViewById(R.id.btnSearch)
        val btn_search = rootView.findViewById<AppCompatButton>(R.id.btn_search)
        val rdIntervalTypeGroup = rootView.findViewById<RadioGroup>(R.id.rdGrpIntervalType)
        val rdGrpInterval = rootView.findViewById<RadioGroup>(R.id.rdGrpInterval)
        rdWeek = rootView.findViewById(R.id.rdWeek)
        rdMonth = rootView.findViewById(R.id.rdMonth)
        rdSearch = rootView.findViewById(R.id.rdSearch)
        rdMonthly = rootView.findViewById(R.id.rdMonthly)
        rdDaily = rootView.findViewById(R.id.rdDaily)
        val lvData = rootView.findViewById<ListView>(R.id.lvData)
        lineChart = rootView.findViewById(R.id.chart)
        // Also seeds sFromDates with today, which anchors the first Weekly range.
        editFromDate.setText(getDate())
        childHeaderRow = rootView.findViewById(R.id.energyHeaderRow)
        // cal and the day, month and year fields start at today. monthX is zero-based here, as
        // DatePickerDialog expects, while the picker listeners later store a one-based month in
        // it.
        cal = Calendar.getInstance()
        dayX = cal[Calendar.DAY_OF_MONTH]
        monthX = cal[Calendar.MONTH]
        yearX = cal[Calendar.YEAR]
        imgBtnFromDate.setOnClickListener(this)
        imgBtnToDate.setOnClickListener(this)
        btnSearch.setOnClickListener(this)
        btn_search.setOnClickListener(this)
        rdGrpInterval.setOnCheckedChangeListener(this)
        rdIntervalTypeGroup.setOnCheckedChangeListener(this)
        rdIntervalTypeGroup.visibility = View.VISIBLE
        llDailyMonthly.visibility = View.VISIBLE
        llDailyMonthlySelection.visibility = View.VISIBLE
        spParameter = rootView.findViewById(R.id.spParameter)
        lhmParameterData = LinkedHashMapAdapter(activity as Context?, android.R.layout.simple_spinner_dropdown_item, mapParameters)
        spParameter.adapter = lhmParameterData
        spParameter.onItemSelectedListener = this
        meterData = ArrayList()
        spMeter = rootView.findViewById(R.id.spMeter)
        // Starts with an empty meter list; processMeterList later swaps in a new adapter over the
        // unit's meters.
        lhmMeterData = ArrayAdapter(requireActivity() as Context, android.R.layout.simple_spinner_dropdown_item, meterData)
        spMeter.adapter = lhmMeterData
        spMeter.onItemSelectedListener = this
        mapStartMonthInterval = LinkedHashMap()
        startMonthIntervalAdapter =
            LinkedHashMapAdapter(context, android.R.layout.simple_spinner_dropdown_item, mapStartMonthInterval)
        spStartMonthInterval.adapter = startMonthIntervalAdapter
        spStartMonthInterval.onItemSelectedListener = this
        mapEndMonthInterval = LinkedHashMap()
        lhmEndMonthIntervalAdapter =
            LinkedHashMapAdapter(context, android.R.layout.simple_spinner_dropdown_item, mapEndMonthInterval)
        spEndMonthInterval.adapter = lhmEndMonthIntervalAdapter
        spEndMonthInterval.onItemSelectedListener = this
        mAdapter = MasterDataInfoAdapter(result, requireContext())
        mConsumptionAdapter = ConsumptionDataAdapter(
            requireContext(),
            R.layout.list_item_energy_history,
            energyDataMap,
            energyParameterList
        )
        tvParam1 = rootView.findViewById(R.id.tvParam1)
        val mHeaderLayout = rootView.findViewById<LinearLayout>(R.id.headerLinearLayout)
        // The MANAGEENERGY parsers filter by unitcode only, so the meter picker is hidden on that
        // page.
        spMeter.visibility = View.VISIBLE
        if (sPageOption == "MANAGEENERGY") {
            spMeter.visibility = View.GONE
        }
        // MANAGEENERGY and BILLINGREADING show the pivot table with a header row built by
        // addHeaderRow. Other pages use the two-column MasterDataInfoAdapter list with the
        // layout's fixed header.
        if (sPageOption == "MANAGEENERGY" || sPageOption == "BILLINGREADING") {
            lvData.adapter = mConsumptionAdapter
            childHeaderRow.visibility = View.VISIBLE
            mHeaderLayout.visibility = View.GONE
        } else {
            lvData.adapter = mAdapter
            childHeaderRow.visibility = View.GONE
            mHeaderLayout.visibility = View.VISIBLE
        }
        fromDatePickerDialog = DatePickerDialog(requireActivity() as Context, fromDatePickerListener, yearX, monthX, dayX)
        toDatePickerDialog = DatePickerDialog(requireActivity() as Context, toDatePickerListener, yearX, monthX, dayX)
        // The unit comes from the application-wide selection; update() reads it again when the
        // activity reports a change.
        sUnitCode = (requireActivity().application as GlobalVariables?)!!.selectedUnitCode
        sIntervalMenuOption = map["duration"].toString()

        // Fills the start-month spinner from the cached facility intervals before any mode is
        // applied, because the Monthly path selects positions in it.
        processInstanceList()
        // Checking rdMonthly fires onCheckedChanged, which runs setViewForIntervalMenu. Any other
        // duration is forced to DAILY and loads directly without going through
        // setViewForIntervalMenu, so sInterval keeps its initial "Weekly".
        if (sIntervalMenuOption == "Monthly") {
            rdMonthly.isChecked = true
        } else {
            sIntervalMenuOption = "DAILY"
            getDataForView()
        }
        return rootView
    }

    /**
     * The action-bar home arrow behaves like the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
    /**
     * Stores the chosen end date as dd/MM/yyyy without reloading; the Search button applies it.
     * DatePicker months are zero-based, so month index 2 with day 5 becomes "05/03/" plus the
     * year. Callbacks are ignored unless the picker view is on screen.
     */
    private val toDatePickerListener =
        OnDateSetListener { view, selectedYear, selectedMonth, selectedDay ->
            if (view.isShown) {
                yearX = selectedYear
                monthX = selectedMonth + 1
                val sMonth: String = if (monthX < 10) {
                    "0$monthX"
                } else {
                    monthX.toString()
                }
                dayX = selectedDay
                val sDay: String = if (dayX < 10) {
                    "0$dayX"
                } else {
                    dayX.toString()
                }
                sToDates = "$sDay/$sMonth/$yearX"
                editToDate.setText(sToDates)
            }
        }
    /**
     * Formats the date the same way as the end-date listener, but also updates the field and
     * sFromDates. For the Weekly (or DAILY) sub-interval it reloads immediately; under Search the
     * new start waits for the Search button.
     */
    private val fromDatePickerListener =
        OnDateSetListener { view, selectedYear, selectedMonth, selectedDay ->
            if (view.isShown) {
                yearX = selectedYear
                monthX = selectedMonth + 1
                val sMonth: String = if (monthX < 10) {
                    "0$monthX"
                } else {
                    monthX.toString()
                }
                dayX = selectedDay
                val sDay: String = if (dayX < 10) {
                    "0$dayX"
                } else {
                    dayX.toString()
                }
                editFromDate.setText("$sDay/$sMonth/$yearX")
                sFromDates = "$sDay/$sMonth/$yearX"
                if (sInterval == "DAILY" || sInterval == "Weekly") {
                    setDateAndInstanceValues()
                    getDataForView()
                }
            }
        }

    /**
     * Routes spinner selections. A parameter choice stores both the display name, which the
     * parsers compare against, and the code, then fetches data; a meter choice fetches with the
     * new meter. A start month in Monthly mode first asks for the valid end months. In DAILY mode
     * a start month re-runs the sub-interval layout, which fetches for every sub-interval except
     * Search. An end month sets the range and fetches.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent!!.id) {
            R.id.spParameter -> {
                if (lhmParameterData.getItem(position) != null) {
                    sParameterName = lhmParameterData.getItem(position)!!.value
                    sRegisterTypeCode = lhmParameterData.getItem(position)!!.key
                    setDateAndInstanceValues()
                    createMasterPanel()
                }
            }
            R.id.spMeter -> {
                sMeterNumber = lhmMeterData.getItem(position)
                createMasterPanel()
            }
            R.id.spStartMonthInterval -> {
                // spinner items are map entries keyed by the interval instance code
                sStartMonthSelected = (spStartMonthInterval.selectedItem as Map.Entry<*, *>).key as String?
                if (sIntervalMenuOption == "Monthly") {
                    getLatestInstanceList()
                } else {
                    setViewForInterval()
                }
                // Runs in both modes. In Monthly mode it stores the new start code while
                // sEndMonthSelected still holds the previous end until a new end month is
                // selected.
                setDateAndInstanceValues()
            }
            R.id.spEndMonthInterval -> {
                sEndMonthSelected = (spEndMonthInterval.selectedItem as Map.Entry<*, *>).key as String?
                setDateAndInstanceValues()
                getDataForView()
            }
        }
    }

    /**
     * Asks for the monthly instances related to the chosen start with comparisoncriteria=ge.
     * Response 1052 fills the end-month spinner from them.
     */
    private fun getLatestInstanceList() {
        val vrro = VolleyRequestResponseObject()
        val sUrl =
            ("${BuildConfig.SERVER_URL}facilityregister.do?action=GETINTERVALINSTANCELIST&facilitycode=" + facilityCode + "&intervaltypecode=MONTHLY"
                    + "&intervalinstancecode=" + sStartMonthSelected + "&comparisoncriteria=ge")
        vrro.url = sUrl
        vrro.processNumber = 1052
        VolleyTask(vrro).asyncData
    }

    /**
     * Requests the MANAGEENERGY parameter list for the unit, answered as 1053. Reading
     * intervalStringForConsumption here rebuilds instanceArray; 1053 then calls createMasterPanel,
     * which rebuilds it again from the same bounds.
     */
    private fun getParameterList() {
        val vrro = VolleyRequestResponseObject()
        val sUrl =
            ("${BuildConfig.SERVER_URL}manageparameter.do?action=GETPARAMETERLIST&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode + "&menuoption=MANAGEENERGY&parentunittype=ALL&parentunit=ALL&unittype=ALL&parametertypecode=[]" + intervalStringForConsumption)
        vrro.url = sUrl
        val jsonObject = "{selectedunit: [{\"unitcode\":\"" + sUnitCode + "\"}]}"
        vrro.submitData = jsonObject
        vrro.processNumber = 1053
        VolleyTask(vrro).asyncData
    }

    /**
     * Declared as a Unit property whose getter sends the request, so merely reading it, as
     * getDataForView does, triggers the BILLINGREADING register list call, answered as 1054. The
     * unit code goes in the posted body, not in the URL.
     */
    private val billingReadingParameterList: Unit
        get() {
            val vrro = VolleyRequestResponseObject()
            val sUrl =
                ("${BuildConfig.SERVER_URL}managemeterregister.do?action=GETMETERREGISTERLIST&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode + "&menuoption=MANAGEENERGY&parentunittype=ALL&parentunit=ALL&unittype=ALL&metertemplatecode=[]&registertypecode=[]&accountnumber=[]&screenmenu=REGISTER" + intervalStringForConsumption)
            vrro.url = sUrl
            val jsonObject = "{selectedunit: [{\"unitcode\":\"" + sUnitCode + "\"}]}"
            vrro.submitData = jsonObject
            vrro.processNumber = 1054
            VolleyTask(vrro).asyncData
        }
    /**
     * Same getter-as-call pattern for CURRENTDATA. Here the unit code is in the URL, the body is a
     * fixed inputinfo object, and the answer arrives as 1061.
     */
    private val currentReadingParameterList: Unit
        get() {
            val vrro = VolleyRequestResponseObject()
            val sUrl =
                "${BuildConfig.SERVER_URL}managemeterdataextraction.do?action=GETMETERREGISTERLIST&facilitycode=" + facilityCode + "&menuoption=MANAGEENERGY&loginpersoncode=" + personCode + "&unitcode=" + sUnitCode + intervalStringForConsumption
            vrro.url = sUrl
            val jsonObject = "{inputinfo: {1: \"1\"}}"
            vrro.submitData = jsonObject
            vrro.processNumber = 1061
            VolleyTask(vrro).asyncData
        }
    /**
     * Getter that fetches the meters for sUnitCode with historyflag=Y. The 1001 handler caches the
     * result per unit and calls processMeterList again.
     */
    private val meterForUnit: Unit
        get() {
            val vrro = VolleyRequestResponseObject()
            val sUrl =
                ("${BuildConfig.SERVER_URL}managemeter.do?action=GETMETERS&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode + "&mode=UNAVAILABLE&historyflag=Y&unitcode=" + sUnitCode)
            vrro.url = sUrl
            vrro.processNumber = 1001
            VolleyTask(vrro).asyncData
        }

    /**
     * Fills the meter spinner from the per-unit cache in GlobalVariables, fetching first on a
     * cache miss. On a hit it replaces meterData and the adapter with new objects, so later edits
     * by checkValidMeters act on the new list, and then selects sMeterNumber's position. A null or
     * blank unit code does nothing.
     */
    private fun processMeterList() {
        if (sUnitCode != null && sUnitCode != "") {
            val unitMeterDetailsList =
                (requireActivity().application as GlobalVariables).unitMeterDetailsList!!
            if (!unitMeterDetailsList.containsKey(sUnitCode!!)) {
                meterForUnit
            } else {
                meterData = getMeterList(sUnitCode)
                //Create an ArrayAdapter using the string array and a spinner layout
                lhmMeterData = ArrayAdapter(requireActivity() as Context, android.R.layout.simple_spinner_dropdown_item, meterData)
                spMeter.adapter = lhmMeterData
                spMeter.onItemSelectedListener = this
                val selectedItemPosition = meterData.indexOf(sMeterNumber)
                spMeter.setSelection(selectedItemPosition)
            }
        }
    }

    /**
     * Starts loading for the current page. BILLINGREADING and CURRENTDATA load meters and their
     * parameter list, and CURRENTDATA also hides the Monthly radio; MANAGEENERGY loads only its
     * parameter list. Responses 1053 and 1054 call createMasterPanel themselves, while CURRENTDATA
     * data follows from the parameter spinner's selection callback. Other pages, including a null
     * page, hide the parameter spinner and fetch data at once.
     */
    private fun getDataForView() {
        if (sPageOption != null) {
            if (sPageOption == "BILLINGREADING") {
                spParameter.visibility = View.VISIBLE
                rdMonthly.isEnabled = true
                processMeterList()
                billingReadingParameterList
            } else if (sPageOption == "MANAGEENERGY") {
                spParameter.visibility = View.VISIBLE
                rdMonthly.isEnabled = true
                getParameterList()
            } else if (sPageOption == "CURRENTDATA") {
                spParameter.visibility = View.VISIBLE
                rdMonthly.visibility = View.GONE
                processMeterList()
                currentReadingParameterList
            } else {
                spParameter.visibility = View.GONE
                rdMonthly.isEnabled = true
                processMeterList()
                createMasterPanel()
            }
        } else {
            spParameter.visibility = View.GONE
            rdMonthly.isEnabled = true
            createMasterPanel()
        }
    }

    /**
     * Sends the data request for the current page, each tagged with its own process number: 1025
     * for BILLINGREADING, 1051 for MANAGEENERGY, 1049 for CURRENTDATA and 1050 otherwise. Every
     * URL reads one of the interval getters, which rebuilds instanceArray. The response is later
     * parsed against instanceArray as it stands when the response arrives.
     */
    private fun createMasterPanel() {
        val jsonObject = "{\"unitcode\":\"" + sUnitCode + "\"}"
        if (sPageOption != null) {
            if (sPageOption == "BILLINGREADING") {
                val vrro = VolleyRequestResponseObject()
                vrro.url = ("${BuildConfig.SERVER_URL}managemeterregister.do?action=GETMETERREGISTERLIST&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode + "&menuoption=MANAGEENERGY&parentunittype=ALL&parentunit=ALL&unittype=ALL&metertemplatecode=[]&registertypecode=[]&accountnumber=[]&screenmenu=REGISTER" + intervalStringForConsumption)
                vrro.submitData = "{selectedunit: [$jsonObject]}"
                vrro.processNumber = 1025
                VolleyTask(vrro).asyncData
            } else if (sPageOption == "MANAGEENERGY") {
                val vrro = VolleyRequestResponseObject()
                vrro.url = ("${BuildConfig.SERVER_URL}manageparameter.do?action=GETPARAMETERLIST&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode + "&action=GETPARAMETERLIST&menuoption=MANAGEENERGY&parentunittype=ALL&parentunit=ALL&unittype=ALL&parametertypecode=[]" + intervalStringForConsumption)
                vrro.submitData = "{selectedunit: [$jsonObject]}"
                vrro.processNumber = 1051
                VolleyTask(vrro).asyncData
            } else if (sPageOption == "CURRENTDATA") {
                val vrro = VolleyRequestResponseObject()
                // CURRENTDATA alone uses intervalString, with date-time bounds, and narrows the
                // request to sRegisterTypeCode.
                vrro.url = ("${BuildConfig.SERVER_URL}managemeterdataextraction.do?action=GETMETERREGISTERLIST&facilitycode=" + facilityCode + "&menuoption=MANAGEENERGY&loginpersoncode=" + personCode + "&unitcode=" + sUnitCode + intervalString + "&registertypecode=" + sRegisterTypeCode)
                vrro.submitData = "{inputinfo: {1: \"1\"}}"
                vrro.processNumber = 1049
                VolleyTask(vrro).asyncData
            } else {
                // The catch-all pages and the no-page case send the same request with
                // menuoption=MYENERGY. processBillingData then keeps only rows whose
                // registertypecode equals the page value.
                val vrro = VolleyRequestResponseObject()
                vrro.url = ("${BuildConfig.SERVER_URL}managemeterregister.do?action=GETMETERREGISTERLIST&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode + "&intervaltypecode=MONTHLY&parentunittype=ALL&parentunit=ALL&unittype=ALL&metertemplatecode=[]&registertypecode=[]" + "&menuoption=MYENERGY" + intervalStringForConsumption)
                vrro.submitData = "{selectedunit: [$jsonObject]}"
                vrro.processNumber = 1050
                VolleyTask(vrro).asyncData
            }
        } else {
            val vrro = VolleyRequestResponseObject()
            vrro.url = ("${BuildConfig.SERVER_URL}managemeterregister.do?action=GETMETERREGISTERLIST&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode + "&intervaltypecode=MONTHLY&parentunittype=ALL&parentunit=ALL&unittype=ALL&metertemplatecode=[]&registertypecode=[]&menuoption=MYENERGY" + intervalStringForConsumption)
            vrro.submitData = "{selectedunit: [$jsonObject]}"
            vrro.processNumber = 1050
            VolleyTask(vrro).asyncData
        }
    }

    /**
     * Handles both radio groups and acts only when the reported button is checked. The type group
     * switches between DAILY and Monthly. The interval group clears the current results and then
     * lays out the chosen sub-interval, which fetches unless it is Search. Choosing Month also
     * resets the start spinner to its first entry before the fetch.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (group.id) {
            R.id.rdGrpIntervalType -> {
                val radioButton = group.findViewById<RadioButton>(checkedId)
                val isChecked = radioButton.isChecked
                if (isChecked) {
                    if (checkedId == R.id.rdDaily) {
                        sIntervalMenuOption = "DAILY"
                        setViewForIntervalMenu()
                    } else if (checkedId == R.id.rdMonthly) {
                        sIntervalMenuOption = "Monthly"
                        setViewForIntervalMenu()
                    }
                }
            }
            R.id.rdGrpInterval -> {
                val radioButton = group.findViewById<RadioButton>(checkedId)
                val isChecked = radioButton.isChecked
                if (isChecked) {
                    if (checkedId == R.id.rdWeek) {
                        sInterval = "Weekly"
                        reload()
                        setViewForInterval()
                    } else if (checkedId == R.id.rdMonth) {
                        sInterval = "Monthly"
                        reload()
                        spStartMonthInterval.setSelection(0)
                        setViewForInterval()
                    } else if (checkedId == R.id.rdSearch) {
                        sInterval = "Search"
                        reload()
                        setViewForInterval()
                    }
                }
            }
        }
    }

    /**
     * Plots the CURRENTDATA readings of the selected meter as one series. The x value is the row's
     * index in the whole response, not a count of kept rows, so keeping rows 0 and 2 out of three
     * gives x 0 and 2. A value that is not a number throws outside the inner JSON catch, and the
     * outer catch then skips the chart update.
     */
    private fun processDataForGraph(sbrData: StringBuilder) {
        try {
            labels.clear()
            yData.clear()
            try {
                val jsonArray = JSONArray(sbrData.toString())
                for (i in 0 until jsonArray.length()) {
                    val obj = jsonArray.getJSONObject(i)
                    val meterNumber = obj.getString("meternumber")
                    if (sMeterNumber == meterNumber) {
                        var multipliedValue = obj.getString("multipliedvalue").trim()
                        val registerTypeCode = obj.getString("registertypecode").toString()
                        val readingDate = obj.getString("readingdate")
                        labels.add(readingDate)
                        // relay status is plotted as 1 (On) or 0 (anything else)
                        if (registerTypeCode == "RELAYSTATUS") {
                            multipliedValue = if (multipliedValue == "On") "1" else "0"
                        }
                        yData.add(Entry(i.toFloat(), multipliedValue.toFloat()))
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The marker and interaction settings are applied again on each build.
            // setDrawValues(false) hides per-point text, so the value text sizes set here do not
            // show.
            val lineDataSet = LineDataSet(yData, " Date")
            lineDataSet.setDrawValues(false)
            val lineData = LineData(lineDataSet)
            lineData.setValueTextSize(66.5f)
            lineDataSet.color = "#800080".toColorInt()
            lineDataSet.setValueTextSize(16f)
            lineDataSet.setDrawFilled(true)
            val mv = CustomMarkerView(context, R.layout.layout_custom_marker)
            lineChart.setMarkerView(mv)
            lineChart.data = lineData
            lineChart.notifyDataSetChanged()
            lineChart.invalidate()
            lineChart.setScaleEnabled(true)
            lineChart.setTouchEnabled(true)
            lineChart.isDragEnabled = true
            lineChart.setPinchZoom(true)
            lineChart.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lists the selected meter's readings as value plus unit, with the reading date. The header
     * label comes from the first row even when that row belongs to another meter.
     */
    private fun processDataForList(sbrData: StringBuilder) {
        result.clear()
        try {
            val strMeterData = sbrData.toString()
            val jsonArray = JSONArray(strMeterData)
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                val meterNumber = obj.getString("meternumber")
                if (sMeterNumber == meterNumber) {
                    val displayValue =
                        obj.getString("multipliedvalue").trim() + " " + obj.getString("uomname")
                    val displayDate = obj.getString("readingdate")
                    result.add(ActivePowerBean(displayValue, displayDate))
                }
                if (i == 0) {
                    tvParam1.text = obj.getString("displayregistername")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Table for the catch-all pages (1050). It keeps rows for the selected meter whose
     * registertypecode equals the page value, then emits one list row per code in instanceArray,
     * showing "-" where the row has no intervalinstancecode_ key for that instance. The header
     * shows parametertypename(uom) when present, otherwise displayregistername.
     */
    private fun processBillingData(sbrData: StringBuilder) {
        result.clear()
        try {
            val strMeterData = sbrData.toString()
            val jsonArray = JSONArray(strMeterData)
            var param = ""
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                val meterNumber = obj.getString("meternumber")
                if (sMeterNumber == meterNumber && sPageOption == obj.getString("registertypecode")) {
                    var uom = ""
                    if (obj.has("uomname")) {
                        uom = obj.getString("uomname")
                    }
                    if (obj.has("parametertypename")) {
                        param = obj.getString("parametertypename") + "(" + uom + ")"
                    } else if (obj.has("displayregistername")) {
                        param = obj.getString("displayregistername")
                    }
                    tvParam1.text = param

                    // Row order follows instanceArray, so DAILY ranges are listed newest first.
                    for (instanceCode in instanceArray) {
                        var registerValue = "-"
                        if (obj.has("intervalinstancecode_$instanceCode")) {
                            registerValue = obj.getString("registervalue_$instanceCode")
                        }
                        val instanceCodeNew = getInstanceName(instanceCode)
                        result.add(ActivePowerBean(registerValue, instanceCodeNew!!))
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Builds the MANAGEENERGY pivot table: one row per instance in instanceArray and one column
     * per parameter, keyed by parametertypename(uomname). With "All" selected every distinct
     * parameter gets a column; otherwise only the one equal to sParameterName does. For instances
     * A and B and parameters P1 and P2 under All, the columns are instancename, P1 and P2, and
     * each of the two rows holds the instance name and both values, with "-" where an object lacks
     * that instance. Only objects whose unitcode equals sUnitCode contribute.
     */
    private fun processConsumptionForList(sbrData: StringBuilder) {
        try {
            val strMeterData = sbrData.toString()
            val jsonArray = JSONArray(strMeterData)
            var param = ""
            energyInstanceParamData.clear()
            energyParameterList.clear()
            energyParameterList.add("instancename")
            durationInstanceList.clear()
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                if (obj["unitcode"] == sUnitCode) {
                    val mapJsonAlarm = Converters.toMap(obj)
                    val parameterTypeName =
                        mapJsonAlarm["parametertypename"] as String?
                    val parameterTypeCode =
                        mapJsonAlarm["parametertypecode"] as String?
                    val uomName = mapJsonAlarm["uomname"] as String?
                    param = "$parameterTypeName($uomName)"
                    if ("All" == sParameterName) {
                        if (!energyParameterList.contains(param)) {
                            energyParameterList.add(param)
                        }
                    } else {
                        if (param == sParameterName) {
                            energyParameterList.add(param)
                        }
                    }
                    for (instanceCode in instanceArray) {
                        var instanceParam = HashMap<String, String>()
                        if (energyInstanceParamData.containsKey(instanceCode)) {
                            instanceParam = energyInstanceParamData[instanceCode]!!
                        }
                        val instanceName = getInstanceName(instanceCode)
                        instanceParam["instancename"] = instanceName!!
                        var parameterValue = "-"
                        if (obj.has("intervalinstancecode_$instanceCode")) {
                            parameterValue = obj.getString("parametervalue_$instanceCode").trim { it <= ' ' }
                            // Maximum-demand time values arrive as yyyyMMddHHmmss and are shown as
                            // "dd MMM HH:mm:ss". When parsing fails, d stays null, the format call
                            // throws and the raw text is kept.
                            if (parameterTypeCode == "MAXDEMANDOCCURRENCETIME" || parameterTypeCode == "MAXDEMANDOCCURRENCE") {
                                val sdf = SimpleDateFormat("yyyyMMddHHmmss")
                                var d: Date? = null
                                try {
                                    if (parameterValue.contains(".")) {
                                        val dateArray = parameterValue.split("\\.").toTypedArray()
                                        parameterValue = dateArray[0]
                                    }
                                    d = sdf.parse(parameterValue)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                val timeFormat = SimpleDateFormat("dd MMM HH:mm:ss")
                                parameterValue = try {
                                    timeFormat.format(d!!)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    parameterValue
                                }
                            }
                        }
                        if ("All" == sParameterName) {
                            instanceParam[param] = parameterValue
                        } else {
                            if (param == sParameterName) {
                                instanceParam[param] = parameterValue
                            }
                        }
                        energyInstanceParamData[instanceCode] = instanceParam
                        if (!durationInstanceList.contains(instanceCode)) {
                            durationInstanceList.add(instanceCode)
                        }
                    }
                }
                // Rebuilt after every JSON object, so once the loop ends it holds one row per
                // instance in first-seen order.
                energyDataMap.clear()
                for (instanceDuration in durationInstanceList) {
                    energyDataMap.add(energyInstanceParamData[instanceDuration]!!)
                }
            }
            mConsumptionAdapter.notifyDataSetChanged()
            addHeaderRow()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Same pivot as processConsumptionForList, for BILLINGREADING. Here objects must match both
     * the unit and the selected meter, columns are keyed by displayregistername, and cells come
     * from registervalue_<code> keys.
     */
    private fun processBillingReadingForList(sbrData: StringBuilder) {
        try {
            val strMeterData = sbrData.toString()
            val jsonArray = JSONArray(strMeterData)
            energyInstanceParamData.clear()
            energyParameterList.clear()
            energyParameterList.add("instancename")
            durationInstanceList.clear()
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                if (obj["unitcode"] == sUnitCode && obj["meternumber"] == sMeterNumber) {
                    val mapJsonAlarm = Converters.toMap(obj)
                    val parameterTypeName =
                        mapJsonAlarm["displayregistername"] as String?
                    val parameterTypeCode =
                        mapJsonAlarm["registertypecode"].toString()
                    if ("All" == sParameterName) {
                        if (!energyParameterList.contains(parameterTypeName)) {
                            energyParameterList.add(parameterTypeName)
                        }
                    } else {
                        if (parameterTypeName == sParameterName) {
                            energyParameterList.add(parameterTypeName)
                        }
                    }
                    for (instanceCode in instanceArray) {
                        var instanceParam = HashMap<String, String>()
                        if (energyInstanceParamData.containsKey(instanceCode)) {
                            instanceParam = energyInstanceParamData[instanceCode]!!
                        }
                        val instanceName = getInstanceName(instanceCode)
                        instanceParam["instancename"] = instanceName.toString()
                        var parameterValue = "-"
                        if (obj.has("intervalinstancecode_$instanceCode")) {
                            parameterValue = obj.getString("registervalue_$instanceCode").trim { it <= ' ' }
                            // Same time conversion as in the consumption table, selected here by
                            // registertypecode.
                            if (parameterTypeCode == "MAXDEMANDOCCURRENCETIME" || parameterTypeCode == "MAXDEMANDOCCURRENCE") {
                                val sdf = SimpleDateFormat("yyyyMMddHHmmss")
                                var d: Date? = null
                                try {
                                    if (parameterValue.contains(".")) {
                                        val dateArray = parameterValue.split("\\.").toTypedArray()
                                        parameterValue = dateArray[0]
                                    }
                                    d = sdf.parse(parameterValue)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                val timeFormat = SimpleDateFormat("dd MMM HH:mm:ss")
                                parameterValue = try {
                                    timeFormat.format(d!!)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    parameterValue
                                }
                            }
                        }
                        if ("All" == sParameterName) {
                            instanceParam[parameterTypeName!!] = parameterValue
                        } else {
                            if (parameterTypeName == sParameterName) {
                                instanceParam[parameterTypeName!!] = parameterValue
                            }
                        }
                        energyInstanceParamData[instanceCode] = instanceParam
                        if (!durationInstanceList.contains(instanceCode)) {
                            durationInstanceList.add(instanceCode)
                        }
                    }
                }
                energyDataMap.clear()
                for (instanceDuration in durationInstanceList) {
                    energyDataMap.add(energyInstanceParamData[instanceDuration]!!)
                }
            }
            mConsumptionAdapter.notifyDataSetChanged()
            addHeaderRow()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Recreates the table header from energyParameterList. The instance column gets weight 1.5 and
     * the instance label; parameter columns get weight 1.2. With a single parameter selected,
     * names other than sParameterName still add an empty cell with default layout.
     */
    private fun addHeaderRow() {
        childHeaderRow.removeAllViews()
        val colParam = TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.2f)
        val colInstanceName = TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.5f)
        for (parameterTypeName in energyParameterList) {
            val tvColParamValueHeader = TextView(context, null, 0, R.style.SmartTheme_TextViewRowHeader)
            tvColParamValueHeader.gravity = Gravity.CENTER_VERTICAL
            if (parameterTypeName.equals("instancename", ignoreCase = true)) {
                tvColParamValueHeader.layoutParams = colInstanceName
                tvColParamValueHeader.text = getString(R.string.lblInstanceName)
            } else {
                if ("All" == sParameterName) {
                    tvColParamValueHeader.layoutParams = colParam
                    tvColParamValueHeader.text = parameterTypeName
                } else {
                    if (parameterTypeName == sParameterName) {
                        tvColParamValueHeader.layoutParams = colParam
                        tvColParamValueHeader.text = parameterTypeName
                    }
                }
            }
            childHeaderRow.addView(tvColParamValueHeader)
        }
    }

    /**
     * Label for an instance code. DAILY codes are reformatted to dd/MM/yyyy, and anything else is
     * looked up as a month in the start-month map. Returns null when the code cannot be parsed or
     * is not in the map.
     */
    private fun getInstanceName(instanceName: String): String? {
        return if (sIntervalMenuOption == "DAILY") {
            convertToDate(instanceName)
        } else {
            mapStartMonthInterval[instanceName]
        }
    }

    /**
     * Graph for BILLINGREADING: one line per object of the current unit, labelled by
     * displayregistername, with x equal to the code's position in instanceArray. Instances the
     * object lacks add no point, but j still advances, so later points stay on their own
     * instance's x. With a single parameter selected, other objects still get lines, but their
     * values stay "0", and only the selected line gets the highlight colours.
     */
    private fun processBillingReadingForGraph(sBillingLog: StringBuilder) {
        labels.clear()
        yData.clear()
        val lineDataSetList: ArrayList<ILineDataSet> = ArrayList()
        for (instanceCode in instanceArray) {
            labels.add(getInstanceName(instanceCode))
        }
        try {
            val jsonArray = JSONArray(sBillingLog.toString())
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                val entries = ArrayList<Entry>()
                val parameterName = obj["displayregistername"] as String
                if (obj["unitcode"] == sUnitCode) {
                    var j = 0
                    for (instanceCode in instanceArray) {
                        var consumptionValue = "0"
                        if (obj.has("intervalinstancecode_$instanceCode")) {
                            if ("All" == sParameterName) {
                                consumptionValue = obj.getString("registervalue_$instanceCode")
                            } else {
                                if (parameterName == sParameterName) {
                                    consumptionValue = obj.getString("registervalue_$instanceCode")
                                    Log.d("registervalue_", consumptionValue)
                                }
                            }
                            entries.add(Entry(j.toFloat(), consumptionValue.trim { it <= ' ' }.toFloat()))
                        }
                        j++
                    }
                    val dataSet = LineDataSet(entries, obj.getString("displayregistername"))
                    dataSet.setDrawValues(false)
                    if (parameterName == sParameterName) {
                        dataSet.color = "#800080".toColorInt()
                        dataSet.setCircleColor("#00FF00".toColorInt())
                    }
                    dataSet.setValueTextSize(16f)
                    dataSet.setDrawFilled(true)
                    dataSet.setLineWidth(2f)
                    lineDataSetList.add(dataSet)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val lineData = LineData(lineDataSetList)
        lineData.setValueTextSize(66.5f)
        val mv = CustomMarkerView(context, R.layout.layout_custom_marker)
        lineChart.setMarkerView(mv)
        lineChart.data = lineData
        lineChart.setScaleEnabled(true)
        lineChart.setTouchEnabled(true)
        lineChart.isDragEnabled = true
        lineChart.setPinchZoom(true)
        lineChart.invalidate()
    }

    /**
     * Same multi-line graph for MANAGEENERGY. It matches parametertypename(uomname) against
     * sParameterName and reads parametervalue_<code> keys, and lines are labelled by
     * parametertypename alone.
     */
    private fun processConsumptionForGraph(sBillingLog: StringBuilder) {
        labels.clear()
        yData.clear()
        val lineDataSetList: ArrayList<ILineDataSet> = ArrayList()
        for (instanceCode in instanceArray) {
            labels.add(getInstanceName(instanceCode))
        }
        try {
            val jsonArray = JSONArray(sBillingLog.toString())
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                val entries = ArrayList<Entry>()
                val parameterModel =
                    (obj["parametertypename"] as String) + "(" + (obj["uomname"] as String) + ")"
                if (obj["unitcode"] == sUnitCode) {
                    var j = 0
                    for (instanceCode in instanceArray) {
                        var consumptionValue = "0"
                        if (obj.has("intervalinstancecode_$instanceCode")) {
                            if ("All" == sParameterName) {
                                consumptionValue = obj.getString("parametervalue_$instanceCode")
                            } else {
                                if (parameterModel == sParameterName) {
                                    consumptionValue = obj.getString("parametervalue_$instanceCode")
                                    Log.d("parametervalue_", consumptionValue)
                                }
                            }
                            entries.add(Entry(j.toFloat(), consumptionValue.trim { it <= ' ' }.toFloat()))
                        }
                        j++
                    }
                    val dataSet = LineDataSet(entries, obj.getString("parametertypename"))
                    dataSet.setDrawValues(false)
                    if (parameterModel == sParameterName) {
                        dataSet.color = "#800080".toColorInt()
                        dataSet.setCircleColor("#00FF00".toColorInt())
                    }
                    dataSet.setValueTextSize(16f)
                    dataSet.setDrawFilled(true)
                    dataSet.setLineWidth(2f)
                    lineDataSetList.add(dataSet)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val lineData = LineData(lineDataSetList)
        lineData.setValueTextSize(66.5f)
        val mv = CustomMarkerView(context, R.layout.layout_custom_marker)
        lineChart.setMarkerView(mv)
        lineChart.data = lineData
        lineChart.setScaleEnabled(true)
        lineChart.setTouchEnabled(true)
        lineChart.isDragEnabled = true
        lineChart.setPinchZoom(true)
        lineChart.invalidate()
    }

    /**
     * Reformats a yyyyMMdd daily code to dd/MM/yyyy, so a code ending 0305 becomes "05/03/" plus
     * its year. Parse failures are swallowed and return null.
     */
    private fun convertToDate(incomingDate: String): String? {
        var outputDate: String? = null
        try {
            val date = monthSdf.parse(incomingDate)!!
            outputDate = dbSdf.format(date)
        } catch (e: Exception) {
        }
        return outputDate
    }

    /**
     * Fills the start-month spinner from the facility's cached MONTHLY intervals, keyed by
     * intervalinstancecode with a short month name from getMonthShortName. The same codes are
     * appended to monthInstanceCodeList in the same order. When the cache has no MONTHLY entry,
     * only the clearing of the map takes effect.
     */
    private fun processInstanceList() {
        var key = ""
        mapStartMonthInterval.clear()
        val iFacilityIntervalsList = (requireActivity().application as GlobalVariables).facilityIntervalsList!!
        if (iFacilityIntervalsList.containsKey("MONTHLY")) {
            val monthlyIntervalList = (requireActivity().application as GlobalVariables).facilityIntervalsList!!["MONTHLY"]
            for (map in monthlyIntervalList!!) {
                if (map.containsKey("intervalinstancecode")) {
                    key = map["intervalinstancecode"].toString()
                }
                mapStartMonthInterval[key] = getMonthShortName(map["intervalinstancename"].toString())
                monthInstanceCodeList.add(key)
            }
            startMonthIntervalAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Handles every response sent by this fragment. Only results whose processResult is "SUCCESS"
     * are acted on, and all others are dropped without a message. The process number set when the
     * request was built selects the branch.
     */
    override fun processIncomingData(vrro: VolleyRequestResponseObject) {
        if (vrro.processResult == "SUCCESS") when (vrro.processNumber) {
            // Meter list: keeps only meters of the current unit and caches them under that unit
            // even when none match. processMeterList, called next, therefore takes its cache path
            // instead of fetching again.
            1001 -> {
                val meterMapList = ArrayList<HashMap<String, Any>>()
                try {
                    val jsonArray = JSONArray(vrro.responseString)
                    if (jsonArray.length() > 0) {
                        var jsonObject: JSONObject
                        for (i in 0 until jsonArray.length()) {
                            jsonObject = jsonArray.getJSONObject(i)
                            val mapMeterData = Converters.toMap(jsonObject)
                            if (mapMeterData.containsKey("unitcode")) {
                                if (mapMeterData["unitcode"] == sUnitCode) {
                                    meterMapList.add(mapMeterData)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val unitMeterDetailsList =
                    (requireActivity().application as GlobalVariables).unitMeterDetailsList!!
                unitMeterDetailsList[sUnitCode!!] = meterMapList
                processMeterList()
            }
            // Month intervals: rebuilds the activity's month list, publishes it as the facility's
            // MONTHLY cache and refills the start-month spinner from it.
            1030 -> {
                val monthlyIntervalList = (activity as BaseActivity?)!!.monthInstanceList
                monthlyIntervalList.clear()
                try {
                    val jsonArray = JSONArray(vrro.responseString)
                    var jsonObject: JSONObject
                    for (i in 0 until jsonArray.length()) {
                        jsonObject = jsonArray.getJSONObject(i)
                        val mapIntervalDetails = Converters.toMap(jsonObject)
                        (activity as BaseActivity?)!!.monthInstanceList.add(mapIntervalDetails)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (requireActivity().application as GlobalVariables).facilityIntervalsList!!["MONTHLY"] =
                    (activity as BaseActivity?)!!.monthInstanceList
                processInstanceList()
            }
            // Responses that feed both a graph and a table parse the same text twice, graph first;
            // 1050 fills only a list.
            1025 -> {
                processBillingReadingForGraph(StringBuilder(vrro.responseString!!))
                processBillingReadingForList(StringBuilder(vrro.responseString!!))
            }
            1049 -> {
                processDataForGraph(StringBuilder(vrro.responseString!!))
                processDataForList(StringBuilder(vrro.responseString!!))
            }
            1050 -> {
                processBillingData(StringBuilder(vrro.responseString!!))
            }
            1051 -> {
                processConsumptionForGraph(StringBuilder(vrro.responseString!!))
                processConsumptionForList(StringBuilder(vrro.responseString!!))
            }
            // End months for the chosen start: the end spinner is rebuilt and set to its first
            // entry when any exist.
            1052 -> {
                mapEndMonthInterval.clear()
                try {
                    val jsonArray = JSONArray(vrro.responseString)
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        mapEndMonthInterval[jsonObject.getString("intervalinstancecode")] =
                            getMonthShortName(jsonObject.getString("intervalinstancename"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                lhmEndMonthIntervalAdapter.notifyDataSetChanged()
                if (mapEndMonthInterval.size > 0) {
                    spEndMonthInterval.setSelection(0)
                }
            }
            // Parameter list for MANAGEENERGY. When more than one parameter arrives, an "ALL"
            // entry goes first and shifts positions by one, so with three parameters and a match
            // at index 1 the spinner selects position 2. With no match it selects position 0,
            // which is "All" when present. A fresh adapter is set before selecting, then data is
            // fetched.
            1053 -> {
                mapParameters.clear()
                var sParameter = 0
                var paramterTypeCode: String
                var displayParameterName: String
                var parameterTypeName: String
                // the "All" entry shifts every parameter one place down in the spinner
                var add = 1
                try {
                    val jsonArray = JSONArray(vrro.responseString)
                    if (jsonArray.length() > 1) {
                        mapParameters["ALL"] = "All"
                    } else {
                        add = 0
                    }
                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.getJSONObject(i)
                        paramterTypeCode = obj.getString("parametertypecode")
                        parameterTypeName = obj["parametertypename"] as String
                        val uomName = obj["uomname"] as String
                        displayParameterName = "$parameterTypeName($uomName)"
                        mapParameters[paramterTypeCode] = displayParameterName
                        if (paramterTypeCode == sRegisterTypeCode) {
                            sParameter = i + add
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                lhmParameterData = LinkedHashMapAdapter(activity as Context?, android.R.layout.simple_spinner_dropdown_item, mapParameters)
                spParameter.adapter = lhmParameterData
                spParameter.setSelection(sParameter)
                createMasterPanel()
            }
            // Same handling for BILLINGREADING registers, keyed by registertypecode and showing
            // displayregistername.
            1054 -> {
                mapParameters.clear()
                var sParameter = 0
                var registerTypeCode: String
                var displayRegisterName: String
                var add = 1
                try {
                    val jsonArray = JSONArray(vrro.responseString)
                    if (jsonArray.length() > 1) {
                        mapParameters["ALL"] = "All"
                    } else {
                        add = 0
                    }
                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.getJSONObject(i)
                        registerTypeCode = obj["registertypecode"] as String
                        displayRegisterName = obj["displayregistername"] as String
                        mapParameters[registerTypeCode] = displayRegisterName
                        if (registerTypeCode == sRegisterTypeCode) {
                            sParameter = i + add
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                lhmParameterData = LinkedHashMapAdapter(activity as Context?, android.R.layout.simple_spinner_dropdown_item, mapParameters)
                spParameter.adapter = lhmParameterData
                spParameter.setSelection(sParameter)
                createMasterPanel()
            }
            // CURRENTDATA registers get no "ALL" entry, so the matching index is used as it is. No
            // data fetch happens here; the data request follows the parameter selection.
            1061 -> {
                mapParameters.clear()
                var sParameter = 0
                var registerTypeCode: String
                var displayRegisterName: String
                try {
                    val jsonArray = JSONArray(vrro.responseString)
                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.getJSONObject(i)
                        registerTypeCode = obj["registertypecode"] as String
                        displayRegisterName = obj["displayregistername"] as String
                        mapParameters[registerTypeCode] = displayRegisterName
                        if (registerTypeCode == sRegisterTypeCode) {
                            sParameter = i
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                lhmParameterData = LinkedHashMapAdapter(activity as Context?, android.R.layout.simple_spinner_dropdown_item, mapParameters)
                spParameter.adapter = lhmParameterData
                spParameter.setSelection(sParameter)
            }
        }
    }

    /**
     * Registers for unit-change notifications; this registration is paired with unregister in
     * onStop.
     */
    override fun onStart() {
        super.onStart()
        (activity as MainActivity?)!!.register(this, true)
    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity?)!!.unregister(this)
    }

    /**
     * Ignores the passed code, reads the selected unit again from GlobalVariables, then reloads
     * the current page.
     */
    override fun update(strUnitCode: String) {
        sUnitCode = (requireActivity().application as GlobalVariables?)!!.selectedUnitCode
        getDataForView()
    }

    /**
     * Tells whether a meter's end date (dd/MM/yyyy) lies strictly after the start of the current
     * range. DAILY compares it with psEarliestInstanceCode as a date. Monthly parses that bound as
     * yyyyMM and moves to the month's last day before comparing, so a meter ending on day 30 of a
     * 30-day start month does not count. Other modes return false, and an unparsable meter date
     * throws ParseException to the caller.
     */
    @Throws(ParseException::class)
    override fun checkDate(meterEndDate: String?): Boolean {
        println("checkDate 1 : $meterEndDate")
        val checkWithDateFormat = dbSdf.parse(meterEndDate!!)
        if (sIntervalMenuOption == "DAILY") {
            return try {
                val currentDate = dbSdf.parse(psEarliestInstanceCode!!)
                println("checkDate : $psEarliestInstanceCode")
                checkWithDateFormat!!.after(currentDate)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else if (sIntervalMenuOption == "Monthly") {
            return try {
                println("checkDate : $psEarliestInstanceCode")
                val sdf = SimpleDateFormat("yyyyMM")
                val instance = sdf.parse(psEarliestInstanceCode!!)!!
                val c = Calendar.getInstance()
                c.time = instance
                c[Calendar.DATE] = c.getActualMaximum(Calendar.DATE)
                println("checkWithDateFormat.after(c.time) : " + checkWithDateFormat!!.after(c.time))
                checkWithDateFormat.after(c.time)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
        return false
    }

    /**
     * Syncs meterData with the meters cached for the unit. A meter whose unitmeterenddate is after
     * the range start is added, and data is requested again for each one added. A meter that fails
     * the check is removed, and if it was selected the spinner falls back to its first entry.
     * Meters without an end date are left alone. Any exception, such as no cached entry for the
     * unit, stops the pass and is only printed.
     */
    private fun checkValidMeters() {
        try {
            val meterList = (requireActivity().application as GlobalVariables).unitMeterDetailsList!![sUnitCode!!]
            var dateFound: Boolean
            for (map in meterList!!) {
                if (map.containsKey("unitmeterenddate")) {
                    dateFound = checkDate(map["unitmeterenddate"].toString())
                    if (dateFound) {
                        if (!meterData.contains(map["meter_number"])) {
                            meterData.add(map["meter_number"].toString())
                            lhmMeterData.notifyDataSetChanged()
                            createMasterPanel()
                        }
                    } else {
                        if (meterData.contains(map["meter_number"])) {
                            meterData.remove(map["meter_number"])
                            lhmMeterData.notifyDataSetChanged()
                            if (sMeterNumber == map["meter_number"]) {
                                spMeter.setSelection(0)
                                sMeterNumber = lhmMeterData.getItem(0)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        println("checkValidMeters : " + meterData.size + " : " + sMeterNumber)
    }
}
