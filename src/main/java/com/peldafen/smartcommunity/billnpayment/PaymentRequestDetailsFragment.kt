/*
 * Shows a form for creating a payment request, for viewing an existing one, or for starting one
 * prefilled from a bill. The mode comes from the "isedit" and "frombillspage" arguments.
 * onCreateView wires the controls and reads those arguments, then getPaymentRequests sets which
 * fields are visible and fills them. onResume and update read the selected unit from the
 * application-wide GlobalVariables and fill the subscription spinner, either from that shared
 * cache or through a network request (process 1003) that processIncomingData stores back into the
 * cache. Save queues a create request (process 1206), and a reply whose errflag is "s" pops the
 * screen; onStart registers with MainActivity and onStop unregisters.
 */
package com.peldafen.smartcommunity.billnpayment
import com.peldafen.smartcommunity.BuildConfig

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.peldafen.searchablespinner.SearchableSpinner
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.billnpayment.models.PaymentRequest
import com.peldafen.smartcommunity.network.NewVolleyTask
import com.peldafen.smartcommunity.network.ResponseHandler
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.DateTimesPicker
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter
import java.util.Calendar
import java.util.Objects
import org.json.JSONArray
import org.json.JSONObject

class PaymentRequestDetailsFragment : BaseFragment(), ActivityFragmentObserver, ResponseHandler {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private var mParam1: String? = null
    private var mParam2: String? = null

    /**
     * Code of the unit chosen in the activity, refreshed in onResume and update; it is the key
     * into unitSubscriptionListMap and is sent in both network requests.
     */
    private var sUnitCode: String? = null

    //Controls
    private var spUnitSubscription: SearchableSpinner? = null
    private var etPaymentRequestCode: TextInputEditText? = null
    private var etStatus: TextInputEditText? = null
    private var etAmount: TextInputEditText? = null
    private var etStartDate: TextInputEditText? = null
    private var etEndDate: TextInputEditText? = null
    private var tilStatus: TextInputLayout? = null
    private var tilPaymentRequestCode: TextInputLayout? = null
    private var llBottom: LinearLayout? = null

    /**
     * Key of the spinner entry last reported by the selection listener; savePaymentRequest sends
     * it as the subscription type code.
     */
    private var sSubscriptionCode: String? = null
    //variables
    private var sUnitName: String? = null

    //Data
    private val mapSubscription = LinkedHashMap<String, String>()
    /**
     * Adapter bound to mapSubscription, so the spinner lists entries in the map's insertion order;
     * processSubscriptionList refills the map and then notifies this adapter.
     */
    private var lhmSubscriptionAdapter: LinkedHashMapAdapter<String, String>? = null

