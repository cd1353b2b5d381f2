/*
 * Lets a user enter new meter register readings for one facility in bulk, one list row per
 * register. When the host is connected, the view fetches interval types and parent units from the
 * server. Picking an interval type fills the current-instance spinner from the application's
 * cached facility intervals. Picking a current instance or a parent unit loads the register rows,
 * and edits reported by the adapter are collected until Save posts them all at once. Every server
 * reply comes back through processIncomingData, which tells requests apart by their processNumber
 * (1024, 1084, 1100, 1101).
 */
package com.peldafen.smartcommunity.energy
import com.peldafen.smartcommunity.BuildConfig

import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peldafen.searchablespinner.SearchableSpinner
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.RecyclerViewRegisterDataAdapter
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter

import org.json.JSONArray
import org.json.JSONObject

class RegisterDataEntryRecyclerFragment : BaseFragment(), AdapterView.OnItemSelectedListener {
    /**
     * Holds the title passed through newInstance; the default is replaced in onCreate whenever
     * arguments exist, even if the stored value is null.
     */
    private var mTitle: String? = "title_register_data_entry"

    private var spIntervalType: SearchableSpinner? = null
    private var spCurrentInstance: SearchableSpinner? = null
    private var spParentUnit: SearchableSpinner? = null
    private var etPreviousInstance: EditText? = null
    /**
     * Code-to-name pairs behind the interval type spinner; onDestroyView replaces the map so the
     * next adapter starts empty.
     */
    private var mapIntervalType: LinkedHashMap<String, String>? = LinkedHashMap()
    /**
     * Instance code-to-name pairs behind the current-instance spinner; insertion order decides
     * which entry counts as the previous instance.
     */
    private var mapCurrentInstance: LinkedHashMap<String, String>? = LinkedHashMap()
    /**
     * Unlike the other maps, this one is never replaced in onDestroyView; it is emptied and
     * refilled only when a 1101 response arrives.
     */
    private val mapParentUnit = LinkedHashMap<String, String>()
    private var adapterIntervalType: LinkedHashMapAdapter<String, String>? = null
    private var adapterCurrentInstance: LinkedHashMapAdapter<String, String>? = null
    private var adapterParentUnit: LinkedHashMapAdapter<String, String>? = null
    /**
     * The selection codes start as "" and stay "" until the matching spinner fires, which is what
     * getRegisterData tests before sending a request.
     */
    private var selectedPreviousInstanceCode: String? = ""
    private var selectedCurrentInstanceCode: String? = ""
    private var selectedInstanceTypeCode: String? = ""
    private var selectedParentUnitCode: String? = ""
    /**
     * Rows shown by the recycler adapter; the 1084 handler clears and refills this same list
     * object before notifying the adapter.
     */
    private var registerDataList: ArrayList<HashMap<String, Any>>? = ArrayList()

