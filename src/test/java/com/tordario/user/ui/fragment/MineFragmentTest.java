package com.tordario.user.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tordario.basic.serviceloader.component.user.IUserService;
import com.tordario.user.FragmentHostActivity;
import com.tordario.user.R;
import com.tordario.user.UserSession;
import com.tordario.user.ui.activity.setting.AboutUsActivity;
import com.tordario.user.ui.activity.setting.verify.RealNameVerifyActivity;
import com.tordario.user.ui.activity.space.UserAlbumActivity;
import com.tordario.user.ui.activity.teenager.TeenagerSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;
import standin.server.User;
import standin.server.UserStateKt;

/** U1 and U10: the mine tab, as IUserService gives it to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * The four shortcut targets are held, so a click only records its intent in requested and the
     * fragment stays on top for the next click.
     */
    private final AppHost host = new AppHost()
            .hold(UserAlbumActivity.class).hold(RealNameVerifyActivity.class)
            .hold(TeenagerSettingActivity.class).hold(AboutUsActivity.class);

    @Before
    public void pointAtServer() {
        // Runs before each test, so the app's calls reach the same server whose store the test
        // edits directly.
        AppHost.pointAppAtStandInServer();
    }

    @Test
    public void showsTheProfileCountsAndShortcuts() {
        User me = UserSession.logIn(host, "我的主页");
        User followed = UserSession.newUser("被关注");
        User fanOne = UserSession.newUser("粉丝一");
        User fanTwo = UserSession.newUser("粉丝二");
        // Going by the counts asserted below, the first uid follows the second: me follows one
        // user and two users follow me, which should show as "1 关注" and "2 粉丝".
        UserStateKt.getSocial(UserSession.store()).follow(me.getUid(), followed.getUid());
        UserStateKt.getSocial(UserSession.store()).follow(fanOne.getUid(), me.getUid());
        UserStateKt.getSocial(UserSession.store()).follow(fanTwo.getUid(), me.getUid());

        FragmentActivity screen = (FragmentActivity) host.launch(
                new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class));
        Fragment mine = IUserService.Companion.load().getMineFragment();
        // commitNow attaches the fragment at once into the view with id android.R.id.custom, so
        // its views exist before the wait below starts polling.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, mine).commitNow();

        // The counts arrive from the server asynchronously, so only this text is waited for (up to
        // 5000 ms); the other texts are expected to be present once it shows.
        assertTrue(host.settleUntil(5000, () -> host.findText("2 粉丝") != null));
        assertNotNull(host.findText("1 关注"));
        assertNotNull(host.findText("我的主页"));
        assertNotNull(host.findText("ID：" + me.getUid()));
        assertNotNull(host.findText("未认证"));

        UserSession.view(host, R.id.album).performClick();
        host.settle(300);
        // get(0) throws if the album click recorded nothing, and the intent must carry the
        // logged-in uid under "uid".
        assertEquals(me.getUid(), host.requested(UserAlbumActivity.class).get(0).getLongExtra("uid", 0));
        // Three clicks share one settle; each held activity must then have been asked for exactly
        // once.
        UserSession.view(host, R.id.verify).performClick();
        UserSession.view(host, R.id.teenager_mode).performClick();
        UserSession.view(host, R.id.about_us).performClick();
        host.settle(300);
        assertEquals(1, host.requested(RealNameVerifyActivity.class).size());
        assertEquals(1, host.requested(TeenagerSettingActivity.class).size());
        assertEquals(1, host.requested(AboutUsActivity.class).size());
    }
}
