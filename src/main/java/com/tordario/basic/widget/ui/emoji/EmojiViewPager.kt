/*
 * Shows a tabbed emoji panel: a ViewPager2 of fragments with a MagicIndicator title bar. The first
 * tab is a local emoji grid, and any further tabs are GIF groups fetched from the network. The
 * constructor builds the pager, its adapter and the navigator, and getEmojiData must be called
 * afterwards to request the GIF groups. Each group appends one title and one fragment, then the
 * navigator and adapter are refreshed. Clicks from every child fragment go to one
 * EmojiPagerListener, and a request still running at detach is cancelled and sent again on the
 * next attach.
 */
package com.tordario.basic.widget.ui.emoji

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ConvertUtils
import com.tordario.basic.R
import com.tordario.basic.databinding.BasicEmojiViewPagerBinding
import com.tordario.basic.expand.bindViewPager2
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.net.BasicModuleApiHolder
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.ViewPager2Adapter
import io.reactivex.disposables.Disposable
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * The Disposable returned by subscribe in getEmojiData is kept and disposed when the view detaches.
 */
@SuppressLint("CheckResult")
class EmojiViewPager : ConstraintLayout {

    var attrs: AttributeSet? = null
    var mBinding: BasicEmojiViewPagerBinding? = null
    /**
     * Pages shown by the pager, matched by index with titleList. Index 0 is the emoji fragment,
     * and GIF fragments are only appended after it.
     */
    var fragmentList: MutableList<Fragment> = mutableListOf()
    private var pagerAdapter: ViewPager2Adapter? = null
    var navigatorAdapter: CommonNavigatorAdapter? = null
    /**
     * Tab titles, starting with the emoji tab's label; each GIF group adds one title, so title N
     * names fragment N.
     */
    var titleList: MutableList<String> = mutableListOf(ResUtils.getString(R.string.basic_emoji))
    var emojiPagerListener: EmojiPagerListener? = null
    private var emojiRequest: Disposable? = null
    /**
     * Set when a live request is cancelled at detach, so that onAttachedToWindow retries it once.
     */
    private var reloadOnAttach = false

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.attrs = attrs
        // Inflates with attachToParent true, so the layout's views become children of this
        // ConstraintLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.basic_emoji_view_pager, this, true)
        fragmentList.clear()
        fragmentList.add(emojiViewFragment)
        if (pagerAdapter == null) {
            // The cast requires the view to be created with a FragmentActivity context; any other
            // Context throws ClassCastException here.
            pagerAdapter = ViewPager2Adapter(context as FragmentActivity, fragmentList)
            mBinding?.viewPager?.adapter = pagerAdapter
        } else {
            pagerAdapter?.updateFragments(fragmentList)
        }

        val commonNavigator = CommonNavigator(context)
        navigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context);
                indicator.setColors(ResUtils.getColor(com.tordario.resources.R.color.main_text_color));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(AccelerateInterpolator());
                indicator.setEndInterpolator(DecelerateInterpolator(2.0f));
                indicator.setRoundRadius(ConvertUtils.dp2px(10f).toFloat());
                indicator.setLineWidth(ResUtils.getDimension(com.tordario.resources.R.dimen.dp_18))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ResUtils.getColor(com.tordario.resources.R.color.secondary_text_color));
                simplePagerTitleView.setSelectedColor(ResUtils.getColor(com.tordario.resources.R.color.main_text_color));
                simplePagerTitleView.text = titleList[index]
                simplePagerTitleView.setThrottledClick {
                    // Tapping a title selects the page at the same index. For example, with titles
                    // [emoji, A, B], tapping B (index 2) shows the second GIF fragment.
                    mBinding?.viewPager?.currentItem = index
                }
                return simplePagerTitleView
            }
        }
        commonNavigator.adapter = navigatorAdapter
        mBinding?.indicator?.navigator = commonNavigator
        mBinding?.indicator?.bindViewPager2(mBinding?.viewPager)
        // Read at construction, when the list holds only the emoji fragment, so the limit is 1; it
        // is not raised when GIF pages are added later.
        mBinding?.viewPager?.offscreenPageLimit = fragmentList.size
    }

    /**
     * Its callbacks read emojiPagerListener at click time, so a listener set after construction
     * still receives them.
     */
    private val emojiViewFragment: EmojiViewFragment by lazy {
        val fragment = EmojiViewFragment()
        fragment.listener = object : EmojiViewFragment.EmojiFragmentListener {
            override fun onDeleteClick() {
                emojiPagerListener?.onDeleteClick()
            }

            override fun onEmojiClick(emoji: String?) {
                emojiPagerListener?.onEmojiClick(emoji)
            }
        }
        fragment
    }

    /**
     * Requests GIF groups only while no EmojiGifFragment is in fragmentList, matched by simple
     * class name, so after a successful load further calls do nothing. The Disposable is kept for
     * onDetachedFromWindow; if getProduction returns null, no request is made and emojiRequest
     * stays null.
     */
    fun getEmojiData() {
        // Load the GIF groups only once
        if (fragmentList.none { it.javaClass.simpleName == EmojiGifFragment::class.java.simpleName }) {
            emojiRequest = BasicModuleApiHolder.getProduction()
                ?.getEmojiGroupList()
                ?.ioToMain()
                ?.subscribe({
                    val data = it.data
                    // A failed response or null data adds no GIF tabs, so a later call will
                    // request again.
                    if (it.isSuccess && data != null) {
                        for (response in data) {
                            titleList.add(response.groupName)
                            val instance = EmojiGifFragment.newInstance(response.groupId)
                            instance.listener = object : EmojiGifFragment.EmojiGifListener {
                                override fun onGifClick(url: String) {
                                    emojiPagerListener?.onGifClick(url)
                                }
                            }
                            fragmentList.add(instance)
                        }
                        // The navigator rereads titleList through getCount, and the adapter
                        // receives the enlarged fragmentList; both lists grew together, so their
                        // indices still match.
                        mBinding?.indicator?.navigator?.notifyDataSetChanged()
                        pagerAdapter?.updateFragments(fragmentList)
                    }
                }, {
                    // Errors are only logged; the panel keeps its current tabs.
                    it.printStackTrace()
                })
        }
    }

    fun setEmojiListener(emojiPagerListener: EmojiPagerListener) {
        this.emojiPagerListener = emojiPagerListener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (reloadOnAttach) {
            reloadOnAttach = false
            getEmojiData()
        }
    }

    override fun onDetachedFromWindow() {
        // Only a request not yet disposed counts as interrupted; disposing it stops its callbacks
        // from touching this view after detach, and reloadOnAttach schedules the retry.
        emojiRequest?.takeIf { !it.isDisposed }?.let {
            it.dispose()
            reloadOnAttach = true
        }
        emojiRequest = null
        super.onDetachedFromWindow()
    }

    /**
     * Receives emoji and delete clicks from the emoji fragment and GIF URLs from each GIF
     * fragment.
     */
    interface EmojiPagerListener {
        fun onEmojiClick(emoji: String?)
        fun onDeleteClick()
        fun onGifClick(url: String)
    }
}
