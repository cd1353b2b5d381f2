/*
 * Shows the details of one bill. It reads a serialized bill map from the fragment arguments, fills
 * the header fields from it, then asks the server for that bill's charge breakdown. Before asking
 * for charges it makes sure the charge type names for the subscription type are in the
 * application-wide cache; if they are not, it requests them first (process 1064), stores them, and
 * only then requests the charges (process 1063). Both responses come back through
 * processIncomingData while the fragment is registered with the activity between onStart and
 * onStop. Two buttons pass the same bill map on to the send and view fragments.
 */
package com.peldafen.smartcommunity.billnpayment
import com.peldafen.smartcommunity.BuildConfig

import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.BillDetailHistoryAdapter
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import org.json.JSONArray
import org.json.JSONObject

class BillDetailsFragment : BaseFragment(), ActivityFragmentObserver, View.OnClickListener {

    /**
     * Bill data from the "billMap" argument. It stays empty when no such argument exists and is
     * forwarded unchanged to the send and view fragments.
     */
    private var map: HashMap<String, Any?> = HashMap()
    private var sUnitCode: String? = null
    /**
     * Must be set by the map before getInitialView runs, because the cache lookups dereference it
     * with !!.
     */
    private var sSubscriptionTypeCode: String? = null
    /**
     * Stays null when the map has no "consumercode", and then the consumer parameter is left out
     * of the charges URL.
     */
    private var sConsumerCode: String? = null
    private var sBillCycleCode: String? = null
    /**
     * Shown in brackets after the total charge. If the map lacks "currentbill", toString on the
     * null value yields the text "null".
     */
    private var sCurrentBillAmt = "0"
    private lateinit var tvAccountNumber: EditText
    private lateinit var tilAccountNumber: TextInputLayout
    private lateinit var tvConsumer: EditText
    private lateinit var tvUnit: EditText
    private lateinit var tvBillCycle: EditText
    private lateinit var tvTotalCharge: EditText
    private lateinit var tvBillRunDate: EditText
    private lateinit var tvBillPeriod: EditText
    /**
     * One row per charge, each with "name" and "value" keys. The adapter holds this same list, so
     * it is changed in place and the adapter is then notified.
     */
    private val billDetailsHistoryList = ArrayList<HashMap<String, String>>()
    private lateinit var billDetailsAdapter: BillDetailHistoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView =
            inflater.inflate(R.layout.fragment_bill_details, container, false)

        val activity: BaseActivity = activity as BaseActivity
        // With no connection, only the inflated layout is returned: no views are bound, no
        // listeners are set and no request is sent.
        if (activity.isConnected()) {

            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
            requireActivity().window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )

            // personCode and facilityCode are used below as parameters in both request URLs.
            var userDetails = session.getUserDetails()
            personCode = userDetails["LOGINPERSON_CODE"].toString()
            facilityCode = userDetails["FACILITY_CODE"].toString()

            this.setHasOptionsMenu(true)
            (activity as BaseActivity).showBackButton(true)
            (activity as BaseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_bill_details)

            val expBillItemList: ListView = rootView!!.findViewById(R.id.expBillDetail)
            billDetailsAdapter =
                BillDetailHistoryAdapter(
                    requireContext(),
                    R.layout.list_item_bill_detail_history,
                    billDetailsHistoryList
                )
            expBillItemList.itemsCanFocus = false
            expBillItemList.adapter = billDetailsAdapter

            tvUnit = rootView.findViewById(R.id.tvUnit)
            tvAccountNumber = rootView.findViewById(R.id.tvAccountNumber)
            tilAccountNumber = rootView.findViewById(R.id.tilAccountNumber)
            tvConsumer = rootView.findViewById(R.id.tvConsumer)
            tvBillCycle = rootView.findViewById(R.id.tvBillCycle)

