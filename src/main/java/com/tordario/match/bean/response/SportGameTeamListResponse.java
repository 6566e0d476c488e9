/*
 * Team entry with its member list, convertible into a MatchTeamDataModel.
 */
package com.tordario.match.bean.response;

import com.google.gson.Gson;
import com.tordario.match.bean.datamodel.MatchTeamDataModel;

import java.util.List;

public class SportGameTeamListResponse {
    public Long teamId;
    public Long projectId;
    public String projectName;
    public Integer projectGroupId;
    public String teamName;
    public List<SportMemberResponse> memberList;

    public MatchTeamDataModel toDataModel() {
        // Converts by writing this object to JSON and reading it back as MatchTeamDataModel, so
        // only values whose JSON keys match fields there carry over; Gson leaves null fields out
        // when writing.
        return new Gson().fromJson(new Gson().toJson(this), MatchTeamDataModel.class);
    }
}
