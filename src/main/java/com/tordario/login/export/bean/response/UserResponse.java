package com.tordario.login.export.bean.response;

import com.tordario.basic.bean.response.UserModel;

/**
 * The answer of login, register and one-tap check: the user and a new session token. A non-null
 * phone from the one-tap check means the number has no account yet.
 */
public class UserResponse {
    public UserModel user;
    public String token;
    public boolean hasShowLiveTab;
    public String phone;

    public boolean isHasShowLiveTab() {
        return hasShowLiveTab;
    }
}
