/*
 * Shows a searchable list of online payments, with two modes: one for the logged-in person ("MY")
 * and one for managing payments ("MANAGE"). onCreateView reads the mode, fills in a default date
 * window, wires the views and adapters, and then requests the payment list. getSearchCriteriaData
 * turns the form fields into the JSON filter for that request. Every server reply comes back
 * through processIncomingData and is handled by its process number: 1144 fills the person spinner,
 * 1201 fills the payment list, and 1207 shows a server message. onlinePaymentList and
 * targetPersonMap are shared in place with their adapters, and strTargetPersonCode carries the
 * spinner choice into the next search.
 */
package com.peldafen.smartcommunity.billnpayment
import com.peldafen.smartcommunity.BuildConfig

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.RecyclerViewOnlinePaymentInformationAdapter
import com.peldafen.smartcommunity.billnpayment.design.PaymentVerifiable
import com.peldafen.smartcommunity.network.NewVolleyTask
import com.peldafen.smartcommunity.network.ProgressHelper
import com.peldafen.smartcommunity.network.ResponseHandler
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter

import fr.ganfra.materialspinner.MaterialSpinner

import java.net.URLEncoder
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class OnlinePaymentInformationFragment : BaseFragment(), View.OnClickListener, ActivityFragmentObserver,
        ResponseHandler {

    /**
     * Either "MY" or "MANAGE". onCreateView shows the manage layout for any value other than "MY",
     * but getSearchCriteriaData adds a person or unit filter only for these two exact values.
     */
    private var sPageOption = "MY"

    /**
     * The adapter holds this same list. Responses clear and refill it in place and then call
     * notifyDataSetChanged; the list is never replaced.
     */
    private val onlinePaymentList = ArrayList<HashMap<String, Any>>()
    /**
     * Maps person code to a display label, in the order the server sent them. If a person code
     * repeats, the later label overwrites the earlier one.
     */
    private val targetPersonMap = LinkedHashMap<String, String>()
    /**
     * An empty string means no person filter is sent. The spinner listener sets it, and
     * showHidePersonSpinner(false) clears it.
     */
    private var strTargetPersonCode = ""

    private lateinit var editFromDate: TextInputEditText
    private lateinit var editToDate: TextInputEditText
    private lateinit var llEditViewSearchPerson: LinearLayout
    private lateinit var llSpinnerSearchPerson: LinearLayout
    private lateinit var etOrderId: TextInputEditText
    private lateinit var etPaymentStub: TextInputEditText
    private lateinit var etPerson: TextInputEditText
    private lateinit var spTargetPerson: MaterialSpinner
    private lateinit var paymentsHistoryAdapter: RecyclerViewOnlinePaymentInformationAdapter
    private lateinit var fromDatePickerDialog: DatePickerDialog
    private lateinit var toDatePickerDialog: DatePickerDialog
    private lateinit var lhmTargetPersonAdapter: LinkedHashMapAdapter<String, String>

    /**
     * Writes the chosen date only when the picker view is showing. The month is zero-based, so 1
     * is added: month index 0 is written as "01".
     */
    private val toDatePickerListener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
        if (view.isShown) {
            val strDate = String.format(Locale.US, "%02d/%02d/%d", day, month + 1, year)
            editToDate.setText(strDate)
        }
    }

    private val fromDatePickerListener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
        if (view.isShown) {
            val strDate = String.format(Locale.US, "%02d/%02d/%d", day, month + 1, year)
            editFromDate.setText(strDate)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_online_payment_information, container, false)
        // These codes come from the host activity and are put into every request URL this fragment
        // builds.
        facilityCode = (requireActivity() as BaseActivity).facilityCode
        personCode = (requireActivity() as BaseActivity).personCode
        subscriberCode = (requireActivity() as BaseActivity).subscriberCode
        this.setHasOptionsMenu(true)
        (requireActivity() as BaseActivity).showBackButton(true)
        (requireActivity() as BaseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        requireActivity().setTitle(R.string.title_my_online_payments)

        // The arguments are optional. Without a "pageparammap" entry holding a "pageview" key, the
        // page stays in "MY" mode.
        val arguments = arguments
        if (arguments != null && arguments.containsKey("pageparammap")) {
            val pageParamMap = arguments.getSerializable("pageparammap") as HashMap<String, Any>
            if (pageParamMap.containsKey("pageview")) {
                sPageOption = pageParamMap["pageview"].toString()
            }
        }

        val rvPaymentData = rootView.findViewById<RecyclerView>(R.id.rvPaymentData)
        val btnSearch = rootView.findViewById<AppCompatImageButton>(R.id.btnSearch)
        btnSearch.setOnClickListener(this)

        editFromDate = rootView.findViewById(R.id.editFromDate)
        editToDate = rootView.findViewById(R.id.editToDate)
        val btnFromDate = rootView.findViewById<ImageButton>(R.id.btnFromDate)
        val btnToDate = rootView.findViewById<ImageButton>(R.id.btnToDate)

        // The end date is tomorrow. Then 8 days are subtracted from that same calendar, so the
        // start date is seven days before today, giving a nine-day inclusive window.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val toDay = calendar.get(Calendar.DAY_OF_MONTH)
        val toMonth = calendar.get(Calendar.MONTH)
        val toYear = calendar.get(Calendar.YEAR)
        val toDate = String.format(Locale.US, "%02d/%02d/%d", toDay, toMonth + 1, toYear)
        editToDate.setText(toDate)

        calendar.add(Calendar.DAY_OF_MONTH, -8)
        val fromDay = calendar.get(Calendar.DAY_OF_MONTH)
        val fromMonth = calendar.get(Calendar.MONTH)
        val fromYear = calendar.get(Calendar.YEAR)
        val fromDate = String.format(Locale.US, "%02d/%02d/%d", fromDay, fromMonth + 1, fromYear)
        editFromDate.setText(fromDate)

        btnFromDate.setOnClickListener(this)
        btnToDate.setOnClickListener(this)
        editFromDate.setOnClickListener(this)
        editToDate.setOnClickListener(this)
        // Each picker opens on the date that was prefilled for its field.
        fromDatePickerDialog = DatePickerDialog(requireActivity(), fromDatePickerListener, fromYear, fromMonth, fromDay)
        toDatePickerDialog = DatePickerDialog(requireActivity(), toDatePickerListener, toYear, toMonth, toDay)

        // The adapter is given the mode, so sPageOption must already be read from the arguments at
        // this point.
        paymentsHistoryAdapter = RecyclerViewOnlinePaymentInformationAdapter(onlinePaymentList, sPageOption)

        rvPaymentData.layoutManager = LinearLayoutManager(requireActivity())
        rvPaymentData.itemAnimator = DefaultItemAnimator()
        rvPaymentData.adapter = paymentsHistoryAdapter
        // Row actions in the list are sent back to this fragment, to open the detail page or to
        // verify a payment.
        paymentsHistoryAdapter.setOnDataChangedListener(object : RecyclerViewOnlinePaymentInformationAdapter.OnDataChanged {
            override fun moveToDetailPage(paymentMap: HashMap<String, Any>) {
                navigateToDetailPage(paymentMap)
            }

            override fun verifyPayment(paymentMap: HashMap<String, Any>) {
                verifySelectedPayment(paymentMap)
            }
        })

        etOrderId = rootView.findViewById(R.id.etOrderId)
        etPaymentStub = rootView.findViewById(R.id.etPaymentStub)
        val llSearchPerson = rootView.findViewById<LinearLayout>(R.id.llSearchPerson)
        llEditViewSearchPerson = rootView.findViewById(R.id.llEditViewSearchPerson)
        llSpinnerSearchPerson = rootView.findViewById(R.id.llSpinnerSearchPerson)
        etPerson = rootView.findViewById(R.id.etPerson)
        spTargetPerson = rootView.findViewById(R.id.spTargetPerson)
        // The spinner shows the values of targetPersonMap. Each selected item is a map entry, and
        // its key is the person code.
        lhmTargetPersonAdapter = LinkedHashMapAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                targetPersonMap
        )
        spTargetPerson.adapter = lhmTargetPersonAdapter
        // Saves the code of the selected person. It resets the code to empty first, so a position
        // of -1 leaves no filter in place.
        spTargetPerson.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (parent.id == R.id.spTargetPerson) {
                    strTargetPersonCode = ""
                    if (position > -1) {
                        strTargetPersonCode = (spTargetPerson.selectedItem as Map.Entry<String, String>).key
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        val btnClearSearch = rootView.findViewById<AppCompatImageButton>(R.id.btnClearSearch)
        // Goes back to the name text field and drops the chosen person.
        btnClearSearch.setOnClickListener { showHidePersonSpinner(false) }
        val btnSearchPerson = rootView.findViewById<AppCompatImageButton>(R.id.btnSearchPerson)
        btnSearchPerson.setOnClickListener(this)

        // In "MY" mode the person search is hidden. In the other mode it starts on the name field,
        // and the spinner appears only after a lookup returns matches.
        if (sPageOption == "MY") {
            llSearchPerson.visibility = View.GONE
        } else {
            requireActivity().setTitle(R.string.title_manage_online_payments)
            llSearchPerson.visibility = View.VISIBLE
            llEditViewSearchPerson.visibility = View.VISIBLE
            llSpinnerSearchPerson.visibility = View.GONE
        }

        // The payment list is requested every time the view is created, using the default dates.
        getOnlinePaymentInformation()
        return rootView
    }

    /**
     * Looks up people at this facility whose name matches the text typed. The name is URL-encoded,
     * and the reply arrives as process 1144.
     */
    private fun getPersonList() {
        val strName = etPerson.text.toString()
        // At least three characters are needed. Two or fewer only show a toast, and no request is
        // sent.
        if (strName.length < 3) {
            Toast.makeText(requireContext(), "Please enter at least 3 characters.", Toast.LENGTH_SHORT).show()
        } else {
            val volleyObj = VolleyRequestResponseObject()
            volleyObj.url = "${BuildConfig.SERVER_URL}facilityregister.do?action=GETPERSONLIKENAME&facilitycode=$facilityCode&namematch=${URLEncoder.encode(strName, "UTF-8")}"
            volleyObj.processNumber = 1144
            ProgressHelper.showDialog(requireContext())
            NewVolleyTask.queueRequest(volleyObj, this, 1, TAG)
        }
    }

    /**
     * Switches between the name field and the result spinner. In both cases the spinner goes back
     * to its first position.
     */
    private fun showHidePersonSpinner(blShowSpinner: Boolean) {
        if (blShowSpinner) {
            llEditViewSearchPerson.visibility = View.GONE
            llSpinnerSearchPerson.visibility = View.VISIBLE
        } else {
            llEditViewSearchPerson.visibility = View.VISIBLE
            llSpinnerSearchPerson.visibility = View.GONE
            strTargetPersonCode = ""
        }
        spTargetPerson.setSelection(0)
    }

    /**
     * The toolbar home arrow acts like the back button. All other menu items go to the base
     * implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var bRetVal = false
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            bRetVal = true
        } else {
            bRetVal = super.onOptionsItemSelected(item)
        }
        return bRetVal
    }

    /**
     * A single click handler for the search buttons and for both date fields and their buttons.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnSearchPerson -> getPersonList()
            R.id.btnSearch -> getOnlinePaymentInformation()
            R.id.editFromDate, R.id.btnFromDate -> fromDatePickerDialog.show()
            R.id.editToDate, R.id.btnToDate -> toDatePickerDialog.show()
        }
    }

    /**
     * Sends the current filter wrapped as {"submitdata": ...}, with process number 1201. The
     * progress dialog opened here is closed in processIncomingData.
     */
    private fun getOnlinePaymentInformation() {
        val strSubmitData = "{\"submitdata\": ${getSearchCriteriaData()}}"
        val volleyObj = VolleyRequestResponseObject()
        volleyObj.url = "${BuildConfig.SERVER_URL}managebillpayment.do?action=GETONLINEPAYMENTINFORMATION&facilitycode=$facilityCode&loginpersoncode=$personCode"
        volleyObj.submitData = strSubmitData
        volleyObj.processNumber = 1201
        ProgressHelper.showDialog(requireContext())
        NewVolleyTask.queueRequest(volleyObj, this, 1, TAG)
    }

    /**
     * Builds the filter JSON from the form. Blank stub or order fields are left out.
     */
    private fun getSearchCriteriaData(): String {
        val searchData = JSONObject()
        val strPaymentStub = etPaymentStub.text.toString().trim { it <= ' ' }
        val strOrderId = etOrderId.text.toString().trim { it <= ' ' }
        try {
            // The dates are sent as the field text, in the dd/MM/yyyy format the pickers write.
            searchData.put("earliestprocessdate", editFromDate.text)
            searchData.put("latestprocessdate", editToDate.text)
            if (strPaymentStub.isNotEmpty() && strPaymentStub != "") {
                searchData.put("paymentstubcode", strPaymentStub)
            }
            if (strOrderId.isNotEmpty() && strOrderId != "") {
                // The order id is sent under the key "hash".
                searchData.put("hash", strOrderId)
            }

            // "MY" limits the results to the logged-in person. "MANAGE" uses the unit chosen in
            // the application and, if set, the person picked in the spinner.
            if (sPageOption == "MY") {
                searchData.put("targetpersoncode", personCode)
            } else if (sPageOption == "MANAGE") {
                // If no unit is selected, the !! throws. The catch below shows that error as a
                // toast and returns whatever was filled in before it.
                val strUnitCodeForSearch = (requireActivity().application as GlobalVariables).selectedUnitCode!!
                // A unit code ending in "0000001" is not sent as a filter.
                if (!strUnitCodeForSearch.endsWith("0000001")) {
                    searchData.put("unitcode", strUnitCodeForSearch)
                }
                if (strTargetPersonCode != "") {
                    searchData.put("targetpersoncode", strTargetPersonCode)
                }
            }
        } catch (ex: Exception) {
            Toast.makeText(requireContext(), "error : ${ex.message}", Toast.LENGTH_SHORT).show()
        }
        return searchData.toString()
    }

    /**
     * The progress dialog is closed first, for every reply, including failed ones. Any reply whose
     * result is not "SUCCESS" leaves the lists as they were.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        ProgressHelper.dismissDialog()
        when (result.processNumber) {
            1144 -> {
                if (result.processResult == "SUCCESS") {
                    // The old matches are cleared before parsing. If parsing fails partway, the
                    // people already read stay in the map.
                    targetPersonMap.clear()
                    try {
                        val strResponse = result.responseString
                        val jsonArr = JSONArray(strResponse)
                        for (i in 0 until jsonArr.length()) {
                            val jsonObj = jsonArr.getJSONObject(i)
                            val strPerson = String.format(
                                    "%s-%s-%s",
                                    jsonObj.getString("alias"),
                                    jsonObj.getString("unitname"),
                                    jsonObj.getString("roletypename")
                            )
                            targetPersonMap[jsonObj.getString("personcode")] = strPerson
                        }
                    } catch (ex: Exception) {
                        Toast.makeText(requireContext(), "error : ${ex.message}", Toast.LENGTH_SHORT).show()
                    }
                    // The spinner is shown only when at least one person matched. Otherwise the
                    // name field stays and a toast is shown.
                    if (targetPersonMap.size > 0) {
                        showHidePersonSpinner(true)
                    } else {
                        Toast.makeText(requireContext(), "No person found with this name", Toast.LENGTH_SHORT).show()
                    }
                    lhmTargetPersonAdapter.notifyDataSetChanged()
                }
            }
            1201 -> {
                if (result.processResult == "SUCCESS") {
                    // Each array element becomes one row map. If a JSON error happens partway, the
                    // rows parsed so far are still shown.
                    onlinePaymentList.clear()
                    try {
                        val strResponse = result.responseString
                        val jsonArr = JSONArray(strResponse)
                        for (i in 0 until jsonArr.length()) {
                            val jsonObj = jsonArr.getJSONObject(i)
                            onlinePaymentList.add(Converters.toMap(jsonObj))
                        }
                    } catch (ex: JSONException) {
                        Toast.makeText(requireContext(), "error : ${ex.message}", Toast.LENGTH_SHORT).show()
                    }
                    paymentsHistoryAdapter.notifyDataSetChanged()
                }
            }
            // Always shows the server's "errmsg". When "errflag" is "s", the payment list is
            // requested again.
            1207 -> {
                if (result.processResult == "SUCCESS") {
                    try {
                        val strResponse = result.responseString!!
                        val jsonObj = JSONObject(strResponse)

                        Toast.makeText(requireActivity(), jsonObj.getString("errmsg"), Toast.LENGTH_SHORT).show()
                        if (jsonObj.getString("errflag").toString() == "s") {
                            getOnlinePaymentInformation()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Opens the detail fragment, passing this row's map as a Serializable under "paymentMap".
     * Adding it to the back stack means back returns to this list.
     */
    fun navigateToDetailPage(paymentMap: HashMap<String, Any>) {
        val onlinePaymentInformationDetailFragment = OnlinePaymentInformationDetailFragment()
        val args = Bundle()
        args.putSerializable("paymentMap", paymentMap)
        onlinePaymentInformationDetailFragment.arguments = args
        requireActivity().supportFragmentManager.beginTransaction().replace(R.id.fragDashBottom, onlinePaymentInformationDetailFragment)
                .addToBackStack("Payment Details")
                .commit()
    }

    /**
     * Works only when the global payment API is set up and implements PaymentVerifiable. The
     * request is built from the row's "hashcode" and queued with this fragment as its handler.
     */
    fun verifySelectedPayment(paymentMap: HashMap<String, Any>) {
        if (GlobalVariables.paymentAPIInitialized() && GlobalVariables.paymentApi is PaymentVerifiable) {
            val strStatusFlag = paymentMap["statusflag"].toString()
            // Status "P" is refused with a toast, and no request is sent.
            if (strStatusFlag == "P") {
                Toast.makeText(requireContext(), "Payment status should be either of Submitted / Failed / Aborted", Toast.LENGTH_SHORT).show()
            } else {
                try {
                    val objRequest = (GlobalVariables.paymentApi as PaymentVerifiable).verifySelectedPayment(paymentMap["hashcode"].toString(), facilityCode, personCode)
                    ProgressHelper.showDialog(requireContext())
                    NewVolleyTask.queueRequest(objRequest, this, 1, TAG)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            Toast.makeText(requireActivity(), "Functionality not implemented yet.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Registers with the activity while the fragment is started and unregisters in onStop, so
     * update calls arrive only during that time. The second argument is true only in "MANAGE"
     * mode.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as MainActivity).register(this, sPageOption == "MANAGE")
    }

    override fun onStop() {
        super.onStop()
        (requireActivity() as MainActivity).unregister(this)
    }

    /**
     * Loads the list again. The unit passed in is not read here, because getSearchCriteriaData
     * reads the selected unit from the application.
     */
    override fun update(strUnitCode: String) {
        getOnlinePaymentInformation()
    }

    companion object {
        /**
         * Used as the tag on every request this fragment queues.
         */
        val TAG: String = OnlinePaymentInformationFragment::class.java.simpleName
    }
}
