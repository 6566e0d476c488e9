/*
 * Shows the conversation list and keeps it current. initData loads once, and pull-to-refresh and
 * both conversation LiveData observers trigger the same presenter load. Results arrive through
 * onConversationResult or onConversationFailed, and each ends the refresh animation before doing
 * anything else. Taps open ChatActivity, and a long press asks the presenter to delete a group
 * conversation.
 */
package com.tordario.message.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.tordario.basic.serviceloader.im.IFIMServer
import com.tordario.basic.widget.ui.CustomRefreshHeader
import com.tordario.message.R
import com.tordario.message.databinding.MessageFragmentConversationBinding
import com.tordario.message.inject.FragmentComponent
import com.tordario.message.inject.MFragment
import com.tordario.message.ui.activity.ChatActivity
import com.tordario.message.ui.adapter.ConversationAdapter
import com.tordario.message.ui.presenter.ConversationPresenter
import conversation.AdminConversationItem
import conversation.ConversationItem
import conversation.UserConversationItem

/**
 * 会话列表：私信与系统通知，会话有变化时重新加载。
 */
class ConversationFragment : MFragment<ConversationPresenter, MessageFragmentConversationBinding>(),
    ConversationPresenter.View {

    private val adapter = ConversationAdapter()

    companion object {
        fun newInstance(): ConversationFragment {
            return ConversationFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.message_fragment_conversation

    override fun isSkipLoadOnViewCreated(): Boolean = false

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun initView() {
        binding?.refreshLayout?.setRefreshHeader(CustomRefreshHeader(context))
        binding?.refreshLayout?.setOnRefreshListener {
            requirePresenter().loadConversations()
        }
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.items[position]
            // A user item always opens chat, with an empty id when userId is null. An admin item
            // opens chat only when its userId is non-null, and other item types do nothing.
            when (item) {
                is UserConversationItem -> ChatActivity.start(context, item.conversation.userId.orEmpty())
                // 官方账号的私信只读；系统群没有聊天页面
                is AdminConversationItem -> item.conversation.userId?.let { ChatActivity.start(context, it) }
            }
        }
        // Only items with a group id are handled. Without one, the listener returns false and
        // leaves the long press unconsumed; with one, it requests the delete and returns true.
        adapter.setOnItemLongClickListener { _, _, position ->
            val groupId = adapter.items[position].conversation.groupID ?: return@setOnItemLongClickListener false
            requirePresenter().deleteGroupConversation(groupId)
            true
        }
        // If the IM server instance or its LiveData is null, no observer is added and the list no
        // longer reloads on its own when conversations change.
        IFIMServer.getInstance()?.getConversationLiveData()?.addObserver(this) {
            requirePresenter().loadConversations()
        }
        IFIMServer.getInstance()?.getConversationRemoveLiveData()?.addObserver(this) {
            requirePresenter().loadConversations()
        }
    }

    override fun initData() {
        requirePresenter().loadConversations()
    }

    override fun onConversationResult(items: List<ConversationItem>) {
        // The refresh is finished on both the result and the failure callback, so the header stops
        // after each load answer.
        binding?.refreshLayout?.finishRefresh()
        adapter.submitList(items)
    }

    override fun onConversationFailed(code: Int, message: String) {
        binding?.refreshLayout?.finishRefresh()
        showToast(message)
    }

    override fun needEventBus(): Boolean = false
}
