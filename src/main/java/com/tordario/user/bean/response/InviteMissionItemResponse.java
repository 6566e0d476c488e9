/*
 * One mission row: taskId, task text, reward icon and reward amount text, a preformatted progress
 * string, and an integer status.
 */
package com.tordario.user.bean.response;

import com.google.gson.annotations.SerializedName;

public class InviteMissionItemResponse {

    @SerializedName("progressStr")
    public String progressStr;
    @SerializedName("rewardIcon")
    public String rewardIcon;
    @SerializedName("rewardNumDesc")
    public String rewardNumDesc;
    @SerializedName("status")
    public int status;
    @SerializedName("taskDesc")
    public String taskDesc;
    @SerializedName("taskId")
    public String taskId;
}
