package com.tordario.message;

import static com.tordario.message.MessageTestSupport.login;
import static com.tordario.message.MessageTestSupport.row;
import static com.tordario.message.MessageTestSupport.showFragment;
import static com.tordario.message.MessageTestSupport.social;
import static com.tordario.message.MessageTestSupport.tapInRow;
import static com.tordario.message.MessageTestSupport.user;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tordario.message.ui.activity.ChatActivity;
import com.tordario.message.ui.fragment.ContactFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;
import standin.server.User;

/** M4: the contacts pager: the users I follow and my fans. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    /**
     * Holding ChatActivity lets the test read, through host.requested, the intents that asked for
     * it.
     */
    private final AppHost host = new AppHost().hold(ChatActivity.class);

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    @Test
    public void followsListUnfollowsAndOpensAChat() {
        User me = user("关注者");
        User star = user("球星");
        User coach = user("教练");
        // These follows are seeded before login, so the fragment's first load already contains
        // both users.
        social().follow(me.getUid(), star.getUid());
        social().follow(me.getUid(), coach.getUid());
        login(me);
        showFragment(host, ContactFragment.Companion.create());
        assertTrue(host.describe(), host.settleUntil(5000, () -> host.findText("球星") != null && host.findText("教练") != null));

        // The cancel button in the star's row unfollows that user, and the check below confirms
        // that the server state changed and not only the list.
        tapInRow(host, "球星", R.id.btn_cancel);
        assertTrue(host.settleUntil(3000, () -> host.findText("球星") == null));
        assertFalse(social().follows(me.getUid(), star.getUid()));

        tapInRow(host, "教练", R.id.ibtn_chat);
        // Opening a chat from a contact row shows up as an intent request for ChatActivity, and
        // its "uid" extra carries the peer's uid as a string.
        assertTrue(host.settleUntil(2000, () -> !host.requested(ChatActivity.class).isEmpty()));
        assertTrue(String.valueOf(coach.getUid()).equals(host.requested(ChatActivity.class).get(0).getStringExtra("uid")));
    }

    @Test
    public void aFailedLaterPageOfFollowsKeepsTheRowsAndOffersARetry() {
        User me = user("关注多的人");
        // There are 12 follows, created in order 1 to 12, so follow 12 is the newest.
        for (int i = 1; i <= 12; i++) social().follow(me.getUid(), user("翻页关注" + i).getUid());
        login(me);
        showFragment(host, ContactFragment.Companion.create());
        // Waiting for the newest follow means the first page has loaded.
        assertTrue(host.describe(), host.settleUntil(5000, () -> host.findText("翻页关注12") != null));
        // row() climbs until its parent is a RecyclerView, so that parent is the list itself.
        RecyclerView list = (RecyclerView) row(host, "翻页关注12").getParent();

        // the newest ten follows are shown; the second page fails
        assertTrue(host.describe(), host.failNextPage(list));
        // At ten per page, follows 12 down to 3 fill the first page and 2 and 1 sit on the failed
        // page. The shown rows must survive the failure, and the unloaded ones stay absent.
        assertNotNull(host.describe(), host.findText("翻页关注3"));
        assertNull(host.findText("翻页关注2"));
    }

    @Test
    public void fansListFollowsBackAndRemovesAFan() {
        User me = user("被关注者");
        User fan = user("铁粉");
        User other = user("路人粉");
        // Two other users follow me, which makes them my fans.
        social().follow(fan.getUid(), me.getUid());
        social().follow(other.getUid(), me.getUid());
        login(me);
        MessageTestSupport.FragmentHost tab = showFragment(host, ContactFragment.Companion.create());
        ((ViewPager2) tab.findViewById(R.id.view_pager)).setCurrentItem(1);
        assertTrue(host.describe(), host.settleUntil(5000, () -> host.findText("铁粉") != null && host.findText("路人粉") != null));

        // Following back is checked only in the server state, since the fan's row stays in the
        // list.
        tapInRow(host, "铁粉", R.id.btn_add_favor);
        assertTrue(host.settleUntil(3000, () -> social().follows(me.getUid(), fan.getUid())));

        // Removing a fan deletes the row and also ends that user's follow of me on the server.
        tapInRow(host, "路人粉", R.id.ibtn_remove);
        assertTrue(host.settleUntil(3000, () -> host.findText("路人粉") == null));
        assertFalse(social().follows(other.getUid(), me.getUid()));
    }

    @Test
    public void aFailedLaterPageOfFansKeepsTheRowsAndOffersARetry() {
        User me = user("粉丝多的人");
        // There are 12 fans, following in order 1 to 12. Ten per page leaves fans 12 down to 3
        // shown, and 2 and 1 on the page made to fail.
        for (int i = 1; i <= 12; i++) social().follow(user("翻页粉" + i).getUid(), me.getUid());
        login(me);
        MessageTestSupport.FragmentHost tab = showFragment(host, ContactFragment.Companion.create());
        ((ViewPager2) tab.findViewById(R.id.view_pager)).setCurrentItem(1);
        assertTrue(host.describe(), host.settleUntil(5000, () -> host.findText("翻页粉12") != null));
        RecyclerView list = (RecyclerView) row(host, "翻页粉12").getParent();

        // the newest ten fans are shown; the second page fails
        assertTrue(host.describe(), host.failNextPage(list));
        assertNotNull(host.describe(), host.findText("翻页粉3"));
        assertNull(host.findText("翻页粉2"));
    }
}
