/*
 * Robolectric tests of a private chat between two users. In the first test one user sends a
 * message from the chat screen. The other user then logs in and finds the conversation, the text
 * and an unread count of one in the message tab, and the same text inside the chat. In the second
 * test 25 messages are seeded, and the test reads the history twice, once through the IM server's
 * history call and once through the chat screen's list. Both readings expect a page of the newest
 * 20 and then a page of the 5 older ones. Because login replaces the app's current user, each test
 * logs in the sender first and the receiver second.
 */
package com.tordario.message;

import static com.tordario.message.MessageTestSupport.login;
import static com.tordario.message.MessageTestSupport.send;
import static com.tordario.message.MessageTestSupport.showFragment;
import static com.tordario.message.MessageTestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.tordario.basic.serviceloader.component.message.IMessageService;
import com.tordario.basic.serviceloader.im.IFIMServer;
import com.tordario.basic.serviceloader.im.ImPermissionChecker;
import com.tordario.basic.serviceloader.im.listener.FIMessageCallback;
import com.tordario.basic.serviceloader.im.message.FIMessage;
import com.tordario.basic.serviceloader.im.message.FIMTextContent;
import com.tordario.message.ui.activity.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;
import standin.server.User;

/** M2, M3: a private chat between two users, the receiver's conversation list, history pages. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Each test gets its own host. Its settleUntil calls take a time limit in milliseconds and a
     * condition, and the tests assert on the boolean it returns.
     */
    private final AppHost host = new AppHost();

    /**
     * Runs before every test so that the app's requests reach the server whose store the helpers
     * seed.
     */
    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    /**
     * Reads the text of the first content of the first message in the chat adapter. The cast
     * assumes that content is text, and an empty adapter throws, so callers wait for the list to
     * fill first.
     */
    private String firstText(ChatActivity chat) {
        return ((FIMTextContent) chat.getChatFragment().getMsgAdapter().getItems().get(0).getContents().get(0)).getText();
    }

    @Test
    public void aSendsAndBSeesTheConversationWithOneUnreadAndTheMessage() {
        // Only a is logged in, so the chat opened next belongs to a and has b as its peer.
        User a = login(user("发送者"));
        User b = user("接收者");
        MessageTestSupport.openChat(host, b);
        send(host, "你好，一起打球吗");
        // host.describe() becomes the failure message, so a timeout reports what the screen held.
        assertTrue(host.describe(), host.settleUntil(5000, () -> host.findText("你好，一起打球吗") != null));

        // Switching the token and user to b makes the message tab load b's conversations rather
        // than a's.
        login(b);
        MessageTestSupport.FragmentHost tab =
                showFragment(host, IMessageService.Companion.getInstance().getMessageMainFragment());
        // The conversation row shows the sender's nickname, so its appearance means b's list has
        // loaded.
        assertTrue(host.describe(), host.settleUntil(8000, () -> host.findText("发送者") != null));
        assertNotNull(host.findText("你好，一起打球吗"));
        TextView unread = tab.findViewById(R.id.tv_unread_count);
        // Exactly one message was sent and b has not opened the chat yet, so the badge reads "1".
        assertEquals("1", unread.getText().toString());

        // From b's side the chat must load the message from history, since b never saw it arrive
        // live.
        MessageTestSupport.openChat(host, a);
        assertTrue(host.describe(), host.settleUntil(5000, () -> host.findText("你好，一起打球吗") != null));
    }

    @Test
    public void historyPagesBackFromTheNewestTwenty() {
        User a = login(user("话痨"));
        User b = user("听众");
        // Each sendText goes out as the logged-in user a, and the short settle after each send
        // lets the looper process it before the next one.
        for (int i = 1; i <= 25; i++) {
            ImPermissionChecker.INSTANCE.sendText(String.valueOf(b.getUid()), "第" + i + "条");
            host.settle(20);
        }
        login(b);
        // the IM service pages back by message: the newest 20 in order, then the 5 before them
        List<FIMessage> newest = history(a, null);
        // With 25 messages and a page size of 20, the first page holds messages 6 to 25, oldest
        // first.
        assertEquals(20, newest.size());
        assertEquals("第6条", newest.get(0).getSpanText());
        assertEquals("第25条", newest.get(19).getSpanText());
        // Passing the id of message 6, the oldest one on the first page, asks for what came before
        // it: messages 1 to 5.
        List<FIMessage> older = history(a, newest.get(0).getMsgId());
        assertEquals(5, older.size());
        assertEquals("第1条", older.get(0).getSpanText());

        // the chat shows the newest page and loads the older one when its top is reached
        ChatActivity chat = MessageTestSupport.openChat(host, a);
        // The chat first shows 20 messages. A count of 25 means it also fetched the older page,
        // and the failure message reports how many are shown.
        assertTrue("shown " + MessageTestSupport.shownMessages(chat), host.settleUntil(5000, () -> MessageTestSupport.shownMessages(chat) == 25));
        // Once the older page is placed above the newer one, item 0 is the oldest message of all.
        assertEquals("第1条", firstText(chat));
    }

    /**
     * Wraps the callback API in a blocking call. A null value for before asks for the newest page.
     * The first delivered list is returned, and onFailed throws an AssertionError carrying the
     * server's message.
     */
    private List<FIMessage> history(User peer, String before) {
        List<List<FIMessage>> page = new ArrayList<>();
        IFIMServer.Companion.getInstance().getC2CMessageHistory(String.valueOf(peer.getUid()), 20, before,
                new FIMessageCallback() {
                    @Override
                    public void onSuccess(List<FIMessage> records) {
                        page.add(records);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        throw new AssertionError(msg);
                    }
                });
        // Polls for up to 3 seconds for the callback to fire. If it never fires, the assertion
        // fails here instead of page.get(0) throwing.
        assertTrue(host.settleUntil(3000, () -> !page.isEmpty()));
        return page.get(0);
    }
}
