/*
 * Flat model of one game list entry: sport and team ids and names, icons, money, pay and sport
 * status, and capability strings. Only some fields carry @SerializedName; the rest take their keys
 * from Gson's field naming policy.
 */
package com.tordario.match.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//(我的赛事列表)
public class MatchMyGameListResponse {

    public double money;
    /**
     * payStatus is a boxed Integer and may be null, unlike the int sportStatus.
     */
    public Integer payStatus;
    public String projectName;
    @SerializedName("sportCode")
    public String sportCode;
    public String sportIcon;
    /**
     * 赛事ID
     */
    public long sportId;
    /**
     * 赛事名称
     */
    public String sportName;
    /**
     * 赛事状态
     */
    public int sportStatus;
    public long sportTeamId;
    /**
     * 运动队名称
     */
    public String sportTeamName;
    public String sportType;
    @SerializedName("sportTypeName")
    public String sportTypeName;
    @SerializedName("sportIconUrl")
    public String sportIconUrl;
    /**
     * 运动赛事的核心功能
     */
    @SerializedName("capabilities")
    public List<String> capabilities;
}
