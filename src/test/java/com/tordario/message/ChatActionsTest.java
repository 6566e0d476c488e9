package com.tordario.message;

import static com.tordario.message.MessageTestSupport.login;
import static com.tordario.message.MessageTestSupport.send;
import static com.tordario.message.MessageTestSupport.social;
import static com.tordario.message.MessageTestSupport.store;
import static com.tordario.message.MessageTestSupport.tap;
import static com.tordario.message.MessageTestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.serviceloader.im.IFIMServer;
import com.tordario.basic.serviceloader.im.ImPermissionChecker;
import com.tordario.basic.serviceloader.im.message.FIMImageUrlContent;
import com.tordario.basic.serviceloader.im.message.FIMLocationContent;
import com.tordario.message.ui.activity.ChatActivity;
import com.tordario.message.ui.widget.MessageGifView;
import com.tordario.message.ui.widget.MessagePictureView;
import com.tordario.user.TestPictures;
import com.tordario.message.ui.widget.MessageRichTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import chat.ChatMessage;

import host.AppHost;
import standin.server.AlbumPhoto;
import standin.server.StandInServer;
import standin.server.User;

/** M3: quick phrases, a location from the map picker, the text check, the user card, block and report. */
@RunWith(RobolectricTestRunner.class)
public class ChatActionsTest {
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    @Test
    public void aQuickPhraseAndAPickedLocationAreSent() {
        login(user("约球的"));
        ChatActivity chat = MessageTestSupport.openChat(host, user("球友"));
        // The quick phrase appears as a row in the chat, and tapping it sends it as the first
        // message.
        assertTrue(host.settleUntil(3000, () -> host.findText("一起约个球吗？") != null));
        MessageTestSupport.row(host, "一起约个球吗？").performClick();
        assertTrue(host.settleUntil(3000, () -> MessageTestSupport.shownMessages(chat) == 1));

        // the map picker answers the place the user chose
        Intent picked = new Intent()
                .putExtra("result_name", "市体育中心")
                .putExtra("result_latitude", 22.54)
                .putExtra("result_longitude", 114.05);
        // The result is delivered straight to the fragment with request code 1002 and RESULT_OK,
        // in the form the map picker's answer takes, and it adds a second message.
        chat.getChatFragment().onActivityResult(1002, Activity.RESULT_OK, picked);
        assertTrue(host.settleUntil(3000, () -> MessageTestSupport.shownMessages(chat) == 2));
        // The location is the first content of the second adapter item.
        FIMLocationContent place = (FIMLocationContent) chat.getChatFragment().getMsgAdapter().getItems().get(1)
                .getContents().get(0);
        assertEquals("市体育中心", place.getLocationName());
        // A delta of 0.0 requires the latitude to come through unchanged.
        assertEquals(22.54, place.getLatitude(), 0.0);
        assertTrue(host.findText("市体育中心") != null);
    }

    @Test
    public void aTextWithABannedWordIsNotSent() {
        login(user("说话的"));
        ChatActivity chat = MessageTestSupport.openChat(host, user("听话的"));
        send(host, "找个代打");
        // Waiting 1500 ms gives the send a chance to happen, and still no message is shown.
        host.settle(1500);
        assertEquals(0, MessageTestSupport.shownMessages(chat));
    }

    @Test
    public void blockingThePeerStopsTheChatAndAReportReachesTheServer() {
        User me = login(user("拉黑者"));
        User peer = user("被拉黑者");
        MessageTestSupport.openChat(host, peer);
        // iv_more opens the chat menu, and the 300 ms settle lets it show before its item is
        // tapped.
        host.current().findViewById(com.tordario.basic.R.id.iv_more).performClick();
        host.settle(300);
        tap(host, "拉黑");
        // The block only counts once the server's social store has recorded it.
        assertTrue(host.settleUntil(3000, () -> social().blocked(me.getUid(), peer.getUid())));

        send(host, "还在吗");
        host.settle(1500);
        // After the block, the message just sent is not shown.
        assertEquals(0, MessageTestSupport.shownMessages((ChatActivity) host.current()));

        host.current().findViewById(com.tordario.basic.R.id.iv_more).performClick();
        host.settle(300);
        tap(host, "举报");
        // The report must come from this user and name the peer as its target.
        assertTrue(host.settleUntil(3000, () -> social().getReports().stream()
                .anyMatch(r -> r.getFromUid() == me.getUid() && r.getTargetId() == peer.getUid())));
    }

