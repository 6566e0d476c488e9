/*
 * Shows the user's blocked accounts in a paged, pull-to-refresh list, where a row tap opens that
 * user's space and a button unblocks them after a confirmation popup. The activity owns the page
 * counter and dataList, and the adapter renders that same list instance. BlacklistPresenter loads
 * pages through loadBlacklist(page) and reports back through onDataSuccess, onDataFailed and
 * onCancelBlockSuccess. A refresh resets page to 1, and load-more and retry request the current
 * page. Only a successful load advances page, and a successful unblock removes the matching row.
 */
package com.tordario.user.ui.activity.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.databinding.BasicLayoutEmptyBinding
import com.tordario.basic.router.AppRouter
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.LoadMoreAdapter
import com.tordario.basic.widget.pop.ConfirmPop
import com.tordario.basic.widget.ui.CustomRefreshHeader
import com.tordario.user.R
import com.tordario.user.bean.datamodel.BlacklistDataModel
import com.tordario.user.databinding.UserActivityBlacklistBinding
import com.tordario.user.databinding.UserItemBlacklistBinding
import com.tordario.user.inject.ActivityComponent
import com.tordario.user.inject.MActivity
import com.tordario.user.ui.adapter.BlacklistAdapter
import com.tordario.user.ui.presenter.BlacklistPresenter
import com.lxj.xpopup.XPopup

/**
 * 黑名单
 */
