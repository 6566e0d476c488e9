/*
 * Builds a chat list message by copying id, status, timestamp, direction and contents from an IM
 * message and attaching the given user.
 */
package converter

import chat.ChatMessage
import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.serviceloader.im.message.FIMessage

object ChatMessageFactory {

    /**
     * IM 消息转为聊天列表消息，user 为显示头像的用户。
     */
    fun create(message: FIMessage, user: UserModel?): ChatMessage {
        return ChatMessage().apply {
            msgId = message.msgId
            status = message.status
            time = message.timestamp
            isSelf = message.isSelf
            // this. is needed because the parameter user shadows the message's property inside
            // apply.
            this.user = user
            contents = message.messageContents
        }
    }
}
