/*
 * Lets the user pick judges from a two-column grid and hands the picked ones back to the calling
 * screen. The companion's launch starts it through ARouter for a result, passing a selection limit
 * and any judges already chosen. initData seeds the adapter with those judges, wires the header,
 * add and submit clicks, and asks the presenter for the judge list. The presenter answers through
 * onListData and onAdd, which feed the adapter. Each item tap toggles a selection and refreshes
 * the count in the title, and submit returns the selection under EXTRA_JUDGES.
 */
package com.tordario.match.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.ResUtils
import com.tordario.basic.util.TopHintToast
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.match.R
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.match.databinding.SportActivitySelectJudgeBinding
import com.tordario.match.inject.ActivityComponent
import com.tordario.match.inject.MActivity
import com.tordario.match.ui.adapter.SportSelMemberListAdapter
import com.tordario.match.ui.pop.SportAddMemberPop
import com.tordario.match.ui.presenter.SportSelectJudgePresenter
import com.lxj.xpopup.XPopup

@Route(path = "/match/SportSelectJudgeActivity", name = "选择裁判")
class SportSelectJudgeActivity :
    MActivity<SportSelectJudgePresenter, SportActivitySelectJudgeBinding>(),
    SportSelectJudgePresenter.View {

    /**
     * 如果大于-1，则检查成员数量是否符合当前设置的数
     */
    @Autowired
    @JvmField
    var limit: Int = -1

    /**
     * Injected by ARouter from the "readyJudges" extra and used as the adapter's starting list;
     * null is treated as an empty list.
     */
    @Autowired
    @JvmField
    var readyJudges: ArrayList<SportMemberDataModel>? = null

    /**
     * Created in initData; the click handlers, the title and the presenter callbacks all read it
     * afterwards.
     */
    private var adapter: SportSelMemberListAdapter? = null

    companion object {
        /**
         * navigation is started for a result with this code, so the caller gets the picked judges
         * back under it.
         */
        const val REQUEST_CODE_SELECT_JUDGE = 1004

        /**
         * Result Intent key holding the selected members as a parcelable ArrayList.
         */
        const val EXTRA_JUDGES = "extra_judges"

        fun launch(
            context: Activity?,
            limit: Int = -1,
            readyJudges: List<SportMemberDataModel> = mutableListOf()
        ) {
            // The extra keys "limit" and "readyJudges" match the @Autowired field names, which is
            // how ARouter fills them. The list is copied into an ArrayList because
            // withParcelableArrayList takes one.
            ARouter
                .getInstance()
                .build("/match/SportSelectJudgeActivity")
                .withInt("limit", limit)
                .withParcelableArrayList("readyJudges", ArrayList(readyJudges))
                .withTransition(
                    com.tordario.resources.R.anim.push_in_right,
                    com.tordario.resources.R.anim.not
                )
                .navigation(context, REQUEST_CODE_SELECT_JUDGE)
        }
    }

    /**
     * With limit 3 and 2 selected the title reads the add-judge text plus "(2/3)". With no limit
     * it reads "(2)".
     */
    private fun updateTitle() {
        if (limit > -1) {
            mBinding.commonHeader.setTitle(
                StringBuilder().append(ResUtils.getString(R.string.match_add_judge))
                    .append('(')
                    .append(adapter?.selectedMembers?.size)
                    .append('/')
                    .append(limit)
                    .append(')')
                    .toString()
            )
        } else {
            mBinding.commonHeader.setTitle(
                StringBuilder().append(ResUtils.getString(R.string.match_add_judge))
                    .append('(')
                    .append(adapter?.selectedMembers?.size)
                    .append(')')
                    .toString()
            )
        }
    }

    override fun initData() {
        mBinding.commonHeader.run {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                // Adds the status bar height to the header's top margin and keeps the other
                // margins, so the header sits below the status bar.
                setMargins(
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                    ImmersionBar.getStatusBarHeight(this@SportSelectJudgeActivity)
                            + ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                )
            }
            // 添加裁判
            mBinding.subTitle.setThrottledClick { _ ->
                XPopup.Builder(this@SportSelectJudgeActivity.context)
                    .asCustom(
                        SportAddMemberPop(
                            this@SportSelectJudgeActivity.context,
                            "新增裁判"
                        ).also {
                            // Passes the popup's value to presenter.addJudge. The created judge
                            // comes back through onAdd.
                            it.onSelectNumListener = {
                                presenter.addJudge(it)
                            }
                        }
                    )
                    .show()
            }
        }

        // An empty selection only shows a toast. Otherwise the selection is returned and the
        // screen closes.
        mBinding.btnSubmit.setThrottledClick { _ ->
            if (adapter!!.selectedMembers.isEmpty()) {
                TopHintToast.showToast(R.string.match_add_judge_empty_toast)
            } else {
                setResult(
                    RESULT_OK,
                    Intent().apply {
                        putParcelableArrayListExtra(EXTRA_JUDGES, adapter!!.selectedMembers)
                    }
                )
                finish()
            }
        }

        adapter = SportSelMemberListAdapter(readyJudges ?: ArrayList())
        mBinding.recyclerView.run {
            adapter = this@SportSelectJudgeActivity.adapter
            layoutManager = GridLayoutManager(context, 2)
            // With no item animator, toggling a selection redraws the item without an animation.
            itemAnimator = null
            addItemDecoration(
                CommonItemDecoration(
                    ResUtils.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_5),
                    ResUtils.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_5)
                )
            )
        }

        // limit is passed to toggleMember so the adapter can apply it, and the title is refreshed
        // after every tap.
        this@SportSelectJudgeActivity.adapter?.setOnItemClickListener { _, _, position ->
            adapter?.toggleMember(position, limit)
            updateTitle()
        }

        // The judge list arrives asynchronously in onListData.
        presenter.loadJudges(1, 1000)
        // Shows the starting count before the list arrives.
        updateTitle()
    }

    override fun onAdd(data: SportMemberDataModel) {
        adapter?.add(data)
    }

    override fun onListData(data: List<SportMemberDataModel>) {
        adapter?.submitList(data)
        // Shows the empty view whenever the adapter holds no items after the list is submitted.
        mBinding.vEmpty.setVisibleOrGone(adapter?.itemCount!! <= 0)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .navigationBarColor(com.tordario.resources.R.color.navigation_background_color)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.sport_activity_select_judge
    }

    override fun setupActivityComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }
}
