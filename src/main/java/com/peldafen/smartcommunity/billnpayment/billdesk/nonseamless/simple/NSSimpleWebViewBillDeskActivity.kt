/*
 * Runs a payment checkout inside a WebView and hands its outcome back to the calling activity
 * through setResult. onCreate builds a JSON config from the launching intent's extras, loads a
 * local asset page, and injects that config into the page once it finishes loading. The
 * WebViewClient routes navigation: UPI links go to an installed payment app, other URLs load in
 * the same WebView, and pages matching the return URLs are read back through the HTMLOUT
 * JavaScript bridge. The awaitingResult flag is shared between the UI-thread callbacks and the
 * bridge, and it gates that read-back to one result per return page. moveToBack packs
 * sSuccessFlag, sSuccessMsg and sResponse into the result intent and finishes the activity.
 */
package com.peldafen.smartcommunity.billnpayment.billdesk.nonseamless.simple

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.Window
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.annotation.RequiresApi

import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BuildConfig
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.billnpayment.billdesk.utility.LoadingDialog

import java.net.URISyntaxException

import org.json.JSONObject

class NSSimpleWebViewBillDeskActivity : BaseActivity() {
    /**
     * Built in onCreate and written into the injected JavaScript call; if reading the extras
     * throws first, it stays null and the page receives the literal null.
     */
    private var config: JSONObject? = null
    private lateinit var webView: WebView
    private var progress: ProgressDialog? = null
    /**
     * Both return URLs come from the same "pagereturnurl" extra, and onPageFinished dereferences
     * them with !! for every page except the asset page, so the extra must be present.
     */
    private var sSuccessUrl: String? = null
    private var sFailureUrl: String? = null
    /**
     * The defaults describe a failure: moveToBack maps flag "e" to RESULT_CANCELED and any other
     * flag to RESULT_OK.
     */
    private var sSuccessMsg: String? = "Some error"
    private var sSuccessFlag: String = "e"
    private var sResponse: String = ""
    private lateinit var sdkUrl: String

    private var postData: String?=null

    /**
     * Volatile because processHTML runs on the WebView's JavaScript bridge thread, while the
     * client callbacks write the flag on the UI thread.
     */
    @Volatile
    private var awaitingResult: Boolean = false


