/*
 * Command content that carries one Long timestamp, fixed at construction and serialized by
 * getBytes.
 */
package com.tordario.basic.serviceloader.im.message

class FIMCmdUserTimestampContent(
        val timestamp: Long
) : FIMCustomContent() {
    override fun getContentCategory() = "Command"
    override fun getContentType() = "CommandUserTimestamp"
}
