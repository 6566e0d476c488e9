/*
 * Forwards the result of a history request to the presenter's view and flags the list as a refresh
 * when no anchor message was given. On both success and failure, a first-page load for a user whom
 * ImPermissionChecker does not permit also triggers loadChatCard.
 */
package com.tordario.message.ui.presenter

import com.tordario.basic.serviceloader.im.ImPermissionChecker
import com.tordario.basic.serviceloader.im.listener.FIMessageCallback
import com.tordario.basic.serviceloader.im.message.FIMessage
import chat.ChatMessage

class MessageHistoryCallback(
    private val chatMessage: ChatMessage?,
    private val userId: String,
    private val presenter: ChatC2CMsgPresenter,
) : FIMessageCallback {
    override fun onSuccess(list: List<FIMessage>) {
        // No anchor message means the first page was requested
        if (chatMessage?.msgId == null && !ImPermissionChecker.hasPermission(userId)) {
            // userId must be numeric here, because toLong throws otherwise.
            presenter.loadChatCard(userId.toLong())
        }
        presenter.mView?.onMessageResult(list, chatMessage?.msgId == null)
    }

    override fun onFailed(code: Int, msg: String?) {
        if (chatMessage?.msgId == null && !ImPermissionChecker.hasPermission(userId)) {
            presenter.loadChatCard(userId.toLong())
        }
        presenter.mView?.onFailed(code, msg)
    }
}
