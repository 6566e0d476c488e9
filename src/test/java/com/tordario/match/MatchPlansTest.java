/*
 * Drives the plan screens of match PLAYING through the app and compares what each list shows with
 * the server's own state, read through matches(). Every test logs a seeded account in, launches a
 * screen with an intent from intent() that carries sport_id, and waits in open() until a known
 * text appears. A tap on a plan in the judge's list is caught through the host's hold on
 * MatchVenueGameDetailActivity and read back from requested(). The schedule tests read rows from
 * the MatchScheduleAdapter. The last test changes a plan in the store and pushes it through
 * Scoring, then checks that both open lists take the change.
 */
package com.tordario.match;

import static com.tordario.match.MatchTestSupport.login;
import static com.tordario.match.MatchTestSupport.loginOrganiser;
import static com.tordario.match.MatchTestSupport.matches;
import static com.tordario.match.MatchTestSupport.store;
import static host.AppHost.tap;
import static com.tordario.match.MatchTestSupport.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import com.tordario.match.bean.response.MatchScheduleDetailResponse;
import com.tordario.match.bean.response.ScheduleHeadItemBean;
import com.tordario.match.ui.activity.MatchJudgeActivity;
import com.tordario.match.ui.activity.MatchScheduleDetailActivity;
import com.tordario.match.ui.activity.MatchVenueGameDetailActivity;
import com.tordario.match.ui.activity.MatchVenueListActivity;
import com.tordario.match.ui.adapter.MatchScheduleAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;
import standin.server.MatchEntrant;
import standin.server.MatchPlan;
import standin.server.MatchSeed;
import standin.server.MatchSite;
import standin.server.Scoring;

