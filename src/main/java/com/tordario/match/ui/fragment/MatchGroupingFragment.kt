/*
 * Shows the teams of one sport split into groups and lets the user rebuild and save that split.
 * initView reads the sport id, wires the list and buttons, and asks the presenter for the plan
 * count and the grouped teams, which come back through onPlanSize and onTeamData. The build popup
 * and the save request both read adapter.items, so the order left by the popup's callback is what
 * gets submitted.
 */
package com.tordario.match.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.ResUtils
import com.tordario.match.R
import com.tordario.match.bean.datamodel.MatchGroupBuildViewModel
import com.tordario.match.bean.request.ProjectGroupRequest
import com.tordario.match.databinding.MatchFragmentGroupingBinding
import com.tordario.match.inject.FragmentComponent
import com.tordario.match.inject.MFragment
import com.tordario.match.ui.adapter.ExpandableCategoryAdapter
import com.tordario.match.ui.pop.MatchGroupBuildPop
import com.tordario.match.ui.presenter.MatchGroupingPresenter
import com.lxj.xpopup.XPopup

class MatchGroupingFragment :
    MFragment<MatchGroupingPresenter, MatchFragmentGroupingBinding>(),
    MatchGroupingPresenter.View {

    companion object {
        private const val SPORT_ID_KEY = "sportId"
        /**
         * Stores the id under SPORT_ID_KEY for initView to read back; without these arguments
         * sportId stays 0.
         */
        fun newInstance(sportId: Long): MatchGroupingFragment =
            MatchGroupingFragment().apply {
                arguments = Bundle().apply { putLong(SPORT_ID_KEY, sportId) }
            }
    }

    private var sportId: Long = 0
    private val adapter: ExpandableCategoryAdapter = ExpandableCategoryAdapter()
    override fun setupFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun isSkipLoadOnViewCreated(): Boolean = false

    override fun getLayoutId(): Int = R.layout.match_fragment_grouping

    override fun initView() {
        super.initView()

        arguments?.apply {
            sportId = getLong(SPORT_ID_KEY)
        }
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL, false
            )
            recyclerView.adapter = adapter
            recyclerView.itemAnimator = null
            // The popup gets the current adapter.items and, through its callback, runs
            // adapter.shuffleTeamsIntoGroups, so regrouping happens in the adapter with no
            // presenter call.
            btnBuild.setThrottledClick {
                XPopup.Builder(context)
                    .isViewMode(true)
                    .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
                    .asCustom(
                        MatchGroupBuildPop(
                            context,
                            adapter.items
                        ) {
                            adapter.shuffleTeamsIntoGroups()
                        }
                    )
                    .show()
            }
            btnSave.setThrottledClick {
                // Each adapter item becomes a Project with projectId, groupOutSize and teams
                // reduced to teamId plus projectGroupId; nothing else from the view models is
                // sent.
                presenter.submitGroup(ProjectGroupRequest(
                    adapter.items.map { pop ->
                        ProjectGroupRequest.Project().apply {
                            this.projectId = pop.projectId
                            this.groupOutSize = pop.groupOutSize
                            this.teams = pop.teams.map { team ->
                                ProjectGroupRequest.Team().apply {
                                    this.teamId = team.teamId
                                    this.projectGroupId = team.projectGroupId
                                }
                            }
                        }
                    }
                ))
            }
        }
        // Both loads start only after the list and buttons are wired, since their callbacks use
        // binding and the adapter.
        presenter.loadPlanCount(sportId)
        presenter.loadGroupedTeams(sportId)
    }



    override fun initData() {

    }

    /**
     * A value of 0 or less enables edit mode and shows the build and save buttons, while any
     * positive value, such as 3, locks the list and shows tvName. INVISIBLE keeps the hidden
     * views' space, so the layout does not shift between states.
     */
    override fun onPlanSize(value: Int) {
        if (value <= 0) {
            adapter.setEditMode(true)
            binding?.apply {
                btnSave.visibility = View.VISIBLE
                btnBuild.visibility = View.VISIBLE
                tvName.visibility = View.INVISIBLE
            }
        } else {
            adapter.setEditMode(false)
            binding?.apply {
                btnSave.visibility = View.INVISIBLE
                btnBuild.visibility = View.INVISIBLE
                tvName.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The empty view is shown only for an empty list and is gone otherwise.
     */
    override fun onTeamData(value: List<MatchGroupBuildViewModel>) {
        adapter.submitList(value)
        binding?.apply {
            empty.setVisibleOrGone(value.isEmpty())
        }
    }

    override fun onSave() {
        showToast(R.string.match_grouping_10)
    }
}
