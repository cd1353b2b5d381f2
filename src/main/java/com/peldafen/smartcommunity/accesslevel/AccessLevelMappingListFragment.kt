/*
 * Shows the access-level mappings of one facility in a list and lets the user add a mapping (MAP)
 * or end an existing one (UNMAP) through a panel that is hidden by default. onCreateView binds the
 * views and reads an optional "view_details" argument, then getData sends three requests.
 * VolleyTask hands each reply to processIncomingData, which picks a branch by processNumber, fills
 * the shared GlobalVariables lists or the local list, and rebuilds the spinner maps or list
 * adapter. The add button or the adapter's delete callback opens the panel, which sets isEdit.
 * menuOption and the str* fields, written by the spinner, date and delete handlers, drive
 * validation and the MAPACCESSLEVEL payload that saveData posts; a success reply hides the panel
 * and reloads the list.
 */
package com.peldafen.smartcommunity.accesslevel
import com.peldafen.smartcommunity.BuildConfig

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.peldafen.searchablespinner.SearchableSpinner
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.AccessLevelsMappingListViewAdapter
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.DateTimesPicker
import com.peldafen.smartcommunity.utils.EditTextValidator
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

class AccessLevelMappingListFragment : BaseFragment(), View.OnClickListener, AdapterView.OnItemClickListener,
    AdapterView.OnItemSelectedListener {

    private lateinit var lvFacilityAccessLevels: ListView
    private lateinit var spAccessLevels: SearchableSpinner
    private lateinit var spFacilityUserGroup: SearchableSpinner
    private lateinit var etName: EditText
    private lateinit var etCode: EditText
    private lateinit var etStartDate: EditText
    private lateinit var etEndDate: EditText
    private lateinit var btnAddMap: AppCompatButton
    private lateinit var btnSave: AppCompatButton
    private lateinit var btnReset: AppCompatButton
    private lateinit var btnCancel: AppCompatButton

    /**
     * Holds facilityAccessLevelList by reference, so that list is cleared and refilled in place
     * and never replaced, or the adapter would keep showing the old instance.
     */
    private var facilityAccessLevelsListViewAdapter: AccessLevelsMappingListViewAdapter? = null

    private val facilityAccessLevelList = ArrayList<HashMap<String, Any>>()
    /**
     * The two LinkedHashMapAdapters are built over mapAccessLevels and mapFacilityUserGroups, so
     * those maps are also cleared and refilled in place and followed by notifyDataSetChanged.
     */
    private var lhmAccessLevelsAdapter: LinkedHashMapAdapter<String, String>? = null
    private var mapAccessLevels: LinkedHashMap<String, String>? = LinkedHashMap()

    private var lhmFacilityUserGroupsAdapter: LinkedHashMapAdapter<String, String>? = null
    private var mapFacilityUserGroups: LinkedHashMap<String, String>? = LinkedHashMap()

    /**
     * Either "MAP" (set by the add button) or "UNMAP" (set by the delete callback). It controls
     * whether the end-date field shows, whether an end date is required and whether "enddate" is
     * sent.
     */
    private var menuOption: String? = null

    /**
     * Values the save request sends. The spinner listener, the date listeners and
     * setLayoutDataForDeleting write them. saveData reads the two group fields from the EditTexts
     * but takes the dates from these fields.
     */
    private var strAccessLevelFacilityUserGroupName: String? = null
    private var strAccessLevelFacilityUserGroupCode: String? = null
    private var strFacilityUserGroupCode: String? = null
    private var strAccessLevelCode: String? = null
    private var strStartDate: String? = null
    private var strEndDate: String? = null

    private var mapReceivedAccessLevel: HashMap<String, Any?>? = null
    private var llAddEditMapping: LinearLayout? = null
    /**
     * True only while the add/edit panel is visible. isValid checks fields only when it is true.
     */
    private var isEdit: Boolean? = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_facility_access_levels, container, false)

        val baseActivity = activity as BaseActivity
        // When there is no connection, only the inflated layout is returned; no views are bound
        // and no request is made.
        if (baseActivity.isConnected()) {

            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)

            requireActivity().window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            setHasOptionsMenu(true)
            baseActivity.showBackButton(true)
            baseActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_manage_facilityaccesslevels)

            val hashMap = session.userDetails
            personCode = hashMap["LOGINPERSON_CODE"].toString()
            facilityCode = hashMap["FACILITY_CODE"].toString()

            // These activity values replace the ones just read from the session. They are what
            // every later request sends as facilitycode and loginpersoncode.
            facilityCode = baseActivity.facilityCode
            personCode = baseActivity.personCode
            subscriberCode = baseActivity.subscriberCode

            llAddEditMapping = view.findViewById<View>(R.id.llAddEditMapping) as LinearLayout

            etName = view.findViewById<View>(R.id.etName) as EditText
            etCode = view.findViewById<View>(R.id.etCode) as EditText
            etStartDate = view.findViewById<View>(R.id.etStartDate) as EditText
            etEndDate = view.findViewById<View>(R.id.etEndDate) as EditText
            btnSave = view.findViewById<View>(R.id.btnSave) as AppCompatButton
            btnReset = view.findViewById<View>(R.id.btnReset) as AppCompatButton
            btnCancel = view.findViewById<View>(R.id.btnCancel) as AppCompatButton

            spAccessLevels = view.findViewById<View>(R.id.spAccessLevels) as SearchableSpinner
            spAccessLevels.setTitle("Select Access Level")
            lhmAccessLevelsAdapter = LinkedHashMapAdapter(
                context,
                android.R.layout.simple_spinner_dropdown_item, mapAccessLevels
            )
            spAccessLevels.adapter = lhmAccessLevelsAdapter

            spAccessLevels.setOnItemSelectedListener(this)

            spFacilityUserGroup = view.findViewById<View>(R.id.spFacilityUserGroups) as SearchableSpinner
            spFacilityUserGroup.setTitle("Select User Group")
            lhmFacilityUserGroupsAdapter = LinkedHashMapAdapter(
                context,
                android.R.layout.simple_spinner_dropdown_item, mapFacilityUserGroups
            )
            spFacilityUserGroup.adapter = lhmFacilityUserGroupsAdapter

            spFacilityUserGroup.setOnItemSelectedListener(this)

            lvFacilityAccessLevels = view.findViewById<View>(R.id.lvFacilityAccessLevel) as ListView
            facilityAccessLevelsListViewAdapter = AccessLevelsMappingListViewAdapter(context, R.layout.list_item_facility_access_levels, facilityAccessLevelList)
            lvFacilityAccessLevels.adapter = facilityAccessLevelsListViewAdapter
            // The adapter's delete action does not call the server directly; it opens the panel in
            // UNMAP mode prefilled with the row, and the user must still press Save.
            facilityAccessLevelsListViewAdapter!!.setOnDataExchange(object : AccessLevelsMappingListViewAdapter.DataExchange {
                override fun deleteItem(facilityAccessLevelList: HashMap<String, Any?>) {
                    deleteFacilityAccessLevel(facilityAccessLevelList)
                }
            })

            btnAddMap = view.findViewById<View>(R.id.btnAddMap) as AppCompatButton
            btnAddMap.setOnClickListener(this)
            btnSave.setOnClickListener(this)
            btnReset.setOnClickListener(this)
            btnCancel.setOnClickListener(this)
            etStartDate.setOnClickListener { showDatePicker() }

            etEndDate.setOnClickListener { showDatePicker2() }

            val args = arguments
            mapReceivedAccessLevel = null
            // When present, this map narrows the mapping-list request to one access level through
            // its "facilityaccesslevelcode" entry.
            if (args != null && args.containsKey("view_details")) {
                mapReceivedAccessLevel = args.getSerializable("view_details") as HashMap<String, Any?>?
            }

            getData()
        }
        return view
    }


    /**
     * Copies one list row into the panel for an UNMAP. It must run after
     * showHideAddEditLayout(true), because that call runs clearLayout and would wipe these values
     * if the order were reversed.
     */
    private fun setLayoutDataForDeleting(deleteFacilityAccessLevelMap: HashMap<String, Any?>?) {
        if (deleteFacilityAccessLevelMap != null) {

            if (deleteFacilityAccessLevelMap.containsKey("accesslevelfacilityusergroupname")) {
                strAccessLevelFacilityUserGroupName =
                    deleteFacilityAccessLevelMap["accesslevelfacilityusergroupname"].toString()
                etName.setText(strAccessLevelFacilityUserGroupName)
            }

            if (deleteFacilityAccessLevelMap.containsKey("accesslevelfacilityusergroupcode")) {
                strAccessLevelFacilityUserGroupCode =
                    deleteFacilityAccessLevelMap["accesslevelfacilityusergroupcode"].toString()
                etCode.setText(strAccessLevelFacilityUserGroupCode)
            }

            // A missing key gives the text "null", which is not a spinner key, so the search below
            // leaves index at 0, the placeholder.
            strAccessLevelCode = deleteFacilityAccessLevelMap["facilityaccesslevelcode"].toString()
            var index = 0
            // Finds the key's position by walking the insertion-ordered keys. With keys "Select",
            // "A", "B" and a code of "B", index ends at 2. A code that is not in the map keeps
            // index 0.
            if (mapAccessLevels!!.containsKey(strAccessLevelCode!!)) {
                index = 0
                for (key in mapAccessLevels!!.keys) {
                    if (key == strAccessLevelCode) {
                        break
                    }
                    index++
                }
            }
            // Selecting the entry also lets onItemSelected store the same key in
            // strAccessLevelCode, so the field and the spinner agree.
            spAccessLevels.setSelection(index)

            strFacilityUserGroupCode = deleteFacilityAccessLevelMap["facilityusergroupcode"].toString()
            index = 0
            // The same position search as above, over the user-group keys.
            if (mapFacilityUserGroups!!.containsKey(strFacilityUserGroupCode!!)) {
                index = 0
                for (key in mapFacilityUserGroups!!.keys) {
                    if (key == strFacilityUserGroupCode) {
                        break
                    }
                    index++
                }
            }
            spFacilityUserGroup.setSelection(index)


            if (deleteFacilityAccessLevelMap.containsKey("startdate")) {
                strStartDate = deleteFacilityAccessLevelMap["startdate"].toString()
                etStartDate.setText(strStartDate)
            }

            if (deleteFacilityAccessLevelMap.containsKey("enddate")) {
                strEndDate = deleteFacilityAccessLevelMap["enddate"].toString()
                etEndDate.setText(strEndDate)
            }
        }
    }

    /**
     * Entry point for the adapter's delete callback. menuOption is set first because
     * showHideAddEditLayout reads it to show the end-date field and hide Reset.
     */
    private fun deleteFacilityAccessLevel(facilityAccessLevelList: HashMap<String, Any?>) {
        menuOption = "UNMAP"
        showHideAddEditLayout(true)
        setLayoutDataForDeleting(facilityAccessLevelList)
    }

    /**
     * Starts the three loads in parallel. Their replies can arrive in any order, and each reply
     * updates only its own list or spinner.
     */
    private fun getData() {
        getAccessLevelMappingList()

        (requireActivity().application as GlobalVariables).accessLevelList.clear()
        // The shared list was emptied on the line above, so this request is issued each time
        // getData runs.
        if ((requireActivity().application as GlobalVariables).accessLevelList.size <= 0) getAccessLevelList()

        (requireActivity().application as GlobalVariables).facilityGroupDetailsList.clear()
        if ((requireActivity().application as GlobalVariables).facilityGroupDetailsList.size <= 0) getFacilityGroupDetailsList()
    }

    private fun getAccessLevelList() {
        // processNumber 1114 tags the reply so that processIncomingData fills accessLevelList and
        // rebuilds the access-level spinner.
        val url = "${BuildConfig.SERVER_URL}accesslevel.do?action=GETFACILITYACCESSLEVELLIST&facilitycode=$facilityCode"

        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = url
        volleyRequestResponseObject.processNumber = 1114
        VolleyTask(volleyRequestResponseObject).getAsyncData()
    }

    private fun getFacilityGroupDetailsList() {
        // processNumber 1111 routes the reply to the branch that fills facilityGroupDetailsList
        // and rebuilds the user-group spinner.
        val url = "${BuildConfig.SERVER_URL}facilityusergroup.do?action=GETALLFACILITYGROUPDETAILS&facilitycode=" + facilityCode
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = url
        volleyRequestResponseObject.processNumber = 1111
        VolleyTask(volleyRequestResponseObject).getAsyncData()
    }

    /**
     * Rebuilds the spinner's key-to-name map from the shared list. The "Select" placeholder goes
     * in first, so it stays at position 0 in the LinkedHashMap order. A code that appears twice
     * keeps its first position and takes the last name.
     */
    private fun processAccessLevelList() {
        mapAccessLevels!!.clear()
        mapAccessLevels!!["Select"] = "Select Access Level"
        val list = (requireActivity().application as GlobalVariables).accessLevelList
        for (map in list) {
            val name = map["facilityaccesslevelname"].toString()
            val code = map["facilityaccesslevelcode"].toString()
            mapAccessLevels!![code] = name
        }
        lhmAccessLevelsAdapter!!.notifyDataSetChanged()
    }

    /**
     * Same rebuild for user groups: the placeholder goes at position 0, then code to name for each
     * entry of the shared list.
     */
    private fun processFacilityGroupDetailsList() {
        mapFacilityUserGroups!!.clear()
        mapFacilityUserGroups!!["Select"] = "Select Facility User Group"
        val list = (requireActivity().application as GlobalVariables).facilityGroupDetailsList
        for (map in list) {
            val code = map["facilityusergroupcode"].toString()
            val name = map["facilityusergroupname"].toString()
            mapFacilityUserGroups!![code] = name
        }
        lhmFacilityUserGroupsAdapter!!.notifyDataSetChanged()
    }


    /**
     * The body is "{}" when no argument was passed. Otherwise it carries the received access-level
     * code, for example {submitdata:{"facilityaccesslevelcode":"A"}}, and processNumber 1109
     * routes the reply to the list branch.
     */
    private fun getAccessLevelMappingList() {
        val jsonObject = JSONObject()
        if (mapReceivedAccessLevel != null) {
            try {
                jsonObject.put("facilityaccesslevelcode", mapReceivedAccessLevel!!["facilityaccesslevelcode"])
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url =
            "${BuildConfig.SERVER_URL}accesslevel.do?action=GETACCESSLEVELMAPPINGLIST&facilitycode=$facilityCode"
        volleyRequestResponseObject.processNumber = 1109
        volleyRequestResponseObject.submitData = "{submitdata:$jsonObject}"
        VolleyTask(volleyRequestResponseObject).getAsyncData()
    }

    /**
     * Opens the picker for the start date. It seeds the picker with today when the field is empty,
     * or with the date already typed in the field.
     */
    private fun showDatePicker() {
        val currentDate = etStartDate.text.toString()
        val datePicker = DateTimesPicker()
        //If currentDate is not selected
        if (currentDate == "") {
            val date = Calendar.getInstance()
            val args = Bundle()
            args.putInt("year", date.get(Calendar.YEAR))
            args.putInt("month", date.get(Calendar.MONTH))
            args.putInt("day", date.get(Calendar.DAY_OF_MONTH))
            datePicker.arguments = args
        } else {
            // The field text is day/month/year with a 1-based month, as the date listeners write
            // it. Day 5 of month 3 becomes day 5 and month index 2, because Calendar and the
            // picker count months from 0. Text without three numeric parts fails here.
            val dateFields = currentDate.split("/".toRegex()).toTypedArray()
            val args = Bundle()
            args.putInt("year", Integer.parseInt(dateFields[2]))
            args.putInt("month", Integer.parseInt(dateFields[1]) - 1)
            args.putInt("day", Integer.parseInt(dateFields[0]))
            datePicker.arguments = args
        }

        // The start-date listener writes both strStartDate and the field. Only strStartDate
        // reaches the save request.
        datePicker.setCallBack(datePickerListener)
        datePicker.show(requireFragmentManager(), "Date Picker")

    }

    /**
     * Same as showDatePicker but for the end-date field and endDatePickerListener.
     */
    private fun showDatePicker2() {
        val currentDate = etEndDate.text.toString()
        val datePicker = DateTimesPicker()
        //If currentDate is not selected
        if (currentDate == "") {
            val date = Calendar.getInstance()
            val args = Bundle()
            args.putInt("year", date.get(Calendar.YEAR))
            args.putInt("month", date.get(Calendar.MONTH))
            args.putInt("day", date.get(Calendar.DAY_OF_MONTH))
            datePicker.arguments = args
        } else {
            val dateFields = currentDate.split("/".toRegex()).toTypedArray()
            val args = Bundle()
            args.putInt("year", Integer.parseInt(dateFields[2]))
            args.putInt("month", Integer.parseInt(dateFields[1]) - 1)
            args.putInt("day", Integer.parseInt(dateFields[0]))
            datePicker.arguments = args
        }

        datePicker.setCallBack(endDatePickerListener)
        datePicker.show(requireFragmentManager(), "Date Picker")

    }

    /**
     * Returns on the first failing check, showing one toast per attempt. The order is access
     * level, user group, name, code, start date, and then the end date for UNMAP only. When the
     * panel is hidden, it returns true without checking anything.
     */
    private fun isValid(): Boolean {
        if (isEdit!!) {
            // The spinner codes are null while a "Select" placeholder is chosen, so an untouched
            // spinner fails here.
            if (strAccessLevelCode == null || strAccessLevelCode == "") {
                Toast.makeText(activity, "Please specify access level!", Toast.LENGTH_SHORT).show()
                return false
            } else if (strFacilityUserGroupCode == null || strFacilityUserGroupCode == "") {
                Toast.makeText(activity, "Please specify facility user group!", Toast.LENGTH_SHORT).show()
                return false
            } else if (!EditTextValidator.hasText(etName)) {
                Toast.makeText(activity, "Please specify access level facility user group name!", Toast.LENGTH_LONG)
                    .show()
                return false
            } else if (!EditTextValidator.hasText(etCode)) {
                Toast.makeText(activity, "Please specify access level facility user group code!", Toast.LENGTH_LONG)
                    .show()
                return false
            } else if (!EditTextValidator.hasText(etStartDate)) {
                Toast.makeText(activity, "Please specify start date!", Toast.LENGTH_LONG).show()
                return false
            } else {
                if (menuOption == "UNMAP") {
                    if (!EditTextValidator.hasText(etEndDate)) {
                        Toast.makeText(activity, "Please specify end date!", Toast.LENGTH_LONG).show()
                        return false
                    }
                }
                return true
            }

        } else {
            return true
        }
    }

    /**
     * Replies without a "SUCCESS" result are ignored, with no message and no change to the lists.
     */
    override fun processIncomingData(valueObject: VolleyRequestResponseObject) {
        if (valueObject.processResult == "SUCCESS") {

            when (valueObject.processNumber) {
                1109 -> {
                    // The shared accessLevelMappingList is cleared here, but only the fragment's
                    // own list is refilled below.
                    val accessLevelMappingList =
                        (requireActivity().application as GlobalVariables).accessLevelMappingList
                    accessLevelMappingList.clear()
                    facilityAccessLevelList.clear()

                    try {
                        // A parse error shows a toast. Rows added before the error stay in the
                        // list, and the adapter is still notified below.
                        val jsonArray = JSONArray(valueObject.responseString)

                        for (i in 0 until jsonArray.length()) {

                            val obj = jsonArray.getJSONObject(i)

                            val map = Converters.toMap(obj)

                            facilityAccessLevelList.add(map)
                        }
                    } catch (e: Exception) {
                        Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                    }

                    facilityAccessLevelsListViewAdapter!!.notifyDataSetChanged()
                }

                1114 -> {
                    val accessLevelList =
                        (requireActivity().application as GlobalVariables).accessLevelList
                    // The branch clears the shared list first, so a bad reply leaves it partly
                    // filled or empty. processAccessLevelList then runs anyway and shows only the
                    // placeholder plus whatever was parsed.
                    accessLevelList.clear()

                    try {
                        val jsonArray = JSONArray(valueObject.responseString)

                        for (i in 0 until jsonArray.length()) {

                            val obj = jsonArray.getJSONObject(i)

                            val map = Converters.toMap(obj)

                            (requireActivity().application as GlobalVariables).accessLevelList
                                .add(map)
                        }
                    } catch (e: Exception) {
                        Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                    }

                    processAccessLevelList()
                }

                1111 -> {
                    (requireActivity().application as GlobalVariables).facilityGroupDetailsList.clear()

                    try {
                        val jsonArray = JSONArray(valueObject.responseString)

                        for (i in 0 until jsonArray.length()) {

                            val obj = jsonArray.getJSONObject(i)

                            val map = Converters.toMap(obj)

                            (requireActivity().application as GlobalVariables).facilityGroupDetailsList
                                .add(map)
                        }

                    } catch (e: Exception) {
                        Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                    }

                    processFacilityGroupDetailsList()
                }

                // Reply to saveData. "s" reports success, closes the panel and reloads the list.
                // "e" shows the server message in a dialog and leaves the panel open for
                // correction. Any other flag changes nothing.
                1113 -> {

                    try {
                        val jsonObject = JSONObject(valueObject.responseString)

                        // JSONObject.get throws when "errflag" is absent. The catch below then
                        // shows the exception message instead.
                        if (jsonObject["errflag"] == "s") {
                            Toast.makeText(context, jsonObject.getString("errmsg"), Toast.LENGTH_LONG).show()
                            showHideAddEditLayout(false)
                            getAccessLevelMappingList()
                        } else if (jsonObject["errflag"] == "e") {
                            val alertDialog = AlertDialog.Builder(
                                requireContext(),
                                R.style.alertDialog
                            )
                            alertDialog
                                .setCancelable(true)
                                .setTitle("Information")
                                .setMessage(jsonObject.getString("errmsg"))
                                .setInverseBackgroundForced(true)
                                .setPositiveButton("Ok") { dialog, _ -> dialog.dismiss() }
                            val alert = alertDialog.create()
                            alert.show()
                        }


                    } catch (e: Exception) {
                        Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
                    }

                }
            }
        }
    }

    /**
     * Showing the panel always empties it through clearLayout, so any prefill must come after this
     * call. In UNMAP mode the end date is shown and Reset is hidden. In MAP mode the end date
     * stays hidden and Reset is shown.
     */
    private fun showHideAddEditLayout(isShowing: Boolean) {
        if (isShowing) {
            isEdit = true
            llAddEditMapping!!.visibility = View.VISIBLE
            btnAddMap.visibility = View.GONE
            etEndDate.visibility = View.GONE
            btnReset.visibility = View.VISIBLE
            if (menuOption == "UNMAP") {
                etEndDate.visibility = View.VISIBLE
                btnReset.visibility = View.GONE
            }
            clearLayout()
        } else {
            isEdit = false
            llAddEditMapping!!.visibility = View.GONE
            btnAddMap.visibility = View.VISIBLE
        }
    }

    /**
     * Position 0 of both spinners is the "Select" placeholder, for which onItemSelected stores no
     * code. strStartDate and strEndDate are not reset here, so saveData sends them until a picker
     * sets new values.
     */
    private fun clearLayout() {

        spAccessLevels.setSelection(0)
        spFacilityUserGroup.setSelection(0)
        etName.setText("")
        etCode.setText("")
        etStartDate.setText("")
        etEndDate.setText("")

    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {}

    override fun onClick(v: View) {
        when (v.id) {

            // menuOption must be set before the panel is shown, because showHideAddEditLayout
            // reads it to decide the end-date and Reset visibility.
            R.id.btnAddMap -> {
                menuOption = "MAP"
                showHideAddEditLayout(true)
            }

            R.id.btnSave -> {
                if (isValid()) saveData()
            }

            R.id.btnReset -> clearLayout()

            R.id.btnCancel -> showHideAddEditLayout(false)
        }
    }

    /**
     * Builds the MAPACCESSLEVEL body from the current state. Each optional field is added only
     * when non-empty, "enddate" only for UNMAP, and "loginpersoncode" always. The request goes out
     * even if a put fails, with whatever was added so far.
     */
    private fun saveData() {
        // The group code and name come from the EditTexts at save time. This overwrites whatever
        // setLayoutDataForDeleting stored in these fields.
        strAccessLevelFacilityUserGroupCode = etCode.text.toString()
        strAccessLevelFacilityUserGroupName = etName.text.toString()

        val jsonObject = JSONObject()
        try {

            jsonObject.put("menuoption", menuOption)

            if (strAccessLevelFacilityUserGroupCode != null && strAccessLevelFacilityUserGroupCode!!.isNotEmpty())
                jsonObject.put("accesslevelfacilityusergroupcode", strAccessLevelFacilityUserGroupCode)

            if (strAccessLevelFacilityUserGroupName != null && strAccessLevelFacilityUserGroupName!!.isNotEmpty())
                jsonObject.put("accesslevelfacilityusergroupname", strAccessLevelFacilityUserGroupName)

            if (strAccessLevelCode != null && strAccessLevelCode!!.isNotEmpty())
                jsonObject.put("accesslevelcode", strAccessLevelCode)

            if (strFacilityUserGroupCode != null && strFacilityUserGroupCode!!.isNotEmpty())
                jsonObject.put("facilityusergroupcode", strFacilityUserGroupCode)

            if (strStartDate != null && strStartDate!!.isNotEmpty())
                jsonObject.put("startdate", strStartDate)

            if (menuOption == "UNMAP")
                if (strEndDate != null && strEndDate!!.isNotEmpty())
                    jsonObject.put("enddate", strEndDate)

            jsonObject.put("loginpersoncode", personCode)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = "${BuildConfig.SERVER_URL}accesslevel.do?action=MAPACCESSLEVEL" +
                "&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode
        // The body has the same {submitdata:...} wrapper as the list request, and processNumber
        // 1113 sends the reply to the save branch.
        volleyRequestResponseObject.submitData = "{submitdata:$jsonObject}"
        volleyRequestResponseObject.processNumber = 1113
        VolleyTask(volleyRequestResponseObject).getAsyncData()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setTitle(R.string.title_manage_facilityaccesslevels)
    }

    /**
     * DatePickerDialog gives a 0-based month, so one is added to store day/month/year. That is the
     * format showDatePicker splits when reopening the picker.
     */
    var datePickerListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        strStartDate = dayOfMonth.toString() + "/" + (month + 1) + "/" + year
        etStartDate.setText("$dayOfMonth/${month + 1}/$year".trim { it <= ' ' })
    }

    /**
     * Same conversion for the end date, written to strEndDate and the end-date field.
     */
    var endDatePickerListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        strEndDate = dayOfMonth.toString() + "/" + (month + 1) + "/" + year
        etEndDate.setText("$dayOfMonth/${month + 1}/$year".trim { it <= ' ' })
    }

    /**
     * The selected item is the map entry the process* methods stored, with the code as key and the
     * display name as value. The placeholder is recognised by its display text, and for it the
     * code stays null so that isValid rejects it.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (parent.id) {
            R.id.spAccessLevels -> {
                strAccessLevelCode = null
                val ent = spAccessLevels.selectedItem as Map.Entry<String, String>
                if (ent.value != "Select Access Level") {
                    strAccessLevelCode = ent.key
                }
            }
            R.id.spFacilityUserGroups -> {
                strFacilityUserGroupCode = null
                val ent = spFacilityUserGroup.selectedItem as Map.Entry<String, String>
                if (ent.value != "Select Facility User Group") {
                    strFacilityUserGroupCode = ent.key
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Drops the adapters, maps and state fields when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        facilityAccessLevelsListViewAdapter = null
        llAddEditMapping = null
        lhmAccessLevelsAdapter = null
        lhmFacilityUserGroupsAdapter = null
        mapAccessLevels = null
        mapFacilityUserGroups = null
        isEdit = null
        menuOption = null
        strAccessLevelFacilityUserGroupName = null
        strAccessLevelFacilityUserGroupCode = null
        strFacilityUserGroupCode = null
        strAccessLevelCode = null
        strStartDate = null
        strEndDate = null
    }
}
