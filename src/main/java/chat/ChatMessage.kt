/*
 * A mutable holder filled field by field. status starts as SEND_SUCC. type is recomputed on every
 * read and falls back to MsgType.NONE when contents is null or empty.
 */
package chat

import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.serviceloader.im.message.FIMContent
import com.tordario.basic.serviceloader.im.message.FIMessage

/**
 * 聊天列表的一条消息：type 取自第一条内容，time 为秒级时间戳。
 */
class ChatMessage {
    var msgId: String? = null
    var status: Int = FIMessage.MsgStatus.SEND_SUCC
    var time: Long = 0
    var isSelf: Boolean = false
    var user: UserModel? = null
    var contents: List<FIMContent>? = null

    val type: String
        get() = contents?.firstOrNull()?.getContentType() ?: FIMessage.MsgType.NONE
}
