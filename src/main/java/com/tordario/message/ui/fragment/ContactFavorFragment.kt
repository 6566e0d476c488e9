/*
 * Shows the user's followed contacts as a paged list with pull-to-refresh and actions to chat,
 * open a profile or cancel a follow, all driven by ContactFavorPresenter callbacks. initData
 * resets page to 1 and requests that page; onFavorListResult clears or appends into the contacts
 * list the adapter wraps, then advances page, so refresh and load-more share one counter.
 * Cancelling posts a FavorChangeEvent, and the EventBus subscriber favorChange removes the
 * matching row, or reloads from page 1 when a follow was added. Avatar header frames are loaded
 * and hidden as item views attach to and detach from the window.
 */
package com.tordario.message.ui.fragment

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.google.gson.Gson
import com.tordario.basic.R
import com.tordario.basic.bean.event.FavorChangeEvent
import com.tordario.basic.databinding.BasicLayoutEmptyBinding
import com.tordario.basic.router.AppRouter
import com.tordario.basic.util.ResUtils
import com.tordario.basic.util.TopHintToast
import com.tordario.basic.widget.adapter.LoadMoreAdapter
import com.tordario.basic.widget.ui.CustomRefreshHeader
import com.tordario.componentmessage_export.bean.response.NewContactResponse
import com.tordario.message.databinding.MessageFragmentContactFavorBinding
import com.tordario.message.databinding.MessageItemContactFavorListBinding
import com.tordario.message.inject.FragmentComponent
import com.tordario.message.inject.MFragment
import com.tordario.message.ui.activity.ChatActivity
import com.tordario.message.ui.adapter.ContactFavorAdapter
import com.tordario.message.ui.presenter.ContactFavorPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 关注
 */
