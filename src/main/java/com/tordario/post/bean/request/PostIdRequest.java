/*
 * Request body carrying a single post id, in field liveId.
 */
package com.tordario.post.bean.request;

public class PostIdRequest {

    /**
     *  动态 id
     */
    public Long liveId;
}
