/*
 * Hosts an EmojiViewPager in a NormalWebActivity that loads a page from the server's assets, calls
 * getEmojiData, and waits until the server's groups have become three tabs with the expected
 * titles. It then adds the second group's EmojiGifFragment to the activity so its sticker list
 * loads, waits for 12 items, taps the first, and expects the listener to receive that sticker's
 * asset URL.
 */
package com.tordario.basic.widget.ui.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.webview.NormalWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import host.AppHost;
import standin.server.StandInServer;

/** S7: the emoji panel gets its sticker groups and a group's GIF stickers from the server. */
@RunWith(RobolectricTestRunner.class)
public class EmojiViewPagerTest {
    private final AppHost host = new AppHost();
    private Activity activity;

    @Before
    public void hostActivity() {
        // The base URL returned by pointAppAtStandInServer is used to build the hosted page's
        // address.
        String base = AppHost.pointAppAtStandInServer();
        activity = host.launch(new Intent(RuntimeEnvironment.getApplication(), NormalWebActivity.class)
                .putExtra("mUrl", base + "/standin/cos/assets/ad/home_notice.html"));
    }

    @Test
    public void groupsBecomeTabsAndAStickerTapGivesItsUrl() {
        EmojiViewPager pager = new EmojiViewPager(activity);
        pager.getEmojiData();
        // The group fetch is asynchronous, so the test polls up to 8000 ms for three fragments
        // before reading the titles.
        assertTrue(host.settleUntil(8000, () -> pager.getFragmentList().size() == 3));
        assertEquals(Arrays.asList("表情", "小黄脸", "运动"), pager.getTitleList());

        // The cast assumes the second tab holds GIF stickers; any other fragment type there throws
        // ClassCastException.
        EmojiGifFragment stickers = (EmojiGifFragment) pager.getFragmentList().get(1);
        AtomicReference<String> tapped = new AtomicReference<>();
        stickers.setListener(tapped::set);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, stickers).commitNow();
        // commitNow attaches the fragment synchronously, so its view and binding exist and its
        // stickers begin loading before the wait.
        assertTrue(host.settleUntil(8000, () -> stickers.getAdapter().getItems().size() == 12));
        RecyclerView list = stickers.getBinding().recyclerView;
        // Clicking the first child of the list must report the first sticker's asset URL.
        list.getChildAt(0).performClick();
        assertEquals(StandInServer.INSTANCE.getStore().assetUrl("emoji/1/1.gif"), tapped.get());
    }
}