            tvTotalCharge = rootView.findViewById(R.id.tvTotalCharge)
            val tvBillDate = rootView.findViewById<EditText>(R.id.tvBillDate)
            val tvDueDate = rootView.findViewById<EditText>(R.id.tvDueDate)
            val tvPayableAmount = rootView.findViewById<EditText>(R.id.tvPayableAmount)
            val tvSubscription = rootView.findViewById<EditText>(R.id.tvSubscriptionName)
            val linearLayoutBillDate = rootView.findViewById<LinearLayout>(R.id.linearLayoutBillDate)

            // Hidden by default; it is shown only below, for a bill map whose prepaid flag is not
            // a yes value.
            linearLayoutBillDate.visibility = GONE

            val fabtnSend = rootView.findViewById<FloatingActionButton>(R.id.fabtnSend)
            val fabtnViewBill = rootView.findViewById<FloatingActionButton>(R.id.fabtnViewBill)
            val fabtnPrintBill = rootView.findViewById<FloatingActionButton>(R.id.fabtnPrintBill)

            fabtnSend.setOnClickListener(this)
            fabtnViewBill.setOnClickListener(this)

            fabtnPrintBill.setOnClickListener(this)
            // The print button gets the click listener but stays hidden.
            fabtnPrintBill.visibility = GONE

