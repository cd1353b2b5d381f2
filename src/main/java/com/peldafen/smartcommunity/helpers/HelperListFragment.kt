/*
 * Shows the helpers currently assigned to the selected unit in a swipe-to-refresh list, and opens
 * a de-assignment screen when a row is picked. onCreateView builds the list and starts the first
 * fetch. getHelperList then posts a request tagged 1081, and processIncomingData rebuilds
 * helperList from the JSON reply before notifying the adapter. The adapter is built around this
 * same helperList instance, so clearing and refilling it in place is what changes the rows.
 * Between onStart and onStop the fragment is registered with MainActivity, and the update callback
 * triggers a fresh fetch.
 */
package com.peldafen.smartcommunity.helpers
import com.peldafen.smartcommunity.BuildConfig

import android.os.Bundle
import android.os.StrictMode
import android.os.StrictMode.ThreadPolicy
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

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
import com.peldafen.smartcommunity.adapter.RecyclerViewHelperAdapter
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject

import org.json.JSONArray

class HelperListFragment : BaseFragment(), ActivityFragmentObserver {
    private lateinit var helperAdapter: RecyclerViewHelperAdapter
    private lateinit var swipeContainer: SwipeRefreshLayout
    /**
     * Row data shared with the adapter: each entry is one assignedunit entry merged with the
     * helper's other top-level fields.
     */
    private val helperList = ArrayList<HashMap<String , Any>>()

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View? {

        val listView = inflater.inflate(R.layout.fragment_helper_list, container, false)

        // The adapter, swipeContainer and first fetch are set up only in this branch. Offline, the
        // bare view is returned and both lateinit fields stay unset.
        if ((activity as BaseActivity).isConnected()) {
            val policy = ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            //set virtual keyboard invisible
            requireActivity().window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

            // Session Manager
            val user = session.userDetails
            // These inherited fields are read later by getHelperList. If a key is missing,
            // toString on the null value stores the text "null".
            personCode = user["LOGINPERSON_CODE"].toString()
            facilityCode = user["FACILITY_CODE"].toString()

            setHasOptionsMenu(true)
            (activity as BaseActivity?)!!.showBackButton(true)
            (activity as BaseActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

            requireActivity().setTitle(R.string.title_helpers)

            val bundle = this.arguments
            if (bundle != null) {
                //every menu item does not have nameLabel
                val labelTitle = bundle.getString("title")
                // The optional "title" argument names a string resource. A result of -1 means
                // there is no match, so the default helpers title set above stays.
                val fieldNameResourceId = getResourceId(labelTitle , "string")
                if( fieldNameResourceId != -1 )
                    requireActivity().title = resources.getString(fieldNameResourceId)
            }

            val recyclerView = listView.findViewById<View>(R.id.lvHelpers) as RecyclerView
            helperAdapter = RecyclerViewHelperAdapter(helperList)

            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = helperAdapter

            // A tapped row hands its merged map here, and that map becomes the argument of the
            // de-assignment screen.
            helperAdapter.setOnDataExchange(object : RecyclerViewHelperAdapter.DataExchange {
                override fun replaceWithDetails(mapDetails: HashMap<String , Any>) {
                    moveToDeAssignmentPage(mapDetails)
                }
            })

            swipeContainer = listView.findViewById(R.id.swipeContainer)
            // Setup refresh listener which triggers new data loading
            swipeContainer.setOnRefreshListener {
                // The spinner stays on until processIncomingData switches it off for the matching
                // reply.
                swipeContainer.isRefreshing = true
                getInitialData()
            }
            // Configure the refreshing colors
            swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light)

            getInitialData()
        }
        return listView
    }

    private fun getInitialData() {
        getHelperList()
    }

