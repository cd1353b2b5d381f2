/*
 * Shows the vehicles registered to the unit chosen in the application's GlobalVariables, lets the
 * user add, edit or delete one, and reloads on swipe or through update. onCreateView inflates the
 * layout once and caches it. Only when online does it read the login and facility codes and wire
 * the list, the hidden resident spinner, the add button and the swipe container, then fire the
 * resident and vehicle requests. Each request carries a processNumber, and processIncomingData
 * uses that number to choose how to parse the reply into residentData or vehicleList before
 * notifying the matching adapter. A successful delete triggers a fresh vehicle fetch.
 */
package com.peldafen.smartcommunity.parking
import com.peldafen.smartcommunity.BuildConfig

import android.content.DialogInterface
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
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
import com.peldafen.smartcommunity.adapter.RecyclerViewVehicleAdapter
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter

import fr.ganfra.materialspinner.MaterialSpinner

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements ActivityFragmentObserver through update and OnItemSelectedListener for the spinner,
 * and overrides processIncomingData to handle network replies.
 */
class VehicleListFragment : BaseFragment(), ActivityFragmentObserver, AdapterView.OnItemSelectedListener {
    private var rootView: View? = null
    private var swipeContainer: SwipeRefreshLayout? = null
    /**
     * Resident aliases keyed by person code, kept in reply order, and cleared and refilled in
     * place by the 1009 branch rather than reassigned.
     */
    private var residentData: LinkedHashMap<String, String>? = LinkedHashMap()
    /**
     * One map per vehicle from the 1075 reply. The list is passed to the adapter's constructor,
     * and the reply handler clears and refills this same object instead of reassigning it.
     */
    private var vehicleList: ArrayList<HashMap<String, Any>>? = ArrayList()
    private var lhmResidentAdapter: LinkedHashMapAdapter<String, String>? = null
    private var recyclerViewVehicleAdapter: RecyclerViewVehicleAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The view is built once per fragment instance. When the fragment comes back from the back
        // stack, the cached view is returned as is, and onDestroy clears it.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.fragment_vehicle_list, container, false)

            // Offline, the layout is inflated but nothing below is wired, so personCode and
            // facilityCode stay unset and swipeContainer stays null.
            if ((activity as BaseActivity).isConnected) {

                StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())

