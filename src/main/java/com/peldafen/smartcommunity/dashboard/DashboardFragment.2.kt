package com.peldafen.smartcommunity.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.ToggleButton

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.DashboardBillsAdapter
import com.peldafen.smartcommunity.adapter.DashboardComplaintsAdapter
import com.peldafen.smartcommunity.adapter.DashboardEnergyDetailsAdapter
import com.peldafen.smartcommunity.adapter.DashboardEnergyParamListAdapter
import com.peldafen.smartcommunity.adapter.DashboardMyWattsMeterAdapter
import com.peldafen.smartcommunity.adapter.DashboardPaymentsAdapter
import com.peldafen.smartcommunity.billnpayment.BillListFragment
import com.peldafen.smartcommunity.network.NewVolleyTask
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject

import org.json.JSONArray
import org.json.JSONObject

/**
 * Dashboard screen. This one object listens for view clicks, list item clicks and the selections
 * of both meter spinners, so each handler has to tell its sources apart.
 */
class DashboardFragment : BaseFragment(),
    View.OnClickListener,
    AdapterView.OnItemClickListener,
    AdapterView.OnItemSelectedListener,
    ActivityFragmentObserver {

    private lateinit var tvMeterCurrentReadings: TextView

    private lateinit var tvCurrentCredit: TextView
    private lateinit var tvCurrentCreditLbl: TextView

    private lateinit var tvMeterStatus: TextView
    private lateinit var tvDGStatus: TextView

    private lateinit var ciComplaint: ClickableIcon
    private lateinit var ciBills: ClickableIcon
    private lateinit var ciEnergyConsumption: ClickableIcon
    private lateinit var ciCurrentMeterReading: ClickableIcon

    private lateinit var ciBillingReading: ClickableIcon
    private lateinit var ciPayments: ClickableIcon


    private lateinit var imgBills: ImageView
    private lateinit var imgEnergyConsumption: ImageView
    private lateinit var imgCurrentMeterReading: ImageView
    private lateinit var imgBillingReading: ImageView
    private lateinit var imgComplaint: ImageView
    private lateinit var imgPayments: ImageView


    private lateinit var layoutCurrentCredit: LinearLayout
    private lateinit var layoutEnergy: LinearLayout
    private lateinit var layoutCurrentMeterReading: LinearLayout
    private lateinit var layoutMeterStatus: LinearLayout
    private lateinit var layoutPayments: LinearLayout
    private lateinit var layoutComplaints: LinearLayout
    private lateinit var layoutBills: LinearLayout
    private lateinit var layoutBillingReading: LinearLayout
    private lateinit var layoutMyWattsMeters:LinearLayout

    private lateinit var spUnitMeters: AppCompatSpinner
    private lateinit var lhmMeterData: ArrayAdapter<String>
    private lateinit var spBillingReadingMeters: AppCompatSpinner
    private lateinit var lhmBillingReadingMeterData: ArrayAdapter<String>

    /**
     * One list backs both meter spinners, so the unit meters and the billing reading meters always
     * offer the same choices.
     */
    private var meterData = ArrayList<String>()

    private lateinit var lstImpParams: ListView
    private lateinit var lstRemainingParams: ListView
    private lateinit var tgShow: ToggleButton

    private lateinit var lvPayment : ListView
    private lateinit var lvBills : ListView
    private lateinit var tvBillLastCycle: TextView
    private lateinit var rvMyWattsView : RecyclerView

    private var myWattsMeterList = ArrayList<HashMap<String,Any?>>()
    private val myBillsList = ArrayList<HashMap<String,Any?>>()
    private val impParamsEnergyData = ArrayList<HashMap<String, Any?>>()
    private val otherParamsEnergyData = ArrayList<HashMap<String, Any?>>()
    private val rvEnergyData = ArrayList<HashMap<String, Any?>>()
    private val rvBillingReadingList = ArrayList<HashMap<String, Any?>>()
    private val paymentRecordsList = ArrayList<HashMap<String, Any?>>()
    private val complaintRecordsList = ArrayList<HashMap<String, Any?>>()

    private lateinit var impParamAdapter: DashboardEnergyParamListAdapter
    private lateinit var otherParamAdapter: DashboardEnergyParamListAdapter

    private lateinit var paymentListAdapter : DashboardPaymentsAdapter
    private lateinit var complaintListAdapter : DashboardComplaintsAdapter
    private lateinit var billsDashboardAdapter : DashboardBillsAdapter

    private lateinit var energyParamAdapter: DashboardEnergyDetailsAdapter
    private lateinit var billingReadingAdapter: DashboardEnergyDetailsAdapter
    private lateinit var myWattsMeterAdapter: DashboardMyWattsMeterAdapter

    private lateinit var swipeContainer: SwipeRefreshLayout

    /**
     * Starts empty rather than null. The load check below treats empty and null alike as "no unit
     * selected".
     */
    private var sUnitCode: String? = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_dashboard, container, false)
        setHasOptionsMenu(true)

        // Any access level other than consumer, in any letter case, gets a back arrow. Consumers
        // land here as their main screen and get none.
        if (session.accessLevel != "CONSUMER" && session.accessLevel.equals(
                "Consumer",
                ignoreCase = true
            ).not()
        ) {
            (activity as BaseActivity?)!!.showBackButton(true)
            (activity as BaseActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        } else {
            (activity as BaseActivity?)!!.showBackButton(false)
        }

        requireActivity().setTitle(R.string.title_dashboard)
        tvMeterCurrentReadings = view.findViewById<View>(R.id.tvMeterCurrentReadings) as TextView
        layoutCurrentMeterReading =
            view.findViewById<View>(R.id.layoutCurrentMeterReading) as LinearLayout
        layoutEnergy = view.findViewById<View>(R.id.layoutEnergy) as LinearLayout

        layoutCurrentCredit = view.findViewById<View>(R.id.layoutCurrentCredit) as LinearLayout
        layoutMeterStatus = view.findViewById<View>(R.id.layoutMeterStatus) as LinearLayout
        tvCurrentCredit = view.findViewById<View>(R.id.tvCurrentCredit) as TextView
        tvCurrentCreditLbl = view.findViewById<View>(R.id.tvCurrentCreditLbl) as TextView
        tvMeterStatus = view.findViewById<View>(R.id.tvMeterStatus) as TextView
        tvDGStatus = view.findViewById<View>(R.id.tvDGStatus) as TextView

        /*********************************Cards********************************************/

        val txtQuickPay = view.findViewById<TextView>(R.id.txtQuickPay)
        val layoutQuickPay = view.findViewById<LinearLayout>(R.id.layoutQuickPay)
        txtQuickPay.setOnClickListener {
            // Replaces the fragDashBottom container and adds the change to the back stack as
            // "BillList", so Back returns to this dashboard.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.fragDashBottom, BillListFragment())
                .addToBackStack("BillList").commit()
        }
        // Hidden by default. It is shown only when online payment is allowed and the user is a
        // consumer.
        layoutQuickPay.visibility = GONE

        val global =
            requireActivity().application as GlobalVariables

        if (global.isOnlinePaymentAllowed) {
            // Matches "Consumer" in any case, the same test used for the back arrow above.
            if (session.accessLevel == "CONSUMER" || session.accessLevel.equals(
                    "Consumer",
                    ignoreCase = true
                )
            ) {
                layoutQuickPay.visibility = VISIBLE
            }
        }

        val rvEnergyConsumptionParams =
            view.findViewById<View>(R.id.rvEnergyConsumptionParams) as RecyclerView


        lstImpParams = view.findViewById<View>(R.id.lstImpParams) as ListView
        lstRemainingParams = view.findViewById<View>(R.id.lstRemainingParams) as ListView
        tgShow = view.findViewById<View>(R.id.tgShow) as ToggleButton
        tgShow.setOnClickListener(this)

        val imgMorePayments = view.findViewById<ImageView>(R.id.imgMorePayments)
        imgMorePayments.setOnClickListener(this)
        layoutPayments = view.findViewById(R.id.layoutPayments)
        lvPayment = view.findViewById(R.id.lvPayments)
        paymentListAdapter = DashboardPaymentsAdapter(
            activity,
            R.layout.list_item_dashboard_payment, paymentRecordsList
        )
        // With false, focusable child views do not take focus, so a tap on a row still reaches
        // onItemClick.
        lvPayment.itemsCanFocus = false
        lvPayment.adapter = paymentListAdapter
        lvPayment.onItemClickListener = this




        val imgMoreComplaints = view.findViewById<ImageView>(R.id.imgMoreComplaints)
        imgMoreComplaints.setOnClickListener(this)
        layoutComplaints = view.findViewById(R.id.layoutComplaints)

        val lvComplaints = view.findViewById<ListView>(R.id.lvComplaints)
        complaintListAdapter = DashboardComplaintsAdapter(
            activity,
            R.layout.list_item_dashboard_complaint_count, complaintRecordsList
        )
        lvComplaints.itemsCanFocus = false
        // No item-click listener is set here, unlike payments and bills, so complaint rows do not
        // reach onItemClick.
        lvComplaints.adapter = complaintListAdapter



        val imgMoreBills = view.findViewById<ImageView>(R.id.imgMoreBills)
        imgMoreBills.setOnClickListener(this)
        layoutBills = view.findViewById(R.id.layoutBills)
        tvBillLastCycle = view.findViewById(R.id.tvBillLastCycle)
        lvBills = view.findViewById<ListView>(R.id.lvBills)
        billsDashboardAdapter = DashboardBillsAdapter(
            activity,
            R.layout.list_item_dashboard_bills, myBillsList
        )
        lvBills.itemsCanFocus = false
        lvBills.adapter = billsDashboardAdapter
        lvBills.onItemClickListener = this

        // Bill rows open either the detail page or the graph page through this callback, not
        // through onItemClick.
        billsDashboardAdapter.setOnDataExchange (
            object : DashboardBillsAdapter.DataExchange {
                override fun replaceWithDetails(mapDetail: HashMap<String, Any?>) {
                    moveToDetailsPage(mapDetail)
                }
                override fun replaceWithDataGraph(mapDataGraph: HashMap<String, Any?>) {
                    moveToDataGraphPage(mapDataGraph)
                }
            }
        )

        val imgMoreEnergy = view.findViewById<ImageView>(R.id.imgMoreEnergy)
        imgMoreEnergy.setOnClickListener(this)

        val evenCol = ContextCompat.getColor(requireContext(), R.color.dashboard_background_even)
        val oddCol = ContextCompat.getColor(requireContext(), R.color.dashboard_background_odd)
        energyParamAdapter = DashboardEnergyDetailsAdapter(
            R.layout.list_item_recycleview_energy,
            evenCol,
            oddCol,
            rvEnergyData, true
        )
        rvEnergyConsumptionParams.layoutManager = LinearLayoutManager(activity)
        rvEnergyConsumptionParams.itemAnimator = DefaultItemAnimator()
        rvEnergyConsumptionParams.adapter = energyParamAdapter
        rvEnergyConsumptionParams.setOnClickListener(this)

        // Energy rows and billing reading rows both open the same energy graph page.
        energyParamAdapter.setOnDataExchange (object : DashboardEnergyDetailsAdapter.DataExchange {
            override fun replaceWithDataGraph(mapDetails: HashMap<String, Any?>) {
                moveToEnergyDataGraphPage(mapDetails)
            }
        })

        val imgMoreBillingReading = view.findViewById<ImageView>(R.id.imgMoreBillingReading)
        imgMoreBillingReading.setOnClickListener(this)
        layoutBillingReading = view.findViewById(R.id.layoutBillingReading)
        val rvBillingReading = view.findViewById<RecyclerView>(R.id.rvBillingReading)

        val evenColBilling =
            ContextCompat.getColor(requireContext(), R.color.dashboard_background_even)
        val oddColBilling = ContextCompat.getColor(requireContext(), R.color.dashboard_background_odd)
        billingReadingAdapter = DashboardEnergyDetailsAdapter(
            R.layout.list_item_recycleview_energy,
            evenColBilling,
            oddColBilling,
            rvBillingReadingList, true
        )
        rvBillingReading.layoutManager = LinearLayoutManager(activity)
        rvBillingReading.itemAnimator = DefaultItemAnimator()
        rvBillingReading.adapter = billingReadingAdapter

        billingReadingAdapter.setOnDataExchange (object : DashboardEnergyDetailsAdapter.DataExchange{
            override fun replaceWithDataGraph(mapDetails: HashMap<String, Any?>) {
                moveToEnergyDataGraphPage(mapDetails)
            }
        })

        rvMyWattsView = view.findViewById(R.id.rvMyWattsView)
        layoutMyWattsMeters= view.findViewById(R.id.layoutMyWattsMeters)
        myWattsMeterAdapter = DashboardMyWattsMeterAdapter(R.layout.list_item_recycleview_mywatts_meter, myWattsMeterList)

        val layoutManager = LinearLayoutManager(requireActivity())
        rvMyWattsView.layoutManager = layoutManager
        rvMyWattsView.itemAnimator = DefaultItemAnimator()
        rvMyWattsView.adapter = myWattsMeterAdapter
        myWattsMeterAdapter.setOnDataExchange(object : MyWattsMeterDataExchange{
            override fun sendMeterCommand(mapDetails: HashMap<String, Any?>) {
                System.out.println("mapDetails : $mapDetails")
                // Apply Meter Status Volley call
                val volleyObject = VolleyRequestResponseObject()
                // The facility code is part of the query string. The meter and the new relay
                // status go in the request body.
                volleyObject.url = "https://mdm.metering.example/managemeter.do?action=BULKAPPLYMETERSTATUSGENERIC&facilitycode=${getFacilityCode()}"
                val inputinfo = JSONObject()
                // With the Android org.json put, a null value removes the key. If the map lacks
                // "changestatusto" or "interfacetypecode", that field is left out of the request
                // rather than sent as null.
                inputinfo.put("relaystatus",mapDetails["changestatusto"])
                inputinfo.put("loginpersoncode",getPersonCode())
                inputinfo.put("interfacetypecode",mapDetails["interfacetypecode"])

                // Each command carries exactly one meter, wrapped in a one-element array under
                // "meterlist".
                val jsonArr = JSONArray()
                val mtrObj = getMeterDetails(mapDetails)
                jsonArr.put(mtrObj)
                inputinfo.put("meterlist",jsonArr)
                // The body nests everything under "inputinfo". For example: {"inputinfo" :
                // {"relaystatus":…, "loginpersoncode":…, "interfacetypecode":…,
                // "meterlist":[{…}]}}.
                volleyObject.submitData = "{\"inputinfo\" : $inputinfo}"
                volleyObject.processNumber = 1221
                // The reply goes to MyWattsResponseHandler, which is given this fragment, not to
                // the fragment's own callbacks.
                NewVolleyTask.queueRequest(volleyObject, MyWattsResponseHandler(this@DashboardFragment),1,"MyWatts")
            }
        })

        spUnitMeters = view.findViewById(R.id.spUnitMeters)
        lhmMeterData = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            meterData
        )
        spUnitMeters.adapter = lhmMeterData
        // This listener is shared with spBillingReadingMeters, so onItemSelected must check which
        // spinner fired.
        spUnitMeters.onItemSelectedListener = this

        spBillingReadingMeters = view.findViewById(R.id.spBillingReadingMeters)
        // ArrayAdapter keeps the list it is given. Both spinner adapters hold the same meterData,
        // so one change to the list, followed by notifyDataSetChanged on each adapter, refreshes
        // both spinners.
        lhmBillingReadingMeterData = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            meterData
        )
        spBillingReadingMeters.adapter = lhmBillingReadingMeterData
        spBillingReadingMeters.onItemSelectedListener = this

        impParamAdapter = DashboardEnergyParamListAdapter(
            requireContext(),
            R.layout.list_item_dashboard_bottom,
            impParamsEnergyData
        )
        lstImpParams.adapter = impParamAdapter
        lstImpParams.onItemClickListener = this

        otherParamAdapter = DashboardEnergyParamListAdapter(
            requireContext(),
            R.layout.list_item_dashboard_bottom,
            otherParamsEnergyData
        )
        lstRemainingParams.adapter = otherParamAdapter
        lstRemainingParams.onItemClickListener = this

        /*************************************Dashboard Icons***************************************************/
        ciComplaint = view.findViewById(R.id.ciComplaint)
        // All dashboard icons start hidden. Nothing in this method shows them again.
        ciComplaint.visibility = GONE

        ciEnergyConsumption = view.findViewById(R.id.ciEnergyConsumption)
        ciEnergyConsumption.visibility = GONE

        ciCurrentMeterReading = view.findViewById(R.id.Current_Meter_Reading_listitem)
        ciCurrentMeterReading.visibility = GONE

        ciBillingReading = view.findViewById(R.id.ciBillingReading)
        ciBillingReading.visibility = GONE

        ciBills = view.findViewById(R.id.ciBills)
        ciBills.visibility = GONE

        ciPayments = view.findViewById<ClickableIcon>(R.id.ciPayments)
        ciPayments.visibility = GONE

        /**********************************Dashboard Menu Icons*********************************************/
        imgBills = view.findViewById(R.id.imgBill)
        imgEnergyConsumption = view.findViewById(R.id.imgEnergyConsumption)
        imgCurrentMeterReading = view.findViewById(R.id.CurrentMeterReading)

        imgBillingReading = view.findViewById(R.id.imgBillingReading)
        imgComplaint = view.findViewById(R.id.imgComplaint)

        imgPayments = view.findViewById(R.id.imgPayment)

        imgBills.setOnClickListener(this)
        imgEnergyConsumption.setOnClickListener(this)
        imgCurrentMeterReading.setOnClickListener(this)
        imgBillingReading.setOnClickListener(this)
        imgComplaint.setOnClickListener(this)
        imgPayments.setOnClickListener(this)

        // Opens the billing reading section first. This runs only after every view field above has
        // been assigned, so whatever it shows or hides already exists.
        openCloseDashboardMenu(dashboardMenu.BILLING_READING)

        swipeContainer = view.findViewById(R.id.swipeContainer)
        // Setup refresh listener which triggers new data loading
        swipeContainer.setOnRefreshListener {
            // Keeps the spinner showing while getDataForUnit runs. Something must clear
            // isRefreshing when the load ends, or the indicator keeps spinning.
            swipeContainer.isRefreshing = true
            getDataForUnit()
        }
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )

        /**************************************UNIT************************************************************************************************** */

        sUnitCode = (requireActivity().application as GlobalVariables).selectedUnitCode
        // Data loads on open only when a unit code is selected, is not empty, and is a key of the
        // subscription map. Once a unit code is set, the map must be non-null, because the !!
        // throws otherwise. With no valid unit, the screen stays empty until a swipe refresh.
        if ((sUnitCode != null) && (sUnitCode != "") && (requireActivity().application as GlobalVariables).unitSubscriptionListMap!!.containsKey(
                sUnitCode!!
            )
        ) {
            getDataForUnit()
        }

        return view
    }

}
