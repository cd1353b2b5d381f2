/*
 * Shows payment history as an expandable list grouped by unit name and as a line chart with one
 * series per unit, both filled from one server reply. onCreateView builds the two tabs, fills a
 * one-year date range ending today and reads the selected unit from GlobalVariables.
 * processSubscriptionList then fills the subscription spinner and calls createMasterPanel, which
 * posts the search built by searchCriteriaData with process number 1055. processIncomingData hands
 * that reply's JSON array to processBillingData for the list and to processPaymentsGraph for the
 * chart. The fragment registers with MainActivity between onStart and onStop, and update reloads
 * the subscriptions when it is notified.
 */
package com.peldafen.smartcommunity.billnpayment
import com.peldafen.smartcommunity.BuildConfig

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TabHost
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.ExpandableListPaymentsAdapter
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.CustomMarkerView
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PaymentsDataGraphFragment : BaseFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener, ActivityFragmentObserver {
    /**
     * Gets the paymentdate of every reply row in processPaymentsGraph and is cleared on each
     * reply.
     */
    private val labels = ArrayList<String>()
    /**
     * Reassigned in processPaymentsGraph to the list of whichever unit is being handled, so
     * afterwards it points at one unit's series, not at data of its own.
     */
    private var entries = ArrayList<Entry>()

    private lateinit var fromDatePickerDialog: DatePickerDialog
    private lateinit var toDatePickerDialog: DatePickerDialog
    /**
     * Maps the spinner's display name to its subscription type code; "All" maps to "ALL".
     * Insertion order matches subscriptionList.
     */
    private val lSubscriptionMap = LinkedHashMap<String, String>()
    /**
     * The spinner adapter holds this list, so it is cleared and refilled in place and then the
     * adapter is notified.
     */
    private val subscriptionList = ArrayList<String>()
    /**
     * Unit names in the order first seen in the reply; this is the group order of the expandable
     * list.
     */
    private val paymentUnitList = ArrayList<String>()
    /**
     * Unit name to that unit's payment rows, each row carrying a per-unit "slno".
     */
    private val myPaymentsHistoryList = HashMap<String, ArrayList<HashMap<String, Any>>>()
    private lateinit var editFromDate: EditText
    private lateinit var editToDate: EditText
    private lateinit var expListView: ExpandableListView
    private lateinit var lineChart: LineChart
    private lateinit var paymentsHistoryAdapter: ExpandableListPaymentsAdapter
    /**
     * Set from the "paymentMap" argument, then always overwritten in onCreateView by
     * GlobalVariables.selectedUnitCode.
     */
    private var sUnitCode: String? = ""
    private var sSubscriptionName = ""
    /**
     * Nullable because a lookup in lSubscriptionMap can miss; searchCriteriaData reads it with !!.
     */
    private var sSubscriptionCode: String? = ""
    private lateinit var spSubscription: Spinner
    private lateinit var subscriptionAdapter: ArrayAdapter<String>
    /**
     * The spinner adapter and the date fields are set up before processSubscriptionList runs,
     * because that call ends in a search that reads them.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_payments_data_graph, container, false
        )
        val tabHost = view.findViewById<TabHost>(android.R.id.tabhost)
        // A TabHost found in a layout needs setup() before addTab.
        tabHost.setup()
        var mtspec = tabHost.newTabSpec("Tab1")
        mtspec.setContent(R.id.layoutData)
        mtspec.setIndicator("Details")
        tabHost.addTab(mtspec)
        mtspec = tabHost.newTabSpec("Tab2 ")
        mtspec.setContent(R.id.chart)
        mtspec.setIndicator("Graph")
        tabHost.addTab(mtspec)
        // Copied into BaseFragment fields; createMasterPanel uses facilityCode in the URL and
        // personCode as loginpersoncode.
        facilityCode = (activity as BaseActivity?)!!.facilityCode
        personCode = (activity as BaseActivity?)!!.personCode
        subscriberCode = (activity as BaseActivity?)!!.subscriberCode
        setHasOptionsMenu(true)
        (activity as BaseActivity?)!!.showBackButton(true)
        (activity as BaseActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        requireActivity().setTitle(R.string.txtPayments)
        val bundle = this.arguments
        if (bundle != null) {
            if (bundle.containsKey("paymentMap")) {
                val hashMap =
                    bundle.getSerializable("paymentMap") as HashMap<String, Any>?
                sUnitCode = hashMap!!["unitcode"].toString()
                sSubscriptionCode = hashMap["subscriptiontypecode"].toString()
                sSubscriptionName = hashMap["subscriptiontypename"].toString()
            }
        }
        val btnSearch = view.findViewById<Button>(R.id.btnSearch)
        btnSearch.setOnClickListener(this)
        expListView = view.findViewById(R.id.lvData)
        lineChart = view.findViewById(R.id.chart)
        spSubscription = view.findViewById(R.id.spSubscription)
        subscriptionAdapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_item, subscriptionList
        )
        subscriptionAdapter
            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spSubscription.adapter = subscriptionAdapter
        spSubscription.onItemSelectedListener = this

        val btnFromDate: ImageButton
        val btnToDate: ImageButton
        editFromDate = view.findViewById(R.id.editFromDate)
        // Both fields are disabled, so the dates change only through the pickers.
        editFromDate.isEnabled = false
        editToDate = view.findViewById(R.id.editToDate)
        editToDate.isEnabled = false
        btnFromDate = view.findViewById(R.id.btnFromDate)
        btnToDate = view.findViewById(R.id.btnToDate)
        // Dates are written as d/M/yyyy without zero padding. For day 5 and month index 2 the
        // to-date reads "5/3/Y" and the from-date "5/3/Y-1".
        val toCalendar = Calendar.getInstance()
        val mDay = toCalendar.get(Calendar.DAY_OF_MONTH)
        val mMonth = toCalendar.get(Calendar.MONTH)
        val mYear = toCalendar.get(Calendar.YEAR)
        editToDate.setText(String.format(Locale.US, "%d/%d/%d", mDay, mMonth + 1, mYear))
        // Day and month were read before the year was taken off, so the from-date is the same day
        // and month one year earlier.
        toCalendar.add(Calendar.YEAR, -1)
        val mFromYear = toCalendar.get(Calendar.YEAR)
        editFromDate.setText(String.format(Locale.US, "%d/%d/%d", mDay, mMonth + 1, mFromYear))
        btnFromDate.setOnClickListener(this)
        btnToDate.setOnClickListener(this)
        // DatePickerDialog takes a zero-based month, so mMonth goes in unchanged; the listeners
        // add 1.
        fromDatePickerDialog = DatePickerDialog(requireActivity(), fromDatePickerListener,
            mFromYear, mMonth, mDay)
        toDatePickerDialog = DatePickerDialog(requireActivity(), toDatePickerListener,
            mYear, mMonth, mDay)
        paymentsHistoryAdapter = ExpandableListPaymentsAdapter(
            activity, myPaymentsHistoryList, paymentUnitList
        )
        expListView.setItemsCanFocus(false)
        expListView.setAdapter(paymentsHistoryAdapter)
        val globalVariables = requireActivity().getApplication() as GlobalVariables
        // If no unit is selected, no subscriptions are loaded and no search is made from here.
        sUnitCode = globalVariables.selectedUnitCode
        if (sUnitCode != null) // get subscriptions
            processSubscriptionList()
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) item acts like Back and is consumed; other items go to the superclass.
        if (item.itemId == android.R.id.home) requireActivity().onBackPressed()
        return if (item.itemId == android.R.id.home) {
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnFromDate -> fromDatePickerDialog.show()
            R.id.btnToDate -> toDatePickerDialog.show()
            R.id.btnSearch -> createMasterPanel()
        }
    }

    /**
     * Rebuilds the spinner from GlobalVariables. unitSubscriptionListMap gives the subscription
     * ids of sUnitCode, and subscriptionDetailsMap gives each id's name and code. It keeps the
     * earlier spinner name if it is still present, else picks position 0, then runs a search.
     * sSubscriptionCode is not changed here; only onItemSelected sets it.
     */
    private fun processSubscriptionList() {
        subscriptionList.clear()
        lSubscriptionMap.clear()
        val globalVariables = requireActivity().getApplication() as GlobalVariables
        val unitSubscriptionListStringMap = globalVariables.unitSubscriptionListMap!!
        // A unit with no entry leaves the spinner empty, yet the search below still runs.
        if (unitSubscriptionListStringMap.containsKey(sUnitCode!!)) {
            val globalVariables1 = requireActivity().getApplication() as GlobalVariables
            val unitSubscriptionListStringMap1 =
                globalVariables1.unitSubscriptionListMap!!
            val lSubscriptionIdList =
                unitSubscriptionListStringMap1[sUnitCode!!]
            // "All" is offered only when a unit has more than one subscription. With two, the
            // spinner reads All, A, B; with one, just that one.
            if (lSubscriptionIdList!!.size > 1) {
                lSubscriptionMap["All"] = "ALL"
                subscriptionList.add("All")
            }
            val globalVariables2 = requireActivity().getApplication() as GlobalVariables
            val unitSubscriptionListStringMap2 =
                globalVariables2.unitSubscriptionListMap!!
            val lSubscriptionIdList1 =
                unitSubscriptionListStringMap2[sUnitCode!!]
            for (idx in lSubscriptionIdList1!!.indices) {
                val globalVariables3 = requireActivity().getApplication() as GlobalVariables
                val subscriptionDetailsHashMap =
                    globalVariables3
                        .subscriptionDetailsMap!!
                val amap =
                    subscriptionDetailsHashMap[lSubscriptionIdList1[idx]]
                // Two subscriptions with the same name would leave a duplicate in the spinner,
                // while the map keeps the later code.
                lSubscriptionMap[amap!!["subscriptiontypename"].toString()] = amap!!["subscriptiontypecode"].toString()
                subscriptionList.add(amap!!["subscriptiontypename"].toString())
            }
        }
        subscriptionAdapter.notifyDataSetChanged()
        val spinnerPosition: Int
        spinnerPosition = if (subscriptionList.contains(sSubscriptionName)) {
            subscriptionAdapter.getPosition(sSubscriptionName)
        } else {
            0
        }
        spSubscription.setSelection(spinnerPosition)
        createMasterPanel()
    }

    /**
     * Text is written only while the picker view is shown. The month is zero-based, so 1 is added
     * to match the d/M/yyyy format from onCreateView.
     */
    private val toDatePickerListener = DatePickerDialog.OnDateSetListener {
            view, year, month, day ->
        if (view.isShown) editToDate!!.setText(String.format(Locale.US, "%d/%d/%d", day, month + 1, year))
    }
    private val fromDatePickerListener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
        if (view.isShown) editFromDate!!.setText(
            String.format(
                Locale.US,
                "%d/%d/%d",
                day,
                month + 1,
                year
            )
        )
    }

    /**
     * Turns the picked name into its code through lSubscriptionMap and searches again. "All"
     * yields "ALL", which searchCriteriaData leaves out of the request.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
        if (parent.id == R.id.spSubscription) {
            sSubscriptionName = spSubscription.selectedItem.toString()
            sSubscriptionCode = lSubscriptionMap[sSubscriptionName]
            createMasterPanel()
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}

    /**
     * Groups reply rows by unitname and numbers them from 1 within each unit. Rows for units A, B,
     * A give A the slno values 1 and 2, B gets 1, and paymentUnitList becomes [A, B]. Rows parsed
     * before a JSONException stay in place, and the adapter is notified in both paths.
     */
    private fun processBillingData(stringBuilder: StringBuilder) {
        var amap: HashMap<String, Any>?
        myPaymentsHistoryList.clear()
        paymentUnitList.clear()
        try {
            val jsonArray = JSONArray(stringBuilder.toString())
            var unitMap: ArrayList<HashMap<String, Any>>?
            for (idx in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(idx)
                amap = Converters.toMap(jsonObject)
                val unitName = amap!!["unitname"].toString()
                if (myPaymentsHistoryList.containsKey(unitName)) unitMap =
                    myPaymentsHistoryList[unitName] else unitMap = ArrayList()
                amap!!["slno"] = (unitMap!!.size + 1).toString()
                unitMap.add(amap!!)
                myPaymentsHistoryList.put(unitName, unitMap)
                if (!paymentUnitList.contains(unitName)) paymentUnitList.add(unitName)
            }
            paymentsHistoryAdapter.notifyDataSetChanged()
            // Only the first unit's group is opened.
            if (paymentUnitList.size > 0) expListView.expandGroup(0) //for first group only
        } catch (ea: JSONException) {
            paymentsHistoryAdapter.notifyDataSetChanged()
            ea.printStackTrace()
        }
    }

    /**
     * searchCriteriaData returns a JSON object text. substring(1) drops its opening brace so its
     * fields join loginpersoncode inside submitdata. Its closing brace then closes submitdata, and
     * the final "}" closes the outer object: {"submitdata":
     * {"loginpersoncode":"P","unitcode":"U1",...}}.
     */
    private fun createMasterPanel() {
        val individualCriteria = searchCriteriaData
        val loginPersonCode = personCode
        val jsonMasterObject =
            "{\"submitdata\": {\"loginpersoncode\":\"" + loginPersonCode + "\"," + individualCriteria.substring(
                1
            ) + "}"
        val volleyRequest = VolleyRequestResponseObject()
        volleyRequest.url =
            "${BuildConfig.SERVER_URL}managepayment.do?action=GETPAYMENTBILLS" +
                    "&facilitycode=" + facilityCode
        volleyRequest.submitData = jsonMasterObject
        // processIncomingData acts only on replies carrying this same number.
        volleyRequest.processNumber = 1055
        val task = VolleyTask(volleyRequest)
        task.asyncData
    }

    /**
     * Builds the criteria by joining strings. Each optional field ends in a comma, and the
     * menuoption part always follows, so no trailing comma is left. subscriptiontypecode is left
     * out when empty or equal to "All" in any case. unitcodelist lists every unit in
     * availableUnitList, not just the selected one. The dates are sent as the text shown in the
     * fields.
     */
    private val searchCriteriaData: String
        private get() {
            var criteria = ""
            criteria += "{\"unitcode\":\"" + sUnitCode + "\","
            if (sSubscriptionCode!!.length > 0 && !sSubscriptionCode.equals("All", true))
                criteria += "\"subscriptiontypecode\":\"" + sSubscriptionCode + "\","
            val jsonUnitListArray = JSONArray()
            val globalVariables = requireActivity().getApplication() as GlobalVariables
            val unitHashMaps = globalVariables.availableUnitList!!
            // An exception while adding one unit skips only that unit.
            for (unitMap in unitHashMaps) try {
                val unitItem = JSONObject()
                unitItem.put("unitcode", unitMap["unitcode"])
                jsonUnitListArray.put(unitItem)
            } catch (ignored: Exception) {
            }
            val earliestDate = editFromDate.text
            val latestDate = editToDate.text
            criteria += "\"menuoption\":\"my-payments\",\"unitcodelist\":" + jsonUnitListArray +
                        ",\"paymenttype\":\"ALL\",\"earliestdate\":\"" + earliestDate +
                        "\",\"latestdate\":\"" + latestDate + "\""
            criteria += "}"
            return criteria
        }

    /**
     * Builds one LineDataSet per unit. Each point's x index is its position within its own unit's
     * series, so series are not aligned by date. Rows A 100, B 50, A 70 give A the points (100,0)
     * and (70,1), and B the point (50,0).
     */
    private fun processPaymentsGraph(stringBuilder: StringBuilder) {
        var unitEntryList: ArrayList<Entry>?
        labels.clear()
        entries.clear()
        val dataSets = ArrayList<LineDataSet>()
        val unitEntrys =
            HashMap<String, ArrayList<Entry>>()
        try {
            val message = stringBuilder.toString()
            val jsonArray = JSONArray(message)
            var index = 0
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                labels.add(jsonObject.getString("paymentdate"))
                val unitName = jsonObject.getString("unitname")
                if (unitEntrys.containsKey(unitName)) {
                    unitEntryList = unitEntrys[unitName]
                } else {
                    unitEntryList = ArrayList()
                }
                entries = unitEntryList!!
                index = entries.size
                entries.add(Entry(jsonObject.getString("amount").toFloat(), index))
                unitEntrys[unitName] = entries
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // count runs 1, 2, 3, 4, 0 and repeats, choosing the resource group chart_color_<count>
        // with suffixes 1 to 3 for line, circle and highlight colour. HashMap key order, not reply
        // order, decides which unit gets which colour.
        var count = 0
        for (unitName in unitEntrys.keys) {
            count = (count + 1) % 5
            entries = unitEntrys[unitName]!!
            val lineDataSet = LineDataSet(entries, unitName)
            val colorString = "chart_color_$count"
            val color1 = resources.getIdentifier(
                colorString + "1", "color",
                requireActivity().getPackageName()
            )
            val color2 = resources.getIdentifier(
                colorString + "2", "color",
                requireActivity().getPackageName()
            )
            val color3 = resources.getIdentifier(
                colorString + "3", "color",
                requireActivity().getPackageName()
            )
            lineDataSet.color = resources.getColor(color1)
            lineDataSet.setCircleColor(resources.getColor(color2))
            lineDataSet.highLightColor = resources.getColor(color3)
            lineDataSet.setDrawValues(false)
            lineDataSet.valueTextSize = 16f
            lineDataSet.setDrawFilled(true)
            dataSets.add(lineDataSet)
        }
        val data = LineData(dataSets)
        data.setValueTextSize(66.5f)
        val context: Context?
        context = getContext()
        // The marker view is made again and the chart is set up again on every reply.
        val marker = CustomMarkerView(context, R.layout.layout_custom_marker)
        lineChart.setMarkerView(marker)
        lineChart.data = data
        lineChart.notifyDataSetChanged()
        lineChart.invalidate()
        lineChart.setScaleEnabled(true)
        lineChart.setTouchEnabled(true)
        lineChart.isDragEnabled = true
        lineChart.setPinchZoom(true)
        lineChart.invalidate()
    }

    /**
     * Both handlers parse the same response string on their own, each from a fresh StringBuilder.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        if (result.processResult == "SUCCESS" &&
            result.processNumber == 1055
        ) {
            processBillingData(
                StringBuilder(result.responseString)
            )
            processPaymentsGraph(
                StringBuilder(result.responseString)
            )
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as MainActivity?)!!.register(this, true)
    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity?)!!.unregister(this)
    }

    /**
     * The argument is not used: the unit is read again from GlobalVariables.selectedUnitCode, and
     * the spinner and search are rebuilt.
     */
    override fun update(strUnitCode: String) {
        val globalVariables = requireActivity().getApplication() as GlobalVariables
        sUnitCode = globalVariables.selectedUnitCode
        processSubscriptionList()
    }
}
