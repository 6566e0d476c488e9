/*
 * Hosts the quick-charge screen. initData shows the gold balance from WalletManager's LiveData and
 * builds a one-title tab indicator bound to a ViewPager2. The pager holds a single lazily created
 * QuickChargeFragment. Tapping the root layout finishes the screen. navigateTo opens it through
 * ARouter with a custom enter animation.
 */
package com.tordario.sport.ui

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.app.databinding.AppActivityQuickChargeBinding

import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setupTextTitles
import com.tordario.basic.expand.bindViewPager2
import com.tordario.basic.manager.WalletManager
import com.tordario.basic.mvp.ContractPresenter
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.ViewPager2Adapter
import com.tordario.sport.R
import com.tordario.sport.inject.ActivityComponent
import com.tordario.sport.inject.MActivity
import com.tordario.sport.ui.fragment.QuickChargeFragment
import java.text.DecimalFormat

/**
 * 快速充值 - 页面编排
 */
@Route(path = "/party/QuickChargeActivity", name = "快速充值")
class QuickChargeActivity : MActivity<ContractPresenter, AppActivityQuickChargeBinding>() {
    /**
     * 懒加载 Fragment
     */
    private val fragment by lazy { QuickChargeFragment.create() }

    override fun getLayoutId(): Int = R.layout.app_activity_quick_charge

    /**
     * Uses light status bar text on transparent bars with dark navigation icons, so the page
     * content shows through behind both bars.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .transparentBar()
            .transparentStatusBar()
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun injectActivityComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initData() {
        /* 金币显示 */
        WalletManager.goldValueLiveData.observe(this) {
            // "##0.0" always gives exactly one decimal place, for example 1234.56 becomes "1234.6"
            // and 0 becomes "0.0". Observing with this activity as owner ties the updates to its
            // lifecycle.
            mBinding.tvBalance.text = DecimalFormat("##0.0").format(it)
        }

        /* Tab Indicator */
        setupTextTitles(
            mBinding.indicator,
            mutableListOf(
                ResUtils.getString(R.string.app_gold_charge)
            ),
            16f, 16f,
            tabColors = intArrayOf(ResUtils.getColor(R.color.main_text_color), ResUtils.getColor(R.color.main_text_color)),
            indicatorWidth = ResUtils.getDimension(R.dimen.dp_30),
        ) { index ->
            mBinding.viewPager.setCurrentItem(index, true)
        }
        /* Pager */
        val fragments = arrayListOf<Fragment>(fragment)
        mBinding.indicator.bindViewPager2(mBinding.viewPager)
        // The limit equals the fragment count, which is 1 here, so the single page is created up
        // front and kept.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.viewPager.adapter = ViewPager2Adapter(this, fragments)
        /* 点击根布局关闭页面 */
        mBinding.clRoot.setThrottledClick {
            finish()
        }
    }

    companion object {
        /**
         * 跳转到快速充值页
         */
        fun navigateTo(context: Context?) {
            // This path must match the @Route path on the class, or ARouter will not find the
            // activity. R.anim.not is used as the exit animation.
            ARouter.getInstance()
                .build("/party/QuickChargeActivity")
                .withTransition(R.anim.translate_alpha_translate_push_in, R.anim.not)
                .navigation(context)
        }
    }

    /**
     * Swipe-back is turned off, so the screen closes through the root tap or the back action.
     */
    override fun isSwipeBackEnabled(): Boolean =false

}
