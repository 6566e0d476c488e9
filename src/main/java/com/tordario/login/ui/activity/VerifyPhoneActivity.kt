/*
 * Runs the first step of changing a phone number: it shows the current number passed in through
 * the route and confirms it with an SMS code. Tapping the countdown text asks VerifyPhonePresenter
 * for a code, and a successful send starts a 60-second countdown that blocks further requests.
 * Tapping next sends the entered code for checking, and a passing check opens BindPhoneActivity.
 * Both presenter calls use the source "CHANGE_PHONE". This screen closes when an activity returns
 * RESULT_OK to it, and it cancels the countdown when destroyed.
 */
package com.tordario.login.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.util.ResUtils
import com.tordario.login.databinding.LoginActivityVerifyPhoneBinding
import com.tordario.login.inject.ActivityComponent
import com.tordario.login.inject.MActivity
import com.tordario.login.ui.presenter.VerifyPhonePresenter

@Route(path = "/login/VerifyPhoneActivity", name = "验证旧手机")
class VerifyPhoneActivity : MActivity<VerifyPhonePresenter, LoginActivityVerifyPhoneBinding>(), VerifyPhonePresenter.View {

    companion object {
        fun launch(context: Context?, phone: String) {
            ARouter.getInstance()
                .build("/login/VerifyPhoneActivity")
                .withString("phone", phone)
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }
    }

    /**
     * ARouter fills this from the "phone" extra when it injects the activity; until then, or if
     * the extra is absent, it stays empty.
     */
    @Autowired(name = "phone")
    @JvmField
    var phone: String = ""

    /**
     * Built on the first successful send and reused by later sends; onDestroy cancels it and
     * clears it.
     */
    private var timer: CountDownTimer? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).fitsSystemWindows(true).transparentStatusBar().init()
    }

    override fun getLayoutId(): Int {
        return com.tordario.login.R.layout.login_activity_verify_phone
    }

    override fun initData() {
        val headerView = mBinding.headerView
        // Offset the header's top margin by the bar height reported by ImmersionBar
        (headerView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Only the top margin changes, because the other three are copied back unchanged. For
            // example, a 24px status bar and an 8px layout margin give a top margin of 32px, so
            // the header sits below the transparent status bar.
            setMargins(
                (headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                ImmersionBar.getStatusBarHeight(this@VerifyPhoneActivity) + ((headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
                (headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
        }
        mBinding.phoneInput.setText(phone)
        mBinding.countDownText.setThrottledClick {
            presenter.getVerifyCode("CHANGE_PHONE")
        }
        mBinding.nextButton.setThrottledClick {
            // Trimming first means input made only of spaces counts as empty and gets the toast
            // instead of a request.
            val verifyCode = mBinding.verifyCodeInput.text.trim().toString()
            if (verifyCode.isEmpty()) {
                showToast(ResUtils.getString(com.tordario.login.export.R.string.login_export_verify_code_empty))
                return@setThrottledClick
            }
            presenter.checkVerifyCode(verifyCode, "CHANGE_PHONE")
        }
    }

    override fun inject(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * 获取验证码成功
     */
    override fun getVerifyCodeSuccess() {
        // Only the first success creates the timer; later successes start the same object again,
        // from 60 seconds.
        if (timer == null) {
            timer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onFinish() {
                    mBinding.countDownText.text = ResUtils.getString(com.tordario.login.export.R.string.login_export_get_verify_code)
                    mBinding.countDownText.isEnabled = true
                }

                override fun onTick(p0: Long) {
                    // Integer division truncates. A tick with 59,400 ms left shows "59s", and one
                    // with 999 ms left shows "0s".
                    val seconds = String.format("%ss", p0.toInt() / 1000)
                    mBinding.countDownText.text = seconds
                    // The text stays disabled during the countdown so no new code can be requested
                    // until onFinish enables it again.
                    mBinding.countDownText.isEnabled = false
                }
            }
        }
        timer?.start()
        showToast(ResUtils.getString(com.tordario.login.export.R.string.login_export_send_verify_code_success))
    }

    /**
     * A passing check moves on to binding the new number while this screen stays open underneath.
     */
    override fun onCheckSuccess(ticket: String) {
        BindPhoneActivity.start(this)
    }

    override fun onFailed(message: String?) {
        showToast(message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returning activity with RESULT_OK closes this screen, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any further ticks from writing to the views after the activity is gone.
        timer?.cancel()
        timer = null
    }

    override fun isEventBusEnabled(): Boolean {
        return false
    }
}
