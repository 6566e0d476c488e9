/*
 * Holds one conversation as mutable, mostly nullable fields, and derives its display time and
 * preview text from lastMessage.
 */
package com.tordario.basic.serviceloader.im.conversation

import com.tordario.basic.serviceloader.im.message.FIMessage

class FIMConversation {
    var conversationID: String? = null
    var conversationType: String? = null
    var userId: String? = null
    var groupID: String? = null
    var faceUrl: String? = null
    var showName: String? = null
    var lastMessage: FIMessage? = null
    var recvOpt: Int = 0
    var draftText: String? = null
    var unreadCount: Int = 0
    var pinned: Boolean = false
    var groupType: String? = null
    var markList: List<Long>? = null
    var orderKey: Long = 0
    var customData: String? = null
    var draftTimestamp: Long = 0
    var conversationGroupList: List<String>? = null
    var userTimestamp: Long = 0

    /**
     * Falls back to 0 when lastMessage is null.
     */
    val conversationTime: Long
        get() = lastMessage?.timestamp ?: 0L

    /**
     * Uses lastMessage.getSpanText() and falls back to an empty text when either of them is null.
     */
    val conversationContent: String
        get() = lastMessage?.getSpanText() ?: ""

    /**
     * These are plain string constants, and conversationType is a String, so nothing restricts
     * that field to these values.
     */
    object ConversationType {
        const val C2C = "C2c"
        const val FAMILY = "Family"
        const val OFFICIAL = "Official"
    }
}
