/*
 * Shows a form for adding or running one background job type and sends the chosen settings to the
 * server. A job type, picked by position from two parallel string arrays, and an action come in
 * through arguments, and onCreateView wires the widgets. A spinner picks an execution type and
 * shows either an interval picker or a time picker. The submit button builds a request URL from
 * those widgets and queues it under this fragment's TAG. processIncomingData shows the server's
 * message in a toast and closes the screen, and onStop cancels requests still queued under TAG.
 */
package com.peldafen.smartcommunity.backgroundprocesses
import com.peldafen.smartcommunity.BuildConfig

import android.app.TimePickerDialog
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import fr.ganfra.materialspinner.MaterialSpinner
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.network.NewVolleyTask
import com.peldafen.smartcommunity.network.ProgressHelper
import com.peldafen.smartcommunity.network.ResponseHandler
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter
import java.net.URLEncoder
import java.util.Calendar
import java.util.LinkedHashMap
import kotlin.properties.Delegates
import org.json.JSONObject

class AddRunStopBackgroundProcessFragment : BaseFragment(), AdapterView.OnItemSelectedListener,
    ResponseHandler {
    /**
     * Action text from the arguments, compared with "ADD" and "RUN" in processAddProcess and shown
     * in the heading and button label; it is set only when arguments exist.
     */
    private lateinit var sAction: String
    private var sJobTypeName: String? = null
    /**
     * Index into the parallel arrays array_bk_process and array_bk_process_code, so one position
     * gives both the display name and the code of a job type.
     */
    private var iPosition: Int? = null
    private var sJobTypeCode: String? = null
    private lateinit var spExecutionType: MaterialSpinner
    private lateinit var spIntervalTime: NumberPicker
    private lateinit var spExecutionTime: TimePicker
    /**
     * Key of the chosen spinner entry ("SELECT", "FIXEDINTERVAL" or "FIXEDEXECUTIONTIME"); it is
     * set only in onItemSelected, so processAddProcess relies on the spinner having reported a
     * selection first.
     */
    private lateinit var sSelectedExecutionType: String
    /**
     * Panels that hold the interval picker and the time controls; onItemSelected makes at most one
     * of them visible.
     */
    private lateinit var fragIntervalTime: LinearLayout
    private lateinit var fragExecutionTime: LinearLayout
    private lateinit var btnPickTime: AppCompatButton
    private lateinit var tvSelectedTime: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stored as an Int? but read with !! in onCreateView, so a fragment built without a
            // "position" argument gets 0 from getInt.
            iPosition = it.getInt("position")
            sAction = "${it.getString("action")}"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_add_backend_process, container, false)
        val baseActivity = activity as BaseActivity
        // When there is no connection the inflated layout is returned as it is, with no listeners,
        // adapters or texts set.
        if (baseActivity.isConnected()) {
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val userDetails: HashMap<String, String> = getSession().userDetails
            // Session values kept in personCode and facilityCode so processAddProcess can put them
            // in every request URL.
            personCode = "${userDetails["LOGINPERSON_CODE"]}"
            facilityCode = "${userDetails["FACILITY_CODE"]}"
            setHasOptionsMenu(true)
            (activity as BaseActivity).showBackButton(true)
            (activity as BaseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_add_background_process)
            val arrayHash = resources.getStringArray(R.array.array_bk_process_code)
            val arrayView = resources.getStringArray(R.array.array_bk_process)
            // Both arrays are read at the same index, so position 2 pairs the third display name
            // with the third code; the arrays must stay the same length and order.
            sJobTypeName = arrayView[iPosition!!]
            sJobTypeCode = arrayHash[iPosition!!]
            rootView.findViewById<TextView>(R.id.tvJobTypeName).let {
                it.text = "$sAction $sJobTypeName"
            }
            spExecutionType = rootView.findViewById(R.id.spExecutionType)
            val executionTypeList: LinkedHashMap<String, String> = LinkedHashMap()
            executionTypeList["SELECT"] = "Select"
            executionTypeList["FIXEDINTERVAL"] = "Fixed Interval in minutes"
            executionTypeList["FIXEDEXECUTIONTIME"] = "Fixed execution time as HH:MI"
            // Each spinner item is a map entry, which onItemSelected relies on when it casts
            // selectedItem to Map.Entry.
            spExecutionType.adapter = LinkedHashMapAdapter(requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    executionTypeList)
            spExecutionType.onItemSelectedListener = this
            spIntervalTime = rootView.findViewById(R.id.spIntervalTime)
            // The picker ranges from 15 to 1440 * 60 = 86,400. With the listener below, nudging 30
            // up to 31 gives 45, and nudging it down to 29 gives 15.
            spIntervalTime.minValue = 15
            spIntervalTime.maxValue = 1440 * 60
            spIntervalTime.wrapSelectorWheel = true
            // Move the picker in steps of 15 from the previous value
            spIntervalTime.setOnValueChangedListener { picker, oldVal, newVal ->
                val newVal: Int = if (newVal < oldVal) oldVal - 15 else oldVal + 15
                picker.value=newVal}
            spExecutionTime = rootView.findViewById(R.id.spExecutionTime)
            fragIntervalTime = rootView.findViewById(R.id.fragIntervalTime)
            fragExecutionTime = rootView.findViewById(R.id.fragExecutionTime)
            btnPickTime = rootView.findViewById(R.id.btnPickTime)
            tvSelectedTime = rootView.findViewById(R.id.tvSelectedTime)
            // Default shown before any choice, and the value the time dialog opens with: "23:59"
            // parses to hour 23, minutes 59.
            tvSelectedTime.text = "23:59"
            btnPickTime.setOnClickListener {
                // notNull delegates throw if read before assignment; both branches below assign
                // hour and minutes before the dialog reads them.
                var hour: Int by Delegates.notNull()
                var minutes: Int by Delegates.notNull()
                val time = tvSelectedTime.text
                val firstNum = time.split(":")[0]
                val secondNum = time.split(":")[1]
                println("Time : $time $firstNum  $secondNum")
                try {
                    hour = Integer.valueOf(time.split(":")[0])
                    minutes = Integer.valueOf(time.split(":")[1])
                } catch (ex: NumberFormatException) {
                    val instance = Calendar.getInstance()
                    hour = instance[Calendar.HOUR_OF_DAY]
                    minutes = instance[Calendar.MINUTE]
                }
                // The last argument opens a 24-hour dialog. The chosen time is written back
                // zero-padded as HH:MI, so 9:05 appears as "09:05".
                TimePickerDialog(requireContext(),
                        { time, h, m -> tvSelectedTime.text = "${h.toString().padStart(2, '0')}:${m.toString().padStart(2, '0')}" },
                        hour,
                        minutes,
                        true).show()
            }
            val btnAddBackendProcess: AppCompatButton = rootView.findViewById(R.id.btnAddProcess)
            btnAddBackendProcess.setOnClickListener { processAddProcess() }
            btnAddBackendProcess.text = "$sAction Backend Process"

        }
        return rootView
    }

    private fun processAddProcess() {
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        // ADD creates a job and tags the request 1209; RUN executes a command and tags it 1210,
        // which processIncomingData checks.
        if (sAction == "ADD") {
            // Parameter-calculation jobs send only the facility and login person, with no job
            // type, execution type or timing.
            if (sJobTypeCode == "PARAMCALC") {
                volleyRequestResponseObject.url =
                        ("${BuildConfig.SERVER_URL}managebackendprocess.do?action=CREATEPARAMETERCALCFACILITYJOB&"
                                + "facilitycode=" + facilityCode
                                + "&loginpersoncode=" + personCode)
            } else {
                volleyRequestResponseObject.url =
                        ("${BuildConfig.SERVER_URL}managebackendprocess.do?action=CREATEFACILITYJOB&"
                                + "facilitycode=" + facilityCode
                                + "&loginpersoncode=" + personCode + "&jobtypecode=" + sJobTypeCode + "&jobtypename="
                                + sJobTypeName + "&executiontype=" + sSelectedExecutionType)
                // Only the parameter for the chosen execution type is added; interval 30 adds
                // "&interval=30", and "23:59" adds "&fixedexecutiontime=23%3A59" because
                // URLEncoder escapes the colon.
                if (sSelectedExecutionType == "FIXEDINTERVAL") {
                    volleyRequestResponseObject.url =
                            volleyRequestResponseObject.url + "&interval=" + URLEncoder.encode(
                                    "" + spIntervalTime.value,
                                    "UTF-8")
                } else if (sSelectedExecutionType == "FIXEDEXECUTIONTIME") {
                    volleyRequestResponseObject.url =
                            volleyRequestResponseObject.url + "&fixedexecutiontime=" + URLEncoder.encode(
                                    "" + tvSelectedTime.text,
                                    "UTF-8")
                }
            }
            volleyRequestResponseObject.setProcessNumber(1209)
        } else if (sAction == "RUN") {
            if (sJobTypeCode == "PARAMCALC") {
                volleyRequestResponseObject.url =
                        ("${BuildConfig.SERVER_URL}managebackendprocess.do?action=EXECUTECOMMAND&"
                                + "facilitycode="
                                + facilityCode
                                + "&loginpersoncode="
                                + personCode
                                + "&commandstr=RUNPARAMCALC")
            } else {
                volleyRequestResponseObject.url =
                        ("${BuildConfig.SERVER_URL}managebackendprocess.do?action=EXECUTECOMMAND&"
                                + "facilitycode=" + facilityCode + "&loginpersoncode=" + personCode + "&commandstr="
                                + sAction + sJobTypeCode + "&paramstr=")
                if (sSelectedExecutionType == "FIXEDINTERVAL") {
                    // The leading space and label are encoded too: interval 30 gives paramstr
                    // "+30+interval", and "23:59" gives "+23%3A59+fixedexecutiontime".
                    volleyRequestResponseObject.url =
                            volleyRequestResponseObject.url + URLEncoder.encode(
                                    " " + spIntervalTime.value + " interval",
                                    "UTF-8")
                } else if (sSelectedExecutionType == "FIXEDEXECUTIONTIME") {
                    volleyRequestResponseObject.url =
                            volleyRequestResponseObject.url + URLEncoder.encode(
                                    " " + tvSelectedTime.text + " fixedexecutiontime",
                                    "UTF-8")
                }
            }
            volleyRequestResponseObject.setSubmitData("")
            volleyRequestResponseObject.setProcessNumber(1210)
        }
        ProgressHelper.showDialog(requireContext())
        // The request is queued under TAG, the same tag onStop uses to cancel pending requests.
        NewVolleyTask.queueRequest(volleyRequestResponseObject, this, 1, TAG)
    }

    override fun processIncomingData(result: VolleyRequestResponseObject) {
        // The progress dialog is dismissed for any response, before the process number is checked.
        ProgressHelper.dismissDialog()
        if (result.getProcessNumber() == 1209 || result.getProcessNumber() == 1210) {
            val jsonObject =
                    JSONObject(result.responseString!!)
            // When the reply holds "processrun", its value is turned into a string and parsed
            // again, and the message is read from that inner object's errmsg; otherwise errmsg is
            // read from the top level.
            if (jsonObject.has("processrun")) {
                val jsonObject1 =
                        JSONObject(jsonObject["processrun"].toString())
                Toast.makeText(requireContext(), jsonObject1["errmsg"].toString(), Toast.LENGTH_SHORT)
                       .show()
            } else {
                Toast.makeText(requireContext(), jsonObject["errmsg"].toString(), Toast.LENGTH_SHORT).show()
            }
            // After either message the screen closes, whatever the message said.
            requireActivity().onBackPressed()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        requireView().id
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val viewId = parent!!.id
        if (viewId == R.id.spExecutionType) {
            // Both panels are hidden first, so "SELECT" leaves neither visible while still being
            // recorded as the execution type.
            fragIntervalTime.visibility = View.GONE
            fragExecutionTime.visibility = View.GONE
            val entry = spExecutionType.selectedItem as Map.Entry<String, String>
            sSelectedExecutionType=entry.key
            when (entry.key) {
                "FIXEDINTERVAL" ->
                    fragIntervalTime.visibility = View.VISIBLE
                "FIXEDEXECUTIONTIME" ->
                    fragExecutionTime.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        val TAG: String = AddRunStopBackgroundProcessFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(
            action: String,
            position: Int,
        ): AddRunStopBackgroundProcessFragment {
            val args = Bundle()
            // These keys must match the ones onCreate reads back.
            args.putInt("position", position)
            args.putString("action", action)
            val fragment = AddRunStopBackgroundProcessFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onStop() {
        super.onStop()
        GlobalVariables.getInstance().cancelPendingRequests(TAG)
    }
}
