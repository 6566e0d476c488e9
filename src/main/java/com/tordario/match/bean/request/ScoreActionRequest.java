/*
 * Carries one score action as fields, each serialized by Gson under the same name as the field.
 */
package com.tordario.match.bean.request;

import com.google.gson.annotations.SerializedName;

public class ScoreActionRequest {
    @SerializedName("sportId")
    public long sportId; //比赛game信息id
    @SerializedName("planId")
    public long planId;
    @SerializedName("action")
    public String action;
    @SerializedName("score")
    public int score;
    @SerializedName("serveIndex")
    public int serveIndex;   //当前发球方发的第几球
    /**
     * 控分方teamId
     */
    @SerializedName("teamId")
    public Long teamId;
}
