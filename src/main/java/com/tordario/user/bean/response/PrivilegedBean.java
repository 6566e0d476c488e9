/*
 * One privilege entry: name, icon, preview icon, an unlock flag and an integer needLevel.
 */
package com.tordario.user.bean.response;

import com.google.gson.annotations.SerializedName;

public class PrivilegedBean {

    @SerializedName("hasUnlock")
    public boolean hasUnlock;
    @SerializedName("icon")
    public String icon;
    @SerializedName("name")
    public String name;
    @SerializedName("needLevel")
    public int needLevel;
    @SerializedName("previewIcon")
    public String previewIcon;
}
