/*
 * Lists payment requests for the logged-in facility, fetched from the server and shown in a
 * RecyclerView, and opens a details fragment for a tapped row or for a new request. onCreateView
 * wires the list, click handlers and pull-to-refresh only when the device is online. onResume sets
 * the title and calls getListData, which queues a request whose reply comes back through
 * processIncomingData. That callback refills paymentRequestList, the list handed to the adapter,
 * and then notifies the adapter. The fragment is registered with MainActivity between onStart and
 * onStop.
 */
package com.peldafen.smartcommunity.billnpayment
import com.peldafen.smartcommunity.BuildConfig

import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.RecyclerViewPaymentRequestListAdapter
import com.peldafen.smartcommunity.network.NewVolleyTask
import com.peldafen.smartcommunity.network.ResponseHandler
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import org.json.JSONArray

class PaymentRequestListFragment : BaseFragment(), ActivityFragmentObserver, ResponseHandler {

    /**
     * Set from the "pageview" entry of the "pageparammap" argument; the value "MY" narrows the
     * request to the logged-in person.
     */
    private var strPageType: String? = null
    /**
     * Name of a string resource, resolved in onResume to set the activity title.
     */
    private var strPageTitle: String? = null
    /**
     * Stays null when onCreateView ran offline, which is why processIncomingData accesses it
     * null-safely.
     */
    private var swipeContainer: SwipeRefreshLayout? = null

