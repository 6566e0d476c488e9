/*
 * Stand-in for the Tencent IM SDK v2 (V2TIM; the served AAR is native and cloud-bound): one entry
 * of the logged-in user's conversation list, as it was when the list was read.
 */
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int CONVERSATION_TYPE_INVALID = 0;
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    static final String CONVERSATION_C2C_PREFIX = "c2c_";
    static final String CONVERSATION_GROUP_PREFIX = "group_";

    private final String conversationID;
    private final int type;
    private final String userID;
    private final String groupID;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String conversationID, int type, String userID, String groupID, int unreadCount,
                      V2TIMMessage lastMessage) {
        this.conversationID = conversationID;
        this.type = type;
        this.userID = userID;
        this.groupID = groupID;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** The peer's or group's id: there are no IM profiles or group names here. */
    public String getShowName() {
        return type == V2TIM_GROUP ? groupID : userID;
    }

    public String getFaceUrl() {
        return null;
    }

    public int getRecvOpt() {
        return 0;
    }

    public String getGroupType() {
        return type == V2TIM_GROUP ? V2TIMManager.GROUP_TYPE_WORK : null;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public String getDraftText() {
        return null;
    }

    public long getDraftTimestamp() {
        return 0;
    }
}
