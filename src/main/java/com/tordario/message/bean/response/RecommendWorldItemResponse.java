/*
 * Gson-mapped item holding a single content string, null if absent.
 */
package com.tordario.message.bean.response;

import com.google.gson.annotations.SerializedName;

public class RecommendWorldItemResponse {

    @SerializedName("content")
    public String content;
}
