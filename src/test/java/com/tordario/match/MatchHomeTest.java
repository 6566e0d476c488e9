/*
 * Checks the match tab on MainActivity under Robolectric against the StandInServer's seeded
 * matches. The tests cover featured and recent lists, opening a match, the all-matches search, a
 * pull-to-refresh that picks up a match added straight to the Store, the banner leading to that
 * match, and the create button. Starts of MatchDetailActivity or MatchCreatedActivity are held by
 * a separate AppHost, so the intent can be read through requested() instead of a screen opening.
 * The refresh test drives SmartRefreshLayout's listener through reflection and removes its added
 * match in a finally block.
 */
package com.tordario.match;

import static com.tordario.match.MatchTestSupport.loginOrganiser;
import static com.tordario.match.MatchTestSupport.matches;
import static com.tordario.match.MatchTestSupport.store;
import static host.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.tordario.match.ui.activity.MatchAllActivity;
import com.tordario.match.ui.activity.MatchCreatedActivity;
import com.tordario.match.ui.activity.MatchDetailActivity;
import com.tordario.sport.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.LocalDate;

import host.AppHost;
import standin.server.MatchSeed;
import standin.server.SportMatch;
import standin.server.User;

/** X1 and X12: the main screen's match tab (from IMatchService), all matches, opening a match. */
@RunWith(RobolectricTestRunner.class)
public class MatchHomeTest {
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    @Test
    public void matchTabShowsFeaturedAndRecentMatchesAndOpensOne() {
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // the match open for registration is featured, the one being played is recent
        assertTrue(host.describe(), host.settleUntil(8000,
                () -> host.findText("城市羽毛球团体赛") != null && host.findText("春季匹克球邀请赛") != null));
        // Tapping the recent match must open its detail page, recognised by its venue name.
        tap(host.findText("春季匹克球邀请赛"));
        assertTrue(host.describe(), host.settleUntil(5000,
                () -> host.current() instanceof MatchDetailActivity && host.findText("滨江全民健身中心") != null));
    }

    @Test
    public void allMatchesSearchesByName() {
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Waits for the link to all matches before tapping it.
        assertTrue(host.settleUntil(8000, () -> host.findText("查看全部") != null));
        tap(host.findText("查看全部"));
        assertTrue(host.describe(), host.settleUntil(5000,
                () -> host.current() instanceof MatchAllActivity && host.findText("城市羽毛球团体赛") != null));
        MatchAllActivity all = (MatchAllActivity) host.current();
        android.widget.EditText input = all.findViewById(R.id.et_search);
        input.setText("匹克球");
        tap(host.findText("搜索"));
        // The search must keep the matching name and drop the other seeded match.
        assertTrue(host.describe(), host.settleUntil(5000,
                () -> host.findText("春季匹克球邀请赛") != null && host.findText("城市羽毛球团体赛") == null));
        // Passes if either status label is shown on the results.
        assertNotNull(host.findText("报名中") == null ? host.findText("进行中") : host.findText("报名中"));
    }

    @Test
    public void refreshShowsANewlyPublishedMatchAndItsBannerOpensIt() throws Exception {
        // This host holds detail page starts, so the banner tap's intent can be checked.
        AppHost held = new AppHost().hold(MatchDetailActivity.class);
        Activity main = held.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(held.settleUntil(8000, () -> held.findText("城市羽毛球团体赛") != null));
        // The new match belongs to the seeded organiser and gets the Store's next sport id.
        User organiser = store().userByPhone(MatchSeed.ORGANISER_PHONE);
        SportMatch added = new SportMatch(matches().newSportId(), organiser.getUid(), "badminton");
        added.setName("新开的比赛");
        added.setPoiName("江边球馆");
        added.setRegistrationEnd(LocalDate.now().plusDays(30));
        added.setSportStart(LocalDate.now().plusDays(40));
        added.setSportEnd(LocalDate.now().plusDays(41));
        // A paid deposit, registration ending in 30 days and play starting in 40 are what let it
        // appear among the published matches and the banners.
        added.setDepositPaid(true);
        matches().getMatches().put(added.getId(), added);
        try {
            // What a pull ends in: the layout's refresh listener (its pull animation does not
            // run to the end under Robolectric, so the listener is called as the layout would).
            SmartRefreshLayout refresh = main.findViewById(R.id.refresh_layout);
            // The listener sits in a private field, so it is read by reflection.
            Field listener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
            listener.setAccessible(true);
            ((OnRefreshListener) listener.get(refresh)).onRefresh(refresh);
            assertTrue(held.describe(), held.settleUntil(6000, () -> held.findText("新开的比赛") != null));
            // the newest published match leads the banners: the pager is turned to a page showing
            // the first banner (pages wrap onto the banners)
            long shownBanners = Math.min(5, matches().getMatches().values().stream()
                    .filter(m -> m.getDepositPaid() && matches().status(m, LocalDate.now()) >= 1
                            && matches().status(m, LocalDate.now()) <= 3).count());
            ViewPager2 banners = main.findViewById(R.id.vp_banner);
            // Example: with 3 banners and the pager on item 301, first = 301 - 301 % 3 = 300, a
            // page showing banner 0.
            int first = (int) (banners.getCurrentItem() - banners.getCurrentItem() % shownBanners);
            banners.setCurrentItem(first, false);
            assertTrue(held.settleUntil(3000, () -> {
                // ViewPager2's first child is its RecyclerView; polling stops once page [first] is
                // bound.
                RecyclerView pages = (RecyclerView) banners.getChildAt(0);
                return pages.findViewHolderForAdapterPosition(first) != null;
            }));
            View shown = MatchTestSupport.page(banners, first);
            tap(shown.findViewById(R.id.iv_banner));
            assertTrue(held.settleUntil(3000, () -> !held.requested(MatchDetailActivity.class).isEmpty()));
            // The banner opens the newly added match, proving it leads the banners.
            assertEquals(added.getId(), held.requested(MatchDetailActivity.class).get(0).getLongExtra("sport_id", 0));
        } finally {
            // Removes the added match so later tests see only the seed.
            matches().getMatches().remove(added.getId());
        }
    }

    @Test
    public void theCreateButtonOpensTheWizardForALoggedInUser() {
        AppHost held = new AppHost().hold(MatchCreatedActivity.class);
        // Logging in first makes the create button start the wizard.
        loginOrganiser();
        Activity main = held.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(held.settleUntil(8000, () -> held.findText("城市羽毛球团体赛") != null));
        tap(main.findViewById(R.id.iv_to_create));
        // The wizard start is held and only recorded, so the test checks the request, not a
        // screen.
        assertTrue(held.settleUntil(3000, () -> !held.requested(MatchCreatedActivity.class).isEmpty()));
    }
}
