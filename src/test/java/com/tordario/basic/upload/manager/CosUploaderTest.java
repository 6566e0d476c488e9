/*
 * Drives CosUploader.INSTANCE directly. It obtains a COS secret, caches it in secretResponse, and
 * puts each rule file under a per-user game folder. Every test clears the cached secret first, so
 * the first upload has to fetch one. uploadRule starts an upload whose callbacks append either the
 * URL or "failed: " plus the message to a thread-safe list, and nextResult waits for the next
 * entry. The tests cover secret reuse, refetch after expiry, two uploads started before any secret
 * exists, and failure without a session.
 */
package com.tordario.basic.upload.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.tordario.basic.manager.UserManager;
import com.tordario.basic.upload.bean.response.SecretResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import host.AppHost;
import kotlin.Unit;
import standin.server.StandInServer;
import standin.server.Store;

/** The upload flow: a COS secret from app/ossSecret, kept until it expires, then the file put under its folder. */
@RunWith(RobolectricTestRunner.class)
public class CosUploaderTest {
    private final AppHost host = new AppHost();
    private final Application app = RuntimeEnvironment.getApplication();
    private final Store store = StandInServer.INSTANCE.getStore();
    // filled on the upload threads
    private final List<String> results = new CopyOnWriteArrayList<>();

    @Before
    public void start() {
        AppHost.pointAppAtStandInServer();
        // Clears the cached secret on the singleton, so each test starts by fetching a new one.
        CosUploader.INSTANCE.setSecretResponse(null);
    }

    /**
     * Writes the text into a cache file with that name, replacing any earlier content.
     */
    private File file(String name, String text) throws IOException {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes());
        return file;
    }

    /**
     * Every call uses the same id "r1", so results are told apart only by the order in which they
     * arrive.
     */
    private void uploadRule(File pdf) {
        CosUploader.INSTANCE.uploadFile("rule", "r1", Uri.fromFile(pdf), "PDF",
                (id, url) -> {
                    results.add(url);
                    return Unit.INSTANCE;
                },
                (id, error) -> {
                    results.add("failed: " + error);
                    return Unit.INSTANCE;
                },
                (id, progress) -> Unit.INSTANCE);
    }

    /**
     * Takes one new entry per call: with 1 result stored, before is 1, the wait lasts until size
     * is 2, and results.get(1) is returned. Fails if nothing arrives within 5000 ms.
     */
    private String nextResult() {
        int before = results.size();
        assertTrue(host.settleUntil(5000, () -> results.size() > before));
        return results.get(before);
    }

    @Test
    public void aRuleFileGoesToTheGameFolderAndTheSecretIsKeptUntilItExpires() throws IOException {
        long uid = host.logIn("13700001301");
        // Upper-case .PDF local name; the URL is still expected to end in lower-case .pdf.
        File pdf = file("rule.PDF", "%PDF-1.4 rules");
        uploadRule(pdf);
        String url = nextResult();
        // Expected folder: endpoint, bucket, then app_game/file and the user's uid, each joined
        // with "/".
        String folder = store.getCosEndpoint() + "/" + store.getCosBucket() + "/app_game/file/" + uid + "/";
        assertTrue(url, url.startsWith(folder) && url.endsWith(".pdf"));

        // After the first upload the secret is cached. The second upload must reuse that same
        // object, which assertSame checks by identity.
        SecretResponse secret = CosUploader.INSTANCE.getSecretResponse();
        uploadRule(pdf);
        assertTrue(nextResult().startsWith(folder));
        assertSame(secret, CosUploader.INSTANCE.getSecretResponse());

        // expiredTime is in seconds. Setting it one second before now marks the cached secret as
        // expired, so the third upload must fetch a new secret object.
        secret.expiredTime = System.currentTimeMillis() / 1000 - 1;
        uploadRule(pdf);
        assertTrue(nextResult().startsWith(folder));
        assertNotSame(secret, CosUploader.INSTANCE.getSecretResponse());
    }

    @Test
    public void twoUploadsStartedBeforeTheSecretArrivesBothGetTheirUrls() throws IOException {
        long uid = host.logIn("13700001302");
        File pdf = file("rule.pdf", "%PDF-1.4 rules");
        // Both uploads start back to back while no secret is cached, so both depend on the first
        // fetch; each must still report a URL in the user's folder.
        uploadRule(pdf);
        uploadRule(pdf);
        assertTrue(host.settleUntil(5000, () -> results.size() == 2));
        String folder = store.getCosEndpoint() + "/" + store.getCosBucket() + "/app_game/file/" + uid + "/";
        for (String url : results) assertTrue(url, url.startsWith(folder));
    }

    @Test
    public void withoutASessionTheUploadFailsWithTheServersMessage() throws IOException {
        // Without a session the secret cannot be fetched, and the server's message reaches the
        // failure callback, prefixed by uploadRule.
        UserManager.INSTANCE.logout();
        uploadRule(file("rule.pdf", "%PDF-1.4"));
        assertEquals("failed: 登录已过期，请重新登录", nextResult());
    }
}
