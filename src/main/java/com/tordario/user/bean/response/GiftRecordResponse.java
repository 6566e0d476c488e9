/*
 * Gson model of one gift-record row: each field comes from the JSON key in its @SerializedName,
 * and the three numeric totals are doubles, so fractional values survive parsing.
 */
package com.tordario.user.bean.response;

import com.google.gson.annotations.SerializedName;

public class GiftRecordResponse {

    @SerializedName("uid")
    public int uid;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("avatarThumb")
    public String avatarThumb;

    @SerializedName("leftTitle")
    public String leftTitle;

    @SerializedName("leftDesc")
    public String leftDesc;

    @SerializedName("rightTitle")
    public String rightTitle;
    /**魅力值*/
    @SerializedName("charmNum")
    public double charmNum;

    /**等级提升*/
    @SerializedName("upValue")
    public double upValue;

    /**充值金币*/
    @SerializedName("goldCoin")
    public double goldCoin;
}
