/*
 * Delete request whose commentId and liveId both start as null.
 */
package com.tordario.post.bean.request

/**
 * 删除评论/直播
 */
class PostDeleteRequest {
    var commentId: Long?=null
    var liveId: Long?=null
}
