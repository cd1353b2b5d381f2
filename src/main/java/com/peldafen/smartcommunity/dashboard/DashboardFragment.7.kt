package com.peldafen.smartcommunity.dashboard

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.ListView
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.billnpayment.BillsDataGraphFragment
import com.peldafen.smartcommunity.billnpayment.PaymentsDataGraphFragment
import com.peldafen.smartcommunity.energy.EnergyDataGraphFragment
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject

/**
 * Dashboard screen. List taps open a detail graph in fragDashBottom, and spinner selections reload
 * energy or billing-reading data for the chosen meter.
 */
class DashboardFragment : BaseFragment(), View.OnClickListener, AdapterView.OnItemClickListener, OnItemSelectedListener, ActivityFragmentObserver {

    private lateinit var lvBills: ListView
    private lateinit var lvPayment: ListView
    private var lhmBillingReadingMeterData: ArrayAdapter<String>? = null
    private var lhmMeterData: ArrayAdapter<String>? = null
    private var selectedBillingReadingMeter: String? = null
    private var selectedMeter: String? = null
    private var currentMonthInstanceCode: String? = null
    private var lastMonthInstanceCode: String? = null


    private val myBillsList = ArrayList<HashMap<String, Any?>>()
    private val impParamsEnergyData = ArrayList<HashMap<String, Any?>>()
    private val otherParamsEnergyData = ArrayList<HashMap<String, Any?>>()
    private val paymentRecordsList = ArrayList<HashMap<String, Any?>>()
    private var sUnitCode = ""



    /**
     * The map goes into the bundle as a Serializable HashMap, so every value in it must also be
     * serializable or saving the fragment state fails.
     */
    private fun moveToEnergyDataGraphPage(mapEnergyData: HashMap<*, *>) {
        val energyDataGraphFragment = EnergyDataGraphFragment()
        val bundle = Bundle()
        bundle.putSerializable("pageparammap" ,mapEnergyData as HashMap<String,Any>)
        energyDataGraphFragment.arguments = bundle

        // The graph replaces whatever is in fragDashBottom and is put on the back stack, so Back
        // returns to the dashboard.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragDashBottom, energyDataGraphFragment)
            .addToBackStack("DataGraph")
            .commit()
    }

    override fun onItemClick(
        parentView: AdapterView<*>,
        view: View,
        position: Int,
        rowId: Long
    ) {

        when(parentView.id){
            R.id.lstImpParams -> {
                // This flag lives in the companion object, so its value is shared by every
                // instance and outlives this fragment.
                isDashBoardClick = true
                // The cast does not copy the map. The "duration" and "isdashboard" keys are
                // written into the list entry itself and stay there for later taps.
                val mapEnergyData = impParamsEnergyData[position] as HashMap<String, Any>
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
                // Clearing the choice keeps the tapped row from staying highlighted when the user
                // comes back from the graph.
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

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A Spinner also reports its first selection when it is populated, so each spinner starts a
     * load without any user action.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (parent.id) {
            R.id.spUnitMeters -> {
                selectedMeter = lhmMeterData!!.getItem(position)
                getCurrentEnergyData()
            }
            R.id.spBillingReadingMeters -> {
                // The adapter must already be set here, because !! throws if it is null.
                selectedBillingReadingMeter = lhmBillingReadingMeterData!!.getItem(position)
                // Both flags are unwrapped with !!, so they must be set on the application object
                // before a billing meter can be selected.
                if ((requireActivity().application as GlobalVariables).showMyBillingReadings!! || (requireActivity().application as GlobalVariables).showManageBillingReadings!!) {
                    getDailyBillingReading()
                }
            }
        }
    }

    private fun getMonthlyConsumption(){

        try {
            if ((requireActivity().application as GlobalVariables).facilityIntervalsList != null
                && (requireActivity().application as GlobalVariables).facilityIntervalsList!!.containsKey("MONTHLY") && (requireActivity().application as GlobalVariables).facilityIntervalsList != null && (requireActivity().application as GlobalVariables).facilityIntervalsList!!["MONTHLY"]!!.size > 0) {
                // Element 0 of the MONTHLY intervals is used as the current month and element 1 as
                // the previous one. The request sends the previous month as earliest and the
                // current month as latest.
                currentMonthInstanceCode = "${(requireActivity().application as GlobalVariables).facilityIntervalsList!!["MONTHLY"]!![0]["intervalinstancecode"]}"
                lastMonthInstanceCode = "${(requireActivity().application as GlobalVariables).facilityIntervalsList!!["MONTHLY"]!![1]["intervalinstancecode"]}"
                val volleyRequestResponseObject = VolleyRequestResponseObject()
                volleyRequestResponseObject.setUrl("https://portal.example/${"manageparameter.do?" + "action=GETPARAMETERLIST&" + "facilitycode=" + getFacilityCode()
                            .toString() + "&" + "loginpersoncode=" + getPersonCode()
                    .toString() + "&" + "action=GETPARAMETERLIST&" + "menuoption=MANAGEENERGY&" + "intervaltypecode=MONTHLY&" + "earliestinstancecode=" + lastMonthInstanceCode + "&" + "latestinstancecode=" + currentMonthInstanceCode + "&" + "parentunittype=ALL&" + "parentunit=ALL&" + "unittype=ALL&" + "parametertypecode=[]"}")
                volleyRequestResponseObject.submitData = "{selectedunit: [{\"unitcode\":\"$sUnitCode\"} ]}"
                // This request uses 1020, and the meter-register request below uses 1026.
                volleyRequestResponseObject.processNumber = 1020
                VolleyTask(volleyRequestResponseObject).getAsyncData()
            }
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }

    }

    /**
     * This method has no try block, so requireActivity() throws IllegalStateException if it is
     * called while the fragment is detached.
     */
    private fun getMonthlyBillingReading(){

        // The current and the previous month are both needed
        if ((requireActivity().application as GlobalVariables).facilityIntervalsList != null
            && (requireActivity().application as GlobalVariables).facilityIntervalsList != null
            && (requireActivity().application as GlobalVariables).facilityIntervalsList!!.containsKey("MONTHLY") && (requireActivity().application as GlobalVariables).facilityIntervalsList!!["MONTHLY"]!!.size > 1) {
            currentMonthInstanceCode = "${(requireActivity().application as GlobalVariables).facilityIntervalsList!!["MONTHLY"]!![0]["intervalinstancecode"]}"
            lastMonthInstanceCode = "${(requireActivity().application as GlobalVariables).facilityIntervalsList!!["MONTHLY"]!![1]["intervalinstancecode"]}"
            val volleyRequestResponseObject1 = VolleyRequestResponseObject()
            volleyRequestResponseObject1.setUrl(
                ("https://portal.example/" +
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
            // The body limits the query to the single unit held in sUnitCode.
            volleyRequestResponseObject1.submitData =
                "{selectedunit: [{\"unitcode\":\"" + sUnitCode + "\"}]}"
            volleyRequestResponseObject1.processNumber = 1026
            VolleyTask(volleyRequestResponseObject1).getAsyncData()
        }
    }

    companion object{
        private var isDashBoardClick = false
    }
}
