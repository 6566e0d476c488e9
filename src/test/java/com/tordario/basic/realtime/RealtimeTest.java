/*
 * Tests the realtime socket end to end against StandInServer: the server pushes a command to a
 * user id, and the test waits until the app's managers show the change it caused. The socket
 * belongs to the logged-in user, so each test logs out afterwards.
 */
package com.tordario.basic.realtime;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.tordario.basic.manager.UserManager;
import com.tordario.basic.manager.WalletManager;
import com.tordario.sport.service.MainService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import binder.MainBinder;
import host.AppHost;
import standin.server.StandInServer;
import standin.server.Store;
import standin.server.User;

/** S10: the realtime socket of a logged-in user, and the commands the server sends over it. */
@RunWith(RobolectricTestRunner.class)
public class RealtimeTest {
    private final AppHost host = new AppHost();
    private final Store store = StandInServer.INSTANCE.getStore();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    @After
    public void logOut() {
        UserManager.INSTANCE.logout();
        // A short settle lets the work started by logout run before the next test begins.
        host.settle(100);
    }

    @Test
    public void walletCommandRefreshesTheWallet() {
        long uid = host.logIn("13700001001");
        store.user(uid).setGoldValue(300.0);
        // The push carries no data, so the 300 gold can only reach WalletManager by the app
        // fetching the wallet again.
        StandInServer.INSTANCE.push(uid, "CommandWalletUpdate", null);
        assertTrue(host.settleUntil(5000, () -> Double.valueOf(300.0).equals(WalletManager.INSTANCE.getGoldValueLiveData().getValue())));
    }

    @Test
    public void mainServiceKeepsTheSocketOfARestoredUser() {
        // the user saved by an earlier run, restored at start (no socket yet)
        Application app = RuntimeEnvironment.getApplication();
        User user = store.createUser("13700001002", "老用户", 1, "", null);
        Gson gson = new Gson();
        // user_info holds the user model as JSON and user_token a token the server knows, both
        // read by restoreUser.
        SPUtils.getInstance().put("user_info", gson.toJson(user.model(true)));
        SPUtils.getInstance().put("user_token", store.issueToken(user));
        UserManager.INSTANCE.restoreUser();

        // Creating MainService is what has to open the socket for the restored user; binding it
        // must yield a MainBinder.
        ServiceController<MainService> service = Robolectric.buildService(MainService.class).create();
        assertTrue(service.get().onBind(new Intent(app, MainService.class)) instanceof MainBinder);
        user.setNickName("新昵称");
        // As with the wallet, the push carries no data; the new nickname arrives only if the app
        // fetches the user again.
        StandInServer.INSTANCE.push(user.getUid(), "CommandUserUpdate", null);
        assertTrue(host.settleUntil(5000, () -> "新昵称".equals(UserManager.INSTANCE.getUser().nickName)));
        service.destroy();
    }
}
