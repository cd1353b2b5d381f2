/*
 * Shows one bill as HTML in a WebView. When the activity reports a connection, onCreateView reads
 * the person and facility codes from the session and the bill keys from the "billMap" argument,
 * then calls getHTMLBill, which sends a request tagged 1172. The reply arrives in
 * processIncomingData, which joins the "htmlrec" strings of the returned JSON array and passes
 * them to sendHtmlOnWebView. The map and codes must be set before getHTMLBill runs, because their
 * values go straight into the query string.
 */
package com.peldafen.smartcommunity.billnpayment
import com.peldafen.smartcommunity.BuildConfig

import android.app.ProgressDialog
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView

import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject

import java.util.HashMap

import org.json.JSONArray

class ViewBillFragment : BaseFragment() {

    /**
     * Bill keys for the request; if no "billMap" argument is given it stays empty, each lookup
     * gives null, and the URL carries the text "null".
     */
    private var map: HashMap<String, Any?> = HashMap()
    /**
     * Assigned only on the connected path, before the request is sent, so the reply handler finds
     * it initialised.
     */
    private lateinit var wvViewBill: WebView


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_view_bill, container, false)
        // When offline, the bare layout is returned and no request is made.
        if ((activity as BaseActivity).isConnected) {
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val user = session.userDetails
            personCode = user["LOGINPERSON_CODE"].toString()
            facilityCode = user["FACILITY_CODE"].toString()


            this.setHasOptionsMenu(true)
            (activity as BaseActivity).showBackButton(true)
            (activity as BaseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_view_bill)

            wvViewBill = root.findViewById(R.id.wvViewBill)

            val bundle = arguments
            if (bundle != null) {
                if (bundle.containsKey("billMap")) {
                    // Replaces the whole map with the passed one.
                    map = bundle.getSerializable("billMap") as HashMap<String, Any?>
                }
            }
            getHTMLBill()
        }
        return root
    }

    private fun getHTMLBill(){
        // Values are joined as raw text, e.g. unitcode U2 and consumercode C5 give
        // "&unitcode=U2&consumercode=C5".
        val selectHTMLBill = ("${BuildConfig.SERVER_URL}billingmanager.do?action=GETHTMLBILL&facilitycode=" + this.facilityCode
                + "&loginpersoncode=" + this.personCode + "&unitcode=" + map["unitcode"] + "&consumercode=" + map["consumercode"]
                + "&subscriptiontypecode=" + map["subscriptiontypecode"] + "&billcyclecode=" + map["billcyclecode"])
        val volleyRequestResponseObject = VolleyRequestResponseObject()
        volleyRequestResponseObject.url = selectHTMLBill
        // Tag that processIncomingData checks to pick out this reply.
        volleyRequestResponseObject.processNumber = 1172
        val volleyTask = VolleyTask(volleyRequestResponseObject)
        volleyTask.getAsyncData()
    }

    override fun processIncomingData(result: VolleyRequestResponseObject) {
        val processResult = result.processResult
        val processNumber = result.processNumber
        // Any other result or tag is ignored and the WebView stays empty.
        if (processResult == "SUCCESS" && processNumber == 1172) {
            val jsonString = result.responseString
            var htmlCode = ""
            try{
                val jsonArray = JSONArray(jsonString)
                for (i in 0 until jsonArray.length()) {
                    val jobj = jsonArray.getJSONObject(i)
                    // Entries without "htmlrec" are skipped, but they still use up their index.
                    if (jobj.has("htmlrec")){
                        htmlCode += jobj.getString("htmlrec")
                        // The print style follows only the first entry's HTML: [A, B] gives A,
                        // then the style, then B; if entry 0 lacks "htmlrec", no style is added.
                        if (i == 0) {
                            htmlCode += "<style type='text/css' media='print'>    @page { size:auto;margin:5mm; }</style>"
                        }
                    }
                }
            }catch (e: Exception) {
                // On a parse error, whatever HTML was gathered before the failure is still shown.
                e.printStackTrace()
            }
            sendHtmlOnWebView(htmlCode)
        }
    }

    private fun sendHtmlOnWebView(jsonToHtml: String){
        val progressDialog = ProgressDialog(context)
        progressDialog.setMessage("Loading Data...")
        progressDialog.setCancelable(false)

        val webSettings = wvViewBill.settings
        // Together with useWideViewPort, this zooms out so the full page width fits the view.
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        wvViewBill.requestFocus()
        wvViewBill.settings.setLightTouchEnabled(true)
        wvViewBill.settings.javaScriptEnabled = true
        wvViewBill.settings.setGeolocationEnabled(true)
        wvViewBill.isSoundEffectsEnabled = true
        wvViewBill.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        wvViewBill.isScrollbarFadingEnabled = true
        webSettings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
        webSettings.useWideViewPort = true

        // The HTML is passed as a string, so nothing is fetched for the page itself.
        wvViewBill.loadDataWithBaseURL(null, jsonToHtml, "text/html", "UTF-8", null)
    }
}
