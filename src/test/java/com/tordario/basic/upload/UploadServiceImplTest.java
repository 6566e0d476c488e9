/*
 * Exercises both uploadFile overloads of the IUploadService implementation against StandInServer:
 * one takes a file path, the other a Uri with a file kind. Before each test, a token for a newly
 * created user is set straight into UserManager, and a small file is written to the cache dir. The
 * callbacks fill AtomicReferences because they may run off the test thread. Each test waits until
 * either a URL or a failure message arrives, then asserts that no failure happened.
 */
package com.tordario.basic.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.tordario.basic.manager.UserManager;
import com.tordario.basic.serviceloader.upload.IUploadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

import host.AppHost;
import kotlin.Unit;
import standin.server.StandInServer;
import standin.server.Store;

/** S9: IUploadService uploads through CosUploader with the secret from app/ossSecret. */
@RunWith(RobolectricTestRunner.class)
public class UploadServiceImplTest {
    private final AppHost host = new AppHost();
    /**
     * Message passed to failed by either test's failure callback; it stays null unless an upload
     * fails.
     */
    private final AtomicReference<String> error = new AtomicReference<>();
    private File file;

    @Before
    public void loggedInWithAFile() throws IOException {
        AppHost.pointAppAtStandInServer();
        Store store = StandInServer.INSTANCE.getStore();
        // Creates the session directly from a server-issued token, without going through the login
        // screen.
        UserManager.INSTANCE.setToken(store.issueToken(store.createUser("13800000101", "上传", 1, "", null)));
        file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("photo bytes".getBytes());
        }
    }

    @Test
    public void photoPathLandsInTheBucket() throws IOException {
        IUploadService service = IUploadService.Companion.getInstance();
        assertNotNull(service);
        AtomicReference<String> id = new AtomicReference<>();
        AtomicReference<String> remote = new AtomicReference<>();
        // Path overload: an empty type, the file id, the absolute path, then the success, failure
        // and progress callbacks. The lambdas return Unit.INSTANCE because the callbacks are
        // Kotlin function types.
        service.uploadFile("", "photo-1", file.getAbsolutePath(), (fileId, local, url) -> {
            id.set(fileId);
            remote.set(url);
            return Unit.INSTANCE;
        }, this::failed, (fileId, progress) -> Unit.INSTANCE);
        // Stops at whichever callback comes first, so a failure ends the wait at once instead of
        // running to the 8000 ms limit.
        assertTrue(host.settleUntil(8000, () -> remote.get() != null || error.get() != null));
        assertNull(error.get());
        assertEquals("photo-1", id.get());
        // Checks the bucket and folder segments of the URL, then fetches it to confirm the stored
        // bytes equal the bytes written.
        assertTrue(remote.get().contains("/sport-upload/app_photo/"));
        try (InputStream in = new URL(remote.get()).openStream()) {
            assertArrayEquals("photo bytes".getBytes(), in.readAllBytes());
        }
    }

    @Test
    public void ruleFileUriGoesUnderTheGameFolder() {
        AtomicReference<String> remote = new AtomicReference<>();
        // Uri overload with type "rule" and file kind "PDF". Its success callback receives only
        // the id and the URL.
        IUploadService.Companion.getInstance().uploadFile("rule", "rule-1", Uri.fromFile(file), "PDF", (fileId, url) -> {
            remote.set(url);
            return Unit.INSTANCE;
        }, this::failed, (fileId, progress) -> Unit.INSTANCE);
        assertTrue(host.settleUntil(8000, () -> remote.get() != null || error.get() != null));
        assertNull(error.get());
        assertTrue(remote.get().contains("/app_game/file/"));
        // The local file is photo.png, yet the URL must end in .pdf, so the test expects the
        // extension to follow the "PDF" argument and not the local name.
        assertTrue(remote.get().endsWith(".pdf"));
    }

    /**
     * Shared failure callback for both tests; it keeps the latest message.
     */
    private Unit failed(String fileId, String message) {
        error.set(message);
        return Unit.INSTANCE;
    }
}
