/*
 * Shows the parking slots allotted to the selected unit, then that unit's vehicles, in one
 * swipe-to-refresh list. A load runs as a chain of steps. getInitialData clears the shared list
 * and sends the parking request. The parking reply in processIncomingData adds the matching rows
 * and sends the vehicle request. The vehicle reply adds the vehicles, tells the adapter and ends
 * the load. loadInFlight and reloadPending keep loads one at a time, and update, called through
 * the activity's observer registration, reloads when the selected unit changes.
 */
package com.peldafen.smartcommunity.parking
import com.peldafen.smartcommunity.BuildConfig

import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.RecyclerViewParkingAdapter
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import org.json.JSONArray

/**
 * A simple [Fragment] subclass.
 */
class ManageParkingListFragment : BaseFragment(), ActivityFragmentObserver {

    /**
     * Set only in onCreateView when connected; the refresh listener and processIncomingData both
     * read it.
     */
    private var swipeContainer: SwipeRefreshLayout? = null
    /**
     * Backing list handed to the adapter, which reads this same instance; each row carries a
     * "datatype" entry of "parking" or "vehicle".
     */
    private val parkingList = ArrayList<HashMap<String, Any>>()

    /**
     * Each flag is set once its reply has been handled, whatever the result; notifyDataChange
     * refreshes the adapter only when both are true.
     */
    private var gotVehicleData = false
    private var gotParkingData = false

    /**
     * loadInFlight covers the time from getInitialData to the vehicle reply. Any call in between
     * only sets reloadPending, so three swipes during one load still give just one extra load.
     */
    private var loadInFlight = false
    private var reloadPending = false

