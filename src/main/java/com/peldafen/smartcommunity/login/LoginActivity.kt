/*
 * Signs the user in with email and password sent as an HTTP Basic credential, then stores the
 * returned codes in a session and moves on to AppAccessLevelActivity. onCreate sets up the form
 * and skips straight ahead if a session already exists. Otherwise the login button runs login,
 * which validates the fields, disables the button and posts a request tagged 1043.
 * processIncomingData handles that reply: a VALID access level creates the session and opens the
 * next screen, while the other outcomes show an error or only re-enable the button. Without a
 * connection no layout is set and reloadNetwork is called instead.
 */
package com.peldafen.smartcommunity.login

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.StrictMode
import android.os.StrictMode.ThreadPolicy
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.textfield.TextInputEditText
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BuildConfig
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.password.ForgotPasswordActivity
import com.peldafen.smartcommunity.utils.SessionCreator
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText

import org.json.JSONObject

class LoginActivity : BaseActivity() {
    /**
     * These views are assigned only in the connected branch of onCreate, which also attaches the
     * listeners that use them.
     */
    private lateinit var _emailText: TextInputEditText
    private lateinit var _passwordText: ShowHidePasswordEditText
    private lateinit var _loginButton: Button
    /**
     * This view shows the text of server-side login errors under the form.
     */
    private lateinit var terror: TextView

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val policy = ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        if (isConnected()) {

            setContentView(R.layout.activity_login)
            // The session must exist before the isLoggedIn check below.
            session = SessionCreator(applicationContext)
            setSupportActionBar(findViewById(R.id.toolbar))
            setTitle(R.string.app_name)

            _emailText = findViewById(R.id.input_email)
            _passwordText = findViewById(R.id.input_password)
            _loginButton = findViewById(R.id.btn_login)
            val tvGeneratePassword = findViewById<TextView>(R.id.tvGeneratePassword)
            tvGeneratePassword.paintFlags = tvGeneratePassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            terror = findViewById(R.id.tvterror)

            val tvUserRegistration = findViewById<TextView>(R.id.tvUserRegistration)
            tvUserRegistration.paintFlags = tvUserRegistration.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            tvUserRegistration.setOnClickListener {
                changeActivity(UserRegistrationActivity::class.java)
            }
            // Registration link is shown only when the build enables it
            if (BuildConfig.SHOW_REGISTER_USER) {
                tvUserRegistration.visibility = View.VISIBLE
            } else {
                tvUserRegistration.visibility = View.GONE
            }

            //set virtual keyboard invisible
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

            val session: SessionCreator = session!!
            // With an existing session the login form is skipped. finish removes it from the back
            // stack, and no click listeners are attached.
            if (session.isLoggedIn) {
                changeActivity(AppAccessLevelActivity::class.java)
                finish()
            } else {
                _loginButton.setOnClickListener {
                    login()
                }

                tvGeneratePassword.setOnClickListener {
                    changeActivity(ForgotPasswordActivity::class.java)
                }
            }
        } else reloadNetwork("Check your connection or try again.");
    }

    private fun login() {
        if (!validate()) {
            onLoginFailed()
            return
        }

        // The button stays disabled while a request is pending; the failure branches of
        // processIncomingData turn it back on.
        _loginButton.isEnabled = false

        try {
            // Credentials are joined as "email:password" and Base64-encoded from UTF-8. For
            // example, "a@b:pw" gives "YUBiOnB3"; NO_WRAP keeps the header value on one line.
            val sAUthUser = _emailText.text.toString() + ":" + _passwordText.text.toString()
            val sAuth = Base64.encodeToString(sAUthUser.toByteArray(charset("UTF-8")), Base64.NO_WRAP)

            val strAuth = "Basic $sAuth"
            val volleyRequestResponseObject = VolleyRequestResponseObject()
            volleyRequestResponseObject.setUrl("${BuildConfig.SERVER_URL}verifyuser.do?domainname=community.example")
            volleyRequestResponseObject.setProcessNumber(1043)
            // The Basic credential travels as a request property of type "smartuser" rather than
            // in a submitted body.
            volleyRequestResponseObject.setReqPropType("smartuser")
            volleyRequestResponseObject.setReqPropValue(strAuth)
            val volleyTask = VolleyTask(volleyRequestResponseObject)
            volleyTask.getAsyncData()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    public override fun processIncomingData(result: VolleyRequestResponseObject) {
        if (result.processNumber == 1043) {
            if (result.processResult == "SUCCESS") {
                try {
                    // A literal "Illegal Access" body is shown as-is. It is checked before JSON
                    // parsing because it is not JSON.
                    if (result.responseString == "Illegal Access") {
                        terror.text = result.responseString
                        _loginButton.isEnabled = true
                    } else {
                        val jsonUserObj = JSONObject(result.responseString!!)
                        val status: String

                        // If accesslevel is missing or has any value other than VALID, the generic
                        // wrong-password message is shown.
                        if (jsonUserObj.has("accesslevel")) {
                            status = jsonUserObj.getString("accesslevel")
                            Log.d("$TAG:acc level", status)
                            if (status == "VALID") {
                                val facilityCode = jsonUserObj.getString("facilitycode")
                                val loginPersonCode = jsonUserObj.getString("loginpersoncode")
                                // Only subscribercode is optional and defaults to an empty string.
                                // A missing facilitycode or loginpersoncode makes getString throw,
                                // which lands in the catch below.
                                val subscriberCode = if (jsonUserObj.has("subscribercode")) {
                                    jsonUserObj.getString("subscribercode")
                                } else {
                                    ""
                                };

                                Log.d("$TAG:data", "$loginPersonCode $subscriberCode")
                                // Creating user login session
                                session!!.createLoginSession("community.example", _emailText.text.toString(), "", loginPersonCode, facilityCode, subscriberCode)
                                val facilityIntent = Intent(applicationContext, AppAccessLevelActivity::class.java)
                                startActivity(facilityIntent)
                                finish()
                            } else {
                                terror.text = getString(R.string.err_login_password)
                                _loginButton.isEnabled = true
                            }
                        } else {
                            terror.text = getString(R.string.err_login_password)
                            _loginButton.isEnabled = true
                        }
                    }
                } catch (e: Exception) {
                    // A malformed reply only re-enables the button; terror keeps whatever text it
                    // had.
                    _loginButton.isEnabled = true
                }
            } else {
                // Any processResult other than SUCCESS is reported as a wrong email or password.
                terror.text = getString(R.string.err_login_password)
                _loginButton.isEnabled = true
            }
        }
    }

    override fun onBackPressed() {
        moveTaskToBack(true)
        super.onBackPressed()
    }

    private fun onLoginFailed() {

        Toast.makeText(baseContext, "Login failed", Toast.LENGTH_LONG).show()
        _loginButton.isEnabled = true
    }

    /**
     * Only emptiness is checked, and both fields are always evaluated so that both errors can show
     * at once. For example, an empty email with password "pw" sets the email error, clears the
     * password error and returns false.
     */
    private fun validate(): Boolean {
        var valid = true

        val email = _emailText.text.toString()
        val password = _passwordText.text.toString()

        if (email.isEmpty()) {
            _emailText.error = "Enter valid email address"
            valid = false
        } else {
            _emailText.error = null
        }

        if (password.isEmpty()) {
            _passwordText.error = "Enter valid password"
            valid = false
        } else {
            _passwordText.error = null
        }

        return valid
    }

    companion object {

        private const val TAG = "LoginActivity"
    }

}
