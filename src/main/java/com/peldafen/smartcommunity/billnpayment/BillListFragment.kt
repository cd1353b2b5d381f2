/*
 * Shows the signed-in user's bills for the selected unit as a list and drives paying or collecting
 * them. On each resume or unit change it loads the bill list, keys each bill by unit and billing
 * cycle in a shared map, and sorts it into the adapter; when a ledger file is available it merges
 * each bill's monthly ledger fields into the same map. Expanding a row loads charge-type names
 * once per subscription type, then the charge breakdown, and shows it in a popup. Paying either
 * opens a request screen or asks the payment API for checksum data and launches a web-view payment
 * activity, whose result may trigger a verification request. Every server reply comes back through
 * processIncomingData and is routed by the process number set on the request.
 */
package com.peldafen.smartcommunity.billnpayment
import com.peldafen.smartcommunity.BuildConfig

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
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
import com.peldafen.smartcommunity.adapter.BillDetailHistoryAdapter
import com.peldafen.smartcommunity.adapter.RecyclerViewBillListMultiViewAdapter
import com.peldafen.smartcommunity.billnpayment.billdesk.nonseamless.simple.NSSimpleWebViewBillDeskActivity
import com.peldafen.smartcommunity.billnpayment.design.PaymentAPIBuilder
import com.peldafen.smartcommunity.billnpayment.design.PaymentVerifiable
import com.peldafen.smartcommunity.billnpayment.design.billingdata.BillDataSourceEnum
import com.peldafen.smartcommunity.billnpayment.kotakpay.nonseamless.simple.NSSimpleWebViewActivity
import com.peldafen.smartcommunity.billnpayment.kotakpay.utility.ServiceUtility
import com.peldafen.smartcommunity.billnpayment.models.BillViewModel
import com.peldafen.smartcommunity.billnpayment.payuhdfc.nonseamless.simple.NSSimpleWebViewPayUHDFCActivity
import com.peldafen.smartcommunity.network.NewVolleyTask
import com.peldafen.smartcommunity.network.ProgressHelper
import com.peldafen.smartcommunity.network.ResponseHandler
import com.peldafen.smartcommunity.utils.BillViewModelMapComparator
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Registers with MainActivity as an observer between onStart and onStop, so a unit change reaches
 * update, and acts as the response handler for its own requests.
 */
class BillListFragment : BaseFragment(), ActivityFragmentObserver, ResponseHandler {
    /**
     * Inflated once and kept; a later onCreateView returns this same view and skips the setup, so
     * listeners and the adapter are wired only on the first creation.
     */
    private var billView: View? = null
    /**
     * Found only when the view was set up online; showHidePaymentInfo does nothing while it is
     * null.
     */
    private var layoutPayment: LinearLayout? = null

    /**
     * True only when online payment is allowed for the facility and the session's access level is
     * consumer in any letter case; it gates the pay button in the popup and the multi-bill payment
     * layout.
     */
    private var showPayments = false

    /**
     * Created only in the online branch of onCreateView, which is why getBillPaymentInfo checks
     * isInitialized before using it.
     */
    private lateinit var recyclerViewAdapter: RecyclerViewBillListMultiViewAdapter
    /**
     * Backing list the adapter holds by reference; convertMapToArray refills it in place and then
     * notifies the adapter.
     */
    private val billList = ArrayList<BillViewModel>()

    /**
     * Recreated on each showPopupWindow call, so the close and pay handlers always act on the
     * latest popup.
     */
    private lateinit var popupWindow: PopupWindow
    /**
     * Rows for the popup list, each a map with "name" and "value"; refilled by processBillDetails.
     */
    private val arBillDetailList = ArrayList<HashMap<String, String>>()
    /**
     * Row last expanded, or chosen for payment or collection; the popup, the charge breakdown
     * request and both payment paths read it, and it stays null until a row action sets it.
     */
    private var latestBillDetails: HashMap<String, Any>? = null

    /**
     * Refreshed from GlobalVariables in onResume and update, so requests always use the unit
     * selected at that moment.
     */
    private var sUnitCode: String? = ""

    /**
     * Title name from the arguments; onResume resolves it again as a string resource so the title
     * returns after other fragments change it.
     */
    private var strTitle: String? = ""
    private var sPageView = ""
    private var sSubscriptionTypeCode = ""

    /**
     * Bills keyed as unitname_billcyclename with spaces in the cycle name turned into underscores;
     * the bill list response fills it and ledger responses merge extra fields into matching
     * entries.
     */
    private val billHistoryMap = HashMap<String, HashMap<String, Any>>()

    /**
     * Main-thread handler used to post navigation out of the payment result callback.
     */
    private val uiHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Order id of the last launched web-view payment whose response carried "orderid"; cleared
     * before each checksum request so a verification never reuses an earlier order.
     */
    private var sOrderId = ""
    /**
     * Cleared after a successful payment so the next onResume does not reload the bill list while
     * navigation to the payments page is under way.
     */
    private var shouldExecuteOnResume = true

