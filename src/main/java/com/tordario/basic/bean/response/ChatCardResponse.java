/*
 * Gson-mapped card for one user: avatar, nickname, motto, sex, uid, a favor flag and a list of
 * PhotoBean photos, each bound to the same-named JSON key.
 */
package com.tordario.basic.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatCardResponse {
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("hasFavor")
    public boolean hasFavor;
    @SerializedName("motto")
    public String motto;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("photos")
    public List<PhotoBean> photos;
    @SerializedName("sex")
    public int sex;
    @SerializedName("uid")
    public long uid;
}
