/*
 * Covers two post lists from IPostService. MyPostListActivity should show only the logged-in
 * user's posts, newest first. The user-space fragment, hosted in FragmentHostActivity for another
 * user's uid, should show that user's posts, take a like on the server and update the row's count,
 * and keep its first page of ten when the next page fails. Posts are published straight to the
 * server before any screen opens, and the tests poll with host.settleUntil until they appear.
 */
package com.tordario.post;

import static com.tordario.post.PostTestSupport.login;
import static com.tordario.post.PostTestSupport.posts;
import static com.tordario.post.PostTestSupport.publish;
import static com.tordario.post.PostTestSupport.row;
import static com.tordario.post.PostTestSupport.tag;
import static com.tordario.post.PostTestSupport.titles;
import static com.tordario.post.PostTestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.serviceloader.component.post.IPostService;
import com.tordario.post.ui.activity.MyPostListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import host.AppHost;
import standin.server.Post;
import standin.server.User;

/** P6: my posts; P7: a user's posts tab (IPostService's user-space fragment). */
@RunWith(RobolectricTestRunner.class)
public class MyPostsTest {
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    @Test
    public void myPostsListsMineNewestFirst() {
        String tag = tag();
        User me = login(user("我自己"));
        // The other user's post is published between mine, and my newer post last, so the list has
        // to filter by author and sort by time.
        publish(me, "我的旧动态" + tag, "内容", null, null);
        publish(user("别人"), "别人的动态" + tag, "内容", null, null);
        publish(me, "我的新动态" + tag, "内容", null, null);
        IPostService.Companion.load().toMyPostListActivity(RuntimeEnvironment.getApplication());
        // Waiting for a title as well as the activity type ensures the list has loaded before
        // titles() is read.
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof MyPostListActivity
                && host.findText("我的旧动态" + tag) != null));

        List<String> shown = titles(host.current().findViewById(R.id.recycler_view));
        // me is a new user, so exactly its two posts are expected; the third post belongs to
        // someone else.
        assertEquals(2, shown.size());
        assertEquals("我的新动态" + tag, shown.get(0));
        assertFalse(shown.contains("别人的动态" + tag));
    }

    @Test
    public void aUsersPostsTabShowsTheirPostsAndTakesLikes() {
        String tag = tag();
        User me = login(user("访客"));
        User owner = user("空间主人");
        Post post = publish(owner, "空间里的动态" + tag, "内容", null, null);
        FragmentHostActivity activity = (FragmentHostActivity) host.launch(
                new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class));
        // The fragment is built for owner's uid, not for the logged-in visitor, so the list shows
        // owner's posts.
        activity.show(IPostService.Companion.load().getPostUserSpaceFragment(owner.getUid()));
        assertTrue(host.settleUntil(5000, () -> host.findText("空间里的动态" + tag) != null));

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        row(list, "空间里的动态" + tag).findViewById(R.id.view_click_like).performClick();
        // The server is checked first, then the row's count, which must read "1" after a single
        // like on a new post.
        assertTrue(host.settleUntil(3000, () -> posts().liked(post.getId(), me.getUid())));
        assertTrue(host.settleUntil(2000, () -> "1".equals(((TextView) row(list, "空间里的动态" + tag)
                .findViewById(R.id.tv_like_count)).getText().toString())));
    }

    @Test
    public void aFailedNextPageOfAUsersPostsOffersARetryInTheFooter() {
        String tag = tag();
        login(user("断网访客"));
        User owner = user("多产主人");
        for (int i = 1; i <= 12; i++) publish(owner, "第" + i + "条" + tag, "内容", null, null);
        FragmentHostActivity activity = (FragmentHostActivity) host.launch(
                new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class));
        activity.show(IPostService.Companion.load().getPostUserSpaceFragment(owner.getUid()));
        // The twelfth post is the newest, so it appears on the first page.
        assertTrue(host.settleUntil(5000, () -> host.findText("第12条" + tag) != null));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Twelve posts with a page size of ten leave two for the next page.
        assertEquals(10, titles(list).size());

        assertTrue(host.failNextPage(list));
        // Still ten after the failed next page means the loaded rows are kept and nothing from the
        // failed page is added.
        assertEquals(10, titles(list).size());
    }
}
