package com.peldafen.smartcommunity.dashboard

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.ToggleButton
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.billnpayment.BillDetailsFragment
import com.peldafen.smartcommunity.billnpayment.BillsDataGraphFragment
import com.peldafen.smartcommunity.billnpayment.PaymentsDataGraphFragment
import com.peldafen.smartcommunity.complaints.ComplaintListFragment
import com.peldafen.smartcommunity.energy.EnergyDataGraphFragment
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

class DashboardFragment : BaseFragment(), View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener, ActivityFragmentObserver {


    private lateinit var lstRemainingParams: ListView
    private var aryEnergyParams: ArrayList<String> = ArrayList<String>()
    
    private var sUnitName = ""
    private var sUnitCode = ""

    // Flags to identify whether all the data is available for displaying card values
    private var gotMonthlyEnergy : Boolean = false
    private var gotDailyEnergy : Boolean = false
    private var gotCurrentEnergy : Boolean = false
    private var gotMonthlyBillingReading : Boolean = false
    private var gotDailyBillingReading: Boolean = false

    private var todayInstanceCode : String? = null
    private var yesterdayInstanceCode : String? = null
    private var lastmonth30threading: Boolean = false
    
    private fun getDailyBillingReading() {
		
		// Set flags of all the calls to false
		gotMonthlyBillingReading = false
        gotDailyBillingReading = false

		var calToday = GregorianCalendar.getInstance()
		val calLatDate = calToday.time
        // getTime returns a separate Date, so calLatDate keeps today while the calendar steps back
        // one day for the earliest code.
        calToday.add(Calendar.DATE, -1)
		val calEarliestDate = calToday.time

        // With at least two daily instances loaded, entries 0 and 1 serve as the latest and
        // earliest codes, so the request spans the newest two server intervals rather than
        // calendar days.
        if ((activity as BaseActivity).dailyInstanceList.size > 1 ) {
            // A missing "intervalinstancecode" key still yields the text "null" here, because
            // toString on a null value does not throw.
            todayInstanceCode = ((activity as BaseActivity).dailyInstanceList[0] as HashMap<*, *>).get("intervalinstancecode").toString()
            yesterdayInstanceCode = ((activity as BaseActivity).dailyInstanceList[1] as HashMap<*, *>).get("intervalinstancecode").toString()
        } else {

            try {
                val ft = SimpleDateFormat("yyyyMMdd")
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
		// The instance codes are joined as they are, so a null code is sent as the text "null".
		requestObject.setUrl("https://meterdata.example/managemeterregister.do?action=GETMETERREGISTERLIST&facilitycode=" + this.getFacilityCode() + 
            "&loginpersoncode=" + this.getPersonCode() + 
            "&menuoption=MANAGEENERGY&intervaltypecode=DAILY&earliestinstancecode=" + yesterdayInstanceCode + 
            "&latestinstancecode=" + todayInstanceCode + 
            "&parentunittype=ALL&parentunit=ALL&unittype=ALL&metertemplatecode=[]&registertypecode=[]&screenmenu=REGISTER")
		// sUnitCode stays empty until update() receives a unit, so earlier calls send an empty
		// unit code.
		requestObject.setSubmitData("""{selectedunit: [{"unitcode":"$sUnitCode"}]}""")
		// Tags this request with 1025, distinct from the 1021 and 1019 used by the other requests
		// in this fragment.
		requestObject.setProcessNumber(1025)
		var taskRequestMonthlyEnergy = VolleyTask(requestObject)
		taskRequestMonthlyEnergy.getAsyncData()
	}

	private fun getDailyConsumption() {

		// Set flags of all the calls to false
		gotMonthlyEnergy = false
        gotDailyEnergy = false

		var calToday = GregorianCalendar.getInstance()
		val calLatDate = calToday.time
		calToday.add(Calendar.DATE, -1)
		val calEarliestDate = calToday.time

		// Unlike the billing reading request, this one always takes today and yesterday from the
		// device calendar and uses the activity's list only as a fallback.
		try {
		    val ft = SimpleDateFormat("yyyyMMdd")
			todayInstanceCode = ft.format(calLatDate)
			yesterdayInstanceCode = ft.format(calEarliestDate)
		} catch (err : Exception) {
			// If formatting fails, the activity's first two daily instances are used instead; with
			// fewer than two, both codes keep their previous values.
			if ((activity as BaseActivity).dailyInstanceList.size > 1) {
				todayInstanceCode = ((activity as BaseActivity).dailyInstanceList[0] as HashMap<*, *>).get("intervalinstancecode").toString()
				yesterdayInstanceCode = ((activity as BaseActivity).dailyInstanceList[1] as HashMap<*, *>).get("intervalinstancecode").toString()
			}
		}

		// get daily consumption data from server
		var requestObject = VolleyRequestResponseObject()
		requestObject.setUrl("https://meterdata.example/manageparameter.do?action=GETPARAMETERLIST&facilitycode=" + this.getFacilityCode() + "&loginpersoncode=" + this.getPersonCode() + 
            "&action=GETPARAMETERLIST&menuoption=MANAGEENERGY&intervaltypecode=DAILY&earliestinstancecode=" + yesterdayInstanceCode +
            "&latestinstancecode=" + todayInstanceCode + 
            "&parentunittype=ALL&parentunit=ALL&unittype=ALL&parametertypecode=[]")
		requestObject.setSubmitData("""{selectedunit: [{"unitcode":"$sUnitCode"}]}""")
        requestObject.setProcessNumber(1021)
        val taskRequestCurEnergy = VolleyTask(requestObject)
		taskRequestCurEnergy.getAsyncData()
	}

	private fun getCurrentEnergyData() {
		// Cleared before the request so the current energy card waits for the new unit's reading.
		gotCurrentEnergy = false

		// get current energy data from server
		var requestObject = VolleyRequestResponseObject()
		requestObject.setUrl("https://meterdata.example/managemeterdataextraction.do?action=GETMETERREGISTERLIST&facilitycode=" + this.getFacilityCode() + 
			"&menuoption=MANAGEENERGY&loginpersoncode=" + this.getPersonCode() + 
            "&unitcode=" + sUnitCode)
		requestObject.setSubmitData("""{inputinfo: {1: "1"}}""")
        requestObject.setProcessNumber(1019)
        val taskRequestCurEnergy = VolleyTask(requestObject)
		taskRequestCurEnergy.getAsyncData()
	}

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
				// Added to the back stack so the back button returns to the dashboard in
				// fragDashBottom.
				requireActivity().supportFragmentManager.beginTransaction()
					.replace(R.id.fragDashBottom, ComplaintListFragment())
					.addToBackStack("MyComplaints").commit()
    		}
    		R.id.imgMoreBillingReading -> {
				var frag = EnergyDataGraphFragment()
    			var bundle = Bundle()
    			var pageparamMap = HashMap<String, Any>()
    			// Both "more" buttons open EnergyDataGraphFragment and differ only in this
    			// pageview value.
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
    		R.id.imgMoreBills -> {
				requireActivity().supportFragmentManager.beginTransaction()
					.replace(R.id.fragDashBottom, BillsDataGraphFragment())
					.addToBackStack("MyBills").commit()
    		}
			R.id.tgShow -> {
				// Checked hides the remaining parameter list, and unchecked shows it again.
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

    /**
     * Pairs with the register call in onStart, so no unit updates reach this fragment while it is
     * stopped.
     */
    override fun onStop() {
        super.onStop()
        (activity as MainActivity?)!!.unregister(this)
    }

    override fun update(strUnitCode: String) {
        // The code is stored first because every request below reads sUnitCode.
        sUnitCode = strUnitCode
        // Only facilities of type "MES" also fetch the unit occupant.
        if (this.getSession().facilityType == "MES") {
            getUnitOccupant()
        }
        getDataForUnit()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

	companion object {
		var isDashBoardClick : Boolean = false
	}

}
