/*
 * Declares the IM client operations: sending one-to-one and group messages, joining and leaving
 * groups, managing conversations and unread counts, paging conversation lists and message history,
 * and initializing, logging in and logging out. Results of requests come back through callbacks.
 * Pushed events are exposed as UnFlowLiveData streams for observers: token expiry, revoked
 * messages, removed conversations, notification messages, conversation updates and connection
 * state. The companion loads one implementation on first access.
 */
package com.tordario.basic.serviceloader.im

import androidx.lifecycle.MutableLiveData

import com.tordario.basic.livedata.UnFlowLiveData
import com.tordario.basic.serviceloader.im.conversation.FIMConversation
import com.tordario.basic.serviceloader.im.listener.FIMConversationCallback
import com.tordario.basic.serviceloader.im.listener.FIMVoidCallback
import com.tordario.basic.serviceloader.im.listener.FIMessageCallback
import com.tordario.basic.serviceloader.im.message.FIMContent
import com.tordario.basic.serviceloader.im.message.FIMessage

import loader.ServiceLoaderHelper

/**
 * IM相关服务
 */
interface IFIMServer {

    /**
     * 新im请求
     */
    fun sendC2cMessage(userId: String, contents: List<FIMContent>, callback: ((FIMessage) -> Unit)? = null)

    /**
     * Unlike sendC2cMessage, this also returns a FIMessage, which may be null, in addition to
     * calling the optional callback.
     */
    fun sendGroupMessage(groupId: String, contents: List<FIMContent>, callback: ((FIMessage) -> Unit)? = null): FIMessage?

    fun hasMute(userId: String, groupId: String, callback: ((Boolean) -> Unit)?)

    fun joinGroup(groupId: String, callback: FIMVoidCallback?)
    /**
     * This takes no callback, so callers get no completion signal.
     */
    fun quitGroup(groupId: String)

    fun removeConversation(conversationId: String, callback: FIMVoidCallback? = null)

    fun removeGroupConversation(groupId: String, callback: FIMVoidCallback? = null)

    fun cleanConversationUnread(conversationId: String, callback: FIMVoidCallback? = null)

    /**
     * The total unread count is delivered as a String, not as a number.
     */
    fun getAllUnread(callback: (count: String) -> Unit)

    fun getConversationList(nextSeq: Long, count: Int, callback: FIMConversationCallback)

    fun initIM(): Boolean

    fun login(callback: FIMVoidCallback?)
    fun logout(callback: FIMVoidCallback?)


    fun getC2CMessageHistory(userId: String, count: Int, lastMessageId: String?, callback: FIMessageCallback?)
    fun getGroupMessageHistory(groupId: String, count: Int, lastMessageId: String?, callback: FIMessageCallback?)



    /**
     * 监听IM Token过期
     */
    fun getTokenExpiredLiveData(): UnFlowLiveData<Int>

    /**
     * 监听IM消息撤回
     */
    fun getRevokeMsgLiveData(): UnFlowLiveData<String>

    /**
     * 监听IM会话移除
     */
    fun getConversationRemoveLiveData(): UnFlowLiveData<List<String>>

    /**
     * 监听IM通知消息信息
     */
    fun getNotifyMsgLiveData(): UnFlowLiveData<FIMessage>

    /**
     * 监听IM会话信息
     */
    fun getConversationLiveData(): UnFlowLiveData<List<FIMConversation>>

    /**
     * 监听IM连接状态信息
     */
    fun getConnectLiveData(): UnFlowLiveData<Int>

    /**
     * 监听IM私聊未读数
     */
    fun getChatUnreadLiveData(): MutableLiveData<Long>

    companion object {
        // Callers share this constant so they compare against one spelling of the system group ID.
        const val SYSTEM_GROUP: String = "systemGroup"

        // Loaded once by lazy, so a null from ServiceLoaderHelper is kept and returned on every
        // call.
        private val server = lazy { ServiceLoaderHelper.load(IFIMServer::class.java) }

        fun getInstance(): IFIMServer? {
            return server.value
        }
    }
}
