/*
 * Builds a fixed download state through the Pump library against a local MockWebServer. It also
 * provides polling, lookup and data helpers for the download tests. run queues three responses and
 * submits three downloads one at a time, waiting for each to reach its state before the next
 * starts. Because MockWebServer hands out queued responses in order, that waiting keeps each file
 * matched to its intended response. The static await, task and bytes are shared by the other
 * tests.
 */
package fund.browser.wealth.download;

import static org.junit.Assert.assertTrue;

import com.huxq17.download.DownloadProvider;
import com.huxq17.download.Pump;
import com.huxq17.download.core.DownloadInfo;
import com.huxq17.download.core.connection.OkHttpDownloadConnection;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/**
 * Downloads made from a local server: done.zip finished, slow.apk paused, gone.txt failed (in that
 * order of creation). Also the start command's -Dsetup for the download screens.
 */
public class DownloadsFixture implements Runnable {
    public final MockWebServer server = new MockWebServer();
    /**
     * Set by run to the app's external "downloads" files folder; every fixture download is written
     * here.
     */
    public File folder;

    /**
     * Polls up to 1000 times with a 10 ms sleep, about 10 s plus looper work, idling the main
     * looper each round so posted callbacks and UI updates run; after one last idle it asserts, so
     * a condition that never holds fails the test.
     */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted wait is turned into a test failure.
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Returns the first library task with this name, or null when none exists, which tests use to
     * prove a deletion.
     */
    public static DownloadInfo task(String name) {
        for (DownloadInfo info : Pump.getAllDownloadList()) {
            if (info.getName().equals(name)) {
                return info;
            }
        }
        return null;
    }

    public static byte[] bytes(int size) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            // The cast wraps every 256 bytes (0..127, then -128..-1), so any slice is fixed by its
            // offset, which lets a test rebuild the rest of a file.
            data[i] = (byte) i;
        }
        return data;
    }

    /** What a new app process has: the download library's provider created, its default client. */
    public static void startDownloadLibrary() {
        // Creates the library's provider under the authority the app declares, as a new process
        // would have it.
        Robolectric.setupContentProvider(DownloadProvider.class, "com.simontok.browser.vpn.proxy.stack.download-provider");
        Pump.newConfigBuilder().setDownloadConnectionFactory(new OkHttpDownloadConnection.Factory(new OkHttpClient())).build();
    }

    @Override
    public void run() {
        startDownloadLibrary();
        try {
            // Queue order matches download order: done.zip gets 3000 bytes, slow.apk gets 200000
            // bytes throttled to 1024 bytes per 100 ms (about 20 s), and gone.txt gets a 404.
            server.enqueue(new MockResponse().setBody(new Buffer().write(bytes(3000))));
            server.enqueue(new MockResponse().setBody(new Buffer().write(bytes(200_000)))
                    .throttleBody(1024, 100, TimeUnit.MILLISECONDS));
            server.enqueue(new MockResponse().setResponseCode(404));
            server.start();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        folder = RuntimeEnvironment.getApplication().getExternalFilesDir("downloads");
        download("done.zip");
        await(() -> task("done.zip").getStatus() == DownloadInfo.Status.FINISHED);
        download("slow.apk");
        // Pausing only after some bytes have arrived leaves a partial file that a later resume
        // continues.
        await(() -> task("slow.apk").getCompletedSize() > 0);
        Pump.pause(task("slow.apk").getId());
        // The failing download starts only after the pause has taken effect, so it takes the third
        // queued response.
        await(() -> task("slow.apk").getStatus() == DownloadInfo.Status.PAUSED);
        download("gone.txt");
        await(() -> task("gone.txt").getStatus() == DownloadInfo.Status.FAILED);
    }

    private void download(String name) {
        // Each file is saved under its own name in the folder, and the URL path is that same name.
        Pump.newRequest(server.url("/" + name).toString(), new File(folder, name).getPath()).submit();
    }
}
