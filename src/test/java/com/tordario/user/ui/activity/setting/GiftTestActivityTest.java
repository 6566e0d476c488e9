/*
 * Drives the gift animation test screen as a logged-in user and checks which picked files it
 * accepts. Picked files are handed back by calling onActivityResult directly, as a file picker
 * would. A ".png" name must only raise the toast. A ".mp4" name must fill the path label and put
 * one animation view in the stage container, which empties again once playback ends. Each test
 * first points the app at the server in the @Before hook, and the settle calls give the app time
 * to answer.
 */
package com.tordario.user.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordario.user.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import host.AppHost;

/** U9: the gift animation test screen plays a local .mp4 and refuses other files. */
@RunWith(RobolectricTestRunner.class)
public class GiftTestActivityTest {
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    /**
     * Writes eight fixed bytes into a file with the given name in the screen's cache dir and
     * returns an Intent carrying its file Uri. Both calls below write the same bytes, so the
     * accept-or-refuse check can only turn on the file name's ending.
     */
    private Intent picked(Activity screen, String name) throws IOException {
        File file = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    @Test
    public void playsALocalMp4() throws IOException {
        UserSession.logIn(host, "礼物测试");
        GiftTestActivity screen = (GiftTestActivity) host.launch(
                new Intent(RuntimeEnvironment.getApplication(), GiftTestActivity.class));
        host.settle(500);
        UserSession.tap(host, "我要选择本地文件");
        UserSession.tap(host, "选择本地文件");

        // The png result comes first, so the load tap must end in the ".mp4"-only toast and start
        // no playback.
        screen.onActivityResult(10088, Activity.RESULT_OK, picked(screen, "gift.png"));
        host.settle(300);
        UserSession.tap(host, "加载动画");
        assertEquals("文件必须以.mp4结尾", ShadowToast.getTextOfLatestToast());

        screen.onActivityResult(10088, Activity.RESULT_OK, picked(screen, "gift.mp4"));
        host.settle(300);
        // The label must end with the picked name, which shows the mp4 result replaced the refused
        // png one.
        assertTrue(((TextView) screen.findViewById(com.tordario.sport.R.id.tv_path)).getText().toString().endsWith("gift.mp4"));
        ViewGroup stage = screen.findViewById(com.tordario.sport.R.id.fl_anim_container);
        // the button takes one tap a second
        host.settle(1100);
        // host.tap returns false when no shown view has the text, so this also checks the load
        // button is still on screen.
        assertTrue(host.tap("加载动画"));
        assertEquals("the animation view plays on the stage", 1, stage.getChildCount());
        // and leaves it when played
        assertTrue(host.settleUntil(3000, () -> stage.getChildCount() == 0));
    }
}
