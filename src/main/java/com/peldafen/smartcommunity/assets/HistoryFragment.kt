/*
 * Shows the change history of one asset in a list. onCreateView fills the asset name and mobile
 * number fields from the optional "assetsimdetails" argument map. It then reads initialData, which
 * posts the asset number and facility code to the GETCHANGEHISTORY action, tagged with process
 * number 1150. processIncomingData accepts only a successful result carrying that tag, rebuilds
 * arrayListHistory from the JSON array in the response and notifies the adapter, which was built
 * on that same list. None of this setup and no request happens unless the activity reports a
 * connection.
 */
package com.peldafen.smartcommunity.assets
import com.peldafen.smartcommunity.BuildConfig

import android.os.Bundle
import android.os.StrictMode
import android.os.StrictMode.ThreadPolicy.Builder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
import android.widget.EditText
import android.widget.ListView

import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.AssetHistoryListViewAdapter
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject

import org.json.JSONArray
import org.json.JSONObject

class HistoryFragment : BaseFragment() {
    private var assetHistoryListViewAdapter: AssetHistoryListViewAdapter? = null
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place, never replaced, so
     * the adapter keeps seeing the current rows until onDestroy sets it to null.
     */
    private var arrayListHistory: ArrayList<HashMap<String, Any>>? = ArrayList()
    private var assetDetailMap: HashMap<String, Any>? = HashMap()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_history, container, false)
        if ((requireActivity() as BaseActivity).isConnected()) {
            StrictMode.setThreadPolicy(Builder().permitAll().build())
            requireActivity().window.setSoftInputMode(SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val userDetails = session.userDetails
            personCode = userDetails["LOGINPERSON_CODE"].toString()
            facilityCode = userDetails["FACILITY_CODE"].toString()
            setHasOptionsMenu(true)
            (activity as BaseActivity?)!!.showBackButton(true)
            (activity as BaseActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_asset_history)
            val etAssetName = v.findViewById<EditText>(R.id.etAssetName)
            val etMobileNumber = v.findViewById<EditText>(R.id.etMobileNumber)
            val lvHistory = v.findViewById<ListView>(R.id.lvHistoryList)
            assetHistoryListViewAdapter = AssetHistoryListViewAdapter(
                requireContext(), R.layout.list_item_asset_history, arrayListHistory!!)
            lvHistory.adapter = assetHistoryListViewAdapter
            val bundle = arguments
            // Reset first so that, without the argument, no earlier map survives; initialData then
            // sends an empty asset number.
            assetDetailMap = null
            if (bundle != null && bundle.containsKey("assetsimdetails")) {
                assetDetailMap = bundle.getSerializable("assetsimdetails") as HashMap<String, Any>?
                if (assetDetailMap != null) {
                    if (assetDetailMap!!.containsKey("assetname")) {
                        etAssetName.setText(assetDetailMap!!["assetname"].toString())
                    }
                    if (assetDetailMap!!.containsKey("mobilenumber")) {
                        etMobileNumber.setText(assetDetailMap!!["mobilenumber"].toString())
                    }
                }
            }
            initialData
        }
        return v
    }

    /**
     * Reading this property sends the request, and onCreateView names it as a bare expression only
     * for that side effect. Example: with assetnumber "A12" and facility code "F1", the body is
     * {"submitdata":{"assetnumber":"A12","facilitycode":"F1"}}.
     */
    private val initialData: Unit
        private get() {
            var assetNumber = ""
            if (assetDetailMap?.containsKey("assetnumber") == true) {
                assetNumber = assetDetailMap!!["assetnumber"].toString()
            }
            val submitData = JSONObject().put("submitdata", JSONObject()
                    .put("assetnumber", assetNumber)
                    .put("facilitycode", facilityCode)).toString()

            val volleyRequestResponseObject = VolleyRequestResponseObject()
            volleyRequestResponseObject.url = "${BuildConfig.SERVER_URL}communicationprotocol.do?action=GETCHANGEHISTORY"
            volleyRequestResponseObject.submitData = submitData
            volleyRequestResponseObject.processNumber = 1150
            val volleyTask = VolleyTask(volleyRequestResponseObject)
            volleyTask.asyncData
        }

    override fun processIncomingData(result: VolleyRequestResponseObject) {
        if (result.processResult == "SUCCESS" && result.processNumber == 1150) {
            // Each successful response replaces the list. If element i cannot be read as an
            // object, the loop stops there and the rows read before it stay; for a three-element
            // array that fails at the second element, one row is shown.
            arrayListHistory!!.clear()
            try {
                val jsonArray = JSONArray(result.responseString)
                for (i in 0 until jsonArray.length()) {
                    arrayListHistory!!.add(Converters.toMap(jsonArray.getJSONObject(i)))
                }
            } catch (err: Exception) {
                err.printStackTrace()
            }
            assetHistoryListViewAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Releases the adapter, the history list and the argument map when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        assetHistoryListViewAdapter = null
        arrayListHistory = null
        assetDetailMap = null
    }
}
