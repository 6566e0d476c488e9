/*
 * Gift-sending animation data that extends the win-gift model, so it also carries text, icon and
 * uid, and adds gift, sender and receiver details.
 */
package com.tordario.basic.bean.datemodel.message

/**
 * 送礼动画
 */
class ReceiveGiftAnimDataModel : WinGiftAnimDataModel() {

    var giftName: String? = null
    var giftIcon: String? = null
    var senderAvatar: String? = null
    var senderName: String? = null
    var senderGender:Int? = null
    var senderId:Long? = null
    var receiverAvatar: String? = null
    var receiverName: String? = null
    var receiverId:Long? = null
    var receiverGender:Int? = null

    /**
     * Leaves out the ids, genders and every inherited field.
     */
    override fun toString(): String {
        return "ReceiveGiftAnimDataModel(giftName=$giftName, giftIcon=$giftIcon, senderAvatar=$senderAvatar, senderName=$senderName, receiverAvatar=$receiverAvatar, receiverName=$receiverName)"
    }
}
