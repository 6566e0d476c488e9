/*
 * Request body with a name, an ID card number and an SMS ticket.
 */
package com.tordario.user.bean.request;

public class UpdateCertificationRequest {
    public String name;
    public String idCard;
    public String smsTicket;
}
