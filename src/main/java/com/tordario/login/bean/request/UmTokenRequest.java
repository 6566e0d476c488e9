/*
 * Bundles nickname, sex, avatar, token, phone and password; sex is a primitive int, so it defaults
 * to 0 when never set.
 */
package com.tordario.login.bean.request;

public class UmTokenRequest {
    /**
     * 用户昵称
     */
    public String nickName;

    /**
     * 性别
     */
    public int sex;

    /**
     * 头像
     */
    public String avatar;

    /**
     * token
     */
    public String token;

    /**
     * 手机号
     */
    public String phone;

    /**
     * 密码
     */
    public String password;
}
