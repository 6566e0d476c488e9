/*
 * Robolectric tests that drive UserSearchActivity against StandInServer. Each test logs in a
 * searching user, creates the users to be found, starts the activity, types into et_search, clicks
 * tv_search and then polls with host.settleUntil until the expected names appear. The paging test
 * also checks that a failed next page keeps the first ten results, and that the footer from
 * AppHost.loadFailView loads the rest once StandInServer.INSTANCE.start() has run. The @Before
 * method points the app at the server before every test.
 */
package com.tordario.message;

import static com.tordario.message.MessageTestSupport.login;
import static com.tordario.message.MessageTestSupport.user;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tordario.message.ui.activity.UserSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;
import standin.server.StandInServer;
import standin.server.User;

/** M5: searching users by their number. */
@RunWith(RobolectricTestRunner.class)
public class UserSearchTest {
    /**
     * JUnit builds a new test object for each test method, so every test starts with its own
     * AppHost.
     */
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    @Test
    public void searchingANumberListsThatUser() {
        login(user("找人的"));
        User wanted = user("要找的人");
        UserSearchActivity.Companion.start(RuntimeEnvironment.getApplication());
        // The bounded wait is asserted so that a screen that never opens fails here, not later as
        // a null from findViewById.
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof UserSearchActivity));

        ((EditText) host.current().findViewById(R.id.et_search)).setText(wanted.getNumberId());
        host.current().findViewById(R.id.tv_search).performClick();
        assertTrue(host.describe(), host.settleUntil(5000, () -> host.findText("要找的人") != null));
    }

    @Test
    public void aFailedLaterPageKeepsTheResultsAndTheFooterRetries() {
        // nanoTime % 100000 lies in 0..99999, and base 36 writes that in at most four characters
        // (99999 becomes "255r"), so each run gets its own name prefix and users left by other
        // runs are unlikely to match the search.
        String name = "翻页找" + Long.toString(System.nanoTime() % 100000, 36);
        login(user("翻页搜索的"));
        // Twelve matching users are more than one page, as the checks on entries 10 and 11 below
        // show.
        for (int i = 1; i <= 12; i++) user(name + "号" + i);
        UserSearchActivity.Companion.start(RuntimeEnvironment.getApplication());
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof UserSearchActivity));
        ((EditText) host.current().findViewById(R.id.et_search)).setText(name);
        host.current().findViewById(R.id.tv_search).performClick();
        assertTrue(host.describe(), host.settleUntil(5000, () -> host.findText(name + "号1") != null));
        RecyclerView list = host.current().findViewById(R.id.recycler_view);

        // the second page fails: the first ten stay and the footer offers a retry, which loads it
        assertTrue(host.describe(), host.failNextPage(list));
        // Entry 10 still shown and entry 11 absent means the failed second page left the ten
        // loaded rows in place.
        assertNotNull(host.describe(), host.findText(name + "号10"));
        assertNull(host.findText(name + "号11"));

        // The server is started before the footer is tapped, so the retry can reach it.
        StandInServer.INSTANCE.start();
        AppHost.loadFailView(list).performClick();
        // Entry 11 arriving shows that the footer's click reloads the page that failed.
        assertTrue(host.describe(), host.settleUntil(5000, () -> host.findText(name + "号11") != null));
    }
}
