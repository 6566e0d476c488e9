package com.tordario.login.bean.request;

/** 用户信息保存 */
public class RegisterProfileUpdateRequest {

    // 用户昵称
    public String nickName;

    // 性别
    public int sex;

    // 用户头像
    public String avatar;
}
