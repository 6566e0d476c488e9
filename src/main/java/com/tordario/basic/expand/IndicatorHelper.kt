/*
 * Connects a MagicIndicator tab strip to a ViewPager or ViewPager2 and builds its row of titles.
 * The two bind functions only forward page events from the pager into the indicator. Each of the
 * three setup functions builds a CommonNavigator whose adapter creates one CommonPagerTitleView
 * per entry of titleList, and restyles that view in its onSelected and onDeselected callbacks.
 * Callers need both halves: setup installs the navigator, and binding keeps its selection in step
 * with swipes. Clicks are only reported by position through onClickListener, so the pager changes
 * page only if the caller does that there. The setups differ in the title layout and in whether a
 * shared line indicator is drawn.
 */
package com.tordario.basic.expand

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.tordario.basic.databinding.BasicWidgetMainIndicatorTitleBinding
import com.tordario.basic.databinding.BasicWidgetRectIndicatorTitleBinding
import com.tordario.basic.util.ResUtils
import com.tordario.resources.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * MagicIndicator 与 ViewPager 做页面绑定
 */
fun MagicIndicator.bindViewPager(pager: ViewPager?) {
    // A null pager registers nothing. Every call adds another listener and none is removed here,
    // so binding the same pair twice forwards each event twice.
    pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            this@bindViewPager.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Position, offset and pixels pass through unchanged, so the indicator can follow a
            // partial swipe and not only a finished page change.
            this@bindViewPager.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@bindViewPager.onPageSelected(position)
        }
    })
}

/**
 * MagicIndicator 与 ViewPager2 做页面绑定
 */
fun MagicIndicator.bindViewPager2(pager: ViewPager2?) {
    // This forwards events the same way as bindViewPager, but for ViewPager2. A null pager
    // registers nothing, and repeated calls stack callbacks.
    pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager2.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager2.onPageSelected(position)
        }
    })
}

/**
 * @param unselectedTextSize 未选中的标题字号
 * @param selectedTextSize 选中的标题字号
 * @param selectedBold 选中是否加粗
 * @param adjustMode 是否平分标题
 * @param tabColors 未选中时的颜色、选中时的颜色
 * @param onClickListener item 点击事件
 */
fun Context.setupMainTitles(
    indicator: MagicIndicator?, titleList: List<CharSequence?>,
    unselectedTextSize: Float = 18F, selectedTextSize: Float = 24F, selectedBold: Boolean = true,
    adjustMode: Boolean = false,
    tabColors: IntArray = intArrayOf(ResUtils.getColor(R.color.secondary_text_color), ResUtils.getColor(R.color.main_text_color)),
    onClickListener: (position: Int) -> Unit
) {
    val commonNavigator = CommonNavigator(this)
    // When adjustMode is true, CommonNavigator splits its width evenly among the titles instead of
    // laying each one out at its own width.
    commonNavigator.isAdjustMode = adjustMode
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        // The size is read from titleList on each call, and getTitleView indexes the same list, so
        // the list must not shrink while the navigator uses it.
        override fun getCount(): Int = titleList.size

        override fun getIndicator(context: Context): IPagerIndicator? {
            // No shared line indicator is drawn. The mark under each title is that title's own
            // ivIndicator, which the listener below shows or hides.
            return null
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val commonPagerTitleView = CommonPagerTitleView(context)
            // Each title gets its own binding, and the listener captures it, so a selection change
            // restyles only this title.
            val viewBinding = BasicWidgetMainIndicatorTitleBinding.inflate(
                LayoutInflater.from(context), null, false
            )
            commonPagerTitleView.setContentView(viewBinding.rootLayout)
            viewBinding.tvTitle.text = titleList[index]
            if (0 == index) { //默认选中态，需要把底部指示器显示出来
                // The other titles keep the ivIndicator visibility set in the layout until
                // onSelected or onDeselected first sets it.
                viewBinding.ivIndicator.setVisibleOrGone(true)
            }
            commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onSelected(index: Int, totalCount: Int) {
                    // tabColors[1] is the selected color and tabColors[0] the unselected one. An
                    // array with fewer than two entries throws ArrayIndexOutOfBoundsException on
                    // the first selection change.
                    viewBinding.tvTitle.setTextColor(tabColors[1])
                    // The TextView textSize property is in sp, so the defaults give 24sp when
                    // selected and 18sp when not.
                    viewBinding.tvTitle.textSize = selectedTextSize
                    if (selectedBold) {
                        viewBinding.tvTitle.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        viewBinding.tvTitle.typeface = Typeface.DEFAULT
                    }
                    viewBinding.ivIndicator.setVisibleOrGone(true)
                }

                override fun onEnter(index: Int, totalCount: Int, leavePercent: Float, isLeftToRight: Boolean) {

                }

                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, isLeftToRight: Boolean) {

                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    viewBinding.tvTitle.setTextColor(tabColors[0])
                    viewBinding.tvTitle.textSize = unselectedTextSize
                    // Deselection always resets to the regular typeface, whatever selectedBold is,
                    // and hides this title's mark. The mark therefore appears only under the title
                    // most recently selected.
                    viewBinding.tvTitle.typeface = Typeface.DEFAULT
                    viewBinding.ivIndicator.setVisibleOrGone(false)
                }
            })
            // The callback receives the adapter index captured when this view was built.
            commonPagerTitleView.setThrottledClick { onClickListener(index) }
            return commonPagerTitleView
        }
    }
    // Assigning the navigator attaches it. When indicator is null, the navigator is built but
    // never attached.
    indicator?.navigator = commonNavigator
}

