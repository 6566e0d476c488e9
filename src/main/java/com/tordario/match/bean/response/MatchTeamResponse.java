/*
 * Gson model holding a content string and a team name in private fields with plain getters and
 * setters.
 */
package com.tordario.match.bean.response;

import com.google.gson.annotations.SerializedName;

//(运动队在赛事某一组赛中的信息)
public class MatchTeamResponse {

    @SerializedName("content")
    private String content;
    @SerializedName("teamName")
    private String teamName;

    public String getContent() {
        return content;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
