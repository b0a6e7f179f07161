/*
 * Robolectric tests that open a DownloadPrompt, press its positive button and check where the
 * confirmed download goes. With the default settings it goes to the Pump download library, which
 * fetches the file, names it, has it media-scanned and, in AUTO proxy mode, sends it through the
 * stored proxy. With the primary downloader turned off in AppConfig it becomes a request to the
 * shadowed system DownloadManager. Each test gets a MockWebServer with one 3000-byte body queued,
 * and every test passes through confirm, which clicks the prompt through and waits for exactly one
 * stored entry with the expected URL.
 */
package fund.browser.wealth.download;

import static fund.browser.wealth.download.DownloadsFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.huxq17.download.Pump;
import com.huxq17.download.core.DownloadInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.IOException;

import app.fund.fund.config.AppConfig;
import app.fund.fund.prefs.ProxyMode;
import check.fund.finances.finances.wealth.PrefsStore;
import text.fund.fund.StringLookup;
import fund.browser.wealth.BrowserApp;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import zalneZa.fund.fund.download.DownloadPrompt;
import zalneZa.fund.fund.network.AppComponent;

/** The download prompt hands a confirmed download to the download library or to the system's DownloadManager. */
@RunWith(RobolectricTestRunner.class)
public class DownloadPromptTest {
    /**
     * Only one response is queued in start, so each test expects a single request to reach this
     * server.
     */
    private final MockWebServer server = new MockWebServer();
    private AppComponent component;
    private ActivityController<DownloadActivity> screen;
    private DownloadActivity host;

    @Before
    public void start() throws IOException {
        // Gives Pump its content provider and a default OkHttp client before the activity or any
        // download exists.
        DownloadsFixture.startDownloadLibrary();
        // Queued before start so the first request gets this body, whose bytes follow the
        // fixture's 0..255 pattern.
        server.enqueue(new MockResponse().setBody(new Buffer().write(DownloadsFixture.bytes(3000))));
        server.start();
        // The app component supplies the same injected providers the prompt and the download store
        // use in the app.
        component = (AppComponent) ((BrowserApp) RuntimeEnvironment.getApplication()).component;
        screen = Robolectric.buildActivity(DownloadActivity.class).setup();
        host = screen.get();
    }

    @After
    public void stop() throws IOException {
        screen.destroy();
        server.shutdown();
    }

    private String confirm(AppConfig settings) {
        return confirm(settings, server.url("/files/report.pdf").toString());
    }

    /**
     * Shared path of every test: show the prompt for a 3000-byte PDF, click OK, run the posted
     * main-thread work, then poll until the download store holds one entry whose URL is the given
     * one.
     */
    private String confirm(AppConfig settings, String url) {
        new DownloadPrompt(host, settings, component.downloadHandlerProvider.get())
                .show(url, "TestAgent", null, "application/pdf", 3000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's handlers are posted to the main looper and only run once it is idled.
        ShadowLooper.idleMainLooper();
        await(() -> component.downloadStoreProvider.get().getEntries().blockingGet().size() == 1);
        assertEquals(url, component.downloadStoreProvider.get().getEntries().blockingGet().get(0).getUrl());
        return url;
    }

    @Test
    public void thePrimaryDownloaderFetchesIntoTheFileAndScansIt() {
        // Uses the unmodified config, so the primary (library) downloader handles the request.
        String url = confirm(component.appConfigProvider.get());
        await(() -> !Pump.getDownloadedList().isEmpty());
        DownloadInfo info = Pump.getDownloadedList().get(0);
        assertEquals(url, info.getUrl());
        assertEquals("report.pdf", info.getName());
        // The file on disk must be exactly the 3000 bytes the server sent.
        assertEquals(3000, new File(info.getFilePath()).length());
        await(() -> ShadowMediaScannerConnection.getSavedPaths().contains(info.getFilePath()));
    }

    @Test
    public void inAutoModeTheLibraryGoesThroughTheStoredProxy() throws Exception {
        // Stores a proxy that points at the mock server under the app's proxy preference key, so
        // the library's client can reach it in AUTO mode.
        PrefsStore.putString(host, StringLookup.get(-229057443326199L),
                "{\"host\":\"127.0.0.1\",\"port\":" + server.getPort() + "}");
        AppConfig settings = component.appConfigProvider.get();
        settings.setProxyMode(ProxyMode.AUTO);
        confirm(settings, "http://downloads.example/files/report.pdf");
        await(() -> !Pump.getDownloadedList().isEmpty());
        // A request line with an absolute URI is proxy form, so this shows the request for the
        // unresolvable host went through the stored proxy.
        assertEquals("GET http://downloads.example/files/report.pdf HTTP/1.1", server.takeRequest().getRequestLine());
    }

    @Test
    public void theFallbackDownloaderEnqueuesASystemDownload() {
        AppConfig settings = component.appConfigProvider.get();
        // Turning the library off routes the confirmed download to the system DownloadManager.
        settings.setPrimaryDownloaderEnabled(false);
        String url = confirm(settings);
        DownloadManager manager = host.getSystemService(DownloadManager.class);
        assertEquals(1, Shadows.shadowOf(manager).getRequestCount());
        DownloadManager.Request request = Shadows.shadowOf(manager).getRequest(0);
        assertEquals(Uri.parse(url), Shadows.shadowOf(request).getUri());
        // The destination file name is taken from the last path segment of the URL.
        assertTrue(Shadows.shadowOf(request).getDestination().getPath().endsWith("/report.pdf"));
        // The library must not have received the download as well.
        assertTrue(Pump.getAllDownloadList().isEmpty());
    }
}
