/*
 * Lists the join applications for one association, whose number arrives as a router extra, as a
 * paged list with accept and refuse buttons on each row. initView requests page 1, and the
 * footer's load-more and retry callbacks request the current page. onApplyList replaces the list
 * on page 1 and appends on later pages, then sets the trailing state and advances page. Accept and
 * refuse go to presenter.handleJoin. handleSuccess posts a refresh event when the result is a
 * success and reloads from page 1 in every case, as refreshData also does.
 */
package com.tordario.message.ui.activity.family

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.basic.widget.adapter.LoadMoreAdapter
import com.tordario.message.bean.event.RefreshFamilyMemberEvent
import com.tordario.message.bean.response.FamilyMemberItemResponse
import com.tordario.message.databinding.MessageActivityFamilyApplyListBinding
import com.tordario.message.inject.ActivityComponent
import com.tordario.message.inject.MActivity
import com.tordario.message.ui.adapter.family.FamilyApplyListAdapter
import com.tordario.message.ui.presenter.family.FamilyApplyListPresenter
import com.tordario.resources.R
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

@Route(path = "/message/FamilyApplyListActivity", name = "家族介绍")
class FamilyApplyListActivity :
    MActivity<FamilyApplyListPresenter, MessageActivityFamilyApplyListBinding>(),
    FamilyApplyListPresenter.View {

    companion object {
        fun start(context: Context?, associationNo: String) {
            // The extra key must match the @Autowired field name associationNo below, or the field
            // keeps its empty default.
            ARouter.getInstance().build("/message/FamilyApplyListActivity")
                .withString("associationNo", associationNo)
                .navigation(context)
        }
    }

    /**
     * Stays null until initView builds it, so trailing-state updates made before then are skipped.
     */
    private var loadStateHelper: QuickAdapterHelper? = null

    @Autowired
    @JvmField
    var associationNo = ""
    var adapter = FamilyApplyListAdapter()
    /**
     * Next page to request: reset to 1 by handleSuccess and refreshData and incremented by every
     * onApplyList call.
     */
    private var page = 1

    override fun handleSuccess(success: Boolean) {
        if (success) {
            // The event carries this class's name so that receivers can tell where the refresh
            // came from.
            EventBus.getDefault().post(RefreshFamilyMemberEvent(this@FamilyApplyListActivity::class.java.name))
        }
        // Reloading from page 1 makes the next onApplyList replace the rows, so handled
        // applications drop out of the list.
        page = 1
        requirePresenter().fetchApplyList(page, associationNo)
        // The success toast is shown whatever success was.
        showToast(ResUtils.getString(R.string.basic_operated_success))
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true).transparentStatusBar().init()
    }

    override fun onApplyList(list: List<FamilyMemberItemResponse>?) {
        if (page == 1) {
            // Page 1 replaces the whole list; on later pages a null list is ignored.
            adapter.submitList(list)
        } else if (list != null) {
            adapter.addAll(list.toMutableList())
        }
        // Fewer than a full page means there is nothing more to load
        if ((list?.size ?: 0) < 10) {
            loadStateHelper?.trailingLoadState = LoadState.NotLoading(true)
        } else {
            loadStateHelper?.trailingLoadState = LoadState.NotLoading(false)
        }
        adapter.notifyDataSetChanged()
        // Incremented even when a later page came back null.
        page++
    }

    override fun getLayoutId(): Int {
        return com.tordario.message.R.layout.message_activity_family_apply_list
    }

    override fun refreshData() {
        page = 1
        requirePresenter().fetchApplyList(page, associationNo)
    }

    override fun initView() {
        // Push the header below the status bar
        (mBinding.header.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(
                (mBinding.header.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                ImmersionBar.getStatusBarHeight(this@FamilyApplyListActivity) + ((mBinding.header.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0),
                (mBinding.header.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (mBinding.header.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
        }

        val builder = QuickAdapterHelper.Builder(adapter)
        val trailingAdapter = LoadMoreAdapter()
        trailingAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {
                // Both callbacks request the current page, which onApplyList has already moved
                // past the last loaded one.
                requirePresenter().fetchApplyList(page, associationNo)
            }

            override fun onLoad() {
                requirePresenter().fetchApplyList(page, associationNo)
            }
        })
        loadStateHelper = builder.setTrailingLoadStateAdapter(trailingAdapter).build()
        mBinding.recyclerView.adapter = loadStateHelper?.adapter
        mBinding.recyclerView.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(this@FamilyApplyListActivity)
        mBinding.recyclerView.addItemDecoration(
            CommonItemDecoration(
                0,
                ResUtils.getDimensionPixelSize(R.dimen.dp_10)
            )
        )

        // The footer lives in a separate adapter, so position indexes adapter.items directly.
        adapter.addOnItemChildClickListener(com.tordario.message.R.id.tv_refuse) { _, _, position ->
            val item = adapter.items[position]
            requirePresenter().handleJoin(false, item.id)
        }
        adapter.addOnItemChildClickListener(com.tordario.message.R.id.tv_accept) { _, _, position ->
            val item = adapter.items[position]
            requirePresenter().handleJoin(true, item.id)
        }
        // The first load runs here and not in initData, once the adapter and footer are attached.
        requirePresenter().fetchApplyList(page, associationNo)
    }

    override fun initData() {
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun isEventBusEnabled(): Boolean {
        // This activity only posts events and subscribes to none.
        return false
    }

}