/**
 * 平分标题、指示器
 * @param unselectedTextSize 未选中的标题字号
 * @param selectedTextSize 选中的标题字号
 * @param selectedBold 选中是否加粗
 * @param adjustMode 是否平分标题
 * @param tabColors 未选中时的颜色、选中时的颜色
 * @param indicatorColor 指示器颜色
 * @param indicatorWidth 指示器宽度
 * @param onClickListener item 点击事件
 */
fun Context.setupTextTitles(
    indicator: MagicIndicator?, titleList: List<CharSequence?>,
    unselectedTextSize: Float = 14F, selectedTextSize: Float = 14F, selectedBold: Boolean = true,
    adjustMode: Boolean = false,
    tabColors: IntArray = intArrayOf(ResUtils.getColor(R.color.secondary_text_color), ResUtils.getColor(R.color.main_text_color)),
    indicatorColor: Int = ResUtils.getColor(R.color.primary_color), indicatorWidth: Float = ResUtils.getDimension(R.dimen.dp_20),
    padding: Int = 0,
    onClickListener: (position: Int) -> Unit = {}
) {
    val commonNavigator = CommonNavigator(this)
    commonNavigator.isAdjustMode = adjustMode
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int = titleList.size

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // MODE_EXACTLY draws the line at indicatorWidth under the selected title, whatever the
            // title's own width. The line is dp_4 high with a dp_15 corner radius, and
            // LinePagerIndicator moves it itself from the scroll events the bind functions
            // forward.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineWidth = indicatorWidth
            indicator.lineHeight = ResUtils.getDimension(R.dimen.dp_4)
            indicator.setColors(indicatorColor)
            indicator.roundRadius = ResUtils.getDimension(R.dimen.dp_15)
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val commonPagerTitleView = CommonPagerTitleView(context)
            // The TextView is built in code, so padding is the only space around the text. It is
            // applied on the left and right only, in pixels.
            val tvTitle = TextView(context)
            commonPagerTitleView.setContentView(tvTitle)
            tvTitle.setPadding(padding, 0, padding, 0)
            tvTitle.gravity = Gravity.CENTER
            tvTitle.text = titleList[index]

            commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                // With the default 14F for both sizes, selection changes only the color and the
                // weight.
                override fun onSelected(index: Int, totalCount: Int) {
                    tvTitle.setTextColor(tabColors[1])
                    tvTitle.textSize = selectedTextSize
                    if (selectedBold) {
                        tvTitle.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        tvTitle.typeface = Typeface.DEFAULT
                    }
                }

                override fun onEnter(index: Int, totalCount: Int, leavePercent: Float, isLeftToRight: Boolean) {

                }

                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, isLeftToRight: Boolean) {

                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    tvTitle.setTextColor(tabColors[0])
                    tvTitle.textSize = unselectedTextSize
                    // Deselection always returns to the regular typeface, whatever selectedBold
                    // is.
                    tvTitle.typeface = Typeface.DEFAULT
                }
            })
            commonPagerTitleView.setThrottledClick { onClickListener(index) }
            return commonPagerTitleView
        }
    }
    indicator?.navigator = commonNavigator
}


/**
 * 在[setupTextTitles]的基础上，修改layout实现方案
 */
fun Context.setupRectTitles(
    indicator: MagicIndicator?, titleList: List<CharSequence?>,
    unselectedTextSize: Float = 14F, selectedTextSize: Float = 14F, selectedBold: Boolean = true,
    adjustMode: Boolean = false,
    tabColors: IntArray = intArrayOf(ResUtils.getColor(R.color.secondary_text_color), ResUtils.getColor(R.color.main_text_color)),
    indicatorColor: Int = ResUtils.getColor(R.color.primary_color), indicatorWidth: Float = ResUtils.getDimension(R.dimen.dp_20),
    onClickListener: (position: Int) -> Unit = {}
) {
    // The navigator, line indicator and selection styling match setupTextTitles. The title comes
    // from the inflated rect layout instead of a TextView built in code, and there is no padding
    // parameter.
    val commonNavigator = CommonNavigator(this)
    commonNavigator.isAdjustMode = adjustMode
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int = titleList.size

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineWidth = indicatorWidth
            indicator.lineHeight = ResUtils.getDimension(R.dimen.dp_4)
            indicator.setColors(indicatorColor)
            indicator.roundRadius = ResUtils.getDimension(R.dimen.dp_15)
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val commonPagerTitleView = CommonPagerTitleView(context)
            val viewBinding = BasicWidgetRectIndicatorTitleBinding.inflate(
                LayoutInflater.from(context), null, false
            )
            commonPagerTitleView.setContentView(viewBinding.rootLayout)
            // Unlike in setupMainTitles, nothing in the layout is shown or hidden on selection.
            // Only tvTitle is restyled.
            viewBinding.tvTitle.text = titleList[index]

            commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onSelected(index: Int, totalCount: Int) {
                    viewBinding.tvTitle.setTextColor(tabColors[1])
                    viewBinding.tvTitle.textSize = selectedTextSize
                    if (selectedBold) {
                        viewBinding.tvTitle.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        viewBinding.tvTitle.typeface = Typeface.DEFAULT
                    }
                }

                override fun onEnter(index: Int, totalCount: Int, leavePercent: Float, isLeftToRight: Boolean) {

                }

                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, isLeftToRight: Boolean) {

                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    viewBinding.tvTitle.setTextColor(tabColors[0])
                    viewBinding.tvTitle.textSize = unselectedTextSize
                    // Deselection resets the typeface to regular whatever selectedBold says, and
                    // tabColors needs two entries, as in setupMainTitles.
                    viewBinding.tvTitle.typeface = Typeface.DEFAULT
                }
            })
            commonPagerTitleView.setThrottledClick { onClickListener(index) }
            return commonPagerTitleView
        }
    }
    indicator?.navigator = commonNavigator
}
