package app.fund.fund.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;

import java.lang.ref.WeakReference;

/**
 * The banner chain in the browser's ad container. The host's listener loads the network of a
 * position (loadAd); the networks' listeners add their view when it loads (onLoaded) or move the
 * chain to the next position when it fails (onFailed). A reload attempt starts the chain at the
 * primary, secondary or fallback position (requestAd); a loaded banner can be refreshed after
 * refreshInterval seconds.
 */
public class BannerAdManager {
    /** What the host does for the manager. */
    public interface Listener {
        /** Starts reload attempt number position (loadPrimary, loadSecondary or loadFallback). */
        void requestAd(int position);

        /** Clears the container and shows or hides it for the current page. */
        void onContainerReady();

        /** Loads the network of the position; past the last one the container stays empty. */
        void loadAd(int position);

        void openHomePage();

        void onAdShown(int position);
    }

    /**
     * Weak references keep the manager from holding a finished activity or its container; each use
     * of the container checks for null.
     */
    public final WeakReference<Activity> contextRef;
    public final WeakReference<FrameLayout> containerRef;
    public Listener listener;
    /** Whether unit ids come from the stored lists (else the built-in ones). */
    public boolean useStoredIds = true;
    /** The part of AdMob's no-fill message that marks a banner to be reloaded later. */
    public final String noFillText = "No fill";
    /**
     * Cleared by reload and reported by getNeedsReload.
     */
    public boolean noFillBanner;
    public AdView adMobView;
    public NativeBannerAd nativeBannerAd;
    public com.facebook.ads.AdView facebookAdView;
    public MaxAdView maxAdView;
    public AppLovinAdView appLovinAdView;
    public Banner startAppBanner;
    /** Seconds a loaded banner stays before a refresh, when autoRefresh is on. */
    public int refreshInterval;
    public boolean autoRefresh;
    /** The position of the network being loaded or shown. */
    public int position;
    public boolean loaded;
    public boolean shown;
    public long loadedAt;
    public boolean active = true;
    public int attempt;

    public BannerAdManager(Activity activity, FrameLayout container, Listener listener) {
        this.contextRef = new WeakReference<>(activity);
        this.containerRef = new WeakReference<>(container);
        this.listener = listener;
    }

    /** Starts the first attempt. */
    public void start() {
        // Resets the attempt count, so a refresh counts reloads from zero again.
        attempt = 0;
        if (listener != null) {
            listener.requestAd(0);
        }
    }

    public void loadPrimary() {
        load(0);
    }

    public void loadSecondary() {
        load(1);
    }

    public void loadFallback() {
        load(2);
    }

    /**
     * Clearing loaded and shown first keeps getNeedsShow and getNeedsRefresh false until the new
     * banner calls onLoaded.
     */
    private void load(int first) {
        loaded = false;
        shown = false;
        position = first;
        if (listener != null) {
            listener.loadAd(first);
        }
    }

    /** A network's banner loaded (its listener adds the view). */
    public void onLoaded() {
        // Resetting shown means the host hears onAdShown once per loaded banner. loadedAt starts
        // the refresh clock.
        loaded = true;
        shown = false;
        loadedAt = System.currentTimeMillis();
    }

    /** A network failed: the chain goes on at the next position. */
    public void onFailed(int next) {
        position = next;
        if (listener != null) {
            listener.loadAd(next);
        }
    }

    /** AdMob had no banner for now: another attempt is due. */
    public boolean getNeedsReload() {
        return noFillBanner;
    }

    public void reload() {
        noFillBanner = false;
        attempt++;
        if (listener != null) {
            listener.requestAd(attempt);
        }
    }

    /** A banner loaded and its container shows, but the host was not told yet. */
    public boolean getNeedsShow() {
        FrameLayout container = containerRef.get();
        // If the container is gone or not VISIBLE (GONE after setVisible(false)), show is held
        // back until it is visible again.
        return loaded && !shown && container != null && container.getVisibility() == View.VISIBLE;
    }

    public void show() {
        shown = true;
        if (listener != null) {
            listener.onAdShown(position);
        }
    }

    public boolean getNeedsRefresh() {
        // refreshInterval is in seconds. For example, 30 makes a refresh due 30000 ms after
        // loadedAt; the 1000L keeps the product a long.
        return autoRefresh && active && loaded && refreshInterval > 0
                && System.currentTimeMillis() - loadedAt >= refreshInterval * 1000L;
    }

    /** Drops the shown banner and runs the chain again from the top. */
    public void refresh() {
        // The views go first, so the next banner in the chain lands in an empty container.
        destroyViews();
        start();
    }

    public void setVisible(boolean visible) {
        FrameLayout container = containerRef.get();
        if (container != null) {
            container.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // Only AdMob's view is paused while hidden; other networks' views are just hidden with the
        // container.
        if (adMobView != null) {
            if (visible) {
                adMobView.resume();
            } else {
                adMobView.pause();
            }
        }
    }

    /**
     * Setting active to false stops refreshes only; loading and showing go on.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    public void destroy() {
        destroyViews();
        // Once the listener is null, start, load, onFailed, reload and show change state only.
        listener = null;
    }

    private void destroyViews() {
        // Turning loaded off stops getNeedsShow and getNeedsRefresh for the views being torn down.
        loaded = false;
        if (adMobView != null) {
            adMobView.destroy();
            adMobView = null;
        }
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
            nativeBannerAd = null;
        }
        if (facebookAdView != null) {
            facebookAdView.destroy();
            facebookAdView = null;
        }
        if (maxAdView != null) {
            maxAdView.destroy();
            maxAdView = null;
        }
        if (appLovinAdView != null) {
            appLovinAdView.destroy();
            appLovinAdView = null;
        }
        // The StartApp banner is only dropped; removeAllViews below takes it off the screen.
        startAppBanner = null;
        FrameLayout container = containerRef.get();
        if (container != null) {
            container.removeAllViews();
        }
    }
}
