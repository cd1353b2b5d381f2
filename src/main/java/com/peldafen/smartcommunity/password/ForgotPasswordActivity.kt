/*
 * Runs a forgot-password flow on one screen: the user picks email or mobile number, the server
 * looks up the account, an email OTP is requested and checked, and a new password is submitted.
 * Each step builds a VolleyRequestResponseObject tagged with a process number and hands it to
 * VolleyTask. processIncomingData switches on that number to choose the next step. setView swaps
 * the sections of the layout. The lookup stores the account's email, user id and person code in
 * fields that later requests read, so the lookup must succeed before the OTP and password calls
 * carry useful data.
 */
package com.peldafen.smartcommunity.password
import com.peldafen.smartcommunity.BuildConfig

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import com.peldafen.searchablespinner.SearchableSpinner
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.login.LoginActivity
import com.peldafen.smartcommunity.utils.EditTextValidator
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter
import com.mukesh.OtpView

import java.nio.charset.StandardCharsets
import java.util.LinkedHashMap
import java.util.regex.Pattern

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements OnItemSelectedListener so the mode spinner reports choices to onItemSelected; server
 * replies arrive through the overridden processIncomingData.
 */
class ForgotPasswordActivity : BaseActivity(), AdapterView.OnItemSelectedListener {
    /**
     * setView's hide step does not reset layoutEmailOTP, so callers show or hide that card
     * themselves.
     */
    private lateinit var layoutEmailOTP: CardView
    private lateinit var layoutCheckDetails: LinearLayout
    private lateinit var layoutEmailVerification: LinearLayout
    private lateinit var layoutManualPassword: LinearLayout
    /**
     * Input rows for the two lookup modes; onItemSelected shows one and hides the other.
     */
    private lateinit var linearLayoutEnterEmailId: LinearLayout
    private lateinit var linearLayoutMobileNumber: LinearLayout

    private lateinit var etEnteredEmailId: EditText
    private lateinit var etEnteredMobileNumber: EditText
    private lateinit var spSelectionEmailAndMobileNumber: SearchableSpinner

    /**
     * Maps spinner keys to labels. Insertion order sets the spinner order, so the "Select"
     * placeholder comes first, and onItemSelected ignores its key.
     */
    private val mapSelectionEmailAndMobileNumber: LinkedHashMap<String, String> = LinkedHashMap()

    private lateinit var btnHaveOTP: AppCompatButton
    private lateinit var btnSendOTP: AppCompatButton

    private lateinit var otpEmailView: OtpView

    private lateinit var etNewPassword: EditText
    private lateinit var etConfirmPassword: EditText
    /**
     * Email of the account as returned by the user information lookup, not the typed text. In
     * mobile mode this is the only source of the address the OTP goes to. It stays empty until the
     * lookup succeeds.
     */
    private var getEmailId:String = ""
    /**
     * Account id from the lookup, sent with the change-password request.
     */
    private var userId:String? = null
    /**
     * Null before any lookup. The lookup sets it to empty when the server sends no person code,
     * and the person search then fills it. OTP and password requests add it only when it is
     * non-empty.
     */
    private var strPersonCode: String? = null
    /**
     * Key of the chosen spinner option. It stays empty until "EMAIL" or "MOBILE NUMBER" is picked,
     * and while it is empty Send OTP does nothing.
     */
    private var strSelectionMode: String = ""

