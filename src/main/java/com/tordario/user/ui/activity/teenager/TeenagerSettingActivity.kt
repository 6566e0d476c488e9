/*
 * Entry screen for teenager mode: it shows whether the mode is on and labels the button to switch
 * it. The state comes from ServerTimeManager.syncStateLiveData, read once in initData, with true
 * meaning on. The button opens TeenagerPwdActivity for a result. When that page reports RESULT_OK
 * after enabling or disabling the mode, onActivityResult finishes this page too, so the user goes
 * straight back to where they came from.
 */
package com.tordario.user.ui.activity.teenager

import android.content.Context
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.manager.ServerTimeManager
import com.tordario.basic.mvp.ContractPresenter
import com.tordario.basic.util.ResUtils
import com.tordario.user.R
import com.tordario.user.databinding.UserActivityTeenagerSettingBinding
import com.tordario.user.inject.ActivityComponent
import com.tordario.user.inject.MActivity

@Route(path = "/user/TeenagerSettingActivity", name = "青少年设置")
class TeenagerSettingActivity : MActivity<ContractPresenter, UserActivityTeenagerSettingBinding>() {

    companion object Navigator {
        fun navigate(context: Context?) {
            ARouter.getInstance()
                .build("/user/TeenagerSettingActivity")
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }

    override fun isImmersionEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.user_activity_teenager_setting

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * requestCode is not checked, so a RESULT_OK from any page started for a result by this
     * activity also closes it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The password page reports success, so this page is done too
        if (resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun initData() {
        mBinding.apply {
            // Push the header below the status bar
            headerView.let {
                (it.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    it.marginLeft,
                    ImmersionBar.getStatusBarHeight(this@TeenagerSettingActivity) + it.marginTop,
                    it.marginRight,
                    it.marginBottom
                )
            }

            // When the mode is on, the status text uses primary_color and the button offers to
            // close the mode. Otherwise it uses main_text_color and the button offers to open it.
            // A null LiveData value counts as off.
            if (ServerTimeManager.syncStateLiveData.value == true) {
                titleText.text = ResUtils.getString(R.string.user_teenager_mode_enabled)
                titleText.setTextColor(ResUtils.getColor(com.tordario.resources.R.color.primary_color))
                cbConfirm.text = ResUtils.getString(R.string.user_close_teenager_mode)
            } else {
                titleText.text = ResUtils.getString(R.string.user_teenager_mode_disabled)
                titleText.setTextColor(ResUtils.getColor(com.tordario.resources.R.color.main_text_color))
                cbConfirm.text = ResUtils.getString(R.string.user_open_teenager_mode)
            }

            // Passing this activity lets ARouter start the password page with request code 1, so
            // its result comes back to onActivityResult above.
            cbConfirm.setThrottledClick {
                TeenagerPwdActivity.navigate(this@TeenagerSettingActivity)
            }
        }
    }
}