    private var adapterRegisterData: RecyclerViewRegisterDataAdapter? = null
    /**
     * Every change the adapter reports is appended, so a row edited twice appears twice and is
     * sent twice on save.
     */
    private var listChangedRegisterDataList: ArrayList<HashMap<String, Any>>? = ArrayList()
    private var rvRegisterData: RecyclerView? = null
    private var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the title stored by newInstance under ARG_PARAM1.
            mTitle = requireArguments().getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is cached, so setup runs once per view lifetime; onDestroyView clears
        // rootView so the next onCreateView inflates and wires everything again.
        if (rootView == null) {
            rootView =
                inflater.inflate(R.layout.fragment_register_data_entry_recycler, container, false)
            // The host must be a BaseActivity, or these casts throw. When it reports no
            // connection, the inflated layout is returned with no spinners, adapters, listeners or
            // data loading set up.
            if ((activity as BaseActivity).isConnected()) {
                val permitAll = StrictMode.ThreadPolicy.Builder().permitAll().build()
                StrictMode.setThreadPolicy(permitAll)
                requireActivity().window
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                // These identity codes are copied from the activity before any request is built,
                // because every URL below includes them.
                facilityCode = (activity as BaseActivity).facilityCode
                personCode = (activity as BaseActivity).personCode
                subscriberCode = (activity as BaseActivity).subscriberCode
                setHasOptionsMenu(true)
                (activity as BaseActivity).showBackButton(true)
                (activity as BaseActivity).supportActionBar!!
                    .setDisplayHomeAsUpEnabled(true)
                spIntervalType = rootView!!.findViewById(R.id.spIntervalType)
                adapterIntervalType = LinkedHashMapAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    mapIntervalType
                )
                spIntervalType!!.adapter = adapterIntervalType
                // All three spinners share this fragment as their listener; onItemSelected tells
                // them apart by the parent view id.
                spIntervalType!!.onItemSelectedListener = this
                spParentUnit = rootView!!.findViewById(R.id.spParentUnit)
                adapterParentUnit = LinkedHashMapAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    mapParentUnit
                )
                spParentUnit!!.adapter = adapterParentUnit
                spParentUnit!!.onItemSelectedListener = this
                spCurrentInstance = rootView!!.findViewById(R.id.spCurrentInstance)
                adapterCurrentInstance = LinkedHashMapAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    mapCurrentInstance
                )
                spCurrentInstance!!.adapter = adapterCurrentInstance
                spCurrentInstance!!.onItemSelectedListener = this
                etPreviousInstance = rootView!!.findViewById(R.id.etPreviousInstance)
                rvRegisterData = rootView!!.findViewById(R.id.rvRegisterData)
                adapterRegisterData = RecyclerViewRegisterDataAdapter(
                    R.layout.list_item_register_data_entry,
                    registerDataList
                )
                val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(requireActivity())
                rvRegisterData!!.layoutManager = mLayoutManager
                rvRegisterData!!.itemAnimator = DefaultItemAnimator()
                rvRegisterData!!.adapter = adapterRegisterData
                adapterRegisterData!!.setOnDataChangedListener(object :
                    RecyclerViewRegisterDataAdapter.OnDataChanged {
                    // Gets each edited row map from the adapter and keeps it for the next save.
                    override fun OnDataChanged(mpTemp: HashMap<String, Any>) {
                        listChangedRegisterDataList!!.add(mpTemp)
                    }

                    // Save is handled by the fragment's own button, so this callback does nothing.
                    override fun OnSaveClicked(strUnitName: String) {}
                })
                val button = rootView!!.findViewById<AppCompatButton>(R.id.btnSave)
                button.setOnClickListener {
                    saveAdapterData(
                        listChangedRegisterDataList
                    )
                }
                // Sends the interval-type and parent-unit requests; their replies are told apart
                // by processNumber, not by the order they arrive in.
                getData()
            }
        }
        return rootView
    }


    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
        spIntervalType = null
        spCurrentInstance = null
        // Fresh maps and lists are assigned here so that the adapters built in the next
        // onCreateView start from empty data.
        mapIntervalType = LinkedHashMap()
        mapCurrentInstance = LinkedHashMap()
        adapterIntervalType = null
        adapterCurrentInstance = null
        etPreviousInstance = null
        selectedPreviousInstanceCode = ""
        selectedCurrentInstanceCode = ""
        selectedInstanceTypeCode = ""
        selectedParentUnitCode = ""
        adapterRegisterData = null
        rvRegisterData = null
        listChangedRegisterDataList = ArrayList()
        registerDataList = ArrayList()
    }

    private fun getData() {
        getIntervalInUse()
        getParentList()
    }

    /**
     * Asks for the interval types in use at the facility; the reply is handled under process
     * number 1024.
     */
    private fun getIntervalInUse() {
        val strURL = ("${BuildConfig.SERVER_URL}facilityregister.do?action=GETINTERVALTYPEINUSELIST&facilitycode="
                + facilityCode)
        val requestResponseObject = VolleyRequestResponseObject()
        requestResponseObject.url = strURL
        requestResponseObject.processNumber = 1024
        val volleyTask = VolleyTask(requestResponseObject)
        volleyTask.asyncData
    }

    /**
     * Asks for the parent units visible to the logged-in person; the reply is handled under
     * process number 1101.
     */
    private fun getParentList() {
        val strURL = ("${BuildConfig.SERVER_URL}manageunit.do?action=GETPARENTUNITS&facilitycode=" + facilityCode
                + "&loginpersoncode=" + personCode)
        val requestResponseObject = VolleyRequestResponseObject()
        requestResponseObject.url = strURL
        requestResponseObject.processNumber = 1101
        val volleyTask = VolleyTask(requestResponseObject)
        volleyTask.asyncData
    }

    /**
     * Rebuilds the interval-type map from the application-wide facilityIntervalsList, using each
     * key as both code and display name, then refreshes the spinner.
     */
    private fun processIntervalTypeInUse() {
        mapIntervalType!!.clear()
        val facilityIntervalsList =
            (requireActivity().application as GlobalVariables).facilityIntervalsList
        for (key in facilityIntervalsList!!.keys) {
            mapIntervalType!![key] = key
        }
        adapterIntervalType!!.notifyDataSetChanged()
    }

    /**
     * Sends nothing until both a parent unit and an interval type are chosen. The earliest and
     * latest instance codes may still be "" at that point if no current instance has been picked
     * yet.
     */
    private fun getRegisterData() {
        if (selectedParentUnitCode != "" && selectedInstanceTypeCode != "") {
            var strURL = ("${BuildConfig.SERVER_URL}managemeterregister.do?action=GETMETERREGISTERLIST&facilitycode="
                    + facilityCode + "&loginpersoncode=" + personCode
                    + "&menuoption=MANAGEENERGY&intervaltypecode=" + selectedInstanceTypeCode
                    + "&earliestinstancecode=" + selectedPreviousInstanceCode
                    + "&latestinstancecode=" + selectedCurrentInstanceCode
                    + "&parentunittype=ALL&unittype=ALL&metertemplatecode=[]&registertypecode=[]")
            // The "SELECT" placeholder is mapped to all units. For example, code "SELECT" appends
            // "&parentunit=ALL", while a unit code "U7" appends "&parentunit=U7".
            strURL += if (selectedParentUnitCode != "SELECT" && selectedParentUnitCode != "") {
                "&parentunit=$selectedParentUnitCode"
            } else {
                "&parentunit=ALL"
            }
            val requestResponseObject = VolleyRequestResponseObject()
            requestResponseObject.url = strURL
            requestResponseObject.submitData = "{selectedunit: []}"
            requestResponseObject.processNumber = 1084
            val volleyTask = VolleyTask(requestResponseObject)
            volleyTask.asyncData
        }
    }

    /**
     * Routes each server reply by the processNumber set when its request was built. On failure or
     * a parse error, the 1024, 1084 and 1101 branches leave their lists cleared, or holding only
     * entries parsed before the error, and still refresh their adapters.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        var map: HashMap<String, Any>
        when (result.processNumber) {
            1024 -> {
                // Server results replace the interval types filled from the cached list.
                mapIntervalType!!.clear()
                if (result.processResult == "SUCCESS") {
                    try {
                        val response = result.responseString
                        val jArray = JSONArray(response)
                        for (i in 0 until jArray.length()) {
                            val obj = jArray.getJSONObject(i)
                            mapIntervalType!![obj.getString("intervaltypecode")] =
                                obj.getString("intervaltypename")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                adapterIntervalType!!.notifyDataSetChanged()
            }
            1084 -> {
                registerDataList!!.clear()
                if (result.processResult == "SUCCESS") {
                    try {
                        val response = result.responseString
                        val jArray = JSONArray(response)
                        for (i in 0 until jArray.length()) {
                            val obj = jArray.getJSONObject(i)
                            map = Converters.toMap(obj)
                            // Each row is stamped with the instance codes chosen when this reply
                            // was handled, because saveAdapterData reads currentinstancecode to
                            // build the reading key.
                            map["currentinstancecode"] = selectedCurrentInstanceCode!!
                            map["previousinstancecode"] = selectedPreviousInstanceCode!!
                            registerDataList!!.add(map)
                        }
                    } catch (e: Exception) {
                    }
                }
                adapterRegisterData!!.notifyDataSetChanged()
            }
            1100 -> {
                if (result.processResult == "SUCCESS") {
                    try {
                        val response = result.responseString
                        // The save reply is an object, not an array; only errflag "s" counts as
                        // success.
                        val obj = JSONObject(response!!)
                        if (obj.has("errflag")) {
                            if (obj.getString("errflag") == "s") {
                                // On success the pending edits are dropped and the rows are
                                // fetched again. Any other errflag keeps the edits, so a later
                                // Save sends them again.
                                listChangedRegisterDataList!!.clear()
                                getRegisterData()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The context is null once the fragment is detached, so the toast is shown
                        // only while it is attached.
                        context?.let {
                            Toast.makeText(it, "Readings could not be saved", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            1101 -> {
                mapParentUnit.clear()
                // Inserted first so the LinkedHashMap keeps the placeholder at spinner position 0,
                // ahead of the server units.
                mapParentUnit["SELECT"] = "Select"
                if (result.processResult == "SUCCESS") {
                    try {
                        val response = result.responseString
                        val jArray = JSONArray(response)
                        for (i in 0 until jArray.length()) {
                            val obj = jArray.getJSONObject(i)
                            map = Converters.toMap(obj)
                            mapParentUnit[map["unitcode"].toString()] =
                                map["unitname"].toString()
                        }
                    } catch (e: Exception) {
                    }
                }
                adapterParentUnit!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds the bulk update body by string concatenation, one object per changed row. The
     * reading's field name includes the row's current instance code: for currentinstancecode "I9"
     * the field is "registervalue_I9", and its value is the row's registernewvalue.
     */
    private fun saveAdapterData(arrayToBeSaved: ArrayList<HashMap<String, Any>>?) {
        val urlSpecification =
            ("${BuildConfig.SERVER_URL}managemeterregister.do?action=UPDATEBULKREADING&managereason=BulkReadingUpdate&facilitycode="
                    + facilityCode + "&loginpersoncode=" + personCode)
        var jsonString = ""
        for (each in arrayToBeSaved!!) {
            val registervalue = "registervalue_" + each["currentinstancecode"]
            jsonString += ("{" + "\"unitcode\":\"" + each["unitcode"] + "\","
                    + "\"meternumber\":\"" + each["meternumber"] + "\","
                    + "\"metertemplatecode\":\"" + each["metertemplatecode"] + "\","
                    + "\"registertypecode\":\"" + each["registertypecode"] + "\","
                    + "\"" + registervalue + "\":\"" + each["registernewvalue"] + "\","
                    + "\"curintervalinstancecode\":\"" + each["currentinstancecode"] + "\""
                    + "},")
        }
        val iLength = jsonString.length
        // Removes the trailing comma left by the loop. With no changes the string stays empty, and
        // the request still goes out with an empty readinginfo array.
        if (iLength > 1) {
            jsonString = jsonString.substring(0, iLength - 1)
        }
        val submitData = "{\"readinginfo\":[$jsonString]}"
        val requestResponseObject = VolleyRequestResponseObject()
        requestResponseObject.url = urlSpecification
        requestResponseObject.submitData = submitData
        requestResponseObject.processNumber = 1100
        val volleyTask = VolleyTask(requestResponseObject)
        volleyTask.asyncData
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        var entry: Map.Entry<String?, String?>? = null
        when (parent.id) {
            R.id.spIntervalType -> {
                // Only the current-instance choices are rebuilt here. The selected current and
                // previous codes keep their old values until a current instance is picked again.
                selectedInstanceTypeCode = adapterIntervalType!!.getItem(position).key
                val facilityIntervalsList =
                    (requireActivity().application as GlobalVariables).facilityIntervalsList
                val arrInstance =
                    facilityIntervalsList!![selectedInstanceTypeCode] as ArrayList<HashMap<String, Any?>>?
                var key: String
                var value: String
                mapCurrentInstance!!.clear()
                if (arrInstance != null) {
                    for (instance in arrInstance) {
                        key = instance["intervalinstancecode"].toString()
                        value = instance["intervalinstancename"].toString()
                        mapCurrentInstance!![key] = value
                    }
                }
                adapterCurrentInstance!!.notifyDataSetChanged()
            }
            R.id.spCurrentInstance -> {
                // The adapter order sets the pairing. For example, with entries [I9, I8], picking
                // position 0 makes I9 current and I8 previous.
                entry = adapterCurrentInstance!!.getItem(position)
                var value: String
                // The previous instance is the entry that follows the selected one
                if (entry != null) {
                    selectedCurrentInstanceCode = entry.key.toString()
                    entry = adapterCurrentInstance!!.getItem(position + 1)
                }
                // The previous code, its shown name and the row reload change only when the
                // following position yields a non-null entry.
                if (entry != null) {
                    selectedPreviousInstanceCode = entry.key.toString()
                    value = entry.value.toString()
                    etPreviousInstance!!.setText(value)
                    this.getRegisterData()
                }
            }
            R.id.spParentUnit -> {
                // A parent-unit choice, including the "SELECT" placeholder, triggers a reload, and
                // getRegisterData turns "SELECT" into all units.
                selectedParentUnitCode = adapterParentUnit!!.getItem(position).key
                getRegisterData()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    companion object {
        private const val ARG_PARAM1 = "param1"
        /**
         * Stores the title under ARG_PARAM1 so that it survives the fragment being recreated.
         */
        fun newInstance(param1: String?): RegisterDataEntryRecyclerFragment {
            val fragment = RegisterDataEntryRecyclerFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
