package com.tordario.basic.webview

import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The app's WebViewClient: a page whose certificate fails is not loaded, and the failure is
 * logged with the URL and the error.
 */
open class SslWarningClient : WebViewClient() {
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        Log.w("SslWarningClient", "SSL error ${error?.primaryError} on ${error?.url}")
        handler?.cancel()
    }
}
