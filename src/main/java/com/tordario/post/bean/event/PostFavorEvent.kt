/*
 * Event that carries a post's liveId and whether it is favored.
 */
package com.tordario.post.bean.event

import com.tordario.basic.bean.event.FYEvent

class PostFavorEvent(source: String, val liveId: Long, val isFavor: Boolean) : FYEvent(source)
