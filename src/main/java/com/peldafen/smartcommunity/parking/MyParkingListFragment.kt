/*
 * Shows the logged-in person's parking, limited to the selected unit, then that unit's vehicles,
 * in one swipe-to-refresh list. getInitialData clears the shared list and requests the person's
 * parking. The parking reply in processIncomingData adds the matching rows and requests vehicles.
 * The vehicle reply adds the vehicles and then either tells the adapter or, if another load was
 * asked for in the meantime, starts that load. loadInFlight and reloadRequested keep loads one at
 * a time, and update, called through the activity while the fragment is started, reloads for a
 * newly selected unit.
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
class MyParkingListFragment : BaseFragment(), ActivityFragmentObserver {

    private var swipeContainer: SwipeRefreshLayout? = null
    private var parkingAdapter: RecyclerViewParkingAdapter? = null
    /**
     * The same list instance is given to the adapter; rows are marked "parking" or "vehicle" under
     * "datatype".
     */
    private val parkingList = ArrayList<HashMap<String, Any>>()

    /**
     * Set once the matching reply has been handled, even a failed one; notifyDataChange needs both
     * flags.
     */
    private var gotVehicleData = false
    private var gotParkingData = false

    /**
     * A call to getInitialData while loadInFlight is true only sets reloadRequested, so several
     * refreshes during one load collapse into a single follow-up load.
     */
    private var loadInFlight = false
    private var reloadRequested = false

    private var sUnitCode: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment

        val rootView = inflater.inflate(R.layout.fragment_my_parking, container, false)

        // Offline, the layout is returned with no adapter or listener and nothing is loaded.
        if ((activity as BaseActivity).isConnected) {
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)

            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

            // personCode and facilityCode are inherited; a key missing from the map gives the text
            // "null".
            val loginDetails = session.userDetails
            personCode = "${loginDetails["LOGINPERSON_CODE"]}"
            facilityCode = "${loginDetails["FACILITY_CODE"]}"
            setHasOptionsMenu(true)
            (activity as BaseActivity).showBackButton(true)
            (activity as BaseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_my_parking)

            val listView = rootView.findViewById<RecyclerView>(R.id.lvParking)

            // The adapter reads parkingList directly, so clear and add show up once it is
            // notified.
            parkingAdapter = RecyclerViewParkingAdapter(parkingList)

            listView.layoutManager = LinearLayoutManager(requireActivity())
            listView.itemAnimator = DefaultItemAnimator()
            listView.adapter = parkingAdapter

            // sUnitCode filters the parking reply; the parking request itself is made per person,
            // not per unit.
            sUnitCode = (requireActivity().application as GlobalVariables).selectedUnitCode

            swipeContainer = rootView.findViewById(R.id.swipeContainer) as SwipeRefreshLayout
            swipeContainer!!.setOnRefreshListener {
                swipeContainer!!.isRefreshing = true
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
     * Starts a load, or queues one while a load is running. Vehicles are requested only from the
     * parking reply branch, so within one load
     * parking rows precede vehicle rows.
     */
    private fun getInitialData() {
        if (loadInFlight) {
            reloadRequested = true
            return
        }
        loadInFlight = true
        gotVehicleData = false
        gotParkingData = false
        // Emptied up front, and the adapter is told at once.
        parkingList.clear()
        parkingAdapter?.notifyDataSetChanged()
        // Only parking is requested here; vehicles follow from the parking reply.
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
        vrObject.setProcessNumber(1075)

        val volleyTask = VolleyTask(vrObject)
        volleyTask.getAsyncData()
    }

    private fun getParkingData() {
        val action = "GETMYPARKING"

        // Asks for the parking of the logged-in person, who is passed as both the login and the
        // target person.
        val urlString = "${BuildConfig.SERVER_URL}manageunit.do?" +
                "action=" + action +
                "&facilitycode=" + facilityCode +
                "&loginpersoncode=" + this.personCode +
                "&targetpersoncode=" + this.personCode

        val vrObject = VolleyRequestResponseObject()
        vrObject.setUrl(urlString)
        // The reply carries this number back and is routed by it in processIncomingData.
        vrObject.setProcessNumber(1056)

        val volleyTask = VolleyTask(vrObject)
        volleyTask.getAsyncData()
    }

    override fun processIncomingData(result: VolleyRequestResponseObject) {
        // Runs on every reply, so the spinner stops once parking arrives, before vehicles do.
        swipeContainer?.isRefreshing = false
        when (result.getProcessNumber()) {
            // parking list
            1056 -> {

                if (result.getProcessResult() == "SUCCESS") {
                    try {
                        val responseString = result.getResponseString()
                        val jArray = JSONArray(responseString)
                        for (i in 0 until jArray.length()) {
                            val jObject = jArray.getJSONObject(i)
                            // Drops slots allotted to other units: with sUnitCode "U1", rows "U1"
                            // and "U2" keep one row. A row without the key throws in getString,
                            // which ends the loop in the catch block but keeps the rows already
                            // added.
                            if (jObject.getString("allotted_unit_code") == sUnitCode) {
                                val parkingData = Converters.toMap(jObject)
                                parkingData["datatype"] = "parking"
                                parkingList.add(parkingData)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Vehicles are requested whatever the parking result, so the load always reaches
                // its second step.
                gotParkingData = true
                getVehicles()
            }

            // vehicles of the unit
            1075 -> {
                if (result.getProcessResult() == "SUCCESS") {

                    try {
                        val responseString = result.getResponseString()
                        val jArray = JSONArray(responseString)
                        for (i in 0 until jArray.length()) {
                            val jObject = jArray.getJSONObject(i)
                            // Every vehicle object is added unfiltered, after the parking rows.
                            val parkingData = Converters.toMap(jObject)
                            parkingData["datatype"] = "vehicle"
                            parkingList.add(parkingData)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                gotVehicleData = true
                // Cleared before the pending check so that getInitialData below starts a new load
                // instead of queueing.
                loadInFlight = false
                if (reloadRequested) {
                    reloadRequested = false
                    // A queued load clears the list and notifies the adapter itself, so the
                    // finished result is not shown first.
                    getInitialData()
                } else {
                    notifyDataChange()
                }
            }
        }
    }

    private fun notifyDataChange() {
        // Both flags are true only after the vehicle reply, since the parking flag is set before
        // vehicles are requested.
        if (gotParkingData && gotVehicleData) {
            // now notify the adapter that data has changed
            parkingAdapter?.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        // The fragment receives update calls only between onStart and onStop.
        super.onStart()
        (activity as MainActivity).register(this, true)
    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity).unregister(this)
    }

    override fun update(strUnitCode: String) {
        // The argument is ignored, and the unit is read again from the application object before
        // reloading.
        sUnitCode = (requireActivity().application as GlobalVariables).selectedUnitCode
        getInitialData()
    }

}
