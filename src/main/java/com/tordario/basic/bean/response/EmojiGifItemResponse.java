/*
 * Gson-mapped emoji entry that pairs an integer id with its emoUrl.
 */
package com.tordario.basic.bean.response;

import com.google.gson.annotations.SerializedName;

public class EmojiGifItemResponse {
    @SerializedName("emoUrl")
    public String emoUrl;
    @SerializedName("id")
    public int id;
}
