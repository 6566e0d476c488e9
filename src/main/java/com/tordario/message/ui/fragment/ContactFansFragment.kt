/*
 * Shows a paged, pull-to-refresh contact list and drives it through ContactFansPresenter. initData
 * or the trailing load-more item asks the presenter for the page held in page. onFansListResult
 * appends the rows to contacts, the list the adapter was built with, sets the end-of-list state
 * and advances page. Row child clicks open a chat or a profile, or ask the presenter to add or
 * remove, and the outcome returns through the View callbacks. EventBus change events either reload
 * from page one or drop a single row by uid.
 */
package com.tordario.message.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.google.gson.Gson
import com.tordario.basic.R
import com.tordario.basic.bean.event.FansChangeEvent
import com.tordario.basic.bean.event.FavorChangeEvent
import com.tordario.basic.databinding.BasicLayoutEmptyBinding
import com.tordario.basic.router.AppRouter
import com.tordario.basic.util.ResUtils
import com.tordario.basic.util.TopHintToast
import com.tordario.basic.widget.adapter.LoadMoreAdapter
import com.tordario.basic.widget.ui.CustomRefreshHeader
import com.tordario.componentmessage_export.bean.response.NewContactResponse
import com.tordario.message.databinding.MessageFragmentContactFansBinding
import com.tordario.message.inject.FragmentComponent
import com.tordario.message.inject.MFragment
import com.tordario.message.ui.activity.ChatActivity
import com.tordario.message.ui.adapter.ContactFansAdapter
import com.tordario.message.ui.presenter.ContactFansPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 群众
 */
