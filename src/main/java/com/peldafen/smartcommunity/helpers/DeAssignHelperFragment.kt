/*
 * Shows a form for de-assigning a helper from a unit. It fills read-only fields from a helper map
 * passed in the arguments, loads closure reasons from the server into a spinner, and lets the user
 * pick a de-assignment date. Each server call goes through VolleyTask tagged with a process
 * number. The replies come back through processIncomingData, which branches on that number: 1082
 * for the reason list and 1083 for the de-assign result. The fragment registers itself with
 * MainActivity in onStart and unregisters in onStop.
 */
package com.peldafen.smartcommunity.helpers
import com.peldafen.smartcommunity.BuildConfig

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton

import com.google.android.material.textfield.TextInputEditText
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.utils.DateTimesPicker
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter

import fr.ganfra.materialspinner.MaterialSpinner

import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap

import org.json.JSONArray
import org.json.JSONObject

class DeAssignHelperFragment : BaseFragment(), ActivityFragmentObserver {
    /**
     * Wraps mapClosureReason, so the spinner shows whatever that map holds. It is refreshed only
     * by notifyDataSetChanged after the 1082 reply. The LinkedHashMap keeps the reasons in the
     * order the server sent them.
     */
    private lateinit var lhmClosureReason: LinkedHashMapAdapter<String, String>
    private lateinit var txtUnit: TextInputEditText
    private lateinit var txtHelperName: TextInputEditText
    private lateinit var txtAssignedOn: TextInputEditText
    private lateinit var txtDeAssignFrom: TextInputEditText
    private lateinit var spClosureReason: MaterialSpinner
    private lateinit var btnSave: AppCompatButton
    private val mapClosureReason = LinkedHashMap<String, String>()
    /**
     * Stays null until the user picks a reason, and isValid refuses to save while it is null.
     */
    private var selectedReasonCode: String? = null
    /**
     * Replaced by the "helpermap" argument; its personcode, unitname, alias and startdate entries
     * are read later.
     */
    private var helperMap = HashMap<String, Any>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_deassign_helper, container, false)
        val baseActivity: BaseActivity = activity as BaseActivity
        // All setup happens only when connected; otherwise the layout is returned with no fields
        // bound and no listeners or requests.
        if(baseActivity.isConnected()) {
            // permitAll turns off every StrictMode thread check for the main thread.
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val user = session.userDetails
            // personCode goes into the de-assign body as loginpersoncode, and facilityCode goes
            // into the de-assign URL.
            personCode = user["LOGINPERSON_CODE"].toString()
            facilityCode = user["FACILITY_CODE"].toString()
            setHasOptionsMenu(true)
            baseActivity.showBackButton(true)
            baseActivity.getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_de_assign_helper)
            txtUnit = view.findViewById(R.id.txtUnit)
            txtHelperName = view.findViewById(R.id.txtHelperName)
            txtAssignedOn = view.findViewById(R.id.txtAssignedOn)
            txtDeAssignFrom = view.findViewById(R.id.txtDeAssignFrom)
            txtDeAssignFrom.setOnClickListener { showDatePicker() }
            spClosureReason = view.findViewById(R.id.spClosureReason)
            lhmClosureReason = LinkedHashMapAdapter<String, String>(
                    activity,
                    android.R.layout.simple_spinner_dropdown_item, mapClosureReason)
            spClosureReason.setAdapter(lhmClosureReason)
            spClosureReason.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Cleared first, so a position of -1 leaves no code from an earlier pick.
                    selectedReasonCode = null
                    if (position != -1) {
                        // The adapter items are map entries: the key is the reason code sent to
                        // the server and the value is the shown name.
                        val item = lhmClosureReason.getItem(position) as Map.Entry<String, String>
                        selectedReasonCode = item.key
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            })
            btnSave = view.findViewById(R.id.btnSave)
            btnSave.setOnClickListener(View.OnClickListener {
                if (isValid()) deAssociateHelper()
            })
            // Sent before the arguments are read; the spinner stays empty until the 1082 reply
            // arrives.
            getHelperClosureList()
            val bundle = arguments
            if (bundle != null) {
                // A "title" argument that resolves to a string resource replaces the default title
                // set above; -1 means no such resource.
                val resId = getResourceId(bundle.getString("title"), "string")
                if (resId != -1) {
                    requireActivity().setTitle(resources.getString(resId))
                }
                helperMap = bundle.getSerializable("helpermap") as HashMap<String, Any>
                fillData()
            }
        }
        return view
    }

    private fun getHelperClosureList() {
        val reqObj = VolleyRequestResponseObject()
        // Process number 1082 routes the reply to the reason-list branch of processIncomingData.
        reqObj.url = "${BuildConfig.SERVER_URL}managehelper.do?action=GETHELPERCLOSUREREASONLIST"
        reqObj.processNumber = 1082
        val vt = VolleyTask(reqObj)
        vt.getAsyncData()
    }

    private fun deAssociateHelper() {
        val controllerOrg = requireActivity().application as GlobalVariables
        val unitCode = controllerOrg.selectedUnitCode
        val helperCode = helperMap["personcode"]
        val deassignDate = txtDeAssignFrom.text
        val reasonCode = selectedReasonCode
        val loginPerCode = personCode
        // Builds the JSON by string concatenation with each value quoted. For example, unit U1,
        // helper P7 and reason R2 give "unitcode":"U1", "personcode":"P7" and
        // "helperclosurereasoncode":"R2". The date is inserted as the d/m/y text shown in the
        // field.
        val strSubmitData = ("{\"inputinfo\":{ \"unitcode\":\"" + unitCode + "\""
                + ", \"personcode\":\"" + helperCode + "\""
                + ", \"deassignmentdate\":\"" + deassignDate + "\""
                + ", \"helperclosurereasoncode\":\"" + reasonCode + "\""
                + ", \"loginpersoncode\":\"" + loginPerCode + "\"}}")
        val reqObj = VolleyRequestResponseObject()
        // The facility code travels in the query string, while the rest of the data goes in the
        // body.
        reqObj.url = ("${BuildConfig.SERVER_URL}"
                + "managehelper.do?action=DEASSIGNHELPER&facilitycode=" + facilityCode)
        reqObj.submitData = strSubmitData
        reqObj.processNumber = 1083
        val vt = VolleyTask(reqObj)
        vt.getAsyncData()
    }

    // Writes the picked date into the field as day/month/year
    var datePickerListener = DatePickerDialog.OnDateSetListener { view, yearSelected, monthOfYear, dayOfMonth ->
        val cal = Calendar.getInstance()
        cal[yearSelected, monthOfYear] = dayOfMonth
        // monthOfYear is zero-based, so 1 is added for display. Day 7 of month index 0 gives
        // "7/1/" followed by the year, with no leading zeros; showDatePicker relies on this order
        // when it reads the field back.
        val dateString = "$dayOfMonth/${monthOfYear + 1}/$yearSelected"
        txtDeAssignFrom.setText(dateString.trim())
    }

    private fun showDatePicker() {
        val txt_deassign_from_date = txtDeAssignFrom.text.toString()
        val dt = DateTimesPicker()
        // With an empty field the picker opens on tomorrow. Calendar.add rolls over month and year
        // ends.
        if ("" == txt_deassign_from_date) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE,1)
            val dateBund = Bundle()
            dateBund.putInt("year", calendar[Calendar.YEAR])
            dateBund.putInt("month", calendar[Calendar.MONTH])
            dateBund.putInt("day", calendar[Calendar.DAY_OF_MONTH])
            dt.setArguments(dateBund)
        } else {
            // Splits the day/month/year text that datePickerListener wrote. For "7/1/…", the parts
            // are day 7 and month 1, and the month is passed on as index 0.
            val yearMonthDay = txt_deassign_from_date.split("/").toTypedArray()
            val dateBund = Bundle()
            dateBund.putInt("year", yearMonthDay[2].toInt())
            dateBund.putInt("month", yearMonthDay[1].toInt() - 1)
            dateBund.putInt("day", yearMonthDay[0].toInt())
            dt.setArguments(dateBund)
        }
        // The chosen date comes back through datePickerListener, which overwrites the field.
        dt.setCallBack(datePickerListener)
        dt.show(requireFragmentManager(), "Date Picker")
    }

    private fun fillData() {
        if (helperMap == null) return
        // A missing key shows as the text "null", because toString is called on the nullable
        // lookup.
        txtUnit.setText(helperMap["unitname"].toString())
        txtHelperName.setText(helperMap["alias"].toString())
        txtAssignedOn.setText(helperMap["startdate"].toString())
    }

    override fun processIncomingData(result: VolleyRequestResponseObject) {
        when (result.processNumber) {
            1082 -> {
                // The map is cleared before parsing, so a repeated reply replaces the list instead
                // of adding to it. If parsing fails partway, the entries read so far stay and are
                // still shown.
                mapClosureReason.clear()
                try {
                    val jsArray = JSONArray(result.responseString)
                    for (i in 0 until jsArray.length()) {
                        val jsObject = jsArray.getJSONObject(i)
                        val reasonCode = jsObject.getString("helperclosurereasoncode")
                        val reasonName = jsObject.getString("helperclosurereasonname")
                        mapClosureReason[reasonCode] = reasonName
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                lhmClosureReason.notifyDataSetChanged()
            }
            1083 -> {
                try {
                    val jsObject = JSONObject(result.responseString)
                    val errFlag = jsObject.getString("errflag")
                    // The flag "s" means success and leaves the screen; any other flag shows the
                    // server's errmsg.
                    if ("s" == errFlag) {
                        requireActivity().onBackPressed()
                    } else {
                        val errMessage = jsObject.getString("errmsg")
                        Toast.makeText(activity, errMessage, Toast.LENGTH_SHORT).show()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Toast.makeText(activity, "Unable to de-assign helper. Please try again.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    /**
     * Checks the reason before the date and stops at the first failure, so each save attempt marks
     * only one field.
     */
    private fun isValid(): Boolean {
        if (selectedReasonCode==null) {
            spClosureReason.setError("Please select closure reason!!")
            return false

        }
        if (txtDeAssignFrom.text.toString().trim().isEmpty()) {
            txtDeAssignFrom.setError("Please select future dated de association")
            return false
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        (activity as MainActivity?)!!.register(this, true, false)
    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity?)!!.unregister(this)
    }

    /**
     * Unit changes from the activity are ignored by this screen.
     */
    override fun update(strUnitCode: String) {}
}