    private lateinit var lhmSelectionAdapter: LinkedHashMapAdapter<String, String>

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        val sdk = Build.VERSION.SDK_INT
        // Check for Internet connectivity
        if (!isConnected()) {
            // Only warns; setup continues regardless.
            Toast.makeText(this, "No internet connection", Toast.LENGTH_LONG).show()
        }
        run {
            // Permits every thread-policy operation on this thread, so StrictMode reports no
            // thread violations here.
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            // Resizes the window when the keyboard opens so lower fields and buttons can stay
            // reachable.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

            layoutCheckDetails = findViewById<LinearLayout>(R.id.layoutCheckDetails)
            layoutManualPassword = findViewById<LinearLayout>(R.id.layoutManualPassword)
            layoutEmailVerification = findViewById<LinearLayout>(R.id.layoutEmailVerification)
            layoutEmailOTP = findViewById<CardView>(R.id.layoutEmailOTP)

            linearLayoutEnterEmailId = findViewById<LinearLayout>(R.id.linearLayoutEnterEmailId)
            linearLayoutMobileNumber = findViewById<LinearLayout>(R.id.linearLayoutMobileNumber)

            etEnteredEmailId = findViewById<EditText>(R.id.etEnteredEmailId)
            etEnteredMobileNumber = findViewById<EditText>(R.id.etEnteredMobileNumber)

            spSelectionEmailAndMobileNumber = findViewById(R.id.spSelectionEmailAndMobileNumber)
            // These keys are matched literally in onItemSelected and getUserInformationFirst, so
            // renaming one here means renaming it there too.
            mapSelectionEmailAndMobileNumber["Select"] = "Select Your Preference"
            mapSelectionEmailAndMobileNumber["EMAIL"] = "Email"
            mapSelectionEmailAndMobileNumber["MOBILE NUMBER"] = "Mobile Number"
            lhmSelectionAdapter = LinkedHashMapAdapter(
                applicationContext,
                android.R.layout.simple_expandable_list_item_1,
                mapSelectionEmailAndMobileNumber
            )

            spSelectionEmailAndMobileNumber.setAdapter(lhmSelectionAdapter)
            spSelectionEmailAndMobileNumber.setTitle("Select OTP Mode")
            spSelectionEmailAndMobileNumber.setOnItemSelectedListener(this)

            btnHaveOTP = findViewById<AppCompatButton>(R.id.btnHaveOTP)
            // Skips the send step and opens OTP entry with a cleared OTP view. The check request
            // then uses whatever email and person code the last lookup left, which are empty if no
            // lookup ran.
            btnHaveOTP.setOnClickListener {
                setView("VRE")
                otpEmailView.setText("")
                layoutEmailOTP.visibility = VISIBLE
            }

            btnSendOTP = findViewById<AppCompatButton>(R.id.btnSendOTP)
            btnSendOTP.setOnClickListener {
                // Starts the chain: account lookup, then a person search if needed, then the OTP
                // request.
                getUserInformationFirst()
            }

            (findViewById<AppCompatButton>(R.id.btnCheckCancel)).setOnClickListener {
                finish()
            }

            otpEmailView = findViewById<OtpView>(R.id.otpEmailView)
            otpEmailView.setText("")
            // Fires once every OTP digit is filled, so the check is sent without pressing a
            // button; btnCheckOTP sends the same request on demand.
            otpEmailView.setOtpCompletionListener {
                sendEmailOTPCheckRequest(it)
            }

            (findViewById<AppCompatButton>(R.id.btnCheckOTP)).setOnClickListener {
                sendEmailOTPCheckRequest(otpEmailView.text.toString())
            }

            val btnCancelOTP = findViewById<AppCompatButton>(R.id.btnCancelOTP)
            btnCancelOTP.setOnClickListener {
                finish()
            }
            // Cancel on the OTP step returns to the details section and hides the verification
            // section and the OTP card.
            btnCancelOTP.setOnClickListener {
                layoutCheckDetails.visibility = VISIBLE
                layoutEmailVerification.visibility = GONE
                layoutEmailOTP.visibility = GONE
            }

            etNewPassword = findViewById<EditText>(R.id.etNewPassword)!!

            etNewPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                // Re-runs password validation after each edit so feedback tracks the field's
                // current content.
                override fun afterTextChanged(s: Editable) {
                    EditTextValidator.validatePassword(etNewPassword)
                }
            })

            etConfirmPassword =
                findViewById<EditText>(R.id.etConfirmPassword)!!
            val btnSavePassword =
                findViewById<AppCompatButton>(R.id.btnSavePassword)
            val btnCancelPassword =
                findViewById<AppCompatButton>(R.id.btnCancelPassword)

            btnSavePassword.setOnClickListener(View.OnClickListener {
                // The request is sent only after isValidPassword passes; for any failed check it
                // has already shown its own message.
                if (isValidPassword()) {
                    sendChangePasswordRequest()
                }
            })
            btnCancelPassword.setOnClickListener {
                finish()
            }
            // Cancel on the password step goes back to the details section without leaving the
            // screen.
            btnCancelPassword.setOnClickListener {
                layoutManualPassword.visibility = GONE
                layoutCheckDetails.visibility = VISIBLE
            }
            // Starts on the details section with both OTP buttons shown.
            setView("CK")
        }
    }

    /**
     * Builds the email variant of the USERINFORMATION request. The body is the JSON object wrapped
     * under submitdata, e.g. {"submitdata":{"emailid":"<value>"}}. It uses process number 1086, so
     * the reply is handled like the mobile lookup. An empty argument only shows a toast.
     */
    private fun validateEmail(strEmail: String) {
        val SUBMIT_ACTION = "USERINFORMATION"
        var submitData: String
        var url: String
        if (strEmail.isEmpty()) {
            Toast.makeText(this, "Please enter email id", Toast.LENGTH_SHORT).show()
        } else {
            try {
                val userData = JSONObject()
                userData.put("emailid", strEmail)
                submitData = "{\"submitdata\":$userData}"
                url = "${BuildConfig.SERVER_URL}joomlauserpassword.do?action=$SUBMIT_ACTION&facilitycode=SGO"
                var asyncDataObject = VolleyRequestResponseObject()
                asyncDataObject?.setUrl(url)
                asyncDataObject?.setSubmitData(submitData)
                asyncDataObject?.setProcessNumber(1086)
                VolleyTask(asyncDataObject).getAsyncData()
            } catch (ex: Exception) {
                Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Swaps the visible step: all three main sections are hidden first, then the named one is
     * shown. "CK" and "OTP" show the same details section with both buttons; an unknown name
     * leaves all three hidden.
     */
    private fun setView(sViewName: String) {
        // Hide all sections before showing the requested one
        layoutCheckDetails.visibility = GONE
        layoutManualPassword.visibility = GONE
        layoutEmailVerification.visibility = GONE

        when (sViewName) {
            "CK" -> {
                layoutCheckDetails.visibility = VISIBLE
                btnSendOTP.visibility = VISIBLE
                btnHaveOTP.visibility = VISIBLE
            }
            "OTP" -> {
                layoutCheckDetails.visibility = VISIBLE
                btnSendOTP.visibility = VISIBLE
                btnHaveOTP.visibility = VISIBLE
            }
            "VRE" -> {
                layoutEmailVerification.visibility = VISIBLE
                // The OTP card is hidden here; callers that want it show it after this call.
                layoutEmailOTP.visibility = GONE
            }
            "PASSM" -> layoutManualPassword.visibility = VISIBLE
        }
    }

    /**
     * Receives each finished request and branches on the process number set when the request was
     * built. Cases 1009 and 1086 act only when the process result is "SUCCESS"; the others parse
     * the response regardless and rely on the catch for missing or unparsable bodies. Exceptions
     * are shown as toasts with their message.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        var responseString = ""
        var strStatusText: String
        var strStatusFlag: String

        when(result.getProcessNumber()){

            // Person search by email
            1009 -> {
                if (result.getProcessResult() == "SUCCESS") {
                    try {
                        // The person search replies with an array. Only the first match is used;
                        // an empty array or a match without personcode does nothing.
                        val responseArray = JSONArray(result.getResponseString())
                        if (responseArray.length() > 0) {
                            val responseObject = responseArray.getJSONObject(0)
                            if (  responseObject.has("personcode")) {
                                strPersonCode = responseObject.getString("personcode")
                                setView("OTP")
                                // Now that a person code exists, the OTP is requested for the
                                // email stored by the earlier lookup.
                                if (!strPersonCode.isNullOrEmpty() && getEmailId != "")
                                    sendEmailVerificationRequestAfter(getEmailId)
                            }
                        }
                    } catch (ex: Exception) {
                        Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // User information lookup
            1086 -> {
                if (result.getProcessResult() == "SUCCESS") {
                    try {
                        responseString = result.getResponseString()!!
                        val responseObject = JSONObject(responseString)
                        // "s" marks success and "e" marks an error with errmsg; any other flag is
                        // ignored without a message.
                        strStatusFlag = responseObject.getString("errflag")
                        if (strStatusFlag == "s") {
                            userId = responseObject.getString("id")
                            getEmailId = responseObject.getString("email")
                            // Reset before reading so a code left from an earlier lookup is not
                            // reused when this account has none.
                            strPersonCode = ""
                            if (responseObject.has("personcode")) {
                                strPersonCode = responseObject.getString("personcode")
                            }
                            // Without a person code, a search by email (1009) runs, and its
                            // handler requests the OTP. With a code, the OTP request follows
                            // directly below.
                            if(strPersonCode == ""){
                               getPersonDetails()
                            } else {
                                setView("OTP")
                            }

                            // Skipped when getPersonDetails was just called, because the code is
                            // still empty; case 1009 sends the request in that case.
                            if(!strPersonCode.isNullOrEmpty() && getEmailId != "")
                                sendEmailVerificationRequestAfter(getEmailId)

                        } else if (responseObject.get("errflag") == "e") {
                            strStatusText = responseObject.getString("errmsg")
                            Toast.makeText(this, strStatusText, Toast.LENGTH_SHORT).show()
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Email OTP request
            1176 -> {
                var responseObject: JSONObject
                try {
                    responseString = result.getResponseString()!!

                    responseObject = JSONObject(responseString)
                    // The server message is shown whether the request succeeded or not.
                    strStatusText = responseObject.get("errmsg").toString()
                    Toast.makeText(this,strStatusText,Toast.LENGTH_SHORT).show()
                    strStatusFlag = responseObject.get("errflag").toString()

                    // On success the verification step opens with the OTP card shown for entry.
                    if(strStatusFlag == "s") {
                        setView("VRE")
                        layoutEmailOTP.visibility = VISIBLE
                        Toast.makeText(applicationContext,"Please Enter OTP", Toast.LENGTH_SHORT).show();
                    }
                } catch (ex: Exception) {
                    Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
                }
            }
                // Check if OTP is valid or not
            1177 -> {
                try {
                    responseString = result.getResponseString()!!
                    val responseObject = JSONObject(responseString)
                    // Compares against the server's exact message text. Any other failure message
                    // gets no toast here, only the cleared input below.
                    if (responseObject.get("errmsg") == "Invalid OTP") {
                        Toast.makeText(
                            this,
                            "Please Enter Correct OTP",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    strStatusFlag = responseObject.get("errflag").toString()
                    if(strStatusFlag == "s"){
                        // A verified OTP opens the manual password section.
                        setView("PASSM")
                    }
                    else{
                        // Clears the input so the completion listener fires again only after a
                        // fresh full code is entered.
                        otpEmailView.setText("")
                    }
                } catch (ex:Exception){
                    Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
                }
            }
                // Result of the change password request
            1129 -> {
                try {
                    responseString = result.getResponseString()!!
                    val responseObject = JSONObject(responseString)
                    strStatusFlag = responseObject.get("errflag").toString()
                    // On success the user is sent to LoginActivity and this screen is closed, so
                    // pressing back does not return to it.
                    if (strStatusFlag == "s") {
                        Toast.makeText(
                            this,
                            "Password sent on registered email id successfully!",
                            Toast.LENGTH_LONG
                        ).show()
                        (changeActivity(LoginActivity::class.java))
                        finish()
                    } else if (strStatusFlag == "e") {
                        Toast.makeText(
                            this, responseObject.getString("errmsg"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (ex: Exception) {
                    Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun getPersonDetails() {
        try {
            // The email is URL-encoded because it goes in the query string, where characters such
            // as + would otherwise be misread.
            val url = "${BuildConfig.SERVER_URL}managedata.do?action=ADVANCESEARCH&facilitycode=SGO&email=" +
                    Uri.encode(getEmailId)

            var asyncDataObject = VolleyRequestResponseObject()
            asyncDataObject?.setUrl(url)
            // 1009 routes the reply to the person-search case in processIncomingData.
            asyncDataObject?.setProcessNumber(1009)
            VolleyTask(asyncDataObject).getAsyncData()
        } catch (ex: Exception) {
            Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
        }
    }

    //Send Email Verification Request to server
    private fun sendEmailVerificationRequestAfter(emailId: String) {
        // Clears any earlier OTP so the new code is entered into an empty view. The request
        // carries the person code in the body and as loginpersoncode in the URL, and its reply is
        // handled as 1176.
        otpEmailView!!.setText("")
        try {
            val requestData = JSONObject()
            requestData.put("personcode", strPersonCode)
            requestData.put("emailId", emailId)
            val submitData = "{\"submitdata\": $requestData}"
            val strUrl = "${BuildConfig.SERVER_URL}manageuserverification.do?action=REQUESTEMAILOTP&facilitycode=SGO&loginpersoncode=" +
                    strPersonCode
            var asyncDataObject = VolleyRequestResponseObject()
            asyncDataObject?.setUrl(strUrl)
            asyncDataObject?.setSubmitData(submitData)
            asyncDataObject?.setProcessNumber(1176)
            VolleyTask(asyncDataObject).getAsyncData()
        } catch (ex: Exception) {
            Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reads the chosen mode and sends the lookup; with no mode chosen nothing happens. The mobile
     * branch builds the request inline under the key "mobile". The email branch trims and
     * validates the address first and then delegates to validateEmail.
     */
    private fun getUserInformationFirst() {
        val SUBMIT_ACTION = "USERINFORMATION"
        val strMObNum:String
        var submitData: String
        var url: String
        otpEmailView!!.setText("")

        if(strSelectionMode == "MOBILE NUMBER"){
            strMObNum = etEnteredMobileNumber.getText().toString();
            if (strMObNum.length == 0) {
                Toast.makeText(this, "Please enter mobile number", Toast.LENGTH_SHORT).show()
            } else {
                try {
                    val userData = JSONObject()
                    userData.put("mobile", strMObNum)
                    submitData = "{\"submitdata\":$userData}"
                    url = "${BuildConfig.SERVER_URL}joomlauserpassword.do?action=$SUBMIT_ACTION&facilitycode=SGO"
                    var asyncDataObject = VolleyRequestResponseObject()
                    asyncDataObject?.setUrl(url)
                    asyncDataObject?.setSubmitData(submitData)
                    asyncDataObject?.setProcessNumber(1086)
                    VolleyTask(asyncDataObject).getAsyncData()
                } catch (ex: Exception) {
                    Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
                }
            }
        } else if(strSelectionMode == "EMAIL"){
            val strEmailId: String
            val charSequenceEmail:CharSequence = etEnteredEmailId.getText().toString()
            // Trims characters up to and including space from both ends. The start index moves
            // forward until a non-blank character is found, then the end index moves back the same
            // way. For two leading spaces and one trailing space in a 10-character text,
            // startIndex ends at 2 and endIndex at 8, keeping indices 2 to 8. All-blank or empty
            // text yields an empty string.
            var startIndex = 0
            var endIndex = charSequenceEmail.length - 1
            var startFound = false
            while (startIndex <= endIndex) {
                val startCharMatched = charSequenceEmail[if (!startFound) startIndex else endIndex] <= ' '
                if (!startFound) {
                    if (!startCharMatched) startFound = true else startIndex++
                } else {
                    if (!startCharMatched) break
                    endIndex--
                }
            }

            strEmailId = charSequenceEmail.subSequence(startIndex, endIndex + 1).toString()

            // An empty result also fails the regex, so it gets the same toast.
            if(validate(strEmailId)) {
                // check to see if email ID is empty string or not
                if (strEmailId != "") {
                    validateEmail(strEmailId)
                }
            } else {
                Toast.makeText(applicationContext,"Please Enter Proper Email Id", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Sends the entered code for checking as process 1177, using the email from the lookup. The
     * person code is added under two keys only when it is non-empty. Exceptions are only printed,
     * so a failure while building the request shows nothing to the user.
     */
    private fun sendEmailOTPCheckRequest(strOtp: String) {
        val VERIFY = "EMAIL"

        val strUrl: String
        var submitData: String
        try {
            val requestData = JSONObject()
            requestData.put("emailId", getEmailId)
            requestData.put("otp", strOtp)
            requestData.put("verify", VERIFY)
            if(!this.strPersonCode.isNullOrEmpty()) {
                if (strPersonCode!!.length > 0) {
                    requestData.put("loginpersoncode", strPersonCode)
                    requestData.put("personcode", strPersonCode)
                }
            }
            submitData = "{\"submitdata\":$requestData}"
            strUrl = "${BuildConfig.SERVER_URL}manageuserverification.do?action=VERIFYOTP&facilitycode=SGO"
            var asyncDataObject = VolleyRequestResponseObject()
            asyncDataObject?.setUrl(strUrl)
            asyncDataObject?.setSubmitData(submitData)
            asyncDataObject?.setProcessNumber(1177)
            VolleyTask(asyncDataObject).getAsyncData()

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Checks in order that the new password is present, that the confirmation is present, and that
     * both are equal. The first failure shows its toast and returns false. On a mismatch both
     * fields are cleared so the user retypes them.
     */
    private fun isValidPassword(): Boolean {
        if (!EditTextValidator.hasText(etNewPassword)) {
            Toast.makeText(
                this, "Please specify new password!",
                Toast.LENGTH_SHORT
            ).show()

            return false
        } else if (!EditTextValidator.hasText(etConfirmPassword)) {
            Toast.makeText(
                this, "Please specify confirm password!",
                Toast.LENGTH_SHORT
            ).show()

            return false
        } else if (etNewPassword?.getText().toString() != etConfirmPassword?.getText().toString()) {
            Toast.makeText(
                this, "New password and confirm password do not match!",
                Toast.LENGTH_SHORT
            ).show()

            etNewPassword?.setText("")
            etConfirmPassword?.setText("")
            etNewPassword?.setFocusable(true)

            return false
        }

        return true
    }

    //Send Change Password Request to server
    private fun sendChangePasswordRequest(){
        val REQPROPTYPE:String
        var REQPROPTYPEVALUE:String
        val strUrl: String
        var submitData: String
        // Line breaks are removed from the password before it is encoded.
        val strPassword:String = etNewPassword.getText().toString().replace("\n","");

        try {
            val requestData = JSONObject()
            requestData.put("emailId", getEmailId)
            requestData.put("userid", userId)
            if(!this.strPersonCode.isNullOrEmpty()) {
                if (strPersonCode!!.length > 0) {
                    requestData.put("loginpersoncode", strPersonCode)
                    requestData.put("personcode", strPersonCode)
                }
            }
            submitData = "{\"submitdata\":$requestData}"
            strUrl = "${BuildConfig.SERVER_URL}joomlauserpassword.do?action=CHANGEUSERPASSWORD&facilitycode=SGO"
            REQPROPTYPE = "authstr"
            REQPROPTYPEVALUE = "";

            // The password travels as a request property named authstr rather than in the JSON
            // body. Its UTF-8 bytes are Base64-encoded without line wrapping and prefixed with
            // "Basic ". For example, the password ab gives bytes 0x61 0x62 and the value Basic
            // YWI=.
            val data = strPassword.toByteArray(StandardCharsets.UTF_8)
            val base64 = Base64.encodeToString(data, Base64.NO_WRAP)
            val authStr = "Basic $base64"
            REQPROPTYPEVALUE = authStr;

            var asyncDataObject = VolleyRequestResponseObject()
            asyncDataObject?.setUrl(strUrl)
            asyncDataObject?.setSubmitData(submitData)
            asyncDataObject?.setReqPropType(REQPROPTYPE)
            asyncDataObject?.setReqPropValue(REQPROPTYPEVALUE)
            // 1129 routes the reply to the case that opens LoginActivity on success.
            asyncDataObject?.setProcessNumber(1129)
            VolleyTask(asyncDataObject).getAsyncData()

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * With more than one back-stack entry the top one is popped; with exactly one the activity
     * finishes; with none the default back behaviour applies.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            // If have fragments in stack, remove them
            supportFragmentManager.popBackStackImmediate()
        } else if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Records the chosen mode and shows the matching input row, clearing it first. Selecting the
     * "Select" placeholder changes nothing, so the previous mode and row stay active. The selected
     * item is cast to a map entry because the adapter is built from
     * mapSelectionEmailAndMobileNumber.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, l: Long) {
        if (parent.getId() == R.id.spSelectionEmailAndMobileNumber) {
            if (position > -1) {
                val selMap =
                    spSelectionEmailAndMobileNumber!!.selectedItem as Map.Entry<Any?, Any?>
                val SelKey = selMap.key as String
                if (SelKey != "Select") {
                    strSelectionMode = SelKey
                    if (SelKey == "EMAIL") {
                        etEnteredEmailId.setText("")
                        linearLayoutMobileNumber.setVisibility(GONE)
                        linearLayoutEnterEmailId.setVisibility((VISIBLE))
                    }
                    if (strSelectionMode == "MOBILE NUMBER") {
                        etEnteredMobileNumber.setText("")
                        linearLayoutEnterEmailId.setVisibility((GONE))
                        linearLayoutMobileNumber.setVisibility(VISIBLE)
                    }
                }
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {

    }

    companion object {
        const val TAG = "ForgotPasswordActivity"

        /**
         * Requires a local part, an @, a domain and a final dot-separated part of 2 to 6 letters.
         * CASE_INSENSITIVE lets the uppercase classes match lowercase input.
         */
        val VALID_EMAIL_ADDRESS_REGEX: Pattern =
            Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE)

        /**
         * Because the pattern is anchored with ^ and $, find succeeds only when the pattern spans
         * from the start to the end of the string. A null argument throws because of the !!
         * operator.
         */
        fun validate(emailStr: String?): Boolean {
            val matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(emailStr!!)
            return matcher.find()
        }
    }

}
