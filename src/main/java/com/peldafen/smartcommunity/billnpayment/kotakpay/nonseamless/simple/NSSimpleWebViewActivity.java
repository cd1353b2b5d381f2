/*
 * Runs the non-seamless gateway checkout in a WebView and hands its outcome back to the calling
 * activity. getWebView posts a form built from the launching intent's extras to the transaction
 * URL. As pages load, the WebViewClient shows and cancels the shared loading dialog, and once
 * isReturnPage recognises the redirect or cancel page, it injects script that passes the page HTML
 * to processHTML. processHTML extracts the JSON result into the shared message, flag and response
 * fields, and moveToBack turns them into the activity result and finishes.
 */
package com.peldafen.smartcommunity.billnpayment.kotakpay.nonseamless.simple;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.billnpayment.kotakpay.utility.AvenuesParams;
import com.peldafen.smartcommunity.billnpayment.kotakpay.utility.Constants;
import com.peldafen.smartcommunity.billnpayment.kotakpay.utility.LoadingDialog;

import java.net.URLEncoder;

import org.json.JSONObject;

public class NSSimpleWebViewActivity extends BaseActivity {
	Intent mainIntent;
	/**
	 * These defaults mean failure: until processHTML replaces them, moveToBack reports flag "e"
	 * with this message, for example on a back press.
	 */
	String sSuccessMsg = "Some error", sResponse, sSuccessFlag = "e";
	/**
	 * Written on the UI thread by the WebViewClient callbacks and read by processHTML on the
	 * WebView's JavaScript bridge thread, hence volatile.
	 */
	volatile boolean onReturnPage;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nssimple_webview);
		mainIntent = getIntent();
		getWebView();
	}

	@SuppressLint("SetJavaScriptEnabled") private void getWebView() {
		final WebView webview = findViewById(R.id.webview);
		WebSettings webSettings = webview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		class MyJavaScriptInterface {
			@SuppressWarnings("unused") @JavascriptInterface public void processHTML(String html) {
				if (!onReturnPage) {
					return;
				}
				System.out.println("html : " + html);
				try {
					// Takes the text between the first and last double quote of the page, so a
					// body of "{...}" yields {...}; with no quote at all, substring(0, -1) throws
					// and the catch reports failure.
					int start = html.indexOf("\"");
					int end = html.lastIndexOf("\"");
					sResponse = html.substring(start + 1, end);
					System.out.println("start = " + start + ", end = " + end + ", jsonString = " + sResponse);
					JSONObject jsonObject = new JSONObject(sResponse);
					sSuccessFlag = jsonObject.getString("errflag");
					sSuccessMsg = jsonObject.getString("errmsg");
					if (jsonObject.has("retinfo")) {
						// retinfo holds JSON as a string, so it is parsed again; an Aborted order
						// overrides the top-level flag with failure and its own status message.
						JSONObject objRetInfo = new JSONObject(jsonObject.getString("retinfo"));
						if (objRetInfo.has("order_status") && objRetInfo.getString("order_status").equals("Aborted")) {
							sSuccessFlag = "e";
							sSuccessMsg = objRetInfo.getString("status_message");
						}
					}
					Toast.makeText(getApplicationContext(), sSuccessMsg, Toast.LENGTH_SHORT).show();
					moveToBack();
				} catch (Exception e) {
					e.printStackTrace();
					sSuccessFlag = "e";
					moveToBack();
				}
			}
		}
		webview.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");
		webview.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(webview, url);
				LoadingDialog.cancelLoading();
				System.out.println("url : " + url);
				onReturnPage = isReturnPage(url);
				if (onReturnPage) {   // read the result page's HTML back through the JavaScript interface
					webview.loadUrl("javascript:window.HTMLOUT.processHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
				}
			}

			public void onPageStarted(WebView view, String url, Bitmap icon) {
				// Cleared at every new load so that a script call still pending from an earlier
				// page is ignored by processHTML.
				onReturnPage = false;
				super.onPageStarted(view, url, icon);
				LoadingDialog.showLoadingDialog(NSSimpleWebViewActivity.this, "Loading...");
			}
		});
		try {
			// Form-encoded body built from the intent extras; the encrypted request is read from
			// extra encrequest and sent unencoded as field encRequest. Any exception here is only
			// printed, so nothing is posted.
			String postData = AvenuesParams.ACCESS_CODE + "=" + URLEncoder.encode(mainIntent.getStringExtra(AvenuesParams.ACCESS_CODE), "UTF-8") + "&" + AvenuesParams.MERCHANT_ID + "=" + URLEncoder.encode(mainIntent.getStringExtra(AvenuesParams.MERCHANT_ID), "UTF-8") + "&" + AvenuesParams.ORDER_ID + "=" + URLEncoder.encode(mainIntent.getStringExtra(AvenuesParams.ORDER_ID), "UTF-8") + "&" + AvenuesParams.ENC_REQUEST_POST + "=" + mainIntent.getStringExtra(AvenuesParams.ENC_REQUEST) + "&" + AvenuesParams.REDIRECT_URL + "=" + URLEncoder.encode(mainIntent.getStringExtra(AvenuesParams.REDIRECT_URL), "UTF-8") + "&" + AvenuesParams.CANCEL_URL + "=" + URLEncoder.encode(mainIntent.getStringExtra(AvenuesParams.CANCEL_URL), "UTF-8");
			webview.postUrl(Constants.TRANS_URL, postData.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private boolean isReturnPage(String url) {
		if (url == null) {
			return false;
		}
		Uri page = Uri.parse(url);
		String path = page.getPath();
		String host = page.getHost();
		// A return page needs a path ending in one of the two script names and a host that
		// matches, ignoring case, the host of the redirect or cancel URL extra.
		if (path == null || host == null || !(path.endsWith("/kotakpaysmartcom.php") || path.endsWith("kotakcancelpaysmartcom.php"))) {
			return false;
		}
		return host.equalsIgnoreCase(Uri.parse(mainIntent.getStringExtra(AvenuesParams.REDIRECT_URL)).getHost()) || host.equalsIgnoreCase(Uri.parse(mainIntent.getStringExtra(AvenuesParams.CANCEL_URL)).getHost());
	}

	private void moveToBack() {
		Intent intent = new Intent();
		intent.putExtra("errmsg", sSuccessMsg);
		intent.putExtra("errflag", sSuccessFlag);
		intent.putExtra("return_data", sResponse);
		// Only flag "e" counts as failure; any other value the page returned gives RESULT_OK.
		if (sSuccessFlag.equals("e")) {
			setResult(RESULT_CANCELED, intent);
		} else {
			setResult(RESULT_OK, intent);
		}
		finish();
	}

	@Override public void onBackPressed() {
		sSuccessMsg = "Back button pressed";
		moveToBack();
		super.onBackPressed();
	}
}
