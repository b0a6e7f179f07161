/*
 * Tests the ad blocker and the allow list that the app's component hands out. Blocking is checked
 * against the bundled hosts list, against a local hosts file, and against a hosts URL served by
 * MockWebServer. Loading runs in the background, so every test polls with await before it asserts.
 * The cache test shows a rebuild only when the hosts source setting changes, measured by the
 * cached filter file's modification time.
 */
package zalneZa.fund.fund.allowlist;

import static fund.browser.wealth.download.DownloadsFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import app.fund.fund.AppConfigHolder;
import app.fund.fund.config.AppConfig;
import fund.browser.wealth.BrowserApp;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import zalneZa.fund.fund.id0b8FjgCeAYY.VtanhOTU.AllowListFilter;
import zalneZa.fund.fund.network.AppComponent;

/** The ad blocker and the session allow list, as the app's component hands them out. */
@RunWith(RobolectricTestRunner.class)
public class AdBlockerTest {
    /**
     * Only aFailedLoadIsLoggedAndBlocksNothing starts the server; stopServer shuts it down after
     * each test.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    private static AppComponent component() {
        return (AppComponent) ((BrowserApp) RuntimeEnvironment.getApplication()).component;
    }

    private static File hostsFile(String... hosts) throws IOException {
        File file = File.createTempFile("hosts", ".txt", RuntimeEnvironment.getApplication().getFilesDir());
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("# a comment\n");
            for (String host : hosts) {
                writer.write("0.0.0.0," + host + "\n");
            }
        }
        return file;
    }

    @Test
    public void blocksListedHostsOfTheBundledList() throws Exception {
        BloomFilterAdBlocker blocker = component().adBlockerProvider.get();
        // The filter is filled in the background; isAd called before it is set would test nothing.
        await(() -> blocker.filter != null);
        assertTrue(blocker.isAd("https://ad.doubleclick.net/ads/banner.js"));
        assertFalse(blocker.isAd("https://www.wikipedia.org/"));
        // Input that does not parse as a URL yields false and does not throw.
        assertFalse(blocker.isAd("not a url"));
    }

    @Test
    public void allowedHostsAreKeptAcrossLoads() throws Exception {
        AllowListFilter allowList = component().allowListProvider.get();
        allowList.add("ad.doubleclick.net");
        allowList.add("ads.yahoo.com");
        // add and remove take effect asynchronously, so each change is awaited before the next
        // step.
        await(() -> allowList.isAllowed("ads.yahoo.com"));
        allowList.remove("ads.yahoo.com");
        await(() -> !allowList.isAllowed("ads.yahoo.com"));
        assertTrue(allowList.isAllowed("ad.doubleclick.net"));

        AppComponent component = component();
        // Exactly one stored row must remain, the doubleclick host, before a second filter reads
        // the same DAO.
        await(() -> component.allowListItemDaoProvider.get().all().blockingGet().size() == 1);
        // A new filter over the same DAO and scheduler must load the saved hosts on its own.
        AllowListFilter reloaded = new AllowListFilter(component.allowListItemDaoProvider.get(),
                component.databaseSchedulerProvider.get(), component.loggerProvider.get());
        await(() -> reloaded.isAllowed("ad.doubleclick.net"));
        assertFalse(reloaded.isAllowed("ads.yahoo.com"));
    }

    @Test
    public void rebuildsTheFilterOnlyWhenTheSourceChanges() throws Exception {
        AppConfig settings = component().appConfigProvider.get();
        settings.setHostsSource(AppConfigHolder.Settings.HOSTS_FILE, hostsFile("first.example.com").getPath());
        BloomFilterAdBlocker blocker = component().adBlockerProvider.get();
        await(() -> blocker.filter != null);
        assertTrue(blocker.isAd("http://first.example.com/"));
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "AdBlockingBloomFilter");
        // Setting the timestamp to 1000 ms marks the file; the same value later means it was not
        // rewritten.
        assertTrue(cached.setLastModified(1000));

        // The same source again: the cached filter is taken, not built anew.
        blocker.filter = null;
        blocker.populate(false);
        await(() -> blocker.filter != null);
        assertEquals(1000, cached.lastModified());
        assertTrue(blocker.isAd("http://first.example.com/"));

        // Another source: the rules and the filter are rebuilt from it.
        settings.setHostsSource(AppConfigHolder.Settings.HOSTS_FILE, hostsFile("second.example.com").getPath());
        blocker.filter = null;
        blocker.populate(false);
        await(() -> blocker.filter != null);
        // A later timestamp means the cache file was written again for the new source.
        assertTrue(cached.lastModified() > 1000);
        assertTrue(blocker.isAd("http://second.example.com/"));
        // The old host is gone, so the filter was rebuilt from the new file alone.
        assertFalse(blocker.isAd("http://first.example.com/"));
    }

    @Test
    public void aFailedLoadIsLoggedAndBlocksNothing() throws Exception {
        // The hosts request receives HTTP 500.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        component().appConfigProvider.get().setHostsSource(AppConfigHolder.Settings.HOSTS_URL,
                server.url("/hosts.txt").toString());
        BloomFilterAdBlocker blocker = component().adBlockerProvider.get();
        // Polls until the exact message "Unable to load hosts" is logged at ERROR under the
        // blocker's tag.
        await(() -> ShadowLog.getLogsForTag("BloomFilterAdBlocker").stream()
                .anyMatch(log -> log.type == Log.ERROR && log.msg.equals("Unable to load hosts")));
        assertNull(blocker.filter);
        // With the filter still null, isAd returns false for any URL.
        assertFalse(blocker.isAd("https://ad.doubleclick.net/"));
    }
}
