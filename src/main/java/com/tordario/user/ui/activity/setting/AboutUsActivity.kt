/*
 * Shows an about screen with the app version, a copyable service account line, a feedback entry,
 * the rounded launcher icon and two agreement links that open in NormalWebActivity. initData asks
 * the presenter for service info and meanwhile renders the cached value in
 * ServerTimeManager.timeSource. The ServiceData callback then replaces that text and writes the
 * new content back into the cache. The copy handler reads the cache at click time, so a copy made
 * after ServiceData gets the fresh value.
 */
package com.tordario.user.ui.activity.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.manager.ServerTimeManager
import com.tordario.basic.util.ResUtils
import com.tordario.basic.util.TopHintToast
import com.tordario.basic.webview.AgreementLinks
import com.tordario.basic.webview.NormalWebActivity
import com.tordario.user.R
import com.tordario.user.bean.response.DescConfigResponse
import com.tordario.user.databinding.UserActivityAbountUsBinding
import com.tordario.user.inject.ActivityComponent
import com.tordario.user.inject.MActivity
import com.tordario.user.ui.presenter.UserMainPresenter

/**
 * 关于我们Activity
 */
@Route(name = "关于我们", path = "/user/AboutUsActivity")
class AboutUsActivity : MActivity<UserMainPresenter, UserActivityAbountUsBinding>(),
    UserMainPresenter.View {

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).fitsSystemWindows(true).transparentStatusBar().init()
    }

    override fun isImmersionEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_abount_us
    }


    override fun initData() {

        // Until ServiceData runs, the account line set below uses the cached timeSource. The
        // header block that follows keeps its left, right and bottom margins and adds the status
        // bar height to the top margin, so 16px under a 72px bar becomes 88px. Its hard cast
        // throws if the header is not a ConstraintLayout child.
        presenter.loadServiceInfo()
        // push the header below the status bar
        mBinding.headerView.let {
            (it.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                (it.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                ImmersionBar.getStatusBarHeight(this) + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
                (it.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
        }

        // AppUtils reads versionName from the manifest, and it is shown with a v prefix, so 2.3.1
        // becomes v2.3.1.
        mBinding.versionText.text = "v" + AppUtils.getAppVersionName()
        // SpanUtils applies setForegroundColor to the most recently appended segment, so only the
        // account value is tinted, not the label.
        mBinding.qbServiceAccount.text =
            SpanUtils().append(ResUtils.getString(R.string.user_contact_us_service_account))
                .append(ServerTimeManager.timeSource)
                .setForegroundColor(ResUtils.getColor(com.tordario.resources.R.color.primary_color)).create()

        // Copies the value in timeSource at click time, not the displayed text, as a plain-text
        // clip labelled Sport Service, then shows a confirmation toast.
        mBinding.qbServiceAccount.setThrottledClick {
            val clipboard: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData =
                ClipData.newPlainText("Sport Service", ServerTimeManager.timeSource)
            clipboard.setPrimaryClip(clip)
            TopHintToast.showMessageToast(ResUtils.getString(R.string.user_copy_success))
        }

        mBinding.qbFeedback.setThrottledClick {
            FeedBackActivity.launch(this)
        }

        // Coil loads the launcher drawable into ivIcon asynchronously, rounding the corners by the
        // dp_7 dimension converted to pixels. enqueue returns at once, and the image is set when
        // the request completes.
        val loader = Coil.imageLoader(mBinding.ivIcon.context)
        val request = ImageRequest.Builder(mBinding.ivIcon.context)
            .data(ResUtils.getDrawable(R.drawable.basic_ic_launcher))
            .target(mBinding.ivIcon)
            .apply {
                transformations(
                    RoundedCornersTransformation(
                        ResUtils.getDimensionPixelOffset(
                            com.tordario.resources.R.dimen.dp_7
                        ).toFloat()
                    )
                )
            }.build()
        loader.enqueue(request)

        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod. The
        // transparent highlight hides the box drawn on tap.
        mBinding.agreementContentText.movementMethod = LinkMovementMethod.getInstance()
        mBinding.agreementContentText.highlightColor = ResUtils.getColor(com.tordario.resources.R.color.transparent)

        // Two bracketed titles, user agreement then privacy policy, each get their own
        // ClickableSpan and are separated by a SpanUtils space of size 6.
        mBinding.agreementContentText.text =

            SpanUtils().append("《${ResUtils.getString(com.tordario.resources.R.string.basic_user_agreement)}》")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        NormalWebActivity.launch(this@AboutUsActivity, AgreementLinks.getUserAgreementUrl())
                    }

                    // Not calling super skips ClickableSpan's default underline and link colour,
                    // so the title is drawn in primary_color with no shadow.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ResUtils.getColor(com.tordario.resources.R.color.primary_color)
                        ds.isLinearText = false
                        ds.clearShadowLayer()
                    }
                }).appendSpace(6)
                .append("《${ResUtils.getString(com.tordario.resources.R.string.basic_privacy_policy)}》")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        NormalWebActivity.launch(this@AboutUsActivity, AgreementLinks.getPrivacyPolicyUrl())
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ResUtils.getColor(com.tordario.resources.R.color.primary_color)
                        ds.isLinearText = false
                        ds.clearShadowLayer()
                    }

                }).create()
    }

    companion object {

        /**
         * 启动AboutUsActivity
         */
        fun start(context: Context?) {
            // Uses the same path as the @Route annotation, so ARouter resolves it to this activity
            // and slides it in with push_in_right.
            ARouter.getInstance().build("/user/AboutUsActivity")
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }
    }

    /**
     * Rebuilds the account line from data.content with the same label and tint as initData. It
     * then stores the content in timeSource, so the copy action and later openings use it.
     */
    override fun ServiceData(data: DescConfigResponse) {
        mBinding.qbServiceAccount.text =
            SpanUtils().append(ResUtils.getString(R.string.user_contact_us_service_account))
                .append(data.content)
                .setForegroundColor(ResUtils.getColor(com.tordario.resources.R.color.primary_color)).create()

        ServerTimeManager.timeSource = data.content
    }


    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }


}
