package com.peldafen.smartcommunity.dashboard

import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.utils.UrlUtils
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import java.text.SimpleDateFormat
import java.util.Calendar

import org.json.JSONArray
import org.json.JSONObject

class DashboardFragment : BaseFragment(), View.OnClickListener,
    AdapterView.OnItemClickListener , AdapterView.OnItemSelectedListener, ActivityFragmentObserver {

	private lateinit var layoutCurrentCredit: LinearLayout
	private lateinit var layoutMeterStatus: LinearLayout
	private lateinit var layoutCurrentMeterReading: LinearLayout
	private lateinit var layoutPayments: LinearLayout
	private lateinit var layoutEnergy: LinearLayout
	private lateinit var layoutBillingReading: LinearLayout
	private lateinit var layoutBills: LinearLayout
	private lateinit var layoutComplaints: LinearLayout
	private var showEnergyParam: Boolean = false
	private var showPayments: Boolean = false
	private var showEnergy: Boolean = false
	private var showBillingReading: Boolean = false
	private var showBills: Boolean = false
	private var showComplaints: Boolean = false
	
	private var sUnitCode: String? = ""
	
	private var gotPayments = false
	private var gotBills = false
	private var gotComplaints = false
	
	private lateinit var swipeContainer : SwipeRefreshLayout

	/**
	 * Makes the dashboard sections visible as allowed and opens the first visible menu
	 */
	private fun processDashboardData() {
		// Processing the dashboard data ends any pull-to-refresh spinner still running.
		swipeContainer.isRefreshing = false
		// Each section is hidden first and shown again only when its conditions hold, so a section
		// shown earlier is hidden if its flags have since been cleared.
		layoutCurrentMeterReading.visibility = View.GONE
		if (showEnergyParam) {
			layoutCurrentMeterReading.visibility = View.VISIBLE
		}
		layoutPayments.visibility = View.GONE
		if (showPayments) {
			val globalsInLocalClass = requireActivity().application as GlobalVariables
			// The section shows only when its own show flag is set and the global My or Manage
			// flag allows it. Both global flags must be non-null here, or !! throws.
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

		// Every menu is closed first, so at most one menu stays open after this.
		closeAllDashboardMenu()
		// Opening order is complaints, bills, billing reading, energy, payments, then current
		// energy. This checks only the show flags, not the global flags used above for visibility.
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

	private fun showHideSubscription() {
		val globals = requireActivity().application as GlobalVariables
		val unitHasPrepaidSubscriptionMap = globals.unitHasPrepaidSubscriptionMap
		// Credit and meter status show only when the map holds true for this unit. A missing entry
		// or false hides both. sUnitCode must be non-null, or !! throws.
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

	private fun getMeterForUnit() {
				val requestObj = VolleyRequestResponseObject()
				requestObj.url = ("https://portal.example/"
						+ "managemeter.do?action=GETMETERS&loginpersoncode=" + getPersonCode() + "&facilitycode=" + getFacilityCode() + "&mode=UNAVAILABLE&historyflag=N&unitcode=" + sUnitCode)
				requestObj.processNumber = 1001
				VolleyTask(requestObj).getAsyncData()
	}

	/**
	 * Gets the daily instance master for this facility
	 */
	private fun getDailyInstances() {
		val requestObj = VolleyRequestResponseObject()
		requestObj.url =
			"https://portal.example/" + "facilityregister.do?action=GETINTERVALINSTANCELIST&facilitycode=" + getFacilityCode() + "&intervaltypecode=DAILY"
		requestObj.processNumber = 1022
		VolleyTask(requestObj).getAsyncData()
	}

	/**
	 *  Gets the complaints statistics - ( No Of : OPEN (O) | RESOLVED (R) | ESCALATED (E) )
	 */
	private fun getOpenComplaintStat() {
				// The loaded flag is reset when each new request starts.
				gotComplaints = false
				val requestObj = VolleyRequestResponseObject()
				requestObj.url = ("https://portal.example/"
						+ "complaint.do?action=GETOPENCOMPLAINTSTAT&facilitycode=" + getFacilityCode() + "&userrolecode=" + UrlUtils.USER_ROLE_CODE + "&personcode=" + getPersonCode())
				requestObj.processNumber = 1018
				VolleyTask(requestObj).getAsyncData()
	}

	/**
	 *  Gets the latest payments of the unit since six months ago
	 */
	private fun getPaymentData() {
				// The loaded flag is reset when each new request starts.
				gotPayments = false
				val dateStr: String
				var unitCodeList = JSONArray()
				//----------- Code to adjust the start date -------------
				val cal = Calendar.getInstance()
				dateStr = try {
					// Going back six months uses Calendar clamping. For example, 31/08 becomes the
					// last day of February (28/02 or 29/02).
					cal.add(Calendar.MONTH, -6)
					val format = SimpleDateFormat("dd/MM/yyyy")
					format.format(cal.time)
				} catch (e: Exception) {
					e.printStackTrace()
					""
				}
				//----------- Code to adjust the start date -------------
				try {
					val unit = JSONObject()
					unit.put("unitcode", sUnitCode)
					// The list always holds exactly one entry, the current unit, even though the
					// server field accepts a list.
					unitCodeList.put(unit)
					val inputJson =
						"{\"submitdata\": {" + "\"menuoption\": \"my-payments\"," + "\"loginpersoncode\":\"" + getPersonCode() + "\"," + "\"unitcodelist\":" + unitCodeList + "," + "\"paymenttype\": \"LATEST\"," + "\"earliestdate\":\"" + dateStr + "\"" + "}}"
					val requestObj = VolleyRequestResponseObject()
					requestObj.url =
						"https://portal.example/" + "managepayment.do?action=GETPAYMENTBILLS&facilitycode=" + getFacilityCode()
					requestObj.submitData = inputJson
					requestObj.processNumber = 1029
					VolleyTask(requestObj).getAsyncData()
				} catch (e: Exception) {
					e.printStackTrace()
				}
	}

	private fun getGetMyBillsData() {
				// The loaded flag is reset when each new request starts.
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
					"https://portal.example/" + "managebillpayment.do?action=GETBILLPAYMENTINFO&facilitycode=" + getFacilityCode()
				requestObj.submitData = inputJson
				requestObj.processNumber = 1023
				VolleyTask(requestObj).getAsyncData()
	}

	private fun getUnitSubscription() {
				val requestObj = VolleyRequestResponseObject()
				requestObj.url = ("https://portal.example/"
						+ "managesubscription.do?action=GETUNITSUBSCRIPTION&loginpersoncode=" + getPersonCode() + "&facilitycode=" + getFacilityCode() + "&unitcode=" + sUnitCode)
				requestObj.processNumber = 1003
				VolleyTask(requestObj).getAsyncData()
	}
}
