/*
 * Gson-mapped menu entry with a cover URL, a title, a free flag, and goType, goPath and data kept
 * as plain strings.
 */
package com.tordario.basic.bean.response;

import com.google.gson.annotations.SerializedName;

public class GameMenuItemResponse {
    @SerializedName("coverUrl")
    public String coverUrl;
    @SerializedName("data")
    public String data;
    @SerializedName("goPath")
    public String goPath;
    @SerializedName("goType")
    public String goType;
    @SerializedName("hasFree")
    public boolean hasFree;
    @SerializedName("title")
    public String title;

}
