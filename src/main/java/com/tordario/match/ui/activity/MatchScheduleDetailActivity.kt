/*
 * Shows one sport's match schedule as a three-column grid grouped under date headers, with a
 * round-robin or knockout toggle, a keyword search, pull-to-refresh and three rows of filter tags.
 * initData wires the views and asks the presenter for the filter options and a first list. The
 * presenter answers through filterSuccess, which builds the tag rows, and through success, which
 * inserts date headers off the main thread and submits the list. Tag clicks and the toggle buttons
 * change the shared planType and selected-id lists, then sendScheduleRequest reads them into a new
 * request, while realtime EventBus messages patch the play status of matching rows.
 */
package com.tordario.match.ui.activity

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.databinding.BasicLayoutEmptyBinding
import com.tordario.basic.expand.isVisible
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.realtime.RealtimeEnvelope
import com.tordario.basic.realtime.RealtimeSportGamePlanData
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.ui.CustomRefreshHeader
import com.tordario.match.R
import com.tordario.match.bean.request.GetScheduleRequest
import com.tordario.match.bean.response.MatchScheduleDetailResponse
import com.tordario.match.bean.response.ScheduleFilterResponse
import com.tordario.match.bean.response.ScheduleFilterResponse.OptionItem
import com.tordario.match.bean.response.ScheduleHeadItemBean
import com.tordario.match.databinding.MatchActivityScheduleDetailBinding
import com.tordario.match.databinding.MatchScheduleIndicatorTabBinding
import com.tordario.match.inject.ActivityComponent
import com.tordario.match.inject.MActivity
import com.tordario.match.ui.adapter.MatchScheduleAdapter
import com.tordario.match.ui.presenter.MatchGetSchedulePresenter
import constants.EventStatusLabels
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under the same path that launch builds, and the "sport_id" extra put on
 * that route is the value meant for sportId.
 */
