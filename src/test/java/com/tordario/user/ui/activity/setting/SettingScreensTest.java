/*
 * Covers four settings screens, each reached by a freshly logged-in user. open() launches a screen
 * and waits a second for its first load. Checks then read on-screen text through the host or read
 * state back from the server's store, such as the service account or who is blocked. The host is
 * built with hold(UserSpaceActivity.class), and the blacklist test reads the request for that
 * screen through requested() rather than looking at an opened space.
 */
package com.tordario.user.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.manager.ServerTimeManager;
import com.tordario.user.R;
import com.tordario.user.UserSession;
import com.tordario.user.ui.activity.space.UserSpaceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;
import standin.server.User;
import standin.server.UserStateKt;

/** U8: about us, feedback, blacklist and general settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    private final AppHost host = new AppHost().hold(UserSpaceActivity.class);

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    /**
     * The one-second settle lets the screen's first request finish, so the asserts that follow see
     * loaded data rather than an empty screen.
     */
    private Activity open(Class<? extends Activity> type) {
        Activity activity = host.launch(new Intent(RuntimeEnvironment.getApplication(), type));
        host.settle(1000);
        return activity;
    }

    @Test
    public void aboutUsShowsTheServiceAccountFromTheServer() {
        UserSession.logIn(host, "关于我们");
        // Emptying the time source first means the final assertEquals can only pass if opening the
        // about-us screen wrote the account into it.
        ServerTimeManager.INSTANCE.setTimeSource("");
        open(AboutUsActivity.class);
        String account = UserSession.store().getServiceWeChat();
        // Label and account are matched as one string, the "客服账号：" prefix followed directly by the
        // store's account.
        assertTrue(host.settleUntil(3000, () -> host.findText("客服账号：" + account) != null));
        assertEquals(account, ServerTimeManager.INSTANCE.getTimeSource());
    }

    @Test
    public void feedbackWithTextIsSubmittedAndCloses() {
        UserSession.logIn(host, "反馈用户");
        Activity feedback = open(FeedBackActivity.class);
        // This first submit has no text, so the screen must stay open.
        feedback.findViewById(R.id.cb_submit).performClick();
        // the button takes one tap a second
        host.settle(1100);
        assertFalse("empty feedback keeps the screen", feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("比赛报名页面希望能显示剩余名额");
        // A second submit with text needs only 300 ms to send and finish the screen.
        feedback.findViewById(R.id.cb_submit).performClick();
        host.settle(300);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void blacklistShowsBlockedUsersAndUnblocksAfterConfirm() {
        User me = UserSession.logIn(host, "拉黑者");
        User first = UserSession.newUser("被拉黑甲");
        User second = UserSession.newUser("被拉黑乙");
        // Blocks are made in the store in a fixed order, first then second, so the list order can
        // be checked against it below.
        UserStateKt.getSocial(UserSession.store()).block(me.getUid(), first.getUid());
        UserStateKt.getSocial(UserSession.store()).block(me.getUid(), second.getUid());

        open(BlacklistActivity.class);
        assertTrue(host.settleUntil(3000, () -> host.findText("被拉黑乙") != null));
        assertNotNull(host.findText("被拉黑甲"));

        // newest first: the first row is 被拉黑乙
        UserSession.tap(host, "移出黑名单");
        assertNotNull(host.findText("确定将该用户移出黑名单吗？"));
        // view() searches every window, so it also finds the confirm button of the pop over the
        // list.
        UserSession.view(host, com.tordario.basic.R.id.tv_confirm).performClick();
        assertTrue(host.settleUntil(3000, () -> host.findText("被拉黑乙") == null));
        // Only the second user is unblocked; the first stays blocked, which shows the tap hit the
        // top row alone.
        assertFalse(UserStateKt.getSocial(UserSession.store()).blocked(me.getUid(), second.getUid()));
        assertTrue(UserStateKt.getSocial(UserSession.store()).blocked(me.getUid(), first.getUid()));

        // a row opens that user's space
        UserSession.tap(host, "被拉黑甲");
        // The uid extra defaults to 0 when missing, and no created user is expected to have that
        // uid.
        assertEquals(first.getUid(), host.requested(UserSpaceActivity.class).get(0).getLongExtra("uid", 0));
    }

    @Test
    public void aFailedLaterPageOfTheBlacklistLeavesTheFooterOnRetry() {
        User me = UserSession.logIn(host, "拉黑很多人的");
        // Blocks eleven new users, named 黑名单1 to 黑名单11, in that order.
        for (int i = 1; i <= 11; i++) {
            UserStateKt.getSocial(UserSession.store()).block(me.getUid(), UserSession.newUser("黑名单" + i).getUid());
        }
        Activity blacklist = open(BlacklistActivity.class);
        // 黑名单11 was blocked last, so under newest-first it is on the first page.
        assertTrue(host.settleUntil(3000, () -> host.findText("黑名单11") != null));

        RecyclerView list = blacklist.findViewById(R.id.recycler_view);
        // With eleven blocked users, a count of 11 after the failed load means ten users plus the
        // footer. The first page holds ten, and the failed second page added no rows.
        assertTrue(host.failNextPage(list));
        assertEquals("ten rows and the footer", 11, list.getAdapter().getItemCount());
    }

    @Test
    public void generalSettingsOpens() {
        UserSession.logIn(host, "设置用户");
        Activity settings = open(GeneralSettingActivity.class);
        assertFalse(settings.isFinishing());
        // General settings must open without finishing and show no "错误" text in any window.
        assertNull(host.findText("错误"));
    }
}
