/*
 * Command content that holds an HTML data string with gameType and actionType labels; all three
 * may be null.
 */
package com.tordario.basic.serviceloader.im.message

class FIMCommandHtml : FIMCustomContent() {
    var data: String? = null
    var gameType: String? = null
    var actionType: String? = null
    override fun getContentCategory(): String = "Command"
    override fun getContentType(): String = "CommandHtmlData"

    /**
     * Lists data, gameType and actionType; the inherited message field is left out.
     */
    override fun toString(): String {
        return "FIMCommandHtmlGame(data=$data, gameType=$gameType, actionType=$actionType)"
    }
}
