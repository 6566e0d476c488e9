/*
 * Runs the verification step before account deletion. The user asks the presenter to send a code,
 * which is scoped with "UNREGISTOR", then submits that code for checking. Replies arrive through
 * the CancelVerifyPresenter.View callbacks: one starts a sixty-second resend countdown, another
 * dismisses the loading dialog and logs the user out, and failures show a toast. The timer and the
 * dialog are each created on first use, reused after that, and released in onDestroy.
 */
package com.tordario.user.ui.activity.setting.account

import android.content.Context
import android.os.CountDownTimer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.application.SportApplication
import com.tordario.basic.expand.createTipDialog
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.manager.UserManager
import com.tordario.basic.util.ResUtils
import com.tordario.user.R
import com.tordario.user.databinding.UserActivityCancelAccountVerifyBinding
import com.tordario.user.inject.ActivityComponent
import com.tordario.user.inject.MActivity
import com.tordario.user.ui.presenter.CancelVerifyPresenter
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

@Route(path = "/user/CancelAccountVerifyActivity", name = "注销账号验证")
class CancelAccountVerifyActivity :
    MActivity<CancelVerifyPresenter, UserActivityCancelAccountVerifyBinding>(),
    CancelVerifyPresenter.View {

    /**
     * Built once in getVerifyCodeSuccess and restarted on each later code request, so only one
     * countdown ever drives the button.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Shown while a code check is pending. Both the success callback and the failure callback
     * dismiss it.
     */
    private var loadingDialog: QMUITipDialog? = null

    companion object {
        /**
         * Opens this screen through its route path with a slide-in transition. No result is
         * requested, because success ends in logout rather than in a return to the caller.
         */
        fun navigate(context: Context?) {
            ARouter.getInstance().build("/user/CancelAccountVerifyActivity")
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }
    }

    //layoutId
    override fun getLayoutId() = R.layout.user_activity_cancel_account_verify

    //将Component注入
    override fun injectComponent(component: ActivityComponent) {
        //注入Component
        component.inject(this)
    }

    override fun isImmersionEnabled() = false

    /**
     * The status bar is transparent, so content is drawn beneath it. initData makes up for that by
     * moving the header down.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar().init()
    }

    //初始化数据
    override fun initData() {
        // 头部下移出状态栏的高度
        mBinding.headerView.let {
            (it.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                it.marginLeft,
                ImmersionBar.getStatusBarHeight(this) + it.marginTop,
                it.marginRight,
                it.marginBottom
            )
        }
        // 设置登录手机号
        mBinding.phoneEdit.setText(UserManager.phone)

        // 获取验证码
        mBinding.tvCountDown.setThrottledClick {
            // The scene string must match the one passed to checkVerifyCode, or the code is
            // requested under one scene and checked under another.
            presenter.getVerifyCode("UNREGISTOR")
        }

        // 注销账号
        mBinding.cbDone.setThrottledClick {
            // The code is trimmed, so input made only of spaces counts as empty and is stopped
            // below before any request is made.
            val code = mBinding.etVerifyCode.text.toString().trim()

            if (code.isEmpty()) {
                showToast(ResUtils.getString(com.tordario.login.export.R.string.login_export_verify_code_empty))
                return@setThrottledClick
            }

            // The dialog is created only on the first submit. Later submits show the same instance
            // again.
            if (loadingDialog == null) {
                loadingDialog = createTipDialog(this, "", 1)
            }
            loadingDialog?.show()

            presenter.checkVerifyCode(code, "UNREGISTOR")
        }
    }

    override fun onCancelSuccess() {
        loadingDialog?.dismiss()
        showToast(ResUtils.getString(com.tordario.resources.R.string.basic_operated_success))
        // Logout is the last step, so the toast is shown before the session ends.
        SportApplication.instance.logout(false)
    }

    override fun getVerifyCodeSuccess() {
        // Because the timer is reused, a second request calls start() on the same timer, which
        // restarts the full sixty seconds.
        if (countDownTimer == null) {
            object : CountDownTimer(1000 * 60, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division drops the fraction. For example, 45300 ms left shows "45s".
                    // The button is disabled on each tick, and the first tick comes as soon as
                    // start() is called.
                    mBinding.tvCountDown.text = String.format("%ss", millisUntilFinished.toInt() / 1000)
                    mBinding.tvCountDown.isEnabled = false
                }

                override fun onFinish() {
                    mBinding.tvCountDown.text = ResUtils.getString(com.tordario.login.export.R.string.login_export_get_verify_code)
                    mBinding.tvCountDown.isEnabled = true
                }
            }.apply {
                countDownTimer = this
            }
        }

        countDownTimer?.start()
        showToast(ResUtils.getString(com.tordario.login.export.R.string.login_export_send_verify_code_success))
    }

    /**
     * This handles failures from both calls. A dismiss with no dialog shown, for example after a
     * failed code request, does nothing because of the null-safe call.
     */
    override fun onFailed(s: String?) {
        loadingDialog?.dismiss()
        showToast(s)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from writing to the binding's views after the
        // activity is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        // The dialog is dismissed here so it is not left attached to a window that has been
        // destroyed.
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
