/*
 * Lets a signed-in user file a complaint for a unit. It loads units, assets, complaint groups,
 * complaint types and icons over tagged requests, lets the user pick a group and type, and accepts
 * an attached file or camera picture before submitting everything as one request. Each remote call
 * sets a processNumber, and the matching branch of processIncomingData handles the response, often
 * by firing the next request: units lead to the problem-at list, which leads to assets. Group,
 * type and unit lists are cached on the hosting BaseActivity and in the application's
 * GlobalVariables, and each is fetched only when its cache is empty. Results from the file picker,
 * the camera and the two grid pickers come back through onActivityResult under request codes 203
 * to 206.
 */
package com.peldafen.smartcommunity.complaints
import com.peldafen.smartcommunity.BuildConfig

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.utils.CommonAutoCompleteTextView
import com.peldafen.smartcommunity.utils.CommonGridViewActivity
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.EditTextValidator
import com.peldafen.smartcommunity.utils.ImageFilePath
import com.peldafen.smartcommunity.utils.UrlUtils
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter
import fr.ganfra.materialspinner.MaterialSpinner
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.Serializable
import java.net.URLEncoder
import java.util.Random
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own click, spinner, focus and observer listener, so a single onClick and a
 * single onItemSelected tell their sources apart by switching on the view id.
 */
