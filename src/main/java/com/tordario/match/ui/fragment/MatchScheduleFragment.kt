/*
 * Shows one sport's schedule as a grid, asking the presenter for plans of the chosen plan type and
 * rendering each reply through success into the grid or an empty view. The sport id comes from the
 * arguments set by newInstance and is read in initData, which also wires pull-to-refresh, plan
 * taps and the plan-type radio group. Checking the round-robin button at the end of initData
 * starts the first load when it changes the selection. Realtime envelopes from the event bus patch
 * score status in place, and a tapped plan sets pendingRefresh so onResume reloads once on return.
 */
package com.tordario.match.ui.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.realtime.RealtimeEnvelope
import com.tordario.basic.realtime.RealtimeSportGamePlanData
import com.tordario.basic.widget.ui.CustomRefreshHeader
import com.tordario.match.R
import com.tordario.match.bean.request.GetScheduleRequest
import com.tordario.match.bean.response.MatchScheduleDetailResponse
import com.tordario.match.bean.response.ScheduleFilterResponse
import com.tordario.match.databinding.MatchFragmentScheduleBinding
import com.tordario.match.inject.FragmentComponent
import com.tordario.match.inject.MFragment
import com.tordario.match.ui.activity.MatchScheduleDetailActivity
import com.tordario.match.ui.activity.MatchVenueGameDetailActivity
import com.tordario.match.ui.grid.MatchJudgeGridBuilder
import com.tordario.match.ui.presenter.MatchGetSchedulePresenter
import constants.EventStatusLabels
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatchScheduleFragment : MFragment<MatchGetSchedulePresenter, MatchFragmentScheduleBinding>(),
    MatchGetSchedulePresenter.View {
    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private var sportId: Long = 0
    private var selectedPlanId: Long = 0
    private var pendingRefresh = false
    private var planType = EventStatusLabels.PlanType.ROUND_ROBIN
    private var firstLoad = true
    private val gson = Gson()

    override fun setupFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun needEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlanChange(event: RealtimeEnvelope) {
        // Only plan-info messages are handled; any other type, a null payload, or JSON that Gson
        // cannot parse ends the handler silently.
        if (event.type != "CommandSportGamePlanInfo")
            return
        val payload = event.data ?: return
        // runCatching turns a parse exception into null, so a malformed payload is dropped instead
        // of throwing on the main thread.
        val data = runCatching { gson.fromJson(payload, RealtimeSportGamePlanData::class.java) }
            .getOrNull() ?: return
        // Messages for other sports are ignored, and a matching one updates the grid without a
        // full reload.
        if (data.sportId != sportId)
            return
        binding?.scheduleGrid?.refreshScoreStatus(data)
    }

    override fun onResume() {
        super.onResume()
        // Reload once after coming back from a plan's detail screen
        if (!pendingRefresh)
            return
        pendingRefresh = false
        loadSchedule()
    }

    override fun getLayoutId() = R.layout.match_fragment_schedule

    override fun initData() {
        arguments?.let { sportId = it.getLong(SPORT_ID_KEY) }
        binding?.refreshLayout?.setRefreshHeader(CustomRefreshHeader(context))
        binding?.refreshLayout?.setOnRefreshListener {
            lifecycleScope.launch { loadSchedule() }
        }
        // The flag is set before launching the detail screen so that onResume, on return, reloads
        // the schedule exactly once.
        binding?.scheduleGrid?.onPlanClick = { planId ->
            selectedPlanId = planId
            pendingRefresh = true
            MatchVenueGameDetailActivity.launch(context, sportId, selectedPlanId)
        }
        binding?.tvMore?.setThrottledClick {
            MatchScheduleDetailActivity.launch(
                context,
                sportId
            )
        }
        binding?.rGroup?.setOnCheckedChangeListener { _, checkedId ->
            planType = if (checkedId == R.id.rbtn_knockout)
                EventStatusLabels.PlanType.KNOCKOUT
            else
                EventStatusLabels.PlanType.ROUND_ROBIN
            // Each plan-type switch requests a fresh list, since planType is only read when the
            // request is built.
            loadSchedule()
        }
        binding?.rGroup?.check(R.id.rbtn_robin)
    }

    override fun success(data: List<MatchScheduleDetailResponse>) {
        // Only the first successful reply passes true to applyData; later pulls and reloads pass
        // false.
        val withRefresh = firstLoad
        firstLoad = false
        val hasData = data.isNotEmpty()
        binding?.scheduleGrid?.isVisible = hasData
        binding?.emptyView?.isVisible = !hasData
        if (hasData) {
            binding?.scheduleGrid?.applyData(
                sportId,
                MatchJudgeGridBuilder.buildFromSchedule(data, planType),
                withRefresh
            )
        }
        // Called on every reply, including an empty one, so the refresh header always stops.
        binding?.refreshLayout?.finishRefresh()
    }

    override fun filterSuccess(data: ScheduleFilterResponse) {
    }

    override fun lazyLoad() {

    }

    private fun loadSchedule() {
        presenter.loadScheduleList(GetScheduleRequest().apply {
            this.sportId = this@MatchScheduleFragment.sportId
            this.planType = this@MatchScheduleFragment.planType
            // A fixed status filter sent with every request.
            this.statusList = listOf(0, 1, 2)
        })
    }

    companion object {
        private const val SPORT_ID_KEY = "sportId"

        fun newInstance(sportId: Long): MatchScheduleFragment {
            return MatchScheduleFragment().apply {
                arguments = Bundle().apply {
                    putLong(SPORT_ID_KEY, sportId)
                }
            }
        }
    }

}
