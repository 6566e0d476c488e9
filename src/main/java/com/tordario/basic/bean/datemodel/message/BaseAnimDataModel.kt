/*
 * Serializable base for the animation data models; each instance gets a fresh random UUID string
 * as its id when constructed.
 */
package com.tordario.basic.bean.datemodel.message

import java.io.Serializable
import java.util.UUID

/**
 * 动画播放数据基类
 */
open class BaseAnimDataModel : Serializable {
     var id = UUID.randomUUID().toString() //唯一key
     var giftId: String? = null  //礼物ID
     var animUrl: String? = null  //动效url
     /**
      * Nullable, yet starts at 0 rather than null.
      */
     var animType: Int? = 0 //播放类型
     var timestamp: Long = 0
     var isAboutMe = false
     var uuid: String? = null
}
