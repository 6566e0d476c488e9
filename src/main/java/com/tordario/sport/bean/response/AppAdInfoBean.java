/*
 * Gson maps five JSON string keys of the same names onto these public fields; the class is nested
 * in AppStartResponse as adInfo.
 */
package com.tordario.sport.bean.response;

import com.google.gson.annotations.SerializedName;

public class AppAdInfoBean {

    @SerializedName("coverUrl")
    public String coverUrl;

    @SerializedName("title")
    public String title;

    @SerializedName("goType")
    public String goType;

    @SerializedName("data")
    public String data;

    @SerializedName("goPath")
    public String goPath;

    @Override
    public String toString() {
        // Null fields print inside the quotes; for example, a missing title shows as title='null'.
        return "AppAdInfoBean{" +
                "coverUrl='" + coverUrl + '\'' +
                ", title='" + title + '\'' +
                ", goType='" + goType + '\'' +
                ", data='" + data + '\'' +
                ", goPath='" + goPath + '\'' +
                '}';
    }
}
