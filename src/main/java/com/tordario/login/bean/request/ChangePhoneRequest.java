/*
 * Holds a phone and ticket; Gson writes the ticket key as smsTicket.
 */
package com.tordario.login.bean.request;

import com.google.gson.annotations.SerializedName;

public class ChangePhoneRequest {
    public String phone;
    @SerializedName("smsTicket")
    public String ticket;
}
