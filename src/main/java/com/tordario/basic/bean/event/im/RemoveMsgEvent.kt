package com.tordario.basic.bean.event.im

import com.tordario.basic.bean.event.FYEvent

/**
 * 消息撤回事件
 */
class RemoveMsgEvent(source: String,
                     val msgId: String
) : FYEvent(source)
