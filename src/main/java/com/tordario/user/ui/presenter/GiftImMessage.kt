package com.tordario.user.ui.presenter

import com.tordario.basic.bean.response.GiftBean
import com.tordario.basic.serviceloader.im.ImPermissionChecker

/**
 * Tells the chat peer [uid] about a gift just sent, as a private message: "[礼物] name x count".
 */
fun ImPermissionChecker.sendGiftMessage(uid: String, gift: GiftBean) {
    sendText(uid, "[礼物] ${gift.giftName} x${gift.giftNum}")
}
