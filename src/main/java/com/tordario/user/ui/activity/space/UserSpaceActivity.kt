/*
 * Opens a user's space page by hosting a UserSpaceFragment inside this activity.
 * Navigator.navigate builds the ARouter route, puts uid and selectedTab into the intent as extras,
 * and sets a slide-in transition. ARouter's generated injector then copies those extras into the
 * two @Autowired fields. initData runs after that injection and passes the field values on to the
 * fragment.
 */
package com.tordario.user.ui.activity.space

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.manager.UserManager
import com.tordario.basic.mvp.ContractPresenter
import com.tordario.user.R
import com.tordario.user.databinding.UserActivitySpaceBinding
import com.tordario.user.inject.ActivityComponent
import com.tordario.user.inject.MActivity
import com.tordario.user.ui.fragment.UserSpaceFragment

@Route(path = "/user/UserSpaceActivity", name = "用户页面")
class UserSpaceActivity : MActivity<ContractPresenter, UserActivitySpaceBinding>() {

    companion object Navigator {
        /**
         * selectedTab defaults to 0, so callers that only pass a uid open the first tab.
         */
        fun navigate(context: Context?, uid: Long, selectedTab: Int = 0) {
            ARouter.getInstance()
                .build("/user/UserSpaceActivity")
                .withLong("uid", uid)
                .withInt("selectedTab", selectedTab)
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }
    }

    /**
     * An extra of 0, or a negative extra, leaves the field at a value that initData treats as "no
     * user given".
     */
    @Autowired
    @JvmField
    var uid: Long = 0

    /**
     * Passed through unchanged to the fragment, which picks the starting tab from it.
     */
    @Autowired
    @JvmField
    var selectedTab: Int = 0

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }

    override fun isImmersionEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.user_activity_space

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * For example, uid = -5 fails the uid > 0 test and falls back to UserManager.uid.
     * commitAllowingStateLoss lets the commit run even after the state has been saved, at the cost
     * of the change not being restored. The "userspace" tag lets the fragment be looked up later.
     */
    override fun initData() {
        // Without a uid the current user's own space is shown
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fl_body,
                UserSpaceFragment.newInstanceWithTab(
                    if (uid > 0) uid else UserManager.uid,
                    true,
                    selectedTab
                ),
                "userspace"
            )
            .commitAllowingStateLoss()
    }
}
