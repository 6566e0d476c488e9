/*
 * Adapts the Tencent V2TIM SDK to the app's IFIMServer interface. initIM sets up the SDK once and
 * attaches the SDK, message and conversation listeners. withLogin then guards each later
 * operation, making sure the IM login matches the app's current uid before running it. SDK events
 * leave through the LiveData fields, filled with postValue so they may come from any thread, while
 * requests answer through the caller's callbacks. toFIMessage, toContent and toFIMConversation
 * convert each SDK object before it leaves, and createMessage does the reverse for outgoing
 * content.
 */
package com.tordario.basic_im

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tordario.basic.application.SportApplication
import com.tordario.basic.livedata.UnFlowLiveData
import com.tordario.basic.manager.UserManager
import com.tordario.basic.serviceloader.component.message.IMessageService
import com.tordario.basic.serviceloader.im.IFIMServer
import com.tordario.basic.serviceloader.im.ImPermissionChecker
import com.tordario.basic.serviceloader.im.conversation.FIMConversation
import com.tordario.basic.serviceloader.im.listener.FIMConversationCallback
import com.tordario.basic.serviceloader.im.listener.FIMVoidCallback
import com.tordario.basic.serviceloader.im.listener.FIMessageCallback
import com.tordario.basic.serviceloader.im.message.FIMContent
import com.tordario.basic.serviceloader.im.message.FIMCustomContent
import com.tordario.basic.serviceloader.im.message.FIMImageGifContent
import com.tordario.basic.serviceloader.im.message.FIMImageUrlContent
import com.tordario.basic.serviceloader.im.message.FIMLocationContent
import com.tordario.basic.serviceloader.im.message.FIMPicture
import com.tordario.basic.serviceloader.im.message.FIMPictureContent
import com.tordario.basic.serviceloader.im.message.FIMRichTextContent
import com.tordario.basic.serviceloader.im.message.FIMTextContent
import com.tordario.basic.serviceloader.im.message.FIMVideo
import com.tordario.basic.serviceloader.im.message.FIMVideoContent
import com.tordario.basic.serviceloader.im.message.FIMessage

/**
 * IM 服务（腾讯 IM V2TIM）：每次调用前以当前登录用户（uid + token）登录 IM，换了用户即重新登录。
 * 一条 IM 消息只带一项内容；自定义内容以内容类型为描述、JSON 为数据发送。
 * 历史消息按时间先后（旧的在前）返回，分页以该页最旧一条的 msgId 为游标。
 */
class FIMServerImpl : IFIMServer {

    /**
     * Receives ERR_USER_SIG_EXPIRED each time the SDK reports that the user signature has expired.
     */
    private val tokenExpiredLiveData = UnFlowLiveData<Int>()
    /**
     * Carries the id of each revoked message.
     */
    private val revokeMsgLiveData = UnFlowLiveData<String>()
    /**
     * Carries the id of a conversation after its deletion succeeds, always as a one-item list
     * here.
     */
    private val conversationRemoveLiveData = UnFlowLiveData<List<String>>()
    /**
     * Carries received messages whose category is not NORMAL.
     */
    private val notifyMsgLiveData = UnFlowLiveData<FIMessage>()
    /**
     * Carries only the conversations named in each new or changed event, not the full list.
     */
    private val conversationLiveData = UnFlowLiveData<List<FIMConversation>>()
    /**
     * Carries the SDK login status constants for connecting, connected and failed.
     */
    private val connectLiveData = UnFlowLiveData<Int>()
    /**
     * Holds the latest total unread count computed by getAllUnread.
     */
    private val chatUnreadLiveData = MutableLiveData<Long>()

    /**
     * Set only from the result of initSDK, so a failed start is tried again on the next call. It
     * is volatile so other threads see the update.
     */
    @Volatile
    private var initialized = false

    /**
     * Parses the JSON data of custom messages into the classes listed in customContents.
     */
    private val gson = Gson()

    /** 自定义消息：描述为内容类型，数据为内容的 JSON */
    private val customContents: Map<String, Class<out FIMCustomContent>> = mapOf(
        FIMessage.MsgType.IMAGE_GIF to FIMImageGifContent::class.java,
        FIMessage.MsgType.IMAGE_URL to FIMImageUrlContent::class.java,
        FIMessage.MsgType.RICH_TEXT to FIMRichTextContent::class.java,
    )

