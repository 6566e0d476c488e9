/*
 * One wallet record: content text, createTime kept as a string, and a nullable Double value.
 */
package com.tordario.user.bean.response;

import com.google.gson.annotations.SerializedName;

public class WalletRecordItemResponse {

    @SerializedName("content")
    public String content;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("value")
    public Double value;
}
