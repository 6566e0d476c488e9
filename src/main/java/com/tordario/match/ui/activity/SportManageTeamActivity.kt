/*
 * Shows a two-column grid of teams that loads in pages, with pull-to-refresh and a load-more
 * footer, and lets the user delete a team, edit it, or open the add screen. initData sets up the
 * header, refresh layout, adapters and click handlers, then asks the presenter for page 1. The
 * presenter replies through onListData and onRemoveItem. The page counter is shared by all of
 * these: refresh resets it to 1, each delivered page increments it, and only page 1 replaces the
 * list.
 */
package com.tordario.match.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.tordario.match.bean.datamodel.SportTeamDataModel
import com.tordario.match.databinding.SportActivityManageTeamBinding
import com.tordario.match.inject.ActivityComponent
import com.tordario.match.inject.MActivity
import com.tordario.match.ui.adapter.SportTeamListAdapter
import com.tordario.match.ui.presenter.SportManageTeamPresenter

/**
 * 管理队伍
 *
 */
@Route(path = "/match/SportManageTeamActivity", name = "管理队伍")
class SportManageTeamActivity : MActivity<SportManageTeamPresenter, SportActivityManageTeamBinding>(),
    SportManageTeamPresenter.View {

    /**
     * Built in initData and wraps teamAdapter with the load-more footer; until then the safe calls
     * on it do nothing.
     */
    private var concatAdapter: QuickAdapterHelper? = null

    private val teamAdapter: SportTeamListAdapter = SportTeamListAdapter()
    /**
     * Holds the next page to request, not the last one loaded.
     */
    private var page = 1

    override fun getLayoutId() = R.layout.sport_activity_manage_team

    override fun initData() {
        // 标题栏顶部外边距加上状态栏高度
        with(mBinding.commonHeader) {
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            // Keeps the header's existing side and bottom margins and adds the status bar height
            // to its top margin, so a top of 8 px with a 72 px status bar becomes 80 px.
            layoutParams.setMargins(
                (getLayoutParams() as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                ImmersionBar.getStatusBarHeight(this@SportManageTeamActivity) + ((getLayoutParams() as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
                (getLayoutParams() as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (getLayoutParams() as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
            )

            mBinding.subTitle.setThrottledClick {
                SportAddTeamActivity.launch(this@SportManageTeamActivity.context)
            }
        }

        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(context))
        // Resetting to 1 makes onListData replace the list instead of appending to it.
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
            page = 1
            presenter.loadTeams(page)
        }
        concatAdapter = QuickAdapterHelper.Builder(teamAdapter).setTrailingLoadStateAdapter(LoadMoreAdapter().apply {
            setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // By now page has already been advanced past the last loaded page, so this
                    // fetches the following one.
                    presenter.loadTeams(page)
                }

                // Load-more is refused while a refresh runs, so the two cannot both request pages
                // from the shared counter at once.
                override fun isAllowLoading() = !mBinding.refreshLayout.isRefreshing
                override fun onFailRetry() {}
            })
        }).build()
        with(mBinding.recyclerView) {
            adapter = concatAdapter?.adapter
            layoutManager = GridLayoutManager(context, 2)
            itemAnimator = null
            addItemDecoration(
                CommonItemDecoration(
                    ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_5),
                    ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_5)
                )
            )
        }
        // The presenter gets both the position and the id; on success it calls onRemoveItem with
        // that position.
        teamAdapter.addOnItemChildClickListener(R.id.iv_delete_item) { adapter, view, position ->
            presenter.removeTeam(position, teamAdapter.getItem(position)?.id.toString())
        }
        teamAdapter.setOnItemClickListener{ adapter, view, position ->
            val item = teamAdapter.getItem(position)
            if (item != null) {
                // Taps on a position with no item are ignored.
                SportAddTeamActivity.launchEdit(this, item)
            }
        }
        presenter.loadTeams(page)
    }

    /**
     * 初始化状态栏
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .navigationBarColor(com.tordario.resources.R.color.navigation_background_color)
            .init()
    }

    override fun setupActivityComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * Receives one page of teams for the current value of page.
     */
    override fun onListData(data: List<SportTeamDataModel>) {
        if (page == 1) {
            teamAdapter.submitList(data)
        } else {
            teamAdapter.addAll(data)
        }
        // A page shorter than 20 items marks the end of the list: 20 items keep load-more active,
        // while 13 stop it.
        concatAdapter?.trailingLoadState = LoadState.NotLoading(data.size < 20)
        // The empty view depends on the whole adapter, so it appears only when no teams are loaded
        // at all.
        mBinding.vEmpty.setVisibleOrGone(teamAdapter.itemCount <= 0)

        mBinding.refreshLayout.finishRefresh()
        // After page 1 arrives this becomes 2, which is the page the next load-more requests.
        page++
    }

    override fun onRemoveItem(position: Int) {
        teamAdapter.removeAt(position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002
            && resultCode == Activity.RESULT_OK
            && data != null
        ) {
            val updated = data.getParcelableExtra<SportTeamDataModel>("extra_team")
            if (updated != null) {
                // Searches the loaded teams one by one for the returned team's id.
                val pos = (0 until teamAdapter.itemCount).firstOrNull {
                    teamAdapter.getItem(it)?.id == updated.id
                }
                if (pos == null) {
                    // A team whose id is not in the list is appended at the end.
                    teamAdapter.add(updated)
                } else {
                    // Removing and then inserting at the same index replaces the edited team
                    // without moving it.
                    teamAdapter.removeAt(pos)
                    teamAdapter.add(pos, updated)
                }
            }
        }
    }

    companion object {
        /**
         * Opens this screen through its route path with a slide-in transition.
         */
        fun navigate(context: Activity?) {
            ARouter.getInstance().build("/match/SportManageTeamActivity")
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not).navigation(context)
        }
    }
}
