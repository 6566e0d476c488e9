/*
 * Open base for big-win animation data that adds a text, an icon and a user id.
 */
package com.tordario.basic.bean.datemodel.message

/**
 * 中大奖
 */
open class WinGiftAnimDataModel() : BaseAnimDataModel() {

    var text: String? = null
    var icon: String? = null
    var uid: Long? = null

    override fun toString(): String {
        return "WinGiftAnimDataModel(text=$text ulr=$animUrl id=$id time=$timestamp)"
    }
}
