/*
 * Shows a facility's unit types in a list backed by the facilityUnitTypeList held on the
 * application object, so the rows outlive this fragment instance. When the host activity reports a
 * connection, onCreateView reads the login person and facility codes from the session, binds the
 * adapter to that shared list, and calls getData. getData contacts the server only when the list
 * is empty. The response handler clears the list, refills it from the JSON reply and notifies the
 * adapter. Tapping a row or the add button replaces fragDashBottom with NewUnitTypeFragment; only
 * a row tap passes a map, under "unittypemap".
 */
package com.peldafen.smartcommunity.units
import com.peldafen.smartcommunity.BuildConfig

import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.RecyclerViewUnitTypeAdapter
import com.peldafen.smartcommunity.network.NewVolleyTask
import com.peldafen.smartcommunity.network.ResponseHandler
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import org.json.JSONArray
import org.json.JSONObject

class UnitTypeListFragment : BaseFragment(), View.OnClickListener {

    private var recyclerViewList: RecyclerView? = null
    private var unitTypeRecycleViewAdapter: RecyclerViewUnitTypeAdapter? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var btnAdd: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View?
    {
        val rootView: View = inflater.inflate(R.layout.fragment_manage_unit_type_list, container, false)
        // All setup below runs only when isConnected() is true; otherwise the bare layout is
        // returned with no adapter, listeners or data load.
        if ((requireActivity() as BaseActivity).isConnected()) {
            // permitAll turns off every StrictMode thread-policy check for the current thread.
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            setHasOptionsMenu(true)
            (requireActivity() as BaseActivity).showBackButton(true)
            (requireActivity() as BaseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_manage_unit_types)

            val user = getSession().getUserDetails()
            setPersonCode(user["LOGINPERSON_CODE"].toString())
            // The facility code saved here becomes the facilitycode query parameter in
            // getUnitTypeList.
            setFacilityCode(user["FACILITY_CODE"].toString())

            btnAdd = rootView.findViewById<View>(R.id.btnAdd) as Button
            btnAdd!!.setOnClickListener(this)
            recyclerViewList =
                    rootView.findViewById(R.id.recyclerViewList) as RecyclerView
            val facilityUnitTypeList = (requireActivity().application as GlobalVariables).facilityUnitTypeList
            // The adapter gets the shared list; getUnitTypeList later changes that same list in
            // place and then calls notifyDataSetChanged instead of building a new adapter.
            unitTypeRecycleViewAdapter =
                    RecyclerViewUnitTypeAdapter(R.layout.list_item_unit_type,
                                                facilityUnitTypeList)
            val mLayoutManager: RecyclerView.LayoutManager =
                    LinearLayoutManager(requireActivity())
            recyclerViewList!!.layoutManager = mLayoutManager
            recyclerViewList!!.itemAnimator = DefaultItemAnimator()
            recyclerViewList!!.adapter = unitTypeRecycleViewAdapter

            // A row tap hands that row's map to moveToDetailsPage.
            unitTypeRecycleViewAdapter!!.setOnDataExchange {
                moveToDetailsPage(it)
            }

            swipeRefresh = rootView.findViewById(R.id.swipeContainer)
            swipeRefresh!!.setOnRefreshListener {
                swipeRefresh!!.isRefreshing = true
                // A pull cannot reload data that is already cached, because getData skips the
                // request when the list has items; when a request is queued, the response handler
                // clears the spinner instead.
                getData()
                // No request is sent while the cache holds items, so the spinner stops here.
                if ((requireActivity().application as GlobalVariables).facilityUnitTypeList.size > 0)
                    swipeRefresh!!.isRefreshing = false
            }

            // Scheme colors for animation
            swipeRefresh!!.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light)

            // Initial load, subject to the same empty-list check as a pull.
            getData()

        }

        return rootView
    }

    // Loads the unit types from the server only when none are cached yet
    private fun getData() {
        val facilityUnitTypeList = (requireActivity().application as GlobalVariables).facilityUnitTypeList
        // For example, size 0 queues a request, while size 3 does nothing.
        if (facilityUnitTypeList.size <= 0) getUnitTypeList()

    }

    /**
     * Queues a request to facilityregister.do with action GETUNITTYPELIST for the current facility
     * code, tagged with process number 1067 and handled by the callback below.
     */
    private fun getUnitTypeList() {
        val url: String = "${BuildConfig.SERVER_URL}facilityregister.do?action=GETUNITTYPELIST" +
                "&facilitycode=" + this.getFacilityCode()

        val requestDetails = VolleyRequestResponseObject()
        requestDetails.url = url
        val processNumber = 1067
        requestDetails.processNumber = processNumber

        NewVolleyTask.queueRequest(requestDetails, object : ResponseHandler {
            override fun processIncomingData(result: VolleyRequestResponseObject) {
                // The spinner is stopped on every response, whether it succeeded or not.
                swipeRefresh!!.isRefreshing = false

                val facilityUnitTypeList = (requireActivity().application as GlobalVariables).facilityUnitTypeList
                // The list is cleared before the result is checked, so a non-SUCCESS reply leaves
                // it empty and the next getData sends a new request.
                facilityUnitTypeList.clear()
                if (result.processResult == "SUCCESS") {
                    try {
                        // The body must be a JSON array of objects, and each object is turned into
                        // a map and appended. If parsing fails partway, the catch keeps the items
                        // already added; for example, with 3 elements and a bad second one, only
                        // the first stays.
                        val dataObject = JSONArray(result.responseString)
                        for (i in 0 until dataObject.length())
                        {
                            val dataProperties: JSONObject = dataObject.getJSONObject(i)
                            val dataItem = Converters.toMap(dataProperties)
                            val facilityUnitTypeList = (requireActivity().application as GlobalVariables).facilityUnitTypeList
                            facilityUnitTypeList.add(dataItem)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Runs on every path, so a failed load shows an empty list.
                unitTypeRecycleViewAdapter!!.notifyDataSetChanged()
            }
        }, 0, "BaseFragment")
    }

    //method to go to next page
    private fun moveToDetailsPage(manageUnitMap: HashMap<String, Any?>) {
        val newUnitTypeFragment = NewUnitTypeFragment()
        val bundle = Bundle()
        bundle.putSerializable("unittypemap", manageUnitMap)
        newUnitTypeFragment.arguments = bundle
        requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragDashBottom, newUnitTypeFragment)
                .addToBackStack("New Unit Type")
                .commit()
    }

    /**
     * The add button opens NewUnitTypeFragment with no arguments, unlike a row tap, under
     * back-stack name "Unit Type".
     */
    override fun onClick(button: View) {
        when (button.id) {
            R.id.btnAdd -> {
                requireActivity().supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.fragDashBottom, NewUnitTypeFragment())
                        .addToBackStack("Unit Type")
                        .commit()
            }
        }
    }

}
