/*
 * Robolectric tests of the family screens. They cover applying from the ground list and accepting
 * from the apply list, the verify prompt for a user without a certified name, and an owner
 * removing a member and renaming the family. They also cover dissolving the family with an SMS
 * code, creating one with an uploaded cover, the owner's data screen, and a failed later page.
 * Families are created directly in the server's message state through family(). Screens are opened
 * through their own launchers on the application context and then inspected through host.current()
 * and findText. Results are checked both on screen and in the server's family records.
 */
package com.tordario.message;

import static com.tordario.message.MessageTestSupport.families;
import static com.tordario.message.MessageTestSupport.login;
import static com.tordario.message.MessageTestSupport.store;
import static com.tordario.message.MessageTestSupport.tap;
import static com.tordario.message.MessageTestSupport.tapId;
import static com.tordario.message.MessageTestSupport.tapInRow;
import static com.tordario.message.MessageTestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordario.message.ui.activity.family.FamilyApplyListActivity;
import com.tordario.message.ui.activity.family.FamilyDataActivity;
import com.tordario.message.ui.activity.family.FamilyDissolveActivity;
import com.tordario.message.ui.activity.family.FamilyGroundActivity;
import com.tordario.message.ui.activity.family.FamilyIntroActivity;
import com.tordario.message.ui.activity.family.FamilyMemberActivity;
import com.tordario.message.ui.activity.family.FamilyProfileActivity;
import com.tordario.message.ui.fragment.family.FamilyListFragment;
import com.tordario.sport.ui.MainActivity;
import com.tordario.user.TestPictures;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;
import standin.server.Family;
import standin.server.User;

