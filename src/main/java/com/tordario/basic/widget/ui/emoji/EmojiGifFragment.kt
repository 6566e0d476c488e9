/*
 * Lists the emoji GIFs of one group in a four-column grid and fetches them page by page through
 * EmojiPresenter. newInstance stores the group id in the arguments, and initData reads it back.
 * lazyLoad asks for the current page, and the trailing load-state adapter asks again when the end
 * of the list is reached or a retry is tapped. Each result arrives in onGifData, which replaces or
 * appends items, decides whether more pages remain and advances page. A tapped cell passes its URL
 * to listener.
 */
package com.tordario.basic.widget.ui.emoji

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.tordario.basic.R
import com.tordario.basic.base.BaseBindingFragment
import com.tordario.basic.bean.response.EmojiGifItemResponse
import com.tordario.basic.databinding.BasicFragmentEmojiGifBinding
import com.tordario.basic.inject.AppComponentHolder
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.basic.widget.adapter.LoadMoreAdapter
import javax.inject.Inject

class EmojiGifFragment :
    BaseBindingFragment<EmojiPresenter, BasicFragmentEmojiGifBinding>(),
    EmojiPresenter.View {

    companion object {
        private const val GROUP_ID_KEY = "groupId"

        fun newInstance(groupId: Int): EmojiGifFragment {
            val fragment = EmojiGifFragment()
            val bundle = Bundle()
            bundle.putInt(GROUP_ID_KEY, groupId)
            fragment.arguments = bundle
            return fragment
        }
    }

    var groupId = 0
    var adapter: EmojiGifAdapter = EmojiGifAdapter()
    private var page = 1
    private var concatAdapter: QuickAdapterHelper? = null
    var listener: EmojiGifListener? = null

    @Inject
    lateinit var mPresenter: EmojiPresenter

    override fun createPresenter(): EmojiPresenter? {
        // Returns null until initView has run the injection.
        return if (::mPresenter.isInitialized) mPresenter else null
    }

    override fun getLayoutId(): Int {
        return R.layout.basic_fragment_emoji_gif
    }

    override fun initView() {
        AppComponentHolder.component.inject(this)
    }

    override fun initData() {
        // getInt gives 0 when the key is missing, and the elvis covers absent arguments.
        groupId = arguments?.getInt(GROUP_ID_KEY) ?: 0
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, 4)
        binding?.recyclerView?.addItemDecoration(
            CommonItemDecoration(
                ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_15),
                ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_15)
            )
        )

        val builder = QuickAdapterHelper.Builder(adapter)
        val loadStateAdapter: TrailingLoadStateAdapter<LoadMoreAdapter.TrailingLoadStateVH> =
            LoadMoreAdapter()
        loadStateAdapter.setOnLoadMoreListener(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {
                // Retry reuses page unchanged, because page only advances after a non-empty
                // result, so the same page is requested again.
                mPresenter.loadGifs(groupId, page)
            }

            override fun onLoad() {
                mPresenter.loadGifs(groupId, page)
            }
        })
        concatAdapter = builder
            .setTrailingLoadStateAdapter(loadStateAdapter)
            .build()
        binding?.recyclerView?.adapter = concatAdapter?.adapter
        adapter.setOnItemClickListener { _, _, position ->
            listener?.onGifClick(adapter.items[position].emoUrl)
        }
    }

    override fun lazyLoad() {
        mPresenter.loadGifs(groupId, page)
    }

    override fun onGifData(data: List<EmojiGifItemResponse>) {
        // page stays 1 until some result holds items, so an empty first result means the next
        // response also replaces the list.
        if (page == 1) {
            adapter.submitList(data)
        } else {
            adapter.addAll(data)
        }
        // A result under 10 items is taken as the last page. For example, 7 items sets
        // NotLoading(true) and stops further trailing loads, while 10 items keeps them open.
        // Failures arrive as empty lists, so they end loading too.
        if (data.size < 10) {
            concatAdapter?.trailingLoadState = LoadState.NotLoading(true)
        } else {
            concatAdapter?.trailingLoadState = LoadState.NotLoading(false)
        }
        // The empty view is only enabled when the whole list is empty, not when a single page is.
        adapter.isEmptyViewEnable = adapter.items.isEmpty()
        // Advancing only on non-empty data makes the next onLoad request the following page; for
        // example, after page 1 returns 12 items, page becomes 2.
        if (data.isNotEmpty()) page++
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(GROUP_ID_KEY, groupId)
    }

    interface EmojiGifListener {
        fun onGifClick(url: String)
    }
}