    private var sUnitCode: String? = null
    private var parkingAdapter: RecyclerViewParkingAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_my_parking, container, false)

        // Without a connection the bare layout is returned with no adapter, no swipe listener and
        // no load, and update then returns early because parkingAdapter stays null.
        if ((activity as BaseActivity).isConnected) {

            // Replaces the current thread's policy with one that permits every operation.
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)

            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

            // personCode and facilityCode are not declared in this class, so they come from
            // BaseFragment; a missing key makes the template produce the text "null".
            val loginDetails = session.userDetails
            personCode = "${loginDetails["LOGINPERSON_CODE"]}"
            facilityCode = "${loginDetails["FACILITY_CODE"]}"
            setHasOptionsMenu(true)
            (activity as BaseActivity).showBackButton(true)
            (activity as BaseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_manage_parking)

            val listView = rootView.findViewById<RecyclerView>(R.id.lvParking)

            // The adapter wraps parkingList itself, so later clear and add calls show up after
            // notifyDataSetChanged.
            parkingAdapter = RecyclerViewParkingAdapter(parkingList)

            listView.layoutManager = LinearLayoutManager(requireActivity())
            listView.itemAnimator = DefaultItemAnimator()
            listView.adapter = parkingAdapter
            parkingAdapter!!.setOnDataExchange(object : RecyclerViewParkingAdapter.OnDataExchange{
                override fun exchangeData(data: HashMap<String, Any?>) {
                }

            })

            // sUnitCode is both the search value of the parking request and the filter applied to
            // its reply.
            sUnitCode = (requireActivity().application as GlobalVariables).selectedUnitCode

            swipeContainer = rootView.findViewById(R.id.swipeContainer) as SwipeRefreshLayout
            swipeContainer!!.setOnRefreshListener { swipeContainer!!.isRefreshing = true
                getInitialData()
            }
            swipeContainer!!.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light)

            getInitialData()
        }

        return rootView
    }

    /**
     * Starts a load, or queues one if a load is in flight. Parking is requested first and vehicles only after the parking reply, so
     * within one load parking rows come before vehicle rows.
     */
    private fun getInitialData() {
        if (loadInFlight) {
            reloadPending = true
            return
        }
        loadInFlight = true
        gotVehicleData = false
        gotParkingData = false
        // Emptied before the requests go out, and the adapter is told at once.
        parkingList.clear()
        parkingAdapter?.notifyDataSetChanged()
        // Only the parking request goes out here; getVehicles is called from the parking reply.
        getParkingData()
    }

    private fun getVehicles() {
        val action = "GETVEHICLESBYUNIT"
        val urlString = "${BuildConfig.SERVER_URL}managesticker.do?" +
                "action=" + action +
                "&facilitycode=" + facilityCode +
                "&loginpersoncode=" + this.personCode +
                "&targetunitcode=" + (requireActivity().application as GlobalVariables).selectedUnitCode

        val vrObject = VolleyRequestResponseObject()
        vrObject.setUrl(urlString)
        // The process number comes back on the reply and selects the branch in
        // processIncomingData.
        vrObject.setProcessNumber(1075)

        val volleyTask = VolleyTask(vrObject)
        volleyTask.getAsyncData()
    }

    private fun getParkingData() {
        val action = "SEARCH"
        var searchCriteria = "unitname"

        // Searches parking by unit name using sUnitCode, and the reply is filtered again by
        // allotted_unit_code.
        val urlString = "${BuildConfig.SERVER_URL}manageparking.do?" +
                "&action=" + action +
                "&searchfield=" + searchCriteria +
                "&facilitycode=" + facilityCode +
                "&loginpersoncode=" + this.personCode +
                "&searchvalue=" + this.sUnitCode

        val vrObject = VolleyRequestResponseObject()
        vrObject.setUrl(urlString)
        vrObject.setProcessNumber(1056)

        val volleyTask = VolleyTask(vrObject)
        volleyTask.getAsyncData()
    }

    override fun processIncomingData(result: VolleyRequestResponseObject) {
        // Runs on every reply, so the spinner stops at the parking reply while the vehicle request
        // is still outstanding.
        swipeContainer!!.isRefreshing = false
        when (result.getProcessNumber()) {
            // parking list
            1056 -> {

                if (result.getProcessResult() == "SUCCESS") {
                    try {
                        var responseString = result.getResponseString()
                        var jArray = JSONArray(responseString)
                        for (i in 0 until jArray.length()) {
                            var jObject = jArray.getJSONObject(i)
                            // Keeps only the rows allotted to the current unit: with sUnitCode
                            // "U1", rows "U1" and "U2" yield one row. getString throws when the
                            // key is absent, which ends the loop in the catch block but keeps the
                            // rows already added.
                            if (jObject.getString("allotted_unit_code") == sUnitCode) {
                                var parkingData = Converters.toMap(jObject)
                                parkingData["datatype"] = "parking"
                                parkingList.add(parkingData)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The flag is set and vehicles are requested even when the reply failed or could
                // not be parsed, so the chain still moves on.
                gotParkingData = true
                getVehicles()
            }
            // vehicles of the unit
            1075 -> {
                if (result.getProcessResult() == "SUCCESS") {
                    try {
                        var responseString = result.getResponseString()
                        var jArray = JSONArray(responseString)
                        for (i in 0 until jArray.length()) {
                            var jObject = jArray.getJSONObject(i)
                            // Vehicle rows are not filtered; every object in the array is added
                            // after the parking rows.
                            var parkingData = Converters.toMap(jObject)
                            parkingData["datatype"] = "vehicle"
                            parkingList.add(parkingData)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                gotVehicleData = true
                // The adapter is told before the pending check, so the finished list is shown even
                // if a queued load clears it right after.
                notifyDataChange()
                // Cleared only here, at the end of the chain, so the getInitialData call below
                // starts a load instead of queueing again.
                loadInFlight = false
                if (reloadPending) {
                    reloadPending = false
                    getInitialData()
                }
            }
        }
    }

    private fun notifyDataChange() {
        // Both flags are true only after the vehicle reply, because the parking reply sets its
        // flag before vehicles are requested.
        if (gotParkingData && gotVehicleData) {
            // now notify the adapter that data has changed
            parkingAdapter!!.notifyDataSetChanged()
        }
    }

    @Override
    override fun onStart() {
        // The fragment gets update calls only between onStart and onStop.
        super.onStart()
        (activity as MainActivity).register(this, true)
    }

    @Override
    override fun onStop() {
        super.onStop()
        (activity as MainActivity).unregister(this)
    }

    override fun update(strUnitCode: String) {
        // The argument is ignored, and the unit code is read again from the application object.
        sUnitCode = (requireActivity().application as GlobalVariables).selectedUnitCode
        // No load runs when onCreateView found no connection and built no adapter.
        if (parkingAdapter == null) return
        getInitialData()
    }

}
