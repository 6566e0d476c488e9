/*
 * Gson model of one match at a site: an id, the project group id and name, the two teams under the
 * keys teamR and teamB, and the site name.
 */
package com.tordario.match.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchSiteResponse {

    @SerializedName("id")
    public long id;
    @SerializedName("projectGroupId")
    public int projectGroupId;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("teamR")
    public Team teamR;
    @SerializedName("teamB")
    public Team teamB;
    @SerializedName("siteName")
    public String siteName;

    public List<VenueListResponse> venuesData;

    // 对阵队伍
    public static class Team {

        @SerializedName("teamName")
        public String teamName;
        @SerializedName("members")
        public List<String> members;
    }


}
