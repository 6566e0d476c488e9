/*
 * Runs the launch gate: initData first shows a privacy popup on a fresh install, and asks the
 * presenter to launch only after the user accepts, or at once on later starts. The outcome comes
 * back through the View callbacks. launchFailed shows a blocking error sheet, while launchSuccess
 * may show an update popup before navigateNext picks either the identity guide or the main screen.
 * All flags live in the "app_key" SPUtils store, so the privacy step writes is_first_install and
 * is_event_identity_guide_shown before navigateNext reads the latter.
 */
package com.tordario.sport.ui

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.tordario.app.databinding.AppActivitySplashBinding
import com.tordario.basic.bean.response.CheckUpdateResponse
import com.tordario.basic.expand.orNetError
import com.tordario.basic.router.AppRouter
import com.tordario.basic.util.PageNavigator
import com.tordario.basic.util.ResUtils
import com.tordario.app.R
import com.tordario.sport.inject.ActivityComponent
import com.tordario.sport.inject.MActivity
import com.tordario.sport.ui.pop.LaunchErrorPop
import com.tordario.sport.ui.pop.PrivacyPolicyPop
import com.tordario.sport.ui.pop.UpdatePop
import com.tordario.sport.ui.prestener.SplashPresenter
import androidx.lifecycle.Lifecycle
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import kotlin.jvm.JvmField
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * 欢迎页面
 */
@Route(path = "/app/splashActivity", name = "欢迎页面")
class SplashActivity : MActivity<SplashPresenter, AppActivitySplashBinding>(), SplashPresenter.View {
    @JvmField
    @Autowired
    var customUrl = ""

    /**
     * Privacy popup, kept so onDestroy can dismiss it if the activity dies while the popup is
     * still open.
     */
    var popView: BasePopupView? = null

    /**
     * Kept as a field because both the popup callback and onDestroy reach it; it stays null until
     * an update is offered.
     */
    var updatePop: UpdatePop? = null
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).fitsSystemWindows(true).transparentStatusBar().init()
    }

    override fun isImmersionEnabled(): Boolean = false

    override fun getLayoutId(): Int  = R.layout.app_activity_splash

    override fun initData() {
        showPrivacyPolicy()
    }

    override fun injectActivityComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun launchFailed(msg: String?) {
        // Posting to the root view runs the popup on the main thread after the current message,
        // whatever thread the result was reported from.
        mBinding.rootLayout.post {
            showLaunchError(msg)
        }
    }

    override fun launchSuccess(data: CheckUpdateResponse) {

        if (!data.isEmpty()) {
            if (!data.isForceUpdate) {
                val spUtils = SPUtils.getInstance("app_key")
                val lastTime = DateTime(spUtils.getLong("last_app_update_time", 0))
                val now = DateTime.now()
                // Days counts calendar dates, not 24-hour spans: a popup shown at 23:50 is offered
                // again at 00:10 the next day (days = 1). A missing stored time reads as 0, the
                // epoch, so the first check always passes.
                val days = Days.daysBetween(lastTime.toLocalDate(), now.toLocalDate()).days
                // Optional updates are offered at most once per day
                if (days < 1) {
                    navigateNext()
                    return
                }
            }
            // The time is saved before showing, so a forced update also restarts the once-per-day
            // window for optional ones.
            SPUtils.getInstance("app_key")
                .put("last_app_update_time", System.currentTimeMillis())
            updatePop = UpdatePop(this)
            XPopup.Builder(this).isViewMode(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeShow(popupView: BasePopupView?) {
                        updatePop?.setData(data)
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        // onDestroy dismisses this popup, which fires onDismiss; the state check
                        // keeps a destroyed activity from navigating.
                        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                            navigateNext()
                        }
                    }
                }).asCustom(updatePop).show()


        } else {
            navigateNext()
        }
    }

    private fun showPrivacyPolicy() {
        val sp = SPUtils.getInstance("app_key")
        val isFirst = sp.getBoolean("is_first_install", true)
        // Written only once. A fresh install stores false, so the guide is due, while a store that
        // already has is_first_install set to false stores true, so the guide is skipped there.
        if (!sp.contains("is_event_identity_guide_shown")) {
            sp.put("is_event_identity_guide_shown", !isFirst)
        }
        if (isFirst) {
            popView = XPopup.Builder(this)
                .isViewMode(true).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.pop_bg_color))
                .asCustom(PrivacyPolicyPop(this@SplashActivity) {
                    // The flag is cleared only on acceptance; cancelling exits the process, so the
                    // popup returns on the next start.
                    sp.put("is_first_install", false)
                    presenter.launch()
                }).show()
        } else {
            this.presenter.launch()
        }
    }

    private fun navigateNext() {
        // The default of true means a missing key never routes to the guide.
        if (!SPUtils.getInstance("app_key").getBoolean("is_event_identity_guide_shown", true)) {
            EventIdentityGuideActivity.Launcher.start(this)
            // Finishing keeps the splash out of the back stack once the guide opens.
            finish()
            return
        }
        AppRouter.openMain(this) {
            PageNavigator.navigateTo("MainActivity")
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        updatePop?.dismiss()
        popView?.dismiss()
        super.onDestroy()
    }


    private fun showLaunchError(errorText: String?) {
        val centerPopupView = LaunchErrorPop(this)
        XPopup.Builder(this).isViewMode(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.pop_bg_color))
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeShow(popupView: BasePopupView?) {
                    // Only content is passed, so the sheet keeps its layout's title. The popup
                    // ignores back presses and outside taps, leaving its own buttons as the only
                    // way out.
                    centerPopupView.setTitleAndContent(content = errorText.orNetError())
                }
            }).asCustom(centerPopupView).show()
    }
}
