/*
 * Event wrapping an FIMessage together with the source string passed to FYEvent.
 */
package com.tordario.basic.bean.event.im

import com.tordario.basic.bean.event.FYEvent
import com.tordario.basic.serviceloader.im.message.FIMessage

class NormalMsgEvent(
    source: String,
    val data: FIMessage,
) : FYEvent(source)
