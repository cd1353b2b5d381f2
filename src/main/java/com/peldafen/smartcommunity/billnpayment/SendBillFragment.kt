/*
 * Lets a user email one bill to chosen recipients. It shows the bill's unit, subscription and
 * cycle from the "billMap" argument. It lists the unit's residents, and for facility type "UTL"
 * also its current consumers, for selection, then fetches the bill as HTML and posts it to the
 * server for mailing. Each server call is a VolleyTask tagged with a process number, and
 * processIncomingData routes each reply by that number, so the steps run as chains: 1080 then
 * optionally 1079 on load, and 1172 then 1173 on send. Selection state lives in each row's
 * "isSelected" string and in the deduplicated address list that the send button joins.
 */
package com.peldafen.smartcommunity.billnpayment
import com.peldafen.smartcommunity.BuildConfig

import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.SendBillListViewAdapter
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as its own click listener; only the send button is routed to onClick.
 */
class SendBillFragment : BaseFragment(), View.OnClickListener {

    /**
     * Rows shown by the list view, one map per JSON object from the resident and consumer replies,
     * each with an "isSelected" entry holding the string "true" or "false"; the adapter is built
     * on this same list.
     */
    private val lstSendBill = ArrayList<HashMap<String, Any>>()
    private lateinit var sendBillListViewAdapter : SendBillListViewAdapter
    /**
     * Unit code from the "billMap" argument, sent as targetunitcode in both list requests; stays
     * empty if the argument lacks "unitcode".
     */
    private var strUnitCode = ""
    /**
     * Recipient string built on send from the joined selected addresses, then extended by
     * getInputString with any typed addresses.
     */
    private var strAllSelectedEmailId = ""
    private lateinit var etConsumerMailId : EditText
    private lateinit var etAddRecipient : EditText
    private lateinit var checkBoxConsumerMailId : CheckBox
    private lateinit var checkBoxAddRecipient : CheckBox
    /**
     * Bill details passed in as "billMap"; its codes and names feed the HTML request, the mail
     * subject and the submitted JSON.
     */
    private var map : HashMap<String, Any> = HashMap()
    /**
     * Set by the adapter's DataExchange callback.
     */
    private var listOfEmailId = ArrayList<Any>()
    /**
     * Addresses of the currently selected rows, kept free of repeats by removeDuplicates after
     * each add, and joined on send.
     */
    private var listOfEmailIdWithOutDuplicate = ArrayList<Any>()
    /**
     * Facility type from the session; the value "UTL" shows the consumer email field and adds the
     * consumer list request.
     */
    private var facilityTypeCode: String? = ""

    /**
     * Requests the unit's residents; the reply (1080) replaces the list contents, so this starts
     * the loading chain.
     */
    private fun getInitialView() {
        val s = "${BuildConfig.SERVER_URL}manageunit.do?action=GETUNITRESIDENTS" +
                "&facilitycode=" + this.facilityCode +
                "&targetunitcode=" + this.strUnitCode
        val vrro = VolleyRequestResponseObject()
        vrro.url = s
        vrro.processNumber = 1080
        val vt = VolleyTask(vrro)
        vt.getAsyncData()
    }

    /**
     * Requests the unit's current consumers; called only from the 1080 reply, and its reply (1079)
     * appends to the rows already loaded.
     */
    private fun getConsumerInfo() {
        val s = "${BuildConfig.SERVER_URL}manageunit.do?action=GETUNITCONSUMERINFO" +
                "&facilitycode=" + this.facilityCode +
                "&targetunitcode=" + this.strUnitCode +
                "&consumerstatus=CURRENT"
        val vrro = VolleyRequestResponseObject()
        vrro.url = s
        vrro.processNumber = 1079
        val vt = VolleyTask(vrro)
        vt.getAsyncData()
    }

    /**
     * Requests the bill as HTML for the unit, consumer, subscription type and bill cycle held in
     * map; an absent map entry is concatenated into the URL as the text null. The reply is handled
     * under 1172.
     */
    private fun getHTMLBill() {
        val s = "${BuildConfig.SERVER_URL}billingmanager.do?action=GETHTMLBILL" +
                "&facilitycode=" + facilityCode +
                "&loginpersoncode=" + personCode +
                "&unitcode=" + map["unitcode"] +
                "&consumercode=" + map["consumercode"] +
                "&subscriptiontypecode=" + map["subscriptiontypecode"] +
                "&billcyclecode=" + map["billcyclecode"]
        val vrro = VolleyRequestResponseObject()
        vrro.url = s
        vrro.processNumber = 1172
        val vt = VolleyTask(vrro)
        vt.getAsyncData()
    }