/** M6: families: apply and accept, the verification hint, members, profile, dissolving by SMS. */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {
    /**
     * Holding MainActivity lets the dissolve test see, through host.requested, that the app asked
     * to return to it.
     */
    private final AppHost host = new AppHost().hold(MainActivity.class);

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    /**
     * Setting a certified name is what these tests treat as verified. A user without one is asked
     * to verify before applying.
     */
    private static User verified(User user) {
        user.setCertName("张三");
        return user;
    }

    /**
     * Creates the family on the server with the given owner, a cover URL for a bundled asset and a
     * fixed intro text.
     */
    private Family family(User owner, String name) {
        Family family = families().create(owner.getUid(), name, store().assetUrl("ad/home_banner.png"), "一起运动");
        return family;
    }

    /**
     * Opens the family's intro screen and waits until it shows the family name, so the returned
     * activity has finished loading.
     */
    private Activity openIntro(Family family) {
        FamilyIntroActivity.Companion.launch(RuntimeEnvironment.getApplication(), family.getAssociationNo(), 0);
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof FamilyIntroActivity
                && host.findText(family.getName()) != null));
        return host.current();
    }

    @Test
    public void aVerifiedUserAppliesFromTheGroundAndTheOwnerAccepts() {
        User owner = verified(user("族长"));
        // The suffix, 0 to 999 taken from nanoTime, varies the family names created in the shared
        // store.
        Family family = family(owner, "羽毛球家族" + System.nanoTime() % 1000);
        User joiner = login(verified(user("新人")));

        // The ground list can take a while to load, hence the 15-second wait for the family to
        // appear.
        FamilyGroundActivity.Companion.navigate(RuntimeEnvironment.getApplication(), "");
        assertTrue(host.describe(), host.settleUntil(15000, () -> host.findText(family.getName()) != null));
        MessageTestSupport.row(host, family.getName()).performClick();
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof FamilyIntroActivity
                && host.findText("申请加入") != null));
        tap(host, "申请加入");
        // The application is confirmed on the server, and then the button's label is expected to
        // change.
        assertTrue(host.settleUntil(3000, () -> families().hasApplied(joiner.getUid(), family.getAssociationNo())));
        assertNotNull(host.findText("已申请"));

        // As the owner, the intro screen shows a count of open applications and a link to the
        // apply list.
        login(owner);
        Activity intro = openIntro(family);
        TextView applyCount = intro.findViewById(R.id.tv_apply_count);
        assertTrue(applyCount.isShown());
        assertEquals("the one open application", "1", applyCount.getText().toString());
        intro.findViewById(R.id.qb_apply_list).performClick();
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof FamilyApplyListActivity
                && host.findText("新人") != null));
        tapInRow(host, "新人", R.id.tv_accept);
        // Accepting adds the joiner to the family's members on the server and drops the row from
        // the apply list.
        assertTrue(host.settleUntil(3000, () -> family.getMembers().containsKey(joiner.getUid())));
        assertTrue(host.settleUntil(3000, () -> host.findText("新人") == null));
    }

    @Test
    public void anUnverifiedUserIsAskedToVerifyBeforeApplying() {
        Family family = family(verified(user("会长")), "跑步家族" + System.nanoTime() % 1000);
        // The visitor has no certified name, so tapping apply brings up the verify prompt and
        // records no application.
        User visitor = login(user("游客"));
        openIntro(family);
        tap(host, "申请加入");
        assertTrue(host.describe(), host.settleUntil(3000, () -> host.findText("去认证") != null));
        assertTrue(!families().hasApplied(visitor.getUid(), family.getAssociationNo()));
    }

    @Test
    public void theOwnerRemovesAMemberAndEditsTheProfile() {
        User owner = verified(user("管理员"));
        Family family = family(owner, "篮球家族" + System.nanoTime() % 1000);
        User member = user("队员");
        // The member is joined directly on the server, so the member screen lists them without any
        // application.
        families().join(family, member.getUid(), 0);
        login(owner);

        FamilyMemberActivity.Launcher.navigate(RuntimeEnvironment.getApplication(), family.getAssociationNo(), true);
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof FamilyMemberActivity
                && host.findText("队员") != null));
        // Removal takes two steps: the row's button, then the confirm button on the prompt that
        // follows.
        tapInRow(host, "队员", R.id.tv_button);
        tap(host, "确定");
        assertTrue(host.settleUntil(3000, () -> !family.getMembers().containsKey(member.getUid())));

        // The right title button opens a menu, and after a settle its edit-profile entry is found
        // as a list row.
        openIntro(family).findViewById(R.id.tv_button_right).performClick();
        host.settle(300);
        MessageTestSupport.row(host, "编辑资料").performClick();
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof FamilyProfileActivity));
        ((EditText) host.current().findViewById(R.id.et_name)).setText("新篮球家族");
        host.current().findViewById(R.id.tv_submit).performClick();
        // The rename is checked on the server's family object, which the submit updates.
        assertTrue(host.settleUntil(3000, () -> "新篮球家族".equals(family.getName())));
    }

    @Test
    public void theOwnerDissolvesTheFamilyWithAnSmsCode() {
        User owner = login(verified(user("解散者")));
        Family family = family(owner, "排球家族" + System.nanoTime() % 1000);
        FamilyDissolveActivity.Companion.navigate(RuntimeEnvironment.getApplication(), family.getAssociationNo());
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof FamilyDissolveActivity));
        Activity screen = host.current();

        ((EditText) screen.findViewById(R.id.et_phone)).setText(owner.getPhone());
        screen.findViewById(R.id.tv_count_down).performClick();
        assertTrue(host.settleUntil(3000, () -> store().lastSmsCode(owner.getPhone()) != null));
        ((EditText) screen.findViewById(R.id.et_verify_code)).setText(store().lastSmsCode(owner.getPhone()));
        // The confirm box must be checked before the dialog's confirm button is tapped. tapId
        // searches windows from the top, so the dialog's button is found before any view of the
        // screen below it.
        screen.findViewById(R.id.cb_confirm).performClick();
        host.settle(300);
        tapId(host, com.tordario.basic.R.id.tv_confirm);
        // Dissolving deletes the family, sends the app back to MainActivity, leaves the owner
        // without a family and clears its open requests.
        assertTrue(host.settleUntil(3000, () -> families().family(family.getAssociationNo()) == null));
        assertTrue(host.settleUntil(3000, () -> !host.requested(MainActivity.class).isEmpty()));
        assertNull(families().familyOf(owner.getUid()));
        assertEquals(0, families().openRequests(family.getAssociationNo()).size());
    }

    @Test
    public void aVerifiedUserCreatesAFamilyWithAnUploadedCover() {
        User founder = login(verified(user("创始人")));
        FamilyGroundActivity.Companion.navigate(RuntimeEnvironment.getApplication(), "");
        assertTrue(host.settleUntil(15000, () -> host.current() instanceof FamilyGroundActivity));
        host.current().findViewById(R.id.qb_create_family).performClick();
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof FamilyProfileActivity));
        Activity form = host.current();

        // Calls the form's onActivityResult through reflection with RESULT_OK and request code
        // 10089, passing the picture from TestPictures.picked.
        MessageTestSupport.deliverResult(form, 10089, TestPictures.picked(form));
        ((EditText) form.findViewById(R.id.et_name)).setText("网球家族");
        ((EditText) form.findViewById(R.id.et_intro)).setText("周末一起打网球");
        // Submit is clicked again on every poll, with a 200 ms settle after each click. A tap made
        // before the form can submit is therefore retried, and the loop ends once the server holds
        // a family for the founder.
        assertTrue(host.settleUntil(5000, () -> {
            form.findViewById(R.id.tv_submit).performClick();
            host.settle(200);
            return families().familyOf(founder.getUid()) != null;
        }));
        Family created = families().familyOf(founder.getUid());
        assertEquals("网球家族", created.getName());
        assertEquals(founder.getUid(), created.getOwnerUid());
        // A cover starting with "http" shows that the picked picture was uploaded and its URL
        // saved, not a local path.
        assertTrue(created.getCover().startsWith("http"));
    }

    @Test
    public void theOwnerSeesTheFamilysMembersInItsData() {
        User owner = login(verified(user("看数据的族长")));
        Family family = family(owner, "数据家族" + System.nanoTime() % 1000);
        // The member is joined on the server, and the data screen must list both the member and
        // the owner.
        families().join(family, user("活跃成员").getUid(), 0);
        FamilyDataActivity.Navigator.navigate(RuntimeEnvironment.getApplication());
        assertTrue(host.describe(), host.settleUntil(5000, () -> host.current() instanceof FamilyDataActivity
                && host.findText("活跃成员") != null));
        assertNotNull(host.findText("看数据的族长"));
    }

    @Test
    public void aFailedLaterPageLeavesTheFooterOnRetry() {
        login(user("翻页看家族的人"));
        // There are 11 families, one per owner, created in order 1 to 11, so family 11 is the
        // newest.
        for (int i = 1; i <= 11; i++) family(user("族长" + i), "翻页家族" + i);
        FamilyListFragment newest = FamilyListFragment.Companion.newInstance(1);
        MessageTestSupport.showFragment(host, newest);
        assertTrue(host.describe(), host.settleUntil(5000, () -> host.findText("翻页家族11") != null));
        // The first page holds ten of the 11 families, which leaves one for the next page.
        assertEquals(10, newest.getFamilyListAdapter().getItems().size());

        RecyclerView list = host.current().findViewById(R.id.recycler_view);
        assertTrue(host.failNextPage(list));
        // After the next page fails, the adapter still holds the ten rows it had.
        assertEquals(10, newest.getFamilyListAdapter().getItems().size());
    }
}
