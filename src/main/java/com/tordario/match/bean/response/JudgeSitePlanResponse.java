/*
 * Response model for one site and the match plans on it, each plan holding two teams with their
 * points, won-round counts and member names.
 */
package com.tordario.match.bean.response;

import java.util.List;

/**
 * （根据场地id，查询场地比赛）
 */
public class JudgeSitePlanResponse {

    public int siteId;
    public String siteName;
    public List<MatchPlan> plans;

    /**
     * Every MatchPlan field is boxed, so any value the JSON lacks reads as null rather than 0;
     * check before unboxing.
     */
    public static class MatchPlan {

        public Long planId;
        public Integer siteId;
        public String siteName;
        public Integer projectGroupId;
        public String projectName;
        public Integer stage;
        public Integer targetRank;
        public String playTime;
        public Integer playStatus;
        public Long winTeamId;
        public Team team1;
        public Team team2;
    }

    public static class Team {
        /**
         * teamId : 0
         * teamName : string
         * members : ["string"]
         * point : 0
         * winRoundSize : 0
         */
        public Long teamId;
        public String teamName;
        public List<String> members;
        public Integer point;
        public Integer winRoundSize;

    }
}
