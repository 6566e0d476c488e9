/*
 * Runs the real-name update flow, in which the user first proves ownership of the stored phone
 * with a verification code and then submits a name and ID. Code requests and checks use the scene
 * "UPDATE_CRET" and go through ChangeVerifyPresenter. Its View callbacks either start a reusable
 * sixty-second resend countdown, or close the loading dialog and report the outcome. This screen
 * is opened for a result, and it returns RESULT_OK when the change succeeds, so the caller can
 * refresh.
 */
package com.tordario.user.ui.activity.setting.verify

import android.app.Activity
import android.os.CountDownTimer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.createTipDialog
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.manager.UserManager
import com.tordario.basic.util.ResUtils
import com.tordario.user.R
import com.tordario.user.databinding.UserActivityChangeVerifyBinding
import com.tordario.user.inject.ActivityComponent
import com.tordario.user.inject.MActivity
import com.tordario.user.ui.presenter.ChangeVerifyPresenter
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

@Route(path = "/user/ChangeVerifyActivity", name = "修改实名认证")
class ChangeVerifyActivity :
    MActivity<ChangeVerifyPresenter, UserActivityChangeVerifyBinding>(),
    ChangeVerifyPresenter.View {

    /**
     * Created on the first successful code request and restarted for each later one, so two
     * countdowns never run on the button at once.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Created when a submit first passes validation. changeSuccess and onFailed both dismiss it.
     */
    private var loadingDialog: QMUITipDialog? = null

    companion object {
        /**
         * Starts the screen with request code 100. The calling Activity receives the RESULT_OK set
         * in changeSuccess when that code comes back in onActivityResult.
         */
        fun navigate(context: Activity?) {
            ARouter.getInstance().build("/user/ChangeVerifyActivity")
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context, 100)
        }
    }

    //layoutId
    override fun getLayoutId() = R.layout.user_activity_change_verify

    //将Component注入
    override fun injectComponent(component: ActivityComponent) {
        //注入Component
        component.inject(this)
    }

    override fun isImmersionEnabled() = false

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
        mBinding.thirdEdit.setText(UserManager.phone)

        // 获取验证码
        mBinding.tvCountDown.setThrottledClick {
            presenter.getVerifyCode("UPDATE_CRET")
        }

        // 设置实名认证
        mBinding.cbDone.setThrottledClick {
            // All three fields are trimmed, so fields holding only whitespace fail the checks
            // below.
            val code = mBinding.etVerifyCode.text.toString().trim()
            val name = mBinding.etName.text.toString().trim()
            val account = mBinding.etId.text.toString().trim()

            // The checks run in order (code, then name, then ID). Only the first empty field is
            // reported, and no request is sent.
            if (code.isEmpty()) {
                showToast(ResUtils.getString(com.tordario.login.export.R.string.login_export_verify_code_empty))
                return@setThrottledClick
            }

            if (name.isEmpty()) {
                showToast(ResUtils.getString(R.string.user_please_enter_name))
                return@setThrottledClick
            }

            if (account.isEmpty()) {
                showToast(ResUtils.getString(com.tordario.user.export.R.string.user_export_please_enter_id))
                return@setThrottledClick
            }

            if (loadingDialog == null) {
                loadingDialog = createTipDialog(this, "", 1)
            }
            loadingDialog?.show()

            // The scene goes first here, unlike in getVerifyCode, and the same scene string must
            // be used for both calls.
            presenter.checkVerifyCode("UPDATE_CRET", code, name, account)
        }
    }

    override fun changeSuccess() {
        loadingDialog?.dismiss()
        showToast(ResUtils.getString(com.tordario.resources.R.string.basic_operated_success))
        // The result has to be set before finish(), so that the caller receives RESULT_OK rather
        // than a cancelled result.
        setResult(RESULT_OK)
        finish()
    }

    override fun getVerifyCodeSuccess() {
        // On a repeated request the existing timer is reused, and start() restarts it at sixty
        // seconds.
        if (countDownTimer == null) {
            object : CountDownTimer(1000 * 60, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The remaining milliseconds are floored to whole seconds. For example, 30900
                    // ms shows "30s". Each tick keeps the button disabled until onFinish enables
                    // it again.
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
     * This handles failures from both the code request and the code check. When no dialog has been
     * shown yet, the dismiss does nothing.
     */
    override fun onFailed(s: String?) {
        loadingDialog?.dismiss()
        showToast(s)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the countdown stops its callbacks from updating views after the activity is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
