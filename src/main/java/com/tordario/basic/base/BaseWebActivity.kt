/*
 * Hosts a WebView inside a data-bound activity and passes its events on to a caller-supplied
 * listener. setupWebView must run first: it stores the view and listener, applies settings, binds
 * an inner WebViewListener that tracks load errors and drives the progress bar, and exposes the
 * presenter to page scripts. A page's file-chooser request stores its callbacks, asks for media
 * permissions, then opens a system picker. onActivityResult hands the picked Uri back through
 * deliverFileResult, which clears both callbacks. Load errors swap the WebView for a
 * LoadFailedView in the same parent, and the lifecycle overrides pause, resume and destroy the
 * WebView.
 */
package com.tordario.basic.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.LogUtils
import com.tordario.basic.R
import com.tordario.basic.mvp.IPresenter
import com.tordario.basic.serviceloader.permission.IPermissionService
import com.tordario.basic.util.ResUtils
import com.tordario.basic.webview.LoadFailedView
import com.tordario.basic.webview.WebViewListener
import com.tordario.basic.webview.applySettings
import com.tordario.basic.webview.bindClient
import com.tordario.basic.webview.destroyWebView

abstract class BaseWebActivity<P : IPresenter, B : ViewDataBinding> : BaseBindingActivity<P, B>() {

    companion object {
        const val NATIVE_INTERFACE: String = "native"
        const val NATIVE_CALLBACK_INTERFACE: String = "native_callback"
    }

    open var webView: WebView? = null
    open var progressBar: ProgressBar? = null
    var listener: WebViewListener? = null
    /**
     * Set by onReceivedError and reset at the end of each onPageFinished, so it only covers one
     * load attempt; while it is true, onPageFinished leaves the failure view in place.
     */
    private var loadError: Boolean = false
    /**
     * Built lazily by showLoadFailedView and added to the WebView's parent; null means no failure
     * view is attached.
     */
    private var loadFailedView: LoadFailedView? = null
    /**
     * Pending chooser callbacks, one taking a single Uri and one taking an array;
     * deliverFileResult answers whichever is set and then nulls both.
     */
    private var filePathCallback: ValueCallback<Uri?>? = null
    private var filePathCallbackArray: ValueCallback<Array<Uri>?>? = null

    @SuppressLint("JavascriptInterface")
    fun setupWebView(webView: WebView, listener: WebViewListener) {
        this.webView = webView
        // A local non-null reference for the closures below, which would otherwise read the
        // mutable open property.
        val boundWebView = this.webView ?: return
        this.listener = listener
        // Transparent with zero background alpha until the first progress event sets alpha to 255,
        // so nothing opaque shows before the page starts loading.
        this.webView?.setBackgroundColor(Color.TRANSPARENT)
        this.webView?.background?.alpha = 0
        progressBar?.visibility = View.VISIBLE
        boundWebView.applySettings()
        boundWebView.bindClient(
            object : WebViewListener() {
                override fun onPageFinished(url: String?) {
                    super.onPageFinished(url)
                    // An error in this load sets loadError before the finish event, so the failure
                    // view stays; a clean load removes and forgets it, so showLoadFailedView
                    // builds a fresh one next time.
                    if (!loadError) {
                        (boundWebView.parent as? ViewGroup)?.removeView(loadFailedView)
                        loadFailedView = null
                    }
                    loadError = false
                    listener.onPageFinished(url)
                }

                override fun onProgressChanged(progress: Int) {
                    super.onProgressChanged(progress)
                    progressBar?.let {
                        it.progress = progress
                        // The bar is hidden once the page reports 100 percent; lower values only
                        // move the progress.
                        if (progress >= 100) {
                            it.visibility = View.GONE
                        }
                    }
                    listener.onProgressChanged(progress)
                    this@BaseWebActivity.webView?.background?.alpha = 255
                }

                override fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {
                    super.onReceivedError(errorCode, description, failingUrl)
                    loadError = true
                    listener.onReceivedError(errorCode, description, failingUrl)
                    LogUtils.d("WebActivity onReceiveError errorCode=$errorCode, description=$description, failingUrl=$failingUrl")
                    LogUtils.d(boundWebView.url + "   " + boundWebView.originalUrl)
                    showLoadFailedView()
                }

                override fun onReceivedTitle(title: String?) {
                    super.onReceivedTitle(title)
                    listener.onReceivedTitle(title)
                }

                override fun onFileChooser(
                    filePathCallback1: ValueCallback<Uri?>?,
                    filePathCallback2: ValueCallback<Array<Uri>?>?,
                    fileChooserParams: Array<String>?
                ) {
                    super.onFileChooser(filePathCallback1, filePathCallback2, fileChooserParams)
                    filePathCallback = filePathCallback1
                    filePathCallbackArray = filePathCallback2
                    requestFilePermission(fileChooserParams)
                }

                override fun shouldOverrideUrl(context: Context, url: String?): Boolean {
                    return listener.shouldOverrideUrl(context, url)
                }
            })
        // Page JavaScript sees the presenter as the object named by NATIVE_INTERFACE; the !!
        // throws if no presenter exists when setup runs.
        boundWebView.addJavascriptInterface(prsenter!!, NATIVE_INTERFACE)
    }

