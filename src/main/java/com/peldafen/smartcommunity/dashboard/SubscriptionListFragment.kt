/*
 * Lists the person's units with their subscription data in a RecyclerView backed by
 * UnitSubscriptionModel.unitMeterList. onCreateView observes that LiveData, and on each change it
 * builds a new adapter whose DataExchange callbacks queue Volley requests for a unit's relay
 * status and bill payable amount. The answers are written back into the same list item, and only
 * that row is refreshed. The unit list is shared through the GlobalVariables application object:
 * if it is empty, getUnits fetches it first; otherwise the cached units go straight to
 * getSubscriptionForUnits, which tags each one with the facility and person codes and passes it to
 * the view model. onCreate must run before onCreateView, because it is what assigns viewModel.
 */
package com.peldafen.smartcommunity.dashboard
import com.peldafen.smartcommunity.BuildConfig

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.RecyclerViewConsumerUnitSubscriptionModelAdapter
import com.peldafen.smartcommunity.billnpayment.BillListFragment
import com.peldafen.smartcommunity.dashboard.design.UnitSubscriptionData
import com.peldafen.smartcommunity.dashboard.design.UnitSubscriptionModel
import com.peldafen.smartcommunity.databinding.FragmentSubscriptionListBinding
import com.peldafen.smartcommunity.network.NewVolleyTask
import com.peldafen.smartcommunity.network.ResponseHandler
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import org.json.JSONArray

