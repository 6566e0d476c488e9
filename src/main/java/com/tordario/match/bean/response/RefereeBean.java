/*
 * Gson model of a person entry with id card, name and type strings.
 */
package com.tordario.match.bean.response;

import com.google.gson.annotations.SerializedName;

//(裁判信息)
public class RefereeBean {

    @SerializedName("idCard")
    public String idCard;
    @SerializedName("name")
    public String name;
    @SerializedName("type")
    public String type;
}
