/*
 * Builds the sentence for an interaction notice from its action type and the actor's nickname.
 */
package interaction

/**
 * 互动消息文案：按 actionType（Comment / Reply / Like）拼出一句话，其他类型为空。
 */
object InteractionMessageFormatter {

    fun format(actionType: String?, nickName: String?): String {
        // A null nickname gives an empty name, so the text then starts with a space, e.g. "
        // 赞了你的动态".
        val name = nickName ?: ""
        return when (actionType) {
            "Comment" -> "$name 评论了你的动态"
            "Reply" -> "$name 回复了你的评论"
            "Like" -> "$name 赞了你的动态"
            else -> ""
        }
    }
}
