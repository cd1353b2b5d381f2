/*
 * Shows one unit's bill history for a chosen subscription as a list and a line chart, and starts
 * online payment of the top row, which is treated as the latest bill. Selecting a subscription
 * starts a chain of calls. getLatestBill finds the latest bill cycle, processInstanceList fills
 * the two month spinners, and selecting the end month calls createMasterPanel. Its response feeds
 * processBillingData and processBillingGraph, and each list row may then be enriched by a monthly
 * ledger request. All server replies except the ledger ones return to processIncomingData, which
 * branches on the request's processNumber. Payment starts in moveToOnlinePaymentPage, continues in
 * a payment web-view activity, and ends in paymentActivityLauncher's result callback.
 */
package com.peldafen.smartcommunity.billnpayment
import com.peldafen.smartcommunity.BuildConfig

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TabHost
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.RecyclerViewBillHistoryListMultiViewAdapter
import com.peldafen.smartcommunity.billnpayment.billdesk.nonseamless.simple.NSSimpleWebViewBillDeskActivity
import com.peldafen.smartcommunity.billnpayment.design.PaymentAPIBuilder
import com.peldafen.smartcommunity.billnpayment.design.PaymentVerifiable
import com.peldafen.smartcommunity.billnpayment.design.billingdata.BillDataSourceEnum
import com.peldafen.smartcommunity.billnpayment.design.billingdata.BillingDataSourceBuilder
import com.peldafen.smartcommunity.billnpayment.kotakpay.nonseamless.simple.NSSimpleWebViewActivity
import com.peldafen.smartcommunity.billnpayment.kotakpay.utility.ServiceUtility
import com.peldafen.smartcommunity.billnpayment.models.BillViewModel
import com.peldafen.smartcommunity.billnpayment.payuhdfc.nonseamless.simple.NSSimpleWebViewPayUHDFCActivity
import com.peldafen.smartcommunity.network.NewVolleyTask
import com.peldafen.smartcommunity.network.ProgressHelper
import com.peldafen.smartcommunity.network.ResponseHandler
import com.peldafen.smartcommunity.utils.BillViewModelMapComparator
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.CustomMarkerView
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own click, spinner-selection, unit-change observer and network response handler, so
 * the callbacks below share the fields declared here rather than passing state between them.
 */
class BillsDataGraphFragment : BaseFragment(), View.OnClickListener, AdapterView.OnItemSelectedListener, ActivityFragmentObserver, ResponseHandler  {
    private lateinit var spSubscription: Spinner
    private lateinit var spStartMonthInterval: Spinner
    private lateinit var spEndMonthInterval: Spinner

    private lateinit var layoutPayable: LinearLayout
    private lateinit var layoutPrepaid: LinearLayout
    private lateinit var layoutPostpaid: LinearLayout

    private lateinit var btnFiveHundred: AppCompatButton
    private lateinit var btnOneThousand: AppCompatButton
    private lateinit var btnTwoThousand: AppCompatButton
    private lateinit var btnPayable: AppCompatButton
    private lateinit var btnPayMultipleBill: AppCompatButton
    private lateinit var etPayAmount: EditText
    private lateinit var llPaymentRequest: LinearLayout
    private var startMonthIntervalAdapter: LinkedHashMapAdapter<String, String>? = null
    private var endMonthIntervalAdapter: LinkedHashMapAdapter<String, String>? = null

    private lateinit var lineChart: LineChart
    private lateinit var expListView: RecyclerView
    private lateinit var billHistoryListMultiViewAdapter: RecyclerViewBillHistoryListMultiViewAdapter
    private lateinit var llBillPaymentHeaders: LinearLayout
    private lateinit var llMonthlyLedgerHeaders: LinearLayout

