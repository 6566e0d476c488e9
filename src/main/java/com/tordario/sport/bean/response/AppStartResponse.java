/*
 * Gson target holding an unread count and a nested AppAdInfoBean; toString prints adInfo through
 * that bean's own toString, or adInfo=null when it is absent.
 */
package com.tordario.sport.bean.response;

import com.google.gson.annotations.SerializedName;

public class AppStartResponse {

    @SerializedName("liveUnreadTotal")
    public long liveUnreadTotal;

    @SerializedName("adInfo")
    public AppAdInfoBean adInfo;

    @Override
    public String toString() {
        return "AppStartResponse{" +
                "liveUnreadTotal=" + liveUnreadTotal +
                ", adInfo=" + adInfo +
                '}';
    }
}
