/*
 * Paging request for one groupId; size starts at 10 and page starts at 0.
 */
package com.tordario.basic.bean.request;

public class EmojiGifRequest {
    public int groupId;
    public int page;
    public int size = 10;
}
