/*
 * Tests the entry points other modules call. IMessageService reports the chat screen class and
 * opens the chat and the family ground. IFUserServer looks up an IM user's profile, first through
 * a callback and afterwards from its cache. Holding both activities lets host.requested show the
 * intents the service sent.
 */
package com.tordario.message;

import static com.tordario.message.MessageTestSupport.login;
import static com.tordario.message.MessageTestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tordario.basic.bean.response.UserModel;
import com.tordario.basic.serviceloader.component.message.IMessageService;
import com.tordario.basic.serviceloader.im.IFUserServer;
import com.tordario.message.ui.activity.ChatActivity;
import com.tordario.message.ui.activity.family.FamilyGroundActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import standin.server.User;

/** M7: the services other parts call: the message service's screens, IM users' profiles. */
@RunWith(RobolectricTestRunner.class)
public class MessageServiceTest {
    /**
     * Holding both screens lets the test inspect the intents that asked for them.
     */
    private final AppHost host = new AppHost().hold(ChatActivity.class).hold(FamilyGroundActivity.class);

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    @Test
    public void otherPartsOpenTheChatAndTheFamiliesThroughTheService() {
        login(user("路人"));
        User peer = user("私聊对象");
        IMessageService service = IMessageService.Companion.getInstance();
        // Other modules get the chat screen class through the service.
        assertEquals(ChatActivity.class, service.getChatClass());
        service.toChat(RuntimeEnvironment.getApplication(), peer.getUid());
        assertTrue(host.settleUntil(3000, () -> !host.requested(ChatActivity.class).isEmpty()));
        // toChat takes a numeric uid, but the intent carries it as a string in the "uid" extra.
        assertEquals(String.valueOf(peer.getUid()), host.requested(ChatActivity.class).get(0).getStringExtra("uid"));

        service.toFamilyGround(RuntimeEnvironment.getApplication());
        assertTrue(host.settleUntil(3000, () -> !host.requested(FamilyGroundActivity.class).isEmpty()));
    }

    @Test
    public void theImUserServerFetchesAProfileOnceAndThenAnswersFromItsCache() {
        login(user("查资料的"));
        User other = user("被查的人");
        List<UserModel> fetched = new ArrayList<>();
        IFUserServer users = IFUserServer.Companion.getInstance();
        // On the first lookup the profile is not cached, so getUser returns null and delivers the
        // fetched model through the callback later.
        assertEquals(null, users.getUser(String.valueOf(other.getUid()), 0, user -> {
            fetched.add(user);
            return kotlin.Unit.INSTANCE;
        }));
        assertTrue(host.settleUntil(3000, () -> !fetched.isEmpty()));
        assertEquals("被查的人", fetched.get(0).nickName);
        // The second lookup passes no callback and returns the cached model straight away, with
        // the nickname from the fetch.
        assertEquals("被查的人", users.getUser(String.valueOf(other.getUid()), 0, null).nickName);
    }
}
