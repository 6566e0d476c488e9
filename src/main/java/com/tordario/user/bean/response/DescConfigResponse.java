/*
 * Response bean that Gson fills from the JSON keys content, contentType and serverWX.
 */
package com.tordario.user.bean.response;

import com.google.gson.annotations.SerializedName;

public class DescConfigResponse {

    @SerializedName("content")
    public String content;
    @SerializedName("contentType")
    public String contentType;
    @SerializedName("serverWX")
    public String serverWX;
}
