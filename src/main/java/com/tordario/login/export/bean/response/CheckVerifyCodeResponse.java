/*
 * Gson reads the JSON field "result" into the ticket field.
 */
package com.tordario.login.export.bean.response;

import com.google.gson.annotations.SerializedName;

public class CheckVerifyCodeResponse {
    @SerializedName("result")
    public String ticket;

}
