/*
 * Loads and shows the dashboard for the selected unit. getDataForUnit sends the subscription,
 * meter, consumption, complaint, bill and payment requests that the access flags allow, each
 * tagged with a process number, and processIncomingData parses each reply by that number into the
 * lists the adapters already hold. Daily replies chain into their monthly request, and spinner
 * selections send the current-reading and billing-reading requests for the chosen meter. Eight
 * got* flags act as a gate: the starters of the gated requests clear their flags and the replies
 * set them again, and only when all are set does processDashboardData reveal the sections whose
 * show* flags non-empty replies raised. Header icons, list taps and adapter callbacks toggle the
 * six collapsible sections or replace fragDashBottom with a detail or graph fragment, and update()
 * reloads everything for a new unit.
 */
package com.peldafen.smartcommunity.dashboard
import com.peldafen.smartcommunity.BuildConfig

import android.annotation.SuppressLint
import android.content.Context
import android.net.ParseException
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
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
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.DashboardBillsAdapter
import com.peldafen.smartcommunity.adapter.DashboardComplaintsAdapter
import com.peldafen.smartcommunity.adapter.DashboardEnergyDetailsAdapter
import com.peldafen.smartcommunity.adapter.DashboardEnergyParamListAdapter
import com.peldafen.smartcommunity.adapter.DashboardMyWattsMeterAdapter
import com.peldafen.smartcommunity.adapter.DashboardPaymentsAdapter
import com.peldafen.smartcommunity.billnpayment.BillDetailsFragment
import com.peldafen.smartcommunity.billnpayment.BillListFragment
import com.peldafen.smartcommunity.billnpayment.BillsDataGraphFragment
import com.peldafen.smartcommunity.billnpayment.PaymentsDataGraphFragment
import com.peldafen.smartcommunity.complaints.ComplaintListFragment
import com.peldafen.smartcommunity.energy.EnergyDataGraphFragment
import com.peldafen.smartcommunity.network.NewVolleyTask
import com.peldafen.smartcommunity.network.ResponseHandler
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.UrlUtils
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

// Dashboard screen: takes the server replies received for the dashboard and
// fills the meter, energy, billing, payment and complaint lists, adapters and
// labels from them.

/**
 * The fragment implements the click, list-item click, spinner-selection and
 * ActivityFragmentObserver interfaces itself, so the handlers for all of those dispatches live in
 * this class.
 *
 * Dashboard screen. This one object listens for view clicks, list item clicks and the selections
 * of both meter spinners, so each handler has to tell its sources apart.
 *
 * Dashboard screen with six collapsible menu sections that behave as an accordion: at most one
 * section is expanded at a time.
 *
 * Dashboard for one unit, selected by sUnitCode; what it loads depends on the access flags and
 * per-unit caches in GlobalVariables.
 *
 * Dashboard screen. List taps open a detail graph in fragDashBottom, and spinner selections reload
 * energy or billing-reading data for the chosen meter.
 */
class DashboardFragment: BaseFragment(), View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener, ActivityFragmentObserver {
    /**
     * Pull-to-refresh reruns getDataForUnit with the spinner shown. Only processDashboardData
     * hides the spinner again, so it keeps spinning until some reply finds all eight got* flags
     * set.
     */
    private lateinit var swipeContainer          : SwipeRefreshLayout
    /**
     * Header of the current-reading section. The 1019 reply sets it to "Current Meter Reading
     * (...)" with the first reading date found among the selected meter's rows.
     */
    private lateinit var tvMeterCurrentReadings  : TextView
    /**
     * Shows the trimmed multipliedvalue of the selected meter's RELAYSTATUS row. It is not cleared
     * when a later reply lacks such a row, so it keeps the last value shown.
     */
    private lateinit var tvMeterStatus           : TextView
    /**
     * Works like tvMeterStatus, but for the selected meter's DGSTATUS row.
     */
    private lateinit var tvDGStatus              : TextView
    /**
     * The 1023 reply sets this to "Prepaid Current Credit (<subscription type>)". The type part is
     * empty when no prepaid row passed the consumer filter.
     */
    private lateinit var tvCurrentCreditLbl      : TextView
    /**
     * Shows "Rs " followed by the negated payableamount of the first qualifying prepaid bill. A
     * payable amount of -250 shows as "Rs 250", and no qualifying row gives "Rs 0".
     */
    private lateinit var tvCurrentCredit         : TextView

    /**
     * Collapsible body of the energy consumption section. It is hidden in onCreateView and shown
     * or hidden only by openCloseDashboardMenu(ENERGY) and closeAllDashboardMenu.
     */
    private lateinit var ciEnergyConsumption     : ClickableIcon
    /**
     * Body of the current-reading section, toggled as CURRENT_ENERGY. processMeterList also makes
     * it visible whenever the unit has meters, without touching the plus/minus flags.
     */
    private lateinit var ciCurrentMeterReading   : ClickableIcon
    /**
     * Body of the billing-reading section. Like ciCurrentMeterReading, processMeterList forces it
     * visible when meters exist, and onCreateView opens it first by toggling BILLING_READING.
     */
    private lateinit var ciBillingReading        : ClickableIcon
    /**
     * Bodies of the complaint, bill and payment sections. They change visibility only through
     * openCloseDashboardMenu and closeAllDashboardMenu.
     */
    private lateinit var ciComplaint             : ClickableIcon
    private lateinit var ciBills                 : ClickableIcon
    private lateinit var ciPayments              : ClickableIcon

    /**
     * Header icons of the six sections. Each shows ic_minus while its section is open and ic_plus
     * otherwise, and each click reaches onClick, which toggles the matching section by view id.
     */
    private lateinit var imgEnergyConsumption    : ImageView
    private lateinit var imgCurrentMeterReading  : ImageView
    private lateinit var imgBillingReading       : ImageView
    private lateinit var imgComplaint            : ImageView
    private lateinit var imgBills                : ImageView
    private lateinit var imgPayments             : ImageView

    /**
     * Container of the meter list with relay controls. convertMeterMapToList shows it only when
     * the facility code is "CMW" and at least one meter passed the end-date filter.
     */
    private lateinit var layoutMyWattsMeters         : LinearLayout
    /**
     * Shown together with layoutCurrentCredit only when the unit's cached prepaid flag is true
     * (see showHideSubscription).
     */
    private lateinit var layoutMeterStatus           : LinearLayout
    private lateinit var layoutCurrentCredit         : LinearLayout
    /**
     * Section containers. processDashboardData shows each one only when its show* flag is set and
     * the user holds the "my" or "manage" permission for that section.
     */
    private lateinit var layoutEnergy                : LinearLayout
    /**
     * Two methods set this: processMeterList shows it whenever the unit has meters, and
     * processDashboardData hides it unless billing readings arrived. Whichever runs later decides.
     */
    private lateinit var layoutBillingReading        : LinearLayout
    private lateinit var layoutComplaints            : LinearLayout
    private lateinit var layoutBills                 : LinearLayout
    private lateinit var layoutPayments              : LinearLayout
    /**
     * Both processMeterList (by meter count) and processDashboardData (by showEnergyParam) set
     * this, and the later call decides.
     */
    private lateinit var layoutCurrentMeterReading   : LinearLayout

    /**
     * Spinner adapter over meterData. processMeterList replaces it with a new adapter over the new
     * list, and onItemSelected reads the chosen meter name back from whichever instance is
     * current.
     */
    private lateinit var lhmMeterData             : ArrayAdapter<String>
    /**
     * Choosing a meter here stores the choice in selectedMeter and sends the current-reading
     * request (1019) for the whole unit.
     */
    private lateinit var spUnitMeters             : AppCompatSpinner

    /**
     * Unlike the val lists below, these three are var and can be swapped for new instances. Code
     * holding the old reference keeps seeing the old contents.
     *
     * One list backs both meter spinners, so the unit meters and the billing reading meters always
     * offer the same choices.
     */
    private var meterData                         : ArrayList<String>                         = ArrayList()
    /**
     * Meters of the unit keyed by meter_number, so two rows with the same number collapse into the
     * later one. The 1019 handler writes relay status into these maps in place.
     */
    private var myWattsMeterMap                   : HashMap<String, HashMap<String, Any>>     = HashMap()
    /**
     * This is the same instance the adapter was built with, so convertMeterMapToList clears and
     * refills it instead of assigning a new list.
     */
    private var myWattsMeterList                  : ArrayList<HashMap<String, Any>>           = ArrayList()

    /**
     * The 1019 handler keeps only rows whose meternumber equals this. While it is null, no row
     * matches and both parameter lists stay empty.
     */
    private var selectedMeter                     : String?                                   = null
    /**
     * Consumer code of the unit's occupant, filled by getUnitOccupant with the tenant code in
     * preference to the owner code. needToAdded compares bill consumer codes against it.
     */
    private var currentConsumerCode               : String?                                   = null
    private lateinit var myWattsMeterAdapter      : DashboardMyWattsMeterAdapter
    /**
     * Shows the totalcharge of a bill row. The 1023 loop overwrites it on every row, so it ends
     * with the last row's value.
     */
    private lateinit var tvBillLastCycle          : TextView
    private lateinit var rvMyWattsView            : RecyclerView

    /**
     * Reply handlers raise these when a reply yields rows, and getDataForUnit resets them to
     * false. processDashboardData reads them to decide which sections appear and which one opens
     * first.
     */
    private var showEnergyParam                   : Boolean                                   = false
    private var showEnergy                        : Boolean                                   = false
    private var showBillingReading                : Boolean                                   = false
    private var showComplaints                    : Boolean                                   = false
    private var showBills                         : Boolean                                   = false
    private var showPayments                      : Boolean                                   = false

    /**
     * Backs billsDashboardAdapter. The 1023 handler clears and refills it in place, adding only
     * rows that pass needToAdded, and onItemClick indexes it by list position.
     */
    private val myBillsList = ArrayList<HashMap<String, Any?>>()
    private lateinit var lvBills                  : ListView
    private lateinit var billsDashboardAdapter    : DashboardBillsAdapter

    /**
     * Adapters for the selected meter's current readings, split in two: rows at reply positions 0
     * to 3 go to the important list and later rows go to the remaining list.
     */
    private lateinit var impParamAdapter          : DashboardEnergyParamListAdapter
    private lateinit var otherParamAdapter        : DashboardEnergyParamListAdapter

    /**
     * The lists behind the two adapters above. Both are cleared only on a successful 1019 reply,
     * so a failed reply leaves the previous rows on screen.
     */
    private val impParamsEnergyData = ArrayList<HashMap<String, Any>>()
    private val otherParamsEnergyData = ArrayList<HashMap<String, Any>>()

    /**
     * Rows of the consumption section. The 1021 reply clears it and adds Today and Yesterday rows,
     * and the 1020 reply appends Current Month and Last Month rows after them.
     */
    private val rvEnergyData = ArrayList<HashMap<String, Any?>>()
    private lateinit var lstImpParams             : ListView
    private lateinit var lstRemainingParams       : ListView

    /**
     * Together with the other got* flags, these form the gate that processDashboardData waits for.
     * A reply handler calls it only when all eight are true.
     */
    private var gotDailyEnergy                    : Boolean                                   = false
    private var gotCurrentEnergy                  : Boolean                                   = false
    // Flags to identify whether all the data is available for displaying card values
    private var gotMonthlyEnergy                  : Boolean                                   = false

    /**
     * Feeds rvEnergyConsumptionParams from rvEnergyData. A tapped row comes back through its
     * DataExchange callback and opens the energy graph with that row's map.
     */
    private lateinit var energyParamAdapter       : DashboardEnergyDetailsAdapter

    /**
     * While checked, the remaining-parameter list is hidden. The 1019 handler checks it whenever
     * there are remaining rows, so those rows start collapsed.
     */
    private lateinit var tgShow                   : ToggleButton

    /**
     * Choosing a meter here stores selectedBillingReadingMeter. With a billing-reading permission
     * it also sends the daily billing-reading request, which chains into the monthly one.
     */
    private lateinit var spBillingReadingMeters   : AppCompatSpinner
    private lateinit var lhmBillingReadingMeterData: ArrayAdapter<String>
    /**
     * Same adapter type and colours as energyParamAdapter, but over rvBillingReadingList. Its rows
     * carry pageview BILLINGREADING, so the shared graph callback can tell them apart.
     */
    private lateinit var billingReadingAdapter    : DashboardEnergyDetailsAdapter
    /**
     * The 1025 and 1026 handlers keep only rows of this meter and store it as each built row's
     * meternumber.
     */
    private var selectedBillingReadingMeter       : String?                                   = null
    /**
     * The 1025 reply clears this before adding the daily rows, and the 1026 reply appends the
     * monthly rows after them.
     */
    private val rvBillingReadingList = ArrayList<HashMap<String, Any?>>()

    /**
     * getDailyBillingReading clears both flags together; the 1025 and 1026 replies set them one
     * each.
     */
    private var gotMonthlyBillingReading          : Boolean                                   = false
    private var gotDailyBillingReading            : Boolean                                   = false

    /**
     * Starts empty rather than null. The load check below treats empty and null alike as "no unit
     * selected".
     *
     * Sent as "unitcode" in every meter payload built by getMeterDetails.
     *
     * The selected unit. Reply rows are filtered by it, and the meter and subscription results are
     * stored under it.
     */
    private var sUnitCode: String? = ""

    private lateinit var lvPayment                : ListView
    private lateinit var paymentListAdapter       : DashboardPaymentsAdapter
    /**
     * Backs paymentListAdapter. Each row gets a 1-based slno string from its reply position, so
     * the third row shows "3".
     */
    private val paymentRecordsList = ArrayList<HashMap<String, Any?>>()

