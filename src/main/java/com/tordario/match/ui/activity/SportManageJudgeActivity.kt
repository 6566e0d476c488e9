/*
 * Shows judge entries (SportMemberDataModel items) in a two-column grid with pull-to-refresh and
 * load-more paging, and lets the user add or delete entries. The activity only drives the UI.
 * initData wires the header popup, the refresh layout, the trailing load adapter and the delete
 * clicks to presenter calls, and the presenter answers through onListData, onSub and onRemove. The
 * page field links these steps: each request sends the current page, onListData replaces or
 * appends depending on whether page is 1, and then advances page.
 */
package com.tordario.match.ui.activity

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.basic.widget.adapter.LoadMoreAdapter
import com.tordario.basic.widget.ui.CustomRefreshHeader
import com.tordario.match.R
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.match.databinding.SportActivityManageJudgeBinding
import com.tordario.match.inject.ActivityComponent
import com.tordario.match.inject.MActivity
import com.tordario.match.ui.adapter.SportMemberListAdapter
import com.tordario.match.ui.pop.SportAddMemberPop
import com.tordario.match.ui.presenter.SportManageJudgePresenter
import com.lxj.xpopup.XPopup

@Route(path = "/match/SportManageJudgeActivity", name = "裁判管理")
class SportManageJudgeActivity : MActivity<SportManageJudgePresenter, SportActivityManageJudgeBinding>(),
    SportManageJudgePresenter.View {
    /**
     * Wraps memberAdapter with the trailing load-more footer and stays null until initData builds
     * it.
     */
    private var loadMoreHelper: QuickAdapterHelper? = null
    private val memberAdapter = SportMemberListAdapter()
    /**
     * The next page number to request. It starts at 1, pull-to-refresh resets it to 1, and
     * onListData increments it once for each delivered page.
     */
    private var page = 1

    companion object {
        fun start(context: Activity?) {
            ARouter.getInstance().build("/match/SportManageJudgeActivity")
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }
    }

    /**
     * For example, a first reply of 20 items becomes the whole list, the footer stays loadable and
     * page becomes 2; a second reply of 7 items is appended, the footer is marked as ended and
     * page becomes 3.
     */
    override fun onListData(data: List<SportMemberDataModel>) {
        if(page==1) memberAdapter.submitList(data) else memberAdapter.addAll(data)
        // A page shorter than 20 items is treated as the end of the list, so the footer stops
        // calling onLoad.
        loadMoreHelper?.trailingLoadState = LoadState.NotLoading(data.size < 20)
        mBinding.refreshLayout.finishRefresh()
        // The empty view follows the item count after the merge, so an empty first page shows it
        // and an empty later page leaves it hidden.
        mBinding.vEmpty.setVisibleOrGone(memberAdapter.itemCount <= 0)
        // Page is advanced only when a reply arrives, so the next load-more asks for the following
        // page.
        page++
    }

    /**
     * Removes by index, so the position must still point at the same row when this callback runs.
     */
    override fun onRemove(position: Int) {
        memberAdapter.removeAt(position)
    }

    /**
     * Appends the new entry to the end of the current list instead of reloading.
     */
    override fun onSub(data: SportMemberDataModel) {
        memberAdapter.add(data)
    }

    override fun getLayoutId(): Int {
        return R.layout.sport_activity_manage_judge
    }

    override fun setupActivityComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initData() {

        mBinding.commonHeader.let {
            // push the header below the status bar
            (it.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                it.marginLeft,
                ImmersionBar.getStatusBarHeight(this) + it.marginTop,
                it.marginRight,
                it.marginBottom
            )

            it.mBinding.subTitle.setThrottledClick {
               // The popup's selection is passed straight to presenter.addJudge; the list itself
               // changes only when onSub runs.
               XPopup.Builder(context).asCustom(SportAddMemberPop(context,"新增裁判").apply {
                    onSelectNumListener = {
                        presenter.addJudge(it)
                    }
                }).show()
            }
        }
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(context))
        mBinding.refreshLayout.setOnRefreshListener {
            // Resetting page before the request makes the reply replace the list in onListData
            // instead of appending to it.
            page =1
            presenter.loadJudges(page)
        }
        loadMoreHelper = QuickAdapterHelper.Builder(memberAdapter)
            .setTrailingLoadStateAdapter(LoadMoreAdapter().apply {
                setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        presenter.loadJudges(page)
                    }

                    override fun onFailRetry() {
                    }

                    // Blocks load-more while a refresh is running, so the two never request pages
                    // at the same time and the shared page counter cannot advance out of order.
                    override fun isAllowLoading(): Boolean {
                        return mBinding.refreshLayout.isRefreshing.not()
                    }
                })
            })
            .build()

        mBinding.recyclerView.apply {
            adapter = loadMoreHelper?.adapter
            // With no animator, submitList, add and removeAt update the grid without item
            // animations.
            itemAnimator = null
            layoutManager = GridLayoutManager(context,2)
            addItemDecoration(
                CommonItemDecoration(
                    ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_5), ResUtils.getDimensionPixelOffset(
                        com.tordario.resources.R.dimen.dp_5
                    )
                )
            )
            // Sends the tapped row's id together with its adapter position, the same kind of index
            // that onRemove takes.
            memberAdapter.addOnItemChildClickListener(R.id.iv_delete_item) { _, _, position ->
                    presenter.deleteJudge(memberAdapter.getItem(position)?.id!!, position)
            }
        }

        // Loads page 1 once all listeners are in place.
        presenter.loadJudges(page)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .navigationBarColor(com.tordario.resources.R.color.navigation_background_color)
            .init()
    }
}
