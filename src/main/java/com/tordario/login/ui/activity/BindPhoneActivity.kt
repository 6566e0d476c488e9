/*
 * Screen for binding a new phone number. The user enters a number and requests an SMS code. When
 * the presenter reports that the code was sent, a 60-second countdown locks the resend button.
 * Submitting sends the code for checking with a blocking tip dialog shown. Results come back
 * through the BindPhonePresenter.View callbacks. On success the activity refreshes user info and
 * finishes with RESULT_OK, which the caller of start receives under request code 100.
 */
package com.tordario.login.ui.activity

import android.app.Activity
import android.os.CountDownTimer
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.createTipDialog
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.manager.UserManager
import com.tordario.basic.util.ResUtils
import com.tordario.login.R
import com.tordario.login.databinding.LoginActivityBindPhoneBinding
import com.tordario.login.export.R as E
import com.tordario.login.inject.ActivityComponent
import com.tordario.login.inject.MActivity
import com.tordario.login.ui.presenter.BindPhonePresenter
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

@Route(
    path = "/login/BindPhoneActivity",
    name = "绑定新手机"
)
class BindPhoneActivity : MActivity<BindPhonePresenter, LoginActivityBindPhoneBinding>(), BindPhonePresenter.View {
    private var tipDialog: QMUITipDialog? = null

    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.login_activity_bind_phone

    override fun isImmersionEnabled(): Boolean = false

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2F)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }

    override fun initData() {
        //沉浸式状态栏
        mBinding.apply {
            val clParams = cvHeader.layoutParams as ConstraintLayout.LayoutParams
            val marginLayoutParams =
                if (cvHeader.layoutParams is ViewGroup.MarginLayoutParams) cvHeader.layoutParams as ViewGroup.MarginLayoutParams else null
            // The status-bar height is added to the header's existing top margin. For example, a
            // 72px status bar and a 16px top margin give an 88px top margin, so the header sits
            // below the transparent status bar.
            clParams.setMargins(
                marginLayoutParams?.leftMargin ?: 0,
                ImmersionBar.getStatusBarHeight(this@BindPhoneActivity) + (marginLayoutParams?.topMargin
                    ?: 0),
                marginLayoutParams?.rightMargin ?: 0,
                marginLayoutParams?.bottomMargin ?: 0
            )
        }

        // Empty input is rejected with a toast before any request is made. Trimming means input
        // made only of spaces also counts as empty.
        mBinding.tvCountDown.setThrottledClick {
            val phone = mBinding.etPhone.text.trim().toString()
            if (phone.isEmpty()) {
                showToast(ResUtils.getString(E.string.login_export_phone_empty))
                return@setThrottledClick
            }
            // The purpose string "CHANGE_PHONE" is the same here and in checkVerifyCode below.
            presenter.getVerifyCode(phone, "CHANGE_PHONE")
        }
        mBinding.cbDone.setThrottledClick {
            val phone = mBinding.etPhone.text.trim().toString()
            val code = mBinding.etVerifyCode.text.trim().toString()
            if (phone.isEmpty()) {
                showToast(ResUtils.getString(E.string.login_export_phone_empty))
                return@setThrottledClick
            }
            if (code.isEmpty()) {
                showToast(ResUtils.getString(E.string.login_export_verify_code_empty))
                return@setThrottledClick
            }
            // The dialog is created once and reused on repeated submits.
            if (tipDialog == null) {
                tipDialog = createTipDialog(this, "", 1)
            }
            // The dialog is shown before the request and is dismissed in both changePhoneFailed
            // and changePhoneSuccess.
            tipDialog?.show()
            presenter.checkVerifyCode(phone, code, "CHANGE_PHONE")
        }
    }

    override fun changePhoneFailed(s: String?) {
        tipDialog?.dismiss()
        showToast(s)
    }

    override fun changePhoneSuccess() {
        tipDialog?.dismiss()
        showToast(ResUtils.getString(com.tordario.resources.R.string.basic_operated_success))
        UserManager.refreshUserInfo()
        // RESULT_OK reaches the activity that opened this screen through start with request code
        // 100.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun getVerifyCodeSuccess() {
        // The timer is built only once. A later successful send calls start again on the same
        // timer, which restarts the count at 60 seconds.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds left are shown. For example, 59400 ms remaining gives 59,
                    // shown as "59s".
                    mBinding.tvCountDown.text = String.format(
                        "%ss",
                        (millisUntilFinished / 1000).toInt()
                    )
                    // The button stays disabled during ticks, so no new code can be requested
                    // until onFinish enables it again.
                    mBinding.tvCountDown.setEnabled(false)
                }

                override fun onFinish() {
                    mBinding.tvCountDown.text =
                        ResUtils.getString(E.string.login_export_get_verify_code)
                    mBinding.tvCountDown.setEnabled(true)
                }
            }
        }
        countDownTimer?.start()
        showToast(ResUtils.getString(E.string.login_export_send_verify_code_success))
    }

    /**
     * Cancelling the timer stops its callbacks from touching mBinding after the activity is
     * destroyed. Dismissing the dialog keeps it from outliving the window.
     */
    override fun onDestroy() {
        super.onDestroy()
        tipDialog?.dismiss()
        tipDialog = null
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun inject(component: ActivityComponent) {
        component.inject(this)
    }

    companion object {
        fun start(context: Activity?) {
            // The slide-in transition is applied, and navigation starts for a result with request
            // code 100.
            ARouter.getInstance().build("/login/BindPhoneActivity")
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context, 100)
        }
    }
}
