/*
 * Shows a paged, pull-to-refresh list of families for one type, opens a family's intro on tap and
 * sends join requests. Refresh, the load-more footer and initData all call loadFamilyList(type,
 * page). onFamilyList replaces or appends items depending on page and then advances it, while
 * onFamilyFailed leaves it unchanged. A join from this list is confirmed through onSubmitSuccess,
 * and a SubmitJoinEvent marks the matching family with state 1. showHint shows a reminder popup
 * whose confirm button opens user verification.
 */
package com.tordario.message.ui.fragment.family

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.tordario.basic.router.AppRouter
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.basic.widget.adapter.LoadMoreAdapter
import com.tordario.basic.widget.pop.ConfirmPop
import com.tordario.basic.widget.ui.CustomRefreshHeader
import com.tordario.message.R
import com.tordario.message.bean.event.SubmitJoinEvent
import com.tordario.message.bean.response.FamilyItemResponse
import com.tordario.message.databinding.MessageFragmentFamilyListBinding
import com.tordario.message.inject.FragmentComponent
import com.tordario.message.inject.MFragment
import com.tordario.message.ui.activity.family.FamilyIntroActivity
import com.tordario.message.ui.adapter.family.FamilyListAdapter
import com.tordario.message.ui.presenter.family.FamilyListPresenter
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe

class FamilyListFragment : MFragment<FamilyListPresenter, MessageFragmentFamilyListBinding>(),
    FamilyListPresenter.View {

    companion object {
        private const val ARG_TYPE = "type"

        fun newInstance(type: Int): FamilyListFragment {
            val fragment = FamilyListFragment()
            val args = Bundle()
            args.putInt(ARG_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null only if the fragment has no arguments; every request then falls back to type 0.
     */
    private var type: Int? = null

    override fun getLayoutId() = R.layout.message_fragment_family_list

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Wraps familyListAdapter together with the trailing load-more footer; the RecyclerView is
     * given this combined adapter.
     */
    private var loadMoreModule: QuickAdapterHelper? = null

    var familyListAdapter = FamilyListAdapter()

    override fun initView() {
        type = arguments?.getInt(ARG_TYPE)
        binding?.refreshLayout?.setRefreshHeader(CustomRefreshHeader(context))
        binding?.refreshLayout?.setOnRefreshListener {
            // Resetting to 1 makes onFamilyList replace the list instead of appending to it.
            page = 1
            requirePresenter().loadFamilyList(type ?: 0, page)
        }

        loadMoreModule = QuickAdapterHelper.Builder(familyListAdapter).setTrailingLoadStateAdapter(LoadMoreAdapter().apply {
            setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // Both callbacks request the current page, which onFamilyList has already
                    // advanced past the last loaded page. After a failure the page is unchanged,
                    // so a retry repeats the same request.
                    requirePresenter().loadFamilyList(type ?: 0, page)
                }

                override fun onFailRetry() {
                    requirePresenter().loadFamilyList(type ?: 0, page)
                }

            })
        }).build()

        familyListAdapter.setOnItemClickListener { _, _, position ->
            FamilyIntroActivity.launch(
                context,
                familyListAdapter.items[position].associationNo,
                familyListAdapter.items[position].state
            )
        }


        // The row position is forwarded so onSubmitSuccess can update that same row.
        familyListAdapter.addOnItemChildClickListener(R.id.tv_button) { _, _, position ->
            requirePresenter().joinFamily(familyListAdapter.items[position].associationNo, position)
        }

        binding?.recyclerView?.adapter = loadMoreModule?.adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.addItemDecoration(
            CommonItemDecoration(0, ResUtils.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_10))
        )
    }

    override fun showHint(message: String?) {
        //弹提示框
        val confirmPop = ConfirmPop(
            context,
            ResUtils.getString(com.tordario.resources.R.string.basic_gentle_reminder),
            message ?: ""
        ) {
            // Dismisses the popup before leaving for user verification.
            it.dismiss()
            AppRouter.openUserVerify(context)
        }
        XPopup.Builder(context).setPopupCallback(ConfirmPopCallback(confirmPop))
            .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
            .asCustom(confirmPop).show()
    }

    override fun initData() {
        // The first request uses page 1, so its result replaces the list.
        requirePresenter().loadFamilyList(type ?: 0, page)
    }

    /**
     * Holds the next page to request. It starts at 1 and is incremented only after a successful
     * response.
     */
    private var page = 1

    override fun isSkipLoadOnViewCreated(): Boolean = false

    override fun needEventBus(): Boolean = true

    override fun onFamilyList(list: List<FamilyItemResponse>?) {
        binding?.refreshLayout?.finishRefresh()
        // Page 1 (the first load or a refresh) replaces the items, and later pages append. A null
        // list on a later page appends nothing.
        if (page == 1) {
            familyListAdapter.submitList(list)
        } else {
            list?.toMutableList()?.let { familyListAdapter.addAll(it) }
        }

        // Fewer than 10 results are treated as the last page, and true marks the footer as
        // finished. For example, 7 items end paging, 10 items allow another load, and a null list
        // counts as 0.
        if ((list?.size ?: 0) < 10) {
            loadMoreModule?.trailingLoadState = LoadState.NotLoading(true)
        } else {
            loadMoreModule?.trailingLoadState = LoadState.NotLoading(false)
        }
        // The empty view is enabled only when no items remain after merging.
        familyListAdapter.isEmptyViewEnable = familyListAdapter.items.isEmpty()
        familyListAdapter.notifyDataSetChanged()
        // For example, after the page 1 response page becomes 2, so the next load-more asks for
        // page 2.
        page++
    }

    /**
     * page is left unchanged, so loading again repeats the same request; a failed load-more offers
     * a retry in the footer.
     */
    override fun onFamilyFailed(msg: String?) {
        binding?.refreshLayout?.finishRefresh()
        // The footer switches to Error only when a load-more was running; a failed refresh just
        // stops the spinner.
        if (loadMoreModule?.trailingLoadState is LoadState.Loading) {
            loadMoreModule?.trailingLoadState = LoadState.Error(Throwable(msg))
        }
        showToast(msg)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(ARG_TYPE, type ?: 0)
    }

    override fun onSubmitSuccess(position: Int) {
        showToast(ResUtils.getString(R.string.message_submit_join_success))
        // Marks the row with state 1 locally and redraws it without reloading the list.
        familyListAdapter.getItem(position)?.state = 1
        familyListAdapter.notifyItemChanged(position)
    }

    @Subscribe
    fun onSubmitJoin(event: SubmitJoinEvent) {
        // Only the first item with the same associationNo is updated; if none matches, nothing
        // happens.
        familyListAdapter.items.find { it.associationNo == event.associationNo }?.let {
            it.state = 1
            familyListAdapter.notifyItemChanged(familyListAdapter.items.indexOf(it))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