    private fun startFileChooser(acceptType: Array<String>?) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptType ?: arrayOf("image/png", "image/jpeg", "image/jpg"))
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // 1000 is the request code of the file chooser
        startActivityForResult(Intent.createChooser(intent, "File Chooser"), 1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            // Any result other than RESULT_OK is delivered as null, so a cancelled picker still
            // answers the page's callbacks.
            deliverFileResult(if (resultCode == RESULT_OK) data?.data else null)
        }
    }

    private fun deliverFileResult(uri: Uri?) {
        filePathCallback?.onReceiveValue(uri)
        // A picked Uri reaches the array callback as a one-element array, and no pick reaches it
        // as null.
        filePathCallbackArray?.onReceiveValue(uri?.let { arrayOf(it) })
        filePathCallback = null
        filePathCallbackArray = null
    }

    protected fun requestFilePermission(acceptType: Array<String>?) {
        // From Android 13 (TIRAMISU) the media read permissions are requested; older versions ask
        // for the external storage pair.
        val permissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayListOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
            else arrayListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        // If getService returns null, the ?. call skips the request and no chooser is opened.
        IPermissionService.getService()
            ?.requestPermissions(
                this, ResUtils.getString(R.string.basic_permission_file_hint),
                permissions, {
                    if (it) {
                        startFileChooser(acceptType)
                    } else {
                        // A denial still answers the page with null before the toast, so its
                        // chooser request completes.
                        deliverFileResult(null)
                        showToast(ResUtils.getString(com.tordario.resources.R.string.basic_permission_deny_message))
                    }
                }
            )
    }

    fun showLoadFailedView() {
        // Without a parent ViewGroup there is nowhere to place the failure view, so nothing
        // changes.
        val parent = webView?.parent as? ViewGroup ?: return
        // An existing failure view is reused, so repeated errors only toggle visibility rather
        // than adding more views.
        if (loadFailedView == null) {
            LoadFailedView(this).apply {
                loadFailedView = this
                setBackButtonClickListener {
                    onBackPressed()
                }
                // Retry shows the WebView again, hides this view and calls the listener's
                // onDetach.
                setRetryButtonClickListener {
                    webView?.visibility = View.VISIBLE
                    visibility = View.GONE
                    listener?.onDetach()
                }
                // Copying the WebView's layout params makes the failure view occupy the same slot
                // in the parent.
                layoutParams = webView?.layoutParams
                parent.addView(this)
            }
        }
        webView?.visibility = View.GONE
        loadFailedView?.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // Back walks the web history first; the activity handles back only when there is no
        // history or no WebView.
        webView?.run {
            if (canGoBack()) {
                goBack()
            } else {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.destroyWebView()
        // The bar is hidden on destroy only if it is still showing, such as when the page never
        // reached 100 percent.
        if (progressBar?.visibility == View.VISIBLE) {
            progressBar?.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }
}
