/*
 * Starts the app from its launcher and checks each path out of the splash. The paths are accepting
 * the privacy pop on a first install, going straight to the main screen on a later start, a forced
 * update that keeps blocking, and declining privacy, which must exit the process. The host holds
 * MainActivity, so reaching the main screen is seen through host.requested rather than by it being
 * current.
 */
package com.tordario.sport.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.tordario.app.R;
import com.tordario.basic.manager.ServerTimeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

import host.AppHost;
import standin.server.AppVersion;
import standin.server.StandInServer;
import standin.server.Store;

/** S1: the start from the launcher, through the privacy pop and the handshake with the server. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final AppHost host = new AppHost().hold(MainActivity.class);

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    private View privacyButton(int id) {
        // Searches the current activity window's decor view and waits up to three seconds for the
        // button id to appear.
        assertTrue("privacy pop shown", host.settleUntil(3000,
                () -> host.current().getWindow().getDecorView().findViewById(id) != null));
        View button = host.current().getWindow().getDecorView().findViewById(id);
        assertNotNull(button);
        return button;
    }

    @Test
    public void firstStartAcceptsPrivacyThenShowsTheIdentityGuide() {
        host.launchLauncher();
        // Checked right after launch, before anything settles.
        assertTrue(host.current() instanceof SplashActivity);
        privacyButton(R.id.tv_confirm).performClick();
        // launcher + version answered by the stand-in server, then the guide of a fresh install
        assertTrue(host.settleUntil(8000, () -> host.current() instanceof EventIdentityGuideActivity));
        // Accepting the pop clears the first-install flag.
        assertFalse(SPUtils.getInstance("app_key").getBoolean("is_first_install", true));
        // The app's time source must equal the value the server's store gives, which shows the
        // handshake answer was applied.
        assertEquals(StandInServer.INSTANCE.getStore().getServiceWeChat(), ServerTimeManager.INSTANCE.getTimeSource());
        // skipping the guide opens the main screen
        host.current().findViewById(R.id.tv_guide_skip).performClick();
        // With MainActivity held, skipping the guide shows up as a recorded request.
        assertTrue(host.settleUntil(3000, () -> !host.requested(MainActivity.class).isEmpty()));
    }

    @Test
    public void laterStartGoesStraightToTheMainScreen() {
        // The same two flags as MainActivityTest.laterStart, so the privacy pop and the guide are
        // skipped.
        SPUtils.getInstance("app_key").put("is_first_install", false);
        SPUtils.getInstance("app_key").put("is_event_identity_guide_shown", true);
        host.launchLauncher();
        assertTrue(host.settleUntil(8000, () -> !host.requested(MainActivity.class).isEmpty()));
    }

    @Test
    public void aForcedUpdateStaysUpWhenTheSplashGoesAwayAndComesBack() {
        SPUtils.getInstance("app_key").put("is_first_install", false);
        SPUtils.getInstance("app_key").put("is_event_identity_guide_shown", true);
        Store store = StandInServer.INSTANCE.getStore();
        // Version code Integer.MAX_VALUE is above any installed code, and the final true is what
        // this test treats as a forced update.
        store.setLatestVersion(new AppVersion("9.9.9", Integer.MAX_VALUE, "https://example.com/app.apk", "请更新到新版本", true));
        try {
            host.launchLauncher();
            assertTrue(host.settleUntil(8000, () -> host.findText("请更新到新版本") != null));
            host.current().getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
            // Confirming, leaving and coming back must never request MainActivity, and the update
            // text must show again.
            host.leave();
            host.settle(1000);
            assertTrue(host.requested(MainActivity.class).isEmpty());
            host.comeBack();
            host.settle(1000);
            assertTrue(host.requested(MainActivity.class).isEmpty());
            assertNotNull(host.findText("请更新到新版本"));
        } finally {
            // Reset in finally because the server's store is a shared singleton that later tests
            // read.
            store.setLatestVersion(null);
        }
    }

    @Test
    public void decliningPrivacyExits() {
        host.launchLauncher();
        View decline = privacyButton(R.id.tv_cancel);
        // The current security manager is saved for restoring below.
        SecurityManager before = System.getSecurityManager();
        // The replacement allows every permission check but turns System.exit into an ExitCalled
        // exception, so the test sees the exit and its status instead of the JVM ending.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCalled(status);
            }
        });
        try {
            decline.performClick();
            host.settle(1000);
            // Reached only if nothing exited. fail throws AssertionError, which the catch below
            // does not take.
            fail("declining did not exit");
        } catch (ExitCalled exit) {
            // A decline must exit with status 0.
            assertEquals(0, exit.status);
        } finally {
            // Restored even when the test fails, so later tests run under the earlier manager.
            System.setSecurityManager(before);
        }
        // The flag reads true whether it was left true or never written, because true is the
        // default.
        assertTrue(SPUtils.getInstance("app_key").getBoolean("is_first_install", true));
    }

    /**
     * Extends SecurityException, the type checkExit is declared to throw, and carries the status
     * that was passed to exit.
     */
    private static final class ExitCalled extends SecurityException {
        final int status;

        ExitCalled(int status) {
            this.status = status;
        }
    }
}
