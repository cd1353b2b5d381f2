/*
 * Builds the consumer dashboard home screen. It shows a horizontal list of unit subscriptions
 * backed by a fragment-scoped view model, a three-column grid of menu cards taken from the
 * session, and a button that opens the full subscription list. When the view is created and the
 * application-wide unit list is empty, it first fetches the person's units, refills both unit
 * caches and then asks the view model for each unit's subscription data; otherwise it goes
 * straight to that last step. Every time the view model's list changes, a new adapter is created
 * and wired with callbacks that queue server requests for a unit's relay status and payable
 * amount, write the result into the matching list item and refresh that row. The view model is
 * assigned in onCreate and must exist before onCreateView observes it, and the fragment is
 * registered with the hosting MainActivity from onStart until onStop.
 */
package com.peldafen.smartcommunity.dashboard
import com.peldafen.smartcommunity.BuildConfig

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.RecyclerViewConsumerUnitSubscriptionModelAdapter
import com.peldafen.smartcommunity.adapter.RecyclerViewDashboardGridViewAdapter
import com.peldafen.smartcommunity.billnpayment.BillListFragment
import com.peldafen.smartcommunity.dashboard.design.UnitSubscriptionData
import com.peldafen.smartcommunity.dashboard.design.UnitSubscriptionModel
import com.peldafen.smartcommunity.databinding.LayoutDashboardConsumerBinding
import com.peldafen.smartcommunity.network.NewVolleyTask
import com.peldafen.smartcommunity.network.ResponseHandler
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import org.json.JSONArray

class ConsumerDashboardHomeFragment : BaseFragment(), ActivityFragmentObserver {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: UnitSubscriptionModel

    /**
     * Holds the position of the first visible unit card, as reported by the scroll listener set up
     * in onCreateView; it starts at 0.
     */
    private var firstElementPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LayoutDashboardConsumerBinding.inflate(inflater, container, false)
        val view = binding.root

        setHasOptionsMenu(true)
        // The first test matches exactly "CONSUMER" and the second matches any casing of
        // "Consumer". Any other access level shows the back button and enables up navigation, and
        // both branches throw if the host activity is not a BaseActivity.
        if (session.getAccessLevel() == "CONSUMER" || session.getAccessLevel().equals("Consumer", ignoreCase = true)) {
            (activity as BaseActivity?)!!.showBackButton(false)
        } else {
            (activity as BaseActivity?)!!.showBackButton(true)
            (activity as BaseActivity?)!!.getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        }

