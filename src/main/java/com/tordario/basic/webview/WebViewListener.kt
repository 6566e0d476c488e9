/*
 * Default no-op callbacks for WebView events, meant to be subclassed and called by bindClient and
 * WebViewChromeClient. Only shouldOverrideUrl has a default result: it delegates to
 * WebUrlUtil.isExternalLink, which returns false, so URLs load in the WebView unless a subclass
 * overrides it.
 */
package com.tordario.basic.webview

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback

/**
 * WebView 事件回调。
 */
open class WebViewListener {
    open fun shouldOverrideUrl(context: Context, url: String?): Boolean {
        return WebUrlUtil.isExternalLink(context, url)
    }

    open fun onPageFinished(url: String?) {}
    open fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {}
    open fun onProgressChanged(newProgress: Int) {}
    open fun onReceivedTitle(title: String?) {}
    open fun onFileChooser(
        uploadFile: ValueCallback<Uri?>?,
        filePathCallback: ValueCallback<Array<Uri>?>?,
        acceptType: Array<String>?,
    ) {
    }

    open fun onDetach() {}
}
