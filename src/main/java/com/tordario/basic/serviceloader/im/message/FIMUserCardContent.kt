/*
 * Wraps a chat card response as message content of type "ChatUserCard" whose preview text is
 * empty.
 */
package com.tordario.basic.serviceloader.im.message

import com.tordario.basic.bean.response.ChatCardResponse

class FIMUserCardContent : FIMContent {
    val data: ChatCardResponse

    constructor(data:ChatCardResponse) {
        this.data = data
    }

    override fun getContentType(): String {
        return "ChatUserCard"
    }

    override fun getContentText(): String {
        return ""
    }
}
