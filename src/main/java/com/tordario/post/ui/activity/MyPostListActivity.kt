/*
 * Screen that hosts a PostUserSpaceFragment for the current user's uid and passes true as its
 * second argument. The fragment is added once under a fixed tag, and the add is skipped when that
 * tag is already present, for example after the system restores fragments on recreation. navigate
 * opens the screen through ARouter with the push_in_right enter animation.
 */
package com.tordario.post.ui.activity

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.manager.UserManager
import com.tordario.basic.mvp.ContractPresenter
import com.tordario.post.R
import com.tordario.post.databinding.PostActivityMyPostListBinding
import com.tordario.post.inject.ActivityComponent
import com.tordario.post.inject.MActivity
import com.tordario.post.ui.fragment.PostUserSpaceFragment

/**
 * 我的动态列表界面。
 */
@Route(path = "/post/MyPostListActivity", name = "My post list")
class MyPostListActivity : MActivity<ContractPresenter, PostActivityMyPostListBinding>() {

    /**
     * Light status bar text (false), with 0.2 as the fallback alpha, a transparent bar, and
     * content fitted inside the system windows.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.post_activity_my_post_list
    }

    override fun initData() {
        val fm = supportFragmentManager
        if (fm.findFragmentByTag(fragmentTag) != null) {
            //已添加过则不重复添加fragment
            return
        }
        // commitAllowingStateLoss lets the transaction run even after state has been saved, but
        // this add is lost if the activity is then restored.
        fm
            .beginTransaction()
            .replace(
                R.id.fl_body,
                PostUserSpaceFragment.newInstance(UserManager.uid, true),
                fragmentTag
            )
            .commitAllowingStateLoss()
    }

    override fun inject(component: ActivityComponent) {
        component.inject(this)
    }

    override fun isImmersionEnabled(): Boolean = false

    companion object {
        /**
         * The find in initData and the replace both use this tag; if they stopped matching, the
         * fragment would be added again on every initData call.
         */
        private const val fragmentTag = "my_post_list"

        fun navigate(context: Context?) {
            ARouter
                .getInstance()
                .build("/post/MyPostListActivity")
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }
    }
}
