/*
 * Gson-mapped reward entry with icon, name, num, unit and a description; num is kept as a string.
 */
package com.tordario.basic.bean.response;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class FirstChargeRewardBean {

    @SerializedName("icon")
    public String icon;
    @SerializedName("name")
    public String name;
    @SerializedName("num")
    public String num;
    /**
     * The JSON key is remark, but the field and toString use the name desc.
     */
    @SerializedName("remark")
    public String desc;
    @SerializedName("unit")
    public String unit;

    @Override
    public String toString() {
        return "FirstChargeRewardBean{" +
                "icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                ", num='" + num + '\'' +
                ", desc='" + desc + '\'' +
                ", unit='" + unit + '\'' +
                '}';
    }

}
