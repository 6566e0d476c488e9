package permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tordario.basic.serviceloader.permission.IPermissionService;
import com.tordario.basic.webview.NormalWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import host.AppHost;
import kotlin.Unit;

/** S9: IPermissionService asks the system and reports the granted flag and the denied list. */
@RunWith(RobolectricTestRunner.class)
public class PermissionServiceImplTest {
    private final AppHost host = new AppHost();
    private Activity activity;

    @Before
    public void hostActivity() {
        String base = AppHost.pointAppAtStandInServer();
        activity = host.launch(new Intent(RuntimeEnvironment.getApplication(), NormalWebActivity.class)
                .putExtra("mUrl", base + "/standin/cos/assets/ad/home_notice.html"));
    }

    @Test
    public void deniedThenGranted() {
        IPermissionService service = IPermissionService.Companion.getService();
        List<String> camera = Collections.singletonList(Manifest.permission.CAMERA);
        AtomicReference<Boolean> granted = new AtomicReference<>();
        AtomicReference<List<String>> denied = new AtomicReference<>();
        // Kotlin function types need each Java lambda to return Unit.INSTANCE; the list given to
        // the third callback is ignored.
        service.requestPermissions(activity, "需要使用相机", camera, g -> {
            granted.set(g);
            return Unit.INSTANCE;
        }, list -> {
            denied.set(list);
            return Unit.INSTANCE;
        }, list -> Unit.INSTANCE);
        // Settling lets the request reach the activity, where the shadow records it for the next
        // line.
        host.settle(300);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(camera, java.util.Arrays.asList(asked.requestedPermissions));
        // Feeds a denial back as the system would, using the request code the service chose.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        host.settle(300);
        assertEquals(Boolean.FALSE, granted.get());
        assertEquals(camera, denied.get());

        // With the permission already held, the assertion below runs without settling, so the
        // callback is expected before requestPermission returns.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AtomicReference<Boolean> single = new AtomicReference<>();
        service.requestPermission(activity, Manifest.permission.CAMERA, "需要使用相机", g -> {
            single.set(g);
            return Unit.INSTANCE;
        });
        assertTrue(single.get());
        assertTrue(service.hasPermissions(activity, camera));
    }
}
