/*
 * Stand-in for the Tencent IM SDK v2 (V2TIM; the served AAR is native and cloud-bound): the SDK's
 * entry. One user is logged in at a time (from the login's callback on); logging in as another
 * user switches to that user's messages and conversations, which the in-process cloud (IMCloud)
 * keeps for everyone. The userSig is not checked: there is no IM account server here.
 */
package com.tencent.imsdk.v2;

import android.content.Context;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    public static final String GROUP_TYPE_WORK = "Work";
    public static final String GROUP_TYPE_PUBLIC = "Public";
    public static final String GROUP_TYPE_MEETING = "Meeting";
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private volatile String loginUser;
    private volatile boolean loggingIn;
    private V2TIMSDKListener sdkListener;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        this.sdkListener = listener;
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            IMCloud.post(() -> callback.onError(IMCloud.ERR_INVALID_PARAMETERS, "userID or userSig is empty"));
            return;
        }
        loggingIn = true;
        V2TIMSDKListener listener = sdkListener;
        IMCloud.post(() -> {
            loginUser = userID;
            loggingIn = false;
            if (listener != null) {
                listener.onConnecting();
                listener.onConnectSuccess();
            }
            if (callback != null) callback.onSuccess();
        });
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) IMCloud.post(callback::onSuccess);
    }

    /** The logged-in user's id, or "" when nobody is logged in. */
    public String getLoginUser() {
        String user = loginUser;
        return user == null ? "" : user;
    }

    public int getLoginStatus() {
        if (loggingIn) return V2TIM_STATUS_LOGINING;
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            IMCloud.post(() -> callback.onError(IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        IMCloud.INSTANCE.join(user, groupID);
        if (callback != null) IMCloud.post(callback::onSuccess);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String user = loginUser;
        boolean quit = user != null && IMCloud.INSTANCE.quit(user, groupID);
        if (callback == null) return;
        if (quit) {
            IMCloud.post(callback::onSuccess);
        } else {
            IMCloud.post(() -> callback.onError(IMCloud.ERR_SVR_GROUP_NOT_FOUND, "not a member of " + groupID));
        }
    }

    /** The logged-in user, or null. */
    String user() {
        return loginUser;
    }
}
