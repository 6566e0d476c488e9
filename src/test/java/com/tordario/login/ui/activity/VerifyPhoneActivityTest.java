/*
 * Drives the two-step phone change under Robolectric against the StandInServer's Store.
 * VerifyPhoneActivity proves the signed-in user's current phone with an SMS code read from the
 * Store. It then starts BindPhoneActivity for a result, where a second number gets its own code.
 * The test waits in real time for the Store's User to take the new phone, checks the bind screen
 * stays open until the main thread is settled, then settles it. Finally it hands the bind screen's
 * result back to the first screen by hand and checks both screens close and UserManager's user
 * follows.
 */
package com.tordario.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowActivity;

import host.AppHost;
import standin.server.Store;
import standin.server.StandInServer;
import standin.server.User;

/** L4: change the phone: prove the old one by SMS, then bind the new one by SMS. */
@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneActivityTest {
    private final AppHost host = new AppHost();
    private final Store store = StandInServer.INSTANCE.getStore();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
        UserManager.INSTANCE.logout();
    }

    @Test
    public void changesThePhoneAfterBothCodes() throws InterruptedException {
        // No password hash is needed, since this flow proves the phone only with SMS codes.
        User user = SignedIn.as(LoginActivityTest.newPhone(), null);
        String oldPhone = user.getPhone();
        String newPhone = LoginActivityTest.newPhone();
        AppRouter.INSTANCE.openChangePhone(RuntimeEnvironment.getApplication(), oldPhone);
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof VerifyPhoneActivity));
        Activity verify = host.current();
        assertEquals(oldPhone, ((EditText) verify.findViewById(R.id.et_phone)).getText().toString());
        verify.findViewById(R.id.tv_count_down).performClick();
        // Polls until the Store has recorded a code for the old phone, the one the screen filled
        // in.
        assertTrue(host.settleUntil(3000, () -> store.lastSmsCode(oldPhone) != null));
        ((EditText) verify.findViewById(R.id.et_verify_code)).setText(store.lastSmsCode(oldPhone));
        verify.findViewById(R.id.cb_next).performClick();

        // A correct first code moves the flow on to the bind screen.
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof BindPhoneActivity));
        Activity bind = host.current();
        ((EditText) bind.findViewById(R.id.et_phone)).setText(newPhone);
        bind.findViewById(R.id.tv_count_down).performClick();
        assertTrue(host.settleUntil(3000, () -> store.lastSmsCode(newPhone) != null));
        ((EditText) bind.findViewById(R.id.et_verify_code)).setText(store.lastSmsCode(newPhone));
        bind.findViewById(R.id.cb_done).performClick();

        // both calls run in the background; their answer waits for the main thread (not run here)
        long end = System.currentTimeMillis() + 3000;
        while (!newPhone.equals(user.getPhone()) && System.currentTimeMillis() < end) Thread.sleep(20);
        // The server side has already changed here, although the main thread has not run the
        // reply.
        assertEquals(newPhone, user.getPhone());
        // Real time passes without settling, so the close can only come through the main thread.
        Thread.sleep(300);
        assertFalse("the screen is touched on the main thread only", bind.isFinishing());
        // Settling runs the queued reply, which closes the bind screen.
        assertTrue(host.settleUntil(3000, bind::isFinishing));
        assertEquals(newPhone, user.getPhone());
        // the result goes back to the first step, which closes too
        ShadowActivity.IntentForResult asked = shadowOf(verify).getNextStartedActivityForResult();
        // The bind screen reports RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // Robolectric does not deliver activity results by itself, so the bind screen's code is
        // fed to the first screen against the intent it started.
        shadowOf(verify).receiveResult(asked.intent, shadowOf(bind).getResultCode(), null);
        assertTrue(verify.isFinishing());
        // The user cached in UserManager takes the new phone only after the screens have closed,
        // so it is polled.
        assertTrue(host.settleUntil(3000, () -> newPhone.equals(UserManager.INSTANCE.getUser().phone)));
    }
}
