/*
 * Event with no fields of its own; it only passes its source string to FYEvent.
 */
package com.tordario.user.bean.event

import com.tordario.basic.bean.event.FYEvent

class RefreshUserEvent(source:String) :  FYEvent(source)
