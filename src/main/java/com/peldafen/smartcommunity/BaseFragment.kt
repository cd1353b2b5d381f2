/*
 * Provides a base fragment that the app's screens extend to share session codes, server calls,
 * file transfer, screenshot sharing and menu handling. onCreate loads the person, facility and
 * subscriber codes from SessionCreator. The request builders put those codes into URLs, wrap each
 * URL in a VolleyRequestResponseObject with a process number, and hand it to VolleyTask, which
 * posts through one shared RequestQueue and passes every reply to processIncomingData. That method
 * chains the unit list into per-unit subscription fetches through checkUnitSubscription and the
 * shared sUnitCodeSubscription field, storing results in the GlobalVariables application object
 * and the host BaseActivity. Two AsyncTask classes move files to and from a folder under
 * Downloads, and the uploading flag marks an upload in progress.
 */
package com.peldafen.smartcommunity

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.HttpReturnObject
import com.peldafen.smartcommunity.utils.SessionCreator
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject

import java.io.BufferedInputStream
import java.io.Closeable
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.json.JSONArray

/**
 * Abstract base for the app's fragments; many members cast the host activity to BaseActivity and
 * its application to GlobalVariables, so a subclass must live in such an activity.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Built in onCreate from the application context; reading it, or the code fields below, before
     * onCreate throws UninitializedPropertyAccessException because they are lateinit.
     */
    lateinit var session: SessionCreator
    /**
     * These codes are copied from the session in onCreate and then concatenated into every request
     * URL; a missing session key gives the text "null" here rather than an exception, because
     * toString on a null value returns "null".
     */
    lateinit var personCode: String
    lateinit var subscriberCode: String
    lateinit var facilityCode: String

    /**
     * Unit whose subscriptions are being fetched. checkUnitSubscription sets it just before
     * getSubscriptionList reads it for the URL, and the 1003 branch of processIncomingData reads
     * it again to know where to store the reply, so only one unit fetch may be in flight at a
     * time.
     */
    private var sUnitCodeSubscription: String? = null

    /**
     * Created lazily by the first VolleyTask request and reused by later ones; onDestroy stops it
     * and sets it back to null, so a request sent afterwards builds a fresh queue.
     */
    private var requestQueue: RequestQueue? = null

    /**
     * Set to true when an AsyncTaskUploadFile is constructed and back to false in the
     * onPostExecute of both the upload and the download task.
     */
    @JvmField
    protected var uploading = false

    // Java-style accessors for Kotlin callers; on the JVM the property accessors keep these names.
    @JvmName("getSessionFn") fun getSession() = session
    @JvmName("getPersonCodeFn") fun getPersonCode() = personCode
    @JvmName("setPersonCodeFn") fun setPersonCode(value: String) { personCode = value }
    @JvmName("getFacilityCodeFn") fun getFacilityCode() = facilityCode
    @JvmName("setFacilityCodeFn") fun setFacilityCode(value: String) { facilityCode = value }
    @JvmName("setSubscriberCodeFn") fun setSubscriberCode(value: String) { subscriberCode = value }

    enum class dashboardMenu {
        COMPLAINTS, BILLS, CURRENT_ENERGY, BILLING_READING, ENERGY, PAYMENTS
    }

    enum class manageUnitType {
        ALL, CONNECTION, RESIDENTIAL
    }

    companion object {
        const val TAG = "BaseFragment"
    }

    /**
     * Runs before onCreateView, so the codes are ready for any request a subclass starts once its
     * view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        session = SessionCreator(requireActivity().applicationContext)
        val user = session.userDetails
        // Keys are read from the map returned by userDetails; toString keeps the field non-null
        // even when a key is absent.
        personCode = user["LOGINPERSON_CODE"].toString()
        facilityCode = user["FACILITY_CODE"].toString()
        subscriberCode = user["SUBSCRIBER_CODE"].toString()

    }

    /**
     * Inflates the shared base layout and pins the host activity to portrait each time a view is
     * created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.activity_base, container, false)
        // Setting this on the activity affects the whole screen, not just this fragment, and it
        // stays in effect after the fragment leaves.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return view
    }

    /**
     * Stopping the queue here ends pending requests tied to this fragment, and clearing the
     * reference keeps the next getAsyncData from reusing a stopped queue.
     */
    override fun onDestroy() {
        super.onDestroy()
        requestQueue?.stop()
        requestQueue = null
        // Runtime.gc only asks the JVM for a collection; it does not guarantee one runs.
        Runtime.getRuntime().gc()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Runtime.getRuntime().gc()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)


    }

    /**
     * =============================================================================================
     * Volley Task Top
     * =============================================================================================
     **/

    inner class VolleyTask(var volleyRequestResponseObject: VolleyRequestResponseObject) {

        /**
         * Shown from the constructor, so the spinner appears as soon as a VolleyTask is created,
         * even before getAsyncData is called; the response and error listeners are the only places
         * that dismiss it.
         */
        var progressDialog: ProgressDialog

        /**
         * Uses the fragment's context, so a VolleyTask must only be built while the fragment is
         * attached; otherwise the double bang throws.
         */
        init {
            val progressBarMessage = context!!.getString(R.string.progress_bar_msg)
            progressDialog = ProgressDialog(this@BaseFragment.context)
            progressDialog.setMessage(progressBarMessage)
            progressDialog.setCanceledOnTouchOutside(false)
            progressDialog.show()
        }

        /**
         * Reading this property sends the request as a side effect; it returns Unit, and each read
         * posts a new request.
         */
        val asyncData: Unit
            @JvmName("asyncDataProp") get() = getAsyncData()

        /**
         * Builds a POST StringRequest for the object's url, adds it to the shared queue and
         * returns at once; the result arrives later on the main thread through processIncomingData
         * with processResult set to "SUCCESS" or "FAIL".
         */
        fun getAsyncData(){

            // The request is always sent as POST, even when the URL carries all parameters in its
            // query string.
            val endPointUrl = this.volleyRequestResponseObject.url
            val containingFragment = this@BaseFragment
            val containingClass = this

            // Request a string response from the provided URL.
            val stringRequest0 = object: StringRequest(Request.Method.POST, endPointUrl,
                    Response.Listener<String> { response ->
                        containingClass.progressDialog.dismiss()
                        // The response listener dismisses the spinner first, so it is gone before
                        // processIncomingData runs any follow-up request.
                        Log.d(TAG, "positive response : $response")

                        // A null body is stored as an empty string so the handlers can parse
                        // responseString without a null check; parsing "" as a JSONArray then
                        // throws and lands in their catch blocks.
                        if(response == null) {
                            containingClass.volleyRequestResponseObject.responseString = ""
                        } else {
                            containingClass.volleyRequestResponseObject.responseString = response
                        }
                        // SUCCESS here only means Volley received a 2xx reply; the content is
                        // still unchecked, which is why each handler parses inside try.
                        containingClass.volleyRequestResponseObject.processResult = "SUCCESS"

                        // Hands the same object back, so the handler sees the processNumber chosen
                        // by the builder method and dispatches on it.
                        containingFragment.processIncomingData(containingClass.volleyRequestResponseObject)
                    },
                    Response.ErrorListener { error ->
                        containingClass.progressDialog.dismiss()
                        // On error the toast shows Volley's error message, responseString keeps
                        // whatever it held before, and processIncomingData still runs, so each
                        // branch decides for itself whether to act on FAIL.
                        Log.d(TAG, "error : " + error.toString())
                        Toast.makeText(containingFragment.context, error.message, Toast.LENGTH_SHORT).show()
                        containingClass.volleyRequestResponseObject.processResult = "FAIL"

                        containingFragment.processIncomingData(containingClass.volleyRequestResponseObject)
                    }){

                // Tells the server the body is raw text, matching getBody, which sends submitData
                // as it stands rather than as form fields.
                override fun getBodyContentType(): String {
                    return "application/raw"
                }

                // Sends submitData as bytes in the platform default charset when it is set, for
                // example "{selectedunit: []}" from the monthly energy request; otherwise it falls
                // back to the base request body, or an empty array when the base has none.
                @Throws(AuthFailureError::class)
                override fun getBody(): ByteArray {
                    if(containingClass.volleyRequestResponseObject.submitData != null) {
                        val body = containingClass.volleyRequestResponseObject.submitData!!
                        Log.d(TAG, "*********** $body **************")
                        return body.toByteArray()
                    } else {
                        if(super.getBody() == null) {
                            return "".toByteArray()
                        } else {
                            return super.getBody()
                        }
                    }
                }

                // Replaces Volley's headers with at most one custom header taken from the object;
                // reqPropValue must be set whenever reqPropType is, or the double bang throws
                // inside Volley's request thread.
                override fun getHeaders(): MutableMap<String, String> {
                    val params = HashMap<String, String>()

                    if(containingClass.volleyRequestResponseObject.reqPropType != null) {
                        val key = containingClass.volleyRequestResponseObject.reqPropType!!
                        val value = containingClass.volleyRequestResponseObject.reqPropValue!!
                        params[key] = value
                        Log.d(TAG, "*********** $params **************")
                    }

                    return params
                }
            }

            // Disabling the cache makes every call reach the server, so repeated unit or
            // subscription fetches never return a stored reply.
            stringRequest0.setShouldCache(false)

            // The timeout is 50000 ms, or 50 s per attempt; the TimeUnit conversion from
            // milliseconds to milliseconds leaves the number unchanged.
            val socketTimeout = TimeUnit.MILLISECONDS.toMillis(50000).toInt()
            // Keeps Volley's default retry count and backoff multiplier; the subclass only adds
            // logging on each retry.
            stringRequest0.retryPolicy = object: DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT) {
                @Throws(VolleyError::class)
                override fun retry(error: VolleyError) {
                    // Logs the cause of every retried attempt before DefaultRetryPolicy updates
                    // the timeout and count, or rethrows once retries run out, which then reaches
                    // the error listener.
                    error.printStackTrace()
                    super.retry(error)
                }
            }

            // One RequestQueue is created on first use and shared by later calls until onDestroy.
            val queue = requestQueue ?: Volley.newRequestQueue(this@BaseFragment.context).also { requestQueue = it }
            Log.d(TAG, "stringRequest :" + stringRequest0)
            // Adding to the queue starts the request in the background; nothing here waits for it.
            queue.add(stringRequest0)

        }
    }

    /**
     * =============================================================================================
     * Incoming Data Processing Volley Top
     * =============================================================================================
     **/

    protected open fun processIncomingData(result: VolleyRequestResponseObject) {

        // Only 1002, 1003 and 1004 are handled here; any other process number, such as 1016 or
        // 1017 from the builders below, does nothing unless a subclass overrides this method.
        when (result.processNumber) {

            // Runs even when the request failed. Both global collections are cleared once the
            // reply parses as a list, so a failed or unparsable reply leaves the previous units.
            1002 -> {

                try {
                    // Parsing comes before the clear calls, so a reply that is not a JSON array
                    // throws before the stored units are touched.
                    val parentObject = JSONArray(result.responseString)

                    val availableUnitList = (requireActivity().application as GlobalVariables).availableUnitList
                    // The list and the code-to-name map are cleared together so they always
                    // describe the same set of units.
                    availableUnitList.clear()

                    val availableUnitData = (requireActivity().application as GlobalVariables).availableUnitData
                    availableUnitData.clear()

                    // Each element becomes a map; with entries {unitcode: "U1", unitname: "Tower
                    // A"} and {unitcode: "U2", unitname: "Tower B"}, the list gets both maps and
                    // the map gets U1 to Tower A and U2 to Tower B.
                    for (i in 0 until parentObject.length()) {
                        val childObject = parentObject.getJSONObject(i)
                        val childObjectMap = Converters.toMap(childObject)
                        (requireActivity().application as GlobalVariables).availableUnitList.add(childObjectMap)
                        // A missing key becomes the text "null", so a unit without a code is still
                        // stored, under the key "null".
                        val name = childObjectMap["unitname"].toString()
                        val code = childObjectMap["unitcode"].toString()
                        (requireActivity().application as GlobalVariables).availableUnitData[code] = name
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Starts the per-unit subscription chain; it fetches for the first unit that has
                // no entry in unitSubscriptionListMap, and does nothing if every unit already has
                // one.
                checkUnitSubscription()
            }

            // Handles one unit's subscription reply. On FAIL nothing is stored and
            // checkUnitSubscription is not called, so the chain stops at this unit.
            1003 -> {
                if (result.processResult == "SUCCESS") {
                    try {

                        // The list holds the subscription type codes in reply order, and the map
                        // links each code to its prepaidflag, both keyed later by
                        // sUnitCodeSubscription.
                        val parentObject = JSONArray(result.responseString)
                        val unitSubscriptionList: ArrayList<String>
                        val unitSubscriptionTypeMap = HashMap<String, Any>()
                        unitSubscriptionList = ArrayList()
                        for (i in 0 until parentObject.length()) {
                            val childObject = parentObject.getJSONObject(i)
                            val childObjectMap = Converters.toMap(childObject)


                            unitSubscriptionList.add(childObjectMap["subscriptiontypecode"].toString())
                            // A missing prepaidflag makes the !! throw. The catch then drops
                            // this unit's whole batch and stores an empty list for it.
                            unitSubscriptionTypeMap[childObjectMap["subscriptiontypecode"].toString()] = childObjectMap["prepaidflag"]!!

                            (requireActivity().application as GlobalVariables)
                                    .subscriptionDetailsMap[childObjectMap["subscriptiontypecode"].toString()] = childObjectMap

                            (getActivity() as BaseActivity).subscriptionInstanceListMap[childObjectMap["subscriptiontypecode"].toString()] = ArrayList()
                        }

                        (requireActivity().application as GlobalVariables).unitSubscriptionListMap[this.sUnitCodeSubscription!!] = unitSubscriptionList
                        (requireActivity().application as GlobalVariables).unitSubscriptionTypeMap[this.sUnitCodeSubscription!!] = unitSubscriptionTypeMap
                    } catch (e: Exception) {
                        // Storing an empty list on any error still gives the unit an entry, so
                        // checkUnitSubscription moves on to the next unit instead of requesting
                        // this one again.
                        e.printStackTrace()
                        (requireActivity().application as GlobalVariables).unitSubscriptionListMap[this.sUnitCodeSubscription!!] = ArrayList<String>()
                    }

                    // Continues the chain; with units U1, U2 and U3, the reply for U1 leads here
                    // to a request for U2, then U3, and once all three have entries the loop finds
                    // nothing to fetch and the chain ends.
                    checkUnitSubscription()
                }
            }

            // Handles the facility-wide list of subscription types requested by
            // getUnitSubscriptionTypes, filling the same maps as 1003 but under the key "ALL", and
            // also subscriptionTypeMap; it does not call checkUnitSubscription.
            1004 -> {
                if (result.processResult == "SUCCESS") {
                    try {

                        // As in 1003, a single entry without prepaidflag throws, and the whole
                        // batch is dropped; here nothing is stored in the catch, so earlier "ALL"
                        // entries stay.
                        val parentObject = JSONArray(result.responseString)

                        val unitSubscriptionList: ArrayList<String>
                        val unitSubscriptionTypeMap = HashMap<String, Any>()
                        unitSubscriptionList = ArrayList()
                        for (i in 0 until parentObject.length()) {
                            val childObject = parentObject.getJSONObject(i)
                            val childObjectMap = Converters.toMap(childObject)


                            unitSubscriptionList.add(childObjectMap["subscriptiontypecode"].toString())

                            unitSubscriptionTypeMap[childObjectMap["subscriptiontypecode"].toString()] = childObjectMap["prepaidflag"]!!

                            (requireActivity().application as GlobalVariables)
                                    .subscriptionTypeMap[childObjectMap["subscriptiontypecode"].toString()] = childObjectMap

                            (requireActivity().application as GlobalVariables)
                                    .subscriptionDetailsMap[childObjectMap["subscriptiontypecode"].toString()] = childObjectMap

                            (getActivity() as BaseActivity).subscriptionInstanceListMap[childObjectMap["subscriptiontypecode"].toString()] = ArrayList()
                        }

                        (requireActivity().application as GlobalVariables).unitSubscriptionListMap["ALL"] = unitSubscriptionList
                        (requireActivity().application as GlobalVariables).unitSubscriptionTypeMap["ALL"] = unitSubscriptionTypeMap

                    } catch (e: Exception) {

                    }
                }
            }

        }
    }

    /**
     * =============================================================================================
     * Incoming Data Processing Volley Bottom
     * =============================================================================================
     **/

    /**
     * =============================================================================================
     * Volley Task Bottom
     * =============================================================================================
     **/

    open fun getDate(): String {
        // Today's date as two-digit day, month and four-digit year separated by slashes, formatted
        // with Locale.US so digits stay Western whatever the device locale.
        val date = Date()
        val strDateFormat = "dd/MM/yyyy"
        val dateFormat = SimpleDateFormat(strDateFormat, Locale.US)
        return dateFormat.format(date)
    }

    /**
     * Each read formats the current date again; nothing is cached.
     */
    val date: String
        @JvmName("dateProp") get() = getDate()

    /**
     * Clearing first removes items the host activity or another fragment added, so only this
     * fragment's menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_home_logo, menu)

        if (menu.findItem(R.id.menu_icon) != null) {
            val menuIcon = menu.findItem(R.id.menu_icon)
            // Looks up the drawable by name at run time; getIdentifier returns 0 when no drawable
            // has that name.
            val icon = requireActivity().resources.getIdentifier("app_logo", "drawable", requireActivity().packageName)
            menuIcon.setIcon(icon)
        }

        if (menu.findItem(R.id.menu_notification) != null) {
            val menuItemNotification = menu.findItem(R.id.menu_notification)
            // Visibility follows the global flag at the time the menu is built; a later change to
            // the flag shows only after the menu is rebuilt.
            val showMyNotifications = (requireActivity().application as GlobalVariables).showMyNotifications
            if (showMyNotifications) {
                menuItemNotification.isVisible = true
            } else {
                menuItemNotification.isVisible = false
            }
        }
    }

    /**
     * Handles the notification and share items and returns true so the event stops here; other
     * items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_notification -> {
                (getActivity() as BaseActivity).navigateToPage("my_notifications", R.id.fragDashBottom)
                true
            }
            R.id.menu_share -> {
                shareScreen()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Captures the whole window's root view, not just this fragment, so bars and dialogs drawn in
     * that view appear too.
     */
    private fun getScreenShot(): Bitmap {
        val rootView = requireActivity().window.decorView.findViewById<View>(android.R.id.content).rootView
        rootView.isDrawingCacheEnabled = true
        // The bitmap is taken while the drawing cache is enabled, because disabling the cache on
        // the next line lets the view drop it.
        val screenshot = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false
        return screenshot
    }

    /**
     * Writes the bitmap as PNG into a screenshots folder beside the downloads folder and returns
     * the absolute path, or null when writing throws.
     */
    private fun saveScreenShot(pScreenshotBitmap: Bitmap): String? {
        val appImgPath: String
        val fileName: String
        val fileAbsolutePath: File

        // Files are written under Downloads/peldafen/screenshots. showFile and the download task
        // use the matching Downloads/peldafen/downloads path.
        val downloadsDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath)

        val dir = File(downloadsDir.toString() + "/peldafen")
        // mkdirs creates any missing parent folders; its result is not checked, so a folder that
        // cannot be made shows up as an exception when the stream opens.
        if (!dir.exists()) {
            dir.mkdirs()
        }

        appImgPath = dir.absolutePath + "/screenshots"
        val imgSaveDir = File(appImgPath)
        if (!imgSaveDir.exists()) {
            imgSaveDir.mkdirs()
        }
        // The name carries day, month, year and time to the second, so shots taken in different
        // seconds get different files.
        fileName = "peldafen_scrsht_" + SimpleDateFormat("ddMMyyyyhhmmss").format(Date()) + ".png"
        fileAbsolutePath = File(appImgPath, fileName)

        try {
            val outfos = FileOutputStream(fileAbsolutePath)
            // use closes the stream even if compress throws; the explicit close inside is a second
            // close that has no further effect.
            outfos.use {
                pScreenshotBitmap.compress(Bitmap.CompressFormat.PNG, 85, outfos)
                outfos.flush()
                outfos.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Nothing is shared when writing failed.
            return null
        }

        val filelocation = fileAbsolutePath.absolutePath

        return filelocation
    }

    /**
     * Shares the saved file through a FileProvider content URI so the receiving app can read it
     * without direct file access.
     */
    private fun showShareScreen(pFileLocation: String) {
        val file = File(pFileLocation)
        // The authority must match a provider declared in the app manifest, or getUriForFile
        // throws IllegalArgumentException outside the try below.
        val apkURI = FileProvider.getUriForFile(requireContext(), "peldafen.messevasagar.provider", file)
        val emailIntent = Intent()
        emailIntent.action = Intent.ACTION_SEND
        emailIntent.type = "image/*"
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "")
        emailIntent.putExtra(Intent.EXTRA_STREAM, apkURI)
        // The read grant travels with the intent, letting whichever app the user picks open the
        // URI.
        emailIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        // When no app can handle ACTION_SEND, starting the chooser throws and the user sees a
        // short toast instead.
        try {
            startActivity(Intent.createChooser(emailIntent, "Share Screenshot"))
        } catch (ex: Exception) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Takes, saves and shares a screenshot only when read access to external storage is already
     * granted; otherwise it returns without asking for the permission.
     */
    protected fun shareScreen() {

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {

            val liveScreenShot = getScreenShot()
            // A null path means saving threw, and then no share sheet is shown.
            val screenShotLocation = saveScreenShot(liveScreenShot)
            if (screenShotLocation != null) {
                showShareScreen(screenShotLocation)
            }

        }
    }

    /**
     * Keeps the first three letters of the part before the comma and the part after it from its
     * third character on; for example "Abcdefg,xy12" gives "Abc,12".
     */
    fun getMonthShortName(monthInstanceName: String): String {
        val monthName = monthInstanceName.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // The first part needs at least three characters and a second part must exist, or
        // substring or the array index throws.
        return monthName[0].substring(0, 3) + "," + monthName[1].substring(2)
    }

    /**
     * Requests every subscription type of the facility; the reply is handled by process 1004 and
     * stored under "ALL".
     */
    fun getUnitSubscriptionTypes() {
        val endPointUrl = "${BuildConfig.SERVER_URL}" +
                "managesubscription.do" + "?action=GETALLSUBSCRIPTIONTYPE" +
                "&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode

        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = endPointUrl
        volleyRequestResponseObject.processNumber = 1004

        VolleyTask(volleyRequestResponseObject).getAsyncData()
    }

    /**
     * Finds the first unit in availableUnitList with no entry in unitSubscriptionListMap, records
     * it in sUnitCodeSubscription and requests its subscriptions, then stops; the 1003 handler
     * calls this again, so units are fetched one at a time in list order.
     */
    fun checkUnitSubscription() {
        var i = 0
        val j = (requireActivity().application as GlobalVariables).availableUnitList.size
        // The size is read once before the loop; the list is not changed while it runs.
        while (i < j) {
            val sunitcode = (requireActivity().application as GlobalVariables).availableUnitList[i]["unitcode"].toString()
            // containsKey, not a non-empty check, marks a unit as done, so a unit stored with an
            // empty list is never fetched again.
            if (!(requireActivity().application as GlobalVariables).unitSubscriptionListMap.containsKey(sunitcode)) {
                this.sUnitCodeSubscription = sunitcode
                getSubscriptionList()
                // Breaking after one request keeps sUnitCodeSubscription valid until its reply
                // arrives.
                break
            }
            i++
        }
    }

    /**
     * Requests the subscriptions of the unit in sUnitCodeSubscription with process number 1003; it
     * must be called after that field is set, or the URL carries the text "null".
     */
    open fun getSubscriptionList() {
        var endPointUrl = "${BuildConfig.SERVER_URL}" + "billingmanager.do" + "?action="
        endPointUrl += "UNITSUBSCRIPTION"
        endPointUrl += "&facilitycode=" + facilityCode +
                "&loginpersoncode=" + personCode
        endPointUrl += "&unitcode=" + this.sUnitCodeSubscription

        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = endPointUrl
        volleyRequestResponseObject.processNumber = 1003

        VolleyTask(volleyRequestResponseObject).getAsyncData()
    }

    /**
     * Requests the login person's units in this facility with process number 1002, which also
     * starts the per-unit subscription chain once the reply is stored.
     */
    open fun getUnitList() {

        val endPointUrl = "${BuildConfig.SERVER_URL}" +
                "facilityregister.do" + "?action=GETUNITOFPERSON" +
                "&facilitycode=" + facilityCode + "&targetpersoncode=" + personCode

        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = endPointUrl
        volleyRequestResponseObject.processNumber = 1002

        VolleyTask(volleyRequestResponseObject).getAsyncData()
    }

    /**
     * Does nothing unless the host's monthInstanceList has entries.
     */
    fun getManageEnergyMESMgmtMonthlyUnitList() {
        var endpointUrl: String
        val instanceCode: String
        if ((getActivity() as BaseActivity).monthInstanceList.size > 0) {
            // The first month instance serves as both earliest and latest instance, so the request
            // covers exactly one month.
            instanceCode = (getActivity() as BaseActivity).monthInstanceList[0]["intervalinstancecode"].toString()
            endpointUrl = "${BuildConfig.SERVER_URL}" +
                    "manageparameter.do" + "?action=GETPARAMETERLIST" +
                    "&facilitycode=" + this.facilityCode + "&loginpersoncode=" + this.personCode +
                    "&action=GETPARAMETERLIST&menuoption=MANAGEENERGY&intervaltypecode=MONTHLY" +
                    "&earliestinstancecode=" + instanceCode +
                    "&latestinstancecode=" + instanceCode +
                    "&parentunittype=ALL&parentunit=ALL&unittype=ALL&parametertypecode=[]"
            val volleyRequestResponseObject = VolleyRequestResponseObject()
            volleyRequestResponseObject.url = endpointUrl
            // This raw body is sent by getBody with the application/raw content type.
            volleyRequestResponseObject.submitData = "{selectedunit: []}"
            // No branch in this class handles 1017, so a subclass must override
            // processIncomingData to use the reply.
            volleyRequestResponseObject.processNumber = 1017
            VolleyTask(volleyRequestResponseObject).getAsyncData()
        }

    }

    /**
     * Reading this property sends a request for the facility's monthly interval instances with
     * process number 1016; each read posts again, and the reply is handled only in an override of
     * processIncomingData.
     */
    val monthlyInstanceList: Unit
        get() {
            val endPointUrl = "${BuildConfig.SERVER_URL}" +
                    "facilityregister.do" + "?action=GETINTERVALINSTANCELIST" +
                    "&facilitycode=" + this.facilityCode + "&intervaltypecode=MONTHLY"

            val volleyRequestResponseObject = VolleyRequestResponseObject()
            volleyRequestResponseObject.url = endPointUrl
            volleyRequestResponseObject.processNumber = 1016
            VolleyTask(volleyRequestResponseObject).getAsyncData()
        }

    /**
     * Returns the meter numbers of a unit's active meters from unitMeterDetailsList; a null code
     * or a unit with no entry throws inside the try, so the result is an empty list.
     */
    fun getMeterList(sUnitCode: String?): ArrayList<String> {
        var sActiveUnitMeterList = ArrayList<String>()
        try {
            // An exception partway through the loop keeps the meters added so far and returns that
            // partial list.
            val unitMeterDetailsList = (requireActivity().application as GlobalVariables).unitMeterDetailsList[sUnitCode!!]
            for (meter in unitMeterDetailsList!!) {
                // A meter with no end date counts as active; one with an end date is kept only
                // when checkDate returns true.
                if (meter.containsKey("unitmeterenddate")) {
                    if (checkDate(meter["unitmeterenddate"].toString())) {
                        sActiveUnitMeterList.add(meter["meter_number"].toString())
                    }
                } else {
                    sActiveUnitMeterList.add(meter["meter_number"].toString())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return sActiveUnitMeterList
    }

    /**
     * Returns true for every date here, so getMeterList keeps all meters unless a subclass
     * overrides this.
     */
    @Throws(ParseException::class)
    open fun checkDate(meterEndDate: String?): Boolean {
        //Implement your meter check logic here
        return true
    }

    fun processUnits() {
        //Implement your logic for unit here
    }

    /**
     * Opens the downloaded file only when the task reported SUCCESS; on FAIL nothing is shown.
     */
    protected fun processFileDownload(result: HttpReturnObject) {

        if (result.processResult == "SUCCESS") {
            // stringBuilder holds the file name that the download task set, so this opens the file
            // just saved under Downloads/peldafen/downloads.
            showFile(result.stringBuilder.toString())
        }
    }

    /**
     * Receives the upload result: "200" when the server answered HTTP 200, otherwise "Fail".
     */
    protected open fun processFileUpload(result: String) {
        // Implement your logic to process result
    }

    /**
     * Called from the upload task's progress step with the uploaded file's name once the server
     * answered HTTP 200.
     */
    protected open fun progressUpdateFileUpload(fileName:String) {
        // Implement your logic to update the progress
    }

    protected fun progressUpdateFileDownload(fileSize: Int?) {
        // Implement your logic to update the progress
    }

    // Async task to download a file
    inner class AsyncTaskDownloadFile(var context: Context, var progressTitle: String?) : AsyncTask<String, Int, HttpReturnObject>() {

        /**
         * Run with execute(url, fileName). The file name is taken relative to
         * Downloads/peldafen/downloads, and a file of the same name is overwritten.
         */
        var fileName = ""  // Name of the file
        /**
         * Created in onPreExecute and dismissed in onPostExecute, both on the main thread.
         */
        var progressDialog: ProgressDialog? = null

        /**
         * Reset in onPreExecute so a reused instance does not carry a previous result.
         */
        var returnObject: HttpReturnObject = HttpReturnObject()

        /**
         * The context must be an activity context, since ProgressDialog.show builds a window from
         * it.
         */
        override fun onPreExecute() {
            progressDialog = ProgressDialog.show(context, progressTitle, "Thank you for your patience...")
            returnObject = HttpReturnObject()
        }

        override fun onProgressUpdate(vararg text: Int?) {
            progressUpdateFileDownload(text[0]!!)
        }

        /**
         * Expects the URL at index 0 and the file name at index 1; fewer arguments throw outside
         * the try.
         */
        override fun doInBackground(vararg urlList: String): HttpReturnObject {
            val fileUrl = urlList[0]   // url
            fileName = urlList[1]
            var count: Int

            // The name is stored before any network work, so it travels back with both SUCCESS and
            // FAIL results.
            returnObject.stringBuilder = StringBuilder(fileName)

            var input: BufferedInputStream? = null
            var output: FileOutputStream? = null
            try {
                val url = URL(fileUrl)
                // This connection is opened only to read the content length; the body is read
                // through a separate stream opened below.
                val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                val lengthOfFile = conn.contentLength

                // download the file
                val downloadsDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath)

                val dir = File(downloadsDir.toString() + "/peldafen")
                if (!dir.exists()) {
                    dir.mkdirs()
                }

                val dirPath = dir.absolutePath + "/downloads"
                val saveDir = File(dirPath)
                if (!saveDir.exists()) {
                    saveDir.mkdirs()
                }

                // The name is resolved inside the downloads folder; a name with slashes points
                // into subfolders that must already exist.
                val fileAbsolutePath = File(saveDir, fileName)

                // An 8192-byte buffered stream feeds the 1024-byte copy loop below.
                input = BufferedInputStream(FirebasePerfUrlConnection.openStream(url), 8192)

                // Output stream
                output = FileOutputStream(fileAbsolutePath)

                val data = ByteArray(1024)

                var total: Long = 0

                count = input.read(data)
                // read returns -1 only at end of stream, and each chunk of count bytes is written
                // as read; a 2500-byte file is copied as 1024, 1024 and 452 bytes.
                while (count != -1) {
                    total += count.toLong()

                    // writing data to file
                    output.write(data, 0, count)

                    count = input.read(data)
                }

                // closing streams
                input.close()
                output.close()

                // Reached only after both streams closed without an IOException, so SUCCESS means
                // the whole body was written.
                returnObject.processResult = "SUCCESS"
            } catch (e: MalformedURLException) {
                // Only malformed URLs and I/O errors become FAIL; other exceptions are not caught
                // here and escape the background thread.
                returnObject.processResult = "FAIL"

            } catch (e: IOException) {
                returnObject.processResult = "FAIL"

            } finally {
                // Closing again in finally also covers the error paths, where the early close
                // calls were skipped.
                closeQuietly(input)
                closeQuietly(output)
            }

            return returnObject
        }

        /**
         * Runs on the main thread after doInBackground returns, so processFileDownload can start
         * an activity.
         */
        override fun onPostExecute(result: HttpReturnObject) {
            progressDialog!!.dismiss()
            uploading = false
            processFileDownload(result)
        }
    }

    /**
     * Opens a file from the downloads folder with a viewer chosen by the user; when either folder
     * is missing it does nothing and shows no message.
     */
    protected fun showFile(fileName: String) {
        val downloadsDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath)
        val peldafenDir = File("$downloadsDir/peldafen")
        if (peldafenDir.exists()) {
            val downloadsDirPath = peldafenDir.absolutePath + "/downloads"
            val downloadsDirPathFile = File(downloadsDirPath)
            if (downloadsDirPathFile.exists()) {
                val downloadFile = File(downloadsDirPathFile, fileName)
                // A file that does not exist still gets a URI here; the viewer finds out when it
                // tries to open it.
                val fileUri = FileProvider.getUriForFile(requireContext(), "peldafen.messevasagar.provider", downloadFile)

                try {
                    val selectedFileIntent = Intent(Intent.ACTION_VIEW)
                    selectedFileIntent.data = fileUri
                    selectedFileIntent.flags = 1140850697
                    selectedFileIntent.addCategory(Intent.CATEGORY_DEFAULT)
                    // Resolving the default viewer for "selectedFileIntent" using "pm" (package manager)
                    var selectedPackageName: String? = null
                    val pm = requireActivity().packageManager
                    // MATCH_DEFAULT_ONLY limits the lookup to activities that accept the default
                    // category added above.
                    val selectedActivityInfo = pm.resolveActivity(selectedFileIntent, PackageManager.MATCH_DEFAULT_ONLY)
                    if (selectedActivityInfo?.activityInfo != null) {
                        // Getting the package name of the viewer
                        selectedPackageName = selectedActivityInfo.activityInfo.packageName
                        Log.d(TAG, "Using browser in package $selectedPackageName")
                    }
                    // If the viewer is the stock browser or Chrome, pass its package name as the application id
                    if ("com.android.browser" == selectedPackageName || "com.android.chrome" == selectedPackageName) {
                        selectedFileIntent.putExtra("com.android.browser.application_id", selectedPackageName)
                    }
                    startActivity(Intent.createChooser(selectedFileIntent, "Select Viewer"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Lets finally blocks close a stream that may be null or already closed without throwing; any
     * IOException is only printed.
     */
    private fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the soft keyboard for the window that holds the given view, so the view must be
     * attached to have a token.
     */
    fun hideKeyboard(view: View) {
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Looks up a resource id by name and type, such as ("app_logo", "drawable"); getIdentifier
     * returns 0 when nothing matches, and -1 comes back only when the lookup throws.
     */
    fun getResourceId(variableName: String?, resourceName: String): Int {
        try {
            return requireActivity().resources.getIdentifier(variableName, resourceName,
                    requireActivity().packageName)
        } catch (e: Exception) {
            e.printStackTrace()
            return -1
        }
    }

    // Async task to upload a file
    inner class AsyncTaskUploadFile(var context: Context, var progressTitle: String) : AsyncTask<String, String, String>() {
        /**
         * Shown in onPreExecute and dismissed in onPostExecute on the main thread.
         */
        var progressDialog: ProgressDialog? = null

        /**
         * The flag is set when the task object is built, before execute is called.
         */
        init {
            uploading = true
        }

        /**
         * Takes the upload URL at index 0 and a local file path at index 1, posts the file as a
         * single multipart part and returns "200" or "Fail".
         */
        override fun doInBackground(vararg parameters: String): String {
            var response: String
            val fileApiURL = parameters[0]
            val uploadFileName = parameters[1]   // UploadFileName
            val sourceFile = File(uploadFileName)

            var namesList: Array<String>
            var fileInputStream: FileInputStream? = null
            var outputStream: DataOutputStream? = null
            try {

                // The last path segment becomes the file name; "/sdcard/Pictures/a.jpg" gives
                // "a.jpg", and a trailing slash is dropped first so "dir/a.jpg/" still gives
                // "a.jpg".
                namesList = uploadFileName.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val fileName = namesList[namesList.size - 1]
                Log.v("File name : ", fileName)
                fileInputStream = FileInputStream(sourceFile)
                val fileUploadURL = URL(fileApiURL)

                Log.i("File upload url : ", fileApiURL)
                val conn = FirebasePerfUrlConnection.instrument(fileUploadURL.openConnection()) as URLConnection
                val httpUrlConnection = conn as HttpURLConnection
                httpUrlConnection.setDoInput(true)// Allow Inputs
                httpUrlConnection.setDoOutput(true)// Allow Outputs
                httpUrlConnection.setUseCaches(false)// Don't use a Cached Copy
                httpUrlConnection.requestMethod = "POST"
                httpUrlConnection.setRequestProperty("Connection", "Keep-Alive")
                httpUrlConnection.setRequestProperty("ENCTYPE", "MULTIPART/FORM-DATA")
                // The boundary written in this header must match the one written between parts
                // below, or the server cannot split the body.
                httpUrlConnection.setRequestProperty("Content-Type", "MULTIPART/FORM-DATA;boundary=$boundary")
                httpUrlConnection.setRequestProperty("uploaded_file", fileName)

                outputStream = DataOutputStream(httpUrlConnection.outputStream)
                outputStream.writeBytes(twoHyphens + boundary + lineEnd)
                // The form field name and the file name are both the uploaded file's name.
                outputStream.writeBytes("Content-Disposition: form-data; name=\"" + fileName + "\";filename=\"" + fileName + "\"" + lineEnd)
                outputStream.writeBytes("Content-Transfer-Encoding: binary" + lineEnd)

                outputStream.writeBytes(lineEnd)

                // Each chunk is at most 1 MB; available gives the bytes left in a local file, so a
                // 2.5 MB file is sent as 1 MB, 1 MB and 0.5 MB.
                var bytesAvailable = fileInputStream.available()
                var bufferSize = Math.min(bytesAvailable, maxBufferSize)
                val buffer = ByteArray(bufferSize)

                // The buffer keeps its first size; later reads ask for no more than that, since
                // the bytes left only shrink.
                var bytesRead = fileInputStream.read(buffer, 0, bufferSize)

                // When nothing is left, available is 0, the read asks for 0 bytes and returns 0,
                // which ends the loop; an empty file sends no data bytes at all.
                while (bytesRead > 0) {

                    outputStream.write(buffer, 0, bytesRead)
                    bytesAvailable = fileInputStream.available()
                    bufferSize = Math.min(bytesAvailable, maxBufferSize)
                    bytesRead = fileInputStream.read(buffer, 0, bufferSize)

                }

                outputStream.writeBytes(lineEnd)
                // The closing boundary has two hyphens after it, marking the end of the multipart
                // body; reading responseCode next makes the connection finish sending and wait for
                // the reply.
                outputStream.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd)

                // Response code from the server
                val serverResponseCode = httpUrlConnection.responseCode

                // processFileUpload receives "200" on HTTP 200, and "Fail" for any other status
                // or when an exception is thrown.
                if (serverResponseCode == HttpURLConnection.HTTP_OK) {
                    response = "" + serverResponseCode
                    publishProgress(response, fileName)
                } else {
                    response = "Fail"
                }
                fileInputStream.close()
                outputStream.flush()
                outputStream.close()


            } catch (ex: FileNotFoundException) {

                // Each error both returns "Fail" and publishes a short message, which
                // onProgressUpdate shows as a toast.
                response = "Fail"
                publishProgress("File Not Found")


            } catch (e: MalformedURLException) {
                response = "Fail"
                publishProgress("URL error!")


            } catch (e: IOException) {
                response = "Fail"
                publishProgress("Cannot Read/Write File!")
            } finally {
                closeQuietly(fileInputStream)
                closeQuietly(outputStream)
            }

            // Every path through the try assigns response, so the value returned is "200" or
            // "Fail".
            return response
        }

        /**
         * Runs on the main thread; clearing uploading before processFileUpload lets that callback
         * start another upload.
         */
        override fun onPostExecute(result: String) {
            progressDialog!!.dismiss()
            uploading = false
            processFileUpload(result)
        }

        override fun onPreExecute() {
            progressDialog = ProgressDialog.show(context, progressTitle, "Thank you for your patience...")
        }

        /**
         * "200" comes with the file name as its second value; any other first value is an error
         * message shown as a toast.
         */
        override fun onProgressUpdate(vararg text: String) {

            if (text[0] == "200") {
                val fileName = text[1]
                this@BaseFragment.progressUpdateFileUpload(fileName)
            } else {
                Toast.makeText(this@BaseFragment.context, text[0], Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Reads the orientation column of the most recently added image in external MediaStore, since
     * rows are sorted by _id descending; returns 0 when there are no images.
     */
    protected fun getImageOrientation(): Int {
        val imageColumns = arrayOf(MediaStore.Images.Media._ID, "orientation")
        val imageOrderBy = "_id DESC"

        val cursor = requireActivity().contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageColumns, null, null, imageOrderBy)

        // The cursor is closed on both branches before returning.
        if (cursor!!.moveToFirst()) {
            val orientation = cursor.getInt(cursor.getColumnIndex("orientation"))
            println("orientation===$orientation")
            cursor.close()
            return orientation
        } else {
            cursor.close()
            return 0
        }
    }

    /**
     * Each read runs a new MediaStore query; nothing is cached.
     */
    protected val imageOrientation: Int
        @JvmName("imageOrientationProp") get() = getImageOrientation()

    /**
     * Returns a new bitmap rotated by angle degrees with filtering; for 90 degrees a 400 by 300
     * source becomes 300 by 400.
     */
    protected fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }
}

/**
 * Separates the multipart parts written by the upload task; it must not occur inside the file's
 * bytes for the server to parse the body correctly.
 */
private var boundary: String? = "*****"
private val lineEnd = "\r\n"
private val twoHyphens = "--"
/**
 * 1048576 bytes, the largest chunk the upload loop reads at once.
 */
private val maxBufferSize = 1024 * 1024
