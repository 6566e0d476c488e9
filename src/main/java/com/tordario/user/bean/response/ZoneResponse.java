/*
 * Zone response that joins a UserModel with totals and relationship fields; favorTotal, likeTotal
 * and liveTotal are long, while fansTotal is an int.
 */
package com.tordario.user.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tordario.basic.bean.response.UserModel;

public class ZoneResponse {

    @SerializedName("favorTotal")
    public long favorTotal;
    @SerializedName("fansTotal")
    public int fansTotal;
    @SerializedName("likeTotal")
    public long likeTotal;
    @SerializedName("liveTotal")
    public long liveTotal;
    @SerializedName("remarkName")
    public String remarkName;
    @SerializedName("subscriptionType")
    public String subscriptionType;
    @SerializedName("user")
    public UserModel user;
}
