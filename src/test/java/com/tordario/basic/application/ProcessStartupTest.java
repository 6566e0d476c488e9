package com.tordario.basic.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.startup.InitializationProvider;

import com.tordario.basic.live.service.ForegroundService;
import com.tordario.sport.ui.MainActivity;
import com.tordario.sport.ui.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;

/** S12: the app in the background keeps the live service alive, and stops it on coming back. */
@RunWith(RobolectricTestRunner.class)
public class ProcessStartupTest {
    private final AppHost host = new AppHost();

    @Test
    public void goingToTheBackgroundStartsTheKeepAliveServiceAndComingBackStopsIt() {
        AppHost.pointAppAtStandInServer();
        MainActivityTest.laterStart();
        Application app = RuntimeEnvironment.getApplication();
        // Android creates the manifest's providers as the process starts (lifecycle-process's
        // initializer among them); Robolectric creates none by itself.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.tordario.sport.androidx-startup");
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        host.launchLauncher();
        assertTrue(host.settleUntil(8000, () -> host.current() instanceof MainActivity));
        Activity main = host.current();
        while (shadowOf(app).getNextStartedService() != null) { }

        host.leave();
        host.settle(2000);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());

        host.comeBack();
        host.settle(1000);
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(ForegroundService.class.getName(), stopped.getComponent().getClassName());
        // back after a short while: the main screen stays as it is (no relaunch)
        assertSame(main, host.current());
    }
}