class ContactFansFragment : MFragment<ContactFansPresenter, MessageFragmentContactFansBinding>(),
    ContactFansPresenter.View {

    /**
     * Backing rows handed to adapter; each change here is followed by a notify call on adapter so
     * the list on screen matches.
     */
    private val contacts: ArrayList<NewContactResponse> = arrayListOf()
    /**
     * Next page to request: reset to 1 before a reload and raised only after a successful result,
     * so a failed load retries the same page.
     */
    private var page = 1
    private val adapter: ContactFansAdapter = ContactFansAdapter(contacts)
    /**
     * Built in initAdapter; the result and failure callbacks reach it through safe calls.
     */
    private var loadMoreHelper: QuickAdapterHelper? = null

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int = com.tordario.message.R.layout.message_fragment_contact_fans

    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    override fun initView() {
        initRefresh()
        initAdapter()
    }

    private fun initAdapter() {
        // Empty-state view inflated without a parent and without attaching, then handed to the
        // adapter as its empty view.
        DataBindingUtil.inflate<BasicLayoutEmptyBinding>(
            LayoutInflater.from(context),
            R.layout.basic_layout_empty,
            null,
            false
        ).let { v ->
            with(v) {
                messageView.text = ResUtils.getString(com.tordario.message.R.string.message_contact_fans_empty)
                iconView.setImageResource(com.tordario.message.export.R.drawable.message_icon_contact_favor_empty)
            }
            adapter.apply {
                emptyView = v.root
                //init emptyView status
                isEmptyViewEnable = true
                setOnItemClickListener(this@ContactFansFragment::openChat)
                addOnItemChildClickListener(com.tordario.message.R.id.btn_add_favor, this@ContactFansFragment::addFavor)
                addOnItemChildClickListener(com.tordario.message.R.id.ibtn_chat, this@ContactFansFragment::startChat)
                addOnItemChildClickListener(com.tordario.message.R.id.iv_avatar, this@ContactFansFragment::openProfile)
                addOnItemChildClickListener(com.tordario.message.R.id.ibtn_remove, this@ContactFansFragment::removeFavor)
            }
        }

        // Wraps adapter with a trailing load-more item; both retry and load request the current
        // page, which is still the failed page after an error.
        loadMoreHelper = QuickAdapterHelper.Builder(adapter).run {
            val loadMoreAdapter = LoadMoreAdapter(false)
            loadMoreAdapter.setOnLoadMoreListener(object :
                TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    requirePresenter().loadFansList(page)
                }

                override fun onLoad() {
                    requirePresenter().loadFansList(page)
                }
            })
            this.setTrailingLoadStateAdapter(loadMoreAdapter).build()
        }

        adapter.addOnViewAttachStateChangeListener(ContactFansAttachStateListener())

        binding?.run {
            // The helper's combined adapter, not adapter itself, goes on the RecyclerView so the
            // trailing load-state item appears below the rows.
            recyclerView.adapter = loadMoreHelper?.adapter
            recyclerView.layoutManager = LinearLayoutManager(this@ContactFansFragment.context)
        }
    }

    private fun initRefresh() {
        binding?.refreshLayout?.run {
            setRefreshHeader(CustomRefreshHeader(this@ContactFansFragment.context))
            setOnRefreshListener(this@ContactFansFragment::onRefreshLayout)
        }
    }

    override fun initData() {
        page = 1
        requirePresenter().loadFansList(page)
    }

    override fun isSkipLoadOnViewCreated(): Boolean = false

    override fun needEventBus(): Boolean = true

    /**
     * 刷新监听
     */
    private fun onRefreshLayout(refreshLayout: RefreshLayout) {
        initData()
    }

    /**
     * 开启会话
     */
    private fun openChat(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // Reads items directly, unlike the child-click handlers, which use getItem and skip a null
        // item or uid.
        val data = adapter.items[position] as NewContactResponse
        ChatActivity.start(context, "${data.uid}")
    }

    /**
     * 开启会话
     */
    private fun startChat(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val data = adapter.getItem(position) as NewContactResponse?
        data?.uid?.let {
            ChatActivity.start(context, it.toString())
        }
    }

    /**
     * 开启个人资料
     */
    private fun openProfile(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val data = adapter.getItem(position) as NewContactResponse?
        data?.uid?.let {
            AppRouter.openUserSpace(context, it.toLong())
        }
    }


    /**
     * 添加好友
     */
    private fun addFavor(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // uid may be null here; it is passed to the presenter without a check.
        val data = adapter.getItem(position) as NewContactResponse?
        requirePresenter().addFavor(data?.uid)
    }

    /**
     * 删除成员
     */
    private fun removeFavor(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val data = adapter.getItem(position) as NewContactResponse?
        requirePresenter().removeFans(data?.uid)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    @Subscribe
    @Suppress("UNUSED")
    //接收好友变更事件
    fun fansChange(event: FansChangeEvent) {
        LogUtils.i("FansChangeEvent from:${event.source} body:${Gson().toJson(event)}")
        // An addition reloads the whole list from page 1; a removal drops only the matching row.
        // indexOfFirst gives -1 when no row has that uid, and the range check turns that into a
        // no-op.
        if (event.hasAdd) {
            initData()
        } else {
            val index = contacts.indexOfFirst { it.uid == event.uid }
            if (index in 0 until contacts.size) {
                contacts.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
        }
    }


    @Subscribe
    @Suppress("UNUSED")
    //接收好友变更事件
    fun favorChange(event: FavorChangeEvent) {
        LogUtils.i("FavorChangeEvent from:${event.source} body:${Gson().toJson(event)}")
        // Same handling as fansChange, applied to favor events, including those posted by
        // onAddFavorResult.
        if (event.hasAdd) {
            initData()
        } else {
            val index = contacts.indexOfFirst { it.uid == event.uid }
            if (index in 0 until contacts.size) {
                contacts.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
        }
    }


    companion object {
        fun newInstance(): ContactFansFragment {
            return ContactFansFragment()
        }
    }

    override fun onFailed(msg: String?) {
        binding?.refreshLayout?.finishRefresh()
        // Only a pending load-more is moved to Error; a failed pull-to-refresh just stops the
        // header and shows the toast.
        if (loadMoreHelper?.trailingLoadState is LoadState.Loading) {
            loadMoreHelper?.trailingLoadState = LoadState.Error(Throwable(msg))
        }
        TopHintToast.showMessageToast(msg)
    }

    override fun onAddFavorResult(uid: Long) {
        // Reports the add as a FavorChangeEvent with hasAdd true, which favorChange handles by
        // reloading from page 1.
        EventBus.getDefault().post(FavorChangeEvent(javaClass.name, true, uid))
    }

    override fun onFansListResult(list: List<NewContactResponse>) {
        binding?.refreshLayout?.finishRefresh()
        // Page 1 means a first load or a refresh, so the old rows are discarded before appending.
        if (page == 1) {
            contacts.clear()
        }
        contacts.addAll(list)
        // A page of fewer than 10 rows is taken as the last: 7 rows gives NotLoading(true) and
        // stops further loading, while exactly 10 keeps it going.
        val isEnd = list.size < 10
        loadMoreHelper?.trailingLoadState = LoadState.NotLoading(isEnd)
        // Decided from this page alone, not from the total held in contacts.
        adapter.isEmptyViewEnable = list.isEmpty()
        adapter.notifyDataSetChanged()
        // Raised only on success: once the first page arrives page is 2, which the next onLoad
        // requests.
        page += 1
    }

    override fun onRemoveFansResult(uid: Long) {
        // Removes the row for the uid the presenter reported; an unknown uid gives -1 and changes
        // nothing.
        val index = contacts.indexOfFirst { it.uid == uid }
        if (index in 0 until contacts.size) {
            contacts.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
    }

}
