/*
 * Fragment version of the web host: setupWebView stores the WebView and listener, applies
 * settings, binds an inner WebViewListener and exposes the presenter to page scripts under the
 * activity's NATIVE_INTERFACE name. Load errors set a flag and swap the WebView for a
 * LoadFailedView, with its back button hidden, which a clean page finish removes. File-chooser
 * requests store the page's callbacks, ask for media permissions through the permission service,
 * open a picker, and deliverFiles answers and clears both callbacks once onActivityResult arrives.
 * There is no progress bar here, and the lifecycle overrides pause, resume and destroy the
 * WebView.
 */
package com.tordario.basic.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import com.tordario.basic.R
import com.tordario.basic.mvp.IPresenter
import com.tordario.basic.serviceloader.permission.IPermissionService
import com.tordario.basic.util.ResUtils
import com.tordario.basic.webview.LoadFailedView
import com.tordario.basic.webview.WebViewListener
import com.tordario.basic.webview.applySettings
import com.tordario.basic.webview.bindClient
import com.tordario.basic.webview.destroyWebView

abstract class BaseWebFragment<P : IPresenter, B : ViewDataBinding> : BaseBindingFragment<P, B>() {

    open var webView: WebView? = null
    var listener: WebViewListener? = null
    /**
     * Set by onReceivedError and cleared after every onPageFinished, so it keeps the failure view
     * only through the load that failed.
     */
    private var loadError: Boolean = false
    /**
     * Created lazily by showLoadFailedView; null means no failure view is in the WebView's parent.
     */
    private var loadFailedView: LoadFailedView? = null
    /**
     * Pending chooser callbacks from the page; deliverFiles answers whichever is set and then
     * nulls both.
     */
    private var filePathCallback: ValueCallback<Uri?>? = null
    private var filePathCallbackArray: ValueCallback<Array<Uri>?>? = null

    @SuppressLint("JavascriptInterface")
    fun setupWebView(webView: WebView?, listener: WebViewListener) {
        this.webView = webView
        // The parameter is nullable here; a null stores null and returns before the listener is
        // kept or anything is bound.
        val boundWebView = this.webView ?: return
        this.listener = listener
        this.webView?.setBackgroundColor(Color.TRANSPARENT)
        // The page area stays transparent until the first progress event sets the background alpha
        // to 255.
        this.webView?.background?.alpha = 0
        boundWebView.applySettings()
        boundWebView.bindClient(object : WebViewListener() {
            override fun onPageFinished(url: String?) {
                super.onPageFinished(url)
                // A successful load removes and drops the failure view; after an error it stays
                // until a later load finishes cleanly.
                if (!loadError) {
                    (boundWebView.parent as? ViewGroup)?.removeView(loadFailedView)
                    loadFailedView = null
                }
                loadError = false
                listener.onPageFinished(url)
            }

            override fun onProgressChanged(progress: Int) {
                super.onProgressChanged(progress)
                listener.onProgressChanged(progress)
                boundWebView.background?.alpha = 255
            }

            override fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(errorCode, description, failingUrl)
                loadError = true
                listener.onReceivedError(errorCode, description, failingUrl)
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
        // The activity's constant is reused, so page scripts find the presenter under the same
        // name in both hosts; the !! throws if presenter is null.
        boundWebView.addJavascriptInterface(presenter!!, BaseWebActivity.NATIVE_INTERFACE)
    }

    private fun startFileChooser(acceptType: Array<String>?) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptType ?: arrayOf("image/png", "image/jpeg", "image/jpg"))
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // 1000 is the request code of the file chooser
        startActivityForResult(Intent.createChooser(intent, "File Chooser"), 1000)
    }

    protected fun requestFilePermission(acceptType: Array<String>?) {
        // Android 13 (TIRAMISU) and later request the media read permissions; older versions
        // request the external storage pair.
        val permissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayListOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
            else arrayListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        IPermissionService.getService()
            ?.requestPermissions(
                context, ResUtils.getString(R.string.basic_permission_file_hint),
                permissions, {
                    if (it) {
                        startFileChooser(acceptType)
                    } else {
                        // On denial the page still gets a null result, so its pending chooser
                        // callbacks are answered and cleared.
                        showToast(ResUtils.getString(com.tordario.resources.R.string.basic_permission_deny_message))
                        deliverFiles(null)
                    }
                }
            )
    }

    fun showLoadFailedView() {
        val parent = webView?.parent as? ViewGroup ?: return
        if (loadFailedView == null) {
            // The failure view takes the fragment's context, and a second error reuses it instead
            // of adding another view.
            LoadFailedView(context).apply {
                loadFailedView = this
                // The back button is hidden in the fragment's failure view, leaving only retry.
                setBackButtonVisible(View.GONE)
                // Retry shows the WebView, hides this view and calls the listener's onDetach.
                setRetryButtonClickListener {
                    webView?.visibility = View.VISIBLE
                    visibility = View.GONE
                    listener?.onDetach()
                }
                // Sharing the WebView's layout params places the failure view in the same slot of
                // the parent.
                layoutParams = webView?.layoutParams
                parent.addView(this)
            }
        }
        webView?.visibility = View.GONE
        loadFailedView?.visibility = View.VISIBLE
    }

    private fun deliverFiles(uri: Uri?) {
        filePathCallback?.onReceiveValue(uri)
        // A picked Uri becomes a one-element array for the array callback; no pick passes null.
        filePathCallbackArray?.onReceiveValue(uri?.let { arrayOf(it) })
        filePathCallback = null
        filePathCallbackArray = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            // Only RESULT_OK delivers the picked Uri; a cancelled picker delivers null to both
            // callbacks.
            deliverFiles(if (resultCode == Activity.RESULT_OK) data?.data else null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.destroyWebView()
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
