/*
 * Checks the conversation list's rules by asking the IM server directly rather than reading the
 * screen. The rules are the unread count of each conversation and the total, the reset of that
 * count when the chat is opened, and newest-first ordering. say logs in each sender before
 * sending, so after a run of says the last sender is still logged in until login is called again.
 * conversations and allUnread turn callback calls into blocking ones by waiting for the first
 * delivery.
 */
package com.tordario.message;

import static com.tordario.message.MessageTestSupport.login;
import static com.tordario.message.MessageTestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tordario.basic.serviceloader.im.IFIMServer;
import com.tordario.basic.serviceloader.im.ImPermissionChecker;
import com.tordario.basic.serviceloader.im.conversation.FIMConversation;
import com.tordario.basic.serviceloader.im.listener.FIMConversationCallback;
import com.tordario.message.ui.activity.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import standin.server.User;

/** The conversation list's rules: unread counting and clearing, newest conversation first. */
@RunWith(RobolectricTestRunner.class)
public class ConversationRulesTest {
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    /**
     * Sends as from by logging from in first. Then it settles 100 ms so the message is stored
     * before the next step reads counts or order.
     */
    private void say(User from, User to, String text) {
        login(from);
        ImPermissionChecker.INSTANCE.sendText(String.valueOf(to.getUid()), text);
        host.settle(100);
    }

    /** The logged-in user's conversations, as the conversation list loads them. */
    private List<FIMConversation> conversations() {
        List<List<FIMConversation>> result = new ArrayList<>();
        // A start of 0 and a count of Integer.MAX_VALUE fetch every conversation in one page, and
        // the returned cursor is ignored.
        IFIMServer.Companion.getInstance().getConversationList(0, Integer.MAX_VALUE, new FIMConversationCallback() {
            @Override
            public void onSuccess(long cursor, List<FIMConversation> records) {
                result.add(records);
            }

            @Override
            public void onFailed(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
        assertTrue(host.settleUntil(3000, () -> !result.isEmpty()));
        return result.get(0);
    }

    private String allUnread() {
        List<String> result = new ArrayList<>();
        // The total unread arrives as a string. The lambda returns Unit because the callback is a
        // Kotlin function type.
        IFIMServer.Companion.getInstance().getAllUnread(count -> {
            result.add(count);
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(host.settleUntil(3000, () -> !result.isEmpty()));
        return result.get(0);
    }

    @Test
    public void eachReceivedMessageCountsUntilTheChatIsOpened() {
        User a = user("甲");
        User b = user("乙");
        // Three messages from a to b, so b's conversation with a should count 3 unread and show
        // the last text.
        say(a, b, "一");
        say(a, b, "二");
        say(a, b, "三");

        login(b);
        // b has a single conversation, so index 0 is the one with a.
        FIMConversation withA = conversations().get(0);
        assertEquals(String.valueOf(a.getUid()), withA.getUserId());
        assertEquals(3, withA.getUnreadCount());
        assertEquals("三", withA.getConversationContent());
        // With only one conversation, the total equals that conversation's count, which is 3.
        assertEquals("3", allUnread());

        // Opening the chat as b is what marks the messages read.
        ChatActivity.Companion.start(RuntimeEnvironment.getApplication(), String.valueOf(a.getUid()), 0, null);
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof ChatActivity));
        // Each poll issues a new conversation request, so the test waits until the read state
        // reaches the server rather than a cached copy.
        assertTrue(host.settleUntil(3000, () -> conversations().get(0).getUnreadCount() == 0));
        assertEquals("0", allUnread());

        // the sender's own messages never count as unread
        login(a);
        // After the switch to a, index 0 is a's single conversation, the one with b.
        assertEquals(0, conversations().get(0).getUnreadCount());
    }

    @Test
    public void theConversationWithTheNewestMessageComesFirst() {
        User a = user("老张");
        User c = user("老李");
        User b = user("小王");
        // c speaks first and a second, so a's conversation holds the newest message.
        say(c, b, "早");
        say(a, b, "中午好");

        login(b);
        List<FIMConversation> list = conversations();
        assertEquals(2, list.size());
        // The newest message's conversation comes first, so a is followed by c.
        assertEquals(String.valueOf(a.getUid()), list.get(0).getUserId());
        assertEquals(String.valueOf(c.getUid()), list.get(1).getUserId());

        // a reply moves that conversation to the top
        ImPermissionChecker.INSTANCE.sendText(String.valueOf(c.getUid()), "早啊");
        host.settle(100);
        list = conversations();
        assertEquals(String.valueOf(c.getUid()), list.get(0).getUserId());
        assertEquals("早啊", list.get(0).getConversationContent());
    }
}
