/*
 * Turns teenager mode on and off through the settings, password and SMS screens. Each change is
 * checked on the store user's young-model field and on the app-wide flag. flag() reads
 * ServerTimeManager's sync-state LiveData, which UserSession.logIn sets to false, so every test
 * starts with the mode off. enter() types a password, confirms it and waits past the
 * one-tap-per-second limit, so the next enter() is not ignored.
 */
package com.tordario.user.ui.activity.teenager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.tordario.basic.manager.ServerTimeManager;
import com.tordario.basic.serviceloader.component.user.IUserService;
import com.tordario.user.R;
import com.tordario.user.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;
import standin.server.User;
import standin.server.UserStateKt;

/** U7: teenager mode on with a 4-digit password, off with it or by SMS; the app's flag follows. */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest {
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    private boolean flag() {
        // Boolean.TRUE.equals counts a null value as off.
        return Boolean.TRUE.equals(ServerTimeManager.INSTANCE.getSyncStateLiveData().getValue());
    }

    private void enter(Activity pwd, String password) {
        ((EditText) pwd.findViewById(R.id.ve_pwd)).setText(password);
        pwd.findViewById(R.id.cb_confirm).performClick();
        // the button takes one tap a second
        host.settle(1100);
    }

    @Test
    public void turnsOnFromTheSettingsThenOffWithThePassword() {
        User me = UserSession.logIn(host, "青少年");
        IUserService.Companion.load().toTeenagerSetting(RuntimeEnvironment.getApplication());
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof TeenagerSettingActivity));
        UserSession.tap(host, "开启青少年模式");
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof TeenagerPwdActivity));
        Activity pwd = host.current();

        // A three-digit password is refused with a toast, and the mode stays off.
        enter(pwd, "123");
        assertEquals("请输入4位数字密码", ShadowToast.getTextOfLatestToast());
        assertFalse(me.getYoungModel());

        // A valid four-digit password turns the mode on in the store and sets the app flag.
        enter(pwd, "2580");
        assertTrue(host.settleUntil(3000, pwd::isFinishing));
        assertTrue(me.getYoungModel());
        assertTrue(flag());

        // With the mode now on, a new password screen checks the password to turn it off: a wrong
        // one leaves the mode on, the set one turns it off.
        Activity off = host.launch(new Intent(RuntimeEnvironment.getApplication(), TeenagerPwdActivity.class));
        host.settle(300);
        enter(off, "0000");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(me.getYoungModel());
        enter(off, "2580");
        assertTrue(host.settleUntil(3000, off::isFinishing));
        assertFalse(me.getYoungModel());
        assertFalse(flag());
    }

    @Test
    public void forgottenPasswordTurnsItOffBySms() {
        User me = UserSession.logIn(host, "找回密码者");
        me.setYoungModel(true);
        // Puts the user in the mode directly: the password goes into the store's map and the flag
        // is set to true to match.
        UserStateKt.getSocial(UserSession.store()).getTeenagerPasswords().put(me.getUid(), "1357");
        ServerTimeManager.INSTANCE.getSyncStateLiveData().setValue(true);

        host.launch(new Intent(RuntimeEnvironment.getApplication(), TeenagerPwdActivity.class));
        host.settle(300);
        // "忘记密码" leads to the SMS screen instead of asking for the password.
        UserSession.tap(host, "忘记密码");
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof TeenagerVerifyActivity));
        Activity verify = host.current();
        verify.findViewById(R.id.tv_count_down).performClick();
        assertTrue(host.settleUntil(3000, () -> UserSession.store().lastSmsCode(me.getPhone()) != null));
        ((EditText) verify.findViewById(R.id.et_verify_code)).setText(UserSession.store().lastSmsCode(me.getPhone()));
        // Confirms with the exact code the store recorded for this phone; success finishes the
        // screen and turns both the mode and the flag off.
        verify.findViewById(R.id.cb_confirm).performClick();
        assertTrue(host.settleUntil(3000, verify::isFinishing));
        assertFalse(me.getYoungModel());
        assertFalse(flag());
    }
}
