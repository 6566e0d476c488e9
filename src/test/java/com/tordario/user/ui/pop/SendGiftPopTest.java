/*
 * Tests the send-gift sheet as it is reached from the chat screen. openSheet logs a sender in,
 * opens a chat with a new peer, taps the more button and then the gift button, and waits for the
 * "背包" tab to show. The tests cover listing the whole catalogue, picking a quantity, and sending
 * with too little gold, with enough gold, and from the backpack. Each checks the server-side user,
 * the backpack map or WalletManager's live data. gifts() reaches each page's list through the
 * pager's own RecyclerView of pages.
 */
package com.tordario.user.ui.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.manager.WalletManager;
import com.tordario.message.ui.activity.ChatActivity;
import com.tordario.sport.R;
import com.tordario.sport.ui.QuickChargeActivity;
import com.tordario.user.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import host.AppHost;
import standin.server.User;
import standin.server.UserState;

/** U9: the send-gift sheet as the chat screen's gift button opens it: catalogue, backpack, sending. */
@RunWith(RobolectricTestRunner.class)
public class SendGiftPopTest {
    /**
     * The recharge link's target is held so its click is only recorded.
     */
    private final AppHost host = new AppHost().hold(QuickChargeActivity.class);

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    /** Logs [sender] in, opens the chat with a new user and taps the chat's gift button. */
    private void openSheet(User sender) {
        UserSession.logIn(host, sender);
        User peer = UserSession.newUser("收礼人");
        ChatActivity.Companion.start(RuntimeEnvironment.getApplication(), String.valueOf(peer.getUid()), 0, null);
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof ChatActivity));
        // The extra 500 ms lets the chat screen finish its start-up work before its buttons are
        // clicked.
        host.settle(500);
        UserSession.view(host, R.id.iv_show_more).performClick();
        host.settle(300);
        UserSession.view(host, R.id.ll_gift).performClick();
        // describe() is the failure message, so a timeout prints what the screen showed.
        assertTrue(host.describe(), host.settleUntil(3000, () -> host.findText("背包") != null));
    }

    /** The gift list of the sheet's page [page]: 0 礼物, 1 背包. */
    private RecyclerView gifts(int page) {
        RecyclerView pages = (RecyclerView) ((ViewGroup) UserSession.view(host, R.id.gift_pager)).getChildAt(0);
        // findViewByPosition answers null for a page that has not been laid out, so page 1 must be
        // shown (by tapping "背包") before gifts(1) is called.
        return pages.getLayoutManager().findViewByPosition(page).findViewById(R.id.gift_recycler);
    }

    /** Picks the gift [name] of page [page]. */
    private void pick(int page, String name) {
        // An exact text match inside that page's list; tap then climbs to the nearest view with a
        // click listener.
        AppHost.tap(AppHost.findText(gifts(page), name, true));
        host.settle(300);
    }

    @Test
    public void listsTheCatalogueAndPicksANumberAndLinksToRecharge() {
        openSheet(UserSession.newUser("送礼人"));
        int catalogue = UserSession.store().getGifts().size();
        assertTrue(host.settleUntil(3000, () -> gifts(0).getAdapter().getItemCount() == catalogue));
        assertNotNull(AppHost.findText(gifts(0), "奖杯", true));

        UserSession.view(host, R.id.ll_buy_num).performClick();
        // "1314" showing is the sign that the number list has opened; tapping "520" in it must
        // then set the count label.
        assertTrue(host.settleUntil(2000, () -> host.findText("1314") != null));
        UserSession.tap(host, "520");
        assertEquals("520", ((TextView) UserSession.view(host, R.id.ll_buy_num).findViewById(R.id.tv_num)).getText().toString());

        UserSession.view(host, R.id.ll_gold_recharge).performClick();
        host.settle(300);
        assertEquals(1, host.requested(QuickChargeActivity.class).size());
    }

    @Test
    public void buyingWithTooLittleGoldIsRefusedWithTheServersMessage() {
        User sender = UserSession.newUser("送礼人");
        // The third test's arithmetic prices 奖杯 at 10 gold, so 9 is short of even one.
        sender.setGoldValue(9);
        openSheet(sender);
        assertTrue(host.settleUntil(3000, () -> gifts(0).getAdapter().getItemCount() > 0));
        pick(0, "奖杯");
        UserSession.view(host, R.id.tv_ok).performClick();
        assertTrue(host.settleUntil(3000, () -> "金币不足，请先充值".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // A delta of 0 means the refused send took no gold at all.
        assertEquals(9, sender.getGoldValue(), 0);
    }

    @Test
    public void withGoldASendToTheChatPartnerCostsPriceTimesNumberAndShowsInTheChat() {
        User sender = UserSession.newUser("送礼人");
        sender.setGoldValue(150);
        openSheet(sender);
        // Refreshing pulls the 150 just set on the server into the app, which the sheet shows as
        // "150.0".
        WalletManager.INSTANCE.refreshWallet();
        TextView gold = UserSession.view(host, R.id.ll_gold_recharge).findViewById(R.id.tv_gold);
        assertTrue(host.settleUntil(3000, () -> "150.0".equals(gold.getText().toString())));
        assertTrue(host.settleUntil(3000, () -> gifts(0).getAdapter().getItemCount() > 0));
        pick(0, "奖杯");
        UserSession.view(host, R.id.ll_buy_num).performClick();
        assertTrue(host.settleUntil(2000, () -> host.findText("1314") != null));
        UserSession.tap(host, "10");
        UserSession.view(host, R.id.tv_ok).performClick();
        assertTrue(host.describe(), host.settleUntil(5000, () -> host.findText("[礼物] 奖杯 x10") != null));
        // 10 gifts at 10 gold each: 150 - 100 leaves 50 on the server.
        assertEquals(150 - 10 * 10, sender.getGoldValue(), 0);
        // the gold the app holds drops by the same amount with no further wallet refresh
        assertEquals(150 - 10 * 10, WalletManager.INSTANCE.getGoldValueLiveData().getValue(), 0);
    }

    @Test
    public void theBackpackListsTheGiftsOwnedAndSendingOneLowersItsCount() {
        User sender = UserSession.newUser("送礼人");
        // Copied into a HashMap because Map.of is immutable and the server lowers the count in
        // this same map; the test later watches it drop from 3 to 2.
        Map<String, Integer> owned = new HashMap<>(Map.of("1", 3));
        UserSession.store().part(UserState.class, UserState::new).getBackpacks().put(sender.getUid(), owned);
        openSheet(sender);
        // Showing the backpack page lays it out, which gifts(1) needs.
        UserSession.tap(host, "背包");
        assertTrue(host.settleUntil(3000, () -> gifts(1).getAdapter().getItemCount() == 1));
        assertEquals("3", ((TextView) gifts(1).getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
        pick(1, "加油");
        UserSession.view(host, R.id.tv_ok).performClick();
        // Reads the shared map directly, so the wait ends once the server has written the new
        // count.
        assertTrue(host.settleUntil(3000, () -> owned.get("1") == 2));
    }
}
