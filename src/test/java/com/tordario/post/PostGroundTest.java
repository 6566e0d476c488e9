/*
 * Tests the main post fragment hosted in FragmentHostActivity and its child lists, reached through
 * groundList by sort type. The list shown first must put the later post on top. After tapping a
 * tab, the sort-type-2 list must put the nearer post before the farther one and store the location
 * fix in SPUtils. After tapping another tab, the sort-type-1 list must show only posts from
 * followed authors. Posts, follows and the location permission are set up before the fragment
 * opens, so the first load already sees them.
 */
package com.tordario.post;

import static com.tordario.post.PostTestSupport.grantLocation;
import static com.tordario.post.PostTestSupport.groundList;
import static com.tordario.post.PostTestSupport.login;
import static com.tordario.post.PostTestSupport.publish;
import static com.tordario.post.PostTestSupport.tag;
import static host.AppHost.tap;
import static com.tordario.post.PostTestSupport.titles;
import static com.tordario.post.PostTestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.tordario.basic.serviceloader.component.post.IPostService;
import com.tordario.post.ui.fragment.PostGroundListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import host.AppHost;
import standin.server.User;

/** P1: the ground tab (IPostService's main fragment) with its newest / nearby / following feeds. */
@RunWith(RobolectricTestRunner.class)
public class PostGroundTest {
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    private Fragment openGround() {
        FragmentHostActivity activity = (FragmentHostActivity) host.launch(
                new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class));
        Fragment ground = IPostService.Companion.load().getPostMainFragment();
        activity.show(ground);
        return ground;
    }

    /**
     * Returns null until the child fragment and its binding exist, which lets polling conditions
     * call it repeatedly.
     */
    private static RecyclerView list(Fragment ground, int sortType) {
        PostGroundListFragment list = groundList(ground, sortType);
        return list == null || list.getBinding() == null ? null : list.getBinding().recyclerView;
    }

    @Test
    public void newestFirstThenNearbyNearestFirstAfterTheLocationFix() {
        String tag = tag();
        login(user("看客"));
        User author = user("作者");
        // The two posts carry coordinates, and the one published second is expected first in the
        // sort-type-0 list.
        publish(author, "远处" + tag, "广州", 23.1432, 113.3302);
        publish(author, "近处" + tag, "东莞", 23.0236, 113.7577);
        // Location is granted before the fragment opens, so the nearby list can get a fix.
        grantLocation();
        Fragment ground = openGround();

        assertTrue(host.settleUntil(5000, () -> list(ground, 0) != null && !titles(list(ground, 0)).isEmpty()));
        List<String> newest = titles(list(ground, 0));
        assertEquals("近处" + tag, newest.get(0));
        assertEquals("远处" + tag, newest.get(1));
        assertNotNull(host.findText("最新"));
        assertNotNull(host.findText("关注中"));

        tap(host.findText("附近"));
        // The poll waits for the farther post, so both posts are listed before their order is
        // compared.
        assertTrue(host.settleUntil(5000, () -> list(ground, 2) != null && titles(list(ground, 2)).contains("远处" + tag)));
        List<String> nearby = titles(list(ground, 2));
        assertTrue(nearby.indexOf("近处" + tag) < nearby.indexOf("远处" + tag));
        // the fix (the location stand-in's default, Dongguan) is kept for the other lists
        assertEquals(23.0268, Double.parseDouble(SPUtils.getInstance().getString("locations_lat_key")), 1e-6);
    }

    @Test
    public void followingShowsOnlyFollowedAuthors() {
        String tag = tag();
        User me = login(user("粉丝"));
        User followed = user("被关注的");
        User other = user("路人");
        // The follow is written on the server before the fragment opens, so the following list
        // includes it on its first load.
        PostTestSupport.social().follow(me.getUid(), followed.getUid());
        publish(followed, "关注的人" + tag, "内容", null, null);
        publish(other, "路人的" + tag, "内容", null, null);
        Fragment ground = openGround();
        assertTrue(host.settleUntil(5000, () -> list(ground, 0) != null && !titles(list(ground, 0)).isEmpty()));

        tap(host.findText("关注中"));
        assertTrue(host.settleUntil(5000, () -> list(ground, 1) != null && !titles(list(ground, 1)).isEmpty()));
        List<String> following = titles(list(ground, 1));
        assertTrue(following.contains("关注的人" + tag));
        // The post by the unfollowed user must be missing, not merely ranked lower.
        assertFalse(following.contains("路人的" + tag));
    }
}
