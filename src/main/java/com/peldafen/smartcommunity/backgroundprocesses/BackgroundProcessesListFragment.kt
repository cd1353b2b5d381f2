/*
 * Lists the latest background-process status for each facility and lets the user add, run or stop
 * processes. When the device is connected, onCreateView wires one recycler view in the fragment
 * and one inside a popup Dialog to mutable lists, and then queues the first status request. Every
 * response comes back through processIncomingData, which routes it by process number. 1205 fills
 * the main list, 1208 fills the popup's job list and shows the popup, and 1211 shows the stop
 * result as a toast. The add and run buttons use BackgroundProcessDialogFragment to pick a process
 * and then open the details fragment, while stop sends its request directly.
 */
package com.peldafen.smartcommunity.backgroundprocesses
import com.peldafen.smartcommunity.BuildConfig

import android.app.Dialog
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.RecyclerViewBackgroundProcessListAdapter
import com.peldafen.smartcommunity.adapter.RecyclerViewJobStatusListAdapter
import com.peldafen.smartcommunity.network.NewVolleyTask
import com.peldafen.smartcommunity.network.ProgressHelper
import com.peldafen.smartcommunity.network.ResponseHandler
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import org.json.JSONArray
import org.json.JSONObject

class BackgroundProcessesListFragment : BaseFragment(), ResponseHandler {
    /**
     * Backing list shared with the main adapter. Each row is a map converted from one JSON object
     * of the 1205 response, and the list is cleared on every 1205 response.
     */
    private val bkProcesses: ArrayList<HashMap<String, Any>> = ArrayList()
    /**
     * Backing list shared with the popup's job adapter, cleared and refilled by each 1208
     * response.
     */
    private val jobStatusList: ArrayList<HashMap<String, Any>> = ArrayList()
    private lateinit var rvBackgroundProcessListAdapter: RecyclerViewBackgroundProcessListAdapter
    private lateinit var rvJobStatusListAdapter: RecyclerViewJobStatusListAdapter
    /**
     * The popup is built once in onCreateView and shown again for each detail request. It, the
     * adapters and the two labels are set only when onCreateView finds the device connected.
     */
    private lateinit var dialog: Dialog
    private lateinit var tvFacilityName: TextView
    private lateinit var tvJobName: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view: View = inflater.inflate(
            R.layout.fragment_background_processes_list, container, false
        )

        // The host activity must be a BaseActivity, or this cast throws. isConnected gates both
        // the whole setup and the first request.
        val baseActivity: BaseActivity = activity as BaseActivity
        if (baseActivity.isConnected()) {
            // Relaxes the StrictMode policy of the current thread so that every operation is
            // permitted on it.
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
            requireActivity().window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )

