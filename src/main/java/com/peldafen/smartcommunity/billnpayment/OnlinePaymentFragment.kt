/*
 * Shows the member's bills in a list and starts an online payment for one bill, a checked set of
 * bills, or all of them. getInitialView asks the server for the bills, and processIncomingData
 * fills onlinePaymentList, which the adapter shares. Row events fill selectedPaymentMap, and
 * getCheckSum turns it into one request through GlobalVariables.paymentApi. The reply is routed by
 * its processNumber to one of three web view activities. Their result either opens the
 * "my_onlinepayments" page or queues a verification call through PaymentVerifiable, which falls
 * back on sOrderId when no return data comes back.
 */
package com.peldafen.smartcommunity.billnpayment
import com.peldafen.smartcommunity.BuildConfig

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.RecyclerViewOnlinePaymentAdapter
import com.peldafen.smartcommunity.billnpayment.billdesk.nonseamless.simple.NSSimpleWebViewBillDeskActivity
import com.peldafen.smartcommunity.billnpayment.design.PaymentVerifiable
import com.peldafen.smartcommunity.billnpayment.kotakpay.nonseamless.simple.NSSimpleWebViewActivity
import com.peldafen.smartcommunity.billnpayment.kotakpay.utility.ServiceUtility
import com.peldafen.smartcommunity.billnpayment.payuhdfc.nonseamless.simple.NSSimpleWebViewPayUHDFCActivity
import com.peldafen.smartcommunity.network.NewVolleyTask
import com.peldafen.smartcommunity.network.ProgressHelper
import com.peldafen.smartcommunity.network.ResponseHandler
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * As a ResponseHandler this fragment gets every Volley reply in processIncomingData. As an
 * ActivityFragmentObserver it gets update calls from MainActivity between onStart and onStop.
 */
class OnlinePaymentFragment: BaseFragment(), View.OnClickListener, ActivityFragmentObserver, ResponseHandler {
    private lateinit var rootView: View
    /**
     * The adapter is only built when the activity reports a connection, so every later use checks
     * isInitialized first.
     */
    lateinit var adapterOnlinePayment: RecyclerViewOnlinePaymentAdapter
    /**
     * The adapter holds this same list instance, so clearing or filling it here and then calling
     * notifyDataSetChanged is what refreshes the rows.
     */
    private val onlinePaymentList = ArrayList<HashMap<String, Any>>()
    /**
     * Keys are unitcode, subscriptiontypecode and billcyclecode joined by underscores. For
     * example, U1, S2 and B3 give "U1_S2_B3". Checking the same bill twice overwrites its entry
     * instead of adding a duplicate.
     */
    private val selectedPaymentMap = HashMap<String, HashMap<String, Any>>()
    /**
     * Only the request-code branch of onActivityResult compares against this value. The launcher
     * below delivers its results through its own callback instead.
     */
    private val iPaymentActivity = 1001
    /**
     * Handler on the main looper, used to post navigation so that it runs after the result
     * callback has returned.
     */
    private val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Set from the orderid of a 1203 reply, cleared at the start of each getCheckSum, and used as
     * the verification identifier when a result carries no return_data.
     */
    private var sOrderId = ""
    private var shouldExecuteOnResume = true

