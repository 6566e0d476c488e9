/*
 * Match state response holding controller info, play status, win condition, current round index,
 * serve seat, two teams, and the winner and give-up team ids.
 */
package com.tordario.match.bean.response;

import com.google.gson.Gson;
import com.tordario.match.bean.datamodel.MatchPlanViewModel;

import java.util.List;

//(获取比赛详情)
public class MatchVenueGameDetailResponse {

    public long controllerUid;
    public String controllerName;
    public boolean hasController;
    public long planId;
    public int playStatus;
    public int winCondition;
    public int curRoundIndex;
    public Integer serveSeat;
    public Team team1;
    public Team team2;
    public Long winTeamId;
    public Long giveUpTeamId;


    // 转换成 UI 模型
    public MatchPlanViewModel toViewModel() {

        // Converts by writing this object to JSON and reading it back as MatchPlanViewModel. Only
        // fields whose JSON names match are carried over, and the rest keep their defaults, so
        // renaming a field here quietly drops it.
        Gson gson = new Gson();
        String json = gson.toJson(this);
        return gson.fromJson(json, MatchPlanViewModel.class);
    }

    public static class Team {
        public long teamId;
        public String teamName;
        public List<String> seats;
        public int point;
        public int winRoundSize;
    }
}
