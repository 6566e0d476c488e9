/*
 * Gson-mapped data holder for one contact record, where each field is bound by @SerializedName to
 * a JSON key of the same spelling, so renaming a Java field leaves the JSON keys unchanged.
 */
package com.tordario.componentmessage_export.bean.response;

import com.google.gson.annotations.SerializedName;

public class NewContactResponse {
    /**
     * uid is a boxed Long, so it stays null when the key is absent, while the int and boolean
     * fields keep 0 and false.
     */
    @SerializedName("uid")
    public Long uid;

    @SerializedName("numberId")
    public String numberId;

    @SerializedName("nickName")
    public String nickName;

    @SerializedName("sex")
    public int sex;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("avatarCheck")
    public String avatarCheck;

    @SerializedName("age")
    public int age;

    @SerializedName("motto")
    public String motto;

    @SerializedName("hasFavor")
    public boolean hasFavor;

    @SerializedName("remarkName")
    public String remarkName;

}
