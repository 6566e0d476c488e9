/*
 * Wraps a single public token string with no other fields.
 */
package com.tordario.login.bean.request;

/**
 * 一键登录返回Token
 */
public class UmTokenLoginRequest {
    public String token;
}