                requireActivity().window.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                )

                val user: HashMap<String, String> = session.userDetails
                // Kotlin's toString on a missing key gives the text "null", so an absent
                // LOGINPERSON_CODE becomes the string "null" in every request URL.
                personCode = user["LOGINPERSON_CODE"].toString()
                facilityCode = user["FACILITY_CODE"].toString()

                // The supportActionBar!! throws if the host activity has no action bar.
                setHasOptionsMenu(true)
                (activity as BaseActivity).showBackButton(true)
                (activity as BaseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

                requireActivity().setTitle(R.string.title_my_vehicles)

                val recyclerView = rootView!!.findViewById<RecyclerView>(R.id.lstVehicles)
                recyclerViewVehicleAdapter = RecyclerViewVehicleAdapter(R.layout.list_item_vehicle, vehicleList)
                recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                recyclerView.itemAnimator = DefaultItemAnimator()
                recyclerView.adapter = recyclerViewVehicleAdapter

                // Row actions from the adapter: edit opens NewVehicleFragment with the row's map,
                // and delete asks for confirmation first.
                recyclerViewVehicleAdapter!!.setOnDataExchange(object : RecyclerViewVehicleAdapter.DataExchange {
                    override fun replaceWithDataGraph(mapDataGraph: HashMap<String, Any>) {
                        moveToEditPage(mapDataGraph)
                    }

                    override fun deleteVehicle(mapVehicle: HashMap<String, Any>) {
                        showConfirmDialogBox(mapVehicle)
                    }
                })

                val spPerson: MaterialSpinner = rootView!!.findViewById(R.id.spPerson)
                // The spinner is backed by residentData but hidden, so residents are still loaded
                // even though the user never sees the choice.
                lhmResidentAdapter = LinkedHashMapAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, residentData) as LinkedHashMapAdapter<String, String>
                spPerson.adapter = lhmResidentAdapter
                spPerson.onItemSelectedListener = this
                spPerson.visibility = View.GONE

                val btnAdd = rootView!!.findViewById<AppCompatButton>(R.id.btnAdd)
                btnAdd.setOnClickListener {
                    // Opens NewVehicleFragment without arguments, unlike the edit path in
                    // moveToEditPage. The back stack entry lets Back return here and reuse the
                    // cached view.
                    requireFragmentManager().beginTransaction().replace(R.id.fragDashBottom, NewVehicleFragment() as Fragment).addToBackStack("New Vehicle").commit()
                }

                swipeContainer = rootView!!.findViewById(R.id.swipeContainer)
                swipeContainer!!.setOnRefreshListener {
                    // The indicator is turned off only in the 1075 branch of processIncomingData,
                    // after a SUCCESS reply.
                    swipeContainer!!.isRefreshing = true
                    vehicles
                }
                swipeContainer!!.setColorSchemeResources(
                        android.R.color.holo_blue_bright,
                        android.R.color.holo_green_light,
                        android.R.color.holo_orange_light,
                        android.R.color.holo_red_light
                )
            }
        }

        // Runs on every onCreateView, including when the cached view is reused, so both lists are
        // fetched again each time. A view made offline was never set up, so it is not loaded.
        if (swipeContainer != null) initialData

        return rootView
    }

    /**
     * Drops the cached view, adapters and data so none of them outlive this instance.
     */
    override fun onDestroy() {
        swipeContainer = null
        residentData = null
        lhmResidentAdapter = null
        recyclerViewVehicleAdapter = null
        vehicleList = null
        rootView = null
        super.onDestroy()
    }

    /**
     * These getters fire requests as a side effect. Reading initialData as a bare statement starts
     * both fetches, residents first and then vehicles.
     */
    private val initialData: Unit
        get() {
            unitResidents
            vehicles
        }

    private val unitResidents: Unit
        get() {
            val facilityCode = facilityCode
            val personCode = personCode
            // Residents are looked up by unit name, while vehicles below use the unit code. Both
            // are read from GlobalVariables at call time, so a changed selection is picked up on
            // the next read.
            val serviceURL = "${BuildConfig.SERVER_URL}managedata.do?action=ADVANCESEARCH&searchcriteria=EXACT&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode + "&unitname=" + (requireActivity().application as GlobalVariables).selectedUnitName
            val volleyRequest = VolleyRequestResponseObject()
            volleyRequest.url = serviceURL
            // The processNumber is the only link between this request and the 1009 branch that
            // parses its reply.
            volleyRequest.processNumber = 1009
            VolleyTask(volleyRequest).asyncData
        }

    private val vehicles: Unit
        get() {
            val facilityCode = facilityCode
            val personCode = personCode
            val serviceURL = "${BuildConfig.SERVER_URL}managesticker.do?action=GETVEHICLESBYUNIT&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode + "&targetunitcode=" + (requireActivity().application as GlobalVariables).selectedUnitCode
            val volleyRequest = VolleyRequestResponseObject()
            volleyRequest.url = serviceURL
            // Tagged 1075 so that processIncomingData replaces vehicleList with the reply.
            volleyRequest.processNumber = 1075
            VolleyTask(volleyRequest).asyncData
        }

    private fun deleteParticularVehicle(mapVehicle: HashMap<String, Any>) {
        // The URL is built before the local personCode below is declared, so it uses the
        // fragment's login code. After that line the name means the vehicle's owner, and
        // thisPersonCode is needed to reach the login code again.
        val serviceURL = "${BuildConfig.SERVER_URL}managesticker.do?action=DELETEVEHICLEDETAIL&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode
        val personCode = mapVehicle["personcode"]
        val strRegNo = mapVehicle["vehicle_reg_number"]
        val thisPersonCode = this.personCode
        val volleyRequest = VolleyRequestResponseObject()
        volleyRequest.url = serviceURL
        // The body names the vehicle by owner and registration number, and the reply goes to the
        // 1085 branch.
        volleyRequest.submitData = "{inputinfo: {personcode: \"$personCode\", vehicleregnumber: \"$strRegNo\", loginpersoncode: \"$thisPersonCode\"}}"
        volleyRequest.processNumber = 1085
        VolleyTask(volleyRequest).asyncData
    }

    override fun processIncomingData(result: VolleyRequestResponseObject) {
        // A result whose processResult is not SUCCESS is dropped for all three request numbers.
        if (result.processResult == "SUCCESS") {
            when (result.processNumber) {
                1009 -> {
                    // Parsing stops at the first bad element but keeps the entries already added.
                    // With three objects where the third lacks alias, two residents remain and the
                    // adapter is still notified. A repeated personcode overwrites the alias but
                    // keeps its first position, as LinkedHashMap does.
                    residentData!!.clear()
                    try {
                        val jArray = JSONArray(result.responseString)
                        var i = 0
                        while (i < jArray.length()) {
                            val jObject = jArray.getJSONObject(i)
                            val fetchedPersonCode = jObject.getString("personcode")
                            val fetchedAlias = jObject.getString("alias")
                            residentData!![fetchedPersonCode] = fetchedAlias
                            i++
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    lhmResidentAdapter!!.notifyDataSetChanged()
                }
                1075 -> {
                    swipeContainer!!.isRefreshing = false
                    // Cleared before parsing, so a reply that is not a JSON array leaves the list
                    // empty rather than showing old rows.
                    vehicleList!!.clear()
                    try {
                        val jArray = JSONArray(result.responseString)
                        var i = 0
                        while (i < jArray.length()) {
                            // Each row is kept as a whole map so the same object can later be
                            // passed to edit or delete.
                            vehicleList!!.add(Converters.toMap(jArray.getJSONObject(i)) as HashMap<String, Any>)
                            i++
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    recyclerViewVehicleAdapter!!.notifyDataSetChanged()
                }
                1085 -> {
                    try {
                        val jObject = JSONObject(result.responseString!!)
                        // Flag "s" reloads the vehicle list so the removed row disappears, and any
                        // other flag shows errmsg. With no errflag nothing happens and the list
                        // stays as it was.
                        if (jObject.has("errflag")) {
                            if (jObject.getString("errflag") == "s") {
                                vehicles
                            } else {
                                Toast.makeText(requireContext(), jObject.getString("errmsg"), Toast.LENGTH_SHORT).show()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (parent.id) {
            R.id.spResident -> if (position != -1) {
                val strPersonCode = lhmResidentAdapter!!.getItem(position).value
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    private fun showConfirmDialogBox(mapVehicle: HashMap<String, Any>) {
        var builder = AlertDialog.Builder(requireActivity())
        // Only Yes sends the delete; No just closes the dialog.
        builder.setMessage("Do you want to remove vehicle with number " + mapVehicle["vehicle_reg_number"] + "?").setPositiveButton("Yes") { dialog: DialogInterface?, id: Int -> deleteParticularVehicle(mapVehicle) }
                .setNegativeButton("No") { dialog: DialogInterface?, id: Int -> }
        builder.show()
    }

    private fun moveToEditPage(mapVehicle: HashMap<String, Any>) {
        var newVehicleFragment = NewVehicleFragment()
        var args = Bundle()
        // The whole row map travels as a Serializable under vehiclemap, which is how
        // NewVehicleFragment receives the data to edit.
        args.putSerializable("vehiclemap", mapVehicle)
        newVehicleFragment.arguments = args
        requireFragmentManager().beginTransaction().replace(R.id.fragDashBottom, newVehicleFragment as Fragment).addToBackStack("Edit Vehicle").commit()
    }

    /**
     * Registered with MainActivity from onStart until onStop. The cast throws if the host is not a
     * MainActivity.
     */
    override fun onStart() {
        super.onStart()
        (activity as MainActivity).register(this, true)
    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity).unregister(this)
    }

    /**
     * strUnitCode is not read; the reload takes the unit from GlobalVariables instead.
     */
    override fun update(strUnitCode: String) {
        // A view made offline was never set up, so it is not reloaded.
        if (swipeContainer != null) initialData
    }
}
