/*
 * Request to set or clear a like on one post.
 */
package com.tordario.post.bean.request;

public class PostLikeRequest {

    /**
     * 是否点赞
     */
    public boolean hasLiking;

    /**
     * 动态id
     */
    public Long liveId;

}