            val bundle: Bundle? = this.arguments
            if (bundle != null && bundle.containsKey("billMap")) {
                // Unchecked cast; the caller is expected to put a HashMap<String, Any?> under
                // "billMap".
                map = bundle.getSerializable("billMap") as (HashMap<String, Any?>)

                // A missing "unitcode" becomes the text "null" in the URL rather than null.
                sUnitCode = map["unitcode"].toString()
                if (map.containsKey("subscriptiontypecode")) {
                    sSubscriptionTypeCode = map["subscriptiontypecode"].toString()
                }
                if (map.containsKey("consumercode")) {
                    sConsumerCode = map["consumercode"].toString()
                }
                if (map.containsKey("billcyclecode")) {
                    sBillCycleCode = map["billcyclecode"].toString()
                }
                if (map.containsKey("subscriptiontypename")) {
                    // The trim predicate strips spaces and control characters at both ends.
                    tvSubscription.setText(map["subscriptiontypename"].toString().trim { it <= ' ' })
                }

                // Gives "" when the key is absent and "null" when it is present with a null value;
                // neither counts as prepaid.
                val strIsPrepaid = if (map.containsKey("prepaidflag")) {
                    map["prepaidflag"] as String? ?: "null"
                } else {
                    ""
                }

                // Only these four spellings mean prepaid. For example, "Y" hides the date section,
                // while "N" or "Yes" shows it and fills the bill date, due date and payable
                // amount.
                if (strIsPrepaid == "Y" || strIsPrepaid == "y" || strIsPrepaid == "YES" || strIsPrepaid == "yes") {
                    linearLayoutBillDate.visibility = GONE
                } else {
                    linearLayoutBillDate.visibility = VISIBLE
                    if (map.containsKey("billdate")) {
                        tvBillDate.setText(map["billdate"].toString())
                    }
                    if (map.containsKey("paymentduedate")) {
                        tvDueDate.setText(map["paymentduedate"].toString())
                    }
                    if (map.containsKey("payableamount")) {
                        tvPayableAmount.setText(map["payableamount"].toString().trim { it <= ' ' })
                    }
                }

                sCurrentBillAmt = map["currentbill"].toString()
            }
            // Starts the request chain only after the views and codes above are set, since the
            // response handlers write into them.
            getInitialView()
        }
        return rootView
    }

    /**
     * Chooses between two paths. If the cache has names for this subscription type, charges are
     * requested at once; otherwise the charge type list is fetched first and its handler requests
     * the charges.
     */
    private fun getInitialView() {
        val globalVariables = requireActivity().application as GlobalVariables
        val subscriptionChargeTypeMap = globalVariables.facilitySubscriptionChargeTypeMap!!
        // Charge type names are cached per subscription type; fetch them first if missing
        if (subscriptionChargeTypeMap.containsKey(sSubscriptionTypeCode!!)) {
            getBillCharges()
        } else {
            getChargeTypeList()
        }
    }

    /**
     * Builds the charge type list request for the facility and subscription type. Reading
     * asyncData sends it, and the reply returns to processIncomingData as process 1064.
     */
    private fun getChargeTypeList() {
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = ("${BuildConfig.SERVER_URL}facilityregister.do?action=GETCHARGETYPELIST" +
                "&facilitycode=" + facilityCode +
                "&subscriptiontypecode=" + sSubscriptionTypeCode)
        // charge type list request
        volleyRequestResponseObject.processNumber = 1064
        val volleyTask = VolleyTask(volleyRequestResponseObject)
        volleyTask.asyncData
    }

    /**
     * Requests one bill cycle's charges for the unit, using the same code for the "from" and "to"
     * cycle, with all bill groups and charge types. The reply arrives as process 1063.
     */
    private fun getBillCharges() {
        val volleyRequestResponseObject = VolleyRequestResponseObject()

        var strURL =
            "${BuildConfig.SERVER_URL}billingmanager.do?action=GETBILLUNITSUBSCRIPTIONLIST" +
                    "&facilitycode=" + facilityCode +
                    "&loginpersoncode=" + personCode +
                    "&subscriptiontypecode=" + sSubscriptionTypeCode +
                    "&billgroupcode=ALL" +
                    "&unitcode=" + sUnitCode +
                    "&chargetypecode=ALL" +
                    "&billcyclecodefrom=" + sBillCycleCode +
                    "&billcyclecodeto=" + sBillCycleCode
        if (sConsumerCode != null)
            strURL += "&consumercode=" + sConsumerCode

        volleyRequestResponseObject.url = (strURL)
        // bill unit subscription list request
        volleyRequestResponseObject.processNumber = 1063
        val volleyTask = VolleyTask(volleyRequestResponseObject)
        volleyTask.asyncData
    }

    /**
     * Rebuilds the charge rows from one response object and routes the known keys to their text
     * fields. The list is cleared on every call, so if the response holds several objects, only
     * the last one's rows remain, and its text values overwrite earlier ones.
     */
    private fun processBillDetails(billDetailMap: JSONObject) {
        billDetailsHistoryList.clear()
        val chargeTypeMap: HashMap<String, String>
        val globalVariables = requireActivity().application as GlobalVariables
        val subscriptionChargeTypeMap = globalVariables.facilitySubscriptionChargeTypeMap!!
        // Without cached names an empty map is used, so rows show the raw charge codes.
        if (subscriptionChargeTypeMap.containsKey(sSubscriptionTypeCode!!)) {
            val globalVariables1 = requireActivity().application as GlobalVariables
            val subscriptionChargeTypeMap1 = globalVariables1.facilitySubscriptionChargeTypeMap!!
            chargeTypeMap = subscriptionChargeTypeMap1[sSubscriptionTypeCode!!]!!
        } else {
            chargeTypeMap = HashMap()
        }
        // Hidden first and shown only if this object has an "accountnumber" key.
        tilAccountNumber.visibility = GONE
        try {
            val keys: Iterator<String> = billDetailMap.keys()
            for (key1 in keys) {
                val key1Data = billDetailMap.getString(key1)
                if (key1.startsWith("charge_")) {
                    // Example: key "charge_12" gives code "12". If the cached names map "12" to
                    // "Water", the row is named Water; otherwise it stays "12".
                    var chargeCode = key1.replace("charge_", "")
                    val subscriptionBill: HashMap<String, String> = HashMap()
                    if (chargeTypeMap.containsKey(chargeCode)) {
                        chargeCode = chargeTypeMap[chargeCode]!!
                    }
                    subscriptionBill["name"] = chargeCode
                    subscriptionBill["value"] = key1Data
                    billDetailsHistoryList.add(subscriptionBill)
                } else if (key1 == "billcyclename") {
                    tvBillCycle.setText(key1Data)
                } else if (key1 == "consumername") {
                    tvConsumer.setText(key1Data)
                } else if (key1 == "totalcharge") {
                    // Example: totalcharge "150.00" and currentbill " 120.00 " display as "150.00
                    // (120.00)".
                    tvTotalCharge.setText(String.format("%s (%s)", key1Data, sCurrentBillAmt.trim()))
                } else if (key1 == "unitname") {
                    tvUnit.setText(key1Data)
                } else if (key1 == "accountnumber") {
                    tilAccountNumber.visibility = VISIBLE
                    tvAccountNumber.setText(key1Data)
                }
            }
            // Runs after the whole loop. A JSON error partway through skips it, so the list view
            // is not refreshed.
            billDetailsAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun processIncomingData(result: VolleyRequestResponseObject) {
        // Dispatches on the process number set when each request was built.
        when (result.getProcessNumber()) {
            1063 -> {
                // On any result other than "SUCCESS" nothing changes, and the fields keep their
                // earlier values.
                if (result.getProcessResult() == "SUCCESS") {
                    try {
                        // Each object in the array is passed to processBillDetails in order.
                        val response = JSONArray(result.getResponseString())
                        for (j in 0 until response.length()) {
                            val responseObject = response.getJSONObject(j)
                            processBillDetails(responseObject)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            1064 -> {
                if (result.getProcessResult() == "SUCCESS") {
                    try {
                        val response = JSONArray(result.getResponseString())
                        // Keeps only entries whose subscription type matches this bill, keyed by
                        // charge type code with the charge type name as the value.
                        val chargeTypeMap: HashMap<String, String> = HashMap()
                        for (j in 0 until response.length()) {
                            val eachExpense = response.getJSONObject(j)
                            if (eachExpense.getString("subscriptiontypecode") == sSubscriptionTypeCode) {
                                chargeTypeMap[eachExpense.getString("chargetypecode")] = eachExpense.getString("chargetypename")
                            }
                        }
                        val globalVariables = requireActivity().application as GlobalVariables
                        val subscriptionChargeTypeMap = globalVariables.facilitySubscriptionChargeTypeMap!!
                        // Caches the names under the subscription type, so the next getInitialView
                        // for this type skips the fetch. On a failed or broken reply nothing is
                        // stored, and the list is fetched again next time.
                        subscriptionChargeTypeMap[sSubscriptionTypeCode!!] = chargeTypeMap
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // Runs whether or not the name fetch succeeded. Without names, the charges still
                // load and show raw codes.
                getBillCharges()
            }
        }
    }

    /**
     * Left empty; unit changes from the activity do not reload this screen.
     */
    override fun update(strUnitCode: String) {
    }

    override fun onStart() {
        super.onStart()
        val activity: MainActivity = activity as MainActivity
        // Registers this fragment to receive request results while it is visible. It is paired
        // with unregister in onStop.
        activity.register(this, false)
    }

    override fun onStop() {
        super.onStop()
        val activity: MainActivity = activity as MainActivity
        activity.unregister(this)
    }

    /**
     * Both buttons pass the same bill map under "billMap" and replace the fragDashBottom
     * container. The back stack entry lets Back return here, which runs onCreateView again and
     * sends the requests again.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fabtnSend -> {
                val sendBillFragment = SendBillFragment()
                val bundle = Bundle()
                bundle.putSerializable("billMap", map)
                sendBillFragment.arguments = (bundle)

                val fragmentManager = requireFragmentManager()
                fragmentManager.beginTransaction().replace(R.id.fragDashBottom, sendBillFragment)
                    .addToBackStack("DataGraph").commit()
            }
            R.id.fabtnViewBill -> {
                val viewBillFragment = ViewBillFragment()
                val bundle = Bundle()
                bundle.putSerializable("billMap", map)
                viewBillFragment.arguments = (bundle)

                val fragmentManager = requireFragmentManager()
                fragmentManager.beginTransaction().replace(R.id.fragDashBottom, viewBillFragment)
                    .addToBackStack("DataGraph").commit()
            }
        }
    }
}
