/*
 * Lets a user pick a helper from a server-loaded list, then view and record that helper's entry
 * and exit attendance. onCreateView wires the views and adapters, and their layout depends on
 * sPageOption: any value other than null or "MANAGE" gives a linear unit list, and otherwise a
 * three-column unit grid with the bottom layout shown. Requests go out through VolleyTask tagged
 * with a process number, and processIncomingData dispatches each response by that number: 1081
 * loads helpers, 1197 loads units, 1196 loads attendance records and 1198 answers entry or exit
 * marking. Helper loading fills an all-helpers map and an active-helpers map, and the toggle
 * copies one of them into the spinner's map. A selection then clears the screens and loads that
 * helper's units and attendance, and each 1198 answer fetches the attendance again.
 */
package com.peldafen.smartcommunity.attendance
import com.peldafen.smartcommunity.BuildConfig

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Toast
import android.widget.ToggleButton

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.peldafen.searchablespinner.SearchableSpinner
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.RecyclerViewHelperAdapter
import com.peldafen.smartcommunity.adapter.RecyclerViewHelperAttendanceAdapter
import com.peldafen.smartcommunity.adapter.RecyclerViewHelperUnitAdapter
import com.peldafen.smartcommunity.helpers.DeAssignHelperFragment
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * A simple [Fragment] subclass.
 * Use the [MarkEntryExitFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MarkEntryExitFragment : BaseFragment(), ActivityFragmentObserver {
    /**
     * Both are read from the arguments in onCreate, under the keys that newInstance sets.
     */
    private var mParam1: String? = null
    private var mParam2: String? = null
    /**
     * Key of the helper chosen in the spinner, sent as personcode with unit, attendance, entry and
     * exit requests. The value "all" is the sentinel first entry, and no unit or attendance
     * request is sent for it.
     */
    private var strHelperCode: String? = null

    /**
     * List-mode adapter over helperList. It is created in both modes but attached to rvUnits only
     * when sPageOption is set and is not "MANAGE".
     */
    private var helperAdapter: RecyclerViewHelperAdapter? = null
    /**
     * Grid-mode adapter over helperUnitList. It is created only when sPageOption is null or
     * "MANAGE", and it is dereferenced only in those same cases.
     */
    private var helperUnitListRecycleViewAdapter: RecyclerViewHelperUnitAdapter? = null
    /**
     * Adapter over helperAttendanceList. Its callback sends exit requests either to markExit or to
     * the date-time dialog.
     */
    private var helperAttendanceRecycleViewAdapter: RecyclerViewHelperAttendanceAdapter? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    /**
     * Checked shows only helpers with at least one open unit assignment. Unchecked shows all
     * helpers.
     */
    private var btnTGActiveAll: ToggleButton? = null
    private var spHelper: SearchableSpinner? = null
    /**
     * Spinner adapter built over mapHelper, so changes to mapHelper reach the spinner after
     * notifyDataSetChanged.
     */
    private var lhmHelperAdapter: LinkedHashMapAdapter<String, String>? = null
    private var btnMarkEntered: AppCompatButton? = null
    private var btnMarkExited: AppCompatButton? = null
    private var viewEntryExit: View? = null

    /**
     * Helpers that have at least one assigned unit with no enddate, keyed by personcode, with the
     * "all" sentinel first. It is rebuilt on every 1081 response.
     */
    private val mapHelperActive : MutableMap<String, String> = LinkedHashMap()
    /**
     * Every helper from the last 1081 response, keyed by personcode and mapped to its display
     * name, with the "all" sentinel first.
     */
    private val mapHelperAll : MutableMap<String, String> = LinkedHashMap()
    /**
     * The map the spinner shows. changeDataSource refills it in place from one of the two maps
     * above.
     */
    private val mapHelper : LinkedHashMap<String, String> = LinkedHashMap()
    /**
     * Rows for the list-mode adapter. In MY mode it is filled with one row per helper on load, and
     * on selection it is rebuilt from the selected helper's units that match the app's selected
     * unit.
     */
    private val helperList : ArrayList<HashMap<String, Any>> = ArrayList()
    /**
     * Helper details keyed by personcode, read when a helper is selected in the spinner.
     */
    private val helperDetailMap : HashMap<String, HashMap<String, Any>> = HashMap()
    /**
     * Units of the selected helper for the grid adapter, taken either from the helper's
     * assignedunit data or from a 1197 response.
     */
    private val helperUnitList : ArrayList<HashMap<String, Any>> = ArrayList()
    /**
     * Attendance records of the selected helper, replaced on each successful 1196 response.
     */
    private val helperAttendanceList : ArrayList<HashMap<String, Any>> = ArrayList()
    /**
     * Page mode, read from the "pageview" entry of the "pageparammap" argument. The code tests for
     * "MY" and "MANAGE", and every layout and selection check treats null the same as "MANAGE".
     */
    private var sPageOption:String? = null

        override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
        }
    }

    /**
     * Builds and wires the view only when the activity reports a connection; otherwise the
     * inflated layout is returned with no listeners, adapters or requests. All views and adapters
     * are set up before getHelperList runs, because the 1081 response resets the spinner
     * selection, and the selection listener uses the buttons and adapters.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        viewEntryExit = inflater.inflate(R.layout.fragment_mark_entry_exit, container, false)
        val act:BaseActivity = activity as BaseActivity
        if(act.isConnected()) {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // User identity and facility come from the session. facilityCode goes into every
            // request URL, and personCode goes into the helper-list request.
            val user = session.getUserDetails()
            personCode = user["LOGINPERSON_CODE"].toString()
            facilityCode = user["FACILITY_CODE"].toString()
            this.setHasOptionsMenu(true)
            act.showBackButton(true)
            act.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_attendance_list)

            val bundle = arguments
            if (bundle != null) {
                val resource =
                    getResourceId(bundle.getString("title"), "string")
                // A result of -1 keeps the attendance title set just above.
                if (resource != -1) {
                    requireActivity().title = resources.getString(resource)
                }
            }

            if (bundle != null && bundle.containsKey("pageparammap")) {
                // The map must be present once the key exists, because it is dereferenced with !!.
                val parammap = bundle.getSerializable("pageparammap") as HashMap<String?, Any?>?
                sPageOption = parammap!!["pageview"].toString()
            }

            // Holds the per-helper views. It stays hidden until a real helper is selected.
            val layoutHelperData:LinearLayout = viewEntryExit!!.findViewById(R.id.layoutHelperData)

            spHelper = viewEntryExit!!.findViewById(R.id.spHelper)
            spHelper!!.setTitle("Select Helper")
            lhmHelperAdapter = LinkedHashMapAdapter(context,
                android.R.layout.simple_spinner_dropdown_item, mapHelper)
            spHelper!!.setAdapter(lhmHelperAdapter)
            spHelper!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    l: Long
                ) {
                    // Every selection, including the sentinel, first clears the previous helper's
                    // rows and hides the detail layout, so choosing "all" leaves an empty screen.
                    strHelperCode = null
                    clearScreens()
                    layoutHelperData.visibility = View.GONE
                    // The code casts the selected item to a map entry whose key is either a
                    // personcode or "all".
                    val userSelected = spHelper!!.getSelectedItem() as MutableMap.MutableEntry<String, String>
                    strHelperCode = userSelected.key
                    // The sentinel test ignores case, so "ALL" is skipped as well.
                    if(!strHelperCode.equals("all", true)) {
                        layoutHelperData.visibility = View.VISIBLE
                        // Every non-sentinel key in the spinner was put into helperDetailMap in
                        // the same 1081 loop, so this lookup is expected to find it.
                        var helpDetail:HashMap<String, Any> = helperDetailMap[strHelperCode!!]!!
                        // List mode: rows are rebuilt here from the helper's own data rather than
                        // fetched from the server.
                        if(sPageOption != null && sPageOption != "MANAGE") {
                            helperList.clear()
                            // Rows are added only in MY mode, one per assigned unit whose unitcode
                            // equals the app's selected unit. Other list modes leave helperList
                            // empty.
                            if(sPageOption == "MY" && helpDetail.containsKey("assignedunit")){
                                val jsonArray = helpDetail["assignedunit"] as ArrayList<HashMap<String, Any>>
                                for (j in 0 until jsonArray.size) {
                                    val unitDetail = jsonArray[j]
                                    val tmpUnitCode:String = unitDetail["unitcode"].toString()
                                    if (tmpUnitCode == (requireActivity().application as GlobalVariables).selectedUnitCode) {
                                        // The helper's fields are copied into the unit map so that
                                        // one row carries both unit and helper data. Keys with the
                                        // same name take the helper's value, and the stored unit
                                        // map itself is changed.
                                        unitDetail.putAll(helpDetail);
                                        helperList.add(unitDetail)
                                    }
                                }
                            }
                            helperAdapter!!.notifyDataSetChanged()
                        } else if(helpDetail.containsKey("assignedunit")) {
                            helperUnitList.clear()
                            helperUnitList.addAll(helpDetail["assignedunit"] as ArrayList<HashMap<String, Any>>)
                            helperUnitListRecycleViewAdapter!!.notifyDataSetChanged()
                        } else {
                            // Otherwise the units are fetched from the server, and the 1197
                            // response fills helperUnitList.
                            getHelperUnitList()
                        }
                        // Attendance is loaded in every mode, and the entry button becomes visible
                        // once a real helper is selected.
                        getAttendanceDetails()
                        btnMarkEntered!!.visibility = View.VISIBLE
                    }
                }

                // Losing the selection clears the rows but leaves strHelperCode and the detail
                // layout as they were.
                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    clearScreens()
                }
            })

            //Toggle button
            btnTGActiveAll = viewEntryExit!!.findViewById(R.id.btnTGActiveAll)
            // Switching the toggle refills the spinner and resets it to its first entry, which
            // clears the current helper.
            btnTGActiveAll!!.setOnCheckedChangeListener{ _, isChecked ->
                if(isChecked){
                    changeDataSource(mapHelperActive)
                } else {
                    changeDataSource(mapHelperAll)
                }
            }

            // The manage-visitors shortcut stays hidden unless the app's showManageVisitors flag
            // is true. That flag is dereferenced with !!, so it must be set.
            viewEntryExit!!.findViewById<AppCompatImageView>(R.id.ivMoveToManageVisits).apply {
                setOnClickListener {
                    (activity as BaseActivity).navigateToPage("manage_visitors",R.id.fragDashBottom)
                }
                visibility = View.GONE
                if((requireActivity().application as GlobalVariables).showManageVisitors!!){
                    visibility = View.VISIBLE
                }
            }

            //Recycle view
            val rvUnits:RecyclerView = viewEntryExit!!.findViewById(R.id.rvUnits)

            val rvAttendance:RecyclerView = viewEntryExit!!.findViewById(R.id.rvAttendance)
            // The third argument is true in grid mode (sPageOption null or "MANAGE") and false in
            // list mode.
            helperAttendanceRecycleViewAdapter = RecyclerViewHelperAttendanceAdapter(
                R.layout.list_item_helper_attendance_details,
                helperAttendanceList,
                if(sPageOption != null && sPageOption != "MANAGE")false else true )
            rvAttendance.layoutManager = LinearLayoutManager(act)
            rvAttendance.setItemAnimator(DefaultItemAnimator())
            rvAttendance.adapter = helperAttendanceRecycleViewAdapter
            helperAttendanceRecycleViewAdapter!!.setOnDataExchange(object: RecyclerViewHelperAttendanceAdapter.DataExchange{
                // Exit now sends the current time with a notification. Any other answer opens the
                // date and time pickers instead.
                override fun markExitNow(mapDetails: HashMap<String, Any>, isExitNow: Boolean?) {
                    if(isExitNow == true){
                        markExit(mapDetails, getDateTime(null), true)
                    } else {
                        showDateTimeDialog(mapDetails)
                    }
                }
            })

            // btnMarkEntered stays hidden until a helper is selected, because clearScreens hides
            // it. This fragment never changes btnMarkExited's visibility.
            btnMarkEntered = viewEntryExit!!.findViewById(R.id.btnMarkEntered)
            btnMarkExited = viewEntryExit!!.findViewById(R.id.btnMarkExit)
            // Both buttons act on the currently selected helper with the current time, and both
            // use process number 1198.
            btnMarkEntered!!.setOnClickListener {
                sendEntryExitRequest("ENTRY")
            }
            btnMarkExited!!.setOnClickListener {
                sendEntryExitRequest("EXIT")
            }

            val layoutBottom:LinearLayout = viewEntryExit!!.findViewById(R.id.layoutBottom)
            // Created in both modes, but bound to rvUnits only in list mode.
            helperAdapter = RecyclerViewHelperAdapter(helperList)
            // List mode: the bottom layout is hidden and rvUnits is a one-column list that wraps
            // its content. Tapping a row opens the de-assignment page with that row's map.
            if(sPageOption != null && sPageOption != "MANAGE") {
                layoutBottom.visibility = View.GONE
                rvUnits.layoutManager = LinearLayoutManager(act)
                rvUnits.setItemAnimator(DefaultItemAnimator())
                rvUnits.adapter = helperAdapter
                rvUnits.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                helperAdapter!!.setOnDataExchange(object: RecyclerViewHelperAdapter.DataExchange{
                    override fun replaceWithDetails(mapDetails: HashMap<String, Any>) {
                        moveToDeAssignmentPage(mapDetails)
                    }
                })
            } else {
                // Grid mode: the bottom layout is shown and rvUnits is a three-column grid with
                // height 0 and weight 1, so it takes the space left in the parent LinearLayout.
                layoutBottom.visibility = View.VISIBLE
                helperUnitListRecycleViewAdapter = RecyclerViewHelperUnitAdapter(
                    R.layout.list_item_helper_unit_details,
                    helperUnitList)
                rvUnits.layoutManager = GridLayoutManager(act, 3)
                rvUnits.setItemAnimator(DefaultItemAnimator())
                rvUnits.adapter = helperUnitListRecycleViewAdapter
                rvUnits.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0, 1.0f)
            }

            //Swipe container
            swipeRefresh = viewEntryExit!!.findViewById(R.id.swipeRefresh)
            // Pulling to refresh reloads the helper list, and the 1081 response stops the refresh
            // indicator.
            swipeRefresh!!.setOnRefreshListener {
                getHelperList()
            }
            // Initial load of the helper list.
            getHelperList()
        }
        return viewEntryExit!!
    }

    /**
     * Asks for an exit date and then a time, both starting at the current date and time, with the
     * time picker in 12-hour mode. A back-dated exit is sent only if it lies between the entry
     * time and the moment the dialog was opened. The time picker opens from inside the date
     * listener, so cancelling the date dialog sends nothing.
     */
    private fun showDateTimeDialog(mapDetails: HashMap<String, Any>?) {
        val dateAndTime = Calendar.getInstance()
        val currentDate = Calendar.getInstance()
        val mContext = requireContext()
        val d = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            dateAndTime[year, monthOfYear, dayOfMonth, 0, 0] = 0
            val inDate = Calendar.getInstance()
            // attendanceindate is split on '-' into year, month and day, in that order. The month
            // is 1-based and is reduced by 1 below for Calendar, so a month part of 3 becomes
            // index 2.
            val arrInDate = mapDetails!!["attendanceindate"].toString().split("-").toTypedArray()
            val t =
                TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                    dateAndTime[Calendar.HOUR_OF_DAY] = hourOfDay
                    dateAndTime[Calendar.MINUTE] = minute
                    Log.v("BaseFragment", "The chosen one " + dateAndTime.time)
                    // intime is split on ':' into hour and minute, so "14:30" makes the entry
                    // moment 14:30 on the entry day, with seconds kept from now. Both fields must
                    // hold numeric parts, or toInt throws.
                    val arrInTime = mapDetails!!["intime"].toString().split(":").toTypedArray()
                    inDate[arrInDate[0].toInt(), arrInDate[1].toInt()-1, arrInDate[2].toInt(), arrInTime[0].toInt()] =
                        arrInTime[1].toInt()
                    // The upper bound is the time the dialog was opened, not the time the user
                    // confirms.
                    if(dateAndTime.time > currentDate.time){
                        Toast.makeText(context, "Exit date time can not be greater than today.", Toast.LENGTH_SHORT).show()
                    } else if(dateAndTime.time < inDate.time){
                        Toast.makeText(context, "Exit date time can not be less than entry date time.", Toast.LENGTH_SHORT).show()
                    } else {
                        // An exit chosen through the pickers is sent with sendnotification set to
                        // false.
                        markExit(mapDetails, getDateTime(dateAndTime.time), false)
                    }
                }
            TimePickerDialog(mContext, t, currentDate[Calendar.HOUR_OF_DAY],
                currentDate[Calendar.MINUTE], false).show()
        }
        DatePickerDialog(
            mContext, d,
            currentDate[Calendar.YEAR],
            currentDate[Calendar.MONTH],
            currentDate[Calendar.DAY_OF_MONTH]
        )
            .show()
    }

    /**
     * Sends a MARKEXIT for one attendance record, echoing its personcode, record id, entry date
     * and entry time along with the new outtime. sendnotification is left out only when the flag
     * is null; the callers shown pass true for exit now and false for a picked time. The answer
     * arrives as process 1198.
     */
    private fun markExit(mapDetails: HashMap<String, Any>?, sExitDateTime:String, blSendNotification:Boolean?) {
        try {
            val submitData = JSONObject()
            submitData.put("menuoption", "MARKEXIT")
            submitData.put("outtime", sExitDateTime)
            // mapDetails must be non-null. A failed !! throws inside the try, so the stack trace
            // is printed and no request is sent.
            submitData.put("personcode", mapDetails!!["personcode"].toString())
            submitData.put("attendancerecordid", mapDetails["attendancerecordid"].toString())
            submitData.put("attendanceindate", mapDetails["attendanceindate"].toString())
            submitData.put("intime", mapDetails["intime"].toString())
            if(blSendNotification != null) {
                submitData.put("sendnotification", blSendNotification)
            }

            val finalObject = JSONObject()
            finalObject.put("submitdata", submitData)

            val data = VolleyRequestResponseObject()
            data.setUrl("${BuildConfig.SERVER_URL}attendanceRFIDServlet.do?action=MANAGEHELPERATTENDANCE&facilitycode=" + facilityCode)
            data.setSubmitData(finalObject.toString())
            // Uses the same tag as sendEntryExitRequest, so both share the 1198 handling: a toast
            // with the server message, then an attendance reload.
            data.setProcessNumber(1198)
            val task = VolleyTask(data)
            task.getAsyncData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens DeAssignHelperFragment in the fragDashBottom container with the row's map under
     * "helpermap". The transaction is added to the back stack under "Details", so Back returns
     * here.
     */
    private fun moveToDeAssignmentPage(map:HashMap<String, Any>){
        val fragment = DeAssignHelperFragment()
        val args = Bundle()
        args.putSerializable("helpermap",  map);
        fragment.arguments = args

        val fragmentManager = requireFragmentManager()
        val fragmentTransaction = fragmentManager?.beginTransaction()
        fragmentTransaction!!.replace(R.id.fragDashBottom, fragment).addToBackStack("Details").commit()
    }

    /**
     * Requests the helper list as process 1081. In MY mode the menuoption is replaced by
     * "my-helpers" and the app's selected unit is sent; other modes send "manage-helper".
     * historyflag is "N" in every mode.
     */
    private fun getHelperList() {
        try {
            val submitData = JSONObject()
            submitData.put("menuoption", "manage-helper")
            if(sPageOption != null && sPageOption =="MY") {
                submitData.put("menuoption", "my-helpers")
                submitData.put("unitcode", (requireActivity().application as GlobalVariables).selectedUnitCode)
            }
            submitData.put("historyflag", "N")
            submitData.put("loginpersoncode", personCode)

            val finalObject = JSONObject()
            finalObject.put("inputinfo", submitData)

            val data = VolleyRequestResponseObject()
            data.setUrl("${BuildConfig.SERVER_URL}managehelper.do?action=GETHELPERLIST&facilitycode=" + facilityCode)
            data.setSubmitData(finalObject.toString())
            data.setProcessNumber(1081)
            val task = VolleyTask(data)
            task.getAsyncData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests the selected helper's units as process 1197, with start and end date both set to
     * today's getDate(). It is skipped when strHelperCode is the exact string "all".
     */
    private fun getHelperUnitList() {
        if(strHelperCode != "all") {
            try {
                val submitData = JSONObject()
                submitData.put("personcode", strHelperCode)
                submitData.put("startdate", getDate())
                submitData.put("enddate", getDate())

                val finalObject = JSONObject()
                finalObject.put("submitdata", submitData)

                val data = VolleyRequestResponseObject()
                data.setUrl("${BuildConfig.SERVER_URL}attendanceRFIDServlet.do?action=GETHELPERUNITS&facilitycode=" + facilityCode)
                data.setSubmitData(finalObject.toString())
                data.setProcessNumber(1197)
                val task = VolleyTask(data)
                task.getAsyncData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Requests the selected helper's attendance as process 1196. Only MY mode limits the request
     * to today's date; other modes send no date range.
     */
    private fun getAttendanceDetails() {
        if(strHelperCode != "all") {
            try {
                val submitData = JSONObject()
                submitData.put("personcode", strHelperCode)
                if(sPageOption != null && sPageOption =="MY") {
                    submitData.put("startdate", getDate())
                    submitData.put("enddate", getDate())
                }

                val finalObject = JSONObject()
                finalObject.put("submitdata", submitData)

                val data = VolleyRequestResponseObject()
                data.setUrl("${BuildConfig.SERVER_URL}attendanceRFIDServlet.do?action=GETHELPERATTENDANCELIST&facilitycode=" + facilityCode)
                data.setSubmitData(finalObject.toString())
                data.setProcessNumber(1196)
                val task = VolleyTask(data)
                task.getAsyncData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Dispatches each response by the process number set on its request, and numbers not listed
     * are ignored. A non-SUCCESS result leaves the lists as they were, except for 1081, which
     * empties its maps before checking the result.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        when (result.getProcessNumber()) {
            1081 -> {
                // The refresh indicator stops and the helper maps are emptied before the result
                // check, so a failed load leaves the spinner list empty, without even the
                // sentinel.
                swipeRefresh!!.isRefreshing = false
                mapHelperActive.clear()
                mapHelperAll.clear()
                helperList.clear()
                if (result.getProcessResult() == "SUCCESS") {
                    try {
                        val strData: String = result.getResponseString()!!
                        val jsonArray = JSONArray(strData)
                        // The "all" sentinel is put first, and LinkedHashMap keeps insertion
                        // order, so it stays at position 0, which changeDataSource selects.
                        mapHelperActive.put("all", "Select Helper")
                        mapHelperAll.put("all", "Select Helper")
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            // The display name is the alias if it is not empty; otherwise it is
                            // firstname plus " lastname" when lastname is not empty. "/mobile" is
                            // then added if a mobile key exists, so an empty alias, firstname "A",
                            // lastname "B" and mobile "123" give "A B/123".
                            var strName = jsonObject.getString("alias")
                            if(strName == "") {
                                strName = jsonObject.getString("firstname")
                                val lastName = jsonObject.getString("lastname")
                                if(lastName != "") {
                                    strName += " $lastName"
                                }
                            }
                            if (jsonObject.has("mobile")) {
                                strName += "/" + jsonObject.getString("mobile")
                            }
                            // Counts assigned units that have no enddate. assignedunit is read
                            // with getString and parsed again as a JSON array. A helper with a
                            // count of 0 goes into the all map only.
                            var assignedCount = 0
                            if (jsonObject.has("assignedunit")) {
                                val strJson = jsonObject.getString("assignedunit")
                                val assignedUnits = JSONArray(strJson)
                                for (j in 0 until assignedUnits.length()) {
                                    if(!assignedUnits.getJSONObject(j).has("enddate")){
                                        ++assignedCount
                                    }
                                }
                            }
                            mapHelperAll.put(jsonObject.getString("personcode"), strName)
                            // Details per helper, looked up when one is selected in the drop down
                            helperDetailMap.put(jsonObject.getString("personcode"), Converters.toMap(jsonObject))
                            if(assignedCount != 0){
                                mapHelperActive.put(jsonObject.getString("personcode"), strName)
                            }
                            // In MY mode each helper also becomes a list row tagged with the app's
                            // selected unit code and name, and both must be non-null.
                            if (sPageOption == "MY") {
                                val map = Converters.toMap(jsonObject)
                                map["unitcode"] = (requireActivity().application as GlobalVariables).selectedUnitCode!!
                                map["unitname"] = (requireActivity().application as GlobalVariables).selectedUnitName!!
                                helperList.add(map)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Setting the toggle fires its listener only when the state changes, so the
                // explicit call below still shows the active map when the toggle was already
                // checked.
                btnTGActiveAll!!.isChecked = true
                changeDataSource(mapHelperActive)
            }
            1197 -> {
                if (result.getProcessResult() == "SUCCESS") {
                    // Cleared only on success, so a failed request keeps the earlier units.
                    helperUnitList.clear()
                    try {
                        val strData: String = result.getResponseString()!!
                        val jsonArray = JSONArray(strData)
                        for (i in 0 until jsonArray.length()) {
                            Log.d("BaseFragment", jsonArray.getJSONObject(i).toString())
                            val jsonObject = jsonArray.getJSONObject(i)
                            helperUnitList.add(Converters.toMap(jsonObject))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    helperUnitListRecycleViewAdapter!!.notifyDataSetChanged()
                }
            }
            1196 -> {
                if (result.getProcessResult() == "SUCCESS") {
                    try {
                        helperAttendanceList.clear()
                        val strData: String = result.getResponseString()!!
                        val jsonArray = JSONArray(strData)
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            helperAttendanceList.add(Converters.toMap(jsonObject))
                        }
                        helperAttendanceRecycleViewAdapter!!.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            1198 -> {
                if (result.getProcessResult() == "SUCCESS") {
                    try {
                        // The response is a JSON object whose errmsg text is shown as it is. The
                        // selected helper's attendance is then fetched again.
                        val response: JSONObject = JSONObject(result.getResponseString()!!)
                        Toast.makeText(activity, response.getString("errmsg"), Toast.LENGTH_SHORT).show()
                        getAttendanceDetails()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Marks entry or exit for the selected helper at the current time as process 1198. Only
     * "ENTRY" and "EXIT" fill submitdata, and any other command sends it empty. Unlike markExit,
     * no attendance record id is sent.
     */
    private fun sendEntryExitRequest(strCmd:String?) {
        try {
            val submitData = JSONObject()
            if(strCmd == "ENTRY"){
                submitData.put("menuoption", "MARKENTRY")
                submitData.put("intime", getDateTime(null))
                submitData.put("personcode", strHelperCode)
            } else if(strCmd == "EXIT") {
                submitData.put("menuoption", "MARKEXIT")
                submitData.put("outtime", getDateTime(null))
                submitData.put("personcode", strHelperCode)
            }

            val finalObject = JSONObject()
            finalObject.put("submitdata", submitData)

            val data = VolleyRequestResponseObject()
            data.setUrl("${BuildConfig.SERVER_URL}attendanceRFIDServlet.do?action=MANAGEHELPERATTENDANCE&facilitycode=" + facilityCode)
            data.setSubmitData(finalObject.toString())
            data.setProcessNumber(1198)
            val task = VolleyTask(data)
            task.getAsyncData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Formats the given moment, or now when it is null. Entry and exit times both use this form.
     */
    private fun getDateTime(date: Date?): String {
        var dateNew = date
        if(dateNew == null){
            dateNew = Date()
        }

        // The result uses the US locale and the default time zone. For example, 9:05:07 in the
        // morning formats its time part as "09:05:07".
        val format = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
        return format.format(dateNew)
    }

    /**
     * Empties the list shown in the current mode and the attendance list, then hides the entry
     * button. strHelperCode is left for the caller to reset.
     */
    private fun clearScreens(){
        if(sPageOption != null && sPageOption != "MANAGE") {
            helperList.clear()
            helperAdapter!!.notifyDataSetChanged()
        } else {
            helperUnitList.clear()
            helperUnitListRecycleViewAdapter!!.notifyDataSetChanged()
        }
        helperAttendanceList.clear()
        helperAttendanceRecycleViewAdapter!!.notifyDataSetChanged()
        btnMarkEntered!!.visibility = View.GONE
    }

    /**
     * To change data source
     *
     * @param mapCopyFrom to copy from
     */
    private fun changeDataSource(mapCopyFrom:MutableMap<String, String>){
        // mapHelper is refilled in place because it is the map the spinner adapter was built on.
        mapHelper.clear()
        for((key, value) in mapCopyFrom) {
            mapHelper[key] = value
        }
        lhmHelperAdapter!!.notifyDataSetChanged()
        // Moves to the first entry, which is the "all" sentinel after a successful load. When the
        // spinner reports this selection, its listener clears the screens.
        spHelper!!.setSelection(0)
    }

    /**
     * Registers for MainActivity updates while started, passing whether the page is in list mode.
     * onStop unregisters it.
     */
    override fun onStart() {
        super.onStart()
        (activity as MainActivity).register(this, sPageOption != null && sPageOption != "MANAGE")
    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity).unregister(this)
    }

    /**
     * Function use to update incoming data from main activity
     */
    override fun update(strUnitCode: String) {
        // The unit code argument is not used. The reload reads the app's selected unit itself in
        // MY mode. A view made offline was never set up, so it is not reloaded.
        if (swipeRefresh != null) getHelperList()
    }

    companion object {
        // the fragment initialization parameters
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"


        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @return A new instance of fragment MarkEntryExitFragment.
         */
        fun newInstance(param1: String?, param2: String?): MarkEntryExitFragment {
            // Arguments set here are read back in onCreate. This factory sets no "title" or
            // "pageparammap", so a fragment made by it runs with sPageOption null, which is grid
            // mode.
            val fragment = MarkEntryExitFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
