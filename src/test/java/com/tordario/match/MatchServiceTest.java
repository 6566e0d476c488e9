/*
 * Checks the match module's entry points as seen from outside it: the IMatchService found through
 * its loader, the AppRouter shortcuts, and the order records screen reached from the user module's
 * mine fragment. The service and router tests start from a bare Activity and check that the held
 * match screens are requested with the right extras. The order tests log a new user in and create
 * orders in the server store, either by paying on MatchPayActivity or directly through
 * createPayOrder. They then open the records screen and read its rows.
 */
package com.tordario.match;

import static com.tordario.match.MatchTestSupport.login;
import static com.tordario.match.MatchTestSupport.loginOrganiser;
import static com.tordario.match.MatchTestSupport.matches;
import static com.tordario.match.MatchTestSupport.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.router.AppRouter;
import com.tordario.basic.serviceloader.component.match.IMatchService;
import com.tordario.basic.serviceloader.component.user.IUserService;
import com.tordario.match.ui.activity.MatchDetailActivity;
import com.tordario.match.ui.activity.MatchMyActivity;
import com.tordario.match.ui.activity.MatchOrderRecordActivity;
import com.tordario.match.ui.activity.MatchPayActivity;
import com.tordario.match.ui.activity.SportManageJudgeActivity;
import com.tordario.match.ui.activity.SportManageMemberActivity;
import com.tordario.match.ui.activity.SportManageTeamActivity;
import com.tordario.match.ui.adapter.MatchOrderRecordAdapter;
import com.tordario.match.ui.fragment.MatchMainFragment;
import com.tordario.user.FragmentHostActivity;
import com.tordario.user.UserSession;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;
import standin.server.MatchEntrant;
import standin.server.MatchProject;
import standin.server.SportMatch;
import standin.server.User;

