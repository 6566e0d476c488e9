/*
 * Shows a judge's plan list for one sport and keeps it current. initData sets up the header,
 * pull-to-refresh, empty view and list, then calls loadPlans. The presenter answers through onData
 * or onFailed. onData replaces the plans list, which the adapter reads by reference, so list
 * changes must always be followed by an adapter notify. Realtime EventBus envelopes patch one
 * matching row's status and scores in place, or reload everything when the pushed teams don't fit
 * that row; onRestart reloads too.
 */
package com.tordario.match.ui.activity

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.databinding.BasicLayoutEmptyBinding
import com.tordario.basic.realtime.RealtimeEnvelope
import com.tordario.basic.realtime.RealtimeSportGamePlanData
import com.tordario.basic.util.TopHintToast
import com.tordario.basic.widget.ui.CustomRefreshHeader
import com.tordario.match.bean.response.MyJudgePlansResponse
import com.tordario.match.bean.response.VenueListResponse
import com.tordario.match.databinding.MatchActivityVenueDetailBinding
import com.tordario.match.inject.ActivityComponent
import com.tordario.match.inject.MActivity
import com.tordario.match.ui.adapter.MatchVenueListAdapter
import com.tordario.match.ui.presenter.MatchJudgePresenter
import com.tordario.resources.R
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 裁判视角页面，展示裁判的比赛计划列表，并根据实时推送更新比分
 */
@Route(path = "/match/MatchJudgeActivity", name ="裁判视角裁决页面")
class MatchJudgeActivity: MActivity<MatchJudgePresenter, MatchActivityVenueDetailBinding>(), MatchJudgePresenter.View {
    companion object Navigator {
        /**
         * Null capabilities become an empty list extra; the sport id goes under "sport_id", the
         * same key the autowired field reads.
         */
        fun navigate(context: Context, sportId: Long, capabilities: List<String>?) {
            ARouter.getInstance().build("/match/MatchJudgeActivity")
                .withLong("sport_id", sportId)
                .withStringArrayList("capabilities", ArrayList(capabilities ?: emptyList()))
            .withTransition(R.anim.push_in_right, R.anim.not)
                .navigation(context)
        }
    }

    /**
     * Stays -1 when no "sport_id" extra is present; both loading and realtime filtering compare
     * against it.
     */
    @JvmField
    @Autowired(name = "sport_id")
    var sportId: Long = -1

    /**
     * Shared by reference with the adapter, so every mutation here must be followed by an adapter
     * notify call.
     */
    private val plans = ArrayList<VenueListResponse>()

    private val adapter = MatchVenueListAdapter(plans)

    private val gson = Gson()

    private fun loadPlans() {
        presenter.loadJudgePlans(sportId)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.navigation_background_color)
            .init()
    }

    override fun getLayoutId() = com.tordario.match.R.layout.match_activity_venue_detail

    override fun initData() {
        val headerParams = mBinding.headerView.layoutParams as ConstraintLayout.LayoutParams
        val start = mBinding.headerView.marginLeft
        // Pushes the header below the status bar, e.g. a 24px bar plus an 8px margin gives a 32px
        // top margin.
        val top = ImmersionBar.getStatusBarHeight(this) + mBinding.headerView.marginTop
        val end = mBinding.headerView.marginRight

        val bottom = mBinding.headerView.marginBottom
        headerParams.setMargins(start, top, end, bottom)

        mBinding.headerView.setTitle(getString(com.tordario.match.R.string.match_my_judge_title))

        val refreshHeader = CustomRefreshHeader(this)
        mBinding.refreshLayout.setRefreshHeader(refreshHeader)
        // Load-more is off because loadPlans always fetches the whole list for the sport.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener { loadPlans() }

        val emptyBinding = DataBindingUtil.inflate<BasicLayoutEmptyBinding>(
            LayoutInflater.from(this),
            com.tordario.basic.R.layout.basic_layout_empty,
            null,
            false
        )
        emptyBinding.iconView.setImageResource(com.tordario.match.R.drawable.match_icon_list_empty)
        emptyBinding.messageView.setText(com.tordario.match.R.string.match_my_judge_empty)
        // Attached here but shown only once onData enables it for an empty list.
        adapter.emptyView = emptyBinding.root

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        // With no animator, notifyItemChanged from realtime pushes rebinds the row without a
        // change animation.
        mBinding.recyclerView.itemAnimator = null
        adapter.setOnItemClickListener{ _, _, position ->
            plans.getOrNull(position)?.let {
                MatchVenueGameDetailActivity.launch(this, sportId, it.planId)
            }
        }

        // 第一次加载
        loadPlans()

    }

    override fun setupActivityComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onData(data: MyJudgePlansResponse) {
        val name = data.judgeName.orEmpty().trim()
        // A null or whitespace-only name falls back to the generic title; otherwise the trimmed
        // name is formatted into the named title.
        val title = if (name.isEmpty()) {
            getString(com.tordario.match.R.string.match_my_judge_title)
        } else {
            getString(com.tordario.match.R.string.match_named_judge_title, name)
        }
        mBinding.headerView.setTitle(title)
        plans.clear()
        plans.addAll(data.plans.orEmpty())
        adapter.isEmptyViewEnable = plans.isEmpty()
        adapter.notifyDataSetChanged()
        mBinding.refreshLayout.finishRefresh()
    }

    override fun onFailed(message: String?) {
        // Ends the refresh as failed; blank or null messages end it silently with no toast.
        mBinding.refreshLayout.finishRefresh(false)
        if (!message.isNullOrBlank()) {
            TopHintToast.showMessageToast(message)
        }
    }

    override fun isEventBusEnabled() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(envelope: RealtimeEnvelope) {
        // Ignores other envelope types, missing data, unparseable JSON, other sports and plan ids
        // not in the list.
        if (envelope.type != "CommandSportGamePlanInfo") return
        val json = envelope.data ?: return
        val data = runCatching {
            gson.fromJson(json, RealtimeSportGamePlanData::class.java)
        }.getOrNull() ?: return
        if (data.sportId != sportId) return
        val index = plans.indexOfFirst { it.planId == data.planId }
        if (index < 0) return
        val item = plans[index]
        // Missing team1 or team2 are dropped; if both share an id, the later one wins.
        val dataTeamsById = listOfNotNull(data.team1, data.team2).associateBy { it.teamId }
        val bindingTeams = listOf(item.teamBeanR, item.teamBeanB)
        // 推送中的队伍与本地不一致时，重新拉取整个列表
        val sameTeams = dataTeamsById.keys.all { teamId ->
            bindingTeams.any { it.teamId.toLong() == teamId }
        }
        // Every pushed team id must match one of the row's two teams, e.g. pushed {5, 9} against
        // row {5, 7} reloads the list; with no pushed teams, all() is true and the row is patched.
        if (!sameTeams) {
            loadPlans()
            return
        }
        item.playStatus = data.status
        // A null winner id clears the winner.
        item.winTeamId = data.winTeamId?.toInt()
        bindingTeams.forEach { team ->
            val source = dataTeamsById[team.teamId.toLong()] ?: return@forEach
            team.score1 = source.point
            team.score3 = source.winRoundSize
        }
        // Rebinds only the patched row instead of the whole list.
        adapter.notifyItemChanged(index)
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads whenever the activity returns after being stopped, so the list reflects changes
        // made meanwhile.
        loadPlans()
    }
}
