/*
 * Shows an official conversation with a fixed title string and icon from resources, while content,
 * unread count and time still come from the conversation.
 */
package conversation

import com.tordario.basic.serviceloader.im.conversation.FIMConversation
import com.tordario.basic.util.ResUtils
import com.tordario.message.R

/**
 * 系统通知（官方账号或系统群）。
 */
class AdminConversationItem(conversation: FIMConversation) : ConversationItem(conversation) {

    fun title(): String = ResUtils.getString(R.string.message_contact_system)

    fun avatar(): Int = R.drawable.message_icon_official_message
}
