/*
 * Shows the account-cancellation notice and holds the Next button behind a 15-second countdown
 * before it leads to CancelAccountCheckActivity. initData renders the notice text from a string
 * resource, creates and starts the timer, and wires the click. The timer is the only state kept.
 * onDestroy cancels it and clears it, so no tick or finish callback runs after the activity is
 * destroyed.
 */
package com.tordario.user.ui.activity.setting.account

import android.content.Context
import android.os.CountDownTimer
import android.text.Html
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.util.ResUtils
import com.tordario.user.R
import com.tordario.user.databinding.UserActivityCancelAccountHintBinding
import com.tordario.user.inject.ActivityComponent
import com.tordario.user.inject.MActivity
import com.tordario.basic.mvp.ContractPresenter

/**
 * 注销账号提示
 */
@Route(name = "注销账号提示", path = "/user/CancelAccountHintActivity")
class CancelAccountHintActivity : MActivity<ContractPresenter, UserActivityCancelAccountHintBinding>() {

    /**
     * Nullable so that onDestroy can release it; it is only set in initData.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending onTick and onFinish calls, which would otherwise write to the
        // binding of a destroyed screen.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_cancel_account_hint
    }

    override fun isSwipeBackEnabled(): Boolean = false

    override fun initData() {
        mBinding.headerView.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(
                it.marginLeft,
                ImmersionBar.getStatusBarHeight(this) + it.marginTop,
                it.marginRight,
                it.marginBottom
            )
        }
        // The string resource holds markup that is rendered as styled text.
        mBinding.titleText.text = Html.fromHtml(ResUtils.getString(R.string.user_cancel_account_content))
        // 15000 ms in total, with a tick every 1000 ms.
        countDownTimer = object : CountDownTimer(15000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder: 9999 ms left shows the label followed by
                // "（9s）".
                mBinding.cbNext.setText(
                    ResUtils.getString(com.tordario.resources.R.string.basic_next) + "（${millisUntilFinished / 1000L}s）"
                )
            }

            // Only here does the code enable Next, and the label loses its seconds suffix.
            override fun onFinish() {
                mBinding.cbNext.setText(ResUtils.getString(com.tordario.resources.R.string.basic_next))
                mBinding.cbNext.setEnable(true)
            }

        }
        // Started once for each initData call.
        countDownTimer?.start()
        mBinding.cbNext.setThrottledClick {
            CancelAccountCheckActivity.navigate(this@CancelAccountHintActivity)
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    companion object Navigator {
        fun navigate(mContext: Context?) {
            // The path must match the @Route path of this class; the new screen slides in from the
            // right.
            ARouter.getInstance().build("/user/CancelAccountHintActivity")
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(mContext)
        }
    }
}
