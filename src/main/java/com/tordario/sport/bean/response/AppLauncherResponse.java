/*
 * Gson target for launch settings: each field is filled from the JSON key of the same name. When a
 * key is absent, the booleans stay false, the long stays 0 and the strings stay null.
 */
package com.tordario.sport.bean.response;

import com.google.gson.annotations.SerializedName;

public class AppLauncherResponse {

    @SerializedName("adUrl")
    public String adUrl;

    @SerializedName("homeTip")
    public String homeTip;

    @SerializedName("hasShowLiveTab")
    public boolean hasShowLiveTab;

    @SerializedName("serverWX")
    public String serverWX;

    @SerializedName("appServiceTime")
    public long appServiceTime;

    @SerializedName("homeDefaultTab")
    public String homeDefaultTab;

    @SerializedName("hasYoungModel")
    public boolean hasYoungModel;
}