    @Test
    public void blockingWhileTheServerIsDownShowsAFailure() {
        User me = login(user("断网拉黑者"));
        User peer = user("没拉黑成的");
        ChatActivity chat = MessageTestSupport.openChat(host, peer);
        host.settle(300);
        StandInServer.INSTANCE.stop();
        // The toast count is read before the tap so that only a toast from the failed block passes
        // the wait.
        int toasts = ShadowToast.shownToastCount();
        chat.findViewById(com.tordario.basic.R.id.iv_more).performClick();
        host.settle(300);
        tap(host, "拉黑");
        assertTrue(host.settleUntil(5000, () -> ShadowToast.shownToastCount() > toasts));
        // The chat stays open, and the server still holds no block.
        assertTrue(host.current() == chat);
        assertFalse(social().blocked(me.getUid(), peer.getUid()));
    }

    @Test
    public void theFirstChatShowsThePeersCardAndFollowsFromIt() {
        User me = login(user("新朋友"));
        User peer = user("有相册的人");
        String photo = store().assetUrl("ad/home_banner.png");
        // The peer is given a one-photo album before the chat opens, and the card with the follow
        // button is then expected.
        social().setAlbum(peer.getUid(), Collections.singletonList(new AlbumPhoto(1, photo, photo)));
        MessageTestSupport.openChat(host, peer);
        assertTrue(host.describe(), host.settleUntil(5000, () -> host.findText("关注") != null));

        // Tapping the follow area records the follow on the server and turns the label into 已关注.
        MessageTestSupport.tapId(host, R.id.ll_follow);
        assertTrue(host.settleUntil(3000, () -> social().follows(me.getUid(), peer.getUid())));
        assertTrue(host.describe(), host.settleUntil(3000, () -> host.findText("已关注") != null));
    }

    @Test
    public void aGifAndAnImageUrlMessageShowTheirPictures() {
        User me = login(user("斗图的"));
        User peer = user("看图的");
        // Both messages are sent as the first user, a GIF through the permission checker and a 15
        // × 15 image URL message through the IM server, before the peer logs in.
        ImPermissionChecker.INSTANCE.sendGif(String.valueOf(peer.getUid()), store().assetUrl("emoji/group_1.png"));
        IFIMServer.Companion.getInstance().sendC2cMessage(String.valueOf(peer.getUid()),
                Collections.singletonList(new FIMImageUrlContent(store().assetUrl("emoji/group_2.png"), 15f, 15f)), null);
        host.settle(300);

        // Logging in as the peer and opening the chat with the sender shows the two received
        // messages in the order they were sent.
        login(peer);
        ChatActivity chat = MessageTestSupport.openChat(host, me);
        assertTrue(host.settleUntil(3000, () -> MessageTestSupport.shownMessages(chat) == 2));
        List<ChatMessage> items = chat.getChatFragment().getMsgAdapter().getItems();
        assertEquals("ImageGif", items.get(0).getType());
        assertEquals("ImageUrl", items.get(1).getType());
        // each bubble holds its picture view: the GIF view, and the rich text row's image
        RecyclerView list = chat.getChatFragment().getBinding().recyclerView;
        // The wait lasts until both rows are on screen and the second frame holds its one child.
        assertTrue(host.settleUntil(3000, () -> bubbles(list).size() == 2 && bubbles(list).get(1).getChildCount() == 1));
        assertTrue(bubbles(list).get(0).getChildAt(0) instanceof MessageGifView);
        ViewGroup row = (ViewGroup) bubbles(list).get(1).getChildAt(0);
        assertTrue(row instanceof MessageRichTextView);
        assertTrue(row.getChildAt(0) instanceof ImageView);
    }

    /** The content frames of the message rows on screen, top first. */
    private static List<ViewGroup> bubbles(RecyclerView list) {
        // Only the list's current child rows are searched, and a row with no fl_content frame is
        // skipped.
        List<ViewGroup> frames = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup frame = list.getChildAt(i).findViewById(R.id.fl_content);
            if (frame != null) frames.add(frame);
        }
        return frames;
    }

    @Test
    public void aPickedPictureIsSentAndShown() {
        login(user("发图的"));
        ChatActivity chat = MessageTestSupport.openChat(host, user("收图的"));
        // The picked picture comes back under request code 10088 and is sent as one Image message.
        MessageTestSupport.deliverResult(chat, 10088, TestPictures.picked(chat));
        assertTrue(host.settleUntil(5000, () -> MessageTestSupport.shownMessages(chat) == 1));
        assertEquals("Image", chat.getChatFragment().getMsgAdapter().getItems().get(0).getType());
        RecyclerView list = chat.getChatFragment().getBinding().recyclerView;
        // The first row's frame must hold a MessagePictureView.
        assertTrue(host.settleUntil(3000, () -> !bubbles(list).isEmpty()
                && bubbles(list).get(0).getChildAt(0) instanceof MessagePictureView));
    }
}
