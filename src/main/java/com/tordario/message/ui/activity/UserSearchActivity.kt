/*
 * Searches users by the text typed in the search box and shows the results as a paged list;
 * tapping a row opens that user's space. The search button sets page to 1 and asks the presenter,
 * and the footer's load-more and retry callbacks ask for the current page with whatever text is in
 * the box at that moment. The presenter answers through onSearchResult or onSearchFailed, which
 * update the shared dataList, set the footer's trailing load state and advance page only on
 * success. So page always holds the number of the next page to request, and onLoading shows or
 * hides one lazily created tip dialog around requests.
 */
package com.tordario.message.ui.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.databinding.BasicLayoutEmptyBinding
import com.tordario.basic.expand.createTipDialog
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.router.AppRouter
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.LoadMoreAdapter
import com.tordario.message.bean.datamodel.UserSearchDataModel
import com.tordario.message.databinding.MessageActivityUserSearchBinding
import com.tordario.message.inject.ActivityComponent
import com.tordario.message.inject.MActivity
import com.tordario.message.ui.adapter.UserSearchAdapter
import com.tordario.message.ui.presenter.UserSearchPresenter
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

@Route(path = "/message/UserSearchActivity", name = "用户搜索")
class UserSearchActivity : MActivity<UserSearchPresenter, MessageActivityUserSearchBinding>(),
    UserSearchPresenter.View {

    /**
     * Created on the first loading call and reused after that, so repeated requests never stack
     * dialogs.
     */
    private var loadingDialog: QMUITipDialog? = null
    /**
     * Stays null until initView builds it, so trailing-state updates made before then are skipped
     * by the safe calls.
     */
    private var loadStateHelper: QuickAdapterHelper? = null
    /**
     * Next page to request: reset to 1 by the search button and incremented only in
     * onSearchResult.
     */
    private var page = 1
    /**
     * Filled and cleared in place, with the adapter notified afterwards; the item click handler
     * reads rows from this same list by position.
     */
    private var dataList: ArrayList<UserSearchDataModel> = ArrayList()
    private val adapter: UserSearchAdapter = UserSearchAdapter(dataList)
    private val layoutManager = LinearLayoutManager(this@UserSearchActivity)

    companion object {
        fun start(context: Context?) {
            // The path must match the @Route path on this class, or navigation finds no target.
            ARouter.getInstance().build("/message/UserSearchActivity").navigation(context)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true).transparentStatusBar().init()
    }

    override fun onLoading(loading: Boolean) {
        if (loading) {
            if (loadingDialog == null) {
                loadingDialog = createTipDialog(this@UserSearchActivity, "", 1)
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.cancel()
        }
    }

    /**
     * A failed search clears the shown results; a failed later page keeps them and offers a retry
     * in the footer.
     */
    override fun onSearchFailed(message: String?) {
        // This test works because page only grows after a success: once page 1 has loaded, page is
        // 2, so a failure on the next request goes to the footer.
        if (page > 1) {
            loadStateHelper?.trailingLoadState = LoadState.Error(Throwable(message))
        } else {
            dataList.clear()
            adapter.notifyDataSetChanged()
            // With the list now empty, the empty view with the search-empty icon and text takes
            // its place.
            adapter.isEmptyViewEnable = true
        }
        showToast(message)
    }

    override fun onSearchResult(data: ArrayList<UserSearchDataModel>) {
        if (page == 1) {
            dataList.clear()
        }
        dataList.addAll(data)
        // Fewer than a full page means there is nothing more to load
        if (data.size < 10) {
            // For example, 7 rows end paging, while exactly 10 keep the footer loading; if the
            // next request then returns fewer, paging ends there.
            loadStateHelper?.trailingLoadState = LoadState.NotLoading(true)
        } else {
            loadStateHelper?.trailingLoadState = LoadState.NotLoading(false)
        }
        // Decided on the combined list, so an empty later page never shows the empty view over
        // rows that are already loaded.
        adapter.isEmptyViewEnable = dataList.isEmpty()
        adapter.notifyDataSetChanged()
        // Advanced last, so the page == 1 checks above still see the page this result belongs to.
        page++
    }

    override fun getLayoutId(): Int {
        return com.tordario.message.R.layout.message_activity_user_search
    }

    override fun initView() {
        // Push the header below the status bar
        (mBinding.header.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(
                (mBinding.header.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                ImmersionBar.getStatusBarHeight(this@UserSearchActivity) + ((mBinding.header.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0),
                (mBinding.header.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (mBinding.header.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
        }

        val emptyBinding = DataBindingUtil.inflate<BasicLayoutEmptyBinding>(
            LayoutInflater.from(this),
            com.tordario.basic.R.layout.basic_layout_empty,
            null,
            false
        )
        emptyBinding.iconView.setImageResource(com.tordario.message.R.drawable.message_icon_search_empty)
        emptyBinding.messageView.text = ResUtils.getString(com.tordario.message.R.string.message_search_empty)
        // The empty view is only drawn while isEmptyViewEnable is true, which the result and
        // failure callbacks set.
        adapter.emptyView = emptyBinding.root

        val builder = QuickAdapterHelper.Builder(adapter)
        val trailingAdapter = LoadMoreAdapter()
        trailingAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {
                val str = mBinding.etSearch.text.trim().toString()
                requirePresenter().searchUser(str, page)
            }

            override fun onLoad() {
                val str = mBinding.etSearch.text.trim().toString()
                requirePresenter().searchUser(str, page)
            }
        })
        // The RecyclerView gets the helper's combined adapter, so the load-more footer is added
        // after the result rows.
        loadStateHelper = builder.setTrailingLoadStateAdapter(trailingAdapter).build()
        mBinding.recyclerView.adapter = loadStateHelper?.adapter
        mBinding.recyclerView.layoutManager = layoutManager
        // The footer belongs to a separate adapter, so position here indexes dataList directly.
        adapter.setOnItemClickListener { _, _, position ->
            AppRouter.openUserSpace(
                this@UserSearchActivity,
                dataList[position].id
            )
        }
        // Shows the avatar frame while a row is attached and hides it once the row is detached.
        adapter.addOnViewAttachStateChangeListener(UserSearchItemAttachListener())
        mBinding.tvSearch.setThrottledClick {
            val str = mBinding.etSearch.text.trim().toString()
            KeyboardUtils.hideSoftInput(this)
            // Starting again at page 1 makes onSearchResult replace the old results instead of
            // appending to them.
            page = 1
            requirePresenter().searchUser(str, page)
        }
    }

    /**
     * No search runs on open, so the list stays empty until the user searches.
     */
    override fun initData() {
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun isEventBusEnabled(): Boolean {
        return false
    }

}
