/*
 * Robolectric tests of the hosts data sources, reached through the component that the BrowserApp
 * builds. resolve writes a source type and location into the component's AppConfig and then gets a
 * new resolver from the unscoped hostsSourceProvider, so each call sees the setting just written.
 * Loads run with blockingGet, and their Result is read as a Success or a Failure.
 */
package app.fund.fund.fetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import StringLookup.fund.fund.StringDecoder;
import app.fund.fund.AppConfigHolder;
import app.fund.fund.config.AppConfig;
import app.fund.fund.data.storage.Entry;
import fund.browser.wealth.BrowserApp;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import zalneZa.fund.fund.network.AppComponent;

/** The hosts data sources, as the settings choose them through the app's component. */
@RunWith(RobolectricTestRunner.class)
public class DataSourcesTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    private static AppComponent component() {
        return (AppComponent) ((BrowserApp) RuntimeEnvironment.getApplication()).component;
    }

    private static DataSource resolve(int source, String location) {
        AppConfig settings = component().appConfigProvider.get();
        settings.setHostsSource(source, location);
        return component().hostsSourceProvider.get().hostsLoader();
    }

    /**
     * Casts to Success, so a failed load makes this throw ClassCastException rather than return an
     * empty list.
     */
    private static List<String> hosts(Result result) {
        List<String> hosts = new ArrayList<>();
        for (Entry entry : ((Result.Success) result).items) {
            hosts.add(entry.value);
        }
        return hosts;
    }

    @Test
    public void theBundledAssetIsTheDefault() throws Exception {
        // The file source with an empty location falls back to the bundled asset.
        DataSource source = resolve(AppConfigHolder.Settings.HOSTS_FILE, "");
        assertTrue(source instanceof AssetDataSource);
        assertEquals(StringDecoder.decode(-278677200496887L), source.key());
        assertTrue(hosts(source.load().blockingGet()).contains("ad.doubleclick.net"));
    }

    @Test
    public void aFileIsKeyedByItsDigestAndParsedRecordByRecord() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "hosts.csv");
        try (FileWriter writer = new FileWriter(file)) {
            // A comment, a blank line, a comma-separated record, a space-separated one, a bare
            // host and a line that isn't a host: only the three hosts come back, in order and
            // lowercased.
            writer.write("# comment\n\n0.0.0.0,One.Example.com\n127.0.0.1 two.example.com\nthree.example.com\nnot a host!\n");
        }
        DataSource source = resolve(AppConfigHolder.Settings.HOSTS_FILE, file.getPath());
        assertTrue(source instanceof FileRecordLoader);
        // The key has the 32-character length of a hex digest rather than being the file's path.
        assertEquals("D41D8CD98F00B204E9800998ECF8427E".length(), source.key().length());
        assertEquals(List.of("one.example.com", "two.example.com", "three.example.com"), hosts(source.load().blockingGet()));

        // Once the file is gone, a fresh source's load returns a Failure holding
        // FileNotFoundException instead of throwing.
        file.delete();
        Result missing = resolve(AppConfigHolder.Settings.HOSTS_FILE, file.getPath()).load().blockingGet();
        assertTrue(((Result.Failure) missing).error instanceof FileNotFoundException);
    }

    @Test
    public void aUrlIsFetchedWithItsCredentialsAndErrorsBecomeFailures() throws Exception {
        server.enqueue(new MockResponse().setBody("ads.example.com\n"));
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start();
        // The credentials sit in the URL. The key is the whole URL, and the request must carry
        // them as a Basic credential header and ask for no cache.
        String url = server.url("/hosts.txt").newBuilder().username("user").password("secret").build().toString();
        DataSource source = resolve(AppConfigHolder.Settings.HOSTS_URL, url);
        assertEquals(url, source.key());
        assertEquals(List.of("ads.example.com"), hosts(source.load().blockingGet()));
        RecordedRequest request = server.takeRequest();
        assertEquals(okhttp3.Credentials.basic("user", "secret"), request.getHeader(StringDecoder.decode(-275550464305399L)));
        assertEquals("no-cache", request.getHeader("Cache-Control"));

        // The second load meets the queued 404, which becomes a Failure holding an IOException.
        assertTrue(((Result.Failure) source.load().blockingGet()).error instanceof IOException);
    }
}