    /**
     * Attaches the bridge and both clients before the final loadUrl, so every callback is in place
     * before the first navigation starts.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_nssimple_webview)

        // The dialog shown here is dismissed by onPageFinished through a !! reference, so it has
        // to exist before any page can finish loading.
        showProgressDialog()

        webView = findViewById(R.id.webview)
        val webSettings: WebSettings = webView.getSettings()
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        // Script on the page can call only methods marked @JavascriptInterface, and only after the
        // object is registered under the name HTMLOUT.
        class MyJavaScriptInterface(var mContext: Context) {


            @JavascriptInterface
            fun processHTML(html: String) {
                // Only the return page that was just read out by onPageFinished may report a result
                if (!awaitingResult) return
                awaitingResult = false
                println("html : $html")
                sResponse = html.replace("<html><head></head><body>","")

                try {
                    // The JSON payload sits between the first and the last double quote of the page
                    sResponse = html.substring(html.indexOf("\"") + 1, html.lastIndexOf("\""))

                    println(" jsonString = $sResponse")
                    // Example: for a body of "{"errflag":"n","errmsg":"ok"}", the outer quotes are
                    // cut away to leave valid JSON; if the page has no quote, the start is 0 and
                    // the end is -1, so substring throws and the catch sets flag "e".
                    val returnObj = JSONObject(sResponse)
                    // getString throws JSONException when a key is missing, which also lands in
                    // the catch.
                    sSuccessFlag = returnObj.getString("errflag")
                    sSuccessMsg = returnObj.getString("errmsg")
                    Toast.makeText(applicationContext,sSuccessMsg,Toast.LENGTH_SHORT).show()
                    // The activity finishes only after a successful parse; the catch records the
                    // error but leaves the page open.
                    moveToBack()
                } catch (e: Exception) {
                    sSuccessFlag = "e"
                    sSuccessMsg = e.message
                    e.printStackTrace()


                }


            }
        }


        webView.addJavascriptInterface(MyJavaScriptInterface(this@NSSimpleWebViewBillDeskActivity), "HTMLOUT")

        webView.webViewClient = object: WebViewClient(){
            // Cancels the load on any certificate error after showing the reason, so the page is
            // never rendered over an unverified connection.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError
            ) {
                val errorMsg = """
                    SSL ERROR :${getSSLErrDescription(error.primaryError)}
                     URL :${error.url}
                     """.trimIndent()


                println(TAG +" : "+errorMsg)
                Toast.makeText(view!!.context,errorMsg,Toast.LENGTH_LONG).show()
                handler?.cancel()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Clearing the flag on each new navigation stops a late bridge call from an
                // earlier page being taken as the result.
                awaitingResult = false
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)

                println(TAG + " : WebView Received error [" + error!!.getErrorCode()
                        + "][" + error.getDescription() + "][url:] " + request!!.url)

            }

            // Handles two cases: the asset page receives the config, and a return page is armed
            // and has its HTML pulled through the bridge.
            override fun onPageFinished(view: WebView?, url: String) {
                super.onPageFinished(view, url)
                println("onPageFinished : url : $url")
                // The template calls JSONObject.toString, so the script becomes a call like
                // bd_loadsdk({"flowConfig":{...},"flowType":"payments"}) with an object literal as
                // its argument.
                if (url == sdkUrl) webView.loadUrl("javascript:bd_loadsdk($config)") else if (url.contains(
                        sSuccessUrl!!
                    ) || url.contains(sFailureUrl!!) || url.contains("portal-j.example")
                ) {
                    // The flag is armed before the script is injected, so processHTML finds it set
                    // when the bridge call arrives.
                    awaitingResult = true
                    // Wraps innerHTML back in html tags and passes it as a single-quoted
                    // JavaScript string literal to processHTML.
                    webView.loadUrl("javascript:window.HTMLOUT.processHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');")
                }

                hideProgressDialog()
            }

            // Returning true tells the WebView the app has handled this navigation itself.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                println("shouldOverrideUrlLoading called " + request!!.url)
                val urlString = request.url.toString()


                if (urlString.startsWith("upi://pay")) {
                    try {
                        val context = view!!.context
                        val intent =
                            Intent.parseUri(request.url.toString(),Intent.URI_INTENT_SCHEME)
                        if (intent != null) {
                            // Web content must not pick an explicit target component
                            intent.component = null
                            intent.selector = null
                            view.stopLoading()
                            // Checking resolveActivity first keeps startActivity from throwing
                            // ActivityNotFoundException when no app can handle the intent.
                            if (context.packageManager.resolveActivity(
                                    intent, PackageManager.MATCH_DEFAULT_ONLY
                                ) != null
                            ) {
                                context.startActivity(intent)
                            } else {
                                Toast.makeText(context, "No PSP app found", Toast.LENGTH_LONG).show()
                            }
                            // so, the parsing was possible, end of story.
                            return true
                        }
                    } catch (e: URISyntaxException) {
                        println("Can't resolve intent:" + e.message)
                    }
                    // Returning false lets the WebView try to load the link itself when it cannot
                    // be parsed.
                    return false

                }else{
                    // Loads every non-UPI URL in this same WebView instead of an external browser;
                    // the true returned below stops the WebView from loading it a second time.
                    view!!.loadUrl(request.url.toString())
                }


                return true
            }
        }

        webView.webChromeClient = object : WebChromeClient(){
            // Reports the popup as handled but never sends resultMsg, so no child WebView is
            // created.
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                return true
            }

            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                println("popup : $message")
                return super.onJsAlert(view, url, message, result)

            }

            // A window.close() from the page ends the activity with the error flag and the message
            // "Window closed".
            override fun onCloseWindow(window: WebView?) {
                sSuccessFlag = "e"
                sSuccessMsg = "Window closed"
                moveToBack()
                super.onCloseWindow(window)
            }

            override fun onJsPrompt(
                view: WebView?,
                url: String?,
                message: String?,
                defaultValue: String?,
                result: JsPromptResult?
            ): Boolean {
                return super.onJsPrompt(view, url, message, defaultValue, result)
            }

            override fun onJsConfirm(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                return super.onJsConfirm(view, url, message, result)
            }


        }


        try{

            val intent = intent
            val bundle: Bundle? = intent.getExtras()

            // The islive build flag chooses between the live and the test asset page.
            sdkUrl = if(BuildConfig.islive){
                "file:///android_asset/bill_desk_index.html"
            }else{
                "file:///android_asset/bill_desk_index_test.html"
            }


            // getString returns null for a missing key, and org.json's put with a null value
            // removes the mapping, so absent extras are left out of flowConfig.
            val flow_config = JSONObject()
            flow_config.put("merchantId", bundle!!.getString("mercid"))
            flow_config.put("bdOrderId", bundle.getString("bdorderid"))
            flow_config.put("authToken", bundle.getString("authorization"))
            flow_config.put("childWindow", true)
            flow_config.put("returnUrl", "https://portal-a.example/payreturn.php")

            sSuccessUrl = bundle.getString("pagereturnurl")
            sFailureUrl = bundle.getString("pagereturnurl")

            // A matching facility code overrides the childWindow and returnUrl defaults set above;
            // any other code, or null, keeps those defaults.
            when (bundle.getString("facilitycode")) {
                "PWO" -> {
                    flow_config.put("childWindow", "false")
                    flow_config.put("returnUrl","https://portal-f.example/payreturn.php")
                }
                "NDL" -> {
                    flow_config.put("childWindow", "false")
                    flow_config.put("returnUrl","https://portal-d.example/payreturn.php")
                }
                "ELN" -> {
                    flow_config.put("childWindow", "false")
                    flow_config.put("returnUrl","https://portal-c.example/payreturn.php")
                }
                "WBE" -> {
                    flow_config.put("childWindow", "false")
                    flow_config.put("returnUrl","https://portal-g.example/payreturn.php")
                }
                "CLM" -> {
                    flow_config.put("childWindow", false)
                    flow_config.put("returnUrl","https://portal-b.example/payreturn.php")
                }
                "NMT" -> {
                    flow_config.put("childWindow", "false")
                    flow_config.put("returnUrl","https://portal-e.example/payreturn.php")
                }
                "DMRC" -> {
                    flow_config.put("childWindow", false)
                    flow_config.put("returnUrl","https://portal-h.example/payreturn.php")
                }
                "GNTK" -> {
                    flow_config.put("childWindow", "false")
                    flow_config.put("returnUrl","https://portal-i.example/payreturn.php")
                }
            }


            config = JSONObject()
            config!!.put("flowConfig", flow_config)
            config!!.put("flowType", "payments")

            println("config : $config")
            println("timestamp : " + bundle.getString("timestamp"))

        }catch (e:Exception){
            e.printStackTrace()
        }

        // A non-null postData would be sent as the request body through postUrl; otherwise the
        // asset page is loaded with a plain GET.
        if(postData == null){
            webView.loadUrl(sdkUrl)
        }else{
            webView.postUrl(sdkUrl,postData!!.toByteArray())
        }

    }


    /**
     * Closes the loading dialog and returns the parsed outcome to the caller, with the raw JSON
     * included as return_data.
     */
    private fun moveToBack(){


        LoadingDialog.cancelLoading()
        val returnIntent: Intent = Intent()
        returnIntent.putExtra("errmsg", sSuccessMsg)
        returnIntent.putExtra("errflag", sSuccessFlag)
        returnIntent.putExtra("return_data", sResponse)

        if(sSuccessFlag == "e")
            setResult(RESULT_CANCELED, returnIntent)
        else
            setResult(RESULT_OK, returnIntent)

        finish()


    }

