/*
 * Gson data holder for one match entry at a site: two teams, stage, win condition, project group
 * and name, winner id, play time and status, plan id and two flags. Each TeamBean carries an id, a
 * name, member names, two scores, and lists of active and inactive members as id and name pairs.
 */
package com.tordario.match.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VenueListResponse {
    @SerializedName("siteId")
    public int siteId;
    @SerializedName("siteName")
    public String siteName;
    /**
     * Read from key team1 or, as fallback, teamR, and likewise team2 or teamB below; if a payload
     * holds both names, the one Gson reads last wins, and writing always uses team1 and team2.
     */
    @SerializedName(value = "team1", alternate = "teamR")
    public TeamBean teamBeanR;
    @SerializedName(value = "team2", alternate = "teamB")
    public TeamBean teamBeanB;
    @SerializedName("stage")
    public int stage;
    @SerializedName("winCondition")
    public int winCondition;
    @SerializedName("projectGroupId")
    public int projectGroupId;
    @SerializedName("projectName")
    public String projectName;
    /**
     * Boxed so that a missing or null winner stays null, whereas int fields such as stage default
     * to 0.
     */
    @SerializedName("winTeamId")
    public Integer winTeamId;
    @SerializedName("playTime")
    public String playTime;
    @SerializedName("playStatus")
    public int playStatus;
    @SerializedName("planId")
    public long planId;
    @SerializedName("hasController")
    public boolean hasController;
    @SerializedName("hasBlueLeft")
    public boolean hasBlueLeft;

    public static class TeamBean {
        @SerializedName("teamId")
        public int teamId;
        @SerializedName("teamName")
        public String teamName;
        @SerializedName("members")
        public List<String> members;
        /**
         * point and score1 both fill score1, just as winRoundSize and score3 fill score3; a score
         * stays null when neither key is present.
         */
        @SerializedName(value = "point", alternate = "score1")
        public Integer score1;
        @SerializedName(value = "winRoundSize", alternate = "score3")
        public Integer score3;
        @SerializedName("activeMembers")
        public List<MemberBean> activeMemberBeans;
        @SerializedName("inactiveMembers")
        public List<MemberBean> inactiveMemberBeans;
    }

    public static class MemberBean {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
    }
}
