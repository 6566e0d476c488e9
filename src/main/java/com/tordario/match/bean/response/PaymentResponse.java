/*
 * Gson model of a trade number, a pay type and a body string. The fields are public and also have
 * getters and setters, so both routes read and write the same values.
 */
package com.tordario.match.bean.response;

import com.google.gson.annotations.SerializedName;

//(支付信息)
public class PaymentResponse {

    @SerializedName("tradeNo")
    public String tradeNo;
    @SerializedName("body")
    public String body;
    @SerializedName("payType")
    public String payType;

    public String getBody() {
        return body;
    }

    public String getPayType() {
        return payType;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
