/*
 * Event that carries a post's liveId and its new like state.
 */
package com.tordario.post.bean.event

import com.tordario.basic.bean.event.FYEvent

class PostLikeEvent(source: String, val liveId: Long, val hasLike: Boolean) : FYEvent(source)
