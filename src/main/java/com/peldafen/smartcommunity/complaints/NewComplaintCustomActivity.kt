/*
 * Builds the screen for raising a new complaint. After the storage-read permission check, it loads
 * units, unit types, complaint groups, complaint types and their icons from the server, and it
 * shows the unit fragment once every fetch it started has answered. Each fetch method clears its
 * got flag, builds a URL from facilityCode and personCode, and passes a request with a process
 * number to VolleyTask. processIncomingData routes each reply by that number, stores the parsed
 * data, sets the flag again and checks whether every flag is true. saveComplaintData sends the
 * complaint, and the 1042 reply shows the result and, on success, closes the screen.
 */
package com.peldafen.smartcommunity.complaints
import com.peldafen.smartcommunity.BuildConfig

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.MapComparator
import com.peldafen.smartcommunity.utils.SessionCreator
import com.peldafen.smartcommunity.utils.UrlUtils
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject

import java.util.Collections

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NewComplaintCustomActivity : BaseActivity() {
    /**
     * selectedComplaintGroup down to sAttachment are public so they can be set from outside. In
     * this class, saveComplaintData reads sUnitName, sAttachment and sComplaintTypeCode, and
     * processComplaintTypeList reads sComplaintGroupCode.
     */
    var selectedComplaintGroup: HashMap<String, Any?>? = null
    var selectedComplaintType: HashMap<String, Any?>? = null
    var sUnitName: String? = null
    var sAssetName: String? = null
    var sComplaintTypeCode: String? = null
    var sComplaintGroupCode: String? = null
    var sAttachment: String? = null

    /**
     * complaintGrpList is a copy of the list from getComplaintGroupList, rebuilt by
     * processComplaintList. complaintTypeList holds only the types of the group in
     * sComplaintGroupCode.
     */
    var complaintGrpList: MutableList<HashMap<String, Any>> = arrayListOf()
    var complaintTypeList: MutableList<HashMap<String, Any>> = arrayListOf()

    /**
     * unitTypeList holds one full record per unit type code: the first row of that type in the
     * 1038 reply.
     */
    var unitTypeList: MutableList<HashMap<String, Any>> = arrayListOf()
    var unitTypeUnitNameList: List<HashMap<String, Any>> = arrayListOf()

    /**
     * These three maps are created in onCreate and stay null until then. The 1038 handler
     * dereferences them with !!, so it relies on onCreate having run the connected branch.
     */
    var mapUnitType: LinkedHashMap<String, String>? = null
    /**
     * Both maps are keyed by unit type code. The first maps unit code to unit name for that type,
     * in reply order. The second keeps the full converted record of every unit of that type.
     */
    var mapUnitTypeUnitList: HashMap<String, LinkedHashMap<String, String>>? = null
    var mapUnitTypeUnitNameList: HashMap<String, MutableList<HashMap<String, Any>>>? = null

    var sComplaintTypeDesc: String? = null
    /**
     * sAssetCode starts as an empty string, so saveComplaintData sends "assetcode=" with no value
     * unless a code is assigned first.
     */
    var sAssetCode: String = ""

    var mapAssetData: LinkedHashMap<String, String>? = null

    /**
     * These flags form the gate that shows the unit fragment. Each flag starts true, a fetch
     * method sets its flag false just before sending, and the matching handler sets it true again.
     * A fetch that is never started therefore never holds back the gate. gotAccessData is a fixed
     * val and is always true.
     */
    private val gotAccessData: Boolean = true
    private var gotUnitData: Boolean = true
    private var gotProblemAt: Boolean = true
    private var gotComplaintIcons: Boolean = true
    private var gotComplaintGrpCode: Boolean = true
    private var gotComplaintType: Boolean = true

    /*Complaint problem At Data */
    var mapComplaintProblemAtData: LinkedHashMap<String, String>? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All setup, including setContentView and creating the maps, runs only on API levels from
        // 24 and only when isConnected() is true.
        if (Build.VERSION.SDK_INT >= 24) {
            // permitAll lifts StrictMode's thread checks, so network or disk work on the main
            // thread is not flagged for this activity.
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            if (isConnected()) {
                setSession(SessionCreator(applicationContext))
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                setContentView(R.layout.activity_new_complaint_custom)
                setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)

                this.window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                )

                // setSession was called just above, so session is set when it is dereferenced
                // here. personCode and facilityCode are read from the stored user details and go
                // into every request URL built below.
                val user = session!!.userDetails
                /*To get the user details*/
                personCode = user["LOGINPERSON_CODE"].toString()
                facilityCode = user["FACILITY_CODE"].toString()

                // The maps must exist before checkReadPermissions runs, because that call can
                // start the fetches whose handlers fill them.
                mapComplaintProblemAtData = LinkedHashMap()

                mapUnitType = LinkedHashMap()

                mapAssetData = LinkedHashMap()

                mapUnitTypeUnitList = HashMap()

                mapUnitTypeUnitNameList = HashMap()

                // The data load starts here, after the user and facility codes are known. It
                // happens either directly or after the permission dialog is answered.
                checkReadPermissions()

            }
        }
    } /* end onCreate */

    /**
     * This only forwards to loadInitialData, so granting the permission and refusing it load the
     * same data.
     */
    private fun enableAttachmentButton() {
        loadInitialData()
    }

    private fun loadInitialData() {
        // The group and type handlers copy image names from the icon maps as those maps stand when
        // their own reply is processed; the icon handler applies them to groups and types already stored.
        if (getComplaintGroupIconMap().size == 0) {
            getComplaintIcons()
        }
        // availableUnitList is shared through the application object. When it is already filled,
        // the unit request is skipped and the first cached unit is used straight away.
        if ((application as GlobalVariables).availableUnitList!!.size == 0) {
            getUnitName()
        } else {
            processUnitList()
        }

        // Groups and types work the same way: the server is asked only when the shared store is
        // empty. For groups, the cached list is otherwise copied into complaintGrpList.
        if (getComplaintGroupList().size == 0) {
            getComplaintGroupCode()
        } else {
            processComplaintList()
        }

        if (getComplaintGrpTypeMap().size == 0) {
            getComplaintType()
        }
    }

    /**
     * The request code 102 passed here is the one onRequestPermissionsResult matches to resume
     * loading.
     */
    private fun checkReadPermissions() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissionsFormBase(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                102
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
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            102 -> {
                // An empty grantResults array is treated as a refusal. Both branches still call
                // loadInitialData, so the screen loads either way.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission is granted
                    enableAttachmentButton()
                } else {
                    loadInitialData()
                }
            }
        }
    }

    /**
     * Method to get the Unit details of person
     */
    private fun getUnitName() {
        // Clearing the flag before sending makes the gate wait for the 1037 reply.
        gotUnitData = false
        val request: VolleyRequestResponseObject = VolleyRequestResponseObject()

        val countURL: StringBuilder = StringBuilder()

        countURL.append("${BuildConfig.SERVER_URL}")
        countURL.append("facilityregister.do?")
        countURL.append("action=GETUNITOFPERSON")
        countURL.append("&facilitycode=$facilityCode")
        // Example: with facilityCode F1 and personCode P1 the URL ends in
        // "facilityregister.do?action=GETUNITOFPERSON&facilitycode=F1&targetpersoncode=P1".
        countURL.append("&targetpersoncode=$personCode")

        request.url = countURL.toString()
        request.processNumber = 1037

        val obj = VolleyTask(request)
        obj.asyncData
    }/* End of function getUnitName */

    /**
     * Method to get the unit types for complaint sloging
     */
    private fun getComplaintProblemAt() {
        // This request is only started from processUnitList, after a unit name is known. Its
        // reply, 1038, fills the unit-type maps.
        gotProblemAt = false
        val request: VolleyRequestResponseObject = VolleyRequestResponseObject()

        val countURL: StringBuilder = StringBuilder()

        countURL.append("${BuildConfig.SERVER_URL}")
        countURL.append("facilityregister.do?")
        countURL.append("action=GETUNITS")
        countURL.append("&facilitycode=$facilityCode")
        // unittypecode=ALL asks for the units of every type in the facility in one reply. The 1038
        // handler groups them by unittypecode.
        countURL.append("&unittypecode=ALL")

        request.url = countURL.toString()
        request.processNumber = 1038
        val obj = VolleyTask(request)
        obj.asyncData
    }/* End of function getComplaintProblemAt */

    /**
     * Method to list all the Units of this Person
     */
    private fun processUnitList() {
        // On an empty unit list nothing happens: sUnitName keeps its old value and the 1038
        // request is not sent.
        if ((application as GlobalVariables).availableUnitList!!.size > 0) {
            val unitDetail: MutableList<HashMap<String, Any>> =
                (application as GlobalVariables).availableUnitList!!
            // The first unit in the list is taken as the unit for the complaint. Its name is later
            // sent by saveComplaintData and shown in the 1042 toasts.
            sUnitName = unitDetail[0].get("unitname").toString()
            getComplaintProblemAt()
        }
    }/* End of function processUnitList */

    /**
     * The 1036 reply fills both icon maps, the group one and the type one, from a single list.
     */
    private fun getComplaintIcons() {
        gotComplaintIcons = false
        val request: VolleyRequestResponseObject = VolleyRequestResponseObject()

        val countURL: StringBuilder = StringBuilder()

        countURL.append("${BuildConfig.SERVER_URL}")
        countURL.append("complaint.do?")
        countURL.append("action=GETCOMPLAINTGROUPTYPEICON")
        countURL.append("&guitypecode=ANDROID")
        countURL.append("&facilitycode=$facilityCode")

        request.url = countURL.toString()
        request.processNumber = 1036

        val obj = VolleyTask(request)
        obj.asyncData
    }/* End of function getComplaintIcons */

    /**
     * Method to call the service to get the complaint group code
     */
    private fun getComplaintGroupCode() {
        gotComplaintGrpCode = false
        val request: VolleyRequestResponseObject = VolleyRequestResponseObject()

        val countURL: StringBuilder = StringBuilder()

        countURL.append("${BuildConfig.SERVER_URL}")
        countURL.append("complaintconfig.do?")
        countURL.append("action=GETCOMPLAINTGROUP")
        countURL.append("&facilitycode=$facilityCode")

        request.url = countURL.toString()
        request.processNumber = 1040
        val obj = VolleyTask(request)
        obj.asyncData
    }/* End of function getComplaintGroupCode */


    /**
     * Method to call the service to populate the complaint type
     */
    private fun getComplaintType() {
        gotComplaintType = false
        val request: VolleyRequestResponseObject = VolleyRequestResponseObject()

        val countURL: StringBuilder = StringBuilder()

        countURL.append("${BuildConfig.SERVER_URL}")
        countURL.append("complaintconfig.do?")
        countURL.append("action=GETCOMPLAINTTYPE")
        countURL.append("&facilitycode=$facilityCode")

        request.url = countURL.toString()
        request.processNumber = 1041
        val obj = VolleyTask(request)
        obj.asyncData
    }/* End of function getComplaintType */

    /**
     * Initialise the complaint group for selection
     */
    private fun processComplaintList() {
        // The list is cleared and refilled, so repeated calls leave one copy of each group rather
        // than appending.
        complaintGrpList.clear()
        for (obj: HashMap<String, Any> in getComplaintGroupList()) {
            complaintGrpList.add(obj)
        }
    }/* End of function processComplaintList */

    fun processComplaintTypeList() {
        complaintTypeList.clear()
        // The type code is reset because a type picked under the previous group may not belong to
        // the new one. Until a type is chosen again, saveComplaintData would send
        // "complainttypecode=null".
        sComplaintTypeCode = null
        if (getComplaintGrpTypeMap().containsKey(sComplaintGroupCode)) {
            val typeList: ArrayList<HashMap<String, Any>> =
                getComplaintGrpTypeMap()[sComplaintGroupCode] as ArrayList<HashMap<String, Any>>
            for (obj in typeList) {
                complaintTypeList.add(obj)
            }
        }
    }/* End of function processComplaintTypeList */

    /**
     * The last extension is removed, not the first one. "water.png" becomes "water" and "a.b.png"
     * becomes "a.b". A name with no dot, such as "water", or one starting with the dot, such as
     * ".png", gives an empty string.
     */
    private fun convertToDrawable(sSourceValue: String): String {
        var sImageName: String = ""
        if (sSourceValue.indexOf(".") > 0) {
            sImageName = sSourceValue.substring(0, sSourceValue.lastIndexOf("."))
        }
        return sImageName
    }/* End of function convertToDrawable */

    /**
     * Groups and types already stored are updated in place, which covers group or type replies
     * that arrived before the icon reply. An item whose code has no icon entry keeps its current
     * image key.
     */
    private fun applyComplaintIcons() {
        for (group in getComplaintGroupList()) {
            val code = group["complaintgroupcode"].toString()
            if (getComplaintGroupIconMap().containsKey(code)) {
                group.put("group_image", getComplaintGroupIconMap()[code] as String)
            }
        }
        for (types in getComplaintGrpTypeMap().values) {
            for (type in types as ArrayList<HashMap<String, Any>>) {
                val code = type["complainttypecode"].toString()
                if (getComplaintTypeIconMap().containsKey(code)) {
                    type.put("type_image", getComplaintTypeIconMap()[code]!!)
                }
            }
        }
    }

    override fun processIncomingData(result: VolleyRequestResponseObject) {
        when (result.processNumber) {
            1037 -> {
                /*Process the response and convert as local object*/
                gotUnitData = true
                // The flag is set true before the result check, so a failed reply still releases
                // the gate. Only a SUCCESS reply replaces the cached units.
                if (result.processResult == "SUCCESS") {
                    val unitListMap: MutableList<HashMap<String, Any>> =
                        (application as GlobalVariables).availableUnitList!!
                    unitListMap.clear()
                    try {
                        val jsonArray = JSONArray(result.responseString)
                        for (i in 0 until jsonArray.length()) {
                            (application as GlobalVariables).availableUnitList!!.add(
                                Converters.toMap(
                                    jsonArray.getJSONObject(i)
                                )
                            )
                        }
                    } catch (e: JSONException) {
                    }

                    // On success this picks the first unit and starts the 1038 request, which sets
                    // gotProblemAt false again. So the gate check just below waits for that reply,
                    // even if it was true a moment before.
                    processUnitList()
                }
                // Every fetch handler ends with this same check, so whichever reply arrives last
                // shows the fragment. Example: if 1037, 1040 and 1041 have answered but 1036 is
                // still out, only the 1036 handler passes the check. commitAllowingStateLoss lets
                // the commit go through even after the activity state has been saved.
                if (gotAccessData && gotComplaintGrpCode && gotComplaintIcons && gotComplaintType && gotProblemAt && gotUnitData
                ) {
                    this.supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.complaintContainer,
                            NewComplaintCustomUnitFragment()
                        )
                        .addToBackStack("UnitPage").commitAllowingStateLoss()
                }
            }
            1040 -> {
                /*Process the response and convert as local object*/
                gotComplaintGrpCode = true
                if (result.processResult == "SUCCESS") {
                    try {
                        // The shared group list is emptied before parsing. An exception raised
                        // partway through leaves it with only the rows read so far.
                        val complaintList = getComplaintGroupList()
                        complaintList.clear()
                        val groupCodeList: JSONArray = JSONArray(result.responseString)
                        for (i in 0 until groupCodeList.length()) {
                            val workorderObj = Converters.toMap(groupCodeList.getJSONObject(i))
                            // Icons are copied from the group icon map as it stands now. Icons
                            // from a later 1036 reply are applied by applyComplaintIcons.
                            if (getComplaintGroupIconMap()
                                    .containsKey(groupCodeList.getJSONObject(i).getString("complaintgroupcode"))
                            ) {
                                workorderObj.put(
                                    "group_image",
                                    getComplaintGroupIconMap()[groupCodeList.getJSONObject(i)
                                        .getString("complaintgroupcode")] as String
                                )
                            }
                            complaintList.add(workorderObj)
                        }
                        // This refreshes complaintGrpList from the shared list just rebuilt.
                        processComplaintList()
                    } catch (e: JSONException) {
                    }
                }
                if (gotAccessData && gotComplaintGrpCode && gotComplaintIcons && gotComplaintType && gotProblemAt && gotUnitData
                ) {
                    this.supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.complaintContainer,
                            NewComplaintCustomUnitFragment()
                        )
                        .addToBackStack("UnitPage").commitAllowingStateLoss()
                }
            }
            1041 -> {
                /*Process the response and convert as local object*/
                gotComplaintType = true
                if (result.processResult == "SUCCESS") {
                    try {
                        val complaintTypeList: JSONArray = JSONArray(result.responseString)
                        for (i in 0 until complaintTypeList.length()) {
                            val typeObj = Converters.toMap(complaintTypeList.getJSONObject(i))
                            if (getComplaintTypeIconMap()
                                    .containsKey(complaintTypeList.getJSONObject(i).getString("complainttypecode"))
                            ) {
                                typeObj.put(
                                    "type_image",
                                    getComplaintTypeIconMap()[complaintTypeList.getJSONObject(i)
                                        .getString("complainttypecode")]!!
                                )
                            }
                            // The raw JSON row is read again here only to get complaintgroupcode,
                            // which decides which group's list the type joins.
                            val groupObj = complaintTypeList.getJSONObject(i)
                            var typeList: ArrayList<HashMap<String, Any>>?
                            val complaintGroup = groupObj.getString("complaintgroupcode")
                            // The group-to-types map is not cleared in this handler.
                            // getComplaintType is only called from loadInitialData when the map is
                            // empty, so each reply starts from an empty map.
                            if (getComplaintGrpTypeMap().containsKey(complaintGroup)) {
                                typeList = getComplaintGrpTypeMap()[complaintGroup] as ArrayList<HashMap<String, Any>>
                            } else {
                                typeList = ArrayList<HashMap<String, Any>>()
                            }
                            typeList!!.add(typeObj)
                            // The list is re-sorted by complainttypename ascending after every
                            // insert, so at each step it stays in name order. For example, adding
                            // "Leak" to ["Noise", "Power"] gives ["Leak", "Noise", "Power"].
                            Collections.sort(typeList, MapComparator("complainttypename", "ASC"))

                            getComplaintGrpTypeMap().put(complaintGroup, typeList)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                if (gotAccessData && gotComplaintGrpCode && gotComplaintIcons && gotComplaintType && gotProblemAt && gotUnitData
                ) {
                    this.supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.complaintContainer,
                            NewComplaintCustomUnitFragment()
                        )
                        .addToBackStack("UnitPage").commitAllowingStateLoss()
                }
            }
            1036 -> {
                gotComplaintIcons = true
                if (result.processResult == "SUCCESS") {
                    try {

                        // Both icon maps are rebuilt from scratch on each reply, so codes missing
                        // from the new reply lose their icon entry.
                        getComplaintGroupIconMap().clear()
                        getComplaintTypeIconMap().clear()
                        val jsonArray = JSONArray(result.responseString)
                        for (i in 0 until jsonArray.length()) {

                            val modelData: JSONObject = jsonArray.getJSONObject(i)
                            val modelObj: HashMap<String, Any> = Converters.toMap(modelData)
                            // A row with complainttypecode is taken as a type icon. Any other row
                            // is filed under its complaintgroupcode. In both cases the file name
                            // is stored without its extension.
                            if (modelObj.containsKey("complainttypecode")) {
                                getComplaintTypeIconMap().put(
                                    modelObj.get("complainttypecode")
                                        .toString(),
                                    convertToDrawable(modelObj.get("filename").toString())
                                )

                            } else {
                                getComplaintGroupIconMap().put(
                                    modelObj.get("complaintgroupcode")
                                        .toString(),
                                    convertToDrawable(modelObj.get("filename").toString())
                                )
                            }

                        }
                        applyComplaintIcons()

                    } catch (e: JSONException) {
                    }
                }
                if (gotAccessData && gotComplaintGrpCode && gotComplaintIcons && gotComplaintType && gotProblemAt && gotUnitData
                ) {
                    this.supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.complaintContainer,
                            NewComplaintCustomUnitFragment()
                        )
                        .addToBackStack("UnitPage").commitAllowingStateLoss()
                }
            }
            1038 -> {
                gotProblemAt = true
                if (result.processResult == "SUCCESS") {
                    try {
                        val unitArray = JSONArray(result.responseString)
                        // Parsing the array comes before clearing, so a reply that is not a JSON
                        // array leaves the previous maps untouched. A row missing a key is a
                        // different case: it throws after the clear and leaves the maps partly
                        // filled.
                        mapComplaintProblemAtData!!.clear()

                        mapUnitType!!.clear()
                        unitTypeList.clear()
                        mapUnitTypeUnitList!!.clear()
                        mapUnitTypeUnitNameList!!.clear()

                        for (i in 0 until unitArray.length()) {
                            val localData = unitArray.getJSONObject(i)

                            val sUnitTypeName: String = localData.getString("unittypename")
                            val sUnitTypeCode: String = localData.getString("unittypecode")

                            // Only the first row of each unit type code sets that type's name and
                            // adds its record to unitTypeList, so each type appears once, in the
                            // order first seen.
                            if (!mapUnitType!!.containsKey(sUnitTypeCode)) {
                                mapUnitType!!.put(
                                    sUnitTypeCode, sUnitTypeName
                                )
                                unitTypeList.add(Converters.toMap(localData))
                            }

                            var unitTypeUnitList: LinkedHashMap<String, String>
                            var unitTypeUnitNameList: MutableList<HashMap<String, Any>>

                            // The two per-type maps are always written together below. So when the
                            // code-to-name map has the key, the records map has it too.
                            if (mapUnitTypeUnitList!!.containsKey(sUnitTypeCode)) {
                                unitTypeUnitList = mapUnitTypeUnitList!![sUnitTypeCode]!!
                                unitTypeUnitNameList = mapUnitTypeUnitNameList!![sUnitTypeCode]!!
                            } else {
                                unitTypeUnitList = LinkedHashMap()
                                unitTypeUnitNameList = ArrayList()
                            }
                            // Example: rows (T1, U1), (T1, U2), (T2, U3) give mapUnitType {T1,
                            // T2}. mapUnitTypeUnitList becomes {T1: {U1, U2}, T2: {U3}}, and the
                            // records map gets two records under T1 and one under T2.
                            unitTypeUnitList.put(
                                localData.getString("unitcode"),
                                localData.getString("unitname")
                            )
                            unitTypeUnitNameList.add(Converters.toMap(localData))
                            mapUnitTypeUnitList!!.put(sUnitTypeCode, unitTypeUnitList)
                            mapUnitTypeUnitNameList!!.put(sUnitTypeCode, unitTypeUnitNameList)
                        }
                    } catch (e: JSONException) {
                    }
                }
                if (gotAccessData && gotComplaintGrpCode && gotComplaintIcons && gotComplaintType && gotProblemAt && gotUnitData
                ) {
                    this.supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.complaintContainer,
                            NewComplaintCustomUnitFragment()
                        )
                        .addToBackStack("UnitPage").commitAllowingStateLoss()
                }
            }
            // This is the reply to saveComplaintData. It changes no gate flag and does not show
            // the fragment. Replies other than SUCCESS get no message.
            1042 -> {
                if (result.processResult == "SUCCESS") {
                    try {
                        val jsonArray = result.responseString!!
                        // The outcome is judged by searching the raw response for this exact
                        // phrase. Any other SUCCESS text counts as a created complaint.
                        if (jsonArray.contains("Invalid complaint_type code")) {
                            Toast.makeText(
                                this@NewComplaintCustomActivity,
                                "Complaint can't be created for $sUnitName unit ",
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            Toast.makeText(
                                this@NewComplaintCustomActivity,
                                "Successfully complaint created for $sUnitName unit ",
                                Toast.LENGTH_LONG
                            ).show()
                            // onBackPressed first applies the back-stack rules. finish then makes
                            // sure the activity closes even when a fragment was only popped.
                            onBackPressed()
                            finish()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    fun saveComplaintData() {

        // sComplaintTypeDesc must be set before this call. It is percent-encoded, for example
        // "No water" becomes "No%20water".
        sComplaintTypeDesc = Uri.encode(sComplaintTypeDesc!!)

        // The parameters are joined in a fixed order. Unit name and attachment are
        // percent-encoded, while codes and personCode are added as they stand. curcomplaintcode is
        // sent with an empty value.
        var param: String = "curstat=Created"
        param += "&complaintmethod=SS"
        param += "&facilitycode=$facilityCode"
        param += "&unitname=" + Uri.encode(sUnitName)
        param += "&assetcode=$sAssetCode"
        param += "&attachment=" + Uri.encode(sAttachment)
        param += "&complainttypecode=$sComplaintTypeCode"
        param += "&loginpersoncode=$personCode"
        param += "&userrolecode=" + UrlUtils.USER_ROLE_CODE
        param += "&curcomplaintcode="

        var url: String = "${BuildConfig.SERVER_URL}jsp/GetComplaintCode.jsp" + "?" + param
        // The description is appended after the other parameters, already encoded by the step
        // above.
        url += "&complaintdesc=$sComplaintTypeDesc"

        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.setUrl(url)
        // Process number 1042 routes the server's answer to the branch in processIncomingData that
        // shows the result toast.
        volleyRequestResponseObject.setProcessNumber(1042)

        val volley = VolleyTask(volleyRequestResponseObject)
        volley.getAsyncData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            // The toolbar's up arrow goes through onBackPressed, so it follows the same back-stack
            // rules as the back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // More than one entry means an earlier fragment is underneath, so the top one is popped.
        // With exactly one entry, popping would leave the container empty, so the activity
        // finishes instead.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
        } else if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Returning true lets the options menu be shown, but nothing is inflated into it here.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
