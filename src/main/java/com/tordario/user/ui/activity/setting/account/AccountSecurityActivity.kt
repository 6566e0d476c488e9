/*
 * Shows the account security menu and sends the user from its three items to password reset, phone
 * change or the account-cancellation hint screen. Navigator and the @Route annotation use the same
 * path string. The MActivity overrides set up a transparent status bar and disable swipe-back.
 * initData pushes the header below the status bar and wires the throttled clicks. The cancel item
 * starts the chain that goes through CancelAccountHintActivity and CancelAccountCheckActivity.
 */
package com.tordario.user.ui.activity.setting.account

import android.content.Context
import android.widget.LinearLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.manager.UserManager
import com.tordario.basic.mvp.ContractPresenter
import com.tordario.basic.router.AppRouter
import com.tordario.user.R
import com.tordario.user.databinding.UserActivityAccountSecurityBinding
import com.tordario.user.inject.ActivityComponent
import com.tordario.user.inject.MActivity

/**
 * 账号安全
 */
@Route(name = "账号安全", path = "/user/AccountSecurityActivity")
class AccountSecurityActivity :
    MActivity<ContractPresenter, UserActivityAccountSecurityBinding>() {

    override fun initImmersionBar() {
        // Light status bar text over a transparent bar, which is why initData moves the header
        // down by the status bar height.
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_account_security
    }

    override fun isSwipeBackEnabled(): Boolean = false

    override fun initData() {
        mBinding.headerView.let {
            // The cast needs the header's parent to be a LinearLayout, or it throws
            // ClassCastException; e.g. a 12px layout margin with a 63px status bar gives a 75px
            // top margin.
            val params = it.layoutParams as LinearLayout.LayoutParams
            // The top margin becomes the layout's own top margin plus ImmersionBar.getStatusBarHeight(this).
            params.setMargins(
                it.marginLeft,
                ImmersionBar.getStatusBarHeight(this) + it.marginTop,
                it.marginRight,
                it.marginBottom
            )
        }

        mBinding.itemChangePwd.setThrottledClick {
            // UserManager.phone is read at click time, so the phone stored at that moment is
            // passed.
            AppRouter.openResetPwd(this@AccountSecurityActivity, UserManager.phone)
        }
        mBinding.itemChangePhone.setThrottledClick {
            AppRouter.openChangePhone(this@AccountSecurityActivity, UserManager.phone)
        }
        mBinding.itemCancelAccount.setThrottledClick {
            // Cancellation opens the hint screen first, not the check screen.
            CancelAccountHintActivity.navigate(this@AccountSecurityActivity)
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    companion object Navigator {
        fun navigate(mContext: Context?) {
            ARouter.getInstance().build("/user/AccountSecurityActivity")
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(mContext)
        }
    }
}
