/*
 * Gson data holder for one sport event: names, icons, sportCode and sportType, registration and
 * sport start and end times kept as raw strings, an int status and a list of capability strings.
 */
package com.tordario.match.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SportInfoBean {
    @SerializedName("iconUrl")
    public String iconUrl;
    @SerializedName("name")
    public String name;
    @SerializedName("poiName")
    public String poiName;
    @SerializedName("registrationEnd")
    public String registrationEnd;
    @SerializedName("registrationStart")
    public String registrationStart;
    @SerializedName("sportCode")
    public String sportCode;
    @SerializedName("sportEnd")
    public String sportEnd;
    @SerializedName("sportIconUrl")
    public String sportIconUrl;
    /**
     * Primitive fields such as sportId and status read as 0 when their key is missing, while the
     * strings and capabilities stay null.
     */
    @SerializedName("sportId")
    public long sportId;
    @SerializedName("sportName")
    public String sportName;
    @SerializedName("sportStart")
    public String sportStart;
    @SerializedName("sportType")
    public String sportType;
    @SerializedName("status")
    public int status;
    @SerializedName("capabilities")
    public List<String> capabilities;
}
