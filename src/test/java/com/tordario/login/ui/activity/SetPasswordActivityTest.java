/*
 * Drives the password reset reached from the settings against the StandInServer's Store under
 * Robolectric. Each test signs a user in through SignedIn with a known old password hash.
 * resetScreen opens SetPasswordActivity through AppRouter, checks that the account's phone is
 * filled in, and taps the countdown so the Store records an SMS code for that phone. The tests
 * then type the code and a password and tap done. Success is read from the activity finishing and
 * the Store's User holding the new hash; failure is read from toasts and the unchanged old hash.
 */
package com.tordario.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.tordario.basic.manager.UserManager;
import com.tordario.basic.router.AppRouter;
import com.tordario.login.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;
import standin.server.Store;
import standin.server.StandInServer;
import standin.server.User;

/** L3: reset the password from the settings (code to the account's phone, then the new one). */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest {
    private final AppHost host = new AppHost();
    private final Store store = StandInServer.INSTANCE.getStore();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
        // Logging out first keeps a session left by an earlier test from leaking in; SignedIn then
        // sets the token and user each test needs.
        UserManager.INSTANCE.logout();
    }

    private Activity resetScreen(User user) {
        AppRouter.INSTANCE.openResetPwd(RuntimeEnvironment.getApplication(), user.getPhone());
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof SetPasswordActivity));
        Activity reset = host.current();
        // The phone field must already hold the account's phone passed to openResetPwd.
        assertEquals(user.getPhone(), ((EditText) reset.findViewById(R.id.et_phone)).getText().toString());
        reset.findViewById(R.id.tv_count_down).performClick();
        // The code is read from the Store rather than the screen, so the test can type the right
        // one; it polls until the Store has one for this phone.
        assertTrue(host.settleUntil(3000, () -> store.lastSmsCode(user.getPhone()) != null));
        return reset;
    }

    @Test
    public void resetsThePasswordWithTheCodeSentToTheAccount() {
        User user = SignedIn.as(LoginActivityTest.newPhone(), Store.Companion.md5("old123"));
        Activity reset = resetScreen(user);
        ((EditText) reset.findViewById(R.id.et_verify_code)).setText(store.lastSmsCode(user.getPhone()));
        ((EditText) reset.findViewById(R.id.et_pwd)).setText("new456");
        reset.findViewById(R.id.cb_done).performClick();

        // Finishing is the screen's success signal, and the hash is read from the same User object
        // the Store keeps, so no reload is needed.
        assertTrue(host.settleUntil(3000, reset::isFinishing));
        assertEquals(Store.Companion.md5("new456"), user.getPasswordMd5());
    }

    @Test
    public void shortPasswordOrWrongCodeChangesNothing() {
        User user = SignedIn.as(LoginActivityTest.newPhone(), Store.Companion.md5("old123"));
        Activity reset = resetScreen(user);
        String code = store.lastSmsCode(user.getPhone());
        ((EditText) reset.findViewById(R.id.et_verify_code)).setText(code);
        ((EditText) reset.findViewById(R.id.et_pwd)).setText("12345");
        reset.findViewById(R.id.cb_done).performClick();
        // Five characters is one under the minimum the toast states; the toast is asserted right
        // after the click with no settling, so this check runs during the click itself.
        assertEquals("密码长度为6-10位", ShadowToast.getTextOfLatestToast());

        ((EditText) reset.findViewById(R.id.et_verify_code)).setText(code.equals("0000") ? "1111" : "0000");
        ((EditText) reset.findViewById(R.id.et_pwd)).setText("new456");
        // Waits more than a second so the second tap on done is not dropped as a double tap.
        host.settle(1100);
        reset.findViewById(R.id.cb_done).performClick();
        assertTrue(host.settleUntil(3000, () -> ShadowToast.showedToast("验证码错误")));
        assertFalse(reset.isFinishing());
        // Neither failed attempt may touch the stored hash.
        assertEquals(Store.Companion.md5("old123"), user.getPasswordMd5());
    }
}