    /**
     * The launcher is registered while the fragment is being constructed, because
     * registerForActivityResult must be called before the fragment reaches STARTED. One callback
     * serves all three web view activities launched from processIncomingData.
     */
    private var paymentActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data: Intent? = result.data
        // A result without an Intent, for example a plain back press that sets no data, is ignored
        // entirely.
        if (data != null) {
            // A missing errmsg yields an empty string, so the toast below still shows, just with
            // no text.
            val sErmsg = if (data.hasExtra("errmsg")) {
                data.getStringExtra("errmsg")!!
            }else {
                ""
            }
            Toast.makeText(requireActivity(), sErmsg, Toast.LENGTH_SHORT).show()
            val sErrFlag = if (data.hasExtra("errflag")) {
                data.getStringExtra("errflag")!!
            }else {
                ""
            }
            // Only errflag "s" counts as success. Any other value, including a missing flag (read
            // as ""), goes to the verification branch.
            if(sErrFlag == "s") {
                //Live Payment Success
                shouldExecuteOnResume = false
                // A delay of 0 still defers navigateToPage until after this callback finishes on
                // the main thread.
                uiHandler.postDelayed({
                    val baseActivity: BaseActivity? = requireActivity() as BaseActivity?
                    if (baseActivity != null) {
                        baseActivity.navigateToPage("my_onlinepayments", R.id.fragDashBottom)
                    }
                },0)
            }else {
                //Verify Now
                if (GlobalVariables.paymentAPIInitialized() && GlobalVariables.paymentApi is PaymentVerifiable) {
                    // With return_data present, verification runs only when its errflag is "e" and
                    // it has retinfo. Any other payload does nothing.
                    if (data.hasExtra("return_data")) {
                        val sReturnData = data.getStringExtra("return_data")!!
                        val oJsonPaymentData = JSONObject(sReturnData)
                        //Payment Failure / Aborted
                        if (oJsonPaymentData.has("errflag") && oJsonPaymentData.getString("errflag") == "e" && oJsonPaymentData.has("retinfo")) {
                            val sRetInfo = oJsonPaymentData.getString("retinfo")
                            // The identifier prefers hashcode. If that is absent it uses orderid,
                            // and if both are absent, Kotlin turns the null into the string
                            // "null".
                            val oJsonRetInfo = Converters.toMap(JSONObject(sRetInfo))
                            var sIdentifier: String
                            if (oJsonRetInfo.containsKey("hashcode")) {
                                sIdentifier = oJsonRetInfo["hashcode"].toString()
                            }else {
                                sIdentifier = oJsonRetInfo["orderid"].toString()
                            }
                            // verifySelectedPayment only builds the request object. The server's
                            // answer comes back later through processIncomingData.
                            val oResponseData = (GlobalVariables.paymentApi as PaymentVerifiable).verifySelectedPayment(sIdentifier, getFacilityCode(), getPersonCode())
                            ProgressHelper.showDialog(requireContext())
                            NewVolleyTask.queueRequest(oResponseData, this@OnlinePaymentFragment, 1, TAG)
                        }
                    }else {
                        // This fallback can only verify an order started through the 1203 branch,
                        // because only that branch sets sOrderId. Otherwise no request is sent.
                        if (sOrderId != "") {
                            val oResponseData = (GlobalVariables.paymentApi as PaymentVerifiable).verifySelectedPayment(sOrderId, getFacilityCode(), getPersonCode())
                            ProgressHelper.showDialog(requireContext())
                            NewVolleyTask.queueRequest(oResponseData, this@OnlinePaymentFragment, 1, TAG)
                        }
                    }
                }
            }
        }
    }
    companion object{
        val TAG: String = OnlinePaymentFragment::class.java.simpleName
    }
    /**
     * Inflates the view and wires up the list and buttons. Everything except the final
     * getInitialView call is skipped when BaseActivity reports no connection.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_online_payment, container, false)

        if ((requireActivity() as BaseActivity).isConnected()) {
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            // Lifts all StrictMode thread-policy checks for the calling thread.
            StrictMode.setThreadPolicy(policy)
            requireActivity().window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

            // The codes are copied from BaseActivity into the fragment. Every later request reads
            // them back through getFacilityCode and getPersonCode.
            setFacilityCode((requireActivity() as BaseActivity).getFacilityCode())
            setPersonCode((requireActivity() as BaseActivity).getPersonCode())
            setSubscriberCode((requireActivity() as BaseActivity).getSubscriberCode())

            // The home-as-up setup uses supportActionBar!!, so this throws if the host activity
            // has no action bar.
            setHasOptionsMenu(true)
            (requireActivity() as BaseActivity).showBackButton(true)
            (requireActivity() as BaseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(
                true
            )
            requireActivity().setTitle(R.string.title_online_payment)

            // The adapter gets the shared onlinePaymentList and the row layout. Rows are later
            // added or removed only through that list.
            val recyclerView: RecyclerView = rootView.findViewById(R.id.rvPaymentData)
            adapterOnlinePayment = RecyclerViewOnlinePaymentAdapter(
                R.layout.list_item_online_payment,
                onlinePaymentList
            )
            // This plain manager is replaced a few lines further down by the subclass assigned
            // after it, which is the one in effect.
            recyclerView.layoutManager =
                LinearLayoutManager(requireActivity())
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = adapterOnlinePayment
            val layoutManager: LinearLayoutManager = object : LinearLayoutManager(
                requireActivity(), VERTICAL, false
            ) {
                // Runs after every layout pass. So while isSelectedAll stays true, each relayout
                // calls getCheckSum again, which is why isSelectedAll is reset after reloads and
                // in onStart, onStop and update.
                override fun onLayoutCompleted(state: RecyclerView.State) {
                    super.onLayoutCompleted(state)
                    // After "pay all" selected every row, start the payment once the list is laid out
                    if (adapterOnlinePayment.isSelectedAll) {
                        getCheckSum()
                    }
                }
            }
            recyclerView.layoutManager = layoutManager
            // Bridges row actions in the adapter to selectedPaymentMap, which is what getCheckSum
            // reads.
            adapterOnlinePayment.setOnDataChangedListener(object : RecyclerViewOnlinePaymentAdapter.OnDataChanged {
                override fun onPayBtnClicked(map: HashMap<String, Any>) {
                    // A row's own Pay button discards any checked rows, so the checksum covers
                    // exactly that one bill.
                    selectedPaymentMap.clear()
                    val key = String.format(
                        "%s_%s_%s",
                        map!!["unitcode"].toString(),
                        map["subscriptiontypecode"].toString(),
                        map["billcyclecode"].toString()
                    )
                    selectedPaymentMap[key] = map
                    getCheckSum()
                }

                // Checking a row adds it under its composite key, and unchecking removes it.
                // Removing a key that is not present has no effect.
                override fun onCheckClicked(map: HashMap<String, Any>, isSelected: Boolean) {
                    val key = String.format(
                        "%s_%s_%s",
                        map!!["unitcode"].toString(),
                        map["subscriptiontypecode"].toString(),
                        map["billcyclecode"].toString()
                    )
                    if (isSelected) {
                        selectedPaymentMap[key] = map
                    } else {
                        selectedPaymentMap.remove(key)
                    }
                }

                // Called by the adapter. It starts the checksum with whatever selectedPaymentMap
                // holds at that moment.
                override fun onSelectAllCompleted() {
                    getCheckSum()
                }
            })
            // One variable is reused for both buttons, and both are routed to onClick, which tells
            // them apart by view id.
            var btnPayAll: AppCompatButton = rootView.findViewById(R.id.btnPayAll)
            btnPayAll.setOnClickListener(this)
            btnPayAll = rootView.findViewById(R.id.btnPaySelected)
            btnPayAll.setOnClickListener(this)
        }

        // Runs even without a connection. It casts the application to GlobalVariables and requires
        // availableUnitList to be non-null.
        getInitialView()
        return rootView
    }
    /**
     * Builds the bill-list request for every available unit and queues it with processNumber 1023.
     * It first empties the selection, since old keys may not match the new rows.
     */
    private fun getInitialView() {
        selectedPaymentMap.clear()
        var jsonResult = JSONObject()
        var jsonInner = JSONObject()
        var unitList = JSONArray()
        // Each unit map contributes {"unitcode": value}. A unit whose map lacks the key still adds
        // an object, and org.json omits a null value.
        for (unitCode in (requireActivity().application as GlobalVariables).availableUnitList!!) {
            var jsonInnerMost = JSONObject()
            try {
                jsonInnerMost.put("unitcode", unitCode["unitcode"])
            } catch (e: Exception) {
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            }
            unitList.put(jsonInnerMost)
        }
        // The resulting body is
        // {"submitdata":{"menuoption":"my-bills","loginpersoncode":...,"unitcodelist":[{"unitcode":...},...]}}.
        try {
            jsonInner.put("menuoption", "my-bills")
            jsonInner.put("loginpersoncode", getPersonCode())
            jsonInner.put("unitcodelist", unitList)
            jsonResult.put("submitdata", jsonInner)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
        }
        var volleyRequestResponseObject = VolleyRequestResponseObject()
        // The facility code goes in the query string, while the unit list travels in submitData.
        volleyRequestResponseObject.url = "${BuildConfig.SERVER_URL}managebillpayment.do?action=GETBILLPAYMENTINFO&facilitycode=" + getFacilityCode()
        volleyRequestResponseObject.submitData = jsonResult.toString()
        // processIncomingData uses this number to route the reply to the list-filling branch.
        volleyRequestResponseObject.processNumber = 1023
        ProgressHelper.showDialog(requireContext())
        NewVolleyTask.queueRequest(volleyRequestResponseObject, this, 1, TAG)
    }

    /**
     * Dismisses the progress dialog for every reply, then branches on processNumber. A number not
     * matched here is silently ignored.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        ProgressHelper.dismissDialog()
        when(result.processNumber) {
            1023 -> {
                // The list is cleared even when the request failed, and the adapter is notified
                // either way.
                onlinePaymentList.clear()
                if (result.processResult != "SUCCESS" && ::adapterOnlinePayment.isInitialized) {
                    adapterOnlinePayment.notifyDataSetChanged()
                }
                // Each array element becomes one row map. If parsing fails part way, the rows
                // added so far stay, and the adapter is still notified below.
                if (result.processResult == "SUCCESS") {
                    var jsonArray: JSONArray
                    try {
                        jsonArray = JSONArray(result.responseString)
                        for (i in 0..jsonArray.length()-1) {
                            val oJsonData: JSONObject = jsonArray.getJSONObject(i)
                            onlinePaymentList.add(Converters.toMap(oJsonData))
                        }
                    } catch (ex: Exception) {
                        Toast.makeText(requireContext(), ex.message, Toast.LENGTH_SHORT).show()
                    }
                    if (::adapterOnlinePayment.isInitialized) {
                        // Resets select-all before notifying, so the layout pass that follows the
                        // refresh does not start a payment on its own.
                        adapterOnlinePayment.isSelectedAll = false
                        adapterOnlinePayment.notifyDataSetChanged()
                    }
                }
            }
            // On errflag "s" with a non-blank amount, copies the server fields into extras and
            // launches NSSimpleWebViewPayUHDFCActivity.
            1200 -> {
                var jsonResult: JSONObject
                if (result.processResult == "SUCCESS") {
                    try {
                        jsonResult = JSONObject(result.responseString!!)
                        Log.d("onlinepayment", jsonResult.toString())
                        if ((jsonResult.getString("errflag") == "s")) {
                            // chkNull's result is trimmed of characters at or below a space, so an
                            // amount that is only whitespace counts as blank.
                            if (ServiceUtility.chkNull(jsonResult.getString("amount")).toString()
                                    .trim { it <= ' ' } != ""
                            ) {
                                val jsonRequest =
                                    Intent(requireActivity(), NSSimpleWebViewPayUHDFCActivity::class.java)
                                // getString throws JSONException when a key is missing. The catch
                                // below then only prints the trace, and nothing is launched.
                                jsonRequest.putExtra("key", jsonResult.getString("key"))
                                jsonRequest.putExtra("txnid", jsonResult.getString("txnid"))
                                jsonRequest.putExtra("amount", jsonResult.getString("amount"))
                                jsonRequest.putExtra("productinfo", jsonResult.getString("productinfo"))
                                jsonRequest.putExtra("surl", jsonResult.getString("surl"))
                                jsonRequest.putExtra("furl", jsonResult.getString("furl"))
                                jsonRequest.putExtra("firstname", jsonResult.getString("firstname"))
                                jsonRequest.putExtra("email", jsonResult.getString("email"))
                                // udf1 to udf3 are filled from the fragment's own codes and the
                                // fixed value "ANDROID", not from the server reply.
                                jsonRequest.putExtra("udf1", getFacilityCode())
                                jsonRequest.putExtra("udf2", getPersonCode())
                                jsonRequest.putExtra("udf3", "ANDROID")
                                jsonRequest.putExtra("hash", jsonResult.getString("hash"))
                                paymentActivityLauncher.launch(jsonRequest)
                            } else {
                                Toast.makeText(requireContext(), "All parameters are mandatory.", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } catch (je: Exception) {
                        je.printStackTrace()
                    }
                }
            }
            // Launches NSSimpleWebViewActivity only when access_code, merchant_id, currency and
            // amount are all non-blank after chkNull and trimming.
            1126 -> {
                var jsonResult: JSONObject
                if (result.getProcessResult() == "SUCCESS") {
                    try {
                        jsonResult = JSONObject(result.getResponseString()!!)
                        Log.d("onlinepayment", jsonResult.toString())
                        if ((jsonResult.getString("errflag") == "s")) {
                            val access_code =
                                ServiceUtility.chkNull(jsonResult.getString("access_code")).toString()
                                    .trim { it <= ' ' }
                            val merchant_id =
                                ServiceUtility.chkNull(jsonResult.getString("merchant_id")).toString()
                                    .trim { it <= ' ' }
                            val strCurrency =
                                ServiceUtility.chkNull(jsonResult.getString("currency")).toString()
                                    .trim { it <= ' ' }
                            val strAmount =
                                ServiceUtility.chkNull(jsonResult.getString("amount")).toString()
                                    .trim { it <= ' ' }

                            if (access_code != "" && merchant_id != "" && strCurrency != "" && strAmount != "") {
                                val jsonRequest = Intent(requireActivity(), NSSimpleWebViewActivity::class.java)
                                jsonRequest.putExtra("access_code", access_code)
                                jsonRequest.putExtra("merchant_id", merchant_id)
                                // order_id, the URLs and encrequest are trimmed in the same way
                                // but are not checked for blankness.
                                jsonRequest.putExtra("order_id", ServiceUtility.chkNull(jsonResult.getString("order_id")).toString().trim { it <= ' ' })
                                jsonRequest.putExtra("currency", strCurrency)
                                jsonRequest.putExtra("amount", strAmount)
                                jsonRequest.putExtra("redirect_url", ServiceUtility.chkNull(jsonResult.getString("redirect_url")).toString().trim { it <= ' ' })
                                jsonRequest.putExtra("cancel_url", ServiceUtility.chkNull(jsonResult.getString("cancel_url")).toString().trim { it <= ' ' })
                                jsonRequest.putExtra("encrequest", ServiceUtility.chkNull(jsonResult.getString("encrequest")).toString().trim { it <= ' ' })
                                paymentActivityLauncher.launch(jsonRequest)
                            } else {
                                Toast.makeText(requireContext(), "All parameters are mandatory.", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } catch (je: Exception) {
                        je.printStackTrace()
                    }
                }
            }
            // Records orderid in sOrderId before launching NSSimpleWebViewBillDeskActivity. A
            // result without return_data can then still be verified from that id.
            1203 -> {
                var jsonResult: JSONObject
                if (result.getProcessResult() == "SUCCESS") {
                    try {
                        jsonResult = JSONObject(result.getResponseString()!!)
                        Log.d("onlinepayment", jsonResult.toString())
                        if ((jsonResult.getString("errflag") == "s")) {
                            val jsonRequest = Intent(requireActivity(), NSSimpleWebViewBillDeskActivity::class.java)
                            sOrderId = jsonResult.getString("orderid")
                            jsonRequest.putExtra("hash", jsonResult.getString("hash"))
                            jsonRequest.putExtra("orderid", jsonResult.getString("orderid"))
                            jsonRequest.putExtra("pagereturnurl", jsonResult.getString("pagereturnurl"))
                            jsonRequest.putExtra("traceid", jsonResult.getString("traceid"))
                            jsonRequest.putExtra("timestamp", jsonResult.getString("timestamp"))
                            jsonRequest.putExtra("headerhash", jsonResult.getString("headerhash"))
                            jsonRequest.putExtra("headerjson", jsonResult.getString("headerjson"))
                            jsonRequest.putExtra("requestjson", jsonResult.getString("requestjson"))
                            jsonRequest.putExtra("authorization", jsonResult.getString("authorization"))
                            jsonRequest.putExtra("bdorderid", jsonResult.getString("bdorderid"))
                            jsonRequest.putExtra("mercid", jsonResult.getString("mercid"))
                            jsonRequest.putExtra("facilitycode", getFacilityCode())
                            paymentActivityLauncher.launch(jsonRequest)
                        }
                    } catch (je: Exception) {
                        je.printStackTrace()
                    }
                }
            }
            // Shows the reply's errmsg whatever the flag is, and opens the "my_onlinepayments"
            // page only when errflag is "s".
            1207 -> {
                if (result.getProcessResult() == "SUCCESS") {
                    try {
                        var jsonResult: JSONObject
                        jsonResult = JSONObject(result.getResponseString()!!)
                        Toast.makeText(requireActivity(), jsonResult.getString("errmsg"), Toast.LENGTH_SHORT).show()

                        if(jsonResult.getString("errflag").toString() == "s"){
                            val baseActivity: BaseActivity? = requireActivity() as BaseActivity?
                            if (baseActivity != null) {
                                baseActivity.navigateToPage("my_onlinepayments", R.id.fragDashBottom)
                            }
                        }
                    } catch (je: Exception) {
                        je.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Handles results delivered through the request-code path, matching only iPaymentActivity.
     * Unlike the launcher callback, it verifies any result that has retinfo, unless statusflag is
     * "P", and it always uses hashcode as the identifier.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            iPaymentActivity -> {
                if (data == null) {
                    return
                }
                // getStringExtra returns null when errmsg is absent, and the toast is still shown.
                val sErmsg = data.getStringExtra("errmsg")
                Toast.makeText(requireActivity(), sErmsg, Toast.LENGTH_SHORT).show()
                if(data.getStringExtra("errflag") == "s") {
                    //Live Payment Success
                    val baseActivity: BaseActivity? = requireActivity() as BaseActivity?
                    baseActivity!!.navigateToPage("my_onlinepayments", R.id.fragDashBottom)
                }else {
                    //Verify Now
                    if (GlobalVariables.paymentAPIInitialized() && GlobalVariables.paymentApi is PaymentVerifiable) {
                        if (data.hasExtra("return_data")) {
                            val sReturnData = data.getStringExtra("return_data")!!
                            val oJsonPaymentData = JSONObject(sReturnData)
                            //Payment Failure / Aborted
                            if (oJsonPaymentData.has("retinfo")) {
                                val sRetInfo = oJsonPaymentData.getString("retinfo")
                                val oJsonRetInfo = Converters.toMap(JSONObject(sRetInfo))
                                // A "P" status stops here with a message, so no verification
                                // request is sent for it.
                                if (oJsonRetInfo["statusflag"].toString() == "P") {
                                    Toast.makeText(requireContext(), "Payment status should be either of Submitted / Failed / Aborted", Toast.LENGTH_SHORT).show()
                                    return
                                }
                                val oResponseData = (GlobalVariables.paymentApi as PaymentVerifiable).verifySelectedPayment(oJsonRetInfo["hashcode"].toString(), getFacilityCode(), getPersonCode())
                                ProgressHelper.showDialog(requireContext())
                                NewVolleyTask.queueRequest(oResponseData, this@OnlinePaymentFragment, 1, TAG)
                            }
                        }else {
                            if (sOrderId != "") {
                                val oResponseData = (GlobalVariables.paymentApi as PaymentVerifiable).verifySelectedPayment(sOrderId, getFacilityCode(), getPersonCode())
                                ProgressHelper.showDialog(requireContext())
                                NewVolleyTask.queueRequest(oResponseData, this@OnlinePaymentFragment, 1, TAG)
                            }
                        }
                    }
                }
            }
            else -> {
                // Any other request code is only logged.
                Log.d(TAG, "Unexpected value: $requestCode")
            }
        }
    }

    /**
     * Pay All does not pay directly. It asks the adapter to select every row, and the payment then
     * starts from onSelectAllCompleted or from onLayoutCompleted.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnPayAll -> adapterOnlinePayment.selectAll()
            // Pay Selected needs at least one checked bill. Otherwise it only shows a toast.
            R.id.btnPaySelected -> if (selectedPaymentMap.size > 0) {
                getCheckSum()
            } else {
                Toast.makeText(requireContext(), "No bill selected", Toast.LENGTH_SHORT).show()
            }
            else -> {

            }
        }
    }
    /**
     * Sums the selected bills and builds one submitdata object, with a per-bill multipledata
     * array, for paymentApi.getCheckSumApi. For example, two bills of 100.50 and 49.50 give an
     * amount of 150.00 with the three codes set to MULTIPLE, while a single bill keeps its own
     * codes.
     */
    private fun getCheckSum() {
        val arrData = JSONArray()
        val jsonData = JSONObject()
        val jsonRequest = JSONObject()
        var totalAmount = BigDecimal.ZERO
        try {
            val cal = Date()
            var paymentDate: String
            try {
                // The formatted dd/MM/yyyy date is wrapped in literal double-quote characters
                // inside the string value. If formatting fails, the date becomes an empty string.
                paymentDate = "\"" + SimpleDateFormat("dd/MM/yyyy", Locale.US).format(cal) + "\""
            } catch (e: Exception) {
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                paymentDate = ""
            }
            val sSubscriptionType = "subscriptiontypecode"
            val unitCode = "unitcode"
            val billCycle = "billcyclecode"
            var unitCodeIs = ""
            var subscriptionTypeCodeIs = ""
            var billingCycleCodeIs = ""
            for (paymentID in selectedPaymentMap.keys) {
                val jsonNewDate = JSONObject()
                val dataItem = selectedPaymentMap[paymentID]!!
                // A single bill keeps its own codes; several bills are sent as MULTIPLE
                if (unitCodeIs == "") {
                    unitCodeIs = dataItem[unitCode].toString()
                    subscriptionTypeCodeIs = dataItem[sSubscriptionType].toString()
                    billingCycleCodeIs = dataItem[billCycle].toString()
                } else {
                    unitCodeIs = "MULTIPLE"
                    billingCycleCodeIs = "MULTIPLE"
                    subscriptionTypeCodeIs = "MULTIPLE"
                }
                // A missing or non-numeric paynowamount counts as zero. A null value becomes the
                // text "null", which fails to parse.
                val amount = try {
                    BigDecimal(dataItem["paynowamount"].toString().trim())
                } catch (e: Exception) {
                    BigDecimal.ZERO
                }
                // BigDecimal keeps the decimal places exact, so adding 0.10 and 0.20 gives exactly
                // 0.30.
                totalAmount = totalAmount.add(amount)
                jsonNewDate.put(sSubscriptionType, dataItem[sSubscriptionType].toString())
                jsonNewDate.put(unitCode, dataItem[unitCode].toString())
                jsonNewDate.put(billCycle, dataItem[billCycle].toString())
                jsonNewDate.put("amount", amount)
                jsonNewDate.put("paymentdate", paymentDate)
                jsonNewDate.put("paymentmodecode", "ONLINE")
                jsonNewDate.put("requestingapp", "ANDROID")
                arrData.put(jsonNewDate)
            }
            jsonData.put(sSubscriptionType, subscriptionTypeCodeIs)
            jsonData.put(unitCode, unitCodeIs)
            jsonData.put(billCycle, billingCycleCodeIs)
            jsonData.put("amount", totalAmount)
            jsonData.put("paymentdate", paymentDate)
            jsonData.put("paymentmodecode", "ONLINE")
            jsonData.put("requestingapp", "ANDROID")
            jsonData.put("multipledata", arrData)
            jsonRequest.put("submitdata", jsonData)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
        }

        // An empty selection, or bills whose amounts sum to zero or less, stops here, so no
        // request is queued and no dialog is shown.
        if (totalAmount.signum() <= 0) {
            Toast.makeText(requireActivity(), "Total payment is less than or equal to zero", Toast.LENGTH_SHORT).show()
            return
        }
        // Clears any order id left from an earlier BillDesk attempt, so a later result cannot be
        // verified against the wrong order.
        sOrderId = ""
        // Without an initialised payment API, no checksum request is made and the user only sees a
        // toast.
        if (GlobalVariables.paymentAPIInitialized()) {
            val oResponseData = GlobalVariables.paymentApi.getCheckSumApi(getFacilityCode(), getPersonCode(), jsonRequest)
            ProgressHelper.showDialog(requireContext())
            NewVolleyTask.queueRequest(oResponseData, this@OnlinePaymentFragment, 1, TAG)
        }else {
            Toast.makeText(requireContext(), "No payment integration found", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Registers with the host as an observer. The cast assumes the host is MainActivity, and the
     * select-all flag is reset so a relayout on return does not start a payment.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as MainActivity).register(this, false)
        if (::adapterOnlinePayment.isInitialized) adapterOnlinePayment.isSelectedAll = false
    }

    /**
     * Unregisters from MainActivity so that update is no longer delivered while the fragment is
     * stopped.
     */
    override fun onStop() {
        super.onStop()
        (requireActivity() as MainActivity).unregister(this)
        if (::adapterOnlinePayment.isInitialized) adapterOnlinePayment.isSelectedAll = false
    }

    /**
     * The unit code passed in is ignored. The call only resets select-all, so the next layout pass
     * does not trigger getCheckSum.
     */
    override fun update(strUnitCode: String) {
        if (::adapterOnlinePayment.isInitialized) adapterOnlinePayment.isSelectedAll = false
    }
}
