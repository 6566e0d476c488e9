/*
 * Command content that describes a gift animation to play: the sender, the gift id, an optional
 * uuid and optional target uids, plus animation url, format, type and a mute flag. The val fields
 * keep their declared defaults in Kotlin code. Only the var fields can be changed after creation.
 */
package com.tordario.basic.serviceloader.im.message

class FIMCmdPlayGiftContent : FIMCustomContent() {
    val fromUid: Long = 0
    val giftId: String = ""
    val uuid: String? = null
    val toUids: List<Long>? = null
    var animUrl: String? = null
    var playFormat: String? = null
    var animType: Int = 0

    var hasMute: Boolean = false

    override fun getContentCategory() = "Command"
    override fun getContentType() = "CommandPlayGift"
}
