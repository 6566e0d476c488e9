/*
 * Describes one share option: an optional channel type and icon, plus a display name that defaults
 * to an empty string.
 */
package com.tordario.basic.bean.datemodel

import android.graphics.drawable.Drawable
import com.tordario.basic.constant.ShareChannel

class ShareDataModel {

    // 渠道
    var type: ShareChannel? = null

    // 图标
    var icon: Drawable? = null

    // 名称
    var name: String = ""

}
