/*
 * Robolectric tests that drive AdMediationManager and AdRequestBuilder with a real activity and a
 * FrameLayout container. The manager's callback turns each event into a string in events, so a
 * test can check the whole sequence at once. AdCounter.showCount and AdConfig.adsDisabled are
 * static, so the setup resets both before each test and the teardown clears adsDisabled again.
 * AdConfig.configUrl is also static and is set by the tests that fetch a config.
 */
package app.fund.fund.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import StringLookup.fund.fund.StringDecoder;
import check.fund.finances.finances.wealth.PrefsStore;
import com.google.gson.Gson;
import core.fund.fund.fund.CommonUtils;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The interstitial and native manager and the ad request builder, over the ad SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdMediationManagerTest {
    private final List<String> events = new ArrayList<>();
    private final MockWebServer server = new MockWebServer();
    private Activity activity;
    private FrameLayout container;
    private AdMediationManager manager;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        manager = new AdMediationManager(activity, container, new AdMediationManager.AdStateCallback() {
            @Override
            public void onAdReady() {
                events.add("ready");
            }

            @Override
            public void onAdFailed(int errorCode) {
                events.add("failed " + errorCode);
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }

            @Override
            public void onNativeFailed(int errorCode) {
                events.add("native failed " + errorCode);
            }

            @Override
            public void onNativeAltFailed(int errorCode) {
                events.add("native alt failed " + errorCode);
            }
        });
        AdCounter.showCount = 0;
        AdConfig.adsDisabled = false;
    }

    @After
    public void stop() throws IOException {
        server.shutdown();
        AdConfig.adsDisabled = false;
    }

    @Test
    public void theInterstitialIsDueAtTheThresholdOrTwiceItWhenExtended() {
        // With a frequency of 3, two calls count up to 2 and the third reaches the threshold and
        // resets the count to 0. Passing true doubles the threshold to 6: five calls count to 5
        // and the sixth resets it.
        manager.adFrequency = 3;
        manager.showInterstitial(false);
        manager.showInterstitial(false);
        assertEquals(2, AdCounter.showCount);
        manager.showInterstitial(false);
        assertEquals(0, AdCounter.showCount);

        for (int i = 0; i < 5; i++) {
            manager.showInterstitial(true);
        }
        assertEquals(5, AdCounter.showCount);
        manager.showInterstitial(true);
        assertEquals(0, AdCounter.showCount);
        // Nothing is ready with the stand-ins: every request is answered as closed.
        assertEquals(9, events.stream().filter("closed"::equals).count());
    }

    @Test
    public void storedIdsRotateAndTheLastIsKept() {
        // The preference key comes from CommonUtils for this constant, and two ids are stored
        // under it.
        String key = CommonUtils.getPrefKey(activity, -219969292527863L);
        PrefsStore.writeList(activity, key, List.of("first", "second"));
        // The first load takes one id off the stored list, leaving one. The second load finds a
        // single id and leaves the list as it is.
        manager.loadFacebookInterstitial();
        List<?> left = new Gson().fromJson(PrefsStore.readString(activity, key), new StringListType().getType());
        assertEquals(1, left.size());
        manager.loadFacebookInterstitial();
        assertEquals(left, new Gson().<List<?>>fromJson(PrefsStore.readString(activity, key), new StringListType().getType()));
        // Failure callbacks arrive on the main looper, so the looper is run before the events are
        // checked.
        ShadowLooper.idleMainLooper();
        // Audience Network answers no fill: the manager reports its network's code.
        assertEquals(List.of("failed 1", "failed 1"), events);
    }

    @Test
    public void anEmptyStoredIdSkipsTheNetwork() {
        // A stored list holding one empty id makes the load report failure code 2 at once, without
        // ever creating maxInterstitial.
        PrefsStore.writeList(activity, CommonUtils.getPrefKey(activity, -219990767364343L), List.of(""));
        manager.loadMaxInterstitial();
        assertEquals(List.of("failed 2"), events);
        assertNull(manager.maxInterstitial);
    }

    @Test
    public void theNativeLoadBuildsItsLoaderAndReportsNoFill() throws Exception {
        AdConfig.configUrl = "http://127.0.0.1:1/";
        // Once the looper runs, the load has built its loader and reports exactly one native
        // failure, with code 0, and no failure from the alternate.
        manager.loadNativeAd();
        assertTrue(manager.nativeAdLoader != null);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("native failed 0"), events);
    }

    @Test
    public void destroyReleasesTheAdsAndClearsTheContainer() {
        container.addView(new View(activity));
        manager.loadMaxInterstitial();
        // destroy takes the views out of the container, drops the interstitial and nulls the
        // callback.
        manager.destroy();
        assertEquals(0, container.getChildCount());
        assertNull(manager.maxInterstitial);
        assertNull(manager.callback);
    }

    /**
     * Builds the remote config as JSON text with six keys from StringDecoder, whose values are 1,
     * the package name, 1, 1, and the range ends from and to.
     */
    private static String remoteConfig(String packageName, int from, int to) {
        return "{\"" + StringDecoder.decode(-233554274085111L) + "\":1,\"" + StringDecoder.decode(-233618698594551L)
                + "\":\"" + packageName + "\",\"" + StringDecoder.decode(-233133367290103L) + "\":1,\""
                + StringDecoder.decode(-233202086766839L) + "\":1,\"" + StringDecoder.decode(-233253626374391L) + "\":"
                + from + ",\"" + StringDecoder.decode(-233322345851127L) + "\":" + to + "}";
    }

    @Test
    public void aRemoteConfigForThisPackageWithAValidRangeTurnsAdsOff() throws Exception {
        // Three answers in order: another package's config, this package's with a range from 0,
        // and this package's with the range 2 to 5. Only the last is expected to turn ads off.
        server.enqueue(new MockResponse().setBody(remoteConfig("other.package", 1, 5)));
        server.enqueue(new MockResponse().setBody(remoteConfig(activity.getPackageName(), 0, 5)));
        server.enqueue(new MockResponse().setBody(remoteConfig(activity.getPackageName(), 2, 5)));
        server.start();
        AdConfig.configUrl = server.url("/").toString();
        AdRequestBuilder builder = new AdRequestBuilder(activity);
        // Each buildRequest starts one config fetch, which takeRequest waits for. On the third
        // round the loop runs the looper every 10 ms, up to 100 times, until the flag flips.
        for (int i = 0; i < 3; i++) {
            assertTrue(builder.buildRequest(0) != null);
            server.takeRequest();
            for (int wait = 0; wait < 100 && !AdConfig.adsDisabled && i == 2; wait++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            ShadowLooper.idleMainLooper();
            assertEquals(i == 2, AdConfig.adsDisabled);
        }
        // Once ads are off, buildRequest returns null, and parseConfig rejects text that isn't
        // JSON.
        assertNull(builder.buildRequest(0));
        assertFalse(builder.parseConfig("not json"));
    }
}
