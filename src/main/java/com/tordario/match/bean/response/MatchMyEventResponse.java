/*
 * Gson model with a content string and a team name, kept in private fields behind getters and
 * setters that do no checks.
 */
package com.tordario.match.bean.response;

import com.google.gson.annotations.SerializedName;

public class MatchMyEventResponse {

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
