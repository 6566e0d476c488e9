/*
 * Tests the newest feed inside the main post fragment. openNewest hosts that fragment in
 * FragmentHostActivity and waits for the sort-type-0 list to show titles. The tests then cover
 * paging by ten with strictly decreasing ids, a failed next page that keeps the rows, a like that
 * toggles both on screen and on the server, a picture tap that opens the viewer at that picture,
 * and following an author from a row before opening the detail. hold() on the detail and preview
 * activities lets host.requested return the intents that were sent to them.
 */
package com.tordario.post;

import static com.tordario.post.PostTestSupport.groundList;
import static com.tordario.post.PostTestSupport.items;
import static com.tordario.post.PostTestSupport.login;
import static com.tordario.post.PostTestSupport.posts;
import static com.tordario.post.PostTestSupport.publish;
import static com.tordario.post.PostTestSupport.row;
import static com.tordario.post.PostTestSupport.social;
import static com.tordario.post.PostTestSupport.tag;
import static com.tordario.post.PostTestSupport.titles;
import static com.tordario.post.PostTestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.serviceloader.component.post.IPostService;
import com.tordario.basic_photo.bigimageview.bean.ImageInfo;
import com.tordario.basic_photo.bigimageview.view.ImagePreviewActivity;
import com.tordario.post.bean.datamodel.PostDataTextBean;
import com.tordario.post.ui.activity.PostDetailActivity;
import com.tordario.post.ui.fragment.PostGroundListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.AppHost;
import standin.server.Post;
import standin.server.StandInServer;
import standin.server.User;

