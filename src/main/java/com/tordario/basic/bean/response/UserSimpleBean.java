/*
 * Gson-mapped reduced user record with uid, numberId, nickname, avatar, age and sex; uid is a
 * boxed Long and stays null when the key is absent.
 */
package com.tordario.basic.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * description 用户精简信息
 */
@SuppressWarnings("unused")
public class UserSimpleBean {

    @SerializedName("age")
    public int age;

    @SerializedName("numberId")
    public String numberId;

    @SerializedName("uid")
    public Long uid;

    @SerializedName("sex")
    public int sex;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("nickName")
    public String nickName;
}
