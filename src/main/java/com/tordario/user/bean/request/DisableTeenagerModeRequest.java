/*
 * Request body pairing a password with an SMS ticket string.
 */
package com.tordario.user.bean.request;

public class DisableTeenagerModeRequest {
    public String password;
    public String smsTicket;
}
