/*
 * Comment request with the target post, an optional mentioned user and the text.
 */
package com.tordario.post.bean.request

class PostCommentRequest {
    var atUid: Long?=null

    var content: String?=null

    var liveId: Long?=null
}
