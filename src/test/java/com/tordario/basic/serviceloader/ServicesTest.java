package com.tordario.basic.serviceloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import host.AppHost;
import kotlin.Unit;
import permission.PermissionServiceImpl;
import standin.server.StandInServer;
import standin.server.Store;
import standin.server.StoredObject;

/** S9: the services other parts find by ServiceLoader, each doing its work. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private final AppHost host = new AppHost();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    private Activity openAPage() {
        NormalWebActivity.Companion.launch(app, "about:blank", "", true, false);
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof NormalWebActivity));
        return host.current();
    }

    @Test
    public void eachServiceIsFoundByItsInterface() {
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
    public void uploadStoresThePhotoWithTheServerAndAnswersItsUrl() throws IOException {
        long uid = host.logIn("13700000901");
        File photo = new File(app.getCacheDir(), "avatar.png");
        byte[] bytes = "not really a png".getBytes();
        Files.write(photo.toPath(), bytes);
        List<String> answers = new CopyOnWriteArrayList<>();
        IUploadService.Companion.getInstance().uploadFile("avatar_" + uid, "a1", photo.getPath(),
                (id, localPath, url) -> {
                    answers.add(id);
                    answers.add(url);
                    return Unit.INSTANCE;
                },
                (id, error) -> {
                    answers.add("failed " + error);
                    return Unit.INSTANCE;
                },
                (id, progress) -> Unit.INSTANCE);
        assertTrue(host.settleUntil(5000, () -> answers.size() >= 2));
        Store store = StandInServer.INSTANCE.getStore();
        String key = store.getCosBucket() + "/app_photo/" + uid + "/avatar_" + uid + ".png";
        assertEquals(List.of("a1", store.getCosEndpoint() + "/" + key), answers);
        StoredObject stored = store.getObject(key);
        assertArrayEquals(bytes, stored.getBytes());
    }

    @Test
    public void bigPicturesAreShownFullScreenAndOneIsSavedToTheGallery() {
        Activity page = openAPage();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Store store = StandInServer.INSTANCE.getStore();
        ArrayList<String> pictures = new ArrayList<>(List.of(store.assetUrl("avatar/avatar_nan.png"), store.assetUrl("avatar/avatar_nv.png")));
        IPhotoService.Companion.getService().loadBigPic(page, 1, pictures);
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof ImagePreviewActivity && host.findText("2/2") != null));
        Activity viewer = host.current();
        assertTrue(host.settleUntil(5000, () -> shownPicture(viewer) != null));

        viewer.findViewById(com.tordario.basic.photo.R.id.img_download).performClick();
        assertTrue(host.settleUntil(5000, () -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The picture of the page on screen, once it is in. */
    private static Object shownPicture(Activity viewer) {
        ViewPager2 pager = viewer.findViewById(com.tordario.basic.photo.R.id.viewPager);
        RecyclerView.ViewHolder page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
        return page == null ? null : ((ImageView) page.itemView.findViewById(com.tordario.basic.photo.R.id.photo_view)).getDrawable();
    }

    @Test
    public void permissionIsAskedForAndTheAnswerHandedBack() {
        Activity page = openAPage();
        IPermissionService permissions = IPermissionService.Companion.getService();
        List<Boolean> answers = new ArrayList<>();
        permissions.requestPermission(page, Manifest.permission.CAMERA, "需要相机权限，用于拍照", granted -> {
            answers.add(granted);
            return Unit.INSTANCE;
        });
        host.settle(100);
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // the user refuses
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        host.settle(100);
        assertEquals(List.of(false), answers);

        // granted later (in the system settings): the next request answers at once
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        permissions.requestPermission(page, Manifest.permission.CAMERA, "需要相机权限，用于拍照", granted -> {
            answers.add(granted);
            return Unit.INSTANCE;
        });
        assertEquals(List.of(false, true), answers);
        assertTrue(permissions.hasPermission(page, Manifest.permission.CAMERA));
    }

    @Test
    public void aPushedWalletCommandRefreshesTheWallet() {
        long uid = host.logIn("13700000902");
        StandInServer.INSTANCE.getStore().user(uid).setGoldValue(66.0);
        FIMessage push = new FIMessage(0);
        push.setMessageContents(List.of(new FIMCmdWalletUpdateContent()));
        IPushService.Companion.getService().handleMessage(push);
        assertTrue(host.settleUntil(5000, () -> Double.valueOf(66.0).equals(WalletManager.INSTANCE.getGoldValueLiveData().getValue())));
    }

    @Test
    public void oneTapLoginIsRefusedAndSaysSo() {
        Activity page = openAPage();
        IQuickLoginService.Companion.getInstance().quickLogin(page);
        host.settle(200);
        assertEquals("一键登录不可用，请使用其他方式登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorsAreWrittenToTheLogFile() throws IOException {
        ILogService log = ILogService.Companion.getService();
        log.init(app);
        log.logCustomError("启动失败：超时");
        File file = new File(new File(app.getFilesDir(), "log"), LogServiceImpl.FILE_NAME);
        assertTrue(host.settleUntil(2000, () -> file.isFile()));
        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("启动失败：超时"));
    }
}
