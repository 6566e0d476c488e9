/*
 * Request body holding one ticket string, which Gson writes under the JSON key smsTicket.
 */
package com.tordario.user.bean.request;

import com.google.gson.annotations.SerializedName;

public class CancelAccountRequest {
    @SerializedName("smsTicket")
    public String ticket;
}
