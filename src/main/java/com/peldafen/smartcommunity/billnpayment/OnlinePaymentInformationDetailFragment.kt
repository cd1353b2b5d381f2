/*
 * Shows the details of one online payment taken from a map passed in the arguments under
 * "paymentMap". Order-level fields such as id, processing date, status, gateway transaction id,
 * stub, IP address and requesting app come from that map. Bill cycle, subscription, payment date
 * and amount come from the first entry of its "outputpaymentinfo" list. Facility, person and
 * subscriber codes are copied from the hosting BaseActivity first, and the up button enabled here
 * is handled in onOptionsItemSelected as a back press.
 */
package com.peldafen.smartcommunity.billnpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.R

class OnlinePaymentInformationDetailFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_online_payment_information_detail, container, false)

        // The host must be a BaseActivity; any other activity throws ClassCastException here.
        val objactivity = activity as BaseActivity
        facilityCode = objactivity.facilityCode
        personCode = objactivity.personCode
        subscriberCode = objactivity.subscriberCode
        //to show option menu
        setHasOptionsMenu(true)
        //show back button
        objactivity.showBackButton(true)
        val actionbar = objactivity.supportActionBar
        // Throws if the activity has no support action bar.
        actionbar!!.setDisplayHomeAsUpEnabled(true)

        requireActivity().setTitle(R.string.title_online_payment_details)

        val etOrderId = view.findViewById<EditText>(R.id.etOrderId)
        val etProcessingDate = view.findViewById<EditText>(R.id.etProcessingDate)
        val etStatus = view.findViewById<EditText>(R.id.etStatus)
        val etGatewayTxnId = view.findViewById<EditText>(R.id.etGatewayTxnId)
        val etSubscription = view.findViewById<EditText>(R.id.etSubscription)
        val etBillCycle = view.findViewById<EditText>(R.id.etBillCycle)
        val etAmount = view.findViewById<EditText>(R.id.etAmount)
        val etPaymentDate = view.findViewById<EditText>(R.id.etPaymentDate)
        val etRequestingApp = view.findViewById<EditText>(R.id.etRequestingApp)
        val etIpAddress = view.findViewById<EditText>(R.id.etIpAddress)
        val etPaymentStub = view.findViewById<EditText>(R.id.etPaymentStub)

        // Reassigned below to the first payment-info entry, after which it no longer refers to the
        // argument map.
        var orderMap: HashMap<String, Any?>
        var arrPaymentInfo: ArrayList<HashMap<String, Any?>>
        val bundle: Bundle? = arguments
        // Without arguments or a "paymentMap" key, every field keeps its layout default.
        if (bundle != null && bundle.containsKey("paymentMap")) {
            orderMap = bundle.getSerializable("paymentMap") as HashMap<String, Any?>
            // The text is empty only when the key is absent; a key mapped to null shows as "null"
            // because toString() is called on the nullable value.
            etOrderId.setText(if (orderMap.containsKey("hashcode")) orderMap["hashcode"].toString() else "")
            etProcessingDate.setText(if (orderMap.containsKey("processdate")) orderMap["processdate"].toString() else "")
            etStatus.setText(if (orderMap.containsKey("statusflagdesc")) orderMap["statusflagdesc"].toString() else "")
            etGatewayTxnId.setText(if (orderMap.containsKey("gatewaytransactionid")) orderMap["gatewaytransactionid"].toString() else "")
            etPaymentStub.setText(if (orderMap.containsKey("paymentstubinfo")) orderMap["paymentstubinfo"].toString() else "")
            etIpAddress.setText(if (orderMap.containsKey("ipaddress")) orderMap["ipaddress"].toString() else "")
            etRequestingApp.setText(if (orderMap.containsKey("requestingapp")) orderMap["requestingapp"].toString() else "")
            // Only the first list entry is shown; an empty list leaves the four payment fields
            // untouched, while a missing key clears them.
            if (orderMap.containsKey("outputpaymentinfo")) {
                arrPaymentInfo = orderMap["outputpaymentinfo"] as ArrayList<HashMap<String, Any?>>

                if (arrPaymentInfo.size > 0) {
                    orderMap = arrPaymentInfo[0]
                    etBillCycle.setText(if (orderMap.containsKey("billcyclename")) orderMap["billcyclename"].toString() else "")
                    etSubscription.setText(if (orderMap.containsKey(("subscriptiontypename"))) orderMap["subscriptiontypename"].toString() else "")
                    etPaymentDate.setText(if (orderMap.containsKey("paymentdate")) orderMap["paymentdate"].toString() else "")
                    etAmount.setText(if (orderMap.containsKey("amount")) orderMap["amount"].toString() else "")
                }
            } else {
                etAmount.setText("")
                etPaymentDate.setText("")
                etSubscription.setText("")
                etBillCycle.setText("")
            }
        }
        return view
    }

    /**
     * The up arrow arrives as android.R.id.home and is handled like a back press; other items go
     * to the base implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                //for go back button move to previous fragment
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
