/*
 * Drives the match manage screen under Robolectric as the organiser and checks the effects both on
 * screen and in the SportMatch objects reached through matches(). Each test opens the screen
 * through openManage, which logs in, builds the intent from the sport id, the match name read from
 * the server and a capability list, and waits until a given text is shown. openTab then taps a tab
 * title and returns that tab's ViewPager2 page. A save counts as done only once the server's match
 * object has changed, so assertions poll with settleUntil instead of checking once.
 */
package com.tordario.match;

import static com.tordario.match.MatchTestSupport.loginOrganiser;
import static com.tordario.match.MatchTestSupport.matches;
import static com.tordario.match.MatchTestSupport.page;
import static com.tordario.match.MatchTestSupport.pickedPicture;
import static com.tordario.match.MatchTestSupport.returnResult;
import static host.AppHost.tap;
import static com.tordario.match.MatchTestSupport.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Arrays;

import com.tordario.match.ui.activity.MatchGameManageActivity;
import com.tordario.match.ui.activity.SportSelectJudgeActivity;
import com.tordario.post.ui.activity.PostMapActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import host.AppHost;
import standin.server.MatchPerson;
import standin.server.SportMatch;
import standin.server.User;

/** X6: managing a match: its judges, its info and its projects, and leaving with unsaved edits. */
@RunWith(RobolectricTestRunner.class)
public class MatchManageTest {
    /**
     * Id of the match most tests open and edit; match 1002, opened in
     * aMatchBeingPlayedCannotBeEdited, is the one expected to refuse edits.
     */
    private static final long OPEN_MATCH = 1001L;
    /**
     * PostMapActivity is held here; editedInfoAndProjectReachTheServer finds its launch through
     * host.requested and answers it with receiveResult itself.
     */
    private final AppHost host = new AppHost().hold(PostMapActivity.class);

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
        // Media and camera permissions are granted before each test; the logo test expects tapping
        // the logo to start an activity for result at once, with no prompt in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
    }

    /** The manage screen of [sportId] with the extras 比赛管理 gives it, once [shows] is on screen. */
    private Activity openManage(long sportId, String shows) {
        // The default list includes SCORE; withoutScoringTheJudgeTabStaysLocked calls the other
        // overload without it to see the judge tab stay locked.
        return openManage(sportId, shows, "CREATE", "REGISTER", "SCHEDULE", "SCORE");
    }

    private Activity openManage(long sportId, String shows, String... capabilities) {
        // Login has to come before launch, since the screen loads the match as the logged-in user.
        loginOrganiser();
        Intent manage = new Intent(RuntimeEnvironment.getApplication(), MatchGameManageActivity.class)
                .putExtra("sportId", sportId).putExtra("sportName", matches().getMatches().get(sportId).getName())
                .putStringArrayListExtra("capabilities", new ArrayList<>(Arrays.asList(capabilities)));
        Activity screen = host.launch(manage);
        // Waits up to 8000 ms for [shows]; on timeout host.describe() becomes the failure message.
        assertTrue(host.describe(), host.settleUntil(8000, () -> host.findText(shows) != null));
        return screen;
    }

    /** The page of tab [index] after tapping its title. */
    private View openTab(Activity screen, int index, String title) {
        host.tap(title);
        host.settle(300);
        // The 300 ms settle lets the pager move to the tapped tab before page() reads the page at
        // [index].
        return page((ViewPager2) screen.findViewById(R.id.vp), index);
    }

    @Test
    public void judgesAreAddedFromTheJudgePickerAndRemoved() {
        User organiser = loginOrganiser();
        // A new judge owned by the organiser is put into the server's judge map so the picker has
        // an entry 王裁判 to choose.
        MatchPerson judge = new MatchPerson(matches().newJudgeId(), organiser.getUid());
        judge.setName("王裁判");
        judge.setSex(1);
        matches().getJudges().put(judge.getId(), judge);
        SportMatch match = matches().getMatches().get(OPEN_MATCH);
        // The match's first judge key is recorded before the screen opens; the deletion below is
        // expected to remove exactly this judge.
        long seededJudge = match.getJudges().keySet().iterator().next();

        Activity manage = openManage(OPEN_MATCH, "李裁判");
        RecyclerView normal = manage.findViewById(R.id.rv_nr);
        // Tapping the first row of the normal-judge list opens SportSelectJudgeActivity.
        tap(normal.getChildAt(0));
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof SportSelectJudgeActivity && host.findText("王裁判") != null));
        Activity picker = host.current();
        host.tap("王裁判");
        host.tap("确定");
        host.settle(300);
        // returnResult hands the picker's result back to the manage screen, which then adds the
        // chosen judge.
        returnResult(manage, picker);
        assertTrue(host.settleUntil(5000, () -> textIn(normal, "王裁判") != null));
        // The added judge is stored in the match's judge map with the value 0.
        assertEquals(Integer.valueOf(0), match.getJudges().get(judge.getId()));

        RecyclerView chief = manage.findViewById(R.id.rv_cr);
        // Row 1 of the chief list is expected to be 李裁判, the judge recorded above; its delete icon
        // must take the row off the list and the key out of the match's judge map.
        tap(chief.getChildAt(1).findViewById(R.id.iv_delete_item));
        assertTrue(host.settleUntil(5000, () -> textIn(chief, "李裁判") == null));
        assertFalse(match.getJudges().containsKey(seededJudge));
    }

    @Test
    public void editedInfoAndProjectReachTheServer() {
        Activity manage = openManage(OPEN_MATCH, "李裁判");
        SportMatch match = matches().getMatches().get(OPEN_MATCH);

        // The old logo URL is kept so the end of the test can check the upload replaced it.
        String logo = match.getIconUrl();
        View info = openTab(manage, 1, "赛事信息");
        ((EditText) info.findViewById(R.id.et_event_name)).setText("城市羽毛球公开赛");
        tap(info.findViewById(R.id.iv_game_logo));
        host.settle(300);
        ShadowActivity.IntentForResult gallery = shadowOf(manage).getNextStartedActivityForResult();
        // The gallery request is answered with a picked picture, which starts the logo upload.
        shadowOf(manage).receiveResult(gallery.intent, Activity.RESULT_OK, pickedPicture(manage));
        // saving waits for the new logo's upload
        assertFalse(info.findViewById(R.id.cb_save).isEnabled());
        assertTrue(host.settleUntil(5000, () -> info.findViewById(R.id.cb_save).isEnabled()));
        tap(info.findViewById(R.id.tv_location));
        // Tapping the location must request PostMapActivity; the test waits for that request and
        // answers it with a place.
        assertTrue(host.settleUntil(3000, () -> !host.requested(PostMapActivity.class).isEmpty()));
        Intent place = new Intent().putExtra("result_name", "市民体育馆")
                .putExtra("result_latitude", 30.25).putExtra("result_longitude", 120.16);
        shadowOf(manage).receiveResult(host.requested(PostMapActivity.class).get(0), Activity.RESULT_OK, place);
        tap(info.findViewById(R.id.cb_save));
        assertTrue(host.settleUntil(5000, () -> "城市羽毛球公开赛".equals(match.getName())));
        assertEquals("市民体育馆", match.getPoiName());
        // A different icon URL shows the uploaded logo reached the server with the save.
        assertFalse(logo.equals(match.getIconUrl()));
        // the header takes the saved name
        assertTrue(host.settleUntil(3000, () -> host.findText("城市羽毛球公开赛") != null && textIn(info, "保存成功") != null));

        View projects = openTab(manage, 2, "项目信息");
        tap(textIn(projects, "男子双打"));
        host.settle(300);
        ((EditText) projects.findViewById(R.id.et_limit_team)).setText("24");
        tap(projects.findViewById(R.id.cb_save));
        // Project index 1 is expected to be 男子双打; its limit must become 24 on the server.
        assertTrue(host.settleUntil(5000, () -> match.getProjects().get(1).getLimitTeam() == 24));
    }

    @Test
    public void aProjectLimitBelowItsTeamsIsRefusedAndTheDraftKept() {
        Activity manage = openManage(OPEN_MATCH, "李裁判");
        View projects = openTab(manage, 2, "项目信息");
        tap(textIn(projects, "混合双打"));
        host.settle(300);
        EditText limit = projects.findViewById(R.id.et_limit_team);
        limit.setText("2");
        tap(projects.findViewById(R.id.cb_save));
        assertTrue(host.settleUntil(5000, () -> textIn(projects, "报名队伍上限不能少于已报名的3支队伍") != null));
        // Project index 0, the one edited here, keeps its limit of 16: the entered 2 is below the
        // 3 teams already registered, so the save is refused.
        assertEquals(16, matches().getMatches().get(OPEN_MATCH).getProjects().get(0).getLimitTeam());
        // The refused value stays in the field, so the draft is not lost.
        assertEquals("2", limit.getText().toString());
    }

    @Test
    public void unsavedEditsAreAskedAboutBeforeTheyAreDropped() {
        Activity manage = openManage(OPEN_MATCH, "李裁判");
        // a project draft, on going back to the project list
        View projects = openTab(manage, 2, "项目信息");
        tap(textIn(projects, "混合双打"));
        host.settle(300);
        ((EditText) projects.findViewById(R.id.et_limit_team)).setText("12");
        // Leaving a project draft for the list asks first; 放弃修改 drops the draft and the list with
        // 男子双打 shows again.
        tap(textIn(projects, "返回项目列表"));
        host.settle(200);
        assertNotNull(host.findText("尚有未保存修改"));
        assertTrue(host.tap("放弃修改"));
        host.settle(200);
        assertNotNull(textIn(projects, "男子双打"));

        // the info, on leaving the screen
        View info = openTab(manage, 1, "赛事信息");
        ((EditText) info.findViewById(R.id.et_event_name)).setText("未保存的名称");

        manage.onBackPressed();
        host.settle(200);
        assertNotNull(host.findText("放弃未保存的修改？"));
        // 继续编辑 closes the prompt and keeps the screen open; only 放弃并返回 finishes it, and the
        // unsaved name never reaches the server.
        host.tap("继续编辑");
        host.settle(200);
        assertFalse(manage.isFinishing());

        manage.onBackPressed();
        host.settle(200);
        host.tap("放弃并返回");
        host.settle(200);
        assertTrue(manage.isFinishing());
        assertFalse("未保存的名称".equals(matches().getMatches().get(OPEN_MATCH).getName()));
    }

    @Test
    public void aMatchBeingPlayedCannotBeEdited() {
        // Match 1002 is expected to have started, so its info tab shows the notice and disables
        // both the save button and the name field.
        Activity manage = openManage(1002L, "李裁判");
        View info = openTab(manage, 1, "赛事信息");
        assertNotNull(textIn(info, "赛事已开赛，无法修改"));
        assertFalse(info.findViewById(R.id.cb_save).isEnabled());
        assertFalse(info.findViewById(R.id.et_event_name).isEnabled());
    }

    @Test
    public void withoutScoringTheJudgeTabStaysLocked() {
        // Without SCORE the screen opens on the info tab, so it waits for 保存赛事信息 instead of a
        // judge name.
        Activity manage = openManage(OPEN_MATCH, "保存赛事信息", "CREATE", "REGISTER", "SCHEDULE");
        TextView help = manage.findViewById(R.id.manage_help_title);
        assertEquals("赛事信息", help.getText().toString());
        host.tap("裁判管理");
        host.settle(300);
        // Tapping 裁判管理 leaves the help title at 赛事信息 and no judge is shown, so the tab did not
        // open.
        assertEquals("赛事信息", help.getText().toString());
        assertNull(host.findText("李裁判"));
    }
}