    private lateinit var complaintListAdapter     : DashboardComplaintsAdapter
    /**
     * After a successful 1018 reply it holds exactly four rows in a fixed order: Created,
     * Assigned, Pending and Total.
     */
    private val complaintRecordsList = ArrayList<HashMap<String, Any?>>()

    /**
     * Daily instance codes used to build the key names "intervalinstancecode_<code>",
     * "parametervalue_<code>" and "registervalue_<code>" in the daily reply handlers.
     * getDailyConsumption and getDailyBillingReading both overwrite them, so the later call
     * decides which codes a reply is matched against.
     */
    private var todayInstanceCode                 : String?                                   = null
    private var yesterdayInstanceCode             : String?                                   = null
    /**
     * Monthly instance codes. getMonthlyConsumption and getMonthlyBillingReading read them from
     * entries 1 and 0 of the cached MONTHLY list, and the monthly reply handlers use them to find
     * the last-month and current-month columns.
     */
    private var lastMonthInstanceCode             : String?                                   = null
    private var currentMonthInstanceCode          : String?                                   = null

    /**
     * getOpenComplaintStat, getGetMyBillsData and getPaymentData clear these when their requests
     * go out, and the 1018, 1023 and 1029 replies set them.
     */
    private var gotComplaints                     : Boolean                                   = false
    private var gotBills                          : Boolean                                   = false
    private var gotPayments                       : Boolean                                   = false

    // Menu section state: 1 = collapsed (plus icon shown), 0 = expanded (minus icon shown)
    private var energyPMIcon                      : Int                                       = 1
    private var currentMeterReadingPMIcon         : Int                                       = 1
    private var billingReadingPMIcon              : Int                                       = 1
    private var complaintPMIcon                   : Int                                       = 1
    private var billsPMIcon                       : Int                                       = 1
    private var paymentsPMIcon                    : Int                                       = 1

    /**
     * Parses meter end dates in checkDate. Its day/month/year order must match the
     * unitmeterenddate values, because a failed parse throws before checkDate's try block.
     */
    private val dbSdf                             = SimpleDateFormat("dd/MM/yyyy")

    private var aryEnergyParams: ArrayList<String> = ArrayList<String>()
    
    private var sUnitName = ""
    private var lastmonth30threading: Boolean = false

    /**
     * Inflates the layout, binds every view field, and points each adapter at the list field it
     * will show. It routes clicks, item clicks and spinner selections to this fragment and
     * collapses every section except billing reading. Data is fetched here only when a unit is
     * already selected and its subscription list is cached; otherwise the first load waits for
     * update().
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_dashboard, container, false)
        // Declares that this fragment takes part in the options menu, so onOptionsItemSelected is
        // called for its items.
        setHasOptionsMenu(true)

        // Any access level that is not "consumer" in some letter case gets the back button and the
        // up arrow; consumers get neither.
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
        // The quick-pay row starts hidden and is shown only for consumers at facilities that allow
        // online payment. Tapping its text opens the bill list in fragDashBottom with a back-stack
        // entry.
        val layoutQuickPay = view.findViewById<LinearLayout>(R.id.layoutQuickPay)
        txtQuickPay.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.fragDashBottom, BillListFragment())
                .addToBackStack("BillList").commit()
        }
        layoutQuickPay.visibility = GONE

        val global =
            requireActivity().application as GlobalVariables

        if (global.isOnlinePaymentAllowed) {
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
        // The adapter keeps the paymentRecordsList instance, which the 1029 handler clears and
        // refills before calling notifyDataSetChanged.
        paymentListAdapter = DashboardPaymentsAdapter(
            activity,
            R.layout.list_item_dashboard_payment, paymentRecordsList
        )
        lvPayment.itemsCanFocus = false
        lvPayment.adapter = paymentListAdapter
        // Taps on payment rows reach onItemClick, which opens the payment graph with the tapped
        // row's map under "paymentMap".
        lvPayment.onItemClickListener = this




        val imgMoreComplaints = view.findViewById<ImageView>(R.id.imgMoreComplaints)
        imgMoreComplaints.setOnClickListener(this)
        layoutComplaints = view.findViewById(R.id.layoutComplaints)

        val lvComplaints = view.findViewById<ListView>(R.id.lvComplaints)
        // No item-click listener is set on the complaint list; this section leads to the full
        // complaint list through its "more" icon.
        complaintListAdapter = DashboardComplaintsAdapter(
            activity,
            R.layout.list_item_dashboard_complaint_count, complaintRecordsList
        )
        lvComplaints.itemsCanFocus = false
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
        // Row taps reach onItemClick's lvBills branch. The adapter's own DataExchange below offers
        // the details page and the graph page as separate actions.
        lvBills.onItemClickListener = this

        billsDashboardAdapter.setOnDataExchange (
            object : DashboardBillsAdapter.DataExchange {
                // Shows the details page for one bill in fragDashBottom.
                override fun replaceWithDetails(mapDetail: HashMap<String, Any>) {
                    moveToDetailsPage(mapDetail)
                }
                override fun replaceWithDataGraph(mapDataGraph: HashMap<String, Any>) {
                    moveToDataGraphPage(mapDataGraph)
                }
            }
        )

        val imgMoreEnergy = view.findViewById<ImageView>(R.id.imgMoreEnergy)
        imgMoreEnergy.setOnClickListener(this)

        // Even and odd row colours passed to the detail adapters. The same two colours are fetched
        // again for the billing-reading adapter below.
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

        // A tapped consumption row opens the energy graph fragment with the row's own map. That
        // map's pageview MANAGEENERGY and its duration, DAILY or Monthly, were set when the row
        // was built.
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

        // Shares moveToEnergyDataGraphPage with the consumption list. The map's pageview
        // BILLINGREADING and its meternumber separate these rows from consumption rows.
        billingReadingAdapter.setOnDataExchange (object : DashboardEnergyDetailsAdapter.DataExchange{
            override fun replaceWithDataGraph(mapDetails: HashMap<String, Any?>) {
                moveToEnergyDataGraphPage(mapDetails)
            }
        })

        rvMyWattsView = view.findViewById(R.id.rvMyWattsView)
        layoutMyWattsMeters= view.findViewById(R.id.layoutMyWattsMeters)
        // The adapter keeps myWattsMeterList, which convertMeterMapToList refills in place.
        myWattsMeterAdapter = DashboardMyWattsMeterAdapter(R.layout.list_item_recycleview_mywatts_meter, myWattsMeterList)

        val layoutManager = LinearLayoutManager(requireActivity())
        rvMyWattsView.layoutManager = layoutManager
        rvMyWattsView.itemAnimator = DefaultItemAnimator()
        rvMyWattsView.adapter = myWattsMeterAdapter
        // Handles a relay-status change requested from a meter row. It builds a one-meter bulk
        // command from the row map and queues it apart from the dashboard requests.
        myWattsMeterAdapter.setOnDataExchange(object : DashboardMyWattsMeterAdapter.DataExchange{
            override fun replaceWithDataGraph(mapDetails: HashMap<String, Any?>) {
                System.out.println("mapDetails : $mapDetails")
                // Apply Meter Status Volley call
                val volleyObject = VolleyRequestResponseObject()
                // The facility code goes in the query string; everything else travels in
                // submitData.
                volleyObject.url = "${BuildConfig.SERVER_URL}managemeter.do?action=BULKAPPLYMETERSTATUSGENERIC&facilitycode=${getFacilityCode()}"
                val inputinfo = JSONObject()
                // changestatusto is sent twice: as relaystatus here and as the meter entry's
                // commandtype in getMeterDetails.
                inputinfo.put("relaystatus",mapDetails["changestatusto"])
                inputinfo.put("loginpersoncode",getPersonCode())
                inputinfo.put("interfacetypecode",mapDetails["interfacetypecode"])

                // The command takes a list, which here holds exactly the one tapped meter.
                val jsonArr = JSONArray()
                val mtrObj = getMeterDetails(mapDetails)
                jsonArr.put(mtrObj)
                inputinfo.put("meterlist",jsonArr)
                // The body puts inputinfo under the key "inputinfo"; inputinfo's toString supplies
                // its JSON text.
                volleyObject.submitData = "{\"inputinfo\" : $inputinfo}"
                volleyObject.processNumber = 1221
                // The reply goes to OnOffResponseHandler, which is given this fragment, not to
                // the fragment's own callbacks.
                NewVolleyTask.queueRequest(volleyObject, OnOffResponseHandler(this@DashboardFragment),1,"MyWatts")
            }
        })

        spUnitMeters = view.findViewById(R.id.spUnitMeters)
        // Built over the still-empty meterData. processMeterList later swaps in a new adapter over
        // the unit's meter list.
        lhmMeterData = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            meterData
        )
        spUnitMeters.adapter = lhmMeterData
        spUnitMeters.onItemSelectedListener = this

        spBillingReadingMeters = view.findViewById(R.id.spBillingReadingMeters)
        lhmBillingReadingMeterData = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            meterData
        )
        spBillingReadingMeters.adapter = lhmBillingReadingMeterData
        // Both spinners report to onItemSelected, which tells them apart by parent.id.
        spBillingReadingMeters.onItemSelectedListener = this

        // Both parameter lists use the same row layout. The 1019 handler decides the split between
        // them by reply position.
        impParamAdapter = DashboardEnergyParamListAdapter(
            requireContext(),
            R.layout.list_item_dashboard_bottom,
            impParamsEnergyData
        )
        lstImpParams.adapter = impParamAdapter
        // A tap opens the energy graph for that reading with duration DAILY and the dashboard flag
        // attached.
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
        // All six section bodies start hidden. The openCloseDashboardMenu call below and later
        // processDashboardData decide which one opens.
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

        // All six header icons route to onClick, where each id maps to one section.
        imgBills.setOnClickListener(this)
        imgEnergyConsumption.setOnClickListener(this)
        imgCurrentMeterReading.setOnClickListener(this)
        imgBillingReading.setOnClickListener(this)
        imgComplaint.setOnClickListener(this)
        imgPayments.setOnClickListener(this)

        // billingReadingPMIcon is still 1 here, so this call opens the billing-reading section
        // with a minus icon and sets its flag to 0.
        openCloseDashboardMenu(dashboardMenu.BILLING_READING)

        swipeContainer = view.findViewById(R.id.swipeContainer)
        // Setup refresh listener which triggers new data loading
        swipeContainer.setOnRefreshListener {
            // The spinner is shown explicitly here and is cleared only in processDashboardData.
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
        // A unit is loaded here only when its code is non-empty and unitSubscriptionListMap
        // already has an entry for it. The !! requires that map to be non-null once a unit is
        // selected.
        if ((sUnitCode != null) && (sUnitCode != "") && (requireActivity().application as GlobalVariables).unitSubscriptionListMap!!.containsKey(
                sUnitCode!!
            )
        ) {
            getDataForUnit()
        }

        return view
    }

    /**
     * Builds the single meter entry of the relay command. unitcode comes from the fragment's
     * sUnitCode rather than the row, and currstatus is always "submitted". A key missing from
     * meterMap yields null, and org.json's put with a null value leaves that key out.
     */
    private fun getMeterDetails(meterMap: HashMap<String, Any?>): JSONObject = JSONObject().also{ jMeter ->
        jMeter.put("commandtype", meterMap["changestatusto"])
        jMeter.put("currstatus", "submitted")
        jMeter.put("facilitycode", getFacilityCode())
        jMeter.put("interfacetypecode", meterMap["interfacetypecode"])
        jMeter.put("meternumber", meterMap["meter_number"])
        jMeter.put("unitcode", sUnitCode)
        jMeter.put("unitname", meterMap["unitname"])
    }

