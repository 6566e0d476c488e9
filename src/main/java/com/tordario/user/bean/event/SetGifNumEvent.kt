package com.tordario.user.bean.event

import com.tordario.basic.bean.event.FYEvent

/**
 * 选择礼物的个数
 */
class SetGifNumEvent(
    source: String,
    var num: Int
) : FYEvent(source)
