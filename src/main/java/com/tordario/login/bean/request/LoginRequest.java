/*
 * Holds phone, password and ticket; Gson serializes the ticket field under smsTicket.
 */
package com.tordario.login.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 用户登录
 */
public class LoginRequest {
    // 手机号
    public String phone;

    // 密码
    public String password;

    @SerializedName("smsTicket")
    public String ticket;
}