    /**
     * Works as an accordion toggle. Every body is first hidden and every icon set to plus; then
     * the chosen section flips on its own flag, and the other five flags are reset to 1. Example:
     * with energy open (energyPMIcon 0), tapping bills hides energy, opens bills (billsPMIcon 1 to
     * 0) and resets energyPMIcon to 1. Tapping bills again finds 0 and leaves every section
     * closed.
     */
    private fun openCloseDashboardMenu(menuOption: dashboardMenu) {
        ciBillingReading.visibility = View.GONE; ciEnergyConsumption.visibility = View.GONE
        ciCurrentMeterReading.visibility = View.GONE; ciComplaint.visibility = View.GONE
        ciBills.visibility = View.GONE; ciPayments.visibility = View.GONE
        imgBillingReading.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus))
        imgEnergyConsumption.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus))
        imgCurrentMeterReading.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus))
        imgComplaint.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus))
        imgBills.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus))
        imgPayments.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus))
        when(menuOption) {
            dashboardMenu.BILLING_READING -> {
                val newImage: Int; val newVisibility: Int
                // The chosen section's own flag is read before the reset below, which lets a
                // second tap on an open section close it.
                if(billingReadingPMIcon == 1) {
                    newImage = R.drawable.ic_minus
                    billingReadingPMIcon = 0
                    newVisibility = View.VISIBLE
                } else {
                    newImage = R.drawable.ic_plus
                    billingReadingPMIcon = 1
                    newVisibility = View.GONE
                }
                // Resetting the other flags to 1 keeps them in line with the plus icons set at the
                // top, so a later tap on any of those sections opens it.
                paymentsPMIcon = 1
                billsPMIcon = 1
                currentMeterReadingPMIcon = 1
                energyPMIcon = 1
                complaintPMIcon = 1
                ciBillingReading.visibility = newVisibility
                imgBillingReading.setImageDrawable(ContextCompat.getDrawable(requireContext(), newImage))
            }
            dashboardMenu.ENERGY -> {
                val newImage: Int; val newVisibility: Int
                if(energyPMIcon == 1) {
                    newImage = R.drawable.ic_minus
                    energyPMIcon = 0
                    newVisibility = View.VISIBLE
                } else {
                    newImage = R.drawable.ic_plus
                    energyPMIcon = 1
                    newVisibility = View.GONE
                }
                paymentsPMIcon = 1
                billsPMIcon = 1
                currentMeterReadingPMIcon = 1
                billingReadingPMIcon = 1
                complaintPMIcon = 1
                ciEnergyConsumption.visibility = newVisibility
                imgEnergyConsumption.setImageDrawable(ContextCompat.getDrawable(requireContext(), newImage))
            }
            // CURRENT_ENERGY controls ciCurrentMeterReading and the CurrentMeterReading icon.
            dashboardMenu.CURRENT_ENERGY -> {
                val newImage: Int; val newVisibility: Int
                if(currentMeterReadingPMIcon == 1) {
                    newImage = R.drawable.ic_minus
                    currentMeterReadingPMIcon = 0
                    newVisibility = View.VISIBLE
                } else {
                    newImage = R.drawable.ic_plus
                    currentMeterReadingPMIcon = 1
                    newVisibility = View.GONE
                }
                paymentsPMIcon = 1
                billsPMIcon = 1
                billingReadingPMIcon = 1
                energyPMIcon = 1
                complaintPMIcon = 1
                ciCurrentMeterReading.visibility = newVisibility
                imgCurrentMeterReading.setImageDrawable(ContextCompat.getDrawable(requireContext(), newImage))
            }
            dashboardMenu.COMPLAINTS -> {
                val newImage: Int; val newVisibility: Int
                if(complaintPMIcon == 1) {
                    newImage = R.drawable.ic_minus
                    complaintPMIcon = 0
                    newVisibility = View.VISIBLE
                } else {
                    newImage = R.drawable.ic_plus
                    complaintPMIcon = 1
                    newVisibility = View.GONE
                }
                paymentsPMIcon = 1
                billsPMIcon = 1
                energyPMIcon = 1
                currentMeterReadingPMIcon = 1
                billingReadingPMIcon = 1
                ciComplaint.visibility = newVisibility
                imgComplaint.setImageDrawable(ContextCompat.getDrawable(requireContext(), newImage))
            }
            dashboardMenu.BILLS -> {
                val newImage: Int; val newVisibility: Int
                if(billsPMIcon == 1) {
                    newImage = R.drawable.ic_minus
                    billsPMIcon = 0
                    newVisibility = View.VISIBLE
                } else {
                    newImage = R.drawable.ic_plus
                    billsPMIcon = 1
                    newVisibility = View.GONE
                }
                paymentsPMIcon = 1
                complaintPMIcon = 1
                energyPMIcon = 1
                currentMeterReadingPMIcon = 1
                billingReadingPMIcon = 1
                ciBills.visibility = newVisibility
                imgBills.setImageDrawable(ContextCompat.getDrawable(requireContext(), newImage))
            }
            dashboardMenu.PAYMENTS -> {
                val newImage: Int; val newVisibility: Int
                if(paymentsPMIcon == 1) {
                    newImage = R.drawable.ic_minus
                    paymentsPMIcon = 0
                    newVisibility = View.VISIBLE
                } else {
                    newImage = R.drawable.ic_plus
                    paymentsPMIcon = 1
                    newVisibility = View.GONE
                }
                billsPMIcon = 1
                complaintPMIcon = 1
                energyPMIcon = 1
                currentMeterReadingPMIcon = 1
                billingReadingPMIcon = 1
                ciPayments.visibility = newVisibility
                imgPayments.setImageDrawable(ContextCompat.getDrawable(requireContext(), newImage))
            }
        }
    }

    /**
     * Collapses every section and sets all six flags to 1. processDashboardData calls this before
     * openCloseDashboardMenu so the section it picks toggles open, not closed.
     */
    private fun closeAllDashboardMenu() {
        ciBillingReading.visibility = View.GONE; ciEnergyConsumption.visibility = View.GONE
        ciCurrentMeterReading.visibility = View.GONE; ciComplaint.visibility = View.GONE
        ciBills.visibility = View.GONE; ciPayments.visibility = View.GONE
        imgBillingReading.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus))
        imgEnergyConsumption.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus))
        imgCurrentMeterReading.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus))
        imgComplaint.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus))
        imgBills.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus))
        imgPayments.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus))
        paymentsPMIcon = 1
        billsPMIcon = 1
        currentMeterReadingPMIcon = 1
        energyPMIcon = 1
        complaintPMIcon = 1
        billingReadingPMIcon = 1
    }

    /**
     * Refreshes everything derived from the unit's meters: the meter names for both spinners, the
     * visibility of the two meter sections, and the filtered map and list behind the relay list.
     * It needs unitMeterDetailsList to hold an entry for sUnitCode.
     */
    private fun processMeterList(){
        meterData = getMeterList(sUnitCode)
        // With no meters, both meter sections are hidden. Otherwise both sections and their bodies
        // are shown directly, without touching the plus/minus flags.
        if (meterData.size == 0) {
            layoutBillingReading.visibility = View.GONE
            layoutCurrentMeterReading.visibility = View.GONE
        } else {
            layoutBillingReading.visibility = View.VISIBLE
            layoutCurrentMeterReading.visibility = View.VISIBLE
            ciBillingReading.visibility = View.VISIBLE
            ciCurrentMeterReading.visibility = View.VISIBLE
        }

        // New adapters are needed because meterData now refers to a new list while the old
        // adapters still hold the previous one.
        lhmMeterData = ArrayAdapter(
            requireActivity() as Context,
            android.R.layout.simple_spinner_dropdown_item,
            meterData
        )
        spUnitMeters!!.adapter = lhmMeterData
        lhmBillingReadingMeterData = ArrayAdapter(
            requireActivity() as Context,
            android.R.layout.simple_spinner_dropdown_item,
            meterData
        )
        spBillingReadingMeters?.adapter = lhmBillingReadingMeterData

        // Rebuilds the map from the cached meter rows; inside the loop, meterData is the row map
        // and shadows the field. A row with unitmeterenddate is kept only when checkDate finds
        // that date after today, so a meter ending today or earlier is dropped. A row without an
        // end date is always kept.
        myWattsMeterMap.clear()
        for (meterData in (requireActivity().application as GlobalVariables).unitMeterDetailsList!![sUnitCode!!]!!) {
            if (meterData.containsKey("unitmeterenddate")) {
                if (checkDate(meterData["unitmeterenddate"].toString())) {
                    myWattsMeterMap[meterData["meter_number"].toString()] = meterData
                }
            } else {
                myWattsMeterMap[meterData["meter_number"].toString()] = meterData
            }

        }
        convertMeterMapToList()
    }

    /**
     * Copies the map's values into the adapter's list in the map's key iteration order, which need
     * not match the reply order. It then notifies the adapter and decides whether the meter
     * container is shown.
     */
    private fun convertMeterMapToList() {
        myWattsMeterList.clear()
        for (meterCode in myWattsMeterMap.keys) {
            myWattsMeterMap.get(meterCode)
                ?.let { myWattsMeterList.add(it) }
        }
        myWattsMeterAdapter.notifyDataSetChanged()
        layoutMyWattsMeters.visibility = View.GONE
        if (getFacilityCode() == "CMW") {
            if (myWattsMeterList.size > 0) {
                layoutMyWattsMeters.visibility = View.VISIBLE
            }
        }
    }

    // True when the meter's end date lies after today's instance date
    @SuppressLint("SimpleDateFormat")
    override fun checkDate(meterEndDate: String?): Boolean {
        // The end date is parsed with dbSdf before the try block, so a malformed end date throws
        // out of checkDate to processMeterList. Any failure inside the try leaves isAfter false,
        // which drops the meter.
        var isAfter = false
        val parse = dbSdf!!.parse(meterEndDate!!)
        try {
            val todayInstance: Date
            // todayInstanceCode takes the dd/MM/yyyy path only if it contains "//". An eight-digit
            // yyyyMMdd code, as getDailyConsumption sets, goes through the second parser. A null
            // code throws inside the try and leaves the result false.
            todayInstance = if (todayInstanceCode!!.contains("//")) {
                dbSdf!!.parse(todayInstanceCode!!)
            } else {
                val yyyymmdd = SimpleDateFormat("yyyyMMdd")
                yyyymmdd.parse(todayInstanceCode!!)
            }
            // after() is strict, so an end date equal to today's instance date returns false.
            isAfter = parse!!.after(todayInstance)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isAfter
    }

    /**
     * Asks for the unit's occupancy. When exactly one unit record comes back, it stores the tenant
     * consumer code, or failing that the owner consumer code. The reply goes to this anonymous
     * handler, not to processIncomingData, and arrives asynchronously, so requests sent right
     * after still see the previous currentConsumerCode (null at first).
     */
    private fun getUnitOccupant() {
        val unitObj = VolleyRequestResponseObject()
        unitObj.url =
            "${BuildConfig.SERVER_URL}manageunit.do?action=MANAGEALLUNITS&facilitycode=" + getFacilityCode() + "&loginpersoncode=" + getPersonCode() + "&targetunitcode=" + sUnitCode
        NewVolleyTask.queueRequest(unitObj, object : ResponseHandler {
            override fun processIncomingData(result: VolleyRequestResponseObject) {
                val unitJArr: JSONArray
                unitJArr = JSONArray(result.responseString)
                // Any other row count leaves currentConsumerCode unchanged, and unitstatus is only
                // printed.
                if (unitJArr.length() == 1) {
                    val unitJSONObj = unitJArr.getJSONObject(0)
                    val unitStatus = unitJSONObj.getString("unitstatus")
                    if (unitJSONObj.has("tenantconsumercode")) {
                        currentConsumerCode =
                            unitJArr.getJSONObject(0).getString("tenantconsumercode")
                    } else if (unitJSONObj.has("ownerconsumercode")) {
                        currentConsumerCode =
                            unitJArr.getJSONObject(0).getString("ownerconsumercode")
                    }
                    println("unitstatus : $unitStatus")
                }
            }
        })
    }

    /**
     * Decides whether a bill row is shown. Every non-consumer access level gets true, and so does
     * a consumer, unless the facility type is MES; then the row's consumer code must equal
     * currentConsumerCode. Example: for a consumer at an MES facility with currentConsumerCode
     * "C7", a row with "C7" is kept, "C8" or "" is dropped, and every row is dropped while the
     * code is still null.
     */
    private fun needToAdded(sConsumerCode: String): Boolean {
        var needToAdd = true
        if ((getSession().accessLevel == "CONSUMER") || (getSession().accessLevel.equals(
                "Consumer",
                ignoreCase = true
            ))
        ) {
            if (getSession().facilityType == "MES") {
                needToAdd = if (currentConsumerCode != null) {
                    sConsumerCode == currentConsumerCode
                } else {
                    false
                }
            }
        }
        return needToAdd
    }

    /**
     * Starts a full reload of the unit. All eight got* flags are first set true, and each request
     * starter clears only the flags for its own replies, so the gate waits only for replies
     * actually requested. With no energy permission, for instance, gotDailyEnergy and
     * gotMonthlyEnergy stay true. The current-reading and billing-reading flags are cleared only
     * by the spinner-driven requests.
     */
    private fun getDataForUnit() {
        gotMonthlyBillingReading = true
        gotDailyBillingReading = true
        gotPayments = true
        gotBills = true
        gotCurrentEnergy = true
        gotComplaints = true
        gotMonthlyEnergy = true
        gotDailyEnergy = true
        showBillingReading = false
        showPayments = false
        showBills = false
        showComplaints = false
        showEnergy = false
        showEnergyParam = false
        // A cached prepaid flag is applied at once. Otherwise the 1003 request fetches it, and its
        // handler caches the flag and then calls showHideSubscription.
        if ((requireActivity().application as GlobalVariables).unitHasPrepaidSubscriptionMap.containsKey(
                sUnitCode!!
            )
        ) {
            showHideSubscription()
        } else {
            getUnitSubscription()
        }
        // Cached meters are processed at once. Otherwise the 1001 request fetches them, and its
        // handler caches them and then calls processMeterList.
        if (!(requireActivity().application as GlobalVariables).unitMeterDetailsList!!.containsKey(
                sUnitCode!!
            )
        ) {
            getMeterForUnit()
        } else {
            processMeterList()

        }
        // Either energy permission leads to the same daily-consumption request, which chains into
        // the monthly one.
        if ((requireActivity().application as GlobalVariables).showMyEnergy!!) {
            getDailyConsumption()
        } else if ((requireActivity().application as GlobalVariables).showManageEnergy!!) {
            getDailyConsumption()
        }
        if ((requireActivity().application as GlobalVariables).showMyComplaints!!) {
            getOpenComplaintStat()
        } else if ((requireActivity().application as GlobalVariables).showManageComplaints!!) {
            getOpenComplaintStat()
        }
        // Bills are fetched with either bills permission, or without one when the unit's cached
        // prepaid flag is true, so the current credit can be shown. If the subscription request
        // was only just sent above, the flag is not cached yet and no bills are fetched in this
        // round.
        if ((requireActivity().application as GlobalVariables).showMyBills!!) {
            getGetMyBillsData()
        } else if ((requireActivity().application as GlobalVariables).showManageBills!!) {
            getGetMyBillsData()
        } else {
            if ((requireActivity().application as GlobalVariables).unitHasPrepaidSubscriptionMap.containsKey(
                    sUnitCode!!
                )
            ) {
                if ((requireActivity().application as GlobalVariables).unitHasPrepaidSubscriptionMap[sUnitCode!!]!!) {
                    getGetMyBillsData()
                }
            }
        }
        // Payments need either the "my" or the "manage" payments permission. Without one,
        // gotPayments stays true and the gate does not wait for them.
        if ((requireActivity().application as GlobalVariables).showMyPayments!!) {
            getPaymentData()
        } else if ((requireActivity().application as GlobalVariables).showManagePayments!!) {
            getPaymentData()
        }
    }

	/**
	 * Makes the dashboard sections visible as allowed and opens the first visible menu
	 */
	private fun processDashboardData() {
		// Reached through the got* gate once the round's replies are in, and it also ends the
		// pull-to-refresh spinner.
		swipeContainer.isRefreshing = false
		// Each section is first hidden and shown again only if its show* flag is set. For every
		// section except current reading, the user must also hold the matching permission.
		layoutCurrentMeterReading.visibility = View.GONE
		if (showEnergyParam) {
			layoutCurrentMeterReading.visibility = View.VISIBLE
		}
		layoutPayments.visibility = View.GONE
		if (showPayments) {
			val globalsInLocalClass = requireActivity().application as GlobalVariables
			if (globalsInLocalClass.showMyPayments!! || globalsInLocalClass.showManagePayments!!) {
				layoutPayments.visibility = View.VISIBLE
			}
		}
		layoutEnergy.visibility = View.GONE
		if (showEnergy) {
			val globalsInLocalClass = requireActivity().application as GlobalVariables
			if (globalsInLocalClass.showMyEnergy!! || globalsInLocalClass.showManageEnergy!!) {
				layoutEnergy.visibility = View.VISIBLE
			}
		}
		layoutBillingReading.visibility = View.GONE
		if (showBillingReading) {
			val globalsInLocalClass = requireActivity().application as GlobalVariables
			if (globalsInLocalClass.showMyBillingReadings!!
				|| globalsInLocalClass.showManageBillingReadings!!
			) {
				layoutBillingReading.visibility = View.VISIBLE
			}
		}
		layoutBills.visibility = View.GONE
		if (showBills) {
			val globalsInLocalClass = requireActivity().application as GlobalVariables
			if (globalsInLocalClass.showMyBills!! || globalsInLocalClass.showManageBills!!) {
				layoutBills.visibility = View.VISIBLE
			}
		}
		layoutComplaints.visibility = View.GONE
		if (showComplaints) {
			val globalsInLocalClass = requireActivity().application as GlobalVariables
			if (globalsInLocalClass.showMyComplaints!! || globalsInLocalClass.showManageComplaints!!) {
				layoutComplaints.visibility = View.VISIBLE
			}
		}

		// All sections are collapsed, then one opens in a fixed priority: complaints, bills,
		// billing reading, energy, payments, current reading. Example: with bills and payments
		// both present, bills opens and payments stays collapsed.
		closeAllDashboardMenu()
		if (showComplaints) {
			openCloseDashboardMenu(dashboardMenu.COMPLAINTS)
		} else if (showBills) {
			openCloseDashboardMenu(dashboardMenu.BILLS)
		} else if (showBillingReading) {
			openCloseDashboardMenu(dashboardMenu.BILLING_READING)
		} else if (showEnergy) {
			openCloseDashboardMenu(dashboardMenu.ENERGY)
		} else if (showPayments) {
			openCloseDashboardMenu(dashboardMenu.PAYMENTS)
		} else if (showEnergyParam) {
			openCloseDashboardMenu(dashboardMenu.CURRENT_ENERGY)
		}
	}

	/**
	 * Shows the current-credit and meter-status rows only when the unit's cached prepaid flag is
	 * true. A missing entry or false hides both.
	 */
	private fun showHideSubscription() {
		val globals = requireActivity().application as GlobalVariables
		val unitHasPrepaidSubscriptionMap = globals.unitHasPrepaidSubscriptionMap
		if (unitHasPrepaidSubscriptionMap.containsKey(sUnitCode!!)) {
			val `val` = unitHasPrepaidSubscriptionMap[sUnitCode!!]!!
			if (`val`) {
				layoutCurrentCredit.visibility = View.VISIBLE
				layoutMeterStatus.visibility = View.VISIBLE
				return
			}
		}
		layoutCurrentCredit.visibility = View.GONE
		layoutMeterStatus.visibility = View.GONE
	}

	/**
	 * Requests the unit's meters. The 1001 handler caches the rows under sUnitCode and then runs
	 * processMeterList.
	 */
	private fun getMeterForUnit() {
				val requestObj = VolleyRequestResponseObject()
				requestObj.url = ("${BuildConfig.SERVER_URL}"
						+ "managemeter.do?action=GETMETERS&loginpersoncode=" + getPersonCode() + "&facilitycode=" + getFacilityCode() + "&mode=UNAVAILABLE&historyflag=N&unitcode=" + sUnitCode)
				requestObj.processNumber = 1001
				VolleyTask(requestObj).getAsyncData()
	}

	/**
	 * Gets the daily instance master for this facility
	 */
	private fun getDailyInstances() {
		// Tagged 1022. The handler refills the activity's dailyInstanceList and then moves on to
		// processUnits or to the admin unit list.
		val requestObj = VolleyRequestResponseObject()
		requestObj.url =
			"${BuildConfig.SERVER_URL}" + "facilityregister.do?action=GETINTERVALINSTANCELIST&facilitycode=" + getFacilityCode() + "&intervaltypecode=DAILY"
		requestObj.processNumber = 1022
		VolleyTask(requestObj).getAsyncData()
	}

	/**
	 *  Gets the complaints statistics - ( No Of : OPEN (O) | RESOLVED (R) | ESCALATED (E) )
	 */
	private fun getOpenComplaintStat() {
				// Clears gotComplaints so the gate waits for the 1018 reply. The request carries
				// person and role codes but no unit code.
				gotComplaints = false
				val requestObj = VolleyRequestResponseObject()
				requestObj.url = ("${BuildConfig.SERVER_URL}"
						+ "complaint.do?action=GETOPENCOMPLAINTSTAT&facilitycode=" + getFacilityCode() + "&userrolecode=" + UrlUtils.USER_ROLE_CODE + "&personcode=" + getPersonCode())
				requestObj.processNumber = 1018
				VolleyTask(requestObj).getAsyncData()
	}

	/**
	 *  Gets the latest payments of the unit since six months ago
	 */
	private fun getPaymentData() {
				// Clears gotPayments, then computes the start date with Calendar.add and formats
				// it as dd/MM/yyyy with a US locale. The month step carries across the year, so a
				// March date gives one in September of the previous year. If building the request
				// throws, nothing is sent and gotPayments stays false.
				gotPayments = false
				val dateStr: String
				var unitCodeList = JSONArray()
				//----------- Code to adjust the start date -------------
				val cal = Calendar.getInstance()
				dateStr = try {
					cal.add(Calendar.MONTH, -6)
					val format = SimpleDateFormat("dd/MM/yyyy", Locale.US)
					format.format(cal.time)
				} catch (e: Exception) {
					e.printStackTrace()
					""
				}
				//----------- Code to adjust the start date -------------
				try {
					val unit = JSONObject()
					unit.put("unitcode", sUnitCode)
					unitCodeList.put(unit)
					// The body is assembled as text. unitcodelist is the JSONArray's own JSON
					// text, for example [{"unitcode":"U1"}], and the person code and date go in
					// between quotes.
					val inputJson =
						"{\"submitdata\": {" + "\"menuoption\": \"my-payments\"," + "\"loginpersoncode\":\"" + getPersonCode() + "\"," + "\"unitcodelist\":" + unitCodeList + "," + "\"paymenttype\": \"LATEST\"," + "\"earliestdate\":\"" + dateStr + "\"" + "}}"
					val requestObj = VolleyRequestResponseObject()
					requestObj.url =
						"${BuildConfig.SERVER_URL}" + "managepayment.do?action=GETPAYMENTBILLS&facilitycode=" + getFacilityCode()
					requestObj.submitData = inputJson
					requestObj.processNumber = 1029
					VolleyTask(requestObj).getAsyncData()
				} catch (e: Exception) {
					e.printStackTrace()
				}
	}

	/**
	 * Clears gotBills and sends the my-bills request for the selected unit. The 1023 handler fills
	 * the bill list and the current-credit labels.
	 */
	private fun getGetMyBillsData() {
				gotBills = false
				var unitCodeList = JSONArray()
				try {
					val unit = JSONObject()
					unit.put("unitcode", sUnitCode)
					unitCodeList.put(unit)
				} catch (e: Exception) {
					e.printStackTrace()
				}
				var inputJson = (
						"{\"submitdata\": {" +
						"\"menuoption\": \"my-bills\"," +
						"\"loginpersoncode\":\"" + getPersonCode() + "\"," +
						"\"unitcodelist\":" + unitCodeList + "," +
						"}}")
				val requestObj = VolleyRequestResponseObject()
				requestObj.url =
					"${BuildConfig.SERVER_URL}" + "managebillpayment.do?action=GETBILLPAYMENTINFO&facilitycode=" + getFacilityCode()
				requestObj.submitData = inputJson
				requestObj.processNumber = 1023
				VolleyTask(requestObj).getAsyncData()
	}

	/**
	 * Requests the unit's subscriptions. The 1003 handler caches whether any of them is prepaid.
	 */
	private fun getUnitSubscription() {
				val requestObj = VolleyRequestResponseObject()
				requestObj.url = ("${BuildConfig.SERVER_URL}"
						+ "managesubscription.do?action=GETUNITSUBSCRIPTION&loginpersoncode=" + getPersonCode() + "&facilitycode=" + getFacilityCode() + "&unitcode=" + sUnitCode)
				requestObj.processNumber = 1003
				VolleyTask(requestObj).getAsyncData()
	}

    /**
     * Handles replies by the processNumber their starters set, and numbers with no branch are
     * ignored. Most branches mark their got* flag first and parse inside a try, so a malformed
     * reply only prints a stack trace. They then either chain the next request or check the gate.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) {

        when (result.processNumber) {
            // Daily interval instances
            1022 -> {
                // On failure, this branch does nothing further. On success, the activity's daily
                // instance list is cleared and refilled with one map per reply row.
                if (result.processResult == "SUCCESS") {
                    (activity as BaseActivity).dailyInstanceList.clear()

                    try {
                        val monthlyObject = JSONArray(result.responseString)

                        for (x in 0 until monthlyObject.length()) {
                            val jsonObj = monthlyObject.getJSONObject(x) as JSONObject
                            val hmNewParamDetails = Converters.toMap(jsonObj) as HashMap<String, Any>

                            (activity as BaseActivity).dailyInstanceList.add(hmNewParamDetails)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    // The lowercase comparison matches admin in any letter case. Only an admin
                    // with an empty availableUnitData takes the other path; everyone else goes
                    // straight to processUnits.
                    if (session.accessLevel!!.lowercase(Locale.getDefault()) == "admin") {
                        if ((requireActivity().application as GlobalVariables).availableUnitData!!.size == 0) {
                            getManageEnergyMESMgmtMonthlyUnitList()
                        } else {
                            processUnits()

                        }
                    } else {
                        processUnits()

                    }
                }
            }
            // Monthly interval instances
            1016 -> {
                // The activity's monthInstanceList is stored under "MONTHLY" in
                // facilityIntervalsList, where getMonthlyConsumption and getMonthlyBillingReading
                // read entries 0 and 1.
                if (result.processResult == "SUCCESS") {
                    (activity as BaseActivity).monthInstanceList.clear()

                    try {
                        val monthlyObject = JSONArray(result.responseString)

                        for (x in 0 until monthlyObject.length()) {
                            val jsonObj = monthlyObject.getJSONObject(x) as JSONObject
                            val hmNewParamDetails = Converters.toMap(jsonObj) as HashMap<String, Any>

                            (activity as BaseActivity).monthInstanceList.add(hmNewParamDetails)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    val hmFacilityMonthlyIntervals =
                        (requireActivity().application as GlobalVariables).facilityIntervalsList!!
                    hmFacilityMonthlyIntervals["MONTHLY"] =
                        (activity as BaseActivity).monthInstanceList
                }
                // The daily instance request follows whether or not this reply succeeded.
                getDailyInstances()
            }
            // Daily consumption of the unit
            1021 -> {
                // The list is cleared before the result is checked, so a failed reply empties the
                // consumption rows. The monthly request is sent afterwards in every case.
                rvEnergyData.clear()
                gotDailyEnergy = true
                if (result.processResult == "SUCCESS") {
                    try {
                        val jsonArray = JSONArray(result.responseString)
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)

                            val unitCode = jsonObject.getString("unitcode")
                            // Rows of other units are skipped. A row adds a Today entry only when
                            // it has the column for todayInstanceCode: with todayInstanceCode T,
                            // the row must contain intervalinstancecode_T, and its value is read
                            // from parametervalue_T.
                            if (unitCode == sUnitCode) {
                                if (jsonObject.has("intervalinstancecode_$todayInstanceCode")) {
                                    val paramValue =
                                        jsonObject.getString("parametervalue_" + todayInstanceCode)
                                    val paramName =
                                        "Today" + " (" + jsonObject.getString("parametertypename") + ")"
                                    val parameterTypeCode = jsonObject.getString("parametertypecode")
                                    val uomName = jsonObject.getString("uomname")


                                    // Trim leading whitespace
                                    var startIndex = 0
                                    // The two loops cut characters with codes up to a space from
                                    // both ends, as String.trim does. "  12.5 " becomes "12.5",
                                    // and the shown value is "12.5 kWh" when uomname is kWh. An
                                    // all-blank value ends with endIndex below startIndex and
                                    // yields "".
                                    while (startIndex < paramValue.length && paramValue[startIndex].code <= ' '.code) {
                                        startIndex++
                                    }

                                    // Trim trailing whitespace
                                    var endIndex = paramValue.length - 1
                                    while (endIndex >= startIndex && paramValue[endIndex].code <= ' '.code) {
                                        endIndex--
                                    }

                                    // Extract the trimmed substring
                                    val trimmedParamValue =
                                        paramValue.substring(startIndex, endIndex + 1)


                                    val hmEnergyData = HashMap<String, Any?>()
                                    hmEnergyData["paramname"] = paramName
                                    hmEnergyData["paramvalue"] = "$trimmedParamValue $uomName"
                                    // Fixed markers for the graph page: an empty unitcode,
                                    // pageview MANAGEENERGY, and "Consumption" as both meter and
                                    // register name, with the parameter type code as
                                    // registertypecode.
                                    hmEnergyData["unitcode"] = ""
                                    hmEnergyData["pageview"] = "MANAGEENERGY"
                                    hmEnergyData["meternumber"] = "Consumption"
                                    hmEnergyData["registertypename"] = "Consumption"
                                    hmEnergyData["registertypecode"] = parameterTypeCode
                                    hmEnergyData["duration"] = "DAILY"
                                    rvEnergyData.add(hmEnergyData)
                                }
                                // Works like the Today entry but uses yesterdayInstanceCode. For
                                // each row, the Today entry is added before the Yesterday entry.
                                if (jsonObject.has("intervalinstancecode_$yesterdayInstanceCode")) {
                                    val paramValue =
                                        jsonObject.getString("parametervalue_" + yesterdayInstanceCode)
                                    val paramName =
                                        "Yesterday" + " (" + jsonObject.getString("parametertypename") + ")"
                                    val parameterTypeCode = jsonObject.getString("parametertypecode")
                                    val uomName = jsonObject.getString("uomname")


                                    // Trim leading whitespace
                                    var startIndex = 0
                                    while (startIndex < paramValue.length && paramValue[startIndex].code <= ' '.code) {
                                        startIndex++
                                    }

                                    // Trim trailing whitespace
                                    var endIndex = paramValue.length - 1
                                    while (endIndex >= startIndex && paramValue[endIndex].code <= ' '.code) {
                                        endIndex--
                                    }

                                    // Extract the trimmed substring
                                    val trimmedParamValue =
                                        paramValue.substring(startIndex, endIndex + 1)


                                    val hmEnergyData = HashMap<String, Any?>()
                                    hmEnergyData["paramname"] = paramName
                                    hmEnergyData["paramvalue"] = "$trimmedParamValue $uomName"
                                    hmEnergyData["unitcode"] = ""
                                    hmEnergyData["pageview"] = "MANAGEENERGY"
                                    hmEnergyData["meternumber"] = "Consumption"
                                    hmEnergyData["registertypename"] = "Consumption"
                                    hmEnergyData["registertypecode"] = parameterTypeCode
                                    hmEnergyData["duration"] = "DAILY"
                                    rvEnergyData.add(hmEnergyData)
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // getMonthlyConsumption sends the 1020 request only when MONTHLY instances are
                // cached. The gate still waits on gotMonthlyEnergy, which only the 1020 reply
                // sets.
                getMonthlyConsumption()
            }
            // Monthly consumption of the unit
            1020 -> {
                // Appends to rvEnergyData without clearing it. The list therefore reads as each
                // parameter's Today and Yesterday rows, followed by each parameter's Current Month
                // and Last Month rows.
                gotMonthlyEnergy = true
                if (result.processResult == "SUCCESS") {
                    try {
                        val jsonArray = JSONArray(result.responseString)
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)

                            val unitCode = jsonObject.getString("unitcode")
                            if (unitCode == sUnitCode) {
                                if (jsonObject.has("intervalinstancecode_$currentMonthInstanceCode")) {
                                    val paramValue =
                                        jsonObject.getString("parametervalue_" + currentMonthInstanceCode)
                                    val paramName =
                                        "Current Month" + " (" + jsonObject.getString("parametertypename") + ")"
                                    val parameterTypeCode = jsonObject.getString("parametertypecode")
                                    val uomName = jsonObject.getString("uomname")


                                    // Trim leading whitespace
                                    var startIndex = 0
                                    while (startIndex < paramValue.length && paramValue[startIndex].code <= ' '.code) {
                                        startIndex++
                                    }

                                    // Trim trailing whitespace
                                    var endIndex = paramValue.length - 1
                                    while (endIndex >= startIndex && paramValue[endIndex].code <= ' '.code) {
                                        endIndex--
                                    }

                                    // Extract the trimmed substring
                                    val trimmedParamValue =
                                        paramValue.substring(startIndex, endIndex + 1)

                                    val modifiedParamValue: String

                                    // Maximum-demand types whose raw value has no '.' are read as
                                    // a yyyyMMddHHmmss timestamp and shown as day, short month
                                    // name and time, with no unit appended. Every other value is
                                    // shown with its unit.
                                    if ((parameterTypeCode == "MAXDEMANDOCCURRENCETIME" || parameterTypeCode == "MAXDEMANDOCCURRENCE" || parameterTypeCode == "MAXDEMANDKVA") && !paramValue.contains(                                            ".")
                                    ) {
                                        val fmt = SimpleDateFormat("yyyyMMddHHmmss")
                                        var date: Date? = null
                                        try {
                                            var tparamValue = trimmedParamValue
                                            if (tparamValue.contains(".")) {
                                                val temparr = tparamValue.split("\\.".toRegex())
                                                        .toTypedArray()
                                                tparamValue = temparr[0]
                                            }
                                            date = fmt.parse(tparamValue)
                                        } catch (e: ParseException) {
                                            e.printStackTrace()
                                        }

                                        val fmtOut = SimpleDateFormat("dd MMM HH:mm:ss")
                                        modifiedParamValue = fmtOut.format(date!!)
                                    } else {
                                        modifiedParamValue = "$trimmedParamValue $uomName"
                                    }

                                    val hmEnergyData = HashMap<String, Any?>()
                                    hmEnergyData["paramname"] = paramName
                                    hmEnergyData["paramvalue"] = modifiedParamValue
                                    hmEnergyData["unitcode"] = ""
                                    hmEnergyData["pageview"] = "MANAGEENERGY"
                                    hmEnergyData["meternumber"] = "Consumption"
                                    hmEnergyData["registertypename"] = "Consumption"
                                    hmEnergyData["registertypecode"] = parameterTypeCode
                                    // Monthly rows carry the duration text "Monthly", while daily
                                    // rows carry "DAILY". The graph page receives the value
                                    // exactly as written here.
                                    hmEnergyData["duration"] = "Monthly"
                                    rvEnergyData.add(hmEnergyData)
                                }
                                if (jsonObject.has("intervalinstancecode_$lastMonthInstanceCode")) {
                                    val paramValue =
                                        jsonObject.getString("parametervalue_" + lastMonthInstanceCode)
                                    val paramName =
                                        "Last Month" + " (" + jsonObject.getString("parametertypename") + ")"
                                    val parameterTypeCode = jsonObject.getString("parametertypecode")
                                    val uomName = jsonObject.getString("uomname")


                                    // Trim leading whitespace
                                    var startIndex = 0
                                    while (startIndex < paramValue.length && paramValue[startIndex].code <= ' '.code) {
                                        startIndex++
                                    }

                                    // Trim trailing whitespace
                                    var endIndex = paramValue.length - 1
                                    while (endIndex >= startIndex && paramValue[endIndex].code <= ' '.code) {
                                        endIndex--
                                    }

                                    // Extract the trimmed substring
                                    val trimmedParamValue =
                                        paramValue.substring(startIndex, endIndex + 1)




                                    // The last-month value starts as value plus unit and is
                                    // replaced by the formatted timestamp only for the
                                    // maximum-demand types.
                                    var modifiedParamValue = "$trimmedParamValue $uomName"

                                    if ((parameterTypeCode == "MAXDEMANDOCCURRENCETIME" || parameterTypeCode == "MAXDEMANDOCCURRENCE" || parameterTypeCode == "MAXDEMANDKVA") && !paramValue.contains(                                            ".")
                                    ) {
                                        val fmt = SimpleDateFormat("yyyyMMddHHmmss")
                                        var date: Date? = null
                                        try {
                                            var tparamValue = modifiedParamValue
                                            if (tparamValue.contains(".")) {
                                                val temparr = tparamValue.split("\\.".toRegex())
                                                        .toTypedArray()
                                                tparamValue = temparr[0]
                                            }
                                            date = fmt.parse(tparamValue)
                                        } catch (e: ParseException) {
                                            e.printStackTrace()
                                        }

                                        val fmtOut = SimpleDateFormat("dd MMM HH:mm:ss")
                                        modifiedParamValue = fmtOut.format(date!!)
                                    }

                                    val hmEnergyData = HashMap<String, Any?>()
                                    hmEnergyData["paramname"] = paramName
                                    hmEnergyData["paramvalue"] = modifiedParamValue
                                    hmEnergyData["unitcode"] = ""
                                    hmEnergyData["pageview"] = "MANAGEENERGY"
                                    hmEnergyData["meternumber"] = "Consumption"
                                    hmEnergyData["registertypename"] = "Consumption"
                                    hmEnergyData["registertypecode"] = parameterTypeCode
                                    hmEnergyData["duration"] = "Monthly"
                                    rvEnergyData.add(hmEnergyData)
                                }
                            }

                            // The adapter is notified after every reply row. showEnergy turns true
                            // as soon as the list holds any row, daily rows included.
                            energyParamAdapter.notifyDataSetChanged()
                            if (rvEnergyData.size > 0) {
                                showEnergy = true
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // All eight flags must be true. Since the starters cleared their own flags, this
                // holds only once the last outstanding reply of the round has arrived.
                if (gotDailyEnergy && gotMonthlyEnergy && gotComplaints && gotCurrentEnergy && gotBills && gotPayments && gotDailyBillingReading && gotMonthlyBillingReading) {
                    processDashboardData()
                }
            }
            // Latest readings of the selected meter
            1019 -> {
                // The flag is set before parsing, so even a failed reply counts toward the gate.
                // showEnergyParam starts false and becomes true when the reply has any row,
                // whichever meter or unit it belongs to.
                gotCurrentEnergy = true
                showEnergyParam = false

                if (result.processResult == "SUCCESS") {
                    impParamsEnergyData.clear()
                    otherParamsEnergyData.clear()
                    // Stays "0" only if the reply text cannot be parsed as an array; then the
                    // header reads "Current Meter Reading (0)". Once parsing succeeds it starts
                    // empty, so the first reading date found can fill it.
                    var modifiedReadingDate = "0"

                    try {
                        val jsonArray = JSONArray(result.responseString)
                        if (jsonArray.length() > 0) {
                            showEnergyParam = true
                        }
                        modifiedReadingDate = ""

                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)

                            if (jsonObject.getString("unitcode") == sUnitCode) {
                                val meterNumber = jsonObject.getString("meternumber")
                                val paramType = jsonObject.getString("registertypecode")
                                // Relay status is taken for every meter of the unit, not just the
                                // selected one, and written into the matching map in
                                // myWattsMeterMap. The relay list is rebuilt after each such row.
                                if (paramType == "RELAYSTATUS") {
                                    val relayStatus =
                                        jsonObject.getString("registervalue").trim { it <= ' ' }

                                    if (myWattsMeterMap.containsKey(meterNumber)) {
                                        val meterMap = myWattsMeterMap[meterNumber]
                                        meterMap?.put("relaystatus", relayStatus)
                                        convertMeterMapToList()
                                    }
                                }
                                if (meterNumber == selectedMeter) {
                                    //Map Add Logic
                                    val hmEnergyData = Converters.toMap(jsonObject) as java.util.HashMap<String, Any>
                                    hmEnergyData["pageview"] = "CURRENTDATA"
                                    hmEnergyData["duration"] = "DAILY"

                                    // i counts every row of the reply, including rows of other
                                    // meters and units, so only selected-meter rows at reply
                                    // positions 0 to 3 count as important. Example: if positions 0
                                    // to 3 belong to another meter, all of the selected meter's
                                    // rows land in the remaining list.
                                    if (i < 4) {
                                        impParamsEnergyData.add(hmEnergyData)
                                    } else {
                                        otherParamsEnergyData.add(hmEnergyData)
                                    }

                                    // The first selected-meter row that has a readingdate sets the
                                    // header date; later dates are ignored.
                                    if (modifiedReadingDate == "" && jsonObject.has("readingdate")) {
                                        modifiedReadingDate = jsonObject.getString("readingdate")
                                    }

                                    // The status labels use multipliedvalue, while the relay list
                                    // above uses registervalue.
                                    if (paramType == "RELAYSTATUS") {
                                        val currentMeterStatus = jsonObject.getString("multipliedvalue").trim{ it <= ' '}

                                        tvMeterStatus.text = currentMeterStatus
                                    }
                                    if (paramType == "DGSTATUS") {
                                        val ctvDGStatus = jsonObject.getString("multipliedvalue").trim { it <= ' ' }

                                        tvDGStatus.text = ctvDGStatus
                                    }
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }


                    // Trim leading whitespace
                    var startIndex = 0
                    // Same trimming as in the consumption branches. An empty date gives "Current
                    // Meter Reading ()".
                    while (startIndex < modifiedReadingDate.length && modifiedReadingDate[startIndex].code <= ' '.code) {
                        startIndex++
                    }

                    // Trim trailing whitespace
                    var endIndex = modifiedReadingDate.length - 1
                    while (endIndex >= startIndex && modifiedReadingDate[endIndex].code <= ' '.code) {
                        endIndex--
                    }

                    // Extract the trimmed substring
                    val trimmedReadingDate =
                        modifiedReadingDate.substring(startIndex, endIndex + 1)

                    tvMeterCurrentReadings.text = "Current Meter Reading (" + trimmedReadingDate + ")"
                    otherParamAdapter.notifyDataSetChanged()
                    impParamAdapter.notifyDataSetChanged()
                    // Traced through the two checks below: with no important rows but some
                    // remaining rows, both lists end hidden and the toggle is shown checked, so
                    // tapping the toggle reveals the remaining rows. With no rows at all, both
                    // lists and the toggle are hidden.
                    if (impParamsEnergyData.size <= 0) {
                        lstRemainingParams.visibility = View.GONE
                        lstImpParams.visibility = View.GONE
                        tgShow.visibility = View.GONE

                    } else {
                        lstImpParams.visibility = View.VISIBLE
                    }
                    if (otherParamsEnergyData.size <= 0) {
                        lstRemainingParams.visibility = View.GONE
                        tgShow.visibility = View.GONE

                    } else {
                        // Remaining rows always start hidden with the toggle checked, and onClick
                        // shows them when the toggle is unchecked.
                        lstRemainingParams.visibility = View.GONE
                        tgShow.visibility = View.VISIBLE
                        tgShow.isChecked = true

                    }
                }
                if (gotDailyEnergy && gotMonthlyEnergy && gotComplaints && gotCurrentEnergy && gotBills && gotPayments && gotDailyBillingReading && gotMonthlyBillingReading) {
                    processDashboardData()
                }
            }
            // Complaint counts by status
            1018 -> {
                // Counts are picked by status name: an unknown name is ignored, a missing one
                // stays 0, and a repeated one keeps the last count. Example: Created 3, Assigned 2
                // and Pending 1 give a Total row of 6.
                gotComplaints = true
                if (result.processResult == "SUCCESS") {

                    complaintRecordsList.clear()
                    try {
                        val complaintList = JSONArray(result.responseString)
                        // Set as soon as the reply parses as an array, even an empty one, so the
                        // section can appear with four zero rows.
                        showComplaints = true

                        var pendingRegisteredCount = 0
                        var pendingAssignedCount = 0
                        var pendingDoneCount = 0

                        for (c in 0 until complaintList.length()) {

                            val mapObject = complaintList.getJSONObject(c)

                            // A non-numeric total throws into the catch after the list was
                            // cleared. The list is then left empty while showComplaints is already
                            // true.
                            when (mapObject.getString("complaintstatustypename")) {
                                "Created" -> pendingRegisteredCount = mapObject.getString("total").toInt()
                                "Assigned" -> pendingAssignedCount = mapObject.getString("total").toInt()
                                "Pending" -> pendingDoneCount = mapObject.getString("total").toInt()
                            }
                        }
                        var hmComplaintRecords = HashMap<String, Any?>()
                        hmComplaintRecords["complaintstatustypename"] = "Created"
                        hmComplaintRecords["complaintcount"] = pendingRegisteredCount
                        complaintRecordsList.add(hmComplaintRecords)

                        hmComplaintRecords = HashMap()
                        hmComplaintRecords["complaintstatustypename"] = "Assigned"
                        hmComplaintRecords["complaintcount"] = pendingAssignedCount
                        complaintRecordsList.add(hmComplaintRecords)

                        hmComplaintRecords = HashMap()
                        hmComplaintRecords["complaintstatustypename"] = "Pending"
                        hmComplaintRecords["complaintcount"] = pendingDoneCount
                        complaintRecordsList.add(hmComplaintRecords)

                        hmComplaintRecords = HashMap()
                        hmComplaintRecords["complaintstatustypename"] = "Total"
                        hmComplaintRecords["complaintcount"] = pendingRegisteredCount + pendingAssignedCount + pendingDoneCount
                        complaintRecordsList.add(hmComplaintRecords)

                        complaintListAdapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (gotDailyEnergy && gotMonthlyEnergy && gotComplaints && gotCurrentEnergy && gotBills && gotPayments && gotDailyBillingReading && gotMonthlyBillingReading) {
                    processDashboardData()
                }
            }
            // Bills of the user
            1023 -> {
                gotBills = true
                if (result.processResult == "SUCCESS") {

                    myBillsList.clear()

                    // payableAmt stays 0 until the first prepaid row (prepaidflag Y) that has a
                    // payableamount and passes needToAdded. A row whose amount is 0 does not stop
                    // a later prepaid row from replacing it, and the label comes from the same row
                    // as the amount.
                    var payableAmt = 0
                    var sCurrentCreditLbl = ""
                    try {
                        val noticeArray = JSONArray(result.responseString)
                        // Any bill row makes the section eligible, even when needToAdded then
                        // filters every row out of the list.
                        if (noticeArray.length() > 0) {
                            showBills = true
                        }
                        for (i in 0 until noticeArray.length()) {
                            val noticeDetailsObject = noticeArray.getJSONObject(i)

                            val noticeMap = Converters.toMap(noticeDetailsObject) as HashMap<String, Any?>
                            // Overwritten for every row, so the label ends with the last row's
                            // totalcharge.
                            tvBillLastCycle.text = noticeMap["totalcharge"].toString()


                            var consumerCode = ""
                            if (noticeMap.containsKey("consumercode")) {
                                consumerCode = noticeMap["consumercode"].toString()
                            }

                            if (needToAdded(consumerCode)) {
                                myBillsList.add(noticeMap)
                            }



                            if (noticeDetailsObject.has("payableamount")) {
                                println(noticeDetailsObject)
                                if (payableAmt == 0 && noticeDetailsObject.has("prepaidflag") && noticeDetailsObject.getString(
                                        "prepaidflag"
                                    ) == "Y"
                                ) {
                                    if (needToAdded(consumerCode)) {
                                        payableAmt = noticeDetailsObject.getInt("payableamount")
                                        sCurrentCreditLbl =
                                            noticeDetailsObject.getString("subscriptiontypename")
                                    }
                                }
                            }
                        }
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }

                    tvCurrentCredit.text = java.lang.String.format("Rs " + payableAmt * -1)
                    tvCurrentCreditLbl.text =
                        java.lang.String.format("Prepaid Current Credit" + " (" + sCurrentCreditLbl + ")")

                    billsDashboardAdapter.notifyDataSetChanged()
                }
                if (gotDailyEnergy && gotMonthlyEnergy && gotComplaints && gotCurrentEnergy && gotBills && gotPayments && gotDailyBillingReading && gotMonthlyBillingReading) {
                    processDashboardData()
                }
            }
            // Daily billing readings of the selected meter
            1025 -> {
                // The list is cleared before the result check, so a failed daily reply removes old
                // billing rows. The monthly request follows in every case.
                gotDailyBillingReading = true
                rvBillingReadingList.clear()

                if (result.processResult == "SUCCESS") {
                    try {
                        val jsonArray = JSONArray(result.responseString)
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)

                            // Rows are matched by meter number only, and other meters in the reply
                            // are ignored.
                            if (jsonObject.getString("meternumber") == selectedBillingReadingMeter) {
                                var paramName =
                                    "Today (" + jsonObject.getString("displayregistername") + ")"
                                if (jsonObject.has("intervalinstancecode_$todayInstanceCode")) {
                                    val paramValue =
                                        jsonObject.getString("registervalue_" + todayInstanceCode)
                                    val displayRegisterName =
                                        jsonObject.getString("displayregistername")
                                    val parameterTypeCode = jsonObject.getString("registertypecode")


                                    // Trim leading whitespace
                                    var startIndex = 0
                                    while (startIndex < paramValue.length && paramValue[startIndex].code <= ' '.code) {
                                        startIndex++
                                    }

                                    // Trim trailing whitespace
                                    var endIndex = paramValue.length - 1
                                    while (endIndex >= startIndex && paramValue[endIndex].code <= ' '.code) {
                                        endIndex--
                                    }

                                    // Extract the trimmed substring
                                    val trimmedParamValue =
                                        paramValue.substring(startIndex, endIndex + 1)

                                    var modifiedParamValue = trimmedParamValue



                                    // Only the Today entry converts maximum-demand timestamps; the
                                    // Yesterday entry below shows its trimmed raw value.
                                    // Billing-reading values carry no unit, unlike the consumption
                                    // rows.
                                    if ((parameterTypeCode == "MAXDEMANDOCCURRENCETIME" || parameterTypeCode == "MAXDEMANDOCCURRENCE" || parameterTypeCode == "MAXDEMANDKVA") && !paramValue.contains(                                            "."
                                        )
                                    ) {
                                        val fmt = SimpleDateFormat("yyyyMMddHHmmss")
                                        var date: Date? = null
                                        try {
                                            var tparamValue = paramValue
                                            if (tparamValue.contains(".")) {
                                                val temparr =
                                                    tparamValue.split("\\.".toRegex())
                                                        .toTypedArray()
                                                tparamValue = temparr[0]
                                            }
                                            date = fmt.parse(tparamValue)
                                        } catch (e: ParseException) {
                                            e.printStackTrace()
                                        }

                                        val fmtOut = SimpleDateFormat("dd MMM HH:mm:ss")
                                        modifiedParamValue = fmtOut.format(date!!)
                                    }

                                    //Map Add Logic
                                    val hmEnergyData = HashMap<String, Any?>()
                                    hmEnergyData["paramname"] = paramName
                                    hmEnergyData["paramvalue"] =
                                        modifiedParamValue
                                    hmEnergyData["unitcode"] = ""
                                    hmEnergyData["pageview"] = "BILLINGREADING"
                                    hmEnergyData["meternumber"] = selectedBillingReadingMeter
                                    hmEnergyData["registertypename"] = displayRegisterName
                                    hmEnergyData["registertypecode"] = parameterTypeCode
                                    hmEnergyData["duration"] = "DAILY"
                                    rvBillingReadingList.add(hmEnergyData)
                                }
                                // The Yesterday name is built before the column check, so it is
                                // ready whenever the column exists.
                                paramName =
                                    "Yesterday (" + jsonObject.getString("displayregistername") + ")"
                                if (jsonObject.has("intervalinstancecode_$yesterdayInstanceCode")) {
                                    val paramValue = jsonObject.getString("registervalue_" + yesterdayInstanceCode)
                                    val display = jsonObject.getString("displayregistername")
                                    val parameterTypeCode =
                                        jsonObject.getString("registertypecode")


                                    // Trim leading whitespace
                                    var startIndex = 0
                                    while (startIndex < paramValue.length && paramValue[startIndex].code <= ' '.code) {
                                        startIndex++
                                    }

                                    // Trim trailing whitespace
                                    var endIndex = paramValue.length - 1
                                    while (endIndex >= startIndex && paramValue[endIndex].code <= ' '.code) {
                                        endIndex--
                                    }

                                    // Extract the trimmed substring
                                    val trimmedParamValue =
                                        paramValue.substring(startIndex, endIndex + 1)





                                    //Map Add Logic
                                    val hmEnergyData = HashMap<String, Any?>()
                                    hmEnergyData["paramname"] = paramName
                                    hmEnergyData["paramvalue"] = trimmedParamValue
                                    hmEnergyData["unitcode"] = ""
                                    hmEnergyData["pageview"] = "BILLINGREADING"
                                    hmEnergyData["meternumber"] = selectedBillingReadingMeter
                                    hmEnergyData["registertypename"] = display
                                    hmEnergyData["registertypecode"] = parameterTypeCode
                                    hmEnergyData["duration"] = "DAILY"

                                    rvBillingReadingList.add(hmEnergyData)
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                getMonthlyBillingReading()
            }
            // Monthly billing readings of the selected meter
            1026 -> {
                // Appends the monthly rows after the daily ones. Here a value that fails to parse
                // as a timestamp falls back to its trimmed text.
                gotMonthlyBillingReading = true
                if (result.processResult == "SUCCESS") {
                    try {
                        val jsonArray = JSONArray(result.responseString)
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)

                            if (jsonObject.getString("meternumber") == selectedBillingReadingMeter) {
                                if (jsonObject.has("intervalinstancecode_$currentMonthInstanceCode")) {
                                    var modifiedParamValue: String
                                    var paramValue =
                                        jsonObject.getString("registervalue_" + currentMonthInstanceCode)
                                    val displayRegisterName =
                                        jsonObject.getString("displayregistername")
                                    // Formatted with the default locale, so a register name
                                    // "Import kWh" gives "Current Month (Import kWh)".
                                    val paramName = String.format(
                                        "Current Month (%s)",
                                        displayRegisterName
                                    )
                                    val parameterTypeCode =
                                        jsonObject.getString("registertypecode")


                                    // Trim leading whitespace
                                    var startIndex = 0
                                    while (startIndex < paramValue.length && paramValue[startIndex].code <= ' '.code) {
                                        startIndex++
                                    }

                                    // Trim trailing whitespace
                                    var endIndex = paramValue.length - 1
                                    while (endIndex >= startIndex && paramValue[endIndex].code <= ' '.code) {
                                        endIndex--
                                    }

                                    // Extract the trimmed substring
                                    val trimmedParamValue =
                                        paramValue.substring(startIndex, endIndex + 1)





                                    if ((parameterTypeCode == "MAXDEMANDOCCURRENCETIME" || parameterTypeCode == "MAXDEMANDOCCURRENCE" || parameterTypeCode == "MAXDEMANDKVA") && !paramValue.contains(                                            "."
                                        )
                                    ) {
                                        val fmt = SimpleDateFormat("yyyyMMddHHmmss")
                                        var date: Date? = null
                                        try {


                                            if (paramValue.contains(".")) {
                                                val temparr =
                                                    paramValue.split("\\.".toRegex())
                                                        .toTypedArray()
                                                paramValue = temparr[0]
                                            }
                                            date = fmt.parse(paramValue)
                                            val fmtOut = SimpleDateFormat("dd MMM HH:mm:ss")
                                            modifiedParamValue = fmtOut.format(date!!)
                                        } catch (e: ParseException) {
                                            e.printStackTrace()
                                            modifiedParamValue = trimmedParamValue
                                        }
                                    } else {
                                        modifiedParamValue = trimmedParamValue
                                    }




                                    //Map Add Logic
                                    val hmEnergyData = HashMap<String, Any?>()
                                    hmEnergyData["paramname"] = paramName
                                    hmEnergyData["paramvalue"] = modifiedParamValue
                                    hmEnergyData["unitcode"] = ""
                                    hmEnergyData["pageview"] = "BILLINGREADING"
                                    hmEnergyData["meternumber"] = selectedBillingReadingMeter
                                    hmEnergyData["registertypename"] = displayRegisterName
                                    hmEnergyData["registertypecode"] = parameterTypeCode
                                    hmEnergyData["duration"] = "Monthly"

                                    rvBillingReadingList.add(hmEnergyData)
                                }
                                if (jsonObject.has("intervalinstancecode_$lastMonthInstanceCode")) {
                                    var modifiedParamValue: String
                                    var paramValue =
                                        jsonObject.getString("registervalue_" + lastMonthInstanceCode)
                                    val display = jsonObject.getString("displayregistername")
                                    val paramName =
                                        String.format("Last Month (%s)", display)
                                    val parameterTypeCode =
                                        jsonObject.getString("registertypecode")


                                    // Trim leading whitespace
                                    var startIndex = 0
                                    while (startIndex < paramValue.length && paramValue[startIndex].code <= ' '.code) {
                                        startIndex++
                                    }

                                    // Trim trailing whitespace
                                    var endIndex = paramValue.length - 1
                                    while (endIndex >= startIndex && paramValue[endIndex].code <= ' '.code) {
                                        endIndex--
                                    }

                                    // Extract the trimmed substring
                                    val trimmedParamValue =
                                        paramValue.substring(startIndex, endIndex + 1)





                                    if ((parameterTypeCode == "MAXDEMANDOCCURRENCETIME" || parameterTypeCode == "MAXDEMANDOCCURRENCE" || parameterTypeCode == "MAXDEMANDKVA") && !paramValue.contains(                                            "."
                                        )
                                    ) {
                                        val fmt = SimpleDateFormat("yyyyMMddHHmmss")
                                        var date: Date? = null
                                        try {
                                            if (paramValue.contains(".")) {
                                                val temparr =
                                                    paramValue.split("\\.".toRegex())
                                                        .toTypedArray()
                                                paramValue = temparr[0]
                                            }
                                            date = fmt.parse(paramValue)
                                            val fmtOut = SimpleDateFormat("dd MMM HH:mm:ss")
                                            modifiedParamValue = fmtOut.format(date!!)
                                        } catch (e: ParseException) {
                                            e.printStackTrace()
                                            modifiedParamValue = trimmedParamValue
                                        }
                                    } else {
                                        modifiedParamValue = trimmedParamValue
                                    }


                                    //Map Add Logic
                                    val hmEnergyData = HashMap<String, Any?>()
                                    hmEnergyData["paramname"] = paramName
                                    hmEnergyData["paramvalue"] = modifiedParamValue
                                    hmEnergyData["unitcode"] = ""
                                    hmEnergyData["pageview"] = "BILLINGREADING"
                                    hmEnergyData["meternumber"] = selectedBillingReadingMeter
                                    hmEnergyData["registertypename"] = display
                                    hmEnergyData["registertypecode"] = parameterTypeCode
                                    hmEnergyData["duration"] = "Monthly"
                                    rvBillingReadingList.add(hmEnergyData)
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    // Raised when the list holds any billing row, daily rows included, and only on
                    // a successful monthly reply.
                    if (rvBillingReadingList.size > 0) {
                        showBillingReading = true
                    }

                    billingReadingAdapter.notifyDataSetChanged()
                }
                if (gotDailyEnergy && gotMonthlyEnergy && gotComplaints && gotCurrentEnergy && gotBills && gotPayments && gotDailyBillingReading && gotMonthlyBillingReading) {
                    processDashboardData()
                }
            }

            // Unit names
            1017 -> {
                // Stores each unit's name in availableUnitData under its code. The local sUnitName
                // and sUnitCode shadow the fields, so the selected unit is not changed here.
                // processUnits runs even when the reply failed.
                if (result.processResult == "SUCCESS") {


                    try {
                        val jsonArray = JSONArray(result.responseString)
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)

                            val sUnitName = jsonObject["unitname"].toString()
                            val sUnitCode = jsonObject["unitcode"].toString()

                            Log.d("sUnitName", sUnitName)

                            val hmAvailableUnits =
                                (requireActivity().application as GlobalVariables).availableUnitData!!
                            hmAvailableUnits[sUnitCode] = sUnitName
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                processUnits()
            }
            // Payments
            1029 -> {
                // The flag is set first, so a failed reply still counts toward the gate and leaves
                // the previous payment rows in place.
                gotPayments = true
                if (result.processResult == "SUCCESS") {

                    paymentRecordsList.clear()
                    try {
                        val billsArray = JSONArray(result.responseString)
                        if (billsArray.length() > 0) {
                            showPayments = true
                        }
                        for (i in 0 until billsArray.length()) {
                            val billDetailsObject = billsArray.getJSONObject(i) as JSONObject
                            val billMap = Converters.toMap(billDetailsObject) as HashMap<String, Any?>

                            billMap["slno"] = (i + 1).toString()
                            paymentRecordsList.add(billMap)
                        }
                        paymentListAdapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (gotDailyEnergy && gotMonthlyEnergy && gotComplaints && gotCurrentEnergy && gotBills && gotPayments && gotDailyBillingReading && gotMonthlyBillingReading) {
                    processDashboardData()
                }
            }
            // Whether the unit has a prepaid subscription
            1003 -> {
                // The unit counts as prepaid when any subscription row has prepaidflag "Y". The
                // result is cached under sUnitCode only on success, so after a failure the next
                // getDataForUnit asks again. showHideSubscription runs either way and hides the
                // rows when nothing is cached.
                if (result.processResult == "SUCCESS") {
                    try {
                        val jsonArray = JSONArray(result.responseString)
                        var hasPrepaidSubscription = false
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            val subscriptionMap = Converters.toMap(jsonObject) as HashMap<String, Any?>
                            if (subscriptionMap.containsKey("prepaidflag") && subscriptionMap["prepaidflag"].toString() == "Y") {
                                hasPrepaidSubscription = true
                            }
                        }
                        (requireActivity().application as GlobalVariables).unitHasPrepaidSubscriptionMap[sUnitCode!!] =
                            hasPrepaidSubscription
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                showHideSubscription()
            }
            // Meters of the unit
            1001 -> {
                // The unit's meters are cached under sUnitCode, as an empty list when the reply
                // has no rows. A parse failure shows its message as a toast. processMeterList runs
                // in every case and needs that cache entry.
                if (result.processResult == "SUCCESS") {
                    try {
                        val jsonArray = JSONArray(result.responseString)
                        val meterList = ArrayList<HashMap<String, Any>>()
                        if (jsonArray.length() > 0) {
                            for (n in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(n)
                                meterList.add(Converters.toMap(jsonObject) as HashMap<String, Any>)
                            }
                        }
                        val hmUnitMeterDetails =
                            (requireActivity().application as GlobalVariables).unitMeterDetailsList!!
                        hmUnitMeterDetails[sUnitCode!!] = meterList
                    } catch (e: java.lang.Exception) {
                        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                    }
                }
                processMeterList()
            }
        }
    }

    /**
     * Opens the energy graph in fragDashBottom with the row map under "pageparammap", the same key
     * the "more" icons use. The back-stack entry lets Back return to the dashboard.
     */
    private fun moveToEnergyDataGraphPage(mapEnergyData: HashMap<*, *>) {
        val energyDataGraphFragment = EnergyDataGraphFragment()
        val bundle = Bundle()
        bundle.putSerializable("pageparammap" ,mapEnergyData as HashMap<String,Any>)
        energyDataGraphFragment.arguments = bundle

        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragDashBottom, energyDataGraphFragment)
            .addToBackStack("DataGraph")
            .commit()
    }

    /**
     * Routes list taps by the list's view id. The complaint list has no listener, so its taps
     * never arrive here.
     */
    override fun onItemClick(
        parentView: AdapterView<*>,
        view: View,
        position: Int,
        rowId: Long
    ) {

        when(parentView.id){
            R.id.lstImpParams -> {
                // The static flag is set to true and copied into the map. This class never sets it
                // back to false; that is left to setDashBoardClick.
                isDashBoardClick = true
                val mapEnergyData = impParamsEnergyData[position] as HashMap<String, Any>
                // The row map in the list is changed in place, so it keeps the isdashboard entry
                // after the graph is closed.
                mapEnergyData["duration"] = "DAILY"
                mapEnergyData["isdashboard"] = isDashBoardClick
                moveToEnergyDataGraphPage(mapEnergyData)
            }
            R.id.lstRemainingParams -> {
                isDashBoardClick = true
                val mapEnergyData = otherParamsEnergyData[position] as HashMap<String, Any>
                mapEnergyData["duration"] = "DAILY"
                mapEnergyData["isdashboard"] = isDashBoardClick
                moveToEnergyDataGraphPage(mapEnergyData)

            }
            R.id.lvBills ->{
                val mapBill = myBillsList[position] as HashMap<String, Any>
                // Clearing the choices and requesting layout removes the tapped row's highlight
                // before leaving.
                lvBills.clearChoices()
                lvBills.requestLayout()
                val billsDataGraphFragment = BillsDataGraphFragment()
                val bundle = Bundle()
                bundle.putSerializable("billMap" ,mapBill)
                billsDataGraphFragment.arguments = bundle

                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragDashBottom, billsDataGraphFragment)
                    .addToBackStack("BillsHistory")
                    .commit()
            }
            R.id.lvPayments ->{
                val mapPayments = paymentRecordsList[position] as HashMap<String, Any>
                lvPayment.clearChoices()
                lvPayment.requestLayout()
                val paymentsDataGraphFragment = PaymentsDataGraphFragment()
                val bundle = Bundle()
                bundle.putSerializable("paymentMap" ,mapPayments)
                paymentsDataGraphFragment.arguments = bundle

                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragDashBottom, paymentsDataGraphFragment)
                    .addToBackStack("PaymentHistory")
                    .commit()
            }
        }
    }

    /**
     * No menu item is handled here; every selection goes to the base implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Tells the two meter spinners apart by id. Each reads the chosen name from its own adapter at
     * the given position.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (parent.id) {
            R.id.spUnitMeters -> {
                selectedMeter = lhmMeterData!!.getItem(position)
                // The reply holds the unit's readings for all meters, and selectedMeter is the
                // filter applied when it arrives.
                getCurrentEnergyData()
            }
            R.id.spBillingReadingMeters -> {
                selectedBillingReadingMeter = lhmBillingReadingMeterData!!.getItem(position)
                // Without a billing-reading permission, the choice is stored but nothing is
                // requested.
                if ((requireActivity().application as GlobalVariables).showMyBillingReadings!! || (requireActivity().application as GlobalVariables).showManageBillingReadings!!) {
                    getDailyBillingReading()
                }
            }
        }
    }

    /**
     * Sends the monthly consumption request (1020) for the selected unit, from the last-month
     * instance to the current-month instance. Any exception while building it is caught and
     * printed, and then nothing is sent.
     */
    private fun getMonthlyConsumption(){

        try {
            if ((requireActivity().application as GlobalVariables).facilityIntervalsList != null
                && (requireActivity().application as GlobalVariables).facilityIntervalsList!!.containsKey("MONTHLY") && (requireActivity().application as GlobalVariables).facilityIntervalsList != null && (requireActivity().application as GlobalVariables).facilityIntervalsList!!["MONTHLY"]!!.size > 0) {
                // A missing intervalinstancecode turns into the text "null" through the string
                // template, and that text then goes into the URL.
                currentMonthInstanceCode = "${(requireActivity().application as GlobalVariables).facilityIntervalsList!!["MONTHLY"]!![0]["intervalinstancecode"]}"
                lastMonthInstanceCode = "${(requireActivity().application as GlobalVariables).facilityIntervalsList!!["MONTHLY"]!![1]["intervalinstancecode"]}"
                val volleyRequestResponseObject = VolleyRequestResponseObject()
                volleyRequestResponseObject.setUrl("${BuildConfig.SERVER_URL}${"manageparameter.do?" + "action=GETPARAMETERLIST&" + "facilitycode=" + getFacilityCode()
                            .toString() + "&" + "loginpersoncode=" + getPersonCode()
                    .toString() + "&" + "action=GETPARAMETERLIST&" + "menuoption=MANAGEENERGY&" + "intervaltypecode=MONTHLY&" + "earliestinstancecode=" + lastMonthInstanceCode + "&" + "latestinstancecode=" + currentMonthInstanceCode + "&" + "parentunittype=ALL&" + "parentunit=ALL&" + "unittype=ALL&" + "parametertypecode=[]"}")
                volleyRequestResponseObject.submitData = "{selectedunit: [{\"unitcode\":\"$sUnitCode\"} ]}"
                volleyRequestResponseObject.processNumber = 1020
                VolleyTask(volleyRequestResponseObject).getAsyncData()
            }
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }

    }

    /**
     * Sends the monthly billing-reading request (1026) over the same instance range as the
     * consumption request. Both methods write the same month-code fields.
     */
    private fun getMonthlyBillingReading(){

        // The current and the previous month are both needed
        if ((requireActivity().application as GlobalVariables).facilityIntervalsList != null
            && (requireActivity().application as GlobalVariables).facilityIntervalsList != null
            && (requireActivity().application as GlobalVariables).facilityIntervalsList!!.containsKey("MONTHLY") && (requireActivity().application as GlobalVariables).facilityIntervalsList!!["MONTHLY"]!!.size > 1) {
            // Entry 0 is taken as the current month and entry 1 as the previous one.
            currentMonthInstanceCode = "${(requireActivity().application as GlobalVariables).facilityIntervalsList!!["MONTHLY"]!![0]["intervalinstancecode"]}"
            lastMonthInstanceCode = "${(requireActivity().application as GlobalVariables).facilityIntervalsList!!["MONTHLY"]!![1]["intervalinstancecode"]}"
            val volleyRequestResponseObject1 = VolleyRequestResponseObject()
            volleyRequestResponseObject1.setUrl(
                ("${BuildConfig.SERVER_URL}" +
                        "managemeterregister.do?" +
                        "action=GETMETERREGISTERLIST&" +
                        "facilitycode=" + getFacilityCode() + "&" +
                        "loginpersoncode=" + getPersonCode() + "&" +
                        "menuoption=MANAGEENERGY&" +
                        "intervaltypecode=MONTHLY&" +
                        "earliestinstancecode=" + lastMonthInstanceCode + "&" +
                        "latestinstancecode=" + currentMonthInstanceCode + "&" +
                        "parentunittype=ALL&" +
                        "parentunit=ALL&" +
                        "unittype=ALL&" +
                        "metertemplatecode=[]&" +
                        "registertypecode=[]&" +
                        "screenmenu=REGISTER"
                        ) as String?
            )
            volleyRequestResponseObject1.submitData =
                "{selectedunit: [{\"unitcode\":\"" + sUnitCode + "\"}]}"
            volleyRequestResponseObject1.processNumber = 1026
            VolleyTask(volleyRequestResponseObject1).getAsyncData()
        }
    }
    
    /**
     * Clears both billing-reading flags, picks the two daily instance codes, and sends the daily
     * request (1025), whose handler chains the monthly one. Codes come from entries 0 and 1 of the
     * activity's dailyInstanceList when it has more than one entry; otherwise today's and
     * yesterday's dates are formatted as yyyyMMdd.
     */
    private fun getDailyBillingReading() {
		
		// Set flags of all the calls to false
		gotMonthlyBillingReading = false
        gotDailyBillingReading = false

		var calToday = GregorianCalendar.getInstance()
		val calLatDate = calToday.time
        // Calendar.add moves back one day across month and year ends.
        calToday.add(Calendar.DATE, -1)
		val calEarliestDate = calToday.time

        if ((activity as BaseActivity).dailyInstanceList.size > 1 ) {
            // The entry's intervalinstancecode goes through toString, so a missing key becomes the
            // text "null".
            todayInstanceCode = ((activity as BaseActivity).dailyInstanceList[0] as HashMap<*, *>).get("intervalinstancecode").toString()
            yesterdayInstanceCode = ((activity as BaseActivity).dailyInstanceList[1] as HashMap<*, *>).get("intervalinstancecode").toString()
        } else {

            try {
                val ft = SimpleDateFormat("yyyyMMdd", Locale.US)
                todayInstanceCode = ft.format(calLatDate)
                yesterdayInstanceCode = ft.format(calEarliestDate)
            } catch (err : Exception) {
                if ((activity as BaseActivity).dailyInstanceList.size > 1) {
                    todayInstanceCode = ((activity as BaseActivity).dailyInstanceList[0] as HashMap<*, *>).get("intervalinstancecode").toString()
                    yesterdayInstanceCode = ((activity as BaseActivity).dailyInstanceList[1] as HashMap<*, *>).get("intervalinstancecode").toString()
                }
            }
        }

		// get daily billing reading data from server
		var requestObject = VolleyRequestResponseObject()
		requestObject.setUrl("${BuildConfig.SERVER_URL}managemeterregister.do?action=GETMETERREGISTERLIST&facilitycode=" + this.getFacilityCode() + 
            "&loginpersoncode=" + this.getPersonCode() + 
            "&menuoption=MANAGEENERGY&intervaltypecode=DAILY&earliestinstancecode=" + yesterdayInstanceCode + 
            "&latestinstancecode=" + todayInstanceCode + 
            "&parentunittype=ALL&parentunit=ALL&unittype=ALL&metertemplatecode=[]&registertypecode=[]&screenmenu=REGISTER")
		requestObject.setSubmitData("""{selectedunit: [{"unitcode":"$sUnitCode"}]}""")
		requestObject.setProcessNumber(1025)
		var taskRequestMonthlyEnergy = VolleyTask(requestObject)
		taskRequestMonthlyEnergy.getAsyncData()
	}

	/**
	 * Clears both energy flags and sends the daily consumption request (1021) covering yesterday
	 * to today. Unlike getDailyBillingReading, it takes the instance codes from the device
	 * calendar first and falls back to the activity's dailyInstanceList only if formatting throws.
	 */
	private fun getDailyConsumption() {

		// Set flags of all the calls to false
		gotMonthlyEnergy = false
        gotDailyEnergy = false

		var calToday = GregorianCalendar.getInstance()
		val calLatDate = calToday.time
		calToday.add(Calendar.DATE, -1)
		val calEarliestDate = calToday.time

		try {
		    val ft = SimpleDateFormat("yyyyMMdd", Locale.US)
			todayInstanceCode = ft.format(calLatDate)
			yesterdayInstanceCode = ft.format(calEarliestDate)
		} catch (err : Exception) {
			if ((activity as BaseActivity).dailyInstanceList.size > 1) {
				todayInstanceCode = ((activity as BaseActivity).dailyInstanceList[0] as HashMap<*, *>).get("intervalinstancecode").toString()
				yesterdayInstanceCode = ((activity as BaseActivity).dailyInstanceList[1] as HashMap<*, *>).get("intervalinstancecode").toString()
			}
		}

		// get daily consumption data from server
		var requestObject = VolleyRequestResponseObject()
		requestObject.setUrl("${BuildConfig.SERVER_URL}manageparameter.do?action=GETPARAMETERLIST&facilitycode=" + this.getFacilityCode() + "&loginpersoncode=" + this.getPersonCode() + 
            "&action=GETPARAMETERLIST&menuoption=MANAGEENERGY&intervaltypecode=DAILY&earliestinstancecode=" + yesterdayInstanceCode +
            "&latestinstancecode=" + todayInstanceCode + 
            "&parentunittype=ALL&parentunit=ALL&unittype=ALL&parametertypecode=[]")
		requestObject.setSubmitData("""{selectedunit: [{"unitcode":"$sUnitCode"}]}""")
        requestObject.setProcessNumber(1021)
        val taskRequestCurEnergy = VolleyTask(requestObject)
		taskRequestCurEnergy.getAsyncData()
	}

	/**
	 * Clears gotCurrentEnergy and requests the unit's latest register values (1019) for all
	 * meters. The selected meter is filtered out when the reply arrives.
	 */
	private fun getCurrentEnergyData() {
		gotCurrentEnergy = false

		// get current energy data from server
		var requestObject = VolleyRequestResponseObject()
		requestObject.setUrl("${BuildConfig.SERVER_URL}managemeterdataextraction.do?action=GETMETERREGISTERLIST&facilitycode=" + this.getFacilityCode() + 
			"&menuoption=MANAGEENERGY&loginpersoncode=" + this.getPersonCode() + 
            "&unitcode=" + sUnitCode)
		requestObject.setSubmitData("""{inputinfo: {1: "1"}}""")
        requestObject.setProcessNumber(1019)
        val taskRequestCurEnergy = VolleyTask(requestObject)
		taskRequestCurEnergy.getAsyncData()
	}

	/**
	 * Header icons toggle their section, and the "more" icons replace fragDashBottom with a full
	 * screen under its own back-stack name. The toggle shows or hides the remaining readings.
	 */
	override fun onClick(view: View) {
		when(view.id) {
    		R.id.imgComplaint -> {
    			openCloseDashboardMenu(dashboardMenu.COMPLAINTS)
    		}
    		R.id.imgPayment -> {
    			openCloseDashboardMenu(dashboardMenu.PAYMENTS)
    		}
    		R.id.CurrentMeterReading -> {
    			openCloseDashboardMenu(dashboardMenu.CURRENT_ENERGY)
    		}    		
    		R.id.imgBillingReading -> {
    			openCloseDashboardMenu(dashboardMenu.BILLING_READING)
    		}
    		R.id.imgEnergyConsumption -> {
    			openCloseDashboardMenu(dashboardMenu.ENERGY)
    		}
    		R.id.imgBill -> {
    			openCloseDashboardMenu(dashboardMenu.BILLS)
    		}
    		R.id.imgMoreComplaints -> {
				requireActivity().supportFragmentManager.beginTransaction()
					.replace(R.id.fragDashBottom, ComplaintListFragment())
					.addToBackStack("MyComplaints").commit()
    		}
    		// The billing-reading screen receives only pageview BILLINGREADING, with no meter or
    		// register chosen.
    		R.id.imgMoreBillingReading -> {
				var frag = EnergyDataGraphFragment()
    			var bundle = Bundle()
    			var pageparamMap = HashMap<String, Any>()
    			pageparamMap.put("pageview", "BILLINGREADING")
    			bundle.putSerializable("pageparammap", pageparamMap)
    			frag.arguments = bundle
				requireActivity().supportFragmentManager.beginTransaction()
					.replace(R.id.fragDashBottom, frag)
					.addToBackStack("billingreading").commit()
    		}
    		R.id.imgMoreEnergy -> {
	    		var frag = EnergyDataGraphFragment()
	    		var bundle = Bundle()
	    		var pageparamMap = HashMap<String, Any>()
	    		pageparamMap.put("pageview", "MANAGEENERGY")
	    		bundle.putSerializable("pageparammap", pageparamMap)
	    		frag.arguments = bundle
				requireActivity().supportFragmentManager.beginTransaction()
					.replace(R.id.fragDashBottom, frag)
					.addToBackStack("manageenergy").commit()
    		}
    		// Opens the bills graph without arguments, whereas moveToDataGraphPage passes one bill
    		// under "billMap".
    		R.id.imgMoreBills -> {
				requireActivity().supportFragmentManager.beginTransaction()
					.replace(R.id.fragDashBottom, BillsDataGraphFragment())
					.addToBackStack("MyBills").commit()
    		}
			R.id.tgShow -> {
				// Checked hides the remaining readings; unchecked shows them.
				val bIsChecked: Boolean = (view as ToggleButton).isChecked
				if (bIsChecked) {
					lstRemainingParams.visibility = View.GONE
				} else {
					lstRemainingParams.visibility = View.VISIBLE
				}
			}
    		R.id.imgMorePayments -> {
				requireActivity().supportFragmentManager.beginTransaction()
					.replace(R.id.fragDashBottom, PaymentsDataGraphFragment())
					.addToBackStack("PaymentsHistory").commit()
    		}
	    }
	}
	
	// Move the customer to the details page
	private fun moveToDetailsPage(billMap : HashMap<String, Any>) {
		// Reached from the bills adapter's replaceWithDetails. The bill map goes to
		// BillDetailsFragment under "billMap".
		var frag = BillDetailsFragment()
		var bundle = Bundle()
		bundle.putSerializable("billMap", billMap)

		frag.arguments = bundle
		requireActivity().supportFragmentManager.beginTransaction()
			.replace(R.id.fragDashBottom, frag)
			.addToBackStack("Details").commit()
	}

	// Move the customer to the data graph page
	private fun moveToDataGraphPage(billMap: HashMap<String, Any>) {
		// Reached from the bills adapter's replaceWithDataGraph. It uses the back-stack name
		// "DataGraph", the same one moveToEnergyDataGraphPage uses.
		var frag = BillsDataGraphFragment()
		var bundle = Bundle()
		bundle.putSerializable("billMap", billMap)

		frag.arguments = bundle
		requireActivity().supportFragmentManager.beginTransaction()
			.replace(R.id.fragDashBottom, frag)
			.addToBackStack("DataGraph").commit()
	}

    // Receive unit-change updates only while the fragment is started
    override fun onStart() {
        super.onStart()
        (activity as MainActivity?)!!.register(this, true)
    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity?)!!.unregister(this)
    }

    /**
     * Switches to another unit. The new code is stored, an MES facility first asks for the unit's
     * occupant, and the full reload starts at once without waiting for that reply. Unlike
     * onCreateView, it does not check unitSubscriptionListMap first.
     */
    override fun update(strUnitCode: String) {
        sUnitCode = strUnitCode
        if (this.getSession().facilityType == "MES") {
            getUnitOccupant()
        }
        getDataForUnit()
    }

    /**
     * Nothing is cleared when the selection goes away, so the last meter's readings stay on
     * screen.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * The flag lives in the companion object, so every instance of this fragment shares it and it
     * outlives any one of them.
     */
    companion object {
        private var isDashBoardClick : Boolean = false

        /**
         * Public accessors for the flag. Within this class, onItemClick is the only place that
         * sets it.
         */
        fun isDashBoardClick(): Boolean {
            return isDashBoardClick
        }

        fun setDashBoardClick(dashBoardClick: Boolean) {
            isDashBoardClick = dashBoardClick
        }
    }
}
