/*
 * Shows a filterable list of units for the logged-in person's facility, narrowed by three
 * cascading spinners: usage type, then unit type, then unit. Each spinner selection clears the
 * levels below it, stores its code and queues a network request. Replies come back through
 * processIncomingData, which dispatches on the process number: 1068 is usage types, 1067 unit
 * types, 1078 unit choices and 1088 list rows. Each reply fills the map or list behind the next
 * level. The current filter codes are shared state: unit and row requests carry them as a
 * comma-joined tag, and replies whose tag no longer matches are dropped. The page mode from the
 * arguments decides which spinners show and which usage type is preselected, and row taps open
 * detail, map or dialer screens.
 */
package com.peldafen.smartcommunity.units
import com.peldafen.smartcommunity.BuildConfig

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldafen.searchablespinner.SearchableSpinner
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.RecyclerViewUnitAdapter
import com.peldafen.smartcommunity.network.NewVolleyTask
import com.peldafen.smartcommunity.network.ResponseHandler
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter
import org.json.JSONArray

/**
 * Acts as its own click, spinner-selection and network-response listener, so every callback routes
 * through the methods below.
 */
class UnitListFragment : BaseFragment(), View.OnClickListener, OnItemSelectedListener, ResponseHandler {
    private var rootView: View? = null
    private lateinit var spUnitUsageType: SearchableSpinner
    private lateinit var spUnitType: SearchableSpinner
    private lateinit var spUnits: SearchableSpinner
    /**
     * Current filter codes. They feed every unit request URL and the tag that processIncomingData
     * compares against, so a null appears as the text null in that tag.
     */
    private var sUnitUsageTypeCode: String? = null
    private var sUnitTypeCode: String? = null
    private var sUnitCode: String? = null
    private lateinit var callDialog: Dialog
    private lateinit var recyclerViewUnitAdapter: RecyclerViewUnitAdapter
    /**
     * Rows for the recycler view. It is cleared and refilled in place, and each change is followed
     * by notifyDataSetChanged on its adapter.
     */
    private val unitList = ArrayList<HashMap<String, Any>>()
    /**
     * Code-to-name maps behind the three spinners. LinkedHashMap keeps insertion order, so the
     * Select and All entries that are put in first stay at position 0.
     */
    private val mapUnitUsageType = LinkedHashMap<String, String>()
    private lateinit var lhmUnitUsageTypeAdapter: LinkedHashMapAdapter<String, String>
    private val mapUnitType = LinkedHashMap<String, String>()
    private lateinit var lhmUnitTypeAdapter: LinkedHashMapAdapter<String, String>
    private val mapAllUnit = LinkedHashMap<String, String>()
    private lateinit var lhmUnitsAdapter: LinkedHashMapAdapter<String, String>
    /**
     * Page mode read from the arguments; it is null when none is given. Null is handled like any
     * non-ALL mode when hiding spinners, gets the default title, and preselects usage-type
     * position 0.
     */
    private var pageUnitType: manageUnitType? = null
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // The inflated view is kept across back-stack returns. Only the first pass made while
        // connected wires views and reads arguments. Later passes just reload the list with the
        // filters already chosen, and pageUnitType keeps its first value.
        if (rootView == null || !::mSwipeRefreshLayout.isInitialized) {
            rootView = inflater.inflate(R.layout.fragment_unit_list, container, false)

            val v: View = rootView!!
            // Nothing below runs when offline, so mSwipeRefreshLayout stays uninitialized and the
            // next onCreateView inflates the layout again.
            if ((requireActivity() as BaseActivity).isConnected) {
                val policy: StrictMode.ThreadPolicy = StrictMode.ThreadPolicy.Builder().permitAll().build()
                StrictMode.setThreadPolicy(policy)
                requireActivity().window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                setHasOptionsMenu(true)
                (requireActivity() as BaseActivity).showBackButton(true)
                (requireActivity() as BaseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

                requireActivity().setTitle(R.string.title_unit_list)

                // Stores the login person and facility codes used in every request URL; a missing
                // key becomes the text null through toString.
                val user: HashMap<String, String> = session.userDetails
                this.setPersonCode(user["LOGINPERSON_CODE"].toString())
                this.setFacilityCode(user["FACILITY_CODE"].toString())

                val btnAdd: AppCompatButton = v.findViewById(R.id.btnAddUnit)
                btnAdd.setOnClickListener(this)

                spUnitUsageType = v.findViewById(R.id.spUnitUsageType)
                spUnitUsageType.setTitle("Select Usage Type")
                lhmUnitUsageTypeAdapter = LinkedHashMapAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, mapUnitUsageType)
                spUnitUsageType.setAdapter(lhmUnitUsageTypeAdapter)
                spUnitUsageType.setOnItemSelectedListener(this)

                spUnitType = v.findViewById(R.id.spUnitType)
                spUnitType.setTitle("Select Unit Type")
                lhmUnitTypeAdapter = LinkedHashMapAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, mapUnitType)
                spUnitType.setAdapter(lhmUnitTypeAdapter)
                spUnitType.setOnItemSelectedListener(this)

                spUnits = v.findViewById(R.id.spUnits)
                spUnits.setTitle("Select Unit")
                lhmUnitsAdapter = LinkedHashMapAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, mapAllUnit)
                spUnits.setAdapter(lhmUnitsAdapter)
                spUnits.setOnItemSelectedListener(this)

