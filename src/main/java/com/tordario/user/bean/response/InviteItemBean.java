/*
 * One invitee row with uid, nickname and avatar; allTotal and finishTotal arrive as strings, not
 * numbers.
 */
package com.tordario.user.bean.response;

import com.google.gson.annotations.SerializedName;

public class InviteItemBean {

    @SerializedName("allTotal")
    public String allTotal;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("finishTotal")
    public String finishTotal;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("uid")
    public String uid;
}
