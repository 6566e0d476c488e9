/*
 * Shows a team's name and its members split into two horizontal lists by the sex field, 0 into the
 * female list and 1 into the male list. initData attaches one adapter per list, indexed to match,
 * then asks the presenter for the team given by the teamId argument. The presenter answers through
 * onData, which fills both adapters and hides any list and its label that would be empty.
 */
package com.tordario.match.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.match.R
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.match.databinding.MatchFragmentTeamDetailBinding
import com.tordario.match.inject.FragmentComponent
import com.tordario.match.inject.MFragment
import com.tordario.match.ui.adapter.SportTeamListMemberAdapter
import com.tordario.match.ui.presenter.MatchTeamDetailPresenter

class MatchTeamDetailFragment :
    MFragment<MatchTeamDetailPresenter, MatchFragmentTeamDetailBinding>(),
    MatchTeamDetailPresenter.View {

    /** Kept in the arguments, which the framework restores when it recreates the fragment. */
    val teamId: Long
        get() = arguments?.getLong(ARG_TEAM_ID) ?: 0
    /**
     * Index 0 feeds the female list and index 1 the male list; the order of the views in initData
     * and the indices used in onData must stay aligned with this.
     */
    private val memberAdapters = listOf(
        SportTeamListMemberAdapter(false),
        SportTeamListMemberAdapter(false),
    )

    override fun setupFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.match_fragment_team_detail

    override fun initData() {
        listOf(
            binding?.femaleRecyclerView,
            binding?.maleRecyclerView,
        ).forEachIndexed { index, recyclerView ->
            recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerView?.adapter = memberAdapters[index]
            recyclerView?.addItemDecoration(
                CommonItemDecoration(
                    ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_5),
                    0,
                )
            )
        }
        // Requested only after both lists have their adapters; teamId is 0 if no argument was set.
        presenter.loadDetail(teamId)
    }

    override fun onData(teamName: String, mainForceList: List<SportMemberDataModel>) {
        binding?.titleText?.text = teamName
        // A member whose sex is neither 0 nor 1 appears in neither list.
        val femaleList = mainForceList.filter { it.sex == 0 }
        binding?.femaleRecyclerView?.setVisibleOrGone(femaleList.isNotEmpty())
        binding?.femaleLabel?.setVisibleOrGone(femaleList.isNotEmpty())
        memberAdapters[0].submitList(femaleList)

        val maleList = mainForceList.filter { it.sex == 1 }
        binding?.maleRecyclerView?.setVisibleOrGone(maleList.isNotEmpty())
        binding?.maleLabel?.setVisibleOrGone(maleList.isNotEmpty())
        memberAdapters[1].submitList(maleList)
    }

    override fun lazyLoad() {
    }

    companion object {
        private const val ARG_TEAM_ID = "teamId"

        fun newInstance(teamId: Long) = MatchTeamDetailFragment().apply {
            arguments = Bundle().apply { putLong(ARG_TEAM_ID, teamId) }
        }
    }
}
