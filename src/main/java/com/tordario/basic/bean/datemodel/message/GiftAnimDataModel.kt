/*
 * Gift animation data that adds a play format, a mute flag, sender display info and an optional
 * exclusive gift name to the base model. A gift counts as a driver gift exactly when driverName is
 * non-empty, and isNormalGift is its opposite, so both a null and an empty name mean a normal
 * gift.
 */
package com.tordario.basic.bean.datemodel.message

import java.io.Serializable

/**
 * 礼物动效数据 bean
 */
open class GiftAnimDataModel : BaseAnimDataModel, Serializable {
     var playFormat: String? = null //格式识别
     var hasMute = false //是否静音
     var avatar: String? = null
     var nickName: String? = null
     var driverName //专属礼物名称
             : String? = null


     constructor() : super()

     fun isDriverGift(): Boolean {
          return !driverName.isNullOrEmpty()
     }

     fun isNormalGift(): Boolean {
          return driverName.isNullOrEmpty()
     }

     /**
      * 本地装的格式化信息
      */
     constructor(playFormat: String, animType: Int, animUrl: String) : super() {
          // Only these three fields are set; the id still comes from the base class's random UUID.
          this.playFormat = playFormat
          this.animType = animType
          this.animUrl = animUrl
     }

     override fun toString(): String {
          // The label reads GiftAnimPlayDataModel, and uuid is not included.
          return "GiftAnimPlayDataModel(" +
                  "id='" + id + '\'' +
                  ", giftId=" + giftId +
                  ", playFormat=" + playFormat +
                  ", animUrl=" + animUrl +
                  ", animType=" + animType +
                  ", hasMute=" + hasMute +
                  ", timestamp=" + timestamp +
                  ", isAboutMe=" + isAboutMe +
                  ", avatar=" + avatar +
                  ", nickName=" + nickName +
                  ", driverName=" + driverName +
                  ")"
     }
}