@Route(path = "/match/MatchScheduleDetailActivity", name = "赛程安排详情")
class MatchScheduleDetailActivity : MActivity<MatchGetSchedulePresenter, MatchActivityScheduleDetailBinding>(),
    MatchGetSchedulePresenter.View {

    /**
     * Stays -1 when the route carries no "sport_id". It goes into every schedule request and is
     * compared against the sport of each realtime message.
     */
    @Autowired(name = "sport_id")
    @JvmField
    var sportId = -1L

    /**
     * Set from the tapped row just before opening the game detail screen. It is not part of any
     * list request.
     */
    private var selectedPlanId: Long = 0 // 赛事ID
    /**
     * These three lists are handed to TabTitleAdapter, which adds or removes ids on tag clicks,
     * and sendScheduleRequest puts them into each list request. Nothing here clears them, so
     * selections outlive a reload of the filter options.
     */
    private val selectedProjectIds: ArrayList<Int> = arrayListOf() // 赛事选项
    private val selectedSiteIds: ArrayList<Int> = arrayListOf() // 场地选项
    private val selectedStatusIds: ArrayList<Int> = arrayListOf() // 状态选项

    /**
     * Refilled in place by filterSuccess (cleared, then filled) and handed to the tag navigators
     * as their titles.
     */
    private var projectOptions: MutableList<OptionItem> = mutableListOf()
    private var siteOptions: MutableList<OptionItem> = mutableListOf()
    private var statusOptions: MutableList<OptionItem> = mutableListOf()

    /**
     * Changed only by the two toggle buttons. It goes into every list request and is stamped into
     * each date header built by insertDateHeaders.
     */
    private var planType = EventStatusLabels.PlanType.ROUND_ROBIN // “循环赛”|“淘汰赛”

    /**
     * One instance is shared by the span lookup, the item click listener, success and the realtime
     * handler.
     */
    private val adapter = MatchScheduleAdapter()

    override fun setupActivityComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun isEventBusEnabled(): Boolean = true

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .navigationBarColor(com.tordario.resources.R.color.navigation_background_color)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.match_activity_schedule_detail
    }

    /**
     * Views, listeners and the adapter are all set up before the two presenter requests at the
     * end, whose answers arrive in filterSuccess and success.
     */
    override fun initData() {
        mBinding.headerView.let {
            // 标题栏下移状态栏的高度
            val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
            (it.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                it.marginLeft, statusBarHeight + it.marginTop, it.marginRight, it.marginBottom
            )
        }
        // 创建GridLayoutManager并设置SpanSizeLookup
        val gridLayoutManager = GridLayoutManager(this, 3)
        // With three spans, a row of view type 1 takes one column, so up to three schedule items
        // share a line. Every other view type, such as the date header, spans all three columns
        // and so starts a new line.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapter.getItemViewType(position)) {
                    // 赛程项目占据一列，这样可以实现每行多个项目, 日期头部等其他类型占据所有列
                    1 -> 1
                    else -> gridLayoutManager.spanCount
                }
            }
        }

        mBinding?.refreshLayout?.setRefreshHeader(CustomRefreshHeader(this))
        // A pull resends the request with the current search text, plan type and filters, and
        // success calls finishRefresh once the new list is shown.
        mBinding?.refreshLayout?.setOnRefreshListener {
            lifecycleScope.launch {
                sendScheduleRequest()
            }
        }
        // The empty view is inflated once without a parent and given to the adapter, while success
        // switches whether it may show.
        val bindingEmpty = DataBindingUtil.inflate<BasicLayoutEmptyBinding>(
            LayoutInflater.from(this), com.tordario.basic.R.layout.basic_layout_empty, null, false
        )
        bindingEmpty.iconView.setImageResource(R.drawable.match_icon_list_empty)
        bindingEmpty.messageView.text = "暂时没有赛程安排哦~"
        adapter.emptyView = bindingEmpty.root
        mBinding.recyclerView.apply {
            layoutManager = gridLayoutManager
            adapter = this@MatchScheduleDetailActivity.adapter
            // With no item animator, submitting a new list or redrawing one row from a realtime
            // update happens without animation.
            itemAnimator = null
        }
        // Only the keyboard's search action is handled and consumed by returning true. Any other
        // action returns false, so its default handling still runs.
        mBinding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                sendScheduleRequest()
                //隐藏软键盘
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(mBinding.searchEdit.windowToken, 0)
                true
            } else {
                false
            }
        }
        // Each toggle handler sets planType, gives its own button the white icon, primary
        // background and white text, resets the other button, and reloads the list. Tapping the
        // button that is already selected still sends a request.
        mBinding.llRoundRobin.setThrottledClick {
            // “循环赛”
            planType = EventStatusLabels.PlanType.ROUND_ROBIN
            mBinding.roundRobinText?.setCompoundDrawablesWithIntrinsicBounds(
                ResUtils.getDrawable(R.drawable.match_icon_loop_w), null, null, null
            )

            mBinding.knockoutMatchText?.setCompoundDrawablesWithIntrinsicBounds(
                ResUtils.getDrawable(R.drawable.match_icon_kout), null, null, null
            )
            mBinding.llRoundRobin?.setBackground(
                ResUtils.getDrawable(R.drawable.match_bg_primary_color_6)
            )
            mBinding.llKnockoutMatch?.setBackground(
                ResUtils.getDrawable(R.drawable.match_bg_light_color_6)
            )
            mBinding.roundRobinText?.setTextColor(ResUtils.getColor(R.color.white))
            mBinding.knockoutMatchText?.setTextColor(ResUtils.getColor(R.color.black))
            sendScheduleRequest()
        }

        // “淘汰赛”
        mBinding.llKnockoutMatch.setThrottledClick {
            // “淘汰赛”
            planType = EventStatusLabels.PlanType.KNOCKOUT
            // Mirror of the round-robin handler: the knockout button takes the highlighted icon,
            // background and text color, and the round-robin button gets the plain ones.
            mBinding.knockoutMatchText?.setCompoundDrawablesWithIntrinsicBounds(
                ResUtils.getDrawable(R.drawable.match_icon_kout_w), null, null, null
            )

            mBinding.roundRobinText?.setCompoundDrawablesWithIntrinsicBounds(
                ResUtils.getDrawable(R.drawable.match_icon_loop), null, null, null
            )
            mBinding.llKnockoutMatch?.setBackground(
                ResUtils.getDrawable(R.drawable.match_bg_primary_color_6)
            )
            mBinding.llRoundRobin?.setBackground(
                ResUtils.getDrawable(R.drawable.match_bg_light_color_6)
            )

            mBinding.roundRobinText?.setTextColor(ResUtils.getColor(R.color.black))
            mBinding.knockoutMatchText?.setTextColor(ResUtils.getColor(R.color.white))
            sendScheduleRequest()
        }

        // Only shows or hides the filter panel and sends no request.
        mBinding.tvSearchBtn.setThrottledClick {
            // 搜索条件
            val show = mBinding.llSearchCondition.isVisible()
            mBinding.llSearchCondition.setVisibleOrGone(!show)
        }

        // View type 0 is the date header, so taps on headers are ignored. Any other row is read as
        // a MatchScheduleDetailResponse and opens the game detail screen for its planId.
        adapter.setOnItemClickListener{ baseAdapter, _, position ->
            if (baseAdapter.getItemViewType(position) != 0) {
                // 不是日期头部
                baseAdapter.getItem(position).let {
                    selectedPlanId = (it as MatchScheduleDetailResponse).planId
                    // 跳转
                    MatchVenueGameDetailActivity.launch(this, sportId, selectedPlanId)
                }
            }
        }

        // 获取赛程安排的筛选条件（赛程，场地，状态）
        presenter.loadScheduleFilter(GetScheduleRequest().apply {
            // The filter request carries only the sport id, and its result arrives in
            // filterSuccess.
            sportId = this@MatchScheduleDetailActivity.sportId
        })

        // 获取赛程安排详情列表
        presenter.loadScheduleList(GetScheduleRequest().apply {
            // The first list request carries only the sport id and the default round-robin plan
            // type, with no keywords or filter ids.
            sportId = this@MatchScheduleDetailActivity.sportId
            planType = this@MatchScheduleDetailActivity.planType
        })
    }

    /**
     * Builds each later list request from the current state: the search box text, planType and the
     * three selected-id lists. The refresh listener, the search action, both plan buttons and
     * every tag click call it, and the result comes back through success.
     */
    private fun sendScheduleRequest() {
        val searchText: String = mBinding.searchEdit.getText().toString()

        presenter.loadScheduleList(GetScheduleRequest().apply {
            sportId = this@MatchScheduleDetailActivity.sportId
            keywords = searchText
            planType = this@MatchScheduleDetailActivity.planType
            projectListList = selectedProjectIds // 赛事
            siteList = selectedSiteIds
            statusList = selectedStatusIds
        })
    }

    /**
     * Refreshes the three option lists, then gives each indicator row a new navigator paired with
     * its own selected-id list, so a tag click changes only the matching filter.
     */
    override fun filterSuccess(data: ScheduleFilterResponse) {
        projectOptions.clear()
        projectOptions.addAll(data.projectOptions)
        siteOptions.clear()
        siteOptions.addAll(data.siteOptions)
        statusOptions.clear()
        statusOptions.addAll(data.statusOptions)
        // 设置项目监听
        mBinding.typeIndicator.navigator = createNavigator(projectOptions, selectedProjectIds)
        // 设置场地监听
        mBinding.venueIndicator.navigator = createNavigator(siteOptions, selectedSiteIds)
        // 设置状态监听
        mBinding.statusIndicator.navigator = createNavigator(statusOptions, selectedStatusIds)
    }

    /**
     * Runs on the main thread, so item changes and adapter notifications here happen on the thread
     * that owns the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlanChange(event: RealtimeEnvelope) {
        // Only plan-info messages are handled. Any other envelope type, a message with no data, or
        // a payload that parses to null is dropped.
        if (event.type != "CommandSportGamePlanInfo") return
        // 解析详细数据
        val planData = event.data?.let {
            Gson().fromJson(
                it,
                RealtimeSportGamePlanData::class.java
            )
        } ?: return
        // 更新项目状态
        if (planData.sportId == sportId) {
            // Only messages for this sport are applied. Every schedule row whose planId matches
            // gets the new status and is redrawn on its own, while date headers fall outside the
            // type check.
            adapter.items.forEachIndexed { index, item ->
                when (item) {
                    is MatchScheduleDetailResponse -> {
                        if (item.planId == planData.planId) {
                            item.playStatus = planData.status
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Header insertion runs on Dispatchers.Default, and the result is submitted back on the main
     * thread inside lifecycleScope, so the work is cancelled if the activity is destroyed first.
     */
    override fun success(data: List<MatchScheduleDetailResponse>) {
        lifecycleScope.launch {
            val targetList = withContext(Dispatchers.Default) {
                // insertDateHeaders returns null for an empty response, and that null becomes an
                // empty list here.
                insertDateHeaders(data) ?: arrayListOf()
            }
            // The adapter shows its empty view only while this is on, as the other lists set it.
            adapter.isEmptyViewEnable = targetList.isEmpty()
            adapter.submitList(targetList)
            // Ends the refresh animation after every load, including loads not started by a pull.
            mBinding.refreshLayout.finishRefresh()
        }
    }

    companion object {
        /**
         * Opens this screen with the sport id as the "sport_id" extra and a slide-in-from-right
         * transition.
         */
        fun launch(context: Activity?, sport_id: Long) {
            ARouter.getInstance().build("/match/MatchScheduleDetailActivity")
                .withLong("sport_id", sport_id)
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }
    }

    /**
     * 赛程，场地，状态分隔tag
     * @param selList 用于记录选择的条件的ID
     */
    private fun createNavigator(
        titles: List<OptionItem>,
        selList: ArrayList<Int>
    ): CommonNavigator {
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = false // 不均匀分割的看起来类似自适应，均匀分割的则均分一个屏幕
        // The adapter gets the activity itself so that tag clicks can call sendScheduleRequest.
        navigator.adapter = TabTitleAdapter(titles, selList, this@MatchScheduleDetailActivity)
        return navigator
    }

    // 类型，场地，状态分隔tag
    class TabTitleAdapter(
        private val titles: List<OptionItem>,
        private val selList: ArrayList<Int>,
        private val activity: MatchScheduleDetailActivity,
    ) : CommonNavigatorAdapter() {
        /**
         * Shows one tag per option, and no indicator line is drawn because getIndicator returns
         * null.
         */
        override fun getCount(): Int {
            return titles.size
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }

        /**
         * Each tag is a freshly inflated view showing the option name. Its click handler captures
         * index, so it always toggles that option's id.
         */
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val pagerTitleView = CommonPagerTitleView(context)
            val binding: MatchScheduleIndicatorTabBinding = MatchScheduleIndicatorTabBinding.inflate(
                LayoutInflater.from(context), null, false
            )
            // 设置单个tag的点击监听
            pagerTitleView.setContentView(binding.rootLayout)
            binding.checkedTextView.text = titles[index].name
            pagerTitleView.setThrottledClick {
                // 点击tag切换选中状态
                if (selList.contains(titles[index].id)) {
                    selList.remove(titles[index].id)
                } else {
                    selList.add(titles[index].id)
                }
                // The checked state is flipped rather than read from selList, so a tag and its
                // list stay in step only if they agree when the view is built.
                binding.checkedTextView.isChecked = !binding.checkedTextView.isChecked
                // Every tag click reloads the list at once with all current selections.
                activity.sendScheduleRequest()
            }
            return pagerTitleView
        }
    }

    /**
     * Returns a copy of the list with a ScheduleHeadItemBean before the first item and before each
     * item whose playTime differs from the item before it. For example, rows dated A, A, B become
     * [header A, A, A, header B, B]. Headers follow changes between neighbours, so a date that
     * appears again after another date gets a second header. An empty list gives null.
     */
    private fun insertDateHeaders(list: List<MatchScheduleDetailResponse>): ArrayList<Any>? {
        if (list.isEmpty()) {
            return null
        }
        // 将赛程表复制一份
        val targetList = ArrayList<Any>(list)
        // 添加第一个日期头部
        var currentDate = (targetList[0] as MatchScheduleDetailResponse).playTime
        // The first item's date seeds currentDate, so the loop adds headers only where the date
        // changes after that point.
        targetList.add(0, ScheduleHeadItemBean(currentDate.toString(), planType))
        val iterator = targetList.listIterator()
        while (iterator.hasNext()) {
            val currentItem = iterator.next()
            if (currentItem is MatchScheduleDetailResponse && currentDate != currentItem.playTime) {
                currentDate = currentItem.playTime
                // previous() steps back over the item just read, and add() inserts the header
                // before it, leaving the cursor between the header and the item. The next call to
                // next() returns that same item, whose date now matches, so no second header is
                // added.
                iterator.previous() // 回退一步，以便在当前位置前插入日期头部
                iterator.add(ScheduleHeadItemBean(currentDate.toString(), planType)) // 在日期变化前插入日期头部
            }
        }
        return targetList
    }
}