/**
 * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [SubscriptionListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SubscriptionListFragment : BaseFragment() {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Assigned in onCreate from the fragment-scoped viewModels delegate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: UnitSubscriptionModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentSubscriptionListBinding = FragmentSubscriptionListBinding.inflate(inflater, container, false)

        setHasOptionsMenu(true)
        (activity as BaseActivity?)!!.showBackButton(true)
        (activity as BaseActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        requireActivity().setTitle(R.string.title_subscription_list)

        // Declared outside the observer so that the request callbacks, which run later, use
        // whichever adapter the latest list change installed.
        lateinit var unitMeterAdapter: RecyclerViewConsumerUnitSubscriptionModelAdapter
        // Each new list value replaces the whole adapter. Item updates below therefore refresh
        // rows in the adapter that is current when the reply arrives.
        val meterListObserver = Observer<List<UnitSubscriptionData>>{ dataList ->
            unitMeterAdapter = RecyclerViewConsumerUnitSubscriptionModelAdapter(requireContext(), dataList)
            binding.rvDashboardUnitMeters.adapter = unitMeterAdapter
            unitMeterAdapter.setOnDataExchange(object : RecyclerViewConsumerUnitSubscriptionModelAdapter.DataExchange{
                // The position indexes both the adapter's list and viewModel.unitMeterList, so the
                // two must stay in step.
                override fun getMeterStatus(position: Int, currentUnitDataObject: HashMap<String, Any>) {
                    val vror = VolleyRequestResponseObject()
                    // Built from the fragment's facility and person codes and the row's unitcode.
                    // A missing unitcode appears in the URL as the text "null".
                    vror.url = "${BuildConfig.SERVER_URL}managemeterdataextraction.do?action=GETMETERREGISTERLIST&facilitycode=" + facilityCode + "&menuoption=MYENERGY&loginpersoncode=" + personCode + "&unitcode=" + currentUnitDataObject["unitcode"] + "&registertypecode=RELAYSTATUS&displayoption=NORMAL"
                    val submitData = "{inputinfo: {1: \"1\"}}"
                    vror.submitData = submitData
                    vror.processNumber = 1019
                    NewVolleyTask.queueRequest(vror, object : ResponseHandler {
                        override fun processIncomingData(vror: VolleyRequestResponseObject) {
                            // Store the relay status of the meter in the list item and refresh it
                            try {
                                val jsonArray = JSONArray(vror.responseString)
                                val length = jsonArray.length()
                                for (i in 0 until length) {
                                    val jsonObject = jsonArray.getJSONObject(i)
                                    val registerTypeCode = jsonObject.getString("registertypecode")
                                    // Only RELAYSTATUS entries count. If several appear, the last
                                    // one wins, because each one overwrites meterRelayStatus.
                                    if(registerTypeCode == "RELAYSTATUS") {
                                        val tempMeterStatus = jsonObject.getString("multipliedvalue").trim()
                                        // The item is changed in place without posting a new list,
                                        // so LiveData observers are not notified, and
                                        // notifyItemChanged is what redraws the row.
                                        viewModel.unitMeterList.value!![position].meterRelayStatus = tempMeterStatus
                                        unitMeterAdapter.notifyItemChanged(position)
                                    }
                                }
                            } catch (e: Exception) {
                                // A parse error, or a position that is no longer in the list, is
                                // swallowed here and only leaves a stack trace.
                                e.printStackTrace()
                            }
                        }
                    }, 1)
                }

                // Swaps the bill list into fragDashBottom and adds it to the back stack as
                // BillList, so Back returns to this list.
                override fun moveToQuickPay() {
                    requireActivity().supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.fragDashBottom, BillListFragment())
                        .addToBackStack("BillList")
                        .commit()
                }

                override fun getCurrentCreditValue(position: Int, currentUnitDataObject: HashMap<String, Any>) {
                    // Zero means that no amount has been found yet. The variable is captured
                    // separately by each call, so each request keeps its own first-value guard.
                    var billPayableamount = 0
                    // Hand-built JSON. Its values come from the row map, which
                    // getSubscriptionForUnits filled with personcode and facilitycode.
                    val submitData = "{\"submitdata\": {\"menuoption\": \"my-bills\",\"loginpersoncode\":\"" + currentUnitDataObject["personcode"] + "\",\"unitcode\":\"" + currentUnitDataObject["unitcode"] + "\",\"subscriptiontypecode\":\"" + currentUnitDataObject["subscriptiontypecode"] + "\"}}"
                    val vror = VolleyRequestResponseObject()
                    vror.url = "${BuildConfig.SERVER_URL}managebillpayment.do?action=GETBILLPAYMENTINFO&facilitycode=" + currentUnitDataObject["facilitycode"]
                    vror.submitData = submitData
                    vror.processNumber = 1023
                    NewVolleyTask.queueRequest(vror, object : ResponseHandler {
                        override fun processIncomingData(vror: VolleyRequestResponseObject) {
                            // Take the first payable amount found and show a tenth of it as current credit
                            try {
                                val jsonArray = JSONArray(vror.responseString)
                                val length = jsonArray.length()
                                for (i in 0 until length) {
                                    val jsonObject = jsonArray.getJSONObject(i)
                                    if (jsonObject.has("payableamount")) {
                                        // A payable amount of exactly 0 leaves the guard open, so
                                        // a later element can still set the credit.
                                        if (billPayableamount == 0) {
                                            billPayableamount = jsonObject.getInt("payableamount")
                                            // Worked example: a payableamount of 1250 gives 1250 /
                                            // 10.0 = 125.0, stored as the text "125.0".
                                            // String.format receives that text as its format
                                            // string and returns it unchanged, since it contains
                                            // no % sign.
                                            viewModel.unitMeterList.value!![position].currentCredit =
                                                String.format((billPayableamount / 10.0).toString())
                                            unitMeterAdapter.notifyItemChanged(position)
                                        }
                                    }

                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }, 1)
                }
            })
        }
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed even
        // though the view model outlives the view.
        viewModel.unitMeterList.observe(viewLifecycleOwner, meterListObserver)

        val meterListLayoutManager = LinearLayoutManager(requireActivity())
        binding.rvDashboardUnitMeters.layoutManager = meterListLayoutManager
        binding.rvDashboardUnitMeters.itemAnimator = DefaultItemAnimator()

        // An empty cached list sends the fragment to the server first. The list object itself must
        // already exist on GlobalVariables.
        if ((requireActivity().application as GlobalVariables).availableUnitList!!.size == 0) {
            getUnits()
        } else {
            getSubscriptionForUnits()
        }

        return binding.root
    }

    /**
     * Fetches the person's units and refills both global caches: availableUnitList gets one map
     * per unit, and availableUnitData maps each unitcode to its unitname.
     */
    private fun getUnits() {
        var unitObject: HashMap<String, Any>
        val vror = VolleyRequestResponseObject()
        vror.url = "${BuildConfig.SERVER_URL}facilityregister.do?action=GETUNITOFPERSON&facilitycode=" + facilityCode + "&targetpersoncode=" + personCode
        vror.processNumber = 1002
        NewVolleyTask.queueRequest(vror, object : ResponseHandler {
            override fun processIncomingData(vror: VolleyRequestResponseObject) {
                // Process retrieved list of unit(s) and store these in global variable
                try {
                    // The caches are cleared only after the response parses as an array, so a
                    // malformed reply leaves the old entries in place.
                    val jsonArray = JSONArray(vror.responseString)
                    (requireActivity().application as GlobalVariables).availableUnitList!!.clear()
                    (requireActivity().application as GlobalVariables).availableUnitData!!.clear()
                    val length = jsonArray.length()
                    for (i in 0 until length) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        unitObject = Converters.toMap(jsonObject)
                        (requireActivity().application as GlobalVariables).availableUnitList!!.add(unitObject)
                        val unitName = unitObject["unitname"].toString()
                        val unitCode = unitObject["unitcode"].toString()
                        (requireActivity().application as GlobalVariables).availableUnitData!![unitCode] = unitName
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(activity, "Unable to load the unit list", Toast.LENGTH_SHORT).show()
                }
                // Runs after success and failure alike, so the view model gets whatever the list
                // holds, which may be nothing or only the units added before the error.
                getSubscriptionForUnits()
            }
        }, 1, "ConsumerDashboard")
    }

    private fun getSubscriptionForUnits() {
        // Writes the codes into each shared unit map before passing it on. With an empty list, the
        // view model receives no calls.
        for(u in (requireActivity().application as GlobalVariables).availableUnitList!!){
            u["facilitycode"] = facilityCode
            u["personcode"] = personCode
            viewModel.callUnitMeterDataToList(u)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The viewModels delegate scopes the model to this fragment, and it is read once into
        // viewModel.
        val model: UnitSubscriptionModel by viewModels()
        viewModel = model
        // Without arguments, param1 and param2 stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SubscriptionListFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SubscriptionListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
