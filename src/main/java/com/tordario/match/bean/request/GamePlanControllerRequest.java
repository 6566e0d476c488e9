/*
 * Gson request body naming a plan and a sport by primitive long ids, plus a nullable Long teamId,
 * an action string and a confirmation object.
 */
package com.tordario.match.bean.request;

import com.google.gson.annotations.SerializedName;

public class GamePlanControllerRequest {

    @SerializedName("planId")
    public long planId;
    @SerializedName("sportId")
    public long sportId;
    @SerializedName("teamId")
    public Long teamId;
    @SerializedName("action")
    public String action;
    @SerializedName("confirmation")
    public GamePlanConfirmation confirmation;
}
