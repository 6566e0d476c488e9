/*
 * Shows the main match screen: a banner pager that advances on its own, one featured match and a
 * list of recent matches, all loaded through the presenter. initData sets up pull-to-refresh, the
 * banner adapter and the auto-scroll runnable, then asks for page 1 of recommendations and for the
 * banners. The presenter replies through getBannerSuccess, getListSuccess or onFailed. Match
 * results fill two lists, which refreshMatchViews turns into inflated rows via addMatchItem. One
 * Handler and Runnable are posted and removed by page changes, onResume, onPause and onDestroy;
 * both stay null until initData runs, so those hooks do nothing before then.
 */
package com.tordario.match.ui.fragment

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import coil.load

import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setupDraggable
import com.tordario.basic.listener.component.FragmentController
import com.tordario.basic.widget.ui.CustomRefreshHeader
import com.tordario.match.R
import com.tordario.match.bean.response.AdBannerBean
import com.tordario.match.bean.response.MatchRecommendResponse
import com.tordario.match.bean.response.SportInfoBean
import com.tordario.match.databinding.MatchFragmentMainBinding
import com.tordario.match.inject.FragmentComponent
import com.tordario.match.inject.MFragment
import com.tordario.match.ui.fromSportInfo
import com.tordario.match.ui.bindPresentation
import com.tordario.match.ui.setIconWithTint
import com.tordario.match.ui.setLocation
import com.tordario.match.ui.setTextWithIcon
import com.tordario.match.ui.toPresentation
import com.tordario.match.ui.activity.MatchAllActivity
import com.tordario.match.ui.activity.MatchCreatedActivity
import com.tordario.match.ui.activity.MatchDetailActivity
import com.tordario.match.ui.adapter.BannerAdapter
import com.tordario.match.ui.presenter.MatchMainPresenter
import com.tordario.resources.R as ResR