@Route(name = "黑名单", path = "/user/BlacklistActivity")
class BlacklistActivity : MActivity<BlacklistPresenter, UserActivityBlacklistBinding>(),
    BlacklistPresenter.View {

    companion object {
        fun launch(context: Context?) {
            // The path string matches the @Route path on this class, and the two animation
            // resources are passed as the enter and exit transitions.
            ARouter.getInstance().build("/user/BlacklistActivity").withTransition(
                com.tordario.resources.R.anim.push_in_right,
                com.tordario.resources.R.anim.not
            ).navigation(context)
        }
    }

    /**
     * Wraps the adapter with a trailing load-more footer, and onDataSuccess and onDataFailed drive
     * that footer through its trailingLoadState.
     */
    private var wrapperAdapter: QuickAdapterHelper? = null
    /**
     * Built on the first unblock tap and reused after that, while its confirm listener is replaced
     * on every tap.
     */
    private var confirmPop: ConfirmPop? = null

    /**
     * The next 1-based page to request, which refresh resets to 1 and only a successful load
     * advances.
     */
    private var page = 1
    /**
     * This same instance is handed to BlacklistAdapter, so rows change by mutating it and then
     * notifying the adapter.
     */
    private val dataList: ArrayList<BlacklistDataModel> = ArrayList()
    private val adapter = BlacklistAdapter(dataList)

    override fun isImmersionEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.user_activity_blacklist

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }

    override fun initData() {
        // The status bar is transparent, so the header's top margin becomes the status bar height
        // plus its existing top margin, for example 72px + 16px = 88px, while the other margins
        // keep their values.
        val headerParams = mBinding.headerView.layoutParams as ConstraintLayout.LayoutParams
        headerParams.setMargins(
            (mBinding.headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            ImmersionBar.getStatusBarHeight(this)
                    + ((mBinding.headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
            (mBinding.headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
            (mBinding.headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )

        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(this))
        // Setting page to 1 makes onDataSuccess replace the list instead of appending to it.
        mBinding.refreshLayout.setOnRefreshListener {
            page = 1
            presenter.loadBlacklist(page)
        }

        val emptyBinding = DataBindingUtil.inflate<BasicLayoutEmptyBinding>(
            LayoutInflater.from(this),
            com.tordario.basic.R.layout.basic_layout_empty,
            null,
            false
        )
        emptyBinding.iconView.setImageResource(com.tordario.message.export.R.drawable.message_icon_contact_favor_empty)
        emptyBinding.messageView.text = ResUtils.getString(com.tordario.resources.R.string.basic_empty)
        // The empty view appears only when onDataSuccess enables it for an empty list.
        adapter.emptyView = emptyBinding.root

        // Load and retry both request page, which still names the page that failed because page
        // only advances on success.
        val loadMoreAdapter = LoadMoreAdapter().apply {
            setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    presenter.loadBlacklist(page)
                }

                override fun onLoad() {
                    presenter.loadBlacklist(page)
                }
            })
        }
        wrapperAdapter = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()

        mBinding.recyclerView.adapter = wrapperAdapter?.adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        adapter.setOnItemClickListener { _, _, position ->
            AppRouter.openUserSpace(this@BlacklistActivity, dataList[position].id)
        }
        // The index check skips taps whose position no longer matches a row in dataList.
        adapter.addOnItemChildClickListener(R.id.qb_cancel_block) { _, _, position ->
            if (position in dataList.indices) {
                if (confirmPop == null) {
                    confirmPop = ConfirmPop(
                        context = this,
                        content = ResUtils.getString(R.string.user_confirm_block_user)
                    )
                }
                // Reassigned on every tap so that confirming acts on the row just tapped, and it
                // closes the popup before asking the presenter to unblock.
                confirmPop?.onPopListener = {
                    confirmPop?.dismiss()
                    presenter.cancelBlock(dataList[position].id)
                }
                XPopup.Builder(this)
                    .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
                    .asCustom(confirmPop)
                    .show()
            }
        }
        // Lets each visible row's avatar show its header frame while attached and hide it when
        // detached.
        adapter.addOnViewAttachStateChangeListener(ViewAttachListener())

        // The first load requests page 1.
        presenter.loadBlacklist(page)
    }

    /**
     * When page is 1 the list is replaced, otherwise the new rows are appended. A batch under 10
     * rows marks the end, so 7 rows stop load-more while 10 rows allow another request. The empty
     * view is enabled only for an empty list, and page is incremented last.
     */
    override fun onDataSuccess(it: ArrayList<BlacklistDataModel>) {
        mBinding.refreshLayout.finishRefresh()
        if (page == 1) {
            dataList.clear()
        }
        dataList.addAll(it)
        if (it.size < 10) {
            wrapperAdapter?.trailingLoadState = LoadState.NotLoading(true)
        } else {
            wrapperAdapter?.trailingLoadState = LoadState.NotLoading(false)
        }
        adapter.isEmptyViewEnable = dataList.isEmpty()
        adapter.notifyDataSetChanged()
        page++
    }

    /**
     * page stays unchanged and the list keeps its current rows; a failed load-more offers a retry
     * in the footer.
     */
    override fun onDataFailed(it: String?) {
        mBinding.refreshLayout.finishRefresh()
        // Only an in-progress load-more turns the footer into a retryable error, so a failed
        // pull-to-refresh leaves the footer as it was.
        if (wrapperAdapter?.trailingLoadState is LoadState.Loading) {
            wrapperAdapter?.trailingLoadState = LoadState.Error(Throwable(it))
        }
        showToast(it)
    }

    override fun onCancelBlockSuccess(id: Long) {
        showToast(ResUtils.getString(com.tordario.message.export.R.string.message_export_chat_remove_black_ok))
        // The row is looked up by id rather than position, and if no row has that id only the
        // toast is shown.
        val find = dataList.firstOrNull {
            it.id == id
        }
        find?.let {
            val indexOf = dataList.indexOf(find)
            dataList.removeAt(indexOf)
            adapter.notifyItemRemoved(indexOf)
        }
    }

    /**
     * Holders that are not DataBindingHolder<UserItemBlacklistBinding> fail the safe cast and are
     * ignored.
     */
    class ViewAttachListener : BaseQuickAdapter.OnViewAttachStateChangeListener {
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            (holder as? DataBindingHolder<UserItemBlacklistBinding>)?.let {
                it.binding.avatar.loadHeaderFrame()
            }
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            (holder as? DataBindingHolder<UserItemBlacklistBinding>)?.let {
                it.binding.avatar.hideHeaderFrame()
            }
        }
    }
}
