/*
 * Shows the person-user-group records of the current facility in a list, lets the user narrow them
 * by picking a field in the spinner and typing a value, and opens AddEditPersonUserGroupsFragment
 * when a row is tapped. onCreateView builds the views and listeners once and then asks the server
 * for the unfiltered list. The search button sends the same server action with a JSON filter
 * instead. Both requests set process number 1103, and processIncomingData handles results with
 * that number by refilling lstAccessLevel, the same list the adapter shows. sFilterName, set by
 * the spinner, links the spinner to the search request.
 */
package com.peldafen.smartcommunity.accesslevel
import com.peldafen.smartcommunity.BuildConfig

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.Toast

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.textfield.TextInputEditText
import com.peldafen.searchablespinner.SearchableSpinner
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.RecyclerViewPersonUserGroupAdapter
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.EditTextValidator
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

import org.json.JSONArray
import org.json.JSONObject

class PersonUserGroupsListFragment : BaseFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    /**
     * Holds the inflated layout, so a later onCreateView (for example after returning from the
     * back stack) reuses it and skips the setup block.
     */
    private var rootView: View? = null
    private var isEdit = false
    private lateinit var etFacilityUserGroupName: TextInputEditText
    private lateinit var btnSearch: ImageButton
    private lateinit var spAccessLevel: SearchableSpinner
    private var lhmAccessLevelAdapter: LinkedHashMapAdapter<String, String>? = null
    /**
     * Key of the selected spinner entry, such as "alias". It stays null until the first selection.
     */
    private var sFilterName: String? = null
    /**
     * Keys are the field names sent as filter keys, and values are the labels shown. Insertion
     * order sets the spinner order, so the "Select" placeholder sits at position 0.
     */
    private val mapAccessLevel: LinkedHashMap<String, String> = LinkedHashMap()
    /**
     * The same list instance is handed to the adapter, so it must be cleared and refilled in
     * place, not replaced, for notifyDataSetChanged to show new rows.
     */
    private var lstAccessLevel: ArrayList<HashMap<String, Any>>? = ArrayList()

    private lateinit var recyclerViewAccessLevel: RecyclerView
    private lateinit var managePersonUserGroupRecyclerViewAdapter: RecyclerViewPersonUserGroupAdapter
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Setup runs only on the first inflation and only while connected. When offline, the
        // layout is inflated but the lateinit views stay unset, which is why onResume checks
        // isInitialized.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_person_user_groups_list, container, false)

            if ((requireActivity() as BaseActivity).isConnected()) {

                // Allows the network requests to run on the main thread
                val policy =
                    StrictMode.ThreadPolicy.Builder().permitAll().build()
                StrictMode.setThreadPolicy(policy)

                requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

                setHasOptionsMenu(true)
                (activity as BaseActivity).showBackButton(true)
                (activity as BaseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                requireActivity().setTitle(R.string.title_manage_personusergroups)

                // These codes come from the activity. getFacilityCode later supplies the
                // facilitycode query parameter of both requests.
                setFacilityCode((activity as BaseActivity).facilityCode)
                setPersonCode((activity as BaseActivity).personCode)
                setSubscriberCode((activity as BaseActivity).subscriberCode)
                etFacilityUserGroupName = rootView!!.findViewById(R.id.etFacilityUserGroupName)
                btnSearch = rootView!!.findViewById(R.id.btnSearch) as ImageButton

                spAccessLevel = rootView!!.findViewById(R.id.spAccessLevel) as SearchableSpinner
                spAccessLevel.setTitle("Select Access Level")
                // The "Select" key is rejected in getAccessLevelFilterDataList, so leaving the
                // placeholder chosen sends an empty filter.
                mapAccessLevel["Select"] = "Select Filter Name"
                mapAccessLevel["alias"] = "Person Name"
                mapAccessLevel["facilityusergroupname"] = "User Group Name"
                mapAccessLevel["appaccesslevelname"] = "App Access Level"
                mapAccessLevel["menuname"] = "Menu"

                lhmAccessLevelAdapter = LinkedHashMapAdapter(
                    context,
                    android.R.layout.simple_spinner_dropdown_item,
                    mapAccessLevel
                )
                spAccessLevel.setAdapter(lhmAccessLevelAdapter)
                spAccessLevel.setOnItemSelectedListener(this)

                btnSearch.setOnClickListener(this)

                recyclerViewAccessLevel = rootView!!.findViewById(R.id.rvAccessLevel)
                managePersonUserGroupRecyclerViewAdapter = RecyclerViewPersonUserGroupAdapter(
                    (requireActivity() as Activity),
                    this@PersonUserGroupsListFragment,
                    R.layout.list_item_person_user_group,
                    lstAccessLevel
                )
                recyclerViewAccessLevel.layoutManager = LinearLayoutManager(requireActivity())
                recyclerViewAccessLevel.itemAnimator = DefaultItemAnimator()
                recyclerViewAccessLevel.adapter = managePersonUserGroupRecyclerViewAdapter
                // Tapping a row passes that row's map as the "personusergroupmap" argument. The
                // new fragment replaces fragDashBottom, and adding it to the back stack lets Back
                // return to this list.
                managePersonUserGroupRecyclerViewAdapter.setOnDataExchange(object :
                    RecyclerViewPersonUserGroupAdapter.DataExchange {

                    override fun replaceWithDetails(accessLevelListMap: HashMap<String, Any>) {
                        val ald = AddEditPersonUserGroupsFragment()
                        val args = Bundle()
                        args.putSerializable("personusergroupmap", accessLevelListMap)
                        ald.arguments = args
                        requireFragmentManager().beginTransaction()
                            .replace(R.id.fragDashBottom, ald)
                            .addToBackStack("AddEditPersonUserGroupsFragment")
                            .commit()
                    }
                })

                mSwipeRefreshLayout = rootView!!.findViewById(R.id.swipeContainer)
                // A pull reloads the full unfiltered list. processIncomingData turns the spinner
                // off when the reply arrives.
                mSwipeRefreshLayout.setOnRefreshListener {
                    getPersonUserGroupDetailList()
                    mSwipeRefreshLayout.isRefreshing = true
                }
                mSwipeRefreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light
                )
            }
        }
        // Runs on every onCreateView, including when the cached view is reused, so the list is
        // fetched again each time the fragment's view is created.
        getPersonUserGroupDetailList()
        return rootView
    }

    private fun isValid(): Boolean {

        // The text check applies only when isEdit is true. Otherwise any input, even an empty
        // field, passes.
        if (isEdit) {
            if (!EditTextValidator.hasText(etFacilityUserGroupName)) {
                Toast.makeText(
                    activity as Context,
                    "Please specify filter value!",
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
        }
        return true
    }

    /**
     * Sends no submitData, which is what makes this the unfiltered request, unlike
     * getAccessLevelFilterDataList.
     */
    private fun getPersonUserGroupDetailList() {
        val volleyRequest = VolleyRequestResponseObject()
        volleyRequest.url =
            "${BuildConfig.SERVER_URL}accesslevel.do?action=GETPERSONUSERGROUPDETAILLIST&facilitycode=" + getFacilityCode()
        volleyRequest.processNumber = 1103
        val volleyTaskRequest = VolleyTask(volleyRequest)
        volleyTaskRequest.getAsyncData()
    }

    override fun processIncomingData(result: VolleyRequestResponseObject) {
        if (result.processResult == "SUCCESS") {
            // Only successful 1103 results are handled. Any other result leaves the list and the
            // refresh spinner as they were.
            if (result.processNumber == 1103) {
                mSwipeRefreshLayout.isRefreshing = false
                // The list is cleared before parsing. If parsing fails partway, it keeps the rows
                // parsed so far. For example, with five elements where the third is not an object,
                // getJSONObject throws and two rows are shown.
                lstAccessLevel!!.clear()
                try {
                    val jsonArray = JSONArray(result.responseString)
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        // Each JSON object becomes one row map, which the adapter and the detail
                        // fragment read by key.
                        lstAccessLevel!!.add(Converters.toMap(jsonObject))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        requireContext(),
                        e.message,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                // Runs after both success and parse failure, so the view always matches the list's
                // current contents.
                managePersonUserGroupRecyclerViewAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnSearch) {
            // Searches only when isValid allows it. Otherwise the toast is the only result.
            if (isValid()) {
                getAccessLevelFilterDataList()
            }
        }
    }

    private fun getAccessLevelFilterDataList() {
        val jsonFilter = JSONObject()
        // Read before the check below, so an empty field and a literal "null" both count as no
        // value.
        val filterValue = etFacilityUserGroupName.text.toString()
        try {
            // Only a named filter with a real value is sent
            if (!(sFilterName.isNullOrEmpty() || sFilterName.equals("null", true) || sFilterName == "Select" || filterValue.isEmpty() || filterValue.equals("null", true))) {
                jsonFilter.put(sFilterName, filterValue)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
        }

        val volleyRequest = VolleyRequestResponseObject()
        volleyRequest.url =
            "${BuildConfig.SERVER_URL}accesslevel.do?action=GETPERSONUSERGROUPDETAILLIST&facilitycode=" + getFacilityCode()
        // The filter object is wrapped under an unquoted submitdata key. For example, key "alias"
        // with text "abc" gives {submitdata:{"alias":"abc"}}, and no usable filter gives
        // {submitdata:{}}.
        volleyRequest.submitData = "{submitdata:$jsonFilter}"
        volleyRequest.processNumber = 1103
        val volleyTaskRequest = VolleyTask(volleyRequest)
        volleyTaskRequest.getAsyncData()
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (parent.id) {
            R.id.spAccessLevel -> {
                sFilterName = null
                // The spinner's items are the Map.Entry objects of mapAccessLevel, so the key, not
                // the label, becomes the filter name.
                sFilterName = (spAccessLevel.selectedItem as kotlin.collections.Map.Entry<*, *>).key.toString()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Resetting the spinner to the placeholder and clearing the text makes the screen match the
     * unfiltered list that onCreateView reloads on return. The isInitialized checks cover the
     * offline case, where setup was skipped.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().setTitle(R.string.title_manage_personusergroups)
        if (::spAccessLevel.isInitialized) spAccessLevel.setSelection(0)
        if (::etFacilityUserGroupName.isInitialized) etFacilityUserGroupName.setText("")
    }

    /**
     * Releases the spinner adapter and the row list, and empties the label map, when the fragment
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        lhmAccessLevelAdapter = null
        lstAccessLevel = null
        mapAccessLevel.clear()
    }
}
