/*
 * A screen that maps an access level to a set of menus with a start date and sends that mapping to
 * the server. onCreateView wires the views and then calls getData, which starts requests only for
 * lists the application object holds empty. Every reply comes back through processIncomingData and
 * is routed by its process number: 1114 for access levels, 1117 for menus, 1116 for existing
 * mappings and 1118 for the save result. Choosing an access level starts the mapping and menu
 * requests and fills the dates from the cached list. The mapping reply then ticks menus by name,
 * and saveData sends the strings gathered from the date fields and the spinners.
 */
package com.peldafen.smartcommunity.accesslevel
import com.peldafen.smartcommunity.BuildConfig

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton

import com.google.android.material.textfield.TextInputEditText
import com.peldafen.multiselectspinner.KeyValueBoolData
import com.peldafen.multiselectspinner.MultiSpinnerSearch
import com.peldafen.searchablespinner.SearchableSpinner
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.DateTimesPicker
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter

import java.util.Calendar
import java.util.Objects

import org.json.JSONArray
import org.json.JSONObject

/**
 * The fragment is its own listener for both spinners and both buttons, so onItemSelected and
 * onClick each tell the sources apart by view id.
 */
class MapMenuFragment : BaseFragment(), AdapterView.OnItemSelectedListener, View.OnClickListener {

    private lateinit var spAccessLevel: SearchableSpinner
    private lateinit var spMenu: MultiSpinnerSearch
    private lateinit var etStartDate: TextInputEditText
    private lateinit var etEndDate: TextInputEditText

    /**
     * Wraps accessLevelMap itself, so processAccessLevelList can change the map and then call
     * notifyDataSetChanged to refresh the spinner.
     */
    private var lhmAccessLevelAdapter: LinkedHashMapAdapter<String, Any>? = null
    private var strAccessLevel: String? = null

    /**
     * Each item holds a menu code as key, a menu name as value and a tick state. The 1117 reply
     * fills the list, and the 1116 reply and the reset button rewrite the ticks.
     */
    private var listCoreMenuData: MutableList<KeyValueBoolData>? = ArrayList()
    /**
     * Maps access level code to name, with the "Select" placeholder as its first entry.
     */
    private var accessLevelMap: LinkedHashMap<String, Any>? = LinkedHashMap()
    /**
     * Comma-terminated codes of the ticked menus, sent as "menucodes" when not empty.
     */
    private var strList = ""
    /**
     * Names, not codes, of the menus already mapped to the chosen access level. The 1116 reply
     * fills it.
     */
    private val listMenuName = ArrayList<String>()