                val lstUnits: RecyclerView = v.findViewById(R.id.lstUnit)
                recyclerViewUnitAdapter = RecyclerViewUnitAdapter(R.layout.list_item_unit, unitList)

                val mLayoutManager = LinearLayoutManager(requireActivity())
                lstUnits.layoutManager = mLayoutManager
                lstUnits.itemAnimator = DefaultItemAnimator()
                lstUnits.adapter = recyclerViewUnitAdapter

                // Row callbacks from the adapter. Details and map open new fragments, while
                // dialling uses ACTION_DIAL, which only opens the dialer with the number and needs
                // no call permission.
                recyclerViewUnitAdapter.setOnDataExchange(object : RecyclerViewUnitAdapter.DataExchange {
                    override fun replaceWithDetails(mapDetails: HashMap<String, Any>) {
                        moveToDetailsPage(mapDetails)
                    }

                    override fun replaceWithGoogleMap(mapDetails: HashMap<String, Any>) {
                        moveToMapPage(mapDetails)
                    }

                    override fun dialNumber(strPhoneNumber: String) {
                        val callIntent = Intent(Intent.ACTION_DIAL)
                        callIntent.data = Uri.parse("tel:$strPhoneNumber")
                        requireContext().startActivity(callIntent)
                    }
                })

                callDialog = Dialog(requireContext())
                callDialog.setCanceledOnTouchOutside(true)
                callDialog.setCancelable(true)

                btnAdd.setOnClickListener(this)

                mSwipeRefreshLayout = v.findViewById(R.id.swipeContainer)
                // Pull to refresh reloads only the list rows, using the filters already chosen;
                // the 1088 reply switches the indicator off again.
                mSwipeRefreshLayout.setOnRefreshListener {
                    getUnitData()
                    mSwipeRefreshLayout.isRefreshing = true
                }
                // Configure the refreshing colors
                mSwipeRefreshLayout.setColorSchemeResources(
                        android.R.color.holo_blue_bright,
                        android.R.color.holo_green_light,
                        android.R.color.holo_orange_light,
                        android.R.color.holo_red_light)


