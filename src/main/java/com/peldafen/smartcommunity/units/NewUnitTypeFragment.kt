/*
 * Shows a form for creating or editing a unit type. Two spinners list parent unit types and unit
 * usage types, text fields take code, name, description and start date, and Save posts the values
 * to the server. onCreateView binds the views, switches to edit mode when a "unittypemap" argument
 * is present, and calls getData to queue list requests whose replies come back to
 * processIncomingData tagged 1067 and 1068. Each list reply refills a shared list on the
 * GlobalVariables application object, rebuilds the spinner map and, in edit mode, refills the
 * form. Save validates the fields, builds a JSON body and sends request 1069, whose reply either
 * goes back or returns to the unit type list.
 */
package com.peldafen.smartcommunity.units
import com.peldafen.smartcommunity.BuildConfig

import android.app.DatePickerDialog.OnDateSetListener
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.network.NewVolleyTask
import com.peldafen.smartcommunity.network.ResponseHandler
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.DateTimesPicker
import com.peldafen.smartcommunity.utils.EditTextValidator
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter

import java.util.Calendar

import org.json.JSONArray
import org.json.JSONObject

class NewUnitTypeFragment : BaseFragment(),
    View.OnClickListener, OnItemSelectedListener,
    ActivityFragmentObserver,
    ResponseHandler {
    /**
     * True when the fragment was opened with a "unittypemap" argument. It switches the request's
     * menuoption to UPDATE and makes each list load refill the form from map.
     */
    private var isEdit = false
    private lateinit var etUnitTypeCode: EditText
    private lateinit var etUnitTypeName: EditText
    private lateinit var etUnitTypeDescription: EditText
    private lateinit var etStartDate: EditText
    private lateinit var btnDate: ImageButton
    private lateinit var btnSave: Button
    private lateinit var unitTypeAdapter: LinkedHashMapAdapter<String, String>
    private lateinit var unitUasgeTypeAdapter: LinkedHashMapAdapter<String, String>
    private lateinit var spParentUnitType: Spinner
    private lateinit var spUnitUsageType: Spinner
    /**
     * Spinner backing maps from code to display name. Insertion order is spinner order, and each
     * refill puts the "SELECT" placeholder first, so position 0 means nothing chosen.
     */
    private val mapUnitType: LinkedHashMap<String, String> = LinkedHashMap()
    private val mapUnitUsageType: LinkedHashMap<String, String> = LinkedHashMap()
    /**
     * Keys of the current spinner selections, set in onItemSelected. They stay empty until a
     * spinner reports a selection and hold "SELECT" while the placeholder is shown.
     */
    private var sParentUnitTypeCode = ""
    private var sUnitUsageTypeCode = ""
    /**
     * Unit type being edited, read from the arguments. It is set only in edit mode, and
     * fillFormData, which runs only when isEdit is true, dereferences it with !!.
     */
    private var map: HashMap<String, Any>? = null


    /*
    Date Picker Listener
   */
    lateinit var datePickerListener: OnDateSetListener

    init {
        // Built in init, before any view exists, but it touches etStartDate only when the picker
        // reports a date, after onCreateView has bound the field. The picker's month is 0-based,
        // so monthOfYear 0 is written as month 1. Parts are not zero-padded, and the
        // day/month/year text is what showDatePicker later splits on "/".
        datePickerListener = OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            val date: String = "" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year
            etStartDate.setText(date.trim { it <= ' ' })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_new_unit_type, container, false)
        // Without a connection the inflated layout is returned as is: no views are bound, no
        // listeners are set and no data is loaded.
        if ((requireActivity() as BaseActivity).isConnected) {
            val policy: StrictMode.ThreadPolicy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            setHasOptionsMenu(true)
            (requireActivity() as BaseActivity).showBackButton(true)
            (requireActivity() as BaseActivity).getSupportActionBar()!!
                .setDisplayHomeAsUpEnabled(true)
            etUnitTypeCode = rootView.findViewById<View>(R.id.etUnitTypeCode) as EditText
            etUnitTypeName = rootView.findViewById<View>(R.id.etUnitTypeName) as EditText
            etUnitTypeDescription = rootView.findViewById<View>(R.id.etUnitTypeDescription) as EditText
            etStartDate = rootView.findViewById<View>(R.id.etStartDate) as EditText
            btnDate = rootView.findViewById<View>(R.id.btnDate) as ImageButton
            btnSave = rootView.findViewById<View>(R.id.btnSave) as Button
            spParentUnitType = rootView.findViewById<View>(R.id.spParentUnitType) as Spinner
            spUnitUsageType = rootView.findViewById<View>(R.id.spUnitUsageType) as Spinner
            unitTypeAdapter = LinkedHashMapAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item, mapUnitType
            )
            unitTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spParentUnitType.setAdapter(unitTypeAdapter)
            // Both spinners share this fragment as listener, and onItemSelected tells them apart
            // by view id.
            spParentUnitType.onItemSelectedListener = this
            unitUasgeTypeAdapter = LinkedHashMapAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item, mapUnitUsageType
            )
            spUnitUsageType.setAdapter(unitUasgeTypeAdapter)
            spUnitUsageType.onItemSelectedListener = this
            btnDate.setOnClickListener(this)
            btnSave.setOnClickListener(this)
            // The argument's presence alone decides edit mode. map must be set before getData
            // runs, because the list callbacks call fillFormData as soon as isEdit is true.
            if (getArguments() != null && requireArguments()
                    .containsKey("unittypemap")
            ) {
                this.map = requireArguments().getSerializable("unittypemap") as HashMap<String, Any>?
                isEdit = true
            } else {
                isEdit = false
            }
            getData()
        }
        return rootView
    }

    /**
     * The unit type list is fetched only when the application-wide cache is empty; otherwise its
     * spinner is filled from the cache at once. The usage type list is requested on every call, so
     * its spinner fills only after the 1068 reply.
     */
    private fun getData() {
        val facilityUnitTypeList = ((requireActivity()
            .getApplication()) as GlobalVariables).facilityUnitTypeList
        if (facilityUnitTypeList.size == 0) {
            getUnitTypeList()
        } else {
            processUnitTypeList()
        }
        getUnitUsageTypeList()
    }

    private fun getUnitTypeList() {
        // facilityCode is appended unencoded, and the reply is routed back to processIncomingData
        // under process number 1067.
        val unitTypeListURL = "${BuildConfig.SERVER_URL}facilityregister.do?action=GETUNITTYPELIST&facilitycode=" + this.facilityCode
        val requestObject = VolleyRequestResponseObject()
        requestObject.setUrl(unitTypeListURL)
        requestObject.setProcessNumber(1067)
        NewVolleyTask.queueRequest(requestObject, this, 0, "BaseFragment")
    }

    private fun getUnitUsageTypeList() {
        val unitUsageTypeListURL = "${BuildConfig.SERVER_URL}coredata.do?action=GETUNITUSAGETYPELIST"
        val requestObject = VolleyRequestResponseObject()
        requestObject.setUrl(unitUsageTypeListURL)
        requestObject.setProcessNumber(1068)
        NewVolleyTask.queueRequest(requestObject, this, 0, "BaseFragment")
    }

    /**
     * Rebuilds the map from scratch with the placeholder first, then adds one entry per cached
     * item keyed by unittypecode. A repeated code keeps its first position but takes the later
     * name, and a missing key becomes the text "null" through toString.
     */
    private fun processUnitTypeList() {
        mapUnitType.clear()
        mapUnitType["SELECT"] = "Select Parent Unit Type"
        val list = ((requireActivity()
            .getApplication()) as GlobalVariables).facilityUnitTypeList
        for (item in list) {
            val strParentUnitTypeCode = item["unittypecode"].toString()
            val strParentUnitTypeName = item["unittypename"].toString()
            mapUnitType[strParentUnitTypeCode] = strParentUnitTypeName
        }
        unitTypeAdapter.notifyDataSetChanged()
        // In edit mode the form is refilled after each list load, because a spinner position can
        // only be found once that spinner's map is filled. So fillFormData runs once per list
        // load.
        if (isEdit) {
            fillFormData()
        }
    }

    private fun processUnitUsageTypeList() {
        mapUnitUsageType.clear()
        mapUnitUsageType["SELECT"] = "Select Unit Usage Type"
        val list = ((requireActivity()
            .getApplication()) as GlobalVariables).facilityUnitUsageTypeList
        for (item in list) {
            val strunitusagetypecode = item["unitusagetypecode"].toString()
            val strunitusagetypename = item["unitusagetypename"].toString()

            mapUnitUsageType[strunitusagetypecode] = strunitusagetypename
        }
        unitUasgeTypeAdapter.notifyDataSetChanged()
        if (isEdit) {
            fillFormData()
        }
    }

    /**
     * Replies whose processResult is not "SUCCESS" are ignored, so a failed list load leaves its
     * spinner with whatever it held before.
     */
    override fun processIncomingData(dataObject: VolleyRequestResponseObject) {
        if (dataObject.processResult == "SUCCESS") {
            when (dataObject.processNumber) {
                1067 -> {
                    val facilityUnitTypeList = ((requireActivity()
                        .getApplication()) as GlobalVariables).facilityUnitTypeList
                    // The shared list is cleared before parsing. If parsing fails partway, the
                    // entries added so far are kept and the spinner is still rebuilt from them.
                    facilityUnitTypeList.clear()
                    try {
                        val jsonResponseString = dataObject.getResponseString()
                        val masterJSONArray = JSONArray(jsonResponseString)
                        for (i in 0 until masterJSONArray.length()) {
                            val jsonObject = masterJSONArray.getJSONObject(i)
                            facilityUnitTypeList.add(Converters.toMap(jsonObject))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    processUnitTypeList()
                }
                1068 -> {
                    val facilityUnitUsageTypeList = ((requireActivity()
                        .getApplication()) as GlobalVariables).facilityUnitUsageTypeList
                    facilityUnitUsageTypeList.clear()
                    try {
                        val jsonResponseString = dataObject.getResponseString()
                        val masterJSONArray = JSONArray(jsonResponseString)
                        for (i in 0 until masterJSONArray.length()) {
                            val jsonObject = masterJSONArray.getJSONObject(i)
                            facilityUnitUsageTypeList.add(Converters.toMap(jsonObject))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    processUnitUsageTypeList()
                }

                // Reply to saveData. An errflag of "s" goes back to the previous screen. Any other
                // value shows the raw response and, a second later, replaces this fragment with
                // the unit type list.
                1069 -> {
                    try {
                        val jsonResponseString = dataObject.getResponseString()!!
                        val jsonObject: JSONObject = JSONObject(jsonResponseString)
                        // get throws JSONException when "errflag" is absent, and the outer catch
                        // shows that message.
                        val result: Any? = jsonObject.get("errflag")
                        if (result == "s") {
                            requireActivity().onBackPressed()
                        } else {
                            Toast.makeText(
                                requireContext(), dataObject.getResponseString(),
                                Toast.LENGTH_LONG
                            ).show()
                            // The delayed swap is skipped if the fragment was removed or its state
                            // was saved in the meantime, because committing a transaction after
                            // state is saved throws IllegalStateException.
                            view?.postDelayed({
                                if (isAdded && !isStateSaved) {
                                    swapFragment()
                                }
                            }, 1000)
                        }
                    } catch (e: Exception) {
                        Toast.makeText(requireContext(), e.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * The picker opens on today's date when the field is empty. Otherwise the field must hold
     * three "/"-separated integers in day/month/year order, as the listener writes them, or toInt
     * throws.
     */
    private fun showDatePicker() {
        val StartDate: String = etStartDate.getText().toString()
        val datePickerObj = DateTimesPicker()

        if ((StartDate == ""))
        {
            // Default year etc. to current Date
            val c: Calendar = Calendar.getInstance()
            val args = Bundle()
            args.putInt("year", c.get(Calendar.YEAR))
            args.putInt("month", c.get(Calendar.MONTH))
            args.putInt("day", c.get(Calendar.DAY_OF_MONTH))
            datePickerObj.setArguments(args)
        } else { // Start from the day/month/year already in the field
            val parts: Array<String> = StartDate.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val args = Bundle()
            args.putInt("year", parts[2].toInt())
            // The field holds a 1-based month, the picker expects a 0-based one
            args.putInt("month", parts[1].toInt() - 1)
            args.putInt("day", parts[0].toInt())
            datePickerObj.setArguments(args)
        }
        datePickerObj.setCallBack(datePickerListener)
        datePickerObj.show(requireActivity().getSupportFragmentManager(), "Date Picker")
    }

    /**
     * Copies the edited record into the fields, writing "N/A" or a fixed fallback start date for
     * missing keys, then points each spinner at the entry whose key matches the record's code. A
     * code missing from the spinner map leaves position 0, the placeholder. With keys SELECT, A,
     * B, a parentunittypecode of B selects position 2.
     */
    fun fillFormData() {
        val hashMap = map!!
        if (hashMap.containsKey("unittypename")) {
            val unitName: String? = hashMap["unittypename"].toString()
            etUnitTypeName.setText(unitName)
        } else {
            etUnitTypeName.setText("N/A")
        }
        if (hashMap.containsKey("unittypecode")) {
            val unitNumber: String? = hashMap["unittypecode"].toString()
            etUnitTypeCode.setText(unitNumber)
        } else {
            etUnitTypeCode.setText("N/A")
        }
        if (hashMap.containsKey("unittypedesc")) {
            val description: String? = hashMap["unittypedesc"].toString()
            etUnitTypeDescription.setText(description)
        } else {
            etUnitTypeDescription.setText("N/A")
        }
        if (hashMap.containsKey("startdate")) {
            val DateStart: String? = hashMap["startdate"].toString()
            etStartDate.setText(DateStart)
        } else {
            etStartDate.setText("27/01/1992")
        }
        // This key is read without a containsKey check. If it is absent, the text "null" is looked
        // up among the spinner keys.
        val strunitusagetypecode = hashMap["unitusagetypecode"].toString()

        var indexSpinUT = 0
        if (mapUnitUsageType.containsKey(strunitusagetypecode)) {
            for ((j, ec) in mapUnitUsageType.keys.withIndex()) {
                if (ec == strunitusagetypecode) {
                    indexSpinUT = j
                }
            }
        }
        spUnitUsageType.setSelection(indexSpinUT)

        // The parent spinner is repositioned only when the record names a parent; otherwise it
        // keeps its current selection.
        if (hashMap.containsKey("parentunittypecode")) {
            val strparentunittypecode = hashMap["parentunittypecode"].toString()
            var index = 0
            if (mapUnitType.containsKey(strparentunittypecode)) {
                for ((j, ec) in mapUnitType.keys.withIndex()) {
                    if (ec == strparentunittypecode) {
                        index = j
                    }
                }
            }
            spParentUnitType.setSelection(index)
        }

    }

    /**
     * Builds the JSON body by string concatenation. Typed text goes through JSONObject.quote for
     * escaping, spinner codes are placed between plain quotes, and fields that are empty or left
     * at SELECT are omitted.
     */
    private fun saveData() {
        val strUnitTypeCode = etUnitTypeCode.getText().toString().trim { it <= ' ' }
        val strUnitTypeName = etUnitTypeName.getText().toString().trim { it <= ' ' }
        val strDescription = etUnitTypeDescription.getText().toString().trim { it <= ' ' }
        val strStartDate = etStartDate.getText().toString().trim { it <= ' ' }

        val createUpdateURL = "${BuildConfig.SERVER_URL}manageunit.do?action=MANAGEUNITTYPE&facilitycode=$facilityCode"
        var strMenuOption = "CREATE"
        if (isEdit) {
            strMenuOption = "UPDATE"
        }
        var strInputLine = "{ \"inputinfo\":{\"menuoption\":\"" + strMenuOption + "\" ,\"loginpersoncode\":\"" + personCode + "\""

        if (strUnitTypeCode.length > 0) {
            strInputLine = "$strInputLine,\"unittypecode\" : ${JSONObject.quote(strUnitTypeCode)}"
        }
        if (strUnitTypeName.length > 0) {
            strInputLine = "$strInputLine,\"unittypename\":${JSONObject.quote(strUnitTypeName)}"
        }
        if (strDescription.length > 0) {
            strInputLine = "$strInputLine,\"unittypedesc\":${JSONObject.quote(strDescription)}"
        }
        if (sParentUnitTypeCode.length > 0 && sParentUnitTypeCode != "SELECT") {
            strInputLine = "$strInputLine,\"parentunittypecode\":\"$sParentUnitTypeCode\""
        }
        if (sUnitUsageTypeCode.length > 0 && sUnitUsageTypeCode != "SELECT") {
            strInputLine = "$strInputLine,\"unitusagetypecode\":\"$sUnitUsageTypeCode\""
        }
        if (strStartDate.length > 0) {
            // The closing braces of both objects are added only in this branch, so the body is
            // complete only when a start date is present, which isValid asks EditTextValidator to
            // confirm before onClick calls saveData. Example:
            // {"inputinfo":{"menuoption":"CREATE","loginpersoncode":"P","unittypecode":"A1","startdate":"..."},
            // then a line break, then the final }.
            strInputLine = "$strInputLine,\"startdate\":${JSONObject.quote(strStartDate)}}\n}"
        }
        Log.v("input - ", strInputLine)
        val requestObject = VolleyRequestResponseObject()
        requestObject.setUrl(createUpdateURL)
        requestObject.setSubmitData(strInputLine)
        requestObject.setProcessNumber(1069)
        // Sent as process 1069, so the reply lands in the 1069 branch of processIncomingData.
        NewVolleyTask.queueRequest(requestObject, this, 1, "BaseFragment")
    }

    /**
     * Checks the fields in order and stops at the first failure with a short toast. The spinners
     * are not validated, so an unchosen parent or usage type is simply left out by saveData.
     */
    private fun isValid(): Boolean {
        if (!EditTextValidator.hasText(etUnitTypeCode)) {
            Toast.makeText(requireContext(), "Please Specify Unit Type Code !", Toast.LENGTH_SHORT).show()
            return false
        }
        if (!EditTextValidator.hasText(etUnitTypeName)) {
            Toast.makeText(requireContext(), "Please Specify Unit Type Name !", Toast.LENGTH_SHORT).show()
            return false
        }
        if (!EditTextValidator.hasText(etStartDate)) {
            Toast.makeText(requireContext(), "Please Specify Start Date !", Toast.LENGTH_SHORT).show()
            return false
        }

        if (!EditTextValidator.hasText(etUnitTypeCode)) {
            Toast.makeText(requireContext(), "Please Specify Usage Type Code !", Toast.LENGTH_SHORT).show()
            return false
        }
        if (!EditTextValidator.hasText(etUnitTypeName)) {
            Toast.makeText(requireContext(), "Please Specify Usage Type Name !", Toast.LENGTH_SHORT).show()
            return false
        }
        if (!EditTextValidator.hasText(etStartDate)) {
            Toast.makeText(requireContext(), "Please Specify Start Date !", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.btnDate -> showDatePicker()
            R.id.btnSave -> if (isValid()) {
                saveData()
            }
        }
    }

    /**
     * Replaces whatever occupies fragDashBottom with a new UnitTypeListFragment, without adding
     * the transaction to the back stack.
     */
    private fun swapFragment() {
        val nextFrag: Fragment = UnitTypeListFragment()
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragDashBottom, nextFrag)
        transaction.commit()
    }

    /**
     * The selected item is cast to a map entry whose key is the code. Selecting the placeholder
     * stores "SELECT", which saveData skips.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (parent.getId()) {
            R.id.spParentUnitType -> {
                val entTypeUT = spParentUnitType.getSelectedItem() as Map.Entry<String, String>
                sParentUnitTypeCode = entTypeUT.key
                Log.d("sParentUnitTypeCode", sParentUnitTypeCode)
            }
            R.id.spUnitUsageType -> {
                val entTypeUUT = spUnitUsageType.getSelectedItem() as Map.Entry<String, String>
                sUnitUsageTypeCode = entTypeUUT.key
                Log.d("sUnitUsageTypeCode", sUnitUsageTypeCode)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun update(strUnitCode: String) {
    }


}
