/*
 * Event carrying an association number, plus the source string passed to FYEvent.
 */
package com.tordario.message.bean.event

import com.tordario.basic.bean.event.FYEvent

class SubmitJoinEvent(source: String, val associationNo: String): FYEvent(source)
