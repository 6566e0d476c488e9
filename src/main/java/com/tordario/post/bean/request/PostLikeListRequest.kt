/*
 * Paged like-list query where lastLikeId is the cursor and size defaults to 10.
 */
package com.tordario.post.bean.request

/**
 * 帖子点赞列表请求的bean类
 */
class PostLikeListRequest {
    var lastLikeId: Long?=null//上一条点赞的点赞id
    var liveId: Long?=null//帖子id
    var size: Int=10
}
