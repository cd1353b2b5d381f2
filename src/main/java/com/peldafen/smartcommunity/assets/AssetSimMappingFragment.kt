/*
 * Lets a user map an asset to a mobile number from a start date, through a form that fills three
 * dependent dropdowns from the server and then submits the mapping. Choosing an asset type loads
 * that type's assets, and choosing an asset loads the SIM list. Every request carries a process
 * number, and processIncomingData uses the same number to decide which map to refill or which
 * result dialog to show. The text fields hold the values actually submitted, so the spinners only
 * fill them. An SMS map passed in the arguments can prefill those fields and hide the matching
 * spinners.
 */
package com.peldafen.smartcommunity.assets
import com.peldafen.smartcommunity.BuildConfig

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton

import com.peldafen.searchablespinner.SearchableSpinner
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.utils.DateTimesPicker
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter

import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Objects

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Listens to all three spinners and to both buttons itself, so onItemSelected and onClick tell the
 * sources apart by view id.
 */
class AssetSimMappingFragment : BaseFragment(), AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Searchable dropdowns for asset type, asset and mobile number, bound in onCreateView and read
     * back in onItemSelected.
     */
    private var spAssetType : SearchableSpinner? = null
    private var spAssetName : SearchableSpinner? = null
    private var spMobileNumber : SearchableSpinner? = null

    /**
     * Adapters over the three maps below; processIncomingData calls notifyDataSetChanged on them
     * after refilling a map.
     */
    private var lhmAssetTypeAdapter : LinkedHashMapAdapter<String, String>? = null
    private var lhmAssetNameAdapter : LinkedHashMapAdapter<String, String>? = null
    private var lhmMobileNumberAdapter : LinkedHashMapAdapter<String, String>? = null

    /**
     * Insertion-ordered maps from server code to display text, with key "Select" and a prompt as
     * the first entry, so position 0 is always the placeholder.
     */
    private var assetTypeMap : LinkedHashMap<String, String>? = LinkedHashMap()
    private var assetNameMap : LinkedHashMap<String, String>? = LinkedHashMap()
    private var mobileNumberMap : LinkedHashMap<String, String>? = LinkedHashMap()

    private var etStartDate : EditText? = null
    private var etNewSharedMobileNumber : EditText? = null
    private var etNewSharedAssetNumber : EditText? = null

    private var btnSave : AppCompatButton? = null
    private var btnReset : AppCompatButton? = null

    /**
     * Last real choice from each spinner; the placeholder never overwrites them.
     */
    private var strSelectedAssetType : String? = ""
    private var strSelectedAssetNumber : String? = ""
    private var strSelectedPhoneNumber : String? = null

    /**
     * Does all wiring only when the activity reports a connection; otherwise the inflated layout
     * comes back with no listeners and no data requested.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_asset_sim_mapping, container, false)

        if((requireActivity() as BaseActivity).isConnected){
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // Missing session keys still yield a string, because a null value interpolates as the
            // text "null".
            val userDetails : HashMap<String, String> = session.userDetails
            personCode = "${userDetails["LOGINPERSON_CODE"]}"
            facilityCode = "${userDetails["FACILITY_CODE"]}"
            setHasOptionsMenu(true)
            (activity as BaseActivity?)!!.showBackButton(true)
            (activity as BaseActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_manage_asset_sim_mapping)

            // The views are wired by the ids exactly as written here, so any change to these ids
            // must keep each EditText paired with the matching layout.
            spAssetType = view.findViewById(R.id.spAssetType)
            spAssetName = view.findViewById(R.id.spAssetName)
            spMobileNumber = view.findViewById(R.id.spMobileNumber)
            etStartDate = view.findViewById(R.id.etStartDate)
            etNewSharedMobileNumber = view.findViewById(R.id.etNewSharedAssetNumber)
            etNewSharedAssetNumber = view.findViewById(R.id.etNewSharedMessageBody)
            val linearLayoutNewSharedMobileNumber : LinearLayout = view.findViewById(R.id.linearLayoutNewSharedMessageBody)
            val linearLayoutNewSharedAssetNumber : LinearLayout = view.findViewById(R.id.linearLayoutNewSharedAssetNumber)

            btnSave = view.findViewById(R.id.btnSave)
            btnReset = view.findViewById(R.id.btnReset)

            spAssetType!!.setTitle("Select Asset Type")
            // Each adapter receives the field map instance, which processIncomingData later clears
            // and refills in place rather than replacing.
            lhmAssetTypeAdapter = LinkedHashMapAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, assetTypeMap)
            spAssetType!!.adapter = lhmAssetTypeAdapter
            spAssetType!!.onItemSelectedListener = this

            spAssetName!!.setTitle("Select Asset Name")
            lhmAssetNameAdapter = LinkedHashMapAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, assetNameMap)
            spAssetName!!.adapter = lhmAssetNameAdapter
            spAssetName!!.onItemSelectedListener = this

            spMobileNumber!!.setTitle("Select Mobile Number")
            lhmMobileNumberAdapter = LinkedHashMapAdapter(context, android.R.layout.simple_spinner_dropdown_item, mobileNumberMap)
            spMobileNumber!!.adapter = lhmMobileNumberAdapter
            spMobileNumber!!.onItemSelectedListener = this

            // The date field opens a picker on click instead of taking typed input.
            btnSave!!.setOnClickListener(this)
            btnReset!!.setOnClickListener(this)
            etStartDate!!.setOnClickListener { showDatePicker() }

            // Starts the cascade by requesting asset types; the asset and SIM requests only follow
            // later spinner selections.
            getInitialData()

            // Prefill from an SMS record: values found here go straight into the text fields that
            // manageAssetSim reads.
            val bundle : Bundle? = arguments
            if(bundle != null){
                if(bundle.containsKey("smsinboxmap")) {
                    // The cast throws if the argument is not a HashMap.
                    val smsInboxMap = bundle.getSerializable("smsinboxmap") as HashMap<String, Any>
                    if (smsInboxMap.containsKey("sendernumber")) {
                        // requireNonNull throws if the key is present but its value is null.
                        val senderNumber = "${Objects.requireNonNull(smsInboxMap["sendernumber"])}"
                        // A non-empty sender replaces the mobile-number spinner with the editable
                        // field.
                        if (senderNumber.isNotEmpty()) {
                            spMobileNumber!!.visibility = View.GONE
                            linearLayoutNewSharedAssetNumber.visibility = View.VISIBLE
                            // strip the country prefix from the sender number
                            if (senderNumber.contains("+91")) {
                                val sn = senderNumber.replace("+91", "")
                                etNewSharedMobileNumber!!.setText(sn)
                            } else {
                                etNewSharedMobileNumber!!.setText(senderNumber)
                            }
                        }
                    }
                    // Unlike the sender, the message body hides the asset spinner and fills the
                    // asset field even when it is empty.
                    if (smsInboxMap.containsKey("messagebody")) {
                        val messageBody = "${smsInboxMap["messagebody"]}"
                        spAssetName!!.visibility = View.GONE
                        linearLayoutNewSharedMobileNumber.visibility = View.VISIBLE
                        etNewSharedAssetNumber!!.setText(messageBody)
                    }
                    // The delivery date is shown as given, and showDatePicker later splits this
                    // text on "/" to position the picker.
                    if (smsInboxMap.containsKey("deliverdate")) {
                        etStartDate!!.setText("${smsInboxMap["deliverdate"]}")
                    }
                }
            }
        }
        return view
    }

    /**
     * Request tagged 1138; the reply fills assetTypeMap.
     */
    private fun getInitialData(){
        val getAssetType = "${BuildConfig.SERVER_URL}communicationprotocol.do?action=GETASSETTYPELIST&facilitycode=" + facilityCode
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = getAssetType
        volleyRequestResponseObject.processNumber = 1138
        VolleyTask(volleyRequestResponseObject).asyncData
    }

    /**
     * Request tagged 1139 for the assets of strSelectedAssetType; the reply fills assetNameMap.
     */
    private fun getAssetsInfo(){
        val getAssetsInfo = "${BuildConfig.SERVER_URL}manageasset.do?action=GETASSETSINFO&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode
        // The asset type code is placed between quotes without escaping.
        val submitData = "{\"submitdata\":{\"assettypecode\":\"$strSelectedAssetType\"}}"
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = getAssetsInfo
        volleyRequestResponseObject.submitData = submitData
        volleyRequestResponseObject.processNumber = 1139
        VolleyTask(volleyRequestResponseObject).asyncData
    }

    /**
     * Request tagged 1140 for every SIM, not filtered by asset; the reply fills mobileNumberMap.
     */
    private fun getSimList(){
        val getSimList = "${BuildConfig.SERVER_URL}communicationprotocol.do?action=GETSIMLIST"
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = getSimList
        volleyRequestResponseObject.processNumber = 1140
        VolleyTask(volleyRequestResponseObject).asyncData
    }

    /**
     * Builds day/month/year with day and month each zero-padded to two digits, adding 1 because
     * the picker's month is zero-based. For example, day 5 with month index 2 gives "05/03/"
     * followed by the year, and day 12 with month index 10 gives "12/11/" followed by the year.
     */
    private val datePickerListener = DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
        var  strDate = ""
        // The four branches cover every combination of one- or two-digit day and month, so strDate
        // is never left empty.
        if (selectedDay <= 9 && selectedMonth + 1 <= 9) {
            strDate = "0$selectedDay/0" + (selectedMonth + 1) + "/" + selectedYear
        } else if (selectedDay > 9 && selectedMonth + 1 > 9) {
            strDate = "" + selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear
        } else if (selectedDay <= 9 && selectedMonth + 1 > 9) {
            strDate = "0$selectedDay/" + (selectedMonth + 1) + "/" + selectedYear
        } else if (selectedDay > 9 && selectedMonth + 1 <= 9) {
            strDate = "" + selectedDay + "/0" + (selectedMonth + 1) + "/" + selectedYear
        }
        etStartDate!!.setText(strDate.trim { it <= ' ' })
    }

    /**
     * Opens DateTimesPicker positioned on today when the field is empty, or else on the date
     * already in the field, and writes the pick back through datePickerListener.
     */
    private fun showDatePicker() {
        val datePickerPreference: String = etStartDate!!.text.toString()
        var myCalender: DateTimesPicker? = DateTimesPicker()
        var bundle: Bundle?

        if (datePickerPreference == "") {
            val today: Calendar = Calendar.getInstance()
            bundle = Bundle()
            bundle.putInt("year", today.get(Calendar.YEAR))
            bundle.putInt("month", today.get(Calendar.MONTH))
            bundle.putInt("day", today.get(Calendar.DAY_OF_MONTH))
            myCalender!!.arguments = bundle
        } else {
            // Expects exactly three "/"-separated numeric parts in day/month/year order. Text such
            // as "07/04/2023" gives year 2023, month index 3 and day 7, and any other shape
            // throws.
            val strings: List<String> = datePickerPreference.split("/")
            bundle = Bundle()
            bundle.putInt("year", strings[2].toInt())
            bundle.putInt("month", strings[1].toInt() - 1)
            bundle.putInt("day", strings[0].toInt())
            myCalender!!.arguments = bundle
        }

        //display the dialog
        myCalender!!.setCallBack(datePickerListener)
        // The picker is shown through the fragment manager under a fixed tag.
        myCalender.show(requireFragmentManager(), "Date Picker")
    }

    /**
     * Position 0 is the "Select" placeholder in every map, so these calls return the spinners to
     * their prompts. onItemSelected ignores placeholder keys, so the stored selections are left as
     * they were.
     */
    private fun resetInfo(){
        spAssetType!!.setSelection(0)
        spAssetName!!.setSelection(0)
        spMobileNumber!!.setSelection(0)
        etStartDate!!.setText("")
        etNewSharedMobileNumber!!.setText("")
        etNewSharedAssetNumber!!.setText("")
    }

    /**
     * Builds the MANAGEASSETSIM payload by string concatenation and sends it as request 1141 only
     * when the asset field is non-empty.
     */
    private fun manageAssetSim(){
        val manageAssetSim = "${BuildConfig.SERVER_URL}communicationprotocol.do?action=MANAGEASSETSIM&loginpersoncode=$personCode&facilitycode=$facilityCode"
        var submitData = ""
        // The mobile number is optional; when it is blank the payload simply has no mobilenumber
        // entry.
        if(etNewSharedMobileNumber!!.text.toString().isNotEmpty()){
            submitData = "{\"submitdata\":{\"menuoption\":\"MAP\",\"mobilenumber\":${JSONObject.quote(etNewSharedMobileNumber!!.text.toString())},"
        }else{
            submitData = "{\"submitdata\":{\"menuoption\":\"MAP\","
        }
        // the request is only sent when an asset number is present
        if(etNewSharedAssetNumber!!.text.toString().isNotEmpty()){
            // Text typed by the user goes through JSONObject.quote, which adds the quotes and
            // escapes any special characters.
            submitData += "\"assetnumber\":${JSONObject.quote(etNewSharedAssetNumber!!.text.toString())},"

            if(etStartDate!!.text.toString().isNotEmpty()){
                submitData += "\"startdate\":${JSONObject.quote(etStartDate!!.text.toString())},"
            }

            // Person and facility codes are inserted between quotes without escaping.
            if(personCode!!.isNotEmpty()){
                submitData += "\"loginpersoncode\":\"${personCode}\","
            }

            if(facilityCode!!.isNotEmpty()){
                // The closing braces are added only with the facilitycode entry. With mobile
                // "98765", asset "A1", no date, person "P" and facility "F", the result is
                // {"submitdata":{"menuoption":"MAP","mobilenumber":"98765","assetnumber":"A1","loginpersoncode":"P","facilitycode":"F"}}.
                submitData += "\"facilitycode\":\"${facilityCode}\"}}"
            }

            val volleyRequestResponseObject = VolleyRequestResponseObject()
            volleyRequestResponseObject.url = manageAssetSim
            volleyRequestResponseObject.submitData = submitData
            volleyRequestResponseObject.processNumber = 1141
            VolleyTask(volleyRequestResponseObject).asyncData
        }
    }

    /**
     * A click from any view other than the two buttons does nothing.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btnSave -> manageAssetSim()
            R.id.btnReset -> resetInfo()
        }
    }

    /**
     * Handles responses by process number; nothing happens unless processResult is exactly
     * "SUCCESS", so failed requests leave the maps and form unchanged.
     */
    override fun processIncomingData(incomingData: VolleyRequestResponseObject) {
        if(incomingData.processResult == "SUCCESS"){
            when(incomingData.processNumber){
                // Every list reply first clears its map and re-adds the placeholder, so a fresh
                // reply replaces the old entries instead of appending to them.
                1138 -> {
                    assetTypeMap!!.clear()
                    assetTypeMap!!["Select"] = "Select Asset Type"
                    try {
                        val result = incomingData.responseString
                        val jsonArray = JSONArray(result)
                        // If parsing fails partway, the entries added so far stay, and the adapter
                        // is still notified after the catch.
                        for(a in 0 until jsonArray.length()){
                            val jsonObject : JSONObject = jsonArray.getJSONObject(a)
                            // A repeated code overwrites the earlier name but keeps its original
                            // position in the LinkedHashMap.
                            assetTypeMap!![jsonObject.getString("assettypecode")] = jsonObject.getString("assettypename")
                        }
                    }
                    catch (e : Exception){
                        e.printStackTrace()
                    }
                    lhmAssetTypeAdapter!!.notifyDataSetChanged()
                }
                // Refilling the asset list resets it for the newly chosen type, keyed by asset
                // number so that onItemSelected can copy that key into the asset field.
                1139 -> {
                    assetNameMap!!.clear()
                    assetNameMap!!["Select"] = "Select Asset Name"
                    try {
                        val result = incomingData.responseString
                        val jsonArray = JSONArray(result)
                        for(a in 0 until jsonArray.length()){
                            val jsonObject : JSONObject = jsonArray.getJSONObject(a)
                            assetNameMap!![jsonObject.getString("assetnumber")] = jsonObject.getString("assetname")
                        }
                    }
                    catch (e : Exception){
                        e.printStackTrace()
                    }
                    lhmAssetNameAdapter!!.notifyDataSetChanged()
                }

                // Keyed by SIM id with the mobile number as the value; onItemSelected copies the
                // value, not the key, into the mobile field.
                1140 -> {
                    mobileNumberMap!!.clear()
                    mobileNumberMap!!["Select"] = "Select Mobile Number"
                    try {
                        val result = incomingData.responseString
                        val jsonArray = JSONArray(result)
                        for(a in 0 until jsonArray.length()){
                            val jsonObject : JSONObject = jsonArray.getJSONObject(a)
                            mobileNumberMap!![jsonObject.getString("simid")] = jsonObject.getString("mobilenumber")
                        }
                    }
                    catch (e : Exception){
                        e.printStackTrace()
                    }
                    lhmMobileNumberAdapter!!.notifyDataSetChanged()
                }

                // A save reply with errflag "s" and errmsg exactly "Successful" confirms the
                // mapping. Any other "s" message, or an "e" flag, is shown as an alert, and any
                // other flag shows nothing.
                1141 -> {
                    try {
                        val result = incomingData.responseString
                        val jsonObject = JSONObject(result)
                        // Indexing a JSONObject returns the value, and == compares it with the
                        // string by equality, so a non-string flag simply fails the check.
                        if (jsonObject["errflag"] == "s") {
                            if (jsonObject["errmsg"] == "Successful") {
                                val builder: AlertDialog.Builder
                                builder = AlertDialog.Builder(requireContext(), R.style.alertDialog)
                                builder.setCancelable(true)
                                builder.setTitle("  Conformation  ")
                                builder.setMessage("Asset mapping is successfully completed ")
                                builder.setInverseBackgroundForced(true)
                                // Pressing OK replaces the fragDashBottom container with the
                                // mapping list and adds the step to the back stack, so Back
                                // returns to this form.
                                builder.setPositiveButton("OK"
                                ) { dialog, _ ->
                                    val assetMobileNumber = AssetMobileNumberListFragment()
                                    requireFragmentManager().beginTransaction()
                                            .replace(R.id.fragDashBottom, assetMobileNumber)
                                            .addToBackStack(
                                                    "AssetMobileNumberListFragment")
                                            .commit()
                                    dialog.dismiss()
                                }
                                val alert11 = builder.create()
                                alert11.show()
                            } else {
                                // The server's message is shown to the user as it arrives.
                                val errorMessage = jsonObject.getString("errmsg")
                                val builder: AlertDialog.Builder
                                builder = AlertDialog.Builder(requireContext(), R.style.alertDialog)
                                builder.setCancelable(true)
                                builder.setTitle("Alert")
                                builder.setMessage(errorMessage)
                                builder.setInverseBackgroundForced(true)
                                builder.setPositiveButton("OK"
                                ) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                val alert11 = builder.create()
                                alert11.show()
                            }
                        } else if (jsonObject.getString("errflag") == "e") {
                            val errorMessage = jsonObject.getString("errmsg")
                            val builder: AlertDialog.Builder
                            builder = AlertDialog.Builder(requireContext(), R.style.alertDialog)
                            builder.setCancelable(true)
                            builder.setTitle("Alert")
                            builder.setMessage(errorMessage)
                            builder.setInverseBackgroundForced(true)
                            builder.setPositiveButton("OK"
                            ) { dialog, _ ->
                                dialog.dismiss()
                            }
                            val alert11 = builder.create()
                            alert11.show()
                        }
                    }
                    catch (e : JSONException){
                        // Malformed JSON is only logged, so the user sees no dialog.
                        e.printStackTrace()
                    }
                    catch (e : java.lang.Exception){
                        // Any other failure, such as a missing errmsg key, is shown as a short
                        // toast with the exception message.
                        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Moves along the cascade: a real asset type loads its assets, and a real asset fills the
     * asset field and loads SIMs. Placeholder selections are skipped, so they trigger no request.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent!!.id) {
            // Also fires when the spinner first shows an item, but the placeholder key stops any
            // request at that point.
            R.id.spAssetType -> if (position > -1) {
                val objAssetType = spAssetType!!.selectedItem as Map.Entry<String, String>
                val strObjAssetType = objAssetType.key
                if (strObjAssetType != "Select") {
                    strSelectedAssetType = strObjAssetType
                    getAssetsInfo()
                }
            }

            R.id.spAssetName -> if(position > -1) {
                val objAssetName = spAssetName!!.selectedItem as Map.Entry<String, String>
                val strAssetNumber = objAssetName.key
                if (strAssetNumber != "Select") {
                    strSelectedAssetNumber = strAssetNumber
                    // Copying the key into the field lets the manual field and the spinner feed
                    // the same value into manageAssetSim.
                    etNewSharedAssetNumber!!.setText(strAssetNumber)
                    getSimList()
                }
            }

            // Only fills the mobile field and sends no request.
            R.id.spMobileNumber -> if(position > -1) {
                val objMobileNumber = spMobileNumber!!.selectedItem as Map.Entry<String, String>
                val strMobileNumber = objMobileNumber.value
                if (objMobileNumber.key != "Select") {
                    strSelectedPhoneNumber = strMobileNumber
                    etNewSharedMobileNumber!!.setText(strMobileNumber)
                }
            }
        }
    }

    /**
     * Required by the listener interface; clearing a selection changes nothing here.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Drops the fragment's references to views, adapters, maps and selections once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        spAssetType = null
        spAssetName = null
        spMobileNumber = null
        lhmAssetTypeAdapter = null
        lhmAssetNameAdapter = null
        lhmMobileNumberAdapter = null
        assetTypeMap = null
        assetNameMap = null
        mobileNumberMap = null
        etStartDate = null
        btnSave = null
        btnReset = null
        strSelectedAssetType = null
        strSelectedAssetNumber = null
        strSelectedPhoneNumber = null
    }
}
