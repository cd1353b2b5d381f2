/*
 * Shows a facility's access levels in a list and lets the user add a new one or end an existing
 * one through a form on the same screen. onCreateView binds the views, wires the listeners and
 * sends two requests. processIncomingData matches each reply to its request by processNumber. 1110
 * refills the application-wide access level list and then the spinner, 1114 refills the rows, and
 * 1115 reports the result of a save. The form state is shared across methods: menuOption ("ADD" or
 * "END"), isEdit, and the str* fields filled by the spinner, pickers and selected row. menuOption
 * must be set before the form is shown, because showHideAccessLevelDetailsLayout reads it.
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
import com.peldafen.smartcommunity.adapter.FacilityAccessLevelListViewAdapter
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.DateTimesPicker
import com.peldafen.smartcommunity.utils.EditTextValidator
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter
import java.util.Calendar
import java.util.LinkedHashMap
import org.json.JSONArray
import org.json.JSONObject

/**
 * Fragment that acts as its own spinner selection listener and click listener for the four
 * buttons, so both callbacks switch on the view id.
 */
class FacilityAccessLevelListFragment : BaseFragment(), AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * The form container, its end-date row and the buttons; the show/hide logic toggles these
     * together.
     */
    private lateinit var llFacilityAccessLevel: LinearLayout
    private lateinit var linearLayoutEndDate: LinearLayout
    private lateinit var btnAddAccessLevel: AppCompatButton
    private lateinit var btnSave: AppCompatButton
    private lateinit var btnCancel: AppCompatButton
    private lateinit var btnReset: AppCompatButton
    private lateinit var etFacilityAccessName: EditText
    private lateinit var etFacilityAccessCode: EditText
    private lateinit var etStartDate: EditText
    private lateinit var etEndDate: EditText
    private lateinit var spAccessLevels: SearchableSpinner
    private lateinit var lvAccessLevelDetails: ListView

    /**
     * Nullable so onDestroy can release it; the rows it shows are cleared and refilled in place by
     * the 1114 reply.
     */
    private var accessLevelDetailsListViewAdapter: FacilityAccessLevelListViewAdapter? = null
    /**
     * Each row is a map converted from one JSON object of the 1114 reply, read by key in
     * setLayoutDataForDeleting.
     */
    private var accessLevelDetailsList: ArrayList<HashMap<String, Any>>? = ArrayList()
    /**
     * Spinner contents keyed by access level code with the name as value; the "Select" placeholder
     * is inserted first so it sits at position 0, and insertion order is the spinner order.
     */
    private var mapAccessLevels: LinkedHashMap<String, String>? = LinkedHashMap()
    private var lhmAccessLevelsAdapter: LinkedHashMapAdapter<String, String>? = null
    /**
     * True while the form is open; isValid only runs its checks when this is true.
     */
    private var isEdit: Boolean? = false
    /**
     * "ADD" from the add button or "END" from a row's delete callback; sent as menuoption and
     * decides whether an end date is needed.
     */
    private var menuOption: String? = null
    private var strFacilityAccessName: String? = null
    private var strFacilityAccessCode: String? = null
    /**
     * Start and end dates in day/month/year text, written by the picker listeners or a selected
     * row; saveData sends these, not the field text.
     */
    private var strStartDate: String? = null
    private var strEndDate: String? = null
    /**
     * Code of the chosen spinner entry, or null while the placeholder is selected.
     */
    private var strAccessLevelCode: String? = null

    /**
     * Everything below runs only when the activity reports a connection; otherwise the bare layout
     * comes back with no views bound, no listeners and no requests.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, onSaveInstanceState: Bundle?): View {
        val views = inflater.inflate(R.layout.fragment_access_level_details, container, false)
        val baseActivity = activity as BaseActivity?
        if (baseActivity!!.isConnected()) {
            // Replaces the current thread's policy with one that permits every operation.
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            setHasOptionsMenu(true)
            baseActivity.showBackButton(true)
            baseActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_access_level_details)
            // Copied into inherited fields; facilityCode goes into the list and save URLs and
            // personCode into the save request.
            facilityCode = baseActivity.facilityCode
            personCode = baseActivity.personCode
            subscriberCode = baseActivity.subscriberCode
            llFacilityAccessLevel = views.findViewById(R.id.llFacilityAccessLevel)
            linearLayoutEndDate = views.findViewById(R.id.linearLayoutEndDate)
            btnAddAccessLevel = views.findViewById(R.id.btnAddAccessLevel)
            btnSave = views.findViewById(R.id.btnSave)
            btnCancel = views.findViewById(R.id.btnCancel)
            btnReset = views.findViewById(R.id.btnReset)
            etFacilityAccessName = views.findViewById(R.id.etFacilityAccessName)
            etFacilityAccessCode = views.findViewById(R.id.etFacilityAccessCode)
            etStartDate = views.findViewById(R.id.etStartDate)
            etEndDate = views.findViewById(R.id.etEndDate)
            spAccessLevels = views.findViewById(R.id.spAccessLevels)
            spAccessLevels.setTitle("Select Access Level")
            // The spinner adapter wraps mapAccessLevels, which holds nothing until the 1110 reply
            // is processed and the adapter is notified.
            lhmAccessLevelsAdapter = LinkedHashMapAdapter(context, android.R.layout.simple_spinner_dropdown_item, mapAccessLevels)
            spAccessLevels.adapter = lhmAccessLevelsAdapter
            spAccessLevels.onItemSelectedListener = this
            lvAccessLevelDetails = views.findViewById(R.id.lvAccessLevelDetails)
            accessLevelDetailsListViewAdapter = FacilityAccessLevelListViewAdapter(requireContext(), R.layout.list_item_access_level_details, accessLevelDetailsList!!)
            lvAccessLevelDetails.adapter = accessLevelDetailsListViewAdapter
            // A row's delete action opens the form in END mode, filled from that row.
            accessLevelDetailsListViewAdapter!!.setOnDataExchange(object : FacilityAccessLevelListViewAdapter.DataExchange {
                override fun deleteItem(accessLevelDetailsList: HashMap<String, Any>?) {
                    deleteAccessLevel(accessLevelDetailsList)
                }
            })
            btnAddAccessLevel.setOnClickListener(this)
            btnSave.setOnClickListener(this)
            btnReset.setOnClickListener(this)
            btnCancel.setOnClickListener(this)
            // Each date field opens its own picker, whose callback writes back only to that field.
            etStartDate.setOnClickListener { showDatePicker() }
            etEndDate.setOnClickListener { showDatePicker2() }
            // Sends both requests; their replies may arrive in either order, each handled
            // separately in processIncomingData.
            getData()
        }
        return views
    }

    /**
     * Copies a row into the form for ending it. A key absent from the row leaves that field and
     * its str* value as they were, except the access level code, which is read unconditionally.
     */
    private fun setLayoutDataForDeleting(deleteAccessLevelMap: HashMap<String, Any>?) {
        if (deleteAccessLevelMap != null) {
            if (deleteAccessLevelMap.containsKey("facilityaccesslevelname")) {
                strFacilityAccessName = deleteAccessLevelMap["facilityaccesslevelname"].toString()
                etFacilityAccessName!!.setText(strFacilityAccessName)
            }
            if (deleteAccessLevelMap.containsKey("facilityaccesslevelcode")) {
                strFacilityAccessCode = deleteAccessLevelMap["facilityaccesslevelcode"].toString()
                etFacilityAccessCode!!.setText(strFacilityAccessCode)
            }
            strAccessLevelCode = deleteAccessLevelMap["accesslevelcode"].toString()
            // Finds the spinner position by counting keys in insertion order, placeholder
            // included: keys Select, A1, B2 with code B2 give position 2. A code not in the map
            // keeps position 0, the placeholder.
            var position = 0
            if (mapAccessLevels!!.containsKey(strAccessLevelCode)) {
                var index = 0
                for (i in mapAccessLevels!!.keys) {
                    if (i == strAccessLevelCode) {
                        position = index
                    }
                    index++
                }
            }
            spAccessLevels!!.setSelection(position)
            if (deleteAccessLevelMap.containsKey("startdate")) {
                strStartDate = deleteAccessLevelMap["startdate"].toString()
                etStartDate!!.setText(strStartDate)
            }
            if (deleteAccessLevelMap.containsKey("enddate")) {
                strEndDate = deleteAccessLevelMap["enddate"].toString()
                etEndDate!!.setText(strEndDate)
            }
        }
    }

    /*--------------------data exchange method's---------------------*/
    private fun getData() {
        getFacilityAccessLevelDetailList()
        // The access level list is held on the application object and shared across screens, which
        // fill it with facility access levels, so it is requested on every visit.
        getAccessLevelList()
    }

    /**
     * The reply is handled in the 1114 branch of processIncomingData.
     */
    private fun getFacilityAccessLevelDetailList() {
        val request = VolleyRequestResponseObject()
        request.url = "${BuildConfig.SERVER_URL}accesslevel.do?action=GETFACILITYACCESSLEVELLIST&facilitycode=" + facilityCode
        request.processNumber = 1114
        val task = VolleyTask(request)
        task.asyncData
    }

    /**
     * Requests every access level, with no facility code; the reply is handled in the 1110 branch.
     */
    private fun getAccessLevelList() {
        val request = VolleyRequestResponseObject()
        request.url = "${BuildConfig.SERVER_URL}accesslevel.do?action=GETACCESSLEVELLIST"
        request.processNumber = 1110
        val task = VolleyTask(request)
        task.asyncData
    }

    /**
     * Rebuilds the spinner map from the application-wide list: placeholder first, then one entry
     * per access level keyed by code. A repeated code overwrites the earlier name but keeps its
     * first position.
     */
    private fun processAccessLevelList() {
        mapAccessLevels!!.clear()
        mapAccessLevels!!["Select"] = "Select Access Level" //inserting item as first place...
        val accessLevelList = (requireActivity().application as GlobalVariables).accessLevelList
        for (map in accessLevelList!!) {
            val value = map["accesslevelname"].toString()
            val key = map["accesslevelcode"].toString()
            mapAccessLevels!![key] = value
        }
        lhmAccessLevelsAdapter!!.notifyDataSetChanged()
    }

    /**
     * Replies whose processResult is not "SUCCESS" are ignored, so the screen keeps its previous
     * data and shows nothing.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) // volley response...
    {
        if (result.processResult == "SUCCESS") { // volley success or error...
            val actionNumber = result.processNumber
            when (actionNumber) {
                //---------------getting access level list-----------------
                1110 -> {
                    // The shared list is cleared before parsing, so a reply that fails to parse
                    // leaves it empty or holding only the objects read before the failure.
                    val globalVariables = requireActivity().application as GlobalVariables
                    val accessLevelList = globalVariables.accessLevelList
                    accessLevelList!!.clear()
                    try {
                        val jsonElement = JSONArray(result.responseString) // converting string to json...
                        for (i in 0 until jsonElement.length()) {
                            val globalVariables1 = requireActivity().application as GlobalVariables
                            val accessLevelList1 = globalVariables1.accessLevelList
                            val jsonObject = jsonElement.getJSONObject(i)
                            accessLevelList1!!.add(Converters.toMap(jsonObject)) // preparing json data in list
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        Toast.makeText(context, exception.message, Toast.LENGTH_SHORT).show()
                    }
                    // Runs after a failure as well, so the spinner always matches whatever the
                    // shared list now holds.
                    processAccessLevelList()
                }
                //----------------getting facility access level details------------
                1114 -> {
                    // Both the application's facilityGroupDetailsList and the local rows are
                    // emptied. Only the local rows are refilled, and the list view is notified
                    // even after a parse failure.
                    val globalVariables = requireActivity().application as GlobalVariables
                    val facilityGroupDetailsList = globalVariables.facilityGroupDetailsList
                    facilityGroupDetailsList!!.clear()
                    accessLevelDetailsList!!.clear()
                    try {
                        val jsonElement = JSONArray(result.responseString) // converting string to json...
                        for (i in 0 until jsonElement.length()) {
                            val jsonObject = jsonElement.getJSONObject(i)
                            accessLevelDetailsList!!.add(Converters.toMap(jsonObject)) // preparing json data in list
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        Toast.makeText(context, exception.message, Toast.LENGTH_SHORT).show()
                    }
                    accessLevelDetailsListViewAdapter!!.notifyDataSetChanged()
                }
                //----------submitting facility access level details---------
                1115 -> try {
                    val jsonElement = JSONObject(result.responseString)
                    if (jsonElement["errflag"] == "s") {
                        val msg = jsonElement["errmsg"].toString()
                        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
                        showHideAccessLevelDetailsLayout(false)
                        getFacilityAccessLevelDetailList()
                    } else if (jsonElement["errflag"] == "e") {
                        val alertDialogBuilder = AlertDialog.Builder(requireContext(), R.style.alertDialog)
                        alertDialogBuilder.setCancelable(true)
                        alertDialogBuilder.setTitle("Information")
                        alertDialogBuilder.setMessage(jsonElement["errmsg"].toString())
                        alertDialogBuilder.setInverseBackgroundForced(true)
                        alertDialogBuilder.setPositiveButton("Ok") { dialog, _ -> dialog.dismiss() }
                        val alertDialog = alertDialogBuilder.create()
                        alertDialog.show()
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Toast.makeText(context, exception.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /*--------------------- Date Picker's------------------*/
    private fun showDatePicker() {
        // Opens the picker at today's date when the field is empty. Otherwise it reads the field
        // as day/month/year, so text of 7/11 followed by a year opens on day 7 and month index 10.
        val date = etStartDate.text.toString()
        val dateAndTimePicker = DateTimesPicker()
        if (date == "") {
            val calendar = Calendar.getInstance()
            val bundleDate = Bundle()
            bundleDate.putInt("year", calendar[Calendar.YEAR])
            bundleDate.putInt("month", calendar[Calendar.MONTH])
            bundleDate.putInt("day", calendar[Calendar.DAY_OF_MONTH])
            dateAndTimePicker.arguments = bundleDate
        } else {
            val dateParts = date.split("/").toTypedArray()
            val bundleDate = Bundle()
            bundleDate.putInt("year", dateParts[2].toInt())
            // the text holds a 1-based month, the picker expects a 0-based one
            bundleDate.putInt("month", dateParts[1].toInt() - 1)
            bundleDate.putInt("day", dateParts[0].toInt())
            dateAndTimePicker.arguments = bundleDate
        }
        // The start-date listener is attached, so the chosen date goes only to etStartDate and
        // strStartDate.
        dateAndTimePicker.setCallBack(datePickerListener)
        dateAndTimePicker.show(requireFragmentManager(), "Date Picker")
    }

    /**
     * Same as showDatePicker but reads etEndDate and answers through endDatePickerListener.
     */
    private fun showDatePicker2() {
        val date = etEndDate.text.toString()
        val dateAndTimePicker = DateTimesPicker()
        if (date == "") {
            val calendar = Calendar.getInstance()
            val bundleDate = Bundle()
            bundleDate.putInt("year", calendar[Calendar.YEAR])
            bundleDate.putInt("month", calendar[Calendar.MONTH])
            bundleDate.putInt("day", calendar[Calendar.DAY_OF_MONTH])
            dateAndTimePicker.arguments = bundleDate
        } else {
            val dateParts = date.split("/").toTypedArray()
            val bundleDate = Bundle()
            bundleDate.putInt("year", dateParts[2].toInt())
            // the text holds a 1-based month, the picker expects a 0-based one
            bundleDate.putInt("month", dateParts[1].toInt() - 1)
            bundleDate.putInt("day", dateParts[0].toInt())
            dateAndTimePicker.arguments = bundleDate
        }
        dateAndTimePicker.setCallBack(endDatePickerListener)
        dateAndTimePicker.show(requireFragmentManager(), "Date Picker")
    }

    /**
     * Turns the picker's 0-based month into the 1-based day/month/year text that showDatePicker
     * parses back, with no zero padding: day 5 with month index 2 gives "5/3/" plus the year.
     */
    var datePickerListener: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { view, selectedYear, selectedMonth, selectedDay -> // date callback...
            strStartDate = "$selectedDay/${selectedMonth + 1}/$selectedYear"// getting date details...
            etStartDate.setText(strStartDate!!.trim { it <= ' ' }) //trim is method of string which is use to remove all leading and trailing space....
        }

    /**
     * Same format as the start date, stored in strEndDate, which saveData sends only in END mode.
     */
    var endDatePickerListener: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { view, selectedYear, selectedMonth, selectedDay -> // date callback...
            strEndDate = "$selectedDay/${selectedMonth + 1}/$selectedYear"// getting date details...
            etEndDate.setText(strEndDate!!.trim { it <= ' ' }) //trim is method of string which is use to remove all leading and trailing space....
        }

    /*--------------------Check Data Validations--------------------*/
    private fun isValid(): Boolean {
        if (isEdit!!) {
            if (strAccessLevelCode == null || strAccessLevelCode == "") {
                Toast.makeText(activity, "Please specify access level  !", Toast.LENGTH_SHORT).show()
                return false
            } else if (!EditTextValidator.hasText(etFacilityAccessName)) {
                Toast.makeText(activity, "Please specify facility access name!", Toast.LENGTH_LONG).show()
                return false
            } else if (!EditTextValidator.hasText(etFacilityAccessCode)) {
                Toast.makeText(activity, "Please specify facility access code!", Toast.LENGTH_LONG).show()
                return false
            } else if (!EditTextValidator.hasText(etStartDate)) {
                Toast.makeText(activity, "Please specify start date!", Toast.LENGTH_LONG).show()
                return false
            }
            else if (menuOption == "END") {
                if (!EditTextValidator.hasText(etEndDate)) {
                    Toast.makeText(activity, "Please specify end date!", Toast.LENGTH_LONG).show()
                    return false
                }
            }
        }
        return true
    }

    /*--------------------save data----------------------*/
    private fun saveData(menuOption: String) {
        strFacilityAccessCode = etFacilityAccessCode.text.toString()
        strFacilityAccessName = etFacilityAccessName.text.toString()
        val submitData = JSONObject()
        try {
            submitData.put("menuoption", menuOption)
            if (strFacilityAccessCode != null && strFacilityAccessCode!!.length > 0) {
                submitData.put("facilityaccesslevelcode", strFacilityAccessCode)
            }
            if (strFacilityAccessName != null && strFacilityAccessName!!.length > 0) {
                submitData.put("facilityaccesslevelname", strFacilityAccessName)
            }
            if (strAccessLevelCode != null && strAccessLevelCode!!.length > 0) {
                submitData.put("accesslevelcode", strAccessLevelCode)
            }
            if (strStartDate != null && strStartDate!!.length > 0) {
                submitData.put("startdate", strStartDate)
            }
            if (menuOption == "END") {
                if (strEndDate != null && strEndDate!!.length != 0) {
                    submitData.put("enddate", strEndDate)
                }
            }
            // If any put throws, the toast is shown and the request is still sent with whatever
            // keys were added.
            submitData.put("loginpersoncode", this.personCode)
        } catch (exception: Exception) {
            exception.printStackTrace()
            Toast.makeText(context, exception.message, Toast.LENGTH_SHORT).show()
        }
        //------------Request and url for submitting-------------------
        val request = VolleyRequestResponseObject()
        request.url = "${BuildConfig.SERVER_URL}accesslevel.do?action=MANAGEFACILITYACCESSLEVEL&loginpersoncode=" + this.personCode + "&facilitycode=" + facilityCode
        // The object is wrapped as text under an unquoted submitdata key rather than sent as a
        // JSONObject; the reply is handled under 1115.
        request.submitData = "{submitdata:$submitData}"
        request.processNumber = 1115
        val task = VolleyTask(request)
        task.asyncData
    }

    /*--------------------perform action on list item----------------------*/
    private fun deleteAccessLevel(deleteFacilityAccessLevelMap: HashMap<String, Any>?) {
        // Must come before showing the form, because showHideAccessLevelDetailsLayout reads
        // menuOption to reveal the end date and hide reset.
        menuOption = "END"
        showHideAccessLevelDetailsLayout(true)
        setLayoutDataForDeleting(deleteFacilityAccessLevelMap)
    }

    /**
     * Showing the form hides the add button and sets isEdit. END shows the end-date row and hides
     * reset, while any other mode shows reset and hides the end date. Hiding restores the add
     * button and clears isEdit without touching the field values.
     */
    private fun showHideAccessLevelDetailsLayout(status: Boolean) {
        if (status) {
            llFacilityAccessLevel.visibility = View.VISIBLE
            linearLayoutEndDate.visibility = View.GONE
            btnAddAccessLevel.visibility = View.GONE
            isEdit = true
            btnReset.visibility = View.VISIBLE
            if (menuOption == "END") {
                btnReset.visibility = View.GONE
                linearLayoutEndDate.visibility = View.VISIBLE
            }
        } else {
            llFacilityAccessLevel.visibility = View.GONE
            linearLayoutEndDate.visibility = View.GONE
            btnAddAccessLevel.visibility = View.VISIBLE
            isEdit = false
        }
    }
    /*------------------On spinner Item selected-------------------*/
    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
        when (adapterView.id) {
            R.id.spAccessLevels -> {
                strAccessLevelCode = null
                // The adapter's items are map entries, so the key is the access level code and the
                // value its name.
                val keyValue = spAccessLevels!!.selectedItem as Map.Entry<String, String>
                if (keyValue.value != "Select Access Level") {
                    strAccessLevelCode = keyValue.key
                }
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {
    }
    /*--------------On bottom button's--------------*/
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnAddAccessLevel -> {
                menuOption = "ADD"
                showHideAccessLevelDetailsLayout(true)
                clearLayout()
            }
            R.id.btnSave -> if (isValid()) {
                // menuOption is set by the add button or a row's delete action before the save
                // button can be reached through the form.
                saveData(menuOption!!)
            }
            R.id.btnReset -> clearLayout()
            R.id.btnCancel -> showHideAccessLevelDetailsLayout(false)
        }
    }

    /**
     * Selecting position 0 shows the placeholder; strAccessLevelCode is cleared here too instead
     * of waiting for the spinner callback.
     */
    private fun clearLayout() {
        spAccessLevels!!.setSelection(0)
        strAccessLevelCode = null
        etStartDate.setText("")
        etEndDate!!.setText("")
        etFacilityAccessName!!.setText("")
        etFacilityAccessCode!!.setText("")
    }

    override fun onResume() {
        super.onResume()
        // The title is set again on every resume, not only when the view is created.
        requireActivity().setTitle(R.string.title_access_level_details)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops adapters, data and form state when the fragment is destroyed, which is why these
        // fields are declared nullable.
        accessLevelDetailsListViewAdapter = null
        accessLevelDetailsList = null
        lhmAccessLevelsAdapter = null
        mapAccessLevels = null
        isEdit = null
        menuOption = null
        strFacilityAccessName = null
        strFacilityAccessCode = null
        strStartDate = null
        strEndDate = null
        strAccessLevelCode = null
    }
}
