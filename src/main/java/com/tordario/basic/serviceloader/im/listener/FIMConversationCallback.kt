/*
 * Callback contract for a conversation query that reports either success with a Long cursor and
 * the conversation records, or failure with a code and a non-null message.
 */
package com.tordario.basic.serviceloader.im.listener

import com.tordario.basic.serviceloader.im.conversation.FIMConversation

interface FIMConversationCallback {

    fun onSuccess(cursor: Long, records: List<FIMConversation>)
    fun onFailed(code: Int, msg: String)
}
