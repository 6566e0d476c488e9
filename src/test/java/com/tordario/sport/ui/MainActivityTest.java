/*
 * Starts the app from its launcher as a returning user and checks the main screen. The checks
 * cover three tabs with their labels, switching pages by tapping those labels, and logging out
 * through the confirmation dialog. Before every test the app is pointed at the test server and the
 * flags in laterStart are written, so the start skips the first-launch screens.
 */
package com.tordario.sport.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.tordario.app.R;
import com.tordario.basic.manager.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;
import standin.server.StandInServer;

/** S4 and S11: the main screen's tabs from the module services, switching them, logging out. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
        laterStart();
    }

    /** A later start of the app: no privacy pop or identity guide, the teenager-mode notice seen. */
    public static void laterStart() {
        // Both flags live in the "app_key" preferences, while the teenager-mode time is written to
        // the default preferences.
        SPUtils.getInstance("app_key").put("is_first_install", false);
        SPUtils.getInstance("app_key").put("is_event_identity_guide_shown", true);
        // the teenager-mode notice was seen today
        SPUtils.getInstance().put("show_teenager_time", System.currentTimeMillis());
    }

    private ViewPager2 pager() {
        // Looked up on whatever screen is current, so it is only valid once MainActivity is.
        return host.current().findViewById(R.id.viewpager);
    }

    @Test
    public void startReachesTheMainScreenWithThreeTabs() {
        host.launchLauncher();
        // The wait needs all three tab labels to be present.
        assertTrue(host.settleUntil(8000, () -> host.current() instanceof MainActivity
                && host.findText("赛事") != null && host.findText("广场") != null && host.findText("我的") != null));
        assertNotNull(pager().getAdapter());
        // The pager must then hold exactly three pages.
        assertTrue(pager().getAdapter().getItemCount() == 3);
    }

    @Test
    public void tabsSwitchPages() {
        // Each test logs in its own phone number.
        host.logIn("13700000601");
        host.launchLauncher();
        assertTrue(host.settleUntil(8000, () -> host.current() instanceof MainActivity && host.findText("广场") != null));
        assertTrue(host.tap("广场"));
        host.settle(500);
        // Page index follows label order: the second label gives page 1 and the third gives page
        // 2.
        assertTrue(pager().getCurrentItem() == 1);
        assertTrue(host.tap("我的"));
        host.settle(500);
        assertTrue(pager().getCurrentItem() == 2);
    }

    @Test
    public void logoutConfirmedReturnsToTheLoggedOutMainScreen() {
        host.logIn("13700000602");
        // The token is saved before logout so the test can check later that the server dropped it.
        String token = UserManager.INSTANCE.getToken();
        host.launchLauncher();
        assertTrue(host.settleUntil(8000, () -> host.current() instanceof MainActivity && host.findText("我的") != null));
        assertTrue(host.tap("我的"));
        assertTrue(host.settleUntil(3000, () -> host.findText("退出登录") != null));
        assertTrue(host.tap("退出登录"));
        assertTrue(host.settleUntil(3000, () -> host.findText("确定要退出登录吗？") != null));
        assertTrue(host.tap("确定"));
        // Logout counts as done once the app is logged out and the server no longer maps the old
        // token to a user.
        assertTrue(host.settleUntil(5000, () -> !UserManager.INSTANCE.isLoggedIn()));
        assertNull(StandInServer.INSTANCE.getStore().userByToken(token));
        // The app then ends on the main screen in its logged-out state.
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof MainActivity));
        assertFalse(UserManager.INSTANCE.isLoggedIn());
    }
}
