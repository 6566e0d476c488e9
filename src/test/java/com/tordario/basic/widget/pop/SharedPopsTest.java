/*
 * Shows the shared pop-ups over a NormalWebActivity that is opened on about:blank before each
 * test, and checks them through on-screen text. ConfirmPop runs its callback on confirm only, and
 * a cancel closes it without calling the callback. ListBottomPop hands the picked index to its
 * listener and closes. TopHintToast builds an EasyWindow that is added to the window manager;
 * hintShown finds it by searching the views recorded by Robolectric's window-manager shadow. The
 * last check is that a null message toast falls back to a fixed text.
 */
package com.tordario.basic.widget.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.hjq.window.EasyWindow;
import com.lxj.xpopup.XPopup;
import com.tordario.basic.util.TopHintToast;
import com.tordario.basic.webview.NormalWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import kotlin.Unit;

/** S8: the shared pops over a page of the app: confirm, bottom list, top hint. */
@RunWith(RobolectricTestRunner.class)
public class SharedPopsTest {
    private final AppHost host = new AppHost();
    /**
     * Set by openAPage before each test.
     */
    private Activity page;

    @Before
    public void openAPage() {
        AppHost.pointAppAtStandInServer();
        NormalWebActivity.Companion.launch(RuntimeEnvironment.getApplication(), "about:blank", "", true, false);
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof NormalWebActivity));
        page = host.current();
    }

    @Test
    public void confirmPopConfirmsOrCancels() {
        List<String> confirmed = new ArrayList<>();
        // This callback dismisses the pop itself. The second pop below does not, so any close
        // there must come from cancel.
        new XPopup.Builder(page).asCustom(new ConfirmPop(page, "退出登录", "确定要退出登录吗？", pop -> {
            confirmed.add("yes");
            pop.dismiss();
            return Unit.INSTANCE;
        })).show();
        assertTrue(host.settleUntil(2000, () -> host.findText("确定要退出登录吗？") != null));
        // tap returns false when no view shows the text, so the assertion also proves the confirm
        // button was on screen.
        assertTrue(host.tap("确定"));
        host.settle(300);
        assertEquals(List.of("yes"), confirmed);
        assertNull(host.findText("确定要退出登录吗？"));

        new XPopup.Builder(page).asCustom(new ConfirmPop(page, "退出登录", "确定要退出登录吗？", pop -> {
            confirmed.add("again");
            return Unit.INSTANCE;
        })).show();
        assertTrue(host.settleUntil(2000, () -> host.findText("确定要退出登录吗？") != null));
        // Cancel must close the pop and skip the callback, so "again" is never added and the list
        // stays ["yes"].
        assertTrue(host.tap("取消"));
        host.settle(300);
        assertNull(host.findText("确定要退出登录吗？"));
        assertEquals(List.of("yes"), confirmed);
    }

    @Test
    public void bottomListHandsOnThePickAfterClosing() {
        List<Integer> picked = new ArrayList<>();
        ListBottomPop pop = new ListBottomPop(page);
        pop.setData(new ArrayList<>(List.of("举报", "拉黑")));
        // The listener receives the position of the tapped entry; the second entry is index 1.
        pop.setPopListener(picked::add);
        new XPopup.Builder(page).asCustom(pop).show();
        assertTrue(host.settleUntil(2000, () -> host.findText("拉黑") != null));
        assertTrue(host.tap("拉黑"));
        host.settle(500);
        assertEquals(List.of(1), picked);
        // The first entry's text has also gone, which shows the whole list closed after the pick.
        assertNull(host.findText("举报"));
    }

    @Test
    public void topHintShowsOverThePageAndToastsFallBackToTheNetworkMessage() {
        // createTopHint only builds the window; show adds it, and the 100 ms settle lets it
        // attach.
        EasyWindow<?> hint = TopHintToast.createTopHint(page, "需要相机权限，用于拍照");
        assertNotNull(hint);
        hint.show();
        host.settle(100);
        assertTrue(hintShown("需要相机权限，用于拍照"));
        hint.cancel();
        // hintShown counts attached views only, so after cancel a view still listed by the shadow
        // but detached does not count.
        assertFalse(hintShown("需要相机权限，用于拍照"));

        // With a null message, the toast must show the default network-error text.
        TopHintToast.showMessageToast(null);
        host.settle(100);
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    /** Whether a window added over the page shows [text]. */
    private boolean hintShown(String text) {
        // Shadow.extract returns Robolectric's shadow of the page's window manager, and its
        // getViews lists every view added through it, hint windows among them.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(page.getWindowManager())).getViews()) {
            if (v.isAttachedToWindow() && hasText(v, text)) return true;
        }
        return false;
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly; a partial
     * match does not count.
     */
    private static boolean hasText(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (hasText(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
