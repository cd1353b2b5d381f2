/*
 * Walks a new user through self-registration in steps that share one screen: a check that the
 * email and mobile are not already in use, a person details form, an emailed OTP check and a
 * password step. Each server call is a VolleyRequestResponseObject tagged with a process number.
 * processIncomingData switches on that number, so each reply decides which request or view comes
 * next, while setView shows one step's layout at a time. strCheckEmailId and strPersonCode carry
 * state between steps and must be set before the OTP and password requests read them. Spinner
 * choices wait in the strSelected fields until isValid and addPersonInfo read them.
 */
package com.peldafen.smartcommunity.login
import com.peldafen.smartcommunity.BuildConfig

import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.google.android.material.textfield.TextInputEditText
import fr.ganfra.materialspinner.MaterialSpinner
import com.peldafen.searchablespinner.SearchableSpinner
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.utils.DateTimesPicker
import com.peldafen.smartcommunity.utils.EditTextValidator
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter
import com.mukesh.OtpView
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * The activity is its own click and spinner-selection listener. onClick and onItemSelected both
 * switch on the view id, so a new button or spinner needs a branch there as well as its listener
 * registration in onCreate.
 */
class UserRegistrationActivity : BaseActivity(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {
    /**
     * These five step containers are hidden by setView before it shows one of them. layoutEmailOTP
     * is a card belonging to the OTP step and is shown and hidden separately.
     */
    private lateinit var layoutCheckDetails: LinearLayout
    private lateinit var layoutPersonDetails: LinearLayout
    private lateinit var layoutPassword: LinearLayout
    private lateinit var layoutManualPassword: LinearLayout
    private lateinit var layoutEmailVerification: LinearLayout
    private lateinit var layoutEmailOTP: CardView
    private lateinit var etSalutation: TextInputEditText
    private lateinit var etFirstName: TextInputEditText
    private lateinit var etMiddleName: TextInputEditText
    private lateinit var etLastName: TextInputEditText
    private lateinit var etMobile: TextInputEditText
    private lateinit var etLandLine: TextInputEditText
    private lateinit var etPrimEmail: TextInputEditText
    private lateinit var etAltMobileNo: TextInputEditText
    private lateinit var etAltLandLine: TextInputEditText
    private lateinit var etAltEmail: TextInputEditText
    private lateinit var etBirthday: AppCompatEditText
    private lateinit var etInclusionDate: AppCompatEditText
    private lateinit var etAddressLine_1: TextInputEditText
    private lateinit var etAddressLine_2: TextInputEditText
    private lateinit var etPinCode: TextInputEditText
    private lateinit var etIcNumber: TextInputEditText
    private lateinit var etCDAACNumber: TextInputEditText
    private lateinit var etReason: TextInputEditText
    private lateinit var etNewPassword: TextInputEditText
    private lateinit var etConfirmPassword: TextInputEditText
    private lateinit var txtBirthdayMandatory: TextView
    /**
     * Agency and rank are searchable spinners whose adapters wrap agencyMap and rankMap. The
     * adapters are kept in fields so the 1151 and 1152 reply branches can call
     * notifyDataSetChanged after refilling the maps in place.
     */
    private lateinit var spAgencyList: SearchableSpinner
    private var lhmAgencyListAdapter: LinkedHashMapAdapter<String, String>? = null
    private lateinit var spRankList: SearchableSpinner
    private var lhmRankListAdapter: LinkedHashMapAdapter<String, String>? = null
    private lateinit var spGender: MaterialSpinner
    private lateinit var spAgeCategory: MaterialSpinner
    private lateinit var spAddressType: MaterialSpinner
    private lateinit var spCityCode: SearchableSpinner
    private lateinit var linearLayoutAgencyData: LinearLayout
    private lateinit var otpEmailView: OtpView
    /**
     * These key-to-display-text maps back the gender, age category and address type spinners.
     * LinkedHashMap keeps insertion order, so the placeholder entry that onCreate puts first is
     * the first row.
     */
    private val mapGender = LinkedHashMap<String, String>()
    private val mapAgeCategory = LinkedHashMap<String, String>()
    private val mapAddressType = LinkedHashMap<String, String>()
    /**
     * The city, agency and rank maps start empty. Their reply branches clear and refill them, each
     * with a "Select" placeholder first.
     */
    private val mapCityCode = LinkedHashMap<String, String>()
    private val agencyMap = LinkedHashMap<String, String>()
    private val rankMap = LinkedHashMap<String, String>()
    private var lhmCityCodeAdapter: LinkedHashMapAdapter<String, String>? = null
    /**
     * These hold the current spinner choices, written by onItemSelected and read by isValid and
     * addPersonInfo. They start as "" and are set to null only in onDestroy.
     */
    private var strSelectedGender: String? = ""
    private var strSelectedAgencyCode: String? = ""
    private var strSelectedRankCode: String? = ""
    private var strSelectedAgeCategory: String? = ""
    private var strSelectedAddressType: String? = ""
    private var strSelectedCityCode: String? = ""
    /**
     * Holds the facility type code from the GETFACILITYTYPE reply. processView reads it, and
     * addPersonInfo sends it in the URL, as "" if that reply has not arrived yet.
     */
    private var strFacilityTypeCode: String? = ""


    /**
     * Email and mobile are captured when the check button is pressed. The email is reused as
     * emailId in the OTP, automatic password and user information requests, so later steps depend
     * on it keeping the checked value.
     */
    private var strCheckMobileNo: String? = ""
    private var strCheckEmailId: String? = ""

    /**
     * Person code from the ADDPERSONINFO reply. The OTP and manual password requests add it only
     * when it is non-empty.
     */
    private var strPersonCode: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        personCode = "" // nobody is signed in while registering; ADDPERSONINFO sends it as loginpersoncode
        // permitAll lifts every StrictMode thread check for the current thread, so disk or network
        // work done on the main thread is not flagged.
        val policy: StrictMode.ThreadPolicy =
            StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        // Layout, views, adapters and listeners are set up only when isConnected is true;
        // otherwise the lateinit fields stay unset.
        if (isConnected) {
            setContentView(R.layout.activity_user_registration)

            val toolbar = findViewById<Toolbar?>(R.id.toolbar)
            setSupportActionBar(toolbar)

            layoutCheckDetails = findViewById(R.id.layoutCheckDetails)
            layoutPersonDetails = findViewById(R.id.layoutPersonDetails)
            layoutPassword = findViewById(R.id.layoutPassword)
            layoutManualPassword = findViewById(R.id.layoutManualPassword)
            layoutEmailVerification = findViewById(R.id.layoutEmailVerification)
            layoutEmailOTP = findViewById(R.id.layoutEmailOTP)


            val etCheckEmailId = findViewById<EditText>(R.id.etCheckEmail)
            val etCheckMobileNo = findViewById<EditText>(R.id.etCheckMobileNumber)
            val btnCheckDetails = findViewById<AppCompatButton>(R.id.btnCheckDetails)
            // Both fields must be non-empty before the combined ADVANCESEARCH runs. Uri.encode
            // percent-encodes each value, so an "@" in the email is sent as "%40". The reply goes
            // to branch 1148, which starts a chain of three searches.
            btnCheckDetails.setOnClickListener {
                strCheckEmailId = etCheckEmailId.text.toString()
                strCheckMobileNo = etCheckMobileNo.text.toString()
                if (strCheckEmailId!!.isEmpty() || strCheckEmailId == "") {
                    Toast.makeText(this, "Please enter email id", Toast.LENGTH_SHORT).show()
                } else {
                    if (strCheckMobileNo!!.isEmpty() || strCheckMobileNo == "") {
                        Toast.makeText(this, "Please enter mobile number", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        var objVolleyRequestResponse: VolleyRequestResponseObject?
                        var strUrl = ""
                        strUrl =
                            ("${BuildConfig.SERVER_URL}managedata.do?action=ADVANCESEARCH&facilitycode=SGO"
                                    + "&email=" + Uri.encode(strCheckEmailId) + "&mobile=" + Uri.encode(strCheckMobileNo))

                        objVolleyRequestResponse = VolleyRequestResponseObject()
                        objVolleyRequestResponse.setUrl(strUrl)
                        objVolleyRequestResponse.setProcessNumber(1148)
                        VolleyTask(objVolleyRequestResponse).getAsyncData()
                    }
                }
            }

            //EditText InPUt
            etSalutation = findViewById(R.id.etSalutation)
            etFirstName = findViewById(R.id.etFirstName)
            etMiddleName = findViewById(R.id.etMiddleName)
            etLastName = findViewById(R.id.etLastName)
            etMobile = findViewById(R.id.etMobile)
            etLandLine = findViewById(R.id.etLandLine)
            etPrimEmail = findViewById(R.id.etPriEMail)

            etAltMobileNo = findViewById(R.id.etAltMobileNo)
            etAltLandLine = findViewById(R.id.etAltLandLine)
            etAltEmail = findViewById(R.id.etAltEMail)
            etBirthday = findViewById(R.id.etBirthday)
            etInclusionDate = findViewById(R.id.etInclusionDate)
            etAddressLine_1 = findViewById(R.id.etAddressLine_1)
            etAddressLine_2 = findViewById(R.id.etAddressLine_2)
            etPinCode = findViewById(R.id.etPincode)

            etIcNumber = findViewById(R.id.etIcNumber)
            etCDAACNumber = findViewById(R.id.etCDAACNumber)

            linearLayoutAgencyData = findViewById(R.id.linearLayoutAgencyData)
            etReason = findViewById(R.id.etReason)

            txtBirthdayMandatory = findViewById(R.id.txtBirthdayMandatory)


            // The two date fields open pickers through onClick rather than relying on typed input.
            etBirthday.setOnClickListener(this)
            etInclusionDate.setOnClickListener(this)

            val btnPersonDetails = findViewById<AppCompatButton>(R.id.btnSave)
            btnPersonDetails.setOnClickListener(this)

            // onItemSelected stores the value text for these three spinners, not the key. isValid
            // and addPersonInfo therefore see text such as "Male", "Adult" or "Residential".
            mapGender.put("SELECT", "Select Gender");
            mapGender.put("M", "Male");
            mapGender.put("F", "Female");

            mapAgeCategory.put("SELECT", "Select Age Category");
            mapAgeCategory.put("ADULT", "Adult");
            mapAgeCategory.put("CHILD", "Child");

            mapAddressType.put("SELECT", "Select Address Type");
            mapAddressType.put("Residential", "Residential");
            mapAddressType.put("Work", "Work");
            mapAddressType.put("Permanent", "Permanent");



            spAgencyList = findViewById(R.id.spAgencyList)
            spAgencyList.setTitle("Select Agency List")
            // The adapter wraps agencyMap itself, so refilling the map and calling
            // notifyDataSetChanged is enough to update the list.
            lhmAgencyListAdapter = LinkedHashMapAdapter(
                this,
                android.R.layout.simple_spinner_dropdown_item, agencyMap
            )
            spAgencyList.setAdapter(lhmAgencyListAdapter)
            spAgencyList.setOnItemSelectedListener(this)

            spRankList = findViewById(R.id.spRankList)
            spRankList.setTitle("Select Rank List")
            lhmRankListAdapter = LinkedHashMapAdapter(
                this,
                android.R.layout.simple_spinner_dropdown_item, rankMap
            )
            spRankList.setAdapter(lhmRankListAdapter)
            spRankList.setOnItemSelectedListener(this)

            spGender = findViewById(R.id.spGender)
            val genderAdapter: LinkedHashMapAdapter<String, String> = LinkedHashMapAdapter(
                this,
                android.R.layout.simple_spinner_dropdown_item, mapGender
            )
            spGender.setAdapter(genderAdapter)
            spGender.setOnItemSelectedListener(this)

            spAgeCategory = findViewById(R.id.spAgeCategory)
            val ageCategoryAdapter: LinkedHashMapAdapter<String, String> = LinkedHashMapAdapter(
                this,
                android.R.layout.simple_spinner_dropdown_item, mapAgeCategory
            )
            spAgeCategory.setAdapter(ageCategoryAdapter)
            spAgeCategory.setOnItemSelectedListener(this)

            spAddressType = findViewById(R.id.spAddressType)
            val addressAdapter: LinkedHashMapAdapter<String, String> = LinkedHashMapAdapter(
                this,
                android.R.layout.simple_spinner_dropdown_item, mapAddressType
            )
            spAddressType.setAdapter(addressAdapter)
            spAddressType.setOnItemSelectedListener(this)

            spCityCode = findViewById(R.id.spCityList)
            spCityCode.setTitle("Select City")
            lhmCityCodeAdapter = LinkedHashMapAdapter(
                this,
                android.R.layout.simple_spinner_dropdown_item, mapCityCode
            )
            spCityCode.setAdapter(lhmCityCodeAdapter)
            spCityCode.setOnItemSelectedListener(this)


            val btnAutomaticPassword = findViewById<AppCompatButton>(R.id.btnAutomaticPassword)
            btnAutomaticPassword.setOnClickListener(this)

            val btnManualPassword = findViewById<AppCompatButton>(R.id.btnManualPassword)
            btnManualPassword.setOnClickListener(this)

            val btnPasswordExit = findViewById<AppCompatButton>(R.id.btnPasswordExit)
            btnPasswordExit.setOnClickListener(this)

            etNewPassword = findViewById(R.id.etNewPassword)
            etConfirmPassword = findViewById(R.id.etConfirmPassword)
            // Every edit of the new password runs EditTextValidator.validatePassword on the field.
            // This is separate from the checks isValidPassword makes when the save button is
            // pressed.
            etNewPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    EditTextValidator.validatePassword(etNewPassword);
                }
            })
            val btnSavePassword = findViewById<AppCompatButton>(R.id.btnSavePassword)
            val btnCancel = findViewById<AppCompatButton>(R.id.btnCancel)
            btnSavePassword.setOnClickListener(this)
            btnCancel.setOnClickListener(this)

            otpEmailView = findViewById(R.id.otpEmailView)

            // The OTP view calls back once entry is complete. That sends the code straight to
            // VERIFYOTP without a separate submit button.
            otpEmailView.setOtpCompletionListener { strOtp ->

                sendEmailOTPCheckRequest(strOtp)

            }
            // The city list request goes out first, and the screen starts on the check step. Rank
            // and agency lists are fetched inside getData only when the session facility type is
            // MES.
            getData()
            setView("CK")
        }

        getFacilityType()
    }


    /**
     * Hides all five step layouts, then shows the one named by sViewName: CK for the check, PER
     * for the person form, VRE for OTP entry, and PASS or PASSM for password entry. layoutEmailOTP
     * is not in the first block, so only VRE shows it and only PASS hides it. An unknown name
     * leaves every step hidden.
     */
    private fun setView(sViewName: String?) {
        layoutCheckDetails.visibility = View.GONE
        layoutPersonDetails.visibility = View.GONE
        layoutPassword.visibility = View.GONE
        layoutManualPassword.visibility = View.GONE
        layoutEmailVerification.visibility = View.GONE

        when (sViewName) {
            "CK" -> layoutCheckDetails.visibility = View.VISIBLE
            "PER" -> {
                // Entering the form fills the inclusion date with today's date in dd/MM/yyyy form
                // and selects position 1 of the age category spinner.
                etInclusionDate.setText(getCurrentDate())

                spAgeCategory.setSelection(1)


                layoutPersonDetails.visibility = View.VISIBLE
            }
            "VRE" -> {
                layoutEmailVerification.visibility = View.VISIBLE
                layoutEmailOTP.visibility = View.VISIBLE
            }
            "PASS" -> {
                // PASS and PASSM both end with only layoutManualPassword visible. PASS also hides
                // the OTP card that VRE left visible.
                layoutPassword.setVisibility(View.GONE)
                layoutEmailVerification.setVisibility(View.GONE)
                layoutEmailOTP.setVisibility(View.GONE)
                layoutManualPassword.setVisibility(View.VISIBLE)
            }
            "PASSM" -> layoutManualPassword.visibility = View.VISIBLE
        }
    }

    /**
     * Requests the city list, handled by reply 1071. The rank and agency decision reads
     * session.facilityType directly, whereas strFacilityTypeCode is filled only when the 1028
     * reply arrives.
     */
    private fun getData() {
        var objVolleyRequestResponse: VolleyRequestResponseObject?
        var strUrl = ""

        strUrl = "${BuildConfig.SERVER_URL}coredata.do?action=GETCITYLIST"
        objVolleyRequestResponse = VolleyRequestResponseObject()
        objVolleyRequestResponse.setUrl(strUrl)
        objVolleyRequestResponse.setProcessNumber(1071)
        VolleyTask(objVolleyRequestResponse).getAsyncData()

        if (session!!.facilityType == "MES") {
            getRankList()
            getAgencyList()
        }
    }

    /**
     * Requests the agencies for the facility. Branch 1151 rebuilds agencyMap from the reply.
     */
    private fun getAgencyList() {
        var objVolleyRequestResponse: VolleyRequestResponseObject?
        var strUrl = ""

        strUrl =
            "${BuildConfig.SERVER_URL}manageagencyemployee.do?action=FACILITYAGENCYLIST&facilitycode=SGO"
        objVolleyRequestResponse = VolleyRequestResponseObject()
        objVolleyRequestResponse.setUrl(strUrl)
        objVolleyRequestResponse.setProcessNumber(1151)
        VolleyTask(objVolleyRequestResponse).getAsyncData()
    }

    /**
     * Builds the submit body by string concatenation. With agency code A1 the body is
     * {"submitdata":{"agencycode":"A1"}}; with no code the agencycode is "". Only getData calls
     * this, before any agency has been picked, so the empty form is what goes out there. Branch
     * 1152 handles the reply.
     */
    private fun getRankList() {
        var strSubmitData = ""
        val newAgencyCode =
            if (strSelectedAgencyCode != "" && strSelectedAgencyCode!!.length > 0) "\"agencycode\":\"" + strSelectedAgencyCode + "\"}}" else "\"agencycode\":\"\"}}"

        strSubmitData = "{\"submitdata\":{" + newAgencyCode

        var objVolleyRequestResponse: VolleyRequestResponseObject?
        objVolleyRequestResponse = VolleyRequestResponseObject()

        var strUrl = ""
        strUrl =
            "${BuildConfig.SERVER_URL}manageagencyemployee.do?action=AGENCYRANKLIST&facilitycode=SGO"
        objVolleyRequestResponse.setUrl(strUrl)
        objVolleyRequestResponse.setSubmitData(strSubmitData)
        objVolleyRequestResponse.setProcessNumber(1152)
        VolleyTask(objVolleyRequestResponse).getAsyncData()
    }

    /**
     * Asks for the facility type. Branch 1028 stores facilitytypecode and calls processView.
     */
    private fun getFacilityType() {
        var objVolleyRequestResponse: VolleyRequestResponseObject?
        var strUrl = ""
        strUrl =
            "${BuildConfig.SERVER_URL}facilityregister.do?action=GETFACILITYTYPE&facilitycode=SGO"
        objVolleyRequestResponse = VolleyRequestResponseObject()
        objVolleyRequestResponse.setUrl(strUrl)
        objVolleyRequestResponse.setProcessNumber(1028)
        VolleyTask(objVolleyRequestResponse).getAsyncData()
    }

    /**
     * Sends the typed OTP with the checked email for verification, adding a person code only once
     * ADDPERSONINFO has returned one. JSONObject escapes the values, and the object is wrapped as
     * {"submitdata": ...}. Branch 1177 either clears the OTP view or moves on to the password
     * step.
     */
    private fun sendEmailOTPCheckRequest(strOtpEnter: String?) {
        try {

            val objJSONObject: JSONObject? = JSONObject()
            objJSONObject!!.put("emailId", strCheckEmailId)
            objJSONObject.put("otp", strOtpEnter)
            objJSONObject.put("verify", "EMAIL")
            if (strPersonCode != "" && strPersonCode!!.length > 0) {
                objJSONObject.put("loginpersoncode", strPersonCode)
                objJSONObject.put("personcode", strPersonCode)
            }
            val strSubmitData = "{\"submitdata\":" + objJSONObject + "}"
            var objVolleyRequestResponse: VolleyRequestResponseObject?
            var strUrl = ""
            strUrl =
                "${BuildConfig.SERVER_URL}manageuserverification.do?action=VERIFYOTP&facilitycode=SGO"
            objVolleyRequestResponse = VolleyRequestResponseObject()
            objVolleyRequestResponse.setUrl(strUrl)
            objVolleyRequestResponse.setProcessNumber(1177)
            objVolleyRequestResponse.setSubmitData(strSubmitData)
            VolleyTask(objVolleyRequestResponse).getAsyncData()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sets the chosen password for the user id that USERINFORMATION returned. The id and email go
     * in the JSON body, while the password travels only in the authstr request property as "Basic
     * " plus Base64 of its UTF-8 bytes. For "ab" that is "Basic YWI="; NO_WRAP keeps it on one
     * line. Branch 1129 handles the reply.
     */
    private fun sendChangePasswordRequest(strUserId: String?) {
        // Line breaks are removed; everything else is sent as typed.
        val strPassword: String = etNewPassword.getText().toString().replace("\n", "")
        try {
            val objJSONObject: JSONObject? = JSONObject()
            objJSONObject!!.put("emailId", strCheckEmailId)
            objJSONObject.put("userid", strUserId)
            if (strPersonCode != "" && strPersonCode!!.length > 0) {
                objJSONObject.put("loginpersoncode", strPersonCode)
                objJSONObject.put("personcode", strPersonCode)
            }
            val strSubmitData = "{\"submitdata\":" + objJSONObject + "}"

            val byteArray: ByteArray = strPassword.toByteArray(StandardCharsets.UTF_8)
            val strAuthorization: String = "Basic " + Base64.encodeToString(byteArray, Base64.NO_WRAP)

            var objVolleyRequestResponse: VolleyRequestResponseObject?
            var strUrl = ""
            strUrl =
                "${BuildConfig.SERVER_URL}joomlauserpassword.do?action=CHANGEUSERPASSWORD&facilitycode=SGO"
            objVolleyRequestResponse = VolleyRequestResponseObject()
            objVolleyRequestResponse.setUrl(strUrl)
            objVolleyRequestResponse.setProcessNumber(1129)
            objVolleyRequestResponse.setSubmitData(strSubmitData)
            objVolleyRequestResponse.setReqPropType("authstr")
            objVolleyRequestResponse.setReqPropValue(strAuthorization)

            VolleyTask(objVolleyRequestResponse).getAsyncData()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Requests AUTOMATICPASSWORDCHANGE for the new person with no typed password. strPersonCode is
     * put in even when empty. Reply 1130 shares branch 1129's handling, whose success toast says
     * the password was sent to the registered email.
     */
    private fun sendPasswordAutomatically() {
        try {
            val objJSONObject: JSONObject? = JSONObject()
            objJSONObject!!.put("personcode", strPersonCode)
            objJSONObject.put("emailId", strCheckEmailId)
            objJSONObject.put("loginpersoncode", strPersonCode)

            val strSubmitData: String = "{\"submitdata\": " + objJSONObject + "}"
            var objVolleyRequestResponse: VolleyRequestResponseObject?
            var strUrl = ""
            strUrl =
                "${BuildConfig.SERVER_URL}joomlauserpassword.do?action=AUTOMATICPASSWORDCHANGE&facilitycode=SGO"
            objVolleyRequestResponse = VolleyRequestResponseObject()
            objVolleyRequestResponse.setUrl(strUrl)
            objVolleyRequestResponse.setProcessNumber(1130)
            objVolleyRequestResponse.setSubmitData(strSubmitData)
            VolleyTask(objVolleyRequestResponse).getAsyncData()
        } catch (ex: java.lang.Exception) {
            Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Requests an email OTP for the checked email. Only the 1074 branch calls this, after a
     * non-empty person code arrives; that code is also sent as loginpersoncode in the URL. Reply
     * 1176 shows the OTP step.
     */
    private fun sendEmailVerificationRequest() {
        try {
            val objJSONObject: JSONObject? = JSONObject()

            objJSONObject!!.put("personcode", strPersonCode)
            objJSONObject.put("emailId", strCheckEmailId)


            val strSubmitData: String = "{\"submitdata\": " + objJSONObject + "}"

            var objVolleyRequestResponse: VolleyRequestResponseObject?
            var strUrl = ""
            strUrl =
                "${BuildConfig.SERVER_URL}manageuserverification.do?action=REQUESTEMAILOTP&facilitycode=SGO&loginpersoncode=" + strPersonCode
            objVolleyRequestResponse = VolleyRequestResponseObject()
            objVolleyRequestResponse.setUrl(strUrl)
            objVolleyRequestResponse.setProcessNumber(1176)
            objVolleyRequestResponse.setSubmitData(strSubmitData)
            VolleyTask(objVolleyRequestResponse).getAsyncData()
        } catch (ex: java.lang.Exception) {
            Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs the second search, by email alone, only after the combined search found nothing. Branch
     * 1174 stops on any match or goes on to checkMobileNumber.
     */
    private fun checkEmailId() {
        var objVolleyRequestResponse: VolleyRequestResponseObject?
        var strUrl = ""

        strUrl =
            ("${BuildConfig.SERVER_URL}managedata.do?action=ADVANCESEARCH&facilitycode=SGO"
                    + "&email=" + Uri.encode(strCheckEmailId))
        objVolleyRequestResponse = VolleyRequestResponseObject()
        objVolleyRequestResponse.setUrl(strUrl)
        objVolleyRequestResponse.setProcessNumber(1174)
        VolleyTask(objVolleyRequestResponse).getAsyncData()
    }

    /**
     * Runs the third search, by mobile alone. Branch 1175 opens the person form only when this
     * also returns an empty array.
     */
    private fun checkMobileNumber() {
        var objVolleyRequestResponse: VolleyRequestResponseObject?
        var strUrl = ""


        strUrl =
            ("${BuildConfig.SERVER_URL}managedata.do?action=ADVANCESEARCH&facilitycode=SGO"
                    + "&mobile=" + Uri.encode(strCheckMobileNo))
        objVolleyRequestResponse = VolleyRequestResponseObject()
        objVolleyRequestResponse.setUrl(strUrl)
        objVolleyRequestResponse.setProcessNumber(1175)
        VolleyTask(objVolleyRequestResponse).getAsyncData()
    }


    /**
     * Shows the agency and rank section only for facility type MES, compared ignoring case, so
     * "mes" also matches. A null or empty code hides the section.
     */
    private fun processView() {
        val isMes = strFacilityTypeCode.equals("MES", ignoreCase = true)
        if (isMes) {
            linearLayoutAgencyData.visibility = View.VISIBLE
        } else {
            linearLayoutAgencyData.visibility = View.GONE
        }
    }

    /**
     * Dispatches every reply by the process number set on its request. A reply whose processResult
     * is not SUCCESS falls through the outer when and is dropped without a message. Most branches
     * parse the body as JSON and show any parse failure's message as a toast.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        when {
            result.processResult == "SUCCESS" -> when (result.processNumber) {
                // A reply without facilitytypecode throws inside the try and leaves the previous
                // value. processView runs either way.
                1028 -> {

                    if (result.processResult == "SUCCESS") {
                        try {
                            val jsonObject = JSONObject(result.responseString)
                            strFacilityTypeCode = jsonObject.getString("facilitytypecode")
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    processView()
                }
                1151 -> {
                    // The map is cleared and the placeholder is put back first, so old entries
                    // never survive a reply. If parsing fails partway, the entries read so far
                    // stay and notifyDataSetChanged still runs.
                    agencyMap.clear()
                    agencyMap["Select"] = "Select  Agency List"
                    try {
                        val objArray = JSONArray(result.responseString)
                        for (i in 0 until objArray.length()) {
                            val objJSONObject = objArray.getJSONObject(i)
                            val strAgencyCode = objJSONObject.getString("agencycode")
                            val strAgencyName = objJSONObject.getString("agencyname")
                            agencyMap[strAgencyCode] = strAgencyName
                        }
                    } catch (ex: java.lang.Exception) {
                        Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
                    }
                    lhmAgencyListAdapter!!.notifyDataSetChanged()
                }
                1152 -> {
                    // Ranks are keyed by agencyrankcode. A repeated code overwrites the earlier
                    // name but keeps its first position, since LinkedHashMap keeps the original
                    // insertion order on re-put.
                    rankMap.clear()
                    rankMap["Select"] = "Select Rank List"
                    try {
                        val objArray = JSONArray(result.responseString)
                        for (i in 0 until objArray.length()) {
                            val objJSONObject = objArray.getJSONObject(i)
                            val strRankCode = objJSONObject.getString("agencyrankcode")
                            val strRankName = objJSONObject.getString("agencyrankname")
                            rankMap[strRankCode] = strRankName
                        }
                    } catch (ex: java.lang.Exception) {
                        Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
                    }
                    lhmRankListAdapter!!.notifyDataSetChanged()
                }
                1071 -> {


                    // City keys are the citycode values; onItemSelected stores the key of the
                    // chosen row as strSelectedCityCode.
                    mapCityCode.clear()
                    mapCityCode["Select"] = "Select City"
                    try {
                        val objArray = JSONArray(result.responseString)

                        for (i in 0 until objArray.length()) {
                            val objJSONObject = objArray.getJSONObject(i)
                            val strCityCode = objJSONObject.getString("citycode")
                            val strCityName = objJSONObject.getString("cityname")
                            mapCityCode[strCityCode] = strCityName

                        }


                    } catch (ex: java.lang.Exception) {
                        Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
                    }
                    lhmCityCodeAdapter!!.notifyDataSetChanged()
                }
                // ADDPERSONINFO returns an array whose first object carries either personcode with
                // errflag, or errmsg. With personcode and errflag "s", a non-empty code triggers
                // the email OTP request. A personcode with any other flag is stored, but nothing
                // is shown.
                1074 -> {
                    try {
                        val objJSONObject = JSONArray(result.responseString).getJSONObject(0)
                        if (objJSONObject.has("personcode")) {
                            strPersonCode = objJSONObject.getString("personcode")
                            if (objJSONObject.get("errflag") == "s") {
                                Toast.makeText(
                                    this,
                                    "User created successfully!",
                                    Toast.LENGTH_LONG
                                ).show()

                                if (strPersonCode != "") {
                                    sendEmailVerificationRequest()
                                }
                            }
                        } else if (objJSONObject.has("errmsg")) {
                            val strResponse = objJSONObject.getString("errmsg")
                            Toast.makeText(this, strResponse, Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(
                                this,
                                "Some error occurred, please check values !!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (ex: java.lang.Exception) {
                        Toast.makeText(this, ex.message, Toast.LENGTH_LONG).show()
                    }
                }
                // Manual (1129) and automatic (1130) password replies share this branch. Flag "s"
                // returns to LoginActivity and finishes this screen, "e" shows errmsg, and any
                // other flag does nothing.
                1129, 1130 -> try {
                    val objJSONObject = JSONObject(result.responseString)

                    if (objJSONObject.get("errflag") == "s") {
                        Toast.makeText(
                            this,
                            "Password sent on registered email id successfully!",
                            Toast.LENGTH_LONG
                        ).show()
                        changeActivity(LoginActivity::class.java)
                        finish()
                    } else if (objJSONObject.get("errflag") == "e") {
                        val strResponse = objJSONObject.getString("errmsg")
                        Toast.makeText(this, strResponse, Toast.LENGTH_SHORT).show()
                    }
                } catch (ex: java.lang.Exception) {
                    Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
                }
                // Any row found for the email and mobile together stops the check here, and an
                // empty array moves on to the email alone. The form opens only after three empty
                // results in a row: 1148, 1174 and 1175.
                1148 -> try {
                    val objArray = JSONArray(result.responseString)
                    if (objArray.length() > 0) {
                        Toast.makeText(
                            this,
                            "Email Id and Mobile number exists in the system, Please use another email id and mobile number...",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        checkEmailId()
                    }
                } catch (ex: java.lang.Exception) {
                    Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
                }
                // A match on the email alone stops with a message; an empty result goes on to the
                // mobile search.
                1174 -> try {
                    val objArray = JSONArray(result.responseString)
                    if (objArray.length() > 0) {
                        Toast.makeText(
                            this,
                            "Email Id exists in the system, Please use another email id...",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        checkMobileNumber()
                    }
                } catch (ex: java.lang.Exception) {
                    Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
                }
                1175 -> try {
                    val objArray = JSONArray(result.responseString)
                    if (objArray.length() > 0) {
                        Toast.makeText(
                            this,
                            "Mobile number exists in the system, Please use another mobile number...",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // The checked email and mobile are copied into the form and disabled, so
                        // addPersonInfo sends the values that passed the searches.
                        setView("PER")
                        etPrimEmail.setText(strCheckEmailId)
                        etPrimEmail.setEnabled(false)
                        etMobile.setText(strCheckMobileNo)
                        etMobile.setEnabled(false)
                    }
                } catch (ex: java.lang.Exception) {
                    Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
                }
                // errmsg is shown whatever the flag, so a reply without it throws and ends in the
                // catch toast. Only "s" moves to the OTP step.
                1176 -> try {
                    val objJSONObject = JSONObject(result.responseString)
                    val strResponse = objJSONObject.get("errmsg").toString()
                    Toast.makeText(this, strResponse, Toast.LENGTH_SHORT).show()
                    if (objJSONObject.get("errflag") == "s") {
                        setView("VRE")
                        layoutEmailVerification.setVisibility(View.VISIBLE)
                        layoutEmailOTP.setVisibility(View.VISIBLE)
                        Toast.makeText(
                            getApplicationContext(),
                            " Please Enter OTP",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (ex: java.lang.Exception) {
                    Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
                }
                // On "e" the OTP view is cleared for another try, but only the exact message
                // "Invalid OTP" gets a toast. On "s" the screen goes to the password step.
                1177 -> try {
                    val objJSONObject = JSONObject(result.responseString)
                    if (objJSONObject.get("errflag") == "e") {
                        val strResponse = objJSONObject.get("errmsg").toString()
                        if (strResponse == "Invalid OTP") {
                            Toast.makeText(this, "Please Enter Correct OTP", Toast.LENGTH_SHORT)
                                .show()
                        }
                        otpEmailView.setText("")
                    }
                    if (objJSONObject.get("errflag") == "s") {
                        setView("PASS")
                    }
                } catch (ex: java.lang.Exception) {
                    Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
                }
                // Goes on only when the returned email equals strCheckEmailId exactly, case
                // included; a mismatch does nothing. The returned id becomes the userid of the
                // change request.
                1128 -> try {
                    val objJSONObject = JSONObject(result.responseString)

                    if (objJSONObject.get("errflag") == "s") {
                        val strUserName = objJSONObject.getString("email")
                        if (strUserName == strCheckEmailId) {
                            val strUserId = objJSONObject.getString("id")
                            sendChangePasswordRequest(strUserId)
                        }
                    } else if (objJSONObject.get("errflag") == "e") {
                        val strResponse = objJSONObject.getString("errmsg")
                        Toast.makeText(this, strResponse, Toast.LENGTH_SHORT).show()
                    }
                } catch (ex: java.lang.Exception) {
                    Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    /**
     * Opens the birthday picker at the field's date, or at today when the field is empty. The text
     * is day/month/year with a 1-based month, so part [0] is the day, part [1] minus 1 gives
     * Calendar's 0-based month, and part [2] is the year. A month part of 3 opens on Calendar
     * month 2, and text in any other shape throws while parsing.
     */
    private fun showDatePicker() {
        var strBirthDate = etBirthday.text.toString()
        val objNewFragment = DateTimesPicker()
        if (strBirthDate == "") {
            val objCalender = Calendar.getInstance()
            val objBundle = Bundle()
            objBundle.putInt("year", objCalender[Calendar.YEAR])
            objBundle.putInt("month", objCalender[Calendar.MONTH])
            objBundle.putInt("day", objCalender[Calendar.DAY_OF_MONTH])
            objNewFragment.setArguments(objBundle)
        } else {
            val strDate = strBirthDate.split("/").toTypedArray()
            val objBundle = Bundle()
            objBundle.putInt("year", strDate[2].toInt())
            objBundle.putInt("month", strDate[1].toInt() - 1)
            objBundle.putInt("day", strDate[0].toInt())
            objNewFragment.setArguments(objBundle)
        }
        objNewFragment.setCallBack(datePickerListener)
        objNewFragment.show(supportFragmentManager, "Date Picker")
    }

    /**
     * Writes the picked date back as day/(month+1)/year without zero padding, the shape
     * showDatePicker parses. Picker month 0 is written as 1.
     */
    var datePickerListener: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
            val strSelectedDate =
                (selectedDay.toString() + "/" + (selectedMonth + 1)) + "/" + selectedYear
            etBirthday.setText(strSelectedDate.trim { it <= ' ' })

        }

    /**
     * Works like showDatePicker, but for the inclusion date. The text may come from getCurrentDate
     * with zero padding or from the listener without it. toInt reads both, so "05" and "5" both
     * give 5.
     */
    private fun showInclusionDatePicker() {
        var strAdmissionDate = etInclusionDate.text.toString()
        val objNewFragment = DateTimesPicker()
        if (strAdmissionDate == "") {
            val objCalender = Calendar.getInstance()
            val objBundle = Bundle()
            objBundle.putInt("year", objCalender[Calendar.YEAR])
            objBundle.putInt("month", objCalender[Calendar.MONTH])
            objBundle.putInt("day", objCalender[Calendar.DAY_OF_MONTH])
            objNewFragment.setArguments(objBundle)
        } else {
            val strDate = strAdmissionDate.split("/").toTypedArray()
            val objBundle = Bundle()
            objBundle.putInt("year", strDate[2].toInt())
            objBundle.putInt("month", strDate[1].toInt() - 1)
            objBundle.putInt("day", strDate[0].toInt())
            objNewFragment.setArguments(objBundle)
        }
        objNewFragment.setCallBack(inclusionDatePickerListener)
        objNewFragment.show(supportFragmentManager, "Date Picker")
    }

    /**
     * Mirrors datePickerListener, writing to the inclusion date field instead.
     */
    var inclusionDatePickerListener: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
            val strSelectedDate =
                (selectedDay.toString() + "/" + (selectedMonth + 1)) + "/" + selectedYear
            etInclusionDate.setText(strSelectedDate.trim { it <= ' ' })


        }

    /**
     * Routes clicks by view id. Automatic password needs no typed input. Manual save checks both
     * password fields, then looks up the user id before changing the password. The form save runs
     * isValid and sends addPersonInfo only when it passes.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnAutomaticPassword -> {
                sendPasswordAutomatically()
            }
            R.id.btnPasswordExit -> {
                changeActivity(LoginActivity::class.java)
                finish()
            }
            R.id.btnSavePassword -> if (isValidPassword()) {
                checkUserInformation()
            }
            R.id.btnCancel -> {
                finish()
                changeActivity(LoginActivity::class.java)
            }
            R.id.btnSave ->  if(isValid) {
                addPersonInfo()
            }

            R.id.etBirthday -> {
                showDatePicker()
            }
            R.id.etInclusionDate -> {
                showInclusionDatePicker()
            }
        }
    }

    /**
     * Looks up the account for the checked email. JSONObject.quote adds the quotes and escapes, so
     * an email containing a quote character still yields valid JSON. Reply 1128 passes the found
     * id to sendChangePasswordRequest.
     */
    private fun checkUserInformation() {
        var strSubmitData = "{\"submitdata\":"
        if (strCheckEmailId != "" && strCheckEmailId!!.length != 0) {
            strSubmitData = "{\"submitdata\":{\"emailid\":" + JSONObject.quote(strCheckEmailId) + "}}";
        }
        var objVolleyRequestResponse: VolleyRequestResponseObject?
        objVolleyRequestResponse = VolleyRequestResponseObject()
        var strUrl = ""
        strUrl =
            "${BuildConfig.SERVER_URL}joomlauserpassword.do?action=USERINFORMATION&facilitycode=SGO"
        objVolleyRequestResponse.setUrl(strUrl)
        objVolleyRequestResponse.setProcessNumber(1128)
        objVolleyRequestResponse.setSubmitData(strSubmitData)
        VolleyTask(objVolleyRequestResponse).getAsyncData()
    }

    /**
     * Both fields must have text and match exactly; on a mismatch both are cleared so the user
     * types them again. Case and spaces count, so "abc" and "abc " differ.
     */
    private fun isValidPassword(): Boolean {
        if (!EditTextValidator.hasText(etNewPassword)) {
            Toast.makeText(this, "Please specify new password!", Toast.LENGTH_SHORT)
                .show()
            return false
        }
        if (!EditTextValidator.hasText(etConfirmPassword)) {
            Toast.makeText(this, "Please specify confirm password!", Toast.LENGTH_SHORT)
                .show()
            return false
        }
        val newPwd = etNewPassword.getText().toString()
        val confirmPwd = etConfirmPassword.getText().toString()
        if (newPwd != confirmPwd) {
            Toast.makeText(
                this,
                "New password and confirm password do not match!",
                Toast.LENGTH_SHORT
            ).show()
            etNewPassword.setText("")
            etConfirmPassword.setText("")
            etNewPassword.setFocusable(true)
            return false
        }
        return true
    }

    /**
     * Collects the form into a JSON object, adding a key only for a non-empty input, so blank
     * optional fields are left out rather than sent as "". Most values are trimmed of spaces and
     * control characters. resident_flag N and createjoomla Y are always set. loginpersoncode in
     * the URL comes from personCode, which onCreate sets to "".
     */
    private fun addPersonInfo() {


        val strTitle = etSalutation.text.toString();
        val strFirstName = etFirstName.text.toString();
        val strMiddleName = etMiddleName.text.toString();
        val strLastName = etLastName.text.toString();


        // The alias is built from the name fields by getAlias, not typed by the user.
        val strFullName = getAlias()
        val strMobileNumber: String = etMobile.text.toString();

        val strLandLineNumber: String = etLandLine.text.toString()
        val strEmailId: String = etPrimEmail.text.toString()
        val strAltMobile: String = etAltMobileNo.text.toString()
        val strAltLandLineNo: String = etAltLandLine.text.toString()
        val strAltEmailId: String = etAltEmail.text.toString()
        val strBirthDate: String = etBirthday.text.toString()
        val strJoiningDate = etInclusionDate.text.toString()
        val strAddressLine1: String = etAddressLine_1.text.toString()
        val strAddressLine2: String = etAddressLine_2.text.toString()
        val strPinCode: String = etPinCode.text.toString()
        val strGender = strSelectedGender
        val strAgeCategory = strSelectedAgeCategory
        val strAddressType = strSelectedAddressType
        val strCityCode = strSelectedCityCode
        val strIcNumber: String = etIcNumber.text.toString()
        val strCDAACNumber: String = etCDAACNumber.text.toString()
        val strReason: String = etReason.text.toString()
        try {
            val jsonObject = JSONObject()
            if (strTitle.isNotEmpty()) {
                jsonObject.put("salutation", strTitle)
            }
            if (strFirstName.isNotEmpty()) {
                jsonObject.put("first_name", strFirstName.trim { it <= ' ' })
            }
            if (strMiddleName.isNotEmpty()) {
                jsonObject.put("middle_name", strMiddleName.trim { it <= ' ' })
            }
            if (strLastName.isNotEmpty()) {
                jsonObject.put("last_name", strLastName.trim { it <= ' ' })
            }
            if (strFullName.isNotEmpty()) {
                // After trimming, any literal "%20" in the alias, landline and primary email
                // becomes a space.
                jsonObject.put("alias", strFullName.trim { it <= ' ' }.replace("%20", " "))
            }
            if (strMobileNumber.isNotEmpty()) {
                jsonObject.put("mobile", strMobileNumber.trim { it <= ' ' })
            }
            if (strLandLineNumber.isNotEmpty()) {
                jsonObject.put(
                    "landline",
                    strLandLineNumber.trim { it <= ' ' }.replace("%20", " ")
                )
            }
            if (strEmailId.isNotEmpty()) {
                jsonObject.put("prim_email", strEmailId.trim { it <= ' ' }.replace("%20", " "))
            }
            if (strAltMobile.isNotEmpty()) {
                jsonObject.put("alt_mobile", strAltMobile.trim { it <= ' ' })
            }
            if (strAltLandLineNo.isNotEmpty()) {
                jsonObject.put(
                    "alt_landline",
                    strAltLandLineNo.trim { it <= ' ' }.replace("%20", " ")
                )
            }
            if (strAltEmailId.isNotEmpty()) {
                jsonObject.put("alt_email", strAltEmailId.trim { it <= ' ' })
            }
            // The selection fields are asserted non-null. A null throws inside the try and shows
            // as a toast instead of sending the request.
            if (strAgeCategory!!.isNotEmpty()) {
                jsonObject.put("age_category", strAgeCategory.trim { it <= ' ' })
            }
            if (strGender!!.isNotEmpty()) {
                jsonObject.put("gender", strGender.trim { it <= ' ' })
            }
            if (strAddressType!!.isNotEmpty()) {
                jsonObject.put("addresstype", strAddressType.trim { it <= ' ' })
            }
            if (strCityCode!!.isNotEmpty()) {
                jsonObject.put("citycode", strCityCode.trim { it <= ' ' })
            }
            if (strBirthDate.isNotEmpty()) {
                jsonObject.put("birth_date", strBirthDate.trim { it <= ' ' })
            }
            if (strJoiningDate.isNotEmpty()) {
                jsonObject.put("inclusion_date", strJoiningDate.trim { it <= ' ' })
            }

            if (strAddressLine1.isNotEmpty()) {
                jsonObject.put("addressline1", strAddressLine1.trim { it <= ' ' })
            }
            if (strAddressLine2.isNotEmpty()) {
                jsonObject.put("addressline2", strAddressLine2.trim { it <= ' ' })
            }
            if (strPinCode.isNotEmpty()) {
                jsonObject.put("pincode", strPinCode.trim { it <= ' ' })
            }
            if (strIcNumber.isNotEmpty()){
                jsonObject.put("icnumber", strIcNumber.trim { it <= ' ' })
            }
            if (strCDAACNumber.isNotEmpty()) {
                jsonObject.put("cdaacnumber", strCDAACNumber.trim { it <= ' ' })
            }
            if (strSelectedAgencyCode!!.isNotEmpty()){
                jsonObject.put("agencycode", strSelectedAgencyCode!!.trim { it <= ' ' })
            }
            if (strSelectedRankCode!!.isNotEmpty()){
                jsonObject.put("agencyrankcode", strSelectedRankCode!!.trim { it <= ' ' })
            }
            if (strReason.isNotEmpty()){
                // The reason is trimmed, then its spaces are sent as "%20", so "new member" goes
                // out as "new%20member".
                jsonObject.put("rsn_creation", strReason.trim { it <= ' ' }.replace(" ", "%20"))
            }

            jsonObject.put("resident_flag", "N")

            jsonObject.put("createjoomla", "Y")
            // The wrapped body goes to ADDPERSONINFO, and the reply is handled by branch 1074.
            val submitData = "{\"submitdata\": $jsonObject}"
            var objVolleyRequestResponse: VolleyRequestResponseObject?
            var strUrl: String
            strUrl =
                "${BuildConfig.SERVER_URL}managedata.do?action=ADDPERSONINFO" + "&loginpersoncode=" + personCode + "&facilitycode=SGO" + "&facilitytypecode=" + strFacilityTypeCode
            objVolleyRequestResponse = VolleyRequestResponseObject()
            objVolleyRequestResponse.setUrl(strUrl)
            objVolleyRequestResponse.setProcessNumber(1074)
            objVolleyRequestResponse.setSubmitData(submitData)
            VolleyTask(objVolleyRequestResponse).getAsyncData()
        } catch (ex: java.lang.Exception) {
            Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Joins the non-empty name parts with single spaces. A missing last name adds one trailing
     * space instead, so first A, middle B and no last name give "A B ", and no first name gives a
     * leading space; addPersonInfo trims both.
     */
    private fun getAlias(): String {
        val strFirstName = etFirstName.text.toString()
        val strMiddleName = etMiddleName.text.toString()
        val strLastName = etLastName.text.toString()
        var strAlias = ""
        if (strFirstName != "") {
            strAlias += strFirstName
        }
        if (strMiddleName != "") {
            strAlias += " $strMiddleName"
        }
        if (strLastName != "") {
            strAlias += " $strLastName"
        } else {
            strAlias += " "
        }
        return strAlias
    }

    /**
     * Checks the form in order and stops at the first failure. Salutation, first name and the
     * contact rule fail without a toast. The contact rule fails only when the primary email is not
     * a valid address and both mobile and landline are empty.
     */
    val isValid: Boolean
        get() {
            if (!EditTextValidator.hasText(etSalutation)) {
                return false
            }
            if (!EditTextValidator.hasText(etFirstName)) {
                return false
            }
            if (!EditTextValidator.isEmailAddress(etPrimEmail, true) && !EditTextValidator.hasText(etMobile) && !EditTextValidator.hasText(
                    etLandLine
                )
            ) {
                return false
            }
            if (strSelectedGender == null || strSelectedGender == "") {
                Toast.makeText(this, "Please select gender...", Toast.LENGTH_LONG).show()
                return false
            }
            if (strSelectedAgeCategory == null || strSelectedAgeCategory == "") {
                Toast.makeText(
                    this,
                    "Please select age category...",
                    Toast.LENGTH_LONG
                ).show()
                return false
            }
            val strBirthDate: String = etBirthday.getText().toString()
            // A birthdate is required only for the Child category. The comparison uses the display
            // text "Child" because onItemSelected stores the value, matching the mandatory marker
            // it shows.
            if (strSelectedAgeCategory == "Child" && strBirthDate == "") {
                Toast.makeText(
                    this,
                    "Please select birthdate for child...",
                    Toast.LENGTH_LONG
                ).show()
                return false
            }
            if (strSelectedAddressType == null || strSelectedAddressType == "") {
                Toast.makeText(
                    this,
                    "Please select Address Type...",
                    Toast.LENGTH_LONG
                ).show()
                return false
            }
            if (strSelectedCityCode == null || strSelectedCityCode == "") {
                Toast.makeText(
                    this,
                    "Please select City...",
                    Toast.LENGTH_LONG
                ).show()
                return false
            }

            if (etPinCode.getText().toString() == "") {
                if (etPinCode.getText().toString().isNotEmpty()) {
                    Toast.makeText(
                        this,
                        "PinCode can not be blank",
                        Toast.LENGTH_LONG
                    ).show()
                    return false
                }
            }
            if (etAddressLine_1.getText().toString() == "") {
                if (etAddressLine_1.getText().toString().isNotEmpty()) {
                    Toast.makeText(
                        this,
                        "Address line 1 can not be blank",
                        Toast.LENGTH_LONG
                    ).show()
                    return false
                }
            }
            return true
        }

    /**
     * Agency and rank store the entry key, with the "Select" placeholder turned into "". Gender,
     * age category and address type store the entry value, which is the display text, not the
     * key; city stores its code. For example, choosing the ADULT row stores "Adult".
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when ((parent.id)) {

            R.id.spAgencyList -> {
                // Resetting first means a selection at position -1 leaves the code empty rather
                // than keeping the previous agency.
                strSelectedAgencyCode = ""
                if (position > -1) {
                    val item: Map.Entry<String, String> =
                        spAgencyList.selectedItem as Map.Entry<String, String>

                    val strAgencyCode = item.key

                    strSelectedAgencyCode = if (strAgencyCode != "Select") strAgencyCode else ""
                }
            }
            R.id.spRankList -> {
                strSelectedRankCode = ""
                if (position > -1) {
                    val item: Map.Entry<String, String> =
                        spRankList.selectedItem as Map.Entry<String, String>

                    val strRankCode = item.key
                    strSelectedRankCode = if (strRankCode != "Select") strRankCode else ""
                }
            }
            R.id.spGender -> if (position > -1) {
                val item: Map.Entry<*, *> =
                    spGender.getSelectedItem() as Map.Entry<*, *>
                strSelectedGender = item.value as String
            }
            R.id.spAgeCategory -> {
                // The mandatory marker is hidden first and shown again only when the stored
                // category is "Child", so switching away from Child hides it.
                txtBirthdayMandatory.setVisibility(View.INVISIBLE)
                if (position > -1) {
                    val item: Map.Entry<*, *> =
                        spAgeCategory.getSelectedItem() as Map.Entry<*, *>
                    strSelectedAgeCategory = item.value as String
                    if (strSelectedAgeCategory == "Child") {
                        txtBirthdayMandatory.setVisibility(View.VISIBLE)
                    }
                }
            }
            R.id.spAddressType -> if (position > -1) {
                val item: Map.Entry<*, *> =
                    spAddressType.getSelectedItem() as Map.Entry<*, *>
                strSelectedAddressType = item.value as String
            }
            R.id.spCityList -> if (position > -1) {
                val item: Map.Entry<*, *> =
                    spCityCode.getSelectedItem() as Map.Entry<*, *>
                strSelectedCityCode = item.key as String

            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Formats now as dd/MM/yyyy with Locale.US, so the digits are ASCII whatever the device
     * locale; showInclusionDatePicker parses this shape back.
     */
    private fun getCurrentDate(): String {
        val date = Date()
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        return dateFormat.format(date)
    }

    /**
     * Clears the lookup maps and drops the adapters, selections and step state held between
     * requests once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapGender.clear()
        mapAgeCategory.clear()
        mapAddressType.clear()
        mapCityCode.clear()
        lhmCityCodeAdapter = null
        strSelectedGender = null
        strSelectedAgencyCode = null
        strSelectedRankCode = null
        strSelectedAgeCategory = null
        strSelectedAddressType = null
        strSelectedCityCode = null
        lhmAgencyListAdapter = null
        lhmRankListAdapter = null
        agencyMap.clear()
        rankMap.clear()
        strFacilityTypeCode = null
        strCheckMobileNo = null
        strCheckEmailId = null
        strPersonCode = null
    }

    companion object {
        const val TAG = "UserRegistrationActivity"
    }
}
