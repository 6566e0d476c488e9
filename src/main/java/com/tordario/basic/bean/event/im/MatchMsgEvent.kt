/*
 * Event carrying sport game plan info content, tagged with its source string.
 */
package com.tordario.basic.bean.event.im

import com.tordario.basic.bean.event.FYEvent
import com.tordario.basic.serviceloader.im.message.FIMCommandSportGamePlanInfoContent

class MatchMsgEvent(source: String,
                    val data: FIMCommandSportGamePlanInfoContent
) : FYEvent(source)
