/*
 * Recharge request data holding an amount and a pay type as public fields.
 */
package com.tordario.sport.bean.request;

public class RechargeRequest {


    public long amount;

    public String payType;

}