    /**
     * Both dates are day/month/year text. Start comes from the picker or fillFormData, end only
     * from fillFormData, and reset clears both.
     */
    private var strStartDate = ""
    private var strEndDate = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View =  inflater.inflate(R.layout.fragment_map_menu, container, false)
        // With no connection the bare layout is returned, and no listeners or requests are set up.
        if ((activity as BaseActivity).isConnected()) {
            // Allows every operation on the main thread without StrictMode flagging it.
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // To show the menu in the toolbar.
            setHasOptionsMenu(true)
            // Show the back button and set the display home as up.
            (activity as BaseActivity).showBackButton(true)
            Objects.requireNonNull((activity as BaseActivity).supportActionBar)!!
                .setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_access_menu_mapping)
            // facilityCode goes into every request URL and personCode into the save body.
            setFacilityCode((activity as BaseActivity).facilityCode)
            setPersonCode((activity as BaseActivity).personCode)
            setSubscriberCode((activity as BaseActivity).subscriberCode)
            etStartDate = view.findViewById(R.id.etStartDate)
            etEndDate = view.findViewById(R.id.etEndDate)
            val btnSave = view.findViewById<AppCompatButton>(R.id.btnSaveMap)
            btnSave.setOnClickListener(this)
            val btnReset = view.findViewById<AppCompatButton>(R.id.btnReset)
            btnReset.setOnClickListener(this)
            // Access Level Spinner
            spAccessLevel = view.findViewById(R.id.spAccessLevel)
            spAccessLevel.setTitle("Select Access Level")
            // The map is still empty here. processAccessLevelList fills it once the 1114 reply
            // arrives.
            lhmAccessLevelAdapter = LinkedHashMapAdapter<String, Any>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                accessLevelMap
            )
            spAccessLevel.setAdapter(lhmAccessLevelAdapter)
            spAccessLevel.setOnItemSelectedListener(this as AdapterView.OnItemSelectedListener)
            // MultiSpinner Searchable
            spMenu = view.findViewById(R.id.spMenu)
            spMenu.setOnItemSelectedListener(this as AdapterView.OnItemSelectedListener)
            // Hands the spinner the menu list, empty at this point, so it is set up before any
            // reply.
            setItemsForSpinner()

            etStartDate.setOnClickListener {
                showDatePicker()
            }

            // Runs last so the adapters and listeners exist before any reply tries to update them.
            getData()
        }
        return view
    }

    /**
     * Each fetch is skipped when the application object already holds a non-empty list. The
     * results arrive asynchronously in processIncomingData.
     */
    private fun getData() {
        val accessLevelListAppObj = (requireActivity().application as GlobalVariables).facilityAccessLevelDetailList
        if (accessLevelListAppObj.size <= 0) {
            getAccessLevelList()
        }
        val showMenuListAppObj = (requireActivity().application as GlobalVariables).showMenuList
        if (showMenuListAppObj.size <= 0) {
            getMenuList()
        }
    }

    private fun getMenuList(){
        val volleyRequestResponseObjectMenu = VolleyRequestResponseObject()
        // processNumber chooses which branch of processIncomingData handles the reply.
        volleyRequestResponseObjectMenu.url = "${BuildConfig.SERVER_URL}accesslevel.do?action=GETMENULIST"
        volleyRequestResponseObjectMenu.processNumber = 1117
        // Get Data from api.
        val volleyTask = VolleyTask(volleyRequestResponseObjectMenu)
        volleyTask.getAsyncData()
    }

    private fun getAccessLevelList() {
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url =
        "${BuildConfig.SERVER_URL}accesslevel.do?action=GETFACILITYACCESSLEVELLIST" + "&facilitycode=" + facilityCode
        volleyRequestResponseObject.processNumber = 1114
        // Get Data from api.
        val volleyTask = VolleyTask(volleyRequestResponseObject)
        volleyTask.getAsyncData()
    }

    private fun getMenuMappingList() {
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = "${BuildConfig.SERVER_URL}accesslevel.do?action=GETMENUMAPPINGLIST" + "&facilitycode=" + facilityCode
        volleyRequestResponseObject.processNumber = 1116
        // Get Data from api.
        val volleyTask = VolleyTask(volleyRequestResponseObject)
        volleyTask.getAsyncData()
    }

    private fun processAccessLevelList() {
        // Rebuilding from scratch keeps "Select" at position 0, which reset relies on.
        // LinkedHashMap keeps insertion order, so access levels follow the reply order. A
        // duplicate code overwrites the earlier name in place.
        accessLevelMap!!.clear()
        accessLevelMap!!["Select"] = "Select Access Level"
        val accessLevelListAppObj = (requireActivity().application as GlobalVariables).accessLevelList
        for (mapAcc in accessLevelListAppObj) {
            val strAL = mapAcc["facilityaccesslevelname"].toString()
            val strCode = mapAcc["facilityaccesslevelcode"].toString()
            accessLevelMap!![strCode] = strAL
        }
        lhmAccessLevelAdapter!!.notifyDataSetChanged()
    }

    private fun showDatePicker() {
        // An empty field opens the picker on today's date. Otherwise the field text sets the
        // starting date.
        val strDate = etStartDate.text.toString()
        val display = DateTimesPicker()

        if (strDate == "") {
            val calendar = Calendar.getInstance()
            val bundle = Bundle()
            bundle.putInt("year", calendar.get(Calendar.YEAR))
            bundle.putInt("month", calendar.get(Calendar.MONTH))
            bundle.putInt("day", calendar.get(Calendar.DAY_OF_MONTH))
            display.arguments = bundle
        } else {
            // The text holds day/month/year with a 1-based month; the picker expects a 0-based month.
            val strActualDate = strDate.split("/").toTypedArray()
            val bundle = Bundle()
            // Needs at least three slash-separated numeric parts, or the index or toInt call
            // throws. For day 9 and month 4 the bundle gets day 9 and month 3.
            bundle.putInt("year", strActualDate[2].toInt())
            bundle.putInt("month", strActualDate[1].toInt() - 1)
            bundle.putInt("day", strActualDate[0].toInt())
            display.arguments = bundle
        }
        display.setCallBack(datePickerListener)
        display.show(requireFragmentManager(), "Date Picker")
    }

    /**
     * Turns the picker's 0-based month back into 1-based with no zero padding, so day 5 with month
     * index 2 becomes "5/3/" plus the year. It sets both the field and strStartDate, because
     * saveData reads only the string.
     */
    var datePickerListener =
        DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            val strDate = "$dayOfMonth/${month + 1}/$year"
            etStartDate.setText(strDate.trim { it <= ' ' })
            strStartDate = strDate.trim { it <= ' ' }
        }

    /**
     * Reads the cached access-level list, not the network, for the entry whose code matches the
     * selection. Dates are written only when present, and the end date only when it is non-blank
     * after trimming.
     */
    private fun fillFormData() {
        val accessLevelListAppObj = (requireActivity().application as GlobalVariables).accessLevelList
        for (mapAcc in accessLevelListAppObj) {
            if (mapAcc["facilityaccesslevelcode"] == strAccessLevel) {
                if (mapAcc.containsKey("startdate")) {
                    strStartDate = mapAcc["startdate"].toString()
                    etStartDate.setText(strStartDate)
                }
                if (mapAcc.containsKey("enddate")) {
                    val strED = mapAcc["enddate"].toString()
                    strEndDate = strED.trim()
                    if (strEndDate.length != 0) {
                        etEndDate.setText(strEndDate)
                    }
                }
            }
        }
    }

    /**
     * Only non-empty values are sent, except menuoption and loginpersoncode, which are always
     * added. The JSON is placed after an unquoted "submitdata" key, for example
     * {submitdata:{"menuoption":"MAP",...}}. Any exception becomes a toast instead of a request.
     */
    private fun saveData(menuOption: String?) {
        val objSubmitData = JSONObject()
        try {
            objSubmitData.put("menuoption", menuOption)
            if (!strAccessLevel.isNullOrEmpty()) {
                objSubmitData.put("accesslevelcode", strAccessLevel)
            }
            if (strList.isNotEmpty()) {
                objSubmitData.put("menucodes", strList)
            }
            if (strStartDate.isNotEmpty()) {
                objSubmitData.put("startdate", strStartDate)
            }
            if (strEndDate.isNotEmpty()) {
                objSubmitData.put("enddate", strEndDate)
            }

            objSubmitData.put("loginpersoncode", personCode)

            val volleyRequestResponseUserResponse = VolleyRequestResponseObject()
            volleyRequestResponseUserResponse.url =
                "${BuildConfig.SERVER_URL}accesslevel.do?action=MAPACCESSLEVELMENU" + "&facilitycode=" + facilityCode
            volleyRequestResponseUserResponse.submitData =
                "{submitdata:$objSubmitData}"
            volleyRequestResponseUserResponse.processNumber = 1118

            val volleyTask = VolleyTask(volleyRequestResponseUserResponse)
            volleyTask.getAsyncData()
        } catch (e: Exception) {
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Replies whose processResult is not "SUCCESS" are dropped with no message.
     */
    protected override fun processIncomingData(volleyRequestResponseObject: VolleyRequestResponseObject) {
        if (volleyRequestResponseObject.processResult == "SUCCESS") {
            when (volleyRequestResponseObject.processNumber) {
                // Facility access level list
                1114 -> {
                    // The shared list is cleared before parsing, so a parse error leaves it partly
                    // filled. processAccessLevelList still runs and rebuilds the spinner from
                    // whatever was parsed.
                    val accessLevelListAppObj = (requireActivity().application as GlobalVariables).accessLevelList
                    accessLevelListAppObj.clear()
                    try {
                        val jsonArray = JSONArray(volleyRequestResponseObject.responseString)
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            accessLevelListAppObj.add(Converters.toMap(jsonObject))
                        }
                    } catch (e: Exception) {
                        Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                    }
                    processAccessLevelList()
                }
                // Menu list
                1117 -> try {
                    // Ticks come from listMenuName, so they hold when the mapping reply arrived
                    // first. When it arrives later, the 1116 branch applies them again.
                    listCoreMenuData!!.clear()
                    val jsonArray = JSONArray(volleyRequestResponseObject.responseString)
                    for (j in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(j)
                        val keyValueBoolData = KeyValueBoolData()
                        keyValueBoolData.key = jsonObject.getString("menucode")
                        keyValueBoolData.value = jsonObject.getString("menuname")
                        keyValueBoolData.isSelected = listMenuName.contains(jsonObject.getString("menuname"))
                        listCoreMenuData!!.add(keyValueBoolData)
                    }
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                }
                // Menu mapping list
                1116 -> {
                    listMenuName.clear()
                    try {
                        val jsonArray: JSONArray = JSONArray(volleyRequestResponseObject.responseString)
                        for (k in 0 until jsonArray.length()) {
                            val jsonObject: JSONObject = jsonArray.getJSONObject(k)
                            // Keeps only rows for the chosen code. The "menunames" value is
                            // comma-separated, so "A,B" adds two names, while the literal text
                            // "null" adds none.
                            if (jsonObject.get("accesslevelcode") == strAccessLevel) {
                                val menuName = jsonObject.getString("menunames")
                                if (menuName != "null") {
                                    val arrMn = menuName.split(",").toTypedArray()
                                    for (strName in arrMn) {
                                        listMenuName.add(strName)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                    }
                    // Sets every menu's tick by name, then pushes the list back into the spinner.
                    for (keyValueBoolData in listCoreMenuData!!) {
                        keyValueBoolData.isSelected = listMenuName.contains(keyValueBoolData.value.toString())
                    }
                    setItemsForSpinner()
                }
                // Map access level menu submission
                1118 -> {
                    try {
                        val objVolleyResponse = JSONObject(volleyRequestResponseObject.responseString)
                        val strResponseSubmit = objVolleyResponse.getString("errmsg")
                        Toast.makeText(context, strResponseSubmit, Toast.LENGTH_SHORT).show()
                        // errmsg is always shown. Only errflag "s" closes the screen through
                        // onBackPressed.
                        if (objVolleyResponse.get("errflag") == "s") {
                            requireActivity().onBackPressed()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Callback method to be invoked when an item in this view has been
     * selected. This callback is invoked only when the newly selected
     * position is different from the previously selected position or if
     * there was no selected item.
     *
     * Implementers can call getItemAtPosition(position) if they need to access the
     * data associated with the selected item.
     *
     * @param parent The AdapterView where the selection happened
     * @param view The view within the AdapterView that was clicked
     * @param position The position of the view in the adapter
     * @param id The row id of the item that is selected
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (parent.id) {
            R.id.spAccessLevel -> {
                strAccessLevel = null
                // Assumes the adapter's items are Map.Entry, whose key is the access level code.
                // The "Select" placeholder starts nothing.
                val entryAccessLevel = spAccessLevel.selectedItem as Map.Entry<String, String>
                strAccessLevel = entryAccessLevel.key
                if (strAccessLevel != "Select") {
                    // Both requests are sent together and may return in either order, which is why
                    // the 1116 and 1117 branches each apply ticks from listMenuName. fillFormData
                    // runs at once from cached data.
                    getMenuMappingList()
                    getMenuList()
                    fillFormData()
                }
            }
            R.id.spMenu -> {
                strList = ""
                // spMenu.selectedKeys gives the codes of the ticked menus.
                for (strKey in spMenu.selectedKeys) {
                    // Each key is followed by a comma, so keys 3 and 7 give "3,7,". Each
                    // selection event rebuilds strList from the ticked keys.
                    strList += "$strKey,"
                }
            }
        }
    }

    /**
     * Callback method to be invoked when the selection disappears from this
     * view. The selection can disappear for instance when touch is activated
     * or when the adapter becomes empty.
     *
     * @param parent The AdapterView that now contains no selected item.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSaveMap -> saveData("MAP")
            R.id.btnReset -> {
                // Position 0 is the "Select" placeholder, so selecting it starts no request.
                spAccessLevel.setSelection(0)
                spMenu.setSelection(0)
                etStartDate.setText("")
                etEndDate.setText("")
                strStartDate = ""
                strEndDate = ""
                strList = ""
                // Clear the menu selection and reload the Multi Search Spinner
                for (keyValueBoolData in listCoreMenuData!!) {
                    keyValueBoolData.isSelected = false
                }
                setItemsForSpinner()
            }
        }
    }

    private fun setItemsForSpinner() {
        // The -1 is passed through to the library unchanged. The callback only logs the entries
        // that are ticked.
        spMenu.setItems(listCoreMenuData, -1) { keyValueBoolDataList ->
            for (i in keyValueBoolDataList.indices) {
                if (keyValueBoolDataList[i].isSelected) {
                    Log.i(
                        "BaseFragment", i.toString() + " : " + keyValueBoolDataList[i].value + " : " + keyValueBoolDataList[i]
                        .isSelected
                    )
                }
            }
        }
        // Hides the search filter in the multi-select spinner.
        spMenu.setShowFilter(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the references to the adapter and its backing collections when the fragment is
        // destroyed.
        listCoreMenuData = null
        lhmAccessLevelAdapter = null
        accessLevelMap = null
    }

}
