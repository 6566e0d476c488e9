/*
 * Invite summary holding an invite code, an invite URL, an integer status and a list of
 * InviteItemBean rows.
 */
package com.tordario.user.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InviteListResponse {

    @SerializedName("inviteCode")
    public String inviteCode;
    @SerializedName("inviteList")
    public List<InviteItemBean> inviteList;
    @SerializedName("inviteStatus")
    public int inviteStatus;
    @SerializedName("inviteUrl")
    public String inviteUrl;
}