                // pageview inside pageparammap is matched ignoring case. Any other value or a
                // missing key leaves pageUnitType unchanged, which is null on a first visit.
                val bundle: Bundle? = arguments
                if (bundle != null) {
                    if (bundle.containsKey("pageparammap")) {
                        val mapPage = bundle.getSerializable("pageparammap") as HashMap<String, String>
                        if (mapPage.containsKey("pageview")) {
                            val value = mapPage["pageview"].toString()
                            if (value.equals("connection", ignoreCase = true)) pageUnitType = manageUnitType.CONNECTION else if (value.equals("RESIDENTIAL", ignoreCase = true)) pageUnitType = manageUnitType.RESIDENTIAL else if (value.equals("ALL", ignoreCase = true)) pageUnitType = manageUnitType.ALL
                        }
                    }
                }
                showHideSpinners()

                // Starts the cascade: usage types come from the application cache or from the
                // server, and each later request follows from a spinner selection.
                getData()
            }
        } else {
            // Returning from the back stack reuses the view and reloads only the rows for the
            // current filters.
            getUnitData()
        }
        // The title is set on every pass and overrides the earlier setTitle, so the page mode
        // decides the final title.
        when (pageUnitType) {
            manageUnitType.CONNECTION -> requireActivity().setTitle(R.string.title_manage_connection_units)
            manageUnitType.RESIDENTIAL -> requireActivity().setTitle(R.string.title_manage_residential_units)
            else -> requireActivity().setTitle(R.string.title_manage_units)
        }

        return rootView
    }

    /**
     * Only ALL mode lets the user choose usage type and unit type. Other modes, null included,
     * hide both spinners and shrink their layout params to 0 by 0, because INVISIBLE alone still
     * keeps their space in the layout. Only the unit spinner stays usable.
     */
    private fun showHideSpinners() {
        if (pageUnitType == manageUnitType.ALL) {
            spUnitUsageType.visibility = View.VISIBLE
            spUnitType.visibility = View.VISIBLE
        } else {
            spUnitUsageType.visibility = View.INVISIBLE
            spUnitType.visibility = View.INVISIBLE
            var lp: ViewGroup.LayoutParams = spUnitUsageType.layoutParams
            lp.height = 0
            lp.width = 0
            spUnitUsageType.layoutParams = lp

            lp = spUnitType.layoutParams
            lp.height = 0
            lp.width = 0
            spUnitType.layoutParams = lp
        }
    }

    /**
     * Usage types are cached in the application object, so a request is sent only while that list
     * is empty. Either way, processUnitUsageType fills the spinner.
     */
    private fun getData() {
        val arrUsageType = (requireActivity().application as GlobalVariables).facilityUnitUsageTypeList
        if (arrUsageType.size <= 0) getUnitUsageTypes() else processUnitUsageType()
    }


    /**
     * The reply arrives as process 1068 and refills the application-wide cache.
     */
    private fun getUnitUsageTypes() {
        var url: String = "${BuildConfig.SERVER_URL}manageunit.do?action=GETUNITUSAGETYPES"
        url += "&loginpersoncode=" + personCode
        url += "&facilitycode=" + facilityCode
        val request: VolleyRequestResponseObject = VolleyRequestResponseObject()
        request.setUrl(url)
        request.setProcessNumber(1068)
        NewVolleyTask.queueRequest(request, this, 0, "BaseFragment")
    }

    /**
     * Asks for the unit types of the chosen usage type; the 1067 reply fills spUnitType.
     */
    private fun getUnitTypes() {
        var url: String = "${BuildConfig.SERVER_URL}manageunit.do?action=GETUNITTYPES"
        url += "&loginpersoncode=" + personCode
        url += "&facilitycode=" + facilityCode
        url += "&unitusagetype=$sUnitUsageTypeCode"
        val request: VolleyRequestResponseObject = VolleyRequestResponseObject()
        request.setUrl(url)
        request.setProcessNumber(1067)
        NewVolleyTask.queueRequest(request, this, 0, "BaseFragment")
    }


    /**
     * Builds the same URL as getUnitData but tags the request 1078, so its reply fills the unit
     * spinner instead of the list. Select and All are placeholder entries and are left out of the
     * query. The filter tag, for example CONNECTION,Select,null, lets stale replies be dropped.
     */
    private fun getUnits() {
        var url: String = "${BuildConfig.SERVER_URL}manageunit.do?action=MANAGEALLUNITS"
        url += "&loginpersoncode=" + personCode
        url += "&facilitycode=" + facilityCode
        url += "&unitusagetype=$sUnitUsageTypeCode"
        if (sUnitTypeCode != null && sUnitTypeCode != "Select") {
            url += "&unittype=$sUnitTypeCode"
        }
        if (sUnitCode != null && sUnitCode != "All") {
            url += "&targetunitcode=$sUnitCode"
        }

        val request = VolleyRequestResponseObject()
        request.setUrl(url)
        request.setProcessNumber(1078)
        request.setSomethingExtra("$sUnitUsageTypeCode,$sUnitTypeCode,$sUnitCode")
        NewVolleyTask.queueRequest(request, this, 0, "BaseFragment")
    }


    /**
     * Loads the list rows under process 1088. With sUnitCode at All or null, the query covers
     * every unit of the chosen types; otherwise targetunitcode narrows it to one unit.
     */
    private fun getUnitData() {
        var url: String = "${BuildConfig.SERVER_URL}manageunit.do?action=MANAGEALLUNITS"
        url += "&loginpersoncode=" + personCode
        url += "&facilitycode=" + facilityCode
        url += "&unitusagetype=$sUnitUsageTypeCode"
        if (sUnitTypeCode != null && sUnitTypeCode != "Select") {
            url += "&unittype=$sUnitTypeCode"
        }
        if (sUnitCode != null && sUnitCode != "All") {
            url += "&targetunitcode=$sUnitCode"
        }

        val request: VolleyRequestResponseObject = VolleyRequestResponseObject()
        request.setUrl(url)
        request.setProcessNumber(1088)
        request.setSomethingExtra("$sUnitUsageTypeCode,$sUnitTypeCode,$sUnitCode")
        NewVolleyTask.queueRequest(request, this, 0, "BaseFragment")
    }

    /**
     * Opens the detail screen for a row, passing the row map and page mode. Adding it to the back
     * stack means Back returns here and takes the view-reuse path in onCreateView.
     */
    private fun moveToDetailsPage(unitsListMap: HashMap<String, Any>) {
        val newUnitFragment = NewUnitFragment()

        val bundle = Bundle()
        bundle.putSerializable("unitmap", unitsListMap)
        bundle.putSerializable("page", pageUnitType)
        newUnitFragment.arguments = bundle
        requireActivity().supportFragmentManager.beginTransaction().replace(R.id.fragDashBottom, newUnitFragment).addToBackStack("NewUnitFragment").commit()
    }


    private fun moveToMapPage(unitsListMap: HashMap<String, Any>) {
        // The map opens when at least one of latitude, longitude, addressline1 or addressline2 is
        // present and non-empty. toString turns a null value into the text null, so that text is
        // rejected too. For example, latitude null with addressline1 set still opens the map.
        if ((unitsListMap.containsKey("latitude") && unitsListMap["latitude"].toString() != "null" && unitsListMap["latitude"].toString() != "")
                || (unitsListMap.containsKey("longitude") && unitsListMap["longitude"].toString() != "null" && unitsListMap["longitude"].toString() != "")
                || (unitsListMap.containsKey("addressline1") && unitsListMap["addressline1"].toString() != "" && unitsListMap["addressline1"].toString() != "null")
                || (unitsListMap.containsKey("addressline2") && unitsListMap["addressline2"].toString() != "" && unitsListMap["addressline2"].toString() != "null")
        ) {
            val mapFragment = MapFragment()

            val bundle = Bundle()
            bundle.putSerializable("unitmap", unitsListMap)
            mapFragment.arguments = bundle
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.fragDashBottom, mapFragment).addToBackStack("MapFragment").commit()
        } else {
            // With no usable location data, an information dialog is shown instead.
            val alertInformationDialogBuilder = AlertDialog.Builder(requireContext(), R.style.alertDialog)
            alertInformationDialogBuilder.setCancelable(true)
            alertInformationDialogBuilder.setTitle("Information")
            alertInformationDialogBuilder.setMessage("Latitude,Longitude address is not specific location")
            alertInformationDialogBuilder.setInverseBackgroundForced(true)
            alertInformationDialogBuilder.setPositiveButton("Ok"
            ) { dialog, _ -> dialog.dismiss() }

            val hintAlertDialog = alertInformationDialogBuilder.create()
            hintAlertDialog.show()
        }
    }

    /**
     * Rebuilds the usage-type map in order from the application cache and picks the preselected
     * position: the CONNECTION code in CONNECTION mode, HBTBL in RESIDENTIAL mode, otherwise 0. If
     * a code matches more than once, the last match wins; for codes A, CONNECTION, B in CONNECTION
     * mode, the position is 1. The cascade continues from onItemSelected once the spinner reports
     * this selection.
     */
    private fun processUnitUsageType() {
        mapUnitUsageType.clear()
        val unitUsageTypes = (requireActivity().application as GlobalVariables).facilityUnitUsageTypeList
        var position = 0
        var count = 0
        for (facilityUnitUsageTypeMap in unitUsageTypes) {
            val name = facilityUnitUsageTypeMap["unitusagetypename"].toString()
            val code = facilityUnitUsageTypeMap["unitusagetypecode"].toString()
            mapUnitUsageType[code] = name
            val bPosition = if (pageUnitType == manageUnitType.CONNECTION) code == "CONNECTION" else pageUnitType == manageUnitType.RESIDENTIAL && code == "HBTBL"
            if (bPosition) position = count
            count++
        }
        lhmUnitUsageTypeAdapter.notifyDataSetChanged()
        spUnitUsageType.setSelection(position, true)
    }

    /**
     * Places the call directly with ACTION_CALL, but only if CALL_PHONE is already granted;
     * without the permission nothing happens.
     */
    fun makeCallToNumber(contactNumber: String) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            val callIntent = Intent(Intent.ACTION_CALL)
            callIntent.data = Uri.parse(String.format("tel:%s", contactNumber))
            startActivity(callIntent)
        }
    }


    /**
     * Results whose process result is not SUCCESS change nothing.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        if (result.getProcessResult() == "SUCCESS") {
            val iProcessNumber: Int = result.getProcessNumber()
            when (iProcessNumber) {
                1088 -> {
                    // The indicator is stopped before the staleness check, so even a dropped reply
                    // ends the refresh animation.
                    mSwipeRefreshLayout.isRefreshing = false
                    // A response for filters that are no longer current is ignored.
                    if (result.somethingExtra != "$sUnitUsageTypeCode,$sUnitTypeCode,$sUnitCode") return
                    // The list is cleared before parsing, so a malformed reply leaves only the
                    // rows parsed before the error, or none.
                    unitList.clear()
                    val units: JSONArray
                    try {
                        units = JSONArray(result.getResponseString())
                        for (i in 0 until units.length()) {
                            val jsonPropDetails = units.getJSONObject(i)
                            unitList.add(Converters.toMap(jsonPropDetails))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    recyclerViewUnitAdapter.notifyDataSetChanged()
                }
                1068 -> {
                    // Refills the shared application cache that getData checks, so later visits
                    // skip this request.
                    val arrUsageType = (requireActivity().application as GlobalVariables).facilityUnitUsageTypeList
                    arrUsageType.clear()
                    val unitUsageTypes: JSONArray
                    try {
                        unitUsageTypes = JSONArray(result.getResponseString())
                        for (i in 0 until unitUsageTypes.length()) {
                            arrUsageType.add(Converters.toMap(unitUsageTypes.getJSONObject(i)))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    processUnitUsageType()
                }
                1067 -> {
                    // Select goes in first as the placeholder at position 0. The map is not
                    // cleared here; clearSpinners emptied it when the usage type changed.
                    mapUnitType["Select"] = "Select Unit Type"
                    try {
                        val units: JSONArray = JSONArray(result.getResponseString())
                        for (i in 0 until units.length()) {
                            val jsonPropDetails = units.getJSONObject(i)
                            val key = jsonPropDetails.getString("unittypecode")
                            val value = jsonPropDetails.getString("unittypename")

                            mapUnitType[key] = value
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    lhmUnitTypeAdapter.notifyDataSetChanged()
                    // In the hidden-spinner modes, the placeholder at position 0 is selected in
                    // code. When that reaches onItemSelected, sUnitTypeCode becomes Select, which
                    // getUnits leaves out of its query. In ALL mode the user picks the unit type.
                    if (pageUnitType != manageUnitType.ALL) spUnitType.setSelection(0)
                }
                1078 -> {
                    // Same staleness check as for 1088, applied to replies to getUnits.
                    if (result.somethingExtra != "$sUnitUsageTypeCode,$sUnitTypeCode,$sUnitCode") return
                    // All is the first unit entry, and getUnitData treats it as no unit filter.
                    mapAllUnit["All"] = "All"
                    val units: JSONArray
                    try {
                        units = JSONArray(result.getResponseString())
                        for (i in 0 until units.length()) {
                            val jsonPropDetails = units.getJSONObject(i)
                            val key = jsonPropDetails.getString("unitcode")
                            val value = jsonPropDetails.getString("unitname")
                            mapAllUnit[key] = value
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    lhmUnitsAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Add opens NewUnitFragment with only the page mode and no unitmap, unlike the detail path
     * from a row.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnAddUnit -> {
                val newUnitFragment = NewUnitFragment()

                val bundle = Bundle()
                bundle.putSerializable("page", pageUnitType)
                newUnitFragment.arguments = bundle
                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.fragDashBottom, newUnitFragment).addToBackStack("NewUnitFragment").commit()
            }
            R.id.etPhone ->               callDialog.show()
        }
    }

    /**
     * Each level first clears everything below it, then stores its code and requests the next
     * level, so data from an older choice never mixes with the new one.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (parent.id) {
            R.id.spUnitUsageType -> {
                clearSpinners("unitusagetype")
                val selectedUnitUsageTypeMap = spUnitUsageType.selectedItem as Map.Entry<String,String>
                sUnitUsageTypeCode = selectedUnitUsageTypeMap.key
                getUnitTypes()
            }
            R.id.spUnitType -> {
                clearSpinners("unittype")
                val selectedUnitTypeMap = spUnitType.selectedItem as Map.Entry<String,String>
                sUnitTypeCode = selectedUnitTypeMap.key
                // Resetting the unit code keeps a stale targetunitcode out of the getUnits query
                // and its tag.
                sUnitCode = null
                getUnits()
            }
            R.id.spUnits -> {
                clearSpinners("unit")
                val selectedUnitTypeMap = spUnits.selectedItem as Map.Entry<String,String>
                sUnitCode = selectedUnitTypeMap.key
                unitList.clear()
                getUnitData()
            }
        }
    }

    /**
     * With nothing selected, the filters keep their last values.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Each level clears only what depends on it: a new usage type empties unit types, units and
     * rows; a new unit type empties units and rows; a new unit empties just the rows.
     */
    private fun clearSpinners(strSpinner: String) {
        when (strSpinner) {
            "unitusagetype" -> {
                mapUnitType.clear()
                lhmUnitTypeAdapter.notifyDataSetChanged()
                mapAllUnit.clear()
                lhmUnitsAdapter.notifyDataSetChanged()
                unitList.clear()
                recyclerViewUnitAdapter.notifyDataSetChanged()
            }
            "unittype" -> {
                mapAllUnit.clear()
                lhmUnitsAdapter.notifyDataSetChanged()
                unitList.clear()
                recyclerViewUnitAdapter.notifyDataSetChanged()
            }
            "unit" -> {
                unitList.clear()
                recyclerViewUnitAdapter.notifyDataSetChanged()
            }
        }
    }


}
