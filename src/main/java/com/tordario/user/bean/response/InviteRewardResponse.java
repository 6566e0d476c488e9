/*
 * Reward bean with a name, an icon, an integer num and a long inviteUid, all mapped by Gson.
 */
package com.tordario.user.bean.response;

import com.google.gson.annotations.SerializedName;

public class InviteRewardResponse {

    @SerializedName("icon")
    public String icon;
    @SerializedName("inviteUid")
    public long inviteUid;
    @SerializedName("name")
    public String name;
    @SerializedName("num")
    public int num;
}
