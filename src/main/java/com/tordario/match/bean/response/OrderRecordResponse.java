/*
 * Gson model of one trade record: icon, trade number, pay type, title, amount, state and creation
 * time. The amount is a double, and the time is a plain string.
 */
package com.tordario.match.bean.response;

import com.google.gson.annotations.SerializedName;

public class OrderRecordResponse {

    @SerializedName("tradeIcon")
    public String tradeIcon;
    @SerializedName("tradeNo")
    public String tradeNo;
    @SerializedName("payType")
    public String payType;
    @SerializedName("tradeTitle")
    public String tradeTitle;
    @SerializedName("tradeMoney")
    public double tradeMoney;
    @SerializedName("tradeState")
    public String tradeState;
    @SerializedName("createTime")
    public String createTime;
}
