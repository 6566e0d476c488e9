/*
 * Shows a sport's venues in a two-column grid, and tapping one opens MatchVenueListActivity with
 * the sport id, site id and site name. sites is handed to the adapter when it is built, and it is
 * then changed in place rather than replaced. The presenter delivers the whole list through
 * upDataTeamPlan, which swaps the contents of sites and redraws. initData must run first, since it
 * reads sportId, wires pull-to-refresh, builds the load-more helper and starts the first load.
 */
package com.tordario.match.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.tordario.basic.databinding.BasicLayoutEmptyBinding
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.basic.widget.adapter.LoadMoreAdapter
import com.tordario.basic.widget.ui.CustomRefreshHeader
import com.tordario.match.R
import com.tordario.match.bean.response.MatchSiteResponse
import com.tordario.match.databinding.MatchFragmentVenueBinding
import com.tordario.match.inject.FragmentComponent
import com.tordario.match.inject.MFragment
import com.tordario.match.ui.activity.MatchVenueListActivity
import com.tordario.match.ui.adapter.MatchVenueAdapter
import com.tordario.match.ui.presenter.MatchVenueViewPresenter

class MatchVenueFragment :
    MFragment<MatchVenueViewPresenter, MatchFragmentVenueBinding>(),
    MatchVenueViewPresenter.View {

    companion object {
        private const val ARG_SPORT_ID = "sportId"

        /**
         * Stores sportId in the arguments, which initData reads back into the sportId field.
         */
        fun newInstance(sportId: Long): MatchVenueFragment {
            return MatchVenueFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_SPORT_ID, sportId)
                }
            }
        }
    }

    /**
     * The click handler indexes this list by adapter position, so it must stay in the same order
     * the adapter shows.
     */
    private val sites = ArrayList<MatchSiteResponse>()
    private val adapter = MatchVenueAdapter(list = sites)
    /**
     * Null until initData builds it; upDataTeamPlan skips the state update while it is null.
     */
    private var loadMoreModule: QuickAdapterHelper? = null
    /**
     * Stays 0 until initData copies it from the arguments.
     */
    private var sportId: Long = 0

    override fun setupFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.match_fragment_venue
    }

    /**
     * Replaces the whole list on each load rather than appending a page.
     */
    override fun upDataTeamPlan(data: List<MatchSiteResponse>) {
        sites.clear()
        sites.addAll(data)
        // Marks the end of pagination so the trailing load-more footer does not ask for another
        // page.
        loadMoreModule?.trailingLoadState = LoadState.NotLoading(true)
        adapter.isEmptyViewEnable = sites.isEmpty()
        binding?.refreshLayout?.finishRefresh()
        // Full redraw, because sites was changed in place with no finer change notifications.
        adapter.notifyDataSetChanged()
    }

    override fun initData() {
        // Read before any load, since both the refresh listener and the initial call send sportId.
        arguments?.apply {
            sportId = getLong(ARG_SPORT_ID)
        }
        binding?.refreshLayout?.setRefreshHeader(CustomRefreshHeader(context))
        binding?.refreshLayout?.setOnRefreshListener {
            presenter.loadGameSites(sportId)
        }
        binding?.recyclerView?.layoutManager = QuickGridLayoutManager(context, 2)
        binding?.recyclerView?.addItemDecoration(
            CommonItemDecoration(
                0,
                ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_5)
            )
        )
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.itemAnimator = null
        // Opens the venue list for the tapped site, passing its id and siteName along with
        // sportId.
        adapter.setOnItemClickListener { _, _, position ->
            val siteResponse = sites[position]
            siteResponse?.let {
                MatchVenueListActivity.start(context, sportId, it.id, it.siteName)
            }
        }
        val emptyView =
            DataBindingUtil.inflate<BasicLayoutEmptyBinding>(
                LayoutInflater.from(this@MatchVenueFragment.context),
                com.tordario.basic.R.layout.basic_layout_empty,
                null,
                false
            )
        emptyView.iconView.setImageResource(R.drawable.match_icon_list_empty)
        emptyView.messageView.text = "暂时没有安排场地哦~"
        adapter.emptyView = emptyView.root
        // Wraps the adapter with a LoadMoreAdapter footer through QuickAdapterHelper.
        val loadMoreModule = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(LoadMoreAdapter().apply {
            setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                }

                override fun onFailRetry() {
                }

                // Footer loading is allowed only while pull-to-refresh is not running, so the two
                // do not overlap.
                override fun isAllowLoading(): Boolean {
                    return binding?.refreshLayout?.isRefreshing == false
                }
            })
        }).build()
        // Kept in the field so that upDataTeamPlan can set the footer state after each load.
        this.loadMoreModule = loadMoreModule
        // First load; after this, loads come only from pull-to-refresh.
        presenter.loadGameSites(sportId)
    }

    override fun lazyLoad() {
    }

}
