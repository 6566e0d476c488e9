/*
 * Declares what a gift-sending component must expose: display state, a send action with its
 * parameters, item selection and data refresh.
 */
package com.tordario.user.controller

interface SendGiftInterface {

    val buttonText: String

    val isEnableCharge: Boolean

    val tabId: String

    fun sendGift(chatType: String?, giftNum: Int, ownerUid: Long?, loveDesc: String?)

    fun setSelect(position: Int)

    fun refreshData()
}
