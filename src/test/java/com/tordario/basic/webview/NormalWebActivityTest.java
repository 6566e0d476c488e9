/*
 * Opens NormalWebActivity through the ARouter path with a URL and a title. It then checks that the
 * loaded URL carries the app's query parameters, including the uid, and that the title is shown.
 * Next, it calls the JS bridge object recorded under BaseWebActivity.NATIVE_INTERFACE directly
 * with JSON commands: CLEAR_CACHE must lead to a wallet refresh, OPEN_LINK to a second
 * NormalWebActivity, and CLOSE_PAGE to the first page finishing. The close command comes last,
 * since the bridge belongs to the first page and later checks still use it.
 */
package com.tordario.basic.webview;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tordario.basic.R;
import com.tordario.basic.base.BaseWebActivity;
import com.tordario.basic.manager.WalletManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;
import standin.server.StandInServer;
import standin.server.Store;

/** S6: the in-app web page opened by its route, and its JS bridge's commands. */
@RunWith(RobolectricTestRunner.class)
public class NormalWebActivityTest {
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    @Test
    public void routeOpensThePageAndTheBridgeRunsItsCommands() {
        Store store = StandInServer.INSTANCE.getStore();
        long uid = host.logIn("13700000601");
        // Sets the gold value on the server only, so the wallet refresh below shows up as the
        // LiveData reaching 520.0.
        store.user(uid).setGoldValue(520.0);
        String url = store.assetUrl(store.getHomeAd().getGoPath());

        ARouter.getInstance().build("/basic/NormalWebActivity")
                .withString("mUrl", url)
                .withString("title", "赛事公告")
                .navigation(RuntimeEnvironment.getApplication());
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof NormalWebActivity));
        NormalWebActivity page = (NormalWebActivity) host.current();
        WebView webView = page.findViewById(R.id.normal_web_view);
        // the page gets the app's common parameters, the user's among them
        String loaded = shadowOf(webView).getLastLoadedUrl();
        // The loaded URL must be the routed URL followed by "?" and a query containing uid equal
        // to the logged-in user's id.
        assertTrue(loaded, loaded.startsWith(url + "?") && loaded.contains("uid=" + uid));
        assertNotNull(host.findText("赛事公告"));

        // the page asks the app to refresh the wallet, then to close the page
        WebPresenter<?> bridge = (WebPresenter<?>) shadowOf(webView).getJavascriptInterface(BaseWebActivity.NATIVE_INTERFACE);
        bridge.getDataFromNative("{\"code\":" + WebCodes.CommandCodes.CLEAR_CACHE + "}");
        // Double.valueOf on the left keeps a null LiveData value from throwing while the refresh
        // is still on its way.
        assertTrue(host.settleUntil(5000, () -> Double.valueOf(520.0).equals(WalletManager.INSTANCE.getGoldValueLiveData().getValue())));
        // the page asks the app to open a link: a new page opens and loads it
        String link = store.assetUrl(store.getHomeAd().getCoverPath());
        // params is a JSON string nested inside the JSON, hence the escaping: \\\" in Java source
        // becomes \" in the JSON text, so params decodes to {"link":"<link>"}.
        bridge.getDataFromNative("{\"code\":" + WebCodes.CommandCodes.OPEN_LINK
                + ",\"params\":\"{\\\"link\\\":\\\"" + link + "\\\"}\"}");
        // The new page must be another instance, not the original page reloaded.
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof NormalWebActivity && host.current() != page));
        WebView opened = host.current().findViewById(R.id.normal_web_view);
        String openedUrl = shadowOf(opened).getLastLoadedUrl();
        assertTrue(openedUrl, openedUrl.startsWith(link + "?"));
        // After CLOSE_PAGE and a 200 ms settle, the first page must report isFinishing.
        bridge.getDataFromNative("{\"code\":" + WebCodes.CommandCodes.CLOSE_PAGE + "}");
        host.settle(200);
        assertTrue(page.isFinishing());
    }
}
