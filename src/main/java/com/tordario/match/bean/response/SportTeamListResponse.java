/*
 * Team list entry that Gson reads from keys id, teamName and members, convertible into a
 * SportTeamDataModel.
 */
package com.tordario.match.bean.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.tordario.match.bean.datamodel.SportTeamDataModel;

import java.util.List;

public class SportTeamListResponse {
    @SerializedName("id")
    public Long id;
    @SerializedName("teamName")
    public String teamName;
    @SerializedName("members")
    public List<SportMemberResponse> members;

    public SportTeamDataModel toDataModel() {
        // Copies by a Gson round trip, so the model receives only values whose JSON keys it
        // shares; each call makes two new Gson instances.
        return new Gson().fromJson(new Gson().toJson(this), SportTeamDataModel.class);
    }
}
