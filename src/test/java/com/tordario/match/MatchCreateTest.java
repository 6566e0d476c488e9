/*
 * Drives the two-step match creation wizard, MatchCreatedActivity, under Robolectric against the
 * StandInServer. openWizard logs in the seeded organiser and waits for the sport catalogue to
 * enable the next button. fillBasicInfo then fills step one: it answers the image picker by hand,
 * picks dates in a calendar pop found among the host's windows, and answers the held map screen
 * with a place. One test walks both steps to the pay screen and checks the match the Store saved.
 * The others read the toasts each check gives and confirm the wizard stays put and nothing is
 * saved.
 */
package com.tordario.match;

import static com.tordario.match.MatchTestSupport.find;
import static com.tordario.match.MatchTestSupport.loginOrganiser;
import static com.tordario.match.MatchTestSupport.matches;
import static com.tordario.match.MatchTestSupport.pickedPdf;
import static com.tordario.match.MatchTestSupport.pickedPicture;
import static host.AppHost.tap;
import static com.tordario.match.MatchTestSupport.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jalnerix.calendar.CalendarView;
import com.tordario.match.ui.activity.MatchCreatedActivity;
import com.tordario.match.ui.activity.MatchMyActivity;
import com.tordario.match.ui.activity.MatchPayActivity;
import com.tordario.post.ui.activity.PostMapActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;
import standin.server.MatchProject;
import standin.server.SportMatch;