    /**
     * Wraps the object from getInputString as {"submitdata": ...} and posts it with the MAILHTML
     * action; the server's answer comes back as 1173.
     */
    private fun mailHtml(stringHtml: String) {
        val strSubmitJo = "{\"submitdata\":" + getInputString(stringHtml)+"}"
        val s = "${BuildConfig.SERVER_URL}managebillpayment.do?action=MAILHTML" +
                "&facilitycode=" + facilityCode
        val vrro = VolleyRequestResponseObject()
        vrro.url = s
        vrro.submitData = strSubmitJo
        vrro.processNumber = 1173
        val vt = VolleyTask(vrro)
        vt.getAsyncData()
    }

    /**
     * Builds the submitdata object by string concatenation. Values other than emailid are written
     * between plain double quotes, which is why the HTML has its double quotes turned into single
     * quotes before it reaches this method.
     */
    private fun getInputString(stringHtml: String): String {
        var safe = ""
        // Example: unitname A-101, subscriptiontypename Water and billcyclename March give "Bill
        // of A-101 for Water of March".
        val stringMailSubject = "Bill of ${map["unitname"]} for ${map["subscriptiontypename"]} of ${map["billcyclename"]}"
        // Appends the typed extra address to strAllSelectedEmailId itself after a " ," separator;
        // e.g. selected "a@x, b@y" plus typed " c@z " gives "a@x, b@y ,c@z".
        if (checkBoxAddRecipient.isChecked) {
            if (etAddRecipient.text.toString() != "") {
                strAllSelectedEmailId = strAllSelectedEmailId + " ," +  etAddRecipient.text.toString().trim()
            }
        }
        // The consumer's own address is added only for "UTL" facilities, where its field is
        // visible.
        if (facilityTypeCode == "UTL") {
            if (checkBoxConsumerMailId.isChecked) {
                if (etConsumerMailId.text.toString() != "") {
                    strAllSelectedEmailId = strAllSelectedEmailId + " ," +  etConsumerMailId.text.toString().trim()
                }
            }
        }
        safe += "{\"activitycode\":\"" + "MANAGEBILL" + "\""
        if (strAllSelectedEmailId.isNotEmpty() && strAllSelectedEmailId != "") {
            // typed addresses are escaped so they cannot break out of the JSON string
            safe += ",\"emailid\":" + JSONObject.quote(strAllSelectedEmailId)
        } else {
            // With no recipients the emailid field is still sent, as an empty string.
            safe += ",\"emailid\":\"\""
        }
        if (stringMailSubject.isNotEmpty()) {
            safe += ",\"mailsubject\":\"" + stringMailSubject + "\""
        }
        // The unit, bill cycle and consumer code fields are written only when their key is present
        // in map.
        if (map.containsKey("unitcode")) {
            safe += ",\"unitcode\":\"" + map["unitcode"] + "\""
        }
        if (map["subscriptiontypecode"].toString().isNotEmpty()) {
            safe += ",\"subscriptiontypecode\":\"" + map["subscriptiontypecode"] + "\""
        }
        if (map.containsKey("billcyclecode")) {
            safe += ",\"billcyclecode\":\"" + map["billcyclecode"]!! + "\""
        }
        if (map.containsKey("consumercode")) {
            safe += ",\"consumercode\":\"" + map["consumercode"]!! + "\""
        }
        // The HTML is placed as it is between double quotes; an empty page leaves out htmldoc
        // entirely.
        if (stringHtml.isNotEmpty()) {
            safe += ",\"htmldoc\":\"" + stringHtml + "\""
        }
        safe += "}"
        return safe
    }

