/*
 * Top-banner notice content with text, background url, icon, animation type, uid and game
 * category; its category NotifyTop makes needAdminRole return true.
 */
package com.tordario.basic.serviceloader.im.message

class FIMNoticeTopStyleContent : FIMCustomContent() {
    /**
     * These val fields stay null in Kotlin code; only the var fields can be assigned after
     * creation.
     */
    val text: String? = null
    val bgUrl: String? = null
    var animType: Int? = 0
    var uid: Long? = 0
    val icon: String? = null
    var gameCategory:String? = ""    //玩法类别

    /**
     * Lists text, bgUrl, animType and uid; icon and gameCategory are not included.
     */
    override fun toString(): String {
        return "FIMNoticeTopStyleContent(text=$text, bgUrl=$bgUrl animType=$animType uid=$uid)"
    }

    override fun getContentCategory(): String {
        return "NotifyTop"
    }

    override fun getContentType(): String {
        return "NoticeTopStyle"
    }
}
