package com.tordario.user.bean.event

import com.tordario.basic.bean.event.FYEvent

/**
 * 关闭礼物发送按钮
 */
class HideSendGiftEvent(source: String) : FYEvent(source)
