/*
 * Holds one gift's data and derives two things from its type string: a localized type label and
 * two flags.
 */
package com.tordario.user.bean.datamodel

import com.tordario.basic.util.ResUtils

//礼物信息
class SendGiftDataModel {

    var id: String = ""

    var name: String? = null

    var gold: Double = 0.0


    var icon: String? = null   //礼物icon


    var type: String? = null  //礼物类型

    var typeIcon: Int? = null

    var upValue: Double = 0.0  //清单占比

    var num: Int = 0  //一键送礼 选了几个礼物

    /**
     * Only "Love" and "Notice" get their own label. Any other type, null included, falls back to
     * the normal label.
     */
    val giftTypeName: String
        get() = when (type) {
            "Love" -> ResUtils.getString(com.tordario.sport.R.string.user_gift_type_love)
            "Notice" -> ResUtils.getString(com.tordario.sport.R.string.user_gift_type_notice)
            else ->  ResUtils.getString(com.tordario.sport.R.string.user_gift_type_normal)
        }

    val isNormalGift: Boolean
        get() = type == "Normal"

    val isNoticeGift: Boolean
        get() = type == "Notice"
}
