/*
 * Event that carries a refreshed PostDataTextBean along with a source string.
 */
package com.tordario.post.bean.event

import com.tordario.basic.bean.event.FYEvent
import com.tordario.post.bean.datamodel.PostDataTextBean

class PostDataRefreshEvent (source: String, val data: PostDataTextBean
):FYEvent(source)
