/*
 * Shows competition results in one of two modes picked by a radio group: a round-robin ranking
 * list or a knockout bracket. Picking a button sets stageType and asks the presenter for data. The
 * presenter replies through onRankingData or onBracketData, and each shows its own views and hides
 * the other mode's. initData reads sportId and sets up both lists before it selects the
 * round-robin button. Later resumes reload the current mode.
 */
package com.tordario.match.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordario.basic.databinding.BasicLayoutEmptyBinding
import com.tordario.match.R
import com.tordario.match.bean.datamodel.MatchRankResultProjectViewModel
import com.tordario.match.bean.response.MatchEliminationBracketResponse
import com.tordario.match.databinding.MatchFragmentResultBinding
import com.tordario.match.inject.FragmentComponent
import com.tordario.match.inject.MFragment
import com.tordario.match.ui.activity.MatchVenueGameDetailActivity
import com.tordario.match.ui.adapter.MatchEliminationBracketAdapter
import com.tordario.match.ui.adapter.MatchResultListAdapter
import com.tordario.match.ui.presenter.MatchResultPresenter
import constants.EventStatusLabels

/**
 * 赛事结果
 */
class MatchResultFragment : MFragment<MatchResultPresenter, MatchFragmentResultBinding>(),
    MatchResultPresenter.View {

    companion object {
        private const val ARG_SPORT_ID = "sportId"

        fun newInstance(sportId: Long): MatchResultFragment {
            val fragment = MatchResultFragment()
            val bundle = Bundle()
            bundle.putLong(ARG_SPORT_ID, sportId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId() = R.layout.match_fragment_result

    /**
     * Stays 0 until initData reads the arguments, and onResume reloads only when it is positive.
     */
    private var sportId: Long = 0
    /**
     * Starts on the mode that initData selects.
     */
    private var stageType: String = EventStatusLabels.PlanType.ROUND_ROBIN
    /**
     * Lets onResume skip the first resume, because initData already started the first load.
     */
    private var firstResume = true

    private var rankingAdapter = MatchResultListAdapter()
    /**
     * Tapping a bracket match opens its detail screen with the current sportId and the tapped
     * planId. Nothing opens when the fragment has no context.
     */
    private val bracketAdapter = MatchEliminationBracketAdapter { planId ->
        context?.let { MatchVenueGameDetailActivity.launch(it, sportId, planId) }
    }

    override fun initData() {
        arguments?.let {
            // This literal must stay equal to ARG_SPORT_ID, which newInstance writes.
            sportId = it.getLong("sportId")
        }

        // Any other checked id leaves stageType unchanged and loads nothing.
        binding?.rGroup?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbtn_robin -> {
                    stageType = EventStatusLabels.PlanType.ROUND_ROBIN
                    reloadData()
                }
                R.id.rbtn_knockout -> {
                    stageType = EventStatusLabels.PlanType.KNOCKOUT
                    reloadData()
                }
            }
        }

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.adapter = rankingAdapter
        // Animations are turned off so that a reload replaces rows without change animations.
        binding?.recyclerView?.itemAnimator = null

        binding?.bracketRecyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.bracketRecyclerView?.adapter = bracketAdapter
        binding?.bracketRecyclerView?.itemAnimator = null

        val emptyBinding = DataBindingUtil.inflate<BasicLayoutEmptyBinding>(
            LayoutInflater.from(context), com.tordario.basic.R.layout.basic_layout_empty, null, false
        )
        emptyBinding.iconView.setImageResource(R.drawable.match_icon_list_empty)
        emptyBinding.messageView.text = "比赛还在进行中哦~"
        // The adapter shows this view only when isEmptyViewEnable is set in onRankingData.
        rankingAdapter.emptyView = emptyBinding.root

        // The listener is registered above, so when this call changes the checked button, it sets
        // stageType and loads the first data.
        binding?.rGroup?.check(R.id.rbtn_robin)
    }

    /**
     * Only the other mode's views are hidden here. The selected mode's views are shown later by
     * the presenter callback.
     */
    private fun reloadData() {
        val isKnockout = stageType == EventStatusLabels.PlanType.KNOCKOUT
        if (isKnockout) {
            binding?.recyclerView?.visibility = View.GONE
        } else {
            binding?.bracketRecyclerView?.visibility = View.GONE
            binding?.bracketEmpty?.visibility = View.GONE
        }
        getPresenter().loadData(sportId, stageType)
    }

    override fun onRankingData(projects: List<MatchRankResultProjectViewModel>) {
        binding?.let { b ->
            b.recyclerView.visibility = View.VISIBLE
            b.bracketRecyclerView.visibility = View.GONE
            b.bracketEmpty.visibility = View.GONE
        }
        rankingAdapter.setProjects(projects)
        // This runs after setProjects, so the empty view follows the new item count, and zero
        // items shows "比赛还在进行中哦~".
        rankingAdapter.isEmptyViewEnable = rankingAdapter.itemCount <= 0
    }

    override fun onBracketData(bracket: MatchEliminationBracketResponse) {
        val projects = bracket.projects
        binding?.let { b ->
            b.recyclerView.visibility = View.GONE
            // An empty project list hides the bracket and shows the message instead.
            b.bracketRecyclerView.visibility = if (projects.isEmpty()) View.GONE else View.VISIBLE
            // The message depends on legacyDataMissing: one text says there is no bracket at all,
            // the other that the knockout has not been generated yet.
            b.bracketEmpty.text = if (bracket.legacyDataMissing) {
                "该赛事暂无晋级图"
            } else {
                "淘汰赛尚未生成"
            }
            b.bracketEmpty.visibility = if (projects.isEmpty()) View.VISIBLE else View.GONE
        }
        bracketAdapter.setProjects(projects)
    }

    override fun lazyLoad() = Unit

    override fun onResume() {
        super.onResume()
        // The first resume comes right after initData's load and is skipped. Later ones, such as
        // returning from a match detail screen, reload the mode that is selected.
        if (firstResume) {
            firstResume = false
            return
        }
        if (sportId > 0L) {
            reloadData()
        }
    }
}