    /**
     * Handles every server reply by process number; any result other than "SUCCESS" is ignored, so
     * that step's chain stops with no message.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        var strMsg = ""
        if (result.processResult == "SUCCESS") {
            when (result.processNumber) {
                1079 -> {
                    // consumer entries are appended after the unit residents
                    try {
                        val ja = JSONArray(result.responseString)
                        for (i in 0 until ja.length()) {
                            val jo = ja.getJSONObject(i)
                            // Every new row starts unselected.
                            jo.put("isSelected", "false")
                            lstSendBill.add(lstSendBill.size, Converters.toMap(jo))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Refreshes the list even if parsing failed, showing whatever rows were added
                    // before the error.
                    sendBillListViewAdapter.notifyDataSetChanged()
                }
                1080 -> {
                    // Clearing first makes a repeated load replace rows rather than duplicate
                    // them.
                    lstSendBill.clear()
                    try {
                        val ja = JSONArray(result.responseString)
                        for (i in 0 until ja.length()) {
                            val jo = ja.getJSONObject(i)
                            jo.put("isSelected", "false")
                            lstSendBill.add(Converters.toMap(jo))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // For "UTL" the refresh waits for the consumer reply, so the list is drawn
                    // once with both groups; otherwise it is drawn now.
                    if (facilityTypeCode == "UTL") {
                        getConsumerInfo()
                    } else {
                        sendBillListViewAdapter.notifyDataSetChanged()
                    }
                }
                1172 -> {
                    try {
                        val jaHtml = JSONArray(result.responseString)
                        var strRec = ""
                        // Joins the htmlrec pieces in order; the print style with its 5mm page
                        // margin goes right after the first piece.
                        for (i in 0 until jaHtml.length()) {
                            val joHml = jaHtml.getJSONObject(i)
                            if (joHml.has("htmlrec")) {
                                strRec += joHml.getString("htmlrec")
                                if (i == 0) {
                                    strRec += "<style type='text/css' media='print'>    @page { size:auto;margin:5mm; }</style>"
                                }
                            }
                        }
                        // Double quotes become single quotes so the HTML can sit inside the
                        // double-quoted htmldoc value built in getInputString.
                        strMsg = strRec.replace("\"", "'")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // If parsing failed, strMsg is still empty and the mail request is sent
                    // anyway, without an htmldoc field.
                    val stringHtml = strMsg
                    println("stringHtml : $stringHtml")
                    mailHtml(stringHtml)
                }
                1173 -> {
                    try {
                        // The reply's errmsg is always shown; only an errflag of "s" closes this
                        // screen by going back.
                        val jsonResponseObject = JSONObject(result.responseString!!)
                        Toast.makeText(context, jsonResponseObject.getString("errmsg"), Toast.LENGTH_LONG).show()
                        if (jsonResponseObject.get("errflag") == "s") {
                            requireActivity().onBackPressed()
                        }
                    } catch (e: Exception) {
                        // A reply that is not JSON, or that lacks errmsg, shows the exception
                        // message instead.
                        Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSend -> {
                // Joining with ", " gives e.g. "a@x, b@y" from two selected rows; typed addresses
                // are added later in getInputString, once the HTML has arrived.
                strAllSelectedEmailId = listOfEmailIdWithOutDuplicate.joinToString(", ")
                getHTMLBill()
            }
            else -> {}
        }
    }

    /**
     * Builds the screen only when the activity reports a connection; otherwise the bare layout is
     * returned, no listeners are set and nothing is loaded.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_send_bill, container, false)
        if ((activity as BaseActivity).isConnected) {
            // Lifts the thread policy for the current thread so work that StrictMode would flag
            // there is allowed.
            val permitAll = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(permitAll)
            requireActivity().window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val session = session
            val userDetails = session.userDetails
            // personCode and facilityCode are inherited fields read by the request builders, so
            // they must be set before getInitialView runs.
            personCode = userDetails["LOGINPERSON_CODE"].toString()
            facilityCode = userDetails["FACILITY_CODE"].toString()
            facilityTypeCode = session.facilityType
            setHasOptionsMenu(true)
            (activity as BaseActivity).showBackButton(true)
            val actionBar = (activity as BaseActivity).supportActionBar
            actionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_send_bill)
            val etUnitName = view.findViewById<EditText>(R.id.etUnitName)
            val etSubscription = view.findViewById<EditText>(R.id.etSubscription)
            val etBillMonth = view.findViewById<EditText>(R.id.etBillMonth)
            etConsumerMailId = view.findViewById(R.id.etConsumerEmailId)
            etAddRecipient = view.findViewById(R.id.etAddRecipient)
            checkBoxAddRecipient = view.findViewById<View>(R.id.simpleCheckBoxRecipient) as CheckBox
            checkBoxConsumerMailId = view.findViewById<View>(R.id.simpleCheckBoxEmail) as CheckBox
            // Both optional address fields start unchecked; the listeners below enable each text
            // field only while its box is checked.
            checkBoxConsumerMailId.isChecked = false
            checkBoxAddRecipient.isChecked = false
            val linearLayoutConsumerEmailId = view.findViewById<LinearLayout>(R.id.linearLayoutConsumerEmailId)
            // The consumer email row stays hidden unless a billMap is passed and the facility type
            // is "UTL".
            linearLayoutConsumerEmailId.visibility = View.GONE
            val btnSend = view.findViewById<AppCompatButton>(R.id.btnSend)
            btnSend.setOnClickListener(this)
            checkBoxConsumerMailId.setOnCheckedChangeListener { _, _ ->
                etConsumerMailId.isEnabled = checkBoxConsumerMailId.isChecked
            }
            checkBoxAddRecipient.setOnCheckedChangeListener { _, _ ->
                etAddRecipient.isEnabled = checkBoxAddRecipient.isChecked
            }
            // The cast is unchecked; without a billMap, map keeps its empty default and
            // strUnitCode stays empty.
            if (arguments != null && requireArguments().containsKey("billMap")) {
                map = requireArguments().getSerializable("billMap") as HashMap<String, Any>
                if (map.containsKey("unitname")) {
                    etUnitName.setText("" + map["unitname"])
                }
                if (map.containsKey("billcyclename")) {
                    etBillMonth.setText("" + map["billcyclename"])
                }
                if (map.containsKey("subscriptiontypename")) {
                    etSubscription.setText("" + map["subscriptiontypename"])
                }
                if (facilityTypeCode == "UTL") {
                    linearLayoutConsumerEmailId.visibility = View.VISIBLE
                }
                if (map.containsKey("unitcode")) {
                    strUnitCode = map["unitcode"].toString()
                }
            }
            // The address lists are reset here, and the rows are reset by the 1080 reply, so
            // selection starts over whenever the view is rebuilt.
            listOfEmailId.clear()
            listOfEmailIdWithOutDuplicate.clear()
            val lstSendBillView : ListView = view.findViewById(R.id.lstSendBillView)
            sendBillListViewAdapter = SendBillListViewAdapter(requireContext(), R.layout.list_item_send_bill, lstSendBill)
            lstSendBillView.adapter = sendBillListViewAdapter
            // Tapping a row toggles its "isSelected" string and keeps
            // listOfEmailIdWithOutDuplicate in step: deselecting removes the row's trimmed
            // address, and selecting adds it and drops repeats.
            lstSendBillView.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, i, _ ->
                    if (lstSendBill[i]["isSelected"].toString() == "true") {
                        lstSendBill[i]["isSelected"] = "false"
                        // remove takes out one matching entry; since repeats are dropped after
                        // every add, there is at most one.
                        if (listOfEmailIdWithOutDuplicate.size != 0) {
                            if (lstSendBill[i].containsKey("primemail")) {
                                val primEmail = lstSendBill[i]["primemail"].toString().trim()
                                if (lstSendBill[i]["isSelected"].toString().trim() == "false") {
                                    listOfEmailIdWithOutDuplicate.remove(primEmail)
                                }
                            } else if (lstSendBill[i].containsKey("prim_email")) {
                                val primEmail = lstSendBill[i]["prim_email"].toString().trim()
                                if (lstSendBill[i]["isSelected"].toString().trim() == "false") {
                                    listOfEmailIdWithOutDuplicate.remove(primEmail)
                                }
                            }
                        }
                    } else {
                        lstSendBill[i]["isSelected"] = "true"
                        // Rows may carry the address under prim_email or primemail; a row with
                        // neither key adds nothing.
                        if (lstSendBill[i].containsKey("prim_email")) {
                            listOfEmailIdWithOutDuplicate.add(lstSendBill[i]["prim_email"].toString())
                        } else if (lstSendBill[i].containsKey("primemail")) {
                            listOfEmailIdWithOutDuplicate.add(lstSendBill[i]["primemail"].toString())
                        }
                        // Example: selecting two rows that share the address a@x gives [a@x, a@x],
                        // reduced to [a@x]; the field then refers to a new list.
                        listOfEmailIdWithOutDuplicate = removeDuplicates(listOfEmailIdWithOutDuplicate)
                    }
                    // Hands the same list back to the adapter so the row shows its new selection.
                    sendBillListViewAdapter.updateSendBillList(lstSendBill)
                }
            // The adapter may report its own address list, which is stored in listOfEmailId.
            sendBillListViewAdapter.setOnDataExchange(object : SendBillListViewAdapter.DataExchange {
                override fun sendMoveListOfEmail(listOfMailId: ArrayList<Any>) {
                    listOfEmailId = listOfMailId
                }
            })
            // Starts the loading chain only after the adapter exists, since the reply handlers
            // notify it.
            getInitialView()
        }
        return view
    }
    companion object {
        /**
         * Keeps the first occurrence of each element in its original order, comparing with equals;
         * e.g. [a, b, a, c] gives [a, b, c], and each contains check scans the growing new list.
         */
        fun <T> removeDuplicates(list: ArrayList<T>): ArrayList<T> {
            val newList = ArrayList<T>()
            for (element in list) {
                if (!newList.contains(element)) {
                    newList.add(element)
                }
            }
            return newList
        }
    }
}
