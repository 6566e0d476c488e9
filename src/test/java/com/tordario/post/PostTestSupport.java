package com.tordario.post;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordario.post.bean.datamodel.PostDataTextBean;
import com.tordario.post.ui.fragment.PostGroundListFragment;

import com.google.gson.Gson;
import com.tordario.basic.bean.response.UserModel;
import com.tordario.basic.manager.UserManager;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import host.AppHost;
import standin.server.Post;
import standin.server.PostState;
import standin.server.StandInServer;
import standin.server.Store;
import standin.server.User;
import standin.server.UserState;

/** Sets up the server's state and the app's login the way the app itself would have them. */
final class PostTestSupport {
    private static final AtomicInteger PHONE = new AtomicInteger(100);

    private PostTestSupport() {
    }

    static Store store() {
        return StandInServer.INSTANCE.getStore();
    }

    static PostState posts() {
        return store().part(PostState.class, PostState::new);
    }

    static UserState social() {
        return store().part(UserState.class, UserState::new);
    }

    /** A new account on the server. */
    static User user(String nickName) {
        String phone = String.format("139%08d", PHONE.incrementAndGet() * 1000 + (int) (System.nanoTime() % 1000));
        return store().createUser(phone, nickName, 1, "", null);
    }

    /** Logs [user] into the app as a login does (after the session of an earlier test ends): token, then the user. */
    static User login(User user) {
        UserManager.INSTANCE.logout();
        UserManager.INSTANCE.setToken(store().issueToken(user));
        UserModel model = new Gson().fromJson(new Gson().toJson(user.model(true)), UserModel.class);
        UserManager.INSTANCE.updateUser(model);
        shadowOf(Looper.getMainLooper()).idle();
        return user;
    }

    static Post publish(User author, String title, String content, Double latitude, Double longitude) {
        return publish(author, title, content, Collections.emptyList(), latitude, longitude);
    }

    static Post publish(User author, String title, String content, List<String> pictures, Double latitude, Double longitude) {
        return posts().publish(author.getUid(), title, content, pictures, latitude == null ? "" : "某地",
                latitude, longitude);
    }

    /** Long-presses [view], or the nearest parent that listens for it. */
    static void longPress(View view) {
        View v = view;
        while (v != null && !v.isLongClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) throw new AssertionError("nothing listens for a long press on " + view);
        v.performLongClick();
    }

    /** The first shown view with [id] in any window on screen (activity, dialogs), or null. */
    static View findById(AppHost host, int id) {
        for (View root : host.windows()) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    /** The row of [list] that shows [text], or null. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (hasText(child, text)) return child;
        }
        return null;
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (hasText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** A short mark that keeps this test's titles apart from other tests' posts. */
    static String tag() {
        return Long.toString(System.nanoTime() % 100000, 36);
    }

    /** The list fragment of the ground tab for [sortType] (0 newest, 1 following, 2 nearby). */
    static PostGroundListFragment groundList(Fragment ground, int sortType) {
        for (Fragment f : ground.getChildFragmentManager().getFragments()) {
            if (f instanceof PostGroundListFragment && f.getArguments() != null
                    && f.getArguments().getInt("sortType") == sortType) {
                return (PostGroundListFragment) f;
            }
        }
        return null;
    }

    /** The rows' items of a list shown through its load-more helper (a ConcatAdapter). */
    @SuppressWarnings("unchecked")
    static <T> List<T> items(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter instanceof ConcatAdapter) adapter = ((ConcatAdapter) adapter).getAdapters().get(0);
        return ((BaseQuickAdapter<T, ?>) adapter).getItems();
    }

    /** The titles of a feed's items, top first. */
    static List<String> titles(RecyclerView list) {
        List<String> found = new ArrayList<>();
        for (Object item : PostTestSupport.<Object>items(list)) {
            if (item instanceof PostDataTextBean) found.add(((PostDataTextBean) item).getTitle());
        }
        return found;
    }

    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
