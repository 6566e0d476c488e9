/*
 * Holds one page of conversations plus nextSeq and an isFinish flag, and starts out empty.
 */
package com.tordario.basic.serviceloader.im.conversation

class FIMConversationPage {
    var list = mutableListOf<FIMConversation>()
    var nextSeq: Long = 0
    var isFinish: Boolean = false
}
