/*
 * Tests the schedule-building screens MatchCreatePlanActivity, MatchCreatePlanNextActivity and
 * MatchScheduleRankingActivity, launched with the extras they read, against server data shared by
 * all tests and reset in the @Before method. The create screens are filled through their EditTexts
 * and a wheel pop for time windows, and checked through the drafts the server keeps per match. The
 * ranking screen receives a schedule produced by MatchApiProvider's production API, called
 * synchronously and passed as JSON; it is rearranged with ItemTouchHelper drags and dispatched
 * drag events, and checked through the plans its upload stores. groupsPlayed marks the group games
 * of the playing match as won, so the next-stage screens have finished groups to work from.
 */
package com.tordario.match;

import static com.tordario.match.MatchTestSupport.loginOrganiser;
import static com.tordario.match.MatchTestSupport.matches;
import static host.AppHost.tap;
import static com.tordario.match.MatchTestSupport.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.DragEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tordario.match.bean.request.CreatePlanRequest;
import com.tordario.match.bean.response.ScheduleRankingAdminResponse;
import com.tordario.match.ui.activity.MatchCreatePlanActivity;
import com.tordario.match.ui.activity.MatchCreatePlanNextActivity;
import com.tordario.match.ui.activity.MatchScheduleRankingActivity;
import com.tordario.user.export.ui.widget.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowToast;

import app.match.MatchApiProvider;
import host.AppHost;
import standin.server.MatchDraft;
import standin.server.MatchPlan;
import standin.server.MatchState;
import standin.server.SportMatch;

