/*
 * Forwards WebChromeClient events to an optional WebViewListener: file-chooser requests, load
 * progress and page titles, while console messages are only logged. Both chooser paths reach the
 * same listener method with only one of its two callbacks set, so the listener can tell the
 * single-file legacy path from the newer multi-file one.
 */
package com.tordario.basic.webview

import android.net.Uri
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Fm 的 WebChromeClient。
 */
open class WebViewChromeClient(private val listener: WebViewListener?) : WebChromeClient() {
    /**
     * 文件上传。
     */
    override fun openFileChooser(valueCallback: ValueCallback<Uri?>, acceptType: String, capture: String) {
        listener?.onFileChooser(valueCallback, null, arrayOf(acceptType))
    }

    /**
     * 文件上传。
     */
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>?>,
        fileChooserParams: FileChooserParams,
    ): Boolean {
        // Returning false without a listener tells WebView the request was not handled. Returning
        // true means the listener now owns filePathCallback and must invoke it.
        if (listener == null) return false
        listener?.onFileChooser(null, filePathCallback, fileChooserParams.getAcceptTypes())
        return true
    }

    /*
     * 获取webview中输出的console内信息
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Log.e("FmWebChromeClient", "onConsoleMessage ===" + consoleMessage.message())
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        listener?.onProgressChanged(newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        listener?.onReceivedTitle(title)
    }
}
