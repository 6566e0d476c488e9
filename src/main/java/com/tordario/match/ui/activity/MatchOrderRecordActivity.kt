/*
 * Shows order records as a paged list with pull-to-refresh and a load-more footer. initData sets
 * up the refresh header and the empty view, plus a QuickAdapterHelper that wraps
 * MatchOrderRecordAdapter with a trailing load-state adapter; it then requests page 1. Refresh,
 * load-more and retry all call presenter.loadOrders with the current pageIndex and pageSize.
 * Results come back through onListData, which changes the records list shared with the adapter and
 * advances pageIndex. A page shorter than pageSize marks the end of the list.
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
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.databinding.BasicLayoutEmptyBinding
import com.tordario.basic.widget.adapter.LoadMoreAdapter
import com.tordario.basic.widget.ui.CustomRefreshHeader
import com.tordario.match.bean.response.OrderRecordResponse
import com.tordario.match.databinding.MatchActivityOrderRecordBinding
import com.tordario.match.inject.ActivityComponent
import com.tordario.match.inject.MActivity
import com.tordario.match.ui.adapter.MatchOrderRecordAdapter
import com.tordario.match.ui.presenter.MatchOrderRecordPresenter
import com.tordario.resources.R

@Route(path = "/match/MatchOrderRecordActivity", name = "我的订单")
class MatchOrderRecordActivity : MActivity<MatchOrderRecordPresenter, MatchActivityOrderRecordBinding>(),
        MatchOrderRecordPresenter.View {

    companion object Launcher {

        fun navigate(context: Context?) {
            ARouter.getInstance()
                    .build("/match/MatchOrderRecordActivity")
                    .withTransition(R.anim.push_in_right, R.anim.not)
                    .navigation(context)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.navigation_background_color)
                .init()
    }


    /**
     * Callback for each loaded page: page 1 replaces the list and later pages append. With
     * pageSize 20, a page of 20 keeps load-more enabled, while a page of 13 sets the end-reached
     * flag so the footer stops loading.
     */
    override fun onListData(data: List<OrderRecordResponse>) {
        if (pageIndex == 1) {
            records.clear()
        }
        records.addAll(data)
        loadMoreModule?.trailingLoadState = LoadState.NotLoading(data.size < pageSize)
        // The empty view is enabled only when no records remain after merging the new page.
        adapter.isEmptyViewEnable = records.isEmpty()
        mBinding.refreshLayout.finishRefresh()
        // records is the same list the adapter holds and is changed in place, so a full notify is
        // needed to redraw.
        adapter.notifyDataSetChanged()
        // Incremented only after data arrives, so a failed request leaves pageIndex on the page
        // still to load, and retry asks for that same page again.
        pageIndex++

    }

    /**
     * Null until initData builds it; onListData uses a safe call, so results arriving earlier only
     * skip the footer state update.
     */
    private var loadMoreModule: QuickAdapterHelper? = null

    private val records = ArrayList<OrderRecordResponse>()
    private val adapter = MatchOrderRecordAdapter(records)
    /**
     * 1-based number of the page the next request will ask for.
     */
    private var pageIndex = 1
    private var pageSize = 20

    override fun getLayoutId() = com.tordario.match.R.layout.match_activity_order_record

    override fun initData() {

        // Push the header below the status bar
        mBinding.header.let {
            (it.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    it.marginLeft,
                    ImmersionBar.getStatusBarHeight(this) + it.marginTop,
                    it.marginRight,
                    it.marginBottom
            )
        }
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(context))
        mBinding.refreshLayout.setOnRefreshListener {
            // Refresh asks for page 1 again; its onListData clears the old records.
            pageIndex = 1
            presenter.loadOrders(pageIndex, pageSize)
        }
        val emptyBinding = DataBindingUtil.inflate<BasicLayoutEmptyBinding>(
                LayoutInflater.from(context),
                com.tordario.basic.R.layout.basic_layout_empty,
                null, false)
        emptyBinding.iconView.setImageResource(com.tordario.match.R.drawable.match_icon_list_empty)
        emptyBinding.messageView.text = "暂时还没有订单哦~"
        adapter.emptyView = emptyBinding.root
        // The helper combines the list adapter with a footer that shows the loading, end or
        // failure state.
        loadMoreModule = QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(LoadMoreAdapter().apply {
                    setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                        override fun isAllowLoading(): Boolean {
                            // Blocks load-more while a pull-to-refresh is running, so a later page
                            // cannot be appended on top of a reload of page 1.
                            return !mBinding.refreshLayout.isRefreshing
                        }

                        override fun onFailRetry() {
                            presenter.loadOrders(pageIndex, pageSize)
                        }

                        override fun onLoad() {
                            presenter.loadOrders(pageIndex, pageSize)
                        }

                    })
                })
                .build()
        // The helper's combined adapter is attached rather than the bare list adapter; with the
        // bare adapter the load-more footer would never show.
        mBinding.recyclerView.adapter = loadMoreModule?.adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // No item animator, so the full notify in onListData redraws without change animations.
        mBinding.recyclerView.itemAnimator = null
        // First request, for page 1; its onListData fills the list and moves pageIndex to 2.
        presenter.loadOrders(pageIndex, pageSize)
    }

    override fun setupActivityComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }
}
