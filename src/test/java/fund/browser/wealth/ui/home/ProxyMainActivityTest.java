/*
 * Tests the proxy home screen with a MockWebServer standing in for the app's server, set through
 * ServerConfig.proxyListUrl. After consent, the fetched list is shown, and choosing an entry
 * stores that proxy, starts MainActivity and finishes the screen. A malformed list or a failed
 * fetch shows proxy_failed, and a consent form that fails to load still leads on to the fetch.
 * proxyList builds the server's JSON from the decoded keys, and LocalServer uses it for the start
 * command's setup. Every test must call start, because stop tears down the controller and the
 * server.
 */
package fund.browser.wealth.ui.home;

import static fund.browser.wealth.download.DownloadsFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import StringLookup.fund.fund.StringDecoder;
import app.fund.fund.ads.UmpConsentManager;
import app.fund.fund.ads.ServerConfig;
import check.fund.finances.finances.wealth.PrefsStore;
import com.simontok.browser.vpn.proxy.stack.R;
import core.fund.fund.ads.callbacks.ConsentResultListener;
import fund.browser.wealth.MainActivity;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import text.fund.fund.StringLookup;

/** The proxy home screen; the app's server is a MockWebServer, the consent service answers offline. */
@RunWith(RobolectricTestRunner.class)
public class ProxyMainActivityTest {
    private final MockWebServer server = new MockWebServer();
    private ActivityController<ProxyMainActivity> controller;

    @After
    public void stop() throws IOException {
        // Drives the activity through pause and stop before destroy, the order of a real shutdown.
        controller.pause().stop().destroy();
        server.shutdown();
    }

    /** The start command's -Dsetup: a local server that answers with two proxies. */
    public static class LocalServer implements Runnable {
        @Override
        public void run() {
            MockWebServer local = new MockWebServer();
            String body = proxyList("127.0.0.1", 8080).replace("}]}", "},{\"" + StringDecoder.decode(-236058240018679L)
                    + "\":\"127.0.0.2\",\"" + StringDecoder.decode(-235598678518007L) + "\":3128,\""
                    + StringDecoder.decode(-235688872831223L) + "\":\"\",\"" + StringDecoder.decode(-235641628190967L)
                    + "\":\"\"}]}");
            local.enqueue(new MockResponse().setBody(body));
            try {
                local.start();
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            // Points the app's fetch at this server; only one response is queued here.
            ServerConfig.proxyListUrl = local.url("/proxies").toString();
        }
    }

    /** The list as the server sends it; its JSON keys are the hidden strings' placeholders. */
    static String proxyList(String host, int port) {
        // Produces one array under the list key holding a single entry with host, port and two
        // credential fields, all under the decoded key names.
        return "{\"" + StringDecoder.decode(-236105484658935L) + "\":[{\"" + StringDecoder.decode(-236058240018679L)
                + "\":\"" + host + "\",\"" + StringDecoder.decode(-235598678518007L) + "\":" + port + ",\""
                + StringDecoder.decode(-235688872831223L) + "\":\"user\",\"" + StringDecoder.decode(-235641628190967L)
                + "\":\"secret\"}]}";
    }

    private ProxyMainActivity start(MockResponse... answers) throws IOException {
        for (MockResponse answer : answers) {
            server.enqueue(answer);
        }
        // Answers are queued before the server starts, and the URL is set before the activity is
        // built, so its first fetch comes here.
        server.start();
        ServerConfig.proxyListUrl = server.url("/proxies").toString();
        controller = Robolectric.buildActivity(ProxyMainActivity.class).setup();
        return controller.get();
    }

    private static String status(ProxyMainActivity activity) {
        return ((TextView) activity.findViewById(R.id.proxy_status)).getText().toString();
    }

    @Test
    public void afterConsentTheFetchedListIsShownAndAChosenProxyOpensTheBrowser() throws Exception {
        ProxyMainActivity activity = start(new MockResponse().setBody(proxyList("127.0.0.1", 8080)));
        ListView list = activity.findViewById(R.id.proxy_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Each entry is shown as host:port.
        assertEquals("127.0.0.1:8080", list.getAdapter().getItem(0));
        assertEquals("/proxies", server.takeRequest().getPath());

        // Choosing the row stores the proxy under the app's proxy preference key, starts
        // MainActivity and finishes this screen.
        list.performItemClick(null, 0, 0);
        assertTrue(PrefsStore.getString(activity, StringLookup.get(-229057443326199L)).contains("127.0.0.1"));
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMalformedListOrAFailedFetchIsReported() throws Exception {
        // The first answer uses a literal "proxies" key with a number instead of a list, so it
        // cannot be read; the second is a server error.
        ProxyMainActivity activity = start(new MockResponse().setBody("{\"proxies\": 3}"),
                new MockResponse().setResponseCode(500));
        String failed = activity.getString(R.string.proxy_failed);
        await(() -> status(activity).equals(failed));

        // A retry shows the loading text at once, before the second answer arrives.
        activity.continueAfterConsent();
        assertEquals(activity.getString(R.string.proxy_loading), status(activity));
        await(() -> status(activity).equals(failed));
        // Each attempt makes exactly one request.
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void aFailedConsentFormAlsoContinues() throws Exception {
        ProxyMainActivity activity = start(new MockResponse().setBody(proxyList("10.0.0.1", 3128)),
                new MockResponse().setBody(proxyList("10.0.0.2", 3128)));
        // The first fetch comes from the normal start.
        await(() -> server.getRequestCount() == 1);
        // The consent form cannot load offline: its failure (-13) goes on to the proxy list too.
        UmpConsentManager.showForm(new UmpConsentManager(activity, new ConsentResultListener(activity)));
        await(() -> server.getRequestCount() == 2);
    }
}
