/*
 * Volley HTTP stack that opens each connection as an HttpURLConnection wrapped by Firebase
 * Performance instrumentation, so its network traffic is traced.
 */
package com.peldafen.smartcommunity.network

import com.android.volley.toolbox.HurlStack
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.OkHttpClient

class OkHttpStack(private var client: OkHttpClient?) : HurlStack() {

    /**
     * A null client is rejected at construction.
     */
    init {
        if (client == null) {
            throw NullPointerException("Client must not be null.")
        }
    }

    @Throws(IOException::class)
    override fun createConnection(url: URL?): HttpURLConnection {
        // url must be non-null. The cast requires openConnection to return an HttpURLConnection,
        // which holds for http and https URLs.
        val result: HttpURLConnection = FirebasePerfUrlConnection.instrument(url!!.openConnection()) as HttpURLConnection
        return result
    }
}
