/*
 * Shows team member entries (SportMemberDataModel items) in a two-column grid with pull-to-refresh
 * and load-more paging, and lets the user add or remove members. initData connects the header's
 * add popup, the refresh layout, the trailing load footer and the per-item delete button to
 * presenter calls, and the presenter reports back through onListData, sub and onRemoveItem. The
 * page field is the shared state: every load request sends it, onListData uses page == 1 to decide
 * between replacing and appending, and then advances it.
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
import com.tordario.match.databinding.SportActivityManageMemberBinding
import com.tordario.match.inject.ActivityComponent
import com.tordario.match.inject.MActivity
import com.tordario.match.ui.adapter.SportMemberListAdapter
import com.tordario.match.ui.pop.SportAddMemberPop
import com.tordario.match.ui.presenter.SportManageMemberPresenter
import com.lxj.xpopup.XPopup

@Route(path = "/match/SportManageMemberActivity", name ="管理队员")
class SportManageMemberActivity : MActivity<SportManageMemberPresenter, SportActivityManageMemberBinding>(),
    SportManageMemberPresenter.View {
    /**
     * Holds the adapter wrapped with the load-more footer; it stays null until initData builds it,
     * and onListData updates its trailing state.
     */
    private var loadMoreHelper: QuickAdapterHelper? = null
    private val memberAdapter = SportMemberListAdapter(true)
    /**
     * The page number for the next load. Refresh resets it to 1, and each list reply increments it
     * by one.
     */
    private var page = 1

    companion object {
        /**
         * Navigates to this screen through its route path, sliding it in from the right.
         */
        fun start(context: Activity?) {
            ARouter.getInstance().build("/match/SportManageMemberActivity")
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }
    }



    override fun getLayoutId(): Int {
        return R.layout.sport_activity_manage_member
    }

    override fun onListData(data: List<SportMemberDataModel>) {
        // For example, a refresh reply of 20 items replaces everything, the footer stays active
        // and page becomes 2; a follow-up reply of 12 items is appended, the footer is marked as
        // finished and page becomes 3.
        if (page == 1) memberAdapter.submitList(data) else memberAdapter.addAll(data)
        // Fewer than 20 items in a reply means there are no more pages, so the footer stops
        // triggering loads.
        loadMoreHelper?.trailingLoadState = LoadState.NotLoading(data.size < 20)
        mBinding.refreshLayout.finishRefresh()
        // The count is checked after the merge, so the empty view shows only when the whole list
        // is empty, not just the latest page.
        mBinding.vEmpty.setVisibleOrGone(memberAdapter.itemCount <= 0)
        // Advancing page only after a reply keeps it pointing at the next unloaded page.
        page++
    }

    /**
     * Adds the newly created member to the end of the grid without a reload.
     */
    override fun sub(request: SportMemberDataModel) {
        memberAdapter.add(request)
    }
    /**
     * Removal is by index, so it relies on the position still matching the row that was tapped.
     */
    override fun onRemoveItem(position: Int) {
        memberAdapter.removeAt(position)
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
               // The popup's chosen value goes to presenter.addMember; the grid changes only when
               // sub is called back.
               XPopup.Builder(context).asCustom(SportAddMemberPop(context).apply {
                   onSelectNumListener = {
                       presenter.addMember(it)
                   }
               }).show()
           }
       }
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(context))
        mBinding.refreshLayout.setOnRefreshListener {
            // Setting page to 1 first makes the reply take the submitList branch in onListData.
            page = 1
            presenter.loadMembers(page)
        }
        loadMoreHelper =
            QuickAdapterHelper.Builder(memberAdapter)
                .setTrailingLoadStateAdapter(LoadMoreAdapter().apply {
                    setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                        override fun onLoad() {
                            presenter.loadMembers(page)
                        }

                        override fun onFailRetry() {

                        }

                        // Load-more is refused while a refresh is in progress, so the two requests
                        // cannot race over the shared page counter.
                        override fun isAllowLoading(): Boolean {
                            return mBinding.refreshLayout.isRefreshing.not()
                        }
                    })
                })
                .build()

        mBinding.recyclerView.apply {
            adapter = loadMoreHelper?.adapter
            // Removing the animator makes add, remove and list replacement show immediately
            // without animations.
            itemAnimator = null
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(
                CommonItemDecoration(
                    ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_5), ResUtils.getDimensionPixelOffset(
                        com.tordario.resources.R.dimen.dp_5
                    )
                )
            )
            // Passes the position first and the id as a string, so the presenter can report the
            // same position back to onRemoveItem.
            memberAdapter.addOnItemChildClickListener(R.id.iv_delete_item) { _, _, position ->
                presenter.deleteMember(position, memberAdapter.getItem(position)?.id.toString())
            }
        }

        // Loads page 1 after all listeners and the adapter are set up.
        presenter.loadMembers(page)
    }

    override fun setupActivityComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .navigationBarColor(com.tordario.resources.R.color.navigation_background_color)
            .init()
    }
}
