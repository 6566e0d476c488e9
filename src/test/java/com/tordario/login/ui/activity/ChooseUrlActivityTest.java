/*
 * Opens the server switch from the login screen and checks that the personal option is checked and
 * shows the StandInServer base URL. It then picks the release option and taps save. Saving writes
 * url_type to SPUtils and ServerConfig, then exits the process. A temporary SecurityManager that
 * throws in checkExit turns that exit into an exception the test catches. The previous manager is
 * restored in finally, whatever the outcome.
 */
package com.tordario.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.widget.RadioButton;

import com.blankj.utilcode.util.SPUtils;
import com.tordario.basic.manager.UserManager;
import com.tordario.basic.net.ServerConfig;
import com.tordario.basic.router.AppRouter;
import com.tordario.login.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

import host.AppHost;
import kotlin.Unit;

/** L5: the server switch, reached from the login screen; it saves the host setting the start reads. */
@RunWith(RobolectricTestRunner.class)
public class ChooseUrlActivityTest {
    private final AppHost host = new AppHost();
    /**
     * Base URL returned by pointAppAtStandInServer; the personal option's text must contain it.
     */
    private String standIn;

    @Before
    public void pointAtServer() {
        standIn = AppHost.pointAppAtStandInServer();
        UserManager.INSTANCE.logout();
    }

    @Test
    public void savesTheChosenServerAndRestarts() {
        AppRouter.INSTANCE.openLogin(RuntimeEnvironment.getApplication(), p -> Unit.INSTANCE);
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof LoginActivity));
        host.current().findViewById(R.id.tv_choose_url).performClick();
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof ChooseUrlActivity));
        Activity choose = host.current();
        RadioButton personal = choose.findViewById(R.id.choose_url_personal);
        assertTrue(personal.isChecked());
        assertTrue(personal.getText().toString().contains(standIn));

        ((RadioButton) choose.findViewById(R.id.choose_url_release)).setChecked(true);
        SecurityManager before = System.getSecurityManager();
        // Every permission check passes through the empty checkPermission, so the replacement
        // manager intercepts only the process exit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Turns the exit into an exception carrying its status, so the JVM keeps running
                // and the test can see "exit 0".
                throw new SecurityException("exit " + status);
            }
        });
        try {
            host.findText("保存并重启").performClick();
            // These lines run only if the exit comes after performClick returns; they check that
            // release was saved as 0 in both places.
            assertEquals(0, SPUtils.getInstance().getInt("url_type"));
            assertEquals(0, ServerConfig.Companion.getUrlType());
            host.settle(500);
            // Reached only if no exit happened within the 500 ms settle.
            fail("the app did not restart");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Restores the earlier manager so that later code runs with it, not with the exit
            // trap.
            System.setSecurityManager(before);
        }
    }
}
