/*
 * One recharge option; its boxed Long fields stay null when the JSON omits them.
 */
package com.tordario.sport.bean.response;

import com.google.gson.annotations.SerializedName;

public class RechargeListResponse {


    @SerializedName("goldNum")
    public Long goldNum;

    @SerializedName("money")
    public Long money;


}