/**
 * X12: IMatchService for the other parts (the main screen's tab, the mine page's shortcuts through
 * AppRouter), and X9: the order records screen it opens, listing the user's orders.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchServiceTest {
    /**
     * Holding these screens lets the tests read their start intents from requested().
     */
    private final AppHost host = new AppHost().hold(MatchDetailActivity.class).hold(MatchMyActivity.class)
            .hold(SportManageJudgeActivity.class).hold(SportManageMemberActivity.class)
            .hold(SportManageTeamActivity.class);

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    private Activity from() {
        // A bare Activity is enough as the caller that the service and router start screens from.
        return host.launch(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
    }

    @Test
    public void theServiceGivesTheTabAndOpensTheMatchScreens() {
        // The service must be found through the companion's load() and must give a
        // MatchMainFragment as its tab.
        IMatchService service = IMatchService.Companion.load();
        assertNotNull(service);
        assertTrue(service.getMatchMainFragment() instanceof MatchMainFragment);
        Activity from = from();
        service.toMatchActivity(from, 1001);
        assertTrue(host.settleUntil(3000, () -> !host.requested(MatchDetailActivity.class).isEmpty()));
        // The match id 1001 must reach MatchDetailActivity as a long sport_id extra.
        assertEquals(1001L, host.requested(MatchDetailActivity.class).get(0).getLongExtra("sport_id", 0));
        service.toMyEventActivity(from, 2);
        assertTrue(host.settleUntil(3000, () -> !host.requested(MatchMyActivity.class).isEmpty()));
        // The tab index 2 must be passed on as the int defTab extra.
        assertEquals(2, host.requested(MatchMyActivity.class).get(0).getIntExtra("defTab", 0));
    }

    @Test
    public void theMinePageShortcutsOpenTheMatchAdminScreens() {
        loginOrganiser();
        Activity from = from();
        // All four shortcuts fire before one wait, which then needs every target screen to have
        // been requested.
        AppRouter.INSTANCE.openJudgeAdmin(from);
        AppRouter.INSTANCE.openMemberAdmin(from);
        AppRouter.INSTANCE.openTeamAdmin(from);
        AppRouter.INSTANCE.openMyEvent(from);
        assertTrue(host.settleUntil(3000, () -> !host.requested(SportManageJudgeActivity.class).isEmpty()
                && !host.requested(SportManageMemberActivity.class).isEmpty()
                && !host.requested(SportManageTeamActivity.class).isEmpty()
                && !host.requested(MatchMyActivity.class).isEmpty()));
    }

    /** Opens 支付记录 from the mine tab, as the main screen shows it. */
    private RecyclerView openOrderRecords(String shows) {
        // Hosts the user module's mine fragment in android.R.id.custom; commitNow adds it at once,
        // so the entry can be tapped right after.
        FragmentActivity main = (FragmentActivity) host.launch(new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class));
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.custom, IUserService.Companion.load().getMineFragment()).commitNow();
        // tap returns whether it found the text, so settleUntil keeps retrying until the 支付记录
        // entry is there to tap.
        assertTrue(host.settleUntil(5000, () -> host.tap("支付记录")));
        // Passes once the records screen is current and shows the expected text, whether that is a
        // row value or the empty text.
        assertTrue(host.describe(), host.settleUntil(5000, () -> host.current() instanceof MatchOrderRecordActivity
                && host.findText(shows) != null));
        return host.current().findViewById(R.id.recycler_view);
    }

    /** Pays [payID] on the pay screen with Alipay; the payment ends unpaid, the order stays. */
    private void payWithAlipay(String payContent, long payID, double money, User user, int orders) {
        // payContent here is SIGN_TYPE for a team's entry fee or CREATE_TYPE for a match deposit;
        // payID names the team or match paid for.
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MatchPayActivity.class)
                .putExtra("payContent", payContent).putExtra("payID", payID).putExtra("money", money));
        assertTrue(host.settleUntil(5000, () -> host.tap("支付宝支付")));
        // orders is the running total expected after this payment, so the wait ends once the store
        // holds that many orders for the user.
        assertTrue(host.settleUntil(5000, () -> store().orders(user.getUid()).size() == orders));
    }

    @Test
    public void orderRecordsListTheUsersUnpaidOrdersNewestFirst() {
        User user = login(UserSession.newUser("订单用户"));
        // A new user has no orders yet, so the empty text shows first.
        openOrderRecords("暂时还没有订单哦~");

        MatchProject doubles = null;
        // doubles stays null if the project is missing, and the next line then throws.
        for (MatchProject p : matches().getMatches().get(1001L).getProjects()) if (p.getName().equals("男子双打")) doubles = p;
        // Registers the team directly in the server state so there is something to pay the entry
        // fee for.
        MatchEntrant team = new MatchEntrant(matches().newEntrantId(), 1001L, doubles.getId(), user.getUid(), "订单队",
                Collections.emptyList(), doubles.getEntryFee());
        matches().getEntrants().put(team.getId(), team);
        // The first order, for 50.0, which must later show on the records screen.
        payWithAlipay("SIGN_TYPE", team.getId(), 50.0, user, 1);
        // A new match owned by the user, carrying the server's deposit amount, gives the second
        // order, for 200.0.
        SportMatch mine = new SportMatch(matches().newSportId(), user.getUid(), "badminton");
        mine.setName("订单赛");
        mine.setDeposit(matches().getDepositAmount());
        matches().getMatches().put(mine.getId(), mine);
        payWithAlipay("CREATE_TYPE", mine.getId(), 200.0, user, 2);

        RecyclerView list = openOrderRecords("200.0");
        assertNotNull(host.findText("50.0"));
        // The list's adapter is a ConcatAdapter, and its first part holds the order rows.
        MatchOrderRecordAdapter rows = (MatchOrderRecordAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
        assertEquals(2, rows.getItemCount());
        // Row 0 is the deposit made last and row 1 the entry fee made first, so the newest order
        // comes first; both stay 未支付.
        assertEquals("赛事保证金-订单赛", rows.getItem(0).tradeTitle);
        assertEquals("赛事报名费-订单队", rows.getItem(1).tradeTitle);
        assertEquals("未支付", rows.getItem(0).tradeState);
        assertEquals("未支付", rows.getItem(1).tradeState);
    }

    @Test
    public void scrollingToTheEndOfTheOrderRecordsLoadsTheOlderOrders() {
        User user = login(UserSession.newUser("多单用户"));
        // Twenty-five orders are made directly in the store, so the oldest can only appear after
        // the list loads further.
        for (int i = 0; i < 25; i++) store().createPayOrder(user.getUid(), "Alipay", 10, "金币充值");
        // The first order in the store's list is the one expected last on screen.
        String oldest = store().orders(user.getUid()).get(0).getTradeNo();

        RecyclerView list = openOrderRecords("10.0");
        assertTrue(host.describe(), host.settleUntil(5000, () -> {
            // Each poll scrolls to the current last row, which lets the list load more, until the
            // oldest trade number is shown.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return host.findText(oldest) != null;
        }));
    }
}
