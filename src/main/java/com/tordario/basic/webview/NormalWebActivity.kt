/*
 * Shows a URL in a WebView screen reached through ARouter, with an optional header bar and an
 * immersive full-screen mode. The launch helper builds the route extras, and the @Autowired fields
 * receive them. initView injects the presenter, and initData then positions the header, resolves
 * the title, installs the WebView listener and loads the URL. Back presses walk the WebView
 * history before closing, and activity results are forwarded to the share service.
 */
package com.tordario.basic.webview

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.R
import com.tordario.basic.base.BaseWebActivity
import com.tordario.basic.bean.basemodel.WebInfoModel
import com.tordario.basic.databinding.BasicActivityNormalWebBinding
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.inject.AppComponentHolder
import com.tordario.basic.serviceloader.share.IShareService
import com.tordario.basic.util.ResUtils
import javax.inject.Inject
import kotlin.jvm.JvmField
import org.json.JSONException

@Route(path = "/basic/NormalWebActivity")
class NormalWebActivity : BaseWebActivity<NormalWebPresenter, BasicActivityNormalWebBinding>(),
    NormalWebPresenter.View {
    companion object {
        fun launch(
            context: Context?,
            url: String,
            title: String? = "",
            newTask: Boolean = false,
            isImmersionBar: Boolean = false
        ) {
            val postcard = ARouter.getInstance().build("/basic/NormalWebActivity")
                .withString("mUrl", url)
                .withString("title", title)
                .withBoolean("isImmersionBar", isImmersionBar)
            if (newTask) postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            postcard.navigation(context)
        }
    }

    /**
     * Filled by ARouter from the extra named after this field; null or empty means nothing is
     * loaded.
     */
    @Autowired
    @JvmField
    var mUrl: String? = ""

    @Autowired
    @JvmField
    var title: String? = ""

    @Autowired
    @JvmField
    var isImmersionBar: Boolean? = false


    @Inject
    lateinit var mPresenter: NormalWebPresenter

    /**
     * Returns null until injection in initView has set mPresenter, so the base class must tolerate
     * a missing presenter.
     */
    override fun createPresenter(): NormalWebPresenter? {
        return if (::mPresenter.isInitialized) mPresenter else null
    }


    private fun initTitle() {
        // An empty or missing title falls back to the title AgreementLinks maps to this URL.
        title = if (title.isNullOrEmpty()) {
            AgreementLinks.getTitleForUrl(mUrl)
        } else title
        mBinding.cvHeader.setTitle(title ?: "")
    }

    private fun initWebView() {
        val webView = mBinding.normalWebView
        setupWebView(webView, object : WebViewListener() {
            override fun onPageFinished(view: String?) {
                super.onPageFinished(view)
            }

            // When the listener reports detach, the original mUrl is loaded again rather than the
            // page last shown.
            override fun onDetach() {
                super.onDetach()
                val webView = mBinding.normalWebView
                webView.loadUrlWithBrowser(mUrl ?: "")
            }


            // WebUrlUtil.isExternalLink decides whether this URL is taken away from normal in-page
            // loading.
            override fun shouldOverrideUrl(context: Context, url: String?): Boolean {
                return WebUrlUtil.isExternalLink(context, url)
            }
        })
    }

    @Throws(JSONException::class)
    override fun handleWebCode(model: WebInfoModel) {
        // Explicit super selects the interface default in NormalWebPresenter.View, which in turn
        // runs WebPresenter.View's default.
        super<NormalWebPresenter.View>.handleWebCode(model)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()

            .init() //必须调用方可应用以上所配置的参数
    }

    /**
     * Does nothing if the base class has no WebView yet.
     */
    override fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }

    override fun isImmersionEnabled(): Boolean {
        return isImmersionBar == true
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        IShareService.instance?.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * Steps back through web history while possible; only a WebView with no history, or no WebView
     * at all, closes the Activity.
     */
    override fun onBackPressed() {
        webView?.apply {
            if (canGoBack()) goBack() else super.onBackPressed()
        } ?: run {
            super.onBackPressed()
        }
    }

    override fun getLayoutId(): Int = R.layout.basic_activity_normal_web

    override fun initView() {
        // Must run before createPresenter can return a presenter.
        AppComponentHolder.component.inject(this)

    }

    override fun initData() {
        // Push the header below the status bar
        val header = mBinding.cvHeader
        // The parameters are changed in place: each margin is kept except top, which also gets the
        // status bar height, so a 24 px status bar and an 8 px top margin give 32.
        val layoutParams = header.layoutParams as ConstraintLayout.LayoutParams
        val start =
            (header.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        val top =
            ImmersionBar.getStatusBarHeight(this) + (((header.layoutParams) as? ViewGroup.MarginLayoutParams)?.topMargin
                ?: 0)
        val end =
            (header.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
        val bottom =
            (header.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        layoutParams.setMargins(start, top, end, bottom)
        // In immersive mode the header is gone and progressBar is left unassigned.
        mBinding.cvHeader.setVisibleOrGone(isImmersionBar != true)
        if (isImmersionBar != true) {
            progressBar = mBinding.progressBar
        }
        initTitle()
        initWebView()
        val webView = mBinding.normalWebView
        // A null URL becomes an empty string.
        webView.loadUrlWithBrowser(mUrl ?: "")
        LogUtils.e("url：" + mUrl)
    }

    /**
     * Sets light-mode status bar off and colors both system bars before the rest of creation.
     */
    override fun preOnCreate() {
        super.preOnCreate()
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(
            this,
            ResUtils.getColor(com.tordario.resources.R.color.pop_bg_color)
        )
        BarUtils.setNavBarColor(
            this,
            ResUtils.getColor(com.tordario.resources.R.color.pop_bg_color)
        )
    }
}
