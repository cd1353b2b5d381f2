/*
 * Lists attendance records for a helper chosen from a searchable spinner. Setup runs only when the
 * activity reports a connection: it wires the spinner to mapHelper and the recycler view to
 * helperAttendanceList, then reads data, which requests the helper list (process 1081) and then
 * the attendance list (process 1196). processIncomingData fills the matching collection from the
 * JSON array response and notifies that collection's adapter. The attendance request needs a
 * selected helper other than the "all" placeholder, and selecting one triggers nothing, so later
 * fetches come from swipe-to-refresh. The inflated view is cached in viewAttendanceList and reused
 * by every later onCreateView call.
 */
package com.peldafen.smartcommunity.attendance
import com.peldafen.smartcommunity.BuildConfig

import android.os.Bundle
import android.os.StrictMode
import android.os.StrictMode.ThreadPolicy.Builder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.peldafen.searchablespinner.SearchableSpinner
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.RecyclerViewHelperAttendanceAdapter
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter

import org.json.JSONArray
import org.json.JSONObject

/**
 * A simple [Fragment] subclass.
 * Use the [AttendanceListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AttendanceListFragment : BaseFragment() {
    // TODO: Rename and change types of parameters
    private var mParam1: String? = null
    private var mParam2: String? = null
    /**
     * Root view, inflated once and kept across onCreateView calls; attendanceList looks up the
     * spinner and the refresh layout through it, so it must be set before that getter runs.
     */
    private var viewAttendanceList: View? = null
    private var txtAttendanceDate: TextView? = null
    private var ivDateSelection: ImageView? = null
    /**
     * Maps person code to alias for the spinner; insertion order keeps the "all" placeholder
     * first, because processIncomingData inserts it before the helpers.
     */
    private val mapHelper = LinkedHashMap<String, String>()
    private var lhmHelperAdapter: LinkedHashMapAdapter<String, String>? = null
    /**
     * Rows for the recycler adapter, cleared and refilled in place so that the adapter's reference
     * to this list stays current.
     */
    private val helperAttendanceList = ArrayList<HashMap<String, Any>>()
    private var helperAttendanceAdapter: RecyclerViewHelperAttendanceAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // requireArguments cannot throw here because the null check above has already passed;
            // the strings are the ones stored by newInstance.
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        if (viewAttendanceList == null) {
            // Inflated only on the first call. Later calls reuse the same hierarchy but still run
            // the setup below again, which creates both adapters anew.
            viewAttendanceList = inflater.inflate(R.layout.fragment_attendance_list, container, false)
        }
        if ((activity as BaseActivity?)!!.isConnected()) {
            StrictMode.setThreadPolicy(Builder().permitAll().build())
            requireActivity().window.setSoftInputMode(SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val userDetails = session.userDetails
            personCode = userDetails["LOGINPERSON_CODE"].toString()
            facilityCode = userDetails["FACILITY_CODE"].toString()
            setHasOptionsMenu(true)
            (activity as BaseActivity?)!!.showBackButton(true)
            (activity as BaseActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_attendance_list)
            txtAttendanceDate = viewAttendanceList!!.findViewById(R.id.txtAttendanceDate)
            ivDateSelection = viewAttendanceList!!.findViewById(R.id.ivDateSelection)
            val swipeRefreshLayout = viewAttendanceList!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            // Each pull reads attendanceList again, which resends the attendance request for the
            // currently selected helper.
            swipeRefreshLayout.setOnRefreshListener { attendanceList }
            val spHelper = viewAttendanceList!!.findViewById<SearchableSpinner>(R.id.spHelper)
            spHelper.setTitle("Select Helper")
            lhmHelperAdapter = LinkedHashMapAdapter(requireContext(),
                android.R.layout.simple_spinner_dropdown_item, mapHelper)
            spHelper.adapter = lhmHelperAdapter
            // Both callbacks are empty, so a new selection does not fetch attendance by itself.
            spHelper.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            val lvAttendance = viewAttendanceList!!.findViewById<RecyclerView>(R.id.lvAttendance)
            helperAttendanceAdapter = RecyclerViewHelperAttendanceAdapter(
                R.layout.list_item_helper_attendance_details, helperAttendanceList, false)
            lvAttendance.layoutManager = LinearLayoutManager(activity)
            lvAttendance.adapter = helperAttendanceAdapter
            data
        }
        return viewAttendanceList
    }

    /**
     * Sends the helper request first and then tries the attendance request, which goes out only if
     * a real helper is already selected.
     */
    private val data: Unit
        private get() {
            helperList
            attendanceList
        }
    private val helperList: Unit
        private get() {
            // The facility code goes in the query string, while the body carries the menu option
            // and the login person code; with facility code "F1" the URL ends in
            // "GETHELPERLIST&facilitycode=F1".
            val getHelperRequest = "${BuildConfig.SERVER_URL}managehelper.do?action=GETHELPERLIST&facilitycode=" +
                    facilityCode
            try {
                val jsonObjectSubmitData = JSONObject()
                jsonObjectSubmitData.put("menuoption", "manage-helper")
                jsonObjectSubmitData.put("loginpersoncode", personCode)
                val submitData = JSONObject()
                submitData.put("inputinfo", jsonObjectSubmitData)
                val volleyRequestResponseObject = VolleyRequestResponseObject()
                volleyRequestResponseObject.url = getHelperRequest
                volleyRequestResponseObject.submitData = submitData.toString()
                volleyRequestResponseObject.processNumber = 1081
                val volleyTask = VolleyTask(volleyRequestResponseObject)
                volleyTask.asyncData
            } catch (err: Exception) {
                err.printStackTrace()
            }
        }

    private val attendanceList: Unit
        private get() {
            // The selected item is cast to a map entry whose key is a person code from mapHelper.
            // The refresh indicator is stopped next, before any early return, so every swipe ends
            // it.
            val helper = viewAttendanceList!!.findViewById<SearchableSpinner>(R.id.spHelper)
                .selectedItem as MutableMap.MutableEntry<String, String>?
            viewAttendanceList!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            // No selection, or the "all" placeholder, means no helper has been chosen, so no
            // request is made.
            if (helper == null || helper.key == "all") return
            try {
                val jsonObjectSubmitData = JSONObject()
                // Builds the body {"submitdata":{"personcode":<key>}}, for example
                // {"submitdata":{"personcode":"P7"}} for key "P7"; the facility code travels in
                // the URL.
                jsonObjectSubmitData.put("personcode", helper.key)
                val submitData = JSONObject()
                submitData.put("submitdata", jsonObjectSubmitData)
                val volleyRequestResponseObject = VolleyRequestResponseObject()
                volleyRequestResponseObject.url = "${BuildConfig.SERVER_URL}attendanceRFIDServlet.do?action=GETHELPERATTENDANCELIST&facilitycode=" +
                        facilityCode
                volleyRequestResponseObject.submitData = submitData.toString()
                volleyRequestResponseObject.processNumber = 1196
                val volleyTask = VolleyTask(volleyRequestResponseObject)
                volleyTask.asyncData
            } catch (err: Exception) {
                err.printStackTrace()
            }
        }

    override fun processIncomingData(result: VolleyRequestResponseObject) {
        // The helper map is cleared on every 1081 result, failed ones included, so a failure
        // leaves the spinner empty; the adapter is notified in either case.
        if (result.processNumber == 1081) {
            mapHelper.clear()
            if (result.processResult == "SUCCESS") {
                try {
                    val jsonArray = JSONArray(result.responseString)
                    // The placeholder is added before the helpers so that it comes first. For
                    // [{"personcode":"P7","alias":"Helper A"}] the map becomes {all=Select Helper,
                    // P7=Helper A}. If an element lacks either field, getString throws, and the
                    // helpers read before that element stay.
                    mapHelper["all"] = "Select Helper"
                    for (i in 0 until jsonArray.length()) {
                        val jsonInnerObject = jsonArray.getJSONObject(i)
                        mapHelper[jsonInnerObject.getString("personcode")] = jsonInnerObject.getString("alias")
                    }
                } catch (err: Exception) {
                    err.printStackTrace()
                }
            }
            lhmHelperAdapter!!.notifyDataSetChanged()
        } else if (result.processNumber == 1196 && result.processResult == "SUCCESS") {
            helperAttendanceList.clear()
            try {
                val jsonArray = JSONArray(result.responseString)
                for (i in 0 until jsonArray.length()) {
                    helperAttendanceList.add(Converters.toMap(jsonArray.getJSONObject(i)))
                }
            } catch (err: Exception) {
                err.printStackTrace()
            }
            helperAttendanceAdapter!!.notifyDataSetChanged()
        }
    }

    companion object {
        // TODO: Rename parameter arguments, choose names that match
        // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        // TODO: Rename and change types and number of parameters
        fun newInstance(param1: String?, param2: String?): AttendanceListFragment {
            // Stores both parameters in the fragment arguments, which the framework keeps when it
            // recreates the fragment; onCreate reads them back.
            val fragment = AttendanceListFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
