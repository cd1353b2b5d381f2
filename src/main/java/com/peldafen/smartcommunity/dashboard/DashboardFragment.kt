package com.peldafen.smartcommunity.dashboard

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.adapter.DashboardBillsAdapter
import com.peldafen.smartcommunity.adapter.DashboardComplaintsAdapter
import com.peldafen.smartcommunity.adapter.DashboardEnergyDetailsAdapter
import com.peldafen.smartcommunity.adapter.DashboardEnergyParamListAdapter
import com.peldafen.smartcommunity.adapter.DashboardMyWattsMeterAdapter
import com.peldafen.smartcommunity.adapter.DashboardPaymentsAdapter
import java.text.SimpleDateFormat

/**
 * The fragment implements the click, list-item click, spinner-selection and
 * ActivityFragmentObserver interfaces itself, so the handlers for all of those dispatches live in
 * this class.
 */
class DashboardFragment: BaseFragment(), View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener, ActivityFragmentObserver {
    /**
     * Every lateinit view and adapter in this class must be assigned before its first read.
     * Reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var swipeContainer          : SwipeRefreshLayout
    private lateinit var tvMeterCurrentReadings  : TextView
    private lateinit var tvMeterStatus           : TextView
    private lateinit var tvDGStatus              : TextView
    private lateinit var tvCurrentCreditLbl      : TextView
    private lateinit var tvCurrentCredit         : TextView

    private lateinit var ciEnergyConsumption     : ClickableIcon
    private lateinit var ciCurrentMeterReading   : ClickableIcon
    private lateinit var ciBillingReading        : ClickableIcon
    private lateinit var ciComplaint             : ClickableIcon
    private lateinit var ciBills                 : ClickableIcon
    private lateinit var ciPayments              : ClickableIcon

    private lateinit var imgEnergyConsumption    : ImageView
    private lateinit var imgCurrentMeterReading  : ImageView
    private lateinit var imgBillingReading       : ImageView
    private lateinit var imgComplaint            : ImageView
    private lateinit var imgBills                : ImageView
    private lateinit var imgPayments             : ImageView

    private lateinit var layoutMyWattsMeters         : LinearLayout
    private lateinit var layoutMeterStatus           : LinearLayout
    private lateinit var layoutCurrentCredit         : LinearLayout
    private lateinit var layoutEnergy                : LinearLayout
    private lateinit var layoutBillingReading        : LinearLayout
    private lateinit var layoutComplaints            : LinearLayout
    private lateinit var layoutBills                 : LinearLayout
    private lateinit var layoutPayments              : LinearLayout
    private lateinit var layoutCurrentMeterReading   : LinearLayout

    private lateinit var lhmMeterData             : ArrayAdapter<String>
    private lateinit var spUnitMeters             : AppCompatSpinner

    /**
     * Unlike the val lists below, these three are var and can be swapped for new instances. Code
     * holding the old reference keeps seeing the old contents.
     */
    private var meterData                         : ArrayList<String>                         = ArrayList()
    private var myWattsMeterMap                   : HashMap<String, HashMap<String, Any>>     = HashMap()
    private var myWattsMeterList                  : ArrayList<HashMap<String, Any>>           = ArrayList()

    /**
     * Null until a meter or consumer code is chosen, so readers must handle the unset case.
     */
    private var selectedMeter                     : String?                                   = null
    private var currentConsumerCode               : String?                                   = null
    private lateinit var myWattsMeterAdapter      : DashboardMyWattsMeterAdapter
    private lateinit var tvBillLastCycle          : TextView
    private lateinit var rvMyWattsView            : RecyclerView

    private var showEnergyParam                   : Boolean                                   = false
    private var showEnergy                        : Boolean                                   = false
    private var showBillingReading                : Boolean                                   = false
    private var showComplaints                    : Boolean                                   = false
    private var showBills                         : Boolean                                   = false
    private var showPayments                      : Boolean                                   = false

