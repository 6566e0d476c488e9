/*
 * Gson-mapped photo holding a url and a thumbUrl.
 */
package com.tordario.basic.bean.response;

import com.google.gson.annotations.SerializedName;

public class PhotoBean {
@SerializedName("thumbUrl")
public String thumbUrl;
@SerializedName("url")
public String url;
}
