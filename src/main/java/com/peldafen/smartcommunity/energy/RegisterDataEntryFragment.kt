/*
 * Lets the user pick a facility interval and filters, loads meter register rows for each unit and
 * meter, and sends edited readings back in bulk. Each fetch sends a request tagged with a process
 * number, and processIncomingData switches on that number to refill the map or list behind the
 * matching adapter, then notifies the adapter. Choosing an interval type fills the
 * current-instance spinner from GlobalVariables. Choosing a current instance fills in the previous
 * one and loads the register rows, grouped by unit and meter. Edits collect per group until a save
 * succeeds, and then the list reloads.
 */
package com.peldafen.smartcommunity.energy
import com.peldafen.smartcommunity.BuildConfig

import android.app.Dialog
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ExpandableListView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton

import com.google.android.material.textfield.TextInputEditText
import com.peldafen.searchablespinner.SearchableSpinner
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.ExpandableListRegisterDataAdapter
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter

import fr.ganfra.materialspinner.MaterialSpinner

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as its own spinner and button listener, so onItemSelected and onClick switch on the view id
 * to tell the controls apart. It also implements ActivityFragmentObserver, so the activity can
 * call update to reload the data for a newly chosen unit.
 */
class RegisterDataEntryFragment : BaseFragment, AdapterView.OnItemSelectedListener, View.OnClickListener,
    ActivityFragmentObserver {
    private var mTitle: String? = "title_register_data_entry"
    /**
     * Spinner adapters built over the LinkedHashMaps below; the response handlers clear and refill
     * those same maps and never replace them.
     */
    private lateinit var adapterIntervalType: LinkedHashMapAdapter<String, String>
    private lateinit var adapterCurrentInstance: LinkedHashMapAdapter<String, String>
    /**
     * Drives the expandable list from mapUnitRegisterData, mapUnitDetailData and listParent, which
     * are passed in once in onCreateView.
     */
    private lateinit var adapterRegisterData: ExpandableListRegisterDataAdapter
    private lateinit var spIntervalType: SearchableSpinner
    private lateinit var etPreviousInstance: TextInputEditText
    /**
     * Interval instance code to display name for the chosen interval type; its order is the
     * spinner order, so the item after a position is the previous instance.
     */
    private var mapCurrentInstance: LinkedHashMap<String, String>? = null
    /**
     * Interval type code to name, in server order; iMonthlyIndex indexes into this order.
     */
    private var mapIntervalType: LinkedHashMap<String, String>? = null
    private lateinit var spCurrentInstance: SearchableSpinner

    /*Filter Variables*/
    private lateinit var adapterUnit: LinkedHashMapAdapter<String, String>
    private lateinit var adapterParentUnit: LinkedHashMapAdapter<String, String>
    private lateinit var adapterRegisterType: LinkedHashMapAdapter<String, String>
    private var mapUnit: LinkedHashMap<String, String>? = null
    private var mapParentUnit: LinkedHashMap<String, String>? = null
    /**
     * Register type code to name; when the server returns any types, "ALL" comes first.
     */
    private var mapRegisterType: LinkedHashMap<String, String>? = null
    /**
     * Cached so the layout and listeners are built only once per fragment instance.
     */
    private var rootView: View? = null
    /**
     * Instance codes and filter values that getRegisterData reads when it builds its request;
     * "SELECT" or "" for the parent means no parent filter.
     */
    private var selectedPreviousInstanceCode = ""
    private var selectedCurrentInstanceCode = ""
    private var selectedInstanceTypeCode = ""
    private var selectedParentUnitCode: String? = ""
    private var selectedParentUnitName = ""
    /**
     * Null means no single unit is chosen, and getRegisterData then filters by parent unit
     * instead.
     */
    private var selectedUnitCode: String? = ""
    private var selectedUnitName = ""
    private var selectedRegisterTypeCode = ""
    /**
     * Register rows grouped under "unitname-meternumber" titles, as shown in the list; refilled on
     * every 1084 response.
     */
    private var mapUnitRegisterData = HashMap<String, ArrayList<HashMap<String, Any>>>()
    /**
     * Edited rows not yet saved, keyed by the same group titles; the adapter's onDataChanged
     * callback appends to it.
     */
    private var mapChangedUnitRegisterData = HashMap<String, ArrayList<HashMap<String, Any>>>()
    /**
     * First row received for each group title, which the adapter uses as the group's detail.
     */
    private var mapUnitDetailData = HashMap<String, HashMap<String, Any>>()
    /**
     * Group titles in the order their first row arrived; this order fixes the group positions.
     */
    private var listParent = ArrayList<String>()
    /**
     * Group keys included in the save in flight; they are removed from mapChangedUnitRegisterData
     * only after the server answers with errflag "s".
     */
    private val listUnitToRemove = ArrayList<String>()
    private lateinit var expRegisterData: ExpandableListView
    /**
     * Last group the user expanded, so it can be expanded again after a reload.
     */
    private var iExpandedGroupPosition = 0
    /**
     * Position of the MONTHLY interval type in mapIntervalType, or -1 until one is found.
     */
    private var iMonthlyIndex = -1
    /**
     * Holds the parent unit and unit filter spinners; it is created in onCreateView before any
     * click can reach the filter button.
     */
    private lateinit var dialogFilter: Dialog

    constructor() : super() {
        // Required empty public constructor
        mTitle = "title_register_data_entry"
    }


    /**
     * Reads the optional title argument that newInstance stores under ARG_PARAM1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mTitle = arguments?.getString(ARG_PARAM1)
        }
    }

    /**
     * Builds the views only on the first call and only when the activity reports a connection. On
     * every call it takes the selected unit from GlobalVariables and reissues the four initial
     * requests.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.fragment_register_data_entry, container, false)
            // BaseActivity supplies the facility, person and subscriber codes that every request
            // URL below uses.
            val activity = activity as BaseActivity?
            if (activity!!.isConnected) {
                val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
                StrictMode.setThreadPolicy(policy)
                requireActivity().window
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                requireActivity().window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                )
                /*Initialize Variables*/
                setFacilityCode(activity.getFacilityCode())
                setPersonCode(activity.getPersonCode())
                setSubscriberCode(activity.getSubscriberCode())
                setHasOptionsMenu(true)
                activity.showBackButton(true)
                activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                // The title string is looked up by resource name at run time and then set on the
                // activity.
                val idTitle = requireContext().resources.getIdentifier(
                    "title_register_data_entry",
                    "string",
                    requireActivity().packageName
                )
                requireActivity().setTitle(idTitle)
                // Each spinner gets a new empty map and an adapter over it; the maps fill in
                // later, when the responses arrive.
                mapIntervalType = LinkedHashMap()
                spIntervalType = rootView!!.findViewById(R.id.spIntervalType)
                adapterIntervalType = LinkedHashMapAdapter(
                    context, android.R.layout.simple_spinner_dropdown_item, mapIntervalType
                )
                spIntervalType.setAdapter(adapterIntervalType)
                spIntervalType.setOnItemSelectedListener(this)
                mapCurrentInstance = LinkedHashMap()
                spCurrentInstance = rootView!!.findViewById(R.id.spCurrentInstance)
                adapterCurrentInstance = LinkedHashMapAdapter(
                    context, android.R.layout.simple_spinner_dropdown_item, mapCurrentInstance
                )
                spCurrentInstance.setAdapter(adapterCurrentInstance)
                spCurrentInstance.setOnItemSelectedListener(this)
                etPreviousInstance = rootView!!.findViewById(R.id.etPreviousInstance)
                expRegisterData = rootView!!.findViewById(R.id.expRegisterData)
                // The adapter gets the three shared collections; the 1084 handler refills them in
                // place, so they must stay the same instances.
                adapterRegisterData = ExpandableListRegisterDataAdapter(
                    requireContext(), mapUnitRegisterData, mapUnitDetailData, listParent
                )
                expRegisterData.setAdapter(adapterRegisterData)
                adapterRegisterData.setOnDataChangedListener(object :
                    ExpandableListRegisterDataAdapter.DataExchange {
                    // Groups each edited row under "unitname-meternumber", for example unit "B2"
                    // and meter "7731" give "B2-7731", matching the group titles built in the 1084
                    // handler.
                    override fun onDataChanged(map: HashMap<String, Any>) {
                        val strUnitName = map["unitname"].toString() + "-" +
                                map["meternumber"].toString()
                        var arrayList = ArrayList<HashMap<String, Any>>()
                        if (mapChangedUnitRegisterData.containsKey(strUnitName)) {
                            arrayList = mapChangedUnitRegisterData[strUnitName]!!
                        }
                        arrayList.add(map)
                        mapChangedUnitRegisterData[strUnitName] = arrayList
                    }

                    // Saves only the named group's pending edits; a group with no edits sends
                    // nothing. The key is queued so a successful answer clears it.
                    override fun onSaveClicked(strUnitName: String) {
                        if (mapChangedUnitRegisterData.containsKey(strUnitName)) {
                            listUnitToRemove.add(strUnitName)
                            saveAdapterData(mapChangedUnitRegisterData[strUnitName]!!)
                        }
                    }

                    // Remembered so the 1084 handler can expand the same group again after the
                    // list is rebuilt.
                    override fun onGroupExpanded(iExpandedGroup: Int) {
                        iExpandedGroupPosition = iExpandedGroup
                    }
                })
                // Saves every group's pending edits in one request and queues all their keys for
                // removal; with no edits, saveAdapterData only shows a toast.
                val cpButton = rootView!!.findViewById<AppCompatButton>(R.id.btnSave)
                cpButton.setOnClickListener(View.OnClickListener {
                    val listUnitRegisterData = ArrayList<HashMap<String, Any>>()
                    for (strUnitName in mapChangedUnitRegisterData.keys) {
                        listUnitRegisterData.addAll(mapChangedUnitRegisterData[strUnitName]!!)
                        listUnitToRemove.add(strUnitName)
                    }
                    saveAdapterData(listUnitRegisterData)
                })
                /*Filter Variables*/
                val cpAppCompatImageButton =
                    rootView!!.findViewById<AppCompatImageButton>(R.id.ibFilter)
                // The dialog is only read when the button is clicked, which is after dialogFilter
                // is assigned a few lines below.
                cpAppCompatImageButton.setOnClickListener(View.OnClickListener {
                    dialogFilter.show()
                })
                /*Filter Variables*/
                dialogFilter = Dialog(requireContext())
                dialogFilter.setContentView(R.layout.content_reading_meter_filter)
                dialogFilter.setTitle(R.string.title_upload_file)
                dialogFilter.setCanceledOnTouchOutside(true)
                dialogFilter.setCancelable(true)
                /*Initialize Filter Dialog*/
                mapParentUnit = LinkedHashMap()
                // The parent unit and unit spinners live in the dialog's layout, so they are found
                // through the dialog and not through rootView.
                val spParentUnit =
                    dialogFilter.findViewById<MaterialSpinner>(R.id.spParentUnit)
                adapterParentUnit = LinkedHashMapAdapter(
                    requireContext(), android.R.layout.simple_spinner_dropdown_item,
                    mapParentUnit
                )
                spParentUnit.setAdapter(adapterParentUnit)
                spParentUnit.setOnItemSelectedListener(this)


                /*Filter Dialog*/
                mapUnit = LinkedHashMap()
                val spUnit = dialogFilter.findViewById<MaterialSpinner>(R.id.spUnit)
                adapterUnit = LinkedHashMapAdapter(
                    requireContext(), android.R.layout.simple_spinner_dropdown_item, mapUnit
                )
                spUnit.setAdapter(adapterUnit)
                spUnit.setOnItemSelectedListener(this)
                mapRegisterType = LinkedHashMap()
                // The register type spinner is in the fragment's own layout, not in the dialog,
                // and a change to it reloads the data at once.
                val spRegisterType =
                    rootView!!.findViewById<SearchableSpinner>(R.id.spRegisterType)
                adapterRegisterType = LinkedHashMapAdapter(
                    requireContext(), android.R.layout.simple_spinner_dropdown_item,
                    mapRegisterType
                )
                spRegisterType.setAdapter(adapterRegisterType)
                spRegisterType.onItemSelectedListener = this


                /*Filter Dialog*/
                val btnFilterSearch = dialogFilter.findViewById<AppCompatButton>(R.id.btnSearch)
                btnFilterSearch.setOnClickListener(this)
                val btnFilterCancel = dialogFilter.findViewById<AppCompatButton>(R.id.btnCancel)
                btnFilterCancel.setOnClickListener(this)
                // Cancelling the dialog, whether by Search, Cancel or a touch outside, moves the
                // spinners back to their first item and clears the filter codes. Search has
                // already built its request before this runs.
                dialogFilter.setOnCancelListener {
                    spParentUnit.setSelection(0)
                    spUnit.setSelection(0)
                    spRegisterType.setSelection(0)
                    selectedRegisterTypeCode = ""
                    selectedUnitCode = ""
                    selectedParentUnitName = ""
                    selectedParentUnitCode = ""
                }
                // Starts every run with no instance, interval or parent filter chosen.
                selectedPreviousInstanceCode = ""
                selectedCurrentInstanceCode = ""
                selectedInstanceTypeCode = ""
                selectedParentUnitCode = ""
                selectedParentUnitName = ""
                selectedUnitCode = ""
            }
        }
        // Runs on every view creation, even when the cached view is reused, so a unit chosen
        // elsewhere in the app is picked up.
        val globalVariables = (requireActivity().application as GlobalVariables?)!!
        selectedUnitCode = globalVariables.selectedUnitCode
        getInitialData()
        return rootView
    }

    /**
     * Drops the cached view and the spinner maps once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        rootView = null
        mapIntervalType = null
        mapCurrentInstance = null
        selectedParentUnitCode = null
    }

    /**
     * Sends four independent requests; each answer fills only its own map, so the order they
     * arrive in does not matter.
     */
    private fun getInitialData() {
        getIntervalInUse()
        getParentList()
        getRegisterTypeList()
        getChildUnitList()
    }

    /**
     * Asks for the interval types in use; the answer is handled under 1024 and preselects MONTHLY.
     */
    private fun getIntervalInUse() {
        var vrroProcessRequestData = VolleyRequestResponseObject()
        vrroProcessRequestData.setUrl("${BuildConfig.SERVER_URL}" + "facilityregister.do?action=GETINTERVALTYPEINUSELIST" +
                        "&facilitycode=" + facilityCode)
        vrroProcessRequestData.processNumber = 1024
        val processTask = VolleyTask(vrroProcessRequestData)
        processTask.getAsyncData()
    }

    /**
     * Fills the parent unit filter through the 1101 handler.
     */
    private fun getParentList() {
        val vrroProcessRequestData = VolleyRequestResponseObject()
        vrroProcessRequestData
            .setUrl("${BuildConfig.SERVER_URL}" + "manageunit.do?action=GETPARENTUNITS" +
                        "&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode
            )
        vrroProcessRequestData.processNumber = 1101
        VolleyTask(vrroProcessRequestData).getAsyncData()
    }

    /**
     * Fills the register type spinner through the 1107 handler.
     */
    private fun getRegisterTypeList() {
        val vrroProcessRequestData = VolleyRequestResponseObject()
        vrroProcessRequestData
            .setUrl("${BuildConfig.SERVER_URL}" + "facilityregister.do?action=GETREGISTERTYPELIST" +
                        "&facilitycode=" + facilityCode
            )
        vrroProcessRequestData.processNumber = 1107
        VolleyTask(vrroProcessRequestData).getAsyncData()
    }

    /**
     * With no parent chosen it loads every unit (1008). Otherwise it asks for the chosen parent's
     * unit tree (1108).
     */
    private fun getChildUnitList() {
        if (selectedParentUnitCode!!.isEmpty()
                || selectedParentUnitCode == "SELECT" || selectedParentUnitCode == ""
        ) {
            getAllUnits()
            return
        }
        // Builds a one-item JSON array from the chosen parent, for example code "P1" and name
        // "Block A" give [{"unitcode":"P1","unitname":"Block A"}].
        val strParentUnitList = "[{\"unitcode\":\"" + selectedParentUnitCode + "\",\"unitname\":\"" + selectedParentUnitName + "\"}]"
        val vrroProcessRequestData = VolleyRequestResponseObject()
        vrroProcessRequestData.setUrl("${BuildConfig.SERVER_URL}" + "facilityregister.do?action=GETPARENTCHILDUNITTREELIST" +
                        "&facilitycode=" + facilityCode
                        + "&parentunitlist=" + strParentUnitList
            )
        vrroProcessRequestData.processNumber = 1108
        val processTask = VolleyTask(vrroProcessRequestData)
        processTask.getAsyncData()
    }

    /**
     * Loads the flat unit list for the facility; the answer is handled under 1008.
     */
    private fun getAllUnits() {
        val vrroProcessRequestData = VolleyRequestResponseObject()
        vrroProcessRequestData
            .setUrl("${BuildConfig.SERVER_URL}" + "manageunit.do?action=MANAGEALLUNITS" +
                        "&facilitycode=" + facilityCode
            )
        vrroProcessRequestData.processNumber = 1008
        val processTask = VolleyTask(vrroProcessRequestData)
        processTask.getAsyncData()
    }

    /**
     * Nothing is fetched until an interval type is chosen. The previous and current instance codes
     * bound the range of readings asked for.
     */
    private fun getRegisterData() {
        if (selectedInstanceTypeCode == "") {
            return
        }
        val vrroProcessRequestData = VolleyRequestResponseObject()
        var strMeterRegisterList = ""
        var strUrl = "${BuildConfig.SERVER_URL}managemeterregister.do?action=GETMETERREGISTERLIST" +
                "&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode + "&menuoption=MANAGEENERGY" +
                "&intervaltypecode=" + selectedInstanceTypeCode + "&earliestinstancecode=" + selectedPreviousInstanceCode +
                "&latestinstancecode=" + selectedCurrentInstanceCode +
                "&parentunittype=ALL&unittype=ALL&metertemplatecode=[]"
        // A null unit code filters by parent unit and sends an empty selectedunit list. Otherwise
        // the chosen unit goes in the posted body and the parent filter is ALL.
        if (selectedUnitCode == null) {
            if (selectedParentUnitCode == "SELECT" || selectedParentUnitCode == "") {
                strUrl = "$strUrl&parentunit=ALL"
            } else {
                strUrl = "$strUrl&parentunit=$selectedParentUnitCode"
            }
            strMeterRegisterList = "{selectedunit: []}"
        } else {
            strMeterRegisterList = "{\"selectedunit\": [{\"unitcode\":\"" + selectedUnitCode + "\",\"unitname\":\"" + selectedUnitName + "\"}]}"
            strUrl = "$strUrl&parentunit=ALL"
        }
        // An empty or "ALL" register type sends an empty list. Otherwise the type is sent as a
        // URL-encoded JSON array, for example "KWH" gives [{%22registertypecode%22:%22KWH%22}].
        strUrl = if (selectedRegisterTypeCode.isEmpty() || selectedRegisterTypeCode == "ALL") {
            "$strUrl&registertypecode=[]"
        } else {
            "$strUrl&registertypecode=[{%22registertypecode%22:%22$selectedRegisterTypeCode%22}]"
        }
        vrroProcessRequestData.url = strUrl
        // The unit selection goes in the request body, not in the URL.
        vrroProcessRequestData.submitData = strMeterRegisterList
        vrroProcessRequestData.processNumber = 1084
        val processTask = VolleyTask(vrroProcessRequestData)
        processTask.getAsyncData()
    }


    /**
     * Dispatches each answer by the process number its request was sent with. Most branches clear
     * their target first, so a failed or unparsable answer leaves an empty list. A parse error
     * keeps whatever was added before the error.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        when (result.processNumber) {
            // Flat unit list from getAllUnits: unitcode maps to unitname.
            1008 -> {
                mapUnit!!.clear()
                if (result.processResult == "SUCCESS") {
                    try {
                        val jResJSONObject = JSONArray(result.responseString)
                        for (iCntr in 0 until jResJSONObject.length()) {
                            val jsoUnitJSONObject = jResJSONObject.getJSONObject(iCntr)
                            val strUnitCode = jsoUnitJSONObject.getString("unitcode")
                            val strUnitName = jsoUnitJSONObject.getString("unitname")
                            mapUnit!![strUnitCode] = strUnitName
                        }
                    } catch (e: Exception) {
                    }
                }
                adapterUnit.notifyDataSetChanged()
            }
            // Interval types in server order; the index of MONTHLY is kept so it can be selected
            // after the refresh.
            1024 -> {
                mapIntervalType!!.clear()
                if (result.processResult == "SUCCESS") {
                    try {
                        val jResJSONObject = JSONArray(result.responseString)
                        for (iCntr in 0 until jResJSONObject.length()) {
                            val jsoInstanceTypeJSONObject = jResJSONObject.getJSONObject(iCntr)
                            val strInstanceTypeCode = jsoInstanceTypeJSONObject
                                .getString("intervaltypecode")
                            if (strInstanceTypeCode == "MONTHLY") {
                                iMonthlyIndex = iCntr
                            }
                            val strInstanceTypeName = jsoInstanceTypeJSONObject
                                .getString("intervaltypename")
                            mapIntervalType!![strInstanceTypeCode] = strInstanceTypeName
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                adapterIntervalType.notifyDataSetChanged()
                // Selecting an interval type runs onItemSelected, which fills the current-instance
                // spinner for that type.
                spIntervalType.setSelection(iMonthlyIndex)
            }
            // Parent units, keyed by unitcode and shown by unitname.
            1101 -> {
                mapParentUnit!!.clear()
                if (result.processResult == "SUCCESS") {
                    try {
                        val jResJSONObject = JSONArray(result.responseString)
                        for (iCntr in 0 until jResJSONObject.length()) {
                            val jParentUnit = jResJSONObject.getJSONObject(iCntr)
                            val map: Map<String, Any> = Converters.toMap(jParentUnit)
                            mapParentUnit!![map["unitcode"].toString()] = map["unitname"].toString()
                        }
                    } catch (e: Exception) {
                    }
                }
                adapterParentUnit.notifyDataSetChanged()
            }
            // Register types, with an "All" entry placed first only when the server returns at
            // least one type.
            1107 -> {
                mapRegisterType!!.clear()
                if (result.processResult == "SUCCESS") {
                    try {
                        val jResJSONObject = JSONArray(result.responseString)
                        if (jResJSONObject.length() > 0) {
                            mapRegisterType!!["ALL"] = "All"
                        }
                        for (iCntr in 0 until jResJSONObject.length()) {
                            val jsoIntervalInstanceJSONObject = jResJSONObject.getJSONObject(iCntr)
                            val strInstanceTypeCode = jsoIntervalInstanceJSONObject
                                .getString("registertypecode")
                            val strInstanceTypeName = jsoIntervalInstanceJSONObject
                                .getString("registertypename")
                            mapRegisterType!![strInstanceTypeCode] = strInstanceTypeName
                        }
                    } catch (e: Exception) {
                    }
                }
                adapterRegisterType.notifyDataSetChanged()
            }
            // Flattens the unit tree to three levels: top units, their children and the children's
            // children. Each node's id maps to its text, for example {"id":"U1","text":"Block
            // A","children":[{"id":"U2","text":"Flat 1"}]} gives U1 and U2.
            1108 -> {
                mapUnit!!.clear()
                if (result.processResult == "SUCCESS") {
                    try {
                        val jResJSONObject = JSONArray(result.responseString)
                        for (iCntr in 0 until jResJSONObject.length()) {
                            val jsoUnitJSONObject: JSONObject = jResJSONObject.getJSONObject(iCntr)
                            mapUnit!![jsoUnitJSONObject.getString("id")] = jsoUnitJSONObject
                                .getString("text")
                            if (jsoUnitJSONObject.has("children")) {
                                val jsaChildrenJSONArray = jsoUnitJSONObject
                                    .getJSONArray("children")
                                for (iChildCntr in 0 until jsaChildrenJSONArray.length()) {
                                    val jsoChildJSONObject =
                                        jsaChildrenJSONArray.getJSONObject(iChildCntr)
                                    mapUnit!![jsoChildJSONObject.getString("id")] = jsoChildJSONObject
                                        .getString("text")
                                    if (jsoChildJSONObject.has("children")) {
                                        val jsaChildrenChildJSONArray = jsoChildJSONObject
                                            .getJSONArray("children")
                                        for (iChildrenChildCntr in 0
                                        until jsaChildrenChildJSONArray.length()) {
                                            val jsoChildrenChildJSONObject =
                                                jsaChildrenChildJSONArray
                                                    .getJSONObject(iChildrenChildCntr)
                                            mapUnit!![jsoChildrenChildJSONObject.getString("id")] =
                                                jsoChildrenChildJSONObject.getString("text")
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                adapterUnit.notifyDataSetChanged()
            }
            // Answer to a bulk save. Only errflag "s" clears the saved groups' pending edits and
            // reloads the rows. Any other answer leaves both the edits and the queued keys in
            // place.
            1100 -> if (result.processResult == "SUCCESS") {
                try {
                    val jsoResponseJSONObject = JSONObject(result.responseString)
                    if (jsoResponseJSONObject.has("errflag")) {
                        val strStatus = jsoResponseJSONObject.getString("errflag")
                        if (strStatus == "s") {
                            //Successful. So, remove all the changes
                            for (strUnitCode in listUnitToRemove) {
                                mapChangedUnitRegisterData.remove(strUnitCode)
                            }
                            listUnitToRemove.clear()
                            getRegisterData()
                        }
                    }
                } catch (e: Exception) {
                }
            }
            // Rebuilds the list's shared collections in place. Each row is stamped with the
            // current and previous instance codes, which saveAdapterData later reads. Rows with
            // the same "unitname-meternumber" share a group, so rows A-1, A-1, B-2 give listParent
            // [A-1, B-2] with two rows under A-1.
            1084 -> {
                mapUnitRegisterData.clear()
                mapUnitDetailData.clear()
                listParent.clear()
                if (result.processResult == "SUCCESS") {
                    try {
                        val jResJSONObject = JSONArray(result.responseString)
                        for (iCntr in 0 until jResJSONObject.length()) {
                            val jsoRegisterDataJSONObject = jResJSONObject.getJSONObject(iCntr)
                            val map = Converters.toMap(jsoRegisterDataJSONObject)
                            map["currentinstancecode"] = selectedCurrentInstanceCode
                            map["previousinstancecode"] = selectedPreviousInstanceCode
                            val strTitle = map["unitname"].toString() + "-" + map["meternumber"].toString()
                            var arrayList = ArrayList<HashMap<String, Any>>()
                            if (mapUnitRegisterData.containsKey(strTitle)) {
                                arrayList = mapUnitRegisterData[strTitle]!!
                            } else {
                                mapUnitDetailData[strTitle] = map
                                listParent.add(strTitle)
                            }
                            arrayList.add(map)
                            mapUnitRegisterData[strTitle] = arrayList
                        }
                    } catch (e: Exception) {
                    }
                }
                adapterRegisterData.notifyDataSetChanged()
                // Expands the remembered group again, but only when the rebuilt list has at least
                // one group.
                if (listParent.size > 0) {
                    expRegisterData.expandGroup(iExpandedGroupPosition)
                }
            }
        }
    }

    /**
     * Builds the bulk reading JSON by joining strings, one object per row. The value key carries
     * the instance code, for example currentinstancecode "I5" and registernewvalue "120" give
     * "registervalue_I5":"120".
     */
    private fun saveAdapterData(arrayToBeSaved: ArrayList<HashMap<String, Any>>) {
        var strMeterReadingList = ""
        for (map in arrayToBeSaved) {
            strMeterReadingList = strMeterReadingList + "{\"unitcode\":\"" +
                    map["unitcode"] + "\",\"meternumber\":\"" + map["meternumber"] + "\",\"metertemplatecode\":\"" +
                    map["metertemplatecode"] + "\",\"registertypecode\":\"" + map["registertypecode"] +
                    "\",\"registervalue_" + map["currentinstancecode"] + "\":\"" + map["registernewvalue"] +
                    "\",\"curintervalinstancecode\":\"" + map["currentinstancecode"] + "\","
            // A row's own actualdatetime is sent as-is when it has one.
            if (map.containsKey("actualdatetime")) {
                strMeterReadingList = strMeterReadingList + "\"actualreadingtime\":\"" + map["actualdatetime"] + "\"},"
            } else {
                try {
                    val currentDateTime = Date()
                    // A row without its own reading time is sent with the device's current time,
                    // in the US locale and the default time zone.
                    strMeterReadingList = strMeterReadingList + "\"actualreadingtime\":\"" + SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
                        .format(currentDateTime) + "\"},"
                } catch (e: Exception) {
                }
            }
        }
        // Drops the trailing comma left by the last object before wrapping the rows as
        // {"readinginfo":[...]}; the answer is handled under 1100.
        if (arrayToBeSaved.size > 0) {
            strMeterReadingList = strMeterReadingList.substring(0, strMeterReadingList.length - 1)
            strMeterReadingList = "{\"readinginfo\":[$strMeterReadingList]}"
            val vrroProcessRequestData = VolleyRequestResponseObject()
            vrroProcessRequestData.setUrl("${BuildConfig.SERVER_URL}" + "managemeterregister.do?action=UPDATEBULKREADING" +
                        "&managereason=BulkReadingUpdate" +
                        "&facilitycode=" + facilityCode +
                        "&loginpersoncode=" + personCode
                )
            vrroProcessRequestData.submitData = strMeterReadingList
            vrroProcessRequestData.processNumber = 1100
            val processTask = VolleyTask(vrroProcessRequestData)
            processTask.getAsyncData()
        } else {
            Toast.makeText(context, "Nothing to save!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Called by every spinner that has this fragment as its listener; the view id picks the
     * branch.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        when (parent.getId()) {
            // The item after the chosen one becomes the previous instance, for example picking
            // position 0 of [I3, I2, I1] gives current I3 and previous I2. With no item after it,
            // nothing is reloaded.
            R.id.spCurrentInstance -> {
                var mapCurrentInstance = adapterCurrentInstance.getItem(position)
                if (mapCurrentInstance != null) {
                    selectedCurrentInstanceCode = mapCurrentInstance.key
                    mapCurrentInstance = adapterCurrentInstance.getItem(position + 1)
                    if (mapCurrentInstance != null) {
                        selectedPreviousInstanceCode = mapCurrentInstance.key
                        etPreviousInstance.setText(mapCurrentInstance.value)
                        getRegisterData()
                    }
                }
            }
            // A new parent reloads the unit filter list: the tree of that parent, or all units
            // when none is chosen.
            R.id.spParentUnit -> {
                selectedParentUnitCode = ""
                if (position > -1) {
                    selectedParentUnitCode = adapterParentUnit.getItem(position)!!.key
                    selectedParentUnitName = adapterParentUnit.getItem(position)!!.value
                }
                getChildUnitList()
            }
            // Only records the unit; the rows reload when Search is pressed.
            R.id.spUnit -> {
                selectedUnitCode = ""
                selectedUnitName = ""
                if (position > -1) {
                    selectedUnitCode = adapterUnit.getItem(position)!!.key
                    selectedUnitName = adapterUnit.getItem(position)!!.value
                }
            }
            // Reloads the rows at once with the new register type.
            R.id.spRegisterType -> {
                selectedRegisterTypeCode = ""
                if (position > -1) {
                    selectedRegisterTypeCode = adapterRegisterType.getItem(position)!!.key
                }
                getRegisterData()
            }
            // Fills the current-instance spinner from the intervals that GlobalVariables holds for
            // the chosen type. The rows load when a current instance is then selected.
            R.id.spIntervalType -> {
                selectedInstanceTypeCode = adapterIntervalType.getItem(position).key
                val intervalList = (requireActivity()
                            .application as GlobalVariables).facilityIntervalsList!![selectedInstanceTypeCode]
                mapCurrentInstance!!.clear()
                for (map in intervalList!!) {
                    val strInstanceCode = map["intervalinstancecode"].toString()
                    val strInstanceName = map["intervalinstancename"].toString()
                    mapCurrentInstance!![strInstanceCode] = strInstanceName
                }
                adapterCurrentInstance.notifyDataSetChanged()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Search fetches with the current filter values first and only then cancels the dialog, whose
     * cancel listener clears those values.
     */
    override fun onClick(view: View) {
        when (view.getId()) {
            R.id.btnSearch -> {
                getRegisterData()
                dialogFilter.cancel()
            }
            R.id.btnCancel -> dialogFilter.cancel()
        }
    }

    /**
     * Registers with MainActivity only while started, so update calls stop after onStop.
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
     * Takes the unit from GlobalVariables and clears the parent filter, so getRegisterData filters
     * by that unit alone.
     */
    override fun update(strUnitCode: String) {
        val globalVariables = (requireActivity().application as GlobalVariables?)!!
        selectedUnitCode = globalVariables.selectedUnitCode
        selectedParentUnitName = ""
        selectedParentUnitCode = ""
        getRegisterData()
    }

    companion object {
        // the fragment initialization parameter
        private const val ARG_PARAM1 = "param1"
        /**
         * The title passed here is read back in onCreate through ARG_PARAM1.
         */
        fun newInstance(param1: String?): RegisterDataEntryFragment {
            val fragment = RegisterDataEntryFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
