/*
 * Runs a PayU non-seamless checkout inside a WebView. The launching intent's extras are
 * form-encoded and posted to the live transaction URL, and the surl and furl extras are kept as
 * return addresses. When either return page finishes loading, its HTML is read through a
 * JavaScript bridge and parsed as JSON for errflag and errmsg. The result goes back to the caller
 * as the activity result, and a back press returns the same extras with a back-button message.
 */
package com.peldafen.smartcommunity.billnpayment.payuhdfc.nonseamless.simple

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.billnpayment.kotakpay.utility.LoadingDialog
import com.peldafen.smartcommunity.billnpayment.payuhdfc.utility.Constants
import com.peldafen.smartcommunity.billnpayment.payuhdfc.utility.PayUParams.FURL
import com.peldafen.smartcommunity.billnpayment.payuhdfc.utility.PayUParams.SURL
import org.json.JSONObject

class NSSimpleWebViewPayUHDFCActivity : BaseActivity() {

    var mainIntent: Intent? = null
    var sSuccessUrl: String? = null
    var sFailureUrl: String? = null
    var sResponse: String? = null
    var sSuccessMsg: String? = "Some error"
    /**
     * "e" means failure: moveToBack maps it to RESULT_CANCELED and any other value to RESULT_OK.
     */
    var sSuccessFlag = "e"

    /**
     * Is true only while a return page is current and is reset at every page start, so the bridge
     * ignores calls from other pages. It is volatile because bridge calls arrive on a different
     * thread from the WebView client callbacks.
     */
    @Volatile
    private var returnPageShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nssimple_webview)
        mainIntent = intent
        getWebView()
    }

    private fun getWebView() {
        lateinit var webView: WebView
        lateinit var postData: String
        webView = findViewById(R.id.webview)
        webView.settings.javaScriptEnabled = true;
        webView.addJavascriptInterface(MyJavaScriptInterface(), "HTMLOUT");
        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                LoadingDialog.cancelLoading();
                println("url : $url")
                // On the success or failure return page, hand the page content to the HTMLOUT bridge
                if (isReturnUrl(url, sSuccessUrl) || isReturnUrl(url, sFailureUrl)) {
                    returnPageShown = true
                    view.loadUrl("javascript:window.HTMLOUT.processHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
                }

            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                returnPageShown = false
                LoadingDialog.showLoadingDialog(
                    this@NSSimpleWebViewPayUHDFCActivity,
                    "Loading..."
                );
            }
        })

        try {
            val extras = mainIntent!!.extras
            val postParams = StringBuilder()
            val keys = extras!!.keySet()
            // Every extra, surl and furl included, is sent as a URI-encoded form field, with pairs
            // joined by '&', for example key=abc&amount=10.0.
            for (key in keys) {
                if (key == SURL) {
                    sSuccessUrl = extras.getString(SURL)
                }
                if (key == FURL) {
                    sFailureUrl = extras.getString(FURL)
                }
                if (postParams.isNotEmpty()) postParams.append("&")
                postParams.append(Uri.encode(key)).append("=").append(Uri.encode(extras.getString(key)))
            }

            postData = postParams.toString()
            println("postData : $postData")

            webView.postUrl(Constants.TRANS_URL, postData.toByteArray())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isReturnUrl(url: String, expected: String?): Boolean {
        if (expected.isNullOrEmpty()) return false
        val actual = Uri.parse(url)
        val target = Uri.parse(expected)
        return actual.scheme.equals(target.scheme, ignoreCase = true) &&
            actual.host.equals(target.host, ignoreCase = true) &&
            actual.port == target.port &&
            (actual.path ?: "").trimEnd('/') == (target.path ?: "").trimEnd('/')
    }

    override fun onBackPressed() {
        sSuccessMsg = "Back button pressed"
        moveToBack()
        super.onBackPressed()
    }

    /**
     * Packs errmsg, errflag and the raw return_data into the result intent, then finishes the
     * activity. It is called on back press and by the bridge after a parsed response.
     */
    private fun moveToBack() {
        val intent = Intent()
        intent.putExtra("errmsg", sSuccessMsg)
        intent.putExtra("errflag", sSuccessFlag)
        intent.putExtra("return_data", sResponse)
        if (sSuccessFlag == "e") {
            setResult(RESULT_CANCELED, intent)
        } else {
            setResult(RESULT_OK, intent)
        }
        finish()
    }


    internal inner class MyJavaScriptInterface {
        @JavascriptInterface
        fun processHTML(html: String) {
            if (!returnPageShown) return

            println("html : $html")
            // Strips the wrapper the browser puts around plain text so only the JSON body remains.
            // Any other markup makes JSONObject throw, the exception is only printed, and the
            // activity stays open.
            sResponse = html.replace("<html><head></head><body>", "")
            println(" jsonString = $sResponse")
            try {
                val jsonResponse = JSONObject(sResponse)
                sSuccessFlag = jsonResponse.getString("errflag")
                sSuccessMsg = jsonResponse.getString("errmsg")
                Toast.makeText(applicationContext, sSuccessMsg, Toast.LENGTH_SHORT).show()
                moveToBack()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