    //State
    private var isEdit: Boolean = false
    private var isFromBillPage: Boolean = false
    /**
     * Set only in edit mode; its values fill the form in fillFormData and choose the preselected
     * subscription.
     */
    private var paymentRequestMap: HashMap<String, Any?>? = null
    private var psPaymentRequest: PaymentRequest? = null
    /**
     * Set only when opened from the bills page, from the same "paymentrequestmap" argument key
     * used in edit mode; when present its subscription code takes precedence over
     * paymentRequestMap's.
     */
    private var latestBillMap: HashMap<String, Any?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_payment_request_details, container, false)
        val activity: FragmentActivity = requireActivity()

        // All control lookup, listener setup and argument reading happen only when the activity
        // reports a connection; otherwise the inflated layout is returned as it is.
        if ((activity as BaseActivity).isConnected) {

            val policy: StrictMode.ThreadPolicy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

            // The login person and facility codes read here are used in every request URL this
            // fragment builds.
            val person: HashMap<String, String> = session.userDetails
            personCode = person["LOGINPERSON_CODE"].toString()
            facilityCode = person["FACILITY_CODE"].toString()

            //show option menu
            setHasOptionsMenu(true)
            (activity as BaseActivity).showBackButton(true)
            (activity as BaseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_payment_request_details)

            //Get the controls
            etPaymentRequestCode = rootView.findViewById(R.id.etPaymentRequestCode)
            etStatus = rootView.findViewById(R.id.etStatus)
            etAmount = rootView.findViewById(R.id.etAmount)
            etStartDate = rootView.findViewById(R.id.etStartDate)
            // The start date gets an initial value from getDate; fillBillFormData or fillFormData
            // may overwrite it later in this method.
            etStartDate!!.setText(getDate())
            etStartDate!!.setOnClickListener { v -> showDatePicker() }

            etEndDate = rootView.findViewById(R.id.etEndDate)
            tilStatus = rootView.findViewById(R.id.tilStatus)
            tilPaymentRequestCode = rootView.findViewById(R.id.tilPaymentRequestCode)
            llBottom = rootView.findViewById(R.id.llBottom)
            spUnitSubscription = rootView.findViewById(R.id.spUnitSubscription)

            //initialize the Subscription Spinner
            lhmSubscriptionAdapter = LinkedHashMapAdapter(requireContext(), android.R.layout.simple_spinner_item, mapSubscription)
            spUnitSubscription!!.adapter = lhmSubscriptionAdapter
            (spUnitSubscription as SearchableSpinner).setTitle(getString(R.string.hint_subscription))

            spUnitSubscription!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    // The position is checked before being used as an adapter index, so only a
                    // real position updates sSubscriptionCode.
                    if (i > -1) {
                        val item = lhmSubscriptionAdapter?.getItem(i)
                        sSubscriptionCode = item!!.key
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }

            val btnSave: AppCompatButton = rootView.findViewById(R.id.btnSave)
            btnSave.setOnClickListener { v ->
                savePaymentRequest()
            }

            val btnCancel: AppCompatButton = rootView.findViewById(R.id.btnCancel)
            btnCancel.setOnClickListener { v -> requireActivity().onBackPressed() }

            // The mode flags must be read before getPaymentRequests below, because that method
            // branches on isEdit and isFromBillPage.
            if (getArguments() != null) {
                isEdit = arguments!!.getBoolean("isedit")

                // In edit mode the map is kept in paymentRequestMap; the bill-page branch below
                // reads the same key into latestBillMap instead.
                if (isEdit) {
                    paymentRequestMap = arguments!!.getSerializable("paymentrequestmap") as HashMap<String, Any?>?
                }

                isFromBillPage = arguments!!.getBoolean("frombillspage")
                if (isFromBillPage) {
                    latestBillMap = arguments!!.getSerializable("paymentrequestmap") as HashMap<String, Any?>?
                }
            }

            // Runs after every control above has been looked up, since it dereferences them with
            // !!.
            getPaymentRequests()
        }

        return rootView
    }

    /**
     * Uses the cached subscription codes only when the unit has an entry with at least one code; a
     * missing entry or an empty list both trigger a fresh server request.
     */
    private fun getInitialData() {
        //Get the subscription type codes for the selected unit
        if ((requireActivity().application as GlobalVariables).unitSubscriptionListMap!!.containsKey(sUnitCode!!)) {
            val lSubscriptionList = (requireActivity().application as GlobalVariables).unitSubscriptionListMap!![sUnitCode!!]!!
            if (lSubscriptionList.size != 0) {
                processSubscriptionList()
            } else { //No Subscription Data
                getSubscriptionList()
            }
        } else { //No Subscription Data
            getSubscriptionList()
        }
    }

    /**
     * Sends only the create option; in edit mode the save bar (llBottom) is hidden by
     * getPaymentRequests, and fillFormData writes no save path of its own.
     */
    private fun savePaymentRequest() {
        //Save the payment request to MDM
        val url =
            "${BuildConfig.SERVER_URL}paymentrequest.do?action=MANAGEPAYMENTREQUEST&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode
        try {
            val requestObject = VolleyRequestResponseObject()
            val submitData = JSONObject()
            // The unit and subscription codes come from fields set elsewhere, so either can still
            // be null here if the spinner or the unit has not been filled yet.
            submitData.put("unitcode", sUnitCode)
            submitData.put("subscriptiontypecode", sSubscriptionCode)
            submitData.put("personcode", personCode)
            // Amount and start date are sent exactly as typed; the start date keeps the
            // day/month/year text written by the date picker listener.
            submitData.put("amount", etAmount!!.text.toString())
            submitData.put("loginpersoncode", personCode)
            submitData.put("startdate", etStartDate!!.text.toString())
            submitData.put("menuoption", "CREATE")
            requestObject.url = url
            // The JSON is wrapped as the value of a submitdata key inside a brace pair built by
            // string templating, not by JSONObject.
            requestObject.submitData = "{submitdata: $submitData}"
            // 1206 is the number processIncomingData matches to handle the save reply.
            requestObject.processNumber = 1206
            // Any exception thrown while building the payload or queuing is shown as a toast
            // instead of being thrown on to the click handler.
            NewVolleyTask.queueRequest(requestObject, this, 1, TAG)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The reply arrives in processIncomingData under process number 1003, which caches the list
     * and then calls processSubscriptionList.
     */
    override fun getSubscriptionList() {
        val url =
            "${BuildConfig.SERVER_URL}billingmanager.do?action=UNITSUBSCRIPTION&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode + "&unitcode=" + sUnitCode
        val requestObject = VolleyRequestResponseObject()
        requestObject.url = url
        requestObject.processNumber = 1003
        NewVolleyTask.queueRequest(requestObject, this, tag = TAG)
    }

    /**
     * Returns early when the adapter has not been created, which is the case when onCreateView
     * skipped setup because there was no connection.
     */
    private fun processSubscriptionList() {
        if (lhmSubscriptionAdapter == null) return
        mapSubscription.clear()

        // Each code's display name comes from subscriptionDetailsMap, so that map must already
        // hold an entry for every code listed for the unit.
        val subscriptionCodeList: ArrayList<String> = (requireActivity().application as GlobalVariables).unitSubscriptionListMap!![sUnitCode!!]!!
        for (subscriptionCode in subscriptionCodeList) {
            val subscriptionMap: HashMap<String, Any>? = (requireActivity().application as GlobalVariables).subscriptionDetailsMap!![subscriptionCode]
            val subscriptionname = subscriptionMap!!["subscriptiontypename"].toString()
            mapSubscription[subscriptionCode] = subscriptionname
        }
        lhmSubscriptionAdapter!!.notifyDataSetChanged()

        // The bill map is checked after the request map, so when both hold a code the bill's code
        // wins.
        var selectedSubscriptionCode: String? = null
        if (paymentRequestMap != null) {
            selectedSubscriptionCode = if (paymentRequestMap!!.containsKey("subscriptiontypecode")) {
                paymentRequestMap!!["subscriptiontypecode"].toString()
            } else {
                null
            }
        }

        if (latestBillMap != null) {
            if ((latestBillMap as HashMap<String, Any?>).containsKey("subscriptiontypecode")) {
                selectedSubscriptionCode = latestBillMap!!["subscriptiontypecode"].toString()
            }
        }

        if (selectedSubscriptionCode != null) {
            var selectedSubscriptionIndex = 0
            // The index is the code's position in insertion order; for keys A, B, C and code C the
            // loop counts to 2. A code that is not in the map leaves the index at 0, so the first
            // entry is selected.
            if (mapSubscription.containsKey(selectedSubscriptionCode)) {
                for ((key) in mapSubscription) {
                    if (key == selectedSubscriptionCode) break
                    selectedSubscriptionIndex++
                }
            }
            spUnitSubscription!!.setSelection(selectedSubscriptionIndex)
        }
    }

    /**
     * The request code and status fields start hidden and the bottom bar starts visible; edit mode
     * reverses all three, and the bill-page mode only prefills fields.
     */
    private fun getPaymentRequests() {
        tilPaymentRequestCode!!.visibility = View.GONE
        tilStatus!!.visibility = View.GONE
        llBottom!!.visibility = View.VISIBLE
        if (isEdit) {
            tilPaymentRequestCode!!.visibility = View.VISIBLE
            tilStatus!!.visibility = View.VISIBLE
            llBottom!!.visibility = View.GONE
            fillFormData()
        } else if (isFromBillPage) {
            fillBillFormData()
        }
    }

    /**
     * Does nothing when no bill map was passed; missing amount or start date keys clear those
     * fields to empty text.
     */
    private fun fillBillFormData() {
        if (latestBillMap != null) {
            if (latestBillMap!!.containsKey("unitcode")) {
                val unitCode: String = latestBillMap!!["unitcode"].toString()
                var unitIndex = 0
                // Uses the same positional lookup as processSubscriptionList, over
                // availableUnitData's iteration order. An unknown unit code leaves the index at 0,
                // and setSelectedUnit is still called with it.
                if ((requireActivity().application as GlobalVariables).availableUnitData!!.containsKey(unitCode)) {
                    for ((key) in (requireActivity().application as GlobalVariables).availableUnitData!!) {
                        if (key == unitCode) break
                        unitIndex++
                    }
                }
                (requireActivity() as MainActivity).setSelectedUnit(unitIndex)
            }
            etAmount!!.setText( if (latestBillMap!!.containsKey("payableamount")) latestBillMap!!["payableamount"].toString() else "")
            etStartDate!!.setText( if (latestBillMap!!.containsKey("startdate")) latestBillMap!!["startdate"].toString() else "")
        }
    }

    /**
     * Fills every field from the request map, writing empty text for each key that is absent.
     */
    private fun fillFormData() {
        if (paymentRequestMap != null) {
            // A key that is present but mapped to null makes requireNonNull throw here, unlike the
            // other fields, which would show the text "null".
            etPaymentRequestCode!!.setText( if (paymentRequestMap!!.containsKey("paymentrequestcode")) Objects.requireNonNull(paymentRequestMap!!["paymentrequestcode"]).toString() else "")
            etStatus!!.setText( if (paymentRequestMap!!.containsKey("paymentrequeststatustypename")) paymentRequestMap!!["paymentrequeststatustypename"].toString() else "")

            if (paymentRequestMap!!.containsKey("unitcode")) {
                val unitCode: String = paymentRequestMap!!["unitcode"].toString()
                var unitIndex = 0
                if ((requireActivity().application as GlobalVariables).availableUnitData!!.containsKey(unitCode)) {
                    for ((key) in (requireActivity().application as GlobalVariables).availableUnitData!!) {
                        if (key == unitCode) break
                        unitIndex++
                    }
                }
                (requireActivity() as MainActivity).setSelectedUnit(unitIndex)
            }

            etAmount!!.setText( if (paymentRequestMap!!.containsKey("amount")) paymentRequestMap!!["amount"].toString() else "")
            etStartDate!!.setText( if (paymentRequestMap!!.containsKey("startdate")) paymentRequestMap!!["startdate"].toString() else "")
            etEndDate!!.setText( if (paymentRequestMap!!.containsKey("enddate")) paymentRequestMap!!["enddate"].toString() else "")
        }
    }

    /**
     * Dispatches on the number set when the request was queued: 1003 for the subscription list and
     * 1206 for the save reply.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        when (result.processNumber) {
            1003 -> {                 //On Receiving the unit subscription list
                try {
                    // Each array element becomes a map through Converters.toMap; its
                    // subscriptiontypecode is both appended to the unit's list and used as the key
                    // for its full details.
                    val jsonArray = JSONArray(result.responseString)

                    val subscriptionList = ArrayList<String>()
                    val mapPrepaidFlag = HashMap<String, Any?>()
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                        val subscriptionMap = Converters.toMap(jsonObject)

                        val subscriptionTypeCode = subscriptionMap["subscriptiontypecode"].toString()
                        subscriptionList.add(subscriptionTypeCode)
                        mapPrepaidFlag[subscriptionMap["subscriptiontypecode"].toString()] = subscriptionMap["prepaidflag"]

                        //store the all subscription details into Application Global Variable
                        (requireActivity().application as GlobalVariables).subscriptionDetailsMap!![subscriptionTypeCode] = subscriptionMap
                    }

                    //store the subscription typecodes into Application Global Variable
                    (requireActivity().application as GlobalVariables).unitSubscriptionListMap!![sUnitCode!!] = subscriptionList
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                // This runs only when parsing succeeds; on a failure the spinner is left as it is.
                processSubscriptionList()
            }
            // Only a SUCCESS result is parsed; the server's errmsg is shown either way, and the
            // screen is popped only when errflag is "s".
            1206 -> if (result.processResult == "SUCCESS") {
                try {
                    val jsonObject = JSONObject(result.responseString)
                    Toast.makeText(context, jsonObject.getString("errmsg"), Toast.LENGTH_SHORT).show()
                    if (jsonObject.getString("errflag") == "s") {
                        requireActivity().onBackPressed()
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The picker reports a zero-based month, so one is added before formatting. Day and month are
     * zero-padded to two digits; day 5 with month index 2 becomes "05/03/" followed by the year.
     */
    private val datePickerListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
        val iMonth = month + 1
        val strDate: String
        strDate = if (day <= 9 && iMonth <= 9) {
            "0$day/0$iMonth/$year"
        } else if (day > 9 && iMonth > 9) {
            "$day/$iMonth/$year"
        } else if (day <= 9) {
            "0$day/$iMonth/$year"
        } else if (iMonth <= 9) {
            "$day/0$iMonth/$year"
        } else ""
        //Set the Date value to text view
        etStartDate!!.setText(strDate.trim { it <= ' ' })
    }

    /**
     * An empty start date opens the picker on today's date. Otherwise the text is split on "/" as
     * day, month and year, and the month is lowered by one to match the picker's zero-based
     * months.
     */
    private fun showDatePicker() {
        val date = etStartDate!!.text.toString()
        //Initialize the DatePickerDialog
        val dateTimesPicker = DateTimesPicker()
        if (date == "") {
            val c = Calendar.getInstance()
            val dateBundle = Bundle()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            dateBundle.putInt("year", year)
            dateBundle.putInt("month", month)
            dateBundle.putInt("day", day)
            dateTimesPicker.arguments = dateBundle
        } else {
            val dateArray = date.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val dateBundle = Bundle()
            dateBundle.putInt("year", dateArray[2].toInt())
            dateBundle.putInt("month", dateArray[1].toInt() - 1)
            dateBundle.putInt("day", dateArray[0].toInt())
            dateTimesPicker.arguments = dateBundle
        }
        // The shared listener writes the chosen date back into etStartDate, which a later save
        // reads.
        dateTimesPicker.setCallBack(datePickerListener)
        fragmentManager
        dateTimesPicker.show(requireFragmentManager(), "Date Picker")
    }

    /**
     * Reads the unit from the application state rather than the argument, then reloads the
     * subscription spinner for that unit.
     */
    override fun update(strUnitCode: String) {
        sUnitName = (requireActivity().application as GlobalVariables).selectedUnitName
        sUnitCode = (requireActivity().application as GlobalVariables).selectedUnitCode
        getInitialData()
    }

    /**
     * Refreshes the unit and the subscription list each time the fragment resumes, so returning to
     * it picks up a unit changed while it was away.
     */
    override fun onResume() {
        super.onResume()
        sUnitName = (requireActivity().application as GlobalVariables).selectedUnitName
        sUnitCode = (requireActivity().application as GlobalVariables).selectedUnitCode
        getInitialData()
    }

    /**
     * Registers with the activity each time the fragment starts; the last flag is true only for a
     * new request, that is neither edit mode nor opened from a bill.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as MainActivity).register(this, true,
            !isEdit && !isFromBillPage
        )
    }

    /**
     * Matches the registration in onStart, so the activity does not keep this fragment as an
     * observer while it is stopped.
     */
    override fun onStop() {
        super.onStop()
        (requireActivity() as MainActivity).unregister(this)
    }

    companion object {
        /**
         * Passed as the tag on every queued network request from this fragment.
         */
        val TAG: String = PaymentRequestDetailsFragment::class.java.simpleName

        // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PaymentRequestDetailsFragment.
         */
        fun newInstance(param1: String?, param2: String?): PaymentRequestDetailsFragment {
            val fragment = PaymentRequestDetailsFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
