/*
 * Drives the organiser's team, player and judge management screens and the pickers through the app
 * on a 360 by 720 dp xhdpi screen, checking each change against the server state read through
 * matches(). Tests start from a bare Activity, either through AppRouter or through a screen's
 * launcher, and wait with waitFor, which fails with host.describe(). Form views are found with
 * shown(), which searches every window including pop-ups, and list rows with row(), which scrolls
 * to the end first. Results from pickers and forms are delivered with returnResult, or read
 * straight from the picker's result intent.
 */
package com.tordario.match;

import static com.tordario.match.MatchTestSupport.loginOrganiser;
import static com.tordario.match.MatchTestSupport.matches;
import static com.tordario.match.MatchTestSupport.returnResult;
import static host.AppHost.tap;
import static com.tordario.match.MatchTestSupport.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tordario.basic.router.AppRouter;
import com.tordario.match.bean.datamodel.SportMemberDataModel;
import com.tordario.match.bean.response.MatchDetailResponse;
import com.tordario.match.ui.activity.MatchSignInActivity;
import com.tordario.match.ui.activity.SportAddTeamActivity;
import com.tordario.match.ui.activity.SportManageJudgeActivity;
import com.tordario.match.ui.activity.SportManageMemberActivity;
import com.tordario.match.ui.activity.SportManageTeamActivity;
import com.tordario.match.ui.activity.SportSelectJudgeActivity;
import com.tordario.match.ui.activity.SportSelectMemberActivity;
import com.tordario.match.ui.activity.SportSelectTeamActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import host.AppHost;
import standin.server.MatchMyTeam;
import standin.server.MatchPerson;
import standin.server.MatchProject;

