/*
 * Lets the user confirm or change the unit, and optionally pick an asset, before moving on to
 * choose a complaint group. The chosen unit, asset and unit lists are kept on the host
 * NewComplaintCustomActivity, so this fragment mostly reads and resets that shared state rather
 * than holding its own. Tapping the unit type, unit or asset field opens CommonListViewActivity
 * with request code 207, 208 or 209, and onActivityResult writes the returned choice back and
 * clears any choices that depended on it. Each new unit triggers getAssetData, and
 * processIncomingData parses the server reply to fill the asset list and show or hide the asset
 * field. Continue swaps in CommonGridViewFragment with the activity's complaint group list.
 */
package com.peldafen.smartcommunity.complaints
import com.peldafen.smartcommunity.BuildConfig

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputEditText
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.utils.CommonGridViewFragment
import com.peldafen.smartcommunity.utils.CommonListViewActivity
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject

import java.io.Serializable
import java.net.URLEncoder
import java.util.HashMap
import java.util.LinkedHashMap

import org.json.JSONArray

/**
 * Must be hosted by NewComplaintCustomActivity: nearly every method casts activity to it, and
 * onCreateView also casts it to BaseActivity, so any other host throws ClassCastException.
 */
class NewComplaintCustomUnitFragment : BaseFragment(), View.OnClickListener {
    private lateinit var etProblemUnit: TextInputEditText
    private lateinit var tvProblemAt: TextView
    private lateinit var tvUnitType: TextView
    private lateinit var tvSelectedUnit: TextView
    private lateinit var tvAssetName: TextView
    private lateinit var tilUnitType: LinearLayout
    private lateinit var btnContinue: AppCompatButton
    private lateinit var btnChange: AppCompatButton
    private lateinit var layoutChange: LinearLayout
    /**
     * Raw asset rows from the last server reply, in server order, passed as they are to the asset
     * picker. Cleared when the unit type changes and refilled on each successful reply.
     */
    private var assetList: MutableList<HashMap<String,Any>> = mutableListOf()
    /**
     * Asset names keyed to themselves, so duplicate names collapse to one entry; its size alone
     * decides whether the asset field is shown. Stays null until loadInitialData creates it.
     */
    private var mapAssetData: LinkedHashMap<String, String>? = null
    private var tilAssetName: LinearLayout? = null
    /**
     * Page mode copied from ComplaintListFragment.sPageInfo; FAADM and FASTF, in any case, open
     * the change panel straight away.
     */
    private var sPageData: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_new_complaint_custom_unit, container, false)
        // All setup, including view lookup and listeners, runs only when connected; otherwise the
        // inflated view is returned as is and the lateinit fields stay unset.
        if((activity as BaseActivity).isConnected()){
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val user: HashMap<String,String> = session.getUserDetails()
            setPersonCode(user["LOGINPERSON_CODE"].toString())
            setFacilityCode(user["FACILITY_CODE"].toString())
            setHasOptionsMenu(true)
            val actionBar = (activity as BaseActivity?)!!.supportActionBar
            actionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_new_complaint)
            sPageData = ComplaintListFragment.sPageInfo
            etProblemUnit = view.findViewById(R.id.etUnitName)
            tvAssetName  = view.findViewById(R.id.tvAssetName)
            tvProblemAt = view.findViewById(R.id.tvProblemAt)
            tvUnitType = view.findViewById(R.id.tvUnitType)
            tvSelectedUnit = view.findViewById(R.id.tvSelectedUnit)
            tilAssetName = view.findViewById(R.id.tilAssetName)
            tilUnitType = view.findViewById(R.id.tilUnitType)
            btnContinue = view.findViewById(R.id.btnContinue)
            btnContinue.setOnClickListener(this)
            btnChange = view.findViewById(R.id.btnChange)
            btnChange.setOnClickListener(this)
            layoutChange = view.findViewById(R.id.layoutChange)
            // In FAADM or FASTF mode the change panel is shown at once and its toggle button
            // hidden, so the user picks a unit type and unit directly, matching the prompt that
            // loadInitialData sets for these modes.
            if(sPageData.equals("FAADM",true)){
                layoutChange.visibility = View.VISIBLE
                btnChange.visibility = View.GONE
            }else if(sPageData.equals("FASTF",true)){
                layoutChange.visibility = View.VISIBLE
                btnChange.visibility = View.GONE
            }
            tvUnitType.setOnClickListener(this)
            tvProblemAt.setOnClickListener(this)
            tvAssetName.setOnClickListener(this)
            loadInitialData()
        }
        return view
    }
    private fun loadInitialData(){
        // Pre-fills the unit from the activity's sUnitName and requests that unit's assets at
        // once.
        etProblemUnit.setText((activity as NewComplaintCustomActivity).sUnitName)
        if(sPageData.equals("FAADM",true)){
            tvSelectedUnit.text = String.format("Please select the Unit and/or Asset to raise the complaint.")
        }else if(sPageData.equals("FASTF",true)){
            tvSelectedUnit.text = String.format("Please select the Unit and/or Asset to raise the complaint.")
        }else{
            tvSelectedUnit.text = String.format("Do you want to continue to launch complaint at Unit : %s",(activity as NewComplaintCustomActivity).sUnitName)
        }
        getAssetData((activity as NewComplaintCustomActivity).sUnitName)
        // The asset map is created right after the request is sent; processIncomingData
        // dereferences it with !!, so it must exist before the reply is handled.
        mapAssetData = LinkedHashMap()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // check if the request code is matching & response is success
        if (resultCode == RESULT_OK) {
            // Codes match the pickers launched in onClick: 207 unit type, 208 unit, 209 asset.
            when (requestCode) {
                207 -> {
                    val extras = data!!.extras
                    if (extras != null) {
                        // The picker must return the chosen row as a map under return_data; if it
                        // is absent, the !! on the next line throws.
                        val listviewdata = extras["return_data"] as HashMap<*, *>?
                        tvUnitType.text = listviewdata!!["unittypename"].toString()
                        val sSelectedUnitTypeCode = listviewdata["unittypecode"].toString()
                        // A new unit type invalidates the unit and asset: both fields, the asset
                        // collections and the activity's unit and asset values are cleared, and
                        // the asset field stays hidden until a unit's assets arrive.
                        tvProblemAt.text = ""
                        tvAssetName.text = ""
                        assetList.clear()
                        mapAssetData?.clear()
                        // The activity's unit lists are then switched to the chosen type's
                        // entries; the type code must be a key of mapUnitTypeUnitNameList or the
                        // !! throws. For example, choosing a type with code X makes the unit
                        // picker show mapUnitTypeUnitNameList[X].
                        tilAssetName?.visibility = View.GONE
                        (activity as NewComplaintCustomActivity).sAssetCode = ""
                        (activity as NewComplaintCustomActivity).sAssetName = ""
                        (activity as NewComplaintCustomActivity).sUnitName = ""
                        (activity as NewComplaintCustomActivity).mapComplaintProblemAtData = (activity as NewComplaintCustomActivity).mapUnitTypeUnitList!![sSelectedUnitTypeCode]
                        (activity as NewComplaintCustomActivity).unitTypeUnitNameList = (activity as NewComplaintCustomActivity).mapUnitTypeUnitNameList!![sSelectedUnitTypeCode]!!
                    }
                }
                208 -> {
                    val extras = data!!.extras
                    if (extras != null) {
                        val listviewdata = extras["return_data"] as HashMap<*, *>?
                        (activity as NewComplaintCustomActivity).sUnitName = listviewdata!!["unitname"].toString()
                        tvProblemAt.text = (activity as NewComplaintCustomActivity).sUnitName
                        // The prompt now names the chosen unit, replacing the FAADM/FASTF wording.
                        tvSelectedUnit.text = String.format("Do you want to continue to launch complaint at Unit : %s",(activity as NewComplaintCustomActivity).sUnitName)
                        // A new unit clears any earlier asset choice and fetches that unit's
                        // assets, which replace assetList when the reply arrives.
                        tvAssetName.text = ""
                        (activity as NewComplaintCustomActivity).sAssetCode = ""
                        (activity as NewComplaintCustomActivity).sAssetName = ""
                        getAssetData((activity as NewComplaintCustomActivity).sUnitName)
                    }
                }
                209 -> {
                    val extras = data!!.extras
                    if (extras != null) {
                        val listviewdata = extras["return_data"] as HashMap<*, *>?
                        (activity as NewComplaintCustomActivity).sAssetName = listviewdata!!["assetname"].toString()
                        (activity as NewComplaintCustomActivity).sAssetCode = listviewdata["assetcode"].toString()
                        // Both asset name and code go to the activity; only the name is shown
                        // here.
                        tvAssetName.text = (activity as NewComplaintCustomActivity).sAssetName
                    }
                }
            }
        }
    }
    override fun onClick(v: View) {
        val intent: Intent
        val bundle : Bundle
        when(v.id){
            // Replaces this fragment in complaintContainer with the group grid and adds the
            // transaction to the back stack, so Back returns to this screen.
            R.id.btnContinue-> {
                val childFragment: Fragment = CommonGridViewFragment()
                bundle = Bundle()
                bundle.putString("text_parameter", "complaintgroupname")
                bundle.putString("img_parameter", "group_image")
                // complaintGrpList must be non-null; the title and icon are passed as resource
                // ids.
                bundle.putSerializable("view_details", (activity as NewComplaintCustomActivity).complaintGrpList!! as Serializable)
                bundle.putSerializable("title", R.string.hint_complaint_group)
                bundle.putSerializable("default_icon", R.drawable.defaultcomplaintgroup)
                bundle.putBoolean("isGroup", true)
                childFragment.arguments = bundle
                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.complaintContainer, childFragment)
                    .addToBackStack("ComplaintGroupPage").commit()
            }
            R.id.tvUnitType -> {
                intent = Intent(activity, CommonListViewActivity::class.java)
                intent.putExtra("text_parameter", "unittypename")
                intent.putExtra("img_parameter", "group_image")
                // Each picker gets the same keys: text_parameter names the map key to display and
                // view_details carries the rows.
                intent.putExtra("view_details", (activity as NewComplaintCustomActivity).unitTypeList!! as Serializable)
                intent.putExtra("title", R.string.title_select_unit_type)
                intent.putExtra("default_icon", R.drawable.defaultcomplaintgroup)
                requireActivity().startActivityForResult(intent, 207)
            }

            R.id.tvProblemAt -> {
                intent = Intent(activity, CommonListViewActivity::class.java)
                intent.putExtra("text_parameter", "unitname")
                intent.putExtra("img_parameter", "group_image")
                // Only units of the selected type are listed, as set by the 207 result or by the
                // Section lock under btnChange.
                intent.putExtra("view_details", (activity as NewComplaintCustomActivity).unitTypeUnitNameList!! as Serializable)
                intent.putExtra("title", R.string.title_select_problem_unit)
                intent.putExtra("default_icon", R.drawable.defaultcomplaintgroup)
                requireActivity().startActivityForResult(intent, 208)
            }

            R.id.tvAssetName -> {
                intent = Intent(activity, CommonListViewActivity::class.java)
                intent.putExtra("text_parameter", "assetname")
                intent.putExtra("img_parameter", "group_image")
                // Rows from the last asset reply; empty if no reply has arrived yet or parsing
                // failed.
                intent.putExtra("view_details", assetList as Serializable)
                intent.putExtra("title", R.string.title_select_associated_asset)
                intent.putExtra("default_icon", R.drawable.defaultcomplaintgroup)
                requireActivity().startActivityForResult(intent, 209)
            }

            R.id.btnChange-> {
                layoutChange.visibility = View.VISIBLE
                // INVISIBLE keeps the button's space in the layout, unlike the GONE used in
                // onCreateView.
                btnChange.visibility = View.INVISIBLE
                // The second test ignores case; for example, facility PLM with access level
                // consumer matches and locks the unit type to Section.
                if(facilityCode.equals("PLM") && (session.accessLevel == "CONSUMER" || session.accessLevel.equals("Consumer",true))){
                    tvUnitType.text = "Section"
                    // The earlier unit and asset are cleared, and the activity's unit lists are
                    // switched to the SECTION entries, which must exist or the !! throws.
                    tvProblemAt.text = ""
                    tvAssetName.text = ""
                    (activity as NewComplaintCustomActivity).sAssetCode = ""
                    (activity as NewComplaintCustomActivity).sAssetName = ""
                    (activity as NewComplaintCustomActivity).sUnitName = ""
                    (activity as NewComplaintCustomActivity).mapComplaintProblemAtData = (activity as NewComplaintCustomActivity).mapUnitTypeUnitList!!["SECTION"]
                    (activity as NewComplaintCustomActivity).unitTypeUnitNameList = (activity as NewComplaintCustomActivity).mapUnitTypeUnitNameList!!["SECTION"]!!
                    // Disabled and hidden, so the type can't be changed away from Section.
                    tvUnitType.isEnabled = false
                    tilUnitType.visibility = View.GONE
                }

            }
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar up arrow acts like the Back key.
        if (id == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    fun getAssetData(unitName : String?) {
        // The unit name is URL-encoded, with spaces as "%20". For example, "Block A" becomes "Block%20A".
        var sUrlString:String = "${BuildConfig.SERVER_URL}complaint.do?action=GETUNITASSETS&facilitycode=${facilityCode}&unitname=${unitName?.let { URLEncoder.encode(it, "UTF-8").replace("+", "%20") }}"
        // This also turns any other spaces in the URL into %20, such as spaces in facilityCode. A
        // null unitName leaves the literal text null in the query.
        sUrlString = sUrlString.replace(" ","%20")
        val userDetails = VolleyRequestResponseObject()
        userDetails.url = sUrlString
        // 1039 tags this request; processIncomingData acts only on results carrying the same
        // number.
        userDetails.processNumber = 1039
        VolleyTask(userDetails).getAsyncData()
    }
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        // Other process numbers and failed results are ignored, so the previous assets and field
        // visibility stay as they were.
        if (result.processNumber == 1039 && result.processResult == "SUCCESS") {
            try {
                val jsonArray = JSONArray(result.responseString)
                // Both collections are cleared first, so a new unit's assets replace the previous
                // unit's rather than adding to them.
                mapAssetData!!.clear()
                assetList.clear()
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    // Example: rows named Pump, Pump and Fan give assetList three entries but
                    // mapAssetData two keys. A row without assetname throws here and the catch
                    // below empties both collections.
                    mapAssetData!![jsonObject.getString("assetname")] = jsonObject.getString("assetname")
                    assetList.add(Converters.toMap(jsonObject))
                }
            } catch (e: Exception) {
                mapAssetData?.clear()
                assetList.clear()
            }
            // The asset field shows only if at least one asset name was read. If parsing fails,
            // both collections are emptied and the field is hidden.
            if (mapAssetData!!.size > 0) {
                tilAssetName!!.visibility = View.VISIBLE
            } else {
                tilAssetName!!.visibility = View.GONE
            }
        }
    }
}
