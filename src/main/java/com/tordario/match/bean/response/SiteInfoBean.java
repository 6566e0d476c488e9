/*
 * Gson data holder read from JSON keys id, siteName and sportType, which match the field names;
 * the getters and setters read and write the public fields directly, with no checks.
 */
package com.tordario.match.bean.response;

import com.google.gson.annotations.SerializedName;

public class SiteInfoBean {
    /**
     * A key absent from the JSON leaves its default: 0 for id, null for the two strings.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("siteName")
    public String siteName;
    @SerializedName("sportType")
    public String sportType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getSportType() {
        return sportType;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }
}
