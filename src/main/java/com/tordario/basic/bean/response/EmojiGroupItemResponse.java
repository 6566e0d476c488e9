/*
 * Gson-mapped emoji group with an integer groupId, a groupName and a groupIcon string.
 */
package com.tordario.basic.bean.response;

import com.google.gson.annotations.SerializedName;

public class EmojiGroupItemResponse {
    @SerializedName("groupIcon")
    public String groupIcon;
    @SerializedName("groupId")
    public int groupId;
    @SerializedName("groupName")
    public String groupName;

}
