/*
 * Tests how API answers are checked, against StandInServer: a 605 that arrives while the splash
 * screen is shown leaves the user logged in, and a failing answer with another code is written to
 * the error log file.
 */
package com.tordario.basic.net.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.tordario.basic.bean.basemodel.Response;
import com.tordario.basic.bean.request.EmojiGifRequest;
import com.tordario.basic.log.LogServiceImpl;
import com.tordario.basic.manager.UserManager;
import com.tordario.basic.manager.WalletManager;
import com.tordario.basic.net.BasicModuleApiHolder;
import com.tordario.basic.serviceloader.log.ILogService;
import com.tordario.sport.ui.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import host.AppHost;
import standin.server.StandInServer;

/** The rules of the answer check: 605 logs out only from a page of the app; other failures are logged. */
@RunWith(RobolectricTestRunner.class)
public class ApiResponseInterceptorTest {
    private final AppHost host = new AppHost();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    @Test
    public void sessionExpiryWhileTheSplashIsShownKeepsTheUser() {
        host.logIn("13700001201");
        // a first start: the splash waits on the privacy pop
        SPUtils.getInstance("app_key").put("is_first_install", true);
        host.launchLauncher();
        assertTrue(host.current() instanceof SplashActivity);
        StandInServer.INSTANCE.getStore().dropToken(UserManager.INSTANCE.getToken());
        // Dropping the token makes this refresh get code 605 while only SplashActivity is in
        // front.
        WalletManager.INSTANCE.refreshWallet();
        // After 1.5 s of settling the user must still be logged in, because the splash is not a
        // page that leads to logout.
        host.settle(1500);
        assertTrue(UserManager.INSTANCE.isLoggedIn());
    }

    @Test
    public void otherFailuresGoToTheErrorLog() throws IOException {
        host.logIn("13700001202");
        // The log service is initialized with the application before the failing call, so the
        // failure has somewhere to be written.
        ILogService.Companion.getService().init(app);
        EmojiGifRequest request = new EmojiGifRequest();
        // Group 99 is one the server answers with code 1, as checked below.
        request.groupId = 99;
        // blockingFirst waits for the answer on the test thread, while the log write may finish
        // later, hence the wait for the file.
        Response<?> answer = BasicModuleApiHolder.INSTANCE.getProduction().getEmojiGifList(request).blockingFirst();
        assertEquals(1, answer.getCode());
        File file = new File(new File(app.getFilesDir(), "log"), LogServiceImpl.FILE_NAME);
        assertTrue(host.settleUntil(2000, () -> file.isFile()));
        String log = new String(Files.readAllBytes(file.toPath()));
        // The log has to name the request path and the code; the whole log is the failure message
        // when it does not.
        assertTrue(log, log.contains("account/emoList") && log.contains("code=1"));
    }
}
