/*
 * Stand-in for the Tencent IM SDK v2 (V2TIM; the served AAR is native and cloud-bound): the
 * logged-in user's conversation list, the one with the newest message first, paged by position.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    private V2TIMConversationListener listener;

    V2TIMConversationManager() {
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    /** [count] conversations from position [nextSeq]; the result's nextSeq is the next position. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String user = V2TIMManager.getInstance().user();
        if (user == null) {
            IMCloud.post(() -> callback.onError(IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<IMCloud.Entry> all = IMCloud.INSTANCE.conversations(user);
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = (int) Math.min((long) from + Math.max(count, 0), all.size());
        List<V2TIMConversation> page = new ArrayList<>();
        for (IMCloud.Entry entry : all.subList(from, to)) page.add(entry.view(user));
        V2TIMConversationResult result = new V2TIMConversationResult(to, to >= all.size(), page);
        IMCloud.post(() -> callback.onSuccess(result));
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String user = V2TIMManager.getInstance().user();
        IMCloud.Entry entry = user == null ? null : IMCloud.INSTANCE.conversation(user, conversationID);
        if (entry == null) {
            IMCloud.post(() -> callback.onError(IMCloud.ERR_INVALID_PARAMETERS, "no conversation " + conversationID));
            return;
        }
        V2TIMConversation view = entry.view(user);
        IMCloud.post(() -> callback.onSuccess(view));
    }

    /** Takes the conversation off the logged-in user's list; its messages stay in the cloud. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().user();
        if (user == null) {
            if (callback != null) IMCloud.post(() -> callback.onError(IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        IMCloud.INSTANCE.deleteConversation(user, conversationID);
        if (callback != null) IMCloud.post(callback::onSuccess);
    }

    void notifyChanged(List<V2TIMConversation> added, List<V2TIMConversation> changed) {
        V2TIMConversationListener current = listener;
        if (current == null) return;
        IMCloud.post(() -> {
            if (!added.isEmpty()) current.onNewConversation(added);
            if (!changed.isEmpty()) current.onConversationChanged(changed);
        });
    }
}