    private val sdkListener = object : V2TIMSDKListener() {
        override fun onConnecting() {
            connectLiveData.postValue(V2TIMManager.V2TIM_STATUS_LOGINING)
        }

        override fun onConnectSuccess() {
            connectLiveData.postValue(V2TIMManager.V2TIM_STATUS_LOGINED)
        }

        // A failed connection is reported as logged out; its code and error text are dropped.
        override fun onConnectFailed(code: Int, error: String?) {
            connectLiveData.postValue(V2TIMManager.V2TIM_STATUS_LOGOUT)
        }

        override fun onUserSigExpired() {
            tokenExpiredLiveData.postValue(ERR_USER_SIG_EXPIRED)
        }
    }

    private val msgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            // The message is converted first because the permission check and the routing read the
            // converted fields.
            val message = toFIMessage(msg)
            // 通知/指令类消息只接受官方账号发出的
            if (!message.checkPermission()) return
            // Order matters: any non-NORMAL category goes to notifyMsgLiveData, even from a group.
            // Only normal messages are split by groupID between the group and private handlers,
            // and with no IMessageService instance they are dropped.
            when {
                message.getCategory() != FIMessage.MsgCategory.NORMAL -> notifyMsgLiveData.postValue(message)
                message.groupID != null -> IMessageService.getInstance()?.handleGroupIMMessage(message)
                else -> IMessageService.getInstance()?.handleIMMessage(message)
            }
        }

        override fun onRecvMessageRevoked(msgID: String) {
            revokeMsgLiveData.postValue(msgID)
        }
    }

    private val conversationListener = object : V2TIMConversationListener() {
        // New conversations take the same path as changed ones.
        override fun onNewConversation(conversationList: List<V2TIMConversation>) {
            onConversationChanged(conversationList)
        }

        override fun onConversationChanged(conversationList: List<V2TIMConversation>) {
            conversationLiveData.postValue(conversationList.map { toFIMConversation(it) })
            // The empty callback discards the string; the refreshed total reaches observers
            // through chatUnreadLiveData.
            getAllUnread { }
        }
    }

    /**
     * Returns whether the SDK is initialized; once it is, later calls change nothing.
     */
    override fun initIM(): Boolean {
        if (!initialized) {
            initialized = V2TIMManager.getInstance().initSDK(SportApplication.instance, SDK_APP_ID, V2TIMSDKConfig(), sdkListener)
            V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)
            V2TIMManager.getConversationManager().setConversationListener(conversationListener)
        }
        return initialized
    }

    override fun login(callback: FIMVoidCallback?) {
        initIM()
        if (!UserManager.isLoggedIn()) {
            callback?.onError(ERR_NOT_LOGGED_IN, "未登录")
            return
        }
        // The app uid as text is the IM user id, and the app token is passed as the user
        // signature.
        V2TIMManager.getInstance().login(UserManager.uid.toString(), UserManager.token, voidCallback(callback))
    }

    override fun logout(callback: FIMVoidCallback?) {
        // Logging out leaves the SDK initialized and its listeners attached.
        V2TIMManager.getInstance().logout(voidCallback(callback))
    }

    /**
     * 以 App 当前用户登录 IM 后执行 block；App 未登录时 onError。
     */
    private fun withLogin(onError: (Int, String?) -> Unit, block: () -> Unit) {
        initIM()
        if (!UserManager.isLoggedIn()) {
            onError(ERR_NOT_LOGGED_IN, "未登录")
            return
        }
        // Example: with IM logged in as "42" and app uid 42, block runs at once. After the app
        // switches to uid 43 the ids differ, so login runs first and block follows only if it
        // succeeds.
        if (V2TIMManager.getInstance().getLoginUser() == UserManager.uid.toString()) {
            block()
            return
        }
        login(object : FIMVoidCallback {
            override fun onSuccess() {
                block()
            }

            // A login failure goes to the caller's onError, and block never runs.
            override fun onError(errorCode: Int, errorMsg: String?) {
                onError(errorCode, errorMsg)
            }
        })
    }

    override fun sendC2cMessage(userId: String, contents: List<FIMContent>, callback: ((FIMessage) -> Unit)?) {
        send(userId, null, contents, callback)
    }

    override fun sendGroupMessage(groupId: String, contents: List<FIMContent>, callback: ((FIMessage) -> Unit)?): FIMessage? {
        return send(null, groupId, contents, callback)
    }

    /**
     * 先以“发送中”回调一次，发送结束后再以成功或失败的状态回调。
     */
    private fun send(userId: String?, groupId: String?, contents: List<FIMContent>, callback: ((FIMessage) -> Unit)?): FIMessage? {
        // Only the first content is sent and the rest are ignored. An empty list returns null
        // without calling callback.
        val content = contents.firstOrNull() ?: return null
        val message = createMessage(content)
        // The sending copy takes its target and sender from the arguments, so the first callback
        // can show it at once.
        val sending = toFIMessage(message).apply {
            userID = userId
            groupID = groupId
            sender = UserManager.uid.toString()
        }
        // This is the first report, with whatever status the SDK gave the unsent message, made
        // before any login or network work.
        callback?.invoke(sending)
        // If login fails, the same sending object is marked SEND_FAIL and reported again, so
        // callers that kept it see it change.
        withLogin({ _, _ ->
            callback?.invoke(sending.also { it.status = FIMessage.MsgStatus.SEND_FAIL })
        }) {
            // Sends with normal priority, not limited to online users, and with no offline push
            // info.
            V2TIMManager.getMessageManager().sendMessage(
                message, userId, groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null,
                object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onProgress(progress: Int) {}

                    override fun onSuccess(t: V2TIMMessage) {
                        // Success reports a new object converted from the sent message, not the
                        // sending object.
                        callback?.invoke(toFIMessage(t))
                    }

                    override fun onError(code: Int, desc: String?) {
                        callback?.invoke(sending.also { it.status = FIMessage.MsgStatus.SEND_FAIL })
                    }
                })
        }
        // Returned before sending finishes; a later failure sets SEND_FAIL on this same object.
        return sending
    }

    private fun createMessage(content: FIMContent): V2TIMMessage {
        val manager = V2TIMManager.getMessageManager()
        // Custom content is sent as its bytes, with its content type as the description; toContent
        // reads that pair back through customContents. Any other content type falls back to a text
        // message of getContentText.
        return when (content) {
            is FIMTextContent -> manager.createTextMessage(content.text)
            is FIMPictureContent -> manager.createImageMessage(content.local)
            is FIMVideoContent -> manager.createVideoMessage(content.videoUri, VIDEO_TYPE, content.duration, content.snapshotUri)
            is FIMLocationContent -> manager.createLocationMessage(content.locationName, content.longitude, content.latitude)
            is FIMCustomContent -> manager.createCustomMessage(content.getBytes(), content.getContentType(), null)
            else -> manager.createTextMessage(content.getContentText())
        }
    }

    /**
     * Always answers false.
     */
    override fun hasMute(userId: String, groupId: String, callback: ((Boolean) -> Unit)?) {
        // 群成员禁言不在 IM 上设置，没有人被禁言
        callback?.invoke(false)
    }

    /**
     * Joins with an empty request message. Errors, including the app not being logged in, go to
     * callback.onError.
     */
    override fun joinGroup(groupId: String, callback: FIMVoidCallback?) {
        withLogin({ code, msg -> callback?.onError(code, msg) }) {
            V2TIMManager.getInstance().joinGroup(groupId, "", voidCallback(callback))
        }
    }

    override fun quitGroup(groupId: String) {
        // Both a login failure and the quit result are ignored.
        withLogin({ _, _ -> }) {
            V2TIMManager.getInstance().quitGroup(groupId, null)
        }
    }

    override fun removeConversation(conversationId: String, callback: FIMVoidCallback?) {
        withLogin({ code, msg -> callback?.onError(code, msg) }) {
            V2TIMManager.getConversationManager().deleteConversation(conversationId, object : V2TIMCallback {
                override fun onSuccess() {
                    // The id is posted before the caller hears of success.
                    conversationRemoveLiveData.postValue(listOf(conversationId))
                    callback?.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    callback?.onError(code, desc)
                }
            })
        }
    }

    override fun removeGroupConversation(groupId: String, callback: FIMVoidCallback?) {
        // A group's conversation id is the group id with GROUP_PREFIX, e.g. g1 becomes group_g1.
        removeConversation(GROUP_PREFIX + groupId, callback)
    }

    override fun cleanConversationUnread(conversationId: String, callback: FIMVoidCallback?) {
        withLogin({ code, msg -> callback?.onError(code, msg) }) {
            val done = object : V2TIMCallback {
                override fun onSuccess() {
                    // After marking messages read, the total unread is refreshed so
                    // chatUnreadLiveData follows.
                    getAllUnread { }
                    callback?.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    callback?.onError(code, desc)
                }
            }
            // The prefix picks the API: "group_g1" marks group g1 and "c2c_42" marks user 42. An
            // id with neither prefix is passed whole as a user id.
            if (conversationId.startsWith(GROUP_PREFIX)) {
                V2TIMManager.getMessageManager().markGroupMessageAsRead(conversationId.removePrefix(GROUP_PREFIX), done)
            } else {
                V2TIMManager.getMessageManager().markC2CMessageAsRead(conversationId.removePrefix(C2C_PREFIX), done)
            }
        }
    }

    override fun getAllUnread(callback: (count: String) -> Unit) {
        // Any failure, login included, answers "0".
        withLogin({ _, _ -> callback("0") }) {
            // Asks for the whole list in one page so every conversation is counted.
            V2TIMManager.getConversationManager().getConversationList(0, Int.MAX_VALUE,
                object : V2TIMValueCallback<V2TIMConversationResult> {
                    override fun onSuccess(t: V2TIMConversationResult) {
                        // Counts are summed as Long: unread counts 3, 0 and 5 give 8, delivered as
                        // "8" and posted as 8.
                        val total = t.conversationList.sumOf { it.unreadCount.toLong() }
                        chatUnreadLiveData.postValue(total)
                        callback(total.toString())
                    }

                    override fun onError(code: Int, desc: String?) {
                        callback("0")
                    }
                })
        }
    }

    override fun getConversationList(nextSeq: Long, count: Int, callback: FIMConversationCallback) {
        withLogin({ code, msg -> callback.onFailed(code, msg.orEmpty()) }) {
            V2TIMManager.getConversationManager().getConversationList(nextSeq, count,
                object : V2TIMValueCallback<V2TIMConversationResult> {
                    override fun onSuccess(t: V2TIMConversationResult) {
                        // The SDK's nextSeq is handed back for the caller to pass as nextSeq for
                        // the next page.
                        callback.onSuccess(t.nextSeq, t.conversationList.map { toFIMConversation(it) })
                    }

                    override fun onError(code: Int, desc: String?) {
                        callback.onFailed(code, desc.orEmpty())
                    }
                })
        }
    }

    override fun getC2CMessageHistory(userId: String, count: Int, lastMessageId: String?, callback: FIMessageCallback?) {
        history(userId, null, count, lastMessageId, callback)
    }

    override fun getGroupMessageHistory(groupId: String, count: Int, lastMessageId: String?, callback: FIMessageCallback?) {
        history(null, groupId, count, lastMessageId, callback)
    }

    /**
     * V2TIM 按新到旧返回一页，这里倒成旧到新；lastMessageId 找不到时没有更早的消息。
     */
    private fun history(userId: String?, groupId: String?, count: Int, lastMessageId: String?, callback: FIMessageCallback?) {
        withLogin({ code, msg -> callback?.onFailed(code, msg) }) {
            val page = object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(t: List<V2TIMMessage>) {
                    // asReversed flips the page: SDK order m5, m4, m3 becomes m3, m4, m5.
                    callback?.onSuccess(t.asReversed().map { toFIMessage(it) })
                }

                override fun onError(code: Int, desc: String?) {
                    callback?.onFailed(code, desc)
                }
            }
            // A non-null groupId selects group history; otherwise userId selects private history.
            val load = { last: V2TIMMessage? ->
                if (groupId != null) {
                    V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, count, last, page)
                } else {
                    V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, count, last, page)
                }
            }
            // With no cursor, the newest page is loaded.
            if (lastMessageId == null) {
                load(null)
            } else {
                // The id must be turned back into an SDK message to serve as the cursor; if it is
                // not found, the caller gets an empty page.
                V2TIMManager.getMessageManager().findMessages(listOf(lastMessageId),
                    object : V2TIMValueCallback<List<V2TIMMessage>> {
                        override fun onSuccess(t: List<V2TIMMessage>) {
                            val last = t.firstOrNull()
                            if (last == null) callback?.onSuccess(emptyList()) else load(last)
                        }

                        override fun onError(code: Int, desc: String?) {
                            callback?.onFailed(code, desc)
                        }
                    })
            }
        }
    }

    override fun getTokenExpiredLiveData(): UnFlowLiveData<Int> = tokenExpiredLiveData

    override fun getRevokeMsgLiveData(): UnFlowLiveData<String> = revokeMsgLiveData

    override fun getConversationRemoveLiveData(): UnFlowLiveData<List<String>> = conversationRemoveLiveData

    override fun getNotifyMsgLiveData(): UnFlowLiveData<FIMessage> = notifyMsgLiveData

    override fun getConversationLiveData(): UnFlowLiveData<List<FIMConversation>> = conversationLiveData

    override fun getConnectLiveData(): UnFlowLiveData<Int> = connectLiveData

    override fun getChatUnreadLiveData(): MutableLiveData<Long> = chatUnreadLiveData

    private fun toFIMessage(msg: V2TIMMessage): FIMessage {
        val message = FIMessage()
        message.isSelf = msg.isSelf
        message.isRead = msg.isRead
        message.status = msg.status
        // A null sender becomes an empty string.
        message.sender = msg.sender.orEmpty()
        message.userID = msg.userID
        message.random = msg.random
        message.seq = msg.seq
        message.msgId = msg.msgID
        message.priority = msg.priority
        message.nickName = msg.nickName
        message.friendRemark = msg.friendRemark
        message.faceUrl = msg.faceUrl
        message.nameCard = msg.nameCard
        message.groupID = msg.groupID
        message.timestamp = msg.timestamp
        message.cloudCustomData = msg.cloudCustomData
        message.localCustomData = msg.localCustomData
        message.localCustomInt = msg.localCustomInt
        message.isPeerRead = msg.isPeerRead
        message.groupAtUserList = msg.groupAtUserList
        // Each message carries zero or one content, and that content links back to its message.
        message.messageContents = listOfNotNull(toContent(msg)?.also { it.message = message })
        return message
    }

    private fun toContent(msg: V2TIMMessage): FIMContent? {
        return when (msg.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> FIMTextContent(msg.textElem.text)
            // The image path is the local file path, empty when absent; each size variant the SDK
            // lists becomes one FIMPicture.
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> msg.imageElem.let { elem ->
                FIMPictureContent(elem.path.orEmpty(), elem.imageList.map {
                    FIMPicture(it.uuid, it.type, it.size, it.width, it.height, it.url)
                })
            }
            // The raw video element is kept inside FIMVideo.
            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> msg.videoElem.let { elem ->
                FIMVideoContent(elem.videoPath.orEmpty(), elem.snapshotPath.orEmpty(), elem.duration,
                    FIMVideo(elem.videoUUID, null, null, elem.videoSize, elem))
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION -> msg.locationElem.let {
                FIMLocationContent(it.desc.orEmpty(), it.latitude, it.longitude)
            }
            // A description not in customContents gives null, so the message carries no content.
            // The data bytes are read as a String before Gson parses them.
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> msg.customElem.let { elem ->
                customContents[elem.description]?.let { type -> gson.fromJson(String(elem.data), type) }
            }
            else -> null
        }
    }

    private fun toFIMConversation(conv: V2TIMConversation): FIMConversation {
        return FIMConversation().apply {
            conversationID = conv.conversationID
            // A group is OFFICIAL when it is SYSTEM_GROUP and FAMILY otherwise. A private
            // conversation is OFFICIAL when ImPermissionChecker.isPermitted accepts the user id,
            // so "administrator" gives OFFICIAL and "42" gives C2C.
            conversationType = when {
                conv.type == V2TIMConversation.V2TIM_GROUP ->
                    if (conv.groupID == IFIMServer.SYSTEM_GROUP) FIMConversation.ConversationType.OFFICIAL
                    else FIMConversation.ConversationType.FAMILY
                ImPermissionChecker.isPermitted(conv.userID) -> FIMConversation.ConversationType.OFFICIAL
                else -> FIMConversation.ConversationType.C2C
            }
            userId = conv.userID
            groupID = conv.groupID
            faceUrl = conv.faceUrl
            showName = conv.showName
            // The last message goes through the same conversion as received messages.
            lastMessage = conv.lastMessage?.let { toFIMessage(it) }
            recvOpt = conv.recvOpt
            draftText = conv.draftText
            unreadCount = conv.unreadCount
            groupType = conv.groupType
            draftTimestamp = conv.draftTimestamp
        }
    }

    /**
     * Forwards SDK results to an optional callback; with null, the result is dropped.
     */
    private fun voidCallback(callback: FIMVoidCallback?) = object : V2TIMCallback {
        override fun onSuccess() {
            callback?.onSuccess()
        }

        override fun onError(code: Int, desc: String?) {
            callback?.onError(code, desc)
        }
    }

    companion object {
        private const val SDK_APP_ID = 1400000000
        /**
         * These are the conversation id prefixes; the private one matches the ids built by
         * ImPermissionChecker.getConversationId.
         */
        private const val C2C_PREFIX = "c2c_"
        private const val GROUP_PREFIX = "group_"
        private const val VIDEO_TYPE = "mp4"
        private const val ERR_NOT_LOGGED_IN = 6014
        private const val ERR_USER_SIG_EXPIRED = 6206
    }
}