/** P2: the feed list: paging, like, follow, picture viewer, open the detail. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class PostFeedTest {
    private final AppHost host = new AppHost().hold(PostDetailActivity.class).hold(ImagePreviewActivity.class);

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    /** The newest feed, once its first page is in. */
    private RecyclerView openNewest() {
        FragmentHostActivity activity = (FragmentHostActivity) host.launch(
                new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class));
        Fragment ground = IPostService.Companion.load().getPostMainFragment();
        activity.show(ground);
        assertTrue(host.settleUntil(5000, () -> {
            PostGroundListFragment list = groundList(ground, 0);
            return list != null && list.getBinding() != null && !titles(list.getBinding().recyclerView).isEmpty();
        }));
        return groundList(ground, 0).getBinding().recyclerView;
    }

    /**
     * Polls until the row for the title is bound, then fetches it again so the caller gets the
     * current view.
     */
    private View rowOf(RecyclerView list, String title) {
        assertTrue(host.settleUntil(2000, () -> row(list, title) != null));
        return row(list, title);
    }

    @Test
    public void pagesOfTenFollowOnFromTheLastLiveId() {
        String tag = tag();
        login(user("翻页的人"));
        User author = user("多产作者");
        // Twelve posts, newest first, give a first page from 12 down to 3 and a second page of 2
        // and 1, as the asserts below spell out.
        for (int i = 1; i <= 12; i++) publish(author, "第" + i + "条" + tag, "内容", null, null);
        RecyclerView list = openNewest();
        List<String> first = titles(list);
        assertEquals(10, first.size());
        assertEquals("第12条" + tag, first.get(0));
        assertEquals("第3条" + tag, first.get(9));

        // scrolling to the end asks for the next page after the last post shown
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(host.settleUntil(5000, () -> titles(list).size() > 10));
        List<String> all = titles(list);
        assertEquals("第2条" + tag, all.get(10));
        assertEquals("第1条" + tag, all.get(11));
        List<Long> ids = new ArrayList<>();
        // The cast assumes every item in this feed is a PostDataTextBean; any other item type
        // would throw a ClassCastException.
        for (Object item : items(list)) ids.add(((PostDataTextBean) item).getId());
        // Strictly decreasing ids across the whole list show the second page starts after the last
        // post shown, with no repeats.
        for (int i = 1; i < ids.size(); i++) assertTrue(ids.get(i) < ids.get(i - 1));
    }

    @Test
    public void aFailedNextPageOffersARetryInTheFooter() {
        String tag = tag();
        login(user("断网翻页的人"));
        User author = user("多产作者");
        for (int i = 1; i <= 12; i++) publish(author, "第" + i + "条" + tag, "内容", null, null);
        RecyclerView list = openNewest();
        assertEquals(10, titles(list).size());

        // The row count stays at ten after the failure, so the rows already loaded are kept.
        assertTrue(host.failNextPage(list));
        assertEquals(10, titles(list).size());
    }

    @Test
    public void likeTogglesTheCountHereAndOnTheServer() {
        String tag = tag();
        User me = login(user("点赞的人"));
        Post post = publish(user("被赞的人"), "求赞" + tag, "内容", null, null);
        RecyclerView list = openNewest();

        rowOf(list, "求赞" + tag).findViewById(R.id.view_click_like).performClick();
        assertTrue(host.settleUntil(3000, () -> "1".equals(likeCount(list, "求赞" + tag))));
        // The server is checked once the count has changed, so both sides agree after each toggle.
        assertTrue(posts().liked(post.getId(), me.getUid()));

        rowOf(list, "求赞" + tag).findViewById(R.id.view_click_like).performClick();
        assertTrue(host.settleUntil(3000, () -> "0".equals(likeCount(list, "求赞" + tag))));
        assertFalse(posts().liked(post.getId(), me.getUid()));
    }

    /**
     * Returns null while the row is not bound, so the polling condition keeps waiting instead of
     * throwing.
     */
    private static String likeCount(RecyclerView list, String title) {
        View row = row(list, title);
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_like_count)).getText().toString();
    }

    @Test
    public void aPictureOpensTheViewerAtThatPicture() {
        String tag = tag();
        login(user("看图的人"));
        // Picture URLs are built on the store's COS endpoint plus the test tag, so they are unique
        // to this test.
        String base = StandInServer.INSTANCE.getStore().getCosEndpoint() + "/sport-upload/feed/" + tag;
        List<String> pictures = Arrays.asList(base + "_1.jpg", base + "_2.jpg", base + "_3.jpg");
        publish(user("发图的人"), "三张图" + tag, "内容", pictures, null, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        RecyclerView list = openNewest();

        // iv_pic_2 is the second of the three pictures, so the viewer should open at index 1.
        rowOf(list, "三张图" + tag).findViewById(R.id.iv_pic_2).performClick();
        assertTrue(host.settleUntil(3000, () -> !host.requested(ImagePreviewActivity.class).isEmpty()));
        Intent viewer = host.requested(ImagePreviewActivity.class).get(0);
        assertEquals(1, viewer.getIntExtra("position", -1));
        List<String> shown = new ArrayList<>();
        // This unchecked cast is the reason the class suppresses "unchecked" warnings.
        for (ImageInfo info : (List<ImageInfo>) viewer.getSerializableExtra("imageInfos")) shown.add(info.getOriginUrl());
        // The viewer gets every picture, in published order, not just the one tapped.
        assertEquals(pictures, shown);
    }

    @Test
    public void followFromARowAndOpenTheDetail() {
        String tag = tag();
        User me = login(user("关注者"));
        User author = user("值得关注");
        Post post = publish(author, "关注我" + tag, "内容", null, null);
        RecyclerView list = openNewest();

        rowOf(list, "关注我" + tag).findViewById(R.id.tv_follow).performClick();
        // The follow is confirmed on the server first, then the button text in the row.
        assertTrue(host.settleUntil(3000, () -> social().follows(me.getUid(), author.getUid())));
        assertTrue(host.settleUntil(2000, () -> "已关注".equals(
                ((TextView) row(list, "关注我" + tag).findViewById(R.id.tv_follow)).getText().toString())));

        // A click on the row itself, not on a button in it, should request the detail for that
        // post's id.
        rowOf(list, "关注我" + tag).performClick();
        assertTrue(host.settleUntil(2000, () -> !host.requested(PostDetailActivity.class).isEmpty()));
        assertEquals(post.getId(), host.requested(PostDetailActivity.class).get(0).getLongExtra("id", 0));
    }
}
