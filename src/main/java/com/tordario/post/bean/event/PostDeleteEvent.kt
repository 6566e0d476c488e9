/*
 * Event that carries the liveId of a deleted post and a source string.
 */
package com.tordario.post.bean.event

import com.tordario.basic.bean.event.FYEvent

class PostDeleteEvent(source: String, val liveId: Long) : FYEvent(source)