/** X11: the schedule-building screens of the other version, started as the host starts them. */
@RunWith(RobolectricTestRunner.class)
public class MatchPlanBuildTest {
    /**
     * No screen is held here: every screen under test really starts.
     */
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
        // The organiser logs in once per test, before any screen opens.
        loginOrganiser();
        // the tests of this class share the server: the open match starts with no schedule, the
        // playing one with its groups only
        long open = seeded("城市羽毛球团体赛").getId();
        SportMatch playing = seeded("春季匹克球邀请赛");
        // Removes every plan of the open match and all but the LOOP plans of the playing match, so
        // each test starts with group plans only and no knockout left over from another test.
        matches().getPlans().values().removeIf(plan -> plan.getSportId() == open
                || plan.getSportId() == playing.getId() && !MatchState.LOOP.equals(plan.getPlanType()));
        // The playing match's bracket is stored under its first project's id; it is dropped with
        // the knockout plans.
        matches().getBrackets().remove(playing.getProjects().get(0).getId());
        // Drafts are kept per match id; clearing both lets drafts() see only what the current test
        // created.
        matches().getDrafts().remove(open);
        matches().getDrafts().remove(playing.getId());
    }

    /** The playing match with its groups played out: the red side won every group game. */
    private static SportMatch groupsPlayed() {
        SportMatch match = seeded("春季匹克球邀请赛");
        for (MatchPlan plan : matches().plansOf(match.getId())) {
            // Each plan of the match, only its LOOP plans after the reset, gets status 2 and the
            // red team as winner.
            plan.setStatus(2);
            plan.setWinTeamId(plan.getTeamIdR());
        }
        return match;
    }

    private static SportMatch seeded(String name) {
        // Looks the match up by name among all server matches; a missing name fails the test with
        // an AssertionError.
        for (SportMatch match : matches().getMatches().values()) if (match.getName().equals(name)) return match;
        throw new AssertionError("no seeded match " + name);
    }

    /** Starts [screen] for the match, which shows the match's projects as tabs. */
    private Activity open(Class<? extends Activity> screen, SportMatch match) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("sport_id", match.getId());
        Activity activity = host.launch(intent);
        String project = match.getProjects().get(0).getName();
        // Waits up to 5000 ms until the tab indicator shows the first project's name, which means
        // the match has loaded.
        assertTrue(host.settleUntil(5000, () -> textIn(activity.findViewById(R.id.indicator), project) != null));
        return activity;
    }

    /** Opens the time-window pop, turns its wheels to [from]~[to] (whole hours) and confirms. */
    private void addWindow(Activity screen, int from, int to) {
        // Waits 1100 ms before tapping, as this class does before every repeated tap on these
        // screens.
        host.settle(1100);
        tap(screen.findViewById(R.id.ll_add_time));
        // The pop is found by its hour wheel, not by a reference from the screen.
        assertTrue(host.settleUntil(3000, () -> wheels() != null));
        View pop = wheels();
        int[] ids = {com.tordario.user.export.R.id.hour_start_picker, com.tordario.user.export.R.id.minute_start_picker,
                com.tordario.user.export.R.id.hour_end_picker, com.tordario.user.export.R.id.minute_end_picker};
        // Wheel values in the order of ids: addWindow(screen, 9, 12) sets start 9:00 and end
        // 12:00.
        int[] values = {from, 0, to, 0};
        // setSelected is called with false for each of the four wheels before confirming.
        for (int i = 0; i < 4; i++) ((WheelView) pop.findViewById(ids[i])).setSelected(values[i], false);
        tap(textIn(pop, "确定"));
        host.settle(300);
    }

    private View wheels() {
        // Scans every window the host knows for a shown hour_start_picker and returns that
        // window's root, or null while no pop is open.
        for (View window : host.windows()) {
            View wheel = window.findViewById(com.tordario.user.export.R.id.hour_start_picker);
            if (wheel != null && wheel.isShown()) return window;
        }
        return null;
    }

    /** Fills duration and rounds, adds the 09:00~12:00 window and taps the create button. */
    private void fillAndCreate(Activity screen, String minutes, String rounds) {
        ((EditText) screen.findViewById(R.id.et_game_time)).setText(minutes);
        ((EditText) screen.findViewById(R.id.et_round)).setText(rounds);
        addWindow(screen, 9, 12);
        host.settle(1100);
        // Create is tapped after another 1100 ms settle, once the window has been added.
        tap(screen.findViewById(R.id.cb_create));
    }

    private static Collection<MatchDraft> drafts(SportMatch match) {
        // A match with no drafts gets a fresh empty map, so callers get an empty collection rather
        // than null.
        return matches().getDrafts().getOrDefault(match.getId(), new java.util.LinkedHashMap<>()).values();
    }

    @Test
    public void createPlanBuildsTheRoundRobinDraftOfTheMatch() {
        SportMatch match = seeded("城市羽毛球团体赛");
        Activity screen = open(MatchCreatePlanActivity.class, match);
        fillAndCreate(screen, "30", "3");
        // 3 rounds need 2 won rounds, shown as soon as the round count is entered.
        assertEquals("2", ((TextView) screen.findViewById(R.id.tv_win_round)).getText().toString());
        assertTrue(host.settleUntil(5000, screen::isFinishing));
        // On success the screen finishes with RESULT_OK for the screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // three teams in one group: three games, each of 30 minutes and three rounds
        List<MatchDraft> games = new ArrayList<>(drafts(match));
        // One group of 3 teams plays each pair once: 3 × 2 / 2 = 3 games.
        assertEquals(3, games.size());
        for (MatchDraft game : games) {
            assertEquals(MatchState.LOOP, game.getPlanType());
            assertEquals(30, game.getMinutes());
            assertEquals(3, game.getRoundSize());
        }
    }

    @Test
    public void createPlanNextBuildsTheKnockoutAfterTheGroups() {
        SportMatch match = groupsPlayed();
        Activity screen = open(MatchCreatePlanNextActivity.class, match);
        fillAndCreate(screen, "20", "5");
        assertTrue(host.settleUntil(5000, screen::isFinishing));
        // two groups, two teams out of each: the semi-finals, first of one group against second of the other
        List<MatchDraft> games = new ArrayList<>(drafts(match));
        // Two groups, two teams advancing from each, give 4 teams and 2 semi-finals.
        assertEquals(2, games.size());
        for (MatchDraft game : games) {
            assertEquals(MatchState.KNOCKOUT, game.getPlanType());
            assertEquals(20, game.getMinutes());
            assertEquals(5, game.getRoundSize());
            // The red and blue entrants of each semi-final come from different groups.
            assertTrue(matches().entrant(game.getTeamIdR()).getProjectGroupId()
                    != matches().entrant(game.getTeamIdB()).getProjectGroupId());
        }
    }

    @Test
    public void createPlanRefusesAShortDurationAndAnEvenRoundCount() {
        SportMatch match = seeded("城市羽毛球团体赛");
        Activity screen = open(MatchCreatePlanActivity.class, match);
        ((EditText) screen.findViewById(R.id.et_round)).setText("4");
        // An even count of 4 is refused at once with a toast and the win-round count stays 0.
        assertEquals("输入的局数必须为单数并且大于0哦~", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", ((TextView) screen.findViewById(R.id.tv_win_round)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_game_time)).setText("5");
        host.settle(1100);
        tap(screen.findViewById(R.id.cb_create));
        host.settle(300);
        // A duration of 5 minutes, under the 10-minute minimum, is refused on create, the field is
        // cleared and no draft is stored.
        assertEquals("场次时长不可以少于10分钟哦~", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((EditText) screen.findViewById(R.id.et_game_time)).getText().toString());
        assertTrue(drafts(match).isEmpty());
    }

    @Test
    public void createPlanNextResetsARoundCountTooLongForANumber() {
        Activity screen = open(MatchCreatePlanNextActivity.class, groupsPlayed());
        ((EditText) screen.findViewById(R.id.et_round)).setText("99999999999");
        // The eleven-digit round count is replaced by 1, and the win-round count follows as 1.
        assertEquals("1", ((EditText) screen.findViewById(R.id.et_round)).getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_win_round)).getText().toString());
    }

    @Test
    public void createPlanTakesNoWindowEndingBeforeItStartsAndAtMostTwo() {
        Activity screen = open(MatchCreatePlanActivity.class, seeded("城市羽毛球团体赛"));
        addWindow(screen, 12, 9);
        // A 12:00~9:00 window is refused with a toast and not added.
        assertEquals("结束时间必须晚于开始时间", String.valueOf(ShadowToast.getTextOfLatestToast()));
        addWindow(screen, 8, 12);
        addWindow(screen, 14, 18);
        host.settle(1100);
        tap(screen.findViewById(R.id.ll_add_time));
        host.settle(300);
        // After two valid windows a third tap on add is refused, and the list keeps exactly 2
        // rows.
        assertEquals("最多只能有两个时间段哦~", String.valueOf(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = screen.findViewById(R.id.time_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** What the create screens ask the server for: 30-minute games of [rounds] from 09:00 to 12:00. */
    private static CreatePlanRequest request(SportMatch match, int rounds) {
        CreatePlanRequest request = new CreatePlanRequest();
        request.setSportId(match.getId());
        request.setPlanType(MatchState.LOOP);
        request.setPlayDuration(30);
        request.setRoundSize(rounds);
        // One time slot from 09:00 to 12:00, the same window fillAndCreate adds.
        request.setTimeBetween(Collections.singletonList(new CreatePlanRequest.TimeSlot("09:00", "12:00")));
        return request;
    }

    /** The round robin the server generates for [match]. */
    private static List<ScheduleRankingAdminResponse> generate(SportMatch match) {
        // blockingFirst waits for the single response, so the test has the generated games before
        // the screen opens.
        return MatchApiProvider.INSTANCE.getProduction().buildGamePlan(request(match, 3)).blockingFirst().getData();
    }

    private MatchScheduleRankingActivity openRanking(SportMatch match, List<ScheduleRankingAdminResponse> games) {
        // Defaults to 循环赛 with 3 rounds, matching the request used to generate the games.
        return openRanking(match, games, "循环赛", 3);
    }

    private MatchScheduleRankingActivity openRanking(SportMatch match, List<ScheduleRankingAdminResponse> games,
            String gameType, int rounds) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchScheduleRankingActivity.class)
                .putExtra("sport_id", match.getId()).putExtra("roundNum", rounds)
                .putExtra("gameType", gameType).putExtra("jsonString", new Gson().toJson(games));
        MatchScheduleRankingActivity screen = (MatchScheduleRankingActivity) host.launch(intent);
        // The 1100 ms settle lets the screen lay out its rows before the tests read or drag them.
        host.settle(1100);
        return screen;
    }

    private static String time(MatchPlan plan) {
        // Formats the plan's time with MatchState's TIME format so it compares with a game's
        // start-time string.
        return plan.getPlayTime().format(MatchState.Companion.getTIME());
    }

    @Test
    public void rankingUploadsTheGeneratedScheduleAsPlans() {
        SportMatch match = seeded("城市羽毛球团体赛");
        List<ScheduleRankingAdminResponse> generated = generate(match);
        Activity screen = openRanking(match, generated);
        tap(screen.findViewById(R.id.iv_upload));
        assertTrue(host.settleUntil(5000, screen::isFinishing));
        // A finished screen and this toast mark a successful upload.
        assertEquals("赛程上传成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // every generated game is a plan now, on the site and at the time the schedule gave it
        List<MatchPlan> plans = matches().plansOf(match.getId());
        assertEquals(3, plans.size());
        for (ScheduleRankingAdminResponse game : generated) {
            // Entries without a project name are skipped; each one with a name must match a stored
            // plan by red team, site and start time.
            if (game.getProjectName() == null) continue;
            assertTrue(plans.stream().anyMatch(p -> p.getTeamIdR() == game.getTeamIdR()
                    && p.getSiteId() == game.getSiteId() && time(p).equals(game.getStartTime())));
        }
    }

    @Test
    public void rankingUploadsANextStageWithTheRoundCountItWasGiven() {
        SportMatch match = groupsPlayed();
        List<ScheduleRankingAdminResponse> semis =
                MatchApiProvider.INSTANCE.getProduction().createGamePlanNext(request(match, 3)).blockingFirst().getData();
        Activity screen = openRanking(match, semis, "淘汰赛", 5);
        tap(screen.findViewById(R.id.iv_upload));
        assertTrue(host.settleUntil(5000, screen::isFinishing));
        // the semi-finals are plans now, of five rounds
        List<MatchPlan> knockout = new ArrayList<>();
        for (MatchPlan plan : matches().plansOf(match.getId())) {
            if (MatchState.KNOCKOUT.equals(plan.getPlanType())) knockout.add(plan);
        }
        assertEquals(2, knockout.size());
        for (MatchPlan plan : knockout) assertEquals(5, plan.getRoundSize());
    }

    /** Long-presses the game at [from] of the schedule list and drops it on the slot at [to]. */
    private void drag(MatchScheduleRankingActivity screen, int from, int to) {
        // Drags within the schedule list itself.
        drag(screen, R.id.time_recycler_view, from, R.id.time_recycler_view, to);
    }

    /** Long-presses the game at [from] of one list and drops it on the row at [to] of a list. */
    private void drag(MatchScheduleRankingActivity screen, int fromList, int from, int toList, int to) {
        RecyclerView list = screen.findViewById(fromList);
        ((ItemTouchHelper) list.getItemDecorationAt(0)).startDrag(list.findViewHolderForAdapterPosition(from));
        // a frame is drawn while the game is held
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        host.settle(100);
        RecyclerView targetList = screen.findViewById(toList);
        // A negative [to] drops on the list as a whole; otherwise on the row at [to].
        View target = to < 0 ? targetList : targetList.findViewHolderForAdapterPosition(to).itemView;
        int[] at = new int[2];
        targetList.getLocationInWindow(at);
        // For the whole list its own left and top are taken off here and added back below, so the
        // drop point is the list's centre.
        if (to < 0) at = new int[]{at[0] - target.getLeft(), at[1] - target.getTop()};
        float x = at[0] + target.getLeft() + target.getWidth() / 2f;
        // Drop point in window coordinates: a list at (0, 200) with a row at left 0, top 300, 600
        // wide and 100 high gives (300, 550).
        float y = at[1] + target.getTop() + target.getHeight() / 2f;
        View window = screen.getWindow().getDecorView();
        // Started, drop and ended go to the decor view at the same point, as one drag would
        // deliver them.
        for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
            window.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).setX(x).setY(y).build());
        }
        host.settle(300);
    }

    @Test
    @Config(qualifiers = "w600dp-h1600dp")
    public void rankingMovesAGameToAnEmptySlotAndMarksClashes() {
        SportMatch match = seeded("城市羽毛球团体赛");
        MatchScheduleRankingActivity screen = openRanking(match, generate(match));
        // The live row list; the assertions below read it again after each drag and see the moves.
        List<Object> rows = screen.getScheduleItemsList();
        // 09:00 [game 1, empty], 09:30 [game 2, empty], 10:00 [game 3, empty], each time under its head
        ScheduleRankingAdminResponse third = (ScheduleRankingAdminResponse) rows.get(7);
        // Moves game 3 from 10:00 to the empty slot at 09:30.
        drag(screen, 7, 5);
        // at 09:30 beside game 2, which shares a team with it: both are marked
        assertEquals(third.getUqID(), ((ScheduleRankingAdminResponse) rows.get(5)).getUqID());
        assertEquals(Boolean.TRUE, ((ScheduleRankingAdminResponse) rows.get(4)).getRepeat());
        assertEquals(Boolean.TRUE, ((ScheduleRankingAdminResponse) rows.get(5)).getRepeat());
        // Moves it on to the empty 10:00 slot on the second site, which clears the mark on game 2.
        drag(screen, 5, 8);
        assertEquals(Boolean.FALSE, ((ScheduleRankingAdminResponse) rows.get(4)).getRepeat());
        ScheduleRankingAdminResponse moved = (ScheduleRankingAdminResponse) rows.get(8);
        assertEquals(third.getUqID(), moved.getUqID());
        host.settle(1100);
        tap(screen.findViewById(R.id.iv_upload));
        assertTrue(host.settleUntil(5000, screen::isFinishing));
        // the moved game is stored on the second site at 10:00
        MatchPlan plan = matches().plansOf(match.getId()).stream()
                .filter(p -> p.getTeamIdR() == third.getTeamIdR() && p.getTeamIdB() == third.getTeamIdB()).findFirst().get();
        // Row 8 is the 10:00 slot of the second site, so the stored plan has site index 1 and game
        // 3's own start time.
        assertEquals(match.getSites().get(1).getId(), plan.getSiteId());
        assertEquals(third.getStartTime(), time(plan));
    }

    @Test
    @Config(qualifiers = "w600dp-h1600dp")
    public void rankingDropsOnTheSlotUnderTheFingerWhenTheScreenIsInsetFromTheLeft() {
        SportMatch match = seeded("城市羽毛球团体赛");
        MatchScheduleRankingActivity screen = openRanking(match, generate(match));
        View content = screen.findViewById(android.R.id.content);
        // A left padding of one third of the width moves the content right; the drop point is
        // taken from getLocationInWindow, so it still lands on row 5.
        content.setPadding(content.getWidth() / 3, 0, 0, 0);
        host.settle(300);
        List<Object> rows = screen.getScheduleItemsList();
        ScheduleRankingAdminResponse third = (ScheduleRankingAdminResponse) rows.get(7);
        // the empty slot beside game 2 takes it
        drag(screen, 7, 5);
        assertEquals(third.getUqID(), ((ScheduleRankingAdminResponse) rows.get(5)).getUqID());
    }

    @Test
    @Config(qualifiers = "w600dp-h1600dp")
    public void rankingLeavesAGameInStorageOutOfTheUpload() {
        SportMatch match = seeded("城市羽毛球团体赛");
        MatchScheduleRankingActivity screen = openRanking(match, generate(match));
        List<Object> rows = screen.getScheduleItemsList();
        ScheduleRankingAdminResponse third = (ScheduleRankingAdminResponse) rows.get(7);
        // Drops game 3 on the storage list itself, with no row as target.
        drag(screen, R.id.time_recycler_view, 7, R.id.recycler_view_storage, -1);
        assertEquals(1, screen.getStorageItemsList().size());
        // a stored game goes only to a free slot: game 2's is taken
        drag(screen, R.id.recycler_view_storage, 0, R.id.time_recycler_view, 4);
        // Row 4 holds game 2, so the stored game is refused there with a toast and stays in
        // storage.
        assertEquals("只能放在未安排赛事的场地哦~", String.valueOf(ShadowToast.getTextOfLatestToast()));
        host.settle(1100);
        tap(screen.findViewById(R.id.iv_upload));
        assertTrue(host.settleUntil(5000, screen::isFinishing));
        List<MatchPlan> plans = matches().plansOf(match.getId());
        // Only the 2 scheduled games are uploaded; the one left in storage is not among the plans.
        assertEquals(2, plans.size());
        assertTrue(plans.stream().noneMatch(p -> p.getTeamIdR() == third.getTeamIdR() && p.getTeamIdB() == third.getTeamIdB()));
    }
}
