/*
 * Shows the access-level to user-group mappings for the current facility in a ListView and leads
 * to the screens that edit them. When the view is created, and only if the hosting BaseActivity
 * reports a connection, the fragment wires up its views and sends a request tagged 1112. The reply
 * comes back through processIncomingData, which parses a JSON array into maps held in the list the
 * adapter reads, then refreshes the ListView. Tapping a row, or the adapter calling back through
 * DataExchange, opens AccessLevelMappingListFragment with that row's map as an argument.
 */
package com.peldafen.smartcommunity.accesslevel
import com.peldafen.smartcommunity.BuildConfig

import android.os.Bundle
import android.os.StrictMode
import android.os.StrictMode.ThreadPolicy
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.AccessLevelUserGroupMapListViewAdapter
import com.peldafen.smartcommunity.adapter.AccessLevelUserGroupMapListViewAdapter.DataExchange
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import org.json.JSONArray

class AccessLevelUserGroupMapFragment : BaseFragment(), View.OnClickListener, DataExchange {

    private lateinit var btnAddEdit: AppCompatButton
    private lateinit var btnAccessLevels: AppCompatButton
    private lateinit var lvAccessLevelUserGroupMap: ListView

    private lateinit var accessLevelUserGroupMapListViewAdapter: AccessLevelUserGroupMapListViewAdapter
    /**
     * The adapter and the item-click listener share this one list instance, so refilling it in
     * processIncomingData and calling notifyDataSetChanged changes what the ListView shows, and a
     * clicked position is a direct index into it: tapping the third row passes element 2.
     */
    private var accessLevelMappingList: ArrayList<HashMap<String, Any>>? = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(
            R.layout.fragment_access_level_user_group_map,
            container,
            false
        )
        // All setup sits inside the connection check, so when offline the bare layout is returned
        // with no adapter, no listeners and no request, and the lateinit views and adapter are
        // never assigned.
        val baseActivity = activity as BaseActivity?
        if (baseActivity!!.isConnected) {

            val policy =
                ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            requireActivity().window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )
            setHasOptionsMenu(true)
            (activity as BaseActivity?)!!.showBackButton(true)
            (activity as BaseActivity?)!!.supportActionBar!!
                .setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_access_level_user_group_map_fragment)

            // These codes are copied from the activity into the BaseFragment properties;
            // facilityCode goes into the request URL, so it must be set before getData runs.
            facilityCode = (activity as BaseActivity).facilityCode
            personCode = (activity as BaseActivity).personCode
            subscriberCode = (activity as BaseActivity).subscriberCode

            btnAddEdit = root.findViewById(R.id.btnAddEdit)
            btnAccessLevels = root.findViewById(R.id.btnAccessLevels)
            lvAccessLevelUserGroupMap = root.findViewById(R.id.lvAccessLevelMapping)

            accessLevelUserGroupMapListViewAdapter = AccessLevelUserGroupMapListViewAdapter(
                requireContext(),
                R.layout.list_item_access_level_user_group_map,
                accessLevelMappingList!!
            )

            lvAccessLevelUserGroupMap.adapter = accessLevelUserGroupMapListViewAdapter

            lvAccessLevelUserGroupMap.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    moveToDetailsPage(accessLevelMappingList!![position])
                }
            // Lets the adapter call moveToDetailsPage on this fragment through the DataExchange
            // interface.
            accessLevelUserGroupMapListViewAdapter.setOnDataExchange(this)
            btnAddEdit.setOnClickListener(this)
            btnAccessLevels.setOnClickListener(this)
            getData()
        }
        return root
    }

    private fun getData() {
        val globalVariables = requireActivity().application as GlobalVariables
        val myAccessLevelUserGroupMappingList = globalVariables.accessLevelUserGroupMappingList!!
        myAccessLevelUserGroupMappingList.clear()

        // The cached list was just cleared, so the mapping list is always reloaded
        val accessLevelMappingList2 = globalVariables.accessLevelUserGroupMappingList!!
        if (accessLevelMappingList2.size <= 0) {
            getAccessLevelMappingList()
        }
    }

    private fun getAccessLevelMappingList() {
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        // The facility code is put into the query string as it is, with no encoding.
        volleyRequestResponseObject.url =
            "${BuildConfig.SERVER_URL}accesslevel.do?action=GETACCESSLEVELUSERGROUPMAPPINGLIST&facilitycode=$facilityCode"
        // The tag lets processIncomingData recognise this request's reply; it must match the value
        // checked there.
        volleyRequestResponseObject.processNumber = 1112
        val volleyTask = VolleyTask(volleyRequestResponseObject)
        volleyTask.getAsyncData()
    }

    override fun processIncomingData(result: VolleyRequestResponseObject) {
        // A reply that is not SUCCESS or carries another tag is ignored, leaving the list and the
        // screen as they were.
        if (result.processResult == "SUCCESS") {
            if (result.processNumber == 1112) {

                val globalVariables = requireActivity().application as GlobalVariables
                val myAccessLevelUserGroupMappingList =
                    globalVariables.accessLevelUserGroupMappingList!!
                myAccessLevelUserGroupMappingList.clear()

                // Clearing first makes each reply replace the rows instead of adding to them. If
                // parsing fails partway, the rows added before the failure stay and the exception
                // message is shown: a five-element array whose fourth element is not an object
                // leaves three rows.
                accessLevelMappingList!!.clear()
                try {
                    val accessLevelMappingListJSONArray =
                        JSONArray(result.responseString)
                    for (i in 0 until accessLevelMappingListJSONArray.length()) {
                        accessLevelMappingList!!.add(
                            Converters.toMap(
                                accessLevelMappingListJSONArray.getJSONObject(
                                    i
                                )
                            )
                        )
                    }
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                }
                // This runs after a parse failure as well, so the screen shows the partial or
                // empty list.
                accessLevelUserGroupMapListViewAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The title is set again here because coming back from a back-stack entry resumes this
        // fragment without creating its view again.
        requireActivity().setTitle(R.string.title_access_level_user_group_map_fragment)
    }

    override fun onClick(v: View) {

        // Both buttons swap the fragDashBottom container and push the change onto the back stack,
        // so Back returns to this list.
        val fragmentManager = requireFragmentManager()
        when (v.id) {
            R.id.btnAddEdit -> fragmentManager.beginTransaction()
                .replace(R.id.fragDashBottom, AccessLevelMappingListFragment())
                .addToBackStack("AccessLevelMappingListFragment").commit()
            R.id.btnAccessLevels -> fragmentManager.beginTransaction()
                .replace(R.id.fragDashBottom, FacilityAccessLevelListFragment())
                .addToBackStack("AccessLevelDetailsFragment").commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only here is the list set to null, so the !! uses in view setup, the click listener and
        // the reply handler depend on running before onDestroy.
        accessLevelMappingList = null
    }

    /**
     * Opens the same fragment as the Add/Edit button but passes the chosen row's HashMap, which is
     * Serializable, under the "view_details" key so the next screen can load that mapping.
     */
    override fun moveToDetailsPage(mapAccessLevelDetails: HashMap<String, Any>) {
        val fragmentManager = requireFragmentManager()
        val newFragment: Fragment = AccessLevelMappingListFragment()
        val bundle = Bundle()
        bundle.putSerializable("view_details", mapAccessLevelDetails)
        newFragment.arguments = bundle
        fragmentManager.beginTransaction().replace(R.id.fragDashBottom, newFragment)
            .addToBackStack("AccessLevelMappingListFragment").commit()
    }
}
