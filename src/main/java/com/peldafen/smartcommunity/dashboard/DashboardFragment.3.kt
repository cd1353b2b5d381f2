package com.peldafen.smartcommunity.dashboard

import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.R
import org.json.JSONObject

/**
 * Dashboard screen with six collapsible menu sections that behave as an accordion: at most one
 * section is expanded at a time.
 */
class DashboardFragment: BaseFragment(), View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener, ActivityFragmentObserver {
    /**
     * Each section's content view is paired by name with the plus/minus image in its header,
     * declared below.
     */
    private lateinit var ciEnergyConsumption: ClickableIcon
    private lateinit var ciBillingReading: ClickableIcon
    private lateinit var ciComplaint: ClickableIcon
    private lateinit var ciCurrentMeterReading: ClickableIcon
    private lateinit var ciBills: ClickableIcon
    private lateinit var ciPayments: ClickableIcon
    private lateinit var imgEnergyConsumption: ImageView
    private lateinit var imgBillingReading: ImageView
    private lateinit var imgComplaint: ImageView
    private lateinit var imgCurrentMeterReading: ImageView
    private lateinit var imgBills: ImageView
    private lateinit var imgPayments: ImageView

    /**
     * Sent as "unitcode" in every meter payload built by getMeterDetails.
     */
    private var sUnitCode: String = ""
    // Menu section state: 1 = collapsed (plus icon shown), 0 = expanded (minus icon shown)
    private var energyPMIcon: Int = 1
    private var currentMeterReadingPMIcon: Int = 1
    private var billingReadingPMIcon: Int = 1
    private var complaintPMIcon: Int = 1
    private var billsPMIcon: Int = 1
    private var paymentsPMIcon: Int = 1

    /**
     * Builds a meter status-change request from a row map. The new status comes from the
     * "changestatusto" key and is sent as "commandtype". "currstatus" is always "submitted". With
     * org.json, a missing map key yields null, and putting null removes that field instead of
     * storing it.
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
     * Toggles one section and collapses all the others. A second tap on the expanded section
     * collapses it, which leaves every section closed.
     */
    private fun openCloseDashboardMenu(menuOption: dashboardMenu) {
        // Every section is hidden and shown as plus first. The chosen branch below then overrides
        // only its own views, so this reset must stay ahead of the when.
        ciBillingReading.visibility = View.GONE; ciEnergyConsumption.visibility = View.GONE
        ciCurrentMeterReading.visibility = View.GONE; ciComplaint.visibility = View.GONE
        ciBills.visibility = View.GONE; ciPayments.visibility = View.GONE
        imgBillingReading.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus))
        imgEnergyConsumption.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus))
        imgCurrentMeterReading.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus))
        imgComplaint.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus))
        imgBills.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus))
        imgPayments.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus))
        // The reset above does not touch the flags. Each branch therefore still reads its own
        // section's previous state to decide between expanding and collapsing.
        when(menuOption) {
            dashboardMenu.BILLING_READING -> {
                val newImage: Int; val newVisibility: Int
                if(billingReadingPMIcon == 1) {
                    newImage = R.drawable.ic_minus
                    billingReadingPMIcon = 0
                    newVisibility = View.VISIBLE
                } else {
                    newImage = R.drawable.ic_plus
                    billingReadingPMIcon = 1
                    newVisibility = View.GONE
                }
                // The other flags go back to 1 to match the views hidden above, so the next tap on
                // any of them expands it. Every branch below follows the same pattern.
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
            // This branch drives the current meter reading section.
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
     * Collapses every section and sets all flags back to 1, so flags and icons stay in step with
     * openCloseDashboardMenu.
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
}
