/*
 * Checks logging out in Robolectric against StandInServer: one test calls the application's logout
 * directly, the other drops the token on the server so that the next API call ends the session.
 * Both then wait, through AppHost, until MainActivity is requested and check that UserManager no
 * longer holds the user.
 */
package com.tordario.basic.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.tordario.basic.manager.UserManager;
import com.tordario.basic.manager.WalletManager;
import com.tordario.basic.webview.NormalWebActivity;
import com.tordario.sport.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;
import standin.server.StandInServer;

/** S11: logging out, by the user or because the server ended the session (code 605). */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private final AppHost host = new AppHost().hold(MainActivity.class);

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    @Test
    public void logoutClearsTheUserAndGoesBackToTheMainScreen() {
        host.logIn("13700001101");
        assertTrue(UserManager.INSTANCE.isLoggedIn());
        SportApplication.Companion.getInstance().logout(true);
        assertTrue(host.settleUntil(3000, () -> !host.requested(MainActivity.class).isEmpty()));
        assertFalse(UserManager.INSTANCE.isLoggedIn());
        assertEquals("", UserManager.INSTANCE.getToken());
        assertNull(UserManager.INSTANCE.getUser());
        // The default "x" is returned for a missing key, so an empty result means user_info was
        // written as an empty string, not removed.
        assertTrue(host.settleUntil(2000, () -> SPUtils.getInstance().getString("user_info", "x").isEmpty()));
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sessionEndedByTheServerLogsOutWhileAPageIsShown() {
        host.logIn("13700001102");
        // A page of the app is shown first, since the session end is expected to log out from
        // there.
        NormalWebActivity.Companion.launch(RuntimeEnvironment.getApplication(), "about:blank", "", true, false);
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof NormalWebActivity));
        // the server forgets the session; the next call of the app is answered with code 605
        StandInServer.INSTANCE.getStore().dropToken(UserManager.INSTANCE.getToken());
        // Any authenticated call can serve as the trigger; here the wallet refresh is the one
        // whose answer carries code 605.
        WalletManager.INSTANCE.refreshWallet();
        assertTrue(host.settleUntil(5000, () -> !UserManager.INSTANCE.isLoggedIn()));
        assertTrue(host.settleUntil(3000, () -> !host.requested(MainActivity.class).isEmpty()));
    }
}
