/*
 * Shows the occupants of a facility's units: a searchable spinner lists the units, and a
 * horizontal, page-snapping list shows one unit per page. Loading runs in stages through queued
 * network requests whose answers all arrive in processIncomingData and are told apart by request
 * code. The unit list fills the spinner, the spinner's choice loads unit details, and each page
 * asks through the adapter callback for its consumer and resident rows. The stages share three
 * fields, mutated in place and read by the adapters, and each stage finds units by the code the
 * previous stage stored.
 */
package com.peldafen.smartcommunity.units
import com.peldafen.smartcommunity.BuildConfig

import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.peldafen.searchablespinner.SearchableSpinner
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.RecyclerViewUnitOccupantAdapter
import com.peldafen.smartcommunity.network.NewVolleyTask
import com.peldafen.smartcommunity.network.ResponseHandler
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.DotsIndicatorDecoration
import com.peldafen.utilitylibrary.LinkedHashMapAdapter

import org.json.JSONArray

class OccupantListFragment : BaseFragment(), AdapterView.OnItemSelectedListener, View.OnClickListener, ResponseHandler {
    /**
     * Spinner model from unit code to unit name, kept in insertion order so the ALL entry added
     * first stays at position 0.
     */
    private val unitData = LinkedHashMap<String, String>()
    /**
     * Unit codes in page order; a page position from the adapter is turned into a unit code
     * through this list.
     */
    private val allUnitList = ArrayList<String>()
    /**
     * Per-unit detail maps keyed by unit code; each holds the server fields plus
     * ownertenantresidentarray (the categories shown) and ownertenantresidentdetailsmap (category
     * name to its list of rows).
     */
    private val allUnitOwnerTenantMap = HashMap<String, HashMap<String, Any?>>()
    /**
     * Key of the spinner entry last chosen; it also tags each unit-details request so that answers
     * for an older choice can be told apart.
     */
    private var selectedUnitCode : String?=null
    private lateinit var spUnit : SearchableSpinner
    private lateinit var lhmUnitAdapter : LinkedHashMapAdapter<String,String>
    private lateinit var recyclerViewUnitOccupantAdapter: RecyclerViewUnitOccupantAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_occupant_list, container, false)

        // Everything below, including the first request, runs only when the activity reports a
        // connection; otherwise the bare layout is returned and no request is queued.
        if ((requireActivity() as BaseActivity).isConnected) {
            // Lifts StrictMode's thread checks for the main thread by permitting every operation.
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)

            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val userDetails = session.userDetails
            // personCode and facilityCode are inherited fields read by every request URL below, so
            // they must be set before getData runs.
            personCode = userDetails["LOGINPERSON_CODE"].toString()
            facilityCode = userDetails["FACILITY_CODE"].toString()

            setHasOptionsMenu(true);
            (requireActivity() as BaseActivity).showBackButton(true)
            (requireActivity() as BaseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_occupant_list)

            spUnit = rootView.findViewById(R.id.spUnit)
            // The adapter wraps unitData itself, so the unit response only has to refill the map
            // and notify.
            lhmUnitAdapter = LinkedHashMapAdapter(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item, unitData)
            spUnit.adapter = lhmUnitAdapter
            spUnit.onItemSelectedListener = this

            val lvOccupant = rootView.findViewById<RecyclerView>(R.id.lstUnitOccupant)
            // The adapter gets the same list and map objects the responses mutate, which is why
            // each response branch edits them in place and calls notifyDataSetChanged instead of
            // passing new data.
            recyclerViewUnitOccupantAdapter= RecyclerViewUnitOccupantAdapter(requireContext(), R.layout.list_item_occupant, allUnitList, allUnitOwnerTenantMap)
            val layoutManager = LinearLayoutManager(requireActivity())
            layoutManager.orientation = RecyclerView.HORIZONTAL
            lvOccupant.layoutManager= layoutManager
            lvOccupant.itemAnimator = DefaultItemAnimator()
            val radius = resources.getDimensionPixelSize(R.dimen.radius)
            val dotsHeight = resources.getDimensionPixelSize(R.dimen.dots_height)
            val color = ContextCompat.getColor(requireContext(), R.color.header_row_background_color)
            lvOccupant.addItemDecoration(DotsIndicatorDecoration(radius, radius * 4, dotsHeight, color, color))


            // With the horizontal layout, the snap helper settles on one unit per page and the
            // dots decoration marks pages in the header color.
            PagerSnapHelper().attachToRecyclerView(lvOccupant)

            lvOccupant.adapter = recyclerViewUnitOccupantAdapter
            // The adapter calls back with a page position when it needs a unit's occupants;
            // positions index allUnitList.
            recyclerViewUnitOccupantAdapter.setOnDataExchange(object : RecyclerViewUnitOccupantAdapter.DataExchange {
                override fun getOwnTenantData(iPosition: Int) {
                    getOwnerTenantData(iPosition)
                }
            })

            // Starts the chain: units fill the spinner, the spinner choice loads unit details, and
            // pages then load their occupants.
            getData()
        }

        return rootView
    }


    private fun getData(){
        getUnits()
    }

    private fun getUnits() {
        // SC_GET_UNIT has no query yet, so the first parameter starts with ?; the answer comes
        // back under REQUESTCODE_GET_UNIT.
        var getURL = SC_GET_UNIT
        getURL += "?" + "action=MANAGEALLUNITS"
        getURL += "&" + "loginpersoncode=" + personCode
        getURL += "&" + "facilitycode=" + facilityCode
        getURL += "&" + "unitusagetype=HBTBL"

        val volleyRequestResponseObject  = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = getURL
        volleyRequestResponseObject.processNumber = REQUESTCODE_GET_UNIT
        NewVolleyTask.queueRequest(volleyRequestResponseObject,this, 0, "BaseFragment")
    }

    /**
     * Needs a valid position and a detail map for that unit; a missing entry makes the cast throw,
     * and nothing here catches it. An empty owner list is taken as not loaded yet, since only the
     * consumer answer fills it. A unit with no Owner category gives null, which never equals 0, so
     * nothing is fetched for it. A unit whose consumer answer holds no owner rows is fetched again
     * on every call.
     */
    private fun getOwnerTenantData(targetUnitPosition: Int){
        val unitCode = allUnitList.get(targetUnitPosition)
        val objUnitOwnerTenantResidentDetails: HashMap<String, Any?>? = allUnitOwnerTenantMap[unitCode]
        val ownerTenantResidentDetailsMap = objUnitOwnerTenantResidentDetails?.get("ownertenantresidentdetailsmap") as HashMap<String, Any?>
        val ownerList = if(ownerTenantResidentDetailsMap.containsKey(OWNER_ID)) ownerTenantResidentDetailsMap.get(OWNER_ID) as ArrayList<Any?> else null
        //If Owner Data does not exists
        if(ownerList?.size==0){
            // The two requests may answer in either order; the consumer answer fills Owner and
            // Tenant, the resident answer fills Resident. Residents are requested even when the
            // unit has no Resident category, and that answer is then dropped.
            getConsumerData(targetUnitPosition) //Get MDM Consumer data
            getResidentData(targetUnitPosition)        //Get Resident Data
        }
    }

    /**
     * SC_GET_CONSUMER_INFO already carries a query, so parameters join with &; the unit code rides
     * along as the extra so the answer can find its unit.
     */
    private fun getConsumerData(targetUnitPosition: Int) {
        val unitCode = allUnitList.get(targetUnitPosition)
        val getURL = SC_GET_CONSUMER_INFO +
                "&facilitycode=" + facilityCode +
                "&targetunitcode=" + unitCode +
                "&consumerstatus=CURRENT"

        val volleyRequestResponseObject  = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = getURL
        volleyRequestResponseObject.processNumber = REQUESTCODE_GET_CONSUMER_DATA
        volleyRequestResponseObject.setSomethingExtra(unitCode)
        NewVolleyTask.queueRequest(volleyRequestResponseObject,this, 0, "BaseFragment")
    }

    private fun getResidentData(targetUnitPosition: Int) {
        val unitCode = allUnitList.get(targetUnitPosition)
        val getURL       =  SC_GET_RESIDENT +
                "&facilitycode=" + facilityCode +
                "&loginpersoncode=" + personCode +
                "&targetunitcode=" + unitCode

        val volleyRequestResponseObject  = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = getURL
        volleyRequestResponseObject.processNumber = REQUESTCODE_GET_RESIDENT
        volleyRequestResponseObject.setSomethingExtra(unitCode)
        NewVolleyTask.queueRequest(volleyRequestResponseObject,this, 0, "BaseFragment")
    }

    /**
     * For ALL no targetunitcode is sent, so every unit of the facility comes back; otherwise only
     * the chosen unit does. The current choice is stored as the extra for the staleness check in
     * processIncomingData.
     */
    private fun getAllUnits() {
        var getURL = SC_GET_UNIT
        getURL += "?" + "action=MANAGEALLUNITS"
        getURL += "&" + "facilitycode=" + facilityCode
        getURL += "&" + "unitusagetype=HBTBL"
        getURL += if (selectedUnitCode != ALL) "&" + "targetunitcode=" + selectedUnitCode else ""

        val volleyRequestResponseObject  = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = getURL
        volleyRequestResponseObject.processNumber = REQUESTCODE_GET_ALL_UNITS
        volleyRequestResponseObject.setSomethingExtra(selectedUnitCode.toString())
        NewVolleyTask.queueRequest(volleyRequestResponseObject,this, 0, "BaseFragment")
    }

    /**
     * Single entry point for every queued answer. Each branch ends by notifying its adapter even
     * when parsing failed, so the views redraw from whatever state was left.
     */
    override fun processIncomingData(volleyRequestResponseObject: VolleyRequestResponseObject) {
        when(volleyRequestResponseObject.processNumber) {
            REQUESTCODE_GET_UNIT -> {
                // Cleared first, so a failed parse leaves the spinner empty rather than stale.
                unitData.clear()
                try {
                    val unitArray = JSONArray(volleyRequestResponseObject.responseString)
                    // ALL is added only when at least one unit comes back, and insertion order
                    // puts it at position 0; two units A and B give ALL, A, B.
                    if(unitArray.length()>0)
                        unitData[ALL] = "All"
                    for (i in 0 until unitArray.length()) {
                        val unitObject = unitArray.getJSONObject(i)
                        val unitCode = unitObject.getString("unitcode")
                        val unitName = unitObject.getString("unitname")
                        unitData[unitCode] = unitName
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                lhmUnitAdapter.notifyDataSetChanged()
                // Position 0 is ALL whenever any unit came back.
                spUnit.setSelection(0)
            }

            REQUESTCODE_GET_ALL_UNITS -> {
                // A response for a selection that is no longer current is ignored.
                if (volleyRequestResponseObject.somethingExtra != selectedUnitCode.toString()) return
                // The unit list and map are rebuilt from scratch, so occupant rows loaded earlier
                // are lost and pages fetch them again.
                allUnitList.clear()
                allUnitOwnerTenantMap.clear()
                try {
                    val allUnitArray = JSONArray(volleyRequestResponseObject.responseString)
                    for (i in 0 until allUnitArray.length()) {
                        val allUnitObject = allUnitArray.getJSONObject(i)
                        // Server fields go into a mutable map so the two derived keys can be added
                        // alongside them.
                        val unitDetailsMap: HashMap<String, Any?> = HashMap(Converters.toMap(allUnitObject))
                        val unitOccupantStatus = allUnitObject.getString("unitstatus")
                        val ownerTenantResidentArray = ArrayList<String>()
                        val ownerTenantResidentDetailsMap = HashMap<String, Any?>()

                        // unitstatus decides which categories a page shows and which empty lists
                        // wait for rows. Owner-Resident gives Owner and Resident; Tenant-Resident
                        // gives Owner, Tenant and Resident; Vacant gives Owner and Tenant. Any
                        // other status gives none, so getOwnerTenantData never fetches for that
                        // unit.
                        when(unitOccupantStatus){

                            "Owner-Resident" -> {
                                ownerTenantResidentArray.add(OWNER_ID)
                                ownerTenantResidentArray.add(RESIDENT_ID)

                                val ownerList = ArrayList<Any?>()
                                val residentList  = ArrayList<Any?>()
                                ownerTenantResidentDetailsMap[OWNER_ID]=ownerList
                                ownerTenantResidentDetailsMap[RESIDENT_ID]=residentList
                            }

                            "Tenant-Resident" -> {
                                ownerTenantResidentArray.add(OWNER_ID)
                                ownerTenantResidentArray.add(TENANT_ID)
                                ownerTenantResidentArray.add(RESIDENT_ID)

                                val ownerList = ArrayList<Any?>()
                                val tenantList  = ArrayList<Any?>()
                                val residentList  = ArrayList<Any?>()

                                ownerTenantResidentDetailsMap[OWNER_ID]=ownerList
                                ownerTenantResidentDetailsMap[TENANT_ID]=tenantList
                                ownerTenantResidentDetailsMap[RESIDENT_ID]=residentList
                            }

                            "Vacant" ->{
                                ownerTenantResidentArray.add(OWNER_ID)
                                ownerTenantResidentArray.add(TENANT_ID)

                                val ownerList = ArrayList<Any?>()
                                val tenantList  = ArrayList<Any?>()

                                ownerTenantResidentDetailsMap[OWNER_ID]=ownerList
                                ownerTenantResidentDetailsMap[TENANT_ID]=tenantList
                            }

                            else ->{}

                        }

                        unitDetailsMap["ownertenantresidentarray"]=ownerTenantResidentArray
                        unitDetailsMap["ownertenantresidentdetailsmap"]=ownerTenantResidentDetailsMap
                        // A duplicate unit code adds a second page, but the map keeps only the
                        // later details, which both pages then share.
                        allUnitList.add(unitDetailsMap["unitcode"].toString())
                        allUnitOwnerTenantMap[unitDetailsMap["unitcode"].toString()] = unitDetailsMap
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                recyclerViewUnitOccupantAdapter.notifyDataSetChanged()
            }

            REQUESTCODE_GET_CONSUMER_DATA -> {
                try {
                    // The extra is the unit code stored when the request was queued. If a new
                    // selection has since cleared that unit, the !! throws, the catch absorbs it,
                    // and the answer is dropped.
                    val unitCode=volleyRequestResponseObject.somethingExtra
                    val objUnitOwnerTenantResidentDetails: HashMap<String, Any?> = allUnitOwnerTenantMap[unitCode]!!
                    val ownerTenantResidentDetailsMap = objUnitOwnerTenantResidentDetails.get("ownertenantresidentdetailsmap") as HashMap<String, Any?>
                    // Existing lists are appended to in place. A fresh list stands in for a
                    // missing category only so the loop can run, and it is discarded below.
                    val ownerList = if(ownerTenantResidentDetailsMap.containsKey(OWNER_ID)) ownerTenantResidentDetailsMap.get(OWNER_ID) as ArrayList<Any?> else ArrayList<Any?>()
                    val tenantList = if(ownerTenantResidentDetailsMap.containsKey(TENANT_ID)) ownerTenantResidentDetailsMap.get(TENANT_ID) as ArrayList<Any?> else ArrayList<Any?>()

                    val consumerInfoArray = JSONArray(volleyRequestResponseObject.responseString)
                    for (i in 0 until consumerInfoArray.length()) {
                        val consumerInfoObject = consumerInfoArray.getJSONObject(i)
                        // Rows are sorted by roletypecode, and roles other than OWNER and TENANT
                        // are ignored.
                        when(consumerInfoObject.getString("roletypecode")){
                            OWNER_CODE -> ownerList.add(Converters.toMap(consumerInfoObject))
                            TENANT_CODE -> tenantList.add(Converters.toMap(consumerInfoObject))
                            else -> {}
                        }
                    }

                    // Lists are written back only for categories the unit status created, so rows
                    // for a category the page does not show are dropped.
                    if(ownerTenantResidentDetailsMap.containsKey(OWNER_ID)) ownerTenantResidentDetailsMap.put(OWNER_ID,ownerList)
                    if(ownerTenantResidentDetailsMap.containsKey(TENANT_ID)) ownerTenantResidentDetailsMap.put(TENANT_ID,tenantList)
                    objUnitOwnerTenantResidentDetails["ownertenantresidentdetailsmap"]=ownerTenantResidentDetailsMap
                    allUnitOwnerTenantMap[unitCode!!] = objUnitOwnerTenantResidentDetails
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                recyclerViewUnitOccupantAdapter.notifyDataSetChanged()
            }

            REQUESTCODE_GET_RESIDENT -> {
                // Residents replace the previous list instead of being appended, unlike owner and
                // tenant rows.
                val residentList = ArrayList<Any?>()
                try {
                    val unitCode=volleyRequestResponseObject.somethingExtra
                    val residentInfoArray = JSONArray(volleyRequestResponseObject.responseString)
                    for (i in 0 until residentInfoArray.length()) {
                        val consumerInfoObject = residentInfoArray.getJSONObject(i)
                        residentList.add(Converters.toMap(consumerInfoObject))
                    }
                    if(unitCode!=null){
                        val objUnitOwnerTenantResidentDetails: HashMap<String, Any?>? = allUnitOwnerTenantMap[unitCode]
                        // A unit missing from the map makes this cast throw, and the catch absorbs
                        // it.
                        val ownerTenantResidentDetailsMap = objUnitOwnerTenantResidentDetails?.get("ownertenantresidentdetailsmap") as HashMap<String, Any?>
                        if(ownerTenantResidentDetailsMap.containsKey(RESIDENT_ID)) ownerTenantResidentDetailsMap.put(RESIDENT_ID,residentList)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                recyclerViewUnitOccupantAdapter.notifyDataSetChanged()
            }
        }


    }

    /**
     * The chosen entry's key, a unit code or ALL, becomes selectedUnitCode before the request,
     * because getAllUnits builds its URL from it and tags the request with it.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when(parent.id){
            R.id.spUnit ->{
                selectedUnitCode = null
                val selectedUnitItem = lhmUnitAdapter.getItem(position)
                selectedUnitCode = selectedUnitItem!!.key
                getAllUnits()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Reloads details for the current choice; the tag matches selectedUnitCode, so the answer is
     * kept.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnSearch -> {
                getAllUnits()
            }
        }
    }

    companion object {
        /**
         * Base URL for both unit requests, whose callers add the query starting with ?. The two
         * URLs below already include their action, so their callers append with &.
         */
        private const val SC_GET_UNIT = "${BuildConfig.SERVER_URL}manageunit.do"
        private const val SC_GET_CONSUMER_INFO = "${BuildConfig.SERVER_URL}manageunit.do?action=GETUNITCONSUMERINFO"
        private const val SC_GET_RESIDENT = "${BuildConfig.SERVER_URL}manageunit.do?action=GETUNITRESIDENTS"

        /**
         * Request codes tell the answers apart in processIncomingData, so they must stay distinct.
         */
        private const val REQUESTCODE_GET_ALL_UNITS = 1008
        private const val REQUESTCODE_GET_UNIT = 1078
        private const val REQUESTCODE_GET_CONSUMER_DATA = 1079
        private const val REQUESTCODE_GET_RESIDENT = 1080

        /**
         * ALL is the spinner key meaning no unit filter. The *_ID values are category names used
         * as keys in each unit's details map, and the *_CODE values are the roletypecode values
         * found in consumer rows.
         */
        private const val ALL = "ALL"
        private const val OWNER_ID = "Owner"
        private const val TENANT_ID = "Tenant"
        private const val RESIDENT_ID = "Resident"
        private const val OWNER_CODE = "OWNER"
        private const val TENANT_CODE = "TENANT"
    }
}
