/*
 * Request holding the previous message's id and how many to fetch.
 */
package com.tordario.post.bean.request;

public class PostInteractionMessageRequest {

    /**
     * 上一次消息的 id
     */
    public Long lastHisId;

    /**
     * 数量
     */
    public int size;
}
