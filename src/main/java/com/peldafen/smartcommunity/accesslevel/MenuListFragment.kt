/*
 * Shows the list of menus returned by the server in a ListView. When the view is created, and only
 * if the hosting BaseActivity reports a connection, it sets up the list and asks getData whether a
 * fetch is needed. That check reads the app-wide showMenuList from GlobalVariables, but the
 * adapter reads the fragment's own facilityMenuList. The reply is tagged 1117 and handled in
 * processIncomingData, which parses a JSON array of objects into maps and refreshes the list.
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
import android.widget.ListView
import android.widget.Toast
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.MenuListViewAdapter
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import org.json.JSONArray

class MenuListFragment : BaseFragment() {

    private lateinit var lvMenus: ListView

    private lateinit var menuListViewAdapter: MenuListViewAdapter
    /**
     * This is the list instance handed to the adapter, so rows added to it in processIncomingData
     * appear after notifyDataSetChanged; it is set to null in onDestroy.
     */
    private var facilityMenuList: ArrayList<HashMap<String, Any>>? = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(
            R.layout.fragment_show_menus,
            container,
            false
        )
        // When offline, the layout is returned without an adapter or request, and lvMenus and
        // menuListViewAdapter stay unassigned.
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
            requireActivity().setTitle(R.string.title_show_menus)

            facilityCode = (activity as BaseActivity).facilityCode
            personCode = (activity as BaseActivity).personCode
            subscriberCode = (activity as BaseActivity).subscriberCode

            lvMenus = root.findViewById(R.id.lvMenus)

            // The adapter receives the fragment's nullable context and the local list, not the
            // shared showMenuList.
            menuListViewAdapter = MenuListViewAdapter(
                context,
                R.layout.list_item_show_menus,
                facilityMenuList
            )

            lvMenus.adapter = menuListViewAdapter

            getData()
        }
        return root
    }

    private fun getData() {
        val globalVariables = requireActivity().application as GlobalVariables
        val showMenuList = globalVariables.showMenuList!!
        // A request is sent only when the shared list is empty; when it already holds entries, no
        // request goes out and the local list the screen shows stays empty.
        if (showMenuList.size <= 0) {
            getMenuList()
        }
    }

    private fun getMenuList() {
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url =
            "${BuildConfig.SERVER_URL}accesslevel.do?action=GETMENULIST"
        // The tag must equal the one checked in processIncomingData, or the reply is ignored.
        volleyRequestResponseObject.processNumber = 1117
        val volleyTask = VolleyTask(volleyRequestResponseObject)
        volleyTask.getAsyncData()
    }

    override fun processIncomingData(result: VolleyRequestResponseObject) {
        if (result.processResult == "SUCCESS") {
            if (result.processNumber == 1117) {

                val globalVariables = requireActivity().application as GlobalVariables
                val showMenuList = globalVariables.showMenuList!!
                // The shared list is emptied on every successful reply, so the size check in
                // getData finds it empty on the next view creation and fetches again.
                showMenuList.clear()

                // Clearing the local list first makes a reply replace the rows; on a parse error
                // the rows added before it remain and the error text is shown in a Toast.
                facilityMenuList!!.clear()
                try {
                    val menuListJSONArray =
                        JSONArray(result.responseString)
                    for (i in 0 until menuListJSONArray.length()) {
                        facilityMenuList!!.add(
                            Converters.toMap(
                                menuListJSONArray.getJSONObject(
                                    i
                                )
                            )
                        )
                    }
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                }
                // The refresh also runs after a parse error, so a partial list is shown rather
                // than stale rows.
                menuListViewAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The title is restored on resume because another fragment may have changed it while this
        // one was on the back stack.
        requireActivity().setTitle(R.string.title_show_menus)
    }

    override fun onDestroy() {
        super.onDestroy()
        facilityMenuList = null
    }
}
