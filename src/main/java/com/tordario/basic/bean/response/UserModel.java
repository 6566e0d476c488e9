/*
 * Serializable user profile read from JSON through Gson field names, covering identity, profile
 * text, certification info and role.
 */
package com.tordario.basic.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户Bean
 */

public class UserModel implements Serializable {

    /**
     * The fixed serialVersionUID keeps earlier serialized instances readable while field changes
     * stay compatible; changing it makes old streams fail with InvalidClassException.
     */
    public static final long serialVersionUID = 3274930153969195199L;

    /**
     * 用户id
     */
    @SerializedName("uid")
    public Long uid;
    /**
     * 用户号
     */
    @SerializedName("numberId")
    public String numberId;
    /**
     * 性别
     */
    @SerializedName("sex")
    public int sex;
    /**
     * 用户头像
     */
    @SerializedName("avatar")
    public String avatar;
    /**
     * 用户昵称
     */
    @SerializedName("nickName")
    public String nickName;
    /**
     * 年龄
     */
    @SerializedName("age")
    public int age;
    /**
     * 签名
     */
    @SerializedName("motto")
    public String motto;
    /**
     * 状态
     */
    @SerializedName("status")
    public int status;
    /**
     * 生日
     */
    @SerializedName("birthday")
    public String birthday;
    /**
     * avatarThumb
     */
    @SerializedName("avatarThumb")
    public String avatarThumb;
    /**
     * phone
     */
    @SerializedName("phone")
    public String phone;
    /**
     * timeStamp
     */
    @SerializedName("timeStamp")
    public long timeStamp;
    /**
     * 认证信息
     */
    @SerializedName("certVO")
    public CertInfoBean certInfo;
    /**
     * Maps the JSON key role; it stays 0 when the key is absent, and toString leaves it out.
     */
    @SerializedName("role")
    public int role;
    
    /**
     * 获取用户ID
     */
    public String getUserId() {
        // Throws NullPointerException when uid is null, for example for a response without a uid
        // key, since uid is a boxed Long.
        return uid.toString();
    }

    @Override
    public String toString() {
        // Lists every mapped field except role; certInfo is added through string concatenation.
        return "UserModel{" +
                "uid=" + uid +
                ", numberId='" + numberId + '\'' +
                ", sex=" + sex +
                ", avatar='" + avatar + '\'' +
                ", nickName='" + nickName + '\'' +
                ", age=" + age +
                ", motto='" + motto + '\'' +
                ", status=" + status +
                ", birthday='" + birthday + '\'' +
                ", avatarThumb='" + avatarThumb + '\'' +
                ", phone='" + phone + '\'' +
                ", timeStamp=" + timeStamp +
                ", certInfo=" + certInfo +
                '}';
    }
}
