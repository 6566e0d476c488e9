/*
 * Shows the game plans for one venue, or for one team when a team id is passed, and keeps them
 * current. initData builds the list UI and makes the first request. Pull-to-refresh, load-more and
 * onRestart repeat the same request through the presenter. The presenter hands results back
 * through upData, which replaces venueList as a whole, while EventBus realtime plan events patch
 * single rows of that same list in place. The adapter reads venueList directly, so each change to
 * the list is followed by a notify call.
 */
package com.tordario.match.ui.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.databinding.BasicLayoutEmptyBinding
import com.tordario.basic.realtime.RealtimeEnvelope
import com.tordario.basic.realtime.RealtimeSportGamePlanData
import com.tordario.basic.widget.adapter.LoadMoreAdapter
import com.tordario.basic.widget.ui.CustomRefreshHeader
import com.tordario.match.bean.request.MatchVenueDetailListRequest
import com.tordario.match.bean.response.VenueListResponse
import com.tordario.match.databinding.MatchActivityVenueDetailBinding
import com.tordario.match.inject.ActivityComponent
import com.tordario.match.inject.MActivity
import com.tordario.match.ui.adapter.MatchVenueListAdapter
import com.tordario.match.ui.presenter.MatchVenueListPresenter
import com.tordario.resources.R
import org.greenrobot.eventbus.Subscribe