    /**
     * Declared val, so this list can only be cleared and refilled in place, never replaced with a
     * new instance. The same holds for the other val lists below.
     */
    private val myBillsList                       : ArrayList<HashMap<String, Any>>           = ArrayList()
    private lateinit var lvBills                  : ListView
    private lateinit var billsDashboardAdapter    : DashboardBillsAdapter

    private lateinit var impParamAdapter          : DashboardEnergyParamListAdapter
    private lateinit var otherParamAdapter        : DashboardEnergyParamListAdapter

    private val impParamsEnergyData               : ArrayList<HashMap<String, Any>>           = ArrayList()
    private val otherParamsEnergyData             : ArrayList<HashMap<String, Any>>           = ArrayList()

    private val rvEnergyData                      : ArrayList<HashMap<String, Any>>           = ArrayList()
    private lateinit var lstImpParams             : ListView
    private lateinit var lstRemainingParams       : ListView

    private var gotDailyEnergy                    : Boolean                                   = false
    private var gotCurrentEnergy                  : Boolean                                   = false
    private var gotMonthlyEnergy                  : Boolean                                   = false

    private lateinit var energyParamAdapter       : DashboardEnergyDetailsAdapter

    private lateinit var tgShow                   : ToggleButton

    private lateinit var spBillingReadingMeters   : AppCompatSpinner
    private lateinit var lhmBillingReadingMeterData: ArrayAdapter<String>
    private lateinit var billingReadingAdapter    : DashboardEnergyDetailsAdapter
    private var selectedBillingReadingMeter       : String?                                   = null
    private val rvBillingReadingList              : ArrayList<HashMap<String, Any>>           = ArrayList()

    private var gotMonthlyBillingReading          : Boolean                                   = false
    private var gotDailyBillingReading            : Boolean                                   = false

    private var sUnitCode                         : String                                    = ""

    private lateinit var lvPayment                : ListView
    private lateinit var paymentListAdapter       : DashboardPaymentsAdapter
    private val paymentRecordsList                : ArrayList<HashMap<String, Any>>           = ArrayList()

    private lateinit var complaintListAdapter     : DashboardComplaintsAdapter
    private val complaintRecordsList              : ArrayList<HashMap<String, Any>>           = ArrayList()

    /**
     * Each instance code stays null until assigned, and reads need a null check.
     */
    private var todayInstanceCode                 : String?                                   = null
    private var yesterdayInstanceCode             : String?                                   = null
    private var lastMonthInstanceCode             : String?                                   = null
    private var currentMonthInstanceCode          : String?                                   = null

    private var gotComplaints                     : Boolean                                   = false
    private var gotBills                          : Boolean                                   = false
    private var gotPayments                       : Boolean                                   = false

    private var energyPMIcon                      : Int                                       = 1
    private var currentMeterReadingPMIcon         : Int                                       = 1
    private var billingReadingPMIcon              : Int                                       = 1
    private var complaintPMIcon                   : Int                                       = 1
    private var billsPMIcon                       : Int                                       = 1
    private var paymentsPMIcon                    : Int                                       = 1

    /**
     * SimpleDateFormat is not thread-safe, so this per-fragment instance should stay on one
     * thread. No Locale is given, so the device default applies. The pattern pads day and month to
     * two digits and writes a four-digit year, separated by slashes.
     */
    private val dbSdf                             = SimpleDateFormat("dd/MM/yyyy")

    companion object {
        // Lives in the companion, so one value is shared by every DashboardFragment instance in
        // the process. It outlasts fragment recreation but is not saved in instance state, so it
        // starts as false again after the process restarts.
        private var isDashBoardClick : Boolean = false

        // Kotlin callers reach this as DashboardFragment.isDashBoardClick(). Without @JvmStatic,
        // Java callers must go through DashboardFragment.Companion. Reads and writes are not
        // synchronized.
        fun isDashBoardClick(): Boolean {
            return isDashBoardClick
        }

        fun setDashBoardClick(dashBoardClick: Boolean) {
            isDashBoardClick = dashBoardClick
        }
    }
}
