/*
 * Command content that names one message by msgId; msgId starts as an empty string.
 */
package com.tordario.basic.serviceloader.im.message

class FIMCmdRemoveContent : FIMCustomContent() {
    var msgId: String = ""

    override fun getContentCategory() = "Command"
    override fun getContentType() = "CommandMsgRemove"
}
