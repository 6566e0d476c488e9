/*
 * Tests the animation queue in Robolectric: a small SVGA file is served from StandInServer, a web
 * page of the app is shown, and two items are queued. The test then checks that only the first
 * item's text is shown, that tapping its pop brings up the second, and that tapping that one
 * empties the queue.
 */
package com.tordario.basic.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.tordario.basic.bean.datemodel.message.OnlineAnimDataModel;
import com.tordario.basic.bean.datemodel.message.RedPocketDataModel;
import com.tordario.basic.webview.NormalWebActivity;
import com.tordario.basic.widget.pop.system.BaseGiftAnimPop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import host.AppHost;
import standin.server.StandInServer;
import standin.server.Store;

/** S8: the animation pops of the queue show one at a time over the top activity. */
@RunWith(RobolectricTestRunner.class)
public class AnimQueueManagerTest {
    private final AppHost host = new AppHost();
    private String animUrl;

    @Before
    public void anAnimationOnTheServer() throws IOException {
        String base = AppHost.pointAppAtStandInServer();
        ByteArrayOutputStream svga = new ByteArrayOutputStream();
        // An SVGA file is a zip archive, so a zip with a single three-byte entry gives both items
        // an animation file to download.
        try (ZipOutputStream zip = new ZipOutputStream(svga)) {
            zip.putNextEntry(new ZipEntry("movie.binary"));
            zip.write(new byte[]{1, 2, 3});
            zip.closeEntry();
        }
        Store store = StandInServer.INSTANCE.getStore();
        store.putObject("assets/anim/notice.svga", svga.toByteArray(), "application/octet-stream");
        animUrl = store.assetUrl("anim/notice.svga");
        // The pops are shown over the top activity, so a page of the app is launched first for
        // them to appear on.
        host.launch(new Intent(RuntimeEnvironment.getApplication(), NormalWebActivity.class)
                .putExtra("mUrl", base + "/standin/cos/assets/ad/home_notice.html"));
    }

    @Test
    public void popsShowInTurnAndLeaveWhenTapped() {
        OnlineAnimDataModel online = new OnlineAnimDataModel();
        online.setContent("好友上线了");
        online.setAnimUrl(animUrl);
        RedPocketDataModel pocket = new RedPocketDataModel();
        pocket.setText("红包来了");
        pocket.setAnimUrl(animUrl);
        AnimQueueManager.INSTANCE.queue().add(online);
        AnimQueueManager.INSTANCE.queue().add(pocket);
        // finish(null) is called with both items waiting, and the first pop is expected to appear
        // after it.
        AnimQueueManager.INSTANCE.finish(null);

        assertTrue(host.settleUntil(4000, () -> host.findText("好友上线了") != null));
        // Only one pop at a time: the second item stays queued while the first is shown.
        assertNull(host.findText("红包来了"));
        tapPop("好友上线了");
        assertTrue(host.settleUntil(4000, () -> host.findText("红包来了") != null));
        assertNull(host.findText("好友上线了"));
        tapPop("红包来了");
        assertTrue(host.settleUntil(4000, () -> host.findText("红包来了") == null));
        assertEquals(0, AnimQueueManager.INSTANCE.queue().size());
    }

    /**
     * Climbs from the text view to the direct child of the BaseGiftAnimPop and clicks it; a text
     * outside any pop runs past the window root and throws.
     */
    private void tapPop(String text) {
        View view = host.findText(text);
        while (!(view.getParent() instanceof BaseGiftAnimPop)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
