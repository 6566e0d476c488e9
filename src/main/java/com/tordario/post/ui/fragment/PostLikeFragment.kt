/*
 * Shows a paged list of users who liked a post, with an empty view and a trailing load-more
 * footer. The cursor lastItemId drives paging: refresh clears it and asks the presenter for the
 * first page. The presenter answers through onLikeList, which replaces or appends items, sets
 * whether more pages exist and moves the cursor on. The footer's listener then requests the next
 * page with that cursor. initData must run before results arrive; until then loadMoreModule is
 * null and footer state updates are skipped.
 */
package com.tordario.post.ui.fragment

import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.tordario.basic.manager.UserManager
import com.tordario.basic.router.AppRouter
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.LoadMoreAdapter
import com.tordario.post.R
import com.tordario.post.bean.response.PostLikeItemResponse
import com.tordario.post.bean.viewmodel.PostDetailViewModel
import com.tordario.post.databinding.PostFragmentDetailLikeBinding
import com.tordario.post.databinding.PostLayoutEmptyBinding
import com.tordario.post.inject.FragmentComponent
import com.tordario.post.inject.MFragment
import com.tordario.post.ui.adapter.PostLikeAdapter
import com.tordario.post.ui.presenter.PostLikePresenter

class PostLikeFragment : MFragment<PostLikePresenter, PostFragmentDetailLikeBinding>(),
    PostLikePresenter.View {
    private var loadMoreModule: QuickAdapterHelper? = null
    /**
     * A null cursor means the next result is a first page; otherwise it holds the id of the last
     * item received.
     */
    private var lastItemId: Long? = null
    var adapter: PostLikeAdapter = PostLikeAdapter()
    /**
     * Scoped to activityInstance, so liveId and likeDataLiveData are shared with other users of
     * that owner.
     */
    private val viewModel by lazy {
        ViewModelProvider(activityInstance).get(PostDetailViewModel::class.java)
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    companion object {
        fun newInstance(): PostLikeFragment {
            return PostLikeFragment()
        }
    }

    fun refresh() {
        // Clearing the cursor makes onLikeList replace the list instead of appending.
        lastItemId = null

        presenter.loadLikeList(viewModel.liveId, lastItemId)
    }

    override fun onLikeList(list: List<PostLikeItemResponse>?) {
        // A first page replaces the list; a later null page adds nothing.
        if (lastItemId == null) {
            adapter.submitList(list)
        } else {
            list?.let {
                adapter.addAll(list)
            }
        }
        // Fewer than a full page means there is nothing more to load
        if ((list?.size ?: 0) < 10) {
            // A page of 7 items, or a null list counted as 0, ends load-more; 10 items keep it
            // open.
            loadMoreModule?.trailingLoadState = LoadState.NotLoading(true)
        } else {
            loadMoreModule?.trailingLoadState = LoadState.NotLoading(false)
        }
        adapter.isEmptyViewEnable = adapter.items.isEmpty()
        adapter.notifyDataSetChanged()
        // Only a non-empty page advances the cursor, so an empty page keeps the previous one.
        list?.takeIf { it.isNotEmpty() }?.run {
            lastItemId = last().id
        }
        // Publishes every item accumulated so far, not just this page.
        viewModel.likeDataLiveData.postValue(adapter.items.toList())
    }

    override fun getLayoutId(): Int = R.layout.post_fragment_detail_like

    override fun initData() {
        val emptyBinding: PostLayoutEmptyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.post_layout_empty,
            null,
            false
        )
        emptyBinding.emptyImage.setImageResource(R.drawable.post_icon_like_empty)
        emptyBinding.emptyHint.text = ResUtils.getString(R.string.post_like_empty)
        adapter.emptyView = emptyBinding.root
        loadMoreModule = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(LoadMoreAdapter().apply {
                setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onFailRetry() {
                        // Retry reuses the unchanged cursor, so it refetches the page that failed.
                        presenter.loadLikeList(viewModel.liveId, lastItemId)
                    }

                    override fun onLoad() {
                        presenter.loadLikeList(viewModel.liveId, lastItemId)
                    }
                })
            })
            .build()
        // The helper's combined adapter is attached so the footer follows the items.
        binding?.recyclerView?.adapter = loadMoreModule?.adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        // A null uid ignores the tap; signed-out users get the login screen instead.
        adapter.addOnItemChildClickListener(R.id.av_avatar) { _, _, i ->
            adapter.items[i].uid?.toLong()?.let { id ->
                if (UserManager.isLoggedIn()) {
                    AppRouter.openUserSpace(context, id)
                } else {
                    AppRouter.openLogin(context)
                }
            }
        }
    }

    /**
     * Nothing loads here; refresh requests the first page.
     */
    override fun lazyLoad() {
    }
}