    /**
     * Back steps through WebView history first; only at the first page does it cancel the payment,
     * and that result carries no return_data.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
            return
        } else {
            LoadingDialog.cancelLoading()
            val returnIntent: Intent = Intent()
            returnIntent.putExtra("errmsg", "Back button pressed")
            returnIntent.putExtra("errflag", sSuccessFlag)
            setResult(RESULT_CANCELED, returnIntent)
            finish()
        }
        super.onBackPressed()
    }

    private fun showProgressDialog() {
        progress = ProgressDialog.show(this, "Connecting", "Please wait...", true)
    }

    fun hideProgressDialog() {
        progress!!.dismiss()
    }

    /**
     * Turns an SslError primary code into readable text for the toast; any code not listed falls
     * back to a generic message.
     */
    private fun getSSLErrDescription(errorCode: Int): String {
        return when (errorCode) {
            SslError.SSL_NOTYETVALID -> "The certificate is not yet valid"
            SslError.SSL_EXPIRED -> "The certificate has expired"
            SslError.SSL_IDMISMATCH -> "Hostname mismatch"
            SslError.SSL_UNTRUSTED -> "The certificate authority is not trusted"
            SslError.SSL_DATE_INVALID -> "The date of the certificate is invalid"
            SslError.SSL_INVALID -> "A generic error occurred"
            SslError.SSL_MAX_ERROR -> "The number of different SSL errors."
            else -> "Certificate error."
        }
    }


}