/** X4: create a match in the two-step wizard, then the deposit (the payment ends unpaid). */
@RunWith(RobolectricTestRunner.class)
public class MatchCreateTest {
    /**
     * PostMapActivity is held, so its start can be read through requested() and answered by hand
     * with receiveResult.
     */
    private final AppHost host = new AppHost().hold(PostMapActivity.class);

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
        // Granting media, camera and location up front lets the pickers and the map open without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private Activity openWizard() {
        // The wizard runs as the seeded organiser.
        loginOrganiser();
        Activity wizard = host.launch(new Intent(RuntimeEnvironment.getApplication(), MatchCreatedActivity.class));
        // the next step opens once the sport catalogue has a sport that may be created
        assertTrue(host.describe(), host.settleUntil(8000, () -> wizard.findViewById(R.id.cb_next).isEnabled()));
        return wizard;
    }

    /** Picks two days of next month in the date pop the [field] opens, and confirms. */
    private void pickDays(Activity wizard, int field, String first, String last) {
        tap(wizard.findViewById(field));
        // The calendar opens in a pop window outside the activity's view tree, so calendar()
        // searches every window the host knows.
        assertTrue(host.settleUntil(3000, () -> calendar() != null));
        CalendarView calendar = calendar();
        tap(textIn(calendar, "下月"));
        tap(textIn(calendar, first));
        tap(textIn(calendar, last));
        // The calendar's root view is the pop's root, where the confirm button sits.
        View pop = calendar.getRootView();
        tap(textIn(pop, "确定"));
        // Gives the pop time to close and the tapped field time to show the range.
        host.settle(300);
    }

    private CalendarView calendar() {
        // Returns the first CalendarView that is actually shown, or null while the pop is not open
        // yet, which settleUntil keeps polling for.
        for (View window : host.windows()) {
            CalendarView found = find(window, CalendarView.class);
            if (found != null && found.isShown()) return found;
        }
        return null;
    }

    private void answerNextPicker(Activity wizard, Intent answer) {
        // Robolectric records a start for a result instead of running the picker, so the picker is
        // answered here as if the user chose [answer].
        ShadowActivity.IntentForResult picker = shadowOf(wizard).getNextStartedActivityForResult();
        assertNotNull("a picker opens", picker);
        shadowOf(wizard).receiveResult(picker.intent, Activity.RESULT_OK, answer);
        host.settle(100);
    }

    private void fillBasicInfo(Activity wizard, String name) {
        // The defaults put registration on days 1 to 5 and the match on days 10 to 12, so
        // registration ends first, and give an 11-digit phone.
        fillBasicInfo(wizard, name, new String[]{"1", "5", "10", "12"}, "13800001111");
    }

    /** Fills the first step: name, logo, registration and match days of next month, place, phone. */
    private void fillBasicInfo(Activity wizard, String name, String[] days, String phone) {
        ((EditText) wizard.findViewById(R.id.et_event_name)).setText(name);
        tap(wizard.findViewById(R.id.iv_game_logo_add));
        host.settle(300);
        answerNextPicker(wizard, pickedPicture(wizard));
        // The logo upload ends asynchronously; its success toast is the only signal the test waits
        // on.
        assertTrue(host.settleUntil(5000, () -> "赛事图标上传成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        pickDays(wizard, R.id.tv_registration_time, days[0], days[1]);
        pickDays(wizard, R.id.tv_sport_time, days[2], days[3]);
        tap(wizard.findViewById(R.id.tv_location));
        // The map start is held, so the test waits until it is recorded.
        assertTrue(host.settleUntil(3000, () -> !host.requested(PostMapActivity.class).isEmpty()));
        Intent place = new Intent().putExtra("result_name", "市民体育馆")
                .putExtra("result_latitude", 30.25).putExtra("result_longitude", 120.16);
        // Answers the map with a place name and coordinates, under the extra keys the wizard
        // reads; the saved match's poiName is checked against this name.
        shadowOf(wizard).receiveResult(host.requested(PostMapActivity.class).get(0), Activity.RESULT_OK, place);
        host.settle(200);
        ((EditText) wizard.findViewById(R.id.et_phone_1)).setText(phone);
    }

    /** Taps [button] after the double-tap window and answers the toast it gives. */
    private String toastOf(Activity wizard, int button) {
        host.settle(1100);
        tap(wizard.findViewById(button));
        host.settle(300);
        // String.valueOf turns a missing toast into "null", so comparisons stay between strings.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createsAMatchWithRulesAndAProjectThenShowsTheDeposit() {
        Activity wizard = openWizard();
        fillBasicInfo(wizard, "周末羽毛球联赛");
        tap(wizard.findViewById(R.id.tv_file));
        host.settle(200);
        answerNextPicker(wizard, pickedPdf(wizard, "联赛规程.pdf"));
        // The rules PDF upload is confirmed by text in the view tree, not by a toast.
        assertTrue(host.describe() + ShadowToast.getTextOfLatestToast(),
                host.settleUntil(5000, () -> host.findText("上传成功") != null));

        tap(wizard.findViewById(R.id.cb_next));
        // The second step shows its first project block.
        assertTrue(host.describe(), host.settleUntil(3000, () -> host.findText("项目 1") != null));
        ((EditText) wizard.findViewById(R.id.tv_event_type_name)).setText("男子单打");
        // One tap on the male plus sets one male player, checked below as limitMale 1.
        tap(wizard.findViewById(R.id.iv_male_plus));
        ((EditText) wizard.findViewById(R.id.et_limite)).setText("8");
        ((EditText) wizard.findViewById(R.id.et_bzj)).setText("30");
        tap(wizard.findViewById(R.id.cb_commit));

        assertTrue(host.describe(), host.settleUntil(5000, () -> host.current() instanceof MatchPayActivity));
        SportMatch created = null;
        // Finds the saved match in the Store by name; if more than one had the name, the last one
        // seen wins.
        for (SportMatch m : matches().getMatches().values()) if (m.getName().equals("周末羽毛球联赛")) created = m;
        assertNotNull(created);
        assertEquals("市民体育馆", created.getPoiName());
        assertFalse(created.getIconUrl().isEmpty());
        assertNotNull(created.getRulesFileUrl());
        assertEquals(1, created.getProjects().size());
        MatchProject project = created.getProjects().get(0);
        assertEquals("男子单打", project.getName());
        assertEquals(1, project.getLimitMale());
        assertEquals(30, project.getEntryFee());
        assertFalse(created.getDepositPaid());

        // the deposit: the payment stand-in leaves it unpaid; "not now" goes to my created matches
        tap(host.findText("微信支付"));
        host.settle(1500);
        // After 1500 ms the pay screen is still current, as the payment did not complete.
        assertTrue(host.current() instanceof MatchPayActivity);
        tap(host.findText("暂不支付"));
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof MatchMyActivity));
        // My matches opens on tab index 2.
        assertEquals(2, ((MatchMyActivity) host.current()).defTab);
    }

    @Test
    public void theFirstStepKeepsTheWizardUntilTheFormIsValid() {
        Activity wizard = openWizard();
        // An empty form fails first on the missing name.
        tap(wizard.findViewById(R.id.cb_next));
        host.settle(200);
        assertEquals("请输入赛事名称", String.valueOf(ShadowToast.getTextOfLatestToast()));
        ((EditText) wizard.findViewById(R.id.et_event_name)).setText("无图标的比赛");
        // a second tap within a second is dropped as a double tap
        host.settle(1100);
        tap(wizard.findViewById(R.id.cb_next));
        host.settle(200);
        // With a name but no logo, the next check fails, and step two never appears.
        assertEquals("请上传赛事图标", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertNotNull(host.findText("基础信息"));
        assertEquals(null, host.findText("项目 1"));
    }

    @Test
    public void theFirstStepChecksThePhoneAndThatRegistrationEndsBeforeTheMatch() {
        Activity wizard = openWizard();
        // Registration runs on days 10 to 12 and the match on days 5 to 8, so registration ends
        // after the match starts; the phone has only 7 digits.
        fillBasicInfo(wizard, "日期颠倒的比赛", new String[]{"10", "12", "5", "8"}, "1380000");
        // The phone is checked before the dates, so only its toast appears first.
        assertEquals("请输入正确的 11 位手机号码", toastOf(wizard, R.id.cb_next));
        ((EditText) wizard.findViewById(R.id.et_phone_1)).setText("13800002222");
        // Once the phone is valid, the date-order toast comes from the match_create_toast_2 string
        // resource.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.match_create_toast_2),
                toastOf(wizard, R.id.cb_next));
        assertEquals(null, host.findText("项目 1"));
    }

    @Test
    public void theProjectsAreCheckedBeforeTheMatchIsSent() {
        Activity wizard = openWizard();
        fillBasicInfo(wizard, "项目待填的比赛");
        tap(wizard.findViewById(R.id.cb_next));
        assertTrue(host.settleUntil(3000, () -> host.findText("项目 1") != null));
        // Each fix below exposes the next project check, in the order name, players, team limit,
        // fee, age range; toastOf waits out the double-tap window before every tap.
        assertEquals("项目 1：请输入项目名称", toastOf(wizard, R.id.cb_commit));
        ((EditText) wizard.findViewById(R.id.tv_event_type_name)).setText("女子单打");
        assertEquals("项目 1：至少设置 1 名主力队员", toastOf(wizard, R.id.cb_commit));
        tap(wizard.findViewById(R.id.iv_female_plus));
        assertEquals("项目 1：报名队伍上限必须大于 0", toastOf(wizard, R.id.cb_commit));
        ((EditText) wizard.findViewById(R.id.et_limite)).setText("4");
        assertEquals("项目 1：报名费用必须大于 0", toastOf(wizard, R.id.cb_commit));
        ((EditText) wizard.findViewById(R.id.et_bzj)).setText("20");
        ((EditText) wizard.findViewById(R.id.et_age_min)).setText("40");
        ((EditText) wizard.findViewById(R.id.et_age_max)).setText("20");
        assertEquals("项目 1：年龄下限不能大于年龄上限", toastOf(wizard, R.id.cb_commit));
        // No failed commit may leave a match with this name in the Store.
        for (SportMatch m : matches().getMatches().values()) assertFalse(m.getName().equals("项目待填的比赛"));
    }
}