@Route(path = "/match/MatchVenueListActivity", name = "场地赛事列表")
class MatchVenueListActivity : MActivity<MatchVenueListPresenter, MatchActivityVenueDetailBinding>(),
    MatchVenueListPresenter.View {

    /**
     * 从上一个页面带来的场地Id
     */
    @JvmField
    @Autowired
    var sportTeamId = -1L

    /**
     * 球队Id，不为 -1 时按球队查询赛事
     */
    @JvmField
    @Autowired
    var teamId = -1L

    /**
     * 从上一个页面带来的项目Id
     */
    @JvmField
    @Autowired
    var sportId = -1L

    /**
     * 从上一个页面带来的球队名字
     */
    @JvmField
    @Autowired
    var sportTeamName: String? = null

    private var loadStateHelper: QuickAdapterHelper? = null

    /**
     * Parses the JSON payload of realtime events in onRealtimePlan.
     */
    private val gson = Gson()

    /**
     * 场地赛赛列表
     */
    private val venueList = arrayListOf<VenueListResponse>()

    /**
     * The adapter is given venueList itself, so upData and applyPlanUpdate change what it shows
     * only by mutating this list and then notifying the adapter.
     */
    private val adapter = MatchVenueListAdapter(venueList)

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.20f)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.navigation_background_color)
            .init()
    }

    companion object {
        /**
         * 页面开启
         * @param sportId 项目ID
         * @param sportTeamId 场地ID
         * @param teamId 球队ID，按球队查询时传入
         */
        fun start(context: Context, sportId: Long, sportTeamId: Long, sportTeamName: String?, teamId: Long = -1L) {
            // Keys must match the ones the autowired injector reads: sport_id, sportTeamId, team_Id
            // and sportTeamName. With the default teamId of -1 the page lists by venue.
            ARouter.getInstance().build("/match/MatchVenueListActivity")
                .withLong("sport_id", sportId)
                .withLong("sportTeamId", sportTeamId)
                .withLong("team_Id", teamId)
                .withString("sportTeamName", sportTeamName)
                .withTransition(R.anim.push_in_right, R.anim.not)
                .navigation(context)
        }
    }

    /**
     * A teamId of -1 selects venue mode. For example, start(ctx, 3, 12, name) leaves teamId at -1,
     * so loadVenueDetailList gets sportId 3 and siteId 12. Passing teamId 7 instead sends sportId
     * 3 and teamId 7 to loadTeamPlanList. No paging value is set here, so refresh and load-more
     * send the same request as the first load.
     */
    private fun requestVenueList() {
        if (teamId != -1L) {
            // 有球队Id时按球队查询赛事
            presenter.loadTeamPlanList(
                MatchVenueDetailListRequest()
                    .apply {
                        this.sportId = this@MatchVenueListActivity.sportId
                        this.teamId = this@MatchVenueListActivity.teamId
                    }
            )
        } else {
            // 否则按场地查询赛事
            presenter.loadVenueDetailList(
                MatchVenueDetailListRequest().apply {
                    this.sportId = this@MatchVenueListActivity.sportId
                    this.siteId = sportTeamId
                }
            )
        }
    }


    override fun getLayoutId() = com.tordario.match.R.layout.match_activity_venue_detail

    override fun initData() {

        // The header's top margin becomes the status bar height plus its existing top margin, for
        // example 24 + 8 = 32 px. The other three margins keep their values. The first cast throws
        // if the header's parent is not a ConstraintLayout.
        mBinding.headerView.run {
            // 根据手机顶部获取一个适配高度
            (layoutParams as ConstraintLayout.LayoutParams).setMargins(
                (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                ImmersionBar.getStatusBarHeight(this@MatchVenueListActivity) + (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin.run {
                    this ?: 0
                },
                (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,

                )


        }

        mBinding.refreshLayout.run {
            setRefreshHeader(CustomRefreshHeader(this@MatchVenueListActivity))
            // Refreshing ends when upData calls finishRefresh.
            setOnRefreshListener {
                requestVenueList()
            }
        }

        mBinding.headerView.setTitle(sportTeamName ?: "")

        val view = DataBindingUtil.inflate<BasicLayoutEmptyBinding>(
            LayoutInflater.from(context), com.tordario.basic.R.layout.basic_layout_empty, null, false
        ).apply {
            iconView.setImageResource(com.tordario.match.R.drawable.match_icon_list_empty)
            messageView.text = "暂时还没有安排比赛哦~"
        }
        // The empty view is attached here, but upData decides whether it shows.
        adapter.emptyView = view.root

        val loadMoreAdapter = LoadMoreAdapter()
        loadMoreAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            // Blocking load-more while a pull-to-refresh is running keeps two list requests from
            // overlapping.
            override fun isAllowLoading(): Boolean {
                // 下拉刷新进行中时不加载更多
                return mBinding.refreshLayout.isRefreshing == false
            }

            override fun onLoad() {
                requestVenueList()
            }

            override fun onFailRetry() {}
        })

        loadStateHelper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()

        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // With no item animator, notifyItemChanged from realtime updates redraws the row without a
        // change animation.
        mBinding.recyclerView.itemAnimator = null
        // The click position indexes venueList directly, which holds because the adapter is backed
        // by that list.
        adapter.setOnItemClickListener{ _, _, position ->
            MatchVenueGameDetailActivity.launch(this, sportId, venueList[position].planId)
        }

        requestVenueList()

    }

    /**
     * The list is replaced wholesale, so notifyDataSetChanged is used rather than range
     * notifications. Empty data turns the empty view on, and a non-empty result turns it off
     * again.
     */
    override fun upData(data: List<VenueListResponse>) {
        venueList.clear()
        venueList.addAll(data)
        adapter.isEmptyViewEnable = venueList.isEmpty()

        mBinding.refreshLayout.finishRefresh()
        adapter.notifyDataSetChanged()
    }

    override fun setupActivityComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe
    fun onRealtimePlan(event: RealtimeEnvelope) {
        // Only plan-info events are handled. A missing payload, or JSON that fails to parse
        // (caught by runCatching), drops the event silently, and so do plans for a sport other
        // than this page's sportId.
        if (event.type != "CommandSportGamePlanInfo") return
        val planData = event.data ?: return
        val plan = runCatching { gson.fromJson(planData, RealtimeSportGamePlanData::class.java) }.getOrNull() ?: return
        if (plan.sportId != sportId) return
        // EventBus's default thread mode delivers on the poster's thread, so the list and adapter
        // are touched only after switching to the UI thread.
        runOnUiThread {
            applyPlanUpdate(plan)
        }
    }

    private fun applyPlanUpdate(plan: RealtimeSportGamePlanData) {
        // A plan that is not in the current list is ignored. Realtime events update existing rows
        // but never insert new ones.
        val position = venueList.indexOfFirst { it.planId == plan.planId }
        if (position < 0) return
        val venue = venueList[position]
        venue.playStatus = plan.status
        // A null winTeamId stays null after the Int conversion.
        venue.winTeamId = plan.winTeamId?.toInt()
        updateTeamScore(venue.teamBeanR, plan.team1)
        updateTeamScore(venue.teamBeanB, plan.team2)
        adapter.notifyItemChanged(position)
    }

    /**
     * Coming back to this page, for example from the game detail screen, reloads the whole list.
     */
    override fun onRestart() {
        super.onRestart()
        requestVenueList()
    }

    private fun updateTeamScore(bean: VenueListResponse.TeamBean?, team: RealtimeSportGamePlanData.Team?) {
        if (bean == null || team == null) return
        // The score is written only when the row's team matches the realtime team by id. If a
        // side's ids differ, that side is left unchanged.
        if (bean.teamId.toLong() != team.teamId) return
        bean.apply {
            // Only score1 and score3 are updated, from point and winRoundSize.
            score1 = team.point
            score3 = team.winRoundSize
        }
    }
}