            // initialize global variables
            val userDetail = session.getUserDetails()
            // The session's person and facility codes are stored through the BaseFragment setters
            // and read back by every request URL in this class.
            setPersonCode(userDetail["LOGINPERSON_CODE"].toString())
            setFacilityCode(userDetail["FACILITY_CODE"].toString())
            setHasOptionsMenu(true)
            baseActivity.showBackButton(true)
            baseActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_background_process)


            // Set up recycler view
            with(view.findViewById<RecyclerView>(R.id.rvBackgroundProcess)) {
                rvBackgroundProcessListAdapter =
                    RecyclerViewBackgroundProcessListAdapter(
                        R.layout.list_item_background_process,
                        bkProcesses
                    ).apply {
                        // A row's detail button passes that row's map to getBackgroundProcessList,
                        // which fetches the job history for it.
                        setOnDataChangedListener(object : RecyclerViewBackgroundProcessListAdapter.OnDataChanged {
                            override fun onDetailBtnClicked(map: HashMap<String, Any>?) {
                                getBackgroundProcessList(map)
                            }

                        })
                    }

                layoutManager = LinearLayoutManager(requireActivity())
                itemAnimator = DefaultItemAnimator()
                adapter = rvBackgroundProcessListAdapter
            }

            // Initialize dialog properties
            dialog = Dialog(requireContext())
            dialog.setContentView(R.layout.popup_background_process)

            dialog.findViewById<AppCompatButton>(R.id.btnClose).setOnClickListener {
                dialog.dismiss()
            }
            // The popup's header labels are filled from the 1208 response rows.
            tvFacilityName = dialog.findViewById(R.id.tvFacilityName)
            tvJobName = dialog.findViewById(R.id.tvJobName)

            // Set up recycler view
            with(dialog.findViewById<RecyclerView>(R.id.rvJobList)) {
                // The popup adapter shares jobStatusList, so refilling the list and calling
                // notifyDataSetChanged is enough to redraw it.
                rvJobStatusListAdapter =
                    RecyclerViewJobStatusListAdapter(
                        R.layout.list_item_job_status,
                        jobStatusList
                    )
                layoutManager = LinearLayoutManager(requireActivity())
                itemAnimator = DefaultItemAnimator()
                adapter = rvJobStatusListAdapter
            }

            // Each tap creates a new picker. The chosen index becomes the position handed to
            // AddRunStopBackgroundProcessFragment with the action ADD.
            view.findViewById<FloatingActionButton>(R.id.fabAddProcess).setOnClickListener {
                val myDialogFragment = BackgroundProcessDialogFragment()
                myDialogFragment.setOnProcessClickListener(object : BackgroundProcessDialogFragment.ProcessClickListener {
                    override fun onProcessSelected(dialog: DialogFragment, position: Int) {
                        moveToDetailsPage("ADD", position)
                    }
                })
                myDialogFragment.show(requireActivity().supportFragmentManager, "AddProcess")
            }

            // Same flow as the add button, but with the action RUN.
            view.findViewById<FloatingActionButton>(R.id.fabRunProcess).setOnClickListener {
                val myDialogFragment = BackgroundProcessDialogFragment()
                myDialogFragment.setOnProcessClickListener(object : BackgroundProcessDialogFragment.ProcessClickListener {
                    override fun onProcessSelected(dialog: DialogFragment, position: Int) {
                        moveToDetailsPage("RUN", position)
                    }
                })
                myDialogFragment.show(requireActivity().supportFragmentManager, "RunProcess")
            }

            // Stop skips the details page and sends the stop request for the chosen index straight
            // away.
            view.findViewById<FloatingActionButton>(R.id.fabStopProcess).setOnClickListener {
                val myDialogFragment = BackgroundProcessDialogFragment()
                myDialogFragment.setOnProcessClickListener(object : BackgroundProcessDialogFragment.ProcessClickListener{
                    override fun onProcessSelected(dialog: DialogFragment, position: Int) {
                        sendStopBackendProcess(position)
                    }
                })
                myDialogFragment.show(requireActivity().supportFragmentManager, "StopProcess")
            }
        }

        // The status request is sent only when connected, and its reply is handled as process
        // number 1205.
        if (baseActivity.isConnected()) getInitialView()

        return view
    }

    /**
     * Requests up to 20 job-status rows of one job type for the current facility, and the reply
     * arrives as 1208. A null map or a missing jobtypecode key sends an empty jobtypecode value.
     */
    private fun getBackgroundProcessList(map: HashMap<String, Any>?) {
        ProgressHelper.showDialog(requireContext())
        val urlVal = "${BuildConfig.SERVER_URL}managebackendprocess.do?" +
                "action=GETFACILITYPARAMCALCJOBSTATUS" +
                "&limit=20" +
                "&facilitycode=${getFacilityCode()}" +
                "&jobtypecode=${map?.get("jobtypecode") ?: ""}"
        // Tagged with TAG, so the cancellation in onStop can drop it.
        NewVolleyTask.queueRequest(VolleyRequestResponseObject(1208, urlVal), this, tag = TAG)
    }

    private fun getInitialView() {
        // The facility code ADM leaves out the facilitycode parameter and so asks for every
        // facility. Any other code restricts the list to that facility.
        val urlVal = if (getFacilityCode() != "ADM") {
            "${BuildConfig.SERVER_URL}managebackendprocess.do?" +
            "action=GETLATESTPARAMCALCSTATUSOFALLFACILITY&facilitycode=${getFacilityCode()}"
        } else {
            "${BuildConfig.SERVER_URL}managebackendprocess.do?" +
                    "action=GETLATESTPARAMCALCSTATUSOFALLFACILITY"
        }
        NewVolleyTask.queueRequest(VolleyRequestResponseObject(1205, urlVal), this)
    }

    internal fun sendStopBackendProcess(position: Int) {
        // position indexes the array_bk_process list shown by the picker and is used here on the
        // parallel array_bk_process_code array. Both arrays must therefore list processes in the
        // same order. For example, tapping the third entry (position 2) sends the third code.
        val bkProcessCode = resources.getStringArray(R.array.array_bk_process_code)
        val host = VolleyRequestResponseObject().apply {
            url =  "${BuildConfig.SERVER_URL}managebackendprocess.do?action=STOPJOB&" +
                    "facilitycode=${getFacilityCode()}&" +
                    "targetfacilitycode=${getFacilityCode()}&" +
                    "loginpersoncode=${getPersonCode()}&" +
                    "jobtypecode=${bkProcessCode[position]}"
            // The stop request sends no body, because all its parameters travel in the URL.
            submitData = ""
            processNumber = 1211
        }

        ProgressHelper.showDialog(requireContext())
        // Sent with method = 1 and tagged with TAG, like the detail request.
        NewVolleyTask.queueRequest(host, this, method = 1, tag = TAG)
    }

    override fun processIncomingData(result: VolleyRequestResponseObject) {
        // The progress dialog is dismissed for every response, including 1205, whose request never
        // showed one.
        ProgressHelper.dismissDialog()
        when (result.processNumber) {
            1205 -> {
                // The list is cleared before the success check, so a failed response leaves an
                // empty list instead of stale rows.
                bkProcesses.clear()
                if (result.processResult == "SUCCESS") {
                    try {
                        val responseStr = JSONArray(result.responseString)
                        for (i in 0 until responseStr.length()) {
                            val bkProcess = responseStr.getJSONObject(i)
                            val resultMap = Converters.toMap(bkProcess)
                            bkProcesses.add(resultMap)
                        }
                    } catch (e: Exception) {
                        // If parsing fails partway, the rows added before the bad element stay in
                        // the list, and the exception message is shown.
                        Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                    }
                }
                rvBackgroundProcessListAdapter.notifyDataSetChanged()
            }
            1208 -> {
                // Cleared first for the same reason as the main list: a failed response shows an
                // empty popup.
                jobStatusList.clear()
                if (result.processResult == "SUCCESS") {
                    try {
                            val responseStr = JSONArray(result.responseString)
                            for (i in 0 until responseStr.length()) {
                                val jobType = responseStr.getJSONObject(i)
                                val resultMap = Converters.toMap(jobType)
                                jobStatusList.add(resultMap)

                                // These labels are overwritten for every row, so they end up
                                // showing the last row's facilitycode and jobtypename. With no
                                // rows they keep whatever they showed before.
                                tvFacilityName.text = jobType["facilitycode"].toString()
                                tvJobName.text = jobType["jobtypename"].toString()
                            }
                        } catch (e: Exception) {
                            // Parse errors are only logged here, and the popup still opens with
                            // whatever rows were parsed.
                            e.printStackTrace()
                        }
                }
                val count = jobStatusList.size
                println(count)
                rvJobStatusListAdapter.notifyDataSetChanged()
                // Shown for every 1208 response, including failures and empty results.
                dialog.show()
            }
            1211 -> {
                // Responses that are not SUCCESS produce no message.
                if (result.processResult == "SUCCESS") {
                    try {
                        // A null responseString throws here, and the catch below shows the
                        // exception message.
                        val responseJSONData = JSONObject(result.responseString!!)
                        // The server message may sit inside a processrun object, which is
                        // re-parsed from its string form, or at the top level under errmsg.
                        if (responseJSONData.has("processrun")) {
                            val responseDataArr = JSONObject(responseJSONData.get("processrun").toString())
                            Toast.makeText(
                                requireContext(), responseDataArr.get("errmsg").toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                requireContext(), responseJSONData.get("errmsg").toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    fun moveToDetailsPage(action: String, position: Int) {
        // Replaces the content of the fragDashBottom container with the details fragment. The back
        // stack entry is named, for example, "RUN Backend Process", and Back returns to this list.
        // The picker dialogs, by contrast, are shown on the activity's fragment manager.
        parentFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragDashBottom,
                AddRunStopBackgroundProcessFragment.newInstance(action, position)
            )
            .addToBackStack("${action} Backend Process")
            .commit()
    }

    override fun onStop() {
        super.onStop()
        // Cancels the pending requests tagged with TAG when the fragment stops. The initial status
        // request carries no tag.
        GlobalVariables.getInstance().cancelPendingRequests(TAG)
    }

    companion object {
        /**
         * Tag shared by the detail and stop requests and by the cancellation in onStop.
         */
        val TAG: String = BackgroundProcessesListFragment::class.java.simpleName
    }
}