    /**
     * Becomes true only once a monthly ledger response has been merged, and chooses which of the
     * two header rows setHeaderVisibility shows.
     */
    private var gotMonthlyLedgerData = false
    /**
     * Maps billcyclecode to billcyclename for the start-month spinner, which shows the names and
     * returns a Map.Entry as its selected item. The map is rebuilt in processInstanceList.
     */
    private var mapStartMonthInterval = LinkedHashMap<String, String>()
    private var mapEndMonthInterval = LinkedHashMap<String, String>()
    private val mapSubscription = LinkedHashMap<String, String>()
    /**
     * Scratch list for chart points. processBillingGraph reassigns it to whichever unit's list it
     * is filling, so it does not hold one fixed set of points.
     */
    private var yValues = ArrayList<Entry>()
    private val subscriptionList = ArrayList<String>()
    /**
     * Bill cycle codes in the same order as the month spinners. Its size drives the default start
     * and end selections.
     */
    private val billInstanceCodeList = ArrayList<String>()
    private val labels = ArrayList<String>()
    private val billsHistoryList = ArrayList<BillViewModel>()
    /**
     * Bill rows keyed by unitname plus billcyclename with spaces replaced by underscores. Monthly
     * ledger records are merged into existing entries by the same key.
     */
    private val billHistoryMap = HashMap<String, HashMap<String, Any>>()
    /**
     * Holds billcyclecode keys, not display names. An empty value or "SELECT" leaves the bound out
     * of the search criteria.
     */
    private var sStartMonthSelected = ""
    private var sEndMonthSelected = ""
    private var sUnitCode: String? = ""
    private var sSubscriptionName = ""
    private var sSubscriptionCode = ""
    /**
     * Last billcyclecode reported for the selected subscription by the 1023 response. When it is
     * set, processInstanceList stops adding cycles after it. When it is null, all cycles are
     * listed.
     */
    private var latestBillCycle : String? = null
    private var subscriptionAdapter: ArrayAdapter<String>? = null
    private var strTitle = ""
    private var sPageView = ""
    /**
     * Item data of the first row of billsHistoryList, set in showHidePaymentSection. It stays null
     * until at least one bill row exists, and while it is null the pay buttons do nothing.
     */
    private var latestBillDetails : HashMap<String, Any>? = null
    /**
     * Main-thread handler used to defer navigation out of the activity-result callback.
     */
    private val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Order id saved from a 1203 response. It is used as the verification identifier when the
     * payment result carries no hashcode or orderid info. moveToOnlinePaymentPage clears it before
     * each new checksum request.
     */
    private var sOrderId = ""
    private var shouldExecuteOnResume = true
    /**
     * Registered at construction time, as the activity-result API requires registration before the
     * fragment is started. It handles every payment web-view result, however that activity was
     * started.
     */
    private val paymentActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data: Intent? = result.data
        // A result with no data Intent, for example a plain back press without setResult data, is
        // ignored entirely.
        if (data != null) {
            var message = ""
            if (data.hasExtra("errmsg")) {
                message = data.getStringExtra("errmsg")!!
            }
            Toast.makeText(
                requireActivity(),
                message, Toast.LENGTH_SHORT
            ).show()

            var flag = ""
            if (data.hasExtra("errflag")) {
                flag = data.getStringExtra("errflag")!!
            }

            // An errflag of "s" navigates straight to the online payments page. Any other flag
            // only leads to verification when the current payment API implements
            // PaymentVerifiable.
            if(flag == "s"){
                shouldExecuteOnResume = false

                // Posting with zero delay runs the fragment navigation in a later main-thread
                // message, after this result callback has returned, rather than inside it.
                uiHandler.postDelayed({
                    (requireActivity() as BaseActivity).navigateToPage("my_onlinepayments", R.id.fragDashBottom)
                }, 0)

            }else if(GlobalVariables.getPaymentApi() is PaymentVerifiable){
                // Without return_data nothing is verified. The sOrderId fallback below is reached
                // only when return_data exists but lacks errflag "e" with retinfo.
                if(data.hasExtra("return_data")) {
                    val rtnStr = data.getStringExtra("return_data")!!

                    val rtnResp = JSONObject(rtnStr)

                    // retinfo is itself a JSON string, so it is parsed a second time into a map.
                    if (rtnResp.has("errflag") && rtnResp.getString("errflag") == "e" && rtnResp.has("retinfo")){
                        val retInfo = rtnResp.getString("retinfo")
                        val objInfo = JSONObject(retInfo)
                        val info = Converters.toMap(objInfo)

                        // hashcode takes priority over orderid. If neither key exists,
                        // info["orderid"] is null and toString() yields the text "null", which is
                        // then sent as the identifier.
                        var sIdentifier = ""
                        if (info.containsKey("hashcode")) {
                            sIdentifier = info["hashcode"].toString()
                        } else {
                            sIdentifier = info["orderid"].toString()
                        }

                        // The verify request is built by the payment API. Its reply reaches
                        // processIncomingData and is dispatched by whatever processNumber that API
                        // set.
                        var req = (GlobalVariables.getPaymentApi() as PaymentVerifiable)
                            .verifySelectedPayment(
                                sIdentifier,
                                facilityCode,
                                personCode
                            )

                        ProgressHelper.showDialog(requireContext())
                        NewVolleyTask.queueRequest(req, this, 1, TAG)
                    } else {
                        // An empty sOrderId means no 1203 response set it since the last payment
                        // attempt, so no verification is sent.
                        if(sOrderId != ""){
                            var req = (GlobalVariables.getPaymentApi() as PaymentVerifiable)
                                .verifySelectedPayment(
                                    sOrderId,
                                    facilityCode,
                                    personCode
                                )

                            ProgressHelper.showDialog(requireContext())
                            NewVolleyTask.queueRequest(req, this, 1, TAG)
                        }
                    }
                }
            }

        }
    }
    /**
     * Builds the two-tab layout, wires every listener, and then, if a unit is selected, triggers
     * the loading chain through processSubscriptionList.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view : View = inflater.inflate(R.layout.fragment_bills_data_graph, container, false)

        // TabHost.setup() must run before tabs are added when the host is found by id rather than
        // hosted by a TabActivity. Each tab shows an existing child view by id: the list layout or
        // the chart.
        val host = view.findViewById<TabHost>(android.R.id.tabhost)
        host.setup()

        //Tab 1
        var spec = host.newTabSpec("Tab1")
        spec.setContent(R.id.layoutData)
        spec.setIndicator("Details")
        host.addTab(spec)

        //Tab 2
        spec = host.newTabSpec("Tab2 ")
        spec.setContent(R.id.chart)
        spec.setIndicator("Graph")
        host.addTab(spec)

        // Copies identity codes from the hosting activity into fields inherited from BaseFragment.
        // Every request built later reads these values.
        facilityCode = (requireActivity() as BaseActivity).facilityCode
        personCode = (requireActivity() as BaseActivity).personCode
        subscriberCode = (requireActivity() as BaseActivity).subscriberCode

        super.setHasOptionsMenu(true)
        (requireActivity() as BaseActivity).showBackButton(true)
        (requireActivity() as BaseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        requireActivity().setTitle( R.string.title_bills_history)
        strTitle = "title_bills_history"

        // Reset before arguments are read so that a reused instance does not keep a previous
        // subscription.
        sSubscriptionCode = ""
        sUnitCode = ""

        if (arguments != null) {
            val args = arguments

            if (args!!.containsKey("pageview")) {
                sPageView = args.getString("pageview")!!
            }

            // A caller-supplied title wins. Without one, page view "MY" selects the my-bills
            // title. Otherwise the default bills-history title stays.
            if(sPageView != ""){
                if (args.containsKey("title")) {
                    strTitle = args.getString("title")!!
                } else if (sPageView == "MY"){
                    strTitle = "title_my_bills_history"
                }
            }

            // strTitle holds a resource name, not text. getResourceId's -1 result is treated as no
            // such string, and the title set above is then kept.
            val resStr = getResourceId(strTitle, "string")
            if(resStr != -1){
                requireActivity().setTitle( resources.getString(resStr))
            }

            // Preselects the subscription. sSubscriptionName is later matched in
            // processSubscriptionList to choose the spinner position. The unit code taken here is
            // overwritten below by the globally selected unit.
            if (args!!.containsKey("billMap")){
                val billMap = args.getSerializable("billMap") as HashMap<String, Any>

                sUnitCode = billMap["unitcode"]!!.toString()
                val sUnitName = billMap["unitname"]!!.toString()

                sSubscriptionCode = billMap["subscriptiontypecode"]!!.toString()
                sSubscriptionName = billMap["subscriptiontypename"]!!.toString()
            }
        }

        spSubscription = view.findViewById(R.id.spSubscription)
        spStartMonthInterval = view.findViewById(R.id.spStartMonthInterval)
        spEndMonthInterval = view.findViewById(R.id.spEndMonthInterval)

        layoutPayable =  view.findViewById(R.id.layoutPayable)
        layoutPrepaid = view.findViewById(R.id.layoutPrepaid)
        layoutPostpaid =  view.findViewById(R.id.layoutPostpaid)

        btnFiveHundred =  view.findViewById(R.id.btnFiveHundred)
        btnOneThousand =  view.findViewById(R.id.btnOneThousand)
        btnTwoThousand =  view.findViewById(R.id.btnTwoThousand)
        btnPayable =  view.findViewById(R.id.btnPayable)
        llPaymentRequest = view.findViewById(R.id.llPaymentRequest)
        val btnGeneratePaymentRequest = view.findViewById<AppCompatButton>(R.id.btnGeneratePaymentRequest)
        btnGeneratePaymentRequest.setOnClickListener(this)

        val btnPayBill = view.findViewById<AppCompatButton>(R.id.btnPayBill)
        btnPayBill.setOnClickListener(this)
        btnPayMultipleBill =  view.findViewById(R.id.btnPayMultipleBill)
        btnPayMultipleBill.setOnClickListener(this)

        // These click lambdas read etPayAmount only when clicked. It is assigned a few lines
        // further down, which is before any click can happen.
        btnFiveHundred.setOnClickListener {
            etPayAmount.setText("500")
        }
        btnOneThousand.setOnClickListener {
            etPayAmount.setText("1000")
        }
        btnTwoThousand.setOnClickListener {
            etPayAmount.setText("2000")
        }
        // Reverses the "Rs %s" label from showHidePaymentSection. A label of "Rs 1250.5" fills in
        // "1250.5".
        btnPayable.setOnClickListener {
            etPayAmount.setText(btnPayable.text.toString().replace("Rs ", ""))
        }

        // AmountTextWatcher receives btnPayBill, so the pay button reacts to amount edits.
        etPayAmount = view.findViewById(R.id.etPayAmount)
        etPayAmount.addTextChangedListener(AmountTextWatcher(btnPayBill))

        val btnSearch = view.findViewById<Button>(R.id.btnSearch)
        btnSearch.setOnClickListener(this)

        expListView = view.findViewById(R.id.lvData)
        lineChart = view.findViewById(R.id.chart)

        // Backed by subscriptionList itself. The list must be changed in place and the adapter
        // notified, which processSubscriptionList does.
        subscriptionAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            subscriptionList
        )
        spSubscription.adapter = subscriptionAdapter
        spSubscription.onItemSelectedListener = this

        // A fresh empty map is bound here only so the spinner has an adapter. processInstanceList
        // later rebinds both month spinners to new adapters over the same map objects.
        mapStartMonthInterval = LinkedHashMap()
        startMonthIntervalAdapter = LinkedHashMapAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            mapStartMonthInterval
        )
        spStartMonthInterval.adapter = startMonthIntervalAdapter
         spStartMonthInterval.onItemSelectedListener = this

        mapEndMonthInterval = LinkedHashMap()
        endMonthIntervalAdapter = LinkedHashMapAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            mapEndMonthInterval
        )
        spEndMonthInterval.adapter = endMonthIntervalAdapter
        spEndMonthInterval.onItemSelectedListener = this

        // The adapter holds billsHistoryList by reference. convertMapToArray refills that list in
        // place and notifies the adapter.
        billHistoryListMultiViewAdapter =  RecyclerViewBillHistoryListMultiViewAdapter(requireContext(), billsHistoryList)
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        expListView.setLayoutManager(linearLayoutManager)
        expListView.setItemAnimator(DefaultItemAnimator())
        expListView.setAdapter(billHistoryListMultiViewAdapter)
        // Tapping a row in the adapter opens BillDetailsFragment for that row's map.
        billHistoryListMultiViewAdapter.setOnDataExchange(object: RecyclerViewBillHistoryListMultiViewAdapter.DataExchange{
            override fun replaceWithDataGraph(mapDataGraph: HashMap<String, Any>) {
                moveToDataGraphPage(mapDataGraph)
            }

        })

        if(facilityCode == "CGN"){
            val tvPaidAmount = view.findViewById<TextView>(R.id.tvPaidAmount)
            tvPaidAmount.visibility = View.INVISIBLE
        }

        // Always replaces any unit code from arguments. With no selected unit nothing loads, and
        // the payment section stays hidden.
        sUnitCode = GlobalVariables.getInstance().selectedUnitCode
        if (sUnitCode != null) {
            processSubscriptionList()
        }

        // Runs before any bill data exists, so at this point it only sets visibility and the
        // payment API. latestBillDetails stays unset until processBillingData calls it again.
        showHidePaymentSection()

        llBillPaymentHeaders = view.findViewById(R.id.llBillPaymentHeaders)
        llMonthlyLedgerHeaders = view.findViewById(R.id.llMonthlyLedgerHeaders)
        // Initially gotMonthlyLedgerData is false, so the bill-payment header variant is chosen.
        BillingDataSourceBuilder.setHeaderVisibility(requireContext(), gotMonthlyLedgerData, listOf(llBillPaymentHeaders,llMonthlyLedgerHeaders))

        return view
    }

    /**
     * First network step after a subscription is chosen. It asks for bill payment info for the
     * current unit only. Its reply (1023) yields latestBillCycle and then loads or reuses the bill
     * cycle list.
     */
    private fun getLatestBill() {
        if (sUnitCode != null) {
            val arrUnitcode = JSONArray()
            try {
                val objUnitCode = JSONObject()
                objUnitCode.put("unitcode",sUnitCode)
                arrUnitcode.put(objUnitCode)
            }catch (e : Exception){
                e.printStackTrace()
            }

            // The body is assembled as a string. arrUnitcode is inserted through its JSON text,
            // for example [{"unitcode":"U1"}]. A trailing comma before the closing braces is part
            // of the text as written.
            val params = "{\"submitdata\": {" +
                        "\"menuoption\": \"my-bills\"," +
                        "\"loginpersoncode\":\"" + personCode + "\"," +
                        "\"unitcodelist\":"+arrUnitcode+",}}"

            val request = VolleyRequestResponseObject()
            request.url = "${BuildConfig.SERVER_URL}managebillpayment.do?action=GETBILLPAYMENTINFO&facilitycode=" + facilityCode
            request.submitData = params
            // processIncomingData routes the reply by this number.
            request.processNumber = 1023
            ProgressHelper.showDialog(requireContext())
            NewVolleyTask.queueRequest(request, this, 1, TAG)
        }
    }

    /**
     * The toolbar up arrow is handled like a back press, popping this fragment.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
    /**
     * Pay Bill and Generate Payment Request both go to moveToOnlinePaymentPage, which branches by
     * facility. Search reruns the bill query with the current spinner values.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnPayBill,R.id.btnGeneratePaymentRequest -> moveToOnlinePaymentPage()
            // Added to the back stack so back returns to this fragment.
            R.id.btnPayMultipleBill -> {
                val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.fragDashBottom,OnlinePaymentFragment())
                fragmentTransaction.addToBackStack("OnlinePayment")
                fragmentTransaction.commit()
            }

            R.id.btnSearch -> createMasterPanel()
        }
    }

    /**
     * Rebuilds the subscription spinner for sUnitCode from the global unit-to-subscriptions map.
     * Each subscription code is resolved through subscriptionDetailsMap. Setting the selection
     * afterwards makes onItemSelected start the load chain.
     */
    private fun processSubscriptionList() {
        subscriptionList.clear()
        mapSubscription.clear()
        // A new adapter is bound on each call, so the spinner redraws from an empty list before it
        // is refilled.
        subscriptionAdapter =  ArrayAdapter(requireContext(),  android.R.layout.simple_spinner_dropdown_item, subscriptionList)
        spSubscription.adapter = subscriptionAdapter
        if (sUnitCode != null) {
            // mapSubscription maps the display name back to its code. Two subscriptions with the
            // same name would share one map entry but appear twice in the list.
            for (subscriptionCode in GlobalVariables.getInstance().unitSubscriptionListMap!![sUnitCode!!]!!) {
                val subscriptionMap = GlobalVariables.getInstance().subscriptionDetailsMap!![subscriptionCode]!!
                val subscriptionName = subscriptionMap["subscriptiontypename"]!!.toString()
                mapSubscription[subscriptionName] = subscriptionMap["subscriptiontypecode"]!!.toString()
                subscriptionList.add(subscriptionName)
            }
            subscriptionAdapter!!.notifyDataSetChanged()

            // Falls back to the first subscription when the preselected name is absent, for
            // example after a unit change.
            var iPosition = 0
            if(subscriptionList.contains(sSubscriptionName)){
                iPosition = subscriptionAdapter!!.getPosition(sSubscriptionName)
            }
            spSubscription.setSelection(iPosition)
        }
    }

    /**
     * All three spinners share this callback and are told apart by view id. Setting an adapter or
     * calling setSelection can fire it without any user action.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, l: Long) {

        when (parent.id) {
            R.id.spSubscription -> {
                // Changing the subscription restarts the chain from getLatestBill, so the month
                // spinners and results are refreshed for the new code.
                sSubscriptionName = spSubscription.selectedItem.toString()
                sSubscriptionCode = mapSubscription[sSubscriptionName]!!
                getLatestBill()
            }
            R.id.spStartMonthInterval -> {
                try {
                    // Only the key, the billcyclecode, is kept. A failed cast, for example when no
                    // item is selected, is caught and logged, and the previous value remains.
                    val (key, _) = spStartMonthInterval.selectedItem as Map.Entry<String, String>
                    sStartMonthSelected = key
                    Log.d("sStartMonthSelected", sStartMonthSelected)
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            R.id.spEndMonthInterval -> {
                try {
                    // Selecting the end month is what triggers the search. Changing only the start
                    // month updates the criteria but does not query again until the end month
                    // changes or Search is tapped.
                    val (key, _) = spEndMonthInterval.selectedItem as Map.Entry<String, String>
                    sEndMonthSelected = key
                    createMasterPanel()
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {

    }

    /**
     * Fetches every bill cycle of the current subscription for the facility. Its reply (1030) is
     * cached in the activity's subscriptionInstanceListMap.
     */
    private fun getInstanceList() {
        val request = VolleyRequestResponseObject()
        request.url = "${BuildConfig.SERVER_URL}billingmanager.do?action=GETBILLCYCLE" +
                "&facilitycode=" + facilityCode +
                "&loginpersoncode=" + personCode +
                "&subscriptiontypecode=" + sSubscriptionCode
        // This call passes no explicit third argument, unlike the other queueRequest calls here.
        request.processNumber = 1030
        ProgressHelper.showDialog(requireContext())
        NewVolleyTask.queueRequest(request, this, tag = TAG)
    }

    //Builds the bill history from the bill payment info response
    private fun processBillingData(response: StringBuilder) {
        // Every reply replaces the whole history. Rows with the same unitname and billcyclename
        // collapse into one entry, and the last one in the array wins.
        billHistoryMap.clear()
        try {
            val jArray = JSONArray(response.toString())
            println("jArray.length() : " + jArray.length())
            for (iKey in 0 until jArray.length()) {
                val jObjUnt = jArray.getJSONObject(iKey)
                val jsonOb = Converters.toMap(jObjUnt)
                // A unit "A1" with cycle "Cycle 7" gives the key "A1_Cycle_7".
                // fetchMonthlyLedgerDetails rebuilds the same key to merge ledger fields.
                val key = jsonOb["unitname"].toString() + "_" + jsonOb["billcyclename"].toString().replace(" ", "_")
                println("Billing key : $key")
                billHistoryMap[key] = jsonOb
            }

            // The list must be rebuilt and sorted before the loop below, because each row's
            // itemData supplies the cycle and subscription for its ledger request.
            convertMapToArray(BillDataSourceEnum.BILL_PAYMENT)
            gotMonthlyLedgerData = false

            // Sends one ledger request per bill row. The replies arrive later on the main thread
            // and rebuild billsHistoryList, so the indexes here are not kept in step with the list
            // afterwards.
            for (i in 0 until billsHistoryList.size) {
                fetchMonthlyLedgerDetails(billsHistoryList[i].itemData, i)
            }


            showHidePaymentSection()

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Flattens billHistoryMap into billsHistoryList, tagging every row with the given data source
     * so the adapter can pick its row layout, and then refreshes the list.
     */
    private fun convertMapToArray(dataSource: BillDataSourceEnum){
        billsHistoryList.clear()
        for ((_, map) in billHistoryMap) {
            billsHistoryList.add(BillViewModel(dataSource, map))
        }

        // The order is by billcyclecode with the "DESC" option. showHidePaymentSection takes index
        // 0 as the latest bill, so this ordering decides which bill is paid.
        Collections.sort(billsHistoryList, BillViewModelMapComparator("billcyclecode", "DESC"))
        billHistoryListMultiViewAdapter.notifyDataSetChanged()
    }

    /**
     * Queries bills for the current filters. Its reply (1050) feeds both the list and the chart.
     */
    private fun createMasterPanel(){
        val searchCri = getSearchCriteriaData()
        // Drops the leading "{" from the criteria object. Its remaining fields and closing brace
        // are spliced into submitdata after loginpersoncode, and the extra "}" closes the outer
        // object.
        var searchString = searchCri.substring(1)

        val params = "{\"submitdata\": {" +
                "\"loginpersoncode\":\""+ personCode +"\"," +
                searchString + "}"

        val request = VolleyRequestResponseObject()
        request.url = "${BuildConfig.SERVER_URL}managebillpayment.do?action=GETBILLPAYMENTINFO&facilitycode=" + facilityCode
        request.submitData = params
        request.processNumber = 1050

        ProgressHelper.showDialog(requireContext())
        NewVolleyTask.queueRequest(request, this, 1,TAG)
    }

    /**
     * Builds a JSON object as text. unitcode and subscriptiontypecode are added unless empty or
     * "All". Start and end cycles are added unless empty or "SELECT". Then come every available
     * unit and the menu option. For example:
     * {"unitcode":"U1","subscriptiontypecode":"S1","billcycleearliestcode":"101","billcyclelatestcode":"112","unitcodelist":[{"unitcode":"U1"}],"menuoption":"my-bills"}.
     */
    private fun getSearchCriteriaData() : String{

        if(sUnitCode==null)
            sUnitCode=""

        var strSearchCriteria = "{"

        // A null sUnitCode was turned into "" just above, so the !! calls here cannot meet null.
        if (sUnitCode!!.isNotEmpty() && !sUnitCode!!.equals("All", true)) {
            strSearchCriteria = "$strSearchCriteria\"unitcode\":\"" + sUnitCode + "\","
        }

        if (sSubscriptionCode.isNotEmpty() && !sSubscriptionCode.equals("All", true)) {
            strSearchCriteria = "$strSearchCriteria\"subscriptiontypecode\":\"" + sSubscriptionCode + "\","
        }

        // Unlike the two fields above, this one has no trailing comma. The end-month field and
        // unitcodelist each bring their own leading comma.
        if (sStartMonthSelected.isNotEmpty() && !sStartMonthSelected.equals("SELECT", true)) {
            strSearchCriteria = "$strSearchCriteria\"billcycleearliestcode\":\"" + sStartMonthSelected + "\""
        }

        if (sEndMonthSelected.isNotEmpty() && !sEndMonthSelected.equals("SELECT", true)) {
            strSearchCriteria = "$strSearchCriteria,\"billcyclelatestcode\":\"" + sEndMonthSelected + "\""
        }

        // Lists every unit the user can access, regardless of the unitcode filter above.
        val arrUnitCodeList = JSONArray()
        for(unitObj in GlobalVariables.getInstance().availableUnitList!!){
            try {
                val objUnitCode = JSONObject()
                objUnitCode.put("unitcode",unitObj["unitcode"])
                arrUnitCodeList.put(objUnitCode)
            }catch (e : Exception){
                e.printStackTrace()
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            }
        }

        // JSONArray's string form is inserted directly, for example
        // [{"unitcode":"U1"},{"unitcode":"U2"}].
        strSearchCriteria = "$strSearchCriteria,\"unitcodelist\":"+arrUnitCodeList+","
        strSearchCriteria = "$strSearchCriteria\"menuoption\":\"my-bills\""

        strSearchCriteria = "$strSearchCriteria}"

        return strSearchCriteria
    }
    /**
     * Fills both month spinners from the cached bill cycles of sSubscriptionCode, in cache order.
     * It stops after latestBillCycle when that is set, and then defaults the range to the last
     * twelve cycles.
     */
    private fun processInstanceList() {
        mapStartMonthInterval.clear()
        mapEndMonthInterval.clear()
        billInstanceCodeList.clear()
        startMonthIntervalAdapter =  LinkedHashMapAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            mapStartMonthInterval
        )
        spStartMonthInterval.adapter = startMonthIntervalAdapter

        endMonthIntervalAdapter =  LinkedHashMapAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            mapEndMonthInterval
        )
        spEndMonthInterval.adapter = endMonthIntervalAdapter

        // Assumes the cache entry exists. The 1023 branch only calls this after checking that the
        // entry is non-empty, and the 1030 branch only after storing it.
        val billInstanceList = (requireActivity() as BaseActivity).subscriptionInstanceListMap[sSubscriptionCode]
        for (billInstanceMap in billInstanceList as ArrayList<HashMap<String, Any>>) {
            val billCycleCode = billInstanceMap["billcyclecode"]!!.toString()
            mapStartMonthInterval[billCycleCode] = billInstanceMap["billcyclename"]!!.toString()
            mapEndMonthInterval[billCycleCode] = billInstanceMap["billcyclename"]!!.toString()

            billInstanceCodeList.add(billCycleCode)

            // The latest cycle itself is included before the loop stops. Later cycles are never
            // offered.
            if(billCycleCode == latestBillCycle)
                break
        }

        startMonthIntervalAdapter!!.notifyDataSetChanged()
        endMonthIntervalAdapter!!.notifyDataSetChanged()
        // With 15 cycles the start index is 3, which leaves the last twelve in range. With 8
        // cycles it is 0.
        var iStartPosition = billInstanceCodeList.size - 12
        if (billInstanceCodeList.size < 12) {
            iStartPosition = 0
        }
        // Setting the end selection fires onItemSelected for the end spinner, which runs
        // createMasterPanel.
        spEndMonthInterval.setSelection(billInstanceCodeList.size)
        spStartMonthInterval.setSelection(iStartPosition)
    }

    /**
     * Turns the bill rows into one line per unit. The y value is totalcharge, and the x value is
     * the row's index within that unit's own series. labels collects every billcyclename in
     * response order.
     */
    private fun processBillingGraph(response: StringBuilder) {
        labels.clear()
        yValues.clear()

        val dataSetList: ArrayList<LineDataSet> =  ArrayList()
        var hashMap: HashMap<String, ArrayList<Entry>> = HashMap()

        try {
            val strTemp = response.toString()
            val jArray = JSONArray(strTemp)

            // Rows for U1, U2, U1 give U1 the points (0, c1) and (1, c3) and U2 the point (0, c2).
            // Each series counts from 0 on its own.
            for (i in 0 until jArray.length()) {
                val jObjUnt = jArray.getJSONObject(i)
                labels.add(jObjUnt.getString("billcyclename"))
                val eName = jObjUnt.getString("unitname")

                // Reuses the unit's existing list, so points append to the right series. The list
                // is put back into hashMap after each add.
                yValues = if (hashMap.containsKey(eName)) {
                    hashMap[eName]!!
                } else {
                    ArrayList()
                }
                // toFloat() on a non-numeric totalcharge throws NumberFormatException, which this
                // JSONException handler does not catch.
                val entryIndex =  yValues.size
                val dbCharge  = jObjUnt.getString("totalcharge").toFloat()
                yValues.add(Entry(entryIndex.toFloat(),dbCharge))
                hashMap[eName] = yValues
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // HashMap iteration order, not response order, decides the order of the series and their
        // colours.
        for ((key, value) in hashMap) {
            yValues = value
            val set1 = LineDataSet(yValues, key)
            set1.setDrawValues(false)
            set1.valueTextSize = 16f
            set1.setDrawFilled(true)
            dataSetList.add(set1)
        }

        // setDrawValues(false) on every set hides the values, so this text size is not visible.
        val data = LineData(dataSetList)
        data.setValueTextSize(66.5f)
        try {
            // The marker view is created with the layout for the popup shown on a tapped point.
            val mv = CustomMarkerView(requireContext(), R.layout.layout_custom_marker)
            lineChart.setMarkerView(mv)
            lineChart.setData(data)
            lineChart.notifyDataSetChanged()
            lineChart.invalidate()

            lineChart.setScaleEnabled(true) //zoom in
            lineChart.setTouchEnabled(true)
            lineChart.setDragEnabled(true)

            // make chart scale along both the X and Y axis non-linearly (both axis can scale)
            lineChart.setPinchZoom(true)
            lineChart.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Central dispatcher for this fragment's own requests, keyed by processNumber. The progress
     * dialog is dismissed first, whatever the number. Ledger requests (1220) use their own handler
     * instead.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        ProgressHelper.dismissDialog()
        when (result.processNumber) {
            // Bill payment info for one unit. latestBillCycle gets the last matching row's cycle,
            // and the name match ignores case. The cycle list then comes from cache or the server.
            1023 -> {
                latestBillCycle = null
                if (result.processResult == "SUCCESS") {
                    try {
                        val response =  result.responseString
                        val objArray = JSONArray(response)
                        for (i in 0 until objArray.length()) {
                            val objInfo = objArray.getJSONObject(i)
                            // If several rows match the subscription name, the last one sets
                            // latestBillCycle.
                            if (objInfo.getString("subscriptiontypename").equals(sSubscriptionName, true)) {
                                latestBillCycle = objInfo.getString("billcyclecode")
                            }
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                        Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                    }
                }

                // An empty cache calls getUnitSubscriptionTypes, which is not defined in this
                // class. An entry with zero cycles triggers getInstanceList. A missing entry
                // throws at !!, which is only logged, and then no spinner data loads.
                try {
                    if((requireActivity() as BaseActivity).subscriptionInstanceListMap.size == 0){//Cache does not have any instances
                        getUnitSubscriptionTypes()
                    }else{//Cache has instances
                        // An existing but empty list also covers a cached failed fetch, because
                        // branch 1030 stores an empty list when the request fails.
                        if((requireActivity() as BaseActivity).subscriptionInstanceListMap[sSubscriptionCode]!!.size == 0){//Cache has instances but not for the current subscription
                            getInstanceList()
                        }else{ //Cache has instances for the current subscription
                            processInstanceList()
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            // Bill cycle list. A failed or unparseable reply still stores a list, possibly empty,
            // under sSubscriptionCode before the spinners are rebuilt.
            1030 -> {
                val list = ArrayList<HashMap<String, Any>>()
                if (result.processResult == "SUCCESS") {
                    try {
                        val response =  result.responseString
                        val objArray = JSONArray(response)
                        for (i in 0 until objArray.length()) {
                            val objInfo = objArray.getJSONObject(i)
                            list.add(Converters.toMap(objInfo))
                        }
                    }catch (e : java.lang.Exception){
                        e.printStackTrace()
                    }
                }
                (requireActivity() as BaseActivity).subscriptionInstanceListMap[sSubscriptionCode] = list
                // Runs even when the list is empty. Both spinners are then left empty and no
                // search is triggered.
                processInstanceList()
            }
            // The same response text feeds both the list and the chart, each from its own
            // StringBuilder copy.
            1050 -> {
                if (result.processResult == "SUCCESS") {
                    //Processing for billing data list
                    val responseSb = result.responseString!!
                    processBillingData(StringBuilder(responseSb))
                    val responseSb2 = result.responseString!!
                    processBillingGraph(StringBuilder(responseSb2))
                }
            }

            // Checksum reply for one payment integration. Its parameters go to one web-view
            // activity, and the result comes back through paymentActivityLauncher.
            1126 -> {
                if(result.processResult == "SUCCESS"){
                    try {
                        val response =  result.responseString!!
                        val vals = JSONObject(response)
                        Log.d("onlinepayment", vals.toString())

                        if(vals.getString("errflag") == "s"){
                            val sAccessCode : String = ServiceUtility.chkNull(vals.getString("access_code")).toString().trim { it <= ' ' }
                            val sMerchantId : String = ServiceUtility.chkNull(vals.getString("merchant_id")).toString().trim { it <= ' ' }
                            val sCurrency : String = ServiceUtility.chkNull(vals.getString("currency")).toString().trim { it <= ' ' }
                            val sAmount : String = ServiceUtility.chkNull(vals.getString("amount")).toString().trim { it <= ' ' }
                            // Each value passes through ServiceUtility.chkNull and is trimmed of
                            // characters up to space. The web view starts only when all four of
                            // these are non-empty.
                            if (sAccessCode != "" && sMerchantId != "" && sCurrency != "" && sAmount != "") {
                                val sIntent = Intent(requireActivity(), NSSimpleWebViewActivity::class.java)
                                sIntent.putExtra("access_code", sAccessCode)
                                sIntent.putExtra("merchant_id", sMerchantId)
                                sIntent.putExtra(
                                    "order_id",
                                    ServiceUtility.chkNull(vals.getString("order_id")).toString()
                                        .trim { it <= ' ' })
                                sIntent.putExtra("currency", sCurrency)
                                sIntent.putExtra("amount", sAmount)
                                sIntent.putExtra(
                                    "redirect_url",
                                    ServiceUtility.chkNull(vals.getString("redirect_url")).toString()
                                        .trim { it <= ' ' })
                                sIntent.putExtra(
                                    "cancel_url",
                                    ServiceUtility.chkNull(vals.getString("cancel_url")).toString()
                                        .trim { it <= ' ' })
                                sIntent.putExtra(
                                    "encrequest", ServiceUtility.chkNull(
                                        vals.getString("encrequest")
                                    ).toString().trim { it <= ' ' })
                                // Started through the launcher so the payment outcome comes back
                                // to the result callback at the top of the class.
                                paymentActivityLauncher.launch(
                                    sIntent
                                )
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    "All parameters are mandatory.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Checksum reply for a second integration. Only amount is checked. The other fields
            // are copied as returned, and facility, person and platform go in as udf1 to udf3.
            1200 -> {
                if(result.processResult == "SUCCESS"){
                    try {
                        val response =  result.responseString!!
                        val vals = JSONObject(response)
                        Log.d("onlinepayment", vals.toString())

                        if(vals.getString("errflag") == "s"){
                            val amount = vals.getString("amount")

                            val sAmount : String = ServiceUtility.chkNull(amount).toString().trim { it <= ' ' }
                            // A missing key makes getString throw a JSONException, which is caught
                            // and logged, so no activity starts and no toast is shown.
                            if (sAmount != "") {
                                val sIntent = Intent(requireActivity(), NSSimpleWebViewPayUHDFCActivity::class.java)
                                sIntent.putExtra("key", vals.getString("key"))
                                sIntent.putExtra("txnid", vals.getString("txnid"))
                                sIntent.putExtra("amount", vals.getString("amount"))
                                sIntent.putExtra("productinfo", vals.getString("productinfo"))
                                sIntent.putExtra("surl", vals.getString("surl"))
                                sIntent.putExtra("furl", vals.getString("furl"))
                                sIntent.putExtra("firstname", vals.getString("firstname"))
                                sIntent.putExtra("email", vals.getString("email"))
                                // Values not taken from the server reply are added from the
                                // fragment's own identity codes.
                                sIntent.putExtra("udf1", facilityCode)
                                sIntent.putExtra("udf2", personCode)
                                sIntent.putExtra("udf3", "ANDROID")
                                sIntent.putExtra("hash", vals.getString("hash"))
                                paymentActivityLauncher.launch(
                                    sIntent
                                )
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    "All parameters are mandatory.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            
            // Checksum reply for a third integration. It starts its web view whenever errflag is
            // "s", with no empty-field check.
            1203 -> {
                if(result.processResult == "SUCCESS"){
                    try {
                        val response =  result.responseString!!
                        val vals = JSONObject(response)
                        Log.d("onlinepayment", vals.toString())

                        if(vals.getString("errflag") == "s"){
                            // Stored so the result callback can verify by this order id when the
                            // returned data lacks retinfo.
                            sOrderId = vals.getString("orderid")

                            val sIntent = Intent(requireActivity(), NSSimpleWebViewBillDeskActivity::class.java)
                            sIntent.putExtra("hash", vals.getString("hash"))
                            sIntent.putExtra("orderid", vals.getString("orderid"))
                            sIntent.putExtra("pagereturnurl", vals.getString("pagereturnurl"))
                            sIntent.putExtra("traceid", vals.getString("traceid"))
                            sIntent.putExtra("timestamp", vals.getString("timestamp"))
                            sIntent.putExtra("headerhash", vals.getString("headerhash"))
                            sIntent.putExtra("headerjson", vals.getString("headerjson"))
                            sIntent.putExtra("requestjson", vals.getString("requestjson"))
                            sIntent.putExtra("authorization", vals.getString("authorization"))
                            sIntent.putExtra("bdorderid", vals.getString("bdorderid"))
                            sIntent.putExtra("mercid", vals.getString("mercid"))
                            sIntent.putExtra("facilitycode", facilityCode)

                            paymentActivityLauncher.launch(
                                sIntent
                            )
                        }
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            
            // Shows the server's errmsg. On errflag "s" it navigates to the online payments page.
            1207 -> {
                if(result.processResult == "SUCCESS"){
                    try {
                        val response =  result.responseString!!
                        val vals = JSONObject(response)

                        Toast.makeText(requireActivity(), vals.getString("errmsg"), Toast.LENGTH_SHORT).show()
                        if(vals.getString("errflag").toString() == "s"){
                            (requireActivity() as BaseActivity).navigateToPage("my_onlinepayments", R.id.fragDashBottom)
                        }
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Opens BillDetailsFragment with the tapped row's map as billMap. Back returns here.
     */
    private fun moveToDataGraphPage(mapDataGraph: HashMap<String, Any>) {
        val fragment = BillDetailsFragment()

        val bundle = Bundle()
        bundle.putSerializable("billMap", mapDataGraph)
        fragment.arguments = bundle

        val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragDashBottom, fragment)
        fragmentTransaction.addToBackStack("DataGraph")
        fragmentTransaction.commit()
    }

    /**
     * Does nothing until a latest bill exists. For two facility codes it opens a payment-request
     * form prefilled with the latest bill. For others it sends a checksum request through the
     * configured payment API for the typed amount.
     */
    private fun moveToOnlinePaymentPage() {
        if(latestBillDetails != null) {
            // The PaymentRequestDetailsFragment path ignores the amount field. The whole latest
            // bill map is passed on as it is.
            if (facilityCode == "TPL" || facilityCode == "BE") {
                val fragment = PaymentRequestDetailsFragment()

                val bundle = Bundle()
                bundle.putSerializable("paymentrequestmap", latestBillDetails)
                bundle.putSerializable("isedit", false)
                bundle.putSerializable("frombillspage", true)
                fragment.arguments = bundle

                val fragmentTransaction =
                    requireActivity().supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.fragDashBottom, fragment)
                fragmentTransaction.addToBackStack("Payment Request Fragment")
                fragmentTransaction.commit()
            } else {
                // Builds {"submitdata":{...bill fields..., "multipledata":[{...same fields...}]}}
                // for a single bill, with the typed amount.
                val arrMultipleData = JSONArray()
                val objMultipleData = JSONObject()
                val objPaymentData = JSONObject()
                val dataObject = JSONObject()
                val sAmountTobePaid = etPayAmount.text.toString().trim { it <= ' ' }
                // An empty amount or exactly "0" sends nothing. Values such as "0.0" or "00" still
                // pass this check.
                if (sAmountTobePaid != "" && sAmountTobePaid != "0") {
                    try {
                        // Get current date
                        val today = Date()
                        val sPaymentDate = try {
                            // The formatted date is wrapped in literal quote characters, and
                            // JSONObject.put stores those quotes as part of the value. The pattern
                            // uses the US locale.
                            val df = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                            "" + "\"" + df.format(today) + "\""
                        }catch (e : Exception){
                            Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                            ""
                        }

                        // Codes come from latestBillDetails. A missing key becomes the text "null"
                        // through toString().
                        objMultipleData.put("subscriptiontypecode",latestBillDetails!!["subscriptiontypecode"].toString())
                        objMultipleData.put("unitcode",latestBillDetails!!["unitcode"].toString())
                        objMultipleData.put("billcyclecode",latestBillDetails!!["billcyclecode"].toString())
                        objMultipleData.put("amount",sAmountTobePaid)
                        objMultipleData.put("paymentdate",sPaymentDate)
                        objMultipleData.put("paymentmodecode","ONLINE")
                        objMultipleData.put("requestingapp","ANDROID")
                        arrMultipleData.put(objMultipleData)

                        objPaymentData.put("subscriptiontypecode",latestBillDetails!!["subscriptiontypecode"].toString())
                        objPaymentData.put("unitcode",latestBillDetails!!["unitcode"].toString())
                        objPaymentData.put("billcyclecode",latestBillDetails!!["billcyclecode"].toString())
                        objPaymentData.put("amount",sAmountTobePaid)
                        objPaymentData.put("paymentdate",sPaymentDate)
                        objPaymentData.put("paymentmodecode","ONLINE")
                        objPaymentData.put("requestingapp","ANDROID")
                        // The payment body repeats the same fields and also holds them as the only
                        // element of multipledata.
                        objPaymentData.put("multipledata",arrMultipleData)

                        dataObject.put("submitdata",objPaymentData)
                    }catch (e : Exception){
                        Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                    }

                    // Clears the previous attempt's order id so a stale id cannot be verified for
                    // this payment.
                    sOrderId = ""

                    // The payment API is normally set by showHidePaymentSection. The reply comes
                    // back with the process number the API assigned, which is one of the checksum
                    // branches above.
                    if (GlobalVariables.paymentAPIInitialized()) {
                        val request = GlobalVariables.getPaymentApi().getCheckSumApi(facilityCode, personCode, dataObject) // Invoke payment API method to  GetCheckSum

                        ProgressHelper.showDialog(requireContext())
                        NewVolleyTask.queueRequest(request, this, 1, TAG)
                    } else{
                        Toast.makeText(requireContext(), "No payment integration found", Toast.LENGTH_SHORT).show()
                    }
                }

            }
        }
    }


    /**
     * Asks the server for the MONTHLY_LEDGER file for one bill cycle of one subscription and unit.
     * The CSV-like reply is parsed into maps, which are merged into billHistoryMap entries with
     * matching keys. It does nothing unless the facility has a monthly ledger file.
     */
    @Throws(JSONException::class)
    private fun fetchMonthlyLedgerDetails(billData : HashMap<String, Any>, position : Int){
        // When false, no ledger request is sent and the list keeps its BILL_PAYMENT rows.
        if(GlobalVariables.getInstance().hasMonthlyLedgerFile) {

            val inputInfo = JSONObject()
            inputInfo.put("facilityfiletypecode", "MONTHLYLEDGER")
            inputInfo.put("earliestbillcyclecode", billData["billcyclecode"])
            inputInfo.put("filetypecode", "MONTHLYLEDGER")
            inputInfo.put("latestbillcyclecode", billData["billcyclecode"])

            inputInfo.put("subscriptiontypecode", billData["subscriptiontypecode"])

            inputInfo.put("unitcode", sUnitCode)

            val request = VolleyRequestResponseObject()
            // The submit body wraps inputInfo's JSON text as {"inputinfo" : {...}}. The cycle
            // range covers a single cycle because the earliest and latest codes are the same.
            request.submitData = "{\"inputinfo\" : $inputInfo}"
            request.url = "${BuildConfig.SERVER_URL}managethirdpartyfile.do?action=GENERATETHIRDPARTYFILE" +
                    "&facilitycode=" + facilityCode + "&targetpersoncode=" + personCode
            request.processNumber = 1220
            ProgressHelper.showDialog(requireContext())
            NewVolleyTask.queueRequest(request, object : ResponseHandler {
                override fun processIncomingData(result: VolleyRequestResponseObject) {
                    ProgressHelper.dismissDialog()
                    // This handler does not check processResult. The response text is parsed
                    // directly, and a null response throws at !!.
                    val strResponse = result.responseString!!
                    val jsonObject = JSONObject(strResponse)
                    if (jsonObject.getString("errflag") == "s") {
                        val targetData = jsonObject.get("targetdata") as JSONArray
                        val headerArray = ArrayList<String>()
                        // Header rows may appear anywhere in targetdata. All their comma-separated
                        // names are collected in order before any record is read.
                        for (i in 0..targetData.length() - 1) {
                            val mapObject = targetData.get(i) as JSONObject
                            if (mapObject.has("header")) {
                                val headers = mapObject.getString("header")
                                headerArray.addAll(headers.split(","))
                            }
                        }

                        // " Unit Name " becomes "unit_name", which is the key format of
                        // monthlyLedgerHeaderDef.
                        val formatedHeaders = ArrayList<String>()
                        for (header in headerArray) {
                            formatedHeaders.add(
                                header.trim().lowercase(Locale.ROOT).replace(" ", "_")
                            )
                        }

                        for (i in 0..targetData.length() - 1) {
                            val jsonObject = targetData.get(i) as JSONObject
                            if (jsonObject.has("record")) {
                                val records = jsonObject.getString("record")

                                // Split on commas that are outside double quotes
                                val dataValues = Regex(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)").split(records, 0)

                                // Each record is mapped by position: value i goes to the field
                                // name defined for header i.
                                val jsonOb = HashMap<String, Any>()

                                // The header key is looked up in monthlyLedgerHeaderDef, and its
                                // fieldname becomes the map key, such as unitname or
                                // billcyclename.
                                for (index in 0 until formatedHeaders.size) {
                                    val headerName = GlobalVariables.getInstance().monthlyLedgerHeaderDef!![formatedHeaders[index]]!!["fieldname"].toString()
                                    // Removes one leading and one trailing double quote. The
                                    // record a,"b,c",d splits into a, "b,c" and d, and the middle
                                    // value becomes b,c.
                                    jsonOb[headerName] = dataValues[index].replace("(^\"|\"$)".toRegex(), "")
                                }
                                println("jsonOb : $jsonOb")

                                // Rebuilt the same way as in processBillingData. Ledger records
                                // for unit and cycle pairs not already in the bill history are
                                // parsed but dropped.
                                val key =
                                    jsonOb["unitname"].toString() + "_" + jsonOb["billcyclename"].toString()
                                        .replace(" ", "_")
                                println("Monthly key : $key")
                                // putAll overwrites bill fields with ledger fields of the same
                                // name.
                                if(billHistoryMap.containsKey(key)) {
                                    billHistoryMap[key]!!.putAll(jsonOb)
                                }

                                // Switches the visible header row to the ledger variant once any
                                // record has been parsed.
                                gotMonthlyLedgerData = true
                                BillingDataSourceBuilder.setHeaderVisibility(requireContext(), gotMonthlyLedgerData, listOf(llBillPaymentHeaders,llMonthlyLedgerHeaders))
                            }
                            // Runs once per targetdata element, header elements included. The list
                            // is rebuilt from the whole map each time, so it always shows the
                            // merged state.
                            convertMapToArray(BillDataSourceEnum.MONTHLY_LEDGER)
                        }
                    } else {
                        Toast.makeText(requireContext(),jsonObject.getString("errmsg"),Toast.LENGTH_SHORT).show()
                    }
                }

            }, 1,TAG)
        }
    }

    /**
     * Hides both payment areas and then shows them only when allowed. latestBillDetails is
     * refreshed from the first list row, and the payable label comes from its payableamountatdb.
     * The layout is prepaid or postpaid depending on the unit.
     */
    private fun showHidePaymentSection(){
        llPaymentRequest.visibility = View.GONE
        layoutPayable.visibility = View.GONE

        var dLatestPayableAmount = 0f

        // Without a selected unit, both payment areas stay hidden.
        if(sUnitCode != null && sUnitCode != "") {
            if (billsHistoryList.size > 0) {
                // latestBillDetails is only updated when rows exist. An empty result keeps the
                // previous value.
                latestBillDetails = billsHistoryList[0].itemData

                if(latestBillDetails!!.containsKey("payableamountatdb")){
                    dLatestPayableAmount = latestBillDetails!!["payableamountatdb"].toString().toFloat()
                }
            }

            // Payment controls appear only when online payment is enabled and the session's access
            // level is CONSUMER, ignoring case.
            if(GlobalVariables.getInstance().isOnlinePaymentAllowed && (session.getAccessLevel().equals("CONSUMER", true))) {
                if(!GlobalVariables.paymentAPIInitialized()) {
                    // Sets the payment API for this facility only once. Later calls reuse the
                    // instance already set.
                    GlobalVariables.setPaymentApi(PaymentAPIBuilder.getPaymentAPI(facilityCode)!!)
                    println("setting payment API : BillDataGraphFragment")
                }

                layoutPayable.visibility = View.VISIBLE

                layoutPostpaid.visibility = View.GONE
                layoutPrepaid.visibility = View.GONE

                var isPrePaidBillingForUnit = false
                // Units missing from the prepaid map are treated as postpaid.
                if (GlobalVariables.getInstance().unitHasPrepaidSubscriptionMap.containsKey(sUnitCode!!)) {
                    isPrePaidBillingForUnit = GlobalVariables.getInstance().unitHasPrepaidSubscriptionMap[sUnitCode!!]!!
                }

                // A Float in "Rs %s" gives labels such as "Rs 0.0" or "Rs 1250.5".
                btnPayable.text = "Rs %s".format(dLatestPayableAmount)
                if (isPrePaidBillingForUnit) {
                    layoutPrepaid.visibility = View.VISIBLE
                } else {
                    layoutPostpaid.visibility = View.VISIBLE
                }

                // Resets the amount on each refresh. The "0" value blocks moveToOnlinePaymentPage
                // until the user enters or picks an amount.
                etPayAmount.setText("0")

                var subscriptionCount = 0
                if (GlobalVariables.getInstance().unitSubscriptionListMap!!.containsKey(sUnitCode!!)) {
                    subscriptionCount = GlobalVariables.getInstance().unitSubscriptionListMap!![sUnitCode!!]!!.size
                }

                // Paying several bills only makes sense with more than one subscription. The
                // button is hidden but never shown again here once hidden.
                if (subscriptionCount <=1) {
                    btnPayMultipleBill.visibility = View.GONE
                }
            }

            // The payment-request row is shown for these facility codes when either
            // payment-request permission is set. It does not depend on the consumer check above.
            if(facilityCode == "TPL" || facilityCode == "BE"){
                if((GlobalVariables.getInstance().showManagePaymentRequest == true) || (GlobalVariables.getInstance().showMyPaymentRequest == true)){
                    llPaymentRequest.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Sets the title again from strTitle on every resume, for example when returning from a
     * fragment pushed on top.
     */
    override fun onResume() {
        super.onResume()

        if (strTitle != ""){
            var resStr = getResourceId(strTitle, "string")
            if (resStr != -1) {
                requireActivity().setTitle(resources.getString(resStr))
            }
        }

    }

    /**
     * Registers with MainActivity as a unit-change observer while the fragment is visible. The
     * cast assumes MainActivity is the host.
     */
    override fun onStart() {
        super.onStart()
        (activity as MainActivity?)!!.register(this, true)
    }

    /**
     * Unregisters first so no unit-change update reaches a stopped fragment.
     */
    override fun onStop() {
        super.onStop()
        (activity as MainActivity?)!!.unregister(this)
        // Cancels every queued request tagged with TAG. Their replies will not reach
        // processIncomingData after the fragment stops. The ledger handlers are included, as they
        // use the same tag.
        GlobalVariables.getInstance().cancelPendingRequests(TAG)
    }

    /**
     * The argument is not used. The unit is read from GlobalVariables again, and the subscription
     * list is rebuilt, which restarts the whole load chain.
     */
    override fun update(strUnitCode: String) {
        this.sUnitCode = GlobalVariables.getInstance().selectedUnitCode
        processSubscriptionList()
    }


    /**
     * TAG labels every request this fragment queues, so onStop can cancel them as a group.
     */
    companion object{
        val TAG = BillsDataGraphFragment::class.java.simpleName
    }
}
