/*
 * Shows a list of asset SIM detail records loaded from the server and lets the user narrow it with
 * two searchable spinners, one for asset type and one for asset name. onCreateView binds the
 * spinners and the list to adapters over this class's maps and list, then sends two requests: one
 * for the asset types and one for the detail list. Every request carries a process number, and
 * processIncomingData switches on that number to refill the matching map or list and notify its
 * adapter. Picking a type loads that type's asset names, and the search button requests the
 * details again. Tapping a row or the map button swaps in another fragment.
 */
package com.peldafen.smartcommunity.assets
import com.peldafen.smartcommunity.BuildConfig

import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import com.peldafen.searchablespinner.SearchableSpinner
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.AssetSimListViewAdapter
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter
import org.json.JSONArray

class AssetMobileNumberListFragment : BaseFragment(), View.OnClickListener, AdapterView.OnItemSelectedListener {
    private var listViewAsset: ListView? = null
    private var assetSimListViewAdapter: AssetSimListViewAdapter? = null
    private var assetDetailList: ArrayList<HashMap<String, Any>>? = ArrayList<HashMap<String, Any>>()
    private var btnMap: AppCompatButton? = null
    private var spAssetType: SearchableSpinner? = null
    private var spAssetName: SearchableSpinner? = null
    private var lhmAssetTypeAdapter: LinkedHashMapAdapter<String, String>? = null
    private var lhmAssetNameAdapter: LinkedHashMapAdapter<String, String>? = null
    private var assetTypeMap: LinkedHashMap<String, String>? = LinkedHashMap<String, String>()
    private var assetNameMap: LinkedHashMap<String, String>? = LinkedHashMap<String, String>()
    private var btnSearch: AppCompatImageButton? = null
    private var strAssetTypeCode: String? = ""
    private var strAssetCode: String? = ""
    private var linearLayoutAsset: LinearLayout? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView: View = inflater.inflate(R.layout.fragment_manage_assets, container, false)
        // All setup below runs only when the activity reports a connection; otherwise the bare
        // layout is returned and every view, adapter and listener field stays null.
        if ((requireActivity() as BaseActivity).isConnected()) {
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder()
                    .permitAll().build()
            )
            requireActivity().window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )
            // The session codes must be stored before getAssetType and getData run, because every
            // request URL reads getFacilityCode and getAssetInfo also reads getPersonCode.
            val userDetails = getSession().userDetails
            setPersonCode(userDetails["LOGINPERSON_CODE"].toString())
            setFacilityCode(userDetails["FACILITY_CODE"].toString())
            setHasOptionsMenu(true)
            (activity as BaseActivity?)!!.showBackButton(true)
            (activity as BaseActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_asset_details)
            listViewAsset = rootView.findViewById<View>(R.id.lvAssetList) as ListView
            // processIncomingData clears and refills assetDetailList in place and then notifies
            // this adapter, so the field is the list the rows come from and is never reassigned
            // while the view is alive.
            assetSimListViewAdapter = AssetSimListViewAdapter(
                context, R.layout.list_item_assetsim,
                assetDetailList!!
            )
            listViewAsset!!.adapter = assetSimListViewAdapter
            assetSimListViewAdapter!!.setOnDataExchange(object :
                AssetSimListViewAdapter.OnDataExchange {
                // simDetails is a HashMap, which is Serializable, so it can travel in the Bundle
                // under "assetsimdetails". The detail fragment replaces the one in fragDashBottom
                // and is put on the back stack, so Back returns to this list.
                override fun onExchangeData(simDetails: HashMap<String, String>) {
                    val mAssetSimDetailFragment: Fragment = ManageAssetSimDetailFragment()
                    val b = Bundle()
                    b.putSerializable("assetsimdetails", simDetails)
                    mAssetSimDetailFragment.setArguments(b)
                    if (requireFragmentManager() != null) {
                        requireFragmentManager().beginTransaction()
                            .replace(R.id.fragDashBottom, mAssetSimDetailFragment)
                            .addToBackStack("AssetMobileNumberListFragment")
                            .commit()
                    }
                }
            })
            linearLayoutAsset = rootView.findViewById<View>(R.id.linearLayoutAsset) as LinearLayout
            btnMap = rootView.findViewById<View>(R.id.btnMap) as AppCompatButton
            btnMap!!.setOnClickListener(this)
            btnSearch = rootView.findViewById<View>(R.id.btnSearch) as AppCompatImageButton
            btnSearch!!.setOnClickListener(this)
            spAssetType = rootView.findViewById<View>(R.id.spAssetType) as SearchableSpinner
            spAssetType!!.setTitle("Select Asset Type")
            // The adapter wraps assetTypeMap, which the 1138 branch clears and refills with code
            // keys and display-name values.
            lhmAssetTypeAdapter = LinkedHashMapAdapter<String, String>(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item, assetTypeMap!!
            )
            spAssetType!!.setAdapter(lhmAssetTypeAdapter)
            spAssetType!!.setOnItemSelectedListener(this)
            spAssetName = rootView.findViewById<View>(R.id.spAssetName) as SearchableSpinner
            spAssetName!!.setTitle("Select Asset Name")
            lhmAssetNameAdapter = LinkedHashMapAdapter<String, String>(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item, assetNameMap!!
            )
            spAssetName!!.setAdapter(lhmAssetNameAdapter)
            spAssetName!!.setOnItemSelectedListener(this)
            // Both requests go out together and this code sets no order for their replies; each
            // reply touches only its own map or list, so either may arrive first.
            getAssetType()
            getData()
        }
        return rootView
    }

    private fun getAssetType() {
        val mURL =
            "${BuildConfig.SERVER_URL}communicationprotocol.do?action=GETASSETTYPELIST&facilitycode=" + getFacilityCode()
        val volleyRequestResponseObject =
            VolleyRequestResponseObject()
        volleyRequestResponseObject.setUrl(mURL)
        // 1138 is the number processIncomingData matches to send this reply to the asset-type
        // branch.
        volleyRequestResponseObject.setProcessNumber(1138)
        val volleyTask = VolleyTask(volleyRequestResponseObject)
        volleyTask.asyncData
    }

    /**
     * Asks for the assets of one type. The reply is tagged 1139 and fills the asset-name spinner.
     */
    private fun getAssetInfo(assetCode: String) {
        val mURL = ("${BuildConfig.SERVER_URL}manageasset.do?action=GETASSETSINFO&facilitycode=" + getFacilityCode() +
                "&loginpersoncode=" + getPersonCode())
        // The "ALL" code sends no body. Any other code is sent as an assettypecode filter in the
        // submit data.
        if (assetCode != "ALL") {
            val strData = getJsonData(assetCode)
            val volleyRequestResponseObject =
                VolleyRequestResponseObject()
            volleyRequestResponseObject.setUrl(mURL)
            volleyRequestResponseObject.setSubmitData(strData)
            volleyRequestResponseObject.setProcessNumber(1139)
            val volleyTask = VolleyTask(volleyRequestResponseObject)
            volleyTask.asyncData
        } else {
            val volleyRequestResponseObject =
                VolleyRequestResponseObject()
            volleyRequestResponseObject.setUrl(mURL)
            volleyRequestResponseObject.setProcessNumber(1139)
            val volleyTask = VolleyTask(volleyRequestResponseObject)
            volleyTask.asyncData
        }
    }

    /**
     * Builds the submit body for a type filter; for example, "T01" gives
     * {"submitdata":{"assettypecode":"T01"}}.
     */
    private fun getJsonData(assetCode: String): String {
        var strData = "{\"submitdata\":{"
        if (assetCode != "" && assetCode.isNotEmpty()) {
            strData = "{\"submitdata\":{\"assettypecode\":\"$assetCode\"}}"
        }
        return strData
    }

    /**
     * Requests the full SIM detail list with process number 1137. Which rows then appear depends
     * on strAssetTypeCode and strAssetCode at the time the reply is handled.
     */
    private fun getData() {
        val mURL =
            "${BuildConfig.SERVER_URL}communicationprotocol.do?action=GETASSETSIMDETAILLIST&facilitycode=" + getFacilityCode()
        val strData = "{submitdata:  {}}"
        val volleyRequestResponseObject =
            VolleyRequestResponseObject()
        volleyRequestResponseObject.setUrl(mURL)
        volleyRequestResponseObject.setSubmitData(strData)
        volleyRequestResponseObject.setProcessNumber(1137)
        val volleyTask = VolleyTask(volleyRequestResponseObject)
        volleyTask.asyncData
    }

    /**
     * Replies whose processResult is not "SUCCESS", or whose number is not one of the three below,
     * leave every map and list as they were.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        if (result.processResult == "SUCCESS") {
            when (result.processNumber) {
                1138 -> {
                    // Clearing first and then adding "ALL" keeps "All" at position 0 of the
                    // spinner, because LinkedHashMap keeps insertion order. Server entries follow
                    // in array order, and a repeated code overwrites its name but keeps its first
                    // position.
                    assetTypeMap!!.clear()
                    assetTypeMap!!["ALL"] = "All"
                    try {
                        val jsonArray = JSONArray(result.responseString)
                        val iterator = jsonArray.length()
                        for (i in 0 until iterator) {
                            val jsonObj = jsonArray.getJSONObject(i)
                            assetTypeMap!![jsonObj.getString("assettypecode")] =
                                jsonObj.getString("assettypename")
                        }
                    } catch (ex: Exception) {
                    }
                    lhmAssetTypeAdapter!!.notifyDataSetChanged()
                }

                1139 -> {
                    assetNameMap!!.clear()
                    // "Select" is the placeholder entry, and onItemSelected ignores it, so
                    // choosing it never changes strAssetCode.
                    assetNameMap!!["Select"] = "Select Asset Name"
                    try {
                        val jsonArray = JSONArray(result.responseString)
                        val iterator = jsonArray.length()
                        for (i in 0 until iterator) {
                            val jsonObj = jsonArray.getJSONObject(i)
                            assetNameMap!![jsonObj.getString("assetnumber")] =
                                jsonObj.getString("assetname")
                        }
                    } catch (ex: Exception) {
                    }
                    lhmAssetNameAdapter!!.notifyDataSetChanged()
                }

                1137 -> {
                    assetDetailList!!.clear()
                    try {
                        val jsonArray = JSONArray(result.responseString)
                        val iterator = jsonArray.length()
                        for (i in 0 until iterator) {
                            // Rows are filtered on the client. For example, with type "ALL" every
                            // object is added. With type "T01" and asset "A5", only objects whose
                            // assettypecode is "T01" and whose assetnumber is "A5" are added. With
                            // both codes empty, as they start, no row is added.
                            if (strAssetTypeCode == "ALL") {
                                assetDetailList!!.add(
                                    Converters.toMap(
                                        jsonArray.getJSONObject(
                                            i
                                        )
                                    )
                                )
                            }
                            if (strAssetCode != "") {
                                // The JSON values are compared to the strings with equals, so a
                                // value the server sends as a number never matches a stored code
                                // string.
                                if (jsonArray.getJSONObject(i)["assettypecode"] == strAssetTypeCode && jsonArray.getJSONObject(
                                        i
                                    )["assetnumber"] == strAssetCode
                                ) {
                                    assetDetailList!!.add(
                                        Converters.toMap(
                                            jsonArray.getJSONObject(
                                                i
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        // The list keeps the rows added before the failure, and the adapter is
                        // still notified below.
                        ex.printStackTrace()
                    }
                    assetSimListViewAdapter!!.notifyDataSetChanged()
                }

                else -> {}
            }
        }
    }

    override fun onClick(view: View) {
        // The mapping fragment replaces this one in the same container and goes on the back stack,
        // just as the row-tap path does.
        if (view.id == R.id.btnMap) {
            val mAssetSimMapFragment: Fragment = AssetSimMappingFragment()
            if (requireFragmentManager() != null) {
                requireFragmentManager().beginTransaction()
                    .replace(R.id.fragDashBottom, mAssetSimMapFragment)
                    .addToBackStack("AssetMobileNumberListFragment")
                    .commit()
            }
        }
        if (view.id == R.id.btnSearch) {
            // Search does nothing until a type has been chosen, because strAssetTypeCode starts as
            // "" and is only set in onItemSelected.
            if (strAssetTypeCode != null && strAssetTypeCode != "") {
                getAssetDetailWithSpecificString()
            }
        }
    }

    /**
     * Sends the same request as getData, tagged 1137, with a type filter in the body unless the
     * type is "ALL". The reply still passes through the client-side filter in processIncomingData.
     */
    private fun getAssetDetailWithSpecificString() {
        val mURL =
            "${BuildConfig.SERVER_URL}communicationprotocol.do?action=GETASSETSIMDETAILLIST&facilitycode=" + getFacilityCode()
        if (strAssetTypeCode != "ALL") {
            val strData = getString()
            val volleyRequestResponseObject =
                VolleyRequestResponseObject()
            volleyRequestResponseObject.setUrl(mURL)
            volleyRequestResponseObject.setSubmitData(strData)
            volleyRequestResponseObject.setProcessNumber(1137)
            val volleyTask = VolleyTask(volleyRequestResponseObject)
            volleyTask.asyncData
        } else {
            val volleyRequestResponseObject =
                VolleyRequestResponseObject()
            volleyRequestResponseObject.setUrl(mURL)
            volleyRequestResponseObject.setProcessNumber(1137)
            val volleyTask = VolleyTask(volleyRequestResponseObject)
            volleyTask.asyncData
        }
    }

    /**
     * This no-argument overload is separate from Fragment's getString(resId). It embeds the
     * current strAssetTypeCode as the assettypecode filter.
     */
    private fun getString(): String {
        return "{\"submitdata\":{\"assettypecode\":\"$strAssetTypeCode\"}}"
    }

    /**
     * Both spinners share this listener and are told apart by view id. The position check skips
     * negative indexes.
     */
    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
        when (adapterView.id) {
            R.id.spAssetType -> if (i > -1) {
                // The cast expects the spinner's items to be map entries. The key is the code put
                // in by processIncomingData, and the value is the shown name.
                val found = spAssetType!!.getSelectedItem() as Map.Entry<String, String>
                val key = found.key
                // An empty key is ignored, so the stored type code and the lists stay as they are.
                if (key == "") {
                    return
                }
                when (key) {
                    "ALL" -> {
                        strAssetTypeCode = key
                        getData()
                    }

                    else -> {
                        // The asset-name row becomes visible only once a specific type is chosen,
                        // and then that type's names are requested.
                        linearLayoutAsset!!.visibility = View.VISIBLE
                        strAssetTypeCode = key
                        getAssetInfo(key)
                    }
                }
            }

            R.id.spAssetName -> if (i > -1) {
                val found = spAssetName!!.getSelectedItem() as Map.Entry<String, String>
                val key = found.key
                // A real asset number replaces strAssetCode. It is not cleared when the type
                // changes, so an earlier choice stays in force until another name is picked.
                if (key != "Select") {
                    strAssetCode = key
                }
            }

            else -> {}
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    /**
     * Every reference is dropped when the fragment is destroyed, including the maps, the list and
     * the selected codes.
     */
    override fun onDestroy() {
        super.onDestroy()
        listViewAsset = null
        assetSimListViewAdapter = null
        assetDetailList = null
        btnMap = null
        spAssetType = null
        spAssetName = null
        lhmAssetTypeAdapter = null
        lhmAssetNameAdapter = null
        assetTypeMap = null
        assetNameMap = null
        btnSearch = null
        strAssetTypeCode = null
        strAssetCode = null
        linearLayoutAsset = null
    }
}
