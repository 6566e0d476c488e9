/*
 * Gson-mapped resource entry holding id, md5, type and url, all kept as strings.
 */
package com.tordario.basic.bean.response;

import com.google.gson.annotations.SerializedName;

public class FishResourceItemBean {
     @SerializedName("id")
     public String id;
     @SerializedName("md5")
     public String md5;
     @SerializedName("type")
     public String type;
     @SerializedName("url")
     public String url;
}
