/*
 * Checks, under Robolectric, that each service interface's companion lookup returns its expected
 * implementation, and that several of those services do their work against the StandInServer the
 * app is pointed at before every test. Tests that need an Activity first open a NormalWebActivity
 * on about:blank through openAPage and wait until AppHost reports it current. Results arrive
 * asynchronously (toasts, LiveData, network, files), so each assertion polls with settleUntil and
 * a time limit. The photo test reads the viewer's ViewPager2 through shownPicture. The push test
 * seeds a gold value in the store before feeding in a wallet command. The log test reads back the
 * file the log service writes under filesDir/log.
 */
package com.tordario.basic.serviceloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tordario.basic.crash.CrashServiceImpl;
import com.tordario.basic.live.LiveServiceImpl;
import com.tordario.basic.log.LogServiceImpl;
import com.tordario.basic.manager.WalletManager;
import com.tordario.basic.pay.PayServiceImpl;
import com.tordario.basic.push.PushServiceImpl;
import com.tordario.basic.quicklogin.QuickLoginServiceImpl;
import com.tordario.basic.serviceloader.crash.ICrashService;
import com.tordario.basic.serviceloader.im.message.FIMCmdWalletUpdateContent;
import com.tordario.basic.serviceloader.im.message.FIMessage;
import com.tordario.basic.serviceloader.live.ILiveService;
import com.tordario.basic.serviceloader.log.ILogService;
import com.tordario.basic.serviceloader.pay.IPayService;
import com.tordario.basic.serviceloader.permission.IPermissionService;
import com.tordario.basic.serviceloader.photo.IPhotoService;
import com.tordario.basic.serviceloader.push.IPushService;
import com.tordario.basic.serviceloader.quicklogin.IQuickLoginService;
import com.tordario.basic.serviceloader.share.IShareService;
import com.tordario.basic.serviceloader.upload.IUploadService;
import com.tordario.basic.share.ShareServiceImpl;
import com.tordario.basic.upload.UploadServiceImpl;
import com.tordario.basic.webview.NormalWebActivity;
import com.tordario.basic_photo.PhotoServiceImpl;
import com.tordario.basic_photo.bigimageview.view.ImagePreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import permission.PermissionServiceImpl;
import standin.server.StandInServer;
import standin.server.Store;

/**
 * S9: the services other parts find by ServiceLoader, each doing its work (upload and permission:
 * UploadServiceImplTest, PermissionServiceImplTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * One AppHost per test instance; it reports the current activity, finds text on screen and
     * settles the main looper for a set time or until a condition holds.
     */
    private final AppHost host = new AppHost();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pointAtServer() {
        // Runs before every test, so the services' requests in that test reach StandInServer.
        AppHost.pointAppAtStandInServer();
    }

    /**
     * Gives services that need an Activity a plain page to work on; the test fails if that page is
     * not current within 3000 ms.
     */
    private Activity openAPage() {
        NormalWebActivity.Companion.launch(app, "about:blank", "", true, false);
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof NormalWebActivity));
        return host.current();
    }

    @Test
    public void eachServiceIsFoundByItsInterface() {
        // Some companions expose getInstance and others getService. Each line fails if the lookup
        // yields another class or null, because instanceof is false for null.
        assertTrue(ICrashService.Companion.getInstance() instanceof CrashServiceImpl);
        assertTrue(ILiveService.Companion.getInstance() instanceof LiveServiceImpl);
        assertTrue(ILogService.Companion.getService() instanceof LogServiceImpl);
        assertTrue(IPayService.Companion.getService() instanceof PayServiceImpl);
        assertTrue(IPermissionService.Companion.getService() instanceof PermissionServiceImpl);
        assertTrue(IPhotoService.Companion.getService() instanceof PhotoServiceImpl);
        assertTrue(IPushService.Companion.getService() instanceof PushServiceImpl);
        assertTrue(IQuickLoginService.Companion.getInstance() instanceof QuickLoginServiceImpl);
        assertTrue(IShareService.Companion.getInstance() instanceof ShareServiceImpl);
        assertTrue(IUploadService.Companion.getInstance() instanceof UploadServiceImpl);
    }

    @Test
    public void bigPicturesAreShownFullScreenAndOneIsSavedToTheGallery() {
        Activity page = openAPage();
        // Grants both media read permissions on the shadow application before the viewer opens, so
        // the save path finds them held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Store store = StandInServer.INSTANCE.getStore();
        // A mutable ArrayList holding the URLs of two pictures served from the store's assets.
        ArrayList<String> pictures = new ArrayList<>(List.of(store.assetUrl("avatar/avatar_nan.png"), store.assetUrl("avatar/avatar_nv.png")));
        // Index 1 selects the second picture, so the viewer's counter should read 2/2 (position 1
        // + 1, out of 2).
        IPhotoService.Companion.getService().loadBigPic(page, 1, pictures);
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof ImagePreviewActivity && host.findText("2/2") != null));
        Activity viewer = host.current();
        // Waits until the ImageView of the visible page has a drawable, so the download tap acts
        // on a loaded picture.
        assertTrue(host.settleUntil(5000, () -> shownPicture(viewer) != null));

        viewer.findViewById(com.tordario.basic.photo.R.id.img_download).performClick();
        // Passes only once the most recent toast equals the save-success text exactly.
        assertTrue(host.settleUntil(5000, () -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The picture of the page on screen, once it is in. */
    private static Object shownPicture(Activity viewer) {
        ViewPager2 pager = viewer.findViewById(com.tordario.basic.photo.R.id.viewPager);
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0. The holder for the
        // current item is null until that page is laid out; null is returned then, and the
        // caller's poll retries.
        RecyclerView.ViewHolder page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
        return page == null ? null : ((ImageView) page.itemView.findViewById(com.tordario.basic.photo.R.id.photo_view)).getDrawable();
    }

    @Test
    public void aPushedWalletCommandRefreshesTheWallet() {
        long uid = host.logIn("13700000902");
        // Changes the value only on the server side, so the client's LiveData can reach 66.0 only
        // by fetching the wallet again.
        StandInServer.INSTANCE.getStore().user(uid).setGoldValue(66.0);
        FIMessage push = new FIMessage(0);
        push.setMessageContents(List.of(new FIMCmdWalletUpdateContent()));
        IPushService.Companion.getService().handleMessage(push);
        // Double.valueOf(66.0) is put on the left of equals so that a still-null LiveData value
        // gives false instead of throwing.
        assertTrue(host.settleUntil(5000, () -> Double.valueOf(66.0).equals(WalletManager.INSTANCE.getGoldValueLiveData().getValue())));
    }

    @Test
    public void oneTapLoginIsRefusedAndSaysSo() {
        Activity page = openAPage();
        IQuickLoginService.Companion.getInstance().quickLogin(page);
        // A 200 ms settle gives the refusal time to post its toast before the latest one is read.
        host.settle(200);
        assertEquals("一键登录不可用，请使用其他方式登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorsAreWrittenToTheLogFile() throws IOException {
        ILogService log = ILogService.Companion.getService();
        // init runs before the first log call. The file is then expected at
        // filesDir/log/LogServiceImpl.FILE_NAME.
        log.init(app);
        log.logCustomError("启动失败：超时");
        File file = new File(new File(app.getFilesDir(), "log"), LogServiceImpl.FILE_NAME);
        // The write may finish after logCustomError returns, so it polls up to 2000 ms for the
        // file before reading the whole file back.
        assertTrue(host.settleUntil(2000, () -> file.isFile()));
        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("启动失败：超时"));
    }
}
