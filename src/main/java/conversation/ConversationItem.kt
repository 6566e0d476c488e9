/*
 * Wraps one IM conversation for the list; content, unread count and time are read from it on every
 * call rather than copied.
 */
package conversation

import com.tordario.basic.serviceloader.im.conversation.FIMConversation

/**
 * 会话列表的一项：内容、未读数与时间（秒）取自 IM 会话。
 */
abstract class ConversationItem(val conversation: FIMConversation) {

    fun content(): String = conversation.conversationContent

    fun unreadCount(): Int = conversation.unreadCount

    fun time(): Long = conversation.conversationTime
}
