/*
 * Shows a web page inside a pop-up, loading the URL stored in its arguments into the bound web
 * view. While the fragment's lifecycle is active, each new wallet gold value is passed to the page
 * through the presenter. Load progress drives a lazily created tip dialog that stays up until
 * progress reaches 100. Web code 23000001 dismisses the enclosing pop, and every other code goes
 * to the base class's handling.
 */
package com.tordario.basic.webview.fragment

import android.os.Bundle
import android.webkit.WebView
import com.tordario.basic.R
import com.tordario.basic.base.BaseWebFragment
import com.tordario.basic.bean.basemodel.WebInfoModel
import com.tordario.basic.databinding.BasicFragmentDialogWebBinding
import com.tordario.basic.expand.createTipDialog
import com.tordario.basic.manager.WalletManager
import com.tordario.basic.webview.WebViewListener
import com.tordario.basic.webview.loadUrlWithBrowser
import com.tordario.basic.widget.pop.system.WebViewPop
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import org.json.JSONException

class PopWebViewFragment : BaseWebFragment<PopWebViewPresenter, BasicFragmentDialogWebBinding>(),
    PopWebViewPresenter.View {
    companion object {
        /**
         * The URL goes under "mUrl", the key that initData reads back and onSaveInstanceState
         * writes again.
         */
        fun newInstance(mUrl: String): PopWebViewFragment {
            val fragment = PopWebViewFragment()
            val args = Bundle()
            args.putString("mUrl", mUrl)
            fragment.arguments = args
            return fragment
        }
    }

    private var loadingDialog: QMUITipDialog? = null
    var popWebView: WebViewPop? = null
    /**
     * The instance is built here and createPresenter returns this same object, so sendNumberToH5
     * calls in initData reach it.
     */
    var presenter: PopWebViewPresenter = PopWebViewPresenter()
    /**
     * This stays empty until initData runs, and it is the URL reloaded when the progress callback
     * detaches.
     */
    var currentUrl = ""

    override fun createPresenter(): PopWebViewPresenter? {
        return presenter
    }

    override fun getLayoutId() = R.layout.basic_fragment_dialog_web

    override fun initData() {
        // Missing arguments or a missing key both fall back to an empty URL.
        currentUrl = arguments?.getString("mUrl") ?: ""
        // Null values are skipped, so the page only receives real numbers.
        WalletManager.goldValueLiveData.observe(this) { it?.let { value -> presenter.sendNumberToH5(value) } }
        binding?.let {
            // The progress callback is attached before the first load so that the dialog tracks
            // that load too.
            it.webView?.let { webView ->
                setupWebView(webView, ProgressCallback(webView))
                webView.loadUrlWithBrowser(currentUrl)
            }
        }
    }

    override fun initView() {
    }

    override fun needEventBus() = false

    override fun lazyLoad() {
    }

    @Throws(JSONException::class)
    override fun handleWebCode(model: WebInfoModel) {
        // If popWebView was never set, this code does nothing and the base handler is not called
        // either.
        if (model.code == 23000001) {
            popWebView?.dismiss()
        } else {
            super.handleWebCode(model)
        }
    }

    private inner class ProgressCallback(private val view: WebView) : WebViewListener() {
        override fun onProgressChanged(progress: Int) {
            super.onProgressChanged(progress)
            // The dialog is created on the first progress event and then reused for later ones.
            if (loadingDialog == null) {
                loadingDialog = createTipDialog(this@PopWebViewFragment.context, "", 1)
            }
            // For example, progress 40 shows the dialog and progress 100 dismisses it.
            if (progress >= 100) {
                loadingDialog?.dismiss()
            } else {
                loadingDialog?.show()
            }
        }

        override fun onDetach() {
            super.onDetach()
            // This reloads currentUrl into the web view that this callback was built for.
            view.loadUrlWithBrowser(currentUrl)
        }
    }

    override fun loadUrl(url: String) {
        // This uses plain WebView.loadUrl, unlike the loadUrlWithBrowser path that initData takes.
        binding?.webView?.loadUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        // The reference is cleared so that the dialog is not kept after the fragment is destroyed.
        loadingDialog = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mUrl", currentUrl)
    }
}
