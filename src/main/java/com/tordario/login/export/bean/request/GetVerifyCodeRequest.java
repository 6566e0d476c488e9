/*
 * Holds the phone number and source used to request an SMS code.
 */
package com.tordario.login.export.bean.request;

public class GetVerifyCodeRequest {
    public String phone;
    public String source;
}
