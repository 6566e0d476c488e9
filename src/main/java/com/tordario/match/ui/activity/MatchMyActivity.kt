/*
 * Shows four MatchMyListFragment pages, created with indices 0 to 3, in a ViewPager2 under a
 * MagicIndicator CommonNavigator tab bar whose titles come from the match_my1 string array.
 * initData wires everything once, in this order: it shifts the header below the status bar,
 * attaches the navigator, binds it to the pager, sets the pager adapter and finally jumps to
 * defTab. Each tab title inflates its own MatchIndicatorDetailTabBinding. Selection is shown only
 * by toggling isSelected on that title's text, and tapping a title moves the pager. The companion
 * launches the screen through ARouter and can pass the starting tab.
 */
package com.tordario.match.ui.activity

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.bindViewPager2
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.ViewPager2Adapter
import com.tordario.match.databinding.MatchActivityMyEventBinding
import com.tordario.match.databinding.MatchIndicatorDetailTabBinding
import com.tordario.match.inject.ActivityComponent
import com.tordario.match.inject.MActivity
import com.tordario.match.ui.fragment.MatchMyListFragment
import com.tordario.match.ui.presenter.MatchMyPresenter
import com.tordario.resources.R
import kotlin.jvm.JvmField
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

@Route(path = "/match/MatchMyActivity", name = "我的赛事")
class MatchMyActivity : MActivity<MatchMyPresenter, MatchActivityMyEventBinding>() {

    companion object Launcher {

        /**
         * Opens the screen without a defTab extra, so defTab keeps its default of 0 and the first
         * page shows.
         */
        fun navigate(context: Context?) {
            ARouter.getInstance()
                    .build("/match/MatchMyActivity")
                    .withTransition(R.anim.push_in_right, R.anim.not)
                    .navigation(context)
        }

        fun navigateToTab(context: Context?, defTab: Int = 0) {

            ARouter.getInstance()
                    .build("/match/MatchMyActivity")
                    .withInt("defTab", defTab)
                    .withTransition(R.anim.push_in_right, R.anim.not)
                    .navigation(context)
        }
    }

    @Autowired
    @JvmField
    var defTab: Int = 0

    /**
     * Reacts only to full selection changes; onEnter and onLeave are left empty, so titles do not
     * change gradually while the user swipes between pages.
     */
    private class TitleChangeListener(private val binding: MatchIndicatorDetailTabBinding) : CommonPagerTitleView.OnPagerTitleChangeListener {
        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        }

        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            binding.tabText.isSelected = false
        }

        override fun onSelected(index: Int, totalCount: Int) {
            binding.tabText.isSelected = true
        }
    }

    /**
     * Creates one title view per entry of titles, so the tab count follows the string array, and
     * tapping title n sets the pager to page n.
     */
    private class TitleAdapter(private val titles: List<String>, private val activity: MatchMyActivity) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titles.size
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            // Returning null means no indicator line is drawn under the titles; selection shows
            // only through the title text state.
            return null
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleView = CommonPagerTitleView(context)
            val binding = MatchIndicatorDetailTabBinding.inflate(LayoutInflater.from(context), null, false)
            titleView.setContentView(binding.tabLayout)
            // Marks the first title as selected when it is created, before any onSelected callback
            // has run.
            if (index == 0) {
                binding.tabText.isSelected = true
            }
            binding.tabText.text = titles[index]
            titleView.setOnPagerTitleChangeListener(TitleChangeListener(binding))
            // The click handler captures index, so each title sends the pager to its own page.
            titleView.setThrottledClick {
                activity.mBinding.viewPager.currentItem = index
            }
            return titleView
        }
    }


    private fun createNavigator(titles: List<String>): CommonNavigator {
        val navigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the navigator's width instead of letting them
        // scroll.
        navigator.isAdjustMode = true
        navigator.adapter = TitleAdapter(titles, this)
        return navigator
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.navigation_background_color)
                .init()
    }

    override fun getLayoutId() = com.tordario.match.R.layout.match_activity_my_event

    /**
     * Must run once per view: the header's top margin becomes the status bar height plus its
     * current margin, e.g. 24 + 8 = 32 px, so a second call would add the height again.
     */
    override fun initData() {
        // Push the header below the status bar
        mBinding.header.let {
            (it.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    it.marginLeft,
                    ImmersionBar.getStatusBarHeight(this) + it.marginTop,
                    it.marginRight,
                    it.marginBottom
            )
        }
        // The titles set the tab count, while the pages are the four fragments below; page n uses
        // MatchMyListFragment.newInstance(n).
        val titles = ResUtils.getStringArray(com.tordario.match.R.array.match_my1).toList()
        val fragmentList = mutableListOf<Fragment>(
                MatchMyListFragment.newInstance(0),
                MatchMyListFragment.newInstance(1),
                MatchMyListFragment.newInstance(2),
                MatchMyListFragment.newInstance(3)
        )
        mBinding.indicator.navigator = createNavigator(titles)
        mBinding.indicator.bindViewPager2(mBinding.viewPager)
        // A limit equal to the title count keeps every created page retained instead of recreated,
        // e.g. with 4 titles all four fragments stay alive while switching.
        mBinding.viewPager.offscreenPageLimit = titles.size
        mBinding.viewPager.adapter = ViewPager2Adapter(this, fragmentList)
        // Set after the adapter so the pager already has items; ViewPager2 clamps out-of-range
        // values, e.g. a defTab of 9 lands on page 3.
        mBinding.viewPager.currentItem = defTab
    }

    /**
     * Passes this activity to the component's inject method for member injection.
     */
    override fun setupActivityComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }
}
