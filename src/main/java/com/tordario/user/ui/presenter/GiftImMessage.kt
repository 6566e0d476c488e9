package com.tordario.user.ui.presenter

import com.tordario.basic.bean.response.GiftBean
import com.tordario.basic.serviceloader.im.IFIMServer
import com.tordario.basic.serviceloader.im.ImPermissionChecker
import com.tordario.basic.serviceloader.im.message.FIMTextContent

/**
 * Tells the chat peer [uid] about a gift just sent, as a private message: "[礼物] name x count".
 */
fun ImPermissionChecker.sendGiftMessage(uid: String, gift: GiftBean) {
    IFIMServer.getInstance()?.sendC2cMessage(uid, listOf(FIMTextContent("[礼物] ${gift.giftName} x${gift.giftNum}")))
}
