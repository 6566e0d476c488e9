/*
 * Lets the user turn off teenager mode by proving control of their phone number. The number comes
 * from UserManager.phone, and both the send-code request and the code check go to the presenter
 * with the same "CLOSE_YOUNG" value. The presenter answers through three callbacks.
 * getVerifyCodeSuccess starts a resend countdown. disableSuccess or disableFailed closes the
 * loading dialog that the confirm click opened. The timer and the dialog are shared fields,
 * created lazily and released in onDestroy.
 */
package com.tordario.user.ui.activity.teenager

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.createTipDialog
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.manager.ServerTimeManager
import com.tordario.basic.manager.UserManager
import com.tordario.basic.util.ResUtils
import com.tordario.user.R
import com.tordario.user.databinding.UserActivityTeenagerVerifyBinding
import com.tordario.user.inject.ActivityComponent
import com.tordario.user.inject.MActivity
import com.tordario.user.ui.presenter.TeenagerVerifyPhonePresenter
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

@Route(path = "/user/TeenagerVerifyActivity", name = "青少年验证")
class TeenagerVerifyActivity : MActivity<TeenagerVerifyPhonePresenter, UserActivityTeenagerVerifyBinding>(),
    TeenagerVerifyPhonePresenter.View {

    /**
     * Created on the first successful code send and reused for every later resend. It is cancelled
     * in onDestroy so its ticks no longer write to the views after the screen is gone.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Loading dialog, built on the first confirm and reused after that. Either result callback or
     * onDestroy dismisses it.
     */
    private var tipDialog: QMUITipDialog? = null

    companion object {
        fun start(context: Context?) {
            // This path must match the @Route value on this class, or ARouter finds no screen to
            // open.
            ARouter.getInstance()
                .build("/user/TeenagerVerifyActivity")
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun isImmersionEnabled(): Boolean {
        return false
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        tipDialog?.dismiss()
        tipDialog = null
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_teenager_verify
    }

    override fun initData() {
        // push the header below the status bar
        (mBinding.headerView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Adds the status bar height to the existing top margin. For example, a 72px status
            // bar and a 16px margin give an 88px top margin.
            setMargins(leftMargin, ImmersionBar.getStatusBarHeight(this@TeenagerVerifyActivity) + topMargin,
                rightMargin, bottomMargin)
        }

        mBinding.phoneInput.setText(UserManager.phone)
        // Only requests a code. The countdown starts in getVerifyCodeSuccess, so a failed request
        // leaves the button usable.
        mBinding.tvCountDown.setThrottledClick { // 发送验证码
            presenter.getVerifyCode(
                "CLOSE_YOUNG"
            )
        }

        mBinding.cbConfirm.setThrottledClick {
            // 校验验证码
            val verifyCode = mBinding.etVerifyCode.text.trim().toString()
            // Whitespace-only input also counts as empty. It shows a toast and returns before any
            // dialog or request.
            if (verifyCode.isEmpty()) {
                showToast(ResUtils.getString(com.tordario.login.export.R.string.login_export_verify_code_empty))
                return@setThrottledClick
            }

            // The dialog is created once and shown again on later taps.
            if (tipDialog == null) {
                tipDialog = createTipDialog(this, "", QMUITipDialog.Builder.ICON_TYPE_LOADING)
            }
            tipDialog?.show()
            presenter.checkVerifyCode(
                verifyCode,
                "CLOSE_YOUNG"
            )
        }
    }

    override fun getVerifyCodeSuccess() {
        if (countDownTimer == null) {
            // Runs 60 seconds and ticks once a second. A tick with millisUntilFinished = 59400
            // shows 59400 / 1000 = 59 as "59s", because the division drops the fraction.
            countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    mBinding.tvCountDown.text = String.format("%ss", millisUntilFinished.toInt() / 1000)
                    // Keeps the button disabled on every tick, so no second code can be requested
                    // until onFinish turns it back on.
                    mBinding.tvCountDown.isEnabled = false
                }

                override fun onFinish() {
                    mBinding.tvCountDown.text = ResUtils.getString(
                        com.tordario.login.export.R.string.login_export_get_verify_code)
                    mBinding.tvCountDown.isEnabled = true
                }
            }
        }
        // Each successful send restarts the same timer from the full 60 seconds.
        countDownTimer?.start()
        showToast(ResUtils.getString(com.tordario.login.export.R.string.login_export_send_verify_code_success))
    }

    override fun disableSuccess() {
        tipDialog?.dismiss()
        // Saves the local device time of this success under the "show_teenager_time" key.
        SPUtils.getInstance().put("show_teenager_time", System.currentTimeMillis())
        // postValue hands false to syncStateLiveData observers and can be called from any thread.
        ServerTimeManager.syncStateLiveData.postValue(false)
        // A caller waiting for a result gets RESULT_OK before the screen closes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The countdown is left alone, so the user can correct the code and confirm again.
     */
    override fun disableFailed(msg: String?) {
        tipDialog?.dismiss()
        showToast(msg)
    }
}
