/*
 * Gift notice shown as a top banner, holding sender, receiver, gift name and icon, a description
 * and a banner style. It reports category "NotifyTop" and type "NoticeTopStyleLove", and toString
 * prints every field.
 */
package com.tordario.basic.serviceloader.im.message

import com.tordario.basic.bean.response.UserModel

class FIMNoticeTopStyleLove : FIMCustomContent() {
    /**
     * 送礼者
     */
    var fromUser: UserModel? = null

    /**
     * 收礼者
     */
    var toUser: UserModel? = null

    /**
     * 礼物名称
     */
    var giftName: String? = null

    /**
     * 礼物图标
     */
    var giftIcon: String? = null

    var loveDesc: String? = null

    /**
     * 礼物飘屏样式
     */
    var wallStyle = 0
    override fun toString(): String {
        return "FIMNoticeTopStyleLove(fromUser=$fromUser, toUser=$toUser, giftName=$giftName, giftIcon=$giftIcon, loveDesc=$loveDesc, wallStyle=$wallStyle)"
    }

    override fun getContentCategory(): String {
        return "NotifyTop"
    }

    override fun getContentType(): String {
        return "NoticeTopStyleLove"
    }
}
