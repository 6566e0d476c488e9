/*
 * Flat model of one match in a schedule list, with two parallel sets of team fields suffixed R and
 * B. The boxed fields can be null, while planId, stage and playStatus are primitives and read 0
 * when unset.
 */
package com.tordario.match.bean.response;

// (赛程列表中的比赛详情)
public class MatchScheduleDetailResponse {

    public long planId;
    public Integer projectGroupId;
    public String projectName;
    public int stage;
    public Integer targetRank;
    public String playTime;
    public String siteName;
    public int playStatus;
    public String teamNameR;
    public Long teamIdR;
    public String teamMembersR;
    public Integer teamWinRoundR;
    public Integer teamPointR;
    public Integer teamPointTotalR;
    public String teamNameB;
    public String teamMembersB;
    public Long teamIdB;
    public Integer teamWinRoundB;
    public Integer teamPointB;
    public Integer teamPointTotalB;
    public Long winTeamId;
}
