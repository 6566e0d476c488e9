package com.tordario.match;

import static com.tordario.match.MatchTestSupport.loginOrganiser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.tordario.basic.router.AppRouter;
import com.tordario.basic.serviceloader.component.match.IMatchService;
import com.tordario.match.ui.activity.MatchDetailActivity;
import com.tordario.match.ui.activity.MatchMyActivity;
import com.tordario.match.ui.activity.MatchOrderRecordActivity;
import com.tordario.match.ui.activity.SportManageJudgeActivity;
import com.tordario.match.ui.activity.SportManageMemberActivity;
import com.tordario.match.ui.activity.SportManageTeamActivity;
import com.tordario.match.ui.fragment.MatchMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;

/**
 * X12: IMatchService for the other parts (the main screen's tab, the mine page's shortcuts through
 * AppRouter), and X9: the order records screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchServiceTest {
    private final AppHost host = new AppHost().hold(MatchDetailActivity.class).hold(MatchMyActivity.class)
            .hold(SportManageJudgeActivity.class).hold(SportManageMemberActivity.class)
            .hold(SportManageTeamActivity.class);

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    private Activity from() {
        return host.launch(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
    }

    @Test
    public void theServiceGivesTheTabAndOpensTheMatchScreens() {
        IMatchService service = IMatchService.Companion.load();
        assertNotNull(service);
        assertTrue(service.getMatchMainFragment() instanceof MatchMainFragment);
        Activity from = from();
        service.toMatchActivity(from, 1001);
        assertTrue(host.settleUntil(3000, () -> !host.requested(MatchDetailActivity.class).isEmpty()));
        assertEquals(1001L, host.requested(MatchDetailActivity.class).get(0).getLongExtra("sport_id", 0));
        service.toMyEventActivity(from, 2);
        assertTrue(host.settleUntil(3000, () -> !host.requested(MatchMyActivity.class).isEmpty()));
        assertEquals(2, host.requested(MatchMyActivity.class).get(0).getIntExtra("defTab", 0));
    }

    @Test
    public void theMinePageShortcutsOpenTheMatchAdminScreens() {
        loginOrganiser();
        Activity from = from();
        AppRouter.INSTANCE.openJudgeAdmin(from);
        AppRouter.INSTANCE.openMemberAdmin(from);
        AppRouter.INSTANCE.openTeamAdmin(from);
        AppRouter.INSTANCE.openMyEvent(from);
        assertTrue(host.settleUntil(3000, () -> !host.requested(SportManageJudgeActivity.class).isEmpty()
                && !host.requested(SportManageMemberActivity.class).isEmpty()
                && !host.requested(SportManageTeamActivity.class).isEmpty()
                && !host.requested(MatchMyActivity.class).isEmpty()));
    }

    @Test
    public void orderRecordsOpenAndHaveNothingToLoad() {
        loginOrganiser();
        AppRouter.INSTANCE.openOrderRecord(from());
        // the screen has no endpoint to ask for orders: it shows its header and an empty list
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof MatchOrderRecordActivity
                && host.findText("我的订单") != null));
        host.settle(1000);
        androidx.recyclerview.widget.RecyclerView list = host.current().findViewById(R.id.recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
