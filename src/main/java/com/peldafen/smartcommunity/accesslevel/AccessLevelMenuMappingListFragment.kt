/*
 * Lists the menu-to-access-level mappings for the current facility, as long as the device is
 * connected. On view creation it copies the facility, person and subscriber codes from the host
 * activity, binds a ListView adapter to a fragment-owned list and calls getData. getData sends
 * request 1116 only when the app-wide cached mapping list is empty. processIncomingData handles
 * the 1116 reply: it empties both lists, fills the fragment list with one map per JSON object and
 * refreshes the adapter. The two buttons replace the shared fragDashBottom container with a menu
 * list or the map-menu screen and push that change onto the back stack.
 */
package com.peldafen.smartcommunity.accesslevel
import com.peldafen.smartcommunity.BuildConfig

import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.AccessLevelMenuMappingListViewAdapter
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import org.json.JSONArray

class AccessLevelMenuMappingListFragment : BaseFragment(), View.OnClickListener {
    private var accessMenuMappingList: ArrayList<HashMap<String, Any>>? = ArrayList()
    private lateinit var accessLevelMenuMappingListViewAdapter :AccessLevelMenuMappingListViewAdapter
    private lateinit var btnMapMenu : AppCompatButton
    private lateinit var btnShowMenus : AppCompatButton
    private lateinit var lvAccessMenuMapping: ListView


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView: View = inflater.inflate(R.layout.fragment_manage_access_menu_mapping, container, false)

        // When offline, none of the setup runs, and the layout is returned with no adapter or
        // click listeners attached.
        if ((activity as BaseActivity).isConnected()) {
            // permitAll lifts every StrictMode restriction for the calling thread, including
            // network access on the main thread, for the rest of the app's life and not just this
            // fragment.
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            setHasOptionsMenu(true)
            (activity as BaseActivity).showBackButton(true)
            (activity as BaseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_access_menu_mapping)

            facilityCode = (activity as BaseActivity).facilityCode
            personCode = (activity as BaseActivity).personCode
            subscriberCode = (activity as BaseActivity).subscriberCode

            btnMapMenu = rootView.findViewById(R.id.btnMapMenu)
            btnShowMenus = rootView.findViewById(R.id.btnShowMenus)
            lvAccessMenuMapping = rootView.findViewById(R.id.lvAccessMenuMapping)

            // The adapter holds the same list object that processIncomingData later clears and
            // refills, so notifyDataSetChanged is enough to show new rows.
            accessLevelMenuMappingListViewAdapter = AccessLevelMenuMappingListViewAdapter(requireContext(),
                R.layout.list_item_access_menu_mapping, accessMenuMappingList)
            lvAccessMenuMapping.adapter = accessLevelMenuMappingListViewAdapter
            btnShowMenus.setOnClickListener(this)
            btnMapMenu.setOnClickListener(this)

            getData()
        }
        return rootView
    }

    private fun getData(){
        val globalData = requireActivity().application as GlobalVariables
        val menuMappingList = globalData.menuMappingList
        // If the cached list is non-empty, no request is sent and the list shown keeps whatever it
        // already holds.
        if (menuMappingList!!.size <= 0){
            getMenuMappingList()
        }
    }

    private fun getMenuMappingList(){
        val vrroObject = VolleyRequestResponseObject()
        val url = "${BuildConfig.SERVER_URL}accesslevel.do?action=GETMENUMAPPINGLIST&facilitycode=$facilityCode"
        vrroObject.url = url
        // This number must match the processNumber check in processIncomingData, or the reply is
        // ignored.
        vrroObject.processNumber = 1116
        val volleyTask = VolleyTask(vrroObject)
        volleyTask.asyncData
    }

    override fun processIncomingData(result: VolleyRequestResponseObject) {
        if (result.processResult == "SUCCESS"){
            if (result.processNumber == 1116) {
                val globalData = requireActivity().application as GlobalVariables
                val menuMappingList = globalData.menuMappingList
                // The app-wide cache is emptied here and is not refilled in this method.
                menuMappingList!!.clear()
                accessMenuMappingList!!.clear()

                try {
                    val jsonResponse = JSONArray(result.responseString)
                    for (i in 0 until jsonResponse.length()) {
                        val menuMapping = jsonResponse.getJSONObject(i)
                        accessMenuMappingList!!.add(Converters.toMap(menuMapping))
                    }
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                }
                accessLevelMenuMappingListViewAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the title when this fragment returns to the front, for example after going back
        // from a screen it opened.
        requireActivity().setTitle(R.string.title_access_menu_mapping)
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.btnShowMenus -> requireFragmentManager().beginTransaction().replace(R.id.fragDashBottom,
                MenuListFragment()
            ).addToBackStack("MenuListFragment").commit()

            // The back-stack entry name differs from the fragment class it adds; popping by name
            // must use ManageAccessMenuMappingFragment.
            R.id.btnMapMenu -> requireFragmentManager().beginTransaction().replace(R.id.fragDashBottom,
                MapMenuFragment()
            ).addToBackStack("ManageAccessMenuMappingFragment").commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the list; if this fragment instance were used again after onDestroy, the
        // non-null assertions on it would throw.
        accessMenuMappingList = null
    }
}
