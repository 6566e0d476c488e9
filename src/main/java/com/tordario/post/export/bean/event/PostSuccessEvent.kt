/*
 * Event type built on FYEvent; the constructor only forwards its source string.
 */
package com.tordario.post.export.bean.event

import com.tordario.basic.bean.event.FYEvent

class PostSuccessEvent(source: String) : FYEvent(source)
