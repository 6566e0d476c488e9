/*
 * Command content with no fields, identified only by its type string CommandWalletUpdate.
 */
package com.tordario.basic.serviceloader.im.message

class FIMCmdWalletUpdateContent : FIMCustomContent() {
    override fun getContentCategory() = "Command"
    override fun getContentType() = "CommandWalletUpdate"
}