    private fun getHelperList() {
        val loginPersonCode: String = personCode
        val globalVariables = requireActivity().application as GlobalVariables
        // The unit code is read from GlobalVariables at call time, so a refresh after a unit
        // change asks for the new unit. For example, person P1 and unit U7 give
        // {"inputinfo":{"menuoption":"manage-helper", "loginpersoncode":"P1", "unitcode":"U7"}}.
        val submitData = "{\"inputinfo\":{\"menuoption\":\"manage-helper\", \"loginpersoncode\":\"" + loginPersonCode + "\", \"unitcode\":\"" + globalVariables.selectedUnitCode + "\"}}"
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.setUrl(
            "${BuildConfig.SERVER_URL}managehelper.do?action=GETHELPERLIST&facilitycode=" + facilityCode
        )
        volleyRequestResponseObject.setSubmitData(submitData)
        // The process number tags this request so that processIncomingData can pick out its reply
        // from others.
        volleyRequestResponseObject.setProcessNumber(1081)

        val volleyTask = VolleyTask(volleyRequestResponseObject)
        volleyTask.getAsyncData()
    }

    override fun processIncomingData( result: VolleyRequestResponseObject ) {
        // Replies with other process numbers are ignored. The isInitialized check skips replies
        // when the view was built offline and the list was never set up.
        if( result.processNumber == 1081 && ::swipeContainer.isInitialized ) {
            //Verify the response from the server.
            swipeContainer.isRefreshing = false
            // The list is cleared before parsing, so a failed request or a parse error leaves it
            // empty and the notify below shows no rows.
            helperList.clear()
            if( result.processResult == "SUCCESS" ) {
                try {
                    val jsonResultArray = JSONArray( result.responseString )
                    for( i in 0 until jsonResultArray.length() ) {
                        val jsonObject = jsonResultArray.getJSONObject(i)
                        val map = Converters.toMap(jsonObject)
                        // A helper without an assignedunit array contributes no rows.
                        if( map.containsKey("assignedunit") ) {
                            val arrayList: ArrayList<*> = map["assignedunit"] as ArrayList<*>
                            // Removing the array first keeps it out of the fields that putAll
                            // copies into every row.
                            map.remove("assignedunit")
                            for( j in arrayList.indices ) {
                                val dataMap: HashMap<String , Any> = arrayList[j] as HashMap<String , Any>
                                val selectedUnitCode = (requireActivity().application as GlobalVariables).selectedUnitCode
                                // Only entries for the selected unit are kept, and only while
                                // current: either with no enddate key or with an empty one. For
                                // example, entries for U7 with enddate "", U7 with a non-empty
                                // enddate and U9, with U7 selected, yield one row.
                                if( (dataMap["unitcode"].toString() == selectedUnitCode) ) {
                                    if(dataMap.containsKey("enddate")) {
                                        if( dataMap["enddate"].toString() == "" ) {
                                            // When keys collide, the helper's top-level value
                                            // overwrites the entry's value.
                                            dataMap.putAll(map)
                                            helperList.add(dataMap)
                                        }
                                    } else {
                                        dataMap.putAll(map)
                                        helperList.add(dataMap)
                                    }
                                }
                            }
                        }
                    }
                } catch( e : Exception ) {
                    e.printStackTrace()
                }
            }
            // The adapter is notified even when the request failed, so the cleared list is what
            // gets shown.
            helperAdapter.notifyDataSetChanged()
        }
    }

    private fun moveToDeAssignmentPage( mapDetails: HashMap<String, Any> ) {
        val deAssignHelperFragment = DeAssignHelperFragment()
        val bundle = Bundle()
        bundle.putSerializable("helpermap", mapDetails)
        deAssignHelperFragment.arguments = bundle
        // The detail screen replaces the fragDashBottom container. The back-stack entry makes Back
        // return to this list.
        requireFragmentManager().beginTransaction().replace(R.id.fragDashBottom,
            deAssignHelperFragment as Fragment).addToBackStack("Details")
            .commit()
    }

    override fun onStart() {
        super.onStart()

        // The cast requires this fragment to be hosted by MainActivity. Registration lasts only
        // while the fragment is started, and onStop undoes it.
        val activityImpl = activity as MainActivity
        activityImpl.register(this, true)
    }

    override fun onStop() {
        super.onStop()

        val activityImpl = activity as MainActivity
        activityImpl.unregister(this)
    }

    /**
     * The argument is ignored; getHelperList reads the unit code from GlobalVariables instead.
     */
    override fun update(strUnitCode: String) {
        getInitialData()
    }

}