class NewComplaintFragment : BaseFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, ActivityFragmentObserver {
    /**
     * Local path of the chosen attachment, set by the picker (203) or camera (204) branch and read
     * by both submit buttons. Null means nothing has been chosen yet, or the camera image could
     * not be written.
     */
    private var selectedImagePath: String? = null
    /**
     * Bare file name shown in the upload dialog. For a picked file it is the text after the last
     * slash; for a capture it is a generated capture_ name.
     */
    private var filename: String? = null
    private var uploadDialog: Dialog? = null
    private var cameraDialog: Dialog? = null
    private var etProblemUnit: EditText? = null
    private var spProblemAt: CommonAutoCompleteTextView? = null
    private var etComplaintDesc: EditText? = null
    private var spComplaintGroup: MaterialSpinner? = null
    private var btnComplaintGrp: Button? = null
    private var btnComplaintType: Button? = null
    private var complaintGroupAdapter: LinkedHashMapAdapter<String, String>? = null
    private var spComplaintType: MaterialSpinner? = null
    private var complaintTypeAdapter: LinkedHashMapAdapter<String, String>? = null
    private var etAttachmentName: EditText? = null
    private var btnUpload: ImageButton? = null
    private var btnCamera: ImageButton? = null
    private var spAssetName: CommonAutoCompleteTextView? = null
    private var complaintProblemAtAdapter: LinkedHashMapAdapter<String, String>? = null
    private var assetAdapter: LinkedHashMapAdapter<String, String>? = null
    /**
     * Local copies of the group rows and type rows, passed to the grid picker as view_details. The
     * type list stays empty until a group is chosen.
     */
    private var complaintGroupList = ArrayList<HashMap<String, Any>>()
    private var complaintTypeList = ArrayList<HashMap<String, Any>>()
    /**
     * Unit chosen as the problem location; it also names the unit whose assets are requested.
     */
    private var sUnitName: String? = null
    /**
     * Set by either the spinners or the grid pickers, so whichever sets them last wins. valid()
     * refuses to save while either code is null.
     */
    private var sComplaintGroupCode: String? = null
    private var sComplaintTypeCode: String? = null
    /**
     * Set only when an asset is tapped in the drop-down.
     */
    private var sAssetCode: String? = ""
    private var etUploadFileName: EditText? = null
    private var ivImage: ImageView? = null
    private var tvMessage: TextView? = null
    /**
     * These maps back the adapters. The group and type maps go from code to display name, while
     * the problem-at and asset maps use the name as both key and value.
     */
    private var mapComplaintGroupData = LinkedHashMap<String, String>()
    private var mapComplaintTypeData = LinkedHashMap<String, String>()
    private var mapComplaintProblemAtData = LinkedHashMap<String, String>()
    private var mapAssetData = LinkedHashMap<String, String>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_new_complaint, container, false)
        val ba = activity as BaseActivity
        // When the activity reports no connection, only the inflated layout is returned and none
        // of the views, listeners or dialogs below are set up.
        if (ba.isConnected()) {
            // Relaxes the current thread's StrictMode policy to permit every operation, so later
            // disk or network work on this thread is not flagged by StrictMode.
            val policy =
                StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // The facility code goes into every request URL built here; the person code goes into
            // the unit request and the save request.
            val user = session.userDetails
            personCode = user["LOGINPERSON_CODE"].toString()
            facilityCode = user["FACILITY_CODE"].toString()
            setHasOptionsMenu(true)
            (activity as BaseActivity?)!!.showBackButton(true)
            (activity as BaseActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_new_complaint)
            etProblemUnit = rootView.findViewById<View>(R.id.etUnitName) as EditText
            etComplaintDesc = rootView.findViewById<View>(R.id.etDescription) as EditText
            spComplaintType = rootView.findViewById<View>(R.id.spComplaintType) as MaterialSpinner
            etAttachmentName = rootView.findViewById<View>(R.id.etAttachmentName) as EditText
            btnUpload = rootView.findViewById<View>(R.id.btnUpload) as ImageButton
            spAssetName = rootView.findViewById<View>(R.id.spAssetName) as CommonAutoCompleteTextView
            spProblemAt = rootView.findViewById<View>(R.id.spProblemAt) as CommonAutoCompleteTextView
            spComplaintGroup =
                rootView.findViewById<View>(R.id.spComplaintGroup) as MaterialSpinner
            // Every input hides the soft keyboard through onFocusChange as soon as it loses focus.
            etProblemUnit!!.onFocusChangeListener = this
            etComplaintDesc!!.onFocusChangeListener = this
            spComplaintType!!.onFocusChangeListener = this
            etAttachmentName!!.onFocusChangeListener = this
            spAssetName!!.onFocusChangeListener = this
            spProblemAt!!.onFocusChangeListener = this
            spComplaintGroup!!.onFocusChangeListener = this
            val btnSave = rootView.findViewById<View>(R.id.btnSave) as Button
            btnSave.setOnClickListener(this)
            btnComplaintGrp = rootView.findViewById<View>(R.id.btnComplaintGrp) as Button
            btnComplaintGrp!!.setOnClickListener(this)
            btnComplaintType = rootView.findViewById<View>(R.id.btnComplaintType) as Button
            btnComplaintType!!.setOnClickListener(this)
            mapComplaintProblemAtData = LinkedHashMap()
            // Picking a unit copies it into the unit field and then requests that unit's assets,
            // so the asset list follows the last unit picked.
            spProblemAt!!.onItemClickListener =
                OnItemClickListener { _, _, position, _ ->
                    val item =
                        complaintProblemAtAdapter!!.getItem(position)
                    val currentItem: String =
                        item.value
                    sUnitName = currentItem
                    etProblemUnit!!.setText(sUnitName)
                    // Reading this property is what sends the asset request; the bare expression
                    // is a call, not an unused value.
                    assetData
                }
            mapAssetData = LinkedHashMap()
            // The tapped asset's display text doubles as its lookup key, because the asset map
            // stores each name as both key and value.
            spAssetName!!.onItemClickListener =
                OnItemClickListener { _, _, position, _ ->
                    val item =
                        assetAdapter!!.getItem(position)
                    val currentItem: String =
                        item.value
                    spAssetName!!.setText(currentItem)
                    sAssetCode = mapAssetData[currentItem]
                }
            // The asset field stays hidden until the asset response (1039) returns at least one
            // row.
            spAssetName!!.setVisibility(View.GONE)
            btnCamera = rootView.findViewById<View>(R.id.btnCamera) as ImageButton
            btnCamera!!.setOnClickListener(this)
            mapComplaintGroupData = LinkedHashMap()
            // The adapter is built over this map object; processComplaintList refreshes the
            // spinner by clearing and refilling the same map and calling notifyDataSetChanged.
            complaintGroupAdapter = LinkedHashMapAdapter(
                activity,
                android.R.layout.simple_spinner_item,
                mapComplaintGroupData
            )
            complaintGroupAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spComplaintGroup!!.adapter = complaintGroupAdapter
            spComplaintGroup!!.onItemSelectedListener = this
            mapComplaintTypeData = LinkedHashMap()
            complaintTypeAdapter =
                LinkedHashMapAdapter(activity, android.R.layout.simple_spinner_item, mapComplaintTypeData)
            complaintTypeAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spComplaintType!!.adapter = complaintTypeAdapter
            spComplaintType!!.onItemSelectedListener = this
            btnUpload!!.setOnClickListener(this)
            // The upload dialog is built once here and reused; its browse and submit buttons route
            // into onClick just like the form's own buttons.
            uploadDialog = Dialog(requireContext())
            uploadDialog!!.setContentView(R.layout.content_fileupload)
            uploadDialog!!.setTitle(getString(R.string.title_upload_file))
            uploadDialog!!.setCanceledOnTouchOutside(true)
            uploadDialog!!.setCancelable(true)
            etUploadFileName = uploadDialog!!.findViewById<View>(R.id.etUploadFileName) as EditText
            val btnSubmitFile =
                uploadDialog!!.findViewById<View>(R.id.btnUploadFile) as Button
            btnSubmitFile.setOnClickListener(this)
            tvMessage = uploadDialog!!.findViewById<View>(R.id.tvMessage) as TextView
            val btnBrowse =
                uploadDialog!!.findViewById<View>(R.id.btnBrowseFile) as Button
            btnBrowse.setOnClickListener(this)
            // The camera dialog is built the same way. Its submit button shares one onClick branch
            // with the upload dialog's submit button.
            cameraDialog = Dialog(requireContext())
            cameraDialog!!.setContentView(R.layout.content_camera_capture)
            cameraDialog!!.setTitle(getString(R.string.txt_capture_image))
            cameraDialog!!.setCanceledOnTouchOutside(true)
            cameraDialog!!.setCancelable(true)
            ivImage = cameraDialog!!.findViewById<View>(R.id.ivImage) as ImageView
            val btnTakePic =
                cameraDialog!!.findViewById<View>(R.id.btnCapture) as Button
            val btnSubmit =
                cameraDialog!!.findViewById<View>(R.id.btnSubmit) as Button
            btnTakePic.setOnClickListener(this)
            btnSubmit.setOnClickListener(this)
            // Both attachment buttons start disabled and are enabled only once read-storage
            // permission is granted; data loading runs either way.
            btnUpload!!.isEnabled = false
            btnCamera!!.isEnabled = false
            // The permission check starts the whole load chain. If permission is held,
            // enableAttachmentButton runs at once; otherwise a request is made and its answer
            // arrives in onRequestPermissionsResult.
            checkReadPermissions()
        }
        return rootView
    }

    /**
     * Runs on the granted path: it unlocks both attachment buttons and then starts the same data
     * load that the denied path runs.
     */
    private fun enableAttachmentButton() {
        btnUpload!!.isEnabled = true
        btnCamera!!.isEnabled = true
        loadInitialData()
    }

    /**
     * Each cached list is fetched only when its cache is empty. Cached units and groups are turned
     * into form state right away, while cached types need no work until a group is chosen.
     */
    private fun loadInitialData() {
        // Icons are requested first so that their file names can be attached as group_image and
        // type_image when the group and type responses are parsed.
        if ((activity as BaseActivity?)!!.complaintGroupIconMap.size == 0) {
            complaintIcons
        }
        val mGlobalVariable = requireActivity().application as GlobalVariables
        val unitList =
            mGlobalVariable.availableUnitList
        // An empty shared unit list triggers request 1037, whose handler fills the list and then
        // runs processUnitList.
        if (unitList.size == 0) {
            unitName
        } else {
            processUnitList()
        }
        if ((activity as BaseActivity?)!!.complaintGroupList.size == 0) {
            complaintGroupCode
        } else {
            processComplaintList()
        }
        // Types are stored per group code in complaintGrpTypeMap and are read only when a group is
        // picked.
        if ((activity as BaseActivity?)!!.complaintGrpTypeMap.size == 0) {
            complaintType
        }
    }

    /**
     * Only focus loss acts; gaining focus does nothing.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            hideKeyboard(v)
        }
    }

    /**
     * Request code for the storage permission; onRequestPermissionsResult ignores every other
     * code.
     */
    private var READ_EXTERNAL_STORAGE_CODE = 102
    private fun checkReadPermissions() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            (activity as BaseActivity?)!!.requestPermissionsFormBase(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                READ_EXTERNAL_STORAGE_CODE
            )
        } else {
            enableAttachmentButton()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Any answer other than a first result of PERMISSION_GRANTED, including an empty result
        // array, still loads the data but leaves the attachment buttons disabled.
        if (requestCode == READ_EXTERNAL_STORAGE_CODE) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                enableAttachmentButton()
            } else {
                loadInitialData()
            }
        }
    }

    /**
     * Reading this property sends request 1037 for the logged-in person's units. The getter
     * returns Unit and exists only for this side effect, as do the other request properties below.
     */
    private val unitName: Unit
        private get() {
            val request = VolleyRequestResponseObject()
            request.url = ("${BuildConfig.SERVER_URL}facilityregister.do?"
                    + "action=GETUNITOFPERSON"
                    + "&facilitycode=" + facilityCode
                    + "&targetpersoncode=" + personCode)
            request.processNumber = 1037
            VolleyTask(request).asyncData
        }
    /**
     * Request 1038 asks for every unit of the facility (unittypecode=ALL) to fill the problem-at
     * suggestions.
     */
    private val complaintProblemAt: Unit
        private get() {
            val request = VolleyRequestResponseObject()
            request.url = ("${BuildConfig.SERVER_URL}facilityregister.do?"
                    + "action=GETUNITS"
                    + "&facilitycode=" + facilityCode
                    + "&unittypecode=ALL")
            request.processNumber = 1038
            VolleyTask(request).asyncData
        }

    /**
     * The first unit in the shared list becomes the default problem location in both the unit
     * field and the problem-at field; an empty list leaves both blank. The facility-wide unit list
     * is requested in either case.
     */
    private fun processUnitList() {
        val mGlobalVariable = requireActivity().application as GlobalVariables
        val list =
            mGlobalVariable.availableUnitList
        if (list.isNotEmpty()) {
            val currentList = list[0]
            sUnitName = currentList["unitname"].toString()
            etProblemUnit!!.setText(sUnitName)
            spProblemAt!!.setText(sUnitName)
        }
        complaintProblemAt
    }

    /**
     * Request 1036 fetches group and type icons for the ANDROID GUI type; its handler stores each
     * file name without the extension.
     */
    private val complaintIcons: Unit
        private get() {
            val request = VolleyRequestResponseObject()
            request.url = ("${BuildConfig.SERVER_URL}complaint.do?"
                    + "action=GETCOMPLAINTGROUPTYPEICON"
                    + "&guitypecode=ANDROID"
                    + "&facilitycode=" + facilityCode)
            request.processNumber = 1036
            VolleyTask(request).asyncData
        }
    /**
     * Request 1040; its handler rebuilds the activity's cached group list.
     */
    private val complaintGroupCode: Unit
        private get() {
            val request = VolleyRequestResponseObject()
            request.url = ("${BuildConfig.SERVER_URL}complaintconfig.do?"
                    + "action=GETCOMPLAINTGROUP"
                    + "&facilitycode=" + facilityCode)
            request.processNumber = 1040
            VolleyTask(request).asyncData
        }
    /**
     * Request 1041; its handler files each type under its group code.
     */
    private val complaintType: Unit
        private get() {
            val request = VolleyRequestResponseObject()
            request.url = ("${BuildConfig.SERVER_URL}complaintconfig.do?"
                    + "action=GETCOMPLAINTTYPE"
                    + "&facilitycode=" + facilityCode)
            request.processNumber = 1041
            VolleyTask(request).asyncData
        }

    /**
     * Rebuilds the local group list and the spinner map from the activity's cached group list, so
     * the spinner and the grid picker show the same groups in the same order. A duplicate group
     * code keeps a single spinner entry, holding the last name at the first position, but both
     * rows stay in the local list.
     */
    private fun processComplaintList() {
        complaintGroupList.clear()
        mapComplaintGroupData.clear()
        val size = (activity as BaseActivity?)!!.complaintGroupList.size
        for (i in 0 until size) {
            val currentMap =
                (activity as BaseActivity?)!!.complaintGroupList[i] as HashMap<String, Any>
            mapComplaintGroupData[currentMap["complaintgroupcode"].toString()] =
                currentMap["complaintgroupname"].toString()
            complaintGroupList.add(currentMap)
        }
        complaintGroupAdapter!!.notifyDataSetChanged()
    }

    /**
     * Runs whenever the group changes. It empties the type map and list, and clears both
     * sComplaintTypeCode and the type button's label, so a type from the previous group cannot be
     * saved with the new one. It then copies the chosen group's types from complaintGrpTypeMap; a
     * group with no entry leaves the type lists empty.
     */
    private fun processComplaintTypeList() {
        mapComplaintTypeData.clear()
        complaintTypeList.clear()
        sComplaintTypeCode = null
        btnComplaintType!!.text = resources.getString(R.string.txt_complaint_type)
        if ((activity as BaseActivity?)!!.complaintGrpTypeMap.containsKey(sComplaintGroupCode)) {
            val list = (activity as BaseActivity?)!!.complaintGrpTypeMap[sComplaintGroupCode]
            val size = list!!.size
            for (i in 0 until size) {
                val currentMap = list[i]
                mapComplaintTypeData[currentMap["complainttypecode"].toString()] =
                    currentMap["complainttypename"].toString()
                complaintTypeList.add(currentMap)
            }
        }
        complaintTypeAdapter!!.notifyDataSetChanged()
    }

    /**
     * Only spaces in the unit name are escaped: for unit "Tower 1" the URL ends in
     * unitname=Tower%201. This is request 1039.
     */
    private val assetData: Unit
        private get() {
            val url = ("${BuildConfig.SERVER_URL}complaint.do?"
                    + "action=GETUNITASSETS"
                    + "&facilitycode=" + facilityCode
                    + "&unitname=" + sUnitName).replace(" ", "%20")
            val request = VolleyRequestResponseObject()
            request.url = url
            request.processNumber = 1039
            VolleyTask(request).asyncData
        }

    /**
     * Every response tagged by the request properties above, or by saveComplaintData, lands here
     * and is dispatched on processNumber. A response whose processResult is not SUCCESS is dropped
     * without any effect.
     */
    override fun processIncomingData(volleyRequestResponseObject: VolleyRequestResponseObject) {
        var returnData: JSONObject
        var returnArray: JSONArray
        var currentMap: HashMap<String, Any>
        if (volleyRequestResponseObject.processResult == "SUCCESS") {
            when (volleyRequestResponseObject.processNumber) {
                // Rows that carry complainttypecode go to the type icon map; all others are keyed
                // by complaintgroupcode. The stored value is the file name without its extension,
                // so "leak.png" becomes "leak". Only the group icon map is cleared before
                // refilling.
                1036 -> try {
                    (activity as BaseActivity?)!!.complaintGroupIconMap.clear()
                    val jArray = JSONArray(volleyRequestResponseObject.responseString)
                    var x = 0
                    while (x < jArray.length()) {
                        val innerData = jArray.getJSONObject(x)
                        currentMap = Converters.toMap(innerData)
                        if (currentMap.containsKey("complainttypecode")) {
                            (activity as BaseActivity?)!!.complaintTypeIconMap[currentMap["complainttypecode"].toString()] =
                                convertToDrawable(currentMap["filename"].toString())
                        } else {
                            (activity as BaseActivity?)!!.complaintGroupIconMap[currentMap["complaintgroupcode"].toString()] =
                                convertToDrawable(currentMap["filename"].toString())
                        }
                        x++
                    }
                } catch (e: JSONException) {
                }
                // The shared unit list is cleared only after the response parses as an array, so a
                // malformed response leaves the old list in place. processUnitList runs afterwards
                // whether or not parsing succeeded.
                1037 -> {
                    val mGlobalVariable =
                        requireActivity().application as GlobalVariables
                    val availableUnitList =
                        mGlobalVariable.availableUnitList
                    try {
                        returnArray = JSONArray(volleyRequestResponseObject.responseString)
                        availableUnitList.clear()
                        var x = 0
                        while (x < returnArray.length()) {
                            returnData = returnArray.getJSONObject(x)
                            currentMap = Converters.toMap(returnData)
                            (requireActivity().application as GlobalVariables).availableUnitList.add(
                                currentMap
                            )
                            x++
                        }
                    } catch (e: JSONException) {
                    }
                    processUnitList()
                }
                // Unit names serve as both key and value. A fresh adapter is set on the problem-at
                // field with a threshold of 1, and the default unit from processUnitList is
                // written back into the field. The asset request follows even if parsing failed.
                1038 -> {
                    try {
                        mapComplaintProblemAtData.clear()
                        returnArray = JSONArray(volleyRequestResponseObject.responseString)
                        for (x in 0 until returnArray.length()) {
                            returnData = returnArray.getJSONObject(x)
                            val unit = returnData.getString("unitname")
                            val unitDesc = returnData.getString("unitname")
                            mapComplaintProblemAtData[unit] = unitDesc
                        }
                        complaintProblemAtAdapter = LinkedHashMapAdapter(
                            activity,
                            android.R.layout.simple_spinner_item,
                            mapComplaintProblemAtData
                        )
                        complaintProblemAtAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        spProblemAt!!.setAdapter(complaintProblemAtAdapter)
                        spProblemAt!!.threshold = 1
                        spProblemAt!!.setText(sUnitName)
                    } catch (e: JSONException) {
                    }
                    assetData
                }
                // The first returned asset is prefilled and the field is shown, while an empty
                // array hides the field. Duplicate names collapse into one entry, and sAssetCode
                // is not touched here.
                1039 -> {
                    var firstAsset = ""
                    try {
                        returnArray = JSONArray(volleyRequestResponseObject.responseString)
                        mapAssetData.clear()
                        for (x in 0 until returnArray.length()) {
                            returnData = returnArray.getJSONObject(x)
                            if (x == 0) {
                                firstAsset = returnData.getString("assetname")
                            }
                            val asset = returnData.getString("assetname")
                            val assetDesc = returnData.getString("assetname")
                            mapAssetData[asset] = assetDesc
                        }
                        assetAdapter = LinkedHashMapAdapter(
                            activity,
                            android.R.layout.simple_spinner_item,
                            mapAssetData
                        )
                        assetAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        spAssetName!!.threshold = 1
                        spAssetName!!.setAdapter(assetAdapter)
                        if (mapAssetData.size > 0) {
                            spAssetName!!.setText(firstAsset)
                            spAssetName!!.setVisibility(View.VISIBLE)
                        } else {
                            spAssetName!!.setVisibility(View.GONE)
                        }
                    } catch (e: JSONException) {
                    }
                }
                // Each group row becomes a map and gets a group_image only if the icon map already
                // holds its code when this response is handled; a row parsed before its icon is
                // stored gets no image. processComplaintList then copies the rebuilt cache into
                // the spinner.
                1040 -> {
                    try {
                        (activity as BaseActivity?)!!.complaintGroupList.clear()
                        returnArray = JSONArray(volleyRequestResponseObject.responseString)
                        val map =
                            (activity as BaseActivity?)!!.complaintGroupIconMap
                        for (x in 0 until returnArray.length()) {
                            returnData = returnArray.getJSONObject(x)
                            currentMap = Converters.toMap(returnData)
                            if (map.containsKey(returnData.getString("complaintgroupcode"))) {
                                currentMap["group_image"] =
                                    map[returnData.getString("complaintgroupcode")]!!
                            }
                            (activity as BaseActivity?)!!.complaintGroupList.add(currentMap)
                        }
                        processComplaintList()
                    } catch (e: JSONException) {
                    }
                }
                // Each type is appended to the list already stored under its complaintgroupcode,
                // or to a new list. For example, rows A and B of group G1 and row C of group G2
                // give G1→[A, B] and G2→[C]. The map is not cleared before filling.
                1041 -> {
                    try {
                        returnArray = JSONArray(volleyRequestResponseObject.responseString)
                        val map =
                            (activity as BaseActivity?)!!.complaintTypeIconMap
                        for (x in 0 until returnArray.length()) {
                            returnData = returnArray.getJSONObject(x)
                            currentMap = Converters.toMap(returnData)
                            if (map.containsKey(returnData.getString("complainttypecode"))) {
                                currentMap["type_image"] =
                                    map[returnData.getString("complainttypecode")]!!
                            }
                            val key = returnData.getString("complaintgroupcode")
                            val complaintTypeList =
                                if ((activity as BaseActivity?)!!.complaintGrpTypeMap.containsKey(
                                        key
                                    )
                                ) {
                                    (activity as BaseActivity?)!!.complaintGrpTypeMap[key]
                                } else {
                                    ArrayList()
                                }
                            complaintTypeList!!.add(currentMap)
                            (activity as BaseActivity?)!!.complaintGrpTypeMap[key] =
                                complaintTypeList
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Success is judged from the response text. If it contains "Invalid complaint_type
                // code", the user is told the complaint could not be created and stays on the
                // form; any other text shows a success message and navigates back.
                1042 -> {
                    try {
                        val unitName = etProblemUnit!!.text.toString()
                        val response = volleyRequestResponseObject.responseString
                        if (response.contains("Invalid complaint_type code")) {
                            Toast.makeText(
                                context,
                                "Complaint can't be created for $unitName unit ", Toast.LENGTH_LONG
                            ).show()
                        } else {
                            Toast.makeText(
                                context,
                                "Successfully complaint created for $unitName unit ", Toast.LENGTH_LONG
                            ).show()
                            requireActivity().onBackPressed()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Cuts the name at its last dot, but only when the first dot is not at index 0. So "a.b.png"
     * gives "a.b", while ".png" and "icon" come back unchanged.
     */
    private fun convertToDrawable(name: String): String {
        var mName = name
        val i = mName.indexOf(".")
        if (i > 0) {
            mName = mName.substring(0, mName.lastIndexOf("."))
        }
        return mName
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnBrowseFile -> pickFile()
            // The grid activity receives the key names for each row's text and image, the rows
            // themselves, a title and a fallback icon. The chosen row returns in onActivityResult
            // under request code 205.
            R.id.btnComplaintGrp -> {
                val startGrid =
                    Intent(activity, CommonGridViewActivity::class.java)
                startGrid.putExtra("text_parameter", "complaintgroupname")
                startGrid.putExtra("img_parameter", "group_image")
                startGrid.putExtra(
                    "view_details",
                    complaintGroupList as Serializable
                )
                startGrid.putExtra("title", R.string.hint_complaint_group)
                startGrid.putExtra("default_icon", R.drawable.defaultcomplaintgroup)
                requireActivity().startActivityForResult(
                    startGrid,
                    205
                )
            }
            // The same setup for types, returning under request code 206; before any group is
            // chosen the list is empty.
            R.id.btnComplaintType -> {
                val startGridType =
                    Intent(activity, CommonGridViewActivity::class.java)
                startGridType.putExtra("text_parameter", "complainttypename")
                startGridType.putExtra("img_parameter", "type_image")
                startGridType.putExtra(
                    "view_details",
                    complaintTypeList as Serializable
                )
                startGridType.putExtra("title", R.string.hint_complaint_type)
                startGridType.putExtra("default_icon", R.drawable.defaultcomplainttype)
                requireActivity().startActivityForResult(
                    startGridType,
                    206
                )
            }
            // Opening either attachment dialog clears uploading, so a new submit is accepted even
            // if an earlier upload never reported success.
            R.id.btnCamera -> {
                uploading = false
                cameraDialog!!.show()
            }
            // Both submit buttons upload the same selectedImagePath, whether it came from the
            // picker or the camera. While uploading is set, further taps are ignored.
            R.id.btnSubmit, R.id.btnUploadFile -> {
                Log.v("selectedImagePath", "$selectedImagePath /$filename")
                if (selectedImagePath == null) {
                    Toast.makeText(context, "Please choose a File First", Toast.LENGTH_SHORT).show()
                } else {
                    if (!uploading) {
                        uploadFileFunction(selectedImagePath!!)
                    }
                }
            }
            R.id.btnUpload -> {
                uploading = false
                uploadDialog!!.show()
            }
            // The capture result returns under request code 204, and onActivityResult reads the
            // bitmap from the extras' "data" entry.
            R.id.btnCapture -> {
                val takePictureIntent =
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                requireActivity().startActivityForResult(
                    takePictureIntent,
                    204
                )
            }
            // Saving runs only when valid() accepts the group, type and description.
            R.id.btnSave -> if (valid()) {
                saveComplaintData()
            }
        }
    }

    /**
     * Sets uploading before checking the file. A path that is not a regular file clears the flag
     * and returns without uploading. The upload URL carries the facility code as its only query
     * parameter.
     */
    private fun uploadFileFunction(selectedFilePath: String) {
        uploading = true
        val file = File(selectedFilePath)
        if (!file.isFile) {
            uploading = false
            return
        }
        val urlServer =
            "${BuildConfig.SERVER_URL}jsp/FileUpload.jsp?&facilitycode=" + facilityCode
        val activity: Context = requireActivity()
        AsyncTaskUploadFile(activity, "Uploading File").execute(urlServer, selectedFilePath)
    }

    /**
     * Only a response of "200" or "SUCCESS", in any letter case, closes both dialogs and clears
     * uploading; any other response leaves the dialog open.
     */
    override fun processFileUpload(response: String) {
        if (response.equals("200", ignoreCase = true) || response.equals(
                "SUCCESS",
                ignoreCase = true
            )
        ) {
            uploadDialog!!.dismiss()
            cameraDialog!!.dismiss()
            uploading = false
        }
    }

    /**
     * The reported name s is shown in the dialog message and becomes the attachment field's text,
     * which saveComplaintData sends as attachment.
     */
    override fun progressUpdateFileUpload(s: String) {
        tvMessage!!.text = "File Upload completed.\n\n $s"
        etAttachmentName!!.setText(s)
        Toast.makeText(context, "$s successfully uploaded", Toast.LENGTH_SHORT).show()
    }

    /**
     * Any MIME type is allowed; the chooser's result comes back under request code 203.
     */
    private fun pickFile() {
        val pickFile = Intent()
        pickFile.type = "*/*"
        pickFile.action = Intent.ACTION_GET_CONTENT
        requireActivity()
            .startActivityForResult(
                Intent.createChooser(pickFile, "Select File"),
                203
            )
    }

    /**
     * Cancelled or failed results are ignored, whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // The content URI is resolved to a file path, and the name is the part after the
                // last slash: "/sdcard/Download/bill.pdf" gives "bill.pdf". A path with no slash
                // is used whole, since lastIndexOf returns -1 and the substring starts at 0.
                203 -> {
                    if (data == null) {
                        return
                    }
                    val uri = data.data
                    val mContext = requireActivity().applicationContext
                    selectedImagePath = ImageFilePath.getPath(mContext, uri)
                    Log.v("Image File Path", "" + selectedImagePath)
                    filename =
                        selectedImagePath!!.substring(selectedImagePath!!.lastIndexOf("/") + 1)
                    Log.v("File name ", "" + selectedImagePath)
                    etUploadFileName!!.setText(filename)
                }
                // Only the small bitmap in the "data" extra is used. A non-negative
                // imageOrientation rotates it; otherwise it is copied as an immutable ARGB_8888
                // bitmap and the original is recycled, so only the copy is used afterwards.
                204 -> {
                    if (data == null) {
                        return
                    }
                    try {
                        val selectedImage = data.data
                        val thumbnail = data.extras!!["data"] as Bitmap
                        val rotatedMap: Bitmap
                        rotatedMap = if (imageOrientation >= 0) {
                            rotateImage(data.extras!!["data"] as Bitmap, imageOrientation.toFloat())
                        } else {
                            val copy = thumbnail.copy(Bitmap.Config.ARGB_8888, false)
                            (data.extras!!["data"] as Bitmap?)!!.recycle()
                            copy
                        }
                        ivImage!!.visibility = View.VISIBLE
                        ivImage!!.setImageBitmap(rotatedMap)
                        // Store the captured picture under DCIM so it can be uploaded as an attachment
                        val root =
                            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath)
                        // The picture is written to DCIM/community_app under a name such as
                        // capture_42.jpg, with the number drawn from 0 to 9999. selectedImagePath
                        // points at this file before the write starts.
                        val directory =
                            File(root.toString() + "/community_app")
                        directory.mkdirs()
                        filename =
                            "capture_" + Random().nextInt(10000) + ".jpg"
                        selectedImagePath =
                            root.toString() + "/community_app/" + filename
                        val sdImageMainDirectory = File(directory, filename)
                        val stream: OutputStream = FileOutputStream(sdImageMainDirectory)
                        try {
                            // Written as JPEG at quality 100. If compressing fails, the path is
                            // cleared so that submit asks for a file again; the stream is closed
                            // in every case.
                            rotatedMap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                            stream.flush()
                        } catch (e: Exception) {
                            selectedImagePath = null
                            Toast.makeText(activity, "Exception.", Toast.LENGTH_SHORT).show()
                        } finally {
                            stream.close()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The grid returns the chosen row under "return_data". Its code becomes
                // sComplaintGroupCode, and processComplaintTypeList then resets the type for the
                // new group.
                205 -> {
                    val complaintGroupData = data!!.extras
                    if (complaintGroupData != null) {
                        val currentGroup =
                            complaintGroupData["return_data"] as HashMap<String, Any>?
                        btnComplaintGrp!!.text = currentGroup!!["complaintgroupname"].toString()
                        sComplaintGroupCode = currentGroup["complaintgroupcode"].toString()
                        processComplaintTypeList()
                    }
                }
                // Sets only the type code and its label; the chosen group stays as it is.
                206 -> {
                    val complaintTypeData = data!!.extras
                    if (complaintTypeData != null) {
                        val currentType =
                            complaintTypeData["return_data"] as HashMap<String, Any>?
                        btnComplaintType!!.text = currentType!!["complainttypename"].toString()
                        sComplaintTypeCode = currentType["complainttypecode"].toString()
                    }
                }
            }
        }
    }

    /**
     * The asset field's visible text is sent as assetcode, not sAssetCode. The description, unit
     * name and attachment name are URL-encoded, with spaces sent as %20. The description is appended last, after curcomplaintcode,
     * which is left empty.
     */
    private fun saveComplaintData() {
        // URLEncoder turns spaces into "+", so each "+" is swapped for %20: "Block A" becomes
        // "Block+A" and then "Block%20A". A literal plus is encoded as %2B first, so the swap
        // cannot touch it.
        val problemUnit = URLEncoder.encode(spProblemAt!!.text.toString(), "UTF-8").replace("+", "%20")
        val complaintDesc =
            URLEncoder.encode(etComplaintDesc!!.text.toString(), "UTF-8").replace("+", "%20")
        val attachment = URLEncoder.encode(etAttachmentName!!.text.toString(), "UTF-8").replace("+", "%20")
        val assetCode = spAssetName!!.text.toString()
        // sComplaintTypeCode is non-null here because valid() runs before this method. The person
        // code and the role code from UrlUtils identify who files the complaint.
        val params = ("curstat=Created"
                + "&complaintmethod=SS"
                + "&facilitycode=" + facilityCode
                + "&unitname=" + problemUnit
                + "&assetcode=" + assetCode
                + "&attachment=" + attachment
                + "&complainttypecode=" + sComplaintTypeCode
                + "&loginpersoncode=" + personCode
                + "&userrolecode=" + UrlUtils.USER_ROLE_CODE
                + "&curcomplaintcode=")
        // The server's answer comes back as request 1042.
        val url =
            "${BuildConfig.SERVER_URL}jsp/GetComplaintCode.jsp?$params&complaintdesc=" + complaintDesc
        val request = VolleyRequestResponseObject()
        request.url = url
        request.processNumber = 1042
        VolleyTask(request).asyncData
    }

    /**
     * Checks run in the order group, type, description, and only the first failure is shown. The
     * unit, asset and attachment are not checked, so they may be sent empty.
     */
    private fun valid(): Boolean {
        if (sComplaintGroupCode == null) {
            Toast.makeText(context, "Please select complaint group...", Toast.LENGTH_LONG)
                .show()
            return false
        }
        if (sComplaintTypeCode == null) {
            Toast.makeText(context, "Please select complaint type...", Toast.LENGTH_LONG)
                .show()
            return false
        }
        if (!EditTextValidator.hasText(etComplaintDesc!!)) {
            Toast.makeText(context, "Complaint Description can not be empty...", Toast.LENGTH_LONG)
                .show()
            return false
        }
        return true
    }

    /**
     * Each selection first clears the matching code, so a position of -1 leaves it null and
     * valid() will refuse to save. Spinner items are map entries whose key is the code. Picking a
     * group here also resets the type, just as the grid path does through
     * processComplaintTypeList.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item: Any
        when (parent!!.id) {
            R.id.spComplaintGroup -> {
                sComplaintGroupCode = null
                if (position != -1) {
                    item = spComplaintGroup!!.selectedItem
                    sComplaintGroupCode = (item as Map.Entry<*, *>).key as String
                    processComplaintTypeList()
                }
            }
            R.id.spComplaintType -> {
                sComplaintTypeCode = null
                if (position != -1) {
                    item = spComplaintType!!.selectedItem
                    sComplaintTypeCode = (item as Map.Entry<*, *>).key as String
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
    /**
     * A tap on home goes back; the method returns true for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
        }
        return true
    }

    /**
     * Registers with MainActivity as an observer while visible. onStop unregisters, so the two
     * calls must stay paired.
     */
    override fun onStart() {
        super.onStart()
        (activity as MainActivity?)!!.register(this, false)
    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity?)!!.unregister(this)
    }

    /**
     * The observer callback does nothing in this fragment.
     */
    override fun update(strUnitCode: String) {}
}
