/*
 * Lists community users for password management, lets the list be narrowed by one filter field,
 * and changes a chosen user's password either to a typed value or automatically on the server.
 * Every server call builds a JSON string by hand, tags a VolleyRequestResponseObject with a
 * process number and hands it to VolleyTask. processIncomingData then switches on that number:
 * 1127 fills the list, 1128 stores the looked-up user, and 1129 and 1130 report the manual and
 * automatic change. Row actions come back from the adapter through DataExchange, and a manual
 * change links the popup's Save to the 1128 reply through shared userInfo fields.
 */
package com.peldafen.smartcommunity.password
import com.peldafen.smartcommunity.BuildConfig

import android.os.Bundle
import android.os.StrictMode
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.peldafen.searchablespinner.SearchableSpinner
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.RecyclerViewManagePasswordAdapter
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.EditTextValidator
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter

import java.nio.charset.Charset
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

import org.json.JSONArray
import org.json.JSONObject

class ManageUserPasswordFragment : BaseFragment(), AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Filter keys mapped to their spinner labels. Insertion order is kept, so the placeholder
     * "Select" stays first in the dropdown.
     */
    private var mapFilterNames: LinkedHashMap<String, String>? = LinkedHashMap()
    /**
     * Rows for the RecyclerView, one map per JSON object of a 1127 reply. The adapter is built on
     * this same list, so it is cleared and refilled in place rather than replaced.
     */
    private var lstManagePassword: ArrayList<HashMap<String, Any?>>? = ArrayList()
    /**
     * Set once a Save passes the match check and reset only in onDestroy. A 1129 success closes
     * the popup only while this is true.
     */
    private var changePasswordSuccessfully: Boolean = false

    private var etFilterValueName: EditText? = null
    private var spFilterNames: SearchableSpinner? = null
    private var lhmFilterAdapter: LinkedHashMapAdapter<String, String>? = null
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    private var recyclerViewManagePasswordAdapter: RecyclerViewManagePasswordAdapter? = null
    /**
     * Key of the selected filter entry, for example "mobile". It is sent as the JSON field name in
     * a filtered search.
     */
    private var sFilterName: String? = null
    /**
     * Value typed in the filter box, read only when Search passes isValid.
     */
    private var sEnteredValue: String? = null

    /**
     * True once getData has filled the filter map. While it is true, isValid demands a filter
     * value.
     */
    private var isEdit: Boolean = false
    /**
     * Set when the password popup is built. isValidPassword checks the two password boxes only
     * while this is true.
     */
    private var isEditPassword: Boolean = false
    private var rootView: View? = null
    private var strNewPassword: String? = ""
    private var strConfirmPassword: String? = ""
    /**
     * Filled by processUserInformation from the 1128 reply. userInfoId and userInfoMailId go into
     * the change payload, and a missing key becomes the text null through toString.
     */
    private var userInfoId: String? = ""
    private var userInfoName: String? = ""
    private var userInfoMailId: String? = ""
    private var userInfoErrorFlag: String? = ""
    /**
     * Holds at most one map, the user found by the 1128 request. Empty means no usable reply has
     * arrived yet for the current row.
     */
    private var userInformationList: ArrayList<HashMap<String, Any?>>? = ArrayList()
    private var etNewPassword: EditText? = null
    private var etConfirmPassword: EditText? = null
    /**
     * Replaced each time a manual change starts. A 1128 error or a 1129 success closes the current
     * one.
     */
    private var popupWindow: PopupWindow? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is cached in rootView and only wired up once. Later calls reuse it and
        // just reload the list. If the first call finds no connection, the view is returned
        // unwired and not cached, so the next call inflates and wires it again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_manage_user_password, container, false)
            val loadingActivity = requireActivity() as BaseActivity
            if (!loadingActivity.isConnected) {
                val unwiredView = rootView
                rootView = null
                return unwiredView
            }
            val policy = StrictMode.ThreadPolicy.Builder()
                    .permitAll().build()
            StrictMode.setThreadPolicy(policy)
            requireActivity().window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            setHasOptionsMenu(true)
            loadingActivity.showBackButton(true)
            loadingActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_manage_password)
            // Copied from the activity: facilityCode goes into every request URL and personCode
            // into the loginpersoncode field of the change payloads.
            facilityCode = (requireActivity() as BaseActivity).facilityCode
            personCode = (requireActivity() as BaseActivity).personCode
            subscriberCode = (requireActivity() as BaseActivity).subscriberCode
            etFilterValueName = rootView!!.findViewById(R.id.etFilterValueName)
            val btnSearch = rootView!!.findViewById<ImageButton>(R.id.btnSearch)
            spFilterNames = rootView!!.findViewById(R.id.spPasswordFilter)
            spFilterNames!!.title = "Select Filter Id"
            lhmFilterAdapter = LinkedHashMapAdapter(
                    context, android.R.layout.simple_spinner_dropdown_item, mapFilterNames)
            spFilterNames!!.adapter = lhmFilterAdapter
            // This fragment is the listener, so onItemSelected records the key of the chosen
            // filter.
            spFilterNames!!.onItemSelectedListener = this
            btnSearch.setOnClickListener(this)
            val rvManagePassword = rootView!!.findViewById<RecyclerView>(R.id.rvManagePassword)
            // The adapter shares lstManagePassword, so refilling that list and notifying is enough
            // to redraw. Row actions come back through the DataExchange set below.
            recyclerViewManagePasswordAdapter = RecyclerViewManagePasswordAdapter(
                    requireActivity(),this ,R.layout.list_item_recyclerview_manage_password,lstManagePassword)
            rvManagePassword.layoutManager = LinearLayoutManager(activity)
            rvManagePassword.itemAnimator = DefaultItemAnimator()
            rvManagePassword.adapter = recyclerViewManagePasswordAdapter
            recyclerViewManagePasswordAdapter!!.setOnDataExchange(object: RecyclerViewManagePasswordAdapter.DataExchange {
                // Both steps start together. The popup opens at once, but the change payload takes
                // its id and email from the 1128 reply. If Save is pressed before that reply
                // arrives, no change is sent and the user is asked to try again.
                override fun setPasswordManual(managePasswordMap: HashMap<String, Any?>) {
                    // Clearing here makes changeUserPassword see an empty list until a fresh 1128
                    // reply for this row arrives, so a previous user's id and email are not sent.
                    userInformationList!!.clear()
                    getUserInformation(managePasswordMap)
                    settingPasswordManual(managePasswordMap)
                }
                override fun setPasswordAutomatic(managePasswordMap: HashMap<String, Any?>) {
                    settingPasswordAutomatic(managePasswordMap)
                }
            })
            mSwipeRefreshLayout = rootView!!.findViewById(R.id.swipeContainer)
            // Pull to refresh reloads the unfiltered list. Either the 1127 branch or the failure
            // branch of processIncomingData turns the spinner off again.
            mSwipeRefreshLayout!!.setOnRefreshListener {
                getUserList()
                mSwipeRefreshLayout!!.isRefreshing = true
            }
            mSwipeRefreshLayout!!.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light)
            // getData fills the filter choices, then getUserList loads the full list.
            getData()
            getUserList()
        }else{
            // The cached view is reused as is, so only the list is reloaded.
            getUserList()
        }
        return rootView
    }

    /**
     * Asks the server to set the password itself, as process 1130. No popup is involved and the
     * reply only produces a toast.
     */
    private fun settingPasswordAutomatic(managePasswordMap: HashMap<String, Any?>) {
        val jsonString = getInputStringForAutomaticPassword(managePasswordMap)
        val url = "${BuildConfig.SERVER_URL}joomlauserpassword.do?action=AUTOMATICPASSWORDCHANGE" + "&facilitycode=" + facilityCode
        val requestResponseObject = VolleyRequestResponseObject()
        requestResponseObject.url = url
        requestResponseObject.submitData = jsonString
        requestResponseObject.processNumber = 1130
        VolleyTask(requestResponseObject).asyncData
    }

    private fun getInputStringForAutomaticPassword(managePasswordMap: HashMap<String, Any?>):String
    {
        var jsonString = "{\"submitdata\":"
        var sPersonCode = ""
        // containsKey plus toString means a key mapped to null yields the text null, not an empty
        // string.
        if(managePasswordMap.containsKey("personcode")) {
            sPersonCode = managePasswordMap["personcode"].toString()
        }
        var sPrimaryEmail = ""
        if(managePasswordMap.containsKey("prim_email")) {
            sPrimaryEmail = managePasswordMap["prim_email"].toString()
        }
        jsonString += "{"
        if (sPrimaryEmail != "" && sPrimaryEmail.isNotEmpty())
            jsonString += "\"emailid\": \"${jsonEscape(sPrimaryEmail)}\","
        jsonString += "\"loginpersoncode\": \"${jsonEscape(personCode)}\""
        // The person code is added only when present; the closing braces are always appended
        if(sPersonCode != "" && sPersonCode.isNotEmpty()) {
            jsonString += ",\"personcode\": \"${jsonEscape(sPersonCode)}\""
        }
        jsonString += "}}"
        return jsonString
    }

    /**
     * Escapes a value for use inside a JSON string literal. JSONObject.quote adds escapes and
     * outer quotes, and the outer quotes are then stripped, so a"b becomes a\"b. A null value is
     * first turned into the text null by toString.
     */
    private fun jsonEscape(value: String?): String {
        return JSONObject.quote(value.toString()).removeSurrounding("\"")
    }

    /**
     * Opens a centred, focusable popup showing the row's email, or a single space if prim_email is
     * absent, with new and confirm password boxes. Save validates the boxes, requires both entries
     * to match and then calls changeUserPassword. A mismatch clears only the confirm box. After
     * Save the popup stays open until a 1129 success or a 1128 error closes it, while Cancel
     * closes it at once.
     */
    private fun settingPasswordManual(managePasswordMap: HashMap<String, Any?>) {
        val inflater: LayoutInflater = LayoutInflater.from(activity)
        val customView: View = inflater.inflate(R.layout.popup_manage_password, null)
        popupWindow = PopupWindow(customView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        popupWindow!!.isTouchable = true
        popupWindow!!.isFocusable = true
        popupWindow!!.showAtLocation(customView, Gravity.CENTER, 0, 0)
        val etEmailId = customView.findViewById<EditText>(R.id.etEmailId)
        etNewPassword = customView.findViewById(R.id.etNewPassword)
        etConfirmPassword = customView.findViewById(R.id.etConfirmPassword)
        val btnSave = customView.findViewById<AppCompatButton>(R.id.btnSave)
        val btnCancel = customView.findViewById<AppCompatButton>(R.id.btnCancel)
        // Must be set before Save can be pressed, because isValidPassword skips its checks while
        // this is false.
        isEditPassword = true
        if(managePasswordMap.containsKey("prim_email")) {
            etEmailId.setText(managePasswordMap["prim_email"].toString())
        }else{
            etEmailId.setText(" ")
        }
        btnSave.setOnClickListener({
           if(isValidPassword()) {
               strNewPassword = etNewPassword!!.text.toString()
               strConfirmPassword = etConfirmPassword!!.text.toString()
               if (strNewPassword!= "" && strConfirmPassword!= "") {
                   if (strNewPassword == strConfirmPassword){
                       changeUserPassword(managePasswordMap,strNewPassword!!)
                       // Set even when changeUserPassword returned early because the user
                       // information was still loading.
                       changePasswordSuccessfully = true
                   }
                   else {
                       Toast.makeText(context, "confirm password do not match", Toast.LENGTH_LONG).show()
                       etConfirmPassword!!.setText("")
                   }
              }
           }
        })
        btnCancel.setOnClickListener({
            popupWindow!!.dismiss()
        })
    }

    /**
     * Copies the 1128 result into the userInfo fields and then sends the change as 1129. The JSON
     * carries the looked-up email and id, and the Basic value is attached as a request property of
     * type authstr.
     */
    private fun changeUserPassword(managePasswordMap: HashMap<String, Any?>,pwdNew: String) {
        processUserInformation()
        // Empty means the 1128 reply has not arrived yet or came back as an error, so no request
        // is sent.
        if (userInformationList!!.isEmpty()) {
            Toast.makeText(context, "User information is still loading, please try again", Toast.LENGTH_SHORT).show()
            return
        }
        val jsonString = getInputStringForChangePassword(managePasswordMap)
        try {
            val utf8: Charset = Charset.forName("UTF-8")
            val pwdUTF8: ByteArray = pwdNew.toByteArray(utf8)
            // The new password is sent only in the Basic header, never in the JSON body.
            // NO_WRAP keeps the header value on one line, so "abc" becomes "YWJj".
            val pwdBase64 = Base64.encodeToString(pwdUTF8, Base64.NO_WRAP)
            val sAuth = "Basic $pwdBase64"
            val url = "${BuildConfig.SERVER_URL}joomlauserpassword.do?action=CHANGEUSERPASSWORD" + "&facilitycode=" + facilityCode
            val requestResponseObject = VolleyRequestResponseObject()
            requestResponseObject.url = url
            requestResponseObject.submitData = jsonString
            requestResponseObject.processNumber = 1129
            requestResponseObject.reqPropType = "authstr"
            requestResponseObject.reqPropValue = sAuth
            VolleyTask(requestResponseObject).asyncData
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getInputStringForChangePassword(managePasswordMap: HashMap<String, Any?>): String {
        var jsonString = "{\"submitdata\":"
        var sPersonCode = ""
        if(managePasswordMap.containsKey("personcode")) {
            sPersonCode = managePasswordMap["personcode"].toString()
        }
        jsonString += "{\"emailid\": \"${jsonEscape(userInfoMailId)}\""
        jsonString += ",\"userid\": \"${jsonEscape(userInfoId)}\""
        jsonString += ",\"loginpersoncode\": \"${jsonEscape(personCode)}\""
        // The person code is added only when present; the closing braces are always appended
        if(sPersonCode != "" && sPersonCode.isNotEmpty()) {
            jsonString += ",\"personcode\": \"${jsonEscape(sPersonCode)}\""
        }
        jsonString += "}}"
        return jsonString
    }

    /**
     * Returns false with a toast for the first empty box, checking the new password before the
     * confirm box. Returns true when both have text or when no popup has been built.
     */
    private fun isValidPassword(): Boolean {
        if (isEditPassword) {
            if (!EditTextValidator.hasText(etNewPassword!!)) {
                Toast.makeText(activity, "Please Specify New Password... !", Toast.LENGTH_SHORT).show()
                return false
            } else if (!EditTextValidator.hasText(etConfirmPassword!!)) {
                Toast.makeText(activity, "Please Specify Confirm Password... !", Toast.LENGTH_SHORT).show()
                return false
            }

        }
        return true
    }

    /**
     * Looks up the row's user by email as 1128. On errflag "e" the reply shows errmsg and closes
     * the popup; otherwise it fills userInformationList.
     */
    private fun getUserInformation(managePasswordMap: HashMap<String, Any?>){
        val jsonString = getInputStringForUserInformation(managePasswordMap)
        val url = "${BuildConfig.SERVER_URL}joomlauserpassword.do?action=USERINFORMATION" + "&facilitycode=" + facilityCode
        val requestResponseObject = VolleyRequestResponseObject()
        requestResponseObject.url = url
        requestResponseObject.submitData = jsonString
        requestResponseObject.processNumber = 1128
        VolleyTask(requestResponseObject).asyncData
    }

    private fun getInputStringForUserInformation(managePasswordMap: HashMap<String, Any?>):String {
        var jsonString = "{\"submitdata\":"
        var sPrimaryEmail = ""
        if(managePasswordMap.containsKey("prim_email")) {
            sPrimaryEmail = managePasswordMap["prim_email"].toString()
        }
        jsonString += "{"
        if (sPrimaryEmail != "" && sPrimaryEmail.isNotEmpty())
            jsonString += "\"emailid\":\"${jsonEscape(sPrimaryEmail)}\""
        jsonString += "}}"

        return jsonString
    }

    /**
     * The size check keeps the filter entries from being added twice. isEdit then turns on the
     * filter value check in isValid.
     */
    private fun getData(){
        if(mapFilterNames!!.size <= 0){
            getFilterList()
            isEdit = true
        }
    }

    /**
     * The keys are the field names sent in a filtered search, and "Select" is a placeholder that
     * getInputFilterData ignores. The adapter wraps this same map, so notifying it is enough to
     * show the entries.
     */
    private fun getFilterList(){
        mapFilterNames!!["Select"] = "Select Filter Name"
        mapFilterNames!!["alias"] = "Person Name"
        mapFilterNames!!["mobile"] = "Mobile Number"
        mapFilterNames!!["email"] = "Email Id"
        lhmFilterAdapter!!.notifyDataSetChanged()
    }

    private fun isValid(): Boolean {
        if (isEdit){
            if(!EditTextValidator.hasText(etFilterValueName!!)) {
                Toast.makeText(activity, "Please Specify Filter Value... !", Toast.LENGTH_SHORT).show()
                return false
            }
        }
        return true
    }

    /**
     * Copies fields from the stored maps into the userInfo fields. With several maps the last
     * non-empty one wins, and with none the fields keep their earlier values.
     */
    private fun processUserInformation() {
        if(userInformationList!!.size == 0) return
        for(eachMap in userInformationList!!) {
            if(eachMap.size == 0) continue
            userInfoId = eachMap["id"].toString()
            userInfoName = eachMap["name"].toString()
            userInfoMailId = eachMap["email"].toString()
            userInfoErrorFlag = eachMap["errflag"].toString()
        }
    }

    /**
     * Loads the unfiltered list as 1127, sending the MANAGEPASSWORD menu option.
     */
    private fun getUserList() {
        val jsonString = getInputString()
        val url = "${BuildConfig.SERVER_URL}joomlauserpassword.do?action=GETUSERLIST" + "&facilitycode=" + facilityCode
        val requestResponseObject = VolleyRequestResponseObject()
        requestResponseObject.url = url
        requestResponseObject.submitData = jsonString
        requestResponseObject.processNumber = 1127
        VolleyTask(requestResponseObject).asyncData
    }

    /**
     * Always yields {"submitdata":{"MENUOPTION":"MANAGEPASSWORD"}}.
     */
    private fun getInputString(): String{
        var jsonString = "{\"submitdata\":"
        jsonString += "{\"MENUOPTION\":\"MANAGEPASSWORD\"}"
        jsonString += "}"
        return jsonString
    }

    /**
     * Uses the same action and process number as getUserList, so filtered results replace the list
     * through the same 1127 branch.
     */
    private fun getUserListFilterDataList() {
        val jsonString = getInputFilterData()
        val url = "${BuildConfig.SERVER_URL}joomlauserpassword.do?action=GETUSERLIST" + "&facilitycode=" + facilityCode
        val requestResponseObject = VolleyRequestResponseObject()
        requestResponseObject.url = url
        requestResponseObject.submitData = jsonString
        requestResponseObject.processNumber = 1127
        VolleyTask(requestResponseObject).asyncData
    }

    /**
     * Filter key "mobile" with value 555 gives {"submitdata":{"mobile":"555"}}. The "Select"
     * placeholder, an empty value or the text null gives {"submitdata":{}} without MENUOPTION. The
     * key is written unescaped because it can only be one of the filter map keys.
     */
    private fun getInputFilterData(): String
    {
        var jsonString = "{\"submitdata\":"
        jsonString += "{"
        if (sFilterName!!.isNotEmpty() && !sFilterName.equals("null", ignoreCase = true) && sFilterName != "Select") {
            if (sEnteredValue!!.isNotEmpty() && !sEnteredValue.equals("null", ignoreCase = true)) {
                // Escape the typed value so it cannot break out of the JSON string
                val sEscapedValue = JSONObject.quote(sEnteredValue).removeSurrounding("\"")
                jsonString += "\"$sFilterName\":\"$sEscapedValue\""
            }
        }
        jsonString += "}}"
        return jsonString
    }

    override fun processIncomingData(result: VolleyRequestResponseObject) {
       // Replies that are not SUCCESS stop the refresh spinner and show a short message.
       if (result.processResult == "SUCCESS"){
           when(result.processNumber) {
               1127 -> {
                   mSwipeRefreshLayout!!.isRefreshing = false
                   // Cleared before parsing, so a reply that is not a JSON array leaves the list
                   // empty. Rows parsed before a bad element stay in the list.
                   lstManagePassword!!.clear()
                   try {
                       val responseStr = result.responseString
                       val jsonArray = JSONArray(responseStr)
                       val arrayLength = jsonArray.length()
                       for (i in 0 until arrayLength) {
                           val jsonObject = jsonArray.getJSONObject(i)
                           // Converters.toMap turns each object into a map, and copying it into a
                           // HashMap matches the list's element type.
                           val eachMap = Converters.toMap(jsonObject)
                           lstManagePassword!!.add(HashMap(eachMap))  }
                   } catch (e: Exception) {
                       e.printStackTrace()
                   }
                   recyclerViewManagePasswordAdapter!!.notifyDataSetChanged()
               }
               1128 -> {
                   userInformationList!!.clear()
                   try {
                       val responseStr = result.responseString
                       val jsonObject = JSONObject(responseStr!!)
                       // get throws when errflag is missing, and the catch turns that into a toast
                       // and closes the popup. Any errflag other than "e" is stored as the user's
                       // data.
                       if(jsonObject["errflag"] != "e"){
                       val eachMap = Converters.toMap(jsonObject)
                       userInformationList!!.add(HashMap(eachMap))} else{
                           val sMessage = jsonObject.getString("errmsg")
                           Toast.makeText(context,sMessage,Toast.LENGTH_SHORT).show()
                           popupWindow!!.dismiss()
                       }
                   }catch (e: Exception) {
                       Toast.makeText(context,e.message,Toast.LENGTH_SHORT).show()
                       popupWindow!!.dismiss()
                   }
               }
               1129 -> {
                   try {
                       val responseStr = result.responseString
                       val jsonObject = JSONObject(responseStr!!)
                       // Only "s" and "e" are acted on, so any other errflag shows nothing. The
                       // popup is closed only after a Save has passed the match check.
                       if (jsonObject["errflag"] == "s") {
                              if(changePasswordSuccessfully){
                                  popupWindow!!.dismiss()
                              }
                           Toast.makeText(context, "Successfully Changed Password", Toast.LENGTH_SHORT).show()
                       }
                       else if (jsonObject["errflag"]== "e") {
                           val errMsg = jsonObject.getString("errmsg")
                           Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show()
                       }
                   }catch (e: Exception) {
                       Toast.makeText(context,e.message,Toast.LENGTH_SHORT).show()
                   }
               }
               // Automatic change: there is no popup to close, only a toast for "s" or the
               // server's errmsg for "e".
               1130 -> {
                   try {
                       val responseStr = result.responseString
                       val jsonObject = JSONObject(responseStr!!)
                       if (jsonObject["errflag"] == "s") {
                           Toast.makeText(context, "Automatically Changed Password Successfully", Toast.LENGTH_SHORT).show()
                       }
                       else if (jsonObject["errflag"]== "e") {
                           val errMsg = jsonObject.getString("errmsg")
                           Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show()
                       }
                   }catch (e: Exception) {
                       Toast.makeText(context,e.message,Toast.LENGTH_SHORT).show()
                   }
               }
           }
       } else {
           // The ?. call tolerates the refresh layout having been cleared by onDestroy.
           mSwipeRefreshLayout?.isRefreshing = false
           Toast.makeText(context, "Request failed, please try again", Toast.LENGTH_SHORT).show()
       }
    }

    /**
     * Nothing is reset when the selection is cleared, so the last chosen key stays in sFilterName.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Handles only the filter spinner. The selected item is a map entry from LinkedHashMapAdapter,
     * and its key, not its label, becomes sFilterName.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (parent.id == R.id.spPasswordFilter) {
            sFilterName = null
            val filterNamesMap = spFilterNames!!.selectedItem as Map.Entry<String, String>
            sFilterName = filterNamesMap.key
        }
    }

    /**
     * Search reads the typed value only after isValid passes, then requests the filtered list.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btnSearch) {
            if (isValid()){
                sEnteredValue = etFilterValueName!!.text.toString()
                getUserListFilterDataList()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the screen title again each time the fragment returns to the foreground.
        requireActivity().setTitle(R.string.title_manage_password)
    }

    /**
     * Closes any open popup, drops the view, adapter and data references held by the fragment, and
     * resets the flags to their starting values.
     */
    override fun onDestroy() {
        super.onDestroy()
        etFilterValueName = null
        spFilterNames = null
        lhmFilterAdapter = null
        mapFilterNames = null
        lstManagePassword = null
        mSwipeRefreshLayout = null
        recyclerViewManagePasswordAdapter = null
        sFilterName = null
        sEnteredValue = null
        isEdit = false
        isEditPassword = false
        rootView = null
        strNewPassword = null
        strConfirmPassword = null
        userInfoId = null
        userInfoName = null
        userInfoMailId = null
        userInfoErrorFlag = null
        etNewPassword = null
        etConfirmPassword = null
        userInformationList = null
        changePasswordSuccessfully = false
        popupWindow?.dismiss()
        popupWindow = null
    }
}
