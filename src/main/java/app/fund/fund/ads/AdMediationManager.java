/*
 * Coordinates interstitial, native and banner ads from several ad SDKs (Google Mobile Ads,
 * Facebook Audience Network, AppLovin MAX and standard, StartApp) for one host activity, and
 * reports outcomes through AdStateCallback. The constructor reads the app config and records
 * whether the installer package matches one of two looked-up names; loadAdmobInterstitial uses
 * that flag to choose between a rotating stored unit id and a fixed one. Each load method fills
 * its own network's field, and showInterstitial counts requests against adFrequency and then shows
 * the first ready ad in a fixed priority order. The activity and ad container are held only
 * weakly, so most methods return early once the activity is gone. destroy releases every network
 * object and drops the callback.
 */
package app.fund.fund.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.safedk.android.internal.special.SpecialsBridge;
import com.simontok.browser.vpn.proxy.stack.R;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import check.fund.finances.finances.wealth.PrefsStore;
import core.check.finances.fund.settings.AdSettingsProvider;
import core.fund.fund.fund.CommonUtils;
import app.fund.fund.config.AppConfig;
import zalneZa.fund.fund.network.AppComponent;
import StringLookup.fund.fund.StringTable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class AdMediationManager {

    /**
     * Held weakly so the manager never keeps the activity alive; nearly every method checks get()
     * for null before touching it.
     */
    public final WeakReference<Activity> activityRef;
    public WeakReference<FrameLayout> layoutRef;
    public AdStateCallback callback;
    public String tag = AdMediationManager.class.getSimpleName();
    /**
     * Matched against AdMob load error messages to tell a no-fill failure apart from other
     * failures.
     */
    public String noFillMessage = StringTable.lookup(-221627149904119L);
    /**
     * Set when an AdMob load error message contains a looked-up marker; showInterstitial then
     * retries the AdMob load halfway through the count.
     */
    public boolean pendingReload;
    public boolean nativeAltLoadPending;
    /**
     * Number of show requests needed before an interstitial is actually shown. Nothing in this
     * class assigns it, so it keeps the default 0 unless a caller sets it. With 0, every
     * showInterstitial call is due.
     */
    public int adFrequency;
    /**
     * Set on an AdMob no-fill so that failure is not passed to the callback; cleared at the start
     * of the next AdMob load.
     */
    public boolean noFillFlag;

    // -------------------- AdMob --------------------
    public com.google.android.gms.ads.nativead.NativeAd admobNativeAd;
    public com.google.android.gms.ads.nativead.NativeAd admobNativeAdAlt;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    public AdView bannerView;
    public AdLoader nativeAdLoader;
    public AdLoader nativeAdLoaderAlt;
    public FullScreenContentCallback fullScreenCallback;
    public InterstitialAdLoadCallback interstitialLoadCallback;
    public boolean nativeLoadPending;


    // -------------------- Facebook Audience Network --------------------
    public NativeBannerAd fbNativeBannerAd;
    public com.facebook.ads.AdView fbBannerView;
    public NativeAd fbNativeAd;
    public InterstitialAd fbInterstitial;

    // -------------------- AppLovin MAX --------------------
    public MaxAd maxNativeAd;
    public MaxAdView maxBannerView;
    public MaxAdView maxRectView;
    public MaxNativeAdLoader maxNativeLoader;
    public MaxInterstitialAd maxInterstitial;

    // -------------------- AppLovin Standard --------------------
    public AppLovinAd appLovinAd;
    public AppLovinInterstitialAdDialog appLovinInterstitialDialog;
    public AppLovinAdView appLovinAdView;

    // -------------------- StartApp --------------------
    public Banner startAppBanner;
    public StartAppAd startAppAd;
    /**
     * When true, the dismiss handlers of each network start a new load on that same network.
     */
    public boolean autoReload;
    public AppConfig config;
    public InterstitialAdListener fbInterstitialListener;
    /**
     * Result of the installer check in the constructor; only loadAdmobInterstitial reads it.
     */
    public boolean installedFromStore;

    public AdMediationManager(Activity hostActivity, FrameLayout adLayout, AdStateCallback callbackListener) {
        // The settings object is cast to AppComponent to reach its config provider; any other
        // settings type would throw ClassCastException here.
        config = ((AppComponent) AdSettingsProvider.getSettings(hostActivity)).configProvider.get();
        activityRef = new WeakReference<>(hostActivity);
        layoutRef = new WeakReference<>(adLayout);
        callback = callbackListener;

        // Check whether the installer is one of the listed installer packages
        boolean fromStore = false;
        Activity activity = activityRef.get();

        if (activity != null) {
            // The two accepted installer names come from the string table. A null installer name,
            // which the platform returns when the installer is unknown, leaves fromStore false.
            String[] installers = new String[2];
            installers[0] = StringTable.lookup(-229113277901047L);
            installers[1] = StringTable.lookup(-228752500648183L);
            ArrayList<String> storeInstallers = new ArrayList<>(Arrays.asList(installers));
            Context ctx = activityRef.get();
            String installer = ctx.getPackageManager().getInstallerPackageName(ctx.getPackageName());
            if (installer != null) {
                fromStore = storeInstallers.contains(installer);
            }
        }
        installedFromStore = fromStore;
    }

    /**
     * Changes the container only when its visibility would actually change, so repeated calls with
     * the same value do nothing. Hiding pauses the AdMob banner and stops MAX auto-refresh, and
     * showing reverses both, so a hidden banner does not keep refreshing.
     */
    public void setBannerVisible(boolean visible) {
        if (visible) {
            if (layoutRef.get() != null && layoutRef.get().getVisibility() != View.VISIBLE) {
                layoutRef.get().setVisibility(View.VISIBLE);
                if (bannerView != null) ((BaseAdView)bannerView).resume();
                if (maxBannerView != null) maxBannerView.startAutoRefresh();
            }
        } else if (layoutRef.get() != null && layoutRef.get().getVisibility() != View.GONE) {
            layoutRef.get().setVisibility(View.GONE);
            if (bannerView != null) ((BaseAdView)bannerView).pause();
            if (maxBannerView != null) maxBannerView.stopAutoRefresh();
        }
    }

    // -------------------------------------------------------------------------
    // AdMob Interstitial
    // -------------------------------------------------------------------------
    public void initAdmobInterstitial() {
        // Must run before loadAdmobInterstitial is used on its own, because that method passes
        // interstitialLoadCallback, which stays null until this method builds it.
        if (activityRef.get() == null) return;

        // Built once and attached to every AdMob interstitial that loads, so all AdMob show events
        // flow through these handlers.
        fullScreenCallback = new FullScreenContentCallback() {
            @Override public void onAdDismissedFullScreenContent() {
                if (callback != null) callback.onAdClosed();
                // Dropping the used ad keeps showInterstitial from showing it again; with
                // autoReload on, a fresh AdMob load starts at once.
                admobInterstitial = null;
                if (autoReload) loadAdmobInterstitial();
            }

            @Override public void onAdFailedToShowFullScreenContent(@NonNull AdError error) { // Ad failed to display.
                super.onAdFailedToShowFullScreenContent(error);
                // A failed show still sends onAdClosed so the caller can continue. onAdFailed(0)
                // is added only when autoReload is on, and no reload is started here.
                if (callback != null) callback.onAdClosed();
                admobInterstitial = null;
                if (autoReload) {
                    if (callback != null) callback.onAdFailed(0);
                }
            }

            @Override public void onAdImpression() { // Ad recorded an impression.
                super.onAdImpression();
            }

            @Override public void onAdShowedFullScreenContent() { // Ad showed fullscreen content.
                // Cleared as soon as the ad is on screen, so later showInterstitial calls skip
                // AdMob until a new ad loads.
                admobInterstitial = null;
            }
        };

        interstitialLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                super.onAdFailedToLoad(error);

                // Error code 0 whose message contains noFillMessage counts as no-fill: only
                // noFillFlag is set and the callback hears nothing. Any other error reports
                // onAdFailed(0), and also marks pendingReload when the message contains the second
                // marker.
                if (error.getCode() == 0 && error.getMessage().contains(noFillMessage)) {
                    noFillFlag = true;
                } else {
                    if (error.getMessage().contains(StringTable.lookup(-223744568781047L))) {
                        pendingReload = true;
                    }
                    if (callback != null) callback.onAdFailed(0);
                }
            }

            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interAd) {
                super.onAdLoaded(interAd);
                admobInterstitial = interAd;
                // Attaching the full-screen callback here routes this ad's dismissal and show
                // failures to fullScreenCallback.
                admobInterstitial.setFullScreenContentCallback(fullScreenCallback);
            }
        };

        loadAdmobInterstitial();
    }

    public final void loadAdmobInterstitial() {
        if (activityRef.get() == null) return;

        // Both flags are reset before each new attempt, so they describe only the most recent
        // load.
        if (noFillFlag) noFillFlag = false;
        if (pendingReload) pendingReload = false;

        String unitId;
        String storedId;
        // Store installs take the unit id from a JSON string list saved in preferences and fall
        // back to a looked-up default when the list is empty. Other installs always use a fixed
        // looked-up id.
        if (installedFromStore) {
            Context ctx = activityRef.get();
            String key = CommonUtils.getPrefKey(ctx, -220355839584503L);
            storedId = StringTable.lookup(-233558569052407L);

            String stored = PrefsStore.readString(ctx, key);
            // An empty stored string gives an empty list, which leaves storedId at its looked-up
            // default.
            ArrayList<String> ids = stored.length() > 0 ? new Gson().fromJson(stored, new StringListType().getType()) : new ArrayList<>();

            if (ids.size() > 0) {
                // Math.random() lies in [0,1), so random times size, truncated, is an index from 0
                // to size-1. For example, 0.74 × 3 = 2.22 gives index 2.
                double random = Math.random();
                double size = ids.size();
                double idx = random * size;
                storedId = ids.get((int) idx);
                // The picked id is removed and the shorter list is saved only while more than one
                // id remains. Ids therefore rotate without repeats until one is left, and that
                // last id is reused on every later load. remove drops only the first equal entry.
                if (ids.size() > 1) {
                    ids.remove(storedId);
                    PrefsStore.writeList(ctx, key, ids);
                }
            }
            unitId = storedId;
        } else {
            unitId = StringTable.lookup(-220385904355575L);
        }

        // An empty unit id reports failure code 0 without sending any request.
        if (unitId.length() < 1) {
            if (callback != null) callback.onAdFailed(0);
            return;
        }

        AdRequest adRequest = new AdRequestBuilder(activityRef.get()).buildRequest(1);
        // A null request, or an activity lost meanwhile, reports failure code 0 instead of
        // loading.
        if (adRequest == null || activityRef.get() == null) {
            if (callback != null) callback.onAdFailed(0);
            return;
        }

        // The load uses the application context, and its result arrives in
        // interstitialLoadCallback.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activityRef.get().getApplication(), unitId, adRequest, interstitialLoadCallback);
    }

    // Counts show requests and, once the frequency is reached, shows the first ready interstitial
    public void showInterstitial(boolean extended) {
        if (activityRef.get() == null) return;

        // The count lives in the static AdCounter.showCount, not in this instance. With
        // adFrequency 6, the third call (count 3 = 6 / 2) retries AdMob if pendingReload is set
        // and no AdMob ad is held. With adFrequency 2 or less, no retry happens.
        int count = ++AdCounter.showCount;
        if (adFrequency > 2 && count == adFrequency / 2 && pendingReload && admobInterstitial == null) {
            loadAdmobInterstitial();
        }

        // The extended case doubles the threshold: with adFrequency 6, a show is due only once the
        // count reaches 12.
        boolean due = extended ? AdCounter.showCount >= adFrequency * 2 : AdCounter.showCount >= adFrequency;
        if (due) {
            // Priority is AdMob, Facebook, MAX, AppLovin standard, then StartApp, and only the
            // first ready ad is shown. If none is ready, onAdClosed is sent right away so the
            // caller is not left waiting.
            if (admobInterstitial != null && activityRef.get() != null) {
                SpecialsBridge.interstitialAdShow(admobInterstitial, activityRef.get());
            } else if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                fbInterstitial.show();
            } else if (maxInterstitial != null && maxInterstitial.isReady()) {
                maxInterstitial.showAd();
            } else if (appLovinAd != null) {
                appLovinInterstitialDialog.showAndRender(appLovinAd);
            } else if (startAppAd != null && startAppAd.isReady()) {
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        if (callback != null) callback.onAdClosed();
                        // With autoReload on, a hidden StartApp ad triggers a new load on the same
                        // StartAppAd object.
                        if (autoReload) {
                            startAppAd.loadAd(new StartAppAdListener(AdMediationManager.this));
                        }
                    }

                    @Override
                    public void adClicked(Ad ad) {}

                    @Override
                    public void adDisplayed(Ad ad) {}

                    @Override
                    public void adNotDisplayed(Ad ad) {}
                });
            } else {
                if (callback != null) callback.onAdClosed();
            }
            // The counter resets whenever a show was due, even if no network had an ad ready.
            AdCounter.showCount = 0;
        } else {
            // When no show is due, the caller gets onAdClosed at once, the same signal it gets
            // after an ad closes.
            if (callback != null) callback.onAdClosed();
        }
    }

    // -------------------------------------------------------------------------
    // AdMob Native
    // -------------------------------------------------------------------------
    public final void loadNativeAd() {
        if (activityRef.get() == null) return;

        if (nativeLoadPending) {
            nativeLoadPending = false;
        }

        AdRequest adRequest = new AdRequestBuilder(activityRef.get())
                .buildRequest(1);
        // A null request reports onNativeFailed(0) and sends nothing.
        if (adRequest == null) {
            if (callback != null) callback.onNativeFailed(0);
            return;
        }

        // The loader is built once, with AdConfig.nativeUnitId and listeners bound to this
        // manager, and reused for every later load; destroy drops it so the next load builds a new
        // one.
        if (nativeAdLoader == null) {
            nativeAdLoader = new AdLoader.Builder(activityRef.get(), AdConfig.nativeUnitId)
                    .forNativeAd(new AdmobNativeListener(this)).withAdListener(new AdmobInterstitialListener(this)).build();
        }
        nativeAdLoader.loadAd(adRequest);
    }

    // -------------------------------------------------------------------------
    // AdMob Native Alt
    // -------------------------------------------------------------------------
    public final void loadNativeAdAlt() {
        if (activityRef.get() == null) return;

        if (nativeAltLoadPending) {
            nativeAltLoadPending = false;
        }

        // Differs from loadNativeAd only in the request type passed (2 instead of 1), its own
        // failure callback, and a separate loader that has a NativeAdLoadHandler and no ad
        // listener.
        AdRequest adRequest = new AdRequestBuilder(activityRef.get())
                .buildRequest(2);
        if (adRequest == null) {
            if (callback != null) callback.onNativeAltFailed(0);
            return;
        }

        if (nativeAdLoaderAlt == null) {
            nativeAdLoaderAlt = new AdLoader.Builder(activityRef.get(), AdConfig.nativeUnitId)
                    .forNativeAd(new NativeAdLoadHandler(this)).build();
        }
        nativeAdLoaderAlt.loadAd(adRequest);
    }

    public static void populateNativeAdView(AdMediationManager controller,
                                            com.google.android.gms.ads.nativead.NativeAd nativeAd,
                                            NativeAdView adView,
                                            boolean isBottom) {
        // controller is only checked for null; a null controller throws NullPointerException
        // before any view is touched.
        Objects.requireNonNull(controller);
        // Only the bottom layout binds a media view; other layouts show no media content.
        if (isBottom) {
            MediaView mediaView = adView.findViewById(R.id.my);
            adView.setMediaView(mediaView);
        }

        // Asset views are looked up by id and may be missing from a given layout, which is why
        // most branches below check for null.
        adView.setHeadlineView(adView.findViewById(R.id.ms));
        adView.setAdvertiserView(adView.findViewById(R.id.mk));
        adView.setBodyView(adView.findViewById(R.id.mm));
        adView.setCallToActionView(adView.findViewById(R.id.mo));
        adView.setIconView(adView.findViewById(R.id.mi));
        adView.setStarRatingView(adView.findViewById(R.id.mz));

        if (adView.getHeadlineView() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }

        if (isBottom && adView.getMediaView() != null && nativeAd.getMediaContent() != null) {
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }

        if (nativeAd.getBody() == null){
            if (adView.getBodyView() != null) adView.getBodyView().setVisibility(View.GONE);
        }
        else {
            if (adView.getBodyView() != null) adView.getBodyView().setVisibility(View.VISIBLE);

            String s3 = nativeAd.getBody();
            // Outside the bottom layout, a body longer than 93 characters is cut to its first 90
            // characters and a looked-up suffix is appended. For example, a 120-character body
            // keeps characters 0 to 89 plus the suffix.
            int maxLen = 93;
            if (s3.length() > maxLen && !isBottom) {
                String s2 = s3.substring(0, (maxLen - 3));
                String s4 = StringTable.lookup(-221455351212279L);
                s3 = s2 + s4;
            }

            ((TextView) adView.getBodyView()).setText(s3);
        }

        if (nativeAd.getCallToAction() == null){
            if (adView.getCallToActionView() != null) adView.getCallToActionView().setVisibility(View.GONE);
        }
        else {
            if (adView.getCallToActionView() != null) adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        }

        if (adView.getIconView() != null) {
            if (nativeAd.getIcon() == null){
                adView.getIconView().setVisibility(View.GONE);
            }
            else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }

        if (adView.getStarRatingView() != null) {
            if (nativeAd.getStarRating() == null){
                // A missing rating uses INVISIBLE rather than GONE, so the rating bar keeps its
                // space in the layout.
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            }
            else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }

        if (adView.getAdvertiserView() != null) {
            if (nativeAd.getAdvertiser() == null){
                adView.getAdvertiserView().setVisibility(View.GONE);
            }
            else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        }

        // The native ad is attached last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    // -------------------------------------------------------------------------
    // Facebook Audience Network Interstitial
    // -------------------------------------------------------------------------
    public void loadFacebookInterstitial() {
        if (activityRef.get() == null) return;
        Context ctx = activityRef.get();
        String unitId;
        String storedId;
        // Uses the same random-rotation scheme as the AdMob store path, but with its own
        // preference key and no installer check.
        String key = CommonUtils.getPrefKey(ctx, -219969292527863L);
        storedId = StringTable.lookup(-233558569052407L);
        String stored = PrefsStore.readString(ctx, key);
        ArrayList<String> ids;
        if (stored.length() > 0) {
            ids = new Gson().fromJson(stored, new StringListType().getType());
        }
        else {
            ids = new ArrayList<>();
        }

        if (ids.size() > 0) {
            double random = Math.random();
            double size = ids.size();
            double idx = random * size;
            storedId = ids.get((int) idx);
            if (ids.size() > 1) {
                ids.remove(storedId);
                PrefsStore.writeList(ctx, key, ids);
            }
        }
        unitId = storedId;

        // An empty unit id reports failure code 1 without creating an ad.
        if (unitId.length() < 1) {
            if (callback != null) callback.onAdFailed(1);
            return;
        }

        // Any previous Facebook interstitial is destroyed before it is replaced.
        if (fbInterstitial != null) {
            fbInterstitial.destroy();
            fbInterstitial = null;
        }

        fbInterstitial = new InterstitialAd(activityRef.get(), unitId);

        // Kept in a field so the dismiss handler can pass the same listener to the reload.
        // Readiness is not signalled here; showInterstitial polls isAdLoaded instead.
        fbInterstitialListener = new InterstitialAdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {

                // Every Facebook error, whether from loading or showing, reports code 1.
                if (callback != null) callback.onAdFailed(1);
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

                if (callback != null) callback.onAdClosed();

                if (autoReload) {
                    fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(fbInterstitialListener).build_2());
                }
            }
        };
        fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(fbInterstitialListener).build_2());
    }

    // -------------------------------------------------------------------------
    // AppLovin MAX Interstitial
    // -------------------------------------------------------------------------
    public void loadMaxInterstitial() {
        if (activityRef.get() == null) return;

        Context ctx = activityRef.get();
        String adUnitId;
        String defaultId;
        // The third rotating id list, under its own preference key; an empty result reports
        // failure code 2.
        String key = CommonUtils.getPrefKey(ctx, -219990767364343L);
        defaultId = StringTable.lookup(-233558569052407L);
        String stored = PrefsStore.readString(ctx, key);
        ArrayList<String> adIds = stored.length() > 0
                ? new Gson().fromJson(stored, new StringListType().getType())
                : new ArrayList<>();

        if (adIds.size() > 0) {
            double random = Math.random();
            double size = adIds.size();
            double idx = random * size;
            defaultId = adIds.get((int) idx);

            if (adIds.size() > 1) {
                adIds.remove(defaultId);
                PrefsStore.writeList(ctx, key, adIds);
            }
        }

        adUnitId = defaultId;
        if (adUnitId.length() < 1) {
            if (callback != null) callback.onAdFailed(2);
            return;
        }

        // Initialize MAX interstitial
        maxInterstitial = new MaxInterstitialAd(adUnitId, activityRef.get());
        MaxAdListener listener = new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // Both display and load failures report code 2; readiness is checked through
                // isReady in showInterstitial.
                if (callback != null) callback.onAdFailed(2);
            }

            @Override
            public void onAdHidden(MaxAd ad) { // Ad Dismissed
                if (callback != null) callback.onAdClosed();

                if (autoReload) {
                    // Reloads the same MAX instance, which keeps its listener.
                    maxInterstitial.loadAd();
                }
            }

            @Override
            public void onAdLoadFailed(String s4, MaxError error) {
                if (callback != null) callback.onAdFailed(2);
            }
        };
        maxInterstitial.setListener(listener);
        maxInterstitial.loadAd();
    }

    // -------------------------------------------------------------------------
    // StartApp
    // -------------------------------------------------------------------------
    public void loadStartAppInterstitial() {
        if (activityRef.get() == null) return;

        // Loads only when a preference flag under a looked-up key is true; otherwise it reports
        // failure code 4. Each load creates a new StartAppAd.
        if (PrefsStore.getFlag(activityRef.get(), StringTable.lookup(-220145386186999L))) {
            if (startAppAd != null) startAppAd = null;

            startAppAd = new StartAppAd(activityRef.get());
            startAppAd.loadAd(new StartAppAdListener(this));
        }
        else {
            if (callback != null) callback.onAdFailed(4);
        }
    }

    // -------------------------------------------------------------------------
    // AppLovin Standard
    // -------------------------------------------------------------------------
    public final void loadAppLovinInterstitial() {
        // The dialog and its display handler are created once and reused. Every call then requests
        // the next interstitial, stores it for showInterstitial, and reports failure code 3 if
        // none is received.
        if (appLovinInterstitialDialog == null) {
            appLovinInterstitialDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activityRef.get()), activityRef.get());
            appLovinInterstitialDialog.setAdDisplayListener(new AdDisplayHandler(this));
        }
        AppLovinSdk.getInstance(activityRef.get()).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                appLovinAd = ad;
            }

            @Override
            public void failedToReceiveAd(int code) {
                if (callback != null) callback.onAdFailed(3);
            }
        });
    }

    // -------------------------------------------------------------------------
    // Lifecycle / Cleanup
    // -------------------------------------------------------------------------
    public void destroy() {
        // Releases each network's objects, calling the SDK's destroy where the object offers one,
        // then nulls the field. Loaders, callbacks and StartApp objects are simply dropped.
        if (bannerView != null) bannerView.destroy();
        bannerView = null;

        if (admobNativeAdAlt != null) {
            admobNativeAdAlt.destroy();
            admobNativeAdAlt = null;
        }
        if (nativeAdLoader != null) {
            nativeAdLoader = null;
        }

        if (admobNativeAd != null) {
            admobNativeAd.destroy();
            admobNativeAd = null;
        }
        if (nativeAdLoaderAlt != null) {
            nativeAdLoaderAlt = null;
        }

        if (admobInterstitial != null) {
            // Detaching the callback stops any later events from this ad from reaching
            // fullScreenCallback.
            admobInterstitial.setFullScreenContentCallback(null);
            admobInterstitial = null;
        }
        if (interstitialLoadCallback != null) {
            interstitialLoadCallback = null;
        }
        if (fullScreenCallback != null) {
            fullScreenCallback = null;
        }

        if (fbBannerView != null) {
            fbBannerView.destroy();
        }
        fbBannerView = null;
        if (fbNativeAd != null) {
            fbNativeAd.destroy();
        }
        fbNativeAd = null;
        if (fbNativeBannerAd != null) {
            fbNativeBannerAd.destroy();
        }
        fbNativeBannerAd = null;

        if (fbInterstitial != null) {
            fbInterstitial.destroy();
        }
        fbInterstitial = null;

        if (maxBannerView != null) {
            maxBannerView.destroy();
        }
        maxBannerView = null;
        if (maxRectView != null) {
            maxRectView.destroy();
        }
        maxRectView = null;

        // The MAX native ad is destroyed through its loader, so both must be present.
        if (maxNativeAd != null && maxNativeLoader != null) {
            maxNativeLoader.destroy(maxNativeAd);
        }
        if (maxInterstitial != null) maxInterstitial.destroy();
        maxInterstitial = null;

        if (appLovinAdView != null) appLovinAdView.destroy();
        appLovinAdView = null;

        if (appLovinAd != null) {
            appLovinAd = null;
        }
        if (appLovinInterstitialDialog != null) {
            appLovinInterstitialDialog = null;
        }

        if (startAppBanner != null) {
            startAppBanner = null;
        }
        if (startAppAd != null) {
            startAppAd = null;
        }
        // Clears the ad container so no destroyed ad view stays attached.
        if (layoutRef.get() != null) {
            layoutRef.get().removeAllViews();
        }
        // Listeners still registered with an SDK will find callback null from now on and report
        // nothing further.
        if (callback != null) callback = null;
    }

    /**
     * The error codes name the network, as the shown call sites use them: 0 AdMob, 1 Facebook, 2
     * MAX, 3 AppLovin standard, 4 StartApp. onAdReady is not called anywhere in this class.
     */
    public interface AdStateCallback {
        void onAdReady();
        void onAdFailed(int errorCode);
        void onAdClosed();
        void onNativeFailed(int errorCode);
        void onNativeAltFailed(int errorCode);
    }
}
