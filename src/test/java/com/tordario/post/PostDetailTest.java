/*
 * Tests the post detail screen against server data seeded through PostTestSupport. openDetail
 * opens PostDetailActivity for a post and waits until its title shows, and each test then works
 * through the views. One test replies to another user's comment with an @mention, switches from
 * the keyboard to the emoji panel, and checks the saved reply and its single clickable mention.
 * Another deletes the author's own comment and then the post through confirm dialogs. The last
 * likes and reports someone else's post. Every action is checked on the server's records, not only
 * on screen.
 */
package com.tordario.post;

import static com.tordario.post.PostTestSupport.findById;
import static com.tordario.post.PostTestSupport.login;
import static com.tordario.post.PostTestSupport.longPress;
import static com.tordario.post.PostTestSupport.posts;
import static com.tordario.post.PostTestSupport.publish;
import static com.tordario.post.PostTestSupport.social;
import static com.tordario.post.PostTestSupport.tag;
import static host.AppHost.tap;
import static com.tordario.post.PostTestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.tordario.post.ui.activity.PostDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import host.AppHost;
import standin.server.Post;
import standin.server.PostComment;
import standin.server.Report;
import standin.server.User;

/** P3: the post detail: comments with @replies, delete own comment and post, like, report. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    /**
     * Returns host.current() only after both the activity type and the post title have been seen,
     * so callers get a detail screen that has loaded.
     */
    private Activity openDetail(Post post) {
        PostDetailActivity.Companion.navigateToDetail(RuntimeEnvironment.getApplication(), post.getId(), null, false);
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof PostDetailActivity
                && host.findText(post.getTitle()) != null));
        return host.current();
    }

    @Test
    public void tappingAnotherOnesCommentRepliesWithAnAtMention() {
        String tag = tag();
        Post post = publish(user("楼主"), "详情" + tag, "正文", null, null);
        User first = user("沙发君");
        // The comment is added on the server before login and before the screen opens, so the
        // first load already includes it.
        posts().addComment(post.getId(), first.getUid(), "沙发" + tag, null, null);
        User me = login(user("回复者"));
        Activity detail = openDetail(post);
        // The detail shows a count line for the single seeded comment.
        assertNotNull(host.findText("查看全部1条评论"));

        tap(host.findText("沙发" + tag));
        // The input panel's ids come from the R class of com.tordario.message.export, not from
        // this module's R.
        EditText input = detail.findViewById(com.tordario.message.export.R.id.et_input);
        // Tapping another user's comment prefills the input with "@", that user's name and a
        // space.
        assertTrue(host.settleUntil(2000, () -> input.getText().toString().startsWith("@沙发君 ")));
        // the opened input raises the keyboard; the emoji panel takes its place
        InputMethodManager keyboard = (InputMethodManager) detail.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Robolectric's shadow of InputMethodManager tracks whether the soft input is showing.
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        tap(detail.findViewById(com.tordario.message.export.R.id.chk_emoji_keyboard));
        assertTrue(host.settleUntil(2000, () -> detail.findViewById(com.tordario.message.export.R.id.emoji_pager).isShown()));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // Appending keeps the prefilled mention, so the text sent is "@沙发君 " plus "你好", as checked
        // below.
        input.getText().append("你好");
        detail.findViewById(com.tordario.message.export.R.id.iv_send).performClick();

        // Two comments means the seeded one plus the reply.
        assertTrue(host.settleUntil(3000, () -> posts().commentsOf(post.getId()).size() == 2));
        // The test expects index 0 to be the new reply.
        PostComment reply = posts().commentsOf(post.getId()).get(0);
        assertEquals(me.getUid(), reply.getUid());
        assertEquals("@沙发君 你好", reply.getContent());
        assertEquals(Long.valueOf(first.getUid()), reply.getAtUid());
        // the reply shows the mention as a link to the user it names
        assertTrue(host.settleUntil(3000, () -> host.findText("你好") != null));
        Spanned shown = (Spanned) ((TextView) host.findText("你好")).getText();
        // Exactly one ClickableSpan, covering just the mention text, is expected in the shown
        // reply.
        ClickableSpan[] links = shown.getSpans(0, shown.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("@沙发君", shown.subSequence(shown.getSpanStart(links[0]), shown.getSpanEnd(links[0])).toString());
    }

    @Test
    public void authorDeletesOwnCommentThenThePost() {
        String tag = tag();
        User me = login(user("楼主本人"));
        Post post = publish(me, "要删的" + tag, "正文", null, null);
        PostComment mine = posts().addComment(post.getId(), me.getUid(), "自己的评论" + tag, null, null);
        Activity detail = openDetail(post);

        assertTrue(host.settleUntil(3000, () -> host.findText("自己的评论" + tag) != null));
        // A long press on one's own comment raises a dialog, whose confirm button is looked up
        // through findById on the host.
        longPress(host.findText("自己的评论" + tag));
        assertTrue(host.settleUntil(2000, () -> findById(host, com.tordario.basic.R.id.tv_confirm) != null));
        findById(host, com.tordario.basic.R.id.tv_confirm).performClick();
        // Success is judged by the comment's removal on the server.
        assertTrue(host.settleUntil(3000, () -> posts().comment(mine.getId()) == null));

        tap(detail.findViewById(com.tordario.basic.R.id.iv_more));
        assertTrue(host.settleUntil(2000, () -> host.findText("删除") != null));
        tap(host.findText("删除"));
        assertTrue(host.settleUntil(2000, () -> host.findText("确定删除这条动态吗") != null));
        findById(host, com.tordario.basic.R.id.tv_confirm).performClick();
        // After the post is gone on the server, the detail screen is expected to finish itself.
        assertTrue(host.settleUntil(3000, () -> posts().post(post.getId()) == null));
        assertTrue(host.settleUntil(2000, detail::isFinishing));
    }

    @Test
    public void likeAndReportAnotherOnesPost() {
        String tag = tag();
        User me = login(user("读者"));
        Post post = publish(user("别人"), "别人的动态" + tag, "正文", null, null);
        Activity detail = openDetail(post);

        detail.findViewById(R.id.view_click_like).performClick();
        assertTrue(host.settleUntil(3000, () -> posts().liked(post.getId(), me.getUid())));
        // The liked state is checked on the server before the count text on screen.
        assertTrue(host.settleUntil(3000, () -> host.findText("1人赞过") != null));

        tap(detail.findViewById(com.tordario.basic.R.id.iv_more));
        assertTrue(host.settleUntil(2000, () -> host.findText("举报") != null));
        tap(host.findText("举报"));
        // Scans every stored report for one from me against this post, so reports left by other
        // tests do not matter.
        assertTrue(host.settleUntil(3000, () -> {
            List<Report> reports = social().getReports();
            for (Report r : reports) if (r.getFromUid() == me.getUid() && r.getTargetId() == post.getId()) return true;
            return false;
        }));
    }
}
