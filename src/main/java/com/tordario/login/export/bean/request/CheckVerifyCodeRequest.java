/*
 * Holds the phone number, SMS code and source sent to check a code.
 */
package com.tordario.login.export.bean.request;

public class CheckVerifyCodeRequest {
    public String phone;
    public String smsCode;
    public String source;
}
