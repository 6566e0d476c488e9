package com.tordario.basic.bean.event

import com.tordario.basic.serviceloader.im.message.FIMCommandHtml

/**
 * html消息
 */
class CommandHtml(source: String,
                   val data: FIMCommandHtml
) : FYEvent(source)
