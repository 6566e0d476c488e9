package com.tordario.user.bean.event

import com.tordario.basic.bean.event.FYEvent

/**
 * 关闭礼物列表
 */
class CloseGiftPopEvent(source:String) : FYEvent(source)
