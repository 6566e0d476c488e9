package com.tordario.user.ui.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tordario.basic.bean.response.UserModel;
import com.tordario.basic.serviceloader.component.user.IUserService;
import com.tordario.sport.ui.QuickChargeActivity;
import com.tordario.user.FragmentHostActivity;
import com.tordario.user.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;
import standin.server.User;

/** U9: the send-gift sheet as the chat screen opens it: tabs, number pop, recharge link. */
@RunWith(RobolectricTestRunner.class)
public class SendGiftPopTest {
    private final AppHost host = new AppHost().hold(QuickChargeActivity.class);

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    @Test
    public void opensWithItsTabsPicksANumberAndLinksToRecharge() {
        UserSession.logIn(host, "送礼人");
        User peer = UserSession.newUser("收礼人");
        UserModel peerModel = new Gson().fromJson(new Gson().toJson(peer.model(false)), UserModel.class);
        FragmentActivity chat = (FragmentActivity) host.launch(
                new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class));

        BasePopupView sheet = IUserService.Companion.load().getSendGiftPop(chat, peerModel, "C2c", null);
        new XPopup.Builder(chat).enableDrag(false).isDestroyOnDismiss(true).isViewMode(true)
                .moveUpToKeyboard(false).asCustom(sheet).show();
        assertTrue(host.settleUntil(3000, () -> host.findText("背包") != null));
        assertNotNull(host.findText("礼物"));
        // the gift lists come from no server API (see README): the tabs list nothing
        RecyclerView gifts = (RecyclerView) UserSession.view(host, com.tordario.sport.R.id.gift_recycler);
        assertEquals(0, gifts.getAdapter().getItemCount());

        UserSession.view(host, com.tordario.sport.R.id.ll_buy_num).performClick();
        assertTrue(host.settleUntil(2000, () -> host.findText("1314") != null));
        UserSession.tap(host, "520");
        assertEquals("520", ((TextView) UserSession.view(host, com.tordario.sport.R.id.tv_num)).getText().toString());

        UserSession.view(host, com.tordario.sport.R.id.ll_gold_recharge).performClick();
        host.settle(300);
        assertEquals(1, host.requested(QuickChargeActivity.class).size());
    }
}
