/*
 * Gson-mapped update information: version name, code, download link, description and a force flag,
 * each with a getter and a setter. isEmpty treats a missing or empty version name as no update
 * data, and isForceUpdate turns the integer flag into a boolean.
 */
package com.tordario.basic.bean.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class CheckUpdateResponse {
    /**
     * 安卓版本号
     */
    @SerializedName("versionName")
    private  String versionName;
    /**
     * 安卓版本code
     */
    @SerializedName("versionCode")
    private Long versionCode;
    /**
     * 下载连接
     */
    @SerializedName("versionDownUrl")
    private String versionDownUrl;
    /**
     * 版本描述
     */
    @SerializedName("versionDesc")
    private String versionDesc;
    /**
     * 是否强制更新，1：强制更新；0：否
     */
    @SerializedName("versionForce")
    private int versionForce;

    public Long getVersionCode() {
        return versionCode;
    }
    public void setVersionCode(Long versionCode) {
        this.versionCode = versionCode;
    }
    public String getVersionDesc() {
        return versionDesc;
    }
    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }
    public String getVersionDownUrl() {
        return versionDownUrl;
    }
    public void setVersionDownUrl(String versionDownUrl) {
        this.versionDownUrl = versionDownUrl;
    }
    public int getVersionForce() {
        return versionForce;
    }
    public void setVersionForce(int versionForce) {
        this.versionForce = versionForce;
    }

    /**
     * True when versionName is null or "", for example when the JSON omits the key; no other field
     * is consulted.
     */
    public boolean isEmpty() {
        return null == this.versionName || TextUtils.isEmpty(this.versionName);
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Only the value 1 counts as forced; 0 and any other value give false.
     */
    public boolean isForceUpdate() {
        return versionForce == 1;
    }
}
