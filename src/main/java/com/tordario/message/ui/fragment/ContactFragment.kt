/*
 * Hosts two tabs, followed contacts from ContactFavorFragment and fans from ContactFansFragment,
 * in a ViewPager2 with a MagicIndicator tab strip above it. initView builds the titles and the
 * fragments in matching order, so tab index i selects page i. Swiping is turned off, so the page
 * changes only when a tab is clicked and calls setCurrentItem with its index. This fragment loads
 * no data itself; each child page loads its own.
 */
package com.tordario.message.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.tordario.basic.expand.bindViewPager2
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.mvp.ContractPresenter
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.ViewPager2Adapter
import com.tordario.message.R
import com.tordario.message.databinding.MessageFragmentContactBinding
import com.tordario.message.databinding.MessageWidgetContactIndicatorTabBinding
import com.tordario.message.inject.FragmentComponent
import com.tordario.message.inject.MFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

class ContactFragment : MFragment<ContractPresenter, MessageFragmentContactBinding>() {

    companion object {
        fun create() = ContactFragment()
    }

    /**
     * Lazy, so each child fragment is created once per ContactFragment instance and reused
     * afterwards.
     */
    private val favorFragment by lazy {
        ContactFavorFragment.create()
    }

    private val fansFragment by lazy {
        ContactFansFragment.newInstance()
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId() = R.layout.message_fragment_contact

    override fun initData() {
    }

    override fun isSkipLoadOnViewCreated(): Boolean = false

    override fun initView() {
        val titles = listOf(
            ResUtils.getString(com.tordario.resources.R.string.basic_follow),
            ResUtils.getString(com.tordario.resources.R.string.basic_contact_fans)
        )
        // Order must match titles: index 0 is the follow page, index 1 the fans page.
        val fragments = mutableListOf<Fragment>(favorFragment, fansFragment)
        binding?.tabIndicator?.navigator = createNavigator(titles)
        binding?.tabIndicator?.bindViewPager2(binding?.viewPager)
        // With user swipes disabled, tab clicks are the only way to change pages.
        binding?.viewPager?.isUserInputEnabled = false
        // The limit equals the page count (2), so ViewPager2 keeps both pages alive and switching
        // tabs does not rebuild them.
        binding?.viewPager?.offscreenPageLimit = fragments.size
        binding?.viewPager?.adapter = ViewPager2Adapter(this, fragments)
    }

    private fun createNavigator(titles: List<String>): CommonNavigator {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator line is drawn; the selected tab is shown only by the checked state
                // of its text.
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                val layout =
                    MessageWidgetContactIndicatorTabBinding.inflate(LayoutInflater.from(context), null, false)
                titleView.setContentView(layout.rootView)
                layout.checkedTextView.text = titles[index]
                // Pre-checks the first tab so it looks selected for the initial page 0.
                if (index == 0) {
                    layout.checkedTextView.isChecked = true
                }
                titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onDeselected(index: Int, totalCount: Int) {
                        layout.checkedTextView.isChecked = false
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        layout.checkedTextView.isChecked = true
                    }

                    // Scroll-progress callbacks are left empty, so the style changes only in
                    // onSelected and onDeselected, with no gradual transition.
                    override fun onEnter(
                        p0: Int,
                        p1: Int,
                        p2: Float,
                        p3: Boolean
                    ) {
                    }

                    override fun onLeave(
                        p0: Int,
                        p1: Int,
                        p2: Float,
                        p3: Boolean
                    ) {
                    }
                }
                // Each title view captures its own index; the click is throttled so that quick
                // repeated taps do not switch pages repeatedly.
                titleView.setThrottledClick {
                    binding?.viewPager?.setCurrentItem(index)
                }
                return titleView
            }
        }
        return commonNavigator
    }
}