/**
 * X10: my teams (add, edit members, delete), my players and my judges (add with the member form,
 * delete), and the team, player and judge pickers with the results they hand back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SportManageTest {
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    private Activity from() {
        // A bare Activity serves as the starting point for the router and launcher calls.
        return host.launch(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
    }

    /** Runs the app until [done] holds, failing with what the screen shows after [millis] ms. */
    private void waitFor(long millis, java.util.function.BooleanSupplier done) {
        // Carries the screen's description into the failure, so a timeout shows what was on screen
        // at that moment.
        if (!host.settleUntil(millis, done)) throw new AssertionError(host.describe());
    }

    /** The shown view [id] in the screen or a pop over it. */
    @SuppressWarnings("unchecked")
    private <T extends View> T shown(int id) {
        List<View> windows = host.windows();
        // Searches from the last window back and takes the first match that is shown, so a view
        // with the same id that is hidden is passed over.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = windows.get(i).findViewById(id);
            if (v != null && v.isShown()) return (T) v;
        }
        return null;
    }

    /** The row of [list] that shows [text] after scrolling to the last row; null if none. */
    private View row(RecyclerView list, String text) {
        // Scrolls to the last row and settles for 100 ms; only the children laid out after that
        // scroll are searched.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.settle(100);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textIn(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    /** Fills the member form from a pasted text (its recognition) and saves it. */
    private void addThroughForm(String pasted) {
        // Waits for the paste field. btn_matching then fills the form's fields from the text, and
        // tv_create_member saves it.
        waitFor(3000, () -> shown(R.id.et_matching_txt) != null);
        ((EditText) shown(R.id.et_matching_txt)).setText(pasted);
        tap(shown(R.id.btn_matching));
        tap(shown(R.id.tv_create_member));
    }

    /** Closes the member form, then deletes [name]'s row on [screen]: gone from the list and from [stored]. */
    private void closeFormAndDelete(Activity screen, String name, Map<Long, MatchPerson> stored, long id) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Closing the form first makes the list screen current again; the delete must then remove
        // the record's id from stored and the row from the list.
        tap(shown(R.id.btn_close));
        waitFor(3000, () -> host.current() == screen && row(list, name) != null);
        tap(row(list, name).findViewById(R.id.iv_delete_item));
        waitFor(3000, () -> !stored.containsKey(id) && row(list, name) == null);
    }

    private static MatchPerson named(Iterable<MatchPerson> people, String name) {
        // Returns the first person with that name, or null.
        for (MatchPerson p : people) if (p.getName().equals(name)) return p;
        return null;
    }

    @Test
    public void myTeamsAreMadeOfPickedPlayersEditedAndDeleted() {
        loginOrganiser();
        AppRouter.INSTANCE.openTeamAdmin(from());
        waitFor(8000, () -> host.current() instanceof SportManageTeamActivity
                && host.findText("协会一队") != null);
        Activity teams = host.current();

        tap(host.findText("新增队伍"));
        waitFor(3000, () -> host.current() instanceof SportAddTeamActivity);
        Activity add = host.current();
        ((EditText) add.findViewById(R.id.et_team_name)).setText("周末队");
        // The first cell of the men's section opens the member picker.
        tap(((RecyclerView) add.findViewById(R.id.rv_male)).getChildAt(0));
        waitFor(5000, () -> host.current() instanceof SportSelectMemberActivity
                && host.findText("王强") != null);
        Activity picker = host.current();
        tap(host.findText("王强"));
        tap(picker.findViewById(R.id.btn_submit));
        // Results are delivered by hand twice: the picker's result to the add form here, and the
        // add form's result to the team list further down.
        returnResult(add, picker);
        waitFor(3000, () -> host.current() == add && host.findText("王强") != null);
        tap(add.findViewById(R.id.btn_submit));
        waitFor(5000, () -> host.current() == teams);
        returnResult(teams, add);
        waitFor(3000, () -> host.findText("周末队") != null);
        MatchMyTeam made = null;
        for (MatchMyTeam t : matches().getMyTeams().values()) if (t.getName().equals("周末队")) made = t;
        assertNotNull(made);
        // The new team holds the one picked player, whose role is 1.
        assertEquals(1, made.getMembers().size());
        assertEquals(1, made.getMembers().get(0).getRole());

        // editing the seeded team: its woman leaves it
        tap(host.findText("协会一队"));
        waitFor(5000, () -> host.current() instanceof SportAddTeamActivity
                && host.findText("李娜") != null);
        // Removes 李娜's row from the women's section of the seeded team's form.
        View leaving = row(host.current().findViewById(R.id.rv_female), "李娜");
        tap(leaving.findViewById(R.id.iv_delete_item));
        MatchMyTeam seeded = null;
        for (MatchMyTeam t : matches().getMyTeams().values()) if (t.getName().equals("协会一队")) seeded = t;
        // seeded is reassigned in the loop, so the lambda cannot capture it; its member list goes
        // into a local, and the wait passes only if that same list object drops to one member.
        List<?> seededMembers = seeded.getMembers();
        waitFor(3000, () -> seededMembers.size() == 1 && host.findText("李娜") == null);
        // Finishing the edit screen returns to the team list.
        host.current().finish();
        waitFor(3000, () -> host.current() == teams);

        // made is reassigned in the loop and so cannot be used in the lambda; its id is copied
        // into a local.
        long madeId = made.getId();
        tap(row(teams.findViewById(R.id.recycler_view), "周末队").findViewById(R.id.iv_delete_item));
        waitFor(3000, () -> !matches().getMyTeams().containsKey(madeId)
                && host.findText("周末队") == null);
    }

    @Test
    public void playersAreAddedThroughTheMemberFormAndDeleted() {
        loginOrganiser();
        AppRouter.INSTANCE.openMemberAdmin(from());
        waitFor(8000, () -> host.current() instanceof SportManageMemberActivity
                && host.findText("张伟") != null);
        Activity players = host.current();
        tap(host.findText("添加队员"));
        // The pasted text holds a name, an ID number, a phone number and a size, each of which the
        // form must recognise.
        addThroughForm("王小红 110101199203041228 13912345678 尺码XL");
        waitFor(3000, () -> named(matches().getPlayers().values(), "王小红") != null);
        MatchPerson added = named(matches().getPlayers().values(), "王小红");
        // the ID number gives the birthday and the sex
        assertEquals("1992-03-04", added.getBirthday());
        assertEquals(Integer.valueOf(0), added.getSex());
        assertEquals("13912345678", added.getPhone());
        // The size in the text, 尺码XL, is stored as 3.
        assertEquals(Integer.valueOf(3), added.getClothesSize());

        closeFormAndDelete(players, "王小红", matches().getPlayers(), added.getId());
    }

    @Test
    public void judgesAreAddedThroughTheJudgeFormAndDeleted() {
        loginOrganiser();
        AppRouter.INSTANCE.openJudgeAdmin(from());
        waitFor(8000, () -> host.current() instanceof SportManageJudgeActivity
                && host.findText("李裁判") != null);
        Activity judges = host.current();
        tap(host.findText("添加裁判"));
        // Waits for the judge form's title before pasting.
        waitFor(3000, () -> host.findText("新增裁判") != null);
        // The judge text gives name, sex, phone and ID number, an order that differs from the
        // player text.
        addThroughForm("赵正 男 13811112222 110101198005050011");
        waitFor(3000, () -> named(matches().getJudges().values(), "赵正") != null);
        MatchPerson added = named(matches().getJudges().values(), "赵正");

        closeFormAndDelete(judges, "赵正", matches().getJudges(), added.getId());
    }

    @Test
    public void pickersHandBackTheTeamAndTheJudgesPicked() {
        loginOrganiser();
        // registration: the team picker fills the form with a team of mine
        MatchProject mixed = matches().match(1001L).getProjects().get(0);
        MatchDetailResponse.ProjectInfoBean project = new Gson().fromJson("{\"id\":" + mixed.getId()
                + ",\"projectName\":\"混合双打\",\"limitMale\":1,\"limitFemale\":1}", MatchDetailResponse.ProjectInfoBean.class);
        MatchSignInActivity.Launcher.launch(from(), 1001L, project);
        waitFor(5000, () -> host.current() instanceof MatchSignInActivity);
        Activity signIn = host.current();
        tap(host.findText("选择队伍"));
        waitFor(5000, () -> host.current() instanceof SportSelectTeamActivity
                && host.findText("协会一队") != null);
        Activity teamPicker = host.current();
        tap(host.findText("协会一队"));
        // Picking the team hands its players back: the form fills with both of them and takes the
        // team's name.
        returnResult(signIn, teamPicker);
        waitFor(3000, () -> host.current() == signIn
                && host.findText("张伟") != null && host.findText("李娜") != null);
        assertEquals("协会一队", ((EditText) signIn.findViewById(R.id.et_team_name)).getText().toString());
        // the imported man can be taken out again, and the section still offers its add entry
        RecyclerView male = signIn.findViewById(R.id.rv_male);
        tap(row(male, "张伟").findViewById(R.id.iv_delete_item));
        // With 张伟 gone, the men's section must still show its 添加 row.
        waitFor(3000, () -> row(male, "张伟") == null && row(male, "添加") != null);

        // the judge picker: a judge added in it is picked with the others
        SportSelectJudgeActivity.Companion.launch(from(), -1, new ArrayList<>());
        waitFor(5000, () -> host.current() instanceof SportSelectJudgeActivity
                && host.findText("李裁判") != null);
        Activity judgePicker = host.current();
        tap(host.findText("添加裁判"));
        addThroughForm("钱明 男 13833334444 110101198506060031");
        // Closing the form shows the picker's list again, which must now hold 钱明.
        tap(shown(R.id.btn_close));
        waitFor(3000, () -> host.findText("钱明") != null);
        tap(host.findText("钱明"));
        tap(host.findText("李裁判"));
        tap(judgePicker.findViewById(R.id.btn_submit));
        // Reads the result the picker set on submit, without delivering it to any caller.
        Intent picked = Shadows.shadowOf(judgePicker).getResultIntent();
        ArrayList<SportMemberDataModel> judges = picked.getParcelableArrayListExtra(SportSelectJudgeActivity.EXTRA_JUDGES);
        assertEquals(2, judges.size());
        // Two judges come back, and the first is 钱明, who was picked first, with the id the server
        // gave the new judge.
        assertEquals(named(matches().getJudges().values(), "钱明").getId(), (long) judges.get(0).getId());
    }

    @Test
    public void theMemberPickerShowsOneSexKeepsReadyMembersAndStopsAtItsLimit() {
        loginOrganiser();
        // A member with 李娜's id and idCard marks her as already in the team.
        SportMemberDataModel ready = new SportMemberDataModel();
        MatchPerson lina = named(matches().getPlayers().values(), "李娜");
        ready.setId(lina.getId());
        ready.setIdCard(lina.getIdCard());
        // With these arguments the picker lists only women and takes one member, as the checks
        // below show.
        SportSelectMemberActivity.Companion.start(from(), 0, 1, Collections.singletonList(ready));
        waitFor(5000, () -> host.current() instanceof SportSelectMemberActivity
                && host.findText("刘洋") != null);
        Activity picker = host.current();
        // women only: the first row would be 张伟 otherwise
        assertNull(host.findText("张伟"));
        tap(picker.findViewById(R.id.btn_submit));
        // (a second tap on the button counts after a second)
        host.settle(1100);
        // nothing picked: the picker stays
        assertTrue(host.current() == picker);
        // 李娜 is in the team already, 刘洋 fills the one place, 杨静 finds it taken
        tap(host.findText("李娜"));
        tap(host.findText("刘洋"));
        ((RecyclerView) picker.findViewById(R.id.recycler_view)).scrollToPosition(2);
        host.settle(100);
        tap(host.findText("杨静"));
        // The title counts one picked member out of one place.
        assertNotNull(host.findText("添加队员(1/1)"));
        tap(picker.findViewById(R.id.btn_submit));
        List<SportMemberDataModel> picked = Shadows.shadowOf(picker).getResultIntent()
                .getParcelableArrayListExtra(SportSelectMemberActivity.EXTRA_MEMBERS);
        // Only 刘洋 comes back: 李娜 was refused as already in the team, and 杨静 because the one place
        // was taken.
        assertEquals(1, picked.size());
        assertEquals("刘洋", picked.get(0).getName());
    }

    @Test
    public void theMemberFormSendsNothingWhileAFieldIsEmpty() {
        loginOrganiser();
        AppRouter.INSTANCE.openMemberAdmin(from());
        waitFor(8000, () -> host.findText("张伟") != null);
        // The player count before the attempt, compared with the count afterwards.
        int before = matches().getPlayers().size();
        tap(host.findText("添加队员"));
        // no phone number in the text
        addThroughForm("孙小梅 110101199203041244");
        // Gives any request 1000 ms to reach the store before checking that nothing was added.
        host.settle(1000);
        assertEquals(before, matches().getPlayers().size());
        // the form keeps what was entered
        assertEquals("孙小梅", ((EditText) shown(R.id.et_name)).getText().toString());
    }

    @Test
    public void theTeamFormSendsNothingWithoutAMember() {
        loginOrganiser();
        SportAddTeamActivity.Companion.launch(from());
        waitFor(3000, () -> host.current() instanceof SportAddTeamActivity);
        Activity add = host.current();
        ((EditText) add.findViewById(R.id.et_team_name)).setText("空队");
        // The team has a name but no members, so the count must not change and the form must stay
        // current.
        int before = matches().getMyTeams().size();
        tap(add.findViewById(R.id.btn_submit));
        host.settle(1000);
        assertEquals(before, matches().getMyTeams().size());
        assertTrue(host.current() == add);
    }
}
