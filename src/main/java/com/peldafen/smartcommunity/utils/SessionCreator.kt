/*
 * Keeps the logged-in user's session in one private SharedPreferences file: login credentials and
 * codes, UI settings, a JSON list of NotificationDetails and a payment batch code valid for one
 * day. Every setter writes through the single editor obtained at construction and commits
 * synchronously, so values can be read right after the call. createLoginSession must run before
 * getUserDetails, and logoutUser wipes every key before sending the user to LoginActivity. The
 * JvmName-annotated properties mirror the getter methods under distinct JVM names so both forms
 * can exist together.
 */
package com.peldafen.smartcommunity.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peldafen.smartcommunity.login.LoginActivity
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class SessionCreator(private val context: Context) {

    /**
     * Mode 0 is MODE_PRIVATE, so only this app can read the file.
     */
    private val pref: SharedPreferences = context.getSharedPreferences(PREF_NAME, 0)
    private val editor: SharedPreferences.Editor = pref.edit()
    private var gson: Gson = Gson()


    fun createLoginSession(
        domainName: String,
        email: String,
        pass: String,
        loginPersonCode: String,
        facilityCode: String,
        subscriberCode: String
    ) {
        // The pattern yyyy/MM/dd HH:mm:ss with a US locale keeps digits and layout fixed whatever
        // the device locale; getSessionStartDateTime returns this text unchanged.
        val sessionStartDateTime =
            SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US).format(Date())
        editor.putBoolean(IS_LOGIN, true)
        editor.putString(KEY_DOMAINNAME, domainName)
        editor.putString(KEY_EMAIL, email)
        editor.putString(KEY_PASSWORD, pass)
        editor.putString(KEY_PERSONCODE, loginPersonCode)
        editor.putString(KEY_FACILITYCODE, facilityCode)
        editor.putString(KEY_SUBSCRIBERCODE, subscriberCode)
        editor.putString(KEY_SESSIONSTARTDATETIME, sessionStartDateTime)
        try {
            // Each new session starts with an empty notification list, stored as the JSON array
            // "[]".
            editor.putString(KEY_NOTIFICATION, gson.toJson(LinkedList<NotificationDetails>()))
        } catch (ignore: Exception) {
        }
        editor.commit()
    }

    fun checkLogin(): Boolean {
        if (!isLoggedIn()) {
            // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context, and CLEAR_TOP
            // removes activities above an existing LoginActivity; returning false lets the caller
            // stop its own setup.
            val i = Intent(context, LoginActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(i)
            return false
        }
        return true
    }

    fun getUserDetails(): HashMap<String, String> {
        val user: HashMap<String, String> =
            HashMap()
        // Each !! throws NullPointerException when its key is absent, so call this only after
        // createLoginSession and before logoutUser; the map uses the same key constants, such as
        // KEY_EMAIL.
        user[KEY_DOMAINNAME] = pref.getString(KEY_DOMAINNAME, null)!!
        user[KEY_EMAIL] = pref.getString(KEY_EMAIL, null)!!
        user[KEY_PASSWORD] = pref.getString(KEY_PASSWORD, null)!!
        user[KEY_PERSONCODE] = pref.getString(KEY_PERSONCODE, null)!!
        user[KEY_FACILITYCODE] = pref.getString(KEY_FACILITYCODE, null)!!
        user[KEY_SUBSCRIBERCODE] = pref.getString(KEY_SUBSCRIBERCODE, null)!!
        return user
    }

    val userDetails: HashMap<String, String>
        @JvmName("userDetailsProp") get() = getUserDetails()

    fun logoutUser(killActivity: Activity) {
        // Clearing removes every key in the file, not only the login fields, so menu, gate, access
        // level, notifications and payment batch are reset too.
        editor.clear()
        editor.commit()
        val i = Intent(context, LoginActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(i)
        // The given activity is finished after LoginActivity starts, removing it from the back
        // stack.
        killActivity.finish()
    }

    fun isLoggedIn(): Boolean {
        return pref.getBoolean(IS_LOGIN, false)
    }

    val isLoggedIn: Boolean
        @JvmName("isLoggedInProp") get() = isLoggedIn()

    fun getMenu(): String? {
        // The default is returned while the key is absent, including after setMenu(null), because
        // putString with null removes the key.
        return pref.getString(KEY_MENU, "my_energy,my_bills,my_payments")
    }

    val menu: String?
        @JvmName("menuProp") get() = getMenu()

    fun setMenu(strMenu: String?) {
        editor.putString(KEY_MENU, strMenu)
        editor.commit()
    }

    fun getPreferredRegisterList(): String? {
        return pref.getString(KEY_REGISTER_LIST, "")
    }

    fun setPreferredRegisterList(strMenu: String?) {
        editor.putString(KEY_REGISTER_LIST, strMenu)
        editor.commit()
    }

    fun getSessionStartDateTime(): String? {
        return pref.getString(KEY_SESSIONSTARTDATETIME, null)
    }

    val sessionStartDateTime: String?
        @JvmName("sessionStartDateTimeProp") get() = getSessionStartDateTime()

    fun addNotification(details: NotificationDetails) {
        try {
            // The TypeToken keeps the generic element type, which Gson cannot recover from a
            // LinkedList at runtime.
            val type = object : TypeToken<LinkedList<NotificationDetails?>?>() {}.type
            val detailsList: LinkedList<NotificationDetails> =
                gson.fromJson(getNotificationList(), type)
            detailsList.add(details)
            editor.putString(KEY_NOTIFICATION, gson.toJson(detailsList, type))
            editor.commit()
            println("1. *Notification* size = ${detailsList.size}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getNotificationList(): String? {
        // Falls back to the JSON of an empty list, "[]", so a missing key still yields parseable
        // text.
        return pref.getString(
            KEY_NOTIFICATION,
            gson.toJson(LinkedList<NotificationDetails>())
        )
    }

    val notificationList: String?
        @JvmName("notificationListProp") get() = getNotificationList()

    fun getGateSelected(): String? {
        return pref.getString(KEY_GATE_SELECTED, "")
    }

    fun setGateSelected(strGateName: String?) {
        editor.putString(KEY_GATE_SELECTED, strGateName)
        editor.commit()
    }

    fun getGateSelectedCode(): String? {
        return pref.getString(KEY_GATE_SELECTED_CODE, "")
    }

    fun setGateSelectedCode(strGateName: String?) {
        editor.putString(KEY_GATE_SELECTED_CODE, strGateName)
        editor.commit()
    }

    fun getAccessLevel(): String? {
        return pref.getString(KEY_ACCESS_LEVEL, "")
    }

    val accessLevel: String?
        @JvmName("accessLevelProp") get() = getAccessLevel()

    fun setAccessLevel(strAccessLevelName: String?) {
        editor.putString(KEY_ACCESS_LEVEL, strAccessLevelName)
        editor.commit()
    }

    fun getFacilityType(): String? {
        return pref.getString(KEY_FACILITY_TYPE, "")
    }

    val facilityType: String?
        @JvmName("facilityTypeProp") get() = getFacilityType()

    fun setFacilityType(strFacilityCode: String?) {
        editor.putString(KEY_FACILITY_TYPE, strFacilityCode)
        editor.commit()
    }

    fun getPaymentBatchCode(): String? {
        // The stored value is a JSON object with "value" and an "expiration" date in dd-MM-yyyy;
        // empty or absent means no batch.
        val strPaymentBatch = pref.getString(KEY_PAYMENT_BATCH, "")
        if (strPaymentBatch == null || strPaymentBatch == "") return null
        try {
            val json = JSONObject(strPaymentBatch)
            val expiration = json.getString("expiration")
            val df: DateFormat = SimpleDateFormat("dd-MM-yyyy")
            // Formatting then reparsing today drops the time of day, so the comparison is by
            // calendar day: an expiration equal to today compares as 0 and returns the value,
            // while any earlier date returns null.
            val currentDate = df.parse(df.format(Date()))
            val expiryDate = df.parse(expiration)
            if (expiryDate!!.compareTo(currentDate) >= 0) {
                return json.getString("value")
            }
        } catch (e: JSONException) {
            // Stored text that is not valid JSON or lacks a field counts as no batch.
            return null
        }
        return null
    }


    @Throws(ParseException::class, JSONException::class)
    fun setPaymentBatchCode(sPaymentBatchCode: String?) {
        val strPaymentBatch = pref.getString(KEY_PAYMENT_BATCH, "")
        val df: DateFormat = SimpleDateFormat("dd-MM-yyyy")
        // A new code is written only when no batch exists or the stored one has expired; a still
        // valid batch is kept and the argument is dropped.
        if (!(strPaymentBatch == null || strPaymentBatch == "")) {
            try {
                val json = JSONObject(strPaymentBatch)
                val expiration = json.getString("expiration")
                val currentDate = df.parse(df.format(Date()))
                val expiryDate = df.parse(expiration)
                if (expiryDate!!.compareTo(currentDate) >= 0) {
                    return
                }
            } catch (ignored: JSONException) {
                // Invalid JSON or a missing expiration also leaves the preference untouched.
                return
            }
        }
        val newBatchJsonObject = JSONObject()
        newBatchJsonObject.put("value", sPaymentBatchCode)
        // The expiration is today's date, so getPaymentBatchCode returns this code until the day
        // changes, and further calls on the same day change nothing.
        newBatchJsonObject.put("expiration", df.format(Date()))
        editor.putString(KEY_PAYMENT_BATCH, newBatchJsonObject.toString())
        editor.commit()
    }

    var paymentBatchCode: String?
        @JvmName("getPaymentBatchCodeProp") get() = getPaymentBatchCode()
        @JvmName("setPaymentBatchCodeProp") set(value) = setPaymentBatchCode(value)

    /**
     * Prints the references of the preferences, editor and context, not any stored values.
     */
    override fun toString(): String {
        return ("SessionCreator{" +
                "pref=" + pref +
                ", editor=" + editor +
                ", context=" + context +
                '}'.toString())
    }

    companion object {
        private const val PREF_NAME = "user.session.example"
        private const val IS_LOGIN = "IsLoggedIn"
        private const val KEY_DOMAINNAME = "DOMAIN_NAME"
        /**
         * Public keys let callers read entries from the map that getUserDetails returns.
         */
        const val KEY_EMAIL = "EMAIL"
        private const val KEY_PASSWORD = "PASSWORD"
        const val KEY_PERSONCODE = "LOGINPERSON_CODE"
        const val KEY_FACILITYCODE = "FACILITY_CODE"
        const val KEY_SUBSCRIBERCODE = "SUBSCRIBER_CODE"
        private const val KEY_MENU = "MENU"
        private const val KEY_REGISTER_LIST = "KEY_REGISTER_LIST"
        private const val KEY_GATE_SELECTED = "KEY_GATE_SELECTED"
        private const val KEY_GATE_SELECTED_CODE = "KEY_GATE_SELECTED_CODE"
        private const val KEY_ACCESS_LEVEL = "KEY_ACCESS_LEVEL"
        private const val KEY_FACILITY_TYPE = "KEY_FACILITY_TYPE"
        private const val KEY_SESSIONSTARTDATETIME = "KEY_SESSIONSTARTDATETIME"
        private const val KEY_NOTIFICATION = "KEY_NOTIFICATION"
        private const val KEY_PAYMENT_BATCH = "KEY_PAYMENT_BATCH"
    }
}
