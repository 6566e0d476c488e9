/*
 * Opens a general settings screen through its ARouter path with slide-in transitions and gives it
 * a transparent status bar with light status-bar text. The activity itself adds no behaviour,
 * since initData is empty. Whatever the screen shows comes from the user_activity_general_setting
 * layout and the MActivity base class.
 */
package com.tordario.user.ui.activity.setting

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.mvp.ContractPresenter
import com.tordario.user.R
import com.tordario.user.databinding.UserActivityGeneralSettingBinding
import com.tordario.user.inject.ActivityComponent
import com.tordario.user.inject.MActivity

/**
 * 常用设置
 */
@Route(name = "常用设置", path = "/user/GeneralSettingActivity")
class GeneralSettingActivity : MActivity<ContractPresenter, UserActivityGeneralSettingBinding>() {

    companion object {
        fun launch(context: Context?) {
            // This string must match the @Route path above for ARouter to find this activity.
            ARouter.getInstance().build("/user/GeneralSettingActivity").withTransition(
                com.tordario.resources.R.anim.push_in_right,
                com.tordario.resources.R.anim.not
            ).navigation(context)
        }
    }

    override fun isImmersionEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.user_activity_general_setting

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }

    /**
     * Left empty, so the activity sets up no views or data beyond what the base class and layout
     * supply.
     */
    override fun initData() {

    }

}
