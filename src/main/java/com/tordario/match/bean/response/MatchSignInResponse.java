/*
 * Sign-up model holding a content string and a team name from JSON, plus four int limits for
 * female, male, tibu and coach, each with its own getter and setter.
 */
package com.tordario.match.bean.response;

import com.google.gson.annotations.SerializedName;

//(我的报名)
public class MatchSignInResponse {
    private int femaleLimit = 0;
    private int maleLimit = 0;
    private int tibuLimit = 0;
    private int coachLimit = 0;
    /**
     * content : string
     * teamName : string
     */
    @SerializedName("content")
    private String content;
    @SerializedName("teamName")
    private String teamName;

    public int getCoachLimit() {
        return coachLimit;
    }

    public String getContent() {
        return content;
    }

    public int getFemaleLimit() {
        return femaleLimit;
    }

    public int getMaleLimit() {
        return maleLimit;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getTibuLimit() {
        return tibuLimit;
    }

    public void setCoachLimit(int coachLimit) {
        this.coachLimit = coachLimit;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFemaleLimit(int femaleLimit) {
        this.femaleLimit = femaleLimit;
    }

    public void setMaleLimit(int maleLimit) {
        this.maleLimit = maleLimit;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTibuLimit(int tibuLimit) {
        this.tibuLimit = tibuLimit;
    }
}
