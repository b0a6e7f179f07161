/*
 * A Robolectric test of BannerAdManager's fallback chain. The test's Listener plays the browser:
 * its loadAd records each position and builds that position's ad view with the manager's matching
 * listener class, and requestAd hands back to loadPrimary. With no ad filled, each failure moves
 * the manager to the next position, and the test runs the main looper repeatedly so those
 * callbacks arrive.
 */
package app.fund.fund.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner chain: each network is loaded the way the browser loads it, with the first commit's
 * listener of that network; the stand-ins answer no fill, and every failure moves the chain on.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerAdManagerTest {
    private final List<Integer> loads = new ArrayList<>();
    private BannerAdManager manager;

    private final BannerAdManager.Listener host = new BannerAdManager.Listener() {
        @Override
        public void requestAd(int position) {
            // A request for an ad goes back to the manager's loadPrimary.
            manager.loadPrimary();
        }

        @Override
        public void onContainerReady() {
        }

        @Override
        public void loadAd(int position) {
            loads.add(position);
            // Each view is built on the activity the manager holds and stored in the manager's
            // field for that network.
            Activity context = manager.contextRef.get();
            switch (position) {
                case 0:
                    manager.adMobView = new AdView(context);
                    manager.adMobView.setAdListener(new AdmobBannerListener(manager));
                    manager.adMobView.loadAd(new AdRequest.Builder().build());
                    break;
                case 1:
                    manager.nativeBannerAd = new NativeBannerAd(context, "placement");
                    manager.nativeBannerAd.loadAd(manager.nativeBannerAd.buildLoadAdConfig()
                            .withAdListener(new FacebookNativeListener(manager)).build());
                    break;
                case 2:
                    manager.facebookAdView = new com.facebook.ads.AdView(context, "placement",
                            com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                    manager.facebookAdView.loadAd(manager.facebookAdView.buildLoadAdConfig()
                            .withAdListener(new FacebookBannerListener(manager)).build());
                    break;
                case 3:
                    manager.maxAdView = new MaxAdView("unit", context);
                    manager.maxAdView.setListener(new MaxAdViewListener(manager));
                    manager.maxAdView.loadAd();
                    break;
                case 4:
                    manager.appLovinAdView = new AppLovinAdView(AppLovinAdSize.BANNER, context);
                    manager.appLovinAdView.setAdLoadListener(new AppLovinLoadListener(manager));
                    manager.appLovinAdView.loadNextAd();
                    break;
                case 5:
                    manager.startAppBanner = new Banner(context, new BannerAdListener(manager));
                    manager.startAppBanner.loadAd();
                    break;
                // Positions past 5 load nothing, but the test still records them, so seeing
                // position 6 shows the chain ran past the last network.
                default:
                    break;
            }
        }

        @Override
        public void openHomePage() {
        }

        @Override
        public void onAdShown(int position) {
        }
    };

    @Test
    public void theChainWalksEveryNetworkToTheEndAndDestroyClearsTheContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        manager = new BannerAdManager(activity, container, host);
        manager.start();
        // Ten passes of the main looper give each of the six failure callbacks a chance to run and
        // move the chain on.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
        }
        // Every position from 0 to 6 is asked for once, in order. With nothing filled, the
        // container stays empty and no banner is waiting to be shown.
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 6), loads);
        assertEquals(0, container.getChildCount());
        assertFalse(manager.getNeedsShow());

        // A view is added by hand so that the check after destroy shows destroy empties the
        // container, besides clearing the listener and the Max view.
        container.addView(new View(activity));
        manager.destroy();
        assertEquals(0, container.getChildCount());
        assertNull(manager.listener);
        assertNull(manager.maxAdView);
    }
}
