/*
 * Command content with no fields of its own; only its type string CommandUserUpdate tells it
 * apart.
 */
package com.tordario.basic.serviceloader.im.message

class FIMCmdUserUpdateContent : FIMCustomContent() {

    override fun getContentCategory() = "Command"
    override fun getContentType() = "CommandUserUpdate"
}