    private var rvPaymentRequestAdapter: RecyclerViewPaymentRequestListAdapter? = null
    /**
     * Backing list passed to the adapter; cleared and refilled on every list response.
     */
    private val paymentRequestList = ArrayList<HashMap<String, Any>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            requireArguments().getString(ARG_PARAM1)
            requireArguments().getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_payment_request_list, container, false)
        // Everything below runs only when online; offline, the bare layout is returned with no
        // adapter, click handlers or refresh listener.
        if ((requireActivity() as BaseActivity).isConnected()) {
            // Replaces the current thread's StrictMode policy with one that permits every
            // operation, including disk and network access.
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)

            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

            // Codes come from the session here rather than from the hosting activity; a missing
            // key becomes the string "null" through toString().
            val sessionMap: HashMap<String, String> = session.userDetails
            personCode = sessionMap["LOGINPERSON_CODE"].toString()
            facilityCode = sessionMap["FACILITY_CODE"].toString()

            setHasOptionsMenu(true)
            (requireActivity() as BaseActivity).showBackButton(true)
            val actionbar = (requireActivity() as BaseActivity).supportActionBar
            actionbar!!.setDisplayHomeAsUpEnabled(true)

            //Setup RecyclerViewAdapter
            val recyclerViewPaymentRequest = view.findViewById<RecyclerView>(R.id.rvPaymentRequest)
            rvPaymentRequestAdapter = RecyclerViewPaymentRequestListAdapter(paymentRequestList)
            recyclerViewPaymentRequest.layoutManager = LinearLayoutManager(activity)
            recyclerViewPaymentRequest.itemAnimator = DefaultItemAnimator()
            recyclerViewPaymentRequest.adapter = rvPaymentRequestAdapter

            //Item click event
            rvPaymentRequestAdapter!!.setOnDataExchange { item: HashMap<String, Any?> ->
                val objPaymentRequestDetails = PaymentRequestDetailsFragment()

                val bundle = Bundle()
                bundle.putSerializable("paymentrequestmap", item)
                bundle.putSerializable("isedit", true)

                objPaymentRequestDetails.arguments = bundle

                val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.fragDashBottom, objPaymentRequestDetails)
                        .addToBackStack("MeterListFragment")
                        .commit()
            }

            val bundle = arguments
            if (bundle != null) {
                if (bundle.containsKey("pageparammap")) {
                    // Unchecked cast; a value of another serialized type under this key throws
                    // here.
                    val paramsMap = bundle.getSerializable("pageparammap") as HashMap<String, Any?>
                    if (paramsMap.containsKey("pageview")) {
                        strPageType = paramsMap["pageview"].toString()
                    }
                }

                if (bundle.containsKey("title")) strPageTitle = bundle.getString("title")
            }

            // Add New opens the details fragment with no arguments, so it receives neither a row
            // map nor the edit flag.
            view.findViewById<AppCompatButton>(R.id.btnAddNew).setOnClickListener(View.OnClickListener {
                val objPaymentRequestDetails = PaymentRequestDetailsFragment()
                requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.fragDashBottom, objPaymentRequestDetails)
                        .addToBackStack("PaymentRequestDetailsFragment")
                        .commit()
            })

            // Setup refresh listener which triggers new data loading
            swipeContainer = view.findViewById<SwipeRefreshLayout>(R.id.swipeContainer)
            // Pull-to-refresh reissues the same request; the spinner stops when the response is
            // processed.
            swipeContainer!!.setOnRefreshListener { getListData() }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        try {
            // strPageTitle is looked up as a string resource name; a null title throws through !!,
            // and any failure is shown as a toast while the list is still requested.
            requireActivity().setTitle(getResourceId(strPageTitle!!, "string"))
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(context, ex.message, Toast.LENGTH_LONG).show()
        }
        // Runs on every resume, so returning from the details fragment reloads the list.
        getListData()
    }

    /**
     * The observer callback does nothing for this screen.
     */
    override fun update(strUnitCode: String) {}

    /**
     * Builds the list URL from facilityCode and queues it with TAG; the reply arrives in
     * processIncomingData under PROCESS_READING_LIST_UPDATE.
     */
    private fun getListData() {
        val requestObject = VolleyRequestResponseObject()
        requestObject.url = ("${BuildConfig.SERVER_URL}paymentrequest.do?action=GETPAYMENTREQUESTLIST&facilitycode="
                + facilityCode)

        // Only the "MY" page type sets submit data; for personCode 42 the body is {"submitdata":
        // {"menuoption":"my-payment-request","loginpersoncode" : "42"}}.
        if (strPageType == "MY") {
            requestObject.submitData = ("{\"submitdata\": {\"menuoption\":\"my-payment-request\",\"loginpersoncode\" : \""
                    + personCode + "\"}}")
        }
        requestObject.processNumber = PROCESS_READING_LIST_UPDATE
        NewVolleyTask.queueRequest(requestObject, this, tag = TAG)
    }

    override fun processIncomingData(result: VolleyRequestResponseObject) {
        when (result.processNumber) {
            PROCESS_READING_LIST_UPDATE -> {
                // The spinner stops and old rows are dropped before parsing, so a failed parse
                // leaves the list empty or partial.
                swipeContainer?.isRefreshing = false
                paymentRequestList.clear()

                try {
                    // Expects a JSON array of objects, each converted to one row map; a non-array
                    // body or non-object element throws, the message is toasted, and rows added
                    // before the error stay.
                    val jsonArray = JSONArray(result.responseString)
                    val strListLength = jsonArray.length()

                    for (intIndex in 0 until strListLength) {
                        val jsonRequestObject = jsonArray.getJSONObject(intIndex)
                        paymentRequestList.add(Converters.toMap(jsonRequestObject))
                    }
                } catch (ex: java.lang.Exception) {
                    Toast.makeText(context, ex.message, Toast.LENGTH_SHORT).show()
                }

                // Called even after a parse failure, so the view shows whatever rows were added.
                rvPaymentRequestAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onStart() {
        // The cast requires the host to be MainActivity, and the registration lasts only until
        // onStop.
        super.onStart()
        (requireActivity() as MainActivity).register(this, false, false)
    }

    override fun onStop() {
        super.onStop()
        (requireActivity() as MainActivity).unregister(this)
    }

    companion object {
        /**
         * Also passed as the request tag when queuing the list request.
         */
        val TAG = PaymentRequestListFragment::class.java.simpleName

        // the fragment initialization parameters
        private const val ARG_PARAM1 = "PARAM1"
        private const val ARG_PARAM2 = "PARAM2"
        /**
         * Request id that processIncomingData matches to route the list response.
         */
        private const val PROCESS_READING_LIST_UPDATE = 1204

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PaymentRequestListFragment.
         */
        fun newInstance(param1: String?, param2: String?): PaymentRequestListFragment {
            // The returned fragment carries no "pageparammap" or "title" entries, so strPageType
            // and strPageTitle stay null.
            val fragment = PaymentRequestListFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
