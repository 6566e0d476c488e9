/*
 * Stand-in for the Tencent IM SDK v2 (V2TIM; the served AAR is native and cloud-bound): a message
 * as one user sees it. The in-process cloud keeps each sent message once; every user it reaches
 * gets a copy that shares its status and read state, so isSelf and getUserID (the other side of a
 * one-to-one chat) answer for the user who holds the copy.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessage {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;

    /** What every copy of one message shares. */
    static final class Shared {
        String msgID;
        int elemType = V2TIM_ELEM_TYPE_NONE;
        V2TIMElem elem;
        String sender;
        String receiver;
        String groupID;
        long timestamp;
        long seq;
        long random;
        int priority = V2TIM_PRIORITY_DEFAULT;
        String cloudCustomData;
        int status = V2TIM_MSG_STATUS_SENDING;
        /** A one-to-one message the receiver has read. */
        boolean peerRead;
    }

    final Shared shared;
    /** The user holding this copy; null while the message is being created. */
    final String viewer;
    private String localCustomData;
    private int localCustomInt;

    public V2TIMMessage() {
        this(new Shared(), null);
    }

    V2TIMMessage(Shared shared, String viewer) {
        this.shared = shared;
        this.viewer = viewer;
    }

    /** This message as [user] sees it. */
    V2TIMMessage copyFor(String user) {
        return new V2TIMMessage(shared, user);
    }

    public String getMsgID() {
        return shared.msgID;
    }

    /** Seconds since the epoch, when the cloud took the message. */
    public long getTimestamp() {
        return shared.timestamp;
    }

    public String getSender() {
        return shared.sender;
    }

    /** The sender's profile nickname: users have no IM profile here. */
    public String getNickName() {
        return null;
    }

    public String getFriendRemark() {
        return null;
    }

    public String getFaceUrl() {
        return null;
    }

    public String getNameCard() {
        return null;
    }

    public String getGroupID() {
        return shared.groupID;
    }

    /** For a one-to-one message, the other side of the chat; null for a group message. */
    public String getUserID() {
        if (shared.groupID != null) return null;
        return isSelf() ? shared.receiver : shared.sender;
    }

    public int getStatus() {
        return shared.status;
    }

    public int getElemType() {
        return shared.elemType;
    }

    public V2TIMTextElem getTextElem() {
        return shared.elem instanceof V2TIMTextElem ? (V2TIMTextElem) shared.elem : null;
    }

    public V2TIMCustomElem getCustomElem() {
        return shared.elem instanceof V2TIMCustomElem ? (V2TIMCustomElem) shared.elem : null;
    }

    public V2TIMImageElem getImageElem() {
        return shared.elem instanceof V2TIMImageElem ? (V2TIMImageElem) shared.elem : null;
    }

    public V2TIMVideoElem getVideoElem() {
        return shared.elem instanceof V2TIMVideoElem ? (V2TIMVideoElem) shared.elem : null;
    }

    public V2TIMLocationElem getLocationElem() {
        return shared.elem instanceof V2TIMLocationElem ? (V2TIMLocationElem) shared.elem : null;
    }

    public String getLocalCustomData() {
        return localCustomData;
    }

    public void setLocalCustomData(String data) {
        this.localCustomData = data;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    public void setLocalCustomInt(int value) {
        this.localCustomInt = value;
    }

    public void setCloudCustomData(String data) {
        shared.cloudCustomData = data;
    }

    public String getCloudCustomData() {
        return shared.cloudCustomData;
    }

    /** A message still being created counts as the creator's own. */
    public boolean isSelf() {
        return viewer == null || shared.sender == null || viewer.equals(shared.sender);
    }

    /** Own and group messages count as read; a received one-to-one message once its chat was read. */
    public boolean isRead() {
        return isSelf() || shared.groupID != null || shared.peerRead;
    }

    /** An own one-to-one message the receiver has read. */
    public boolean isPeerRead() {
        return isSelf() && shared.groupID == null && shared.peerRead;
    }

    public int getPriority() {
        return shared.priority;
    }

    public List<String> getGroupAtUserList() {
        return new ArrayList<>();
    }

    public long getSeq() {
        return shared.seq;
    }

    public long getRandom() {
        return shared.random;
    }
}
