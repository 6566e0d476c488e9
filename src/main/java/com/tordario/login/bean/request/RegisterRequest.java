package com.tordario.login.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 用户注册
 */
public class RegisterRequest {
    // 用户昵称
    public String nickName;

    // 性别
    public int sex;

    // 头像地址
    public String avatar;

    // 手机号
    public String phone;

    // 密码
    public String password;

    // 推荐人
    public String inviteCode;

    // 手机账号有效ticket
    @SerializedName("smsTicket")
    public String ticket;
}
