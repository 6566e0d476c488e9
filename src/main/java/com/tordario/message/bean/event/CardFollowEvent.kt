/*
 * Event carrying a user id uid, plus the source string passed to FYEvent.
 */
package com.tordario.message.bean.event

import com.tordario.basic.bean.event.FYEvent

class CardFollowEvent(source: String, val uid: Long): FYEvent(source)
