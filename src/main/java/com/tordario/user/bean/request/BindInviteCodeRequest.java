/*
 * Request body carrying a single invite code string to bind.
 */
package com.tordario.user.bean.request;

public class BindInviteCodeRequest {
    public String inviteCode;
}