/**
 * X7: the plans of the seeded match being played as its judge, a venue and a team see them, the
 * full schedule with its filters, and a plan change that the server pushes to an open list.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchPlansTest {
    /**
     * The seeded match id that intent() sends as sport_id and that the tests use to look up plans,
     * sites and the match in the server state, so every expected count below follows from this
     * match's seed.
     */
    private static final long PLAYING = 1002L;
    /**
     * JUnit makes a new instance for each test, so each test gets its own host; the hold lets the
     * judge test read the scoring screen's start intent through requested().
     */
    private final AppHost host = new AppHost().hold(MatchVenueGameDetailActivity.class);

    @Before
    public void pointAtServer() {
        // Runs before each test, so the screens' requests go to the server whose store these tests
        // read directly.
        AppHost.pointAppAtStandInServer();
    }

    private static Intent intent(Class<? extends Activity> screen) {
        // Every screen here finds its match through the sport_id extra; putExtra returns the same
        // Intent, so callers chain further extras onto the result.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("sport_id", PLAYING);
    }

    /**
     * Launches the screen and waits for a text taken from its loaded plans, so the assertions that
     * follow read a filled list.
     */
    private Activity open(Intent intent, String shows) {
        Activity screen = host.launch(intent);
        // On timeout the failure message is host.describe(), so a failed open prints what the
        // screen did show instead.
        assertTrue(host.describe(), host.settleUntil(8000, () -> host.findText(shows) != null));
        return screen;
    }

    private Activity openJudgePlans() {
        // The judge account must be logged in before launch, because the screen loads under that
        // login.
        login(store().userByPhone(MatchSeed.JUDGE_PHONE));
        // putStringArrayListExtra takes an ArrayList, hence the copy of the Arrays.asList view.
        return open(intent(MatchJudgeActivity.class)
                .putStringArrayListExtra("capabilities", new ArrayList<>(Arrays.asList("SCORE"))), "李裁判的执裁");
    }

    private static RecyclerView list(Activity screen) {
        // The judge, venue and schedule screens all use the recycler_view id, so one lookup serves
        // each of them.
        return screen.findViewById(R.id.recycler_view);
    }

    private static String teamName(long id) {
        // Looks the team up in the server's entrants map; an id that is not there makes get return
        // null and getName throw NullPointerException.
        return matches().getEntrants().get(id).getName();
    }

    /** The plans the full schedule lists now (its start-time headers left out). */
    private static List<MatchScheduleDetailResponse> scheduled(Activity schedule) {
        // Keeps only MatchScheduleDetailResponse items, so ScheduleHeadItemBean headers are not
        // counted; each call reads the adapter again, which lets the polling waits below see a
        // reloaded list.
        return ((MatchScheduleAdapter) list(schedule).getAdapter()).getItems().stream()
                .filter(it -> it instanceof MatchScheduleDetailResponse).map(it -> (MatchScheduleDetailResponse) it)
                .collect(Collectors.toList());
    }

    @Test
    public void aJudgeSeesTheMatchPlansAndOpensOneToScore() {
        Activity plans = openJudgePlans();
        // One row per plan: the adapter count must equal the number of plans the server holds for
        // the match.
        assertEquals(matches().plansOf(PLAYING).size(), list(plans).getAdapter().getItemCount());
        tap(host.findText("星火队"));
        // Waits up to 3000 ms for the tap to request the scoring screen.
        assertTrue(host.settleUntil(3000, () -> !host.requested(MatchVenueGameDetailActivity.class).isEmpty()));
        Intent scoring = host.requested(MatchVenueGameDetailActivity.class).get(0);
        // The default of 0 makes a missing extra fail the comparison with 1002 instead of
        // throwing.
        assertEquals(PLAYING, scoring.getLongExtra("sport_id", 0));
        // Looks up the sent planId in the server's plans and requires the tapped team on that
        // plan's R side, which ties the tapped row to the plan that was sent.
        MatchPlan plan = matches().getPlans().get(scoring.getLongExtra("planId", 0));
        assertEquals("星火队", teamName(plan.getTeamIdR()));
    }

    @Test
    public void aVenueAndATeamListTheirOwnPlans() {
        loginOrganiser();
        // Takes the match's second site (index 1); its venue list gets the site id as sportTeamId
        // and -1 as team_Id, while the team list below swaps which of the two is -1.
        MatchSite site = matches().getMatches().get(PLAYING).getSites().get(1);
        Activity venue = open(intent(MatchVenueListActivity.class).putExtra("sportTeamId", site.getId())
                .putExtra("team_Id", -1L).putExtra("sportTeamName", site.getName()), "蓝鲸队");
        // Three rows are expected for this site, the same number the filter test finds for B场.
        assertEquals(3, list(venue).getAdapter().getItemCount());
        assertNotNull(host.findText("B场"));

        // get() on the Optional throws NoSuchElementException if no entrant has that name.
        MatchEntrant team = matches().getEntrants().values().stream().filter(t -> t.getName().equals("旋风队")).findFirst().get();
        Activity plans = open(intent(MatchVenueListActivity.class).putExtra("sportTeamId", -1L)
                .putExtra("team_Id", team.getId()).putExtra("sportTeamName", team.getName()), "猎豹队");
        // its two games of the round robin of three (a bye in the other)
        assertEquals(2, list(plans).getAdapter().getItemCount());
    }

    @Test
    public void theFullScheduleGroupsPlansUnderTheirStartAndTogglesKnockout() {
        loginOrganiser();
        // Waits for a round title from the seeded schedule before the adapter is read.
        Activity schedule = open(intent(MatchScheduleDetailActivity.class), "混合双打第1轮(A组)");
        // Six plans in all: three starts, with one plan on each of the two courts per start.
        assertEquals(6, scheduled(schedule).size());
        // three rounds played side by side on the two courts: a header for each start
        List<Object> items = ((MatchScheduleAdapter) list(schedule).getAdapter()).getItems();
        assertEquals(3, items.stream().filter(it -> it instanceof ScheduleHeadItemBean).count());
        // Worked layout: a header at 0, plans at 1 and 2, the next header at 3, so each start
        // groups exactly two plans.
        assertTrue(items.get(0) instanceof ScheduleHeadItemBean && items.get(3) instanceof ScheduleHeadItemBean);

        // Switching to 淘汰赛 must reload into the empty text, and switching back must restore all
        // six plans; both checks poll, because the reload arrives later.
        host.tap("淘汰赛");
        assertTrue(host.settleUntil(5000, () -> host.findText("暂时没有赛程安排哦~") != null));
        host.tap("循环赛");
        assertTrue(host.settleUntil(5000, () -> scheduled(schedule).size() == 6));
    }

    @Test
    public void projectSiteStatusAndKeywordNarrowTheSchedule() {
        loginOrganiser();
        Activity schedule = open(intent(MatchScheduleDetailActivity.class), "混合双打第1轮(A组)");
        host.tap("筛选");
        // Gives the filter panel 200 ms to appear before a site inside it is tapped.
        host.settle(200);
        host.tap("B场");
        // Choosing B场 narrows six plans to three, and allMatch then checks siteName on every row
        // that is left.
        assertTrue(host.settleUntil(5000, () -> scheduled(schedule).size() == 3));
        assertTrue(scheduled(schedule).stream().allMatch(p -> p.siteName.equals("B场")));
        host.tap("已结束");
        // 已结束 on top of B场 leaves a single plan, so the two filters combine.
        assertTrue(host.settleUntil(5000, () -> scheduled(schedule).size() == 1));
        // a second tap (past the tag's one-second guard) drops the status again
        host.settle(1000);
        host.tap("已结束");
        // Back to three, because B场 is still chosen.
        assertTrue(host.settleUntil(5000, () -> scheduled(schedule).size() == 3));

        EditText search = schedule.findViewById(R.id.et_search);
        search.setText("海燕");
        // Starts the search the way the keyboard's search key does, through onEditorAction with
        // IME_ACTION_SEARCH.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // the keyword goes with the site still chosen
        assertTrue(host.settleUntil(5000, () -> scheduled(schedule).size() == 2));
        // The keyword may match either side, so each remaining plan must have 海燕队 as teamNameR or
        // teamNameB.
        assertTrue(scheduled(schedule).stream().allMatch(p -> "海燕队".equals(p.teamNameR) || "海燕队".equals(p.teamNameB)));
    }

    @Test
    public void aPlanChangePushedByTheServerPatchesTheOpenLists() {
        login(store().userByPhone(MatchSeed.JUDGE_PHONE));
        // The schedule opens first, so the judge list then sits on top of it; the second login
        // inside openJudgePlans repeats the same account.
        Activity schedule = open(intent(MatchScheduleDetailActivity.class), "混合双打第1轮(A组)");
        Activity plans = openJudgePlans();
        // the judge's list as the server orders it: by time, then site
        List<MatchPlan> ordered = matches().plansOf(PLAYING).stream()
                .sorted(Comparator.comparing(MatchPlan::getPlayTime).thenComparing(MatchPlan::getSiteId))
                .collect(Collectors.toList());
        // Takes the first plan not yet started (status 0) in that order; get() fails the test if
        // none is left.
        MatchPlan next = ordered.stream().filter(p -> p.getStatus() == 0).findFirst().get();
        // The row index assumes the screen sorts the same way; scrolling there lays the row out,
        // since findViewHolderForAdapterPosition returns null for rows that are not laid out.
        int row = ordered.indexOf(next);
        list(plans).scrollToPosition(row);
        host.settle(200);

        // another judge starts scoring it
        next.setStatus(1);
        // The point is set on the same plan object before the push, so the pushed plan carries
        // both the new status and the score.
        next.getGame().getTeam1().setPoint(7);
        Scoring.INSTANCE.push(matches(), next);
        assertTrue(host.settleUntil(5000, () -> {
            // Looks the holder up again on every poll, as a rebind after the change may put the
            // row in another view.
            View shown = list(plans).findViewHolderForAdapterPosition(row).itemView;
            return textIn(shown, "进行中") != null && textIn(shown, "7") != null;
        }));
        // the full schedule under it (which loads nothing on return) has the plan's new state too
        plans.finish();
        host.settle(200);
        // Matches the pushed plan by planId and requires status 1 in the schedule's own items,
        // which it never reloaded.
        assertTrue(scheduled(schedule).stream().anyMatch(p -> p.planId == next.getId() && p.playStatus == 1));
    }
}
