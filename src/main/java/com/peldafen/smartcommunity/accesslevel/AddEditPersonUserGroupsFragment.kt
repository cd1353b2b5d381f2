/*
 * Lets a user view, add and remove the facility user groups linked to one person. onCreateView
 * wires a searchable spinner of groups, a list of the person's current groups and an add form that
 * starts hidden. With a "personusergroupmap" argument, it fills the list and form from that
 * record. Every server call goes through VolleyTask with a process number, and processIncomingData
 * dispatches each reply by that number: 1104 refills the list, 1105 refills the spinner's source,
 * and 1106 reports a create or delete. Group lists are also held in the application-wide
 * GlobalVariables, which this fragment clears before refetching.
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
import androidx.appcompat.widget.AppCompatImageButton
import com.peldafen.searchablespinner.SearchableSpinner
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.FacilityUserGroupsListAdapter
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.DateTimesPicker
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements both listener interfaces so the spinner's selections go to onItemSelected and the
 * three buttons' clicks go to onClick.
 */
class AddEditPersonUserGroupsFragment() : BaseFragment(), AdapterView.OnItemSelectedListener,
    View.OnClickListener {
    private lateinit var btnSaveMapUserGroup: AppCompatButton
    private lateinit var btnReset: AppCompatButton
    private lateinit var etPersonName: EditText
    private lateinit var etStartDate: EditText
    /**
     * The record passed in through the "personusergroupmap" argument; it stays null unless the
     * fragment is opened for editing.
     */
    private var map: HashMap<String, Any>? = null
    /**
     * Rows shown in the list view; the code changes this list in place and then calls
     * notifyDataSetChanged on the adapter.
     */
    private var facilityUserGroupsList: ArrayList<HashMap<String, Any>> = ArrayList()
    private lateinit var spFacilityUserGroup: SearchableSpinner
    private lateinit var lvFacilityUserGroups: ListView
    private lateinit var facilityUserGroupsListAdapter: FacilityUserGroupsListAdapter
    private var lhmFacilityUserGroupAdapter: LinkedHashMapAdapter<String, String>? = null
    private lateinit var ivBtnMapUserGroup: AppCompatImageButton
    private lateinit var llAddEditUserGroup: LinearLayout
    /**
     * Spinner source mapping group code to group name, with the "Select" prompt always inserted
     * first so it sits at position 0.
     */
    private var mapFacilityUserGroups: LinkedHashMap<String, String>? = LinkedHashMap()
    private var isEdit: Boolean= false
    private var sPersonCode: String? = null
    private var sStartDate: String? = null
    /**
     * Code of the group picked in the spinner; it is null while the prompt row is selected.
     */
    private var sFacilityUserGroupCode: String? = null
    private var menuOption: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_add_edit_person_user_groups, container, false)
        // When the activity reports no connection, only the inflated layout is returned, with no
        // views bound, no listeners, no adapters and no requests.
        if((activity as BaseActivity).isConnected()) {
            // Relaxes StrictMode so that disk or network work on the main thread is not flagged.
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            setHasOptionsMenu(true)
            (activity as BaseActivity).showBackButton(true)
            (activity as BaseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            //---provide the title for the fragment---
            requireActivity().setTitle(R.string.title_add_edit_person_user_groups)
            // The facility code goes into every request URL, and the person code set here is sent
            // as "loginpersoncode" when saving.
            setFacilityCode((activity as BaseActivity).getFacilityCode())
            setPersonCode((activity as BaseActivity).getPersonCode())
            setSubscriberCode((activity as BaseActivity).getSubscriberCode())
            etPersonName = rootView.findViewById(R.id.etPersonName) as EditText
            etStartDate = rootView.findViewById(R.id.etDate) as EditText
            btnSaveMapUserGroup = rootView.findViewById(R.id.btnSaveMapUserGroup) as AppCompatButton
            btnReset = rootView.findViewById(R.id.btnReset) as AppCompatButton
            ivBtnMapUserGroup =
                rootView.findViewById(R.id.ivBtnMapUserGroup) as AppCompatImageButton
            llAddEditUserGroup = rootView.findViewById(R.id.llAddEditUserGroup) as LinearLayout
            spFacilityUserGroup =
                rootView.findViewById<View>(R.id.spFacilityUserGroup) as SearchableSpinner
            spFacilityUserGroup.setTitle("Select Facility User Groups")
            lhmFacilityUserGroupAdapter = LinkedHashMapAdapter<String, String>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                mapFacilityUserGroups!!
            )
            spFacilityUserGroup.setAdapter(lhmFacilityUserGroupAdapter)
            spFacilityUserGroup.onItemSelectedListener = this
            lvFacilityUserGroups =
                rootView.findViewById<View>(R.id.lvFacilityUserGroup) as ListView
            facilityUserGroupsListAdapter = FacilityUserGroupsListAdapter(
                context,
                R.layout.list_item_facility_user_groups,
                facilityUserGroupsList
            )
            lvFacilityUserGroups.adapter = facilityUserGroupsListAdapter
            lvFacilityUserGroups.itemsCanFocus = false
            // Any row map the adapter hands back goes through a confirmation dialog before a
            // delete request is sent.
            facilityUserGroupsListAdapter.setOnDataExchange(object : FacilityUserGroupsListAdapter.OnDataExchange{
                override fun getExchangeData(userGrpmap: HashMap<String, Any>) {
                    deleteUserFacilityGroup(userGrpmap)
                }
            })
            btnSaveMapUserGroup.setOnClickListener(this)
            btnReset.setOnClickListener(this)
            ivBtnMapUserGroup.setOnClickListener(this)
            etStartDate.setOnClickListener { showDatePicker() }
            val bundle = arguments
            isEdit = false
            if (bundle != null) {
                // Edit mode takes the person code from the record and turns its comma-joined group
                // codes and names into list rows until the 1104 reply replaces them.
                if (bundle.containsKey("personusergroupmap")) {
                    map =
                        bundle.getSerializable("personusergroupmap") as HashMap<String, Any>
                    isEdit = true
                    if (map!!.containsKey("personcode")) sPersonCode =
                        map!!["personcode"].toString()
                    convertFacilityUserGroupDataToMap()
                }
            }
            // Runs even when there are no arguments, so the list request is sent whether or not
            // the fragment is in edit mode.
            getData()
        }
        return rootView
    }

    private fun deleteUserFacilityGroup(deleteFacilityGroupMap: HashMap<String, Any>) {
        //----delete operation----
        val alertDialog = AlertDialog.Builder(requireContext(),
            R.style.alertDialog
        )
        alertDialog.setCancelable(true)
        alertDialog.setTitle("Information")
        alertDialog.setMessage("Do you want to remove facility user group for the person?")
        alertDialog.setInverseBackgroundForced(true)
        //----ok button clicked, then remove the facility group for the person
        alertDialog.setPositiveButton("Ok") { dialog, which -> deleteUserData(deleteFacilityGroupMap) }
        //----cancel button clicked, then cancel the dialog operation
        alertDialog.setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }
        val dialog = alertDialog.create()
        dialog.show()
    }

    /**
     * Splits the comma-joined codes and names and pairs them by index. For example, codes "A,B"
     * with names "Alpha,Beta" become two rows: A/Alpha and B/Beta. If the code field is missing or
     * empty, the split returns one empty string, which gives one row with empty values.
     */
    private fun convertFacilityUserGroupDataToMap() {
        var facilityUserGroupCodes = ""
        var facilityUserGroupNames = ""
        if (map!!.containsKey("facilityusergroupcode")) facilityUserGroupCodes =
            map!!["facilityusergroupcode"].toString()
        if (map!!.containsKey("facilityusergroupname")) facilityUserGroupNames =
            map!!["facilityusergroupname"].toString()
        val separatedFacilityUserGroups =
            facilityUserGroupNames.split(",".toRegex()).toTypedArray()
        val separatedFacilityUserGroupCodes =
            facilityUserGroupCodes.split(",".toRegex()).toTypedArray()
        facilityUserGroupsList.clear()
        for (i in separatedFacilityUserGroupCodes.indices) {
            val map = HashMap<String, Any>()
            map["facilityusergroupcode"] = separatedFacilityUserGroupCodes[i]
            map["facilityusergroupname"] = separatedFacilityUserGroups[i]
            facilityUserGroupsList.add(map)
        }
        facilityUserGroupsListAdapter.notifyDataSetChanged()
    }

    /**
     * Clears the shared person-group list before checking its size, so the 1104 request is made
     * whenever that list reads as empty. In edit mode the form is filled straight away, without
     * waiting for the reply.
     */
    private fun getData() {
        (requireActivity().application as GlobalVariables).personFacilityUserGroupList!!.clear()
        val personFacilityUserGroupList =
            (requireActivity().application as GlobalVariables).personFacilityUserGroupList
        if (personFacilityUserGroupList!!.size <= 0) getPersonFacilityUserGroupList()
        if (isEdit) fillFormData()
    }

    private fun getPersonFacilityUserGroupList() {
        val sData = JSONObject()
        try {
            // The person code is added only when it is present and non-empty; otherwise the submit
            // data is an empty object.
            if ((sPersonCode != null) && (sPersonCode!!.isNotEmpty())) sData.put(
                "personcode",
                sPersonCode
            )
        } catch (e: Exception) {
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT)
                .show()
        }
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.setUrl("${BuildConfig.SERVER_URL}accesslevel.do?action=GETPERSONFACILITYUSERGROUPLIST&facilitycode=" + getFacilityCode())
        volleyRequestResponseObject.setSubmitData("{submitdata:$sData}")
        // 1104 is the tag processIncomingData matches to parse the reply into
        // facilityUserGroupsList.
        volleyRequestResponseObject.setProcessNumber(1104)
        val processData = VolleyTask(
            volleyRequestResponseObject
        )
        processData.getAsyncData()
    }

    private fun getFacilityUserGroupForUser() {
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        // The person code travels in the query string here rather than in submit data, and 1105
        // routes the reply to the branch that refills the spinner.
        volleyRequestResponseObject.setUrl("${BuildConfig.SERVER_URL}accesslevel.do?action=GETFACILITYUSERGROUPFORUSER&facilitycode=" + getFacilityCode() + "&personcode=" + sPersonCode)
        volleyRequestResponseObject.setProcessNumber(1105)
        val processData = VolleyTask(
            volleyRequestResponseObject
        )
        processData.getAsyncData()
    }

    /**
     * Rebuilds the spinner entries from the global facilityUserGroupList. It also resets the
     * selection and clears the date so the add form starts empty.
     */
    private fun processFacilityUserGroupForUser() {
        //----clear the existing facility user groups and set to original value----
        mapFacilityUserGroups!!.clear()
        spFacilityUserGroup.setSelection(0)
        etStartDate.setText("")
        // Inserted before the real entries so the prompt stays first; onItemSelected relies on
        // this to treat position 0 as "nothing chosen".
        mapFacilityUserGroups!!["Select"] = "Select Facility User Groups"


        //----read the facility group list from global application class----
        val facilityUserGroupList =
            (requireActivity().application as GlobalVariables).facilityUserGroupList
        // The elements are cast to HashMap, and each code becomes a key. A repeated code
        // overwrites the earlier name but keeps the earlier position.
        val it: MutableIterator<*> = facilityUserGroupList!!.iterator()
        while (it.hasNext()) {
            val map = it.next() as HashMap<String, Any>
            val facilityUserGroupName = map["facilityusergroupname"].toString()
            val facilityUserGroupCode = map["facilityusergroupcode"].toString()
            //----populate spinner with map----
            mapFacilityUserGroups!![facilityUserGroupCode] = facilityUserGroupName
        }
        lhmFacilityUserGroupAdapter!!.notifyDataSetChanged()
    }

    //----date picker dialog----
    var datePickerListener: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { view, selectedYear, selectedMonth, selectedDay ->
            val selectedDate =
                selectedDay.toString() + "/" + (selectedMonth + 1) + "/" + selectedYear
            etStartDate.setText(selectedDate.trim { it <= ' ' })
        }

    /**
     * Opens the picker on the date already in the field, or on today when the field is empty. The
     * picked value returns through datePickerListener.
     */
    private fun showDatePicker() {
        val startDate = etStartDate.text.toString()
        val datePicker = DateTimesPicker()
        if (startDate == "") {
            val now = Calendar.getInstance()
            val d = Bundle()
            d.putInt("year", now[Calendar.YEAR])
            d.putInt("month", now[Calendar.MONTH])
            d.putInt("day", now[Calendar.DAY_OF_MONTH])
            datePicker.arguments = d
        } else {
            // Expects the day/month/year order written by datePickerListener, with index 0 as the
            // day, 1 as the month and 2 as the year.
            val date = startDate.split("/".toRegex()).toTypedArray()
            val d = Bundle()
            d.putInt("year", Integer.valueOf(date[2]))
            // the shown month is 1-based, the picker month is 0-based
            d.putInt("month", Integer.valueOf(date[1]) - 1)
            d.putInt("day", Integer.valueOf(date[0]))
            datePicker.arguments = d
        }
        datePicker.setCallBack(datePickerListener)
        datePicker.show(parentFragmentManager , "Date Picker")
    }

    /**
     * Copies the edit record into the form; the name field shows the record's "alias" entry.
     */
    private fun fillFormData() {
        if (map!!.containsKey("personcode")) sPersonCode = map!!["personcode"].toString()
        if (map!!.containsKey("alias")) etPersonName.setText(map!!["alias"].toString())
        if (map!!.containsKey("startdate")) {
            // A person in several groups has their start dates joined by commas; the first is shown.
            sStartDate = map!!["startdate"].toString().substringBefore(",")
            etStartDate.setText(sStartDate)
        }
    }

    /**
     * Sends a CREATE for the group chosen in the spinner and the person being edited. Empty values
     * are left out of the payload rather than sent as empty strings.
     */
    private fun savePersonUserGroupData() {
        val sDataFinal: JSONObject
        val sData = JSONObject()
        try {
            sData.put("menuoption", "CREATE")
            // A null group code or person code throws inside this try. The catch shows
            // the message as a toast, and no request is sent.
            if (sFacilityUserGroupCode!!.isNotEmpty()) sData.put("facilityusergroupcode",
                sFacilityUserGroupCode
            )
            if (sPersonCode!!.isNotEmpty()) sData.put("personcode", sPersonCode)
            sStartDate = etStartDate.text.toString()
            if (sStartDate!!.isNotEmpty()) sData.put("startdate", sStartDate)
            // getPersonCode() is the person code taken from the activity in onCreateView. It is
            // distinct from sPersonCode, the person whose groups are being changed.
            sData.put("loginpersoncode", getPersonCode())
            sDataFinal = sData
            val volleyRequestResponseObject = VolleyRequestResponseObject()
            volleyRequestResponseObject.setUrl("${BuildConfig.SERVER_URL}accesslevel.do?action=MANAGEPERSONFACILITYUSERGROUP&facilitycode=" + getFacilityCode())
            volleyRequestResponseObject.setSubmitData("{submitdata:$sDataFinal}")
            // Save and delete share the same action and process number, so processIncomingData
            // handles both replies the same way.
            volleyRequestResponseObject.setProcessNumber(1106)
            val processData = VolleyTask(
                volleyRequestResponseObject
            )
            processData.getAsyncData()
        } catch (e: Exception) {
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Builds a DELETE for one row of the list. The row's group code is read only when the row map
     * also has a "facilityusergroupname" key; otherwise no group code is sent.
     */
    private fun deleteUserData(userGrpMap: HashMap<String, Any>) {
        val sDataFinal: JSONObject
        val facilityUserGroupCode: String?
        val sData = JSONObject()
        // Converts the value with toString, so an absent code value would become the text "null"
        // rather than a Kotlin null.
        facilityUserGroupCode = if (userGrpMap.containsKey("facilityusergroupname")) {
            userGrpMap["facilityusergroupcode"].toString()
        } else {
            null
        }
        try {
            sData.put("menuoption", "DELETE")
            if (facilityUserGroupCode != null && facilityUserGroupCode.isNotEmpty()) sData.put(
                "facilityusergroupcode",
                facilityUserGroupCode
            )
            if (sPersonCode!!.isNotEmpty()) sData.put("personcode", sPersonCode)
            sDataFinal = sData
            val volleyRequestResponseObject = VolleyRequestResponseObject()
            volleyRequestResponseObject.setUrl("${BuildConfig.SERVER_URL}accesslevel.do?action=MANAGEPERSONFACILITYUSERGROUP&facilitycode=" + getFacilityCode())
            volleyRequestResponseObject.setSubmitData("{submitdata:$sDataFinal}")
            volleyRequestResponseObject.setProcessNumber(1106)
            val processData = VolleyTask(volleyRequestResponseObject)
            processData.getAsyncData()
        } catch (e: Exception) {
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Replies whose process result is not "SUCCESS" are ignored with no message. Otherwise the
     * process number picks the branch.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        if (result.getProcessResult() == "SUCCESS") {
            val jsonObj: JSONObject
            val facilityUsrGrpData: JSONArray
            val errorMessage: String?
            val errorFlag: Any?
            when (result.getProcessNumber()) {
                1104 -> {
                    (requireActivity().application as GlobalVariables).personFacilityUserGroupList!!.clear()
                    // Old rows are removed before parsing. If parsing fails partway, the toast
                    // shows the error and the rows added so far remain.
                    facilityUserGroupsList.clear()

                    try {
                        // The reply body must be a JSON array of objects; each object becomes one
                        // row map through Converters.toMap.
                        facilityUsrGrpData = JSONArray(result.getResponseString())
                        for (i in 0 until facilityUsrGrpData.length()) {
                            facilityUserGroupsList.add(
                                Converters.toMap(facilityUsrGrpData.getJSONObject(i))
                            )
                        }
                    } catch (e: java.lang.Exception) {
                        Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                    facilityUserGroupsListAdapter.notifyDataSetChanged()
                }
                1105 -> {
                    val facilityUserGroupList =
                        (requireActivity().application as GlobalVariables).facilityUserGroupList
                    // The global list is cleared and refilled from the reply.
                    // processFacilityUserGroupForUser then copies it into the spinner map.
                    facilityUserGroupList!!.clear()
                    try {
                        facilityUsrGrpData = JSONArray(result.getResponseString())
                        for (i in 0 until facilityUsrGrpData.length()) {
                            val facilityUserGroupList1 =
                                (requireActivity().application as GlobalVariables).facilityUserGroupList
                            facilityUserGroupList1!!.add(
                                Converters.toMap(facilityUsrGrpData.getJSONObject(i)
                                )
                            )
                        }
                    } catch (e: java.lang.Exception) {
                        Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                    processFacilityUserGroupForUser()
                    lhmFacilityUserGroupAdapter!!.notifyDataSetChanged()
                }
                1106 -> try {
                    if (result.getResponseString() != null) {
                        jsonObj = JSONObject(result.getResponseString())
                        // The server's errmsg is shown for every 1106 reply. A missing "errmsg" or
                        // "errflag" key makes get throw, and the catch below shows that message.
                        val message = jsonObj.get("errmsg").toString()
                        Toast.makeText(
                            requireContext(),
                            message,
                            Toast.LENGTH_LONG
                        ).show()
                        errorFlag = jsonObj.get("errflag")
                        // Only the flag "s" hides the add form and reloads the person's list
                        // through 1104. Any other flag just leaves the toast.
                        if (errorFlag == "s") {
                            llAddEditUserGroup.visibility = View.GONE
                            getPersonFacilityUserGroupList()
                        }
                    }
                } catch (ex: java.lang.Exception) {
                    errorMessage = ex.message
                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val parentViewId = parent.id
        when (parentViewId) {
            R.id.spFacilityUserGroup -> {
                //----store user selected value into the param value----
                sFacilityUserGroupCode = null
                // The spinner's items are map entries from the LinkedHashMapAdapter, so the key is
                // the group code.
                val kvp5 = spFacilityUserGroup.selectedItem as Map.Entry<*, *>
                // Choosing the prompt row leaves the group code null.
                sFacilityUserGroupCode = if (position > 0) kvp5.key as String else null
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Routes clicks for the save, reset and map buttons.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Returns the spinner to the prompt and clears the date. It hides the form but keeps
            // the list unchanged.
            R.id.btnReset -> {
                spFacilityUserGroup.setSelection(0)
                etStartDate.setText("")
                llAddEditUserGroup.visibility = View.GONE
            }
            R.id.btnSaveMapUserGroup -> {
                // The form is hidden as soon as the request is started, before the reply arrives.
                // The 1106 handler then reloads the list on success.
                savePersonUserGroupData()
                llAddEditUserGroup.visibility = View.GONE
            }
            R.id.ivBtnMapUserGroup -> {
                //----clear the facility group list in global application class----
                (requireActivity().application as GlobalVariables).facilityUserGroupList!!.clear()
                val facilityUserGroupList =
                    (requireActivity().application as GlobalVariables).facilityUserGroupList
                if (facilityUserGroupList!!.size <= 0) getFacilityUserGroupForUser() else processFacilityUserGroupForUser()
                llAddEditUserGroup.visibility = View.VISIBLE
            }
            R.id.etStartDate -> showDatePicker()
        }
    }


    /**
     * Drops references and resets the edit state when the fragment is destroyed. The adapter and
     * spinner map are set to null, so any later use of them through !! would throw.
     */
    override fun onDestroy() {
        super.onDestroy()
        lhmFacilityUserGroupAdapter = null
        mapFacilityUserGroups = null
        map = null
        facilityUserGroupsList.clear()
        isEdit = false
        sPersonCode = null
        sStartDate = null
        sFacilityUserGroupCode = null
        menuOption = null
    }
}
