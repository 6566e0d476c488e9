/*
 * Command content that carries one url, set at construction; because its category is Command,
 * needAdminRole returns true.
 */
package com.tordario.basic.serviceloader.im.message

class FIMCmdBadgeContent(
        val url: String
) : FIMCustomContent() {
    override fun getContentCategory() = "Command"
    override fun getContentType() = "CommandUserBadge"
}
