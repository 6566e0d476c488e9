/*
 * Shows one category of the user's matches as a paged, pull-to-refresh list and sends each row's
 * buttons to a detail, payment, team popup, schedule, management or judging screen. The category
 * integer stored by newInstance decides which presenter call requestData makes, and the presenter
 * answers through onData. The state shared across these steps is page and loaded: refresh and
 * onResume reset page to 1, and onData replaces the list on page 1, appends otherwise, then moves
 * page on. Trailing load-more uses the same requestData path, so its page number is whatever
 * onData last left in page.
 */
package com.tordario.match.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.tordario.basic.databinding.BasicLayoutEmptyBinding
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.LoadMoreAdapter
import com.tordario.basic.widget.ui.CustomRefreshHeader
import com.tordario.match.bean.response.MatchMyGameListResponse
import com.tordario.match.databinding.MatchFragmentMyEventBinding
import com.tordario.match.inject.FragmentComponent
import com.tordario.match.inject.MFragment
import com.tordario.match.ui.activity.MatchDetailActivity
import com.tordario.match.ui.activity.MatchGameManageActivity
import com.tordario.match.ui.activity.MatchJudgeActivity
import com.tordario.match.ui.activity.MatchPayActivity
import com.tordario.match.ui.activity.MatchVenueListActivity
import com.tordario.match.ui.adapter.MatchMyEventListAdapter
import com.tordario.match.ui.pop.MatchTeamDetailPop
import com.tordario.match.ui.presenter.MatchMyPresenter
import com.tordario.resources.R
import com.lxj.xpopup.XPopup

