/*
 * Gson model pairing a content string with a referee string, both private and reached through
 * getters and setters.
 */
package com.tordario.match.bean.response;

import com.google.gson.annotations.SerializedName;

public class MatchRefereeResponse {

    @SerializedName("content")
    private String content;
    @SerializedName("referee")
    private String referee;

    public String getContent() {
        return content;
    }

    public String getReferee() {
        return referee;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReferee(String referee) {
        this.referee = referee;
    }
}