class MatchMainFragment : MFragment<MatchMainPresenter, MatchFragmentMainBinding>(),
                          MatchMainPresenter.View, FragmentController {
    private var bannerAdapter: BannerAdapter? = null
    private var autoScrollHandler: Handler? = null
    private var autoScrollRunnable: Runnable? = null
    /**
     * Milliseconds between automatic banner advances, and the wait before auto-scroll resumes
     * after any page selection.
     */
    private val autoScrollDelay = 5000L // 5秒切换一次
    /**
     * The lazy match removes everything up to and including the first province-level suffix.
     */
    private val provinceRegex = Regex("^.*?(?:省|自治区|特别行政区)")
    /**
     * Group 1 is the shortest prefix ending in 市 and group 2 is the rest; if there is no 市,
     * formatPlace returns the trimmed input unchanged.
     */
    private val cityRegex = Regex("^(.+?市)(.*)$")
    private val districtRegex = Regex("^(.+?(?:区|县|旗))")

    // 赛事列表相关
    private var currentPage = 1
    /**
     * Both lists are filled by getListSuccess; only the first featured entry is ever shown.
     */
    private val recentMatches = mutableListOf<SportInfoBean>()
    private val featuredMatches = mutableListOf<SportInfoBean>()

    override fun setupFragmentComponent(component: FragmentComponent) {
        component.inject(this@MatchMainFragment)
    }

    companion object {
        fun newInstance() = MatchMainFragment()
    }

    /**
     * The list handed to BannerAdapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private val banners = mutableListOf<AdBannerBean>()

    override fun getBannerSuccess(data: List<AdBannerBean>) {
        banners.clear()
        banners.addAll(data)
        bannerAdapter?.notifyDataSetChanged()
    }

    /**
     * Each list is cleared first, so a null featured or recent field leaves that list empty rather
     * than holding old data.
     */
    override fun getListSuccess(data: MatchRecommendResponse) {
        featuredMatches.clear()
        val featured = data.featured
        if (featured != null) {
            featuredMatches.addAll(featured)
        }
        val recent = data.recent
        recentMatches.clear()
        if (recent != null) {
            recentMatches.addAll(recent)
        }
        // Stops the refresh header whether or not a pull started this load.
        binding?.refreshLayout?.finishRefresh()
        refreshMatchViews()
    }


    override fun getLayoutId() = R.layout.match_fragment_main


    override fun initData() {
        binding?.ivCreateMatch?.setupDraggable(
            resources.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_84)
        ) {
            // 处理点击事件
            MatchCreatedActivity.start(context)
        }
        binding?.refreshLayout?.setRefreshHeader(CustomRefreshHeader(context))
        // A pull resets to page 1 and reloads both recommendations and banners, while refreshData
        // reloads only recommendations.
        binding?.refreshLayout?.setOnRefreshListener {
            currentPage = 1
            presenter.loadMainRecommend(null, currentPage)
            presenter.loadMainBanners()
        }
        bannerAdapter = BannerAdapter(banners, context)
        binding?.bannerPager?.adapter = bannerAdapter
        // 设置无限轮播
        binding?.bannerPager?.offscreenPageLimit = 1
        // Starting at Int.MAX_VALUE / 2 (1073741823) leaves room to move in both directions from
        // the first shown page.
        binding?.bannerPager?.setCurrentItem(Int.MAX_VALUE / 2, false)
        // 启动自动切换
        autoScrollHandler = Handler(Looper.getMainLooper())
        // Each run advances one page with animation and then reposts itself, so it keeps cycling
        // until removed.
        autoScrollRunnable = object : Runnable {
            override fun run() {
                binding?.bannerPager?.setCurrentItem((binding?.bannerPager?.currentItem ?: 0) + 1)
                autoScrollHandler?.postDelayed(this, autoScrollDelay)
            }
        }
        // Every page change, manual or automatic, cancels the pending run and schedules a new one,
        // so a swipe restarts the 5-second countdown.
        binding?.bannerPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                autoScrollHandler?.removeCallbacks(autoScrollRunnable!!)
                autoScrollHandler?.postDelayed(autoScrollRunnable!!, autoScrollDelay)
            }
        })
        // The first load always uses page 1 and no filter argument.
        presenter.loadMainRecommend(null, currentPage)
        presenter.loadMainBanners()
    }

    // 赛事状态文案
    private val statusLabels = listOf("审核中", "报名中", "筹备中", "进行中", "已结束")

    /**
     * Rebuilds both containers from scratch and returns early if no view is bound. When both lists
     * are empty, both containers are hidden. Otherwise each container is hidden only when its own
     * list is empty. Only the first featured match is inflated, while every recent match gets its
     * own row.
     */
    private fun refreshMatchViews() {
        val safeBinding = binding ?: return
        safeBinding.llFeaturedMatch.removeAllViews()
        safeBinding.llRecentMatches.removeAllViews()
        if (featuredMatches.isEmpty() && recentMatches.isEmpty()) {
            safeBinding.llFeaturedMatch.visibility = View.GONE
            safeBinding.llRecentMatches.visibility = View.GONE
            return
        }
        safeBinding.llFeaturedMatch.visibility =
            if (featuredMatches.isEmpty()) View.GONE else View.VISIBLE
        safeBinding.llRecentMatches.visibility =
            if (recentMatches.isEmpty()) View.GONE else View.VISIBLE
        val firstFeatured = featuredMatches.firstOrNull()
        if (firstFeatured != null) {
            addMatchItem(firstFeatured, R.layout.match_item_featured, safeBinding.llFeaturedMatch)
        }
        for (match in recentMatches) {
            addMatchItem(match, R.layout.match_item_recent, safeBinding.llRecentMatches)
        }
    }

    override fun onViewBound() {
        super.onViewBound()
        // Adds the status bar height as top padding so the title bar content sits below the status
        // bar.
        binding?.titleBar?.let {
            it.setPadding(
                it.paddingLeft,
                ImmersionBar.getStatusBarHeight(context),
                it.paddingRight,
                it.paddingBottom
            )
        }

        // 查看全部赛事
        binding?.tvAllMatches?.setThrottledClick {
            MatchAllActivity.start(context)
        }
    }

    /**
     * Inflates without attaching (attachToRoot false) so the row can be filled in before it is
     * added at the end. The layout id decides between start and end date views or a single time
     * view, and whether an enter button is wired. Every findViewById uses !!, so each layout must
     * contain every ID its branch reaches.
     */
    private fun addMatchItem(match: SportInfoBean, layoutId: Int, container: LinearLayout) {
        val view = LayoutInflater.from(context).inflate(layoutId, container, false)
        val presentation = match.fromSportInfo()
        view.findViewById<ImageView>(R.id.iv_match_logo)!!.let { logoView ->
            logoView.load(presentation.iconUrlOrNull) {
                placeholder(ResR.drawable.basic_icon_default)
                error(ResR.drawable.basic_icon_default)
            }
        }
        view.findViewById<TextView>(R.id.tv_match_name)!!.text = match.name
        view.findViewById<TextView>(R.id.tv_match_type)!!.setTextWithIcon(
            presentation.displayName,
            match.sportCode
        )
        // 比赛时间
        val sportPresentation = match.toPresentation()
        // Featured rows show separate start and end dates; recent rows bind the whole presentation
        // into one view.
        if (layoutId == R.layout.match_item_featured) {
            view.findViewById<TextView>(R.id.tv_match_start_date)!!.apply {
                text = sportPresentation.startTime
                setIconWithTint(sportPresentation.iconRes)
            }
            view.findViewById<TextView>(R.id.tv_match_end_date)!!.text = sportPresentation.endTime
        } else {
            view.findViewById<TextView>(R.id.tv_match_time)!!.bindPresentation(sportPresentation)
        }
        // 比赛地点
        view.findViewById<TextView>(R.id.tv_match_place)!!.setLocation(formatPlace(match.poiName))
        // 比赛状态
        val placeText = when (layoutId) {
            // Recent rows use formatStatus. Other layouts index statusLabels by status: status 3
            // gives the fourth label, and any negative value or value above 4 gives the fallback
            // text.
            R.layout.match_item_recent -> formatStatus(match.status)
            else -> statusLabels.getOrElse(match.status) { "未知状态" }
        }
        view.findViewById<TextView>(R.id.tv_match_stats)!!.text = placeText
        // 赛事入驻点击
        if (layoutId == R.layout.match_item_featured) {
            // The enter button on featured rows opens the same detail screen as tapping the row.
            view.findViewById<TextView>(R.id.tv_match_enter)!!.setOnClickListener {
                MatchDetailActivity.start(context, match.sportId, match.status)
            }
        }
        view.setOnClickListener {
            MatchDetailActivity.start(context, match.sportId, match.status)
        }

        container.addView(view)
    }

    /**
     * Only 3 and 4 have their own labels; every other code, including 0 to 2, shows the
     * not-started label.
     */
    private fun formatStatus(status: Int): String {
        return when (status) {
            3 -> "比赛中"
            4 -> "比赛结束"
            else -> "未开始"
        }
    }

    /**
     * Example: "甲省乙市丙区丁路" loses "甲省", the city match gives "乙市" and "丙区丁路", the district match
     * gives "丙区", and the result is "乙市丙区". Null or blank input gives the no-location text.
     */
    private fun formatPlace(poiName: String?): String {
        val source = poiName.orEmpty().trim()
        if (source.isEmpty()) return "未设置地点"

        // 1) 先去省/自治区/特别行政区
        val withoutProvince = source.replace(provinceRegex, "")

        // 2) 只显示到市
        val cityMatch = cityRegex.find(withoutProvince) ?: return source
        val city = cityMatch.groupValues[1]
        val afterCity = cityMatch.groupValues[2]

        // 3) 区/县/旗 可选
        val districtMatch = districtRegex.find(afterCity)
        // Without a district match this is empty, so the result is the city alone.
        val district = districtMatch?.groupValues?.get(1).orEmpty()

        return city + district
    }

    fun initListener() {}

    /**
     * Posts the runnable again on resume; returns without posting when initData has not created it
     * yet.
     */
    override fun onResume() {
        super.onResume()
        // 页面重新显示时，继续自动播放
        autoScrollHandler?.postDelayed(
            autoScrollRunnable ?: return,
            autoScrollDelay
        )
    }

    override fun onPause() {
        super.onPause()
        // 页面不可见时，停止自动切换
        autoScrollHandler?.removeCallbacks(
            autoScrollRunnable ?: return
        )
    }

    /**
     * Reloads page 1 of recommendations only; the banners stay as they are.
     */
    override fun refreshData() {
        currentPage = 1
        presenter.loadMainRecommend(null, currentPage)
    }

    override fun onChildTabSelected(position: Int) {}

    /**
     * Stops the refresh header before showing the message.
     */
    override fun onFailed(message: String?) {
        binding?.refreshLayout?.finishRefresh()
        showToast(message)
    }
    /**
     * Removes any pending banner advance from the main-looper handler once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 移除自动轮播，避免内存泄漏
        autoScrollHandler?.removeCallbacks(
            autoScrollRunnable ?: return
        )
    }
}