class MatchMyListFragment : MFragment<MatchMyPresenter, MatchFragmentMyEventBinding>(),
    MatchMyPresenter.View {
    companion object {
        const val TYPE_ALL = 0
        const val TYPE_IN_PROGRESS = 1
        const val TYPE_UNSTARTED = 2
        const val TYPE_FINISHED = 3
        private const val ARG_EVENT_TYPE = "eventType"

        /**
         * Stores the category under ARG_EVENT_TYPE for initData and onResume; a fragment with no
         * arguments reads back 0, which is TYPE_ALL.
         */
        fun newInstance(type: Int): MatchMyListFragment {
            val fragment = MatchMyListFragment()
            val args = Bundle()
            args.putInt(ARG_EVENT_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    private var adapter: MatchMyEventListAdapter? = null
    private var loadMoreModule: QuickAdapterHelper? = null

    /**
     * Page number of the next request, starting at 1; onData increments it after each response, so
     * it always points one past the last page shown.
     */
    private var page = 1
    /**
     * Becomes true on the first onData, so onResume only reloads after the initial load has
     * arrived.
     */
    private var loaded = false

    /**
     * Maps each category to one presenter call with the current page: TYPE_ALL to joined,
     * TYPE_IN_PROGRESS to registered, TYPE_UNSTARTED to created and TYPE_FINISHED to judged games;
     * any other value sends no request.
     */
    private fun requestData(type: Int) {
        when (type) {
            TYPE_ALL -> presenter.loadJoinedGames(page)
            TYPE_IN_PROGRESS -> presenter.loadRegisteredGames(page)
            TYPE_UNSTARTED -> presenter.loadCreatedGames(page)
            TYPE_FINISHED -> presenter.loadJudgedGames(page)
        }
    }

    override fun setupFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return com.tordario.match.R.layout.match_fragment_my_event
    }

    override fun initData() {
        val type = arguments?.getInt(ARG_EVENT_TYPE) ?: 0

        binding?.refreshLayout?.let {
            it.setRefreshHeader(CustomRefreshHeader(context))
            // Restarting at page 1 makes the next onData replace the list instead of appending to
            // it.
            it.setOnRefreshListener { _ ->
                page = 1
                requestData(type)
            }
        }
        // The empty view is built once here but only shown when onData enables it.
        adapter = MatchMyEventListAdapter(type).apply {
            emptyView = DataBindingUtil.inflate<BasicLayoutEmptyBinding>(
                LayoutInflater.from(this@MatchMyListFragment.context),
                com.tordario.basic.R.layout.basic_layout_empty,
                null,
                false
            ).apply {
                iconView.setImageResource(com.tordario.match.R.drawable.match_icon_list_empty)
                messageView.text = "这里还没有数据哦~"
            }.root
        }
        loadMoreModule = QuickAdapterHelper.Builder(adapter!!).setTrailingLoadStateAdapter(LoadMoreAdapter().apply {
            setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    requestData(type)
                }

                override fun onFailRetry() {

                }

                // Load-more is refused while pull-to-refresh runs, so a trailing request cannot
                // use the shared page counter while a refresh is resetting it.
                override fun isAllowLoading(): Boolean {
                    return binding?.refreshLayout?.isRefreshing == false
                }
            })
        }).build()
        binding?.eventList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.eventList?.adapter = loadMoreModule?.adapter
        binding?.eventList?.itemAnimator = null

        // Every handler below casts the row to MatchMyGameListResponse, the type of each list that
        // onData puts into the adapter.
        adapter?.setOnItemClickListener { _, _, position ->
            val item = adapter?.getItem(position) as MatchMyGameListResponse
            MatchDetailActivity.start(
                context,
                item.sportId,
                item.sportStatus
            )
        }
        // 保证金
        adapter?.addOnItemChildClickListener(com.tordario.match.R.id.btn_margin) { _, _, position ->
            val item = adapter?.getItem(position) as MatchMyGameListResponse
            MatchPayActivity.navigateToCreate(context, item.sportId, item.money)
        }
        // 查看球队详情
        adapter?.addOnItemChildClickListener(com.tordario.match.R.id.btn_team_detail) { _, _, position ->
            val item = adapter?.getItem(position) as MatchMyGameListResponse
            // The popup is destroyed on dismiss, so each tap builds a fresh one for that row's
            // team id.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .shadowBgColor(ResUtils.getColor(R.color.transparent_dialog))
                .asCustom(MatchTeamDetailPop(context, item.sportTeamId)).show()
        }
        // 查看赛程计划
        adapter?.addOnItemChildClickListener(com.tordario.match.R.id.btn_team_plan) { _, _, position ->
            val item = adapter?.getItem(position) as MatchMyGameListResponse
            MatchVenueListActivity.start(context, item.sportId, -1L, item.sportTeamName, teamId = item.sportTeamId)
        }
        // 比赛管理
        adapter?.addOnItemChildClickListener(com.tordario.match.R.id.btn_game_manage) { _, _, position ->
            val item = adapter?.getItem(position) as MatchMyGameListResponse
            MatchGameManageActivity.launch(context, item.sportId, item.sportName, item.capabilities)
        }
        // 裁判
        adapter?.addOnItemChildClickListener(com.tordario.match.R.id.btn_game_judge) { _, _, position ->
            val item = adapter?.getItem(position) as MatchMyGameListResponse
            MatchJudgeActivity.navigate(context, item.sportId, item.capabilities)
        }

        // First request at page 1; later pages come only through load-more.
        requestData(type)
    }

    override fun onData(data: List<MatchMyGameListResponse>) {
        // Page 1 replaces the rows, so a refresh drops stale items; later pages are appended.
        if (page == 1) adapter?.submitList(data) else adapter?.addAll(data)
        // A short page marks the end: 20 results keep load-more active, while 7 results set the
        // list as complete.
        loadMoreModule?.trailingLoadState = LoadState.NotLoading(data.size < 20)
        // The empty view appears only when the whole list is empty, for example after page 1
        // returns nothing.
        adapter?.isEmptyViewEnable = adapter?.items?.isEmpty() == true
        binding?.refreshLayout?.finishRefresh()
        // Advanced after the list is updated, so the next load-more asks for the following page.
        page++
        loaded = true
    }

    override fun lazyLoad() {
    }

    override fun onResume() {
        super.onResume()
        val type = arguments?.getInt(ARG_EVENT_TYPE)
        // Only TYPE_UNSTARTED reloads on resume, and only once loaded is true; resetting page to 1
        // makes the response replace the list.
        if (loaded && type == TYPE_UNSTARTED) {
            page = 1
            requestData(TYPE_UNSTARTED)
        }
    }

}