        requireActivity().setTitle(R.string.app_name)
        // Declared outside the observer so the request callbacks can reach it. Each list emission
        // reassigns it, so a response that arrives after a new emission notifies the newest
        // adapter.
        lateinit var unitMeterAdapter: RecyclerViewConsumerUnitSubscriptionModelAdapter

        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed. Each new
        // list builds a fresh adapter instead of updating the existing one.
        viewModel.unitMeterList.observe(viewLifecycleOwner) { list ->
            unitMeterAdapter = RecyclerViewConsumerUnitSubscriptionModelAdapter(requireContext(),list)
            binding.rvDashboardUnitMeters.adapter = unitMeterAdapter

            unitMeterAdapter.setOnDataExchange(object: RecyclerViewConsumerUnitSubscriptionModelAdapter.DataExchange{
                override fun getMeterStatus(index: Int, map: HashMap<String, Any>) {
                    // If the map has no "unitcode" entry, string concatenation puts the text
                    // "null" into the URL.
                    val urlString = "${BuildConfig.SERVER_URL}managemeterdataextraction.do?action=GETMETERREGISTERLIST&facilitycode=" + facilityCode +
                            "&menuoption=MYENERGY&loginpersoncode=" + personCode +
                            "&unitcode=" + map["unitcode"] + "&registertypecode=RELAYSTATUS&displayoption=NORMAL"

                    // The body is the same for every unit; only the URL identifies the unit.
                    val jsonString = "{inputinfo: {1: \"1\"}}"

                    val volleyObject = VolleyRequestResponseObject()
                    volleyObject.url = urlString
                    volleyObject.submitData = jsonString
                    volleyObject.processNumber = 1019

                    val handler: ResponseHandler = object : ResponseHandler {
                        override fun processIncomingData(processObject: VolleyRequestResponseObject) {
                            try {
                                val responseArray = JSONArray(processObject.responseString)
                                for (i in 0 until responseArray.length()) {
                                    val unitDataJson = responseArray.getJSONObject(i)
                                    // Only entries of type RELAYSTATUS are used. If several match,
                                    // each one overwrites meterRelayStatus, so the last one wins.
                                    if(unitDataJson.getString("registertypecode") == "RELAYSTATUS") {
                                        (viewModel.unitMeterList.value as List<UnitSubscriptionData>)[index].meterRelayStatus = unitDataJson.getString("multipliedvalue").trim()
                                        unitMeterAdapter.notifyItemChanged(index)
                                    }
                                }
                            } catch (ex: java.lang.Exception) {
                                // A failed parse or a non-array response is only printed; the row
                                // keeps the value it had.
                                ex.printStackTrace()
                            }
                        }
                    }
                    NewVolleyTask.queueRequest(volleyObject, handler, 1)
                }

                override fun moveToQuickPay() {
                    // Replaces the content of fragDashBottom with the bill list and pushes the
                    // change onto the back stack, so Back returns to this dashboard.
                    requireActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragDashBottom, BillListFragment()) // for recycler-view item of home, bill-payment is fragment
                        .addToBackStack("BillList")
                        .commit()
                }

                override fun getCurrentCreditValue(index: Int, map: HashMap<String, Any>) {

                    // Local to this call, so the first-amount rule applies to each request
                    // separately.
                    var intPayableAmount = 0

                    val personCode: Any? = map["personcode"]
                    val unitCode: Any? = map["unitcode"]
                    val subsTypeCode: Any? = map["subscriptiontypecode"]

                    // Keys missing from the map are inserted as the quoted text "null".
                    val jsonString = "{\"submitdata\": {\"menuoption\": \"my-bills\"," +
                            "\"loginpersoncode\":\"" + personCode + "\"," +
                            "\"unitcode\":\"" + unitCode + "\"," +
                            "\"subscriptiontypecode\":\"" + subsTypeCode + "\"}}"

                    val urlString = ("${BuildConfig.SERVER_URL}managebillpayment.do?action=GETBILLPAYMENTINFO&facilitycode=" + map["facilitycode"])

                    val volleyObject = VolleyRequestResponseObject()
                    volleyObject.url = urlString
                    volleyObject.submitData = jsonString
                    volleyObject.processNumber = 1023

                    val handler: ResponseHandler = object : ResponseHandler {
                        override fun processIncomingData(processObject: VolleyRequestResponseObject) {
                            try {
                                val responseArray = JSONArray(processObject.responseString)
                                for (i in 0 until responseArray.length()) {
                                    val unitDataJson = responseArray.getJSONObject(i)

                                    // only the first payable amount found is used
                                    if(unitDataJson.has("payableamount")) {
                                        // Zero doubles as the "not yet set" marker. With amounts
                                        // 0, 250, 300, the first 0 is skipped and 250 is taken;
                                        // 300 is then ignored.
                                        if(intPayableAmount == 0) {
                                            intPayableAmount = unitDataJson.getInt("payableamount")
                                            (viewModel.unitMeterList.value as List<UnitSubscriptionData>)[index].currentCredit = java.lang.String.format((intPayableAmount / 10.0).toString())
                                            unitMeterAdapter.notifyItemChanged(index)
                                        }
                                    }
                                }
                            } catch (ex: java.lang.Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }
                    NewVolleyTask.queueRequest(volleyObject, handler, 1)
                }

            })
        }

        binding.rvDashboardUnitMeters.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

         binding.rvDashboardUnitMeters.itemAnimator = DefaultItemAnimator()
         binding.rvDashboardUnitMeters.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast relies on the LinearLayoutManager assigned just above.
                    val currentLayout = recyclerView.layoutManager as LinearLayoutManager?
                    val activeFirst = currentLayout!!.findFirstVisibleItemPosition() //this is the first visible item in the list
                    // The field is rewritten only when the first visible position changes.
                    if (activeFirst != firstElementPosition) {
                        firstElementPosition = activeFirst
                    }
                }
            }
        )

        val rvHomeCards = binding.homeGrid.gvHome
        // A vertical grid with three columns; setting spanCount again keeps the same value of 3.
        val layoutManager = GridLayoutManager(requireActivity().applicationContext, 3)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager.spanCount = 3
        rvHomeCards.layoutManager = layoutManager
        rvHomeCards.itemAnimator = DefaultItemAnimator()

        // The grid cards are the session's menu entries, and the adapter receives this fragment.
        val adapterHome = RecyclerViewDashboardGridViewAdapter(this, R.layout.list_item_dashboard_gridview, session.getMenu())
        rvHomeCards.adapter = adapterHome

        binding.btnShowAll.setOnClickListener { // shows the full subscription list
            requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragDashBottom, SubscriptionListFragment())
                .addToBackStack("SubscriptionList")
                .commit()
        }

        val globalVariable = requireActivity().application as GlobalVariables
        // Throws if the application never created the list. A non-empty cache skips the unit
        // request, so later visits reuse the units already loaded.
        val list = globalVariable.availableUnitList!!
        if(list.size == 0) getUnits() else getSubscriptionForUnits()

        return view
    }

    private fun getUnits() {
        val urlString = ("${BuildConfig.SERVER_URL}facilityregister.do?action=GETUNITOFPERSON" +
                "&facilitycode=" + facilityCode + "&targetpersoncode=" + personCode)

        val unitRequest = VolleyRequestResponseObject()
        unitRequest.url = urlString
        // No submitData is set, unlike the per-unit requests above.
        unitRequest.processNumber = 1002

        val handlerForUnit: ResponseHandler = object : ResponseHandler{
            override fun processIncomingData(processObject: VolleyRequestResponseObject) {

                // Both unit caches are cleared only after the whole response has parsed. If parsing
                // fails, they keep their previous entries.
                val globalVariable = requireActivity().application as GlobalVariables
                val unitMap = globalVariable.availableUnitList!!

                val unitMapVerify = globalVariable.availableUnitData!!

                try {
                    val responseArray = JSONArray(processObject.responseString)
                    val parsedUnits = (0 until responseArray.length()).map { Converters.toMap(responseArray.getJSONObject(it)) }
                    unitMap.clear()
                    unitMapVerify.clear()
                    for (i in parsedUnits.indices) {
                        val unitData = parsedUnits[i]

                        val tempMap = globalVariable.availableUnitList!!
                        // tempMap is the same list as unitMap, so units are appended in response
                        // order.
                        tempMap.add(unitData)

                        val strName = unitData["unitname"].toString()
                        val strCode = unitData["unitcode"].toString()

                        val map = globalVariable.availableUnitData!!
                        // When unit codes repeat, the later name overwrites the earlier one here,
                        // while availableUnitList keeps both entries.
                        map[strCode] = strName
                    }

                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                    Toast.makeText(activity, "Unable to load the unit list", Toast.LENGTH_SHORT).show()
                }
                // Runs whether or not parsing succeeded, so after a failure the subscriptions are
                // requested for whatever units the cache still holds, possibly none.
                getSubscriptionForUnits()
            }
        }
        NewVolleyTask.queueRequest(unitRequest, handlerForUnit, 1, "ConsumerDashboard")
    }

    private fun getSubscriptionForUnits() {
        val globalVariable = requireActivity().application as GlobalVariables
        val list = globalVariable.availableUnitList!!
        // Makes one view model call per cached unit; an empty cache makes no calls.
        for(iCount in 0 until list.size) {
            // Writes the facility and person codes into the shared cached maps themselves, so they
            // stay there for later visits. The keys match the ones getCurrentCreditValue reads
            // from its map.
            list[iCount]["facilitycode"] = facilityCode
            list[iCount]["personcode"] = personCode
            viewModel.callUnitMeterDataToList(list[iCount])
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The viewModels delegate scopes the model to this fragment and creates it on first
        // access, which is the assignment below.
        val model: UnitSubscriptionModel by viewModels()
        viewModel = model
    }

    override fun onStart() {
        super.onStart()
        (activity as MainActivity?)!!.register(this, false)
    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity?)!!.unregister(this)
    }

    override fun update(strUnitCode: String) {

    }

}
