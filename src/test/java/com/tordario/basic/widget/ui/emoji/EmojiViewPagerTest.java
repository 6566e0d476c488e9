package com.tordario.basic.widget.ui.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.webview.NormalWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import standin.server.Assets;
import standin.server.StandInServer;
import standin.server.Store;

/** S7: the emoji panel shows the server's sticker groups, pages their stickers and hands one on. */
@RunWith(RobolectricTestRunner.class)
public class EmojiViewPagerTest {
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    @Test
    public void stickerGroupsComeFromTheServerAndAStickerIsPicked() {
        // the panel sits in a page of the app, as in the chat input
        NormalWebActivity.Companion.launch(RuntimeEnvironment.getApplication(), "about:blank", "", true, false);
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof NormalWebActivity));
        Activity activity = host.current();
        EmojiViewPager panel = new EmojiViewPager(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(panel);
        List<String> picked = new ArrayList<>();
        panel.setEmojiListener(new EmojiViewPager.EmojiPagerListener() {
            @Override
            public void onEmojiClick(String emoji) {
                picked.add(emoji);
            }

            @Override
            public void onDeleteClick() {
            }

            @Override
            public void onGifClick(String url) {
                picked.add(url);
            }
        });

        panel.getEmojiData();
        assertTrue(host.settleUntil(5000, () -> host.findText("小黄脸") != null && host.findText("运动") != null));
        assertTrue(host.tap("小黄脸"));
        EmojiGifFragment stickers = (EmojiGifFragment) panel.getFragmentList().get(1);
        // the title moved the pager to the group's page; the host ends its page animation at once
        // (Robolectric does not run RecyclerView's smooth scroll to its end)
        assertEquals(1, panel.getMBinding().viewPager.getCurrentItem());
        panel.getMBinding().viewPager.setCurrentItem(1, false);
        // the group's 12 stickers, in pages of 10: the list asks for the next page as it shows the end
        assertTrue(host.settleUntil(5000, () -> stickers.getAdapter().getItems().size() == 12));
        RecyclerView list = stickers.getBinding().recyclerView;
        host.settle(100);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Store store = StandInServer.INSTANCE.getStore();
        assertEquals(List.of(store.assetUrl(Assets.INSTANCE.stickerPath(1, 1))), picked);
    }
}
