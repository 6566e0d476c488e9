package com.tordario.login.ui.activity;

import com.google.gson.Gson;
import com.tordario.basic.bean.response.UserModel;
import com.tordario.basic.manager.UserManager;

import standin.server.Store;
import standin.server.StandInServer;
import standin.server.User;

/** A user of the stand-in server, logged into the app as a real login leaves it (token + user). */
final class SignedIn {
    private SignedIn() {
    }

    static User as(String phone, String passwordMd5) {
        Store store = StandInServer.INSTANCE.getStore();
        User user = store.createUser(phone, "用户" + phone.substring(7), 1, store.avatarUrl(null, 1), passwordMd5);
        UserManager.INSTANCE.setToken(store.issueToken(user));
        Gson gson = new Gson();
        UserManager.INSTANCE.updateUser(gson.fromJson(gson.toJson(user.model(true)), UserModel.class));
        return user;
    }
}
