/*
 * Kotlin extensions that set up, load and tear down a WebView. applySettings configures
 * JavaScript, storage, zoom, media and the user agent. bindClient installs a WebViewClient and a
 * WebViewChromeClient that forward events to a WebViewListener. loadUrlWithBrowser adds common
 * query parameters and headers before loading, and destroyWebView detaches and destroys the view.
 */
package com.tordario.basic.webview

import android.annotation.TargetApi
import android.net.http.SslError
import android.os.Build
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.tordario.basic.application.SportApplication
import com.tordario.basic.net.RetrofitFactory

fun WebView.applySettings() {
    val s = settings
    // 允许WebView加载的网页自适应屏幕
    s.setUseWideViewPort(true)
    // 以概览模式加载网页
    s.setLoadWithOverviewMode(true)
    // 启用或禁用DOM存储API
    s.setDomStorageEnabled(true)
    //启用或禁用使用WebView数据库API
    s.setDatabaseEnabled(true)
    // 设置水平滚动条启用或禁用
    this.setHorizontalScrollBarEnabled(false)
    s.setCacheMode(WebSettings.LOAD_DEFAULT)
    // 启用或禁用JavaScript执行
    s.setJavaScriptEnabled(true)
    s.setAllowFileAccess(true)
    s.setUseWideViewPort(true)
    // 设置是否应使用其内置的变焦机制
    s.setBuiltInZoomControls(true)
    // 设置是否应支持使用其屏幕缩放控件和手势
    s.setSupportZoom(true)
    // 设置是否显示屏幕缩放控件
    s.setDisplayZoomControls(false)

    s.setJavaScriptCanOpenWindowsAutomatically(true)
    // 开启缓存
    s.setCacheMode(WebSettings.LOAD_DEFAULT)

    s.setDomStorageEnabled(true)
    s.setDatabaseEnabled(true)
    s.setDatabasePath(PathUtils.getExternalAppCachePath() + "/sport/database")

    // 允许加载http图片、音视频，不允许https页面加载http脚本
    s.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
    //支持自动播放
    s.setMediaPlaybackRequiresUserGesture(false)
    // Remote content debugging follows isCanChangeHost; this static switch affects every WebView
    // in the process, not only this one.
    WebView.setWebContentsDebuggingEnabled(SportApplication.instance.isCanChangeHost())
    // Appends to the current user agent, so each call on the same WebView adds the suffix again.
    s.setUserAgentString(s.userAgentString + " Sport_Android")
}

fun WebView.loadUrlWithBrowser(url: String) {

    LogUtils.e("tom.lin 加载地址：$url")
    if (WebUrlUtil.shouldLoadInWebView(url)) {

        // Query parameters go on the URL, while buildCommonParams supplies extra HTTP headers that
        // WebView sends only with this first request, not with later navigations inside the page.
        val urlWithParams = WebUrlUtil.appendCommonParams(url)

        this.loadUrl(urlWithParams, RetrofitFactory.buildCommonParams())
    } else {
        // The unmodified URL is passed on, without common parameters.
        WebUrlUtil.openInBrowser(this.context, url)
    }
}

/**
 * The view leaves its parent before destroy(), because a WebView should be destroyed only once it
 * is out of the view hierarchy. Loading stops and JavaScript is turned off first so no script runs
 * during teardown, and the parent is assumed to be a ViewGroup.
 */
fun WebView.destroyWebView() {
    val parent = this.parent
    if (parent != null) {
        (parent as ViewGroup).removeView(this)
    }
    this.stopLoading()
    this.settings.javaScriptEnabled = false
    this.removeAllViews()
    this.destroy()
}

fun WebView.bindClient(listener: WebViewListener?) {

    webViewClient = object : SslWarningClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            listener?.onPageFinished(url)
        }

        //API 23 以下回调该方法
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // On API 23 and later the newer overload below reports errors, and its super call can
            // reach this one, so returning here keeps each error reported once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return
            }
            listener?.onReceivedError(errorCode, description, failingUrl)
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            // Only main-frame failures reach the listener; failing subresources such as images or
            // scripts are ignored.
            if (request.isForMainFrame) {
                listener?.onReceivedError(error.errorCode, error.description.toString(), request.url.toString())
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // With a listener, its answer decides and true keeps this WebView from loading the
            // URL; without one, the default handling applies.
            return listener?.shouldOverrideUrl(view.context, request.url.toString())
                ?: super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return listener?.shouldOverrideUrl(view.context, url) ?: super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Every certificate error cancels the request without calling super or informing the
            // listener.
            handler?.cancel()
        }
    }
    // Receives the same listener, so chooser, progress and title events reach the same object as
    // page and error events.
    webChromeClient = WebViewChromeClient(listener)
}
