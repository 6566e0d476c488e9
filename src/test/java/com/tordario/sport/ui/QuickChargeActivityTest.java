package com.tordario.sport.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tordario.basic.serviceloader.component.app.IAppService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import host.AppHost;
import standin.server.PayOrder;
import standin.server.StandInServer;

/** S5: quick charge lists the server's amounts and channels; a payment ends unpaid. */
@RunWith(RobolectricTestRunner.class)
public class QuickChargeActivityTest {
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    @Test
    public void chargingCreatesAnOrderThatStaysUnpaid() {
        long uid = host.logIn("13700000501");
        IAppService.Companion.getInstance().toQuickCharge(RuntimeEnvironment.getApplication());
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof QuickChargeActivity
                && host.findText("30元") != null && host.findText("微信支付") != null));
        // switching the channel clears the amount; picking an amount then charges at once
        assertTrue(host.tap("微信支付"));
        host.settle(200);
        assertTrue(host.tap("30元"));
        assertTrue(host.settleUntil(5000, () -> !StandInServer.INSTANCE.getStore().orders(uid).isEmpty()));
        List<PayOrder> orders = StandInServer.INSTANCE.getStore().orders(uid);
        assertEquals(1, orders.size());
        assertEquals("WeChatPay", orders.get(0).getPayType());
        assertEquals(30L, orders.get(0).getAmount());
        assertFalse(orders.get(0).getPaid());
        // no WeChat to pay with: the app says so and the screen stays open
        assertNotNull(host.current());
        assertTrue(host.current() instanceof QuickChargeActivity);
    }
}
