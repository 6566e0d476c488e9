/*
 * Public-field holder for a recharge reply, in which every value, including the flag, is a String.
 */
package com.tordario.sport.bean.response;

public class RechargeResponse {


    public String appId;

    public String body;


    public String payType;

    public String rechargeLimitFlag;


    public String tradeNo;
}
