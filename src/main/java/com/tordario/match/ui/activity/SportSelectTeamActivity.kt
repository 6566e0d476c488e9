/*
 * Shows the user's teams in a two-column grid and returns the tapped team to the caller under
 * EXTRA_TEAM. initData sets the header margin and creates the adapter before asking the presenter
 * for teams. The teams arrive through onListData. A tap ends the screen immediately, so one team
 * at most comes back.
 */
package com.tordario.match.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.match.bean.datamodel.SportTeamDataModel
import com.tordario.match.databinding.SportActivitySelectTeamBinding
import com.tordario.match.inject.ActivityComponent
import com.tordario.match.inject.MActivity
import com.tordario.match.ui.adapter.SportSelTeamListAdapter
import com.tordario.match.ui.presenter.SportSelectTeamPresenter
import com.tordario.resources.R

@Route(name = "选择队伍", path = "/match/SportSelectTeamActivity")
class SportSelectTeamActivity :
    MActivity<SportSelectTeamPresenter, SportActivitySelectTeamBinding>(), SportSelectTeamPresenter.View {

    /**
     * Null until initData creates it.
     */
    private var adapter: SportSelTeamListAdapter? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.navigation_background_color).init()
    }

    /**
     * The empty view shows when the submitted list leaves no items. The !! requires the adapter to
     * exist.
     */
    override fun onListData(data: List<SportTeamDataModel>) {
        adapter?.submitList(data)
        mBinding.vEmpty.setVisibleOrGone(adapter?.itemCount!!<=0)
    }

    override fun getLayoutId(): Int {
        return com.tordario.match.R.layout.sport_activity_select_team
    }

    override fun initData() {
        // Push the header below the status bar
        (mBinding.commonHeader.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The top margin becomes the status bar height plus the existing top margin, so the
            // header clears the status bar.
            setMargins(
                (mBinding.commonHeader.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                ImmersionBar.getStatusBarHeight(this@SportSelectTeamActivity) + ((mBinding.commonHeader.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
                (mBinding.commonHeader.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (mBinding.commonHeader.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
        }
        // Created before loadMyTeams so that onListData has a list to fill.
        adapter = SportSelTeamListAdapter()
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = GridLayoutManager(mBinding.recyclerView.context, 2)
        mBinding.recyclerView.itemAnimator = null
        mBinding.recyclerView.addItemDecoration(CommonItemDecoration(ResUtils.getDimensionPixelOffset(R.dimen.dp_5), ResUtils.getDimensionPixelOffset(R.dimen.dp_5)))
        adapter?.setOnItemClickListener{ _, _, position ->
            val intent = Intent()
            // The tapped item is put under EXTRA_TEAM. The caller receives it with REQUEST_CODE.
            intent.putExtra(EXTRA_TEAM, adapter!!.getItem(position))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Only page 1 of the user's teams is requested.
        presenter.loadMyTeams(1)
    }

    override fun setupActivityComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }
    companion object {
        const val REQUEST_CODE = 1003
        const val EXTRA_TEAM = "extra_team"

        /**
         * Opens with REQUEST_CODE, so the result reaches the calling Activity.
         */
        fun start(context: Activity?) {
            ARouter.getInstance().build("/match/SportSelectTeamActivity")
                .withTransition(R.anim.push_in_right, R.anim.not)
                .navigation(context, REQUEST_CODE)
        }
    }
}
