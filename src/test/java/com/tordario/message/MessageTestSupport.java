package com.tordario.message;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tordario.basic.base.BaseActivity;
import com.tordario.basic.bean.response.UserModel;
import com.tordario.basic.manager.UserManager;
import com.tordario.basic.mvp.BasePresenter;
import com.tordario.message.ui.activity.ChatActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import host.AppHost;
import standin.server.MessageState;
import standin.server.StandInServer;
import standin.server.Store;
import standin.server.User;
import standin.server.UserState;

/** Users of the stand-in server, logging them into the app, and a host for the message tabs. */
final class MessageTestSupport {
    private static final AtomicInteger PHONE = new AtomicInteger(300);

    private MessageTestSupport() {
    }

    static Store store() {
        return StandInServer.INSTANCE.getStore();
    }

    static UserState social() {
        return store().part(UserState.class, UserState::new);
    }

    static MessageState families() {
        return store().part(MessageState.class, MessageState::new);
    }

    /** A new account on the server. */
    static User user(String nickName) {
        String phone = String.format("137%08d", PHONE.incrementAndGet() * 1000 + (int) (System.nanoTime() % 1000));
        return store().createUser(phone, nickName, 1, "", null);
    }

    /** Logs [user] into the app as a login does: token, then the user. */
    static User login(User user) {
        UserManager.INSTANCE.setToken(store().issueToken(user));
        UserModel model = new Gson().fromJson(new Gson().toJson(user.model(true)), UserModel.class);
        UserManager.INSTANCE.updateUser(model);
        shadowOf(Looper.getMainLooper()).idle();
        return user;
    }

    /** Types [text] into the chat input box and taps send. */
    static void send(AppHost host, String text) {
        EditText input = host.current().findViewById(com.tordario.message.export.R.id.et_input);
        input.setText(text);
        host.current().findViewById(com.tordario.message.export.R.id.iv_send).performClick();
    }

    /** The list row (a RecyclerView child) that shows [text]; fails when none is shown. */
    static View row(AppHost host, String text) {
        View found = host.findText(text);
        if (found == null) throw new AssertionError("no \"" + text + "\" on screen:\n" + host.describe());
        while (!(found.getParent() instanceof RecyclerView)) found = (View) found.getParent();
        return found;
    }

    /** Taps the view [id] in the row that shows [text]. */
    static void tapInRow(AppHost host, String text, int id) {
        row(host, text).findViewById(id).performClick();
        host.settle(300);
    }

    /** Taps the first shown view whose text is (or contains) [text]. */
    static void tap(AppHost host, String text) {
        View found = host.findText(text);
        if (found == null) throw new AssertionError("no \"" + text + "\" on screen:\n" + host.describe());
        found.performClick();
        host.settle(300);
    }

    /** Taps the shown view [id] of the topmost window (a pop over the screen first). */
    static void tapId(AppHost host, int id) {
        java.util.List<View> windows = host.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = windows.get(i).findViewById(id);
            if (found != null && found.isShown()) {
                found.performClick();
                host.settle(300);
                return;
            }
        }
        throw new AssertionError("no view " + id + " on screen:\n" + host.describe());
    }

    /** Hands [activity] the result of the screen it started for [requestCode] (e.g. the gallery). */
    static void deliverResult(android.app.Activity activity, int requestCode, Intent data) {
        try {
            java.lang.reflect.Method method = android.app.Activity.class.getDeclaredMethod(
                    "onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, requestCode, android.app.Activity.RESULT_OK, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Shows [fragment] in an activity of its own, as the main screen hosts a tab. */
    static FragmentHost showFragment(AppHost host, Fragment fragment) {
        FragmentHost.next = fragment;
        host.launch(new Intent(RuntimeEnvironment.getApplication(), FragmentHost.class));
        host.settle(300);
        return (FragmentHost) host.current();
    }

    /** The host of one fragment (the app's tabs sit in the main screen). */
    public static class FragmentHost extends BaseActivity<BasePresenter> {
        static Fragment next;
        private FrameLayout content;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction().add(content.getId(), next).commitNow();
        }

        @Override
        public BasePresenter createPresenter() {
            return null;
        }

        @Override
        protected Object getContentViewOrResId() {
            content = new FrameLayout(this);
            content.setId(View.generateViewId());
            return content;
        }

        @Override
        protected boolean isEventBusEnabled() {
            return false;
        }
    }

    /** Opens the private chat with [peer] as the app starts it, and answers the screen. */
    static ChatActivity openChat(AppHost host, User peer) {
        ChatActivity.Companion.start(RuntimeEnvironment.getApplication(), String.valueOf(peer.getUid()), 0, null);
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof ChatActivity));
        host.settle(500);
        return (ChatActivity) host.current();
    }

    /** How many messages the chat's list shows. */
    static int shownMessages(ChatActivity chat) {
        return chat.getChatFragment().getMsgAdapter().getItems().size();
    }
}
