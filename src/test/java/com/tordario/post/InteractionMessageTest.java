/*
 * Checks the interaction messages and the unread badge of the main post fragment. The test first
 * seeds a post, then a like and a comment from another user, sending them to the server's HTTP
 * endpoints through as() under that user's token. It then hosts the main fragment in
 * FragmentHostActivity and waits for the badge to read 2. Tapping the message icon opens
 * PostInteractionMessageActivity, after which the server's unread total drops to zero. Tapping the
 * comment entry records a PostDetailActivity intent with the post and comment ids, and after
 * finishing the messages screen the badge is hidden.
 */
package com.tordario.post;

import static com.tordario.post.PostTestSupport.login;
import static com.tordario.post.PostTestSupport.publish;
import static com.tordario.post.PostTestSupport.store;
import static com.tordario.post.PostTestSupport.tag;
import static host.AppHost.tap;
import static com.tordario.post.PostTestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tordario.basic.serviceloader.component.post.IPostService;
import com.tordario.post.ui.activity.PostDetailActivity;
import com.tordario.post.ui.activity.PostInteractionMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import host.AppHost;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.server.Post;
import standin.server.User;

/** P8: the interaction messages behind the ground tab's message icon, and its unread badge. */
@RunWith(RobolectricTestRunner.class)
public class InteractionMessageTest {
    /**
     * hold(PostDetailActivity.class) pairs with host.requested(PostDetailActivity.class), which
     * the test reads to inspect the intent sent to the detail screen.
     */
    private final AppHost host = new AppHost().hold(PostDetailActivity.class);
    private String baseUrl;

    @Before
    public void pointAtServer() {
        baseUrl = AppHost.pointAppAtStandInServer();
    }

    /** Another user acting on the server, as their own app would. */
    private void as(User user, String path, String json) throws IOException {
        Request request = new Request.Builder().url(baseUrl + path)
                .header("token", store().issueToken(user))
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"code\":0"));
        }
    }

    @Test
    public void likesAndCommentsShowUpAndReadingThemClearsTheBadge() throws IOException {
        String tag = tag();
        User me = login(user("楼主"));
        Post post = publish(me, "求互动" + tag, "内容", null, null);
        User fan = user("热心网友" + tag);
        // The like and the comment are two events, which is why the badge is expected to read "2".
        as(fan, "/sport-partner-main/live/like", "{\"liveId\":" + post.getId() + ",\"hasLiking\":true}");
        as(fan, "/sport-partner-main/live/comment", "{\"liveId\":" + post.getId() + ",\"content\":\"写得好\"}");

        FragmentHostActivity activity = (FragmentHostActivity) host.launch(
                new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class));
        activity.show(IPostService.Companion.load().getPostMainFragment());
        // the count arrives over the realtime socket
        assertTrue(host.settleUntil(8000, () -> {
            View badge = host.current().findViewById(R.id.tv_message_unread);
            // The null and isShown checks keep the poll going until the badge view exists and is
            // visible, instead of failing on the first pass.
            return badge != null && badge.isShown() && "2".equals(((TextView) badge).getText().toString());
        }));

        tap(host.current().findViewById(R.id.iv_message));
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof PostInteractionMessageActivity
                && host.findText("热心网友" + tag + " 评论了你的动态") != null));
        assertNotNull(host.findText("热心网友" + tag + " 赞了你的动态"));
        // This polls the server's record, not the UI, so it shows that opening the list marked the
        // messages as read.
        assertTrue(host.settleUntil(3000, () -> store().user(me.getUid()).getLiveUnreadTotal() == 0));

        tap(host.findText("热心网友" + tag + " 评论了你的动态"));
        assertTrue(host.settleUntil(2000, () -> !host.requested(PostDetailActivity.class).isEmpty()));
        Intent detail = host.requested(PostDetailActivity.class).get(0);
        // With 0 as the default, a missing extra fails these checks instead of throwing.
        assertEquals(post.getId(), detail.getLongExtra("id", 0));
        assertTrue(detail.getLongExtra("commentId", 0) > 0);

        // back on the ground tab the badge is gone
        host.current().finish();
        // host.current() is the hosting FragmentHostActivity again once the messages screen has
        // finished.
        assertTrue(host.settleUntil(3000, () -> !host.current().findViewById(R.id.tv_message_unread).isShown()));
    }
}