    /**
     * Registered as a field initializer because the activity result API needs registration before
     * the fragment reaches STARTED; each payment activity below is launched through it.
     */
    private val paymentActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null) {
                // A result with no data intent is ignored: no toast, no navigation, no
                // verification.
                if (result.data != null) {
                    // Missing extras become empty strings, so the toast may show an empty message
                    // and the flag check falls to the non-success branch.
                    val errmsg = if (result.data!!.hasExtra("errmsg"))
                        result.data!!.getStringExtra("errmsg")!!
                    else
                        ""
                    Toast.makeText(requireActivity(), errmsg, Toast.LENGTH_SHORT).show()

                    val errflag = if (result.data!!.hasExtra("errflag"))
                        result.data!!.getStringExtra("errflag")!!
                    else
                        ""

                    // "s" is taken as success: the list reload on resume is turned off and the
                    // user is sent to the online payments page.
                    if (errflag == "s") {
                        shouldExecuteOnResume = false
                        // Posting defers the fragment navigation until this result callback has
                        // returned.
                        uiHandler.post {
                            val activity = requireActivity() as BaseActivity
                            if (activity != null) {
                                activity.navigateToPage("my_onlinepayments", R.id.fragDashBottom)
                            }
                        }
                    } else {
                        // On any other flag, verification runs only when the active payment API
                        // implements PaymentVerifiable.
                        if (GlobalVariables.paymentApi is PaymentVerifiable) {
                            // Reassigned in both branches below before it is used.
                            var hashcode: String = ""
                            // With return data, verification runs only when that JSON has errflag
                            // "e" and a retinfo entry; other return data starts no request.
                            if (result.data!!.hasExtra("return_data")) {
                                val return_data = result.data!!.getStringExtra("return_data")!!
                                // Parsing can throw JSONException here, and this callback has no
                                // catch around it.
                                val jsonObject = JSONObject(return_data)
                                if (jsonObject.has("errflag") && jsonObject.getString("errflag") == "e" && jsonObject.has(
                                        "retinfo"
                                    )
                                ) {
                                    // retinfo is itself a JSON string, so it is parsed a second
                                    // time into a map.
                                    val retinfo = jsonObject.getString("retinfo")
                                    val jRetinfo = Converters.toMap(JSONObject(retinfo))
                                    // The hashcode value is preferred; without it the orderid
                                    // value is used, and a missing orderid becomes the text
                                    // "null".
                                    if (jRetinfo.containsKey("hashcode")) {
                                        hashcode = jRetinfo.get("hashcode").toString()
                                    } else
                                        hashcode = jRetinfo.get("orderid").toString()
                                    // The verification request goes out with this fragment as
                                    // handler, so its reply is routed by process number in
                                    // processIncomingData.
                                    val verifySelectedPayment =
                                        (GlobalVariables.paymentApi as PaymentVerifiable).verifySelectedPayment(
                                            hashcode,
                                            facilityCode,
                                            personCode
                                        )
                                    ProgressHelper.showDialog(requireContext())
                                    NewVolleyTask.queueRequest(verifySelectedPayment, this, 1, TAG)
                                }
                            } else if (sOrderId != "" ) {
                                // Without return data the saved order id is used, which only the
                                // order-id payment branch in processIncomingData sets; when it is
                                // empty nothing is verified.
                                val verifySelectedPayment =
                                    (GlobalVariables.paymentApi as PaymentVerifiable).verifySelectedPayment(
                                        sOrderId,
                                        facilityCode,
                                        personCode
                                    )
                                ProgressHelper.showDialog(requireContext())
                                NewVolleyTask.queueRequest(verifySelectedPayment, this, 1, TAG)
                            }

                        }
                    }
                }
            }
        }




    /**
     * All setup lives inside the first-creation and connected branch; when the first creation
     * happens offline the view is still returned but stays unwired, and later creations reuse that
     * view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (billView == null) {
            billView = inflater.inflate(R.layout.fragment_bill_list, container, false)

            // The cast requires the hosting activity to be a BaseActivity.
            val activity = requireActivity() as BaseActivity
            if (activity.isConnected()) {
                // Thread policy is relaxed for the whole thread before any request is issued.
                StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())

                requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

                // The person and facility codes stored here are sent with every request this
                // fragment makes.
                val userDetails = session.userDetails
                personCode = userDetails["LOGINPERSON_CODE"].toString()
                facilityCode = userDetails["FACILITY_CODE"].toString()

                setHasOptionsMenu(true)

                val backActivity = requireActivity() as BaseActivity
                backActivity.showBackButton(true)

                val actionBar =
                    (requireActivity() as BaseActivity).supportActionBar!!
                actionBar.setDisplayHomeAsUpEnabled(true)

                // Default title, replaced below when the arguments name a string resource that
                // exists.
                requireActivity().setTitle(R.string.title_my_bills)
                val bundle = this.arguments

                if (bundle != null) {
                    strTitle = bundle.getString("title")
                    // getResourceId yields -1 when no resource matches, and then the default title
                    // stays.
                    val strResId = getResourceId(strTitle!!, "string")
                    if (strResId != -1) {
                        requireActivity().setTitle(resources.getString(strResId))
                    }
                    // The page view value is passed on to the bill history screen.
                    if (bundle.containsKey("pageview")) {
                        sPageView = bundle.getString("pageview")!!
                    }
                }

                // Reset first so payments stay off unless both checks below pass.
                showPayments = false
                layoutPayment = billView!!.findViewById(R.id.layoutPayment)

                // Opens the payment screen for several bills, whatever single row is selected.
                val btnPayMultipleBill = billView?.findViewById<AppCompatButton>(R.id.btnPayMultipleBill)
                btnPayMultipleBill?.setOnClickListener { view ->
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.fragDashBottom, OnlinePaymentFragment() )
                        .addToBackStack("OnlinePayment").commit()
                }

                // Payment is offered only when the facility allows online payment and the user is
                // a consumer.
                if (GlobalVariables.instance.isOnlinePaymentAllowed) {
                    // The second test already accepts "CONSUMER" in any case; the first is just
                    // the exact form.
                    if (session.accessLevel == "CONSUMER" || session.accessLevel
                            .equals("Consumer", true)
                    ) {
                        showPayments = true

                        // The payment API is built once per process from the facility code; later
                        // fragments reuse the shared instance.
                        if (!GlobalVariables.paymentAPIInitialized()) {
                            // The not-null assertion throws when the builder finds no API for this
                            // facility.
                            GlobalVariables.paymentApi = PaymentAPIBuilder.getPaymentAPI(facilityCode)!!
                            println("setting payment API : BillListFragment")
                        }
                    }
                }

                val lstBillView = billView?.findViewById<RecyclerView>(R.id.lstBillView)
                // The adapter holds the same billList instance, so refilling that list and
                // notifying is enough to redraw.
                recyclerViewAdapter = RecyclerViewBillListMultiViewAdapter(requireContext(), billList)

                val mLayoutManager: RecyclerView.LayoutManager =
                    LinearLayoutManager(requireActivity())
                lstBillView!!.layoutManager = mLayoutManager
                lstBillView.itemAnimator = DefaultItemAnimator()
                lstBillView.adapter = recyclerViewAdapter

                // Row actions from the adapter arrive here; each stores the row's map first
                // because later steps read latestBillDetails rather than the argument.
                recyclerViewAdapter.setOnDataExchange(object :
                    RecyclerViewBillListMultiViewAdapter.DataExchange {
                    // The history screen gets the row's map and the page view as serializable
                    // arguments.
                    override fun moveToHistoryPage(mapBillDetails: HashMap<String, Any>) {
                        val billDataGraphFragment = BillsDataGraphFragment()
                        val args = Bundle()
                        args.putSerializable("billMap", mapBillDetails)
                        args.putSerializable("pageview", sPageView)
                        billDataGraphFragment.arguments = args

                        requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.fragDashBottom, billDataGraphFragment)
                            .addToBackStack("Bill History")
                            .commit()
                    }

                    // Payment uses the stored row, so latestBillDetails must be set before
                    // moveToOnlinePaymentPage runs.
                    override fun moveToPaymentPage(mapBillDetails: HashMap<String, Any>) {
                        latestBillDetails = mapBillDetails
                        moveToOnlinePaymentPage()
                    }

                    // Expanding a row ends in the bill detail popup, through one request or two.
                    override fun expandedView(mapBillDetails: HashMap<String, Any>) {
                        latestBillDetails = mapBillDetails
                        // When the row has no subscription type the previous value of
                        // sSubscriptionTypeCode is kept.
                        if (mapBillDetails.containsKey("subscriptiontypecode"))
                            sSubscriptionTypeCode = mapBillDetails.get("subscriptiontypecode").toString()
                        // When charge-type names for this subscription type are already cached,
                        // the breakdown is requested at once; otherwise the names are fetched
                        // first and that reply then requests the breakdown.
                        if (GlobalVariables.instance.facilitySubscriptionChargeTypeMap!!.containsKey(sSubscriptionTypeCode) ) {
                            getBillUnitSubscriptionList()
                        } else {
                            getChargeTypeList()
                        }
                    }

                    // Opens the screen for recording a payment received against the stored row.
                    override fun moveToReceivePaymentPage(mapBillDetails: HashMap<String, Any>) {
                        latestBillDetails = mapBillDetails
                        moveToReceivePaymentPage()
                    }
                })
            }
        }
        // Null is not returned here; the first call always inflates the view.
        return billView
    }

    /**
     * Charge-type names for the current subscription type; the reply is handled under process
     * number 1064.
     */
    private fun getChargeTypeList() {
        // Codes are placed into the query string as they are, without URL encoding.
        val url =
            "${BuildConfig.SERVER_URL}facilityregister.do?action=GETCHARGETYPELIST&facilitycode=$facilityCode&subscriptiontypecode=$sSubscriptionTypeCode"
        val requestObject = VolleyRequestResponseObject()
        requestObject.setUrl(url)
        // This request omits the third argument that the others pass as 1.
        requestObject.setProcessNumber(1064)
        ProgressHelper.showDialog(requireContext())
        NewVolleyTask.queueRequest(requestObject, this, tag = TAG)
    }

    /**
     * Requests the charge breakdown of the stored row for one billing cycle; the reply is handled
     * under process number 1195, which then shows the popup.
     */
    private fun getBillUnitSubscriptionList() {
        var sConsumerCode = ""
        var sBillingCycleCodeFrom = ""
        var sBillingCycleCodeTo = ""

        // Each value falls back to empty, or for the subscription type to its last value, when the
        // row lacks the key.
        if (latestBillDetails!!.containsKey("subscriptiontypecode"))
            sSubscriptionTypeCode = latestBillDetails!!.get("subscriptiontypecode").toString()
        if (latestBillDetails!!.containsKey("consumercode"))
            sConsumerCode = latestBillDetails!!.get("consumercode").toString()
        // From and to are the same cycle code, so the breakdown covers just this bill's cycle.
        if (latestBillDetails!!.containsKey("billcyclecode")) {
            sBillingCycleCodeFrom = latestBillDetails!!.get("billcyclecode").toString()
            sBillingCycleCodeTo = latestBillDetails!!.get("billcyclecode").toString()
        }

        // Bill group and charge type are both "ALL", so every charge of the unit and consumer is
        // returned.
        val url =
            "${BuildConfig.SERVER_URL}billingmanager.do?action=GETBILLUNITSUBSCRIPTIONLIST&facilitycode=$facilityCode&loginpersoncode=$personCode&subscriptiontypecode=$sSubscriptionTypeCode&billgroupcode=ALL&unitcode=$sUnitCode&consumercode=$sConsumerCode&chargetypecode=ALL&billcyclecodefrom=$sBillingCycleCodeFrom&billcyclecodeto=$sBillingCycleCodeTo"
        val requestObject = VolleyRequestResponseObject()
        requestObject.setUrl(url)
        // The request carries an empty submit body.
        requestObject.setSubmitData("")
        requestObject.setProcessNumber(1195)
        ProgressHelper.showDialog(requireContext())
        NewVolleyTask.queueRequest(requestObject, this, 1, TAG)
    }

    /**
     * Shows the charge breakdown of latestBillDetails; an empty arBillDetailList gives only a
     * toast.
     */
    private fun showPopupWindow() {
        if (arBillDetailList.size > 0) {
            val inflater =
                LayoutInflater.from(requireActivity())
            // Inflated with a null parent because the popup window, not a view tree, hosts it.
            val customView = inflater.inflate(R.layout.popup_window_bill_details, null, false)

            // The final true makes the popup focusable.
            popupWindow = PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            // Touchable and focusable let the list scroll and the buttons take clicks.
            popupWindow.isTouchable = true

            popupWindow.isFocusable = true

            // The offsets are 50 px from the anchor position the gravity gives.
            popupWindow.showAtLocation(customView, Gravity.CENTER_HORIZONTAL, 50, 50)
            // Runs when the popup is dismissed by any route, including its own dismiss calls.
            popupWindow.setOnDismissListener {
                popupWindow.dismiss()
            }

            val txtTitle = customView.findViewById<TextView>(R.id.tvPopupTitle)
            txtTitle.setText(R.string.title_bill_details)

            val btnClose = customView.findViewById<AppCompatButton>(R.id.btnClose)
            btnClose.setOnClickListener {
                popupWindow.dismiss()
            }

            // Stays 0 when the row has no payable amount, which keeps the pay button hidden.
            var dBillAmount = 0f
            // The amount is read as a float from its string form; a value that is not a number
            // throws NumberFormatException.
            if (latestBillDetails!!.containsKey("payableamountatdb")) {
                val sBillAmount: String =
                    latestBillDetails!!.get("payableamountatdb").toString()
                // For example "250.50" becomes 250.5 and shows the pay button, while "0" or a
                // missing key leaves it hidden.
                dBillAmount = sBillAmount.toFloat()
            }

            // Pay closes the popup first, then starts payment for the same stored row.
            val btnPay = customView.findViewById<AppCompatButton>(R.id.btnPay)
            btnPay.setOnClickListener {
                popupWindow.dismiss()
                moveToOnlinePaymentPage()
            }

            // The adapter wraps arBillDetailList directly, so rows come from the latest
            // processBillDetails run.
            val lstView = customView.findViewById<ListView>(R.id.lstPopupBill)
            val billDetailHistoryAdapter = BillDetailHistoryAdapter(
                requireContext(),
                R.layout.list_item_bill_detail_history,
                arBillDetailList
            )
            lstView.adapter = billDetailHistoryAdapter

            // The button shows only for a user allowed to pay and only when an amount is due.
            if (showPayments && dBillAmount > 0) {
                btnPay.visibility = View.VISIBLE
            } else {
                btnPay.visibility = View.GONE
            }
        } else {
            // Reached when the breakdown reply held no charge_ keys or could not be parsed.
            Toast.makeText(requireContext(), "No bill details to display", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Hands the stored row to the received-payment screen; latestBillDetails is passed as it is,
     * null included.
     */
    private fun moveToReceivePaymentPage() {

        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.fragDashBottom, ReceivePaymentFragment.newInstance(latestBillDetails))
            .addToBackStack("ReceivePayment")
            .commit()
    }

    /**
     * Starts payment for latestBillDetails, or shows "No payment pending" when no row has been
     * chosen.
     */
    private fun moveToOnlinePaymentPage() {

        // Null means no row action has run yet in this fragment instance.
        if (latestBillDetails != null ) {

            // For these two facility codes payment goes through the request details screen instead
            // of a checksum request.
            if (facilityCode == "TPL" || facilityCode == "BE") {
                // The row map goes over as the payment request; the flags mark it as new and as
                // opened from the bills page.
                val args = Bundle()
                args.putSerializable("paymentrequestmap", latestBillDetails)
                args.putSerializable("isedit", false)
                args.putSerializable("frombillspage", true)

                val paymentrequestdetailsfragment = PaymentRequestDetailsFragment()
                paymentrequestdetailsfragment.setArguments(args)

                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.fragDashBottom, paymentrequestdetailsfragment)
                    .addToBackStack("Payment Request Fragment").commit()

            } else {


                // The checksum body nests one request twice: at the top of submitdata and again as
                // the only item of its multipledata array.
                val data = JSONArray()
                val jObjPaymentRequest = JSONObject()
                val jObj = JSONObject()


                // Any JSON or map error here shows a toast, but the checksum request below is
                // still sent with whatever was built.
                try {
                    // The date string includes surrounding double quotes, for example a quoted
                    // dd/MM/yyyy value, and it is sent in that form.
                    var formattedDate = ""

                    val currentDate: Date = Date()
                    // Locale.US keeps the digits ASCII whatever the device locale is.
                    val format = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                    try {
                        formattedDate = "\"" + format.format(currentDate) + "\""
                    } catch (e: java.lang.Exception) {
                        Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                    }


                    // Missing keys in the row become the text "null" through toString.
                    jObjPaymentRequest.put(
                        "subscriptiontypecode",
                        latestBillDetails!!.get("subscriptiontypecode").toString()
                    )
                    jObjPaymentRequest.put(
                        "unitcode",
                        latestBillDetails!!.get("unitcode").toString()
                    )
                    jObjPaymentRequest.put(
                        "billcyclecode",
                        latestBillDetails!!.get("billcyclecode").toString()
                    )
                    jObjPaymentRequest.put(
                        "amount",
                        latestBillDetails!!.get("payableamount").toString()
                    )
                    jObjPaymentRequest.put("paymentdate", formattedDate)
                    jObjPaymentRequest.put("paymentmodecode", "ONLINE")
                    jObjPaymentRequest.put("requestingapp", "ANDROID")

                    // multipledata holds a single element here: the current row's request.
                    data.put(jObjPaymentRequest)

                    val jObjSubmitData = JSONObject()

                    jObjSubmitData.put(
                        "subscriptiontypecode",
                        latestBillDetails!!.get("subscriptiontypecode").toString()
                    )
                    jObjSubmitData.put(
                        "unitcode",
                        latestBillDetails!!.get("unitcode").toString()
                    )
                    jObjSubmitData.put(
                        "billcyclecode",
                        latestBillDetails!!.get("billcyclecode").toString()
                    )
                    jObjSubmitData.put(
                        "amount",
                        latestBillDetails!!.get("payableamount").toString()
                    )
                    jObjSubmitData.put("paymentdate", formattedDate)
                    jObjSubmitData.put("paymentmodecode", "ONLINE")
                    jObjSubmitData.put("requestingapp", "ANDROID")
                    // Same fields as the single request, plus the array.
                    jObjSubmitData.put("multipledata", data)

                    // Final body shape: {"submitdata": {...fields..., "multipledata":
                    // [{...fields...}]}}.
                    jObj.put("submitdata", jObjSubmitData)


                } catch (e: java.lang.Exception) {
                    Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                }

                // Cleared so the result callback cannot verify an order id left from an earlier
                // payment.
                sOrderId = ""
                // Without an initialized payment API only a toast is shown.
                if ( GlobalVariables.paymentAPIInitialized() ) {
                    // The API builds the request; its reply comes back to processIncomingData and
                    // picks a branch by the process number the API set.
                    val checkSumApi = GlobalVariables.paymentApi!!.getCheckSumApi(facilityCode, personCode, jObj  )
                    ProgressHelper.showDialog(requireContext())
                    NewVolleyTask.queueRequest(checkSumApi, this, 1, TAG)
                } else  {
                    // Reached, for example, when this user was not eligible for payments, so no
                    // API was built in onCreateView.
                    Toast.makeText(requireContext(), "No payment integration found", Toast.LENGTH_SHORT).show()
                }

            }
        } else
            Toast.makeText(requireContext(), "No payment pending", Toast.LENGTH_SHORT).show()
    }

    /**
     * Turns one breakdown item into popup rows, naming each charge from the cached charge-type
     * names.
     */
    private fun processBillDetails(billDetailMap: JSONObject) {
        // Stays empty when the fragment is detached or no names are cached, and then the raw codes
        // serve as names.
        var chargeTypeMap = HashMap<String, String>()

        // Reading GlobalVariables is skipped when the fragment is not attached.
        if (isAdded()) {
            if (GlobalVariables.instance.facilitySubscriptionChargeTypeMap!!.containsKey(sSubscriptionTypeCode) ) {
                chargeTypeMap = GlobalVariables.instance.facilitySubscriptionChargeTypeMap!!.get(sSubscriptionTypeCode)!!
            }
        }

        // Cleared on every call, so when a reply holds several items the list keeps only the rows
        // of the last item.
        arBillDetailList.clear()
        try {
            // getString also turns non-string values into text, so numeric amounts arrive as
            // strings.
            for (keyStr in billDetailMap.keys()) {
                val value = billDetailMap.getString(keyStr)

                // Only charge_ keys become rows; every other field of the item is skipped.
                if (keyStr.startsWith("charge_")) {
                    // For example "charge_WATER": "120" with the cached entry WATER to "Water
                    // Charges" gives the row name "Water Charges" and value "120"; with no entry
                    // the name is "WATER".
                    val chargetypecode = keyStr.replace("charge_", "")

                    val billDetail = HashMap<String, String>()
                    // This local shadows the strTitle field used for the fragment title.
                    var strTitle = chargetypecode
                    if ( chargeTypeMap.containsKey(chargetypecode) ) {
                        strTitle = chargeTypeMap.get(chargetypecode)!!
                    }

                    billDetail["name"] = strTitle
                    billDetail["value"] = value
                    arBillDetailList.add(billDetail)
                }
            }
        } catch (e: java.lang.Exception) {
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Loads all bills of the selected unit; the reply is handled under process number 1023.
     */
    private fun getBillPaymentInfo() {
        // A view made offline was never set up, so it is not loaded.
        if (!::recyclerViewAdapter.isInitialized) return


        // Built with JSONObject so the unit code is escaped within the array; when sUnitCode is
        // null, put drops the key and the array holds one empty object.
        var jsPlatformData: JSONArray? = null
        try {
            jsPlatformData = JSONArray()
            var jsItem: JSONObject
            jsItem = JSONObject()
            // A single-entry list: only the selected unit is asked for.
            jsItem.put("unitcode", sUnitCode)
            jsPlatformData.put(jsItem)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }


        // For unit "U1" and person "P9" this gives {"submitdata": {"menuoption":
        // "my-bills","loginpersoncode":"P9","unitcodelist":[{"unitcode":"U1"}],"unitcode":"U1"}}.
        val submitData =
            "{\"submitdata\": {\"menuoption\": \"my-bills\",\"loginpersoncode\":\"" +
                    personCode +
                    "\",\"unitcodelist\":" +
                    jsPlatformData +
                    ",\"unitcode\":\"" + sUnitCode + "\"}}"

        // The facility code goes in the URL; the rest travels in the submit body.
        val requestObject = VolleyRequestResponseObject()
        requestObject.setUrl("${BuildConfig.SERVER_URL}managebillpayment.do?action=GETBILLPAYMENTINFO&facilitycode=$facilityCode")
        requestObject.setSubmitData(submitData)
        requestObject.setProcessNumber(1023)

        ProgressHelper.showDialog(requireContext())
        NewVolleyTask.queueRequest(requestObject, this, 1, TAG)
    }

    /**
     * Asks for the monthly ledger of one bill's cycle and merges the fields into that bill's entry
     * in billHistoryMap; the second parameter is not read.
     */
    private fun fetchMonthlyLedgerDetails(
        jsonObject: HashMap<String, Any>,
        selectedPosition: Int
    ) {

        // Does nothing when the facility has no monthly ledger file, and then the list keeps its
        // bill-payment data only.
        if (GlobalVariables.instance.hasMonthlyLedgerFile) {

            // Earliest and latest cycles are both this bill's cycle, so the file covers one cycle.
            val inputinfo = JSONObject()
            inputinfo.put("facilityfiletypecode", "MONTHLYLEDGER")
            inputinfo.put(
                "earliestbillcyclecode",
                jsonObject.get("billcyclecode")
            )
            inputinfo.put("filetypecode", "MONTHLYLEDGER")
            inputinfo.put(
                "latestbillcyclecode",
                jsonObject.get("billcyclecode")
            )
            inputinfo.put(
                "subscriptiontypecode",
                jsonObject.get("subscriptiontypecode")
            )
            inputinfo.put("unitcode", sUnitCode)
            // The body wraps the object under "inputinfo"; toString of JSONObject escapes the
            // values.
            val submitData = "{\"inputinfo\" : $inputinfo}"

            val url =
                "${BuildConfig.SERVER_URL}managethirdpartyfile.do?action=GENERATETHIRDPARTYFILE&facilitycode=$facilityCode&targetpersoncode=$personCode"
            val requestObject = VolleyRequestResponseObject()
            requestObject.setSubmitData(submitData)
            requestObject.setUrl(url)
            requestObject.setProcessNumber(1220)

            ProgressHelper.showDialog(requireContext())
            // The reply goes to this anonymous handler rather than to processIncomingData, so it
            // is not routed by process number.
            NewVolleyTask.queueRequest(
                requestObject,
                object : ResponseHandler {
                    // One of these runs per bill, and each ends by rebuilding the whole list.
                    override fun processIncomingData(responseData: VolleyRequestResponseObject) {
                        ProgressHelper.dismissDialog()

                        // This local shadows the bill map parameter; from here on it is the reply
                        // JSON.
                        val jsonObject = JSONObject(responseData.getResponseString())
                        val errflag = jsonObject.getString("errflag")
                        // On any flag other than "s" the error message is shown, but the list is
                        // still rebuilt below.
                        if (errflag == "s") {
                            // targetdata must be a JSON array; items may hold a "header" line, a
                            // "record" line, or both.
                            val targetdata =
                                jsonObject.get("targetdata") as JSONArray

                            // Headers from every item are gathered in order into one list, and
                            // records are read against that list.
                            val fileHeaderSets = java.util.ArrayList<String>()

                            var i = 0
                            // For example a header "Unit Name, Bill Cycle Name" gives the entries
                            // "Unit Name" and " Bill Cycle Name".
                            while (i < targetdata.length()) {
                                val obj =
                                    targetdata.get(i) as JSONObject
                                if (obj.has("header")) {
                                    fileHeaderSets.addAll(
                                        obj.getString(
                                            "header"
                                        ).split(",").toTypedArray()
                                    )
                                }
                                i++
                            }

                            // Trimming header set , converting into lower and replacing spaces with _
                            val strSavedHeaderSets =
                                java.util.ArrayList<String>()

                            // trim removes spaces and control characters, so " Bill Cycle Name"
                            // becomes "bill_cycle_name", the form used as a key in
                            // monthlyLedgerHeaderDef.
                            for (item in fileHeaderSets) {
                                strSavedHeaderSets.add(
                                    item.trim { it <= ' ' }
                                        .lowercase().replace(" ", "_")
                                )
                            }

                            // A second pass reads records, now that the header list is complete.
                            i = 0
                            while (i < targetdata.length()) {
                                val any = targetdata.get(i)

                                // Each item must be a JSONObject, or the cast throws.
                                val obj = any as JSONObject
                                if (obj.has("record")) {
                                    // The split keeps commas inside quotes, so a,"b,c",d gives a,
                                    // "b,c" and d.
                                    val record = obj.getString("record")
                                    // Split on commas that are outside double quotes
                                    val recordData = record.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*\$)".toRegex()).toTypedArray()
                                    println("recordData : " + recordData.asList())

                                    // Filled with header definition field names as keys, so ledger
                                    // columns come out under the names the bill maps use.
                                    val mapLedgerDetails =
                                        HashMap<String, Any>()
                                    // Fields are matched to headers by position, so the record
                                    // must have a value for every header index.
                                    for (j in strSavedHeaderSets.indices) {
                                        // Skipped while detached; the entry then stays empty and
                                        // matches no bill key.
                                        if (isAdded()) {
                                            // The definition for a header must exist, since the
                                            // not-null assertion throws for a header without one.
                                            val strFieldName: String = GlobalVariables.instance.monthlyLedgerHeaderDef!![strSavedHeaderSets[j]]!!.get(
                                                "fieldname"
                                            ).toString()
                                            // Surrounding quotes are stripped, so "b,c" is stored
                                            // as b,c.
                                            mapLedgerDetails[strFieldName] =
                                                recordData[j].replace("(^\"|\"\$)".toRegex(), "")
                                            println(
                                                strFieldName + " : " + recordData[j]
                                            )
                                        }
                                    }

                                    // Built like the bill keys under 1023: only the cycle name has
                                    // its spaces replaced, so unit "A101" and cycle "Q1 Bill" give
                                    // "A101_Q1_Bill".
                                    val key =
                                        mapLedgerDetails["unitname"].toString() + "_" + mapLedgerDetails["billcyclename"].toString()
                                            .replace(" ", "_")
                                    println("Monthly key : $key")
                                    // Ledger rows with no matching bill are dropped; matching ones
                                    // overwrite same-named fields in the bill's map.
                                    if (billHistoryMap.containsKey(key)) {
                                        billHistoryMap.get(key)!!
                                            .putAll(mapLedgerDetails)
                                    }
                                }
                                i++
                            }
                        } else {
                            Toast.makeText(
                                requireContext(),
                                jsonObject.getString("errmsg"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        // Every row is rebuilt with the monthly ledger source, after success or
                        // error alike.
                        convertMapToArray(BillDataSourceEnum.MONTHLY_LEDGER)
                    }
                },
                1,
                BillsDataGraphFragment.TAG
            )
        }
    }

    /**
     * Rebuilds billList from billHistoryMap with the given data source and redraws the list.
     */
    private fun convertMapToArray(modeName: BillDataSourceEnum ) {
        // Cleared first because the whole map is re-added each time.
        billList.clear()
        // HashMap order is not defined, so the sort below sets the display order.
        for (key in billHistoryMap.keys) {
            billList.add(BillViewModel(modeName, billHistoryMap.get(key)!! ) )
        }
        // Sorted on billcyclecode in the order the comparator applies for "DESC", which puts the
        // newest cycles first when codes sort by time.
        Collections.sort(
            billList,
            BillViewModelMapComparator("billcyclecode", "DESC")
        )
        // A full refresh, since every row may have changed.
        recyclerViewAdapter.notifyDataSetChanged()
    }

    /**
     * Routes each reply of this fragment's requests by process number; the progress dialog is
     * dismissed first whatever the outcome.
     */
    override fun processIncomingData(responseData: VolleyRequestResponseObject) {
        // Dismissed before the result check, so failed requests also clear the dialog.
        ProgressHelper.dismissDialog()
        // Replies whose result is not "SUCCESS" are dropped without any message.
        if (responseData.getProcessResult() == "SUCCESS") {
            // A process number with no branch here is ignored.
            when (responseData.getProcessNumber()) {
                // Bill list reply: a JSON array with one object per bill.
                1023 -> {
                    // Cleared so bills of a previously selected unit do not remain.
                    billHistoryMap.clear()
                    try {
                        val jsDataArray =
                            JSONArray(responseData.getResponseString())
                        for (j in 0 until jsDataArray.length()) {
                            val json_data = jsDataArray.getJSONObject(j)

                            // Each bill is kept as a map, which later ledger merges extend.
                            val objMonth1 = Converters.toMap(json_data)
                            val strUnit1 = objMonth1.get("unitname")
                            // Only spaces in the cycle name become underscores; the unit name is
                            // used unchanged.
                            val strBillPeriod1 = objMonth1.get("billcyclename").toString().replace(" ", "_")
                            // Two bills with the same unit and cycle name share a key, and the
                            // later one replaces the earlier.
                            val mapkeyname1 = "$strUnit1" + "_" + strBillPeriod1
                            println("Billing key : $mapkeyname1")

                            // A parse failure part-way keeps the bills read so far.
                            billHistoryMap[mapkeyname1] = objMonth1
                        }

                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }

                    // The list is shown at once from bill data, before any ledger reply arrives.
                    convertMapToArray(BillDataSourceEnum.BILL_PAYMENT )

                    // Fetches each displayed bill's ledger, one request per bill.
                    var selectedPosition = 0

                    // Reads billList while it is in this state; the ledger replies that rebuild it
                    // arrive later through the request queue.
                    while (selectedPosition < billList.size) {
                        fetchMonthlyLedgerDetails(
                            billList.get(selectedPosition).itemData,
                            selectedPosition
                        )
                        selectedPosition++
                    }
                }

                // Charge-type names reply for sSubscriptionTypeCode.
                1064 -> {
                    if (responseData.processResult == "SUCCESS") {
                        try {
                            val jsDataArray = JSONArray(responseData.responseString)

                            val hashMap = HashMap<String, String>()
                            // The reply may list other subscription types; only rows of the
                            // current type are kept.
                            for (j in 0 until jsDataArray.length()) {
                                val json_data = jsDataArray.getJSONObject(j)
                                // getString throws when a row has no subscriptiontypecode, and the
                                // catch below then shows the message.
                                if ( json_data.getString("subscriptiontypecode") ==  this.sSubscriptionTypeCode ) {
                                    val sChargeTypeCode =
                                        json_data.getString("chargetypecode")
                                    val sChargeTypeName =
                                        json_data.getString("chargetypename")
                                    hashMap.put(sChargeTypeCode, sChargeTypeName)
                                }
                            }
                            // Cached even when empty, so a type with no names is not fetched again
                            // and its codes are shown raw.
                            GlobalVariables.instance.facilitySubscriptionChargeTypeMap!!.put( this.sSubscriptionTypeCode, hashMap)
                        } catch (ex: Exception) {
                            Toast.makeText(
                                requireContext(),
                                ex.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // Always chained, even after a parse error, so the breakdown request and popup
                    // still follow.
                    getBillUnitSubscriptionList()
                }

                // Charge breakdown reply, a JSON array of items.
                1195 -> {
                    if (responseData.processResult == "SUCCESS") {
                        try {
                            val jsPlatformData =
                                JSONArray(responseData.responseString)
                            // Each item rebuilds arBillDetailList, so the last item's rows are the
                            // ones shown.
                            for (i in 0 until jsPlatformData.length()) {
                                val jsObjItem =
                                    jsPlatformData.getJSONObject(i)

                                // processBillDetails reads the charge-type names cached by the
                                // 1064 branch or found already present.
                                processBillDetails(jsObjItem)
                            }
                        } catch (ex: Exception) {
                            Toast.makeText(
                                requireContext(),
                                ex.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // Called after errors too; with no rows it only shows a toast.
                    showPopupWindow()
                }

                // Branch that launches NSSimpleWebViewActivity from a successful reply.
                1126 -> {
                    if (responseData.processResult == "SUCCESS") {
                        try {
                            val obj =
                                JSONObject(responseData.responseString)

                            // Any other flag ends silently; parse errors are only printed.
                            if (obj.getString("errflag") == "s") {
                                // chkNull handles missing values and the trim removes padding, so
                                // a blank field counts as missing in the check below.
                                val strAccessCode =
                                    ServiceUtility.chkNull(obj.getString("access_code"))
                                        .toString().trim { it <= ' ' }
                                val strMerchantId =
                                    ServiceUtility.chkNull(obj.getString("merchant_id"))
                                        .toString().trim { it <= ' ' }
                                val strCurrency = ServiceUtility.chkNull(obj.getString("currency"))
                                    .toString().trim { it <= ' ' }
                                val strAmount =
                                    ServiceUtility.chkNull(obj.getString("amount"))
                                        .toString().trim { it <= ' ' }
                                // All four fields must be non-blank; order id, URLs and encrypted
                                // request are passed through unchecked.
                                if (strAccessCode != "" && strMerchantId != "" && strCurrency != "" && strAmount != "") {
                                    val intentProceed = Intent(
                                        requireActivity(),
                                        NSSimpleWebViewActivity::class.java
                                    )
                                    intentProceed.putExtra(
                                        "access_code",
                                        "" + strAccessCode
                                    )
                                    intentProceed.putExtra(
                                        "merchant_id",
                                        "" + strMerchantId
                                    )
                                    intentProceed.putExtra(
                                        "order_id",
                                        "" + ServiceUtility.chkNull(obj.getString("order_id"))
                                            .toString().trim { it <= ' ' }
                                    )
                                    intentProceed.putExtra(
                                        "currency",
                                        "" + strCurrency
                                    )
                                    intentProceed.putExtra("amount", "" + strAmount)
                                    intentProceed.putExtra(
                                        "redirect_url",
                                        "" + ServiceUtility.chkNull(obj.getString("redirect_url"))
                                            .toString().trim { it <= ' ' }
                                    )
                                    intentProceed.putExtra(
                                        "cancel_url",
                                        "" + ServiceUtility.chkNull(obj.getString("cancel_url"))
                                            .toString().trim { it <= ' ' }
                                    )
                                    intentProceed.putExtra(
                                        "encrequest",
                                        "" + ServiceUtility.chkNull(obj.getString("encrequest"))
                                            .toString().trim { it <= ' ' }
                                    )
                                    // The result of this activity returns to
                                    // paymentActivityLauncher.
                                    paymentActivityLauncher.launch(intentProceed)
                                } else {
                                    Toast.makeText(
                                        requireActivity(),
                                        "All parameters are mandatory.",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }



                // Shows the reply's message and, when errflag is "s", opens the online payments
                // page.
                1207 -> {
                    if (responseData.processResult == "SUCCESS") {
                        try {
                            val jsonObject =
                                JSONObject(responseData.responseString)

                            // The message is shown whatever the flag is.
                            Toast.makeText(
                                requireContext(),
                                jsonObject.getString("errmsg"),
                                Toast.LENGTH_SHORT
                            ).show()

                            // The payment list reload on resume is not turned off here.
                            if (jsonObject.getString("errflag") == "s") {
                                val activity = requireActivity() as BaseActivity
                                if (activity != null) {
                                    activity.navigateToPage( "my_onlinepayments", R.id.fragDashBottom )
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }


                // Launches NSSimpleWebViewPayUHDFCActivity when the reply has a non-blank amount.
                1200 -> {
                    if (responseData.processResult == "SUCCESS") {
                        try {
                            val obj =
                                JSONObject(responseData.responseString)

                            // Any other flag ends silently.
                            if (obj.getString("errflag") == "s") {
                                val strAmount =
                                    ServiceUtility.chkNull(obj.getString("amount"))
                                        .toString().trim { it <= ' ' }


                                // Only the amount is tested; every other getString throws when its
                                // key is missing, which the catch prints.
                                if (strAmount != "") {
                                    val intent = Intent(
                                        requireContext(),
                                        NSSimpleWebViewPayUHDFCActivity::class.java
                                    )

                                    // The amount extra is the raw value, not the trimmed one
                                    // tested above.
                                    intent.putExtra("key", obj.getString("key"))
                                    intent.putExtra("txnid", obj.getString("txnid"))
                                    intent.putExtra("amount", obj.getString("amount"))
                                    intent.putExtra("productinfo", obj.getString("productinfo"))
                                    intent.putExtra("surl", obj.getString("surl"))
                                    intent.putExtra("furl", obj.getString("furl"))
                                    intent.putExtra("firstname", obj.getString("firstname"))
                                    intent.putExtra("email", obj.getString("email"))
                                    // The three user-defined fields carry the facility code, the
                                    // person code and the fixed "ANDROID".
                                    intent.putExtra("udf1", facilityCode)
                                    intent.putExtra("udf2", personCode)
                                    intent.putExtra("udf3", "ANDROID")
                                    intent.putExtra("hash", obj.getString("hash"))
                                    paymentActivityLauncher.launch(intent)
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        "All parameters are mandatory.",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Launches NSSimpleWebViewBillDeskActivity with the reply's fields and keeps the
                // order id for verification.
                1203 -> {
                    if (responseData.processResult == "SUCCESS") {
                        try {
                            val obj =
                                JSONObject(responseData.responseString)

                            // Any other flag ends silently.
                            if (obj.getString("errflag") == "s") {
                                val intent = Intent(
                                    requireContext(),
                                    NSSimpleWebViewBillDeskActivity::class.java
                                )
                                intent.putExtra(
                                    "hash",
                                    obj.getString("hash")
                                )
                                // Each field must exist; a missing key throws and stops the launch
                                // before paymentActivityLauncher runs.
                                intent.putExtra(
                                    "orderid",
                                    obj.getString("orderid").apply {
                                        // Stored before the launch, so the result callback can
                                        // verify this order when the activity returns no
                                        // return_data.
                                        sOrderId = this
                                    }
                                )
                                intent.putExtra(
                                    "pagereturnurl",
                                    obj.getString("pagereturnurl")
                                )
                                intent.putExtra(
                                    "traceid",
                                    obj.getString("traceid")
                                )
                                intent.putExtra(
                                    "timestamp",
                                    obj.getString("timestamp")
                                )
                                intent.putExtra(
                                    "headerhash",
                                    obj.getString("headerhash")
                                )
                                intent.putExtra(
                                    "headerjson",
                                    obj.getString("headerjson")
                                )
                                intent.putExtra(
                                    "requestjson",
                                    obj.getString("requestjson")
                                )
                                intent.putExtra(
                                    "authorization",
                                    obj.getString("authorization")
                                )
                                intent.putExtra(
                                    "bdorderid",
                                    obj.getString("bdorderid")
                                )
                                intent.putExtra(
                                    "mercid",
                                    obj.getString("mercid")
                                )
                                intent.putExtra(
                                    "facilitycode",
                                    facilityCode
                                )

                                // The result callback then handles success, or verification
                                // through sOrderId.
                                paymentActivityLauncher.launch(intent)
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Paired with unregister in onStop, so update calls arrive only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        // The host must be a MainActivity, or the cast throws.
        val activity = requireActivity() as MainActivity?
        activity!!.register(this, true)
    }

    /**
     * Restores the title, reads the current unit and reloads the bills on each return to the
     * screen, unless a successful payment turned the reload off.
     */
    override fun onResume() {
        super.onResume()
        // strTitle can still be null when the arguments had no title, and then getResourceId gets
        // a null-asserted value.
        if (strTitle != "") {
            val strResId = getResourceId(strTitle!!, "string")
            if (strResId != -1) {
                requireActivity().setTitle(resources.getString(strResId))
            }
        }
        // Read before the reload so the request uses the unit selected now.
        sUnitCode = GlobalVariables.instance.selectedUnitCode

        // Runs before the reload and does not depend on its reply.
        showHidePaymentInfo()
        // False only after a successful payment result.
        if ( shouldExecuteOnResume ) {
            getBillPaymentInfo()
        }
    }

    /**
     * Unregisters and cancels this fragment's queued requests so no reply reaches a stopped
     * fragment.
     */
    override fun onStop() {
        super.onStop()
        val activity = requireActivity() as MainActivity?
        activity!!.unregister(this)
        // Only requests tagged with this fragment's TAG are cancelled; the ledger requests use
        // BillsDataGraphFragment.TAG.
        GlobalVariables.instance.cancelPendingRequests(TAG)
    }

    /**
     * Shows the multi-bill payment layout when the unit has more than one subscription and the
     * user may pay.
     */
    private fun showHidePaymentInfo() {
        // The count is 0 for a null, empty or unknown unit code, for example a unit with 2
        // subscriptions gives 2 and one with 1 gives 1.
        val unitSubscriptionMap = if (sUnitCode != null && sUnitCode != "" && GlobalVariables.instance.unitSubscriptionListMap!!.containsKey(sUnitCode!!)) GlobalVariables.instance.unitSubscriptionListMap!!.get(sUnitCode!!)!!.size else 0

        // Null when the view was set up offline.
        if ( layoutPayment  != null ) {
            // A unit with a single subscription hides the layout, since the per-row pay action
            // covers it.
            if (unitSubscriptionMap > 1 && showPayments) {
                layoutPayment?.visibility = View.VISIBLE
            } else {
                layoutPayment?.visibility = View.GONE
            }
        }

    }

    /**
     * The argument is not read; the unit code comes from GlobalVariables so it matches what
     * onResume uses.
     */
    override fun update(strUnitCode: String) {
        // Refreshed first so both calls below use the new unit.
        sUnitCode = GlobalVariables.instance.selectedUnitCode
        showHidePaymentInfo()
        getBillPaymentInfo()
    }

    /**
     * TAG tags this fragment's requests for cancellation in onStop.
     */
    companion object {
        private val TAG = BillListFragment::class.java.simpleName
        /**
         * Lets other classes reach the private TAG.
         */
        fun getTAG(): String {
            return TAG
        }
    }

}
