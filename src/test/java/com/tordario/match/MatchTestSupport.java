package com.tordario.match;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.robolectric.shadows.ShadowActivity;

import com.google.gson.Gson;
import com.tordario.basic.bean.response.UserModel;
import com.tordario.basic.manager.UserManager;

import standin.server.MatchSeed;
import standin.server.MatchState;
import standin.server.StandInServer;
import standin.server.Store;
import standin.server.User;

/** What the match tests share: the stand-in server's store and logging a seeded account in. */
final class MatchTestSupport {
    private MatchTestSupport() {
    }

    static Store store() {
        return StandInServer.INSTANCE.getStore();
    }

    static MatchState matches() {
        return store().part(MatchState.class, () -> new MatchState(store()));
    }

    /** Logs the seeded organiser into the app as a login does: token, then the user. */
    static User loginOrganiser() {
        return login(store().userByPhone(MatchSeed.ORGANISER_PHONE));
    }

    static User login(User user) {
        UserManager.INSTANCE.setToken(store().issueToken(user));
        Gson gson = new Gson();
        UserManager.INSTANCE.updateUser(gson.fromJson(gson.toJson(user.model(true)), UserModel.class));
        shadowOf(Looper.getMainLooper()).idle();
        return user;
    }

    /**
     * Hands what [picked] finished with back to [caller], which started it for a result (the host
     * records the start; the finished screen's result goes back as Android delivers it).
     */
    static void returnResult(Activity caller, Activity picked) {
        ShadowActivity finished = shadowOf(picked);
        shadowOf(caller).receiveResult(picked.getIntent(), finished.getResultCode(), finished.getResultIntent());
    }

    /** Taps [view] the way a finger does: the nearest view (itself or a parent) that listens. */
    static void tap(View view) {
        View v = view;
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) throw new AssertionError("nothing listens for a tap on " + view);
        v.performClick();
    }
}
