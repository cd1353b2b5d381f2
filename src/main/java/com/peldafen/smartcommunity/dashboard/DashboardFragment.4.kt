package com.peldafen.smartcommunity.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSpinner
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.adapter.DashboardMyWattsMeterAdapter
import com.peldafen.smartcommunity.network.NewVolleyTask
import com.peldafen.smartcommunity.network.ResponseHandler
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONArray

/**
 * Dashboard for one unit, selected by sUnitCode; what it loads depends on the access flags and
 * per-unit caches in GlobalVariables.
 */
class DashboardFragment : BaseFragment(), View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener, ActivityFragmentObserver {

    private lateinit var ciBillingReading: ClickableIcon
    private lateinit var ciCurrentMeterReading: ClickableIcon
    private lateinit var layoutBillingReading: LinearLayout
    private lateinit var layoutCurrentMeterReading: LinearLayout
    private lateinit var spUnitMeters: AppCompatSpinner
    private lateinit var spBillingReadingMeters: AppCompatSpinner
    private lateinit var layoutMyWattsMeters: LinearLayout
    private var meterData = java.util.ArrayList<String?>()
    private val myWattsMeterMap = java.util.HashMap<String, java.util.HashMap<String, Any?>>()
    private val myWattsMeterList = java.util.ArrayList<java.util.HashMap<String, Any?>>()
    private lateinit var myWattsMeterAdapter: DashboardMyWattsMeterAdapter
    private lateinit var lhmMeterData: ArrayAdapter<String?>
    private lateinit var lhmBillingReadingMeterData: ArrayAdapter<String?>
    private var gotBills = false
    private var gotComplaints = false
    private var gotCurrentEnergy = false
    private var gotDailyBillingReading = false
    private var gotDailyEnergy = false
    private var gotMonthlyBillingReading = false
    private var gotMonthlyEnergy = false
    private var gotPayments = false
    private var showBillingReading = false
    private var showBills = false
    private var showComplaints = false
    private var showEnergy = false
    private var showEnergyParam = false
    private var showPayments = false
    private var todayInstanceCode: String? = null
    private var sUnitCode: String? = ""

    /**
     * Expects unitMeterDetailsList to already hold an entry for sUnitCode, or the !! below throws.
     * getDataForUnit calls this only in that case.
     */
    private fun processMeterList(){
        meterData = getMeterList(sUnitCode)
        if (meterData.size == 0) {
            layoutBillingReading.visibility = View.GONE
            layoutCurrentMeterReading.visibility = View.GONE
        } else {
            layoutBillingReading.visibility = View.VISIBLE
            layoutCurrentMeterReading.visibility = View.VISIBLE
            ciBillingReading.visibility = View.VISIBLE
            ciCurrentMeterReading.visibility = View.VISIBLE
        }

        // Both spinners get their own adapter over the same meterData list, so they always offer
        // the same meters.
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

        // Keyed by meter_number, so a repeated meter number keeps only its last entry. Meters
        // without an end date are always kept; dated ones only while checkDate holds.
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

    private fun convertMeterMapToList() {
        myWattsMeterList.clear()
        for (meterCode in myWattsMeterMap.keys) {
            myWattsMeterMap.get(meterCode)
                ?.let { myWattsMeterList.add(it) }
        }
        myWattsMeterAdapter.notifyDataSetChanged()
        // Hidden first so a previous unit's visibility never carries over. Shown only for facility
        // "CMW" with at least one meter. List order follows HashMap key order.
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
        // Stays false when today's instance code fails to parse, so that meter is left out.
        // after() is strict, so an end date equal to today also yields false.
        var isAfter = false
        val parse = dbSdf!!.parse(meterEndDate!!)
        try {
            val todayInstance: Date
            // A code holding "//" is read with dbSdf; anything else must be yyyyMMdd.
            todayInstance = if (todayInstanceCode!!.contains("//")) {
                dbSdf!!.parse(todayInstanceCode!!)
            } else {
                val yyyymmdd = SimpleDateFormat("yyyyMMdd")
                yyyymmdd.parse(todayInstanceCode!!)
            }
            isAfter = parse!!.after(todayInstance)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isAfter
    }

    private val dbSdf = SimpleDateFormat("dd/MM/yyyy")
    private var currentConsumerCode: String? = null
    private fun getUnitOccupant() {
        val unitObj = VolleyRequestResponseObject()
        unitObj.url =
            "https://mdm.provider.example/manageunit.do?action=MANAGEALLUNITS&facilitycode=" + getFacilityCode() + "&loginpersoncode=" + getPersonCode() + "&targetunitcode=" + sUnitCode
        NewVolleyTask.queueRequest(unitObj, object : ResponseHandler {
            override fun processIncomingData(result: VolleyRequestResponseObject) {
                val unitJArr: JSONArray
                unitJArr = JSONArray(result.responseString)
                // Only a single-unit reply is used. A tenant code wins over an owner code. If
                // neither is present, the earlier currentConsumerCode is kept.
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

    private fun needToAdded(sConsumerCode: String): Boolean {
        var needToAdd = true
        // Accepts the access level in either letter case.
        if ((getSession().accessLevel == "CONSUMER") || (getSession().accessLevel.equals(
                "Consumer",
                ignoreCase = true
            ))
        ) {
            if (getSession().facilityType == "MES") {
                // For consumers in an "MES" facility, only the current occupant's consumer code
                // passes. Nothing passes until getUnitOccupant has set currentConsumerCode. Every
                // other access level or facility type always passes.
                needToAdd = if (currentConsumerCode != null) {
                    sConsumerCode == currentConsumerCode
                } else {
                    false
                }
            }
        }
        return needToAdd
    }


    private fun getDataForUnit() {
        // Every got flag starts true and every show flag false before the requests below run.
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
        // A cached prepaid answer is applied at once; otherwise it is fetched.
        if ((requireActivity().application as GlobalVariables).unitHasPrepaidSubscriptionMap.containsKey(
                sUnitCode!!
            )
        ) {
            showHideSubscription()
        } else {
            getUnitSubscription()
        }
        // Meters are fetched only when no list is cached for this unit.
        if (!(requireActivity().application as GlobalVariables).unitMeterDetailsList!!.containsKey(
                sUnitCode!!
            )
        ) {
            getMeterForUnit()
        } else {
            processMeterList()

        }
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
        if ((requireActivity().application as GlobalVariables).showMyBills!!) {
            getGetMyBillsData()
        } else if ((requireActivity().application as GlobalVariables).showManageBills!!) {
            getGetMyBillsData()
        } else {
            // Without bill rights, bills load only for a unit already cached as prepaid. While
            // that lookup is still pending, bills are skipped.
            if ((requireActivity().application as GlobalVariables).unitHasPrepaidSubscriptionMap.containsKey(
                    sUnitCode!!
                )
            ) {
                if ((requireActivity().application as GlobalVariables).unitHasPrepaidSubscriptionMap[sUnitCode!!]!!) {
                    getGetMyBillsData()
                }
            }
        }
        if ((requireActivity().application as GlobalVariables).showMyPayments!!) {
            getPaymentData()
        } else if ((requireActivity().application as GlobalVariables).showManagePayments!!) {
            getPaymentData()
        }
    }

}
