/*
 * Shows a form for adding a vehicle for a resident of the selected unit, or for editing one passed
 * in through the arguments, and sends it to the server as a query-string request. onCreateView
 * binds the views, asks for the unit's residents and, when a "vehiclemap" argument is present,
 * switches to edit mode and prefills the fields. Replies come back through processIncomingData and
 * are told apart by process number. The resident reply refills the map that backs the spinner
 * adapter, and a save reply either leaves the screen or shows the server's message. The spinner
 * selection sets selectedPersonCode and selectedPersonName, which saveVehicle reads when it builds
 * the URL.
 */
package com.peldafen.smartcommunity.parking
import com.peldafen.smartcommunity.BuildConfig

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter
import fr.ganfra.materialspinner.MaterialSpinner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray

/**
 * One instance handles clicks, spinner selection and focus changes for all its views, and each
 * handler branches on the view id.
 */
class NewVehicleFragment : BaseFragment(), View.OnClickListener,
    OnItemSelectedListener, OnFocusChangeListener, ActivityFragmentObserver {
    private lateinit var spPersonName: MaterialSpinner
    private lateinit var lhmResidentAdapter: LinkedHashMapAdapter<*, *>
    /**
     * Maps person code to display alias in insertion order. The adapter wraps this same map
     * object, so clearing and refilling it and then calling notifyDataSetChanged updates the
     * spinner without a new adapter.
     */
    private val residentData = LinkedHashMap<String, String>()
    /**
     * Stays null until the spinner reports a selection, and saveVehicle puts it into the URL as it
     * stands.
     */
    private var selectedPersonCode: String? = null
    private var selectedPersonName: String? = null
    private lateinit var etVehicleNumber: EditText
    private lateinit var etEngineNumber: EditText
    private lateinit var etChasisNumber: EditText
    private lateinit var etVehicleColor: EditText
    private lateinit var etVehicleModel: EditText
    private lateinit var rdGrpVehicleType: RadioGroup
    private lateinit var rdTwoWheeler: RadioButton
    private lateinit var rdFourWheeler: RadioButton
    private lateinit var layoutStartDate: LinearLayout
    private lateinit var etVehicleStartDate: EditText
    private lateinit var btnStartDate: ImageButton
    private lateinit var startDatePickerDialog: DatePickerDialog
    private lateinit var btnSave: AppCompatButton
    /**
     * Chooses between the EDITVEHICLE and VEHICLE requests in saveVehicle. It also decides whether
     * the resident reply preselects the owner and locks the spinner.
     */
    private var isEdit = false
    /**
     * Holds the record being edited. Its "personcode" and "vehicle_reg_number" entries are read
     * with !! only when isEdit is true.
     */
    private var vehicleMap: HashMap<String, Any>? = null
    /**
     * Writes the picked date as dd/MM/yyyy, the same form onCreateView uses for today's date. The
     * picker's month is zero-based, so one is added and single digits get a leading zero:
     * monthOfYear 2 and dayOfMonth 5 give "05/03/" followed by the year.
     */
    private val startDatePickerListener =
        OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            if (view.isShown) {
                var strMon: String
                var strDay: String
                val mon = monthOfYear + 1
                strMon = if (mon < 10) {
                    "0$mon"
                } else {
                    mon.toString()
                }
                strDay = if (dayOfMonth < 10) {
                    "0$dayOfMonth"
                } else {
                    dayOfMonth.toString()
                }
                val dateText = "$strDay/$strMon/$year"
                etVehicleStartDate.setText(dateText)
            }
        }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_new_vehicle, container, false)
        // The cast and !! require a BaseActivity host. Without a connection the inflated view is
        // returned with no view bound, no listener set and no request sent.
        val activity = activity as BaseActivity?
        if (activity!!.isConnected) {

            //Line inserted for enabling permissions for network activities on the main UI thread
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            requireActivity().window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            )
            // Missing session entries become the text "null" through toString. The inherited
            // personCode and facilityCode set here go into every request URL below.
            val user = session.userDetails
            val loginPersonCode = user["LOGINPERSON_CODE"]
            val facilityCode = user["FACILITY_CODE"]
            personCode = loginPersonCode.toString()
            this.facilityCode = facilityCode.toString()
            setHasOptionsMenu(true)
            activity.showBackButton(true)
            val actionbar = activity.supportActionBar
            actionbar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_edit_vehicle)
            // The plain name field is hidden and the resident spinner takes its place.
            val etPersonName = view.findViewById<EditText>(R.id.etPersonName)
            etPersonName.visibility = View.GONE
            etVehicleNumber = view.findViewById(R.id.etVehicleNumber)
            etEngineNumber = view.findViewById(R.id.etEngineNumber)
            etChasisNumber = view.findViewById(R.id.etChasisNumber)
            etVehicleColor = view.findViewById(R.id.etVehicleColor)
            etVehicleModel = view.findViewById(R.id.etVehicleModel)
            rdGrpVehicleType = view.findViewById(R.id.rdGrpVehicleType)
            rdFourWheeler = view.findViewById(R.id.rdFourWheeler)
            rdTwoWheeler = view.findViewById(R.id.rdTwoWheeler)
            etVehicleStartDate = view.findViewById(R.id.etStartDate)
            btnStartDate = view.findViewById(R.id.btnStartDate)
            btnStartDate.setOnClickListener(this)
            btnSave = view.findViewById(R.id.btnSave)
            btnSave.setOnClickListener(this)
            layoutStartDate = view.findViewById(R.id.layoutStartDate)
            spPersonName = view.findViewById(R.id.spPerson)
            // The star-projected field type needs residentData cast to LinkedHashMap<Any?, Any?>.
            // A cast does not copy, so the adapter and this fragment share one map.
            lhmResidentAdapter = LinkedHashMapAdapter<Any?, Any?>(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item, residentData as LinkedHashMap<Any?, Any?>
            )
            spPersonName.adapter = lhmResidentAdapter
            spPersonName.onItemSelectedListener = this
            etVehicleModel.onFocusChangeListener = this
            etVehicleColor.onFocusChangeListener = this
            etEngineNumber.onFocusChangeListener = this
            etVehicleNumber.onFocusChangeListener = this
            etChasisNumber.onFocusChangeListener = this
            // The spinner has no residents until the 1009 reply is processed.
            getPersonData()
            val myCalendar = Calendar.getInstance()
            val date = myCalendar.time
            // Locale.US keeps the digits ASCII, and the pattern matches what the picker listener
            // writes.
            val dateText = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date)
            etVehicleStartDate.setText(dateText)
            // The dialog starts on today's date and is shown only from onClick.
            startDatePickerDialog = DatePickerDialog(
                requireActivity(), startDatePickerListener,
                myCalendar[Calendar.YEAR], myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]
            )
            enableAllControls()
            isEdit = false
            // The add button opens this screen without arguments.
            val argBundle = arguments ?: Bundle()
            // Edit mode hides the vehicle type and start date because the EDITVEHICLE request
            // sends neither of them.
            if (argBundle.containsKey("vehiclemap")) {
                isEdit = true
                vehicleMap = argBundle.getSerializable("vehiclemap") as HashMap<String, Any>?
                rdGrpVehicleType.visibility = View.GONE
                layoutStartDate.visibility = View.GONE
                fillData()
            }
        }
        return view
    }

    /**
     * Prefills the form from vehicleMap, and a missing key leaves its field empty. The spinner
     * index is the code's position in residentData, found by walking the keys in insertion order:
     * keys A, B, C with personcode "C" give 2. An absent code, or a map not yet filled, leaves pos
     * at 0. The 1009 reply sets the selection again later.
     */
    private fun fillData() {
        val vehDetails = vehicleMap
        var str: String
        if (vehDetails!!.containsKey("personcode")) {
            val pcode = vehDetails["personcode"].toString()
            var pos = 0
            if (residentData.containsKey(pcode)) {
                val it: Iterator<*> = residentData.keys.iterator()
                while (it.hasNext()) {
                    val key = it.next() as String
                    if (key == pcode) break
                    pos++
                }
            }
            spPersonName.setSelection(pos)
        }
        str =
            if (vehDetails.containsKey("vehicle_reg_number")) vehDetails["vehicle_reg_number"].toString() else ""
        etVehicleNumber.setText(str)
        str =
            if (vehDetails.containsKey("engine_number")) vehDetails["engine_number"].toString() else ""
        etEngineNumber.setText(str)
        str =
            if (vehDetails.containsKey("chasis_number")) vehDetails["chasis_number"].toString() else ""
        etChasisNumber.setText(str)
        str = if (vehDetails.containsKey("vehicle_color")) vehDetails["vehicle_color"]
            .toString() else ""
        etVehicleColor.setText(str)
        str =
            if (vehDetails.containsKey("vehicle_model")) vehDetails["vehicle_model"].toString() else ""
        etVehicleModel.setText(str)
    }

    /**
     * Makes the five text fields editable and the date button clickable.
     */
    private fun enableAllControls() {
        etVehicleColor.isEnabled = true
        etVehicleModel.isEnabled = true
        etChasisNumber.isEnabled = true
        etEngineNumber.isEnabled = true
        etVehicleNumber.isEnabled = true
        btnStartDate.isClickable = true
    }

    /**
     * Builds a GET URL from the form. Typed values go through Uri.encode so spaces and reserved
     * characters such as & stay inside one parameter: "MH 12" becomes "MH%2012". Unit values come
     * from GlobalVariables and resident values from the spinner selection. The request goes to
     * VolleyTask, and its reply returns to processIncomingData under the process number set here.
     */
    private fun saveVehicle() {
        val unitName: String?
        val unitCode: String?
        val application = requireActivity().application as GlobalVariables
        unitName = application.selectedUnitName
        unitCode = application.selectedUnitCode
        var strVehicleNumber = etVehicleNumber.text.toString()
        strVehicleNumber = Uri.encode(strVehicleNumber)
        var strEngineNumber = etEngineNumber.text.toString()
        strEngineNumber = Uri.encode(strEngineNumber)
        var strChasisNumber = etChasisNumber.text.toString()
        strChasisNumber = Uri.encode(strChasisNumber)
        var strVehicleModel = etVehicleModel.text.toString()
        strVehicleModel = Uri.encode(strVehicleModel)
        var strVehicleColor = etVehicleColor.text.toString()
        strVehicleColor = Uri.encode(strVehicleColor)
        val strStartDate = etVehicleStartDate.text.toString()
        val strUrl: String
        if (isEdit) {
            // The registration number the record was opened with is sent as
            // current_vehicleregnumber, next to the number now typed, which may differ.
            val currentRegNumber = vehicleMap!!["vehicle_reg_number"].toString()
            strUrl = ("${BuildConfig.SERVER_URL}managesticker.do?action=EDITVEHICLE&" + "facilitycode="
                    + facilityCode + "&" +
                    "loginpersoncode=" + personCode + "&" + "unitname=" + unitName + "&" +
                    "unitcode=" + unitCode + "&" + "residentname=" + Uri.encode(selectedPersonName) + "&" +
                    "residentcode=" + selectedPersonCode + "&" +
                    "current_vehicleregnumber=" + Uri.encode(currentRegNumber) + "&" +
                    "vehicleregnumber=" + strVehicleNumber + "&" +
                    "enginenumber=" + strEngineNumber + "&" +
                    "chasisnumber=" + strChasisNumber + "&" +
                    "model=" + strVehicleModel + "&" +
                    "color=" + strVehicleColor)
            val requestDetails = VolleyRequestResponseObject()
            requestDetails.setUrl(strUrl)
            // edit vehicle request
            requestDetails.setProcessNumber(1076)
            val mObj = VolleyTask(requestDetails)
            mObj.asyncData
        } else {
            // Any state other than the two-wheeler button being checked is sent as "4W", including
            // no selection at all.
            val vehParkingSize = if (rdTwoWheeler.isChecked) "2W" else "4W"
            strUrl = ("${BuildConfig.SERVER_URL}managesticker.do?action=VEHICLE&" + "facilitycode="
                    + facilityCode + "&" +
                    "loginpersoncode=" + personCode + "&" + "unitname=" + unitCode + "&" +
                    "residentpersoncode=" + selectedPersonCode + "&" +
                    "regnumber=" + strVehicleNumber + "&" +
                    "enginenumber=" + strEngineNumber + "&" +
                    "chasisnumber=" + strChasisNumber + "&" +
                    "model=" + strVehicleModel + "&" +
                    "color=" + strVehicleColor + "&" +
                    "parkingsize=" + vehParkingSize + "&" +
                    "startdate=" + strStartDate)
            val requestDetails = VolleyRequestResponseObject()
            requestDetails.setUrl(strUrl)
            // new vehicle request
            requestDetails.setProcessNumber(1077)
            val mObj = VolleyTask(requestDetails)
            mObj.asyncData
        }
    }

    /**
     * Replies whose processResult is not "SUCCESS" are dropped with no message. The numbers
     * matched below are the ones set in getPersonData and saveVehicle.
     */
    override fun processIncomingData(requestDetails: VolleyRequestResponseObject) {
        if (requestDetails.processResult == "SUCCESS") {
            when (requestDetails.processNumber) {
                // residents of the selected unit
                1009 -> {
                    // Clearing first means residents missing from this reply do not stay in the
                    // spinner.
                    residentData.clear()
                    // In add mode pcode is empty, so pos stays 0 unless a resident's code is
                    // itself empty.
                    val pcode = if (isEdit) vehicleMap!!["personcode"].toString() else ""
                    var pos = 0
                    try {
                        val responseArray = JSONArray(requestDetails.responseString)
                        pos = 0
                        for (i in 0 until responseArray.length()) {
                            val obj = responseArray.getJSONObject(i)
                            val personCode = obj.getString("personcode")
                            val personName = obj.getString("alias")
                            residentData[personCode] = personName
                            // pos is the index within the reply array, which matches the map's
                            // order when person codes are unique.
                            if (personCode == pcode) pos = i
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    lhmResidentAdapter.notifyDataSetChanged()
                    if (isEdit) {
                        // The selection is the array index plus one, so a resident at index 2
                        // selects position 3. The spinner is then disabled, which keeps the owner
                        // of an existing vehicle fixed.
                        spPersonName.setSelection(pos + 1)
                        spPersonName.isEnabled = false
                    }
                }
                // Exceptions from a malformed or empty response are printed and a short message is
                // shown.
                1076, 1077 -> try {
                    val arr = JSONArray(requestDetails.responseString)
                    val respObj = arr.getJSONObject(0)
                    // Only the first reply object is read. An errflag of "s" leaves the screen
                    // through a back press, any other value shows errmsg, and an object without
                    // errflag does nothing.
                    if (respObj.has("errflag")) if (respObj.getString("errflag") == "s") requireActivity().onBackPressed() else Toast.makeText(
                        requireContext(),
                        respObj.getString("errmsg"),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(requireContext(), "Unable to save the vehicle.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The date button opens the dialog built in onCreateView, and the save button sends
            // the form.
            R.id.btnStartDate -> startDatePickerDialog.show()
            R.id.btnSave -> saveVehicle()
        }
    }

    private fun getPersonData() {
        val unitName: String?
        val application = requireActivity().application as GlobalVariables
        unitName = application.selectedUnitName
        val strUrl = ("${BuildConfig.SERVER_URL}managedata.do?action=ADVANCESEARCH&" +
                "searchcriteria=EXACT&facilitycode="
                + facilityCode + "&loginpersoncode=" + personCode + "&"
                + "unitname=" + unitName)
        val requestDetails = VolleyRequestResponseObject()
        requestDetails.setUrl(strUrl)
        requestDetails.setProcessNumber(1009)
        val mObj = VolleyTask(requestDetails)
        mObj.asyncData
    }

    /**
     * Each of the five text fields hides the keyboard when it loses focus.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) hideKeyboard(v)
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (parent.id) {
            // A position of -1 is skipped. Otherwise the adapter item is a Map.Entry whose key is
            // the person code and whose value is the alias. Both are kept until the next
            // selection.
            R.id.spPerson -> if (position != -1) {
                val entry = spPersonName.selectedItem as Map.Entry<*, *>
                val personCode = entry.key as String
                val personName = entry.value as String
                selectedPersonCode = personCode
                selectedPersonName = personName
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
    /**
     * This observer callback does nothing, so the resident list is loaded only in onCreateView.
     */
    override fun update(strUnitCode: String) {}
    /**
     * The cast requires a MainActivity host. register here and unregister in onStop bracket the
     * started period.
     */
    override fun onStart() {
        super.onStart()
        val activity = requireActivity() as MainActivity
        activity.register(this, true, false)
    }

    override fun onStop() {
        super.onStop()
        val activity = requireActivity() as MainActivity
        activity.unregister(this)
    }
}
