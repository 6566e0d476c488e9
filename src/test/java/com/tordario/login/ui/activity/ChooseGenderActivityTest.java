/*
 * Walks a phone with no account through SMS-code login into ChooseGenderActivity, then registers
 * it. AppHost holds MainActivity, so its launch is read back through requested. registerScreenFor
 * drives LoginActivity: it ticks the agreement, switches to code login, requests a code, reads the
 * code from the store, and submits. The tests check the new user's fields and the session, and
 * that a blank nickname is refused with no user created.
 */
package com.tordario.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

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

import host.AppHost;
import kotlin.Unit;
import standin.server.Store;
import standin.server.StandInServer;
import standin.server.User;

/** L2: a new phone, after its SMS code, registers with a gender and the default nickname. */
@RunWith(RobolectricTestRunner.class)
public class ChooseGenderActivityTest {
    /**
     * Launches of MainActivity are recorded, and requested(MainActivity.class) returns them as a
     * list.
     */
    private final AppHost host = new AppHost().hold(MainActivity.class);
    private final Store store = StandInServer.INSTANCE.getStore();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
        // Each test starts logged out, so the login screen runs its full flow.
        UserManager.INSTANCE.logout();
    }

    /** The register screen as the login screen opens it for a phone without an account. */
    private Activity registerScreenFor(String phone) {
        AppRouter.INSTANCE.openLogin(RuntimeEnvironment.getApplication(), p -> Unit.INSTANCE);
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof LoginActivity));
        Activity login = host.current();
        // Ticks the agreement, then switches the screen to SMS-code login.
        login.findViewById(R.id.view_click).performClick();
        login.findViewById(R.id.tv_change_login).performClick();
        host.settle(100);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_get_code).performClick();
        // The code is read from the store's record of what it sent, then typed in below.
        assertTrue(host.settleUntil(3000, () -> store.lastSmsCode(phone) != null));
        ((EditText) login.findViewById(R.id.et_code)).setText(store.lastSmsCode(phone));
        login.findViewById(R.id.cb_next).performClick();
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof ChooseGenderActivity));
        return host.current();
    }

    private static String nickName(Activity a) {
        return ((EditText) a.findViewById(R.id.et_nickname)).getText().toString();
    }

    @Test
    public void registersWithGenderAndDefaultNickname() {
        String phone = LoginActivityTest.newPhone();
        Activity register = registerScreenFor(phone);
        // Waits for the screen to fill in a default nickname before changing anything.
        assertTrue(host.settleUntil(3000, () -> !nickName(register).isEmpty()));
        // Choosing female must replace the nickname, so the test waits until the value differs
        // from the one captured just after the tap.
        register.findViewById(R.id.iv_female).performClick();
        String first = nickName(register);
        assertTrue(host.settleUntil(3000, () -> !nickName(register).equals(first)));
        String chosen = nickName(register);
        // The done button is enabled while the nickname is not blank.
        assertTrue(register.findViewById(R.id.cb_done).isEnabled());
        register.findViewById(R.id.cb_done).performClick();

        assertTrue(host.settleUntil(5000, () -> !host.requested(MainActivity.class).isEmpty()));
        User user = store.userByPhone(phone);
        assertNotNull(user);
        assertEquals(chosen, user.getNickName());
        // Sex 0 follows the iv_female tap, and the avatar path must end in avatar/avatar_nv.png.
        assertEquals(0, user.getSex());
        assertTrue(user.getAvatar().endsWith("avatar/avatar_nv.png"));
        // an SMS registration sets no password
        assertNull(user.getPasswordMd5());
        // The session now belongs to the new user: the local uid matches, and the stored token
        // maps back to the same user on the server.
        assertEquals(user.getUid(), UserManager.INSTANCE.getUid());
        assertEquals(user, store.userByToken(UserManager.INSTANCE.getToken()));
    }

    @Test
    public void blankNicknameIsRefused() {
        String phone = LoginActivityTest.newPhone();
        Activity register = registerScreenFor(phone);
        assertTrue(host.settleUntil(3000, () -> !nickName(register).isEmpty()));
        ((EditText) register.findViewById(R.id.et_nickname)).setText("  ");
        assertFalse(register.findViewById(R.id.cb_done).isEnabled());
        register.findViewById(R.id.cb_done).performClick();
        assertEquals("昵称长度为1-10个字", ShadowToast.getTextOfLatestToast());
        host.settle(300);
        // After settling, the store still has no user for the phone, so no register request got
        // through.
        assertNull(store.userByPhone(phone));
    }
}
