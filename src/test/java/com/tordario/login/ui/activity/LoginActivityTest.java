/*
 * Exercises LoginActivity, opened through AppRouter.openLogin against StandInServer. It covers
 * password and SMS-code login, the input checks, a wrong password or code, an unknown phone handed
 * on to registration, the refused one-tap login, and a token restored by UserDataStartup. Each
 * test logs out first, takes a random phone from newPhone, and creates the matching user in the
 * store where needed. AppHost holds MainActivity, so mainOpened detects success as a recorded
 * MainActivity intent. tapAgain waits out the click throttle, so repeated taps on the same button
 * register.
 */
package com.tordario.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.tordario.basic.application.SportApplication;
import com.tordario.basic.application.startup.UserDataStartup;
import com.tordario.basic.manager.UserManager;
import com.tordario.basic.router.AppRouter;
import com.tordario.login.R;
import com.tordario.sport.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

import host.AppHost;
import kotlin.Unit;
import standin.server.Store;
import standin.server.StandInServer;
import standin.server.User;

/** L1 log in (password, SMS code, one-tap refused) and L6 the login service that opens it. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final AppHost host = new AppHost().hold(MainActivity.class);
    private final Store store = StandInServer.INSTANCE.getStore();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
        UserManager.INSTANCE.logout();
    }

    /**
     * Package-private so ChooseGenderActivityTest can share it. The result is "139" plus eight
     * zero-padded digits: nextInt returning 4521 gives "13900004521".
     */
    static String newPhone() {
        return "139" + String.format("%08d", new Random().nextInt(100_000_000));
    }

    /** The login screen, opened as every login gate opens it (ILoginService), agreement ticked. */
    private Activity openLogin() {
        // The callback passed in ignores its argument and returns Unit.
        AppRouter.INSTANCE.openLogin(RuntimeEnvironment.getApplication(), p -> Unit.INSTANCE);
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof LoginActivity));
        Activity login = host.current();
        // Ticks the agreement, which every login path here needs first.
        login.findViewById(R.id.view_click).performClick();
        return login;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A second tap on the same view, after the app's 1 s click throttle. */
    private void tapAgain(Activity a, int id) {
        // 1100 ms is just over the 1 s throttle, so the next click is not dropped.
        host.settle(1100);
        a.findViewById(id).performClick();
    }

    /**
     * True once a MainActivity launch is recorded within 5000 ms.
     */
    private boolean mainOpened() {
        return host.settleUntil(5000, () -> !host.requested(MainActivity.class).isEmpty());
    }

    @Test
    public void passwordLoginKeepsUserAndTokenAndOpensMain() {
        String phone = newPhone();
        // The store keeps the MD5 hash of abc123, the password typed below.
        User user = store.createUser(phone, "老用户", 1, store.avatarUrl(null, 1), Store.Companion.md5("abc123"));
        Activity login = openLogin();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "abc123");
        login.findViewById(R.id.cb_next).performClick();

        assertTrue(mainOpened());
        assertTrue(UserManager.INSTANCE.isLoggedIn());
        assertEquals(user.getUid(), UserManager.INSTANCE.getUid());
        // The token kept locally must map back to this same user on the server.
        assertEquals(user, store.userByToken(UserManager.INSTANCE.getToken()));
    }

    @Test
    public void tokenIsKeptAcrossARestart() {
        String phone = newPhone();
        User user = store.createUser(phone, "回访用户", 0, store.avatarUrl(null, 0), Store.Companion.md5("abc123"));
        Activity login = openLogin();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "abc123");
        login.findViewById(R.id.cb_next).performClick();
        assertTrue(mainOpened());
        String token = UserManager.INSTANCE.getToken();
        // The token is also saved under user_token in SPUtils. That save may come later, so the
        // test polls for it.
        assertTrue(host.settleUntil(3000, () -> token.equals(SPUtils.getInstance().getString("user_token"))));

        // the restart: memory is gone, the start restores what the login saved
        UserManager.INSTANCE.setToken("");
        new UserDataStartup().create(RuntimeEnvironment.getApplication());
        assertEquals(token, UserManager.INSTANCE.getToken());
        assertTrue(UserManager.INSTANCE.isLoggedIn());
        assertEquals(user.getUid(), UserManager.INSTANCE.getUid());

        // After logout(false), a fresh startup restores an empty token, which shows the saved
        // token was cleared as well.
        SportApplication.instance.logout(false);
        host.settle(300);
        assertFalse(UserManager.INSTANCE.isLoggedIn());
        new UserDataStartup().create(RuntimeEnvironment.getApplication());
        assertEquals("", UserManager.INSTANCE.getToken());
    }

    @Test
    public void wrongPasswordIsRefused() {
        String phone = newPhone();
        store.createUser(phone, "密码用户", 1, store.avatarUrl(null, 1), Store.Companion.md5("abc123"));
        Activity login = openLogin();
        type(login, R.id.et_phone, phone);
        // One character off the stored password.
        type(login, R.id.et_password, "abc124");
        login.findViewById(R.id.cb_next).performClick();
        assertTrue(host.settleUntil(3000, () -> ShadowToast.showedToast("手机号或密码错误")));
        assertFalse(UserManager.INSTANCE.isLoggedIn());
        assertTrue(host.requested(MainActivity.class).isEmpty());
    }

    @Test
    public void smsCodeLoginWithTheCodeTheServerSent() {
        String phone = newPhone();
        // A null hash gives the user no password, so only SMS-code login can work.
        User user = store.createUser(phone, "短信用户", 1, store.avatarUrl(null, 1), null);
        Activity login = openLogin();
        login.findViewById(R.id.tv_change_login).performClick();
        host.settle(100);
        type(login, R.id.et_phone, phone);
        login.findViewById(R.id.tv_get_code).performClick();
        assertTrue(host.settleUntil(3000, () -> store.lastSmsCode(phone) != null));
        host.settle(1000);
        // One second after the request, the code button shows digits followed by "s" and is
        // disabled.
        assertTrue(((android.widget.TextView) login.findViewById(R.id.tv_get_code)).getText().toString().matches("\\d+s"));
        assertFalse(login.findViewById(R.id.tv_get_code).isEnabled());

        type(login, R.id.et_code, store.lastSmsCode(phone));
        login.findViewById(R.id.cb_next).performClick();
        assertTrue(mainOpened());
        assertEquals(user.getUid(), UserManager.INSTANCE.getUid());
    }

    @Test
    public void wrongCodeIsRefused() {
        String phone = newPhone();
        store.createUser(phone, "短信用户", 1, store.avatarUrl(null, 1), null);
        Activity login = openLogin();
        login.findViewById(R.id.tv_change_login).performClick();
        host.settle(100);
        type(login, R.id.et_phone, phone);
        login.findViewById(R.id.tv_get_code).performClick();
        assertTrue(host.settleUntil(3000, () -> store.lastSmsCode(phone) != null));
        // Picks a code that cannot match the one sent: "1111" if the sent code is "0000",
        // otherwise "0000".
        String wrong = store.lastSmsCode(phone).equals("0000") ? "1111" : "0000";
        type(login, R.id.et_code, wrong);
        login.findViewById(R.id.cb_next).performClick();
        assertTrue(host.settleUntil(3000, () -> ShadowToast.showedToast("验证码错误")));
        assertFalse(UserManager.INSTANCE.isLoggedIn());
        assertTrue(host.current() instanceof LoginActivity);
    }

    @Test
    public void unknownPhoneGoesOnToRegister() {
        String phone = newPhone();
        // ChooseGenderActivity is held as well, so its intent can be read back below.
        host.hold(ChooseGenderActivity.class);
        Activity login = openLogin();
        login.findViewById(R.id.tv_change_login).performClick();
        host.settle(100);
        type(login, R.id.et_phone, phone);
        login.findViewById(R.id.tv_get_code).performClick();
        assertTrue(host.settleUntil(3000, () -> store.lastSmsCode(phone) != null));
        type(login, R.id.et_code, store.lastSmsCode(phone));
        login.findViewById(R.id.cb_next).performClick();

        // code 248: no account yet, so the register screen gets the phone and the SMS ticket
        assertTrue(host.settleUntil(3000, () -> !host.requested(ChooseGenderActivity.class).isEmpty()));
        android.content.Intent register = host.requested(ChooseGenderActivity.class).get(0);
        assertEquals(phone, register.getStringExtra("phone"));
        // Using -1 as the default makes a missing type extra fail the check, as it cannot equal 0.
        assertEquals(0, register.getIntExtra("type", -1));
        assertNotNull(register.getStringExtra("ticket"));
        // No account exists yet; registration happens on the next screen.
        assertNull(store.userByPhone(phone));
    }

    @Test
    public void passwordAndCodeAreCheckedBeforeAsking() {
        String phone = newPhone();
        Activity login = openLogin();
        // The empty phone is checked first. Each later tap waits out the throttle so its own toast
        // is the latest one.
        login.findViewById(R.id.cb_next).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, phone);
        tapAgain(login, R.id.cb_next);
        assertEquals("密码长度为6-10位", ShadowToast.getTextOfLatestToast());
        // Five characters and eleven characters both fall outside the range the toast names, and
        // both are refused.
        type(login, R.id.et_password, "12345");
        tapAgain(login, R.id.cb_next);
        assertEquals("密码长度为6-10位", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_password, "12345678901");
        tapAgain(login, R.id.cb_next);
        assertEquals("密码长度为6-10位", ShadowToast.getTextOfLatestToast());

        // After switching to code login, an empty code and a three-digit code are both refused. No
        // user is created, and the login screen stays current.
        login.findViewById(R.id.tv_change_login).performClick();
        tapAgain(login, R.id.cb_next);
        assertEquals("请输入4位验证码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_code, "123");
        tapAgain(login, R.id.cb_next);
        assertEquals("请输入4位验证码", ShadowToast.getTextOfLatestToast());
        assertNull(store.userByPhone(phone));
        assertTrue(host.current() instanceof LoginActivity);
    }

    @Test
    public void oneTapIsRefusedAndTheScreenStays() {
        Activity login = openLogin();
        // Tapping this view must show the refusal toast, leave the login screen current, and leave
        // the user logged out.
        login.findViewById(R.id.iv_ydlogin).performClick();
        assertTrue(host.settleUntil(2000, () -> ShadowToast.showedToast("一键登录不可用，请使用其他方式登录")));
        assertTrue(host.current() instanceof LoginActivity);
        assertFalse(UserManager.INSTANCE.isLoggedIn());
    }
}
