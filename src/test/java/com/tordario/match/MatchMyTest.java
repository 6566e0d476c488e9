/*
 * Opens MatchMyActivity on one of its four list tabs, joined, registered, created and judged, and
 * checks what tapping an item asks to start. openList launches with the tab as defTab, waits until
 * a given text shows on that ViewPager2 page and returns the page. The screens an item leads to
 * are held, so each test reads the intent recorded by host.requested and checks its extras.
 */
package com.tordario.match;

import static com.tordario.match.MatchTestSupport.login;
import static com.tordario.match.MatchTestSupport.loginOrganiser;
import static com.tordario.match.MatchTestSupport.matches;
import static com.tordario.match.MatchTestSupport.page;
import static com.tordario.match.MatchTestSupport.store;
import static host.AppHost.tap;
import static com.tordario.match.MatchTestSupport.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.tordario.match.ui.activity.MatchGameManageActivity;
import com.tordario.match.ui.activity.MatchJudgeActivity;
import com.tordario.match.ui.activity.MatchMyActivity;
import com.tordario.match.ui.activity.MatchPayActivity;
import com.tordario.match.ui.activity.MatchVenueListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;
import standin.server.MatchSeed;
import standin.server.SportMatch;
import standin.server.User;

/** X5: my matches in four lists (joined, registered, created, judged) and what each item opens. */
@RunWith(RobolectricTestRunner.class)
public class MatchMyTest {
    /**
     * The four screens the list items lead to are held, and the tests find their launches through
     * host.requested.
     */
    private final AppHost host = new AppHost()
            .hold(MatchVenueListActivity.class).hold(MatchGameManageActivity.class).hold(MatchJudgeActivity.class)
            .hold(MatchPayActivity.class);

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    /**
     * [tab] counts from 0 in the order joined, registered, created, judged, so 1 is registered, 2
     * created and 3 judged.
     */
    private View openList(int tab, String shows) {
        Intent my = new Intent(RuntimeEnvironment.getApplication(), MatchMyActivity.class).putExtra("defTab", tab);
        Activity screen = host.launch(my);
        ViewPager2 pager = screen.findViewById(R.id.view_pager);
        // Waits up to 8000 ms for [shows] on that tab's page, with host.describe() as the failure
        // message.
        assertTrue(host.describe(), host.settleUntil(8000, () -> textIn(page(pager, tab), shows) != null));
        return page(pager, tab);
    }

    @Test
    public void registeredTeamsOpenTheirPlans() {
        loginOrganiser();
        View registered = openList(1, "海燕队");
        tap(textIn(registered, "队伍赛程"));
        assertTrue(host.settleUntil(3000, () -> !host.requested(MatchVenueListActivity.class).isEmpty()));
        Intent plans = host.requested(MatchVenueListActivity.class).get(0);
        // the team's plans, not a venue's
        assertTrue(plans.getLongExtra("team_Id", -1) > 0);
        // The extra is expected to be present with -1, since the default passed here is 0.
        assertEquals(-1L, plans.getLongExtra("sportTeamId", 0));
    }

    @Test
    public void createdMatchesAreManagedAndAnUnpaidOneOffersItsDeposit() {
        User organiser = loginOrganiser();
        // An extra match owned by the organiser, with a deposit set, should show in the created
        // list with its 缴纳保证金 action.
        SportMatch unpaid = new SportMatch(matches().newSportId(), organiser.getUid(), "badminton");
        unpaid.setName("待缴保证金的比赛");
        unpaid.setDeposit(matches().getDepositAmount());
        matches().getMatches().put(unpaid.getId(), unpaid);

        View created = openList(2, "待缴保证金的比赛");
        assertNotNull(textIn(created, "春季匹克球邀请赛"));
        tap(textIn(created, "缴纳保证金"));
        assertTrue(host.settleUntil(3000, () -> !host.requested(MatchPayActivity.class).isEmpty()));
        Intent pay = host.requested(MatchPayActivity.class).get(0);
        // The pay screen gets the unpaid match's id as payID and the deposit as money, expected as
        // 200.0.
        assertEquals(unpaid.getId(), pay.getLongExtra("payID", 0));
        assertEquals(200.0, pay.getDoubleExtra("money", 0), 0.0);

        tap(textIn(created, "比赛管理"));
        assertTrue(host.settleUntil(3000, () -> !host.requested(MatchGameManageActivity.class).isEmpty()));
    }

    @Test
    public void aJudgeSeesTheMatchesJudgedAndOpensTheirPlans() {
        // Logs in as the seeded judge, whose judged tab lists both matches below.
        login(store().userByPhone(MatchSeed.JUDGE_PHONE));
        View judged = openList(3, "春季匹克球邀请赛");
        assertNotNull(textIn(judged, "城市羽毛球团体赛"));
        tap(textIn(judged, "裁判"));
        assertTrue(host.settleUntil(3000, () -> !host.requested(MatchJudgeActivity.class).isEmpty()));
        // The judge action starts MatchJudgeActivity with a positive sport_id.
        assertTrue(host.requested(MatchJudgeActivity.class).get(0).getLongExtra("sport_id", 0) > 0);
    }
}
