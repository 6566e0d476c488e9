/*
 * Request body carrying only a password string, with no ticket.
 */
package com.tordario.user.bean.request;

public class EnableTeenagerModeRequest {
    public String password;
}
