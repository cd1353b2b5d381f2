/*
 * Shows meter tampering records in an expandable list, grouped by tamper type and filtered by
 * tamper type, unit and a date window. A tamper type list request (process number 1097) fills the
 * spinner map, and meter data requests (process number 1099) fill the two collections the
 * expandable list adapter was built with. Spinner selection, interval radio buttons, date pickers,
 * the search button and update() each recompute the window in setDateAndInstanceValues and then
 * send a new request through createMasterPanel. Responses come back through processIncomingData.
 * The window bounds must be computed before a request is built, because searchCriteriaData
 * dereferences them with !!.
 */
package com.peldafen.smartcommunity.energy
import com.peldafen.smartcommunity.BuildConfig

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.peldafen.searchablespinner.SearchableSpinner
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.ExpandableListMeterTamperingAdapter
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException

class ManageMeterTamperingFragment : BaseFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener, ActivityFragmentObserver {
    /**
     * Key of the selected spinner entry, either "All" or a tamper type code. It stays null until
     * onItemSelected runs, and while it is null processMeterData matches no row, because none of
     * its four conditions can hold against null.
     */
    private var sTamperTypeCode: String? = null
    /**
     * Unit filter read from GlobalVariables.selectedUnitCode in update(). Both processMeterData
     * and searchCriteriaData replace a null value with "All" before comparing.
     */
    private var sUnitCode: String? = null
    private var rdGrpInterval: RadioGroup? = null
    private var rdDailyRecord: RadioButton? = null
    private var rdWeek: RadioButton? = null
    private var rdMonth: RadioButton? = null
    private var rdSearch: RadioButton? = null
    /**
     * Holds "DailyRecord", "Weekly", "Monthly" or "Search" and picks the branch in
     * setViewForInterval and setDateAndInstanceValues. Any other value leaves both window bounds
     * null.
     */
    private var sInterval: String? = null
    /**
     * These hold today's date once onCreateView has run and are the initial date of both pickers.
     * The picker listeners overwrite them, and after that monthX holds a 1-based month.
     */
    private var yearX = 0
    private var monthX = 0
    private var dayX = 0
    /**
     * Time of day ("HH:mm:ss") at the last setDateAndInstanceValues call. It is appended to both
     * bounds, so the window edges share the same clock time.
     */
    private var currTime: String? = null
    private var sFromDates: String? = null
    private var sToDates: String? = null
    /**
     * Window bounds sent to the server as "dd/MM/yyyy HH:mm:ss". They are reset to null and
     * rebuilt on every setDateAndInstanceValues call, and searchCriteriaData reads them.
     */
    private var psEarliestInstanceCode: String? = null
    private var psLatestInstanceCode: String? = null
    private var linearLayoutDateTime: LinearLayout? = null
    private var editFromDate: EditText? = null
    private var editToDate: EditText? = null
    /**
     * Every date string in this fragment is parsed and formatted with this single dd/MM/yyyy
     * pattern, including the text of both date fields and the picker output.
     */
    private val dbSdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    private var imgBtnFromDate: ImageButton? = null
    private var imgBtnToDate: ImageButton? = null
    private var btnSearch: Button? = null
    private var spTamperType: SearchableSpinner? = null
    private var expListView: ExpandableListView? = null
    private var expandableListMeterTamperingAdapter: ExpandableListMeterTamperingAdapter? = null
    /**
     * Insertion order is the spinner order. "All" is put first on each type list response, and
     * putting an existing key again keeps its original position.
     */
    private val mapTamperType = LinkedHashMap<String, String>()
    private var lhmTamperTypeAdapter: LinkedHashMapAdapter<String, String>? = null
    /**
     * Maps a tamper type code to its matching rows. The adapter receives this same instance, so it
     * is only cleared and refilled in place, and each change is followed by notifyDataSetChanged.
     */
    private val myMeterTamperingHistoryList: HashMap<String, ArrayList<HashMap<String, Any>>> =
        HashMap()
    /**
     * Group order for the expandable list: each accepted tamper type code appears once, in the
     * order it is first seen in a response.
     */
    private val meterTamperingParentList = ArrayList<String>()
    private lateinit var fromDatePickerDialog: DatePickerDialog
    private lateinit var toDatePickerDialog: DatePickerDialog
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_manage_meter_tampering, container, false)
        // All view setup, listener wiring and the first request happen only while BaseActivity
        // reports a connection. Otherwise the inflated layout is returned unwired.
        if ((requireActivity() as BaseActivity).isConnected) {
            // A permit-all thread policy lifts StrictMode's thread checks for this thread.
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            requireActivity().window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            setHasOptionsMenu(true)
            (activity as BaseActivity?)!!.showBackButton(true)
            (activity as BaseActivity?)!!.supportActionBar!!
                .setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_tampereddata)
            facilityCode = (activity as BaseActivity?)!!.facilityCode
            personCode = (activity as BaseActivity?)!!.personCode
            subscriberCode = (activity as BaseActivity?)!!.subscriberCode
            rdGrpInterval = view.findViewById(R.id.rdGrpInterval)
            rdDailyRecord = view.findViewById(R.id.rdDailyRecord)
            rdWeek = view.findViewById(R.id.rdWeek)
            rdMonth = view.findViewById(R.id.rdMonth)
            rdSearch = view.findViewById(R.id.rdSearch)
            btnSearch = view.findViewById(R.id.btnSearch)
            // Both date fields are disabled, so their text changes only through the pickers and
            // the code in this class.
            editFromDate = view.findViewById(R.id.editFromDate)
                (editFromDate as EditText).isEnabled = false
            editToDate = view.findViewById(R.id.editToDate)
                (editToDate as EditText).isEnabled = false
            imgBtnToDate = view.findViewById(R.id.btnToDate)
            imgBtnFromDate = view.findViewById(R.id.btnFromDate)
            linearLayoutDateTime = view.findViewById(R.id.layoutDateSearch)
            sInterval = "DailyRecord"
            // Today's date seeds yearX/monthX/dayX for the pickers below.
            val c = Calendar.getInstance()
            dayX = c[Calendar.DAY_OF_MONTH]
            monthX = c[Calendar.MONTH]
            yearX = c[Calendar.YEAR]
                (imgBtnFromDate as ImageButton).setOnClickListener(this)
                (imgBtnToDate as ImageButton).setOnClickListener(this)
                (btnSearch as Button).setOnClickListener(this)
                rdGrpInterval!!.setOnCheckedChangeListener(this)
            spTamperType = view.findViewById(R.id.spTamperType)
                (spTamperType as SearchableSpinner).setTitle("Select Tamper Type")
            // The adapter is backed by mapTamperType, so the spinner stays empty until
            // processTamperTypeList fills the map and notifies it.
            lhmTamperTypeAdapter = LinkedHashMapAdapter(
                context,
                android.R.layout.simple_spinner_dropdown_item, mapTamperType
            )
                (spTamperType as SearchableSpinner).adapter = lhmTamperTypeAdapter
                (spTamperType as SearchableSpinner).onItemSelectedListener = this
            expListView = view.findViewById(R.id.expandableListViewData)
            // The adapter gets the two collections themselves, not copies made here. That is why
            // later code clears and refills them rather than assigning new ones.
            expandableListMeterTamperingAdapter = ExpandableListMeterTamperingAdapter(
                requireContext(),
                myMeterTamperingHistoryList, meterTamperingParentList
            )
                expListView!!.setItemsCanFocus(false)
                expListView!!.setAdapter(expandableListMeterTamperingAdapter)
            sInterval = "DailyRecord"
            // This fills the from date and computes the first window before getInitialData asks
            // for tamper types.
            setViewForInterval()
            getInitialData()
        }
        // The pickers are built outside the connection check, using whatever yearX/monthX/dayX
        // hold at this point.
        fromDatePickerDialog = DatePickerDialog(
            requireActivity(), fromDatePickerListener,
            yearX, monthX, dayX
        )
        toDatePickerDialog = DatePickerDialog(
            requireActivity(), toDatePickerListener,
            yearX, monthX, dayX
        )
        return view
    }

    /**
     * Fetches tamper types only when the application-wide list is empty. A non-empty list skips
     * the request.
     */
    private fun getInitialData() {
        val globalVariable = requireActivity().application as GlobalVariables
        val meterTamperTypeList = globalVariable.meterTamperTypeList

        if (meterTamperTypeList.size <= 0) {
            getMeterTamperTypeList()
        }
    }

    private fun getMeterTamperTypeList() {
        val v = VolleyRequestResponseObject()
        // The facility code is appended unencoded to the query string.
        v.url =
            "${BuildConfig.SERVER_URL}managemetertamper.do?action=GETTAMPERTYPELIST&facilitycode=" + facilityCode
        // 1097 is the key processIncomingData uses to route the response to processTamperTypeList.
        v.processNumber = 1097
        VolleyTask(v).getAsyncData()
    }

    /**
     * Routes asynchronous responses by the process number set on the request: 1097 goes to the
     * tamper type list and 1099 to the meter data. Any other number is ignored.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        when (result.processNumber) {
            1097 -> {processTamperTypeList(StringBuilder(result.responseString))}
            // Process data sent through json
            1099 -> processMeterData(StringBuilder(result.responseString))
        }
    }

    private fun processTamperTypeList(result: StringBuilder) {
        var jsonString: String
        val globalVariable = requireActivity().application as GlobalVariables

        val meterTamperTypeList = globalVariable.meterTamperTypeList
        // The global list is cleared but nothing is added back here; parsed entries go only into
        // mapTamperType.
        meterTamperTypeList.clear()
        // "All" is inserted before the parsed entries, so it heads the spinner even when the
        // response fails to parse.
        mapTamperType["All"] = "All"
        try {
            jsonString = result.toString()
            val jsonArray = JSONArray(jsonString)
            // Each element must carry "tampertypecode" and "tampertypename". The code becomes the
            // map key, so a repeated code keeps the last name seen.
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val tampercode = jsonObject.getString("tampertypecode")
                val tamperTypeName = jsonObject.getString("tampertypename")
                mapTamperType[tampercode] = tamperTypeName
            }
        } catch (e: Exception) {
            // Any exception stops parsing, and entries added before it stay in the map. The
            // adapter is still notified below.
            e.printStackTrace()
        }

        // refresh the tamper type spinner
        lhmTamperTypeAdapter!!.notifyDataSetChanged()
    }

    /**
     * Rebuilds both collections from a meter data response, keeping only rows that pass the tamper
     * type and unit filters. Only a JSONException is caught, so other exceptions propagate to the
     * caller.
     */
    private fun processMeterData(result: StringBuilder) {
        var myUnitTamperingDateList: ArrayList<HashMap<String, Any>>
        myMeterTamperingHistoryList.clear()
        meterTamperingParentList.clear()
        try {
            var jsonString = ""
            jsonString = result.toString()
            val jsonArray = JSONArray(jsonString)
            for (i in 0 until jsonArray.length()) {
                val myMeterTamperingData = jsonArray.getJSONObject(i)
                // Each row becomes a mutable map so its "tampertypename" can be overwritten below.
                val myMeterTamperingDataObj = Converters.toMap(myMeterTamperingData)

                // Prefixing with "" turns a missing key into the text "null" rather than a null
                // reference.
                val sTypeCode = "" + myMeterTamperingDataObj["tampertypecode"]
                val sUnitCode = "" + myMeterTamperingDataObj["unitcode"]

                // Create the arraylist for each tamper type code
                myUnitTamperingDateList = if (myMeterTamperingHistoryList.containsKey(sTypeCode)) {
                    myMeterTamperingHistoryList[sTypeCode] as ArrayList<HashMap<String, Any>>
                } else {
                    ArrayList()
                }
                // A null unit filter is treated as "All" from here on, and the field keeps that
                // value afterwards.
                if (this.sUnitCode == null) {
                    this.sUnitCode = "All"
                }
                // A row is accepted when it matches both filters, or when the unmatched filter is
                // "All". An accepted row's "tampertypename" becomes its 1-based position in its
                // type group. For example, the third accepted row of a type gets "3", so the
                // original name is lost for display.
                if (sTypeCode == sTamperTypeCode && sUnitCode == this.sUnitCode) {
                    // showing master panel data.
                    // Create child position
                    myMeterTamperingDataObj["tampertypename"] =
                        (myUnitTamperingDateList.size + 1).toString() + ""
                    myUnitTamperingDateList.add(myMeterTamperingDataObj)
                } else if (sTamperTypeCode == "All" && this.sUnitCode == "All") {
                    myMeterTamperingDataObj["tampertypename"] =
                        (myUnitTamperingDateList.size + 1).toString() + ""
                    myUnitTamperingDateList.add(myMeterTamperingDataObj)
                } else if (sTypeCode == sTamperTypeCode && this.sUnitCode == "All") {
                    // showing master panel data.
                    // Create child position
                    myMeterTamperingDataObj["tampertypename"] =
                        (myUnitTamperingDateList.size + 1).toString() + ""
                    myUnitTamperingDateList.add(myMeterTamperingDataObj)
                } else if (sUnitCode == this.sUnitCode && sTamperTypeCode == "All") {
                    // showing master panel data.
                    // Create child position
                    myMeterTamperingDataObj["tampertypename"] =
                        (myUnitTamperingDateList.size + 1).toString() + ""
                    myUnitTamperingDateList.add(myMeterTamperingDataObj)
                }
                // Add the list
                if (sTypeCode == sTamperTypeCode && sUnitCode == this.sUnitCode) {
                    // The list is stored under the same conditions that accepted the row, so a
                    // type with no accepted rows never gets a map entry.
                    myMeterTamperingHistoryList[sTypeCode] = myUnitTamperingDateList
                } else if (sTypeCode == sTamperTypeCode && this.sUnitCode == "All") {
                    myMeterTamperingHistoryList[sTypeCode] = myUnitTamperingDateList
                } else if (sTamperTypeCode == "All" && this.sUnitCode == "All") {
                    myMeterTamperingHistoryList[sTypeCode] = myUnitTamperingDateList
                } else if (sUnitCode == this.sUnitCode && sTamperTypeCode == "All") {
                    myMeterTamperingHistoryList[sTypeCode] = myUnitTamperingDateList
                }
                // Add the parent position
                if (!meterTamperingParentList.contains(sTypeCode)) {
                    // The parent list gets a type code only once. With both filters "All", every
                    // code seen is added; otherwise only codes that pass the filters are added.
                    if (sTamperTypeCode == "All" && this.sUnitCode == "All") {
                        meterTamperingParentList.add(sTypeCode)
                    }
                    if (sTamperTypeCode == sTypeCode && this.sUnitCode == "All") {
                        meterTamperingParentList.add(sTypeCode)
                    } else if (sTamperTypeCode == sTypeCode && this.sUnitCode == sUnitCode) {
                        meterTamperingParentList.add(sTypeCode)
                    } else if (this.sUnitCode == sUnitCode && sTamperTypeCode == "All") {
                        meterTamperingParentList.add(sTypeCode)
                    }
                }
            }
            // The collections were changed in place, so this notification is what makes the
            // adapter show the new groups.
            expandableListMeterTamperingAdapter!!.notifyDataSetChanged()
            // When there is at least one group, the last group is collapsed and then expanded, so
            // it ends up open.
            if (meterTamperingParentList.size > 0) {
                expListView!!.collapseGroup(meterTamperingParentList.size - 1)
                expListView!!.expandGroup(meterTamperingParentList.size - 1)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Turns sInterval and the date fields into the two window bounds. Each bound is a dd/MM/yyyy
     * date plus currTime, and the end bound is always the date taken from a field.
     */
    private fun setDateAndInstanceValues() {
        val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
        val c = Calendar.getInstance()
        psEarliestInstanceCode = null
        psLatestInstanceCode = null
        currTime = dateFormat.format(c.time)
        // If sInterval matches none of these branches, both bounds stay null, and a later
        // searchCriteriaData call fails on its !!.
        when (sInterval) {
            "DailyRecord" -> {
                sFromDates = editFromDate!!.text.toString()
                var cFromDate: Date = Date()
                try {
                    cFromDate = dbSdf.parse(sFromDates)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // If the from date fails to parse, the window ends today. For example, a from date
                // of day 10 at 09:00:00 gives an end of day 10 and a start of day 9, both at
                // 09:00:00.
                c.time = cFromDate
                // To date
                psLatestInstanceCode = dbSdf.format(c.time) + " " + currTime
                // Go back one day
                c.add(Calendar.DATE, -1)
                // From date
                psEarliestInstanceCode = dbSdf.format(c.time) + " " + currTime
            }
            "Weekly" -> {
                sFromDates = editFromDate!!.text.toString()
                var cFromDate: Date = Date()
                try {
                    cFromDate = dbSdf.parse(sFromDates)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Same as the daily branch, but the start is seven days before the from date.
                c.time = cFromDate
                // To date
                psLatestInstanceCode = dbSdf.format(c.time) + " " + currTime
                // Go back seven days
                c.add(Calendar.DATE, -7)
                // From date
                psEarliestInstanceCode = dbSdf.format(c.time) + " " + currTime
            }
            "Monthly" -> {
                sFromDates = editFromDate!!.text.toString()
                var cFromDate: Date = Date()
                try {
                    cFromDate = dbSdf.parse(sFromDates)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Calendar.add clamps the day of month. A from date on day 31 whose previous month
                // has 30 days gets a start on day 30 of that month.
                c.time = cFromDate
                // To date
                psLatestInstanceCode = dbSdf.format(c.time) + " " + currTime
                // Go back one month
                c.add(Calendar.MONTH, -1)
                // From date
                psEarliestInstanceCode = dbSdf.format(c.time) + " " + currTime
            }
            "Search" -> {
                // The to date defaults to getDate() only while sToDates was never set. After that,
                // the field text is what gets parsed.
                if (sToDates == null) editToDate!!.setText(getDate())
                sToDates = editToDate!!.text.toString()
                var cFromDate: Date = Date()
                try {
                    cFromDate = dbSdf.parse(sToDates)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                c.time = cFromDate
                // To date
                psLatestInstanceCode = dbSdf.format(c.time) + " " + currTime
                // Go back seven days
                c.add(Calendar.DATE, -7)
                // From date
                if (sFromDates == null) {
                    // With no from date chosen, the start falls seven days before the to date.
                    // That date alone is written to the from field and to sFromDates, and the time
                    // is appended afterwards.
                    psEarliestInstanceCode = dbSdf.format(c.time)
                    editFromDate!!.setText(psEarliestInstanceCode)
                    sFromDates = psEarliestInstanceCode
                } else {
                    // A chosen from date replaces the seven-day default. This parse is not wrapped
                    // in a try, so bad text throws here.
                    c.time = dbSdf.parse(sFromDates)
                }
                psEarliestInstanceCode =
                    dbSdf.format(c.time) + " " + currTime
            }
        }
    }

    /**
     * Sets which date controls are visible for sInterval and recomputes the window. It sends no
     * request itself.
     */
    private fun setViewForInterval() {
        when (sInterval) {
            "DailyRecord", "Weekly", "Monthly" -> {
                editFromDate!!.setText(getDate())
                editToDate!!.visibility = View.GONE
                imgBtnToDate!!.visibility = View.GONE
                btnSearch!!.visibility = View.GONE
                setDateAndInstanceValues()
            }
            "Search" -> {
                editToDate!!.setText(getDate())
                editToDate!!.visibility = View.VISIBLE
                imgBtnToDate!!.visibility = View.VISIBLE
                btnSearch!!.visibility = View.VISIBLE
                setDateAndInstanceValues()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSearch -> {
                // Collections are emptied before the new request, so the list shows nothing until
                // the asynchronous response arrives.
                myMeterTamperingHistoryList.clear()
                meterTamperingParentList.clear()
                setDateAndInstanceValues()
                createMasterPanel()
                // The notification runs right after sending, while the collections are still
                // empty.
                expandableListMeterTamperingAdapter!!.notifyDataSetChanged()
            }
            R.id.btnToDate -> toDatePickerDialog.show()
            R.id.btnFromDate -> fromDatePickerDialog.show()
        }
    }

    /**
     * Sends the filter and window as a JSON body with process number 1099, which routes the
     * response to processMeterData.
     */
    private fun createMasterPanel() {

        val v = VolleyRequestResponseObject()
        v.url =
            "${BuildConfig.SERVER_URL}managemetertamper.do?action=GETMETERTAMPERDATA&facilitycode=" + facilityCode
        // With unit U1, type T2 and bounds S and E, the body becomes
        // {"inputinfo":{"unitcode":"U1","tampertypecode":"T2","startdate":"S","enddate":"E"}}.
        // Values are inserted without escaping.
        v.submitData = "{\"inputinfo\":{" + searchCriteriaData + "}"
        v.processNumber = 1099
        VolleyTask(v).getAsyncData()
    }

    /**
     * Builds the inner JSON fields as a string. Each segment after the first opens with a
     * quote-comma, so that it closes the previous value. A leading quote-comma left over when the
     * unit segment is skipped is removed at the end.
     */
    private val searchCriteriaData: String
        private get() {
            var searchInput = ""
            val dStartDate = psEarliestInstanceCode
            val dEndDate = psLatestInstanceCode

            // Reading this property has a side effect: it sets a null unit filter to "All".
            if (sUnitCode == null) {
                sUnitCode = "All"
            }
            // The unit segment is left out for an empty value or "All" in any letter case, which
            // the server receives as no unit filter.
            sUnitCode?.let {
                if (it.isNotEmpty() && !it.equals("All", true)) {
                    searchInput += "\"unitcode\":\"$sUnitCode"
                }
            }
            // The same rule applies to the tamper type. A null type code is also left out.
            sTamperTypeCode?.let {
                if (it.isNotEmpty() && !it.equals("All", true)) {
                    searchInput += "\",\"tampertypecode\":\"$sTamperTypeCode"
                }
            }
            // Both bounds must be non-null here, so setDateAndInstanceValues must run with a known
            // interval before this property is read.
            if (dStartDate!!.isNotEmpty()) {
                searchInput += "\",\"startdate\":\"$dStartDate"
            }
            if (dEndDate!!.isNotEmpty()) {
                searchInput += "\",\"enddate\":\"$dEndDate"
            }
            // With unit and type both "All", the string starts with the quote-comma of the
            // startdate segment. Removing it gives "startdate":"S","enddate":"E after which the
            // closing quote and brace are appended.
            searchInput = searchInput.removePrefix("\",")
            // This closes the last value and the inputinfo object. createMasterPanel adds the
            // outer brace.
            searchInput += "\"}"
            return searchInput
        }

    /**
     * Handles the from-date picker. The isShown check ignores callbacks when the picker view is
     * not on screen.
     */
    private val fromDatePickerListener =
        DatePickerDialog.OnDateSetListener { view, year, month, day ->
            if (view.isShown) {
                yearX = year
                // DatePicker months are 0-based, so 2 (March) becomes 3.
                monthX = month + 1
                // Month and day are zero-padded to match dbSdf. For example, month 3 and day 7
                // give "07/03/yyyy".
                val sMonth = if (monthX < 10) {
                    "0$monthX"
                } else {
                    "$monthX"
                }
                dayX = day
                val sDay = if (dayX < 10) {
                    "0$dayX"
                } else {
                    "$dayX"
                }
                editFromDate!!.setText("$sDay/$sMonth/$yearX")
                sFromDates = "$sDay/$sMonth/$yearX"
                // The three preset intervals request data as soon as a date is picked. In Search
                // mode the date is only stored until the search button is pressed.
                if (sInterval == "Monthly" || sInterval == "Weekly" || sInterval == "DailyRecord") {
                    setDateAndInstanceValues()
                    createMasterPanel()
                }
            }
        }

    /**
     * Handles the to-date picker. It only stores the date, and Search mode sends it when the
     * search button is pressed.
     */
    private val toDatePickerListener =
        DatePickerDialog.OnDateSetListener { view, year, month, day ->
            if (view.isShown) {
                yearX = year
                monthX = month + 1
                val sMonth = if (monthX < 10) {
                    "0$monthX"
                } else {
                    "$monthX"
                }
                dayX = day
                val sDay = if (dayX < 10) {
                    "0$dayX"
                } else {
                    "$dayX"
                }
                sToDates = "$sDay/$sMonth/$yearX"
                editToDate!!.setText(sToDates)
            }
        }

    /**
     * Runs when the tamper type spinner changes selection. It clears the collections, sends a new
     * request for the current window and unit, and shows the empty list until the response
     * arrives.
     */
    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        when (parent.id) {
            R.id.spTamperType -> {
                sTamperTypeCode = null
                myMeterTamperingHistoryList.clear()
                meterTamperingParentList.clear()
                // The selected item is taken as a map entry from LinkedHashMapAdapter, and its key
                // is the code sent to the server. Both branches store the key, including "All".
                when (val selectedTypeCode =
                    (spTamperType!!.selectedItem as Map.Entry<String, String>).key) {
                    "All" ->
                        sTamperTypeCode = selectedTypeCode
                    else -> {
                        sTamperTypeCode = selectedTypeCode
                    }
                }
                setDateAndInstanceValues()
                createMasterPanel()
                expandableListMeterTamperingAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * No selection leaves the filters and the list unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (group.id == R.id.rdGrpInterval) {
            // The id passed by RadioGroup is looked up inside the group, and the view found there
            // is cast to RadioButton.
            val radioButton = group.findViewById<View>(checkedId) as RadioButton
            val isChecked = radioButton.isChecked
            // Only a button that is now checked triggers a reload.
            if (isChecked) {
                when (checkedId) {
                    R.id.rdDailyRecord -> {

                        // reset data
                        myMeterTamperingHistoryList.clear()
                        meterTamperingParentList.clear()
                        sInterval = "DailyRecord"
                        // setViewForInterval sets the from date to getDate() again and recomputes
                        // the window before the request is built.
                        editFromDate!!.setText(getDate())
                        setViewForInterval()
                        createMasterPanel()
                        expandableListMeterTamperingAdapter!!.notifyDataSetChanged()
                    }
                    R.id.rdWeek -> {

                        // reset data
                        myMeterTamperingHistoryList.clear()
                        meterTamperingParentList.clear()
                        sInterval = "Weekly"
                        editFromDate!!.setText(getDate())
                        setViewForInterval()
                        createMasterPanel()
                        expandableListMeterTamperingAdapter!!.notifyDataSetChanged()
                    }
                    R.id.rdMonth -> {

                        // reset data
                        myMeterTamperingHistoryList.clear()
                        meterTamperingParentList.clear()
                        sInterval = "Monthly"
                        editFromDate!!.setText(getDate())
                        setViewForInterval()
                        createMasterPanel()
                        expandableListMeterTamperingAdapter!!.notifyDataSetChanged()
                    }
                    // Search mode clears sFromDates so the from date defaults to seven days before
                    // the to date. No request is sent until the search button is pressed.
                    R.id.rdSearch -> {

                        // reset data
                        myMeterTamperingHistoryList.clear()
                        meterTamperingParentList.clear()
                        sInterval = "Search"
                        sFromDates = null
                        editToDate!!.setText(getDate())
                        setViewForInterval()
                    }
                }
            }
        }
    }

    /**
     * Registering here and unregistering in onStop ties unit code notifications to the started
     * state of the fragment.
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
     * The strUnitCode parameter is not used. The unit filter is re-read from GlobalVariables, and
     * the data is reloaded for the current window.
     */
    override fun update(strUnitCode: String) {

        // Unit code selection option
        val globalVariable = requireActivity().application as GlobalVariables
        sUnitCode = globalVariable.selectedUnitCode

        setDateAndInstanceValues()
        createMasterPanel()
        expandableListMeterTamperingAdapter!!.notifyDataSetChanged()
    }
}
