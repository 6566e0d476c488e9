/*
 * Walks account cancellation through the app's own navigation. IUserService opens account
 * security, and from there the hint, checklist and SMS verify screens follow in order, each
 * awaited through host.current(). The full run ends only when the store has dropped the user,
 * UserManager reports logged out and a MainActivity launch was requested, which the host holds so
 * it can be read back. The second test changes the user's gold between two launches of the
 * checklist to show that the next button follows the server's checklist.
 */
package com.tordario.user.ui.activity.setting.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.tordario.basic.manager.UserManager;
import com.tordario.basic.serviceloader.component.user.IUserService;
import com.tordario.sport.ui.MainActivity;
import com.tordario.user.R;
import com.tordario.user.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import host.AppHost;
import standin.server.User;

/** U5: account security, then the three cancel-account steps ending in logout. */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest {
    private final AppHost host = new AppHost().hold(MainActivity.class);

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    @Test
    public void cancelsTheAccountInThreeStepsAndLogsOut() {
        User me = UserSession.logIn(host, "将注销");
        // Enters through the user service, as the app itself does, rather than launching account
        // security directly.
        IUserService.Companion.load().toAccountSecurity(RuntimeEnvironment.getApplication());
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof AccountSecurityActivity));
        UserSession.tap(host, "注销账号");

        // step 1: the hint, readable for 15 s before "next" can be used
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof CancelAccountHintActivity));
        Activity hint = host.current();
        assertFalse(hint.findViewById(R.id.cb_next).isEnabled());
        // Moves the main looper clock 16 s ahead, one second past the 15 s the hint keeps "next"
        // off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertTrue(hint.findViewById(R.id.cb_next).isEnabled());
        hint.findViewById(R.id.cb_next).performClick();

        // step 2: the server's checklist, all met
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof CancelAccountCheckActivity));
        Activity check = host.current();
        // The checklist arrives from the server, so "next" is polled until it turns on rather than
        // checked at once.
        assertTrue(host.settleUntil(3000, () -> check.findViewById(R.id.cb_next).isEnabled()));
        check.findViewById(R.id.cb_next).performClick();

        // step 3: an SMS code, then the account is gone and the app logged out
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof CancelAccountVerifyActivity));
        Activity verify = host.current();
        // The count-down tap asks for a code. The store records the last code per phone, and that
        // exact code is typed in next.
        verify.findViewById(R.id.tv_count_down).performClick();
        assertTrue(host.settleUntil(3000, () -> UserSession.store().lastSmsCode(me.getPhone()) != null));
        ((EditText) verify.findViewById(R.id.et_verify_code)).setText(UserSession.store().lastSmsCode(me.getPhone()));
        verify.findViewById(R.id.cb_done).performClick();
        // Gets 5 s because the user has to be removed on the server before the app logs out.
        assertTrue(host.settleUntil(5000, () -> UserSession.store().user(me.getUid()) == null));
        assertTrue(host.settleUntil(3000, () -> !UserManager.INSTANCE.isLoggedIn()));
        assertTrue(host.settleUntil(3000, () -> !host.requested(MainActivity.class).isEmpty()));
    }

    @Test
    public void nextStaysOffWhileAnItemOfTheChecklistIsNotMet() {
        User me = UserSession.logIn(host, "有余额");
        // 30.0 gold makes the balance item of the checklist unmet.
        me.setGoldValue(30.0);
        Activity check = host.launch(new Intent(RuntimeEnvironment.getApplication(), CancelAccountCheckActivity.class));
        assertTrue(host.settleUntil(3000, () -> host.findText("账号内无剩余金币和余额") != null));
        // a disabled button takes no taps
        assertFalse(check.findViewById(R.id.cb_next).isEnabled());

        me.setGoldValue(0.0);
        // A second launch fetches the checklist again, now with zero gold, so "next" can turn on.
        Activity again = host.launch(new Intent(RuntimeEnvironment.getApplication(), CancelAccountCheckActivity.class));
        assertTrue(host.settleUntil(3000, () -> again.findViewById(R.id.cb_next).isEnabled()));
    }
}
