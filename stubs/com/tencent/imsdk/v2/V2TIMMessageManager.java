/*
 * Stand-in for the Tencent IM SDK v2 (V2TIM; the served AAR is native and cloud-bound): creating,
 * sending and reading messages. A send reaches the in-process cloud at once, and the conversation
 * listener hears of the change to the logged-in user's list. Only one user is logged in at a
 * time, so the receivers read their messages when they log in; the message listeners are kept
 * but nothing else sends in this process.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Every result reaches its callback through IMCloud.post, errors included, and a send also reports
 * the sender's changed conversations to the conversation listener. The advanced message listeners
 * added here are stored but never called in this file, unlike the Tencent SDK, which calls
 * onRecvNewMessage on them when a message arrives for the logged-in user.
 */
public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMTextElem elem = new V2TIMTextElem();
        elem.setText(text);
        return created(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, elem);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data);
        elem.setDescription(description);
        elem.setExtension(extension);
        return created(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, elem);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return created(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, new V2TIMImageElem(imagePath));
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        return created(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO, new V2TIMVideoElem(videoFilePath, duration, snapshotPath));
    }

    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        return created(V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION, new V2TIMLocationElem(desc, longitude, latitude));
    }

    private V2TIMMessage created(int elemType, V2TIMElem elem) {
        V2TIMMessage message = new V2TIMMessage();
        message.shared.msgID = UUID.randomUUID().toString();
        message.shared.timestamp = System.currentTimeMillis() / 1000;
        message.shared.elemType = elemType;
        message.shared.elem = elem;
        return message;
    }

    /**
     * Sends to [receiver] (one-to-one) or to group [groupID]; answers the message's id. The
     * callback hears the message as the sender sees it.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        String user = V2TIMManager.getInstance().user();
        int error = 0;
        String desc = null;
        if (user == null) {
            error = IMCloud.ERR_SDK_NOT_LOGGED_IN;
            desc = "not logged in";
        } else if ((receiver == null || receiver.isEmpty()) == (groupID == null || groupID.isEmpty())) {
            error = IMCloud.ERR_INVALID_PARAMETERS;
            desc = "give either a receiver or a group";
        } else if (groupID != null && !groupID.isEmpty() && !IMCloud.INSTANCE.isMember(user, groupID)) {
            error = IMCloud.ERR_SVR_GROUP_PERMISSION_DENY;
            desc = "not a member of " + groupID;
        }
        if (error != 0) {
            message.shared.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            int code = error;
            String text = desc;
            if (callback != null) IMCloud.post(() -> callback.onError(code, text));
            return null;
        }
        message.shared.priority = priority;
        IMCloud.Delivery delivery = IMCloud.INSTANCE.send(message.shared, user,
                groupID == null || groupID.isEmpty() ? receiver : null,
                groupID == null || groupID.isEmpty() ? null : groupID);
        V2TIMMessage sent = message.copyFor(user);
        if (callback != null) {
            IMCloud.post(() -> {
                callback.onProgress(100);
                callback.onSuccess(sent);
            });
        }
        notifyConversations(user, delivery);
        return message.getMsgID();
    }

    /** The sender is the logged-in user: only their conversation list changes here. */
    private void notifyConversations(String user, IMCloud.Delivery delivery) {
        List<V2TIMConversation> added = new ArrayList<>();
        List<V2TIMConversation> changed = new ArrayList<>();
        for (String key : delivery.entries.keySet()) {
            if (!key.startsWith(user + "/")) continue;
            V2TIMConversation view = delivery.entries.get(key).view(user);
            if (delivery.newEntries.contains(key)) added.add(view);
            else changed.add(view);
        }
        V2TIMManager.getConversationManager().notifyChanged(added, changed);
    }

    /** Up to [count] messages with [userID] older than [lastMsg] (the newest when null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = V2TIMManager.getInstance().user();
        if (user == null) {
            IMCloud.post(() -> callback.onError(IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<V2TIMMessage> page = IMCloud.INSTANCE.history(user, userID, null, count, lastMsg);
        IMCloud.post(() -> callback.onSuccess(page));
    }

    /** Up to [count] messages of group [groupID] older than [lastMsg], newest first. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = V2TIMManager.getInstance().user();
        if (user == null || !IMCloud.INSTANCE.isMember(user, groupID)) {
            IMCloud.post(() -> callback.onError(IMCloud.ERR_SVR_GROUP_PERMISSION_DENY, "not a member of " + groupID));
            return;
        }
        List<V2TIMMessage> page = IMCloud.INSTANCE.history(user, null, groupID, count, lastMsg);
        IMCloud.post(() -> callback.onSuccess(page));
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = V2TIMManager.getInstance().user();
        List<V2TIMMessage> found = user == null
                ? Collections.emptyList()
                : IMCloud.INSTANCE.find(user, messageIDList);
        IMCloud.post(() -> callback.onSuccess(found));
    }

    /** Clears the unread count of the chat with [userID] and marks the peer's messages read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().user();
        if (user == null) {
            if (callback != null) IMCloud.post(() -> callback.onError(IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        IMCloud.Entry entry = IMCloud.INSTANCE.markC2CRead(user, userID);
        if (entry != null) {
            V2TIMManager.getConversationManager().notifyChanged(Collections.emptyList(),
                    Collections.singletonList(entry.view(user)));
        }
        if (callback != null) IMCloud.post(callback::onSuccess);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().user();
        if (user == null) {
            if (callback != null) IMCloud.post(() -> callback.onError(IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        IMCloud.Entry entry = IMCloud.INSTANCE.markGroupRead(user, groupID);
        if (entry != null) {
            V2TIMManager.getConversationManager().notifyChanged(Collections.emptyList(),
                    Collections.singletonList(entry.view(user)));
        }
        if (callback != null) IMCloud.post(callback::onSuccess);
    }
}
