/*
 * Command content that carries one unread total as a nullable Long, null until assigned.
 */
package com.tordario.basic.serviceloader.im.message

class FIMCommandLiveUnreadTotalContent : FIMCustomContent() {
    var unreadTotal: Long? = null
    override fun getContentCategory() = "Command"
    override fun getContentType() = "CommandLiveUnreadTotal"
}
