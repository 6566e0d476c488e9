/*
 * Gson model of one team's score row within a project group: group score, win-out point and round
 * counts, and a rank.
 */
package com.tordario.match.bean.response;

import com.google.gson.annotations.SerializedName;

//(运动队查询某一组对应的积分信息)
public class MatchResultResponse {

    @SerializedName("projectId")
    public int projectId;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("projectGroupId")
    public int projectGroupId;
    @SerializedName("groupScore")
    public int groupScore;
    @SerializedName("teamId")
    public int teamId;
    @SerializedName("teamName")
    public String teamName;
    @SerializedName("winOutPoint")
    public int winOutPoint;
    @SerializedName("winOutRound")
    public int winOutRound;
    /**
     * rank is the only boxed field, so it alone can come back null; the int fields read 0 when the
     * JSON omits them.
     */
    @SerializedName("rank")
    public Integer rank;
}
