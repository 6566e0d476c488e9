/*
 * Request body carrying an association number plus a phone number and an SMS verification code.
 */
package com.tordario.message.bean.request;

public class DissolveFamilyRequest {
  public String associationNo;
  /**
   * 电话号码
   */
  public String phone;
  /**
   * 验证码
   */
  public String smsCode;
}
