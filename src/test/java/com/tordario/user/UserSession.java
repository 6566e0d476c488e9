package com.tordario.user;

import android.view.View;

import com.tordario.basic.manager.ServerTimeManager;

import java.util.concurrent.atomic.AtomicLong;

import host.AppHost;
import standin.server.StandInServer;
import standin.server.Store;
import standin.server.User;

/** Logs a user of the stand-in server into the app, as a real login does (token, then user). */
public final class UserSession {
    private static final AtomicLong PHONES = new AtomicLong(13900000000L + (System.nanoTime() % 1000000L) * 100);

    private UserSession() {
    }

    public static Store store() {
        return StandInServer.INSTANCE.getStore();
    }

    /** A new user of the server with a phone of its own. */
    public static User newUser(String nickName) {
        return store().createUser(String.valueOf(PHONES.incrementAndGet()), nickName, 1, "", null);
    }

    /** A new user, logged in; the host is settled so the app sees the login. */
    public static User logIn(AppHost host, String nickName) {
        User user = newUser(nickName);
        logIn(host, user);
        return user;
    }

    /** The first shown view with [id] in any window (activity or pop), or null. */
    public static View view(AppHost host, int id) {
        for (View root : host.windows()) {
            View found = root.findViewById(id);
            if (found != null && found.isShown()) return found;
        }
        return null;
    }

    public static void logIn(AppHost host, User user) {
        ServerTimeManager.INSTANCE.getSyncStateLiveData().setValue(false);
        host.logIn(user.getPhone());
    }

    /** Taps the view showing [text] and lets the app answer; fails when there is none. */
    public static void tap(AppHost host, String text) {
        if (!host.tap(text)) throw new AssertionError("no \"" + text + "\" on screen:\n" + host.describe());
        host.settle(300);
    }
}