class ContactFavorFragment : MFragment<ContactFavorPresenter, MessageFragmentContactFavorBinding>(),
    ContactFavorPresenter.View {

    companion object {
        fun create() = ContactFavorFragment()
    }

    /**
     * The adapter wraps this same list instance, so results are written into it in place and only
     * a notify call is needed; assigning a new list here would leave the adapter showing the old
     * one.
     */
    private var contacts: ArrayList<NewContactResponse> = arrayListOf()
    private var adapter = ContactFavorAdapter(contacts)
    private var loadMoreHelper: QuickAdapterHelper? = null
    /**
     * Next page to request: reset to 1 by initData and incremented after each successful result,
     * so it always points past the last page loaded.
     */
    private var page = 1

    override fun getLayoutId() = com.tordario.message.R.layout.message_fragment_contact_favor

    override fun isSkipLoadOnViewCreated() = false

    override fun needEventBus() = true

    override fun initData() {
        page = 1
        requirePresenter().loadFavorList(page)
    }

    override fun initView() {
        // Layout refresh
        setupRefreshLayout()

        // Recycler view
        setupRecyclerView()
    }

    // Layout refresh
    private fun setupRefreshLayout() {
        binding?.refreshLayout?.setRefreshHeader(CustomRefreshHeader(context))
        binding?.refreshLayout?.setOnRefreshListener {
            initData()
        }
    }

    // Recycler view
    private fun setupRecyclerView() {
        val emptyLayout = DataBindingUtil.inflate<BasicLayoutEmptyBinding>(
            LayoutInflater.from(context),
            R.layout.basic_layout_empty,
            null,
            false
        )
        emptyLayout.messageView.text = ResUtils.getString(com.tordario.message.R.string.message_contact_favor_empty)
        emptyLayout.iconView.setImageResource(com.tordario.message.export.R.drawable.message_icon_contact_favor_empty)
        adapter.emptyView = emptyLayout.root
        adapter.isEmptyViewEnable = true
        adapter.setOnItemClickListener { _, _, position ->
            ChatActivity.start(context, "${adapter.getItem(position)?.uid}")
        }
        // Only asks the presenter; the row disappears later, when the FavorChangeEvent posted from
        // onCancelFavorResult reaches favorChange.
        adapter.addOnItemChildClickListener(com.tordario.message.R.id.btn_cancel) { _, _, pos ->
            requirePresenter().cancelFavor(adapter.getItem(pos)?.uid)
        }
        adapter.addOnItemChildClickListener(com.tordario.message.R.id.ibtn_chat) { _, _, pos ->
            ChatActivity.start(context, "${adapter.getItem(pos)?.uid}")
        }
        // Opens the profile only when both the item and its uid are non-null; uid is parsed with
        // toLong.
        adapter.addOnItemChildClickListener(com.tordario.message.R.id.iv_avatar) { _, _, pos ->
            adapter.getItem(pos)?.also {
                it.uid?.also {
                    AppRouter.openUserSpace(context, it.toLong())
                }
            }
        }
        // Both load and retry use the current page, which is advanced only on success, so a failed
        // page is requested again rather than skipped.
        loadMoreHelper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(LoadMoreAdapter().apply {
                setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onFailRetry() {
                        requirePresenter().loadFavorList(page)
                    }

                    override fun onLoad() {
                        requirePresenter().loadFavorList(page)
                    }
                })
            }).build()
        // The RecyclerView gets the helper's combined adapter rather than the raw one, so the
        // trailing load-more footer is shown after the items.
        binding?.recyclerView?.adapter = loadMoreHelper?.adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter.addOnViewAttachStateChangeListener(AttachStateListener())
    }


    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Example: page 1 returns 10 items, so contacts is cleared, 10 are added, NotLoading(false)
     * keeps load-more active and page becomes 2; page 2 returns 4 items, giving 14 in total,
     * NotLoading(true) marks the end and page becomes 3. Null entries are skipped.
     */
    override fun onFavorListResult(list: List<NewContactResponse>) {
        binding?.refreshLayout?.finishRefresh()
        if (page == 1) {
            contacts.clear()
        }
        list.forEach {
            if (it != null) {
                contacts.add(it)
            }
        }
        loadMoreHelper?.trailingLoadState = LoadState.NotLoading(
            list.size < 10
        )
        adapter.isEmptyViewEnable = list.isEmpty()
        adapter.notifyDataSetChanged()
        page++
    }

    override fun onCancelFavorResult(uid: Long) {
        EventBus.getDefault().post(FavorChangeEvent(javaClass.name, false, uid))
    }

    override fun onFailed(msg: String?) {
        binding?.refreshLayout?.finishRefresh()
        // Switches to Error only while a load-more is in flight, so a failed pull-to-refresh just
        // stops the refresh animation and shows the toast.
        if (loadMoreHelper?.trailingLoadState is LoadState.Loading) {
            loadMoreHelper?.trailingLoadState = LoadState.Error(Throwable(msg))
        }
        TopHintToast.showMessageToast(msg)
    }

    @Subscribe
    fun favorChange(event: FavorChangeEvent) {
        LogUtils.i("Event from:${event.source} body:${Gson().toJson(event)}")
        // A removal deletes the first row with that uid; when none matches, indexOfFirst returns
        // -1, the range check fails and nothing changes. An addition carries no contact data, so
        // the whole list is reloaded from page 1.
        if (!event.hasAdd) {
            val target = contacts.indexOfFirst {
                it.uid == event.uid
            }
            if (target in 0 until contacts.size) {
                contacts.removeAt(target)
                adapter.notifyItemRemoved(target)
            }
        } else {
            initData()
        }
    }

    /**
     * Both casts assume every DataBindingHolder from this adapter holds a
     * MessageItemContactFavorListBinding.
     */
    class AttachStateListener : BaseQuickAdapter.OnViewAttachStateChangeListener {
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            if (holder is DataBindingHolder<*>) {
                (holder.binding as MessageItemContactFavorListBinding).avatarImage.loadHeaderFrame()
            }
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            if (holder is DataBindingHolder<*>) {
                (holder.binding as MessageItemContactFavorListBinding).avatarImage.hideHeaderFrame()
            }
        }
    }
}
