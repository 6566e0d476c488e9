/*
 * A private chat list entry that adds the peer's profile to the base conversation data.
 */
package conversation

import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.serviceloader.im.conversation.FIMConversation

/**
 * 普通私信，user 为对方资料（未取到时为 null）。
 */
class UserConversationItem(conversation: FIMConversation, private val user: UserModel?) :
    ConversationItem(conversation) {

    fun userModel(): UserModel? = user

    /**
     * The conversation's show name wins; without one the peer's user id is used, and an empty
     * string when that is null too.
     */
    fun displayName(): String = conversation.showName ?: conversation.userId.orEmpty()
}
