/*
 * Password screen that turns teenager mode on or off, where ServerTimeManager.syncStateLiveData ==
 * true means the mode is on. initData reads that state once to set the title, hint and
 * forget-password link. The confirm button checks the password length, then asks
 * TeenagerPwdPresenter to disable or enable the mode. The presenter answers through
 * disableSuccess, enableSuccess or onFailed. A success saves the time, flips the shared LiveData,
 * returns RESULT_OK and finishes, which TeenagerSettingActivity uses to close itself as well.
 */
package com.tordario.user.ui.activity.teenager

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.manager.ServerTimeManager
import com.tordario.basic.util.ResUtils
import com.tordario.basic.util.TopHintToast
import com.tordario.user.R
import com.tordario.user.databinding.UserActivityTeenagerPwdBinding
import com.tordario.user.inject.ActivityComponent
import com.tordario.user.inject.MActivity
import com.tordario.user.ui.presenter.TeenagerPwdPresenter

@Route(path = "/user/TeenagerPwdActivity", name = "青少年密码")
class TeenagerPwdActivity : MActivity<TeenagerPwdPresenter, UserActivityTeenagerPwdBinding>(),
    TeenagerPwdPresenter.View {

    companion object Navigator {
        /**
         * Request code 1 makes ARouter start this page for a result, so the caller's
         * onActivityResult receives the RESULT_OK set on success.
         */
        fun navigate(activity: Activity?) {
            ARouter.getInstance()
                .build("/user/TeenagerPwdActivity")
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(activity, 1)
        }
    }

    /**
     * LiveData.setValue must be called on the main thread, so the presenter has to deliver this
     * callback there. Observers of syncStateLiveData see the mode as off right away.
     */
    override fun disableSuccess() {
        SPUtils.getInstance().put("show_teenager_time", System.currentTimeMillis())
        ServerTimeManager.syncStateLiveData.setValue(false)
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Saves the time of the change under "show_teenager_time", the same key disableSuccess writes.
     */
    override fun enableSuccess() {
        SPUtils.getInstance().put("show_teenager_time", System.currentTimeMillis())
        ServerTimeManager.syncStateLiveData.setValue(true)
        setResult(RESULT_OK)
        finish()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }

    override fun isImmersionEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.user_activity_teenager_pwd

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onFailed(message: String?) {
        showToast(message)
    }

    override fun initData() {
        mBinding.apply {

            // Push the header below the status bar
            headerView.let {
                (it.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    it.marginLeft,
                    ImmersionBar.getStatusBarHeight(this@TeenagerPwdActivity) + it.marginTop,
                    it.marginRight,
                    it.marginBottom
                )
            }

            // The state is read only here, so the texts do not follow later changes to the
            // LiveData while this page is open.
            if (ServerTimeManager.syncStateLiveData.value == true) {
                headerView.setTitle(ResUtils.getString(R.string.user_close_teenager_mode))
                tvHint.setVisibleOrGone(false)
                tvForgetPwd.setVisibleOrGone(true)
            } else {
                headerView.setTitle(ResUtils.getString(R.string.user_setting_teenager_mode))
                tvHint.setVisibleOrGone(true)
                tvForgetPwd.setVisibleOrGone(false)
            }

            // requestFocus fails on a view that is not focusable, so both flags must be set before
            // it is called.
            passwordInput.setOnClickListener {
                passwordInput.apply {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    requestFocus()
                }
            }

            cbConfirm.setThrottledClick {
                val password = passwordInput.getTextValue()
                // A null value counts as length 0. For example, "123" gives 3 < 4, so only the
                // hint toast shows and no request is sent.
                if ((password?.length ?: 0) < 4) {
                    TopHintToast.showMessageToast(ResUtils.getString(R.string.user_pwd_hint))
                    return@setThrottledClick
                }

                // The state is read again at click time. A null password has already returned
                // above, so the !! below only sees text of at least four characters.
                if (ServerTimeManager.syncStateLiveData.value == true) {
                    presenter.disableTeenager(password!!)
                } else {
                    presenter.enableTeenager(password!!)
                }
            }

            // The link is visible only while the mode is on, as set above.
            tvForgetPwd.setThrottledClick {
                TeenagerVerifyActivity.start(this@TeenagerPwdActivity)
            }
        }
    }
}
